/*
 * Shows a title label and, on showPanel, reads the XRC option through the shared data control,
 * waiting for that request to end. A good status keeps the option; a failed one shows the error,
 * ends the request and returns false. The tab label is the title text, and the border colour is
 * the panel's background.
 */
package lanvivan.client.xrc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hpav.pav.RJMfChildPanel;
import lanvivan.serverex.data.XRCdataOption;

/**
 * XRC レプリケーションのタブ。表示の時に装置の XRC オプションを読む。
 */
public class RJXrcMainPnl extends RJComPanel implements RJMfChildPanel {
	private JLabel			m_Title = new JLabel();
	/**
	 * Null until a successful showPanel; each later success replaces it, and a failure keeps the
	 * earlier value.
	 */
	private XRCdataOption	m_Option = null;

	public RJXrcMainPnl(RJDataControl dc) {
		super(dc);
		setLayout(new BorderLayout());
		m_Title.setFont(RJComFont.ppTitleFont);
		// This text is also what getTabLabel returns.
		m_Title.setText(RJCom.getWinInf(dc, "XRC", "Title", "XRC Replication", Color.black).getGuidance());
		add(m_Title, BorderLayout.NORTH);
	}

	/**
	 * XRC オプションを読む。読めない時はメッセージを出して false を返す。
	 */
	public boolean showPanel(boolean editMode) {
		waitCtl();
		m_DataControl.getXrcOptionInf();
		// waitDC must come first: the end status is read only after the request has ended.
		m_DataControl.waitDC();
		ArrayList sts = m_DataControl.getEndStatus();
		// A nonzero first status element means failure; both elements select the message.
		if (((Integer) sts.get(0)).intValue() != 0) {
			RJDataMsg msg = getMsg(((Integer) sts.get(0)).intValue(), ((Integer) sts.get(1)).intValue());
			Object[] ok = { "OK" };
			RJComDialog.show(this, msg, JOptionPane.ERROR_MESSAGE, ok, ok[0]);
			endRequest(msg.getErrorLevel());
			return false;
		}
		m_Option = m_DataControl.getXrcOptionInfData();
		return true;
	}

	/** The tab of the alias volume frame that holds this panel, labelled with its title. */
	public Color getBorderColor() {
		return getBackground();
	}

	public String getTabLabel() {
		return m_Title.getText();
	}

	public void setEnabled(JTabbedPane tabbedPane) {
	}
}
