package lanvivan.client.data;
import java.rmi.RemoteException;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetHistoryLog;
import lanvivan.serverex.data.HURgetHistoryProgress;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetPairDetail;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.JudgeJNLVol;
import lanvivan.serverex.data.ODGDAuditLock;
import lanvivan.serverex.data.ODGDFuncOption;
import lanvivan.serverex.data.ODGDgetExtDetail;
import lanvivan.serverex.data.ODGDgetExtInfo;
import lanvivan.serverex.data.ODGDgetGuardFile;
import lanvivan.serverex.data.ODGDgetRetentionTerm;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMProgressStatus;
import lanvivan.serverex.data.PRMUsableID;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;

/**
 * Worker thread that runs one server request at a time over RMI. Each request has up to three
 * methods. The request method stores its parameters and a DataType code, then wakes a thread
 * waiting on this object's monitor. The matching ...RMI method makes the call, records the outcome
 * in DataErrorInf and sets EndData. The ...Data getter returns the stored result. Requests are not
 * queued: a second request issued before EndData turns true overwrites DataType and any shared
 * parameters of the first.
 */
public class RJDataRMI extends Thread{
	RmiObj_04_10_00 rmiobj;
	/**
	 * A new object replaces this on every ...RMI call, so a reference read earlier keeps that
	 * earlier call's outcome. Success is recorded as (0,0).
	 */
	RJDataErrorInf	DataErrorInf;
	RJDataRMIDoing	jDataRMIDoing;
	HPAVgetHPAVLDEV	m_getHPAVLDEV[];
	String[]				m_DGDGuardFileList;
	String					m_DGDGuardFileName;
	DGDgetGuardFile			m_DGDgetGuardFile;
	ODGDgetRetentionTerm[]	m_ODGDgetRetentionTerm;
	ODGDAuditLock			m_ODGDAuditLock;
	ODGDgetExtInfo			m_ODGDgetExtInfo;
	ODGDFuncOption			m_ODGDFuncOption;
	int						m_ODGDExtCuLdev;
	ODGDgetExtDetail		m_ODGDgetExtDetail;

	PRMClassGx				m_PRMClass;
	PRMName					m_PRMgetPRMName;
	PRMUsableID[]			m_PRMgetPRMUsableID;
	PRMProgressStatus		m_PRMgetProgressStatus;

	/**
	 * Null until a getJudgeJNLVolRMI call succeeds. It is public, so it can be read directly as
	 * well as through getJudgeJNLVolData.
	 */
	public  JudgeJNLVol				m_JudgeJNLVol = null;

	/**
	 * Both getHurAllJNLGrpsRMI and getHurAllJNLGrpsExRMI write this field, and both Data getters
	 * read it, so each getter returns whichever of the two calls succeeded last.
	 */
	HURgetAllJNLGrps		m_HURgetAllJNLGrps;
	/**
	 * Shared by every HUR request. Each request method overwrites it, so the value sent is that of
	 * the latest request, not necessarily the one being run.
	 */
	int						m_HUROpenMfFlg;

	HURgetPairs				m_HURgetPairs;
	HURgetPairDetail		m_HURgetPairDetail;
	HURgetPairDetailParam	m_HURgetPairDetailParam;
	HURgetOption			m_HURgetOption;
	HURgetSystemOption		m_HURgetSystemOption;
	
	int							m_HURAction;
	int							m_HURStartIndex;
	int							m_HURMaxCount;
	HURgetHistoryProgress		m_HURgetHistoryProgress;
	HURgetHistoryLog			m_HURgetHistoryLog;
	/**
	 * Request code written by each request method. The values are distinct within this class (412,
	 * 441, 442, 1001 to 1004, 1013, 1030 to 1035, 1042 to 1044, 1200, 1201, 1203, 1204, 1273), so
	 * each code names exactly one request.
	 */
	int							DataType;
	/**
	 * Goes false when a request is made and true when its ...RMI method ends, on success and
	 * failure alike. True therefore means finished, not succeeded; check DataErrorInf after it.
	 */
	public	boolean						EndData;

//--------------------------------------------------------
	//DGD実装によるDGDgetGuardFileList をRMI通信で取得
	//--------------------------------------------------------
	public void getOpenGuardFileListRMI()
	{
		jDataRMIDoing.Doing = true;
		DataErrorInf  = new RJDataErrorInf();
		try{
			// If either exception is thrown, the assignment does not happen and the field keeps
			// the previous list, or null if none was ever fetched. getOpenGuardFileListData can
			// then return stale data, so check DataErrorInf first. The same holds for every ...RMI
			// method below.
			m_DGDGuardFileList = rmiobj.getOpenGuardFileList(); 
			DataErrorInf.SetInformation(0,0);
		}catch(SANRmiException e){
			// The server error code and data are copied into DataErrorInf, leaving the result
			// field untouched.
			DataErrorInf.SetInformation(e.nErrCode,e.nErrData);
		}catch(RemoteException e){
			// For a transport failure, DataErrorInf is replaced by whatever setRExceptionInf
			// builds, instead of being filled in place.
			DataErrorInf = setRExceptionInf(e);
		}
		// Set last, after both the result and DataErrorInf are stored, so a caller that sees true
		// can read both. Moving this earlier would expose a half-finished call.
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
		// Raised on the caller's thread before the worker wakes, so the busy state is already
		// visible when the request method returns.
		jDataRMIDoing.Doing = true;
		// The parameter is written before entering the synchronized block. The worker sees it once
		// it reacquires this monitor after notify, so it must be stored before notify, never
		// after.
		m_DGDGuardFileName = name;
		synchronized(this){
			// Cleared before notify, so a caller polling EndData does not mistake the previous
			// request's true for completion of this one.
			EndData =false;
			DataType=412;
			// notify wakes only one thread waiting on this monitor. If no thread is waiting at
			// that moment, the wake-up is not kept.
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
			// Reads the name stored by getOpenGuardFile at the time this runs. A later
			// getOpenGuardFile call made first would change the file requested.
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
		// Throws ClassCastException if the stored object is a DGDgetGuardFile that is not an
		// ODGDgetGuardFile. Null passes through the cast, so this returns null until a fetch
		// succeeds.
		return (ODGDgetGuardFile)m_DGDgetGuardFile;
	}
	//--------------------------------------------------------
	//DGD実装によるDGDgetRetentionTerm をRMI通信で取得開始
	//--------------------------------------------------------
	public void getRetentionTerm()
	{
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
		jDataRMIDoing.Doing = true;
		// Stored as given and sent unchanged to getExtentDetail. This class applies no range
		// check.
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
			// Uses the LDEV value as it stands when this runs, not necessarily the one passed with
			// the request that woke the thread.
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
		// Private, so within this class it is reachable only from code that handles DataType 1003.
		// The same applies to the other private ...RMI methods.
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
		// Same field as the public m_JudgeJNLVol, so this returns null until the first successful
		// fetch.
		return m_JudgeJNLVol;
	}

	//--------------------------------------------------------
	//m_HURgetAllJNLGrps をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurAllJNLGrps(int flg)
	{
		jDataRMIDoing.Doing = true;
		// Overwrites the flag shared by all HUR requests. It must be set before notify for the
		// worker to send this value.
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
			// The flag is read here, at call time. Any HUR request made in between changes what is
			// sent.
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
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			// Differs from getHurAllPairs only in the code, 1204 instead of 1030. The flag is the
			// only parameter for both.
			DataType=1204;
			notify();
		}
	}
	//--------------------------------------------------------
	//m_HURgetPairDetail をRMI通信で取得開始
	//--------------------------------------------------------
	public void getHurPairDetail(int flg,HURgetPairDetailParam param)
	{
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		// The reference is stored, not a copy. Changes to param made before the worker reads it
		// change what is sent.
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
			// Both the flag and param are read at call time, from fields that other HUR requests
			// may have overwritten.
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
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		// Action is kept in its own field, but the flag beside it is shared with every other HUR
		// request.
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
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		// The start index and maximum count are stored as given. This class does not check that
		// either is non-negative or that they stay within range.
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
			// All three values are read when this runs. Issue the next HUR request only after
			// EndData is true, or a different flag may be sent with these.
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
		jDataRMIDoing.Doing = true;
		m_HUROpenMfFlg = flg;
		synchronized(this){
			EndData =false;
			// Uses a separate code, 1203, from getHurAllJNLGrps (1013), but the result lands in
			// the same field.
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
			// Overwrites any result left by getHurAllJNLGrpsRMI. After both have run, only the
			// later result remains.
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
		// Returns the same field as getHurAllJNLGrpsData. It can therefore hold a result fetched
		// by the non-Ex request if that ran last.
		return m_HURgetAllJNLGrps;
	}
}
