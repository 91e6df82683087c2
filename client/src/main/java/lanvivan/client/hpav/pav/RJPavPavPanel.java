/*
 * Builds the HPAV tab: a center panel plus apply and cancel buttons. showPanel logs the call,
 * enables both buttons according to the mode and reinitialises the center panel, returning that
 * panel's result. refresh and a confirmed cancel both go through showPanel. Apply starts
 * apply(false), and applyEnd receives the outcome, reloading on success or restoring the
 * supplier's data on failure.
 */
package lanvivan.client.hpav.pav;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import lanvivan.client.hpav.com.RJPavBasePanel;

/**
 * HPAV(エイリアスボリューム)タブ。CUを選び、ベースボリュームへのエイリアスの割当と解除を行い、
 * 適用ボタンで装置に設定する
 */
public class RJPavPavPanel extends RJPavBasePanel implements RJMfChildPanel, RJPavDef {

	private RJPavCenterPanel centerPanel;
	private JButton applyButton;
	private JButton cancelButton;

	public RJPavPavPanel(RJPavDataSupplier supplier) {
		super(supplier);
		centerPanel = new RJPavCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);
		applyButton = newButton("HPAV/ApplyBtn");
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				apply(false);
			}
		});
		addButton(applyButton, RIGHT);
		cancelButton = newButton("HPAV/CancelBtn");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (cancel()) {
					showPanel(true);
				}
			}
		});
		addButton(cancelButton, RIGHT);
		buttonCreate();
	}

	public String getWindowName() {
		return "HPAV";
	}

	/** 構成を取得し直して表示する */
	public boolean showPanel(boolean mode) {
		supplier.putLog("[HPAV]", "[showPanel]", "mode=" + mode);
		// With mode false both buttons are disabled, so no apply or cancel can start while the tab
		// is not editing.
		applyButton.setEnabled(mode);
		cancelButton.setEnabled(mode);
		return centerPanel.init(mode);
	}

	/** 割当・解除の保留も適用の対象 */
	public boolean chkSts() {
		// Pending PAV settings count as changes even when the base check reports none.
		return super.chkSts() || supplier.getDataControl().IsPAVSetOn();
	}

	/** 成功すれば取得し直して終了を伝え、失敗すれば保留を戻す */
	public void applyEnd(boolean result) {
		if (result) {
			// The completion message is shown only if reloading the panel succeeds.
			if (showPanel(true)) {
				showApplyEndMsg();
			}
		} else if (endRequest(getErrLevel(), 0) == 1) {
			supplier.restoreData();
		}
	}

	public boolean refresh() {
		return showPanel(supplier.getEditMode());
	}

	public boolean setModify(boolean mode) {
		boolean ret = super.setModify(mode);
		// The center panel is rebuilt only when the base class accepted the mode change.
		if (ret) {
			centerPanel.init(mode);
		}
		return ret;
	}
}
