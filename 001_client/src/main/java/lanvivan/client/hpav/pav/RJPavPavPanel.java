package lanvivan.client.hpav.pav;

import java.awt.BorderLayout;

import lanvivan.client.hpav.com.RJPavBasePanel;

/**
 * HPAV(エイリアスボリューム)タブ。CUを選び、ベースボリュームへのエイリアスの割当と解除を行う
 */
public class RJPavPavPanel extends RJPavBasePanel implements RJMfChildPanel, RJPavDef {

	private RJPavCenterPanel centerPanel;

	public RJPavPavPanel(RJPavDataSupplier supplier) {
		super(supplier);
		centerPanel = new RJPavCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);
	}

	public String getWindowName() {
		return "HPAV";
	}

	/** 構成を取得し直して表示する */
	public boolean showPanel(boolean mode) {
		supplier.putLog("[HPAV]", "[showPanel]", "mode=" + mode);
		return centerPanel.init(mode);
	}

	public boolean refresh() {
		return showPanel(supplier.getEditMode());
	}

	public boolean setModify(boolean mode) {
		boolean ret = super.setModify(mode);
		if (ret) {
			centerPanel.init(mode);
		}
		return ret;
	}
}
