/*
 * Builds, from a subsystem's CU list, a sorted set of SsidInfo ranges and a sorted list of CU
 * numbers, then answers lookups by CU and LDEV number. Pending LDEV edits are attached to or
 * detached from the SsidInfo whose range covers them, and completion is marked the same way. Used
 * SSIDs are those set on the stored infos; usable SSIDs are the allowed range, or the LprManager's
 * list for a GLPR, minus the used ones. setGlprCuList narrows the CU list and looks numbers up in
 * it with a binary search.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;

/**
 * 拡張ボリューム側のSSIDを管理するクラス。<br>
 */
public class SsidManager {

	/**
	 * Ordered by SsidInfo.compareTo on (cu << 16) + startLdev; for cu 1 and startLdev 0 the key is
	 * 65536, and an info whose key equals one already present is not added.
	 */
	TreeSet ssidInfoList;		// Ldevが所属するssid情報TreeSet
	ArrayList cuList;				// CU番号リスト
	LprManager mLprManager;	// lpr情報保持クラス

	protected SsidManager() {
		ssidInfoList = new TreeSet();
		cuList = new ArrayList();
		mLprManager = new LprManager();
	}

	/**
	 * SsidManagerのコンストラクタ
	 * @param dataSubSystem 設定するSubSystem
	 */
	public SsidManager(RJDataSubSystem dataSubSystem) {
		super();
		this.ssidInfoList = new TreeSet();
		this.cuList = new ArrayList();
		this.mLprManager = new LprManager();

		if (dataSubSystem != null) {
			Iterator itrCU = dataSubSystem.getCUSSIDList().iterator();
			while (itrCU.hasNext()) {
				RJDataSSIDCU dataSsidCu = (RJDataSSIDCU)itrCU.next();
				int cuNo = dataSsidCu.getCU();
				Integer cuItem = new Integer(cuNo);
				cuList.add(cuItem);

				Iterator itrSC = dataSsidCu.getSubSystemList().iterator();
				while (itrSC.hasNext()) {
					RJDataSSIDInfo dataSsidInfo = (RJDataSSIDInfo)itrSC.next();
					SsidInfo ssidInfo = new SsidInfo(cuNo, dataSsidInfo);
					this.ssidInfoList.add(ssidInfo);
				}
			}
			// Sorting here is what lets setGlprCuList use Collections.binarySearch on this list.
			Collections.sort(cuList);
		}
	}

	/**
	 * 入力された内部CU番号及びLDEV番号からSsidInfoオブジェクトを取得します<br>
	 * @param cu 内部CU番号
	 * @param ldev LDEV番号(ボリューム番号)
	 * @return 入力された内部CU番号及びLDEV番号からSsidInfoオブジェクトを取得します
	 */
	public SsidInfo getSsidInfo(int cu, int ldev) {
		// Linear scan in set order; the first info whose CU matches and whose start and end LDEV
		// bound the number wins, and null means no range covers it.
		Iterator itr = ssidInfoList.iterator();
		SsidInfo res = null;
		while(itr.hasNext()) {
			SsidInfo target = (SsidInfo)itr.next();
			if(target.isTargetRange(cu, ldev)) {
				res = target;
				break;
			}
		}
		return res;
	}

	/**
	 * CU番号リストを取得します。<br>
	 * @return CU番号リストを取得します
	 */
	public Collection getCuList() {
		// clone.
		return (ArrayList)cuList.clone();
	}

	/**
	 * 対象CU一覧を取得します。<br>
	 * @param glpr 対象glpr
	 * @param enabledGlpr glprが設定されていいか true
	 * @return 対象CU一覧を取得します
	 */
	public Collection getCuList(int glpr, boolean enabledGlpr) {
		// The LprManager list is used only when enabledGlpr is true and a manager is set;
		// otherwise a copy of the full CU list is returned.
		return (enabledGlpr && mLprManager != null) ? mLprManager.getCuList(glpr) : getCuList();
	}

	/**
	 * SsidInfoのTreeSetを取得します。<br>
	 * @return SsidInfoのTreeSetを取得します
	 */
	public SortedSet getSsidInfoList() {
		// clone
		return (SortedSet)ssidInfoList.clone();
	}

	/**
	 * SsidInfoのTreeSetを取得します。<br>
	 * slprが一致する情報群のTreeSetを取得します。
	 * @return SsidInfoのTreeSetを取得します
	 */
	public SortedSet getSsidInfoList(int slpr) {
		Iterator itr = ssidInfoList.iterator();
		SsidInfo ssidInfo;
		TreeSet tmpSet = new TreeSet();
		while(itr.hasNext()){
			ssidInfo = (SsidInfo)itr.next();
			// An info matches when any LDEV attached to it through setChangeRequest has that slpr,
			// so infos with no attached LDEV never match.
			if(ssidInfo.containsSlpr(slpr)) {
				tmpSet.add(ssidInfo);
			}
		}
		return tmpSet;
	}

		/**
	 * 指定した申請中のLDEV情報に対応するSSIDを該当LDEV群として登録します。<br>
	 * @param target 対象Ldev
	 */
	public void setChangeRequest(Ldev target) {
		if (target == null) {
			return;
		}
		SsidInfo ssidInfo = getSsidInfo(target.getCu(), target.getLdev());
		// An LDEV outside every range is ignored without error.
		if(ssidInfo != null){
			ssidInfo.addTarget(target);
		}
	}

	/**
	 * 指定した申請中のLDEV情報に対応するSSIDの該当LDEV群から削除します。<br>
	 * @param target 対象Ldev
	 */
	public void removeChangeRequest(Ldev target) {
		if (target == null) {
			return;
		}
		SsidInfo ssidInfo = getSsidInfo(target.getCu(), target.getLdev());
		if(ssidInfo != null){
			ssidInfo.removeTarget(target);
		}
	}

	/**
	 * 指定したLDEV情報に対応するSSIDに対してSSID変更完了登録をします。<br>
	 * @param target 対象Ldev
	 */
	public void applyComplete(Ldev target) {
		if (target == null) {
			return;
		}
		SsidInfo ssidInfo = getSsidInfo(target.getCu(), target.getLdev());
		if(ssidInfo != null){
			ssidInfo.applyComplete(target);
		}
	}

	/**
	 * 現在設定されているすべてのSSIDのリストを取得します。
	 * @return 現在設定されているすべてのSSIDのリストを取得します。<br>
	 */
	public Collection getSsidList() {
		Iterator itr = ssidInfoList.iterator();
		SsidInfo ssidInfo;
		// A TreeSet of Integer, so an SSID shared by several infos appears once and the values
		// come back in ascending order.
		Collection tmpSet = new TreeSet();
		while(itr.hasNext()){
			ssidInfo = (SsidInfo)itr.next();
			int ssid = ssidInfo.getSsid();
			// SSIDが設定されていないときは除くモノとする。
			if (ssid != SsidInfo.NO_VALUE) {
				tmpSet.add(new Integer(ssid));
			}
		}
		return tmpSet;
	}

	/**
	 * ファイナライザ
	 */
	protected void finalize() throws Throwable {
		ssidInfoList.clear();
		cuList.clear();
		ssidInfoList = null;
		cuList = null;
		mLprManager = null;
		 super.finalize();
	}

	/**
	 * GLPR-CU対応管理クラスを登録します。<br>
	 * @param lprManager 登録するGLPR-CU対応管理クラス
	 */
	public void setLprManager(LprManager lprManager) {
		mLprManager = lprManager;
	}

	/**
	 * 入力されたglprに対して使用可能なSSIDの一覧を取得します。<br>
	 * @param glpr 対象glpr
	 * @return 対象glprから見た使用可能なSSID一覧を取得します
	 */
	public Collection getUsableSsid(int glpr) {
		TreeSet ssidList = new TreeSet();
		// If setLprManager was given null, the result is empty rather than the full range.
		if (mLprManager != null) {
			Collection usedSsidList = getSsidList();
			Collection targetSsidList = mLprManager.getSsidList(glpr);
			Iterator itr = targetSsidList.iterator();
			Integer target;
			while (itr.hasNext()) {
				target = (Integer)itr.next();
				if (!usedSsidList.contains(target)) {
					ssidList.add(target);
				}
			}
			return ssidList;
		}
		return ssidList;
	}

	/**
	 * 設定可能な「４」から「６５５３４」までのＳＳＩＤの一覧を取得します<br>。<br>
	 * glpr対応時は参照しない
	 * @return 設定可能な「４」から「６５５３４」までのＳＳＩＤの一覧を取得します
	 */
	public Collection getUsableSsid() {
		TreeSet ssidList = new TreeSet();
		Collection usedSsidList = getSsidList();
		// Tests all 65531 values from SSID_MIN 4 to SSID_MAX 65534, keeping those not already
		// used.
		for (int i = SsidInfo.SSID_MIN; i <= SsidInfo.SSID_MAX; ++i) {
			Integer targetSsid = new Integer(i);
			if (!usedSsidList.contains(targetSsid)) {
				ssidList.add(targetSsid);
			}
		}
		return ssidList;
	}

	/**
	 * CU情報を更新します。<br>
	 * 現在のCU番号リストのうち、指定されたCUリストに含まれるものだけを残します。
	 * @param glprCuList glprに指定されたCUリスト
	 */
	void setGlprCuList(int[] glprCuList) {
		// Keeps each number of glprCuList that is found in the current list, in the argument's
		// order; with cuList [0,1,2] and argument [2,5,0] the result is [2,0].
		ArrayList updateCuList = new ArrayList(cuList.size());
		Integer cuItem;
		for (int i = 0 ; i < glprCuList.length ; i++) {
			cuItem = new Integer(glprCuList[i]);
			if (Collections.binarySearch(cuList, cuItem) >= 0) {
				updateCuList.add(cuItem);
			}
		}
		cuList.clear();
		cuList.addAll(updateCuList);
	}
}
