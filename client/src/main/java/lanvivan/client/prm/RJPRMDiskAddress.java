/*
 * Wraps a disk address from the server data with a change flag, a separately set m_Glpr value, and
 * detail fields that setDetail fills from an RJDataControl. The copy constructor copies the four
 * base fields. When it is given another RJPRMDiskAddress, it also copies that object's detail
 * fields, so a copy keeps earlier lookups. getDisk turns the object back into a plain
 * PRMDiskAddress holding only the base fields. isPrimary, isSecondary, isConnected and
 * equalsPrimary read nPGCnctType and the rep DG/PG values, which keep their defaults until
 * setDetail succeeds.
 */
package lanvivan.client.prm;

import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataPGDetailInf;
import lanvivan.serverex.data.PRMDiskAddress;

class RJPRMDiskAddress extends PRMDiskAddress {
    
    /**
     * The two-argument constructor sets it and isModified returns it; the one-argument constructor
     * leaves it false.
     */
    boolean bChange = false;
    int 	m_Glpr  = -1;
    
    private boolean bDetail = false;
    /**
     * 0 until setDetail runs. It becomes 1 when this PG has PGs inside it and 2 when its
     * representative is a different PG; otherwise it stays 0.
     */
    private int		nPGCnctType = 0;
    /**
     * Stays -1 until setDetail assigns a representative; for type 1 the representative is this
     * address's own DG/PG.
     */
    private int		nRepDG = -1;
    private int		nRepPG = -1;
    private int		nType = -1;
    private String	sRaidLevel = "";
    private String	sBaseEmu = "";
    
    RJPRMDiskAddress(PRMDiskAddress addr){
        nDG             = addr.nDG;
        nDiskCapacity   = addr.nDiskCapacity;
        nOptionFlag     = addr.nOptionFlag;
        nPG             = addr.nPG;
        
        // Detail fields, bDetail included, are copied only from another RJPRMDiskAddress, so a
        // plain PRMDiskAddress leaves defaults and setDetail will still look them up; m_Glpr is
        // never copied and stays -1.
        RJPRMDiskAddress addr2 = null;
        if (addr instanceof RJPRMDiskAddress){
        	addr2 = (RJPRMDiskAddress)addr;
        	bDetail = addr2.bDetail;
        	nPGCnctType = addr2.nPGCnctType;
        	nRepDG = addr2.nRepDG;
        	nRepPG = addr2.nRepPG;
        	nType  = addr2.nType;
        	sBaseEmu = addr2.sBaseEmu;
        	sRaidLevel = addr2.sRaidLevel;
        }
    }

    RJPRMDiskAddress(PRMDiskAddress addr, boolean change){
        this(addr);
        bChange = change;
    }
    
    int getGlpr(){
    	return m_Glpr;
    }
    
    void setGlpr(int glpr){
    	m_Glpr = glpr;
    }

    PRMDiskAddress getDisk(){
        // A new plain object, so the caller gets no detail fields, change flag or m_Glpr.
        PRMDiskAddress ret = new PRMDiskAddress();
        ret.nDG             = this.nDG;
        ret.nPG             = this.nPG;
        ret.nDiskCapacity   = this.nDiskCapacity;
        ret.nOptionFlag     = this.nOptionFlag;
        
        return ret;
    }
    
    int getDG(){
        return nDG;
    }
    
    int getPG(){
        return nPG;
    }
    boolean isModified(){
        return bChange;
    }

    void setDetail(RJDataControl dcCopy) {
    	// Fills the fields once per object, on the first call that finds the PG's detail; later
    	// calls keep the first values even with another dcCopy.
    	if (bDetail) return;
    	bDetail = true;

        RJDataPGDetailInf dataPGDetail = dcCopy.getPGDetailInfData();
        RJDataCVS dataCVS = dcCopy.getCVSData();
        RJDataFB4PGInf pgDetail = dataPGDetail.getPGInfoData(nDG, nPG);
        
        if (pgDetail == null){
            System.out.println("RJPRMCLPRData:setDetail() pgDetail==null," + 
                    nDG + "-" + nPG);
            // Clearing the flag lets a later call, with data that holds this PG, try again.
            bDetail = false;
            return;
        }
        
        nType = pgDetail.getType();
        String rlStr = pgDetail.getRaidLevel();
        if (rlStr != null) { sRaidLevel = rlStr; }

        // A null result keeps the earlier value.
        String bStr = dataCVS.getBaseEmulationType(nDG, nPG, 1);
        if (bStr != null) sBaseEmu = bStr;
        
        if( pgDetail.getPGInPGCount() > 0 ) {
        	nPGCnctType = 1;
        	nRepDG = nDG;
        	nRepPG = nPG;
        }
        else {
        	// Example: for DG 1, PG 3 whose representative is 1-2, the type becomes 2 with rep
        	// 1-2; if getPGtoRepPG returns 1-3 itself, the type stays 0 and the rep stays -1.
        	RJDataFB4PG dataPG = dataPGDetail.getPGtoRepPG(nDG, nPG);
        	if (dataPG.getFB4() != nDG || dataPG.getPG() !=nPG){
        		nPGCnctType = 2;
        		nRepDG = dataPG.getFB4();
        		nRepPG = dataPG.getPG();
        	}
        }
    }

    
    boolean isConnected(){
    	return (isPrimary() || isSecondary());
    }
    
    boolean isPrimary(){
    	return (nPGCnctType == 1);
    }
    
    boolean isSecondary(){
    	return (nPGCnctType == 2);
    }
    
    /**
     * True only when the given pair is the rep pair, so before setDetail succeeds only -1/-1
     * matches.
     */
    boolean equalsPrimary(int DG, int PG){
    	boolean	result = false;
    	if (nRepDG == DG && nRepPG == PG){
    		result = true;
    	}
    	return result;
    }

    int getRepDG(){
    	return nRepDG;
    }
    
    int getRepPG(){
    	return nRepPG;
    }

    int getType(){
    	return nType;
    }
    
    String getRaidLevel(){
    	return sRaidLevel;
    }
    String getBaseEmu(){

    	return sBaseEmu;
    }

}
