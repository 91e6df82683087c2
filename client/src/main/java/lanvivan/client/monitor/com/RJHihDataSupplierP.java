/*
 * Gives priority-control (PPC) monitor screens one place to read and change data, built on top of
 * the inherited controller and its request/wait helpers. Read methods call waitControl, send a
 * controller request, call confirm, then read the controller's result. WWN-to-port lookups go
 * through one RJDataPPC cached in m_CashPPCClass, which is fetched on first use and kept until
 * clearCashPPCClass empties it. Change methods pass their arguments straight to the controller and
 * return its result, and two registered Swing timers with an error flag carry real-time polling.
 * WWN abilities of the persistent kind are cached per time window, and short-range monitoring
 * terms are turned into PPC date and time text.
 */
package lanvivan.client.monitor.com;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.swing.Timer;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.serverex.arg.monitor.ArgNonPortSetPPCExistenceInfo;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.data.HIHsmMonitoringSwitchArgInfo;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCCULDEV;
import lanvivan.serverex.data.PPCNonPortSetPPCExistenceInfo;
import lanvivan.serverex.data.PPCParityGroup;
import lanvivan.serverex.data.PPCWWNAbility;
import lanvivan.serverex.data.PPCWWNPort;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbility;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbility;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDividePPCGroupWWNPeriodAbility;
import lanvivan.serverex.data.PPCgetMonitorDataStorePeriod;
import lanvivan.serverex.data.PPCgetNonPPCGroupWWNAbility;
import lanvivan.serverex.data.PPCgetNonPPCGroupWWNPeriodAbility;
import lanvivan.serverex.data.PPCgetPPCGroupWWNAbility;
import lanvivan.serverex.data.PPCgetParityGroupAllLDEVAbility;
import lanvivan.serverex.data.PPCgetPriorityWWNInfo;
import lanvivan.serverex.data.PPCgetWWNPortPeriodAbility;
import lanvivan.serverex.data.PPCgetWWNperPortPeriodAbility;
import lanvivan.serverex.data.MonSetMonitoringSwitch;
import lanvivan.serverex.data.com.WWN;

/**
 * PPC用のDataSupplierクラスです。
 */
public abstract class RJHihDataSupplierP extends RJHihDataSupplierH {
	/** リアルタイムモード判定用bool値 */
	public boolean m_RealTimeMode = false;

	/**
	 * キャッシュとして保存する期間（ミリセコンド指定）（1時間30分）
	 */
	static final long lDefSpan = 60 * 90 * 1000;

	/** ユーティリティ */
	private RJComUty ComUty = new RJComUty();

	/** 保持するキャッシュデータ */
	public RJDataPPC m_CashPPCClass = null;

	/** タイマ制御用 */
	public Timer timer;

	/** タイマ制御用 */
	public Timer Porttimer;

	/** リアルタイムモード判定 */
	private boolean bRealTimeError = false;

	/** ConfirmEx(RMI通信の待ち合わせ処理)を使用する場合のPPCDialog表示タイミング制御用フラグ */
	public boolean bPPCDlgShowAtOnce = false;

	/** リアルタイムモードにおけるPort数 Export用 */
	private int portCount=0;

	/**
	 * パラメータ無しコンストラクタ
	 */
	public RJHihDataSupplierP() {
		// Passes null as the controller, so the icon table and the base class are both set up with
		// no controller.
		this(null);
	}

	/**
	 * コンストラクタ
	 *
	 * @param con
	 *            RJDataControlクラスのインスタンス
	 */
	public RJHihDataSupplierP(RJDataControl con) {
		// The base constructor must run first; the controller field that every method below uses
		// is taken from the base class.
		super(con);

		// PNLアイコン表示用にコントロールをセット
		RJHihIconTableP.setDataControl(con);

		// ガイドとのコンフィグを行う。
		RJHihGuideConfigP configer = new RJHihGuideConfigP();

		// Both registrations take their configuration from the same configer instance, one
		// getConfig() call each, so both guidance objects start from one setup.
		getGuidance().addGuidance(configer.getConfig());
		// the same guidance for the views that read it through RJHihGuidanceP
		new RJHihGuidanceP(this).addGuidance(configer.getConfig());
	}

	/**
	 * 終了処理を行います。
	 */
	public void terminate() {

		// PNLアイコン表示クラス終了処理
		RJHihIconTableP.terminate();

		// 基底クラス終了処理
		super.terminate();
	}

	/**
	 * WWN→Port対応表を返します。
	 * @param b_aryWWN byte配列のWWN
	 * @return ArrayList WWNに対応するPort番号のArrayList
	 */
	public ArrayList getWWNtoPort(byte[] b_aryWWN) {
		// wwnから接続ポート情報を取得
		return getCashPPCClass().getWWNtoPort(b_aryWWN);
	}

	/**
	 * ポート名を返します。
	 *
	 * @param nPortID
	 *            PortID
	 * @param rdci
	 *            RJDataCHAInfのインスタンス
	 *
	 * @return ポート名
	 */
	public String getPortName(int nPortID, RJDataCHAInf rdci) {
		// RJDataChangeを取得
		RJDataChange rdc = controller.getChangeTbl();

		// rdci must be non-null; its PCB mode bytes are what ChangePortName combines with the port
		// id to produce the name.
		byte[] bPCBMode = rdci.getPCBMode();
		// ポート名を取得する
		String ret = rdc.ChangePortName(nPortID, bPCBMode);

		// The byte array is joined into the text as it is, so the log shows Java's default array
		// text rather than the mode bytes.
		putLog(
			"[PPC_Data]",
			"getPortName",
			"PortID = " + nPortID + ", PCB = " + bPCBMode + ", ret = " + ret);

		return ret;
	}
	/**
	 * LUNセキュリティ情報を返します。
	 *
	 * @return RJDataLUNS - LUNセキュリティ情報
	 */
	public RJDataLUNS getLunS() {
		// Each traced method here writes its start and end markers twice, once to the log and once
		// to standard output, so both traces show the same boundaries.
		putLog("[PPC_Data]", "getLunS", "--- Function Start ---");
		System.out.println("[PPC_Data] getLunS --- Function Start ---");

		// 排他制御
		waitControl();

		// The request is sent first and confirm is called before getLUNSecData reads the result,
		// the same request, confirm, read order used by the other fetch methods here.
		controller.getLUNSecInfo();
		confirm();

		// LUNセキュリティ情報の取得
		RJDataLUNS ret = controller.getLUNSecData();

		putLog("[PPC_Data]", "getLunS", "--- Function End ---");
		System.out.println("[PPC_Data] getLunS --- Function End ---");

		return ret;
	}

	/**
	 * rmi リアルタイム用
	 */
	public RJDataWndChange getRJDataWndChange() {
		// Returns the controller's window-change data directly, with no waitControl or confirm
		// around the call.
		return controller.getRJDataWndChange();
	}

	/**
	 * 変換テーブル（RJDataChangeクラス）を返します。
	 *
	 * @return RJDataChange 変換テーブルクラス
	 */
	public RJDataChange getRJDataChange() {
		putLog("[PPC_Data]", "getRJDataChange", "--- Function Start ---");
		System.out.println("[PPC_Data] getRJDataChange --- Function Start ---");

		// Unlike getPortName, which reads the same table with no wrapping, this read of
		// getChangeTbl is placed between waitControl and confirm.
		waitControl();

		// 変換データを取得
		RJDataChange ret = controller.getChangeTbl();

		// No request is sent before this confirm; it only closes the waitControl section opened
		// above.
		confirm();

		putLog("[PPC_Data]", "getRJDataChange", "--- Function End ---");
		System.out.println("[PPC_Data] getRJDataChange --- Function End ---");

		return ret;
	}

	/**
	 * PortとPathの対応テーブルを返します。
	 *
	 * @return RJDataPath 対応テーブル
	 */
	public RJDataPath getPortPathData() {
		putLog("[PPC_Data]", "getPortPathData", "--- Function Start ---");
		System.out.println("[PPC_Data] getPortPathData --- Function Start ---");

		// getPortPathData is wrapped the same way as getRJDataChange: waitControl, read, then
		// confirm, with no separate request step.
		waitControl();

		// PortとPathの対応テーブルを作成し返します。
		RJDataPath ret = controller.getPortPathData();

		confirm();

		putLog("[PPC_Data]", "getPortPathData", "--- Function End ---");
		System.out.println("[PPC_Data] getPortPathData --- Function End ---");

		return ret;
	}

	/**
	 * 指定されたPortに接続しているHostGroup⇔WWNのリストを返します。
	 *
	 * @param nHostGroupID - HostGroup番号
	 * @param nPortID - PortID
	 * @return RJDataPPCWWN[] HostGroup⇔WWNのリスト
	 */
	public RJDataPPCWWN[] getHostGrouptoWWN(int nHostGroupID, int nPortID) {
		putLog("[PPC_Data]", "getHostGrouptoWWN", "--- Function Start ---");
		System.out.println("[PPC_Data] getHostGrouptoWWN --- Function Start ---");
		System.out.println("PRM: nHostGroupID = " + nHostGroupID);
		System.out.println("PRM: nPortID = " + nPortID);

		// キャッシュからHostGroup⇔WWNのリストを取得
		RJDataPPCWWN[] ret = getCashPPCClass().getHostGrouptoWWN(nHostGroupID,nPortID);

		// debug用
		if (ret != null) {
			// The array is returned as it came from the cache; null slots are only logged one by
			// one, so callers must still check each element.
			putLog("[PPC_Data]", "getHostGrouptoWWN", "DataNumbers:" + ret.length);

			// for debug
			for (int i = 0; i < ret.length; i++) {
				// Logs only the index of each null slot and keeps scanning, so one call can write
				// several such lines.
				if (ret[i] == null) {
					putLog("[PPC_Data]", "getHostGrouptoWWN", "No " + i + " is null");
				}
			}

		} else {
			putLog("[PPC_Data]", "getHostGrouptoWWN", "Data is null");
		}

		putLog("[PPC_Data]", "getHostGrouptoWWN", "--- Function End ---");
		System.out.println("[PPC_Data] getHostGrouptoWWN --- Function End ---");

		return ret;
	}

	/**
	 * 指定されたPortに接続しているWWNのリスト(REAL時)を返します。
	 *
	 * @param nPortID - PortID
	 * @return RJDataPPCWWN[] Port⇔REALタイム接続中WWNのリスト
	 */
	public RJDataPPCWWN[] getPorttoWWN(int nPortID) {
		// Goes through getCashPPCClass, so the first call after a cache clear fetches the PPC data
		// over RMI before the lookup.
		return getCashPPCClass().getPorttoWWN(nPortID);
	}

	/**
	 * 指定されたPortに接続しているWWNのリスト(ALL)を返します。
	 *
	 * @param nPortID - PortID
	 * @return RJDataPPCWWN[] Port⇔ALLタイム接続中WWNのリスト
	 */
	public RJDataPPCWWN[] getPorttoALLWWN(int nPortID) {
		// Served from the same cached RJDataPPC as getPorttoWWN, so both lists come from one
		// snapshot until the cache is cleared.
		return getCashPPCClass().getPorttoALLWWN(nPortID);
	}

	/**
	 * 優先度設定のデータを返します。
	 *
	 * @return RJDataPPC 優先度設定データ
	 */
	public RJDataPPC getPPCClass() {
		// Always sends a fresh request and never stores the result in m_CashPPCClass, so the
		// cached copy used by the lookup methods stays as it was.
		putLog("[PPC_Data]", "getPPCClass", "--- Function Start ---");
		System.out.println("[PPC_Data] getPPCClass --- Function Start ---");
		// 排他制御開始
		waitControl();

		// RMI関係の処理
		controller.getPPCClass();

		confirm();

		// The data is read only after confirm, and a null result is logged and returned unchanged.
		RJDataPPC ret = controller.getPPCClassData();

		// debug用
		if (ret == null) {
			putLog("[PPC_Data]", "getPPCClass", "Data is null");
		}
		putLog("[PPC_Data]", "getPPCClass", "--- Function End ---");
		System.out.println("[PPC_Data] getPPCClass --- Function End ---");

		return ret;
	}

	/**
	 * 指定されたPortに接続しているDKC⇔WWNのリストを返します。
	 *
	 * @param nPortID - PortID
	 * @return RJDataPPCWWN[] Port⇔DKC接続WWNのリスト
	 */
	public RJDataPPCWWN[] getPorttoDKCWWN(int nPortID) {
		// Also cache-based; a null cache after a failed fetch makes this dereference throw,
		// because getCashPPCClass can return null.
		return getCashPPCClass().getPorttoDKCWWN(nPortID);
	}

	/**
	 * Port優先度設定に設定されたデータ（重み係数、圧縮モード、設定値）を一括で変更します。
	 *
	 * @param nConfig 0x00：Port Priority 0x08：Port Priority without DKC
	 * @param nPPCMode 0: なし、1: 3：1、2: 32：1、3: 128：1
	 * @param nValue 重み係数（1-255)
	 */
	public boolean ChgPortPriorityInfoAll(int nConfig, int nPPCMode, long nValue) {
		putLog("[PPC_Data]", "ChgPortPriorityInfo", "--- Function Start ---");
		System.out.println("[PPC_Data] ChgPortPriorityInfo --- Function Start ---");
		System.out.println("PRM: nConfig = " + nConfig);
		System.out.println("PRM: nPPCMode = " + nPPCMode);
		System.out.println("PRM: nValue = " + nValue);

		// debug 用
		putLog("[PPC_Data]", "ChgPortPriorityInfo", "nConfig: " + nConfig);
		putLog("[PPC_Data]", "ChgPortPriorityInfo", "nPPCMode: " + nPPCMode);
		putLog("[PPC_Data]", "ChgPortPriorityInfo", "nValue: " + nValue);

		// Unlike the fetch methods, the change is handed to the controller with no waitControl or
		// confirm around it, and the controller's boolean is returned unchanged.
		boolean ret = controller.ChgPortPriorityInfoAll(nConfig, nPPCMode, nValue);


		putLog("[PPC_Data]", "ChgPortPriorityInfo", "--- Function End ---");
		System.out.println("[PPC_Data] ChgPortPriorityInfo --- Function End ---");

		return ret;
	}

	/**
	 * Port優先度設定に設定されたデータ（重み係数、圧縮モード、設定値）を変更します。
	 *
	 * @param nPortID PortID
	 * @param nPriority 優先度
	 * @param nConfig 0x00：Port Priority 0x08：Port Priority without DKC
	 * @param nPPCMode 0: なし、1: 3：1、2: 32：1、3: 128：1
	 * @param nValue 重み係数（1-255)
	 */
	public boolean ChgPortPriorityInfo(
		int nPortID,
		int nPriority,
		int nConfig,
		int nPPCMode,
		long nValue) {

		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "--- Function Start ---");
		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "nPortID: " + nPortID);
		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "nPriority: " + nPriority);
		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "nConfig: " + nConfig);
		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "nPPCMode: " + nPPCMode);
		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "nValue: " + nValue);

		// Arguments are forwarded in the same order as this method's parameters; none of the
		// documented ranges are checked here.
		boolean ret = controller.ChgPortPriorityInfo(
			nPortID,
			nPriority,
			nConfig,
			nPPCMode,
			nValue);

		putLog("[PPC_Data]", "ChgPortPriorityInfoAll", "--- Function End ---");

		return ret;
	}
	/**
	 * 優先度設定「稼働モード」を変更します。
	 *
	 * @param nMode
	 */
	public boolean ChgControlMode(int nMode) {
		putLog("[PPC_Data]", "ChgControlMode", "--- Function Start ---");
		System.out.println("[PPC_Data] ChgControlMode --- Function Start ---");
		System.out.println("PRM: nMode = " + nMode);

		putLog("[PPC_Data]", "ChgControlMode", "nMode: " + nMode);
		// Forwarded as is; the cached RJDataPPC is not cleared here, so cached lookups keep the
		// old state until clearCashPPCClass is called.
		boolean ret = controller.ChgControlMode(nMode);

		putLog("[PPC_Data]", "ChgControlMode", "--- Function End ---");
		System.out.println("[PPC_Data] ChgControlMode --- Function End ---");

		return ret;
	}

	/**
	 * 優先度設定ＷＷＮを設定します。
	 *
	 * @param nPortID -
	 *            PortID（ワイルドカードの場合{0}）
	 * @param bWWN -
	 *            WWN( ワイルドカード（0x0000000000000000）)
	 * @param strWWNNickName -
	 *            WWNのニックネーム（８文字以下）
	 * @param nPriority -
	 *            対象WWNの優先度（0-255～0xff）
	 */
	public boolean AddPPCWWN(
		int[] nPortID,
		byte[] bWWN,
		String strWWNNickName,
		int nPriority) {
		putLog("[PPC_Data]", "AddPPCWWN", "--- Function Start ---");
		System.out.println("[PPC_Data] AddPPCWWN --- Function Start ---");
		// This trace guards against a null array, but the log loop further down does not.
		if (nPortID != null) {
			for (int i = 0; i < nPortID.length; i++) {
				System.out.println("PRM: nPortID[" + i + "] = " + nPortID[i]);
			}
		} else {
			System.out.println("PRM: nPortID Array = null");
		}
		if (bWWN != null) {
			// ComUty.btos is called once to test and again to print; a null result is reported as
			// a failed conversion instead of being printed.
			if (ComUty.btos(bWWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(bWWN));
			} else {
				System.out.println("PRM: bWWN = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}
		if (strWWNNickName != null) {
			System.out.println("PRM: strWWNNickName = " + strWWNNickName);
		} else {
			System.out.println("PRM: strWWNNickName = null");
		}
		System.out.println("PRM: nPriority = " + nPriority);

		// debug 用
		putLog("[PPC_Data]", "AddPPCWWN", "nPortID: " + nPortID);
		// This loop reads nPortID.length with no check, so the method needs a non-null nPortID; a
		// null array throws NullPointerException here, before the controller is called.
		for (int i = 0; i < nPortID.length; i++) {
			putLog("[PPC_Data]", "AddPPCWWN", "nPortID[" + i + "]: "+nPortID[i]);
		}
		putLog("[PPC_Data]", "AddPPCWWN", "bWWN: " + ComUty.btos(bWWN));
		putLog("[PPC_Data]", "AddPPCWWN", "strWWNNickName: " + strWWNNickName);
		putLog("[PPC_Data]", "AddPPCWWN", "nPriority: " + nPriority);

		// The port array and WWN bytes are passed on as received, and the controller's boolean
		// becomes this method's result.
		boolean ret = controller.AddPPCWWN(
			nPortID,
			bWWN,
			strWWNNickName,
			nPriority);

		putLog("[PPC_Data]", "AddPPCWWN", "--- Function End ---");
		System.out.println("[PPC_Data] AddPPCWWN --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮを削除します。
	 *
	 * @param nPortID - PortID（ワイルドカードの場合{0}））
	 * @param bWWN - WWN（ワイルドカード（0x0000000000000000））
	 */
	public boolean DelPPCWWN(int[] nPortID, byte[] bWWN) {
		putLog("[PPC_Data]", "DelPPCWWN", "--- Function Start ---");
		System.out.println("[PPC_Data] DelPPCWWN --- Function Start ---");
		if (nPortID != null) {
			for (int i = 0; i < nPortID.length; i++) {
				System.out.println("PRM: nPortID[" + i + "] = " + nPortID[i]);
			}
		} else {
			System.out.println("PRM: nPortID Array = null");
		}
		if (bWWN != null) {
			if (ComUty.btos(bWWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(bWWN));
			} else {
				System.out.println("PRM: bWWN = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}

		// debug 用
		putLog("[PPC_Data]", "DelPPCWWN", "nPortID: " + nPortID);
		// As in AddPPCWWN, nPortID must be non-null, because this loop reads its length before the
		// controller call.
		for (int i = 0; i < nPortID.length; i++) {
			putLog("[PPC_Data]", "DelPPCWWN", "nPortID[" + i + "]: "+nPortID[i]);
		}
		putLog("[PPC_Data]", "DelPPCWWN", "bWWN: " + ComUty.btos(bWWN));

		boolean ret = controller.DelPPCWWN(
			nPortID,
			bWWN);

		putLog("[PPC_Data]", "DelPPCWWN", "--- Function End ---");
		System.out.println("[PPC_Data] DelPPCWWN --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮに設定されたデータ（重み係数、圧縮モード、設定値）を変更します。
	 *
	 * @param bWWN - WWN(ワイルドカード（0x0000000000000000）)
	 * @param nPriority - 優先順位
	 * @param nPPCMode - 重み係数圧縮モード（3：1，32：1，128：1）
	 * @param nValue - 重み係数（1-255)
	 */
	public boolean ChgPPCWWNPriorityInfo(
		byte[] bWWN,
		int nPriority,
		int nPPCMode,
		long nValue) {
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "--- Function Start ---");
		System.out.println("[PPC_Data] ChgPPCWWNPriorityInfo --- Function Start ---");
		if (bWWN != null) {
			if (ComUty.btos(bWWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(bWWN));
			} else {
				System.out.println("PRM: bWWN = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}
		System.out.println("PRM: nPriority = " + nPriority);
		System.out.println("PRM: nPPCMode = " + nPPCMode);
		System.out.println("PRM: nValue = " + nValue);

		// debug 用
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "bWWN: " + ComUty.btos(bWWN));
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "nPriority: " + nPriority);
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "nPPCMode: " + nPPCMode);
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "nValue: " + nValue);

		// The WWN, priority, mode and value go to the controller in the same order as the
		// parameters; no range checks are made here.
		boolean ret = controller.ChgPPCWWNPriorityInfo(
			bWWN,
			nPriority,
			nPPCMode,
			nValue);

		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfo", "--- Function End ---");
		System.out.println("[PPC_Data] ChgPPCWWNPriorityInfo --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮに設定されたデータ（重み係数、圧縮モード、設定値）を一括設定します
	 * @param nConfig 0x00：Port Priority 0x08：Port Priority without DKC
	 * @param nPPCMode - 重み係数圧縮モード（3：1，32：1，128：1）
	 * @param nValue - 重み係数（1-255)
	 */
	public boolean ChgPPCWWNPriorityInfoAll(
		int nConfig,
		int nPPCMode,
		long nValue) {
			putLog("[PPC_Data]", "ChgPPCWWNPriorityInfoAll", "--- Function Start ---");
			System.out.println("[PPC_Data] ChgPPCWWNPriorityInfoAll --- Function Start ---");
		System.out.println("PRM: nConfig = " + nConfig);
		System.out.println("PRM: nPPCMode = " + nPPCMode);
		System.out.println("PRM: nValue = " + nValue);

		// debug 用
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfoAll", "nConfig: " + nConfig);
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfoAll", "nPPCMode: " + nPPCMode);
		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfoAll", "nValue: " + nValue);

		// Unlike ChgPPCWWNPriorityInfo, no WWN is given; nConfig picks the scope and the change
		// applies to all entries.
		boolean ret = controller.ChgPPCWWNPriorityInfoAll(
			nConfig,
			nPPCMode,
			nValue);

		putLog("[PPC_Data]", "ChgPPCWWNPriorityInfoAll", "--- Function End ---");
		System.out.println("[PPC_Data] ChgPPCWWNPriorityInfoAll --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮグループを追加します。
	 *
	 * @param strPPCGNickName  - ＷＷＮグループの名称（８文字以下）
	 * @param bWWN - WWN（ワイルドカード（0x0000000000000000）
	 * @param nPriority - 優先順位
	 * @param nControlMode - ＷＷＮグループの稼働モード
	 * @param nNonPrioUpper - 非優先上限値
	 */
	public boolean AddPPCG(
		String strPPCGNickName,
		byte[] bWWN,
		int nPriority,
		int nControlMode,
		long nNonPrioUpper) {
			putLog("[PPC_Data]", "AddPPCG", "--- Function Start ---");
			System.out.println("[PPC_Data] AddPPCG --- Function Start ---");
		if (strPPCGNickName != null) {
			System.out.println("PRM: strPPCGNickName = " + strPPCGNickName);
		} else {
			System.out.println("PRM: strPPCGNickName = null");
		}
		if (bWWN != null) {
			if (ComUty.btos(bWWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(bWWN));
			} else {
				System.out.println("PRM: bWWN = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}
		System.out.println("PRM: nPriority = " + nPriority);
		System.out.println("PRM: nControlMode = " + nControlMode);
		System.out.println("PRM: nNonPrioUpper = " + nNonPrioUpper);

		// debug 用
		putLog("[PPC_Data]", "AddPPCG", "strPPCGNickName: " + strPPCGNickName);
		putLog("[PPC_Data]", "AddPPCG", "bWWN: " + ComUty.btos(bWWN));
		putLog("[PPC_Data]", "AddPPCG", "nPriority: " + nPriority);
		putLog("[PPC_Data]", "AddPPCG", "nControlMode: " + nControlMode);
		putLog("[PPC_Data]", "AddPPCG", "nNonPrioUpper: " + nNonPrioUpper);

		// Group name, WWN, priority, control mode and upper limit are forwarded in parameter
		// order; the name-length limit is not enforced here.
		boolean ret = controller.AddPPCG(
			strPPCGNickName,
			bWWN,
			nPriority,
			nControlMode,
			nNonPrioUpper);

		putLog("[PPC_Data]", "AddPPCG", "--- Function End ---");
		System.out.println("[PPC_Data] AddPPCG --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮグループを削除します。
	 *
	 * @param strPPCGNickname - ＷＷＮグループの名称（８文字以下）
	 */
	public boolean DelPPCG(String strPPCGNickname) {
			putLog("[PPC_Data]", "DelPPCG", "--- Function Start ---");
			System.out.println("[PPC_Data] DelPPCG --- Function Start ---");
		if (strPPCGNickname != null) {
			System.out.println("PRM: strPPCGNickName = " + strPPCGNickname);
		} else {
			System.out.println("PRM: strPPCGNickName = null");
		}

		putLog("[PPC_Data]", "DelPPCG", "strPPCGNickName: " + strPPCGNickname);
		// The nickname alone identifies the group to delete; a null name is traced and still
		// forwarded.
		boolean ret = controller.DelPPCG(strPPCGNickname);

		putLog("[PPC_Data]", "DelPPCG", "--- Function End ---");
		System.out.println("[PPC_Data] DelPPCG --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮグループのニックネームを変更します。
	 *
	 * @param strPPCGPNicknameFrom - ＷＷＮグループの古い名称（８文字以下）
	 * @param strPPCGPNicknameTo - ＷＷＮグループの新しい名称（８文字以下）
	 */
	public boolean ChgPPCGNickName(
		String strPPCGPNicknameFrom,
		String strPPCGPNicknameTo) {
			putLog("[PPC_Data]", "ChgPPCGNickName", "--- Function Start ---");
			System.out.println("[PPC_Data] ChgPPCGNickName --- Function Start ---");
		if (strPPCGPNicknameFrom != null) {
			System.out.println(
				"PRM: strPPCGNickNameFrom = " + strPPCGPNicknameFrom);
		} else {
			System.out.println("PRM: strPPCGNickNameFrom = null");
		}
		if (strPPCGPNicknameTo != null) {
			System.out.println("PRM: strPPCGNickNameTo = " + strPPCGPNicknameTo);
		} else {
			System.out.println("PRM: strPPCGNickNameTo = null");
		}

		// debug 用
		putLog("[PPC_Data]", "ChgPPCGNickName", "strPPCGNickNameFrom: " + strPPCGPNicknameFrom);
		putLog("[PPC_Data]", "ChgPPCGNickName", "strPPCGNickNameTo: " + strPPCGPNicknameTo);

		// The old name comes first and the new name second; swapping them would rename in the
		// wrong direction.
		boolean ret = controller.ChgPPCGNickName(
			strPPCGPNicknameFrom,
			strPPCGPNicknameTo);

		putLog("[PPC_Data]", "ChgPPCGNickName", "--- Function End ---");
		System.out.println("[PPC_Data] ChgPPCGNickName --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮグループにＷＷＮを追加します。
	 *
	 * @param strPPCGNickName - ＷＷＮグループの名称（８文字以下）
	 * @param b_WWN - WWN（ワイルドカードの場合（0x0000000000000000））
	 */
	public boolean AddPPCWWNtoPPCG(String strPPCGNickName, byte[] b_WWN) {
			putLog("[PPC_Data]", "AddPPCWWNtoPPCG", "--- Function Start ---");
			System.out.println("[PPC_Data] AddPPCWWNtoPPCG --- Function Start ---");
		if (strPPCGNickName != null) {
			System.out.println("PRM: strPPCGNickName = " + strPPCGNickName);
		} else {
			System.out.println("PRM: strPPCGNickName = null");
		}
		if (b_WWN != null) {
			if (ComUty.btos(b_WWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(b_WWN));
			} else {
				System.out.println("PRM: bWWN Array = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}

		putLog("[PPC_Data]", "AddPPCWWNtoPPCG", "strPPCGNickName: " + strPPCGNickName);
		putLog("[PPC_Data]", "AddPPCWWNtoPPCG", "bWWN: " + ComUty.btos(b_WWN));
		// Adds one WWN to the named group; the two values are forwarded without checks.
		boolean ret = controller.AddPPCWWNtoPPCG(strPPCGNickName, b_WWN);


		putLog("[PPC_Data]", "AddPPCWWNtoPPCG", "--- Function End ---");
		System.out.println("[PPC_Data] AddPPCWWNtoPPCG --- Function End ---");
		return ret;
	}
	/**
	 * 優先度設定ＷＷＮグループからＷＷＮを削除します。
	 *
	 * @param strPPCGNickName - ＷＷＮグループの名称（８文字以下）
	 * @param b_WWN - WWN（ワイルドカードの場合（0x0000000000000000））
	 *
	 */
	public boolean DelPPCWWNfromPPCG(String strPPCGNickName, byte[] b_WWN) {
			putLog("[PPC_Data]", "DelPPCWWNfromPPCG", "--- Function Start ---");
			System.out.println("[PPC_Data] DelPPCWWNfromPPCG --- Function Start ---");
		if (strPPCGNickName != null) {
			System.out.println("PRM: strPPCGNickName = " + strPPCGNickName);
		} else {
			System.out.println("PRM: strPPCGNickName = null");
		}
		if (b_WWN != null) {
			if (ComUty.btos(b_WWN) != null) {
				System.out.println("PRM: bWWN = " + ComUty.btos(b_WWN));
			} else {
				System.out.println("PRM: bWWN Array = Trace DataExchange Failed");
			}
		} else {
			System.out.println("PRM: bWWN Array = null");
		}

		// for debug
		putLog("[PPC_Data]", "DelPPCWWNfromPPCG", "strPPCGNickName: "+ strPPCGNickName);
		putLog("[PPC_Data]", "DelPPCWWNfromPPCG", "bWWN: " + ComUty.btos(b_WWN));

		// The group name and WWN are forwarded without checks; the controller's boolean is
		// returned.
		boolean ret = controller.DelPPCWWNfromPPCG(strPPCGNickName, b_WWN);

		putLog("[PPC_Data]", "DelPPCWWNfromPPCG", "--- Function End ---");
		System.out.println("[PPC_Data] DelPPCWWNfromPPCG --- Function End ---");
		return ret;
	}
	/**
	 * RMI通信の終了を待ち合わせ、エラー終了の場合はメッセージダイアログを表示します。
	 */
	protected void confirmEx() {

		putLog("[PPC_Data]", "confirmEx", "RMI Wait Strar");

		// Blocks the calling thread until controller.EndData turns true, with no timeout, so it
		// waits for as long as the flag stays false.
		while(!controller.EndData)
		{
			// An interrupt is caught and ignored, so it neither ends the wait nor stays set on the
			// thread, because Thread.sleep clears the interrupt status when it throws.
			try {
				//100ms毎に判定
				Thread.sleep(100);
			}
			catch (InterruptedException e) {
			}
		}

		// Element 0 of the end status is the error code and element 1 the sub-code; a code of 0
		// shows no dialog.
		ArrayList alEndStatus = controller.getEndStatus();
		if (((Integer) alEndStatus.get(0)).intValue() != 0){
			// Both Integers are unboxed to ints for getMessageP, which packs them back into a list
			// in the same order.
			RJDataMsg msg = getMessageP(((Integer) alEndStatus.get(0)),((Integer) alEndStatus.get(1)));
			Object[] options = {RJComUty.CAPTION_MSG_OK};
			// Shows the message on the parent panel with a single OK option, which is also the
			// default choice.
			RJComDialog.show(getParentPanel(), msg, 0, options, options[0]);
		}

		putLog("[PPC_Data]", "confirmEx", "RMI Wait End");
	}

	/**
	 * エラーコードとサブエラーコードからメッセージデータを作成します。
	 *
	 * @param nStatus
	 * @param nStatus2
	 *
	 * @return RJDataMsg
	 */
	public RJDataMsg getMessageP(int nStatus, int nStatus2) {
			//引数を作成
			ArrayList alStatus = new ArrayList();
			// The order matters: the code goes at index 0 and the sub-code at index 1, the layout
			// that confirmEx reads from getEndStatus.
			alStatus.add(new Integer(nStatus));
			alStatus.add(new Integer(nStatus2));

			//個別メッセージ作成
			return getMessage(alStatus);
	}
	/**
	 * CashPPCClassを取得します。
	 * 一度nullのキャッシュクリアを行わないと、再度取得しにいかない。
	 */
	public RJDataPPC getCashPPCClass(){

		// The fetch runs only while the cache is null; a non-null result is reused by every later
		// call until clearCashPPCClass, while a null result leaves the field null, so the next
		// call fetches again.
		if(m_CashPPCClass == null)
		{
			putLog("[PPC_Data]", "getCashPPCClass", "--- Try New PPCClass Start ---");

			// Same request order as getPPCClass, but here the result is kept as the shared cache.
			waitControl();

			// RMI関係の処理
			controller.getPPCClass();
			confirm();

			// データを代入
			m_CashPPCClass = controller.getPPCClassData();

			putLog("[PPC_Data]", "getCashPPCClass", "--- Try New PPCClass End ---");

		}

		// debug用
		if (m_CashPPCClass == null) {
			// Reached both when the fetch just failed and when an earlier fetch was left null, and
			// callers that dereference the result will throw.
			putLog("[PPC_Data]", "getCashPPCClass", "Data is null");
		}

		return m_CashPPCClass;
	}
	/**
	 * Cashクリアを行います。
	 */
	public void clearCashPPCClass(){
		putLog("[PPC_Data]", "clearCashPPCClass", "--- Function Start ---");
		// Setting the field to null is what makes the next getCashPPCClass call fetch again over
		// RMI.
		m_CashPPCClass= null;
		putLog("[PPC_Data]", "clearCashPPCClass", "--- Function End ---");
	}

	/**
	 * ブートモードを返します。
	 *
	 * @return int 取得したブートモード
	 */
	public int getBootMode() {
		// VenderID,TabOption,pp,permit,return
		int[][] para = {
			{00,0,0,0,1},	{00,0,0,1,1},	{00,0,1,0,1},	{00,0,1,1,1},	{00,1,0,0,2},
			{00,1,0,1,2},	{00,1,1,0,3},	{00,1,1,1,4},
								{01,0,0,0,1},	{01,0,0,1,1},	{01,0,1,0,1},	{01,0,1,1,1},
								{01,1,0,0,2},{01,1,0,1,2},	{01,1,1,0,3},	{01,1,1,1,4},
								{10,0,0,0,1},	{10,0,0,1,1},	{10,0,1,0,1},	{10,0,1,1,1},
								{10,1,0,0,2},{10,1,0,1,2},	{10,1,1,0,3},	{10,1,1,1,4},
								{99,0,0,0,1},	{99,0,0,1,1},	{99,0,1,0,1},	{99,0,1,1,1},
								{99,1,0,0,3},{99,1,0,1,4},	{99,1,1,0,3},	{99,1,1,1,4},
								};
		// Every flag defaults to 0, and nBootMode stays 0 if no table row matches.
		int nVenderID=0;
		int nTabOPTION=0;
		int nPP=0;
		int nPermit=0;
		int nBootMode=0;

		// The vendor id must equal one of the first-column values (00, 01, 10 or 99) to match; the
		// literals 00 and 01 are octal in Java but equal 0 and 1.
		nVenderID = getVenderID();

		// Each check turns a boolean into 0 or 1 so it can be compared with the table's 0/1
		// columns.
		if (isTabOption(4, 4)) nTabOPTION=1;
		if (isPP("517")) nPP=1;
		if (isPermission(4,4)) nPermit=1;

		//debug
		putLog("[Monitor]","[BootMode]","VenderID:" + nVenderID
				+", Tab:" + nTabOPTION
				+", PP:" + nPP
				+", Premition:" + nPermit);


		// Takes the first row whose four key columns all equal the flags. For example, vendor 0
		// with tab 1, pp 1 and permit 0 gives 3, while vendor 99 with tab 1, pp 0 and permit 0
		// gives 3 where the other vendors give 2.
		for ( int i= 0; i <para.length; i++)
		{
			if (nVenderID ==para[i][0] ){
				if (nTabOPTION ==para[i][1]){
					if (nPP ==para[i][2]){
						if (nPermit ==para[i][3]){
							nBootMode=para[i][4];
							break;
						}
					}
				}
			}
		}

		// Returns the matched row's last column, or 0 for a vendor id that is not in the table.
		return nBootMode;
	}

	/**
	 * 2つのWWNを先頭8バイトで比較します。
	 *
	 * @param nsb_WWN 比較元のWWN
	 * @param nbWWN 比較先のWWN
	 * @return true 一致する false 一致しない
	 */
	public boolean WWNComp(byte[] nsb_WWN,byte[] nbWWN)
	{
		//errFlag
		boolean nErr = false;

		// Compares bytes from index 0 and returns true only on reaching index 7 with all bytes
		// equal. Bytes past index 7 are ignored, so two 10-byte WWNs that differ only at index 9
		// compare equal. A first array shorter than 8 always gives false, and a second array
		// shorter than the bytes being compared throws ArrayIndexOutOfBoundsException.
		for(int i = 0; i< nsb_WWN.length; i++ )
		{
			//一つでも一致しないならfalse
			if (nsb_WWN[i]!=nbWWN[i]) break;

			//全て一致するならtrue
			if (i==7) {
				nErr = true;
				break;
			}
		}

		return nErr;
	}

	/**
	 * Port_LUN情報一括取得を行う。
	 */
	public void requestPort_LUNInfo()
	{
		putLog("[PPC_Data]", "requestPort_LUNInfo()", "--- Function Start ---");
		System.out.println("[PPC_Data] requestPort_LUNInfo() --- Function Start ---");

		// ポート情報
		//RMIコール
		waitControl();
		// Five requests run one after another, each in its own waitControl/confirm pair labelled
		// with the request name: CHA info, port, CULDEV, port-path and LUN security.
		controller.getCHAInfo();
		confirm("getCHAInfo()");

		// ポートパフォーマンス情報を取得

		waitControl();
		controller.getPort();
		confirm("getPort()");

		// CULDEV情報を取得
		waitControl();
		controller.getCULDEV();
		confirm("getCULDEV()");

		// PortとPathテーブルを保持
		waitControl();
		controller.getPortPathInfo();
		confirm("getPortPathInfo()");

		// LUNセキュリティ情報の取得
		waitControl();
		controller.getLUNSecInfo();
		confirm("getLUNSecInfo()");

		putLog("[PPC_Data]", "requestPort_LUNInfo()", "--- Function End ---");
		System.out.println("[PPC_Data] requestPort_LUNInfo() --- Function End ---");
	}

	/**
	 * エラー発生時にtimer処理とport timer処理を停止します。
	 * RealTimeModeで特定のエラーの場合は例外を投げます。
	 */
	protected void errorReset(){

		ArrayList aer;
		// The end status is read under the given label; index 0 is the code and index 1 the
		// sub-code, as in confirmEx.
		aer = getEndStatus(new String ("BaseMonitor RealTime"));
		if(isRealTimeMode()){
			// Only this exact code and sub-code pair in real-time mode throws, and it does so
			// before the timers are stopped, so they keep running and the error flag is not set.
			if (((Integer) aer.get(0)).intValue() == 5305){
				if (((Integer) aer.get(1)).intValue() == 2033 ) {
					System.out.println("Detect Error in RealTime!!");
					// No throws clause is declared, so RJHihSuperException must be unchecked;
					// callers of errorReset get it without a compile-time warning.
					throw new RJHihSuperException(
					    "Detect Error in RealTime" + ((Integer) aer.get(0)).intValue() + "-" + ((Integer) aer.get(1)).intValue());
				}
			}
		}

		// Each timer is stopped only if it was registered; a timer still null is skipped.
		if(timer != null){
			timer.stop();
		}
		if(Porttimer != null){
			Porttimer.stop();
		}
		// Set after the timers stop, so getRealTimeError reports true once polling has been halted
		// by an error.
		setRealTimeError(true);
	}

	/**
	 * StructureInfoエラーチェックを取得します
	 * @param m_clsTGLUNData RJDataLUNS
	 * @return true:未定義項目あり false:すべて定義済み （表示不要）
	 */
	public boolean getStructInfoErr(RJDataLUNS m_clsTGLUNData){

		return getCashPPCClass().getStructInfoErr(m_clsTGLUNData);
	}

	/**
	 *リアルタイムモードで利用するタイマーを格納
	 */
	public void registTimer(Timer t){
		// Replaces the stored reference without stopping any timer already registered, which keeps
		// running unless stopped elsewhere.
		this.timer =t;
	}
	/**
	 *リアルタイムモードで利用するPortタイマーを格納
	 */
	public void registTimerPort(Timer t){
		// Same as registTimer: the earlier Port timer is neither stopped nor released.
		this.Porttimer =t;
	}

	/**
	 *リアルタイムモードで利用するタイマーとPortタイマーを停止させる
	 */
	public void stopRealTimer(){
		if(timer != null){
			// Without braces the if controls only the log line, so stop runs whether or not the
			// timer was running; Swing's Timer.stop on a stopped timer does nothing.
			if(timer.isRunning())
				putLog("[Monitor]","[supplier]","Real Timer Stop (WWN)");
			timer.stop();
		}
		if(Porttimer != null){
			if(Porttimer.isRunning())
				putLog("[Monitor]","[supplier]","Real Timer Stop (Port-LUN)");
			Porttimer.stop();
		}
	}

	/**
	 *リアルタイムモードのエラー判定
	 */
	public void setRealTimeError(boolean boo){
		// Also set to true by errorReset; nothing in this class sets it back to false except a
		// caller passing false.
		this.bRealTimeError = boo;
		System.out.println("[PPC_Data] setRealTimeError ------" + this.bRealTimeError);
	}

	/**
	 *リアルタイムモードのエラー判定
	 */
	public boolean getRealTimeError(){
		return this.bRealTimeError;
	}

	/**
	 * @return リアルタイムポーリングモードかどうか
	 */
	public boolean isRealTimeMode() {
		// errorReset reads this flag to decide whether the special error pair should throw.
		return m_RealTimeMode;
	}

	/**
	 * リアルタイムポーリングモードを設定する
	 * @param m_RealTimeMode boolean リアルタイムポーリングモードON
	 */
	public void setRealTimeMode(boolean m_RealTimeMode) {
		this.m_RealTimeMode = m_RealTimeMode;
	}

	/**
	 * Port数を設定する
	 * @param ac Port数
	 */
	public void setPortCount(int ac) {
		// Stored only; nothing here checks that the count is positive or matches the cached port
		// data.
		this.portCount = ac;
	}

	/**
	 * Port数を返す
	 * @return Port数
	 */
	public int getPortCount() {
		return portCount;
	}

	/**
	 * WWNの変更を依頼するメソッド
	 * @param b_BeforeWWN 変更前イニシエータWWN
	 * @param b_AfterWWN 変更後イニシエータWWN
	 */
	public void setPPCChangeWWN(byte[] b_BeforeWWN,byte[] b_AfterWWN)
	{

		putLog("[PPC_Data]", "setPPCChangeWWN", "--- Function Start ---");
		System.out.println("[PPC_Data] setPPCChangeWWN --- Function Start ---");
	// The null checks here feed only the standard-output trace; both arrays are forwarded to the
	// controller even when null.
	if (b_BeforeWWN != null) {
		if (ComUty.btos(b_BeforeWWN) != null) {
			System.out.println("PRM: bBeforeWWN = " + ComUty.btos(b_BeforeWWN));
		} else {
			System.out.println("PRM: bBeforeWWN = Trace DataExchange Failed");
		}
	} else {
		System.out.println("PRM: bBeforeWWN Array = null");
	}
	if (b_AfterWWN != null) {
		if (ComUty.btos(b_AfterWWN) != null) {
			System.out.println("PRM: bAfterWWN = " + ComUty.btos(b_AfterWWN));
		} else {
			System.out.println("PRM: bAfterWWN = Trace DataExchange Failed");
		}
	} else {
		System.out.println("PRM: bAfterWWN Array = null");
	}


		// Wnn変更を依頼
		controller.setPPCChangeWWN(b_BeforeWWN,b_AfterWWN);


		System.out.println("[PPC_Data] setPPCChangeWWN --- Function End ---");

		putLog("[PPC_Data]", "setPPCChangeWWN", "--- Function End ---");
	}

	/**
	 * WWNニックネームの変更を依頼するメソッド
	 * @param bTargetWWN 対象WWN
	 * @param strAfterNickName 変更後ニックネーム
	 */
	public void setPPCChangeWWNNickname(byte[] bTargetWWN,String strAfterNickName)
	{

		putLog("[PPC_Data]", "setPPCChangeWWNNickname", "--- Function Start ---");
		System.out.println("[PPC_Data] setPPCChangeWWNNickname --- Function Start ---");
	if (bTargetWWN != null) {
		if (ComUty.btos(bTargetWWN) != null) {
			System.out.println("PRM: bTargetWWN = " + ComUty.btos(bTargetWWN));
		} else {
			System.out.println("PRM: bTargetWWN = Trace DataExchange Failed");
		}
	} else {
		System.out.println("PRM: bTargetWWN Array = null");
	}
	if (strAfterNickName != null) {
		System.out.println("PRM: strAfterNickName = " + strAfterNickName);
	} else {
		System.out.println("PRM: strAfterNickName = null");
	}

		// The request is fire-and-forget from this method: there is no return value and no
		// waitControl or confirm around it.
		controller.setPPCChangeWWNNickname(bTargetWWN,strAfterNickName);


		System.out.println("[PPC_Data] setPPCChangeWWNNickname --- Function End ---");

		putLog("[PPC_Data]", "setPPCChangeWWNNickname", "--- Function End ---");
	}

	/**
	 *  PPC優先度No：ワイルドカードの重み係数変更を行う処理
	 *  @param nMode
	 */
	public void SetPPCPriorityDefaultPortWWN(int nMode)
	{
		putLog("[PPC_Data]", "SetPPCPriorityDefaultPortWWN", "--- Function Start ---");
		System.out.println("[PPC_Data] SetPPCPriorityDefaultPortWWN --- Function Start ---");

		putLog("[PPC_Data]", "SetPPCPriorityDefaultPortWWN", "nMode: " + nMode);
		System.out.println("PRM: nMode = " + nMode);

		// nMode goes to the controller unchecked, and nothing comes back.
		controller.SetPPCPriorityDefaultPortWWN(nMode);


		putLog("[PPC_Data]", "SetPPCPriorityDefaultPortWWN", "--- Function End ---");
		System.out.println("[PPC_Data] SetPPCPriorityDefaultPortWWN --- Function End ---");
	}
	/**
	 *  WWNの割り当て削除をコントローラに通知する
	 */
	public void SetPPCWWNDelete()
	{
		putLog("[PPC_Data]", "SetPPCWWNDelete", "--- Function Start ---");
		System.out.println("[PPC_Data] SetPPCWWNDelete --- Function Start ---");

		// Takes no arguments, so it relies on the controller's own state for which assignment to
		// delete.
		controller.SetPPCWWNDelete();


		putLog("[PPC_Data]", "SetPPCWWNDelete", "--- Function End ---");
		System.out.println("[PPC_Data] SetPPCWWNDelete --- Function End ---");
	}

	/**
	 * PCBステータスを確認します。
	 *
	 * @return int 取得した存在フラグ
	 */
	public int CheckPCBStatus(){

		putLog("[PPC_Data]", "CheckPCBStatus", "--- Function Start ---");
		System.out.println("[PPC_Data] CheckPCBStatus --- Function Start ---");

		int nPCBInfo = 0;
		PPCNonPortSetPPCExistenceInfo retclass;
		// Fetched through getMonitorInfo and cast, so any other returned type throws
		// ClassCastException here.
		retclass = (PPCNonPortSetPPCExistenceInfo)this.getMonitorInfo(new ArgNonPortSetPPCExistenceInfo() );

		if(retclass != null){
			// A missing response also leaves 0, so callers cannot tell a null response from an
			// existence flag of 0.
			nPCBInfo = retclass.getExistenceFlag();
		}
		else{
			putLog("[PPC_Data]", "CheckPCBStatus", "retclass == null!!!!!!!!!!");
		}

		putLog("[PPC_Data]", "CheckPCBStatus", "--- Function End ---");
		System.out.println("[PPC_Data] CheckPCBStatus --- Function End ---");
		return nPCBInfo;
	}

	/**
	 * 属性情報の変更処理
	 */
	public void setAttributeChange(String strPPCGroupNickName
								  ,int nPriorityMode
								  ,int nControlMode
								  ,long nNonPrioUpper)
	{
		putLog("[PPC_Data]", "setAttributeChange", "--- Function Start ---");
		System.out.println("[PPC_Data] setAttributeChange --- Function Start ---");

		putLog("[PPC_Data]", "setAttributeChange", "strPPCGroupNickName: " + strPPCGroupNickName);
		System.out.println("PRM: strPPCGroupNickName = " + strPPCGroupNickName);
		putLog("[PPC_Data]", "setAttributeChange", "nPriorityMode: " + nPriorityMode);
		System.out.println("PRM: nPriorityMode = " + nPriorityMode);
		putLog("[PPC_Data]", "setAttributeChange", "nControlMode: " + nControlMode);
		System.out.println("PRM: nControlMode = " + nControlMode);
		putLog("[PPC_Data]", "setAttributeChange", "nNonPrioUpper: " + nNonPrioUpper);
		System.out.println("PRM: nNonPrioUpper = " + nNonPrioUpper);

		// The four values are forwarded in parameter order; none is validated here.
		controller.setAttributeChange(strPPCGroupNickName,nPriorityMode,nControlMode,nNonPrioUpper);


		putLog("[PPC_Data]", "setAttributeChange", "--- Function End ---");
		System.out.println("[PPC_Data] setAttributeChange --- Function End ---");
	}
	/**
	 * バックアップセットリストへのバックアップ
	 */
	public void APCustom_backupSetList() {

		// データを保管 backupSetList
		putLog("[PPC_Data]", "APCustom_backupSetList", "--- Function Start ---");
		System.out.println("[PPC_Data] APCustom_backupSetList --- Function Start ---");

		// Backup, restore and clear all act on the controller's own set list; this class keeps no
		// copy.
		controller.APCustom_backupSetList();

		putLog("[PPC_Data]", "APCustom_backupSetList", "--- Function End ---");
		System.out.println("[PPC_Data] APCustom_backupSetList --- Function End ---");
	}
	/**
	 * バックアップセットリストを利用し、リストアを行う
	 */
	public void APCustom_restoreSetList() {

		putLog("[PPC_Data]", "APCustom_restoreSetList", "--- Function Start ---");
		System.out.println("[PPC_Data] APCustom_restoreSetList --- Function Start ---");

		// Restores from the list kept by the controller, so it only has an effect after
		// APCustom_backupSetList has filled it.
		controller.APCustom_restoreSetList();

		putLog("[PPC_Data]", "APCustom_restoreSetList", "--- Function End ---");
		System.out.println("[PPC_Data] APCustom_restoreSetList --- Function End ---");
	}

	/**
	 * BackupSetListのクリア
	 */
	public void APCustom_clearBackupSetList() {
		putLog("[PPC_Data]", "APCustom_clearBackupSetList", "--- Function Start ---");
		System.out.println("[PPC_Data] APCustom_clearBackupSetList --- Function Start ---");

		// Clears the controller's backup list, after which restore has nothing saved to use.
		controller.APCustom_clearBackupSetList();

		putLog("[PPC_Data]", "APCustom_clearBackupSetList", "--- Function End ---");
		System.out.println("[PPC_Data] APCustom_clearBackupSetList --- Function End ---");
	}
	/**
	 * Forwards a cancel to the controller between the usual start and end traces, with no
	 * waitControl or confirm.
	 */
	public void Cancel()
	{
		putLog("[PPC_Data]", "Cancel", "--- Function Start ---");
		System.out.println("[PPC_Data] Cancel --- Function Start ---");

		controller.Cancel();

		putLog("[PPC_Data]", "Cancel", "--- Function End ---");
		System.out.println("[PPC_Data] Cancel --- Function End ---");
	}

	/** WWNごとのメトリック情報キャッシュ */
	private HashMap wwnCache = new HashMap();

	/** メトリック情報キャッシュが有効な期間 */
	private Date wwnStart = null;
	/**
	 * wwnStart and wwnEnd record the window that every entry in wwnCache belongs to; both are null
	 * before the first persistent request and after clearWWNAbilityCache.
	 */
	private Date wwnEnd = null;

	/**
	 * WWNの応答を取得します。持続型の場合、指定時間のメトリック情報が
	 * キャッシュされていればキャッシュを利用し、 なければ取得してキャッシュします。
	 *
	 * @param arg_abil
	 *            ArgAbil 属性情報
	 *
	 * @return MonitorInfoCollection
	 *         <code>PPCWWNAbility</code>の集合として返します。
	 */
	public MonitorInfoCollection getWWNAbility(ArgWWNAbility arg_abil) {

		//getMonitorInfoParaの戻りを格納
		MonitorInfoCollection mic = null;

		//TakeData
		//type=0//最新
		//type=1 過去データ
		//type=2//持続型

		int type = arg_abil.getDataKind();

		// Data kinds 0 and 1 bypass the cache; only kind 2 goes through collectWWNAbility.
		putLog("[Monitor]", "[supplier]","getWWNAbility[Cache mode] start [kind = "+type+"]");

		if(type == 2){
			//持続型のみ特殊処理を行う
			collectWWNAbility(arg_abil);

			//WWNアビリティのキャッシュから取得
			ArrayList cache = new ArrayList();
			// Builds the result in the order of the requested WWNs and skips any WWN with no
			// cached ability, so the collection can be shorter than the request.
			for (int i = 0 ; i < arg_abil.size(); i++){
				WWN wwn = arg_abil.getWWN(i);
				// The HashMap lookup depends on WWN equals and hashCode, because the keys are the
				// WWN objects taken from server results, not the requested ones.
				PPCWWNAbility ability = (PPCWWNAbility)wwnCache.get(wwn);
				if(ability != null ){
					cache.add(ability);
				}
			}
			PPCWWNAbility []abilities = (PPCWWNAbility[]) cache.toArray(new PPCWWNAbility[0]);
			mic = new MonitorInfoCollection(abilities);
		}
		else{
			//通常の取得
			mic = (MonitorInfoCollection)getMonitorInfo(arg_abil);
		}
		putLog("[Monitor]", "[supplier]","getWWNAbility end ");
		return mic;
	}
	/**
	 * Fills wwnCache so that getWWNAbility can answer from it, requesting only the WWNs not yet
	 * cached for the current window.
	 */
	private void collectWWNAbility(ArgWWNAbility arg_abil) {

		int type = arg_abil.getDataKind();

		// start must be non-null because equals is called on it; on the first call wwnStart is
		// null, so the comparison fails and the cache is reset.
		Date start = arg_abil.getStartTime();
		Date end = arg_abil.getEndTime();

		// 期間が変わった場合はキャッシュを破棄
		if (!start.equals(wwnStart) ||  !end.equals(wwnEnd)) {
			// Any change of start or end drops all cached abilities. For example, a window of
			// minutes 0 to 60 followed by one of minutes 0 to 90 empties the cache before
			// fetching.
			wwnStart = start;
			wwnEnd = end;
			wwnCache.clear();
		}

		//メトリックを取得するWWNを列挙
		ArgWWNAbility aw = new ArgWWNAbility(type,start,end);
		// Only WWNs missing from the cache go into the new request, so cached ones are not fetched
		// again.
		for (int i = 0 ; i < arg_abil.size(); i++){
			WWN w  =arg_abil.getWWN(i);
			PPCWWNAbility a = (PPCWWNAbility)wwnCache.get(w);
			if(a==null){
				aw.addWWN(w);
				System.out.println("## WWN = "+ w.getString());
			}
		}
		//取得
		MonitorInfoCollection mic;
		// When every requested WWN is already cached, no request is sent at all.
		if(aw.size()>0){
			mic = (MonitorInfoCollection)getMonitorInfo(aw);
			while(mic.hasNext()){
				PPCWWNAbility a = (PPCWWNAbility)mic.next();
				// Each answer is stored under its own WWN; a requested WWN the server did not
				// return stays uncached and is requested again on the next call.
				wwnCache.put(a.getWWN(),a);
			}
		}
		return;
	}

	/**
	 * WWN応答のキャッシュをクリアします。
	 */
	public void clearWWNAbilityCache() {
		// Resetting the window to null makes the next persistent request fail the period
		// comparison and refill the cache from scratch.
		wwnStart = null;
		wwnEnd = null;
		wwnCache.clear();
	}

	/*
	 * Requests of the older PPC and long-range views. The link serves monitor data only through
	 * getMonitorInfo; the period requests below have no operation on it, so they report an
	 * RJHihException that their callers handle as missing data.
	 */

	/** The selected window of the short-range term as PPC date and time texts; null until known. */
	public RJHihPPCTerm getPPCMonitoringTerm() {
		RJHihTimePair pair = getMonitoringShort().getMonitoringTime();
		// A null time pair from the short-range term gives null; otherwise both ends are formatted
		// by toPPCTerm.
		return pair == null ? null : toPPCTerm(pair.getFromTime(), pair.getToTime());
	}

	/** The last interval of the short-range term; null until known. */
	public RJHihPPCTerm getPPCCurrentMonitoringTerm() {
		RJHihMonitoringShort term = getMonitoringShort();
		Date end = term.getEndTime();
		// Both the start and the end must be known before the last interval can be worked out.
		if (term.getStartTime() == null || end == null) {
			return null;
		}
		// Treats getIntervalTime as minutes and clamps to the start. With an interval of 5 and an
		// end 30 minutes after the start, the window is minutes 25 to 30; with the end 3 minutes
		// after the start, it begins at the start.
		long from = Math.max(term.getStartTime().getTime(), end.getTime() - term.getIntervalTime() * 60 * 1000L);
		return toPPCTerm(new Date(from), end);
	}

	private RJHihPPCTerm toPPCTerm(Date from, Date to) {
		if (from == null || to == null) {
			return null;
		}
		// Dates use yyyy/MM/dd and times HH:mm, and RJHihPPCTerm.SECOND_STR is appended to each
		// time to complete it.
		RJHihDateFormat date = new RJHihDateFormat("yyyy/MM/dd");
		RJHihDateFormat time = new RJHihDateFormat("HH:mm");
		RJHihPPCTerm term = new RJHihPPCTerm();
		// Arguments go in the order from-date, from-time, to-date, to-time.
		term.setAllTerm(date.format(from), time.format(from) + RJHihPPCTerm.SECOND_STR,
				date.format(to), time.format(to) + RJHihPPCTerm.SECOND_STR);
		return term;
	}

	/**
	 * Only builds the exception; each period method below throws it itself.
	 */
	private RJHihException notServed(String request) {
		return new RJHihException(request + ": no operation of the link serves this request");
	}

	public PPCgetDividePGPeriodAbility[] getDividePGPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, int step, PPCParityGroup[] groups) throws RJHihException {
		// The arguments are never examined; every call throws, whatever the period, step or
		// groups.
		throw notServed("getDividePGPeriodAbility");
	}

	public PPCgetDividePGPeriodAbilityDetail[] getDividePGPeriodAbilityDetail(String fromDate, String fromTime,
			String toDate, String toTime, int step, PPCParityGroup[] groups) throws RJHihException {
		throw notServed("getDividePGPeriodAbilityDetail");
	}

	public PPCgetDivideLDEVPeriodAbility[] getDivideLDEVPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, int step, PPCCULDEV[] ldevs) throws RJHihException {
		throw notServed("getDivideLDEVPeriodAbility");
	}

	public PPCgetDivideLDEVPeriodAbilityDetail[] getDivideLDEVPeriodAbilityDetail(String fromDate, String fromTime,
			String toDate, String toTime, int step, PPCCULDEV[] ldevs) throws RJHihException {
		throw notServed("getDivideLDEVPeriodAbilityDetail");
	}

	public PPCgetParityGroupAllLDEVAbility[] getParityGroupAllLDEVAbility(String fromDate, String fromTime,
			String toDate, String toTime, int diskGroup, int parityGroup) throws RJHihException {
		throw notServed("getParityGroupAllLDEVAbility");
	}

	public PPCgetWWNperPortPeriodAbility[] getWWNperPortPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, int step, PPCWWNPort[] ports) throws RJHihException {
		throw notServed("getWWNperPortPeriodAbility");
	}

	public PPCgetWWNPortPeriodAbility[] getWWNPortPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, byte[] ports) throws RJHihException {
		// Like the other period requests, it throws for every input, including a null or empty
		// ports array.
		throw notServed("getWWNPortPeriodAbility");
	}

	public PPCgetPPCGroupWWNAbility[] getPPCGroupWWNAbility(String fromDate, String fromTime,
			String toDate, String toTime, String group) throws RJHihException {
		throw notServed("getPPCGroupWWNAbility");
	}

	public PPCgetNonPPCGroupWWNAbility[] getNonPPCGroupWWNAbility(String fromDate, String fromTime,
			String toDate, String toTime) throws RJHihException {
		throw notServed("getNonPPCGroupWWNAbility");
	}

	public PPCgetDividePPCGroupWWNPeriodAbility[] getDividePPCGroupWWNPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, int step, String group, byte[][] wwns) throws RJHihException {
		throw notServed("getDividePPCGroupWWNPeriodAbility");
	}

	public PPCgetNonPPCGroupWWNPeriodAbility[] getNonPPCGroupWWNPeriodAbility(String fromDate, String fromTime,
			String toDate, String toTime, int step, byte[][] wwns) throws RJHihException {
		throw notServed("getNonPPCGroupWWNPeriodAbility");
	}

	public PPCgetPriorityWWNInfo getPriorityWWNInfo(int kind) throws RJHihException {
		// kind is ignored; the call always throws.
		throw notServed("getPriorityWWNInfo");
	}

	/** The stored data period in the older form; the link has no operation for it, so null (no data). */
	public PPCgetMonitorDataStorePeriod getUseRateInfoP() {
		return null;
	}

	/** Switches monitoring on or off, keeping the current gathering interval. */
	public void setHIHsmMonitoringSwitch(HIHsmMonitoringSwitchArgInfo arg) {
		// The option's interval is scaled by 60, so an interval of 5 is sent as 300;
		// arg.bMonitoringSwitch is passed through unchanged.
		setHIHSMData(new MonSetMonitoringSwitch(arg.bMonitoringSwitch, getMonitoringOption().getIntervalTime() * 60));
	}

}
