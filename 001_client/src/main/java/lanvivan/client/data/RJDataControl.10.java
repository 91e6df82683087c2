package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.HPAVgetAliasLDEV;
import lanvivan.serverex.data.HPAVgetFreeLDEV;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.ONDgetLUNOnDemand;

//========================================================================
//  LPRデータ全取得コントロールクラス
//========================================================================
public class RJDataControl extends Thread{

    //
    // 変数定義
    //
	RJDataLPRControler m_LPRControler = null;
	RJDataRMI jDataRMI;                                // RMI取得クラス
    public boolean EndData;                            // データ取得したか？
    int DataType;                                      // 取得種別
    RJDataMng m_DataMng;                               // データ管理クラス
    RJDataApply DataApply;                             // データセット・解放クラス
    Integer iCode;                                     // エラー種別
    Integer iErr;                                      // エラーコード
    RJDataTrace ClientTrace;                           // 例外クラス
    RJDataErrorInf DataErrorInf;                       // エラー構造体
    RJDataControlDoing ControlDoing;                   // データ取得スレッド制御クラス
    ArrayList EndInfList;  
    ArrayList EndInfListPlanProgress;                  // エラー情報リスト
    int iPathver;
    int iCULSEV;
    int iCVSver;
    DISKgetVersionInfoEx VersionInfo;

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

	HPAVgetAliasLDEV[] m_getAliasLDEV;
	HPAVgetFreeLDEV[] m_getFreeLDEV;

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

	ONDgetLUNOnDemand[] m_ONDgetLUNOnDemands;

	public void getPAVCUList() {
		// データ取得中フラグ（実行中とする）
		ControlDoing.SetDoing(true);
		synchronized (this) {
			EndData = false;// データ取得未完了
			DataType = 232; // 取得種別（getPAVCUList）
			notify();
		}
	}

	int[] m_getPAVCUList;
	HPAVgetAliasLDEV[] m_PAVgetAliasLDEV;
	HPAVgetFreeLDEV[] m_PAVgetFreeLDEV;
	HPAVgetHPAVLDEV[] m_PAVgetHPAVLDEV;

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

	int m_DataType;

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

	boolean m_VerOn;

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
}
