/*
 * Maps a saved TreePath onto the current JTree, the analysis target set with setAnalysisComponent.
 * It walks down from the model's root and matches each path element against a node's string form.
 * It returns the path to the deepest node only when every element of the saved path matched, and
 * null otherwise. isSameTreeNode is the only comparison used at each level, so overriding it
 * changes how nodes match.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DefaultTreeComponentParser implements TreeComponentParser
{
    /** 解析対象コンポーネント */
    private JTree mtreAnalysisComponent;

    /** コンストラクタ */
    public DefaultTreeComponentParser()
    {
    }

    /** コンストラクタ(分析対象ツリー) */
    public DefaultTreeComponentParser(JTree treeAnalysisComp)
        throws UnsupportedComponentException
    {
        setAnalysisComponent(treeAnalysisComp);
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mtreAnalysisComponent = null;

        super.finalize();
    }

    /** 
     * コンポーネム解析を行う.<br>
     * @param containerComponent ツリー
     */
    public void setAnalysisComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JTreeとキャストできない場合は異常 
        if (!(containerComponent instanceof JTree))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JTree' are not supported.");
        }
        mtreAnalysisComponent = (JTree) containerComponent;
    }

    /** 解析対象コンポーネントを取得する. */
    protected Component getAnalysisComponent()
    {
        return mtreAnalysisComponent;
    }

    /** 現時点の{@link javax.swing.JTree ツリー}から保存したさいの{@link javax.swing.tree.TreePath ツリーパス}を検索する.<br> */
    public TreePath searchTreeNode(TreePath savePath)
    {
        // A null result means either that no tree is set or that some element of savePath was not
        // matched. savePath itself must be non-null.
        TreePath pathSearchNode = null;

        // 解析対象コンポーネントが検索ツリーが存在しない場合はすぐに終了する.
        JTree treeAnalysisComp = (JTree) getAnalysisComponent();
        if (treeAnalysisComp == null)
        {
            return pathSearchNode;
        }

        // ルートから順に探していく
        Object[] aryObjPathNode = savePath.getPath();

        // Holds the last matched node. It is null before the root is checked and is set back to
        // null on any failure, which is how the check after the loop tells success from failure.
        DefaultMutableTreeNode nodeWaitingRoot = null;
        // Example: for the saved path Root/A/B, Root is checked against the model root, then the
        // root's children are scanned for A, then A's children for B. The result is the current
        // path to that B node.
        for (int iLoopPath = 0; iLoopPath < aryObjPathNode.length; iLoopPath++)
        {
            Object objInfoLoopNode = aryObjPathNode[iLoopPath];

            // root以外は子ノードを順に照合する
            if (nodeWaitingRoot != null)
            {
                DefaultMutableTreeNode nodeSearchWaiting = null;
                Enumeration enumiChild = nodeWaitingRoot.children();
                while (enumiChild.hasMoreElements())
                {
                    // Children are cast to DefaultMutableTreeNode, as is the root, so the tree
                    // model must be built from that node class.
                    DefaultMutableTreeNode loopTreeNode = (DefaultMutableTreeNode) enumiChild.nextElement();

                    // 同じノードがあるかチェック
                    if (isSameTreeNode(loopTreeNode, objInfoLoopNode))
                    {
                        // The first child with matching text wins, so of two sibling nodes both
                        // shown as A only the earlier one is followed.
                        nodeSearchWaiting = loopTreeNode;
                        break;
                    }
                }

                // 一致ノードがない場合は検索失敗として終了する
                if (nodeSearchWaiting == null)
                {
                    // Clearing the node makes the whole search return null even if the earlier
                    // levels matched.
                    nodeWaitingRoot = null;
                    break;
                } else
                {
                    // 一致したノードを次の検索の起点とする
                    nodeWaitingRoot = nodeSearchWaiting;
                }

            } else
            {
                // ルートの照合は一致しなければ先には進まない
                DefaultMutableTreeNode nodeToprRoot = (DefaultMutableTreeNode) treeAnalysisComp.getModel()
                    .getRoot();
                if (!isSameTreeNode(nodeToprRoot, objInfoLoopNode))
                {
                    // A root mismatch leaves nodeWaitingRoot null, so the method returns null.
                    break;
                }
                // ルートが一致したので次の検索の起点とする
                nodeWaitingRoot = nodeToprRoot;
            }
        }

        if (nodeWaitingRoot != null)
        {
            // 一番奥のパスを取得する
            TreeNode[] aryLastPath = nodeWaitingRoot.getPath();
            // Built from the matched node's own getPath, so the result holds the current tree's
            // node objects, not the saved ones.
            pathSearchNode = new TreePath(aryLastPath);
        }
        return pathSearchNode;
    }

    // ツリー要素が同じか文字列表現で比較する
    protected boolean isSameTreeNode(Object objNowNodeInfo, Object objSaveNodeInfo)
    {
        boolean blnSame = false;

        // どちらかのノード情報がない場合は不一致とする
        if (objNowNodeInfo != null && objSaveNodeInfo != null)
        {
            // Both sides are trimmed before comparing, so " A" and "A " match. A null on either
            // side gives false.
            String strSaveNodeInfo = objSaveNodeInfo.toString().trim();
            String strNowNodeInfo = objNowNodeInfo.toString().trim();

            // 現在選択されたノードと保存されたノードが一致するかチェック
            blnSame = strNowNodeInfo.equals(strSaveNodeInfo);
        }
        return blnSame;
    }
}
