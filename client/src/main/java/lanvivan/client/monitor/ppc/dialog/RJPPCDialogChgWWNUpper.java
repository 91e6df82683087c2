/*
 * Lets the user type a number and pick one of two units, then returns both to the caller as an int
 * pair. Show sets the result array to -1, centres the dialog, selects the first unit and calls
 * setVisible. When the dialog is modal, that call blocks until the OK or Cancel handler fills
 * retInteger and hides the dialog, and Show then returns the same array. Key releases in the text
 * field keep OK enabled only while the field holds text, and a unit change reconfigures the field
 * and clears it.
 */
package lanvivan.client.monitor.ppc.dialog;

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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.monitor.abs.RJHihComboBox;
import lanvivan.client.monitor.abs.RJHihComboItemListener;
import lanvivan.client.monitor.com.RJHihAbstractDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihExComboBox;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPPCSetDialog;

public class RJPPCDialogChgWWNUpper extends RJHihPPCSetDialog implements RJHihDef {

  private RJComUty  ComUty=new RJComUty();            	// ユーティリティレイヤーオブジェクト
  /********************************************
  	メンバー変数
  ********************************************/
  JPanel panel1    = new JPanel();
  // 入力確定ボタン
  JButton jButton1 = newButton("PPCSet/PPCSET_CHGUPPERDLG_BUTTON_OK");      
  // キャンセルボタン
  JButton jButton2 = newButton("PPCSet/PPCSET_CHGUPPERDLG_BUTTON_CANCEL");

  /**
   * Static, so the guidance texts are looked up once, when the class loads. The order matters
   * because the selected index (0 or 1) is returned as the unit in retInteger[1] and compared with
   * IOPS in UnitCombo_chgComboItem.
   */
  public static final String[] combItems = { 
    RJHihGuidance.text("PPCSet/PPCSET_UPPERDLGCOMBO_IO"), 
    RJHihGuidance.text("PPCSet/PPCSET_UPPERDLGCOMBO_MB"), 
  };

  // 入力テキストフィールド
  public RJPPCTextField jTextField1 = new RJPPCTextField();
  // 単位選択用コンボ
  public  RJHihComboBox UnitCombo ;
  /**
   * Used both as the field's maximum length and as the first argument of every setField call, so
   * the limit is the same whichever unit is selected.
   */
  public static final int   EDITFIELD_MAXLEN	= 5;
  // １行目のラベル
  JLabel jLabel1  = new JLabel();
  // ラベルパネル
  JPanel labelPanel = new JPanel();  // 格納用パネル
  JPanel jPanel1   = new JPanel();  // 入力フィールドの格納用パネル

  JPanel jPanel3   = new JPanel();  // パネル全体の格納用パネル
  // 戻り値
  public int  retInteger[] = new int[2];

  /********************************************
  	メソッド群
  ********************************************/
  public RJPPCDialogChgWWNUpper(Frame parent, String title, boolean modal){ 
  	// The superclass builds the dialog before jbInit adds its components. A failure inside jbInit
  	// is only printed, so the caller gets a partly built dialog instead of an exception.
  	super(parent, title, modal); 
		try{ 
			jbInit(); 
			pack(); 
		}
		catch (Exception ex){ 
			ex.printStackTrace(); 
		}
  }
  /**
   * No owner, an empty title and non-modal, so Show on a dialog built this way returns at once
   * with both entries still -1.
   */
  public RJPPCDialogChgWWNUpper() {this(null, "", false);}

  void jbInit() throws Exception {
    // ダイアログの基準サイズを設定します。
    this.setSize(340,100);
    // Every component below is placed with absolute bounds inside null-layout panels, so sizes and
    // positions have to be changed together with the matching setBounds calls.
    this.setResizable(false);

    // 入力パネル
    panel1.setSize(340,100);
    panel1.setLayout(null);

    // パネル全体の格納用パネルのサイズ等を設定
    jPanel3.setSize(340, 100);

    // ラベルパネルの設定
    labelPanel.setBounds(new Rectangle(8, 6, 80, 26));
    labelPanel.setLayout(new BorderLayout());
    labelPanel.setBorder(BorderFactory.createEmptyBorder(0,2,0,0));
    labelPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGUPPERDLG_LABEL1_BACKCOLOR"));
    // ラベルの設定
    jLabel1.setFont(RJHihDef.boldFont);
    jLabel1.setForeground(RJHihGuidance.color("PPCSet/PPCSET_CHGUPPERDLG_LABEL1_FORECOLOR"));
    jLabel1.setOpaque(false);
    jLabel1.setHorizontalAlignment(JLabel.LEFT);
    jLabel1.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGUPPERDLG_LABEL1_TITLE"));

    // ＯＫボタンの設定
		RJHihAbstractDataSupplier.setNextFocus(jButton1,jButton2);
    jButton1.setBounds(new Rectangle(65, 41, 90, 24));
    // OK starts disabled because the field starts empty; jTextField1_chkInputLength enables it
    // once text is present.
    jButton1.setEnabled(false);
    jButton1.addActionListener(new ActionListener()	{ 
      public void actionPerformed(ActionEvent e){ 
        jButton1_actionPerformed(e); 
      } 
    });

    // キャンセルボタンの設定
    jButton2.setBounds(new Rectangle(170, 41, 90, 24));
    jButton2.addActionListener(new ActionListener()	{ 
      public void actionPerformed(ActionEvent e){ 
        jButton2_actionPerformed(e); 
      } 
    });

    // 単位選択用コンボボックスの設定
		UnitCombo = new RJHihExComboBox();
		// The combo reports the newly selected index to UnitCombo_chgComboItem through this
		// listener.
		UnitCombo.setItems(combItems,new RJHihComboItemListener(){
			public void comboItemStateChanged(int status){
				UnitCombo_chgComboItem(status);
			}
		});

    // Tab order runs text field, unit combo, OK, Cancel, with each link set on the component it
    // leaves.
    RJHihAbstractDataSupplier.setNextFocus(UnitCombo,jButton1);
    UnitCombo.setBounds(new Rectangle(140, 3, 86, 20));
    UnitCombo.setEnabled(true);
    UnitCombo.setFont(RJHihDef.normalFont);
    
    // データ入力エリアの設定
		jTextField1.setFont(RJHihDef.normalFont);
    RJHihAbstractDataSupplier.setNextFocus(jTextField1,UnitCombo);
    jTextField1.setBounds(new Rectangle(1, 3, 132, 20));
    jTextField1.setMaxLen(EDITFIELD_MAXLEN);
    jTextField1.setEnabled(true);
    jTextField1.setText("");
    // keyReleased is used so the field's text already includes the key just typed when its length
    // is checked.
    jTextField1.addKeyListener(new KeyAdapter()	{ 
      public void keyReleased(KeyEvent e){ 
        jTextField1_chkInputLength(e); 
      } 
    } );

    this.getContentPane().setLayout(null);
    panel1.setFont(new Font("Dialog", Font.BOLD, 12));
    panel1.setOpaque(false);
    panel1.setBounds(new Rectangle(7, 54, 402, 106));
    // 背景色の設定
    jPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGUPPERDLG_PANEL1_BACKCOLOR"));

    jPanel1.setBounds(new Rectangle(91, 6, 237, 26));
    jPanel1.setLayout(null);

    // 背景色の設定
    jPanel3.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGUPPERDLG_PANEL3_BACKCOLOR"));
    
    jPanel3.setBounds(new Rectangle(0, 0, 400, 300));
    jPanel3.setLayout(null);
    
    // 格納用パネルをダイアログに追加
    this.getContentPane().add(jPanel3, null);
    // パネルを格納します。
    jPanel3.add(jPanel1, null);
    jPanel1.add(jTextField1, null);
    jPanel1.add(UnitCombo, null);
    jPanel3.add(labelPanel, null);  
    labelPanel.add(jLabel1, BorderLayout.CENTER);
    jPanel3.add(panel1, null);
    jPanel3.add(jButton1, null);
    jPanel3.add(jButton2, null);
    jPanel3.setOpaque(false);
  }
  /********************************************
  	機能：入力ダイアログの表示
  	引数：なし
  	戻り値：
		retInteger[0]・・・入力値、「キャンセル」を押した時は -1
		retInteger[1]・・・選択した単位(0:IOPS, 1:MBPS)、「キャンセル」を押した時は -1
  ********************************************/
  public int[] Show() {
    // Setting both entries to -1 first means that if the dialog closes without either button
    // handler running, the caller reads it as a cancel.
    for( int i=0; i<retInteger.length; i++ ) retInteger[i] = -1;
    // 画面サイズをゲットする
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // ダイアログの座標を設定する
    this.setLocation((screenSize.width - this.getSize().width)/2,
                     (screenSize.height - this.getSize().height)/2);

    // コンボボックスを初期表示する
    this.UnitCombo.setSelectedIndex( IOPS );
    // テキストフィールドに表示可能バイト数を設定する。
    this.jTextField1.setField( EDITFIELD_MAXLEN );
    // ダイアログを表示する
    this.setVisible(true);
		// 戻り値を呼び出し元に返す。
		return retInteger;
  }

  private final int IOPS = 0;
  private final int MBPS = 1;
  
  /********************************************
  	機能：単位変更時のテキストフィールドの設定
  	引数：選択された単位のインデックス
  	戻り値：なし
  ********************************************/
  void UnitCombo_chgComboItem( int status ) {

		// Index 0 gets the plain field setup, and any other index gets setField with an extra
		// argument of 3. Clearing the text drops a value typed for the previous unit. The OK
		// button's state is not updated here, but the OK handler checks the length again before
		// reading.
		if( status == IOPS ) this.jTextField1.setField( EDITFIELD_MAXLEN );
		else this.jTextField1.setField( EDITFIELD_MAXLEN, 3 );

		this.jTextField1.setText( "" );

  }
  /********************************************
  	機能：入力確定ボタン押下時処理
  	引数：アクションイベント
  	戻り値：なし
  ********************************************/
  void jButton1_actionPerformed(ActionEvent e) {

    // ボタンが無効なら無視する
    jTextField1_chkInputLength(null);
    // The length check runs again first because the button state can be stale, for example after a
    // unit change cleared the field without a key release. If the field is empty, the click is
    // ignored and the dialog stays open.
    if( jButton1.isEnabled() == false ) return;

		// The field's value is wrapped in a Long and narrowed with intValue to fit the int array.
		Long longIO = new Long( this.jTextField1.getValue() );
    retInteger[0] = longIO.intValue();
    // The combo index is stored as is, so 0 and 1 follow the order of combItems.
    retInteger[1] = this.UnitCombo.getSelectedIndex();

    // ダイアログを非表示にする
    setVisible(false);
  }
  /********************************************
  	機能：キャンセルボタン押下時処理
  	引数：アクションイベント
  	戻り値：なし
  ********************************************/
  void jButton2_actionPerformed(ActionEvent e) {
    // Both entries are set to -1 so the caller can tell a cancel from a real result.
    retInteger[0] = -1;
    retInteger[1] = -1;
    // ダイアログを非表示にする
    setVisible(false);
  }

  /********************************************
  	機能：入力文字数のチェック処理
  	引数：キーイベント
  	戻り値：なし
  ********************************************/
	public void jTextField1_chkInputLength(KeyEvent e) {
		// Example: after typing "12" the length is 2 and OK is enabled; deleting both characters
		// gives 0 and disables it. The event is never read, which lets the OK handler call this
		// with null.
		if( this.jTextField1.getText().length() == 0 ) this.jButton1.setEnabled( false );
		else this.jButton1.setEnabled( true );
	}
}
