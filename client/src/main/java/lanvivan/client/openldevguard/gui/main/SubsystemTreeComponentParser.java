package lanvivan.client.openldevguard.gui.main;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import lanvivan.client.com.restoreview.TreeComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * 指定されたツリーパスに対応するパスを、分析対象のツリーコンポーネント上から検索して
 * {@link javax.swing.tree.TreePath TreePath オブジェクト} として返却します。
 */
class SubsystemTreeComponentParser implements TreeComponentParser {

	/**
	 * 検索対象のツリーコンポーネントです。
	 */
	private JTree		mtreAnalysisComponent;

	/**
	 * 親コンポーネントで保持されるツリーの選択コンポーネントパスを参照して、自分の保持するツリー上のパスから合致するパスを検索し、その値を返します。
	 * 戻り値の {@link javax.swing.tree.TreePath TreePath クラス} のコンポーネントは関連する {@link SubsystemTreeNode SubsystemTreeNode クラス} に対応します。
	 * @param	comodel		親コンポーネントのツリーで持つ選択対象のパス
	 * @return	選択パスが合致した自分のコンポーネントの持つ選択パス
	 * @see		javax.swing.tree.TreePath TreePath クラス
	 */
	public final TreePath searchTreeNode(TreePath comodel) {
		TreePath	selection = null;
		JTree		result = (JTree)getAnalysisComponent();

		// 連携先のコンポーネントを判別する
		if (result != null) {
			// The first iteration always yields the analysis tree's root without comparing
			// nodes[0], so the two roots are assumed to correspond.
			Object[]	nodes = comodel.getPath();

			// 親コンポーネントの持つノードパスの親子関係を検査する
			for (int i=0; i < nodes.length; i++) {
				// 前レベルの親の子のなかにこのオブジェクトがいるか
				selection = this.searchTreeNode(selection, (TreeNode)nodes[i]);

				// 無い場合は、以降の子孫は特定しない
				if (selection == null)
					break;
			}
		}

		return selection;
	}

	/**
	 * 親コンポーネントで保持されるツリーの選択コンポーネントノードを参照して、自分の保持するツリー上のパスから合致するパスを検索し、その値を返します。
	 * @param	parent		自分のツリーで保持しているコンポーネントパスの親
	 * @param	node		検索の目的とする親コンポーネント上の子オブジェクト
	 * @return	一致したノードまでの親子関係を持つパス
	 * @see		javax.swing.tree.TreePath TreePath クラス
	 * @see		javax.swing.tree.TreeNode TreeNode クラス
	 */
	private TreePath searchTreeNode(TreePath parent, TreeNode node) {
		TreePath	result = null;

		// パスの母集団が無い場合は、ツリーのルートが対象になる
		if (parent == null) {
			JTree	tree = (JTree)getAnalysisComponent();

			// 分析対象のコンポーネントがあることが前提条件
			if (tree != null) {
				TreeModel	model = tree.getModel();
				Object		root = model.getRoot();
				parent = new TreePath(root);
			}

			// This returns null when no tree is set, which ends the search in the caller.
			return parent;
		}

		// ノードが無いなら、作成できない
		if (node == null)
			return result;

		// パスの子供を取得する
		Enumeration  children = ((DefaultMutableTreeNode)parent.getLastPathComponent()).children();

		// 子供と現在検索しているノードを比較する、同じノードがいればパスに追加
		for (; children.hasMoreElements();) {
			// The analysis tree's nodes must be DefaultMutableTreeNode, or the cast above throws.
			// The first matching child wins.
			Object object = children.nextElement();

			if (isSameTreeNode(object, node)) {
				result = parent.pathByAddingChild(object);
				break;
			}
		}

		return result;
	}

	/**
	 * 分析対象のコンポーネントを設定します。
	 * @param	analysis	コンポーネント
	 * @throws	UnsupportedComponentException		予想外の型のコンポーネントが指定された場合に発生
	 */
	public final void setAnalysisComponent(Component analysis) throws UnsupportedComponentException {
		// null is accepted and clears the component, after which every search returns null.
		if ((analysis != null) && !(analysis instanceof JTree))
			throw new UnsupportedComponentException("Any components other than 'javax.swing.JTree' are not supported.");

		mtreAnalysisComponent = (JTree)analysis;
	}

	/**
	 * 分析対象のコンポーネントを取得します。
	 * @return	コンポーネント
	 */
	protected final Component getAnalysisComponent() {
		return mtreAnalysisComponent;
	}

	/**
	 * 2 つのノードが一致しているかを真偽値で返します。
	 * @param	one		最初のノード
	 * @param	another	次のノード
	 * @return	一致判定
	 * @see		SubsystemTreeNode SubsystemTreeNode クラス
	 */
	private boolean isSameTreeNode(Object one, Object another) {
		boolean  result = false;

		if ((one != null) && (another != null)) {
			// Both arguments must be SubsystemTreeNode, or these casts throw ClassCastException.
			SubsystemTreeNode firstNode = (SubsystemTreeNode)one;
			SubsystemTreeNode secondNode = (SubsystemTreeNode)another;

			// 参照先の項まで比較検証する
			Object  object1 = firstNode.getReferencedObject();
			Object  object2 = secondNode.getReferencedObject();

			// 両方のオブジェクトが CUWrapper であること
			if ((object1 instanceof CUWrapper) && (object2 instanceof CUWrapper)) {
				CUWrapper cu1 = (CUWrapper)object1;
				CUWrapper cu2 = (CUWrapper)object2;

				// CUWrapper オブジェクトの CU 値を比較
				result = (cu1.getCUNumber() == cu2.getCUNumber());
			}
			// 両方のオブジェクトが LDEVWrapper であること
			else if ((object1 instanceof LDEVWrapper) && (object2 instanceof LDEVWrapper)) {
				LDEVWrapper ldev1 = (LDEVWrapper)object1;
				LDEVWrapper ldev2 = (LDEVWrapper)object2;

				// LDEVWrapper オブジェクトの CU 値と LDEV 値を比較
				result = (ldev1.getCUNumber() == ldev2.getCUNumber()) && (ldev1.getLDEVNumber() == ldev2.getLDEVNumber());
			}
		}

		return result;
	}
}
