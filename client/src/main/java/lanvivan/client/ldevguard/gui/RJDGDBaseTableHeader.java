package lanvivan.client.ldevguard.gui;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Customized JTableHeader class for Logical LDEV GUI.
 * 
 */
public class RJDGDBaseTableHeader extends JTableHeader {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTableHeader";
    
    /** Whether the header has been dragged since the last mouse release. */
    private volatile boolean m_bDragged;
    /** Whether a column has been moved since the last mouse release. */
    private volatile boolean m_bColumnMoved;
    /** Whether a column margin has changed since the last mouse release. */
    private volatile boolean m_bMarginChanged;
    
    /**
     * Create a <code>RJDGDBaseTableHeader</code>.
     */
    public RJDGDBaseTableHeader() {
        // Passes a null column model; JTableHeader then creates its own default column model.
        this(null);
    }
        
    /**
     * Create a <code>RJDGDBaseTableHeader</code> with specific 
     * <code>TableColumnModel</code>.
     * 
     * @param model Initial TableColumnModel of this table-header.
     */
    public RJDGDBaseTableHeader(TableColumnModel model) {
        super(model);
        
        // Runs after super, and calls the overridable listener factory methods, so a subclass
        // override of them runs before the subclass's own fields are set.
        initInstance();
    }
            
    /**
     * Returns a newly created default header renderer.
     * 
     * @return Default header renderer.
     */
    public TableCellRenderer getDefaultHeaderRenderer() {
        // Creates a new renderer on each call; it is not the renderer currently installed on this
        // header.
        return this.createDefaultRenderer();
    }
    
    
    /**
     * Returns a mouse-listener for getting user's command.<br>
     * This mouse-listener is used to control sort of data 
     * included in the table.
     * 
     * @return MouseListener uesd for getting user's command.
     */
    protected MouseListener getDefaultMouseListener() {
        // Each call returns a new adapter. The same adapter class serves as both mouse and motion
        // listener, and both instances share the flags held on this header.
        return new RJDGDBaseTableHeader.DefaultMouseAdapter(this);
    }
        
    /**
     * Returns the mouse-motion-listener for this 
     * <code>RJDGDBaseTableHeader</code>.<br>
     * This mouse-motion-listener is used to detect dragging 
     * on the table-header.
     * 
     * @return MouseMotionListener used for getting user's command.
     */
    protected MouseMotionListener getDefaultMouseMotionListener() {
        return new RJDGDBaseTableHeader.DefaultMouseAdapter(this);
    }
            
    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        // Unfold the custom Listeners registed.
        this.removeMouseListener(this.getDefaultMouseListener());
        this.removeMouseMotionListener(this.getDefaultMouseMotionListener());
        
        super.finalize();
    }
    
    
    /* (non-Javadoc)
     * @see java.awt.Component#getPreferredSize()
     */
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        size.width = this.getColumnModel().getTotalColumnWidth();
        return size;
    }
    
    /**
     * Initialize instance of <code>RJDGDBaseTableHeader</code>.<br>
     */
    private void initInstance() {
        // Set dimension of this header.
        Dimension headerSize =
            new Dimension(0, 18);
        // A fixed preferred size replaces the size computed from the header renderers, so the
        // header row is always 18 pixels high.
        this.setPreferredSize(headerSize);
        
        // Regist custom listener.
        this.addMouseListener(this.getDefaultMouseListener());
        this.addMouseMotionListener(this.getDefaultMouseMotionListener());
        
        // Get parameters related with reorder table header columns.
        String strParameter = null;
        String strGuidance = null;
        // Reordering is enabled when either source equals exactly "ON", case-sensitive; a null
        // from either source counts as off.
        strParameter = RJDGDDataManager.getHTMLParameter(
                "LDEVGUARD_ENABLE_REORDER");
        strGuidance = RJDGDGuidanceManager.getString(
                "SETTING_TAH_REORDER");
        
        if (   (null != strParameter && strParameter.equals("ON"))
            || (null != strGuidance && strGuidance.equals("ON")) ) {
            
            // Allow to user to reorder columns.
            this.setReorderingAllowed(true);
        } else {
            // Prohibit user reordering columns.
            this.setReorderingAllowed(false);
        }
        
        // Initialize indicator parameters.
        SwingUtilities.invokeLater(new Runnable() {
            // The reset is queued on the event dispatch thread, the same thread that delivers the
            // mouse events that read and clear these flags.
            public void run() {
                m_bDragged = false;
                m_bColumnMoved = false;
                m_bMarginChanged = false;
            }
        });
    }
    
    
    /* (non-Javadoc)
     * @see javax.swing.table.JTableHeader#columnMarginChanged(javax.swing.event.ChangeEvent)
     */
    public void columnMarginChanged(ChangeEvent e) {
        super.columnMarginChanged(e);
        
        // Any margin change during a gesture, such as resizing a column, stops the next release
        // from sorting.
        m_bMarginChanged = true;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.JTableHeader#columnMoved(javax.swing.event.TableColumnModelEvent)
     */
    public void columnMoved(TableColumnModelEvent e) {
        super.columnMoved(e);
        
        // columnMoved is also fired while dragging without changing position; only a real change
        // of index sets the flag.
        if (e.getFromIndex() != e.getToIndex()) {
            m_bColumnMoved = true;
        }
    }
    
    
    /**
     * Customized MouseAdapter to detect user's command.<br>
     */
    protected static class DefaultMouseAdapter extends MouseAdapter
        implements MouseMotionListener {
        
        /** Define outline class name for log. */
        private static final String CLASSNAME = 
            RJDGDBaseTableHeader.CLASSNAME + ".DefaultMouseAdapter";
        
        /** Reference to outline header as target. */
        private final RJDGDBaseTableHeader header;
        
        /**
         * Create a <code>RJDGDBaseTableHeader.DefaultMouseAdapter</code> 
         * targeted to specific outline header.
         * 
         * @param header Outline header as target of this adapter.
         */
        protected DefaultMouseAdapter(RJDGDBaseTableHeader header) {
            this.header = header;
        }
                        
        public void mouseDragged(MouseEvent e) {
            // Any drag, even one that neither moves nor resizes a column, stops the next release
            // from sorting.
            this.header.m_bDragged = true;
        }
        
        public void mouseMoved(MouseEvent e) {
            // Do nothing;
        }
    
        /* (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased(MouseEvent e) {
            // A release sorts only for a plain left click with no drag, column move or margin
            // change since the previous release. The flags are cleared below on every release,
            // sorted or not, so each gesture starts clean.
            if (SwingUtilities.isLeftMouseButton(e) && !this.header.m_bColumnMoved 
                && !this.header.m_bMarginChanged && !this.header.m_bDragged) {
                
                // Get reference to table contained by source header.
                JTable table = ((JTableHeader) e.getSource()).getTable();
                TableColumnModel colModel = table.getColumnModel();
                
                // Get data mode associated with table.
                TableModel dataModel = table.getModel();
                
                if (dataModel instanceof RJDGDBaseTableModel) {
                    // Get reference to objet if customized table model.
                    RJDGDBaseTableModel baseTableModel = 
                        (RJDGDBaseTableModel) dataModel;
                    
                    // Get index of column of event-source component.
                    int viewColumn = colModel.getColumnIndexAtX(e.getX());
                    // getColumnIndexAtX returns -1 past the last column, so clicks on the empty
                    // header area never sort. The view index is converted because columns may have
                    // been reordered and doSort works on model columns.
                    if (-1 != viewColumn) {
                        // Clicked table headers of table.
                        // Sort data.
                        baseTableModel.doSort(
                                table.convertColumnIndexToModel(viewColumn));
                    } else {
                        // MouseReleased event triggered from something else,
                        // leave it and continue other listeners.
                    }
                } else {
                    // Leave this kind of data too and continue other 
                    // listeners.
                }
            } else {
                // MouseReleased event triggered from something else,
                // leave it and continue other listeners.
            }
            
            // Re-initialize indicator parameters.
            this.header.m_bDragged = false;
            this.header.m_bColumnMoved = false;
            this.header.m_bMarginChanged = false;
        }   // end mouseReleased of this.
    }
}
