/*
 * Shows a dialog where the user picks or types a WWN in the editable box jTextField2 and a
 * nickname in jTextField1, and hands both back through retStr. Show sorts the supplied
 * RJDataPPCWWN list by WWN string, fills the box, clears the inputs and makes the dialog visible.
 * Key releases and box actions call chengeButtonEnable, and a box action also copies in the
 * nickname stored for that WWN in m_Al. OK re-runs that enable check, then the duplicate checks
 * against m_Al and CheckWWNEnt. It then either shows a message through m_DlgMainPanel or stores
 * the result and hides the dialog, while Cancel stores empty strings.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Window;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.com.RJHihAbstractDataSupplier;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPPCSetDialog;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

public class RJPPCDialogNEWWWN extends RJHihPPCSetDialog implements RJHihDef {
	private RJComUty ComUty = new RJComUty();
	private RJCRunTime crt = new RJCRunTime();
    JPanel panel1 = new JPanel();
    JButton jButton1 = newButton("PPCSet/PPCSET_NEWWWNDLG_BUTTON_OK");
    JButton jButton2 = newButton("PPCSet/PPCSET_NEWWWNDLG_BUTTON_CANCEL");
    RJPPCCBox jTextField2 = new RJPPCCBox();
    JTextField jTextField1 = new JTextField();

    // ラベル用コンポーネント
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    /**
     * Result shared across Show calls: after OK, [0] holds the nickname text and [1] the WWN
     * without hyphens and spaces, and after Cancel both are empty. Show does not reset it, so it
     * keeps the last stored pair until OK or Cancel writes again.
     */
    String[] retStr = new String[2];
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JPanel labelPanel1 = new JPanel();
    JPanel labelPanel2 = new JPanel();
    /**
     * m_DlgMainPanel shows every validation message and supplier provides the data control passed
     * with it, so OK needs both non-null once a check fails.
     */
    private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
    private RJHihDataSupplier   supplier = null;
    /**
     * Entries are RJPPCPPCGWwnElement objects whose m_bWWN and m_szNickName drive nickname lookup
     * and both duplicate checks; the list must not be null, since those loops call size() on it.
     */
    private ArrayList m_Al = null;
   /**
    * Builds the layout with jbInit and sizes the window with pack; an exception from either is
    * printed and the partly built dialog is still returned.
    */
   public RJPPCDialogNEWWWN(Window parent,String title,boolean modal,RJPPCPortPriorityWWNPanel panel,RJHihDataSupplier supplier ,ArrayList Al){
        super(parent,title,modal);
        m_DlgMainPanel = panel;
        m_Al = Al;
        this.supplier = supplier;
        try {
            jbInit();
            pack();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    //Constructor
    public RJPPCDialogNEWWWN() {
        // Uses a null owner, panel and supplier and an empty list, so nickname lookups never find
        // a match.
        this(null, "", false,null,null,new ArrayList());
    }
    /**
     * Lays out two rows: the WWN box at y 2 and the nickname field at y 38, each with a label
     * panel at x 10 and a 405-wide value panel at x 116 holding the input at x 2 and a hint label
     * at x 183, with OK and Cancel at y 77.
     */
    void jbInit() throws Exception {
        // Starts both results as empty strings, so Show returns empties if neither button has
        // stored anything yet.
        this.retStr[0] = new String();
        this.retStr[1] = new String();

        this.setSize(340,100);
        this.setResizable(false);
        panel1.setSize(440,100);
        panel1.setLayout(null);
        labelPanel1.setBounds(new Rectangle(10, 2, 103, 26));
        labelPanel1.setLayout(new BorderLayout());
        labelPanel1.setBorder(BorderFactory.createEmptyBorder(0,2,0,0));
        labelPanel1.add(jLabel1, BorderLayout.CENTER);
        labelPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL1_BACKCOLOR"));
        jLabel1.setFont(boldFont);
        jLabel1.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL1_FORECOLOR"));
        jLabel1.setOpaque(false);
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWWWNDLG_LABEL1_TITLE"));
        jLabel2.setBounds(new Rectangle(183, 0, 196, 26));
        jLabel2.setFont(boldFont);
        jLabel2.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL2_FORECOLOR"));
        jLabel2.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWWWNDLG_LABEL2_TITLE"));
        labelPanel2.setBounds(new Rectangle(10, 38, 103, 26));
        labelPanel2.setLayout(new BorderLayout());
        labelPanel2.setBorder(BorderFactory.createEmptyBorder(0,2,0,0));
        labelPanel2.add(jLabel3, BorderLayout.CENTER);
        labelPanel2.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL3_BACKCOLOR"));
        jLabel3.setFont(boldFont);
        jLabel3.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL3_FORECOLOR"));
        jLabel3.setOpaque(false);
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWWWNDLG_LABEL3_TITLE"));
        jLabel4.setBounds(new Rectangle(183, 0, 196, 26));
        jLabel4.setFont(boldFont);
        jLabel4.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_LABEL4_FORECOLOR"));
        jLabel4.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWWWNDLG_LABEL4_TITLE"));
        RJHihAbstractDataSupplier.setNextFocus(jButton1, jButton2);
        jButton1.setBounds(new Rectangle(138, 77, 90, 24));
        // OK stays disabled until chengeButtonEnable sees a 16-character WWN and a nickname of 1
        // to 16 characters.
        jButton1.setEnabled(false);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton2.grabFocus();
        jButton2.setBounds(new Rectangle(243, 77, 90, 24));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jTextField2.setFont(normalFont);
        RJHihAbstractDataSupplier.setNextFocus(jTextField2, jTextField1);
        jTextField2.setEditable(true);
        jTextField2.setBounds(new Rectangle(2, 3, 175, 20));
        //combochange設定
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent evt) {
            combochanged(evt);
          }
        });
        // Key releases in the box's editor also reach the enable check, so typing a WWN updates OK
        // before any box action fires.
        jTextField2.getEditor().getEditorComponent().addKeyListener(
        		new KeyAdapter(){
        			public void keyReleased(KeyEvent e){
        				this_keyReleased(e);
        			}
        		});

        jTextField1.setFont(normalFont);
        RJHihAbstractDataSupplier.setNextFocus(jTextField1, jButton1);
        jTextField1.setBounds(new Rectangle(2, 3, 175, 20));
        jTextField1.addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent e){
				this_keyReleased(e);
    			}
    	});
        // The content pane, jPanel3, panel1, jPanel1 and jPanel2 all use a null layout, which is
        // why every setBounds call places its component.
        this.getContentPane().setLayout(null);
        panel1.setFont(new Font("Dialog", Font.BOLD, 12));
        panel1.setOpaque(false);
        panel1.setBounds(new Rectangle(0, 48, 514, 106));
        jPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_PANEL1_BACKCOLOR"));
        jPanel1.setBounds(new Rectangle(116, 2, 405, 26));
        jPanel1.setLayout(null);
        jPanel2.setBounds(new Rectangle(116, 38, 405, 26));
        jPanel2.setLayout(null);
        jPanel2.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_PANEL2_BACKCOLOR"));
        jPanel3.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_PANEL3_BACKCOLOR"));
        jPanel3.setBounds(new Rectangle(9, 6, 521, 167));
        jPanel3.setLayout(null);
        jPanel4.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWWWNDLG_PANEL4_BACKCOLOR"));
        jPanel4.setBounds(new Rectangle(12, 4, 13, 23));
        jLabel5.setFont(titleFont);
        jLabel5.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWWWNDLG_LABEL5_TITLE"));
        jLabel5.setBounds(new Rectangle(28, 3, 393, 23));
        this.getContentPane().add(jPanel3, null);
        jPanel3.add(jPanel4, null);
        jPanel3.add(panel1, null);
        panel1.add(labelPanel1,null);
        panel1.add(labelPanel2,null);
        panel1.add(jPanel1,null);
        jPanel1.add(jTextField2, null);
        jPanel1.add(jLabel2, null);
        panel1.add(jPanel2,null);
        jPanel2.add(jTextField1,null);
        jPanel2.add(jLabel4,null);
        panel1.add(jButton2, null);
        panel1.add(jButton1, null);
        jPanel3.add(jLabel5, null);
        jPanel3.setOpaque(false);
    }


    /**
     * Centers the dialog on the screen, lists the WWNs in ascending string order, clears both
     * inputs, shows the dialog and returns retStr. The caller's list keeps its order, because the
     * sorted entries go into a new list.
     */
    public String[] Show(ArrayList wwn) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension paneSize = this.getSize();
		this.setLocation((screenSize.width - paneSize.width) / 2, (screenSize.height - paneSize.height) / 2);

		// 一覧表示ソート
		ArrayList Sordlist = new ArrayList();
		// Insertion sort: each item goes before the first placed entry whose string compares
		// greater or equal, so B, A, C builds B, then A B, then A B C. Equal WWNs end up in
		// reverse arrival order.
		for(int nCount = 0; nCount < wwn.size(); nCount++){
			RJDataPPCWWN addData = (RJDataPPCWWN)wwn.get(nCount);
			String addWWN = ComUty.btos(addData.getPPCWWN());
			int nSordCount = 0;
			for(; nSordCount < nCount; nSordCount++){
				if(ComUty.btos(((RJDataPPCWWN)Sordlist.get(nSordCount)).getPPCWWN()).compareTo(addWWN) >= 0){
					break;
				}
			}
			Sordlist.add(nSordCount, addData);

		}

		wwn = Sordlist;

		String[] tmpWWN = new String[wwn.size()];

		for(int loop = 0; loop < wwn.size(); loop++){
			RJDataPPCWWN element = (RJDataPPCWWN)wwn.get(loop);
			tmpWWN[loop] = (ComUty.btos(element.getPPCWWN()));
		}
		// A null selection makes setWBox use the one-argument addItems, and the next two lines
		// clear any selection and nickname left from an earlier Show.
		this.setWBox(tmpWWN,null);
		this.jTextField2.setSelectedItem(null);
		this.jTextField1.setText("");
		this.setVisible(true);


		return this.retStr;
	}

	void jButton1_actionPerformed(ActionEvent e) {
		// Re-evaluates the enable rule against the current text, so a click is ignored whenever
		// the WWN or nickname no longer meets it.
		this.this_keyReleased(null);
		if(!jButton1.isEnabled()){
			return;
		}
		// name holds the stripped WWN from the box and wwn the nickname text; CheckWWNEnt receives
		// them in that order, matching its parameters.
		String name = this.removeHyphen(this.jTextField2.getText());
		String wwn = this.jTextField1.getText();
		// Message 5136 means the entered WWN is already in m_Al with a different nickname; message
		// 5107 means the nickname already belongs to a different WWN.
		if(this.chkNickName()){
			m_DlgMainPanel.MsgBox(supplier.getDataControl(),5136,3);
			return;
		}
		if(this.chkNickName2()){
			m_DlgMainPanel.MsgBox(supplier.getDataControl(),5107,3);
			return;
		}
        if(RJComUty.HeadTaleSpaceChecker(wwn)){
        	this.m_DlgMainPanel.MsgBox(supplier.getDataControl(),1110,3);
            return;
        }

		// Result 1 (bad hex digit or all-zero WWN) gives message 5000. Results 2 and 1110, both
		// from a bad nickname byte, give message 1110, and 0 accepts the entry.
		switch(this.CheckWWNEnt(name, wwn)){
		case 1:
			m_DlgMainPanel.MsgBox(supplier.getDataControl(),5000,3);
			break;
		case 1110:
		case 2:
            m_DlgMainPanel.MsgBox(supplier.getDataControl(),1110,3);
			break;
		default:
			this.retStr[0] = this.jTextField1.getText();
			this.retStr[1] = this.removeHyphen(this.jTextField2.getText());
			this.setVisible(false);
			break;
		}
	}

	/**
	 * Because OK only stores a nonempty nickname and a 16-character WWN, the two empty strings
	 * from Cancel can always be told apart from an accepted result.
	 */
	void jButton2_actionPerformed(ActionEvent e) {
		this.retStr[0] = new String("");
		this.retStr[1] = new String("");

		this.setVisible(false);
	}

	public void jTextField1_chkInputLength(KeyEvent e){
		}
	public void jTextField2_chkInputLength(KeyEvent e){
		}

	/**
	 * Ignores the event and only recomputes the OK state, which lets the OK handler call it with
	 * null.
	 */
	void this_keyReleased(KeyEvent e){
		this.chengeButtonEnable();
//		コンボボックス上でのキー入力でWWNを入力した際のボタン制御を想定
	}

	/**
	 * If the stripped WWN is not 16 characters or has no match, this clears whatever nickname the
	 * user typed.
	 */
	private void combochanged(ActionEvent evt){
		String nickname = SearchWWNNickname();
		if(nickname != null){
			this.jTextField1.setText(nickname);
		}else{
			this.jTextField1.setText("");
		}
		this.chengeButtonEnable();
	}


	/**
	 * Drops each hyphen (0x2D) and space (0x20), upper-cases only a to f, and keeps every other
	 * byte, so "0a-1b 2c" becomes "0A1B2C" while "g" stays lowercase. Characters outside ASCII
	 * become '?' through getBytes.
	 */
	private String removeHyphen(String src){
		String dst = null;
		byte[] tmp = null;
		byte[] tmp2 = null;
		int nOffset = 0;
		try{
			tmp2 = src.getBytes("US-ASCII");
			tmp = new byte[tmp2.length];
			for(int loop = 0; loop < tmp2.length; loop++){
				if(tmp2[loop] == 0x2D || tmp2[loop] == 0x20){
					continue;
				}
				if(tmp2[loop] > 0x60 && tmp2[loop] < 0x67){
					tmp2[loop] -= 0x20;
				}
				tmp[nOffset] = tmp2[loop];
				nOffset++;
			}

		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		// Copies just the nOffset kept bytes, trimming the slots left unused by skipped
		// characters.
		tmp2 = new byte[nOffset];
		for(int loop = 0; loop < nOffset; loop++){
			tmp2[loop] = tmp[loop];
		}
		dst = new String(tmp2);
		return dst;
	}

	/**
	 * Appends one entry per element's m_bWWN without clearing or sorting, unlike Show.
	 */
	public void setItems(ArrayList wwn){
		for(int loop=0; loop<wwn.size(); loop++){
			RJDataPPCWWN element = (RJDataPPCWWN)wwn.get(loop);
			String item = ComUty.btos(element.m_bWWN);
			this.jTextField2.addItem(item);
		}
	}

	/**
	 * Empties the box first so repeated Show calls do not pile up entries; a non-null select goes
	 * to the two-argument addItems.
	 */
	private void setWBox(String[] tmpWWN,String select){
		if(this.jTextField2.getItemCount() > 0){
			this.jTextField2.removeAllItems();
		}
		if(select != null){
			this.jTextField2.addItems(tmpWWN,select);
		}else{
			this.jTextField2.addItems(tmpWWN);
		}
	}


	/**
	 * Returns 0 when valid. It returns 1 when a WWN byte, after a to f are upper-cased, is not 0-9
	 * or A-F, or when WWNAllZeroChecker reports all zeros. It returns 2 when a nickname byte
	 * appears in patarn and 1110 when one is below 0x20. The nickname is scanned only if the WWN
	 * passed, and the first bad byte stops the scan. Length is not checked here; the OK enable
	 * rule already requires 16 WWN characters.
	 */
	private int CheckWWNEnt(String wwnStr, String nickNameStr){
		byte[] wwn = null;
		byte[] nickName = null;
		byte[] patarn = {0x5C,0x2C,0x2F,0x3A,0x3B,0x2A,0x3F,0x22,0x3C,0x3E,0x7C};
		int ret = 0;

		try{
			wwn = wwnStr.getBytes("US-ASCII");
			nickName = nickNameStr.getBytes("US-ASCII");
			if(ret == 0){
				for(int nWLoop = 0; nWLoop < wwn.length; nWLoop++){
					if(wwn[nWLoop] > 0x60 && wwn[nWLoop] < 0x67 ){
						wwn[nWLoop] -= 0x20;
					}
					if((wwn[nWLoop] > 0x2F && wwn[nWLoop] < 0x3A) || (wwn[nWLoop] > 0x40 && wwn[nWLoop] < 0x47)){
						continue;
					}else{
						ret = 1;
						break;
					}
				}
			}

			// Runs even after a bad digit, but can only set ret to 1 again.
			if(RJComUty.WWNAllZeroChecker(wwnStr)){
				ret = 1;
			}

			if(ret == 0){
				for(int nNLoop = 0; nNLoop < nickName.length; nNLoop++){

					if(nickName[nNLoop] >= 0x20){
						for(int nPLoop = 0; nPLoop < patarn.length; nPLoop++){
							if(nickName[nNLoop] == patarn[nPLoop]){
								ret = 2;
								break;
							}
						}
					}else{
						ret = 1110;
					}
					if(ret != 0){
						break;
					}
				}
			}
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Only the first element whose m_bWWN matches the entered WWN under crt._memcmp over 8 bytes
	 * decides. It returns true when that element's nickname differs from the nickname field, and
	 * false when it is equal or no element matches.
	 */
	private boolean chkNickName(){
		boolean ret = false;

		for(int loop = 0; loop < m_Al.size(); loop++){
			RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)m_Al.get(loop);
			if(crt._memcmp(element.m_bWWN,ComUty.stob(this.removeHyphen(jTextField2.getText())),8)){
				if(element.m_szNickName.equals(this.jTextField1.getText())){
					break;
				}else{
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Mirror of chkNickName: the first element with the same nickname decides, returning true when
	 * its WWN fails the 8-byte match, so one nickname cannot name two WWNs.
	 */
	private boolean chkNickName2(){
		boolean ret = false;

		for(int loop = 0; loop < m_Al.size(); loop++){
			RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)m_Al.get(loop);
			if(element.m_szNickName.equals(this.jTextField1.getText())){
				if(crt._memcmp(element.m_bWWN,ComUty.stob(this.removeHyphen(jTextField2.getText())),8)){
					break;
				}else{
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Enables OK only for a nickname of 1 to 16 characters and a WWN of exactly 16 characters
	 * after removeHyphen. For example, "0011-2233-4455-6677" strips to 16 characters and, with
	 * nickname "host1", enables OK, while 15 hex digits disable it.
	 */
	public void chengeButtonEnable(){
		int nLen = this.jTextField1.getText().length();
		int nLen2 = this.removeHyphen(jTextField2.getText()).length();
		if( nLen > 0 && nLen < 17 && nLen2 == 16){
			this.jButton1.setEnabled(true);
		}else{
			this.jButton1.setEnabled(false);
		}
	}

	/**
	 * Returns the nickname of the first m_Al element whose 8 WWN bytes match the box text, or null
	 * when the stripped text is not 16 characters or nothing matches. The length gate keeps
	 * partial input away from stob.
	 */
	private String SearchWWNNickname(){
		String ret = null;
		String wwn = null;

		wwn = jTextField2.getText();
		if(wwn != null){
			wwn = this.removeHyphen(wwn);
			if(wwn.length() == 16){
				for(int loop = 0; loop < m_Al.size(); loop++){
					RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)m_Al.get(loop);
					if(crt._memcmp(element.m_bWWN,ComUty.stob(wwn),8)){
						ret = element.m_szNickName;
						break;
					}
				}
			}
		}
		return ret;
	}
}
