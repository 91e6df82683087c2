package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * DKA(CSW)要素 クラス
 */
public class RJHihPhDkaCswElement extends RJHihPhPathElement {

	/**
	 * コンストラクタ
	 * @param cluster	クラスタ
	 * @param dkaNo		DKA番号
	 * @param dkpName	DKP名
	 * @param portNo	ポート番号
	 * @param pathNo	パス番号
	 * @param portName	ポート名
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaCswElement(int cluster, int dkaNo, String dkpName, int portNo, int pathNo, 
								String portName, RJHihDataSupplier supplier, RJHihTablePanel table) {
		// Passes everything to RJHihPhPathElement unchanged. The type code below is the only
		// difference from the CSW(Cache) and DKA(SM) variants.
		super(cluster, dkaNo, dkpName, portNo, pathNo, portName, supplier, table);
	}

	/**
	 * コンストラクタ
	 * @param element	要素(DKA番号:DKP名)
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaCswElement(String element, RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(element, supplier, table);
	}

	/**
	 * ノード要素タイプを定義します。
	 * @return ノードタイプ
	 */
	public int getElementType() {
		// Type 2, distinct from DKA(SM) (4) and CSW(Cache) (5).
		return 2;
	}

}
