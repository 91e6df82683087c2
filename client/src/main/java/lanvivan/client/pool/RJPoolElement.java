package lanvivan.client.pool;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsElement;
import lanvivan.client.pool.com.RJQsTreePanel;

/**
 * 機能： プールツリーパネルのｴﾚﾒﾝﾄクラス
 */
public class RJPoolElement extends RJQsElement implements RJPoolGuideDef{

/** データサプライヤ */
	protected RJPoolDataSupplier supplier;

/**
  * デフォルトコンストラクタ
  */
	public RJPoolElement() {
		// Placeholder name with no tree panel; setTreePanel supplies the panel and supplier later.
		this("???", null);
	}

/**
 * コストラクタ
 *
 * @param eName　エレメント名称
 * @param tree ツリーパネル
 */
	public RJPoolElement(String eName, RJQsTreePanel tree) {
		super(eName, tree);
	}

/**
 * ツリーパネルを設定する．
 * <br>＜注意＞
 * <br>サプライヤーも設定する．
 *
 * @param panel ツリーパネル
 */
	public void setTreePanel(RJQsTreePanel panel){
		super.setTreePanel(panel);
		// The supplier is the panel's user object, and the cast fails if it is anything else. A
		// null panel leaves the previous supplier in place.
		if (panel != null)
			setSupplier((RJPoolDataSupplier)panel.getUserObject());
	}

/**
 * エレメント選択時の処理．
 * <br>＜注意＞
 * <br>スーパークラスの処理の後，メインパネルの表示をクリアする．
 *
 * @param node 選択されたノード
 */
	public void selectNode(RJHihTreeNode node){
		super.selectNode(node);
		// Runs after the superclass handling. It clears the info panel and sets CLPR -1 on both
		// the CU combo box and the free LDEV table.
		RJPoolTreePanel panel = (RJPoolTreePanel)treePanel;
		if (panel != null){
			panel.getPoolInfoPanel().setElement(null);
			(panel.getCuComboBox()).setClprNo(-1);
			(panel.getFreeTablePanel()).setClprNo(-1);
		}
	}

/**
 * データサプライヤの設定
 *
 * @param supplier
 */
	public void setSupplier(RJPoolDataSupplier supplier){
		this.supplier = supplier;
	}
}
