/*
 * Account management tab that owns one RJAccDataSupplier and an RJAccCenterPanel sharing it.
 * showPanel stores the view or modify mode, reinitializes the supplier and redraws the center
 * panel, then enables Apply and Cancel only when the supplier reports modify. Apply collects the
 * changed users from the center panel, marks them and calls applyEx, cancelling the supplier's
 * work on a nonzero status. applyEndEx redisplays on success or ends the request with the error
 * level on failure. Cancel just reloads in the current mode.
 */
package lanvivan.client.account;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsBasePanel;
import lanvivan.client.pool.com.RJQsException;

/**
 * アカウント管理のタブ。ユーザのツリーと権限(RJAccCenterPanel)を表示し、
 * 追加・削除・変更したユーザを適用する。
 */
public class RJAccTabPanel extends RJQsBasePanel implements RJAccGuideDef
{
	private RJAccDataSupplier	supplier;
	private RJAccCenterPanel	centerPanel;
	private JButton				applyButton;
	private JButton				cancelButton;
	/**
	 * Last mode given to showPanel; Cancel and applyEndEx reuse it to reload in the same mode.
	 */
	private boolean				mode = false;

	public RJAccTabPanel(RJDataControl control)
	{
		super(control);
		supplier = new RJAccDataSupplier(control);
		setOpaque(true);
		applyButton = newButton(AC_ApplyBtn);
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyUsers();
			}
		});
		cancelButton = newButton(AC_CancelBtn);
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPanel(mode);
			}
		});
		// The center panel reads from the same supplier, which is why showPanel initializes the
		// supplier before redrawing it.
		centerPanel = new RJAccCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);
		addButton(applyButton, 0);
		addButton(cancelButton, 0);
		// Built after both buttons are added, so the panel holds them.
		createButtonPanel();
	}

	public String getWindowName()
	{
		return AC_Window;
	}

	public void setParent(RJComFuncPanel panel)
	{
		super.setParent(panel);
		// The supplier is given the parent panel too, along with the base class.
		supplier.pushParentPanel(panel);
	}

	public boolean showPanel(boolean mode)
	{
		// The GLPR combo is hidden on every display of this tab.
		setVisibleGLPRCmb(false);
		this.mode = mode;
		supplier.setMode(mode);
		// initialize must come before centerPanel.showPanel. If either throws RJQsException,
		// showPanel returns false and the buttons keep their earlier enabled state.
		try {
			supplier.initialize();
			centerPanel.showPanel();
		} catch (RJQsException e) {
			return false;
		}
		// Both buttons follow the supplier's modify flag, so they are disabled when isModify
		// returns false.
		applyButton.setEnabled(supplier.isModify());
		cancelButton.setEnabled(supplier.isModify());
		return true;
	}

	public boolean chkSts()
	{
		return centerPanel.chkSts();
	}

	/** 変更したユーザ情報を適用する */
	private void applyUsers()
	{
		supplier.putLog("[Account]", "[Apply]", "Button ActionPerformed");
		RJAccApplyData data = centerPanel.collectApplyData();
		// No data, or data with nothing to apply, shows message 21055030 and sends nothing.
		if (data == null || !data.isApplyData()) {
			Object[] btn = { RJComUty.CAPTION_MSG_OK };
			RJDataMsg msg = supplier.getMessage(21055030);
			supplier.showMessage(this, msg, 0, btn, btn[0]);
			return;
		}
		// The data is marked before applyEx starts.
		data.setApplyData();
		int status = applyEx(true, false);
		supplier.putLog("[Account]", "[Apply]", "applyEx [status = " + status + "]");
		// A nonzero status cancels through the supplier; zero leaves the result to applyEndEx.
		if (status != 0) {
			supplier.cancel();
		}
	}

	public void applyEndEx(boolean rlt, Object userArg)
	{
		supplier.putLog("[Account]", "[ApplyEnd]", "rlt = " + rlt);
		// Success reloads the tab in the stored mode; failure passes getErrLevel and 0 to
		// endRequest.
		if (rlt) {
			showPanel(mode);
		} else {
			endRequest(getErrLevel(), 0);
		}
	}
}
