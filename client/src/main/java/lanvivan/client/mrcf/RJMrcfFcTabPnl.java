/*
 * Tab that reloads the MRCF data through the data control on a waited worker and, if the load
 * succeeds, has the RJMrcfFcResourcePnl reinitialize. refresh just runs showPanel again.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;


/**
 * FlashCopy(FC-v2) タブ。FC資源の使用状況とリレーション一覧(RJMrcfFcResourcePnl)を表示する
 */
public class RJMrcfFcTabPnl extends RJMrcfTabPanel {

	RJMrcfFcResourcePnl fcPnl;
	boolean bThreadRet = false;

	public RJMrcfFcTabPnl(RJMrcfGetData data) {
		super(data.getDataControl(), data);
		fcPnl = new RJMrcfFcResourcePnl(data);
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		setBackground(RJOMrcfDataControl.stdBgClr);
		add(fcPnl, BorderLayout.CENTER);
	}

	/** 構成を取得し直してFC資源情報を表示する */
	public boolean showPanel(boolean bChange) {
		Runnable r = new Runnable() {
			public void run() {
				// The result goes into a field because the anonymous Runnable writes it, and it is
				// read once runWithWait returns.
				bThreadRet = DataCtrl.initMrcfData(0);
			}
		};
		runWithWait(r);
		if (bThreadRet) {
			fcPnl.initData();
		}
		// This returns true even when the load failed.
		return true;
	}

	public boolean refresh() {
		return showPanel(true);
	}
}
