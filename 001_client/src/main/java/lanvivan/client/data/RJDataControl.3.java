package lanvivan.client.data;

import java.util.ArrayList;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetErrorLogInfoEx;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;

/**
 * Worker thread driven by request codes. Each public request method raises the busy flag, clears
 * EndData, stores DataType under this object's monitor and calls notify(); callers watch EndData
 * to see the work finish. The private fetch methods set EndData to true on both success and error,
 * so EndData alone does not mean the data is valid; check the error info as well.
 */
public class RJDataControl extends Thread{
	/**
	 * ＬＰＲ（ログパス）管理情報
	 */
	RJDataLPRControler m_LPRControler = null;
	/**
	 * RJDataRMI クラス
	 */
	RJDataRMI jDataRMI;
	/**
	 * RJDataChange クラス
	 */
	RJDataChange jDataChange;
	/**
	 * RJDataWndChange クラス
	 */
	RJDataWndChange m_DataWndChange;
	/**
	 * Dataが取得された場合にtrueがセットされる
	 */
	public boolean EndData;
	/**
	 * 取得データの識別
	 */
	int DataType;
	/**
	 * RJDataMng クラス
	 */
	RJDataMng m_DataMng;
	/**
	 * RJDataApply クラス
	 */
	RJDataApply DataApply;
	/**
	 * 処理に戻すコード
	 */
	Integer iCode;
	/**
	 * エラーコード値
	 */
	Integer iErr;
	/**
	 *RJDataTrace クラス
	 */
	RJDataTrace ClientTrace;
	/**
	 * エラー情報クラス
	 */
	RJDataErrorInf DataErrorInf;
	/**
	 * 作業中フラグ
	 */
	RJDataControlDoing ControlDoing;
	/**
	 * データ取得時訂正フラグ（サービス側でのデータ取得)
	 */
	boolean bDataGetFlg;
	//データ取得時のエラーコード／エラーコードの一覧
	ArrayList EndInfList;
	//ＣＨＡバージョン情報
	int iCHAver;
	//ＰＯＲＴ情報、ＬＵＮ　バージョン情報
	int iAllPortver;
	int iLUNSec;
	//選択されたパリティＧｒｏｕｐのＬＤＢ番号（データ取得時使用
	int DgNo;
	//選択されたパリティＧｒｏｕｐのＰＧ番号（データ取得時使用
	int PgNo;
	//選択されたＬＤＢ番号
	int VDEVNo;
	//Subsystemのバージョン情報
	DISKgetVersionInfoEx VersionInfo;
	//Subsystem本体の情報
	DISKgetSubsystemInfo SubsystemInfoData;
	//ＤＫＣテーブル情報
	DISKgetDKCStatusInfo DKCStatusInfo;
	//ＤＫＵテーブル情報
	DISKgetDKUStatusInfo DKUStatusInfo;
	//ＤＫＵテーブルエラー情報（複数）
	DISKgetErrorLogInfoEx[] ErrorLogInfos;
	//デバイスヘルス情報
	ArrayList DevHelthList;
	int m_CUNumber;        // CU番号
	int[] m_CUNumbers;    // 次のレコード詳細を要求するCU番号の配列
	int m_LDEVNumber;     // LDEV番号
	int m_getRmcp1PairDetail_port;
	int m_getRmcp1PairDetail_Group;
	int m_getRmcp1PairDetail_LUN;

	int m_CTGNumber;      // CTG番号
	int m_Kind;
	int[] m_CUNos;        // 次のレコード詳細を要求するCU番号の配列
	int[] m_LDEVNos;      // 次のレコード詳細を要求するLDEV番号の配列
	int[] m_PortIds;      // 次のレコード詳細を要求するPort番号の配列
	int[] m_GrpIds;       // 次のレコード詳細を要求するGroup番号の配列
	int[] m_Luns;         // 次のレコード詳細を要求するLUN番号の配列
	int m_Command;
	/**
	 * MF/RCオプションのタイプ
	 */
	int m_OpMfType;
	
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
}
