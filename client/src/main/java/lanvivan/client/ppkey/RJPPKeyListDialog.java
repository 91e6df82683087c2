/*
 * Modal dialog that shows one message above a table of P.P. entries. The constructor builds the
 * layout and colours from RJPPKeyGuidance. setInfo fills in the message, the table model and the
 * renderer, then sizes and centres the dialog. The caller reads getPshedBtn after the dialog
 * closes: it stays 10 unless OK is pressed, which sets 0 and disposes the dialog.
 */
package lanvivan.client.ppkey;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/********************************************************************************/
/** ライセンスキーの適用で不整合になったP.P.の一覧をメッセージと共に表示するダイアログ
*********************************************************************************/
public class RJPPKeyListDialog extends JDialog {

	/** 押されたボタン(0:OK 10:閉じる) */
	int m_pshBtn = 10;

	/** ダイアログ用の文言 */
	RJPPKeyGuidance m_Guid;

	JLabel m_MsgLabel = new JLabel();

	JTable m_Table = new JTable();

	public RJPPKeyListDialog(Frame parent, RJDataControl dataCtl, RJPPKeyPanel panel) {
		// true makes the dialog modal, so setVisible(true) blocks the caller until the dialog is
		// closed.
		super(parent, true);
		m_Guid = new RJPPKeyGuidance(dataCtl, 2);
		setTitle(m_Guid.PPLISTDLGTITLE.getGuidance());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the window frame sets the result back to 10 (closed).
				m_pshBtn = 10;
			}
		});

		JPanel base = new JPanel(new BorderLayout(4, 4));
		base.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		base.setBackground(m_Guid.PPLISTDLG.getColor());
		m_MsgLabel.setFont(RJComFont.labelFont);
		m_MsgLabel.setForeground(m_Guid.PPLISTDLGMSG.getColor());
		base.add(m_MsgLabel, BorderLayout.NORTH);

		JScrollPane scroll = new JScrollPane(m_Table);
		scroll.getViewport().setBackground(m_Guid.PPLISTDLGTBL.getColor());
		// This preferred size fixes the table area, and pack in setInfo sizes the dialog around
		// it.
		scroll.setPreferredSize(new Dimension(760, 240));
		m_Table.getTableHeader().setReorderingAllowed(false);
		base.add(scroll, BorderLayout.CENTER);

		JButton okBtn = new JButton(m_Guid.PPLISTDLGOKBTN.getGuidance());
		okBtn.setToolTipText(m_Guid.PPLISTDLGOKBTNTIP.getGuidance());
		okBtn.setBackground(m_Guid.PPLISTDLGOKBTNBGCLR.getColor());
		okBtn.setFont(RJComFont.buttonFont);
		okBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_pshBtn = 0;
				dispose();
			}
		});
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// Transparent so the background colour of base shows behind the button.
		btnPanel.setOpaque(false);
		btnPanel.add(okBtn);
		base.add(btnPanel, BorderLayout.SOUTH);
		getContentPane().add(base);
	}

	/**
	 * 表示内容を設定する。
	 * @param msg 表示するメッセージ
	 * @param list RJPPKeyErrorTableData のリスト
	 * @param rend セルの表示方法
	 */
	public void setInfo(RJDataMsg msg, ArrayList list, RJComTblCRenderer rend) {
		m_MsgLabel.setText(msg.getMessage());
		m_MsgLabel.setIcon(msg.getIconClass());
		// Each call replaces the whole model with one built by mkErrTblData. The renderer covers
		// every Object-typed column.
		m_Table.setModel(m_Guid.mkErrTblData(list));
		m_Table.setDefaultRenderer(Object.class, rend);
		// The size and position are only set here, so setInfo must run before the dialog is shown.
		pack();
		setLocationRelativeTo(getOwner());
	}

	/** 押されたボタン(0:OK 10:閉じる) */
	public int getPshedBtn() {
		return m_pshBtn;
	}
}
