/*
 * Picks volume candidates and formats pair, port and mirror state for one replication program
 * kind, either OPEN or M/F as chosen by ppKind, using the CU/LDEV, port-path, pair and JNL-group
 * data held by the shared RJDataControl. Volume queries run LDEVs through isValidVol, which checks
 * them against emulation, usage and support-bit rules. Some of that state must be built first:
 * renewAllVolInfo fills the CU/LDEV presence map that getFreeVolList(ppNo, groupNo) reads, and
 * makeOwnPairArray fills the pair list that M/F JNL searches exclude. Status helpers turn raw pair
 * and mirror codes, adjusted by delta when a support bit is set, into guide keys, icons or
 * remapped codes.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1MIDEx;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1Pair;
import lanvivan.serverex.data.HURget1PairDetail;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PRMName;

/**
 * One instance serves one ppKind. Before the volume queries are reliable, callers should run
 * setGuide, setSupportInfo, renewAllVolInfo and makeOwnPairArray, because ppString, the external
 * and delta rules, the presence map and the own-pair exclusion all read state that only those
 * calls set.
 */
public class RJHurDataControl implements RJHurMacro
{
	private RJDataControl cmnDC;
	private RJHurGuide hurGuid;
	private RJHurUsgGuide usgGuid;

	/**
	 * Selects the OPEN or M/F branch in almost every method here; only the values 1 and 0 are
	 * tested, and any value other than 1 takes the M/F path.
	 */
	private int ppKind; // 1:OPEN, 0:M/F
	private String ppString;

	/**
	 * Presence map indexed [cu][ldev], sized for CU 0-63 and LDEV 0-255; true means the LDEV
	 * appeared in the CU/LDEV data at the last renewAllVolInfo call.
	 */
	private boolean[][] allVolInfo;

	private boolean debugMode = false;

	/**
	 * Modes for isValidVol; they decide which emulation check runs and whether JNL, external and
	 * own-pair volumes are rejected.
	 */
	private final int SEARCH_FOR_JNL = 1;
	private final int SEARCH_FOR_PAIR = 2;
	private final int SKIP_JNLVOL = 3;
	/**
	 * Static, so it is shared by every instance; the constructor only ever sets it to 1, so once
	 * any instance sees a matching OEM type, it stays 1 for all instances.
	 */
	static private int model = 0; // 0:default
								  // 1:use of Security(Slpr)


	// Support info
   	private int supportInfo;

	// All of Pair V-Vol
	private ArrayList pairArray = new ArrayList();

    // JNL volume
    private final long MINIMUM_JNL_CYLINDER = 50; //<- 3390-L


//------------------------------------------------------------------------------
	// RJHurDataControl Constructer
	public RJHurDataControl(RJDataControl cmnDC, int ppKind)
	{
		this.cmnDC = cmnDC;
		this.ppKind = ppKind;

		// A fresh map starts all false, so getFreeVolList(ppNo, groupNo) returns nothing until
		// renewAllVolInfo has run.
		allVolInfo = new boolean[64][256];

     	// Security MF Model
		CheckRetObj cro = this.cmnDC.getCheckRetObj();
		// Without a CheckRetObj the static model keeps whatever value it already has.
		if (cro != null)
		{
			// Only the low byte of nOEMTYPE is compared; an OEM type of 4 or 5 selects model 1,
			// which getPortNumberList uses to swap port numbering.
			int cnsmodel = cro.nOEMTYPE & 0xFF;
        	if (cnsmodel == 4) model = 1;
        	if (cnsmodel == 5) model = 1;
		}

	}


//------------------------------------------------------------------------------
	public void setGuide(RJHurGuide hurGuid)
	{
		// Until this runs, ppString is null, so getPPString depends on it being called first.
		this.hurGuid = hurGuid;

		// PP-String
		if (this.ppKind == 1)
			this.ppString = RJHurGuide.text("HUR");
		else
			this.ppString = RJHurGuide.text("HURMF");
	}
//------------------------------------------------------------------------------
	public RJDataControl getCommonDC()
	{
		return cmnDC;
	}
//------------------------------------------------------------------------------
	public RJHurGuide getHurGuide()
	{
		return hurGuid;
	}


//------------------------------------------------------------------------------
	public boolean isInstalled()
	{
		boolean ret = false;

		// The install check differs by ppKind only in the key id passed to getInstallStat; any
		// non-zero status counts as installed.
		if (this.ppKind == 1)  // OPEN
		{
			if (cmnDC.getPPKeyData().getInstallStat("509") != 0)
			{
				ret = true;
			}
		}
		else // M/F
		{
			if (cmnDC.getPPKeyData().getInstallStat("508") != 0)
			{
				ret = true;
			}
		}
		return ret;
	}
//------------------------------------------------------------------------------
	public boolean hasWritePermission()
	{
		// Stays false outside modify mode (view-modify status 1), whatever the permission tab
		// says.
		boolean ret = false;

		// only in modify mode
		if (cmnDC.getViewModifyStatus() == 1)
		{
			// The tab option index is 16 for OPEN and 17 for M/F; the second argument is 1 in both
			// cases.
			RJDataStartParam sp = cmnDC.getStartParamClass();
			if (this.ppKind == 1)
				ret = sp.getPermissionTABOption(16, 1);
			else
				ret = sp.getPermissionTABOption(17, 1);
		}
	 	return ret;
	}
//------------------------------------------------------------------------------
	public int getPPKind()
	{
		return ppKind;
	}
//------------------------------------------------------------------------------
	public String getPPString()
	{
		return ppString;
	}

//------------------------------------------------------------------------------
	public int getClientPart()
	{
		// Returns one fixed number per ppKind: 6510 for OPEN and 6610 for M/F.
		if (this.ppKind == 1)
			return 6510;
		else
			return 6610;
	}
//------------------------------------------------------------------------------
	public void renewAllVolInfo()
	{
		// all volume clear
		for (int i = 0; i < 64; i++)
		{
			for (int j = 0; j < 256; j++)
			{
				// Every cell is cleared first, so an LDEV missing from the current CU/LDEV data
				// does not stay marked from an earlier refresh.
				allVolInfo[i][j] = false;
			}
		}
		// renew
		RJDataCULDEV culdevclass = this.cmnDC.getCULDEVClass();
		for (Iterator p = culdevclass.getCUList().iterator(); p.hasNext();)
		{
			RJDataCU culdevDataCU = (RJDataCU) p.next();

			// LDEV
			ArrayList ldevList = culdevDataCU.getLDEVList();
        	for (Iterator q = ldevList.iterator(); q.hasNext();)
			{
				RJDataLDEV culdevDataLDEV = (RJDataLDEV) q.next();
	            int cu = culdevDataLDEV.getCU();
	            int ldev = culdevDataLDEV.getLDEV();
                // A CU of 64 or more, or an LDEV of 256 or more, throws
                // ArrayIndexOutOfBoundsException here.
                allVolInfo[cu][ldev] = true;
	        }
		}
	}

//------------------------------------------------------------------------------
	public ArrayList getCUListOfFreeVol() throws Exception
	{
		// Collects the CU numbers that hold at least one usable JNL candidate; JNL volumes
		// themselves count because the SKIP_JNLVOL mode is used.
		ArrayList culist = new ArrayList();
		RJDataCULDEV culdevclass = null;
		ArrayList cuDataList = null;
		try
		{
			culdevclass = this.cmnDC.getCULDEVClass();
			cuDataList = culdevclass.getCUList();
		 	if (culdevclass == null || cuDataList == null)
		 	{
				 return culist;
			}

			// check all volume
			for (Iterator p = cuDataList.iterator(); p.hasNext();)
			{
				RJDataCU cudataCU = (RJDataCU) p.next();

				// LDEV
				ArrayList ldevList = cudataCU.getLDEVList();
		 		if (ldevList == null)
		 		{
					continue;
				}

				for (int i = 0; i < ldevList.size(); i++)
				{
					RJDataLDEV ldev  = (RJDataLDEV) ldevList.get(i);
	                int lupath  = ldev.getLUPath();

                    // LDEVs with any LU path are skipped, so only LDEVs without paths can make
                    // their CU qualify.
                    if (lupath > 0)
                    {

                        continue;
                    }
                    if( isValidVol( ldev, SKIP_JNLVOL) )
                    {
                        Integer integer = new Integer(cudataCU.getCU());
	                    culist.add(integer);
	                    // The first qualifying LDEV is enough, so each CU entry adds its number at
	                    // most once and the rest of its LDEVs are not checked.
	                    break;
                    }
                }
            }
			return( culist );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}
//------------------------------------------------------------------------------
	public ArrayList getFreeVolList(int ppNo, int groupNo) throws Exception
	{
    	// Returns the RJDataLDEV objects of one parity-group range that pass SEARCH_FOR_JNL. The
    	// presence map filter means a stale or unset map hides volumes.
    	ArrayList vollist = new ArrayList();
		RJDataLDEV ldev;
		try
		{
			ArrayList pgculdevList = this.cmnDC.getPGtoLDEVData(ppNo, groupNo);
			Iterator iter = pgculdevList.iterator();
			for (; iter.hasNext();)
			{
				RJDataFB4PGCULDEV pgop  = (RJDataFB4PGCULDEV) iter.next();
				int cu = pgop.getCU();
				// Entries not marked in allVolInfo are skipped before the LDEV lookup, so
				// getCULDEVtoLDEVData only runs for LDEVs seen at the last renewAllVolInfo call.
				int ldevnum = pgop.getLDEV();

				// check map Data
   				if (!allVolInfo[cu][ldevnum]) continue;

				// get LDEV
				ldev = this.cmnDC.getCULDEVtoLDEVData(cu,ldevnum);

	            // As in getCUListOfFreeVol, volumes with LU paths are never JNL candidates.
	            int lupath  = ldev.getLUPath();
                if (lupath > 0 ) continue;
                if( isValidVol(ldev, SEARCH_FOR_JNL) ) vollist.add(ldev);
			}
	        return( vollist );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
    }
//------------------------------------------------------------------------------
	public ArrayList getFreeVolList(int cuno) throws Exception
	{
    	// Same filtering as the parity-group version, but scoped to one CU number and without the
    	// presence-map check.
    	ArrayList vollist = new ArrayList();
		boolean flag = false;
		RJDataCU culdevDataCU  = null;
		ArrayList ldevList ;
		try
		{
			// get CU
			RJDataCULDEV culdevclass = this.cmnDC.getCULDEVClass();
			Iterator p = culdevclass.getCUList().iterator();
			for (; p.hasNext();)
			{
				culdevDataCU = (RJDataCU) p.next();
				int cu = culdevDataCU.getCU();
				// A linear search for the CU entry; if cuno is absent, flag stays false and an
				// empty list is returned.
				if (cu == cuno)
				{
					flag = true;
					break;
				}
			}
			if (flag != true) return(vollist);

		 	// get LDEV of the CU
			ldevList = culdevDataCU.getLDEVList();
	        // A CU with a null LDEV list yields an empty result rather than an exception.
	        if( ldevList == null ) return( vollist );
			for (int i = 0; i < ldevList.size(); i++)
			{
		        RJDataLDEV ldev = (RJDataLDEV) ldevList.get(i);
	            int lupath  = ldev.getLUPath();

                if (lupath > 0 ) continue;
	            if( isValidVol(ldev, SEARCH_FOR_JNL) ) vollist.add(ldev);
			}
            return( vollist );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}
//------------------------------------------------------------------------------
	public ArrayList getVolList() throws Exception
	{
		// The element type depends on ppKind: OPEN returns RJDataPathInf entries and M/F returns
		// RJDataLDEV entries, so callers must cast for the kind they run under.
		ArrayList vollist;
		try
		{
			if (this.ppKind == 1)
			{
				vollist = getVolListOPEN();
	        }
			else
			{
				vollist = getVolListMF();
	        }
	        return(vollist);
        }
        catch(Exception e)
        {
        	throw e;
        }
	}

//------------------------------------------------------------------------------
	// 	Return Value
	// 	true  - use volume
	// 	false - unuse volume
	//	mode - SEARCH_FOR_JNL(1): JNL volume candidates (JNL volumes are excluded)
	//	       SEARCH_FOR_PAIR(2): pair volume candidates (external volumes are allowed)
	// 		   SKIP_JNLVOL(3): JNL volume candidates (JNL volumes are allowed)
    //
    private boolean isValidVol( RJDataLDEV ldev, int mode ) throws Exception
    {
 		// The checks run in a fixed order and any failure returns false at once. A volume flag
 		// other than 1 or 3 always fails the JNL emulation check, so for SEARCH_FOR_JNL and
 		// SKIP_JNLVOL only those flags can pass.
 		boolean ret = false;
		try
		{
			// emulation check
			if( mode != SEARCH_FOR_JNL && mode != SKIP_JNLVOL )
			{
			 	// SEARCH_FOR_PAIR uses the pair emulation rules, while both JNL modes use the JNL
			 	// rules with their size and LUSE conditions.
			 	if( !isEmulationCorrect(ldev) )
			 	{
			 		return ret;
			 	}
			}
			else
			{
			 	if( !isEmulationCorrectForJNL(ldev) )
			 	{
			 		return ret;
			 	}
			}
			// isJnlVol

			if( mode != SKIP_JNLVOL )
			{
		        // Existing JNL volumes are rejected in SEARCH_FOR_JNL and SEARCH_FOR_PAIR; only
		        // SKIP_JNLVOL lets them through.
		        if( ldev.isJnlVol() )
		        {
		            return ret;
		        }
			}

	        // comdev
	        if( ldev.getComDev() == 1 )
	        {
	            // Command devices are never candidates in any mode.
	            return ret;
	        }
			// SVOL_FLAG
			if( ldev.getSystemVolInf() == 1 )
			{
				return ret;
			}
			// On Demand (TP vol)
			if( ldev.getOnDemand() == 1 )
			{
				return ret;
			}

			// External volume
			if (mode != SEARCH_FOR_PAIR)
			{
				// External volumes are rejected in both JNL modes unless supportInfo has bit
				// 0x100000 set; SEARCH_FOR_PAIR skips this check.
				if( ((supportInfo & 0x100000) == 0x000000) && ldev.isExternal() )
				{
					return ret;
				}
			}

			// Pool volume
			if( ldev.isPoolVolume() )
			{
				// Pool volumes are excluded in every mode.
				return ret;
			}
			//Virtual Volume
			if (ldev.isVVol())
			{
				return ret;
			}

        	// exclude volumes already used by own pairs
       	 	if (this.ppKind == 0	&& mode == SEARCH_FOR_JNL)
        	{
        		// The packing matches culdev, for example CU 0x0A, LDEV 0x3F gives 2623 = 0x0A3F.
        		// This exclusion runs only for M/F in SEARCH_FOR_JNL, and it only works if
        		// makeOwnPairArray has filled pairArray first.
        		int vol = ldev.getCU() * 256 + ldev.getLDEV();
        		for (Iterator p = pairArray.iterator(); p.hasNext();)
				{
        			int i = ((Integer) p.next()).intValue();
        		 	if (i == vol)
        		 	{
        		 		return ret;
        		 	}
	            }
	        }
	        // Copy Guard Check
	        if( ldev.isCopyGuard() )
	        {
	        	// Copy Guard volumes are the last rejection before a volume counts as valid.
	        	return ret;
	        }

       	    ret = true;
        }
        catch (Exception e)
        {
	    	throw e;
        }
        return ret;
    }

//------------------------------------------------------------------------------
	private boolean isEmulationCorrect(RJDataLDEV ldev) throws Exception
	{
		boolean ret = false;
		try
		{
			// Rules by volume flag: 1 is allowed only for M/F; 3 is allowed only for OPEN with
			// "OPEN-V" emulation; any other flag is allowed only for M/F with 3390-9A or 6588-9A
			// emulation.
			String	emulation = ldev.getEmulation();
 			switch (ldev.getVolumeFlg())
			{
     			case 1 :
    				if (this.ppKind == 0)
     					ret = true;
     				break;

     			case 3 :
			 	{
    				// The && skips emulation.equals unless ppKind is 1, so a null emulation can
    				// only throw on the OPEN path.
    				if (this.ppKind == 1 && emulation.equals("OPEN-V"))
     					ret = true;
     				break;
    			}
     			// The else pairs with the inner emulation test, so both 3390-9A and 6588-9A need
     			// ppKind 0.
     			default :
			 	{
     				// 3390-9A, 6588-9A emulation
    				if (this.ppKind == 0)
    					if (emulation.equals("3390-9A"))
	  	     				ret = true;
	  	     			else if (emulation.equals("6588-9A"))
	  	     				ret = true;
        	   	}
    		}
		}
        catch (Exception e)
        {
	    	throw e;
        }
        return ret;
    }

//------------------------------------------------------------------------------
    private boolean isEmulationCorrectForJNL(RJDataLDEV ldev) throws Exception
	{
		boolean ret = false;
		try{
		 	// Volume flag 1 also needs M/F and a size of at least 50 (MINIMUM_JNL_CYLINDER), so a
		 	// 49-unit volume fails. Flag 3 needs "OPEN-V" and LUSE info 1 whatever the ppKind. Any
		 	// other flag fails.
		 	switch( ldev.getVolumeFlg() )
			{
     			case 1 :
    				if( this.ppKind == 0 && MINIMUM_JNL_CYLINDER <= ldev.getSize_long() )
     					ret = true;
     				break;
     			case 3 :
    				if( ldev.getEmulation().equals("OPEN-V") && ldev.getLUSEInf() == 1 )
     					ret = true;
     				break;
				default :
					break;
			}
        }
        catch( Exception e)
        {
	    	throw e;
        }
        return( ret );
    }


//------------------------------------------------------------------------------
	private ArrayList getVolListOPEN() throws Exception
	{
		// Walks port, then group, then path, so an LDEV reachable through several paths is checked
		// and added once per path.
		ArrayList vollist = new ArrayList();
		try
		{
			RJDataCULDEV culdevclass = this.cmnDC.getCULDEVClass();

			for (Iterator plist = this.cmnDC.getPortPathData().getPathList().iterator(); plist.hasNext();)
			{
				RJDataPortPath dataPortPath = (RJDataPortPath) plist.next();
				for (Iterator q = dataPortPath.getPathList().iterator(); q.hasNext();)
				{
					RJDataGroupPath dataGroupPath = (RJDataGroupPath) q.next();
					for (Iterator r = dataGroupPath.getPathList().iterator(); r.hasNext();)
					{
						RJDataPathInf dataPathInf = (RJDataPathInf) r.next();

				        RJDataLDEV ldev  = culdevclass.getDataLDEV(dataPathInf.getCU(), dataPathInf.getLDEV());
				        // The path entry is added rather than the LDEV, which keeps the port and
				        // group context for the caller.
				        if (isValidVol(ldev, SEARCH_FOR_PAIR)) vollist.add(dataPathInf);
                   	}
				}
		 	}
           	return(vollist);
        }
        catch (Exception e)
        {
		   	e.printStackTrace();
	    	throw e;
        }
    }

//------------------------------------------------------------------------------
    private ArrayList getVolListMF() throws Exception
	{
		// Every LDEV of every CU is tested, with no LU-path filter, so volumes with paths are
		// included.
		ArrayList vollist = new ArrayList();
		try
		{
			RJDataCULDEV culdevclass = this.cmnDC.getCULDEVClass();
			Iterator p  = culdevclass.getCUList().iterator();
			for ( ; p.hasNext();)
			{
				RJDataCU culdevDataCUp = (RJDataCU) p.next();

				ArrayList ldevList = culdevDataCUp.getLDEVList();
				Iterator p1 = ldevList.iterator();
				for ( ;p1.hasNext(); )
				{
					RJDataLDEV culdevDataLDEVp1 = (RJDataLDEV) p1.next();
					if( isValidVol(culdevDataLDEVp1, SEARCH_FOR_PAIR) )
					{
						vollist.add(culdevDataLDEVp1);
					}
				}
			}
			return(vollist);
        }
        catch (Exception e)
        {
        	e.printStackTrace();
	    	throw e;
        }
    }
//------------------------------------------------------------------------------
	public String getFormattedCLPR(PRMName prmName, int clpr)
	{
		String cmbitem = "";
		boolean flag = false;

		// The clpr argument is decoded as a packed CU/LDEV: for example 0x0A3F gives CU 10 and
		// LDEV 63. The CLPR shown is the one stored on that LDEV.
		int cu = (clpr & 0xFF00) >>> 8;
		int ldev = (clpr & 0x00FF);

		RJDataCU culdevDataCU  = null;
		ArrayList ldevList ;

		try {
			// get CU
			RJDataCULDEV culdevclass = this.cmnDC.getCULDEVClass();
			ArrayList cuList = culdevclass.getCUList();

			Iterator p =cuList.iterator();
			for (; p.hasNext();)
			{
				culdevDataCU = (RJDataCU) p.next();
				int wk_cu = culdevDataCU.getCU();
				if (wk_cu == cu)
				{
					flag = true;
					break;
				}
			}
			// A CU or LDEV that is not found gives an empty string, and so does any exception,
			// which is caught and printed.
			if (flag != true) return(cmbitem);

		 	// get LDEV of the CU
			ldevList = culdevDataCU.getLDEVList();
	        if( ldevList == null ) return(cmbitem);

			for (int i = 0; i < ldevList.size(); i++)
			{
		        RJDataLDEV dataLDEV = (RJDataLDEV) ldevList.get(i);
		        int wk_ldev = dataLDEV.getLDEV();
					if (wk_ldev  == ldev )
					{
						int wk_clpr = dataLDEV.getCLPR();
						// The text is RJComUty.itoa(clpr, 2), then " : ", then the name from
						// prmName, for example "<itoa> : <name>".
						cmbitem = RJComUty.itoa(wk_clpr, 2);
						cmbitem += " : " + prmName.getCLPRName(wk_clpr);
						break;
					}
			}
        } catch(Exception e)
        {
        	e.printStackTrace();
        }
	    return(cmbitem);
	}
//------------------------------------------------------------------------------
	public String getFormattedCLPRName(PRMName prmName, int clpr)
	{
		String cmbitem = "";

		try
		{
			// Unlike getFormattedCLPR, this formats the given number directly with no LDEV lookup.
			cmbitem += RJComUty.itoa(clpr, 2);
			cmbitem += " : " + prmName.getCLPRName(clpr);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
	    return(cmbitem);
	}
//------------------------------------------------------------------------------
	public boolean isDebugMode()
	{
		return debugMode;
	}
//------------------------------------------------------------------------------
	public void setDebugMode(boolean debugMode)
	{
		// Only stored and returned by this class.
		this.debugMode = debugMode;
	}

//------------------------------------------------------------------------------
    public void setSupportInfo(int supportInfo)
    {
    	// Should be set before volume or status queries, since isValidVol, checkPairStatus and
    	// checkDeltaMirror read these bits on each call.
    	this.supportInfo=supportInfo;
    }
//------------------------------------------------------------------------------
    public int getSupportInfo()
    {
    	return this.supportInfo;
    }

    // Port List
    static final String[] PortList_R500 = {
        "CL1-A", "CL3-A", "CL5-A", "CL7-A", "CL1-B", "CL3-B", "CL5-B", "CL7-B",
        "CL1-C", "CL3-C", "CL5-C", "CL7-C", "CL1-D", "CL3-D", "CL5-D", "CL7-D",
        "CL1-E", "CL3-E", "CL5-E", "CL7-E", "CL1-F", "CL3-F", "CL5-F", "CL7-F",
        "CL1-G", "CL3-G", "CL5-G", "CL7-G", "CL1-H", "CL3-H", "CL5-H", "CL7-H",
        "CL1-J", "CL3-J", "CL5-J", "CL7-J", "CL1-K", "CL3-K", "CL5-K", "CL7-K",
        "CL1-L", "CL3-L", "CL5-L", "CL7-L", "CL1-M", "CL3-M", "CL5-M", "CL7-M",
        "CL1-N", "CL3-N", "CL5-N", "CL7-N", "CL1-P", "CL3-P", "CL5-P", "CL7-P",
        "CL1-Q", "CL3-Q", "CL5-Q", "CL7-Q", "CL1-R", "CL3-R", "CL5-R", "CL7-R",
        "CL9-A", "CLB-A", "CLD-A", "CLF-A", "CL9-B", "CLB-B", "CLD-B", "CLF-B",
        "CL9-C", "CLB-C", "CLD-C", "CLF-C", "CL9-D", "CLB-D", "CLD-D", "CLF-D",
        "CL9-E", "CLB-E", "CLD-E", "CLF-E", "CL9-F", "CLB-F", "CLD-F", "CLF-F",
        "CL9-G", "CLB-G", "CLD-G", "CLF-G", "CL9-H", "CLB-H", "CLD-H", "CLF-H",
        "CL9-J", "CLB-J", "CLD-J", "CLF-J", "CL9-K", "CLB-K", "CLD-K", "CLF-K",
        "CL9-L", "CLB-L", "CLD-L", "CLF-L", "CL9-M", "CLB-M", "CLD-M", "CLF-M",
        "CL9-N", "CLB-N", "CLD-N", "CLF-N", "CL9-P", "CLB-P", "CLD-P", "CLF-P",
        "CL9-Q", "CLB-Q", "CLD-Q", "CLF-Q", "CL9-R", "CLB-R", "CLD-R", "CLF-R",

        "CL2-A", "CL4-A", "CL6-A", "CL8-A", "CL2-B", "CL4-B", "CL6-B", "CL8-B",
        "CL2-C", "CL4-C", "CL6-C", "CL8-C", "CL2-D", "CL4-D", "CL6-D", "CL8-D",
        "CL2-E", "CL4-E", "CL6-E", "CL8-E", "CL2-F", "CL4-F", "CL6-F", "CL8-F",
        "CL2-G", "CL4-G", "CL6-G", "CL8-G", "CL2-H", "CL4-H", "CL6-H", "CL8-H",
        "CL2-J", "CL4-J", "CL6-J", "CL8-J", "CL2-K", "CL4-K", "CL6-K", "CL8-K",
        "CL2-L", "CL4-L", "CL6-L", "CL8-L", "CL2-M", "CL4-M", "CL6-M", "CL8-M",
        "CL2-N", "CL4-N", "CL6-N", "CL8-N", "CL2-P", "CL4-P", "CL6-P", "CL8-P",
        "CL2-Q", "CL4-Q", "CL6-Q", "CL8-Q", "CL2-R", "CL4-R", "CL6-R", "CL8-R",
        "CLA-A", "CLC-A", "CLE-A", "CLG-A", "CLA-B", "CLC-B", "CLE-B", "CLG-B",
        "CLA-C", "CLC-C", "CLE-C", "CLG-C", "CLA-D", "CLC-D", "CLE-D", "CLG-D",
        "CLA-E", "CLC-E", "CLE-E", "CLG-E", "CLA-F", "CLC-F", "CLE-F", "CLG-F",
        "CLA-G", "CLC-G", "CLE-G", "CLG-G", "CLA-H", "CLC-H", "CLE-H", "CLG-H",
        "CLA-J", "CLC-J", "CLE-J", "CLG-J", "CLA-K", "CLC-K", "CLE-K", "CLG-K",
        "CLA-L", "CLC-L", "CLE-L", "CLG-L", "CLA-M", "CLC-M", "CLE-M", "CLG-M",
        "CLA-N", "CLC-N", "CLE-N", "CLG-N", "CLA-P", "CLC-P", "CLE-P", "CLG-P",
        "CLA-Q", "CLC-Q", "CLE-Q", "CLG-Q", "CLA-R", "CLC-R", "CLE-R", "CLG-R"
	};

//------------------------------------------------------------------------------
	/**
	 * Get Port List for ModelID
	 */
	public static String[] getPortList(int modelID)
	{
	 	// Every modelID returns the same shared PortList_R500 array; unknown ids only print a
	 	// message. The array itself is returned, not a copy.
	 	String[] portlist = PortList_R500;
		switch (modelID)
		{
			case 4:
		 		portlist = PortList_R500;
				break;
			default:
				System.out.println("RJHurDataControl.getPortList Unknown modelID=" + modelID);
		}
	 	return portlist;
    }

//------------------------------------------------------------------------------
	/**
	 * Get Port Number List for ModelID
	 * @param	modelID
	 * @return	Port Number Array
	 */
	 private static int[] getPortNumberList(int modelID)
	{
	 	// Port numbers are array indexes 0-255. Under model 1, each 64-entry half of every 128
	 	// block is swapped: index 0 becomes 64, 64 becomes 0, 128 becomes 192, and 192 becomes
	 	// 128.
	 	int[] portInts = new int[PortList_R500.length];
	 	for (int i = 0; i < portInts.length; i++) portInts[i] = i;
	 	if (model == 1) // Security MF(Slpr)
		{
		 	for (int i = 0; i < portInts.length; i++)
		 	{
		 		int j = portInts[i];
		 		// The test uses the low 7 bits, so indexes 128-255 swap within their own block
		 		// instead of spilling past 255.
		 		if ((j & 0x7F) < 64)
		 		 	j = j + 64;
		 		else
		 			j = j - 64;
		 		portInts[i] = j;
		 	}
	 	}
	 	return portInts;
    }

//------------------------------------------------------------------------------
	/**
	 * Convert Port Name From Number For ModelID
	 * @param	modelID
	 * @param	portNumber
	 * @return	Port Name
	 */
	public static String convertPortName(int modelID, int portNumber)
	{
		// Name and number arrays are parallel, so a linear search by number gives the name at the
		// same index. Model 0: 0 gives "CL1-A" and 64 gives "CL9-A". Model 1: 64 gives "CL1-A".
		String retString = null;
		String[] portNames = getPortList(modelID);
		int[] portNumbers = getPortNumberList(modelID);
		for (int i = 0; i < portNumbers.length; i++)
		{
			if (portNumbers[i] == portNumber)
			{
				retString = portNames[i];
				break;
			}
		}
		// No match returns null after printing a message, so callers must handle null.
		if (retString == null)
			System.out.println("RJHurDataControl.convertPortName Invalid modelID,port=" + modelID + "," + portNumber);

		return retString;
    }

//------------------------------------------------------------------------------
	/**
	 * Convert Port Number From Name For ModelID
	 * @param	modelID
	 * @param	portName
	 * @return	Port Number
	 */
	public static int convertPortNumber(int modelID, String portName)
	{
		// The reverse lookup returns -1 with a printed message when the name is absent, for
		// example for "CL0-A".
		int retNum = -1;
		String[] portNames = getPortList(modelID);
		int[] portNumbers = getPortNumberList(modelID);
		for (int i = 0; i < portNames.length; i++)
		{
			if (portNames[i].equals(portName))
			{
				retNum = portNumbers[i];
				break;
			}
		}
		if (retNum == -1)
 			System.out.println("RJHurDataControl.convertPortNumber Invalid modelID,name=" + modelID + "," + portName);

		return retNum;
    }

//------------------------------------------------------------------------------
	/**
	 * Convert Detail Status to String
	 * @param	d pair detail
	 * @return	String
	 */
	public String convertDetailStatusString(HURget1PairDetail d)
	{
		// Returns a guide key of the form "PAIRDT_<state>", except for a queuing COPY, which
		// returns text already resolved through RJHurGuide. An unknown status falls through to
		// "PAIRDT_Unknown".
		String str = "Unknown";
		if (checkPairStatus(d.status, 1))
		{
			str = "SMPL";
		}
		else
		if (checkPairStatus(d.status, 2))
		{
			// Only the COPY state looks at the queu flag.
			if (d.queu == 1) // Queuing
				return RJHurGuide.text("PAIRDT_COPY") + " (" + RJHurGuide.text("PAIRDT_Queuing") + ")";
			else
				str = "COPY";
		}
		else
		if (checkPairStatus(d.status, 4))
		{
			str = "PAIR";
		}
		else
		if (checkPairStatus(d.status, 8, d.delta))
		{
			// Status codes 3-7 and 99 all carry bit 8, so this switch picks the PSUS subtype. For
			// example, status 5 gives "PAIRDT_PSUS_MCU".
			switch (d.status)
			{
				case 3:
					str = "PSUS_OPEP";
					break;
				case 4:
					str = "PSUS_OPES";
					break;
				case 5:
					str = "PSUS_MCU";
					break;
				case 6:
					str = "PSUS_RCU";
					break;
				case 7:
					str = "PSUS_DEL";
					break;
				case 99:
					str = "PSUS_SOVR";
					break;
				default:
					str = "PSUS";
					break;
			}
		}
		else
		if (checkPairStatus(d.status, 16, d.delta))
		{
			// With delta remapping, a PSUS-class status such as 3 with delta 2 becomes bit 256,
			// skips every branch above and ends as "PAIRDT_HOLD"; delta 3 gives "PAIRDT_HLDE".
			switch (d.status)
			{
				case 8:
					str = "PSUE_SVLF";
					break;
				case 9:
					str = "PSUE_IMPL";
					break;
				case 80:
					str = "PSUE_ICPY";
					break;
				case 98:
					str = "PSUE_PSOF";
					break;
				default:
					str = "PSUE";
					break;
			}
		}
		else
		if (checkPairStatus(d.status, 32))
		{
			str = "Suspending";
		}
		else
		if (checkPairStatus(d.status, 64))
		{
			str = "Deleting";
		}
		else
		if (checkPairStatus(d.status, 256, d.delta))
			str = "HOLD";
		else
		if (checkPairStatus(d.status, 512, d.delta))
			str = "HLDE";

		// The prefix is added here, so all returns except the queuing one share the same "PAIRDT_"
		// key space.
		return "PAIRDT_" + str;
    }

//------------------------------------------------------------------------------
	/**
	 * Convert Detail Status to Icon
	 * @param	d pair detail
	 * @return	Icon
	 */
	public Icon convertDetailStatusIcon(HURget1PairDetail d)
	{
		// Icons are picked by state and by volume side (volType 0 is PVOL). HOLD shares the PSUS
		// icon and HLDE shares the PSUE icon. Unknown states keep the SMPL icon.
		String iconname = "HURPairSMPL";
		Icon icon = null;
		if (checkPairStatus(d.status, 1))
		{
			iconname = "HURPairSMPL";
		}
		else
		if (checkPairStatus(d.status, 2))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairCOPY_P";
			else
				iconname = "HURPairCOPY_S";
		}
		else
		if (checkPairStatus(d.status, 4))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairPAIR_P";
			else
				iconname = "HURPairPAIR_S";
		}
		else
		if (checkPairStatus(d.status, 8, d.delta) || checkPairStatus(d.status, 256, d.delta))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairPSUS_P";
			else
				iconname = "HURPairPSUS_S";
		}
		else
		if (checkPairStatus(d.status, 16, d.delta) || checkPairStatus(d.status, 512, d.delta))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairPSUE_P";
			else
				iconname = "HURPairPSUE_S";
		}
		else
		if (checkPairStatus(d.status, 32))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairSuspending_P";
			else
				iconname = "HURPairSuspending_S";
		}
		else
		if (checkPairStatus(d.status, 64))
		{
			if (d.volType == 0) // PVOL
				iconname = "HURPairDeleting_P";
			else
				iconname = "HURPairDeleting_S";
		}
		icon = RJCom.createImgIcon(cmnDC, iconname + ".gif");
		return icon;
    }

//------------------------------------------------------------------------------
	// status, status bit
	static final int[] pairstatus = new int[] {
	             0x00, 1,	// SMPL
	             0x01, 2,	// COPY
	             0x02, 4,	// PAIR
	             0x03, 8,	// PSUS
	             0x04, 8,
	             0x05, 8,
	             0x06, 8,
	             0x07, 8,
	             0x08, 16,	// PSUE
	             0x09, 16,
	             0x50, 16, // 80
	             0x62, 16, // 98
	             0x60, 32, // 96 Suspending
	             0x61, 64, // 97 Deleting
	             0x63, 8, // 99
	};
//------------------------------------------------------------------------------
	public static boolean checkPairStatus(int status, int bit)
	{
	 	// Looks up status in the flat pairstatus table of (status, bit) pairs. 128 marks "not
	 	// found" and matches none of the bits checked in this class, so an unknown status is false
	 	// for every query. For example, status 0x50 maps to 16, so bit 16 (PSUE) is true.
	 	int ret = 128;
	 	for (int i = 0; i < pairstatus.length; i += 2)
	 	{
	 		if (pairstatus[i] == status)
	 		{
	 			ret = pairstatus[i+1];
	 			break;
	 		}
	 	}
	 	if (ret == 128)
 			System.out.println("RJHurDataControl.checkPairStatus Invalid status=" + status);
	 	// This static form never applies delta, so HOLD and HLDE (256/512) can only come from the
	 	// instance overload.
	 	return ((ret & bit) != 0);
	}

	public boolean checkPairStatus(int status, int bit, int delta)
	{
	 	// Same lookup as the static form, plus delta remapping of PSUS when supportInfo bit
	 	// 0x2000000 is set.
	 	int ret = 128;
	 	for (int i = 0; i < pairstatus.length; i += 2)
	 	{
	 		if (pairstatus[i] == status)
	 		{
	 			ret = pairstatus[i+1];
	 			break;
	 		}
	 	}
	 	if (ret == 128)
 			System.out.println("RJHurDataControl.checkPairStatus2 Invalid status=" + status);
 		// PSUS is mapped to HOLD/HLDE by delta
		if (((getSupportInfo() & 0x2000000) != 0x000000) && ret == 8)
		{
			// Delta 0 keeps PSUS, 2 gives HOLD (256) and 3 gives HLDE (512). Any other delta
			// prints a message and stays PSUS. checkDeltaMirror uses deltas 1 and 2 instead.
			switch (delta)
			{
				case 0:
					break;
				case 2:
	 				ret = 256;
	 				break;
				case 3:
					ret = 512;
					break;
				default:
					System.out.println("RJHurDataControl.checkPairStatus2 Invalid Delta=" + delta);
			}
		}
	 	return ((ret & bit) != 0);
	}


//------------------------------------------------------------------------------
	public static int getMaxCUNumber(int modelID)
	{
		// Every modelID currently gets the same limit; an unknown id only adds a console message.
		int n = 63;
		switch (modelID)
		{
			case 4:
		 		n = 63; // 00 - 3F
				break;
			default:
				System.out.println("RJHurDataControl.getMaxCUNumber Unknown modelID=" + modelID);
	    }
	    return n;
    }

//------------------------------------------------------------------------------
	public static int getMaxHOSTGNumber(int modelID)
	{
		int n = 254;
		switch (modelID)
		{
			case 4:
		 		n = 255 - 1; // 00 - FE
				break;
			default:
				System.out.println("RJHurDataControl.getMaxHOSTGNumber Unknown modelID=" + modelID);
	    }
	    return n;
    }

//------------------------------------------------------------------------------
	public static int getMaxLUNNumber(int modelID)
	{
		int n = 1023;
		switch (modelID)
		{
			case 4:
		 		n = 1024 - 1; // 0000 - 03FF
				break;
			default:
				System.out.println("RJHurDataControl.getMaxLUNNumber Unknown modelID=" + modelID);
	    }
	    return n;
    }

//------------------------------------------------------------------------------
	public static int getMaxJNLNumber(int modelID)
	{
		int max = 0xFF;
		switch (modelID)
		{
			case 4:
		 		max = 0xFF; // 00 - FF
				break;
			default:
				System.out.println("RJHurDataControl.getMaxJNLNumber Unknown modelID=" + modelID);
	    }
	    return max;
    }


//------------------------------------------------------------------------------
	public PPKget1PPInfo getPPKInfo() {
    	// Returns null when the program is not installed, and also when no key entry matches its
    	// id.
    	if (!isInstalled()) return null;
    	PPKget1PPInfo info = null;
        String pairPPID = "";

		if (this.ppKind == 1) {
	        pairPPID = "509";
		} else {
        	pairPPID = "508";
	   	}

	       	// Only the first getNumOfPPKget1PPInfo entries are searched, and the first match wins.
	       	PPKgetKeyDetail detail = this.cmnDC.getKeyDetailData();

        	// Pair Search for PPID
        	PPKget1PPInfo[] tempPPInfo = detail.getPPKget1PPInfo();
        	int ppsize = detail.getNumOfPPKget1PPInfo();
			for (int i = 0; i < ppsize; i++)
			{
  				if (tempPPInfo[i].getPPID().equals(pairPPID))
  				{
  					info = tempPPInfo[i];
	     	        break;
  				}
            }
    		return info;
    }
    public void setUsgGuide(RJHurUsgGuide usgGuid) {
    	this.usgGuid = usgGuid;
    }
    public RJHurUsgGuide getUsgGuide() {
    	return (usgGuid);
	}
	/**
	 * ジャーナルグループに含まれるペアを検索する
	 * return ペア数 (size にはジャーナル容量とシリンダ数を追加する)
	 */
	public int getPairsOfJNLGrp(int jnlGrpIndex, int mid, ArrayList size) {
		// Always appends exactly two Longs to size, first the JNL capacity and then the cylinder
		// total, on every path including errors. The return value counts the matching non-SMPL
		// pairs.
		long jsize = 0;
		long csize = 0;
		int  ret = 0;
		try {
			// 全ペア情報取得
			HURgetPairs hurAllPairsData = cmnDC.getHurAllPairsData();
			// 全ジャーナルグループ取得
			HURgetAllJNLGrps hurAllJNLGrpsData = cmnDC.getHurAllJNLGrpsData();
			// If either data set is missing, zeros are appended and 0 is returned, so callers can
			// still read size.get(0) and size.get(1).
			if (hurAllPairsData == null || hurAllJNLGrpsData == null) {
				size.add(new Long(jsize));
				size.add(new Long(csize));
				return ret;
			}

			// ジャーナルグループ取得
			HURget1JNLGrp g0 = (HURget1JNLGrp) hurAllJNLGrpsData.jnlGroups.get(jnlGrpIndex);

			// RMI1MIDEx取得
			HURget1MIDEx mirror = (HURget1MIDEx) getRMI1MID(jnlGrpIndex, mid);
			// Any mirror ID not found in this JNL group gives 0 pairs.
			if(mirror == null) {
				size.add(new Long(jsize));
				size.add(new Long(csize));
				return ret;
			}

			// ペア数取得
			ArrayList mirrorList = hurAllPairsData.mirrors;

			for (Iterator all = hurAllPairsData.pairs.iterator(); all.hasNext();) {
				HURget1PairEx allPair = (HURget1PairEx)all.next();

				// SMPL pairs (status 0) are skipped with a console message.
				if (allPair.status == 0) {
					System.out.println("[HUR] getPairsOfJNLGrp(), status is SMPL!!");
					continue;
				}
				HURget1Mirror wkMirror = (HURget1Mirror)mirrorList.get(allPair.mirrorIndex);
				// Local
				HUR1DataVol localLDEV = null;
				// The local side depends on pairKind and intermix. pairKind 0 takes the pvol,
				// matched against mjnlGrp when intermix is 0 or rjnlGrp otherwise. Other pairKinds
				// take the svol, with the group roles reversed. The mirror ID must also equal mid.
				if (allPair.pairKind == 0) {
					if (allPair.intermix == 0) {
						if (wkMirror.mjnlGrp == jnlGrpIndex && wkMirror.mirrorID == mid)
							localLDEV = allPair.pvol;
					} else {
						if (wkMirror.rjnlGrp == jnlGrpIndex && wkMirror.mirrorID == mid)
							localLDEV = allPair.pvol;
					}

				} else {
					if (allPair.intermix == 0) {
						if (wkMirror.rjnlGrp == jnlGrpIndex && wkMirror.mirrorID == mid)
							localLDEV = allPair.svol;
					} else {
						if (wkMirror.mjnlGrp == jnlGrpIndex && wkMirror.mirrorID == mid)
							localLDEV = allPair.svol;
					}
				}

				if (localLDEV == null)
					continue;

				// culdev packs CU in bits 8-15 and LDEV in bits 0-7; 0x0A3F gives CU 10 and LDEV
				// 63.
				int cu  = (localLDEV.culdev & 0xFF00) >>> 8;
				int ldev = (localLDEV.culdev & 0x00FF);

				// LDEV取得
				RJDataLDEV lDev = cmnDC.getCULDEVtoLDEVData(cu, ldev);
				if (lDev == null) {
					System.out.println("[HUR] getPairsOfJNLGrp(), cu = " + cu + ", ldev = " + ldev);
					continue;
				}

				// ジャーナルグループのペアを見つけた場合
				if (ppKind == 1) {
					// OPEN adds LUSE size to the capacity. M/F adds cylinders to csize and their
					// converted capacity to jsize, so csize stays 0 for OPEN.
					jsize += lDev.getLUSESize_long();
				} else {
					csize += lDev.getSize_long();
					jsize += convertCYLtoKB(lDev.getSize_long(), lDev.getEmulation());
				}
				// Counted only after the LDEV lookup succeeds, so pairs whose LDEV is missing are
				// not counted.
				ret++;
			}

			size.add(new Long(jsize));
			size.add(new Long(csize));

		} catch(Exception e) {
			e.printStackTrace();
			// The totals gathered before the exception are appended, and ret keeps the partial
			// count.
			size.add(new Long(jsize));
			size.add(new Long(csize));
		}
		return ret;
	}

	/**
	 * Returns the first mirror with the given ID in the indexed JNL group. It returns null when
	 * the group data is absent or has no mirrors. An exception, such as a bad index, is printed
	 * and also gives null.
	 */
	public HURget1MID getRMI1MID(int jnlGrpIndex, int mid) {
		HURget1MID ret = null;

		try {
			// 全ジャーナルグループ取得
			HURgetAllJNLGrps hurAllJNLGrpsData = cmnDC.getHurAllJNLGrpsData();
			if (hurAllJNLGrpsData == null) {
				return ret;
			}
			// ジャーナルグループ取得
			HURget1JNLGrp g0 = (HURget1JNLGrp) hurAllJNLGrpsData.jnlGroups.get(jnlGrpIndex);
			// nullの場合は、MID無し
			if(g0.mirrors == null) {
				return ret;
			}
			for (Iterator l = g0.mirrors.iterator(); l.hasNext();)
			{
				HURget1MID wkmid = (HURget1MID) l.next();
				// MIDが一緒の場合
				if(wkmid.mirrorID == mid) {
					ret = wkmid;
					break;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public String getExternalSign(int isExternal) {
		// Builds the suffix shown after a volume: 0 gives "", 1 gives " #". Other values print a
		// message and return "".
		String sign = "";

		if (isExternal == 0) { // internal
			sign = "";
		} else if (isExternal == 1) {
			sign = " #";
		} else {
			System.out.println("[HUR] getExternalSign(), external = " + isExternal);
		}
		return sign;
	}

	static public int checkExternalVol(RJDataLDEV ldev) {
        // Returns the 0/1 value that getExternalSign expects.
        int ret = 0;
            if( ldev.isExternal() )
            {
                ret = 1;
            }
        return ret;
    }
	/*
	 * Calculate JNL volume size
	 */
	public long convertCYLtoKB(long size_cyl, String emulation) {
		// Multiplies size by 15 and by a per-emulation factor: 58 for 3390-/6588-/BL90- and 48 for
		// 3380-/6586-/NF80-. For example, 100 with 3390 emulation gives 100 * 15 * 58 = 87000.
		// Other prefixes use factor 0 and give 0.
		long size_kb = 0;
		long cyl_cyl = 0; // CAPACITY(KB)
		long nTRK = 15;
		try {
			// An emulation shorter than five characters, or null, throws here; the exception is
			// caught and 0 is returned.
			String model = emulation.substring(0, 5);

			if (model.equals("3390-") || model.equals("6588-") || model.equals("BL90-")) {
				cyl_cyl = 58;
			} else if (model.equals("3380-") || model.equals("6586-") || model.equals("NF80-")) {
				cyl_cyl = 48;
			}
			size_kb = size_cyl * nTRK * cyl_cyl;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size_kb;
	}
	public int getModelType() {
		// Returns the static model set by any instance's constructor.
		return model;
	}
	/*
	 * @return true：ミラーステータスが16のミラーが１つでも存在
	 * @return false：該当するミラーが存在しない
	 */
	public boolean hasActiveMirror(int jnlGrpIndex) {
		// True if any mirror of the group has raw status 16; the delta remapping is not applied
		// here. A missing group or null mirror list is caught as an exception and gives false.
		boolean flag = false;
		try {
			// ジャーナルグループ取得
			HURgetAllJNLGrps hurAllJNLGrpsData = cmnDC.getHurAllJNLGrpsData();
			HURget1JNLGrp g01 = (HURget1JNLGrp) hurAllJNLGrpsData.jnlGroups.get(jnlGrpIndex);
			for (Iterator p1 = g01.mirrors.iterator(); p1.hasNext();) {
				HURget1MID mid = (HURget1MID) p1.next();
				if (mid.status == 16) {
					flag = true;
					break;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	/*
	 * 自分専用のペアの情報を作成する
	 */
	public void makeOwnPairArray() {
		// Rebuilds pairArray from the current pair data. The list is cleared first, so a later
		// failure leaves it empty or partly filled rather than stale.
		try {

			// 全ペア情報取得
			HURgetPairs hurAllPairsData = cmnDC.getHurAllPairsData();
			pairArray.clear();

			for (Iterator all = hurAllPairsData.pairs.iterator(); all.hasNext();) {
			  	HURget1Pair allPair = (HURget1Pair) all.next();
				// ペア情報の無いものは追加しない
				if (allPair.status == 0) {
					System.out.println("[HUR] makeOwnPairArray(), status is SMPL!!");
					continue;
				}
				// pvol culdev is stored for pairKind 0 and svol culdev otherwise, unlike
				// getPairsOfJNLGrp, which also looks at intermix.
				if (allPair.pairKind == 0) {
					pairArray.add(new Integer(allPair.pvol.culdev));
				} else {
					pairArray.add(new Integer(allPair.svol.culdev));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public String getPortType(int port) {
		// Returns "" instead of null when the port class, the port entry or the type is
		// unavailable, so callers can call equals on it directly.
		String porttype = null;
        try {
      		RJDataPort dataPort = this.cmnDC.getPortClass();
      		if (dataPort != null) {
      			RJDataPortInf portInf  = dataPort.getPortInf(port);
           		if (portInf != null) {
           			porttype = portInf.getPortType();
           		} else {
           			System.out.println("[HUR] getPortType(), portInf = null");
           		}
           } else {
           		System.out.println("[HUR] getPortType(), dataPort = null");
           }
        } catch (Exception e) {
           	e.printStackTrace();
        }
        if (porttype == null)
			porttype = "";
		return porttype;
	}
    // Return Hostgoup name or iScsi
    public String getLunsGroupName(RJDataLUNSGrp group, int port) {
    	String name = null;
        try {
	     	if (group != null) {
	     		// iSCSI ports report the iSCSI target name; all other port types report the host
	     		// group nickname. A null group gives "".
	     		if (getPortType(port).equals("ISCSI"))
					name = group.getiSCSITarget();
				else
					name = group.getHostGroupNickName();
	     	}
        } catch(Exception e) {
           	e.printStackTrace();
        }
	    if (name == null)
	        name = "";
	    return name;
    }
	public int getMirrorStatus(int jnlGrpIndex, int mid) {
		// Returns the delta-adjusted mirror status, or 0 when the mirror does not exist.
		int ret = 0;
		try {
			// RMI1MIDEx取得
			HURget1MIDEx mirror = (HURget1MIDEx)getRMI1MID(jnlGrpIndex, mid);
			if (mirror != null) {
				ret = checkDeltaMirror(mirror.status, mirror.delta);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/*
	 * @return 指定ステータスのミラーのミラーID
	 * @return -1：指定ステータスのミラーが存在しない
	 */
	public int hasSpecifiedMirror(int jnlGrpIndex, int status) {
		// Compares the delta-adjusted status, so passing 256 or 512 finds mirrors remapped from
		// 64. It returns the first matching mirror ID, or -1 when there is none or on an
		// exception.
		int rmid = -1;
		try {
			// ジャーナルグループ取得
			HURgetAllJNLGrps hurAllJNLGrpsData = cmnDC.getHurAllJNLGrpsData();
			HURget1JNLGrp g01 = (HURget1JNLGrp) hurAllJNLGrpsData.jnlGroups.get(jnlGrpIndex);
			// ミラーが１つも存在しない場合
			if(g01.mirrors == null) {
				return rmid;
			}

			for (Iterator p1 = g01.mirrors.iterator(); p1.hasNext();) {
				HURget1MIDEx mid = (HURget1MIDEx) p1.next();
				if (checkDeltaMirror(mid.status, mid.delta) == status) {
					rmid = mid.mirrorID;
					break;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return rmid;
	}

	public int checkDeltaMirror(int status, int delta) {
		// status 64 is mapped to 256/512 by delta
 		if (((getSupportInfo() & 0x2000000) != 0x000000) && status == 64) {
			// Only status 64 is remapped, and only when supportInfo bit 0x2000000 is set: delta 1
			// gives 256 and delta 2 gives 512. Every other case returns the status unchanged.
			switch (delta) {
				case 0x01: status = 256; break;
				case 0x02: status = 512; break;
				default: break;
			}
		}

		return status;
	}

}
