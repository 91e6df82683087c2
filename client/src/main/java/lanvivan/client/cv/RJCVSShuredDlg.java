/*
 * Runs a modal dialog that edits a shared-settings object of communication write-data entries,
 * letting the user choose between the default list and a user-built list of up to eight entries.
 * The constructor seeds an empty user list, snapshots the object into bkData and then builds a
 * fixed-position Swing layout; show() fills the table before display. The Set and Delete buttons
 * change the passed RJCVSShuredMakeData in place, and setTbl rebuilds the table after each change.
 * OK records the chosen type and sets m_flg, while Cancel copies bkData back into the same object,
 * so the caller reads isOK, GetType and GetData after the dialog closes.
 */
package lanvivan.client.cv;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**************************************************
 * 制御変数作成－共通設定ダイアログ
 **************************************************/

public class RJCVSShuredDlg extends RJComModalDialog
{
    /** メインパネル */
    JPanel MainPanel = new JPanel();
    /** タイトルパネル部線色Panel */
    JPanel TitelPanelLine = new JPanel();
    /** タイトルパネル */
    JPanel TITLEPanel = new JPanel();
    /** タイプ入力のパネル */
    JPanel WriteDataTypePanel = new JPanel();
    /** データ入力のパネル */
    JPanel WriteDataPanel = new JPanel();
    /** テーブルタイトルパネル */
    JPanel TableTitlePanel = new JPanel();
    /** タイプ入力のPanel背景色位置用Panel */
    JPanel WriteDataTypePanelbg = new JPanel();
    /** データ入力のPanel背景色位置用Panel */
    JPanel WriteDataPanelbg = new JPanel();
    /** レイアウトマネージャ */
    BorderLayout borderLayout0 = new BorderLayout();
    /** レイアウトマネージャ */
    BorderLayout borderLayout1 = new BorderLayout();
    /** レイアウトマネージャ */
    BorderLayout borderLayout2 = new BorderLayout();
    /** レイアウトマネージャ */
    BorderLayout borderLayout3 = new BorderLayout();
    /** レイアウトマネージャ */
    BorderLayout borderLayout4 = new BorderLayout();
    /** タイトルのラベル */
    JLabel TitleLabel = new JLabel();
    /** タイプ入力のラベル */
    JLabel WriteDataTypeLabel = new JLabel();
    /** タイプＤＢタイプ情報 */
    JLabel WriteDataTypeTani = new JLabel();
    /** データ入力のラベル */
    JLabel WriteDataLabelTani = new JLabel();
    /** データ入力のラベル */
    JLabel WriteDataLabel = new JLabel();
    /** 下部テーブルのタイトルラベル */
    JLabel TableTitleLabel = new JLabel();
    /** 設定ボタン */
    JButton m_SetBtn = new JButton();
    /** 削除ボタン */
    JButton m_DeleteBtn = new JButton();
    /** OKボタン */
    JButton m_OKBtn = new JButton();
    /** キャンセルボタン */
    JButton m_ChancelBtn = new JButton();
    /** 下部テーブル用 */
    JTable m_SetTable = new JTable();
    /** 下部テーブルをセットするスクロール用 */
    JScrollPane m_SetTableScr = new JScrollPane();
    /** テーブル表示設定 */
    RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
    /** デフォルトタイプかユーザータイプかを選択するラジオボタン */
    JRadioButton m_Default = new JRadioButton();
    /** デフォルトタイプかユーザータイプかを選択するラジオボタン */
    JRadioButton m_User = new JRadioButton();
    /** ユーザータイプの固定を選択するラジオボタン */
    JRadioButton m_Fix = new JRadioButton();
    /** ユーザータイプのランダムを選択するラジオボタン */
    JRadioButton m_Rundum = new JRadioButton();
    /** データを入力する部分中にデータを入力するtxtField */
    RJComTextField m_FixText = new RJComTextField((short)4);
    /** 通信書き込みタイプをグループ化 */
    ButtonGroup m_WriteDataGrp = null;
    /** 通信書き込みタイプ／デフォルトかユーザーかをグループ化 */
    ButtonGroup m_WriteDataTypeGrp = null;
    /** 共通設定用のデータ */
    RJCVSShuredMakeData m_SetData = null;
    /** テーブルに表示する文字列位置変更用 */
    final int ARRANGE_LEFT = 0;
    /** テーブルに表示する文字列位置変更用 */
    final int ARRANGE_CENTER = 16;
    /** OK／キャンセル判断用フラグ */
    boolean m_flg = false;
    /** データコントローラ */
    RJDataControl m_dataCtl = null;
    /** 自画面の機能ＩＤ */
    int FUNC_ID = 3010;
    /** エラーメッセージ用／固定データ未入力 */
    int MSG_FIX_SET_ERR = 5870;
    /** エラーメッセージ用／桁数が奇数 */
    int MSG_FIX_PACENT = 5871;
    /** エラーメッセージ用／通信書き込みデータが最大の８つに達しています */
    int MSG_MAXCHK = 5872;
    /** エラーメッセージ用／ 一番最後のデータは削除できません */
    int MSG_DEL_ERR = 5873;
    /** キャンセル時復元用のバックアップデータ */
    RJCVSShuredMakeData bkData = null;
    RJCVSGuidance guid = new RJCVSGuidance();

    /************************************************
     * RJCVSShuredDlgのコンストラクタです。
     * @param parent    親ウィンドウ
     *************************************************/
    public RJCVSShuredDlg(Frame parent,RJDataControl dctl,RJCVSShuredMakeData data) {
        super(parent, true);
        // An empty user list is seeded with one entry whose write data is "00", and the type flag
        // is forced to default, so the user list starts with a row that setTbl can mark as the
        // last entry.
        if (data.getMakeData().size() == 0){
            RJCVSShuredData m_set = new RJCVSShuredData();
            m_set.SetWriteData("00");
            data.setMakeData(m_set);
            data.setTypeFlg(true);
        }
        m_SetData = data;
        // The backup is taken after seeding and before any GUI event can change m_SetData, so
        // Cancel restores this exact starting state, seeded entry included.
        BuckUP(data);
        try {
            // m_dataCtl must be set before jbInit, because jbInit passes it to
            // RJCVSGuidance.getGuidance before reading any colour or text. An exception from
            // jbInit is only printed, so the constructor still returns a dialog.
            m_dataCtl = dctl;
            jbInit(parent);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /*************************************************
     * GUIを初期化します。
     * @param parent 親ウィンドウ
     *************************************************/
    void jbInit(Frame parent) throws Exception
    {
        //フォントの設定
        Font f1 = new Font("Dialog", Font.BOLD, 12);
        Font f2 = new Font("Dialog", Font.BOLD, 14);
        //色の設定
        RJCVSGuidance.getGuidance(m_dataCtl);
        Color comBlue1  = RJCVSGuidance.SHUREDDLGCOMBLUE1.getColor();
        Color comBlue2  = RJCVSGuidance.SHUREDDLGCOMBLUE2.getColor();

        //ダイアログの位置調整
        this.setSize(630,500);
        Dimension dlgSize = this.getSize();
        Dimension frmSize = parent.getSize();
        Point loc = parent.getLocation();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 630x500 dialog on the parent, then clamps it to the screen. Example: a
        // parent of 800x600 at (100,50) gives an offset of (85,50) and a location of (185,100). A
        // parent smaller than the dialog yields a negative offset, and a result past the left or
        // top edge is clamped to 0.
        loc.translate((frmSize.width - dlgSize.width) / 2,
                (frmSize.height - dlgSize.height) / 2);
        loc.x = Math.max(0,Math.min(loc.x, screenSize.width - getSize().width));
        loc.y = Math.max(0,Math.min(loc.y, screenSize.height - getSize().height));
        this.setLocation(loc.x, loc.y);
        //サイズ変更の禁止
        this.setResizable(false);
        //タイトルの表示
        this.setTitle(RJCVSGuidance.SHUREDDLGMAINTITLE.getGuidance());
        this.getContentPane().setLayout( borderLayout0 );
        this.getContentPane().add(MainPanel, BorderLayout.CENTER);
        this.setBounds(new Rectangle(loc.x, loc.y, 630, 500));
        this.setSize(630,500);
        // Stops window events from reaching this dialog's own event processing, which leaves OK
        // and Cancel as the paths in this code that set m_flg and dispose the dialog.
        this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
        //レイアウトマネージャのオフ
        MainPanel.setLayout( null );
        MainPanel.setBackground(RJCVSGuidance.SHUREDDLGMAINPANEL.getColor());
        //タイトルパネル部線色Panel
        TitelPanelLine.setBackground(comBlue1);
        TitelPanelLine.setAlignmentY( (float)0.5 );
        TitelPanelLine.setBounds( new Rectangle(6, 8, 12, 28) );
        MainPanel.add( TitelPanelLine,  null  );
        //タイトルパネル
        TITLEPanel.setBounds( new Rectangle(28, 8, 400, 28) );
        TITLEPanel.setBackground(RJCVSGuidance.SHUREDDLGTITLEPANEL.getColor());
        MainPanel.add( TITLEPanel,  null );
        //タイプ入力のパネル
        WriteDataTypePanel.setBounds( new Rectangle(6, 41, 200, 61) );
        WriteDataTypePanel.setBackground(comBlue1);
        MainPanel.add( WriteDataTypePanel,  null );
        //データ入力のパネル
        WriteDataPanel.setBounds( new Rectangle(6, 107, 200, 61) );
        WriteDataPanel.setBackground(comBlue1);
        MainPanel.add( WriteDataPanel,  null );
        //タイプ入力のPanel背景色位置用Panel
        WriteDataTypePanelbg.setBounds( new Rectangle(211, 41, 400, 61) );
        WriteDataTypePanelbg.setBackground(comBlue2);
        WriteDataTypePanelbg.setLayout( null );
        MainPanel.add( WriteDataTypePanelbg,  null );
        //データ入力のPanel背景色位置用Panel
        WriteDataPanelbg.setBounds( new Rectangle(211, 107, 400, 61) );
        WriteDataPanelbg.setBackground(comBlue2);
        WriteDataPanelbg.setLayout( null );
        MainPanel.add( WriteDataPanelbg,  null );
        //テーブルタイトルパネル
        TableTitlePanel.setBackground(comBlue1);
        TableTitlePanel.setAlignmentY( (float)0.5 );
        TableTitlePanel.setBounds( new Rectangle(6, 201, 605, 28) );
        MainPanel.add( TableTitlePanel,  null );
        //レイアウトマネージャ
        TITLEPanel.setLayout( borderLayout1 );
        WriteDataTypePanel.setLayout( borderLayout2 );
        WriteDataPanel.setLayout( borderLayout3 );
        TableTitlePanel.setLayout( borderLayout4 );
        //タイトルのラベル
        TitleLabel.setText( RJCVSGuidance.SHUREDDLGTITLELABEL.getGuidance());
        TitleLabel.setFont(RJComFont.dlgTitleFont);
        TitleLabel.setForeground(Color.black);
        TitleLabel.setBackground(Color.lightGray);
        //タイプ入力のラベル
        WriteDataTypeLabel.setText("  "+RJCVSGuidance.SHUREDDLGWRITEDATTYPELABEL.getGuidance());
        WriteDataTypeLabel.setFont(RJComFont.labelFont);
        WriteDataTypeLabel.setForeground(RJCVSGuidance.SHUREDDLGWRITEDATTYPELABEL.getColor());
        //データ入力のラベル
        WriteDataLabel.setText("  "+RJCVSGuidance.SHUREDDLGWRITEDATLABEL.getGuidance());
        WriteDataLabel.setFont(RJComFont.labelFont);
        WriteDataLabel.setForeground(RJCVSGuidance.SHUREDDLGWRITEDATLABEL.getColor());
        //下部テーブルのタイトルラベル
        TableTitleLabel.setText("  "+RJCVSGuidance.SHUREDDLGTBLTITLELABEL.getGuidance());
        TableTitleLabel.setFont(RJComFont.labelFont);
        TableTitleLabel.setForeground(RJCVSGuidance.SHUREDDLGTBLTITLELABEL.getColor());
        //ＧＵＩの設置
        //タイトルのラベル
        TITLEPanel.add( TitleLabel, BorderLayout.CENTER );
        //タイプ入力のラベル
        WriteDataTypePanel.add( WriteDataTypeLabel, BorderLayout.CENTER );
        //データ入力のラベル
        WriteDataPanel.add( WriteDataLabel, BorderLayout.CENTER );
        //下部テーブルのタイトルラベル
        TableTitlePanel.add( TableTitleLabel, BorderLayout.CENTER );
        //下部テーブルセッティング
        m_SetTable.setBackground( Color.white );
        m_SetTable.setRowSelectionAllowed( true );
        JTableHeader tableHeader = m_SetTable.getTableHeader();
        // Column dragging is disabled, so view and model column indexes stay equal. Header clicks
        // are routed to tblHeaderClicked, which sorts by the clicked column.
        tableHeader.setReorderingAllowed( false );
        Dimension headerSize = tableHeader.getPreferredSize();
        headerSize.height = 16;
        headerSize.width = 0;
        tableHeader.addMouseListener( new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblHeaderClicked(evt);
            }
        });
        // Several rows can be selected, so DelFormat can remove several entries in one press.
        m_SetTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        m_SetTableScr.setBounds( new Rectangle( 3, 3, 599, 149 ) );
        m_SetTableScr.setBackground( Color.lightGray );
        m_SetTableScr.getViewport().add( m_SetTable, null );
        // Scrolling horizontally and dragging on the header both call tblHeadValueChanged, which
        // sets the header's preferred width to the table's current width.
        m_SetTableScr.getHorizontalScrollBar().addAdjustmentListener(
            new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent evt) {
                    tblHeadValueChanged();
                }});
        JTableHeader tableHeader1 = m_SetTable.getTableHeader();
        tableHeader1.setReorderingAllowed( false );
        Dimension headerSize1 = tableHeader1.getPreferredSize();
        headerSize1.height = 16;
        // The header starts at a preferred width of 810 and a height of 16; tblHeadValueChanged
        // later replaces the width once the table has a positive width.
        headerSize1.width = 810;
        tableHeader1.setPreferredSize( headerSize1 );
        tableHeader1.addMouseMotionListener( new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                tblHeadValueChanged();
            }
        } );
        // The scroll pane sits 3 pixels inside this local panel, on the comBlue2 background.
        JPanel m_SetTblPanel = new JPanel();
        m_SetTblPanel.setLayout( null );
        m_SetTblPanel.setBackground( comBlue2 );
        m_SetTblPanel.setBounds( new Rectangle(6, 234, 605, 155) );
        m_SetTblPanel.add( m_SetTableScr );
        //下のテーブル
        MainPanel.add(m_SetTblPanel, null);
        //デフォルトラジオボタン
        m_Default.setText(RJCVSGuidance.SHUREDDLGRAJIODEF.getGuidance());
        m_Default.setFont(RJComFont.itemFont);
        m_Default.setBounds(new Rectangle(8, 2, 100, 24));
        // Choosing Default locks the Fixed/Random controls and the Set and Delete buttons and
        // shows the default list. Choosing User unlocks them and shows the user list, as handled
        // in opTxtField_keyPressed_Type.
        m_Default.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                opTxtField_keyPressed_Type(true);
            }
        });
        //ユーザーラジオボタン
        m_User.setText(RJCVSGuidance.SHUREDDLGRAJIOUSER.getGuidance());
        m_User.setFont(RJComFont.itemFont);
        m_User.setBounds(new Rectangle(8, 28, 100, 24));
        m_User.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                opTxtField_keyPressed_Type(false);
            }
        });
        //固定ラジオボタン
        m_Fix.setText(RJCVSGuidance.SHUREDDLGFIX.getGuidance());
        m_Fix.setFont(RJComFont.itemFont);
        m_Fix.setBounds(new Rectangle(8, 2, 100, 24));
        
        // Fixed enables the input field and Random disables it. Both clear any text already typed,
        // so text entered under one mode does not carry into the other.
        m_Fix.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                opTxtField_keyPressed(true);
            }
        });
        //ランダムラジオボタン
        m_Rundum.setText(RJCVSGuidance.SHUREDDLGRUNDUM.getGuidance());
        m_Rundum.setFont(RJComFont.itemFont);
        m_Rundum.setBounds(new Rectangle(8, 28, 100, 24));
        m_Rundum.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                opTxtField_keyPressed(false);
            }
        });
        // There are two independent button groups: Default/User picks which list is shown and
        // saved, and Fixed/Random picks how a new user entry is made. m_Fix and m_Default share
        // the same bounds but sit in different panels.
        m_WriteDataGrp = new ButtonGroup();
        m_WriteDataTypeGrp= new ButtonGroup();
        m_WriteDataTypeGrp.add(m_Default);
        m_WriteDataTypeGrp.add(m_User);
        m_WriteDataGrp.add(m_Fix);
        m_WriteDataGrp.add(m_Rundum);
        // The max length is set to 4, and SetFormat rejects empty and odd-length text, so lengths
        // 2 and 4 are the accepted fixed values.
        m_FixText.setBounds(new Rectangle(110, 2, 150, 24));
        m_FixText.setHorizontalAlignment(SwingConstants.LEFT);
        m_FixText.setMaxLen( 4 );
        WriteDataTypeTani.setText(" ( "+RJCVSGuidance.SHURED_DEF.getGuidance()+" ) ");
        WriteDataTypeTani.setFont(RJComFont.labelFont);
        WriteDataTypeTani.setBounds(new Rectangle(110, 2, 500, 24));

        WriteDataTypePanelbg.add(m_Default);
        WriteDataTypePanelbg.add(m_User);
        WriteDataTypePanelbg.add(WriteDataTypeTani);
        //データ入力のラベル
        WriteDataLabelTani.setText("  "+RJCVSGuidance.SHUREDDLGWRITEDATLABELTNI.getGuidance());
        WriteDataLabelTani.setFont(RJComFont.labelFont);
        WriteDataLabelTani.setForeground(RJCVSGuidance.SHUREDDLGWRITEDATLABELTNI.getColor());
        WriteDataLabelTani.setBounds(new Rectangle(265, 2, 200, 24));

        WriteDataPanelbg.add(m_Fix);
        WriteDataPanelbg.add(m_Rundum);
        WriteDataPanelbg.add(m_FixText);
        WriteDataPanelbg.add(WriteDataLabelTani);
        // The initial control state mirrors the stored type flag. A default-type object opens with
        // the editing controls disabled; a user-type object opens with Fixed selected and
        // everything enabled. The button text and listeners are attached further down, after this
        // state is set.
        if (m_SetData.getTypeFlg() ){
            //デフォルトの時
            m_Default.setSelected(true);
            m_Fix.setEnabled(false);
            m_Rundum.setEnabled(false);
            m_FixText.setEnabled(false);
            m_SetBtn.setEnabled(false);
            m_DeleteBtn.setEnabled(false);
            m_FixText.setBackground(Color.lightGray);
        }else{
            //ユーザーの時
            m_User.setSelected(true);
            m_Fix.setSelected(true);
            m_Fix.setEnabled(true);
            m_Rundum.setEnabled(true);
            m_FixText.setEnabled(true);
            m_SetBtn.setEnabled(true);
            m_DeleteBtn.setEnabled(true);
            m_FixText.setBackground(Color.white);
        }
        // Labels and radio buttons are made transparent so the coloured panel backgrounds behind
        // them show through.
        TitleLabel.setOpaque(false);
        WriteDataTypeLabel.setOpaque(false);
        WriteDataLabel.setOpaque(false);
        m_Fix.setOpaque(false);
        m_Rundum.setOpaque(false);
        m_Default.setOpaque(false);
        m_User.setOpaque(false);

        //設定ボタン
        m_SetBtn.setText(RJCVSGuidance.SHUREDDLGSET.getGuidance());
        m_SetBtn.setBackground(RJCVSGuidance.SHUREDDLGSETBGCLR.getColor());
        m_SetBtn.setFont(RJComFont.buttonFont);
        m_SetBtn.setBounds( new Rectangle( 521, 173, 90, 24) );
        m_SetBtn.setToolTipText(RJCVSGuidance.SHUREDDLGSETTIP.getGuidance());
        // SetFormat builds a new entry from the Fixed/Random choice and hands it to m_SetData
        // directly, not to a copy, so only Cancel undoes it.
        m_SetBtn.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                SetFormat();
            }
        });

        MainPanel.add( m_SetBtn, null );
        //削除ボタン
        m_DeleteBtn.setText(RJCVSGuidance.SHUREDDLGDEL.getGuidance());
        m_DeleteBtn.setBackground(RJCVSGuidance.SHUREDDLGDELBGCLR.getColor());
        m_DeleteBtn.setFont(RJComFont.buttonFont);
        m_DeleteBtn.setToolTipText(RJCVSGuidance.SHUREDDLGDELTIP.getGuidance());
        m_DeleteBtn.setBounds( new Rectangle( 521, 391, 90, 24) );
        // DelFormat removes the selected entries from m_SetData in place; the row marked as the
        // last entry is refused.
        m_DeleteBtn.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                DelFormat();
            }
        });

        MainPanel.add( m_DeleteBtn, null );
        //OKボタン
        m_OKBtn.setText(RJCVSGuidance.SHUREDDLGOK.getGuidance());
        m_OKBtn.setBackground(RJCVSGuidance.SHUREDDLGOKBGCLR.getColor());
        m_OKBtn.setFont(RJComFont.buttonFont);
        m_OKBtn.setBounds( new Rectangle( 421, 423, 90, 24) );
        m_OKBtn.setToolTipText(RJCVSGuidance.SHUREDDLGOKTIP.getGuidance());
        // OK keeps the edits and records the type, while Cancel restores the backup; each ends by
        // disposing the dialog.
        m_OKBtn.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                SetOK();
            }
        });
        MainPanel.add( m_OKBtn, null );
        //キャンセルボタン
        m_ChancelBtn.setText(RJCVSGuidance.SHUREDDLGCAN.getGuidance());
        m_ChancelBtn.setBackground(RJCVSGuidance.SHUREDDLGCANBGCLR.getColor());
        m_ChancelBtn.setFont(RJComFont.buttonFont);
        m_ChancelBtn.setToolTipText(RJCVSGuidance.SHUREDDLGCANTIP.getGuidance());
        m_ChancelBtn.setBounds( new Rectangle( 521, 423, 90, 24) );
        m_ChancelBtn.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e){
                SetCancel();
            }
        });
        MainPanel.add( m_ChancelBtn, null );
    }

    /*********************************************
     * 画面の表示処理を定義します。
     *********************************************/
    public void show()
    {
        // Rebuilding the table just before display makes it match the current radio selection and
        // data, including entries passed in through SetData after construction.
        setTbl();
        super.show();
    }

    /**********************************************************
     * 固定値入力欄の有効／無効を切り替えます。
     *
     * @param flg true入力可能／false入力不可
     *********************************************************/
    private void opTxtField_keyPressed(boolean flg){
        System.out.println("opTxtField_keyPressed Start");
        // true is the Fixed choice, which makes the field editable and white; false is Random,
        // which greys the field out. The text is cleared in both branches.
        if (flg == true){
            m_FixText.setEnabled(true);
            m_FixText.setBackground(Color.white);
            m_FixText.setText("");
        }else{
            m_FixText.setEnabled(false);
            m_FixText.setBackground(Color.lightGray);
            m_FixText.setText("");
        }
        System.out.println("opTxtField_keyPressed End");
    }
    /**
     * Switches the dialog between default and user type. true disables the Fixed/Random buttons,
     * the input field and the Set/Delete buttons; false enables them and forces Fixed, so a new
     * entry starts as a fixed value. setTbl runs last because it reads m_Default.isSelected() to
     * choose which list to show.
     */
    private void opTxtField_keyPressed_Type(boolean flg){
        System.out.println("opTxtField_keyPressed_Type Start");
        if (flg == true){
            m_Fix.setEnabled(false);
            m_Rundum.setEnabled(false);
            m_FixText.setEnabled(false);
            m_FixText.setBackground(Color.lightGray);
            m_SetBtn.setEnabled(false);
            m_DeleteBtn.setEnabled(false);
        }else{
            m_Fix.setEnabled(true);
            m_Fix.setSelected(true);
            m_Rundum.setEnabled(true);
            m_FixText.setEnabled(true);
            m_FixText.setEnabled(true);
            m_FixText.setBackground(Color.white);
            m_SetBtn.setEnabled(true);
            m_DeleteBtn.setEnabled(true);
        }
        setTbl();
        System.out.println("opTxtField_keyPressed_Type End");
    }


    /*****************************************************************************************************
     * 下部テーブルを作成します
     * 高速描画のメソットを用いていますが、初期化→データ作成→TABLEにセットです
     ****************************************************************************************************/
    private void setTbl(){
        //データ作成（テーブル枠の決定）

        Object[] column = new Object[] {
            RJCVSGuidance.SHUREDDLGHEAD[0].getGuidance(),
            RJCVSGuidance.SHUREDDLGHEAD[1].getGuidance()
        }
        ;
        //テーブルに表示するデータの格納用
        RJComCellDat[][] data = null;
        // Default mode lists getDefalutData with every row numbered from 1, and an empty write
        // value is shown as the random label. The inner length is 0 when the list is empty, which
        // gives a 0-by-0 array and an empty model.
        if (m_Default.isSelected()){
            int cnt = m_SetData.getDefalutData().size();
            int clen = cnt > 0 ?  2 : 0;
            data = new RJComCellDat[cnt] [ clen ];
            //for文でデータ作成(横２列、縦　Data行数）
            for ( int j = 0; j < cnt; j++ ) {
                RJCVSShuredData m_ds = (RJCVSShuredData)m_SetData.getDefalutData().get(j);
                data[ j ][ 0 ] = new RJComCellDat(Integer.toString(j+1), ARRANGE_LEFT, ARRANGE_CENTER);
                if (m_ds.GetWriteData().equals("")){
                    data[ j ][ 1 ] = new RJComCellDat(RJCVSGuidance.SHUREDCOMRUNDUM.getGuidance(), ARRANGE_LEFT, ARRANGE_LEFT);
                }else{
                    data[ j ][ 1 ] = new RJComCellDat(m_ds.GetWriteData(), ARRANGE_LEFT, ARRANGE_LEFT);
                }
            }
        }else{
            // User mode lists getMakeData. The final row shows the last-entry label instead of a
            // number and shows its write value as is, even when empty, while earlier empty values
            // show the random label. Example: entries "0A", "" and "FF" give rows 1|0A, 2|random
            // label and last-label|FF. DelFormat relies on this column-0 text.
            int cnt = m_SetData.getMakeData().size();
            int clen = cnt > 0 ?  2 : 0;
            data = new RJComCellDat[ cnt ][ clen ];
            //for文でデータ作成(横２列、縦　Data行数）
            for ( int j = 0; j < cnt; j++ ) {
                RJCVSShuredData m_ds = (RJCVSShuredData)m_SetData.getMakeData().get(j);
                if ( j == cnt - 1 ){
                    data[ j ][ 0 ] = new RJComCellDat(RJCVSGuidance.SHUREDDLGLASTDATA.getGuidance(), ARRANGE_LEFT, ARRANGE_CENTER);
                    data[ j ][ 1 ] = new RJComCellDat(m_ds.GetWriteData(), ARRANGE_LEFT, ARRANGE_LEFT);
                }else{
                     data[ j ][ 0 ] = new RJComCellDat(Integer.toString(j+1), ARRANGE_LEFT, ARRANGE_CENTER);
                     if (m_ds.GetWriteData().equals("")){
                          data[ j ][ 1 ] = new RJComCellDat(RJCVSGuidance.SHUREDCOMRUNDUM.getGuidance(), ARRANGE_LEFT, ARRANGE_LEFT);
                     }else{
                          data[ j ][ 1 ] = new RJComCellDat(m_ds.GetWriteData(), ARRANGE_LEFT, ARRANGE_LEFT);
                     }
                }
            }
        }
        //選択解除
        m_SetTable.clearSelection();
        //高速描画の初期化
        RJComEETableModel dm = new RJComEETableModel();
        //Tableへのデータセット
        dm.setColumnCount( column.length );
        dm.setRowCount( data.length );
        dm.setDataVector( data, column );
        //データの流し込み(高速描画)
        m_SetTable.setModel( dm );
        //TABLEカラムサイズの設定
        DefaultTableColumnModel model = (DefaultTableColumnModel)m_SetTable.getColumnModel();
        int size[] = { 50, 400 };
        //カラムのレンダーへのセット
        for ( int j = 0; j < column.length; j++ ) {
            TableColumn col = model.getColumn( j );
            col.setCellRenderer( m_TblRend );
            col.setPreferredWidth( size[ j ] );
            if ( j == column.length - 1 )
                col.setResizable( false );
        }
    }
    /*************************************************************
     * データのフォーマット支援
     ************************************************************/
    private void SetFormat(){
        // Validation happens in order. For User+Fixed, an empty field shows MSG_FIX_SET_ERR and an
        // odd length shows MSG_FIX_PACENT, each returning before any change; "AB" or "12CD" pass,
        // while "ABC" fails the parity check. User+Random leaves strSet empty, which setTbl shows
        // as the random label. In default mode Set is disabled, and strSet would also stay empty.
        int i = 0;
        String strSet="";
        RJCVSShuredData m_TSD = new RJCVSShuredData();
        if (m_User.isSelected() == true){
            if (m_Fix.isSelected() == true){
                if ( m_FixText.getText().equals("")){
                    ErrMsg(MSG_FIX_SET_ERR);
                    return;
                }
                else{
                    if (m_FixText.getText().length() % 2 == 0){
                        strSet = m_FixText.getText();
                    }else{
                        ErrMsg(MSG_FIX_PACENT);
                        return;
                    }
                }
            }else if (m_Rundum.isSelected() == true){
                //ランダムです
                strSet = "";
            }
        }

        // The limit uses the displayed row count, which setTbl builds from the same list in user
        // mode, so with 8 rows shown a new entry is refused with MSG_MAXCHK. The check comes after
        // input validation, so at 8 rows an empty field still reports the input error first.
        if (m_SetTable.getRowCount() >= 8){
            ErrMsg(MSG_MAXCHK);
            return;
        }
        m_TSD.SetWriteData(strSet);
        // The new entry goes to m_SetData at once, and the table is rebuilt from it so numbering
        // and the last-entry label are recomputed.
        m_SetData.setMakeData(m_TSD);  //変更処理を行う
        setTbl();
    }
    /**
     * Selected rows are walked from last to first, and each row's column-0 text decides its fate:
     * the last-entry label shows MSG_DEL_ERR and is skipped, and any other text is parsed as the
     * entry number. Example: with rows 1, 2, 3 and the last row, selecting view rows 0, 2 and 3
     * reports the error once and collects 3, then 1.
     */
    private void DelFormat(){
        //複数セレクトを許可し複数削除。最後のデータは削除対象外
        int[] selectedRow = m_SetTable.getSelectedRows();
        int[] delNo = new int[selectedRow.length];
        int delCnt = 0;
        for (int k = selectedRow.length - 1; k >= 0 ; k--){
            int SelRow = selectedRow[k];  //選択された行
            // The entry number comes from the cell text rather than the row index, so deletion
            // follows the number the user sees.
            RJComEETableModel dm = (RJComEETableModel)m_SetTable.getModel();
            RJComCellDat cDat1 = (RJComCellDat)dm.getValueAt( SelRow, 0 );
            String ro = (String)cDat1.getUserObject();
            RJComCellDat cDat2 = (RJComCellDat)dm.getValueAt( SelRow, 1 );
            String ro1  = (String)cDat2.getUserObject();
            if (ro.equals(RJCVSGuidance.SHUREDDLGLASTDATA.getGuidance())){
                ErrMsg(MSG_DEL_ERR);
            }else{
                delNo[delCnt++] = Integer.parseInt(ro);
            }
        }
        // Only the first delCnt slots hold numbers, so the sort is limited to them; continuing the
        // example, [3,1] sorts to [1,3].
        Arrays.sort(delNo, 0, delCnt);
        // Deleting from the highest number down means that, if delMakeData shifts later entries
        // forward, the numbers still waiting to be deleted are unaffected: 3 is removed before 1.
        for (int k = delCnt - 1; k >= 0; k--){
            m_SetData.delMakeData(delNo[k]);
        }
        // Rebuilding the table renumbers the remaining rows and clears the selection.
        setTbl();
    }
    /*****************************************************************************************************
     * ＯＫボタンの処理
     * 設定されたデータから制御変数を設定し親画面に戻す。
     ****************************************************************************************************/
    private void SetOK(){
        //設定メッセージ処理
        if (m_Default.isSelected() == true){
            // Within this class, the flag on m_SetData changes only here, in the constructor seed
            // and in the restore, so toggling the radio buttons alone does not change it until OK.
            m_SetData.setTypeFlg(true);
        }else{
            m_SetData.setTypeFlg(false);
        }
        // isOK reports this flag after the dialog closes.
        m_flg = true;
        dispose();
    }
    /*******************************************************************
     * 終了処理
     *
     ******************************************************************/
    private void SetCancel(){
        m_flg = false;
        // Undoes every edit made through Set, Delete or SetData since construction, and restores
        // the type flag, from the bkData snapshot taken in the constructor.
        BuckUP_DownLoad();  //バックアップからダウンロード
        dispose();
    }
    /******************************************************
     * テーブルヘッダークリック時の処理を定義します。
     *
     * @param e MouseEvent
     *****************************************************/
    void tblHeaderClicked(MouseEvent e)
    {
        // The x position is mapped to a view column and then to a model column; a click outside
        // any column gives -1 and is ignored.
        int xPos = e.getX();
        int yPos = e.getY();
        Object ret = e.getSource();
        int Argvs = ( (JTableHeader) ret).getTable().convertColumnIndexToModel(
            ( (JTableHeader) ret).getTable().getColumnModel().getColumnIndexAtX(xPos)
            );
        // Only single clicks sort. A new RJComTableSorterEx is created for the header's table on
        // each click and asked to sort by the model column.
        if (e.getClickCount() == 1 && Argvs != -1) {//クリック
            RJComTableSorterEx sorter = new RJComTableSorterEx(
                ( (JTableHeader) ret).getTable(), true);
            sorter.Sort(Argvs);
        }
    }
    /*****************************************************
     *  テーブルヘッダーの幅をテーブルの幅に合わせます。
     *****************************************************/
    final void tblHeadValueChanged()
    {
        // While the table has no width yet (0 before layout), the header keeps its existing
        // preferred width, such as the initial 810.
        JTableHeader header = m_SetTable.getTableHeader();
        Dimension siz = m_SetTable.getSize();
        Dimension size = header.getPreferredSize();
        if (siz.width > 0) {
            size.width = siz.width;
            header.setPreferredSize(size);
        }
    }

    /**
     * Hands an entry straight to m_SetData without rebuilding the table, so it appears at the next
     * setTbl, for instance in show(). Cancel also undoes it, because the backup was taken earlier
     * in the constructor.
     */
    public void SetData(RJCVSShuredData Sd){
        m_SetData.setMakeData(Sd);
    }

    /*****************************************************************************
     * OKとキャンセルの判断関数
     *
     * @return trueＯＫ／falseキャンセル
     ****************************************************************************/
    public boolean isOK(){
        // Starts false and stays false unless OK was pressed; Cancel resets it to false.
        return m_flg;
    }
    //メッセージ処理関数
    private void ErrMsg(int No){
        // Looks up message No for this screen's FUNC_ID in the controller's change table, attaches
        // its icon and shows it with a single OK choice, parented to this dialog.
        RJDataChange tbl = m_dataCtl.getChangeTbl();
        Object[] obj = {"OK"};
        RJDataMsg err = tbl.getMessage( FUNC_ID, No );
        err.setIconClass( RJCom.createImgIcon( m_dataCtl, err.getIconName() ) );    //イメージアイコンのセット
        RJComDialog.show( this, err, JOptionPane.YES_OPTION, obj, obj[ 0 ] );  //警告用ダイアログの表示
    }

    /***********************************************************************************************
     * デフォルトタイプかユーザーかの判断用
     *
     * @return type true：デフォルト／false:ユーザー
     ***********************************************************************************************/
    public boolean GetType(){
        // After OK this holds the chosen radio button; after Cancel it holds the value backed up
        // at construction.
        return m_SetData.getTypeFlg();
    }
    /***********************************************************************************************
     * データ文字列を返す
     *
     * @return String 通信文字列
     ***********************************************************************************************/
    public String[] GetData(){
        // Delegates to m_SetData.getSetData, so the result reflects the data kept by OK or
        // restored by Cancel.
        return m_SetData.getSetData();
    }
    /**
     * Builds a separate RJCVSShuredMakeData from dat, copying the type flag and then each default
     * and user entry field by field into new RJCVSShuredData objects with new String copies, so
     * later edits to dat's entries do not reach the backup. Default entries go through
     * setDefalut_bk and user entries through setUser_bk.
     */
    public void BuckUP(RJCVSShuredMakeData dat){
        bkData = new RJCVSShuredMakeData();
        if (dat.getTypeFlg()){
            bkData.setTypeFlg(true);
        }else{
            bkData.setTypeFlg(false);
        }
        //デフォルトのバックアップ
        int cnt = dat.getDefalutData().size();
        for (int j = 0; j < cnt; j++){
            RJCVSShuredData m_bk = new RJCVSShuredData();
            RJCVSShuredData m_in = (RJCVSShuredData)dat.getDefalutData().get(j);
            m_bk.SetDataWrite(new String(m_in.GetWriteData()));
            m_bk.SetDataSet(new String(m_in.GetSetData()));
            bkData.setDefalut_bk(m_bk);
        }
        cnt = dat.getMakeData().size();
        for (int j = 0; j < cnt; j++){
            RJCVSShuredData m_bk = new RJCVSShuredData();
            RJCVSShuredData m_in = (RJCVSShuredData)dat.getMakeData().get(j);
            m_bk.SetDataWrite(new String(m_in.GetWriteData()));
            m_bk.SetDataSet(new String(m_in.GetSetData()));
            bkData.setUser_bk(m_bk);
        }
    }
    /**
     * Clears m_SetData and refills that same object from bkData with fresh copies, so a caller
     * holding the object sees the restored state. bkData itself is only read here, so repeated
     * calls restore the same snapshot.
     */
    public void BuckUP_DownLoad(){
        m_SetData.clearData();
        //タイプの復元
        if (bkData.getTypeFlg()){
            m_SetData.setTypeFlg(true);
        }else{
            m_SetData.setTypeFlg(false);
        }
        int cnt = bkData.getDefalutData().size();
        for (int j = 0; j < cnt; j++){
            RJCVSShuredData m_bk = new RJCVSShuredData();
            RJCVSShuredData m_in = (RJCVSShuredData)bkData.getDefalutData().get(j);
            m_bk.SetDataWrite(new String(m_in.GetWriteData()));
            m_bk.SetDataSet(new String(m_in.GetSetData()));
            m_SetData.setDefalut_bk(m_bk);
        }
        cnt = bkData.getMakeData().size();
        for (int j = 0; j < cnt; j++){
            RJCVSShuredData m_bk = new RJCVSShuredData();
            RJCVSShuredData m_in = (RJCVSShuredData)bkData.getMakeData().get(j);
            m_bk.SetDataWrite(new String(m_in.GetWriteData()));
            m_bk.SetDataSet(new String(m_in.GetSetData()));
            m_SetData.setUser_bk(m_bk);
        }
    }
}
