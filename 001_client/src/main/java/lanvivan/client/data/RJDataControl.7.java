package lanvivan.client.data;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.HRCCompleteSIM;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.RMCPAddCTG;
import lanvivan.serverex.data.RMCPChangeAsyncOption;
import lanvivan.serverex.data.RMCPChangeCTGOption;
import lanvivan.serverex.data.RMCPChangeFuncSW;
import lanvivan.serverex.data.RMCPChangePairOption;
import lanvivan.serverex.data.RMCPDeleteCTG;
import lanvivan.serverex.data.RMCPDeletePair;
import lanvivan.serverex.data.RMCPResumePair;
import lanvivan.serverex.data.RMCPStartPair;
import lanvivan.serverex.data.SANRmiException;

/**
 * Client-side controller that runs as a thread and serializes every server call through one
 * RJDataRMI object. Request methods post a DataType and notify this object's monitor. Results and
 * errors are reported through EndData and EndInfList.
 */
public class RJDataControl extends Thread {
    RJDataLPRControler m_LPRControler = null;
    RJDataRMI jDataRMI;
    RJDataChange jDataChange;         //converts error codes into messages
    public boolean EndData;           //set when a requested data fetch has finished
    int DataType;               //kind of data requested from the worker thread
    RJDataMng m_DataMng;
    RJDataApply DataApply;
    int ChgTbl;
    Integer iCode;
    Integer iErr;

    RJDataTrace ClientTrace;
    int TrcType;
    String UserName;
    String Password;
    String URLString;
    String IPAdress;
    URL HostURL;
    int iViewModify;
    RJDataRMIDoing jDataRMIDoing;
    RJDataErrorInf DataErrorInf;
    /**
     * bRmiMake makes StartRMI build the RMI objects only once. bRmiing becomes true only after
     * Init succeeds, and logoff and unlock skip the server while it is false.
     */
    boolean bStop = false;
    boolean bRmiMake;
    boolean bRmiing;
    RJDataControlDoing ControlDoing;
    boolean bDataGetFlg;
    /**
     * Holds an [error code, detail] pair of Integers. Readers take index 0 as the code and index 1
     * as the detail, and [0, 0] means success.
     */
    ArrayList EndInfList;
    ArrayList EndInfList2;
    int iCHAver;
    int iAllPortver;
    int iPathver;
    int iCULSEV;
    DISKgetVersionInfoEx VersionInfo;
    RJDataStartParam m_RJDataStartParam;
    boolean m_VerOn;
    CheckRetObj m_CheckRetObj;
    CheckRetObj m_CheckRetObjEx;

    ArrayList m_SetComDVList;

    public void setRMCPResumePair(RMCPResumePair RSJRMCPResumePair) {
        this.DataApply.setObject(RSJRMCPResumePair);
    }

    public void setRMCPDeletePair(RMCPDeletePair RSJRMCPDeletePair) {
        this.DataApply.setObject(RSJRMCPDeletePair);
    }

    public void setRMCPChangePairOption(RMCPChangePairOption RSJRMCPChangePairOption) {
        this.DataApply.setObject(RSJRMCPChangePairOption);
    }

    public void setRMCPAddCTG(RMCPAddCTG RSJRMCPAddCTG) {
        this.DataApply.setObject(RSJRMCPAddCTG);
    }

    public void setRMCPDeletaCTG(RMCPDeleteCTG RSJRMCPDeleteCTG) {
        this.DataApply.setObject(RSJRMCPDeleteCTG);
    }

    public void setRMCPChangeCTGOption(RMCPChangeCTGOption RSJRMCPChangeCTGOption) {
        this.DataApply.setObject(RSJRMCPChangeCTGOption);
    }

    public void setRMCPChangeAsyncOption(RMCPChangeAsyncOption RSJRMCPChangeAsyncOption) {
        this.DataApply.setObject(RSJRMCPChangeAsyncOption);
    }

    public void setRMCPChangeFuncSW(RMCPChangeFuncSW RSJRMCPChangeFuncSW) {
        this.DataApply.setObject(RSJRMCPChangeFuncSW);
    }

    public void setHRCCompleteSIM(HRCCompleteSIM RSJHRCCompleteSIM) {
        this.DataApply.setObject(RSJHRCCompleteSIM);
    }

    public void setRMCPStartPair(RMCPStartPair RSJRMCPStartPair) {
        this.DataApply.setObject(RSJRMCPStartPair);
    }

    /**
     * Adds a line to the client trace.
     * @param Type int log type; 99 also flushes the collected log
     * @param LogData String log text
     */
    public void setTrace(int Type, String LogData) {
        if (ClientTrace != null) {
            ClientTrace.SetLogData(Type, LogData);
            if (Type == 99) {
                ClientTrace.LogDataOutPut();
            }
        }
    }

    public void setTraceType(int TraceFlg) {
        TrcType = TraceFlg;
    }

    public int getViewModifyStatus() {
        return iViewModify;
    }

    public void setUserName(String UName) {
        UserName = UName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setPassword(String UPass) {
        Password = UPass;
    }

    public void setURL(String HostUrl) {
        URLString = HostUrl;
    }

    public void setHostPath(URL Url) {
        HostURL = Url;
    }

    public URL getHostPath() {
        return HostURL;
    }

    public void setIPAdress(String IPAdd) {
        IPAdress = IPAdd;
    }

    // returns the set address, or the host part between "//" and the last "/" of the URL
    public String getIPAdress() {
        String HostUrlPath;
        String IPAdress;
        HostUrlPath = new String(URLString);
        if (this.IPAdress == null) {
            String Str1 = new String("//");
            String Str2 = new String("/");
            IPAdress = HostUrlPath.substring(HostUrlPath.indexOf(Str1) + 2, HostUrlPath.lastIndexOf(Str2));
        }else{
            IPAdress =  this.IPAdress;
        }
        return (IPAdress);
    }

    public boolean IsSetOn() {
        return (DataApply.IsSetOn());
    }

    /**
     * Drops the pending apply data and the command list along with the manager's state, so a later
     * apply starts empty.
     */
    public void Cancel() {
        traceDC(1, "Cancel Start  : " + ChgTbl);
        m_DataMng.Cancel();
        DataApply.DeleteData();
        m_SetComDVList.clear();
    }

    // 0 = unlock (view mode), 1 = lock (modify mode)
    public boolean ChangeViewModify(int Mode) {
        boolean bReto = true;
        // The doing flag is raised outside the monitor and lowered after it is released, so it
        // stays set for the whole switch.
        ControlDoing.SetDoing(true);
        traceDC(1, "ChangeViewModify Start");
        synchronized (this) {
            switch (Mode) {
                case 0:
                    traceDC(1, "unlock Start");
                    // RMIWait claims the shared RMI object before each server call.
                    RMIWait();
                    jDataRMI.unlock();
                    DataErrorInf = jDataRMI.getErrorInf();
                    if (DataErrorInf.iCode != 0) {
                        MakeErrorInf();
                        traceDC(1, "unlock Error EndCode =" + DataErrorInf.iCode
                                + "Error" + DataErrorInf.iError);
                        ClientTrace.LogDataOutPut();
                        // code 1 / error 5509 is not treated as a failure
                        if (DataErrorInf.iCode == 1 && DataErrorInf.iError == 5509) {
                            bReto = true;
                        } else {
                            bReto = false;
                        }
                    } else {
                        traceDC(1, "lock Normal End");
                    }
                    // View mode is recorded even when unlock reports an error.
                    iViewModify = 0;
                    break;
                case 1:
                    traceDC(1, "lock Start");
                    RMIWait();
                    jDataRMI.lock();
                    DataErrorInf = jDataRMI.getErrorInf();
                    if (DataErrorInf.iCode == 0) {
                        traceDC(1, "lock Normal End");
                        traceDC(1, "Refresh Start");
                        // Refresh runs only when VersionCheck returns false.
                        if (VersionCheck() == false) {
                            RMIWait();
                            jDataRMI.Refresh();
                            DataErrorInf = jDataRMI.getErrorInf();
                            if (DataErrorInf.iCode != 0) {
                                MakeErrorInf();
                                traceDC(1, "Refresh Error EndCode =" + DataErrorInf.iCode
                                        + "Error" + DataErrorInf.iError);
                                ClientTrace.LogDataOutPut();
                                bReto = false;
                            } else {
                                traceDC(1, "Refresh Normal End");
                            }
                        }
                        // Modify mode is recorded once the lock succeeds, even if the following
                        // Refresh fails and false is returned. A Mode other than 0 or 1 changes
                        // nothing and returns true.
                        iViewModify = 1;
                    } else {
                        MakeErrorInf();
                        traceDC(1, "lock Error EndCode =" + DataErrorInf.iCode
                                + "Error" + DataErrorInf.iError);
                        bReto = false;
                    }
                    break;
                default:
                    break;
            }
            traceDC(1, "ChangeViewModify End");
        }
        ControlDoing.SetDoing(false);
        return bReto;
    }

    public void logoff() {
        if (ClientTrace != null) {
            traceDC(1, "unlock Start");
        }
        // No server call is made unless StartRMI has completed Init.
        if (bRmiing) {
            RMIWait();
            jDataRMI.logoff();
        }
    }

    public RJDataControlDoing getControlDoing() {
        return ControlDoing;
    }

    public void unlock() {
        if (ClientTrace != null) {
            traceDC(1, "unlock Start");
        }
        if (bRmiing) {
            RMIWait();
            jDataRMI.unlock();
        }
    }

    public RJDataRMI getRMIObject() {
        return jDataRMI;
    }

    public void LogOut() {
        if (ClientTrace != null) {
            ClientTrace.LogDataOutPut();
        }
    }

    /**
     * The RMI objects are built on the first call only, but Init runs again on every call with the
     * current credentials, URL and start parameters.
     */
    public void StartRMI(int TOut, int IdTOut, String BindName) {
        this.traceDC("StartRMI Start");
        if (bRmiMake == false) {
            traceDC("StartRMI bRmiMake = false");
            jDataRMI = new RJDataRMI();
            jDataRMIDoing = new RJDataRMIDoing();
            jDataRMI.setRMIDoing(jDataRMIDoing);
            bRmiMake = true;
            traceDC("StartRMI bRmiMake = true");
        }
        traceDC("jDataRMI.Init Start");
        m_CheckRetObjEx = jDataRMI.Init(URLString, UserName, Password, TOut, IdTOut, BindName,
                                        m_RJDataStartParam.getCryptFlag_int(),
                                        m_RJDataStartParam.getDigetsParam(),
                                        m_RJDataStartParam.getRSDJAVAC(),
                                        m_RJDataStartParam.getVenderID(),
                                        getHostPath(),
                                        m_RJDataStartParam.getRSDJAVAUA_int()
                                        );
        DataErrorInf = jDataRMI.getErrorInf();
        if (DataErrorInf.iCode == 0) {

        // The server's check result is copied so the OEM type can be adjusted without touching
        // m_CheckRetObjEx.
        m_CheckRetObj=new CheckRetObj();
        m_CheckRetObj.nSetCheckRetObj(m_CheckRetObjEx.strRegBindName,m_CheckRetObjEx.nWarnningCode,m_CheckRetObjEx.nOEMTYPE);
        // Only the low byte is compared. For example, nOEMTYPE 0x106 has low byte 6 and becomes
        // 0x104 once bit 0x02 is cleared.
        int nCodeFlgEx = m_CheckRetObj.nOEMTYPE & 0x000000FF;
        if(nCodeFlgEx == 0x06){ //OEM type 6: clear bit 0x02
          m_CheckRetObj.nOEMTYPE=m_CheckRetObj.nOEMTYPE&0xFFFFFFFD;
        }
        traceDC("jDataRMI.Init Normal End");
        bRmiing = true;
        traceDC("jDataRMI.start() Start");
        jDataRMI.start();
        // Polls every 100 ms until the RMI thread reports ready, and never times out. An
        // interrupted sleep appends 10/7060 to EndInfList, after any pair already there.
        while (jDataRMI.isStartReady() == false) { //wait for the RMI thread to come up
          try {
            sleep(100);
          } catch (Exception e) {
            Integer errCode = new Integer(10);
            Integer errDetail = new Integer(7060);
            EndInfList.add(errCode);
            EndInfList.add(errDetail);
          }
        }
        traceDC("jDataRMI.start() End");
        traceDC("RJDataTrace Create Start");
        // The trace object exists only after a successful Init, which is why setTrace, logoff,
        // unlock and GetMessage test ClientTrace for null.
        ClientTrace = new RJDataTrace(jDataRMI,
                                      0, 
                                      m_RJDataStartParam.getLogLine(), 
                                      m_RJDataStartParam.getLogLevel());
        jDataRMI.setTracer(ClientTrace);
        traceDC("RJDataTrace Create End");

        try {
          ClientTrace.SetLogData(0, "ServerVersion="+jDataRMI.rmicontrol.getServerVersion());
          ClientTrace.SetLogData(0, "ServerTime="+jDataRMI.rmicontrol.getTime());
        } catch (SANRmiException ex) {
            ex.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // EndInfList receives the Init result on both paths, so [0, 0] after the call means
        // StartRMI succeeded.
        MakeErrorInf();
      } else {
        traceDC("jDataRMI.Init Error End");
        MakeErrorInf();
      }
      traceDC("StartRMI End");
    }

    public boolean getStopping() {
        return bStop;

    }

    /**
     * Busy-waits in 5 ms steps until Doing is false, then sets it. This method never clears the
     * flag, so it must be cleared after the call completes, or the next RMIWait loops forever.
     */
    private void RMIWait() { //waits until the RMI object is free, then claims it
        while (jDataRMIDoing.Doing == true) {
            try {
                sleep(5);
            } catch (Exception e) {
                Integer errCode = new Integer(10);
                Integer errDetail = new Integer(7060);
                EndInfList.add(errCode);
                EndInfList.add(errDetail);
                ClientTrace.LogDataOutPut();
            }
        }
        jDataRMIDoing.Doing = true;
    }

    private void ErrorInfInit() {

        EndInfList.clear();
        iCode = new Integer(0);
        iErr = new Integer(0);
        EndInfList.add(iCode);
        EndInfList.add(iErr);
    }

    private void ErrorInfInit2() {

        EndInfList2.clear();
        iCode = new Integer(0);
        iErr = new Integer(0);
        EndInfList2.add(iCode);
        EndInfList2.add(iErr);
    }

    /**
     * Replaces EndInfList with the code and detail of the last DataErrorInf.
     */
    private void MakeErrorInf() {
        EndInfList.clear();
        iCode = new Integer(DataErrorInf.iCode);
        iErr = new Integer(DataErrorInf.iError);
        EndInfList.add(iCode);
        EndInfList.add(iErr);
    }

    private void MakeErrorInf2() {
        EndInfList2.clear();
        iCode = new Integer(DataErrorInf.iCode);
        iErr = new Integer(DataErrorInf.iError);
        EndInfList2.add(iCode);
        EndInfList2.add(iErr);
    }

    /**
     * Fetches the version info that getComData stores at its end. On success EndInfList is left as
     * it was. On failure it holds the error pair and false is returned.
     */
    private boolean getVer() {
        boolean bReto = true;

        traceDC(1, "getVersionInfo Start");
        RMIWait();
        jDataRMI.getVersionInfo();
        while (jDataRMI.getEndStatus() == false) {
            try {
                sleep(100);
            } catch (Exception e) {
                EndInfList.clear();
                new Integer(10);
                new Integer(7060);
                EndInfList.add(iCode);
                EndInfList.add(iErr);
                traceDC(1, "getVersionInfo Error EndCode =" + 4 + "Error" + 0);
                ClientTrace.LogDataOutPut();
            }
        }
        DataErrorInf = jDataRMI.getErrorInf();
        if (DataErrorInf.iCode == 0) {
            VersionInfo = jDataRMI.getVersionClass();
            traceDC(1, "getVersionInfo Normal End");
        } else {
            MakeErrorInf();
            traceDC(1, "getVersionInfo Error EndCode =" + DataErrorInf.iCode
                    + "Error" + DataErrorInf.iError);
            ClientTrace.LogDataOutPut();
            bReto = false;
        }
        return bReto;
    }

    /**
     * Polls every 100 ms until the pending call ends. Success resets EndInfList to [0, 0], and
     * failure stores the server's code and detail. Callers read EndInfList to see the outcome of
     * the last call.
     */
    private boolean RMIEndChk(String Mes) { //waits for the RMI call to finish and records its result
        boolean bReto = true;

        while (jDataRMI.getEndStatus() == false) {
            try {
                sleep(100);
            } catch (Exception e) {
                EndInfList.clear();
                new Integer(10);
                new Integer(7060);
                EndInfList.add(iCode);
                EndInfList.add(iErr);
                traceDC(1, Mes + "getInfo Error End" + "Code =" + 4 + "Error" +
                        0);
                ClientTrace.LogDataOutPut();
            }
        }
        DataErrorInf = jDataRMI.getErrorInf();
        if (DataErrorInf.iCode == 0) {
            ErrorInfInit();
            traceDC(1, Mes + " getData Normal End");
        } else {
            MakeErrorInf();
            traceDC(1, Mes + " getData Error End" + "Code =" +
                    DataErrorInf.iCode
                    + "Error" + DataErrorInf.iError);
            ClientTrace.LogDataOutPut();
            bReto = false;
        }
        return bReto;
    }

    private LUNMgetAllLDEVInfoLongPartial[] getCUAllLDEV() {
        ArrayList LDEVList = new ArrayList();
        LUNMgetAllLDEVInfoLongPartial[] JDataCULDEV = null;

        RMIWait();
        jDataRMI.getCULDEVInfo();
        if (RMIEndChk("getCULDEVInfo") == true) {
            JDataCULDEV = jDataRMI.getCULDEVData();
        }
        return JDataCULDEV;
    }

    private LUNMgetAllLUSEInfoEx[] getLUSE() {
        LUNMgetAllLUSEInfoEx[] LUSELUN = null;
        RMIWait();
        jDataRMI.getLUNLUSEInfo();
        if (RMIEndChk("getLUNLUSEInfo") == true) {
            LUSELUN = jDataRMI.getLUNLUSEData();
        }
        return LUSELUN;
    }

    private boolean ApplyDataCheck() {
        boolean bReto = true;

        return bReto;
    }

    private void AllDataChange() {
        ChgTbl = 0;
    }

    /**
     * Unlike the other getters, this one never returns null. A failed call yields an empty array.
     */
    private CVSgetAllVolInfoLong[] getAllVol() {
        CVSgetAllVolInfoLong[] AllVol = null;
        RMIWait();
        jDataRMI.getAllVolInfo();
        if (RMIEndChk("getAllVolData") == true) {
            AllVol = jDataRMI.getAllVolClass();
        }
        if (AllVol == null) {
            AllVol = new CVSgetAllVolInfoLong[0];
        }
        return AllVol;
    }

    private CVSgetLDEVIDInfo[] getLDEVID() {
        CVSgetLDEVIDInfo[] LDEVID = null;
        RMIWait();
        jDataRMI.getLDEVIDInfo();
        if (RMIEndChk("getLDEVIDData") == true) {
            LDEVID = jDataRMI.getLDEVIDClass();
        }
        return LDEVID;
    }

    private CVSgetSSIDInfo getSSID() {
        CVSgetSSIDInfo SSID = null;
        RMIWait();
        jDataRMI.getSSIDInfo();
        if (RMIEndChk("getSSIDData") == true) {
            SSID = jDataRMI.getSSIDClass();
        }
        return SSID;
    }

    private DCRgetAllDCRInfo[] getAllDCR() {
        DCRgetAllDCRInfo[] IRTableAll = null;
        RMIWait();
        jDataRMI.getAllDCRInfo();
        if (RMIEndChk("getAllDCRInfo") == true) {
            IRTableAll = jDataRMI.getAllDCRInfoData();
        }
        return IRTableAll;
    }

    private DCRgetDCRCacheInfoPartialEx getDCRCacheInfo() {

        DCRgetDCRCacheInfoPartialEx Cache = null;
        RMIWait();
        jDataRMI.getDCRCacheInfo();
        if (RMIEndChk("getDCRCacheInfo") == true) {
            Cache = jDataRMI.getDCRCacheInfoData();
        }
        return Cache;
    }

    public boolean getDataGetStat() {
        return bDataGetFlg;
    }

    private boolean VersionCheck() {
        boolean bReto = true;

        return bReto;
    }

    /**
     * The order matters. CreatePort and CreateLDEV both need a freshly read LPR controller, and
     * CreatePath uses the LDEV class that CreateLDEV builds. Nothing runs if the version read
     * fails.
     */
    private void getComData() { //reads CHA, port, LDEV and path data
        Object Child;
        LUNMgetCHAInfoHS[] JDataCHA = null;
        LUNMgetAllPortInfoEx[] JDataPort;
        LUNMgetAllLDEVInfoLongPartial[] JDataCULDEV;
        LUNMgetAllLUSEInfoEx[] JDataLUSE = null;
        LUNMgetAllPathInfoLong[] JDataAllPort;

        if (getVer()) {
            RMIWait();
            jDataRMI.getCHAInfo();
            if (RMIEndChk("getCHAInfo") == true) {
                JDataCHA = jDataRMI.getCHAData();
            }
            if (JDataCHA != null) {
                m_DataMng.CreateCHA(JDataCHA, jDataChange);
            }
            RMIWait();
            jDataRMI.getAllPortInfo();
            if (RMIEndChk("getAllPortInfo") == true) {
                JDataPort = jDataRMI.getAllPortData();
                RMIWait();
                jDataRMI.getLPRControler();
                // If this call fails, m_LPRControler keeps its previous value and CreatePort still
                // uses it. Only a null result stops the whole read.
                if (RMIEndChk("getLPRControler") == true) {
                    m_LPRControler = jDataRMI.getLPRControlerData();
                    if (m_LPRControler == null) {
                        EndData = true;
                        return;
                    }
                }
                m_DataMng.CreatePort(JDataPort, m_LPRControler);
            }
            JDataCULDEV = getCUAllLDEV();
            if (JDataCULDEV != null) {
                JDataLUSE = getLUSE();
                // This index-0 check is the result of getLUSE's RMIEndChk. A failed LUSE read ends
                // the fetch before any LDEV data is built.
                if (((Integer) EndInfList.get(0)).intValue() != 0) {
                    EndData = true;
                    return;
                }
                RMIWait();
                jDataRMI.getLPRControler();
                if (RMIEndChk("getLPRControler") == true) {
                    m_LPRControler = jDataRMI.getLPRControlerData();
                    if (m_LPRControler == null) {
                        EndData = true;
                        return;
                    }
                }
                m_DataMng.CreateLDEV(JDataCULDEV, JDataLUSE, m_LPRControler);
            }

            RMIWait();
            jDataRMI.getAllPortPath();
            if (RMIEndChk("getAllPortPath") == true) {
                JDataAllPort = jDataRMI.getAllPortPathData();
                m_DataMng.CreatePath(JDataAllPort, m_DataMng.getLDEVClass());
            }
            // MIB versions are saved only when every earlier step ran without an early return.
            iCHAver = VersionInfo.nCHAVersionMIBVersion;
            iAllPortver = VersionInfo.nPortVersionMIBVersion;
            iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
            iPathver = VersionInfo.nPathVersionMIBVersion;
        }
    }

    /**
     * EndInf must hold at least two Integers, with the code at index 0 and the detail at index 1.
     * Otherwise get or the cast throws.
     */
    public String GetMessage(ArrayList EndInf) {
        String sMessage;
        if (ClientTrace != null) {
            traceDC(1, "GetMessage ErrorCode = " +
                    ( (Integer) EndInf.get(0)).intValue() + "GetMessage ErrorID = " +
                    ( (Integer) EndInf.get(1)).intValue());
        }
        sMessage = new String("");
        sMessage = jDataChange.ChangeErrorMessage( (Integer) EndInf.get(0),
                (Integer) EndInf.get(1));

        return (sMessage);
    }

    public RJDataChange GetChangeTbl() {
        return (jDataChange);
    }

    public int GetViewModifyStatus() {
        return (iViewModify);
    }

    public URL GetHostPath() {
        return HostURL;
    }

    /**
     * The WWN is deleted from the old port before it is added to the new one, keeping its ID and
     * nickname.
     */
    public RJDataWWN movWWN(int ID, RJDataWWN WWN, int OldPort, int NewPort) {
        delWWN(OldPort, ID, WWN.getWWN());
        return addWWN(NewPort, ID, WWN.getWWN(), WWN.getWWNNickName());
    }

    public ArrayList getNonPathLDEVList(int DKC, int CTG, int sort) {
        return (m_DataMng.getNonPathLDEVList(DKC, CTG, sort));
    }

    /**
     * Each request clears EndData before setting DataType and notifying under the monitor, so a
     * caller polling EndData sees the new request as unfinished. Several requests share DataType
     * 24.
     */
    public void getPGList() {

        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 24;
            this.notify();
        }
    }

    public ArrayList getPGListData() {
        return m_DataMng.getPGListData();
    }

    public void getPGInfo() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 24;
            this.notify();
        }
    }

    /**
     * Same request as getPGInfo(), but with DataType 213, and it records VerOn for the worker
     * thread.
     */
    public void getPGInfo(boolean VerOn) {
        ControlDoing.SetDoing(true);
        m_VerOn = VerOn;
        synchronized (this) {
            EndData = false;
            DataType = 213 ;
            this.notify();
        }
    }

    public RJDataFB4PGInf getPGInfoData(int DKCNo, int CTGNo) {
        return m_DataMng.getPGInfoData(DKCNo, CTGNo);
    }

    public void getPGtoLDEV() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 24;
            this.notify();
        }
    }

    public ArrayList getPGtoLDEVData(int DKCNo, int CTGNo) {
        return m_DataMng.getPGtoLDEVData(DKCNo, CTGNo);
    }

    public void getCULDEVtoLDEV() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 26;
            this.notify();
        }
    }

    public void getCULDEVtoLDEV(boolean VerOn) {
        ControlDoing.SetDoing(true);
        this.m_VerOn = VerOn;
        synchronized (this) {
            EndData = false;
            DataType = 26;
            this.notify();
        }
    }

    public RJDataLDEV getCULDEVtoLDEVData(int DKCNo, int CTGNo) {
        return m_DataMng.getCULDEVtoLDEVData(DKCNo, CTGNo);
    }

    public void getHDDName() {
        ControlDoing.SetDoing(true);
        synchronized (this) {
            EndData = false;
            DataType = 24;
            this.notify();
        }
    }

    public void getHDDName(boolean VerOn) {
        ControlDoing.SetDoing(true);
        this.m_VerOn = VerOn;
        synchronized (this) {
            EndData = false;
            DataType = 24;
            this.notify();
        }
    }

    public String getHDDNameData(int DKCNo, int ParityGroup) {
        return m_DataMng.getHDDName(DKCNo, ParityGroup);
    }

    public void getPPCClass() {
        // Sets the flag field directly instead of calling SetDoing.
        ControlDoing.Doing=true;
        synchronized (this) {
            EndData = false;
            DataType = 124;
            this.notify();
        }

    }
}
