/*
 * Saves and restores a tree panel's expansion, selection and scroll position across a rebuild. An
 * inner restorer keeps the saved tree; on restore it walks that tree's visible rows, expands the
 * matching ancestors in the new tree, and collects the selected paths it can find. Nodes are
 * matched by name through the path strings and the inner parser. Save also stores each selected
 * node's user object under its path string, so the outer restore can hand the old element's table
 * model to an equal new element while the selection is added. Both save and restore do nothing
 * when the root has no user object.
 */
package lanvivan.client.pool.com;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeComponentParser;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.TreeComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.monitor.abs.RJHihTreeNode;

/**
 * Treeの表示状態を保持または復帰する機能を持つクラスです。
 *
 * <pre>
 * Treeの表示状態を<code>saveView()</code>メソッドにより保持し、
 * <code>restoreView()</code>メソッドにより再度表示します。
 * </pre>
 *
 */
public class RJQsTreeViewRestorer {
    //-----------------------------------------------------constructor
    /**
     * RJQsTreeViewRestorerクラスのインスタンスを生成します。
     *
     */
    public RJQsTreeViewRestorer() {
        // False means only the ancestors of selected nodes are expanded, not every row that was
        // expanded.
        this(false);
    }

    /**
     * RJQsTreeViewRestorerクラスのインスタンスを生成します。
     *
     * @param restorAllOrNone true:無条件、false:Path選択時のみ
     */
    public RJQsTreeViewRestorer(boolean restorAllOrNone) {
        restorerTree.setRestorAll(restorAllOrNone);
    }

    //-----------------------------------------------------public
    /**
     * Treeの表示状態を<code>saveView()</code>メソッドにより保持します。
     *
     * @param panel 保持するTreePanel
     */
    public void saveView(RJQsTreePanel panel) {
    	Object obj = panel.getRootNode().getUserObject();
    	// The restore checks the same condition, so a tree with an empty root is neither saved nor
    	// restored.
    	if (obj == null) return;

        JTree                tree           = panel.getTree();

        try {
            // The inner restorer keeps the saved tree, and the restore later reads its rows.
            restorerTree.saveViewComponent(tree);
            restorerScrollPane.saveViewComponent(panel.getScrollPane());
        } catch (UnsupportedComponentException e) {
        }

        // refresh saveElements
        saveElements.clear();
        TreePath selected[] = tree.getSelectionPaths();
        // getSelectionPaths returns null when nothing is selected.
        if (selected != null) {
	        for (int i = 0; i < selected.length; i++) {
                RJHihTreeNode node =
	                (RJHihTreeNode)selected[i].getLastPathComponent();
	            // Keys are name paths. A root named A with a child B gives ":A:B:"; a duplicate
	            // key overwrites the earlier entry.
	            saveElements.put(pathString(selected[i]), node.getUserObject());
	        }
        }
    }

    /**
     * Treeの表示状態を<code>restoreView()</code>メソッドにより復帰します。
     *
     * @param panel TreePanel
     */
    public void restoreView(RJQsTreePanel panel) {
    	Object obj = panel.getRootNode().getUserObject();
    	if (obj == null) return;

    	JTree                tree           = panel.getTree();

        try {
            // After this call, getSelectionPaths holds only the paths found in the new tree for
            // this restore.
            restorerTree.restoreViewComponent(tree);

            // Reset rownode
            tree.clearSelection();
            ArrayList pathes = restorerTree.getSelectionPaths();
            Iterator it = pathes.iterator();
            while(it.hasNext()) {
            	TreePath path = (TreePath)it.next();
                // Assumes each restored selected node carries an RJQsElement user object.
                RJQsElement el1 = (RJQsElement)
                		((RJHihTreeNode)path.getLastPathComponent()).
                		getUserObject();
                RJQsElement el2 = (RJQsElement)saveElements.get(pathString(path));
                // When the new element equals the saved one, it takes over the saved element's
                // table model before being selected.
                if (el1.equals(el2)) {
                    el1.setTableModel(el2.getTableModel());
                }

                tree.addSelectionPath(path);
                // The model stays attached only while addSelectionPath runs, and is cleared right
                // after.
                el1.setTableModel(null);
            }
            // The mode value is passed through unchanged to the scroll pane restorer.
            restorerScrollPane.setRestoreMode(768);
            restorerScrollPane.restoreViewComponent(panel.getScrollPane());
        } catch (UnsupportedComponentException e) {
        } catch (UnsupportedRestoreModeException e) {
        }
    }

    /**
     * Joins each node's name between colons, starting with a leading colon. An RJQsElement uses
     * getName and other objects use toString, the same rule the parser uses, so keys built before
     * and after a rebuild match.
     */
    private String pathString(TreePath path) {
        String str = ":";
        int cnt = path.getPathCount();
        for (int i = 0; i < cnt; i++) {
        	Object userObj =
        	    ((RJHihTreeNode)path.getPathComponent(i)).getUserObject();
        	// toString is called on every user object first, even when getName replaces the
        	// result.
        	String strObj = userObj.toString();
        	if (userObj instanceof RJQsElement) {
        		strObj = ((RJQsElement)userObj).getName();
        	}
            str += strObj + ":";
        }
        return str;
    }

    /**
     * A static class that holds an explicit reference to the outer instance, which it needs to
     * create the inner parser with outer.new.
     */
    static class InnerTreeViewRestorer extends DefaultTreeViewRestorer {
		private ArrayList selectionPaths;
		private boolean restorAll;
        private final RJQsTreeViewRestorer outer;
		InnerTreeViewRestorer(RJQsTreeViewRestorer parent) {
			super();
			this.outer = parent;
			selectionPaths = new ArrayList();
			restorAll = false;
			// Installs the parser that matches nodes by display name instead of by identity.
			super.setComponentParser(this.outer.new InnerTreeComponentParser());
		}
		/**
		 *
		 * 保存時に選択状態だったＴｒｅｅ要素を返します。
		 * 　　　※メンバ変数を使用しているので<code>restoreViewComponent(Component)</code>
		 *  　　　を呼び出す毎に取得が必要。
		 *
		 * @return 保存時に選択状態だったＴｒｅｅ要素
		 */
		public ArrayList getSelectionPaths() {
			return selectionPaths;
		}
		public void restoreViewComponent(Component comp) throws UnsupportedComponentException  {
			// Cleared on each call, so callers must read getSelectionPaths after every restore.
			selectionPaths.clear();
			if(!(comp instanceof JTree)) {
				super.restoreViewComponent(comp);
			} else {
				// With no saved tree, it returns with an empty list.
				if(!hasSavedViewComponent()) {
					return;
				}
				JTree destt = (JTree)comp;
				JTree srct = getSavedViewComponent();
				TreeSelectionModel tmod = srct.getSelectionModel();
				TreeComponentParser tcp = (TreeComponentParser)getComponentParser();
				// The parser searches the destination tree for nodes that match paths from the
				// saved tree.
				tcp.setAnalysisComponent(destt);
				int cntt = srct.getRowCount();
				// getRowCount counts only visible rows, so nodes hidden under collapsed parents
				// are never examined.
				for(int i=0;i<cntt;i++) {
					TreePath targetPath = srct.getPathForRow(i);
					if(tmod.isPathSelected(targetPath)) {
						// Expands the ancestors first so that the target can be found.
						// searchTreeNode then returns its path in the new tree, or null.
						expandPath(destt, tcp, targetPath);
						TreePath path = tcp.searchTreeNode(targetPath);
						if(path != null) {
							selectionPaths.add(path);
						}
					} else if (restorAll && srct.isExpanded(targetPath)){
						expandPath(destt, tcp, targetPath);
					}
				}
			}
		}
		/**
		 * Builds the ancestor chain root first. A path [R, A, B] becomes [R], [R, A], [R, A, B],
		 * and each one is expanded only if it was expanded in the saved tree.
		 */
		private void expandPath(JTree destt, TreeComponentParser tcp, TreePath targetPath) {
			JTree srct = getSavedViewComponent();
			TreePath tmp = targetPath;
			TreePath[] expandTarget = new TreePath[targetPath.getPathCount()];
			for(int i=expandTarget.length-1;i>=0;i--) {
				expandTarget[i] = tmp;
				tmp = expandTarget[i].getParentPath();
			}
			for(int i=0;i<expandTarget.length;i++) {
				TreePath path = tcp.searchTreeNode(expandTarget[i]);
				// Stops at the first ancestor missing from the new tree, since deeper nodes cannot
				// be found beneath it.
				if(path==null) {
					break;
				} else if(srct.isExpanded(expandTarget[i])) {
					destt.expandPath(path);
				}
			}
		}
		public void setRestorAll(boolean restorAllOrNone) {
			restorAll = restorAllOrNone;
		}
    }

    class InnerTreeComponentParser extends DefaultTreeComponentParser {
		/**
		 * Two nodes match when their trimmed toString values are equal. An RJQsElement user object
		 * supplies its untrimmed getName instead, and a null node never matches.
		 */
		protected boolean isSameTreeNode(Object node1, Object node2) {
			boolean ret = false;
			if(node1 == null || node2 == null) {
			} else {
				String str1 = node1.toString().trim();
				String str2 = node2.toString().trim();

	        	Object userObj1 = null, userObj2 = null;
				if(node1 instanceof DefaultMutableTreeNode) {
					userObj1 = ((DefaultMutableTreeNode)node1).getUserObject();
					if(userObj1 instanceof RJQsElement) {
						str1 = ((RJQsElement)userObj1).getName();
					}
				}

				if(node2 instanceof DefaultMutableTreeNode) {
					userObj2 = ((DefaultMutableTreeNode)node2).getUserObject();
					if(userObj2 instanceof RJQsElement) {
						str2 = ((RJQsElement)userObj2).getName();
					}
				}
				ret = str1.equals(str2);
			}
			return ret;
		}
	}
    //-----------------------------------------------------protected
    //-----------------------------------------------------private
    //-----------------------------------------------------main
    private InnerTreeViewRestorer restorerTree  =
        																new InnerTreeViewRestorer(this);
    /**
     * The scroll pane restorer is created once and reused by every save and restore on this
     * instance.
     */
    private DefaultScrollPaneViewRestorer restorerScrollPane =
                														new DefaultScrollPaneViewRestorer();
	/**
	 * Maps path strings to the user objects selected at save time, and is cleared at the start of
	 * each save.
	 */
	private HashMap saveElements =  									new HashMap();
}
