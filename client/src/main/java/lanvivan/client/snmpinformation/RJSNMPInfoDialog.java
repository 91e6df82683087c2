/*
 * Shows a modal dialog that asks for either one SNMP community string (kind 0) or one IPv4
 * address, typed or picked in an editable combo box (any other kind). Key and selection listeners
 * enable OK only while there is input. Pressing OK checks the entry against the list given to the
 * constructor and, for addresses, against chkIPAddress; on failure it shows a message and stays
 * open. On success or cancel it hides and records which button closed it, which callers read
 * through getPshedBtn; setCommunity or setIPAddress fill the field beforehand.
 */
package lanvivan.client.snmpinformation;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;

public class RJSNMPInfoDialog extends RJComModalDialog implements RJSNMPMacro{

	/**
	 * Starts disabled; the key and selection listeners and the error path of pushedBtn turn it
	 * back on.
	 */
	private JButton m_OkBtn = new JButton();
	private RJComTextFieldEX m_TextField = new RJComTextFieldEX(true,true);
	private RJComCBox m_IPAddCbBox = new RJComCBox();

	/**
	 * Code of the button that closed the dialog: 0 for OK, 10 for cancel or window close, and 1
	 * until one of them sets it.
	 */
	int m_pshBtn = 1;
	private String m_OrgString;

	/**
	 * Characters the community field refuses to accept.
	 */
	private char[] defaultNGCharactersEx =
		{'\\', ',', '/', ':', ';', '*', '?', '"', '<', '>', '|', '&','%','^'};

	/**
	 * True only while setIPAddress is filling the combo box.
	 */
	boolean m_SetCbDoing = false;

	RJDataControl m_DtCtl;
	/**
	 * 0 builds the community editor; any other value builds the IP address editor and selects the
	 * address check in pushedBtn.
	 */
	int m_Kind;
	/**
	 * Entries that pushedBtn checks the new value against: chkComData gets it for kind 0,
	 * chkIPAData otherwise.
	 */
	ArrayList m_ComuList;
	/**
	 * Community passed with the address to chkIPAData when the dialog edits addresses.
	 */
	String m_Community;




	/**
	 * With no data control, showDialog looks up and shows no message.
	 */
	public RJSNMPInfoDialog(Frame frame, int kind){
		this(frame,kind,null,new ArrayList(),"");
		}

	public RJSNMPInfoDialog(Frame frame, int kind,RJDataControl dataCtl,ArrayList list){
		this(frame,kind,dataCtl,list,"");
		}

	/**
	 * RJSNMPInfoDialog
	 *
	 * @param frame			Frame
	 * @param m_Kind			int		0:COMMUNITY 1:IPADDRESS
	 * @param m_DtCtl		RJDataControl
	 * @param m_ComuList		ArrayList
	 * @param m_Community	String

	 */
	public RJSNMPInfoDialog(Frame frame, int m_Kind,RJDataControl m_DtCtl,ArrayList m_ComuList,String m_Community){
		super(frame,true);
		this.m_Kind = m_Kind;
		this.m_DtCtl = m_DtCtl;
		this.m_ComuList = m_ComuList;
		this.m_Community = m_Community;

		try {
			// An exception while building is printed, and the dialog keeps whatever was built
			// before it.
			jbInit(m_Kind);
			}
		catch(Exception e) {
			e.printStackTrace();
			}
		}


	/**
	 *	jbInit
	 *
	 * @param kind	int
	 */
	void jbInit(int kind) throws Exception {

		JPanel basePnl = new JPanel();
		JButton cancelBtn = new JButton();

		setSize(350,165);
		setResizable(false);
		setBackground(RJSNMPInfoGuidance.CNFDLG.getColor());
		setTitle(RJSNMPInfoGuidance.CNFDLGTITLE2.getGuidance());

		addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing the window counts as cancel, with the same code 10 as the cancel
					// button.
					m_pshBtn = 10;
					}
				}
			);

		basePnl.setSize(400,200);
		// With a null layout, every component is placed by the absolute bounds set below.
		basePnl.setLayout(null);
		basePnl.setBackground(RJSNMPInfoGuidance.BASEPANEL.getColor());

		JPanel titlePnl = new JPanel();
		JLabel titleLbl = new JLabel();
		JPanel workPnl = new JPanel();

		titlePnl.setLayout(null);
		titlePnl.setBounds(new Rectangle(8,30,105,28));
		titlePnl.setBackground(RJSNMPInfoGuidance.CNFDLGTITLEPNL.getColor());
		titleLbl.setBounds(new Rectangle(4,2,140,24));
		titleLbl.setFont(RJComFont.labelFont);
		titleLbl.setForeground(RJSNMPInfoGuidance.CNFDLGTITLE.getColor());


		workPnl.setLayout(null);
		workPnl.setBounds(new Rectangle(116,30,220,28));
		workPnl.setBackground(RJSNMPInfoGuidance.CNFDLGWORKPNL.getColor());


		if (kind == 0){
			titleLbl.setText(RJSNMPInfoGuidance.COMMUNITY.getGuidance());
			// The field is rebuilt here, so the refused characters and the 180-character limit
			// apply only to the community form.
			m_TextField = new RJComTextFieldEX(true,true);
			m_TextField.setDefaultNGCharacters(defaultNGCharactersEx);
			m_TextField.setMaxLen(180);
			m_TextField.setBounds(new Rectangle(4,2,210,24));
			m_TextField.setBackground(RJSNMPInfoGuidance.CNFDLGTEXTF.getColor());
			m_TextField.setFont(RJComFont.itemFont);
			m_TextField.addKeyListener(new KeyAdapter(){
				public void keyReleased(KeyEvent ev) {
					chkInputLength(ev);
					}

				}
			);
			}
		else{
			titleLbl.setText(RJSNMPInfoGuidance.IPADDRESS.getGuidance());
			m_IPAddCbBox = new RJComCBox();
			// Editable so that an address not in the list can be typed.
			m_IPAddCbBox.setEditable(true);
			m_IPAddCbBox.setBounds(new Rectangle(4,2,210,24));
			m_IPAddCbBox.setMaximumRowCount(5);
			m_IPAddCbBox.setFont(RJComFont.itemFont);
			m_IPAddCbBox.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Picking or committing an entry enables OK only when the selection is not
						// null.
						selIPAddress();
						}
					}
				);
			((JTextField)((BasicComboBoxEditor)m_IPAddCbBox.getEditor()).
				getEditorComponent()).addKeyListener(
					new KeyAdapter(){
						// Typing goes to the combo box's editor text field, not to the combo
						// itself, so the listener is attached there; the cast expects a
						// BasicComboBoxEditor holding a JTextField.
						public void keyReleased(KeyEvent ev) {
							chkInputIPAddress(ev);
							}

						}
					);

			}


		m_OkBtn.setText(RJSNMPInfoGuidance.CNFDLGOKBTN.getGuidance());
		m_OkBtn.setToolTipText(RJSNMPInfoGuidance.CNFDLGOKBTNTIP.getGuidance());
		m_OkBtn.setBackground(RJSNMPInfoGuidance.CNFDLGOKBTNBGCLR.getColor());
		m_OkBtn.setFont(RJComFont.buttonFont);
		m_OkBtn.setBounds(new Rectangle(75,80,90,24));
		m_OkBtn.setMargin(new Insets(2,4,2,4));
		m_OkBtn.setEnabled(false);
		m_OkBtn.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pushedBtn(e,0);
					}
				}
			);

		cancelBtn.setText(RJSNMPInfoGuidance.CNFDLGCANCELBTN.getGuidance());
		cancelBtn.setToolTipText(RJSNMPInfoGuidance.CNFDLGCANCELBTNTIP.getGuidance());
		cancelBtn.setBackground(RJSNMPInfoGuidance.CNFDLGCANCELBTNBGCLR.getColor());
		cancelBtn.setFont(RJComFont.buttonFont);
		cancelBtn.setBounds(new Rectangle(175,80,90,24));
		cancelBtn.setMargin(new Insets(2,4,2,4));
		cancelBtn.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pushedBtn(e,10);
					}
				}
			);

		titlePnl.add(titleLbl);
		basePnl.add(titlePnl);

		if (kind == 0)
			workPnl.add(m_TextField);
		else
			workPnl.add(m_IPAddCbBox);

		basePnl.add(workPnl);


		basePnl.add(m_OkBtn);
		basePnl.add(cancelBtn);


		getContentPane().add(basePnl);
		}




	/**
	 *	pushedBtn
	 *
	 * @param e			ActionEvent
	 * @param pshBtn	int
	 */
	private void pushedBtn(ActionEvent e, int pshBtn){

		// -1 means no error; any other value is a message number for showDialog.
		int msgNo = -1;


		if (pshBtn == 0){
			if (m_Kind == 0){
				ArrayList comList = m_ComuList;
				String comm = m_TextField.getText().trim();
				// A true result marks the community as already registered.
				if (RJSNMPInfoSet.chkComData(comm,comList)){
					msgNo = COMMUNITY_REGISTED;
					}
				}
			else{
				ArrayList ipaList = m_ComuList;
				String comm = m_Community;
				// For an editable combo, the selected item is the typed or chosen text.
				String addr = (String)m_IPAddCbBox.getSelectedItem();
				addr = addr.trim();




				if (addr == null){
					msgNo = -1;
					}


				// 0 means the address is well formed; any other value is the message number to
				// show.
				int chkResult = chkIPAddress(addr);
				if (chkResult == 0){
					if (RJSNMPInfoSet.chkIPAData(comm,addr,ipaList)){
						msgNo = IPADDRESS_REGISTED;

						}
					}
				else{
					msgNo = chkResult;
					}

				}
			}

		// On an error the dialog stays open with OK enabled so the entry can be corrected; cancel
		// (10) skips every check and always closes.
		if (msgNo != -1){
			showDialog(msgNo);
			m_OkBtn.setEnabled(true);
			}
		else{
			setVisible(false);
			// The code is stored after hiding, so getPshedBtn reports 0 or 10 once the dialog is
			// gone.
			m_pshBtn = pshBtn;
			}
		}


	/**
	 * 押下されたボタンを返します
	 *
	 * @return	押下されたボタン
	 */
	public int getPshedBtn() {
		return m_pshBtn;
		}



	/**
	 * 画面表示を行います
	 */
	public void show(){
		// Centres the dialog; for example, a 1920-pixel-wide screen and the 350-pixel dialog give
		// x = 785.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width  - getSize().width) / 2,
					(screenSize.height - getSize().height) / 2);
		super.show();
		}



	/**
	 * コミュニティを取得します
	 *
	 * @return	String	コミュニティ
	 */
	public String getCommunity() {
		return m_TextField.getText();
		}

	/**
	 * コミュニティを設定します
	 *
	 * @param	comuStr コミュニティ
	 */
	public void setCommunity(String comuStr){
		m_OrgString = comuStr;
		m_TextField.setText(comuStr);
		m_TextField.setCaretPosition(0);
		}


	/**
	 * IPv4アドレスを取得します
	 *
	 * @return	String	IPv4アドレス
	 */
	public String getIPAddress() {
		return (String)m_IPAddCbBox.getSelectedItem();
		}


	/**
	 * コンボボックスにIPv4アドレスを設定します
	 *
	 * @param		addressList	IPv4アドレスリスト
	 */
	public void setIPAddress(ArrayList addressList){

		m_SetCbDoing = true;

		int cntl = addressList.size();

		for (int ii=0; ii<cntl; ii++){
			RJSNMPInfoIPAddress addr = (RJSNMPInfoIPAddress)addressList.get(ii);
			m_IPAddCbBox.addItem(addr.getIPAddress());
			}

		// Clearing the selection fires the action listener, and selIPAddress then disables OK
		// until an address is chosen or typed.
		m_IPAddCbBox.setSelectedItem(null);
		m_SetCbDoing = false;

		}


	/***
	 * コミュニティの入力チェックを行います
	 *
	 * ・文字数0ならOKボタン押指不可
	 * ・最大文字チェックはテキスト入力のパッケージにより対応済み
	 * ・禁則文字もテキストフィールド設定時に設定済み
	 *
	 *
	 */
	final void chkInputLength(KeyEvent ev) {

		boolean executable = true;
		RJComTextFieldEX textCtl = (RJComTextFieldEX)ev.getSource();
		// Text made only of spaces counts as empty and disables OK.
		String chk = textCtl.getText().trim();

		if (chk == null || chk.length() == 0)
			executable = false;

		m_OkBtn.setEnabled(executable);
		}



	/**
	 * IPAddress選択イベント
	 *
	 */
	private void selIPAddress(){

		String selIA = ((String)m_IPAddCbBox.getSelectedItem());

		if (selIA == null)
			m_OkBtn.setEnabled(false);
		else
			m_OkBtn.setEnabled(true);

		}








	/**
	 * エラーダイアログ表示処理を行います
	 *
	 * @param	msgNo	エラーメッセージ番号
	 */
	private void showDialog(int msgNo){

		// Without a data control no message text can be fetched, so nothing is shown, though
		// pushedBtn still keeps the dialog open.
		if (m_DtCtl != null){
			String[] items = new String[1];
			items[0] = RJSNMPInfoGuidance.MESSAGEOKBTN.getGuidance();
			RJComDialog.show(this,
				RJCom.getMsg(m_DtCtl,RJSNMPInfoPanel.FUNC_ID,msgNo),
				0,
				items,
				items[0]);
			}
		}



	/**
		chkIPAddress

	*****< 説明 >
			chkIPAddress 引数で渡されたIPｱﾄﾞﾚｽの持ち方チェック
			運用形式にあっているか

	支給引数> addrStr:チェックするIPアドレス
	適用引数< なし・
	出力引数< エラーコード

	*/
	private int chkIPAddress(String addrStr){
		// Every failed check returns IPADDRESS_LIMIT; errcode changes only once all four parts
		// parse and fall in range.
		int		erid		=	IPADDRESS_LIMIT;			/* エラーID   		*/
		int 	errcode		=	erid;			/* エラーコード		*/
		int		i			=	0;				/* ワーク用１		*/
		int		started_0	=	0;				/* ０開始フラグ		*/
		int 	allzero	=	0;				/* すべて０フラグ	*/

		String[]	iplist;
		String		ip_value;
		int			cnt = 0;
		int			firstchar;

		// Rejects consecutive dots, as in "1..2.3".
		if(addrStr.indexOf("..") != -1)    { 	/* ”.”が連続していたら */
			return	errcode;
			}

		/* もし”文字列がゼロだったら */
		if(addrStr == null)    {
			return	errcode;
			}

		if(addrStr.length() == 0)    {
			return	errcode;
			}

		firstchar = addrStr.charAt(0);

	    // Rejects a dot at either end, as in ".1.2.3" or "1.2.3.".
	    if((addrStr.length()-1) == addrStr.lastIndexOf(".") || (firstchar == '.')) { /* もし”.”が文字列の先頭か最終だったら */
			return	erid;
			}

		iplist = RJComUty.tknget(addrStr, ".");

		// The split must give exactly four parts; "1.2.3" gives three and fails.
		if(iplist.length != 4)    {
			return	erid;
			}

		// A part that does not parse or lies outside 0 to 255 ends the loop early, so i stays
		// below 4 and the limit error stands.
		for(i=0;i<4;i++)	{ /* 以下のループを４回まわす*/
			try {
				ip_value = iplist[i];
				cnt = (Integer.parseInt(ip_value));
				}
			catch(NumberFormatException e)  {		/* 数値でない場合		*/
				break;
				}

			/* ０から２５５までの範囲でないとエラー */
			if(cnt<0 || cnt>255)    {
				break;
				}

			if(cnt == 0)    {
				allzero++;
				if(i == 0) { 		/* もし先頭の値がゼロだったら*/
					started_0++;
					}
				}
			}

		if(i == 4) {
			if(allzero == 4) {
				errcode = IPADDRESS_ALL_ZERO;
				}
			else {
				if(started_0 != 0) { 	/* 先頭がゼロの場合 */
					errcode = IPADDRESS_ALL_ZERO;
					}
				else {
					errcode = 0;
					}
				}
			}
		return	errcode;
		}


	final void chkInputIPAddress(KeyEvent ev) {

		boolean executable = true;

		// Unlike the community check this one does not trim, so spaces alone enable OK; pushedBtn
		// trims before it validates.
		JTextField textCtl = (JTextField)ev.getSource();

		if (textCtl.getText() == null ||
			textCtl.getText().length() == 0)
			executable = false;


		m_OkBtn.setEnabled(executable);

		}

	}
