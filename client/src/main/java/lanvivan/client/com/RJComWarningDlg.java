package lanvivan.client.com;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * [機能概要]  警告ダイアログ<br>
 * メッセージと「以降表示しない」チェックを出し、OK/Cancel の結果とチェックの状態を返す。
 */
public class RJComWarningDlg extends JDialog
{
	private JLabel		m_IconLabel = new JLabel();
	private JTextArea	m_Message = new JTextArea();
	private JCheckBox	m_Check = new JCheckBox();
	private boolean		m_OK = false;

	public RJComWarningDlg( Frame owner, String title )
	{
		super( owner, title, true );
		init();
	}

	public RJComWarningDlg( Dialog owner, String title )
	{
		super( owner, title, true );
		init();
	}

	private void init()
	{
		m_Message.setEditable( false );
		m_Message.setOpaque( false );
		m_Message.setFont( RJComFont.labelFont );
		JPanel center = new JPanel( new BorderLayout( 10, 10 ) );
		center.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
		center.add( m_IconLabel, BorderLayout.WEST );
		center.add( m_Message, BorderLayout.CENTER );
		center.add( m_Check, BorderLayout.SOUTH );
		JButton ok = new JButton( RJComUty.CAPTION_MSG_OK );
		JButton cancel = new JButton( RJComUty.CAPTION_MSG_CANCEL );
		ok.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				m_OK = true;
				setVisible( false );
			}
		} );
		cancel.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				m_OK = false;
				setVisible( false );
			}
		} );
		JPanel south = new JPanel( new FlowLayout() );
		south.add( ok );
		south.add( cancel );
		getContentPane().add( center, BorderLayout.CENTER );
		getContentPane().add( south, BorderLayout.SOUTH );
		setResizable( false );
	}

	/** メッセージとチェックボックスの文字列を設定する */
	public void setMessage( String msg, String chkTitle )
	{
		m_Message.setText( RJComUty.CRconv( msg ) );
		m_Check.setText( chkTitle );
		pack();
		setLocationRelativeTo( getOwner() );
	}

	public void setICON( Icon icon )
	{
		m_IconLabel.setIcon( icon );
		pack();
	}

	/** OK で閉じた時 true */
	public boolean getOKFlg()
	{
		return m_OK;
	}

	/** 「以降表示しない」がチェックされていれば true */
	public boolean getChkFlg()
	{
		return m_Check.isSelected();
	}
}
