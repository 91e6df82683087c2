/*
 * Detail panel listing the security groups that contain a host. The String constructor resolves
 * the host key with findHost and delegates, and the host constructor fetches those groups and
 * hands them to layoutDetail.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDSHostInf;

/**
 * ホストを含むセキュリティグループの一覧
 */
public class RJLdSecDtlHTOS extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param ホストのキー (シリアル番号/LPAR)
	 */
	public RJLdSecDtlHTOS(RJLdSecDataCtrl ctrl, String param) {
		this(ctrl, RJLdSecComCtrl.findHost(param, ctrl));
	}

	public RJLdSecDtlHTOS(RJLdSecDataCtrl ctrl, RJDataDSHostInf host) {
		super(ctrl.data);
		DataCtrl = ctrl;
		// If the host could not be resolved, the list stays null and the title is empty.
		ArrayList list = (host == null) ? null : ctrl.getSecGrpInfFromHost(host);
		RJLdSecComCtrl.layoutDetail(this, host == null ? "" : host.szSeqNum + " " + host.szLPAR,
				ctrl.getHTOSSecGrpTblColumn(), RJLdSecComCtrl.makeSecGrpTable(list, ctrl), ctrl);
	}
}
