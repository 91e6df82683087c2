package lanvivan.client.data;

import java.awt.Component;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanProgressArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanStatusArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmManualPlanProgressArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DKCgetAllPortLEDStatus;
import lanvivan.serverex.data.DKCgetDKUListInfoEx;
import lanvivan.serverex.data.ENASgetCHNInfo;
import lanvivan.serverex.data.ENASgetCachePartial;
import lanvivan.serverex.data.ENASsetCachePartial;
import lanvivan.serverex.data.FTFileData;
import lanvivan.serverex.data.FileConvert;
import lanvivan.serverex.data.FileDataConversion;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.MonitorInfo;
import lanvivan.serverex.data.ODGDAuditLock;
import lanvivan.serverex.data.ODGDFuncOption;
import lanvivan.serverex.data.ODGDgetExtDetail;
import lanvivan.serverex.data.ODGDgetExtInfo;
import lanvivan.serverex.data.ODGDgetGuardFile;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.ODGDgetRetentionTerm;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMCLPRName;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMProgressStatus;
import lanvivan.serverex.data.PRMSLPRClassGx;
import lanvivan.serverex.data.PRMSLPRName;
import lanvivan.serverex.data.PRMUsableID;

/**
 * DataClientとの通信、情報保持を行う。
 */
public class RJDataControl  extends Thread  {

	RJDataRMI jDataRMI;
	/**
	 * This is false while a request is pending. The wait loops poll it until it becomes true.
	 */
	public boolean EndData;
	/**
	 * This holds the request code of the last request, for example 320 for getENASCache and 1017
	 * for getMonitorInfo.
	 */
	int DataType;

	RJDataMng m_DataMng;
	RJDataApply DataApply;
	RJDataTrace ClientTrace;
	RJDataControlDoing ControlDoing;
	RJDataStartParam m_RJDataStartParam;

	HPAVgetHPAVLDEV[] m_getHPAVLDEV;

	//SetMasterUser
	String m_szSetMasUserName = "";

	//DGDgetLdevGuard
	DGDgetLdevGuard m_DGDgetLdevGuard;
	//getOpenGuardFileList
	String[] m_DGDGuardFileList;

	//getOpenGuardFile
	String m_DGDGuardFileName;
	//getOpenGuardFile
	DGDgetGuardFile m_DGDgetGuardFile;

	//getRetentionTerm
	ODGDgetRetentionTerm[] m_ODGDgetRetentionTerm;

	//getAuditLockStatusが入る。
	ODGDAuditLock m_ODGDAuditLock;

	//getExtentInfo
	ODGDgetExtInfo m_ODGDgetExtInfo;

	//getExtentDetail
	ODGDgetExtDetail m_ODGDgetExtDetail;
	//getODGDFuncOption
	ODGDFuncOption m_ODGDFuncOption;

	//getExtentDetailの引数
	int m_ODGDExtCuLdev;

	//ENASgetCache
	ENASgetCachePartial[] m_ENASgetCache;

	//sendFTClientEvent
	int m_SpEvent;
	int m_SpMode;
	//getCommandDownload
	FTFileData m_FTFileData;

	/**
	 *getFTConfigureDownloadにより得られた値を格納
	 */
	FTFileData m_getFTConfigureDownload_Ret = null;
	int m_getFTConfigureDownload_Arg1 = 0;

	/**
	 *FTUploadに引き渡す値を格納
	 */
	int m_FTUpload_Arg1 = 0;
	FTFileData m_FTUpload_Arg2 = null;

	//getCHNInfo
	ENASgetCHNInfo m_ENASgetCHNInfo;

	//useMonitor
	boolean m_useFlag = false;
	int m_iUserCount = 0;
	//getMonitorInfo
	MonArg m_MonArg = null;
	boolean m_BackGround;
	MonitorInfo m_MonitorInfo = null;

	//getAllPortLEDStatus
	DKCgetAllPortLEDStatus[] m_getAllPortLEDStatus;
	//getDKUListInfoEx
	DKCgetDKUListInfoEx[] m_getDKUListInfoEx;

	PRMClassGx m_PRMgetPRMClass;
	PRMName m_PRMgetPRMNameGx;
	PRMName m_PRMgetPRMName;
	PRMUsableID[] m_PRMgetPRMUsableID;
	PRMProgressStatus m_PRMgetProgressStatus;

	private int m_DCSLPR = 0;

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
}
