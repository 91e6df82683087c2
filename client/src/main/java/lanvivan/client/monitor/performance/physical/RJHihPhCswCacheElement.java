package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * CSW(Cache)要素 クラス
 */
public class RJHihPhCswCacheElement extends RJHihPhPathElement {

	/**
	 * コンストラクタ
	 * @param cluster	クラスタ番号
	 * @param number	DKA番号
	 * @param dkpName	DKP名
	 * @param portNo	ポート番号
	 * @param pathNo	パス番号
	 * @param portName	ポート名
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhCswCacheElement(int cluster, int number, String dkpName, 
		int portNo, int pathNo, String portName, RJHihDataSupplier supplier, RJHihTablePanel table) {

		// All values pass unchanged to RJHihPhPathElement. Only the element type separates this
		// class from the other path elements.
		super(cluster, number, dkpName, portNo, pathNo, portName, supplier, table);
	}

	/**
	 * コンストラクタ
	 * @param element	要素(DKA番号:DKP名)
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhCswCacheElement(String element, RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(element, supplier, table);
	}

	/**
	 * ノード要素タイプを定義します。
	 * @return ノードタイプ
	 */
	public int getElementType() {
		// Type 5 distinguishes this element from DKA(CSW) (2) and DKA(SM) (4).
		return 5;
	}

}
