package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.SanRmiInterfaceList_ALL;
import lanvivan.serverex.data.SanRmiInterfaceManager;

/**
 * Worker thread that waits on its own monitor for a request code in DataType, runs the matching
 * handler and reports completion through EndData. ControlDoing shows whether a handler is running.
 */
public class RJDataControl extends Thread {

	RJDataRMI jDataRMI;
	RJDataChange jDataChange;
	RJDataWndChange m_DataWndChange;
	/**
	 * Set true when a request finishes, including after an exception.
	 */
	public boolean EndData;
	/**
	 * Request code read by run() after each wakeup; codes without a case do nothing.
	 */
	int DataType;
	RJDataMng m_DataMng;
	RJDataCheck DataChk;
	RJDataApply DataApply;
	RJDataLDEVOption m_DataLDEVOption;
	int ChgTbl;
	Integer iCode;		//結果コード
	Integer iErr;			//エラー種別
	
	RJDataTrace ClientTrace;
	
	RJDataErrorInf DataErrorInf;
	
	boolean bSetIdentify;
	boolean bSetPortHostMode;
	boolean bSetPortFibreAdress;
	boolean bSetPortFabricConnection;
	boolean bSetCHAMode;
	boolean bSetPath;
	boolean bSetComDEv;
	boolean bSetLUSE;
	boolean bStop = false;
	boolean bGetChgTbl;	//イメージ変更テーブル受信フラグ
	boolean bRmiMake;
	boolean bRmiing;		//RMI通信中フラグ
	
	RJDataControlDoing ControlDoing;	//ビジーフラグ(取得なのか変更/適用なのか)
	
	
	ArrayList DelArrayList;
	ArrayList EndInfList;
	ArrayList EndInfList2;
	ArrayList EndInfListPlanProgress;
	/**
	 * These version counters are reset to 0 by every Init.
	 */
	int iSysver;
	int iDKCver;
	int iDKUCver;
	int iCHAver;
	int iAllPortver;
	boolean StopRun;
	String ApplyEnd;
	ArrayList DevHelthList;
	ArrayList DevHelthList2;
	RJDataStartParam m_RJDataStartParam;
	boolean m_StartOK;
	boolean m_VerOn;
	CheckRetObj m_CheckRetObj;
	ArrayList m_SetComDVList;
	SanRmiInterfaceManager InterfaceManager;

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
				// so a requester must hold the monitor, set DataType and then notify. A notify
				// issued while this thread is not parked here wakes nobody and is lost. A wakeup
				// with no new request reruns the handler for the DataType still stored.
				wait();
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
				ClientTrace.LogDataOutPut();
				e.printStackTrace();
			}
		}
	  }
	}
}
