/*
 * Keeps a set of pending edits, each a cloned PresetData, keyed by the data's toString() value so
 * each key holds at most one edit, with a separate key list that keeps insertion order for
 * getAllEntry. The first entry added fixes the class, operation and maxEntry that every later
 * entry must match through canEntry, and these reset when the set becomes empty. add links the
 * original to the stored clone through enteredPreset, while remove and removeAll call cancel so
 * the original points back at itself.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/** 
 * 申請されたキャッシュ情報を管理するクラス。<br>
 */
public class PresetManager {
	/**
	 * Taken from the first stored entry; OP_NO_OPERATION together with a null entryClass means
	 * nothing is stored, and canEntry then accepts any PresetData subclass.
	 */
	protected int	entryOperation = PresetData.OP_NO_OPERATION;
	private HashMap presetList = new HashMap();
	private ArrayList presetKeyList = new ArrayList();
	protected Class entryClass = null;
	/**
	 * Zero means no limit; a positive value caps presetList.size() in canEntry.
	 */
	protected int maxEntry = 0;
	
	/**
	 * オリジナルキャッシュ情報を追加します。<br>
	 * 追加が許可されたもののみ追加し、オリジナルキャッシュ情報に登録します。<br>
	 * @param data PresetDataのインスタンス
	 * @return オリジナルキャッシュ情報に登録されたかを取得します。 登録されると true
	 */
	public boolean add(PresetData data) {
		boolean res = false;
		if (canEntry(data)) {
			Object key = createKey(data);
			// Replacing an entry for the same key first cancels the stored clone, so the original
			// stops pointing at it before the new one is linked.
			if (presetList.containsKey(key) == true) {
				remove(data);
			}
			// Only clones are stored; a non-clone can pass canEntry but is not registered, and add
			// returns false.
			if (data.isClone()) {
				data.enteredPreset();
				// Checked after the possible remove, so replacing the single stored entry takes
				// the class, operation and limit from the new data.
				if (presetList.isEmpty()) {
					entryClass = data.getClass();
					entryOperation = data.getOperation();
					maxEntry = data.maxEntry();
				}
				presetList.put(key, data);
				presetKeyList.add(key);
				res = true;
			}
		}
		return res;
	}

	/**
	 * オリジナルキャッシュ情報から削除します。<br>
	 * 削除時は、本来の値に戻す処理を実行します。<br>
	 * @param argData 削除指定するPresetDataのインスタンス
	 */
	public void remove(PresetData argData) {
		if (argData == null) {
			return;
		}
		Object key = createKey(argData);
		PresetData data = (PresetData) presetList.remove(key);
		if (data != null) {
			presetKeyList.remove(key);
			data.cancel();
		}
		if (presetList.isEmpty()) {
			entryClass = null;
			entryOperation = PresetData.OP_NO_OPERATION;
			maxEntry = 0;
		}
	}

	/**
	 * オリジナルキャッシュ情報をすべて削除します。<br>
	 * 本来の値に戻す処理を実行します。
	 */
	public void removeAll() {
		Iterator itr = presetList.values().iterator();
		while (itr.hasNext()) {
			PresetData data = (PresetData) itr.next();
			data.cancel();
		}
		presetList.clear();
		presetKeyList.clear();
		entryClass = null;
		entryOperation = PresetData.OP_NO_OPERATION;
		maxEntry = 0;
	}

	/**
	 * オリジナルキャッシュ情報にある全ての情報を取得します。<br>
	 * @return 全ての編集後情報のデータ一覧を取得します。
	 */
	public Collection getAllEntry() {
		// Walks presetKeyList rather than the HashMap so the result follows insertion order.
		ArrayList list = new ArrayList(presetList.size());
		Iterator itr = presetKeyList.iterator();
		while (itr.hasNext()) {
			list.add(presetList.get(itr.next()));
		}
		return list;
	}

	/**
	 * オリジナルキャッシュ情報に追加可能なクラスを取得します。<br>
	 * まだ登録されているデータが無い場合はnullが返ります。<br>
	 * @return 追加可能なPresetDataのクラスを取得します。
	 */
	public Class getEntryClass() {
		return entryClass;
	}

	/**
	 * オリジナルキャッシュ情報に追加可能な Operation を取得します。<br>
	 * @return クラスの Operation を取得します。PresetClassの getOperation()で取得する値となります。
	 * まだ設定されない場合は <code>OP_NO_OPERATION</code> が取得されます。
	 * @see lanvivan.client.exdevice.data.PresetData
	 * @see lanvivan.client.exdevice.data.PresetData#OP_NO_OPERATION
	 */
	public int getEntryOperation() {
		return entryOperation;
	}
	
	/**
	 * 指定されたPresetDataクラス・Operationの情報が追加されるか判定します。<br>
	 * @param cls 判定対象のクラス
	 * @param operation 判定対象のOperation
	 * @return 指定されたPresetDataクラス・Operationの情報が追加される場合はtrue、追加されない場合は false
	 */
	public boolean canEntry(Class cls, int operation) {
		boolean res = false;
		if (cls != null) {
			Class demandClass = PresetData.class;
			if (demandClass.isAssignableFrom(cls)) {
				if (entryClass != null) {
					// Class and operation must both match exactly; with maxEntry 3 and three
					// entries already stored, the result becomes false.
					res = cls.equals(entryClass) & (entryOperation == operation);
					if (maxEntry > 0) {
						res = res & (presetList.size() < maxEntry);
					}
				} else {
					res = true;
				}
			}
		}
		return res;
	}

	/**
	 * 指定されたPresetDataクラスの情報が追加されるか判定します。<br>
	 * @param obj 判定対象のクラスのインスタンス
	 * @return 指定したPresetDataクラスの情報が追加される場合はtrue、追加されない場合は false
	 */
	public boolean canEntry(Object obj) {
		boolean res = false;
		if (obj instanceof PresetData) {
			PresetData data = (PresetData) obj;
			res = this.canEntry(obj.getClass(), data.getOperation());
		}
		return res;
	}

	/**
	 * For PortTimer the key is its PortInfo's toString(), giving one pending timer edit per port.
	 */
	private static Object createKey(PresetData data) {
		return data.toString();
	}
}
