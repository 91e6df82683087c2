/*
 * Static helpers convert SNMP security settings between the server's data classes and the client's
 * own model, and build the table, tree and tooltip text that show them. makeSecInfo turns an
 * IPSgetIPSecurityInfoEx into an RJSNMPInfoIPSecInfo. makeIPAdTblData and makeCommTreeData read
 * that model to build the manager-address table and the community tree, hiding entries marked
 * deleted. makeApplyData goes the other way: it builds a SetIPSecurityInfoEx from the model's
 * manager addresses and system info and from the communities currently shown in the tree. isUpdate
 * tells whether anything in the model has been changed.
 */
package lanvivan.client.snmpinformation;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.IPSIPDataClass;
import lanvivan.serverex.data.IPSgetIPSecurityInfoEx;
import lanvivan.serverex.data.IPSsetCommunityDataClass;
import lanvivan.serverex.data.IPSystemInfoClass;
import lanvivan.serverex.data.SetIPSecurityInfoEx;

public class RJSNMPInfoGetData implements RJSNMPMacro { 
    /**
     * Holds the last info passed to makeSecInfo; in this class it is only written, never read.
     */
    static IPSgetIPSecurityInfoEx m_IPSgetIPSecurityInfo;


     /**
      * Maps the click's x position to a view column, then to a model column; a click past the last
      * column yields -1, which skips sorting.
      */
     public static void tblHeaderClicked(MouseEvent evt){
		int x = evt.getX();
		int y = evt.getY();
		JTableHeader clicked=(JTableHeader)evt.getSource();
		JTable table=clicked.getTable();
		
		int	columnIndexAtX = table.getColumnModel().getColumnIndexAtX(x);
		int	convertColumnIndexToModel=table.convertColumnIndexToModel(columnIndexAtX);
		if (evt.getClickCount() == 1 && convertColumnIndexToModel != -1) {
            // A new sorter is built for each single click and sorts on the model column index.
            RJComTableSorterEx sorter = new RJComTableSorterEx(table,true );
            sorter.Sort(convertColumnIndexToModel);
		} 
		return;
    }
    public static RJSNMPInfoIPSecInfo makeSecInfo(IPSgetIPSecurityInfoEx info){
        byte[]bIPaddress;
        RJSNMPInfoIPSecInfo clSecInfo = new RJSNMPInfoIPSecInfo();
        clSecInfo.setPermission(info.nPermissionFlag);
        // Kept in the static field so the received server data outlives this call.
        m_IPSgetIPSecurityInfo=info;
        System.out.println("[RJSNMPInfoGetData][makeSecInfo]:Make IPAddressInfo start.");
        // Manager addresses are converted to dotted text; no update flag or community is set on
        // them here.
        int size = info.managerIPClass.length;
        for (int i = 0; i < size; i++) {
            RJSNMPInfoIPAddress clIPInfo = new RJSNMPInfoIPAddress();
			String szIP=btoIP(info.managerIPClass[i].bIPAddress);
			clIPInfo.setIPAddress(szIP);
			clSecInfo.addIPAddress(clIPInfo);
		}

        System.out.println("[RJSNMPInfoGetData][makeSecInfo]:Make CommunityInfo start.");
        size = info.communityDataClass.length;
		// Each community address also stores the community name, which makeCommTreeData later
		// compares to keep only the addresses that belong to that node.
		for( int i = 0; i < size; i++ ){
			RJSNMPInfoCommunityInfo clCommInfo = new RJSNMPInfoCommunityInfo();
			clCommInfo.setCommunity(info.communityDataClass[i].strCommunityName);
			IPSIPDataClass[] IPData= info.communityDataClass[i].communityIPClass;
			int nIPNum=IPData.length;
            for(int j=0;j<nIPNum;j++){
				RJSNMPInfoIPAddress clIPInfo = new RJSNMPInfoIPAddress();
				bIPaddress=IPData[j].bIPAddress;
				String szIP=btoIP(bIPaddress);
				clIPInfo.setIPAddress(szIP);
				clIPInfo.setCommunity(clCommInfo.getCommunity());
				clCommInfo.addIPAddress(clIPInfo);
			}
			clSecInfo.addCommunity(clCommInfo);
		}
        
        System.out.println("[RJSNMPInfoGetData][makeSecInfo]:MakeSystemInfo start.");
        RJSNMPInfoSystemInfo clSystemInfo;
        // A missing system block still yields an empty system object, so later getSystem() calls
        // in makeApplyData and isUpdate have an object to read.
        if(info.SystemInfoclass==null){
        	clSystemInfo=new RJSNMPInfoSystemInfo();
        }
        else{
	        clSystemInfo=new RJSNMPInfoSystemInfo();
	        String szName=info.SystemInfoclass.szName;
	        String szConact=info.SystemInfoclass.szContact;
	        String szLocation=info.SystemInfoclass.szLocation;
	        clSystemInfo.setSystemName(szName);
	        clSystemInfo.setSystemContact(szConact);
	        clSystemInfo.setSystemLocation(szLocation);
	    }
	    
	    clSecInfo.AddSystem(clSystemInfo);
        System.out.println("[RJSNMPInfoGetData][makeSecInfo]:MakeSystemInfo end");
	    
        return clSecInfo;
    }
	static private String btoIP(byte[] bIP){
		String		szIP = "";
		int			iVal;
		for( int i = 0; i < bIP.length; ++i ){
			iVal = (int)bIP[i];
			if( iVal < 0 ){
				iVal = 256 + iVal;
			}
			szIP += RJComUty.itoa( iVal, 0 );
			if( i < (bIP.length-1) ){
				szIP += ".";
			}
		}
		return szIP;
	}    
    /**
     * Builds one row per manager address not marked DEL, filling only column 0, so the other
     * columnNum-1 cells of each row stay null and columnNum must be at least 1.
     */
    public static RJComCellDat[][] makeIPAdTblData(RJSNMPInfoIPSecInfo clSecInfo,int columnNum){
				
		ArrayList aData = clSecInfo.getIPAddress();
		int size = aData.size();
		ArrayList aViewData = new ArrayList();
		RJComCellDat[][]	cellData;
		for( int i = 0; i < size; ++i ){
			RJSNMPInfoIPAddress clAD = (RJSNMPInfoIPAddress)aData.get( i );
			// update state 2: deleted, 1: added
			if( clAD.getUpdate() == DEL )
            {
				continue;
			}
			int	iExec;
            if( clAD.getUpdate() == ADD )
            {
				// Added addresses carry flag 1 into the cell and all other kept addresses carry 0.
				iExec = 1;
			}
            else
            {
                iExec = 0;
            }
			ArrayList aWkViewData = new ArrayList();
			aWkViewData.add( clAD.getIPAddress() );
			aWkViewData.add( new Integer( iExec ) );
			aViewData.add( aWkViewData );
		}

		size = aViewData.size();
		// The row count is taken after the skip, so deleted addresses leave no empty rows.
		cellData=new RJComCellDat[size][columnNum];

		for(int i=0;i<size;i++){
			ArrayList	w = (ArrayList)aViewData.get( i );
            int flags = 0;
			cellData[i][0] = new RJComCellDat( w.get( 0 ), 0,
                flags | ((Integer)w.get( 1 )).intValue()
               );
            cellData[i][0].setSortAttr( 0 );
		}
        return cellData;
    }
    /**
     * Builds a three-level tree: a top node labelled with the community guidance text, one node
     * per community not marked DEL, and under each one node per kept address.
     */
    public static DefaultTreeModel makeCommTreeData(ArrayList clCommInfoList){
        int nCommSize = clCommInfoList.size();

        RJSNMPInfoTreeNode rTopNode = new RJSNMPInfoTreeNode(
                                        RJSNMPInfoGuidance.COMMUNITY.getGuidance(),
                                        true,
                                        0,
                                        0,
                                        2,
                                        1
                                        );
        RJSNMPInfoTreeNode rCommNode;

        for(int i=0;i<nCommSize;i++){
            RJSNMPInfoCommunityInfo clCommInfo = (RJSNMPInfoCommunityInfo)clCommInfoList.get(i);
            if(clCommInfo.getUpdate() == DEL){
                continue;
            }
            ArrayList aIPInfoList = clCommInfo.getIPAddress();
            int nIPAdSize = aIPInfoList.size();
            rCommNode = new RJSNMPInfoTreeNode(
                                            clCommInfo.getCommunity(),
                                            true,
                                            0,
                                            0,
                                            2,
                                            1
                                            );
            // Stores i, the position in the full input list, so later code can map a node back to
            // clCommInfoList even when earlier communities were skipped.
            rCommNode.setCommIdx(i);

            for(int j=0,nFlag=0;j<nIPAdSize;j++){
                RJSNMPInfoIPAddress clIPAddressInfo;
                clIPAddressInfo=(RJSNMPInfoIPAddress)aIPInfoList.get(j);

                // Only addresses whose stored community name equals this community's name become
                // children.
                if(!clIPAddressInfo.getCommunity().equals(clCommInfo.getCommunity())){
                    continue;
                }

                short	iUpdate = clIPAddressInfo.getUpdate();
                // The literal 2 drops the address and 1 marks it as added, matching the update
                // states noted in makeIPAdTblData.
                if( iUpdate == 2){
                    continue;
                }
                
                nFlag=0;
                if( iUpdate == 1 ){
                    nFlag=1;
                }
                            
                RJSNMPInfoTreeNode rIPNode = new RJSNMPInfoTreeNode(
                                                    clIPAddressInfo.getIPAddress(),
                                                    true,
                                                    0,
                                                    nFlag
                                                    );
                rIPNode.setCommIdx(i);
                // j is the address's position in the community's full address list, skipped
                // entries included.
                rIPNode.setIPAdIdx(j);
                                
                rCommNode.add(rIPNode);
            }                
            rTopNode.add(rCommNode);
        }
        DefaultTreeModel	returnoutModel = new DefaultTreeModel( rTopNode );
        return returnoutModel;
    }
    /**
     * Returns whatever system object the model holds, with no change to it.
     */
    public static RJSNMPInfoSystemInfo makeSystem( RJSNMPInfoIPSecInfo secInfo )
    {
		return secInfo.getSystem();
	}
    /**
     * Manager addresses come from the model, while communities and their addresses come from the
     * tree as currently shown. Permission and system info are copied from the arguments and the
     * model.
     */
    public static SetIPSecurityInfoEx makeApplyData(RJSNMPInfoIPSecInfo clSecInfo,RJComDnDTree cDndTree,int nPermission){
        System.out.println("[SNMP] makeApplyData() start");
        SetIPSecurityInfoEx clSecSv = new SetIPSecurityInfoEx();
        clSecSv.nPermissionFlag = nPermission;
		ArrayList IPAd=clSecInfo.getIPAddress();
		// Slots are filled in order by the loop below, so the count from getMngIPANum must equal
		// the number of addresses that pass the DEL test.
		clSecSv.managerIPClass= new IPSIPDataClass[RJSNMPInfoSet.getMngIPANum(IPAd)];
				
		int nAddrSize = IPAd.size();
				
		int	iMngNoRBlNr = 0;
		for( int i = 0; i < nAddrSize; ++i ){
			RJSNMPInfoIPAddress clAdd = (RJSNMPInfoIPAddress)IPAd.get( i );
					
			// Tested as a bit mask, so any update value that has the DEL bits set is left out.
			if((clAdd.getUpdate() & DEL ) == DEL){
				continue;
			}
			String szAdd = clAdd.getIPAddress();
			// Expects four decimal parts; each is parsed and narrowed to a byte, e.g. "192"
			// becomes 192 and then byte -64, the reverse of btoIP.
			String[] szcIPAdtkn = RJComUty.tknget( szAdd, "." );
			byte[]	bIPDt = new byte[4];
					
			for( int j = 0; j < 4; ++j ){
				bIPDt[j] = (byte)Integer.parseInt( szcIPAdtkn[j], 10 );
			}
			clSecSv.managerIPClass[iMngNoRBlNr] = new IPSIPDataClass();
			clSecSv.managerIPClass[iMngNoRBlNr].nSetIPSIPDataClass( bIPDt );
			iMngNoRBlNr += 1;
		}
        System.out.println("[SNMP] makeApplyData() managerIPClass="+iMngNoRBlNr);

        // Row 0 is the tree's top node; if it has no path, ipsSetCommunity is left unset.
        TreePath  tpath=cDndTree.getPathForRow(0);
        if(tpath!=null){
            RJSNMPInfoTreeNode rCommNode= (RJSNMPInfoTreeNode)tpath.getLastPathComponent();
            int	iCommNum = rCommNode.getChildCount();
            clSecSv.ipsSetCommunity = new IPSsetCommunityDataClass[iCommNum];
            for( int i = 0; i < iCommNum; ++i )
            {	
                // Each child of the top node is one community whose label is its name; each
                // grandchild's label is an address in dotted text.
                RJSNMPInfoTreeNode clCommInfo = (RJSNMPInfoTreeNode)rCommNode.getChildAt(i);
                clSecSv.ipsSetCommunity[i] = new IPSsetCommunityDataClass();
                clSecSv.ipsSetCommunity[i].strCommunityName = (String)clCommInfo.getUserObject();
                int	iIPNum = clCommInfo.getChildCount();
                clSecSv.ipsSetCommunity[i].communityIPClass = new IPSIPDataClass[iIPNum];

                for( int j = 0; j < iIPNum; ++j )
                {
                    String szcIPAdd=(String)((RJSNMPInfoTreeNode)clCommInfo.getChildAt(j)).getUserObject();
                    String[] szcIPAdtkn = RJComUty.tknget( szcIPAdd, "." );
                    byte[]	bIPDt = new byte[4];
                    for( int k = 0; k < 4; ++k )
                    {
                        bIPDt[k] = (byte)Integer.parseInt( szcIPAdtkn[k], 10 );
                    }
                    clSecSv.ipsSetCommunity[i].communityIPClass[j] = new IPSIPDataClass();
                    clSecSv.ipsSetCommunity[i].communityIPClass[j].nSetIPSIPDataClass( bIPDt );
                }
            }
            System.out.println("[SNMP] makeApplyData() ipsSetCommunity="+iCommNum);
        }
        
        System.out.println("[RJSNMPInfoGetData][makeApplyData]:SystemInfo start.");
        // System info is always sent, taken from the model, even when the server sent none.
        clSecSv.SystemInfoclass = new IPSystemInfoClass();
        String szName=clSecInfo.getSystem().getSystemName();
        String szConact=clSecInfo.getSystem().getSystemContact();
        String szLocation=clSecInfo.getSystem().getSystemLocation();
        clSecSv.SystemInfoclass.nSetIPSgetSystemInfoDataClass(szName,szConact,szLocation);
        System.out.println("[RJSNMPInfoGetData][makeApplyData]:SystemInfo End.");
        System.out.println("[SNMP] makeApplyData() end");
        return clSecSv;
    }
    /**
     * Returns true if the install check differs from the permission, or if any manager address,
     * community, community address or the system info has an update value other than NO_MODIFY.
     * Each later check runs only while no change has been found.
     */
    public static boolean isUpdate(RJSNMPInfoIPSecInfo clSecInfo){
        boolean bUpdate=false;

        if(clSecInfo.getInstallChk()!=clSecInfo.getPermission()){
            bUpdate=true;
        }

		if(bUpdate==false){
			ArrayList	aTmp = clSecInfo.getIPAddress();
			int 		nSize = aTmp.size();
			RJSNMPInfoIPAddress clAddInfo;
			for( int i = 0; i < nSize; ++i ){
				clAddInfo=(RJSNMPInfoIPAddress)aTmp.get( i );
				if( clAddInfo.getUpdate() != NO_MODIFY ){
					bUpdate=true;
					break;
				}
			}
		}

        if(bUpdate==false){
            ArrayList   aCommInfo=(ArrayList)clSecInfo.getCommunity();
            int nSize=aCommInfo.size();
            // Since bUpdate==bUpdate always holds, the loop ends only at nSize or the break; a
            // break from the inner address loop leaves only that loop, but bUpdate stays true.
            for(int i=0;i<nSize&&bUpdate==bUpdate;i++){
                RJSNMPInfoCommunityInfo clCommInfo=(RJSNMPInfoCommunityInfo)aCommInfo.get(i);
                if(clCommInfo.getUpdate()!=NO_MODIFY){
                    bUpdate=true;
                    break;
                }
                else{
                    ArrayList aIPAd=clCommInfo.getIPAddress();
                    int nIPSize=aIPAd.size();
                    for(int j=0;j<nIPSize;j++){
                        RJSNMPInfoIPAddress clIPInfo=(RJSNMPInfoIPAddress)aIPAd.get(j);
                        if(clIPInfo.getUpdate() != NO_MODIFY){
                            bUpdate=true;
                            break;
                        }
                    }
                }
            }
        }

		System.out.println("[RJSNMPInfoGetData][isUpdate]:SystemInfo start.");
		if(!bUpdate){
			if(clSecInfo.getSystem().getUpdate()!=NO_MODIFY){
				bUpdate=true;
			}
		}
		System.out.println("[RJSNMPInfoGetData][isUpdate]:SystemInfo end.");

		return bUpdate;
	}
	/**
	 * Wraps szField between the two tags and puts szCR after the 60th and 120th characters, e.g. a
	 * 130-character field gives begTag, 60 characters, CR, 60 characters, CR, 10 characters,
	 * endTag. An empty field gives only the tags. A field of 181 or more characters matches no
	 * branch and also yields only the tags.
	 */
	public static String EditToolTip( String szField, String szBegTag, String szEndTag, 
													String szCR ) {
		String szWork = null;
		String szWork1 = szBegTag;
		int		length = szField.length();
		if( (length-1) < 60 ) {
			for (int i = 0; i < length; i++) {
				szWork1 = szWork1 + szField.charAt(i);
			}
		}

		// Covers fields of 61 to 120 characters: one break after the first 60.
		if( ((length-1) >= 60) && ((length-1) < 120) ) {
			for( int i = 0; i < 60; i++ ) {
				szWork1 = szWork1 + szField.charAt(i);
			}
			szWork = szWork1 + szCR;
			for( int i = 60; i < szField.length(); i++ ){
				szWork = szWork + szField.charAt(i);
			}
			szWork1 = szWork;
		}

		// Covers fields of 121 to 180 characters: breaks after characters 60 and 120.
		if( ((length-1) >= 120) && ((length-1) < 180) ) {
			for( int i = 0; i < 60; i++ ) {
				szWork1 = szWork1 + szField.charAt(i);
			} 
			szWork = szWork1 + szCR;
			for( int i = 60; i < 120; i++ ){
				szWork = szWork + szField.charAt(i);
			}
			szWork = szWork + szCR;
			for( int i = 120; i < szField.length(); i++ ) {
				szWork = szWork + szField.charAt(i);
			}
			szWork1 = szWork; 
		}

		szWork = szWork1 + szEndTag;

		return( szWork );
	}
}
