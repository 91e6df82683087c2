/*
 * Table model for the LDEV tab: its columns come from RJBaseInfoGuidance.HEAD_LDEV, and its rows
 * come from loaded table data or, while none is loaded, from a fixed sample array.
 */
package lanvivan.client.baseinfo.ldev;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;

public class RJBaseInfoLDEVTableModel extends RJBaseInfoAbsTableModel{
    /**
     * Sample rows, returned only while getTableData() is null.
     */
    private Object[][] dummy = new Object[][]{
            {"00:00","OPEN-3","2444MB","RAID5","1-1",new Integer(0),"-"},
            {"00:01","OPEN-3","2444MB","RAID5","1-1",new Integer(4),"-"},
            {"00:02","OPEN-3","2444MB","RAID5","1-1",new Integer(1),"Examplecorp / Device#2 / 10524"},
    };

    public RJBaseInfoTblHeadForm[] getTableHeaderFormat() {
        return RJBaseInfoGuidance.HEAD_LDEV;
    }
    protected Object[][] getData() {
        // Only null brings in the samples; an empty array is returned as it is.
        if(getTableData() == null) {
            return dummy;
        } else {
            return getTableData();
        }
    }

    /**
     * Passes the call unchanged to the inherited lookup.
     */
    public Object getValueAt(int row, Object icol) {
        return super.getValueAt(row, icol);
    }
}
