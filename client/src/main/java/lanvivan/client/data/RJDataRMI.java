/*
 * Fetches configuration and status data from an RMI server, and sends settings to it, on behalf of
 * a client, running most calls on its own worker thread. Init looks up a control object, compares
 * jar manifests, logs in and then looks up the session object rmiobj, which every later call uses.
 * Each request method stores its arguments in fields, clears EndData, puts a numeric code in
 * DataType and calls notify(). run() wakes, dispatches that code to a matching *RMI handler, which
 * calls rmiobj, keeps the reply in a field and records the outcome in an RJDataErrorInf before
 * EndData turns true. Callers poll getEndStatus() and then read the reply through the matching
 * *Data getter and getErrorInf(). A few methods (lock, unlock, logoff, Refresh, viewRefresh,
 * HelthCheck and the status readers) call the server directly on the caller's thread under the
 * same monitor, so they block while the worker is busy.
 */
package lanvivan.client.data;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.CMNgetSVPFile;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.CVSgetLDEVFormatProgInfo;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.DISKgetDKCDKUStatusInfo;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetErrorLogInfoEx;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.DKCgetAllLDEV;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.DKCgetAllPortLEDStatus;
import lanvivan.serverex.data.DKCgetDKUListInfoEx;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.DKCgetPortCUInfo;
import lanvivan.serverex.data.DKCgetPortStatus;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.ECPgetPortGroup;
import lanvivan.serverex.data.ENASgetCHNInfo;
import lanvivan.serverex.data.ENASgetCachePartial;
import lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoEx;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoSx;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingAllInfo;
import lanvivan.serverex.data.EXDgetExtMappingAllInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx;
import lanvivan.serverex.data.EXDgetExtMigHistory;
import lanvivan.serverex.data.EXDgetExtMigPairVolume;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;
import lanvivan.serverex.data.FTFileData;
import lanvivan.serverex.data.HPAVgetAliasLDEV;
import lanvivan.serverex.data.HPAVgetFreeLDEV;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetECTGrps;
import lanvivan.serverex.data.HURgetHistoryLog;
import lanvivan.serverex.data.HURgetHistoryProgress;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetPairDetail;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.IPSgetIPSecurityInfo;
import lanvivan.serverex.data.IPSgetIPSecurityInfoEx;
import lanvivan.serverex.data.JudgeJNLVol;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAllWWNList;
import lanvivan.serverex.data.LUNSgetWWNList;
import lanvivan.serverex.data.LdSecErrorInf;
import lanvivan.serverex.data.LdSecHostListEx;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecRsvVolInf;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFgetHistInfEx2;
import lanvivan.serverex.data.MRCFgetOptInf;
import lanvivan.serverex.data.MRCFgetPairStatusEx3;
import lanvivan.serverex.data.MonitorInfo;
import lanvivan.serverex.data.ODGDAuditLock;
import lanvivan.serverex.data.ODGDFuncOption;
import lanvivan.serverex.data.ODGDgetExtDetail;
import lanvivan.serverex.data.ODGDgetExtInfo;
import lanvivan.serverex.data.ODGDgetRetentionTerm;
import lanvivan.serverex.data.ONDgetCacheOnDemandEx;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.PPKgetKeyBasic;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PPKgetKeyDetailPartial;
import lanvivan.serverex.data.PPKgetKeyLicenseEx;
import lanvivan.serverex.data.PPKgetKeyLicenseExPartial;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.PPKretFile;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMProgressStatus;
import lanvivan.serverex.data.PRMUsableID;
import lanvivan.serverex.data.PodLicenseFile;
import lanvivan.serverex.data.PodgetConsumptionPortNum;
import lanvivan.serverex.data.PodgetEntryLicensePortNum;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetLicensePastRecord;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;
import lanvivan.serverex.data.RMCPCUOption;
import lanvivan.serverex.data.RMCPget1CTGDetail;
import lanvivan.serverex.data.RMCPget1PairDetail;
import lanvivan.serverex.data.RMCPgetAllCTG;
import lanvivan.serverex.data.RMCPgetAllMRCU;
import lanvivan.serverex.data.RMCPgetAllPair;
import lanvivan.serverex.data.RMCPgetFuncSW;
import lanvivan.serverex.data.RMCPgetHistoryLog;
import lanvivan.serverex.data.RMCPgetHistoryProgress;
import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetPairofCU;
import lanvivan.serverex.data.RMCPgetScriptFileList;
import lanvivan.serverex.data.RMCPgetScriptState;
import lanvivan.serverex.data.RMCPgetSupport;
import lanvivan.serverex.data.RMCPgetUsageMonitor;
import lanvivan.serverex.data.RMCPgetUsageMonitorEx;
import lanvivan.serverex.data.RMCPgetUsageState;
import lanvivan.serverex.data.RmiControlObj;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SanRmiFunctionList;
import lanvivan.serverex.data.SanRmiFunctionList_04_09_00;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;
import java.io.InterruptedIOException;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditLogFileData;
import lanvivan.serverex.data.CMNgetSvpFileTransfer;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataOutput;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.RmiConIPSetUp;
import lanvivan.serverex.data.RmiControlObj_04_04_00;
import lanvivan.serverex.data.RmiControlObj_04_09_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetRmiException;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;
import lanvivan.serverex.data.RmiGetObjChange;
import lanvivan.serverex.data.SanRmiFunction;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.ODGDgetGuardFile;
import java.io.InputStream;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import lanvivan.serverex.data.CheckPrRetObj;

/**
 * 遠隔監視ｸﾗｽ
 *
 */
public class RJDataRMI extends Thread {
	
	

	/**
 * LPRｺﾝﾄﾛｰﾗｸﾗｽ
 */
	RJDataLPRControler m_LPRControler = null;
	/**
 * ﾁｪｯｸ結果ｸﾗｽ
 */
	CheckRetObj m_retObj = null;
	/**
 * ﾎｽﾄ情報取得(AL)
 */
	LUNSgetAllWWNList[] m_LUNSgetAllWWNList = null;
	/**
 * 永続/同期設定(MF)
 */
	BASEgetSetStatusSx SetStatusSx;
	/**
	 * Server clock value written by getServerTimeRMI under request code 450 and returned by
	 * getServerTimeData; it stays null until that request has succeeded once, and a failed request
	 * leaves the earlier value in place.
	 */
	Date m_Date;

	/** ﾊﾞｰｼﾞｮﾝ 取得・格納ｵﾌﾞｼﾞｪｸﾄ */
	DISKgetVersionInfoEx VersionInfo;
	/**
	 * Subsystem reply from getSubSystemRMI (request code 1). A null reply from the server is
	 * replaced with a locally built object, so after any call that did not throw this field is
	 * non-null.
	 */
	DISKgetSubsystemInfo SubsystemInfo;
	/** DKC状態 取得・格納ｵﾌﾞｼﾞｪｸﾄ */
	DISKgetDKCStatusInfo DKCStatusInfo;
	/** DKU状態 取得・格納ｵﾌﾞｼﾞｪｸﾄ */
	DISKgetDKUStatusInfo DKUStatusInfo;

	/** ｴﾗｰﾛｸﾞ取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	DISKgetErrorLogInfoEx[] ErrorLogInfos;
	/** LDEV一覧取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNMgetAllLDEVInfoLongPartial[] CULDEVInfos;
	/** CHA詳細情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNMgetCHAInfoHS[] getCHAInfos;
	/** 全ﾎﾟｰﾄ情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNMgetAllPortInfoEx[] AllportInfos;
	/**
	 * Port list in the Sx form, filled by getPortInfSxRMI under request code 1033 and returned as
	 * is by getPortInfSxData; it is separate from AllportInfos, which the Ex request fills.
	 */
	LUNMgetAllPortInfoSx[] AllportInfoSxs;
	/** LUSE情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNMgetAllLUSEInfoEx[] AllLUSEInfos;
	/** PATH情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNMgetAllPathInfoLong[] AllPathInfos;
	/** DV情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	CVSgetDVInfoLong[] DVInfos;
	/** VOL一括情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	CVSgetAllVolInfoLong[] AllVolInfos;
	/** LDEVID一覧情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	CVSgetLDEVIDInfo[] LDEVIDInfos;
	/** SSID一覧情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	CVSgetSSIDInfo SSIDInfos;

	/** 全DCR情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	DCRgetAllDCRInfo[] AllDCRInfo;
	/** DCRｷｬｯｼｭ情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	DCRgetDCRCacheInfoPartialEx DCRCacheInfo;
	/** 全ﾎｽﾄ情報取得・格納ｵﾌﾞｼﾞｪｸﾄ配列(非同期) */
	LUNSgetAllHostgroupInfoiSCSI[] AllHostgroupInfos;

	/** ｵﾝﾃﾞﾏﾝﾄﾞ情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	ONDgetLUNOnDemand[] m_ONDgetLUNOnDemands;
	/**
	 * Cache-on-demand table written by getChacheOnDemandRMI; the request method posts 0x9c, which
	 * run() matches as case 156.
	 */
	ONDgetCacheOnDemandEx m_ONDgetCacheOnDemand;

	/** IPSec情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	IPSgetIPSecurityInfo m_IPSgetIPSecurityInfo;
	/**
	 * IP security data written by getIPSecurityInfoRMI under request code 157 (posted as 0x9d) and
	 * read back by getIPSecurityInfoData.
	 */
	IPSgetIPSecurityInfoEx m_IPSgetIPSecurityInfoEx;

	/** LDEVﾌｫｰﾏｯﾄ進捗情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	CVSgetLDEVFormatProgInfo m_LDEVFormatProgInfo;

	/** ﾃﾞｰﾀを取得しない場合true */
	public boolean EndData;
	/** ｴﾗｰ情報のﾀﾞｳﾝﾛｰﾄﾞが完了した場合true */
	public boolean ErrorEndData;
	/** ｽﾃｰﾀｽｼｰｹﾝｽの取得中の場合false */
	public boolean StatEndData;
	/** ﾄﾚｰｽの取得中の場合false */
	public boolean TrcEndData;
	public boolean WainFlg;
	/**
	 * False while HelthCheck is waiting on the server and set true once the call has returned,
	 * whether the check passed or failed, so it marks completion, not health.
	 */
	public boolean HelthCheckData;


	/**
	 * 処理停止
	 */
	boolean StopRun;
	/**
 * ﾃﾞｰﾀ種別
 */
	int DataType;

	/** ﾘﾓｰﾄ管理 */
	RmiObj_04_10_00 rmiobj;
	/**
	 * Control object found by Naming.lookup on the host path in Init. It carries the jar-manifest
	 * comparison and the login calls; rmiobj, looked up afterwards from the login reply, carries
	 * everything else.
	 */
	RmiControlObj rmicontrol;
	//サポートファンクション
	static SanRmiFunctionList_04_09_00 m_support=new SanRmiFunctionList_04_09_00();
	/**
	 * Function table built once when the class loads, from the static m_support object;
	 * chgDataInfData looks up each reply entry's function code here to find its output format, so
	 * every instance shares the same table.
	 */
	static SanRmiFunctionList m_funclist = m_support.getSupportFunction();
	/**
	 * Last error-status text from the server, written by getErrorStatus on the caller's thread or
	 * by getErrorStatusRMI on the worker; when the call fails the previous text is kept.
	 */
	String  ErrString;
	/**
	 * Starts true and is set true again when run() leaves its loop, so getStopping() reads true
	 * both before the worker has started and after it has stopped.
	 */
	boolean bStop = true;

	// Ｖｅｒｓｉｏｎ
	List VersionList;
	// Ｓｕｂｓｙｓｔｅｍ
	List SubsystemInfoList;
	// DKC状態
	List DKCStatusInfoList;
	// DKU状態
	List DKUStatusInfoList;
	// ＣＨＡ
	List CHAInfoList;
	// AllPort Info
	List AllPortInfoList;
	// Path
	List PortPathInfoList;
	// CU & LDEV
	List CULDEVInfoList;
	// LUSE (VirtualLDEV)
	List LUSEInfoList;
	// History
	List HistoryList;
	// Security LUN
	List AllSecurityLUNInfoList;
	List AllSecurityLUNgroupInfoList;
	// Security WWN
	List AllSecurityWWNInfoList;
	List AllSecurityWWNgroupInfoList;
	List VolInfoList;
	List DVInfoList;
	List FSInfoList;
	/**
	 * Parity-group rows that getPGRMI copies into a new ArrayList on each successful fetch;
	 * getPGData returns this list, cast back to ArrayList.
	 */
	List PGInfoList;
	List AllVolInfoList;
	List LDEVIDInfoList;
	List SSIDInfoList;

	// set 用パラメータ
	int iPortID;
	int iCU;
	int iSCSIID;
	int iLUN;
	// set parityGroup パラメータ
	int iDiskGroupNo;
	/**
	 * iDiskGroupNo, iParityGroupNo and iVDEVNo are written by getDVInfo on the caller's thread
	 * before request code 24 is posted, and read by getDVRMI on the worker thread in that same
	 * order.
	 */
	int iParityGroupNo;
	int iVDEVNo;
	/** 周期 */
	int iProg;

	/**
	 * Outer list of method batches handed in by ApplyStart, Apply2Start or CVSApplyStart. The
	 * handlers read elements 0 to 2 (ApplyStart) or 0 to 1 (the others) as ArrayLists and clear
	 * those inner lists when finished, so the caller's own lists are emptied in place.
	 */
	ArrayList MethodList;
	int EndCode;

	/**
	 * RMI URL of the control object as passed to Init; Init copies it into a new String, prints it
	 * and hands it to RmiConIPSetUp before the first lookup. getHostPath returns null before Init.
	 */
	String HostPath;

	/**
	 * Outcome of the most recent call. Most handlers replace it with a new object at their start,
	 * so a reference obtained from getErrorInf() before a request keeps describing the earlier
	 * outcome.
	 */
	RJDataErrorInf DataErrorInf;
	/**
	 * Holder reset by getSetStatus and getSetStatusSx, which run on the caller's thread;
	 * getErrorInf2 returns it.
	 */
	RJDataErrorInf DataErrorInf2;
	/**
	 * Outcome holder written only by getAllPGNumRMI, getAllPGLDEVNumberRMI and getMonitorInfoRMI.
	 * The first two leave DataErrorInf untouched, so their callers have to read
	 * getErrorInfPlanProgress to learn whether the call failed.
	 */
	RJDataErrorInf DataErrorInfPlanProgress;
	/**
	 * Reply of getDataChangeTableRMI for the names in FileNameList; replaced only when the call
	 * succeeds.
	 */
	ArrayList ChgDataTbl;
	/**
	 * Reused name list for the change-table request. getDataChangeTable clears and refills it on
	 * the caller's thread before posting request code 11, and the worker passes it to the server.
	 */
	ArrayList FileNameList;
	/** 排他ﾛｯｸ情報 */
	int iLockStat;

	/** トレース格納変数 */
	ArrayList TrcList;
	/** メインスレッド生存フラグ */
	boolean WaitFlg;

	/** 遠隔ＭＦオブジェクト */
	RJDataRMIDoing jDataRMIDoing;
	/** 更新ﾀｲﾌﾟ */
	int RefreshType;
	/** CU[01-FF]情報取得後フラグ */
	int CVSEndFlg;

	//CU情報取得ｸﾗｽ(セグメントB用)
	int m_CUNumber;
	//LDEV情報取得ｸﾗｽ（セグメントB用）
	int[] m_CUNumbers;
	/**
	 * m_CUNumber and m_LDEVNumber feed getRmcp1PairDetailRMI. m_CUNumber is also the argument of
	 * getRmcpMRCUofCURMI, so whichever of those two requests was posted last decides the CU value
	 * the other would see.
	 */
	int m_LDEVNumber;
	//1ペア詳細情報取得用(セグメントｂ用)
	int m_getRmcp1PairDetail_port; //ポート番号
	int m_getRmcp1PairDetail_Group;	//グループ番号
	/**
	 * The port, group and LUN fields are used only by the three-argument getRmcp1PairDetail and
	 * its handler under code 1007, so they never disturb m_CUNumber or m_LDEVNumber.
	 */
	int m_getRmcp1PairDetail_LUN; //LUN番号
	//1CTG情報取得ｸﾗｽ(セグメントＢ用）
	int m_CTGNumber;

	//全ﾍﾟｱ：イベント共通部情報取得ｸﾗｽ（セグメントＣ用）
	int m_Kind;	//その情報取得する元のモード
	/**
	 * m_Kind and the five arrays below hold the getUsageMonitor arguments until getUsageMonitorRMI
	 * sends them to the server. The arrays are kept by reference, so changes made by the caller
	 * before the worker runs reach the server.
	 */
	int[] m_CUNos; //同上
	int[] m_LDEVNos; //同上
	int[] m_PortIds;//同上
	int[] m_GrpIds;//同上
	int[] m_Luns;//同上
	/**
	 * Command value for getRmcpUsageStateRMI, stored by getRmcpUsageState before request code 85
	 * is posted.
	 */
	int m_Command;//コマンド

	//MRCU情報一括取得コマンド
	RMCPgetAllMRCU m_RMCPgetAllMRCU;
	//CU指定MRCU情報取得コマンド
	RMCPgetMRCUofCU m_RMCPgetMRCUofCU;
	//全ﾍﾟｱ情報一括取得コマンド
	RMCPgetAllPair m_RMCPgetAllPair;
	//CU指定ﾍﾟｱ情報取得コマンド
	RMCPgetPairofCU[] m_RMCPgetPairofCUs;
	//1ペア詳細情報取得ｸﾗｽ(セグメントｂ用)
	RMCPget1PairDetail m_RMCPget1PairDetail;
	//全CTG情報取得
	RMCPgetAllCTG m_RMCPgetAllCTG;
	//1CTG情報取得ｸﾗｽ(セグメントＢ用）
	RMCPget1CTGDetail m_RMCPget1CTGDetail;
	//機能ｵﾌﾟｼｮﾝ取得コマンド
	RMCPgetFuncSW m_RMCPgetFuncSW;
	//ｻﾎﾟｰﾄ機能取得コマンド
	RMCPgetSupport m_RMCPgetSupport;
	//連続モニタ実行コマンド
	RMCPgetUsageMonitor m_RMCPgetUsageMonitor;
	//モニタ採取状態取得コマンド
	RMCPgetUsageState m_RMCPgetUsageState;

	//ﾍﾟｱ状態一括取得コマンド
	MRCFgetPairStatusEx3 m_MRCFgetPairStatus;
	//履歴リード
	MRCFgetHistInfEx2 m_MRCFgetHistInf;
	//オプション情報リード
	MRCFgetOptInf m_MRCFgetOptInf;
	//ｽｸﾘﾌﾟﾄ実行状態取得コマンド
	RMCPgetScriptState m_RMCPgetScriptState;
	//CTG情報一括取得コマンド
	MRCFctgInf m_MRCFctgInf;

	//WWN登録リスト取得ｸﾗｽ(セグメントB用）
	LUNSgetWWNList m_LUNSgetWWNList;
	//全ポートの属性をまとめて取得するためのコマンド.
	LUNMgetAllPortAttribute[] m_LUNMgetAllPortAttribute;
	//LDEV状態一括取得コマンド。
	LUNMgetAllLDEVStatus[] m_LUNMgetAllLDEVStatus;
	//ベースエミュレーションタイプ.
	int m_CVSgetBaseEmulationType;



	/**
 * フレームの準備完了フラグ
 */
	boolean m_StartOK;

	//segment DおよびEのためのパラメータ
	DKCgetAllPG[] m_DKCgetAllPG;//パリティグループ情報設定完了リスト取得
	/**
	 * LDEV list filled by getAllPGLDEVNumberRMI under request code 233; that handler records its
	 * outcome in DataErrorInfPlanProgress rather than DataErrorInf.
	 */
	DKCgetAllLDEV[] m_DKCgetAllLDEV;//セキュリティ設定完了LDEV取得
	/**
	 * Port-group list filled by getAllPortGroupRMI under request code 234; unlike the two PG
	 * requests its outcome goes to DataErrorInf.
	 */
	ECPgetPortGroup[] m_ECPgetPortGroup;//ポートグループ情報
	/**
	 * Per-port CU information filled by getMFPortCUInfoRMI under request code 239 and read by
	 * getMFPortCUInfoData.
	 */
	DKCgetPortCUInfo[] m_DKCgetPortCUInfos;//物理ポートCU情報

	/**
 * Open/MF種別
 */
	int m_OpMfType;

	//PerformanceMonitor用情報
	RMCPgetUsageMonitorEx m_RMCPgetUsageMonitorEx;

	/**
	 * Script file list written by getRmcpScriptFileListRMI under request code 236.
	 */
	RMCPgetScriptFileList m_RMCPgetScriptFileList;

	//RMCPのパフォーマンスモニタ専用引数.
	int m_MonitorExKind;
	/**
	 * m_MonitorExKind through m_MonitorExDate are the eight arguments of getRmcpUsageMonitorEx,
	 * passed in the same order to the server by getRmcpUsageMonitorExRMI; m_MonitorExCUNo receives
	 * the argument named iDkcNo.
	 */
	int m_MonitorExCUNo;
	int m_MonitorExLDEVNo;
	int m_MonitorExPortId;
	int m_MonitorExGrpId;
	int m_MonitorExLun;
	int m_MonitorExApp;
	int m_MonitorExDate;

	//ShadowCopy用　履歴リード
	RMCPgetHistoryProgress m_RMCPgetHistoryProgress;
	/**
	 * History log reply of getRmcpHistoryLogRMI under request code 305; its progress counterpart
	 * above is filled under code 304.
	 */
	RMCPgetHistoryLog m_RMCPgetHistoryLog;
	//ShadowCopy用
	int m_app;
	/**
	 * m_app and m_flag are shared by getRmcpHistoryProgress and getRmcpHistoryLog, so the later of
	 * the two requests sets them for both; m_maxCount is set only by getRmcpHistoryLog.
	 */
	int m_flag;
	int m_maxCount;


		//CU Option情報取得＆設定用
		RMCPCUOption m_RMCPCUOption;

		//PPK/Funcオプション情報取得＆設定用
		/** PPK情報取得 */
		PPKgetPPKey[] m_getPPKey;
		/** PPKライセンス詳細情報取得 */
		PPKgetKeyLicenseEx m_getPPKeyLicense;

		/** Function Option(基本情報)取得 */
		PPKgetKeyBasic m_getKeyBasic;
		/** Function Option(詳細情報)取得 */
		PPKgetKeyDetail m_getKeyDetail;
		/** Function Option(詳細情報)部分取得(全USER用) */
		PPKgetKeyDetailPartial[] m_getKeyDetailPartial;
		/** Function Option(ライセンス詳細情報)部分取得(全USER用) */
		PPKgetKeyLicenseExPartial[] m_getKeyLicenseExPartial;

		/** インストール可能PPKBOXチェック */
		SetPPInstallChk m_setInstallChk;
		/** PPKインストール結果取得 */
		PPKgetKeyDetail m_getInstallResult;
		/** PPKインストール可否設定 */
		PPKgetKeyDetail m_setAvailableResult;
		/** PPKインストール可否取得 */
		PPKgetKeyDetail m_getAvailableResult;
		/** インストールファイル指定 */
		SetPPKFileInstall m_setFileInstall;
		/** PPKファイル情報取得 */
		PPKretFile m_getFileResult;

		//HBD関連情報取得＆設定用
		/** Alias-LDEV情報取得 */
		HPAVgetAliasLDEV[] m_getAliasLDEV;
		/** FreeLDEV一覧取得 */
		HPAVgetFreeLDEV[] m_getFreeLDEV;
		/** Alias設定済みLDEV情報取得 */
		HPAVgetHPAVLDEV[] m_getHPAVLDEV;
		/** Alias登録ユーザー名称設定, 取得*/
		String m_szSetUserName = "";

		//LDEV security用情報取得＆設定用
		/** LDEVセキュリティ ユーザ登録済みLDEV一覧 */
		DKCgetLDEVOfLDEVSecuritySetting[] m_DKCgetLDEVOfLDEVSecuritySetting;
		/** LDEV指定セキュリティ情報取得 */
		LdSecLdevSecurityInfEx m_getSecurityInf;
		/** LDEVセキュリティ 指定ユーザ登録済みHOST名取得 */
		LdSecHostListEx m_getHostList;
		/** LDEVセキュリティ 予備LDEV情報取得 */
		LdSecRsvVolInf m_getRsvVolInf;
		/** LDEVセキュリティ エラー情報取得 */
		LdSecErrorInf[] m_getErrInf;

		//Data Guard関連パラメータ
		DGDgetLdevGuard m_DGDgetLdevGuard;
		/**
		 * Guard file names. Both getGuardFileListRMI and getOpenGuardFileListRMI write this field,
		 * so getGuardFileListData and getOpenGuardFileListData return whichever list was fetched
		 * last.
		 */
		String[] m_DGDGuardFileList;
		/**
		 * File name argument shared by getGuardFile (code 327) and getOpenGuardFile (code 412);
		 * each request overwrites it before posting.
		 */
		String m_DGDGuardFileName;
		/**
		 * Guard file reply written by getGuardFileRMI, getDGDUploadFileRMI and
		 * getOpenGuardFileRMI. getOpenGuardFileData casts it to ODGDgetGuardFile, so that getter
		 * should be read only after getOpenGuardFile has completed.
		 */
		DGDgetGuardFile m_DGDgetGuardFile;
		/**
		 * Array reply of getDGDUploadFilesRMI under request code 353.
		 */
		DGDgetGuardFile[] m_DGDgetGuardFiles;
		/**
		 * VTOC area array written by getVtocAreaRMI under request code 328.
		 */
		DGDgetVtocArea[] m_DGDgetVtocArea;
		/**
		 * Status value returned by getDGDFOStatusRMI for the id in m_DGDFOpId; 0 until the first
		 * successful read.
		 */
		int m_DGDgetFOStatus;
		/**
		 * Operation id shared by setDGDFOStatus and getDGDFOStatus; m_DGDFOStat is the status
		 * value only the setter sends.
		 */
		int m_DGDFOpId;
		int m_DGDFOStat;

		//Data Retention関連パラメータ
		ODGDgetRetentionTerm[] m_ODGDgetRetentionTerm;
		/**
		 * Audit lock state written by getODGDAuditLockStatusRMI under request code 442.
		 */
		ODGDAuditLock m_ODGDAuditLock;

		/** GuardFile拡張 */
		DGDsetExtendedGuardFile m_DGDsetExtendedGuardFile;
		/** ﾃﾞｰﾀ ﾘﾃﾝｼｮﾝ情報取得 */
		ODGDgetExtInfo m_ODGDgetExtInfo;
		/** 拡張ｵﾌﾟｼｮﾝﾌﾗｸﾞ取得 */
		ODGDFuncOption m_ODGDFuncOption;
		/** 拡張情報取得用CU/LDEV */
		int m_ODGDExtCuLdev;
		/** GuardFile詳細情報取得 */
		ODGDgetExtDetail m_ODGDgetExtDetail;

		/** LPR用cache情報サイズ取得 */
		ENASgetCachePartial[] m_ENASgetCacheLPR;

		//segmentＦ用
		//ファイルTF関連

		//スピン状態関連
		/** Eventコード */
		int m_SpEvent;
		/** SpinDownモード */
		int m_SpMode;


		/** ファイル転送受信 */
		FTFileData m_FTFileData;
		/** ファイル転送送信Ret */
		FTFileData m_getFTConfigureDownload_Ret=null;
		/** ファイル転送送信Arg1 */
		int m_getFTConfigureDownload_Arg1=0;

		/** ファイル転送(Up) Arg1 */
		int    m_FTUpload_Arg1=0;
		/** ファイル転送(Up) Arg2 */
		FTFileData m_FTUpload_Arg2=null;
		//Segment C 用パラメータ
		/** 全Discovery配下ﾃﾞｨｽｸｺﾝﾄﾛｰﾗ情報取得 */
		EXDgetAllDiscoveryDiskInfo[] m_EXDgetAllDiscoveryDiskInfo;
		/** 指定PortID指定WWNのMapping情報をDisc側の情報を含めて取得 */
		EXDgetExtMappingWWNInfo[] m_EXDgetExtMappingWWNInfo;
		/** 指定PortID指定LUNのMapping情報を取得 */
		EXDgetExtMappingLuInfo[] m_EXDgetExtMappingLuInfo;
		/** 指定PortID配下Discovery情報取得 */
		EXDgetExtDiscoveryWWNInfo[] m_EXDgetExtDiscoveryWWNInfo;
		/** 指定Discovery配下ﾃﾞｨｽｸｺﾝﾄﾛｰﾗ情報と接続可能パス情報取得 */
		EXDgetExtDiscoveryLUNInfo[] m_EXDgetExtDiscoveryLUNInfo;
		/** 外部ﾎﾞﾘｭｰﾑへのCommand Timeout値(秒)情報を取得 */
		EXDgetExtPortTimeoutInfo[] m_EXDgetExtPortTimeoutInfo;

		/** 外部パリティグループ作成用パリティグループ番号 */
		int m_EXDgetExtCreateParityGroupNum;

		/** Mappingﾘｿｰｽ情報を取得	 */
		EXDgetExtMappingAllInfo m_EXDgetExtMappingAllInfo;

		//拡張版指定PortID指定WWNのMapping情報をDisc側の情報を含めて取得
		/** 指定PortID */
		int m_EXDWwnPortID;
		/** フィルタ指定 */
		int m_EXDWwnFilter;

		//拡張版指定PortID指定LUNのMapping情報をDisc側の情報を含めて取得
		/** 指定PortID */
		int m_EXDLuPortID;
		/** 指定WWN */
		byte[] m_EXDLuWWN;

		/** 指定Discovery配下ﾃﾞｨｽｸｺﾝﾄﾛｰﾗ情報と接続可能パス情報取得(拡張版) */
		EXDgetExtDiscoveryLUNInfoEx[] m_EXDgetExtDiscoveryLUNInfoEx;
		/** 指定Discovery配下ﾃﾞｨｽｸｺﾝﾄﾛｰﾗ情報と接続可能パス情報取得 */
		EXDgetExtDiscoveryLUNInfoSx[] m_EXDgetExtDiscoveryLUNInfoSx;
		/** 指定PortID指定WWNのMapping情報をDisc側の情報を含めて取得(拡張版) */
		EXDgetExtMappingWWNInfoEx[] m_EXDgetExtMappingWWNInfoEx;
		/** 指定PortID指定LUNのMapping情報を取得(拡張版) */
		EXDgetExtMappingLuInfoEx[] m_EXDgetExtMappingLuInfoEx;
		/** Mappingﾘｿｰｽ情報を取得(拡張版) */
		EXDgetExtMappingAllInfoEx m_EXDgetExtMappingAllInfoEx;
		/** ﾏｲｸﾞﾚｰｼｮﾝPair情報取得 */
		EXDgetExtMigPairVolume[] m_EXDgetExtMigPairVolume;
		/** ﾏｲｸﾞﾚｰｼｮﾝ履歴情報取得 */
		EXDgetExtMigHistory[] m_EXDgetExtMigHistory;

		/** CHN情報取得(NAS用) */
		ENASgetCHNInfo m_ENASgetCHNInfo;

		//DKC、DKU ステータス取得
		DISKgetDKCDKUStatusInfo m_DISKgetDKCDKUStatusInfo;

		/** 状態ｼｰｹﾝｽﾄﾚｰｽｸﾗｽ */
		RJDataTrace traceer;

		/** 全ﾎﾟｰﾄLED状態取得 */
		DKCgetAllPortLEDStatus[] m_getAllPortLEDStatus;

		/** DKU詳細情報(ドライブ情報)取得 */
		DKCgetDKUListInfoEx[] m_getDKUListInfoEx;

		/** SVP ログ・トレースログ採取（ZIP）設定 */
		Object m_Apply2Obj;

		/** SVP ログ採取（ZIP）フラグ */
		boolean	m_HelthChkLog;

		/** SVP ログ・トレースログ取得（テキスト） */
		CMNgetSVPFile m_CMNgetSVPFile;

		/** SVP ログ・トレースログ取得時ＩＤ（テキスト） */
		int		m_CMNgetSVPFile_FileID;

		/** SVP ログ・トレースログ取得ファイル名（テキスト） */
		String	m_CMNgetSVPFile_FileName;

		/** SVP ログ・トレースログ取得ポイント（テキスト） */
		int		m_CMNgetSVPFile_Point;

		/** SVP ログ・トレースログ取得長さ（テキスト） */
		int		m_CMNgetSVPFile_Count;

		/** PRM機能 */
		PRMClassGx m_PRMClass;

		/** ＰＲＭ 名称情報 */
		PRMName m_PRMgetPRMName;

		/** ＰＲＭ 引数情報 */
		PRMUsableID[] m_PRMgetPRMUsableID;

	/** ＰＲＭ 実行状態 */
		PRMProgressStatus m_PRMgetProgressStatus;


		/** 登録ライセンスポート数 */
		PodgetEntryLicensePortNum m_PodgetEntryLicensePortNum;

		/** 消費ポート数 */
		PodgetConsumptionPortNum m_PodgetConsumptionPortNum;
		/** ライセンスキーチェック(基本)取得 */
		PodgetLicenseKeyCheck[] m_PodgetLicenseKeyCheck;
		/** ライセンスキーチェック(拡張)取得 */
		PodgetPackageLicenseKeyCheck[] m_PodgetPackageLicenseKeyCheck;
		/** ライセンス登録履歴取得 */
		PodgetLicensePastRecord m_PodgetLicensePastRecord;
		/** オンデマンド群表示 */
		PodgetOnDemandPortGroupInfo[] m_PodgetOnDemandPortGroupInfo;
		/** パスワード */
		String[] m_Password;
		/** オンデマンドライセンスファイル */
		PodLicenseFile m_OndemandFile;

		//現在のユーザ人数です。
		public int m_iUserCount = 0;
		/**
		 * Flag sent to the server by useMonitorRMI; the server answers with the user count that is
		 * stored in m_iUserCount.
		 */
		public boolean m_buseFlag = false;
		//モニタ引数
		public MonArg m_MonArg = null;

		/** GUIなどの種類判別引き数 */
		public boolean m_BackGround;
		//モニタ情報
		public MonitorInfo m_MonitorInfo = null;

		// JNLボリューム判定.
		public JudgeJNLVol m_JudgeJNLVol = null;

		/** ジャーナルﾘｽﾄを取得する */
		HURgetAllJNLGrps m_HURgetAllJNLGrps;
		//オープン系対応の有無
		int m_HUROpenMfFlg;
		//ペア情報一括取得
		HURgetPairs m_HURgetPairs;
		//ペア一括詳細情報取得
		HURgetPairDetail m_HURgetPairDetail;
		//引数セット用関数
		HURgetPairDetailParam m_HURgetPairDetailParam;
		//ポート状態
		DKCgetPortStatus[] m_DKCgetPortStatus;
		//HURオプション
		HURgetOption m_HURgetOption;
		//HURシステムオプション
		HURgetSystemOption m_HURgetSystemOption;
		//Reverse,Takeover共通の変数
		int m_HURAction;

		//HURgetHistoryLog()用
		int m_HURStartIndex;			//取得開始履歴シーケンス番号
		/**
		 * m_HURStartIndex and m_HURMaxCount travel with m_HUROpenMfFlg to getHurHistoryLogRMI
		 * under request code 1044.
		 */
		int m_HURMaxCount;			//取得上限件数

		/** 履歴進捗取得 */
		HURgetHistoryProgress m_HURgetHistoryProgress;
		/** 履歴一括取得 */
		HURgetHistoryLog m_HURgetHistoryLog;

		/**
		 * Reply of getHurECTGrpsRMI under request code 1320.
		 */
		HURgetECTGrps m_HURgetECTGrps;

	//シュレッディング状態
	DKCgetShreddingStatus[] m_DKCgetShreddingStatus;

	// 手動Refreshフラグ
	protected boolean m_bManualRefresh = false;

	/**
	 * File-transfer reply of getCmnSvpFileTransferRMI under request code 1039; the four fields
	 * below carry its arguments.
	 */
	CMNgetSvpFileTransfer m_CMNgetSvpFileTransfer;
	ArrayList m_alCMNgetFile_FileList;				// for Exaction, 要求するファイルの名前から構成されるArrayList
	String m_sCMNgetFile_MkFileName;				// for Exaction, 2つ以上のファイルを要求された場合に作成する、圧縮ファイルの名前
	int m_iCMNgetFile_CompFlg;					// for Exaction, ZIPする必要があるかどうか(圧縮フラグ)
	int m_iCMNgetFile_DelFlg;						// for Exaction, 要求されたファイルを転送し終わったら、それを削除するかどうか(削除フラグ)
	int m_iCMNgetFile_NextCnt;						// FTPAuditFileGetのループで使うNext回数

	// Data Arraylist
	ArrayList m_getOutputData = new ArrayList();

	// AuditLog
	AuditLogFileData m_AuditLogFileData;

	/**
	 * Same type as m_AuditLogFileData but filled by getSysLogFileRMI under request code 1302.
	 */
	AuditLogFileData m_SysLogFileData;

	/**
	 * Input for getDataInfRMI (code 1040); its reply is converted entry by entry into
	 * m_getOutputData.
	 */
	GetDataInput m_getInputData;
	/**
	 * Input for getDataInfExRMI (code 1300), whose raw reply is kept in m_getOutputDataEx without
	 * conversion.
	 */
	GetDataInput m_getInputDataEx;
	GetDataOutput m_getOutputDataEx;

	/**
	 * Audit settings from getAuditConfigRMI (code 1301); the FTP settings below come from
	 * getAuditFTPRMI (code 1321).
	 */
	AuditConfigData m_AuditConfig;
	AuditFTPData m_AuditFTPConfig;

	//ユーザ認証対応
	UserEntryInfoPartial  m_AccountInfo[];
	/**
	 * Password list from getUserPasswordListRMI (code 1305); the entry list above comes from
	 * getUserEntryInfoPartialRMI (code 1304).
	 */
	UserPasswordList      m_AccountPass[];

	/**
	 * Jar names; getCltJarFileManifest uses the same names as string literals when it builds the
	 * two manifest URLs.
	 */
	protected final String SRVJARNAME = "JSanRmiServerEx.jar";
	protected final String CLTJARNAME = "JSanRmiClient.jar";

	//iSCSI
	int m_GLPRNo;						//GLPR ID
	/**
	 * m_GLPRNo is read by getUserGlprRMI (code 1270); m_ChgGLPRNo is the value that
	 * changeUserGlprRMI (code 1271) sends.
	 */
	int m_ChgGLPRNo;					//GLPR IDChgNo

	//iSCSI
	GlprInfo[]		                  m_GlprInfoData;
	/**
	 * iSCSI port array from getAlliSCSIPortRMI under code 430; the name list below comes from
	 * getAlliSCSINameListRMI under code 432.
	 */
	iSCSIgetAlliSCSIPortData[]        m_iSCSIgetAlliSCSIPortInfos;		//IPAddress SubMask
	LUNSgetAlliSCSIList[]             m_LUNSgetAlliSCSILists;			//ターゲット名/エイリアス


	//----------------------------------------------------------------
	//CTOR
	//----------------------------------------------------------------
	public RJDataRMI() {

		// Only three flags are set here; rmiobj, rmicontrol and jDataRMIDoing stay null until
		// setRMIDoing and Init are called, and both of those must happen before any request method
		// is used.
		WaitFlg=false;

		// Stays false until run() first reaches its wait(), so isStartReady() tells the caller
		// when a posted request will actually be picked up by the worker.
		m_StartOK = false;

		// Starts true so that the first GetRmiException seen by HelthCheck is printed; later ones
		// are suppressed until a check succeeds.
		m_HelthChkLog = true;
	}
	//Tracerの設定
	public void setTracer(RJDataTrace ary){
		traceer = ary;
	}

	//----------------------------------------------------------------
	//RMIobject 取得(RMI Server check Licence Check)
	//----------------------------------------------------------------
	public CheckRetObj Init(String path, String user, String pass, int nLogIf, int nVendorF, String HostIP, int iCommProp,
		String strHtml, String strDigest, int iHttpF, URL url, int JavaUA)  {

		// Cleared here so a worker started after Init keeps looping; setStopping sets DataType to
		// 16 to end that loop.
		StopRun = false;

		//関数の呼び出しに成功or失敗のエラーCode格納クラス
		DataErrorInf = new RJDataErrorInf();

		CheckRetObj retObj = null;

		// jDataRMIDoing must already have been set by setRMIDoing; this line is outside the try,
		// so a null holder throws straight to the caller instead of being recorded in
		// DataErrorInf.
		jDataRMIDoing.Doing= true;

		try {
 			HostPath = new String(path);

			System.out.println("HostPath = " + HostPath);

			RmiConIPSetUp.setClientHostPath(HostPath
					              ,url
					            );

			// Looks up the control object bound at the given path; a NotBoundException or
			// RemoteException ends Init with error 10/6027 and a null return value.
			rmicontrol = (RmiControlObj)
				Naming.lookup(path);

				//ClientJarはServerJarバージョンと適合しているか否かをチェック[<04_04_00>]
				if( (( RmiControlObj_04_04_00 ) rmicontrol).getJarFileManifest().equals(  getCltJarFileManifest
																					( url ) ) ){


		   // Reached only when the server's manifest string equals getCltJarFileManifest(url), the
		   // server jar part followed by the client jar part. Any other value takes the else
		   // branch with error 1/7050, and retObj stays null.
		   System.out.println("[RJDataRMI] checkLicensePr():start");

		   //ライセンスの認証を行う
		   System.out.println("##### HTMLParam"+ strHtml);
		   System.out.println("##### DigestParam"+ strDigest);
		   System.out.println("##### User"+ user);
		   // The password is masked in this log line; the user name, host IP and flags are printed
		   // as given.
		   System.out.println("##### Password"+ "********");
		   System.out.println("##### LogIn"+nLogIf);
		   System.out.println("##### cryptFlag"+iCommProp);
		   System.out.println("##### venderFlag"+nVendorF);
		   System.out.println("##### IpAdr"+HostIP);
		   System.out.println("##### iJAVAUA"+JavaUA);

		   // Three login paths: iCommProp 4 calls checkSSO on the 04_09_00 interface; iHttpF 1
		   // with a non-empty digest calls the nine-argument checkLicensePr, which also carries
		   // the HTML and digest strings; anything else calls the six-argument form. A null
		   // strDigest with iHttpF 1 throws and lands in the Exception handler below.
		   if(iCommProp == 4 ){
				retObj =  ((RmiControlObj_04_09_00)rmicontrol).checkSSO( user,pass,JavaUA );

		   }else if(iHttpF ==1 && !strDigest.equals("")) {
				retObj = rmicontrol.checkLicensePr(
				  user // user
				, pass  // pass
				, nLogIf	// Login flag
				, iCommProp     //cryptFlag
				, nVendorF
				, HostIP // Hostname
				, 0
				, strHtml
				, strDigest
				);

		   } else {
				//checkLicensePr

				retObj = rmicontrol.checkLicensePr(
									  user // user
									, pass  // pass
									, nLogIf	// Login flag
									, iCommProp     //cryptFlag
									, nVendorF
									, HostIP // Hostname

									);

		   }

			System.out.println("[RJDataRMI] lookup():start");

			// The login reply names the binding of the per-session object. If this lookup fails,
			// retObj is still returned and kept in m_retObj, but rmiobj stays null.
			rmiobj = (RmiObj_04_10_00)
				Naming.lookup(retObj.strRegBindName);

		   //RIMClientStartUpの呼び出しに成功
		   DataErrorInf.SetInformation(0, 0);

		   System.out.println("lookup Normal");
		}

		else {

			// JARバージョン不一致
			System.out.println("JAR Version Error");
			// Version mismatch: retObj stays null, so m_retObj becomes null and isAdministrator()
			// will return false afterwards.
			DataErrorInf.SetInformation(1, 7050);

		}
	}catch (GetRmiException er) {
			//RIMClientStartUpの呼び出しに失敗

			System.out.println( "GetRmiException" );

			// A login rejected by the server keeps the server's own code pair instead of the
			// generic one.
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);

			System.out.println("er.nErrCode=" + er.nErrCode + ":er.nErrData="+ er.nErrData );
		} catch (NotBoundException e) {

			System.out.println( "NotBoundException" );

			// NotBoundException, RemoteException, any other Exception and even an Error all map to
			// the same 10/6027 pair, so the caller cannot tell them apart by the code alone; only
			// the console output differs.
			DataErrorInf.SetInformation(10, 6027);

			//NotBoundException
			e.getMessage();

			//NotBoundException
			e.printStackTrace();
		} catch (RemoteException e) {

			System.out.println( "RemoteException" );

			DataErrorInf.SetInformation(10, 6027);


			// RemoteException
			e.getMessage();

			// RemoteException
			e.printStackTrace();
		} catch (Exception e) {

			System.out.println( "Exception" );

			DataErrorInf.SetInformation(10, 6027);

			e.printStackTrace();
		}
		//RMIでありえないエラーの場合
		catch (Error e) {

			System.out.println( "Fatal Error" );

			DataErrorInf.SetInformation(10, 6027);

			e.printStackTrace();
		}

		// 動作完了
		jDataRMIDoing.Doing = false;

		// 返す
		m_retObj = retObj;
		// m_retObj keeps the login reply for isAdministrator and getLPRControlerRMI, which both
		// cast it to CheckPrRetObj.
		return retObj;
	}

	//----------------------------------------------------------------
	//ロックセット
	//----------------------------------------------------------------
	public int lock() {
		// Runs on the caller's thread. Doing is set before the monitor is taken; because run()
		// holds the monitor except while inside wait(), this blocks until the worker has finished
		// any request in progress.
		jDataRMIDoing.Doing = true;

		//戻り値
		int iRet = 0;

		//排他ロック(synchronized で保護)
		synchronized (this) {

			DataErrorInf = new RJDataErrorInf();

			try {
				// Returns the server's lock result; on failure iRet stays 0 and the cause is
				// recorded in DataErrorInf.
				iRet = rmiobj.lock();

				DataErrorInf.SetInformation(0, 0);

			} catch (GetRmiException er) {
				DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
			} catch (RemoteException e) {
				DataErrorInf = setRExceptionInf(e);
				e.printStackTrace();
			}

			// 動作完了
			jDataRMIDoing.Doing = false;
		}
		return iRet;
	}

	//----------------------------------------------------------------
	//ロック解除
	//----------------------------------------------------------------
	public int unlock() {
		// Mirror of lock(): same blocking behaviour and same error mapping, calling rmiobj.unlock
		// instead.
		jDataRMIDoing.Doing = true;

		//戻り値
		int iRet = 0;

		//排他ロック(synchronized で保護)
		synchronized (this) {

			DataErrorInf = new RJDataErrorInf();

			try {
				iRet = rmiobj.unlock();

				DataErrorInf.SetInformation(0, 0);

			} catch (GetRmiException er) {
				DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
			} catch (RemoteException e) {
				DataErrorInf = setRExceptionInf(e);
				e.printStackTrace();
			}

			// 動作完了
			jDataRMIDoing.Doing = false;
		}
		return iRet;
	}

	//----------------------------------------------------------------
	//ログオフ
	//----------------------------------------------------------------
	public void logoff() {
		// Direct logoff on the caller's thread; only RemoteException is caught, mapped through
		// setRExceptionInf.
		jDataRMIDoing.Doing = true;

		//排他ロック(synchronized で保護)
		synchronized (this) {

			DataErrorInf = new RJDataErrorInf();

			try {
				rmiobj.logOff();

				DataErrorInf.SetInformation(0, 0);

			} catch (RemoteException e) {

				DataErrorInf = setRExceptionInf(e);

				e.printStackTrace();
			}

			// 動作完了
			jDataRMIDoing.Doing = false;
		}
	}

	//----------------------------------------------------------------
	//画面データ個別refresh時に利用
	//----------------------------------------------------------------
	public int viewRefresh() {
			// Caller-thread view refresh that returns the server's result, 0 on failure. 2785280
			// equals 0x2A8000, the first argument RefreshRMI passes, and the other three arguments
			// match it too.
			jDataRMIDoing.Doing = true;

			//排他ロック(synchronized で保護)
			synchronized (this) {
				int iRet = 0;
				DataErrorInf = new RJDataErrorInf();
				try {
					iRet = rmiobj.viewRefreshEx(2785280
											  , 0
											  , -1073741824
											  , 0);
				} catch (SANRmiException er) {
					DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
				} catch (RemoteException e) {
					DataErrorInf = setRExceptionInf(e);
					e.printStackTrace();
				}

				// 動作完了
				jDataRMIDoing.Doing = false;
				return iRet;
			}
	}

	//----------------------------------------------------------------
	//Refresh要求
	//----------------------------------------------------------------
	public int Refresh() {
		// Caller-thread counterpart of RefreshStart with a non-zero type: it always calls
		// refreshEx and never refreshSx, whatever setManualRefresh last set.
		jDataRMIDoing.Doing = true;

		//排他ロック(synchronized で保護)
		synchronized (this) {
			int iRet = 0;
			DataErrorInf = new RJDataErrorInf();
			try {
				iRet = rmiobj.refreshEx(2785280
									  , 0
									  , -1073741824
									  , 0);
			} catch (SANRmiException er) {
				DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
			} catch (RemoteException e) {
				DataErrorInf = setRExceptionInf(e);
				e.printStackTrace();
			}

			// 動作完了
			jDataRMIDoing.Doing = false;
			return iRet;
		}
	}

	//----------------------------------------------------------------
	//トランザクション開始要求
	//----------------------------------------------------------------
	public void setTransactionStart() {
		// Opens a server transaction outside the worker; only SetRmiException and RemoteException
		// are recorded, and Doing is cleared after the monitor is released.
		jDataRMIDoing.Doing = true;

		//排他ロック(synchronized で保護)
		synchronized (this) {

		DataErrorInf = new RJDataErrorInf();

			try {
				rmiobj.setTransactionStart();
			} catch (SetRmiException er) {
				DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
			} catch (RemoteException e) {
				DataErrorInf = setRExceptionInf(e);
				e.printStackTrace();
			}
		}
		// 動作完了
		jDataRMIDoing.Doing = false;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getVersionInfo() {
		// Typical request method: mark busy, then under the monitor clear EndData, store the
		// request code and wake the worker. Code 0 is dispatched to getVirsionRMI. The call
		// returns at once; the reply is ready when getEndStatus() turns true.
		jDataRMIDoing.Doing = true;
	  	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 0;
			// If the worker has not yet reached its first wait(), this signal is lost and the
			// request never runs; isStartReady() reports when the worker is waiting.
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//Version Data取得
  	//----------------------------------------------------------------
	public ArrayList getVersionData() {
		return (ArrayList) VersionList;
	}

	//----------------------------------------------------------------
	//Version Data(Class 取得)
	//----------------------------------------------------------------
	public DISKgetVersionInfoEx getVersionClass() {
		// Holds the last successful reply; a failed request leaves the previous value, so check
		// getErrorInf() before trusting it.
		return VersionInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getSubsystemInfo() {
		// Code 1 selects getSubSystemRMI, whose reply is read through getSubsystemClass.
		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 1;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//SubsystemInfo Data(ArrayList)取得
  	//----------------------------------------------------------------
	public ArrayList getSubsystemData() {
		return (ArrayList) SubsystemInfoList;
	}

  	//----------------------------------------------------------------
  	//SubsystemInfo Data(Class) 取得
  	//----------------------------------------------------------------
	public DISKgetSubsystemInfo getSubsystemClass() {
		// Non-null after any fetch that did not throw, because getSubSystemRMI substitutes an
		// object for a null reply.
		return SubsystemInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getDKCStatusInfo() {
		// Code 2 selects getDKCStatusRMI; the reply lands in DKCStatusInfo and is read through
		// getDKCStatusData.
		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 2;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//DKC Status Data(class) 取得
  	//----------------------------------------------------------------
	public DISKgetDKCStatusInfo getDKCStatusData() {
		return DKCStatusInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getDKUStatusInfo() {
		// Code 3 selects getDKUStatusRMI, which fills DKUStatusInfo for getDKUStatusData.
		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 3;

			notify();
		}
	}

  	//----------------------------------------------------------------
  	//DKU Status Data(class) 取得
	//----------------------------------------------------------------
	public DISKgetDKUStatusInfo getDKUStatusData() {
		return DKUStatusInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getCHAInfo() {
		// Code 4 selects getCHARMI, which fills getCHAInfos for getCHAData.
		jDataRMIDoing.Doing = true;
	   	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 4;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//取得 CHAInfo Data(class)
  	//----------------------------------------------------------------
	public LUNMgetCHAInfoHS[] getCHAData() {
		return getCHAInfos;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getAllPortInfo() {
		// Code 5 selects getAllPortRMI, which fills AllportInfos with the partial Ex port list.
		jDataRMIDoing.Doing = true;
      		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 5;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//Port Data(class)取得
  	//----------------------------------------------------------------
	public LUNMgetAllPortInfoEx[] getAllPortData() {
		return AllportInfos;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getPortInfSx() {
		// Posts code 1033, which run() sends to getPortInfSxRMI; run() then also sets EndData
		// itself.
		jDataRMIDoing.Doing = true;
	  	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 1033;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//Port Data(class)取得
  	//----------------------------------------------------------------
	public LUNMgetAllPortInfoSx[] getPortInfSxData() {
		return AllportInfoSxs;
	}


  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getCULDEVInfo() {
		// Code 7 selects getCULDEVRMI, which fills CULDEVInfos with the partial LDEV list.
		jDataRMIDoing.Doing = true;
	  	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 7;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//取得CULDEVInfo Data(class)
  	//----------------------------------------------------------------
	public LUNMgetAllLDEVInfoLongPartial[] getCULDEVData() {
		return CULDEVInfos;
	}
	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------

	public void getLUNLUSEInfo() {
		// Code 8 selects getLUSERMI; the reply is read through getLUNLUSEData.
		jDataRMIDoing.Doing = true;
		// 排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 8;
			notify();
		}
	}
	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void ApplyStart(ArrayList List) {
		// MethodList is stored before the monitor is taken. It must hold three ArrayLists, each a
		// batch sent in its own transaction by ApplyStartRMI under code 9, and all three are
		// cleared once that handler ends.
		MethodList = List;
		jDataRMIDoing.Doing = true;
		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
		DataType = 9;
		notify();
		}
	}
	//----------------------------------------------------------------
		//Thread Start
		//----------------------------------------------------------------
		public void Apply2Start(ArrayList List) {
			// Two batches sent by Apply2RMI under code 86; the final status object of the last
			// finished batch is then available from getApply2Data.
			MethodList = List;
			jDataRMIDoing.Doing = true;
			//排他ロック(synchronized で保護)
			synchronized (this) {
				EndData = false;
			DataType = 86;
			notify();
			}
		}
	//----------------------------------------------------------------
	//取得 LUNLUSE Data(class)
	//----------------------------------------------------------------
	public LUNMgetAllLUSEInfoEx[] getLUNLUSEData() {

		return AllLUSEInfos;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getErrorStatus() {
		// 処理中状態へ

		jDataRMIDoing.Doing = true;
		// Caller-thread read of the error status. ErrorEndData is false during the call and true
		// after it; failures are only printed, and ErrString keeps its old value.
		synchronized (this) {

			ErrorEndData = false;
			try {
				ErrString = rmiobj.getErrorStatus();
			} catch (RemoteException e) {
				// A client-side read timeout arrives as an UnmarshalException wrapping
				// InterruptedIOException; it is printed separately but otherwise handled like any
				// RemoteException.
				if(e instanceof UnmarshalException &&
					((UnmarshalException)e).detail instanceof InterruptedIOException) {
					System.out.println("getErrorStatus InterruptedIOException " );
				}

				System.out.println("getErrorStatus RemoteException " );

			} catch (GetRmiException ex ) {

					System.out.println("getErrorStatus GetRmiException er.nErrCode = " + ex.nErrCode);
					System.out.println("getErrorStatus GetRmiException er.nErrData = " + ex.nErrData);

			} catch (Exception e) {

				System.out.println("getErrorStatus Exception" );

			}
			ErrorEndData = true;
		}

		// 動作完了
		jDataRMIDoing.Doing = false;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getDataChangeTable(ArrayList lstTemp) {

		jDataRMIDoing.Doing = true;

		// The name list is refilled outside the monitor, and the worker reads FileNameList while
		// handling code 11, so it should not be changed again until EndData is true.
		if( FileNameList != null ){
			FileNameList.clear();
		}
		else {
			FileNameList = new ArrayList();
		}

		// Element references are copied; lstTemp itself is not kept, so later changes to it do not
		// reach the request.
		for( int i=0; i<lstTemp.size(); i++){
			FileNameList.add( lstTemp.get(i) );
		}

	   	//排他ロック(synchronized で保護)
 		synchronized (this) {
			System.out.println("**RJDataRMI** getDataChangeTable sizi" );
			EndData = false;
			DataType = 11;
			notify();
			System.out.println("**RJDataRMI** getDataChangeTable sizi End" );
		}
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void RefreshStart(int reftype) {
		// RefreshType 0 makes RefreshRMI call viewRefreshEx; any other value calls refreshSx when
		// setManualRefresh(true) was called first, otherwise refreshEx.
		RefreshType = reftype;
		jDataRMIDoing.Doing = true;
	  	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 12;
			notify();
		}
	}

  	//----------------------------------------------------------------
	//設定状態取得
  	//----------------------------------------------------------------
	public void getSetStatus() {

		// 処理中状態へ
		jDataRMIDoing.Doing = true;

   		//排他ロック(synchronized で保護)
		synchronized (this) {
			// Caller-thread lock-status read: StatEndData is false during the call, iLockStat
			// changes only on success, and failures are just printed.
			StatEndData = false;
			DataErrorInf2 = new RJDataErrorInf();

			try {
				iLockStat = rmiobj.getSetStatus();
			} catch (RemoteException e) {
				if(e instanceof UnmarshalException &&
					((UnmarshalException)e).detail instanceof InterruptedIOException) {
					System.out.println("getErrorStatus InterruptedIOException " );
				}
				System.out.println("getErrorStatus RemoteException " );
			 } catch (Exception e) {
			 	System.out.println("getSetStatus Exception" );
			 }

			StatEndData = true;
		}

		// 動作完了
		jDataRMIDoing.Doing = false;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void operationLogWrite(ArrayList TLst) {
		// TrcList is passed by reference to operationLogWriteRMI under code 14, which prints
		// failures but records no error code.
		TrcList = TLst;
		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 14;
			notify();
		}
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getAllPortPath() {
		// Code 17 selects getAllPortPathRMI, which fills AllPathInfos for getAllPortPathData.
		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 17;
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//取得 Path Data(class)
  	//----------------------------------------------------------------
	public LUNMgetAllPathInfoLong[] getAllPortPathData() {
		return AllPathInfos;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
		public void getErrorLogInfo() {
			// Code 18 selects getErrorInfoRMI, which fills ErrorLogInfos for getErrorLogInfoData.
			jDataRMIDoing.Doing = true;
			//排他ロック(synchronized で保護)
			synchronized (this) {
				EndData = false;
				DataType = 18;
				notify();
			}
		}

	  	//----------------------------------------------------------------
	    //取得 Errorlog Data(class)
	  	//----------------------------------------------------------------
		public DISKgetErrorLogInfoEx[] getErrorLogInfoData() {
			return ErrorLogInfos;
		}

	//----------------------------------------------------------------
	//取得 Vol Data(class)
	//----------------------------------------------------------------

	/**
	 * Volデータ取得
	 */
	public ArrayList getVolData(){

		return (ArrayList)VolInfoList;
	}

	//-----------------------------------------------------------------
	//Thread Start
	//-----------------------------------------------------------------
	public void getDVInfo(int nDiskGroupNo, int nParityGroupNo, int nVDEVNo)
	{
		// The three selectors are stored before code 24 is posted; getDVRMI passes them in the
		// same order to getDVInfoLong.
		iDiskGroupNo = nDiskGroupNo;
		iParityGroupNo = nParityGroupNo;
		iVDEVNo = nVDEVNo;

		jDataRMIDoing.Doing = true;
   		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 24;
			notify();
		}
	}

	//----------------------------------------------------------------
  	//取得 DV Data(class)
  	//----------------------------------------------------------------
	public CVSgetDVInfoLong[] getDVData()
	{
		return DVInfos;
	}

	//----------------------------------------------------------------
	//取得 FS Data(class)
	//----------------------------------------------------------------
	public ArrayList getFSData(){

		return (ArrayList)FSInfoList;
	}
	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getPGInfo() {
		// Code 26 selects getPGRMI, which rebuilds PGInfoList from the server's array.
		jDataRMIDoing.Doing = true;
		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 26;
			notify();
		}
	}

	//----------------------------------------------------------------
	//取得 PG Data(class)
	//----------------------------------------------------------------
	public ArrayList getPGData(){

		// A new modifiable list is built on each successful fetch; a failed fetch leaves the
		// previous list.
		return (ArrayList)PGInfoList;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getAllVolInfo() {
		// Code 27 selects getAllVolRMI, which fills the AllVolInfos array read by getAllVolClass.
		jDataRMIDoing.Doing = true;
		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 27;
			notify();
		}
	}

	//----------------------------------------------------------------
	// ボリューム Data(class)取得
	//----------------------------------------------------------------
	public ArrayList getAllVolData(){
		return (ArrayList)AllVolInfoList;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
		public void getLDEVIDInfo() {
			// Code 28 selects getLDEVIDRMI, which fills LDEVIDInfos read by getLDEVIDClass.
			jDataRMIDoing.Doing = true;
			//排他ロック(synchronized で保護)
			synchronized (this) {
				EndData = false;
				DataType = 28;
				notify();
			}
		}

		//----------------------------------------------------------------
		//取得 LDEVID Data(class)
		//----------------------------------------------------------------
		public ArrayList getLDEVIDData(){

			return (ArrayList)LDEVIDInfoList;
		}

		//----------------------------------------------------------------
		//Thread Start
		//----------------------------------------------------------------
			public void getSSIDInfo() {
				// Code 29 selects getSSIDRMI, which fills the single SSIDInfos object read by
				// getSSIDClass.
				jDataRMIDoing.Doing = true;
				//排他ロック(synchronized で保護)
				synchronized (this) {
					EndData = false;
					DataType = 29;
					notify();
				}
			}

			//----------------------------------------------------------------
			//取得 SSIDInfo Data(class)
			//----------------------------------------------------------------
			public ArrayList getSSIDData(){

				return (ArrayList)SSIDInfoList;
			}
	//----------------------------------------------------------------
	//Program product情報取得 開始
	//----------------------------------------------------------------
	public void getProgInfo() {
		// Code 30 selects getProgRMI, which stores an int in iProg.
		jDataRMIDoing.Doing = true;
		//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 30;
			notify();
		}
	}

	//----------------------------------------------------------------
	//取得 ProgramProduct Data(class)
	//----------------------------------------------------------------
	public int getProgData(){
		// 0 until the first successful fetch, since int fields start at 0.
		return iProg;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------

	public void getAllDCRInfo() {
		// Code 31 selects getAllDCRInfoRMI, which fills AllDCRInfo for getAllDCRInfoData.
		jDataRMIDoing.Doing = true;
		// 排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 31;
			notify();
		}
	}

	//----------------------------------------------------------------
	//取得 ALLDCR Data(class)
	//----------------------------------------------------------------
	public DCRgetAllDCRInfo[] getAllDCRInfoData() {
		return AllDCRInfo;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------

	public void getDCRCacheInfo() {
		// Code 32 selects getDCRCacheInfoRMI, which fills DCRCacheInfo from the partial Ex call.
		jDataRMIDoing.Doing = true;
		// 排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 32;
			notify();
		}
	}

	//----------------------------------------------------------------
	//取得 DCRCacheInfo Data(class)
	//----------------------------------------------------------------
	public DCRgetDCRCacheInfoPartialEx getDCRCacheInfoData() {
		return DCRCacheInfo;
	}

	//iSCSI
	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getAllHostgroupInfo() {
		// Code 33 selects getAllHostgroupInfoRMI, which fills AllHostgroupInfos from the iSCSI
		// host-group call.
		jDataRMIDoing.Doing = true;
		// 排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			DataType = 33;
			notify();
		}
	}

	//----------------------------------------------------------------
	//取得 HostgroupInfo Data(class)
	//----------------------------------------------------------------
	public LUNSgetAllHostgroupInfoiSCSI[] getAllHostgroupInfoData() {
		return AllHostgroupInfos;
	}

  /**
   * wOpMfType is stored in m_OpMfType, which the other MRCF and RMCP pair requests share; code 69
   * sends it to getAllMrcfStatusEx3.
   */
  public void getMRCFPairInf( int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 69;
      notify();
    }
  }

  /**
   * Code 70 sends the shared m_OpMfType to getMrcfHistStatusEx3 via getMRCFHistoryInfRMI.
   */
  public void getMRCFHistoryInf( int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 70;
      notify();
    }
  }

  /**
   * Code 74 sends m_OpMfType to getOMrcfOptionStatus via getOMrcfOptionStatusRMI.
   */
  public void getOMrcfOptionStatus( int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 74;
      notify();
    }
  }

  /**
   * Code 400 dispatches to getMRCFCtgInfRMI; run() also sets EndData after that handler returns.
   */
  public void getMRCFCtgInf( int wOpMfType ) {
        jDataRMIDoing.Doing = true;
        m_OpMfType = wOpMfType;
        synchronized (this) {
          EndData = false;
          DataType = 400;
          notify();
        }
      }

  /**
   * Code 75 takes no argument; getRmcpAllMRCURMI calls the Ex form of the all-MRCU query.
   */
  public void getRmcpAllMRCU() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      System.out.println("RJDataRMI getRmcpAllMRCU Start");
      EndData = false;
      DataType = 75;
      notify();
      System.out.println("RJDataRMI getRmcpAllMRCU End");
    }

  }

  /**
   * Code 76 sends m_OpMfType to getRmcpAllPair via getRmcpAllPairRMI.
   */
  public void getRmcpAllPair(int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      System.out.println("RJDataRMI getRmcpAllPair Start");
      EndData = false;
      DataType = 76;
      notify();
      System.out.println("RJDataRMI getRmcpAllPair End");
    }

  }

  /**
   * CU and LDEV form of the one-pair query, code 77; the port, group and LUN overload below posts
   * 1007 instead. Both fill m_RMCPget1PairDetail, so getRmcp1PairDetailData returns whichever
   * finished last.
   */
  public void getRmcp1PairDetail( int wCUnumber ,int wLDEVnumber ) {
    jDataRMIDoing.Doing = true;
    m_CUNumber = wCUnumber;
    m_LDEVNumber = wLDEVnumber;
    synchronized (this) {
      System.out.println("RJDataRMI getRmcp1PairDetail Start");
      EndData = false;
      DataType = 77;
      notify();
      System.out.println("RJDataRMI getRmcp1PairDetail End");
    }

  }
  /**
   * Port, group and LUN form; the values go to their own three fields, so posting it leaves
   * m_CUNumber and m_LDEVNumber unchanged.
   */
  public void getRmcp1PairDetail(int port, int gid, int lun) {
	  jDataRMIDoing.Doing = true;
	  m_getRmcp1PairDetail_port = port ;
	  m_getRmcp1PairDetail_Group = gid;
	  m_getRmcp1PairDetail_LUN = lun;
	  synchronized (this){
		  System.out.println("RJDataRMI getRmcp1PairDetail Start");
		  EndData = false;
		  DataType = 1007;
		  notify();
		  System.out.println("RJDataRMI getRmcp1PairDetail End");
	  }
  }
  /**
   * Code 78 selects getRmcpAllCTGRMI, which calls the Ex form of the all-CTG query.
   */
  public void getRmcpAllCTG() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      System.out.println("RJDataRMI getRmcpAllCTG Start");
      EndData = false;
      DataType = 78;
      notify();
      System.out.println("RJDataRMI getRmcpAllCTG End");
    }

  }

  /**
   * The CTG number is stored in m_CTGNumber and read by getRmcp1CTGDetailRMI under code 79.
   */
  public void getRmcp1CTGDetail(int wCTGNumber) {
    jDataRMIDoing.Doing = true;
    m_CTGNumber = wCTGNumber;
    synchronized (this) {
      System.out.println("RJDataRMI getRmcp1CTGDetail Start");
      EndData = false;
      DataType = 79;
      notify();
      System.out.println("RJDataRMI getRmcp1CTGDetail End");
    }

  }

  /**
   * Code 80 selects getRmcpFuncSWRMI.
   */
  public void getRmcpFuncSW() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 80;
      notify();
    }

  }

  /**
   * Code 81 selects getRmcpSupportRMI.
   */
  public void getRmcpSupport() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 81;
      notify();
    }

  }

  /**
   * Code 82; m_CUNumber is shared with the CU/LDEV pair-detail request, so the last of the two
   * posted sets it.
   */
  public void getRmcpMRCUofCU(int wCUNumber) {
    m_CUNumber = wCUNumber;
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 82;
      notify();
    }

  }

  /**
   * Code 83; the CU array is kept by reference together with the open/MF type.
   */
  public void getRmcpPairofCU(int[] wCUNumbers,int wOpMfType) {
    jDataRMIDoing.Doing = true;
    m_CUNumbers = wCUNumbers;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 83;
      notify();
    }
  }

/**
 * Code 84; every argument is stored before the monitor is taken and read by getUsageMonitorRMI.
 */
public void getUsageMonitor(int wKind,int[] wCUNos,int[] wLDEVNos,int[] wPortIds,int[] wGrpIds,int[] wLuns) {
    jDataRMIDoing.Doing = true;
    m_Kind = wKind;
    m_CUNos = wCUNos;
    m_LDEVNos = wLDEVNos;
    m_PortIds = wPortIds;
    m_GrpIds = wGrpIds;
    m_Luns = wLuns;
    synchronized (this) {
      EndData = false;
      DataType = 84;
      notify();
    }
  }

  /**
   * Code 85 sends m_Command to getRmcpUsageState.
   */
  public void getRmcpUsageState(int wCommand) {
    jDataRMIDoing.Doing = true;
    m_Command = wCommand;
    synchronized (this) {
      EndData = false;
      DataType = 85;
      notify();
    }

  }
  /**
   * Code 213 selects getRmcpScriptStateRMI, which needs no argument.
   */
  public void getRmcpScriptState () {
	    jDataRMIDoing.Doing = true;
	    synchronized (this) {
	      EndData = false;
	      DataType = 213;
	      notify();
	    }

	  }
  // 要求(DataType)の通知を待ち、対応するRMI処理を実行する
  public void run() {
    // The loop is checked once per request. A stop takes effect only after the pass that handles
    // code 16. The monitor is held across the passes and released only in wait(), so a request
    // posted once this thread runs always finds it waiting.
    synchronized (this) {
      while (StopRun == false) {
        try {
          // Every return to the top of the loop clears the busy flag, so Doing is false whenever
          // the worker is idle, even after a handler that never cleared it.
          jDataRMIDoing.Doing = false;
          // Marks the worker ready; it is set on every pass, but only its first change matters to
          // isStartReady().
          m_StartOK = true;
          // wait() has no guarding condition; when it returns the worker acts on whatever DataType
          // holds at that moment. Only one request is held at a time in DataType and the argument
          // fields, so a caller should wait for getEndStatus() before posting the next one.
          wait();
          // True while a request is being handled; only the cases for codes 30 and below, other
          // than 16, reset it afterwards.
          WaitFlg = true;
          // For many codes run() sets EndData after the handler returns as well; that second write
          // is what ends requests whose handlers, such as getKeyBasicRMI, do not set it
          // themselves.
          switch (DataType) {
          case 0: {
            getVirsionRMI();
            WaitFlg = false;
            break;
          }
          case 1: {
            getSubSystemRMI();
            WaitFlg = false;
            break;
          }
          case 2: {
            getDKCStatusRMI();
            WaitFlg = false;
            break;
          }
          case 3: {
            getDKUStatusRMI();
            WaitFlg = false;
            break;
          }
          case 4: {
            getCHARMI();
            WaitFlg = false;
            break;
          }
          case 5: {
            getAllPortRMI();
            WaitFlg = false;
            break;
          }
          case 7: {
            getCULDEVRMI();
            WaitFlg = false;
            break;
          }
          case 8: {
            getLUSERMI();
            WaitFlg = false;
            break;
          }
          case 9: {
            ApplyStartRMI();
            WaitFlg = false;
            break;
          }
          case 10: {
            getErrorStatusRMI();
            WaitFlg = false;
            break;
          }
          case 11: {
            getDataChangeTableRMI();
            WaitFlg = false;
            break;
          }
          case 12: {
            RefreshRMI();
            WaitFlg = false;
            break;
          }
          case 13: {
            getSetStatusRMI();
            WaitFlg = false;
            break;
          }
          case 27: {
            getAllVolRMI();
            WaitFlg = false;
            break;
          }
          case 28: {
            getLDEVIDRMI();
            WaitFlg = false;
            break;
          }
          case 29: {
            getSSIDRMI();
            WaitFlg = false;
            break;
          }
          case 30: {
            getProgRMI();
            WaitFlg = false;
            break;
          }
          case 14: {
            operationLogWriteRMI();
            WaitFlg = false;
            break;
          }
          case 15: {
            getSetStatusRMI();
            WaitFlg = false;
            break;
          }
          case 16: {
            // A stop request: the loop test fails on the next check and run() returns after
            // setting bStop. EndData is not touched, so a caller polling getEndStatus() is not
            // released by a stop.
            StopRun = true;
            break;
          }
          case 17: {
            getAllPortPathRMI();
            WaitFlg = false;
            break;
          }
          case 18: {
            getErrorInfoRMI();
            WaitFlg = false;
            break;
          }
          case 24: {
            getDVRMI();
            WaitFlg = false;
            break;
          }
          case 26: {
            getPGRMI();
            WaitFlg = false;
            break;
          }
          case 68: {
            // Codes 68 and 34 are posted as 0x44 and 0x22 by CVSApplyStart and CVSApplyEndCheck;
            // their handlers set EndData themselves.
            CVSApplyStartRMI();
            break;
          }
          case 69: {
        	getMRCFPairInfRMI();
        	break;
          }
          case 70: {
        	getMRCFHistoryInfRMI();
        	break;
          }
          case 400: {
      	    getMRCFCtgInfRMI();
      	    EndData = true;
      	    break;
          }
          case 74: {
        	getOMrcfOptionStatusRMI();
        	break;
          }
          case 75: {
          	getRmcpAllMRCURMI();
        	break;
          }
          case 76: {
          	getRmcpAllPairRMI();
        	break;
          }
          case 77: {
        	getRmcp1PairDetailRMI();
        	break;
          }
          case 78: {
        	getRmcpAllCTGRMI();
        	break;
          }
          case 79: {
        	getRmcp1CTGDetailRMI();
        	break;
          }
          case 80: {
        	getRmcpFuncSWRMI();
        	break;
          }
          case 81: {
        	getRmcpSupportRMI();
        	break;
          }
          case 82: {
        	getRmcpMRCUofCURMI();
        	break;
          }
          case 83: {
        	getRmcpPairofCURMI();
        	break;
          }
          case 84: {
        	getUsageMonitorRMI();
        	break;
          }
          case 85: {
        	getRmcpUsageStateRMI();
        	break;
          }
          case 86: {
       	    Apply2RMI();
    	    break;
          }
          case 31:{
          	getAllDCRInfoRMI();
          	break;
          }
          case 32:{
        	  getDCRCacheInfoRMI();
        	  break;
          }
          case 33:{
        	  getAllHostgroupInfoRMI();
        	  break;
          }
          case 155:{
          	// 155, 156 and 157 are the decimal forms of 0x9b, 0x9c and 0x9d used by the matching
          	// request methods.
          	getLUNOnDemandRMI();
          	break;
          }
          case 156:{
          	getChacheOnDemandRMI();
          	break;
          }
          case 157:{
            	getIPSecurityInfoRMI();
            	break;
          }
          case 200:{
        	getSimplePPRMI();
          	break;
          }
          case 201:{
        	getPPListRMI();
        	break;
          }
          case 202:{
        	getWWNListRMI();
        	break;
          }
          case 203:{
        	getAllPortAttributeRMI();
        	break;
          }
          case 204:{
        	getAllLDEVStatusRMI();
        	break;
          }
          case 205: {
        	getBaseEmulationTypeRMI();
        	break;
          }
          case 210: {
        	getPPKeyRMI();
        	break;
          }
          case 211: {
        	getKeyLicenseRMI();
        	break;
          }
          case 213: {
          	getRmcpScriptStateRMI();
          	break;
          }
          case 230: {
            getAliasLDEVRMI();
          	EndData = true;
            break;
          }
          case 231: {
            getFreeLDEVRMI();
          	EndData = true;
            break;
          }
          case 232: {
            getAllPGNumRMI();
          	EndData = true;
            break;
          }
          case 233: {
            getAllPGLDEVNumberRMI();
          	EndData = true;
            break;
          }
          case 234: {
            getAllPortGroupRMI();
          	EndData = true;
            break;
          }
          case 235: {
              getRmcpUsageMonitorExRMI();
            	EndData = true;
              break;
          }
          case 236: {
    	  	  getRmcpScriptFileListRMI();
    	  	EndData = true;
    	  	break;
          }
          case 239: {
        	  getMFPortCUInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 300: {
        	  getDSSecurityInfRMI();
        	  EndData = true;
        	  break;
          }
          case 301: {
        	  getDSHostInfRMI();
        	  EndData = true;
        	  break;
          }
          case 302: {
        	  getDSRsvVolInfRMI();
        	  EndData = true;
        	  break;
          }
          case 303: {
        	  getSetStatusExRMI();
        	  EndData = true;
        	  break;
          }
          case 304: {
        	  getRmcpHistoryProgressRMI();
        	  EndData = true;
        	  break;
          }
          case 305: {
        	  getRmcpHistoryLogRMI();
        	  EndData = true;
        	  break;
          }
          case 306:{
        	  getLDEVOfLDEVSecuritySettingRMI();
        	  EndData = true;
        	  break;
          }
          case 320:{
             getENASCacheRMI();
             EndData = true;
         	 break;
          }
          case 321:{
             getClientStatusRMI();
             EndData = true;
         	 break;
          }
          case 322:{
              sendFTClientEventRMI();
              EndData = true;
          	 break;
          }
          case 323: {
        	  getCommandDownloadRMI();
        	  EndData = true;
        	  break;
          }
          case 324:{
        	  FileDataClearRMI();
        	  EndData = true;
        	  break;
          }
          case 325: {
        	  getLdevGuardRMI();
        	  EndData = true;
        	  break;
          }
          case 326: {
        	  getGuardFileListRMI();
        	  EndData = true;
        	  break;
          }
          case 327: {
        	  getGuardFileRMI();
        	  EndData = true;
        	  break;
          }
          case 328: {
        	  getVtocAreaRMI();
        	  EndData = true;
        	  break;
          }
          case 1029: {
        	  uploadGuardFileRMI();
        	  EndData = true;
        	  break;
          }
          case 350: {
        	  getDGDUploadFileRMI();
        	  EndData = true;
        	  break;
          }
          case 353: {
        	  getDGDUploadFilesRMI();
        	  EndData = true;
        	  break;
          }
          case 351: {
        	  setDGDFOStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 352: {
        	  getDGDFOStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 410: {
        	  getOpenLdevGuardRMI();
        	  EndData = true;
        	  break;
          }
          case 411: {
        	  getOpenGuardFileListRMI();
        	  EndData = true;
        	  break;
          }
          case 412: {
        	  getOpenGuardFileRMI();
        	  EndData = true;
        	  break;
          }
          case 1013: {
        	  getHurAllJNLGrpsRMI();
        	  EndData = true;
          	  break;
          }
          case 1203: {
            	  getHurAllJNLGrpsExRMI();
            	  EndData = true;
              	  break;
          }
          case 1030: {
              getHurAllPairsRMI();
              EndData = true;
	          break;
          }
          case 1204: {
              getHurAllPairsExRMI();
              EndData = true;
	          break;
          }
          case 1031: {
        	  getHurPairDetailRMI();
        	  EndData = true;
              break;
          }
          case 1032: {
        	  getJudgeJNLVolRMI();
        	  EndData = true;
        	  break;
          }
          case 1033: {
        	  getPortInfSxRMI();
        	  EndData = true;
        	  break;
          }
          case 1320:{
        	  getHurECTGrpsRMI();
        	  EndData = true;
        	  break;
          }
          case 1034:{
        	  getHurOptionRMI();
        	  EndData = true;
        	  break;
          }
          case 1035:{
        	  getHurSystemOptionRMI();
        	  EndData = true;
        	  break;
          }
          case 1036: {
        	  getLDEVFormatProgInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1023: {
        	  getEntryLicensePortNumRMI();
        	  EndData = true;
        	  break;
          }
          case 1024: {
        	  getConsumptionPortNumRMI();
        	  EndData = true;
        	  break;
          }
          case 1025: {
        	  getLicensePastRecordRMI();
        	  EndData = true;
        	  break;
          }
          case 1026: {
        	  getOnDemandPortGroupInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1027: {
        	  getLicenseKeyCheckRMI();
        	  EndData = true;
        	  break;
          }
          case 1028: {
        	  getPackageLicenseKeyCheckRMI();
        	  EndData = true;
        	  break;
          }
          case 1000: {
        	  getCHNInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1001: {
        	  getHPAVLDEVRMI();
        	  EndData = true;
        	  break;
          }
          case 1002: {
        	  getPRMClassRMI();
        	  EndData = true;
        	  break;
          }
          case 1003: {
        	  getPRMNameRMI();
        	  EndData = true;
        	  break;
          }
          case 1004: {
        	  getPRMUsableIDRMI();
        	  EndData = true;
        	  break;
          }
          case 1018: {
        	  getDKCDKUInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1005: {
        	  getAllPortLEDStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 1006: {
        	  getDKUListInfoExRMI();
        	  EndData = true;
        	  break;
          }
          case 1007: {
        	  getRmcp1PairDetailHORCRMI();
          	  EndData = true;
            break;
          }
          case 1008: {
        	  // Handlers for 1008 to 1012 and for 1101 and 1102 do not set EndData, so the
        	  // assignment in run() is what completes those requests.
        	  getKeyBasicRMI();
          	  EndData = true;
            break;
          }
          case 1009: {
        	  getKeyDetailRMI();
          	  EndData = true;
            break;
          }
          case 1010: {
        	  getKeyInstallResultRMI();
          	  EndData = true;
            break;
          }
          case 1011: {
        	  getKeyAvailableResultRMI();
          	  EndData = true;
            break;
          }
          case 1012: {
        	  getKeyFileResultRMI();
          	  EndData = true;
            break;
          }
          case 1015: {
    	  	  getCmnSVPFileRMI();
    	  	  EndData = true;
    	  	  break;
          }
          case 1039: {
    	  	  getCmnSvpFileTransferRMI();
    	  	  EndData = true;
    	  	  break;
            }
          case 1016: {
       	  	  useMonitorRMI();
    	  	  EndData = true;
    	  	  break;
          }
          case 1017: {
       	  	  getMonitorInfoRMI();
    	  	  EndData = true;
    	  	  break;
          }
          case 1019: {
       	  	  getFTConfigureDownloadRMI();
    	  	  EndData = true;
    	  	  break;
          }
          case 34: {
            	   CVSApplyEndCheckRMI();
                	break;
          }
          case 1020: {
        	  FTUploadRMI();
        	  EndData = true;
        	  break;
          }
          case 1021: {
        	  getRmcpCUOptionRMI();
        	  EndData = true;
        	  break;
          }
          case 1037: {
        	  getAllWWNListRMI();
        	  EndData = true;
        	  break;
          }
          case 1038: {
        	  getAllPortStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 1040: {
        	  getDataInfRMI();
        	  EndData = true;
        	  break;
          }
          case 1300: {
        	  getDataInfExRMI();
        	  EndData = true;
        	  break;
          }
          case 1041: {
        	  getLPRControlerRMI();
        	  EndData = true;
        	  break;
          }
          case 1042: {
        	  getPRMProgressStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 1043: {
        	  getHurHistoryProgressRMI();
        	  EndData = true;
        	  break;
          }
          case 1044: {
        	  getHurHistoryLogRMI();
        	  EndData = true;
        	  break;
          }
          case 1045: {
        	  getAuditLogFileRMI();
        	  EndData = true;
        	  break;
          }
          case 418: {
        	  getAllDiscoveryDiskInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 419: {
        	  getExtMappingWWNInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1220: {
              getExtMappingWWNInfoExRMI();
              EndData = true;
              break;
          }
          case 420: {
        	  getExtMappingLuInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1221: {
              getExtMappingLuInfoExRMI();
              EndData = true;
              break;
          }
          case 421: {
        	  getExtDiscoveryWWNInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 422: {
        	  getExtDiscoveryLUNInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1202: {
        	  getExtDiscoveryLUNInfoSxRMI();
        	  EndData = true;
        	  break;
          }
          case 1100: {
        	  getExtDiscoveryLUNInfoExRMI();
        	  EndData = true;
        	  break;
          }
          case 423: {
        	  getExtPortTimeoutInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 424: {
        	  getExtCreateParityGroupNumRMI();
        	  EndData = true;
        	  break;
          }
          case 425: {
        	  getExtMappingAllInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1222: {
              getExtMappingAllInfoExRMI();
              EndData = true;
              break;
          }
          case 426: {
        	  getExtMigPairVolumeRMI();
        	  EndData = true;
        	  break;
          }
          case 427: {
        	  getExtMigHistoryRMI();
        	  EndData = true;
        	  break;
          }
          case 430: {
        	  getAlliSCSIPortRMI();
        	  EndData = true;
        	  break;
          }
          case 432: {
        	  getAlliSCSINameListRMI();
        	  EndData = true;
        	  break;
          }
          case 1200: {
        	  getODGDExtentInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1201: {
        	  getODGDFuncOptionRMI();
        	  EndData = true;
        	  break;
          }
          case 1270: {
        	  getUserGlprRMI();
        	  EndData = true;
        	  break;
          }
          case 1271: {
        	  changeUserGlprRMI();
        	  EndData = true;
        	  break;
          }
          case 1101: {
        	  getKeyDetailPartialRMI();
        	  EndData = true;
        	  break;
          }
          case 1102: {
        	  getKeyLicenseExPartialRMI();
        	  EndData = true;
        	  break;
          }
          case 1272: {
        	  getGlprInfoRMI();
        	  EndData = true;
        	  break;
          }
          case 1273: {
        	  getODGDExtentDetailRMI();
        	  EndData = true;
        	  break;
          }
          case 1301: {
        	  getAuditConfigRMI();
        	  EndData = true;
        	  break;
          }
          case 1302: {
        	  getSysLogFileRMI();
        	  EndData = true;
        	  break;
          }
          case 1303: {
        	  SysLogResetRMI();
        	  EndData = true;
        	  break;
          }
          case 1103: {
        	  AuditLogResetRMI();
        	  EndData = true;
        	  break;
          }
          case 1304: {
        	  getUserEntryInfoPartialRMI();
        	  EndData = true;
        	  break;
          }
          case 1305: {
        	  getUserPasswordListRMI();
        	  EndData = true;
        	  break;
          }
          case 1321: {
        	  getAuditFTPRMI();
        	  EndData = true;
        	  break;
          }
          case 450: {
        	  getServerTimeRMI();
        	  EndData = true;
        	  break;
          }
          case 461: {
        	  getShreddingStatusRMI();
        	  EndData = true;
        	  break;
          }
          case 441: {
        	  getODGDRetentionTermRMI();
        	  EndData = true;
        	  break;
          }
          case 442: {
        	  getODGDAuditLockStatusRMI();
        	  EndData = true;
        	  break;
          }
          // A code with no case does nothing and leaves EndData false.
          default:
            break;
          }
        }
        catch (Exception e) {
          // Any exception a handler does not catch, including an InterruptedException from wait()
          // or Thread.sleep, ends the request with EndData true and 10/6027. The code goes into
          // whichever DataErrorInf is current, which is the previous request's holder if the
          // handler failed before replacing it.
          EndData = true;
          e.printStackTrace();
          DataErrorInf.SetInformation(10, 6027);
        }
      }
    }
    // Reached only after a code 16 request has been handled; getStopping() then reads true.
    bStop = true;
  }

	//----------------------------------------------
	public void getVirsionRMI() {
		// On success DataErrorInf stays as freshly constructed with no code set; only
		// SANRmiException and RemoteException are recorded.
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			VersionInfo = rmiobj.getVersionInfoEx();
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getSubSystemRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			SubsystemInfo = rmiobj.getSubsystemInfo();
			if ( SubsystemInfo == null ) { 				// for test
				// A null reply is replaced by a locally filled object with fixed literal values,
				// so getSubsystemClass() returns non-null after any call that did not throw.
				SubsystemInfo = new DISKgetSubsystemInfo();
				SubsystemInfo.nSetSubsystemInfo(1,"ABC","SSSSS","WWWWWWW","RRRRRR","tttttttt","yyyyyyy");
			}
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getDKCStatusRMI () {
		// Same shape as the other handlers: a new error holder, one remote call, then EndData true
		// on every path that does not leave through an unchecked exception.
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			DKCStatusInfo = rmiobj.getDKCStatusInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	//------------------------------------------------
	public void getDKUStatusRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			DKUStatusInfo = rmiobj.getDKUStatusInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public void getCHARMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			getCHAInfos = rmiobj.getCHAInfoHS();
			DataErrorInf.SetInformation(0,0);
		} catch ( GetRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	// ----------------------------------------------------------------------
	public void getAllPortRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// The reply is cast to the Ex array type; a reply of another runtime type throws
			// ClassCastException, which falls to run()'s generic handler.
			AllportInfos = (LUNMgetAllPortInfoEx[])rmiobj.getAllPortInfoExPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	/**
	 * Reads the port information (Sx) from the server.
	 */
	public void getPortInfSxRMI() {
		// Same as getAllPortRMI but with the Sx call and array type; run() also sets EndData for
		// code 1033.
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllportInfoSxs = (LUNMgetAllPortInfoSx[])rmiobj.getAllPortInfoSxPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	//----------------------------------------------------------------
	public void getAllPortPathRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllPathInfos = rmiobj.getAllPathInfoLong();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getCULDEVRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {	
			// The Ux variant of the partial LDEV call is used; the cast behaves as in
			// getAllPortRMI.
			CULDEVInfos = (LUNMgetAllLDEVInfoLongPartial[])rmiobj.getAllLDEVInfoLongPartialUx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	//------------------------------------------------
	public void getLUSERMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllLUSEInfos = rmiobj.getAllLUSEInfoEx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void ApplyStartRMI() {
		jDataRMIDoing.Doing = true;
		// The three batches are read before the new error holder is created, so a MethodList with
		// fewer than three elements throws here and run() writes 10/6027 into the previous
		// request's holder.
		ArrayList SetAry1 = (ArrayList)MethodList.get(0);
		ArrayList SetAry2 = (ArrayList)MethodList.get(1);
		ArrayList SetAry3 = (ArrayList)MethodList.get(2);
		DataErrorInf = new RJDataErrorInf();
		try{
			// An empty batch is skipped entirely, so no transaction is opened for it.
			if( SetAry1.size() == 0 ) {
			} else {
				// Each non-empty batch is its own transaction: start, send all methods, commit,
				// then poll getStatusInfo once a second until it is non-zero. Example: batches of
				// sizes 2, 0 and 1 run two transactions, skipping the middle one.
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry1);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				// Success is recorded after each batch; a failure in batch 1 skips batches 2 and
				// 3, yet all three lists are still cleared below.
				DataErrorInf.SetInformation(0,0);
			}

			if( SetAry2.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry2);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
			}
			
			if( SetAry3.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry3);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				while( rmiobj.getStatusInfo() == 0 ) {
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
			}
			
		}catch ( RemoteException er ){
			DataErrorInf = setRExceptionInf( er );
		}catch ( GetRmiException er ){
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( SetRmiException er ){
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( Exception er ) {
			// Any other exception, such as an interrupt during the sleep, gives 10/6027.
			DataErrorInf.SetInformation(10, 6027);
		}
		// Clearing empties the caller's lists in place, since MethodList holds the very objects
		// the caller passed in.
		SetAry1.clear();
		SetAry2.clear();
		SetAry3.clear();
		EndData = true;
	}

	public void Apply2RMI() {
		jDataRMIDoing.Doing = true;
		// Only two batches here; a MethodList with fewer than two elements fails before the holder
		// is replaced, as in ApplyStartRMI.
		ArrayList SetAry1 = (ArrayList)MethodList.get(0);
		ArrayList SetAry2 = (ArrayList)MethodList.get(1);
		DataErrorInf = new RJDataErrorInf();
		try{
			if( SetAry1.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry1);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				boolean bend = true;
				while (bend) {
					// A null from getStatusInfoEx means not finished; the first non-null object is
					// kept in m_Apply2Obj for getApply2Data. The sleep also runs on the pass that
					// sees the result, so each batch takes at least one second.
					m_Apply2Obj = rmiobj.getStatusInfoEx();
					if (m_Apply2Obj != null) {
						bend = false;
					}
					Thread.sleep(1000);
				}
				DataErrorInf.SetInformation(0,0);
				
			}

			if( SetAry2.size() == 0 ) {
			} else {
				rmiobj.setTransactionStart();
				rmiobj.setAllMethods(SetAry2);
				rmiobj.setCommit();
				// If command end (Server),execute the next command
				boolean bend = true;
				while (bend) {
					m_Apply2Obj = rmiobj.getStatusInfoEx();
					if (m_Apply2Obj != null) {
						bend = false;
					}
					Thread.sleep(1000);
				}
				System.out.println("Apply2 Normal End");
				DataErrorInf.SetInformation(0,0);
			}
			
		}catch ( RemoteException er ){
			System.out.println("Apply2 RemoteException");
			er.printStackTrace();
			DataErrorInf = setRExceptionInf( er );
		}catch ( SetRmiException er ){
			System.out.println("Apply2 SetRmiException");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( SANRmiException er ){
			System.out.println("Apply2 SANRmiException");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}catch ( Exception er ) {
			System.out.println("Apply2 Exception");
			er.printStackTrace();
			DataErrorInf.SetInformation(10, 6027);
		}
		SetAry1.clear();
		SetAry2.clear();
		EndData = true;
	}
//********************************************************************************
//		RefreshRMI
//********************************************************************************
	public void RefreshRMI () {
		int nCMD = 0, nCHA = 0;
		DataErrorInf = new RJDataErrorInf();
		jDataRMIDoing.Doing = true;
		try {
			// RefreshType 0 gives a view refresh; otherwise the manual flag chooses refreshSx,
			// with a leading argument of 1, over refreshEx. 0x2A8000 is the same value, 2785280,
			// that viewRefresh and Refresh pass.
			if (RefreshType == 0) {
				rmiobj.viewRefreshEx(0x2A8000, 0, -1073741824, 0);
			} else if (m_bManualRefresh) {
				rmiobj.refreshSx(1, 0x2A8000, 0, -1073741824, 0);
			} else {
				rmiobj.refreshEx(0x2A8000, 0, -1073741824, 0);
			}
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf(er);
		} finally {
			// The manual flag is one-shot: finally clears it even when the call fails or the type
			// is 0, so each manual refresh needs setManualRefresh(true) before RefreshStart.
			setManualRefresh(false);
		}
		EndData = true;
	}
//********************************************************************************
//	getSetStatusRMI for get Chg Lock status from Server
//********************************************************************************
	public void getSetStatusRMI()
	{
		jDataRMIDoing.Doing = true;
		int	iErrCount = 0;
		// Worker-thread form of getSetStatus used for codes 13 and 15. It brackets the call with
		// StatEndData and does not set EndData.
		StatEndData = false;

		DataErrorInf = new RJDataErrorInf();
		try 
		{
			iLockStat = rmiobj.getSetStatus();
		}
		catch ( RemoteException er ) 
		{
			if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
				System.out.println("getErrorStatus InterruptedIOException ");
			}
			System.out.println("getErrorStatus RemoteException ");
		}catch ( Exception er ) 
		{
			// Only non-remote failures get a code; a RemoteException leaves the new holder empty
			// and iLockStat unchanged.
			DataErrorInf.SetInformation(10, 6027);
		}
		StatEndData = true;
}
//**************************************************************************
//	getSetStatusData
//**************************************************************************
	public int getSetStatusData()
	{
		// Last lock status read by getSetStatus or getSetStatusRMI; 0 before the first successful
		// read.
		return iLockStat;
	}

	public String getHostPath()
	{
		return HostPath;
	}

//**************************************************************************
//	getErrorStatusRMI for get Error status from Server
//**************************************************************************
	public void getErrorStatusRMI()
	{
		jDataRMIDoing.Doing = true;

		// Worker form of getErrorStatus: unlike the direct form it records failures in
		// DataErrorInf, and it is bracketed by ErrorEndData rather than EndData.
		ErrorEndData = false;
		DataErrorInf = new RJDataErrorInf();

		try 
		{
			ErrString = rmiobj.getErrorStatus();
		}
		catch ( RemoteException er ) 
		{
			DataErrorInf = setRExceptionInf( er );
		}
		catch ( GetRmiException er ) 
		{
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		}
		catch ( Exception er ) 
		{
			DataErrorInf.SetInformation(10, 6027);
		}
		ErrorEndData = true;
	}
//****************************************************************************
//		getDataChangeTableRMI
//****************************************************************************
	public void getDataChangeTableRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();

		try 
		{
			System.out.println("**RJDataRMI** getDataChangeTable Start");
			// Sends the names collected by getDataChangeTable; the reply replaces ChgDataTbl only
			// when the call succeeds.
			ChgDataTbl = rmiobj.getDataChangeTable(FileNameList);
			DataErrorInf.SetInformation(0,0);
			System.out.println("**RJDataRMI** getDataChangeTable Normal End");
		} catch ( GetRmiException er ) {
			System.out.println("**RJDataRMI** getDataChangeTable Error End1");
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			System.out.println("**RJDataRMI** getDataChangeTable Error End2");
			DataErrorInf = setRExceptionInf( er );
		}

		EndData = true;
	}

//****************************************************************************
//	getErrorInfoRMI get info
//****************************************************************************
	public void getErrorInfoRMI(){
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// The error log array replaces ErrorLogInfos only on success; SANRmiException and
			// RemoteException are recorded.
			ErrorLogInfos = rmiobj.getErrorLogInfoEx();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

//****************************************************************************
//		getErrorStatusData
//****************************************************************************
	public String getErrorStatusData()
	{
		return ErrString;

	}

//****************************************************************************
//		Data Read Error End
//****************************************************************************
	public RJDataErrorInf getErrorInf()
	{
		// Returns the holder object itself; each new request replaces the field with a new object,
		// so a reference kept from an earlier call keeps showing the earlier outcome.
		return DataErrorInf;
	}
	public RJDataErrorInf getErrorInf2()
	{
		return DataErrorInf2;
	}
//****************************************************************************
//		getDataChangeTableData
//****************************************************************************
	public ArrayList getDataChangeTableData()
	{
		return ChgDataTbl;
	}

//****************************************************************************
//		operationLogWriteRMI
//****************************************************************************
	public void operationLogWriteRMI()
	{
		jDataRMIDoing.Doing = true;
		try 
		{
			// Failures are only printed; DataErrorInf is not replaced, so getErrorInf() still
			// shows the previous request's outcome.
			rmiobj.operationLogWrite(TrcList);

		}
		catch ( RemoteException er ) 
		{
			if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
				System.out.println("getErrorStatus InterruptedIOException ");
			}
			System.out.println("getErrorStatus RemoteException ");
		}catch ( Exception er ) 
		{
			System.out.println("operationLogWriteRMI Exception");
		}
		EndData = true;
	}
//****************************************************************************
//		getEndStatus
//****************************************************************************
	public boolean getEndStatus() 
	{
		// True once the handler for the last posted request has finished or failed; every request
		// method sets it false before waking the worker.
		return EndData;
	}

	/**
	 * Must be called before Init or any request method, since every one of them writes
	 * jDataRMIDoing.Doing.
	 */
	public void setRMIDoing(RJDataRMIDoing rmidoing) {
		jDataRMIDoing = rmidoing;
	}

	public RJDataRMIDoing getRMIDoing() {
		return jDataRMIDoing;
	}

//****************************************************************************
//		HelthCheck
//****************************************************************************
	public void HelthCheck()
	{
		int	iErrCount = 0;
		// Runs on the caller's thread and blocks behind any running worker request. HelthCheckData
		// is false for the duration; the outcome is not recorded in DataErrorInf.
		HelthCheckData = false;

		synchronized(this){
			try 
			{
				rmiobj.healthCheck();
				// A success re-arms the one-time logging of GetRmiException below.
				m_HelthChkLog = true;
			}
			catch ( RemoteException er ) 
			{
				if( er instanceof UnmarshalException && (((UnmarshalException)er).detail) instanceof InterruptedIOException ) {
					System.out.println("getErrorStatus InterruptedIOException ");
				}
				System.out.println("HelthCheck RemoteException");
			}
			catch ( GetRmiException er ) 
			{
				// log the error only once until the next successful check
				if (m_HelthChkLog == true) {
					System.out.println("HelthCheck GetRmiException er.nErrCode = " + er.nErrCode);
					System.out.println("HelthCheck GetRmiException er.nErrData = " + er.nErrData);
					m_HelthChkLog = false;
				}
			}
			HelthCheckData = true;
		}
		jDataRMIDoing.Doing = false;
	}

//****************************************************************************
//		setStopping
//****************************************************************************
	public void setStopping() 
	{
		synchronized(this) 
		{
			// Posts code 16; the worker ends its loop after handling it. EndData is left
			// unchanged, and as with any request the worker must already be waiting to receive it.
			DataType = 16;
			notify();
		}
	}
	public boolean getStopping()
	{
		return bStop;
	}

	public void getDVRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// Uses the selectors stored by getDVInfo, as they are when the worker runs.
			DVInfos = rmiobj.getDVInfoLong(iDiskGroupNo,iParityGroupNo,iVDEVNo);	
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void getPGRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// The array is wrapped in a new ArrayList so the list can be changed; a null reply
			// makes Arrays.asList throw NullPointerException, which run() turns into 10/6027.
			PGInfoList = new ArrayList(Arrays.asList(rmiobj.getPGInfoPartial()));
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void getAllVolRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllVolInfos = (CVSgetAllVolInfoLong[])rmiobj.getAllVolInfoLongPartial();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	
	/**
	 * Returns the array that request code 27 fills; null until that request has succeeded.
	 */
	public CVSgetAllVolInfoLong[] getAllVolClass() {
		return AllVolInfos;
	}

	public void getLDEVIDRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			LDEVIDInfos = rmiobj.getLDEVIDInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public CVSgetLDEVIDInfo[] getLDEVIDClass() {
		return LDEVIDInfos;
	}

	public void getSSIDRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			// SSID data is a single object, not an array like the neighbouring replies.
			SSIDInfos = rmiobj.getSSIDInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	public CVSgetSSIDInfo getSSIDClass() {
		return SSIDInfos;
	}
	public void getProgRMI () {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			iProg = rmiobj.getProgInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}

	public void getAllDCRInfoRMI() {
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try {
			AllDCRInfo = rmiobj.getAllDCRInfo();
			DataErrorInf.SetInformation(0,0);
		} catch ( SANRmiException er ) {
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
		} catch ( RemoteException er ) {
			DataErrorInf = setRExceptionInf( er );
		}
		EndData = true;
	}
	
	
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the collective disk cache information of the IP address specified to the constructor.
	 * </EN>
	 */
	public void getDCRCacheInfoRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			DCRCacheInfo = rmiobj.getDCRCacheInfoPartialEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires all host groups information of the IP address specified to the constructor.
	 * </EN>
	 */
	public void getAllHostgroupInfoRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			AllHostgroupInfos = rmiobj.getAllHostgroupInfoiSCSI();
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the information of all pairs of the MRCF pair.
	 * </EN>
	 */
	public void getMRCFPairInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// m_OpMfType is whatever the most recent MRCF or RMCP pair request stored.
			m_MRCFgetPairStatus = rmiobj.getAllMrcfStatusEx3(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Returns the calling result of getMRCFPairInfRMI().
	 * </EN>
	 * @return It returns the acquiring result of getMRCFPairInfRMI().
	 */
	public MRCFgetPairStatusEx3 getMRCFPairInfData()
	{
		return m_MRCFgetPairStatus;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the history information of the MRCF pair.
	 * </EN>
	 */
	public void getMRCFHistoryInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_MRCFgetHistInf = rmiobj.getMrcfHistStatusEx3(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result of getMRCFHistoryInfRMI().
	 * </EN>
	 * @return It returns acquisition result of getMRCFHistoryInfRMI().
	 */
	public MRCFgetHistInfEx2 getMRCFHistoryInfData()
	{
		return m_MRCFgetHistInf;
	}
    
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the management information of the MRCF option.
	 * </EN>
	 */
	public void getOMrcfOptionStatusRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_MRCFgetOptInf = rmiobj.getOMrcfOptionStatus(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getOMrcfOptionStatusRMI().
	 * </EN>
	 * @return It returns the acquisition result of getOMrcfOptionStatusRMI()
	 * See m_OpStatus,m_SMPFlg to check the MRCF option.
	 */
	public MRCFgetOptInf getOMrcfOptionStatusData()
	{
		return m_MRCFgetOptInf;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the information of all MRCU of the RMCP.
	 * </EN>
	 */
	public void getRmcpAllMRCURMI()
	{
		System.out.println("RJDataRMI getRmcpAllMRCURMI Start");
	
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// The Ex form of the all-MRCU query; server errors arrive here as GetRmiException.
			m_RMCPgetAllMRCU = rmiobj.getRmcpAllMRCUEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllMRCURMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllMRCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpAllMRCURMI(). See RMCPgetAllMRCU for the detailed information.
	 */
	public RMCPgetAllMRCU getRmcpAllMRCUData()
	{
		System.out.println("RJDataRMI getRmcpAllMRCUData Start");
		
		return m_RMCPgetAllMRCU;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the pair list information under the MRCU of the RMCP.
	 * </EN>
	 */
	public void getRmcpAllPairRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		System.out.println("RJDataRMI getRmcpAllPairRMI Start");
		
		try
		{
			m_RMCPgetAllPair = rmiobj.getRmcpAllPair(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllPairRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllPairRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpAllPairRMI().
	 * RMCPgetAllPair : Information provided by acquiring all pairs from the array management interface of the RMCP.<br>
	 */
	public RMCPgetAllPair getRmcpAllPairData()
	{
		System.out.println("RJDataRMI getRmcpAllPairData");
		
		return m_RMCPgetAllPair;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of the 1 pair information of the RMCP.
	 * </EN>
	 */
	public void getRmcp1PairDetailRMI()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// Uses m_CUNumber and m_LDEVNumber; since getRmcpMRCUofCU also writes m_CUNumber, the
			// CU is that of the later of the two requests.
			m_RMCPget1PairDetail = rmiobj.getRmcp1PairDetail(m_CUNumber,m_LDEVNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1PairDetailRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of the 1 pair information of the RMCP. <br>
	 * Acquires the information by port, group and LUN.<br>
	 * </EN>
	 */
	public void getRmcp1PairDetailHORCRMI()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailHORCRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// The three-argument server overload, fed from the fields set by
			// getRmcp1PairDetail(port, gid, lun). The reply shares m_RMCPget1PairDetail with the
			// CU/LDEV form.
			m_RMCPget1PairDetail = rmiobj.getRmcp1PairDetail(m_getRmcp1PairDetail_port,
															 m_getRmcp1PairDetail_Group,
															 m_getRmcp1PairDetail_LUN);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1PairDetailHORCRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result getRmcp1PairDetailRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcp1PairDetailRMI().
	 * RMCPget1PairDetail : Detail information of the 1 pair information. <br>
	 * See RMCPget1PairDetail structure for the detail information.<br>
	 * 
	 */
	public RMCPget1PairDetail getRmcp1PairDetailData()
	{
		System.out.println("RJDataRMI getRmcp1PairDetailData");
		
		return m_RMCPget1PairDetail;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires information of all CTG List of the RMCP. <br>
	 * </EN>
	 */
	public void getRmcpAllCTGRMI()
	{
		System.out.println("RJDataRMI getRmcpAllCTGRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetAllCTG = rmiobj.getRmcpAllCTGEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcpAllCTGRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpAllCTGRMI().
	 * </EN>
	 * @return It Returns the acquisition result of getRmcpAllCTGRMI().
	 */
	public RMCPgetAllCTG getRmcpAllCTGData()
	{
		System.out.println("RJDataRMI getRmcpAllCTGData");
		
		return m_RMCPgetAllCTG;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the detail information of one CTG of the RMCP.<br>
	 * The CTG number is needed.<br>
	 * 
	 * </EN>
	 */
	public void getRmcp1CTGDetailRMI()
	{
		System.out.println("RJDataRMI getRmcp1CTGDetailRMI Start");
		
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// Uses the CTG number stored by getRmcp1CTGDetail.
			m_RMCPget1CTGDetail = rmiobj.getRmcp1CTGDetail(m_CTGNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		System.out.println("RJDataRMI getRmcp1CTGDetailRMI End");
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It Returns the calling result of getRmcp1CTGDetailRMI().
	 * </EN>
	 * @return It Returns the acquisition result of getRmcp1CTGDetailRMI().
	 */
	public RMCPget1CTGDetail getRmcp1CTGDetailData()
	{
		System.out.println("RJDataRMI getRmcp1CTGDetailData");
		
		return m_RMCPget1CTGDetail;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the HORC Credit of the RMCP.
	 * </EN>
	 */
	public void getRmcpFuncSWRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetFuncSW = rmiobj.getRmcpFuncSW();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It return the calling result of getRmcpFuncSWRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpFuncSWRMI(). See RMCPgetFuncSW for the member. 
	 */
	public RMCPgetFuncSW getRmcpFuncSWData()
	{
		return m_RMCPgetFuncSW;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * The RMCPgetSupport information acquisition for judgment HORC Support.<br>
	 * 
	 * </EN>
	 */
	public void getRmcpSupportRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetSupport = rmiobj.getRmcpSupport();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It return the calling result of getRmcpSupportRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpSupportRMI(). 
	 */
	public RMCPgetSupport getRmcpSupportData()
	{
		return m_RMCPgetSupport;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the MRCU information of the CU of the RMCP.
	 * </EN>
	 */
	public void getRmcpMRCUofCURMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetMRCUofCU = rmiobj.getRmcpMRCUofCU(m_CUNumber);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result getRmcpMRCUofCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpMRCUofCURMI().
	 */
	public RMCPgetMRCUofCU getRmcpMRCUofCUData()
	{
		return m_RMCPgetMRCUofCU;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquires the pair list information under the MRCU specified by the CU of the RMCP.
	 * </EN>
	 */
	public void getRmcpPairofCURMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// The CU array is passed as the caller gave it; changes made to it before this call
			// runs reach the server.
			m_RMCPgetPairofCUs = rmiobj.getRmcpPairofCU(m_CUNumbers,m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpPairofCURMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpPairofCURMI(). See RMCPgetPairofCU for the detailed information.
	 */
	public RMCPgetPairofCU[] getRmcpPairofCUData()
	{
		return m_RMCPgetPairofCUs;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Usage Monitor data acquisition.<br>
	 * 
	 * </EN>
	 */
	public void getUsageMonitorRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// Unlike most handlers, server exceptions other than RemoteException are not split
			// out: all of them become 10/6027.
			m_RMCPgetUsageMonitor = rmiobj.getRmcpUsageMonitor(m_Kind, m_CUNos, m_LDEVNos, m_PortIds, m_GrpIds, m_Luns);
			DataErrorInf.SetInformation(0,0);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		catch(Exception e)
		{
			DataErrorInf.SetInformation(10,6027);
		}
		
		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getUsageMonitorRMI.
	 * </EN>
	 * @return It returns the acquisition result of getUsageMonitorRMI().See RMCPgetUsageMonitor for the detailed information. 
	 */	
	public RMCPgetUsageMonitor getUsageMonitorData()
	{
		return m_RMCPgetUsageMonitor;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Acquisition of functions information that can be set by the RMCP.<br>
	 * 
	 * </EN>
	 */	
	public void getRmcpUsageStateRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// Sends the command value stored by getRmcpUsageState.
			m_RMCPgetUsageState = rmiobj.getRmcpUsageState(m_Command);
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpUsageStateRMI().
	 * </EN>
	 * @return It returns the acquisition result of getRmcpUsageStateRMI(). See RMCPgetUsageState for the detailed information.
	 * 
	 */
	public RMCPgetUsageState getRmcpUsageStateData()
	{
		return m_RMCPgetUsageState;
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * データ取得
	 * </EN>
	 * Acquisition of status information of the RMCPscript Operation.<br>
	 */
	public void getRmcpScriptStateRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_RMCPgetScriptState = rmiobj.getRmcpScriptState();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns the calling result of getRmcpScriptStateRMI().
	 * </EN>
	 * @return It returns the getRmcpScriptStateRMI() acquisition result data.
	 */
	public RMCPgetScriptState getRmcpScriptStateData()
	{
		return m_RMCPgetScriptState;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It acquires the CTG information of the MRCF.
	 * </EN>
	 */
	public void getMRCFCtgInfRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// run() also sets EndData for code 400 after this returns.
			m_MRCFctgInf = rmiobj.getOMrcfCtgInf(m_OpMfType);
			DataErrorInf.SetInformation(0,0);
		}
		catch(SANRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
	}

	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It returns a result of getMRCFCtgInfRMI().
	 * </EN>
	 * @return It returns the CTG information of MRCF. 
	 */
	public MRCFctgInf getMRCFCtgInfData()
	{
		return m_MRCFctgInf;
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It applies the setting of the LUN Manager.<br>
	 * </EN>
	 * @param Methods Array list of the method to apply
	 * 
	 */
	public void CVSApplyStart(ArrayList Methods)
	{
		// Posts code 68 (0x44). MethodList must hold at least two ArrayLists: allocations first,
		// deallocations second.
		MethodList = Methods;
		
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x44;
			notify();
		}
	}
	
	////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * It checks the end of applying the setting of the LUN Manager.<br>
	 * </EN>
	 */
	public void CVSApplyEndCheck()
	{
		// Posts code 34 (0x22); repeat it and read getCVSEnd() until that is non-zero to learn
		// that the apply has finished.
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x22;
			notify();
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * LUN Managerの設定を適用します。<br>
	 * 
	 * </EN>
	 * <JA>
	 * Apply LUN Manager setting.<br>
	 * 
	 * </JA>
	 */
	public void CVSApplyStartRMI()
	{
		jDataRMIDoing.Doing = true;

		// Reset so that getCVSEnd() reads 0 until CVSApplyEndCheckRMI sees the server finish.
		CVSEndFlg = 0;

		// Read before the error holder is replaced; fewer than two elements makes get(1) throw
		// into run()'s handler.
		ArrayList AllocatedList = (ArrayList)MethodList.get(0);
		ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
		
		// エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();

		/***************************************************************************
		*	トランザクションを開始する
		**************************************************************************/
		try
		{
			// Allocations and deallocations are committed as two separate transactions,
			// allocations first, without waiting in between; completion is checked later through
			// CVSApplyEndCheck.
			if( AllocatedList.size() != 0 )
			{
				rmiobj.setTransactionStart();
				
				/***************************************************************************
				*	複数メソッド通知
				**************************************************************************/
				rmiobj.setAllMethods(AllocatedList);

				/***************************************************************************
				*	コミットする
				**************************************************************************/
				rmiobj.setCommit();
				DataErrorInf.SetInformation(0,0);
			}
			
			if( DeallocatedList.size() != 0 )
			{
				rmiobj.setTransactionStart();
				
				/***************************************************************************
				*	複数メソッド通知
				**************************************************************************/
				rmiobj.setAllMethods(DeallocatedList);

				/***************************************************************************
				*	コミットする
				**************************************************************************/
				rmiobj.setCommit();
				DataErrorInf.SetInformation(0,0);
			}
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		catch(SetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(Exception e)
		{
			DataErrorInf.SetInformation(10,6027);
		}

		EndData = true;

	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * LUN Managerの設定適用時、ｽﾚｯﾄﾞを待機します。<br>
	 * 
	 * 
	 * </EN>
	 * <JA>
	 * Standby the thread at the time of LUN Manager setting application.<br>
	 * </JA>
	 */
	public void CVSApplyEndCheckRMI()
	{
		jDataRMIDoing.Doing = true;

		// エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			// A non-zero status means the server has finished; only then are both batches cleared.
			// A zero keeps them so a later check sees the same state.
			CVSEndFlg = rmiobj.getStatusInfo();
			
			if( CVSEndFlg != 0 )
			{
				ArrayList AllocatedList = (ArrayList)MethodList.get(0);
				ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
				
				AllocatedList.clear();
				DeallocatedList.clear();
			}
		}
		catch(java.rmi.RemoteException e)
		{
			// On any failure the batches are also cleared, so a failed check ends the apply on the
			// client side; CVSEndFlg keeps its previous value when the status read itself threw.
			DataErrorInf = setRExceptionInf(e);
			
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
			
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}
		catch(Exception e)
		{
			DataErrorInf.SetInformation(10,6027);
			
			ArrayList AllocatedList = (ArrayList)MethodList.get(0);
			ArrayList DeallocatedList = (ArrayList)MethodList.get(1);
			
			AllocatedList.clear();
			DeallocatedList.clear();
		}

		EndData = true;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * [適用]ボタンを押した後のオペレーション終了フラグを取得します。<br>
	 * 
	 * 
	 * </EN>
	 * <JA>
	 * Obtains operation finish flag after push [Apply] button.<br>
	 * </JA>
	 * @return It returns a status parameter that shows the state of process.<br>
	 */
	public int	getCVSEnd()
	{
		return	CVSEndFlg;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the LUN-On-Demand operation 
     * The LUN-On-Demand operation
	 * </EN>
	 */	
	public void getLUNOnDemand()
	{
		// Posts code 155 (0x9b); the reply is an array read through getLUNOnDemandData.
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x9b;
			notify();
		}
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the LUN-On-Demand operation
     * The LUN-On-Demand operation.
	 * </EN>
	 */	
	public void getLUNOnDemandRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_ONDgetLUNOnDemands = rmiobj.getLUNOnDemand();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Reception data of the RMI for Information acquisition of the LUN-On-Demand operation.
	 * </EN>
	 * @return LUN-On-Demand operation Returns the data information. Refer to the structure member for details.
	 */	
	public ONDgetLUNOnDemand[] getLUNOnDemandData()
	{
		return	m_ONDgetLUNOnDemands;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the Cache-On-Demand operation 
     * The Cache-On-Demand operation.
	 * </EN>
	 */	
	public void getChacheOnDemand()
	{
		// Posts code 156 (0x9c); the reply is read through getChacheOnDemandData.
		jDataRMIDoing.Doing = true;
			
		synchronized(this)
		{
			EndData = false;
			DataType = 0x9c;
			notify();
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Acquisition of table data for the Cache-On-Demand operation .<br>
     * The Cache-On-Demand operation.
	 * </EN>
	 */	
	public void getChacheOnDemandRMI()
	{
		jDataRMIDoing.Doing = true;

		//エラーフラグ初期化
		DataErrorInf = new RJDataErrorInf();
		
		try
		{
			m_ONDgetCacheOnDemand = rmiobj.getCacheOnDemandEx();
			DataErrorInf.SetInformation(0,0);
		}
		catch(GetRmiException e)
		{
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}
		catch(java.rmi.RemoteException e)
		{
			DataErrorInf = setRExceptionInf(e);
		}
		
		EndData = true;
	}

	//////////////////////////////////////////////////////////////////////////////////
	/**<EN>
	 * Reception data of the RMI for Information acquisition of the Cache-on-Demand operation.
	 * </EN>
	 * @return Cache-on-Demand operation Returns the data information. Refer to the structure member for details.
	 */	
	public ONDgetCacheOnDemandEx getChacheOnDemandData()
	{
		return	m_ONDgetCacheOnDemand;
	}

	//////////////////////////////////////////////////////////////////////////////////
    /**<EN>
     * Get IP security information.<br>
     * </EN>
     */
    public void getIPSecurityInfo()
    {
        // Posts code 157 (0x9d); the handler asks only for the Ex form of the IP security data.
        jDataRMIDoing.Doing = true;
            
        synchronized(this)
        {
            EndData = false;
            DataType = 0x9d;
            notify();
        }
    }

  ////////////////////////////////////////////////////////////////////////////
  //
  // IP SECURITY
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getIPSecurityInfoRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                // Only the Ex form is requested, and the reply goes to m_IPSgetIPSecurityInfoEx.
                m_IPSgetIPSecurityInfoEx = rmiobj.getIPSecurityInfoEx();

                DataErrorInf.SetInformation(0,0);
        }
        catch( GetRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public IPSgetIPSecurityInfoEx getIPSecurityInfoData()
  {
        return m_IPSgetIPSecurityInfoEx;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All PP (Simple)
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getSimplePP()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 200;
      notify();
    }
  }

  private void getSimplePPRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        EndData = true;
  }

  public void getSimplePPData()
  {

  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All PP (List)
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getPPList()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 201;
      notify();
    }
  }

  private void getPPListRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        EndData = true;
  }

  public void getPPListData()
  {

  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All WWN
  //
  ////////////////////////////////////////////////////////////////////////////

  // Get WWN List
  public void getWWNList(int iPortID)
  {
    // The port id goes to the iPortID field, which the parameter shadows, hence this; code 202
    // reads it.
    this.iPortID = iPortID;

    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 202;
      notify();
    }
  }

  private void getWWNListRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNSgetWWNList = rmiobj.getWWNList(this.iPortID);

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation( e.nErrCode,e.nErrData );
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNSgetWWNList getWWNListData()
  {
        return m_LUNSgetWWNList;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All Port Status
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getAllPortAttribute()
  {
    // Code 203 selects getAllPortAttributeRMI, which fills the attribute array for all ports.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 203;
      notify();
    }
  }

  private void getAllPortAttributeRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNMgetAllPortAttribute = rmiobj.getAllPortAttribute();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNMgetAllPortAttribute[] getAllPortAttributeData()
  {
        return m_LUNMgetAllPortAttribute;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get All LDEV Status
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getAllLDEVStatus()
  {
    // Code 204 selects getAllLDEVStatusRMI.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 204;
      notify();
    }
  }

  private void getAllLDEVStatusRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_LUNMgetAllLDEVStatus = rmiobj.getAllLDEVStatus();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public LUNMgetAllLDEVStatus[] getAllLDEVStatusData()
  {
        return m_LUNMgetAllLDEVStatus;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Base Emulation
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get All Info
  public void getBaseEmulationType()
  {
    // Code 205 selects getBaseEmulationTypeRMI, which stores an int.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 205;
      notify();
    }
  }

  private void getBaseEmulationTypeRMI()
  {
        jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf();

        try
        {
                m_CVSgetBaseEmulationType = rmiobj.getBaseEmulationType();

                DataErrorInf.SetInformation(0,0);
        }
        catch( SANRmiException e )
        {
                DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }
        catch ( RemoteException e )
        {
                DataErrorInf = setRExceptionInf(e);
        }

        EndData = true;
  }

  public int getBaseEmulationTypeData()
  {
        // 0 until a successful fetch, since int fields start at 0.
        return m_CVSgetBaseEmulationType;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail
  //
  ////////////////////////////////////////////////////////////////////////////
  // getPPKey

  public void getPPKey()
  {
        // Code 210 selects getPPKeyRMI, whose reply depends on isAdministrator().
        jDataRMIDoing.Doing = true;

        synchronized(this)
        {
          EndData = false;
          DataType = 210;
          notify();
        }
  }

  public void getPPKeyRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      // Administrators get the full key list; other users get the ppkeygetppkey array of the first
      // partial entry. An empty partial reply throws ArrayIndexOutOfBoundsException, which is not
      // caught here, so run() records 10/6027.
      if (isAdministrator())
      {
        m_getPPKey = rmiobj.getPPKey();
      }
      else
      {
        m_getPPKey = rmiobj.getPPKeyPartial()[0].ppkeygetppkey;
      }
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public PPKgetPPKey[] getPPKeyData()
  {
    return m_getPPKey;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail 2
  //
  ////////////////////////////////////////////////////////////////////////////
  // getKeyLicense
  public void getKeyLicense()
  {
    // Code 211 selects getKeyLicenseRMI, which also depends on isAdministrator().
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 211;
      notify();
    }
  }

  public void getKeyLicenseRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
      // A blank object is created up front; it is used only on the non-administrator path.
      PPKgetKeyLicenseEx tmpPKLE = new PPKgetKeyLicenseEx();
      if (isAdministrator())
      {
        m_getPPKeyLicense = rmiobj.getKeyLicenseEx();
      }
      else
      {
        // For non-administrators five fields of the first partial entry are copied into the blank
        // object; the other fields stay as a new PPKgetKeyLicenseEx has them. An empty reply
        // throws into run()'s handler.
        PPKgetKeyLicenseExPartial[] PKLEP = rmiobj.getKeyLicenseExPartial();
        tmpPKLE.nDriveSize = PKLEP[0].nDriveSize;
        tmpPKLE.nOPENSize  = PKLEP[0].nOPENSize;
        tmpPKLE.nMFSize    = PKLEP[0].nMFSize;
        tmpPKLE.nChargeMethodFlag = PKLEP[0].nChargeMethodFlag;
        tmpPKLE.ppinfoclass       = PKLEP[0].ppinfoclass;
        m_getPPKeyLicense = tmpPKLE;
      }
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public PPKgetKeyLicenseEx getKeyLicenseData()
  {
    return m_getPPKeyLicense;
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Package Name etc
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyBasic()
  {
    // Code 1008 selects getKeyBasicRMI.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1008;
      notify();
    }
  }

  /**
   * Does not set EndData; run() sets it after this returns for code 1008, so calling this directly
   * leaves EndData unchanged.
   */
  private void getKeyBasicRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyBasic = rmiobj.getKeyBasic();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyBasic getKeyBasicData()
  {
    return m_getKeyBasic;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Installation Status
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyDetail()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1009;
      notify();
    }
  }

  /**
   * Like getKeyBasicRMI, completion is signalled only by run() after the call.
   */
  private void getKeyDetailRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyDetail = rmiobj.getKeyDetail();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetail getKeyDetailData()
  {
    return m_getKeyDetail;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key Detail (Partial)
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyDetailPartial()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1101;
      notify();
    }
  }

  /**
   * Always asks for the partial form, whatever isAdministrator() returns; completion comes from
   * run().
   */
  private void getKeyDetailPartialRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyDetailPartial = rmiobj.getKeyDetailPartial();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetailPartial[] getKeyDetailPartialData()
  {
    return m_getKeyDetailPartial;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Get Install Key License (Partial)
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyLicenseExPartial()
  {
     jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 1102;
      notify();
    }
  }

  /**
   * Partial license list for all users; completion comes from run() under code 1102.
   */
  private void getKeyLicenseExPartialRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getKeyLicenseExPartial = rmiobj.getKeyLicenseExPartial();
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyLicenseExPartial[] getKeyLicenseExPartialData()
  {
    return m_getKeyLicenseExPartial;
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Installation Check
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyInstallResult( SetPPInstallChk   m_setInstallChk )
  {
    jDataRMIDoing.Doing = true;
    // The check object is kept by reference in m_setInstallChk (the parameter shadows the field,
    // hence this) and sent under code 1010.
    this.m_setInstallChk = m_setInstallChk;

    synchronized(this)
    {
      EndData = false;
      DataType = 1010;
      notify();
    }
  }

  private void getKeyInstallResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getInstallResult = rmiobj.getKeyInstallResult( m_setInstallChk );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKgetKeyDetail getKeyInstallResultData()
  {
    return m_getInstallResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Setting Key Status
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyAvailableResult( PPKgetKeyDetail  m_setAvailableResult )
  {
    jDataRMIDoing.Doing = true;
    // The detail object to evaluate is kept by reference and sent under code 1011; the reply goes
    // to m_getAvailableResult.
    this.m_setAvailableResult = m_setAvailableResult;

    synchronized(this)
    {
      EndData = false;
      DataType = 1011;
      notify();
    }
  }

  private void getKeyAvailableResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getAvailableResult = rmiobj.getKeyAvailableResult( m_setAvailableResult );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }
  public PPKgetKeyDetail getKeyAvailableResultData()
  {
    return m_getAvailableResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Install Key Install Key From Key File
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getKeyFileResult( SetPPKFileInstall  m_setFileInstall )
  {
    jDataRMIDoing.Doing = true;
    // The install-file object is kept by reference and sent under code 1012; the reply goes to
    // m_getFileResult.
    this.m_setFileInstall = m_setFileInstall;

    synchronized(this)
    {
      EndData = false;
      DataType = 1012;
      notify();
    }
  }

  private void getKeyFileResultRMI()
  {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();

    try
    {
      m_getFileResult = rmiobj.getKeyFileResult( m_setFileInstall );
      DataErrorInf.SetInformation(0,0);
    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
  }

  public PPKretFile getKeyFileResultData()
  {
    return m_getFileResult;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Alias
  //
  ////////////////////////////////////////////////////////////////////////////
  // Get Alias LDEV List
  public void getAliasLDEV()
  {
    // Code 230 selects getAliasLDEVRMI; run() also sets EndData afterwards.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 230;
      notify();
    }
  }

  public void getAliasLDEVRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_getAliasLDEV = rmiobj.getAliasLDEV();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public HPAVgetAliasLDEV[] getAliasLDEVData()
  {
    return m_getAliasLDEV;
  }

  // Get Free LDEV List
  public void getFreeLDEV()
  {
    // Code 231 selects getFreeLDEVRMI.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 231;
      notify();
    }
  }

  public void getFreeLDEVRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_getFreeLDEV = rmiobj.getFreeLDEV();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public HPAVgetFreeLDEV[] getFreeLDEVData()
  {
    return m_getFreeLDEV;
  }

  public boolean isStartReady()
  {
    return m_StartOK;
  }

  public RJDataErrorInf getErrorInfPlanProgress()
  {
    // Holder for the PG requests (codes 232 and 233) and, alongside DataErrorInf, for
    // getMonitorInfoRMI.
    return DataErrorInfPlanProgress;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // PG Example
  //
  ////////////////////////////////////////////////////////////////////////////
  public void getAllPGNum()
  {
    // Code 232 selects getAllPGNumRMI, whose outcome is in getErrorInfPlanProgress.
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 232;
      notify();
    }
  }

  public void getAllPGNumRMI()
  {
    jDataRMIDoing.Doing = true;

    // Outcome goes to DataErrorInfPlanProgress only; DataErrorInf keeps the previous request's
    // outcome.
    DataErrorInfPlanProgress = new RJDataErrorInf();
    try
    {
        m_DKCgetAllPG = rmiobj.getAllPGNumber();
        DataErrorInfPlanProgress.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInfPlanProgress = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DKCgetAllPG[] getAllPGNumData()
  {
    return m_DKCgetAllPG;
  }

  /**
   * Code 233 selects getAllPGLDEVNumberRMI, also recorded in DataErrorInfPlanProgress.
   */
  public void getAllPGLDEVNumber()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 233;
      notify();
    }
  }

  /**
   * Same pattern as getAllPGNumRMI: only DataErrorInfPlanProgress is replaced.
   */
  public void getAllPGLDEVNumberRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInfPlanProgress = new RJDataErrorInf();
    try
    {
        m_DKCgetAllLDEV = rmiobj.getAllPGLDEVNumber();
        DataErrorInfPlanProgress.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInfPlanProgress = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DKCgetAllLDEV[] getAllPGLDEVNumData()
  {
    return m_DKCgetAllLDEV;
  }

  /**
   * Code 234 selects getAllPortGroupRMI; unlike the two PG requests, its outcome is in
   * DataErrorInf.
   */
  public void getAllPortGroup()
  {
    jDataRMIDoing.Doing = true;

    synchronized(this)
    {
      EndData = false;
      DataType = 234;
      notify();
    }
  }

  public void getAllPortGroupRMI()
  {
    jDataRMIDoing.Doing = true;

    DataErrorInf = new RJDataErrorInf();
    try
    {
        m_ECPgetPortGroup = rmiobj.getAllPortGroup();
        DataErrorInf.SetInformation(0,0);

    }
    catch( SANRmiException e )
    {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }
    catch ( RemoteException e )
    {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public ECPgetPortGroup[] getAllPortGroupData()
  {
    return m_ECPgetPortGroup;
  }

  public void getRmcpUsageMonitorEx(
    int    iKind,
           int    iDkcNo,
           int    iLdevNo,
           int    iPortNo,
           int    iGrpNo,
           int    iLun,
           int      iApp,
           int    iDate )
  {
    // All eight arguments are stored before code 235 is posted; getRmcpUsageMonitorExRMI passes
    // them in the same order.
    jDataRMIDoing.Doing = true;

    this.m_MonitorExKind = iKind;
    this.m_MonitorExCUNo = iDkcNo;
    this.m_MonitorExLDEVNo = iLdevNo;
    this.m_MonitorExPortId = iPortNo;
    this.m_MonitorExGrpId = iGrpNo;
    this.m_MonitorExLun = iLun;
    this.m_MonitorExApp = iApp;
    this.m_MonitorExDate = iDate;

    synchronized(this)
    {
      EndData = false;
      DataType = 235;
      notify();
    }
  }

  //RMIメソッドが返してきた実データを保持するメソッド定義（呼び出し側に用途に合わせて加える）

  // getRmcpUsageMonitorEx ---------- Start ----------
  public void getRmcpUsageMonitorExRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();
    try{
      m_RMCPgetUsageMonitorEx = rmiobj.getRmcpUsageMonitorEx(m_MonitorExKind,m_MonitorExCUNo,m_MonitorExLDEVNo,
                                                            m_MonitorExPortId,m_MonitorExGrpId,m_MonitorExLun,
                                                            m_MonitorExApp,m_MonitorExDate);
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      //SAN独自の例外処理
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }
    EndData = true;
  }  
  public RMCPgetUsageMonitorEx getRmcpUsageMonitorExData() {
    return m_RMCPgetUsageMonitorEx;
  }
  // getRmcpUsageMonitorEx ---------- End ----------
  // getRmcpScriptFileList ---------- Start ----------
  public void getRmcpScriptFileList() {
    // Code 236 selects getRmcpScriptFileListRMI.
    jDataRMIDoing.Doing = true;
    synchronized(this){
      EndData = false;
      DataType = 236;
      notify();
    }
  }
  public void getRmcpScriptFileListRMI(){
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); 
    try{
      m_RMCPgetScriptFileList = rmiobj.getRmcpScriptFileList();
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }  
    EndData = true;
  }
  public RMCPgetScriptFileList getRmcpScriptFileListData(){
    return m_RMCPgetScriptFileList;
  }
  // getRmcpScriptFileList ---------- End ----------
  
  
  
  // getMFPortCUInfo ---------- Start ----------
  public void getMFPortCUInfo() {
    // Code 239 selects getMFPortCUInfoRMI.
    jDataRMIDoing.Doing = true;
    synchronized(this) {
      EndData = false;
      DataType = 239;
      notify();
    }
  }
  public void getMFPortCUInfoRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();
    try{
      m_DKCgetPortCUInfos = rmiobj.getMFPortCUInfo();
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      //SAN独自の例外処理
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }  
    EndData = true;
  }  
  public DKCgetPortCUInfo[] getMFPortCUInfoData() {
    return m_DKCgetPortCUInfos;
  }
  // getMFPortCUInfo ---------- End ----------

  // setStatusEx ---------- Start ----------
  public void getSetStatusEx(){
    // Posts code 303; the handler stores the returned string in m_szSetUserName, which starts as
    // an empty string rather than null.
    jDataRMIDoing.Doing = true;
    synchronized(this){
      EndData = false;
      DataType = 303;
      notify();
    }
  }
  public void getSetStatusExRMI(){
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); 
    try{
      m_szSetUserName = rmiobj.getSetStatusEx();
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      //SAN独自の例外処理
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }  
    EndData = true;
  }
  public String getSetStatusExData(){
    return m_szSetUserName;
  }
  // setStatusEx ---------- End ----------
  
  //RMIExceptionハンドラ
  private RJDataErrorInf setRExceptionInf(RemoteException e){
    // Maps any RemoteException to a new holder: 10/6080 when it is an UnmarshalException caused by
    // InterruptedIOException, otherwise 10/6027. Callers assign the return value, replacing the
    // holder they created at the start.
    RJDataErrorInf DataErrorInf = new RJDataErrorInf();
    if(e instanceof UnmarshalException && ((UnmarshalException)e).detail instanceof InterruptedIOException) {
      //RMIのクライアントタイムアウトエラーは別エラーとする 
      DataErrorInf.SetInformation(10, 6080);
    } else {
      DataErrorInf.SetInformation(10, 6027);
    }
    return DataErrorInf;
  }


  //
  //RMCPgetHistoryProgress  用 
  //
  public void getRmcpHistoryProgress(int app,int flag){
    // Code 304; m_app and m_flag are shared with getRmcpHistoryLog.
    jDataRMIDoing.Doing = true;
	m_app = app;
	m_flag = flag;
    synchronized(this){
      EndData = false;
      DataType = 304;
      notify();
    }
  }
  public void getRmcpHistoryProgressRMI(){
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	      m_RMCPgetHistoryProgress = rmiobj.getRmcpHistoryProgress(m_app,m_flag);
	      DataErrorInf.SetInformation(0,0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
	  }  
	  public RMCPgetHistoryProgress getRmcpHistoryProgressData() {
	    return m_RMCPgetHistoryProgress;
	  }
  //
  // RMCPgetHistoryLog  用 
  //
  public void getRmcpHistoryLog(int app,int flag,int maxCount){
	// Code 305; all three values are stored before the monitor is taken.
	jDataRMIDoing.Doing = true;
	m_app = app;
	m_flag = flag;
	m_maxCount = maxCount;
	synchronized(this){
	  EndData = false;
	  DataType = 305;
	  notify();
	}
  }
  public void getRmcpHistoryLogRMI(){
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf();
    try{
      m_RMCPgetHistoryLog = rmiobj.getRmcpHistoryLog(m_app,m_flag,m_maxCount);
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      //SAN独自の例外処理
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }  
    EndData = true;
  }  
  public RMCPgetHistoryLog getRmcpHistoryLogData() {
    return m_RMCPgetHistoryLog;
  }
  
  //****************************************
  //	セキュリティー情報取得
  //****************************************
  public void getDSSecurityInf() {
    // Code 300 selects getDSSecurityInfRMI, which reads the security information in its Ex form.
    jDataRMIDoing.Doing = true;
    synchronized(this) {
      EndData = false;
      DataType = 300;
      notify();
    }
  }
  
  //****************************************
  //	ホスト情報取得
  //****************************************
  public void getDSHostInf() {
	    // Code 301 selects getDSHostInfRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 301;
	      notify();
	    }
  }
  
  //****************************************
  //	予約ボリューム情報取得
  //****************************************
  public void getDSRsvVolInf() {
	    // Code 302 selects getDSRsvVolInfRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 302;
	      notify();
	    }
  }
  
  //****************************************
  //	セキュリティー情報取得RMI
  //****************************************
  public void getDSSecurityInfRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_getSecurityInf = rmiobj.getLdSecLdevSecurityInfEx();
	      DataErrorInf.SetInformation(0,0);
	    }catch( GetRmiException e ) {
	      DataErrorInf.SetInformation( e.nErrCode, e.nErrData );
	    }catch( RemoteException e ) {
	      DataErrorInf = setRExceptionInf(e); 
	    }
	    EndData = true;
  }

  
  //****************************************
  //	ホスト情報取得RMI
  //****************************************
  public void getDSHostInfRMI() {
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try{
	    	m_getHostList = rmiobj.getLdSecHostListEx();
	      DataErrorInf.SetInformation(0,0);
	    }catch( GetRmiException e ) {
	      DataErrorInf.SetInformation( e.nErrCode, e.nErrData );
	    }catch( RemoteException e ) {
	      DataErrorInf = setRExceptionInf(e); 
	    }
	    EndData = true;
  }


  //****************************************
  //	予約ボリューム情報取得RMI
  //****************************************
  public void getDSRsvVolInfRMI() {
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try{
      	m_getRsvVolInf = rmiobj.getLdSecRsvVolInf();
        DataErrorInf.SetInformation(0,0);
      }catch( GetRmiException e ) {
        DataErrorInf.SetInformation( e.nErrCode, e.nErrData );
      }catch( RemoteException e ) {
        DataErrorInf = setRExceptionInf(e); 
      }
      EndData = true;
}

  
  
  
  
  //****************************************
  //	セキュリティー情報のGet
  //****************************************
  public LdSecLdevSecurityInfEx getDSSecurityInfData() {
	  return m_getSecurityInf;
  }
  
  //****************************************
  //	ホスト情報のGet
  //****************************************
  public LdSecHostListEx getDSHostInfData() {
	  return m_getHostList;
  }
  
  //****************************************
  //	予約ボリューム情報のGet
  //****************************************
  public LdSecRsvVolInf getDSRsvVolInfData() {
	  return m_getRsvVolInf;
  }

  // getLDEVOfLDEVSecuritySetting
  public void getLDEVOfLDEVSecuritySetting() {
	    // Code 306 selects getLDEVOfLDEVSecuritySettingRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 306;
	      notify();
	    }	  
  }
  public void getLDEVOfLDEVSecuritySettingRMI(){
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_DKCgetLDEVOfLDEVSecuritySetting = rmiobj.getLDEVOfLDEVSecuritySetting();
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  }
  public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySettingData(){
	  return m_DKCgetLDEVOfLDEVSecuritySetting;
  }

  //  getDataInf
  	public void getDataInf( GetDataInput data ) {
  		// The input object is kept by reference and sent under code 1040.
  		m_getInputData = data;
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1040;
	      notify();
	    }	  
  	}
  	public void getDataInfRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	GetDataOutput dat = null;
	    	dat = rmiobj.getDataInf(m_getInputData);

	    	// Cleared before conversion, so if chgDataInfData throws, getDataInfData returns null
	    	// rather than the previous list.
	    	m_getOutputData = null;
	    	m_getOutputData = (ArrayList)chgDataInfData(dat);
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(GetRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      e.printStackTrace();
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	// 取得データを機能コードごとの出力形式でオブジェクトに変換する
  	private ArrayList<Object> chgDataInfData( GetDataOutput data ) {
  		// Builds a new list each time; a null reply or a null outputData array yields an empty
  		// list.
  		ArrayList<Object> list = new ArrayList<Object>();
  		RmiGetObjChange re = new RmiGetObjChange();
  		if ( data == null || data.outputData == null ) {
  			return list;
  		}
  		for( int i = 0; i < data.outputData.length; i++ ) {
			// Null entries are skipped, so the list can be shorter than outputData.
			if ( data.outputData[i] == null ) {
				continue;
			}
	  		// Each entry's header code picks its output format from the static table; a code
	  		// missing from the table gives a null func and a NullPointerException that run()
	  		// records as 10/6027.
	  		SanRmiFunction func = m_funclist.get( data.outputData[i].outputHead.iFuncCode );
	  		try {
				// A conversion error is printed and that entry is dropped while the rest are
				// converted. Example: entries A, null and B, where B fails to convert, give a
				// one-element list.
				list.add( func.getOutputFormat().toObject( data.outputData[i].byData ) );
			} catch (GetRmiException e) {
				e.printStackTrace();
			}
  		}

  		return list;
  	}
  	public ArrayList getDataInfData() {
  		return m_getOutputData;
  	}
  //  getDataInf

  	//getDataInfEx
  	public void getDataInfEx( GetDataInput data ) {
  		// Code 1300; the input is kept by reference.
  		m_getInputDataEx = data;
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1300;
	      notify();
	    }	  
  	}
  	public void getDataInfExRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	GetDataOutput dat = null;
	    	dat = rmiobj.getDataInf(m_getInputDataEx);

	    	// The raw reply is kept without the per-entry conversion getDataInfRMI applies.
	    	m_getOutputDataEx = dat;
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(GetRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      e.printStackTrace();
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	public GetDataOutput getDataInfExData() {
  		return m_getOutputDataEx;
  	}
  	//getDataInfEx
  	
  	//  getAuditConfig
  	public void getAuditConfig() {
	    // Code 1301 selects getAuditConfigRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1301;
	      notify();
	    }	  
  	}
  	public void getAuditConfigRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	AuditConfigData dat = null;
	    	dat = rmiobj.getAuditConfig();

	    	m_AuditConfig = dat;
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	public AuditConfigData getAuditConfigData() {
  		return m_AuditConfig;
  	}
  	//  getAuditConfig
	
  	//  getAuditFTP
  	public void getAuditFTP() {
	    // Code 1321 selects getAuditFTPRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1321;
	      notify();
	    }	  
  	}
  	public void getAuditFTPRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	AuditFTPData dat = null;
	    	dat = rmiobj.getAuditFTP();

	    	m_AuditFTPConfig = dat;
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	public AuditFTPData getAuditFTPData() {
  		return m_AuditFTPConfig;
  	}
  	//  getAuditFTP


  	//  getUserEntryInfoPartial
  	//	ユーザ情報の一部を取得
  	public void getUserEntryInfoPartial() {
	    // Code 1304 selects getUserEntryInfoPartialRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1304;
	      notify();
	    }	  
  	}
  	private void getUserEntryInfoPartialRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_AccountInfo = rmiobj.getUserEntryInfoPartial();
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	public UserEntryInfoPartial[] getUserEntryInfoPartialData() {
  		return m_AccountInfo;
  	}
  	//  getUserEntryInfoPartial
  	
  	//  getUserPasswordList
  	public void getUserPasswordList() {
	    // Code 1305 selects getUserPasswordListRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1305;
	      notify();
	    }	  
	}
  	private void getUserPasswordListRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_AccountPass = rmiobj.getUserPasswordList();
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
	}
  	public UserPasswordList[] getUserPasswordListData() {
  		return m_AccountPass;
  	}
  	//  getUserPasswordList
  	
  	//****************************************
  	//  getLdevGuard start
  	//****************************************
  	public void getLdevGuard() {
	    // Code 325 selects getLdevGuardRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 325;
	      notify();
	    }	  
  	}
    /**
     * Writes m_DGDgetLdevGuard, the same field getOpenLdevGuardRMI writes.
     */
    public void getLdevGuardRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_DGDgetLdevGuard = rmiobj.getLdevGuard();
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
    }
	public DGDgetLdevGuard getLdevGuardData() {
		return m_DGDgetLdevGuard;
	}
  	// getLdevGuard end

    //********************************************
    //  getGuardFileList start
    //********************************************
  	public void getGuardFileList() {
	    // Code 326; the list shares its field with the open-system list request.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 326;
	      notify();
	    }	  
	}
  	public void getGuardFileListRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_DGDGuardFileList = rmiobj.getGuardFileList();
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
    }
	public String[] getGuardFileListData() {
	return m_DGDGuardFileList;
  	}
  	// getGuardFileList end
  
  	//*******************************************
  	// getGuardFile start
  	//*******************************************
	public void getGuardFile( String fileName ) {
	    // The name goes to the shared m_DGDGuardFileName before code 327 is posted.
	    jDataRMIDoing.Doing = true;
		this.m_DGDGuardFileName = fileName;
	    synchronized(this) {
	      EndData = false;
	      DataType = 327;
	      notify();
	    }	  
	}
	public void getGuardFileRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_DGDgetGuardFile = rmiobj.getGuardFile(m_DGDGuardFileName);
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
    }
	public DGDgetGuardFile getGuardFileData() {
		return m_DGDgetGuardFile;
	}
  	// getGuardFile end
	
	//***********************************************
	// getVtocArea start
	//***********************************************
	public void getVtocArea() {
	    // Code 328 selects getVtocAreaRMI.
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 328;
	      notify();
	    }	  
	}
	public void getVtocAreaRMI() {
	    jDataRMIDoing.Doing = true;
	    DataErrorInf = new RJDataErrorInf();
	    try{
	    	m_DGDgetVtocArea = rmiobj.getVtocArea();
	      DataErrorInf.SetInformation(0, 0);
	    }catch(SANRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
    }
	public DGDgetVtocArea[] getVtocAreaData() {
		return m_DGDgetVtocArea;
	}
  	// getVtocArea end

	//********************************************************
  	//dgsUploadFile
  	//********************************************************
	public void getDGDUploadFile() {
		// Code 350 selects getDGDUploadFileRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this) {
		      EndData = false;
		      DataType = 350;
		      notify();
		}	
		}

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFileRMI( 同期処理 )
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFileRMI() {
  jDataRMIDoing.Doing = true;
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   // Writes m_DGDgetGuardFile, shared with getGuardFileRMI and getOpenGuardFileRMI, so
   // getDGDUploadFileData returns whichever of them ran last.
   m_DGDgetGuardFile = rmiobj.getDGDUploadFile();
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   DataErrorInf = setRExceptionInf(e);
  }
  EndData = true;
 }
 public DGDgetGuardFile getDGDUploadFileData(){
  return (m_DGDgetGuardFile);
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFiles
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFiles() {
   // Code 353 selects getDGDUploadFilesRMI, which fills the array field.
   jDataRMIDoing.Doing = true;
   synchronized (this) {
     EndData = false;
     DataType = 353;
     notify();
   }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFilesRMI( 同期処理 )
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDGDUploadFilesRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     m_DGDgetGuardFiles = rmiobj.getDGDUploadFiles();
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDGDUploadFilesData
 // パラメータ
 // 　引数 void
 // 　戻り値 m_DGDgetGuardFiles : Uploadされた設定ファイルの情報を返す。
 ////////////////////////////////////////////////////////////////////////
 public DGDgetGuardFile[] getDGDUploadFilesData(){
   return (m_DGDgetGuardFiles);
 }

  /**
   * A function that propagates the file operation status held by SAN setting program
   * to DSM guard.
   */
  public void setDGDFOStatus(int pFOpId, int pFOStat) {
   // Id and status are stored for code 351; the id field is shared with getDGDFOStatus.
   jDataRMIDoing.Doing = true;
      m_DGDFOpId = pFOpId;
      m_DGDFOStat = pFOStat;
      synchronized(this) {
          EndData = false;
          DataType = 351;
          notify();
      }
  }

  public void setDGDFOStatusRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      rmiobj.setDGDFOStatus(m_DGDFOpId, m_DGDFOStat);
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  /**
   * Code 352 reads the status for the stored id.
   */
  public void getDGDFOStatus(int pFOpId) {
   jDataRMIDoing.Doing = true;
      m_DGDFOpId = pFOpId;
      synchronized(this) {
          EndData = false;
          DataType = 352;
          notify();
      }
  }

  public void getDGDFOStatusRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      m_DGDgetFOStatus = rmiobj.getDGDFOStatus(m_DGDFOpId);
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public int getDGDFOStatusData() {
    return (m_DGDgetFOStatus);
  }

  public void uploadGuardFile(DGDsetExtendedGuardFile pFile) {
   // The object to upload is stored and code 1029 posted; the handler replaces the field with the
   // server's reply.
   jDataRMIDoing.Doing = true;
      m_DGDsetExtendedGuardFile = pFile;
      synchronized(this) {
          EndData = false;
          DataType = 1029;
          notify();
      }
  }

  public void uploadGuardFileRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
        // On success the server's returned object overwrites the one sent; on failure the field
        // still holds the caller's object.
        m_DGDsetExtendedGuardFile = rmiobj.setDGDUploadFile(m_DGDsetExtendedGuardFile);
        DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
        DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
        DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }

  public DGDsetExtendedGuardFile uploadGuardFileData() {
    return (m_DGDsetExtendedGuardFile);
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCache
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getENASCache() {
    // Code 320 selects getENASCacheRMI.
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 320;
      notify();
    }
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCacheRMI( 同期処理 )
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getENASCacheRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
      m_ENASgetCacheLPR = new ENASgetCachePartial[rmiobj.getCachePartial().length];
      m_ENASgetCacheLPR = rmiobj.getCachePartial();
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getENASCacheData
  // パラメータ
  // 　引数 void
  // 　戻り値 ENASgetCachePartial[] : 取得されたCache情報を返す。
  ////////////////////////////////////////////////////////////////////////
  public ENASgetCachePartial[] getENASCacheData(){
    return (m_ENASgetCacheLPR);
  }

  public void getClientStatus() {
    jDataRMIDoing.Doing = true;
    synchronized(this) {
      EndData = false;
      DataType = 321;
      notify();
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getClientStatusRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getClientStatusRMI() {
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 sendFTClientEvent
  // パラメータ
  // 　引数 int pSpEvent, int pSpMode
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void sendFTClientEvent(int pSpEvent, int pSpMode) {
   jDataRMIDoing.Doing = true;
      m_SpEvent = pSpEvent;
      m_SpMode = pSpMode;
      synchronized(this) {
         EndData = false;
         DataType = 322;
         notify();
      }
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 sendFTClientEventRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void sendFTClientEventRMI() {
  }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCommandDownload
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCommandDownload() {
   // Code 323 selects getCommandDownloadRMI.
   jDataRMIDoing.Doing = true;
   synchronized ( this ) {
     EndData = false;
     DataType = 323;
     notify();
   }
 }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getCommandDownloadRMI
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getCommandDownloadRMI() {
    jDataRMIDoing.Doing = true;
    DataErrorInf = new RJDataErrorInf(); // 情報のEMG
    try {
       m_FTFileData = rmiobj.getFTCommandDownload();
      DataErrorInf.SetInformation(0,0);
    }catch( SANRmiException e ) {
      DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
    }catch( RemoteException e ) {
      DataErrorInf = setRExceptionInf(e);
    }
    EndData = true;
  }
  ////////////////////////////////////////////////////////////////////////
  // 機能名 getCommandDownloadData
  // パラメータ
  // 　引数 void
  // 　戻り値 FTFileData : Downloadされたファイルの情報を返す。
  ////////////////////////////////////////////////////////////////////////
  public FTFileData getCommandDownloadData(){
     return( m_FTFileData );
  }

  public void FileDataClear(){
    // Code 324 asks the server to clear its file data; there is no reply value.
    jDataRMIDoing.Doing = true;
    synchronized(this) {
        EndData = false;
        DataType = 324;
        notify();
    }
  }
  public void FileDataClearRMI(){
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf(); // 情報のEMG
      try {
        rmiobj.FTFileDataClear();
        DataErrorInf.SetInformation(0,0);
      }catch( SANRmiException e ) {
        DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e ) {
        DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
  }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfo
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCHNInfo() {
   // Code 1000 selects getCHNInfoRMI.
   jDataRMIDoing.Doing = true;
   synchronized ( this ) {
     EndData = false;
     DataType = 1000;
     notify();
   }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfoRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getCHNInfoRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     m_ENASgetCHNInfo = rmiobj.getCHNInfo();
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getCHNInfoData
 // パラメータ
 // 　引数 void
 // 　戻り値 ENASgetCHNInfo : 取得されたCHN情報を返す。
 ////////////////////////////////////////////////////////////////////////
 public ENASgetCHNInfo getCHNInfoData(){
   return (m_ENASgetCHNInfo);
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getFTConfigureDownload
 // パラメータ
 // 　引数 int pFileID
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
    public void getFTConfigureDownload( int pFileID )
    {
     // The file id is stored for code 1019.
     jDataRMIDoing.Doing = true;
     m_getFTConfigureDownload_Arg1 =pFileID;
        synchronized ( this )
        {
            EndData = false;
            DataType = 1019;
            notify();
        }
    }
    /*****************************************************************************
     * 機能名 getFTConfigureDownloadRMI
     * 説明   Downloadのｺﾝﾌｨｸﾞﾌｧｲﾙを取得します。
     * 入力   なし。
     * 出力   なし。
     **************************************************************************/
    private void getFTConfigureDownloadRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
         m_getFTConfigureDownload_Ret = rmiobj.getFTConfigureDownload(m_getFTConfigureDownload_Arg1);
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }
    /*****************************************************************************
     * 機能名 getFTConfigureDownloadData
     * 説明   Downloadｺﾝﾌｨｸﾞﾌｧｲﾙの内容を取得します。
     * 入力   なし。
     * 出力   FTFileData : Downloadﾌｧｲﾙ
     **************************************************************************/
    public FTFileData getFTConfigureDownloadData()
    {
     return m_getFTConfigureDownload_Ret;
    }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 FTUpload
 // パラメータ
 // 　引数 int pFileID, FTFileData pFTFileData
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
  public void FTUpload( int pFileID, FTFileData pFTFileData )
  {
   // Id and data are stored for code 1020; the upload returns no value.
   jDataRMIDoing.Doing = true;
   m_FTUpload_Arg1 = pFileID;
   m_FTUpload_Arg2 = pFTFileData;


   synchronized ( this )
   {
    EndData = false;
    DataType = 1020;
    notify();
   }
  }
    /*****************************************************************************
     * 機能名 FTUploadRMI
     * 説明   指定されたｺﾝﾌｨｸﾞﾌｧｲﾙの転送を行います。
     * 入力   なし。(m_FTUpload_Arg1 : ﾌｧｲﾙ指定, m_FTUpload_Arg2 : Upload対象のﾌｧｲﾙﾃﾞｰﾀ)
     * 出力   なし。
     **************************************************************************/
    private void FTUploadRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
         rmiobj.FTUpload(m_FTUpload_Arg1, m_FTUpload_Arg2);
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatus
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getShreddingStatus() {
  // Code 461 selects getShreddingStatusRMI.
  jDataRMIDoing.Doing = true;
  synchronized ( this ) {
   EndData = false;
   DataType = 461;
   notify();
  }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatusRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 private void getShreddingStatusRMI() {
  jDataRMIDoing.Doing = true;
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   // Asks with argument 0 and keeps the whole array.
   m_DKCgetShreddingStatus = rmiobj.getShreddingStatus( 0 );
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   DataErrorInf = setRExceptionInf(e);
  }
  EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getShreddingStatusData
 // パラメータ
 // 　引数 void
 // 　戻り値 DKCgetShreddingStatus : 取得結果の先頭要素
 ////////////////////////////////////////////////////////////////////////
 public DKCgetShreddingStatus getShreddingStatusData() {
  // Returns only the first element; it throws NullPointerException before any successful fetch and
  // ArrayIndexOutOfBoundsException on an empty reply.
  return m_DKCgetShreddingStatus[0];
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitor
 // 機能説明 Monitor使用フラグを設定し、使用者数の取得を要求する
 // パラメータ
 // 　引数 boolean buseFlag
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void useMonitor( boolean buseFlag ) {
   // Code 1016 sends the flag and stores the returned user count.
   jDataRMIDoing.Doing = true;
   m_buseFlag = buseFlag;
   synchronized(this) {
     EndData = false;
     DataType = 1016;
     notify();
   }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitorRMI
 // 機能説明 Monitor使用フラグを送り、使用者数を取得
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void useMonitorRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   try {
     m_iUserCount = rmiobj.useMonitor( m_buseFlag );
     DataErrorInf.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
   }
   EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 useMonitorData()
 // 機能説明 取得した使用者数を返す
 // パラメータ
 // 　引数 void
 // 　戻り値 int : 使用者数
 ////////////////////////////////////////////////////////////////////////
 public int useMonitorData(){
   return m_iUserCount;
 }

 ///////////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfo
 // 機能説明 Monitor情報を取得する。
 // パラメータ
 // 　引数 MonArg obj : monArg class
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfo( MonArg obj ) {
     // The one-argument form is the foreground request.
     getMonitorInfo( obj, false );
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfo
 // 機能説明 Monitor情報を取得する。
 // パラメータ
 // 　引数 MonArg obj : monArg class
 //       boolean  bg : true = background, false = foreground
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfo( MonArg obj, boolean bg ) {
   // Code 1017; the argument object and the background flag are stored first.
   jDataRMIDoing.Doing = true;
   m_MonArg = obj;
   m_BackGround = bg;
   synchronized(this) {
     EndData = false;
     DataType = 1017;
     notify();
   }
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfoRMI
 // 機能説明 Monitor情報を取得
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getMonitorInfoRMI() {
   jDataRMIDoing.Doing = true;
   DataErrorInf = new RJDataErrorInf(); // 情報のEMG
   DataErrorInfPlanProgress = new RJDataErrorInf(); // Plan情報のEMG
   try {
       // The background flag chooses getMonitorInfoBg over getMonitorInfo; both outcome holders
       // receive the same code pair.
       if( m_BackGround ){
           m_MonitorInfo = rmiobj.getMonitorInfoBg( m_MonArg );
       }else{
           m_MonitorInfo = rmiobj.getMonitorInfo( m_MonArg );
       }
       DataErrorInf.SetInformation(0,0);
       DataErrorInfPlanProgress.SetInformation(0,0);
   }catch( SANRmiException e ) {
     DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
     DataErrorInfPlanProgress.SetInformation(e.nErrCode,e.nErrData);
   }catch( RemoteException e ) {
     DataErrorInf = setRExceptionInf(e);
     DataErrorInfPlanProgress = setRExceptionInf(e);
   }
   EndData = true;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getMonitorInfoData()
 // 機能説明 取得したMonitor情報を返す
 // パラメータ
 // 　引数 void
 // 　戻り値 MonitorInfo
 ////////////////////////////////////////////////////////////////////////
 public MonitorInfo getMonitorInfoData(){
   return m_MonitorInfo;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfo
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDKCDKUInfo() {
  // Code 1018 selects getDKCDKUInfoRMI.
  jDataRMIDoing.Doing = true;
  synchronized ( this ) {
   EndData = false;
   DataType = 1018;
   notify();
  }
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfoRMI
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
 public void getDKCDKUInfoRMI() {
  jDataRMIDoing.Doing = true;
  DataErrorInf = new RJDataErrorInf(); // 情報のEMG
  try {
   m_DISKgetDKCDKUStatusInfo = rmiobj.getDKCDKUStatusInfo();
   DataErrorInf.SetInformation(0,0);
  }catch( SANRmiException e ) {
   DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
  }catch( RemoteException e ) {
   DataErrorInf = setRExceptionInf(e);
  }
  EndData = true;
 }
 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKCDKUInfoData
 // パラメータ
 // 　引数 void
 // 　戻り値 DISKgetDKCDKUStatusInfo
 ////////////////////////////////////////////////////////////////////////
 public DISKgetDKCDKUStatusInfo getDKCDKUInfoData() {
  return m_DISKgetDKCDKUStatusInfo;
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getAllPortLEDStatus
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
   public void getAllPortLEDStatus() {
    // Code 1005 selects getAllPortLEDStatusRMI.
    jDataRMIDoing.Doing = true;
    synchronized ( this ) {
       EndData = false;
       DataType = 1005;
       notify();
    }
   }
   ////////////////////////////////////////////////////////////////////////
   // 機能名 getAllPortLEDStatusRMI
   // パラメータ
   // 　引数 void
   // 　戻り値 void
   ////////////////////////////////////////////////////////////////////////
     public void getAllPortLEDStatusRMI() {
         jDataRMIDoing.Doing = true;
         DataErrorInf = new RJDataErrorInf(); // 情報のEMG
         try {
           m_getAllPortLEDStatus = rmiobj.getAllPortLEDStatus();
            DataErrorInf.SetInformation(0,0);
         }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
         }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
         }
         EndData = true;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getAllPortLEDStatusData
     // パラメータ
     // 　引数 void
     // 　戻り値 DKCgetAllPortLEDStatus[]
     ////////////////////////////////////////////////////////////////////////
     public DKCgetAllPortLEDStatus[] getAllPortLEDStatusData() {
         return m_getAllPortLEDStatus;
     }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getDKUListInfoEx
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
   public void getDKUListInfoEx() {
     // Code 1006 selects getDKUListInfoExRMI.
     jDataRMIDoing.Doing = true;
     synchronized ( this ) {
       EndData = false;
       DataType = 1006;
       notify();
     }
   }
   ////////////////////////////////////////////////////////////////////////
   // 機能名 getDKUListInfoExRMI
   // パラメータ
   // 　引数 void
   // 　戻り値 void
   ////////////////////////////////////////////////////////////////////////
     public void getDKUListInfoExRMI() {
       jDataRMIDoing.Doing = true;
       DataErrorInf = new RJDataErrorInf(); // 情報のEMG
       try {
         m_getDKUListInfoEx = rmiobj.getDKUListInfoEx();
         DataErrorInf.SetInformation(0,0);
       }catch( SANRmiException e ) {
         DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
       }catch( RemoteException e ) {
         DataErrorInf = setRExceptionInf(e);
       }
       EndData = true;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getApply2Data
     // パラメータ
     // 　引数 void
     // 　戻り値 Object
     ////////////////////////////////////////////////////////////////////////
     public Object getApply2Data() {
         // Status object of the last Apply2 batch that finished; null until one has.
         return m_Apply2Obj;
     }
     ////////////////////////////////////////////////////////////////////////
   // 機能名 getDKUListInfoExData
     // パラメータ
     // 　引数 void
     // 　戻り値 DKCgetDKUListInfoEx[]
     ////////////////////////////////////////////////////////////////////////
     public DKCgetDKUListInfoEx[] getDKUListInfoExData() {
         return m_getDKUListInfoEx;
     }

   /**
    * 機能名  getCmnSVPFile
    * 説明    SVPﾌｧｲﾙを取得する。
    * 入力    pFileID , pFileName , pPoint , pCount
    * 出力    なし。
 */
    public void getCmnSVPFile( int pFileID , String pFileName , int pPoint , int pCount )
 {
      // The four arguments are stored for code 1015 and passed in the same order.
      jDataRMIDoing.Doing = true;
      m_CMNgetSVPFile_FileID = pFileID;
      m_CMNgetSVPFile_FileName = pFileName;
        m_CMNgetSVPFile_Point = pPoint;
      m_CMNgetSVPFile_Count = pCount;

      synchronized( this )
      {
         EndData = false;
         DataType = 1015;
         notify();
      }
 }
 public void getCmnSVPFileRMI()
 {
     jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try
        {
            m_CMNgetSVPFile = rmiobj.getCmnSVPFile( m_CMNgetSVPFile_FileID , m_CMNgetSVPFile_FileName , m_CMNgetSVPFile_Point , m_CMNgetSVPFile_Count );
           DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e )
      {
         DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e )
      {
         DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
 }
 public CMNgetSVPFile getCmnSVPFileData()
 {
    return ( m_CMNgetSVPFile );
 }

 ////////////////////////////////////////////////////////////////////////
 // 機能名 getRmcpCUOption
 // パラメータ
 // 　引数 void
 // 　戻り値 void
 ////////////////////////////////////////////////////////////////////////
    public void getRmcpCUOption()
    {
     // Code 1021 selects getRmcpCUOptionRMI.
     jDataRMIDoing.Doing = true;
        synchronized ( this )
        {
            EndData = false;
            DataType = 1021;
            notify();
        }
    }
    /** RmcpCUのｼｽﾃﾑオプションを取得します。
     * 取得結果は getRmcpCUOptionData で参照します。
     */
    private void getRmcpCUOptionRMI()
    {
     jDataRMIDoing.Doing = true;
        DataErrorInf = new RJDataErrorInf(); // 情報のEMG
        try
        {
            m_RMCPCUOption = rmiobj.getRmcpCUOption();
            DataErrorInf.SetInformation(0,0);
        }catch( SANRmiException e ) {
            DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
        }catch( RemoteException e ) {
            DataErrorInf = setRExceptionInf(e);
        }
        EndData = true;
    }
    public RMCPCUOption getRmcpCUOptionData()
    {
     return m_RMCPCUOption;
    }



  ////////////////////////////////////////////////////////////////////////
  // 機能名 getOpenLdevGuard
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getOpenLdevGuard() {
    // Code 410 selects getOpenLdevGuardRMI.
    jDataRMIDoing.Doing = true;
    synchronized ( this ) {
      EndData = false;
      DataType = 410;
      notify();
    }
  }
  public void getOpenLdevGuardRMI() {
      jDataRMIDoing.Doing = true;
      DataErrorInf = new RJDataErrorInf();
      try
      {
          m_DGDgetLdevGuard = rmiobj.getOpenLdevGuard();
         DataErrorInf.SetInformation(0,0);
      }catch( SANRmiException e ) {
          DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
      }catch( RemoteException e ) {
          DataErrorInf = setRExceptionInf(e);
      }
      EndData = true;
  }
  public ODGDgetLdevGuard getOpenLdevGuardData() {
      // Casts the field shared with getLdevGuardRMI; read it only after getOpenLdevGuard has
      // finished, since a reply of another type throws ClassCastException.
      return ((ODGDgetLdevGuard)m_DGDgetLdevGuard);
  }

  ////////////////////////////////////////////////////////////////////////
  // 機能名 getOpenGuardFileList
  // パラメータ
  // 　引数 void
  // 　戻り値 void
  ////////////////////////////////////////////////////////////////////////
  public void getOpenGuardFileList() {
   // Code 411; shares the list field with getGuardFileList.
   jDataRMIDoing.Doing = true;
      synchronized ( this ) {
      EndData = false;
        DataType = 411;
        notify();
      }
  }

//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFileList をRMI通信で取得
	//--------------------------------------------------------
	public void getOpenGuardFileListRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_DGDGuardFileList = rmiobj.getOpenGuardFileList(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFileList をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public String[] getOpenGuardFileListData()
	{
		return m_DGDGuardFileList;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFile をRMI通信で取得開始
	//--------------------------------------------------------
	public void getOpenGuardFile(String name)
	{
		// Code 412; the name goes to the shared file-name field.
		jDataRMIDoing.Doing = true;
		m_DGDGuardFileName = name;
		synchronized(this){
			EndData =false;
			DataType=412;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFile をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getOpenGuardFileRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_DGDgetGuardFile = rmiobj.getOpenGuardFile(m_DGDGuardFileName); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFile をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDgetGuardFile getOpenGuardFileData()
	{
		// Same cast rule as getOpenLdevGuardData: valid after getOpenGuardFile has completed.
		return (ODGDgetGuardFile)m_DGDgetGuardFile;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetRetentionTerm をRMI通信で取得開始
	//--------------------------------------------------------
	public void getRetentionTerm()
	{
		// Posts 441, whose handler is getODGDRetentionTermRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=441;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetRetentionTerm をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getODGDRetentionTermRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_ODGDgetRetentionTerm = rmiobj.getRetentionTerm(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetRetentionTerm をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDgetRetentionTerm[] getRetentionTermData()
	{
		return m_ODGDgetRetentionTerm;
	}
	//--------------------------------------------------------
	//DGD実装によるODGDAuditLock をRMI通信で取得開始
	//--------------------------------------------------------
	public void getAuditLockStatus()
	{
		// Code 442 selects getODGDAuditLockStatusRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=442;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるODGDAuditLock をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getODGDAuditLockStatusRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_ODGDAuditLock = rmiobj.getAuditLockStatus(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるODGDAuditLock をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDAuditLock getAuditLockStatusData()
	{
		return m_ODGDAuditLock;
	}
	//--------------------------------------------------------
	//ODGDgetExtentInfo をRMI通信で取得開始
	//--------------------------------------------------------
	public void getExtentInfo()
	{
		// Code 1200 selects getODGDExtentInfoRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1200;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるODGDgetExtentInfo をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getODGDExtentInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_ODGDgetExtInfo = rmiobj.getExtentInfo(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるODGDgetExtentInfo をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDgetExtInfo getExtentInfoData()
	{
		return m_ODGDgetExtInfo;
	}
	//--------------------------------------------------------
	//ODGDFuncOption をRMI通信で取得開始
	//--------------------------------------------------------
	public void getODGDFuncOption()
	{
		// Code 1201 selects getODGDFuncOptionRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1201;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるODGDFuncOption をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getODGDFuncOptionRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_ODGDFuncOption = rmiobj.getODGDFuncOption(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるODGDFuncOption をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDFuncOption getODGDFuncOptionData()
	{
		return m_ODGDFuncOption;
	}
	//--------------------------------------------------------
	//ODGDgetExtentDetail をRMI通信で取得開始
	//--------------------------------------------------------
	public void getExtentDetail(int LDEV)
	{
		// The LDEV value is stored in m_ODGDExtCuLdev for code 1273.
		jDataRMIDoing.Doing = true;
		m_ODGDExtCuLdev = LDEV;
		synchronized(this){
			EndData =false;
			DataType=1273;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるODGDgetExtentDetail をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getODGDExtentDetailRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_ODGDgetExtDetail = rmiobj.getExtentDetail(m_ODGDExtCuLdev); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるODGDgetExtentDetail をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public ODGDgetExtDetail getExtentDetailData()
	{
		return m_ODGDgetExtDetail;
	}

	//--------------------------------------------------------
	//getHPAVLDEV をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHPAVLDEV()
	{
		// Code 1001 selects getHPAVLDEVRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1001;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるgetHPAVLDEV をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getHPAVLDEVRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_getHPAVLDEV = rmiobj.getHPAVLDEV(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるgetHPAVLDEV をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HPAVgetHPAVLDEV[] getHPAVLDEVData()
	{
		return m_getHPAVLDEV;
	}

	//--------------------------------------------------------
	//m_PRMClass をRMI通信で取得開始
	//--------------------------------------------------------
	public void getPRMClass()
	{
		// Code 1002 selects getPRMClassRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1002;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるm_PRMClass をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getPRMClassRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_PRMClass = rmiobj.getPRMClassGx(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるm_PRMClass をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public PRMClassGx getPRMClassData()
	{
		return m_PRMClass;
	}

	//--------------------------------------------------------
	//PRMgetPRMName をRMI通信で取得開始
	//--------------------------------------------------------
	public void getPRMName()
	{
		// Code 1003 selects getPRMNameRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1003;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetPRMName をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getPRMNameRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_PRMgetPRMName = rmiobj.getPRMName(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetPRMName をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public PRMName getPRMNameData()
	{
		return m_PRMgetPRMName;
	}

	//--------------------------------------------------------
	//PRMgetPRMUsableID をRMI通信で取得開始
	//--------------------------------------------------------
	public void getPRMUsableID()
	{
		// Code 1004 selects getPRMUsableIDRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1004;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetPRMUsableID をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getPRMUsableIDRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_PRMgetPRMUsableID = rmiobj.getPRMUsableID(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetPRMUsableID をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public PRMUsableID[] getPRMUsableIDData()
	{
		return m_PRMgetPRMUsableID;
	}

	//--------------------------------------------------------
	//PRMgetProgressStatus をRMI通信で取得開始
	//--------------------------------------------------------
	public void getPRMProgressStatus()
	{
		// Code 1042 selects getPRMProgressStatusRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1042;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetProgressStatus をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getPRMProgressStatusRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_PRMgetProgressStatus = rmiobj.getPRMProgressStatus(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるPRMgetProgressStatus をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public PRMProgressStatus getPRMProgressStatusData()
	{
		return m_PRMgetProgressStatus;
	}
	//--------------------------------------------------------
	//取得要求メソッド
	//--------------------------------------------------------
	public void getJudgeJNLVol()
	{
		// Code 1032 selects getJudgeJNLVolRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this){
			EndData =false;
			DataType=1032;
			notify();
		}
	}
	//--------------------------------------------------------
	//JudgeJNLVol をRMI通信で取得
	//--------------------------------------------------------
	private void getJudgeJNLVolRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_JudgeJNLVol = rmiobj.getJudgeJNLVol(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//JudgeJNLVol をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public JudgeJNLVol getJudgeJNLVolData()
	{
		return m_JudgeJNLVol;
	}

	//--------------------------------------------------------
	//m_HURgetAllJNLGrps をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurAllJNLGrps(int flg)
	{
		// flg goes to m_HUROpenMfFlg, the one flag shared by every HUR request; code 1013.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1013;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetAllJNLGrps をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getHurAllJNLGrpsRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetAllJNLGrps = rmiobj.getHurAllJNLGrps(m_HUROpenMfFlg); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetAllJNLGrps をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetAllJNLGrps getHurAllJNLGrpsData()
	{
		return m_HURgetAllJNLGrps;
	}

	//--------------------------------------------------------
	//m_HURgetPairs をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurAllPairs(int flg)
	{
		// Code 1030; writes m_HURgetPairs.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1030;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetPairs をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getHurAllPairsRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetPairs = rmiobj.getHurAllPairs(m_HUROpenMfFlg); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetPairs をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetPairs getHurAllPairsData()
	{
		return m_HURgetPairs;
	}
//--------------------------------------------------------
	//HURgetAllPairsEx をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurAllPairsEx(int flg)
	{
		// Code 1204 is handled by getHurAllPairsExRMI, which writes the same m_HURgetPairs field.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1204;
			notify();
		}
	}
	//--------------------------------------------------------
	//m_HURgetPairDetail をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurPairDetail(int flg,HURgetPairDetailParam param)
	{
		// Code 1031; the parameter object is kept by reference.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		m_HURgetPairDetailParam = param;
		synchronized(this){
			EndData =false;
			DataType=1031;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetPairDetail をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getHurPairDetailRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetPairDetail = rmiobj.getHurPairDetail(m_HUROpenMfFlg,m_HURgetPairDetailParam); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるm_HURgetPairDetail をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetPairDetail getHurPairDetailData()
	{
		return m_HURgetPairDetail;
	}
	//--------------------------------------------------------
	//HURgetOption をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurOption( int flg)
	{
		// Code 1034 selects getHurOptionRMI.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1034;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurOption をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getHurOptionRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetOption = rmiobj.getHurOption(m_HUROpenMfFlg); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurOption をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetOption getHurOptionData()
	{
		return m_HURgetOption;
	}
	//--------------------------------------------------------
	//HURgetSystemOption をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurSystemOption( int flg)
	{
		// Code 1035 selects getHurSystemOptionRMI.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1035;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurSystemOption をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getHurSystemOptionRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetSystemOption = rmiobj.getHurSystemOption(m_HUROpenMfFlg); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurSystemOption をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetSystemOption getHurSystemOptionData()
	{
		return m_HURgetSystemOption;
	}
	//--------------------------------------------------------
	//HURgetHistoryProgress をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurHistoryProgress( int flg,int Action)
	{
		// Code 1043; the action value is stored with the flag.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		m_HURAction = Action;
		synchronized(this){
			EndData =false;
			DataType=1043;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurHistoryProgress をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getHurHistoryProgressRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetHistoryProgress = rmiobj.getHurHistoryProgress(m_HUROpenMfFlg, m_HURAction); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurHistoryProgress をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetHistoryProgress getHurHistoryProgressData()
	{
		return m_HURgetHistoryProgress;
	}
	//--------------------------------------------------------
	//HURgetHistoryLog をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurHistoryLog( int flg,int startindex,int maxcount)
	{
		// Code 1044; start index and count are stored with the flag.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		m_HURStartIndex = startindex;
		m_HURMaxCount = maxcount;
		synchronized(this){
			EndData =false;
			DataType=1044;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurHistoryLog をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	private void getHurHistoryLogRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetHistoryLog = rmiobj.getHurHistoryLog(m_HUROpenMfFlg, m_HURStartIndex,m_HURMaxCount); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるgetHurHistoryLog をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetHistoryLog getHurHistoryLogData()
	{
		return m_HURgetHistoryLog;
	}
	//--------------------------------------------------------
	//HURgetAllJNLGrpsEx をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurAllJNLGrpsEx(int flg)
	{
		// Code 1203 writes the same m_HURgetAllJNLGrps field as code 1013.
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			DataType=1203;
			notify();
		}
	}
	//--------------------------------------------------------
	//DGD実装によるHURgetAllJNLGrpsEx をRMI通信で取得 スレッドから実行される
	//--------------------------------------------------------
	public void getHurAllJNLGrpsExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			m_HURgetAllJNLGrps = rmiobj.getHurAllJNLGrpsEx(m_HUROpenMfFlg); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData =true;
	}
	//--------------------------------------------------------
	//DGD実装によるHURgetAllJNLGrpsEx をRMI通信で取得結果のデータを返す
	//--------------------------------------------------------
	public HURgetAllJNLGrps getHurAllJNLGrpsExData()
	{
		return m_HURgetAllJNLGrps;
	}

	//接口
	public void getHurAllPairsExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			// Writes m_HURgetPairs, so getHurAllPairsData and getHurAllPairsExData return the same
			// object.
			m_HURgetPairs = rmiobj.getHurAllPairsEx(m_HUROpenMfFlg);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public HURgetPairs getHurAllPairsExData()
	{
		return m_HURgetPairs;
	}

	
	/**
	 * Code 1320; the parameter shadows the field, hence this.
	 */
	public void getHurECTGrps(int m_HUROpenMfFlg)
	{
		jDataRMIDoing.Doing = true;
		this.m_HUROpenMfFlg = m_HUROpenMfFlg;
		synchronized(this)
		{
			EndData = false;
			DataType = 1320;
			notify();
		}

	}
	private void getHurECTGrpsRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_HURgetECTGrps = rmiobj.getHurECTGrps(m_HUROpenMfFlg);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public HURgetECTGrps getHurECTGrpsData()
	{
		return m_HURgetECTGrps;
	}

	//ディスカバリ１
	public void getAllDiscoveryDiskInfo()
	{
		// Code 418 selects getAllDiscoveryDiskInfoRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 418;
			notify();
		}

	}
	public void getAllDiscoveryDiskInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetAllDiscoveryDiskInfo = rmiobj.getAllDiscoveryDiskInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfoData()
	{
		return m_EXDgetAllDiscoveryDiskInfo;
	}
	//マッピング１
	public void getExtMappingWWNInfo()
	{
		// Code 419 selects getExtMappingWWNInfoRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 419;
			notify();
		}

	}
	public void getExtMappingWWNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingWWNInfo = rmiobj.getExtMappingWWNInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingWWNInfo[] getExtMappingWWNInfoData()
	{
		return m_EXDgetExtMappingWWNInfo;
	}
	//マッピング２
	public void getExtMappingLuInfo()
	{
		// Code 420 selects getExtMappingLuInfoRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 420;
			notify();
		}
	}
	public void getExtMappingLuInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingLuInfo = rmiobj.getExtMappingLuInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingLuInfo[] getExtMappingLuInfoData()
	{
		return m_EXDgetExtMappingLuInfo;
	}
	//ミグレーションペア選択画面２
	public void getExtDiscoveryWWNInfo(int m_EXDWwnPortID,int m_EXDWwnFilter)
	{
		// Port id and filter are stored for code 421.
		jDataRMIDoing.Doing = true;
		this.m_EXDWwnPortID = m_EXDWwnPortID;
		this.m_EXDWwnFilter = m_EXDWwnFilter;
		synchronized(this)
		{
			EndData = false;
			DataType = 421;
			notify();
		}
		
	}
	public void getExtDiscoveryWWNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryWWNInfo = rmiobj.getExtDiscoveryWWNInfo(m_EXDWwnPortID,m_EXDWwnFilter);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfoData()
	{
		return m_EXDgetExtDiscoveryWWNInfo;
	}
	//ミグレーションペア選択画面３
	public void getExtDiscoveryLUNInfo(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		// The WWN array is kept by reference; the port and WWN fields are shared with codes 1100
		// and 1202.
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 422;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfo = rmiobj.getExtDiscoveryLUNInfo(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfoData()
	{
		return m_EXDgetExtDiscoveryLUNInfo;
	}
	//ディスカバリ２（タイムアウト値）
	public void getExtPortTimeoutInfo()
	{
		// Code 423 selects getExtPortTimeoutInfoRMI.
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 423;
			notify();
		}
	}

	public void getExtPortTimeoutInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtPortTimeoutInfo = rmiobj.getExtPortTimeoutInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfoData()
	{
		return m_EXDgetExtPortTimeoutInfo;
	}
	//パリティグループ残量
	public void getExtCreateParityGroupNum()
	{
		// Code 424 selects getExtCreateParityGroupNumRMI.
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 424;
			notify();
		}
	}

	public void getExtCreateParityGroupNumRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtCreateParityGroupNum = rmiobj.getExtCreateParityGroupNum();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	/**
	 * 0 until a successful fetch.
	 */
	public int getExtCreateParityGroupNumData()
	{
		return m_EXDgetExtCreateParityGroupNum;
	}

    //マッピング情報取得
    public void getExtMappingAllInfo()
	{
		// Code 425 selects getExtMappingAllInfoRMI.
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 425;
			notify();
		}
	}
    public void getExtMappingAllInfoRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingAllInfo = rmiobj.getExtMappingAllInfo();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingAllInfo getExtMappingAllInfoData()
	{
		return m_EXDgetExtMappingAllInfo;
	}


	//ミグレーションペア情報取得2
	//ミグレーション情報画面
	public void getExtMigPairVolume()
	{
		// Code 426 selects getExtMigPairVolumeRMI.
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 426;
			notify();
		}
	}
    public void getExtMigPairVolumeRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMigPairVolume = rmiobj.getExtMigPairVolume();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMigPairVolume[] getExtMigPairVolumeData()
	{
		return m_EXDgetExtMigPairVolume;
	}
	//対象ステータス取得
	public void getExtMigHistory()
	{
		// Code 427 selects getExtMigHistoryRMI.
		jDataRMIDoing.Doing = true;
        synchronized(this)
		{
			EndData = false;
			DataType = 427;
			notify();
		}
	}
    public void getExtMigHistoryRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMigHistory = rmiobj.getExtMigHistory();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMigHistory[] getExtMigHistoryData()
	{
		return m_EXDgetExtMigHistory;
	}


	//ミグレーションペア選択画面３+
	public void getExtDiscoveryLUNInfoEx(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		// Code 1100 uses the shared port and WWN fields.
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 1100;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfoEx = rmiobj.getExtDiscoveryLUNInfoEx(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoExData()
	{
		return m_EXDgetExtDiscoveryLUNInfoEx;
	}

	
	//ミグレーションペア選択画面３Sx
	public void getExtDiscoveryLUNInfoSx(int m_EXDLuPortID,byte[] m_EXDLuWWN)
	{
		// Code 1202 uses the same port and WWN fields.
		jDataRMIDoing.Doing = true;
		this.m_EXDLuPortID = m_EXDLuPortID;
		this.m_EXDLuWWN = m_EXDLuWWN;
		
		synchronized(this)
		{
			EndData = false;
			DataType = 1202;
			notify();
		}
		
	}

	public void getExtDiscoveryLUNInfoSxRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtDiscoveryLUNInfoSx = rmiobj.getExtDiscoveryLUNInfoSx(m_EXDLuPortID,m_EXDLuWWN);
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSxData()
	{
		return m_EXDgetExtDiscoveryLUNInfoSx;
	}
	//ワールドワイドネーム情報取得
	public void getExtMappingWWNInfoEx()
	{
		// Code 1220 selects getExtMappingWWNInfoExRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1220;
			notify();
		}

	}
	public void getExtMappingWWNInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingWWNInfoEx = rmiobj.getExtMappingWWNInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingWWNInfoEx[] getExtMappingWWNInfoExData()
	{
		return m_EXDgetExtMappingWWNInfoEx;
	}
	//LU情報取得
	public void getExtMappingLuInfoEx()
	{
		// Code 1221 selects getExtMappingLuInfoExRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1221;
			notify();
		}
	}
	public void getExtMappingLuInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingLuInfoEx = rmiobj.getExtMappingLuInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingLuInfoEx[] getExtMappingLuInfoExData()
	{
		return m_EXDgetExtMappingLuInfoEx;
	}
	//マッピング情報取得
	public void getExtMappingAllInfoEx()
	{
		// Code 1222 selects getExtMappingAllInfoExRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 1222;
			notify();
		}
	}
	public void getExtMappingAllInfoExRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_EXDgetExtMappingAllInfoEx = rmiobj.getExtMappingAllInfoEx();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
			DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public EXDgetExtMappingAllInfoEx getExtMappingAllInfoExData()
	{
		return m_EXDgetExtMappingAllInfoEx;
	}
	//サーバ時刻情報取得
	public void getServerTime()
	{
		// Code 450 selects getServerTimeRMI.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			EndData = false;
			DataType = 450;
			notify();
		}
	}
	public void getServerTimeRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf = new RJDataErrorInf();
		try
		{
			m_Date = rmiobj.getServerTime();
			DataErrorInf.SetInformation(0, 0);

		}catch(lanvivan.serverex.data.SANRmiException e){
            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
        }catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
        }
		EndData = true;
	}
	public Date getServerTimeData()
	{
		return m_Date;
	}
	//ステータスの強制取得（グローバルバーの表示用）
	public void getSetStatusSx()
	{
		// Direct, caller-thread status read like getSetStatus, bracketed by StatEndData. A null
		// reply is kept. A SANRmiException is recorded in DataErrorInf while DataErrorInf2 is only
		// reset; remote failures are just printed.
		jDataRMIDoing.Doing = true;
		synchronized(this)
		{
			StatEndData = false;
			DataErrorInf2 = new RJDataErrorInf();
			try
			{
				SetStatusSx = rmiobj.getSetStatusSx(); 
				//ステータス取得をしなかった場合nullが返ってくる
				if(SetStatusSx == null){
					System.out.println("SetStatusSx = null");
				}
			}catch(RemoteException e){
				if ( e instanceof UnmarshalException
						&& ((UnmarshalException)e).detail instanceof InterruptedIOException )
				{
				 // インタラプト発生時表示
					System.out.println("getErrorStatus InterruptedIOException ");
				}
				System.out.println("getErrorStatus RemoteException ");
			}catch(lanvivan.serverex.data.SANRmiException e){
	            DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	        }catch(Exception e){
	            System.out.println("getSetStatus Exception");
	        }
			StatEndData = true;
		}

		jDataRMIDoing.Doing = false;
	}
	public BASEgetSetStatusSx getSetStatusSxData()
	{
		return SetStatusSx;
	}
    
    // エントリーライセンスの登録ポート数取得
    public void getEntryLicensePortNum()
    {
        // Code 1023 selects getEntryLicensePortNumRMI.
        jDataRMIDoing.Doing = true;
        synchronized(this)
        {
            EndData = false;
            DataType = 1023;
            notify();
        }
    }

	private void getEntryLicensePortNumRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetEntryLicensePortNum =rmiobj.getEntryLicensePortNum();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetEntryLicensePortNum getEntryLicensePortNumData(){
		return m_PodgetEntryLicensePortNum;
	}
	
	/**
	 * Code 1024 selects getConsumptionPortNumRMI.
	 */
	public void getConsumptionPortNum(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1024;
	    	notify();
    	}
	}

	private void getConsumptionPortNumRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetConsumptionPortNum =rmiobj.getConsumptionPortNum();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetConsumptionPortNum getConsumptionPortNumData(){
		return m_PodgetConsumptionPortNum;
	}
	
	/**
	 * Code 1025 selects getLicensePastRecordRMI.
	 */
	public void getLicensePastRecord(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1025;
	    	notify();
    	}
	}

	private void getLicensePastRecordRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetLicensePastRecord =rmiobj.getLicensePastRecord();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetLicensePastRecord getLicensePastRecordData(){
		return m_PodgetLicensePastRecord;
	}
	
	/**
	 * Code 1026 selects getOnDemandPortGroupInfoRMI.
	 */
	public void getOnDemandPortGroupInfo(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1026;
	    	notify();
    	}
	}

	private void getOnDemandPortGroupInfoRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetOnDemandPortGroupInfo =rmiobj.getOnDemandPortGroupInfo();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfoData(){
		return m_PodgetOnDemandPortGroupInfo;
	}
	/**
	 * The string array is kept by reference for code 1027.
	 */
	public void getLicenseKeyCheck(String[] s){
		this.jDataRMIDoing.Doing=true;
		m_Password = s;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1027;
	    	notify();
    	}
	}

	private void getLicenseKeyCheckRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetLicenseKeyCheck =rmiobj.getLicenseKeyCheck(m_Password);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetLicenseKeyCheck[] getLicenseKeyCheckData(){
		return m_PodgetLicenseKeyCheck;
	}

	/**
	 * Unlike the other request methods, the argument is stored inside the monitor after EndData is
	 * cleared; code 1028.
	 */
	public void getPackageLicenseKeyCheck(PodLicenseFile OndemandFile){
		this.jDataRMIDoing.Doing=true;

		
    	synchronized(this){
	    	EndData=false;
			m_OndemandFile = OndemandFile;
	    	DataType=1028;
	    	notify();
    	}
	}

	private void getPackageLicenseKeyCheckRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_PodgetPackageLicenseKeyCheck =rmiobj.getPackageLicenseKeyCheck(m_OndemandFile);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}

    	EndData=true;
	}

	public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheckData(){
		return m_PodgetPackageLicenseKeyCheck;
	}

	/**
	 * Code 1036 selects getLDEVFormatProgInfoRMI.
	 */
	public void getLDEVFormatProgInfo(){
		this.jDataRMIDoing.Doing=true;
		synchronized(this){
	    	EndData=false;
	    	DataType=1036;
	    	notify();
    	}
	}

	private void getLDEVFormatProgInfoRMI()
	{
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_LDEVFormatProgInfo =rmiobj.getLDEVFormatProgInfo();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public CVSgetLDEVFormatProgInfo getLDEVFormatProgInfoData(){
		return m_LDEVFormatProgInfo;
	}
    
	/**
	 * Code 1037 selects getAllWWNListRMI.
	 */
	public void getAllWWNList(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1037;
	    	notify();
    	}
	}

	private void getAllWWNListRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_LUNSgetAllWWNList =rmiobj.getAllWWNList();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public LUNSgetAllWWNList[] getAllWWNListData(){
		return m_LUNSgetAllWWNList;
	}

	/**
	 * Code 1038 selects getAllPortStatusRMI.
	 */
	public void getAllPortStatus(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1038;
	    	notify();
    	}
	}

	private void getAllPortStatusRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_DKCgetPortStatus =rmiobj.getAllPortStatus();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public DKCgetPortStatus[] getAllPortStatusData(){
		return m_DKCgetPortStatus;
	}			// User Class Management

	/**
	 * Code 1041 selects getLPRControlerRMI.
	 */
	public void getLPRControler(){
		this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
	    	DataType=1041;
	    	notify();
    	}
	}

	private void getLPRControlerRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try {
			PRMName				prmname;
			PRMUsableID[]		lunsusableid;

			// Two separate remote calls feed one controller; if the second fails, the first reply
			// is discarded and m_LPRControler keeps its old value.
			prmname = rmiobj.getPRMName();
			lunsusableid = rmiobj.getPRMUsableID();
			// m_retObj from Init is cast to CheckPrRetObj; a null m_retObj passes through as null,
			// while a different type throws ClassCastException.
			m_LPRControler = new RJDataLPRControler(prmname,lunsusableid,(CheckPrRetObj)m_retObj);
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
		return;
	}

	public RJDataLPRControler getLPRControlerData(){
		return m_LPRControler;
	}


    //---------------------------------------------------
    // User authority
    //----------------------------------------------------
    public boolean isAdministrator() {
    	// False when there is no login reply; otherwise nManager equal to 1 marks an
    	// administrator. The cast assumes Init received a CheckPrRetObj.
    	boolean	flag = false;

    	if (m_retObj != null) {
    		if (((CheckPrRetObj)m_retObj).nManager == 1) {
    			flag = true;
    		}
    	}

    	return flag;
    }

	public void getCmnSvpFileTransfer(ArrayList alFileList, String sMkFileName, int iCompFlg, int iDelFlg, int iNextCnt){
		// The five arguments are stored for code 1039.
		this.jDataRMIDoing.Doing=true;
		m_alCMNgetFile_FileList		= alFileList;
		m_sCMNgetFile_MkFileName	= sMkFileName;
		m_iCMNgetFile_CompFlg		= iCompFlg;
		m_iCMNgetFile_DelFlg		= iDelFlg;
		m_iCMNgetFile_NextCnt		= iNextCnt;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1039;
	    	notify();
    	}
	}

	public void getCmnSvpFileTransferRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			// The list is copied into a String array; a non-String element throws
			// ClassCastException and a null list a NullPointerException, both ending in run()'s
			// generic handler.
			String[] serverTranFiles = new String[m_alCMNgetFile_FileList.size()];
			for (int i = 0; i < m_alCMNgetFile_FileList.size(); i++) {
				serverTranFiles[i] = new String((String)m_alCMNgetFile_FileList.get(i));
			}
			m_CMNgetSvpFileTransfer = rmiobj.getCmnSvpFileTransfer(serverTranFiles, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg, m_iCMNgetFile_DelFlg, m_iCMNgetFile_NextCnt);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public CMNgetSvpFileTransfer getCmnSvpFileTransferData() {
		return m_CMNgetSvpFileTransfer;
	}

	/**
	 * Code 1045 selects getAuditLogFileRMI.
	 */
	public void getAuditLogFile(){
		this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1045;
	    	notify();
    	}
	}

	public void getAuditLogFileRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_AuditLogFileData = rmiobj.getAuditLogFile();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public AuditLogFileData getAuditLogFileData() {
		return m_AuditLogFileData;
	}
	

    /**
     * Code 1103 asks the server to reset its audit log.
     */
    public void AuditLogReset()
    {
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1103;
	    	notify();
    	}
    	return;
    }

    public void AuditLogResetRMI()
    {
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			rmiobj.AuditLogReset();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
    }

	/**
	 * Code 1302 selects getSysLogFileRMI.
	 */
	public void getSysLogFile(){
		this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1302;
	    	notify();
    	}
	}

	public void getSysLogFileRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_SysLogFileData = rmiobj.getSysLogFile();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public AuditLogFileData getSysLogFileData() {
		return m_SysLogFileData;
	}

    /**
     * Code 1303 asks the server to reset its system log.
     */
    public void SysLogReset()
    {
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=1303;
	    	notify();
    	}
    	return;
    }

    public void SysLogResetRMI()
    {
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			rmiobj.SysLogReset();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
    }
	/**
	 * RefreshRMI clears this on every path, type 0 included, so it must be set again before each
	 * manual refresh.
	 */
	public void setManualRefresh(boolean bManualRefresh)
	{
		this.m_bManualRefresh = bManualRefresh;
	}


	/**
	 * This method loads Manifest attribute values of "JSanRmiClient.jar" file,
	 * "JSanRmiServerEx.jar" file and returns them as string.
	 *
	 * @return java.lang.String 
	 *
	 * @exception Exception if a jar file or its manifest cannot be read.
	 */
	private String getCltJarFileManifest(URL url) throws Exception
	{
		// Loads the manifests of the client and server jars from the directory of url and returns
		// the server part followed by the client part, which Init compares with the server's own
		// string.
		String result = "";

		try{
			// URL d'accs au fichier jar partir de la position du fichier HTML
			String jarurl = new StringBuffer()
								.append(url.getProtocol())
								.append("://")
								.append(url.getHost())
								.append(url.getPort() != -1 ? ":" + url.getPort() : "")
								.append(url.getPath())
								.append("JSanRmiClient.jar")
								.toString();

			// Ouvre un stream sur ce fichier jar
			InputStream is = new URL(jarurl).openStream();
			// JarInputStream sur la base de l'InputStream Bytecode
			JarInputStream jarStream = new JarInputStream(is);
			// Manifest (may be null if no manifest is present
			Manifest mf = jarStream.getManifest();
			// Contenu du Manifest
			String manifestName = mf.toString();
			// Version du fichier jar correspondant
			String version = manifestName.substring(
					manifestName.lastIndexOf("@") + 1,
					manifestName.length());

			// URL d'accs au fichier jar partir de la position du fichier HTML
			jarurl = new StringBuffer()
								.append(url.getProtocol())
								.append("://")
								.append(url.getHost())
								.append(url.getPort() != -1 ? ":" + url.getPort() : "")
								.append(url.getPath())
								.append("JSanRmiServerEx.jar")
								.toString();

			// Ouvre un stream sur ce fichier jar
			is = new URL(jarurl).openStream();
			// JarInputStream sur la base de l'InputStream Bytecode
			jarStream = new JarInputStream(is);
			// Manifest (may be null if no manifest is present
			mf = jarStream.getManifest();
			// Contenu du Manifest
			manifestName = mf.toString();
			// Version du fichier jar correspondant
			String serversideversion = manifestName.substring(
					manifestName.lastIndexOf("@") + 1,
					manifestName.length());

			// Manifest does not override toString, so each part is the text after '@' in
			// Object.toString, the hex form of Manifest.hashCode(), which depends on the
			// manifest's attributes and entries.
			result = new StringBuffer()
							.append(serversideversion)
							.append(version)
							.toString();
		}catch(Exception e){
			// Any failure, including a missing manifest that leaves mf null, is rethrown; in Init
			// it reaches the Exception handler and gives 10/6027.
			throw e;
		}

		return result;

	}	// iSCSI Port information array

    public iSCSIgetAlliSCSIPortData[] getAlliSCSIPortData(){
    	return m_iSCSIgetAlliSCSIPortInfos;
    }

	/**
	 * Code 430 selects getAlliSCSIPortRMI.
	 */
	public void getAlliSCSIPort()
	{
    	this.jDataRMIDoing.Doing=true;

    	synchronized(this){
	    	EndData=false;
    		DataType=430;
	    	notify();
    	}
    	return;
	}

	public void getAlliSCSIPortRMI()
	{
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_iSCSIgetAlliSCSIPortInfos = rmiobj.getAlliSCSIPortData();

			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch (SANRmiException sre) {
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch (RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
    	return;
	} // iSCSI name list array

    public LUNSgetAlliSCSIList[] getAlliSCSINameListData(){
    	return m_LUNSgetAlliSCSILists;
    }

	/**
	 * Code 432 selects getAlliSCSINameListRMI.
	 */
	public void getAlliSCSINameList()
	{
    	this.jDataRMIDoing.Doing=true;
    	synchronized(this){
	    	EndData=false;
	    	DataType=432;
	    	notify();
    	}
    	return;
	}

	public void getAlliSCSINameListRMI()
	{
    	this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try {
			m_LUNSgetAlliSCSILists = rmiobj.getAlliSCSIList();

			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch (SANRmiException sre) {
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch (RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData = true;
    	return;
	}

	/**
	 * Code 1270 selects getUserGlprRMI.
	 */
	public void getUserGlpr(){
		this.jDataRMIDoing.Doing=true;

		synchronized(this){
	    	EndData=false;
	    	DataType=1270;
	    	notify();
    	}
	}

	private void getUserGlprRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_GLPRNo = rmiobj.getUserGlpr();
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	public int  getUserGlprData(){ return m_GLPRNo; }

	/**
	 * The new value is stored in m_ChgGLPRNo for code 1271.
	 */
	public void changeUserGlpr(int GLPRNo){
		this.jDataRMIDoing.Doing=true;
	    m_ChgGLPRNo = GLPRNo;	
		synchronized(this){
	    	EndData=false;
	    	DataType=1271;
	    	notify();
    	}
	}

	private void changeUserGlprRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			rmiobj.changeUserGlpr(m_ChgGLPRNo);
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		}
		catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		}catch(RemoteException e){
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}

	
	/**
	 * Code 1272 selects getGlprInfoRMI.
	 */
	public void getGlprInfo(){
		this.jDataRMIDoing.Doing=true;

		synchronized(this){
	    	EndData=false;
	    	DataType=1272;
	    	notify();
    	}
	}

	private void getGlprInfoRMI(){
		this.jDataRMIDoing.Doing=true;
		DataErrorInf = new RJDataErrorInf();

		try{
			m_GlprInfoData = rmiobj.getGlprInfo();
			
			// Processing comes here when there is no error.
			DataErrorInf.SetInformation(0, 0);
		} catch(SANRmiException sre){
			DataErrorInf.SetInformation(sre.nErrCode, sre.nErrData);
		} catch(RemoteException e) {
			DataErrorInf = setRExceptionInf(e);
		}
		EndData=true;
	}
	
	public GlprInfo[] getGlprInfoData(){
		return m_GlprInfoData;
	}


}
