/*
 * Port table model that keeps the inherited port data handling but switches the columns to the
 * HEAD_PORT layout.
 */
package lanvivan.client.baseinfo.port;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;

public class RJBaseInfoPortFibreTableModel extends RJBaseInfoPortTableModel {
	
	public RJBaseInfoPortFibreTableModel() {}

	public RJBaseInfoTblHeadForm[] getTableHeaderFormat() {
		return RJBaseInfoGuidance.HEAD_PORT;
	}
}
