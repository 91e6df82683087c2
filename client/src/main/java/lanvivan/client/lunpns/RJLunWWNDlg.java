/*
 * Modal Swing dialog that collects a WWN and a nickname for a LUN tree, checks them and returns
 * them in a four-slot string array. A caller builds it with one of two constructors, then calls
 * one of the two Show methods, which set EntryMode, fill the combo box through setWBox and make
 * the dialog visible; the array is read once OK, Cancel or window close hides the dialog. Key
 * releases in either field rerun one rule that enables OK only for a 16-character WWN (after
 * removing hyphens and spaces) and a short enough nickname. OK validates the text and asks
 * RJLunGdata.unqChkWWN for uniqueness. In copy mode with the checkbox ticked, OK also walks the
 * tree for other nodes holding the old WWN and offers them through RJLunSameDlg.
 */
package lanvivan.client.lunpns;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;

/**
 * Holds retStr and EntryMode as state shared between the Show methods, which prepare and display
 * the dialog, and the button and window handlers, which fill or clear retStr before hiding it.
 */
public class RJLunWWNDlg extends RJComModalDialog{
	
//=== 呼び出し時のニックネーム
    public String strOldNickName = new String("");
    /**
     * Set only by Show(String[],int); the OK handler compares the nickname against strOldNickName
     * and searches the tree for strOldWWN, and both stay empty on the main-menu path.
     */
    public String strOldWWN = new String("");
    
    //=== 重複WWN情報のTrueNodeリスト
    public ArrayList	m_TrueWWNNodeList = null;
    /**
     * Parent frame passed on to RJLunSameDlg; only the constructor that takes a path sets it.
     */
    public Frame m_dummy = null;

	JPanel jPanel1 = new JPanel();
	TitledBorder titledBorder1;
	JLabel TopTitle = new JLabel();
	JPanel TopTitlePane = new JPanel();
	JPanel TopOnePoint = new JPanel();
	JPanel WWNfPane = new JPanel();
	JPanel NickfPane = new JPanel();
	RJLunCBox wwnf = new RJLunCBox();
	JTextField nickf = new JTextField();
	JButton okWWNent = new JButton();
	JButton canWWNent = new JButton();
	
	//=== 対象ツリー
	RJLunTree Target;
	
	/**
	 * 0 from Show(), 1 from Show(nodeName,0) copy entry, 2 from Show(nodeName,1); it picks the
	 * unqChkWWN overload and decides what Cancel and close leave in retStr.
	 */
	int EntryMode=0;//新規の場合0
	int focus_ctrl=0;
	String ErrMsg;
	RJDataControl jdc;
	/**
	 * Slots 2 and 3 hold the strings "true" or "false", not booleans; Cancel, close outside
	 * EntryMode 2, or an unchanged copy entry set the whole field to null.
	 */
	String [] retStr = new String[4];//[0]:WWN,[1]:NickName,[2]:Samechk,[3]:HostModeチェック−GUIのみ
	TitledBorder titledBorder2;
	
	/**
	 * Selected path from the first constructor; used by unqChkWWN and RJLunSameDlg in EntryMode 1.
	 */
	TreePath PopSelPath = null;

	JPanel WWNTitlePane = new JPanel();
	JLabel WWNTitle = new JLabel();
	JPanel NickTitlePane = new JPanel();
	JLabel NickTitle = new JLabel();
	JLabel WWNfLbl = new JLabel();
	JLabel NickfLbl = new JLabel();
	
	/**
	 * True while setWBox rebuilds the combo items, so the combo box's action listeners skip the
	 * enable check for any events that rebuilding fires.
	 */
	private boolean m_SetDoing = false;
	
	/**
	 * Hidden by jbInit and shown only by the path-taking constructor; in EntryMode 1 ticking it
	 * starts the duplicate-WWN search on OK, in EntryMode 2 it sets retStr[3].
	 */
	JCheckBox jCheckBox1 = new JCheckBox();
	
	/**
	 * ＜論理フォルダ配下のサーバ登録から＞WWN登録ダイアログ構築
	 * @param fm :親Frame
	 * @param t :対象ツリー
	 * @param path :選択パス
	 */
	public RJLunWWNDlg(Frame fm, RJLunTree t,TreePath path ) {
		// The true argument requests a modal dialog; the Show methods read retStr right after
		// setVisible(true), relying on that call returning once the dialog is hidden.
		super(fm,RJLunGdata.GDD_WDT, true);
		
		m_dummy = fm;
		Target = t;
		
		PopSelPath = path;
		
	    // jbInit must run before the checkbox is made visible, since jbInit hides it as one of its
	    // last steps.
	    try {
	    jbInit();
	    } catch(Exception e) {
	      e.printStackTrace();
	    }
	    
	    //=== 共用SEGUのみ 表示のチェック------------------
	    jCheckBox1.setVisible(true);
	}
	
	/**
	 * ＜メインメニューから＞WWN登録ダイアログ構築
	 * @param fm :親Frame
	 * @param t :対象ツリー
	 */
	public RJLunWWNDlg(Frame fm, RJLunTree t) {
		super(fm,RJLunGdata.GDD_WDT, true);
		
		// m_dummy and PopSelPath stay null on this path, and the checkbox stays hidden, so the
		// user cannot tick it.
		Target = t;
		
	    try {
	    jbInit();
	    } catch(Exception e) {
	      e.printStackTrace();
	    }
	}
/**
 * ダイアログの生成
 * @throws java.lang.Exception
 */
private void jbInit() throws Exception {
    titledBorder2 = new TitledBorder("");
	// Absolute positioning throughout: every component gets explicit bounds, so moving one means
	// editing its Rectangle.
	getContentPane().setLayout(null);
    titledBorder1 = new TitledBorder("");
    jPanel1.setBackground(RJLunGdata.GDC_WDlgPaneBg);
    jPanel1.setFocusTraversalPolicy(wwnf.getFocusTraversalPolicy());
    jPanel1.setBounds(new Rectangle(4, 4, 431, 233));
    jPanel1.setLayout(null);
    TopTitle.setBounds(new Rectangle(14, 0, 403, 23));
    TopTitle.setFont(RJComFont.dlgTitleFont);
    TopTitlePane.setLayout(null);
    TopTitlePane.setBounds(new Rectangle(6, 12, 417, 20));
    TopTitlePane.setBackground(RJLunGdata.GDC_WTopPaneBg);
    TopOnePoint.setBackground(RJLunGdata.GDC_WTopOneBg);
    TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
    TopOnePoint.setLayout(null);
    WWNfPane.setBackground(RJLunGdata.GDC_WWNfPaneBg);
    WWNfPane.setBounds(new Rectangle(100, 56, 323, 27));
    WWNfPane.setLayout(null);
    NickfPane.setBounds(new Rectangle(100, 94, 323, 27));
    NickfPane.setLayout(null);
    NickfPane.setBackground(RJLunGdata.GDC_NickfPaneBg);
    wwnf.setFocusTraversalPolicy(nickf.getFocusTraversalPolicy());
    wwnf.setBounds(new Rectangle(5, 3, 171, 20));
		wwnf.setEditable(true);
		// Choosing a list item fires this listener, which reruns the OK enable rule.
		wwnf.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// アイテム設定中は無視
				if(m_SetDoing)
				{
					return;
				}
				
				this_keyReleased(null);
			}
		});

		wwnf.getEditor().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// アイテム設定中は無視
				if(m_SetDoing)
				{
					return;
				}
				
				this_keyReleased(null);
			}
		});

	// Key listeners on the editor, the nickname field and the dialog all route to the same enable
	// rule, so OK tracks typing in either field.
	wwnf.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
	  public void keyReleased(KeyEvent e) {
	this_keyReleased(e);
	  }
	});

	nickf.addKeyListener(new KeyAdapter()
	{
		public void keyReleased(KeyEvent e)
		{
			this_keyReleased(e);
		}
	});


    nickf.setBounds(new Rectangle(5, 4, 170, 20));
    nickf.setFocusTraversalPolicy(okWWNent.getFocusTraversalPolicy());
		okWWNent.setText(RJLunGdata.GDD_WOK);
		okWWNent.setToolTipText(RJLunGdata.GDD_WOK_TIP);
		okWWNent.setFont(RJComFont.buttonFont);
    okWWNent.setFocusTraversalPolicy(canWWNent.getFocusTraversalPolicy());
    okWWNent.setBounds(new Rectangle(191, 162, 110, 24));
			okWWNent.setForeground(RJLunGdata.GDC_WOK_FG);
			okWWNent.setBackground(RJLunGdata.GDC_WOK_BG);
    okWWNent.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okWWNent_proc(e);
      }
    });
		canWWNent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				canWWNent_proc(e);
			}
		});
		canWWNent.setBounds(new Rectangle(312, 162, 110, 24));
		canWWNent.setFont(RJComFont.buttonFont);
    canWWNent.setFocusTraversalPolicy(wwnf.getFocusTraversalPolicy());
			canWWNent.setText(RJLunGdata.GDD_WCAN);
			canWWNent.setToolTipText(RJLunGdata.GDD_WCAN_TIP);
			canWWNent.setForeground(RJLunGdata.GDC_WCAN_FG);
			canWWNent.setBackground(RJLunGdata.GDC_WCAN_BG);
    WWNTitlePane.setBackground(RJLunGdata.GDC_WWNTitlePaneBg);
    WWNTitlePane.setBounds(new Rectangle(8, 56, 88, 28));
    WWNTitlePane.setLayout(null);
				WWNTitle.setForeground(RJLunGdata.GDC_WWN);
				WWNTitle.setText(RJLunGdata.GDD_WWN);
				WWNTitle.setBounds(new Rectangle(2, 5, 83, 18));
				WWNTitle.setFont(RJComFont.labelFont);
    NickTitlePane.setLayout(null);
    NickTitlePane.setBounds(new Rectangle(8, 93, 88, 28));
				NickTitlePane.setBackground(RJLunGdata.GDC_NickTitlePaneBg);
				NickTitle.setForeground(RJLunGdata.GDC_NN);
				NickTitle.setText(RJLunGdata.GDD_NN);
				NickTitle.setBounds(new Rectangle(2, 5, 83, 18));
				NickTitle.setFont(RJComFont.labelFont);
				WWNfLbl.setForeground(RJLunGdata.GDC_WWNFL);
				WWNfLbl.setText(RJLunGdata.GDD_WWNFL);
				WWNfLbl.setBounds(new Rectangle(179, 3, 141, 20));
				WWNfLbl.setFont(RJComFont.itemFont);
    NickfLbl.setBounds(new Rectangle(178, 3, 141, 20));
				NickfLbl.setForeground(RJLunGdata.GDC_NICKFL);
				NickfLbl.setText(RJLunGdata.GDD_NICKFL);
				NickfLbl.setFont(RJComFont.itemFont);
    addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        this_keyReleased(e);
      }
    });
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        this_windowOpened(e);
      }

      public void windowClosing(WindowEvent e) {
        this_windowClosing(e);
      }
    });
    setResizable(false);
    
    //=== 共用SEGU Warning チェックボックス---------------
    jCheckBox1.setOpaque(false);
    jCheckBox1.setText(RJLunGdata.GDD_WCKBXL);
    jCheckBox1.setFont(RJComFont.labelFont);
    jCheckBox1.setForeground(RJLunGdata.GDC_WCKBXC);
    jCheckBox1.setBounds(new Rectangle(100, 133, 322, 21));
    
    
    jPanel1.add(TopTitlePane, null);
    TopTitlePane.add(TopOnePoint, null);
    TopTitlePane.add(TopTitle, null);
    jPanel1.add(WWNfPane, null);
    WWNfPane.add(wwnf, null);
    WWNfPane.add(WWNfLbl, null);
    jPanel1.add(NickfPane, null);
    NickfPane.add(nickf, null);
    NickfPane.add(NickfLbl, null);
    jPanel1.add(WWNTitlePane, null);
    WWNTitlePane.add(WWNTitle, null);
    jPanel1.add(NickTitlePane, null);
    NickTitlePane.add(NickTitle, null);
    jPanel1.add(okWWNent, null);
    jPanel1.add(canWWNent, null);
    jPanel1.add(jCheckBox1, null);
    getContentPane().setBackground(RJLunGdata.GDC_WDlgBg);
    this.setBounds(new Rectangle(320, 350, 443, 213));
      getContentPane().add(jPanel1);
			// Overrides the height given by setBounds, leaving a 443 by 275 dialog at position
			// 320,350.
			this.setSize(443, 275);
			
    // 非表示	  	
	jCheckBox1.setVisible(false);
	
	addMouseListener(new MouseAdapter()
	{
		public void mouseEntered(MouseEvent e)
		{
		    repaint();
		}
	});
	
  }	//end of private void jbInit() throws Exception {

  /**
   * 登録CBoxにWWN文字列をセット
   * @param wwn WWN文字列
   */
  private void setWBox(String wwn)
  {
  	m_SetDoing = true;
	if(wwnf.getItemCount() > 0)
	{
		wwnf.removeAllItems();
	}
	
    // With a non-null wwn the list goes to the two-argument addItems together with the WWN to
    // show.
    String [] wList = RJLunGdata.getWListStr();
	if(wwn != null)
	{
		wwnf.addItems(wList,wwn);
	}
	else
	{
		wwnf.addItems(wList);
	}
	
	m_SetDoing = false;
  }	

/**
 * ＜メインメニューから＞[クライアントWWN登録]の各ダイアログメッセージ設定
 * @return String [] :登録WWN(0),NickName(1),同一WWNチェックON(2):使用しない
 */
public String [] Show()
{
	  // No nickname is preset here, so OK stays disabled until the WWN text reduces to 16
	  // characters.
	  jdc = RJLunGdata.DC;
	  EntryMode=0;
	  TopTitle.setText(RJLunGdata.GDD_ANW);
	  TopTitle.setForeground(RJLunGdata.GDC_ANW);
	  setWBox(null);
	  this.setVisible(true);
	  wwnf.requestFocus();
	// Returns retStr with slot 2 "false" after a successful OK, or null after Cancel or close.
	return retStr;
}

//CopyWWN登録ダイアログにて表示
/**
 * ＜クライアント登録時＞WWN登録ダイアログのメッセージ設定  
 * @param nodeName [0]=NickName [1]=WWN
 * @param mode <br>[0]=:コピー登録<br>[1]=:１クライアントWWN複数登録モード
 * @return String [] :登録WWN(0),NickName(1),同一WWNチェックON(2):true/false,HostModeチェックON(3):true/false
 */
public String [] Show(String [] nodeName,int mode)
{
	  // nodeName[0] is the nickname and nodeName[1] the WWN; both are kept for the OK handler and
	  // for the change test after the dialog closes.
	  strOldNickName = nodeName[0];
	  strOldWWN = nodeName[1];

	  jdc = RJLunGdata.DC;
	  EntryMode=1;
	  // mode 1 gives EntryMode 2; any other value, including 0, gives EntryMode 1 and the GDD_CW
	  // title.
	  if( mode == 1)
	  {
		  EntryMode=2;
	  }
	  
	  if(mode != 1 )
		  TopTitle.setText(RJLunGdata.GDD_CW);
	  else
    TopTitle.setText(RJLunGdata.GDD_ANW);
    
	  TopTitle.setForeground(RJLunGdata.GDC_CW);
      setWBox(nodeName[1]);

    if(mode != 1 )
	  wwnf.setFocus();
      else
	  		{
	  			// In mode 1 the WWN is fixed to nodeName[1]: the combo box is disabled and only
	  			// the nickname can change.
	  			wwnf.setEnabled(false);
	  			jCheckBox1.setText(RJLunGdata.GDD_CHKBOX);
	  		}
    nickf.setText(nodeName[0]);
    // Selecting the whole preset nickname lets the first keystroke replace it.
    nickf.setSelectionStart(0);
    nickf.setSelectionEnd(nodeName[0].length());

	nickf.requestFocus();
    this.setVisible(true);
    // 変更がない場合は未登録扱い
    if(mode != 1)
    {
	// Example: a returned WWN "0123456789abcdef" against "0123456789ABCDEF" with the same nickname
	// matches case-insensitively and retStr becomes null; the nickname comparison is
	// case-sensitive.
	if(retStr != null)
	{
		if(retStr[0].equalsIgnoreCase(nodeName[1]))
		{
			if(retStr[1].equals(nodeName[0]))
			{
				retStr = null;
			}
		}

	}
    }
    else
    {
    	// Mode 1 only: a ticked checkbox puts "true" in slot 3; otherwise slot 3 keeps whatever it
    	// held.
    	if(jCheckBox1.isSelected())
    	{
    		retStr[3] = "true";
    	}
    }

    return retStr;
  }

  /**
   * 入力値チェック WWNの入力チェック
   * 引数なし 
   * @return int ERR<br>=0:正常<br>=5000:登録WWNがhex-16桁ではない<br>=1110:ニックネームに使用禁止文字が含まれている
   */
  private int CheckWWNEnt()
  {
  	// 使用禁止文字リスト
    byte[] NgStr = {(byte)0x5c,(byte)0x2c,(byte)0x2f,(byte)0x3a,(byte)0x3b,(byte)0x2a,(byte)0x3f,(byte)0x22,(byte)0x3c,(byte)0x3e,(byte)0x7c};
    // Starts at 0 and only becomes 5000 or 1110; the nickname check runs only when the WWN passed.
    int errCode=0;

	// Both strings are encoded as US-ASCII, where characters outside ASCII become the encoder's
	// replacement byte, so each check sees one byte per character.
	try
	{
		// WWN切出し
		byte[] byteWWN = retStr[0].getBytes("US-ASCII");
		// ニックネーム切出し
		byte[] byteNick = retStr[1].getBytes("US-ASCII");
		
		// 16桁で無い場合はエラー
		if((byteWWN.length != 16 ))
		{
			errCode = 5000;
		}
		
		if( errCode == 0 )
		{
			// WWNの文字が HEXかチェック
			for( int i=0; i<byteWWN.length;i++)
			{
				// 小文字(a-f)→大文字変換
				if( byteWWN[i]>96 && byteWWN[i] <103 )
				{
					// Upper-cases a-f in place so one range test covers both cases.
					byteWWN[i]-=32;
				}
				
				// 0-9, A-F のみ許可
				if ((byteWWN[i]>47 && byteWWN[i] <58) || (byteWWN[i]>64 && byteWWN[i] <71)) 
				{
					errCode = 0;
				}
				else
				{
					// Example: "0123456789ABCDEg" has 16 bytes, but its last byte is neither a
					// digit nor A-F after the a-f shift, so the loop stops with 5000.
					errCode = 5000;
					break;
				}
			}
		}

		if( errCode == 0 )
		{
			// ニックネームに、使用禁止文字が含まれているかチェック
			for( int i=0; i<byteNick.length;i++)
			{
				//使用禁止文字と登録値を比較
				if( byteNick[i] >=0x20)
				{
					// Printable bytes are compared against every entry of NgStr; bytes below 0x20
					// are rejected outright.
					for( int i2=0; i2<NgStr.length;i2++)
					{
						if( byteNick[i] == NgStr[i2] )
						{
							errCode = 1110;
							break;
						}
					}
				}
				else
				{
					errCode = 1110;
				}
				// コード 0以外はループを回す必要なし
				if( errCode != 0 )
				{
					break;
				}
			}	
		}		
	}
	catch (UnsupportedEncodingException ex)
	{
	  ex.printStackTrace();
	}	


	// US-ASCII is a charset every Java runtime must support, so the catch is not expected to run;
	// if it did, the stack trace is printed and the current code, possibly 0, is returned.
	return errCode;
  }

/**
 * 引数のWWN文字列からハイフンと空白文字を除き、a-fを大文字化して返す
 * @param wwn WWN文字列
 * @return String WWN除去文字
 */
private String removeHyphen(String wwn){

	byte[] byteTmpWWN = null;
	byte[] byteHifonFreeWWN = null;
	
	// j counts the kept bytes, and the output array is trimmed to that count.
	int j = 0;

	try{
			byteTmpWWN = wwn.getBytes("US-ASCII");
			// Sized to the input length because removal can only shorten the text.
			byteHifonFreeWWN = new byte[byteTmpWWN.length];
			
			// Example: "ab-cd 12" drops the hyphen and the space and upper-cases a to d, yielding
			// "ABCD12" with j = 6.
			for (int i = 0; i<byteTmpWWN.length; i++){

				if ((byteTmpWWN[i] == 45)|| (byteTmpWWN[i] == 32)) {
					// 除外
				}
				else
				{
					// 小文字(a-f)→大文字変換
					if( byteTmpWWN[i]>96 && byteTmpWWN[i] <103 )
					{
						byteTmpWWN[i]-=32;
					}

					byteHifonFreeWWN[j] = byteTmpWWN[i];
					j++;
				}
			}
			
	}catch(UnsupportedEncodingException ex){
		ex.printStackTrace();
	}
	byte[] byteWWNout = new byte[j];
	
	for (int i= 0; i<byteWWNout.length; i++) {
		byteWWNout[i] = byteHifonFreeWWN[i];
	}
	
	return new String(byteWWNout);
}

  /**
   * [OK]ボタンクリック時
   * 1.WWNが16バイトかチェック(CheckWWNEntを呼出)
   * 2.共通処理(unqChkWWN)
   * @param e (ActionEvent)
   */
  private void okWWNent_proc(ActionEvent e)
  {
  	// Reapplies the enable rule to the current text first, so OK proceeds only if the WWN still
  	// reduces to 16 characters and the nickname is short enough.
  	this_keyReleased(null);
	if( !okWWNent.isEnabled() )
	{
		return;
	}
	
	// Slot 0 holds the WWN upper-cased with hyphens and spaces removed; CheckWWNEnt and every
	// later check read these slots.
	retStr [0] = removeHyphen(wwnf.getText());
    retStr [1] = nickf.getText();
    int errCode = 0;
	
    errCode = CheckWWNEnt();
    
    boolean	isAllZeroWWN;
    isAllZeroWWN = RJComUty.WWNAllZeroChecker(retStr [0]);
    
    // When RJComUty.WWNAllZeroChecker reports true, the code is forced to 5000 regardless of the
    // format check.
    if ( isAllZeroWWN ) {
		errCode = 5000;
    }
    
    // hModeFlgが立っている場合は入力エラーでも登録へ進む（全ゼロWWNは常にエラー）
    if( errCode!=0  && RJLunMenuSub.hModeFlg==false || isAllZeroWWN)
    {
		RJLunGdata.MsgBox( RJLunGdata.LUNS_CD,errCode );
    }
    else
    {
        int retval = 0;
		// EntryMode 0 and 2 check uniqueness against RJLunMenuSub.PopSelPath; EntryMode 1 uses
		// this dialog's own PopSelPath through the other overload.
		if(EntryMode == 0)
		{
			retval = RJLunGdata.unqChkWWN(Target, retStr[0], retStr[1], RJLunMenuSub.PopSelPath);
		}
		else if(EntryMode == 2)
		{
			retval = RJLunGdata.unqChkWWN(Target, retStr[0], retStr[1], RJLunMenuSub.PopSelPath);
		}
		else
		{
			retval = RJLunGdata.unqChkWWN(Target, PopSelPath,retStr[0], retStr[1] );
		}
		if( retval != 0 )
		{
			RJLunGdata.MsgBox( RJLunGdata.LUNS_CD,retval);
		}
		else if( RJComUty.HeadTaleSpaceChecker(retStr[1]) &&  !strOldNickName.equals(nickf.getText()))
		{
			RJLunGdata.MsgBox( RJLunGdata.LUNS_CD,1110);
		}
        else
        {
			// Success path: slot 2 defaults to "false" and the previous duplicate list is dropped
			// before the dialog is hidden.
			retStr[2] = "false";
			m_TrueWWNNodeList = null; // リスト初期化
			this.setVisible(false);
			
			if( EntryMode == 1 )
			{
				if(jCheckBox1.isSelected())
				{
					// The search uses the old WWN and passes true, so ports of status 2 are
					// included; only nodes that unqChkWWN accepts for the new WWN and nickname in
					// retStr are kept.
					ArrayList	AffectedNodes = getWWNTreeNode(strOldWWN, true);
					ArrayList	TrueNodes = makeTrueWWNNodeList(AffectedNodes);
					
					boolean	isContinue = new RJLunSameDlg(m_dummy, Target, PopSelPath,TrueNodes, strOldWWN,0).Show();
					
					// Declining in RJLunSameDlg shows this dialog again with its fields intact, so
					// the user can edit and press OK again.
					if( isContinue == false )
					{
						this.setVisible(true);
					}
					else if  ( isContinue == true )
					{
						// 重複WWNのTrueノードリストを保存
						retStr[2] = "true";
						m_TrueWWNNodeList = TrueNodes;
					}
				}
			}
		}
	}
  }

  /**
   * [キャンセル]ボタンクリック時
   * @param e (ActionEvent)
   */
  private void canWWNent_proc(ActionEvent e)
  {
	if (EntryMode==2) { /* コピーCW登録は、登録キャンセルせずに次画面に進むため、「続行」と同じ処理へ */
		retStr[2] = "true";
	}	else	{
		retStr = null;
	}
	this.setVisible(false);
  }
/**
 * ＜クライアントWWN登録＞キー押下時の処理
 * @param e KeyEvent
 */
void this_keyReleased(KeyEvent e)
{
	// Enable rule shared with windowOpened: nickname length below RJLunGdata.m_iNickMaxSize and
	// exactly 16 characters after removeHyphen; for example "0123-4567-89ab-cdef" reduces to 16
	// and qualifies.
	if( nickf.getText().length() >=0  && nickf.getText().length()<RJLunGdata.m_iNickMaxSize
	&& removeHyphen(wwnf.getText()).length()==16)
   {
       okWWNent.setEnabled(true);
   }
   else
   {
       okWWNent.setEnabled(false);
   }
}

/**
 * ダイアログオープン時の処理
 * @param e WindowEvent
 */
void this_windowOpened(WindowEvent e) {
  		// Applies the same rule once at open, so text preset by Show(nodeName,mode) enables OK
  		// without a key press.
  		wwnf.setFocus();

   if( nickf.getText().length() >=0  && nickf.getText().length()<RJLunGdata.m_iNickMaxSize
   	&& removeHyphen(wwnf.getText()).length()==16)
   {
       okWWNent.setEnabled(true);
   }
   else
   {
       okWWNent.setEnabled(false);
   }

}

/**
 * ダイアログを閉じる時
 * @param e WindowEvent
 */
void this_windowClosing(WindowEvent e) {
	// Mirrors canWWNent_proc, so closing the window has the same effect on retStr as Cancel.
	if (EntryMode==2) { /* コピーCW登録は、登録キャンセルせずに次画面に進むため、「続行」と同じ処理へ */
		retStr[2] = "true";
	}	else	{
		retStr = null;
	}
	this.setVisible(false);
}

//=== 全ポートノードを抽出
	public ArrayList	getAllPortNode(boolean isOnlyRW)
	{
		ArrayList	ChildList = new ArrayList();
		
		// Target.getRoot() yields a path whose last node is the root; ports are the children of
		// the root's first child, so getChildAt(0) needs that child to exist.
		RJLunTNode	TreeRoot = (RJLunTNode)Target.getRoot().getLastPathComponent();
		RJLunTNode	TopDispNode = (RJLunTNode)TreeRoot.getChildAt(0);
		int		childSize = TopDispNode.getChildCount();
		
		for(int num=0; num<childSize; num++)
		{
			RJLunTNode	curNode = (RJLunTNode)TopDispNode.getChildAt(num);
			
			// The port type match ignores case.
			if( curNode.getPortObj().getPortType().equalsIgnoreCase("ISCSI") == true )
			{
				// iSCSIポートは除外
				continue;
			}
			
			// ステータス1は常に対象、2は引数がtrueの場合のみ対象
			switch (curNode.getStatus())
			{
				case 1:
					ChildList.add(curNode);
					break;
					
				case 2:
					if( isOnlyRW == true )
					{
						ChildList.add(curNode);
					}
					break;
					
				default:
					break;
			}
		}
		
		return ChildList;
	}

	//===ポート配下HGノードを抽出
	public ArrayList	getAllHGNode(RJLunTNode curNode)
	{
		ArrayList	ChildList = new ArrayList();
		int		childSize = curNode.getChildCount();
		
		for(int num=0; num<childSize; num++)
		{
			RJLunTNode	cNode = (RJLunTNode)curNode.getChildAt(num);
			ChildList.add(cNode);
		}
		
		return ChildList;
	}
	
	//=== HGノード配下WWNノードを抽出
	public ArrayList	getAllWWNNode(RJLunTNode hgNode)
	{
		ArrayList	ChildList = new ArrayList();
		int		childSize = hgNode.getChildCount();
		
		for(int num=0; num<childSize; num++)
		{
			RJLunTNode	curNode =(RJLunTNode)hgNode.getChildAt(num);
			ChildList.add(curNode);
		}
		
		return ChildList;
	}
	
	//=== PathからWWNノードを抽出
	public ArrayList	getWWNTreeNode(String nickNodeWWN, boolean isOnlyRwPass)
	{
		ArrayList	WWNNodeList = new ArrayList();
		
		// Walks three levels, port, host group and WWN node, collecting every WWN node whose
		// parsed WWN equals the argument ignoring case; the same WWN under several host groups
		// yields several entries.
		ArrayList	PortNodeList = getAllPortNode(isOnlyRwPass);
		for(int numPort=0; numPort<PortNodeList.size(); numPort++)
		{
			RJLunTNode	PortNode = (RJLunTNode)PortNodeList.get(numPort);
			
			ArrayList	HGNodeList = getAllHGNode(PortNode);
			for(int numHG=0; numHG<HGNodeList.size(); numHG++)
			{
				RJLunTNode	HGNode = (RJLunTNode)HGNodeList.get(numHG);
				
				ArrayList	WWNList = getAllWWNNode(HGNode);
				for(int numWWN=0; numWWN<WWNList.size(); numWWN++)
				{
					RJLunTNode	curWWNNode = (RJLunTNode)WWNList.get(numWWN);
					
			        // NickName()WWN か WWN(NickName)の書式を分析
			        String AtitStr[] = RJComUty.tknget((String)curWWNNode.getUserObject(), "()");
					// With one token the whole text is compared; with more, the second token.
					int		wwnIndex = 1;

			        if (AtitStr.length==1)
			        	wwnIndex = 0;

			        // 引数と同じWWNノードならリストに登録
			        String	curWWN = AtitStr[wwnIndex];
					
					if(curWWN.equalsIgnoreCase(nickNodeWWN) == true)
					{
						WWNNodeList.add(curWWNNode);
					}
				}
			}
		}
		return WWNNodeList;
	}
	
	//=== TreePath取得
	public TreePath	getNodetoPath(RJLunTNode curNode)
	{
		TreePath		oPath = null;
		// getPath runs from root to curNode, so its last entry is curNode itself and the path
		// built holds only that node.
		TreeNode[] 		nodes = curNode.getPath();
		
		if( nodes.length != 0 )
		{
			oPath = new TreePath(nodes[nodes.length - 1]);
		}
		return oPath;
	}
	
	// Nodeリストから登録可能なWWNノードを作成
	ArrayList	makeTrueWWNNodeList(ArrayList WWNNodes)
	{
		ArrayList	TrueNodes = new ArrayList();
		
		for(int num=0; num<WWNNodes.size(); num++)
		{
			RJLunTNode	curNode = (RJLunTNode)WWNNodes.get(num);
			TreePath	curPath = getNodetoPath(curNode);
			// Reads retStr[0] and retStr[1], so it must run after the OK handler has filled them;
			// nodes with a nonzero status are dropped.
			int status = RJLunGdata.unqChkWWN(Target, curPath,retStr[0], retStr[1]);
			
			if(status == 0)
			{
				// 登録可能な登録済みWWNの為
				TrueNodes.add(curNode);
				continue;
			}
		}
		
		return TrueNodes;
	}
}
