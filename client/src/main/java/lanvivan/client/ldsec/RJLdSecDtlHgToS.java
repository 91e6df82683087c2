/*
 * Detail panel listing the security groups that use the named host group, built from the
 * controller's lookup and laid out by layoutDetail with the name as title.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;

/**
 * ホストグループを使うセキュリティグループの一覧
 */
public class RJLdSecDtlHgToS extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param ホストグループ名
	 */
	public RJLdSecDtlHgToS(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		ArrayList list = ctrl.getSecurityGrpFromHostGrp(param);
		RJLdSecComCtrl.layoutDetail(this, param, ctrl.getHgToSTblColumn(), RJLdSecComCtrl.makeSecGrpTable(list, ctrl), ctrl);
	}
}
