package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Customized DefaultComboBoxModel class with model interface and cell-renderer.<br>
 * 
 */
public class RJDGDCUComboBox extends RJDGDBaseComboBox {
    
    /** Store CU# used by target LDEV#. */
    private ArrayList cuList;
    
    
    /** Define recommended max# of CU as to currently known. */
    public static final int MAX_CU = 64;
    
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDCUComboBox";
    
    
    /**
     * Create a <code>RJDGDCUComboBox</code> with Dummy icon set to 
     * displayed.<br>
     */
    public RJDGDCUComboBox() {
        super();
        // Starts with an empty list, so setSelectedCu does nothing and a model refresh adds no
        // items until refreshData(list) is called.
        this.cuList = new ArrayList(0);
        
        this.initInstance();
    }
        
    /* (non-Javadoc)
     * @see lanvivan.client.ldevguard.gui.RJDGDBaseComboBox#getUsedComboBoxModel()
     */
    protected ComboBoxModel getUsedComboBoxModel() {
        return new RJDGDCUComboBox.CUComboBoxModel(this);
    }
    
    /* (non-Javadoc)
     * @see lanvivan.client.ldevguard.gui.RJDGDBaseComboBox#getDefaultCellRenderer()
     */
    protected ListCellRenderer getDefaultCellRenderer() {
        return new RJDGDCUComboBox.CUComboBoxCellRenderer();
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        RJDGDLogManager.putLog( 1, 
                new StringBuffer().append(this.getClass().getName())
                .append(":").append(RJDGDCUComboBox.CLASSNAME).toString(), 
                "++++++++++++++++    finalize( )    ++++++++++++++++");
        
        this.removeAllItems();
        super.finalize();
    }
    
    
    /**
     * Initialize instance of <code>RJDGDCUCombox</code>.<br>
     */
    private void initInstance() {
        // Set size of this comboBox to be fixed.
        this.setFont(RJDGDDefine.FONT_STANDARD);
        // Keeps the box at a fixed 65 by 22 pixels regardless of its content.
        this.setPreferredSize(new Dimension(65, 22));
    }
    
    
    /**
     * Get data to be displayed from outside.<br>
     * 
     * @param cuList List of CU#s to be displayed.
     * @throws RJDGDRefreshDataException If refreshing data fails.
     * @see lanvivan.client.ldevguard.gui.RJDGDDataRefresh#refreshData()
     */
    public void refreshData(ArrayList cuList) 
        throws RJDGDRefreshDataException {
        // The list is kept by reference, not copied, and the model reads it on refresh. It must
        // hold Integer values sorted ascending.
        this.cuList = cuList;
        super.refreshData();
    }
        
    /**
     * Make a specific CU# be focused.<br>
     * 
     * @param cuNum Value of CU# to be focused.<br>
     */
    public void setSelectedCu(int cuNum) {
        // Focus target CU#.
        int numberOfCu = this.cuList.size();
        // With an empty list the current selection is left unchanged.
        if ( numberOfCu > 0) {
            // CU#(s) have already been displayed.
            // Get index of CU number from cuList, or the first item 
            // if not found.
            int itemIndex = Collections.binarySearch(this.cuList, 
                    new Integer(cuNum));
            // binarySearch needs cuList to be sorted ascending. A CU# that is not found selects
            // the first item. Example: in [0, 1, 4], 4 gives index 2, while 3 gives -3 and falls
            // back to 0.
            if (itemIndex < 0) {
                itemIndex = 0;
            }
            // A cuList index equals a combo index, because the model adds exactly one item per
            // list entry, in list order.
            this.setSelectedIndex(itemIndex);
            
        } else {
            // CU# has not been displayed yet.
            // Do nothing.
        }   // end if.
    }
         
    
    
    /**
     * Customized CelllRedner for proper display of comboBox item.
     */
    protected class CUComboBoxCellRenderer extends RJDGDDefaultListCellRenderer {
        
        /** Define outline class name for log. */
        private static final String CLASSNAME = 
            RJDGDCUComboBox.CLASSNAME + ".CUComboBoxCellRenderer";
        
        /**
         * Return preferred proper cell component for displaying.<br>
         */
        public Component getListCellRendererComponent(JList list, 
                Object value, int index, boolean isSelected, 
                boolean cellHasFocus) {
            
            // Default cell renderer.
            JLabel label = new JLabel();
            
            // A null value gives an empty label, with no text or icon.
            if (value != null) {
                // Display this JLabel only when value is not null.
                
                // Set CU# to be displayed
                label.setText(value.toString());
                        
                // Indicated sub-status.
                boolean bOpaque = false;
                Color clrBackground = null;
                Color clrForeground = null;
                if (isSelected) {
                    clrBackground = RJDGDBaseRenderer.m_clrSelectedLine;
                    clrForeground = RJDGDBaseRenderer.m_clrSelectedText;
                    // Opaque only when selected, so unselected cells show the list's own
                    // background.
                    bOpaque = true;
                } else {
                    clrBackground = RJDGDBaseRenderer.m_clrNormalLine;
                    clrForeground = RJDGDBaseRenderer.m_clrNormalText;
                    bOpaque = false;
                }
                
                // The dummy icon is looked up again for every rendered cell.
                Icon iconDummy = 
                    RJDGDIconManager.getIcon("images/LDEVGuard_Dummy.gif");
                
                // Set up font for JLabel instance.
                label.setFont(RJDGDDefine.FONT_STANDARD);
                label.setOpaque(bOpaque);
                label.setBackground(clrBackground);
                label.setForeground(clrForeground);
                label.setIcon(iconDummy);
            } else {
                // Null value, don't display for this JLabel at all.
            }
            
            return label;
        }
    }
    
    
    /**
     * Customized default model for displaying CU# list.<br>
     */
    protected static class CUComboBoxModel extends RJDGDBaseComboBoxModel {
        
        /** Define outline class name for log. */
        private static final String CLASSNAME = 
            RJDGDCUComboBox.CLASSNAME + ".CUComboBoxModel";
        
        /** Reference to outline comboBox as target. */
        private final RJDGDCUComboBox comboBox;
        
        /**
         * Create a <code>RJDGDCUComboBox.CUComboBoxModel</code> with specific 
         * comboBox as target.
         * 
         * @param comboBox ComboBox as target of current model.
         */
        protected CUComboBoxModel(RJDGDCUComboBox comboBox) {
            this.comboBox = comboBox;
        }

        /**
         * Refresh data of comboBox model.<br>
         * Clear current elements is model and add them again.
         * 
         * @throws RJDGDRefreshDataException If internal error occur in 
         *                                   derived implementation.
         * @see lanvivan.client.ldevguard.gui.RJDGDBaseComboBoxModel#refreshData()
         */
        public void refreshData() throws RJDGDRefreshDataException {
            // All elements are cleared first, so each refresh replaces the list instead of
            // appending to it.
            RJDGDLogManager.putLog( 0, 
                    new StringBuffer().append(this.getClass().getName())
                    .append(":")
                    .append(RJDGDCUComboBox.CUComboBoxModel.CLASSNAME).toString(), 
                    "Call refreshData( )");
            
            // Remove all CUs listed.
            this.removeAllElements();
            
            // Add integrated CU#s to this CU.
            Iterator cuIterator = this.comboBox.cuList.iterator();
            while (cuIterator.hasNext()){
                // Entries must be Integer, or this cast throws ClassCastException. Each entry is
                // shown as a two-digit hex string, so the combo items are strings, not Integers.
                Integer cuNumItem = (Integer) cuIterator.next();
                // Get CU# as 2-digit HEX string.
                String strCuHex = RJDGDUtilities.convertToHexString(
                        cuNumItem.intValue(), 2);
                // Add this CU# to this ComboBoxModel.
                this.addElement(strCuHex);
            }   // end while.
        }   // end refreshData().
    }
}
