package lanvivan.client.data;
import java.util.ArrayList;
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
	 * It has no initializer, so it stays null until assigned. Code that reads it first must allow
	 * for null.
	 */
	Date m_Date;

	/** ﾊﾞｰｼﾞｮﾝ 取得・格納ｵﾌﾞｼﾞｪｸﾄ */
	DISKgetVersionInfoEx VersionInfo;
	/**
	 * This is one object, like VersionInfo above, not an array like the asynchronous holders
	 * below. It is null until assigned.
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
	 * This is a second port-information array of a different class, kept beside AllportInfos. Each
	 * starts as null, and filling one does not fill the other.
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
	 * This is one object, unlike the m_ONDgetLUNOnDemands array above it. Both start as null.
	 */
	ONDgetCacheOnDemandEx m_ONDgetCacheOnDemand;

	/** IPSec情報取得・格納ｵﾌﾞｼﾞｪｸﾄ(非同期) */
	IPSgetIPSecurityInfo m_IPSgetIPSecurityInfo;
	/**
	 * This is kept beside m_IPSgetIPSecurityInfo as a separate field of a different class.
	 * Assigning one does not assign the other.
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
	/**
	 * This public flag is a separate field from the package-private WaitFlg declared further down.
	 * Setting one leaves the other unchanged.
	 */
	public boolean WainFlg;
	/**
	 * It has no initializer, so it reads false until something sets it.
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
	 * Like rmiobj, this starts as null until assigned. Calling through it before then throws
	 * NullPointerException.
	 */
	RmiControlObj rmicontrol;
	//サポートファンクション
	static SanRmiFunctionList_04_09_00 m_support=new SanRmiFunctionList_04_09_00();
	/**
	 * Static fields are set up in the order they are written, so this line must stay below
	 * m_support. If it moved above, m_support would still be null when getSupportFunction() runs,
	 * and loading the class would fail. Both fields are static, so all instances share one
	 * function list.
	 */
	static SanRmiFunctionList m_funclist = m_support.getSupportFunction();
	/**
	 * This is null until error text is stored. Readers that concatenate or compare it must handle
	 * null.
	 */
	String  ErrString;
	/**
	 * This is the only boolean here that starts as true. Every other flag in the class starts as
	 * false, either by default or by an explicit initializer.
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
	/**
	 * These are raw Lists, so elements come back as Object and the reader must cast them. A wrong
	 * element type only fails at the cast, not where it was added.
	 */
	List AllSecurityLUNgroupInfoList;
	// Security WWN
	List AllSecurityWWNInfoList;
	/**
	 * This group list is a separate field from AllSecurityWWNInfoList above. Filling one leaves
	 * the other as it was.
	 */
	List AllSecurityWWNgroupInfoList;
	/**
	 * Like the lists above, these are untyped and start as null. A list must be created before
	 * anything is added to it.
	 */
	List VolInfoList;
	List DVInfoList;
	List FSInfoList;
	List PGInfoList;
	List AllVolInfoList;
	List LDEVIDInfoList;
	List SSIDInfoList;

	// set 用パラメータ
	int iPortID;
	/**
	 * These set parameters have no initializer, so they read 0 until assigned. Because 0 is also a
	 * usable value, an unset parameter looks the same as one set to 0.
	 */
	int iCU;
	int iSCSIID;
	int iLUN;
	// set parityGroup パラメータ
	int iDiskGroupNo;
	/**
	 * Like the port parameters, these parity-group numbers default to 0 and cannot show whether
	 * they were ever set.
	 */
	int iParityGroupNo;
	int iVDEVNo;
	/** 周期 */
	int iProg;

	/**
	 * This is a raw ArrayList and is null until created. Adding to it before then throws
	 * NullPointerException.
	 */
	ArrayList MethodList;
	/**
	 * This reads 0 until a result code is stored.
	 */
	int EndCode;

	String HostPath;

	/**
	 * The three error holders are independent fields of the same type. Each is null until
	 * assigned, and filling one does not fill the others.
	 */
	RJDataErrorInf DataErrorInf;
	RJDataErrorInf DataErrorInf2;
	RJDataErrorInf DataErrorInfPlanProgress;
	/**
	 * Both lists are raw ArrayLists that start as null. They must be created before use.
	 */
	ArrayList ChgDataTbl;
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
	 * This single number is kept apart from the m_CUNumbers array above. Setting one does not
	 * change the other.
	 */
	int m_LDEVNumber;
	//1ペア詳細情報取得用(セグメントｂ用)
	int m_getRmcp1PairDetail_port; //ポート番号
	int m_getRmcp1PairDetail_Group;	//グループ番号
	int m_getRmcp1PairDetail_LUN; //LUN番号
	//1CTG情報取得ｸﾗｽ(セグメントＢ用）
	int m_CTGNumber;

	//全ﾍﾟｱ：イベント共通部情報取得ｸﾗｽ（セグメントＣ用）
	int m_Kind;	//その情報取得する元のモード
	/**
	 * These arrays start as null. Code that indexes them before they are assigned throws
	 * NullPointerException.
	 */
	int[] m_CUNos; //同上
	int[] m_LDEVNos; //同上
	int[] m_PortIds;//同上
	int[] m_GrpIds;//同上
	int[] m_Luns;//同上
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
	DKCgetAllLDEV[] m_DKCgetAllLDEV;//セキュリティ設定完了LDEV取得
	ECPgetPortGroup[] m_ECPgetPortGroup;//ポートグループ情報
	DKCgetPortCUInfo[] m_DKCgetPortCUInfos;//物理ポートCU情報

	/**
 * Open/MF種別
 */
	int m_OpMfType;

	//PerformanceMonitor用情報
	RMCPgetUsageMonitorEx m_RMCPgetUsageMonitorEx;

	/**
	 * This is null until a result object is assigned.
	 */
	RMCPgetScriptFileList m_RMCPgetScriptFileList;

	//RMCPのパフォーマンスモニタ専用引数.
	int m_MonitorExKind;
	/**
	 * The monitor arguments are plain ints that default to 0. A request built before they are set
	 * sends zeros.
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
	 * This is a separate holder from m_RMCPgetHistoryProgress above. Each is null until assigned.
	 */
	RMCPgetHistoryLog m_RMCPgetHistoryLog;
	//ShadowCopy用
	int m_app;
	/**
	 * Like m_app, these default to 0. A request built before setting them sends a count of 0.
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
		 * This array of names is separate from the single name held in m_DGDGuardFileName. Setting
		 * one does not update the other.
		 */
		String[] m_DGDGuardFileList;
		String m_DGDGuardFileName;
		DGDgetGuardFile m_DGDgetGuardFile;
		/**
		 * This array form sits beside the single m_DGDgetGuardFile, and the two fields are not
		 * linked. The array also starts as null.
		 */
		DGDgetGuardFile[] m_DGDgetGuardFiles;
		DGDgetVtocArea[] m_DGDgetVtocArea;
		/**
		 * These guard status and ID values are ints that read 0 until assigned.
		 */
		int m_DGDgetFOStatus;
		int m_DGDFOpId;
		int m_DGDFOStat;

		//Data Retention関連パラメータ
		ODGDgetRetentionTerm[] m_ODGDgetRetentionTerm;
		/**
		 * This is null until assigned, like the retention-term array above.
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
		 * This is set to false explicitly, which is the same as its default.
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
		 * Like the start index above, this reads 0 until assigned.
		 */
		int m_HURMaxCount;			//取得上限件数

		/** 履歴進捗取得 */
		HURgetHistoryProgress m_HURgetHistoryProgress;
		/** 履歴一括取得 */
		HURgetHistoryLog m_HURgetHistoryLog;

		/**
		 * This is null until assigned. Readers must check for null before use.
		 */
		HURgetECTGrps m_HURgetECTGrps;

	//シュレッディング状態
	DKCgetShreddingStatus[] m_DKCgetShreddingStatus;


}
