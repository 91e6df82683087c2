package lanvivan.client.ldsec;

import java.util.ArrayList;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;

/**
 * LDEVにアクセスできるホストの一覧
 */
public class RJLdSecDtlLTOH extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;

	/**
	 * @param ctrl データコントロール
	 * @param param LDEV ("CU:LDEV" 16進)
	 */
	public RJLdSecDtlLTOH(RJLdSecDataCtrl ctrl, String param) {
		this(ctrl, parseCu(param), parseLdev(param), false);
	}

	/**
	 * @param ptrnId CU番号
	 * @param id LDEV番号
	 * @param bFromList LDEV一覧から開いたか
	 */
	public RJLdSecDtlLTOH(RJLdSecDataCtrl ctrl, int ptrnId, int id, boolean bFromList) {
		super(ctrl.data);
		DataCtrl = ctrl;
		ArrayList list = ctrl.getHostFromLdev(ptrnId, id);
		RJLdSecComCtrl.layoutDetail(this, RJComUty.itoh(ptrnId, 2) + ":" + RJComUty.itoh(id, 2),
				ctrl.getLTOHHostTblColumn(), RJLdSecComCtrl.makeHostTable(list, ctrl), ctrl);
	}

	/** "CU:LDEV" のCU (不正は-1) */
	static int parseCu(String param) {
		try {
			return Integer.parseInt(param.substring(0, param.indexOf(':')).trim(), 16);
		} catch (Exception e) {
			return -1;
		}
	}

	/** "CU:LDEV" のLDEV (不正は-1) */
	static int parseLdev(String param) {
		try {
			return Integer.parseInt(param.substring(param.indexOf(':') + 1).trim(), 16);
		} catch (Exception e) {
			return -1;
		}
	}
}
