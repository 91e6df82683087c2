package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;

public class RJDataControl extends Thread
{
	RJDataLPRControler m_LPRControler = null;

	RJDataRMI jDataRMI = null;

	/**
	 * Set to true at the end of each fetch run, including the early returns.
	 */
	public boolean EndData;


	//DataControlContoroler +++++++++++++++++++++++++++++++++++++
	/**
	 * Data manager
	 */
	RJDataMng m_DataMng;

	/**
	 * Data check
	 */
	RJDataCheck DataChk;
	/**
	 * Apply data
	 */
	RJDataApply DataApply;
	/**
	 * LDEV option data
	 */
	RJDataLDEVOption m_DataLDEVOption;

	/**
	 * Changed table
	 */
	int ChgTbl;

	/**
	 * Error Code Data List
	 * Integer
	 * 0 :  iCode  -> 0 : Success
	 * 1 :  iErr   -> Error Code
	 */
	ArrayList EndInfList;

	Integer iCode,iErr;
	RJDataTrace ClientTrace;
	
    //KeepViewmode//
	int iViewModify;
    //KeepViewmodeend//
   
	//Error +++++++
	RJDataErrorInf DataErrorInf;
	/**
	 * Set only at the very end of ThreadStop.
	 */
	boolean bStop = false;

	RJDataControlDoing ControlDoing;

	private int iProg;
    
    /**
     * These are the versions of the data last loaded; they are compared with VersionInfo to decide
     * whether to reload.
     */
    int iPathver;
    int iCULSEV;
    int iCVSver;
    int iDCRver;

    boolean StopRun;

	Object m_Apply2Obj;

	DISKgetVersionInfoEx VersionInfo;
    /**
     * The last value from getCVSEnd; 0 means the CVS apply check kept the doing state set.
     */
    int CVSEndFlg;

	/**
	 * False until a getCVRUN or getCULDEVRUN run reaches its end; after that, both methods compare
	 * versions.
	 */
	boolean m_VerOn;
    ArrayList m_SetComDVList;


/**
 * Reloads the LDEV and path data when the versions changed or the data is missing.
 **/
    private void PortPathInfo()
	{
		ErrorInfInit();

		LUNMgetAllLDEVInfoLongPartial[] LoneCU = null;
		LUNMgetAllLUSEInfoEx[] LoneLUSE = null;
		LUNMgetAllPathInfoLong[] m_DATA = null;


		if (getVer())
        {
			traceDC(1,"LDEV Version : Base =" + iCULSEV  + "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
            traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " + VersionInfo.nPathVersionMIBVersion);


    		if ( iCULSEV  == VersionInfo.nLDEVVersionMIBVersion &&
    			 iPathver == VersionInfo.nPathVersionMIBVersion	)
    		{
    			// The versions are unchanged, so data is reloaded only when data set 5 or data set
    			// 2 is not on.
    			if(!(m_DataMng.IsDataOn(5) && m_DataMng.IsDataOn(2)))
    			{
                    LoneCU = getCUAllLDEV();
    				if (LoneCU != null)
                    {
                        LoneLUSE = getLUSE();
                        // Entry 0 of EndInfList is the end code left by the fetches above; any
                        // non-zero code stops the run before CreateLDEV and leaves both versions
                        // unchanged, so the next call tries again.
                        if(((Integer)EndInfList.get(0)).intValue() != 0)
                        {
							EndData = true;
							return;
                        }

                        RMIWait();
            			jDataRMI.getLPRControler();
            			// If this call does not end normally, m_LPRControler keeps the value from
            			// an earlier fetch (null if there was none) and CreateLDEV gets that
            			// value.
            			if (RMIEndChk("getLPRControler"))
            			{
            			    m_LPRControler = jDataRMI.getLPRControlerData();
            			    if(m_LPRControler == null)
            			    {
            			    	EndData = true;
								return;
            			    }
            			}

    					m_DataMng.CreateLDEV(LoneCU, LoneLUSE,m_LPRControler);
						Object obj = null;
						iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
						RMIWait();
						jDataRMI.getAllPortPath();
						if (RMIEndChk("getAllPortPath"))
						{
							m_DATA = jDataRMI.getAllPortPathData();
							// CreateLDEV must run first, because CreatePath links the paths to the
							// LDEV data it built, which is read back through getLDEVClass.
							m_DataMng.CreatePath(m_DATA, m_DataMng.getLDEVClass());
							// The path version is taken only when the path fetch ended normally;
							// otherwise the old value stays, the versions differ on the next call,
							// and LDEV and path data are both reloaded.
							iPathver =  VersionInfo.nPathVersionMIBVersion;
						}
                   }
                }

    		}
    		else
    		{
                // The versions differ, so data is always reloaded; getLUSE runs even when
                // getCUAllLDEV returned null, and the end-code check below decides whether to go
                // on.
                LoneCU = getCUAllLDEV();
                LoneLUSE = getLUSE();
                if(((Integer)EndInfList.get(0)).intValue() != 0)
                {
					EndData = true;
					return;
                }

                RMIWait();
    			jDataRMI.getLPRControler();
    			if (RMIEndChk("getLPRControler"))
    			{
    				m_LPRControler = jDataRMI.getLPRControlerData();
    				if(m_LPRControler == null)
    				{
		    	      	EndData = true;
						return;
    				}
    			}
    	      	m_DataMng.CreateLDEV(LoneCU,LoneLUSE,m_LPRControler);

				iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

				Object obj = null;
				
				RMIWait();
				jDataRMI.getAllPortPath();
				if (RMIEndChk("getAllPortPath"))
				{   
		        	m_DATA = jDataRMI.getAllPortPathData();
		        	m_DataMng.CreatePath(m_DATA, m_DataMng.getLDEVClass());
		        	iPathver =  VersionInfo.nPathVersionMIBVersion;
				}

    		}
        }

		// EndData marks that the run has finished; it is set on every exit path, including when
		// getVer fails.
		EndData = true;
 	}

    private void Apply()
    {
		ErrorInfInit();

		// Both conversions run before ApplyDataCheck, so the check sees the converted apply list.
		DataApply.convertPAVApplyData();
		convertComDev();//CommunicationDevice

	  	if(ApplyDataCheck()) {
	      	RMIWait();

	      	// The set list is backed up before the apply request is sent.
	      	APCustom_backupSetList();

	      	jDataRMI.ApplyStart(DataApply.ApplyList);

	      	traceDC(1,"Apply Start");

			// This polls every 2 s until the remote side reports the end, with no time limit; an
			// interrupted sleep is logged and polling goes on.
			while (true)
			{
				if  (jDataRMI.getEndStatus())
				{
					break;
				}
				try
				{
					Thread.sleep(2000);
				}
				catch (Exception ex)
				{
							EndInfList.clear();
							new Integer(10);
							new Integer(7060);
							EndInfList.add(iCode);
							EndInfList.add(iErr);
							traceDC(1,"Apply Error EndCode =4Error0");
							traceDC(1,"Exception");
							ClientTrace.LogDataOutPut();
				}
			}
			if (jDataRMI.getEndStatus())
	        {
	            DataErrorInf = jDataRMI.getErrorInf();
	            if(DataErrorInf.iCode == 0) {
	                traceDC(1,"Apply Normal End");
	            }
	            else
	            {
	                //Error
	                MakeErrorInf();
	                traceDC(1,"Apply Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
	                ClientTrace.LogDataOutPut();
	                //DataMNG input
	                AllDataChange();
	            }
	        }
	    }
	    // This runs whether or not ApplyDataCheck passed, so the set-on flags never outlast an
	    // apply attempt.
	    m_DataMng.clearSetOnFlg();
	}
    
    /**
     * This sends DataApply.ApplyList like Apply, but without the PAV and communication-device
     * conversions, polls every 100 ms and keeps the result in m_Apply2Obj.
     */
    private void Apply2RMI()
    {
		ErrorInfInit();


	  if(ApplyDataCheck()) {
	      RMIWait();

	      APCustom_backupSetList();

	      jDataRMI.Apply2Start(DataApply.ApplyList);


	      traceDC(1,"Apply2 Start");

	      while (true)
	      {
	          if  (jDataRMI.getEndStatus())
	          {
	              break;
	          }
	          try
	          {
	              Thread.sleep(100);
	          }
		      catch (Exception ex)
	          {
				EndInfList.clear();
				new Integer(10);
				new Integer(7060);
				EndInfList.add(iCode);
				EndInfList.add(iErr);
				traceDC(1,"Apply Error EndCode =4Error0");
				traceDC(1,"Exception");
				ClientTrace.LogDataOutPut();
	          }
	      }
	      if (jDataRMI.getEndStatus())
	      {
	          DataErrorInf = jDataRMI.getErrorInf();
	          if(DataErrorInf.iCode == 0) {
                  // m_Apply2Obj is replaced only on success; after an error it still holds the
                  // previous result.
                  m_Apply2Obj = jDataRMI.getApply2Data();
	              traceDC(1,"Apply Normal End");
	          }
	          else
	          {
	              //Error
	              MakeErrorInf();
	              traceDC(1,"Apply Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
	              ClientTrace.LogDataOutPut();
	              //DataMNG input
	              AllDataChange();
	          }
	      }
	  }
	  m_DataMng.clearSetOnFlg();
	}

    private void Refresh()
    {
		ErrorInfInit();

        // Local pending state is dropped before the remote refresh starts, so it is gone even if
        // the refresh then fails: ChgTbl goes back to 0, and the apply data and the
        // communication-device list are cleared.
        m_DataMng.Refresh();
        ChgTbl = 0;
        DataApply.DeleteData();
        m_SetComDVList.clear();//CommunicationDevice

        traceDC(1,"Refresh Start");

		traceDC(1,"Refresh RMI Wait Start");
		traceDC(1,"Refresh RMI Wait End");

		RMIWait();
	    // The kept view mode is passed to the remote refresh.
	    jDataRMI.RefreshStart(iViewModify);
   	    while (true)
        {
        	if  (jDataRMI.getEndStatus())
        	{
            	break;
        	}
	        try
	        {
	            Thread.sleep(100);
	        }
    		catch (Exception ex)
            {
				new Integer(10);
				new Integer(7060);
				EndInfList.add(iCode);
				EndInfList.add(iErr);
				traceDC(1,"Refresh Error EndCode =4Error0");
			 	ClientTrace.LogDataOutPut();
			}
		}
		if (jDataRMI.getEndStatus())
    	{
            traceDC(1,"Refresh Normal End");

        	DataErrorInf = jDataRMI.getErrorInf();
        	if(DataErrorInf.iCode != 0)
			{
				MakeErrorInf();
				traceDC(1,"Refresh Error EndCode =" + iCode + "Error" + iErr);
				ClientTrace.LogDataOutPut();
        	}
			else
			{
	            traceDC(1,"Refresh Normal End");
	        }

    	}

	}


	/**
	 * This stops the trace thread, then the RMI thread, then releases the data objects; the loop
	 * takes the values 0 to 2, and only 0 and 2 have work.
	 */
	private void ThreadStop() {

		for(int loop = 0; loop < 3; loop++ ) {

			switch (loop) {
				case 0:       		// trace thread

                    if( ClientTrace != null ) {
					    traceDC("ClientTrace Thread End Start");
			            ClientTrace.SetStopping();

					// This waits without limit, in 5 ms steps, until the trace thread reports that
					// it has stopped; an interrupt only repeats the check.
					while (true)
					{
						try
						{
							if (ClientTrace.GetStopping() != true)
							{
								Thread.sleep(5);		// wait for 5 mSec
							}
							else break;
                    	}
                    	catch (InterruptedException exIntrpt) {;}

					}
                    }
        			traceDC("ClientTrace Thread End End");
				    break;

				case 2:		// RMI thread
                    if ( jDataRMI != null )
					{
                        traceDC("jDataRMI Thread End Start");
						// RMIWait comes before setStopping, as it does before every other jDataRMI
						// request.
						RMIWait();
						jDataRMI.setStopping();
						// waits once unless the sleep is interrupted
						while (jDataRMI.getStopping() != true)
						{
							try
							{
								Thread.sleep(5);		// wait for 5 mSec
				    		}
            				catch (InterruptedException exIntrpt)
            				{
            					continue;
            				}
							break;
						}
        				traceDC("jDataRMI Thread End End");
					}
					break;
				default:
					break;
			} // switch
		} // for

		//DataMNG Clear
		if(m_DataMng != null)
        {
	        m_DataMng.releaseDCDatas();
        }
		if(m_DataLDEVOption != null)
        {
			m_DataLDEVOption.releaseHash();
		}
		// The references are dropped after the release calls; StopRun and bStop are set last, so
		// once they are true the data has already been released.
		m_DataMng = null;
    	DataChk = null;
    	DataApply = null;
    	m_DataLDEVOption = null;


		System.out.println("Clear Datacontrol's data.");
		StopRun = true;

		bStop = true;
	}

	/**
	 * progInfo Data Get Start
	 * RemoteI/F Start
	 * EndStatus
	 * ErrorStatus
	 * Error code/err data SET
	 ***/
    private void ProgInfo()
    {
		ErrorInfInit();

        traceDC(1,"getProgInfo Start");

		RMIWait();
   		jDataRMI.getProgInfo();
        while (true)
        {
            if  (jDataRMI.getEndStatus())
            {
                break;
            }
            try
            {
                Thread.sleep(100);
            }
            catch (Exception ex)
            {
                EndInfList.clear();
                new Integer(10);
                new Integer(7060);
                EndInfList.add(iCode);
                EndInfList.add(iErr);
                traceDC(1,"getProgInfo Error EndCode =4Error0");
                ClientTrace.LogDataOutPut();
            }
        }
    	DataErrorInf = jDataRMI.getErrorInf();
    	if(DataErrorInf.iCode == 0)
        {
            traceDC(1,"getProgData Normal End");
      		// iProg changes only on success; after an error it keeps its last value.
      		iProg = jDataRMI.getProgData();
        }
		else
        {
			MakeErrorInf();
            // Error code 1 leaves the doing state as it is; any other error code clears it.
            if (DataErrorInf.iCode != 1)
            {
			    ControlDoing.SetDoingEx(false);
            }
			traceDC(1,"getProgData Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
            ClientTrace.LogDataOutPut();
       	}
        EndData = true;
	}

    private void getCVRUN()
    {

		ErrorInfInit();

		CVSgetAllVolInfoLong[] LoneCVS = null;
		CVSgetLDEVIDInfo[] LoneLDEVID = null;
		CVSgetSSIDInfo NoneSSID = null;
		// Until one run reaches the end of this method or of getCULDEVRUN, no version is compared
		// and data is loaded only when data set 0 is not on.
		if(m_VerOn)
        {
            if(getVer())
            {
                traceDC(1,"CVS Version : Base =" + iCVSver + "    getVersion = " + VersionInfo.nCVSVersionMIBVersion);
                if(iCVSver !=  VersionInfo.nCVSVersionMIBVersion)
                {

                    LoneCVS = getAllVol();
                    LoneLDEVID = getLDEVID();
                    NoneSSID = getSSID();

      				RMIWait();
   					jDataRMI.getLPRControler();
    				if (RMIEndChk("getLPRControler"))
					{
    					m_LPRControler = jDataRMI.getLPRControlerData();
    					if(m_LPRControler == null)
    					{
		    	      		// Returning here leaves iCVSver and m_VerOn unchanged, so the next run
		    	      		// starts over.
		    	      		EndData = true;
							return;
    					}
    				}

                    m_DataMng.CreateCVS(LoneCVS,LoneLDEVID,NoneSSID,m_LPRControler);
                }
                else
                {
                    if(!m_DataMng.IsDataOn(0))
                    {
                        LoneCVS = getAllVol();
						if (LoneCVS != null)
                        {
                            LoneLDEVID = getLDEVID();
                            NoneSSID = getSSID();

                            RMIWait();
		                    jDataRMI.getLPRControler();
    		                if (RMIEndChk("getLPRControler"))
							{
    		                    m_LPRControler = jDataRMI.getLPRControlerData();
    		                    if(m_LPRControler == null)
    		                    {
    		                    	EndData = true;
									return;
    		                    }
	    	                }

                            m_DataMng.CreateCVS(LoneCVS,LoneLDEVID,NoneSSID,m_LPRControler);
                        }
                    }
                }

                // The CVS version is recorded whenever getVer succeeded, also when the data was
                // already present and nothing was fetched.
                iCVSver = VersionInfo.nCVSVersionMIBVersion;
            }
        }
        else
        {
            if(!m_DataMng.IsDataOn(0))
            {
                LoneCVS = getAllVol();
                if (LoneCVS != null)
                {
                    LoneLDEVID = getLDEVID();
                    // On this path every fetch is checked, and the first null result skips
                    // CreateCVS.
                    if (LoneLDEVID != null)
    	            {
	                    NoneSSID = getSSID();

	                    if (NoneSSID != null)
	                    {
		                    RMIWait();
		                    jDataRMI.getLPRControler();
		                    if (RMIEndChk("getLPRControler"))
							{
		                    	m_LPRControler = jDataRMI.getLPRControlerData();
		                    	if(m_LPRControler == null)
		                    	{
		                       	 	EndData = true;
									return;
		                    	}
		                    }
		                    m_DataMng.CreateCVS(LoneCVS,LoneLDEVID,NoneSSID,m_LPRControler);
	                    }
                	}
                }
            }
        }

		m_VerOn = true;
        EndData = true;
    }

    private void getDCRRUN()
    {

		ErrorInfInit();


		DCRgetAllDCRInfo[] LoneDCR = null;
		DCRgetDCRCacheInfoPartialEx DcrCache = null;

		// Unlike the CVS and LDEV runs, the DCR version is compared on every run, with no m_VerOn
		// stage.
		if(getVer())
        {
            traceDC(1,"DCR Version : Base =" + iDCRver + "    getVersion = " + VersionInfo.nDCRVersionMIBVersion);
            if(iDCRver !=  VersionInfo.nDCRVersionMIBVersion)
            {

		        DcrCache = getDCRCacheInfo();

		        if(DcrCache != null)
		        {
                    LoneDCR = getAllDCR();

                    RMIWait();
                    jDataRMI.getLPRControler();
    		        if (RMIEndChk("getLPRControler"))
					{
    		            m_LPRControler = jDataRMI.getLPRControlerData();
    		            if(m_LPRControler == null)
    		            {
    		            	EndData = true;
							return;
    		            }
	                }

                    m_DataMng.CreateDCR(DcrCache,LoneDCR,m_LPRControler);
		        }
            }
            else
            {
                if(!m_DataMng.IsDataOn(1))
                {
		            DcrCache = getDCRCacheInfo();

	                if(DcrCache != null)
	                {
	                    LoneDCR = getAllDCR();

		                RMIWait();
			            jDataRMI.getLPRControler();
                    	if (RMIEndChk("getLPRControler"))
						{
					        m_LPRControler = jDataRMI.getLPRControlerData();
					        if(m_LPRControler == null)
					        {
					        	EndData = true;
								return;
					        }
               		    }

		                m_DataMng.CreateDCR(DcrCache,LoneDCR,m_LPRControler);
                    }
		        }
            }
            // iDCRver is taken even when getDCRCacheInfo returned null; the DCR data is then
            // fetched again only when the version changes or data set 1 is not on.
            iDCRver = VersionInfo.nDCRVersionMIBVersion;
        }
        EndData = true;
    }

    /**
     * Once m_VerOn is set, this follows the same reload rules as PortPathInfo; before that,
     * versions are not compared and data is loaded only when data set 5 or data set 2 is not on.
     */
    private void getCULDEVRUN()
    {

		ErrorInfInit();


		LUNMgetAllLDEVInfoLongPartial[] LoneCU = null;
		LUNMgetAllLUSEInfoEx[] LoneLUSE = null;
		LUNMgetAllPathInfoLong[] m_DATA = null;

		if(m_VerOn)
        {
            if(getVer())
            {
                traceDC(1,"LDEV Version : Base =" + iCULSEV + "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
                traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " + VersionInfo.nPathVersionMIBVersion);
                if ( iCULSEV  == VersionInfo.nLDEVVersionMIBVersion &&
                	 iPathver == VersionInfo.nPathVersionMIBVersion	)
                {
                    if(!(m_DataMng.IsDataOn(5) && m_DataMng.IsDataOn(2)))
                    {
                        LoneCU = getCUAllLDEV();
						if (LoneCU != null)
                        {
                            LoneLUSE = getLUSE();
                            if(((Integer)EndInfList.get(0)).intValue() != 0)
                            {
    					    	EndData = true;
							    return;
                            }
                            RMIWait();
		                    jDataRMI.getLPRControler();
    		                if (RMIEndChk("getLPRControler"))
							{
    		                    m_LPRControler = jDataRMI.getLPRControlerData();
    		                    if(m_LPRControler == null)
    		                    {
      								EndData = true;
    								return;
    		                    }
	    	                }

    					    m_DataMng.CreateLDEV(LoneCU,LoneLUSE,m_LPRControler);
							iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
							Object obj = null;

    						RMIWait();
    						jDataRMI.getAllPortPath();
    						if (RMIEndChk("getAllPortPath"))
							{
    		                    m_DATA = jDataRMI.getAllPortPathData();
    			                m_DataMng.CreatePath(m_DATA, m_DataMng.getLDEVClass());
    			                iPathver =  VersionInfo.nPathVersionMIBVersion;
    						}
                        }
                    }
                }
                else
                {
                    LoneCU = getCUAllLDEV();
                    LoneLUSE = getLUSE();
                    if(((Integer)EndInfList.get(0)).intValue() != 0)
                    {
    				    EndData = true;
					    return;
                    }
                    RMIWait();
	                jDataRMI.getLPRControler();
    	            if (RMIEndChk("getLPRControler"))
					{
    	                m_LPRControler = jDataRMI.getLPRControlerData();
    	                if(m_LPRControler == null)
    	                {
     						EndData = true;
							return;
    	                }
	                }

    	            m_DataMng.CreateLDEV(LoneCU,LoneLUSE,m_LPRControler);
					iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
					Object obj = null;

                    RMIWait();
                    jDataRMI.getAllPortPath();
    		        if (RMIEndChk("getAllPortPath"))
					{
    	        	    m_DATA = jDataRMI.getAllPortPathData();
    		            m_DataMng.CreatePath(m_DATA, m_DataMng.getLDEVClass());
    		            iPathver =  VersionInfo.nPathVersionMIBVersion;
					}
                }
            }
        }
        else
        {
            if(!(m_DataMng.IsDataOn(5) && m_DataMng.IsDataOn(2)))
            {
                LoneCU = getCUAllLDEV();
                if (LoneCU != null)
                {
                    LoneLUSE = getLUSE();
                    if(((Integer)EndInfList.get(0)).intValue() != 0)
                    {
				    	EndData = true;
						return;
                    }
                    RMIWait();
                    jDataRMI.getLPRControler();
    	            if (RMIEndChk("getLPRControler"))
					{
    	                m_LPRControler = jDataRMI.getLPRControlerData();
    	                if(m_LPRControler == null)
    	                {
		    	      		EndData = true;
							return;
    	                }
                    }

				    m_DataMng.CreateLDEV(LoneCU,LoneLUSE,m_LPRControler);
					iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
					Object obj = null;

                    RMIWait();
    		        jDataRMI.getAllPortPath();
    	            if (RMIEndChk("getAllPortPath"))
					{
                        m_DATA = jDataRMI.getAllPortPathData();
                        m_DataMng.CreatePath(m_DATA, m_DataMng.getLDEVClass());
    	                iPathver =  VersionInfo.nPathVersionMIBVersion;
					}
                }
            }
        }
		m_VerOn = true;
		EndData = true;
    }

    private void CVSApplyStartRMI()
    {
		ErrorInfInit();


	  if(ApplyDataCheck())
      {
	      RMIWait();

	      APCustom_backupSetList();

	      // The doing state is set before the apply is sent; here it is cleared only on an error
	      // code, and otherwise it stays set for CVSApplyEndCheckRMI to end.
	      ControlDoing.SetDoingEx(true);
	      jDataRMI.CVSApplyStart(DataApply.ApplyList);

	      traceDC(1,"Apply Start");

	      while (true)
	      {
	          if  (jDataRMI.getEndStatus())
	          {
	              break;
	          }
	          try
	          {
	              Thread.sleep(100);
	          }
		      catch (Exception ex)
	          {
				EndInfList.clear();
				new Integer(10);
				new Integer(7060);
				EndInfList.add(iCode);
				EndInfList.add(iErr);
				traceDC(1,"Apply Error EndCode =4Error0");
				traceDC(1,"Exception");
				ClientTrace.LogDataOutPut();
	          }
	      }
	      if (jDataRMI.getEndStatus())
	      {
	          DataErrorInf = jDataRMI.getErrorInf();
	          if(DataErrorInf.iCode == 0) {
	              traceDC(1,"Apply Normal End");
	          }
	          else
	          {
	                ControlDoing.SetDoingEx(false);

				  //Error
	              MakeErrorInf();
	              traceDC(1,"Apply Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
	              ClientTrace.LogDataOutPut();
	          }
	      }
	  }

	}

    private void CVSApplyEndCheckRMI()
    {
        RMIWait();
        jDataRMI.CVSApplyEndCheck();
        traceDC(1,"CVS End Start");
        while (true)
        {
            if  (jDataRMI.getEndStatus())
            {
                break;
            }
            try
            {
                Thread.sleep(100);
            }
            catch (Exception ex)
            {
                EndInfList.clear();
                new Integer(10);
                new Integer(7060);
                EndInfList.add(iCode);
                EndInfList.add(iErr);
                traceDC(1,"CVS End Error EndCode =4Error0");
                traceDC(1,"Exception");
                ClientTrace.LogDataOutPut();
            }
        }
        if (jDataRMI.getEndStatus())
        {
            DataErrorInf = jDataRMI.getErrorInf();
            if(DataErrorInf.iCode == 0) {
                CVSEndFlg = jDataRMI.getCVSEnd();
                // A CVSEnd value of 0 keeps the doing state set; any other value clears it.
                if(CVSEndFlg != 0 ) {
                    ControlDoing.SetDoingEx(false);
                }

                traceDC(1,"CVS End Normal End");
            }
            else
            {
                ControlDoing.SetDoingEx(false);
                //Error
                MakeErrorInf();
                traceDC(1,"CVS End Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
                ClientTrace.LogDataOutPut();
            }
        }
        EndData = true;
    }


}
