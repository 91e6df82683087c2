package lanvivan.client.ldevguard.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * Basic outline JTree used for LD GUI<br>
 * Standard functionality about node.<br>
 * 
 */
abstract public class RJDGDBaseTree extends JTree
    implements RJDGDTransferKeyEventComponent {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTree";
    
    /** Mouse listener registered on this tree at initialization. */
    private MouseListener defaultMouseListener;
    
    /**
     * Create a <code>RJDGDBaseTree</code>.<br>
     */
    public RJDGDBaseTree() {
        super();
        
        // initInstance calls the overridable model, listener and renderer methods, so subclass
        // overrides run before the subclass's own fields are initialised.
        this.initInstance();
    }
        
    /**
     * Refresh data of this tree.
     * 
     * @see lanvivan.client.ldevguard.gui.RJDGDDataRefresh#refreshData()
     */
    public void refreshData() throws RJDGDRefreshDataException {
        TreeModel model = this.getModel();
        // A model that does not implement RJDGDDataRefresh is left unchanged, and no exception is
        // thrown.
        if (model instanceof RJDGDDataRefresh) {
            RJDGDDataRefresh dataRefresh = (RJDGDDataRefresh) model;
            dataRefresh.refreshData();
        }
        
        return;
    }
    
    
    /**
     * Dynamic method to get customized mouse listener.<br>
     * Derived class could override this method to add other kind of functions, 
     * derived class could override this method to remove this function at all.
     * 
     * @return MouseAdapter used for detect user's command on this tree.
     */
    protected MouseListener getDefaultMouseListener() {
        // Each call creates a new adapter bound to this tree.
        return new RJDGDBaseTree.DefaultMouseAdapter(this);
    }
    
    /**
     * Return customized tree cell renderer.<br>
     * Derived class could override this method to implement properly render 
     * look.
     * 
     * @return Customized tree cell renderer.
     */
    protected TreeCellRenderer getDefaultCellRenderer() {
        return new RJDGDDefaultTreeCellRenderer();
    }
    
    
    /**
     * Return TreeModel to be used for initializing tree model.
     * 
     * @return TreeModel to be used for initializing tree model.
     */
    abstract protected TreeModel getUsedTreeModel();
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        this.removeMouseListener(this.defaultMouseListener);
        
        super.finalize();
    }
    
    
    /**
     * Initialize instance of <code>RJDGDBaseTree</code>.<br>
     */
    private void initInstance() {
        // Initializing listeners.
        this.defaultMouseListener = this.getDefaultMouseListener();
        this.addMouseListener(this.defaultMouseListener);
        // Repaints on every focus change, because the selected area is drawn differently with and
        // without focus.
        this.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                // Repaint this tree to draw line of selected area.
                ((JTree)e.getSource()).repaint();
            }
            public void focusLost(FocusEvent e) {
                // Repaint this tree to clear line of selected area.
                ((JTree) e.getSource()).repaint();
            }        
        });
        
        // Initialize model of this tree.
        this.setModel(this.getUsedTreeModel());
        
        // Initialize cell renderer.
        this.setCellRenderer(this.getDefaultCellRenderer());
    }
        
    
    /**
     * Default implementation of <code>MouseAdapter</code> applied for all trees 
     * used in whole GUI system.
     */
    protected static class DefaultMouseAdapter extends MouseAdapter {
        
        /** Define outline class name for log. */
        private static final String CLASSNAME = 
            RJDGDBaseTree.CLASSNAME + ".DefaultMouseAdapter";
        
        /** Reference to outline tree targeted. */
        private final RJDGDBaseTree tree;
        
        /**
         * Construct a <code>RJDGDBaseTree.DefaultMouseAdapter</code> with
         * a specific tree targeted.
         * 
         * @param tree Tree targeted to be detected user's command.
         */
        protected DefaultMouseAdapter(RJDGDBaseTree tree) {
            this.tree = tree;
        }
        
        
        /**
         * <p><b>Description</b></p>
         * 
         * <p>Select row under the point where mouse pressed.</p>
         */
        public void mousePressed(MouseEvent e /* mouse event emitted. */) {
            // A right click selects the row under the pointer, so later handling of the same click
            // acts on that row.
            if ( SwingUtilities.isRightMouseButton(e) ) {
                // Get row under e.getPoint()
                int row = this.tree.getRowForLocation(e.getX(), e.getY());
                // Focus is requested even when the click falls outside any row.
                this.tree.requestFocus();
                // getRowForLocation returns -1 off the rows. Clicking a row that is already
                // selected keeps the existing multi-selection.
                if ( !this.tree.isRowSelected(row) && (row != -1)) {
                    // Deselect all elements and select the row under 
                    // mouse point.
                    this.tree.clearSelection();
                    // Replaces any previous selection with the single clicked row.
                    this.tree.addSelectionInterval(row, row);
                }
            }   // end if.
        }   // end mousePressed().
        
    }
}
