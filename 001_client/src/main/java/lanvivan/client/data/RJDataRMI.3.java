package lanvivan.client.data;

/**
 * RMI専用のデータ取得
 * クラスです。
 * レスポンスが遅延しても、処理が停止しないように、
 * 処理を別スレッドに委譲します。
 */
public class RJDataRMI  extends Thread {
  /**
   * Cleared when a request is posted. Set to true by the cases for code 230 or above, by case 400
   * and by the error handler.
   */
  public boolean EndData;
  boolean StopRun;
  int DataType;
  /**
   * Starts true and is set true again when run() leaves its loop.
   */
  boolean bStop=true;

  RJDataErrorInf DataErrorInf;
  boolean WaitFlg;
  RJDataRMIDoing jDataRMIDoing;

  int m_CUNumber;
  int[] m_CUNumbers;
  int m_LDEVNumber;
  int m_getRmcp1PairDetail_port;
  int m_getRmcp1PairDetail_Group;
  int m_getRmcp1PairDetail_LUN;
  int m_CTGNumber;
  int m_Kind;
  int[] m_CUNos;
  int[] m_LDEVNos;
  int[] m_PortIds;
  int[] m_GrpIds;
  int[] m_Luns;
  int m_Command;
  /**
   * Stays true after the first wait; it is never cleared in this class.
   */
  boolean m_StartOK;
  int m_OpMfType;

  /**
   * Each request method follows the same pattern. It stores its parameters, then under the monitor
   * clears EndData, sets the code run() dispatches on, and wakes the worker. The code set here
   * must match a case in run(), or the request falls to the default and nothing runs.
   */
  public void getMRCFPairInf( int wOpMfType ) {
    // Written before taking the monitor. The worker sets Doing back to false each time it returns
    // to wait().
    jDataRMIDoing.Doing = true;
    // m_OpMfType is shared by codes 69, 70, 74, 76, 83 and 400. Each request overwrites the value
    // the previous one left.
    m_OpMfType = wOpMfType;
    synchronized (this) {
      // Cleared before the code is posted, so a true value left over from the previous request is
      // not read as this request's result.
      EndData = false;
      DataType = 69;
      notify();
    }
  }

  public void getMRCFHistoryInf( int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 70;
      notify();
    }
  }

  public void getOMrcfOptionStatus( int wOpMfType ) {
    jDataRMIDoing.Doing = true;
    m_OpMfType = wOpMfType;
    synchronized (this) {
      EndData = false;
      DataType = 74;
      notify();
    }
  }

  public void getMRCFCtgInf( int wOpMfType ) {
        jDataRMIDoing.Doing = true;
        m_OpMfType = wOpMfType;
        synchronized (this) {
          EndData = false;
          DataType = 400;
          notify();
        }
      }

  public void getRmcpAllMRCU() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      // Printed inside the monitor, so it appears only after the worker is back in wait() or
      // before it has started running.
      System.out.println("RJDataRMI getRmcpAllMRCU Start");
      EndData = false;
      DataType = 75;
      notify();
      // Printed before the worker can run this request, because notify() does not release the
      // monitor until this block exits. "End" only means the request was posted.
      System.out.println("RJDataRMI getRmcpAllMRCU End");
    }

  }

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
   * m_CUNumber is also used by code 82. The three-argument overload writes separate fields and
   * posts code 1007, so the two overloads do not overwrite each other's parameters.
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
   * Posts 1007, which run() handles with the HORC variant and then sets EndData. Code 77 from the
   * other overload does not set EndData in run().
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

  public void getRmcpFuncSW() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 80;
      notify();
    }

  }

  public void getRmcpSupport() {
    jDataRMIDoing.Doing = true;
    synchronized (this) {
      EndData = false;
      DataType = 81;
      notify();
    }

  }

  /**
   * Shares m_CUNumber with getRmcp1PairDetail(int, int). Whichever request is posted last
   * determines the value read.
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
   * Only the array reference is stored. Changes the caller makes to the array before the worker
   * reads it are seen by the worker.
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
 * All five arrays are kept by reference, the same as in getRmcpPairofCU. m_Kind travels with them
 * under code 84.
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
   * Posts code 213, which run() handles without setting EndData or clearing WaitFlg.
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
    // code 16.
    while (StopRun == false) {
      synchronized (this) {
        try {
          jDataRMIDoing.Doing = false;
          // Set only when the worker is about to wait. A notify() issued while no thread is
          // waiting has no effect, so a request posted before this flag is true does not wake the
          // worker.
          m_StartOK = true;
          // wait() releases the monitor, and that is the only moment a request method can enter
          // its synchronized block. The worker holds the monitor for the whole dispatch below, so
          // a new request blocks its caller until the current request has finished and the loop is
          // back here.
          wait();
          // Set before every dispatch. Only the cases for codes up to 30 clear it afterwards.
          WaitFlg = true;
          // Completion is signalled in two ways. The cases for codes up to 30, other than 16,
          // clear WaitFlg. Every case for code 230 or above, including 400, sets EndData. The
          // cases between 31 and 213, and 34 and 68, change neither flag here.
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
            // Code 15 runs the same method as code 13.
            getSetStatusRMI();
            WaitFlg = false;
            break;
          }
          case 16: {
            // Ends the loop after this pass without clearing WaitFlg. Requests posted after the
            // thread has ended still set their fields and call notify(), but nothing waits for
            // them.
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
          case 68: {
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
      	    // This is the only case below 230 in value order of posting methods that sets EndData
      	    // here. Codes 69, 70 and 74, posted the same way, do not.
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
          // An unknown code runs nothing, so WaitFlg stays true and EndData stays false.
          default:
            break;
          }
        }
        catch (Exception e) {
          // Any exception, including an InterruptedException from wait(), marks the request as
          // ended so EndData does not stay false. The failure is reported through DataErrorInf,
          // and the loop then goes back to waiting for the next request.
          EndData = true;
          e.printStackTrace();
          DataErrorInf.SetInformation(10, 6027);
        }
      }
    }
    // Reached only after StopRun becomes true, as case 16 sets it. An exception in the dispatch
    // does not end the loop.
    bStop = true;
  }
}
