/*
 * Port table model variant that only swaps in the HEAD_PORT_ISCSI column layout and inherits data
 * handling unchanged.
 */
package lanvivan.client.baseinfo.port;

import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;

public class RJBaseInfoPortiSCSITableModel extends RJBaseInfoPortTableModel {
	
	public RJBaseInfoTblHeadForm[] getTableHeaderFormat() {
		return RJBaseInfoGuidance.HEAD_PORT_ISCSI;
	}
}
