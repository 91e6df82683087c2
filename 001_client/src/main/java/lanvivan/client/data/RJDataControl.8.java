package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.arg.monitor.ArgAllPPCGroupWWNInfo;
import lanvivan.serverex.arg.monitor.ArgAllPortWWNInfo;
import lanvivan.serverex.arg.monitor.ArgPortPriorityInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.IPSgetIPSecurityInfoEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAllWWNList;
import lanvivan.serverex.data.LUNSgetWWNList;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.ONDgetCacheOnDemandEx;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCAllPortWWNInfo;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.SetIPSecurityInfoEx;
import lanvivan.serverex.data.applymarker.ApplyMonitor;

/*
 * RJDataControl, a thread that drives data loading over RMI and hands
 * results to the data manager.
 */
public class RJDataControl extends Thread {
	RJDataLPRControler m_LPRControler = null;

	RJDataRMI		jDataRMI;
	RJDataChange	jDataChange;

	/**
	 * Each request entry point clears this under the lock. It is set back to true at the end of
	 * the routines that have the "Thread END Flg Change" step, including their early returns.
	 */
	public boolean	EndData;
	int				DataType;
	RJDataMng		m_DataMng;
	RJDataApply		DataApply;
	RJDataLDEVOption m_DataLDEVOption;

	RJDataControlDoing ControlDoing;
	/**
	 * Only index 0 is read, and it is read as an Integer.
	 */
	ArrayList		EndInfList;

	/*
	 * Version Check
	 */
	int				iAllPortver;
	/**
	 * The stored versions start at 0. They are compared with VersionInfo to decide whether to
	 * reload.
	 */
	int				iPathver;
	int				iCULSEV;
	int				iLUNSec;
	/**
	 * Read only after getVer() returns true.
	 */
	DISKgetVersionInfoEx VersionInfo;

	/*
	 * LUN Secutiry
	 */
	int				iPortID;							//Port ID
    LUNSgetWWNList					m_LUNSgetWWNList;				//ドメイン単位のLUN Securityポート別WWN情報取得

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

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// PPCDataApply END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getLUNOnDemand
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getLUNOnDemandのみ
	 */
	ONDgetLUNOnDemand[] m_ONDgetLUNOnDemands;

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

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getLUNOnDemand END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getCacheOnDemand
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getCacheOnDemandのみ
	 */
	ONDgetCacheOnDemandEx m_ONDgetCacheOnDemand;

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
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// setCacheOnDemand END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getIPSecurityInfo
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * スレッドのクラス.getIPSecurityInfoのみ
	 */
	IPSgetIPSecurityInfoEx m_IPSgetIPSecurityInfoEx;												//IPセキュリテイ情報取得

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

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getWWNList END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getAllPortAttribute
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getAllPortAttributeのみ
	 */
	LUNMgetAllPortAttribute[]			m_LUNMgetAllPortAttribute;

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

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getAllPortAttribute END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getAllLDEVStatus
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getAllLDEVStatusのみ
	 */
	LUNMgetAllLDEVStatus[]		m_LUNMgetAllLDEVStatus;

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

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// getAllLDEVStatus END
	// /////////////////////////////////////////////////////////////////////////////////////////

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// getBaseEmulationType
	// ///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * スレッドのクラス.getBaseEmulationTypeのみ
	 */
	int							m_CVSgetBaseEmulationType;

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

}
