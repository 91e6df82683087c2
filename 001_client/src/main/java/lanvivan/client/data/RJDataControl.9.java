package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.PPKgetKeyBasic;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PPKgetKeyDetailPartial;
import lanvivan.serverex.data.PPKgetKeyLicenseEx;
import lanvivan.serverex.data.PPKgetKeyLicenseExPartial;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.PPKretFile;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;

/**
 * Worker thread for RMI data requests. Each public request method raises the doing flag, clears
 * EndData and stores a request code under this object's lock, then calls notify(). Results are
 * read afterwards through the matching get...Data method.
 */
public class RJDataControl extends Thread {

    RJDataLPRControler m_LPRControler = null;

    RJDataRMI jDataRMI;
    public boolean EndData;
    int DataType;
    RJDataMng m_DataMng;
    RJDataApply DataApply;

    Integer iCode;
    Integer iErr;
    RJDataTrace ClientTrace;
    RJDataErrorInf DataErrorInf;
    RJDataControlDoing ControlDoing;
    ArrayList EndInfList;
    ArrayList EndInfList2;
    int iPathver;
    int iCULSEV;
    int iCVSver;
    DISKgetVersionInfoEx         VersionInfo;
    DISKgetDKCStatusInfo        DKCStatusInfo;
    DISKgetDKUStatusInfo        DKUStatusInfo;
    ArrayList DevHelthList2;
    RJDataStartParam m_RJDataStartParam;
    boolean m_StartOK;
    boolean m_VerOn;
    PPKgetPPKey[] m_getPPKey;
    PPKgetKeyLicenseEx m_getPPKeyLicense;
    RJDataPPKey m_DataPPKey;
    CheckRetObj m_CheckRetObj;
    CheckRetObj m_CheckRetObjEx;

    PPKgetKeyBasic m_getKeyBasic;
    PPKgetKeyDetail m_getKeyDetail;
    PPKgetKeyDetailPartial m_getKeyDetailPartial[];
    PPKgetKeyLicenseExPartial m_getKeyLicenseExPartial[];
    SetPPInstallChk m_setInstallChk;
    PPKgetKeyDetail m_getInstallResult;
    PPKgetKeyDetail m_setAvailableResult;
    PPKgetKeyDetail m_getAvailableResult;
    SetPPKFileInstall m_setFileInstall;
    PPKretFile m_getFileResult;
    

    // DKC/DKU status retrieval
    private void getDeviceHealt2RMI() {
        EndData = false;
        // Clearing first means a failed call leaves the list empty rather than holding the
        // previous DKC and DKU status.
        DevHelthList2.clear();
        ErrorInfInit2();
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getDKCDKUInfo();	// RMI処理呼び出し
        // Polls every 100 ms with no time limit. The loop ends only on the RMI end status or an
        // exception from sleep.
        while(!jDataRMI.getEndStatus()){
            // On an exception from sleep, EndInfList2 becomes [10, 7060]. The method then returns
            // without reading DataErrorInf or setting EndData.
            try{Thread.sleep(100);}catch(Exception e){
                    EndInfList2.clear();
                    iCode = new Integer(10);
                    iErr = new Integer(7060);
                    EndInfList2.add(iCode);
                    EndInfList2.add(iErr);
                    traceDC(1,"Exception");
                    ClientTrace.LogDataOutPut();
                    return;
        }
        }
        DataErrorInf = jDataRMI.getErrorInf();	// 戻り値取得
        if(DataErrorInf.iCode == 0){
            DKCStatusInfo = jDataRMI.getDKCDKUInfoData().dkc;
            DKUStatusInfo = jDataRMI.getDKCDKUInfoData().dku;
            // On success the list holds exactly two entries, DKC status at index 0 and DKU status
            // at index 1.
            DevHelthList2.add(DKCStatusInfo);
            DevHelthList2.add(DKUStatusInfo);
            EndData = true;
            return;
        }
        
        // エラー情報取得
        MakeErrorInf2();
        traceDC(1,"getDKCStatusInfo Error EndCode =" + DataErrorInf.iCode + "Error" + DataErrorInf.iError);
        ClientTrace.LogDataOutPut();
        EndData = true;
    }

    public ArrayList getDeviceHealth2hData(){
        return (DevHelthList2);
    }
    public ArrayList getEndStatus2(){
        return (EndInfList2);
    }
    
    public void setStartParam(ArrayList dnd){
        m_RJDataStartParam.setParam(dnd);
    }
    public RJDataStartParam getStartParamClass(){
        return(m_RJDataStartParam);
    }
    public void setDnDFlg(boolean dnd){
        m_RJDataStartParam.setDnDFlg(dnd);
    }
    public boolean isStartReady(){
        return(m_StartOK);
    }


    private boolean getHORCMRCFLDEVInfo(){

        ErrorInfInit();
        // GET_VERSION
        if(getVer()){
            traceDC(1,"LDEV Version : Base =" + iCULSEV + "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
            traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " + VersionInfo.nPathVersionMIBVersion);
            // Reload when either cached version differs from VersionInfo. LDEV and path data are
            // always rebuilt together, because CreatePath takes the LDEV class that CreateLDEV has
            // just built.
            if(iCULSEV != VersionInfo.nLDEVVersionMIBVersion || iPathver != VersionInfo.nPathVersionMIBVersion){
                LUNMgetAllLDEVInfoLongPartial CUAllLDEV[] = getCUAllLDEV();
                LUNMgetAllLUSEInfoEx LUSE[] = getLUSE();
                // Index 0 of EndInfList holds the end code. Any nonzero value after the LDEV and
                // LUSE fetches stops here with EndData set, before anything is rebuilt.
                if(((Integer)EndInfList.get(0)).intValue() != 0){
                    EndData = true;
                    return(false);
                }

                RMIWait();
                jDataRMI.getLPRControler();
                // If getLPRControler does not end normally, m_LPRControler keeps the controller
                // from an earlier call and CreateLDEV still runs with it. Only a null result from
                // a normal end aborts.
                if(RMIEndChk("getLPRControler")){
                    m_LPRControler = jDataRMI.getLPRControlerData();
                    if(m_LPRControler == null){
                        EndData = true;
                        return(false);
                    }
                }
                m_DataMng.CreateLDEV(CUAllLDEV, LUSE, m_LPRControler);
                // iCULSEV is recorded before the path fetch, so it stays updated even if the path
                // fetch below fails.
                iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                LUNMgetAllPathInfoLong AllPath[] = null;
                RMIWait();
                jDataRMI.getAllPortPath();
                if(RMIEndChk("getAllPortPath")){
                    AllPath = jDataRMI.getAllPortPathData();
                    m_DataMng.CreatePath(AllPath , m_DataMng.getLDEVClass());
                    // iPathver moves forward only when the path fetch ends normally. After a
                    // failed fetch the versions still differ, so the next call reloads both LDEV
                    // and path data.
                    iPathver = VersionInfo.nPathVersionMIBVersion;
                }
            }else if(!m_DataMng.IsDataOn(5) || !m_DataMng.IsDataOn(2)){
                LUNMgetAllLDEVInfoLongPartial CUAllLDEV[] = getCUAllLDEV();
                if(CUAllLDEV != null){
                    LUNMgetAllLUSEInfoEx LUSE[] = getLUSE();
                    if(((Integer)EndInfList.get(0)).intValue() != 0){
                        EndData = true;
                        return(false);
                    }

                    RMIWait();
                    jDataRMI.getLPRControler();
                    if(RMIEndChk("getLPRControler")){
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if(m_LPRControler == null){
                            EndData = true;
                            return(false);
                        }
                    }
                    m_DataMng.CreateLDEV(CUAllLDEV, LUSE, m_LPRControler);
                    iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                    LUNMgetAllPathInfoLong AllPath[] = null;
                    RMIWait();
                    jDataRMI.getAllPortPath();
                    if(RMIEndChk("getAllPortPath")){
                        AllPath = jDataRMI.getAllPortPathData();
                        m_DataMng.CreatePath(AllPath , m_DataMng.getLDEVClass());
                        iPathver = VersionInfo.nPathVersionMIBVersion;
                    }
                }
            }
        }
        // The result reflects only the end code in EndInfList. Matching versions with loaded data
        // return true after getVer alone.
        if(((Integer)EndInfList.get(0)).intValue() == 0){
            return(true);
        }
        return(false);
    }

    
    /**
     * Request code 210. The fields are written inside synchronized(this), so a thread waiting on
     * this object sees both EndData and DataType once it reacquires the lock after notify().
     */
    public void getPPKey(){
        // The doing flag is raised before the request is posted, and outside the lock.
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 210;
            notify();
        }
    }
    public void getPPKeyRMI(){
        RMIWait();
        jDataRMI.getPPKey();
        // EndData is set even when the call fails. m_getPPKey and m_DataPPKey then keep their
        // previous values, so getPPKeyData can return data from an earlier request, or null if
        // none succeeded.
        if(RMIEndChk("getPPKey")){
            m_getPPKey = jDataRMI.getPPKeyData();
            m_DataPPKey = new RJDataPPKey(m_getPPKey);
        }
        EndData = true;
    }
    public RJDataPPKey getPPKeyData(){
        return(m_DataPPKey);
    }

    public void getPPKeyLicense(){
		ControlDoing.SetDoing(true);
		synchronized (this){
			EndData = false;
			DataType = 211;
			notify();
		}
	}
	public void getPPKeyLicenseRMI(){
		RMIWait();	// RMI処理の終了待ち
		jDataRMI.getKeyLicense();	// RMI処理呼び出し
		// A failed call leaves m_getPPKeyLicense as it was.
		if(RMIEndChk("getKeyLicense")){	// 正常終了判定
			m_getPPKeyLicense = jDataRMI.getKeyLicenseData();
		}
		EndData = true;
	}
	public PPKgetKeyLicenseEx getPPKeyLicenseData(){
		return(m_getPPKeyLicense);
	}
    public boolean setPPKeyApplyData (int type, int attributes, String enableDate,
                                String disableDate){
        // Key Apply情報を設定
        if(!DataApply.setPPKeyApplyData(type, attributes, enableDate, disableDate)){
            return(false);
        }
        return(true);
    }
    public CheckRetObj getCheckRetObj(){
        return(m_CheckRetObj);
    }
    public CheckRetObj getCheckRetObjEx(){
        return(m_CheckRetObjEx);
    }
    
    public void getKeyBasic(){
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 1008;
            notify();
        }
    }
    /**
     * A failed call leaves m_getKeyBasic unchanged. getKeyBasicData returns null before the first
     * success and the last good result after a failure. The other key RMI methods below behave the
     * same way.
     */
    private void getKeyBasicRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyBasic();	// RMI処理呼び出し
        if(RMIEndChk("getKeyBasic")){	// 正常終了判定
            m_getKeyBasic = jDataRMI.getKeyBasicData();
        }
    }
    public PPKgetKeyBasic getKeyBasicData(){
        return(m_getKeyBasic);
    }

    public void getKeyDetail(){
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 1009;
            notify();
        }
    }
    private void getKeyDetailRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyDetail();	// RMI処理呼び出し
        if(RMIEndChk("getKeyDetail")){	// 正常終了判定
            m_getKeyDetail = jDataRMI.getKeyDetailData();
        }
    }
    public PPKgetKeyDetail getKeyDetailData(){
        return(m_getKeyDetail);
    }
    public void getKeyDetailPartial(){
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 1101;
            notify();
        }
    }
    private void getKeyDetailPartialRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyDetailPartial();	// RMI処理呼び出し
        if(RMIEndChk("getKeyDetailPartial")){	// 正常終了判定
            m_getKeyDetailPartial = jDataRMI.getKeyDetailPartialData();
        }
    }
    public PPKgetKeyDetailPartial[] getKeyDetailDataPartial(){
        return(m_getKeyDetailPartial);
    }
    public void getKeyLicenseExPartial(){
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 1102;
            notify();
        }
    }
    private void getKeyLicenseExPartialRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyLicenseExPartial();	// RMI処理呼び出し
        if(RMIEndChk("getKeyLicenseExPartial")){	// 正常終了判定
            m_getKeyLicenseExPartial = jDataRMI.getKeyLicenseExPartialData();
        }
    }
    public PPKgetKeyLicenseExPartial[] getKeyLicenseExPartialData(){
        return(m_getKeyLicenseExPartial);
    }
    
    public void getKeyInstallResult(SetPPInstallChk setInstallChk){
        ControlDoing.SetDoing(true);
        // The argument is stored before the synchronized block. Releasing the monitor after
        // notify() makes it visible to a thread that then takes the same lock to run
        // getKeyInstallResultRMI.
        m_setInstallChk = setInstallChk;
        synchronized (this){
            EndData = false;
            DataType = 1010;
            notify();
        }
    }
    private void getKeyInstallResultRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyInstallResult(m_setInstallChk);	// RMI処理呼び出し
        if(RMIEndChk("getKeyInstallResult")){	// 正常終了判定
            m_getInstallResult = jDataRMI.getKeyInstallResultData();
        }
    }
    public PPKgetKeyDetail getKeyInstallResultData(){
        return(m_getInstallResult);
    }

    public void getKeyAvailableResult(PPKgetKeyDetail setAvailableResult){
        ControlDoing.SetDoing(true);
        // Stored before posting, as in getKeyInstallResult, for use by getKeyAvailableResultRMI.
        m_setAvailableResult = setAvailableResult;
        synchronized (this){
            EndData = false;
            DataType = 1011;
            notify();
        }
    }
    private void getKeyAvailableResultRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyAvailableResult(m_setAvailableResult);	// RMI処理呼び出し
        if(RMIEndChk("getKeyAvailableResult")){	// 正常終了判定
            m_getAvailableResult = jDataRMI.getKeyAvailableResultData();
        }
    }
    public PPKgetKeyDetail getKeyAvailableResultData(){
        return(m_getAvailableResult);
    }
    
    public void getKeyFileResult(SetPPKFileInstall setFileInstall){
        ControlDoing.SetDoing(true);
        // Stored before posting, as in getKeyInstallResult, for use by getKeyFileResultRMI.
        m_setFileInstall = setFileInstall;
        synchronized (this){
            EndData = false;
            DataType = 1012;
            notify();
        }
    }
    private void getKeyFileResultRMI(){
        RMIWait();	// RMI処理の終了待ち
        jDataRMI.getKeyFileResult(m_setFileInstall);	// RMI処理呼び出し
        if(RMIEndChk("getKeyFileResult")){	// 正常終了判定
            m_getFileResult = jDataRMI.getKeyFileResultData();
        }
    }
    public PPKretFile getKeyFileResultData(){
        return(m_getFileResult);
    }
    
    
    // *****************************************
    // PG INFORMATION データ取得
    // *****************************************
    private void getPGInfoRMI(){
        
        ErrorInfInit();
        // *****************************************
        //     CVS情報取得
        // *****************************************
        if(m_VerOn){
            if(getVer()){
                traceDC(1,"CVS Version : Base =" + iCVSver + "    getVersion = " + VersionInfo.nCVSVersionMIBVersion);
                if(iCVSver != VersionInfo.nCVSVersionMIBVersion){
                    CVSgetAllVolInfoLong[] Vol = getAllVol();
                    CVSgetLDEVIDInfo[] LDEVID = getLDEVID();
                    CVSgetSSIDInfo SSIDInfo = getSSID();
                    
                    // LPRコントローラ設定
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if(RMIEndChk("getLPRControler")){
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if(m_LPRControler == null){
                            EndData = true;
                            return;
                        }
                    }
                    m_DataMng.CreateCVS(Vol, LDEVID, SSIDInfo, m_LPRControler);
                }else if(!m_DataMng.IsDataOn(0)){
                    CVSgetAllVolInfoLong[] Vol = getAllVol();
                    if(Vol != null){
                    	CVSgetLDEVIDInfo[] LDEVID = getLDEVID();
                    	CVSgetSSIDInfo SSIDInfo = getSSID();
                    	// LPRコントローラ設定
                    	RMIWait();
                    	jDataRMI.getLPRControler();
                    	if(RMIEndChk("getLPRControler")){
                        	m_LPRControler = jDataRMI.getLPRControlerData();
                        	if(m_LPRControler == null){
                            	EndData = true;
                            	return;
                        	}
                    	}
                    	m_DataMng.CreateCVS(Vol, LDEVID, SSIDInfo, m_LPRControler);
                    }
                }
                // iCVSver is taken whenever getVer succeeds. This includes the cases where the
                // IsDataOn(0) branch found the data already loaded or got a null volume list.
                iCVSver = VersionInfo.nCVSVersionMIBVersion;
            }
        }else{
            // Without a version check, iCVSver is not updated. The CVS data is built only when the
            // volume, LDEV ID and SSID results are all non-null.
            if(!m_DataMng.IsDataOn(0)){
                CVSgetAllVolInfoLong[] Vol = getAllVol();
                if(Vol != null){
                    CVSgetLDEVIDInfo[] LDEVID = getLDEVID();
                    if(LDEVID != null){
                    	CVSgetSSIDInfo SSIDInfo = getSSID();
                    	if(SSIDInfo != null){
                        	RMIWait();
                        	jDataRMI.getLPRControler();
                        	if(RMIEndChk("getLPRControler")){
	                            m_LPRControler = jDataRMI.getLPRControlerData();
	                            if(m_LPRControler == null){
	                                EndData = true;
	                                return;
	                            }
                        	}
                        	m_DataMng.CreateCVS(Vol, LDEVID, SSIDInfo, m_LPRControler);
                    	}
                    }
                }
            }
        }
        // The LDEV and path phase runs only when the CVS phase left DataErrorInf.iCode at 0.
        // Otherwise the method ends with only m_VerOn and EndData set.
        if(DataErrorInf.iCode == 0){
            // *****************************************
            //     LDEV・PATH情報取得
            // *****************************************
            if(m_VerOn){
                if(getVer()){
                    traceDC(1,"LDEV Version : Base =" + iCULSEV + "    getVersion = " +VersionInfo.nLDEVVersionMIBVersion);
                    traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " +VersionInfo.nPathVersionMIBVersion);
                    if(iCULSEV != VersionInfo.nLDEVVersionMIBVersion
                            || iPathver != VersionInfo.nPathVersionMIBVersion){
                        LUNMgetAllLDEVInfoLongPartial CUAllLDEV[] = getCUAllLDEV();
                        LUNMgetAllLUSEInfoEx LUSE[] = getLUSE();
                        if(((Integer)EndInfList.get(0)).intValue() != 0){
                            EndData = true;
                            return;
                        }
                        RMIWait();
                        jDataRMI.getLPRControler();
                        if(RMIEndChk("getLPRControler")){
                            m_LPRControler = jDataRMI.getLPRControlerData();
                            if(m_LPRControler == null){
                                EndData = true;
                                return;
                            }
                        }
                        m_DataMng.CreateLDEV(CUAllLDEV, LUSE, m_LPRControler);
                        iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                        LUNMgetAllPathInfoLong AllPath[] = null;
                        RMIWait();
                        jDataRMI.getAllPortPath();
                        if(RMIEndChk("getAllPortPath")){
                            AllPath = jDataRMI.getAllPortPathData();
                            m_DataMng.CreatePath(AllPath , m_DataMng.getLDEVClass());
                            iPathver = VersionInfo.nPathVersionMIBVersion;
                        }
                    }else if(!m_DataMng.IsDataOn(5) || !m_DataMng.IsDataOn(2)){
                        LUNMgetAllLDEVInfoLongPartial CUAllLDEV[] = getCUAllLDEV();
                        if(CUAllLDEV != null){
                            LUNMgetAllLUSEInfoEx LUSE[] = getLUSE();
                            if(((Integer)EndInfList.get(0)).intValue() != 0){
                                EndData = true;
                                return;
                            }
                            RMIWait();
                            jDataRMI.getLPRControler();
                            if(RMIEndChk("getLPRControler")){
                                m_LPRControler = jDataRMI.getLPRControlerData();
                                if(m_LPRControler == null){
                                    EndData = true;
                                    return;
                                }
                            }
                            m_DataMng.CreateLDEV(CUAllLDEV, LUSE, m_LPRControler);
                            iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                            LUNMgetAllPathInfoLong AllPath[] = null;
                            RMIWait();
                            jDataRMI.getAllPortPath();
                            if(RMIEndChk("getAllPortPath")){
                                AllPath = jDataRMI.getAllPortPathData();
                                m_DataMng.CreatePath(AllPath , m_DataMng.getLDEVClass());
                                iPathver = VersionInfo.nPathVersionMIBVersion;
                            }
                        }
                    }
                }
            }else if(!m_DataMng.IsDataOn(5) || !m_DataMng.IsDataOn(2)){
                LUNMgetAllLDEVInfoLongPartial CUAllLDEV[] = getCUAllLDEV();
                if(CUAllLDEV != null){
                    LUNMgetAllLUSEInfoEx LUSE[] = getLUSE();
                    if(((Integer)EndInfList.get(0)).intValue() != 0){
                        EndData = true;
                        return;
                    }
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if(RMIEndChk("getLPRControler")){
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if(m_LPRControler == null){
                            EndData = true;
                            return;
                        }
                    }
                    m_DataMng.CreateLDEV(CUAllLDEV, LUSE, m_LPRControler);
                    iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                    LUNMgetAllPathInfoLong AllPath[] = null;
                    RMIWait();
                    jDataRMI.getAllPortPath();
                    if(RMIEndChk("getAllPortPath")){
                        AllPath = jDataRMI.getAllPortPathData();
                        m_DataMng.CreatePath(AllPath , m_DataMng.getLDEVClass());
                        iPathver = VersionInfo.nPathVersionMIBVersion;
                    }
                }
            }
        }
        // From now on, CVS, LDEV and path reloads are decided by version comparison. The first
        // call, with m_VerOn false, loads only data sets that are not on yet.
        m_VerOn = true;
        EndData = true;
    }

    /**
     * The backup copies element references into the emptied backup lists, so later adds and
     * removes on SetList and DelList do not change it. The elements themselves are shared, not
     * copied.
     */
    public void APCustom_backupSetList(){     
        DataApply.SetList_BAK.clear();
        DataApply.DelList_BAK.clear();
        for (int i = 0; i < DataApply.SetList.size(); i++)
        {
            DataApply.SetList_BAK.add(DataApply.SetList.get(i));
        }
        for (int i = 0; i < DataApply.DelList.size(); i++)
        {
            DataApply.DelList_BAK.add(DataApply.DelList.get(i));
        }
    }
    
    /**
     * Restore rebuilds the live lists in place, so holders of the lists from getApplyData and
     * getApplyData2 see the restored contents. The backup is left intact, so restoring can be
     * repeated until APCustom_clearBackupSetList.
     */
    public void APCustom_restoreSetList(){     
        DataApply.SetList.clear();
        DataApply.DelList.clear();
        for (int i = 0; i < DataApply.SetList_BAK.size(); i++)
        {
            DataApply.SetList.add(DataApply.SetList_BAK.get(i));
        }
        for (int i = 0; i < DataApply.DelList_BAK.size(); i++)
        {
            DataApply.DelList.add(DataApply.DelList_BAK.get(i));
        }
    }
    
    public void APCustom_clearBackupSetList(){     
        DataApply.SetList_BAK.clear();
        DataApply.DelList_BAK.clear();
    }
    
    public int APCustom_getSetListCounts(){
        return DataApply.SetList.size();
    }
    
    /**
     * Counts DelList, not SetList.
     */
    public int APCustom_getSetListCounts2(){
        return DataApply.DelList.size();
    }
    
    /**
     * Returns the live list, not a copy. Changes made by the caller change DataApply.SetList.
     */
    public ArrayList getApplyData(){
        return(DataApply.SetList);
    }
    public ArrayList getApplyData2(){
        return(DataApply.DelList);
    }
    /**
     * DelList2 is not covered by the backup and restore methods.
     */
    public ArrayList getApplyData3(){
        return(DataApply.DelList2);
    }
    /**
     * A null list is only traced, and the current SetList stays. A non-null list is used directly,
     * so later changes by the caller show in the apply data and replace what a restore rebuilds in
     * place.
     */
    public void setApplyData(ArrayList data){
        if(data != null){
            DataApply.SetList = data;
        }else{
            traceDC("setApplyData():Null!!");
        }
    }
    /**
     * Same rule as setApplyData, for DelList.
     */
    public void setApplyData2(ArrayList data){
        if(data != null){
            DataApply.DelList = data;
        }else{
            traceDC("setApplyDataEx():Null!!");
        }
    }

    /**
     * Request code 230, posted the same way as getPPKey.
     */
    public void getAliasLDEV(){
        ControlDoing.SetDoing(true);
        synchronized (this){
            EndData = false;
            DataType = 230;
            notify();
        }
    }
}
