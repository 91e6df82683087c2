/*
 * Base panel for the PPC dialogs. It lays itself out with a BorderLayout and puts a bottom
 * compound panel in its south area. Buttons created with newButton are queued by addButton and
 * placed in one GridBag row once buttonCreate runs. It also shows a confirmation before a tab
 * change, numeric messages from group 5310 and an initialize flow that applies default port/WWN
 * settings and rolls back if the apply fails.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihButton;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuideDef;

public class RJPPCBasePanel extends RJHihBasePanel implements RJHihDef {

    private BorderLayout		baseLayout = new BorderLayout();

    protected RJHihDataSupplier supplier;
    protected ActionListener	 listener;

    public static final int FUNC_BUTTON_WIDTH	= 80;
    public static final int FUNC_BUTTON_HEIGHT	= 24;

    public static final int RIGHT = 0;
    public static final int LEFT  = 1;

    private Vector		  buttonVector = null;
    private JLabel          dummyLabel;
    private int			  dummyPosition = 0;
    public JPanel				bottomPanel = null;
    private Border			bottomBorder = BorderFactory.createEmptyBorder(2, 0, 2, 0);
    private GridBagLayout	bottomPanelLayout;
    /**
     * Returned by getTitle until setTitle replaces it.
     */
    private String			title = "???";

    public boolean			m_bClientStatusChangeFlag = false;		//クライアント 状態フラグ
    public int				m_nPPCControlMode = 0;	//PPC制御モード
    public boolean			m_bAllThreDefInputFlg = false;		//すべての閾値入力状態フラグ
    public boolean			bPCBAbnoFlg = false;//ＰＣＢ異常発生
    public boolean			bPCBRecoveryFlg = false;//ＰＣＢ回復発生

	public JPanel			CompoPanel = new JPanel();    //上下パネルの作成
	private BorderLayout	CompoLayout	= new BorderLayout();

	/**
     * コンストラクタ。
     * 設定情報を取得し、表示用アイコン等の各種オブジェクトの設定を行う
	 * @param	siz 設定情報をサプライヤ
     */
    public RJPPCBasePanel(RJHihDataSupplier siz) {
        this(siz, null);
	}
	public RJPPCBasePanel(RJHihDataSupplier siz, ActionListener g) {
        super(siz, g);

        supplier = siz;
        listener = g;

		//メインパネル BorderLayout
		this.setLayout(baseLayout);
        baseLayout.setHgap(8);
        baseLayout.setVgap(4);
		
		//上下パネルマネージャ
		CompoPanel.setLayout(CompoLayout);
		CompoPanel.setOpaque(false);

    }

	public String getMainTitle() {
		return null;
	}

	public void setMainTitle(String str) {
	}

	/**
	 * @return title を戻します。
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param	title は title を設定します。
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * tab使用時のwindow status bar作成用付帯情報追加メソッド。
	 */
	public void addExtra(JPanel stsPnl) {
	}
	/**
	 * 上下のマージン境界を取得する。
	 */
	public Insets getInsets() {
		// The large bottom inset leaves room below the content.
		return new Insets(4,4,36,4);
	}
	/**
	 * サブクラスで継承して用いる。
	 *	tab使用時のTab GUI状態でtabに対する設定値を有効無効化設定するメソッド。
	 */
	public void setEnabled(JTabbedPane jtp) {
	}
	/**
	 * 画面ステータスのチェック。
	 *	データコントロールがある場合は親クラスのステータスを、
	 *	ない場合はサプライヤのステータスを返す。
	 * @return		ステータス
	 *			  true=入力済み、false=未入力
	 */
    public boolean chkSts() {
		// The supplier's status is the result unless a data control is set, in which case the
		// superclass status replaces it.
		boolean sts = supplier.paraChkSts();
		if(this.m_DataControl != null){
			sts = super.chkSts();
		}
        return sts;
    }

    public JButton newButton(String label) {

		JButton b = new RJHihButton(label);

        b.setActionCommand(label);
        b.setName(label);

        Dimension d = b.getPreferredSize();

        // Height is fixed at 24 and width raised to at least 80. A preferred size of 60x20 becomes
        // 80x24, while 120x20 becomes 120x24.
        d.height = FUNC_BUTTON_HEIGHT;
        if (d.width < FUNC_BUTTON_WIDTH) {
			d.width = FUNC_BUTTON_WIDTH;
		}
        b.setPreferredSize(new Dimension(d.width, d.height));
        b.setMinimumSize(new Dimension(d.width, d.height));

        return b;
    }

    public void addButton(JButton b, int loc) {

		// The first call creates the list with a spacer label. RIGHT buttons are appended after
		// it, and LEFT buttons are inserted at a growing position before it. Adding A left, B
		// right and C left gives A, C, label, B.
		if (buttonVector == null) {
			buttonVector = new Vector();
			dummyLabel = new JLabel();
			buttonVector.add(dummyLabel);
		}

        if (loc == RIGHT) {
			buttonVector.add(b);
        } else if (loc == LEFT) {
			buttonVector.add(dummyPosition, b);
            dummyPosition++;
        }
    }

    public void buttonCreate() {
        // The row is built only once and needs at least one addButton call first, since the button
        // list is created there.
        if (bottomPanel == null) {
			bottomPanel = new JPanel();
			bottomPanelLayout = new GridBagLayout();
			bottomPanel.setLayout(bottomPanelLayout);
			bottomPanel.setBorder(bottomBorder);

		Enumeration en = buttonVector.elements();
		int i = 0;
		while (en.hasMoreElements()) {
            Component c = (Component)en.nextElement();
            // ボタン以外（ダミーラベル）に weightx を指定して余白を埋める
			bottomPanel.add(c, getConstraints(c, i));
			i++;
		}
		CompoPanel.add(bottomPanel, "East");
		// The button row sits east in the compound panel, which sits south in this panel.
		add(CompoPanel, "South");
		}
    }

    private GridBagConstraints getConstraints(Component c, int i) {

		GridBagConstraints g = new GridBagConstraints();
        
        g.gridx = i;
        g.gridy = 0;
        g.gridwidth = 1;
        g.gridheight = 1;
        // Only the spacer label takes extra width, which pushes left buttons to the left edge and
        // right buttons to the right. There is an 8-pixel gap before every item but the first.
        g.weightx = ((c instanceof JButton)) ? 0.0 : 1.0;
        g.weighty = 0.0;
        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.insets = new Insets(0, (i == 0)?0:8, 0, 0);
        g.ipadx = 0;
        g.ipady = 0;

        return g;
	}
	/**
	 *	tabをまたいで操作する場合でも処理成功時以外のtabの移動を不可にするメソッド
	 * @return tab移動処理の成否；true=成功時、false=失敗時(警告処理中又は、キャンセル選択時）
	 */
	public boolean chgTab(){
		boolean action = true;

		// A confirmation is asked for only while input is pending or the client status flag is
		// set. OK cancels the supplier's edits and clears the flag; any other choice keeps the tab
		// and returns false.
		if (chkSts() || m_bClientStatusChangeFlag ){
			Object[] options = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
			// The default choice is Cancel.
			int value = RJComDialog.show(this, supplier.getMessageP(110, 9107), 0, options, options[1]);
			putLog("", "chgTab()", "value=" + value, 1);
			if(value !=  JOptionPane.OK_OPTION){
				putLog("", "chgTab()", "back to tab.", 1);
				//tab移動中止NG（キャンセル選択時）
				action = false;
			} else {
				//tab移動OK(OK選択時）
				supplier.Cancel();
				m_bClientStatusChangeFlag = false;
			}
		}
		return action;
	}
     /**
     * メッセージ出力
     * @param data      データコントロール
     * @param errID     エラーメッセージ番号
     * @param nType      0:OK_CANCEL,1:YES_NO,2:YES_NO_CANCEL,else:OK
     * @return メッセージ処理復帰値
     */
    public int MsgBox(RJDataControl data, int errID, int nType){
        int ret = 0;
        // The message comes from group 5310 by errID. For any nType other than 0 to 2 an OK box is
        // shown and 0 is returned.
        RJDataMsg msg = supplier.getMessageP(5310,errID);
        Icon aIcon = msg.getIconClass();
        String aMsg = RJComUty.CRconv(msg.getMessage());

        switch(nType){
            case 0:     //OK / CANCEL
                ret = RJComUty.MessageBox(this, aMsg, "OK_CANCEL_OPTION", aIcon);
                break;
            case 1:     //YES / NO
                ret = RJComUty.MessageBox(this, aMsg, "YES_NO_OPTION", aIcon);
                break;
            case 2:     //YES / NO / CANCEL
                ret = RJComUty.MessageBox(this, aMsg, "YES_NO_CANCEL_OPTION", aIcon);
                break;
            default:    //OK
                RJComUty.MessageBox(this, aMsg, aIcon);
        }
		return ret;
	}
	/**
	 * ボーダーカラーを取得する
	 * @return	ボーダーカラー
	 */
	public Color getBorderColor() {

        // Subclasses that return a window name get the guidance color keyed "<name>/BorderClr";
        // otherwise the standard background color is used.
        Color bd = RJHihGuideDef.stdBgClr;

        if (getWindowName() != null) {
			bd = RJHihGuidance.color(getWindowName() + "/" + "BorderClr");
		}

        return bd;
	}

    public String getWindowName() {

        return null;
	}
	// Initialize Button Push
	public void initialize_actionPerformed(ActionEvent e, int AType){
		// AType 1 and 2 show messages 9329 and 9330 as plain OK boxes, since type 3 falls to the
		// default case.
		if( AType == 1 ){
			MsgBox(supplier.getDataControl(), 9329, 3);
		} else if( AType == 2 ){
			MsgBox(supplier.getDataControl(), 9330, 3);
		}
		// The settings list is backed up before the defaults for AType are set. If apply returns 0
		// they are kept; otherwise edits are cancelled, the backup is restored and then cleared.
		supplier.APCustom_backupSetList();
		supplier.SetPPCPriorityDefaultPortWWN(AType);
		int ret = apply(false);
		if( ret==0 ){
    	    System.out.println("[[[[[[[[[[Initialize APPLY ret = " +ret+ "]]]]]]]]]]");
		} else {
			supplier.Cancel();
			supplier.APCustom_restoreSetList();
			supplier.APCustom_clearBackupSetList();
    	    System.out.println("[[[[[[[[[[Initialize APPLY Cancel]]]]]]]]]]");
		}
	}
	
	//get alert pcb state status
	public int CheckPCBStatus(){
		int ret=0;
		return supplier.CheckPCBStatus();
	}
}
