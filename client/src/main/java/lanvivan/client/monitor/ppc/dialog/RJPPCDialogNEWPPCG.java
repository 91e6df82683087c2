/*
 * Lets the user edit a name, pre-filled with the current one, and returns it in retStr only after
 * it passes several checks. Show fills the field and blocks in super.show() while the dialog is
 * modal. Each key release runs this_keyReleased, which enables OK only for 1 to 16 characters that
 * differ from the current name. OK runs a duplicate check against m_Al (chosen by m_nStartMode), a
 * leading or trailing space check and a character check. On any failure it reports a message
 * number through the owning panel's MsgBox and keeps the dialog open, while Cancel empties both
 * results.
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

import lanvivan.client.com.RJComUty;
import lanvivan.client.monitor.com.RJHihAbstractDataSupplier;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPPCSetDialog;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGPpcGElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

/*********************************************************************************
*	クラス階層
*		Class RJPPCDialogNEWPPCG
*			extends Class RJHihPPCSetDialog
*	機能概要
*		ポート、WWNに対して、ネームを付与する場合に使用するダイアログ
*		 ポートネーム用とWWNネーム用で切換るようにする。
*********************************************************************************/
public class RJPPCDialogNEWPPCG extends RJHihPPCSetDialog implements RJHihDef {

  /********************************************
  	メンバー変数
  ********************************************/
  JPanel panel1    = new JPanel();
  // 入力確定ボタン
  JButton jButton1 = newButton("PPCSet/PPCSET_NEWPPCGDLG_BUTTON_OK");      
  // キャンセルボタン
  JButton jButton2 = newButton("PPCSet/PPCSET_NEWPPCGDLG_BUTTON_CANCEL");

  // 入力テキストフィールド
  JTextField jTextField1 = new JTextField();
  // 入力テキストフィールド
  JTextField jTextField2 = new JTextField();
  // １行目のラベル
  JLabel jLabel1  = new JLabel();
  // ２行目のラベル
  JLabel jLabel2  = new JLabel();
  // ３行目のラベル
  JLabel jLabel3  = new JLabel();
  // ４行目のラベル
  JLabel jLabel4  = new JLabel();
  // ラベルパネル
  JPanel labelPanel = new JPanel();  // 格納用パネル
  // 戻り値
  String  retStr[] = new String[2];
  JPanel jPanel1   = new JPanel();  // 入力フィールドの格納用パネル

  JPanel jPanel2   = new JPanel();  // パネル全体の格納用パネル

	/**
	 * Owning panel whose MsgBox shows validation errors raised by the OK handler.
	 */
	private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
	private RJHihDataSupplier 			supplier = null;
	private String								m_strNickName = null;
	/**
	 * Existing entries that chkNickName compares the new name against; the reference passed in is
	 * kept, so later changes to that list are seen.
	 */
	private ArrayList							m_Al = null;
	/**
	 * Chooses which element type and name field chkNickName compares; modes 0 to 3 are handled,
	 * and any other value skips the duplicate check.
	 */
	private int										m_nStartMode = -1;
	private boolean								m_PPCNameFlg = false;		

  /********************************************
  	メソッド群
  ********************************************/
  public RJPPCDialogNEWPPCG(	Window parent, 
  													String title, 
  													boolean modal,
  													RJPPCPortPriorityWWNPanel	DlgMainPanel,
  	 												RJHihDataSupplier					s,	
														String                     nickName,				// 現在のニックネーム
														ArrayList                  Al,      		// 入力したニックネーム＆WWN配列が入った領域のポインタ
														int												nStartMode){ 
  	// Fields are stored before jbInit because jbInit reads m_PPCNameFlg to pick the label text,
  	// and the OK handler later uses the panel, supplier, list and mode kept here.
  	super(parent, title, modal); 
		m_DlgMainPanel = DlgMainPanel; 
		supplier = s; 
		m_strNickName = nickName;
		m_Al = Al;
		m_nStartMode = nStartMode; 
		// The flag is set only when the title exactly matches one of the two guidance texts; any
		// other title leaves it false and jbInit shows the default label.
		if( title.equals( RJHihGuidance.text("PPCSet/PPCSET_DLGTITLE_CHGWWNNICKNAME") ) || 
				title.equals( RJHihGuidance.text("PPCSet/PPCSET_DLGTITLE_ADDNEWWWN") )
		) m_PPCNameFlg = true;
		try{ 
			jbInit(); 
			pack();
		}
		catch (Exception ex){ 
			ex.printStackTrace(); 
		}
  }
  public RJPPCDialogNEWPPCG() {
  	// Start mode 0 with an empty list, so the duplicate check has nothing to match.
  	this(null, "", false, null, null, "",  new ArrayList(), 0);
  }

  void jbInit() throws Exception {
    // 初期化
    retStr[0] = new String();
    // Both results start as empty strings, the same values Cancel writes, so a first showing
    // closed without OK reads as cancelled.
    retStr[1] = new String();
    // ダイアログのサイズを設定します。
    this.setSize(340,100);
    this.setResizable(false);

    // 入力パネル
    panel1.setSize(440,100);
    panel1.setLayout(null);

    // １段目のラベル
    jLabel1.setBounds(new Rectangle(8, 2, 65, 26));
    jLabel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_LABEL1_BACKCOLOR"));
    jLabel1.setFont(RJHihDef.boldFont);
    jLabel1.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_LABEL1_FORECOLOR"));
    jLabel1.setOpaque(true);
    jLabel1.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWPPCGDLG_LABEL1_TITLE"));

    // ２段目のラベル
    jLabel2.setBounds(new Rectangle(212, 2, 111, 26));
    jLabel2.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWPPCGDLG_LABEL2_TITLE"));

    // 選択中の項目を示すラベル
    // ラベルパネルの設定
    labelPanel.setBounds(new Rectangle(8, 6, 140, 26));
    labelPanel.setLayout(new BorderLayout());
    labelPanel.setBorder(BorderFactory.createEmptyBorder(0,4,0,0));
    labelPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_LABEL3_BACKCOLOR"));

    jLabel3.setFont(RJHihDef.boldFont);
    jLabel3.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_LABEL3_FORECOLOR"));
    jLabel3.setOpaque(false);
    jLabel3.setHorizontalAlignment(JLabel.LEFT);
    // The title-derived flag picks which of two guidance texts labels the name field.
    if( m_PPCNameFlg ) jLabel3.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWPPCGDLG_LABEL3_TITLE2"));
    else jLabel3.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWPPCGDLG_LABEL3_TITLE"));

    jLabel4.setBounds(new Rectangle(183, 0, 196, 26));
    jLabel4.setText(RJHihGuidance.text("PPCSet/PPCSET_NEWPPCGDLG_LABEL4_TITLE"));
    jLabel4.setForeground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_LABEL4_FORECOLOR"));
    jLabel4.setFont(RJHihDef.boldFont);

    // ＯＫボタンの設定
		RJHihAbstractDataSupplier.setNextFocus(jButton1,jButton2);
    jButton1.setBounds(new Rectangle(138, 41, 90, 24));
    // OK stays disabled until this_keyReleased approves the text. Show pre-fills the current name,
    // which that check rejects, so OK stays off until the name is actually changed.
    jButton1.setEnabled(false);
    jButton1.addActionListener(new ActionListener()	{ 
      public void actionPerformed(ActionEvent e){ 
        jButton1_actionPerformed(e); 
      } 
    });

    // キャンセルボタンの設定
    jButton2.setBounds(new Rectangle(243, 41, 90, 24));
    jButton2.addActionListener(new ActionListener()	{ 
      public void actionPerformed(ActionEvent e){ 
        jButton2_actionPerformed(e); 
      } 
    });

    // データ入力エリアの設定
		RJHihAbstractDataSupplier.setNextFocus(jTextField2,jTextField1);
    jTextField2.setBounds(new Rectangle(2, 3, 175, 20));
    jTextField2.setFont(RJHihDef.normalFont);

    // データ入力エリアの設定
		RJHihAbstractDataSupplier.setNextFocus(jTextField1,jButton1);
    jTextField1.setBounds(new Rectangle(2, 3, 175, 20));
    jTextField1.setFont(RJHihDef.normalFont);
    // keyReleased runs after the keystroke has been applied, so the length check and the
    // comparison see the current text.
    jTextField1.addKeyListener(new KeyAdapter()	{ 
      public void keyReleased(KeyEvent e){ 
        this_keyReleased(e); 
      } 
    } );

    this.getContentPane().setLayout(null);
    panel1.setFont(new Font("Dialog", Font.BOLD, 12));
    panel1.setOpaque(false);
    panel1.setBounds(new Rectangle(0, 54, 514, 106));
    // 背景色の設定
    jPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_PANEL1_BACKCOLOR"));
    // Null layout with absolute bounds: jPanel1 holds the name field at x 2 and jLabel4 at x 183,
    // side by side.
    jPanel1.setBounds(new Rectangle(152, 6, 425, 26));
    jPanel1.setLayout(null);

    // 背景色の設定
    jPanel2.setBounds(new Rectangle(0, 0, 521, 150));
    jPanel2.setLayout(null);
    jPanel2.setBackground(RJHihGuidance.color("PPCSet/PPCSET_NEWPPCGDLG_PANEL2_BACKCOLOR"));
    
    // 格納用パネルをダイアログに追加
    this.getContentPane().add(jPanel2, null);
    // パネルを格納します。
    jPanel2.add(jPanel1, null);
    jPanel1.add(jTextField1, null);
    jPanel1.add(jLabel4,null);
    jPanel2.add(labelPanel, null);  
    labelPanel.add(jLabel3, BorderLayout.CENTER);
    jPanel2.add(panel1, null);
    jPanel2.add(jButton1, null);
    jPanel2.add(jButton2, null);
    jPanel2.setOpaque(false);
  }
  /********************************************
  	機能：入力ダイアログの表示
  	引数：なし
  	戻り値：retStr 結果ニックネーム/WWN
  ********************************************/
  public String[] Show() {
    // 元の名前
    jTextField1.setText( m_strNickName );
    // 画面サイズをゲットする
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // ダイアログの座標を設定する
    this.setLocation( (screenSize.width - this.getSize().width)/2,
                      (screenSize.height - this.getSize().height)/2 );
    // ダイアログを表示する
    super.show();
    // 戻り値を呼び出し元に返す。
    return retStr;
  }
  /********************************************
  	機能：ＯＫボタンが押下された時の動作
  	引数：アクションイベント
  	戻り値：なし
  	その他：なし
  ********************************************/
  void jButton1_actionPerformed(ActionEvent e) {
  	// ボタンを押しても大丈夫か？
    this_keyReleased(null);
    // ボタンが無効なら無視する
    if( jButton1.isEnabled() == false ) return;
    // Results are written before validation. On a failed check the dialog stays open for editing,
    // and the next OK or Cancel overwrites these values.
    retStr[0] = jTextField1.getText();
    retStr[1] = jTextField2.getText();

		// nicknameチェック
		// 既存のものと同じニックネームを付ける場合、エラーとする。
		int nRet = chkNickName();
		// A nonzero code from chkNickName is passed straight to MsgBox as the message number, and
		// the dialog stays open.
		if( nRet != 0 ){
    	m_DlgMainPanel.MsgBox( supplier.getDataControl(),nRet,3 );	
    	return;
		}
		
    // 入力されたニックネームの先頭や最後に半角空白があるかチェックし、あったらエラー
    if( RJComUty.HeadTaleSpaceChecker(retStr[0]) ){
    	// The same message number is used for surrounding spaces here and for a rejected character
    	// below.
    	m_DlgMainPanel.MsgBox( supplier.getDataControl(),1110,3 );	
    	return;
    }
    // 入力されたニックネームに使用できない文字がないかチェック
    if( CheckHGEnt() == 0 ) setVisible(false); // ダイアログを非表示にする
    else m_DlgMainPanel.MsgBox( supplier.getDataControl(),1110,3 );	
  }
  /********************************************
  	機能：キャンセルボタンが押下された時の動作
  	引数：アクションイベント
  	戻り値：なし
  	その他：なし
  ********************************************/
  void jButton2_actionPerformed(ActionEvent e) {
    // Cancel returns two empty strings, which the caller receives in place of a name.
    retStr[0] = new String("");
    retStr[1] = new String("");
    // ダイアログを非表示にする
    setVisible(false);
  }
  /********************************************
  	ダミーの機能
  ********************************************/
	public void jTextField1_chkInputLength(KeyEvent e) {
	}
	/**
	 * Empty body; input checks for this dialog happen in this_keyReleased.
	 */
	public void jTextField2_chkInputLength(KeyEvent e) {}

	/**
 		メソッド名：this_keyReleased
		機能：ニックネームが変更された時の処理
			  名前が入力されていなければＯＫを無効とする。
		引数：イベント
		戻り値：なし
	*/
  void this_keyReleased(KeyEvent e) {
    // length() counts UTF-16 chars, not bytes, so the limit below applies to characters as typed.
    int nLen1 = jTextField1.getText().length();
    int nLen2 = removeHyphen( jTextField2.getText() ).length();
    // Example: "abc" has length 3 and enables OK, while an empty field or one with 17 characters
    // disables it. The next check then overrides this: typing exactly the current name back in
    // disables OK even within the length range.
    if( nLen1 > 0 && nLen1 < 17 ) 	this.jButton1.setEnabled( true );
  	else 										this.jButton1.setEnabled( false );

    // 現在の名前と同じにするとＯＫを無効とする
    if( jTextField1.getText().equals( m_strNickName ) ){
    	this.jButton1.setEnabled( false );
    }
  }
  /*
   *	ハイフンとスペースを除去し、a～f を大文字に変換した文字列を返す
	 */
  private String removeHyphen( String strSrc  )
  {
  	byte[] byteArray = null;
  	int	j = 0;
		try{
	    // Characters outside ASCII are encoded as the charset's replacement byte and are handled
	    // as that byte below.
	    byte byteArray_src[] = strSrc.getBytes("US-ASCII");
	    byteArray = new byte[ byteArray_src.length ];

	     // ハイフォンとスペースがあれば除去し、a～f は大文字に変換して格納
		  	 for(int i = 0; i < byteArray_src.length; i++) {
		     if( byteArray_src[i] != 0x2D 
		  	 		&& byteArray_src[i] != 0x20 ) {
		   	  // Bytes 0x61 to 0x66 are shifted down by 0x20 and kept, and the skipped bytes leave
		   	  // the write index j behind i. Example: "a1-b c" becomes "A1BC" with j ending at 4.
		   	  if(byteArray_src[i] > 0x60 && byteArray_src[i] < 0x67) byteArray_src[i] -= 0x20;
		   	  byteArray[j] = byteArray_src[i];
		   	  j++;
		     }
		    }
  	}
  	catch(UnsupportedEncodingException e){ e.printStackTrace(); }
    // bytearrayのサイズを格納した分のみとする。
    byte byteArray_ret[] = new byte[ j ];
    // Only the first j bytes were filled, so they are copied into an array of exactly that size
    // before building the result.
    for( int i = 0; i < j; i++) byteArray_ret[i] = byteArray[i];
  	return new String( byteArray_ret );
}
	/*****************************
		 　未サポートコードチェック
		 *****************************/
		 private int CheckHGEnt(){
		 	// Returns 1 at the first byte of retStr[0] that is below 0x20 or equal to any entry of
		 	// NG_code, and 0 otherwise; an empty name returns 0.
		 	int nRet = 0;
			// NGコードを宣言 
			byte[] NG_code = {(byte)0x5C, (byte)0x2C, (byte)0x2F, (byte)0x3A, 
												(byte)0x3B, (byte)0x2A, (byte)0x3F, (byte)0x22, 
												(byte)0x3C, (byte)0x3E, (byte)0x7C};
												
	     // US-ASCII is a charset every Java platform must support, so this catch is not expected
	     // to run.
	     try{
	  	  byte srcByteArray[] = retStr[0].getBytes("US-ASCII");
	 			// NGコードチェック
				if( nRet == 0 ){
	     	 		for(int i = 0; i < srcByteArray.length; i++){
	     	 			// The text is encoded as US-ASCII, so every byte is between 0 and 0x7F,
	     	 			// and the signed byte comparison with 0x20 therefore works like an
	     	 			// unsigned one.
	     	 			if( srcByteArray[i] >= (byte)0x20 ){
									// NGコードチェック 
 									for(int k=0; k<NG_code.length; k++){
										if( srcByteArray[i] == NG_code[k] ){
											nRet = 1;
											break;
										}
	     	 					}
	     	 			}
	     	 			else nRet = 1;
	     	 			// Stops the outer loop at the first rejected byte, since one hit is enough
	     	 			// to fail.
	     	 			if( nRet != 0 ) break;
	     	 		}
				}
	     }
	     catch(UnsupportedEncodingException e){ e.printStackTrace(); }
	     
	     return( nRet );
		 }
		 
		/**
	 		メソッド名：chkNickName
			機能：nicknameのチェック
					 既存のものと比較
			引数：なし
			戻り値：エラー時、番号。 正常時０
		*/
		 private int chkNickName(){
		 		// The mode fixes the element type m_Al must hold. Modes 0 and 1 cast each entry to
		 		// RJPPCPPCGWwnElement and compare m_szNickName; modes 2 and 3 cast to
		 		// RJPPCPPCGPpcGElement and compare m_szPPCGName. A list of the other type would
		 		// throw ClassCastException. The comparison is exact and case-sensitive, and any
		 		// other mode or an empty list returns 0.
		 		int nRet = 0;
		 		switch( m_nStartMode ){
					case 0:
					case 1:
						for( int i=0;i<m_Al.size();i++ ){
		  				if( ((RJPPCPPCGWwnElement)m_Al.get(i)).m_szNickName.equals(retStr[0]) ){
		  					// Example: in mode 1, an entry whose nickname equals the typed text
		  					// returns 5107 and ends the loop at that entry.
		  					nRet = 5107;
		  					break;
		  				}
		  			}
					break;
					case 2:
					case 3:
						for( int i=0;i<m_Al.size();i++ ){
		  				if( ((RJPPCPPCGPpcGElement)m_Al.get(i)).m_szPPCGName.equals(retStr[0]) ){
		  					// The same kind of match in mode 2 or 3 returns 5108 instead.
		  					nRet = 5108;
		  					break;
		  				}
					}
					break;
		 		}
		 		return nRet;
		 }
		}
