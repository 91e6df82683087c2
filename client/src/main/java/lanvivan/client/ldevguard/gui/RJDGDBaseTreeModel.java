package lanvivan.client.ldevguard.gui;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Customized DefaultTreeModel for maintaining same model-data in tree.<br>
 */
public abstract class RJDGDBaseTreeModel extends DefaultTreeModel 
    implements RJDGDDataRefresh {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTreeModel";
    
    /**
     * Create a <code>RJDGDBaseTreeModel</code> with specific root tree-node.
     * 
     * @param root Root tree-node of customized tree model.
     */
    public RJDGDBaseTreeModel(TreeNode root) {
        // Uses the one-argument DefaultTreeModel constructor, so any node without children is
        // shown as a leaf.
        super(root);
    }

    
    /**
     * Abstract method declaration.<br>
     * Refresh/reload model data in derived class.
     * 
     * @see lanvivan.client.ldevguard.gui.RJDGDDataRefresh#refreshData()
     */
    public abstract void refreshData() throws RJDGDRefreshDataException;
    
}
