/*
 * Base tree element for the account screens. It takes its data supplier from the user object of
 * the tree panel it is given. For consistency checks and data collection it walks a tree node's
 * children and hands each child node to the RJAccElement stored as that child's user object.
 * setTreePanel must be called with a non-null panel before selectNode, which logs through the
 * supplier.
 */
package lanvivan.client.account;

import java.util.Enumeration;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsElement;
import lanvivan.client.pool.com.RJQsTreePanel;

public class RJAccElement extends RJQsElement implements RJAccFuncList {

  protected RJAccDataSupplier supplier;

  public RJAccElement() {
    this("???", null);
  }

  public RJAccElement(String name, RJQsTreePanel treePanel) {
    super(name, treePanel);
  }

  /**
   * Set tree panel.
   */
  public void setTreePanel(RJQsTreePanel treePanel) {
    super.setTreePanel(treePanel);
    if (treePanel != null) {
      // The panel's user object must be an RJAccDataSupplier. A null panel leaves any earlier
      // supplier in place.
      setSupplier((RJAccDataSupplier)treePanel.getUserObject());
    }
  }

  /**
   * Get tree panel.
   */
  public RJQsTreePanel getTreePanel() {
    return treePanel;
  }

  /**
   * 指定したツリーのノードが選択された時の処理を行う
   * @param node ツリーのノード
   */
  public void selectNode(RJHihTreeNode node) {
    // The supplier is null until a tree panel or supplier has been set. The panel must be an
    // RJAccTreePanel because of the cast on the next line.
    supplier.putLog("[Account]", "[Tree]", "Select");
    RJAccUserInfoPanel uiPanel = ((RJAccTreePanel)treePanel).getUserInfoPanel();
    if (uiPanel != null) {
      uiPanel.reset();
    }
  }

  /**
   * 使用データとフォーム内容の整合をチェックする
   * @param node ツリーのノード
   * @return boolean true=>不整合
   */
  public boolean chkSts(RJHihTreeNode node) {
    boolean rval = false;

    // The assignment inside the if keeps the first true result and stops there. A node with no
    // children returns false.
    for (Enumeration children = node.children(); children.hasMoreElements(); ) {
      RJHihTreeNode child_tree = (RJHihTreeNode)children.nextElement();
      if (rval = ((RJAccElement)child_tree.getUserObject()).chkSts(child_tree)) {
        break;
      }
    }

    return rval;
  }

  /**
   * フォーム情報をhashtableに記録する
   */
  public void collectApplyData(RJHihTreeNode node) {
    // Here this only delegates to each child's element, depth-first.
    for (Enumeration children = node.children(); children.hasMoreElements();) {
      RJHihTreeNode child_tree = (RJHihTreeNode)children.nextElement();
      ((RJAccElement)child_tree.getUserObject()).collectApplyData(child_tree);
    }
  }

  /**
   * テーブルで使用する情報をhashtableに記録する
   */
  public void collectUsrElement(RJHihTreeNode node) {
    // Same depth-first delegation as collectApplyData, with no work at this level.
    for(Enumeration children = node.children(); children.hasMoreElements();) {
      RJHihTreeNode child_tree = (RJHihTreeNode)children.nextElement();
      ((RJAccElement)child_tree.getUserObject()).collectUsrElement(child_tree);
    }
  }

  /**
   * 各リソースに対応するloggerをセットする
   */
  public void setSupplier(RJAccDataSupplier supplier) {
    this.supplier = supplier;
  }

}
