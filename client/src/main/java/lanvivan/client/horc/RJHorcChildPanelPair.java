/*
 * Swing panel for HORC pair management. It lists the paths accepted by getAllPath in a tree of CU,
 * port and host group nodes, and shows at most 1024 filtered pair rows at a time for the selected
 * node. It also gathers pending pair operations into a preset table before they are applied. Data
 * flows from postRenewData (pairs per CU and LDEV, then paths) through getNumOfShowPair and
 * getShowPair into horcPairTableDisplay. The pair menu fills setParamTmp through
 * makeParamForDialog, and operation dialogs call paramSetEnd to merge it into setParam. Apply runs
 * applyExe on ThreadApply in batches of TIME_SAVE, and a one-shot Swing timer then calls
 * horcTimerReceived on the event thread.
 */
package lanvivan.client.horc;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpAllPair;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataStartParam;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPResume1Pair;
import lanvivan.serverex.data.RMCPSupend1Pair;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.InputEvent;
import javax.swing.SwingUtilities;
import lanvivan.serverex.data.RMCPHorcLU;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.serverex.data.HodmErase1Pair;
import lanvivan.serverex.data.HodmRVolErase;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPAddPair;
import lanvivan.serverex.data.RMCPChange1PairOption;
import lanvivan.serverex.data.RMCPChangePairOption;
import lanvivan.serverex.data.RMCPDeletePair;
import lanvivan.serverex.data.RMCPResumePair;
import lanvivan.serverex.data.RMCPStartPair;
import lanvivan.serverex.data.RMCPSupendPair;
import lanvivan.serverex.data.RCErrorInf;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.WindowConstants;
import lanvivan.serverex.data.PPKgetKeyDetail;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import lanvivan.client.com.RJClientFileAccess;
import lanvivan.serverex.data.RMCPSnapshotControl;

/**
 * HORC pair panel: a tree of pair paths beside a pair table and a preset table.
 */
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro{

	/**
	 * Builds table text and cell attributes from arrayPair and setParam, removes preset entries
	 * with partialRemove, and runs the pre-checks of applyExe. jbInit creates it first, because
	 * every table display and every apply goes through it.
	 */
	RJRmcpGetPairInfo getPairInfo;

	/**
	 * Root panel with a null layout. Every child below is placed by an absolute Rectangle in
	 * jbInit, so moving or resizing one widget means editing its bounds by hand.
	 */
	JPanel horcChildPanelPair = new JPanel();
	JScrollPane horcPairTreeScrlPane = new JScrollPane();
	JScrollPane horcPairTableScrlPane = new JScrollPane();
	/**
	 * Horizontal bar of the pair table's scroll pane. Its adjustment listener calls
	 * tblHead_ValueChanged so the header keeps the table's width while the table scrolls sideways.
	 */
	JScrollBar hScrlBar = horcPairTableScrlPane.getHorizontalScrollBar();

	JLabel horcLabelPair = new JLabel();
	JLabel horcLabelPairOpe = new JLabel();
	
	/**
	 *  View state restorers
	 */
	DefaultTreeViewRestorer		restore 		= new DefaultTreeViewRestorer();
	/**
	 * tablerestore saves the pair table's view before horcPairTableDisplay replaces the model, and
	 * restores it afterwards. comTableParser, set up at the end of jbInit, names the columns it
	 * searches to find rows again.
	 */
	DefaultTableViewRestorer	tablerestore	= new DefaultTableViewRestorer();
	RJComTableParser			comTableParser	= new RJComTableParser();

	/**
	 * Tree with a root, CU nodes, and port nodes that hold host group children. Each node carries
	 * an int data value that horcPairTree_valueChanged copies into nodeIntValue.
	 */
	RJComDnDTree horcPairTree = new RJComDnDTree();
	RJComDTCellRenderer horcPairTreeRender = new RJComDTCellRenderer();
	
	/**
	 * Pair list table. Its model rows line up with arrayPair, because getShowPair fills arrayPair
	 * in the same order that the row data is built from.
	 */
	JTable horcPairTable = new JTable();
	RJComEETableModel horcPairTableModel = new RJComEETableModel();
	RJComTblCRenderer horcPairTableRend = new RJComTblCRenderer();

	/**
	 * Replaced on every horcPairTableDisplay. horcMakePairTableForEdit plays the same part for the
	 * preset table in horcPairEditTableDisplay.
	 */
	RJRmcpMakeTable horcMakePairTable;
	RJRmcpMakeTable horcMakePairTableForEdit;

	/**
	 * Prev and Next page through the filtered rows of the selected node, 1024 at a time. Apply
	 * sends setParam through applyExe, and Cancel drops it after a confirmation.
	 */
	JButton horcBtnPrev = new JButton();
	JButton horcBtnNext = new JButton();
	JButton horcBtnPairApply = new JButton();
	JButton horcBtnPairCancel = new JButton();

	JButton horcBtnFilter = new JButton();

	/**
	 * Added to the panel in jbInit only for vendor ID 99 with API kind 1.
	 */
	JButton horcBtnDelCmdDev = new JButton();
	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();

	/**
	 * All-pair data taken from the data control. postRenewData and applyExe reload it, and
	 * pairOf1CU is derived from it each time.
	 */
	RJDataRmcpAllPair allPairs;

	
	/**
	 * Pair data per CU, indexed by CU number. Each RJDataRmcpPairofCU holds a pair list indexed by
	 * LDEV number, so the CU and LDEV of a path lead straight to its RJDataRmcp1PairSummary.
	 */
	ArrayList pairOf1CU;
	/**
	 * Every RJHorcPGL accepted by getAllPath, in the order the port path data lists them. The root
	 * node pages through this list, and the snapshot thread writes one line per entry that passes
	 * the filter.
	 */
	ArrayList allPaths	= new ArrayList();
	
	// Paths per CU, per port and host group numbers per port
	ArrayList[] pathOf1CU		= new ArrayList[64];
	ArrayList[] pathOf1Port		= new ArrayList[256];
	/**
	 * Host group numbers of a port that kept at least one path. Each number is added once, when
	 * getAllPath finishes that group. horcPairTreeDisplay makes one child node per entry.
	 */
	ArrayList[] hostGrpNoOf1Port= new ArrayList[256];

	/**
	 * Pair menu. horcMenuControl enables its items from a bit mask: 1 status, 2 create, 4 sync, 8
	 * async, 256 periodic, 16 split S, 32 split R, 64 resync, 128 option.
	 */
	JPopupMenu	horcPopupMenuPair = new JPopupMenu(); 

	JMenuItem	MenuItemPairStatus;
	JMenu		MenuPairCreate;
	JMenuItem	MenuItemSplitS;
	JMenuItem	MenuItemSplitR;
	JMenuItem	MenuItemPairresync;
	JMenuItem	MenuItemPairOption;
	JMenuItem	subMenuItemSync;
	JMenuItem	subMenuItemAsync;
	JMenuItem	subMenuItemPrdc;
	JMenuItem	MenuItemCreateHodm;
	JMenuItem	MenuItemErase;
	
	/**
	 * Menu for preset rows while an operation is pending, with modify, omit, cancel all and error
	 * detail items.
	 */
	JPopupMenu	horcPopupMenuEditPair = new JPopupMenu();
	JMenuItem	horcEditMenuItemModifyPair;

	JMenuItem	horcEditMenuItemPairDelete;
	JMenuItem	horcEditMenuItemPairCancel;
	JMenuItem	horcEditMenuItemErrorDetail;
	/**
	 * Modal dialog of the current operation. freePairDialog sets it and every dialog panel below
	 * to null when a dialog reports back.
	 */
	RJComModalDialog dialog;
	RJHorcPairCreate	dlgPairCreate;
	RJHorcPairResync	dlgPairresync;
	RJHorcPairSplit		dlgPairSplitR;
	RJHorcPairDelete	dlgPairSplitS;
	RJHorcPairOption	dlgPairOption;
	RJHorcPairDetailStatus 	dlgPairStatus;
	RJHorcDisplayFilterPanel dlgDisplayFilter;
	
	JPanel jPanel_horcLabelLU = new JPanel();
	JPanel jPanel_horcLabelLUCount = new JPanel();
	JPanel jPanel_horcLabelPair = new JPanel();
	JPanel jPanel_horcLabelPairOpe = new JPanel();
	JPanel jPanel_horcPairTreeScrlPane = new JPanel();
	JPanel jPanel_horcPairTableScrlPane = new JPanel();

	// Path counts: all, per CU, per port, per port and host group
	int numOfAllPath = 0;
	int numOf1CUPath[] = new int[64];
	int numOf1PortPath[] = new int[256];
	/**
	 * Path count per port and host group. getAllPath zeroes it and counts into it for group
	 * numbers 0 to 254.
	 */
	int numOf1GrpPath[][] = new int[256][255];
	
	/**
	 * Pending operation. Values set in this class: 0 browsing, 1 or 33 create, 2 or 34 option, 3
	 * status detail, 4 or 36 split R, 5 or 37 split S, 6 or 38 resync, 8 display filter. The +32
	 * kinds are chosen when column 10 of the selected row is non-zero, or when a create uses a
	 * non-zero BType. 80 is added while a preset entry is being modified.
	 */
	int opeType;
	/**
	 * Rows now shown, as RJRmcpPairDataForDisplay objects in table model order. Rebuilt by every
	 * horcPairTableDisplay and read by model index in the menu and dialog helpers.
	 */
	ArrayList arrayPair;
	
	/**
	 * Selected tree node. -1 is the root, 0 to 63 a CU, 0x1000 plus the port for a port, and
	 * 0x10000 plus port*256 plus group for a host group. Port 5, group 3 gives 0x10503.
	 */
	int nodeIntValue = -1;
	
	/**
	 * First list index of the current page for the root list, a CU list and a port list. Host
	 * group nodes use startPointOfPORT, because they page through their port's list.
	 */
	int startPointOfALL = 0;
	int startPointOfCU = 0;
	int startPointOfPORT = 0;
	/**
	 * Pair table row shown by the status detail dialog. MenuItemPairStatus_actionPerformed sets it
	 * to the selected row, and getPrevPair and getNextPair move it.
	 */
	int pairStatIndex = 0;
	
	/**
	 * iNextPoint is the list index where the next page starts, and iNowPoint the list index of the
	 * first row on this page. Next_firstPair, Prev_firstPair and sortData set both, and the Prev
	 * and Next buttons read them.
	 */
	int iNextPoint = 0;
	int iNowPoint  = 0;
	/**
	 * False while Next_firstPair or Prev_firstPair collects rows. True while they only probe for
	 * one more shown row, to decide whether a navigation button is enabled.
	 */
	boolean bCallPrevNext = false;
	/**
	 * 0 while a button or edit handler asks for a display that keeps the stored start point. Any
	 * other value makes a forward display in getNumOfShowPairWithFilter begin at list index 0.
	 */
	int iBtnID = -1;
	
	/**
	 * Pending RJHorcPairToEdit entries shown in the preset table and sent by Apply. Null or empty
	 * when nothing is pending.
	 */
	ArrayList setParam;
	/**
	 * Set once setStartPair has run, so setModify sends the start pair request only the first time
	 * it is called with flag true.
	 */
	boolean Init_StartPair = false;
	
	/**
	 * Display filter. The CU, port, group and other criteria hold -1 for no restriction, and the
	 * status flags hold 1 to show. Tree selection writes CU, port and group into it.
	 */
	RJRmcpDisplayFilterClass filter;
	
	JLabel horcLabelLU = new JLabel();

	JLabel horcLabelLUCount = new JLabel();
	
	/**
	 * Set once an apply error message has been shown, so later batches of the same apply do not
	 * repeat it. Static, so all instances of this panel share it.
	 */
	static boolean MSG_HORC_STATUS = false;
	

	/**
	 * Apply thread. horcBtnPairApply_actionPerformed starts a new one only when none is alive.
	 * TIME_SAVE is the batch size used by applyExe.
	 */
	ThreadApply th = null;
	static int TIME_SAVE = 256;


	/**
	 * Last message looked up by a handler. endRecoverEnd and putApplyMSG read it after an apply,
	 * so apply leaves the failure message of the last batch here.
	 */
	RJDataMsg msgInf = null;
	/** Kind of edit panel passed to horcBtnPairApplyCancelState: the pair list. */
	static final int HORCFORClASS_PAIR = 0;
	/** Edit panel of the pending operations; the pair tab shows them in its preset table and builds none, so it stays null. */
	JPanel horcEditPanel = null;
	/** CT group of the selected row as two characters; "--" for none. The pair menu opens only for a row outside a CT group. */
	String sCTGID = "--";
	/** Port whose host groups the preset table rows follow. */
	int sTgtPortNo = 0;
	
	/**
	 * Result of the postProcess in setStartPair or getAllPairs, with -1 for a failed fetch in
	 * getAllPairs. horcTimerReceived shows the apply result message only when it is 0.
	 */
	private int postProResFlag = 0;
	
	/**
	 * Cleared by apply when a batch fails. horcTimerReceived then skips the success message, and
	 * afterwards sets it back to true.
	 */
	private boolean			applyErrFlg = true;	
	/**
	 * One-shot timer with a 1 ms delay. ThreadApply starts it when applyExe returns, so
	 * horcTimerReceived runs on the Swing event thread.
	 */
	private Timer			horcTimer = new Timer(1, null);

	JTableHeader TblHd = horcPairTable.getTableHeader();

	RJRmcpGuide RJHorcGuide;
	/**
	 * Trace key put in front of every log and console line of this panel.
	 */
	String sTRCKey;
	/**
	 * False after a data fetch or refresh failed. showPanel then enables the top frame and returns
	 * false without touching the tables.
	 */
	boolean bShowFlag = true;

	HorcShapshotThread horcsnapthread = null;

	// Host group node value: port in bits 8-15, group in bits 0-7
	static private final int NODE_HOSTG_MASK_PORT=   0x0000FF00;
	/**
	 * Example: for node 0x10503, (0x10503 & NODE_HOSTG_MASK_PORT) >> 8 gives port 5 and the group
	 * mask gives 3.
	 */
	static private final int NODE_HOSTG_MASK_GRP =   0x000000FF;
	
	/**
	 * LUN security data read by horcPairTreeDisplay. When it is null, port nodes stay leaves. The
	 * snapshot thread receives the same reference.
	 */
	RJDataLUNS  dataLUNS;

	/**
	 * Last selected tree path. While an operation is pending, horcPairTree_valueChanged selects it
	 * again.
	 */
	TreePath selectedPath = null;
	/**
	 * True until the first successful showPanel, which then makes the panels and buttons visible.
	 */
	boolean startUp = true;

	/**
	 * Preset table listing setParam for the pending operation. Its columns and resize mode follow
	 * opeType in horcPairEditTableDisplay.
	 */
	JScrollPane horcPairPresetTableScrlPane = new JScrollPane();
	JScrollBar horPresetBar = horcPairPresetTableScrlPane.getHorizontalScrollBar();
	JTable horcPairPresetTable = new JTable();
	RJComEETableModel horcPairPresetTableModel = new RJComEETableModel();
	RJComTblCRenderer horcPairPresetTableRend = new RJComTblCRenderer();
	JPanel jPanel_horcPairPresetTableScrlPane = new JPanel();
	JTableHeader PresetTblHd = horcPairPresetTable.getTableHeader();

	/**
	 * Menu bits of the operation that created the pending entries: 2 plus 4, 8 or 256 for create,
	 * and 16, 32, 64 or 128 for the others. horcPreviousMenuControl masks new menus with it, so
	 * only that operation can add entries.
	 */
	int opeBeforeMenu = 0;
	/**
	 * opeType and the operation label before the last pair menu was built. horcMenuDisplay saves
	 * them, and paramSetEnd restores them.
	 */
	int opeBeforeType = 0;
	String sBeforeLabelPairOpe;

	JButton horcBtnSnapshot = new JButton();
	/**
	 * m_SplitPane stacks the pair table over the preset table. m_MainSplitPane places the tree to
	 * the left of it.
	 */
	JSplitPane m_SplitPane = new JSplitPane();
	JPanel jPanel_PairTableTop = new JPanel();
	JPanel jPanel_PairTableBottom = new JPanel();
	JPanel jPanel_PairPresetTableBottom = new JPanel();
	JPanel m_MainSplitPanel = new JPanel();
	JSplitPane m_MainSplitPane = new JSplitPane();
	/**
	 * Entries built by makeParamForDialog for the dialog now open. paramSetEnd merges them into
	 * setParam on OK, and backtoPairSetParam drops them.
	 */
	ArrayList setParamTmp = null;
	JPanel jPanel_PairPresetTableTop = new JPanel();
	JLabel jLabel_PresetTitle = new JLabel();
	JPanel jPanel_PairPresetCount = new JPanel();
	JLabel jLabel_PairPresetCount = new JLabel();
	JLabel jLabel_UsedVolume = new JLabel();

	/**
	 * Permitted volume value meaning no limit; getUsedVol shows the unlimited text for it.
	 */
	private static final int PPKEY_UNLIMITED = -1;
	/**
	 * Bits of support word 0 that is4x4x4Support (0x10) and isDeleteMFCmdDevSupport (0x20) test.
	 */
	private final int TS_SUPPORT_MASK = 16;
	private final int DCD_SUPPORT_MASK = 32;
	
	/**
	 * The guide must be set before MakeNewObj reads its texts, and the menu items must exist
	 * before jbInit styles and wires them. An exception from jbInit is only printed.
	 */
	public RJHorcChildPanelPair(RJRmcpDataControl cntrl){
		 
		 super(cntrl);
		 
		RJHorcGuide = cntrl.getRmcpGuide();
		sTRCKey  = RJHorcGuide.getTRCKey();	
		filter = new RJRmcpDisplayFilterClass();
		filter.InitDisplayData();
		Init_StartPair = false;
		
		MakeNewObj();
		
		try {
			jbInit();
			dsp_jbInit();

		} catch(Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Creates every menu item with its text from RJHorcGuide. The create HODM item reuses the pair
	 * create text, and dsp_jbInit later hides it.
	 */
	private void MakeNewObj(){
		MenuItemPairStatus = new JMenuItem(RJHorcGuide.GuidstrDetail.getGuidance());
		MenuPairCreate     = new JMenu(RJHorcGuide.cmdPaircreate.getGuidance());	
		MenuItemSplitS     = new JMenuItem(RJHorcGuide.cmdPairsplitS.getGuidance());
		MenuItemSplitR     = new JMenuItem(RJHorcGuide.cmdPairsplitR.getGuidance());
		MenuItemPairresync = new JMenuItem(RJHorcGuide.cmdPairresync.getGuidance());
		MenuItemPairOption = new JMenuItem(RJHorcGuide.cmdPairOption.getGuidance());
		subMenuItemSync    = new JMenuItem(RJHorcGuide.SyncMode_Synchronous.getGuidance());
		subMenuItemAsync   = new JMenuItem(RJHorcGuide.SyncMode_Asynchronous.getGuidance());
		subMenuItemPrdc    = new JMenuItem(RJHorcGuide.SyncMode_Periodic.getGuidance());
		MenuItemCreateHodm = new JMenuItem(RJHorcGuide.cmdPaircreate.getGuidance());
		MenuItemErase      = new JMenuItem(RJHorcGuide.cmdEraseRVOL.getGuidance());
		
		horcEditMenuItemModifyPair	= new JMenuItem(RJHorcGuide.EditMenuItemModifyPair.getGuidance());
		horcEditMenuItemPairDelete = new JMenuItem(RJHorcGuide.cmdOmit.getGuidance());
		horcEditMenuItemPairCancel= new JMenuItem(RJHorcGuide.cmdCancelAll.getGuidance());
		horcEditMenuItemErrorDetail = new JMenuItem(RJHorcGuide.EditMenuItemErrorDetail.getGuidance());
	}

    private void jbInit() throws Exception {

        // getPairInfo is built from the inherited RJRmcpDataControl. Every later display and apply
        // step uses it.
        getPairInfo = new RJRmcpGetPairInfo( super.getRmcpDataCtl() );
        if ( getPairInfo == null) {
            // TRC log
            putLog( sTRCKey, "jbInit()", "getPairInfo = null.",  0 );
            System.out.println( sTRCKey + ", jbInit(), getPairInfo = null." );
            return;
        }
        int i = 0;
        // One list per CU (64) and per port (256). getAllPath only clears these lists, so they
        // must exist before the first refresh.
        for ( i = 0; i < 64; i++ ) {
            pathOf1CU[i] = new ArrayList();
        }
        for ( i = 0; i < 256; i++ ) {
            pathOf1Port[i] = new ArrayList();
            hostGrpNoOf1Port[i] = new ArrayList();
        }

        // Start in browsing mode with no operation pending.
        opeType = 0;

        this.setBackground( RJHorcGuide.PAIR_BASEPanelBgClr.getColor());
        this.setMinimumSize( new Dimension( 800, 570 ));
        this.setPreferredSize( new Dimension( 800, 570 ));
        this.setLayout( new BorderLayout());
        this.setBorder( BorderFactory.createEmptyBorder( 4, 4, 4, 4 ));

        horcChildPanelPair.setBackground( RJHorcGuide.PAIR_IDENTPanelBgClr.getColor() );
        // horcChildPanelPair and its children use null layouts, so each component below needs
        // explicit bounds to appear at all.
        horcChildPanelPair.setBounds( new Rectangle( 4, 4, 792, 548 ));
        horcChildPanelPair.setLayout( null );

        TOne.setLayout( null );
        TOne.setBackground( RJRmcpGuide.TOCLR.getColor() );
        TOne.setBounds( new Rectangle( 4, 4, 12, 24 ));

        jPanel_horcLabelPair.setBounds( new Rectangle( 1, 0, 81, 27 ));
        jPanel_horcLabelPairOpe.setBounds( new Rectangle( 83, 0, 261, 27 ));
        jPanel_horcLabelLU.setBounds( new Rectangle( 440, 18, 138, 25 ));
        jPanel_horcLabelLUCount.setBounds( new Rectangle( 580, 18, 65, 25));
        jPanel_horcPairTreeScrlPane.setBounds( new Rectangle(0, 0, 788, 461));
        jPanel_horcPairTableScrlPane.setBounds( new Rectangle(0, 0, 632, 461));
        jPanel_horcPairPresetTableScrlPane.setBounds( new Rectangle(0, 0, 632, 461));

        jPanel_horcLabelPair.setLayout( null );
        jPanel_horcLabelPairOpe.setLayout( null );
        jPanel_horcLabelLU.setLayout( null );
        jPanel_horcLabelLUCount.setLayout( null );

        jPanel_horcPairTreeScrlPane.setLayout( new BorderLayout());
        jPanel_horcPairTableScrlPane.setLayout( new BorderLayout());
        jPanel_horcPairPresetTableScrlPane.setLayout( new BorderLayout());

        jPanel_horcLabelPair.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_horcLabelPairOpe.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_horcLabelLU.setBackground( RJHorcGuide.PAIR_headerPanelBgClr.getColor() );
        jPanel_horcLabelLUCount.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairTreeScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairTableScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairPresetTableScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );

        ///////////////////////////
        //Splitter
        //////////////////////////
        m_SplitPane.setLayout( null );
        m_SplitPane.setBounds( new Rectangle( 1, 1, 786, 459 ));
        m_SplitPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        m_SplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
        // The pair table gets the upper 280 pixels of the right side, and the preset table the
        // rest.
        m_SplitPane.setDividerLocation(280);
        jPanel_PairTableTop.setLayout(null);
        jPanel_PairTableTop.setPreferredSize( new Dimension( 632,27 ));
        jPanel_PairTableTop.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_PairTableBottom.setLayout( null );
        jPanel_PairTableBottom.setPreferredSize( new Dimension( 632,27 ));
        jPanel_PairTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );

        jPanel_PairPresetTableBottom.setLayout( null );
        jPanel_PairPresetTableBottom.setPreferredSize( new Dimension( 632,27 ) );
        jPanel_PairPresetTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );

        //////////////////////////////////
        //Main Splitter
        //////////////////////////////////
        m_MainSplitPanel.setLayout(null);
        m_MainSplitPanel.setBounds( new Rectangle( 2, 38, 788, 461 ));
        m_MainSplitPanel.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );

        m_MainSplitPane.setBounds( new Rectangle(1,1, 786, 459) );
        m_MainSplitPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        m_MainSplitPane.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
        // The tree gets the left 156 pixels of the main split.
        m_MainSplitPane.setDividerLocation( 156 );

        jPanel_PairPresetTableTop.setLayout(null);
        jPanel_PairPresetTableTop.setPreferredSize( new Dimension( 632,25 ) );
        jPanel_PairPresetTableTop.setBackground( RJHorcGuide.RCPresetTitleBgClr.getColor() );
        jLabel_PresetTitle.setFont(RJComFont.labelFont);
        jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
        jLabel_PresetTitle.setText(RJHorcGuide.RCPresetTitle.getGuidance());
        jLabel_PresetTitle.setBounds(new Rectangle(4, 0, 136, 25));

        jLabel_UsedVolume.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
        jLabel_UsedVolume.setFont(RJComFont.labelFont);
        jLabel_UsedVolume.setBounds(new Rectangle(4, 0, 632, 27));

        jPanel_PairPresetCount.setLayout(null);
        jPanel_PairPresetCount.setBounds(new Rectangle(344, 0, 300, 27));
        jPanel_PairPresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

        jLabel_PairPresetCount.setFont(RJComFont.labelFont);
        jLabel_PairPresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
        jLabel_PairPresetCount.setBounds(new Rectangle(0, 0, 300, 25));

        ///////////////////////////
        //Labels
        ///////////////////////////
        horcLabelLU.setFont( RJComFont.labelFont );
        horcLabelLU.setForeground( RJHorcGuide.PAIR_headerLabelForeClr.getColor() );

        horcLabelPair.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );
        horcBtnPrev.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPrev.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPrev.setFont( RJComFont.buttonFont );
        horcBtnPairApply.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPairApply.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPairApply.setFont( RJComFont.buttonFont );

        horcBtnNext.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnNext.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnNext.setFont( RJComFont.buttonFont );


        horcBtnFilter.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnFilter.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnFilter.setFont( RJComFont.buttonFont );

        horcBtnPairCancel.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPairCancel.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPairCancel.setFont( RJComFont.buttonFont );

        horcBtnSnapshot.setBackground(RJHorcGuide.PAIR_BtnBgClr.getColor());
        horcBtnSnapshot.setForeground(RJHorcGuide.PAIR_BtnForeClr.getColor());
        horcBtnSnapshot.setFont( RJComFont.buttonFont );

        horcBtnDelCmdDev.setBackground(RJHorcGuide.PAIR_BtnBgClr.getColor());
        horcBtnDelCmdDev.setForeground(RJHorcGuide.PAIR_BtnForeClr.getColor());
        horcBtnDelCmdDev.setFont( RJComFont.buttonFont );

        horcLabelLUCount.setForeground( RJHorcGuide.PAIR_itemLabelForeClr.getColor() );
        horcLabelPairOpe.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );

        // Operation label, pending operation text and preset count sit in the bar under the preset
        // table.
        jPanel_PairPresetTableBottom.add(jPanel_horcLabelPair, null);
        jPanel_PairPresetTableBottom.add(jPanel_horcLabelPairOpe, null);
        jPanel_PairPresetTableBottom.add(jPanel_PairPresetCount, null);
        jPanel_PairPresetCount.add(jLabel_PairPresetCount, null);
        jPanel_PairPresetTableTop.add(jLabel_PresetTitle, null);


        m_SplitPane.add(jPanel_horcPairTableScrlPane, JSplitPane.TOP);
        m_SplitPane.add(jPanel_horcPairPresetTableScrlPane, JSplitPane.BOTTOM);

        /////////////
        //Title
        /////////////
        TopTitle.setText( RJHorcGuide.TopTitlePair.getGuidance());
        TopTitle.setFont( RJComFont.ppTitleFont );
        TopTitle.setBounds(new Rectangle(24, 4, 640, 24));
        TopTitle.setForeground( RJHorcGuide.PAIR_TopTitleForeClr.getColor() );

        /////////////
        //Label Pair
        /////////////
        horcLabelPair.setFont( RJComFont.labelFont );
        horcLabelPair.setText( RJHorcGuide.Label_Operation.getGuidance());
        horcLabelPair.setBounds(new Rectangle(6, 0, 75, 27));

        horcLabelPairOpe.setFont( RJComFont.labelFont );
        horcLabelPairOpe.setText( RJHorcGuide.LabelPairOpeShow.getGuidance());
        horcLabelPairOpe.setBounds(new Rectangle(4, 0, 257, 27));

        /////////////////////////////
        //Button
        /////////////////////////////
        horcBtnPrev.setText( RJHorcGuide.PAIR_cmdPrevious.getGuidance());
        horcBtnPrev.setBounds(new Rectangle(416, 1, 100, 25));
        horcBtnPrev.setToolTipText( RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());

        horcBtnNext.setText( RJHorcGuide.PAIR_cmdNext.getGuidance());
        horcBtnNext.setBounds(new Rectangle(518, 1, 100, 25));
        horcBtnNext.setToolTipText( RJHorcGuide.PAIR_cmdNext_Disable_T.getGuidance());

        horcBtnPairApply.setText( RJHorcGuide.PAIR_cmdApply.getGuidance());
        horcBtnPairApply.setBounds(new Rectangle(575, 501, 102, 24));
        horcBtnPairApply.setToolTipText( RJHorcGuide.PAIR_cmdApply_Disable_T.getGuidance());

        horcBtnPairCancel.setText( RJHorcGuide.PAIR_cmdCancel.getGuidance());
        horcBtnPairCancel.setBounds(new Rectangle(682, 501, 102, 24));
        horcBtnPairCancel.setToolTipText( RJHorcGuide.PAIR_cmdCancel_Disable_T.getGuidance());

        horcBtnFilter.setText( RJHorcGuide.PAIR_cmdDisplayFilter.getGuidance());
        horcBtnFilter.setToolTipText( RJHorcGuide.PAIR_cmdDisplayFilter_T.getGuidance());
        horcBtnFilter.setBounds(new Rectangle(650, 10, 134, 26));

        horcBtnSnapshot.setText( RJHorcGuide.cmdSnapshot.getGuidance());
        horcBtnSnapshot.setToolTipText( RJHorcGuide.LabelSnapshot.getGuidance());
        horcBtnSnapshot.setBounds(new Rectangle(250, 1, 150, 25));

        horcBtnDelCmdDev.setText( RJHorcGuide.PAIR_cmdDelCmdDev.getGuidance());
        horcBtnDelCmdDev.setToolTipText( RJHorcGuide.PAIR_cmdDelCmdDev_T.getGuidance());
        horcBtnDelCmdDev.setBounds(new Rectangle(1, 501, 200, 24));

        /////////////////////////
        //valiable label
        /////////////////////////
        horcLabelLU.setText( RJHorcGuide.GuidstrSelectedLUs.getGuidance());
        horcLabelLU.setBounds(new Rectangle(4, 0, 136, 25));
        horcLabelLUCount.setBounds(new Rectangle(4, 0, 63, 25));

        horcPairTable.addKeyListener( new KeyListener() {
            public void keyPressed(KeyEvent e) {
                int key = e.getKeyCode();
                // Ctrl+C or the copy key copies the selected pair rows through
                // RJHorcPairTableRend.copyTableSelectedRow.
                if ( (key == KeyEvent.VK_C && e.isControlDown()) || key == KeyEvent.VK_COPY) {
                    RJHorcPairTableRend.copyTableSelectedRow( horcPairTable );
                }
            }

            public void keyReleased(KeyEvent e) {}
            public void keyTyped(KeyEvent e) {}
        } );

        MenuItemCreateHodm.addActionListener ( new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                MenuItemCreateHodm_actionPerformed( e );
            }
        });

        MenuItemErase.addActionListener ( new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                MenuItemErase_actionPerformed( e );
            }
        });

        horcChildPanelPair.add(horcBtnFilter, null);
        jPanel_PairTableTop.add(horcBtnPrev, null);
        jPanel_PairTableTop.add(horcBtnNext, null);

        horcChildPanelPair.add(horcBtnPairApply, null);
        horcChildPanelPair.add(horcBtnPairCancel, null);

        // The snapshot button is added only when the start parameters grant file access, since the
        // snapshot is written to a local text file.
        RJDataStartParam startParamClass = super.getDataCtl().getStartParamClass();
        if(startParamClass.getFileAccessPermission()) {
            jPanel_PairTableTop.add(horcBtnSnapshot, null);
        }

        // The delete command device button is added only for vendor ID 99 with API kind 1.
        if ( startParamClass.getVenderID() == 99
                && RJHorcGuide.getApiKind() == 1 ) {
            horcChildPanelPair.add(horcBtnDelCmdDev, null);
        }

        horcPairTreeScrlPane.setBounds( new Rectangle( 2, 4, 149, 453 ));
        horcPairTableScrlPane.setBounds(new Rectangle(2, 4, 627, 307));
        horcPairPresetTableScrlPane.setBounds(new Rectangle( 2, 4, 627, 92 ));

        // The pair table keeps its column widths and scrolls sideways. The preset table stretches
        // its last column, and horcPairEditTableDisplay changes that per operation.
        horcPairTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        horcPairTable.setCellSelectionEnabled( false );
        horcPairTable.setColumnSelectionAllowed( false );
        horcPairTable.setRowSelectionAllowed( true );

        horcPairPresetTable.setCellSelectionEnabled(false);
        horcPairPresetTable.setColumnSelectionAllowed(false);
        horcPairPresetTable.setRowSelectionAllowed(true);

        horcPairTreeScrlPane.getViewport().add( horcPairTree, null);
        horcPairTableScrlPane.getViewport().add( horcPairTable, null);
        horcPairPresetTableScrlPane.getViewport().add(horcPairPresetTable, null);

        jPanel_horcPairTreeScrlPane.add(horcPairTreeScrlPane, null);

        jPanel_horcPairTableScrlPane.add(horcPairTableScrlPane, BorderLayout.CENTER);
        jPanel_horcPairPresetTableScrlPane.add(horcPairPresetTableScrlPane, BorderLayout.CENTER);

        horcChildPanelPair.add(TOne, null);
        horcChildPanelPair.add(TopTitle, null);
        jPanel_horcLabelLUCount.add(horcLabelLUCount, null);
        jPanel_horcLabelPair.add(horcLabelPair, null);
        jPanel_horcLabelPairOpe.add(horcLabelPairOpe, null);
        jPanel_horcLabelLU.add(horcLabelLU, null);

        jPanel_horcPairTableScrlPane.add(jPanel_PairTableTop, BorderLayout.NORTH);
        jPanel_horcPairTableScrlPane.add(jPanel_PairTableBottom, BorderLayout.SOUTH);

        jPanel_horcPairPresetTableScrlPane.add(jPanel_PairPresetTableBottom, BorderLayout.SOUTH);

        m_MainSplitPane.add(jPanel_horcPairTreeScrlPane, JSplitPane.LEFT);
        m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);

        m_MainSplitPanel.add(m_MainSplitPane, null);
        horcChildPanelPair.add( m_MainSplitPanel, null );
        jPanel_PairTableBottom.add(jLabel_UsedVolume);

        jPanel_horcPairPresetTableScrlPane.add(jPanel_PairPresetTableTop, BorderLayout.NORTH);
        this.add(horcChildPanelPair, BorderLayout.CENTER);

        MenuItemPairStatus.setFont(RJComFont.menuFont);
        MenuPairCreate.setFont(RJComFont.menuFont);
        MenuItemSplitS.setFont(RJComFont.menuFont);
        MenuItemSplitR.setFont(RJComFont.menuFont);
        MenuItemPairresync.setFont(RJComFont.menuFont);
        MenuItemPairOption.setFont(RJComFont.menuFont);
        subMenuItemSync.setFont(RJComFont.menuFont);
        subMenuItemAsync.setFont(RJComFont.menuFont);
        subMenuItemPrdc.setFont(RJComFont.menuFont);
        MenuItemCreateHodm.setFont(RJComFont.menuFont);
        MenuItemErase.setFont(RJComFont.menuFont);

        horcEditMenuItemModifyPair.setFont(RJComFont.menuFont);
        horcEditMenuItemPairDelete.setFont(RJComFont.menuFont);
        horcEditMenuItemPairCancel.setFont(RJComFont.menuFont);
        horcEditMenuItemErrorDetail.setFont(RJComFont.menuFont);
        horcPopupMenuPair.add( MenuItemPairStatus );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuPairCreate );
        horcPopupMenuPair.add( MenuItemCreateHodm );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemSplitS );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemSplitR );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemPairresync );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemPairOption );
        horcPopupMenuPair.add( MenuItemErase );

        MenuPairCreate.add( subMenuItemSync );
        MenuPairCreate.addSeparator();
        MenuPairCreate.add( subMenuItemAsync );
        MenuPairCreate.addSeparator();
        MenuPairCreate.add( subMenuItemPrdc );

        // PairTable:Edit Menu
        horcPopupMenuEditPair.add( horcEditMenuItemModifyPair );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemPairDelete );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemPairCancel );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemErrorDetail );

        // The tree stays hidden until getAllDataForDisplay shows it. horcSetVisible(false) hides
        // everything else until the first successful showPanel.
        horcPairTree.setVisible( false );
        // The apply timer fires once per start.
        horcTimer.setRepeats( false );
        // 各パネルの表示非表示を設定(true:表示 false:非表示)
        horcSetVisible( false );

        horcBtnFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnFilter_actionPerformed(e);
            }
        });

        horcPairTree.addTreeSelectionListener(new TreeSelectionListener (){
            public void valueChanged(TreeSelectionEvent e) {
                horcPairTree_valueChanged(e);
            }
        });

        horcPairTable.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {
                    // A plain press selects only the clicked row and recomputes the pair menu
                    // items for it.
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {
                        horcPairTable.setRowSelectionInterval( nRow, nRow );
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        horcOptimizeMenuItemState( nRow );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {
                        horcPairTable.setRowSelectionInterval( nRow, nRow );
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        horcOptimizeMenuItemState( nRow );
                        // The menu appears only when the second character of sCTGID is not a
                        // digit; with the initial "--" it appears.
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });

        this.horcBtnPrev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnPrev_actionPerformed(e);
            }
        });

        this.horcBtnNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnNext_actionPerformed(e);
            }
        });

        horcPairTableScrlPane.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {
                    /* default layer */
                    if ( ev.getComponent() == horcPairTableScrlPane ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    /* default layer */
                    // Table(horcPairTable)をScroll(horcPairTableScrlPane)からはみ出して
                    // 選択したとき TreeペインにPopupMenuを表示
                    if ( ev.getComponent() == horcPairTableScrlPane ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });

        hScrlBar.addAdjustmentListener( new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent ae){
                // Keeps the header as wide as the table while scrolling sideways.
                tblHead_ValueChanged( horcPairTable );
            }
        });

	    this.MenuItemPairStatus.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairStatus_actionPerformed(e);
	        }
	    });

	    this.MenuItemSplitS.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemSplitS_actionPerformed(e);
	        }
	    });

	    this.MenuItemSplitR.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemSplitR_actionPerformed(e);
	        }
	    });

	    this.MenuItemPairresync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairresync_actionPerformed(e);
	        }
	    });

	    this.MenuItemPairOption.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairOption_actionPerformed(e);
	        }
	    });

	    this.subMenuItemSync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            // BType 0, 1 and 2 pick sync, async and periodic create.
	            // subMenuItemPairCreate_actionPerformed turns them into opeType 1 or 33 and into
	            // opeBeforeMenu bit 4, 8 or 256.
	            subMenuItemPairCreate_actionPerformed(e, 0);
	        }
	    });

	    this.subMenuItemAsync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            subMenuItemPairCreate_actionPerformed(e, 1);
	        }
	    });

	    this.subMenuItemPrdc.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            subMenuItemPairCreate_actionPerformed(e, 2);
	        }
	    });

	    this.horcEditMenuItemModifyPair.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemModifyPair_actionPerformed(e);
	        }
	    });

	    this.horcEditMenuItemPairDelete.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemPairDelete_actionPerformed(e);
	        }
	    });

	    this.horcEditMenuItemPairCancel.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemPairCancel_actionPerformed(e);
	        }
	    });

        this.horcEditMenuItemErrorDetail.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcEditMenuItemErrorDetail_actionPerformed(e);
            }
        });

        this.horcBtnPairApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
               horcBtnPairApply_actionPerformed(e);
            }
        });

        this.horcBtnPairCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnPairCancel_actionPerformed(e);
            }
        });

        this.horcBtnSnapshot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MenuItemSnapshot_actionPerformed(e);
            }
        });

        this.horcBtnDelCmdDev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnDelCmdDev_actionPerformed(e);
            }
        });

        horcTimer.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // horcTimerReceived runs on the event thread after ThreadApply starts the timer.
                horcTimerReceived();
            }
        });

        // TableHeader(horcPairTable)クリックで標準Popup(mouseclick)
        TblHd.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {

                    // A press on the pair table header clears the row selection and turns every
                    // pair menu item off.
                    if ( ev.getComponent() == TblHd ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        horcOptimizeMenuItemState( -1 );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    //Headerをクリックしたとき TreeペインにPopupMenuを表示
                    if ( ev.getComponent() == TblHd ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            // A popup on the header shows the pair menu with all its items turned
                            // off by horcOptimizeMenuItemState(-1).
                            horcOptimizeMenuItemState( -1 );
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });


        /*************************************************************************************/
        //Preset Table関連
        /*************************************************************************************/
        horcPairPresetTable.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                int i = 0;

                if ( !ev.isPopupTrigger() ) {

                    // A plain press on a preset row selects only that row.
                    int nRow = horcPairPresetTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        horcPairPresetTable.setRowSelectionInterval(nRow, nRow);
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                int i = 0;

                if ( ev.isPopupTrigger() ) {
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        for( i = 0; i < hostGrpNoOf1Port[sTgtPortNo].size()-1; i++ ) {
                            horcPairPresetTable.setRowSelectionInterval(i,i);
                        }
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }
        });

        horcPairPresetTableScrlPane.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                int i = 0;

                if ( !ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        for( i = 0; i < hostGrpNoOf1Port[sTgtPortNo].size()-1; i++ ) {
                            horcPairPresetTable.setRowSelectionInterval(i,i);
                        }
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }

            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    /* default layer */
                    if ( ev.getComponent() == horcPairPresetTableScrlPane ) {
                        horcPairPresetTable.clearSelection();
                        if ( horcEditPanel != null ) {
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        }
                    }
                }
            }
        });

        horPresetBar.addAdjustmentListener( new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent ae){
                tblHead_ValueChanged( horcPairPresetTable );
            }
        });

        PresetTblHd.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {

                        horcOptimizeMenuItemState(nRow);
                        horcPairPresetTable.setRowSelectionAllowed(true);
                    }

                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {

                        horcOptimizeMenuItemState(nRow);
                        horcPairPresetTable.setRowSelectionAllowed(true);
                    }
                }
            }
        });

        // Table View Restore
        String[] columnsToSearch;
        // The view restorer finds rows by the CU and LDEV columns. For API kind 2 it uses the
        // Port, Group and LUN columns instead.
        if( RJHorcGuide.getApiKind() != 2 ) {
            columnsToSearch = new String[2];
            columnsToSearch[ 0 ] = RJHorcGuide.GuidcolmCU.getGuidance();
            columnsToSearch[ 1 ] = RJHorcGuide.GuidcolmLDEV.getGuidance();
        } else {
            columnsToSearch = new String[3];
            columnsToSearch[ 0 ] = RJHorcGuide.GuidcolmPort.getGuidance();
            columnsToSearch[ 1 ] = RJHorcGuide.GuidcolmGroup.getGuidance();
            columnsToSearch[ 2 ] = RJHorcGuide.GuidcolmLUN.getGuidance();
        }
        comTableParser.setColumnToSearch( columnsToSearch );
        tablerestore.setComponentParser( comTableParser );

    }


	/**
	 * Hides the create HODM and erase R-VOL items from the pair menu.
	 */
	public void dsp_jbInit() {
        MenuItemCreateHodm.setVisible(false);
        MenuItemErase.setVisible(false);
	}


	/* Paircreation Panel Tree Display */
    void horcPairTreeDisplay() {
    	// Rebuilds the tree from the counts of getAllPath. It makes a CU node for every CU with
    	// paths, a port node for every port with paths, and a host group child for each entry of
    	// hostGrpNoOf1Port. Node data values follow the nodeIntValue encoding.
    	RJRCTreeNode root = new RJRCTreeNode(RJHorcGuide.GuidstrSubsystem.getGuidance());
    	root.setData(-1);
    	root.setIcon(0);
    	for (int nCU = 0; nCU < 64; ++nCU ) {
    		if (numOf1CUPath[nCU] != 0) {
    			// CU label is Label_CUNum followed by the CU number as RJComUty.itoh formats it to
    			// width 2.
    			String strName = RJComUty.itoh(nCU,2,false);
    			RJRCTreeNode ccu = new RJRCTreeNode(new String(RJHorcGuide.Label_CUNum.getGuidance()+strName));
    			ccu.setData(nCU);
    			ccu.setIcon(128);
    			root.add(ccu);
    		 }
    		}
    	RJRCTreeNode clun;

    	// LUNのセキュリティモードになっているポートか否かを取得する
    	dataLUNS = super.getDataCtl().getLUNSecData();
    	if (dataLUNS == null) {
    	    /* DataLUNS取得失敗 */
            putLog(sTRCKey, "horcPairTreeDisplay()", "dataLUNS = null.", 0);
    	}

    	for (int nSS = 0; nSS < 256; ++nSS ) {
    		if(numOf1PortPath[nSS] != 0){
    			// ex. "CL1-C"が返ってくる。
    			String strName =
    				    getRmcpDataCtl().getPortNamefromInternalPortID(nSS);
    			clun = new RJRCTreeNode(strName);
    			// Port node data is 0x1000 plus the port, so port 5 gives 4101.
    			clun.setData(nSS + 0x1000);
    			clun.setIcon(155);
    			root.add(clun);
    			// Without LUN security data, or without an entry for this port, the port node gets
    			// no host group children.
    			if(dataLUNS == null){
    			    continue;
    			}
    			if (dataLUNS.getLUNSPort(nSS) == null) {
    			    // 対象となるデータがdat内にないはずはないので,あったら完全におかしい。
    			    String strTmpLog = sTRCKey + " dataLUNSPort = null!! Port = " + nSS;
    			    System.out.println(strTmpLog);
        	        putLog(sTRCKey, "horcPairTreeDisplay()", "dataLUNSPort = null", 0);
    			    continue;
    			}
    			for(int i = 0; i < hostGrpNoOf1Port[nSS].size(); i++){
    				int nHG = ((Integer)(hostGrpNoOf1Port[nSS].get(i))).intValue();
    				String strHostGroupName = getRmcpDataCtl().getHostGroupName(nSS,nHG);
    				StringBuffer temp = new StringBuffer();
    				// Label is the group number from RJComUty.itoh, a colon, and the host group
    				// name when the data control has one.
    				temp.append(RJComUty.itoh(nHG,2));
    				temp.append(":");
    				String hostGroupID = temp.toString();
    				if(strHostGroupName != null) {
    				  temp.append(strHostGroupName);
    				  hostGroupID	= temp.toString();
    				}

    	    		RJRCTreeNode hostGroup = new RJRCTreeNode(hostGroupID);
    	    		// Host group data is 0x10000 + port*256 + group, so port 5, group 3 gives
    	    		// 66819 (0x10503).
    	    		hostGroup.setData(0x10000+nSS*256+nHG);
    	    		hostGroup.setIcon(80);
    	    		clun.add(hostGroup);
    			}
    		}
    	}
    	try{
           // The view state of the old model is saved before setModel and restored after it, so a
           // refresh keeps the user's place in the tree.
           restore.saveViewComponent(horcPairTree);
    	}catch(UnsupportedComponentException e){
    	    e.printStackTrace();
    	}
    	DefaultTreeModel treeModel = new DefaultTreeModel(root);
    	horcPairTree.setModel(treeModel);
    	DefaultTreeSelectionModel selectmodel = new DefaultTreeSelectionModel();
    	// Single selection, because the table shows the rows of one node at a time.
    	selectmodel.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
    	horcPairTree.setSelectionModel(selectmodel);
    	horcPairTree.setCellRenderer(horcPairTreeRender);

        try {
    	    restore.restoreViewComponent(horcPairTree);
        }catch(UnsupportedComponentException e) {
            e.printStackTrace();
        }

    	// With nothing restored, the root is selected, which lists every path.
    	if(horcPairTree.getSelectionCount() == 0){
    		horcPairTree.setSelectionRow(0);
    	}
    }

    /**
     * TableのUpdate処理
     * Tableを再構築し, ArrayListを再構築する
     * @param startPoint: arrayPairに取得するPairの開始点
     */
    int horcPairTableDisplay(int startPoint){
    	// The argument is passed on as the paging direction. 0 fills a page forward from the
    	// stored start point, and 1 fills the page that ends just before it, as
    	// horcBtnPrev_actionPerformed asks. Returns the number of rows shown, at most 1024, or 0
    	// when getShowPair fails, in which case the old table model stays in place.
    	int showPair = 0;
    	// One slot per row of a page; 1024 equals maxPair in Next_firstPair and Prev_firstPair.
    	int[] pathIndex = new int[1024];
    	// The used volume label is refreshed with every table rebuild.
    	UpdateUsedVol();

        if (arrayPair!= null) {
            arrayPair = null;
        }
        arrayPair = new ArrayList();

        // テーブルに表示するデータの数を確認・filter等
        showPair = getNumOfShowPair(startPoint, pathIndex);

		// The filter button is enabled here only in browsing mode.
		if (opeType == 0){
            horcBtnFilter.setEnabled(true);
		}

        // 上記にて指定した値により, データを取得
		if(false == getShowPair( showPair, pathIndex, arrayPair ) ){
		    return 0;
		}

		if (horcMakePairTable != null)
			horcMakePairTable = null;

		horcMakePairTable = new RJRmcpMakeTable();

		// Pairデータの個数を取得し, dataArrayを生成
        String[][] showPairData = new String[showPair][RJHorcGuide.colmPair.length];

        // showPairData を空文字列で初期化
        for (int i = 0; i < showPair; i++) {
            for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
                String temp = new String();
                showPairData[i][j] = temp;
            }
        }

        // TABLEの表示位置を保存
        try {
            // The view is saved before the model is replaced, and restored right after
            // makeRmcpTable.
            tablerestore.saveViewComponent(horcPairTable);
        }catch(UnsupportedComponentException e){
            e.printStackTrace();
        }

        // データArrayListからTable用データを取得
		int[][] cellAttrA = new int[showPair][RJHorcGuide.colmPair.length];
		int[][] cellAttrB = new int[showPair][RJHorcGuide.colmPair.length];
		int[] colAttr = new int[RJHorcGuide.colmPair.length];
        // Cell text and both attribute arrays are filled from arrayPair, row by row.
        getPairInfo.horcSetPairTableData( arrayPair, showPairData, cellAttrA,cellAttrB, colAttr );

		RJRCCellDatExt[][] addCellsData  = new RJRCCellDatExt[showPair][RJHorcGuide.colmPair.length];

		horcPairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // 行Attrb生成
        int[] rowAttr;
        rowAttr = new int[showPair];
        for(int i = 0 ; i < showPair ; i++){
            rowAttr[i] = 0;

        }

        // Row attributes are derived from setParam by getPairInfo. horcMenuDisplay later reads
        // attribute 1 in a row's first cell to find preset rows.
        getPairInfo.horcSetPairAttrbData(showPair,cellAttrA,setParam,rowAttr);
		horcMakePairTable.makeRmcpTable(showPairData, RJHorcGuide.colmPair,
							  horcPairTable, horcPairTableModel, horcPairTableRend,
							  addCellsData, cellAttrA, cellAttrB, rowAttr, colAttr);

		// TABLE表示位置の復元
		try {
		    tablerestore.restoreViewComponent(horcPairTable);
		}catch(UnsupportedComponentException e){
		    e.printStackTrace();
		}

		// With no selected row after the restore, the LU count label shows 0.
		if(-1 == horcPairTable.getSelectedRow()){
		    horcLabelLUCount.setText(Integer.toString(0));

		    horcPairTable.clearSelection();
		}

		return showPair;
    }

    /**
     * 予め、表示する数を表示データ数分ArrayListを作成しなければならない
     * なので,ここで数だけ見つけ出す
     *
     * @returns：表示データの数
     *
     * @param startPoint: arrayPairに取得するPairの開始点
     * pathIndex : StartPointから ShowPair までのホストパスの配列添字を格納する
     */
    int getNumOfShowPair(int startPoint, int[] pathIndex ) {
    	// Picks the list length and stored start point of the selected node, lets
    	// getNumOfShowPairWithFilter fill pathIndex, then sets Prev and Next from its flags. A
    	// host group node uses its port's list and startPointOfPORT. The group itself is narrowed
    	// by the filter's Group, which horcPairTree_valueChanged sets.
    	int nIndex = 0;
    	// CU番号のみ選択されていた場合でも、Indexは CU内であり、Arrayは表示全数分のため、
    	// nIndex の初期化は結局ここ(0)で良い。
    	int nHostPath = 0;
        int allPath = 0;
        int startPointNow = 0;

        int showPair    = 0;

        // TableDisplayFlag ([0]:Next, [1]:Previous)
        boolean[] navFlag = new boolean[2];
        navFlag[0] = false;
        navFlag[1] = false;

    	if (nodeIntValue == -1) {
    		allPath = numOfAllPath;
    		startPointNow = startPointOfALL;
		}
		else if (nodeIntValue < 0x1000) {
    		allPath = numOf1CUPath[nodeIntValue];
    		startPointNow = startPointOfCU;
		}
		else if (nodeIntValue < 0x10000) {
    		allPath = numOf1PortPath[nodeIntValue - 0x1000];
    		startPointNow = startPointOfPORT;
		}
		else {
    		allPath = numOf1PortPath[(nodeIntValue & 0xFF00) >> 8];
    		startPointNow = startPointOfPORT;
		}

    	showPair = getNumOfShowPairWithFilter(allPath, startPointNow, navFlag, pathIndex, startPoint);

    	// ペア操作中は、ボタンはDisableにする
    	if (opeType != 0) {
    		navFlag[0] = false;
    		navFlag[1] = false;
    	}

    	horcBtnNext.setEnabled(navFlag[0]);
    	if(navFlag[0] == true) {
    	  horcBtnNext.setToolTipText(RJHorcGuide.PAIR_cmdNext_T.getGuidance());
    	}
    	else {
    	  horcBtnNext.setToolTipText(RJHorcGuide.PAIR_cmdNext_Disable_T.getGuidance());
    	}

    	horcBtnPrev.setEnabled(navFlag[1]);
    	if(navFlag[1] == true) {
    	  horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_T.getGuidance());
    	}
    	else {
    	  horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
    	}
		navFlag = null;
    	return showPair;
    }

    /**
     * テーブル用に、指定CU Pairの指定個数を取得
     * @param showPair: 表示する CU Pairの数
     * pathIndex : StartPointから ShowPair までのホストパスの配列添字を格納する
     * @param dataArray: 取得したPairデータの格納先
     */
    boolean getShowPair(int showPair, int[] pathIndex, ArrayList dataArray ) {
    	// Resolves each pathIndex entry, through the list of the selected node, to its RJHorcPGL.
    	// It then takes the summary at pairOf1CU[CU].getPairList()[LDEV] and appends an
    	// RJRmcpPairDataForDisplay. The first missing or invalid piece is logged and returns
    	// false. nIndex stays 0, so pathIndex[i] is used directly.
    	int nIndex = 0;
    	// CU番号のみ選択されていた場合でも、Indexは CU内であり、Arrayは表示全数分のため、
    	// nIndex の初期化は結局ここ(0)で良い。
    	RJHorcPGL horcPGL;
    	RJDataRmcpPairofCU cuPair;
    	RJDataRmcp1PairSummary pairData;
    	ArrayList array;
    	RJRmcpPairDataForDisplay arrayPairData;
    	dataArray.clear();
    	for ( int i = 0; i < showPair; ++i ){
    	    if (nodeIntValue == -1) {
    	        // 全体表示されていた場合（ツリー最上位を指定）
                    horcPGL = (RJHorcPGL) allPaths.get( pathIndex[nIndex+i] );
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 1st.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 1st.", 0);
                      return false;
                    }
                    // The CU of the path picks the per-CU pair data, and its LDEV picks the entry
                    // inside it.
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 1st.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 1st.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else if (nodeIntValue < 0x1000) {
                    // CUが選択されていた場合
                    horcPGL = (RJHorcPGL) pathOf1CU[nodeIntValue].get(pathIndex[nIndex+i]);
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 2nd.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 2nd.", 0);
                      return false;
                    }
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 2nd.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 2nd.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else if (nodeIntValue < 0x10000){
                    // Portが選択されていた場合
                    horcPGL = (RJHorcPGL) pathOf1Port[nodeIntValue-0x1000].get(pathIndex[nIndex+i]);
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 3rd.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 3rd.", 0);
                      return false;
                    }
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 3rd.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 3rd.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else {
                // Host Groupが選択されていた場合
                horcPGL = (RJHorcPGL) pathOf1Port[(nodeIntValue & 0xFF00)>>8].get(pathIndex[nIndex+i]);
                if(horcPGL == null) {
                  putLog(sTRCKey, "getShowPair()", "horcPGL = null, 3rd.", 0);
                    return false;
                }
                if(horcPGL.checkAllParam() == false) {
                  // 正しくない値が入っている
                  putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 3rd.", 0);
                  return false;
                }
                cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                if(cuPair == null) {
                  // データが正しく補足できていないはず
                  putLog(sTRCKey, "getShowPair()", "cuPair = null, 3rd.", 0);
                  return false;
                }
                array = cuPair.getPairList();
                if(array == null ) {
                  // データが正しく補足できていないはず
                  putLog(sTRCKey, "getShowPair()", "array = null, 3rd.", 0);
                  return false;
                }
                pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                dataArray.add( arrayPairData );
            }
        }
        return true;
    }


    /**
     * horcMakePairTableForEdit 生成, table表示, 表示ペア数表示
     */
    void horcPairEditTableDisplay(int showPair){
        // Column titles and resize mode follow opeType, with colmPreset for browsing. Rows are
        // filled from setParam by the getPairInfo method of the operation kind. showPair gives the
        // row count, and 0 empties the preset table.
        String[] guidanc;
        int i, j;

        if (horcMakePairTableForEdit != null) {
            horcMakePairTableForEdit = null;
        }

        switch ( opeType ) {
        case 1:
            guidanc = RJHorcGuide.colmAddPair_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 2:
            guidanc = RJHorcGuide.colmPairOpt_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 4:
            guidanc = RJHorcGuide.colmSplitR_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 5:
            guidanc = RJHorcGuide.colmSplitS_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 6:
            guidanc = RJHorcGuide.colmResync_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 33:
            guidanc = RJHorcGuide.colmAddPair_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 34:
            guidanc = RJHorcGuide.colmPairOpt_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 36:
            guidanc = RJHorcGuide.colmSplitR_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 37:
            guidanc = RJHorcGuide.colmSplitS_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 38:
            guidanc = RJHorcGuide.colmResync_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        default:
            guidanc = RJHorcGuide.colmPreset;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        }

        // ペア数分の表示データ配列を生成
        String[][] showPairData = new String[showPair][guidanc.length];
        int[][] cellAttrB       = new int[showPair][guidanc.length];
        for (i = 0; i < showPair; i++) {
            for (j = 0; j < guidanc.length; j++) {
                String temp = new String();
                showPairData[i][j] = temp;
                // Every cellAttrB cell starts at -1; the fill methods receive only cellAttrA.
                cellAttrB[i][j]    = -1;
            }
        }
        int[][] cellAttrA       = new int[showPair][guidanc.length];
        int[]   colAttr         = new int[guidanc.length];

        // Pairデータを設定パラメータから取得
        if ((opeType == 1) ||
        	(opeType == 33)) {
            getPairInfo.horcSetPairTableDataForAddPair(opeType, setParam,showPairData, cellAttrA,colAttr );
        }
        else if ((opeType == 2) ||
        		(opeType == 34 ) ){
            getPairInfo.horcSetPairTableDataForPairOption(opeType,setParam,showPairData, cellAttrA,colAttr);
        }
        else if ((opeType == 4) ||
        		(opeType == 36)   ){
            getPairInfo.horcSetPairTableDataForSuspend( opeType,setParam,showPairData, cellAttrA,colAttr );

        }
        else if ((opeType == 5) ||
        		(opeType == 37)   ){
            getPairInfo.horcSetPairTableDataForDelPair( opeType,setParam,showPairData, cellAttrA,colAttr );
        }
        else if ((opeType == 6) ||
        		(opeType == 38)   ){
            getPairInfo.horcSetPairTableDataForResume( opeType,setParam,showPairData, cellAttrA,colAttr );
        }
        RJRCCellDatExt[][] addCellsData  = new RJRCCellDatExt[showPair][guidanc.length];

        horcMakePairTableForEdit = new RJRmcpMakeTable();

        if (horcMakePairTableForEdit != null) {

        	/* Drag&Drop用のフラグを設定 */
        	horcMakePairTableForEdit.attrbFlag = 0;

            horcMakePairTableForEdit.makeRmcpTable( showPairData, guidanc, horcPairPresetTable,
                                 horcPairPresetTableModel,horcPairPresetTableRend,
                                 addCellsData,cellAttrA,cellAttrB,colAttr);
        }
        else {
            opeType = 0;
            horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
        }

        // The count label shows the preset title and the number of rows now in the preset table.
        jLabel_PairPresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcPairPresetTable.getRowCount());
    }

    /**
     * Rebuilds allPaths, pathOf1CU, pathOf1Port, hostGrpNoOf1Port and all counts from the port
     * path data. A path is kept when getComDev() is not 1 and its LDEV data exists. The LDEV must
     * also have volume flag 3 and system volume info other than 1, and be none of isJnlVol,
     * isPoolVolume and isVVol. An external LDEV is kept only when support info 2 is set.
     */
    public boolean getAllPath() {
	final String sM_Name = "getAllPath()";
	int cu = -1;
	int port = -1;
	int group = -1;
	int lun = -1;
	int ldev = -1;
	int checkHostGrp = -1;
	RJDataPath dataPath = super.getDataCtl().getPortPathData();
	if (null == dataPath) {
	    putLog(sTRCKey, sM_Name, "dataPath = null", 0);
	    return false;
	}
	// initialize
	numOfAllPath = 0;
	allPaths.clear();
	for (cu = 0; cu < 64; cu++) {
	    numOf1CUPath[cu] = 0;
	    pathOf1CU[cu].clear();
	}
	for (port = 0; port < 256; port++) {
	    numOf1PortPath[port] = 0;
	    pathOf1Port[port].clear();
	    hostGrpNoOf1Port[port].clear();
	    for (group = 0; group < 255; group++) {
		numOf1GrpPath[port][group] = 0;
	    }
	}
	// init end.
	// get all Path data
	ArrayList allPathList = dataPath.getPathList();
	if (null == allPathList) {
	    putLog(sTRCKey, sM_Name, "allPathList = null", 0);
	    return false;
	}
	for (int z=0; z<allPathList.size(); z++) {
	    // port
	    RJDataPortPath dataPortPath = (RJDataPortPath)allPathList.get(z);
	    if (null == dataPortPath) {
		putLog(sTRCKey, sM_Name, "dataPortPath = null", 0);
		return false;
	    }
	    port = dataPortPath.getPortID();
	    // Ports must be 0 to 255 and groups 0 to 254 to fit the arrays; anything else returns
	    // false.
	    if (port < 0 || 256 <= port) {
		putLog(sTRCKey, sM_Name, "Illegal Port# found!!", 0);
		return false;
	    }
	    // group
	    ArrayList portDepList = dataPortPath.getPathList();
	    if (null == portDepList) {
		putLog(sTRCKey, sM_Name, "portPathList = null", 0);
		return false;
	    }
	    for (int z1=0; z1<portDepList.size(); z1++) {
		// checkHostGrp records whether this group kept at least one path, so hostGrpNoOf1Port
		// lists only groups that have rows.
		checkHostGrp = 0;
		RJDataGroupPath dataGrpPath = (RJDataGroupPath)portDepList.get(z1);
		group = dataGrpPath.getGroupID();
		if (group < 0 || 255 <= group) {
		    putLog(sTRCKey, sM_Name, "Illegal GID found!!", 0);
		    return false;
		}
		// lun
		ArrayList grpDepList = dataGrpPath.getPathList();
		if (null == grpDepList) {
		    putLog(sTRCKey, sM_Name, "grpPathList = null", 0);
		    return false;
		}
		for (int z2=0; z2<grpDepList.size(); z2++) {
		    // path
		    RJDataPathInf data1Path = (RJDataPathInf)grpDepList.get(z2);
		    if (null == data1Path) {
			putLog(sTRCKey, sM_Name, "data1Path = null", 0);
			return false;
		    }
		    if(data1Path.getComDev()!=1){
			lun = data1Path.getLUN();
			cu = data1Path.getCU();
			ldev = data1Path.getLDEV();
			// get LDEV data
			RJDataLDEV ldevData = super.getDataCtl().getCULDEVClass().getDataLDEV(cu, ldev);
			if(ldevData!=null){
			    // check pair target LDEV or not
			    if (3 != ldevData.getVolumeFlg()
				 || ldevData.getSystemVolInf() == 1
				 || (! super.getRmcpDataCtl().getDataSupportInfo(2) && ldevData.isExternal())
				 || ldevData.isJnlVol()
				 || ldevData.isPoolVolume()
				 || ldevData.isVVol()) {
			    // out of interests
			    continue;
			}
			// The same RJHorcPGL object goes into the all, CU and port lists, so the three views
			// share it.
			RJHorcPGL hPGLwwnL = new RJHorcPGL(port, group, lun, cu, ldev);
			// set  allPaths
			allPaths.add(hPGLwwnL);
			numOfAllPath++;
			// set  pathOf1CU[cu#];
			pathOf1CU[cu].add(hPGLwwnL);
			numOf1CUPath[cu]++;
			// set  pathOf1Port[port#];
			pathOf1Port[port].add(hPGLwwnL);
			numOf1PortPath[port]++;
			numOf1GrpPath[port][group]++;
			checkHostGrp = 1;
		    }
		    else{
			// out of interests
			continue;
		    }
		    }
		}
		// set  hostGrpNoOf1Port[port#][];
		if(checkHostGrp==1){
		    hostGrpNoOf1Port[port].add(new Integer(group));
		}
	    }
	}

	// Zero kept paths only shows message 9303; the method still returns true.
	if (0 == numOfAllPath) {
	    Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
	    msgInf = super.getMsg(6010, 9303);
	    RJComDialog.show(this, msgInf, 0, options, options[0]);
	}
	return true;
    }

    /**
     * Finds the CU and LDEV behind a port, group and LUN in the path data. Returns {-1, -1} when
     * the LUN is not in that group, and null for a port of 256 or more or missing data. applyExe
     * uses it for API kind 2 deletes.
     */
    public int [] getLdevFromPGL(int port, int group, int lun) {
	final String sM_Name = "getLdevFromPGL()";
	if (256 <= port) {
	    putLog(sTRCKey, sM_Name, "Port# invalid.", 0);
	    return null;
	}
	int cu_ldev [] = new int[2];
	cu_ldev[0] = -1;
	cu_ldev[1] = -1;
	RJDataPath dataPath = super.getDataCtl().getPortPathData();
	if (null == dataPath) {
	    putLog(sTRCKey, sM_Name, "dataPath = null.", 0);
	    return null;
	}
	ArrayList arrayPathInf = dataPath.getPIDGIDPathList(port, group);
	if (null == arrayPathInf) {
	    putLog(sTRCKey, sM_Name, "arrayPathInf = null.", 0);
	    return null;
	}
	for (int i = 0; i < arrayPathInf.size(); i++) {
	    if (lun == ((RJDataPathInf)arrayPathInf.get(i)).getLUN()) {
		cu_ldev[0] = ((RJDataPathInf)arrayPathInf.get(i)).getCU();
		cu_ldev[1] = ((RJDataPathInf)arrayPathInf.get(i)).getLDEV();
		break;
	    }
	}
	return cu_ldev;
    }

    /**
     * Shows the tree and table, rebuilds the tree, then checks the selected node against the new
     * counts. A node that lost all its paths falls back to the root, with start points and the
     * filter's CU, port and group cleared; for a host group node this means its group left
     * hostGrpNoOf1Port. No table is built here. Always returns true.
     */
    boolean getAllDataForDisplay() {
	boolean changeNodeValue = false;
	int port = 0;
	int group = 0;
	// show label
	horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
	// button setting
	buttonControl(false);
	// check panel
	horcPairTree.setVisible(true);
	horcPairTable.setVisible(true);
	horcPairTreeDisplay();
	// check whether the selected node still has paths
	if (nodeIntValue != -1) {   // root node needs no check
	    if (nodeIntValue < 0x1000) {   // In case CU node
		if(numOf1CUPath[nodeIntValue] <= 0){
		    changeNodeValue = true;
		}
	    }
	    else if (nodeIntValue >= 0x10000) {   // In case HG node
		port = (nodeIntValue & 0x0000FF00) >> 8;
		group = nodeIntValue & 0x000000FF;
		// A host group node is kept only if its group number is still listed for its port.
		changeNodeValue = true;
		for(int z=0;z<hostGrpNoOf1Port[port].size();z++){
		    if(((Integer)hostGrpNoOf1Port[port].get(z)).intValue()==group){
			changeNodeValue = false;
			break;
		    }
		}
	    }
	    else{   // In case Port node
		if(numOf1PortPath[nodeIntValue-0x1000] <= 0){
		    changeNodeValue = true;
		}
	    }
	    if(changeNodeValue){
		nodeIntValue = -1;
		startPointOfALL = 0;
		startPointOfCU = 0;
		startPointOfPORT = 0;
		iNextPoint = 0;
		iNowPoint = 0;
		filter.setPort(-1);
		filter.setCU(-1);
		filter.setGroup(-1);
	    }
	}
	// display table
	if (!changeNodeValue) {
	    // A start point at or beyond the new list length goes back to 0. Example: the root had
	    // start 1024, and the refresh leaves 900 paths, so the start becomes 0.
	    if (nodeIntValue == -1) {
		if( numOfAllPath <= startPointOfALL){
		    startPointOfALL = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else if(nodeIntValue < 0x1000){
		if( numOf1CUPath[nodeIntValue] <= startPointOfCU){
		    startPointOfCU = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else if(nodeIntValue < 0x10000){
		if( numOf1PortPath[nodeIntValue-0x1000] <= startPointOfPORT){
		    startPointOfPORT = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else{
		// port was decoded above, because this branch is reached only for host group nodes.
		if( numOf1PortPath[port] <= startPointOfPORT){
		    startPointOfPORT = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	}
	return true;
    }

    /**
     * Refreshes the panel; bEnable true first drops any pending operation. While the status dialog
     * is open (opeType 3) it is recovered, and while another operation is pending only the two
     * tables are redrawn. Otherwise queued data requests run under a progress dialog,
     * postRenewData rebuilds pairs and paths, and the tree and start points are refreshed. Returns
     * false when fetching or postRenewData fails.
     */
    public boolean showPanel(boolean bEnable) {
	final String sM_Name = "showPanel";
	// display refresh
	if (bEnable) {
	    // label
	    opeType = 0;
	    horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
	    // setParam_data
	    freePairSetParam();
	    horcPairEditTableDisplay(0);
	}
	int iEnableFlag;
	// 書き込み権限情報取得
	if (1 == hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase())) {
	    iEnableFlag = 1;
	}
	else {
	    iEnableFlag = 0;
	}

	if (opeType == 3) {
		if (dialog != null && dlgPairStatus != null) {
	    recoverDialog(dialog, dlgPairStatus);
	}
	    else {
		System.out.println(sTRCKey + " Pair." + sM_Name + " : ope=" + opeType + " invalid");
	    }

	    return true;
	}
	else if(opeType!=0){
	    System.out.println(sTRCKey + " Pair." + sM_Name + " : ope=" + opeType + " recover");
	    horcPairEditTableDisplay(setParam.size());
	    horcPairTableDisplay(0);
	    return true;
	}
	// main start
	if (bInitReq) {
	    // show the dialog
		if(hasRenewData()==0)
	    if (! renewData()) {
		return false;
	    }
	}
 	if(!bShowFlag){
	    setEnabledTopFrame(true);
	    return false;
	}
	    
	int hasRenewData;
	boolean postRenewData=true;
	// A positive result means requests are queued, so they are run and awaited; a negative one
	// ends the refresh with false.
	if((hasRenewData=hasRenewData())>0){
	    openProgress();
	    postRenewData=startAndWaitRenewData();
	    closeProgress();
	}
	else if (hasRenewData<0){
	    return false;
	}
	if(postRenewData(postRenewData))
	    ;
	else
	    return false;

	// The panels become visible only after the first successful data load.
	if (startUp) {
	    // set visible
	    horcSetVisible(true);
	    startUp = false;
	}
	// set Flag
	bInitReq = true;
	// change Data into dsiplay form
	boolean bShow = getAllDataForDisplay();

	if(iEnableFlag==0){
	    horcBtnPairApply.setEnabled(false);
	    horcBtnPairCancel.setEnabled(false);
	    horcBtnPairApply.setToolTipText(RJHorcGuide.PAIR_cmdApply_Disable_T.getGuidance());
	    horcBtnPairCancel.setToolTipText(RJHorcGuide.PAIR_cmdCancel_Disable_T.getGuidance());
	}
	else{
	    horcBtnPairApply.setEnabled(true);
	    horcBtnPairCancel.setEnabled(true);
	    horcBtnPairApply.setToolTipText(RJHorcGuide.PAIR_cmdApply_T.getGuidance());
	    horcBtnPairCancel.setToolTipText(RJHorcGuide.PAIR_cmdCancel_T.getGuidance());
	}

	// main end.
	return bShow;
    }

    //----- Popup Displyメソッドの作成 -----
    void horcMenuDisplay(MouseEvent me , int TreeTableFlag){
	    // Computes the pair menu bit mask from the selected rows plus the preset rows, then shows
	    // the menu at me; with a null me it only sets the items. TreeTableFlag is the write
	    // permission, where 1 means writable. Read-only access gives only the status item, and
	    // only for a single row. Any selected row with attribute 1 in its first cell leaves every
	    // item off.
	    int menuMode = 0;
	    int [] iCTBRS_C_attr = new int[2];
	    int [] iCTBRS_C_copy = new int[2];
	    int [] iCTBRS_C_status = new int[8];
	    /*
		    0: ALL_ZERO_COUNT
		    1: ALL_PSUS_COUNT
		    2: ALL_PAIR_COUNT
		    3: ALL_COPY_COUNT
		    4: ALL_OTHER_COUNT
		    5: ALL_PSUE_COUNT
	     6: ALL_PFUS_COUNT
	     7: ALL_SMPL_COUNT
	    */
	    ArrayList hostarray = new ArrayList();
	    int zeroClpr = 0;
	    int index = 0;
	    // rows whose first cell has attribute 1; any such row suppresses the menu
	    int attrRows = 0;
	    int selectedRows = horcPairTable.getSelectedRowCount();
	    int [] rows = horcPairTable.getSelectedRows();
	    // row holds the model indexes of the selected view rows; arrayPair is read at these
	    // indexes.
	    int [] row = RJRmcpMakeTable.transformIndex_S(horcPairTable, rows);
		int presetRows = horcPairPresetTable.getRowCount();
		RJRCCellDatExt arrayCellDatExt[][] = new RJRCCellDatExt[selectedRows+presetRows][RJHorcGuide.colmPair.length];
	    RJRCCellDatExt tmpDatExt[][] = new RJRCCellDatExt[1][1];
	    int before_pair = 0;
	    int tableRows = horcPairTable.getRowCount();
		// The first selectedRows passes read the selected rows. Each further pass takes the next
		// pair table row whose first cell has attribute 1, so preset rows are counted from the
		// pair table itself.
		for (int i = 0; i < selectedRows+presetRows; i++) {
		    // 通常分を取得
			if (i < selectedRows) {
				tmpDatExt[0][0] = (RJRCCellDatExt)horcPairTableModel.getValueAt(rows[i], 0);
				if(tmpDatExt[0][0].getAttr() == 1){
					attrRows++;
				}
				for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
					arrayCellDatExt[i][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(rows[i], j);
				}
				index = row[i];
			}
			// プリセットの処理
			else {
				for (int j = before_pair; j < tableRows; j++) {
					tmpDatExt[0][0] = (RJRCCellDatExt)horcPairTableModel.getValueAt(j, 0);
					if(tmpDatExt[0][0].getAttr() == 1){

		    // プリセット行のCellDatExtを入れる
					    for (int k = 0; k < RJHorcGuide.colmPair.length; k++) {
						arrayCellDatExt[i][k] = (RJRCCellDatExt)horcPairTableModel.getValueAt(j, k);
					    }
					    before_pair = j+1;
					index = RJRmcpMakeTable.transformIndex(horcPairTable, j);
					break;
	    }
				}
			}
	    // rowのSTATUSを集計
	    if (arrayCellDatExt[i][7].getData() == -1) {
		zeroClpr++;
	    }
	     
	    // Column 3 holds the pair status. 1, 2 and 193 count as index 5 when isWarningStatus is
	    // set, else as 1 or 2; 3, 4, 5, 7 and 99 count as index 3. 96 counts as index 6, 97 as 7,
	    // 0 as 0, and anything else as 4.
	    switch (arrayCellDatExt[i][3].getData()) {
		case 0:
		    iCTBRS_C_status[0]++;
		    break;
		case 1:
		    if (true == ((RJRmcpPairDataForDisplay)arrayPair.get(index)).isWarningStatus()) {
			iCTBRS_C_status[5]++;
		    } else{
			iCTBRS_C_status[1]++;
		    }
		    break;
		case 2:
		case 193:
		    if (true == ((RJRmcpPairDataForDisplay)arrayPair.get(index)).isWarningStatus()) {
			iCTBRS_C_status[5]++;
		    } else{
			iCTBRS_C_status[2]++;
		    }
		    break;
		case 3:
		case 4:
		case 5:
		case 7:
		case 99:
		    iCTBRS_C_status[3]++;
		    break;
		case 96:
		    iCTBRS_C_status[6]++;
		    break;
		case 97:
		    iCTBRS_C_status[7]++;
		    break;
		default:
		    iCTBRS_C_status[4]++;
		    break;
	    }
	    // 以下の行は属性の集計に参加しない
	    // ・未登録CLPRがある
	    // ・ステータスが0またはSMPL
	    if (arrayCellDatExt[i][3].getData() != 0 &&
		arrayCellDatExt[i][3].getData() != 97 && arrayCellDatExt[i][7].getData() != -1) {
		// P-VOL or S-VOL
		if (((RJRmcpPairDataForDisplay)arrayPair.get(index)).getVolAttr() == 0) {
		    iCTBRS_C_attr[0]++;
		} else{
		    iCTBRS_C_attr[1]++;
		}
		// Sync or Non Sync
		if (((RJRmcpPairDataForDisplay)arrayPair.get(index)).getSync() == 0) {
		    iCTBRS_C_copy[0]++;
		} else{
		    iCTBRS_C_copy[1]++;
		}
	    }
	    // CLPR of own LDEV
	    if (arrayCellDatExt[i][3].getData() == 0) {
		int iCu = ((RJRmcpPairDataForDisplay)arrayPair.get(index)).getOwnCU();
		int iLdev = ((RJRmcpPairDataForDisplay)arrayPair.get(index)).getOwnLDEV();
		int ldevWorkOne = super.getRmcpDataCtl().getClprOfLDEV(iCu, iLdev);
		hostarray.add(new Integer(ldevWorkOne));
	    }
	}
	if (attrRows != 0) {
	    // no menu display
	}
	else {
	    switch (selectedRows +presetRows) {
		case 0:
		    break;
		// One row: 1 (status) is set. With write access 16 is added, and a row without a CLPR
		// stops there. Status 0 adds 14 (create, sync, async) inside a CU node, or elsewhere only
		// when the free CU has RCUs; a status 0 row under CU 3 gives 31. Volume attribute 0 adds
		// 64 for index 3 or 4, 160 for 1 or 2, and 224 for 5. Other rows with index 1, 2 or 5 add
		// 32.
		case 1:
		    menuMode = 1;
		    if (TreeTableFlag == 1) {
			menuMode += 16;
			// 1. 未設定CLPRのチェック
			if (0 < zeroClpr) {
			    break;
			}
			if (iCTBRS_C_status[0] == 1) {
			    if (0 <= nodeIntValue && nodeIntValue < 64) {
				menuMode += 14;
				break;
			    }
				RJDataRmcpMRCUInf dataMRCUInf = super.getDataCtl().getRmcpAllMRCUData();
				if(dataMRCUInf!=null){
					RJDataRmcpMRCUofCU dataMRCUofCU = dataMRCUInf.getFreeCUInf();
					if(dataMRCUofCU!=null && dataMRCUofCU.getNumofRCU()>0){
						menuMode += 14;
					}
				}
			    break;
			}
			else if (iCTBRS_C_attr[0] == 1) {
			    if (iCTBRS_C_status[3] == 1 || iCTBRS_C_status[4] == 1) {
				menuMode += 64;
				break;
			    }
			    else if (iCTBRS_C_status[1] == 1 || iCTBRS_C_status[2] == 1) {
				menuMode += 160;
				break;
			    }
			    else if (iCTBRS_C_status[5] == 1) {
				menuMode += 224;
			    }
			    break;
			}
			else if (iCTBRS_C_status[1] ==1 || iCTBRS_C_status[2] == 1 || iCTBRS_C_status[5] == 1) {
			    menuMode += 32;
			}
		    }
		    break;
		// Several rows: no items for read-only access, for mixed copy kinds, or when status 0,
		// status 97 or no-CLPR rows are mixed with others. Otherwise 16 is set, plus the bits of
		// the shared status. All status 0 adds 14, less 8 when CLPRs differ. Two status 0 rows
		// under a CU with CLPR 0 and 1 give 22: create, sync and split S, without async.
		default:
		    // 参照専用の時、または混在する選択の時は表示しない
		    if(TreeTableFlag == 0
		       || (0 < iCTBRS_C_copy[0] && 0 < iCTBRS_C_copy[1])
		       || (0 < iCTBRS_C_status[0] && iCTBRS_C_status[0] < selectedRows+presetRows)
		       || (0 < iCTBRS_C_status[7] && iCTBRS_C_status[7] < selectedRows+presetRows)
		       || (0 < zeroClpr && zeroClpr < selectedRows+presetRows)) {
			break;
		    }
		    menuMode = 16;
		    if (zeroClpr == selectedRows+presetRows) {
			break;
		    }
		    // 状態1. 全部クリアだったら
		    if (iCTBRS_C_status[0] == selectedRows+presetRows) {
			if (0 <= nodeIntValue && nodeIntValue < 64) {
			    menuMode += 14;
			    if (!checkSameValue(hostarray)) {
				menuMode = menuMode - 8;
			    }
			    break;
			}
			    RJDataRmcpMRCUInf dataMRCUInf = super.getDataCtl().getRmcpAllMRCUData();
			    if(dataMRCUInf!=null){
				RJDataRmcpMRCUofCU dataMRCUofCU = dataMRCUInf.getFreeCUInf();
				if(dataMRCUofCU!=null && dataMRCUofCU.getNumofRCU()>0){
				    menuMode += 14;
				    if (!checkSameValue(hostarray)) {
					menuMode = menuMode - 8;
				    }
				}
			    }
			break;
		    }
		    else if (iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 224;
			}
			else{
			    menuMode += 32;
			}
		    }
		    else if (iCTBRS_C_status[3] + iCTBRS_C_status[4] + iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 64;
			}
		    }
		    else if (iCTBRS_C_status[1] + iCTBRS_C_status[2] + iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 160;
			}
			else{
			    menuMode += 32;
			}
		    }
		    break;
	    }
	}
		// 直前の処理を保存
		sBeforeLabelPairOpe = horcLabelPairOpe.getText();
		opeBeforeType = opeType;

	 // horcPreviousMenuControl narrows the mask to the operation already pending.
	 horcMenuControl(horcPreviousMenuControl(menuMode));

	 // The popup is attached only while it is shown and is removed right after. Without an
	 // event only the menu items are set (horcOptimizeMenuItemState).
	 if (me == null) return;
	 horcPairTable.add(horcPopupMenuPair);
	 horcPopupMenuPair.show(horcPairTable, me.getX(), me.getY());
	 horcPairTable.remove(horcPopupMenuPair);
    }

    /**
     * Sets the items of the pair menu for the rows now selected, as the menu shown by
     * horcMenuDisplay has them; row -1 (nothing selected) turns them all off.
     */
    void horcOptimizeMenuItemState(int row) {
        if (row == -1) {
            horcMenuControl(0);
        } else {
            // The mask is computed from the current selection, with the write permission passed as
            // TreeTableFlag.
            horcMenuDisplay(null, hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()));
        }
    }

    /**
     * Apply and Cancel follow the pending operations of the edit panel of the given kind
     * (HORCFORClASS_PAIR: the pair list).
     */
    void horcBtnPairApplyCancelState(int kind, JPanel editPanel) {
        // Both buttons stay off without write permission (value 1) or with nothing pending.
        boolean on = hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1
                && setParam != null && setParam.size() > 0;
        horcBtnPairApply.setEnabled(on);
        horcBtnPairCancel.setEnabled(on);
    }

    /**
     * Nickname of a host group from the given LUN security data; null when it is not there.
     */
    String getHostGroupName(RJDataLUNS luns, int port, int gid) {
        // Each step checks for null before going deeper, so a missing port or group returns null
        // before getHostGroupNickName is reached.
        if (luns == null || luns.getLUNSPort(port) == null
                || luns.getLUNSPort(port).getLUNSGroup(gid) == null) {
            return null;
        }
        return luns.getLUNSPort(port).getLUNSGroup(gid).getHostGroupNickName();
    }

    /**
     * Whether a copy progress belongs to a pair of this type, async value and status, by the same
     * rule as RJDataRmcp1PairSummary.isCopyProgressValid.
     */
    boolean IsCopyProgressValid(int type, int async, int status) {
        // Example: type 0x0212, async 0, status 3. Bit 0x0200 is set, the status is neither 0 nor
        // 0x61, and bit 0x0002 is set, so the last test applies. Bit 0x0010 is set, 3 is not an
        // excluded status and async bit 0x1000 is clear, giving true. For type 0x0200, any status
        // but 0 and 0x61 is valid.
        if ((type & 0x0200) == 0 || status == 0 || status == 0x0061) {
            return false;
        }
        if ((type & 0x0002) == 0) {
            return true;
        }
        return (type & 0x0010) != 0 && status != 1 && status != 2 && status != 193 && status != 96
                && (async & 0x1000) == 0;
    }

    public boolean checkSameValue(ArrayList host) {
	// True when every Integer in host equals the first one; an empty or one-element list gives
	// true.
	boolean result = true;
	int temp = -1;
	if(host.size() != 0) {
	    temp = ((Integer)host.get(0)).intValue();
	}
	for (int i = 1; i < host.size(); i++) {
	    if (temp != ((Integer)host.get(i)).intValue()) {
		result = false;
		break;
	    }
	}
	return result;
    }

    //----- Popmenuメソッドの作成 -----

    void horcEditMenuDisplay(MouseEvent me){
	   
    // メニュー項目の有効/無効を決定
	    horcEditMenuItemPairCancel.setEnabled(true);
	    int selectedRows = horcPairTable.getSelectedRowCount();
	    int selectedCol = 0;
	    int [] selectRow = null;
	    if(selectedRows==0){
	    	horcEditMenuItemModifyPair.setEnabled(false);
	    	horcEditMenuItemPairDelete.setEnabled(false);
	    	horcEditMenuItemErrorDetail.setEnabled(false);
	    } else {
			horcEditMenuItemModifyPair.setEnabled(true);
			horcEditMenuItemPairDelete.setEnabled(true);
				if(selectedRows==1){
					selectRow = horcPairTable.getSelectedRows();
					selectedCol = horcPairTable.getColumnCount();
			switch( ((RJRCCellDatExt)horcPairTable.getValueAt(selectRow[0], selectedCol-1)).getData()) {
			    case 0:
				    horcEditMenuItemErrorDetail.setEnabled(false);
				    break;
			    default:
					    horcEditMenuItemErrorDetail.setEnabled(true);
				    break;
			}
		    }else{
				horcEditMenuItemErrorDetail.setEnabled(false);
		    }
	    }
      horcPairTable.add(horcPopupMenuEditPair);
      horcPopupMenuEditPair.show(horcPairTable, me.getX(), me.getY());
      horcPairTable.remove(horcPopupMenuEditPair);
    }

	void horcPresetEditMenuDisplay(MouseEvent ev){
		// Same rules as horcEditMenuDisplay, applied to the preset table's selection; the menu is
		// shown at ev.
		horcEditMenuItemPairCancel.setEnabled(true);
		int rowCnt = horcPairPresetTable.getSelectedRowCount();
		if( 0 == rowCnt){
			horcEditMenuItemModifyPair.setEnabled(false);
			horcEditMenuItemPairDelete.setEnabled(false);
			horcEditMenuItemErrorDetail.setEnabled(false);
		} else {
			horcEditMenuItemModifyPair.setEnabled(true);
			horcEditMenuItemPairDelete.setEnabled(true);
			
			if (1 != rowCnt){
				horcEditMenuItemErrorDetail.setEnabled(false);
			} else{
				int rows[] = horcPairPresetTable.getSelectedRows();
				int cols = horcPairPresetTable.getColumnCount();
				
				RJRCCellDatExt  cellExt    = (RJRCCellDatExt)horcPairPresetTable.getValueAt(rows[0],cols-1);
				if(cellExt.getData() != 0){
					horcEditMenuItemErrorDetail.setEnabled(true);
				}else{
					horcEditMenuItemErrorDetail.setEnabled(false);
				}
			}
		}
		horcPairPresetTable.add(horcPopupMenuEditPair);
		horcPopupMenuEditPair.show(horcPairPresetTable, ev.getX(), ev.getY());
		horcPairPresetTable.remove(horcPopupMenuEditPair);
	}

	int horcPreviousMenuControl(int iTmp){
		// While entries are pending, keeps only the bits of opeBeforeMenu, and a result of exactly
		// 2 (create with no mode item) becomes 0. Example: a pending async create (2 + 8 = 10) and
		// a new mask of 31 give 10, so only create and async stay on. With nothing pending,
		// opeBeforeMenu is reset to 0 and the mask passes unchanged.
		if(0 < opeBeforeMenu){
			if(null != setParam){
				if( 0 < setParam.size()){
					if(2 == ( iTmp & opeBeforeMenu)){
						iTmp = 0;
					}else{
						iTmp = ( iTmp & opeBeforeMenu);
					}
				}else{
					opeBeforeMenu = 0;
				}
			}else{
				opeBeforeMenu = 0;
			}
		}
		return iTmp;
	}
	//==================================================================
	//PairTableの各選択状態に応じて、各メニューの使用可否を決定する
	//==================================================================
	void horcMenuControl(int iTmp){
		// Enables each item whose bit is set. The create items also need their program product key
		// installed. The periodic item is hidden, not just disabled, when its tab is not enabled
		// or its product is missing.
		if( 1 == (iTmp & 1)) {
			MenuItemPairStatus.setEnabled(true);
		}
		else {
			MenuItemPairStatus.setEnabled(false);
		}

		if( 2 == (iTmp & 2)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyBase())) {
				MenuPairCreate.setEnabled(false);
			}
			else {
				MenuPairCreate.setEnabled(true);
			}
		}else{
			MenuPairCreate.setEnabled(false);
		}

		if( 4 == (iTmp & 4)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyBase())) {
				subMenuItemSync.setEnabled(false);
			}
			else {
				subMenuItemSync.setEnabled(true);
			}
		}
		else {
			subMenuItemSync.setEnabled(false);
		}

		if( 8 == (iTmp & 8)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyAsync())) {
				subMenuItemAsync.setEnabled(false);
			}
			else {
				subMenuItemAsync.setEnabled(true);
			}
		}
		else {
			subMenuItemAsync.setEnabled(false);
		}


		super.getDataCtl().getStartParamClass();
		if( false == isTABEnabled(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabPrdc())) {
			subMenuItemPrdc.setVisible(false);
		}else{
			if( 256 == ( iTmp & 256)) {
				if( false == isPPInstalled(RJHorcGuide.getPPKeyPrdc())) {
					subMenuItemPrdc.setVisible(false);
				}
				else {
					subMenuItemPrdc.setEnabled(true);
				}
			}
			else {
				subMenuItemPrdc.setEnabled(false);
			}
		}

		if( 16 == (iTmp & 16)) {
			MenuItemSplitS.setEnabled(true);
		}
		else {
			MenuItemSplitS.setEnabled(false);
		}

		if( 32 == (iTmp & 32)) {
			MenuItemSplitR.setEnabled(true);
		}
		else {
			MenuItemSplitR.setEnabled(false);
		}

		if( 64 == (iTmp & 64)) {
			MenuItemPairresync.setEnabled(true);
		}
		else {
			MenuItemPairresync.setEnabled(false);
		}

		if( 128 == (iTmp & 128)) {
			MenuItemPairOption.setEnabled(true);
		}
		else {
			MenuItemPairOption.setEnabled(false);
		}

	}

	public boolean chgTab(){
		// Allows a tab change at once in browsing mode. Otherwise it asks with message 9107: OK
		// drops the pending operation through initializeStatus, and Cancel keeps the current tab
		// by returning false.
		boolean chgRet = true;

		if( 0 == opeType) {                   //選択可状態の場合
			chgRet = true;
		}
		else {
					Object[] options = new Object[2];
					RJRmcpGuide guide = RJHorcGuide;
					
					options[0] = RJRmcpGuide.cmdOK.getGuidance();
					RJRmcpGuide guide1 = RJHorcGuide;
					
					options[1] = RJRmcpGuide.cmdCancel.getGuidance();
					Object[] options1 = options;
					msgInf =	getMsg(6010, 9107);
					
					if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 0){
						initializeStatus();
					}else{
						chgRet = false;
					}
		}

		return chgRet;
	}

	public void refreshEndChk(int exp, int sub, boolean done){
		// A non-zero exp marks the panel as failed and hands the status to the superclass. On
		// success pending edits are dropped and all data is fetched again. A failed fetch replaces
		// exp and sub with the data control's end status before the superclass handles them.
		if(exp != 0) {          //error発生
			//エラー終了
			bShowFlag = false;
			System.out.println( sTRCKey +", refreshEndChk(), fatal error!!");
			super.refreshEndChk(exp, sub, done);
			return;
		}
		//正常終了
		freePairSetParam();                //更新時、表示情報破棄

		opeType = 0;
		horcPairEditTableDisplay(0);       //編集中テーブル消去
		iBtnID		= -1;
		// renewData only queues requests; startAndWaitRenewData runs the queue and waits for it.
		renewData();                       //表示情報作成
		bShowFlag = startAndWaitRenewData();//更新時のサーバアクセスwait
		if( bShowFlag) {                   //正常終了
			bInitReq = false;
		}else{//error発生
			ArrayList statusArray = super.getDataCtl().getEndStatus();
			exp	= ((Integer)statusArray.get(0)).intValue();
			sub	= ((Integer)statusArray.get(1)).intValue();
			done = false;
		}

		super.refreshEndChk(exp, sub, done);
		return;
	}

	public boolean setModify(boolean flag){
		// With write permission, flag false, API kind other than 2 and an active script, the user
		// is asked with 9126. No (index 1) returns false, and Yes stops the script before going
		// on.
		if(	hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1 &&
			flag != true &&
			(RJHorcGuide.getApiKind() != 2) &&
			super.isScriptActive() ){
			Object[] options = new Object[2];
			RJRmcpGuide guide = RJHorcGuide;
			
			options[0] = RJRmcpGuide.cmdYes.getGuidance();
			RJRmcpGuide guide1 = RJHorcGuide;
			
			options[1] = RJRmcpGuide.cmdNo.getGuidance();
			Object[] options1 = options;
			
			msgInf = super.getMsg(6010, 9126);
			
			if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 1){
				return false;
			}
			super.scriptTerminate();
		}

		boolean bRet = true;
		// Once the superclass accepts, any pending operation is dropped. Flag false sets the guide
		// mode to 0, and flag true sends the start pair request the first time only.
		bRet = super.setModify(flag);
		if( bRet){
			if( 0 != opeType ) {       //編集動作中
				freePairSetParam();    //編集中情報破棄
				horcPairTableDisplay(0);
				opeType = 0;
				horcPairEditTableDisplay(0);
			}
			if( flag == false) {	//frame complete
				RJRmcpGuide.setMode(0);
			}else{
				if( false == Init_StartPair) {
					setStartPair();
				}
			}
			opeType = 0;
			JLabel horcLabelPairOpe = this.horcLabelPairOpe;
			RJRmcpGuide guide2 = RJHorcGuide;
			horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
		}
		return bRet;

	}

	public boolean chgChk(){
		boolean bRet = true;

		// A panel change follows the same confirmation as a tab change.
		bRet = chgTab();
		 return bRet;
	}

	public boolean rmvChk(){
		// Asks before the panel is removed: first about an active script, as setModify does. Then
		// it shows 9105 when an operation is pending, or 9100 otherwise. OK hides the tree and
		// tables, disables every button and returns true.
		boolean bRet = false;

		if(	hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1 &&
			(RJHorcGuide.getApiKind() != 2) &&
			super.isScriptActive() ){
			Object[] options = new Object[2];
			RJRmcpGuide guide = RJHorcGuide;
			options[0] = RJRmcpGuide.cmdYes.getGuidance();
			RJRmcpGuide guide1 = RJHorcGuide;
			options[1] = RJRmcpGuide.cmdNo.getGuidance();
			Object[] options1 = options;

 			msgInf = super.getMsg(6010, 9126);

			if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 1){
				return bRet;
			}
			super.scriptTerminate();
		}

		if( chkSts() ){
			msgInf=	getMsg(6010, 9105);
		}
		else {
			msgInf=	getMsg(6010, 9100);
		}

		Object[] options = new Object[2];
		RJRmcpGuide guide = RJHorcGuide;
		options[0] = RJRmcpGuide.cmdOK.getGuidance();
		RJRmcpGuide guide1 = RJHorcGuide;
		options[1] = RJRmcpGuide.cmdCancel.getGuidance();
		Object[] options1 = options;

		if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 0){
			bRet = true;

			horcPairTree.setVisible(false);
			horcPairTable.setVisible(false);
			horcPairPresetTable.setVisible(false);


			horcBtnPrev.setEnabled(false);
			horcBtnNext.setEnabled(false);
			horcBtnPairApply.setEnabled(false);
			horcBtnPairCancel.setEnabled(false);
			horcBtnFilter.setEnabled(false);
			horcBtnDelCmdDev.setEnabled(false);

			JButton horcBtnPairApply = this.horcBtnPairApply;
			RJRmcpGuide guide2 = RJHorcGuide;
			
			horcBtnPairApply.setToolTipText(RJRmcpGuide.PAIR_cmdApply_Disable_T.getGuidance());
			JButton horcBtnPairCancel = this.horcBtnPairCancel;
			RJRmcpGuide guide3 = RJHorcGuide;
			horcBtnPairCancel.setToolTipText(RJRmcpGuide.PAIR_cmdCancel_Disable_T.getGuidance());
			JButton horcBtnPrev = this.horcBtnPrev;
			RJRmcpGuide guide4 = RJHorcGuide;
			horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
		}
		return bRet;

	}

	public void rmvObj(){
		// Drops references after the superclass cleanup; the lists and getPairInfo are null
		// afterwards, so no display method may run again.
		super.rmvObj();

		freePairSetParam();

		horcMakePairTable = null;
		horcMakePairTableForEdit = null;
		horcChildPanelPair = null;
		allPaths = null;
		pathOf1CU = null;
		pathOf1Port = null;
		getPairInfo = null;
		arrayPair = null;
		filter = null;

		return;
	}

	public void setDataCtl(RJDataControl start){
		super.setDataCtl(start);
		return ;
	}

	public boolean chkSts(){
		// True when an operation is pending.
		boolean bRet = true;
		if( 0 == opeType) {   //選択可状態の場合
			bRet = false;
		}
		return bRet;
	}

	public void paramSetEnd(boolean mode) {
		// Called when an operation dialog closes, with mode true for OK and false for cancel.
		// opeType above 80 marks a modify of preset entries: 80 is taken off, and on cancel
		// nothing else changes. On OK, setParamTmp is merged into setParam and both tables are
		// redrawn.
		freePairDialog();

		if(mode) {
			if( 80 < opeType) {
				opeType -= 80;
			}
			if(null == setParamTmp){            //追加時、コマンドパラメータ未作成
			}else{
				if(null == setParam){
					setParam = new ArrayList();
				}
				// New entries are checked per async value (0 to 127) so that conflicting kinds for
				// one value are not mixed. This applies to opeType 37 always, and to 38 and 36
				// only when entries are already pending. Other kinds are appended as they are.
				if ((opeType == 37) ||
					((opeType == 38 && setParam.size() != 0)) ||
					((opeType == 36) && setParam.size() != 0 )){

					int errorFlag = 0;
					final int maxRow = 128;
					int recvFlag[]       = new int[maxRow];
					int supendFlag[]     = new int[maxRow];
					int splitFlag[]      = new int[maxRow];
					int resyncFlag[]     = new int[maxRow];
					// The four flag arrays are indexed by the pair's async value. The loop below
					// marks the kinds already pending in setParam.
					for(int p=0;p<maxRow;p++){
						recvFlag[p]		= 0;
						supendFlag[p]	= 0;
						splitFlag[p]	= 0;
						resyncFlag[p]	= 0;
					}

					if(0 != setParam.size() ){
						for(int loop=0;loop<setParam.size();loop++) {
							RJHorcPairData.RJHorcPairToEdit pairToEdit  = (RJHorcPairData.RJHorcPairToEdit)setParam.get(loop);

							int pairStatusTmp = pairToEdit.Ref.getPairStatus();

							// Marking stops at the first pending entry with status 0 or 97, or
							// with an async value outside 0 to 127.
							if((pairStatusTmp == 0 ) || (pairStatusTmp == 97)){
								break;//中断
							}
							int asyncTmp =(int)pairToEdit.Ref.getAsync();
							if((asyncTmp < 0 ) || (asyncTmp >= maxRow)){
								break;//中断
							}

							// For 36, Async bit 0 clear marks suspend and set marks recv. For 37,
							// Mode & 0x18 of 0 marks split, 8 resync and 16 recv. For 38, Option &
							// 0x20 of 0 marks recv and 32 suspend.
							switch(opeType) {//対象ペア
							case 36:
								int asyncTmp1 = ((RMCPSupend1Pair)pairToEdit.Obj).Async  & 0x0001;
								if(0 == asyncTmp1) {
									supendFlag[asyncTmp] = 1;
								} else if(1 == asyncTmp1) {
									recvFlag[asyncTmp] = 1;
								}
								break;
							case 37:
								int splitTmp = ((RMCPDelete1Pair)pairToEdit.Obj).Mode  & 0x0018;
								if(0 == splitTmp) {
									splitFlag[asyncTmp] = 1;
								} else if(8 == splitTmp) {
									resyncFlag[asyncTmp] = 1;
								} else if(16 == splitTmp) {
									recvFlag[asyncTmp] = 1;
								}
								break;
							case 38:
								int asyncTmp3 = ((RMCPResume1Pair)pairToEdit.Obj).Option  & 0x0020;
								if(0 == asyncTmp3) {
									recvFlag[asyncTmp] = 1;
								} else if(32 == asyncTmp3) {
									supendFlag[asyncTmp] = 1;
								}

								break;
							}
						}
					}
					// New entries are checked in order and mark flags too, so two new entries can
					// conflict. Example for 37 with async value 5: a pending Mode 0 entry sets
					// splitFlag[5]. A new Mode 8 entry for value 5 is then rejected, while a new
					// Mode 0 entry is kept. Entries with status 0 or 97, or with an async value
					// out of range, are always kept.
					for(int i=0;i<setParamTmp.size();i++) {//対象ペア
						boolean addFlag=true;

						RJHorcPairData.RJHorcPairToEdit pairToEdit  = (RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i);

						int pairStatusTmp = pairToEdit.Ref.getPairStatus();

						if((pairStatusTmp != 0 ) && (pairStatusTmp != 97)){
							int asyncTmp =(int)pairToEdit.Ref.getAsync();
							if((asyncTmp >= 0 ) && (asyncTmp < maxRow)){
								switch(opeType) {
								// For 36, a clear bit 0 is refused after a recv mark, and a set
								// bit 0 after a recv or suspend mark.
								case 36:
									int asyncTmp1 = ((RMCPSupend1Pair)pairToEdit.Obj).Async  & 0x0001;
									if(0 == asyncTmp1) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										}else{
											supendFlag[asyncTmp] = 1;
										}
									} else if(1 == asyncTmp1) {
										//表示する情報を登録する
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( supendFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									}
									break;
								// For 37, split is refused after recv or resync, and resync or
								// recv is refused after any of the three marks.
								case 37:
									//Modeの取得
									int splitTmp = ((RMCPDelete1Pair)pairToEdit.Obj).Mode  & 0x0018;
									if(0 == splitTmp) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											splitFlag[asyncTmp] = 1;
										}
									} else if(8 == splitTmp) {
										//表示する情報を登録する
										if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( recvFlag[asyncTmp] != 0){
											addFlag=false;
										} else if( splitFlag[asyncTmp] != 0){
											addFlag=false;
										} else {
											resyncFlag[asyncTmp] = 1;
										}
									} else if(16 == splitTmp) {
										//表示する情報を登録する

										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( splitFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									}
									break;
								// For 38, recv is refused after recv or suspend, and suspend is
								// refused after recv.
								case 38:
									//Optionの取得
									int asyncTmp3 = ((RMCPResume1Pair)pairToEdit.Obj).Option  & 0x0020;
									if(0 == asyncTmp3) {
										//表示する情報を登録する
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( supendFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									} else if(32 == asyncTmp3) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											supendFlag[asyncTmp] = 1;
										}

									}
									break;
								}
							}
						}
						if(addFlag){//選択対象ペアが表示してよいの情報の場合
							setParam.add((RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i));
						}else{
							errorFlag = 1;
							
						}
					}
					// One message, 59025, covers all rejected entries.
					if(errorFlag == 1){
						Object[] options = new Object[1];
						RJRmcpGuide guide = RJHorcGuide;
						options[0] = RJRmcpGuide.cmdOK.getGuidance();
						Object[] options1 = options;
						RJComDialog.show(this, super.getMsg(6010, 59025), 0, options1, options1[0]);
					}
				}else{
					for(int i=0;i<setParamTmp.size();i++) {
						setParam.add(setParamTmp.get(i));
					}
				}
				setParamTmp = null;
			}
			// iBtnID 0 keeps the page start, so the table stays on the rows just edited.
			iBtnID		= 0;
			horcPairEditTableDisplay(setParam.size());
			horcPairTableDisplay(0);
		}
		else {
			// Cancel of a modify: the pending entries stay as they were.
			if( 80 < opeType) {
				opeType -= 80;
			}
			else {
				//追加コマンド情報をセット前情報に戻す
				backtoPairSetParam();
				if (setParam != null){
					if (setParam.size() > 0)
						return;
				}

				if( opeType == 3) {
					bInitReq = false;
				}else {
					bInitReq = false;
				}

				// After a cancelled filter dialog (8), the next display starts at index 0; other
				// cancels keep the start.
				if( opeType == 8) {
					iBtnID		= -1;
				}else {
					iBtnID		= 0;
				}
				if (setParam != null){
					if(setParam.size() == 0){
						opeType     = 0;
						JLabel horcLabelPairOpe = this.horcLabelPairOpe;
						RJRmcpGuide guide = RJHorcGuide;
						horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
						showPanel(true);
					} else {
						horcLabelPairOpe.setText(sBeforeLabelPairOpe);
						opeType     = opeBeforeType;
					}
				}else {
					opeType     = 0;
					JLabel horcLabelPairOpe = this.horcLabelPairOpe;
					RJRmcpGuide guide = RJHorcGuide;
					horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
					showPanel(true);
				}
			}

		}
	}

	public void dialogEnd(int flag) {
		// End of a command dialog. Flag 1 queues a full data fetch for showPanel to run; any other
		// flag clears bInitReq, so showPanel queues nothing new. Either way the operation ends and
		// the panel is refreshed.
		freePairDialog();

		if( 1 == flag) {    //コマンド終了→全データ更新
			renewData();
		}
		else {
			bInitReq = false;
		}

		opeType = 0;

		JLabel horcLabelPairOpe = this.horcLabelPairOpe;
		RJRmcpGuide guide = RJHorcGuide;
		horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
		showPanel(true);
	}

	void freePairDialog() {
		dialog            =    null;
	    dlgPairCreate     =    null;
		dlgPairresync     =    null;
		dlgPairSplitR     =    null;
		dlgPairSplitS     =    null;
		dlgPairOption     =    null;
		dlgPairStatus     =    null;

		return ;
	}

	/*****************************************************************
	*   函数名：  freePairSetParam
	*
	*   机能：    編集中のコマンドパラメータを破棄
	*   引数：
	*       IN    NA
	*   返回值：  NA
	*****************************************************************/

	void freePairSetParam() {
		setParam =    null;
		return ;
	}
	/*****************************************************************
	*   函数名：  backtoPairSetParam
	*
	*   机能：    追加中のコマンドパラメータを破棄
	*   引数：
	*       IN    NA
	*   返回值：  NA
	*****************************************************************/
	void backtoPairSetParam() {
		setParamTmp =    null;
		return ;
	}


	/**
	 * Decodes the new selection into nodeIntValue: path length 1 is the root, 2 a CU or port node,
	 * 3 a host group node. Deeper paths are ignored. When the node changes, start points go back
	 * to 0 and the filter's CU, port and group are made to match, clearing values that came from
	 * the previous node.
	 */
	private void horcPairTree_valueChanged(
		TreeSelectionEvent event)
	{
		/* 切り替え前に選択されていたノード(フィルタ解除の判定用) */
		int prevNode = -1;
		int  	node = nodeIntValue;

		// 編集パネルが OPEN されている場合 ツリーの選択をリセットする
		if(opeType != 0){
			horcPairTree.setSelectionPath(selectedPath);
			return;
		}

		/* TreeNode 上の選択が切り替わった場合のイベント */
		TreePath p;

		/* 本メソッドへはユーザの操作(マウスクリック、自)だけではなく
		   内部からの処理も入る treeSelection
		   を利用するのが良いらしい...
		*/
		p = event.getNewLeadSelectionPath(); 
		if(p == null){
			return;
		}
		selectedPath = p;
		Object[] path  = p.getPath();
		int    	 size  = p.getPathCount();

		RJRCTreeNode			n;

		switch(size){
		case 1:
			nodeIntValue = -1;
			break;
		case 2:
		case 3:
			if(size == 2)		{
				n = (RJRCTreeNode)path[1];
			}	else	{
				n = (RJRCTreeNode)path[2];
			}
			if( n != null )	{
				prevNode = nodeIntValue;
				nodeIntValue = n.getData();
			}
			break;
		default:
			return;	// 現状は処理なし
		}

		if(node != nodeIntValue){
				/* Tree が変更された場合は前回と無関係なので表示位置を初期化 */
				startPointOfALL=0;
				startPointOfCU=0;
				startPointOfPORT=0;
				iNextPoint=0;
				iNowPoint=0;

			
			if(nodeIntValue == -1){
				filter.setPort(-1);
				filter.setCU(-1);
				filter.setGroup(-1);
			}else if((0<=nodeIntValue) && (nodeIntValue<64)){ //CU0〜CU63の場合の処理
				filter.setCU(nodeIntValue);
				if((4096<=prevNode) && (prevNode<4352)){
					filter.setPort(-1);
				}else if(65536<=prevNode){
					filter.setPort(-1);
					filter.setGroup(-1);
				}
			}else if((4096<=nodeIntValue) && (nodeIntValue<4352)){ //PORT0〜PORT255の場合の処理
				filter.setPort(nodeIntValue - 4096);
				if((0<=prevNode) && (prevNode<64)){
					filter.setCU(-1);
				}else if(65536<=prevNode){
					filter.setGroup(-1);
				}
			}else{//PORTXX-YYの場合の処理
				filter.setPort((nodeIntValue&0x0000ff00)>>8);
				filter.setGroup((nodeIntValue&0x000000ff));
				if((0<=prevNode) && (prevNode<64)){
					filter.setCU(-1);
				}
			}
		}

		/* ツリーの内容に従い、テーブルコンテンツ表示 */
		horcPairTableDisplay(0);

	}




	//------------------------------------
	//  ユーザイベント処理(event)
	//------------------------------------
	final void horcPairTable_mouseClicked(MouseEvent event)
	{
		// Handles only a click whose modifiers are exactly BUTTON3_MASK. The point goes to
		// listRClickCtrl first, then the pair menu is built with the write permission as
		// TreeTableFlag.
		if(event.getModifiers() != InputEvent.BUTTON3_MASK)
		{
			return;
		}
		Point p = new Point(event.getX(),event.getY());

		RJRmcpMakeTable.listRClickCtrl(horcPairTable, p);

		switch(opeType)
		{
		case 0:
		default:
			horcMenuDisplay(event, hasWritePermission(
				RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()));
		}

		Object pairStatus = null;

	}


	/* ************************************************** */
	/*																	  */
	/*		Button : 前へ ==> 先頭表面 							*/
	/*					: 選択行の無効 = 次へと同じ				*/
	/*																	  */
	/* ************************************************** */
	void horcBtnPrev_actionPerformed(ActionEvent e)
	{

		// Sets the node's start point to iNowPoint, the first list index on the page, and displays
		// backward, listing up to 1024 shown rows before it. Afterwards the root or CU start point
		// becomes the new iNowPoint; startPointOfPORT keeps its earlier value. Example: on page
		// 1024 to 1499 of 1500 rows, Prev shows 0 to 1023, with Next on and Prev off.
		iBtnID = 0;

		/* filterにPrevのポイントを通知し、変更にリフレッシュ */
		if(nodeIntValue == -1){
			startPointOfALL=iNowPoint; /* ALLがスタートポイントになる 	*/
			if(startPointOfALL < 0)
			{
				startPointOfALL = 0;
			}
		}else if(nodeIntValue<4096){

			startPointOfCU=iNowPoint; //CUがスタートポイントになる
		    if(startPointOfCU < 0)
		    {
		      startPointOfCU = 0;
		    }
		  }
		else
		{
			startPointOfPORT=iNowPoint; //PORTがスタートポイントになる
		if(startPointOfPORT < 0)
		{
			startPointOfPORT = 0;
		}
		}

		horcPairTableDisplay(1);

		/* filterにPrevのポイントを通知し、変更にリフレッシュ */

		if(nodeIntValue == -1){
			startPointOfALL=iNowPoint;				//ALLがスタートポイント
			if(startPointOfALL < 0){
				startPointOfALL = 0;
			}
		}else if(nodeIntValue<4096){
			startPointOfCU=iNowPoint;	//CUがスタートポイント
			if(startPointOfCU < 0){
				startPointOfCU = 0;
			}
		}

		/* PORT の場合は処理なし */


		iBtnID = -1;

	}

	void horcBtnNext_actionPerformed(ActionEvent e){

		// Starts the next page at iNextPoint, clamped to the last list index. Example with 1500
		// shown root rows: the first page holds 0 to 1023 and iNextPoint is 1024. Next then shows
		// 1024 to 1499, and Prev is enabled because the start is at least 1024.
		iBtnID = 0;

		if(nodeIntValue == -1){
			startPointOfALL=iNextPoint; //ALLがnextポイント
			if((numOfAllPath -1) <startPointOfALL )
			{
				startPointOfALL = numOfAllPath - 1;
			}
		}else if(nodeIntValue<4096){
		    	startPointOfCU=iNextPoint; //CUがnextポイント
			if((numOf1CUPath[nodeIntValue] -1) <startPointOfCU ) 
			{
				startPointOfCU = numOf1CUPath[nodeIntValue] - 1;
	    	}
		}else{
			startPointOfPORT=iNextPoint;	//PORTがnextポイント
			if(nodeIntValue<65536){
				if((numOf1PortPath[nodeIntValue - 4096] -1) <startPointOfPORT )
				{		
					startPointOfPORT = numOf1PortPath[nodeIntValue-4096] - 1;
				}	
			}else{	
				if((numOf1PortPath[(nodeIntValue&0x0000ff00)>>8] -1) <startPointOfPORT )
				{		
					startPointOfPORT = numOf1PortPath[(nodeIntValue&0x0000ff00)>>8] - 1;
				}	
			}
		}	

		horcPairTableDisplay(0);

		// iBtnID goes back to -1, so displays not started by a button begin at index 0 again.
		iBtnID = -1;

	}
	


	/* ************************************************** */
	/*																	  */
	/*		Dialog 用に 設定されているパラメータを提供 		*/
	/*																	  */
	/* ************************************************** */
	public RJHorcPairData.RJHorcPairToEdit getPrevPair(Object user, boolean flg[]){
		// Moves the status dialog one pair table row up. flg[0] is set when an earlier row exists,
		// and flg[1] when the table has more than one row. At row 0 the index stays and null is
		// returned. Example: 3 rows at index 1 move to index 0 with flags {false, true}.
		flg[0] = false;
		flg[1] = false;
		
		int stsRowCnt = horcPairTable.getRowCount();
		
		pairStatIndex--;
		if(pairStatIndex < 0){
			pairStatIndex = 0;
			return null;
		}
		else
		{
			if(0 < pairStatIndex){
				flg[0] = true;
			}
			if(1 < stsRowCnt){
				flg[1] = true;
			}
		}
		return getPairStatusDetail(pairStatIndex);
	}


	public RJHorcPairData.RJHorcPairToEdit getNextPair(Object user, boolean flg[]){
		// Moves one row down. flg[0] is set when the table has more than one row, and flg[1] when
		// a later row exists. Example: 3 rows at index 1 move to index 2 with flags {true, false}.
		// Past the last row the index stays at the last row and null is returned.
		flg[0] = false;
		flg[1] = false;

		int stsRowCnt = horcPairTable.getRowCount();
		pairStatIndex++;
		if(stsRowCnt <= pairStatIndex){
			pairStatIndex = stsRowCnt - 1;
			return null;
		}
		else
		{
			if(1 < stsRowCnt){
				flg[0] = true;
			}
			if(pairStatIndex < stsRowCnt - 1){
				flg[1] = true;
			}
		}
		return getPairStatusDetail(pairStatIndex);
	}


	RJHorcPairData.RJHorcPairToEdit getPairStatusDetail(
		int tblIndex){
		// Builds the dialog entry for view row tblIndex. LU port, group and LUN come from the data
		// of cells 0 to 2, CU and LDEV from arrayPair at the row's model index, and Ref from
		// pairOf1CU. Returns null when the CU data or the summary is missing.
		RJHorcPairData.RJHorcPairToEdit pairInf = null;
		RJRCCellDatExt  cTbl[][];
		RMCPHorcLU pairLU;
		RJDataRmcpPairofCU 	cuPair;
		RJDataRmcp1PairSummary 		sum1Pair;
		int 	arrayIndex;
		int		cuIndex;
		int		ldevIndex;

		cTbl = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
		arrayIndex = RJRmcpMakeTable.transformIndex(horcPairTable, tblIndex);

		if(cTbl == null){
			return pairInf;
		}
		for(int c=0;c < RJHorcGuide.colmPair.length;c++){
			cTbl[0][c] 	= 	(RJRCCellDatExt)horcPairTableModel.getValueAt(tblIndex, c);
		}

		pairLU = new RMCPHorcLU();
		if(pairLU == null){
			return pairInf;
		}
		/* table データより Pair をキー 	*/
		pairLU.PortNo 		= cTbl[0][0].getData();
		pairLU.GroupNo 		= cTbl[0][1].getData();
		pairLU.LUN 			= cTbl[0][2].getData();

		cuIndex 			= ((RJRmcpPairDataForDisplay)arrayPair.get(arrayIndex)).getOwnCU(); // cuTableから用意
		ldevIndex 		= ((RJRmcpPairDataForDisplay)arrayPair.get(arrayIndex)).getOwnLDEV();

		cuPair 				= (RJDataRmcpPairofCU)pairOf1CU.get(cuIndex);
		if(cuPair == null){
			return pairInf;
		}
		sum1Pair 			= (RJDataRmcp1PairSummary)cuPair.getPairList().get(ldevIndex);
		if(sum1Pair == null){
			return pairInf;
		}

		pairInf = new RJHorcPairData.RJHorcPairToEdit();
		if(pairInf == null){
			return pairInf;
		}

		pairInf.CUNo	= cuIndex;	/* CUのペア情報だけでは足りない場合取得する 	*/
		pairInf.LU 		= pairLU; 	/* 選択 ペア LU インデックスより用意	*/
		pairInf.Ref 	= sum1Pair;

		return pairInf; 	
	}


	 /* 選択対象のペア情報より複数両更新にならないように操作を添削 */
	private int excludeMultiplePath(int[] tblPos){

		// Keeps only selected rows whose CU and LDEV are neither in setParam already nor repeated
		// by an earlier selected row. Their view indexes go to tblPos, and the count kept is
		// returned. One message, 9307, reports any dropped rows. The key is CU * 256 + LDEV, so CU
		// 1, LDEV 32 gives 288.
		int   chk;
		int 	selectLen;
		int   siLink = 0;
		int   setKey[] = null;
		int   selectTbl[];
		int   modelTbl[];
		int   selectKey[];
		int   key;
		int   ldevIndex;
		int   cuIndex;
		int  	flgMult = 0;

		selectLen = horcPairTable.getSelectedRowCount();
		selectTbl = horcPairTable.getSelectedRows();
		modelTbl = RJRmcpMakeTable.transformIndex_S(horcPairTable, selectTbl);

		selectKey = new int[selectLen];
		if(setParam != null)	{
			int setValLen = setParam.size();
			if(setValLen != 0)	{
				setKey = new int[setValLen];
				for(int i = 0; i < setValLen; i++){
					RJHorcPairData.RJHorcPairToEdit setVal = 
						(RJHorcPairData.RJHorcPairToEdit)setParam.get(i);
					/* CU番号と LDEV からキーを作成			*/
					setKey[i] = setVal.CUNo * 256 + setVal.Ref.getLDEV(); 
				}
			}
		}

		
		for(int i = 0; i < selectLen; i++){
			chk = 0;
			ldevIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(modelTbl[i]))
				.getOwnLDEV();
			cuIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(modelTbl[i]))
				.getOwnCU();
			/* CUNo LDEV で検索かける						*/
			key  = cuIndex * 256 + ldevIndex;

			if(setKey != null){
				for(int j = 0; j < setKey.length; j++){
					if(setKey[j] == key){
						chk = 1;
						flgMult = 1;	// 設定済みパラメータと重複あり
						break;
					}
				}
			}
			
			if(chk == 0){ /* すでに選択されているLDEVがないか調べる */
				for(int j = 0; j < siLink; j++){
					if(selectKey[j] == key ){
						chk = 1;
						flgMult = 1;	// 選択内で重複あり
						break;
					}
				}
			}
			if(chk == 0){
				selectKey[siLink] = key;
				tblPos[siLink]    = selectTbl[i];
				siLink++;
			}
		}
		/* 重複があった場合 */
		if(flgMult == 1){
			Object retMult[] = 
				{ RJRmcpGuide.cmdOK.getGuidance() };

			msgInf = super.getMsg(
				6010,9307);
			RJComDialog.show( this,msgInf,
				0,retMult,retMult[0]);
		}

		return siLink;
	}

	/* dlg create processing */
	boolean makeParamForDialog(int dlgKind){
		// Builds setParamTmp from the selected rows that excludeMultiplePath keeps. LU comes from
		// cells 0 to 2, and CUNo and Ref from arrayPair and pairOf1CU; Obj starts null for every
		// kind. Returns false when nothing is left or a CU or summary is missing, and callers then
		// drop setParamTmp. tblPos holds 1024 slots, one page.
		RMCPHorcLU  pairLU	= null;
		int 	numOfPaths 	= 1024; /* 選択パス数の上限												*/
		int tblPos[] = new int[numOfPaths]; /* 選択LUに対して, 更新の可否を判断にテーブルのポジション(index)を設定 */
		RJRCCellDatExt  cTbl[][];           /* 選択LU 表参照												*/
		int selectTbl[];					/* 選択行に対応するモデル上のインデックス		*/
		int siLink;							/* 	有効な選択数												*/
		int cuIndex;						/* キャッシュストラクチャのインデックス(選択対象のペア情報)	*/
		int ldevIndex;						/* キャッシュストラクチャのインデックス(選択対象のペア情報)	*/
		RJDataRmcpPairofCU 		cuPair;				/* 選択LU に関連付いているペア情報 							*/
		RJDataRmcp1PairSummary 		sum1Pair;			/* 選択LU に関連付いているペア情報 							*/
		RJHorcPairData.RJHorcPairToEdit      pairInf;	/* 選択LU に		*/
		
		/* 選択対象の変換 		*/
		siLink = excludeMultiplePath(tblPos);
		if(siLink == 0){
			return false;
		}

		// Only the first siLink entries of tblPos and selectTbl are read below.
		selectTbl = RJRmcpMakeTable.transformIndex_S(horcPairTable, tblPos);
		cTbl = new RJRCCellDatExt[siLink][RJHorcGuide.colmPair.length];
		if(cTbl == null){
			return false;
		}

		/* セッティングパラメータの初期化		*/
		setParamTmp = null;
		setParamTmp = new ArrayList();
		if(setParamTmp == null){
			return false;
		}

		for(int i=0; i < siLink; i++){
			for(int c=0;c < RJHorcGuide.colmPair.length;c++){
				cTbl[i][c] = (RJRCCellDatExt)horcPairTableModel.getValueAt(tblPos[i], c);
			}
			/* ダイアログ設定 取得パス情報の初期化		*/
			pairInf = new RJHorcPairData.RJHorcPairToEdit();
			if(pairInf == null){
				return false;
			}
			/* 選択したペア接続先情報の作成		*/
			pairLU = new RMCPHorcLU();
			if(pairLU == null){
				return false;
			}
			pairLU.PortNo 	= cTbl[i][0].getData();
			pairLU.GroupNo 	= cTbl[i][1].getData();
			pairLU.LUN 		= cTbl[i][2].getData();
			cuIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(selectTbl[i])).getOwnCU();
			ldevIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(selectTbl[i])).getOwnLDEV();

			cuPair=(RJDataRmcpPairofCU)pairOf1CU.get(cuIndex);
			if(cuPair == null){
				putLog(sTRCKey,
					"makeParamForDialog()","cuPair = null.",0);
				return false;
			}

			sum1Pair 		= (RJDataRmcp1PairSummary)cuPair.getPairList().get(ldevIndex);
			if(sum1Pair == null){
				putLog(sTRCKey,
					"makeParamForDialog()","sum1Pair = null", 0);
				return false;
			}
			pairInf.CUNo 		= cuIndex;
			pairInf.LU 		= pairLU;
			pairInf.Ref 		= sum1Pair;

			switch(dlgKind)
			{
			case 1:
			case 33:
				pairInf.Obj 		= null;
				break;
			case 2:
			case 34:
				pairInf.Obj 		= null;
				break;
			case 4:
			case 36:
				pairInf.Obj 		= null;
				break;
			default:
				pairInf.Obj 		= null;
				break;
			}
			setParamTmp.add(pairInf);
		}
		return true;
	}


	/* ************************************************** */
	/*																	  */
	/*		Table : 右クリックポップアップ Status 		*/
	/*					(複数選択時は無効)						*/
	/*																	  */
	/* ************************************************** */
	void MenuItemPairStatus_actionPerformed(ActionEvent e)
	{
		// Opens the status detail dialog for the first selected row. The pair's details are
		// fetched under a progress dialog first, and a failed fetch ends here. The dialog gets
		// Prev and Next flags from the row's place in the table. opeType 3 tells showPanel that
		// the dialog is open.
		int selectTbl[] = null;
		boolean flgPrevNext[] = new boolean[2];
		
		RJHorcPairData.RJHorcPairToEdit pairInf;

		int rowCnt;

		if(flgPrevNext == null)	{
			return;
		}

		// 異常終了防止
		selectTbl = horcPairTable.getSelectedRows();
		if(selectTbl == null || selectTbl.length == 0)	{
			return ;
		}

		// pairStatIndex starts at the selected view row, and getPrevPair and getNextPair move it
		// from here.
		pairStatIndex = selectTbl[0];

		pairInf = getPairStatusDetail(pairStatIndex);
		if(pairInf == null){
			putLog(sTRCKey,"Pair Detail", "pairInf = null", 0);
			return;
		}
		rowCnt = horcPairTable.getRowCount();
		if(1 < rowCnt)
		{
			if(0 < pairStatIndex){
				flgPrevNext[0] = true;
			}
			if(pairStatIndex < rowCnt - 1){
				flgPrevNext[1] = true;
			}
		}
		renewDataDetail(pairInf);

		openProgress();

		if(!startAndWaitRenewData()){
			closeProgress();
			return;
		}
		closeProgress();

		/* ステータス表示のインスタンスを取得 																*/
		/* 利用しないが、 pairStatusDetail 側からのインスタンスが必要なため 	*/
		Frame f = (Frame)
			SwingUtilities.getAncestorOfClass(Frame.class, this.horcChildPanelPair);

		dialog = new RJComModalDialog(f,
			super.getRmcpDataCtl().getDlgTitle(),true);
		closeStatusDialogOperation(dialog);
		dlgPairStatus = new RJHorcPairDetailStatus(
			super.getRmcpDataCtl(), this, dialog, pairInf,
			flgPrevNext,this.getParent().getParent() );

		if(dlgPairStatus != null){
			opeType = 3; /* （ステータス詳細）画面表示上の処理TYPEを設定 				*/
			this.horcLabelPairOpe.setText(RJHorcGuide.cmdPairdisplay.getGuidance());	/* ペア操作ラベルを設定 */
			dialog.getContentPane().add(dlgPairStatus,null);

			dialog.pack();
			dialog.setLocationRelativeTo(this.horcChildPanelPair);

			dialog.show();
		}

	}

// Menu and Popup Menu

//ペア作成の時のメニュー処理
    void subMenuItemPairCreate_actionPerformed(ActionEvent e, int BType) {
        // Create handler. Builds setParamTmp, then requires a usable RCU and, without a free CU
        // RCU, no entry marked CULUSE. BType 0 becomes opeType 1. Other BTypes need a registered
        // CT group with app 1 and a passing CLPR check, and become opeType 33. Every refusal shows
        // its message and drops setParamTmp.
        int[] checkedIndex = null;
        boolean ExistFreeRCU  = false;
        boolean usableCTG     = false;            //使用可能なCTの存在フラグ
        if (false == makeParamForDialog(1)) {
            putLog(sTRCKey, "Add Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // テーブルデータを戻す
            return;
        }
        // getAncestorOfClass returns null when the panel is not inside a Frame.
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);

        // An RCU is usable when the selected CU (only for CU nodes 0 to 63) has one with option
        // kind 1, or when the free CU has any RCU; otherwise message 5034 is shown.
        boolean isHaveRCUUse = false;
        RJDataRmcpMRCUInf rcuInf = super.getDataCtl().getRmcpAllMRCUData();
        if (rcuInf != null) {
            int nodeNo = nodeIntValue;
            if (0 <= nodeNo && nodeNo < 64) {     // 添え字の範囲チェック
                RJDataRmcpMRCUofCU rcuOfCU = (RJDataRmcpMRCUofCU)rcuInf.getRmcpMRCUofCUList().get(nodeNo);
                if (rcuOfCU != null) {
                    int rcuNum = rcuOfCU.getNumofRCU();
                    if (0 < rcuNum) {
                        ArrayList rcuList = rcuOfCU.getRCUList();
                        for (int idx = 0; idx < rcuNum; idx++) {
                            RJDataRmcp1RCU rcu = (RJDataRmcp1RCU)rcuList.get(idx);
                            int rcuKind = rcu.getDataRmcpRCUOption().getKind();
                            if (rcuKind == 1) {
                                isHaveRCUUse = true;
                                break;
                            }
                        }
                    }
                }
            }
            // FreeCUも合わせて確認する
            RJDataRmcpMRCUofCU freeCU = rcuInf.getFreeCUInf();
            if (freeCU != null && freeCU.getNumofRCU() > 0) {
                isHaveRCUUse = true;
                ExistFreeRCU = true;
            }
        }
        if (false == isHaveRCUUse) {
            RJDataMsg msg = getMsg(6010, 5034);
            RJRmcpGuide guidance = RJHorcGuide;
            Object temp[] = { guidance.cmdOK.getGuidance() };
            RJComDialog.show(this, msg, 0, temp, temp[0]);
            backtoPairSetParam();
            return;
        }
        // Without a free CU RCU, the first entry whose Ref reports isCULUSE stops the create with
        // 55035, followed by its port, group and LUN.
        if (false == ExistFreeRCU) {
            boolean isCULUSE = false;
            String rcuCULUSE = "";
            if (setParamTmp != null) {
                for (int i = 0; i < setParamTmp.size(); i++) {
                    RJHorcPairData.RJHorcPairToEdit pairToEdit = (RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i);
                    // Refer Info を確認 CULUSE 発見
                    if (pairToEdit.Ref.isCULUSE()) {
                        isCULUSE = true;
                        rcuCULUSE = "\nPort-Group-LUN : "
                            + getRmcpDataCtl().getPortNamefromInternalPortID(pairToEdit.LU.PortNo)
                            + "-"
                            + RJComUty.itoh(pairToEdit.LU.GroupNo, 2)
                            + "-"
                            + RJComUty.itoh(pairToEdit.LU.LUN, 3);
                        break;
                    }
                }
            }
            if (isCULUSE == true) {
                RJDataMsg msg = getMsg(6010, 55035);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg.getMessage() + rcuCULUSE, 0, msg.getIconClass(), temp, temp[0]);
                backtoPairSetParam();
                return;
            }
        }

        if (BType == 0) {
            opeType = 1;
        }
        else {
            RJDataRmcpAllCTG allCtg = super.getDataCtl().getRmcpAllCTGData();
            if (allCtg != null) {
                ArrayList ctgList = allCtg.getCTGInfList();
                for (int idx = 0; idx < ctgList.size(); idx++) {
                    RJDataRmcp1CTG ctg = (RJDataRmcp1CTG)ctgList.get(idx);
                    if (ctg.getRegist() == 1
                        && ctg.getApp() == 1) {
                        usableCTG = true;
                        break;
                    }
                }
            }
            if (false == usableCTG) {
                RJDataMsg msg = getMsg(6010, 5035);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg, 0, temp, temp[0]);
                backtoPairSetParam();       // とりあえずテーブルデータを戻す
                return;
            }
            // checkClprOfCTG(1) returning true refuses the create with message 56537.
            if (checkClprOfCTG(1) == false) {    // check CTG clpr
                RJDataMsg msg = getMsg(6010, 56537);
                RJRmcpGuide guidance = RJHorcGuide;
                Object temp[] = { guidance.cmdOK.getGuidance() };
                RJComDialog.show(this, msg, 0, temp, temp[0]);
                backtoPairSetParam();
                return;
            }
            opeType = 33;
        }//if (BType == 0) else

        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPaircreate.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());

        closeOperation(dialog);
        dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, BType, setParamTmp, checkedIndex);
        if (dlgPairCreate != null) {
            dialog.getContentPane().add(dlgPairCreate, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            // opeBeforeMenu records create plus its mode bit for horcPreviousMenuControl.
            opeBeforeMenu = 2;
            switch (BType) {
            case 0:
                opeBeforeMenu += 4;
                break;
            case 1:
                opeBeforeMenu += 8;
                break;
            case 2:
                opeBeforeMenu += 256;
                break;
            default:    // unknown type
                break;
            }
        }
    }

    //ペア分離(副)の時のメニュー処理
    void MenuItemSplitS_actionPerformed(ActionEvent e) {
	// Confirms with 9072, builds setParamTmp and opens the split S dialog. Column 10 data of the
	// first selected row picks opeType 5 (data 0) or 37. opeBeforeMenu 16 limits later menus to
	// split S while entries are pending.
	int[] checkedIndex = null;
        msgInf = null;
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        //影響を確認するメッセージを出す
        msgInf = super.getMsg(6010, 9072);
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        if (false == makeParamForDialog(5)) {
            putLog(sTRCKey, "Delete Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Delete Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 5;
        }
        else {
            opeType = 37;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairsplitS.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairSplitS = new RJHorcPairDelete(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairSplitS != null) {
            dialog.getContentPane().add(dlgPairSplitS, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 16;
        }
    }

    //ペア分離(正)の時のメニュー処理
    void MenuItemSplitR_actionPerformed(ActionEvent e) {
	// Same flow as split S, with confirmation 9073, opeType 4 or 36, the RJHorcPairSplit dialog
	// and opeBeforeMenu 32.
	int[] checkedIndex = null;
        msgInf = null;
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        //影響を確認するメッセージを出す
        msgInf = super.getMsg(6010, 9073);
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        //引数チェック
        if (false == makeParamForDialog(4)) {
            putLog(sTRCKey, "Suspend Pair", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Suspend Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 4;
        }
        else {
            opeType = 36;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairsplitR.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairSplitR = new RJHorcPairSplit(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairSplitR != null) {
            dialog.getContentPane().add(dlgPairSplitR, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 32;
        }
    }

    //ペア再同期の時のメニュー処理
    void MenuItemPairresync_actionPerformed(ActionEvent e) {
	// Same flow as split S without a confirmation, with opeType 6 or 38, the RJHorcPairResync
	// dialog and opeBeforeMenu 64.
	int[] checkedIndex = null;
        //引数チェック
        if (false == makeParamForDialog(6)) {
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Resume Pair", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 6;
        }
        else {
            opeType = 38;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.cmdPairresync.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairresync = new RJHorcPairResync(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairresync != null) {
            dialog.getContentPane().add(dlgPairresync, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 64;
        }
    }

    //ペアオプションの時のメニュー処理
    void MenuItemPairOption_actionPerformed(ActionEvent e) {
	// Same flow as resync, with opeType 2 or 34, the RJHorcPairOption dialog and opeBeforeMenu
	// 128.
	int[] checkedIndex = null;
        //引数チェック
        if (false == makeParamForDialog(2)) {
            putLog(sTRCKey, "Pair Option", "makeParamForDialog = false", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        int[] selectRow = horcPairTable.getSelectedRows();
        RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
        if (null == selectData) {
            putLog(sTRCKey, "Pair Option", "selectData = null", 0);
            backtoPairSetParam();       // 戻す
            return;
        }
        for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
            selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selectRow[0], j);
        }
        // 選択行の10列目の値で操作種別を切り替える
        if (selectData[0][10].getData() == 0) {
            opeType = 2;
        }
        else {
            opeType = 34;
        }
        horcBtnPrev.setEnabled(false);
        horcBtnNext.setEnabled(false);
        horcBtnFilter.setEnabled(false);
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeChgOpt.getGuidance());
        horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgPairOption = new RJHorcPairOption(super.getRmcpDataCtl(), this, dialog, setParamTmp, checkedIndex);
        if (dlgPairOption != null) {
            dialog.getContentPane().add(dlgPairOption, null);
            dialog.pack();
            dialog.setLocationRelativeTo(horcChildPanelPair);
            dialog.show();
            opeBeforeMenu = 128;
        }
    }

    public void MenuItemCreateHodm_actionPerformed(ActionEvent e) {
    }
    public void MenuItemErase_actionPerformed(ActionEvent e) {
    }

    //プリセットテーブルペア情報編集メニュー(Delete以外)の時の処理
    void horcEditMenuItemModifyPair_actionPerformed(ActionEvent e) {
        // Reopens the dialog of the pending operation on the selected preset rows, whose indexes
        // come from originalIndex. 80 is added to opeType, so paramSetEnd treats the close as a
        // modify. For type 33, BType 2 is passed when opeBeforeMenu holds bit 256, and BType 1
        // otherwise.
        int[] checkedIndex=RJRmcpMakeTable.originalIndex(horcPairPresetTable);
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        switch (opeType) {
        case 1:
        case 33:         //ペア新規作成
            // Type 1 reopens the create dialog with BType 0 and type 33 with BType 1, or with BType
            // 2 when the create was first opened with it (opeBeforeMenu holds 256).
            if (opeType == 1)
            {
                closeOperation(dialog);
                dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, 0, setParam, checkedIndex);
            }
            else {
                closeOperation(dialog);
                dlgPairCreate = new RJHorcPairCreate(super.getRmcpDataCtl(), this, dialog, (opeBeforeMenu & 256) != 0 ? 2 : 1, setParam, checkedIndex);
            }
            if (dlgPairCreate != null) {
                dialog.getContentPane().add(dlgPairCreate, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        case 2:
        case 34:  //ペアオプション
            closeOperation(dialog);
            dlgPairOption = new RJHorcPairOption(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairOption != null) {
                dialog.getContentPane().add(dlgPairOption, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        case 4:
        case 36:  //ペア分離(正)
            closeOperation(dialog);
            dlgPairSplitR = new RJHorcPairSplit(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairSplitR != null) {
                dialog.getContentPane().add(dlgPairSplitR, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        case 5:
        case 37:  //ペア分離(副)
            closeOperation(dialog);
            dlgPairSplitS = new RJHorcPairDelete(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairSplitS != null) {
                dialog.getContentPane().add(dlgPairSplitS, null);
            }
            else {
                dialog = null;
                return;
            }
            break;

        // Resync kinds 6 and 38 end up here.
        default: // 再同期
            closeOperation(dialog);
            dlgPairresync = new RJHorcPairResync(super.getRmcpDataCtl(), this, dialog, setParam, checkedIndex);
            if (dlgPairresync != null) {
                dialog.getContentPane().add(dlgPairresync, null);
            }
            else {
                dialog = null;
                return;
            }
            break;
        }
        opeType = opeType + 80;
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelPair);
        dialog.show();
    }

    //プリセットテーブルペア情報編集メニュー(Delete)の時の処理
    void horcEditMenuItemPairDelete_actionPerformed(ActionEvent e) {
        // Confirms with 9111, then removes the selected preset rows. With every row selected, the
        // whole operation is dropped. Otherwise partialRemove returns the number of entries left,
        // which becomes the new preset row count.
        int Btn1 = 0, Btn2 = 1;
        int BtnType = 0;
        Object temp[] = { RJHorcGuide.cmdOK.getGuidance(),
                          RJHorcGuide.cmdCancel.getGuidance() };

        msgInf = super.getMsg(6010, 9111);
        if (Btn1 != RJComDialog.show(this, msgInf, BtnType, temp, temp[Btn2])) {
            return;
        }
        int len = horcPairPresetTable.getRowCount();
        int[] checkedIndex = RJRmcpMakeTable.originalIndex(horcPairPresetTable);
        if (len == checkedIndex.length)
        {
            opeType = 0;
            horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
            freePairSetParam();
            iBtnID = 0;
            horcPairEditTableDisplay(iBtnID);
            horcPairTableDisplay(iBtnID);
        }
        else
        {
            horcPairEditTableDisplay(getPairInfo.partialRemove(setParam,checkedIndex));
            horcPairTableDisplay(0);
        }
    }

    /**
     * Confirms with 9101, then drops every pending entry and returns to browsing with the page
     * start kept.
     */
    void horcEditMenuItemPairCancel_actionPerformed(ActionEvent e) {

        Object[] options = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
        Object[] tt = options;
        msgInf = super.getMsg(6010, 9101);
        if (0 != RJComDialog.show(this, msgInf, 0, tt, tt[1])) {
            return;
        }

        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
        // 画面の初期化
        freePairSetParam();
        iBtnID = 0;
        horcPairEditTableDisplay(0);
        horcPairTableDisplay(0);

    }


    void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {

        // Shows the errors of the first selected preset entry, one dialog per item of its error
        // list. Each item is an int pair {category, id} for getMsg, and an empty list shows 9332.
        Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
        Object[] tt = options;

        int[] selectedRowOriginalIndex = RJRmcpMakeTable.originalIndex(horcPairPresetTable);

        ArrayList errorList = ((RJHorcPairData.RJHorcPairToEdit)setParam.get(selectedRowOriginalIndex[0])).getErrorList();

        int maxErrorCount = errorList.size();

        RJRmcpErrMsgChg chgMsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());

        switch (maxErrorCount) {
            case 0: // エラーなし

                msgInf = super.getMsg(6010, 9332);

                RJComDialog.show(this, chgMsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(), tt, tt[0]);

                break;
            default: // エラーあり

                for (int i = 0; i < maxErrorCount; i++) {

                    int[] errorIDs = (int[])errorList.get(i);

                    msgInf = super.getMsg(errorIDs[0],errorIDs[1]);

                    RJComDialog.show(this,chgMsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(),tt, tt[0]);

                }
        }

        options = null;
        tt = null;

        chgMsg = null;

        errorList = null;

        selectedRowOriginalIndex = null;

        return;
    }

    /**
     * Shows or hides every panel and button together. jbInit hides them, and the first successful
     * showPanel shows them.
     */
    private void horcSetVisible(boolean set) {
        jPanel_horcLabelPair.setVisible(set);
        jPanel_horcLabelPairOpe.setVisible(set);
        jPanel_horcLabelLU.setVisible(set);
        jPanel_horcPairTreeScrlPane.setVisible(set);
        jPanel_horcPairTableScrlPane.setVisible(set);
        jPanel_horcPairPresetTableScrlPane.setVisible(set);
        horcBtnFilter.setVisible(set);
        horcBtnPrev.setVisible(set);
        horcBtnNext.setVisible(set);
        horcBtnPairApply.setVisible(set);
        horcBtnPairCancel.setVisible(set);
        horcBtnSnapshot.setVisible(set);
        horcBtnDelCmdDev.setVisible(set);
        jPanel_horcLabelLUCount.setVisible(set);
        m_MainSplitPanel.setVisible(set);
    }

    /**
     * 中断時処理。
     * @return boolean
     */
    public boolean endRecoverEnd() {

        // Decides after a failed apply step whether to go on, using msgInf's error level. When
        // getEndMngSts is non-zero, a level of 9 is first replaced through modifyrecovery from the
        // end status; endRequest then runs and false is returned. Otherwise endRequest runs and
        // true is returned, as it also is without msgInf.
        if (msgInf != null) {
            int recoverErrorLevel = msgInf.getErrorLevel();
            if (super.getEndMngSts(recoverErrorLevel) != 0) {
                //ABEND
                System.out.println("HorcPair_endRecoverEnd() AbEnd!!errLevel=" + recoverErrorLevel);

                if (recoverErrorLevel == 9) {
                    // 復旧用データを取得
                    ArrayList recoveryData = super.getDataCtl().getEndStatus();
                    recoverErrorLevel =
                        super.modifyrecovery((Integer) recoveryData.get(0), (Integer) recoveryData.get(1));
                }

                if (super.endRequest( recoverErrorLevel ,0)!=0) {

                    super.setEnabledTopFrame(true);

                }
                return false;
            } else {
                System.out.println("HorcPair_endRecoverEnd() End!!errLevel=" + recoverErrorLevel);
                super.endRequest(recoverErrorLevel);

            }

        }
        System.out.println("HorcPair_endRecoverEnd()End!!no msgInf!");
        return true;
    }

    /**
     * ペアに関する操作を実際にストレージに対して適用する。
     */
    public boolean applyExe() {

        // Runs on ThreadApply. After the pre-check for opeType, setParam is sent in batches of
        // TIME_SAVE (256); 600 entries go as 256, 256 and 88. For create and resume kinds, a start
        // copy request follows the last batch, follows every batch when hasHorcPairGroupOption is
        // true, and runs when the user stops early. Pair data is reloaded afterwards. Returns
        // false only when endRecoverEnd refuses to continue.
        int i = 0;
        int j = 0;
        // 直前の一括適用の結果
        boolean addDctlSts = false;
        int startOpeDctlSts = 0;

        // コピー開始前に適用したペア
        ArrayList tmpSetParam = new ArrayList();
        Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
        Object[] tt = options;
        int pairNum = setParam.size();
        int setCount = pairNum / TIME_SAVE + 1;

        if (setParam.size() % TIME_SAVE == 0)
            setCount--;

        int idx = TIME_SAVE;

        // Every pending entry goes through removeErrorListFromEditList with -1, -1 before the
        // pre-checks, and again after them.
        removeErrorListFromEditList(setParam, -1, -1);
        //ペア操作終了通知のフラグをOFF
        MSG_HORC_STATUS = false;

        // 0, 3 and 8 have nothing to send, and unknown kinds return true without sending anything.
        switch (opeType) {
            case 0:
            case 3:
            case 8:
                return true;
            case 1: // 追加操作
            case 33:
            case 65:
                if (!getPairInfo.preCheckAddPair(this,setParam))
                    return true;
                break;
            case 2: // ペア情報変更操作
            case 4: // ペア中断操作
            case 6: // ペア再開操作
            case 7: // R-VOL初期化操作
            case 34:
            case 36:
            case 38:
            case 66:
            case 68:
            case 70:
                break;
            case 5: // ペア削除操作
            case 9:
            case 37:
            case 69:
                if (!getPairInfo.preCheckDelPair(this,pairOf1CU,setParam,true))
                    return true;
                break;
            default:
                System.out.println(sTRCKey+", applyExe, OpeType Check"+opeType);
                return true;
        }

        removeErrorListFromEditList(setParam, -1, -1);

        int logCount = setParam.size();

        putLog(sTRCKey,"Apply","Total Number of Pairs = "+logCount,0);
        System.out.println(sTRCKey + ", Total Number of Pairs to apply =" + logCount);

        // 適用済みのペア数
        int doneCount = 0;
        // 一度に適用するペア
        ArrayList batchSetParam = new ArrayList();
        // コピー開始前に適用したかどうか
        boolean setSts = false;

        for (i = 0; i < logCount; i++) {
            RJHorcPairData.RJHorcPairToEdit data = (RJHorcPairData.RJHorcPairToEdit)setParam.get(i);
            batchSetParam.add(data);
            tmpSetParam.add(data);

            // TIME_SAVE件ごと、または最後のペアでまとめて適用する
            if (batchSetParam.size() >= idx || batchSetParam.size() > 0 && i == logCount - 1) {
                doneCount += batchSetParam.size();

                switch (opeType) {
                    case 1: // 追加操作
                    case 33:
                    case 65:
                        {
                            RMCPAddPair cmdAdd = new RMCPAddPair();
                            if (cmdAdd == null) {
                                return true;
                            }
                            RMCPAdd1PairEx addInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                addInfo = (RMCPAdd1PairEx)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                // The variant and API kind bits are ORed into each command entry
                                // before the batch is queued.
                                if (RJHorcGuide.getApiKind() == 3) {
                                    addInfo.PairOption.Behavior |= 0x400;
                                }
                                ((Object[]) cmdAdd.Add1Pair)[j] = addInfo;
                            }
                            cmdAdd.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Add Pair(Queue) : Number of Pairs = "+cmdAdd.NumofPair,0);
                            System.out.println(sTRCKey + ", Add Pair(Queue) Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPAddPair(cmdAdd);
                            cmdAdd = null;
                            break;
                        }

                    case 2: // ペア情報変更操作
                    case 34:
                    case 66:
                        {
                            RMCPChangePairOption cmdChange = new RMCPChangePairOption();
                            if (cmdChange == null) {
                                return true;
                            }
                            RMCPChange1PairOption chgInfo = null;

                            for (j = 0; j < batchSetParam.size(); j++) {
                                chgInfo = (RMCPChange1PairOption)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 34) {
                                    chgInfo.Option |= 0x100;
                                }
                                cmdChange.Change1PairOption[j] = chgInfo;
                            }

                            cmdChange.NumofPair = batchSetParam.size();
                            putLog(sTRCKey,"Apply", "Pair Option : Number of Pairs = "+cmdChange.NumofPair,0);
                            System.out.println(sTRCKey + ", Pair Option Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPChangePairOption(cmdChange);
                            cmdChange = null;
                            break;
                        }

                    case 4: // ペア中断操作
                    case 36:
                    case 68:
                        {
                            RMCPSupendPair cmdSuspend = new RMCPSupendPair();
                            if (cmdSuspend == null) {
                                return true;
                            }
                            RMCPSupend1Pair supendInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                supendInfo = (RMCPSupend1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 36) {
                                    supendInfo.Mode |= 0x20;
                                }
                                if (RJHorcGuide.getApiKind() == 3) {
                                    supendInfo.Mode |= 0x40;
                                }
                                cmdSuspend.Suspend1Pair[j] = supendInfo;
                            }

                            cmdSuspend.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Suspend Pair : Number of Pairs = "+cmdSuspend.NumofPair,0);
                            System.out.println(sTRCKey + ", Suspend Pair Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPSuspendPair(cmdSuspend);
                            cmdSuspend = null;
                            break;
                        }

                    case 5: // ペア削除操作
                    case 9:
                    case 37:
                    case 69:
                        {
                            // The CU and LDEV used to find the pair come from the P-VOL side when
                            // Mode bit 2 is clear, and from the S-VOL side when it is set. API
                            // kind 2 maps the LU through getLdevFromPGL.
                            int cuLdev[] = new int[2];

                            RMCPDeletePair cmdDelete = new RMCPDeletePair();
                            if (cmdDelete == null) {
                                return true;
                            }
                            RMCPDelete1Pair delInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                delInfo = (RMCPDelete1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 37) {
                                    delInfo.Mode |= 0x80;
                                }
                                if (RJHorcGuide.getApiKind() == 3) {
                                    delInfo.Mode |= 0x100;
                                }
                                if (opeType == 9) {
                                    delInfo.Mode |= 0x200;
                                }
                                cmdDelete.Delete1Pair[j] = delInfo;

                                // 一覧上のCU番号とLDEV番号を求める
                                if ((delInfo.Mode & 2) == 0) {
                                    if (RJHorcGuide.getApiKind() == 2) {
                                        cuLdev = getLdevFromPGL(cmdDelete.Delete1Pair[j].PLU.PortNo,
                                                cmdDelete.Delete1Pair[j].PLU.GroupNo,
                                                cmdDelete.Delete1Pair[j].PLU.LUN);
                                    } else {
                                        cuLdev[0] = ((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).CUNo;
                                        cuLdev[1] = cmdDelete.Delete1Pair[j].LDEVNo;
                                    }
                                } else if (RJHorcGuide.getApiKind() == 2) {
                                    cuLdev = getLdevFromPGL(cmdDelete.Delete1Pair[j].SLU.PortNo,
                                            cmdDelete.Delete1Pair[j].SLU.GroupNo,
                                            cmdDelete.Delete1Pair[j].SLU.LUN);
                                } else {
                                    cuLdev[0] = ((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).CUNo;
                                    cuLdev[1] = cmdDelete.Delete1Pair[j].LDEVNo;
                                }
                                RJDataRmcp1PairSummary onePairSty = (RJDataRmcp1PairSummary)
                                    ((RJDataRmcpPairofCU)pairOf1CU.get(cuLdev[0])).getPairList().get(cuLdev[1]);

                                // For status 0x61, or a pair that fails checkPairPortNumber, the
                                // S-VOL address, SN and SSID are cleared. With Mode bit 2 set, the
                                // S-VOL LU is first moved to the P-VOL side and bit 2 is cleared.
                                if (onePairSty.getPairStatus() == 0x61 || !RJRmcpGuide.checkPairPortNumber(onePairSty)) {
                                    if ((delInfo.Mode & 2) != 0) {
                                        // S-VOL側の情報をP-VOL側に移す
                                        cmdDelete.Delete1Pair[j].PLU.PortNo = cmdDelete.Delete1Pair[j].SLU.PortNo;
                                        cmdDelete.Delete1Pair[j].PLU.GroupNo = cmdDelete.Delete1Pair[j].SLU.GroupNo;
                                        cmdDelete.Delete1Pair[j].PLU.LUN = cmdDelete.Delete1Pair[j].SLU.LUN;

                                        cmdDelete.Delete1Pair[j].CUNo = cuLdev[0];
                                        cmdDelete.Delete1Pair[j].LDEVNo = cuLdev[1];
                                        cmdDelete.Delete1Pair[j].Mode = cmdDelete.Delete1Pair[j].Mode & ~2;
                                    }

                                    // クリア
                                    cmdDelete.Delete1Pair[j].SLU.PortNo = 0;
                                    cmdDelete.Delete1Pair[j].SLU.GroupNo = 0;
                                    cmdDelete.Delete1Pair[j].SLU.LUN = 0;

                                    cmdDelete.Delete1Pair[j].SN = "";
                                    cmdDelete.Delete1Pair[j].SSID = 0;
                                }
                            }

                            cmdDelete.NumofPair = batchSetParam.size();
                            putLog(sTRCKey,"Apply", "Delete Pair : Number of Pairs = "+cmdDelete.NumofPair,0);
                            System.out.println(sTRCKey + ", Delete Pair Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPDeletePair(cmdDelete);
                            cmdDelete = null;
                            break;
                        }

                    case 6: // ペア再開操作
                    case 38:
                    case 70:
                        {
                            RMCPResumePair cmdResume = new RMCPResumePair();
                            if (cmdResume == null) {
                                return true;
                            }
                            RMCPResume1Pair resumeInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                resumeInfo = (RMCPResume1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                if (opeType == 38) {
                                    resumeInfo.Option |= 0x200;
                                }
                                cmdResume.Resume1Pair[j] = resumeInfo;
                            }

                            cmdResume.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Resume Pair(Queue) : Number of Pairs = "+cmdResume.NumofPair,0);
                            System.out.println(sTRCKey + ", Resume Pair(Queue) Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setRMCPResumePair(cmdResume);
                            cmdResume = null;
                            break;
                        }

                    case 7: // R-VOL初期化操作
                        {
                            HodmRVolErase cmdErase = new HodmRVolErase();
                            if (cmdErase == null) {
                                return true;
                            }
                            HodmErase1Pair eraseInfo = null;
                            for (j = 0; j < batchSetParam.size(); j++) {
                                eraseInfo = (HodmErase1Pair)((RJHorcPairData.RJHorcPairToEdit)batchSetParam.get(j)).Obj;
                                cmdErase.Erase1Pair[j] = eraseInfo;
                            }
                            cmdErase.NumofPair = batchSetParam.size();

                            putLog(sTRCKey,"Apply", "Erase R-VOL : Number of Pairs = "+cmdErase.NumofPair,0);
                            System.out.println(sTRCKey + ", Erase R-VOL Num="+ batchSetParam.size() + " :" + doneCount);
                            super.getDataCtl().setObject(cmdErase);
                            cmdErase = null;
                            break;
                        }
                    default:
                        break;
                }

                setSts = true;
                this.MSG_HORC_STATUS = false;
                // DCに対してAPIの呼び出しを実施
                addDctlSts = apply(i, batchSetParam);
                batchSetParam.clear();

                // After a failed batch, endRecoverEnd may end the apply. Otherwise
                // getProgressStatus asks whether to stop, and stopping sets startOpeDctlSts, so
                // the copy start still runs before the loop breaks.
                if (!addDctlSts) {
                    if (!endRecoverEnd()) {
                        return false;
                    }
                    if (true == getProgressStatus(doneCount - 1, logCount)) {
                        startOpeDctlSts = 1;
                    }
                }
            }

            switch (opeType) {
                case 1:
                case 6:
                case 33:
                case 38:
                case 65:
                case 70:

                    // Start copy runs when a batch was just sent and hasHorcPairGroupOption is
                    // true, after the last entry if a batch was sent, or when stopping.
                    if(getPairInfo.hasHorcPairGroupOption(opeType,setParam) && setSts ||
                       i == logCount-1 && setSts || startOpeDctlSts != 0) {

                        setSts = false;
                        // コピー開始操作
                        RMCPStartPair syncStart = new RMCPStartPair();

                        if (syncStart != null) {
                            syncStart.Dummy = 0;

                            if(RJHorcGuide.getApiKind() == 2)
                                syncStart.Dummy = 1;
                            else if(RJHorcGuide.getApiKind() == 3)
                                syncStart.Dummy = 2;

                            putLog(sTRCKey,"Apply", "Copy Pair(Start)",0);
                            System.out.println(sTRCKey + ", Copy Pair(Start) j=" + doneCount);
                            super.waitCtl();
                            super.getDataCtl().setRMCPStartPair(syncStart);

                            if (!apply(1, null)) {

                                if (msgInf != null && msgInf.getErrorLevel() != 9) {

                                    System.out.println(sTRCKey + ", Copy Pair(Start) failed j=" + doneCount);
                                    // Entries sent since the last successful start get the 8928
                                    // mark once. The message appears only when none of them had
                                    // that mark already.
                                    boolean ret = removeErrorListFromEditList(tmpSetParam, 6010, 8928);
                                    addErrorListToEditList(tmpSetParam, 6010, 8928);

                                    if (ret == false) {

                                        RJComDialog.show(this, getMsg(6010, 8928), 0, tt, tt[0]);
                                    }
                                }

                                if (!endRecoverEnd()) {
                                    return false;
                                }
                                if (addDctlSts && true == getProgressStatus(doneCount - 1, logCount)) {
                                    startOpeDctlSts = 1;
                                }

                            } else {

                                // A later successful start removes those marks and reports 9129.
                                if (removeErrorListFromEditList(tmpSetParam, 6010, 8928)) {

                                    System.out.println(sTRCKey + ", Copy Pair(Start) recovered j=" + doneCount);
                                    msgInf = super.getMsg(6010,9129);
                                    RJComDialog.show(this, msgInf, 0, tt, tt[0]);
                                }

                                // tmpSetParam restarts after each successful start, so only
                                // entries sent after it can be marked.
                                tmpSetParam.clear();
                            }
                            syncStart = null;
                        }
                    }
                    break;
                default:
                    break;
            }

            if (startOpeDctlSts == 1) {
                break;
            }
        }

        // opeType 9 reloads everything through the renew queue. Other kinds fetch only the pairs,
        // plus the CT groups for 33 and 37.
        if (opeType == 9) {

            putLog(sTRCKey,"Apply", "--- DCD Renew START.",0);
            System.out.println(sTRCKey + ", Apply, DCD Renew START.");
            renewData();

            boolean res1 = startAndWaitRenewData();
            postRenewData(res1);

            putLog(sTRCKey,"Apply", "--- DCD Renew END.",0);
            System.out.println(sTRCKey + ", Apply, DCD Renew END.");
        } else {

            putLog(sTRCKey,"Apply", "--- Renew START.",0);
            System.out.println(sTRCKey + ", Apply, Renew START.");
            RJDataControlDoing dcDoing = super.getDataCtl().getControlDoing();
            putLog(sTRCKey,"Apply", "get dcDoing",0);
            System.out.println(sTRCKey + ", Apply, get dcDoing.");
            allPairs = getAllPairs(super.getDataCtl(), dcDoing, this);
            putLog(sTRCKey,"Apply", "getAllPairs",0);
            System.out.println(sTRCKey + ", Apply, getAllPairs.");
            if (allPairs != null) {
                pairOf1CU = getPairInfo.get1CUPairArrayFromDC(super.getDataCtl(), allPairs, dcDoing);
                putLog(sTRCKey,"Apply", "get1CUPairArrayFromDC",0);
                System.out.println(sTRCKey + ", Apply, get1CUPairArrayFromDC.");
                if (pairOf1CU == null) {
                    putLog(sTRCKey,"Apply", "pairOf1CU = null!!",0);
                    System.out.println(sTRCKey + ", Apply, pairOf1CU = null!!");
                }
            } else {
                putLog(sTRCKey,"Apply", "allPairs = null!!",0);
                System.out.println(sTRCKey + ", Apply, allPairs = null!!");
            }
            putLog(sTRCKey,"Apply", "--- Renew END.",0);
            System.out.println(sTRCKey + ", Apply, Renew END.");

            if (opeType == 33 || opeType == 37) {
                getAllCTG();
            }
        }

        getPPKeyDetail();

        return true;
    }

  void horcBtnPairApply_actionPerformed(ActionEvent e){

    // Needs pending entries and an operation other than 0, 3 or 8 (message 5030 otherwise), plus
    // confirmation 9102. The top frame is disabled, and applyExe runs on ThreadApply; a thread
    // still alive is not replaced.
    msgInf = null;

    Object []rfmrcpOptions = {
      RJRmcpGuide.cmdOK.getGuidance(),
      RJRmcpGuide.cmdCancel.getGuidance()
    };

    Object []rfmrcpOptions2 = {
      RJRmcpGuide.cmdOK.getGuidance()
    };

    boolean applyOk = false;

    if(setParam != null && 0 < setParam.size() &&
       opeType != 0 && opeType != 3 && opeType != 8){
      applyOk = true;
    }

    if(applyOk == false){
      msgInf = super.getMsg(6010,5030);
      RJComDialog.show(this,msgInf,0,
                       rfmrcpOptions2,
                       rfmrcpOptions2[0]);
      return;
    }

    msgInf = super.getMsg(6010,9102);

    if(0 != RJComDialog.show(this,msgInf,0,
                             rfmrcpOptions,
                             rfmrcpOptions[1])){
      return;
    }

    setEnabledTopFrame(false);

    // Run the apply in a background thread.
    try{
      if(th == null || !th.isAlive()){
        th = new ThreadApply(this, this, horcTimer);
        th.start();
      }
    }catch(Exception ex){
      super.ExceptionProcess(ex);
    }

  }

  /**
   * Sends the queued command, waits, and marks every entry of rfmrcpPairTables with (0, 0) for
   * success or with the error pair. Returns true on success. End status 6005/8104 marks the
   * entries as successful but still returns false with that message in msgInf.
   */
  public boolean apply(int opeType,ArrayList rfmrcpPairTables){

    boolean rslt = false;

    msgInf = null;

    Object []rfmrcpOptions = {
      RJRmcpGuide.cmdOK.getGuidance(),
      RJRmcpGuide.cmdCancel.getGuidance()
    };

    Object []rfmrcpOptions2 = {
      RJRmcpGuide.cmdOK.getGuidance()
    };

    // When super.chkSts() is false, message 5030 is shown once per apply and the call fails.
    if(super.chkSts() == false){
      if(MSG_HORC_STATUS == false){
        msgInf = super.getMsg(6010,5030);
        RJComDialog.show(this,msgInf,0,
                                     rfmrcpOptions2,
                                     rfmrcpOptions2[0]);
        MSG_HORC_STATUS = true;
      }
      
      applyErrFlg=false;
      return false;

    }

    System.out.println(sTRCKey+", apply, waitCtl.");

    super.waitCtl();

    if(super.getDataCtl().Apply2Start() == false){
      addErrorListToEditList(rfmrcpPairTables,
                             6010,
                             7301);
      
      if(MSG_HORC_STATUS == false){
        MSG_HORC_STATUS = true;
        msgInf = super.getMsg(6010,
                              7301);

        RJComDialog.show(this,msgInf,0,
                         rfmrcpOptions2,
                         rfmrcpOptions2[0]);

      }
      
      applyErrFlg=false;
      return false;
    }

    super.getDataCtl().waitDC();
    
    System.out.println(sTRCKey+", apply, getEndData.");

    System.out.println(sTRCKey+", apply-, waitCtl.");

    super.waitCtl();

    ArrayList errStatusList=super.getDataCtl().getEndStatus();

    if(((Integer)errStatusList.get(0)).intValue() != 0){

      Integer errStatus      = (Integer)errStatusList.get(0); 
      Integer errReffStatus  = (Integer)errStatusList.get(1); 
      
      if((errStatus.intValue()==6005) &&
         (errReffStatus.intValue() == 8104)){
        addErrorListToEditList(rfmrcpPairTables,0,0);        
      }else{
        addErrorListToEditList(rfmrcpPairTables,
                              errStatus.intValue(),
                              errReffStatus.intValue());
      }

      msgInf = super.getMsg(errStatus.intValue(),
                            errReffStatus.intValue());

    }else{

      RCErrorInf rfmrcpErrorInfo = (RCErrorInf)super.getDataCtl().getApply2Data();
    
      System.out.println(sTRCKey+", apply, getApply2Data.");

      if(rfmrcpErrorInfo!=null){

        if(rfmrcpErrorInfo.Rslt == 0){
          addErrorListToEditList(rfmrcpPairTables,
                                 0,0);
          rslt=true;
        }else{

          // Per-entry results are used only when NumofOrder is between 1 and the length of
          // tDetail; otherwise all entries get 7303.
          if(rfmrcpErrorInfo.NumofOrder>=1 && 
             rfmrcpErrorInfo.NumofOrder<=rfmrcpErrorInfo.tDetail.length){
            
            RJRmcpError rmcpError = new RJRmcpError();

            addErrorListToEditList(rfmrcpPairTables,
                                   6005,rfmrcpErrorInfo);

            // The overall result is mapped with getRmcpErrcd, and a mapped code of 0 still counts
            // as success.
            int errCode = rmcpError.getRmcpErrcd(rfmrcpErrorInfo.Rslt);

            if(errCode==0){
              rslt=true;
            }else{
              msgInf = super.getMsg(6005,errCode);
            }

            rmcpError=null;

          }else{ //call not matched

            addErrorListToEditList(rfmrcpPairTables,
                                   6010,
                                   7303); 

            msgInf = super.getMsg(6010,
                                  7303);

          }

        }

      }else{ //null object returned

        addErrorListToEditList(rfmrcpPairTables,
                               6010,
                               7302);
       
        msgInf = super.getMsg(6010,
                              7302);

      }

    }

    if(rslt==false){
      
      if(msgInf!=null){

        // Level 9 messages are not shown here. Others are shown when no message was shown yet, or
        // when getEndMngSts reports an end state.
        if(msgInf.getErrorLevel()==9){

        }else{

          if((MSG_HORC_STATUS==false) ||
             (getEndMngSts(msgInf.getErrorLevel())!=0)){

            RJRmcpErrMsgChg rfmrcpErrMsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());

            RJComDialog.show(this,rfmrcpErrMsg.chgRmcpErrMsg(msgInf),
                             0,
                             msgInf.getIconClass(),              
                             rfmrcpOptions2,
                             rfmrcpOptions2[0]); 

            rfmrcpOptions=rfmrcpOptions2=null;
            MSG_HORC_STATUS = true;
            
          }  
            
        }
        

      }

        
      applyErrFlg=false;
      
    }
       
    return rslt;

  }

  /**
   * Adds the same error pair to every entry; a null list does nothing.
   */
  void addErrorListToEditList(ArrayList rfmrcpPairTables,
                              int index1,int index2){

    if(rfmrcpPairTables == null)
      return;

    int count=rfmrcpPairTables.size();

    for(int i=0;i<count;i++){
      ((RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i)).addErrorList(index1,index2);
    }

  }


  /**
   * Marks each entry from its own detail code. When the counts differ, the smaller one is used: 5
   * entries with NumofOrder 3 mark only the first three. Code 0, or a code that getRmcpErrcd maps
   * to 0, gives (0, 0).
   */
  void addErrorListToEditList(ArrayList rfmrcpPairTables,
                              int index1,RCErrorInf rfmrcpErrorInf){

    if(rfmrcpPairTables == null)
      return;

    int count = rfmrcpPairTables.size();
    int count2= rfmrcpErrorInf.NumofOrder;

    if(count2 != count){
      System.out.println(sTRCKey+
                         ", Pair-apllyError, unmatch. Ed="+count+
                         ",Er="+count2);
      if(count2<count){
        count=count2;
      }
      
    }

    RJRmcpError rfmrcpError = new RJRmcpError();
    int index2;

    for(int i=0; i<count;i++){

      RJHorcPairData.RJHorcPairToEdit obTmp = (RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i);
      
      int rmcpErrorCode = rfmrcpErrorInf.tDetail[i].ErrCode;

      if(rmcpErrorCode==0){
        obTmp.addErrorList(0,0);
        continue;
      }

      index2 = rfmrcpError.getRmcpErrcd(rmcpErrorCode);

      if(index2==0){
        obTmp.addErrorList(0,0);
      }else{
        obTmp.addErrorList(index1,index2);
      }
      
    }

    rfmrcpError=null;

  }

  /**
   * Returns true when any entry reported a removal.
   */
  boolean removeErrorListFromEditList(ArrayList rfmrcpPairTables,
                                      int index1,int index2){
    if(rfmrcpPairTables == null)
      return false;

    boolean rslt = false;
    boolean rslt2;

    int count=rfmrcpPairTables.size();
    
    for(int i=0;i<count;i++){
      rslt2 = ((RJHorcPairData.RJHorcPairToEdit)rfmrcpPairTables.get(i)).removeErrorList(index1,index2);
      if(rslt2){
        rslt=true;
      }
    }

    return rslt;
  }

  /**
   * Removes from setParam every entry whose error list holds exactly one item with category 0,
   * meaning sent without error, and returns how many remain. Scanning stops at the first single
   * error whose message has level 9. Example: results success, error, success, none give 2
   * remaining entries.
   */
  int makeRecoveryList(){

    if(setParam == null)
      return 0;

    int count = setParam.size();

    int []errPoint = new int[count];
    int errCount = 0;

    for(int i=0 ;i<count; i++){

      RJHorcPairData.RJHorcPairToEdit obTmp = (RJHorcPairData.RJHorcPairToEdit)setParam.get(i);

      if(obTmp.getErrorList().size() != 1)
        continue;

      int [] errEntry = (int[])obTmp.getErrorList().get(0);

      if(errEntry[0] == 0){

        errPoint[errCount]=i;
        errCount++;

      }else {

        RJDataMsg msg =  super.getMsg(errEntry[0],errEntry[1]);

        if(msg.getErrorLevel() == 9){
          break;
        }
      }
      
    }

    if(errCount>0){
      
      int []errPoint2 = new int[errCount];

      System.arraycopy(errPoint,0,errPoint2,0,errCount);

      getPairInfo.partialRemove(setParam,errPoint2);

    }

    return setParam.size();

  }

  /**
   * Turns the navigation, filter and delete command device buttons on or off together, with a
   * matching Prev tooltip.
   */
  void buttonControl(boolean status){

    this.horcBtnPrev.setEnabled(status);
    this.horcBtnNext.setEnabled(status);
    this.horcBtnFilter.setEnabled(status);
    this.horcBtnDelCmdDev.setEnabled(status);

    if(status == true){
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_T.
                                      getGuidance());
    }else{
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.
                                      getGuidance());
    }

  }

  void horcBtnDelCmdDev_actionPerformed(ActionEvent e) {

  }

  /**
   * Seeds the filter with the selected CU or port, then opens the filter dialog with opeType 8 and
   * the navigation buttons disabled. After show returns, the dialog start is recorded and the
   * filter button is enabled again.
   */
  void horcBtnFilter_actionPerformed(ActionEvent e) {

    Frame frame = (Frame)SwingUtilities.
      getAncestorOfClass(Frame.class,horcChildPanelPair);     
    
    dialog = new RJComModalDialog(frame,super.getRmcpDataCtl().getDlgTitle(),true);
    closeOperation(dialog);
    
    if(0 <= nodeIntValue && nodeIntValue < 64)
      filter.setCU(nodeIntValue);
    if(4096 <= nodeIntValue && nodeIntValue < 4352)
      filter.setPort(nodeIntValue - 4096);

    dlgDisplayFilter = new RJHorcDisplayFilterPanel(super.getRmcpDataCtl(), this, filter, dialog);

    if(dlgDisplayFilter != null){
    
      this.horcLabelPairOpe.setText(RJRmcpGuide.cmdDisplayFilter.getGuidance());
      opeType = 8;

      dialog.getContentPane().add(dlgDisplayFilter, null);

      dialog.pack();
      dialog.setLocationRelativeTo(horcChildPanelPair);

      this.horcBtnPrev.setEnabled(false);
      this.horcBtnNext.setEnabled(false);
      this.horcBtnFilter.setEnabled(false);

      dialog.show();
    
      filter.setDialogStart(1);
      horcBtnFilter.setEnabled(true);
      this.horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.
                                   getGuidance());

    }

  }

  /**
   * getNumOfShowPair passes cuNo as the node list length, showPort as the stored start, dispStatus
   * as the Next and Prev flags, counter as the index buffer and prevNext as the direction. Forward
   * collects up to 1024 shown rows from the start, then probes backward for Prev. Backward
   * collects the shown rows before the start, then probes forward for Next. Returns the number
   * collected.
   */
  public int getNumOfShowPairWithFilter(int cuNo, int showPort, boolean[] dispStatus, int[] counter, int prevNext)
  {

    int returnIndex = 0;

    RJHorcPGL path1 = null;
    RJDataRmcpPairofCU pair1 = null;
    RJDataRmcp1PairSummary summary = null;

    if(0 == prevNext)
    {

      // A forward display not started by a button handler (iBtnID not 0) begins at index 0.
      if(0 != iBtnID)
      {
      
        showPort = 0;

        this.iNowPoint = 0;

        this.iNextPoint = this.iNowPoint;

      }

      this.iNowPoint = showPort;

      bCallPrevNext = false;
      returnIndex = Next_firstPair(cuNo, showPort, dispStatus, counter, path1, pair1, summary);

      bCallPrevNext = true;
      
      // Probe pass: Prev_firstPair only sets the Prev flag here. Its sortData call with 0 entries
      // sets iNowPoint to counter[0], the first collected index.
      Prev_firstPair(cuNo, this.iNextPoint, dispStatus, counter, path1, pair1, summary);

    }
    else
    {

      bCallPrevNext = false;
      
      returnIndex = Prev_firstPair(cuNo, showPort, dispStatus, counter, path1, pair1, summary);

      bCallPrevNext = true;
      
      Next_firstPair(cuNo, this.iNowPoint, dispStatus, counter, path1, pair1, summary);

    }

    return returnIndex;

  }

  /**
   * True when the filter hides a pair of this status. Each case reads one show flag, where 1
   * shows. For API kind 2, a sub status of 4, 8, 64 or 128 uses the PDUB flag instead. Example:
   * status 2 with PAIR set to 1 gives false, so the pair is shown. Unknown statuses are printed
   * and shown.
   */
  public boolean CheckFilteData(RJRmcpDisplayFilterClass filter, int rfmrcpStatus, int rfmrcpSubStatus){

    boolean rslt = false;

    switch(rfmrcpStatus){

    case 0:
        rslt = CheckOnFlg(filter.SMPL);
        break;
    case 1:
        if (RJHorcGuide.getApiKind() == 2){
            rslt = CheckOnFlg(rfmrcpSubStatus, filter.PDUB, filter.COPY);
        } else {
            rslt = CheckOnFlg(filter.COPY);
        }
        break;

    case 2:
    case 193:
        if (RJHorcGuide.getApiKind() == 2){
            rslt = CheckOnFlg(rfmrcpSubStatus, filter.PDUB, filter.PAIR);
        } else {
            rslt = CheckOnFlg(filter.PAIR);
        }
        break;

    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    case 9:
    case 10:
    case 69:
    case 70:
    case 80:
    case 98:
    case 99:
    case 160:
    case 161:
    case 162:
        rslt = CheckOnFlg(filter.PSUSE);
        break;

    case 64:
    case 68:
        rslt = CheckOnFlg(filter.COPY);
        break;
    case 65:
        rslt = CheckOnFlg(filter.PAIR);
        break;

    case 66:
        rslt = CheckOnFlg(filter.Erasing);
        break;
    case 67:
        rslt = CheckOnFlg(filter.ErasingError);
        break;

    case 96:
        rslt = CheckOnFlg(filter.Suspending);
        break;
    case 97:
        rslt = CheckOnFlg(filter.Deleting);
        break;
    default:
        {
          System.out.println("Invalid iPair : 0x" + Integer.toHexString(rfmrcpStatus));
        }
    }

    return rslt;
  }

 /**
  * True when the pair fails a criterion; checks run in order and stop at the first failure.
  * VolType 0 needs type bit 0x2 clear, and 1 needs it set. The ChaKind, SyncMode and CTGroup
  * checks apply only to pairs with status other than 0 and with chkPort true. Example: SyncMode 1
  * with type 0x12 gives 0x12 & 112 = 16, so the pair is shown.
  */
 public boolean CheckFilteData(RJRmcpDisplayFilterClass filter, int rfmrcpCU, int rfmrcpGroup, int rfmrcpPort, int rfmrcpTYPE, int rfmrcpAOE, int rfmrcpStatus, int CLPR, int ExtInf, int Behavior, boolean chkPort)
  {

    boolean rslt = false;

    if((filter.CU != -1) && (filter.CU != rfmrcpCU))
      rslt = true;

    if(rslt == false)
    if((filter.Group != -1) && (filter.Group != rfmrcpGroup))
      rslt = true;

    if(rslt == false)
    if((filter.Port != -1) && (filter.Port != rfmrcpPort))
      rslt = true;

    if(rslt == false)
    if(filter.VolType != -1){
      if(filter.VolType == 0){
        rslt = ComboOnFlg(rfmrcpTYPE, 2, 0);
      } else if(filter.VolType == 1){
        rslt = ComboOnFlg(rfmrcpTYPE, 2, 2);
      }
    }

    if(rslt == false)
    if(filter.ChaKind != -1){
      if(rfmrcpStatus != 0 && chkPort){
        if(filter.ChaKind == 1){
          rslt = ComboOnFlg(rfmrcpTYPE, 12, 0);
        } else if(filter.ChaKind == 0){
          rslt = ComboOnFlg(rfmrcpTYPE, 12, 4);
        }
      }
    }

    if(rslt == false)
    if(filter.SyncMode != -1){
      if(rfmrcpStatus != 0 && chkPort){
        if(filter.SyncMode == 0){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 0);
          if(rslt == false)
		  rslt = ComboOnFlg(Behavior, 4096, 0);
        } else if(filter.SyncMode == 1){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 16);
        } else if(filter.SyncMode == 2){
          rslt = ComboOnFlg(rfmrcpTYPE, 112, 32);
        } else if(filter.SyncMode == 3){
          rslt = ComboOnFlg(Behavior, 4096, 4096);
        }
      }
    }

    if(rslt == false)
    if(filter.CTGroup != -1){
      // A CT group filter hides pairs that are neither async (type & 0x70 equal to 16) nor
      // Behavior bit 0x1000. Otherwise the group must equal AOE & 0x3ff; AOE 0x0005 with CTGroup 5
      // is shown.
      if(rfmrcpStatus != 0 && chkPort){
        if((16 != (rfmrcpTYPE & 0x70)) &&
           (4096  != (Behavior & 0x1000))){
          rslt = true;
        }else{
          if(filter.CTGroup != (rfmrcpAOE & 0x3ff)){
            rslt = true;
          }
        }
      }
    }

    // When Seqchk is 1, only async pairs whose AOE has bit 0x400 set are shown.
    if(rslt == false)
    if(rslt == false && !CheckOnFlg(filter.Seqchk)){
      if(16 == (rfmrcpTYPE & 0x70)){
        if(1024 != (rfmrcpAOE & 0x400)){
          rslt = true;
        }
      }else{
        rslt = true;
      }
    }

    // Check the state of the CLPR specified by the filter.
    if(rslt == false)
    if(filter.CLPR != -1){
      if(filter.CLPR != CLPR){
        rslt = true;
      }
    }

    // Check the condition for external connection LDEV specified by the filter.
    if(rslt == false)
    if(filter.ExtType != -1){
      if(filter.ExtType != ExtInf){
        rslt = true;
      }
    }

    return rslt;

  }

  /**
   * True when the filter hides this sub status. 0 is always shown, 1 to 5 follow their flags, and
   * other values are printed and shown.
   */
  public boolean CheckFilteSubStatus(RJRmcpDisplayFilterClass filter, int rfmrcpSubStatus){

    boolean rslt = false;

    switch(rfmrcpSubStatus){

    case 0:
      break;
    case 1:
        rslt = CheckOnFlg(filter.Sub_LU);
        break;
    case 2:
        rslt = CheckOnFlg(filter.Sub_Grp);
        break;
    case 3:
        rslt = CheckOnFlg(filter.Sub_OFF);
        break;
    case 4:
        rslt = CheckOnFlg(filter.SusCnt);
        break;
    case 5:
        rslt = CheckOnFlg(filter.SusCmp);
        break;
    default:
      System.out.println("Invalid iPair : 0x" + Integer.toHexString(rfmrcpSubStatus));
    }

    return rslt;
  }

  /**
   * Filter flags use 1 for show, so any other value means hidden and returns true.
   */
  public boolean CheckOnFlg(int rfmrcpFlg){
    boolean rslt = false;
    if(1 != rfmrcpFlg)
      rslt = true;

    return rslt;  
  }


  /**
   * Sub status 4, 8, 64 or 128 reads PairStatusFlg, and any other value reads OnFlg.
   */
  public boolean CheckOnFlg(int nPairStatus, int PairStatusFlg, int OnFlg)
  {

    boolean rslt;

    switch(nPairStatus)
    {
    case 4:
    case 8:
    case 64:
    case 128:
      {

        rslt = CheckOnFlg(PairStatusFlg);
        break;

      }
    default:
    {

      rslt = CheckOnFlg(OnFlg);

    }
    }
    return rslt;
  }

  /**
   * True when the masked bits differ from comboTYPE. Example: type 0x16 with mask 12 gives 4, so
   * comboTYPE 4 returns false.
   */
  public boolean ComboOnFlg(int rfmrcpTYPE, int comboTYPEMask, int comboTYPE)
  {
    boolean rslt = false;
    int Mask;
    Mask = rfmrcpTYPE & comboTYPEMask;
    if( Mask != comboTYPE )
      rslt = true;
    return rslt;
  }

  /**
   * 1 for an external volume, else 0, to compare with the filter's ExtType.
   */
  public int getExternalInf(int cu, int rfmrcpLdev){

    int rslt = 0;
    if(super.getRmcpDataCtl().isExternalVol(cu,rfmrcpLdev)){
        rslt = 1;
      }
    return rslt;
  }

  /**
   * True when the pair at listIndex of the selected node's list is filtered out. Attributes are
   * checked first, then status and sub status, then the suspend sub status of a display object.
   * setSelectTree tells the filter which kind of node is selected.
   */
  public boolean getPairData(int listIndex,RJHorcPGL path1obj,RJDataRmcpPairofCU pair1obj,RJDataRmcp1PairSummary rfmrcpSummary){

    boolean rslt = false;

    RJHorcPGL path1 = null;
    RJDataRmcpPairofCU pair1 = null;
    RJDataRmcp1PairSummary summary = null;

    //Get the corresponding pair information from the list.
    if(nodeIntValue == -1){
      //all
      filter.setSelectTree(-1);
      path1 = (RJHorcPGL)allPaths.get(listIndex);
    }else if(nodeIntValue < 4096){
      //CU
      filter.setSelectTree(0);
      path1 = (RJHorcPGL)pathOf1CU[nodeIntValue].get(listIndex);
    }else if(nodeIntValue < 65536){
      //port
      filter.setSelectTree(1);
      path1 = (RJHorcPGL)pathOf1Port[nodeIntValue-4096].get(listIndex);
    }else{
      //group
      filter.setSelectTree(2);
      path1 = (RJHorcPGL)pathOf1Port[(nodeIntValue&0xff00)>>8].get(listIndex);
    }

    pair1 = (RJDataRmcpPairofCU)pairOf1CU.get(path1.getCUNumber());

    if(pair1==null){
      putLog(sTRCKey,"", 
             "getPairData:RJDataRmcpPairofCU", 0);
      return rslt;
    }

    summary = (RJDataRmcp1PairSummary)pair1.
      getPairList().get(path1.getLDEVNumber());

    if(summary == null){
      putLog(sTRCKey,"",
             "getPairData:RJDataRmcp1PairSummary", 0);
      return rslt;
    }

    int CLPR = super.getRmcpDataCtl().getClprOfLDEV(path1.getCUNumber(), path1.getLDEVNumber());
    int rfmrcpREMOTE = getExternalInf(path1.getCUNumber(), path1.getLDEVNumber());
    boolean portFlg = RJRmcpGuide.checkPairPortNumber(summary);
    
    rslt = CheckFilteData( filter, path1.getCUNumber(),
                                   path1.getGID(),
                                   path1.getPortNumber(),
                                   summary.getType(),
                                   summary.getAsync(),
                                   summary.getPairStatus(),
                                   CLPR,
                                   rfmrcpREMOTE,
                                   summary.getPairOption().getBehavior(),
                                   portFlg);

    //**Check pair status and sub status.
    if(rslt == false)
    {

      rslt = CheckFilteData( filter, summary.getPairStatus(), 
                             summary.getSubPairStatus() );

    }

    if(rslt == false)
    {
      RJRmcpPairDataForDisplay pairData = new RJRmcpPairDataForDisplay(path1, summary);
      rslt = CheckFilteSubStatus( filter, pairData.getSusStatus() );
      pairData = null;
    }

    return rslt;

  }
    
    public int Next_firstPair( int iAllPairCount, int Inext, 
                final boolean bSuspend[], final int iCUIndexStockRef[],
                final RJHorcPGL				horcPGLNelnar,
                final RJDataRmcpPairofCU	PairofCU1,
                final RJDataRmcp1PairSummary	paircap			){

        // Collect pass: stores up to 1024 shown indexes from Inext and sets iNextPoint past the
        // last one. A 1025th shown row enables Next and becomes iNextPoint. Probe pass: at the
        // first shown row, Next is enabled when iNextPoint is below iAllPairCount, and nothing is
        // stored. Returns the count stored.
        int			maxPair = 1024;
        int 		cij=0;
        boolean		bConti = true;
        
        for( int pi=Inext; ( ( bConti ) && ( pi < iAllPairCount ) ); pi++ ) {
            if(getPairData( pi, horcPGLNelnar, PairofCU1, paircap )){
             }
            else if(true == bCallPrevNext ){
                
                if(iNextPoint < iAllPairCount)bSuspend[0] = true;
                else                          bSuspend[0] = false;
                return cij;
            }
            else{
                if( cij >= maxPair ) {
                        bSuspend[0] = true;
                        iNextPoint = pi;
                        return cij;
                }
                else{
                    iCUIndexStockRef[cij] = pi;
                    iNextPoint = pi + 1;
                    cij++;
                }
            }
        }
        return cij;
    }
    
    //-------------------------------------------------------------------------
    public int Prev_firstPair( int iAllPairCount, final int Inext, 
                final boolean bSuspend[], final int iCUIndexStockRef[],
                final RJHorcPGL				horcPGLNelnar,
                final RJDataRmcpPairofCU	PairofCU1,
                final RJDataRmcp1PairSummary	paircap			){

        // Collect pass: scans down from Inext - 1 and stores up to 1024 shown indexes, setting
        // Prev once a further shown row exists. Probe pass: at the first shown row, Prev is
        // enabled when iNowPoint is 1024 or more. Both passes set iNextPoint to Inext and end in
        // sortData.
        int			maxPair = 1024;
        int 		cij=0;
        boolean		bConti = true;
        
        iNextPoint = Inext;
        for( int pi=Inext-1; ( ( bConti ) && ( pi >= 0 ) ); pi-- ) {
            if(getPairData( pi, horcPGLNelnar, PairofCU1, paircap )){
             }
            else if(true == bCallPrevNext ){
                
                if(0 <= iNowPoint && iNowPoint < maxPair)bSuspend[1] = false;
                else                          bSuspend[1] = true;
                break;
            }
            else{
                if( cij >= maxPair ) {
                        bSuspend[1] = true;
                        break;
                }
                else{
                    iCUIndexStockRef[cij] = pi;
                    cij++;
                }
            }
        }
        sortData( cij, iCUIndexStockRef );
        return cij;
    }
    
    /**
     * Reverses the first cij entries so a backward collection becomes ascending, then sets
     * iNowPoint to the first entry. Example: 1023, 1022, 1021 become 1021, 1022, 1023, with
     * iNowPoint 1021. With cij 0, only iNowPoint changes, to counter[0] as it was.
     */
    public void sortData( int cij, int[] iCUIndexStockRef ){
        
        int[] iCUIndexStock = new int[ 1024 ];
        
        for(int i = 0; i < cij; i++){
            iCUIndexStock[0+i] = iCUIndexStockRef[ (cij-1) - i];
        }
        for(int i = 0; i < cij; i++){
            iCUIndexStockRef[i] = iCUIndexStock[i];
        }
        iNowPoint = iCUIndexStockRef[0];
        iCUIndexStock = null;
    }
    
    //-------------------------------------------------------------------------
    //  DIALOG CLOSE SET ( AUTO )
    //-------------------------------------------------------------------------
    public void closeOperation( RJComModalDialog dlg ) {

        // Operation dialogs are disposed on close and cannot be resized; the window listener adds
        // nothing to closing.
        dlg.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
        dlg.setResizable( false );
        dlg.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing( WindowEvent e ) {}
            }
        );
    }

    //-------------------------------------------------------------------------
    //  DIALOG CLOSE SET ( POST PROCESS )
    //-------------------------------------------------------------------------
    public void closeStatusDialogOperation( RJComModalDialog dlg ) {

        // Status dialog setup, the same as closeOperation.
        dlg.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
        dlg.setResizable( false );
        dlg.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing( WindowEvent e ) {
                    super.windowClosing( e );
                }
            }
        );
    }

    //-------------------------------------------------------------------------
    //  HORC Pair Table(HORC Group) Mouse Def.
    //-------------------------------------------------------------------------
    void horcPairTableScrlPane_mouseClicked( MouseEvent e ) {
        // Clicks on the scroll pane are treated as clicks on the pair table.
        horcPairTable_mouseClicked( e );
    }
    
    //-------------------------------------------------------------------------
    //  HORC Pair Table(PRESET) Mouse Def.
    //-------------------------------------------------------------------------
    final void horcPairPresetTable_mouseClicked( MouseEvent e ){

        // Only a click whose modifiers are exactly BUTTON3_MASK is handled. The edit menu opens
        // only while an operation is pending.
        if( e.getModifiers() != InputEvent.BUTTON3_MASK ) {
            return;
        }
        int yp = e.getY();
        int xp = e.getX();

        Point pp = new Point( xp, yp );
        RJRmcpMakeTable.listRClickCtrl( horcPairPresetTable,pp );

        switch( opeType ){
        case 0:
            break;

        default:
            horcPresetEditMenuDisplay( e );
            break;
        }
    }

    //-------------------------------------------------------------------------
    //  HORC Pair Table(PRESET) Mouse Def.
    //-------------------------------------------------------------------------
    final void horcPairPresetTableScrlPane_mouseClicked( MouseEvent e ){

        horcPairPresetTable_mouseClicked( e );
    }

    //-------------------------------------------------------------------------
    // Set List Table Head size
    //-------------------------------------------------------------------------
    private void tblHead_ValueChanged( JTable listTable ){

        // The header's preferred width follows the table's width, so the header spans all columns
        // while scrolling sideways. A table of width 0 leaves the header alone.
        JTableHeader listHead = listTable.getTableHeader();
        Dimension tableSize = listTable.getSize();
        Dimension headSize = listHead.getPreferredSize();

        if( tableSize.width > 0 ) {
            headSize.width = tableSize.width;
            listHead.setPreferredSize( headSize );
        }
        listTable.repaint();
    }

    // PAIR TABLE - Mouse Released/Key Released Event
    void horcPairTable_mouseReleased( MouseEvent e ){

        // The LU count label shows how many rows are selected.
        int lineNumber = horcPairTable.getSelectedRowCount();
        horcLabelLUCount.setText(Integer.toString( lineNumber ));
    }
    void horcPairTable_keyReleased( KeyEvent e ){

        int lineNumber = horcPairTable.getSelectedRowCount();
        horcLabelLUCount.setText(Integer.toString( lineNumber ));
    }
    
    void horcBtnPairCancel_actionPerformed( ActionEvent e ) {

        // With an operation pending, Cancel behaves like the cancel-all menu item; in browsing
        // mode it shows message 5030.
        if( opeType != 0 ) {
            horcEditMenuItemPairCancel_actionPerformed( e );
        }else{
            Object[] options = { RJHorcGuide.cmdOK.getGuidance() };

            msgInf = super.getMsg( 6010, 5030 );
            RJComDialog.show( this, msgInf,
                        0,
                        options, options[0] );
        }
    }
    
    boolean getProgressStatus( int selectedLU, int allLU ){

        // Returns true when the apply should stop. Example: 600 entries with a failure in the
        // second batch (doneCount 512) give 511, not 599, so the user is asked with 9112. Yes (0)
        // continues, while No or closing stops. After the last batch it returns true without
        // asking.
        boolean bFinish = false;
        Object[] options = { RJHorcGuide.cmdYes.getGuidance(),
                         RJHorcGuide.cmdNo.getGuidance() };
        if( selectedLU != allLU - 1 ) {
            if( 0 != RJComDialog.show( this,
                                super.getMsg( 6010, 9112 ),
                                0,
                                options, options[1] )
                                ) {
                bFinish = true;
            }
        }
        else bFinish = true;

        return bFinish;
    }
    
    //-------------------------------------------------------------------------
    // REMOTE COPY PAIR START (Judge existence)
    //-------------------------------------------------------------------------
    private int setStartPair(){
        
        // Sends the start pair request when write permission is non-zero, choosing Dummy 0, 1 or 2
        // by API kind. The postProcess result is kept in postProResFlag and returned, and
        // Init_StartPair is set.
        postProResFlag = 0;
        int iRet=0;

        if( 0 != hasWritePermission( RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) ) {
             
            RMCPStartPair horcStartPair = new RMCPStartPair();
            if( null != horcStartPair ) {

                horcStartPair.Dummy = 0x0;
		if(RJHorcGuide.getApiKind() == 2){
		    horcStartPair.Dummy = 0x1;
		}else if(RJHorcGuide.getApiKind() == 3){
		    horcStartPair.Dummy = 0x2;
		}
                putLog( sTRCKey, "Initial", "startPair", 0 );
                super.getDataCtl().setRMCPStartPair( horcStartPair );
                
                System.out.println( sTRCKey + ", setStartPair, waitCtl.");
                super.waitCtl();
                super.getDataCtl().Apply2Start();
                // Polls the data control's EndData every 100 ms, which blocks the calling thread
                // until the request ends.
                while( false == super.getDataCtl().EndData ){
                    try{Thread.sleep(100);}catch(Exception ex){}
                }
                System.out.println( sTRCKey + ", setStartPair, getEndData.");
                iRet = super.postProcess( 1 );
                postProResFlag = iRet;
                System.out.println("");
                System.out.print("IN setStartPair(), postProcess = ");
                System.out.println(iRet);
                 
                Init_StartPair = true;
                horcStartPair = null;
            }
        }
        return iRet;
    }
    
    //-------------------------------------------------------------------------
    //  Fit Timer Execution
    //-------------------------------------------------------------------------
    private void horcTimerReceived(){

      // Runs on the event thread after an apply. Entries still pending after makeRecoveryList are
      // shown again for re-editing, except for opeType 9. Otherwise the operation ends and the
      // tables are redrawn. The success message and the basic info refresh follow only when
      // setStartPair's result was 0 and no batch failed.
      System.out.println( sTRCKey + ", horcTimerReceived!!");

      int retCode = makeRecoveryList();
      if( ( retCode > 0 ) && ( opeType != 9 ) ) {
    	System.out.println( sTRCKey + ", Pair Tab, Re-edit." );
        horcPairEditTableDisplay( retCode );
        horcPairTableDisplay( 0 );
      }else{
        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());

        freePairSetParam();
        horcMakePairTableForEdit = null;
        buttonControl( false );
        
        if(allPairs != null && pairOf1CU != null ) {

          horcPairTableDisplay( 0 );
          horcPairEditTableDisplay( 0 );
          
          if(postProResFlag == 0 && applyErrFlg){
            putApplyMSG(msgInf);
            refreshBasicInfo();
          }
        }
      }
      applyErrFlg = true; // 初期化
      repaint();
    }

    //-------------------------------------------------------------------------
    // Renew All Data
    //-------------------------------------------------------------------------
    /** ﾃﾞｰﾀ再取得を行う */
    public boolean renewData() {
        
        // Queues the requests of a full refresh: MRCU, all pairs, port paths, CU and LDEV info, CT
        // groups, support info and PRM names. Script state is added except for API kind 2, LUN
        // security and ports only for API kind 2, and key detail except for API kind 3. Nothing
        // runs here, and it always returns true.
        bShowFlag = true;
        //--- 基本情報取得開始 ---
        RJRmcpRenewRequest        rmcpRenewReqMRCU = new RJRmcpRenewRequest();
        RJRmcpRenewRequest         rmcpRenewReq = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqPath = new RJRmcpRenewRequest();
        RJRmcpRenewRequest    rmcpRenewReqTG = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSURV = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSup = new RJRmcpRenewRequest();

        rmcpRenewReqMRCU.getRmcpAllMRCU();
        // API kind 2 asks for all pairs with argument 1; other kinds use 0.
        if( 2 == RJHorcGuide.getApiKind() ){
            rmcpRenewReq.getRmcpAllPair(1);
        }else{
            rmcpRenewReq.getRmcpAllPair(0);
        }
        rmcpRenewReqPath.getPortPathInfo();
        rmcpRenewReqTG.getCULDEVInfo(4);
        rmcpRenewReqSURV.getRmcpAllCTG();
        rmcpRenewReqSup.getRmcpSupport();

        entryRenewData(rmcpRenewReqMRCU);
        entryRenewData(rmcpRenewReq);
        entryRenewData(rmcpRenewReqPath);
        entryRenewData(rmcpRenewReqTG);
        entryRenewData(rmcpRenewReqSURV);
        
        if(2 != RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest   rmcpRenewReqScript = new RJRmcpRenewRequest();
            rmcpRenewReqScript.getRmcpScriptState();
            entryRenewData(rmcpRenewReqScript);
        }
        
        if(2 == RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest rmcpRenewReqSec  = new RJRmcpRenewRequest();
            rmcpRenewReqSec.getLUNSecInfo();
            entryRenewData(rmcpRenewReqSec);

            RJRmcpRenewRequest   rmcpRenewReqPort = new RJRmcpRenewRequest();
            rmcpRenewReqPort.getPort();
            entryRenewData(rmcpRenewReqPort);
        }

        entryRenewData(rmcpRenewReqSup);
        
        if(3 != RJHorcGuide.getApiKind()){
            RJRmcpRenewRequest   rmcpRenewReqKey = new RJRmcpRenewRequest();
            rmcpRenewReqKey.getKeyDetail();
            entryRenewData(rmcpRenewReqKey);
        }
        
        RJRmcpRenewRequest   rmcpRenewReqPRM = new RJRmcpRenewRequest();
        rmcpRenewReqPRM.getPRMName();
        entryRenewData(rmcpRenewReqPRM);
        
        return true;
    }
    public boolean renewDataEnd(int endData){

        // The superclass result becomes bShowFlag; on success bInitReq is cleared and the panel is
        // shown with any pending operation dropped.
        this.closeProgress();
        boolean bRet = super.renewDataEnd(endData);
        bShowFlag = bRet;
        
        if( true == bShowFlag ) {
          bInitReq = false;
          showPanel( true );
        }
        return bRet;
    }
    
    
    //-------------------------------------------------------------------------
    //  HORC Pair Management collect data
    //-------------------------------------------------------------------------
    public boolean postRenewData( boolean bTmp ){
     
        // Builds the display data after a fetch. API kind 3 first needs support info 4, or message
        // 56539 is shown. Then allPairs, pairOf1CU and the paths from getAllPath are built in that
        // order. Any step that fails returns false and leaves the later data unchanged.
        boolean bRet = false;
        
        if( true == bTmp &&  
            RJHorcGuide.getApiKind() == 3 ){
            if( !super.getRmcpDataCtl().getDataSupportInfo(4) ){
                Object[] options = { RJHorcGuide.cmdOK.getGuidance() };

                RJComDialog.show( this,
                                super.getMsg( RJHorcGuide.getMsgBui(), 56539 ),
                                0,
                                options, options[0] );
                return false;
            }
        }
        RJDataControlDoing controlDoing = super.getDataCtl().getControlDoing();
        allPairs = super.getDataCtl().getRmcpAllPairData();
        if(allPairs == null){
            putLog(sTRCKey, "renewData()", "allPairs = null.", 0);
            return bRet;                            //allPair
        }
        pairOf1CU = getPairInfo.get1CUPairArrayFromDC( super.getDataCtl(), allPairs, controlDoing);
        if(pairOf1CU == null){
            putLog(sTRCKey, "renewData()", "pairOf1CU = null.", 0);
            return bRet;
        }

        if(!getAllPath()){                       //Copy I/F Path
            putLog(sTRCKey, "renewData()", "getAllPath() = false.", 0);
            return bRet;
        }
        return true;
    }
    
    public RJDataRmcpAllPair getAllPairs(final RJDataControl newDC, 
                        final RJDataControlDoing controlDoing,final RJRmcpComPanel panel){

        // Fetches all pairs directly. A non-zero postProcess gives null and sets postProResFlag to
        // -1, which keeps horcTimerReceived from showing the success message.
        postProResFlag = 0;
        bShowFlag = false;
        getAllPairs();
        if( super.postProcess( 0 ) != 0 ) {
            postProResFlag = -1;
            return null;
        }
        System.out.println( sTRCKey + ", getAllPairs, getEndData.");
        bShowFlag = true;
        return super.getDataCtl().getRmcpAllPairData();
    }
    
    private boolean getAllPairs(){

        // API kind 2 uses argument 1 again, and waitDC blocks until the data control finishes.
        System.out.println( sTRCKey + ", getAllPairs, waitCtl.");
        if( 2 == RJHorcGuide.getApiKind() ){
          super.waitCtl();  super.getDataCtl().getRmcpAllPair(1);
        }else{
          super.waitCtl();  super.getDataCtl().getRmcpAllPair(0);
        }
        super.getDataCtl().waitDC();
        return checkEndStatus();
    }
    
    private boolean getAllCTG(){

      // Fetches the CT group list and waits for it; applyExe calls it after creates and split S
      // variants.
      System.out.println( sTRCKey + ", getAllCTG, waitCtl.");
      super.waitCtl();
      super.getDataCtl().getRmcpAllCTG();
      super.getDataCtl().waitDC();
      return checkEndStatus();
    }
    
    public boolean renewDataDetail( RJHorcPairData.RJHorcPairToEdit pairDataToEdit ){
        
        // Queues the detail request of one pair. API kind 2 addresses the pair by port, group and
        // LUN and also refreshes LUN security and ports. Other kinds address it by CU and LDEV.
        RJRmcpRenewRequest   rmcpRenewReq = new RJRmcpRenewRequest();
        RJRmcpRenewRequest   rmcpRenewReqSec = new RJRmcpRenewRequest();

        if( 2 == RJHorcGuide.getApiKind() ){
            rmcpRenewReq.getRmcp1PairDetail( pairDataToEdit.LU.PortNo, pairDataToEdit.LU.GroupNo, pairDataToEdit.LU.LUN );
            rmcpRenewReqSec.getLUNSecInfo();
            RJRmcpRenewRequest   rmcpRenewReqPort = new RJRmcpRenewRequest();
            rmcpRenewReqPort.getPort();
            entryRenewData(rmcpRenewReq);
            entryRenewData(rmcpRenewReqSec);
            entryRenewData(rmcpRenewReqPort);
        }else{
            rmcpRenewReq.getRmcp1PairDetail( pairDataToEdit.CUNo, pairDataToEdit.Ref.getLDEV() );
            entryRenewData(rmcpRenewReq);
        }

        return true;
    }
    
    //-------------------------------------------------------------------------
    //  Get all data step by step (waits for each request to end)
    //-------------------------------------------------------------------------
    public boolean renewDataEx( boolean bPost ){

        // Same data as renewData, fetched one request at a time with a wait after each. The order
        // is MRCU, pairs, port paths, CU and LDEV, paths, CT groups, then script state. With
        // bPost, a failed step stores the postProcess result. Returns false at the first failure.
        postProResFlag = 0;
        boolean bRet = false;
        bShowFlag = false;
        RJDataControlDoing controlDoing = super.getDataCtl().getControlDoing();

        System.out.println( sTRCKey + ", renewData-1, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getRmcpAllMRCU();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", renewData-1, getEndData.");

        if(!getAllPairs()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        allPairs = super.getDataCtl().getRmcpAllPairData();
        if(allPairs == null){
            putLog(sTRCKey, "renewData()", "allPairs = null.", 0);
            return bRet;
        }
        pairOf1CU = getPairInfo.get1CUPairArrayFromDC( super.getDataCtl(), allPairs, controlDoing);
        if(pairOf1CU == null){
            putLog(sTRCKey, "renewData()", "pairOf1CU = null.", 0);
            return bRet;
        }

        System.out.println( sTRCKey + ", getAllPath-1, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getPortPathInfo();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getPortPathInfo() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", getAllPath-1, getEndData.");

        System.out.println( sTRCKey + ", getAllPath-2, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getCULDEV();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getCULDEVEx() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", getAllPath-2, getEndData.");

        if(!getAllPath()){
            putLog(sTRCKey, "renewData()", "getAllPath() = false.", 0);
            return bRet;
        }

        System.out.println( sTRCKey + ", renewData-2, waitCtl.");
        super.waitCtl();
        super.getDataCtl().getRmcpAllCTG();
        while( false == super.getDataCtl().EndData ){
            try{Thread.sleep(100);}catch(Exception ex){}
        }
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
                putLog(sTRCKey, "getAllPath()", "getRmcpAllCTG() failed!!", 0);
            }
            return bRet;
        }
        System.out.println( sTRCKey + ", renewData-2, getEndData.");

        getScriptStatusFromSVP();
        if(!checkEndStatus()){
            if(bPost){
                postProResFlag = super.postProcess( 0 );
            }
            return bRet;
        }
        bShowFlag = true;
        return true;
    }
    
    private boolean getPPKeyDetail(){

       // API kind 3 skips the key detail fetch and returns true.
       if( RJHorcGuide.getApiKind() == 3 ) 
           return true;
      
      System.out.println( sTRCKey + ", getPPKeyDetail, waitCtl.");
      super.waitCtl();
      super.getDataCtl().getKeyDetail();
      super.getDataCtl().waitDC();
      return checkEndStatus();
    }
    
    private String getUsedVol( String ppID ) {
      // Finds the program product by ppID and formats its used capacity divided by 1024, rounded
      // up to two decimals, followed by the permitted value in brackets and "TB". Permitted 0
      // gives "", and -1 gives the unlimited text. Example: used 1000 gives 100000 * 1/1024, which
      // rounds up to 98 hundredths, shown as "0.98". Used 2560 gives exactly "2.50".
      String usedVol = "";
      PPKgetKeyDetail ppkgetKeyDetail = super.getDataCtl().getKeyDetailData();
      
      if( ppkgetKeyDetail != null )
        for( int i = 0; i < ppkgetKeyDetail.ppkget1ppinfo.length; i++ ) {
          if( ppkgetKeyDetail.ppkget1ppinfo[i].getPPID().equals( ppID ) ) {
            int permittedVol = ppkgetKeyDetail.ppkget1ppinfo[i].getPermitVol();
            int usedvol = ppkgetKeyDetail.ppkget1ppinfo[i].getUsedCapa();
            if( permittedVol == 0 ) return "";
            
            if( permittedVol == -1 ) return RJHorcGuide.Pair_volUnlimited.getGuidance();

            // Scaling by 100 before the division keeps two decimals in integer arithmetic.
            long gobi = usedvol * 100L;
            // Round up to the next multiple of 1024
            int sho = (int)( gobi % 1024 );

            if( sho != 0 ) {
              // multiple adjustment ( 1024 )
              gobi = ( gobi + 1024 );
            }

            // churoi is the rounded-up quotient in hundredths; ichi is its integer part and taka
            // the two-digit fraction.
            long churoi = ( ( gobi ) - sho ) / 1024;
            
            long ichi = churoi/100;
            long taka = churoi%100;
            String usedValue = Long.toString( ichi );
            String chushVal = Long.toString( taka );

            String taka_okcmen = "";
            if( chushVal.length() == 1 ) {
              taka_okcmen = "0" + chushVal;
            } 
            else {
              taka_okcmen = chushVal;
            }

            usedVol = new String( "" ).concat( usedValue ).concat( "." ).concat( taka_okcmen );    

            String kakko1 = usedVol + "(";
            String tb_kirosu = RJComUty.gtoTS1000( permittedVol * 100, 1 );
            usedVol = kakko1 + tb_kirosu + ")" + "TB";
            return usedVol;
          }
        }
      
      return usedVol;
    }
      
    protected void UpdateUsedVol() {
    
      // The label stays empty for API kind 3, or when the base product is not installed. The async
      // figure is appended only when that product is installed too.
      String usedvol = "" ;
      if( RJHorcGuide.getApiKind() != 3 )
        if( true == isPPInstalled( RJHorcGuide.getPPKeyBase() ) ){      
          String s = RJHorcGuide.Pair_Usedvol.getGuidance() + "  ";
          usedvol = s + getUsedVol( RJHorcGuide.getPPKeyBase() );

          if( true == isPPInstalled( RJHorcGuide.getPPKeyAsync() ) ){

            usedvol += "  " + RJHorcGuide.SyncMode_Async.getGuidance() + " : ";
            usedvol = usedvol + getUsedVol( RJHorcGuide.getPPKeyAsync() );
          }
        }
          
      jLabel_UsedVolume.setText( usedvol );
    }

    private void initializeStatus(){

        // Drops the pending operation, disables navigation and redraws the pair table.
        opeType = 0;
        horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());

        freePairSetParam();
        horcMakePairTableForEdit = null;
        buttonControl( false );

        horcPairTableDisplay( 0 );
    }

   public boolean checkClprOfCTG(int iCmd)
	{
		// True if a registered CTG with this number is missing, has no valid CLPR,
		// or has the same CLPR as the LDEV of the first pair being edited
		boolean bret = false;
		// Only the first entry of setParamTmp is checked. getRmcpAllCTGData must not be null; the
		// create handler checks that before calling. Example: the entry's LDEV is in CLPR 2 and a
		// registered group with app 1 has the valid CLPR 2, giving true.
		int i, icuno, ildev, clpr, exist, ctg;
		ArrayList afAdd;
		RJDataRmcp1CTG RJrmctemp;

		afAdd = (ArrayList) super.getDataCtl().getRmcpAllCTGData().getCTGInfList();
		if (setParamTmp != null && setParamTmp.size() > 0)
		{
			icuno = ((RJHorcPairData.RJHorcPairToEdit) setParamTmp.get(0)).CUNo;
			ildev = ((RJHorcPairData.RJHorcPairToEdit) setParamTmp.get(0)).Ref.getLDEV();
			clpr = super.getRmcpDataCtl().getClprOfLDEV(icuno, ildev);
			for (i = 0; i < afAdd.size(); i++)
			{
				RJrmctemp = (RJDataRmcp1CTG) afAdd.get(i);
				if (RJrmctemp.getRegist() == 1 && RJrmctemp.getApp() == iCmd)
				{
					exist = RJrmctemp.getExist();
					if (exist == 0)
					{
						bret = true;
						break;
					}
					else
					{
						if (RJrmctemp.isCLPRValid())
						{
							if (clpr == RJrmctemp.getCLPR())
							{
								bret = true;
								break;
							}
						}
						else
						{
							bret = true;
							break;
						}
					}
				}
			}
		}
		return bret;
	}

	void MenuItemSnapshot_actionPerformed(ActionEvent event)
	{
		// Confirms with 9122, then disables the top frame, shows the waiting dialog and builds the
		// snapshot text on a HorcShapshotThread.
		Object[] options =
		{ RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		int mret;
		msgInf = super.getMsg(6010, 9122);
		mret = RJComDialog.show(this, msgInf, 0, options, options[1]);
		if (mret != 0)
		{
			return;
		}
		setEnabledTopFrame(false);
		createWaitingDialog();
		try
		{
			horcsnapthread = new HorcShapshotThread(this, dataLUNS);
			horcsnapthread.start();
		}catch (Exception ex)
		{
			super.ExceptionProcess(ex);
			return;
		}
	}
	private class SnapshotFileFilter extends FileFilter
	{
		/**
		 * Directories stay visible so the user can browse; only .txt files are listed.
		 */
		public boolean accept(File f)
		{
			return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
		}
		public String getDescription()
		{
			return "text file(*.txt)";
		}
	}
	public boolean SetSnapshotObject(String snapshotdata, int rj_no, int tb_id)
	{
		// Prefixes the snapshot text with a header holding the data time and the columns of table
		// tb_id, then asks for a file and saves it. Empty text is saved as "No data". Returns
		// false on cancel, on a refused overwrite or on a failed write; a failed write shows
		// message category 10 with the last error.
		boolean ret = true;
		JFileChooser chooser;
		String retdata, header, dateofdata;
		RMCPSnapshotControl snapshotControl;
		snapshotControl = new RMCPSnapshotControl();
		dateofdata = allPairs.getDateOfData();
		if (dateofdata != null)
			header = "<Pair Status at " + dateofdata + ">\n";
		else
			header = "<Pair Status at --/--/---- --:--:-->\n";
		switch (tb_id)
		{
			case 0 :
				header += "Port  Gr(Name)     LUN Vol    Status        Sub     S/N   ID      Port  Gr LUN Vol    Type      Fence  Diff     CTG EL  Prio Sync CLPR \n";
				break;
			case 1 :
				header += "Vol    Status        Sub     S/N   SSID Vol    Type    Fence  Diff     CTG EL  Prio Sync T/S     CLPR \n";
				break;
			case 2 :
				header += "M-VOL  Status   S/N   SSID R-VOL  Emulation    Prio CLPR \n";
				break;
			case 3 :
				header += "M-VOL  Status        S/N   SSID R-VOL  Emulation    Prio Establish           Update              CLPR \n";
				break;
		}
		if (snapshotdata != null && !snapshotdata.equals(""))
			retdata = header + snapshotdata;
		else
			retdata = header + "No data";
		chooser = new JFileChooser();
		chooser.setDialogType(chooser.SAVE_DIALOG);
		chooser.setFileSelectionMode(chooser.FILES_ONLY);
		chooser.addChoosableFileFilter(new SnapshotFileFilter());
		chooser.setAcceptAllFileFilterUsed(false);
		int ret2 = chooser.showSaveDialog(this);
		File fTemp = chooser.getSelectedFile();
		if(fTemp == null || ret2 != 0){
			ret = false;
		}
		else
		{
			String strTemp ;
			File  filetemp = null;
			strTemp = fTemp.getName();
			// .txt is appended when missing, so "pairs" becomes "pairs.txt" in the same folder.
			if (!strTemp.toLowerCase().endsWith(".txt"))
			{
				 strTemp += ".txt";
				 filetemp = new File(fTemp.getParentFile(),strTemp);
			}
			else
			{
				filetemp = fTemp;
			}
			if (checkOverwriteFile(filetemp))
			{
				RJClientFileAccess rcfaTemp = new RJClientFileAccess(filetemp);
				if (!rcfaTemp.saveStringToFile(retdata))
				{
					Object[] options =
					{ RJHorcGuide.cmdOK.getGuidance() };
					msgInf = super.getMsg(10, rcfaTemp.getLastError());
					RJComDialog.show(this, msgInf, 0, options, options[0]);
					ret = false;
				} 
			}
			else
			{
				ret = false;
			}
		}
		return ret;
	}
	public void HorcSnapshotThreadEnd(int ret)
	{
		try
		{
			// Result 0 shows the completion message 9009; then the waiting dialog closes and the
			// top frame is enabled again.
			if (ret == 0)
			{
				Object[] options =
				{ RJHorcGuide.cmdOK.getGuidance() };
				msgInf = super.getMsg(6010, 9009);
				RJComDialog.show(this, msgInf, 0, options, options[0]);
			}
		}catch (Exception ex)
		{
			super.ExceptionProcess(ex);
			return;
		}
		closeWaitingDialog();
		setEnabledTopFrame(true);
	}

	public boolean is4x4x4Support()
	{
		// True when bit 0x10 of support word 0 is set; any exception, such as missing support
		// data, gives false and a log line.
		boolean ret = false;
		try
		{
			if ((super.getRmcpDataCtl().getDataControl().getRmcpSupportData().getSupport()[0] & 0x10) != 0)
				ret = true;
		}catch (Exception e)
		{
			System.out.println("RJHorcChildPanelPair.is4x4x4Support(), Exception!!");
			putLog(sTRCKey, "RJHorcChildPanelPair.is4x4x4Support()", "Exception!!", 1);
		}
		return ret;
	}
	
	public boolean isDeleteMFCmdDevSupport()
	{
		// True when bit 0x20 of support word 0 is set, with the same exception handling as
		// is4x4x4Support.
		boolean ret = false;
		try
		{
			if ((super.getRmcpDataCtl().getDataControl().getRmcpSupportData().getSupport()[0] & 0x20) != 0)
				ret = true;
		}catch (Exception e)
		{
			System.out.println("RJHorcChildPanelPair.isDeleteMFCmdDevSupport(), Exception!!");
			putLog(sTRCKey, "RJHorcChildPanelPair.isDeleteMFCmdDevSupport()", "Exception!!", 1);
		}
		return ret;
	}

	class HorcShapshotThread extends Thread {
		/**
		 * The thread keeps its own references to the panel's lists, count and filter, taken at
		 * construction, and writes from those.
		 */
		RJHorcChildPanelPair parent;
		ArrayList allPaths;
		ArrayList pairOf1CU;
		int numOfAllPath;
		RJRmcpDisplayFilterClass filter;
		RJDataLUNS dataLUNS;
		boolean bEnd = true;
		int endtype = 0;

		private HorcShapshotThread(RJHorcChildPanelPair parent,RJDataLUNS dataLUNS) {
			this.parent = parent;
			this.allPaths = parent.allPaths;
			this.numOfAllPath = parent.numOfAllPath;
			this.filter = parent.filter;
			this.pairOf1CU = parent.pairOf1CU;
			this.dataLUNS = dataLUNS;

		}
		
		/**
		 * The loop body runs once. bEnd is cleared after the save or on any exception, and
		 * HorcSnapshotThreadEnd then gets 0 or -1.
		 */
		public void run() {
			while (bEnd) {

				try {
		StringBuffer sb = new StringBuffer();
		String cRsp, cStatus, cHostGrp, cOutput, hostGrpName;
		RJHorcPGL hpgl;
		int pgl_CUNumber, pgl_LDEVNumber;
		RJDataRmcp1PairSummary hdata;
		int pgl_pairStatus, opt_behavior, pgl_subPairStatus, pgl_type, pgl_async, pgl_ExternalInf, pgl_clpr;

		sb.setLength(0);

		// Walks every path in allPaths, whatever node is selected in the tree; the filter's CU,
		// port and group still apply below.
		for (int i = 0; i < this.numOfAllPath; i++) {
			hpgl = (RJHorcPGL) this.allPaths.get(i);
			pgl_CUNumber = hpgl.getCUNumber();
			pgl_LDEVNumber = hpgl.getLDEVNumber();
			hdata = (RJDataRmcp1PairSummary) ((RJDataRmcpPairofCU) this.pairOf1CU.get(pgl_CUNumber))
				.getPairList().get(pgl_LDEVNumber);
			pgl_type = hdata.getType();
			pgl_async = hdata.getAsync();
			pgl_pairStatus = hdata.getPairStatus();
			pgl_subPairStatus = hdata.getSubPairStatus();
			opt_behavior = hdata.getPairOption().getBehavior();
			// VolType 0 keeps pairs with type bit 0x2 clear, and 1 keeps pairs with it set.
			if ((this.filter.CU != -1 && pgl_CUNumber != this.filter.CU) ||
			    (this.filter.Port != -1 && hpgl.getPortNumber() != this.filter.Port)
			                       ||
			    (this.filter.Group != -1 && hpgl.getGID() != this.filter.Group)
			                       ||
			    (this.filter.VolType != -1 && !((this.filter.VolType == 0) ?
												(pgl_type & 0x0002) == 0 :
												(pgl_type & 0x0002) != 0)
												)

			   ) {
				continue;
			}
			// Status text and filter flag per status. For 1, 2 and 193, a non-zero sub status
			// shows PDUB. Unlisted statuses are written as PSUE under the PSUSE flag.
			switch (pgl_pairStatus) {
				case 0: // SMPL
					if (this.filter.SMPL != 1)
						continue;
					cStatus = "SMPL         ";
					break;
				case 1: // COPY or PDUB
					if (pgl_subPairStatus == 0) {
						if (this.filter.COPY != 1)
							continue;
						cStatus = "COPY         ";
					} else {
						if (this.filter.PDUB != 1)
							continue;
						cStatus = "PDUB         ";
					}
					break;
				case 2: // PAIR or PDUB
				case 193:
					if (pgl_subPairStatus == 0) {
						if (this.filter.PAIR != 1)
							continue;
						cStatus = "PAIR         ";
					} else {
						if (this.filter.PDUB != 1)
							continue;
						cStatus = "PDUB         ";
					}
					break;
				case 3:
				case 4:
				case 5:
				case 7:
				case 99:
					if (this.filter.PSUSE != 1)
						continue;
					cStatus = "PSUS         ";
					break;
				case 96: // Suspending
					if (this.filter.Suspending != 1)
						continue;
					cStatus = "Suspending   ";
					break;
				case 97: // Deleting
					if (this.filter.Deleting != 1)
						continue;
					cStatus = "Deleting     ";
					break;
				default:
					if (this.filter.PSUSE != 1)
						continue;
					cStatus = "PSUE         ";
					break;
			}

			// Sync mode, CT group and channel kind filters apply only to pairs with a valid partner.
			if (pgl_pairStatus == 0 || 
				pgl_pairStatus == 97 || 
				(!RJRmcpGuide.checkPairPortNumber(hdata)) || 
				(((this.filter.SyncMode == -1) ||
				  ((this.filter.SyncMode == 0) ?
				   ((pgl_type & 0x0010) == 0 && (opt_behavior & 0x1000) == 0) :
				   ((this.filter.SyncMode == 1) ? ((pgl_type & 0x0010) != 0) : ((opt_behavior & 0x1000) != 0)))
				  ) &&
				 ((this.filter.CTGroup == -1) ||
				  ((this.filter.CTGroup == (pgl_async & 0x007F)) && 
				   (((pgl_type & 0x0010) != 0) || ((opt_behavior & 0x1000) != 0))
				  )
				 ) &&
				 ((this.filter.ChaKind == -1) ||
				  ((this.filter.ChaKind != 0) ?
				   ((pgl_type & 0x0004) == 0) :
				   ((pgl_type & 0x0004) != 0)
				  )
				 )
				)) {
			//-- Sub Detail Attribute column ---
			//       LU(Line) or GRP(Group) or OTHER

			if (((pgl_type & 0x0010) != 0) &&
				((pgl_type & 0x0002) != 0)) {
				// The sub column is filled only for pairs with type bits 0x10 and 0x2 both set: LU
				// or GRP by async bit 0x800, and OFF for status 98.
				switch (pgl_pairStatus) {
					case 4:
					case 5:
					case 8:
					case 9:
					case 80:
					case 99:
						if ((pgl_async & 0x0800) != 0) {
							if (this.filter.Sub_LU != 1)
								continue;
							cOutput = "LU     ";
						} else {
							if (this.filter.Sub_Grp != 1)
								continue;
							cOutput = "GRP    ";
						}
						break;
					case 98:
						if (this.filter.Sub_OFF != 1)
							continue;
						cOutput = "OFF    ";
						break;
					default:
						cOutput = "       ";
						break;
				}
			} else {
				cOutput = "       ";
			}

			
			pgl_clpr = parent.getRmcpDataCtl().getClprOfLDEV(pgl_CUNumber, pgl_LDEVNumber);

			// CLPR and external type filters apply to every row.
			if ((this.filter.CLPR != -1 && this.filter.CLPR != pgl_clpr)) {
				continue;
			}

			pgl_ExternalInf = parent.getExternalInf(pgl_CUNumber,pgl_LDEVNumber);
			if ((this.filter.ExtType != -1 && this.filter.ExtType != pgl_ExternalInf)) {
				continue;
			}

			//Pair Port
			cRsp = parent.getRmcpDataCtl().getPortNamefromInternalPortID(hpgl.getPortNumber()) + " ";
			//Pair HostGroup
			cHostGrp = Integer.toHexString(hpgl.getGID()).toUpperCase();
			// Group numbers are written as two upper-case hex digits, so 10 becomes "0A".
			if (cHostGrp.length() == 1) {
				cHostGrp = "0" + cHostGrp;
			}
			cHostGrp = cHostGrp + "(";
			hostGrpName = parent.getRmcpDataCtl().getHostGroupName(hpgl.getPortNumber(),hpgl.getGID(),8,false);
			// Example: name ABC is padded with eight spaces and cut to 8 columns, giving ABC and
			// five spaces.
			if (hostGrpName != null) {
				// pad the name to 8 columns and drop its characters from column 8 to 40
				cHostGrp = cHostGrp + new StringBuffer(hostGrpName).append("        ").delete(8, 40).toString();
			} else {
				cHostGrp = cHostGrp + "        ";
			}
			cHostGrp = cHostGrp + ")"; 
			cRsp = cRsp + cHostGrp + " ";
			//Horc-Path(LUN)
			cRsp = cRsp + RJComUty.itoh(hpgl.getLUN(), 3, false) + " ";
			//Pair PVOL
			String cCU = Integer.toHexString(pgl_CUNumber).toUpperCase();
			if (cCU.length() == 1) {
				cCU = "0" + cCU;
			}
			cRsp = cRsp + cCU + ":";
			cRsp = cRsp + RJComUty.itoh(pgl_LDEVNumber, 2, false);
			if (parent.getRmcpDataCtl().isExternalVol(pgl_CUNumber, pgl_LDEVNumber)) {
				cRsp = cRsp + "#";
			} else {
				cRsp = cRsp + " ";
			}
			cRsp = cRsp + " ";

			cRsp = cRsp + cStatus + " ";
			cRsp = cRsp + cOutput + " ";
			//Pair SVOL...
			if (pgl_pairStatus == 0 || 
				pgl_pairStatus == 97 || 
				(!RJRmcpGuide.checkPairPortNumber(hdata)) ||
				(((pgl_pairStatus == 1) || (pgl_pairStatus == 2) || 
				(pgl_pairStatus == 193))
				&& (pgl_subPairStatus == 0x80))) {
				// Pairs without a valid partner get blank partner columns of the same widths, so
				// the columns stay aligned.
				cRsp = cRsp + "      ";
				cRsp = cRsp + "        ";
				cRsp = cRsp + "      ";
				cRsp = cRsp + "   ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "  :";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "          ";
				cRsp = cRsp + "       ";
				cRsp = cRsp + "         ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "     ";
				cRsp = cRsp + "     ";
			} else {
				String buf;
				cRsp = cRsp + hdata.getPairSN() + " ";
				// Partner SSID: four hex digits when CUFree is 0; the CUFreeAuto text when the RCU
				// ID is 0; otherwise "*" and the RCU ID.
				if (hdata.getCUFree() == 0) {
					buf = Integer.toHexString(hdata.getPairSSID()).
						toUpperCase();
					while (buf.length() < 4) {
						buf = "0" + buf;
					}
					cRsp = cRsp + buf + "    ";
				} else if (hdata.getPairRCUID() == 0) {
					cRsp = cRsp +
							RJRmcpGuide.CUFreeAuto.getGuidance() + " ";
				} else {
					buf = "*" + RJComUty.itoh(hdata.getPairRCUID(), 2, false);
					cRsp = cRsp + buf + "     ";
				}
				//Pair SVOL Port...
				cRsp = cRsp + parent.getRmcpDataCtl().getPortNamefromInternalPortID(hdata.getPairLU().getPortNo()) + " ";
				//Pair SVOL HostGroup
				buf = Integer.toHexString(hdata.getPairLU().getGroupNo()).
					toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				cRsp = cRsp + buf + " ";
				//Pair LUN
				cRsp = cRsp + RJComUty.itoh(hdata.getPairLU().getLUN(), 3, false) + " ";
				//Pair SVOL
				buf = Integer.toHexString(hdata.getPairCU()).toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				cRsp = cRsp + buf + ":";
				buf = Integer.toHexString(hdata.getPairLDEV()).toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				if (RJHorcPairData.convertPairExternalFromSummary(hdata) == 1) {
					cRsp = cRsp + buf + "#";
				} else {
					cRsp = cRsp + buf + " ";
				}
				cRsp = cRsp + " ";

			//Pair Type...
			String buf3;
			// Type column: (P) or (S) from bit 0x2, preceded by Sync, Sync-C (Behavior 0x1000) or
			// Asyn (type 0x10).
			if ((pgl_type & 0x0002) == 0) {
				buf3 = "(P)";
			} else {
				buf3 = "(S)";
			}
			if ((pgl_type & 0x0010) == 0) {
				if ((opt_behavior & 0x1000) == 0) {
					buf3 = "Sync  " + buf3;
				} else {
					buf3 = "Sync-C" + buf3;
				}
			} else {
				buf3 = "Asyn  " + buf3;
			}
			cRsp = cRsp + buf3 + " ";
			//Pair Allow-Read...
			if ((opt_behavior & 0x0008) != 0) {
				buf3 = ("Status");
			} else if ((opt_behavior & 0x0004) != 0) {
				buf3 = "Data  ";
			} else {
				buf3 = "Never ";
			}
			cRsp = cRsp + buf3 + " ";

			//Pair Range...
			if ((pgl_type & 0x0080) != 0) {
				cRsp = cRsp + "Track   ";
			} else {
				cRsp = cRsp + "Cylinder";
			}
			cRsp = cRsp + " ";
			//Pair CT-GROUP...
			if ((pgl_type & 0x0010) == 0 && 
				(opt_behavior & 0x1000) == 0) {
				cRsp = cRsp + "  ";
			} else {
				// CT group as two hex digits of async & 0x7F, written only for async or Sync-C
				// pairs.
				buf3 = Integer.toHexString(pgl_async & 0x007F).toUpperCase();
				if (buf3.length() == 1) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3;
			}
			cRsp = cRsp + "  ";
			//Pair Async unit (LU or GRP)...
			if ((pgl_type & 0x0010) != 0) {
				if ((opt_behavior & 0x0040) != 0) {
					cRsp = cRsp + "LU ";
				} else {
					cRsp = cRsp + "GRP";
				}
			} else {
				cRsp = cRsp + "   ";
			}
			cRsp = cRsp + " ";
			//Pair Priority...
			if ((pgl_type & 0x0002) == 0) {
				// Priority is written only for type bit 0x2 clear, as three zero-padded digits, so
				// 5 becomes "005".
				buf3 = Integer.toString(hdata.getPriority());
				while (buf3.length() < 3) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3 + "  ";
			} else {
				cRsp = cRsp + "     ";
			}
			//Pair Progress...
			if (pgl_pairStatus == 1 &&  ( (pgl_type & 0x0002)!= 0)) {
				// Progress is blank for status 1 with type bit 0x2 set; otherwise three
				// zero-padded digits.
				cRsp = cRsp + "     ";
			} else {
				buf3 = Integer.toString(hdata.getCopyProgress());
				while (buf3.length() < 3) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3 + "  ";
			}
			}
			
			cRsp = cRsp + parent.getRmcpDataCtl().getClprNameOfLDEV(pgl_CUNumber, pgl_LDEVNumber);
			cRsp = cRsp + " ";
			
			sb.append(cRsp + "\n");
		   }
		}
		// A refused or failed save turns the result into -1 for HorcSnapshotThreadEnd.
		if(!parent.SetSnapshotObject(sb.toString(),0,0)) {
			endtype = -1;
		}
		bEnd = false;

				} catch (Exception e) {
					 bEnd = false;
					endtype = -1;
				}
			}
			// thread end.
			parent.HorcSnapshotThreadEnd(endtype);
		}
	}

  
    /**
     * Runs applyExe off the event thread, then starts the one-shot timer so horcTimerReceived
     * finishes on the event thread.
     */
    public class ThreadApply extends Thread{
      	private RJHorcChildPanelPair m_parent;
		private Timer threadTimer;

    	public ThreadApply(RJHorcChildPanelPair target, RJHorcChildPanelPair m_parent,Timer threadTimer){
      		this.m_parent = m_parent;
    		this.threadTimer = threadTimer;
    	}
    
    	public void run(){
        	boolean ret;
			
			// applyErrFlg of the enclosing panel starts true for each apply.
			applyErrFlg = true;
			
			try {
				System.out.println("thread_run_Pair");
				ret = m_parent.applyExe();
			} catch (Exception e) {
				// An exception goes to ExceptionProcess, and the run ends without starting the
				// timer.
				m_parent.ExceptionProcess(e);
				return;
			}
			// The top frame is enabled again here only when applyExe returns true.
			if(ret){
				m_parent.setEnabledTopFrame(true);
			}

			System.out.println(sTRCKey + ", Pair Tab, Call Timer.");
			putLog(sTRCKey, "run()",
				   "Call Timer.", 0);

			// The timer starts whatever applyExe returned, so the tables are always redrawn after
			// an apply.
			threadTimer.start();
    	}

    }
}
