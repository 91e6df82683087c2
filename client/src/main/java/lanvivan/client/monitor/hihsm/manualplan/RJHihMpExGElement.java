package lanvivan.client.monitor.hihsm.manualplan;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * 手動プランパネルのツリー構成要素(外部PG要素)です。
 */
public class RJHihMpExGElement extends RJHihMpPGrpElement {

	/**
	 * コンストラクタです。
	 * <p>PG情報を格納します。</p>
	 * @param fb4 FB4
	 * @param pg PG
	 * @param supplier データサプライヤ
	 * @param table 表パネル
	 */
	public RJHihMpExGElement(int fb4, int pg,
		RJHihDataSupplier supplier, RJHihTablePanel table) {
		// This is set after super, so it is the value that holds once construction ends.
		super(fb4, pg, supplier, table);
		// 固定要素として設定します。
		fixed = true;
	}

	/**
	 * コンストラクタです。
	 * <p>PG名を格納します。</p>
	 * @param name PG名
	 * @param supplier データサプライヤ
	 * @param table 表パネル
	 */
	public RJHihMpExGElement(String name,
		RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(name, supplier, table);
		// 固定要素として設定します。
		fixed = true;
	}

	/**
	 * {@inheritDoc}
	 * @param treeManager ツリーのオブジェクト管理
	 * @param node RJHihMpExGElementのノード
	 */
	public void createChildren(RJHihTreeManager treeManager, RJHihTreeNode node) {
		// FB4, PGに所属するLDEVを取得します。
		thisNode = node;
		// The list must not be null because its size is logged next; an empty list adds no
		// children and logs "LDEV:0".
		ArrayList list = supplier.getPGtoLDEV(fb4, pg);
		this.supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpExGElement.createChildren  start [" + name + ", LDEV:" + list.size() + "]");
		// 子要素をツリーに追加します。
		boolean view = false;
		for (Iterator i = list.iterator(); i.hasNext();) {
			// Every entry is cast to RJDataFB4PGCULDEV, and any other type throws
			// ClassCastException.
			RJDataFB4PGCULDEV data = (RJDataFB4PGCULDEV) i.next();
			RJHihMpExLdevElement element = new RJHihMpExLdevElement(
				data.getCU(), data.getLDEV(), supplier, table);
			// Both initializers get the same flag, false, before the child joins the tree.
			element.initDetail(view);
			element.initHDD(view);
			// Children go under the node passed in, which is kept in thisNode.
			treeManager.addObject(thisNode, element);
		}
		this.supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpExGElement.createChildren  end");
	}

	/**
	 * 使用率を設定します。(設定しないのでなにもしません)
	 * @param node ツリーノード
	 */
	protected void setUseRate(RJHihTreeNode node) {
	}

	/**
	 * {@inheritDoc}
	 * @return 表示文字列
	 */
	public String toString() {
		// The result is the PG text followed by the CLPR text in parentheses.
		String clpr = RJHihElement.toClprString(getClprNo(), getClprName());
		// PGとCLPRを設定します。
		String s = toPGString();
		return s + "(" + clpr + ")";
	}
}
