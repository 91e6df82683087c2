/*
 * Base table model for port listings: supplies the HEAD_PORT_OTHER column layout and, until table
 * data is set, shows three fixed sample rows.
 */
package lanvivan.client.baseinfo.port;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;

public class RJBaseInfoPortTableModel extends RJBaseInfoAbsTableModel {
	
	private Object dummy[][] = {{  "CL1-A"  , "Group01" , "E2(3)" , "ON" , "FC-AL" , "Initiater" , "0000000000000010" }
						        ,{ "CL1-A"  , "Group01" , "E2(3)" , "ON" , "FC-AL" , "Initiater" , "0000000000000010" }
						        ,{ "CL1-B"  , "Group02" , "D6(9)" , "ON" , "FC-AL" , "Target" , "0000000000000010" }};
	
	public RJBaseInfoTblHeadForm[] getTableHeaderFormat() {
		return RJBaseInfoGuidance.HEAD_PORT_OTHER;
	}
	
	/**
	 * Falls back to the built-in sample rows whenever getTableData() is null, so the table has
	 * rows before real data arrives.
	 */
	protected Object[][] getData() {
		if( getTableData() == null ) {
			return dummy;
		}
		return getTableData();
	}
	
	public Object getValueAt( int row , Object head_string ) {
		return super.getValueAt(row , head_string);
	}
}
