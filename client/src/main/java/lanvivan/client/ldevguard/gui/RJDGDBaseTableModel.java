package lanvivan.client.ldevguard.gui;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Definition for basic table model used for LDEV GUI.<br>
 */
public abstract class RJDGDBaseTableModel extends DefaultTableModel
    implements RJDGDDataRefresh {
    
    /** Define outline class name for log. */
    private static final String CLASSNAME = "RJDGDBaseTableModel";
    
    /** Sort mode of the last sort (1 or -1; -1 initially). */
    private volatile int m_iSortMode;
    /** Column used by the last sort (-1 if none). */
    private volatile int m_iLastSortColumn;
        
    /**
     * Create a <code>RJDGDBaseTableModel</code> with header 
     * described designed titles.
     * 
     * @param headerTitles Design-based titles of this table.
     */
    public RJDGDBaseTableModel(Object[] headerTitles) {
        // Starts with zero rows and one column per header title.
        super(headerTitles, 0);
        this.initInstance();
        
        return;
    }
    
    /**
     * <p>Always return false.</p>
     * 
     * <p>All tables used for LDEV GUI should not allow editing of cells.</p>
     * 
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int row, int column) {
    	// No cell in any subclass table can be edited.
    	return false;
    }
        
    /**
     * Remove all rows data.
     */
    public synchronized void removeAllRows() {
        // Removes from the last row down so the indexes of rows still to be removed do not shift;
        // each removal fires its own event.
        for(int i = this.getRowCount() - 1 ; i >= 0 ; i--) {
            this.removeRow( i );
        }
        
        return;
    }
    
    
    /**
     * Abstract method declaration.<br>
     * Reload/refresh table data of derived table model.
     */
    public abstract void refreshData() throws RJDGDRefreshDataException;
    
    /**
     * Abstract method declaration.<br>
     * Judge if a specific column is numeric sort or not.
     * 
     * @param index Specific index of view for a column of this table.
     * @return True if specific column is sort in numeric mode; false otherwise.
     */
    public abstract boolean isNumericColumn(int index);
    
    /**
     * Sort data by column.<br>
     * This method should be called in event-dispatch-thread.
     * 
     * @param columnNum Column number to be sorted.
     */
    @SuppressWarnings("unchecked")
    public synchronized void doSort(int columnNum) {
        // Display log related with Method Entrance.
        RJDGDLogManager.putLog(1, 
                new StringBuffer().append(this.getClass().getName())
                .append(":").append(RJDGDBaseTableModel.CLASSNAME).toString(), 
                new StringBuffer("Call doSort(").append(columnNum)
                .append(")").toString());
        
        // Get data sorter.
        RJDGDDataSorter sorter = RJDGDUtilities.createDataSorter();
        
        // Store sorting target of all rows of table.
        Iterator rowDataAllIterator = this.getDataVector().iterator();
        while (rowDataAllIterator.hasNext()) {
            List rowData = (List) rowDataAllIterator.next();
            // Each row is keyed by the string form of its cell in this model column; a null cell
            // throws NullPointerException here.
            sorter.add(rowData.get(columnNum).toString(), rowData);
        }
        
        // Get sort mode to be executed: reverse order if the same column
        // was last sorted in mode 1, otherwise mode 1.
        int iSortMode = 1;
        // Sorting the same column again toggles 1 to -1 and -1 back to 1; switching to another
        // column always starts at 1. Example: column 2, then 2, then 5 gives 1, -1, 1.
        if (this.getSortMode(columnNum) == 1) {
            iSortMode = -1;
        }
            
        // Set last column and sort mode.
        this.m_iLastSortColumn = columnNum;
        this.m_iSortMode = iSortMode;
        
        // Set sort mode of sorter to be same with current table.
        sorter.setSortMode(iSortMode);
        
        // Execute sort.
        sorter.executeSort();          
        
        // Update model data.
        // Get row data vector of this table model after sort.
        Vector rowVector = new Vector(0);
        // The rows are rebuilt in the sorter's order; the row objects themselves are reused.
        for (int i = 0, nSize = sorter.size() ; i < nSize ; i++) {
            rowVector.add(sorter.get(i));
        }
        
        // Get column name of this table model.
        Vector<String> columns = new Vector<String>(0);
        // Column names are re-read so that setDataVector keeps the same headers; setDataVector
        // fires a structure change, so a JTable with auto-created columns rebuilds them.
        for (int i = 0, nSize = this.getColumnCount() ; i < nSize ; i++) {
            columns.add(this.getColumnName(i));
        }
        
        // Update DataVector of this table model.
        this.setDataVector(rowVector, columns);
    }
    
    
    /**
     * Initialize instance of <code>RJDGDBaseTableModel</code>.
     */
    private void initInstance() {
        // With no last column set, every column reports -1, so the first sort on any column uses
        // mode 1.
        this.m_iSortMode = -1;
        this.m_iLastSortColumn = -1;
        
        return;
    }
    
    /**
     * Get sort mode for a specific column.
     * 
     * @param columnNum Column pointed by this parameter to get sort mode of 
     *                  this column.
     * @return Sort mode get of this specific column.
     */
    private int getSortMode(int columnNum) {
        int iSortMode = -1;
        // Only the last sorted column keeps its mode; all other columns report -1.
        if (this.m_iLastSortColumn == columnNum) {
            iSortMode = this.m_iSortMode;
        }
        return iSortMode;
    }
}
