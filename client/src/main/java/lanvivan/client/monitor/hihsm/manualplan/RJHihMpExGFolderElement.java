/*
 * Fills the external group folder node with one RJHihMpExGElement per entry that
 * supplier.getPGList(1) returns, adding them under the given node in the list's order.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * 手動プランパネルのツリー構成要素(外部PGフォルダ要素)です。
 */
public class RJHihMpExGFolderElement extends RJHihMpPGFolderElement {

	/**
	 * コンストラクタです。
	 * <p>フォルダ名を格納します。</p>
	 * @param supplier データサプライヤ
	 * @param table 表パネル
	 */
	public RJHihMpExGFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
		// The folder label comes from guidance text, not from supplier data.
		super(RJHihGuidance.text("ManualPlan/ExternalGroup"), supplier, table);
	}

	/**
	 * {@inheritDoc}
	 * @param treeManager ツリーのオブジェクト管理
	 * @param node RJHihMpExGFolderElementのノード
	 */
	public void createChildren(RJHihTreeManager treeManager, RJHihTreeNode node) {
		// 外部PGを取得します。
		ArrayList list = supplier.getPGList(1);
		// 子要素をツリーに追加します。
		boolean view = false;
		for (Iterator i = list.iterator(); i.hasNext();) {
			RJDataFB4PG data = (RJDataFB4PG) i.next();
			// Each child is built from the entry's FB4 and PG and marks itself fixed; its LDEV
			// children are added later by its own createChildren.
			RJHihMpExGElement element = new RJHihMpExGElement(
				data.getFB4(), data.getPG(), supplier, table);
			// Every child gets its detail initialised with view set to false.
			element.initDetail(view);
			treeManager.addObject(node, element);
		}
	}
}
