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
import lanvivan.serverex.data.SanRmiInterfaceList_ALL;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAllWWNList;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.MRCFgetHistInfEx2;
import lanvivan.serverex.data.MRCFgetOptInf;
import lanvivan.serverex.data.MRCFgetPairStatusEx3;
import lanvivan.serverex.data.RMCPget1CTGDetail;
import lanvivan.serverex.data.RMCPget1PairDetail;
import lanvivan.serverex.data.RMCPgetAllCTG;
import lanvivan.serverex.data.RMCPgetAllMRCU;
import lanvivan.serverex.data.RMCPgetAllPair;
import lanvivan.serverex.data.RMCPgetFuncSW;
import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetPairofCU;
import lanvivan.serverex.data.RMCPgetSupport;
import lanvivan.serverex.data.RMCPgetUsageMonitor;
import java.util.BitSet;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFsetAtrbMain;
import lanvivan.serverex.data.MRCFsetCrtPairMain;
import lanvivan.serverex.data.MRCFsetDelPairMain;
import lanvivan.serverex.data.MRCFsetFlashCopy;
import lanvivan.serverex.data.MRCFsetInitialize;
import lanvivan.serverex.data.MRCFsetOption;
import lanvivan.serverex.data.MRCFsetOverPair;
import lanvivan.serverex.data.MRCFsetResPairMain;
import lanvivan.serverex.data.MRCFsetSmOption;
import lanvivan.serverex.data.MRCFsetSptPairMain;
import lanvivan.serverex.data.MRCFsetSusPairMain;
import lanvivan.serverex.data.RMCPAddPair;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangePort;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;
import lanvivan.serverex.data.RMCPPreCheckPort;
import lanvivan.serverex.data.RMCPRestartPort;
import lanvivan.serverex.data.RMCPSupendPair;
import lanvivan.serverex.data.RMCPgetUsageState;
import java.rmi.RemoteException;
import lanvivan.serverex.data.HRCCompleteSIM;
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
import lanvivan.serverex.arg.monitor.ArgAllPPCGroupWWNInfo;
import lanvivan.serverex.arg.monitor.ArgAllPortWWNInfo;
import lanvivan.serverex.arg.monitor.ArgPortPriorityInfo;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCAllPortWWNInfo;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.SetIPSecurityInfoEx;
import lanvivan.serverex.data.applymarker.ApplyMonitor;
import lanvivan.serverex.data.LUNSDelDKCWWNClass;
import lanvivan.serverex.data.SetLUNSDelDKCWWN;
import lanvivan.serverex.data.LdSecHostInfEx;
import lanvivan.serverex.data.LdSecHostListEx;
import lanvivan.serverex.data.LdSecLdevSecurityInf;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecRsvVolInf;
import lanvivan.serverex.data.SetCommandDevEx;
import lanvivan.serverex.data.SetCommandDevSecEx;
import java.awt.Component;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanProgressArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanStatusArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmManualPlanProgressArgInfo;
import lanvivan.serverex.data.ENASsetCachePartial;
import lanvivan.serverex.data.FileConvert;
import lanvivan.serverex.data.FileDataConversion;
import lanvivan.serverex.data.ODGDgetGuardFile;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMCLPRName;
import lanvivan.serverex.data.PRMSLPRClassGx;
import lanvivan.serverex.data.PRMSLPRName;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import java.io.File;
import java.io.IOException;
import lanvivan.client.com.RJClientFileAccess;
import lanvivan.serverex.data.DKCgetPortStatus;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.QSsetDelPairMain;
import lanvivan.serverex.data.QSsetSysEx;
import lanvivan.serverex.data.RmiSetObjChange;
import lanvivan.serverex.data.SanRmiFunctionList_04_03_00;
import lanvivan.serverex.data.SanRmiInputInterface;
import lanvivan.serverex.data.SanRmiOutputInterface;
import lanvivan.serverex.data.XRCdataOption;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;
import lanvivan.serverex.data.DeleteConnectiSCSIName;
import lanvivan.serverex.data.QSgetAllPoolVol;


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
	int						m_MonitoringFlag;	//性能モニタの採取スイッチ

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
private	static final	int			SILVER_MASK = 0xFFFFFFFD;

	/**
	 * Builds every helper and empty list but leaves jDataRMI, m_CheckRetObj and ClientTrace unset;
	 * they must be assigned before Init is called.
	 */
	public RJDataControl() {
		m_VerOn = true;
		// Stays false until run() first reaches its wait().
		m_StartOK = false;
		traceDC("RJDataControl 01/07/11-1");
		DevHelthList = new ArrayList();
		DevHelthList2 = new ArrayList();
		DataChk = new RJDataCheck();
		DataApply = new RJDataApply();
		jDataChange = new RJDataChange();
		
		DelArrayList = new ArrayList();
		ApplyEnd = new String("");
		ArrayList ArrayList1 = new ArrayList();
		
		EndInfList = new ArrayList();
		EndInfList2 = new ArrayList();
		EndInfListPlanProgress = new ArrayList();
		ErrorInfInit();
		ErrorInfInit2();
		bSetIdentify = false;
		bSetPortHostMode = false;
		bSetPortFibreAdress = false;
		bSetPortFabricConnection = false;
		bSetCHAMode = false;
		bSetPath = false;
		bSetComDEv = false;
		bSetLUSE = false;

		ChgTbl = 0;
		bGetChgTbl = false;
		bRmiMake = false;
		bRmiing = false;

		ControlDoing = new RJDataControlDoing();
		ControlDoing.SetDoing(false);
		m_DataMng = new RJDataMng();
		// m_DataMng must exist before this line because it is handed to RJDataWndChange.
		m_DataWndChange = new RJDataWndChange(m_DataMng);
		ClientTrace = null;
		// this is passed out before the constructor finishes, so m_SetComDVList, m_DataLDEVOption
		// and InterfaceManager are still null if RJDataStartParam reads them while being built.
		// Fields set above this line are ready.
		m_RJDataStartParam = new RJDataStartParam(this);
		m_SetComDVList  = new ArrayList();
		m_DataLDEVOption = new RJDataLDEVOption();
		SanRmiInterfaceList_ALL listAll = new SanRmiInterfaceList_ALL();
		InterfaceManager = new SanRmiInterfaceManager(listAll);
		System.gc();

	}

	/**
	 * Call Init only after jDataRMI, m_CheckRetObj and ClientTrace are assigned: all three are
	 * dereferenced here and the constructor sets none of them. The change table is downloaded at
	 * most once per object, and a view refresh follows unless that download failed.
	 */
	public void Init() {

		iSysver = 0;
		iDKCver = 0;
		iDKUCver = 0;
		iCHAver = 0;
		iAllPortver = 0;
		
		// Clearing StopRun here undoes a stop request that run() has not yet acted on.
		this.StopRun = false;
		this.bStop = false;
		Integer integer;
		Integer integer1;

		traceDC("Init() Start");
		boolean chk = true;
		// bGetChgTbl is set only after a successful download, so a failed attempt is retried on
		// the next Init and a successful one is never repeated.
		if(! bGetChgTbl) {
			traceDC("getDataChangeTable Start");
			ArrayList fileNameList = jDataChange.getFileNameListEx(m_CheckRetObj.nOEMTYPE, this);
			traceDC(1, "getDataChangeTable Start");
			RMIWait();
			jDataRMI.getDataChangeTable(fileNameList);
			// Polls every 100 ms with no time limit; the loop ends only when getEndStatus()
			// returns true.
			while(!jDataRMI.getEndStatus()){
				try {
					sleep(100L);
				} catch (Exception exception1) {
					this.EndInfList.clear();
					integer = new Integer(10);
					integer1 = new Integer(7060);
					this.EndInfList.add(integer);
					this.EndInfList.add(integer1);
					traceDC(1,"Exception");
					this.ClientTrace.LogDataOutPut();
					chk = false;
				}
			}
			DataErrorInf = jDataRMI.getErrorInf();
			// Only on code 0 is the table applied and bGetChgTbl set. Any other code goes through
			// MakeErrorInf and skips the refresh.
			if(DataErrorInf.iCode == 0){
				ArrayList Arraylist = jDataRMI.getDataChangeTableData();
				jDataChange.CreateData(Arraylist);
				
				traceDC(1,"getDataChangeTable Normal End");
				ClientTrace.LogDataOutPut();

				bGetChgTbl = true;
				traceDC("getDataChangeTable Normal End");
			}else{
				MakeErrorInf();
				traceDC(1,"getDataChangeTable Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
				ClientTrace.LogDataOutPut();
				chk = false;

				traceDC("getDataChangeTable Error End");
			}
				
		}
		
		traceDC("chk = "+chk);
				if(chk == true){
					traceDC("viewRefresh Start");
					RMIWait();
					jDataRMI.viewRefresh();
					DataErrorInf = jDataRMI.getErrorInf();
					traceDC("viewRefresh End");
					if(DataErrorInf.iCode == 0){
						traceDC(1,"Refresh Start");
					}else if((DataErrorInf.iCode == 3) && (DataErrorInf.iError == 2016)){
						traceDC(1,"Refresh Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
						this.EndInfList.clear();
						this.ErrorInfInit();
						ClientTrace.LogDataOutPut();
					}else{
						MakeErrorInf();
						traceDC(1,"Refresh Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
						ClientTrace.LogDataOutPut();
					}
			}
		
		traceDC("Init() End");
	}

	public void run() {
		// One request is served per pass, and StopRun is tested only at the top of a pass, so a
		// thread parked in wait() does not see it until woken.
		while( !this.StopRun ) {

		int ret = 0;

		synchronized( this ) {

			try {
				// The busy flag is false while the thread is parked in wait() and true only while
				// a handler runs.
				ControlDoing.SetDoing(false);
				// The types listed here, identical to the list after wait(), get an extra trace
				// line; the level-1 trace below runs for every type. Keep the two lists in step.
				if(
					(DataType == 35) || (DataType == 36) || (DataType == 5) ||
					(DataType == 26) || (DataType == 38) || (DataType == 214) || (DataType == 304) ||
					(DataType == 305) || (DataType == 40) ||
					 (DataType == 3) || (DataType == 206) ||(DataType == 250) || (DataType == 247) || (DataType == 79) ||
					  (DataType == 39) || (DataType == 37)
					){
					traceDC("[DataControl] UnLock = "+DataType);
				}
				traceDC(1,"[DataControl] UnLock = "+DataType);
				// Set each time the thread is about to wait, so it shows the thread has reached
				// its waiting point at least once. Nothing here clears it after the constructor.
				m_StartOK = true;
				// wait() releases this monitor until another thread calls notify on this object,
				// so a requester must hold the monitor, set DataType and then notify. A request
				// posted while this thread is not parked here stays in DataType and is served
				// without waiting. DataType is cleared to 0 once served, so a wakeup with no new
				// request waits again.
				while (DataType == 0) {
					wait();
				}
				if(
				(DataType == 35) || (DataType == 36) || (DataType == 5) ||
				(DataType == 26) || (DataType == 38) ||(DataType == 214) || (DataType == 304) || 
				(DataType == 305) || (DataType == 40) ||
				 (DataType == 3) || (DataType == 206) ||(DataType == 250) || (DataType == 247) || (DataType == 79) ||
					  (DataType == 39) || (DataType == 37)
				){
					traceDC("[DataControl] Lock = "+DataType);
				}

				traceDC(1,"[DataControl] Lock = "+DataType);
				ControlDoing.SetDoing(true);

				// EndData is only ever set to true in this class and never back to false, so a
				// caller polling it has to clear it before each request. Unknown codes fall to
				// default and leave it unset, and so does case 10.
				switch (this.DataType) {
				default:
					break;

				case 1: // '\001'
					// Types 1, 3, 4, 5, 8 and 9 start their handler with an empty DelArrayList;
					// every other type leaves its contents as they are.
					this.DelArrayList.clear();
					this.SubsystemInfo();
					this.EndData = true;
					break;

				case 2: // '\002'
					this.DeviceHealthInf();
					this.EndData = true;
					break;

				case 3: // '\003'
					this.DelArrayList.clear();
					this.CHAInfo();
					this.EndData = true;
					break;

				case 4: // '\004'
					this.DelArrayList.clear();
					this.PortInfo();
					this.EndData = true;
					break;

				case 5: // '\005'
					this.DelArrayList.clear();
					this.PortPathInfo();
					this.EndData = true;
					break;

				case 24: // '\030'
					this.getCVRUN();
					this.EndData = true;
					break;

				case 25: // '\031'
					this.getDCRRUN();
					this.EndData = true;
					break;

				case 26: // '\032'
					this.getCULDEVRUN();
					this.EndData = true;
					break;

				case 27: // '\033'
					this.CVSApplyStartRMI();
					this.EndData = true;
					break;

				case 28: // '\034'
					this.CVSApplyEndCheckRMI();
					this.EndData = true;
					break;

				case 29: // '\035'
					this.getLUNSInfRMI();
					this.EndData = true;
					break;

				case 30: // '\036'
					this.getMRCFPairInfRMI();
					this.EndData = true;
					break;

				case 31: // '\037'
					this.getMRCFHistoryInfRMI();
					this.EndData = true;
					break;

				case 32: // ' '
					this.getRmcpAllMRCURMI();
					this.EndData = true;
					break;

				case 33: // '!'
					this.getRmcpAllPairRMI();
					this.EndData = true;
					break;

				case 34: // '"'
					this.getAllCTGInfRMI();
					this.EndData = true;
					break;

				case 35: // '#'
					this.getRmcpAllMRCURMI();
					this.EndData = true;
					break;

				case 36: // '$'
					this.getRmcpAllPairRMI();
					this.EndData = true;
					break;

				case 38: // '&'
					this.getRmcpAllCTGRMI();
					this.EndData = true;
					break;

				case 40: // '('
					this.getRmcpFuncSWRMI();
					this.EndData = true;
					break;

				case 41: // ')'
					this.getRmcpSupportRMI();
					this.EndData = true;
					break;

				case 42: // '*'
					this.getRmcpMRCUofCURMI();
					this.EndData = true;
					break;

				case 77: // 'M'
					this.getOMrcfOptionStatusRMI();
					this.EndData = true;
					break;

				case 76: // 'L'
					this.getRmcpPairofCURMI();
					this.EndData = true;
					break;

				case 80: // 'P'
					this.getSetStatusRMI();
					this.EndData = true;
					break;

				case 81: // 'Q'
					this.Apply2RMI();
					this.EndData = true;
					break;
				case 23: // '\027'
					this.ProgInfo();
					this.EndData = true;
					break;

				case 8: // '\b'
					this.DelArrayList.clear();
					this.Apply();
					this.EndData = true;
					break;

				case 9: // '\t'
					this.DelArrayList.clear();
					this.Refresh();
					this.EndData = true;
					break;

				case 17: // '\021'
					this.DVInfo();
					this.EndData = true;
					break;

				case 10: // '\n'
					// No EndData here. The loop ends only if StopRun is true when this pass
					// returns to the top.
					this.ThreadStop();
					break;
				case 78: // 'N'
					this.getUsageMonitorRMI();
					this.EndData = true;
					break;
				case 79: // 'O'
					this.getRmcpUsageStateRMI();
					this.EndData = true;
					break;
				case 39:
					this.getRmcp1CTGDetailRMI();
					this.EndData = true;
					break;
				case 37: // '%'
					this.getRmcp1PairDetailRMI();
					this.EndData = true;
					break;

				case 124:
					this.getPPCClassRMI();
					this.EndData = true;
					break;
				case 150:
					this.getLUNOnDemandRMI();
					this.EndData = true;
					break;
				case 151:
					this.getChacheOnDemandRMI();
					this.EndData = true;
					break;
				case 152:
					this.getIPSecurityInfoRMI();
					this.EndData = true;
					break;
				case 200:
					this.getSimplePPRMI();
					this.EndData = true;
					break;
				case 201:
					this.getPPListRMI();
					this.EndData = true;
					break;
				case 202:
					this.getWWNListRMI();
					this.EndData = true;
					break;
				case 203:
					this.getAllPortAttributeRMI();
					this.EndData = true;
					break;
				case 204:
					this.getAllLDEVStatusRMI();
					this.EndData = true;
					break;
				case 205:
					this.getBaseEmulationTypeRMI();
					this.EndData = true;
					break;
				case 206:
					this.PortInfoEx();
					this.EndData = true;
					break;
				case 207:
					this.getCULDEVExRUN();
					this.EndData = true;
					break;
				case 208:
					this.getDeviceHealt2RMI();
					this.EndData = true;
					break;

				case 210:
					this.getPPKeyRMI();
					this.EndData = true;
					break;
				case 211:
					this.getPPKeyLicenseRMI();
					this.EndData = true;
					break;
				case 213:
					this.getPGInfoRMI();
					this.EndData = true;
					break;
				case 214:
					this.getRmcpScriptStateRMI();
					break;
				case 230:
					this.getAliasLDEVRMI();
					this.EndData = true;
					break;
				case 231:
					this.getFreeLDEVRMI();
					this.EndData = true;
					break;
				case 232:
					this.getPAVCUListRMI();
					this.EndData = true;
					break;
				case 240:
					this.getPGListExRMI();
					this.EndData = true;
					break;
				case 241:
					this.getCULDEVToLDEVRMI();
					this.EndData = true;
					break;
				case 242:
					this.getCVRUNEx();
					this.EndData = true;
					break;
				case 243:
					this.getAllPGNumRMI();
					this.EndData = true;
					break;
				case 244:
					this.getPGDetailInfRMI();
					this.EndData = true;
					break;
				case 245:
					this.getAllPortGroupRMI();
					this.EndData = true;
					break;
				case 246:
					this.getRmcpUsageMonitorExRMI();
					this.EndData = true;
					break;
				case 247:
					this.getRmcpScriptFileListRMI();
					this.EndData = true;
					break;
				case 248:
					this.getAllPGLDEVNumberRMI();
					this.EndData = true;
					break;
				case 250:
					this.getMFPortCUInfoRMI();
					this.EndData = true;
					break;
				case 300: // セキュリティ情報取得
					this.getDSSecurityInfRMI();
					this.EndData = true;
					break;
				case 301: // ホスト情報取得
					this.getDSHostInfRMI();
					this.EndData = true;
					break;
				case 302: // 予約ポリューム情報取得
					this.getDSRsvVolInfRMI();
					this.EndData = true;
					break;
				case 303: // スクリプト状態取得(拡張)
					this.getSetStatusExRMI();
					this.EndData = true;
					break;
				case 304:
					this.getRmcpHistoryProgressRMI();
					this.EndData = true;
					break;
				case 305:
					this.getRmcpHistoryLogRMI();
					this.EndData = true;
					break;
				case 306:
					this.getLDEVOfLDEVSecuritySettingRMI();
					this.EndData = true;
					break;
				case 320:
					this.getENASCacheRMI();
					this.EndData = true;
					break;
				case 321:
					this.getClientStatusRMI();
					this.EndData = true;
					break;
				case 322:
					this.sendFTClientEventRMI();
					this.EndData = true;
					break;
				case 323:
					this.getCommandDownloadRMI();
					this.EndData = true;
					break;
				case 324:
					this.FileDataClearRMI();
					this.EndData = true;
					break;
				case 325:
					this.getLdevGuardRMI();
					this.EndData = true;
					break;
				case 326:
					this.getGuardFileListRMI();
					this.EndData = true;
					break;
				case 327:
					this.getGuardFileRMI();
					this.EndData = true;
					break;
				case 328:
					this.getVtocAreaRMI();
					this.EndData = true;
					break;
				case 350:
					this.getDGDUploadFileRMI();
					this.EndData = true;
					break;
				case 351:
					this.setDGDFOStatusRMI();
					this.EndData = true;
					break;
				case 352:
					this.getDGDFOStatusRMI();
					this.EndData = true;
					break;
				case 353:
					this.getDGDUploadFilesRMI();
					this.EndData = true;
					break;
				case 400:
					this.getMRCFCtgInfRMI();
					this.EndData = true;
					break;
				case 410:
					this.getOpenLdevGuardRMI();
					this.EndData = true;
					break;
				case 411:
					this.getOpenGuardFileListRMI();
					this.EndData = true;
					break;
				case 412:
					this.getOpenGuardFileRMI();
					this.EndData = true;
					break;
				case 418:
					this.getAllDiscoveryDiskInfoRMI();
					this.EndData = true;
					break;
				case 419:
					this.getExtMappingWWNInfoRMI();
					this.EndData = true;
					break;
				case 420:
					this.getExtMappingLuInfoRMI();
					this.EndData = true;
					break;
				case 421:
					this.getExtDiscoveryWWNInfoRMI();
					this.EndData = true;
					break;
				case 422:
					this.getExtDiscoveryLUNInfoRMI();
					this.EndData = true;
					break;
				case 423:
					this.getExtPortTimeoutInfoRMI();
					this.EndData = true;
					break;
				case 424:
					this.getExtCreateParityGroupNumRMI();
					this.EndData = true;
					break;
				case 425:
					this.getExtMappingAllInfoRMI();
					this.EndData = true;
					break;
				case 426:
					this.getExtMigPairVolumeRMI();
					this.EndData = true;
					break;
				case 427:
					this.getExtMigHistoryRMI();
					this.EndData = true;
					break;
				case 441:
					this.getODGDRetentionTermRMI();
					this.EndData = true;
					break;
				case 442:
					this.getODGDAuditLockStatusRMI();
					this.EndData = true;
					break;
				case 450:
					this.getServerTimeRMI();
					this.EndData = true;
					break;
				case 461:
					this.getShreddingStatusRMI();
					this.EndData = true;
					break;
				case 1000:
					this.getCHNInfoRMI();
					this.EndData = true;
					break;
				case 1001:
					this.getHPAVLDEVRMI();
					this.EndData = true;
					break;
				case 1002:
					this.getPRMClassRMI();
					this.EndData = true;
					break;
				case 1003:
					this.getPRMNameRMI();
					this.EndData = true;
					break;
				case 1004:
					this.getPRMUsableIDRMI();
					this.EndData = true;
					break;
				case 1005:
					this.getAllPortLEDStatusRMI();
					this.EndData = true;
					break;
				case 1006:
					this.getDKUListInfoExRMI();
					this.EndData = true;
					break;
				case 1007:
					this.getRmcp1PairDetailHORCRMI();
					this.EndData = true;
					break;
				case 1008:
					this.getKeyBasicRMI();
					this.EndData = true;
					break;
				case 1009:
					this.getKeyDetailRMI();
					this.EndData = true;
					break;
				case 1010:
					this.getKeyInstallResultRMI();
					this.EndData = true;
					break;
				case 1011:
					this.getKeyAvailableResultRMI();
					this.EndData = true;
					break;
				case 1012:
					this.getKeyFileResultRMI();
					this.EndData = true;
					break;
				case 1013:
					this.getHurAllJNLGrpsRMI();
					this.EndData = true;
					break;
				case 1015:
					this.getCmnSVPFileRMI();
					this.EndData = true;
					break;
				case 1016:
					this.useMonitorRMI();
					this.EndData = true;
					break;
				case 1017:
					this.getMonitorInfoRMI();
					this.EndData = true;
					break;
				case 1019:
					this.getFTConfigureDownloadRMI();
					this.EndData = true;
					break;
				case 1020:
					this.FTUploadRMI();
					this.EndData = true;
					break;
				case 1021:
					this.getRmcpCUOptionRMI();
					this.EndData = true;
					break;
				case 1022:
					this.getCULDEVInfoRMI();
					this.EndData = true;
					break;
				case 1023:
					this.getEntryLicensePortNumRMI();
					this.EndData = true;
					break;
				case 1024:
					this.getConsumptionPortNumRMI();
					this.EndData = true;
					break;
				case 1025:
					this.getLicensePastRecordRMI();
					this.EndData = true;
					break;
				case 1026:
					this.getOnDemandPortGroupInfoRMI();
					this.EndData = true;
					break;
				case 1027:
					this.getLicenseKeyCheckRMI();
					this.EndData = true;
					break;
				case 1028:
					this.getPackageLicenseKeyCheckRMI();
					this.EndData = true;
					break;
				case 1029:
					this.uploadGuardFileRMI();
					this.EndData = true;
					break;
				case 1030:
					this.getHurAllPairsRMI();
					this.EndData = true;
					break;
				case 1031:
					this.getHurPairDetailRMI();
					this.EndData = true;
					break;
				case 1033:
					this.getPortaddSpeedRMI();
					this.EndData = true;
					break;
				case 1034:
					this.getHurOptionRMI();
					this.EndData = true;	
					break;
				case 1035:
					this.getHurSystemOptionRMI();
					this.EndData = true;
					break;
				case 1036:
					this.getLDEVFormatProgInfoRMI();
					this.EndData = true;
					break;
				case 1038:
					this.getPortInfoRMI();
					this.EndData = true;
					break;
				case 1039:
					this.getCmnSvpFileTransferRMI();
					this.EndData = true;
					break;
				case 1040:
					this.getDataInfRMI();
					this.EndData = true;
					break;
				case 1041:
					this.getLPRControlerRMI();
					this.EndData = true;
					break;
				case 1042:
					this.getPRMProgressStatusRMI();
					this.EndData = true;
					break;
				case 1043:
					this.getHurHistoryProgressRMI();
					this.EndData = true;
					break;
				case 1044:
					this.getHurHistoryLogRMI();
					this.EndData = true;	
					break;
				case 1045:
					this.getAuditLogFileRMI();
					this.EndData = true;
					break;
				case 1100:
					this.getExtDiscoveryLUNInfoExRMI();
					this.EndData = true;
					break;
				
				case 1101:
					this.getKeyDetailPartialRMI();
					this.EndData = true;
					break;
				case 1102:
					this.getKeyLicenseExPartialRMI();
					this.EndData = true;
					break;	
				
				case 1103:
					this.AuditLogResetRMI();
					this.EndData = true;
					break;
				case 1200:
					this.getODGDExtentInfoRMI();
					this.EndData = true;
					break;
				case 1201:
					this.getODGDFuncOptionRMI();
					this.EndData = true;
					break;	
				case 1202:
					this.getExtDiscoveryLUNInfoSxRMI();
					this.EndData = true;
					break;
				case 1203:
					this.getHurAllJNLGrpsExRMI();
					this.EndData = true;
					break;
				case 1204:
					this.getHurAllPairsExRMI();
					this.EndData = true;
					break;	
				case 1220:
					this.getExtMappingWWNInfoExRMI();
					this.EndData = true;
					break;
				case 1221:
					this.getExtMappingLuInfoExRMI();
					this.EndData = true;
					break;
				case 1222:
					this.getExtMappingAllInfoExRMI();
					this.EndData = true;
					break;
				
				case 1270:
					this.getUserGlprRMI();
					this.EndData = true;
					break;
				case 1271:
					this.changeUserGlprRMI();
					this.EndData = true;
					break;
				case 1272:
					this.getGlprInfoRMI();
					this.EndData = true;
					break;
				case 1273:
					this.getODGDExtentDetailRMI();
					this.EndData = true;
					break;
				
				case 1300:
					this.getDataInfExRMI();
					this.EndData = true;
					break;
				case 1301:
					this.getAuditConfigRMI();
					this.EndData = true;
					break;
				case 1302:
					this.getSysLogFileRMI();
					this.EndData = true;
					break;
				case 1303:
					this.SysLogResetRMI();
					this.EndData = true;
					break;
				case 1304:
					this.getUserEntryInfoPartialRMI();
					this.EndData = true;
					break;
				case 1305:
					this.getUserPasswordListRMI();
					this.EndData = true;
					break;
				case 1320:
					this.getHurECTGrpsRMI();
					this.EndData = true;
					break;
				case 1321:
					this.getAuditFTPRMI();
					this.EndData = true;
					break;
				}
				DataType = 0;

	
			} catch (Exception e) {
				// A failing handler still completes the request: EndData is set, the busy flag is
				// cleared and EndInfList is replaced by the current iCode then iErr. This includes
				// an InterruptedException out of wait(). ClientTrace must be assigned by then,
				// because the constructor leaves it null and an exception thrown here would leave
				// run() and end the thread.
				this.EndData = true;
				ControlDoing.SetDoing(false);
				this.EndInfList.clear();
				new Integer(10);
				new Integer(7060);
				this.EndInfList.add(iCode);
				this.EndInfList.add(iErr);
				traceDC(1,"DataControl run  Exception");
				DataType = 0;
				ClientTrace.LogDataOutPut();
				e.printStackTrace();
			}
		}
	  }
	}
	
	public void getSubsystemInfo(){
		// The busy flag is raised before the monitor is taken, so it is already set by the time
		// the waiting thread wakes.
		ControlDoing.SetDoing(true);
		traceDC("getSubsystemInfo Start");
		// notify() must be called while holding this object's monitor, or it throws
		// IllegalMonitorStateException, so DataType and notify() stay inside the block.
		synchronized(this){
			EndData = false;
			DataType = 1;
			// getDataを呼び出すスレッドと同じオブジェクトに対してnotify()メソッドを実行すると、待ち状態のスレッドが実行可能状態になります。
			notify();
		}
		traceDC("getSubsystemInfo End");
	}
	public void getDeviceHealthStart(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 2;
			notify();
		}
	}
	public void getCHAInfo(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 3;
			notify();
		}
	}
	public void getPort(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 4;
			notify();
		}
	}
	public void getPortPathInfo(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 5;
			notify();
		}
	}
	public boolean ApplyStart(){
			ControlDoing.SetDoing(true);
			// An empty ApplyList posts no request. The busy flag is cleared again and false is
			// returned, so the caller must not wait on EndData.
			if(DataApply.ApplyList.size() != 0){
			//通常Apply時のセット
			synchronized(this){
				EndData = false;
				DataType = 8;
				notify();
			}
			return true;
		} else {
			EndData = false;
			ControlDoing.SetDoing(false);
			return false;
		}
	}
	/**
	 * Same as ApplyStart but posts code 81 instead of 8.
	 */
	public boolean Apply2Start(){
		ControlDoing.SetDoing(true);
		if(DataApply.ApplyList.size() != 0){
		//HOST連携Apply時のセット
			synchronized(this){
				EndData = false;
				DataType = 81;
				notify();
			}
			return true;
		} else {
			EndData = false;
			ControlDoing.SetDoing(false);
			return false;
		}
	}
	public void RefreshStart()	{
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 9;
			notify();
		}
	}
	/**
	 * Unlike the other requests, EndData is not reset here.
	 */
	public void setStopping(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			DataType = 10;
			notify();
		}
	}
	/**
	 * The arguments are stored in fields before the request code is posted, because the worker
	 * reads them from the fields rather than from this call.
	 */
	public void getDVInfo(int DgNo,int PgNo,int VDEVNo){
		this.DgNo = DgNo;
		this.PgNo = PgNo;
		this.VDEVNo = VDEVNo;
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 17;
			notify();
		}
	}

	public void getProgInfo(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 23;
			notify();
		}
	}

	public void getCV(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 24;
			notify();
		}
	}

	public void getDCR(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 25;
			notify();
		}
	}

	public void getCULDEV(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 26;
			notify();
		}
	}
	public boolean CVSApplyStart(){
			ControlDoing.SetDoing(true);
			synchronized(this){
				EndData = false;
				DataType = 27;
				notify();
			}
			return true;
	}
	public void CVSApplyEndCheck(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 28;
			notify();
		}
	}
	//ログインフォルダからの（ログインＣＨＡのＬＵＮセキュリティ取得
	public void getLUNSecInfo(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 29;
			notify();
		}
	}
	//RMCFイベントデータの収集
	public void getMRCFPairInf(int mrcftype){
		ControlDoing.SetDoing(true);
		this.m_OpMfType = mrcftype;
		synchronized(this){
			EndData = false;
			DataType = 30;
			notify();
		}
	}
	//HistoryInf
	public void getMRCFHistoryInf(int mrcftype){
		ControlDoing.SetDoing(true);
		this.m_OpMfType = mrcftype;
		synchronized(this){
			EndData = false;
			DataType = 31;
			notify();
		}
	}

	public void getAllMRCInf(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 32;
			notify();
		}
	}

	public void getAllPairInf(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 33;
			notify();
		}
	}

	public void getAllCTGInf(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 34;
			notify();
		}
	}

	public void getOMrcfOptionStatus(int mrcftype){
		ControlDoing.SetDoing(true);
		this.m_OpMfType = mrcftype;
		synchronized(this){
			EndData = false;
			DataType = 77;
			notify();
		}
	}

	// All MRCU Information
	public void getRmcpAllMRCU(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			traceDC( "RJDataControl getRmcpAllMRCU Start" );
			EndData = false;
			DataType = 35;
			notify();
			traceDC( "RJDataControl getRmcpAllMRCU End" );
		}
	}
	// All PAIR Information
	public void getRmcpAllPair(int mrcftype){
		ControlDoing.SetDoing(true);
		this.m_OpMfType = mrcftype;
		synchronized(this){
			traceDC( "RJDataControl getRmcpAllPair Start" );
			EndData = false;
			DataType = 36;
			notify();
			traceDC( "RJDataControl getRmcpAllPair End" );
		}
	}
	//getRmcp1PairDetail
	public void getRmcp1PairDetail(int CUNumber,int LDEVNumber){
		ControlDoing.SetDoing(true);
		this.m_CUNumber = CUNumber;
		this.m_LDEVNumber = LDEVNumber;
		synchronized(this){
			traceDC( "RJDataControl getRmcp1PairDetail Start" );
			EndData = false;
			DataType = 37;
			notify();
			traceDC( "RJDataControl getRmcp1PairDetail End" );
		}
	}
	/**
	 * This overload selects the pair by port, group and LUN and posts code 1007. The CU/LDEV
	 * overload above posts 37.
	 */
	public void getRmcp1PairDetail(int m_getRmcp1PairDetail_port ,int m_getRmcp1PairDetail_Group, int m_getRmcp1PairDetail_LUN){
		ControlDoing.SetDoing(true);
		this.m_getRmcp1PairDetail_port = m_getRmcp1PairDetail_port;
		this.m_getRmcp1PairDetail_Group = m_getRmcp1PairDetail_Group;
		this.m_getRmcp1PairDetail_LUN = m_getRmcp1PairDetail_LUN;
		synchronized(this){
			traceDC( "RJDataControl getRmcp1PairDetail Start" );
			EndData = false;
			DataType = 1007;
			notify();
			traceDC( "RJDataControl getRmcp1PairDetail End" );
		}
	}
	//getRmcpAllCTG
	public void getRmcpAllCTG(){
		ControlDoing.SetDoing(true);

		synchronized(this){
			traceDC( "RJDataControl getRmcpAllCTG Start" );
			EndData = false;
			DataType = 38;
			notify();
			traceDC( "RJDataControl getRmcpAllCTG End" );
		}
	}
	//getRmcp1CTGDetail
	public void getRmcp1CTGDetail(int CTGNumber){
		ControlDoing.SetDoing(true);
		this.m_CTGNumber = CTGNumber;
		synchronized(this){
			traceDC( "RJDataControl getRmcp1CTGDetail Start" );
			EndData = false;
			DataType = 39;
			notify();
			traceDC( "RJDataControl getRmcp1CTGDetail End" );
		}
	}
	//getRmcpFuncSW
	public void getRmcpFuncSW(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 40;
			notify();
		}
	}
    //getRmcpSupport
    public void getRmcpSupport(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 41;
			notify();
		}
    }
    //getRmcpMRCUofCU
    //setting CU No
    public void getRmcpMRCUofCU(int CUNumber){
    	this.m_CUNumber = CUNumber;
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 42;
			notify();
		}
    }

	//getRmcpPairofCU
	//setting CU No
	public void getRmcpPairofCU(int[] CUNumbers,int mrcftype){ // 次のレコード詳細を要求するCU番号の配列
    	this.m_OpMfType = mrcftype;
    	this.m_CUNumbers = CUNumbers;
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 76;
			notify();
		}
	}

	/**
	 * All five arrays are kept by reference, and m_Kind is stored alongside them for the worker.
	 */
	public void getUsageMonitor(int Kind,int[] CUNos,int[] LDEVNos,int[] PortIds,
							int[] GrpIds,int[] Luns){
		ControlDoing.SetDoing(true);
		this.m_Kind = Kind;
		this.m_CUNos = CUNos;
		this.m_LDEVNos = LDEVNos;
		this.m_PortIds = PortIds;
		this.m_GrpIds = GrpIds;
		this.m_Luns = Luns;
		synchronized(this){
			EndData = false;
			DataType = 78;
			notify();
		}
	}

	/////////////////////////////////
	// RMCP Usage
	//setting Command No
    public void getRmcpUsageState(int command){
		ControlDoing.SetDoing(true);
    	this.m_Command = command;
		synchronized(this){
			EndData = false;
			DataType = 79;
			notify();
		}
    }

    public void getRmcpScriptState(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 214;
			notify();
		}
    }

	public void getSetStatus(){
		ControlDoing.SetDoing(true);
		traceDC("getSetStatus star");
		synchronized(this){
			EndData = false;
			DataType = 80;
			notify();
		}
		traceDC("getSetStatus End");
	}
	/////////////////////////////////
	// RJDataControl　内部関数
	//////////////////////////////////
	//データ変更テーブルのデータ内容の取得

	public RJDataChange getChangeTbl(){
		return jDataChange;
	}
	//RJDataWndChange クラスへのアクセス
	public RJDataWndChange getRJDataWndChange(){
		return m_DataWndChange;
	}
	//Subsystem Version情報、Subsystem本体基本情報の取得
	private void SubsystemInfo(){
		bDataGetFlg = false;
		//エラーの初期化
		ErrorInfInit();
		traceDC("Data SubsystemInfo RMIWait Start");
		traceDC("Data SubsystemInfo RMIWait End");
		// Two requests run in order, version first. The subsystem request is only sent when the
		// version reply has iCode 0.
		RMIWait();
		//要求５
		jDataRMI.getVersionInfo();
		// This polls every 100 ms until the RMI side reports the request ended. An exception from
		// sleep does not leave the loop. It only records the current iCode/iErr in EndInfList and
		// logs, and the polling goes on.
		while(!jDataRMI.getEndStatus()){
			try {
				//sleep()メソッドは Threadクラス のメソッドです
				sleep(100);
			}
			catch(Exception ex){

				EndInfList.clear();
				new Integer(10);
				new Integer(7060);
				EndInfList.add(iCode);
				EndInfList.add(iErr);

				traceDC(1,"getVersionInfo Error EndCode =4" +"Error" +"0");
				ClientTrace.LogDataOutPut();
			}
		}
		DataErrorInf = jDataRMI.getErrorInf();
		if (DataErrorInf.iCode == 0){
			//バージョン情報の取得
			traceDC(1,"getVersionInfo Normal End");
			VersionInfo = jDataRMI.getVersionClass();
			//要求４
			traceDC(1,"getSubsystemInfo Start");
				traceDC("Data SubsystemInfo RMIWait2 Start");
				traceDC("Data SubsystemInfo RMIWait2 Start");
				// Set only after the version reply succeeded. It stays false if the version step
				// fails.
				bDataGetFlg = true;
			traceDC("Data jDataRMI.getSubsystemInfo Start");
			RMIWait();
			jDataRMI.getSubsystemInfo();
			while(!jDataRMI.getEndStatus()){
				try {
					sleep(100);
				}
				catch(Exception ex){
					EndInfList.clear();
					new Integer(10);
					new Integer(7060);
					EndInfList.add(iCode);
					EndInfList.add(iErr);
					traceDC(1,"getSubsystemInfo Error EndCode =4" +"Error" +"0");
					ClientTrace.LogDataOutPut();
				}
			}
			traceDC("Data jDataRMI.getSubsystemInfo End");

			DataErrorInf = jDataRMI.getErrorInf();
			if(DataErrorInf.iCode == 0){
				traceDC(1,"getSubsystemInfo Normal End");
				//本体情報の取得
				SubsystemInfoData = jDataRMI.getSubsystemClass();
			} else {
				MakeErrorInf();
				traceDC(1,"getSubsystemInfo Error EndCode =" +DataErrorInf.iCode +"Error" +DataErrorInf.iError);
				ClientTrace.LogDataOutPut();
			}
		} else {
			//バージョン取得応答エラー時処理
			MakeErrorInf();
			traceDC(1,"getVersionInfo Error EndCode =" +DataErrorInf.iCode +"Error" +DataErrorInf.iError);
			ClientTrace.LogDataOutPut();
		}
		// Reached on every path, including error paths.
		EndData = true;
	}
	//デバイスヘルス情報の取得
	private void DeviceHealthInf(){
		EndData = false;
		// After this method, DevHelthList holds, in order, the DKC status, the DKU status and the
		// error-log array. A failed stage stops the later ones, so the list then holds only the
		// entries fetched before the failure.
		DevHelthList.clear();
		//エラーの初期化
		ErrorInfInit();

		traceDC(1,"getDKCStatusInfo Start");
		//要求２６ DKCテーブル状態取得
		RMIWait();
		jDataRMI.getDKCStatusInfo();
		while(!jDataRMI.getEndStatus()){
			try {
				sleep(100);
			}
			catch(Exception ex){
			EndInfList.clear();
			new Integer(10);
			new Integer(7060);
			EndInfList.add(iCode);
			EndInfList.add(iErr);
				traceDC(1,"Exception");
				ClientTrace.LogDataOutPut();
			}
		}
		//ＤＫＣステータス情報の正常終了確認
		DataErrorInf = jDataRMI.getErrorInf();
		if (DataErrorInf.iCode == 0){
			//応答ＯＫの場合DKCステータスの取得
			DKCStatusInfo = jDataRMI.getDKCStatusData();
			//ＤＫＣテータスをテーブルに格納
			DevHelthList.add(DKCStatusInfo);
			traceDC(1,"getDKCStatusInfo End");
			traceDC(1,"getDKUStatusInfo Start");
			//要求２７ ＤＫＵテータス状態取得
			RMIWait();
			jDataRMI.getDKUStatusInfo();
			ErrorInfInit();
			while (!jDataRMI.getEndStatus()){
				try {
					sleep(100);
				}
				catch(Exception ex){
				EndInfList.clear();
				new Integer(10);
				new Integer(7060);
				EndInfList.add(iCode);
				EndInfList.add(iErr);
					traceDC(1,"Exception");
					ClientTrace.LogDataOutPut();
				}
			}
			//ＤＫＵテータス情報の正常終了確認
			DataErrorInf = jDataRMI.getErrorInf();
			if (DataErrorInf.iCode == 0){
				//応答ＯＫの場合ＤＫＵステータスの取得
				DKUStatusInfo = jDataRMI.getDKUStatusData();
				//ＤＫＵステータスをテーブルに格納
				DevHelthList.add(DKUStatusInfo);
				traceDC(1,"getDKUStatusInfo End");
				traceDC(1,"getErrorLogInfo Start");
				//要求２８ ＤＫＵエラーステータス状態取得
				RMIWait();
				jDataRMI.getErrorLogInfo();
				while(!jDataRMI.getEndStatus()){
					try {
						sleep(100);
					}
					catch(Exception ex){
						EndInfList.clear();
						new Integer(10);
						new Integer(7060);
						EndInfList.add(iCode);
						EndInfList.add(iErr);
						traceDC(1,"Exception");
						ClientTrace.LogDataOutPut();
					}
				}
				//ＤＫＵエラー情報の正常終了確認
				DataErrorInf = jDataRMI.getErrorInf();
				if(DataErrorInf.iCode == 0){
					//応答ＯＫの場合ＤＫＵエラーステータスの取得
					ErrorLogInfos = jDataRMI.getErrorLogInfoData();
					//ＤＫＵエラーステータスをテーブルに格納
					DevHelthList.add(ErrorLogInfos);
					traceDC(1,"getErrorLogInfo End");
					//正常終了
					EndData = true;
				} else {
					//エラー情報の生成（取得したデータでＵＩ生成）
					MakeErrorInf();
					traceDC(1,"getDKUStatusInfo Error EndCode =" +DataErrorInf.iCode +"Error" +DataErrorInf.iError);
					//異常終了だが正常の為、true
					EndData = true;
				}
			} else {
				//エラー情報の生成（取得したデータでＵＩ生成）
				MakeErrorInf();
				traceDC(1,"getDKUStatusInfo Error EndCode =" +DataErrorInf.iCode +"Error" +DataErrorInf.iError);
				ClientTrace.LogDataOutPut();
				//異常終了だが正常の為、true
				EndData = true;
			}
		} else {
			//エラー情報の生成（取得したデータでＵＩ生成）
			MakeErrorInf();
			traceDC(1,"getDKCStatusInfo Error EndCode =" +DataErrorInf.iCode +"Error" +DataErrorInf.iError);
			ClientTrace.LogDataOutPut();
			//異常終了だが正常の為、true
			EndData = true;
		}
	}
	//CHA情報の取得
	private void CHAInfo(){
		//エラーの初期化
		ErrorInfInit();
		LUNMgetCHAInfoHS[] ChaInfoData = null;
		//Version情報の取得
		if(getVer()){
			traceDC(1,"CHA Version : Base =" +iCHAver +"    getVersion = " +VersionInfo.nCHAVersionMIBVersion);
			//バージョンが変更になっている
			if (iCHAver != VersionInfo.nCHAVersionMIBVersion){

				//要求５
				RMIWait();
				jDataRMI.getCHAInfo();
				//要求終了待機
				if(RMIEndChk("getCHAInfo")){
					ChaInfoData = jDataRMI.getCHAData();
				}
				//ＣＨＡの完全更新
				if(ChaInfoData != null){
					m_DataMng.CreateCHA(ChaInfoData,jDataChange);
					// No port request is sent in this method. The port list is whatever port data
					// jDataRMI currently holds. When it is null, the ports are not rebuilt.
					LUNMgetAllPortInfoEx[] AllPortList = null;

					AllPortList = jDataRMI.getAllPortData();

					if(AllPortList != null){
							//要求j getLogPathGet
							RMIWait();
							jDataRMI.getLPRControler();
							//要求終了待機
							if(RMIEndChk("getLPRControler")){
								m_LPRControler = jDataRMI.getLPRControlerData();
								// A null controller ends the request early. iCHAver is then not
								// updated, so the next call sees a version change and fetches
								// again.
								if (m_LPRControler == null){
									EndData = true;
									return;
								}
							}
						m_DataMng.CreatePort(AllPortList,m_LPRControler);
					}
				}
			} else if (!m_DataMng.IsDataOn(3)) {
				//CHAの完全データなし
				//要求５
				RMIWait();
				jDataRMI.getCHAInfo();
				//要求終了待機
				if(RMIEndChk("getCHAInfo")){
					ChaInfoData = jDataRMI.getCHAData();
				}
				//ＣＨＡの完全更新
				if(ChaInfoData != null){
					m_DataMng.CreateCHA(ChaInfoData,jDataChange);
					LUNMgetAllPortInfoEx[] AllPortList = null;
					AllPortList = jDataRMI.getAllPortData();

					if(AllPortList != null){
							//要求j getLogPathGet
							RMIWait();
							jDataRMI.getLPRControler();
							//要求終了待機
							if(RMIEndChk("getLPRControler")){
								m_LPRControler = jDataRMI.getLPRControlerData();
								if (m_LPRControler == null){
									EndData = true;
									return;
								}
							}
						m_DataMng.CreatePort(AllPortList,m_LPRControler);
					}
					}
			}
			// The version is only recorded once getVer() succeeded, even if the CHA request itself
			// returned no data.
			iCHAver = VersionInfo.nCHAVersionMIBVersion;
		}
		EndData = true;
	}

	//Port情報の取得
	private void PortInfo(){
		//エラーの初期化
		ErrorInfInit();
		LUNMgetAllPortInfoEx[] AllPortList  = null;
		LUNMgetCHAInfoHS[]   ChaInfoData = null;
		//Version情報の取得
		if (getVer()){
			traceDC(1,"Poet Version : Base =" +iAllPortver +"    getVersion = " +VersionInfo.nPortVersionMIBVersion);
			//バージョンが変更になっている
			if(iAllPortver != VersionInfo.nPortVersionMIBVersion
					|| iLUNSec != VersionInfo.nLUNSVersionMIBVersion){
				//要求j
				RMIWait();
				jDataRMI.getAllPortInfo();
				//要求終了待機
				if(RMIEndChk("getAllPortInfo")){
					AllPortList = jDataRMI.getAllPortData();
					//要求5
					RMIWait();
					jDataRMI.getCHAInfo();
					//要求終了待機
					if(RMIEndChk("getCHAInfo")){
						ChaInfoData = jDataRMI.getCHAData();
					}
					//ＣＨＡの完全更新
					if(ChaInfoData != null){
						m_DataMng.CreateCHA(ChaInfoData,jDataChange);
					}
					//要求j getLogPathGet
					RMIWait();
					jDataRMI.getLPRControler();
					//要求終了待機
					if(RMIEndChk("getLPRControler")){
						m_LPRControler = jDataRMI.getLPRControlerData();
						// A null controller returns before the version is recorded and before the
						// LUNS ports are relinked below.
						if (m_LPRControler == null){
							EndData = true;
							return;
						}
					}
					m_DataMng.CreatePort(AllPortList,m_LPRControler);
				}
			} else if (!m_DataMng.IsDataOn(4)) {
				//Portの完全データなし
				//要求5
				RMIWait();
				jDataRMI.getCHAInfo();
				//要求終了待機
				if(RMIEndChk("getCHAInfo")){
					ChaInfoData = jDataRMI.getCHAData();
				}
				//ＣＨＡの完全更新
				if(ChaInfoData != null){
					m_DataMng.CreateCHA(ChaInfoData,jDataChange);
				}
				//要求j
				RMIWait();
				jDataRMI.getAllPortInfo();
				//要求終了待機
				if(RMIEndChk("getAllPortInfo")){
					AllPortList = jDataRMI.getAllPortData();
					//要求j getLogPathGet
					RMIWait();
					jDataRMI.getLPRControler();
					//要求終了待機
					if(RMIEndChk("getLPRControler")){
						m_LPRControler = jDataRMI.getLPRControlerData();
						if (m_LPRControler == null){
							EndData = true;
							return;
						}
					}
					m_DataMng.CreatePort(AllPortList,m_LPRControler);
				}
			}
			// Only the port version is recorded here. iLUNSec is not assigned in this method.
			iAllPortver = VersionInfo.nPortVersionMIBVersion;
		}

		//LUNインフォマンションへポートの接続コントローラ情報の設定をする
		RJDataLUNS i_DataLUNS = m_DataMng.getLUNS();
		if (i_DataLUNS != null){
			System.out.println("Set PortInfomation to LUNSInfo");
			// The list is fetched again on each pass. An empty list or a null LUNS object leaves
			// nothing to relink.
			for (int i=0; i_DataLUNS.getLUNSPortList().size() > i ; i++){
				((RJDataLUNSPort)i_DataLUNS.getLUNSPortList().get(i)).m_DataPort = m_DataMng.getPortClass();
			}
		}
		//Port情報の完全更新終了
		EndData = true;
	}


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
	
	/** LUNS情報取得処理 */
	private void getLUNSInfRMI(){		
		ErrorInfInit() ;
		//LUNS_HOSTGROUP_INF
		LUNSgetAllHostgroupInfoiSCSI[] m_Classlunsinfall = null;
    	ArrayList m_ClalunsinfgetWWNall = new ArrayList();
    	// Nothing is fetched unless getVer() succeeds and fills VersionInfo. EndData is still set
    	// at the end.
    	if(getVer()){
			traceDC(1,"LUNS Version : Base ="+iLUNSec+"    getVersion = "+VersionInfo.nLUNSVersionMIBVersion);
			// If the LUNS version differs, both lists are fetched again and CreateLUNS is called
			// even when the host group fetch failed and passed null.
			if(iLUNSec != VersionInfo.nLUNSVersionMIBVersion){
				// 世代が異なる場合はデータ破棄後に再設定
			
				RMIWait();
				jDataRMI.getAllHostgroupInfo() ;
				if( RMIEndChk("getAllHostgroupInfo") ){
					m_Classlunsinfall = jDataRMI.getAllHostgroupInfoData() ;
				}
				LUNSgetAllWWNList[] m_ClalunsinfgetWWN = null;			
				RMIWait();
				jDataRMI.getAllWWNList() ;
				if( RMIEndChk("getAllWWNList") ){
					m_ClalunsinfgetWWN = jDataRMI.getAllWWNListData() ;
				}
			    
			    if(m_ClalunsinfgetWWN != null){
			       	for(int i=0 ; i< m_ClalunsinfgetWWN.length; i++){
				    	// Copies only port ID, display name and the WWN class into a
				    	// LUNSgetWWNList for each entry. An empty or missing WWN array yields an
				    	// empty list.
				    	LUNSgetWWNList m_ClalunsinfgetWWNsub = new LUNSgetWWNList();
				    	m_ClalunsinfgetWWNsub.nPortID = m_ClalunsinfgetWWN[i].nPortID; 	
				    	m_ClalunsinfgetWWNsub.strPortDisplayName = m_ClalunsinfgetWWN[i].strPortDisplayName;	
				    	m_ClalunsinfgetWWNsub.lunswwnClass = m_ClalunsinfgetWWN[i].lunswwnClass;	
				    	m_ClalunsinfgetWWNall.add(m_ClalunsinfgetWWNsub);
				    }
			    }
			    // メンバ変数の更新と戻り値の設定
				m_DataMng.CreateLUNS( m_Classlunsinfall,m_ClalunsinfgetWWNall );
	
			}else{			
				//　前回取得したinfがない場合は、もう一回取得してあげる。
				if(  ! m_DataMng.IsDataOn(6) ){				
					RMIWait();
					jDataRMI.getAllHostgroupInfo() ;
					if( RMIEndChk("getAllHostgroupInfo") ){
						m_Classlunsinfall = jDataRMI.getAllHostgroupInfoData() ;
					}
					if( m_Classlunsinfall != null){
						LUNSgetAllWWNList[] m_ClalunsinfgetWWN = null;			
						RMIWait();
						jDataRMI.getAllWWNList() ;
						if( RMIEndChk("getAllWWNList") ){
							m_ClalunsinfgetWWN = jDataRMI.getAllWWNListData() ;
						}
					    
						if(m_ClalunsinfgetWWN != null) {
						   	for(int i=0 ; i< m_ClalunsinfgetWWN.length; i++){
						    	LUNSgetWWNList m_ClalunsinfgetWWNsub = new LUNSgetWWNList();
						    	m_ClalunsinfgetWWNsub.nPortID = m_ClalunsinfgetWWN[i].nPortID; 	
						    	m_ClalunsinfgetWWNsub.strPortDisplayName = m_ClalunsinfgetWWN[i].strPortDisplayName;	
						    	m_ClalunsinfgetWWNsub.lunswwnClass = m_ClalunsinfgetWWN[i].lunswwnClass;
						    	m_ClalunsinfgetWWNall.add(m_ClalunsinfgetWWNsub);
						    }
					    }
					   // メンバ変数の更新と戻り値の設定
						m_DataMng.CreateLUNS( m_Classlunsinfall,m_ClalunsinfgetWWNall );
					}
					
				}
			}
			// The version is stored after either branch, so the next call compares against this
			// reply.
			iLUNSec = VersionInfo.nLUNSVersionMIBVersion ;
			RJDataLUNS m_DataLUNS;
			m_DataLUNS = m_DataMng.getLUNS() ;
			// iSCSI names are only merged into LUNS data that already exists. If the LUNS data is
			// null, that fetch is skipped.
			if(m_DataLUNS != null){
				RMIWait();
				jDataRMI.getAlliSCSINameList();
				if( RMIEndChk("getAlliSCSIList") ){
					LUNSgetAlliSCSIList[] m_LUNSgetAlliSCSIList = null;
					m_LUNSgetAlliSCSIList = jDataRMI.getAlliSCSINameListData();
					if(m_LUNSgetAlliSCSIList != null) {
					    //LUNSから取得済みのCLASSに、iSCSI Name情報を設定する
						m_DataLUNS.setDKCiSCSINameInfo(m_LUNSgetAlliSCSIList);
					}
				}
			}
		}
		/*EndDataにtrue*/
  		EndData = true ;
	}
	
	private void DVInfo(){
	
		ErrorInfInit() ;
		traceDC(1,"getVersionInfo Start");
		RMIWait();
		jDataRMI.getVersionInfo();
		/*常駐タスク起動状況通知用*/
		while(!jDataRMI.getEndStatus()) {
   		   	try {
   		 		Thread.sleep(100);
   		 	}
   		 	catch(Exception e) {
   		       	EndInfList.clear() ;
   		    	/*エラー*/
   		    	new Integer(10);
   		    	new Integer(7060);
   		    	EndInfList.add(iCode);
   		    	EndInfList.add(iErr);	
   		    	
   		    	traceDC(1,"getVersionInfo Error EndCode =4Error0");
   		    	ClientTrace.LogDataOutPut() ;		       	
   		    }
		}
		/* 取得結果 */
		DataErrorInf = jDataRMI.getErrorInf();
		/* エラーコードチェック */
		if(DataErrorInf.iCode == 0){	
			//正常
			VersionInfo = jDataRMI.getVersionClass() ;		
			traceDC(1,"getVersionInfo Normal End");
			traceDC(1,"CVS Version : Base ="+iCVSver+"    getVersion = "+VersionInfo.nCVSVersionMIBVersion);
			// Both branches fetch the DV info the same way for DgNo, PgNo and VDEVNo, so the
			// version comparison here only changes the trace.
			if(iCVSver != VersionInfo.nCVSVersionMIBVersion){												
				// 世代が異なる場合はデータ破棄後に再設定
				traceDC(1,"getDVInfo Start");
				RMIWait();
				jDataRMI.getDVInfo(DgNo,PgNo,VDEVNo);
				/*常駐タスク起動状況通知用*/
		    	while(!jDataRMI.getEndStatus()) {
		       	  	try {
		       	        Thread.sleep(100);
		       	    }
		       	    catch(Exception e) {
		       	        	//エラー
		       	        	EndInfList.clear() ;
		       	        	new Integer(10);
		       	        	new Integer(7060);
		       	        	EndInfList.add(iCode);
		       	        	EndInfList.add(iErr);	
		       	        	
		       	        	traceDC(1,"getDVInfo Error EndCode =4Error0");
		       	        	ClientTrace.LogDataOutPut() ;		       	        	
		       	    }
				}	    
				DataErrorInf = jDataRMI.getErrorInf() ;
				if(DataErrorInf.iCode == 0){
					//正常通知
					traceDC(1,"getDVData Normal End");
					CVSgetDVInfoLong[] CVsClassgetDVInfoLong = jDataRMI.getDVData();
					if(CVsClassgetDVInfoLong != null){
						// Stored only when data came back. Otherwise the DV info already in
						// m_DataMng is left as it was.
						m_DataMng.setDVInf(DgNo,PgNo,VDEVNo,CVsClassgetDVInfoLong);
					}		
				 }else{
					//エラー
					MakeErrorInf() ;
					/*トレース*/
					traceDC(1,"getDVData Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
					ClientTrace.LogDataOutPut() ;
				}
		    }else{
		    	// 世代が同じ場合も再取得する
		    	traceDC(1,"getDVInfo Start");
				RMIWait();
				jDataRMI.getDVInfo(DgNo,PgNo,VDEVNo);
				/*常駐タスク起動状況通知用*/
		    	while(!jDataRMI.getEndStatus()) {
		    		try {
		       	        Thread.sleep(100);
		       	    }
		       	    catch(Exception e) {
		       	        	//エラー
		       	        	EndInfList.clear() ;
		       	        	new Integer(10);
		       	        	new Integer(7060);
		       	        	EndInfList.add(iCode);
		       	        	EndInfList.add(iErr);	
		       	        	
		       	        	traceDC(1,"getDVInfo Error EndCode =4Error0");
		       	        	ClientTrace.LogDataOutPut() ;		       	        	
		       	    }
				}	    
		    	DataErrorInf = jDataRMI.getErrorInf() ;
				if(DataErrorInf.iCode == 0){
					//正常通知
					traceDC(1,"getDVData Normal End");
					CVSgetDVInfoLong[] CVsClassgetDVInfoLong = jDataRMI.getDVData();
					if(CVsClassgetDVInfoLong != null){
						m_DataMng.setDVInf(DgNo,PgNo,VDEVNo,CVsClassgetDVInfoLong);
					}		
				 }else{
					//エラー
					MakeErrorInf() ;
					/*トレース*/
					traceDC(1,"getDVData Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
					ClientTrace.LogDataOutPut() ;
				}
		    }
			
			// Updated only when getVersionInfo itself succeeded. A failed version query leaves
			// iCVSver at the old value.
			iCVSver = VersionInfo.nCVSVersionMIBVersion ;
		}else{
			//エラー
			MakeErrorInf() ;
			/*トレース*/
			traceDC(1,"getVersionInfo Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
			ClientTrace.LogDataOutPut() ;
		}
	
		/*EndDataにtrue*/
  		EndData = true ;
	
	}
	
	
	
/**
 * getSetStatus()を呼び出します
 */
private void getSetStatusRMI() {
	traceDC("getSetStatusRMI start");
	ErrorInfInit() ;	
	traceDC("Data RMI Wait start");
	traceDC("Data RMI Wait End");
	traceDC("Data getSetStatus Start");
	RMIWait();	
	jDataRMI.getSetStatus();
	traceDC(1,"getSetStatus Start");
	while(!jDataRMI.StatEndData) {
		try {
            Thread.sleep(100);
        }
        catch(Exception e) {
            //エラー
            EndInfList.clear() ;
            new Integer(10);
            new Integer(7060);
            EndInfList.add(iCode);
            EndInfList.add(iErr);	
            traceDC(1,"getSetStatus End Error EndCode =4Error0");
    		traceDC(1,"Exception");
            ClientTrace.LogDataOutPut() ;
        }
}
	traceDC("Data getSetStatus End");
             
	//トレース
    if(jDataRMI.StatEndData) {
        traceDC("Data getSetStatus End Normal");
        //正常・エラー共通
        DataErrorInf = jDataRMI.getErrorInf2();
        if(DataErrorInf.iCode == 0){
            //正常
        	iLockStatus = jDataRMI.getSetStatusData() ;
            traceDC(1,"getSetStatus End Normal End");
        }else if(DataErrorInf.iCode == 2 ){
			//VMM_ユーザー排他中
            if(	DataErrorInf.iError == 9000 ){
					//システム排他以外
		   			traceDC("Data Java Lock");
		   			ErrorInfInit() ;
					iLockStatus = 1 ;
				
		 	}else{
				//VMM_システム排他中
				//エラー
	            MakeErrorInf() ;
	            /*トレース*/            
	            traceDC(1,"getSetStatus End Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
	            ClientTrace.LogDataOutPut() ;
			}
        }else{
        	//エラー
            MakeErrorInf() ;
            /*トレース*/            
            traceDC(1,"getSetStatus End Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
            ClientTrace.LogDataOutPut() ;
		}
    }    
    /* データ取得完了 */
    EndData = true ;
    traceDC("getSetStatusRMI End");
}

	/**
	 * getMRCFPairInf()を呼び出します
	 */
	private void getMRCFPairInfRMI() {

		// All HORC and MRCF fetches run only when getHORCMRCFLDEVInfo() returns true, and they use
		// getLDEVClass() from m_DataMng to build pair objects.
		if(getHORCMRCFLDEVInfo() ){
		RMIWait();
			jDataRMI.getMRCFPairInf(m_OpMfType);
		    if(RMIEndChk("getMRCFPairInf")){
		    	//EndCode=0であれば
		    	MRCFgetPairStatusEx3 m_MRCFgetPairStatusClass = jDataRMI.getMRCFPairInfData();
	    	if(m_MRCFgetPairStatusClass == null){//戻り値がnullの場合、
	    		m_RJDataPair = null;
	    	}else{// RJDataPairをセットする
	    		// RJDataPair must be built before RJDataMrcfCtgInf, which takes it as an argument.
	    		// When the result is null, only m_RJDataPair is cleared, and the option and CTG
	    		// info keep their previous values.
	    		m_RJDataPair = new RJDataPair(m_MRCFgetPairStatusClass, m_DataMng.getLDEVClass());	    		
	    		m_RJDataMRCFOptInf = new RJDataMRCFOptInf(m_MRCFgetPairStatusClass.optInf);
	    		m_RJDataMrcfCtgInf = new RJDataMrcfCtgInf(m_MRCFgetPairStatusClass.ctgInf, m_RJDataPair); 
		    }
	    	// Drops the result held on the RMI object once it has been turned into RJData objects.
	    	jDataRMI.m_MRCFgetPairStatus = null;
		}
	}
	/* データ取得完了 */
    EndData = true;
}

	/**
	 * getMRCFHistoryInf()を呼び出します
	 */
	private void getMRCFHistoryInfRMI() {
		if( getHORCMRCFLDEVInfo() ) {
		RMIWait();
			jDataRMI.getMRCFHistoryInf(m_OpMfType);
			
		    if(RMIEndChk("MRCFgetHistInf")){		    	
		    	//EndCode=0であれば
				MRCFgetHistInfEx2 m_MRCFgetHistInfClass = jDataRMI.getMRCFHistoryInfData();
	    	if(m_MRCFgetHistInfClass == null){
	    		m_RJDataMrcfHistory = null;
	    	}else{
	    		m_RJDataMrcfHistory = new RJDataMrcfHistory(m_MRCFgetHistInfClass, m_DataMng.getLDEVClass());
		    }
		 }
	}
	/* データ取得完了 */
    EndData = true;
}
	
		/**
		 * getRmcpAllCTG()を呼び出します
		 */
		private void getAllCTGInfRMI() {

			RMIWait();
			jDataRMI.getRmcpAllCTG();
			
			// In each fetch below, a failed RMIEndChk leaves the cached RJData field unchanged,
			// while a successful call with a null result clears it to null.
			if(RMIEndChk("getRmcpAllCTG")){ //EndCode=0であれば
				
				// getAllCTGInfRMI and getRmcpAllCTGRMI both write m_RJDataRmcpAllCTG, so whichever
				// runs last wins.
				RMCPgetAllCTG m_RMCPgetAllCTGClass = jDataRMI.getRmcpAllCTGData();				
				if(m_RMCPgetAllCTGClass == null){
					m_RJDataRmcpAllCTG = null;
				}else{
					// RJDataRmcpAllCTGに完成した形で保存する。
					m_RJDataRmcpAllCTG = new RJDataRmcpAllCTG(m_RMCPgetAllCTGClass);
				}
			}
			
			 /* データ取得完了 */
		    EndData = true;
	}




/**
 * getRmcpAllMRCU(コントロールユニットに対する遠隔コピーパスグループ情報一覧)を取得する
 */
private void getRmcpAllMRCURMI() {
	traceDC("RJDataControl getRmcpAllMRCURMI Start");
	
	// 関連DKCのMRCUパス情報取得を行う
	RMIWait();
	jDataRMI.getRmcpAllMRCU();
	if(RMIEndChk("getRmcpAllMRCU")){ //EndCode=0であれば
		RMCPgetAllMRCU m_RMCPgetAllMRCUClass = jDataRMI.getRmcpAllMRCUData();
		
		if(m_RMCPgetAllMRCUClass == null){
			m_RJDataRmcpMRCUInf = null;
		}else{
			m_RJDataRmcpMRCUInf = new RJDataRmcpMRCUInf(m_RMCPgetAllMRCUClass);
		}
	}

	traceDC("RJDataControl getRmcpAllMRCURMI End");
	
	/* データ取得完了 */
	EndData = true;
}



	/**
	 * getRmcpAllPair(ペア情報一覧)を取得する
	 */
private void getRmcpAllPairRMI() {

	traceDC("RJDataControl getRmcpAllPairRMI Start");

	if ( getHORCMRCFLDEVInfo() ) {	
		// 関連DKCのRemotePair情報取得を行う
		RMIWait();
		jDataRMI.getRmcpAllPair(m_OpMfType);
		if(RMIEndChk("getRmcpAllPair ")){ //EndCode=0であれば
			
			RMCPgetAllPair m_RMCPgetAllPairClass = jDataRMI.getRmcpAllPairData();
			if(m_RMCPgetAllPairClass == null){			
				m_RJDataRmcpAllPair = null;
			}else{
				//配列の中身がnullのものがあるとnullpointerExceptionが発生する。
				// 配列の中身がnullである場合(基本的にはexceptionのはず)楽観的排他して処理する。
				boolean OLockFlag = true;  //true:OLock処理なし false:OLock処理あり
				// Scans every CU entry and every PairSummary element before building
				// RJDataRmcpAllPair. The first null found sets OLockFlag to false and stops both
				// loops, so no pair object is built from partial data.
				for( int i= 0; i< m_RMCPgetAllPairClass.CUPairInfo.length && OLockFlag; i++){
					RMCPgetPairofCU l_RMCPgetPairofCUClass = m_RMCPgetAllPairClass.CUPairInfo[i];
					if( l_RMCPgetPairofCUClass != null){
						//PairSummaryにnullがないか確認し、あればフラグをfalseにしてループを抜ける
						for( int ii = 0; ii< l_RMCPgetPairofCUClass.PairSummary.length && OLockFlag; ii++){
							if(l_RMCPgetPairofCUClass.PairSummary[ii] == null){
								OLockFlag = false;
							}
						}
					}else{
						OLockFlag = false;
					}
				}			
				//フラグにしたがって、処理する。
				if(OLockFlag){
						m_RJDataRmcpAllPair = new RJDataRmcpAllPair(m_RMCPgetAllPairClass, m_DataMng.getLDEVClass());
				}else{//OLock用のフラグがfalseの場合はエラーとする。
					EndInfList.clear() ;
					// エラー
					Integer iCode = new Integer(10);
					Integer iError = new Integer(7060);
					EndInfList.add(iCode);
					EndInfList.add(iError);
				}
			}
			
			
			
		}
	}
	
	traceDC("RJDataControl getRmcpAllPairRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}


	/**
	 * getRmcp1PairDetail(ペア詳細情報)を取得する
	 */
private void getRmcp1PairDetailRMI() {

	traceDC("RJDataControl getRmcp1PairDetailRMI Start");
	
	RMIWait();
	jDataRMI.getRmcp1PairDetail(m_CUNumber,m_LDEVNumber);	
	if(RMIEndChk("getRmcp1PairDetail")){ //EndCode=0であれば
		
		RMCPget1PairDetail m_RMCPget1PairDetailClass = jDataRMI.getRmcp1PairDetailData();
		if(m_RMCPget1PairDetailClass == null){			
			m_RJDataRmcp1PairDetail = null;
		}else{
			m_RJDataRmcp1PairDetail = new RJDataRmcp1PairDetail(m_RMCPget1PairDetailClass);	
		}
	}
	
	traceDC("RJDataControl getRmcp1PairDetailRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}

/**
 * ポート・グループ・LUN指定でペア詳細情報を取得する
 */
private void getRmcp1PairDetailHORCRMI(){
	traceDC("RJDataControl getRmcp1PairDetailHORCRMI Start");
	
	RMIWait();
	// This overload selects the pair by port, group and LUN, and it shares m_RJDataRmcp1PairDetail
	// with the CU/LDEV variant, so the last call overwrites the detail.
	jDataRMI.getRmcp1PairDetail(m_getRmcp1PairDetail_port, m_getRmcp1PairDetail_Group, m_getRmcp1PairDetail_LUN);	
	if(RMIEndChk("getRmcp1PairDetail")){ //EndCode=0であれば
		
		RMCPget1PairDetail m_RMCPget1PairDetailClass = jDataRMI.getRmcp1PairDetailData();
		if(m_RMCPget1PairDetailClass == null){			
			m_RJDataRmcp1PairDetail = null;
		}else{
			m_RJDataRmcp1PairDetail = new RJDataRmcp1PairDetail(m_RMCPget1PairDetailClass);	
		}
	}
	
	traceDC("RJDataControl getRmcp1PairDetailHORCRMI End");
	
	/* データ取得完了 */
	EndData = true;
}


	/**
	 * getRmcpAllCTG(CTG)を取得する
	 */
private void getRmcpAllCTGRMI() {

	traceDC("RJDataControl getRmcpAllCTGRMI Start");
	
	RMIWait();
	jDataRMI.getRmcpAllCTG();	
	if(RMIEndChk("getRmcpAllCTG")){ //EndCode=0であれば
		
		RMCPgetAllCTG m_RMCPgetAllCTGClass = jDataRMI.getRmcpAllCTGData();
		if(m_RMCPgetAllCTGClass == null){			
			m_RJDataRmcpAllCTG = null;
		}else{
			m_RJDataRmcpAllCTG = new RJDataRmcpAllCTG(m_RMCPgetAllCTGClass);
		}
	}
	
	traceDC("RJDataControl getRmcpAllCTGRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}



/**
 * getRmcp1CTGDetail(ConsistencyGroup詳細情報)を取得する
 */
private void getRmcp1CTGDetailRMI() {

	traceDC("RJDataControl getRmcp1CTGDetailRMI Start");
	
	RMIWait();
	jDataRMI.getRmcp1CTGDetail(m_CTGNumber);	
	if(RMIEndChk("getRmcp1CTGDetail")){ //EndCode=0であれば
		
		RMCPget1CTGDetail m_RMCPget1CTGDetailClass = jDataRMI.getRmcp1CTGDetailData();
		if(m_RMCPget1CTGDetailClass == null){			
			m_RJDataRmcp1CTGDetail = null;
		}else{
			m_RJDataRmcp1CTGDetail = new RJDataRmcp1CTGDetail(m_RMCPget1CTGDetailClass);
		}
	}
	
	traceDC("RJDataControl getRmcp1CTGDetailRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}



/**
 * getRmcpFuncSW(ファンクションスイッチ情報)を取得する
 */
private void getRmcpFuncSWRMI() {

	RMIWait();
	jDataRMI.getRmcpFuncSW();
	
	if(RMIEndChk("getRmcpFuncSW")){ //EndCode=0であれば
		RMCPgetFuncSW m_RMCPgetFuncSWClass = jDataRMI.getRmcpFuncSWData();
		if(m_RMCPgetFuncSWClass == null){
			m_RJDataRmcpFuncSW = null;
		}else{
			m_RJDataRmcpFuncSW = new RJDataRmcpFuncSW(m_RMCPgetFuncSWClass);
		}
	}

	/* データ取得完了 */
	EndData = true;
	
}

	/**
	 * getRmcpSupport(サポート情報)を取得する
	 */
private void getRmcpSupportRMI() {

	RMIWait();
	jDataRMI.getRmcpSupport();
	
	if(RMIEndChk("getRmcpSupport")){ //EndCode=0であれば
		RMCPgetSupport m_RMCPgetSupportClass = jDataRMI.getRmcpSupportData();
		if(m_RMCPgetSupportClass == null){
			m_RJDataRmcpSupport = null;
		}else{
			m_RJDataRmcpSupport = new RJDataRmcpSupport(m_RMCPgetSupportClass);
		}
	}

	/* データ取得完了 */
	EndData = true;
	
}


	/**
	 * getRmcpMRCUofCU(MRCUのパス情報)を取得する
	 */
private void getRmcpMRCUofCURMI() {
	RMIWait();
	jDataRMI.getRmcpMRCUofCU(m_CUNumber);
	if(RMIEndChk("getRmcpMRCUofCU")){ //EndCode=0であれば
	
		RMCPgetMRCUofCU m_RMCPgetMRCUofCUClass = jDataRMI.getRmcpMRCUofCUData();
		if(m_RMCPgetMRCUofCUClass == null){
			m_RJDataRmcpMRCUofCU = null;
		}else{
			m_RJDataRmcpMRCUofCU = new RJDataRmcpMRCUofCU(m_RMCPgetMRCUofCUClass);
		}
	}
	/* データ取得完了 */
	EndData = true;
}

	/**
	 * getRmcpPairofCU(CUに紐付くRemotePair情報)を取得する
	 */
private void getRmcpPairofCURMI() {

	if(getHORCMRCFLDEVInfo() ){
		// CUNoを元に遠隔コピーグループを取得し　直列で取得を行う
		RMIWait();
		jDataRMI.getRmcpPairofCU(m_CUNumbers,m_OpMfType);
		if(RMIEndChk("getRmcpMRCUofCU")){ //EndCode=0であれば			
			RMCPgetPairofCU[] m_RMCPgetPairofCUClasses = jDataRMI.getRmcpPairofCUData();
			if(m_RMCPgetPairofCUClasses == null){
				m_RJDataRmcpPairofCUs = null;
			}else{
				// One RJDataRmcpPairofCU is made per returned element at the same index, so the
				// result length follows the reply, not m_CUNumbers. An empty reply gives an empty
				// array.
				m_RJDataRmcpPairofCUs = new RJDataRmcpPairofCU[m_RMCPgetPairofCUClasses.length];
				for(int i = 0;m_RMCPgetPairofCUClasses.length > i;i++) {
					m_RJDataRmcpPairofCUs[i] = new RJDataRmcpPairofCU(m_RMCPgetPairofCUClasses[i], m_DataMng.getLDEVClass());
				}			
			}
		}
	}

	/* データ取得完了 */
	EndData = true;	

}

	
	/**
	 * getOMrcfOptionStatus(MRCFオプション実装状態)を取得します
	 */
	private void getOMrcfOptionStatusRMI() {

		RMIWait();
		
		jDataRMI.getOMrcfOptionStatus(m_OpMfType);
	
		if(RMIEndChk("getOMrcfOptionStatus")){ //EndCode=0であれば
		
	    	MRCFgetOptInf m_MRCFgetOptInfClass = jDataRMI.getOMrcfOptionStatusData();
	    	if(m_MRCFgetOptInfClass == null){
	    		m_RJDataMRCFOptInf = null;
	    	}else{
	    		m_RJDataMRCFOptInf = new RJDataMRCFOptInf(m_MRCFgetOptInfClass);
		    }
		}
	/* データ取得完了 */
    EndData = true;
}

/**
* ペアに対する使用権監視情報を取得します。
*/
private void getUsageMonitorRMI() {
	RMIWait();
	
	// All six selection fields are passed through as set by the caller, and m_Kind is sent along
	// with them.
	jDataRMI.getUsageMonitor(m_Kind,m_CUNos,m_LDEVNos,m_PortIds,m_GrpIds,m_Luns);
	
	if(RMIEndChk("getUsageMonitor")){ //EndCode=0であれば
		
		RMCPgetUsageMonitor m_RMCPgetUsageMonitorClass = jDataRMI.getUsageMonitorData();
		if(m_RMCPgetUsageMonitorClass == null){	
			m_RJDataRmcpUsageMonitor = null;
		}else{
			m_RJDataRmcpUsageMonitor = new RJDataRmcpUsageMonitor(m_RMCPgetUsageMonitorClass);
		}
	}
	
	/* データ取得完了 */
	EndData = true;

}

private void getRmcpUsageStateRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getRmcpUsageState( m_Command );

	// If the check fails, the previous m_RJDataRmcpUsageState stays as it was. EndData is still
	// set to true, so completion does not mean success.
	if( RMIEndChk( "getRmcpUsageState" ) ) {
		RMCPgetUsageState sal = jDataRMI.getRmcpUsageStateData();
		// A null reply clears the stored state rather than keeping stale data.
		if( sal != null ) {
			m_RJDataRmcpUsageState = new RJDataRmcpUsageState( sal );
		} else {
			m_RJDataRmcpUsageState = null;
		}
	} 
	// 処理完了
	EndData = true;
}

public void getRmcpScriptStateRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getRmcpScriptState();

	// Only a successful check replaces m_RMCPgetScriptState, and the reply is stored even when it
	// is null.
	if( RMIEndChk( "getRmcpScriptState" ) ) {
		m_RMCPgetScriptState = jDataRMI.getRmcpScriptStateData();
	} 
	// 処理完了
	EndData = true;
}

public DISKgetSubsystemInfo getSubsystemClass() {
	return SubsystemInfoData;
}

/**
 * The list itself is returned, not a copy.
 */
public ArrayList getDeviceHealthData() {
	return DevHelthList;
}

public RJDataCHA getCHAData() {
	return m_DataMng.getCHAClass();
}

public RJDataPort getPortClass() {
	return m_DataMng.getPortClass();
}

public RJDataPath getPortPathData() {
	return m_DataMng.getPathClass();
}

public RJDataCULDEV getCULDEVClass() {
	return m_DataMng.getLDEVClass();
}

public RJDataCVS getCVSData(){
	return m_DataMng.getCVSClass();
}

public RJDataDCR getDCRData(){
	return m_DataMng.getDCRClass();
}

public RJDataLUNS getLUNSecData(){
	return m_DataMng.getLUNS();
}

public int getCVSEnd(){
	return CVSEndFlg;
}

public int getCVSProgInf(){
	return iProg;
}

/**
 * The list itself is returned, so changes made by the caller are seen here.
 */
public ArrayList getEndStatus() {
	return EndInfList;
}

public RJDataPair getPairData() {
 	return m_RJDataPair;
}

public RJDataMrcfHistory getMrcfHistoryData() {
	return m_RJDataMrcfHistory;
}

public RJDataMRCFOptInf getOMrcfOptionStatusData() {
 	return m_RJDataMRCFOptInf;
}
public void getMRCFCtgInf( int MfType ) {
	ControlDoing.SetDoing( true );
	m_OpMfType = MfType;
	// EndData is cleared before notify so a caller polling it never sees the previous request's
	// completion. m_OpMfType is assigned first so the fetch reads this call's type.
	synchronized( this ) {
		EndData = false;
		DataType = 400;
		notify();
	}
}

private void getMRCFCtgInfRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getMRCFCtgInf( m_OpMfType );

	//取得結果判定	
 	if( RMIEndChk( "getMRCFCtgInf" ) ) {
 		MRCFctgInf ctg = jDataRMI.getMRCFCtgInfData();
		// ペア情報を取得する
		RJDataPair pPair = getPairData();
		if( ctg != null ) {
			m_RJDataMrcfCtgInf = new RJDataMrcfCtgInf( ctg, pPair );
		} else {
			m_RJDataMrcfCtgInf = null;
			System.out.println( "There is no CTG infomation." );
		}
	}
	// 処理完了
	EndData = true;
}

public RJDataMrcfCtgInf getMRCFCtgInfData() {
 	return m_RJDataMrcfCtgInf;
}

public RJDataRmcpMRCUInf getRmcpAllMRCUData() {
	traceDC( "RJDataControl getRmcpAllMRCURMIData" );
 	return m_RJDataRmcpMRCUInf;
}

public RJDataRmcpAllPair getRmcpAllPairData() {
	traceDC( "RJDataControl getRmcpAllPairData" );
 	return m_RJDataRmcpAllPair;
}

public RJDataRmcp1PairDetail getRmcp1PairDetailData() {
	traceDC( "RJDataControl getRmcp1PairDetailData" );
 	return m_RJDataRmcp1PairDetail;
}

public RJDataRmcpAllCTG getRmcpAllCTGData() {
	traceDC( "RJDataControl getRmcpAllCTGData" );
 	return m_RJDataRmcpAllCTG;
}

public RJDataRmcp1CTGDetail getRmcp1CTGDetailData() {
	traceDC( "RJDataControl getRmcp1CTGDetailData" );
 	return m_RJDataRmcp1CTGDetail;
}

public RJDataRmcpFuncSW getRmcpFuncSWData() {
 	return m_RJDataRmcpFuncSW;
}

public RJDataRmcpSupport getRmcpSupportData() {
 	return m_RJDataRmcpSupport;
}

public RJDataRmcpMRCUofCU getRmcpMRCUofCUData() {
 	return m_RJDataRmcpMRCUofCU;
}

public RJDataRmcpPairofCU[] getRmcpPairofCUData() {
 	return m_RJDataRmcpPairofCUs;
}

public RJDataRmcpUsageMonitor getUsageMonitorData() {
 	return m_RJDataRmcpUsageMonitor;
}

public RJDataRmcpUsageState getRmcpUsageStateData() {
 	return m_RJDataRmcpUsageState;
}

public RMCPgetScriptState getRmcpScriptStateData() {
 	return m_RMCPgetScriptState;
}

public int getSetStatusData() {
 	return iLockStatus;
}

public Object getApply2Data() {
	return m_Apply2Obj;
}

/**
 * Elements 0 to 2 of arry must be non-null Strings: system name, contact and location. If any
 * differs, the change is recorded and copied into SubsystemInfoData. If all match, a pending
 * system info change is dropped instead. The return value is always 0xff.
 */
public int setIdentifyData( ArrayList arry ) {
	//LAN同定の変更を記録(同一の場合は削除)

	boolean bEdit = false;
	int iRet = 0xff;

	traceDC( 1, "* setIdentifyData Start" );

	if( SubsystemInfoData.strDKCsysName.equals( (String)arry.get( 0 ) ) ) {
		if( SubsystemInfoData.strDKCsysContact.equals( (String)arry.get( 1 ) ) ) {
			if( SubsystemInfoData.strDKCsysLocation.equals( (String)arry.get( 2 ) ) ) {
				// 変更なし
			} else {
				bEdit = true;
			}
		} else {
			bEdit = true;
		}
	} else {
		bEdit = true;
	}

	if( bEdit ) {
		DataApply.SetSystemInfo( arry );
		SubsystemInfoData.strDKCsysName = new String( (String)arry.get( 0 ) );
		SubsystemInfoData.strDKCsysContact = new String( (String)arry.get( 1 ) );
		SubsystemInfoData.strDKCsysLocation = new String( (String)arry.get( 2 ) );
		bSetIdentify = true;
		ChgTbl = 1;
	} else {
		DataApply.deleteSystemInfo();
	}

	traceDC( 1, "* setIdentifyData End" );
	return iRet;
}

public int setPortFibreAdress( int cha, int adress ) {
	//FibreのAdress変更内容を記録し、既存データを更新する

	DataApply.SetPort_PortFibreAdress( cha, adress );
	return m_DataMng.setPortFibreAdress( cha, adress );
}

public int setPortFabricConnection( int cha, int data ) {
	//変更内容を記録し、既存データを更新する

	DataApply.SetPort_PortFibreTopology( cha, data );
	m_DataMng.setPortFabricConnection( cha, data );
	// Always 0xffff, whatever the data manager did.
	return 0xffff;
}

public boolean setCHAModeData( int cha, int config, byte[] data ) {
	// CHA構成の変更内容を記録し、既存データを更新する
	DataApply.SetCfg_CHAConfigration( cha, config, data );
	m_DataMng.setCHAModeData( cha, config, data );
	return true;
}

public RJDataPathInf addLUPath( int c, int l, int p, int h, int ln ) {
	DataApply.SetAdd_LUPath( c, l, p, h, ln );
	return m_DataMng.addLUPath( c, l, p, h, ln );
}

/**
 * The CU is taken from the LDEV's parent, so LDEV must have a parent CU.
 */
public RJDataPathInf addLUPath( RJDataLDEV LDEV, int p, int h, int ln ) {
	RJDataCU CUData = LDEV.getParentClass();
	DataApply.SetAdd_LUPath( CUData.getCU(), LDEV.getLDEV(), p, h, ln );
	return m_DataMng.addLUPath( CUData.getCU(), LDEV.getLDEV(), p, h, ln );
}

public boolean delLUPath( int c, int l, int ln ) {
	DataApply.SetDel_LUPath( c, l, ln );
	m_DataMng.delLUPath( c, l, ln );
	return true;
}

/**
 * m_SetComDVList holds at most one RJDataComDvSet per CU and LDEV pair. Only a newly created entry
 * is passed to DataApply. Later calls change that same object, so the recorded change always holds
 * the latest state.
 */
public boolean setComDev( int c, int l ) {
	//コマンドデバイスに設定
	m_DataMng.setComDev( c, l );
	boolean bFind = false;
	int i;
	RJDataComDvSet DataWk=null;
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComDv( 1 );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComDv( 1 );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

/**
 * Releasing clears both the command device flag and its security setting on the shared entry.
 */
public boolean releaseComDev( int c, int l ) {
	//コマンドデバイスを解除する
	m_DataMng.releaseComDev( c, l );
	RJDataComDvSet DataWk=null;
	boolean bFind = false;
	int i;
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComDv( 0 );
		DataWk.setComSec( 0 );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComDv( 0 );
		DataWk.setComSec( 0 );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

/**
 * Only the security value is changed. The command device flag on an existing entry is kept.
 */
public boolean setComDevSec( int c, int l, int s ) {
	//コマンドデバイスのセキュリティを設定する
	RJDataComDvSet DataWk=null;
	int i;
	boolean bFind = false;

	m_DataMng.setComDevSec( c, l, s );
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComSec( s );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComSec( s );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

public void setSecSW( int cu, int sw ) {
	DataApply.setSecSW( cu, sw );
	m_DataMng.setSecSW( cu, sw );
}

public boolean setLUSE( ArrayList LUSEList ) {
	DataApply.SetMakeLUSEStructre( LUSEList );
	m_DataMng.setLUSE( LUSEList );
	return true;
}

/**
 * All LUSE lists are read before m_DataMng.releaceLUSE runs, so release records are built from the
 * structure as it was before the release. Each linked new LDEV that has an old LUSE list gets its
 * own release record.
 */
public boolean releaceLUSE( int OldCU, int OldLDEV ) {

	RJDataCULDEV CULDEv = m_DataMng.getLDEVClass();
	if( CULDEv != null ) {
		RJDataLDEV OldLDEVData = CULDEv.getDataLDEV( OldCU, OldLDEV );
		if( OldLDEVData != null ) {
			ArrayList nList = OldLDEVData.getLUSEListNew();
			if( nList.size() > 0 ) {
				DataApply.SetReleaseLUSEStructre( OldCU, OldLDEV );
			}
			if( OldLDEVData.getLUSEListOld().size() > 0 ) {
				DataApply.SetReleaseLUSEStructre( OldLDEVData.getCU(), OldLDEVData.getLDEV() );
			}
			if( nList != null ) {
				RJDataLDEV NewLDEV;
				for( int i=0; nList.size() > i; i++ ) {
					NewLDEV = (RJDataLDEV)nList.get( i );
					if( NewLDEV != null ) {
						if( NewLDEV.getLUSEListOld().size() > 0 ) {
							DataApply.SetReleaseLUSEStructre( NewLDEV.getCU(), NewLDEV.getLDEV() );
						}
					}
				}
			}
		}
	}
	m_DataMng.releaceLUSE( OldCU, OldLDEV );
	return true;
}

public boolean setSubSystemID( int CU, int LDEV, int OldSSID, int NewSSID ) {
	// SSIDを変更しデータを更新する
	DataApply.setSSID( CU, LDEV, NewSSID );
	m_DataMng.SetSubSystemID( CU, LDEV, OldSSID, NewSSID );

	return true;
}

public boolean setOpenDCR( int FMT, int CU, int LDEV, long dsize1, long csize1, int dcrpool, long dsize2, String path, int dcrvol ) {
	// dsize2, path and dcrvol go only to the local data, not to the recorded change.
	DataApply.SetOpenDCR( FMT, CU, LDEV, dsize1, csize1, dcrpool );
	m_DataMng.SetOpenDCR( FMT, CU, LDEV, dsize1, csize1, dcrpool, dsize2, path, dcrvol );
	return true;
}

public boolean setMFDCR( int FMT, int CU, int LDEV, int dcrpool, int dtype, int dsize1, int ctype, int csize1, int dcrvol, String path, int noppath  ) {
	DataApply.SetMFDCR( FMT, CU, LDEV, dcrpool, dtype, dsize1, ctype, csize1 );
	m_DataMng.SetMFDCR( FMT, CU, LDEV, dcrpool, dtype, dsize1, ctype, csize1, dcrvol, path, noppath );
	return true;
}

/**
 * The recorded change takes csize1, while the local data takes csize2.
 */
public boolean DelOpenDCR( int CU, int LDEV, long dsize, long csize1, long csize2 ) {
	DataApply.DelOpenDCR( CU, LDEV, dsize, csize1 );
	m_DataMng.DelOpenDCR( CU, LDEV, dsize, csize2 );

	return true;
}

/**
 * The recorded change takes dt2 and ct1. The local data takes dt1 and ct2.
 */
public boolean DelMFDCR( int CU, int LDEV, int dsize, int dt1, int dt2, int ct1, int ct2 ) {
	DataApply.DelMFDCR( CU, LDEV, dsize, dt1, dt2, ct1 );
	m_DataMng.DelMFDCR( CU, LDEV, dsize, dt1, ct2 );

	return true;
}

public boolean setChannelSpeed( int CHAAdress, int Speed ) {
	//速度を変更しデータを更新
	DataApply.setChannelSpeed( CHAAdress, Speed );
	m_DataMng.setChannelSpeed( CHAAdress, Speed );
	return true;
}

public RJDataWWN addWWN( int CHA, int HostID, byte[] WWN, String Nick ) {
	//ログ保存
	DataApply.addWWN( CHA, HostID, WWN, Nick );
	//既存データに追加
	return m_DataMng.addWWN( CHA, HostID, WWN, Nick );
}

public boolean delWWN( int CHA, int HostID, byte[] WWN ) {
	//ログに保存
	DataApply.delWWN( CHA, HostID, WWN );
	//既存データを削除
	m_DataMng.delWWN( CHA, HostID, WWN );

	return true;
}

public RJDataWWN changeWWN( int CHA, int HostID, byte[] inWWN, byte[] outWWN, String Nick ) {
	//ログ保存
	DataApply.changeWWN( CHA, HostID, inWWN, outWWN, Nick );
	//既存データの編集
	return m_DataMng.changeWWN( CHA, HostID, inWWN, outWWN, Nick );
}

/**
 * The new ID is the index of the first zero entry in the CHA's host ID list. For example, {1, 1,
 * 0, 1} gives ID 2. If no entry is zero, ID 0 is used. The group must exist before its host mode
 * is recorded and set.
 */
public RJDataLUNSGrp addHostGroup( int CHA, byte CHAMode, String Name, BitSet ModeOption ) {
	//空きホストグループIDを検索(ループ)
	//ホストグループを追加し、指定されたホストモードオプションを設定する
	int iHostID = 0;
	int i;

	RJDataLUNS LUNS = m_DataMng.getLUNS();
	byte[] List = LUNS.getHostIDList( CHA );
	for( i=0; i<List.length; i++ ) {
		if( List[i] == 0x00 ) {
			iHostID = i;
			break;
		}
	}
	// 以下登録
	DataApply.addHostGroup( iHostID, CHA, Name );
	//既存データの編集
	RJDataLUNSGrp Add = m_DataMng.addHostGroup( iHostID, CHA, Name );
	//ホストモード付加設定	
	DataApply.SetPort_PortHostMode( iHostID, CHA, CHAMode, ModeOption );
	String HostMode = jDataChange.ChangeHostMode( CHAMode );
	//既存データ変更
	m_DataMng.setHostMode( iHostID, CHA, CHAMode, HostMode, ModeOption );

	return Add;
}

/**
 * The ID is chosen the same way as in addHostGroup: the first zero entry, or 0 when none is free.
 */
public RJDataLUNSGrp addiSCSITarget( int CHA, byte CHAMode, String Name, String iSCSIName, BitSet ModeOption ) {
	//空きホストグループIDを検索(ループ)
	//ターゲットを追加し、指定されたホストモードオプションを設定する
	int iHostID = 0;
	int i;

	RJDataLUNS LUNS = m_DataMng.getLUNS();
	byte[] List = LUNS.getHostIDList( CHA );
	for( i=0; i<List.length; i++ ) {
		if( List[i] == 0x00 ) {
			iHostID = i;
			break;
		}
	}
	// 以下登録
	DataApply.addiSCSITarget( CHA, iHostID, Name, iSCSIName );
	//既存データの編集
	RJDataLUNSGrp Add = m_DataMng.addiSCSITarget( CHA, iHostID, Name, iSCSIName );
	//ホストモード付加設定	
	DataApply.SetPort_PortHostMode( iHostID, CHA, CHAMode, ModeOption );
	String HostMode = jDataChange.ChangeHostMode( CHAMode );
	//既存データ変更
	m_DataMng.setHostMode( iHostID, CHA, CHAMode, HostMode, ModeOption );

	return Add;
}

public RJDataLUNSGrp changeHostGroup( int CHA, int HostID, String Name ) {
	// ログに変更の保存
	DataApply.changeHostGroup( CHA, HostID, Name );
	//既存データファイルの変更
	return m_DataMng.changeHostGroup( CHA, HostID, Name );
}

public RJDataLUNSGrp changeiSCSITarget( int CHA, int HostID, String Name, String iSCSIName ) {
	// ログに変更の保存
	DataApply.changeiSCSITarget( CHA, HostID, Name, iSCSIName );
	//既存データファイルの変更
	return m_DataMng.changeiSCSITarget( CHA, HostID, Name, iSCSIName );
}

/**
 * The deletion is always recorded. The local group is removed only for HostID other than 0, so
 * group 0 stays in the local data.
 */
public boolean delHostGroup( int HostID, int CHA ) {
	// ログに削除の保存
 	DataApply.delHostGroup( HostID, CHA );
	//既存ホストグループの削除
	if( HostID != 0 ) {
		m_DataMng.delHostGroup( HostID, CHA );
	}
	return true;	
}

/**
 * As in delHostGroup, target 0 is recorded but kept locally.
 */
public boolean deliSCSITarget( int CHA, int HostID ) {
	// ログに削除の保存
 	DataApply.deliSCSITarget( CHA, HostID );

	//既存ホストグループの削除
	if( HostID != 0 ) {
		m_DataMng.deliSCSITarget( CHA, HostID );
	}

	return true;	
}

public boolean setHostMode( int HostID, int CHA, byte HostMode, BitSet ModeOption ) {
	DataApply.SetPort_PortHostMode( HostID, CHA, HostMode, ModeOption );
	String HostModeS = jDataChange.ChangeHostMode( HostMode );
	m_DataMng.setHostMode( HostID, CHA, HostMode, HostModeS, ModeOption );
	return true;
}

public void addCV( int CU, int LDEV, int FAT, int Type, int Emu, int Cap, long ByteSize, int LunCU, int Lun, String TagInfo, int Level ) {
	//作成ログ記録
	DataApply.addCV( CU, LDEV, FAT, Emu, Cap, TagInfo, ByteSize );
	//データファイル反映
	m_DataMng.AddCV( CU, LDEV, FAT, Type, Emu, Cap, ByteSize, LunCU, Lun, TagInfo, Level );
}

/**
 * This overload only records the creation with its position level. The local data is not updated.
 */
public void addCV( int CU, int LDEV, int FAT, int Emu, int Cap, long ByteSize, String TagInfo, int Level ) {
	//作成ログ記録
	DataApply.addCVWithPosition( CU, LDEV, FAT, Emu, Cap, TagInfo, ByteSize, Level );
}

public void delVol( int CU, int LDEV, int FAT, int Emu, int Cap, int Level ) {
	m_DataMng.getCVSClass();
	//削除ログ記録
	DataApply.delVol( CU, LDEV, FAT, Cap, Level );
	//データファイル反映
	m_DataMng.DelVol( CU, LDEV, FAT, Emu );
}

/**
 * Only recorded. The local data is not changed.
 */
public void initCV( int CU, int LDEV, int Emu, ArrayList ldevs ) {

	DataApply.initCV( CU, LDEV, Emu, ldevs );
}

/**
 * From here on, each setter queues the given object in DataApply as it is. None of them updates
 * local data.
 */
public void setCreatePair( MRCFsetCrtPairMain mp ) {
	DataApply.setObject( mp );
}

public void setSplitPair( MRCFsetSptPairMain mp ) {
	DataApply.setObject( mp );
}

public void setResyncPair( MRCFsetResPairMain mp ) {
	DataApply.setObject( mp );
}

public void setSuspendPair( MRCFsetSusPairMain mp ) {
	DataApply.setObject( mp );
}

public void setDelPair( MRCFsetDelPairMain mp ) {
	DataApply.setObject( mp );
}

public void setMRCFAttribute( MRCFsetAtrbMain mp ) {
	DataApply.setObject( mp );
}

public void setMRCFOption( MRCFsetOption mp ) {
	DataApply.setObject( mp );
}

public void setOverPair( MRCFsetOverPair mp ) {
	DataApply.setObject( mp );
}

public void setInitialize( MRCFsetInitialize mp ) {
	DataApply.setObject( mp );
}

public void setFlashCopy( MRCFsetFlashCopy mp ) {
	DataApply.setObject( mp );
}

public void setMrcfCtgInf( MRCFctgInf m ) {
	DataApply.setObject( m );
}

public void setMrcfSmOptionInf( MRCFsetSmOption mp ) {
	DataApply.setObject( mp );
}

public void setRMCPAddRCU( RMCPAddRCU rmcpAdd ) {
	DataApply.setObject( rmcpAdd );
}

public void setRMCPChangeRCUOption( RMCPChangeRCUOption rmcpChange ){
	DataApply.setObject( rmcpChange );
}

public void setRMCPDeleteRCU( RMCPDeleteRCU rmcpDel ){
	DataApply.setObject( rmcpDel );
}

public void setRMCPAddPath( RMCPAddPath rmcpAddPath ){
	DataApply.setObject( rmcpAddPath );
}

public void setRMCPDeletePath( RMCPDeletePath rmcpDelPath ){
	DataApply.setObject( rmcpDelPath );
}

public void setRMCPAddSSID( RMCPAddSSID rmcpAddSSID ){
	DataApply.setObject( rmcpAddSSID );
}

public void setRMCPPreCheckPort( RMCPPreCheckPort rmcpPreCheckPort ){
	DataApply.setObject( rmcpPreCheckPort );
}

public void setRMCPChangePort( RMCPChangePort rmcpChangePort ){
	DataApply.setObject( rmcpChangePort );
}

public void setRMCPRestartPort( RMCPRestartPort rmcpRestartPort ) {
	DataApply.setObject( rmcpRestartPort );
}

public void setRMCPAddPair( RMCPAddPair rmcpAddPair ){
	DataApply.setObject( rmcpAddPair );
}

public void setRMCPSuspendPair( RMCPSupendPair rmcpSuspendPair ) {
	DataApply.setObject( rmcpSuspendPair );
}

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

    /**
     * 性能モニタの採取スイッチ(1:採取する 0:しない)を覚える。
     */
    public void setMonitoringFlag(int flag) {
        m_MonitoringFlag = flag;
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

    }				//ドメイン単位のLUN Securityポート別WWN情報取得

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// RMI Service
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getClassのみ
	 */

	private void getPPCClassRMI() {
		/**
		 * 変数定義
		 */
		PPCAllPortWWNInfo[]			members = null;
		PPCAllPPCGroupWWNInfo[]		ppcgroup = null;
		PPCPortPriorityInfo[]		prioritys = null;
		LUNSgetWWNList				lunsgetwwnlist = null;
		ArrayList					lunsgetwwnlistlist = new ArrayList();
		LUNSgetAllHostgroupInfoiSCSI[]	lunsgetallhostgroupinfoiscsiex = null;
		LUNSgetAllWWNList[]				lunsgetallwwnlist = null;

		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		/*
		 * LUNS データ取得
		 */
		if (getVer() == true) {

			traceDC(1,
					"LUNS Version : Base =" + iLUNSec + 
					"    getVersion = " + VersionInfo.nLUNSVersionMIBVersion);

			// LUNS data is reloaded when the LUNS version differs from the stored one, or when
			// data set 6 is not loaded yet.
			if ((iLUNSec != VersionInfo.nLUNSVersionMIBVersion) ||
					(m_DataMng.IsDataOn(6) == false)){

				/*
				 * ホストグループ構成情報管理テーブルの項目取得
				 */
				this.RMIWait();
				jDataRMI.getAllHostgroupInfo();
				if (this.RMIEndChk("getAllHostgroupInfo")){
					lunsgetallhostgroupinfoiscsiex = jDataRMI.getAllHostgroupInfoData();
				}

				// The WWN list is requested only after host groups arrive. If the list fetch
				// fails, CreateLUNS still runs, with an empty list.
				if (lunsgetallhostgroupinfoiscsiex != null){
					/*
					 * ドメイン単位のLUN Securityポート別WWN情報取得
					 */
					this.RMIWait();
					jDataRMI.getAllWWNList();
					if (this.RMIEndChk("getAllWWNList")){
						lunsgetallwwnlist = jDataRMI.getAllWWNListData();
					}

					if (lunsgetallwwnlist != null){
						/*
						 * PortID設定
						 */
						for (int i=0; i<lunsgetallwwnlist.length; i++){
							// A new LUNSgetWWNList is built for each port, copying only the port
							// ID, display name and WWN class.
							lunsgetwwnlist = new LUNSgetWWNList();
							lunsgetwwnlist.nPortID = lunsgetallwwnlist[i].nPortID;
							lunsgetwwnlist.strPortDisplayName = lunsgetallwwnlist[i].strPortDisplayName;
							lunsgetwwnlist.lunswwnClass = lunsgetallwwnlist[i].lunswwnClass;
							lunsgetwwnlistlist.add(lunsgetwwnlist);
						}
					}

					m_DataMng.CreateLUNS(lunsgetallhostgroupinfoiscsiex, lunsgetwwnlistlist);
				}
			}
			// The version is stored whether or not the fetches above succeeded, so a failed load
			// is retried only while IsDataOn(6) is false. iLUNSec also gates the fast path in
			// PortInfoEx.
			iLUNSec = VersionInfo.nLUNSVersionMIBVersion;
		}

		/*
		 * PPC
		 */
		if (m_DataMng.IsDataOn(7) == false){
			this.RMIWait();
	        jDataRMI.getMonitorInfo(new ArgAllPortWWNInfo());
	        if (this.RMIEndChk("ArgAllPortWWNInfo")){
	        	// The cast expects getMonitorInfoData to return a MonitorInfoArray that holds
	        	// PPCAllPortWWNInfo elements. Any other type throws ClassCastException.
	        	members = (PPCAllPortWWNInfo[])((MonitorInfoArray)jDataRMI.getMonitorInfoData()).get();
	        }
	        /*
	         * PPCHeader Class
	         */
	        if (members != null){
				if (m_DataMng.IsDataOn(7) == false){
		        	this.RMIWait();
		        	jDataRMI.getMonitorInfo(new ArgPortPriorityInfo());
			        if (this.RMIEndChk("ArgPortPriorityInfo")){
			        	prioritys = (PPCPortPriorityInfo[])((MonitorInfoArray)jDataRMI.getMonitorInfoData()).get();
			        }
			        /*
			         * PPCHeader Class
			         */
			        if (prioritys != null){
			        	/*
			        	 * Get Group Information
			        	 */
						if (m_DataMng.IsDataOn(7) == false){
							this.RMIWait();
				        	jDataRMI.getMonitorInfo(new ArgAllPPCGroupWWNInfo());
					        if (this.RMIEndChk("ArgAllPPCGroupWWNInfo")){
					        	// CreatePPC runs only when port WWNs, priorities and groups were
					        	// all fetched. A failure at any step means no PPC data is created.
					        	ppcgroup = (PPCAllPPCGroupWWNInfo[])((MonitorInfoArray)jDataRMI.getMonitorInfoData()).get();
					        }
					        if ((members != null) && (ppcgroup != null)){
					        	/*
					        	 * PPCHeader Class
					        	 */
					        	m_DataMng.CreatePPC(ppcgroup, members, prioritys);
					        	
					        }
				        }
			        }
			    }
			}
		}

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// RMI Service END
	// ///////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// GetPPCClass
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * getPPCClass
	 *
	 * @param		なし
	 * @return		RJDataPPC	PPC Data Class
	 * @
	 * 【処理】getPPCデータ情報を取得する.
	 * 【説明】このインスタンスはクラスのインスタンスを使用する.
	 */
	public RJDataPPC getPPCClassData() {
		return m_DataMng.getPPCClass();
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// GetPPCClass END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// PPCDataApply
	// ///////////////////////////////////////////////////////////////////////////////////////////

	public boolean AddPPCWWN(int[] portlist, byte[] portwwns, String ppcid, int returnmode){
		// These PPC apply methods always return true. Nothing from DataApply is passed back to the
		// caller.
		DataApply.AddPPCWWN(portlist, portwwns, ppcid, returnmode);
		return true;
	}

	public boolean DelPPCWWN(int[] portlist, byte[] portwwn){
		DataApply.DelPPCWWN(portlist, portwwn);
		return true;
	}

	public boolean ChgPPCWWNPriorityInfo(byte[] portwwn, int setmode, int priority, long lastms){
		DataApply.ChgPPCWWNPriorityInfo(portwwn, setmode, priority, lastms);
		return true;
	}

	public boolean ChgPPCWWNPriorityInfoAll(int setmode, int priority, long lastms){
		DataApply.ChgPPCWWNPriorityInfoAll(setmode, priority, lastms);
		return true;
	}

	public boolean AddPPCG(String strPPCGroupDisplayName,
			   byte[] cPPCGroupWWNInfoWWN,
			   int nPPCGroupAllocation,
			   int nPPCGroupAdvancedMode,
			   long lChangeTime){
		DataApply.AddPPCG(strPPCGroupDisplayName,
		cPPCGroupWWNInfoWWN,
		nPPCGroupAllocation,
		nPPCGroupAdvancedMode,
		lChangeTime);
		return true;
	}

	public boolean DelPPCG(String ppcgroupid){
		DataApply.DelPPCG(ppcgroupid);
		return true;
	}

	public boolean ChgPPCGNickName(String ppcgroupid,
		     String chgname){
		DataApply.ChgPPCGNickName(ppcgroupid, chgname);
		return true;
	}

	public boolean AddPPCWWNtoPPCG(String ppcgroupid,
			 			byte[] portwwn){
		DataApply.AddPPCWWNtoPPCG(ppcgroupid, portwwn);
		return true;
	}

	public boolean DelPPCWWNfromPPCG(String ppcgroupid,
		 				   byte[] portwwn){
		DataApply.DelPPCWWNfromPPCG(ppcgroupid, portwwn);
		return true;
	}

	public boolean ChgPortPriorityInfoAll(int PriorityMode,
										  int priority,
										  long lastms){
		DataApply.ChgPortPriorityInfoAll(PriorityMode, priority, lastms);
		return true;
	}

	public boolean ChgPortPriorityInfo(int PriorityMode,
									   int priority,
									   int PortNo,
                                       int DefaultPriority,
                                       long lastms){
		DataApply.ChgPortPriorityInfo(PriorityMode,
									  priority,
									  PortNo,
                                      DefaultPriority,
                                      lastms);
		return true;
	}

	public boolean ChgControlMode(int mode){
		DataApply.ChgControlMode(mode);
		return true;
	}

	public void setPPCChangeWWN(byte[] cPPCGroupWWNInfoWWN, byte[] cChangeWWN){
		DataApply.setPPCChangeWWN(cPPCGroupWWNInfoWWN, cChangeWWN);
	}

	public void setPPCChangeWWNNickname(byte[] cPPCGroupWWNInfoWWN, String newname){
		DataApply.setPPCChangeWWNNickname(cPPCGroupWWNInfoWWN, newname);
	}

	public void setAttributeChange(String ppcgroupid, int priority0, int priority1, long changetime){
		DataApply.setAttributeChange(ppcgroupid, priority0, priority1, changetime);
	}

	public void SetPPCPriorityDefaultPortWWN(int mode){
		DataApply.SetPPCPriorityDefaultPortWWN(mode);
	}

	public void  SetPPCWWNDelete(){
		DataApply.SetPPCWWNDelete();
	}

	public void setHIHSMData(ApplyMonitor hihsmdata){
	    DataApply.setObject(hihsmdata);
	}

	/**
	 * getLUNOnDemand
	 *
	 * @param
	 * @return
	 * @
	 * 【処理】スレッド起動.
	 * 【説明】このインスタンスは機能特有のインスタンスを使用する.
	 */
	public void getLUNOnDemand(){
		ControlDoing.SetDoing(true);
		// EndData and DataType are written under this object's monitor, and notify wakes one
		// thread waiting on it. SetDoing is called first, outside the lock. Each entry point uses
		// its own DataType: 150 to 152 and 200 to 208.
		synchronized (this){
			EndData = false;
			DataType = 150;
			notify();
		}
	}

	private void getLUNOnDemandRMI() {
		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		this.RMIWait();
		jDataRMI.getLUNOnDemand();
		if (this.RMIEndChk("getLUNOnDemand")){
			// The result is stored only when the end check passes. Otherwise the previous result
			// stays, and getLUNOnDemandData returns it, or null if no fetch ever succeeded.
			m_ONDgetLUNOnDemands = jDataRMI.getLUNOnDemandData();
		}

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;
	}

	public ONDgetLUNOnDemand[] getLUNOnDemandData(){
		return m_ONDgetLUNOnDemands;
	}

	/**
	 * getChacheOnDemand
	 *
	 * @param
	 * @return
	 * @
	 * 【処理】スレッド起動.
	 * 【説明】このインスタンスは機能特有のインスタンスを使用する.
	 */
	public void getChacheOnDemand(){
		ControlDoing.SetDoing(true);
		synchronized (this){
			EndData = false;
			DataType = 151;
			notify();
		}
	}

	private void getChacheOnDemandRMI() {
		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		this.RMIWait();
		jDataRMI.getChacheOnDemand();
		if (this.RMIEndChk("getChacheOnDemand")){
			m_ONDgetCacheOnDemand = jDataRMI.getChacheOnDemandData();
		}

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;
	}

	public ONDgetCacheOnDemandEx getChacheOnDemandData(){
		return m_ONDgetCacheOnDemand;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getCacheOnDemand END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// setLUNOnDemand
	// ///////////////////////////////////////////////////////////////////////////////////////////

	public void setLUNOnDemand(int lu, int pdevno, int setting){
		// A setting of 0 adds the entry; any other value deletes it.
		if (setting == 0){
			DataApply.setLUNOnDemand(lu, pdevno);
		}
		else{
			DataApply.delUNOnDemand(lu, pdevno);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// setLUNOnDemand END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// setCacheOnDemand
	// ///////////////////////////////////////////////////////////////////////////////////////////

	public void setCacheOnDemand(int mode){
		DataApply.setCacheOnDemand(mode);
	}

	public void setCacheOnDemand(ONDsetCacheOnDemandEx mode){
		DataApply.setCacheOnDemand(mode);
	}												//IPセキュリテイ情報取得

	/*
	 * getIPSecurityInfo
	 *
	 * @param
	 * @return
	 * @
	 * 【処理】スレッド起動.
	 * 【説明】このインスタンスは機能特有のインスタンスを使用する.
	 */
	public void getIPSecurityInfo(){
		ControlDoing.SetDoing(true);
		synchronized (this){
			EndData = false;
			DataType = 152;
			notify();
		}
	}

	private void getIPSecurityInfoRMI() {
		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		this.RMIWait();
		jDataRMI.getIPSecurityInfo();
		if (this.RMIEndChk("getIPSecurityInfo")){
			m_IPSgetIPSecurityInfoEx = jDataRMI.getIPSecurityInfoData();
		}

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;
	}

	public IPSgetIPSecurityInfoEx getIPSecurityInfoData(){
		return m_IPSgetIPSecurityInfoEx;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getIPSecurityInfo END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// setIPSecurityInfo
	// ///////////////////////////////////////////////////////////////////////////////////////////

	public void setIPSecurityInfo(SetIPSecurityInfoEx value){
		DataApply.setObject(value);
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// setIPSecurityInfo END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getSimplePP
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getSimplePPのみ
	 */
	/**
	 * getSimplePP
	 *
	 * @param
	 * @return
	 * @
	 * 【処理】スレッド起動.
	 * 【説明】このインスタンスは機能特有のインスタンスを使用する.
	 */
	public void getSimplePP() {
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 200;
			notify();
		}
	}

	private void getSimplePPRMI() {
		this.RMIWait();
		jDataRMI.getSimplePP();
		if (this.RMIEndChk("getSimplePP")) {
			jDataRMI.getSimplePPData();
		}
	}

	public RJDataSimplePP getSimplePP(String ldeivid){
		return new RJDataSimplePP(ldeivid, 0, 0, 0);
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getSimplePP END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getPPList
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getPPListのみ
	 */
	/**
	 * getPPList
	 *
	 * @param
	 * @return
	 * @
	 * 【処理】スレッド起動.
	 * 【説明】このインスタンスは機能特有のインスタンスを使用する.
	 */
	public void getPPList() {
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 201;
			notify();
		}
	}

	/**
	 * CreatePPList runs whether or not getPPList passes its end check.
	 */
	private void getPPListRMI() {
		this.RMIWait();
		jDataRMI.getPPList();
		if (this.RMIEndChk("getPPList")) {
			jDataRMI.getPPListData();
		}

		/*
		 * PPListClass Create
		 */
		m_DataMng.CreatePPList();
	}

	public RJDataPPList getPPListClass(){
		return m_DataMng.getPPList();
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getPPList END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getWWNList
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getWWNListのみ
	 */

	public void getWWNList(int portid){
		ControlDoing.SetDoing(true);
		// iPortID is written before the lock is taken and read by getWWNListRMI. A second call
		// before that fetch runs replaces the port.
		iPortID = portid;
		synchronized (this) {
			EndData = false;
			DataType = 202;
			notify();
		}
	}

	private void getWWNListRMI() {
		/*
		 * ドメイン単位のLUN Securityポート別WWN情報取得
		 */
		this.RMIWait();
		jDataRMI.getWWNList(this.iPortID);
		if (this.RMIEndChk("getWWNList")){
			m_LUNSgetWWNList = jDataRMI.getWWNListData();
		}
	}

	public LUNSgetWWNList getWWNListData(){
		return m_LUNSgetWWNList;
	}

	public void getAllPortAttribute(){
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 203;
			notify();
		}
	}

	private void getAllPortAttributeRMI() {
		/**
		 * 各ポートの属性情報、セキュリティ設定情報管理テーブルの項目取得 RMIサービス起動。(すべてのポート属性、セキュリティ設定情報を取得)
		 */
		this.RMIWait();
		jDataRMI.getAllPortAttribute();
		if (this.RMIEndChk("getAllPortAttribute")){
			m_LUNMgetAllPortAttribute = jDataRMI.getAllPortAttributeData();
		}
	}

	public LUNMgetAllPortAttribute[] getAllPortAttributeData(){
		return m_LUNMgetAllPortAttribute;
	}

	public void getAllLDEVStatus(){
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 204;
			notify();
		}
	}

	private void getAllLDEVStatusRMI() {
		/**
		 * 状態、オプション管理テーブルの項目取得 RMIサービス起動。(すべての状態取得)
		 */
		this.RMIWait();
		jDataRMI.getAllLDEVStatus();
		if (this.RMIEndChk("getAllPortAttribute")){
			m_LUNMgetAllLDEVStatus = jDataRMI.getAllLDEVStatusData();
		}
	}

	public LUNMgetAllLDEVStatus[] getAllLDEVStatusData(){
		return m_LUNMgetAllLDEVStatus;
	}

	public void getBaseEmulationType(){
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 205;
			notify();
		}
	}

	private void getBaseEmulationTypeRMI() {
		/**
		 * ベースエミュレーションタイプ取得 RMIサービス起動。
		 */
		this.RMIWait();
		jDataRMI.getBaseEmulationType();
		if (this.RMIEndChk("getBaseEmulationType")){
			m_CVSgetBaseEmulationType = jDataRMI.getBaseEmulationTypeData();
		}
	}

	public int getBaseEmulationTypeData(){
		return m_CVSgetBaseEmulationType;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getBaseEmulationType END
	// /////////////////////////////////////////////////////////////////////////////////////////
	
	// /////////////////////////////////////////////////////////////////////////////////////////////
	// setObject
	// ///////////////////////////////////////////////////////////////////////////////////////////
	public void setObject(Object obj){
		DataApply.setObject(obj);
	}
	
	public void setObject2(Object obj){
		DataApply.setObject2(obj);
	}
	// /////////////////////////////////////////////////////////////////////////////////////////
	// setObject END
	// /////////////////////////////////////////////////////////////////////////////////////////

	
	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getPortEx
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * getPortEx
	 *
	 * @param		なし
	 * @return		なし
	 * @
	 * 【処理】Port情報を取得する.
	 * 【説明】このインスタンスのみインスタンスを使用する.
	 */
	public void getPortEx() {
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 206;
			notify();
		}
	}

	/**
	 * PortInfoEx
	 * @param		なし
	 * @return		なし
	 * @
	 * 【処理】このインスタンスはスレッド側のインスタンスである.
	 * 【説明】このインスタンスはスレッド側のインスタンスを使用する.
	 */
	private void PortInfoEx() {
		/**
		 * 変数定義
		 */
		LUNMgetAllPortInfoEx[] allportinfoex = null;
		LUNMgetCHAInfoHS[] chainfo = null;

		traceDC(1, "PortInfoEx Start");

		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		if (getVer() == true) {

			traceDC(1,
					"Port Version : Base =" + this.iAllPortver + 
					"    getVersion = " + VersionInfo.nPortVersionMIBVersion);

			// The fast path also needs the LUNS version to be unchanged. A LUNS change therefore
			// forces a port reload even when the port version is the same.
			if ((iAllPortver == VersionInfo.nPortVersionMIBVersion) &&
				(iLUNSec == VersionInfo.nLUNSVersionMIBVersion)){

				// On the fast path, port data is fetched again only when set 4 is not loaded, and
				// CHA info comes before port info. The else branch fetches port info first and
				// skips CHA entirely if that fails.
				if (m_DataMng.IsDataOn(4) == false){
					this.RMIWait();
					jDataRMI.getCHAInfo();
					if (this.RMIEndChk("getCHAInfo")){
						chainfo = jDataRMI.getCHAData();
					}

					/*
					 * CHA Class Create
					 */
					if (chainfo != null)
						m_DataMng.CreateCHA(chainfo, jDataChange);

					this.RMIWait();
					jDataRMI.getAllPortInfo();
					if (this.RMIEndChk("getAllPortInfo")){
						allportinfoex = jDataRMI.getAllPortData();

						this.RMIWait();
						jDataRMI.getLPRControler();
						if (this.RMIEndChk("getLPRControler")){
							m_LPRControler = jDataRMI.getLPRControlerData();
							// A null controller stops the request before CreatePort, before the
							// version update and before the LUNS port linking below. EndData is
							// set first so waiters are released.
							if (m_LPRControler == null){
								EndData = true;
								return;
							}
						}

						/*
						 * Port
						 */
						m_DataMng.CreatePort(allportinfoex, m_LPRControler);
					}
				}
			}
			else{
				this.RMIWait();
				jDataRMI.getAllPortInfo();
				if (this.RMIEndChk("getAllPortInfo")){
					allportinfoex = jDataRMI.getAllPortData();

					this.RMIWait();
					jDataRMI.getCHAInfo();
					if (this.RMIEndChk("getCHAInfo")){
						chainfo = jDataRMI.getCHAData();
					}
					
					/*
					 * CHA Class Create
					 */
					if (chainfo != null)
						m_DataMng.CreateCHA(chainfo, jDataChange);

					this.RMIWait();
					jDataRMI.getLPRControler();
					if (this.RMIEndChk("getLPRControler")){
						m_LPRControler = jDataRMI.getLPRControlerData();
						if (m_LPRControler == null){
							EndData = true;
							return;
						}
					}

					/*
					 * Port
					 */
					m_DataMng.CreatePort(allportinfoex, m_LPRControler);
				}
			}

			// The port version is recorded whether or not a reload ran or succeeded. On the fast
			// path a failed fetch is retried only through IsDataOn(4).
			iAllPortver = VersionInfo.nPortVersionMIBVersion;

			// Attributes are added only when a port class exists to receive them. The fetched
			// array is also kept in m_LUNMgetAllPortAttribute for getAllPortAttributeData.
			if (m_DataMng.getPortClass() != null){
				traceDC(1, "getAllPortAttribute RMI Wair Start");
				traceDC(1, "getAllPortAttribute RMI Wair End");

				traceDC(1, "getAllPortAttribute Start");

				this.RMIWait();
				jDataRMI.getAllPortAttribute();

				traceDC(1, "getAllPortAttribute End");

				if (this.RMIEndChk("getAllPortAttribute")){
					m_LUNMgetAllPortAttribute = jDataRMI.getAllPortAttributeData();

					traceDC(1, "getAllPortAttribute Data Make Start");
					/*
					 * Port Attribute Add
					 */
					if (m_LUNMgetAllPortAttribute != null)
						m_DataMng.addPortAttribute(m_LUNMgetAllPortAttribute);
					traceDC(1, "getAllPortAttribute Data Make End");
				}
			}
		}

		/*
		 * LUNS Class Add
		 */
		RJDataLUNS lunsclass = m_DataMng.getLUNS();
		// This runs even when getVer fails. It links the LUNS ports to whatever port class the
		// manager holds at that moment.
		if (lunsclass != null){
			System.out.println("Set PortInfomation to LUNSInfo");
			// Every LUNS port gets the same port class object. The link must be redone after each
			// port reload so that the ports point at the current one.
			for (int i=0; lunsclass.getLUNSPortList().size()>i; i++) ((RJDataLUNSPort)lunsclass.getLUNSPortList().get(i)).m_DataPort = m_DataMng.getPortClass();
		}
        //end set LUNS class data

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;

		traceDC(1, "PortInfoEx End");
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getPortEx END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getCULDEVEx
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * getCULDEVEx
	 *
	 * @param		なし
	 * @return		なし
	 * @
	 * 【処理】このインスタンスはクラスのインスタンスを使用する.
	 * 【説明】このインスタンスはクラスのインスタンスを使用する.
	 */
	public void getCULDEVEx() {
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 207;
			notify();
		}
	}

	private void getCULDEVExRUN() {
		/**
		 * 変数定義
		 */
		LUNMgetAllLDEVInfoLongPartial[] alldeviceslong = null;
		LUNMgetAllLUSEInfoEx[] allluselumap = null;

		/**
		 * Error Initialize
		 */
		ErrorInfInit();

		/*
		 * LDEV
		 */
		if (getVer() == true) {
			traceDC(1,
					"LDEV Version : Base =" + this.iCULSEV + 
					"    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
			traceDC(1,
					"Path Version : Base =" + this.iPathver + 
					"    getVersion = " + VersionInfo.nPathVersionMIBVersion);

			// When both the LDEV and path versions equal the stored ones, data is fetched again
			// only if set 5 or set 2 is not loaded yet. Any version change reloads in the else
			// branch whatever is loaded.
			if ((iCULSEV == VersionInfo.nLDEVVersionMIBVersion) &&
				((iPathver == VersionInfo.nPathVersionMIBVersion))){

				if ((m_DataMng.IsDataOn(5) == false) || (m_DataMng.IsDataOn(2) == false)){
					/*
					 * LDEV Get
					 */
					alldeviceslong = getCUAllLDEV();
					// In this branch LUSE, controller and path data are skipped when the LDEV
					// fetch returns null. The else branch has no such check and passes the array
					// to CreateLDEV as it is.
					if (alldeviceslong != null){
						/*
						 * LUSE取得
						 */
						allluselumap = getLUSE();
						// The first entry of EndInfList is unboxed as an Integer. Any nonzero
						// value ends the request here, before the controller fetch and CreateLDEV,
						// and EndData is set so waiters still see completion. A null entry would
						// throw NullPointerException.
						if ((Integer)EndInfList.get(0) != 0){
							EndData = true;
							return;
						}

						this.RMIWait();
						jDataRMI.getLPRControler();
						// If getLPRControler fails its end check, m_LPRControler keeps the value
						// from an earlier request and CreateLDEV uses that. Only a successful call
						// that returns null aborts.
						if (this.RMIEndChk("getLPRControler")){
							m_LPRControler = jDataRMI.getLPRControlerData();
							if (m_LPRControler == null){
								EndData = true;
								return;
							}
						}

						/*
						 * LDEV Class Craete Priority is LDEV Information CreateClass
						 */
						m_DataMng.CreateLDEV(alldeviceslong, allluselumap, m_LPRControler);
						// The LDEV version is recorded only after CreateLDEV has run. An early
						// return above keeps the old version, so the next request reloads.
						iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

						/*
						 * LDEV Path Create
						 */
						this.RMIWait();
						LUNMgetAllPathInfoLong[] allpathinfos = null;
						jDataRMI.getAllPortPath();
						if (this.RMIEndChk("getAllPortPath")){
							allpathinfos = jDataRMI.getAllPortPathData();
							// CreatePath is given the LDEV class built just above, so it must
							// follow CreateLDEV.
							m_DataMng.CreatePath(allpathinfos, m_DataMng.getLDEVClass());
							// The path version moves forward only when getAllPortPath passes its
							// end check. On failure iPathver keeps its old value, the version test
							// at the top no longer matches, and the next request takes the full
							// reload branch.
							iPathver = VersionInfo.nPathVersionMIBVersion;
						}
					}
				}
			}
			else{
				/*
				 * LDEV Get
				 */
				alldeviceslong = getCUAllLDEV();

				/*
				 * LUSE取得
				 */
				allluselumap = getLUSE();
				if ((Integer)EndInfList.get(0) != 0){
					EndData = true;
					return;
				}

				this.RMIWait();
				jDataRMI.getLPRControler();
				if (this.RMIEndChk("getLPRControler")){
					m_LPRControler = jDataRMI.getLPRControlerData();
					if (m_LPRControler == null){
						EndData = true;
						return;
					}
				}

				/*
				 * LDEV Class Craete Priority is LDEV Information CreateClass
				 */
				m_DataMng.CreateLDEV(alldeviceslong, allluselumap, m_LPRControler);
				iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

				/*
				 * LDEV Path Create
				 */
				this.RMIWait();
				LUNMgetAllPathInfoLong[] allpathinfos = null;
				jDataRMI.getAllPortPath();
				if (this.RMIEndChk("getAllPortPath")){
					allpathinfos = jDataRMI.getAllPortPathData();
					m_DataMng.CreatePath(allpathinfos, m_DataMng.getLDEVClass());
					iPathver = VersionInfo.nPathVersionMIBVersion;
				}
			}

			// Status is fetched only once an LDEV class exists, whichever branch ran, because the
			// option class is attached to it.
			if (m_DataMng.getLDEVClass() != null){
				traceDC(1, "getAllLDEVStatus RMI Wair Start");
				traceDC(1, "getAllLDEVStatus RMI Wair End");

				traceDC(1, "getAllLDEVStatus Start");

				this.RMIWait();
				jDataRMI.getAllLDEVStatus();

				if (this.RMIEndChk("getAllLDEVStatus")){
					traceDC(1, "getAllLDEVStatus End");

					m_LUNMgetAllLDEVStatus = jDataRMI.getAllLDEVStatusData();

					traceDC(1, "getAllLDEVStatus Make Data Start");
					if (m_LUNMgetAllLDEVStatus != null)
						m_DataLDEVOption.setStatus(m_LUNMgetAllLDEVStatus);
					// The option class is attached even when the status array is null. The same
					// m_DataLDEVOption instance is reused across requests.
					m_DataMng.getLDEVClass().setLDEVOptionClass(m_DataLDEVOption);
					traceDC(1, "getAllLDEVStatus Make Data End");
				}
			}
		}

		/**
		 * Thread END Flg Change.
		 */
		EndData = true;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getCULDEVEx END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getDeviceHealth2
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * スレッドのクラス.getDeviceHealth2の外部スレッド呼出
	 */
	/*
	 * getDeviceHealth2
	 *
	 * @param		なし
	 * @return		なし
	 * @
	 * 【処理】Device Parts Classをスレッドで実行
	 * 【説明】Device Parts Classのデータを取得する.
	 */
	public void getDeviceHealth2() {
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;
			DataType = 208;
			notify();
		}
	}
    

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

    // ********************************************
    // 機能		：getAliasLDEV集信
    // ********************************************
	public void getAliasLDEVRMI() {
		RMIWait();
		jDataRMI.getAliasLDEV();
		if (RMIEndChk("getAliasLDEV")) {
			m_getAliasLDEV = jDataRMI.getAliasLDEVData();
		}
		// EndData is set even when the check fails, so it means the request has finished, not that
		// it succeeded.
		EndData = true;
	}

	public HPAVgetAliasLDEV[] getAliasLDEVData() {
		return m_getAliasLDEV;
	}

	public void getFreeLDEV() {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		// EndData is cleared and the request code set under the monitor before notify, so the
		// woken thread and pollers never see the previous request's completed state.
		synchronized (this) {
			EndData = false;// データ取得未完了
			DataType = 231; // 取得種別（getFreeLDEV）
			notify();
		}
	}

	// ********************************************
	// 機能	：getFreeLDEV集信
	// ********************************************
	public void getFreeLDEVRMI() {
		RMIWait();
		jDataRMI.getFreeLDEV();
		if (RMIEndChk("getFreeLDEV")) {
			m_getFreeLDEV = jDataRMI.getFreeLDEVData();
		}
		EndData = true;
	}

	public HPAVgetFreeLDEV[] getFreeLDEVData() {
		return m_getFreeLDEV;
	}

	public void getPAVCUList() {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;// データ取得未完了
			DataType = 232; // 取得種別（getPAVCUList）
			notify();
		}
	}

	// ****************************************
	// 機能：getHPAVLDEV取得
	// ****************************************
	public void getPAVCUListRMI() {
		traceDC("[HPAV] getPAVCUListRMI in!!");
		// データ取得
		m_getPAVCUList = new int[0];
		ArrayList al;
		int i;

		// These are cleared first so that a failed fetch never leaves data from an earlier
		// request.
		m_PAVgetAliasLDEV = null;
		m_PAVgetHPAVLDEV = null;
		m_PAVgetFreeLDEV = null;

		traceDC("[HPAV] getHPAVLDEV() call!!");
		// データ取得中待ち
		RMIWait();
		jDataRMI.getHPAVLDEV();
		if (RMIEndChk("getHPAVLDEV")) {
			m_PAVgetHPAVLDEV = jDataRMI.getHPAVLDEVData();
		}

		if (m_PAVgetHPAVLDEV != null) {

			// Both fields refer to the same array object, so getPAVAlias and getPAVAliasEx read
			// the same fetched data through different element types.
			m_PAVgetAliasLDEV = (HPAVgetAliasLDEV[]) m_PAVgetHPAVLDEV;
			m_PAVgetFreeLDEV = new HPAVgetFreeLDEV[m_PAVgetHPAVLDEV.length];

			for (i = 0; i < m_PAVgetHPAVLDEV.length; i++) {
				m_PAVgetFreeLDEV[i] = new HPAVgetFreeLDEV();
				m_PAVgetFreeLDEV[i].nSetHPAVgetFreeLDEV(
						m_PAVgetHPAVLDEV[i].nBaseCU,
						m_PAVgetHPAVLDEV[i].FreeLDEVClass);
			}
			if (m_PAVgetFreeLDEV != null) {
				al = new ArrayList();

				traceDC(new StringBuffer("[HPAV] m_PAVgetAliasLDEV.length is ")
						.append(m_PAVgetAliasLDEV.length).toString());
				for (i = 0; i < m_PAVgetAliasLDEV.length; i++) {
					// Keeps each base CU once, in first-seen order; for example, base CUs 3, 1, 3
					// give the list {3, 1}.
					if (!checkSameCU(al, m_PAVgetAliasLDEV[i].nBaseCU)) {
						al.add(new Integer(m_PAVgetAliasLDEV[i].nBaseCU));

					}
				}
				traceDC(new StringBuffer("[HPAV] al.size is ").append(al.size())
						.toString());
				m_getPAVCUList = new int[al.size()];
				for (i = 0; i < al.size(); i++) {
					Object o = al.get(i);
					int ipCU = ((Integer) o).intValue();
					m_getPAVCUList[i] = ipCU;
				}

			}

		} else {
			traceDC("[HPAV] getPAVCUListRMI m_PAVgetHPAVLDEV==null,Data Get NG!!");
		}
		traceDC("[HPAV] getPAVCUListRMI out!!");
	}

	public int[] getPAVCUListData() {
		// データ取得(For PAV)
		return m_getPAVCUList;
	}

	/**
	 * Callable only after getPAVCUListRMI has filled m_PAVgetHPAVLDEV; while it is null the loop
	 * throws NullPointerException.
	 */
	public ArrayList getPAVAliasEx(int baseCU) {
		ArrayList al = new ArrayList();
		int j, k, m;
		// 配列
		// m_PAVgetHPAVLDEV[j].LDEVdata[k].nBaseLDEV 取得
		for (j = 0; j < m_PAVgetHPAVLDEV.length; j++) {
			// baseCU一致したら
			if (m_PAVgetHPAVLDEV[j].nBaseCU == baseCU) {
				for (k = 0; k < m_PAVgetHPAVLDEV[j].LDEVdata.length; k++) {

					RJDataPAVAliasListEx aliasEx = new RJDataPAVAliasListEx(
							m_PAVgetHPAVLDEV[j].nBaseCU,
							m_PAVgetHPAVLDEV[j].LDEVdata[k].nBaseLDEV);
					for (m = 0; m < m_PAVgetHPAVLDEV[j].LDEVdata[k].nAliasLDEVArrayCurrent.length; m++) {
						aliasEx
								.addAriasLDEVCurrent(m_PAVgetHPAVLDEV[j].LDEVdata[k].nAliasLDEVArrayCurrent[m]);
					}
					for (m = 0; m < m_PAVgetHPAVLDEV[j].LDEVdata[k].nAliasLDEVArray.length; m++) {
						aliasEx
								.addAriasLDEV(m_PAVgetHPAVLDEV[j].LDEVdata[k].nAliasLDEVArray[m]);
					}
					al.add(aliasEx);
				}
			}
		}
		return al;
	}

	/**
	 * Same precondition as getPAVAliasEx: m_PAVgetAliasLDEV must already hold fetched data.
	 */
	public ArrayList getPAVAlias(int baseCU) {
		ArrayList al = new ArrayList();
		int j, k, m;

		for (j = 0; j < m_PAVgetAliasLDEV.length; j++) {

			if (m_PAVgetAliasLDEV[j].nBaseCU == baseCU) {
				for (k = 0; k < m_PAVgetAliasLDEV[j].AliasLDEVClass.length; k++) {

					RJDataPAVAliasList aliasEx = new RJDataPAVAliasList(
							m_PAVgetAliasLDEV[j].nBaseCU,
							m_PAVgetAliasLDEV[j].AliasLDEVClass[k].nBaseLDEV);

					for (m = 0; m < m_PAVgetAliasLDEV[j].AliasLDEVClass[k].nAliasLDEVArray.length; m++) {
						aliasEx
								.addAriasLDEV(m_PAVgetAliasLDEV[j].AliasLDEVClass[k].nAliasLDEVArray[m]);
					}
					al.add(aliasEx);
				}
			}
		}
		return al;
	}

	/**
	 * Free LDEVs from all entries with a matching base CU are merged; if nothing matches, an empty
	 * container for baseCU is returned.
	 */
	public RJDataPAVFreeLDEV getPAVFreeLdev(int baseCU) {
		int j, k, m;

		RJDataPAVFreeLDEV freeLdev = new RJDataPAVFreeLDEV(baseCU);
		for (j = 0; j < m_PAVgetFreeLDEV.length; j++) {
			if (m_PAVgetFreeLDEV[j].nBaseCU == baseCU) {
				for (k = 0; k < m_PAVgetFreeLDEV[j].FreeLDEVClass.length; k++) {
					for (m = 0; m < m_PAVgetFreeLDEV[j].FreeLDEVClass[k].nFreeLDEVArray.length; m++) {

						freeLdev
								.addFreeLDEV(m_PAVgetFreeLDEV[j].FreeLDEVClass[k].nFreeLDEVArray[m]);

					}

				}
			}
		}
		return freeLdev;
	}

	/**
	 * Every element must be an Integer; the whole list is scanned, and the result is true if any
	 * element matches.
	 */
	public boolean checkSameCU(ArrayList al, int iCU) {
		boolean checkFlag = false;
		Object o;
		int ipCU;
		int i;

		for (i = 0; i < al.size(); i++) {
			o = al.get(i);
			ipCU = ((Integer) o).intValue();

			if (ipCU == iCU) {
				checkFlag = true;
			}
		}
		return checkFlag;
	}

	public void setPAVAlias(ArrayList alAliasSet) {
		DataApply.setPAVAlias(alAliasSet);
	}

	public void setPAVFreeLdev(ArrayList alFreeLdevSet) {
		DataApply.setPAVFreeLdev(alFreeLdevSet);
	}

	public void restorePAVsetObject() {
		DataApply.restorePAVsetObject();
	}

	/**
	 * True while any assign or release entries are pending.
	 */
	public boolean IsPAVSetOn() {
		boolean flag = false;
		if (DataApply.assignList.size() > 0 || DataApply.releaseList.size() > 0) {
			flag = true;
		}
		return flag;
	}

	public void getPGList(int DataType) {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		// The caller's type is kept separately because DataType is overwritten with the request
		// code 240; a nonzero m_DataType later makes the worker fetch LUN on-demand data.
		m_DataType = DataType;
		synchronized (this) {
			EndData = false;// データ取得未完了
			this.DataType = 240; // 取得種別（getPGInfo）
			notify();
		}
	}

	public ArrayList getPGListDataEx() {
		// データ取得
		return m_DataMng.getPGListData(m_DataType, m_ONDgetLUNOnDemands);
	}

	private void getPGListExRMI() {
		CVSgetAllVolInfoLong[] allVol = null;
		CVSgetLDEVIDInfo[] ldevid = null;
		CVSgetSSIDInfo ssid = null;

		ErrorInfInit(); // 例外設定
		// バージョンチェック
		if (m_VerOn) {

			if (getVer()) {
				// SVPのバージョンが変更されていたら設定情報からLUN管理マトリクス再作成
				traceDC(1, new StringBuffer("CVS Version : Base =").append(
						iCVSver).append("    getVersion = ").append(
						VersionInfo.nCVSVersionMIBVersion).toString());
				if (iCVSver != VersionInfo.nCVSVersionMIBVersion) {

					// CVS設定情報を取得する
					allVol = getAllVol();
					ldevid = getLDEVID();
					ssid = getSSID();

					// LPR-Controlerからの設定情報取得
					RMIWait();
					jDataRMI.getLPRControler();
					// If the check fails, m_LPRControler keeps its previous value and CreateCVS
					// still runs with it; only a successful call returning null ends the request.
					if (RMIEndChk("getLPRControler")) {
						m_LPRControler = jDataRMI.getLPRControlerData();
						if (m_LPRControler == null) {
							EndData = true;
							return;
						}
					}

					// LUN管理マトリクス作成・更新
					m_DataMng.CreateCVS(allVol, ldevid, ssid, m_LPRControler);
				} else {
					// LUN管理マトリクスが無い時は作成（バージョン変更時以外はCVS設定情報は取得しない）
					if (!m_DataMng.IsDataOn(0)) {
						allVol = getAllVol();

						if (allVol != null) {

							ldevid = getLDEVID();
							ssid = getSSID();

							// LPR-Controlerからの設定情報取得
							RMIWait();
							jDataRMI.getLPRControler();
							if (RMIEndChk("getLPRControler")) {
								m_LPRControler = jDataRMI.getLPRControlerData();
								if (m_LPRControler == null) {
									EndData = true;
									return;
								}
							}

							// LUN管理マトリクを作成・更新
							m_DataMng.CreateCVS(allVol, ldevid, ssid,
									m_LPRControler);
						}
					}
				}
				if (m_DataType != 0) {
					RMIWait();
					jDataRMI.getLUNOnDemand();
					if (RMIEndChk("getLUNOnDemand")) {
						m_ONDgetLUNOnDemands = jDataRMI.getLUNOnDemandData();
					}
				}
				// Recorded even when the version did not change, so the matrix is rebuilt only
				// when the version moves again.
				iCVSver = VersionInfo.nCVSVersionMIBVersion;

			}

		} else {
			// 初回取得
			// LUN管理マトリクスが無い時に取得
			if (!m_DataMng.IsDataOn(0)) {

				allVol = getAllVol();

				if (allVol != null) {

					ldevid = getLDEVID();
					if (ldevid != null) {
						ssid = getSSID();

						if (ssid != null) {
							// LPR-Controlerからの設定情報取得
							RMIWait();
							jDataRMI.getLPRControler();
							if (RMIEndChk("getLPRControler")) {
								m_LPRControler = jDataRMI.getLPRControlerData();
								if (m_LPRControler == null) {
									EndData = true;
									return;
								}
							}

							// LUN管理マトリクスを作成・更新
							m_DataMng.CreateCVS(allVol, ldevid, ssid,
									m_LPRControler);
						}
					}
				}
			}
			if (m_DataType != 0) {
				// The first-time branch fetches on-demand data only while it is still null,
				// whereas the versioned branch fetches it again on every request.
				if (m_ONDgetLUNOnDemands == null) {
					RMIWait();
					jDataRMI.getLUNOnDemand();
					if (RMIEndChk("getLUNOnDemand")) {
						m_ONDgetLUNOnDemands = jDataRMI.getLUNOnDemandData();
					}
				}
			}
		}
		// Reached only if no early return happened, so a null LPR-Controler result leaves m_VerOn
		// unchanged and the next request takes the first-time branch again.
		m_VerOn = true;
		EndData = true;
	}

	private void ErrorInfInitPlanProgress() {
		EndInfListPlanProgress.clear();
		iCode = new Integer(0);
		iErr = new Integer(0);
		EndInfListPlanProgress.add(iCode);
		EndInfListPlanProgress.add(iErr);
	}

	private void MakeErrorInfPlanProgress() {
		EndInfListPlanProgress.clear();
		iCode = new Integer(DataErrorInf.iCode);
		iErr = new Integer(DataErrorInf.iError);
		EndInfListPlanProgress.add(iCode);
		EndInfListPlanProgress.add(iErr);
	}

	/**
	 * The live list is returned, and later requests clear and refill it in place.
	 */
	public ArrayList getEndStatusPlanProgress() {
		return EndInfListPlanProgress;
	}

	private boolean RMIEndChk2(String DataType) {
		boolean ret = true; // リターン

		// Polls every 0.1 s with no timeout; an exception from sleep is logged and polling goes
		// on.
		while (!jDataRMI.getEndStatus()) {
			try {
				sleep(100); // 0.1秒間
			} catch (Exception e) {

				EndInfListPlanProgress.clear();
				new Integer(10);
				new Integer(7060);
				EndInfListPlanProgress.add(iCode);
				EndInfListPlanProgress.add(iErr);

				traceDC(1, DataType + "getInfo Error End" + "Code ="
						+ 4 + "Error" + 0);
				ClientTrace.LogDataOutPut();
			}
		}

		// データ正常終了チェック

		if (DataType.equals("getAutoPlanStatus")
				|| DataType.equals("getAutoPlanInfo")
				|| DataType.equals("getManualPlanProgress")
				|| DataType.equals("getAutoPlanProgress")
				|| DataType.equals("getAllPGNum")
				|| DataType.equals("getLPRControler")
				|| DataType.equals("getAllPGLDEVNumber")) {
			DataErrorInf = jDataRMI.getErrorInfPlanProgress();
		} else {
			DataErrorInf = jDataRMI.getErrorInf();
		}
		// Both error lists are reset on success or refilled from DataErrorInf on failure, so they
		// always describe the last checked call.
		if (DataErrorInf.iCode == 0) {
			ErrorInfInit();
			ErrorInfInitPlanProgress();
			traceDC(1, DataType + " getData Normal End");
		} else {
			MakeErrorInf();
			MakeErrorInfPlanProgress();
			traceDC(1, DataType + " getData Error End" + "Code ="
					+ DataErrorInf.iCode + "Error" + DataErrorInf.iError);
			ClientTrace.LogDataOutPut();
			ret = false;
		}
		return ret;
	}

	public void delPrestagingStart() {
		// レイアウト情報、LPR-Controler情報再設定
		DataApply.delPrestagingStart();
	}

	// *****
	// 機能 ：CULDEV to LDEV追加
	// *****

	public void getCULDEVtoLDEVEx() {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false; // データ取得未完了
			DataType = 241;
			notify();
		}
	}

	/**
	 * Passing false makes the worker take the first-time branch, which builds only missing data.
	 */
	public void getCULDEVtoLDEVEx(boolean verOn) {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		m_VerOn = verOn;
		synchronized (this) {
			EndData = false; // データ取得未完了
			DataType = 241;
			notify();
		}
	}

	private void getCULDEVToLDEVRMI() {
		ArrayList al;
		LUNMgetAllLDEVInfoLongPartial[] alldevAll = null;// CULDEV to LDEV
		LUNMgetAllLUSEInfoEx[] luse = null; // LUSE

		// Resets the plan-progress list so that getEndStatusPlanProgress reports only this
		// request.
		ErrorInfInitPlanProgress();

		if (m_VerOn) {
			if (getVerEx()) {
				traceDC(1, new StringBuffer("LDEV Version : Base =").append(
						iCULSEV).append("    getVersion = ").append(
						VersionInfo.nLDEVVersionMIBVersion).toString());
				traceDC(1, new StringBuffer("Path Version : Base =").append(
						iPathver).append("    getVersion = ").append(
						VersionInfo.nPathVersionMIBVersion).toString());

				// A change in either the LDEV or the Path version rebuilds both the LDEV data and
				// the path data.
				if (iCULSEV != VersionInfo.nLDEVVersionMIBVersion
						|| iPathver != VersionInfo.nPathVersionMIBVersion) {

					// CULDEV to LDEV setting information GET
					alldevAll = getCUAllLDEVEx();

					luse = getLUSEEx();

					// A nonzero first entry of EndInfList ends the request before LPR-Controler is
					// fetched and before anything is rebuilt.
					if (((Integer) EndInfList.get(0)).intValue() != 0) {
						EndData = true;
						return;
					}

					// LPR-Controlerからの設定情報取得
					RMIWait();
					jDataRMI.getLPRControler();
					if (RMIEndChk("getLPRControler")) {
						m_LPRControler = jDataRMI.getLPRControlerData();
						if (m_LPRControler == null) {
							EndData = true;
							return;
						}
					}

					// LUN管理マトリクス作成・更新
					m_DataMng.CreateLDEV(alldevAll, luse, m_LPRControler);
					// The LDEV version is recorded right after CreateLDEV, but iPathver only when
					// the path fetch succeeds, so a failed path fetch makes the next versioned
					// request rebuild everything again.
					iCULSEV = VersionInfo.nLDEVVersionMIBVersion;

					// path information GET
					al = null;
					RMIWait();
					jDataRMI.getAllPortPath();
					if (RMIEndChk2("getAllPortPath")) {
						LUNMgetAllPathInfoLong[] pathAll = jDataRMI
								.getAllPortPathData();
						// RAIDGROUP、PORTINFOの再作成？
						m_DataMng.CreatePath(pathAll, m_DataMng.getLDEVClass());
						iPathver = VersionInfo.nPathVersionMIBVersion;
					}

				} else {
					// Without a version change, the data is rebuilt only if either of the two data
					// sets is missing.
					if (!(m_DataMng.IsDataOn(5) && m_DataMng.IsDataOn(2))) {

						alldevAll = getCUAllLDEVEx();

						if (alldevAll != null) {
							luse = getLUSEEx();

							if (((Integer) EndInfList.get(0)).intValue() != 0) {
								EndData = true;
								return;
							}

							// LPR-Controlerからの設定情報取得
							RMIWait();
							jDataRMI.getLPRControler();
							if (RMIEndChk("getLPRControler")) {
								m_LPRControler = jDataRMI
										.getLPRControlerData();
								if (m_LPRControler == null) {
									EndData = true;
									return;
								}
							}

							// LUN管理マトリクスを作成・更新

							m_DataMng.CreateLDEV(alldevAll, luse,
									m_LPRControler);
							iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
							al = null;
							RMIWait();
							jDataRMI.getAllPortPath();
							if (RMIEndChk2("getAllPortPath")) {
								LUNMgetAllPathInfoLong[] pathAll = jDataRMI
										.getAllPortPathData();
								// RAIDGROUP、PORTINFOの再作成
								m_DataMng.CreatePath(pathAll, m_DataMng
										.getLDEVClass());
								iPathver = VersionInfo.nPathVersionMIBVersion;
							}
						}
					}
				}
			}
		} else {
			// 初回取得
			// LUN管理マトリクスが無い時に取得
			if (!(m_DataMng.IsDataOn(5) && m_DataMng.IsDataOn(2))) {

				alldevAll = getCUAllLDEVEx();// CULDEV to LDEV setting information GET
				if (alldevAll != null) {
					luse = getLUSEEx();

					if (((Integer) EndInfList.get(0)).intValue() != 0) {
						EndData = true;
						return;
					}

					// LPR-Controlerからの設定情報取得
					RMIWait();
					jDataRMI.getLPRControler();
					if (RMIEndChk("getLPRControler")) {
						m_LPRControler = jDataRMI.getLPRControlerData();
						if (m_LPRControler == null) {
							EndData = true;
							return;
						}
					}

					// LUN管理マトリクスを作成・更新
					m_DataMng.CreateLDEV(alldevAll, luse, m_LPRControler);
					iCULSEV = VersionInfo.nLDEVVersionMIBVersion;
					al = null;
					RMIWait();
					jDataRMI.getAllPortPath();
					if (RMIEndChk2("getAllPortPath")) {
						LUNMgetAllPathInfoLong[] pathAll = jDataRMI
								.getAllPortPathData();

						m_DataMng.CreatePath(pathAll, m_DataMng.getLDEVClass());
						iPathver = VersionInfo.nPathVersionMIBVersion;
					}
				}
			}
		}
		m_VerOn = true;
		EndData = true;
	}

	private LUNMgetAllLDEVInfoLongPartial[] getCUAllLDEVEx() {
		ArrayList al = new ArrayList();
		LUNMgetAllLDEVInfoLongPartial[] cu2ldevInf = null;

		RMIWait();

		jDataRMI.getCULDEVInfo();

		if (RMIEndChk2("getCULDEVInfo")) {
			cu2ldevInf = jDataRMI.getCULDEVData();
		}
		return cu2ldevInf;
	}

	private LUNMgetAllLUSEInfoEx[] getLUSEEx() {
		LUNMgetAllLUSEInfoEx[] luse = null;

		RMIWait();

		jDataRMI.getLUNLUSEInfo();

		if (RMIEndChk2("getLUNLUSEInfo")) {
			luse = jDataRMI.getLUNLUSEData();
		}

		return luse;
	}

	private boolean getVerEx() {
		boolean ret = true;

		traceDC(1, "getVersionInfo Start");
		RMIWait();
		jDataRMI.getVersionInfo();
		while (!jDataRMI.getEndStatus()) {
			try {
				sleep(100); // 0.1秒間
			} catch (Exception e) {

				EndInfListPlanProgress.clear();
				new Integer(10);
				new Integer(7060);
				EndInfListPlanProgress.add(iCode);
				EndInfListPlanProgress.add(iErr);

				traceDC(1, "getVersionInfo Error EndCode =4Error0");
				ClientTrace.LogDataOutPut();
			}
		}

		// The version call takes its error data from the general source, but a failure is recorded
		// only in the plan-progress list; VersionInfo keeps its previous value then.
		DataErrorInf = jDataRMI.getErrorInf();
		if (DataErrorInf.iCode == 0) {
			VersionInfo = jDataRMI.getVersionClass();

			traceDC(1, "getVersionInfo Normal End");
		} else {
			MakeErrorInfPlanProgress();

			traceDC(1, "getVersionInfo Error EndCode ="
					+ DataErrorInf.iCode + "Error" + DataErrorInf.iError);
			ClientTrace.LogDataOutPut();
			ret = false;
		}
		return ret;
	}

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
            DataType = 248;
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
	
	public void getRmcpHistoryProgress(int app, int flag){
		ControlDoing.SetDoing(true);
		m_app = app;
		m_flag = flag;
		
		// The DataType write and notify happen under the monitor so a waiting thread sees them
		// together. m_app and m_flag are written before the lock is taken.
		synchronized(this){
        	EndData = false;
        	DataType = 304;
            notify();
        }
	}
	
	// ヒストリーログ（進捗）取得
	private void getRmcpHistoryProgressRMI(){
		// Every *RMI method follows the same order: RMIWait, the call, then RMIEndChk. The stored
		// result is replaced only when the check passes. Otherwise the previous result stays and
		// its getter returns it.
		RMIWait();
		jDataRMI.getRmcpHistoryProgress(m_app, m_flag);
		if (RMIEndChk("getRmcpHistoryProgress")) {
			m_RMCPgetHistoryProgress = jDataRMI.getRmcpHistoryProgressData();
		}
	}
	
	public RMCPgetHistoryProgress getRmcpHistoryProgressData(){
		return m_RMCPgetHistoryProgress;
	}
	
	public void getRmcpHistoryLog(int app, int flag, int maxCount){
		ControlDoing.SetDoing(true);
		m_app = app;
		m_flag = flag;
		m_maxCount = maxCount;
		
		synchronized(this){
        	EndData = false;
        	DataType = 305;
            notify();
        }
	}

	// ヒストリーログ取得
	private void getRmcpHistoryLogRMI(){
		RMIWait();
		jDataRMI.getRmcpHistoryLog(m_app, m_flag, m_maxCount);
		if(RMIEndChk("getRmcpHistoryLog")){
			m_RMCPgetHistoryLog = jDataRMI.getRmcpHistoryLogData();
		}
	}
	
	public RMCPgetHistoryLog getRmcpHistoryLogData(){
		return m_RMCPgetHistoryLog;
	}
	
	/**
	 * 設定済みであるデータをコピーする.
	 */
	public void cpDSSecurityInf(){
		m_RJDataDSSecurityInf.cpSetSecurityInfTbl();
	}
	
	/**
	 * Rebuilds the G tables of rjDS from secInfEx: security groups, host groups with their hosts,
	 * LDEV groups, and the revision. Each table is a new list, and a null source array gives an
	 * empty list. secInfEx and each host's szPort must not be null.
	 */
	public void setDSSecurityInfDataTbl(RJDataDSSecurityInf rjDS, LdSecLdevSecurityInfEx secInfEx) {
		
		ArrayList rjSInfTbl = new ArrayList();
		if (secInfEx.secInf != null) {
			for (int i = 0; i < secInfEx.secInf.length; i++) {
				RJDataDSSecurityGrp rsgrp = new RJDataDSSecurityGrp();
				rsgrp.iEnable = secInfEx.secInf[i].iEnable;
				rsgrp.iGrpAtrb = secInfEx.secInf[i].iGrpAtrb;
				rsgrp.iRVolFlg = secInfEx.secInf[i].iRVolFlg;
				rsgrp.iRWAtrb = secInfEx.secInf[i].iRWAtrb;
				rsgrp.szHostGrp = secInfEx.secInf[i].szHostGrp;
				rsgrp.szLdevGrp = secInfEx.secInf[i].szLdevGrp;
				rsgrp.szGrpName = secInfEx.secInf[i].szGrpName;
				rjSInfTbl.add(rsgrp);
			}
		}
		rjDS.m_RJDataGSecurityGrp = rjSInfTbl;
		
		ArrayList rjSHTbl = new ArrayList();
		if (secInfEx.htGrpInf != null) {
			for (int i = 0; i < secInfEx.htGrpInf.length; i++) {
				RJDataDSHostGrp rhgrp = new RJDataDSHostGrp();
				ArrayList rjHInfTbl = new ArrayList();
				if (secInfEx.htGrpInf[i].hostInf != null) {
					for (int j = 0; j < secInfEx.htGrpInf[i].hostInf.length; j++) {
						RJDataDSHostInf rhinf = new RJDataDSHostInf();
						LdSecHostInfEx hostInfEx = secInfEx.htGrpInf[i].hostInf[j];
						rhinf.szType = hostInfEx.szType;
						rhinf.szModel = hostInfEx.szModel;
						rhinf.szLPAR = hostInfEx.szLPAR;
						rhinf.szSeqNum = hostInfEx.szSeqNum;
						rhinf.szTag = hostInfEx.szTag;
						rhinf.iExtend = hostInfEx.iExtend;
						rhinf.iEnable = hostInfEx.iEnable;
						rhinf.szPort = new ArrayList();
						for (int nPort = 0; nPort < hostInfEx.szPort.size(); nPort++) {
							String port = (String)hostInfEx.szPort.get(nPort);
							// Null port entries are dropped, so the copied port list can be
							// shorter than the source list.
							if (port != null) {
								String nPortTmp = new String(port);
								rhinf.szPort.add(nPortTmp);
							}
						}
						rjHInfTbl.add(rhinf);
					}
				}
				rhgrp.szGrpName = secInfEx.htGrpInf[i].szGrpName;
				rhgrp.m_RJDataDSHostInf = rjHInfTbl;				
				rjSHTbl.add(rhgrp);
			}
		}
		rjDS.m_RJDataGHostGrp = rjSHTbl;
		
		ArrayList rjSLTbl = new ArrayList();
		if (secInfEx.ldevInf != null) {
			for (int i = 0; i < secInfEx.ldevInf.length; i++) {
				RJDataDSLdevGrp rlgrp = new RJDataDSLdevGrp();
				rlgrp.szGrpName = secInfEx.ldevInf[i].szGrpName;
				// LDEV numbers are stored as the bitmap that rjDS.getLdevBitMap builds, not as the
				// raw value.
				rlgrp.iLdevBmp = rjDS.getLdevBitMap(secInfEx.ldevInf[i].iLdev);
				rjSLTbl.add(rlgrp);
			}
		}
		rjDS.m_RJDataGLdevGrp = rjSLTbl;
		rjDS.m_RJDataGSecRev = secInfEx.iSecRev;
	}
	
	/**
	 * Appends to rjDS without clearing it. HostListEx.hostinf and each host's szPort must not be
	 * null.
	 */
	public void setDSHostInfDataTbl(ArrayList rjDS, LdSecHostListEx HostListEx) {
		for (int i = 0; i < HostListEx.hostinf.length; i++) {
			RJDataDSHostInf rjhinf = new RJDataDSHostInf();
			rjhinf.szType = HostListEx.hostinf[i].szType;
			rjhinf.szModel = HostListEx.hostinf[i].szModel;
			rjhinf.szLPAR = HostListEx.hostinf[i].szLPAR;
			rjhinf.szSeqNum = HostListEx.hostinf[i].szSeqNum;
			rjhinf.szTag = HostListEx.hostinf[i].szTag;
			rjhinf.iExtend = HostListEx.hostinf[i].iExtend;
			rjhinf.iEnable = HostListEx.hostinf[i].iEnable;
			rjhinf.szPort = new ArrayList();
			for (int nPort = 0; nPort < HostListEx.hostinf[i].szPort.size(); nPort++) {
				String port = (String)HostListEx.hostinf[i].szPort.get(nPort);
				if (port != null) {
					String nPortTmp = new String(port);
					rjhinf.szPort.add(nPortTmp);
				}
			}
			rjDS.add(rjhinf);
		}
	}
	
	/**
	 * Replaces the reserved-volume CU list. inf.rvolCu and every rvolLdev array must not be null,
	 * because nothing here checks them.
	 */
	public void setRsvVolInfDataTbl(RJDataDSRsvVolInf rsvVolInf, LdSecRsvVolInf inf) {
		ArrayList rvolCu = new ArrayList();
		for (int i = 0; i < inf.rvolCu.length; i++) {
			RJDataDSRsvVolCU rjCu = new RJDataDSRsvVolCU();
			ArrayList rjRVolDev = new ArrayList();
			for (int j = 0; j < inf.rvolCu[i].rvolLdev.length; j++) {
				RJDataDSRsvVolLDEV rvLdev = new RJDataDSRsvVolLDEV();
				rvLdev.iLdev = inf.rvolCu[i].rvolLdev[j].iLdev;
				rvLdev.iRsvVolFlg = inf.rvolCu[i].rvolLdev[j].iRsvVolFlg;
				rjRVolDev.add(rvLdev);
			}
			rjCu.iCu = inf.rvolCu[i].iCu;
			rjCu.m_RJDataDSRsvVolLDEV = rjRVolDev;
			rvolCu.add(rjCu);
		}
		rsvVolInf.m_RJDataDSRsvVolCu = rvolCu;
	}
	
	// セキュリティグループに割り当てられたホスト情報を取得
	public ArrayList getDSSecurityHostData() {
		
		ArrayList shostData = new ArrayList();
		ArrayList sGrpData = m_RJDataDSSecurityInf.m_RJDataSSecurityGrp;
		ArrayList hostData = m_RJDataDSSecurityInf.m_RJDataSHostGrp;
		
		for (int sCnt = 0; sCnt < sGrpData.size(); sCnt++) {
			RJDataDSSecurityGrp sGrp = (RJDataDSSecurityGrp)sGrpData.get(sCnt);
			// A null group or a null host-group name ends the whole scan, so later groups are not
			// checked.
			if (sGrp == null || sGrp.szHostGrp == null) {
				break;
			}
			for (int hCnt = 0; hCnt < hostData.size(); hCnt++) {
				RJDataDSHostGrp hGrp = (RJDataDSHostGrp)hostData.get(hCnt);
				if (hGrp == null) {
					// A null host group ends the inner scan for this security group only.
					break;
				}
				if (sGrp.szHostGrp != null && hGrp.szGrpName != null &&
					sGrp.szHostGrp.equals(hGrp.szGrpName)) {
					for (int j = 0; j < hGrp.m_RJDataDSHostInf.size(); j++) {
						RJDataDSHostInf rhinf = (RJDataDSHostInf)hGrp.m_RJDataDSHostInf.get(j);
						// A null host ends the copy for this host group. Hosts after it are not
						// added.
						if (rhinf == null) {
							break;
						}
						m_RJDataDSSecurityInf.addDSHostInf(shostData, rhinf);
					}
				}
			}
		}
		return shostData;
	}

	public void getDSSecurityInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 300;
            notify();
        }
	}
	
	public void getDSHostInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 301;
            notify();
        }
	}
	
	public void getDSRsvVolInf(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 302;
            notify();
        }
	}
	
	public RJDataDSSecurityInf getDSSecurityInfData() {
		return m_RJDataDSSecurityInf;
	}
	
	public ArrayList getDSHostInfData() {
		return m_RJDataDSHostInf;
	}
	
	public RJDataDSRsvVolInf getDSRsvVolInfData() {
		return m_RJDataDSRsvVolInf;
	}

	/**
	 * Unlike the other *RMI methods shown, the DS ones set EndData themselves. This one reuses the
	 * existing security object, and a null reply clears it.
	 */
	private void getDSSecurityInfRMI(){
		Object obj = null;
		
		RMIWait();
		jDataRMI.getDSSecurityInf();
		if(RMIEndChk("getDSSecurityInf")){
			LdSecLdevSecurityInfEx secInfEx = jDataRMI.getDSSecurityInfData();
			if (secInfEx != null) {
				if (m_RJDataDSSecurityInf == null) {
					m_RJDataDSSecurityInf = new RJDataDSSecurityInf(); 
				}
				setDSSecurityInfDataTbl(m_RJDataDSSecurityInf, secInfEx);
			} else {
				m_RJDataDSSecurityInf = null;
			}
		}
		EndData = true;
	}
	
	private void getDSHostInfRMI(){
		Object obj = null;
		RMIWait();
		jDataRMI.getDSHostInf();
		if(RMIEndChk("getDSHostInf")){
			LdSecHostListEx hostInfEx = jDataRMI.getDSHostInfData();
			if (hostInfEx != null) {
				// A fresh list is created here because setDSHostInfDataTbl only appends.
				m_RJDataDSHostInf = new ArrayList();
				setDSHostInfDataTbl(m_RJDataDSHostInf, hostInfEx);
			} else {
				m_RJDataDSHostInf = null;
			}
		}
		EndData = true;
	}
	
	private void getDSRsvVolInfRMI(){
		Object obj = null;
		
		RMIWait();
		jDataRMI.getDSRsvVolInf();
		if(RMIEndChk("getDSRsvVolInf")){
			LdSecRsvVolInf rsvVolInfEx = jDataRMI.getDSRsvVolInfData();
			if (rsvVolInfEx != null) {
				m_RJDataDSRsvVolInf = new RJDataDSRsvVolInf();
				setRsvVolInfDataTbl(m_RJDataDSRsvVolInf, rsvVolInfEx);
			} else {
				m_RJDataDSRsvVolInf = null;
			}
		}
		EndData = true;
	}
	
	public ArrayList getDSErrInf() {
		return m_RJDataDSErrInf;
	}

	/**
	 * Traces and writes the log before queueing dsSecInf on DataApply.
	 */
	public void setDSSecurityInf(LdSecLdevSecurityInfEx dsSecInf){
		traceDC(1,"DtCtrl:setDSSecurityInf");
		ClientTrace.LogDataOutPut();
		DataApply.setObject(dsSecInf);
	}
	
	public void getLDEVOfLDEVSecuritySetting(){
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 306;
            notify();
        }
	}
	
	private void getLDEVOfLDEVSecuritySettingRMI(){
		RMIWait();
		jDataRMI.getLDEVOfLDEVSecuritySetting();
		if(RMIEndChk("getSetStatusEx")){
			m_DKCgetLDEVOfLDEVSecuritySetting = jDataRMI.getLDEVOfLDEVSecuritySettingData();
		}
	}
	
	public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySettingData() {
		return m_DKCgetLDEVOfLDEVSecuritySetting;
	}
	
	/**
	 * Turns each pending RJDataComDvSet into SetCommandDevEx and/or SetCommandDevSecEx entries on
	 * DataApply. Then it empties m_SetComDVList and removes every RJDataComDvSet from DataApply's
	 * apply list.
	 */
	private void convertComDev(){
		
		if(0 < m_SetComDVList.size()){
			RJDataComDvSet		w_RJDataComDvSet;
			RJDataLDEV			w_RJDataLDEV;
			RJDataCULDEV		relCLDV = getCULDEVClass();
			for(int i = 0; m_SetComDVList.size() > i; i++){
				w_RJDataComDvSet = (RJDataComDvSet)m_SetComDVList.get(i);
				// When both values differ from 255, the combination decides the output. A ComDv of
				// 0 sends only a device entry. A ComSec of 1 sends both entries. Any other ComSec
				// is resolved against the LDEV's current base values.
				if(255 != w_RJDataComDvSet.getComDv() && 
					255 != w_RJDataComDvSet.getComSec()){
					
					if(0 == w_RJDataComDvSet.getComDv()){
						SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
						setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevEx.nCommandDev = 0;
						DataApply.setObject(setCommandDevEx);
					} else {
						if (1 == w_RJDataComDvSet.getComSec()) {
							SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
							setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
							setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
							setCommandDevEx.nCommandDev = w_RJDataComDvSet.getComDv();
							DataApply.setObject(setCommandDevEx);
							SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
							setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
							setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
							setCommandDevSecEx.nCommandDevSec = w_RJDataComDvSet.getComSec();
							DataApply.setObject(setCommandDevSecEx);
						} else {
							// Only this branch needs the LDEV. getDataLDEV must return non-null
							// for the pair's CU and LDEV.
							w_RJDataLDEV = relCLDV.getDataLDEV(w_RJDataComDvSet.getCU(),w_RJDataComDvSet.getLDEV());
							// If the base values match none of the three conditions, nothing is
							// queued for this pair.
							if (w_RJDataLDEV.getCmDvBase() == 1 && w_RJDataLDEV.getCmDvSecBase() == 1){
								SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
								setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevSecEx.nCommandDevSec = 0;
								DataApply.setObject(setCommandDevSecEx);
							}else if (w_RJDataLDEV.getCmDvBase() == 1 && w_RJDataLDEV.getCmDvSecBase() == 0){
								SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
								setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevEx.nCommandDev = 1;
								DataApply.setObject(setCommandDevEx);
							} else if (w_RJDataLDEV.getCmDvBase() == 0){
								SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
								setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
								setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
								setCommandDevEx.nCommandDev = 1;
								DataApply.setObject(setCommandDevEx);
							}
						}
					}
				} else {
					// When either value is 255, each value that is not 255 is sent on its own.
					if(255 != w_RJDataComDvSet.getComDv()){
						SetCommandDevEx setCommandDevEx = new SetCommandDevEx();
						setCommandDevEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevEx.nCommandDev = w_RJDataComDvSet.getComDv();
						DataApply.setObject(setCommandDevEx);
					}
					
					if(255 != w_RJDataComDvSet.getComSec()){
						SetCommandDevSecEx setCommandDevSecEx = new SetCommandDevSecEx();
						setCommandDevSecEx.nDeviceCU = w_RJDataComDvSet.getCU();
						setCommandDevSecEx.nDeviceLDEV = w_RJDataComDvSet.getLDEV();
						setCommandDevSecEx.nCommandDevSec = w_RJDataComDvSet.getComSec();
						DataApply.setObject(setCommandDevSecEx);
					}
				}
			}
			
			// These counters are reset only when at least one pair was processed. The list is
			// cleared either way.
			iCULSEV = 0;
			iPathver = 0;
		}
		m_SetComDVList.clear();
		
		// 適用リストから RJDataComDvSet を取り除く（削除後は先頭から再走査）
		ArrayList	wApplyList  = (ArrayList)DataApply.ApplyList.get(1);
		Object		wObject;
		String		wstr;
		for(int i = 0; wApplyList.size() > i; i++){
			wObject = wApplyList.get(i);
			wstr = new String(wObject.getClass().getName());
			// The class name must match exactly, so subclasses of RJDataComDvSet are not removed.
			if(new String("lanvivan.client.data.RJDataComDvSet").equals(wstr)){
				wApplyList.remove(i);
				// After a removal, i becomes -1 and the loop increment makes it 0. The scan
				// restarts from the head so no element is skipped when indexes shift. Removing k
				// items means k+1 passes.
				i = -1;
			}
		}
	}
	
	/**
	 * GuardLdevGuard 取得
	 */
	public void getLdevGuard() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 325;
            notify();
        }
	}
	private void getLdevGuardRMI(){
		RMIWait();
		jDataRMI.getLdevGuard();
		if(RMIEndChk("getLdevGuardData")){
			m_DGDgetLdevGuard = jDataRMI.getLdevGuardData();
		}
	}
	public DGDgetLdevGuard getLdevGuardData() {
		return m_DGDgetLdevGuard;
	}
	
	
	/**
	 * GuardFileList 取得
	 */
	public void getGuardFileList() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 326;
            notify();
        }
	}
	private void getGuardFileListRMI(){
		RMIWait();
		jDataRMI.getGuardFileList();
		if(RMIEndChk("getGuardFileList")){
			m_DGDGuardFileList = jDataRMI.getGuardFileListData();
		}
	}
	public String[] getGuardFileListData() {
		return m_DGDGuardFileList;
	}
	
	
	/**
	 * GuardFile 取得
	 */
	public void getGuardFile(String szGuardFile) {
		ControlDoing.SetDoing(true);
		// The file name is kept until the request is served. A later getGuardFile call before then
		// replaces it.
		m_DGDGuardFileName = szGuardFile;
        synchronized(this){
        	EndData = false;
        	DataType = 327;
            notify();
        }
	}
	private void getGuardFileRMI(){
		RMIWait();
		jDataRMI.getGuardFile(m_DGDGuardFileName);
		if(RMIEndChk("getGuardFile")){
			m_DGDgetGuardFile = jDataRMI.getGuardFileData();
		}
	}
	public DGDgetGuardFile getGuardFileData() {
		return m_DGDgetGuardFile;
	}
	
	
	/**
	 * VTOCArea 取得
	 */
	public void getVtocArea() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 328;
            notify();
        }
	}
	private void getVtocAreaRMI(){
		RMIWait();
		jDataRMI.getVtocArea();
		if(RMIEndChk("getVtocArea")){
			m_DGDgetVtocArea = jDataRMI.getVtocAreaData();
		}
	}
	public DGDgetVtocArea[] getVtocAreaData() {
		return m_DGDgetVtocArea;
	}
	
	
	/**
	 * Upload Guard File
	 */
	public void getDGDUploadFile() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 350;
            notify();
        }
	}
	private void getDGDUploadFileRMI(){
		RMIWait();
		jDataRMI.getDGDUploadFile();
		if(RMIEndChk("getDGDUploadFile")){
			// This writes the same field that getGuardFileRMI fills. getGuardFileData and
			// getDGDUploadFileData both return whichever reply arrived last.
			m_DGDgetGuardFile = jDataRMI.getDGDUploadFileData();
		}
	}
	public DGDgetGuardFile getDGDUploadFileData() {
		return m_DGDgetGuardFile;
	}
	/**
	 * 複数のFile取得
	 */
	public void getDGDUploadFiles() {
		ControlDoing.SetDoing(true);
        synchronized(this){
        	EndData = false;
        	DataType = 353;
            notify();
        }
	}
	private void getDGDUploadFilesRMI(){
		RMIWait();
		jDataRMI.getDGDUploadFiles();
		if(RMIEndChk("getDGDUploadFile")){
			m_DGDgetGuardFiles = jDataRMI.getDGDUploadFilesData();
		}
	}
	public DGDgetGuardFile[] getDGDUploadFilesData() {
		return m_DGDgetGuardFiles;
	}
	
	
	/**
	 * FO設定
	 */
	public void setDGDFOStatus(int opId, int FOStat) {
		ControlDoing.SetDoing(true);
		// setDGDFOStatus and getDGDFOStatus share m_DGDFOpId. A pending request uses the most
		// recent opId.
		m_DGDFOpId = opId;
		m_DGDFOStat = FOStat;
        synchronized(this){
        	EndData = false;
        	DataType = 351;
            notify();
        }
	}
	public void setDGDFOStatusRMI() {
		RMIWait();
		jDataRMI.setDGDFOStatus(m_DGDFOpId, m_DGDFOStat);
		RMIEndChk("setDGDFOStatus");
	}
	
	// FO状態取得
	public void getDGDFOStatus(int opId) {
		ControlDoing.SetDoing(true);
		m_DGDFOpId = opId;
        synchronized(this){
        	EndData = false;
        	DataType = 352;
            notify();
        }
	}
	public void getDGDFOStatusRMI() {
		RMIWait();
		jDataRMI.getDGDFOStatus(m_DGDFOpId);
		if(RMIEndChk("getDGDFOStatus")){
			m_DGDgetFOStatus = jDataRMI.getDGDFOStatusData();
		}
	}
	public int getDGDFOStatusData() {
		return m_DGDgetFOStatus;
	}
	
	
	/**
	 * Upload Guard File
	 */
	public void uploadGuardFile(DGDsetExtendedGuardFile dgdGuardFile) {
		ControlDoing.SetDoing(true);
		// The request object is held here until it is sent.
		m_DGDsetExtendedGuardFile = dgdGuardFile;
        synchronized(this){
        	EndData = false;
        	DataType = 1029;
            notify();
        }
	}
	
	private void uploadGuardFileRMI(){
		RMIWait();
		jDataRMI.uploadGuardFile(m_DGDsetExtendedGuardFile);
		if(RMIEndChk("uploadGuardFile")){
			// On success the reply replaces the request in the same field. On failure
			// uploadGuardFileData returns the request that was sent.
			m_DGDsetExtendedGuardFile = jDataRMI.uploadGuardFileData();
		}
	}
	
	public DGDsetExtendedGuardFile uploadGuardFileData() {
		return m_DGDsetExtendedGuardFile;
	}

	/**
	 * Every request method follows this pattern: set the doing flag, store the arguments in
	 * fields, then under the object lock clear EndData, set the request code in DataType and wake
	 * one thread waiting on this monitor.
	 */
	public void getENASCache()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 320;
			this.notify();
		}
	}

	private void getENASCacheRMI()
	{
		RMIWait();
		jDataRMI.getENASCache();

		// The result field changes only when the end check passes. After a failure the getter
		// still returns the previous result, or null if none was ever fetched. The same holds for
		// every RMI method below.
		if(RMIEndChk("getENASCache"))
		{
			m_ENASgetCache = new ENASgetCachePartial[jDataRMI.getENASCacheData().length];
			m_ENASgetCache = jDataRMI.getENASCacheData();
		}
	}

	/**
	 *getENASCacheRMI処理の結果を返します。
	 * @return　ENASgetCachePartial[] getENASCacheRMI処理の結果
	 */
	public ENASgetCachePartial[] getENASCacheData()
	{
		return m_ENASgetCache;
	}

	/**
	 *キャッシュ設定をDataApplyへ渡します。
	 * @param useMonitor 設定するキャッシュ情報
	 */
	public void setENASCache(ENASsetCachePartial useMonitor) 
	{
		DataApply.setENASCache(useMonitor);
	}

	public void getClientStatus()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 321;
			this.notify();
		}
	}

	private void getClientStatusRMI()
	{
		RMIWait();
		jDataRMI.getClientStatus();

		if(RMIEndChk("getClientStatus"))
		{

		}
	}

	public void sendFTClientEvent(int SpEvent , int SpMode)
	{
		ControlDoing.SetDoing(true);
		// The arguments are stored before notify so they are in place when the request is handled.
		// A second call before then overwrites them.
		m_SpEvent = SpEvent;
		m_SpMode = SpMode;
		synchronized (this)
		{
			EndData = false;
			DataType = 322;
			this.notify();
		}
	}

	private void sendFTClientEventRMI()
	{
		RMIWait();
		jDataRMI.sendFTClientEvent( m_SpEvent , m_SpMode);

		RMIEndChk("sendFTClientEvent");
	}

	public void getCommandDownload()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 323;
			this.notify();
		}
	}

	private void getCommandDownloadRMI()
	{
		RMIWait();
		jDataRMI.getCommandDownload();

		if(RMIEndChk("getCommandDownload"))
		{
			m_FTFileData = jDataRMI.getCommandDownloadData();
		}
	}

	/**
	 *getCommandDownloadRMI処理の結果を変換して返します。
	 * @param result 変換処理に渡す値
	 * @return FileConvert getCommandDownloadRMI処理の結果
	 */
	public FileConvert getCommandDownloadData(int result)
	{
		// A new conversion runs on every call, using the last successfully downloaded data.
		return (new FileDataConversion(0)).Conversion(m_FTFileData, result);
	}

	// ＦＤ、ＣＳＶファイル出力の処理のDCメソ。
	public void FileDataClear()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 324;
			this.notify();
		}
	}

	private void FileDataClearRMI()
	{
		RMIWait();
		jDataRMI.FileDataClear();

		RMIEndChk("FileDataClear");
	}

	/**
	 * This only updates local data. No request code is set and nothing is waited on. It always
	 * returns true.
	 */
	public boolean releaceLUSENonCommit(int SpID, int LdevNum)
	{
		m_DataMng.releaceLUSE(SpID, LdevNum);
		return true;
	}

	public void setMasUserName(String MasterUserName)
	{
		this.m_szSetMasUserName = MasterUserName;
	}

	public String getMasUserName()
	{
		return this.m_szSetMasUserName;
	}

	/**
	 *releaceLUSE処理の結果からDCの情報を更新します。
	 * @param SpID スペックIDの値
	 * @param ldevnum ldev番号の値
	 * @return boolean 常にtrue
	 */
	public boolean resetLUSE(int SpID, int ldevnum)
	{
		// DataApply is updated before the local data manager.
		DataApply.SetReleaseLUSEStructre(SpID, ldevnum);
		m_DataMng.resetLUSE(SpID, ldevnum);
		return true;
	}

	// DGDgetLdevGuard
	public void getOpenLdevGuard()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 410;
			this.notify();
		}
	}

	private void getOpenLdevGuardRMI()
	{
		RMIWait();
		jDataRMI.getOpenLdevGuard();

		if(RMIEndChk("getOpenLdevGuard"))
		{
			m_DGDgetLdevGuard = jDataRMI.getOpenLdevGuardData();
		}
	}

	public ODGDgetLdevGuard getOpenLdevGuardData()
	{
		// The cast throws ClassCastException unless the stored object is an ODGDgetLdevGuard. A
		// null passes through as null.
		return (ODGDgetLdevGuard)m_DGDgetLdevGuard;
	}

	//DGDgetGuardFileList
	public void getOpenGuardFileList()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 411;
			this.notify();
		}
	}

	private void getOpenGuardFileListRMI()
	{
		RMIWait();
		jDataRMI.getOpenGuardFileList();

		if(RMIEndChk("getOpenGuardFileList"))
		{
			m_DGDGuardFileList = jDataRMI.getOpenGuardFileListData();
		}
	}

	public String[] getOpenGuardFileListData()
	{
		return m_DGDGuardFileList;
	}

	//DGDgetGuardFile
	public void getOpenGuardFile(String FileName)
	{
		ControlDoing.SetDoing(true);
		m_DGDGuardFileName = FileName;

		synchronized (this)
		{
			EndData = false;
			DataType = 412;
			this.notify();
		}
	}

	private void getOpenGuardFileRMI()
	{
		RMIWait();
		jDataRMI.getOpenGuardFile(m_DGDGuardFileName);

		if(RMIEndChk("getOpenGuardFile"))
		{
			m_DGDgetGuardFile = jDataRMI.getOpenGuardFileData();
		}
	}

	public ODGDgetGuardFile getOpenGuardFileData()
	{
		// The cast throws ClassCastException unless the stored object is an ODGDgetGuardFile. A
		// null passes through as null.
		return (ODGDgetGuardFile)m_DGDgetGuardFile;
	}
	//DGDgetRetentionTerm
	public void getRetentionTerm()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 441;
			this.notify();
		}
	}

	private void getODGDRetentionTermRMI()
	{
		RMIWait();
		jDataRMI.getRetentionTerm();

		if(RMIEndChk("getRetentionTerm"))
		{
			m_ODGDgetRetentionTerm = jDataRMI.getRetentionTermData();
		}
	}

	public ODGDgetRetentionTerm[] getRetentionTermData()
	{
		return m_ODGDgetRetentionTerm;
	}
	//DGDAuditLock
	public void getAuditLockStatus()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 442;
			this.notify();
		}
	}

	private void getODGDAuditLockStatusRMI()
	{
		RMIWait();
		jDataRMI.getAuditLockStatus();

		if(RMIEndChk("getAuditLockStatus"))
		{
			m_ODGDAuditLock = jDataRMI.getAuditLockStatusData();
		}
	}

	public ODGDAuditLock getAuditLockStatusData()
	{
		return m_ODGDAuditLock;
	}
	//DGDAuditLockここまで

	//ODGDgetExtInfo
	public void getExtentInfo()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1200;
			this.notify();
		}
	}
	private void getODGDExtentInfoRMI()
	{
		RMIWait();
		jDataRMI.getExtentInfo();

		if(RMIEndChk("getExtentInfo"))
		{
			m_ODGDgetExtInfo = jDataRMI.getExtentInfoData();
		}
	}

	public ODGDgetExtInfo getExtentInfoData()
	{
		return m_ODGDgetExtInfo;
	}
	//ODGDgetFuncOption
	public void getODGDFuncOption()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1201;
			this.notify();
		}
	}
	private void getODGDFuncOptionRMI()
	{
		RMIWait();
		jDataRMI.getODGDFuncOption();

		if(RMIEndChk("getODGDFuncOption"))
		{
			m_ODGDFuncOption = jDataRMI.getODGDFuncOptionData();
		}
	}

	public ODGDFuncOption getODGDFuncOptionData()
	{
		return m_ODGDFuncOption;
	}
	//ODGDgetExtDetail
	public void getExtentDetail(int ODGDExtCuLdev)
	{
		ControlDoing.SetDoing(true);
		m_ODGDExtCuLdev = ODGDExtCuLdev;
		synchronized (this)
		{
			EndData = false;
			DataType = 1273;
			this.notify();
		}
	}

	private void getODGDExtentDetailRMI()
	{
		RMIWait();
		jDataRMI.getExtentDetail(m_ODGDExtCuLdev);

		if(RMIEndChk("getExtentDetail"))
		{
			m_ODGDgetExtDetail = jDataRMI.getExtentDetailData();
		}
	}

	public ODGDgetExtDetail getExtentDetailData()
	{
		return m_ODGDgetExtDetail;
	}
	//ODGD対応ここまで

	//ENAS対応
	public void getCHNInfo()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1000;
			this.notify();
		}
	}
	public void getCHNInfoRMI()
	{
		RMIWait();
		jDataRMI.getCHNInfo();

		if(RMIEndChk("getCHNInfo"))
		{
			m_ENASgetCHNInfo = jDataRMI.getCHNInfoData();
		}
	}

	public ENASgetCHNInfo getCHNInfoData()
	{
		return m_ENASgetCHNInfo;
	}

	public void getFTConfigureDownload(int FileType)
	{
		ControlDoing.SetDoing(true);

		m_getFTConfigureDownload_Arg1 = FileType;
		synchronized (this)
		{
			EndData = false;
			DataType = 1019;
			this.notify();
		}
	}
	public void getFTConfigureDownloadRMI()
	{
		RMIWait();
		jDataRMI.getFTConfigureDownload(m_getFTConfigureDownload_Arg1);

		if(RMIEndChk("getFTConfigureDownload"))
		{
			m_getFTConfigureDownload_Ret = jDataRMI.getFTConfigureDownloadData();
		}
	}

	public FTFileData getFTConfigureDownloadData()
	{
		return (m_getFTConfigureDownload_Ret);
	}

	public void FTUpload(int m_Directory, FTFileData m_Attribute)
	{
		ControlDoing.SetDoing(true);

		m_FTUpload_Arg1 = m_Directory;

		// nullの場合は前回の値をそのまま使う
		if( m_Attribute != null ){
			m_FTUpload_Arg2 = m_Attribute;
		}

		synchronized (this)
		{
			EndData = false;
			DataType = 1020;
			this.notify();
		}
	}

	public void FTUploadRMI()
	{
		RMIWait();
		jDataRMI.FTUpload(m_FTUpload_Arg1, m_FTUpload_Arg2);

		RMIEndChk("FTUpload");
	}

	//ENAS対応ここまで

	public void getAllPortLEDStatus()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1005;
			this.notify();
		}
	}

	public void getAllPortLEDStatusRMI()
	{
		RMIWait();
		jDataRMI.getAllPortLEDStatus();

		if(RMIEndChk("getAllPortLEDStatus"))
		{
			m_getAllPortLEDStatus = jDataRMI.getAllPortLEDStatusData();
		}
	}

	public DKCgetAllPortLEDStatus[] getAllPortLEDStatusData()
	{
		return m_getAllPortLEDStatus;
	}

	public void getDKUListInfoEx()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1006;
			this.notify();
		}
	}
	public void getDKUListInfoExRMI()
	{
		RMIWait();
		jDataRMI.getDKUListInfoEx();

		if(RMIEndChk("getDKUListInfoEx"))
		{
			m_getDKUListInfoEx = jDataRMI.getDKUListInfoExData();
		}
	}
	public DKCgetDKUListInfoEx[] getDKUListInfoExData()
	{
		return m_getDKUListInfoEx;
	}

	public void getHPAVLDEV()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1001;
			this.notify();
		}
	}

	public void getHPAVLDEVRMI()
	{
		RMIWait();
		jDataRMI.getHPAVLDEV();

		if(RMIEndChk("getHPAVLDEV"))
		{
			m_getHPAVLDEV = jDataRMI.getHPAVLDEVData();
		}
		// This method marks the request finished itself, whether or not the end check passed. That
		// releases any loop polling EndData.
		EndData = true;

	}
	public HPAVgetHPAVLDEV[] getHPAVLDEVData()
	{
		return m_getHPAVLDEV;
	}

	public void getPRMClass()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1002;
			this.notify();
		}
	}

	public void getPRMClassRMI()
	{
		RMIWait();
		jDataRMI.getPRMClass();

		if(RMIEndChk("getPRMClass"))
		{
			// The name tree copies the shape of the class tree. For example, two SLPRs holding 3
			// and 1 CLPRs give two SLPR names holding 3 and 1 CLPR names. A null class array
			// throws NullPointerException, and empty arrays give empty name arrays.
			m_PRMgetPRMClass = jDataRMI.getPRMClassData();

			// 取得したクラス情報からSLPR/CLPRのIDと名前だけを持つPRMNameを作成する
			m_PRMgetPRMNameGx = new PRMName();
			PRMSLPRClassGx newSLPR[] = m_PRMgetPRMClass.prmSLPRClassGx;
			m_PRMgetPRMNameGx.prmSLPRName = new PRMSLPRName[newSLPR.length];
			PRMSLPRName bufSLPRName[] = m_PRMgetPRMNameGx.prmSLPRName;

			for(int i = 0 ; i < newSLPR.length ; i++)
			{
				PRMSLPRClassGx bufSlprClass = newSLPR[i];
				bufSLPRName[i] = new PRMSLPRName();
				bufSLPRName[i].nID = bufSlprClass.nID;
				bufSLPRName[i].strName = bufSlprClass.strName;

				bufSLPRName[i].prmCLPRName = new PRMCLPRName[bufSlprClass.prmCLPRClassGx.length];
				PRMCLPRName bufCLPRName[] = bufSLPRName[i].prmCLPRName;

				for(int j = 0 ; j < bufSlprClass.prmCLPRClassGx.length ; j++)
				{
					PRMCLPRClassGx bufClprClass = bufSlprClass.prmCLPRClassGx[j];
					bufCLPRName[j] = new PRMCLPRName();
					bufCLPRName[j].nID = bufClprClass.nID;
					bufCLPRName[j].strName = bufClprClass.strName;
				}
			}
		}
	}

	public PRMClassGx getPRMClassData()
	{
		return m_PRMgetPRMClass;
	}

	public PRMName getPRMNameGxData()
	{
		return m_PRMgetPRMNameGx;
	}

	public void getPRMName()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1003;
			this.notify();
		}
	}
	public void getPRMNameRMI()
	{
		RMIWait();
		jDataRMI.getPRMName();

		if(RMIEndChk("getPRMName"))
		{
			m_PRMgetPRMName = jDataRMI.getPRMNameData();
		}
	}
	public PRMName getPRMNameData()
	{
		return m_PRMgetPRMName;
	}

	public void getPRMUsableID()
	{
		ControlDoing.SetDoing(true);
		synchronized (this)
		{
			EndData = false;
			DataType = 1004;
			this.notify();
		}
	}

	public void getPRMUsableIDRMI()
	{
		RMIWait();
		jDataRMI.getPRMUsableID();

		if(RMIEndChk("PRMUsableIDs"))
		{
			m_PRMgetPRMUsableID = jDataRMI.getPRMUsableIDData();
		}

	}
	public PRMUsableID[] getPRMUsableIDData()
	{
		return m_PRMgetPRMUsableID;
	}

	public void getPRMProgressStatus()
	{
		ControlDoing.SetDoing(true);

		synchronized (this)
		{
			EndData = false;
			DataType = 1042;
			this.notify();
		}
	}

	public void getPRMProgressStatusRMI()
	{
		RMIWait();
		jDataRMI.getPRMProgressStatus();

		if(RMIEndChk("getPRMProgressStatus"))
		{
			m_PRMgetProgressStatus = jDataRMI.getPRMProgressStatusData();
		}
	}

	public PRMProgressStatus getPRMProgressStatusData()
	{
		return m_PRMgetProgressStatus;
	}

	public PRMCLPRClass[] prmCLPRClass()
	{
		// The default SLPR number is 0 until setDCSLPR changes it.
		return prmCLPRClass(m_DCSLPR);
	}
	public PRMCLPRClass[] prmCLPRClass(int SLPR)
	{
		// This reads prmSLPRClass, not prmSLPRClassGx. An SLPR number outside that array throws
		// ArrayIndexOutOfBoundsException, and it throws NullPointerException before getPRMClass
		// has succeeded.
		return m_PRMgetPRMClass.prmSLPRClass[SLPR].prmCLPRClass;
	}

	/**
	 *getDCSLPRの結果を返します。
	 * @return　int getDCSLPRの結果
	 */
	public int getDCSLPR()
	{
		return m_DCSLPR;
	}

	/**
	 *SLPR番号を設定します。
	 * @param iSLPR 設定するSLPR番号
	 */
	public void setDCSLPR(int iSLPR)
	{
		m_DCSLPR = iSLPR;
	}


	public void useMonitor(boolean flag)
	{
		ControlDoing.SetDoing(true);

		m_useFlag = flag;
		synchronized (this)
		{
			EndData = false;
			DataType = 1016;
			this.notify();
		}
	}
	public void useMonitorRMI()
	{
		RMIWait();
		jDataRMI.useMonitor(m_useFlag);

		if(RMIEndChk("useMonitor"))
		{
			m_iUserCount = jDataRMI.useMonitorData();
		}
		// On switching the monitor off, the error info is reset even when the end check fails.
		if( !m_useFlag )
		{
			ErrorInfInit();
		}
	}
	public int useMonitorData()
	{
		return m_iUserCount;
	}


	public void getMonitorInfo(MonArg MonitorArg)
	{
		getMonitorInfo(MonitorArg, false);
	}

	public void getMonitorInfo(MonArg MonitorArg,boolean backGround)
	{
		ControlDoing.SetDoing(true);

		m_MonArg = MonitorArg;
		m_BackGround = backGround;
		synchronized (this)
		{
			EndData = false;
			DataType = 1017;
			this.notify();
		}
	}

	public void getMonitorInfoRMI()
	{
		RMIWait();
		jDataRMI.getMonitorInfo(m_MonArg,m_BackGround);

		// The end check is named after the argument type, not always getMonitorInfo.
		if(RMIEndChk2(getRMIMethodName(m_MonArg)))
		{
			m_MonitorInfo = jDataRMI.getMonitorInfoData();
		}
	}

	// 引数の種類から終了チェックに使うRMIメソッド名を決める
	private String getRMIMethodName(MonArg pMonArg){
		String szMethodName;

		// The first matching instanceof wins, so if one argument type extends another, the subtype
		// must come first. A null argument matches none and gives getMonitorInfo.
		if(pMonArg instanceof HIHsmAutoPlanStatusArgInfo){
			szMethodName = new String("getAutoPlanStatus");
		}else if(pMonArg instanceof HIHsmAutoPlanArgInfo){
			szMethodName = new String("getAutoPlanInfo");
		}else if(pMonArg instanceof HIHsmManualPlanProgressArgInfo){
			szMethodName = new String("getManualPlanProgress");
		}else if(pMonArg instanceof HIHsmAutoPlanProgressArgInfo){
			szMethodName = new String("getAutoPlanProgress");
		}else{
			szMethodName = new String("getMonitorInfo");
		}
		return szMethodName;
	}

	public MonitorInfo getMonitorInfoData()
	{
		return m_MonitorInfo;
	}

	public void waitDC(Component c)
	{
		boolean waitProc = false;
		// A null component skips the dialog and polls on the calling thread instead.
		if (c != null)
		{
			// Wait DialogのJDialogを生成します
			m_RJDataStartParam.createWaitingDialog(c);
			waitProc = true;
		}

		waitProc(waitProc);
	}

	protected boolean traceDC(String strMsg){
		// Kind 1 is used when no kind is given.
		traceDC(1, strMsg);
		return true;
	}
	
	protected boolean traceDC(int kind , String strMsg){
		if(ClientTrace != null){
	        // The message is prefixed with ". " and dropped when there is no trace object. The
	        // method always returns true.
	        setTrace( kind , new StringBuffer().append(". ").append(strMsg).toString());
		}
		return true;
	}

	public void waitDC()
	{
		m_RJDataStartParam.createWaitingDialog(m_RJDataStartParam.getJApplet());
		waitProc(true);
	}

	public Runnable createWaitRunnable()
	{
		return new Runnable_WaitDC(this);
	}

	/**
	 * With no dialog, the calling thread checks EndData every 100 ms until it is true, so it never
	 * returns if EndData stays false. An exception in the sleep is printed and the loop keeps
	 * going.
	 */
	private void waitProc(boolean isPopupWaiting)
	{
		if( isPopupWaiting == false){
			while( true )
			{
				try {
					if(EndData){
						break;
					}
					java.lang.Thread.sleep(100);
				}
		        catch(Exception e) {
		            e.printStackTrace();
		        }
			}
		}else{
			//--------------------------------------------------
			// WaitingDialogを表示し、終了後に破棄する
			//--------------------------------------------------
			try{
				// The dialog is given a runnable that polls EndData. It is disposed in the finally
				// block even if show throws.
				m_RJDataStartParam.getWaitingDialog().show(this.createWaitRunnable());
			}
			finally{
				m_RJDataStartParam.getWaitingDialog().dispose();
			}
		}
		return;
	}

	private class Runnable_WaitDC implements Runnable
	{
		RJDataControl DC = null;

		Runnable_WaitDC(RJDataControl DataControl)
		{
			this.DC = DataControl;
		}

		public void run() {

			// This short pause comes before the first check. An interrupt here is ignored, and the
			// loop below still runs until EndData is true.
			try {
				java.lang.Thread.sleep(1);
			}
			catch( InterruptedException ie ) {
			}

	        while(true){
				if(DC.EndData){
					break;
				}
				try {
					java.lang.Thread.sleep(100);
				}
		        catch(Exception e) {
					// Errors while sleeping are printed and polling continues.
					System.out.print(e.toString());
		        }
			}
		}
	}

 ////Common
 ////// CMN SVP ファイル取得
 ///ログファイルの入手。
 public void getCmnSVPFile(int    FileID,
                           String FileName,
                           int    Point,
                           int    Count        )
 {
     // Every request method follows the same order: mark the request busy, store its parameters,
     // then set EndData, DataType and notify inside the monitor. Storing parameters before the
     // synchronized block lets a thread that later takes this monitor see them.
     ControlDoing.SetDoing(true);
    m_CMNgetSVPFile_FileID   = FileID;
    m_CMNgetSVPFile_FileName = FileName;
    m_CMNgetSVPFile_Point    = Point;
    m_CMNgetSVPFile_Count    = Count;
    // Only one request is held at a time. A second request before the first is served overwrites
    // DataType and any shared parameter field, such as m_HUROpenMfFlg.
    synchronized(this){
        EndData = false;
        DataType = 1015;
        // Wakes one thread waiting on this object's monitor to serve the request named by
        // DataType.
        notify();
    }
 }
 //// CMN SVP ファイル取得
 private void getCmnSVPFileRMI()
 {
  //RMI待機状態を待つ。
 RMIWait();
 jDataRMI.getCmnSVPFile(m_CMNgetSVPFile_FileID,
                        m_CMNgetSVPFile_FileName,
                        m_CMNgetSVPFile_Point,
                        m_CMNgetSVPFile_Count);
 if(RMIEndChk("getCmnSVPFile"))
 {
    // On failure the field keeps its previous value, so the getter returns the last successful
    // result, or null if none was ever fetched.
    m_CMNgetSVPFile = jDataRMI.getCmnSVPFileData();
 }
 }
 //// CMN SVP ファイル取得
 public CMNgetSVPFile getCmnSVPFileData()
 {
  // Returns the result of the last successful fetch. It is only current once EndData is true
  // again.
  return(m_CMNgetSVPFile);
 }
 
 ////// CU LDEV情報入手
 //データキャッシュクラスにシステムの設定情報を入手。
 public void getCULDEVInfo(int AndInfo)
{
     ControlDoing.SetDoing(true);
    synchronized(this){
        EndData = false;
        // m_AndInfo is written inside the monitor, unlike the other requests' parameters, which
        // are written just before it.
        m_AndInfo = AndInfo;
        DataType = 1022;
        notify();
    }
}
//// CU LDEV情報入手 実行
//getCULDEVInfoで指定されたAndInfoにより入手する情報を決める。
 public void getCULDEVInfoRMI()
{
    //エラー情報初期化
 ErrorInfInit();
 
 //ＬＤＥＶ及びパス情報入手
 if(getLDEVAndPathInf() == true)
 {
  
  //LDEVクラス存在チェック
  if(m_DataMng.getLDEVClass() == null)
  {
   // Without an LDEV class there is nothing to attach options to, so no option is fetched.
   return;
  }
  
  //LDEVオプション情報を取得する(エラー時はループを抜ける)
  for (int cnt=0; cnt<2; cnt++)
  {
   switch(cnt){
    case(0):
    {
     // データキャッシュクラスから情報要求(Status)
     if((m_AndInfo & 1) == 1)
     {
      //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getAllLDEVStatus();
      if(RMIEndChk("getAllLDEVStatus"))
      {
       m_LUNMgetAllLDEVStatus = jDataRMI.getAllLDEVStatusData();
       if(m_LUNMgetAllLDEVStatus != null)
       {
                   //LDEV状態をLDEVオプションに設定
        m_DataLDEVOption.setStatus(m_LUNMgetAllLDEVStatus);
       }
      }
      else
      {
       // Setting cnt to 2 ends the loop on an RMI failure, so the guard pass is skipped after a
       // status failure.
       cnt = 2;
      }
     }
    }
    break;
    case(1):
    {
     // データキャッシュクラスから情報要求(Guard)
     if((m_AndInfo & 2) == 2)
     {
      //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getOpenLdevGuard();
      if(RMIEndChk("getOpenLdevGuard"))
      {
          ODGDgetLdevGuard odgdgetldevguard = jDataRMI.getOpenLdevGuardData();
       if(m_LPRControler.isAdministrator())
       {     
        // 管理ロール権限の場合
        //RMI待機状態を待つ。
        RMIWait();
        jDataRMI.getLdevGuard();
        if(RMIEndChk("getLdevGuard"))
        {
            DGDgetLdevGuard dgdgetldevguard = jDataRMI.getLdevGuardData();
         // Zero entries in the administrator guard table are filled from the Open-side table at
         // the same unit and LDEV index, so the Open table must be at least as large in both
         // dimensions. For example, guard[0][5] == 0 with Open guard[0][5] == 3 leaves 3 in the
         // merged table.
         for(int UnitCnt=0; UnitCnt<dgdgetldevguard.guard.length; UnitCnt++)
         {
          for(int LDEVCnt=0; LDEVCnt<dgdgetldevguard.guard[UnitCnt].length; LDEVCnt++)
          {
           // 未設定(0)の場合はOpen側のガード値を使う
           if(dgdgetldevguard.guard[UnitCnt][LDEVCnt] == 0)
           {
            dgdgetldevguard.guard[UnitCnt][LDEVCnt] = odgdgetldevguard.guard[UnitCnt][LDEVCnt];
           }
          }
         }
         m_DataLDEVOption.setGuard(dgdgetldevguard);
        }
        else
        {
         cnt = 2;
        }
       }
       else
       {
        // 管理ロール権限以外の場合
        m_DataLDEVOption.setGuard(odgdgetldevguard);
       }
      }
      else
      {
       cnt = 2;
      }
     }
    }
    break;
   }
  }

     //ＬＤＥＶデータオプション情報設定
  m_DataMng.getLDEVClass().setLDEVOptionClass(m_DataLDEVOption);
 
 }
}
/////LDEV及びパス情報入手、再構成
private boolean getLDEVAndPathInf()
{
 boolean retFlg=false;
 //LDEVの情報
 LUNMgetAllLDEVInfoLongPartial[] LDEVAry = null;
 //LUSE情報
 LUNMgetAllLUSEInfoEx[] LDEVDataAry = null;

 //パスの配列情報
 LUNMgetAllPathInfoLong[] PathAry;
 
 // バージョンを取得
 if(getVer())
 {
  // Logs the stored base version next to the version just read, which shows why a rebuild did or
  // did not happen.
  traceDC(1,"LDEV Version : Base =" + iCULSEV + "    getVersion = " + VersionInfo.nLDEVVersionMIBVersion);
  traceDC(1,"Path Version : Base =" + iPathver + "    getVersion = " + VersionInfo.nPathVersionMIBVersion);
     
  //ＬＤＥＶリストの存在チェック & versionチェック
  if(  (iCULSEV == VersionInfo.nLDEVVersionMIBVersion) && (iPathver == VersionInfo.nPathVersionMIBVersion) 
    && (m_DataMng.IsDataOn(5) == true) && (m_DataMng.IsDataOn(2) == true) )
  {
   retFlg = true;
  }
  else
  {
   //データが無い または versionが異なる場合情報入手
   
   //LDEVリストとLUSE情報入手
   LDEVAry = getCUAllLDEV();
   LDEVDataAry = getLUSE();

   // 処理が成功した場合は、続行
   if (((Integer)EndInfList.get(0)).intValue() != 0)
   {
    EndData = true;
    return(false);
   }
   //    LPRコントローラー入手
           //RMI待機状態を待つ。
    RMIWait();
    jDataRMI.getLPRControler();
    if(RMIEndChk("getLPRControler"))
    {
     m_LPRControler   =  jDataRMI.getLPRControlerData();
     if(m_LPRControler == null)
     {
       EndData = true;
       return(false);
     }
    }
    
   //LDEV作成
   m_DataMng.CreateLDEV(LDEVAry,LDEVDataAry,m_LPRControler);
   
   //LDEVのVersionUp　処理はここより実行しないと、エラーが発生時にも更新される。
   iCULSEV    = VersionInfo.nLDEVVersionMIBVersion;

   //RMI待機状態を待つ。
      RMIWait();
      jDataRMI.getAllPortPath();
      if(RMIEndChk("getAllPortPath")){
       PathAry    = jDataRMI.getAllPortPathData();
       m_DataMng.CreatePath(PathAry,m_DataMng.getLDEVClass());
       // The path version is updated only after the path list is built. If getAllPortPath fails,
       // iPathver stays old and the next call rebuilds both lists, even though iCULSEV already
       // matches.
       iPathver   = VersionInfo.nPathVersionMIBVersion;
       retFlg = true;
   }
  }
 }
 return(retFlg);
}

 ////// RMCP-CUOption
 public void getRmcpCUOption()
  {
     ControlDoing.SetDoing(true);
    synchronized(this){
        EndData = false;
        DataType = 1021;
        notify();
    }

  }
 //// RMCP-CUOption 実行
 private void getRmcpCUOptionRMI()
  {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getRmcpCUOption();
  if(RMIEndChk("getRmcpCUOption")){
   m_RMCPCUOption = jDataRMI.getRmcpCUOptionData();
  }
  }
 //// RMCP-CUOption　取り出し
 public  RMCPCUOption getRmcpCUOptionData()
  {
   return(m_RMCPCUOption);
  }
 
 //// <<<<<<< HUR >>>>>>>
 
 //// HUR ALLJNL 実行
 public void getHurAllJNLGrps(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1013;
        notify();
    }
 }
 //// HUR ALLJNL 実行
 private void getHurAllJNLGrpsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllJNLGrps(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllJNLGrps")){
   m_HURgetAllJNLGrps = jDataRMI.getHurAllJNLGrpsData();
  }
 }
 //// HUR ALLJNL 実行
 public HURgetAllJNLGrps getHurAllJNLGrpsData()
 {
  return(m_HURgetAllJNLGrps);
 }

 //// HUR ALLPAIR 実行
 public void getHurAllPairs(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1030;
        notify();
    }
 }
 //// HUR ALLPAIR 実行
 private void getHurAllPairsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllPairs(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllPairs")){
   m_HURgetPairs = jDataRMI.getHurAllPairsData();
  }
 }
 //// HUR ALL PAIR 実行
 public HURgetPairs getHurAllPairsData()
 {
  return(m_HURgetPairs);
 }

 //// HUR PAIR 実行
 public void getHurPairDetail(int HUROpenMfFlg,HURgetPairDetailParam HURParam)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    // The parameter object is stored by reference and read when the request is served, so the
    // caller should not change it until then.
    m_HURgetPairDetailParam = HURParam;
    synchronized(this){
        EndData = false;
        DataType = 1031;
        notify();
    }
 }
 //// HUR PAIR 実行
 private void getHurPairDetailRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurPairDetail(m_HUROpenMfFlg,m_HURgetPairDetailParam);
  if(RMIEndChk("getHurPairDetail")){
   m_HURgetPairDetail = jDataRMI.getHurPairDetailData();
  }
 }
 //// HUR PAIR 実行
 public HURgetPairDetail getHurPairDetailData()
 {
  return(m_HURgetPairDetail);
 }

 //// HUR OPTION 実行
 public void getHurOption(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1034;
        notify();
    }
 }
 //// HUR OPTION 実行
 private void getHurOptionRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurOption(m_HUROpenMfFlg);
  if(RMIEndChk("getHurOption")){
   m_HURgetOption = jDataRMI.getHurOptionData();
  }
 }
 //// HUR OPTION 実行
 public HURgetOption getHurOptionData()
 {
  return(m_HURgetOption);
 }

 //// HUR SYSTEM OPTION 実行
 public void getHurSystemOption(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1035;
        notify();
    }
 }
 //// HUR SYSTEM OPTION 実行
 private void getHurSystemOptionRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurSystemOption(m_HUROpenMfFlg);
  if(RMIEndChk("getHurSystemOption")){
   m_HURgetSystemOption = jDataRMI.getHurSystemOptionData();
  }
 }
 //// HUR SYSTEM OPTION 実行
 public HURgetSystemOption getHurSystemOptionData()
 {
  return(m_HURgetSystemOption);
 }

 //// HUR HISTORY PROGRESS 実行
 public void getHurHistoryProgress(int HUROpenMfFlg,int Action)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    m_HURAction    = Action;
    synchronized(this){
        EndData = false;
        DataType = 1043;
        notify();
    }
 }
 //// HUR HISTORY PROGRESS 実行
 private void getHurHistoryProgressRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurHistoryProgress(m_HUROpenMfFlg,m_HURAction);
  if(RMIEndChk("getHurHistoryProgress")){
   m_HURgetHistoryProgress = jDataRMI.getHurHistoryProgressData();
  }
 }
 //// HUR HISTORY PROGRESS 実行
 public HURgetHistoryProgress getHurHistoryProgressData()
 {
  return(m_HURgetHistoryProgress);
 }

 //// HUR HISTORY LOG 実行
 public void getHurHistoryLog(int HUROpenMfFlg,int StartIndex,int MaxGetCount)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    m_HURStartIndex= StartIndex;
    m_HURMaxCount  = MaxGetCount;
    synchronized(this){
        EndData = false;
        DataType = 1044;
        notify();
    }
 }
 //// HUR HISTORY LOG 実行
 private void getHurHistoryLogRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurHistoryLog(m_HUROpenMfFlg,m_HURStartIndex,m_HURMaxCount);
  if(RMIEndChk("getHurHistoryLog")){
   m_HURgetHistoryLog = jDataRMI.getHurHistoryLogData();
  }
 }
 //// HUR HISTORY LOG 実行
 public HURgetHistoryLog getHurHistoryLogData()
 {
  return(m_HURgetHistoryLog);
 }

 //// HUR ALLJNL 実行
 public void getHurAllJNLGrpsEx(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1203;
        notify();
    }
 }
 //// HUR ALLJNL 実行
 private void getHurAllJNLGrpsExRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllJNLGrpsEx(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllJNLGrpsEx")){
   // The Ex variant writes the same field as getHurAllJNLGrpsRMI, so getHurAllJNLGrpsData and
   // getHurAllJNLGrpsDataEx return whichever fetch succeeded last.
   m_HURgetAllJNLGrps = jDataRMI.getHurAllJNLGrpsExData();
  }
 }
 //// HUR ALLJNL 実行
 public HURgetAllJNLGrps getHurAllJNLGrpsDataEx()
 {
  return(m_HURgetAllJNLGrps);
 }

 //// HUR ALLPAIR 実行
 public void getHurAllPairsEx(int HUROpenMfFlg)
 {
     ControlDoing.SetDoing(true);
    m_HUROpenMfFlg = HUROpenMfFlg;
    synchronized(this){
        EndData = false;
        DataType = 1204;
        notify();
    }
 }
 //// HUR ALLPAIR 実行
 private void getHurAllPairsExRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurAllPairsEx(m_HUROpenMfFlg);
  if(RMIEndChk("getHurAllPairs")){
   // Shares m_HURgetPairs with the non-Ex fetch, so both pair getters return the most recent
   // successful result.
   m_HURgetPairs = jDataRMI.getHurAllPairsExData();
  }
 }
 //// HUR ALL PAIR 実行
 public HURgetPairs getHurAllPairsDataEx()
 {
  return(m_HURgetPairs);
 }

 //// HUR ECTGRP 実行
 public void getHurECTGrps(int HUROpenMfFlg)
 {
   ControlDoing.SetDoing(true);
  m_HUROpenMfFlg = HUROpenMfFlg;
  synchronized(this){
      EndData = false;
      DataType = 1320;
      notify();
  }
 }
 //// HUR ECTGRP 実行
 private void getHurECTGrpsRMI()
 {
  //RMI待機状態を待つ。
  RMIWait();
  jDataRMI.getHurECTGrps(m_HUROpenMfFlg);
  if(RMIEndChk("getHurECTGrps")){
   m_HURgetECTGrps = jDataRMI.getHurECTGrpsData();
  }
 }
 //// HUR ECTGRP 実行
 public  HURgetECTGrps getHurECTGrpsData()
 {
   return(m_HURgetECTGrps);
 }
////// <<<<<<< UVM >>>>>>>
 ////// getAllDiscoveryDiskInfo
 //// コピーソースとなるデバイスのWWNとLUNのリストを取得
 public void getAllDiscoveryDiskInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 418;
   notify();
  }
 }
 //// getAllDiscoveryDiskInfo 実行
 private void getAllDiscoveryDiskInfoRMI()
 {
  RMIWait();
  jDataRMI.getAllDiscoveryDiskInfo();
  if(RMIEndChk("getAllDiscoveryDiskInfo"))
  {
   m_EXDgetAllDiscoveryDiskInfo = jDataRMI.getAllDiscoveryDiskInfoData();
  }
 }
 //// getAllDiscoveryDiskInfo 取出し
 public  EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfoData()
 {
  return(m_EXDgetAllDiscoveryDiskInfo);
 }

 ////// getExtMappingWWNInfo
 //// HostのWWNが割り当て済みのポートの一覧を取得
 public void getExtMappingWWNInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 419;
   notify();
  }
 }
 //// getExtMappingWWNInfo 実行
 private void getExtMappingWWNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtMappingWWNInfo();
  if(RMIEndChk("getExtMappingWWNInfo"))
  {
   m_EXDgetExtMappingWWNInfo = jDataRMI.getExtMappingWWNInfoData();
  }
 }
 //// getExtMappingWWNInfo 取出し
 public  EXDgetExtMappingWWNInfo[] getExtMappingWWNInfoData()
 {
  return(m_EXDgetExtMappingWWNInfo);
 }

 ////// getExtMappingLuInfo
 //// HostのLUが割り当て済みのポートの一覧を取得
 public void getExtMappingLuInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 420;
   notify();
  }
 }
 //// getExtMappingLuInfo 実行
 private void getExtMappingLuInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtMappingLuInfo();
  if(RMIEndChk("getExtMappingLuInfo"))
  {
   m_EXDgetExtMappingLuInfo = jDataRMI.getExtMappingLuInfoData();
  }
 }
 //// getExtMappingLuInfo 取出し
 public  EXDgetExtMappingLuInfo[] getExtMappingLuInfoData()
 {
  return(m_EXDgetExtMappingLuInfo);
 }

 ////// getExtDiscoveryWWNInfo
 //// Idを持っている外部ストレージのWWNリストを取得
 public void getExtDiscoveryWWNInfo(int PortID,int Filter)
 {
  ControlDoing.SetDoing(true);
  m_EXDWwnPortID = PortID;
  m_EXDWwnFilter = Filter;
  synchronized(this){
   EndData = false;
   DataType = 421;
   notify();
  }
 }
 //// getExtDiscoveryWWNInfo 実行
 private void getExtDiscoveryWWNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtDiscoveryWWNInfo(m_EXDWwnPortID,m_EXDWwnFilter);
  if(RMIEndChk("getExtDiscoveryWWNInfo"))
  {
   m_EXDgetExtDiscoveryWWNInfo = jDataRMI.getExtDiscoveryWWNInfoData();
  }
 }
 //// getExtDiscoveryWWNInfo 取出し
 public  EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfoData()
 {
  return(m_EXDgetExtDiscoveryWWNInfo);
 }

 ////// getExtDiscoveryLUNInfo
 //// Idを持っている外部ストレージのLun 番号リストを取得
 public void getExtDiscoveryLUNInfo(int PortID,byte[] WWN)
 {
  ControlDoing.SetDoing(true);
  m_EXDLuPortID = PortID;
     // The WWN array is kept by reference, not copied, so the caller's array must stay unchanged
     // until the request is served.
     m_EXDLuWWN    = WWN;
  synchronized(this){
   EndData = false;
   DataType = 422;
   notify();
  }
 }
 //// getExtDiscoveryLUNInfo 実行
 private void getExtDiscoveryLUNInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtDiscoveryLUNInfo(m_EXDLuPortID,m_EXDLuWWN);
  if(RMIEndChk("getExtDiscoveryLUNInfo"))
  {
   m_EXDgetExtDiscoveryLUNInfo = jDataRMI.getExtDiscoveryLUNInfoData();
  }
 }
 //// getExtDiscoveryLUNInfo 取出し
 public  EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfoData()
 {
  return(m_EXDgetExtDiscoveryLUNInfo);
 }

 ////// getExtPortTimeoutInfo
 //// 仮想ポートタイムアウト値取得
 public void getExtPortTimeoutInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 423;
   notify();
  }
 }
 //// getExtPortTimeoutInfo 実行
 private void getExtPortTimeoutInfoRMI()
 {
  RMIWait();
  jDataRMI.getExtPortTimeoutInfo();
  if(RMIEndChk("getExtPortTimeoutInfo"))
  {
   m_EXDgetExtPortTimeoutInfo = jDataRMI.getExtPortTimeoutInfoData();
  }
 }
 //// getExtPortTimeoutInfo 取出し
 public  EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfoData()
 {
  return(m_EXDgetExtPortTimeoutInfo);
 }

 ////// getExtCreateParityGroupNum
 //// パリティグループ最大値取得
 public void getExtCreateParityGroupNum()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   DataType = 424;
   notify();
  }
 }
 //// getExtCreateParityGroupNum 実行
 private void getExtCreateParityGroupNumRMI()
 {
  RMIWait();
  jDataRMI.getExtCreateParityGroupNum();
  if(RMIEndChk("getExtCreateParityGroupNum"))
  {
   // On failure the previous count remains, which is 0 if it was never fetched.
   m_EXDgetExtCreateParityGroupNum = jDataRMI.getExtCreateParityGroupNumData();
  }
 }
 //// getExtCreateParityGroupNum 取出し
 public  int getExtCreateParityGroupNumData()
 {
  return(m_EXDgetExtCreateParityGroupNum);
 }

 ////// getExtMappingAllInfo
 //// 全ＥＸＤ機能情報
 public void getExtMappingAllInfo()
 {
  ControlDoing.SetDoing(true);
  synchronized(this){
   EndData = false;
   // Request 425 takes no parameters and has no result field or getter in this class.
   DataType = 425;
   notify();
  }
 }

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


	/**ポート情報取得*/
	private void getPortInfoRMI(){
		traceDC(1,"getPortInfoRMI Start");
		ErrorInfInit();
		
		LUNMgetCHAInfoHS[] CHAInfoHS = null;
		// Port data is fetched only when the version query succeeds. Otherwise only the LUNS port
		// links below are refreshed.
		if(getVer()){
			traceDC(1, "Port Version : Base =" + iAllPortver + "    getVersion = " +
					VersionInfo.nPortVersionMIBVersion) ;

			// Data is refetched only when a version changed or the data is not yet held.
			if(iAllPortver == VersionInfo.nPortVersionMIBVersion &&
				iLUNSec == VersionInfo.nLUNSVersionMIBVersion	){
				// バージョンが変わらず取得済みの場合は再取得しない
				if(!m_DataMng.IsDataOn(4)){
					RMIWait();
					jDataRMI.getCHAInfo();
					if(RMIEndChk("getCHAInfo")){
						CHAInfoHS = jDataRMI.getCHAData();
					}
					if(CHAInfoHS!=null){
						m_DataMng.CreateCHA(CHAInfoHS, jDataChange);
					}

					RMIWait();
					jDataRMI.getAllPortInfo();
					if(RMIEndChk("getAllPortInfo")){
						
						LUNMgetAllPortInfoEx[] PortInfo = jDataRMI.getAllPortData();
					    RMIWait();
						jDataRMI.getLPRControler();
						if(RMIEndChk("getLPRControler")){
							m_LPRControler = jDataRMI.getLPRControlerData();
							// A null controller ends the request here. That skips CreatePort, the
							// version update, the optional fetches and the LUNS link step.
							if(m_LPRControler == null){
								EndData = true;
								return;
							}
						}
						
						m_DataMng.CreatePort(PortInfo, m_LPRControler);
					}
				}
			}else{
				RMIWait();
				jDataRMI.getAllPortInfo();
				if(RMIEndChk("getAllPortInfo")){
					LUNMgetAllPortInfoEx[] PortInfo = jDataRMI.getAllPortData();
					RMIWait();
					jDataRMI.getCHAInfo();
					if(RMIEndChk("getCHAInfo")){
						CHAInfoHS = jDataRMI.getCHAData();
					}
					if(CHAInfoHS!=null){
						m_DataMng.CreateCHA(CHAInfoHS, jDataChange);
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
					m_DataMng.CreatePort(PortInfo, m_LPRControler);
				}
			}
			// The port version is stored only after a fetch attempt, so a later call with the same
			// version skips the refetch.
			iAllPortver = VersionInfo.nPortVersionMIBVersion;
		
			if(m_DataMng.getPortClass() != null){
				// Bits 1, 2, 4 and 8 of m_PortAndInfo select, in this order, attributes, channel
				// speed, port status and iSCSI data. Any failed RMI sets i to 4, which ends the
				// loop and skips the remaining steps.
				for(int i = 0 ; 4 > i ; i++){
					switch(i){
						case 0 :
							if((m_PortAndInfo & 1) == 0x01){
								RMIWait();
								jDataRMI.getAllPortAttribute();
								traceDC(1, "getAllPortAttribute End");
								if(RMIEndChk("getAllPortAttribute")){
									m_LUNMgetAllPortAttribute = null;
									m_LUNMgetAllPortAttribute = jDataRMI.getAllPortAttributeData();
									traceDC(1, "getAllPortAttribute Data Make Start");
									if(m_LUNMgetAllPortAttribute != null){
										m_DataMng.addPortAttribute(m_LUNMgetAllPortAttribute);
									}
								}else{
							        i = 4 ;
								}
							}
							break;
						case 1 :
							if((m_PortAndInfo & 2) == 0x02){
								LUNMgetAllPortInfoSx[] PortInfo = null;
								RMIWait();
								jDataRMI.getPortInfSx();
								if(RMIEndChk("getPortInfSx")){
									PortInfo = jDataRMI.getPortInfSxData();
									
									RJDataPort Port = m_DataMng.getPortClass();
									RJDataPortInf wPortInf = null;
									if(PortInfo != null){
										for(int	iLoop=0;PortInfo.length>iLoop;iLoop++){
											wPortInf = null;
											// Entries whose port ID is not in the port class are
											// ignored.
											wPortInf = Port.getPortInf(PortInfo[iLoop].nPortID);
											if(wPortInf != null){
												wPortInf.setDKCChannelSpeed(PortInfo[iLoop].nDKCChannelSpeed);
											}
										}
									}
								}else{
									i = 4 ;
								}
							}
							break;
						case 2:
							if((m_PortAndInfo & 4) == 0x04){
								DKCgetPortStatus[] PortStatus = null;
								RMIWait();
								jDataRMI.getAllPortStatus();
								if(RMIEndChk("getAllPortStatus")){
									PortStatus = jDataRMI.getAllPortStatusData();
									RJDataPort Port = m_DataMng.getPortClass();
									RJDataPortInf wPortInf = null;
									if(PortStatus != null){
										for(int	iLoop=0;PortStatus.length>iLoop;iLoop++){
											wPortInf = null;
											wPortInf = Port.getPortInf(PortStatus[iLoop].nPortNumber);
											if(wPortInf != null){
												wPortInf.setPortStatus(PortStatus[iLoop].nStatus);
												wPortInf.setMPStatus(PortStatus[iLoop].nMPStatus);
											}
										}
									}
								}else{
									i = 4 ;
								}
							}
							break;
						case 3:
							if((m_PortAndInfo & 8) == 0x08){
								iSCSIgetAlliSCSIPortData[] iSCSIPortInfo = null;
								RMIWait();
								jDataRMI.getAlliSCSIPort();
								ClientTrace.SetLogData(1, "getAlliSCSIPortInfo End");
								if(RMIEndChk("getAlliSCSIPortInfo")){					
									iSCSIPortInfo = jDataRMI.getAlliSCSIPortData();
									ClientTrace.SetLogData(1, "getAlliSCSIPortInfo Data Make Start");
									if(iSCSIPortInfo !=null){
										RJDataPort Port = m_DataMng.getPortClass();
										if(Port != null){
											Port.setiSCSIInf(iSCSIPortInfo);
										}
									}
									ClientTrace.SetLogData(1, "getAlliSCSIPortInfo Data Make End");
								}
								else{
									i = 4;
								}
							}
							break;
						default:
							i = 4;
							break;
					}
				}
			}
		}
		// Each LUNS port is pointed at the current port class so it sees the port data just built.
		RJDataLUNS LUNS = m_DataMng.getLUNS();
		if(LUNS != null){
			System.out.println("Set PortInfomation to LUNSInfo");
			for(int iLoop=0; iLoop < LUNS.getLUNSPortList().size(); iLoop++){
				((RJDataLUNSPort)(LUNS.getLUNSPortList().get(iLoop))).m_DataPort = m_DataMng.getPortClass();
			}
		}

		// EndData true tells the caller that the request has finished.
		EndData = true;	
		
		traceDC(1,"getPortInfoRMI End");
	}


	/*LPRコントローラーアクセス*/
	public void getLPRControler(){
		// Each request method marks the control as busy, then sets EndData false and DataType
		// under the lock and wakes the thread waiting on this object. DataType chooses which fetch
		// runs.
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1041;
			notify();
		}		
	}

	/*LPRコントローラーRMI通信*/
	public void getLPRControlerRMI(){

		// Each RMI call is preceded by RMIWait, and its data is read only when RMIEndChk accepts
		// the result.
		RMIWait();
		jDataRMI.getLPRControler();
		if(RMIEndChk("getLPRControler")){
			m_LPRControler = jDataRMI.getLPRControlerData();
		}
	}

	public RJDataLPRControler getLPRControlerData() {
		return m_LPRControler;
	}

	/*自動シュレッディング設定内容アクセス*/
	public void getShreddingStatus(){
		
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 461;
			notify();
		}		
	}

	/*自動シュレッディング設定内容通信*/
	public void getShreddingStatusRMI(){

		RMIWait();
		jDataRMI.getShreddingStatus();
		if(RMIEndChk("getShreddingStatus")){
			m_DKCgetShreddingStatus = jDataRMI.getShreddingStatusData();
		}
		
	}

	public DKCgetShreddingStatus getShreddingStatusData() {
		return m_DKCgetShreddingStatus;
	}
	
	/**ユーザー操作の確認、SVPファイル読み出し(fc00XXXX)*/
	public void getCmnSvpFileTransfer(ArrayList alFileList, String sMkFilePath,
			String sMkFileName, int iCompFlg, int iDelFlg){
		ControlDoing.SetDoing(true);
		// The parameters are stored before notify so the woken thread reads this request's values.
		m_alCMNgetFile_FileList = alFileList;
		m_sCMNgetFile_MkFilePath = sMkFilePath;
		m_sCMNgetFile_MkFileName = sMkFileName;
		m_iCMNgetFile_CompFlg = iCompFlg;
		m_iCMNgetFile_DelFlg = iDelFlg;
		synchronized(this){
			EndData = false;
			DataType = 1039;
			notify();
		}
		
	}

	/**SVPファイル読み出しアクセス実行*/
	private void getCmnSvpFileTransferRMI(){
		int iNextCnt = 0;

		RJClientFileAccess FileAccess = new RJClientFileAccess();
		
		// With CompFlg 1 the whole list goes in one request and is saved under MkFileName.
		// Otherwise each file is fetched separately and saved under the name the server returns.
		if(m_iCMNgetFile_CompFlg != 1){
			
			ArrayList FList = new ArrayList();
			boolean flg = true;
			boolean RMIFlg = false;
			
			// FList holds one name per request. Null entries are skipped, and the loop stops at
			// the first failure.
			for(int i=0; i< m_alCMNgetFile_FileList.size() && flg; i++){
				String Name;
				Name = (String)m_alCMNgetFile_FileList.get(i);
				if(Name != null){					
					FList.add(Name);
					
					RMIFlg = false;
					while(!RMIFlg){
						RMIWait();
						jDataRMI.getCmnSvpFileTransfer(FList, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg,
								m_iCMNgetFile_DelFlg, iNextCnt);
						if(RMIEndChk("getCmnSvpFileTransfer")){
							m_CMNgetSvpFileTransfer = jDataRMI.getCmnSvpFileTransferData();

							// The file name comes from the server, so it is checked before
							// anything is written. A failure records end code 10 and stops both
							// loops.
							if( !isInDirectory(m_sCMNgetFile_MkFilePath, m_CMNgetSvpFileTransfer.sFileName) ||
								!(FileAccess.saveReadDataToFile(m_sCMNgetFile_MkFilePath + m_CMNgetSvpFileTransfer.sFileName,
									m_CMNgetSvpFileTransfer.byBinData)) ){//クライアントにファイル書き出し
								// EndInfList is cleared first so it holds only the latest result:
								// end code 10, then the file access error.
								EndInfList.clear();
								Integer EndCodeInt = new Integer(10);
								Integer EndInfInt = new Integer(FileAccess.getLastError());
								EndInfList.add(EndCodeInt);
								EndInfList.add(EndInfInt);
								RMIFlg = true;
								flg = false;
							}
							
							// 65535 は続きのデータが無いことを示す
							if(m_CMNgetSvpFileTransfer.iNextCnt != 65535){
								// Passing the server's continuation count back makes the next call
								// fetch the next piece of the same file.
								iNextCnt = m_CMNgetSvpFileTransfer.iNextCnt;
							}else{
								// Reset to 0 so the next file starts from its beginning.
								iNextCnt = 0;
								RMIFlg = true;
							}

						}else{
							RMIFlg = true;
							flg = false;
						}
					}
					FList.clear();
				}
				
			}
		}else{
			RMIWait();
			jDataRMI.getCmnSvpFileTransfer(m_alCMNgetFile_FileList, m_sCMNgetFile_MkFileName, m_iCMNgetFile_CompFlg,
					m_iCMNgetFile_DelFlg, iNextCnt);
			if(RMIEndChk("getCmnSvpFileTransfer")){
				m_CMNgetSvpFileTransfer = jDataRMI.getCmnSvpFileTransferData();
				
				if( !(FileAccess.saveReadDataToFile(m_sCMNgetFile_MkFilePath + m_sCMNgetFile_MkFileName,
						m_CMNgetSvpFileTransfer.byBinData))){//クライアントにファイル書き出し
					EndInfList.clear();
					Integer EndCodeInt = new Integer(10);
					Integer EndInfInt = new Integer(FileAccess.getLastError());
					EndInfList.add(EndCodeInt);
					EndInfList.add(EndInfInt);
				}

			}
		}
		

		EndData = true;
	}
	
	/**出力先フォルダ配下のパスかを判定*/
	private static boolean isInDirectory(String sBasePath, String sFileName){
		if(sFileName == null){
			return false;
		}
		try{
			// Appending "x" and taking the parent gives the folder the base path names, with or
			// without a trailing separator. For example, "C:\out\" gives "C:\out", and
			// "C:\out\pre_" also gives "C:\out".
			File baseDir = new File(sBasePath + "x").getParentFile();
			// An empty base path has no parent, so the current directory is used.
			if(baseDir == null){
				baseDir = new File(".");
			}
			// Canonical paths resolve ".." and links, so a name like "..\a" ends up outside the
			// base and fails the prefix test.
			String sBase = baseDir.getCanonicalPath();
			// The trailing separator stops "C:\out2\a" from matching the base "C:\out".
			if(!sBase.endsWith(File.separator)){
				sBase = sBase + File.separator;
			}
			String sTarget = new File(sBasePath + sFileName).getCanonicalPath();
			return sTarget.startsWith(sBase);
		}catch(IOException e){
			return false;
		}
	}

	/**監査ログファイル読み出し*/
	public void getAuditLogFile(String sLogFilePath, String sLogFileName){
		ControlDoing.SetDoing(true);
		m_sAuditLogFilePath = sLogFilePath;
		m_sAuditLogFileName = sLogFileName;
		synchronized(this){
			EndData = false;
			DataType = 1045;
			notify();
		}
	}
	/**ログファイル読み出しRMI通信*/
	private void getAuditLogFileRMI(){
	
		
		RJClientFileAccess FileAccess = new RJClientFileAccess();
		RMIWait();
		jDataRMI.getAuditLogFile();
		if(RMIEndChk("getAuditLogFile")){
			m_AuditLogFileData = jDataRMI.getAuditLogFileData();

			if( !(FileAccess.saveReadDataToFile(m_sAuditLogFilePath + m_sAuditLogFileName,
											m_AuditLogFileData.byBinData)) ){
				EndInfList.clear();
				Integer EndCodeInt = new Integer(10);
				Integer EndInfInt = new Integer(FileAccess.getLastError());
				EndInfList.add(EndCodeInt);
				EndInfList.add(EndInfInt);	
			}
		}
		
		EndData = true;
	}

	
	/**監査ログリセットアクセス実行*/
	public void AuditLogReset(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1103;
			notify();
		}
	}
	/**監査ログリセットRMI通信*/
	private void AuditLogResetRMI(){
		RMIWait();
		jDataRMI.AuditLogReset();
		RMIEndChk("AuditLogReset");
		EndData = true;
	}
	
	/**システムログファイル読み出し*/
	public void getSysLogFile(String sLogFilePath, String sLogFileName){
		ControlDoing.SetDoing(true);
		m_sSysLogFilePath = sLogFilePath;
		m_sSysLogFileName = sLogFileName;
		synchronized(this){
			EndData = false;
			DataType = 1302;
			notify();
		}
	}

	/**ログファイル読み出しRMI通信*/
	private void getSysLogFileRMI(){
		
		RJClientFileAccess FileAccess = new RJClientFileAccess();
		
		RMIWait();
		jDataRMI.getSysLogFile();
		if(RMIEndChk("getSysLogFile")){
			m_SysLogFileData = jDataRMI.getSysLogFileData();
			if( !(FileAccess.saveReadDataToFile(m_sSysLogFilePath + m_sSysLogFileName,
											m_SysLogFileData.byBinData)) ){
				EndInfList.clear();
				Integer EndCodeInt = new Integer(10);
				Integer EndInfInt = new Integer(FileAccess.getLastError());
				EndInfList.add(EndCodeInt);
				EndInfList.add(EndInfInt);	
			}
		}
		
		EndData = true;
	}
	
	
	/**システムログリセットアクセス実行*/
	public void SysLogReset(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1303;
			notify();
		}
	}
	/**システムログリセットRMI通信*/
	private void SysLogResetRMI(){
		RMIWait();
		jDataRMI.SysLogReset();
		RMIEndChk("SysLogReset");
		EndData = true;
	}
	/**汎用情報取得 */
	public void getDataInf(GetDataInput getInputData){
		m_getInputData = null;
		m_getInputData = getInputData;
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1040;
			notify();
		}
	}
	/*汎用情報取得 */
	private void getDataInfRMI(){
		RMIWait();
		jDataRMI.getDataInf(m_getInputData);
		if(RMIEndChk("getDataInfRMI")){
			m_getOutputData =  jDataRMI.getDataInfData();
		}
		EndData = true;
	}
	public ArrayList getDataInfData(){
		return m_getOutputData;
	}
	/**汎用情報取得 */
	public void getDataInfEx(SanRmiInputInterface InputParam){
		m_getInputDataEx = null;
		m_getInputDataEx = InterfaceManager.toGetDataInput(InputParam);
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1300;
			notify();
		}
	}
	/*汎用情報取得 */
	private void getDataInfExRMI(){
		RMIWait();
		jDataRMI.getDataInfEx(m_getInputDataEx);
		if(RMIEndChk("getDataInfExRMI")){
			m_getOutputDataEx = jDataRMI.getDataInfExData();
		}
		EndData = true;
	}
	/**
	 * The raw output is converted on each call, not when it is received.
	 */
	public SanRmiOutputInterface getDataInfExData(){
		SanRmiOutputInterface Data = null;
		try{
			Data = InterfaceManager.toSanRmiOutputInterface(m_getOutputDataEx);
		}catch(Exception e){
			// A conversion failure records end code 10 with detail 7060 and returns null.
			EndInfList.clear();
			int iCode_L = 10;
			Integer iCode = new Integer(iCode_L);
			Integer iErr = new Integer(7060);
			EndInfList.add(iCode);
			EndInfList.add(iErr);
			traceDC("getDataInfEx Error : " + e.getMessage());
		}
		return Data;
	}
	public void getAuditConfig(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1301;
			notify();
		}
	}
	/**
	 * Unlike the other handlers, this one does not set EndData.
	 */
	private void getAuditConfigRMI(){
		RMIWait();
		jDataRMI.getAuditConfig();
		if(RMIEndChk("getAuditConfigRMI")){
			m_AuditConfig = jDataRMI.getAuditConfigData();
		}
	}	
	public AuditConfigData getAuditConfigData(){
		return m_AuditConfig;
	}
	public void getAuditFTP(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1321;
			notify();
		}
	}
	private void getAuditFTPRMI(){
		RMIWait();
		jDataRMI.getAuditFTP();
		if(RMIEndChk("getAuditFTPRMI")){
			m_AuditFTPConfig = jDataRMI.getAuditFTPData();
		}
	}	
	public AuditFTPData getAuditFTPData(){
		return m_AuditFTPConfig;
	}
	public void getUserEntryInfoPartial(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1304;
			notify();
		}
	}
	private void getUserEntryInfoPartialRMI(){
		RMIWait();
		jDataRMI.getUserEntryInfoPartial();
		if(RMIEndChk("getUserEntryInfoPartialRMI")){
			m_AcountInfo = jDataRMI.getUserEntryInfoPartialData();
		}
	}	
	public UserEntryInfoPartial[] getUserEntryInfoPartialData(){
		return m_AcountInfo;
	}

	/**ユーザーパスワード情報*/
	public void getUserPasswordList(){
		ControlDoing.SetDoing(true);
		synchronized(this){
			EndData = false;
			DataType = 1305;
			notify();
		}
	}
	private void getUserPasswordListRMI(){
		RMIWait();
		jDataRMI.getUserPasswordList();
		if(RMIEndChk("getUserPasswordListRMI")){
			m_AccountPass = jDataRMI.getUserPasswordListData();
		}
	}
	public UserPasswordList[] getUserPasswordListData(){
		return m_AccountPass;
	}


	
	/**XRC OPtionInf*/
	public void getXrcOptionInf(){
		
		//汎用情報取得（GetDataInput）入力パラメータ情報を管理するクラス
		GetDataInput inputData = new GetDataInput();
		
		//一度に複数のfunction modeのアクセスをサポートしている。今回は単体アクセスなので１固定
		inputData.iFuncListCnt = 1;
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス
		inputData.inputPrm = new GetDataInputParam[inputData.iFuncListCnt];
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス,各入力パラメータのhead情報
		inputData.inputPrm[0] = new GetDataInputParam();
		
		//汎用情報取得（GetDataInput）入力パラメータを管理するクラス,各入力パラメータ詳細情報(未使用)
		inputData.inputPrm[0].byData = null; 
		
		//GETDATAINFで実行するFunction Codeの定義
		inputData.inputPrm[0].inputHead = new GetDataHead();
		// The result is a list, and getXrcOptionInfData picks the XRCdataOption out of it.
		inputData.inputPrm[0].inputHead.iFuncCode = SanRmiFunctionList_04_03_00.CODE_getXrcOptionInf;
		
		//同時実施本数
		inputData.inputPrm[0].inputHead.iJikkousuu = 1;
		
		//Function Codeの入力I/F領域サイズ。byData[BYTE]配列では中身のサイズは判別できないので、評判でサイズ情報を入力する。
		inputData.inputPrm[0].inputHead.iFuncSize = 12;
		
		// The request is queued through the general getDataInf path. The result can be read with
		// getXrcOptionInfData once EndData is true.
		getDataInf(inputData);
	}
	/**
	 * Returns the first XRCdataOption in the last general output, or null if there is no output or
	 * no such entry.
	 */
	public XRCdataOption getXrcOptionInfData(){
			
		XRCdataOption OptionInfo = null;
		
		Object wObject = null;
		if(this.m_getOutputData != null){
			for(int iLoop=0; iLoop < this.m_getOutputData.size(); iLoop++){
				wObject = this.m_getOutputData.get(iLoop);
				if(wObject instanceof XRCdataOption){
					OptionInfo = (XRCdataOption)wObject;
					break;
				}
			}
		}
		
		
		return OptionInfo;
	}
	
	public boolean setXrcOption(XRCdataOption WriteData){
		boolean ret = true;
		RmiSetObjChange WriteObj = null;
		WriteObj = new RmiSetObjChange();
		// The data is converted to binary before it is handed to DataApply. A null result means
		// nothing is queued, and false is returned.
		Object writeObj = WriteObj.convertBinary(WriteData);
		
		if(writeObj != null){
			DataApply.setObject(writeObj);
		}else{
			ret = false;
		}
		writeObj = null;
		return ret;

	}


	
	public boolean setQsSysOption(QSsetSysEx WriteData) {
		boolean ret = true;
		RmiSetObjChange WriteObj = null;
		WriteObj = new RmiSetObjChange();
		Object writeObj = WriteObj.convertBinary(WriteData);
		
		if(writeObj != null){
			DataApply.setObject(writeObj);
		}else{
			ret = false;
		}
		writeObj = null;
		return ret;

	}

	/**
	 * Unlike the XRC and QS system setters, this passes the object through unconverted. Only a
	 * null argument returns false.
	 */
	public boolean setQsDelPair(QSsetDelPairMain WriteData) {
		boolean ret = true;
		if(WriteData != null){
			DataApply.setObject(WriteData);
		}else{
			ret = false;
		}
		return ret;

	}//getDataInfで取得したデータ
    
	public void getAllPoolVol() {
		//プール容量情報の取得要求
		GetDataInput mGetDataInput = new GetDataInput();
		// A single-function request; the inputPrm array length must equal iFuncListCnt.
		mGetDataInput.iFuncListCnt = 1;
		mGetDataInput.inputPrm = new GetDataInputParam [mGetDataInput.iFuncListCnt];
		mGetDataInput.inputPrm[0] = new GetDataInputParam();
		// This function sends no payload.
		mGetDataInput.inputPrm[0].byData = null;
		mGetDataInput.inputPrm[0].inputHead = new GetDataHead();
		mGetDataInput.inputPrm[0].inputHead.iFuncCode= SanRmiFunctionList_04_03_00.CODE_getAllPoolVol;
		mGetDataInput.inputPrm[0].inputHead.iJikkousuu=1;
		mGetDataInput.inputPrm[0].inputHead.iFuncSize=12;
		
		getDataInf(mGetDataInput);
	}
	
	/**
	 * Returns the first QSgetAllPoolVol in m_getOutputData, or null when the list is null or holds
	 * none.
	 */
	public QSgetAllPoolVol getAllPoolVolData() {
		QSgetAllPoolVol prmOut = null;

		if(m_getOutputData != null) {
			for(int i=0; i<m_getOutputData.size(); i++) {
				Object obj = m_getOutputData.get(i);
				if(obj instanceof QSgetAllPoolVol){
					prmOut =(QSgetAllPoolVol)obj;
					break;
				}
			}
		}
    
		return prmOut;
	}
	
  //iSCSIポート情報適用
  public void setiSCSIIPAddress(int ChaPortNo, int SCSICnt, int iAddressInfcnt, byte[] saIpAddress,byte[] saSubnetMask,byte[] saGateway ,int iVlanID,byte[] saMACAddress){
    // Each change is applied to DataApply first, then mirrored into m_DataMng.
    DataApply.setiSCSIIPAddress(ChaPortNo, SCSICnt,iAddressInfcnt, saIpAddress, saSubnetMask, saGateway, iVlanID, saMACAddress);
    m_DataMng.setiSCSIIPAddress(ChaPortNo, SCSICnt,iAddressInfcnt, saIpAddress, saSubnetMask, saGateway, iVlanID, saMACAddress);
  }
  //iSCSIポート番号適用
  public void setiSCSIPortNumber( int ChaPortNo, int iPortNo ){
    DataApply.setiSCSIPortNumber(ChaPortNo, iPortNo);
    m_DataMng.setiSCSIPortNumber(ChaPortNo, iPortNo);
  }
  //Keepalive適値適用
  public void setiSCSIKeepAliveTimer( int ChaPortNo, int iAlive){
    DataApply.setiSCSIKeepAliveTimer(ChaPortNo, iAlive);
    m_DataMng.setiSCSIKeepAliveTimer(ChaPortNo, iAlive);
  }
  //MTU値適用
  public void setiSCSIMTU( int ChaPortNo,int emu){
    DataApply.setiSCSIMTU(ChaPortNo, emu);
    m_DataMng.setiSCSIMTU(ChaPortNo, emu);
  }
  
  // iSCSI Name適用
  public RJDataiSCSI addiSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName,String strIPC_NickName){
    
    DataApply.addiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_NickName);
    return m_DataMng.addiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_NickName);          
  }
  //iSCSI Nickname適用
  public RJDataiSCSI changeiSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName,String strIPC_OldName,String strIPC_NewName){
    DataApply.changeiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_OldName, strIPC_NewName);
    return m_DataMng.changeiSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName, strIPC_OldName, strIPC_NewName);
  }
  //iSCSI Name削除
  public boolean deliSCSIName(int ChaPortNo,int SCSICnt,String strIPC_iSCSIName){
    DataApply.deliSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName);
    m_DataMng.deliSCSIName(ChaPortNo, SCSICnt, strIPC_iSCSIName);
    // Always returns true.
    return true;
  }
//iSCSI Name削除(全ポート)
 public void delDKCiSCSIName(int DKCNo,String strIPC_iSCSIName ){
    DeleteConnectiSCSIName Data = new DeleteConnectiSCSIName();
    // DataApply gets a new DeleteConnectiSCSIName; DKCNo and the name are passed only to
    // m_DataMng.
    DataApply.setObject(Data);
    m_DataMng.delDKCiSCSIName(DKCNo,strIPC_iSCSIName);
  }
  public RJDataiSCSI moviSCSIName(int ChaPortNo,RJDataiSCSI iSCSI,int SCSICntDel,int SCSICntAdd){
    
    RJDataiSCSI iSCSIRet;
    
    // The delete runs before the add, and the result comes from the add.
    deliSCSIName(ChaPortNo,SCSICntDel,iSCSI.getiSCSI());
    iSCSIRet = addiSCSIName(ChaPortNo, SCSICntAdd, iSCSI.getiSCSI(), iSCSI.getiSCSINickName());
    
    return iSCSIRet;
  }
  
  public void getUserGlpr(){
    ControlDoing.SetDoing(true);
    // EndData and DataType are written under the same lock that notify uses, so a thread waiting
    // on this object sees both together.
    synchronized (this) {
      EndData = false;
      DataType = 1270;
      this.notify();
    }
  }

  public void getUserGlprRMI(){
    // m_GLPRNo is updated only when RMIEndChk returns true; otherwise the previous value stays (0
    // before any successful call).
    RMIWait();
    jDataRMI.getUserGlpr();
    if( RMIEndChk("getUserGlpr") == true ){
      m_GLPRNo = jDataRMI.getUserGlprData();
    }
  }

  public int getUserGlprData(){
    return m_GLPRNo;
  }
  public void changeUserGlpr(int iGlprNo0OFF ){
    ControlDoing.SetDoing(true);
    // The number is stored before the lock and notify so changeUserGlprRMI reads the value set
    // here.
    m_ChgGLPRNo = iGlprNo0OFF;

    synchronized (this) {
      EndData = false;
      DataType = 1271;
      this.notify();
    }
  }
   public void changeUserGlprRMI(){
    RMIWait();
    jDataRMI.changeUserGlpr(m_ChgGLPRNo);
    RMIEndChk("changeUserGlpr");
  }
  public void getGlprInfo(){
    ControlDoing.SetDoing(true);
    synchronized (this) {
      EndData = false;
      DataType = 1272;
      this.notify();
    }
  }

  public void getGlprInfoRMI(){
    RMIWait();
    jDataRMI.getGlprInfo();
    // m_GlprInfoData stays null, or keeps its previous array, unless RMIEndChk returns true.
    if( RMIEndChk("getGlprInfo") == true ){
      m_GlprInfoData = jDataRMI.getGlprInfoData();
    }
  }

  public GlprInfo[] getGlprInfoData(){
    return m_GlprInfoData;
  }
  //*****************************************************************************
  //* Function Name: clearVersionInfo
  //*****************************************************************************
  public void clearVersionInfo(){
    iCHAver          =0;
    iAllPortver      =0;
    iPathver         =0;
    iCULSEV          =0;
    iLUNSec          =0;
    iCVSver          =0;
  }
  
  //*****************************************************************************
  //* Function Name: clearMonVersionInfo
  //*****************************************************************************
  public void clearMonVersionInfo(){
    // Only these two counters are reset; the other version fields keep their values.
    iCHAver          =0;
    iAllPortver      =0;
  }

  public ArrayList getAssignList(){
    // Returns DataApply's own list, so changes made by the caller affect it.
    return DataApply.assignList;
  }					//シルバーモデルマスク
}
