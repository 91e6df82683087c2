/*
 * Keeps RJECopyIndex entries in list order beside a HashMap from each entry's packed pid/hgid key
 * to its position. Lookups first try the cached position and confirm it with compare. They then
 * fall back to a linear scan that re-caches any hit. get, remove and contains all go through
 * indexOf. Positional inserts are refused, and after the list is reordered, refreshIndexMap has to
 * rebuild the map.
 */
package lanvivan.client.ecopy.dctl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * インデックスベースでの ArrayList
 * HashMap でキャッシュを保存することで、indexOfの処理を実質 O(1) とする
 */
public class RJECopyIndexArray extends ArrayList {


	public RJECopyIndexArray(){
		super();
	}

	public int indexOf(RJECopyIndex elem){
		int index = -1;
		if ( elem != null ){
			// HashMapでのキー
			Integer key = createIndexKey(elem);
			// まずは、キャッシュから検索
			Integer val = (Integer)mIndexMap.get(key);
			if ( val != null ){
				// リストサイズを超えないかチェック
				if ((int)val < super.size() ){
					// ArrayList内の RJECopyIndex が等しいか
					RJECopyIndex idx = (RJECopyIndex)super.get( (int)val );
					if ( idx.compare(elem) == 0 ){
						// ここでキャッシュヒット!
						index = (int)val;
					}
				}
			}
			
			// もし存在しなければシーケンス検索
			if ( index < 0 ){
				// The scan records the first match in list order; a miss returns -1 and caches
				// nothing.
				for (int i=0; i<size(); i++){
					RJECopyIndex idx = (RJECopyIndex)get(i);
					if ( elem.compare(idx) == 0 ){
						index = i;
						mIndexMap.put(key, new Integer(index));
						break;
					}
				}
			}
		}
		return index;
	}

	// 未サポート
	public int lastIndexOf(RJECopyIndex elem){
		throw new UnsupportedOperationException();
	}

	public Object get(RJECopyIndex elem){
		Object ret = null;
		int index = indexOf(elem);
		if ( index != -1  ){
			ret = super.get(index);
		}
		return ret;
	}

	public Object remove(RJECopyIndex elem){
		Object ret = null;
		int index = indexOf(elem);
		if ( index != -1  ){
			ret = super.remove(index);
		}
		return ret;
	}

	public void refreshIndexMap(){
		mIndexMap.clear();
		int pos = 0;
		Iterator it = (Iterator)iterator();
		while( it.hasNext() ){
			RJECopyIndex idx = (RJECopyIndex)it.next();
			Integer key = createIndexKey(idx);
			mIndexMap.put(key, new Integer(pos));
			pos++;
		}
	}
	
	// indexOfに依存するAPIは原則禁止
	public void add(int index, Object elem){
		throw new UnsupportedOperationException();
	}

	public boolean add(RJECopyIndex elem){
		boolean ret = false;
		if ( elem != null ){
			// Index解釈キー→インデックス
			Integer key = createIndexKey(elem);
			// The position is recorded before the append, so it equals the new element's index; a
			// repeated key overwrites the older mapping with the newest position.
			mIndexMap.put(key, new Integer(super.size()));
			ret = super.add(elem);
		}
		return ret;
	}

	public boolean addAll(Collection  c){
		boolean ret = false;
		if ( c != null ){
			Iterator it = (Iterator)c.iterator();
			while( it.hasNext() ){
				RJECopyIndex idx = (RJECopyIndex)it.next();
				// ret reflects only the last add, so a null final element makes the result false.
				ret = add(idx);
			}
		}
		return ret;
	}

	public boolean addAll(int index, Collection  c){
		throw new UnsupportedOperationException();
	}

	public boolean contains(RJECopyIndex elem){
		boolean ret = false;
		int index = indexOf(elem);
		if ( index >=0 ){
			ret = true;
		}
		return ret;
	}

	// キャッシュも合わせてクリアする
	public void clear(){
		mIndexMap.clear();
		super.clear();
	}
	
	public Object clone(){
		RJECopyIndexArray cloneObj = null;
		cloneObj = (RJECopyIndexArray)super.clone();
		// The map is cloned separately so the copy's cache holds its own positions.
		cloneObj.mIndexMap = (HashMap)mIndexMap.clone();
		return cloneObj;
	}

	// キー→リスト内の位置
	private HashMap mIndexMap = new HashMap();

	// RJECopyIndex から キーを生成する
	private static Integer createIndexKey(RJECopyIndex index){
		Integer key = null;
		if ( index != null ){
			int pid = index.getPid();
			int hgid = index.getHgid();
			int cur = (pid<<16) + hgid;
			key = new Integer(cur);
		}
		return key;
	}
}
