/*
 * Helpers that expand, collapse, copy and inspect JTrees built from DefaultMutableTreeNode.
 * collapseAllNodes relies on expandAllNodes to make every node a visible row it can collapse.
 * createCopyTree relies on copyTreeNodes because a cloned node has no children. Methods lock the
 * tree or node they are given, and nested calls lock the same tree again, which Java's reentrant
 * monitors permit.
 */
package lanvivan.client.com.restoreview.utility;

import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * <b>javax.swing.JTree</b>に対して、便利なユーティリティメソッドが集約された<br>
 * ユーティリティクラスです。<br>
 *
 *
 *
 */
public final class TreeComponentUtilities {

	private final static boolean DEBUG_MODE = false;

	private static JFrame mfrmDebugWindow = null;

	/**
	 * インスタンス化を制限します。<br>
	 *
	 */
	private TreeComponentUtilities() {
		return;
	}

	/**
	 * ツリーコンポーネントのノードをすべて展開します。<br>
	 * <br>
	 * 当メソッドは同期を取って処理を行います。<br>
	 *
	 * @param clsComp 処理対象のツリーコンポーネント
	 */
	public static void expandAllNodes(JTree clsComp) {

		if (clsComp == null) {
			return;
		}

		synchronized (clsComp) {
			TreeModel clsModel = clsComp.getModel();
			// The root is cast to DefaultMutableTreeNode; expandAllChildren walks everything below
			// it.
			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) clsModel.getRoot();
			expandAllChildren(clsComp, rootNode);
		}

		return;
	}

	/**
	 * 引数以降のノード以降を展開します。<br>
	 * <br>
	 * 当メソッドは同期を取って処理を行います。<br>
	 *
	 * @param clsComp 処理対象のツリーコンポーネント
	 * @param rootNode 処理を開始するツリーノード
	 */
	public static void expandAllChildren(JTree clsComp, DefaultMutableTreeNode rootNode) {

		if (rootNode == null) {
			return;
		}

		Enumeration enmChildren = null;
		DefaultMutableTreeNode clsNode = null;

		synchronized (clsComp) {
			// Expands every descendant of rootNode but not rootNode itself. JTree.expandPath also
			// makes the path viewable, so expanding a child opens its ancestors; on a leaf it has
			// no effect.
			enmChildren = rootNode.children();

			while (enmChildren.hasMoreElements()) {

				clsNode = (DefaultMutableTreeNode) enmChildren.nextElement();
				// getPath gives the node's full path from the model root, so the TreePath is valid
				// even when rootNode is not the root.
				TreeNode[] aryTn = clsNode.getPath();
				TreePath clsSelTarget = new TreePath(aryTn);

				clsComp.expandPath(clsSelTarget);

				expandAllChildren(clsComp, clsNode);
			}
		}

		return;
	}

	/**
	 * 引数の<b>javax.swing.tree.TreePath</b>のルートノードから対象ノードまで<br>
	 * 経路上のノードを順に展開します。<br>
	 * <br>
	 * 当メソッドは同期を取って処理を行います。<br>
	 *
	 * @param clsComp 処理対象のツリーコンポーネント
	 * @param clsPath 展開対象のツリーノードまでの<b>javax.swing.tree.TreePath</b>
	 */
	public static void expandNode(JTree clsComp, TreePath clsPath) {

		if (clsPath == null) {
			return;
		}

		// Expands each prefix in turn: for [root, A, B] it expands [root], then [root, A], then
		// [root, A, B]. If B is a leaf, the last step has no effect.
		Object[] aryTarget = clsPath.getPath();

		synchronized (clsComp) {
			for (int i = 0; i < aryTarget.length; i++) {
				Object[] arySel = new Object[i + 1];
				for (int j = 0; j < i + 1; j++) {
					arySel[j] = aryTarget[j];
				}
				TreePath clsSelect = new TreePath(arySel);
				clsComp.expandPath(clsSelect);
			}
		}

		return;
	}

	/**
	 * ツリーコンポーネントのノードをすべて収縮します。<br>
	 * <br>
	 * <font color="red">当メソッドは同期を取って処理を行います。</font><br>
	 * <br>
	 * <font color="red">
	 * <b>TreeComponentUtilities.expandAllNodes(javax.swing.JTree)</b>と<br>
	 * 処理が連動して実装されていますので一部変更の際は注意してください。<br>
	 * </font><br>
	 *
	 * @param clsComp 処理対象のツリーコンポーネント
	 */
	public static void collapseAllNodes(JTree clsComp) {

		if (clsComp == null) {
			return;
		}

		synchronized (clsComp) {

			// Expanding everything first turns every node into a row. The loop below can then
			// collapse each one, including nodes hidden under collapsed parents that JTree would
			// otherwise keep marked as expanded.
			expandAllNodes(clsComp);

			int iCount = clsComp.getRowCount();

			// Going from the last row upward keeps the indexes of rows not yet visited valid,
			// because collapsing a row removes only rows below it. Example: with rows root, A, A1,
			// it checks A1, collapses A (which removes A1), then collapses root.
			for (int i = iCount - 1; 0 <= i; i--) {
				if (clsComp.isExpanded(i)) {
					clsComp.collapseRow(i);
				}
			}
		}

		return;
	}

	/**
	 * 引数のコンポーネントのコピーコンポーネントを作成し取得します。<br>
	 * <br>
	 * 作成したコンポーネントは<b>javax.swing.JTree</b>に含まれている<br>
	 * アイテム以外の要素を含みません。<br>
	 * <br>
	 * javax.swing.tree.DefaultMutableTreeNodeの実装によるコピーを行います。<br>
	 * <br>
	 * 要は、シンプルにルートのclone()とツリーの再生成です。<br>
	 * <br>
	 * @see #copyTreeNodes(DefaultMutableTreeNode, DefaultMutableTreeNode)
	 *
	 * <br>
	 * <font color="red">同期をとって処理を行います。</font><br>
	 *
	 * @param clsComp コピーコンポーネントを作成するコンポーネント
	 * @return コピーコンポーネント
	 * @throws IllegalArgumentException ツリーノードがDefaultMutableTreeNodeの実装クラスではない場合
	 */
	public static JTree createCopyTree(JTree clsComp) throws IllegalArgumentException {

		JTree clsCopyTree = null;

		if (clsComp != null) {

			synchronized (clsComp) {

				Object obj = clsComp.getModel().getRoot();

				// A null tree returns null; a root of any other type raises
				// IllegalArgumentException before any copy is made.
				if (!(obj instanceof DefaultMutableTreeNode)) {

					throw new IllegalArgumentException("The specified component cannot be supported.tree node is not 'javax.swing.tree.DefaultMutableTreeNode'.");
				}

				DefaultMutableTreeNode clsSrcRoot = (DefaultMutableTreeNode) obj;
				clsCopyTree = new JTree();

				// DefaultMutableTreeNode.clone returns a node with no parent and no children that
				// refers to the same user object. copyTreeNodes therefore rebuilds the children,
				// and the copy shares user objects with the source.
				DefaultMutableTreeNode clsCopyRoot = (DefaultMutableTreeNode) clsSrcRoot.clone();

				//コピーノードに子が存在するようにする
				copyTreeNodes(clsSrcRoot, clsCopyRoot);

				// new JTree() comes with its own default model, which is replaced here by a
				// DefaultTreeModel over the copied root.
				clsCopyTree.setModel(new DefaultTreeModel(clsCopyRoot));
			}
		}

		return clsCopyTree;
	}

	/**
	 * クローンが保持している子ノードのみのノードを再構築します。<br>
	 * <br>
	 * <font color="red">当メソッドは同期を取って処理を行います。</font><br>
	 * <br>
	 * 当メソッドはTreeNodeの子ノードを順にノードインスタンスをcloneするので<br>
	 * 一部修正の場合は注意してください。<br>
	 *
	 * @param clsNode コピー元のツリーノード
	 * @param clsClone コピー先のツリーノード
	 */
	public static void copyTreeNodes(DefaultMutableTreeNode clsNode, DefaultMutableTreeNode clsClone) {

		if (clsNode == null || clsClone == null) {
			return;
		}

		Enumeration enmChildren = null;
		DefaultMutableTreeNode clsCurrent = null;
		DefaultMutableTreeNode clsCurrentClone = null;

		// Locks the source node rather than the tree, and each recursive call locks its child.
		// Children are cloned and attached in order, so the copy keeps sibling order.
		synchronized (clsNode) {
			enmChildren = clsNode.children();
			while (enmChildren.hasMoreElements()) {
				clsCurrent = (DefaultMutableTreeNode) enmChildren.nextElement();
				//ノードの複製を行って親ノードに接続
				clsCurrentClone = (DefaultMutableTreeNode) clsCurrent.clone();
				clsClone.add(clsCurrentClone);
				//孫ノードの複製を実行
				copyTreeNodes(clsCurrent, clsCurrentClone);
			}
		}

		return;
	}

	/**
	 * パスの末端のノードが葉ノードかどうかを判定します。<br>
	 * <br>
	 * 末端が<b>javax.swing.tree.DefaultMutableTreeNode</b>ではない場合はfalseを返却します。<br>
	 *
	 * @param clsPath 判定対象のパス
	 * @return true - leaf false - not leaf
	 */
	public static boolean isLeafNodeForTreePath(TreePath clsPath) {
		// Returns false for a null path or a last component that is not a DefaultMutableTreeNode.
		// Otherwise it returns DefaultMutableTreeNode.isLeaf, which is true when the node has no
		// children.
		boolean blnHit = false;

		if (clsPath != null) {
			Object obj = clsPath.getLastPathComponent();

			if (obj instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode clsNode = (DefaultMutableTreeNode) obj;
				blnHit = clsNode.isLeaf();
			}
		}

		return blnHit;
	}
}
