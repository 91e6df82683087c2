package lanvivan.client.data;
import java.util.Date;
import lanvivan.serverex.data.CVSgetLDEVFormatProgInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoEx;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoSx;
import lanvivan.serverex.data.EXDgetExtMappingAllInfo;
import lanvivan.serverex.data.EXDgetExtMappingAllInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx;
import lanvivan.serverex.data.EXDgetExtMigHistory;
import lanvivan.serverex.data.EXDgetExtMigPairVolume;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.PodLicenseFile;
import lanvivan.serverex.data.PodgetConsumptionPortNum;
import lanvivan.serverex.data.PodgetEntryLicensePortNum;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetLicensePastRecord;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;

/**
 * RJDataControl : RMIにてサーバーと通信を行いデータ( RJDataMng : 情報管理クラス )への
 * 格納を行う。 情報をサーバーから RMI で受け取ることと、RJDataMng より変更する
 * 事を提供する。 監視制御のため、このクラスは、一つのスレッドを持つ。
 */
public class RJDataControl extends Thread
{
    // このクラスの終了情報
    public boolean EndData;

    /**
     * Written only by getExtMappingAllInfoRMI; stays null until that call succeeds.
     */
    EXDgetExtMappingAllInfo m_EXDgetExtMappingAllInfo;

    /**
     * Port ID argument shared by the Ex and Sx discovery requests.
     */
    int m_EXDLuPortID;

    /**
     * WWN argument shared by the Ex and Sx discovery requests.
     */
    byte[] m_EXDLuWWN;

    EXDgetExtDiscoveryLUNInfoEx[] m_EXDgetExtDiscoveryLUNInfoEx;

    EXDgetExtDiscoveryLUNInfoSx[] m_EXDgetExtDiscoveryLUNInfoSx;

    EXDgetExtMappingWWNInfoEx[] m_EXDgetExtMappingWWNInfoEx;

    EXDgetExtMappingLuInfoEx[] m_EXDgetExtMappingLuInfoEx;

    EXDgetExtMappingAllInfoEx m_EXDgetExtMappingAllInfoEx;

    EXDgetExtMigPairVolume[] m_EXDgetExtMigPairVolume;

    EXDgetExtMigHistory[] m_EXDgetExtMigHistory;

    LUNMgetAllPortAttribute[] m_LUNMgetAllPortAttribute;

    CVSgetLDEVFormatProgInfo m_LDEVFormatProgInfo;

    /**
     * Argument of the most recent getPortInfo request.
     */
    int m_PortAndInfo;

    /**
     * 過去線保守記録
     */
    PodgetLicensePastRecord m_PodgetLicensePastRecord = null;

    /**
     * 使用可能ポート数
     */
    PodgetEntryLicensePortNum m_PodgetEntryLicensePortNum = null;

    /**
     * 消費ポート数
     */
    PodgetConsumptionPortNum m_PodgetConsumptionPortNum = null;

    /**
     * ポートグループ情報
     */
    PodgetOnDemandPortGroupInfo[] m_PodgetOnDemandPortGroupInfo = null;

    /**
     * 文字列指定にてライセンス存在チェック
     */
    PodgetLicenseKeyCheck[] m_PodgetLicenseKeyCheck = null;

    /**
     * ファイル指定にてライセンス存在チェック
     */
    PodgetPackageLicenseKeyCheck[] m_PodgetPackageLicenseKeyCheck = null;

    /**
     * Password array used by the next license key check.
     */
    String[] m_Password;

    /**
     * License file used by the next package license check.
     */
    PodLicenseFile m_OndemandFile;

    // Mapping All Information の情報を取得
    private void getExtMappingAllInfoRMI()
    {
        // RMIWait precedes every RMI call. The result is copied only when RMIEndChk passes; on
        // failure the field keeps the previous result, which is null before any success.
        RMIWait();
        jDataRMI.getExtMappingAllInfo();
        if(RMIEndChk("getExtMappingAllInfo"))
        {
            m_EXDgetExtMappingAllInfo = jDataRMI.getExtMappingAllInfoData();
        }
    }

    public EXDgetExtMappingAllInfo getExtMappingAllInfoData()
    {
        // Null until a request succeeds, and after a failed request this still holds the older
        // result.
        return(m_EXDgetExtMappingAllInfo);
    }

    // 外部MigrationGroup Information の情報を取得
    public void getExtMigPairVolume()
    {
        // Sets the busy flag before taking the lock, then under this object's monitor clears
        // EndData, stores the request code in DataType and wakes one thread waiting on this
        // object. The same pattern is used by every request method below.
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 426;
            notify();
        }
    }

    private void getExtMigPairVolumeRMI()
    {
        RMIWait();
        jDataRMI.getExtMigPairVolume();
        if(RMIEndChk("getExtMigPairVolume"))
        {
            m_EXDgetExtMigPairVolume = jDataRMI.getExtMigPairVolumeData();
        }
    }

    public EXDgetExtMigPairVolume[] getExtMigPairVolumeData()
    {
        // Callers receive the stored array itself, not a copy, so changes they make are visible to
        // later callers.
        return(m_EXDgetExtMigPairVolume);
    }

    // 外部MigrationHistory Information の情報を取得
    public void getExtMigHistory()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 427;
            notify();
        }
    }

    private void getExtMigHistoryRMI()
    {
        RMIWait();
        jDataRMI.getExtMigHistory();
        if(RMIEndChk("getExtMigHistory"))
        {
            m_EXDgetExtMigHistory = jDataRMI.getExtMigHistoryData();
        }
    }

    public EXDgetExtMigHistory[] getExtMigHistoryData()
    {
        return(m_EXDgetExtMigHistory);
    }

    // 外部ストレージのLUNDev情報を取得
    public void getExtDiscoveryLUNInfoEx(int PortID, byte[] wwnName )
    {
        ControlDoing.SetDoing(true);
        // Arguments are stored before notify so the matching RMI method can read them. The Ex and
        // Sx requests share these two fields, so a later call overwrites the values of an earlier
        // one.
        m_EXDLuPortID = PortID;
        m_EXDLuWWN = wwnName;
        synchronized(this)
        {
            EndData = false;
            DataType = 1100;
            notify();
        }
    }

    private void getExtDiscoveryLUNInfoExRMI()
    {
        RMIWait();
        // Reads the port ID and WWN stored by the most recent Ex or Sx request.
        jDataRMI.getExtDiscoveryLUNInfoEx(m_EXDLuPortID, m_EXDLuWWN);
        if(RMIEndChk("getExtDiscoveryLUNInfoEx"))
        {
            m_EXDgetExtDiscoveryLUNInfoEx = jDataRMI.getExtDiscoveryLUNInfoExData();
        }
    }

    public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoExData()
    {
        return(m_EXDgetExtDiscoveryLUNInfoEx);
    }

    // 外部ストレージのLUNDev情報を取得
    public void getExtDiscoveryLUNInfoSx(int PortID, byte[] wwnName )
    {
        ControlDoing.SetDoing(true);
        m_EXDLuPortID = PortID;
        m_EXDLuWWN = wwnName;
        synchronized(this)
        {
            EndData = false;
            DataType = 1202;
            notify();
        }
    }

    private void getExtDiscoveryLUNInfoSxRMI()
    {
        RMIWait();
        // Reads the port ID and WWN stored by the most recent Ex or Sx request.
        jDataRMI.getExtDiscoveryLUNInfoSx(m_EXDLuPortID, m_EXDLuWWN);
        if(RMIEndChk("getExtDiscoveryLUNInfoSx"))
        {
            m_EXDgetExtDiscoveryLUNInfoSx = jDataRMI.getExtDiscoveryLUNInfoSxData();
        }
    }

    public EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSxData()
    {
        return(m_EXDgetExtDiscoveryLUNInfoSx);
    }

    // 外部ストレージの外部マッピング(WWN)情報を取得
    public void getExtMappingWWNInfoEx()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1220;
            notify();
        }
    }

    private void getExtMappingWWNInfoExRMI()
    {
        RMIWait();
        jDataRMI.getExtMappingWWNInfoEx();
        if(RMIEndChk("getExtMappingWWNInfoEx"))
        {
            m_EXDgetExtMappingWWNInfoEx = jDataRMI.getExtMappingWWNInfoExData();
        }
    }

    public EXDgetExtMappingWWNInfoEx[] getExtMappingWWNInfoExData()
    {
        return(m_EXDgetExtMappingWWNInfoEx);
    }

    // 外部ストレージの外部マッピング(Lun)情報を取得
    public void getExtMappingLuInfoEx()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1221;
            notify();
        }
    }

    private void getExtMappingLuInfoExRMI()
    {
        RMIWait();
        jDataRMI.getExtMappingLuInfoEx();
        if(RMIEndChk("getExtMappingLuInfoEx"))
        {
            m_EXDgetExtMappingLuInfoEx = jDataRMI.getExtMappingLuInfoExData();
        }
    }

    public EXDgetExtMappingLuInfoEx[] getExtMappingLuInfoExData()
    {
        return(m_EXDgetExtMappingLuInfoEx);
    }

    // 外部ストレージのMapping All Informationを取得
    public void getExtMappingAllInfoEx()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1222;
            notify();
        }
    }

    private void getExtMappingAllInfoExRMI()
    {
        RMIWait();
        jDataRMI.getExtMappingAllInfoEx();
        if(RMIEndChk("getExtMappingAllInfoEx"))
        {
            m_EXDgetExtMappingAllInfoEx = jDataRMI.getExtMappingAllInfoExData();
        }
    }

    public EXDgetExtMappingAllInfoEx getExtMappingAllInfoExData()
    {
        return(m_EXDgetExtMappingAllInfoEx);
    }

    // サーバー時刻の取得
    Date m_Date;

    public void getServerTime()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 450;
            notify();
        }
    }

    private void getServerTimeRMI()
    {
        RMIWait();
        jDataRMI.getServerTime();
        if(RMIEndChk("getServerTime"))
        {
            // Keeps the earlier time when the end check fails, so the value may be stale.
            m_Date = jDataRMI.getServerTimeData();
        }
    }

    public Date getServerTimeData()
    {
        return(m_Date);
    }

    // 使用可能ポート数
    public void getEntryLicensePortNum()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1023;
            notify();
        }
    }

    public void getEntryLicensePortNumRMI()
    {
        RMIWait();
        jDataRMI.getEntryLicensePortNum();
        if(RMIEndChk("getEntryLicensePortNum"))
        {
            m_PodgetEntryLicensePortNum = jDataRMI.getEntryLicensePortNumData();
        }
    }

    public PodgetEntryLicensePortNum getEntryLicensePortNumData()
    {
        return(m_PodgetEntryLicensePortNum);
    }

    // 消費ポート数
    public void getConsumptionPortNum()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1024;
            notify();
        }
    }

    private void getConsumptionPortNumRMI()
    {
        RMIWait();
        jDataRMI.getConsumptionPortNum();
        if(RMIEndChk("getConsumptionPortNum"))
        {
            m_PodgetConsumptionPortNum = jDataRMI.getConsumptionPortNumData();
        }
    }

    public PodgetConsumptionPortNum getConsumptionPortNumData()
    {
        return(m_PodgetConsumptionPortNum);
    }

    // 過去保守記録
    public void getLicensePastRecord()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1025;
            notify();
        }
    }

    private void getLicensePastRecordRMI()
    {
        RMIWait();
        jDataRMI.getLicensePastRecord();
        if(RMIEndChk("getLicensePastRecord"))
        {
            m_PodgetLicensePastRecord = jDataRMI.getLicensePastRecordData();
        }
    }

    public PodgetLicensePastRecord getLicensePastRecordData()
    {
        return(m_PodgetLicensePastRecord);
    }

    // ポートグループ情報
    public void getOnDemandPortGroupInfo()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1026;
            notify();
        }
    }

    private void getOnDemandPortGroupInfoRMI()
    {
        RMIWait();
        jDataRMI.getOnDemandPortGroupInfo();
        if(RMIEndChk("getOnDemandPortGroupInfo"))
        {
            // Keeps the earlier group array when the end check fails.
            m_PodgetOnDemandPortGroupInfo = jDataRMI.getOnDemandPortGroupInfoData();
        }
    }

    public PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfoData()
    {
        return(m_PodgetOnDemandPortGroupInfo);
    }

    // 文字列指定にてライセンス存在チェック
    public void getLicenseKeyCheck(String[] Password)
    {
        ControlDoing.SetDoing(true);
        // The caller's array is kept by reference until the next key check request.
        m_Password = Password;
        synchronized(this)
        {
            EndData = false;
            DataType = 1027;
            notify();
        }
    }

    private void getLicenseKeyCheckRMI()
    {
        RMIWait();
        jDataRMI.getLicenseKeyCheck(m_Password);
        if(RMIEndChk("getLicenseKeyCheck"))
        {
            m_PodgetLicenseKeyCheck = jDataRMI.getLicenseKeyCheckData();
        }
    }

    public PodgetLicenseKeyCheck[] getLicenseKeyCheckData()
    {
        return(m_PodgetLicenseKeyCheck);
    }

    // ファイル指定にてライセンス存在チェック
    public void getPackageLicenseKeyCheck(PodLicenseFile OndemandFile)
    {
        ControlDoing.SetDoing(true);
        // The license file is kept by reference until the next package check request.
        m_OndemandFile = OndemandFile;
        synchronized(this)
        {
            EndData = false;
            DataType = 1028;
            notify();
        }
    }

    private void getPackageLicenseKeyCheckRMI()
    {
        RMIWait();
        jDataRMI.getPackageLicenseKeyCheck(m_OndemandFile);
        if(RMIEndChk("getPackageLicenseKeyCheck"))
        {
            m_PodgetPackageLicenseKeyCheck = jDataRMI.getPackageLicenseKeyCheckData();
        }
    }

    public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheckData()
    {
        return(m_PodgetPackageLicenseKeyCheck);
    }

    // LDEV Format Progress の情報を取得
    public void getLDEVFormatProgInfo()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1036;
            notify();
        }
    }

    private void getLDEVFormatProgInfoRMI()
    {
        RMIWait();
        jDataRMI.getLDEVFormatProgInfo();
        if(RMIEndChk("getLDEVFormatProgInfo"))
        {
            m_LDEVFormatProgInfo = jDataRMI.getLDEVFormatProgInfoData();
        }
    }

    public CVSgetLDEVFormatProgInfo getLDEVFormatProgInfoData()
    {
        return(m_LDEVFormatProgInfo);
    }

    // ポート速度の取得
    public void getPortaddSpeed()
    {
        ControlDoing.SetDoing(true);
        synchronized(this)
        {
            EndData = false;
            DataType = 1033;
            notify();
        }
    }

    private void getPortaddSpeedRMI()
    {
        traceDC(1,"getPortaddSpeedRMI Start");
        LUNMgetCHAInfoHS[] jCha = null; // CHAInfoHS
        // Portの情報と管理クラス
        LUNMgetAllPortInfoEx[] Port;
        // クラスエラー情報作成
        ErrorInfInit();
        // Version チェック
        if(getVer())
        {
            // ポート情報チェック
            traceDC(1,"Port Version : Base =" + iAllPortver + "    getVersion = " + VersionInfo.nPortVersionMIBVersion);
            // Ports, CHA and LPR controller are reloaded when either the cached port version or
            // the cached LUNS version differs from the server's; on this path ports are fetched
            // before CHA.
            if((iAllPortver != VersionInfo.nPortVersionMIBVersion)||(iLUNSec != VersionInfo.nLUNSVersionMIBVersion))
            {
                RMIWait();
                jDataRMI.getAllPortInfo();
                if(RMIEndChk("getAllPortInfo"))
                {
                    // Port data is held locally and handed to CreatePort only after the LPR
                    // controller has been obtained.
                    Port = jDataRMI.getAllPortData();
                    RMIWait();
                    jDataRMI.getCHAInfo();
                    if(RMIEndChk("getCHAInfo"))
                    {
                        jCha = jDataRMI.getCHAData();
                    }
                    // CreateCHA is skipped when the CHA call fails its end check or returns null,
                    // and port loading still continues.
                    if(jCha != null)m_DataMng.CreateCHA(jCha, jDataChange);
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if(RMIEndChk("getLPRControler"))
                    {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        // A null controller ends the request early: EndData turns true, and
                        // CreatePort, the attribute and speed queries and the LUNS relink below
                        // are all skipped.
                        if(m_LPRControler == null)
                        {
                            EndData = true;
                            return;
                        }
                    }
                    // If the getLPRControler end check fails, m_LPRControler keeps whatever an
                    // earlier request left, which may be null, and CreatePort receives that value.
                    m_DataMng.CreatePort(Port, m_LPRControler);
                }
            }
            else if(!m_DataMng.IsDataOn(4))
            {
                // Versions match but IsDataOn(4) reports false, so the same data is loaded anyway;
                // this branch fetches CHA before ports.
                RMIWait();
                jDataRMI.getCHAInfo();
                if(RMIEndChk("getCHAInfo"))
                {
                    jCha = jDataRMI.getCHAData();
                }
                if(jCha != null)m_DataMng.CreateCHA(jCha, jDataChange);
                RMIWait();
                jDataRMI.getAllPortInfo();
                if(RMIEndChk("getAllPortInfo"))
                {
                    Port = jDataRMI.getAllPortData();
                    RMIWait();
                    jDataRMI.getLPRControler();
                    if(RMIEndChk("getLPRControler"))
                    {
                        m_LPRControler = jDataRMI.getLPRControlerData();
                        if(m_LPRControler == null)
                        {
                            EndData = true;
                            return;
                        }
                    }
                    m_DataMng.CreatePort(Port, m_LPRControler);
                }
            }
            // 取得したバージョンを登録 ポートリストの作成
            iAllPortver = VersionInfo.nPortVersionMIBVersion;
            // Everything from here runs whenever getVer succeeds, even if neither reload branch
            // ran.
            RJDataPort Ports = m_DataMng.getPortClass();
            if(Ports != null)
            {
                traceDC(1,"getAllPortAttribute RMI Wair Start");
                traceDC(1,"getAllPortAttribute RMI Wair End");
                traceDC(1,"getAllPortAttribute Start");
                RMIWait();
                jDataRMI.getAllPortAttribute();
                traceDC(1,"getAllPortAttribute End");
                if(RMIEndChk("getAllPortAttribute"))
                {
                    m_LUNMgetAllPortAttribute = jDataRMI.getAllPortAttributeData();
                    traceDC(1,"getAllPortAttribute Data Make Start");
                    // Speeds are queried only after attributes arrive; a failed or null attribute
                    // result skips the speed query entirely.
                    if(m_LUNMgetAllPortAttribute != null)
                    {
                        m_DataMng.addPortAttribute(m_LUNMgetAllPortAttribute);
                        traceDC(1,"getAllPortAttribute Data Make End");
                        LUNMgetAllPortInfoSx[] getPortInfSx = null;
                        // Port速度の取得
                        RMIWait();
                        jDataRMI.getPortInfSx();
                        if(RMIEndChk("getPortInfSx"))
                        {
                            getPortInfSx = jDataRMI.getPortInfSxData();
                            // Port速度
                            int iPortID = 0;
                            // The port class is read again after addPortAttribute, so speeds are
                            // written into whatever the manager holds at this point.
                            Ports = m_DataMng.getPortClass();
                            RJDataPortInf PortInf = null;
                            if(getPortInfSx != null)
                            {
                                for(int i = 0;getPortInfSx.length > i;i++)
                                {
                                    iPortID = getPortInfSx[i].nPortID;
                                    PortInf = Ports.getPortInf(iPortID);
                                    // Speed entries whose port ID has no matching port info are
                                    // ignored; a null speed array writes nothing.
                                    if(PortInf != null)
                                        PortInf.setDKCChannelSpeed(getPortInfSx[i].nDKCChannelSpeed);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when getVer fails, pointing every LUNS port at the manager's current port
        // class, which may be null.
        RJDataLUNS luns = m_DataMng.getLUNS();
        if(luns != null)
        {
            System.out.println("Set PortInfomation to LUNSInfo");
            for(int i = 0;luns.getLUNSPortList().size() > i;i++)
            {
                ((RJDataLUNSPort)luns.getLUNSPortList().get(i)).m_DataPort = m_DataMng.getPortClass();
            }
        }
        // Completion flag for this request; it is only reached when the LPR controller check did
        // not return early.
        EndData = true;
        traceDC(1,"getPortaddSpeedRMI End");
    }

    // ポート情報の取得
    public void getPortInfo(int PortAndInfo)
    {
        ControlDoing.SetDoing(true);
        // Stored for the request; overwritten by the next getPortInfo call.
        m_PortAndInfo = PortAndInfo;
        synchronized(this)
        {
            EndData = false;
            DataType = 1038;
            notify();
        }
    }

    // サーバーからの情報を受け取る
    int DataType;

    // 情報管理クラス
    RJDataMng m_DataMng;

    // RMI通信を行うクラス
    RJDataRMI jDataRMI;

    // DataChangerクラス
    RJDataChange jDataChange;

    // LPRコントロール
    RJDataLPRControler m_LPRControler = null;

    /**
     * Busy flag that every request method sets to true before posting its code.
     */
    RJDataControlDoing ControlDoing;

    /**
     * Port version last applied; a mismatch with the server's value forces a port reload.
     */
    int iAllPortver;

    /**
     * LUNS version compared against the server's in the same reload test.
     */
    int iLUNSec;

    /// サーバーのバージョン
    DISKgetVersionInfoEx VersionInfo;
}
