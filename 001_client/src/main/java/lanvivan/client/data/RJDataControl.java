package lanvivan.client.data;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import lanvivan.serverex.arg.monitor.HIHsmFunctionArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditLogFileData;
import lanvivan.serverex.data.CMNgetSVPFile;
import lanvivan.serverex.data.CMNgetSvpFileTransfer;
import lanvivan.serverex.data.CVSgetLDEVFormatProgInfo;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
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
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataOutput;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.HIHsmInfo;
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
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNSgetWWNList;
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
import lanvivan.serverex.data.RMCPgetHistoryLog;
import lanvivan.serverex.data.RMCPgetHistoryProgress;
import lanvivan.serverex.data.RMCPgetScriptFileList;
import lanvivan.serverex.data.RMCPgetScriptState;
import lanvivan.serverex.data.RMCPgetUsageMonitorEx;
import lanvivan.serverex.data.SanRmiInterfaceManager;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;


/*****************************************************************************/
/**
 * データ取得処理統括クラス<br>
 */
/*****************************************************************************/
public class RJDataControl extends Thread
{

	RJDataLPRControler	m_LPRControler = null;
	/**
	 * Date is mutable, so if this instance is shared, a change made through any holder is seen by
	 * all of them.
	 */
	Date	m_Date;

	RJDataRMI		jDataRMI;			//RMI制御オブジェクト

	RJDataChange		jDataChange;		//画面反映制御オブジェクト
	RJDataWndChange	m_DataWndChange;	//画面反映制御オブジェクト

	/**
	 * This field is public, so code outside this package can read and set it directly. No field
	 * here is volatile or guarded by a lock, so a value written on another thread is only certain
	 * to be seen by this thread through some other synchronization.
	 */
	public boolean			EndData;
	int						DataType;			//データ取得種類
	RJDataMng				m_DataMng;			//画面⇔データ制御オブジェクト
	RJDataCheck				DataChk;			//入力データチェックオブジェクト
	RJDataApply				DataApply;			//反映するためのデータ差分オブジェクト
	RJDataLDEVOption		m_DataLDEVOption;	//選択された論理デバイスの状態
	int						ChgTbl;				//反映するためのテーブル
	/**
	 * Because this is a boxed Integer, it stays null until assigned, and unboxing it to an int
	 * before then throws NullPointerException.
	 */
	Integer			iCode;				//モデルコードデータ
	/**
	 * Like iCode, this is null until assigned, so it must be checked before it is unboxed.
	 */
	Integer					iErr;				//エラーコードデータ

	RJDataTrace		ClientTrace;		//トレースクラスのインスタンス
	int						TrcType;			//トレースレベル

	String					UserName;			//ユーザー名
	String					Password;			//パスワード

	String					URLString;			//URLのフル名（HTTP://IPアドレス/）
	String					IPAdress;			//IPアドレス
	/**
	 * URL.equals and URL.hashCode may resolve the host name over the network, so this is better
	 * compared as a string than used as a map key or compared with equals.
	 */
	URL						HostURL;
	int				iViewModify;		//参照か変更の区分け

	RJDataRMIDoing				jDataRMIDoing;

	RJDataErrorInf						DataErrorInf;	//エラーコントロールクラス

	boolean	bSetIdentify;
	boolean	bSetPortHostMode;
	boolean	bSetPortFibreAdress;
	boolean	bSetPortFabricConnection;
	boolean	bSetCHAMode;
	boolean	bSetPath;
	boolean	bSetComDEv;
	boolean	bSetLUSE;

	/**
	 * This starts as false explicitly; Java would give the same default, so the initializer only
	 * shows the intended starting state.
	 */
	boolean	bStop = false;
	boolean	bGetChgTbl;
	boolean	bRmiMake;
	boolean	bRmiing;
	RJDataControlDoing	ControlDoing;

	boolean		bDataGetFlg;

	/**
	 * This is a raw ArrayList, as are the other lists in this class. Elements come back as Object
	 * and must be cast, so a wrong element type fails only at the cast, not when it is added.
	 */
	ArrayList				DelArrayList;

	ArrayList		EndInfList;
	ArrayList		EndInfList2;
	ArrayList		EndInfListPlanProgress;			//計画設定進捗状況表示用リスト


	/**
	 * Unlike most fields here, which are package-private, this one is private, so only this
	 * class's own code reads or writes it.
	 */
	private int						iProg;
	int						iSysver;
	int						iDKCver;
	int						iDKUCver;
	int						iCHAver;
	int						iAllPortver;
	int						iPorttver;
	int						iPathver;
	int						iCULSEV;

	int						iLUSEV;
	int						iLUNSec;				//LUセキュリティー
	int						iCVSver;

	int						iSSIDV;
	int						DgNo;
	int						PgNo;
	int						VDEVNo;
	int						iDCRver;

	boolean					StopRun;


	int						iLockStatus;

	Object					m_Apply2Obj;

	DISKgetVersionInfoEx		VersionInfo;
	DISKgetSubsystemInfo		SubsystemInfoData;
	DISKgetDKCStatusInfo		DKCStatusInfo;
	DISKgetDKUStatusInfo		DKUStatusInfo;
	DISKgetErrorLogInfoEx[]	ErrorLogInfos;
	int						CVSEndFlg;
	String				ApplyEnd;

	ArrayList				DevHelthList;
	ArrayList				DevHelthList2;


	HIHsmFunctionArgInfo		m_HIHsmFunctionArgInfo;
	HIHsmInfo				m_HIHsmInfo;
	HIHsmInfo			m_HIHsmInfoPlanProgress;
	HIHsmInfo			m_HIHsmInfoAutoPlanInfo;
	HIHsmInfo			m_HIHsmInfoAutoPlanStatus;
	int		m_CUNumber;						//CU NUMBER
	int[]	m_CUNumbers;					// CU NUMBER ( 配列 )
	int		m_LDEVNumber;					//LDEV NUMBER

	int		m_getRmcp1PairDetail_port;
	int		m_getRmcp1PairDetail_Group;
	int		m_getRmcp1PairDetail_LUN;
	int		m_CTGNumber;
	int		m_Kind;
	int[]	m_CUNos;
	int[]	m_LDEVNos;
	int[]	m_PortIds;
	int[]	m_GrpIds;
	int[]	m_Luns;
	int		m_Command;
	int		iPortID;
	RJDataPair					m_RJDataPair;						///<ペア表示データ
	RJDataMrcfHistory			m_RJDataMrcfHistory;				///<ヒストリ
	RJDataRmcpAllCTG				m_RJDataRmcpAllCTG;					///<CTGRMECP
	RJDataRmcpMRCUInf			m_RJDataRmcpMRCUInf;				///<MRCURMCP
	RJDataRmcpAllPair			m_RJDataRmcpAllPair;				///<AllPairRMCP
	RJDataRmcp1PairDetail		m_RJDataRmcp1PairDetail;			///<ペア詳細情報
	RJDataRmcp1CTG				m_RJDataRmcp1CTG;					///<CTGRMECP
	RJDataRmcpFuncSW				m_RJDataRmcpFuncSW;					///<FUNCSWRMECP
	RJDataRmcpSupport			m_RJDataRmcpSupport;
	RJDataRmcpMRCUofCU			m_RJDataRmcpMRCUofCU;				///<MRCUオブCU
	RJDataRmcpPairofCU[]			m_RJDataRmcpPairofCUs;				///<ペアデータオブCU
	RJDataMRCFOptInf				m_RJDataMRCFOptInf;					///<オプションインフォメーション
	RJDataMrcfCtgInf				m_RJDataMrcfCtgInf;					///<ＣＴＧデータ
	RJDataRmcpUsageMonitor		m_RJDataRmcpUsageMonitor;			///<リモートコピー
	RJDataRmcpUsageState			m_RJDataRmcpUsageState;				///<ユーセージステート
	RJDataRmcp1CTGDetail			m_RJDataRmcp1CTGDetail;				///<CTGDETAIL
	RMCPgetScriptState			m_RMCPgetScriptState;				///<ScriptState
	CVSgetLDEVFormatProgInfo		m_LDEVFormatProgInfo;
	ONDgetLUNOnDemand[]			m_ONDgetLUNOnDemands;
	ONDgetCacheOnDemandEx		m_ONDgetCacheOnDemand;

	IPSgetIPSecurityInfo				m_IPSgetIPSecurityInfo;
	IPSgetIPSecurityInfoEx			m_IPSgetIPSecurityInfoEx;

	LUNSgetWWNList					m_LUNSgetWWNList;
	LUNMgetAllPortAttribute[]		m_LUNMgetAllPortAttribute;
	LUNMgetAllLDEVStatus[]			m_LUNMgetAllLDEVStatus;
	int								m_CVSgetBaseEmulationType;
	RJDataStartParam					m_RJDataStartParam;
	int								m_DataType;

	DKCgetAllPG[]					m_DKCgetAllPG;						// AllPGDATA
	DKCgetAllLDEV[]					m_DKCgetAllLDEV;					// AllLDEVDATA
	RJDataPGDetailInf				m_RJDataPGDetailInf;
	ECPgetPortGroup[]				m_ECPgetPortGroup;
	RMCPgetUsageMonitorEx			m_RMCPgetUsageMonitorEx;
	RMCPgetScriptFileList			m_RMCPgetScriptFileList;
	int								m_MonitorExKind;
	int								m_MonitorExCUNo;
	int								m_MonitorExLDEVNo;
	int								m_MonitorExPortId;
	int								m_MonitorExGrpId;
	int								m_MonitorExLun;
	int								m_MonitorExApp;
	int								m_MonitorExDate;
	RMCPgetHistoryProgress			m_RMCPgetHistoryProgress;			///<HistoryProgress取得データ
	RMCPgetHistoryLog				m_RMCPgetHistoryLog;				///<HistoryLog取得データ
	int								m_app;								///<アプリケーション
	int								m_flag;
	int								m_maxCount;							///<最大カウント数

	RMCPCUOption						m_RMCPCUOption;						///<オプションインフォメーションＧET

	boolean						m_StartOK;

			boolean						m_VerOn;
			int							m_OpMfType;

	DKCgetPortCUInfo[]				m_DKCgetPortCUInfos;
	PPKgetPPKey[]				m_getPPKey;
	PPKgetKeyLicenseEx			m_getPPKeyLicense;
			RJDataPPKey					m_DataPPKey;
			CheckRetObj					m_CheckRetObj;
			CheckRetObj					m_CheckRetObjEx;
	PPKgetKeyBasic				m_getKeyBasic;
	PPKgetKeyDetail				m_getKeyDetail;
	PPKgetKeyDetailPartial[]	m_getKeyDetailPartial;
	PPKgetKeyLicenseExPartial[]	m_getKeyLicenseExPartial;
	SetPPInstallChk				m_setInstallChk;
	// インストールチェック結果ＧＥＴ用
	PPKgetKeyDetail				m_getInstallResult;
	// 有効化セット結果
	PPKgetKeyDetail				m_setAvailableResult;
	PPKgetKeyDetail				m_getAvailableResult;
	SetPPKFileInstall			m_setFileInstall;
	PPKretFile					m_getFileResult;


	HPAVgetAliasLDEV[]			m_getAliasLDEV;		///<		ＰＡＶＧＥＴ取得
	HPAVgetFreeLDEV[]			m_getFreeLDEV;
	int[]						m_getPAVCUList;

	HPAVgetAliasLDEV[]			m_PAVgetAliasLDEV;
	HPAVgetFreeLDEV[]			m_PAVgetFreeLDEV;

	HPAVgetHPAVLDEV[]			m_getHPAVLDEV;		///<		ＰＡＶＧＥＴ取得
	HPAVgetHPAVLDEV[]			m_PAVgetHPAVLDEV;


	/**
	 * Both of these start as empty strings rather than null, so methods such as length() or
	 * equals() can be called on them before a user name is set.
	 */
	String							m_szSetUserName="";
	String							m_szSetMasUserName="";
	RJDataDSSecurityInf				m_RJDataDSSecurityInf;
	ArrayList						m_RJDataDSHostInf;
	RJDataDSRsvVolInf				m_RJDataDSRsvVolInf;
	ArrayList						m_RJDataDSErrInf;


	DKCgetLDEVOfLDEVSecuritySetting[]	m_DKCgetLDEVOfLDEVSecuritySetting;


	/////////////////// ＤＧＤ ///////////////////////
	DGDgetLdevGuard					m_DGDgetLdevGuard;
	String[]						m_DGDGuardFileList;
	String							m_DGDGuardFileName;
	DGDgetGuardFile					m_DGDgetGuardFile;
	DGDgetGuardFile[]				m_DGDgetGuardFiles;
	DGDgetVtocArea[]				m_DGDgetVtocArea;

	int								m_DGDgetFOStatus;
	int								m_DGDFOpId;
	int								m_DGDFOStat;

	ODGDgetRetentionTerm[]			m_ODGDgetRetentionTerm;				///< データレテンション主データ
	ODGDAuditLock					m_ODGDAuditLock;
	DGDsetExtendedGuardFile			m_DGDsetExtendedGuardFile;
	ODGDgetExtInfo					m_ODGDgetExtInfo;
	ODGDgetExtDetail				m_ODGDgetExtDetail;
	ODGDFuncOption					m_ODGDFuncOption;
	int								m_ODGDExtCuLdev;

	ENASgetCachePartial[]			m_ENASgetCache;

	int								m_SpEvent;
	int								m_SpMode;

	FTFileData						m_FTFileData;
	FTFileData	m_getFTConfigureDownload_Ret = null;
	int			m_getFTConfigureDownload_Arg1 = 0;
	int         m_FTUpload_Arg1   = 0;
	FTFileData  m_FTUpload_Arg2   = null;
	
	ArrayList					m_SetComDVList;						//ＣＯＭＭＡＮＤデバイス保守で使用

	ENASgetCHNInfo						m_ENASgetCHNInfo;

	boolean						m_useFlag = false;
	int							m_iUserCount = 0;
	MonArg						m_MonArg= null;			// モニター用パラメータ
	boolean						m_BackGround;
	MonitorInfo                 m_MonitorInfo = null;
	
	/********************** 外部ボリューム管理 ************************/
    EXDgetAllDiscoveryDiskInfo[]  m_EXDgetAllDiscoveryDiskInfo;
    EXDgetExtMappingWWNInfo[]     m_EXDgetExtMappingWWNInfo;
    EXDgetExtMappingLuInfo[]      m_EXDgetExtMappingLuInfo;
    EXDgetExtDiscoveryWWNInfo[]   m_EXDgetExtDiscoveryWWNInfo;
    EXDgetExtDiscoveryLUNInfo[]   m_EXDgetExtDiscoveryLUNInfo;
    EXDgetExtPortTimeoutInfo[]   m_EXDgetExtPortTimeoutInfo;
    int                           m_EXDgetExtCreateParityGroupNum;
    EXDgetExtMappingAllInfo       m_EXDgetExtMappingAllInfo;
    int                           m_EXDWwnPortID;
    int                           m_EXDWwnFilter;
    int                           m_EXDLuPortID;
    /**
     * For byte arrays, == and equals compare references, so the contents have to be compared with
     * java.util.Arrays.equals.
     */
    byte[]	                     m_EXDLuWWN;
    EXDgetExtDiscoveryLUNInfoEx[] m_EXDgetExtDiscoveryLUNInfoEx;
	EXDgetExtDiscoveryLUNInfoSx[] m_EXDgetExtDiscoveryLUNInfoSx;
    EXDgetExtMappingWWNInfoEx[] m_EXDgetExtMappingWWNInfoEx;
    EXDgetExtMappingLuInfoEx[] m_EXDgetExtMappingLuInfoEx;
    EXDgetExtMappingAllInfoEx  m_EXDgetExtMappingAllInfoEx;
    EXDgetExtMigPairVolume[]  m_EXDgetExtMigPairVolume;		///<外部ボリュームマイグレーション
    EXDgetExtMigHistory[]  m_EXDgetExtMigHistory;		///<外部ボリュームマイグレーション
    
    DKCgetAllPortLEDStatus[]       m_getAllPortLEDStatus;	 //ポートＬＥＤ GET
    DKCgetDKUListInfoEx[]     		m_getDKUListInfoEx;
    
    CMNgetSVPFile                 m_CMNgetSVPFile;
    int                           m_CMNgetSVPFile_FileID;
    String                        m_CMNgetSVPFile_FileName;
    int                           m_CMNgetSVPFile_Point;
    int                           m_CMNgetSVPFile_Count;
    
    PRMClassGx                       m_PRMgetPRMClass;
    PRMName                          m_PRMgetPRMNameGx;
    PRMName                          m_PRMgetPRMName;
    PRMUsableID[]	                m_PRMgetPRMUsableID;
    PRMProgressStatus                m_PRMgetProgressStatus;
    
    int                              m_AndInfo;
    int                              m_PortAndInfo;
    PodgetEntryLicensePortNum        m_PodgetEntryLicensePortNum;
    PodgetConsumptionPortNum         m_PodgetConsumptionPortNum;
    PodgetLicensePastRecord          m_PodgetLicensePastRecord;
    PodgetOnDemandPortGroupInfo[]    m_PodgetOnDemandPortGroupInfo;
    PodgetLicenseKeyCheck[]          m_PodgetLicenseKeyCheck;
    PodgetPackageLicenseKeyCheck[]   m_PodgetPackageLicenseKeyCheck;
    String[]    					    m_Password;
    PodLicenseFile                   m_OndemandFile;


	/**
	 * The CULDEV_AND_ values are distinct single bits, so they can be ORed into one int and tested
	 * with &. For example, STATUS | JNLVOL is 0x05, and 0x05 & CULDEV_AND_GUARD is 0.
	 */
	public static final int CULDEV_AND_STATUS	=0x01;
	public static final int CULDEV_AND_GUARD	=0x02;		// LDEV関連にガードを含める
	public static final int CULDEV_AND_JNLVOL	=0x04;		// LDEV関連にジャーナルボリュームを含める

	/**
	 * The PORT_AND_ values are also distinct single bits; all four ORed together give 0x0F, and
	 * the next free bit would be 0x10.
	 */
	public static final int PORT_AND_ATTRIBUTE	=0x01;		// PORT関連にアトリビュートを含める
	public static final int PORT_AND_CHSPEED	=0x02;		// PORT関連にチャネルスピードを含める
	public static final int PORT_AND_STATUS		=0x04;		// PORT関連にポートステータスを含める
	public static final int PORT_AND_ISCSI		=0x08;		// PORT関連にiSCSI情報を含める

	private static final int CULDEV_AND_COUNT	=2;			// CULDEV_AND?の数
	/**
	 * This equals the number of PORT_AND_ flags above, so it has to change whenever a flag is
	 * added or removed.
	 */
	private static final int PORT_AND_COUNT		=4;			// PORT_AND?の数
	/**
	 * This is private and starts at 0 explicitly.
	 */
	private  int  m_DCSLPR							= 0;
	
    HURgetAllJNLGrps                              m_HURgetAllJNLGrps;
    int                                          m_HUROpenMfFlg;
    HURgetPairs                                   m_HURgetPairs;
    HURgetPairDetail                              m_HURgetPairDetail;
    HURgetPairDetailParam                         m_HURgetPairDetailParam;
    HURgetOption                                  m_HURgetOption;
    HURgetSystemOption                            m_HURgetSystemOption;
    int                                           m_HURAction;
    int                                           m_HURStartIndex;
    int                                           m_HURMaxCount;
	HURgetHistoryProgress		m_HURgetHistoryProgress;
	HURgetHistoryLog			m_HURgetHistoryLog;
	HURgetECTGrps				m_HURgetECTGrps;
    DKCgetShreddingStatus                         m_DKCgetShreddingStatus;
	
    CMNgetSvpFileTransfer                         m_CMNgetSvpFileTransfer;
    ArrayList									                 m_alCMNgetFile_FileList;
    String                                        m_sCMNgetFile_MkFilePath;
    String                                        m_sCMNgetFile_MkFileName;
    int                                           m_iCMNgetFile_CompFlg;
    int                                           m_iCMNgetFile_DelFlg;
    AuditLogFileData                              m_AuditLogFileData;
    String                                        m_sAuditLogFilePath;
    String                                        m_sAuditLogFileName;
    AuditLogFileData                              m_SysLogFileData;
    String                                        m_sSysLogFilePath;
    String                                        m_sSysLogFileName;
    
    
    GetDataInput                                  m_getInputData;
	/**
	 * This is private as well, unlike its neighbours m_getInputData and m_getOutputDataEx, so
	 * other classes in the package cannot reach it directly.
	 */
	private ArrayList							   m_getOutputData;
    GetDataInput                                  m_getInputDataEx;
    GetDataOutput                                  m_getOutputDataEx;
    
    
    SanRmiInterfaceManager                               InterfaceManager;
    AuditConfigData                               m_AuditConfig;
    AuditFTPData                               	 m_AuditFTPConfig;

	UserEntryInfoPartial[] m_AcountInfo;
	UserPasswordList[]     m_AccountPass;
	
	int					m_GLPRNo;			// LPR 番号
	int					m_ChgGLPRNo;		// 変更後のLPR 番号
	GlprInfo[]			m_GlprInfoData;		// LPR 情報
/**
 * ANDing with this keeps only the low eight bits of a value, so 0x1206 & 0xFF gives 0x06; every
 * model constant below fits in that range.
 */
private	static final	int			MODEL_MASK = 0xFF;
/**
 * FC_MODEL, RK_MODEL and SILVER_MODEL are whole values to compare against, not single-bit flags:
 * 0x03 sets two bits, and 0x06 shares bit 0x04 with RK_MODEL.
 */
private	static final	int			FC_MODEL = 0x03;					//FCモデル
private	static final	int			RK_MODEL = 0x04;					//RKモデル
/**
 * This differs from RK_MODEL only in bit 0x02, which is the one bit SILVER_MASK clears.
 */
private	static final	int			SILVER_MODEL = 0x06;					//シルバーモデル
/**
 * ANDing a code with this clears only bit 0x02 and keeps every other bit. For example, 0x06 &
 * 0xFFFFFFFD gives 0x04, the same value as RK_MODEL, while 0x04 stays 0x04 and 0x03 becomes 0x01.
 */
private	static final	int			SILVER_MASK = 0xFFFFFFFD;					//シルバーモデルマスク
}
