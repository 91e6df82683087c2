/*
 * Detail panel listing the security groups that use the named LDEV group, built from the
 * controller's lookup and laid out by layoutDetail with the name as title.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;

/**
 * LDEVグループを使うセキュリティグループの一覧
 */
public class RJLdSecDtlLgToS extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param LDEVグループ名
	 */
	public RJLdSecDtlLgToS(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		ArrayList list = ctrl.getSecurityGrpFromLdevGrp(param);
		RJLdSecComCtrl.layoutDetail(this, param, ctrl.getLgToSTblColumn(), RJLdSecComCtrl.makeSecGrpTable(list, ctrl), ctrl);
	}
}
