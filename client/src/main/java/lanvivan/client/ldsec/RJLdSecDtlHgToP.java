/*
 * Detail panel listing the ports of one host group. The port names from secInf become one-column
 * cells, one row per port, and the group name is the title.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ホストグループのポートの一覧
 */
public class RJLdSecDtlHgToP extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param ホストグループ名
	 */
	public RJLdSecDtlHgToP(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		ArrayList ports = ctrl.secInf.getSelectAllPortFromHostGrp(param);
		// A null port list gives a table with no rows instead of failing.
		int n = (ports == null) ? 0 : ports.size();
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[n][1];
		for (int i = 0; i < n; i++) {
			cells[i][0] = new RJRCCellDatExt((String)ports.get(i), 0, 16);
		}
		RJLdSecComCtrl.layoutDetail(this, param, ctrl.getHgToPTblColumn(), cells, ctrl);
	}
}
