package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.HIHsmDKPCompositionInfo;
import lanvivan.serverex.data.HIHsmDRRCompositionInfo;

/**
 * DKA要素 クラス
 */
public class RJHihPhDkaElement extends RJHihElement {
	private	int							clusterNo;		// クラスタ番号
	private	int							dkaNo;			// DKA番号

	private	HIHsmDKPCompositionInfo		dkps;
	private	HIHsmDRRCompositionInfo		drrs;

	/**
	 * コンストラクタ
	 * @param cluster	クラスタ番号
	 * @param number	DKA番号
	 * @param dkaName	DKA名
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaElement(int cluster, int number, String dkaName,
					RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(dkaName, supplier, table);
		this.clusterNo	= cluster;
		this.dkaNo		= number;
	}

	/**
	 * コンストラクタ
	 * @param dkaName	DKA名
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhDkaElement(String dkaName,
					RJHihDataSupplier supplier, RJHihTablePanel table) {
		// With this constructor, clusterNo and dkaNo keep their default of 0. A DKA table row
		// built from such an element marks neither cluster column.
		super(dkaName, supplier, table);
	}

	/**
	 * クラスタ番号を取得します。
	 * @return クラスタ番号
	 */
	public int getClusterNo() {
		return clusterNo;
	}

	/**
	 * DKA番号を取得します。
	 * @return DKA番号
	 */
	public int getDkaNo() {
		return dkaNo;
	}
}
