package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.DKCgetAllLDEV;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.DKCgetPortCUInfo;
import lanvivan.serverex.data.ECPgetPortGroup;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.LUNSDelDKCWWNClass;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.RMCPgetScriptFileList;
import lanvivan.serverex.data.RMCPgetUsageMonitorEx;
import lanvivan.serverex.data.SetLUNSDelDKCWWN;

/**
 * The public request methods only mark the control busy, record the request in DataType, clear
 * EndData and wake a thread waiting on this object. Results are read back later through the
 * matching get...Data accessors, and EndData becomes true when a handler finishes.
 */
public class RJDataControl extends Thread {
    /** LPR controller */
    RJDataLPRControler m_LPRControler = null;

    /** RMI access */
    RJDataRMI jDataRMI;
    /** Communication control */
    RJDataChange jDataChange;
    /** Run end */
    public boolean EndData;
    /** Get data information */
    int DataType;
    /** Data management */
    RJDataMng m_DataMng;
    /** Data apply */
    RJDataApply DataApply;
    /** View / modify status */
    int iViewModify;

    /**
     * Set busy by every request method before the request is posted.
     */
    RJDataControlDoing ControlDoing;

    /** End Information List */
    ArrayList EndInfList;
    /**
     * The first entry holds an Integer end code; 0 means every step so far succeeded.
     */
    ArrayList EndInfListPlanProgress;
    /**Port master data version*/
    int iAllPortver;
    /**Path master data version*/
    int iPathver;
    /**LDEV master data version*/
    int iCULSEV;
    /**LUNS master data version*/
    int iLUNSec;
    /**CVS master data version*/
    int iCVSver;
    /**Device version information*/
    DISKgetVersionInfoEx VersionInfo;
    /**ONDgetLUNOnDemand[]　機能利用状況取得*/
    ONDgetLUNOnDemand[] m_ONDgetLUNOnDemands;
    /**DKCgetAllPG[]　パリティグループ IDと空き容量を取得*/
    DKCgetAllPG[] m_DKCgetAllPG;
    /**DKCgetAllLDEV[]　パリティグループ内の論理デバイスID群を取得*/
    DKCgetAllLDEV[] m_DKCgetAllLDEV;
    /**RJDataPGDetailInf　パリティグループ詳細情報*/
    RJDataPGDetailInf m_RJDataPGDetailInf;
    /**ECPgetPortGroup[]　ポートグループ情報の取得*/
    ECPgetPortGroup[] m_ECPgetPortGroup;
    /**RMCPgetUsageMonitorEx　UsageMonitor情報*/
    RMCPgetUsageMonitorEx m_RMCPgetUsageMonitorEx;
    /**RMCPgetScriptFileList　スクリプトファイル名リストの取得*/
    RMCPgetScriptFileList m_RMCPgetScriptFileList;
    /** Usage monitor information acquisition parameter Init */
    int m_MonitorExKind;
    /**
     * The usage-monitor fields are written outside the lock and read when the request is served,
     * so a second call before then overwrites the first call's parameters.
     */
    int m_MonitorExCUNo;
    int m_MonitorExLDEVNo;
    int m_MonitorExPortId;
    int m_MonitorExGrpId;
    int m_MonitorExLun;
    int m_MonitorExApp;
    int m_MonitorExDate;
    /**Version check flag*/
    boolean m_VerOn;

    /** MF port CU information */
    DKCgetPortCUInfo[] m_DKCgetPortCUInfos;

    /** Lock holder user name / own user name */
    String m_szSetUserName = "";
    /**
     * This is the own user name compared in IsMyLock.
     */
    String m_szSetMasUserName = "";

    /**
     * CVS情報の取得
     */
    private void getCVRUNEx() {
        CVSgetAllVolInfoLong[] jCvsInf;
        CVSgetLDEVIDInfo[] jLDEVIDInf;
        CVSgetSSIDInfo jSSIDData;

        ErrorInfInitPlanProgress();
        if (m_VerOn == true) {
            if (getVerEx() == true) {
                traceDC(1,
                        "CVS Version : Base =" + iCVSver +
                        "    getVersion = " + VersionInfo.nCVSVersionMIBVersion);

                // When the CVS version has changed, all three reads are made and passed to
                // CreateCVS without null checks; only the volume array is guaranteed to be
                // non-null.
                if (iCVSver != VersionInfo.nCVSVersionMIBVersion) {
                    jCvsInf = getAllVolEx();
                    jLDEVIDInf = getLDEVIDEx();
                    jSSIDData = getSSIDEx();
                    RMIWait();
                    jDataRMI.getLPRControler();
                    // If the controller read does not end normally, the previous m_LPRControler is
                    // kept and CreateCVS still runs with it; only a null result ends the request.
                    if (RMIEndChk("getLPRControler" ) == true) {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if (m_LPRControler == null) {
                            EndData = true;
                            return;
                        }
                    }

                    m_DataMng.CreateCVS(jCvsInf, jLDEVIDInf, jSSIDData, m_LPRControler);
                }
                else {
                    if (m_DataMng.IsDataOn(0) == true) {
                    }
                    else {
                        jCvsInf = getAllVolEx();
                        // getAllVolEx never returns null, so this test always passes; an empty
                        // volume array still reaches CreateCVS.
                        if (jCvsInf != null) {
                            jLDEVIDInf = getLDEVIDEx();
                            jSSIDData = getSSIDEx();
                            RMIWait();
                            jDataRMI.getLPRControler();
                            if (RMIEndChk("getLPRControler" ) == true) {
                                m_LPRControler = jDataRMI.getLPRControlerData();
                                if (m_LPRControler == null) {
                                    EndData = true;
                                    return;
                                }
                            }
                            m_DataMng.CreateCVS(jCvsInf, jLDEVIDInf, jSSIDData, m_LPRControler);
                        }
                    }
                }
                // The base version is recorded even when the rebuild was skipped because the data
                // was already loaded.
                iCVSver = VersionInfo.nCVSVersionMIBVersion;
            }
        }
        else {
            // Without the version check, data is fetched only when it is not yet loaded, and
            // CreateCVS runs only when the ID and SSID reads both returned data.
            if (m_DataMng.IsDataOn(0) == true) {
            }
            else {
                jCvsInf = getAllVolEx();
                if (jCvsInf != null) {
                    jLDEVIDInf = getLDEVIDEx();
                    if (jLDEVIDInf != null) {
                        jSSIDData = getSSIDEx();
                        if (jSSIDData != null) {
                            RMIWait();
                            jDataRMI.getLPRControler();
                            if (RMIEndChk("getLPRControler" ) == true) {
                                m_LPRControler = jDataRMI.getLPRControlerData();
                                if (m_LPRControler == null) {
                                    EndData = true;
                                    return;
                                }
                            }
                            m_DataMng.CreateCVS(jCvsInf, jLDEVIDInf, jSSIDData, m_LPRControler);
                        }
                    }
                }
            }
        }
        // The version check is turned back on after every run that gets this far, so
        // getHDDNameEx(false) suppresses it for one request only. The early returns above skip
        // this line and leave the flag as it was.
        m_VerOn = true;
        EndData = true;
    }

    /**
    * CVS full LDV read Ex
    * @see RJDataRMI#getAllVolInfo()
    * @param nothing
    * @return CVSgetAllVolInfoLong[]　CVS full LDV 。Empty array if failed.
    */
    private CVSgetAllVolInfoLong[] getAllVolEx() {
        CVSgetAllVolInfoLong[] jCvsInf = null;

        RMIWait();
        jDataRMI.getAllVolInfo();

        if (RMIEndChk2("getAllVolData") == true) {
            jCvsInf = jDataRMI.getAllVolClass();
        }

        // 取得できなかった場合は空配列を返す
        if (jCvsInf == null) {
            // Callers of this method never receive null, unlike getLDEVIDEx and getSSIDEx, which
            // return null on failure.
            jCvsInf = new CVSgetAllVolInfoLong[0];
        }
        return jCvsInf;
    }

    /**
    * LDEVID、disk Information acquisition Ex
    * @see RJDataRMI#getLDEVIDInfo()
    * @param nothing
    * @return CVSgetLDEVIDInfo[]　LDEVID、disk Information。Null if failed.
    */
    private CVSgetLDEVIDInfo[] getLDEVIDEx() {
        CVSgetLDEVIDInfo[] jLDEVIDInf = null;

        RMIWait();
        jDataRMI.getLDEVIDInfo();
        if (RMIEndChk2("getLDEVIDData") == true) {
            jLDEVIDInf = jDataRMI.getLDEVIDClass();
        }

        return jLDEVIDInf;
    }

    /**
    * SSID information acquisition Ex
    * @see RJDataRMI#getSSIDInfo()
    * @param nothing
    * @return CVSgetSSIDInfo　SSID information。Null if failed.
    */
    private CVSgetSSIDInfo getSSIDEx() {
        CVSgetSSIDInfo jSSIDData = null;

        RMIWait();
        jDataRMI.getSSIDInfo();
        if (RMIEndChk2("getSSIDData") == true) {
            jSSIDData = jDataRMI.getSSIDClass();
        }

        return jSSIDData;
    }

    /**
     * HDD name information request Ex
     */
    public void getHDDNameEx() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            // Both getHDDNameEx overloads post the same request code; they differ only in the
            // version-check flag.
            DataType = 242;
            notify();
        }
    }

    public void getHDDNameEx(boolean VerOn) {
        ControlDoing.SetDoing(true);
        // The flag is set before the request is posted. When it is false, the next CVS read skips
        // the version check and fetches only data that is not yet loaded.
        m_VerOn = VerOn;
        synchronized (this) {
            EndData = false;
            DataType = 242;
            notify();
        }
    }

    /**
     * Parity group number information request
     */
    public void getAllPGNum() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 243;
            notify();
        }
    }

    private void getAllPGNumRMI() {

        RMIWait();
        jDataRMI.getAllPGNum();
        if (RMIEndChk2("getAllPGNum") == true) {
            m_DKCgetAllPG = jDataRMI.getAllPGNumData();
        }
    }

    /**
     * Returns the stored array itself, which is null before any successful fetch.
     */
    public DKCgetAllPG[] getAllPGNumData() {
        return m_DKCgetAllPG;
    }

    public void getAllPGLDEVNumber() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 243;
            notify();
        }
    }

    private void getAllPGLDEVNumberRMI() {

        RMIWait();
        jDataRMI.getAllPGLDEVNumber();
        if (RMIEndChk2("getAllPGLDEVNumber") == true) {
            m_DKCgetAllLDEV = jDataRMI.getAllPGLDEVNumData();
        }
    }

    /**
     * Returns the first entry whose nDG equals PG and whose nPG equals PGRAID. Returns null when
     * the list was never fetched or nothing matches.
     */
    public DKCgetAllPG getPGInPGData(int PG, int PGRAID) {
        DKCgetAllPG DKCgetAllPG = null;

        if (m_DKCgetAllPG != null) {
            for (int i = 0; i < m_DKCgetAllPG.length; i++) {
                if (m_DKCgetAllPG[i].nDG == PG && m_DKCgetAllPG[i].nPG == PGRAID) {
                    DKCgetAllPG = m_DKCgetAllPG[i];
                    break;
                }
            }
        }
        return DKCgetAllPG;
    }

    public ArrayList getEndStatusEx() {
        return EndInfListPlanProgress;
    }

    public void getPGDetailInf() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 244;
            notify();
        }
    }

    private void getPGDetailInfRMI() {
        CVSgetAllVolInfoLong[] jCvsInf;
        CVSgetLDEVIDInfo[] jLDEVIDInf;
        CVSgetSSIDInfo jSSIDData;
        LUNMgetAllLDEVInfoLongPartial[] jLdevInf;
        LUNMgetAllLUSEInfoEx[] jLuseInf;
        LUNMgetAllPathInfoLong[] jAllPortPath;

        ErrorInfInitPlanProgress();
        // If the version read fails, nothing is fetched, EndData is not set here, and the previous
        // detail object is kept.
        if (getVerEx() != true) {
            return;
        }
        // 0:CVS 1:LDEV/Path 2:LUN On Demand 3:parity groups 4:parity group LDEVs
        for (int i = 0; i < 5; i++) {
            switch (i) {
            case 0:
                traceDC(1,
                        "CVS Version : Base =" + iCVSver +
                        "    getVersion = " + VersionInfo.nCVSVersionMIBVersion);

                if (iCVSver != VersionInfo.nCVSVersionMIBVersion) {
                    jCvsInf = getAllVolEx();
                    jLDEVIDInf = getLDEVIDEx();
                    jSSIDData = getSSIDEx();
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if (RMIEndChk("getLPRControler" ) == true) {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if (m_LPRControler == null) {
                            EndData = true;
                            return;
                        }
                    }

                    m_DataMng.CreateCVS(jCvsInf, jLDEVIDInf, jSSIDData, m_LPRControler);
                }
                else {
                    if (m_DataMng.IsDataOn(0) == true) {
                    }
                    else {
                        jCvsInf = getAllVolEx();
                        if (jCvsInf != null) {
                            jLDEVIDInf = getLDEVIDEx();
                            jSSIDData = getSSIDEx();
                            RMIWait();
                            jDataRMI.getLPRControler();
                            if (RMIEndChk("getLPRControler" ) == true) {
                                m_LPRControler = jDataRMI.getLPRControlerData();
                                if (m_LPRControler == null) {
                                    EndData = true;
                                    return;
                                }
                            }
                            m_DataMng.CreateCVS(jCvsInf, jLDEVIDInf, jSSIDData, m_LPRControler);
                        }
                    }
                }
                iCVSver = VersionInfo.nCVSVersionMIBVersion;
                break;
            case 1:
                ErrorInfInitPlanProgress();
                traceDC(1,
                        "LDEV Version : Base =" + iCULSEV +
                        "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
                traceDC(1,
                        "Path Version : Base =" + iPathver +
                        "    getVersion = " + VersionInfo.nPathVersionMIBVersion);
                if (iCULSEV != VersionInfo.nLDEVVersionMIBVersion ||
                    iPathver != VersionInfo.nPathVersionMIBVersion) {

                    jLdevInf = getCUAllLDEVEx();
                    jLuseInf = getLUSEEx();
                    // This checks EndInfList, not the plan-progress list; a nonzero first entry
                    // after the LDEV and LUSE reads ends the whole request.
                    if (((Integer) EndInfList.get(0)).intValue() != 0) {
                        EndData = true;
                        return;
                    }
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if (RMIEndChk("getLPRControler" ) == true) {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if (m_LPRControler == null) {
                            EndData = true;
                            return;
                        }
                    }

                    m_DataMng.CreateLDEV(jLdevInf, jLuseInf, m_LPRControler);
                    // The LDEV version is recorded before the path read. If that read fails,
                    // iPathver stays stale, so the next call sees a mismatch and refetches LDEV
                    // data as well.
                    iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                    jAllPortPath = null;

                    RMIWait();
                    jDataRMI.getAllPortPath();

                    if (RMIEndChk2("getAllPortPath") == true) {
                        jAllPortPath = jDataRMI.getAllPortPathData();
                        m_DataMng.CreatePath(jAllPortPath,
                                             m_DataMng.getLDEVClass());

                        iPathver = VersionInfo.nPathVersionMIBVersion;
                    }
                }
                else {
                    // Step 1 is skipped only when data 5 and data 2 are both loaded; if either is
                    // missing, both are refetched.
                    if (m_DataMng.IsDataOn(5) != true ||
                        m_DataMng.IsDataOn(2) != true) {
                    }
                    else {
                        // This break leaves only the switch, not the for loop, so steps 2 to 4
                        // still run when the LDEV and path data are already loaded.
                        break;
                    }
                    jLdevInf = getCUAllLDEVEx();
                    if (jLdevInf != null) {
                        jLuseInf = getLUSEEx();
                        if (((Integer) EndInfList.get(0)).intValue() != 0) {
                            EndData = true;
                            return;
                        }
                        RMIWait();
                        jDataRMI.getLPRControler();
                        if (RMIEndChk("getLPRControler" ) == true) {
                            m_LPRControler = jDataRMI.getLPRControlerData();
                            if (m_LPRControler == null) {
                                EndData = true;
                                return;
                            }
                        }

                        m_DataMng.CreateLDEV(jLdevInf, jLuseInf, m_LPRControler);
                        iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

                        jAllPortPath = null;

                        RMIWait();
                        jDataRMI.getAllPortPath();
                        if (RMIEndChk2("getAllPortPath") == true) {
                            jAllPortPath = jDataRMI.getAllPortPathData();
                            m_DataMng.CreatePath(jAllPortPath,
                                                 m_DataMng.getLDEVClass());
                            iPathver = VersionInfo.nPathVersionMIBVersion;
                        }
                    }
                }
                break;
            case 2:
                RMIWait();
                jDataRMI.getLUNOnDemand();
                if (RMIEndChk("getLUNOnDemand")) {
                    m_ONDgetLUNOnDemands = jDataRMI.getLUNOnDemandData();
                }
                break;
            case 3:
                RMIWait();
                jDataRMI.getAllPGNum();
                if (RMIEndChk2("getAllPGNum")) {
                    m_DKCgetAllPG = jDataRMI.getAllPGNumData();
                }
                break;
            case 4:
                RMIWait();
                jDataRMI.getAllPGLDEVNumber();
                if (RMIEndChk2("getAllPGLDEVNumber")) {
                    m_DKCgetAllLDEV = jDataRMI.getAllPGLDEVNumData();
                }
                break;
            default:
                break;
            }
            if (((Integer) EndInfListPlanProgress.get(0)).intValue() != 0) {
                // Outside the switch this break ends the for loop, so the first step that leaves a
                // nonzero code in EndInfListPlanProgress skips every later step.
                break;
            }
        }

        // The detail object is rebuilt only when all five steps kept the end code at 0; otherwise
        // m_RJDataPGDetailInf keeps its previous value.
        if (((Integer) EndInfListPlanProgress.get(0)).intValue() == 0) {
            RMIWait();
            jDataRMI.getLPRControler();
            // Unlike the other steps, a failed or null controller read does not stop the request
            // here; the previous m_LPRControler is passed on.
            if (RMIEndChk2("getLPRControler")) {
                m_LPRControler = jDataRMI.getLPRControlerData();
            }
            m_RJDataPGDetailInf = new RJDataPGDetailInf(m_DataMng.getCVSClass(),
                m_DataMng.
                getLDEVClass(), m_ONDgetLUNOnDemands, m_DKCgetAllPG,
                m_DKCgetAllLDEV, m_LPRControler);
        }
    }

    public RJDataPGDetailInf getPGDetailInfData() {
        return m_RJDataPGDetailInf;
    }

    public void getAllPortGroup() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 245;
            notify();
        }
    }

    private void getAllPortGroupRMI() {

        RMIWait();
        jDataRMI.getAllPortGroup();
        if (RMIEndChk("getAllPortGroup") == true) {
            m_ECPgetPortGroup = jDataRMI.getAllPortGroupData();
        }
    }

    public ECPgetPortGroup[] getAllPortGroupData() {
        return m_ECPgetPortGroup;
    }

    public void getRmcpUsageMonitorEx(int Kind, int cuno,
                                      int ldevno, int portid,
                                      int groupid, int lun,
                                      int app, int date) {
        // The busy flag and the parameters are set before the lock is taken; only DataType and
        // EndData are changed under it.
        ControlDoing.SetDoing(true);
        /** Usage monitor information acquisition parameter Set */
        m_MonitorExKind = Kind;
        m_MonitorExCUNo = cuno;
        m_MonitorExLDEVNo = ldevno;
        m_MonitorExPortId = portid;
        m_MonitorExGrpId = groupid;
        m_MonitorExLun = lun;
        m_MonitorExApp = app;
        m_MonitorExDate = date;
        synchronized (this) {
            EndData = false;
            DataType = 246;
            notify();
        }
    }

    private void getRmcpUsageMonitorExRMI() {

        RMIWait();
        jDataRMI.getRmcpUsageMonitorEx(m_MonitorExKind, m_MonitorExCUNo,
                                       m_MonitorExLDEVNo, m_MonitorExPortId,
                                       m_MonitorExGrpId, m_MonitorExLun,
                                       m_MonitorExApp, m_MonitorExDate);
        if (RMIEndChk("getRmcpUsageMonitorEx") == true) {
            m_RMCPgetUsageMonitorEx = jDataRMI.getRmcpUsageMonitorExData();
        }
    }

    public RMCPgetUsageMonitorEx getRmcpUsageMonitorExData() {
        return m_RMCPgetUsageMonitorEx;
    }

    public void getRmcpScriptFileList() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 247;
            notify();
        }
    }

    private void getRmcpScriptFileListRMI() {

        RMIWait();
        jDataRMI.getRmcpScriptFileList();
        if (RMIEndChk("getRmcpScriptFileList") == true) {
            m_RMCPgetScriptFileList = jDataRMI.getRmcpScriptFileListData();
        }
    }

    public RMCPgetScriptFileList getRmcpScriptFileListData() {
        return m_RMCPgetScriptFileList;
    }

    /**
     * get MF Port information.
     */
    public void getMFPortCUInfo() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 250;
            notify();
        }
    }

    private void getMFPortCUInfoRMI() {
        RMIWait();
        jDataRMI.getMFPortCUInfo();
        if (RMIEndChk("getMFPortCUInfo") == true) {
            m_DKCgetPortCUInfos = jDataRMI.getMFPortCUInfoData();
        }
    }

    public DKCgetPortCUInfo[] getMFPortCUInfoData(){
        return m_DKCgetPortCUInfos;
    }

    /**
     * Port information acquisition
     */
    private void PrivatePortInfo() {
        // This clears EndInfList, not the plan-progress list used by the CVS and detail reads.
        ErrorInfInit();

        LUNMgetCHAInfoHS[] jChadata = null;
        LUNMgetAllPortInfoEx[] jDataPortinf;

        if (getVer() != true) {
            return;
        }
        traceDC(1, "Port Version : Base =" + iAllPortver +
                "    getVersion = " + VersionInfo.nPortVersionMIBVersion);

        // Port data is reused only when both the port and the LUNS versions match the base values.
        if (iAllPortver == VersionInfo.nPortVersionMIBVersion &&
            iLUNSec == VersionInfo.nLUNSVersionMIBVersion) {

            if (m_DataMng.IsDataOn(4) == true) {
            }
            else {
                RMIWait();
                jDataRMI.getCHAInfo();
                if (RMIEndChk("getCHAInfo" )) {
                    jChadata = jDataRMI.getCHAData();
                }

                // CHA data is applied separately from the port read; a failed CHA read leaves the
                // CHA data unchanged while ports may still be rebuilt.
                if (jChadata != null) {
                    m_DataMng.CreateCHA(jChadata, jDataChange);
                }

                RMIWait();
                jDataRMI.getAllPortInfo();
                if (RMIEndChk("getAllPortInfo" ) == true) {
                    jDataPortinf = jDataRMI.getAllPortData();
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if (RMIEndChk("getLPRControler" ) == true) {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if (m_LPRControler == null) {
                            EndData = true;
                            return;
                        }
                    }
                    m_DataMng.CreatePort(jDataPortinf, m_LPRControler);
                }
            }
        }
        else {
            RMIWait();
            jDataRMI.getAllPortInfo();
            if (RMIEndChk("getAllPortInfo" ) == true) {
                jDataPortinf = jDataRMI.getAllPortData();
                RMIWait();
                jDataRMI.getCHAInfo();
                if (RMIEndChk("getCHAInfo" )) {
                    jChadata = jDataRMI.getCHAData();
                }

                if (jChadata != null) {
                    m_DataMng.CreateCHA(jChadata, jDataChange);
                }
                RMIWait();
                jDataRMI.getLPRControler();
                if (RMIEndChk("getLPRControler" ) == true) {
                    m_LPRControler = jDataRMI.getLPRControlerData();
                    if (m_LPRControler == null) {
                        EndData = true;
                        return;
                    }
                }
                m_DataMng.CreatePort(jDataPortinf, m_LPRControler);
            }
        }
        // This is recorded whenever the version read succeeded, even if getAllPortInfo did not. A
        // null controller returns earlier and skips it.
        iAllPortver = VersionInfo.nPortVersionMIBVersion;
    }

    /**
     * WWN release
     * @param nPortID:Port No
     * @param bWWN:WWN
     */
    public void delPossessionWWN(int nPortID, byte[] bWWN) {

        // This builds a one-entry release request for the given port. The bWWN array is stored by
        // reference, not copied.
        SetLUNSDelDKCWWN jLUNSDelDKCWWN = new SetLUNSDelDKCWWN();

        jLUNSDelDKCWWN.nPortID = nPortID;

        jLUNSDelDKCWWN.wwn = new LUNSDelDKCWWNClass[1];
        jLUNSDelDKCWWN.wwn[0] = new LUNSDelDKCWWNClass();

        jLUNSDelDKCWWN.wwn[0].bWWN = bWWN;

        // The release is handed to DataApply first, and then removed from the local model so the
        // view matches.
        DataApply.setObject(jLUNSDelDKCWWN);

        m_DataMng.delPossessionWWN(nPortID, bWWN);
    }

    /**
     * Sets the view / modify status
     * @param nViewModify: view / modify status
     */
    public void setViewModifyStatus(int nViewModify) {
        iViewModify = nViewModify;
    }

    public void getSetStatusEx() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 303;
            notify();
        }
    }

    private void getSetStatusExRMI() {
        RMIWait();
        jDataRMI.getSetStatusEx();
        if (RMIEndChk("getSetStatusEx")) {
            // On failure the previously read lock holder name is kept.
            m_szSetUserName = jDataRMI.getSetStatusExData();
        }

    }

    public String getSetStatusExData() {
        return m_szSetUserName;
    }

    /**
     * True if the lock is held under this client's own RMI user name
     */
    public boolean IsMyLock() {
        boolean bMyLock = false;
        String szMyName;
        // The lock counts as ours only when the holder name is exactly "RMI_" followed by the own
        // user name; the contains test only filters out names without the marker. For example,
        // with own name "adm", only "RMI_adm" matches.
        if (m_szSetUserName.indexOf("RMI_") != -1) {
            szMyName = new String("RMI_" + m_szSetMasUserName);
            if (m_szSetUserName.equals(szMyName)) {
                bMyLock = true;
            }
        }
        return bMyLock;
    }
}
