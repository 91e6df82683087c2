/*
 * Builds and drives the settings panel of a chart dialog. The user picks a monitoring target kind
 * with three exclusive radio buttons (SS, journal group, or a device given by port, group ID and
 * LUN), types the target, and ticks monitoring items. After each radio or checkbox click the
 * checkbox states are recomputed in three steps: chgItemState clears items the chosen radio cannot
 * use, chgChkBoxState keeps only items of the same kind as the first selected one, and
 * chgChkBoxStateFromSelNum caps the selection at six. The Set button validates the target through
 * chkDeviceMount or chkJnlGrp, which leave their results in the iSet fields. It then writes those
 * fields, the checkbox states and the kind into the shared devData, chkData and chartState objects
 * and disposes the dialog. The widgets must be built by jbInit before initItemState restores a
 * saved setting into them.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpMacro;
import lanvivan.client.horc.RJUsgChartState;
import lanvivan.client.horc.RJUsgChkData;
import lanvivan.client.horc.RJUsgTextField;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.HURgetAllJNLGrps;

/**
 * 各チャート設定ダイアログのパネル<BR>
 *
 * 各監視アイテムの選択表示と、監視対象（SS/ジャーナルグループ/デバイス）の入力を行う。<BR>
 * 監視アイテムは同一種別の中から最大６つまで選択できる。<BR>
 *
 */
public class RJHurUsgItemPanel
    extends RJComPanel
    implements RJHurMacro, RJHurUsgMacro, RJRmcpMacro
{
    // 各種データの参照ポインタ
    RJHurDataControl    dataCtrl;           // 共通データ参照
    /**
     * Supplies PortList, the port names that fill the port combo and that getSelectedPortString
     * matches against.
     */
    RJRmcpDataControl   rmcpDataCtrl;       // 共通データ参照
    /**
     * Shows error dialogs by message number when the Set button's checks fail.
     */
    RJHurUsgMsgOut      msg;                // ダイアログ表示
    /**
     * One box per ItemKind row; index i lines up with szItemTitle[i] and with index i of the 0/1
     * arrays exchanged through chkData.
     */
    RJHurUsgCheckBox[]  chkBox;             // 監視アイテムのチェックボックス配列
    /**
     * Read by initItemState to restore the target fields, and written by the Set handler with the
     * iSet values.
     */
    RJHurUsgDataKind    devData;            // 設定情報(デバイス)
    /**
     * Holds one int per checkbox, where 1 means selected; initChkState reads it and makeChkData
     * produces the value written back.
     */
    RJUsgChkData        chkData;            // 設定情報(チェック)
    /**
     * Per-pane active flag and kind code (0 SS, 1 port/GID/LUN, 2 CU/LDEV, 3 journal group),
     * looked up with iPaneNum.
     */
    RJUsgChartState     chartState;         // 表示パネルの設定状態
    String              szItemTitle[];      // チェックボックスのタイトル配列
    /**
     * Application name passed to every log call of this panel.
     */
    String              logApp;
    /**
     * Disposed by both the Set and the Cancel handlers, which closes the panel.
     */
    JDialog             nowDlg;             // 親ダイアログ

    /**
     * Selects which pane's entry in chartState this panel reads and updates.
     */
    int                 iPaneNum;           // パネル番号
    /**
     * Like the other iSet fields, this starts at -1 and changes only when chkDeviceMount runs;
     * that method overwrites it even when the check fails.
     */
    int                 iSetPort = -1;      // 設定されたポート（ここから得られるのはポート番号）
    int                 iSetGid  = -1;      // 設定されたグループID
    int                 iSetLun  = -1;      // 設定されたLUN
    int                 iSetCu   = -1;      // 設定されたCU
    int                 iSetLdev = -1;      // 設定されたLDEV
    /**
     * Updated only by a successful chkJnlGrp, so a failed check keeps the previous value.
     */
    int                 iSetJnlGrp = -1;    // 設定されたジャーナルグループ番号

    // 各パネル別ボーダー宣言
    Border              border1;
    Border              border2;
    Border              border3;
    Border              border4;
    Border              border5;
    Border              border6;
    Border              border7;
    Border              border8;
    Border              border9;
    Border              border10;
    Border              border11;
    Border              titleBorder;

    TitledBorder        titledBorder1;
    TitledBorder        titledBorder2;
    TitledBorder        titledBorder4;
    TitledBorder        titledBorder6;
    TitledBorder        titledBorder8;
    TitledBorder        titledBorder9;
    TitledBorder        titledBorder10;

    BorderLayout        borderLayout1 = new BorderLayout();
    BorderLayout        borderLayout2 = new BorderLayout();
    BorderLayout        borderLayout3 = new BorderLayout();
    BorderLayout        borderLayout4 = new BorderLayout();
    BorderLayout        borderLayout5 = new BorderLayout();
    BorderLayout        borderLayout6 = new BorderLayout();
    BorderLayout        borderLayout9 = new BorderLayout();
    BorderLayout        baseLayout = new BorderLayout();
    BorderLayout        titleLayout = new BorderLayout();

    FlowLayout          flowLayout1 = new FlowLayout();
    FlowLayout          flowLayout2 = new FlowLayout();

    GridLayout          gridLayout1 = new GridLayout();
    GridLayout          gridLayout2 = new GridLayout();
    GridLayout          gridLayout4 = new GridLayout();
    GridLayout          gridLayout5 = new GridLayout();
    GridLayout          gridLayout6 = new GridLayout();
    GridLayout          gridLayout7 = new GridLayout();
    GridLayout          gridLayout8 = new GridLayout();
    GridLayout          gridLayout9 = new GridLayout();
    GridLayout          gridLayout3 = new GridLayout();
    GridLayout          gridLayout10 = new GridLayout();

    JPanel              m_SelectKindPnl = new JPanel();
    JPanel              m_BtnPnl = new JPanel();
    JPanel              m_ChkPnl = new JPanel();
    JPanel              m_RightPane = new JPanel();
    JPanel              m_LeftPane = new JPanel();
    JPanel              m_HostIOPnl = new JPanel();
    JPanel              m_InitPnl = new JPanel();
    JPanel              m_AsyncPnl = new JPanel();
    JPanel              m_MjnlPnl = new JPanel();
    JPanel              m_RjnlPnl = new JPanel();
    JPanel              m_ChkSplt = new JPanel();
    JPanel              m_KindPnl = new JPanel();
    JPanel              m_Blank = new JPanel();
    JPanel              m_RdPnl = new JPanel();
    JPanel              m_TxtPnl = new JPanel();
    JPanel              m_JnlPnl = new JPanel();
    JPanel              m_DevPnl = new JPanel();
    JPanel              m_BasePnl = new JPanel();
    JPanel              m_TitlePnl = new JPanel();

    JPanel              tOne = new JPanel();
    JButton             m_SetBtn = new JButton();
    JButton             m_CancelBtn = new JButton();
    ButtonGroup         buttonGroup1 = new ButtonGroup();
    JRadioButton        m_SsRd = new JRadioButton();
    JRadioButton        m_JnlRd = new JRadioButton();
    JRadioButton        m_Dev = new JRadioButton();
    JLabel              m_ChkTitle = new JLabel();
    JLabel              m_KindTitle = new JLabel();
    JLabel              m_PortLbl = new JLabel();
    JLabel              m_Dev0Lbl = new JLabel();
    JLabel              m_Dev1Lbl = new JLabel();
    JLabel              m_TopTitle = new JLabel();

    RJUsgTextField      m_JnlTxt = new RJUsgTextField(0, 256, 16);
    RJUsgTextField      m_Dev0Txt = new RJUsgTextField(0, 255, 16);
    RJUsgTextField      m_Dev1Txt = new RJUsgTextField(0, 1024, 16);
    /**
     * Items are the plain strings copied from PortList; chkDeviceMount compares the selected
     * string with port names from the LUN security data.
     */
    JComboBox           m_PortCmb = new JComboBox();
    JPanel              m_JnlBasePnl = new JPanel();
    Border              border12;

    /**
     * コンストラクタ<BR>
     *
     */
    public RJHurUsgItemPanel()
    {
        // A failure inside jbInit is printed and not rethrown, so construction still completes.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * コンストラクタ<BR>
     *
     * @param dataCtrl  データコントローラインスタンスの参照
     * @param rmcpDataCtrl 共通データコントローラインスタンスの参照
     * @param devData   デバイス設定状況
     * @param chkData   監視アイテム設定状況
     * @param chartState チャート表示パネル設定状況
     * @param iPaneNum  パネル番号
     * @param nowDlg    自身の表示に使用されているダイアログ
     */
    public RJHurUsgItemPanel(RJHurDataControl dataCtrl, RJRmcpDataControl rmcpDataCtrl, RJHurUsgDataKind devData
                , RJUsgChkData chkData, RJUsgChartState chartState, int iPaneNum, JDialog nowDlg)
    {
        // The parent panel takes the common data controller; the guide lookups used below come
        // from dataCtrl.
        super(dataCtrl.getCommonDC());
        this.dataCtrl = dataCtrl;
        this.rmcpDataCtrl = rmcpDataCtrl;
        this.dataCtrl.getHurGuide();
        // Every putLog and RJCom.putLog call in this panel tags its entry with this text.
        this.logApp = RJHurGuide.text("HUR");
        this.devData = devData;
        this.chkData = chkData;
        this.iPaneNum = iPaneNum;
        this.chartState = chartState;
        this.nowDlg = nowDlg;
        // The numeric argument is passed through unchanged; this instance is used only by the Set
        // handler.
        msg = new RJHurUsgMsgOut(this.rmcpDataCtrl, 6510, this);  // ←ダイアログ表示用インスタンス
        try {
            // initItemState clicks the radio buttons and fills the text fields, so every widget
            // must already exist and be wired by jbInit.
            jbInit();
            initItemState();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 各種パネルの初期化処理
     *
     */
    private void jbInit() throws Exception
    {
        // Must run before initChkBox, which reads szItemTitle[i] as the label of box i.
        szItemTitle = initChkBoxString();
        border12 = BorderFactory.createEmptyBorder(0,4,0,0);
        // Creates the checkboxes that the layout code below adds by index.
        initChkBox();
        // Reads rmcpDataCtrl, so it needs the data-aware constructor.
        initPortComboBox();

        titleBorder =  BorderFactory.createEmptyBorder(4, 0, 4, 0);

        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground( dataCtrl.getUsgGuide().color("USG_CL_TITLE_MARK") );

        m_TopTitle.setFont(RJComFont.dlgTitleFont);
        m_TopTitle.setBorder( border12 );
        m_TopTitle.setText( dataCtrl.getUsgGuide().text("USG_DSP_TITLE") );

        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setPreferredSize(new Dimension(500, 32));
        m_TitlePnl.setLayout(titleLayout);
        m_TitlePnl.setBorder( titleBorder );

        m_BasePnl.setOpaque(false);

        m_CancelBtn.setMargin( new Insets(2, 2, 2, 2));
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(m_TopTitle, BorderLayout.CENTER);

        m_PortCmb.setFont(RJComFont.itemFont);
        border1 = BorderFactory.createEmptyBorder(8,8,8,8);
        border2 = BorderFactory.createEmptyBorder(0,4,4,4);
        border3 = BorderFactory.createEmptyBorder(0,4,4,4);
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140))
                                            , dataCtrl.getUsgGuide().text("USG_DSP_HTIO"));
        titledBorder1.setTitleFont(RJComFont.labelFont);
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140))
                                            , dataCtrl.getUsgGuide().text("USG_DSP_INIT"));
        titledBorder2.setTitleFont(RJComFont.labelFont);
        titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140))
                                            , dataCtrl.getUsgGuide().text("USG_DSP_ASYC"));
        titledBorder4.setTitleFont(RJComFont.labelFont);
        titledBorder6 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140))
                                            , dataCtrl.getUsgGuide().text("USG_DSP_MJNL"));
        titledBorder6.setTitleFont(RJComFont.labelFont);
        titledBorder8 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140))
                                            , dataCtrl.getUsgGuide().text("USG_DSP_RJNL"));
        titledBorder8.setTitleFont(RJComFont.labelFont);
        border4 = BorderFactory.createEmptyBorder(0,4,0,0);
        border5 = BorderFactory.createEmptyBorder(0,4,0,0);
        border6 = BorderFactory.createCompoundBorder(
                            BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140)),
                                BorderFactory.createEmptyBorder(4,4,4,4));
        border7 = BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140));
        titledBorder9 = new TitledBorder(border7, dataCtrl.getUsgGuide().text("USG_DSP_JNL"));
        titledBorder9.setTitleFont(RJComFont.labelFont);
        border8 = BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140));
        titledBorder10 = new TitledBorder(border8, dataCtrl.getUsgGuide().text("USG_DSP_DEV"));
        titledBorder10.setTitleFont(RJComFont.labelFont);
        border9 = BorderFactory.createEmptyBorder(0,4,0,0);
        border10 = BorderFactory.createEmptyBorder(0,4,0,0);
        border11 = BorderFactory.createEmptyBorder(0,4,0,0);
        m_SelectKindPnl.setBorder(border6);
        m_SelectKindPnl.setOpaque(false);
        m_SelectKindPnl.setPreferredSize(new Dimension(10, 136));
        m_SelectKindPnl.setLayout(borderLayout5);
        m_BtnPnl.setBorder(null);
        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setPreferredSize(new Dimension(10, 60));
        m_BtnPnl.setLayout(flowLayout1);
        m_BasePnl.setLayout(baseLayout);
        this.setLayout(borderLayout1);
        this.setBorder(border1);
        this.setPreferredSize(new Dimension(550, 600));
        this.setBackground( dataCtrl.getUsgGuide().color("USG_CL_PNLBG") );
        borderLayout1.setHgap(0);
        borderLayout1.setVgap(4);
        m_ChkPnl.setBorder(BorderFactory.createEtchedBorder());
        m_ChkPnl.setOpaque(false);
        m_ChkPnl.setLayout(borderLayout4);
        m_SetBtn.setFont(RJComFont.buttonFont);
        m_SetBtn.setMaximumSize(new Dimension(90, 24));
        m_SetBtn.setMinimumSize(new Dimension(90, 24));
        m_SetBtn.setPreferredSize(new Dimension(90, 24));
        m_SetBtn.setMargin( new Insets(2, 14, 2, 14) );
        m_SetBtn.setText( dataCtrl.getUsgGuide().text("USG_DSP_BT_SET") );
        m_SetBtn.setBackground( dataCtrl.getUsgGuide().color("USG_CL_PNLBG") );
        // The Set and Cancel buttons forward to the handlers at the end of the class, which
        // validate, store and close.
        m_SetBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_SetBtn_actionPerformed(e);
            }
        });
        m_CancelBtn.setFont(RJComFont.buttonFont);
        m_CancelBtn.setMaximumSize(new Dimension(90, 24));
        m_CancelBtn.setMinimumSize(new Dimension(90, 24));
        m_CancelBtn.setPreferredSize(new Dimension(90, 24));
        m_CancelBtn.setText( dataCtrl.getUsgGuide().text("USG_DSP_BT_CNL") );
        m_CancelBtn.setBackground( dataCtrl.getUsgGuide().color("USG_CL_PNLBG") );
        m_CancelBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_CancelBtn_actionPerformed(e);
            }
        });
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        flowLayout1.setHgap(4);
        m_LeftPane.setBorder(border2);
        m_LeftPane.setOpaque(false);
        m_LeftPane.setLayout(borderLayout2);
        m_RightPane.setBorder(border3);
        m_RightPane.setOpaque(false);
        m_RightPane.setLayout(borderLayout3);
        m_HostIOPnl.setBorder(titledBorder1);
        m_HostIOPnl.setOpaque(false);
        m_HostIOPnl.setPreferredSize(new Dimension(95, 140));
        m_HostIOPnl.setLayout(gridLayout4);
        m_InitPnl.setBorder(titledBorder2);
        m_InitPnl.setOpaque(false);
        m_InitPnl.setPreferredSize(new Dimension(22, 80));
        m_InitPnl.setLayout(gridLayout5);
        m_AsyncPnl.setBorder(titledBorder4);
        m_AsyncPnl.setOpaque(false);
        m_AsyncPnl.setPreferredSize(new Dimension(101, 160));
        m_AsyncPnl.setLayout(gridLayout6);
        m_MjnlPnl.setBorder(titledBorder6);
        m_MjnlPnl.setOpaque(false);
        m_MjnlPnl.setPreferredSize(new Dimension(22, 80));
        m_MjnlPnl.setLayout(gridLayout7);
        m_RjnlPnl.setBorder(titledBorder8);
        m_RjnlPnl.setOpaque(false);
        m_RjnlPnl.setPreferredSize(new Dimension(101, 75));
        m_RjnlPnl.setLayout(gridLayout8);
        // Each grid gets a single column, with rows sized to the boxes it holds: six for host I/O,
        // eight for async, and three for the init and journal panels, which hold two boxes each.
        gridLayout4.setColumns(1);
        gridLayout4.setRows(6);
        gridLayout5.setColumns(1);
        gridLayout5.setRows(3);
        gridLayout5.setVgap(0);
        gridLayout6.setColumns(1);
        gridLayout6.setRows(8);
        gridLayout7.setColumns(1);
        gridLayout7.setRows(3);
        gridLayout8.setColumns(1);
        gridLayout8.setRows(3);
        m_Blank.setOpaque(false);
        m_Blank.setPreferredSize(new Dimension(10, 160));
        m_Blank.setLayout(gridLayout10);
        m_ChkTitle.setFont(RJComFont.labelFont);
        m_ChkTitle.setBorder(border4);
        m_ChkTitle.setOpaque(false);
        m_ChkTitle.setPreferredSize(new Dimension(34, 24));
        m_ChkTitle.setText( dataCtrl.getUsgGuide().text("USG_DSP_MND") );
        m_ChkSplt.setLayout(gridLayout1);
        gridLayout1.setColumns(2);
        m_KindPnl.setLayout(borderLayout9);
        m_RdPnl.setOpaque(false);
        m_RdPnl.setPreferredSize(new Dimension(120, 10));
        m_RdPnl.setLayout(gridLayout2);
        gridLayout2.setColumns(1);
        gridLayout2.setRows(5);
        m_SsRd.setFont(RJComFont.buttonFont);
        m_SsRd.setOpaque(false);
        m_SsRd.setText( dataCtrl.getUsgGuide().text("USG_DSP_RB_SS") );
        // All three radios share one ButtonGroup and the same handler, so any kind change reruns
        // the whole enable/clear cascade in chgItemState.
        m_SsRd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                chgItemState();
            }
        });
        m_JnlRd.setFont(RJComFont.buttonFont);
        m_JnlRd.setOpaque(false);
        m_JnlRd.setText( dataCtrl.getUsgGuide().text("USG_DSP_RB_JNL") );
        m_JnlRd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                chgItemState();
            }
        });
        m_Dev.setFont(RJComFont.buttonFont);
        m_Dev.setOpaque(false);
        m_Dev.setText( dataCtrl.getUsgGuide().text("USG_DSP_RB_DEV") );
        m_Dev.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                chgItemState();
            }
        });
        m_TxtPnl.setLayout(borderLayout6);
        m_JnlPnl.setBorder(titledBorder9);
        m_JnlPnl.setOpaque(false);
        m_JnlPnl.setPreferredSize(new Dimension(94, 52));
        m_JnlPnl.setLayout(flowLayout2);
        m_DevPnl.setBorder(titledBorder10);
        m_DevPnl.setOpaque(false);
        m_DevPnl.setLayout(gridLayout9);
        m_KindTitle.setFont(RJComFont.labelFont);
        m_KindTitle.setBorder(null);
        m_KindTitle.setPreferredSize(new Dimension(34, 24));
        m_KindTitle.setText( dataCtrl.getUsgGuide().text("USG_DSP_SLU") );
        m_JnlTxt.setFont(RJComFont.itemFont);
        m_JnlTxt.setOpaque(true);
        m_JnlTxt.setPreferredSize(new Dimension(72, 24));
        flowLayout2.setAlignment(FlowLayout.LEFT);
        flowLayout2.setVgap(0);
        // Two rows of three cells, so the labels fill the top row and the combo and two text
        // fields below line up with them.
        gridLayout9.setColumns(3);
        gridLayout9.setHgap(2);
        gridLayout9.setRows(2);
        m_PortLbl.setFont(RJComFont.labelFont);
        m_PortLbl.setBorder(border9);
        m_PortLbl.setText( dataCtrl.getUsgGuide().text("USG_DSP_PORT") );
        m_Dev0Lbl.setFont(RJComFont.labelFont);
        m_Dev0Lbl.setBorder(border10);
        m_Dev0Lbl.setText( dataCtrl.getUsgGuide().text("USG_DSP_GID") );
        m_Dev1Lbl.setFont(RJComFont.labelFont);
        m_Dev1Lbl.setBorder(border11);
        m_Dev1Lbl.setText( dataCtrl.getUsgGuide().text("USG_DSP_LUN") );
        m_Dev0Txt.setFont(RJComFont.itemFont);
        m_Dev1Txt.setFont(RJComFont.itemFont);
        m_JnlBasePnl.setLayout(gridLayout3);
        gridLayout3.setColumns(1);
        gridLayout3.setRows(2);
        gridLayout10.setColumns(1);
        gridLayout10.setRows(2);

        m_KindPnl.setOpaque(false);
        m_TxtPnl.setOpaque(false);
        m_ChkSplt.setOpaque(false);
        m_JnlBasePnl.setOpaque(false);

        m_BasePnl.add(m_SelectKindPnl, BorderLayout.NORTH);
        m_BasePnl.add(m_BtnPnl, BorderLayout.SOUTH);
        m_BasePnl.add(m_ChkPnl, BorderLayout.CENTER);
        this.add(m_TitlePnl, BorderLayout.NORTH);
        this.add(m_BasePnl, BorderLayout.CENTER);

        m_ChkPnl.add(m_ChkTitle, BorderLayout.NORTH);
        m_BtnPnl.add(m_SetBtn, null);
        m_BtnPnl.add(m_CancelBtn, null);
        // Host I/O items take indices 0 to 5; init, async, master journal and restore journal
        // boxes follow with the index ranges added below.
        m_HostIOPnl.add(chkBox[0], null);
        m_HostIOPnl.add(chkBox[1], null);
        m_HostIOPnl.add(chkBox[2], null);
        m_HostIOPnl.add(chkBox[3], null);
        m_HostIOPnl.add(chkBox[4], null);
        m_HostIOPnl.add(chkBox[5], null);
        m_LeftPane.add(m_Blank, BorderLayout.SOUTH);
        m_Blank.add(m_InitPnl, null);
        m_JnlBasePnl.add(m_MjnlPnl, null);
        m_JnlBasePnl.add(m_RjnlPnl, null);
        m_InitPnl.add(chkBox[6], null);
        m_InitPnl.add(chkBox[7], null);
        m_LeftPane.add(m_HostIOPnl, BorderLayout.CENTER);
        m_AsyncPnl.add(chkBox[8], null);
        m_AsyncPnl.add(chkBox[9], null);
        m_AsyncPnl.add(chkBox[10], null);
        m_AsyncPnl.add(chkBox[11], null);
        m_AsyncPnl.add(chkBox[12], null);
        m_AsyncPnl.add(chkBox[13], null);
        m_AsyncPnl.add(chkBox[14], null);
        m_AsyncPnl.add(chkBox[15], null);
        m_RightPane.add(m_AsyncPnl, BorderLayout.CENTER);
        m_RightPane.add(m_JnlBasePnl, BorderLayout.SOUTH);
        m_MjnlPnl.add(chkBox[17], null);
        m_MjnlPnl.add(chkBox[18], null);
        m_RjnlPnl.add(chkBox[20], null);
        m_RjnlPnl.add(chkBox[21], null);
        m_ChkPnl.add(m_ChkSplt, BorderLayout.CENTER);
        m_ChkSplt.add(m_LeftPane, null);
        m_ChkSplt.add(m_RightPane, null);
        m_SelectKindPnl.add(m_KindPnl, BorderLayout.CENTER);
        m_KindPnl.add(m_RdPnl, BorderLayout.WEST);
        m_RdPnl.add(m_KindTitle, null);
        m_KindPnl.add(m_TxtPnl, BorderLayout.CENTER);
        // Replaces the combo's default key-based item search with the one from
        // RJComKeySelectionForPort.
        m_PortCmb.setKeySelectionManager(new RJComKeySelectionForPort());
        // Grouping makes the three radios mutually exclusive, which chgItemState, chkRadioState
        // and getDataKind rely on by testing them in turn.
        buttonGroup1.add(m_SsRd);
        buttonGroup1.add(m_JnlRd);
        buttonGroup1.add(m_Dev);
        m_TxtPnl.add(m_JnlPnl, BorderLayout.NORTH);
        m_TxtPnl.add(m_DevPnl, BorderLayout.CENTER);
        m_RdPnl.add(m_SsRd, null);
        m_RdPnl.add(m_JnlRd, null);
        m_RdPnl.add(m_Dev, null);
        m_JnlPnl.add(m_JnlTxt, null);
        m_DevPnl.add(m_PortLbl, null);
        m_DevPnl.add(m_Dev0Lbl, null);
        m_DevPnl.add(m_Dev1Lbl, null);
        m_DevPnl.add(m_PortCmb, null);
        m_DevPnl.add(m_Dev0Txt, null);
        m_DevPnl.add(m_Dev1Txt, null);
    }

    /**
     * 監視アイテムのラベル設定をする
     *
     */
    public String[] initChkBoxString()
    {
        // The order of these labels must match the rows of ItemKind, because initChkBox pairs
        // szItemTitle[i] with ItemKind[i].
        String szRet[] = {
                dataCtrl.getUsgGuide().text("USG_L_RD_REC")
                , dataCtrl.getUsgGuide().text("USG_L_RD_HIT")
                , dataCtrl.getUsgGuide().text("USG_L_WR_REC")
                , dataCtrl.getUsgGuide().text("USG_L_WR_HIT")
                , dataCtrl.getUsgGuide().text("USG_L_RD_TRF")
                , dataCtrl.getUsgGuide().text("USG_L_WR_TRF")
                , dataCtrl.getUsgGuide().text("USG_L_INI_HIT")
                , dataCtrl.getUsgGuide().text("USG_L_INI_TRF")
                , dataCtrl.getUsgGuide().text("USG_L_MCU_RIO")
                , dataCtrl.getUsgGuide().text("USG_L_MCU_JNL")
                , dataCtrl.getUsgGuide().text("USG_L_MCU_TRF")
                , dataCtrl.getUsgGuide().text("USG_L_MCU_RSP")
                , dataCtrl.getUsgGuide().text("USG_L_RCU_RIO")
                , dataCtrl.getUsgGuide().text("USG_L_RCU_JNL")
                , dataCtrl.getUsgGuide().text("USG_L_RCU_TRF")
                , dataCtrl.getUsgGuide().text("USG_L_RCU_RSP")
                , dataCtrl.getUsgGuide().text("USG_L_MJNL_SF")
                , dataCtrl.getUsgGuide().text("USG_L_MJNL_FL")
                , dataCtrl.getUsgGuide().text("USG_L_MJNL_JNCB")
                , dataCtrl.getUsgGuide().text("USG_L_RJNL_SF")
                , dataCtrl.getUsgGuide().text("USG_L_RJNL_FL")
                , dataCtrl.getUsgGuide().text("USG_L_RJNL_JNCB")
              };
        return( szRet );
    }


    /**
     * 監視アイテムのチェックボックスを生成する
     *
     */
    void initChkBox()
    {
        int i;
        // The array length comes from ItemKind, not from szItemTitle, so each ItemKind row needs a
        // label at the same index.
        chkBox = new RJHurUsgCheckBox[ItemKind.length];
        for( i = 0; i < chkBox.length; ++i )
        {
            chkBox[i] = new RJHurUsgCheckBox();
            chkBox[i].setText( szItemTitle[i] );
            // Column 1 of each ItemKind row is the attribute that chgItemState and chkRadioState
            // test (values 3 and 4 are restricted). Column 0 is the kind that chgChkBoxState uses
            // to forbid mixing items.
            chkBox[i].iAtrb = ItemKind[i][1];
            chkBox[i].iKind = ItemKind[i][0];
            chkBox[i].addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    chkBox_actionPerformed(e);
                }
            });
        }
    }


    /**
     * 各設定値に基づく表示状態の更新
     *
     */
    public void initItemState()
    {
        // Each flag marks the one radio that stays enabled, so a pane that already holds a chart
        // cannot switch its kind.
        boolean bSsActStat = false;
        boolean bMjnlActStat = false;
        boolean bDevActStat = false;

        if( chartState.isActive(iPaneNum) )
        {
            // Applied before the radio click below, because the click runs chgItemState, which
            // then clears or disables boxes the restored kind cannot use.
            initChkState(chkData.getValue());

            switch( chartState.getKind(iPaneNum) )
            {
                case 0:     // SS
                    bSsActStat = true;
                    // doClick fires the radio's action listener, so chgItemState runs just as it
                    // does for a user click.
                    m_SsRd.doClick();
                    break;
                case 1:     // Port + GID + LUN
                    bDevActStat = true;
                    m_Dev.doClick();
                    String szString = getSelectedPortString();  // Port
                    // If the string is not in the combo list (for example the empty string
                    // returned when no match is found), this uneditable combo keeps its current
                    // selection.
                    m_PortCmb.setSelectedItem(szString);
                    // The group and LUN fields are filled with widths 2 and 3 through
                    // RJComUty.itoh.
                    m_Dev0Txt.setText(RJComUty.itoh(devData.getGrp(), 2));     // Grp
                    m_Dev1Txt.setText(RJComUty.itoh(devData.getLun(), 3));     // Lun
                    // The click above enabled the device inputs through chgItemState; this turns
                    // them off again so a restored target is shown read-only.
                    chgDevItemState(false);
                    break;
                case 2:     // CU + LDEV
                    bDevActStat = true;
                    // Kind 2 reuses the group and LUN text fields to display CU and LDEV, and here
                    // the text is set before the click.
                    m_Dev0Txt.setText(RJComUty.itoh(devData.getCU(), 2));      // CU
                    m_Dev1Txt.setText(RJComUty.itoh(devData.getLdev(), 2));    // LDEV
                    m_Dev.doClick();
                    chgDevItemState(false);
                    break;
                case 3:     // ジャーナルグループ
                    bMjnlActStat = true;
                    m_JnlTxt.setText( RJComUty.itoh(devData.getJnlGrp(), 2) );
                    m_JnlRd.doClick();
                    chgJnlGrpItemState(false);
                    break;
            }
            // For a kind outside 0 to 3, no case matches, no radio is clicked, and all three
            // radios end up disabled.
            m_SsRd.setEnabled(bSsActStat);
            m_JnlRd.setEnabled(bMjnlActStat);
            m_Dev.setEnabled(bDevActStat);
        }
        else
        {
            // With no saved chart, all kinds are offered and SS is preselected; its click runs
            // chgItemState to set the checkbox states.
            m_SsRd.setEnabled(true);
            m_JnlRd.setEnabled(true);
            m_Dev.setEnabled(true);
            m_SsRd.doClick();   // 未設定時はSSモードを選択
        }
    }


    /**
     * 既設定の監視アイテムの選択状態設定をする
     *
     */
    public void initChkState(int iChkState[] )
    {
        // Only an array with exactly one entry per checkbox is applied; a null or wrongly sized
        // array clears and disables every box.
        if( iChkState != null && iChkState.length == chkBox.length )
        {
            for( int index = 0; index < iChkState.length; index++ )
            {
                // Any value other than 1, including 0 and negative values, leaves the box
                // unselected.
                if( iChkState[index] == 1 )
                {
                    chkBox[index].setSelected(true);
                }
                else
                {
                    chkBox[index].setSelected(false);
                }
            }
        }
        else
        {
            for( int index = 0; index < chkBox.length; index++ )
            {
                chkBox[index].setSelected(false);
                // A later chgChkBoxState call re-enables the boxes that the selected radio allows,
                // so this disabling lasts only until the next radio or checkbox click.
                chkBox[index].setEnabled(false);
            }
        }
    }

    /**
     * Port選択コンボの初期化
     *
     */
    public void initPortComboBox()
    {
        // Copies PortList in order, so combo index i equals PortList index i.
        Vector  modelData = new Vector(rmcpDataCtrl.getRmcpGuide().PortList.length);
        for( int i = 0; i < rmcpDataCtrl.getRmcpGuide().PortList.length; i++ )
        {
            modelData.add( rmcpDataCtrl.getRmcpGuide().PortList[i] );
        }
        DefaultComboBoxModel    comboBoxModel = new DefaultComboBoxModel(modelData);
        m_PortCmb.setModel( comboBoxModel );
    }


    /**
     * 設定済みのポートに対応するPort名をPortリストから取得する
     *
     * @return  共通リソースで設定されているPort名
     */
    public String getSelectedPortString()
    {
        // An empty string is returned when the LUN security data, the port entry or its port info
        // is missing, or when the name is not in PortList.
        String szRet = new String();

        RJDataLUNS dataLUNS = dataCtrl.getCommonDC().getLUNSecData();
        if( dataLUNS == null )
        {
            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[USgDsp]", "getEquipPortName()-Invalid data", 0);
            return( szRet );
        }
        // devData.getPort() is the stored port key used to look up the port entry; the entry's
        // port info supplies the display name.
        RJDataLUNSPort dataLUNSPort = dataLUNS.getLUNSPort(devData.getPort());
        if( dataLUNSPort != null )
        {
            RJDataPortInf dataPort = dataLUNSPort.getPortInf();
            if( dataPort != null )
            {
                String szPort = dataPort.getPortName();
                for (int d = 0; d < rmcpDataCtrl.getRmcpGuide().PortList.length; d++)
                {
                    // Returns the PortList element itself rather than szPort, so that
                    // setSelectedItem finds an equal entry in the combo model.
                    if (szPort.equals(rmcpDataCtrl.getRmcpGuide().PortList[d]))
                    {
                        szRet = rmcpDataCtrl.getRmcpGuide().PortList[d];
                        break;
                    }
                }
            }
        }
        return( szRet );
    }


    /**
     * デバイス入力部を制御する
     *
     * @param state trueは実行可能
     */
    void chgDevItemState(boolean state)
    {
        // The port combo and both text fields are switched together; the journal field is handled
        // separately by chgJnlGrpItemState.
        m_PortCmb.setEnabled( state );
        m_Dev0Txt.setEnabled( state );
        m_Dev1Txt.setEnabled( state );
    }


    /**
     * ジャーナルグループ入力部を制御する
     *
     * @param state trueは実行可能
     */
    void chgJnlGrpItemState(boolean state)
    {
        m_JnlTxt.setEnabled( state );
    }


    /**
     * 選択されたデータに従って表示を制御する。
     *
     */
    void chgItemState()
    {
        // Branch order does not matter because the ButtonGroup allows only one radio to be
        // selected at a time.
        if( m_Dev.isSelected())
        {
            chgDevItemState(true);
            chgJnlGrpItemState(false);
            for( int i = 0; i < chkBox.length; ++i )
            {
                // Device mode cannot use items with attribute 3 or 4, so they are also unchecked,
                // not just greyed out; otherwise makeChkData would still report them.
                if( chkBox[i].iAtrb == 3 || chkBox[i].iAtrb == 4 )
                {
                    chkBox[i].setSelected(false);
                    chkBox[i].setEnabled(false);
                }
            }
        }
        else if( m_JnlRd.isSelected() )
        {
            // Journal mode restricts no attribute, and chkRadioState returns true for it, so the
            // later cascade re-enables boxes that the other modes had disabled.
            chgDevItemState(false);
            chgJnlGrpItemState(true);
        }
        else if( m_SsRd.isSelected() )
        {
            chgDevItemState(false);
            chgJnlGrpItemState(false);
            for( int i = 0; i < chkBox.length; ++i )
            {
                // SS mode excludes only attribute 4.
                if( chkBox[i].iAtrb == 4 )
                {
                    chkBox[i].setSelected(false);
                    chkBox[i].setEnabled(false);
                }
            }
        }
        // Must run last, because it recomputes enabling from the selections left after the
        // clearing above.
        chgChkBoxState();
    }

    /**
     * 選択されたデータに従ってチェックボックスの可否を制御する。<BR>
     * 選択済みの項目と種別が異なる項目は選択不可にする。<BR>
     *
     */
    void chgChkBoxState()
    {
        // Stays -1 when nothing is selected, which means no kind restriction applies.
        int iKind = -1;

        // 最初に選択されている項目の種別を取得
        for( int i = 0; i < chkBox.length; ++i )
        {
            // The first selected box in index order sets the kind. Boxes of another kind cannot be
            // selected at the same time, because this method clears them on each pass.
            if( chkBox[i].isSelected() )
            {
                iKind = chkBox[i].iKind;
                break;
            }
        }
        if( iKind != -1 )
        {
            for( int i = 0; i < chkBox.length; ++i )
            {
                // For example, after the user ticks a box of kind K, every box whose kind is not K
                // is unchecked and greyed out. Unticking the last box of kind K takes the -1
                // branch and re-enables everything the radio allows.
                if( chkBox[i].iKind != iKind )
                {
                    chkBox[i].setSelected(false);
                    chkBox[i].setEnabled(false);
                }
                else
                {
                    chkBox[i].setEnabled(chkRadioState(chkBox[i].iAtrb));
                }
            }
        }
        else
        {
            for( int i = 0; i < chkBox.length; ++i )
            {
                chkBox[i].setEnabled(chkRadioState(chkBox[i].iAtrb));
            }
        }
        // Runs after the enabling above, because it only disables boxes and never enables any.
        chgChkBoxStateFromSelNum();
    }


    /**
     * 監視アイテムを現状の選択数（６）で制御する。
     *
     */
    void chgChkBoxStateFromSelNum()
    {
        int iSelNum = 0;
        for( int i = 0; i < chkBox.length; ++i )
        {
            if( chkBox[i].isSelected() )
            {
                iSelNum++;
            }
        }
        // For example, with six boxes ticked every unticked enabled box is disabled. Unticking one
        // leaves five, and the next chgChkBoxState pass re-enables the rest.
        if( iSelNum >= 6 )
        {
            for( int i = 0; i < chkBox.length; ++i )
            {
                if( !(chkBox[i].isSelected() ) && chkBox[i].isEnabled() )
                {
                    chkBox[i].setEnabled(false);
                }
            }
            return;     // Selected数を７以上にしない
        }
    }


    /**
     * チェックボックスをイネーブルにすべきか否かを選択中のラジオボタンから判断する。
     *
     * @param iAtrb ITEM_KIND参照
     * @return      trueで使用可、falseで使用不可
     */
    boolean chkRadioState(int iAtrb)
    {
        boolean ret = false;

        // The attribute rules here mirror those in chgItemState, so boxes that chgItemState
        // disabled are not re-enabled by chgChkBoxState.
        if( m_Dev.isSelected() )
        {
            if( iAtrb != 3 && iAtrb != 4 )
            {
                ret = true;
            }
        }
        else if( m_SsRd.isSelected() )
        {
            if( iAtrb != 4 )
            {
                ret = true;
            }
        }
        else
        {
            // Journal mode, or no radio selected, allows every attribute.
            ret = true;
        }
        return( ret );
    }


    /**
     * 現在選択されているデバイス（Port + GID + LUN）のチェック
     *
     * @return  チェック結果（MSGNO、エラー時以外は０）
     */
    public int chkDeviceMount()
    {
        int     iRet = 0;                       // 戻り値
        int     port      = -1;
        int     groupID   = -1;
        int     lunID     = -1;
        int     cu        = -1;
        int     ldev      = -1;

        // With no port selected, port stays -1 and the result is 5144.
        if( m_PortCmb.getSelectedIndex() != -1 )
        {
            String    szSelPort = (String)m_PortCmb.getSelectedItem();
            ArrayList portList  = getEquipPort();
            for( int i = 0; i < portList.size(); ++i )
            {
                RJDataLUNSPort p = (RJDataLUNSPort)portList.get(i);
                RJDataPortInf dataPort = p.getPortInf();
                // 選択したポートと一致する場合
                if( dataPort != null && dataPort.getPortName().compareTo(szSelPort) == 0 )
                {
                    port = dataPort.getPortID();
                    // A value of -1 from the text field is treated as no usable group input; the
                    // break at the end then leaves groupID at -1, which gives 5142.
                    int iSelGroupID = m_Dev0Txt.getValue();
                    if( iSelGroupID != -1 )
                    {
                        RJDataPortPath portPath = dataCtrl.getCommonDC().getPortPathData()
                                                    .getPortPath(port);
                        if( portPath != null )
                        {
                            ArrayList grouplist = portPath.getPathList();
                            if( grouplist != null )
                            {
                                for (int j = 0; j < grouplist.size(); j++)
                                {
                                    RJDataGroupPath datagp = (RJDataGroupPath)grouplist.get(j);
                                    // groupID keeps the matched ID even when no LUN is then found,
                                    // so a valid group with no usable LUN reports 5143 rather than
                                    // 5142.
                                    if (iSelGroupID == datagp.getGroupID())
                                    {
                                        groupID = datagp.getGroupID();
                                        int iSelLunID = m_Dev1Txt.getValue();

                                        if (iSelLunID != -1)
                                        {
                                            ArrayList lunlist = datagp.getPathList();
                                            for (int k = 0; k < lunlist.size(); ++k)
                                            {
                                                RJDataPathInf lun = (RJDataPathInf) lunlist.get(k);

                                                if (iSelLunID == lun.getLUN())
                                                {
                                                    RJDataLDEV dataLdev = lun.getDataLDEV();
                                                    // A LUN counts only when it has LDEV data with
                                                    // volume flag 3. Its CU and LDEV are recorded along
                                                    // with it, and the scan stops.
                                                    if (dataLdev != null && dataLdev.getVolumeFlg() == 3)
                                                    {
                                                        lunID = lun.getLUN();
                                                        cu = lun.getCU();
                                                        ldev = lun.getLDEV();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (lunID == -1)
                                        {
                                            // The LUN was not usable on this group entry, so the
                                            // scan moves on to later entries in the group list.
                                            continue;
                                        }
                                    }
                                    if( groupID != -1 && lunID != -1 )
                                    {
                                        break;
                                    }
                                }
                                // 該当するLUNが無ければ次のポートを調べる
                                if( lunID == -1 )
                                {
                                    continue;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Errors are ranked: a missing port is reported before a missing group, and a missing
        // group before a missing LUN. For example, port found, group 5 found but no flag-3 LUN
        // gives 5143.
        if( port == -1 )
        {
            iRet  = 5144;
        }
        else if( groupID == -1 )
        {
            iRet  = 5142;
        }
        else if( lunID == -1 )
        {
            iRet  = 5143;
        }

        // Stored even when a check fails, so the iSet fields always hold the outcome of the latest
        // device check, partial or not.
        iSetPort = port;
        iSetGid  = groupID;
        iSetLun  = lunID;
        iSetCu   = cu;
        iSetLdev = ldev;
        return( iRet );
    }


    /**
     * 解析されたLUNSECデータからPortリストを取得する
     *
     * @return  LUNSECデータから作成されたPortリスト（取得できない場合は空のリスト）
     */
    public ArrayList getEquipPort()
    {
        // A new empty list is returned, after a log entry, for missing data, a null port list or
        // an empty port list, so callers can loop without a null test.
        ArrayList retList = new ArrayList();

        RJDataLUNS dataLUNS = dataCtrl.getCommonDC().getLUNSecData();
        if( dataLUNS == null )
        {
            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[USgDsp]", "getEquipPortName()-Invalid data", 0);
            return( retList );
        }
        ArrayList portList = dataLUNS.getLUNSPortList();

        if( portList == null )
        {
            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[USgDsp]", "getEquipPortName()-Invalid port data", 0);
            return( retList );
        }
        else if( portList.size() == 0 )
        {
            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[USgDsp]", "getEquipPortName()-No data", 0);
            return( retList );
        }
        // Otherwise the list obtained from the LUN security data is returned as it is.
        return( portList );
    }


    /**
     * 監視項目の選択状態を調べる
     *
     * @return  監視項目をどれかでも選んでいるか否か(trueで選択されている)
     */
    boolean isAnySelected()
    {
        boolean bRet = false;
        int i;

        for( i = 0; i < chkBox.length; ++i )
        {
            if( chkBox[i].isSelected() )
            {
                bRet = true;
                break;
            }
        }
        return( bRet );
    }


    /**
     * チェックボックス入力結果からiChkStateを再生する。<BR>
     *
     * @return  チェックボックス選択に基づくiChkState
     */
    public int[] makeChkData()
    {
        // Produces the same 0/1 layout that initChkState accepts, so a saved pane restores its
        // exact selection.
        int[] iChkState = new int[chkBox.length];               // 監視アイテム状態(外部)

        for( int i = 0; i < chkBox.length; ++i )
        {
            if( chkBox[i].isSelected() )
            {
                iChkState[i] = 1;
            }
            else
            {
                iChkState[i] = 0;
            }
        }
        return( iChkState );
    }


    /**
     * 現状の設定状態（SS/JNL/DEV）を取得する。<BR>
     *
     * @return  設定モードのタイプ
     */
    public int getDataKind()
    {
        // Uses the same codes as the chartState kinds restored in initItemState; device mode
        // always reports 1, never the CU/LDEV code 2.
        int devKind = -1;

        if( m_SsRd.isSelected() )
        {
            devKind = 0;
        }
        else if( m_JnlRd.isSelected() )
        {
            devKind = 3;
        }
        else if( m_Dev.isSelected() )
        {
            devKind = 1;
        }
        return( devKind );
    }


    /**
     * ジャーナルグループ入力データの検査
     *
     * @return  チェック結果のメッセージナンバー
     */
    public int chkJnlGrp()
    {
        int iRet = 0;
        // A value of -1 from the field is treated as invalid input and handled in the last else
        // branch.
        int iJnlGrp = m_JnlTxt.getValue();

        if( iJnlGrp != -1)
        {
            // Only group numbers 0 to 255 are accepted; for example, 256 is rejected with 55208.
            if( iJnlGrp >= 0 && iJnlGrp < 256 )
            {
                int iType = getJnlGrpType(iJnlGrp);
                if( iType != -1 )
                {
                    // The required validity depends on getPPKind(): when it returns 1 the group's
                    // validity must be 1, otherwise it must be 2. A group that is missing or has
                    // another validity gets 55208.
                    if( dataCtrl.getPPKind() == 1 )
                    {
                        if( iType != 1 )
                        {
                            iRet = 55208;
                            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[UsgDsp]", "chkJnlGrp()-specified number has been used:" + iJnlGrp, 0);
                        }
                    }
                    else
                    {
                        if( iType != 2 )
                        {
                            iRet = 55208;
                            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[UsgDsp]", "chkJnlGrp()mf-specified number has been used:" + iJnlGrp, 0);
                        }
                    }
                }
                else
                {
                    iRet = 55208;
                    RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[UsgDsp]", "chkJnlGrp()-parameter error:" + iJnlGrp, 0);
                }
            }
            else
            {
                iRet = 55208;
                RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[UsgDsp]", "chkJnlGrp()-Invalid range:" + iJnlGrp, 0);
            }
        }
        else
        {
            iRet = 55208;
            RJCom.putLog(dataCtrl.getCommonDC(), logApp, "[UsgDsp]", "chkJnlGrp()-Input data is invalid:" + iJnlGrp, 0);
        }
        // The number is kept for the Set handler only when every check passed.
        if( iRet == 0 )
        {
            iSetJnlGrp = iJnlGrp;
        }
        return( iRet );
    }


    /**
     * ジャーナルグループの設定タイプを取得する
     *
     * @param iGrp  ジャーナルグループ番号
     *
     * @return   ジャーナルタイプ（見つからない場合は-1）
     */
    public int getJnlGrpType(int iGrp)
    {
        int iType = -1;

        // Any exception in the scan, such as a null data object or group list, is caught below and
        // leaves the result at -1.
        HURgetAllJNLGrps    allJnl = dataCtrl.getCommonDC().getHurAllJNLGrpsData();

        try
        {
            Iterator    iter = allJnl.jnlGroups.iterator();
            while( iter.hasNext() )
            {
                HURget1JNLGrp   jnlGrp = (HURget1JNLGrp)iter.next();
                if( jnlGrp.jnlGrpNumber == iGrp )
                {
                    // The first group whose number matches supplies its validity; later duplicates
                    // are ignored.
                    iType = jnlGrp.validity;
                    break;
                }
            }
        }
        catch( Exception e )
        {
            // NullPointerExceptionなど例外対処
            e.printStackTrace();
        }
        return( iType );
    }


    /**
     * 監視アイテム入力部のリスナ
     *
     * @param ae イベントメッセージ
     */
    void chkBox_actionPerformed(ActionEvent ae)
    {
        // Each tick or untick reruns the kind and count rules, which keeps the selection at no
        // more than six boxes of one kind.
        chgChkBoxState();
    }


    /**
     * 設定ボタンのリスナ
     *
     * @param ae イベントメッセージ
     */
    void m_SetBtn_actionPerformed(ActionEvent ae)
    {
        int iDataKind = getDataKind();
        // The device check runs only for device kinds, and the journal check only for kind 3. SS
        // needs no target check.
        if( iDataKind == 1 || iDataKind == 2 )
        {
            int ret = chkDeviceMount();
            if( ret != 0 )
            {
                msg.msgOut(0, ret);     // ダイアログ表示（エラー）
                // On a failed check the dialog stays open and nothing is written to the shared
                // objects.
                return;
            }
        }
        if( iDataKind == 3 )
        {
            int ret = chkJnlGrp();
            if( ret != 0 )
            {
                msg.msgOut(0, ret);     // ダイアログ表示（エラー）
                return;
            }
        }

        // Runs after the target checks, so a bad target is reported before a missing item
        // selection.
        if( !isAnySelected() )
        {
            msg.msgOut(0, 9119);  // ダイアログ表示
            return;
        }
        putLog(logApp, "m_SetBtn", "Dialog end.", 0);
        // All iSet values are written whatever the kind. Those the current kind did not check keep
        // -1 or whatever an earlier check in this dialog stored.
        devData.setLun( iSetPort, iSetGid, iSetLun );
        devData.setLdev( iSetCu, iSetLdev );
        devData.setJnlGrp( iSetJnlGrp );

        // The shared objects are updated only on this success path, so a pane is marked as having
        // a chart only after validation passes.
        chkData.setValue( makeChkData() );
        chartState.setKind(getDataKind(), iPaneNum);
        // true tells the caller that the user confirmed; the Cancel handler sets false.
        chartState.setOptionFlag(true);
        // ダイアログClose
        nowDlg.dispose();
    }


    /**
     * キャンセルボタンのリスナ
     *
     * @param ae イベントメッセージ
     */
    void m_CancelBtn_actionPerformed(ActionEvent ae)
    {
        putLog(logApp, "m_SetBtn", "Dialog cancel end.", 0);
        // Leaves devData, chkData and the pane kind unchanged and only sets the flag to false
        // before closing.
        chartState.setOptionFlag(false);
        // ダイアログClose
        nowDlg.dispose();
    }

}
