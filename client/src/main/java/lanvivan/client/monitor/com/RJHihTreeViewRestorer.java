/*
 * Saves and restores the visual state of a tree panel: which nodes are expanded, which are
 * selected, and the scroll position. The aim is to rebuild the view after the tree is reloaded.
 * saveView hands the JTree and its scroll pane to two restorers. It also records the user object
 * of each selected node, keyed by a name-based path string. restoreView relies on an earlier
 * saveView: the inner restorer replays expansion and maps each saved selection into the current
 * tree, matching nodes by element name or trimmed text; then the selections are reapplied and the
 * scroll bars restored.
 */
package lanvivan.client.monitor.com;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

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
 * JTree のViewRestorer
 *
 */
public class RJHihTreeViewRestorer
{
    /**
     * Built with a reference to this instance so that its parser can be the inner class
     * InnerTreeComponentParser. Replaying expansion beyond the selected paths stays off unless the
     * constructor enables it.
     */
    private InnerTreeViewRestorer restorerTree = new InnerTreeViewRestorer(this);
    private DefaultScrollPaneViewRestorer restorerScrollPane = new DefaultScrollPaneViewRestorer();
    /**
     * Maps a pathString key to the user object of each node selected at save time. It is cleared
     * and refilled on each saveView that gets past the empty-root check, and restoreView reads it
     * to bring back table models.
     */
    private HashMap saveElements = new HashMap();
    
    /**
     * コンストラクタ
     */
    public RJHihTreeViewRestorer()
    {
        this(false);
    }
    
    /**
     * コンストラクタ
     * @param restorAll 展開状態の復元を有効にする場合は、true
     */
    public RJHihTreeViewRestorer(boolean restorAll)
    {
        // When true, every path expanded at save time is re-expanded, not only the ancestors of
        // selected paths.
        restorerTree.setRestorAll(restorAll);
    }
    
    /**
     * Treeのパネルを保存します。
     */
    public void saveView(RJHihTreePanel xTree)
    {
        if( xTree.getRootNode().getUserObject() == null)
        {
            // treeがからの状態では復元できないので何もしない。
            return;
        }
    
        JTree tree = xTree.getTree();
        // treeの状態を保存します。
        try
        {
            // If either restorer rejects its component, the exception is swallowed and the
            // selection is still recorded below.
            restorerTree.saveViewComponent(tree);
            restorerScrollPane.saveViewComponent(xTree.getScrollPane());
        }
        catch (UnsupportedComponentException e)
        {
            ;
        }
        // 選択状態のノードをget
        saveElements.clear();
        // JTree returns null, not an empty array, when nothing is selected; saveElements then
        // stays empty.
        TreePath paths[] = tree.getSelectionPaths();
        if( paths == null)
        {
            return;
        }
        for( int i = 0; i < paths.length; i++)
        {
            RJHihTreeNode xNode = (RJHihTreeNode)paths[i].getLastPathComponent();
            // Keyed by names along the path rather than by node identity, so a node rebuilt with
            // the same names after a reload finds its entry.
            saveElements.put(pathString(paths[i]), xNode.getUserObject());
        }
    }

    /**
     * Treeのパネルを復元します。
     */
    public void restoreView(RJHihTreePanel xTree)
    {
        if( xTree.getRootNode().getUserObject() == null)
        {
            // treeがからの状態では復元できないので何もしない。
            return;
        }
    
        JTree tree = xTree.getTree();
        // treeの状態を復元します。
        try
        {
            // Fills restorerTree.getSelectionPaths with paths already mapped into the current
            // tree, so each path below refers to a node of the live model.
            restorerTree.restoreViewComponent(tree);
            // 選択状態を復元します。
            tree.clearSelection();
            ArrayList paths = restorerTree.getSelectionPaths();
            for( int i = 0; i < paths.size(); i++)
            {
                TreePath path = (TreePath)paths.get(i);
                RJHihTreeNode xNode = (RJHihTreeNode)path.getLastPathComponent();
                // Nodes whose user object is not an RJHihElement are simply reselected, with no
                // table model handling.
                if( !(xNode.getUserObject() instanceof RJHihElement))
                {
                    tree.addSelectionPath(path);
                    continue;
                }
                RJHihElement current = (RJHihElement)xNode.getUserObject();
    
                // 保存時と同じ要素であれば、保存時のテーブルモデルを
                // 一時的に戻してから選択する。
                RJHihElement elem = (RJHihElement)saveElements.get(pathString(path));
                // The saved table model is attached only around addSelectionPath, so code run
                // during the selection change can read it. Afterwards the element's model is set
                // to null whether or not one was attached.
                if( current.equals(elem))
                {
                    current.setTableModel(elem.getTableModel());
                }

                tree.addSelectionPath(path);
                current.setTableModel(null);
            }

            // 水平・垂直スクロールバーを復元する
            restorerScrollPane.setRestoreMode(768);
            restorerScrollPane.restoreViewComponent(xTree.getScrollPane());
        }
        catch (UnsupportedComponentException e)
        {
            ;
        }
        catch( UnsupportedRestoreModeException e2)
        {
            ;
        }
    }

    /**
     * Builds a key from every node from root to leaf, each followed by a colon. A node is named by
     * its element name if it holds an RJHihElement, otherwise by its user object's toString. For a
     * root showing Root and an element named A, the key is :Root:A:. Every path component must be
     * an RJHihTreeNode.
     */
    private String pathString(TreePath path)
    {
        String result = ":";
        
        int pathLength = path.getPathCount();
        for( int i=0; i < pathLength; ++i)
        {
            RJHihTreeNode component = (RJHihTreeNode)path.getPathComponent(i);
            Object userObject = component.getUserObject();
            String text = userObject.toString();
            if( userObject instanceof RJHihElement)
            {
                text = ((RJHihElement)userObject).getName();
            }
            result += (text + ":");
        }
        return result;
    }
    
    /**
     * JTreeの状態を復元するViewRestorer.
     */
    static class InnerTreeViewRestorer extends DefaultTreeViewRestorer
    {
        /** 復元時に選択されたTreePathのリスト */
        private ArrayList selectionPaths;
        /** 展開状態等の復元を有効にする場合は、true */
        private boolean restorAll;
        private final RJHihTreeViewRestorer outer;

        /**
         * コンストラクタ
         */
        InnerTreeViewRestorer(RJHihTreeViewRestorer treeRestorer)
        {
            outer = treeRestorer;
            selectionPaths = new ArrayList();
            restorAll = false;
            // The parser is an inner class of the outer restorer, so it is created through
            // treeRestorer. It decides which node of the live tree matches a saved one.
            super.setComponentParser(treeRestorer.new InnerTreeComponentParser());
        }
    
        /**
         * 復元時に選択されたTreePathのリストを返す。
         * @return 復元時に選択されたTreePathのリスト
         */
        public ArrayList getSelectionPaths()
        {
            return selectionPaths;
        }


        /**
         * 指定されたTree保存パネルの状態を復元させます。
         * @param component 復元対象Treeコンポーネント
         */
        public void restoreViewComponent(Component component) throws UnsupportedComponentException
        {
            // Cleared first so that a call which restores nothing, or gets a non-JTree component,
            // leaves an empty list rather than the previous run's paths.
            selectionPaths.clear();
    
            if(!(component instanceof JTree)) 
            {
                super.restoreViewComponent(component);
                return;
            }

            if( hasSavedViewComponent() )
            {
                JTree tree = (JTree)component;
                JTree saveComponent = getSavedViewComponent();
                TreeSelectionModel selectModel = saveComponent.getSelectionModel();
                TreeComponentParser parser = (TreeComponentParser)getComponentParser();

                parser.setAnalysisComponent(tree);
                // Only rows visible in the saved tree are visited, so collapsed subtrees
                // contribute neither selections nor expansions.
                int i, max = saveComponent.getRowCount();
                for( i = 0; i < max; i++)
                {
                    TreePath path = saveComponent.getPathForRow(i);
                    if( selectModel.isPathSelected(path))
                    {
                        // Ancestors are opened before the path is looked up in the live tree, so
                        // the selected node becomes reachable and visible.
                        expandPath(tree, parser, path);
                        // A selected path with no matching node in the live tree is dropped from
                        // the selection.
                        path = parser.searchTreeNode(path);
                        if( path != null)
                        {
                            selectionPaths.add(path);
                        }
                    }
                    else if( restorAll && 
                        saveComponent.isExpanded(path) )
                    {
                        expandPath(tree, parser, path);
                    }
                }
            }
        }


        /**
         * パスを展開します。
         * @param tree 復元対象Tree
         * @param parser 比較用TreeParser
         * @param path 展開するパス
         */
        private void expandPath(JTree tree, TreeComponentParser parser, TreePath path)
        {
            JTree savedTree = getSavedViewComponent();
            // Lists the path's prefixes from the root down; for R/A/B the array holds [R], [R,A],
            // [R,A,B].
            TreePath paths[] = new TreePath[path.getPathCount()];
            TreePath node = path;
            for( int i = paths.length - 1; i >=0 ; i--)
            {
                paths[i] = node;
                node = paths[i].getParentPath();
            }
            int i;
            for( i = 0; i < paths.length; i++)
            {
                // Stops at the first level with no match, since nothing deeper can be found under
                // a missing parent. Each matched level is opened only if it was open in the saved
                // tree.
                TreePath searchedPath = parser.searchTreeNode(paths[i]);
                if( searchedPath == null)
                {
                    break;
                }
                if( savedTree.isExpanded(paths[i]))
                {
                    tree.expandPath(searchedPath);
                }
            }
        }

        /**
         * 展開状態等の復元を有効にします
         * @param restorAll true -> 復元を有効にする。false -> 復元を無効にする
         */
        public void setRestorAll(boolean restorAll)
        {
            this.restorAll = restorAll;
        }
    }

    /**
     * ツリーノードを比較して同一判定するTreeComponentParser.
     */
    class InnerTreeComponentParser extends DefaultTreeComponentParser
    {
        /**
         * 指定された2つのノード間が同じノードかどうかを判定する。
         * @param o1 比較ノード1
         * @param o2 比較ノード2
         * @return 同一判定の結果。true -> o1 と o2 は同じ、false -> o1 と o2 は違うオブジェクトである
         */
        protected boolean isSameTreeNode(Object o1, Object o2)
        {
            // Compares the displayed text, trimmed, except that a node holding an RJHihElement
            // compares by its untrimmed name. A null node always gives false. An element named A
            // matches a plain node whose text is A.
            boolean result = false;
    
            if( o1 != null && o2 != null)
            {
                // アイコンの判定は行わない。
                String s1 = o1.toString().trim();
                String s2 = o2.toString().trim();
                // DefaultMutableTreeNodeの場合で中身がRJHihElementならば、
                // Elementの名前で一致を判断する
                if( o1 instanceof DefaultMutableTreeNode )
                {
                    Object userObject = 
                        ((DefaultMutableTreeNode)o1).getUserObject();
                    if( userObject instanceof RJHihElement )
                    {
                        s1 = ((RJHihElement)userObject).getName();
                    }
                }
    
                if( o2 instanceof DefaultMutableTreeNode )
                {
                    Object userObject = 
                        ((DefaultMutableTreeNode)o2).getUserObject();
                    if( userObject instanceof RJHihElement )
                    {
                        s2 = ((RJHihElement)userObject).getName();
                    }
                }
                
                result = s1.equals(s2);
            }
            return result;
        }
    }
}
