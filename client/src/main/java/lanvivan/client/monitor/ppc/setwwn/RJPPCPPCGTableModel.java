/*
 * Table model listing WWN rows with element, nickname, average, maximum and attribute columns; the
 * average and maximum show either IO or MB figures. defineTable records the combo index that
 * chooses which figures appear. addRow fills an entry from each element's row data using that same
 * index. getValueAt converts the MB figures for display when the index is 1. isCellEditable
 * narrows editing by the row's attribute text and the combo's live selection, and two nested
 * editors read whole-number values from a text field.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCTextField;

/**
 * Table model for ppcgroup
 */
public class RJPPCPPCGTableModel extends RJHihTableModel{
    private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;    
    
    /**
     * Stays -1 until defineTable(int, ...) sets it. addRow and getValueAt both branch on it, so it
     * must be set before rows are added.
     */
    public int m_nComboSelectedItemIndex = -1;
    /**
     * Constructor
     *
     * @param sup lanvivan.client.monitor.com.RJHihDataSupplier
     */
    public RJPPCPPCGTableModel(RJHihDataSupplier sup,   RJPPCPortPriorityWWNPanel DlgMainPanel) {
        super(sup);
        m_DlgMainPanel = DlgMainPanel;
    }

    /**
     * Define header column. 
     */
    protected void defineTable() {
    }
    //Define header columns for the selected IO/MB mode
    protected void defineTable(int comboSelectedIndex, RJPPCPortPriorityWWNPanel DlgMainPanel) {
        
        Object initObj=null;
        
        m_DlgMainPanel = DlgMainPanel;
        // Saved so that addRow and getValueAt use the same IO or MB mode as the headers chosen
        // below.
        m_nComboSelectedItemIndex = comboSelectedIndex; 
        
        //Header automatic adjustment setting
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //Fixed header setting
        setHeaderMode(1);
        
        //Element
        addRHColumnInfo("ELM", RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_WWN"),155, new RJHihElement(), true,0, new RJPPCWWNWWNTableCellRenderer(0,this,m_DlgMainPanel));
        setVisibleIcon("ELM",false);
        columnNames.setSearchKey("ELM");
        
        //nickname
        addColumnInfo("NICKNAME",RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_NICKNAME"),80, new String(""), true,0, new RJPPCWWNWWNTableCellRenderer(0,this,m_DlgMainPanel));
        
        //Average
        if(comboSelectedIndex == 0)
        {
            // Index 0 gives IO headings; any other index, including 2, gives MB headings.
            addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_AVEIO"),70, new Integer(0), true,4, new RJPPCWWNWWNTableCellRenderer(4,this,m_DlgMainPanel));
        }
        else
        {
            addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_AVEMB"),70, new Integer(0), true,4, new RJPPCWWNWWNTableCellRenderer(4,this,m_DlgMainPanel));
        }     
        
        //MAX
        if(comboSelectedIndex == 0)
        {
            addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_MAXIO"),70, new Integer(0), true,4, new RJPPCWWNWWNTableCellRenderer(4,this,m_DlgMainPanel));
        }
        else
        {
            addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_MAXMB"),70, new Integer(0), true,4, new RJPPCWWNWWNTableCellRenderer(4,this,m_DlgMainPanel));
        }      
        

        
        //Attribute
        addColumnInfo("ATTRIBUTE",RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGCOLUMN_ATTRIBUTE"),80, new String(""), true,0, new RJPPCWWNWWNTableCellRenderer(0,this,m_DlgMainPanel));
        // Switches the dialog's table panel to list type 2 as part of defining this model, so
        // m_DlgMainPanel must be non-null here.
        m_DlgMainPanel.GetTable().setListType(2);
    }

    /**
     * To table add line. 
     *
     * @param object Object 
     */
    public void addRow(RJHihElement object) {
        RJHihDataModelEntry entry = availEntry(newEntry());
        entry.put("ELM", object);
        // The element must be an RJPPCPPCGListWwnElement, otherwise this cast fails; a null row
        // data leaves every column except ELM empty.
        RJPPCPPCGDataContainer value = ((RJPPCPPCGListWwnElement)object).getRowData();
        if (value != null) {
            entry.put("NICKNAME",value.m_szNickName);
            // PORT is stored even though defineTable adds no PORT column.
            entry.put("PORT",value.m_szPortName);
            if(m_nComboSelectedItemIndex == 0)
            {
                // Index 0 stores IO figures and any other index stores MB figures, matching the
                // headings chosen in defineTable.
                entry.put("AVE",value.m_nAverageIO);
                entry.put("MAX",value.m_nMaximumIO);
            }
            else
            {
                entry.put("AVE",value.m_nAverageMB);
                entry.put("MAX",value.m_nMaximumMB);
            }

            entry.put("ATTRIBUTE",value.m_szAttribute);

        }
    }
    
    /**
     * Only index 1 converts the stored Long through toMiBValue, and only for CURRENT, AVE and MAX.
     * With index 2, the MB figures come back exactly as stored, and null values keep the
     * superclass result.
     */
    public Object getValueAt(int row, Object key) {
       Object result = super.getValueAt(row, key);
       

       if(m_nComboSelectedItemIndex == 1 && key.equals("CURRENT"))
       {
            Long val = (Long) ((RJHihDataModelEntry) rows.get(row)).get(key);
            if (val != null) {
                result =   RJHihElement.toMiBValue(val);
            }
       }
       else if(m_nComboSelectedItemIndex == 1 && key.equals("AVE"))
       {
            Long val = (Long) ((RJHihDataModelEntry) rows.get(row)).get(key);
            if (val != null) {
                result =   RJHihElement.toMiBValue(val);
            }
       }
       else if(m_nComboSelectedItemIndex == 1 && key.equals("MAX"))
       {
            Long val = (Long) ((RJHihDataModelEntry) rows.get(row)).get(key);
            if (val != null) {
                result =   RJHihElement.toMiBValue(val);
            }
       }
       return result;
    }
    /**
     * temp is the editability already decided by the caller; this method can only turn it off,
     * never on. Example with index 0: a row whose attribute shows the non-priority text allows
     * only UPPERIOPS, a priority row allows nothing, and a row with any other text keeps temp.
     */
    public boolean isCellEditable(int row, Object key ,boolean temp){
    	
    	System.out.println("isCellEditable " + key + " " + temp);
        boolean result = temp;
    	if(temp)
    	{
    		// ATTRIBUTE holds the display text written by addRow, so it is compared against the
    		// same guidance strings.
    		String attribute = (String)super.getValueAt(row, "ATTRIBUTE");
    		// Reads the combo's current selection rather than m_nComboSelectedItemIndex, so it
    		// follows the combo even if the model was defined under another index. Index 2 and any
    		// other index leave temp unchanged.
    		switch( m_DlgMainPanel.GetComboBox().getSelectedIndex()){
    			case 0:
    			if(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO")))
    			{
    				if(!key.equals("UPPERIOPS"))
    					result = false;
    			}
    			else if(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO")))
				{
					result = false;				
				}
    			break;
    			
    			case 1:
    			if(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO")))
    			{
    				if(!key.equals("UPPERMBPS"))
    					result = false;
    			}
    			else if(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO")))
				{
					result = false;				
				}
    			break;
    			
    			case 2:
    			break;
    		}
    	}
        
        return result;
    }
       
    /**
     * class for Cell editor.
     *
     * @see javax.swing.DefaultCellEditor
     */
    static private class InnerCellEditor extends DefaultCellEditor {

        private final RJPPCPPCGTableModel tableModel;
        public InnerCellEditor(RJPPCPPCGTableModel tableModel) {
            super(new RJPPCTextField(5));
            this.tableModel = tableModel;
        }

        /**
         * Get current value. 
         *
         * @return obj java.lang.Object
         */
        public Object getCellEditorValue() {
        	System.out.println("getCellEditorValue ");
            RJPPCTextField comp = (RJPPCTextField) getComponent();
            // The field's value is boxed as a Long, the type getValueAt casts stored AVE and MAX
            // values to.
            long value = comp.getValue();
            Object obj = new Long(value);
            return obj;
        }

        /**
         * Returns table cell editor component. 
         *
         * @param table     JTable, Target table
         * @param value     Object, cell value
         * @param isSelected        boolean, Selection if true
         * @param row       int, row index
         * @param column    int, column index
         * @return Component return component
         */
        public Component getTableCellEditorComponent(JTable table,
            Object value, boolean isSelected, int row, int column) {
            
            System.out.println("getTableCellEditorComponent");
            JTextField comp = (JTextField) super.getTableCellEditorComponent(
                table, value, isSelected, row, column);
            // Selecting all text when editing starts makes typed input replace the old value
            // instead of appending to it.
            comp.selectAll();
            return comp;
        }
    }
    
    static private class InnerCellEditorMB extends DefaultCellEditor {

        private final RJPPCPPCGTableModel tableModel;
        public InnerCellEditorMB(RJPPCPPCGTableModel tableModel) {
            // Differs from InnerCellEditor only in the text field, which is built with a second
            // argument of 3; value reading and text selection work the same way.
            super(new RJPPCTextField(5,3));
            this.tableModel = tableModel;
        }

        /**
         * Get current value. 
         *
         * @return obj java.lang.Object
         */
        public Object getCellEditorValue() {
        	System.out.println("getCellEditorValue ");
            RJPPCTextField comp = (RJPPCTextField) getComponent();
            long value = comp.getValue();
            Object obj = new Long(value);
            return obj;
        }

        /**
         * Returns table cell editor component. 
         *
         * @param table     JTable, Target table
         * @param value     Object, cell value
         * @param isSelected        boolean, Selection if true
         * @param row       int, row index
         * @param column    int, column index
         * @return Component return component
         */
        public Component getTableCellEditorComponent(JTable table,
            Object value, boolean isSelected, int row, int column) {
            System.out.println("getTableCellEditorComponent");
            JTextField comp = (JTextField) super.getTableCellEditorComponent(
                table, value, isSelected, row, column);
            comp.selectAll();
            return comp;
        }
    }
}
