package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * DKA(SM)要素 クラス
 */
public class RJHihPhDkaSmElement extends RJHihPhPathElement {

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
	public RJHihPhDkaSmElement(int cluster, int number, String dkpName, int portNo, int pathNo,
		String portName, RJHihDataSupplier supplier, RJHihTablePanel table) {

		// Passes everything to RJHihPhPathElement unchanged. The element type is the only
		// difference between this class and its siblings.
		super(cluster, number, dkpName, portNo, pathNo, portName, supplier, table);
	}

	/**
	 * コンストラクタ
	 * @param element	要素(DKA番号:DKP名)
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaSmElement(String element, RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(element, supplier, table);
	}

	/**
	 * ノード要素タイプを定義します。
	 * @return ノードタイプ
	 */
	public int getElementType() {
		// Type 4, distinct from DKA(CSW) (2) and CSW(Cache) (5).
		return 4;
	}

}
