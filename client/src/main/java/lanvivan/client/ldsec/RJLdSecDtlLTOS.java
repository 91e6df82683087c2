package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;

/**
 * LDEVを含むセキュリティグループの一覧
 */
public class RJLdSecDtlLTOS extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param LDEV ("CU:LDEV" 16進)
	 */
	public RJLdSecDtlLTOS(RJLdSecDataCtrl ctrl, String param) {
		this(ctrl, RJLdSecDtlLTOH.parseCu(param), RJLdSecDtlLTOH.parseLdev(param), false);
	}

	/**
	 * @param ptrnId CU番号
	 * @param id LDEV番号
	 * @param bFromList LDEV一覧から開いたか
	 */
	public RJLdSecDtlLTOS(RJLdSecDataCtrl ctrl, int ptrnId, int id, boolean bFromList) {
		super(ctrl.data);
		DataCtrl = ctrl;
		ArrayList list = ctrl.getSecurityGrpfromLdev(ptrnId, id);
		RJLdSecComCtrl.layoutDetail(this, RJComUty.itoh(ptrnId, 2) + ":" + RJComUty.itoh(id, 2),
				ctrl.getLTOSSecGrpTblColumn(), RJLdSecComCtrl.makeSecGrpTable(list, ctrl), ctrl);
	}
}
