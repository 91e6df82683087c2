/*
 * Modal confirmation dialog that shows a message with its icon, a read-only LDEV table built from
 * the data control's change table, and OK and Cancel buttons. The constructor lays out fixed-size
 * components with colors and texts from RJLUSEGetData. setInfo must then fill the message, icon
 * and table before show centers the dialog on the screen. Either button hides the dialog and
 * records 0 or 10, which the caller reads with getPshedBtn once show returns.
 */
package lanvivan.client.luse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

// CLASS      : RJLUSEConfDialog
// 
// LUSE確認ダイアログ
//

public class RJLUSEConfDialog
	extends RJComModalDialog
{
	/**
	 * Data control whose change table supplies the table rows in setInfo.
	 */
	private RJDataControl m_Dc;
	private	JTextArea m_MsgLabel = new JTextArea();		// メッセージラベル
	private JLabel	  m_IconLabel = new JLabel();		// アイコン
	private JTable    m_LdevTable = new JTable();		// ペア状態テーブル
	/**
	 * Starts as 1, a value neither button writes, so it stays 1 if the dialog goes away without a
	 * button press.
	 */
	int m_pshBtn = 1;	// 0:ok、10:cancel
	
	// 親がFrameの場合
	public RJLUSEConfDialog(Frame frame,RJDataControl dc)
	{
		super(frame, true );
		m_Dc = dc;

		// Layout failures are only printed, so construction still succeeds, possibly with an
		// incomplete layout.
		try
		{
			jbInit();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception
	{
		// Source of every color and guidance text used in the layout below.
		RJLUSEGetData  r_data = new RJLUSEGetData( m_Dc,2 );

		JPanel panel = new JPanel();
		JButton	okButton = new JButton();
		JButton	cancelButton = new JButton();
		
		
		this.setSize(438, 382);
		this.setResizable(false);	// サイズ変更をできなくする
		
		this.setBackground(r_data.CNFDLG.getColor());	// バックグラウンド色設定
		this.setTitle(r_data.CNFDLGTITLE.getGuidance());// タイトル
		
		// The handler itself does nothing; whether the window closes depends on the dialog's
		// default close operation.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				return;
			}
		});
		
		panel.setSize(438, 382);
		// With a null layout, each child is placed only by the absolute bounds set below, inside
		// the 438x382 panel.
		panel.setLayout(null);
		panel.setBackground(r_data.CNFDLG.getColor());	// バックグラウンド色設定

		// メッセージラベル 
		m_MsgLabel.setFont(RJComFont.itemFont);
		m_MsgLabel.setBounds(new Rectangle(80, 17, 400, 55));
		m_MsgLabel.setEditable(false);
		m_MsgLabel.setForeground(r_data.CNFDLGMSG.getColor());	// 前景色設定
		m_MsgLabel.setBackground(r_data.CNFDLG.getColor());		// バックグラウンド色設定
		m_MsgLabel.setSelectedTextColor(r_data.CNFDLGMSG.getColor());
		m_MsgLabel.setSelectionColor(r_data.CNFDLG.getColor());
		
		// アイコン設定
		m_IconLabel.setBounds(new Rectangle(4,16,76,55));
		// テーブル表示のスクロールペインの設定
		JScrollPane tablejscrollPn = new JScrollPane();
		tablejscrollPn.setBounds(new Rectangle(64, 82, 310, 176));

		// ペア状態テーブル
		m_LdevTable.setBackground(r_data.CNFDLGTBL.getColor());
		JTableHeader header = m_LdevTable.getTableHeader();  		
		header.setReorderingAllowed( false );
		Dimension headerPreferedSize = header.getPreferredSize();
		// Only the height is forced to 16 pixels; the preferred width computed by the header is
		// kept.
		headerPreferedSize.height = 16;
		header.setPreferredSize(headerPreferedSize);
		//　ヘッダーマウスクリックのアクションリスナーをセット
		header.addMouseListener(new MouseAdapter() {
		    public void mouseClicked(MouseEvent e){
		        // Header clicks go to the same RJLUSEGetData.tblHeaderClicked handler that the
		        // panel's header listeners use.
		        RJLUSEGetData.tblHeaderClicked( e);
		    }
		});
		
		// 行選択を無効にする
		m_LdevTable.setRowSelectionAllowed( false );
		
		// OKボタン
		okButton.setText(r_data.CNFDLGOKBTN.getGuidance());
		okButton.setToolTipText(r_data.CNFDLGOKBTNTIP.getGuidance());
		okButton.setBackground(r_data.CNFDLGOKBTNBGCLR.getColor());
		okButton.setFont(RJComFont.buttonFont);
		okButton.setBounds(new Rectangle(104, 267, 110, 24));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				pushedBtn( e,0 );
			}
			});
		
		// キャンセルボタン
		cancelButton.setText(r_data.CNFDLGCANCELBTN.getGuidance());
		cancelButton.setToolTipText(r_data.CNFDLGCANCELBTNTIP.getGuidance());
		cancelButton.setBackground(r_data.CNFDLGCANCELBTNBGCLR.getColor());
		cancelButton.setFont(RJComFont.buttonFont);
		cancelButton.setBounds(new Rectangle(224, 267, 110, 24));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				pushedBtn( e,10 );		// 0:ok、10:cancel
			}
			});
		panel.add(m_IconLabel);		// アイコンラベル
		panel.add(m_MsgLabel);		// メッセージ
		panel.add(tablejscrollPn);	// テーブル
		panel.add(okButton);
		panel.add(cancelButton);

		// Placing the table in the viewport lets the scroll pane scroll it and show its header.
		tablejscrollPn.getViewport().add(m_LdevTable, null);
		getContentPane().add(panel);
	}
	
	// 各ダイアログ情報を設定する
	public void setInfo(RJDataMsg msg,ArrayList noModeLdev,boolean resetFlg)
	{
		m_MsgLabel.setText(msg.getMessage());		// 表示メッセージ

		Icon icon = msg.getIconClass();
		// Resizes the label to the icon's own size, replacing the 76x55 bounds set in jbInit.
		m_IconLabel.setSize( icon.getIconWidth(),icon.getIconHeight());
		m_IconLabel.setIcon( msg.getIconClass() );	// アイコン

		// テーブル行分（縦）のラインを取得
		RJComEETableModel tabledata =  RJLUSEGetData.mkSetReleaseTblData(m_Dc.getChangeTbl(),noModeLdev,resetFlg);
		// Which rows appear depends on noModeLdev and resetFlg, which are passed straight to
		// RJLUSEGetData; restoreLuseTbl then applies the resulting model to the table.
		RJLUSEPanel.restoreLuseTbl(m_LdevTable,tabledata);
		
		// カラムサイズの設定
		DefaultTableColumnModel colmodel = (DefaultTableColumnModel)m_LdevTable.getColumnModel();
		// Widths are taken by column index, so the model is expected to have at most three
		// columns.
		int[] tblsize = {100,120,92};
		for(int i=0;i < colmodel.getColumnCount();i++)
			colmodel.getColumn(i).setPreferredWidth(tblsize[i]);
	}

	//　ダイアログを閉じ、押下したボタンを保持する
	private void pushedBtn(ActionEvent e, int state)
	{
		// Hiding the dialog lets the modal show call return to its caller.
		setVisible( false );
		m_pshBtn = state;	// 0:ok、10:cancel
	}

	// 押下ボタンの返送
	public int getPshedBtn()
	{
		return m_pshBtn;
	}

	public void show()
	{
		// Centers on the whole screen, not on the parent frame: on a 1920x1080 screen the 438x382
		// dialog is placed at (741, 349).
		Dimension dlgSize = getSize();
		Dimension frmSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		//画面中央に表示
		setLocation((frmSize.width  - dlgSize.width) / 2,
					(frmSize.height - dlgSize.height) / 2
					);
		super.show();
	}
}
