/*
 * Detail panel listing the LDEVs a host can reach. The String constructor resolves the host key
 * with findHost and delegates, and the host constructor fetches that host's LDEVs and hands the
 * title, columns and cells to layoutDetail.
 */
package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDSHostInf;

/**
 * ホストからアクセスできるLDEVの一覧
 */
public class RJLdSecDtlHTOL extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param ホストのキー (シリアル番号/LPAR)
	 */
	public RJLdSecDtlHTOL(RJLdSecDataCtrl ctrl, String param) {
		this(ctrl, RJLdSecComCtrl.findHost(param, ctrl));
	}

	public RJLdSecDtlHTOL(RJLdSecDataCtrl ctrl, RJDataDSHostInf host) {
		super(ctrl.data);
		DataCtrl = ctrl;
		// If the host could not be resolved, the list stays null and the title is empty.
		ArrayList list = (host == null) ? null : ctrl.getLdevFromHost(host);
		RJLdSecComCtrl.layoutDetail(this, host == null ? "" : host.szSeqNum + " " + host.szLPAR,
				ctrl.getHTOLLdevTblColumn(), RJLdSecComCtrl.makeLdevIdTable(list, ctrl), ctrl);
	}
}
