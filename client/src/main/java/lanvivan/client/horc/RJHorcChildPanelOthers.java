/*
 * Swing panel that shows option settings from the data control as a tree of categories, a table of
 * current values for the chosen category, and a preset table of staged edits, and lets a user with
 * write access stage and apply changes. Selecting a tree node sets nodeIntValue and rebuilds the
 * upper table from allOther. A right-click menu item records the operation in opeType and opens a
 * modal editing dialog; when paramSetEnd is called with true, the staged records in setParamTmp
 * move into setParam and both tables are redrawn. Apply and Clear SIM start a ThreadApply that
 * runs applyExe off the event thread, fetches the options again and then starts the one-shot
 * horcTimer, whose handler redraws the panel on the event thread. opeType, setParam, presetData,
 * allOther, msgInf, applyErrFlg, postProResFlag and bShowFlag are shared between that worker and
 * the event thread.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.HRCCompleteSIM;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPCUOption;
import lanvivan.serverex.data.RMCPChangeFuncSW;
import lanvivan.serverex.data.RMCPgetFuncSW;

/**
 * Besides building the components, the panel keeps the staging state for one operation at a time:
 * opeType names it, setParamTmp collects records while a new operation's dialog is open, and
 * setParam holds the records shown in the preset table.
 */
public class RJHorcChildPanelOthers extends RJRmcpComPanel
                                    implements RJRmcpMacro
{
    JPanel horcChildPanelOther = new JPanel();
    JButton horcBtnOtherApply = new JButton();
    JButton horcBtnOtherCancel = new JButton();
    JPanel TOne = new JPanel();
    JLabel TopTitle = new JLabel();
    JLabel horcLabelOther = new JLabel();
    JLabel horcLabelOtherOpe = new JLabel();
    JButton horcBtnDebug = new JButton();
    JButton btn_X = new JButton();
    JPanel horcPanelButtons = new JPanel();
    JPanel jPanel_horcLabelOther = new JPanel();
    JPanel jPanel_horcLabelOtherOpe = new JPanel();
    /**
     * setParamFuncSW and getParamFuncSW are declared here but no method in this class assigns or
     * reads them.
     */
    RMCPChangeFuncSW setParamFuncSW = null;
    RMCPgetFuncSW getParamFuncSW = null;

    /**
     * dialog and the three dialog-panel fields are replaced each time an edit dialog opens and are
     * set back to null by freeOtherDialog when paramSetEnd runs.
     */
    RJComModalDialog dialog ;
    RJHorcFuncSWPanel dlgFuncSW;

    /**
     * Current operation code: 0 is none, 1, 6 and 7 are set by the Function switch, System Option
     * and CU Option menu items, 5 by Clear SIM, and 80 is added while an existing preset is being
     * modified, so 81, 86 and 87 occur only during a modify dialog.
     */
    int             opeType;
    /**
     * Static and therefore shared by every instance; the only write in this class resets it to
     * NULLSTRING after the password dialog.
     */
    static String   str = "";
    /**
     * Static vendor ID read in the constructor; the value 99 gates the hidden X button, the
     * Special button and the Function switch tree node throughout the class. It starts at -1,
     * which fails every 99 test.
     */
    static int                  VenID = -1;

    /**
     * Click counter for btn_X; the Special button appears on the click that finds it at 2, and
     * most other buttons reset it to 0 so that the clicks must come in a row.
     */
    int BtnCnt = 0; // "X" カウンタ

    JButton horcBtnClearSIM = new JButton();

    /**
     * Worker that runs applyExe; kept so that Apply and Clear SIM can check isAlive and avoid
     * starting a second worker while one is running.
     */
    ThreadApply th = null;

    /**
     * Last message fetched with getMsg; apply, applyExe, endRecoverEnd and ThreadApply.run read
     * its error level after the fact, so each step that can fail must set it before returning.
     */
    private RJDataMsg msgInf = null;
    /**
     * Set to -1 by ThreadApply when the options cannot be fetched again after Apply; while it is
     * not 0, horcTimerReceived skips the completion message and the basic-information refresh.
     */
    private int postProResFlag = 0;
    /**
     * Cleared by apply on any failure and set back to true at the end of horcTimerReceived and at
     * the start of each ThreadApply run; while false, horcTimerReceived keeps the staged edits on
     * screen instead of clearing them.
     */
    private boolean applyErrFlg = true;

    RJRmcpGuide RJHorcGuide;
    String sTRCKey;
    /**
     * Whether the last data fetch succeeded; showPanel returns false early while it is false, and
     * renewDataEx, refreshEndChk and ThreadApply set it from their fetch results.
     */
    boolean bShowFlag = true;

    JPanel jPanel_horcOtherTreeScrollPane = new JPanel();
    JScrollPane horcOtherTreeScrollPane = new JScrollPane();
    RJComDnDTree horcOtherTree = new RJComDnDTree();
    RJComDTCellRenderer horcOtherTreeRender = new RJComDTCellRenderer();

    JPanel jPanel_horcOtherTableScrollPane = new JPanel();
    JScrollPane horcOtherTableScrollPane = new JScrollPane();
    /**
     * The horizontal scroll bar is taken from the scroll pane at field initialisation; jbInit
     * listens to it so that the table header width can follow horizontal scrolling.
     */
    JScrollBar horBar = horcOtherTableScrollPane.getHorizontalScrollBar();
    JTable horcOtherTable = new JTable();
    RJComEETableModel horcOtherTableModel = new RJComEETableModel();
    RJComTblCRenderer horcOtherTableRend = new RJComTblCRenderer();
    RJRmcpMakeTable horcMakeOtherTable = new RJRmcpMakeTable();
    /**
     * TblHd and PresetTblHd are the headers owned by the two tables; jbInit attaches double-click
     * listeners to them that scroll back to the top-left corner.
     */
    JTableHeader TblHd = horcOtherTable.getTableHeader();

    JPanel jPanel_horcOtherPresetTableScrollPane = new JPanel();
    JScrollPane horcOtherPresetTableScrollPane = new JScrollPane();
    JScrollBar horPresetBar = horcOtherPresetTableScrollPane.getHorizontalScrollBar();
    JTable horcOtherPresetTable = new JTable();
    RJComEETableModel horcOtherPresetTableModel = new RJComEETableModel();
    RJComTblCRenderer horcOtherPresetTableRend = new RJComTblCRenderer();
    RJRmcpMakeTable horcMakeOtherPresetTable = new RJRmcpMakeTable();
    JTableHeader PresetTblHd = horcOtherPresetTable.getTableHeader();
    JPanel m_MainSplitPanel = new JPanel();
    JSplitPane m_MainSplitPane = new JSplitPane();
    JSplitPane m_SplitPane = new JSplitPane();

    JPanel jPanel_OtherTableTop = new JPanel();
    JPanel jPanel_PresetTableBottom = new JPanel();
    JPanel jPanel_PresetTableTop = new JPanel();
    JLabel jLabel_PresetTitle = new JLabel();
    JPanel jPanel_PresetCount = new JPanel();
    JLabel jLabel_PresetCount = new JLabel();

    JPopupMenu horcPopupMenuSystemOpt = new JPopupMenu();
    JPopupMenu horcPopupMenuCUOpt = new JPopupMenu();
    JPopupMenu horcPopupMenuFuncSW = new JPopupMenu();
    JMenuItem menuItemSystemOpt;
    JMenuItem menuItemCUOpt;
    JMenuItem menuItemFuncSW;

    JPopupMenu horcPresetPopupMenu = new JPopupMenu();
    JMenuItem horcPresetMenuItemModify;
    JMenuItem horcPresetMenuItemDelete;
    JMenuItem horcPresetMenuItemCancel;
    JMenuItem horcPresetMenuItemErrorDetail;

    DefaultTreeViewRestorer treeRestore = new DefaultTreeViewRestorer();
    DefaultTableViewRestorer tableRestore = new DefaultTableViewRestorer();
    RJComTableParser comTableParser = new RJComTableParser();

    /**
     * Last path picked in the tree; horcTimerReceived reselects it after a successful Apply so
     * that the user stays on the same category.
     */
    TreePath    selectedPath = null;
    /**
     * Tag of the selected tree node, copied from the node's data: 65536 is the Option parent,
     * 69632 and 73728 its children, 131072 the Function switch node, and -1 means nothing has been
     * selected yet.
     */
    int         nodeIntValue = -1;

    /**
     * Helper built by postRenewData over the data control; it supplies table headers, column
     * widths and cell contents for both tables and performs partial deletes from setParam.
     */
    RJRmcpGetOtherInfo getOtherInfo ;
    /**
     * Snapshot of all option values fetched from the data control; the tables read it, new edit
     * records copy their starting values from it, and applyExe clones it as the base of the
     * request it sends.
     */
    RMCPCUOption allOther;
    /**
     * setParam holds the RJHorcEditOtherData records shown in the preset table and sent by
     * applyExe, while setParamTmp collects records created for a new operation until paramSetEnd
     * decides whether they are kept.
     */
    ArrayList setParam;
    ArrayList setParamTmp;
    /**
     * Preset container passed to apply; it carries the request object in Obj and the list of major
     * and minor error codes used by the Error Detail menu item.
     */
    RJRmcpPresetData presetData;

    RJHorcSystemOptPanel dlgSystemOpt;
    RJHorcCUOptPanel dlgCUOpt;

    final String NULLSTRING = "";
    /**
     * Static column-header arrays filled by jbInit from the guide text, so every instance
     * overwrites the same arrays; each preset variant repeats its base headers and adds an
     * error-code column at the end, which horcPresetMenuDisplay reads.
     */
    public static String[] colmOtherNull;
    public static String[] colmOtherSys;
    public static String[] colmOtherCU;
    public static String[] colmOtherFSW;

    public static String[] colmOtherSysPreset;
    public static String[] colmOtherCUPreset;
    public static String[] colmOtherFSWPreset;

    /**
     * Swing Timer with a 1 ms delay and no listener at construction; jbInit makes it fire once and
     * attaches horcTimerReceived, so starting it from the worker thread moves the follow-up onto
     * the event dispatch thread.
     */
    private Timer horcTimer = new Timer(1,null); // インターバル = 1[msec]

    public static final int DISP_ACTIVITY       = 3;
    public static final int DISP_PATHWATCH      = 2;
    public static final int DISP_PATHSIMWATCH   = 3;
    public static final int DISP_CU             = 2;
    public static final int DISP_SCPTIME        = 3;
    public static final int DISP_FUNCSW         = 4;
    public static final int INT_DIGIT           = 32;

    public static final int CELLNUM_FUNCSW      = 8;

    /**
     * Values written to FuncSWOption by applyExe: FUNCSWOPT_SET (99) or FUNCSWOPT_NOTSET (0)
     * chosen by opeType, then FUNCSWOPT_PP (0x0100) or FUNCSWOPT_HDM (0x0200) OR-ed in for API
     * kinds 2 and 3.
     */
    public static final int FUNCSWOPT_NOTSET    = 0x0000;
    public static final int FUNCSWOPT_SET       = 99;
    public static final int FUNCSWOPT_PP        = 0x0100;
    public static final int FUNCSWOPT_HDM       = 0x0200;

    /**
     * Reads the guide and trace key from the data control before building anything, because every
     * later step takes colours, text and the API kind from RJHorcGuide.
     */
    public RJHorcChildPanelOthers( RJRmcpDataControl pDC ) {
        super( pDC );
        RJHorcGuide = pDC.getRmcpGuide();
        sTRCKey = RJHorcGuide.getTRCKey();

        // MakeNewObj must run before jbInit, since jbInit sets fonts on the menu items and adds
        // them to menus, and those items exist only after MakeNewObj creates them.
        MakeNewObj();
        try
        {
            jbInit();
            // VenIDを採取し最初はボタンを非表示に
            horcBtnClearSIM.setVisible(false);
            horcBtnDebug.setVisible(false);
            // For vendor 99 the X button stays visible only when hasWritePermission returns
            // something other than 0; any other vendor never sees it. An exception from any of
            // these steps is printed and the partly built panel is kept.
            VenID = super.getDataCtl().getStartParamClass().getVenderID();
            if ( 99 != VenID ) {
                btn_X.setVisible(false);
            } else if ( 99 == VenID ) {
                if ( 0 == hasWritePermission( RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase() ) ) {  // for Read Only security setting
                    btn_X.setVisible(false);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Lays out the panel with absolute bounds inside null layouts, except for the BorderLayout
     * wrappers around the scroll panes, then fills the static header arrays and wires every
     * listener. The tree is hidden until showPanel makes it visible.
     */
    private void jbInit() throws Exception
    {
        // Resets opeType, the operation label and the staged parameters first, so the panel starts
        // with no pending operation even before any data is loaded.
        StatusInit();

        this.setBackground( RJHorcGuide.OTHERS_BASEPanelBgClr.getColor() );
        this.setMinimumSize(new Dimension(800, 570));
        this.setPreferredSize( new Dimension(800, 570));
        this.setLayout( new BorderLayout() );
        this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        horcChildPanelOther.setFont(new Font("Dialog", Font.PLAIN, 14));
        horcChildPanelOther.setBounds(new Rectangle(4, 4, 792, 548));

        // horcChildPanelOther uses no layout manager, so each child's setBounds call is the only
        // thing that positions it; resizing the outer panel does not move them.
        horcChildPanelOther.setLayout( null );
        horcChildPanelOther.setBackground( RJHorcGuide.OTHERS_IDENTPanelBgClr.getColor() );
        jPanel_horcLabelOther.setBounds(new Rectangle(1, 0, 80, 27));
        jPanel_horcLabelOtherOpe.setBounds(new Rectangle(88, 0, 260, 27));
        jPanel_horcLabelOther.setLayout(null);
        jPanel_horcLabelOtherOpe.setLayout(null);
        jPanel_horcLabelOther.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_horcLabelOtherOpe.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        horcLabelOther.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );
        horcLabelOtherOpe.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );
        horcBtnDebug.setBackground( RJHorcGuide.OTHERS_FuncBtnBgClr.getColor() );
        horcBtnDebug.setForeground( RJHorcGuide.OTHERS_FuncBtnForeClr.getColor() );

        horcBtnOtherApply.setBackground( RJHorcGuide.OTHERS_BtnBgClr.getColor() );
        horcBtnOtherApply.setForeground( RJHorcGuide.OTHERS_BtnForeClr.getColor() );
        horcBtnOtherApply.setFont(RJComFont.buttonFont);
        horcBtnOtherCancel.setBackground( RJHorcGuide.OTHERS_BtnBgClr.getColor() );
        horcBtnOtherCancel.setForeground( RJHorcGuide.OTHERS_BtnForeClr.getColor() );
        horcBtnOtherCancel.setFont(RJComFont.buttonFont);
        horcBtnClearSIM.setBackground( RJHorcGuide.OTHERS_FuncBtnBgClr.getColor() );
        horcBtnClearSIM.setForeground( RJHorcGuide.OTHERS_FuncBtnForeClr.getColor() );

        TOne.setLayout( null );
        TOne.setBackground( RJHorcGuide.TOCLR.getColor() );
        TOne.setBounds( new Rectangle( 4, 4, 12, 24 ) );
        TopTitle.setText( RJHorcGuide.TopTitleOthers.getGuidance() );

        TopTitle.setFont( RJComFont.ppTitleFont );
        TopTitle.setBounds( new Rectangle( 24, 4, 783, 24 ) );
        TopTitle.setForeground( RJHorcGuide.OTHERS_TopTitleForeClr.getColor() );
        horcLabelOther.setFont( RJComFont.labelFont );
        horcLabelOther.setText( RJHorcGuide.Label_Operation.getGuidance() );
        horcLabelOther.setBounds( new Rectangle( 4, 0, 76, 27 ) );
        horcLabelOtherOpe.setFont( RJComFont.labelFont );
        horcLabelOtherOpe.setBounds( new Rectangle( 4, 0, 375, 27 ) );
        horcBtnOtherApply.setText( RJHorcGuide.OTHERS_cmdApply.getGuidance() );
        horcBtnOtherApply.setBounds( new Rectangle( 575, 501, 102, 24 ) );
        horcBtnOtherApply.setToolTipText( RJHorcGuide.OTHERS_cmdApply_T.getGuidance() );
        horcBtnOtherCancel.setText( RJHorcGuide.OTHERS_cmdCancel.getGuidance() );
        horcBtnOtherCancel.setBounds( new Rectangle( 682, 501, 102, 24 ) );
        horcBtnOtherCancel.setToolTipText( RJHorcGuide.OTHERS_cmdCancel_T.getGuidance() );
        horcBtnClearSIM.setFont( RJComFont.buttonFont );
        horcBtnClearSIM.setToolTipText( RJHorcGuide.OTHERS_cmdClearSIM_T.getGuidance() );
        horcBtnClearSIM.setText( RJHorcGuide.OTHERS_cmdClearSIM.getGuidance() );
        horcBtnClearSIM.setBounds(new Rectangle(450, 0, 100, 27));
        horcBtnDebug.setFont( RJComFont.buttonFont );
        horcBtnDebug.setText("Special");
        horcBtnDebug.setBounds(new Rectangle(348, 0, 100, 27));
        btn_X.setText("");
        btn_X.setBounds(new Rectangle(-2, 0, 16, 25));
        btn_X.setBackground( RJHorcGuide.TOCLR.getColor() );
        btn_X.setBorder(null);
        btn_X.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btn_X_actionPerformed(e);
            }
        });
        // Split layout: the main horizontal split puts the tree on the left at divider 213, and
        // its right side is a vertical split with the option table on top and the preset table
        // below at divider 280.
        m_MainSplitPanel.setLayout(null);
        m_MainSplitPanel.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        m_MainSplitPanel.setBounds(new Rectangle(11, 45, 777, 454));
        m_MainSplitPane.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        m_MainSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        m_MainSplitPane.setDividerLocation(213);
        m_MainSplitPane.setBounds(new Rectangle(1, 1, 775, 452));
        m_SplitPane.setLayout(null);
        m_SplitPane.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        m_SplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        m_SplitPane.setDividerLocation(280);
        m_SplitPane.setBounds(new Rectangle(2, 2, 553, 452));
        jPanel_horcOtherTreeScrollPane.setLayout(new BorderLayout());
        jPanel_horcOtherTreeScrollPane.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        jPanel_horcOtherTreeScrollPane.setBounds(new Rectangle(11, 49, 777, 454));
        horcOtherTreeScrollPane.setBounds(new Rectangle(4, 4, 250, 454));
        jPanel_horcOtherTableScrollPane.setLayout(new BorderLayout());
        jPanel_horcOtherTableScrollPane.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        jPanel_horcOtherTableScrollPane.setBounds(new Rectangle(0, 0, 553, 445));
        horcOtherTableScrollPane.setBounds(new Rectangle(4, 4, 549, 307));
        jPanel_horcOtherPresetTableScrollPane.setLayout(new BorderLayout());
        jPanel_horcOtherPresetTableScrollPane.setBackground(RJHorcGuide.OTHERS_itemPanelBgClr.getColor());
        jPanel_horcOtherPresetTableScrollPane.setBounds(new Rectangle(0, 0, 553, 445));
        horcOtherPresetTableScrollPane.setBounds(new Rectangle(4, 4, 549, 92));
        jPanel_OtherTableTop.setLayout(null);
        jPanel_OtherTableTop.setPreferredSize(new Dimension(633, 27));
        jPanel_OtherTableTop.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
        jPanel_PresetTableTop.setLayout(null);
        jPanel_PresetTableTop.setPreferredSize(new Dimension(633, 25));
        jPanel_PresetTableTop.setBackground(RJHorcGuide.RCPresetTitleBgClr.getColor());
        jLabel_PresetTitle.setFont(RJComFont.labelFont);
        jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
        jLabel_PresetTitle.setText(RJHorcGuide.RCPresetTitle.getGuidance());
        jLabel_PresetTitle.setBounds(new Rectangle(4, 0, 136, 25));
        jPanel_PresetTableBottom.setLayout(null);
        jPanel_PresetTableBottom.setPreferredSize(new Dimension(633, 27));
        jPanel_PresetTableBottom.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
        jPanel_PresetCount.setLayout(null);
        jPanel_PresetCount.setBounds(new Rectangle(348, 0, 300, 27));
        jPanel_PresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
        jLabel_PresetCount.setFont(RJComFont.labelFont);
        jLabel_PresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
        jLabel_PresetCount.setBounds(new Rectangle(0, 0, 300, 25));
        horcChildPanelOther.add(horcBtnOtherApply, null);
        horcChildPanelOther.add(horcBtnOtherCancel, null);
        horcChildPanelOther.add(TOne, null);
        TOne.add(btn_X, null);
        horcChildPanelOther.add(TopTitle, null);
        jPanel_horcLabelOther.add(horcLabelOther, null);
        jPanel_horcLabelOtherOpe.add(horcLabelOtherOpe, null);
        this.add( horcChildPanelOther, BorderLayout.CENTER );

        horcChildPanelOther.add(m_MainSplitPanel, null);
        m_MainSplitPanel.add(m_MainSplitPane, null);
        m_MainSplitPane.add(jPanel_horcOtherTreeScrollPane, JSplitPane.LEFT);
        jPanel_horcOtherTreeScrollPane.add(horcOtherTreeScrollPane, null);
        horcOtherTreeScrollPane.getViewport().add(horcOtherTree, null);
        m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);
        m_SplitPane.add(jPanel_horcOtherTableScrollPane, JSplitPane.TOP);
        jPanel_horcOtherTableScrollPane.add(horcOtherTableScrollPane, BorderLayout.CENTER);
        horcOtherTableScrollPane.getViewport().add(horcOtherTable, null);
        jPanel_horcOtherTableScrollPane.add(jPanel_OtherTableTop, BorderLayout.NORTH);
        m_SplitPane.add(jPanel_horcOtherPresetTableScrollPane, JSplitPane.BOTTOM);
        jPanel_horcOtherPresetTableScrollPane.add(horcOtherPresetTableScrollPane, BorderLayout.CENTER);
        horcOtherPresetTableScrollPane.getViewport().add(horcOtherPresetTable, null);
        jPanel_PresetTableTop.add(jLabel_PresetTitle, null);
        jPanel_horcOtherPresetTableScrollPane.add(jPanel_PresetTableBottom, BorderLayout.SOUTH);
        jPanel_horcOtherPresetTableScrollPane.add(jPanel_PresetTableTop, BorderLayout.NORTH);
        jPanel_OtherTableTop.add(horcBtnClearSIM, null);
        jPanel_OtherTableTop.add(horcBtnDebug, null);
        jPanel_PresetTableBottom.add(jPanel_horcLabelOther, null);
        jPanel_PresetTableBottom.add(jPanel_horcLabelOtherOpe, null);
        jPanel_PresetCount.add(jLabel_PresetCount, null);
        jPanel_PresetTableBottom.add(jPanel_PresetCount, null);

        // Fonts and menus are set here on items created in MakeNewObj; each of the three option
        // menus holds a single item, while the preset menu holds Modify, Delete, Cancel All and
        // Error Detail separated by lines.
        menuItemSystemOpt.setFont( RJComFont.menuFont );            // System Option mod
        menuItemCUOpt.setFont( RJComFont.menuFont );                // CU Option mod
        menuItemFuncSW.setFont( RJComFont.menuFont );               // Function switch mod
        horcPresetMenuItemModify.setFont( RJComFont.menuFont );     // modify
        horcPresetMenuItemDelete.setFont( RJComFont.menuFont );     // delete
        horcPresetMenuItemCancel.setFont( RJComFont.menuFont );     // cancel
        horcPresetMenuItemErrorDetail.setFont( RJComFont.menuFont ); // error detail

        horcPopupMenuSystemOpt.add(menuItemSystemOpt);  // System Option
        horcPopupMenuCUOpt.add(menuItemCUOpt);          // CU Option
        horcPopupMenuFuncSW.add(menuItemFuncSW);        // Function Switch

        horcPresetPopupMenu.add(horcPresetMenuItemModify);
        horcPresetPopupMenu.addSeparator();
        horcPresetPopupMenu.add(horcPresetMenuItemDelete);
        horcPresetPopupMenu.addSeparator();
        horcPresetPopupMenu.add(horcPresetMenuItemCancel);
        horcPresetPopupMenu.addSeparator();
        horcPresetPopupMenu.add(horcPresetMenuItemErrorDetail);

        // colmOtherNull, colmOtherSys, colmOtherCU and colmOtherFSW are not read anywhere in this
        // class; column headers for the tables come from getOtherInfo.
        colmOtherNull = new String[] { NULLSTRING, NULLSTRING, NULLSTRING };
        colmOtherSys = new String[] {
            RJHorcGuide.GuidcolmActivity.getGuidance(),
            RJHorcGuide.GuidcolmBlockade.getGuidance(),
            RJHorcGuide.Guidcolm_PathBlockadeSIM.getGuidance() };
        colmOtherCU = new String[] {
            RJHorcGuide.GuidcolmOtherCU.getGuidance(),
            RJHorcGuide.GuidcolmOtherSimRepo.getGuidance(),
            RJHorcGuide.GuidcolmOtherPPRCSup.getGuidance(),
            RJHorcGuide.GuidcolmOtherSCPTime.getGuidance()
        };
        colmOtherFSW = new String[] {
            RJHorcGuide.GuidcolmFSW0.getGuidance(),
            RJHorcGuide.GuidcolmFSW1.getGuidance(),
            RJHorcGuide.GuidcolmFSW2.getGuidance(),
            RJHorcGuide.GuidcolmFSW3.getGuidance(),
            RJHorcGuide.GuidcolmFSW4.getGuidance(),
            RJHorcGuide.GuidcolmFSW5.getGuidance(),
            RJHorcGuide.GuidcolmFSW6.getGuidance(),
            RJHorcGuide.GuidcolmFSW7.getGuidance(),
            RJHorcGuide.GuidcolmFSW8.getGuidance(),
            RJHorcGuide.GuidcolmFSW9.getGuidance(),
            RJHorcGuide.GuidcolmFSW10.getGuidance(),
            RJHorcGuide.GuidcolmFSW11.getGuidance(),
            RJHorcGuide.GuidcolmFSW12.getGuidance(),
            RJHorcGuide.GuidcolmFSW13.getGuidance(),
            RJHorcGuide.GuidcolmFSW14.getGuidance(),
            RJHorcGuide.GuidcolmFSW15.getGuidance()
        };
        // The preset header arrays end with the error-code column; horcPresetMenuDisplay relies on
        // that being the last column of the preset table when it reads the error code of a
        // selected row.
        colmOtherSysPreset = new String[] {
            RJHorcGuide.GuidcolmActivity.getGuidance(),
            RJHorcGuide.GuidcolmBlockade.getGuidance(),
            RJHorcGuide.Guidcolm_PathBlockadeSIM.getGuidance(),
            RJHorcGuide.GuidcolmErrCode.getGuidance()
        };
        colmOtherCUPreset = new String[] {
            RJHorcGuide.GuidcolmOtherCU.getGuidance(),
            RJHorcGuide.GuidcolmOtherSimRepo.getGuidance(),
            RJHorcGuide.GuidcolmOtherPPRCSup.getGuidance(),
            RJHorcGuide.GuidcolmOtherSCPTime.getGuidance(),
            RJHorcGuide.GuidcolmErrCode.getGuidance()
        };
        colmOtherFSWPreset = new String[]{
            RJHorcGuide.GuidcolmFSW0.getGuidance(),
            RJHorcGuide.GuidcolmFSW1.getGuidance(),
            RJHorcGuide.GuidcolmFSW2.getGuidance(),
            RJHorcGuide.GuidcolmFSW3.getGuidance(),
            RJHorcGuide.GuidcolmFSW4.getGuidance(),
            RJHorcGuide.GuidcolmFSW5.getGuidance(),
            RJHorcGuide.GuidcolmFSW6.getGuidance(),
            RJHorcGuide.GuidcolmFSW7.getGuidance(),
            RJHorcGuide.GuidcolmFSW8.getGuidance(),
            RJHorcGuide.GuidcolmFSW9.getGuidance(),
            RJHorcGuide.GuidcolmFSW10.getGuidance(),
            RJHorcGuide.GuidcolmFSW11.getGuidance(),
            RJHorcGuide.GuidcolmFSW12.getGuidance(),
            RJHorcGuide.GuidcolmFSW13.getGuidance(),
            RJHorcGuide.GuidcolmFSW14.getGuidance(),
            RJHorcGuide.GuidcolmFSW15.getGuidance(),
            RJHorcGuide.GuidcolmErrCode.getGuidance()
        };

        horcOtherTree.setVisible( false );
        // With repeats off, each start of the timer produces exactly one call to
        // horcTimerReceived.
        horcTimer.setRepeats(false);  // インターバルを１回のみとする

        // The table restorer needs the parser to save and restore the option table's view around
        // each rebuild in horcOtherTableDisplay.
        tableRestore.setComponentParser(comTableParser);

        horcBtnOtherApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnOtherApply_actionPerformed(e);
            }
        });
        horcBtnOtherCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnOtherCancel_actionPerformed(e);
            }
        });
        horcBtnDebug.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnSpecial_actionPerformed(e);
            }
        });
        horcBtnClearSIM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnClearSIM_actionPerformed(e);
            }
        });
        horcOtherTree.addTreeSelectionListener(new
            TreeSelectionListener(){
            public void valueChanged(TreeSelectionEvent e) {
                horcOtherTree_valueChanged(e);
            }
        });
        horcOtherTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                horcOtherTable_mouseClicked(e);
            }
        });
        horcOtherTableScrollPane.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                horcOtherTableScrollPane_mouseClicked(e);
            }
        });
        // Every horizontal scroll of either table resizes its header through tblHead_ValueChanged.
        horBar.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                tblHead_ValueChanged(horcOtherTable);
            }
        });
        // A double-click on the header scrolls the table back to its top-left corner; single
        // clicks are ignored.
        TblHd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if( e.getClickCount() == 2 ){
                    horcOtherTable.scrollRectToVisible(new
                        Rectangle(0,0,horcOtherTableScrollPane.getWidth(),0));
                }
            }
        });
        horcOtherPresetTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                horcOtherPresetTable_mouseClicked(e);
            }
        });
        horcOtherPresetTableScrollPane.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                horcOtherPresetTableScrollPane_mouseClicked(e);
            }
        });
        horPresetBar.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                tblHead_ValueChanged(horcOtherPresetTable);
            }
        });
        PresetTblHd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if( e.getClickCount() == 2 ){
                    horcOtherPresetTable.scrollRectToVisible(new
                        Rectangle(0,0,horcOtherPresetTableScrollPane.getWidth(),0));
                }
            }
        });
        menuItemSystemOpt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuItemSystemOpt_actionPerformed(e);
            }
        });
        menuItemCUOpt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuItemCUOpt_actionPerformed(e);
            }
        });
        menuItemFuncSW.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuItemFuncSW_actionPerformed(e);
            }
        });
        horcPresetMenuItemModify.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcPresetMenuItemModify_actionPerformed(e);
            }
        });
        horcPresetMenuItemDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcPresetMenuItemDelete_actionPerformed(e);
            }
        });
        horcPresetMenuItemCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcPresetMenuItemCancel_actionPerformed(e);
            }
        });
        horcPresetMenuItemErrorDetail.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcPresetMenuItemErrorDetail_actionPerformed(e);
            }
        });
        // The timer's only listener; it runs on the event dispatch thread after ThreadApply calls
        // start.
        horcTimer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ivl_Interval) {
                horcTimerReceived();
            }
        });
    }

    /**
     * Menu item texts come from the guide, so RJHorcGuide must already be assigned, which the
     * constructor does before calling this.
     */
    private void MakeNewObj() {
        menuItemSystemOpt = new JMenuItem(RJHorcGuide.ChildOtherMenuItemSystem.getGuidance());
        menuItemCUOpt = new JMenuItem(RJHorcGuide.ChildOtherMenuItemCU.getGuidance());
        menuItemFuncSW = new JMenuItem(RJHorcGuide.ChildOtherMenuItemFuncSW.getGuidance());
        horcPresetMenuItemModify = new JMenuItem( RJHorcGuide.cmdModify.getGuidance() );
        horcPresetMenuItemDelete = new JMenuItem( RJHorcGuide.cmdOmit.getGuidance() );
        horcPresetMenuItemCancel = new JMenuItem( RJHorcGuide.cmdCancelAll.getGuidance() );
        horcPresetMenuItemErrorDetail = new JMenuItem( RJHorcGuide.EditMenuItemErrorDetail.getGuidance() );
    }
    /**
     * Puts the panel back to no operation: opeType 0, the no-operation label, and setParam and
     * presetData dropped. setParamTmp is left as it is.
     */
    private void StatusInit()
    {
        opeType = 0;    // no operation
        horcLabelOtherOpe.setText( RJHorcGuide.GuidstrNoOperation.getGuidance() );
        freeSetParam();
    }
    /**
     * Loads data if needed, sets button state from the user's rights and redraws the tree and an
     * empty preset table. Returns false when a fetch fails or when an earlier fetch left bShowFlag
     * false, in which case the top frame is enabled again.
     */
    public boolean showPanel(boolean bShow) {
        // A hasWritePermission result of 1 counts as write access; any other value is treated as
        // read-only here.
        int iAuth = ( hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1 ) ? 1 : 0;
        int iRtn;

        // When bInitReq is already true and hasRenewData returns 0, renewData queues the requests
        // first. renewData always returns true, so that inner return is not reached.
        if ( true == bInitReq ) {
            iRtn = hasRenewData();
            if ( ( 0 == iRtn ) ) {
                if ( false == renewData() ) {
                    return(false);
                }
            }
        }

        // A failed earlier fetch stops the display here and gives control of the top frame back to
        // the user.
        if(false == bShowFlag){
            setEnabledTopFrame(true);
            return false;
        }
        // A positive result means data must be fetched: the progress dialog is opened,
        // startAndWaitRenewData runs the fetch in another thread and waits, then the progress
        // dialog is closed. A negative result aborts.
        iRtn = hasRenewData();
        if ( iRtn > 0 ) {
            openProgress();
            //-- 別スレッド処理
            startAndWaitRenewData();
            //--
            closeProgress();
        } else if ( iRtn < 0 ) {
            return(false);
        }
        // postRenewData builds getOtherInfo and takes allOther; without both, the table-building
        // code below cannot run, so the method returns false.
        if ( false == postRenewData() ) {
            return(false);
        }
        // Marks the first-time loading as done.
        bInitReq = true;    // 初期処理実行済み

        // Read-only users get mode 0, no special buttons, and disabled Apply, Cancel and Clear
        // SIM.
        if(iAuth == 0){
            RJHorcGuide.setMode( 0 );
            btn_X.setVisible(false);
            horcBtnDebug.setVisible(false);
            horcBtnOtherApply.setEnabled(false);
            horcBtnOtherCancel.setEnabled(false);
            horcBtnClearSIM.setEnabled(false);
        }else if(iAuth == 1){
            // In mode 1 the current button visibility is kept
            if(99 != VenID){
                // For other vendors both special buttons stay hidden; for vendor 99 outside mode 1
                // the X button is shown and Special hidden, and in mode 1 both keep their current
                // visibility.
                btn_X.setVisible(false);
                horcBtnDebug.setVisible(false);
            }
            else if(RJHorcGuide.getMode() != 1){
                btn_X.setVisible(true);
                horcBtnDebug.setVisible(false);
            }
            horcBtnOtherApply.setEnabled(true);
            horcBtnOtherCancel.setEnabled(true);
            horcBtnClearSIM.setEnabled(true);
        }
        // Resets the click counter and any staged operation, then draws the tree and a preset
        // table with zero rows.
        BtnCnt = 0;
        StatusInit();
        horcOtherTree.setVisible(true);

        horcOtherTable.setVisible(true);
        horcOtherPresetTable.setVisible(true);
        horcOtherTreeDisplay();         // ツリー表示
        horcOtherPresetTableDisplay(0); // テーブル表示
        return(true);
    }
    /**
     * Reports whether an operation is staged, that is whether opeType is not 0.
     */
    public boolean chkSts() {
        if ( opeType == 0 ) {
            return(false);
        }
        return(true);
    }
    /**
     * With nothing staged the tab change is allowed at once and getOtherInfo is dropped; otherwise
     * the superclass decides, and on success the staged operation is cleared.
     */
    public boolean chgTab() {
        boolean bRtn = true;
        // 引継きの処理
        if ( opeType == 0 ) {
            bRtn = true;
            getOtherInfo = null;
        } else {
            bRtn = super.chgTab();
            if ( true == bRtn ) {
                StatusInit();
            }
        }
        return(bRtn);
    }
    /**
     * A nonzero iType marks the display as failed and passes the values straight to the
     * superclass.
     */
    public void refreshEndChk(int iType, int iRecNo, boolean bDetailMsgFlg) {
        if( 0 != iType ) {
            bShowFlag = false;
            super.refreshEndChk(iType, iRecNo, bDetailMsgFlg);
            return;
        }
        // For iType 0 the data is queued again and fetched synchronously; success clears bInitReq
        // so that showPanel reloads in full next time.
        BtnCnt = 0;
        renewData();
        bShowFlag = startAndWaitRenewData();
        if (bShowFlag) {
            bInitReq = false;
        }
        else {
            // On failure the end status from the data control replaces the given values: element 0
            // becomes iType and element 1 iRecNo, and detail messages are turned off.
            ArrayList endStatus=super.getDataCtl().getEndStatus();
            iType = ((Integer)(endStatus.get(0))).intValue();
            iRecNo = ((Integer)(endStatus.get(1))).intValue();
            bDetailMsgFlg = false;
        }
        super.refreshEndChk(iType, iRecNo, bDetailMsgFlg);
    }

    /**
     * Queues fetch requests on the data control and always returns true, after setting bShowFlag
     * so that the next showPanel is not blocked.
     */
    public boolean renewData() {
        bShowFlag = true;
        // The script-state request is queued only when the API kind is not 2; the CU-option
        // request is queued every time.
        if( 2 != RJHorcGuide.getApiKind() ) {
            RJRmcpRenewRequest rmcpRRequst = new RJRmcpRenewRequest();
            rmcpRRequst.getRmcpScriptState();
            entryRenewData( rmcpRRequst );
        }
        RJRmcpRenewRequest rmcpRRequest = new RJRmcpRenewRequest();
        rmcpRRequest.getRmcpCUOption();
        entryRenewData( rmcpRRequest );

        return(true);
    }

    /**
     * Called when the asynchronous fetch ends; on success it clears bInitReq and calls showPanel
     * so the panel is rebuilt from the new data.
     */
    public boolean renewDataEnd(int iRslt) {
        closeProgress();
        boolean bs_RtnCode = super.renewDataEnd( iRslt );
        bShowFlag = bs_RtnCode;
        if( true == bShowFlag ) {
            bInitReq = false;
            showPanel(true);
        }
        return(bs_RtnCode);
    }

    /**
     * Builds the helper over the current data control and takes the freshly fetched option data;
     * each missing piece is logged and makes the method return false.
     */
    public boolean postRenewData() {
        getOtherInfo = new RJRmcpGetOtherInfo( super.getRmcpDataCtl() );
        if ( null == getOtherInfo ) {
            putLog( sTRCKey,"postRenewData()","getOtherInfo = null", 0 );
            return(false);
        }
        allOther = super.getDataCtl().getRmcpCUOptionData();
        if(allOther == null){
            putLog( sTRCKey,"postRenewData()","allOther = null", 0 );
            return(false);
        }
        return(true);
    }
    /**
     * Reads the script status from the SVP; if checkEndStatus reports an error, postProcess runs
     * only when bRetry is true, and its result is kept in postProResFlag.
     */
    public boolean renewDataEx( boolean bRetry ) {

        bShowFlag = false;
        postProResFlag = 0;

        // bShowFlag stays false unless the status check passes.
        super.getScriptStatusFromSVP();
        if ( false == checkEndStatus() ) {     // Renew時、エラーが返ってきた場合
            if( bRetry == true )   postProResFlag = super.postProcess(0);
            return(false);
        }

        bShowFlag = true;
        return(true);
    }

    /**
     * Changes between modify and read mode. BtnCnt is reset first so that a pending X sequence
     * does not carry over.
     */
    public boolean setModify(boolean bMode) {
        int AccessSts;
        boolean bRtnCode;

        BtnCnt = 0;
        // for Read Only security setting
        AccessSts = hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase() );

        // Evaluateをかける(only Modify Mode(not Readonly Mode))
        if ( ( 1 == AccessSts ) && ( false == bMode ) ){ // Go out Modify Mode
            // Only when leaving modify mode with write permission, and when the API kind is not 2
            // and a script is active: choosing the second option, No, cancels the mode change; any
            // other choice terminates the script and continues.
            if( ( RJHorcGuide.getApiKind() != 2 ) && ( true == super.isScriptActive() ) ) {
                Object options[] = { RJHorcGuide.cmdYes.getGuidance(), RJHorcGuide.cmdNo.getGuidance() };
                msgInf = super.getMsg(6010,9126);
                if( 1 == RJComDialog.show(this,msgInf,0,options,options[1]) ) {
                    return( false );
                } else {
                    super.scriptTerminate();
                }
            }
        }

        // The superclass does the actual mode change; everything after it runs only when that
        // succeeds.
        bRtnCode = super.setModify( bMode );
        if( ( true == bRtnCode ) && ( false == bMode )  ){        // Go out Modify Mode
            StatusInit();
        }

        // Leaving modify mode sets guide mode 0 and hides both special buttons for vendor 99;
        // entering it shows the X button again for vendor 99.
        if( true == bRtnCode ){   // Set Modify Mode true just mode setting...
            if ( false == bMode ){//Go out Modify Mode
                RJHorcGuide.setMode( 0 );
                if( 99 == VenID ){
                    btn_X.setVisible(false);
                    horcBtnDebug.setVisible(false);
                }
            }else{
                if( 99 == VenID ){
                    btn_X.setVisible(true);
                }
            }
        }

        return(bRtnCode);
    }
    /**
     * Adds nothing to the superclass check.
     */
    public boolean chgChk() {
        boolean bRtnCode;

        bRtnCode = super.chgChk();
        return(bRtnCode);
    }
    /**
     * Same script check as setModify, but for every user with write permission and regardless of
     * mode; a No answer refuses removal.
     */
    public boolean rmvChk() {
        int AccessSts;
        boolean bRtnCode;

        // for Read Only security setting
        AccessSts = hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase() );

        // Evaluateをかける(only Modify Mode(not Readonly Mode))
        if ( 1 == AccessSts ){
            if( ( RJHorcGuide.getApiKind() != 2 ) && ( true == super.isScriptActive() ) ) {
                Object options[] = { RJHorcGuide.cmdYes.getGuidance(), RJHorcGuide.cmdNo.getGuidance() };
                msgInf = super.getMsg(6010,9126);
                if( 1 == RJComDialog.show(this,msgInf,0,options,options[1]) ) {
                    return( false );
                } else {
                    super.scriptTerminate();
                }
            }

        }

        // When removal is allowed, Apply, Cancel and the tree and tables are disabled or hidden so
        // that nothing can be changed while the panel goes away.
        bRtnCode = super.rmvChk();

        if( true == bRtnCode ){
            horcBtnOtherApply.setEnabled( false );
            horcBtnOtherCancel.setEnabled( false );
            horcOtherTree.setVisible(false);
            horcOtherTable.setVisible(false);
            horcOtherPresetTable.setVisible(false);
        }
        return(bRtnCode);
    }
    /**
     * Drops the references to staged data, option data, the helper and the main child panel after
     * the superclass removal; the panel should not be shown again after this.
     */
    public void rmvObj() {
        super.rmvObj();
        freeSetParam();
        horcMakeOtherTable = null;
        horcMakeOtherPresetTable = null;
        horcChildPanelOther = null;
        allOther = null;
        getOtherInfo = null;
    }
    /**
     * Rebuilds the tree from scratch on each call and saves and restores the tree's view around
     * the model swap with treeRestore.
     */
    private void horcOtherTreeDisplay() {   //  Tree Display

        RJRCTreeNode root = new RJRCTreeNode("");
        root.setData( -1 );

        //Option
        RJRCTreeNode parent0 = new RJRCTreeNode( RJHorcGuide.ChildOtherOption.getGuidance() );
        // Node data values are the tags horcOtherTree_valueChanged copies into nodeIntValue, and
        // the table and menu code switches on them; the Option node holds the two option children.
        parent0.setData( 65536 );
        parent0.setIcon( 0 );
        root.add(parent0);

        //System option
        RJRCTreeNode parent1 = new RJRCTreeNode( RJHorcGuide.ChildOtherSubsystem.getGuidance() );
        parent1.setData( 69632 );
        parent1.setIcon( 2 );
        parent0.add(parent1);

        // The CU node appears only when the API kind is not 2, and the Function switch node, a
        // sibling of Option under the hidden root, only for vendor 99.
        if( 2 != RJHorcGuide.getApiKind() ) {
        //CU
            RJRCTreeNode parent2 = new RJRCTreeNode( RJHorcGuide.ChildOtherCU.getGuidance() );
            parent2.setData( 73728 );
            parent2.setIcon( 2 );
            parent0.add(parent2);
        }
        if(99 == VenID){
            //Function switch
            RJRCTreeNode parent3 = new RJRCTreeNode( RJHorcGuide.ChildOtherFuncSW.getGuidance() );
            parent3.setData( 131072 );
            parent3.setIcon( 0 );
            root.add(parent3);
        }

        // The view is saved from the old model before setModel replaces it, then restored onto the
        // new one; a component the restorer cannot handle only prints the exception.
        try {
            treeRestore.saveViewComponent(horcOtherTree);
        } catch( UnsupportedComponentException e ) {
            e.printStackTrace();
        }
        DefaultTreeModel treemodel = new DefaultTreeModel(root);
        horcOtherTree.setModel(treemodel);

        // Selection mode
        DefaultTreeSelectionModel treeSelectionModel = new DefaultTreeSelectionModel();
        treeSelectionModel.setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
        horcOtherTree.setSelectionModel(treeSelectionModel);
        horcOtherTree.setCellRenderer(horcOtherTreeRender);

        try {
            treeRestore.restoreViewComponent(horcOtherTree);
        } catch( UnsupportedComponentException e ) {
            e.printStackTrace();
        }
        horcOtherTree.setRootVisible(false) ;
        horcOtherTree.setShowsRootHandles(true);

        // When the restore leaves nothing selected, row 0, the Option node, is selected and
        // expanded; that selection fires horcOtherTree_valueChanged.
        if (horcOtherTree.getSelectionCount() == 0) {
            horcOtherTree.setSelectionRow(0);
            horcOtherTree.expandRow(0);
        }
    }
    /**
     * Maps the newly selected path to a tag: depth 2 is a child of the hidden root, depth 3 a
     * child of Option. For example, selecting System option gives a path of root, Option, System
     * option, depth 3, so nodeIntValue becomes 69632.
     */
    private void horcOtherTree_valueChanged(TreeSelectionEvent e) {
        if( null == horcOtherTree.getSelectionRows() )
            return;
        TreePath path = e.getNewLeadSelectionPath();
        if (path != null) {
            selectedPath = path;
            Object[] nodes = path.getPath();
            RJRCTreeNode node;
            int nodeDepth = path.getPathCount();

            // Any other depth is logged and returns before selectedPath is used for the table,
            // although selectedPath has already been updated.
            switch( nodeDepth  ){
            case 2 :
                node = (RJRCTreeNode)nodes[1];
                if( null != node )
                    nodeIntValue = node.getData();
                break;
            case 3 :
                node = (RJRCTreeNode)nodes[2];
                if( null != node )
                    nodeIntValue = node.getData();
                break;
            default:
                putLog(sTRCKey,"TreeNodeChange","Unknown treeNode",0);
                return;
            }
            horcOtherTableDisplay();
        }
    }

    /**
     * Rebuilds the upper table for nodeIntValue from allOther. getOtherInfo must be set, which
     * postRenewData does.
     */
    private void horcOtherTableDisplay() {
        if( horcMakeOtherTable != null )
            horcMakeOtherTable = null;

        // Array sizes come from the helper: rows from horcGetNumOfData and columns from the header
        // array, so every cell array matches the header.
        int numOfData=getOtherInfo.horcGetNumOfData( nodeIntValue );

        String[] columnHead = getOtherInfo.horcGetOtherTableColmHeader( nodeIntValue );
        String[][] cellDat = new String[numOfData][columnHead.length];
        int[][] cellAtr = new int[numOfData][columnHead.length];
        RJRCCellDatExt[][]   cData = new RJRCCellDatExt[numOfData][columnHead.length];

        int[]   numOfSelRow = new int[numOfData];
        int[][] rowRelation = new int[numOfData][columnHead.length];
        int[]	width = new int[ columnHead.length ];

        // Every cell starts as an empty string and every row relation as -1, so rows the helper
        // leaves unfilled still render.
        for( int j = 0;j < numOfData;j++ ) {
            numOfSelRow[j] = 0;
            for( int k = 0;k < columnHead.length;k++ ) {
                String buf = new String();
                cellDat[j][k] = buf;
                rowRelation[j][k] = -1;
            }
        }
        // The helper fills width in place; the resize mode is set to off so those widths are kept,
        // except for unknown nodes below.
        getOtherInfo.setColmWidth( nodeIntValue, width );
        horcOtherTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

        // For the System Option and Function switch nodes, the first entry of numOfSelRow is set
        // to 1 while the matching operation (6 or 1) is staged; for the CU node the helper sets
        // attributes and selection counts from setParam while operation 7 is staged.
        switch( nodeIntValue ) {
        case 69632:    // System Option
            getOtherInfo.horcSetOtherTableSystemOpt( numOfData, allOther, cellDat, cellAtr );
            if( opeType == 6 )
                numOfSelRow[0] = 1;
            break;
        case 73728:    // CU option
            getOtherInfo.horcSetOtherTableCUOpt( numOfData, allOther, cellDat, cellAtr );
            if ( opeType == 7 )
                getOtherInfo.horcSetOtherAttrbCUOpt(numOfData, cellAtr, setParam, numOfSelRow );
            break;
        case 131072:    // Function switch
            getOtherInfo.horcSetOtherTableFuncSW( numOfData, allOther, cellDat, cellAtr );
            if ( opeType == 1 )
                numOfSelRow[0] = 1;
            break;
        default:
            // Any other tag, such as the Option parent, gets no cell data and a last-column auto
            // resize.
            horcOtherTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
        }

        // The view is saved before makeRmcpTable rebuilds the model and restored afterwards.
        try {
            tableRestore.saveViewComponent(horcOtherTable);
        } catch( UnsupportedComponentException e ) {
            e.printStackTrace();
        }

        horcMakeOtherTable = new RJRmcpMakeTable();
        RJRmcpMakeTable.makeRmcpTable( cellDat, columnHead, horcOtherTable, horcOtherTableModel,
                                       horcOtherTableRend, cData, cellAtr, rowRelation,numOfSelRow, width);

        try {
            tableRestore.restoreViewComponent(horcOtherTable);
        } catch( UnsupportedComponentException e ) {
            e.printStackTrace();
        }
    }
    /**
     * Clicks on the empty area of the scroll pane go through the same right-click handling as
     * clicks on the table.
     */
    final void horcOtherTableScrollPane_mouseClicked(MouseEvent e){
        horcOtherTable_mouseClicked(e);
    }
    /**
     * Shows the option menu on right-click; a new RJRmcpMakeTable.listRClickCtrl call checks the
     * row selection at the click point first.
     */
    final void horcOtherTable_mouseClicked(MouseEvent e) {
        // The comparison is for equality, so a right-click with a modifier key held does not match
        // and is ignored.
        if( e.getModifiers() != e.BUTTON3_MASK )        // 右クリック以外は処理しない
            return;

        Point eventPoint = new Point(e.getX(),e.getY());
        // 行選択チェック
        RJRmcpMakeTable.listRClickCtrl(horcOtherTable,eventPoint);

        // The menu appears only for tags above 65536, so the Option parent and the initial -1
        // never show a menu.
        if( 65536 < nodeIntValue )
            horcMenuDisplay( e, hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase() ) );
        eventPoint = null;
    }
    /**
     * Enables the option item only when permission is 1, at least one row is selected, no selected
     * row's first cell has attribute bit 1 set, and opeType is either 0 or the same operation. For
     * example, with CU Option (7) staged, right-clicking the System Option table shows its item
     * disabled.
     */
    private void horcMenuDisplay( MouseEvent e, int permission ) {      // メニュー
        int countNum = 0;
        int ceckNum = 0;
        int[] selectRows = null;
        RJRCCellDatExt [][] tmpCell = null;

        countNum = horcOtherTable.getSelectedRowCount();
        selectRows = horcOtherTable.getSelectedRows();

        tmpCell = new RJRCCellDatExt[countNum][1];

        // Counts selected rows whose first-column cell has bit 0x1 set in its attribute; a single
        // such row disables the menu item.
        for( int i = 0;i < countNum;i++ ) {
            tmpCell[i][0] = (RJRCCellDatExt)horcOtherTableModel.getValueAt( selectRows[i], 0 );
            if( ( tmpCell[i][0].getAttr() & 1 ) != 0 )
                ceckNum += 1;
        }

        // Each case adds the popup to the table, shows it at the click point and removes it again,
        // so the table never keeps the menu as a child.
        switch( nodeIntValue ) {
        case 69632: // System Option
            if( ( permission == 1 ) && ( countNum > 0 ) && ( ceckNum == 0 ) ) {
                if( (opeType == 0 ) || ( opeType == 6 ) ) {    // 状態チェック
                    menuItemSystemOpt.setEnabled( true );
                } else {
                    menuItemSystemOpt.setEnabled( false );
                }
            } else {
                menuItemSystemOpt.setEnabled( false );
            }
            // The menu is shown even when its item is disabled.
            horcOtherTable.add(horcPopupMenuSystemOpt);
            horcPopupMenuSystemOpt.show( horcOtherTable, e.getX(), e.getY());
            horcOtherTable.remove(horcPopupMenuSystemOpt);
            break;

        case 73728:               // CU option
            if ( ( permission == 1 ) && ( countNum > 0 ) && ( ceckNum == 0 ) ) {
                if ( ( opeType == 0 ) || ( opeType == 7 ) ) {    // 状態チェック
                    menuItemCUOpt.setEnabled( true );
                } else {
                    menuItemCUOpt.setEnabled( false );
                }
            } else {
                menuItemCUOpt.setEnabled( false );
            }
            horcOtherTable.add(horcPopupMenuCUOpt);
            horcPopupMenuCUOpt.show( horcOtherTable, e.getX(), e.getY());
            horcOtherTable.remove(horcPopupMenuCUOpt);
            break;

        case 131072:    // Function switch
            if ( ( permission == 1 ) && ( countNum > 0 ) && ( ceckNum == 0 ) ) {
                if ( ( opeType == 0 ) || ( opeType == 1 ) ) {    // 状態チェック
                    menuItemFuncSW.setEnabled( true );
                } else {
                    menuItemFuncSW.setEnabled( false );
                }
            } else {
                menuItemFuncSW.setEnabled( false );
            }
            horcOtherTable.add(horcPopupMenuFuncSW);
            horcPopupMenuFuncSW.show( horcOtherTable, e.getX(), e.getY());
            horcOtherTable.remove(horcPopupMenuFuncSW);
            break;
        default:
            putLog(sTRCKey,"horcMenuDisplay()","Unknown treeNode",0);
        }
        tmpCell = null;
    }
    /**
     * Rebuilds the preset table with numOfData rows; the caller passes 0 for an empty table or
     * setParam.size() after staging. The header set is chosen from opeType, so it must be set
     * before this call.
     */
    private void horcOtherPresetTableDisplay( int numOfData ) {
        if( horcMakeOtherPresetTable != null )
            horcMakeOtherPresetTable = null;

        // The preset headers are chosen by opeType through the helper.
        String[] columnHead = getOtherInfo.horcGetPresetTableColmHeader( opeType );
        horcOtherPresetTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

        String[][] cellDat = new String[numOfData][columnHead.length];
        for( int j = 0;j < numOfData;j++ ) {
            for( int k = 0;k < columnHead.length;k++ ) {
                String buf = new String();
                cellDat[j][k] = buf;
            }
        }
        int[][] cellAtr = new int[numOfData][columnHead.length];
        // numOfSelRow is sized by the number of columns here, unlike in horcOtherTableDisplay
        // where it is sized by rows; the helper fills it together with the cell data.
        int[] numOfSelRow = new int[columnHead.length];
        RJRCCellDatExt[][] cData = new RJRCCellDatExt[numOfData][columnHead.length];
        switch(opeType) {

        case 1:  // Function switch command
            getOtherInfo.horcSetOtherTableDataForFuncSW( opeType, setParam, presetData, cellDat, cellAtr, numOfSelRow );
            break;

        case 6:  // System Option command
            getOtherInfo.horcSetOtherTableDataForSystemOpt( opeType, setParam, presetData, cellDat, cellAtr, numOfSelRow );
            break;

        case 7:  // CU Option command
            getOtherInfo.horcSetOtherTableDataForCUOpt( opeType, setParam, presetData, cellDat, cellAtr, numOfSelRow );
            break;

        default:
            horcOtherPresetTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
        }

        horcMakeOtherPresetTable = new RJRmcpMakeTable();
        // attrbFlag is static, so setting it to 0 affects the next makeRmcpTable call from any
        // caller.
        RJRmcpMakeTable.attrbFlag = 0;

        RJRmcpMakeTable.makeRmcpTable( cellDat, columnHead, horcOtherPresetTable, horcOtherPresetTableModel,
                                       horcOtherPresetTableRend, cData, cellAtr, numOfSelRow );

        // 件数表示
        jLabel_PresetCount.setText( RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcOtherPresetTable.getRowCount() );
    }

    /**
     * Clicks on the empty area of the preset scroll pane use the same handler as clicks on the
     * table.
     */
    final void horcOtherPresetTableScrollPane_mouseClicked(MouseEvent e){
        horcOtherPresetTable_mouseClicked(e);
    }
    /**
     * Right-click only, again by exact comparison; the menu is shown only while operation 1, 6 or
     * 7 is staged, not during Clear SIM (5) or with nothing staged.
     */
    final void horcOtherPresetTable_mouseClicked(MouseEvent e) {
        if( e.getModifiers() != e.BUTTON3_MASK )        // 右クリック以外は処理しない
            return;

        Point eventPoint = new Point(e.getX(),e.getY());

        RJRmcpMakeTable.listRClickCtrl(horcOtherPresetTable,eventPoint);        // 行選択チェック

        // Codes 81, 86 and 87 never reach this switch, because paramSetEnd subtracts 80 once a
        // modify dialog ends.
        switch( opeType ){
        case 1:  // Function switch
        case 6:  // System option
        case 7:  // CU option
            horcPresetMenuDisplay(e);
            break;
        }
        eventPoint = null;
    }
    /**
     * Cancel All is always enabled; Modify and Delete need at least one selected row; Error Detail
     * needs exactly one selected row whose last cell holds a nonzero code.
     */
    private void horcPresetMenuDisplay(MouseEvent e) {          // メニュー表示
            horcPresetMenuItemModify.setEnabled( false );       // Modify
            horcPresetMenuItemDelete.setEnabled( false );       // Omit
            horcPresetMenuItemCancel.setEnabled( true );        // Cancel All
            horcPresetMenuItemErrorDetail.setEnabled( false );  // Error Detail

        // 行選択数
        int  rowCount = horcOtherPresetTable.getSelectedRowCount();

        if( 0 < rowCount ) {
            horcPresetMenuItemModify.setEnabled( true );
            horcPresetMenuItemDelete.setEnabled( true );

            // The last column is the error-code column that the preset header arrays add, and its
            // cell data is the code that is compared with 0.
            if( 1 == rowCount ) {                               // Only one Error Detail
                int selectRow = horcOtherPresetTable.getSelectedRow();
        int colCount = horcOtherPresetTable.getColumnCount();
                RJRCCellDatExt dat = (RJRCCellDatExt)horcOtherPresetTable.getValueAt( selectRow, colCount -1 );

                int  errCode = dat.getData();
                if( 0 != errCode ) {
                    horcPresetMenuItemErrorDetail.setEnabled( true );
                }
            }
        }

        horcOtherPresetTable.add( horcPresetPopupMenu );
        horcPresetPopupMenu.show( horcOtherPresetTable, e.getX(), e.getY() );
        horcOtherPresetTable.remove( horcPresetPopupMenu );
    }
    /**
     * Refuses to start when the API kind is not 2 and a script is active. Otherwise stages
     * operation 6, disables Clear SIM, gives setParamTmp a new empty list and opens the dialog.
     */
    private void menuItemSystemOpt_actionPerformed(ActionEvent e) {
        if(   ( 2 != RJHorcGuide.getApiKind() ) && ( true == super.isScriptActive() ) ) {
            Object options[] = { RJHorcGuide.cmdOK.getGuidance() };
            msgInf = super.getMsg(6010,9324);
            RJComDialog.show(this,msgInf,0,options,options[0]);
            return;
        }

        opeType = 6;    // System Option
        horcLabelOtherOpe.setText( RJHorcGuide.GuidstrSetRCSystemOpt.getGuidance() );
        horcBtnClearSIM.setEnabled( false );
        setParamTmp = null;
        setParamTmp = new ArrayList();
        showSystemOptDialog();
    }
    /**
     * For a new operation (6), one record is built from the current system settings in allOther
     * and placed in setParamTmp; for any other opeType, such as 86, the staged list setParam is
     * passed to the dialog as it is.
     */
    public void showSystemOptDialog(){
        ArrayList Data;
        // Option[0] of the system settings becomes PathBlockadeSimWatch, the same slot applyExe
        // writes it back to.
        if ( opeType == 6 ) {
            RJHorcEditOtherData chgData = new RJHorcEditOtherData();
            chgData.SettingType = chgData.TYPE_SYSTEMOPT;
            chgData.MaxInitCopy = allOther.SystemSetting.MaxInitCopy;
            chgData.PathBlockadeWatch = allOther.SystemSetting.PathBlockadeWatch;
            chgData.PathBlockadeSimWatch = allOther.SystemSetting.Option[0];
            chgData.errorflg = chgData.ERROR_OFF;
            setParamTmp.add( chgData );
            Data = setParamTmp;
            chgData = null;
        } else {
            Data = setParam;
        }

        Frame exFrame = null;
        // getAncestorOfClass walks up from the child panel to the nearest enclosing Frame and
        // returns null if there is none; the ClassNotFoundException is turned into a
        // NoClassDefFoundError.
        try {
            Class frClass = Class.forName( "java.awt.Frame" );
            exFrame = (Frame)SwingUtilities.getAncestorOfClass( frClass,horcChildPanelOther );
        } catch ( ClassNotFoundException ClassE ) {
            throw new NoClassDefFoundError(ClassE.getMessage());
        }

        // The dialog panel receives this panel and the data list, and closeOperation makes the
        // dialog dispose itself when closed from the window frame.
        dialog = new RJComModalDialog( exFrame, super.getRmcpDataCtl().getDlgTitle(), true );

        closeOperation( dialog );

        dlgSystemOpt = new RJHorcSystemOptPanel(super.getRmcpDataCtl(),this,Data,dialog);
        dialog.getContentPane().add(dlgSystemOpt,null);

        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelOther);
        dialog.show();

    }
    /**
     * Unlike the other two option items, this one refuses whenever a script is active, whatever
     * the API kind.
     */
    private void menuItemCUOpt_actionPerformed(ActionEvent e) {
        if ( true == super.isScriptActive() ) {
            Object options[] = { RJHorcGuide.cmdOK.getGuidance() };
            msgInf = super.getMsg(6010,9324);
            RJComDialog.show(this,msgInf,0,options,options[0]);
            return;
        }

        opeType = 7;    // CU Option
        horcLabelOtherOpe.setText( RJHorcGuide.GuidstrSetRCCUOpt.getGuidance() );
        horcBtnClearSIM.setEnabled( false );
        setParamTmp = null;
        setParamTmp = new ArrayList();

        showCUOptDialog();
    }
    /**
     * For a new CU operation (7) one record is built per selected row of the option table; for a
     * modify, the records at the positions returned by originalIndex for the preset table are
     * taken from setParam.
     */
    public void showCUOptDialog() {

        ArrayList Data;
        // The CU number comes from the data of each selected row's first cell and is used directly
        // as an index into allOther.CUSetting.
        if ( opeType == 7 ) {
            int selectRow[] = horcOtherTable.getSelectedRows();
            int selectRowCount = horcOtherTable.getSelectedRowCount();
            RJRCCellDatExt [][] cData = new RJRCCellDatExt[selectRowCount][1];
            for(int j = 0; j < selectRowCount; j++){
                RJHorcEditOtherData chgData = new RJHorcEditOtherData();
                chgData.SettingType = chgData.TYPE_CUOPT;
                cData[j][0] = (RJRCCellDatExt)horcOtherTableModel.getValueAt( selectRow[j],0 );
                chgData.CUNo = cData[j][0].getData();
                // Each new record starts from the CU's current service SIM, host support and timer
                // values, so fields the dialog leaves alone keep their values when applied.
                chgData.RCUServiceSim = allOther.CUSetting[chgData.CUNo].RCUServiceSim;
                chgData.HostSupport = allOther.CUSetting[chgData.CUNo].HostSupport;
                chgData.SusScpTime = allOther.CUSetting[chgData.CUNo].SusScpTime;
                chgData.errorflg = chgData.ERROR_OFF;
                setParamTmp.add(chgData);
                chgData = null;
            }
            Data = setParamTmp;
        } else {
            // The records are taken from setParam by index, so edits made in the dialog act on the
            // staged objects themselves.
            int selectRow[] = RJRmcpMakeTable.originalIndex(horcOtherPresetTable);
            int selectRowCount = horcOtherPresetTable.getSelectedRowCount();
            Data = new ArrayList();
            for(int j = 0; j < selectRowCount; j++){
                RJHorcEditOtherData chgData = new RJHorcEditOtherData();
                chgData = (RJHorcEditOtherData)setParam.get( selectRow[j] );
                Data.add( chgData );
            }
        }

        Frame exFrame = null;
        try {
            Class frClass = Class.forName( "java.awt.Frame" );
            exFrame = (Frame)SwingUtilities.getAncestorOfClass( frClass,horcChildPanelOther );
        } catch ( ClassNotFoundException ClassE ) {
            throw new NoClassDefFoundError(ClassE.getMessage());
        }

        dialog = new RJComModalDialog( exFrame, super.getRmcpDataCtl().getDlgTitle(), true );

        closeOperation( dialog );
        dlgCUOpt = new RJHorcCUOptPanel(super.getRmcpDataCtl(),this,Data,dialog);

        dialog.getContentPane().add(dlgCUOpt,null);

        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelOther);
        dialog.show();

    }
    /**
     * Same script check as the System Option item; stages operation 1 and opens the function
     * switch dialog with a new empty setParamTmp.
     */
    private void menuItemFuncSW_actionPerformed(ActionEvent e) {
        if ( ( 2 != RJHorcGuide.getApiKind() ) && ( true == super.isScriptActive() ) ) {
                Object options[] = { RJHorcGuide.cmdOK.getGuidance() };
                msgInf = super.getMsg(6010,9324);
                RJComDialog.show(this,msgInf,0,options,options[0]);
                return;
        }

        opeType = 1;    // Function switch
        horcLabelOtherOpe.setText( RJHorcGuide.GuidstrSetRCFuncSW.getGuidance() );
        horcBtnClearSIM.setEnabled( false );
        setParamTmp = null;
        setParamTmp = new ArrayList();

        showFuncSWDialog();

    }
    /**
     * Turns the staged operation into its modify variant by adding 80, for example 6 becomes 86,
     * and opens the matching dialog with the staged records.
     */
    void horcPresetMenuItemModify_actionPerformed(ActionEvent e) {
        // modify operations are the base operation + 80
        opeType += 80;

        switch ( opeType ) {
       case 81:    // Function switch
          showFuncSWDialog();
          break;
       case 86:    // System option
          showSystemOptDialog();
          break;
       case 87:    // CU option
          showCUOptDialog();
          break;
        // Any other code, such as 5 or 0, is put back by subtracting the 80 and logged.
        default:
            opeType -= 80;
            putLog(sTRCKey,"MenuItemModify","Unknown Operation",0);
            break;
        }

    }
    /**
     * Deletes the selected staged rows after an OK (option 0); any other choice returns without
     * changes.
     */
    void horcPresetMenuItemDelete_actionPerformed(ActionEvent e) {
        int delMode = 0;
        Object options[] = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        msgInf = super.getMsg(6010,9111); // Yes or CANCEL
        int iSelect = RJComDialog.show( this,msgInf,0,options,options[1] );
        if ( iSelect != 0 )
            return;
    int containerNum = horcOtherPresetTable.getRowCount();
    int[] delete = RJRmcpMakeTable.originalIndex( horcOtherPresetTable );

    // When every row is being deleted, the whole operation is cleared and Clear SIM enabled again;
    // otherwise the helper removes the rows from setParam and returns the row count the preset
    // table is redrawn with.
    if ( containerNum == delete.length ) {
        StatusInit();
        horcBtnClearSIM.setEnabled( true );
        delMode = 0;
    } else {
            // Both tables are redrawn afterwards, so the upper table loses its marks for the
            // removed rows.
            delMode = getOtherInfo.partialRemove(setParam, delete);
    }
    horcOtherPresetTableDisplay( delMode );
    horcOtherTableDisplay();
    }

    /**
     * After an OK, drops the staged operation, enables Clear SIM again and redraws both tables
     * empty of staged edits.
     */
    void horcPresetMenuItemCancel_actionPerformed(ActionEvent e) {
        Object options[] = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        msgInf = super.getMsg(6010,9101); // YES or CANCEL

        int iSelect = RJComDialog.show( this,msgInf,0,options,options[1] );

        if ( iSelect != 0 )
            return;

        StatusInit();
        horcBtnClearSIM.setEnabled( true );
        horcOtherPresetTableDisplay( 0 );
        horcOtherTableDisplay();
    }
    /**
     * Shows the error list from the last Apply: when it is empty, one generic message; otherwise
     * one dialog per entry, each entry an int array of major and minor code passed to getMsg.
     */
    void horcPresetMenuItemErrorDetail_actionPerformed(ActionEvent e) {
        Object options[] = { RJHorcGuide.cmdOK.getGuidance() };

        ArrayList errorData = presetData.getErrorList();
        int iNumOfErrData = errorData.size();
        RJRmcpErrMsgChg rmcpMsgChg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
        // presetData must be set, which it is whenever a preset row exists, since paramSetEnd
        // creates it when records are staged.
        switch (iNumOfErrData) {
        case 0:         // UNKNOWN ERROR !
            {
                RJDataMsg errMsg = super.getMsg(6010,9332);
                RJComDialog.show( this, rmcpMsgChg.chgRmcpErrMsg(errMsg), 0, errMsg.getIconClass(), options, options[0] );
            }
            break;
        default:
            for( int i = 0;i < iNumOfErrData;i++ ) {
                int buf1[] = (int[])errorData.get(i);
                RJDataMsg errMsg = super.getMsg( buf1[0], buf1[1] );
                RJComDialog.show( this, rmcpMsgChg.chgRmcpErrMsg(errMsg), 0, errMsg.getIconClass(), options, options[0] );
            }
            break;
        }
    }

    /**
     * Only setParam and presetData are cleared; setParamTmp is managed separately by the menu
     * actions and paramSetEnd.
     */
    private void freeSetParam() {

        setParam = null;
        presetData = null;
    }
    /**
     * Drops the references to the last dialog and its panels.
     */
    private void freeOtherDialog() {
        dialog = null;
        dlgFuncSW = null;
        dlgSystemOpt = null;
        dlgCUOpt = null;
    }

    /**
     * When the argument is true, the staged records are kept: the 80 offset is removed, records
     * from setParamTmp are appended to setParam, presetData is created if missing and both tables
     * are redrawn with the new row count.
     */
    public void paramSetEnd( boolean Cancel ) {
        freeOtherDialog();
        if ( Cancel == true  ) {
            // The offset is removed before the preset table is drawn because
            // horcOtherPresetTableDisplay picks its headers by the base code, 1, 6 or 7.
            if ( opeType >= 80 ) {
                opeType -= 80;
            }
            // For a modify, setParamTmp is null after the earlier append, so nothing is added a
            // second time.
            if( setParamTmp != null ) {
                if ( setParam == null ) {
                    setParam = new ArrayList();
                }
                for( int i = 0; i < setParamTmp.size(); i++ ) {
                    RJHorcEditOtherData Data = (RJHorcEditOtherData)setParamTmp.get(i);
                    setParam.add(Data);
                }
                setParamTmp = null;
            }

            // presetData must exist before Apply or Error Detail read it.
            if ( presetData == null )
                presetData = new RJRmcpPresetData();
            horcOtherPresetTableDisplay( setParam.size() );
            horcOtherTableDisplay();
            System.out.println("*** Return form dialog = TRUE.");
            System.out.print(  "    opeType = ");
            System.out.println(opeType);
        } else {
            // When the argument is false during a modify, only the offset is removed and the
            // staged rows stay as they were.
            if ( opeType >= 80 ) {
                opeType -= 80;
            } else {
                setParamTmp = null;
                // When a new operation's dialog ends with false, its temporary records are
                // discarded; if edits were staged earlier they remain, otherwise the panel is
                // reset and shown again with a full reload.
                if( ( setParam != null ) && ( setParam.size() > 0 ) ) {
                    System.out.println("*** Return form dialog = FALSE.");
                    System.out.print(  "    opeType = ");
                    System.out.println(opeType);
                    return;
                }
                bInitReq = false;
                StatusInit();
                showPanel(true);
            }
            System.out.println("*** Return form dialog = FALSE.");
            System.out.print(  "    opeType = ");
            System.out.println(opeType);
        }
    }

    /**
     * For a new function switch operation (1), one record is built with a two-element copy of the
     * system FuncSW values; for a modify, only the first staged record is passed, so the function
     * switch preset holds one record.
     */
    void showFuncSWDialog() {
        ArrayList Data;
        // unit is set to UNIT_SYSTEM for this record.
        if ( opeType == 1 ) {
            RJHorcEditOtherData chgData = new RJHorcEditOtherData();
            chgData.FuncSW = new int[2];

            chgData.SettingType = chgData.TYPE_FUNCSW;
            chgData.unit = chgData.UNIT_SYSTEM;
            chgData.FuncSW[0] = allOther.SystemSetting.FuncSW[0];
            chgData.FuncSW[1] = allOther.SystemSetting.FuncSW[1];
            chgData.errorflg = RJHorcEditOtherData.ERROR_OFF;
            setParamTmp.add( chgData );
            Data = setParamTmp;
            chgData = null;
        } else {
            RJHorcEditOtherData chgData = new RJHorcEditOtherData();
            // The record passed to the dialog is the staged object from setParam.
            chgData = (RJHorcEditOtherData)setParam.get(0);
            Data = new ArrayList();
            Data.add( chgData );
        }

        Frame exFrame = null;
        try {
            Class frClass = Class.forName( "java.awt.Frame" );
            exFrame = (Frame)SwingUtilities.getAncestorOfClass( frClass,horcChildPanelOther );
        } catch ( ClassNotFoundException ClassE ) {
            throw new NoClassDefFoundError(ClassE.getMessage());
        }

        dialog = new RJComModalDialog( exFrame, super.getRmcpDataCtl().getDlgTitle(), true );

        closeOperation( dialog );
        dlgFuncSW = new RJHorcFuncSWPanel( super.getRmcpDataCtl(), this, Data, dialog );

        if ( dlgFuncSW == null ) {
            System.out.println("--- Dialog is NULL!!");
        }

        dialog.getContentPane().add( dlgFuncSW,null );

        dialog.pack();
        dialog.setLocationRelativeTo( horcChildPanelOther );
        dialog.show();

    }

    /**
     * Uses the error level of the last message; a nonzero end-management status enables the top
     * frame and returns false after endRequest, otherwise it just calls endRequest.
     */
    public boolean endRecoverEnd() {
        int recNo=msgInf.getErrorLevel();
        if ( super.getEndMngSts(recNo) != 0 ) {
            System.out.println("HrcOthers_endRecoverEnd() AbEnd!!errLevel="+recNo);
            super.setEnabledTopFrame(true);
            super.endRequest(recNo);
            return(false);
        }
        System.out.println("HrcOthers_endRecoverEnd() End!!errLevel="+recNo);
        super.endRequest(recNo);
        return(true);
    }

    /**
     * With nothing staged, shows a not-selected message; otherwise, after an OK, disables the top
     * frame and starts the apply worker unless one is still running.
     */
    private void horcBtnOtherApply_actionPerformed(ActionEvent e) {
        BtnCnt = 0;
        msgInf = null;
        int iSelect;
        Object options[]  = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object options2[] = { RJHorcGuide.cmdOK.getGuidance() };
        if( opeType == 0 ) {
            msgInf = super.getMsg(6010,5030);  // Option is not selected
            RJComDialog.show(this,msgInf,0,options2,options2[0]);
            return;
        }
        msgInf = super.getMsg(6010,9102); // YES or CANCEL
        iSelect = RJComDialog.show( this,msgInf,0,options,options[1] );
        if ( iSelect != 0 ) {
            return;
        }
        // The top frame stays disabled until ThreadApply.run enables it again.
        setEnabledTopFrame(false);

        try {
            // If a worker is still alive no new one starts.
            if( ( th == null ) || ( !th.isAlive() ) ) {
                th = new ThreadApply(this,this,horcTimer);
                th.start();
            }
        }
        catch( Exception ee ) {
            super.ExceptionProcess( ee );
        }
    }
    /**
     * Builds the request from the staged records, hands it to the data control and runs apply;
     * called from ThreadApply.run off the event thread. Returns false when building fails or apply
     * fails.
     */
    public boolean applyExe() {

        // The error list left by the previous Apply is cleared first, so Error Detail only shows
        // errors from this run.
        presetData.removeErrorList(-1,-1);

        // For every operation but Clear SIM (5), the request starts as a clone of allOther and
        // each staged record overwrites only the fields of its SettingType.
        if( opeType != 5 ) {    // not Clear SIM
            presetData.Obj = allOther.clone();
            if ( presetData.Obj == null ) {
                putLog(sTRCKey,"Apply","Making PresetData Fails",0);
                return(false);
            }
            // Every record's error flag is cleared before sending and set on all records again if
            // apply fails.
            for( int i = 0;i < setParam.size();i++ ) {
                RJHorcEditOtherData Data = (RJHorcEditOtherData)setParam.get(i);
                Data.errorflg = RJHorcEditOtherData.ERROR_OFF;

                // A record with an unknown SettingType stops the build and returns false before
                // anything is sent.
                switch( Data.SettingType ) {
                case RJHorcEditOtherData.TYPE_SYSTEMOPT:
                    ((RMCPCUOption)(presetData.Obj)).SystemSetting.MaxInitCopy = Data.MaxInitCopy;
                    ((RMCPCUOption)(presetData.Obj)).SystemSetting.PathBlockadeWatch = Data.PathBlockadeWatch;
                    ((RMCPCUOption)(presetData.Obj)).SystemSetting.Option[0] = Data.PathBlockadeSimWatch;
                    break;
                case RJHorcEditOtherData.TYPE_CUOPT:
                    ((RMCPCUOption)(presetData.Obj)).CUSetting[Data.CUNo].RCUServiceSim = Data.RCUServiceSim;
                    ((RMCPCUOption)(presetData.Obj)).CUSetting[Data.CUNo].HostSupport = Data.HostSupport;
                    ((RMCPCUOption)(presetData.Obj)).CUSetting[Data.CUNo].SusScpTime = Data.SusScpTime;
                    break;
                case RJHorcEditOtherData.TYPE_FUNCSW:
                    ((RMCPCUOption)(presetData.Obj)).SystemSetting.FuncSW[0] = Data.FuncSW[0];
                    ((RMCPCUOption)(presetData.Obj)).SystemSetting.FuncSW[1] = Data.FuncSW[1];
                    break;
                default:
                    putLog(sTRCKey,"Apply","Unknown Operation",0);
                    return(false);
                }
            }
            // Function switch
            if ( opeType == 1 ) {
                ((RMCPCUOption)(presetData.Obj)).FuncSWOption = FUNCSWOPT_SET;        // Function Switch On
            } else {
                ((RMCPCUOption)(presetData.Obj)).FuncSWOption = FUNCSWOPT_NOTSET;     // Function Switch Off "0"
            }

            // Option flag by API kind
            if ( RJHorcGuide.getApiKind() == 2 ) {
                ((RMCPCUOption)(presetData.Obj)).FuncSWOption |= FUNCSWOPT_PP;
            }
            // FuncSWOption starts at 99 for a function switch operation and 0 otherwise, then gets
            // the flag for API kind 2 or 3. For example, operation 1 under API kind 2 gives 99 |
            // 0x0100 = 355, and operation 6 under API kind 3 gives 0 | 0x0200 = 512.
            if ( RJHorcGuide.getApiKind() == 3 ) {
                ((RMCPCUOption)(presetData.Obj)).FuncSWOption |= FUNCSWOPT_HDM;
            }

            putLog(sTRCKey,"Apply","RMCPCUOption",0);
            System.out.println(sTRCKey+", applyExe Option, waitCtl.");
            // waitCtl is called before handing the request object to the data control.
            super.waitCtl();
            super.getDataCtl().setObject( (RMCPCUOption)(presetData.Obj) );
        }else{
            putLog(sTRCKey,"Apply","ClearSIM Start",0);
            System.out.println(sTRCKey+"Clear Remote Copy SIM start");
            HRCCompleteSIM pHRCCompSIM = new HRCCompleteSIM();
            presetData.Obj = pHRCCompSIM;
            pHRCCompSIM.Dummy = 0;
            super.getDataCtl().setHRCCompleteSIM(pHRCCompSIM);
        }

        // apply records errors in presetData and sets msgInf, which the failure handling below and
        // ThreadApply read.
        boolean ret = apply(presetData);

        // On failure every staged record is flagged as errored so the tables can show it; a
        // nonzero end-management status for the message's error level returns at once.
        if ( !ret ) {
            if ( opeType != 5 ) {
                for ( int i = 0; i < setParam.size(); i++ ) {
                    RJHorcEditOtherData Data = (RJHorcEditOtherData)setParam.get(i);
                    Data.errorflg = RJHorcEditOtherData.ERROR_ON;
                }
            }
            if ( super.getEndMngSts(msgInf.getErrorLevel()) != 0 ) {
                System.out.println(sTRCKey+", ChildPanelOthers:applyExe() AbEnd!!");
                return(ret);
            }
        } else if( opeType == 5 ) {
            // A successful Clear SIM shows its completion message here from the worker thread.
            Object options[] = { RJHorcGuide.cmdOK.getGuidance() };
            msgInf = super.getMsg(6010,9008);  // Clear Remote Copy SIM is Ended
            RJComDialog.show( this, msgInf, 0, options, options[0] );
            putLog(sTRCKey,"ClearSIM","End",0);
            System.out.println("Clear Remote Copy SIM end = "+ret);
        }
        return(ret);
    }

    /**
     * Asks the data control for the CU option data again and waits for it; the result is whatever
     * checkEndStatus reports.
     */
    private boolean getAllOtherOption() {

        System.out.println(sTRCKey+" , getAllOtherOption, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getRmcpCUOption();
        super.getDataCtl().waitDC();
        System.out.println(sTRCKey+" , getAllOtherOption, getEndData.");
        return( checkEndStatus() );
    }
    /**
     * Discards the staged operation after an OK and redraws both tables; with nothing staged it
     * only shows the not-selected message.
     */
    private void horcBtnOtherCancel_actionPerformed(ActionEvent e) {
        BtnCnt = 0;
        int iSelect;
        Object options[] = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object options2[] = { RJHorcGuide.cmdOK.getGuidance() };
        if ( opeType != 0 ) {
            msgInf = super.getMsg(6010,9101); // YES or CANCEL
            iSelect = RJComDialog.show( this,msgInf,0,options,options[1] );
            if ( iSelect != 0 ) {
                return;
            }
            StatusInit();
            horcBtnClearSIM.setEnabled( true );
            horcOtherPresetTableDisplay( 0 );
            horcOtherTableDisplay();
        } else {
            msgInf= super.getMsg(6010,5030);  // Option is not selected
            RJComDialog.show( this,msgInf,0,options2,options2[0] );
        }
    }

    /**
     * Sends the prepared request and interprets the result; every outcome adds exactly one entry
     * to the error list of dat, (0, 0) on success. Failure sets applyErrFlg to false.
     */
    public boolean apply( RJRmcpPresetData dat ) {

        boolean bOk = false;
        msgInf = null;
        Object options[] = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object options2[] = { RJHorcGuide.cmdOK.getGuidance() };
        // When the superclass chkSts returns false, the not-selected message is shown and nothing
        // is sent.
        if ( super.chkSts() == false ) {
            msgInf = super.getMsg(6010,5030); // Changing is not selected
            RJComDialog.show( this, msgInf, 0, options2, options2[0] );
            applyErrFlg = false;
            return(bOk);
        }
        System.out.println(sTRCKey+", apply-1, waitCtl.");
        super.waitCtl();
        // If Apply2Start refuses the request, code 6010/7301 is recorded and shown, and the method
        // returns without waiting.
        if ( super.getDataCtl().Apply2Start() == false ) {
            dat.addErrorList( 6010,7301 );
            msgInf = super.getMsg(6010,7301); //request submit error
            RJComDialog.show( this,msgInf,0,options2,options2[0] );
            applyErrFlg = false;
            return(bOk);
        }

        super.getDataCtl().waitDC();
        System.out.println(sTRCKey+", apply, getEndData.");

        System.out.println(sTRCKey+", apply-2, waitCtl.");
        super.waitCtl();
        // A nonzero major code in the end status is recorded with its minor code and used as the
        // message.
        ArrayList endSts = (ArrayList)super.getDataCtl().getEndStatus();
        if( ((Integer)endSts.get(0)).intValue() != 0 ){
            Integer majCode = (Integer)endSts.get(0);
            Integer minCode = (Integer)endSts.get(1);
            dat.addErrorList(majCode,minCode);
            msgInf = super.getMsg(majCode.intValue(),minCode.intValue());
        }else{
            RCErrorInf applyData = (RCErrorInf)super.getDataCtl().getApply2Data();
            System.out.println(sTRCKey+", apply, getApply2Data.");

            if ( applyData != null ) {
                // With a zero end status the reply object decides: Rslt 0 is success; for a
                // nonzero Rslt the order count is checked first.
                if ( applyData.Rslt == 0 ) {
                    dat.addErrorList( 0, 0 );
                    bOk = true;
                } else {
                    // NumofOrder must lie between 1 and the length of tDetail; for example, 0
                    // orders or 5 orders with a 4-entry tDetail records 6010/7303 instead of
                    // mapping the result code.
                    if( ( applyData.NumofOrder < 1) || ( applyData.NumofOrder > applyData.tDetail.length  ) ) {
                        dat.addErrorList( 6010,7303 );
                        msgInf = super.getMsg(6010,7303); // Apply Error 2
                    }else{
                        // Within range, the nonzero Rslt is converted by RJRmcpError.getRmcpErrcd
                        // and recorded under major code 6005.
                        RJRmcpError rmcpError = new RJRmcpError();
                        int iErrCodeRslt = RJRmcpError.getRmcpErrcd(applyData.Rslt);
                        rmcpError = null;

                        dat.addErrorList( 6005,iErrCodeRslt );
                        msgInf = super.getMsg(6005,iErrCodeRslt);  // ApplyError ( code field)
                    }
                }
            } else{
                dat.addErrorList( 6010,7302 );
                msgInf = super.getMsg(6010,7302); // Apply Error
            }
        }

        if( false == bOk ) {
            // The failure dialog is skipped when msgInf has error level 9; the text passes through
            // RJRmcpErrMsgChg before it is shown.
            if ( ( msgInf != null ) && ( msgInf.getErrorLevel() != 9 ) ) {
                RJRmcpErrMsgChg rmcpMsgChg   = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
                String buf = rmcpMsgChg.chgRmcpErrMsg(msgInf);
                rmcpMsgChg = null;

                RJComDialog.show( this,buf,0,msgInf.getIconClass(),options2,options2[0] );
                buf = null;
            }
            applyErrFlg = false;
        }
        return(bOk);
    }

    /**
     * Runs on the event thread after each worker run and picks one of three ways to redraw the
     * panel from the outcome left in the shared fields.
     */
    private void horcTimerReceived() {

        // After Clear SIM (5) the panel is only reset.
        if ( opeType == 5 ) {
            StatusInit();
        } else if ( ( applyErrFlg == false ) && ( setParam != null ) ) {
            horcOtherPresetTableDisplay( setParam.size() );
            horcOtherTableDisplay();
        } else {
            StatusInit();
            horcBtnClearSIM.setEnabled( true );
            horcMakeOtherPresetTable = null;
            if ( allOther != null ) {
                horcOtherPresetTableDisplay(0);
                horcOtherTableDisplay();
                horcOtherTree.setSelectionPath( selectedPath );

                if ( ( postProResFlag == 0 ) && ( applyErrFlg == true ) ) {
                    // 処理報告ダイアログ表示
                    putApplyMSG( msgInf );
                    // ベーシック情報の更新
                    refreshBasicInfo();
                }
            }
        }
        // Reset here so that the next Apply starts with no recorded error.
        applyErrFlg = true;
        repaint();
    }
    /**
     * Makes the dialog dispose itself when closed from its window frame and fixes its size.
     */
    public void closeOperation( final RJComModalDialog dialog ) {

        dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setResizable(false);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing( WindowEvent e )
            {
                dialog.dispose();
            }
        });
    }

    /**
     * While the button reads Special, opens a password dialog whose result comes back in pswd[0];
     * 1 turns the button into Debug, and any other value hides it, shows the X button and sets
     * guide mode 0.
     */
    void horcBtnSpecial_actionPerformed(ActionEvent e) {
        // When the text is anything else, such as Debug, one click hides the button, shows the X
        // button again and sets mode 0.
        if( 0 == horcBtnDebug.getText().compareTo("Special")) {

            int[] pswd = new int[2];

            Frame exFrame = null;
            try {
                Class frClass = Class.forName( "java.awt.Frame" );
                exFrame = (Frame)SwingUtilities.getAncestorOfClass( frClass,this );
            } catch ( ClassNotFoundException ClassE ) {
                throw new NoClassDefFoundError(ClassE.getMessage());
            }

            RJComModalDialog dialog = new RJComModalDialog( exFrame, super.getRmcpDataCtl().getDlgTitle(), true );

            RJHorcPassWord dlgFilter = new RJHorcPassWord(super.getRmcpDataCtl(), pswd, dialog );

            dialog.getContentPane().add(dlgFilter,null);

            dialog.pack();
            dialog.setLocationRelativeTo(this);
            dialog.show();

            // pswd is read right after show returns, so this relies on the modal dialog blocking
            // until it closes.
            if( pswd[0] == 1 ) {
                horcBtnDebug.setText( "Debug");
            } else {
                horcBtnDebug.setVisible( false );
                btn_X.setVisible( true );
                RJRmcpGuide.setMode( 0 );
            }
            pswd = null;
            dialog = null;
            dlgFilter = null;
            str = NULLSTRING;
        } else {
            horcBtnDebug.setVisible( false );
            btn_X.setVisible( true );
            RJRmcpGuide.setMode( 0 );
        }
    }

    /**
     * Counts X clicks only when hasWritePermission returns nonzero. Starting from 0, the first two
     * clicks raise the count to 1 and 2, and the third finds 2, shows the Special button, hides X
     * and resets the count.
     */
    void btn_X_actionPerformed(ActionEvent e) {
        if ( 0 != hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase() ) ) {
            if ( BtnCnt == 2 ){
                horcBtnDebug.setText( "Special");
                horcBtnDebug.setVisible(true);
                btn_X.setVisible(false);
                BtnCnt = 0;
            }
            else
                BtnCnt++;
            System.out.println( "Select button X : " + BtnCnt );
        }
    }
    /**
     * Runs Clear SIM only when no other operation is staged and the user confirms; it sets opeType
     * 5 and a new presetData before starting the worker.
     */
    void horcBtnClearSIM_actionPerformed(ActionEvent e) {
        BtnCnt = 0;
        msgInf = null;
        int iSelect;
        Object options[]  = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object options2[] = { RJHorcGuide.cmdOK.getGuidance() };

        // 他の操作が選択されていないことをチェックする
        if ( opeType != 0 ) {
            // Code 6010/5030 is the same message used when Apply finds nothing staged.
            msgInf = super.getMsg(6010,5030);
            RJComDialog.show( this,msgInf,0,options2,options2[0] );
            return;
        }

        msgInf = super.getMsg(6010,9113); // Quering [Yes or CANCEL]
        iSelect = RJComDialog.show( this,msgInf,0,options,options[1] );

        if ( iSelect != 0 ) {
            return;
        }

        opeType = 5;    // Clear SIM
        horcLabelOtherOpe.setText( RJHorcGuide.GuidstrClearSIM.getGuidance() );
        presetData = new RJRmcpPresetData();

        // If a worker is still running, the Clear SIM request is dropped by resetting the panel
        // instead of starting a second worker.
        if( ( th != null ) && ( th.isAlive() ) ) {
            StatusInit();
        } else {
            try{
                setEnabledTopFrame(false);
                th = new ThreadApply(this,this,horcTimer);
                th.start();
            } catch( Exception ee ) {
                super.ExceptionProcess( ee );
                return;
            }
        }
    }
    /**
     * Sets the header's preferred width to the table's current width whenever the horizontal
     * scroll bar moves, so the header stays as wide as the table; a zero width leaves the header
     * unchanged.
     */
    private void tblHead_ValueChanged(JTable target){   //右スクロールに伴ってテーブルヘッダをスクロール
        JTableHeader tableHead = target.getTableHeader();
        Dimension ScrollNum = target.getSize();
        Dimension bufData   = tableHead.getPreferredSize();
        if(ScrollNum.width > 0){
            bufData.width = ScrollNum.width;
            tableHead.setPreferredSize(bufData);
        }
        target.repaint();
    }

    ////////////////////////////////////////////////////////////////////////////
    // スレッド定義
    //
    ////////////////////////////////////////////////////////////////////////////
    public static class ThreadApply extends Thread {

        /**
         * Worker thread that runs one Apply or Clear SIM. Both creators in this class pass the
         * same panel as target and parent, and the timer passed in is the panel's horcTimer, which
         * the worker starts when it is done.
         */
        private RJHorcChildPanelOthers m_parent;
        private Timer threadTimer;
        private final RJHorcChildPanelOthers m_target;

        public ThreadApply(RJHorcChildPanelOthers tgtObj,RJHorcChildPanelOthers parent,Timer timer ){
            m_target = tgtObj;
            m_parent = parent;
            threadTimer = timer;
        }
        /**
         * Resets the two result flags, runs applyExe, handles a failure through end management,
         * fetches the options again after an option change, and finally starts the timer so
         * horcTimerReceived runs on the event thread.
         */
        public void run() {     // スレッド本体
            System.out.println("thread_run_others");

            m_target.applyErrFlg = true;
            m_target.postProResFlag = 0;

            boolean Option_Rslt3;
            // An exception from applyExe goes to ExceptionProcess and the thread returns without
            // starting the timer, so horcTimerReceived does not run for that attempt.
            try {
                // 適用処理
                Option_Rslt3 = m_parent.applyExe();
            } catch (Exception exception ) {
                m_parent.ExceptionProcess( exception );
                return;
            }

            // 内部処理結果チェック
            if ( !Option_Rslt3 ) {
                // The failure is judged from msgInf, which applyExe or apply set.
                int erCode = m_target.msgInf.getErrorLevel();
                if ( m_parent.getEndMngSts(erCode) != 0 ) {
                    // For error level 9 the level is replaced by the result of modifyrecovery,
                    // using the major and minor codes from the end status.
                    if ( erCode == 9 ) {
                        ArrayList list = m_parent.getDataCtl().getEndStatus();
                        int majCod = ((Integer)(list.get(0))).intValue();
                        int minCod = ((Integer)(list.get(1))).intValue();
                        erCode = m_parent.modifyrecovery(majCod, minCod);
                    }
                    // The top frame is enabled again here only when endRequest returns nonzero;
                    // the timer is still started so the panel redraws.
                    if ( m_parent.endRequest(erCode, 0) != 0 ) {
                        m_parent.setEnabledTopFrame(true);
                    }
                    System.out.println("OthersThreadApply:run() AbEnd!!");
                    threadTimer.start();
                    return;
                } else {
                    m_parent.endRequest(erCode);
                }
            }
            // When the failure is not fatal, or on success, the top frame is enabled before the
            // options are fetched again.
            m_parent.setEnabledTopFrame(true);
            // After any operation but Clear SIM, the options are fetched again; the fetch counts
            // as done if getAllOtherOption succeeds or postProcess(0) returns 0, and then allOther
            // is replaced even if the new value is null.
            if(m_target.opeType != 5){
                m_target.putLog(m_target.sTRCKey,"Apply","--- Renew START.",0);
                System.out.println(m_target.sTRCKey+", Apply, Renew START.");
                //------------------------------------------------------------
                // 全オプション情報再取得
                //------------------------------------------------------------
                if ( ( true == m_target.getAllOtherOption() ) || ( 0 == m_parent.postProcess(0) ) )
                    {
                    // allOther is written from this worker thread and read afterwards by
                    // horcTimerReceived on the event thread.
                    m_target.bShowFlag = true;
                    m_target.allOther = m_parent.getDataCtl().getRmcpCUOptionData();
                    if( m_target.allOther == null ){
                        m_target.putLog(m_target.sTRCKey,"Apply","allOther = null",0);
                        System.out.println(m_target.sTRCKey+", Apply, allOther = null!!");
                    }
                    m_target.putLog(m_target.sTRCKey,"Apply","--- Renew END.",0);
                    System.out.println(m_target.sTRCKey+", Apply, Renew END.");
                }
                else {  // 全オプション情報再取得処理エラー
                    // A failed fetch marks postProResFlag -1 and bShowFlag false, which keeps
                    // horcTimerReceived from showing the completion message.
                    m_target.postProResFlag = -1;
                    m_target.bShowFlag = false;
                }
            }

            // Started for success and for non-fatal failure alike; only the exception path skips
            // it.
            threadTimer.start();
            System.out.println("OthersThreadApply:run() End!!");
        }
      }

    /**
     * One staged edit. SettingType decides which fields applyExe copies into the request: the
     * three system option fields for TYPE_SYSTEMOPT, the CU fields at index CUNo for TYPE_CUOPT,
     * and both FuncSW elements for TYPE_FUNCSW.
     */
    public class RJHorcEditOtherData {

        final static int TYPE_SYSTEMOPT = 0x01;
        final static int TYPE_CUOPT = 0x02;
        final static int TYPE_FUNCSW = 0x03;

        final static int UNIT_SYSTEM    = 0x0000;
        final static int UNIT_SLPR      = 0x0001;
        final static int UNIT_CLPR      = 0x0002;
        final static int NOT_DISPLAY    = -1;
        final static int ERROR_OFF = 0x00;
        final static int ERROR_ON = 0x01;

        /**
         * Constants are written as 0x01 to 0x03 here, and applyExe uses them as switch cases.
         */
        int SettingType;
        int MaxInitCopy;
        int PathBlockadeWatch;
        int PathBlockadeSimWatch;
        int CUNo;
        int RCUServiceSim;
        int HostSupport;
        int SusScpTime;
        int unit;
        int slprNo;
        int clprNo;
        /**
         * Created by showFuncSWDialog with exactly two elements; applyExe reads indexes 0 and 1.
         */
        int[] FuncSW;
        /**
         * ERROR_OFF before each Apply, set to ERROR_ON on every staged record when apply fails.
         */
        int errorflg;
    }
}
