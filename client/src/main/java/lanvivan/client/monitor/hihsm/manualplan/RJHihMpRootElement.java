/*
 * Root of the manual plan tree, labelled with a guidance text. When its children are built, it
 * adds a load-balancing folder and an excluded-group folder. The excluded folder is built at once
 * and removed if it turns out empty, and the load folder is then expanded.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

/** マニュアルプランツリーのトップ要素 */
public class RJHihMpRootElement extends RJHihRootElement {
    /**
     * コンストラクタ
     * @param data データ提供者クラスのインスタンス
     * @param table テーブル達を生成可能なテーブルパネルのインスタンス
     */
    public RJHihMpRootElement(RJHihDataSupplier data, RJHihTablePanel table) {
        super(RJHihGuidance.text("ManualPlan/SubSyatem"), data, table);
    }
    /**
     * 子ノードを生成
     * @param manager ツリーのマネージャクラスのインスタンス
     * @param node このノードのTree上でのTreeNode
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
        // 負荷分散フォルダ
        RJHihTreeNode loadNode = manager.addObject(node, new RJHihMpPGFolderElement(
            supplier, table));
        // 除外ＰＧフォルダ
        RJHihTreeNode notNode = manager.addObject(node, new RJHihMpExGFolderElement(
            supplier, table));
        // 除外ＰＧの子ノードを生成し、空ならフォルダごと削除
        RJHihTreeNode notElement = notNode;
        // The excluded folder's children are built immediately, unlike those of the load folder,
        // so its emptiness can be tested right away.
        notElement.createChildren();
        if (notElement.getChildCount() <= 0) {
            // With no excluded groups, the folder is removed instead of being shown empty.
            manager.removeNode(notNode);
        }
        // Expanding the load folder shows its children without a click from the user.
        manager.getTree().expandPath(new TreePath(loadNode.getPath()));
    }
    /**
     * ノード選択時の処理
     */
    public void selectNode(RJHihTreeNode node) {
        // 何もしない
    }
}
