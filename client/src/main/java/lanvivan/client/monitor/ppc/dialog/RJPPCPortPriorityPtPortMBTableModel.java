/*
 * Table model that shows one row per port with its current, average and maximum transfer in MB
 * plus an attribute text. defineTable sets up a right-aligned Port header column and four data
 * columns under fixed keys. addRow copies the matching values from each element into a row under
 * those same keys. getValueAt then shows "-" wherever a stored value is null. Chart output and row
 * selection are left as no-ops.
 */
package lanvivan.client.monitor.ppc.dialog;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.performance.RJHihPerfTableModel;
import lanvivan.client.monitor.performance.portlun.RJHihPtPortElement;

/**
 * Table model listing port transfer amounts (MB) for port priority settings.
 */
public class RJPPCPortPriorityPtPortMBTableModel extends RJHihPerfTableModel {
    public RJPPCPortPriorityPtPortMBTableModel(RJHihDataSupplier supplier) {
        super(supplier);
    }

    /**
     * Header mode and auto-resize are set before super.defineTable() runs. The column info added
     * after it uses the keys that addRow and getValueAt read.
     */
    protected void defineTable() {
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        setHeaderMode(1);
        super.defineTable();

        addRHColumnInfo("ELM", "Port", 60,
                        new RJHihElement(), false, SwingConstants.CENTER);

        // The ELM column shows the element without its icon.
        setVisibleIcon("ELM",false);

        addColumnInfo("CURRENT", "Current(MB)", 50, new Integer(0), false,
                      SwingConstants.RIGHT);

        addColumnInfo("AVE", "Ave.(MB)", 80, new Integer(0), false,
                      SwingConstants.RIGHT);

        addColumnInfo("MAX", "Max.(MB)", 60, new Integer(0), false,
                      SwingConstants.RIGHT);

        addColumnInfo("ATTRIBUTE", "Attribute", 60, new String(""), false,
                      SwingConstants.CENTER);

    }

    /**
     * Every element passed in must be an RJHihPtPortElement, or the casts below throw
     * ClassCastException.
     */
    public void addRow(RJHihElement element) {

        // The superclass builds the row entry for the element, and the four values are then stored
        // in it under the column keys from defineTable.
        RJHihDataModelEntry row = super.setElement(element);

        row.put("CURRENT", ((RJHihPtPortElement) element).getCurrentMB());
        row.put("AVE", ((RJHihPtPortElement) element).getAverageMB());
        row.put("MAX", ((RJHihPtPortElement) element).getMaximumMB());
        row.put("ATTRIBUTE", ((RJHihPtPortElement) element).getAttribute());

        // This hands the filled entry to the inherited entry-taking overload, not back to this
        // method.
        addRow(row);
    }

    // Missing values are shown as "-"
    public Object getValueAt(int row, Object key) {
    	
        // The superclass value is the default result. The checks below read the raw entry in rows,
        // so a null stored for CURRENT, AVE, MAX or ATTRIBUTE shows as "-" whatever the superclass
        // returns. For example, a port added with a null average shows "-" in Ave.(MB). Any other
        // key passes through unchanged.
        Object value = super.getValueAt(row, key);

        if (key.equals("CURRENT")) {
            if( (Integer)((RJHihDataModelEntry)rows.get(row)).get("CURRENT") == null){
                value = "-";
            }
        }
        else if (key.equals("AVE")) {
            if( (Integer)((RJHihDataModelEntry)rows.get(row)).get("AVE") == null){
                value = "-";
            }
        }
        else if (key.equals("MAX")) {
            if( (Integer)((RJHihDataModelEntry)rows.get(row)).get("MAX") == null){
                value = "-";
            }
        }
        else if (key.equals("ATTRIBUTE")) {
            if( (String)((RJHihDataModelEntry)rows.get(row)).get("ATTRIBUTE") == null){
                value = "-";
            }
        }
        return value;
    }

    /**
     * Intentionally empty: this table adds nothing to a chart.
     */
    protected void addChartValues(RJHihChartData chartData,
                                  RJHihElement element) {
    }
    
    /**
     * Intentionally empty: row selection triggers nothing here.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
    }


}
