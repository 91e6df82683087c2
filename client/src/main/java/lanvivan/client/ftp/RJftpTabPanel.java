/*
 * Shows the FTP settings in a center panel that shares one data supplier with this tab. showPanel
 * loads the supplier and refreshes the center panel; transfer2FTP and simComplete both send the
 * center panel's values through apply to applyEx. applyEndEx then reports the result, reloading
 * the panel on success and ending the request on failure.
 */
package lanvivan.client.ftp;

import java.awt.BorderLayout;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsBasePanel;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.serverex.data.AuditFTPData;

/**
 * 監査ログの FTP 転送タブ。FTP サーバの設定(RJftpCenterPanel)を表示し、
 * 転送設定の適用と SIM 完了試験の要求を RJComPanel の適用処理で行う。
 */
public class RJftpTabPanel extends RJQsBasePanel implements RJftpDef
{
	private RJftpCenterPanel	centerPanel;
	private RJftpDataSupplier	supplier;
	/**
	 * Stored so applyEndEx can reload the panel in the same mode.
	 */
	private boolean				mode = false;
	/**
	 * True only while applyEx runs, so chkSts reports the tab as busy then.
	 */
	private boolean				sending = false;

	public RJftpTabPanel()
	{
		this(null);
	}

	public RJftpTabPanel(RJDataControl control)
	{
		super(control);
		supplier = new RJftpDataSupplier(control);
		setOpaque(true);
		centerPanel = new RJftpCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);
	}

	public String getWindowName()
	{
		return "ftp/Window";
	}

	public void setParent(RJComFuncPanel panel)
	{
		super.setParent(panel);
		supplier.pushParentPanel(panel);
	}

	public boolean showPanel(boolean mode)
	{
		setVisibleGLPRCmb(false);
		boolean ret = true;
		this.mode = mode;
		supplier.setMode(mode);
		try {
			supplier.initialize();
			centerPanel.showpanel();
			centerPanel.setParentPanel(this);
		} catch (RJQsException e) {
			// If the supplier fails to load, the center panel is not refreshed and the caller gets
			// false.
			ret = false;
		}
		return ret;
	}

	public boolean chkSts()
	{
		return sending || centerPanel.chkSts();
	}

	/**
	 * 指定サーバへの FTP 転送設定を適用する。
	 * @param srvNum サーバ番号(0:プライマリ 1:セカンダリ)
	 */
	public void transfer2FTP(int srvNum)
	{
		// The server number is only written to the log; the same center panel values are applied
		// either way.
		supplier.putLog("[FTP]", "[Transfer]", "server = " + srvNum);
		apply(centerPanel.getValue());
	}

	/**
	 * SIM 完了試験を要求する(現在の設定を強制して適用する)。
	 */
	public void simComplete()
	{
		supplier.compel_set();
		apply(centerPanel.getValue());
	}

	private void apply(AuditFTPData data)
	{
		supplier.setObject(data);
		// a transfer sends the settings as saved, so applyEx finds them to send while it starts
		sending = true;
		int status = applyEx(true, false);
		sending = false;
		supplier.putLog("[FTP]", "[Apply]", "applyEx [status = " + status + "]");
	}

	public void applyEndEx(boolean rlt, Object userArg)
	{
		supplier.putLog("[FTP]", "[ApplyEnd]", "rlt = " + rlt);
		Object[] btn = { RJComUty.CAPTION_MSG_OK };
		if (rlt) {
			// On success the panel is reloaded before Message500 is shown.
			showPanel(mode);
			RJDataMsg msg = supplier.getMessage(Message500);
			supplier.showMessage(this, msg, 0, btn, btn[0]);
		} else {
			RJDataMsg msg = supplier.getMessage(Message510);
			supplier.showMessage(this, msg, 0, btn, btn[0]);
			endRequest(getErrLevel(), 0);
		}
	}
}
