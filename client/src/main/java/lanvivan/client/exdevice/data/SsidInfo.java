package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataSSIDInfo;

/**
 * 各CU:LDEV範疇に対して設定可能なSSID情報<br>
 */
public class SsidInfo implements Comparable {
	public static int NO_VALUE = -1;	// 値なし
	/**
	 * SSID_MIN and SSID_MAX are both valid values; chkSsid accepts 4 through 65534.
	 */
	public static int SSID_MIN = 4;		// 設定可能なSSID最小値
	public static int SSID_MAX = 65534;	// 設定可能なSSID最大値

	protected int ssid = NO_VALUE;			// SSID
	protected int cu = NO_VALUE;			// CU
	protected int startLdev = NO_VALUE;		// 該当LDEV開始番号
	protected int endLdev = NO_VALUE;		// 該当LDEV終了番号
	protected boolean definedSsid = false;	// 変更用・新設用申請が完了しているか
	protected ArrayList targetList = new ArrayList();	// 該当LDEV群

	/**
	 * SsidInfoのコンストラクタ
	 */
	protected SsidInfo() {
		super();
	}

	/**
	 * SsidInfoのコンストラクタ
	 * @param cu setCUの値
	 * @param startLdev setStartLdevの値
	 * @param endLdev setEndLdevの値
	 */
	protected SsidInfo(int cu, int startLdev, int endLdev) {
		super();
		this.cu = cu;
		this.startLdev = startLdev;
		this.endLdev = endLdev;
	}

	/**
	 * SSID情報からのコンストラクタ<br>
	 * @param cuNo setCUの値
	 * @param dataSsidInfo SSID_Info
	 */
	public SsidInfo(int cuNo, RJDataSSIDInfo dataSsidInfo) {
		super();
		this.cu = cuNo;
		if (dataSsidInfo != null) {
			int tmpSsid = dataSsidInfo.getSubSystemID();
			// Only an in-range SSID from the device is taken, and it is then locked against
			// setSsid. Otherwise ssid stays NO_VALUE and can still be set.
			if (chkSsid(tmpSsid) == true) {
				this.ssid = tmpSsid;
				definedSsid = true;
			}
			this.startLdev = dataSsidInfo.getStartLDEV();
			this.endLdev = dataSsidInfo.getEndLDEV();
		}
	}

	/**
	 * SSID情報を取得します。<br>
	 * 未設定の場合は <code>NO_VALUE</code> が取得されます。<br>
	 * @return SSID情報取得します。<br>
	 * 未設定の場合は <code>NO_VALUE</code> が取得されます
	 */
	public int getSsid() {
		return ssid;
	}

	/**
	 * SSIDを設定します。<br>
	 * すでに変更要求が送信されている時も無変化。
	 * @param ssid SSIDを設定します
	 */
	public void setSsid(int ssid) {
		// The call is ignored once an SSID is defined, or when the value is out of range.
		if (definedSsid == true || chkSsid(ssid) == false) {
			return;
		}

		this.ssid = ssid;
		// Every LDEV already in the range also gets the new SSID.
		Iterator itr = targetList.iterator();
		while (itr.hasNext()) {
			((Ldev) itr.next()).setSsid(this.ssid);
		}
	}

	/**
	 * CUを取得します。<br>
	 * @return CUを取得します。未設定の場合は <code>NO_VALUE</code> が取得されます
	 */
	public int getCu() {
		return cu;
	}

	/**
	 * 該当LDEV開始番号を取得します。<br>
	 * @return LDEV開始番号を取得します
	 */
	public int getStartLdev() {
		return startLdev;
	}

	/**
	 * 該当LDEV終了番号を取得します。<br>
	 * @return LDEV終了番号を取得します
	 */
	public int getEndLdev() {
		return endLdev;
	}

	/**
	 * 変更要求があるか判定します。<br>
	 * @return 変更要求があるかを取得します。 あれば true
	 */
	public boolean hasModifyRequest() {
		return (ssid == NO_VALUE && targetList.isEmpty() == false);
	}

	/**
	 * SSIDが設定可能か判定します。<br>
	 * @return SSIDが設定可能か判定します。<br>
	 * 設定後や対象LDEVが無い場合は false
	 */
	public boolean canSetSsid() {
		return (definedSsid == false && targetList.isEmpty() == false);
	}

	/**
	 * 該当LDEV情報を追加します。<br>
	 * 設定済みのSsidも設定します。
	 * @param target 追加する該当LDEV
	 */
	protected void addTarget(Ldev target) {
		targetList.add(target);
		// A new target gets the current SSID, which is NO_VALUE if none has been chosen yet.
		target.setSsid(this.ssid);
	}

	/**
	 * 該当LDEV情報を削除します。<br>
	 * 対象が無くssid がまだ本当の値になっていないときssid に<code>NO_VALUE</code> を設定します。
	 * @param target 削除する該当LDEV
	 */
	protected void removeTarget(Ldev target) {
		// The LDEV's SSID is cleared first. Removing the last target of an undefined range also
		// clears the chosen SSID.
		target.setSsid(NO_VALUE);
		targetList.remove(target);
		if (definedSsid == false && targetList.isEmpty() == true) {
			ssid = NO_VALUE;
		}
	}

	/**
	 * SSIDの変更要求が完了したことを登録します。<br>
	 */
	protected void applyComplete(Ldev target) {
		// The argument is not used; the whole range becomes defined.
		definedSsid = true;
	}

	/**
	 * 指定したCUおよびLDEV番号が該当するか確認します。<br>
	 * @param cuNo CU番号
	 * @param ldevNo LDEV番号
	 * @return cuおよびLDEV番号が該当する範囲にあれば true
	 */
	protected boolean isTargetRange(int cuNo, int ldevNo) {
		// Both ends of the range are inclusive.
		return (cuNo == this.cu) && (ldevNo >= this.startLdev) && (ldevNo <= this.endLdev);
	}

	/**
	 * 対象のLDEVに指定したslprのものが含まれるか判定します。<br>
	 * @param slpr 判定対象のslpr
	 * @return 対象LDEVが含まれていれば true
	 */
	protected boolean containsSlpr(int slpr) {
		boolean isContains = false;
		Iterator itr = targetList.iterator();
		while (!isContains && itr.hasNext()) {
			isContains = (((Ldev)itr.next()).getSlpr() == slpr);
		}
		return isContains;
	}

	/**
	 * ファイナライザ..
	 */
	protected void finalize() throws Throwable {
		targetList.clear();
		super.finalize();
	}

	/**
	 * 対象情報を比較します。<br>
	 * @param obj 対象情報
	 * @return cu,startLdevの順に評価します。<br>
	 * このオブジェクトが obj オブジェクトより小さい場合は負数、<br>
	 * 2つのオブジェクトが等しい場合は 0、このオブジェクトが obj オブジェクトより大きい場合は正数
	 */
	public int compareTo(Object obj) {
		SsidInfo obSI = (SsidInfo)obj;
		// The key is cu times 65536 plus startLdev, so cu 2 with startLdev 16 gives 131088. Equal
		// keys compare as 0, and a TreeSet keeps only one of them.
		return ((this.cu << 16) + this.startLdev) - ((obSI.cu << 16) + obSI.startLdev);
	}

	/**
	 * SSIDが正常範囲であるかを判定します。<br>
	 * @param value 設定値
	 * @return 正常範囲に含まれる場合は true
	 */
	public static boolean chkSsid(int value) {
		return (value >= SSID_MIN && value <= SSID_MAX);
	}
}
