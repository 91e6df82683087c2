/*
 * Swing panel that lists program product (P.P.) license-key states in a five-column table and lets
 * the user check a change by key code, by uploaded license file or against available P.P.s, then
 * apply the checked result. Fetched data and every check result live in the static guidance object
 * guid. After each check, m_PPKeyDisplyData is rebuilt from guid and redrawn by dspData. The mode
 * in m_ApplyMode (0 key code, 1 to 3 file variants, 4 available) picks the validation, the request
 * and the error display that InstallFunc uses. m_MsgThrough records that the latest check left at
 * least one entry with nUpdate equal to 1, and makeApplyParam refuses to build anything without
 * it. showPanel must run first, because it loads the data that dspData, the button handlers and
 * the throwing isSupportedPortable read; applyFunc hands the parameter to applyEx, and applyEndEx
 * receives the outcome and reloads the panel after a clean result.
 */
package lanvivan.client.ppkey;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.CMNSVPFile;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKget1PortableLicense;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PPKretFile;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;

public class RJPPKeyPanel
    extends RJComPanel implements RJPPKeyMacro {

    //--- define
    private RJComTextField m_KeyCodeText = new RJComTextField(); //--- KeyCode入力テキスト
    /**
     * Receives the equipped and MF capacity strings from the display data each time dspData runs.
     */
    private RJDrawDKCGraph m_DrawDKCGraph = new RJDrawDKCGraph(); //--- DKC-E in Install State.

    /**
     * Static, so one renderer is shared by every panel instance; it is passed to the list dialogs
     * opened by both errListDisplay overloads.
     */
    static RJComTblCRenderer m_PPTblRend = new RJComTblCRenderer(); //--- Dialogへ表示する際のテーブルの表示方法.

    /**
     * Static, so it is shared by every panel instance and by the static isSupportedPortable; it
     * holds the loaded basic and detail data plus the stored install, available and file check
     * results.
     */
    static RJPPKeyGuidance guid;

    JPanel basePanel = new JPanel(); //--- BasePanel

    JButton m_ReferBtn = new JButton(); //--- 参照ボタン
    JButton m_ApplyBtn = new JButton(); //--- 適用ボタン
    JButton m_CancelBtn = new JButton(); //--- キャンセルボタン
    JButton m_InstallBtn = new JButton(); //--- インストールボタン
    JButton m_DeInstallBtn = new JButton(); //--- アンインストールボタン

    /**
     * Configured in jbInit but attached to basePanel only by showPanel, and only when portable
     * support is reported.
     */
    JButton m_PortableBtn = new JButton();

    JTextField m_FileNameText = new JTextField(); //--- FileName入力テキスト

    JRadioButton m_KeyCodeRadio = new JRadioButton();
    JRadioButton m_FileRadio = new JRadioButton();
    JRadioButton m_AvailRadio = new JRadioButton();
    /**
     * Keeps exactly one of the key-code, file and available radios selected; restoreRadioBtn
     * relies on this when it reselects one.
     */
    ButtonGroup m_PBGrp;

    /**
     * One renderer serves all five columns, and dspData replaces the model's whole contents on
     * every redraw.
     */
    JTable m_Table = new JTable();
    RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
    RJComEETableModel m_TblModel = new RJComEETableModel();

    JRadioButton m_OnlyNormal = new JRadioButton();
    JRadioButton m_NormWar = new JRadioButton();
    JRadioButton m_AllNormal = new JRadioButton();
    /**
     * Keeps one file sub-mode selected; selectFileRadio turns that selection into m_ApplyMode 1, 2
     * or 3.
     */
    ButtonGroup m_FileRadiGrp;

    JLabel PluginLabel = new JLabel();

    RJIconTBL m_IconTBL;

    /**
     * The mode passed to showPanel; tbl_mouseClicked enables buttons only when it is true, and
     * PortableFunc restores the controls to it.
     */
    boolean m_ModeStatus = false;

    Object[] m_options = {
        RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
    Object[] m_options2 = {
        RJComUty.CAPTION_MSG_OK};

    // define Table's sort
    // String型
    static final int SORT_STRING = 0;
    // 数値型
    static final int SORT_INTEGER = 1;
    // その他型
    static final int SORT_OTHER = 2;
    // 期限型
    static final int SORT_INTEGEREX = 3;

    static final int TERM_END = 0;
    static final int TERM_INTEGER = 1;

    // 適用するかどうかの制御フラグ
    boolean m_MsgThrough = false;

    // 適用用

    String m_KeyCodeAppData = new String("");
    /**
     * Cleaned file name stored by chkFileName; fileTransfer uploads under this name and
     * makeFileChkParam sends it as strFileName.
     */
    String m_FileNMAppData = new String("");


    /**
     * 0 is key-code mode, 1 to 3 are the file sub-modes, and 4 is available mode; every switch in
     * the panel treats any value other than 0 and 4 as a file mode.
     */
    int m_ApplyMode = 0;
    int m_nCodeFlag = 1;

    /**
     * While true, chkSts reports no pending result; showPanel resets it to false.
     */
    boolean m_ApplyProg = false; //--- Application

    // 権限取得用
    boolean m_iPermission = false; //--- 権限情報

    // インストール状態クリア設定.
    boolean m_bInfClear;


    // panel用
    RJPPKeyDisplyData m_PPKeyDisplyData;

    /**
     * The parameter last handed to the data control by applyFunc; it is cleared again when applyEx
     * reports a non-zero result.
     */
    PPKgetKeyDetail m_ApplyData; //--- 適用情報退避

    /**
     * Set only by referFile when the chosen file exists, and cleared by chgBtnSts,
     * cntrlCompo(true) and the mode switches; fileTransfer refuses to run without it.
     */
    File licenseFile = null;
    int m_VenderID;
    /**
     * Construct the frame
     */
    public RJPPKeyPanel(RJDataControl jdControl) {

        //--- constructor
        super(jdControl);

        RJDataStartParam dt = jdControl.getStartParamClass();

        // Write permission from the start parameters; when false, showPanel leaves every action
        // button disabled whatever mode is requested.
        m_iPermission = dt.getPermissionTABOption(15, 1);
        System.out.println("[SNMP] Write Permission=" + m_iPermission);

        // Assigning the static field replaces the guidance object for every other instance as
        // well; the new object is given a reference to this panel.
        guid = new RJPPKeyGuidance(getDataCtl(), 1);

        guid.setReferenceOfRJPPKeyPanel(this);

        //--- RJIconTBLクラスのメンバ変数jDataControlに値を渡す

        RJIconTBL.jDataControl = jdControl;

        // Read by applyEndEx, which shows one extra message after a clean apply when this ID
        // equals 99.
        m_VenderID = dt.getVenderID();

        // An exception from building the GUI is only printed, so the constructor still returns a
        // panel that may be partly laid out.
        try {
            //--- GUI initialize
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Component initialization
     */
    private void jbInit() throws Exception {

        JPanel betweenPanel = new JPanel();

        JPanel titlePanel = new JPanel(); //--- Title用Panel
        JPanel markPanel = new JPanel(); //--- 印用Panel
        JLabel titleLabel = new JLabel(); //--- Title用Label

        JPanel ctlPanel = new JPanel(); //--- コントロールパネル
        JPanel ctlWkPanel = new JPanel(); //--- 一覧表パネル
        JScrollPane scrlPane = new JScrollPane(); //--- スクロールパネル

        JLabel titleLabel2 = new JLabel(); //--- タイトルラベル2

        JPanel modePanel = new JPanel(); //--- Mode Panel
        JLabel modeLabel = new JLabel(); //--- Mode Label

        JPanel keyCodePanel = new JPanel(); //--- KeyCode Panel
        JLabel keyCodeLabel = new JLabel(); //--- KeyCode Label

        JPanel fileNamePanel = new JPanel(); //--- FileName Panel
        JLabel fileNameLabel = new JLabel(); //--- FileName Label

        JLabel treeLabel = new JLabel();

        // Every container here uses a null layout, so each child is placed by the fixed bounds set
        // below and nothing resizes with the window.
        setLayout(null);
        setBackground(guid.PPKEYPANEL.getColor());

        setMaximumSize(new Dimension(32767, 32767));
        setMinimumSize(new Dimension(800, 570));
        setPreferredSize(new Dimension(800, 570));

        basePanel.setLayout(null);
        basePanel.setBackground(guid.BASEPANEL.getColor());
        basePanel.setBounds(new Rectangle(4, 4, 792, 549));

        basePanel.setMaximumSize(new Dimension(32767, 32767));
        basePanel.setMinimumSize(new Dimension(800, 570));
        basePanel.setPreferredSize(new Dimension(800, 570));

        titlePanel.setLayout(null);
        titlePanel.setBackground(guid.TITLEPANEL.getColor());
        titlePanel.setBounds(new Rectangle(4, 4, 788, 24));

        markPanel.setBackground(guid.TITLEMARK.getColor());
        markPanel.setBounds(new Rectangle(0, 0, 12, 24));

        titleLabel.setForeground(guid.TITLE.getColor());
        titleLabel.setText(guid.TITLE.getGuidance());
        titleLabel.setFont(RJComFont.ppTitleFont);
        titleLabel.setBounds(new Rectangle(20, 0, 200, 24));

        PluginLabel.setForeground(guid.PLUGIN.getColor());
        PluginLabel.setFont(RJComFont.labelFont);
        PluginLabel.setBounds(new Rectangle(500, 0, 268, 24));

        ctlPanel.setLayout(null);
        ctlPanel.setBackground(guid.CTLPANEL.getColor());
        ctlPanel.setBounds(new Rectangle(4, 8, 784, 205));

        ctlWkPanel.setLayout(null);
        ctlWkPanel.setBackground(guid.CTLWKPANEL.getColor());
        ctlWkPanel.setBounds(new Rectangle(0, 32, 784, 173));

        scrlPane.setBounds(new Rectangle(4, 4, 776, 165));

        // Horizontal scrolling re-syncs the header width with the table through
        // tblHeadValueChanged.
        scrlPane.getHorizontalScrollBar().
                addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent A) {
                tblHeadValueChanged();
            }
        });

        JTableHeader Header = m_Table.getTableHeader();
        Header.setReorderingAllowed(false);

        // The header starts 16 pixels high and 810 wide; tblHeadValueChanged later sets its width
        // to the table's real width once the table has been laid out.
        Dimension d = Header.getPreferredSize();
        d.height = 16;
        d.width = 810;
        Header.setPreferredSize(d);
        Header.addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent e) {
            }

            public void mouseMoved(MouseEvent e) {}

        });

        // Only mouseClicked does any work: tblHeaderClicked sorts the table by the clicked column.
        Header.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
                tblHeaderClicked(e);

            }

            public void mouseEntered(MouseEvent e) {}

            public void mouseExited(MouseEvent e) {}

            public void mousePressed(MouseEvent e) {}

            public void mouseReleased(MouseEvent e) {}

        });

        // Single selection means the install, uninstall, portable and popup handlers can each read
        // one row through getSelectedRow.
        m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // A press on a row dumps the loaded P.P. data to the trace, but only when the debug flag
        // read from the data control is "1" and the sub-info byte read at m_BasicInfo equals
        // RJComDef.LAMINAR.
        m_Table.addMouseListener(
        	      new MouseAdapter()
        	      {
        	    	  public void mousePressed(MouseEvent e)
        	    	  {
        	    		  String loginDebug = RJCom.getDebug(getDataCtl(),
        		                  DEBUG_ITEM,
        		                  DEBUG_BIT_P);

        	    		  if (loginDebug.equals("1")) {
        	                  byte code = RJCom.getSubInfo(getDataCtl(),
        	                		  m_BasicInfo);

        	                  if (code == RJComDef.LAMINAR) {  // Laminar
        	                      dispDebug(getDataCtl());
        	                  }
        	    		  }
        	    	  }

        	      });

        m_Table.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent E) {
                // Adjusting events are skipped, so tbl_mouseClicked runs once per finished
                // selection change; events fired by clearSelection also arrive here and return
                // early because no row is selected.
                if (!E.getValueIsAdjusting()){
                	tbl_mouseClicked(m_ModeStatus);
                }

            }

        });

        m_DrawDKCGraph.setLayout(null);
        m_DrawDKCGraph.setBackground(guid.BASEPANEL.getColor());
        m_DrawDKCGraph.setBounds(new Rectangle(13, 225, 190, 200));
        m_DrawDKCGraph.setFont(RJComFont.labelFont);
        m_DrawDKCGraph.setColor(guid.DRUMTOP.getColor(), guid.DRUMSIDE.getColor());

        treeLabel.setLayout(null);
        treeLabel.setFont(RJComFont.labelFont);
        treeLabel.setText(guid.DEVICEEQTITLE.getGuidance());
        treeLabel.setBounds(new Rectangle(50, 430, 250, 20));

        betweenPanel.setLayout(null);
        betweenPanel.setBackground(guid.TITLEPANEL2.getColor());
        betweenPanel.setBounds(new Rectangle(170, 223, 185, 230));

        titleLabel2.setFont(RJComFont.labelFont);
        titleLabel2.setForeground(guid.TITLELABEL2.getColor());
        titleLabel2.setText(guid.TITLELABEL2.getGuidance());
        titleLabel2.setBounds(new Rectangle(10, 4, 175, 28));

        modePanel.setLayout(null);
        modePanel.setBackground(guid.MODEPANEL.getColor());
        modePanel.setBounds(new Rectangle(360, 223, 429, 36));

        modeLabel.setFont(RJComFont.labelFont);
        modeLabel.setForeground(guid.MODELABEL.getColor());
        modeLabel.setText(guid.MODELABEL.getGuidance());
        modeLabel.setBounds(new Rectangle(8, 4, 100, 28));

        m_KeyCodeRadio.setBounds(new Rectangle(110, 6, 100, 24));
        m_KeyCodeRadio.setOpaque(false);
        m_KeyCodeRadio.setFont(RJComFont.itemFont);
        m_KeyCodeRadio.setText(guid.KYERADIOTITLE.getGuidance());
        // All three mode radios start disabled; chgBtnSts or cntrlCompo enables them after data
        // has been shown with the panel in edit mode.
        m_KeyCodeRadio.setEnabled(false);
        m_KeyCodeRadio.setSelected(true);
        // Each mode radio calls a handler that may ask for confirmation and, if the user refuses,
        // reselects the previous radio through restoreRadioBtn.
        m_KeyCodeRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectKeyCodeRadio();

            }

        });

        m_FileRadio.setBounds(new Rectangle(225, 6, 80, 24));
        m_FileRadio.setFont(RJComFont.itemFont);
        m_FileRadio.setOpaque(false);
        m_FileRadio.setText(guid.FILERADIOTITLE.getGuidance());
        m_FileRadio.setEnabled(false);
        m_FileRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectFileRadio();

            }

        });

        m_AvailRadio.setBounds(new Rectangle(320, 6, 100, 24));
        m_AvailRadio.setFont(RJComFont.itemFont);
        m_AvailRadio.setOpaque(false);
        m_AvailRadio.setText(guid.AVAILRADIOTITLE.getGuidance());
        m_AvailRadio.setEnabled(false);
        m_AvailRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectAvaialbleRadio();

            }

        });

        keyCodePanel.setLayout(null);
        keyCodePanel.setBackground(guid.KEYCODEPANEL.getColor());
        keyCodePanel.setBounds(new Rectangle(360, 263, 429, 36));

        keyCodeLabel.setFont(RJComFont.labelFont);
        keyCodeLabel.setForeground(guid.KEYCODELABEL.getColor());
        keyCodeLabel.setText(guid.KEYCODELABEL.getGuidance());
        keyCodeLabel.setBounds(new Rectangle(8, 4, 100, 28));

        m_KeyCodeText.setBackground(guid.KEYCODETEXT.getColor());
        m_KeyCodeText.setBounds(new Rectangle(110, 6, 310, 24));
        m_KeyCodeText.setChkStr((short) 195);

        fileNamePanel.setLayout(null);
        fileNamePanel.setBackground(guid.FILENAMEPANEL.getColor());
        fileNamePanel.setBounds(new Rectangle(360, 303, 429, 150));

        fileNameLabel.setFont(RJComFont.labelFont);
        fileNameLabel.setForeground(guid.FILENAMELABEL.getColor());
        fileNameLabel.setText(guid.FILENAMELABEL.getGuidance());
        fileNameLabel.setBounds(new Rectangle(8, 4, 100, 28));

        // The file name field starts disabled, grey and read-only; its text is set from the
        // chooser in referFile and cleared by the mode and control resets.
        m_FileNameText.setEnabled(false);
        m_FileNameText.setEditable(false);
        m_FileNameText.setBackground(Color.lightGray);
        m_FileNameText.setBounds(new Rectangle(110, 6, 210, 24));
        // An action on the field runs chkFileName, which stores the cleaned name in
        // m_FileNMAppData and shows a message when its length is outside 1 to 200.
        m_FileNameText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                chkFileName();

            }

        });

        // The three file sub-mode radios map to m_ApplyMode 1, 2 and 3 in this order, and
        // m_OnlyNormal is selected by default.
        m_OnlyNormal.setBounds(new Rectangle(110, 35, 319, 24));
        m_OnlyNormal.setFont(RJComFont.itemFont);
        m_OnlyNormal.setOpaque(false);
        m_OnlyNormal.setText(guid.ONLNORMALRADIO.getGuidance());
        m_OnlyNormal.setEnabled(false);
        m_OnlyNormal.setBackground(Color.lightGray);
        m_OnlyNormal.setSelected(true);
        m_OnlyNormal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectOnlyNormRadio();

            }

        });

        m_NormWar.setBounds(new Rectangle(110, 70, 319, 24));
        m_NormWar.setFont(RJComFont.itemFont);
        m_NormWar.setOpaque(false);
        m_NormWar.setText(guid.NORMALWARRADIO.getGuidance());
        m_NormWar.setEnabled(false);
        m_NormWar.setBackground(Color.lightGray);
        m_NormWar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectNormWarRadio();

            }

        });

        m_AllNormal.setBounds(new Rectangle(110, 105, 319, 24));
        m_AllNormal.setFont(RJComFont.itemFont);
        m_AllNormal.setOpaque(false);
        m_AllNormal.setText(guid.ALLNORMALRADIO.getGuidance());
        m_AllNormal.setEnabled(false);
        m_AllNormal.setBackground(Color.lightGray);
        m_AllNormal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent E) {
                selectmAllNormRadio();

            }

        });

        // The browse button sits inside fileNamePanel beside the file name field and runs
        // referFile.
        m_ReferBtn.setText(guid.REFERBTN.getGuidance());
        m_ReferBtn.setForeground(guid.REFERBTN.getColor());
        m_ReferBtn.setFont(RJComFont.buttonFont);
        m_ReferBtn.setBounds(new Rectangle(330, 6, 90, 24));
        m_ReferBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                referFile(e);
            }
        });

        m_InstallBtn.setText(guid.INSTALLBTN.getGuidance());
        m_InstallBtn.setForeground(guid.INSTALLBTN.getColor());
        m_InstallBtn.setFont(RJComFont.buttonFont);
        m_InstallBtn.setBounds(new Rectangle(494, 480, 140, 24));
        m_InstallBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                InstallFunc(e);
            }
        });

        m_DeInstallBtn.setText(guid.DEINSTALLBTN.getGuidance());
        m_DeInstallBtn.setForeground(guid.DEINSTALLBTN.getColor());
        m_DeInstallBtn.setFont(RJComFont.buttonFont);
        m_DeInstallBtn.setBounds(new Rectangle(644, 480, 140, 24));
        m_DeInstallBtn.setMargin(new Insets(2, 2, 2, 2));
        m_DeInstallBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                DeInstallFunc(e);
            }
        });

        // Kept in a local variable so this one listener object is attached to the portable button;
        // it opens the license list as editable, whereas createPopupMenu passes false.
        final ActionListener portableListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				PortableFunc(e, true);
            }
        };

		// This is the same debug hook as the table's mouse listener, so pressing the portable
		// button can also trace the loaded P.P. data.
		final MouseListener portableMouseListener = new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				String loginDebug = RJCom.getDebug(getDataCtl(),
						DEBUG_ITEM,
						DEBUG_BIT_P);

				if (loginDebug.equals("1")) {
					byte code = RJCom.getSubInfo(getDataCtl(),
							m_BasicInfo);

					if (code == RJComDef.LAMINAR) { // Laminar
						dispDebug(getDataCtl());
					}
				}
			}

		};

        // The portable button is configured here but not added to basePanel; showPanel adds or
        // removes it according to isSupportedPortable.
        m_PortableBtn.setText(guid.portableButton.getGuidance());
        m_PortableBtn.setForeground(Color.BLACK);
        m_PortableBtn.setFont(RJComFont.buttonFont);
        // These bounds overlap the uninstall button's default slot at x 644. When portable is
        // supported, showPanel moves install to x 344 and uninstall to x 494, so the three buttons
        // sit side by side.
        m_PortableBtn.setBounds(new Rectangle(644, 480, 140, 24));
        m_PortableBtn.setMargin(new Insets(2, 2, 2, 2));
        m_PortableBtn.addActionListener(portableListener);
        m_PortableBtn.addMouseListener(portableMouseListener);

        m_ApplyBtn.setText(guid.APPLYBTN.getGuidance());
        m_ApplyBtn.setForeground(guid.APPLYBTN.getColor());
        m_ApplyBtn.setFont(RJComFont.buttonFont);
        m_ApplyBtn.setBounds(new Rectangle(494, 517, 140, 24));
        m_ApplyBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                applyFunc(e);
            }
        });

        m_CancelBtn.setText(guid.CANCELBTN.getGuidance());
        m_CancelBtn.setForeground(guid.CANCELBTN.getColor());
        m_CancelBtn.setFont(RJComFont.buttonFont);
        m_CancelBtn.setBounds(new Rectangle(644, 517, 140, 24));
        m_CancelBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cancelFunc(e);
            }
        });

        // The static renderer is made transparent here, so every construction resets the one
        // instance that the list dialogs of all panels share.
        m_PPTblRend.setOpaque(false);

        basePanel.add(titlePanel, null);
        titlePanel.add(markPanel, null);
        titlePanel.add(titleLabel, null);
        titlePanel.add(PluginLabel, null);

        ctlWkPanel.add(scrlPane, null);
        scrlPane.getViewport().add(m_Table, null);
        ctlPanel.add(ctlWkPanel, null);

        basePanel.add(ctlPanel, null);

        betweenPanel.add(titleLabel2, null);
        basePanel.add(betweenPanel, null);

        modePanel.add(m_KeyCodeRadio);
        modePanel.add(m_FileRadio);
        modePanel.add(m_AvailRadio);
        // The group makes the three mode radios mutually exclusive.
        m_PBGrp = new ButtonGroup();
        m_PBGrp.add(m_KeyCodeRadio);
        m_PBGrp.add(m_FileRadio);
        m_PBGrp.add(m_AvailRadio);
        modePanel.add(modeLabel, null);
        basePanel.add(modePanel, null);

        keyCodePanel.add(keyCodeLabel, null);
        keyCodePanel.add(m_KeyCodeText, null);
        basePanel.add(keyCodePanel, null);

        fileNamePanel.add(fileNameLabel, null);
        fileNamePanel.add(m_FileNameText, null);
        fileNamePanel.add(m_OnlyNormal, null);
        fileNamePanel.add(m_NormWar, null);
        fileNamePanel.add(m_AllNormal, null);
        fileNamePanel.add(m_ReferBtn, null);
        // The second group keeps the three file sub-mode radios mutually exclusive, separately
        // from the mode radios.
        m_FileRadiGrp = new ButtonGroup();
        m_FileRadiGrp.add(m_OnlyNormal);
        m_FileRadiGrp.add(m_NormWar);
        m_FileRadiGrp.add(m_AllNormal);

        basePanel.add(m_DrawDKCGraph, null);
        basePanel.add(treeLabel, null);

        basePanel.add(fileNamePanel, null);

        basePanel.add(m_InstallBtn, null);
        basePanel.add(m_DeInstallBtn, null);
        basePanel.add(m_ApplyBtn, null);
        basePanel.add(m_CancelBtn, null);

        this.add(basePanel, null);

        // Starts false, so the normal uninstall confirmation is used until tbl_mouseClicked sets
        // this flag.
        m_bInfClear = false;
    }

    /**
     * データを取得し、RJPPKeyPanelの画面に表示する。
     * @param mode 画面初期表示時のモード情報
     */

    public boolean showPanel(boolean mode) {

        boolean bRet = false;
        boolean bData = false;
        // Marks that no apply is running, so chkSts again reports m_MsgThrough.
        m_ApplyProg = false;
        // The requested mode is kept because tbl_mouseClicked and PortableFunc read it after this
        // call returns.
        m_ModeStatus = mode;

        //--- component control
        setVisibleGLPRCmb(false);

        putLog("[PPKey]", "showPanel()", "mode = " + mode, 0);
        System.out.println("[PPKey] showPanel() mode = " + mode);

        // Stored check results are dropped before fetching, so later checks start from the freshly
        // loaded data and not from an older pending result.
        clearPreset();

        // getData asks guid to fetch; on failure errRMI has already reported the error and the
        // table is not redrawn.
        bData = getData();

        if (bData == true) {
            // The display model was built by guid during CreateData.
            m_PPKeyDisplyData = guid.m_retClass;
            bRet = dspData();
        }

        // 権限がない場合、操作不可にする。
        if (m_iPermission == false) {
            // Without write permission the buttons stay disabled even when data was shown; the
            // return value still reports only whether the fetch worked.
            bRet = false;
        }

        putLog("[PPKey]", "showPanel()", "button = " + bRet, 0);
        System.out.println("[PPKey] showPanel() button = " + bRet);

        // Buttons are enabled only when data was displayed, permission exists and the caller asked
        // for edit mode; in every other case chgBtnSts greys them.
        if (bRet == true && mode == true) {
            chgBtnSts(true);
        }
        else {
            chgBtnSts(false);
        }

        // 制御フラグOFF
        m_MsgThrough = false;

        // Reads guid's basic data and throws a RuntimeException if none has ever been loaded.
        if (isSupportedPortable()) {
            m_InstallBtn.setBounds(new Rectangle(344, 480, 140, 24));
            m_DeInstallBtn.setBounds(new Rectangle(494, 480, 140, 24));
            basePanel.add(m_PortableBtn, null);
        } else {
            m_InstallBtn.setBounds(new Rectangle(494, 480, 140, 24));
            m_DeInstallBtn.setBounds(new Rectangle(644, 480, 140, 24));
            basePanel.remove(m_PortableBtn);
        }
        // revalidate is needed because the portable button may have just been added to or removed
        // from a panel that is already shown.
        basePanel.revalidate();

        // Returns the fetch result and not bRet, so a caller can tell a load failure apart from a
        // permission or empty-table case.
        return bData;
    }

    /*
     * 表示データの取得
     *  戻り値 true:正常終了。false:異常終了
     */
    private boolean getData() {

        // CreateData fills guid's fields and m_retClass; a false return means the server call
        // failed, so errRMI reads the data control's end status and reports it.
        boolean bRet = guid.CreateData(getDataCtl(), this);

        if (bRet == false) {
            errRMI();
        }

        return bRet;
    }

    /**
     * 各ボタンの状態制御
     * @param bMode boolean
     */
    public void chgBtnSts(boolean bMode) {

        //--- 行を非選択状態（初期値）にする

        m_Table.clearSelection();

        // Browse is disabled first and re-enabled only in the file branch below, so it stays off
        // in key-code and available modes.
        m_ReferBtn.setEnabled(false); //--- 参照ボタン
        m_ReferBtn.setToolTipText(bMode == true ?
                                  RJPPKeyGuidance.REFERBTNTIP.getGuidance() :
                                  RJPPKeyGuidance.REFERBTNDISATIP.getGuidance());

        // Apply and Cancel follow bMode directly, and each tooltip switches to its disabled text
        // when bMode is false.
        m_ApplyBtn.setEnabled(bMode); //--- 適用ボタン
        m_ApplyBtn.setToolTipText(bMode == true ?
                                  RJPPKeyGuidance.APPLYBTNTIP.getGuidance() :
                                  RJPPKeyGuidance.APPLYBTNDISATIP.getGuidance());

        m_CancelBtn.setEnabled(bMode); //--- キャンセルボタン
        m_CancelBtn.setToolTipText(bMode == true ?
                                   RJPPKeyGuidance.CANCELBTNTIP.getGuidance() :
                                   RJPPKeyGuidance.CANCELBTNDISATIP.
                                   getGuidance());

        m_InstallBtn.setToolTipText(bMode == true ?
                                    RJPPKeyGuidance.INSTALLBTNTIP.getGuidance() :
                                    RJPPKeyGuidance.INSTALLBTNDISATIP.
                                    getGuidance());

        // Uninstall and portable always start disabled here; only tbl_mouseClicked enables them,
        // after a row is selected in key-code mode.
        m_DeInstallBtn.setEnabled(false); //--- DeInstall
        m_DeInstallBtn.setToolTipText(bMode == true ?
                                      RJPPKeyGuidance.DEINSTALLBTNTIP.getGuidance() :
                                      RJPPKeyGuidance.DEINSTALLBTNDISATIP.
                                      getGuidance());

        m_PortableBtn.setEnabled(false); //--- Portable
        m_PortableBtn.setToolTipText(guid.portableButton.getGuidance());

        //--- KeyCode入力テキスト

        m_KeyCodeText.setText("");
        // The key-code field is cleared and disabled even in key-code mode; selecting a row
        // enables it through tbl_mouseClicked.
        m_KeyCodeText.setEnabled(false);
        m_KeyCodeText.setBackground(Color.lightGray);

        //--- FileName入力テキスト

        m_FileNameText.setText("");
        // Forgetting the chosen file means a new browse is needed before a file install can upload
        // anything.
        licenseFile = null; //--- 選択されたファイルの情報

        //--- 3つのモード選択Radio（「KeyCode」,「File」,「Available P.P.」）

        m_KeyCodeRadio.setEnabled(bMode);
        m_FileRadio.setEnabled(bMode);
        m_AvailRadio.setEnabled(bMode);

        // Key code (0) keeps install off until a row is chosen, available (4) enables install at
        // once, and any other value is treated as a file mode with browse, the sub-radios and the
        // file field following bMode.
        switch (m_ApplyMode) {
        case 0:
            m_InstallBtn.setEnabled(false);

            m_KeyCodeRadio.setSelected(true);

            break;
        case 4:
            m_InstallBtn.setEnabled(bMode);

            m_AvailRadio.setSelected(true);

            m_FileNameText.setEnabled(false);
            m_FileNameText.setBackground(Color.lightGray);

            break;
        default:
            m_InstallBtn.setEnabled(bMode);

            m_ReferBtn.setEnabled(bMode);
            m_FileRadio.setEnabled(bMode);

            m_OnlyNormal.setEnabled(bMode);
            m_NormWar.setEnabled(bMode);
            m_AllNormal.setEnabled(bMode);

            if (bMode == true) {
                m_FileNameText.setEnabled(true);
                m_FileNameText.setBackground(Color.white);
            }
            else {
                m_FileNameText.setEnabled(false);
                m_FileNameText.setBackground(Color.lightGray);
            }

            // Restores the sub-radio from the mode: 1 selects m_OnlyNormal, 2 selects m_NormWar,
            // and any other value selects m_AllNormal.
            switch (m_ApplyMode) {
            case 1:
                m_OnlyNormal.setSelected(true);
                break;
            case 2:
                m_NormWar.setSelected(true);
                break;
            default:
                m_AllNormal.setSelected(true);

                break;
            }
        }



    }

    /*
     * データ表示機能
     */
    private boolean dspData() {

        // Header texts come from guidance in the order name, kind, permitted volume, term and
        // status, matching the cell indexes filled below.
        final String[] columnNames = {
                                     RJPPKeyGuidance.TBLHEAD[0].getGuidance(),
                                     RJPPKeyGuidance.TBLHEAD[1].getGuidance(),
                                     RJPPKeyGuidance.TBLHEAD[2].getGuidance(),
                                     RJPPKeyGuidance.TBLHEAD[3].getGuidance(),
                                     RJPPKeyGuidance.TBLHEAD[4].getGuidance()};
        RJPPKeyCellDat[][] dat = null;
        RJPPKeyInfoClass tmp = null;
        int msgCd = 0;
        int USrcUn = 0;

        // Without display data the table is left as it is and false is returned.
        if (m_PPKeyDisplyData == null) {

            putLog("[PPKey]", "dspData()", "m_PPKeyDisplyData = NULL!!", 0);
            System.out.println("[PPKey] dspData() m_PPKeyDisplyData = NULL!!");

            return false;
        }

        //--- データを一時エリアに退避
        dat = new RJPPKeyCellDat[m_PPKeyDisplyData.m_PPInfoList.size()][5];

        putLog("[PPKey]", "dspData()", "size = " + m_PPKeyDisplyData.m_PPInfoList.size(), 0);
        System.out.println("[PPKey] dspData() size = " + m_PPKeyDisplyData.m_PPInfoList.size());

        // An empty list also returns false before the model is replaced, so the table keeps
        // whatever rows it showed before.
        if (m_PPKeyDisplyData.m_PPInfoList.size() == 0) {
            return false;
        }


        // Builds one row per P.P.; each cell carries the shown text plus the codes read by the
        // renderer and the sorter.
        for (int i = 0; i < m_PPKeyDisplyData.m_PPInfoList.size(); i++) {

            tmp = (RJPPKeyInfoClass) m_PPKeyDisplyData.m_PPInfoList.get(i);
            // The statuses Not Installed, Not Enough and Time Out give message code 103, the
            // statuses Installed, Capacity Insufficient and Expired give 102, and any other text
            // gives 0; only the name cell stores this code.
            if (tmp.m_strStatus.equals("Not Installed") ||
            	tmp.m_strStatus.equals("Not Enough") ||
            	tmp.m_strStatus.equals("Time Out"))
            {
                msgCd = 103;
            }
            else if (tmp.m_strStatus.equals("Installed") ||
                     tmp.m_strStatus.equals("Capacity Insufficient") ||
                     tmp.m_strStatus.equals("Expired"))
            {
                msgCd = 102;
            }
            else {
                msgCd = 0;
            }

            // USrcUn is 0 when m_nUpdate is 0 and 1 for any other value; it is added to 0 for the
            // name cell and to 16 for the other cells, so a changed row passes 1 and 17.
            if (tmp.m_nUpdate == 0){
            	USrcUn = 0;
            }else{
            	USrcUn = 1;
            }

            // P.P. Name
            dat[i][0] = new RJPPKeyCellDat(tmp.m_strPPName, tmp.m_nAction, USrcUn + 0, msgCd);
            dat[i][0].setSortAttr(SORT_STRING);

            // P.P. Kind
            dat[i][1] = new RJPPKeyCellDat(tmp.m_strKeyKind, tmp.m_nUpdate, USrcUn + 16);
            dat[i][1].setSortAttr(SORT_STRING);

            // Permission Volume

            dat[i][2] = new RJPPKeyCellDat(tmp.m_strPermitVolume,
                                           0, USrcUn + 16);
            // Permitted volume sorts by the numeric m_lPermitVol rather than its text, and this
            // cell also carries the P.P. ID that every handler reads from column 2.
            dat[i][2].setSortAttr(SORT_OTHER);
            dat[i][2].setSortValue(tmp.m_lPermitVol);
            dat[i][2].setObject(tmp.m_strPPID);

            // Term
            dat[i][3] = new RJPPKeyCellDat(tmp.m_strTerm, 0, USrcUn + 16);
            // Term uses SORT_INTEGEREX, which leaves its ordering to RJComTableSorterEx.
            dat[i][3].setSortAttr(SORT_INTEGEREX);

            // Status
            if (tmp.m_nUpdate == 0)
            {
                // With m_nUpdate 0 the status text from the server is shown unchanged.
                dat[i][4] = new RJPPKeyCellDat(tmp.m_strStatus,
                                               tmp.m_nInstallStatus,
                                               USrcUn + 16);
            }
            else if (tmp.m_nAction == 0)
            {
                // A change whose m_nAction is 0 is shown as Uninstall.
                dat[i][4] = new RJPPKeyCellDat("Uninstall",
                                               tmp.m_nInstallStatus,
                                               USrcUn + 16);
            }
            else
            {
                // Reduce is shown only when portable is supported, the key is neither temporary
                // nor emergency, and the entry reports reduced; every other change shows Install.
                boolean isReduced = isSupportedPortable() && !tmp.isTemporaryKey()
                        && !tmp.isEmergencyKey() && tmp.isReduced();

                if (isReduced)
                {
                    dat[i][4] = new RJPPKeyCellDat("Reduce",
                            tmp.m_nInstallStatus,
                            USrcUn + 16);
                }
                else
                {
                    dat[i][4] = new RJPPKeyCellDat("Install",
                            tmp.m_nInstallStatus,
                            USrcUn + 16);
                }
            }
            dat[i][4].setSortAttr(SORT_STRING);

        }

        // The model is resized, refilled and set on the table again, which makes the table rebuild
        // its columns from the model; the renderers and widths below must therefore be reapplied
        // on each redraw.
        m_TblModel.setColumnCount(columnNames.length);
        m_TblModel.setRowCount(
                m_PPKeyDisplyData.m_PPInfoList.size());
        m_TblModel.setDataVector(dat, columnNames);

        m_Table.setModel(m_TblModel);

        m_Table.setRowHeight(16);

        DefaultTableColumnModel objColumns;

        objColumns = (DefaultTableColumnModel) m_Table.getColumnModel();

        TableColumn column = null;

        // The preferred widths add up to 776 pixels (326 + 110 + 120 + 80 + 140), the width of the
        // scroll pane that holds the table.
        int cellWidth[] = {
                          326,110, 120, 80,140
        };

        for (int i = 0; i < columnNames.length; i++) {
            column = objColumns.getColumn(i);

            column.setCellRenderer(m_TblRend);
            column.setPreferredWidth(cellWidth[i]);

            // Only the last, status column is made non-resizable; the others keep the default.
            if (i == columnNames.length - 1) {
                column.setResizable(false);
            }
        }



        // The drawing panel receives the equipped and MF capacity strings from the same display
        // data as the table.
        m_DrawDKCGraph.setDKCCapa(m_PPKeyDisplyData.m_strDeviceEquipped);
        m_DrawDKCGraph.setMFCapa(m_PPKeyDisplyData.m_strMFVolume);

       // PluginLabelに対し表示させるテキストを取得する。

       if(m_PPKeyDisplyData.m_strPlugin != null && m_PPKeyDisplyData.m_strPlugin.length() >0 ) {
    	   // The plug-in label is set only for a non-empty value, so an empty value leaves the
    	   // previous text in place.
    	   String plgn = guid.PLUGIN.getGuidance();
    	   String txt = plgn+m_PPKeyDisplyData.m_strPlugin;
       	   PluginLabel.setText(txt);
       }

        return true;

    }

    /**
     * このメソッドは、参照ボタンをトリガに起動される。
     * ファイル選択画面を表示し、選択されたファイルをインストール時に使用する。
     */
    void referFile(ActionEvent ev) {
    	File readFile = null;

        // A new chooser is built for each click; it offers only files matched by the plk filter
        // because the accept-all filter is removed.
        JFileChooser jFChsr = new JFileChooser();

        //--- 種類
        jFChsr.setDialogType(JFileChooser.OPEN_DIALOG);
        //--- ファイルタイプ
        jFChsr.setFileSelectionMode(JFileChooser.FILES_ONLY);
        //--- タイトル
        jFChsr.setDialogTitle(RJComDef.DlgTitle);
        //--- FILTER
        jFChsr.addChoosableFileFilter(new ExtensionFileFilter("plk", "License Key"));
        //--- 「すべてのファイル」を選択肢から除く
        jFChsr.setAcceptAllFileFilterUsed(false);

        int returnVal = jFChsr.showOpenDialog(this);

        readFile = jFChsr.getSelectedFile();

        // A cancelled dialog or a missing file leaves licenseFile and the field unchanged; a
        // missing file is only logged.
        if (readFile != null && returnVal == JFileChooser.APPROVE_OPTION) {

            if (readFile.exists()) {
            	// The File object is kept for fileTransfer, while the field shows only its name,
            	// which chkFileName later cleans into m_FileNMAppData.
            	licenseFile = readFile;
                m_FileNameText.setText(licenseFile.getName());
            }
            else {
                System.out.println("[PPKey] specified file not found!!");
                RJCom.putLog(getDataCtl(), "[PPKey]", "referFile()",
                             "specified file not found!!", 0);
            }
        }


        readFile = null;
        jFChsr = null;

    }

	/**
	 * このメソッドの作業は、インストールボタンをトリガに起動される。
	 * 選択中のモードに応じてインストールチェックを行い、結果を表示する。
	 * @param ev ActionEvent
	 */
	void InstallFunc(ActionEvent ev) {
		// ret starts true, so available mode (4), which has no input to validate, passes the
		// validation switch.
		boolean ret = true;

		// 該当行なしの場合で動作対象の設定ボタンが押された場合、何もせず復帰
		if (m_ApplyMode == 0
				&& m_Table.getSelectedRow() == -1) {
			// In key-code mode, install needs a selected row because make1PPChkParam reads the
			// P.P. ID from it.
			return;
		}

		//--- 適用対象選択表示制御
		cntrlCompo(false);

		System.out.println("[PPKey] InstallFunc() START.");
		putLog("[PPKey]", "[InstallFunc]", "START.", 0);
		System.out.println("[PPKey] InstallFunc() m_ApplyMode = "
				+ m_ApplyMode);
		putLog("[PPKey]", "[InstallFunc]", "m_ApplyMode = " + m_ApplyMode, 0);

		// 動作対象の値のチェック
		switch (m_ApplyMode) {
			case 0:
				// chkKeyCode and chkFileName store the cleaned input and show their own message
				// when its length is bad; they must run before the request is built because the
				// parameters read m_KeyCodeAppData and m_FileNMAppData.
				ret = chkKeyCode();
				break;
			case 4:
				break;
			default:
				ret = chkFileName();
				break;
		}

		if (ret == false) {

			// On a failed check the selection is dropped and the controls are re-enabled;
			// cntrlCompo(true) also clears the key-code text or the chosen file.
			m_Table.clearSelection();

			//--- 適用対象選択表示制御
			cntrlCompo(true);
			System.out.println("[PPKey] InstallFunc() Error END.");
			putLog("[PPKey]", "[InstallFunc]", "Error END.", 0);

			return;
		}

		// 確認ダイアログ表示
		RJDataMsg dm = null;

		dm = getMsg(4010, 9010);

		// Any answer other than index 0, the OK option, abandons the install.
		if (RJComDialog.show(this, dm,
		0, m_options, m_options[1]) != 0) {
			//--- 選択されたオブジェクトをクリア

			m_Table.clearSelection();

			//--- 適用対象選択表示制御
			cntrlCompo(true);
			System.out.println("[PPKey] InstallFunc() Cancel END.");
			putLog("[PPKey]", "[InstallFunc]", "Cancel END.", 0);

			return;
		}

		switch (m_ApplyMode) {
			case 0:
				// 1PP
				SetPPInstallChk param1 = make1PPChkParam(1);

				// The request is repeated while errDisplay returns true, which happens only after
				// the user accepts a forced install for error 5503; errDisplay has then set
				// nSetFlag to 1 in the same parameter, so the next pass sends the forced request.
				boolean bContinue = true;
				while (bContinue) {
					ret = guid.getKeyInstallResult(
							RJPPKeyPanel.this, param1);
					if (true == ret) {
						bContinue = errDisplay(
								param1, guid.m_getKeyInstallResult);
					} else {
						// A failed server call ends the loop after errRMI has reported the error.
						errRMI();
						bContinue = false;
					}
				}

				// When a check result exists it replaces the table contents, and m_MsgThrough
				// records whether any entry now has nUpdate 1, which applying requires.
				if (null != guid.m_getKeyInstallResult)
				{
					m_PPKeyDisplyData = new RJPPKeyDisplyData(
							getDataCtl(),
							guid.m_PPKgetKeyBasic,
							guid.m_getKeyInstallResult);
					dspData();
					if (isPreChkOK(guid.m_getKeyInstallResult)) {
						m_MsgThrough = true;
					} else {
						m_MsgThrough = false;
					}
				}

				param1 = null;

				break;
			case 4:
				// Available mode sends a copy of the latest available result, or of the loaded
				// data on the first check, and shows its error list before redrawing.
				PPKgetKeyDetail param3 = makeAvailChkParam();

				boolean ret3 = guid.getKeyAvailableResult(
						RJPPKeyPanel.this, param3);
				if (false == ret3) {
					errRMI();
				}

				if (null != guid.m_getKeyAvailableResult) {
					errListDisplay(guid.m_getKeyAvailableResult);
					m_PPKeyDisplyData = new RJPPKeyDisplyData(
							getDataCtl(),
							guid.m_PPKgetKeyBasic,
							guid.m_getKeyAvailableResult);
					dspData();
					if (isPreChkOK(
							guid.m_getKeyAvailableResult)) {
						m_MsgThrough = true;
					} else {
						m_MsgThrough = false;
					}
				}

				param3 = null;
				break;
			default:
				// File modes upload the license file first; if the upload fails, no check is
				// requested and the table stays as it was.
				if (fileTransfer()) {
					// File
					SetPPKFileInstall param2 = makeFileChkParam();

					boolean ret2 = guid.getKeyFileResult(
							RJPPKeyPanel.this, param2);
					if (false == ret2) {
						errRMI();
					}
					if (null != guid.m_PPKretFile) {
						m_PPKeyDisplyData = new RJPPKeyDisplyData(
								getDataCtl(),
								guid.m_PPKgetKeyBasic,
								guid.m_PPKretFile.ppkgetdetail);
						dspData();
						// m_MsgThrough is updated only when the file result passes errListDisplay;
						// a result with a line error, no core entries or an unexpected mode leaves
						// the flag as it was.
						if (errListDisplay(guid.m_PPKretFile)) {
							if (isPreChkOK(
									guid.m_PPKretFile.ppkgetdetail)) {
								m_MsgThrough = true;
							} else {
								m_MsgThrough = false;
							}
						}
					}

					param2 = null;
				}
		}

		// Every path that reaches this point clears the selection and re-enables the controls,
		// which also clears the key-code text or the chosen file for the next check.
		m_Table.clearSelection();

		//--- 適用対象選択表示制御
		cntrlCompo(true);
		System.out.println("[PPKey] InstallFunc() END.");
		putLog("[PPKey]", "[InstallFunc]", "END.", 0);
	}

    /**
     * 設定するインストールチェックパラメータ作成（１P.P.用)
     *
     * @param nAction int
     * @return SetPPInstallChk
     */
    private SetPPInstallChk make1PPChkParam(int nAction) {

        // Needs a selected row, because the P.P. ID comes from the object that dspData stored in
        // column 2.
        int iRowNo = m_Table.getSelectedRow();
        RJPPKeyCellDat cellDat = (RJPPKeyCellDat) m_Table.getValueAt(iRowNo, 2);
        String strPPID = (String) cellDat.getObject();
        SetPPInstallChk chk1ppInf = null; // 利用方法チェック用
        int iLength = 0;

        // The parameter is built from the latest install check result when one exists and
        // otherwise from the data loaded by showPanel, so successive checks build on each other
        // until clearPreset drops the result.
        if (guid.m_getKeyInstallResult == null) {
            iLength = guid.m_PPKgetKeyDetail.ppkget1ppinfo.length;
        }
        else {
            iLength = guid.m_getKeyInstallResult.ppkget1ppinfo.length;
        }

        //---- make KAHI PPKGET param

        chk1ppInf = new SetPPInstallChk();

        chk1ppInf.nAction = nAction;
        // nSetFlag starts at 0; errDisplay sets it to 1 when the user accepts a forced install.
        chk1ppInf.nSetFlag = 0;
        // Holds whatever chkKeyCode last stored; DeInstallFunc empties it before calling this
        // method.
        chk1ppInf.strKeyCode = m_KeyCodeAppData;
        chk1ppInf.strPPCode = strPPID;
        chk1ppInf.strRsrv = new String("");
        chk1ppInf.nNumOf1PPInfo = iLength;
        chk1ppInf.ppkget1ppinfo = new PPKget1PPInfo[chk1ppInf.nNumOf1PPInfo];

        // The trace line lists the header fields in the same order as the column names printed
        // below it.
        String strTraceText = "";
        strTraceText = strTraceText + chk1ppInf.nAction + ",";
        strTraceText = strTraceText + chk1ppInf.nSetFlag + ",";
        strTraceText = strTraceText + chk1ppInf.strKeyCode + ",";
        strTraceText = strTraceText + chk1ppInf.strPPCode + ",";
        strTraceText = strTraceText + chk1ppInf.strRsrv + ",";
        strTraceText = strTraceText + chk1ppInf.nNumOf1PPInfo + ",";
        strTraceText = strTraceText + "";

        System.out.println("  --- Make KAHI check Info!! make1PPChkParam() ---");
        System.out.println("SetPPInstallChk");
        System.out.println("nAction,nSetFlag,strKeyCode,strPPCode,strRsrv,nNumOf1PPInfo,");
        System.out.println(strTraceText);
        System.out.println();

        PPKget1PPInfo info = null;
        RJPPKeyInfoClass dspClass = null;

        for (int i = 0; i < iLength; i++) {
            chk1ppInf.ppkget1ppinfo[i] = new PPKget1PPInfo();

            if (guid.m_getKeyInstallResult == null) {
                info = guid.m_PPKgetKeyDetail.ppkget1ppinfo[i];
            }
            else {
                info = guid.m_getKeyInstallResult.ppkget1ppinfo[i];
            }

            // Install and update flags come from the matching display entry when one exists, so
            // changes already shown in the table are carried into the request; otherwise the
            // server values are used.
            dspClass = getDspPPKeyClass(info.strPPID);

            chk1ppInf.ppkget1ppinfo[i].strPPName = info.strPPName;
            chk1ppInf.ppkget1ppinfo[i].strPPID = info.strPPID;
            chk1ppInf.ppkget1ppinfo[i].strLicenseType = info.strLicenseType;
            chk1ppInf.ppkget1ppinfo[i].strReserve = info.strReserve;
            if (dspClass != null) {
                chk1ppInf.ppkget1ppinfo[i].nInstall = dspClass.m_nAction;
            }
            else {
                chk1ppInf.ppkget1ppinfo[i].nInstall = info.nInstall;
            }
            chk1ppInf.ppkget1ppinfo[i].nStatus = info.nStatus;
            chk1ppInf.ppkget1ppinfo[i].nPermitVol = info.nPermitVol;
            chk1ppInf.ppkget1ppinfo[i].nUsedCapa = info.nUsedCapa;
            chk1ppInf.ppkget1ppinfo[i].nExpireDays = info.nExpireDays;
            chk1ppInf.ppkget1ppinfo[i].nDeterDays = info.nDeterDays;
            // The error code is not copied; each entry is sent with 0.
            chk1ppInf.ppkget1ppinfo[i].nErrCode = 0;
            chk1ppInf.ppkget1ppinfo[i].nPreInstall = info.nPreInstall;
            if (dspClass != null) {
                chk1ppInf.ppkget1ppinfo[i].nUpdate = dspClass.m_nUpdate;
            }
            else {
                chk1ppInf.ppkget1ppinfo[i].nUpdate = info.nUpdate;
            }
            chk1ppInf.ppkget1ppinfo[i].nKeyKind=info.nKeyKind;
            chk1ppInf.ppkget1ppinfo[i].nAccountType =
                    info.nAccountType;
            chk1ppInf.ppkget1ppinfo[i].nSN = info.nSN;
            chk1ppInf.ppkget1ppinfo[i].nBaseCapa = info.nBaseCapa;
            chk1ppInf.ppkget1ppinfo[i].nIncCapa = info.nIncCapa;

            chk1ppInf.ppkget1ppinfo[i].nRelPpCnt = info.nRelPpCnt;
            chk1ppInf.ppkget1ppinfo[i].strRelPpName = info.strRelPpName;

            // Counters pass through LicenseCounterWrapperList.createCloneCounterList into a new
            // list, and the portable licenses are added to a new ArrayList holding the same
            // elements, so adding or removing items in the request's lists leaves the source lists
            // unchanged.
            ArrayList licenseCounters = new ArrayList();
            licenseCounters.addAll(
                LicenseCounterWrapperList.createCloneCounterList(info.licenseCounter));
            ArrayList ppList = new ArrayList();
            ppList.addAll(info.portableLicenseList);
            chk1ppInf.ppkget1ppinfo[i].licenseCounter = licenseCounters;
            chk1ppInf.ppkget1ppinfo[i].portableLicenseList = ppList;

        }

        return chk1ppInf;

    }

    /**
     * 設定するインストールチェックパラメータ作成（Available P.P.用)
     */
    private PPKgetKeyDetail makeAvailChkParam() {

        PPKgetKeyDetail detail;

        // Starts from the latest available-mode result if one exists, otherwise from the loaded
        // data, and copies every entry through copy1PPInfo, so the request holds its own entry
        // objects.
        if (guid.m_getKeyAvailableResult == null) {
            detail = guid.m_PPKgetKeyDetail;
        }
        else {
            detail = guid.m_getKeyAvailableResult;
        }

        int iLength = detail.ppkget1ppinfo.length;

        PPKgetKeyDetail chk1ppInf = new PPKgetKeyDetail(); // 利用方法チェック用

        chk1ppInf.nNumOf1PPInfo = iLength;
        chk1ppInf.ppkget1ppinfo = new PPKget1PPInfo[chk1ppInf.nNumOf1PPInfo];

        for (int i = 0; i < chk1ppInf.nNumOf1PPInfo; i++) {

            chk1ppInf.ppkget1ppinfo[i] = new PPKget1PPInfo();
            this.copy1PPInfo(chk1ppInf.ppkget1ppinfo[i], detail.ppkget1ppinfo[i]);
        }

        return chk1ppInf;

    }

    /**
     * 設定するインストールチェックパラメータ作成（File用)
     */
    private SetPPKFileInstall makeFileChkParam() {

        PPKgetKeyDetail detail;

        // The file request reuses the latest file result's detail or the loaded data, and also
        // carries the cleaned file name and the current mode 1, 2 or 3 as nSetMode.
        if (guid.m_PPKretFile == null) {
            detail = guid.m_PPKgetKeyDetail;
        }
        else {
            detail = guid.m_PPKretFile.
                     ppkgetdetail;
        }

        int iLength = detail.ppkget1ppinfo.length;

        SetPPKFileInstall chk1ppInf = new SetPPKFileInstall(); // 利用方法チェック用

        chk1ppInf.strFileName = m_FileNMAppData;
        chk1ppInf.nSetMode = m_ApplyMode;
        chk1ppInf.nNumOf1PPInfo = iLength;
        chk1ppInf.ppkget1ppinfo = new PPKget1PPInfo[chk1ppInf.nNumOf1PPInfo];

        for (int i = 0; i < chk1ppInf.nNumOf1PPInfo; i++) {

            chk1ppInf.ppkget1ppinfo[i] = new PPKget1PPInfo();
            this.copy1PPInfo(chk1ppInf.ppkget1ppinfo[i], detail.ppkget1ppinfo[i]);
        }

        return chk1ppInf;

    }

    /**
     * 適用パラメータ作成
     * @return PPKgetKeyDetail
     */
    private PPKgetKeyDetail makeApplyParam() {

        //---- transfer error  menu

        if (m_MsgThrough == false) {

            // Without a successful check there is nothing to apply, so a message is shown and the
            // null return makes applyFunc re-enable its button.
            System.out.println("[PPKey] makeApplyParam() m_MsgThrough == false.");
            putLog("[PPKey]", "makeApplyParam()", "m_MsgThrough == false.", 0);

            RJComDialog.show(this, getMsg(410, 5030),
                             0, m_options2, m_options2[0]);

            return null;

        }

        //---

        PPKgetKeyDetail detail;

        // The source follows the current mode: the install result for 0, the available result for
        // 4, and the file result's detail for 1 to 3.
        switch (m_ApplyMode) {
        case 0:
            detail = guid.m_getKeyInstallResult;
            break;
        case 4:
            detail = guid.m_getKeyAvailableResult;
            break;
        default:
            detail = guid.m_PPKretFile.
                     ppkgetdetail;
            break;
        }

        // A null detail is reported with its own message and nothing is applied.
        if (detail == null) {

            System.out.println("[PPKey] makeApplyParam() detail == null!!");
            putLog("[PPKey]", "makeApplyParam()", "detail == null!!", 0);

            RJComDialog.show(this, getMsg(410, 55000),
                             0,
                             m_options2, m_options2[0]);

            return null;

        }

        int iLength = detail.ppkget1ppinfo.length;

        PPKgetKeyDetail apply = new PPKgetKeyDetail(); // 利用方法チェック用

        apply.nNumOf1PPInfo = iLength;
        apply.ppkget1ppinfo = new PPKget1PPInfo[apply.nNumOf1PPInfo];

        System.out.println("  --- Before APPLY!! makeApplyParam() ---");
        System.out.println("  nNumOf1PPInfo = " + apply.nNumOf1PPInfo);

        // Entries are copied with copy1PPInfo, which zeroes nErrCode, and the whole list is traced
        // before it is returned.
        for (int i = 0; i < apply.nNumOf1PPInfo; i++) {

            apply.ppkget1ppinfo[i] = new PPKget1PPInfo();
            this.copy1PPInfo(apply.ppkget1ppinfo[i], detail.ppkget1ppinfo[i]);
        }

        RJPPKeyDisplyData.traceAllProducts(apply.ppkget1ppinfo);

        return apply;

    }

    /**
     *  通信用クラスのコピーロジック
     * @param dest PPKget1PPInfo
     * @param src PPKget1PPInfo
     */
    private void copy1PPInfo(PPKget1PPInfo dest, PPKget1PPInfo src) {

        // Copies every field that the requests use, one by one; nErrCode is always set to 0, and
        // both lists are rebuilt as new ArrayLists so the destination has its own list containers.
        dest.strPPName = src.strPPName;
        dest.strPPID = src.strPPID;
        dest.strLicenseType = src.strLicenseType;
        dest.strReserve = src.strReserve;
        dest.nInstall = src.nInstall;
        dest.nStatus = src.nStatus;
        dest.nKeyKind=src.nKeyKind;
        dest.nAccountType = src.nAccountType;
        dest.nPermitVol = src.nPermitVol;
        dest.nUsedCapa = src.nUsedCapa;
        dest.nExpireDays = src.nExpireDays;
        dest.nDeterDays = src.nDeterDays;
        dest.nPreInstall = src.nPreInstall;
        dest.nSN = src.nSN;
        dest.nBaseCapa = src.nBaseCapa;
        dest.nIncCapa = src.nIncCapa;
        dest.nRelPpCnt = src.nRelPpCnt;
        dest.strRelPpName = src.strRelPpName;
        dest.nUpdate = src.nUpdate;
        dest.nErrCode = 0;
        ArrayList licenseCounters = new ArrayList();
        licenseCounters.addAll(
            LicenseCounterWrapperList.createCloneCounterList(src.licenseCounter));
        ArrayList ppList = new ArrayList();
            ppList.addAll(src.portableLicenseList);
        dest.licenseCounter = licenseCounters;
        dest.portableLicenseList = ppList;

    }

	/**
	 * ライセンスファイルをサーバへアップロードする。
	 */
	private boolean fileTransfer() {
		boolean bReturn = true;

		// licenseFile is set only by referFile, so a file install without a browsed file stops
		// here with only a log entry.
		if (licenseFile == null) {

			System.out
					.println("[PPKey] fileTransfer() licenseFile == null!!");
			putLog("[PPKey]", "fileTransfer()", "licenseFile == null!!", 0);

			return false;
		}

		//--- ファイルアクセスクラス
		RJClientFileAccess fclass = new RJClientFileAccess(licenseFile);

		//--- 文字列取込み
		String uploadstr = fclass.getStringFromFile();

		// A null string means the read failed; the message shown is looked up from the access
		// object's last error code.
		if (uploadstr == null) {
			//--- エラー

			RJComDialog.show(this, super.getMsg(10, fclass.getLastError()),
					0, m_options2, m_options2[0]);

			System.out
					.println("[PPKey] File access error = "
							+ fclass.getLastError());
			putLog("[PPKey]", "fileTransfer()", "uploadstr == null!!", 0);

			bReturn = false;
		} else {

			CMNSVPFile fl = new CMNSVPFile();

			// The file is sent as a single CMNSVPFile with ID 769 and sequence 0, named with the
			// cleaned name from chkFileName.
			fl.FileID = 769;
			fl.FileName = m_FileNMAppData;
			fl.Sequence = 0;
			fl.Text = uploadstr;

			// The upload object is handed to the data control, and the top frame is disabled while
			// the transfer runs.
			getDataCtl().setObject(fl);

			setEnabledTopFrame(false);

			super.waitCtl();

			// If the transfer cannot be started, the frame is re-enabled at once and false is
			// returned.
			if (!getDataCtl().Apply2Start()) {

				setEnabledTopFrame(true);

				System.out.println("[PPKey] Apply2Start() failure!!");
				putLog("[PPKey]", "fileTransfer()", "Apply2Start Failed!!", 0);

				bReturn = false;

			} else {
				try {

					// An exception while waiting is only logged; the finally block re-enables the
					// frame in either case.
					getDataCtl().waitDC();

				} catch (Exception e) {

					System.out.println("[PPKey] fileTransfer() Exception!!");
					putLog("[PPKey]", "fileTransfer()", "Exception!!", 0);

				} finally {
					setEnabledTopFrame(true);
				}

				// The upload result is the end status: errRMI returns true only when the return
				// code is 0, and otherwise reports the error.
				bReturn = errRMI();
			}

			fl = null;

		}

		uploadstr = null;
		fclass = null;

		return bReturn;
	}


    /**
     * このメソッドの作業は、アンインストールボタンをトリガに起動される。
     * 選択された行のP.P.をアンインストール状態にしてチェックを行う。
     */
    void DeInstallFunc(ActionEvent ev) {

        int selLine = m_Table.getSelectedRow();

        if (selLine == -1) {
            return;
        }

        // The key code is emptied, so the uninstall request built by make1PPChkParam carries an
        // empty key code.
        m_KeyCodeAppData = "";

        //--- 適用対象選択表示制御

        cntrlCompo(false);

        System.out.println("[PPKey] InstallFunc() START.");
        putLog("[PPKey]", "[InstallFunc]", "START.", 0);
        System.out.println("[PPKey] InstallFunc() m_ApplyMode = " + m_ApplyMode);
        putLog("[PPKey]", "[InstallFunc]", "m_ApplyMode = " + m_ApplyMode, 0);

        // 確認ダイアログ表示

        RJDataMsg dm = null;
        // m_BInfClear is set by tbl_mouseClicked when the row's status is not in its installable
        // list but the column 2 user object is non-empty; it selects a different confirmation
        // message here.
        if (m_bInfClear) {
            dm = getMsg(4010, 9340);
        }
        else {
            dm = getMsg(4010, 9010);
        }

        // Only index 1, the cancel option, abandons the uninstall; any other return value
        // continues.
        if (RJComDialog.show(this, dm,
                             0, m_options, m_options[1]) ==
            1) {

            //--- 選択されたオブジェクトをクリア

            m_Table.clearSelection();

            //--- 適用対象選択表示制御

            cntrlCompo(true);
            System.out.println("[PPKey] DeInstallFunc() Cancel END.");
            putLog("[PPKey]", "[DeInstallFunc]", "Cancel END.", 0);

            return;
        }

        // 1PP
        SetPPInstallChk param = make1PPChkParam(0);

        // The request above is built with nAction 0, as in PortableFunc, while InstallFunc uses 1;
        // the selected row's P.P. ID then locates its entry in that request.
        RJPPKeyCellDat cellDat = (RJPPKeyCellDat) m_Table.getValueAt(selLine, 2);
        String ppId = (String) cellDat.getObject();
        PPKget1PPInfo paramPPInfo = null;
        PPKget1PPInfo[] paramPPInfoList = param.getPPKget1PPInfo();
        // The selected P.P.'s entry is found by ID and all of its license counters are set to
        // uninstall before sending; without a match the request is sent unchanged and only a log
        // line is written.
        for (int i = 0; i < paramPPInfoList.length; ++i) {
            if (ppId.equals(paramPPInfoList[i].strPPID)) {
                paramPPInfo = paramPPInfoList[i];
                break;
            }
        }
        if (paramPPInfo != null) {
            LicenseCounterWrapperList.setUninstallAllLicenses(paramPPInfo.licenseCounter);
        }
        else {
            String tag1 = "[PPKey]";
            String tag2 = "[DeInstallFunc]";
            String message = "* not found check info.";
            System.out.println(tag1 + " " + tag2 + " " + message);
            putLog(tag1, tag2, message, 0);
        }

        RJPPKeyDisplyData.traceAllProducts(param.ppkget1ppinfo);
        boolean ret = guid.getKeyInstallResult(
                RJPPKeyPanel.this, param);
        if (false == ret) {
            errRMI();
        }

        // A result replaces the table and updates m_MsgThrough as in a key-code install, but
        // errors are shown through errListDisplay and not errDisplay, so no forced retry is
        // offered.
        if (null != guid.m_getKeyInstallResult) {

            errListDisplay(guid.m_getKeyInstallResult);
            m_PPKeyDisplyData = new RJPPKeyDisplyData(
                    getDataCtl(),
                    guid.m_PPKgetKeyBasic,
                    guid.m_getKeyInstallResult);
            dspData();
            if (isPreChkOK(
                    guid.m_getKeyInstallResult)) {
                m_MsgThrough = true;
            } else {
                m_MsgThrough = false;
            }
        }

        param = null;

        //--- 選択されたオブジェクトをクリア

        m_Table.clearSelection();

        //--- 適用対象選択表示制御

        cntrlCompo(true);
        System.out.println("[PPKey] DeInstallFunc() END.");
        putLog("[PPKey]", "[DeInstallFunc]", "END", 0);

    }

    /**
     * 持ち出し権利のインストール。
     *
     * @param ev ActionEvent
     */
    void PortableFunc(ActionEvent ev, boolean addable) {
        final String tag1 = "[PPKey]";
        final String tag2 = "[PortableFunc]";

        // 対象確認
        int selLine = m_Table.getSelectedRow();

        RJPPKeyInfoClass dspPPKeyInfo;
        String ppId = null;
        // With no selected row the target is null; showPortableLicenseListDialog then returns
        // null, and only the control restore at the end runs.
        if (selLine != -1) {
            RJPPKeyCellDat cellDat = (RJPPKeyCellDat) m_Table.getValueAt(selLine, 2);
            ppId = (String) cellDat.getObject();
            dspPPKeyInfo = this.getDspPPKeyClass(ppId);
        }
        else {
            dspPPKeyInfo = null;
        }

        // コンポーネント制御
        cntrlCompo(false);

        // P.P.単位の情報を使用
        LicenseCounterWrapperList wrapperList;
        // A changed wrapper list comes back only when addable is true and the user edited the
        // list; opening it from the popup menu always yields null.
        wrapperList = this.showPortableLicenseListDialog(dspPPKeyInfo, addable);

        if (wrapperList != null) {
            String message;
            message = "Portable license edited. [" + dspPPKeyInfo.m_strPPName + "]";
            System.out.println(tag1 + " " + tag2 + " " + message);
            putLog(tag1, tag2, message, 0);

            // Each wrapper is logged as capacity, current count and modified count; for example, a
            // 4 TB license going from 2 to 1 logs "4TB License : 2 -> 1".
            for (int i = 0, size = wrapperList.getWrapperCount(); i < size; ++i) {
                message = "  > "
                        + wrapperList.getLicenseCapacityAt(i)
                        + "TB License : "
                        + wrapperList.getCurrentLicenseCountAt(i)
                        + " -> "
                        + wrapperList.getModifiedLicenseCountAt(i);
                System.out.println(tag1 + " " + tag2 + " " + message);
                putLog(tag1, tag2, message, 0);
            }

            // Only an actual modification leads to a confirmation and a new install check; any
            // answer other than OK leaves the table and the stored results untouched.
            if (wrapperList.isModified()) {
                RJDataMsg dm = null;
                dm = getMsg(4010, 9010);

                if (RJComDialog.show(this,
                        dm,
                        0,
                        m_options,
                        m_options[1]) == 0)
                {
                    SetPPInstallChk param = make1PPChkParam(0);

                    PPKget1PPInfo paramPPInfo = null;
                    PPKget1PPInfo[] paramPPInfoList = param.getPPKget1PPInfo();
                    for (int i = 0; i < paramPPInfoList.length; ++i) {
                        if (ppId.equals(paramPPInfoList[i].strPPID)) {
                            paramPPInfo = paramPPInfoList[i];
                            break;
                        }
                    }

                    if (paramPPInfo != null) {
                        // The edited counts are written into the selected P.P.'s counters in the
                        // request before it is traced and sent.
                        wrapperList.setLicensesTo(paramPPInfo.licenseCounter);

                        RJPPKeyDisplyData.traceAllProducts(param.ppkget1ppinfo);

                        boolean ret = guid.getKeyInstallResult(
                                RJPPKeyPanel.this, param);
                        if (false == ret) {
                            errRMI();
                        }

                        if (null != guid.m_getKeyInstallResult) {
                            errListDisplay(guid.m_getKeyInstallResult);
                            m_PPKeyDisplyData = new RJPPKeyDisplyData(
                                    getDataCtl(),
                                    guid.m_PPKgetKeyBasic,
                                    guid.m_getKeyInstallResult);
                            dspData();
                            if (isPreChkOK(guid.m_getKeyInstallResult)) {
                                m_MsgThrough = true;
                            }
                            else {
                                m_MsgThrough = false;
                            }
                        }
                    }
                    else {
                        String message1 = "* not found check info.";
                        System.out.println(tag1 + " " + tag2 + " " + message1);
                        putLog(tag1, tag2, message1, 0);
                    }

                }
            }
            else if (guid.m_getKeyInstallResult != null) {
                // 変更なしの場合、対象P.P.を取得時の情報に戻す
                PPKget1PPInfo[] result = guid.m_getKeyInstallResult.ppkget1ppinfo;
                // When nothing changed, the selected entry in the last install result is replaced
                // by the entry at the same index in the loaded data, so both arrays are expected
                // to list P.P.s in the same order; the table is then rebuilt from that result.
                for (int i = 0; i < result.length; i++) {
                    if (ppId.equals(result[i].strPPID)) {
                        result[i] = guid.m_PPKgetKeyDetail.ppkget1ppinfo[i];
                        m_PPKeyDisplyData = new RJPPKeyDisplyData(
                                getDataCtl(),
                                guid.m_PPKgetKeyBasic,
                                guid.m_getKeyInstallResult);
                        dspData();
                        break;
                    }
                }

                // m_MsgThrough is only raised here, never lowered, so an earlier successful check
                // stays applicable.
                if (isPreChkOK(guid.m_getKeyInstallResult)) {
                    m_MsgThrough = true;
                }
            }
        }

        // コンポーネント復元
        m_Table.clearSelection();
        // Controls return to the mode that showPanel was called with, rather than being enabled
        // unconditionally.
        cntrlCompo(m_ModeStatus);
    }

    /**
     * Shows UninstallLicenseListPanel for an apply result in a dialog from
     * DefaultComponentFactory, centred on this panel; applyEndEx calls it when portable is
     * supported and some portable license in the result is uninstalled.
     */
    void ExportFunc(PPKgetKeyDetail keyDetail) {
        final RJDataControl dataControl = getDataCtl();
        final UninstallLicenseListPanel licenseListPanel;
        licenseListPanel = new UninstallLicenseListPanel(dataControl,
                guid,
                keyDetail);

        // ----
        // ダイアログへセットする
        Frame parent = this.getParentFrame(this);
        DefaultComponentFactory factory = new DefaultComponentFactory(guid);
        JDialog dialog = factory.createModalDialog(parent);
        Container container = dialog.getContentPane();
        container.add(licenseListPanel);

        // ダイアログ表示を制御する
        WindowListener closeListener = new WindowAdapter() {
            // Closing the window disposes it only once the panel's state equals APPROVED;
            // otherwise the close request has no effect because of DO_NOTHING_ON_CLOSE below.
            public void windowClosing(WindowEvent e) {
                Object state = licenseListPanel.getOperationState();
                if (state.equals(UninstallLicenseListPanel.APPROVED)) {
                    e.getWindow().dispose();
                }
            }
        };
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(closeListener);
        dialog.pack();
        dialog.setLocationRelativeTo(RJPPKeyPanel.this);
        dialog.setVisible(true);
    }

    /**
     * Builds the table's context menu for the selected row, which must exist because column 2 of
     * that row is read. Its single license-list item opens PortableFunc as read-only and is
     * enabled only when isPortableInstalled is true; without portable support the menu stays empty
     * and null is returned.
     */
    final JPopupMenu createPopupMenu() {
        ActionListener licenseListener;
        licenseListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PortableFunc(e, false);
            }
        };

        int selLine = m_Table.getSelectedRow();
        RJPPKeyCellDat cellDat = (RJPPKeyCellDat) m_Table.getValueAt(selLine, 2);
        String ppId = (String) cellDat.getObject();
        RJPPKeyInfoClass dspPPKeyInfo = this.getDspPPKeyClass(ppId);

        JPopupMenu popup = new JPopupMenu();
        if (isSupportedPortable()) {
            boolean enabled = dspPPKeyInfo.isPortableInstalled();
            String title = guid.licenseListMenu.getGuidance();
            Color foreground = guid.licenseListMenu.getColor();
            JMenuItem item = new JMenuItem(title);
            item.setFont(RJComFont.menuFont);
            item.setEnabled(enabled);
            item.setForeground(foreground);
            item.addActionListener(licenseListener);
            popup.add(item);
        }

        return (popup.getComponentCount() > 0) ? popup : null;
    }

    /**
     * Opens LicenseListPanel for one P.P. in a dialog and returns its changed wrapper list only
     * when editable is true and the panel ends in the EDITED state; a null target is logged and
     * gives null, as does any other ending.
     */
    private LicenseCounterWrapperList showPortableLicenseListDialog(RJPPKeyInfoClass dspPPKeyInfo, 
            boolean editable) {

        final String tag1 = "[PPKey]";
        final String tag2 = "[showPortableLicenseList]";
        LicenseCounterWrapperList licenseCounterList = null;

        if (dspPPKeyInfo != null) {
            // リスト画面パネル作成
            final RJDataControl dataControl = getDataCtl();
            final LicenseListPanel licenseListPanel;
            licenseListPanel = new LicenseListPanel(dataControl,
                    guid,
                    dspPPKeyInfo,
                    editable);

            // ダイアログへセットする
            Frame parent = this.getParentFrame(this);
            DefaultComponentFactory factory = new DefaultComponentFactory(guid);
            JDialog dialog = factory.createModalDialog(parent);
            Container container = dialog.getContentPane();
            container.add(licenseListPanel);

            dialog.pack();
            dialog.setLocationRelativeTo(RJPPKeyPanel.this);
            dialog.setVisible(true);

            LicenseListPanel.OperationState operationState = licenseListPanel.getOperationState();
            if (editable && operationState.equals(LicenseListPanel.EDITED)) {
                licenseCounterList = licenseListPanel.getChangedWrapperList();
            }
        }
        else {
            String message = "* unknown target.";
            System.out.println(tag1 + " " + tag2 + " " + message);
            putLog(tag1, tag2, message, 0);
        }

        return licenseCounterList;
    }

    /**
     * Scans every P.P.'s portable licenses and returns true at the first license whose nInstall is
     * 0; null data or a null entry array gives false, and the labelled break leaves both loops at
     * once.
     */
    public boolean hasUninstalledLicense(PPKgetKeyDetail data) {
        boolean hasUninstalled = false;

        if (data != null) {
            PPKget1PPInfo[] ppInfos = data.getPPKget1PPInfo();
            if (ppInfos != null) {
                outer:
                for (int i = 0, size = ppInfos.length; i < size; ++i) {
                    PPKget1PPInfo ppInfo = ppInfos[i];
                    List licenseList = ppInfo.portableLicenseList;
                    if (!licenseList.isEmpty()) {
                        Iterator iterator = licenseList.iterator();
                        while (iterator.hasNext()) {
                            PPKget1PortableLicense license;
                            license = (PPKget1PortableLicense)iterator.next();
                            if (license.nInstall == 0) {
                                hasUninstalled = true;
                                break outer;
                            }
                        }
                    }
                }
            }
        }

        return hasUninstalled;
    }

    /**
     * キャンセルボタンがクリックされた場合の処理。<br>
     * Panel自身が保持している情報をクリアする。
     *
     * @param ev ActionEvent
     */
    void cancelFunc(ActionEvent ev) {

        // cancel() comes from RJComPanel; only when it returns true is the table rebuilt from the
        // data loaded by showPanel and the buttons reset to edit mode, discarding any checked but
        // unapplied result.
        if (cancel() == true) {
            
            System.out.println("[PPKey] cancelFunc() Cancel done.");
            putLog("[PPKey]", "cancelFunc()", "Cancel done.", 0);

            m_PPKeyDisplyData = null;
            m_PPKeyDisplyData = new RJPPKeyDisplyData(
                                getDataCtl(),
                                guid.m_PPKgetKeyBasic,
                                guid.m_PPKgetKeyDetail);

            dspData();

            this.chgBtnSts(true);

            m_MsgThrough = false;

            // Stored check results are dropped last, so the next check again starts from the
            // loaded data.
            clearPreset();
            
        }
        else {
            System.out.println("[PPKey] cancelFunc() Cancel not done.");
            putLog("[PPKey]", "cancelFunc()", "Cancel not done.", 0);
        }
    }


    /*
     * コンポーネントの廃棄を行う.
     */
    public void rmvObj() {

        //--- コンポーネント

        m_ApplyBtn = null;
        // After this, the handlers and redraw methods would meet null fields, so the panel is not
        // meant to be used again.
        m_CancelBtn = null;
        m_InstallBtn = null;
        m_DeInstallBtn = null;

        m_PortableBtn = null;

        m_Table = null;
        m_TblRend = null;
        m_TblModel = null;

        m_IconTBL = null;

        m_KeyCodeText = null;
        m_FileNameText = null;

        m_options = null;
        m_options2 = null;

        //--- 動作対象Object関連

        m_KeyCodeAppData = null;
        m_FileNMAppData = null;

        m_MsgThrough = false;
        m_ApplyMode = 0; //--- ApplyMode

        m_DrawDKCGraph = null;

        // guid is static, so this clears the guidance for every other panel instance and for
        // isSupportedPortable as well.
        guid = null;

        m_PPKeyDisplyData = null;

        m_ApplyData = null;

    }

    /**
     * Header部分のマウス操作イベントを実装する。<br>
     * クリックされた列でソートする。
     */
    public static void tblHeaderClicked(MouseEvent e) {
        int onColumn;
        onColumn = 0;

        int onx = e.getX();
        int ony = e.getY();

        JTableHeader Header = (JTableHeader) e.getSource();
        JTable Table = Header.getTable();
        TableColumnModel columnModel = Table.getColumnModel();
        // The x position is converted to a view column and then to a model column; a click outside
        // every column gives -1 and is ignored by the check below.
        onColumn =
                Table.convertColumnIndexToModel(columnModel.
                getColumnIndexAtX(onx));

        if (e.getClickCount() == 1 && onColumn != -1) {
            // A new RJComTableSorterEx is created for each single click to sort the table by that
            // column.
            RJComTableSorterEx sorter = new RJComTableSorterEx(Table, true);

            sorter.Sort(onColumn);

            sorter = null;
        }
    }

    /**
     * Sets the header's preferred width to the table's current width, skipping the update while
     * the table has no width yet, so the header follows the columns during horizontal scrolling.
     */
    final void tblHeadValueChanged() {   // ヘッダの幅をテーブルの幅に合わせる
        JTableHeader Header = m_Table.getTableHeader();
        Dimension d1 = m_Table.getSize();
        Dimension d2 = Header.getPreferredSize();

        if (d1.width > 0) {
            d2.width = d1.width;
            Header.setPreferredSize(d2);
        }
    }

    /**
     * @return boolean
     */
    private boolean chkKeyCode() {

        boolean bRet = true;
        int iLength = 0;
        // Periods and hyphens are removed first, so "ABCD-1234.EF" is checked as "ABCD1234EF",
        // which has length 10.
        String strTmp = removePiriod(m_KeyCodeText.getText());

        iLength = strTmp.length();

        // Valid lengths are 1 to 64 after removal; any other length shows a message and returns
        // false.
        if (iLength <= 0 || 64 < iLength) {
            putLog("[PPKey]", "chkKeyCode()", "ILLEGAL Keycode length = " + iLength + "!!", 0);
            System.out.println("[PPKey] chkKeyCode() ILLEGAL Keycode length = " + iLength + "!!");
            RJComDialog.show(this, getMsg(410, 55001),
                             0, m_options2, m_options2[0]);
            bRet = false;
        }

        // The cleaned code is stored even when it is invalid; InstallFunc stops before using it in
        // that case.
        m_KeyCodeAppData = strTmp;

        return bRet;

    }

    /**
     * @return boolean
     */
    private boolean chkFileName() {

        boolean ret = true;
        int lngth = 0;
        // removeASCII drops characters that are not allowed, so "my key.plk" becomes "mykey.plk";
        // a remaining length outside 1 to 200 is rejected with a message.
        String temp = removeASCII(m_FileNameText.getText());

        lngth = temp.length();
        if (lngth <= 0 || 200 < lngth) {
            putLog("[PPKey]", "chkFileName()", "ILLEGAL filename length = "
            		+ lngth + "!!", 0);
            System.out.println("[PPKey] chkFileName() ILLEGAL filename length = "
            		+ lngth + "!!");
            RJComDialog.show(this, getMsg(410, 55002),
                             0, m_options2, m_options2[0]);
            ret = false;
        }
        // Stored even when rejected, as chkKeyCode does; fileTransfer and makeFileChkParam both
        // read this value.
        m_FileNMAppData = temp;

        return ret;

    }

    /**
     * RadioBtnの状態制御（KeyCode）
     * チェック済みの内容がある場合、切り替えの確認を行う。
     */
    private void selectKeyCodeRadio() {

        // 押したボタンが既に選択されていたものだったらなにもしない。

        if (m_ApplyMode == 0) {
            // Clicking the mode that is already active does nothing.
            return;
        }

        // Switching discards an unapplied check, so the user is asked first when m_MsgThrough is
        // set; index 1, the cancel option, reselects the old radio and keeps everything else.
        if (m_MsgThrough == true) {
            if (RJComDialog.show(this, getMsg(110, 9107),
                                 0, m_options,
                                 m_options[1]) == 1) {

                    restoreRadioBtn();
                    return;

            }
        }

        //--- KeyCode入力テキスト
        m_ApplyMode = 0;

        // Key-code mode disables the file controls and all action buttons; install and the
        // key-code field come back when a row is selected.
        m_ReferBtn.setEnabled(false);

        m_FileNameText.setText("");
        licenseFile = null;
        m_FileNameText.setEnabled(false);
        m_FileNameText.setBackground(Color.lightGray);

        m_OnlyNormal.setEnabled(false);
        m_NormWar.setEnabled(false);
        m_AllNormal.setEnabled(false);

        m_InstallBtn.setEnabled(false);
        m_DeInstallBtn.setEnabled(false);
        m_PortableBtn.setEnabled(false);

        m_MsgThrough = false;

        m_PPKeyDisplyData = null;
        // The table is rebuilt from the loaded data, and clearPreset then drops every stored
        // result, so nothing from the previous mode carries over.
        m_PPKeyDisplyData = new RJPPKeyDisplyData(
                            getDataCtl(),
                            guid.m_PPKgetKeyBasic,
                            guid.m_PPKgetKeyDetail);

        dspData();

        this.clearPreset();

    }

    /**
     * RadioBtnの状態制御（File）
     * チェック済みの内容がある場合、切り替えの確認を行う。
     */
    private void selectFileRadio() {

        // 押したボタンが既に選択されていたものだったらなにもしない。

        if (m_ApplyMode == 1 ||
            m_ApplyMode == 2 ||
            m_ApplyMode == 3) {
            // Any of the three file sub-modes counts as already being in file mode.
            return;
        }

        if (m_MsgThrough == true) {

            if (RJComDialog.show(this, getMsg(110, 9107),
                                 0, m_options,
                                 m_options[1]) == 1) {

                    restoreRadioBtn();
                    return;

            }
        }

        //--- File入力テキスト

        m_ReferBtn.setEnabled(true);
        m_FileRadio.setSelected(true);

        m_KeyCodeText.setEnabled(false);
        m_KeyCodeText.setBackground(Color.lightGray);

        m_FileNameText.setEnabled(true);
        m_FileNameText.setBackground(Color.white);
        m_OnlyNormal.setEnabled(true);
        m_NormWar.setEnabled(true);
        m_AllNormal.setEnabled(true);

        m_InstallBtn.setEnabled(true);
        m_DeInstallBtn.setEnabled(false);
        m_PortableBtn.setEnabled(false);

        m_KeyCodeText.setText("");

        m_MsgThrough = false;

        // The mode number comes from whichever sub-radio is selected: 1, 2 or 3.
        if (m_OnlyNormal.isSelected() == true) {
            m_ApplyMode = 1;
        }
        else if (m_NormWar.isSelected() == true) {
            m_ApplyMode = 2;
        }
        else {
            m_ApplyMode = 3;
        }

        m_PPKeyDisplyData = null;
        m_PPKeyDisplyData = new RJPPKeyDisplyData(
                            getDataCtl(),
                            guid.m_PPKgetKeyBasic,
                            guid.m_PPKgetKeyDetail);

        dspData();

        clearPreset();

    }

    /**
     * RadioBtnの状態制御
     */
    private void selectOnlyNormRadio() {
        // Changing the sub-radio only changes the mode number; no confirmation is asked and stored
        // results are kept.
        m_ApplyMode = 1;
    }

    /**
     * RadioBtnの状態制御
     */
    private void selectNormWarRadio() {
        m_ApplyMode = 2;
    }

    /**
     * RadioBtnの状態制御
     */
    private void selectmAllNormRadio() {
        m_ApplyMode = 3;
    }

    /**
     * RadioBtnの状態制御（Available P.P.）
     * チェック済みの内容がある場合、切り替えの確認を行う。
     */
    private void selectAvaialbleRadio() {

        // 押したボタンが既に選択されていたものだったらなにもしない。

        if (m_ApplyMode == 4) {
            return;
        }

        if (m_MsgThrough == true) {
            if (RJComDialog.show(this, getMsg(110, 9107),
                                 0, m_options,
                                 m_options[1]) == 1) {

                    restoreRadioBtn();
                    return;

            }
        }

        // Available mode needs no input, so both text fields are cleared and disabled and install
        // is enabled at once.
        m_AvailRadio.setSelected(true);

        m_KeyCodeText.setEnabled(false);
        m_KeyCodeText.setBackground(Color.lightGray);

        m_ReferBtn.setEnabled(false);

        m_FileNameText.setEnabled(false);
        m_FileNameText.setBackground(Color.lightGray);
        m_FileNameText.setText("");
        this.licenseFile = null;

        m_OnlyNormal.setEnabled(false);
        m_NormWar.setEnabled(false);
        m_AllNormal.setEnabled(false);

        m_InstallBtn.setEnabled(true);
        m_DeInstallBtn.setEnabled(false);
        m_PortableBtn.setEnabled(false);

        m_KeyCodeText.setText("");

        m_ApplyMode = 4;

        m_MsgThrough = false;

        m_PPKeyDisplyData = null;
        m_PPKeyDisplyData = new RJPPKeyDisplyData(
                            getDataCtl(),
                            guid.m_PPKgetKeyBasic,
                            guid.m_PPKgetKeyDetail);

        dspData();

        clearPreset();

    }

    /**
     * RadioBtnの状態制御
     * 切り替え確認でキャンセルされた場合に、元の選択状態に戻す。
     */
    private void restoreRadioBtn() {

        // m_ApplyMode still holds the old mode here because the radio handlers return before
        // changing it, so the matching radio is reselected.
        switch (m_ApplyMode) {
        case 0:
            m_KeyCodeRadio.setSelected(true);
            m_KeyCodeRadio.setFocusPainted(true);
            break;
        case 4:
            m_AvailRadio.setSelected(true);
            m_AvailRadio.setFocusPainted(true);
            break;
        default:
            m_FileRadio.setSelected(true);
            m_FileRadio.setFocusPainted(true);
            break;
        }

        System.out.println("----- m_ApplyMode = " + m_ApplyMode);

    }

    /**
     * @param oldString String
     * @return String
     */
    private String removeSpace(String oldString) {

        String newString = "";
        String tmp = "";

        // Tokens separated by spaces are joined, so "AB CD  EF" gives "ABCDEF", and an empty or
        // all-space input gives "".
        StringTokenizer st = new StringTokenizer(oldString, " ", false);

        while (st.hasMoreTokens()) {

            tmp = newString + st.nextToken();

            newString = tmp;
        }

        return newString;
    }

    /**
     * @param oldKeyCode String
     * @return String
     */
    private String removePiriod(String oldKeyCode) {

        // Walks the characters one by one and keeps every character except '.' and '-'.
        String newKeyCode = new String("");
        int iLength = oldKeyCode.length();
        char strTmp = 0;

        for (int i = 0; i < iLength; i++) {

            strTmp = oldKeyCode.charAt(i);
            if (strTmp != '.' && strTmp != '-') {
                newKeyCode = newKeyCode.concat(String.valueOf(strTmp));
            }
        }

        return newKeyCode;
    }

    /**
     * テーブルの行選択時の処理。<br>
     * 選択行の状態に応じてボタンの状態を設定する。
     */
    public void tbl_mouseClicked(boolean mode) {

        // Only key-code mode reacts to a selection; file and available modes keep their buttons as
        // they are.
        if (m_ApplyMode != 0) {
            return;
        }

        // clearSelection fires a selection event with no rows, and that event ends here.
        if (m_Table.getSelectedRowCount() == 0) {
            return;
        }

        int[] selLine = m_Table.getSelectedRows();
        String str = "mouseClicked(): selLine = " + selLine;

        putLog("[PPKey]", "", str, 0);

        // The row's status code is taken from the status cell in column 4.
        RJPPKeyCellDat CellDat = (RJPPKeyCellDat) m_Table.getValueAt(selLine[0],
                4);
        int iStatus = CellDat.getStatus();

            // Outside edit mode nothing changes, so the buttons stay as chgBtnSts left them.
            if (mode == true){

                m_bInfClear = false;
                boolean bInstallable = false;

                // Statuses 1, 3, 4, 6 and 7 allow uninstall and portable editing; any other status
                // allows them only when the column 2 user object is a non-empty string, which also
                // switches DeInstallFunc to its other confirmation message.
                switch (iStatus){
                case 1:
                	bInstallable = true;
                    break;
                case 3:
                	bInstallable = true;
                    break;
                case 4:
                	bInstallable = true;
                    break;
                case 6:
                	bInstallable = true;
                    break;
                case 7:
                	bInstallable = true;
                    break;
                default:
                	if (((String) ((RJPPKeyCellDat) m_Table.getValueAt(selLine[0], 2)).
                        getUserObject()).length() != 0)
                	{
                		// インストール状態クリアを許可する。
                		m_bInfClear = true;
                		bInstallable = true;
                	}
                }
                RJPPKeyInfoClass dspPPKeyClass =
                	getDspPPKeyClass((String) ((RJPPKeyCellDat) m_Table.getValueAt(selLine[0], 2)).
                                 getObject());
                // Key-code install starts enabled, and uninstall and portable start from
                // bInstallable before being narrowed below.
                boolean keyCodeButtonFlag = true;
                boolean uninstallButtonFlag = bInstallable;
                boolean portableToolButtonFlag = bInstallable;

                // Without installed portable licenses, only the portable button is turned off.
                // With them and m_nUpdate not 0, a reduced entry turns off key code and uninstall
                // but keeps portable, and any other change turns portable off and keeps uninstall
                // only when installable. For example, status 2 with an empty user object and no
                // portable licenses leaves only install and the key-code field enabled.
                if (!dspPPKeyClass.isPortableInstalled())
                {
                    putLog("[PPKey]", "", "un portable state", 0);
                    System.out.println("[PPKey] un portable state");

                    // un portable.
                    portableToolButtonFlag = false;
                }
                else if (dspPPKeyClass.m_nUpdate != 0)
                {
                    if (dspPPKeyClass.isReduced())
                    {
                        putLog("[PPKey]", "", "reduce state", 0);
                        System.out.println("[PPKey] reduce state");

                        keyCodeButtonFlag = false;
                        uninstallButtonFlag = false;
                    }
                    else
                    {
                        if (!bInstallable)
                        {
                            putLog("[PPKey]", "", "uninstall state", 0);
                            System.out.println("[PPKey] uninstall state");

                            uninstallButtonFlag = false;
                        }
                        else
                        {
                            putLog("[PPKey]", "", "install state", 0);
                            System.out.println("[PPKey] install state");
                        }

                        // portable install.
                        portableToolButtonFlag = false;
                    }
                }

                m_InstallBtn.setEnabled(keyCodeButtonFlag);
                m_DeInstallBtn.setEnabled(uninstallButtonFlag);
                m_PortableBtn.setEnabled(portableToolButtonFlag);

                // The key-code field is enabled together with install and turned white to match.
                m_KeyCodeText.setEnabled(keyCodeButtonFlag);

                if (keyCodeButtonFlag) {
                    m_KeyCodeText.setBackground(Color.white);
                }
                else {
                    m_KeyCodeText.setBackground(Color.lightGray);
                }
        }
    }

    /*
     * 親フレーム取得
     * 親フレームをツリーを遡って取得する
     */
    private Frame getParentFrame(Component cmp) {

        if (cmp instanceof Frame) {
            return (JFrame) cmp;
        }

        Component cmpParent = cmp;

        // Walks up the parent chain and returns the first Frame, or null when the component is not
        // inside one; the list dialogs and the factory dialogs use the result as their owner.
        while (cmpParent != null) {

            if (cmpParent instanceof Frame) {
                return (Frame) cmpParent;
            }

            cmpParent = cmpParent.getParent();
        }

        return null;

    }

    /**
     * 確認ダイアログボックス表示。
     *
     * @param Mode int 0:強制インストール確認 それ以外:許容量不足通知
     * @return boolean
     */
    public boolean CreateDlg(int Mode) {
        RJDataMsg msg;
        Object[] Options;

        boolean bRet = false;

        //ダイアログ表示

        int[] NumLine = m_Table.getSelectedRows();

        // Mode 0 asks with OK and Cancel, and any other mode shows a single OK option; both return
        // true only when the answer is index 0. errDisplay uses 0 for error 5503 and 1 for 5501.
        if (Mode == 0) {

            msg = getMsg(405, 5503);
            Options = m_options;
        }
        else {

            msg = getMsg(405, 5501);
            Options = m_options2;

        }

        if (RJComDialog.show(this,
                             msg,
                             0,
                             Options,
                             Options[0]) == 0) {

            bRet = true;

        }

        return bRet;

    }

    /**
     * 適用ボタンがクリックされた場合の処理。
     *
     * @param ev ActionEvent
     */
    void applyFunc(ActionEvent ev) {

        System.out.println("[PPKey] ApplyFunc() START.");
        putLog("[PPKey]", "[ApplyFunc]", "START.", 0);

        // Apply is disabled first, so a second click cannot start another apply; each failure path
        // below re-enables it.
        m_ApplyBtn.setEnabled(false);

        m_ApplyData = makeApplyParam();

        if (m_ApplyData == null) {
            m_ApplyBtn.setEnabled(true);
            return;
        }

        // The data control holds the parameter for applyEx; a non-zero return means the apply did
        // not start, so the control is cancelled and the parameter dropped.
        getDataCtl().setObject(m_ApplyData);

        int iRet = applyEx(true);

        if (iRet != 0) {
            m_ApplyBtn.setEnabled(true);
            getDataCtl().Cancel();
            m_ApplyData = null;
        }

        System.out.println("[PPKey] applyFunc() END. return = " + iRet);
        putLog("[PPKey]", "applyFunc()", "END. return = " + iRet, 0);
    }

    /**
     * 適用処理完了時の処理。
     *
     * @param bRtn boolean
     * @param obj Object
     */
    public void applyEndEx(boolean bRtn, Object obj) {

        boolean bNormalEnd = false;
        boolean bShow = true;

        if (bRtn) {

            System.out.println("[PPKey] applyEndEx() rtn = NORMAL.");
            putLog("[PPKey]", "applyEndEx()", "rtn = NORMAL.", 0);

            // On a normal return the result's error list is shown; only a result with no listed
            // errors counts as a clean end and reloads the panel through showPanel in edit mode.
            if (true == errListDisplay((PPKgetKeyDetail) obj)) {
                bNormalEnd = true;
                bShow = showPanel(true);
            }
        }
        else {

            // On an abnormal return the data control is cancelled; if endRequest returns 1 for the
            // error level, apply is re-enabled and nothing else happens.
            getDataCtl().Cancel();

            int iErrLevel = getErrLevel();

            System.out.println("[PPKey] applyEndEx() ABEND. rtn = " + bRtn
                    + ", ErrLevel = " + iErrLevel);
            putLog("[PPKey]", "applyEndEx()", "ABEND. rtn = " + bRtn
                    + ", ErrLevel = " + iErrLevel, 0);

            if (endRequest(iErrLevel, 0) == 1) {
                m_ApplyBtn.setEnabled(true);
                return;
            }
        }

        setEnabledTopFrame(false);

        // bShow is false only when the reload in showPanel failed, and then none of the follow-up
        // dialogs appear.
        if (bShow) {
            PPKgetKeyDetail detail = (PPKgetKeyDetail) obj;

            // With portable support, any uninstalled portable license in the result opens the
            // export dialog before the other messages.
            if (isSupportedPortable() && hasUninstalledLicense(detail)) {
                System.out.println("***  Apply result  ***");
                RJPPKeyDisplyData.traceAllProducts(detail.ppkget1ppinfo);
                ExportFunc(detail);
            }

            // When isPPChangeed reports true, an extra message with a single OK option follows.
            if (isPPChangeed()) {
                RJDataMsg dm = getMsg(110, 55045);
                Object[] options = new Object[] { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, dm, 0, options, options[0]);
            }
        }

        // The completion message appears only after a clean result and a successful reload.
        if (bNormalEnd && bShow) {
            showApplyEndMsg();

            if (m_VenderID == 99) {
                RJDataMsg dm = getMsg(410, 59317);
                Object[] options = new Object[] { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, dm, 0, options, options[0]);
            }
        }
    }

    /**
     * 未適用のチェック結果があるかを返す。
     *
     * @return boolean
     */
    public boolean chkSts() {

        boolean bRet;

        // Reports whether an unapplied successful check exists, but reports false whenever
        // m_ApplyProg is set.
        if (!m_ApplyProg) {
            bRet = m_MsgThrough;
        }
        else {
            bRet = false;
        }

        return bRet;
    }

    /**
     * ファイル名に使用できない文字を除去する。
     *
     * @param strName String
     * @return String
     */
    private String removeASCII(String strName) {

        byte[] work = null;
        int iCount = 0;

        try {
            // Encoding to US-ASCII replaces each non-ASCII character with '?', which the filter
            // below removes, so non-ASCII characters disappear from the result.
            byte[] src = strName.getBytes("US-ASCII");
            work = new byte[src.length];

            for (int i = 0; i < src.length; i++) {
                // Backslash, slash, space, colon, semicolon, asterisk, question mark, double
                // quote, both angle brackets and the vertical bar are skipped; every other byte is
                // packed toward the front of work.
                if (src[i] != '\\' && src[i] != '/' && src[i] != ' '
                        && src[i] != ':' && src[i] != ';' && src[i] != '*'
                        && src[i] != '?' && src[i] != '"' && src[i] != '<'
                        && src[i] != '>' && src[i] != '|') {
                    work[iCount] = src[i];
                    iCount++;
                }
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only the first iCount bytes are kept; if encoding failed, iCount is still 0 and the
        // result is empty.
        byte[] dest = new byte[iCount];

        for (int i = 0; i < iCount; i++) {
            dest[i] = work[i];
        }

        return new String(dest);
    }

    /**
     * 適用対象選択表示制御
     *
     * @param bMode boolean
     */
    public void cntrlCompo(boolean bMode) {

        // Disables the mode controls with false around a check and restores them with true;
        // uninstall and portable always end disabled because they need a new row selection.
        m_KeyCodeRadio.setEnabled(bMode);
        m_FileRadio.setEnabled(bMode);
        m_AvailRadio.setEnabled(bMode);

        switch (m_ApplyMode) {
        case 0:
            m_InstallBtn.setEnabled(false);
            m_DeInstallBtn.setEnabled(false);
            m_PortableBtn.setEnabled(false);

            // Restoring in key-code mode also empties the key-code field.
            m_KeyCodeText.setEnabled(bMode);

            if (bMode) {
                m_KeyCodeText.setBackground(Color.white);
                m_KeyCodeText.setText("");
            }
            else {
                m_KeyCodeText.setBackground(Color.lightGray);
            }

            break;
        case 4:
            m_InstallBtn.setEnabled(bMode);
            m_DeInstallBtn.setEnabled(false);
            m_PortableBtn.setEnabled(false);

            break;
        default:
            m_InstallBtn.setEnabled(bMode);
            m_DeInstallBtn.setEnabled(false);
            m_PortableBtn.setEnabled(false);

            m_ReferBtn.setEnabled(bMode);
            m_FileNameText.setEnabled(bMode);
            m_OnlyNormal.setEnabled(bMode);
            m_NormWar.setEnabled(bMode);
            m_AllNormal.setEnabled(bMode);

            // Restoring in a file mode empties the file name and forgets licenseFile, so each file
            // check needs a new browse.
            if (bMode) {
                m_FileNameText.setBackground(Color.white);
                m_OnlyNormal.setBackground(Color.white);
                m_NormWar.setBackground(Color.white);
                m_AllNormal.setBackground(Color.white);
                m_FileNameText.setText("");
                licenseFile = null;
            }
            else {
                m_FileNameText.setBackground(Color.lightGray);
                m_OnlyNormal.setBackground(Color.lightGray);
                m_NormWar.setBackground(Color.lightGray);
                m_AllNormal.setBackground(Color.lightGray);
            }

            break;
        }
    }

	private boolean errRMI() {

		boolean ret = true;

		// The data control's end status holds the return code at index 0 and the message detail at
		// index 1, both read as Integer objects.
		ArrayList endStatus = getDataCtl().getEndStatus();

		RJDataMsg dm = null;

		int rc = ( (Integer) endStatus.get(0)).intValue();
		int msgdata = ( (Integer) endStatus.get(1)).intValue();

		// A zero return code means success, and the method returns true without showing anything.
		if (rc != 0) {

			dm = getMsg(rc, msgdata);

			// Messages whose error level is not 9 are shown with an OK button. At level 9,
			// doLockExpireRef is tried, and if it returns true the method returns false at once
			// without calling endRequest.
			if (dm.getErrorLevel() != 9) {

				RJComDialog.show(this, dm, 0,
						m_options2, m_options2[0]);
			}
			else {

				if (doLockExpireRef()) {

					return false;
				}
			}

			int iErrLevel = dm.getErrorLevel();

			System.out.println("[PPKey] errRMI() ErrLevel = " + iErrLevel);
			putLog("[PPKey]", "errRMI()", "ErrLevel = " + iErrLevel, 0);

			// endRequest receives the message's error level, after which the method returns false.
			endRequest(iErrLevel);

			ret = false;

		}

		return ret;

	}

    /**
     * エラー情報表示処理
     * @param chk01 SetPPInstallChk
     * @param rtnClass PPKgetKeyDetail
     * @return boolean
     */
    private boolean errDisplay(SetPPInstallChk chk01, PPKgetKeyDetail rtnClass) {

        boolean match = false;
        boolean bRet = false;
        boolean bDisp = false;

        // A null result or an empty entry array returns false without showing anything.
        if (rtnClass == null) {

            putLog("[PPKey]", "errDisplay()", "rtnClass = NULL!!", 0);
            System.out.println("[PPKey] errDisplay() rtnClass = NULL!!");

            return bRet;

        }

        System.out.println("[PPKey] errDisplay() rtnClass.ppkget1ppinfo.length = "
                           + rtnClass.ppkget1ppinfo.length);

        if (rtnClass.ppkget1ppinfo.length <= 0) {

            putLog("[PPKey]", "errDisplay()", "rtnClass.ppkget1ppinfo.length is 0!!", 0);

            return bRet;

        }

        for (int i = 0; i < rtnClass.ppkget1ppinfo.length && match == false;
             i++) {

            // Only the entry whose ID equals the requested P.P. code is examined, and the loop
            // stops at the first match.
            if (chk01.strPPCode.equals(rtnClass.ppkget1ppinfo[i].strPPID)) {
                match = true;

                putLog("[PPKey]", "errDisplay()", "nErrCode = " + rtnClass.ppkget1ppinfo[i].nErrCode, 0);
                System.out.println("[PPKey] errDisplay() nErrCode = "
                                   + rtnClass.ppkget1ppinfo[i].nErrCode);

                switch (rtnClass.ppkget1ppinfo[i].nErrCode) {
                // 5501 shows a notice with a single OK option; 5503 asks whether to force the
                // install and, on OK, sets nSetFlag to 1 and returns true, so InstallFunc repeats
                // the request.
                case 5501:
                    bDisp = true;

                    CreateDlg(1);

                    break;
                case 5503:
                    bDisp = true;

                    if (CreateDlg(0) == true) {

                        bRet = true;

                        putLog("[PPKey]", "errDisplay()", "5503 Force Install.", 0);
                        System.out.println("[PPKey] errDisplay() 5503 Force Install.");

                        chk01.nSetFlag = 1; // 強制セット

                    }

                	break;
                default:
                	break;
                }

            }

        }

        if (match == false) {

            putLog("[PPKey]", "errDisplay()", "P.P. not found!!", 0);
            System.out.println("[PPKey] errDisplay() P.P. not found!!");

        }
        else {

            // For any other error code of the matched entry, the general error list is shown
            // instead.
            if (bDisp == false) {

                errListDisplay(rtnClass);

            }

        }

        return bRet;

    }

	/**
	 * エラー一覧表示機能<br>
	 * @param rtnClass PPKgetKeyDetail
	 */
	private boolean errListDisplay(PPKgetKeyDetail rtnClass) {
		// Returns true only when the result lists no error rows; a null result, an empty entry
		// array or an unexpected mode gives false.
		boolean ret = false;

		if (rtnClass == null) {
			putLog("[PPKey]", "errListDisplay()", "rtnClass = NULL!!", 0);
			System.out.println("[PPKey] errListDisplay() rtnClass = NULL!!");

			return ret;
		}

		System.out
				.println("[PPKey] errListDisplay() rtnClass.ppkget1ppinfo.length = "
						+ rtnClass.ppkget1ppinfo.length);

		if (rtnClass.ppkget1ppinfo.length <= 0) {

			putLog("[PPKey]", "errListDisplay()",
					"rtnClass.ppkget1ppinfo.length is 0!!", 0);

			return ret;

		}

		// Every mode from 0 to 4 is handled the same way; any other value is only logged.
		switch (m_ApplyMode) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				ArrayList m_AL = null;
				try {
					// mkSetReleaseTblData builds the error rows. An IllegalStateException is
					// logged and reported with message 410/59300, endRequest is called with that
					// message's error level, and processing continues with an empty list.
					m_AL = guid.mkSetReleaseTblData(rtnClass);
				} catch (IllegalStateException e) {
					// not contains uninstalled portable license in P.P.
					final String tag1 = "[PPKey]";
					final String tag2 = "errListDisplay()";
					String message = "* not found portable license error.";
					putLog(tag1, tag2, message, 0);
					System.out.println(tag1 + " " + tag2 + " " + message);

					RJDataMsg dataMessage;
					dataMessage = getMsg(410, 59300);
					message = dataMessage.getMessage();
					putLog(tag1, tag2, message, 0);
					System.out.println(tag1 + " " + tag2 + " " + message);

					final int errorLevel = dataMessage.getErrorLevel();
					Object[] options = new Object[] { RJComUty.CAPTION_MSG_OK };
					RJComDialog.show(this,
							dataMessage,
							0,
							options,
							options[0]);

					endRequest(errorLevel);

					m_AL = new ArrayList();
				}

				// Rows found mean errors, so the list dialog is shown and the method returns
				// false; no rows returns true.
				if (0 < m_AL.size()) {

					Frame prtFrame = getParentFrame(this);

					RJPPKeyListDialog dlg = new RJPPKeyListDialog(prtFrame,
							getDataCtl(), this);

					dlg.setInfo(getMsg(405, 5047),
							m_AL,
							m_PPTblRend);

					dlg.show();

					dlg.getPshedBtn();

					dlg = null;

				}
				else {
					ret = true; // この場合はエラーは無いので。
				}

				m_AL = null;

				break;
			default:
				putLog("[PPKey]", "errListDisplay()",
						"Illegal m_ApplyMode!!", 0);
				System.out.println("[PPKey] errListDisplay() Illegal m_ApplyMode!!");
				break;
		}

		return ret;

	}

    /**
     * エラー一覧表示機能
     *
     * @param rtnClass PPKretFile
     */
	private boolean errListDisplay(PPKretFile rtnClass) {

		boolean ret = false;
		ArrayList m_ff = null;
		Frame prtFrame;
		RJPPKeyListDialog dlg;

		if (rtnClass == null) {

			putLog("[PPKey]", "errListDisplay()", "rtnClass = NULL!!", 0);
			System.out.println("[PPKey] errListDisplay() rtnClass = NULL!!");

			return ret;

		}

		// ERRLINE
		if (rtnClass.nErrLineCode != 0) {

			// A non-zero nErrLineCode is used directly as the message code to show, and the method
			// returns false.
			RJComDialog.show(this, getMsg(405, rtnClass.nErrLineCode),
					0, m_options2, m_options2[0]);

			return ret;

		}

		// MISSMATCH
		if (rtnClass.ppkretfilecore == null) {
			// A null or empty core array returns false with only a log entry.
			System.out.println("[PPKey] errListDisplay() rtnClass.ppkretfilecore is null!!");
			putLog("[PPKey]", "errListDisplay()", "rtnClass.ppkretfilecore is null!!", 0);

			return ret;

		}

		if (rtnClass.ppkretfilecore.length <= 0) {
			System.out.println("[PPKey] errListDisplay() ppkretfilecore.length is 0!! ");
			putLog("[PPKey]", "errListDisplay()", "ppkretfilecore.length is 0!!", 0);

			return ret;
		}

		// MATCH
		switch (m_ApplyMode) {
		case 1:
		case 2:
		case 3:

			// mkSetReleaseTblFDData builds rows for the current file sub-mode; the dialog appears
			// only when there are rows, and true is returned either way, unlike the detail
			// overload.
			m_ff = guid.mkSetReleaseTblFDData(m_ApplyMode, rtnClass);

			if (0 < m_ff.size()) {

				prtFrame = getParentFrame(this);

				dlg = new RJPPKeyListDialog(prtFrame, getDataCtl(), this);
				dlg.setInfo(getMsg(405, 5047),
						m_ff,
						m_PPTblRend);

				dlg.show();

				dlg.getPshedBtn();

				dlg = null;

			}

			prtFrame = null;
			m_ff = null;
			ret = true;

			break;
		default:

			putLog("[PPKey]", "errListDisplay()", "Illegal m_ApplyMode!!", 0);
			System.out.println("[PPKey] errListDisplay() Illegal m_ApplyMode!!");

			break;

		}

		return ret;

	}

	/**
	 * 全体的なエラーチェック
	 * @param rtnClass PPKgetKeyDetail
	 */
	private boolean isPreChkOK(PPKgetKeyDetail rtnClass) {
		boolean ret = false;

		// True as soon as one entry has nUpdate 1; for example, nUpdate values {0, 1, 0} give
		// true, while a result in which no entry has 1 gives false.
		for (int i = 0; i < rtnClass.ppkget1ppinfo.length; i++) {
			if (rtnClass.ppkget1ppinfo[i].nUpdate == 1) {
				ret = true;
				break;
			}
		}

		return ret;

	}

	/**
	 * Install/Apply時に保持しているデータの初期化
	 */
	private void clearPreset() {

		// Drops every stored check result, so the next key-code, available or file check is built
		// from the data fetched at load.
		guid.m_getKeyInstallResult = null;
		guid.m_getKeyAvailableResult = null;
		guid.m_PPKretFile = null;

	}

    /** デバッグ表示で読むOEM種別のバイト位置(0x00FF0000 のサブ種別) */
    static final int m_BasicInfo = 2;

    /**
     * デバッグ表示。取得済みのP.P.情報をトレースへ出す。
     */
    void dispDebug(RJDataControl dataCtl) {
        // Only the data loaded by showPanel is traced, and nothing happens before the first fetch.
        if (guid.m_PPKgetKeyDetail != null) {
            RJPPKeyDisplyData.traceAllProducts(guid.m_PPKgetKeyDetail.ppkget1ppinfo);
        }
    }

    /**
     * P.P.IDに該当する表示用情報を検索する。
     */
    private RJPPKeyInfoClass getDspPPKeyClass(String strPPID) {

        RJPPKeyInfoClass rtn = null;

        // Linear search of the display list by P.P. ID that returns null when no entry matches;
        // make1PPChkParam falls back to the server values in that case.
        for (int i = 0; m_PPKeyDisplyData.m_PPInfoList.size() > i; i++) {

            RJPPKeyInfoClass info = (RJPPKeyInfoClass) m_PPKeyDisplyData.
                                    m_PPInfoList.get(i);

            if (info.m_strPPID.equals(strPPID)) {
                rtn = info;
                break;
            }

        }

        return rtn;

    }

    /**
     * 基本情報のフラグから、P.P.持ち出しをサポートしているかをチェックします。
     * 
     * @return チェック結果
     */
    public static boolean isSupportedPortable() {
        boolean supported = false;
        
        // Portable support is bit 2 of nChangeMethodFlag: a flag of 6 gives 6 & 2 = 2 and true,
        // while 5 gives 0 and false. Without basic data a RuntimeException is thrown, so this must
        // not be called before data has been loaded.
        if (guid.m_PPKgetKeyBasic != null) {
            supported = (guid.m_PPKgetKeyBasic.nChangeMethodFlag & 2) == 2;
        }
        else {
            throw new RuntimeException("* not found basic data.");
        }
        
        return supported;
    }
    
    /**
     * 常にtrueを返す。
     */
    public boolean isRefonExpire() {
        return true;
    }


}
