/*
 * Table model for the LU tab, built like the LDEV model: its column layout is
 * RJBaseInfoGuidance.HEAD_LU, and its rows are the loaded table data, or the sample array below
 * while nothing has been loaded.
 */
package lanvivan.client.baseinfo.lu;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;

public class RJBaseInfoLUTableModel extends RJBaseInfoAbsTableModel{
    /**
     * Sample rows used while no data is loaded. Each holds seven strings, and the first row holds
     * label text, yet getData returns it as an ordinary data row.
     */
    private Object[][] dummy = new Object[][]{
            {"Port名(ｱﾄﾞﾚｽ)","Group名(ID)","LU番","WWN","CU番:LDEV番","LUSEﾌﾗｸﾞ","設定ON/OFF"},
            {"CL1-A(04)","Group01(00)","00","0000000000000010","00:00","0","Off"},
            {"CL1-A(04)","Group01(00)","01","0000000000000010","00:01","0","Off"},
            {"CL1-A(04)","Group01(00)","02","0000000000000010","00:02","1","Off"},
            {"CL1-A(04)","Group01(00)","03","0000000000000010","00:03","0","Off"},
            {"CL1-A(04)","Group02(00)","01","0000000000000010","00:10","1","On"},
            {"CL1-A(04)","Group02(01)","01","0000000000000010","00:11","0","Off"},
            {"CL1-B(0B)","Group03(02)","03","0000000000000011","01:0A","0","Off"}
    };

    public RJBaseInfoTblHeadForm[] getTableHeaderFormat() {
        return RJBaseInfoGuidance.HEAD_LU;
    }
    protected Object[][] getData() {
        // A null result means no data has been loaded, so the samples are used; a loaded but empty
        // array is passed through as it is.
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
