/*
 * Builds one list row for a P.P. from a PPKget1PPInfo. Display texts come from an
 * RJPPKeyErrorTableData built from the same info, and raw values are copied across. Each license
 * counter becomes a LicenseCounterWrapperList.Counter whose current count is the number of
 * installed portable licenses of that capacity and whose modified count is nModifyNum. isReduced
 * wraps those counters to compare the two totals.
 */
package lanvivan.client.ppkey;

import java.util.ArrayList;

import lanvivan.serverex.data.PPKLicenseCounter;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKget1PortableLicense;

/********************************************************************************/
/** 製品ライセンス管理画面の一覧に表示するP.P.1件分の情報
*********************************************************************************/
public class RJPPKeyInfoClass implements RJPPKeyMacro {

	/** ステータス(nStatus)の表示文字列 */
	static final String[] STATUS_STR = { "Not Installed", "Installed", "Not Enough",
			"Capacity Insufficient", "Time Out", "Expired" };

	/** キー種別: 一時キー */
	static final int KEY_KIND_TEMPORARY = 1;
	/** キー種別: 緊急キー */
	static final int KEY_KIND_EMERGENCY = 2;

	public String m_strPPName;			///< P.P.名
	public String m_strPPID;			///< P.P.ID
	public String m_strKeyKind;			///< キー種別(ライセンス種別)
	public String m_strPermitVolume;	///< 許可容量(表示用)
	public long m_lPermitVol;			///< 許可容量(ソート用)
	public String m_strTerm;			///< 期限
	public String m_strStatus;			///< ステータス
	public int m_nInstallStatus;		///< ステータス値
	public int m_nAction;				///< インストール(1)/アンインストール(0)
	public int m_nUpdate;				///< 変更有無
	public int m_nAccountType;			///< 課金種別
	public int m_nUsedCapa;				///< 使用容量
	public int m_nKeyKind;				///< キー種別値
	public ArrayList counterList;		///< ライセンスカウンタ(LicenseCounterWrapperList.Counter)
	ArrayList portableList;				///< ポータブルライセンス(PPKget1PortableLicense)

	//=========================================
	/** コンストラクタ
	*/
	//=========================================
	public RJPPKeyInfoClass(PPKget1PPInfo info) {
		RJPPKeyErrorTableData fmt = new RJPPKeyErrorTableData(info);
		m_strPPName = info.strPPName;
		m_strPPID = info.strPPID;
		m_strKeyKind = fmt.m_strKeyKind;
		m_strPermitVolume = fmt.m_strPresSize;
		m_lPermitVol = info.nPermitVol;
		m_strTerm = fmt.m_strTerm;
		m_nInstallStatus = info.nStatus;
		// nStatus selects a label from STATUS_STR: 4 gives "Time Out", and any value outside 0..5
		// gives an empty string.
		m_strStatus = (info.nStatus >= 0 && info.nStatus < STATUS_STR.length) ? STATUS_STR[info.nStatus] : "";
		m_nAction = info.nInstall;
		m_nUpdate = info.nUpdate;
		m_nAccountType = info.nAccountType;
		m_nUsedCapa = info.nUsedCapa;
		m_nKeyKind = info.nKeyKind;
		// portableList must be set before the loop below, because getInstalledPortableCount reads
		// it; with it still null, every current count would be 0.
		portableList = info.portableLicenseList;
		counterList = new ArrayList();
		// info.licenseCounter must not be null. The counters are captured here once, so later
		// changes to info are not seen.
		for (int i = 0; i < info.licenseCounter.size(); i++) {
			PPKLicenseCounter counter = (PPKLicenseCounter) info.licenseCounter.get(i);
			counterList.add(new LicenseCounterWrapperList.Counter(counter.nCapaKind,
					getInstalledPortableCount(counter.nCapaKind), counter.nModifyNum));
		}
	}

	public boolean isTemporaryKey() {
		return m_nKeyKind == KEY_KIND_TEMPORARY;
	}

	public boolean isEmergencyKey() {
		return m_nKeyKind == KEY_KIND_EMERGENCY;
	}

	/** インストール済みのポータブルライセンスが有る */
	public boolean isPortableInstalled() {
		// Capacity 0 means "any capacity", so this counts every installed portable license.
		return getInstalledPortableCount(0) > 0;
	}

	/** ライセンスカウンタの合計容量がインストール済みのポータブルライセンスより少ない */
	public boolean isReduced() {
		LicenseCounterWrapperList list = new LicenseCounterWrapperList(counterList);
		// Example: one counter of capacity 2 with 3 installed licenses and nModifyNum 2 gives 4 <
		// 6, so the result is true.
		return list.getTotalModifiedCapacity() < list.getTotalCurrentCapacity();
	}

	/** インストール済みのポータブルライセンスの数(capacity が 0 の時はすべての容量) */
	private int getInstalledPortableCount(int capacity) {
		int count = 0;
		for (int i = 0; portableList != null && i < portableList.size(); i++) {
			PPKget1PortableLicense license = (PPKget1PortableLicense) portableList.get(i);
			// A license counts only when nInstall is non-zero and its capacity matches, or the
			// capacity asked for is 0.
			if (license.nInstall != 0 && (capacity == 0 || license.nCapaKind == capacity)) {
				count++;
			}
		}
		return count;
	}
}
