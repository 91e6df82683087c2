/*
 * Base tree panel that links tree selection to an attached table panel. Selecting nodes makes each
 * one build its children and, while the panel is visible, run its own selection action; an empty
 * or cleared selection resets the table instead. init saves the tree view, rebuilds the tree from
 * the root through refreshTree, and then restores the view, so saved selections are matched again
 * against the new nodes. setRootObject is the hook that refills the root after the rebuild.
 */
package lanvivan.client.pool.com;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;

/**
 * <p>
 * RJQsTreePaneクラスの基底クラスです。
 * </p>
 *
 */
public abstract class RJQsTreePanel
    extends RJHihTreeManager implements RJQsConst {
    //-----------------------------------------------------constructor

    //-----------------------------------------------------public
    /**
     * TablePanelObjectを設定します。
     *
     * @param table TablePanelObject
     */
    protected void setTablePanel(RJQsTablePanel table) {
        this.table = table;
    }

    /**
     * TablePanelObjectを返します。
     *
     * @return TablePanelObject
     */
    public RJQsTablePanel getTablePanel() {
        return table;
    }

	/**
	 * UserObjectを設定します。
	 *
	 * @param obj UserObject
	 */
	protected void setUserObject(Object obj) {
		userObject = obj;
	}

	/**
	 * UserObjectを返します。
	 *
	 * @return UserObject
	 */
	public Object getUserObject() {
		return userObject;
	}

    /**
     * 初期化を行います。
     */
    public void init() {
        // A new restorer is made on every call, so no saved state carries over from one init to
        // the next.
        RJQsTreeViewRestorer restorer = new RJQsTreeViewRestorer();
	    restorer.saveView(this);
        // The tree is rebuilt between save and restore, so the restore must find nodes by name in
        // the new tree.
        refreshTree();
        restorer.restoreView(this);
    }

    /**
     * @return タイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトルを設定します。
     *
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }

    //-----------------------------------------------------protected
    /**
     * RootNodeのオブジェクトを設定します。
     *
     */
    protected void setRootObject() {

    }

    /**
     * RootNodeを開きます。
     */
    public void expandRoot() {
        // Requires rootNode and tree to be set already.
        tree.expandPath(new TreePath(rootNode.getPath()));
    }

    /**
     * ツリーパスが選択された時に呼ばれます。
     *
     * @param event イベント情報
     */
    public void valueChanged(TreeSelectionEvent event) {
        selectNode();
    }

	/**
	 * 選択されているノードの処理を行います。
	 *
	 */
    protected void selectNode() {
        TreePath paths[] = tree.getSelectionPaths();
        
        if (paths != null) {
            for (int i = 0; i < paths.length; i++) {
                RJHihTreeNode node =
                    (RJHihTreeNode)paths[i].getLastPathComponent();
                // Children are created before the node is selected, so whatever the selection
                // shows can already see them.
                node.createChildren();
                // A hidden panel still builds children but skips the node's selection action.
                if (isVisible()) { node.selectNode(); }
            }
        } else {
        	// Null paths mean nothing is selected, so the table is cleared.
        	resetTable();
        }
    }

    /**
     * 選択されているパスを解除します。
     */
    public void clearSelectedPath() {
        TreePath path = tree.getSelectionPath();
        // The table is reset only when a path was actually selected.
        if (path != null) {
            tree.clearSelection();
            resetTable();
        }
    }

    /**
	 * Tree内の選択ノードのテーブルをリセットします。
     */
    public void resetTable() {
    	// A missing table or a hidden panel makes this do nothing.
    	if (table != null && isVisible()) {
    		table.reset();
    	}
    }

    /**
     * リフレッシュをします。
     */
    public void refreshTree() {
    	// Order matters: clear the selection, collapse the root, drop its children, reset the
    	// table, then let setRootObject repopulate.
    	clearSelectedPath();
    	RJHihTreeNode thisNode = getRootNode();
    	tree.collapsePath(new TreePath(thisNode.getPath()));
		thisNode.removeChildren();
		resetTable();
		setRootObject();
    }

    //-----------------------------------------------------private
    //-----------------------------------------------------main

    /** TablePanel */
    protected RJQsTablePanel table 	= null;
    /** ユーザーオブジェクト */
    protected Object userObject	= null;
    /** タイトル */
    private String title		= null;

}
