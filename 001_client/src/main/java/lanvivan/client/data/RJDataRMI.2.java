package lanvivan.client.data;
import java.io.InterruptedIOException;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.List;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditLogFileData;
import lanvivan.serverex.data.CMNgetSvpFileTransfer;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.CheckRetObj;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetErrorLogInfoEx;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataOutput;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoSx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.RmiConIPSetUp;
import lanvivan.serverex.data.RmiControlObj;
import lanvivan.serverex.data.RmiControlObj_04_04_00;
import lanvivan.serverex.data.RmiControlObj_04_09_00;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetRmiException;
import lanvivan.serverex.data.UserEntryInfoPartial;
import lanvivan.serverex.data.UserPasswordList;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

/**
 * Client-side RMI access that is also a Thread. Request methods store a DataType code and wake a
 * thread waiting on this object's monitor. Results are read back through the matching getters.
 * EndData, ErrorEndData and StatEndData report when a step has ended, and jDataRMIDoing.Doing
 * marks a call in progress.
 */
public class RJDataRMI extends Thread
{
	 CheckRetObj m_retObj = null;

	// -----------------------------------------------------------------
	// 格納先　
	// -----------------------------------------------------------------
	DISKgetVersionInfoEx 			VersionInfo;
	DISKgetSubsystemInfo 			SubsystemInfo;
	DISKgetDKCStatusInfo 			DKCStatusInfo;
	DISKgetDKUStatusInfo 			DKUStatusInfo;
	DISKgetErrorLogInfoEx[] 		ErrorLogInfos;
	LUNMgetAllLDEVInfoLongPartial[] CULDEVInfos;
	LUNMgetCHAInfoHS[] 				getCHAInfos;
	LUNMgetAllPortInfoEx[] 			AllportInfos;
	LUNMgetAllPortInfoSx[] 			AllportInfoSxs;
	LUNMgetAllLUSEInfoEx[] 			AllLUSEInfos;
	LUNMgetAllPathInfoLong[] 		AllPathInfos;
	CVSgetDVInfoLong[] 				DVInfos;
	DCRgetAllDCRInfo[] 				AllDCRInfo;
	DCRgetDCRCacheInfoPartialEx 	DCRCacheInfo;
	LUNSgetAllHostgroupInfoiSCSI[] 	AllHostgroupInfos;

	List VersionList;				//Version
	List SubsystemInfoList;			//Subsystem Info
	List VolInfoList;				//Vol情報
	List FSInfoList;				//FS情報
	List PGInfoList;				//PG情報
	List AllVolInfoList;			//ボリューム情報
	List LDEVIDInfoList;			//LDEVID
	List SSIDInfoList;				//SSID

	// -----------------------------------------------------------------
	// イベント
	// -----------------------------------------------------------------
	public  boolean EndData;			//Data End
	public  boolean ErrorEndData; 		//ErrorData End
	public  boolean StatEndData; 		//StatData End


	boolean StopRun;				//Thread 終了
	/**
	 * Each request starter writes its own fixed code here under the monitor.
	 */
	int DataType;				//取得データ種類



	RmiObj_04_10_00 rmiobj;			//RMI接続Object
	RmiControlObj   rmicontrol;		//RMI接続RmiController
	String ErrString;			//getErrorStatusのリターン用

	int iDiskGroupNo;			//DiskGroupNo
	int iParityGroupNo;			//ParityGroupNo
	int iVDEVNo;				//VDEVNo
	int iProg;					//Program product情報

	ArrayList MethodList;		//メソッド設定ArrayList
	String HostPath;			//HostPath

	RJDataErrorInf DataErrorInf;	//RMI Error 格納クラス
	/**
	 * Used only by getSetStatus, so its result is kept apart from DataErrorInf.
	 */
	RJDataErrorInf DataErrorInf2;	//RMI Error 格納クラス(Status)
	ArrayList FileNameList;		//Cachデータ格納先ArrayList
	int iLockStat;					//getSetStatusの結果

	ArrayList TrcList;			//ArrayList OperationLogWrite for Trace
	boolean WaitFlg;				//Wait Flag

	RJDataRMIDoing jDataRMIDoing;

	int RefreshType;			//Refresh Type

	// 起動ＯＫフラグ(包括用)
	boolean m_StartOK;

	// 手動Refreshフラグ
	protected boolean m_bManualRefresh = false;

	// Tracerクラス
	RJDataTrace traceer;

	// Healthメイン窓ログなしモード
	boolean m_HelthChkLog;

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

	AuditLogFileData m_SysLogFileData;

	GetDataInput m_getInputData;
	GetDataInput m_getInputDataEx;
	GetDataOutput m_getOutputDataEx;

	AuditConfigData m_AuditConfig;
	AuditFTPData m_AuditFTPConfig;

	//ユーザ認証対応
	UserEntryInfoPartial  m_AccountInfo[];
	UserPasswordList      m_AccountPass[];

	protected final String SRVJARNAME = "JSanRmiServerEx.jar";
	protected final String CLTJARNAME = "JSanRmiClient.jar";

	//iSCSI
	int m_GLPRNo;						//GLPR ID
	int m_ChgGLPRNo;					//GLPR IDChgNo

	//iSCSI
	GlprInfo[]		                  m_GlprInfoData;
	iSCSIgetAlliSCSIPortData[]        m_iSCSIgetAlliSCSIPortInfos;		//IPAddress SubMask
	LUNSgetAlliSCSIList[]             m_LUNSgetAlliSCSILists;			//ターゲット名/エイリアス


	//----------------------------------------------------------------
	//CTOR
	//----------------------------------------------------------------
	public RJDataRMI() {

		WaitFlg=false;

		m_StartOK = false;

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

		// Connects in three steps: look up the control object at path and match its jar manifest
		// against the client's, run the license check, then look up the session object under the
		// name the check returned. The outcome is left in DataErrorInf: 0/0 on success, 1/7050 on
		// a manifest mismatch, the server's own pair on GetRmiException, and 10/6027 for every
		// other failure.
		StopRun = false;

		//関数の呼び出しに成功or失敗のエラーCode格納クラス
		DataErrorInf = new RJDataErrorInf();

		CheckRetObj retObj = null;

		jDataRMIDoing.Doing= true;

		try {
 			HostPath = new String(path);

			System.out.println("HostPath = " + HostPath);

			RmiConIPSetUp.setClientHostPath(HostPath
					              ,url
					            );

			rmicontrol = (RmiControlObj)
				Naming.lookup(path);

				//ClientJarはServerJarバージョンと適合しているか否かをチェック[<04_04_00>]
				if( (( RmiControlObj_04_04_00 ) rmicontrol).getJarFileManifest().equals(  getCltJarFileManifest
																					( url ) ) ){


		   System.out.println("[RJDataRMI] checkLicensePr():start");

		   //ライセンスの認証を行う
		   System.out.println("##### HTMLParam"+ strHtml);
		   System.out.println("##### DigestParam"+ strDigest);
		   System.out.println("##### User"+ user);
		   // Only asterisks are printed in place of the password.
		   System.out.println("##### Password"+ "********");
		   System.out.println("##### LogIn"+nLogIf);
		   System.out.println("##### cryptFlag"+iCommProp);
		   System.out.println("##### venderFlag"+nVendorF);
		   System.out.println("##### IpAdr"+HostIP);
		   System.out.println("##### iJAVAUA"+JavaUA);

		   // Three license paths. iCommProp 4 goes through checkSSO on the 04_09_00 interface.
		   // iHttpF 1 with a non-empty digest uses the nine-argument checkLicensePr, passing 0
		   // plus the HTML and digest values. Anything else uses the six-argument form. strDigest
		   // is only read when iHttpF is 1, so it may be null otherwise.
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

			// This lookup uses the bind name the license check returned, so it must come after
			// that check. If it fails, retObj is still returned non-null while rmiobj stays unset.
			// A non-null result alone does not mean the session object was obtained.
			rmiobj = (RmiObj_04_10_00)
				Naming.lookup(retObj.strRegBindName);

		   //RIMClientStartUpの呼び出しに成功
		   DataErrorInf.SetInformation(0, 0);

		   System.out.println("lookup Normal");
		}

		else {

			// JARバージョン不一致
			System.out.println("JAR Version Error");
			// 1/7050 is set when the client and server jar manifests differ; the license check and
			// second lookup are then skipped.
			DataErrorInf.SetInformation(1, 7050);

		}
	}catch (GetRmiException er) {
			//RIMClientStartUpの呼び出しに失敗

			System.out.println( "GetRmiException" );

			// Only this handler carries the server's own code pair; every other failure below
			// collapses to 10/6027.
			DataErrorInf.SetInformation(er.nErrCode, er.nErrData);

			System.out.println("er.nErrCode=" + er.nErrCode + ":er.nErrData="+ er.nErrData );
		} catch (NotBoundException e) {

			System.out.println( "NotBoundException" );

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
		return retObj;
	}

	//----------------------------------------------------------------
	//ロックセット
	//----------------------------------------------------------------
	public int lock() {
		// Takes the server-side lock. Doing is set before the monitor, so it reads true while this
		// call waits behind another synchronized call.
		jDataRMIDoing.Doing = true;

		//戻り値
		int iRet = 0;

		//排他ロック(synchronized で保護)
		synchronized (this) {

			// A fresh DataErrorInf per call keeps an earlier call's result from being read as this
			// one's. On failure the return value stays 0.
			DataErrorInf = new RJDataErrorInf();

			try {
				iRet = rmiobj.lock();

				DataErrorInf.SetInformation(0, 0);

			} catch (GetRmiException er) {
				DataErrorInf.SetInformation(er.nErrCode, er.nErrData);
			} catch (RemoteException e) {
				// setRExceptionInf replaces the object created above, so the remote failure
				// details come from there.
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
		// Releases the server-side lock; same error handling and return rules as lock().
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
		// Ends the server session. GetRmiException is not caught here, so only remote failures are
		// recorded.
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
			jDataRMIDoing.Doing = true;

			//排他ロック(synchronized で保護)
			synchronized (this) {
				int iRet = 0;
				DataErrorInf = new RJDataErrorInf();
				try {
					// Refresh() passes the same four arguments to refreshEx. On success
					// DataErrorInf stays as newly created; only a SANRmiException or
					// RemoteException writes into it, and iRet then stays 0.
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
		jDataRMIDoing.Doing = true;

		//排他ロック(synchronized で保護)
		synchronized (this) {
			int iRet = 0;
			DataErrorInf = new RJDataErrorInf();
			try {
				// Same arguments as viewRefresh(). The same rule applies: success leaves
				// DataErrorInf as newly created and failure returns 0.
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
		jDataRMIDoing.Doing = true;

		//排他ロック(synchronized で保護)
		synchronized (this) {

		// Only a SetRmiException or RemoteException is recorded; success leaves DataErrorInf as
		// newly created.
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
		// Doing is set before the monitor is taken, so the busy state already shows while the
		// caller waits for the lock. Every request starter below follows this order.
		jDataRMIDoing.Doing = true;
	  	//排他ロック(synchronized で保護)
		synchronized (this) {
			EndData = false;
			// DataType selects the request for the woken thread. The codes are not contiguous
			// (1033 and 86 also appear below), so each starter must keep its own value.
			DataType = 0;
			// Clearing EndData before notify() keeps a true left from an earlier request from
			// being read as completion of this one. notify() must run while holding this object's
			// monitor, otherwise IllegalMonitorStateException is thrown, and it wakes at most one
			// thread waiting on this object.
			notify();
		}
	}

  	//----------------------------------------------------------------
  	//Version Data取得
  	//----------------------------------------------------------------
	public ArrayList getVersionData() {
		// The stored List must be an ArrayList, or this cast throws ClassCastException. The value
		// is returned as held, or null while nothing is stored.
		return (ArrayList) VersionList;
	}

	//----------------------------------------------------------------
	//Version Data(Class 取得)
	//----------------------------------------------------------------
	public DISKgetVersionInfoEx getVersionClass() {
		// Returns the stored reference itself, not a copy; null until a result has been stored.
		// The other data getters below behave the same way.
		return VersionInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getSubsystemInfo() {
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
		return SubsystemInfo;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void getDKCStatusInfo() {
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
		// MethodList is stored before the request is signalled, so it is in place when DataType 9
		// is set. It is a plain field: a second call before the first request is handled replaces
		// it.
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
			// Same as ApplyStart, but signals DataType 86.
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
		// Unlike the request starters, this call does the RMI work on the caller's thread while
		// holding the monitor. It waits for any other synchronized call on this object to finish
		// first.
		synchronized (this) {

			ErrorEndData = false;
			try {
				ErrString = rmiobj.getErrorStatus();
			} catch (RemoteException e) {
				// An UnmarshalException wrapping an InterruptedIOException only gets an extra log
				// line. It then goes through the same handling as any other RemoteException.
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
			// ErrorEndData becomes true whatever the outcome. After a failure ErrString keeps its
			// previous value, so the flag says the call ended, not that it succeeded.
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

		// The existing list is cleared and reused rather than replaced, so any holder of a
		// reference to it sees the new contents.
		if( FileNameList != null ){
			FileNameList.clear();
		}
		else {
			FileNameList = new ArrayList();
		}

		// Elements are copied, so later adds or removes on the caller's list do not reach
		// FileNameList. lstTemp must not be null. An empty list leaves FileNameList empty. The
		// copy happens before the monitor is taken.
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
		// RefreshType is stored before DataType 12 is signalled and is overwritten by a later
		// call.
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

			// Same rule as getErrorStatus: StatEndData becomes true even on failure, and iLockStat
			// then keeps its previous value.
			StatEndData = true;
		}

		// 動作完了
		jDataRMIDoing.Doing = false;
	}

  	//----------------------------------------------------------------
	//Thread Start
  	//----------------------------------------------------------------
	public void operationLogWrite(ArrayList TLst) {
		// TrcList is stored before DataType 14 is signalled; the caller's list itself is kept, not
		// a copy.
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
		// The three numbers are stored before DataType 24 is signalled. A second call before the
		// first request is handled overwrites them.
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

		return (ArrayList)PGInfoList;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------
	public void getAllVolInfo() {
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
		// Returns 0 until a value has been stored, because iProg is an int field.
		return iProg;
	}

	//----------------------------------------------------------------
	//Thread Start
	//----------------------------------------------------------------

	public void getAllDCRInfo() {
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

 }
