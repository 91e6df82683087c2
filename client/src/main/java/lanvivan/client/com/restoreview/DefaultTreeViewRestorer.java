/*
 * Records a JTree's expansion and selection in a private copy tree and later replays them onto a
 * JTree, matching nodes through a TreeComponentParser. saveViewComponent copies the source tree,
 * resets the copy to collapsed with no selection, mirrors the source's expanded nodes, then
 * selects the matching selected paths. restoreViewComponent walks the copy's visible rows and,
 * depending on the mode bits, expands and selects the matching paths on the target. The parser is
 * shared state: each search runs against the tree last passed to setAnalysisComponent, so every
 * lookup is preceded by that call. Until a save, or after releaseSavedViewComponent, restore
 * checks the component type and then returns without changes.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.restoreview.utility.TreeComponentUtilities;

/**
 * ツリーコンポーネントの表示状態を保存・復元するために使用されるデフォルトのクラスです。<br>
 * <br>
 * 当クラスは<b>javax.swing.JTree</b>を保存・復元のための対象となります。<br>
 * それ以外のコンポーネントは処理対象外となります。<br>
 *
 */
public class DefaultTreeViewRestorer implements ViewRestorer {
	/**
	 *　ツリーコンポーネント：一部ノードのみ展開を対象としたリストア
	 */
	public static final int TREE_EXPAND_ONLY_SELECTION_RESTORE = 16;
	/**
	 *　ツリーコンポーネント：すべてのノードを展開を対象としたリストア
	 */
	public static final int TREE_EXPAND_ALL_RESTORE = 32;
	/**
	 * ツリーコンポーネント：復元対処コンポーネントの完全性を保持する機能を対象としたリストア<br>
	 * (復元前に復元対象コンポーネントのノードをすべて収縮する)
	 */
	public static final int TREE_EXPAND_COMPLETENESS_RESTORE = 64;
	/**
	 * ツリーコンポーネント：復元対処コンポーネントの保守性を保持する機能を対象としたリストア<br>
	 */
	public static final int TREE_EXPAND_MAINTENANCE_RESTORE = 128;

	/**
	 * 保存・復元を受け付けるモード
	 */
	private int miRestoreMode;

	/**
	 * 復元コンポーネント
	 */
	private JTree mclsSaveTree;

	/**
	 * コンポーネントを分析するためのクラス
	 */
	private TreeComponentParser mclsComponentParser;

	/**
	 * <b>DefaultTreeViewRestorer</b>のデフォルトコンストラクタです。<br>
	 *
	 */
	public DefaultTreeViewRestorer() {
		this.initInstance();
	}

	/**
	 * <b>DefaultTreeViewRestorer</b>のコンストラクタです。<br>
	 * <br>
	 * コンストラクタに指定するコンポーネントは、コンポーネントの種類を確認し<br>
	 * <b>javax.swing.JTree</b>インスタンスに対して選択範囲の保存を行います。<br>
	 * <br>
	 * <b>javax.swing.JTree</b>インスタンス以外を指定した場合には例外がスローされます。<br>
	 *
	 * @param clsViewComponent 選択範囲を保存するコンポーネント
	 * @throws UnsupportedComponentException 処理対象外のコンポーネントが渡された場合
	 */
	public DefaultTreeViewRestorer(JTree clsViewComponent) throws UnsupportedComponentException {
		// Runs the no-argument constructor first, so the mode and the parser exist before
		// saveViewComponent uses the parser.
		this();
		this.saveViewComponent(clsViewComponent);
	}

	/**
	 * インスタンスの初期化処理を行います。<br>
	 */
	private void initInstance() {

		// The default mode is 1 | 16 | 128 = 145: selected paths are restored, and only selected
		// nodes get their expansion back.
		int iMode = 0;

		iMode |= RestoreViewFactory.SELECTION_RESTORE;
		iMode |= TREE_EXPAND_ONLY_SELECTION_RESTORE;
		iMode |= TREE_EXPAND_MAINTENANCE_RESTORE;

		// Every bit in 145 lies inside the mask that isSupportedRestoreMode checks, so this value
		// passes. initInstance declares no checked exception, so a failure would be rethrown
		// unchecked.
		try {
			this.setRestoreMode(iMode);
		} catch (UnsupportedRestoreModeException e) {
			// 上記のモードが指定できない場合は
			// プログラムの問題
			throw new RuntimeException();
		}

		// Goes through the protected factory method, so a subclass can supply a different
		// TreeComponentParser.
		mclsComponentParser = this.createDefaultComponentParser();
	}

	/**
	 * オブジェクトの破棄時の処理を行います。<br>
	 *
	 */
	@Override
	protected void finalize() throws Throwable {
		mclsSaveTree = null;
		mclsComponentParser = null;
		super.finalize();
	}

	/**
	 * 引数のツリーコンポーネントの選択経路と状態を保存します。<br>
	 * 動作の条件に応じて、コンポーネント構築時に指定された選択範囲復元ギミックを使用します。
	 *
	 * @see #setComponentParser(ComponentParser)
	 * @see #setRestoreMode(int)
	 *
	 *
	 * @param clsViewComponent 選択範囲を保存するコンポーネント
	 * @throws UnsupportedComponentException 処理対象外のコンポーネントが渡された場合
	 */
	@Override
	public void saveViewComponent(Component clsViewComponent) throws UnsupportedComponentException {

		// The type check runs before anything is assigned, so a rejected component leaves any
		// earlier saved copy in place.
		if (!(clsViewComponent instanceof JTree)) {
			throw new UnsupportedComponentException("Any components other than 'javax.swing.JTree' are not supported.");
		}

		JTree clsTree = (JTree) clsViewComponent;

		// Replaces any previous saved copy. The copy has its own cloned nodes, so adding or
		// removing nodes in the source later does not change it.
		mclsSaveTree = TreeComponentUtilities.createCopyTree(clsTree);

		// The copy starts collapsed and unselected, so after mirroring it is expanded only where
		// the source is.
		TreeComponentUtilities.collapseAllNodes(mclsSaveTree);
		mclsSaveTree.clearSelection();

		DefaultMutableTreeNode clsRoot = (DefaultMutableTreeNode) clsTree.getModel().getRoot();
		TreePath clsRootPath = new TreePath(clsRoot);

		// Walks every node of the source model depth-first and expands, in the copy, each path
		// that is expanded in the source.
		this.restoreAllNodesExpanded(clsTree, mclsSaveTree, clsRootPath);

		// restoreAllNodesExpanded sets the analysis component only when it finds an expanded node,
		// so the copy is set explicitly here before selected paths are looked up.
		TreeComponentParser clsParser = (TreeComponentParser) this.getComponentParser();
		clsParser.setAnalysisComponent(mclsSaveTree);

		// getSelectionPaths returns null when nothing is selected, hence the check. Source paths
		// with no match in the copy are dropped.
		TreePath[] arySelections = clsTree.getSelectionPaths();

		if (arySelections != null) {
			for (int i = 0; i < arySelections.length; i++) {
				TreePath clsTargetPath = clsParser.searchTreeNode(arySelections[i]);
				if (clsTargetPath != null) {
					mclsSaveTree.addSelectionPath(clsTargetPath);
				}
			}
		}
	}

	/**
	 * 引数のツリーコンポーネントに対して保存した選択経路を復元します。<br>
	 * 動作の条件に応じて、コンポーネント構築時に指定された選択範囲復元ギミックを使用します。<br>
	 * <br>
	 * <font color="red">復元対象のコンポーネントとして未対応のコンポーネントを指定した場合、例外がスローされます。</font><br>
	 * <br>
	 * <font color="red">
	 * 当クラスは選択範囲を復元する保証はしておりません。<br>
	 * </font><br>
	 * <br>
	 * 当ギミックは中間の選択ツリーノード構造に対して保持展開先を選択します。<br>
	 * その後、中間のツリー構造から復元対象コンポーネントに対して選択範囲を作成します。<br>
	 *
	 * @param clsViewComponent 選択範囲を復元するコンポーネント
	 * @throws UnsupportedComponentException 処理対象外のコンポーネントが渡された場合
	 */
	@Override
	public void restoreViewComponent(Component clsViewComponent) throws UnsupportedComponentException {

		if (!(clsViewComponent instanceof JTree)) {
			throw new UnsupportedComponentException("Any components other than 'javax.swing.JTree' are not supported.");
		}

		if (!this.hasSavedViewComponent()) {
			return;
		}

		JTree clsTree = (JTree) clsViewComponent;

		// The copy's selection model records which paths were selected at save time.
		TreeSelectionModel clsSaveSelection = mclsSaveTree.getSelectionModel();

		int iTreeRestoreMode = this.getRestoreMode();

		// With bit 64 the target is collapsed first, so afterwards only the saved expansions
		// remain. Without it, nodes already expanded in the target stay expanded.
		if ((iTreeRestoreMode & TREE_EXPAND_COMPLETENESS_RESTORE) > 0) {
			TreeComponentUtilities.collapseAllNodes(clsTree);
		}

		// Selection is cleared even when bit 1 is off, so the target ends with either the restored
		// selection or none.
		clsTree.clearSelection();

		TreeComponentParser clsParser = (TreeComponentParser) this.getComponentParser();
		clsParser.setAnalysisComponent(clsTree);

		// Rows come from the copy, whose expansion does not change during the loop, so the count
		// and row indexes stay fixed while the target is expanded. Only nodes visible in the copy
		// are visited.
		int iSaveTreeRowCount = mclsSaveTree.getRowCount();

		for (int i = 0; i < iSaveTreeRowCount; i++) {

			TreePath clsSaveRowPath = mclsSaveTree.getPathForRow(i);

			// Rows for which the parser returns null have no counterpart in the target and are
			// skipped entirely.
			TreePath clsTargetPath = clsParser.searchTreeNode(clsSaveRowPath);

			if (clsTargetPath != null) {
				if (clsSaveSelection.isPathSelected(clsSaveRowPath)) {
					// Bit 16 is tested before bit 32, so when both are set a selected row follows
					// the bit-16 rule.
					if ((iTreeRestoreMode & TREE_EXPAND_ONLY_SELECTION_RESTORE) > 0) {
						// A selected leaf passes this test too. expandNode expands every prefix of
						// the path, and JTree.expandPath has no effect on the leaf itself, so only
						// its ancestors open and the leaf becomes visible.
						if (TreeComponentUtilities.isLeafNodeForTreePath(clsSaveRowPath) || mclsSaveTree.isExpanded(clsSaveRowPath)) {
							TreeComponentUtilities.expandNode(clsTree, clsTargetPath);
						}
					}
					else if ((iTreeRestoreMode & TREE_EXPAND_ALL_RESTORE) > 0) {
						// Under bit 32, a selected row is expanded only if it was expanded in the
						// copy; expandPath also opens its ancestors.
						if (mclsSaveTree.isExpanded(clsSaveRowPath)) {
							clsTree.expandPath(clsTargetPath);
						}
					}

					if ((iTreeRestoreMode & RestoreViewFactory.SELECTION_RESTORE) > 0) {
						clsTree.addSelectionPath(clsTargetPath);
					}
				}
				else {
					// Unselected rows get their expansion back only under bit 32. The default mode
					// 145 lacks it, so with defaults unselected expanded nodes are not
					// re-expanded.
					if ((iTreeRestoreMode & TREE_EXPAND_ALL_RESTORE) > 0) {
						if (mclsSaveTree.isExpanded(clsSaveRowPath)) {
							clsTree.expandPath(clsTargetPath);
						}
					}
				}
			}
		}
	}

	/**
	 * 認識するモードの設定を行います。<br>
	 * <br>
	 * <font color="red">未対応のモードを設定しないでください。</font><br>
	 *
	 * <br>
	 *
	 * @param iMode 認識するモードのフラグ
	 * @throws UnsupportedRestoreModeException 未対応のモードが設定された場合
	 */
	@Override
	public void setRestoreMode(int iMode) throws UnsupportedRestoreModeException {

		// Any bit outside the supported five rejects the whole value, and the current mode is
		// kept.
		if (!this.isSupportedRestoreMode(iMode)) {
			String strMsg = "The parameter which is not supported was specified [" + iMode + "].";
			throw new UnsupportedRestoreModeException(strMsg);
		}

		miRestoreMode = iMode;
	}

	/**
	 * 現在、認識できるモードを取得します。<br>
	 *
	 * @return 認識できるモード
	 */
	@Override
	public int getRestoreMode() {
		return miRestoreMode;
	}

	/**
	 * コンポーネントを分析するためのクラスを指定します。<br>
	 * <br>
	 * 当クラスのコンポーネント保存・復元ギミックは<b>restoreview.TreeComponentParser</b>を<br>
	 * 使用して処理を行います。<br>
	 *
	 * @param cmpParser <b>restoreview.TreeComponentParser</b>を実装したクラス
	 * @throws IllegalArgumentException 引数がnull、または<b>restoreview.TreeComponentParser</b>の実装クラスではない場合
	 */
	@Override
	public void setComponentParser(ComponentParser cmpParser) throws IllegalArgumentException {

		// null would also fail the instanceof test; in either case the current parser is kept.
		if (cmpParser == null || !(cmpParser instanceof TreeComponentParser)) {
			throw new IllegalArgumentException("Any components other than 'restoreview.TreeComponentParser' are not supported.");
		}

		mclsComponentParser = (TreeComponentParser) cmpParser;
	}

	/**
	 * コンポーネントを分析するためのクラスを返却します。<br>
	 *
	 * @return コンポーネントを分析するためのクラス
	 */
	@Override
	public ComponentParser getComponentParser() {
		return mclsComponentParser;
	}

	/**
	 * 現在、認識できるモードかどうかを判定します。<br>
	 *
	 * @param iMode 認識するモードのフラグ
	 * @return true - サポートしているモード false - サポートしていないモード
	 */
	@Override
	public boolean isSupportedRestoreMode(int iMode) {

		boolean bFlg = false;

		// Clears the five known bits (1, 16, 32, 64, 128, together 241); any bit left over makes
		// the value unsupported. For example, 145 leaves 0 and is accepted, while 256 leaves 256
		// and is rejected. 0 is accepted.
		bFlg = ((iMode & ~RestoreViewFactory.SELECTION_RESTORE
		       & ~TREE_EXPAND_ALL_RESTORE
		       & ~TREE_EXPAND_ONLY_SELECTION_RESTORE
		       & ~TREE_EXPAND_COMPLETENESS_RESTORE
		       & ~TREE_EXPAND_MAINTENANCE_RESTORE) == 0);

		return bFlg;
	}

	/**
	 *
	 * 復元対象のコンポーネントのモーダルを保存しているかどうかを判定します。<br>
	 * <br>
	 * このメソッドで保持できるのは保存したモーダルを保持することができ、<br>
	 * 復元時にこのメソッドが<b>true</b>となる場合に復元を行うことができます。<br>
	 * (<b>true</b>の場合でも例外スローの場合があります)｡
	 *
	 * @return true - 保存したモーダルを持っている false - 保存したモーダルを持っていない
	 */
	@Override
	public boolean hasSavedViewComponent() {
		return (mclsSaveTree != null);
	}

	/**
	 * 保存した復元対象コンポーネントのモーダルを解放します。<br>
	 * <br>
	 * このメソッドを実行してから<b>restoreViewComponent(Component)</b>メソッドを<br>
	 * 実行した場合は、復元処理は行われません。<br>
	 * <br>
	 * 再度復元を行う場合は、<b>saveViewComponent(Component)</b>メソッドを<br>
	 * 呼び出してください。<br>
	 */
	@Override
	public void releaseSavedViewComponent() {
		// Only the saved copy is dropped; the mode and the parser remain, so a new save can follow
		// at once.
		mclsSaveTree = null;
	}

	/**
	 * 当クラスで使用する<b>restoreview.TreeComponentParser</b>を返却します。<br>
	 *
	 * @return 当クラスで使用する<b>restoreview.TreeComponentParser</b>
	 */
	protected TreeComponentParser createDefaultComponentParser() {
		return new DefaultTreeComponentParser();
	}

	/**
	 * 当クラスの保持している<b>javax.swing.JTree</b>を取得します。<br>
	 *
	 * @return 当クラスの保持している<b>javax.swing.JTree</b>
	 */
	protected JTree getSavedViewComponent() {
		// Returns the field itself, so any change made through it alters what restore replays.
		return mclsSaveTree;
	}

	/**
	 * 保持状態の保存を行います。<br>
	 *
	 * @param clsSrcTree 保持状態の保存元のコンポーネント
	 * @param clsDestTree 保持状態の保存先のコンポーネント
	 * @param clsNode 保持状態を保存するツリーノード
	 * @throws UnsupportedComponentException 未対応のコンポーネントが渡された場合
	 */
	protected void restoreAllNodesExpanded(JTree clsSrcTree, JTree clsDestTree, TreePath clsNode) throws UnsupportedComponentException {

		// JTree.isExpanded is false for a node under a collapsed ancestor, so only nodes actually
		// shown expanded are mirrored. The parser is pointed at the destination because the search
		// resolves against the analysis component.
		if (clsSrcTree.isExpanded(clsNode)) {

			TreeComponentParser clsParser = (TreeComponentParser) this.getComponentParser();
			clsParser.setAnalysisComponent(clsDestTree);

			TreePath clsTargetNode = clsParser.searchTreeNode(clsNode);
			clsDestTree.expandPath(clsTargetNode);
		}

		// 子ノードを再帰的に処理
		Enumeration enmChdn = ((DefaultMutableTreeNode) clsNode.getLastPathComponent()).children();

		// Recursion runs over the source model's children of every node, whether collapsed or not.
		while (enmChdn.hasMoreElements()) {
			DefaultMutableTreeNode clsTreeNode = (DefaultMutableTreeNode) enmChdn.nextElement();

			// The child path is the parent path with the child appended: [root, A] with child B
			// gives [root, A, B].
			Object[] aryPath = clsNode.getPath();
			Object[] aryReconnection = new Object[aryPath.length + 1];

			for (int i = 0; i < aryPath.length; i++) {
				aryReconnection[i] = aryPath[i];
			}

			aryReconnection[aryPath.length] = clsTreeNode;

			TreePath clsPath = new TreePath(aryReconnection);

			this.restoreAllNodesExpanded(clsSrcTree, clsDestTree, clsPath);
		}
	}
}
