package lanvivan.client.data;
import java.io.InterruptedIOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.DKCgetPortCUInfo;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataOutput;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.LdSecHostListEx;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecRsvVolInf;
import lanvivan.serverex.data.RMCPgetHistoryLog;
import lanvivan.serverex.data.RMCPgetHistoryProgress;
import lanvivan.serverex.data.RMCPgetScriptFileList;
import lanvivan.serverex.data.RMCPgetUsageMonitorEx;
import lanvivan.serverex.data.RmiGetObjChange;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SanRmiFunction;
import lanvivan.serverex.data.SanRmiFunctionList;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;

/**
 * Runs one remote fetch at a time for the client. A request method records its inputs and a
 * DataType code, then calls notify(). The matching *RMI method makes the call, stores the result
 * and error state in fields, and sets EndData. Only one result field per kind is kept, so a later
 * request replaces the earlier result.
 */
public class RJDataRMI extends Thread {
  //RMIメソッドの取得した情報を保持するクラス
  RmiObj_04_10_00 rmiobj = null;
  /**
   * Built once when the class loads and shared by every instance. chgDataInfData looks up each
   * entry's function code here.
   */
  static SanRmiFunctionList m_funclist = RJDataRMI.m_support.getSupportFunction();
  RJDataErrorInf DataErrorInf = null;
  RJDataRMIDoing jDataRMIDoing = null;
  //########################################################################
  //  MFPortCUInfo
  //########################################################################
  DKCgetPortCUInfo[] m_DKCgetPortCUInfos;
  //########################################################################
  //  RmcpUsageMonitorEx
  //########################################################################
  RMCPgetUsageMonitorEx m_RMCPgetUsageMonitorEx;
  /**
   * These eight values are passed in this order to getRmcpUsageMonitorEx. They must all be set
   * before the fetch runs.
   */
  int m_MonitorExKind;
  int m_MonitorExCUNo;
  int m_MonitorExLDEVNo;
  int m_MonitorExPortId;
  int m_MonitorExGrpId;
  int m_MonitorExLun;
  int m_MonitorExApp;
  int m_MonitorExDate;
  //########################################################################
  //  RmcpScriptFileList
  //########################################################################
  RMCPgetScriptFileList m_RMCPgetScriptFileList; 

  //########################################################################
  //  RmcpHistoryProgress
  //########################################################################
  RMCPgetHistoryProgress m_RMCPgetHistoryProgress;
  //########################################################################
  //  RmcpHistoryLog
  //########################################################################
  RMCPgetHistoryLog m_RMCPgetHistoryLog;

  int m_app;
  int m_flag;
  int m_maxCount;

  //set to user_name display
  String m_szSetUserName = "";

  //########################################################################
  //  DKCgetLDEVOfLDEVSecuritySetting
  //########################################################################
  DKCgetLDEVOfLDEVSecuritySetting[] m_DKCgetLDEVOfLDEVSecuritySetting;

  //########################################################################
  //  LdSec (セキュリティー・ホスト・予約ボリューム情報)
  //########################################################################
  LdSecLdevSecurityInfEx m_getSecurityInf;
  LdSecHostListEx m_getHostList;
  LdSecRsvVolInf  m_getRsvVolInf;


  //########################################################################
  //  Ldev Guard取得
  //########################################################################
  DGDgetLdevGuard    m_DGDgetLdevGuard;  // 取得値
  //########################################################################
  //  Guard File List取得
  //########################################################################
  String[]           m_DGDGuardFileList; // 取得値list
  //########################################################################
  //  Guard File取得
  //########################################################################
  String             m_DGDGuardFileName; // 指定引数
  DGDgetGuardFile    m_DGDgetGuardFile;  // 取得値
  //########################################################################
  //  VTOC Area取得
  //########################################################################
  DGDgetVtocArea[]   m_DGDgetVtocArea;   // 取得値list
  
  GetDataInput m_getInputData;
  /**
   * Starts as an empty list so getDataInfData never returns null before the first request.
   */
  ArrayList m_getOutputData = new ArrayList();
  
  GetDataInput  m_getInputDataEx;
  GetDataOutput m_getOutputDataEx;

  AuditConfigData m_AuditConfig;
  AuditFTPData m_AuditFTPConfig;
  
  UserEntryInfoPartial[] m_AccountInfo;
  
  UserPasswordList[] m_AccountPass;

  //実行するRMI処理の種別
  int DataType;

  /**
   * Each request method sets this to false and each *RMI method sets it to true when it finishes,
   * on success and on failure alike. Being true says nothing about success; read DataErrorInf for
   * the outcome.
   */
  public boolean EndData;

  //RMIメソッドが返してきた実データを保持するメソッド定義（呼び出し側に用途に合わせて加える）

  // getRmcpUsageMonitorEx ---------- Start ----------
  public void getRmcpUsageMonitorExRMI() {
    // Doing is set here as well as in the request method, so it is true while the remote call
    // runs, whichever way this method was reached.
    jDataRMIDoing.Doing = true;
    // A fresh error object is made on every call so a previous call's result does not linger. It
    // stays at its initial state until the call finishes.
    DataErrorInf = new RJDataErrorInf();
    try{
      // This method does not set EndData to false itself. Whatever starts it must clear EndData
      // first, or a caller may see a stale true.
      m_RMCPgetUsageMonitorEx = rmiobj.getRmcpUsageMonitorEx(m_MonitorExKind,m_MonitorExCUNo,m_MonitorExLDEVNo,
                                                            m_MonitorExPortId,m_MonitorExGrpId,m_MonitorExLun,
                                                            m_MonitorExApp,m_MonitorExDate);
      // (0,0) marks success. SANRmiException copies the server's code and data, and
      // RemoteException replaces the whole object with one from setRExceptionInf.
      DataErrorInf.SetInformation(0,0);
    }catch(SANRmiException e){
      //SAN独自の例外処理
      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
    }catch(RemoteException e){
      DataErrorInf = setRExceptionInf(e); 
    }
    // Set last, after the result field and DataErrorInf, so a caller that sees true can read both.
    EndData = true;
  }  
  public RMCPgetUsageMonitorEx getRmcpUsageMonitorExData() {
    return m_RMCPgetUsageMonitorEx;
  }
  // getRmcpUsageMonitorEx ---------- End ----------
  // getRmcpScriptFileList ---------- Start ----------
  public void getRmcpScriptFileList() {
    jDataRMIDoing.Doing = true;
    synchronized(this){
      EndData = false;
      // Each request writes a distinct code here, which picks the *RMI method to run. The code and
      // EndData are set while holding this object's monitor, so the thread woken by notify() sees
      // both.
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
      // Stays an empty string rather than null until the first successful call. A failed call
      // keeps the previous value.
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
    // A new error object is returned instead of changing the caller's DataErrorInf. Callers assign
    // it over their own.
    RJDataErrorInf DataErrorInf = new RJDataErrorInf();
    // An UnmarshalException whose detail is an InterruptedIOException covers a socket read
    // timeout, since SocketTimeoutException is a subclass. That case gets code 6080 so callers can
    // tell a client timeout apart from every other remote failure, which gets 6027.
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
    jDataRMIDoing.Doing = true;
	// The arguments are stored before notify() so the RMI method reads them. m_app and m_flag are
	// shared with getRmcpHistoryLog, so the later request's values win.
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
	jDataRMIDoing.Doing = true;
	m_app = app;
	m_flag = flag;
	// m_maxCount is only used by the history log request. The progress request leaves it
	// untouched.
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

	    	// This field is only replaced after getDataInf returns. If the remote call throws,
	    	// getDataInfData keeps returning the previous request's list. After a success it is
	    	// never null, because chgDataInfData always returns a list.
	    	m_getOutputData = null;
	    	m_getOutputData = (ArrayList)chgDataInfData(dat);
	    	
	      DataErrorInf.SetInformation(0, 0);
	    }catch(GetRmiException e){
	      //SAN独自の例外処理
	      DataErrorInf.SetInformation(e.nErrCode, e.nErrData);
	    }catch(RemoteException e){
	      // Only the remote failure is printed. The error codes still come from setRExceptionInf.
	      e.printStackTrace();
	      DataErrorInf = setRExceptionInf(e); 
	    }  
	    EndData = true;
  	}
  	// 取得データを機能コードごとの出力形式でオブジェクトに変換する
  	private ArrayList<Object> chgDataInfData( GetDataOutput data ) {
  		ArrayList<Object> list = new ArrayList<Object>();
  		RmiGetObjChange re = new RmiGetObjChange();
  		// With no output at all the result is an empty list, not null. For example, a null data or
  		// a null outputData array both give size 0.
  		if ( data == null || data.outputData == null ) {
  			return list;
  		}
  		for( int i = 0; i < data.outputData.length; i++ ) {
			// Null entries are skipped, and so are entries whose conversion throws, so positions
			// in the list do not match positions in outputData. For example, three entries with
			// the middle one null give a list of two.
			if ( data.outputData[i] == null ) {
				continue;
			}
	  		// The output format is chosen per entry by its own function code, so one response may
	  		// mix several formats.
	  		SanRmiFunction func = m_funclist.get( data.outputData[i].outputHead.iFuncCode );
	  		try {
				list.add( func.getOutputFormat().toObject( data.outputData[i].byData ) );
			} catch (GetRmiException e) {
				// A failed conversion only drops that entry. The whole call still reports success
				// (0,0).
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
  		// This is kept apart from m_getInputData so getDataInf and getDataInfEx requests do not
  		// overwrite each other's input.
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

	    	// Unlike getDataInfRMI, the output is kept as received with no per-function
	    	// conversion.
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
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1304;
	      notify();
	    }	  
  	}
  	/**
  	 * This is private, so only this class can run the account fetch. Callers go through
  	 * getUserEntryInfoPartial and read the result with getUserEntryInfoPartialData.
  	 */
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
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 1305;
	      notify();
	    }	  
	}
  	/**
  	 * Private for the same reason. The password list is only fetched through getUserPasswordList.
  	 */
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
	    jDataRMIDoing.Doing = true;
	    synchronized(this) {
	      EndData = false;
	      DataType = 325;
	      notify();
	    }	  
  	}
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
	    jDataRMIDoing.Doing = true;
		// The file name must be stored before notify(), because getGuardFileRMI reads it when it
		// runs.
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
		jDataRMIDoing.Doing = true;
		synchronized(this) {
		      EndData = false;
		      // No inputs are stored for this request. Only the DataType code is set before
		      // notify().
		      DataType = 350;
		      notify();
		}	
		}
}
