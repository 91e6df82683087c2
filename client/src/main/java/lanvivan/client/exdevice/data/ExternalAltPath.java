/*
 * Holds one external device's ordered alternate paths (external LUs, at most ALTERNATE_MAX) and a
 * pool of candidate paths not yet assigned. Edit operations such as priority moves, adding and
 * removing check their can… method first. When the check passes, they return a clone made by
 * clone(1) with its own copy of the alternate list; otherwise they return this object. Automatic
 * assignment chains through assginAltPath, which picks each next LU by path mode, ownership,
 * cluster, port and WWN distance, and records it in the device's path counter. Entering a preset
 * registers WWNs and rebuilds the counter, and cancel releases them. getApplyData packs the list
 * into an EXDADDPath, and a zero error in the result copies the list to the original.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Comparator;

import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.EXDADDPath;
import lanvivan.serverex.data.EXDAlternatePath;

/** 外部デバイス代替パスクラス
 */
public class ExternalAltPath extends PresetData implements Comparable, Comparator {

 	/** 代替パス数設定操作 */
 	public static final int OP_PATH_SETTING = 1;
	
	/**
	 *代替パス上限数 
	 */
	public static final int ALTERNATE_MAX = 8;
	
	/**
	 * 代替パス下限数
	 */
	public static final int ALTERNATE_MIN = 1;

	/**
	 * 代替パス下限数(High Copy)
	 */
	public static final int ALTERNATE_MIN_HICOPY = 1;

	/**
	 * Source of free WWN entries. canAddPath reads its remaining count, entryWwnInfo adds entries
	 * and releaseWwnEntryId releases them.
	 */
	protected WwnManager wwnManager = null;
	/**
	 * Device the paths belong to; addAlternatePath and addCandidatePath assign it to each LU they
	 * accept.
	 */
	protected ExternalDevice deviceInfo = null;

	/** 代替パス */
	protected ArrayList alterPath = new ArrayList(ALTERNATE_MAX);

	/** 候補パス */
	protected ArrayList candidatePath = new ArrayList();
 
	protected int WARNING_THRESHOLD = 1;

  /** コンストラクタ */
	protected ExternalAltPath() {
	}

	/**
	 * Every element must be an ExternalLu, or a ClassCastException is thrown. Each goes through
	 * addAlternatePath, so duplicates and any LU beyond the eighth end up as candidates instead,
	 * and only if they are supported.
	 */
	public ExternalAltPath(WwnManager _wwnManager, ExternalDevice _deviceInfo, java.util.Collection _alterPaths) {
		if (_wwnManager == null) {
			throw new IllegalArgumentException("_wwnManager is null");
		}
		if (_deviceInfo == null) {
			throw new IllegalArgumentException("_deviceInfo is null");
		}
		if (_alterPaths == null) {
			throw new IllegalArgumentException("_alterPaths is null");
		}
		if (_alterPaths.isEmpty()) {
			throw new IllegalArgumentException("_alterPaths is empty");
		}
		wwnManager = _wwnManager;
		deviceInfo = _deviceInfo;
		java.util.Iterator iterator = _alterPaths.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			addAlternatePath(lu);
		}
	}

	/** 既設デバイス上の外部LUの代替パスをマージする */

	protected void merge(ExternalAltPath _alternatePath) {
		// Runs only when the other object compares equal, meaning it is for the same device. Its
		// alternates are appended when their device's exg passes chkExg and their WWN is already
		// entered; otherwise they become candidates unless already assigned here. The other
		// object's candidates are also taken over as candidates.
		if (equals(_alternatePath)) {
			ExternalDevice newDeviceInfo = getDeviceInfo();
			java.util.Iterator iterator;
			iterator = _alternatePath.alterPath.iterator();
			while (iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				if (ExternalDevice.chkExg(lu.getDeviceInfo().getExg()) && lu.getWwnInfo().isEntry()) {
					addAlternatePath(lu);
				} else if (!alterPath.contains(lu)) {
					addCandidatePath(lu);
				}
				// Overwrites the device set by addAlternatePath or addCandidatePath with the
				// modified device view, and is applied even to LUs that neither method accepted.
				lu.setDeviceInfo(newDeviceInfo);
			}

			iterator = _alternatePath.candidatePath.iterator();
			while (iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				lu.setDeviceInfo(newDeviceInfo);
				addCandidatePath(lu);
			}
		}
	}

	/**
	 * @return ExternalDevice を戻します。
	 */
	public ExternalDevice getDeviceInfo() {
 		// Returns the modified view of the device, so counters, comparisons and toString follow
 		// the edited state.
 		return (ExternalDevice)deviceInfo.getModified();
	}

	/**
	 * @param deviceInfo ExternalDevice を設定します。
	 */
	protected void setDeviceInfo(ExternalDevice deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
	

	/** 外部LUの代替パス数の下限値をの参照する
	 * @return 代替パス設定の下限値
	 */
	public int getMinAltPathCount() {
		// Both constants are 1, so the minimum is 1 whether or not I/O suppression is on.
		return getDeviceInfo().isIoSuppression() ? ALTERNATE_MIN_HICOPY : ALTERNATE_MIN;
	}

	/** 外部LUに対する代替パス（設定済み）を取得する
	 * @return 代替パスの構成
	 */
	public java.util.Collection getAltPaths() {
		// Reads the list from the object returned by getModified(), not necessarily this object's
		// own field.
		return ((ExternalAltPath)getModified()).alterPath;
	}

	/** 外部LUに対する代替パス（設定済み）を取得する（設定前の情報）
	 * @return 代替パスの構成
	 */
	public java.util.Collection getOrgAltPaths() {
		return ((ExternalAltPath)getOriginal()).alterPath;
	}

	/** 外部LUに対する代替パス候補（未設定）を取得する
	 * @return 代替パス候補の構成
	 */
	public java.util.Collection getCandidatePaths() {
		// Works on a copy, so candidatePath itself is untouched. Example: candidates [A,B,C] with
		// alternates [B] give [A,C]. Removing one occurrence is enough because addCandidatePath
		// never stores duplicates.
		ArrayList candidatePaths = new ArrayList(candidatePath);
		java.util.Iterator iterator = getAltPaths().iterator();
		while (iterator.hasNext()) {
			Object lu = iterator.next();
			candidatePaths.remove(lu);
		}
		return candidatePaths;
	}

	/** 外部LUに対する代替パス候補（未設定）を取得する（設定前の情報）
	 * @return 代替パス候補の構成
	 */
	public java.util.Collection getOrgCandidatePaths() {
		ArrayList candidatePaths = new ArrayList(candidatePath);
		java.util.Iterator iterator = getOrgAltPaths().iterator();
		while (iterator.hasNext()) {
			Object lu = iterator.next();
			candidatePaths.remove(lu);
		}
		return candidatePaths;
	}

	/**
	 * An absent LU gives index -1 and the head gives 0, so both return false.
	 */
	public boolean canPriorityUp(ExternalLu _lu) {
		return alterPath.indexOf(_lu) > 0;
	}

	/** 代替パスのpriorityを上げる
	 * @return 代替パスのPresetDataオブジェクト
	 */
	public PresetData priorityUp(ExternalLu _lu) { // 値をセットしたpresetdataを戻す
		ExternalAltPath result = this;
		if (canPriorityUp(_lu)) { // 他チェック
			int priorityIndex = alterPath.indexOf(_lu);
			// Only the clone is reordered. Example: [A,B,C] with C moved up removes index 2 and
			// reinserts it at 1, giving [A,C,B].
			result = (ExternalAltPath) clone(1);
			Object lu = result.alterPath.remove(priorityIndex);
			result.alterPath.add(priorityIndex - 1, lu);
		}
		return result;
	}

	public boolean canPriorityDown(ExternalLu _lu) {
		int priorityIndex = alterPath.indexOf(_lu);
		// False for the last entry and for an absent LU (index -1). The non-short-circuit & is
		// harmless because both sides are plain int comparisons.
		return (priorityIndex >= 0) & priorityIndex < alterPath.size() - 1;
	}

	/** 代替パスのpriorityを下げる
	 * @return 代替パスのPresetDataオブジェクト
	 */
	public PresetData priorityDown(ExternalLu _lu) { // 値をセットしたpresetdataを戻す
		ExternalAltPath result = this;
		if (canPriorityDown(_lu)) { // 他チェック
			int priorityIndex = alterPath.indexOf(_lu);
			result = (ExternalAltPath) clone(1);
			Object lu = result.alterPath.remove(priorityIndex);
			result.alterPath.add(priorityIndex + 1, lu);
		}
		return result;
	}


	public boolean canMoveToAlternatePath(ExternalLu _lu) {
		// Requires a non-null LU, free room below ALTERNATE_MAX, no duplicate, and canAddPath,
		// which covers WWN slots, support and the path counter.
		return (_lu != null) &&
 		alterPath.size() < ALTERNATE_MAX &&
 		!alterPath.contains(_lu) &&
 		canAddPath(_lu);
	}

	/** 外部LUを代替パスに追加する
	 * @param 外部LUオブジェクト
	 */
	public PresetData moveToAlternatePath(ExternalLu _lu) {
		ExternalAltPath result = this;
		if (canMoveToAlternatePath(_lu)) { // 他チェック
			result = (ExternalAltPath) clone(1);
			result.alterPath.add(_lu);
		}
		return result;
	}

	/** 外部LUを代替パスに追加する
	 * @param Collection of 外部LUオブジェクト
	 */
	public PresetData moveToAlternatePath(java.util.Collection _luList) {
		ExternalAltPath result = this;
		// The TreeSet dedups the input with ExternalLuPortWwnComparator, and its contains (used in
		// getMatchingCandidatePath) matches by that comparator rather than by equals.
		java.util.TreeSet matchLuPorts = new java.util.TreeSet(new ExternalLuPortWwnComparator());
		matchLuPorts.addAll(_luList);

		java.util.Collection matchLus = getMatchingCandidatePath(matchLuPorts); // 入力候補リストのうち、候補パスに含まれるものを取り出す

 		if (!matchLus.isEmpty()) {
			ArrayList altPath = (ArrayList)getAltPaths();
			// Walks the assigned list from last to first. For each LU it tries, on a fresh clone,
			// to chain new paths from that LU, and keeps the first clone whose list grew. An empty
			// list or no growth leaves result == this, which triggers the fallback below.
			java.util.ListIterator listIterator = altPath.listIterator(altPath.size());
			while (listIterator.hasPrevious()) {
				ExternalLu lu = (ExternalLu)listIterator.previous();
				result = (ExternalAltPath) clone(1);
				result.assginAltPath(lu, matchLus, ALTERNATE_MAX);
				if (altPath.size() == result.alterPath.size())
					result = this;
				else
					break;
			}

			if (result == this) {
				java.util.Iterator iterator = matchLus.iterator();
				while (iterator.hasNext()) {
					ExternalLu lu = (ExternalLu)iterator.next();
					// Fallback: appends the matched LUs one at a time. Each call works on the
					// previous result, so checks see earlier additions and stop at ALTERNATE_MAX.
					result = (ExternalAltPath)result.moveToAlternatePath(lu);
				}
			}
		}

		return result;
		
	}

	public boolean canRemoveFromAlternatePath(ExternalLu _lu) {
		// The size check ensures that at least getMinAltPathCount() paths remain after removal.
		// The inner && guards against null before canRemoveOrgPath and contains run.
		return alterPath.size() > getMinAltPathCount() & ((_lu != null) && canRemoveOrgPath(_lu) && alterPath.contains(_lu));
	}

	private boolean canRemoveOrgPath(ExternalLu removePath) {
		// An LU whose detail status is not 3 may always be removed. One with status 3 may be
		// removed only if the original list has no status-3 LU, or if another current alternate is
		// a status-3 LU from the original. Example: original [A,B], both with status 3: removing A
		// from [A,B] is allowed, but removing it from [A] is not.
		boolean canRemove = removePath != null && removePath.getDetailStatus() != 3; // 閉塞パスは代替パスから除外可能
		if (!canRemove) {
			java.util.Iterator iterator = getOrgAltPaths().iterator();
			ArrayList normalOrgAltPath = new ArrayList();
			while (iterator.hasNext()){
				ExternalLu lu = (ExternalLu)iterator.next();
				if (lu.getDetailStatus() == 3) {
					normalOrgAltPath.add(lu);
				}
			}
			canRemove = normalOrgAltPath.isEmpty();
			iterator = alterPath.iterator();
 			while (!canRemove && iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				if (!lu.equals(removePath) && normalOrgAltPath.contains(lu)) {
					canRemove = true;
				}
			}
		}
		return canRemove;
	}

	/** 外部LUを代替パスから除外する
	 * @param 外部LUオブジェクト
	 */
	public PresetData removeFromAlternatePath(ExternalLu _lu) {
		ExternalAltPath result = this;
		if (canRemoveFromAlternatePath(_lu)) { // 他チェック
			result = (ExternalAltPath) clone(1);
			result.alterPath.remove(_lu);
			// The removed LU is added to this object's candidate list, if supported and not
			// already there.
			addCandidatePath(_lu);
		}
		return result; 
	}

	/** 外部LUを代替パスから除外する
	 * @param Collection of 外部LUオブジェクト
	 */
	public PresetData removeFromAlternatePath(java.util.Collection _luList) {
		ExternalAltPath result = this;
		java.util.TreeSet matchLuPorts = new java.util.TreeSet(new ExternalLuPortWwnComparator());
		matchLuPorts.addAll(_luList);
		// Removes matches one at a time on the shrinking result, so removal stops at the minimum.
		// Example: with minimum 1, removing both of [A,B] removes A and refuses B.
		java.util.Collection matchLus = getMatchingAlternatePath(matchLuPorts);
		java.util.Iterator iterator = matchLus.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			result = (ExternalAltPath)result.removeFromAlternatePath(lu);
		}
		return result; 
	}

	/**
	 * Counts assigned LUs whose WWN is not yet entered, which is how many new entries entryWwnInfo
	 * would need; canAddAllPath compares this with the remaining count.
	 */
	public int requirementsWwnCount() {
		int count = 0;
		java.util.Iterator iterator = getAltPaths().iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			if (!lu.getWwnInfo().isEntry()) {
				count++;
			}
		}
		return count;
	}

	/** 代替パスに追加してよいか判断する
	 */
	public boolean canAddPath(ExternalLu _lu) {
		// An unentered WWN needs at least one free slot. The LU must also be supported, and the
		// device's path counter must accept it. The single & evaluates all three checks.
		boolean result = true;
		if (!_lu.getWwnInfo().isEntry()) {
			result = (wwnManager.remainCount() >= 1);
		}
		
		return result & _lu.isSupport() & getExtPathCounter().canAddPath(_lu);
	}

 	public boolean canAddAllPath() {
 		return wwnManager.remainCount() >= requirementsWwnCount();
 	}

 	/** 外部LUを代替パスに追加する
 	 * @param 挿入位置
 	 * @param 外部LUオブジェクト
 	 */
 	protected boolean addAlternatePath(int _index, ExternalLu _lu) {
 		int size = alterPath.size();
 		// A duplicate, or a full list, sends the LU to the candidates instead. A too-large index
 		// is clamped to append, e.g. size 3 with _index 7 inserts at 3. A negative index is not
 		// clamped, so ArrayList.add would throw.
 		boolean added = (!alterPath.contains(_lu)) & (size < ALTERNATE_MAX);
		if (added) {
			int index = _index < size ? _index : size;
 			alterPath.add(index, _lu);
 			_lu.setDeviceInfo(deviceInfo);
 		} else { // 代替パス上限時
			addCandidatePath(_lu);
		}
		return added;
 	}
 	
  	protected boolean addAlternatePath(ExternalLu _lu) {
		return addAlternatePath(alterPath.size(), _lu);
  	}

	protected void addCandidatePath(ExternalLu _lu) {
		// Unsupported or already-listed LUs are ignored without notice.
		if (_lu.isSupport() && !candidatePath.contains(_lu)) {
			candidatePath.add(_lu);
			_lu.setDeviceInfo(deviceInfo);
		}
	}

	protected void clearCandidatePath() {
		candidatePath.clear();
	}

	/** 代替パスに設定されている外部LUのワールドワイドネームをWWN管理に登録する */
	protected void entryWwnInfo() {
		// Registers with wwnManager each assigned LU's WWN that is not yet entered.
		java.util.Iterator iterator = alterPath.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			ExternalDeviceWWN wwnInf = lu.getWwnInfo();
			if (!wwnInf.isEntry()) {
				wwnManager.addWwn(wwnInf);
			}
		}
	}

	/** 代替パスに設定されていた外部LUに関連の予約ID解除する */
	protected void releaseWwnEntryId() {
		java.util.Collection luList = getAltPaths();
		java.util.ArrayList releasePaths = new java.util.ArrayList(luList);
		// On a clone, LUs also in the original list keep their reservation. Example: original
		// [A,B] and modified [A,C] release only C.
		if (isClone()){ // 予約解除のpathから差し引く
			java.util.Iterator iterator = getOrgAltPaths().iterator();
			while (iterator.hasNext()) {
				Object lu = iterator.next();
				releasePaths.remove(lu);
			}
		}

		java.util.Iterator iterator = releasePaths.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			ExternalDeviceWWN wwnInf = lu.getWwnInfo();
			wwnManager.releaseEntry(wwnInf);
		}
	}

 	/**
 	 * Each LU found becomes the owner for a recursive search, and the loop then searches again
 	 * from this owner until depth is reached or nothing is found. _targetLuList shrinks as LUs are
 	 * taken. The owner's path mode, then its owner support, choose the strategy.
 	 */
 	protected void assginAltPath(ExternalLu _ownerLu, java.util.Collection _targetLuList, int depth) {
 		while(alterPath.size() < depth) {
 			ExternalLu lu = null;
 			int altPathMode = _ownerLu.getWwnInfo().getArrtibute().getAltPathMode();
 			if (altPathMode == WwnAttribute.PATHMODE_ACTIVE_STANDBY ||
 				altPathMode == WwnAttribute.PATHMODE_ACTIVE_STANDBY_LU) {
 				lu = assignAltPathWithActiveStandby(_ownerLu, _targetLuList);
 			} else if (_ownerLu.isSupportOwner()) {
				lu = assignAltPathWithOwner(_ownerLu, _targetLuList);
 			} else {
				lu = assignAltPath(_ownerLu, _targetLuList);
 			}
 			if (lu == null) {
 				break;
 			}
 			_targetLuList.remove(lu);
			assginAltPath(lu, _targetLuList, depth);
 		}
 	}

 	protected void releaseAltPath() {
 		releaseExtPathCounter();
		if (!alterPath.isEmpty()) {
			// Counter entries are released first. The iterator then starts at index 1, so the
			// first alternate stays and every later one moves to the candidates.
			java.util.ListIterator listIterator = alterPath.listIterator(1);
			while(listIterator.hasNext()) {
				ExternalLu lu = (ExternalLu)listIterator.next();
				addCandidatePath(lu);
				listIterator.remove();
			}
		}
		
	}

 	private ExternalLu assignAltPath(ExternalLu ownerLu, java.util.Collection targetLuList) {
 		// Searches non-owner LUs, filtered to detail status 3 by the three-argument searchAltPath,
 		// then appends the result and counts it.
 		int ownerClSId = ownerLu.getClusterId();
		ExternalLu establishedLu = null;
		establishedLu = searchAltPath(ownerLu, targetLuList, false);

		if (establishedLu != null) {
 			addAlternatePath(establishedLu);
 			getExtPathCounter().add(establishedLu);
		}
		
		return establishedLu;
 	}

 	/**
 	 * If ownerLu holds ownership, a non-owner LU is preferred and appended. Otherwise an
 	 * owner-flagged LU is preferred and inserted at ownerLu's index, which places it ahead of
 	 * ownerLu.
 	 */
 	private ExternalLu assignAltPathWithOwner(ExternalLu ownerLu, java.util.Collection targetLuList) {
 		ExternalLu establishedLu = null;
 		int ownerClSId = ownerLu.getClusterId();
		ExternalLu ownerLuElem = searchAltPath(ownerLu, targetLuList, true);
		ExternalLu luElem = searchAltPath(ownerLu, targetLuList, false);
		if (ownerLu.isOwner()) { // AltPath未設定、所有権あり(ownerLu)
			if (luElem != null) {
				addAlternatePath(luElem);
				establishedLu = luElem;
			} else if (ownerLuElem != null) {
				addAlternatePath(ownerLuElem);
				establishedLu = ownerLuElem;
			}
		} else { // AltPath未設定、所有権なし(ownerLu)
			if (ownerLuElem != null) {
				addAlternatePath(alterPath.indexOf(ownerLu), ownerLuElem);
				establishedLu = ownerLuElem;
			} else if (luElem != null) {
				addAlternatePath(luElem);
				establishedLu = luElem;
			}
		}
		if (establishedLu != null) {
 			getExtPathCounter().add(establishedLu);
		}
		
		return establishedLu;
	}

	private ExternalLu assignAltPathWithActiveStandby(ExternalLu ownerLu, java.util.Collection targetLuList) {
		ExternalLu establishedLu = null;
		// The first pass considers only status-3 LUs when the owner's status is not 3, and all LUs
		// otherwise. The second pass flips that filter.
		boolean isSelectNormal = (ownerLu.getDetailStatus() != 3); // どちらが先にマッチしやすいか
		establishedLu = searchAltPath(ownerLu, targetLuList, false, isSelectNormal);
		if (establishedLu == null) {
			establishedLu = searchAltPath(ownerLu, targetLuList, false, !isSelectNormal);
		}
		
		if (establishedLu != null) {
			addAlternatePath(establishedLu);
 			getExtPathCounter().add(establishedLu);
		}
		return establishedLu;
	}

 	private ExternalLu searchAltPath(ExternalLu ownerLu, java.util.Collection searchLuList, boolean isSearchOwner) {
 		// isNormal defaults to true, so only LUs with detail status 3 are considered.
 		return searchAltPath(ownerLu, searchLuList, isSearchOwner, true);
	}

	/**
	 * Keeps LUs on a different cluster from the owner whose isOwner flag equals isSearchOwner,
	 * grouped by port id and then by WWN info in natural order. One port is picked, then its first
	 * LU that passes canAddPath is returned; null if none passes.
	 */
	private ExternalLu searchAltPath(ExternalLu ownerLu, java.util.Collection searchLuList, boolean isSearchOwner, boolean isNormal) {
		java.util.TreeMap searchLuChain = new java.util.TreeMap();
		int ownerClSId = ownerLu.getClusterId();

  		java.util.Iterator iterator = searchLuList.iterator();
  		ExternalLu foundLu = null;
 		while (iterator.hasNext()) { // dimension = clusterid, portid, ?(isowner)
			ExternalLu lu = (ExternalLu)iterator.next();
			if (isNormal && (lu.getDetailStatus() != 3)) {
				continue;
			}
			if (lu.getClusterId() != ownerClSId && lu.isOwner() == isSearchOwner) {
				int portId = lu.getPortId();
				Integer key = new Integer(portId);
				java.util.TreeMap searchLuChainInPort = (java.util.TreeMap)searchLuChain.get(key); // Port,Wwn
				if (searchLuChainInPort == null) {
					searchLuChainInPort = new java.util.TreeMap();
					searchLuChain.put(key, searchLuChainInPort);
				}
				searchLuChainInPort.put(lu.getWwnInfo(), lu);
			}
		}

		java.util.Set portIds = searchLuChain.keySet();
		if (!portIds.isEmpty()) {
			int defaultPortId = ownerLu.getPortId(); // ownerポートに送りやすいように並び替え
			// Collections.min keeps the first of equal elements in iteration order. The reversal
			// therefore decides only ties under the counter's comparator: the highest port wins
			// when every port is above the owner's, otherwise the lowest.
			if (((Integer)java.util.Collections.min(portIds)).intValue() > defaultPortId) { // 全部大きい?
				java.util.TreeSet reverseTree = new java.util.TreeSet(java.util.Collections.reverseOrder());
				reverseTree.addAll(portIds);
				portIds = reverseTree;
			}

			java.util.TreeMap wwnsInPort = (java.util.TreeMap)searchLuChain.get(java.util.Collections.min(portIds, getExtPathCounter().getComparator()));// portid / wwn
			java.util.Set wwns = wwnsInPort.keySet();
			java.math.BigInteger portDownWwn = ((ExternalDeviceWWN)java.util.Collections.min(wwns)).getWwn();
			java.math.BigInteger portUpWwn = ((ExternalDeviceWWN)java.util.Collections.max(wwns)).getWwn();
			java.math.BigInteger ownerWwn = ownerLu.getWwnInfo().getWwn();
			// If the lowest WWN is nearer the owner's, the search starts from the highest.
			// Example: owner 10 and WWNs {12,20,30}: 2 < 20, so the order is 30, 20, 12.
			if (portDownWwn.subtract(ownerWwn).abs().compareTo(portUpWwn.subtract(ownerWwn).abs()) < 0) {
				java.util.TreeSet reverseTree = new java.util.TreeSet(java.util.Collections.reverseOrder());
				reverseTree.addAll(wwns);
				wwns = reverseTree;
			}
			java.util.Iterator iterator2 = wwns.iterator();
			while (iterator2.hasNext()) {
				Object wwn = iterator2.next();
				ExternalLu lu = (ExternalLu)wwnsInPort.get(wwn);
				if (canAddPath(lu)) {
					foundLu = lu;
					break;
				}
			}
		}
  		return foundLu;
	}

	/**
	 * The counter belongs to the modified device, so all assignments count against the edited
	 * state.
	 */
	private ExternalPathCounter getExtPathCounter() {
		return getDeviceInfo().getExtPathCounter();
	}

	protected void entryExtPathCounter() {
		// Original entries are removed before current ones are added, so unchanged paths are not
		// counted twice. Example: [A,B] to [A,C] removes A and B, then adds A and C.
		ExternalPathCounter extPathCounter = getExtPathCounter();
		java.util.Collection luList = getOrgAltPaths();
		java.util.Iterator iterator = luList.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			extPathCounter.remove(lu);
		}
		luList = getAltPaths();
		iterator = luList.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			extPathCounter.add(lu);
		}
	}

	/**
	 * Reverses entryExtPathCounter: current entries are removed, and on a clone the original
	 * entries are restored.
	 */
	protected void releaseExtPathCounter() {
		ExternalPathCounter extPathCounter = getExtPathCounter();

		java.util.Collection luList = getAltPaths();
		java.util.Iterator iterator = luList.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			extPathCounter.remove(lu);
		}

		if (isClone()) {
			luList = getOrgAltPaths();
			iterator = luList.iterator();
			while (iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				extPathCounter.add(lu);
			}
		}
	}

	/**
	 * Among candidates whose WWN info equals the given LU's, sorted by the counter's comparator,
	 * returns the first that passes canAddPath, or null.
	 */
	public ExternalLu getSimilarCandidatePathOfWwn(ExternalLu array_exAltLU) {
		ArrayList barelyCandidatePath = new ArrayList();
		ExternalDeviceWWN orgWwn = array_exAltLU.getWwnInfo();
		java.util.Iterator iterator = candidatePath.iterator();
		while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			if (orgWwn.equals(lu.getWwnInfo())) {
				barelyCandidatePath.add(lu);
			}
		}
		java.util.Collections.sort(barelyCandidatePath, getExtPathCounter().getComparator());

		iterator = barelyCandidatePath.iterator();
		ExternalLu luInfo = null;
  	while (iterator.hasNext()) {
			ExternalLu lu = (ExternalLu)iterator.next();
			if (canAddPath(lu)) {
				luInfo = lu;
				break;
		}
	}
  return luInfo;
}

	protected boolean swapAlternatePath(int _index, ExternalLu _alternatePath) {
		// The new LU goes through addAlternatePath, so if it is already assigned it becomes a
		// candidate instead. The replaced LU always goes back to the candidates.
		boolean modified = _alternatePath != null && _index < alterPath.size();
		if (modified) {
			ExternalLu beforeAlternatePath = (ExternalLu)alterPath.remove(_index);
			addAlternatePath(_index, _alternatePath);
			addCandidatePath(beforeAlternatePath);
		}
		return modified;
	}

	public String toString() {
		return getDeviceInfo().toString();
	}

	/**
	 * Stops at the first assigned LU with detail status 3.
	 */
	protected boolean doesNormalAltPathExist() {
		boolean exist = false;
		java.util.Iterator iterator = alterPath.iterator();
		while (!exist && iterator.hasNext()) {
			ExternalLu externalLu = (ExternalLu)iterator.next();
			exist = externalLu.getDetailStatus() == 3;
		}
		return exist;
	}

	/**
	 * Collections.sort is stable, so LUs that compare equal keep their relative priority.
	 */
	protected void sortByDetailStatus() {
		ExternalLuDetailStatusComparator comparator = new ExternalLuDetailStatusComparator();
		java.util.Collections.sort(alterPath, comparator);
	}

	/**
	 * Preserves candidate-list order. Membership follows luList.contains, which is
	 * comparator-based when callers pass their TreeSet. Null gives an empty list.
	 */
	protected java.util.Collection getMatchingCandidatePath(java.util.Collection luList) {
		ArrayList luListInCandidatePath = new ArrayList();
		if (luList != null) {
			java.util.Iterator iterator = candidatePath.iterator();
			while(iterator.hasNext()) {
				Object lu = iterator.next();
				if (luList.contains(lu)) {
					luListInCandidatePath.add(lu);
				}
			}
		}
		return luListInCandidatePath;
	}

	protected java.util.Collection getMatchingAlternatePath(java.util.Collection luList) {
		ArrayList luListInAlterPath = new ArrayList();
		if (luList != null) {
			java.util.Iterator iterator = alterPath.iterator();
			while(iterator.hasNext()) {
				Object lu = iterator.next();
				if (luList.contains(lu)) {
					luListInAlterPath.add(lu);
				}
			}
		}
		return luListInAlterPath;
	}

	/**
	 * Copies only the alternate list itself: LU objects are shared, and candidatePath is not
	 * copied here.
	 */
	protected Object clone(int cloneMode) {
		ExternalAltPath result = (ExternalAltPath)super.clone(cloneMode);
		result.alterPath = (ArrayList)alterPath.clone();
		return result;
	}

	/**
	 * WWNs are entered before the counter is rebuilt, after the superclass step.
	 */
	protected void enteredPreset() {
		super.enteredPreset();
		entryWwnInfo();
		entryExtPathCounter();
	}

	protected void cancel() {
		super.cancel();
		RJDataMsg errInfo = getErrInfo();
		int errPart = errInfo.getPartId();
		int errCode = errInfo.getErrorCode();
		// Releases reservations and counter entries when the part id is 0 or the error code is
		// non-zero.
		if (errPart == 0 || errCode != 0) { 
	 		releaseWwnEntryId();
	 		releaseExtPathCounter();
		}
	}

	protected void finalize() throws Throwable {
		deviceInfo = null;
		alterPath = null;
		candidatePath = null;
		super.finalize();
	}

	public Object getApplyData() {
		EXDADDPath wApPath = new EXDADDPath();
		wApPath.nExGroupID = VdevManager.toInternalExg(deviceInfo.getExg());
		wApPath.nExtPGroupID = deviceInfo.getPgid();
		// nError starts at -1; setPathSettingApplyResult commits only when the returned value is
		// 0.
		wApPath.byAltpthbmps = 0x00;
		wApPath.nError  = -1;
		wApPath.AlternatePath = new EXDAlternatePath[alterPath.size()];
		for (int index = 0; index < alterPath.size(); index++) {
			EXDAlternatePath alternatePath = ((ExternalLu)alterPath.get(index)).getEXDAlternatePath();
			alternatePath.byOwnerPrio |= index;
			wApPath.AlternatePath[index] = alternatePath;
			// The priority comes from the list position. Bit (7 - index) marks each slot, so three
			// paths give 0x80 | 0x40 | 0x20 = 0xE0.
			wApPath.byAltpthbmps |= (byte)(0x80 >> index);
		}
		return wApPath;
	}

	protected int setApplyResult(Object applyData) {
		int rc = -1;
		// Null also fails instanceof and so throws ClassCastException.
		if (applyData instanceof EXDADDPath) {
			rc = setPathSettingApplyResult((EXDADDPath)applyData);
		} else {
			throw new ClassCastException();
		}
		return rc;
	}

	protected int setPathSettingApplyResult(EXDADDPath applyData) {
		// On 0, the original takes this object's list instance itself, not a copy.
		int rc = applyData.nError;
		if (rc == 0) {
			((ExternalAltPath)getOriginal()).alterPath = alterPath;
		}
		return rc;
	}

	public boolean isModify() {
		// Also reports a change when any assigned LU reports one.
		boolean modify = super.isModify();
		if (!modify) {
			java.util.Iterator iterator = alterPath.iterator();
			while (!modify && iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				modify = lu.isModify();
			}
		}
		return modify;
	}

	public int compare(ExternalAltPath info1, ExternalAltPath info2) {
		return info1.getDeviceInfo().compareTo(info2.getDeviceInfo());
	}

	public int compare(ExternalAltPath info1, EXDADDPath info2) {
		ExternalDevice deviceInfo1 = info1.getDeviceInfo();
		return deviceInfo1.compare(deviceInfo1, VdevManager.fromInternalExg(info2.nExGroupID), info2.nExtPGroupID);
	}

	/**
	 * Two alternate paths compare by device. Against an EXDADDPath they compare by converted exg
	 * and pgid, with the sign flipped when the arguments are swapped. Other pairs throw.
	 */
	public int compare(Object o1, Object o2) {
		int value = 0;
		if ((o1 instanceof ExternalAltPath) && (o2 instanceof ExternalAltPath)) {
			value = compare((ExternalAltPath)o1,(ExternalAltPath)o2);
		} else if ((o1 instanceof ExternalAltPath) && (o2 instanceof EXDADDPath)) {
			value = compare((ExternalAltPath)o1,(EXDADDPath)o2);
		} else if ((o1 instanceof EXDADDPath) && (o2 instanceof ExternalAltPath)) {
			value = -compare((ExternalAltPath)o2,(EXDADDPath)o1);
		} else {
			throw new ClassCastException();
		}
		return value;
	}

	/**
	 * Any exception from compare, including a null or unrelated argument, yields false.
	 */
	public boolean equals(Object o) {
		boolean result = false;
		try {
			result = compare(this, o) == 0;
		} catch(Exception ex) {}
		return result;
	}

	public int compareTo(Object o) {
		return compare(this, o);
	}

	/** 外部LU群のステータスをビット集合にまとめる */
	protected static java.util.BitSet getPathStatusSum(java.util.Collection luList) {
		// Each LU's status is used as a bit index. Example: statuses 0, 2 and 2 give the set {0,
		// 2}.
		java.util.BitSet bitSum = new java.util.BitSet();
		if (luList != null) {
			java.util.Iterator iterator = luList.iterator();
			while (iterator.hasNext()) {
				ExternalLu lu = (ExternalLu)iterator.next();
				bitSum.set(lu.getStatus());
			}
		}
		return bitSum;
	}


}
