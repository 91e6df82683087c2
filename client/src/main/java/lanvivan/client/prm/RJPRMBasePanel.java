/*
 * Swing panel that edits SLPR and CLPR settings. A tree (subsystem root, then SLPRs, then their
 * CLPRs) drives a table and detail editors. Edits are kept in one RJPRMSLPRElement per SLPR, and
 * SLPR 0's CLPR 0 holds the capacity that other CLPRs have not taken. showPanel queues data
 * requests through renewData and waits for them; postRenewData then builds the elements from
 * server data, or from edits saved per GLPR in a temp file, so switching GLPR keeps them. A tree
 * selection first commits the name typed for the previous node, and paste and delete stage
 * resources in prmCheckRes before committing or discarding them. Apply saves the edits, sends
 * SetPRMClass commands on ThreadApply, reloads, and returns to the event thread through one-shot
 * timers, while a 15 s timer polls the server's progress on ThreadProg.
 */
package lanvivan.client.prm;
import lanvivan.client.horc.RJRCTreeNode;
import lanvivan.client.horc.RJRCCellDatExt;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataTempFile;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.serverex.data.SetPRMResult;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import lanvivan.client.com.RJComFont;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.GlprInfo;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import java.awt.Point;
import java.awt.event.InputEvent;
import javax.swing.SwingUtilities;
import lanvivan.serverex.data.PRMIDClass;
import lanvivan.serverex.data.PRMSLPRClassGx;
import lanvivan.serverex.data.SetPRMClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMResultDetail;
import lanvivan.serverex.data.PRMUsableID;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMDiskAddress;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMSLPRClassEx;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import java.awt.Component;
import lanvivan.serverex.data.PRMProgressStatus;
import javax.swing.JOptionPane;
import lanvivan.client.com.RJCom;

/**
 *
 * <b>PRMSetting BasePanel.<b><br>
 * This class has GUI and others which are related <br>
 * all Prm Control(Thread, Timer etc).<br>
 */
public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst
{

	/**
	 * <strong>Progress thread</strong>.<br>
	 */
	public static class ThreadProg extends Thread
	{
		/**
		 * Receives ExceptionProcess when the run fails. The constructor fills it from its second
		 * argument and owner from its first; getProgTimerRecv passes the same panel for both, so
		 * there they refer to one object.
		 */
		private RJPRMBasePanel m_parent;
		private Timer threadTimer;
		/** Panel whose progress is run */
		private final RJPRMBasePanel owner;

		/** 
		 * <strong> Inits class</strong>.<br>
		 */
		public ThreadProg(RJPRMBasePanel parent,RJPRMBasePanel prmbasepnl, Timer tmr)
		{
			owner = parent;
			m_parent = prmbasepnl;
			// The timer handed on to prmProgressStart2, which starts it when the server's progress
			// request ends with status 0. getProgTimerRecv passes prmProgTimer, whose handler
			// updates the progress bar on the event thread.
			this.threadTimer = tmr;
		}
		/**
		 * <strong>Thread control.</strong>.<br>
		 * <br>
		 */
		public void run()
		{
			try
			{
				System.out.println("thread_run_PRM_Progress");
				// prmProgressStart2 waits in 100 ms sleeps for the data control's end flag, so it
				// has to run on this worker thread; on the event thread the wait would freeze the
				// window.
				owner.prmProgressStart2(threadTimer);
			} catch (Exception e) {
				// Failure path: polling is stopped and the bar and label hidden, the exception is
				// reported, and Apply/Cancel are re-enabled according to the progress status still
				// held.
				owner.hideProgress();
				m_parent.ExceptionProcess(e);
				owner.prmApplyCancelBtnEnabled();
				return;
			}
			// Reached whenever prmProgressStart2 returns. That method catches its own exceptions
			// and hides the progress itself, so this log line is also written after its error
			// path.
			owner.putLog(owner.sTRCKey, "run()", "Progress Call Timer.", 0);
		}
	}

    final static int CU_MAX_DKC = 255;

	/** Object rdc  */
	RJDataControl rdc;

	/**
	 * Holds staged resource state for paste and delete checks. setTempDisk and setTempPort stage a
	 * move, the has...Error methods judge it, update(true) is called once the move goes ahead and
	 * update(false) when a check is cancelled.
	 */
	RJPRMCheckResource prmCheckRes;
	/**
	 * True until the first showPanel with write permission has shown prmShowDialog; it is cleared
	 * there, so the configuration warning appears once per panel.
	 */
	boolean bInfoFlg = true;

	/**
	 * Set after a successful apply when the progress status is 1. prmProgressStart loops on it in
	 * 5 s sleeps. prmProgTimerReceived, progExceptionRecv and the error path of prmProgressStart2
	 * clear it, which releases the waiting apply thread.
	 */
	boolean	m_loop_ProgressExist = false;

	/**
	 * Set by the ThreadApply constructor. After a successful refresh applyExe posts it with
	 * invokeLater, so the exclusion dialog opens on the event thread.
	 */
	Runnable prmShowpanel = null;

	static final int CELL_BLACK = 0;
	static final int CELL_BLUE = 1;
	/**
	 * Scratch value that prmTreeDisplay writes before each setAttr call: 0 unchanged, 1 changed,
	 * 14 not operable for the user's GLPR, 142 not operable and changed. It is static, so all
	 * instances of the panel share it.
	 */
	static int attrbFlag = CELL_BLACK;
	static final int CELL_GRAY = 14;
	static final int CELL_GRAYX = 142;

	/**
	 * Icon codes. prmTreeDisplay passes the same numbers as literals: 0 for the root, 204/205 for
	 * an SLPR that is operable or not, 206/207 for a CLPR that is operable or not.
	 */
	static final int ICON_ROOT = 0;
	static final int ICON_SLPR = 204;
	static final int ICON_SLPRoff = 205;
	static final int ICON_CLPR = 206;
	static final int ICON_CLPRoff = 207;
	/**
	 * Read by prmCheckMFPG. While this is false, a type-3 disk passes that check only when the
	 * user's GLPR is 0 or the OPENPG_ERROR argument is 0.
	 */
	private static boolean bGLPRSupport_OPENPG = false;
	/**
	 * Read by isMFPG_GLPRnValid. While this is false, a disk whose base emulation starts with one
	 * of the listed prefixes counts as not valid, and prmCheckMFPG then accepts it only for GLPR 0
	 * or an OPENPG_ERROR of 0.
	 */
	private static boolean bGLPRSupport_M_PG = false;

	// parts of top
	/** JPanel Panel of top  */
	JPanel prmChildPanel = new JPanel();
	/** JPanel Panel of left  */
	JScrollPane prmTreeScrollPane = new JScrollPane();
	/**JScrollPane ScrollPane */
	JScrollPane prmTableScrollPane = new JScrollPane();
	/**
	 * The adjustment listener added in jbInit uses this bar to widen the table header to the
	 * table's width when the horizontal scroll position changes.
	 */
	JScrollBar horBar = prmTableScrollPane.getHorizontalScrollBar();
	/** RJComDnDTree prmTree */
	RJComDnDTree prmTree = new RJComDnDTree();
	/**
	 * Installed as the tree's cell renderer at the end of prmTreeDisplay, after the new model has
	 * been set.
	 */
	RJComDTCellRenderer prmTreeRender = new RJPRMTCellRenderer();
	/** JTable prmTable */
	JTable prmTable = new JTable();
	/** RJComEETableModel prmTableModel */
	RJComEETableModel prmTableModel = new RJComEETableModel();
	/** RJComTblCRenderer prmTableRend  */
	RJComTblCRenderer prmTableRend = new RJComTblCRenderer();

	/*Make command Object*/
	RJPRMMakeTable prmMakeTable;
	/**
	 * Builders for the CU, free-CU and SSID tables. Each rebuild method drops and recreates its
	 * builder, and rmvObj sets them to null.
	 */
	RJPRMMakeTable prmMakeTableCU;
	RJPRMMakeTable prmMakeTableCUFree;
	RJPRMMakeTable prmMakeTableSSID;

	/**
	 * prmApplyCancelBtnEnabled turns Apply on only when the progress status is 0 and turns Cancel
	 * on regardless. prmApplyCancelBtnDisabled turns both off while a dialog or an apply is under
	 * way.
	 */
	JButton prmBtnApply = new JButton();
	JButton prmBtnCancel = new JButton();

	/**
	 * These start disabled in jbInit. The detail-table rebuilds and the table click handlers
	 * enable them, and setEnabled_false turns all four off.
	 */
	JButton prmBtnCuAdd = new JButton();
	JButton prmBtnCuDel = new JButton();
	JButton prmBtnSSIDAdd = new JButton();
	JButton prmBtnSSIDDel = new JButton();


	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();
	JPanel jPanel_prmTreeScrollPane = new JPanel();
	JPanel jPanel_prmTableScrollPane = new JPanel();

	/**
	 * Popup menus for the subsystem root, an SLPR node, a CLPR node and the tables (cut only).
	 */
	JPopupMenu prmPopupMenuSUBSYS = new JPopupMenu();
	JPopupMenu prmPopupMenuSLPR = new JPopupMenu();
	JPopupMenu prmPopupMenuCLPR = new JPopupMenu();
	JPopupMenu prmPopupMenuTable = new JPopupMenu();

	/**
	 * Created in MakeNewObj, not here. Their texts come from RJPRMGuide, which the constructor
	 * loads with getGUIStr before calling MakeNewObj, and field initializers would run before that
	 * load.
	 */
	JMenuItem MenuItemCCLPR;
	JMenuItem MenuItemError;
	JMenuItem MenuItemErrorSubsys;

	JMenuItem MenuItemDCLPR;
	JMenuItem MenuItemPaste;

	JMenuItem MenuItemCSLPR;
	JMenuItem MenuItemDSLPR;
	JMenuItem MenuItemPCLPR;
	JMenuItem MenuItemCut;

	/**
	 * Last lead path chosen in the tree. prmFindPath matches it by string form after a rebuild,
	 * prmTree_valueChanged selects it again when a rename is refused, and the rename methods
	 * relabel the node at this path.
	 */
	TreePath selectedPath = null;
	/**
	 * Kind of the selected node: -1 root, 0x1000 (4096) SLPR, 0x2000 (8192) CLPR. Some switches
	 * use the hex form and some the decimal form of the same values.
	 */
	int nodeIntValue = -1 ;
	/**
	 * When true, the tables and the CU combo are rebuilt without restoring their saved selection
	 * and scroll. freePRMSetParam sets it; prmTree_valueChanged sets it when the node kind changes
	 * and clears it after the detail display.
	 */
	boolean resetStatus = true;

	// APPLY_BUTTON
	ThreadApply th = null;
	/**
	 * The progress poll thread. getProgTimerRecv starts a new one only when none is alive.
	 */
	ThreadProg thProg = null;
	/**
	 * An apply end status at error level 0 is kept here; prmTimerReceived shows it and then clears
	 * it.
	 */
	private RJDataMsg msgInf_Warning = null;
	/**
	 * Last message fetched for a dialog. endRecoverEnd decides about ending from its error level
	 * and errorDetail shows it again, so the many checks that overwrite it affect both.
	 */
	private RJDataMsg msgInf = null;
	private int postProResFlag = 0;

	// CREATE SLPR COMMAND ERROR
	private boolean applyErrFlg = true; 
	/**
	 * One-shot 1 ms timer. ThreadApply starts it after a successful apply so that prmTimerReceived
	 * runs on the event thread.
	 */
	private Timer prmTimer = new Timer(1, null);
	
	/**
	 * Polls progress every 15 s. Unlike the other timers it is not set non-repeating, so it keeps
	 * firing until hideProgress, prmProgTimerReceived or rmvObj stops it.
	 */
	private Timer getProgTimer = new Timer(15000,null);
	/**
	 * One-shot timer that prmProgressStart2 starts from the worker thread when the progress
	 * request succeeds; its handler prmProgTimerReceived updates the bar on the event thread.
	 */
	private Timer prmProgTimer = new Timer(1,null);
	/**
	 * One-shot timer started instead when the progress request ends with a non-zero code;
	 * progExceptionRecv then shows the error on the event thread.
	 */
	private Timer prmProgException = new Timer(1,null);
	/**
	 * Function and error codes of a failed progress request. The worker thread writes them before
	 * prmProgException fires, and progExceptionRecv reads them.
	 */
	private int iFuncCode = 0;
	private int iErrCode = 0;

	JTableHeader TblHd = prmTable.getTableHeader();

	/**
	 * Trace key passed to putLog, taken from RJPRMGuide once the GUI strings are loaded.
	 */
	String sTRCKey;

	/**
	 * False stops showPanel after a failed refresh. renewData sets it true again, and
	 * refreshEndChk, renewDataEnd and applyExe set it from the results of their refreshes.
	 */
	boolean bShowFlag = true;
	/** MODE_VIEW, or OPMODE_UPDATE while the panel is modified (setModify). */
	int m_operationMode = MODE_VIEW;
	/**
	 * <strong>prmClass in program.</strong>.<br>
	 */
	public PRMClassGx prmClass = null;

	/**
	 * <strong>prmCutInfo in program.</strong>.<br>
	 */
	public RJPRMCutInfo prmCutInfo = null;

	/**
	 *<strong>SLPRRange Class Object.<br>
	 *create and delete and create clpr and delete clpr<br>
	 */
	public RJPRMSLPRElement prmSLPRElement;
	/**
	 * Element of SLPR 0. Its CLPR 0 holds the capacity no other CLPR has: createCLPR takes cache,
	 * DCR, extent limit and PCR from it, while deleteCLPR and the combo and extent handlers return
	 * the difference. The sum over the CLPRs therefore stays the same.
	 */
	public RJPRMSLPRElement prmSLPRElementC0;
	/**
	 * One element per SLPR shown in the tree. loadEditFile sorts it by SLPR number, and
	 * prmTree_valueChanged takes index 0 as the element of SLPR 0.
	 */
	public ArrayList prmSLPRElementArray = new ArrayList();
	/**
	 * Result of the last apply call. A non-null value enables the error-detail menu bit, and
	 * errorDetail reads its codes; setOutputSLPR clears it.
	 */
	public SetPRMResult prmErrorResult = null;
	/**
	 * Numbers of the selected SLPR and CLPR. Many edit handlers work on these fields rather than
	 * on their own arguments, and freePRMSetParam resets both to 0.
	 */
	public int slprNo =0;
	public int clprNo =0;

	/**
	 * <strong> JPanel DetailPanel TitolPanel1 </strong>.<br>
	 *JPanel(prmDetailPanel) has SLPRDetailCache and SLPRDetailTier panels.<br>
	 *Right panel of PRM Manager Window<br>
	 */
	JPanel prmDetailPanel = new JPanel();
	/**
	 * Cache, DCR, extent-limit and PCR controls for a CLPR. prmDetailDisplay hides this panel when
	 * the CLPR is not operable for the user's GLPR.
	 */
	JPanel prmDetailPanelCache = new JPanel();

	JLabel detailCacheSizeLabel = new JLabel();
	JLabel detailFlashSLabel = new JLabel();
	JLabel detaiiFlashALabel = new JLabel();
	JLabel detailPCRLabel = new JLabel();

	/**
	 * Items are sizes divided by 1024: the cache combo shows whole numbers, the DCR and PCR combos
	 * one decimal digit. Each listener is registered in jbInit before any items are filled.
	 */
	JComboBox CacheSizeCombo = new JComboBox();
	JComboBox FlashSCombo = new JComboBox();
	JComboBox PCRCombo = new JComboBox();
	/**
	 * Extent limit of the selected CLPR. prmChangeCLPRName reads it back when the selection moves
	 * on.
	 */
	private RJComTextFieldEX FlashText = new RJComTextFieldEX((short)2,true);

	/** Label which show SLPRDetailCache second line.<br>
	 *right panel of PRMManagerTrn window.<br>
	 */
	JLabel DetailCacheReLabel = new JLabel();
	/**
	 * Range labels, set from the computed bounds in prmDetail_Label and in the prmDetail_*_Label
	 * methods.
	 */
	JLabel DetailFlashReLabel = new JLabel();
	JLabel DetailPCRReLabel = new JLabel();
	JLabel DetailFlashAReLabel = new JLabel();

	/**
	 * CU filter for the CLPR table: -1 for all CUs, -2 for unallocated, otherwise a CU number
	 * parsed from the combo's hexadecimal text.
	 */
	int selectedCU = -1;
	/**
	 * The three detail tables of an SLPR: the CUs it holds, the free CUs, and its SSIDs.
	 */
	public JScrollPane prmCUTableScrlPane = new JScrollPane();
	JScrollBar prmCUBar = prmCUTableScrlPane.getHorizontalScrollBar();
	public JTable prmCUTable = new JTable();
	public RJComEETableModel prmCUTableModel = new RJComEETableModel();
	public RJComTblCRenderer prmCUTableRend = new RJComTblCRenderer();
	JPanel jPanel_prmCUTableScrlPane = new JPanel();
	JTableHeader prmCUTblHd = prmCUTable.getTableHeader();
	public JScrollPane prmCUFreeTableScrlPane = new JScrollPane();
	JScrollBar prmCUFreeBar = prmCUFreeTableScrlPane.getHorizontalScrollBar();
	public JTable prmCUFreeTable = new JTable();
	public RJComEETableModel prmCUFreeTableModel = new RJComEETableModel();
	public RJComTblCRenderer prmCUFreeTableRend = new RJComTblCRenderer();
	JPanel jPanel_prmCUFreeTableScrlPane = new JPanel();
	JTableHeader prmCUFreeTblHd = prmCUFreeTable.getTableHeader();
	public JScrollPane prmSSIDTableScrlPane = new JScrollPane();
	JScrollBar prmSSIDBar = prmSSIDTableScrlPane.getHorizontalScrollBar();
	public JTable prmSSIDTable = new JTable();
	public RJComEETableModel prmSSIDTableModel = new RJComEETableModel();
	public RJComTblCRenderer prmSSIDTableRend = new RJComTblCRenderer();
	JPanel jPanel_prmSSIDTableScrlPane = new JPanel();
	JTableHeader prmSSIDTblHd = prmSSIDTable.getTableHeader();
	/**
	 * Built in MakeNewObj because its title text comes from RJPRMGuide.
	 */
	TitledBorder prmTitledBorder;

	/**
	 * <strong> JPanel slprDetailCUSSID </strong>.<br>
	 *JPanel(prmDetailPanelCU) has SLPRDetailCU and SLPRDetailSSID panels.<br>
	 *Right panel of PRM Manager Window<br>
	 */
	JPanel slprDetailCUSSID = new JPanel();
	JPanel slprDetailSI = new JPanel();

	/**
	 * Hexadecimal SSID range. prmBtnSSIDAdd parses both ends with radix 16, and freePRMSetParam
	 * clears both fields.
	 */
	private RJComTextFieldEX SSIDFromText = new RJComTextFieldEX((short)4,true);
	private RJComTextFieldEX SSIDToText = new RJComTextFieldEX((short)4,true);

	JLabel SLPRDetailCULabel = new JLabel();
	JLabel SLPRDetailCUFLabel = new JLabel();

	JLabel SLPRDetailSSIDLabel = new JLabel();
	JLabel SLPRDetailSSIDFLabel = new JLabel();
	JLabel SLPRDetailSSIDTLabel = new JLabel();
	
	private RJComTextFieldEX SIPairText = new RJComTextFieldEX((short)2,true);
	private RJComTextFieldEX SIGroupText = new RJComTextFieldEX((short)2,true);

	JLabel SLPRDetailSI = new JLabel();
	JLabel SLPRDetailSIPair = new JLabel();
	JLabel SLPRDetailSIGroup = new JLabel();
	JLabel SLPRDetailSIPairRa = new JLabel();
	JLabel SLPRDetailSIGroupRa = new JLabel();

	/** JPanel TitolPanel1 */
	JPanel TitolPanel1 = new JPanel();
	/**  JLabel HeaderLabel */
	JLabel HeaderLabel = new JLabel();
	/**  JPanel DetailPanel */
	JPanel DetailPanel = new JPanel();
	/**  JLabel DetailNameCLPR */
	JLabel DetailNameCLPR = new JLabel();
	/**  JLabel LprNameCLPR */
	JLabel LprNameCLPR = new JLabel();
	/** RJComTextFieldEX CLPR name */
	private RJComTextFieldEX clprTextField = new RJComTextFieldEX(true,true);
	/**  JPanel Base Panel of CU*/
	JPanel cuBasePanel = new JPanel();
	/**  JLabel Base Panel CUDetail CU*/
	JLabel cuLabel = new JLabel();
	/**  JComboBox CU */
	JComboBox cuComboBox = new JComboBox();
	/**  JLabel Base Panel CUDetail LPR Name*/
	JLabel LprName = new JLabel();
	/**  RJComTextFieldEX LprName Of LPR */
	private RJComTextFieldEX TextLprName = new RJComTextFieldEX(true,true);

	JPanel SlprDetailPanel = new JPanel();
	/**
	 * Progress bar over 0..100, shown by DspProgress while a change is in progress. rmvObj sets it
	 * to null, which DspProgress and hideProgress test for.
	 */
	JProgressBar m_Progress = new JProgressBar();
	JLabel m_jProgString = new JLabel();
	/**
	 * Wait dialog shown by showDialogProg during the progress wait after an apply, and disposed by
	 * endWaitDlg.
	 */
	RJComWaitingDialog waitDlg;
	/**
	 * Top frame, found once by getTopFrame and reused afterwards.
	 */
	Frame nowFrame = null;

	/**
	 * CLPR numbers dropped when their SLPR was deleted. applyExe sends a delete command for each,
	 * and loadEditFile adds them to the numbers whose resource IDs it clears.
	 */
	private ArrayList oDeleteCLPRNo_DelSLPR = new ArrayList();
	/**
	 * SLPR numbers created in this edit. checkAddSLPRNo_ForOnly is false for them, applyExe sends
	 * them whole, and deleting one of them only removes it from this list.
	 */
	private ArrayList oCreateSLPRNo = new ArrayList();
	/**
	 * Numbers of existing SLPRs deleted in this edit. applyExe sends these deletes first, and a
	 * non-empty list makes chkSts report a change.
	 */
	private ArrayList oDeleteSLPRNo = new ArrayList();
	/**
	 * Rows pairing each in-range SSID with the SLPR that lists it. makeCVSTable rebuilds it before
	 * the SLPR detail tables are filled.
	 */
	private ArrayList aCVSTable = new ArrayList();

	/**
	 * For one CHA name, how many ENAS ports of a port list belong to it. makeENASArray fills a
	 * list of these with one entry per name.
	 */
	private class RJENASPort
	{
		String m_ChaName = "";
		int m_iPortCount = 0;
	}

	/**
	 * CLPR numbers other than 0 that held disks in the loaded configuration; deleteCLPR refuses to
	 * delete them.
	 */
	private ArrayList oDeleteInhibitedCLPRNo = new ArrayList();

	/**
	 * For one port group id of high-speed ports: how many belong to the cut's source SLPR and how
	 * many sit in the cut buffer, as counted by checkPortsHigh.
	 */
	private class RJPortHighTable 
	{
		int m_iPortGroup = 0;
		int m_iSourceCount = 0;
		int m_iBuffaCount = 0;
	}

	/**
	 * GLPR of the user, read from the data control in postRenewData; -1 until the first load. It
	 * decides which temp-file keys belong to the current GLPR and which nodes are operable.
	 */
	private int m_Glpr = -1;
	/**
	 * Whether the selected node is operable for m_Glpr. False hides the detail editors and
	 * disables the name fields.
	 */
	private boolean m_GlprDetailValid = true;
	/**
	 * Set by showPanel when a GLPR change is flagged. postRenewData then saves the edits under the
	 * old GLPR before reading the new one, and clears the flag.
	 */
	private boolean m_GlprChg = false;
	/**
	 * Keyed store that keeps edited SLPR data per GLPR between loads; saveEditFile describes the
	 * key names.
	 */
	private RJDataTempFile m_TempFile = null;
	private RJPRMSSIDMng m_SSIDMng = null;

	/**
	 * Two menu items share the error text because a Swing component can sit in only one container,
	 * and both the SLPR menu and the subsystem menu need one.
	 */
	private void MakeNewObj(){
		prmTitledBorder = new TitledBorder(BorderFactory.createEtchedBorder(
				RJPRMGuide.SLPRDetailCUSSIDLabel_FgClr.getColor(),RJPRMGuide.slprDetailCUSSID_BgClr.getColor())
				, RJPRMGuide.GuidstrCUSSID.getGuidance());

		MenuItemCCLPR = new JMenuItem(RJPRMGuide.ChildPrmCreateCLPR.getGuidance());
		MenuItemError = new JMenuItem(RJPRMGuide.ChildPrmError.getGuidance());
		MenuItemErrorSubsys = new JMenuItem(RJPRMGuide.ChildPrmError.getGuidance());

		MenuItemDCLPR = new JMenuItem(RJPRMGuide.ChildPrmDeleteCLPR.getGuidance());
		MenuItemPaste = new JMenuItem(RJPRMGuide.ChildPrmPaste.getGuidance());

		MenuItemCut = new JMenuItem(RJPRMGuide.ChildPrmCut.getGuidance());
		MenuItemCSLPR = new JMenuItem(RJPRMGuide.ChildPrmCSLPR.getGuidance());
		MenuItemDSLPR = new JMenuItem(RJPRMGuide.ChildPrmDSLPR.getGuidance());
		MenuItemPCLPR = new JMenuItem(RJPRMGuide.ChildPrmPCLPR.getGuidance());
	}

	/** Records, per GLPR, the SLPR and CLPR numbers that were modified. */
	private class GLPRModify {
		/**
		 * Slots indexed by GLPR number. A non-null slot lists the SLPR or CLPR numbers found
		 * changed for that GLPR; the setters ignore negative GLPR numbers.
		 */
		ArrayList[] alSLPRModified = new ArrayList[255];
		ArrayList[] alCLPRModified = new ArrayList[255];

		/**
		 * True when any slot of either array holds at least one number.
		 */
		boolean isModified() {
			for (int i=0; i<alSLPRModified.length; i++) {
				if (alSLPRModified[i] != null &&
					alSLPRModified[i].size() > 0) {
					return true;
				}
			}
			for (int i=0; i<alCLPRModified.length; i++) {
				if (alCLPRModified[i] != null &&
					alCLPRModified[i].size() > 0) {
					return true;
				}
			}
			return false;			
		}

		/**
		 * Drops every record by replacing both arrays with empty ones of the same length.
		 */
		void init() {
			alSLPRModified = new ArrayList[alSLPRModified.length];
			alCLPRModified = new ArrayList[alCLPRModified.length];
		}

		/**
		 * Appends without checking for duplicates. The lookups only test whether a number is
		 * present, so a number recorded twice behaves like one recorded once.
		 */
		void setSLPR(int iGlpr, int iSlpr) {
			if (iGlpr >= 0) {
				if (alSLPRModified[iGlpr] == null) {
					alSLPRModified[iGlpr] = new ArrayList();
				}
				alSLPRModified[iGlpr].add(new Integer(iSlpr));
			}
		}

		void setCLPR(int iGlpr, int iClpr) {
			if (iGlpr >= 0) {
				if (alCLPRModified[iGlpr] == null) {
					alCLPRModified[iGlpr] = new ArrayList();
				}
				alCLPRModified[iGlpr].add(new Integer(iClpr));
			}
		}
		
		/**
		 * Records which parts of an SLPR loaded from another GLPR's temp entry differ from the
		 * server data. For SLPR 0 the SLPR and its CLPR 0 are compared by resource list only; its
		 * other CLPRs count when they carry a GLPR other than -1 and report a change, and any
		 * changed CLPR also marks SLPR 0. Another SLPR is recorded when it reports a change,
		 * together with its changed CLPRs.
		 */
		void chksetSLPR(int iGlpr, RJPRMSLPRElement oSlpr) {
			int iSlpr = oSlpr.getSLPRNo();
			if (iSlpr == 0) {
				boolean bSLPRModified = false;
				RJPRMSLPRData oLPRData = null;
				oLPRData = oSlpr.getSLPRData(iSlpr);
				// The comparison is against the input the element was built from, and it looks at
				// the resource lists alone.
				if (!(oLPRData.equalsOnlyResourceList(oSlpr.getInputSLPR(iSlpr)))) {
					bSLPRModified = true;
				}

				ArrayList CLPRList = oSlpr.getCLPRList(iSlpr);
				for (int k=0; k<CLPRList.size(); k++) {
					RJPRMCLPRData oCLPRData = (RJPRMCLPRData)CLPRList.get(k);
					boolean bCLPRModified = false;
					int iClpr = oCLPRData.getID();
					if (iClpr == 0) {
						if (!(oCLPRData.equalsOnlyResourceList(oSlpr.getInputCLPR(iSlpr, iClpr)))) {
							bCLPRModified = true;
						}
					} else {
						if (oCLPRData.getGlpr() != -1 &&
							oCLPRData.isModified()) {
							bCLPRModified = true;
						}
					}
					if (bCLPRModified) {
						setCLPR(iGlpr, oCLPRData.getID());
						bSLPRModified = true;
					}
				}

				if (bSLPRModified) {
					setSLPR(iGlpr, iSlpr);
				}				
			} else {
				if (oSlpr.isModified()) {
					setSLPR(iGlpr, iSlpr);
					ArrayList CLPRList = oSlpr.getCLPRList(iSlpr);
					for (int k=0; k<CLPRList.size(); k++) {
						RJPRMCLPRData oCLPRData = (RJPRMCLPRData)CLPRList.get(k);
						if (oCLPRData.isModified()) {
							setCLPR(iGlpr, oCLPRData.getID());
						}
					}
				}
			}
		}

		/**
		 * Linear search for id in one slot; a null slot gives false.
		 */
		private boolean isLPRModified(ArrayList alLPR, int id) {
			boolean bChk = false;
			if (alLPR != null) {
				for (int j=0; j<alLPR.size(); j++) {
					if (((Integer)alLPR.get(j)).intValue() == id) {
						bChk = true;
						break;
					}
				}
			}
			return bChk;
		}
		
		/**
		 * SLPR 0 is shared, so it is searched in every GLPR slot. Another SLPR is searched only in
		 * its own GLPR's slot, and a negative GLPR gives false.
		 */
		boolean isSLPRModified(int iGlpr, int iSlpr) {
			boolean bChk = false;
			if (iSlpr == 0) {
				for (int i=0; i<alSLPRModified.length; i++) {
					bChk = isLPRModified(alSLPRModified[i], iSlpr);
					if (bChk) {
						break;
					}
				}
			} else {
				if (iGlpr >= 0) {
					bChk = isLPRModified(alSLPRModified[iGlpr], iSlpr);
				}
			}
			return bChk;
		}

		/**
		 * CLPR 0, or any CLPR when the GLPR is negative, is searched in every slot; otherwise only
		 * the given GLPR's slot is searched. Example: iGlpr -1 with iClpr 5 finds a 5 recorded
		 * under GLPR 2.
		 */
		boolean isCLPRModified(int iGlpr, int iClpr) {
			boolean bChk = false;
			if (iClpr == 0) {				
				for (int i=0; i<alCLPRModified.length; i++) {
					bChk = isLPRModified(alCLPRModified[i], iClpr);
					if (bChk) {
						break;
					}
				}
			} else {
				if (iGlpr < 0) {
					for (int i=0; i<alCLPRModified.length; i++) {
						bChk = isLPRModified(alCLPRModified[i], iClpr);
						if (bChk) {
							break;
						}
					}
				} else {
					bChk = isLPRModified(alCLPRModified[iGlpr], iClpr);
				}
			}
			return bChk;
		}
	}

	/**
	 * Changes found in the saved edits of other GLPRs. The tree colouring, the data-supply checks
	 * and chkSts consult it.
	 */
	private GLPRModify m_GlprModify;

	/**
	 * Passed to every RJPRMTableData built here, so the table builders can read the panel's data
	 * and its change state.
	 */
	private RJPRMDataSupply m_prmDataSupply;

	/** Gives access to the panel's data and its modification state. */
	class RJPRMDataSupply {
		/**
		 * The panel being read. The methods reach its private fields directly because this is an
		 * inner class.
		 */
		RJPRMBasePanel m_prmdc;

		RJPRMDataSupply(RJPRMBasePanel prmdc) {
			m_prmdc = prmdc;
		}

		RJDataControl getDC() {
			return m_prmdc.rdc;
		}

		PRMClassGx getPRMClass() {
			return m_prmdc.prmClass;
		}

		/**
		 * An SLPR counts as changed when its element says so, when the GLPR record has it, or when
		 * it was created in this edit.
		 */
		boolean isSLPRModified(RJPRMSLPRElement oSlpr) {
			boolean rc = false;
			int iSlpr = oSlpr.getSLPRNo();
			RJPRMSLPRData oLPRData = oSlpr.getSLPRData(iSlpr);
			if (oSlpr.isModified() ||
				m_prmdc.m_GlprModify.isSLPRModified(oLPRData.getGlpr(), iSlpr) ||
				!(m_prmdc.checkAddSLPRNo_ForOnly(iSlpr))) {
				rc = true;
			}
			return rc;
		}

		/**
		 * A CLPR counts as changed when checkAddCLPRNo_ForOnly is false for it, when it is in the
		 * GLPR record for its SLPR's GLPR, or when it no longer equals the input it was built
		 * from.
		 */
		boolean isCLPRModified(RJPRMSLPRElement oSlpr, RJPRMCLPRData oLPRData) {
			boolean rc = false;
			int iSlpr = oSlpr.getSLPRNo();
			int iClpr = oLPRData.getID();
			int iGlpr = oSlpr.getSLPRData(iSlpr).getGlpr();
			if (!(oSlpr.checkAddCLPRNo_ForOnly(iSlpr,iClpr)) ||
				m_prmdc.m_GlprModify.isCLPRModified(iGlpr, iClpr) ||
				!(oLPRData.equals(oSlpr.getInputCLPR(iSlpr,iClpr)))) {
				rc = true;
			}
			return rc;
		}
	}

	/**
	 * <strong> Inits class</strong>.<br>
	 */
	public RJPRMBasePanel(RJDataControl rdc)
	{
		// Construction order matters. The GUI strings come before anything that reads RJPRMGuide,
		// and the helper objects and menu items before jbInit wires listeners to them. The temp
		// file is also created before any data is loaded.
		super(rdc);
		this.rdc = rdc;
		// Loads the guidance strings; sTRCKey, MakeNewObj and jbInit all read RJPRMGuide
		// afterwards.
		RJPRMGuide.getGUIStr(rdc);
		sTRCKey = RJPRMGuide.getTRCKey();
		m_prmDataSupply = new RJPRMDataSupply(this);
		prmCheckRes = new RJPRMCheckResource(rdc);
		m_SSIDMng = new RJPRMSSIDMng(rdc);
		m_GlprModify = new GLPRModify();
		MakeNewObj();
		try
		{
			m_TempFile = new RJDataTempFile(rdc, "RJPRMBasePanel");
			jbInit();
		} catch (SANRmiException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


  // ////////////////////////////////////////////////////////////////////////////
  //
  // コンポーネント初期化
  //
  // ////////////////////////////////////////////////////////////////////////////
  private void jbInit() throws Exception {
    // Absolute layout. Children are placed with setBounds on a fixed 800x570 panel, so moving a
    // control means editing its rectangle.
    setBackground(RJPRMGuide.PRM_BASEPanelBgClr.getColor());
    setMinimumSize(new Dimension(800, 570));
    setPreferredSize(new Dimension(800, 570));
    setLayout(null);
    prmChildPanel.setBackground(RJPRMGuide.PRM_IDENTPanelBgClr.getColor());
    prmChildPanel.setFont(RJComFont.ppTitleFont);
    prmChildPanel.setBounds(new Rectangle(4, 5, 792, 548));
    prmChildPanel.setLayout(null);

    TOne.setLayout(null);
    TOne.setBackground(RJPRMGuide.TOCLR.getColor());
    TOne.setBounds(new Rectangle(4, 4, 12, 24));

    jPanel_prmTreeScrollPane.setBounds(new Rectangle(4, 76, 217, 164));

    jPanel_prmTableScrollPane.setBounds(new Rectangle(228, 76, 550, 164));

    jPanel_prmTreeScrollPane.setBackground(RJPRMGuide.jPanel_prmTreeScrollPane_BgClr
        .getColor());

    jPanel_prmTableScrollPane.setBackground(RJPRMGuide.jPanel_prmTableScrollPane_BgClr
        .getColor());

    jPanel_prmTreeScrollPane.setLayout(null);

    jPanel_prmTableScrollPane.setLayout(null);
    // The table, like the tree, stays hidden until showPanel has loaded data.
    prmTable.setVisible(false);

    TopTitle.setText(RJPRMGuide.TopTitlePrm.getGuidance());
    TopTitle.setForeground(RJPRMGuide.TopTitlePrm.getColor());
    TopTitle.setFont(RJComFont.ppTitleFont);

    TopTitle.setBounds(new Rectangle(24, 4, 783, 24));
    
    prmTreeScrollPane.setBounds(new Rectangle(4, 4, 210, 155));
    prmTableScrollPane.setFont(RJComFont.itemFont);
    prmTableScrollPane.setBounds(new Rectangle(4, 2, 541, 157));

    prmBtnApply.setText(RJPRMGuide.PRM_cmdApply.getGuidance());
    prmBtnApply.setBounds(new Rectangle(575, 507, 102, 26));
    prmBtnApply.setToolTipText(RJPRMGuide.PRM_cmdApply_T.getGuidance());
    prmBtnApply.setBackground(RJPRMGuide.prmBtnApply_BtnBgClr.getColor());
    prmBtnApply.setForeground(RJPRMGuide.prmBtnApply_BtnForeClr.getColor());
    prmBtnApply.setFont(RJComFont.buttonFont);

    prmBtnCancel.setText(RJPRMGuide.PRM_cmdCancel.getGuidance());
    prmBtnCancel.setBounds(new Rectangle(682, 507, 102, 26));
    prmBtnCancel.setToolTipText(RJPRMGuide.PRM_cmdCancel_T.getGuidance());
    prmBtnCancel.setBackground(RJPRMGuide.prmBtnCancel_BtnBgClr.getColor());
    prmBtnCancel.setForeground(RJPRMGuide.prmBtnCancel_BtnForeClr.getColor());
    prmBtnCancel.setFont(RJComFont.buttonFont);

    // 詳細設定
    prmDetailPanel.setBounds(new Rectangle(4, 285, 774, 213));
    prmDetailPanel.setBackground(RJPRMGuide.prmDetailPanel_BgClr.getColor());
    prmDetailPanel.setLayout(null);
    // The detail panels start hidden; prmTree_valueChanged and prmDetailDisplay show the one that
    // matches the selected node.
    prmDetailPanel.setVisible(false);
    
    prmDetailPanelCache.setBounds(new Rectangle(0, 43, 774, 170));
    prmDetailPanelCache.setBackground(RJPRMGuide.prmDetailPanel_BgClr.getColor());
    prmDetailPanelCache.setLayout(null);

    detailCacheSizeLabel.setText(RJPRMGuide.GuidstrCacheSize.getGuidance() + " :");
    detailCacheSizeLabel.setBounds(new Rectangle(21, 11, 220, 24));
    detailCacheSizeLabel.setForeground(RJPRMGuide.detailCacheSizeLabel_FgClr.getColor());
    detailCacheSizeLabel.setFont(RJComFont.labelFont);

    detailFlashSLabel.setText(RJPRMGuide.GuidstrFAS.getGuidance() + " :");
    detailFlashSLabel.setBounds(new Rectangle(21, 50, 220, 24));
    detailFlashSLabel.setForeground(RJPRMGuide.detailFlashSLabel_FgClr.getColor());
    detailFlashSLabel.setFont(RJComFont.labelFont);

    detaiiFlashALabel.setText(RJPRMGuide.GuidstrFAA.getGuidance() + " :");
    detaiiFlashALabel.setBounds(new Rectangle(21, 89, 220, 24));
    detaiiFlashALabel.setForeground(RJPRMGuide.detailFlashALabel_FgClr.getColor());
    detaiiFlashALabel.setFont(RJComFont.labelFont);
    
    detailPCRLabel.setText(RJPRMGuide.GuidstrPCR.getGuidance() + " :");
    detailPCRLabel.setBounds(new Rectangle(21, 128, 220, 24));
    detailPCRLabel.setForeground(RJPRMGuide.detailPCRLabel_FgClr.getColor());
    detailPCRLabel.setFont(RJComFont.labelFont);
    
    CacheSizeCombo.setBounds(new Rectangle(245, 11, 74, 24));
    CacheSizeCombo.setEnabled(false);
    // Adding the first item to an empty JComboBox selects it and fires this listener, so each
    // refill in prmDetail_Label or prmDetail_CS_All calls the handler. The handlers return early
    // when the chosen value is the current one.
    CacheSizeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  CacheSizeCombo_actionPerformed(e);
      }
    });
    
    FlashSCombo.setBounds(new Rectangle(245, 50, 74, 24));
    FlashSCombo.setEnabled(false);
    FlashSCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  FlashSCombo_actionPerformed(e);
      }
    });

    PCRCombo.setBounds(new Rectangle(245, 128, 74, 24));
    PCRCombo.setEnabled(false);
    PCRCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  PCRCombo_actionPerformed(e);
      }
    });

    FlashText									= new RJComTextFieldEX((short) 2, true);
    // The length cap for the extent-limit digits comes from RJPRMGuide.
    FlashText.setMaxLen(RJPRMGuide.maxFAACount);
    FlashText.setBounds(new Rectangle(245, 89, 74, 24));
    FlashText.setEnabled(false);
    DetailCacheReLabel.setBounds(new Rectangle(333, 11, 220, 24));
    DetailCacheReLabel.setForeground(RJPRMGuide.DetailCacheReLabel_FgClr.getColor());
    DetailCacheReLabel.setFont(RJComFont.labelFont);

    DetailFlashReLabel.setBounds(new Rectangle(333, 50, 220, 24));
    DetailFlashReLabel.setForeground(RJPRMGuide.DetailFlashReLabel_FgClr.getColor());
    DetailFlashReLabel.setFont(RJComFont.labelFont);
    
    DetailPCRReLabel.setBounds(new Rectangle(333, 128, 220, 24));
    DetailPCRReLabel.setForeground(RJPRMGuide.DetailPCRReLabel_FgClr.getColor());
    DetailPCRReLabel.setFont(RJComFont.labelFont);
    
    // Placeholder range; prmDetail_Label replaces it with the computed bound.
    DetailFlashAReLabel.setText("(0-4096)");
    DetailFlashAReLabel.setBounds(new Rectangle(333, 89, 220, 24));
    DetailFlashAReLabel.setForeground(RJPRMGuide.DetailFlashAReLabel_FgClr.getColor());
    DetailFlashAReLabel.setFont(RJComFont.labelFont);
    
    // The tree gets two mouse listeners: RJPRMTreeMouseListener, and the adapter below. The
    // adapter opens the popup for the node kind on a popup-trigger press and clears the selection
    // on a press over empty space.
    prmTree.addMouseListener(new RJPRMTreeMouseListener(this));
    prmTree.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          TreePath sPath = prmTree.getSelectionPath();
          if (sPath == null)
            return;

          Rectangle rect = prmTree.getPathBounds(sPath);
          if (rect == null)
            return;

          DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) sPath
              .getLastPathComponent();
          GUINODETag selTag = (GUINODETag) selNode.getUserObject();
          if (selTag == null) {
            return;
          }
          // Stays CLIPBOARD_NOITEM when the clipboard is empty. Like COPY and MOVE, that value
          // takes the non-CLEAR branches below.
          int ClipBoardSts = CLIPBOARD_NOITEM;
          RJPRMClipBoard clipBoard = RJPRMApp.getClipBoard();
          if (!clipBoard.isEmpty()) {
            GUINODETag srcTag = (GUINODETag) clipBoard.getDataFormat();
            if (srcTag == null) {
              return;
            }
            ClipBoardSts = clipBoard.getStatus();
            // A CLEAR clipboard passes unchanged. For COPY or MOVE the source node's types must
            // fit the selected node, otherwise no popup opens.
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            } else if ((ClipBoardSts == CLIPBOARD_COPY)
                || (ClipBoardSts == CLIPBOARD_MOVE)) {
              if (!(isPasteByTypeSLPR(srcTag.TypeNames, selTag.TypeNames))) {
                return;
              }
            }
          }

          // These names are compared with DefaultMsgFontStyle below; the items get the bold
          // default font only on a match.
          prmPopupMenuSUBSYS.setName("SUBSYS");
          prmPopupMenuSLPR.setName("SLPR");
          prmPopupMenuCLPR.setName("CLPR");
          String nodeName = null;
          if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
            prmPopupMenuCLPR.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuCLPR.getName();
          	
            // With a CLEAR clipboard the CLPR menu offers delete; in any other state it offers
            // paste instead.
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            	// クリップ不可メニュー
              MenuItemDCLPR.setVisible(true);
              MenuItemPaste.setVisible(false);
            } else {
          	// クリップ可メニュー
              MenuItemDCLPR.setVisible(false);
              MenuItemPaste.setVisible(true);
            }
            
            if (nodeName.equals(DefaultMsgFontStyle)) {
              MenuItemDCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
              MenuItemPaste.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
            }

          } else if (selTag.DataKind == GUINODETAG_ISSLPRNODE) {
            prmPopupMenuSLPR.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuSLPR.getName();
          	
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            	// 空のクリップボード時のモード
              MenuItemCSLPR.setVisible(true);
              MenuItemPCLPR.setVisible(false);
              MenuItemCCLPR.setVisible(false);
              MenuItemError.setVisible(false);
              MenuItemDSLPR.setVisible(false);
            } else {
            	// SLPRデータあるモード
            	//ソースTagを取得
            	RJPRMClipBoard srcClipBoard = RJPRMApp.getClipBoard();
            	if (srcClipBoard == null)
            		return;
            	GUINODETag srcTag = (GUINODETag) srcClipBoard.getDataFormat();
            	int nSrcClipBoardSts = srcClipBoard.getStatus();
            	//選択Tagを取得
              GUINODETag selTag2 = getNode(selNode);

              // Create-SLPR appears when a node was copied or moved and the selected SLPR's tag
              // reports CLPRMax 0.
              if (((nSrcClipBoardSts == CLIPBOARD_COPY) || (nSrcClipBoardSts == CLIPBOARD_MOVE))&&
            		  selTag2.CLPRMax == 0) {
                  MenuItemCSLPR.setVisible(true);
              } else {
            		  MenuItemCSLPR.setVisible(false);
              }
              // With a clipboard that is not CLEAR, the remaining SLPR items are shown.
              MenuItemPCLPR.setVisible(true);
              MenuItemCCLPR.setVisible(true);
              MenuItemError.setVisible(true);
              MenuItemDSLPR.setVisible(true);
            }		
            if (nodeName.equals(DefaultMsgFontStyle)) {
            	MenuItemCSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
              RJPRMGuide.DefaultFontSize));
            	MenuItemPCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemCCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemError.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemDSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            }

          } else if (selTag.DataKind == GUINODETAG_ISSUBSYSTEMNODE) {
            prmPopupMenuSUBSYS.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuSUBSYS.getName();
           
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
              MenuItemCSLPR.setVisible(true);
              MenuItemErrorSubsys.setVisible(false);
            } else {
            	//ソースTagを取得
            	RJPRMClipBoard srcClipBoard = RJPRMApp.getClipBoard();
            	if (srcClipBoard == null)
            		return;
            	GUINODETag srcTag = (GUINODETag) srcClipBoard.getDataFormat();
            	int nSrcClipBoardSts = srcClipBoard.getStatus();
            	//選択Tagを取得
              GUINODETag selTag2 = getNode(selNode);

              // On the subsystem root, create-SLPR is offered only when the clipboard holds a
              // copied or moved CLPR whose types the root accepts.
              if (!isDroppableSLPR(nSrcClipBoardSts, srcTag, selTag2)) {
                MenuItemCSLPR.setVisible(false);
              } else {
            	  MenuItemCSLPR.setVisible(true);
              }
                
              MenuItemErrorSubsys.setVisible(true);
                
            }
            if (nodeName.equals(DefaultMsgFontStyle)) {
                MenuItemCSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
                MenuItemErrorSubsys.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
            }
          }

          // Selects the path the popup was opened on again.
          prmTree.setSelectionPath(sPath);
          return;
        }
        // A press on empty space clears the tree selection.
        if (prmTree
            .getPathForLocation(e.getX(), e.getY()) == null) {
          TreePath Path = null;
          prmTree.setSelectionPath(Path);
        }
      }
    });

    // Panel
    TitolPanel1.setBounds(new Rectangle(4, 37, 774, 34));
    TitolPanel1.setBackground(RJPRMGuide.TitolPanel1_BgClr.getColor());
    TitolPanel1.setLayout(null);
    TitolPanel1.setVisible(true);

    HeaderLabel.setText(RJPRMGuide.GuidstrStrLogPar.getGuidance());
    HeaderLabel.setBounds(new Rectangle(10, 5, 300, 24));
    HeaderLabel.setForeground(RJPRMGuide.HeaderLabel_FgClr.getColor());
    HeaderLabel.setFont(RJComFont.labelFont);
    HeaderLabel.setVisible(true);

    // ###################
    // ＣＬＰＲ詳細
    // ###################
    DetailPanel.setBounds(new Rectangle(4, 253, 774, 28));
    DetailPanel.setBackground(RJPRMGuide.DetailPanel_BgClr.getColor());
    DetailPanel.setLayout(null);
    DetailPanel.setVisible(false);

    DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForSLPR.getGuidance());
    DetailNameCLPR.setBounds(new Rectangle(10, 3, 300, 24));
    DetailNameCLPR.setForeground(RJPRMGuide.DetailNameCLPR_FgClr.getColor());
    DetailNameCLPR.setFont(RJComFont.labelFont);

    LprNameCLPR.setBounds(new Rectangle(21, 15, 124, 24));
    LprNameCLPR.setText(RJPRMGuide.GuidstrCLPRName.getGuidance() + " :");
    LprNameCLPR.setForeground(RJPRMGuide.LprNameCLPR_FgClr.getColor());
    LprNameCLPR.setFont(RJComFont.labelFont);

    // CLPR名
    clprTextField					= new RJComTextFieldEX(true, true);
    clprTextField.setMaxLen(RJPRMGuide.maxCLPRCount);
    clprTextField.setBounds(new Rectangle(245, 15, 277, 24));
    clprTextField.setEnabled(false);

    // ###################
    // ＳＬＰＲ詳細
    // ###################
    
    cuBasePanel.setBounds(new Rectangle(557, 4, 204, 27));
    cuBasePanel.setBackground(RJPRMGuide.cuBasePanel_BgClr.getColor());
    cuBasePanel.setLayout(null);
    cuBasePanel.setVisible(false);

    // ＣＵ

    cuLabel.setText(RJPRMGuide.GuidstrCUNo.getGuidance() + " :");
    cuLabel.setBounds(new Rectangle(15, 1, 55, 24));
    cuLabel.setForeground(RJPRMGuide.cuLabel_FgClr.getColor());
    cuLabel.setFont(RJComFont.labelFont);

    cuComboBox.setBounds(new Rectangle(87, 1, 106, 24));
    cuComboBox.setVisible(false);
    cuComboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	cuComboBox_actionPerformed(e);
      }
    });

    LprName.setText(RJPRMGuide.GuidstrSLPRName.getGuidance() + " :");
    LprName.setBounds(new Rectangle(21, 4, 100, 24));
    LprName.setForeground(RJPRMGuide.LprName_FgClr.getColor());
    LprName.setFont(RJComFont.labelFont);

    // SLPR名
    TextLprName						=new RJComTextFieldEX(true, true);
    TextLprName.setMaxLen(RJPRMGuide.maxSLPRCount);
    TextLprName.setBounds(new Rectangle(115, 4, 409, 24));
    TextLprName.setEnabled(false);

    SlprDetailPanel.setBounds(new Rectangle(4, 285, 774, 213));
    SlprDetailPanel.setBackground(RJPRMGuide.SlprDetailPanel_BgClr.getColor());
    SlprDetailPanel.setLayout(null);
    SlprDetailPanel.setVisible(false);

    // ポップアップメニュー

    MenuItemCSLPR.setFont(RJComFont.menuFont);
    MenuItemErrorSubsys.setFont(RJComFont.menuFont);
    MenuItemDSLPR.setFont(RJComFont.menuFont);
    MenuItemPCLPR.setFont(RJComFont.menuFont);
    MenuItemCCLPR.setFont(RJComFont.menuFont);
    MenuItemError.setFont(RJComFont.menuFont);
    MenuItemDCLPR.setFont(RJComFont.menuFont);
    MenuItemPaste.setFont(RJComFont.menuFont);
    MenuItemCut.setFont(RJComFont.menuFont);

    // Assembles the popups. The subsystem menu holds create-SLPR and error; the SLPR menu holds
    // delete, paste-CLPR, create-CLPR and error; the CLPR menu holds delete and paste.
    prmPopupMenuSUBSYS.add(MenuItemCSLPR);
    prmPopupMenuSUBSYS.addSeparator();
    prmPopupMenuSUBSYS.add(MenuItemErrorSubsys);

    prmPopupMenuSLPR.add(MenuItemDSLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemPCLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemCCLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemError);
    prmPopupMenuCLPR.add(MenuItemDCLPR);
    prmPopupMenuCLPR.addSeparator();
    prmPopupMenuCLPR.add(MenuItemPaste);

    prmPopupMenuTable.add(MenuItemCut);

    // ////////////////////////////////////////
    //
    // 構築
    //
    // ////////////////////////////////////////
    prmChildPanel.add(prmDetailPanel);

    this.add(prmChildPanel, null);
    prmChildPanel.add(jPanel_prmTreeScrollPane, null);
    jPanel_prmTreeScrollPane.add(prmTreeScrollPane, null);

    prmChildPanel.add(jPanel_prmTableScrollPane, null);
    jPanel_prmTableScrollPane.add(prmTableScrollPane, null);
    prmChildPanel.add(prmBtnApply, null);

    prmChildPanel.add(prmBtnCancel, null);

    prmChildPanel.add(TOne, null);
    
    prmChildPanel.add(TopTitle, null);

    prmChildPanel.add(prmDetailPanel, null);
    prmDetailPanel.add(prmDetailPanelCache, null);

    prmDetailPanelCache.add(detailCacheSizeLabel, null);
    prmDetailPanelCache.add(detailFlashSLabel, null);
    prmDetailPanelCache.add(detaiiFlashALabel, null);
    prmDetailPanelCache.add(CacheSizeCombo, null);
    prmDetailPanelCache.add(FlashSCombo, null);
    prmDetailPanelCache.add(PCRCombo, null);
    prmDetailPanelCache.add(detailPCRLabel, null);
    prmDetailPanelCache.add(FlashText, null);
    prmDetailPanelCache.add(DetailCacheReLabel, null);
    prmDetailPanelCache.add(DetailFlashReLabel, null);
    prmDetailPanelCache.add(DetailFlashAReLabel, null);
    prmDetailPanelCache.add(DetailPCRReLabel, null);
 
    prmDetailPanel.add(LprNameCLPR, null);
    prmDetailPanel.add(clprTextField, null);
    
    slprDetailCUSSID.setBounds(new Rectangle(0, 32, 774, 181));
    slprDetailCUSSID.setBackground(RJPRMGuide.slprDetailCUSSID_BgClr.getColor());
    slprDetailCUSSID.setLayout(null);

    prmTitledBorder.setTitleFont(RJComFont.labelFont);

    slprDetailCUSSID.setBorder(prmTitledBorder);
    slprDetailCUSSID.setVisible(false);

    slprDetailSI.setBounds(new Rectangle(275, 32, 271, 181));
    slprDetailSI.setBackground(RJPRMGuide.slprDetailSI_BgClr.getColor());
    slprDetailSI.setLayout(null);
    slprDetailSI.setVisible(false);

    SLPRDetailCULabel.setText(RJPRMGuide.GuidstrCU.getGuidance());
    SLPRDetailCULabel.setBounds(new Rectangle(21, 14, 108, 24));
    SLPRDetailCULabel.setForeground(RJPRMGuide.SLPRDetailCULabel_FgClr.getColor());
    SLPRDetailCULabel.setFont(RJComFont.labelFont);
    SLPRDetailCUFLabel.setText(RJPRMGuide.GuidstrCUFree.getGuidance());
    SLPRDetailCUFLabel.setBounds(new Rectangle(209, 14, 140, 24));
    SLPRDetailCUFLabel.setForeground(RJPRMGuide.SLPRDetailCUFLabel_FgClr.getColor());
    SLPRDetailCUFLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDLabel.setText(RJPRMGuide.GuidstrSSID.getGuidance());
    SLPRDetailSSIDLabel.setBounds(new Rectangle(21, 92, 108, 24));
    SLPRDetailSSIDLabel.setForeground(RJPRMGuide.SLPRDetailSSIDLabel_FgClr.getColor());
    SLPRDetailSSIDLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDFLabel.setText(RJPRMGuide.GuidstrSSIDFrom.getGuidance());
    SLPRDetailSSIDFLabel.setBounds(new Rectangle(209, 114, 50, 24));
    SLPRDetailSSIDFLabel.setForeground(RJPRMGuide.SLPRDetailSSIDFLabel_FgClr.getColor());
    SLPRDetailSSIDFLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDTLabel.setText(RJPRMGuide.GuidstrSSIDTo.getGuidance());
    SLPRDetailSSIDTLabel.setBounds(new Rectangle(209, 142, 50, 24));
    SLPRDetailSSIDTLabel.setForeground(RJPRMGuide.SLPRDetailSSIDTLabel_FgClr.getColor());
    SLPRDetailSSIDTLabel.setFont(RJComFont.labelFont);
    slprDetailCUSSID.add(SLPRDetailCULabel, null);
    slprDetailCUSSID.add(SLPRDetailCUFLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDFLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDTLabel, null);

    SSIDFromText								= new RJComTextFieldEX((short) 4, true);
    SSIDFromText.setMaxLen(RJPRMGuide.maxSSIDFrom);
    SSIDFromText.setBounds(new Rectangle(259, 114, 78, 24));
    SSIDFromText.setEnabled(false);
    SSIDToText								= new RJComTextFieldEX((short) 4, true);
    SSIDToText.setMaxLen(RJPRMGuide.maxSSIDTo);
    SSIDToText.setBounds(new Rectangle(259, 142, 78, 24));
    SSIDToText.setEnabled(true);
    slprDetailCUSSID.add(SSIDFromText, null);
    slprDetailCUSSID.add(SSIDToText, null);

    prmCUTableScrlPane.setBounds(new Rectangle(21, 36, 88, 52));
    prmCUTableScrlPane.getViewport().add(prmCUTable, null);
    // The table's behaviour comes from the RJPRMCUTableMouseListener added first; the adapter
    // after it only inspects the selection.
    prmCUTable.addMouseListener(new RJPRMCUTableMouseListener(this));
    prmCUTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmCUTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmCUTable.isCellSelected(row,COL_CU_FREE) == false){
            return;
            }
         }
       }
    });
    prmCUTableScrlPane.addMouseListener(new RJPRMCUTableScrollPaneMouseListener(this));
    prmCUTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          // A click on the CU pane while the free-CU table is empty disables CU Add, since there
          // is nothing to add.
          if( prmCUFreeTable.getRowCount() < 1){
            prmBtnCuAdd.setEnabled(false);
          }
         }
       }
    });
    prmCUBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmCUTable);
      }
    });

    prmCUTblHd.addMouseListener(new RJPRMCUTableHeaderMouseListener(this));
    prmCUTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmCUTable.isEnabled() == false){
            // The header popup appears only while the table is disabled.
            prmPopupMenuTable.show(prmCUTblHd, x, 0);
          }
        }
      }
    });

    prmCUFreeTableScrlPane.setBounds(new Rectangle(209, 36, 200, 52));
    prmCUFreeTableScrlPane.getViewport().add(prmCUFreeTable, null);
    prmCUFreeTable.addMouseListener(new RJPRMCUFreeTableMouseListener(this));
    prmCUFreeTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUFreeTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmCUFreeTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmCUFreeTable.isCellSelected(row,COL_CU_FREE) == false){
            return;
            }
         }
       }
    });

    prmCUFreeTableScrlPane.addMouseListener(new RJPRMCUFreeTableScrollPaneMouseListener(this));
    prmCUFreeTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUFreeTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          // A click on the free-CU pane while no CU rows are assigned disables CU Delete.
          if( prmCUTable.getRowCount() < 1){
            prmBtnCuDel.setEnabled(false);
          }
         }
       }
    });
    prmCUFreeBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmCUFreeTable);
      }
    });

    prmCUFreeTblHd.addMouseListener(new RJPRMCUFreeTableHeaderMouseListener(this));
    prmCUFreeTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmCUFreeTable.isEnabled() == false){
            prmPopupMenuTable.show(prmCUFreeTblHd, x, 0);
          }
        }
      }
    });

    prmSSIDTable.addMouseListener(new RJPRMSSIDTableMouseListener(this));
    prmSSIDTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmSSIDTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmSSIDTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmSSIDTable.isCellSelected(row,COL_SI_SSIDFROM) == false){
            return;
            }
         }
       }
    });
    prmSSIDTableScrlPane.addMouseListener(new RJPRMSSIDTableScrollPaneMouseListener(this));
    prmSSIDTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmSSIDTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          if( prmSSIDTable.getRowCount() < 1){
            prmBtnSSIDDel.setEnabled(false);
          }
         }
       }
    });
    prmSSIDBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmSSIDTable);
      }
    });

    prmSSIDTblHd.addMouseListener(new RJPRMSSIDTableHeaderMouseListener(this));
    prmSSIDTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmSSIDTable.isEnabled() == false){
            prmPopupMenuTable.show(prmSSIDTblHd, x, 0);
          }
        }
      }
    });

    prmSSIDTableScrlPane.setBounds(new Rectangle(21, 114, 88, 52));
    prmSSIDTableScrlPane.getViewport().add(prmSSIDTable, null);
    slprDetailCUSSID.add(prmCUTableScrlPane, null);
    slprDetailCUSSID.add(prmCUFreeTableScrlPane, null);
    slprDetailCUSSID.add(prmSSIDTableScrlPane, null);

    ///////////////////////////////////////////////////////////////////////////////////

    prmBtnCuAdd.setText(RJPRMGuide.GuidstrCUAdd.getGuidance());
    prmBtnCuAdd.setBounds(new Rectangle(119, 36, 80, 24));
    prmBtnCuAdd.setToolTipText(RJPRMGuide.GuidstrCUAdd_T.getGuidance());
    prmBtnCuAdd.setBackground(RJPRMGuide.GuidstrCUAdd_BtnBgClr.getColor());
    prmBtnCuAdd.setForeground(RJPRMGuide.GuidstrCUAdd_BtnForeClr.getColor());
    prmBtnCuAdd.setFont(RJComFont.buttonFont);

    prmBtnCuDel.setText(RJPRMGuide.GuidstrCUDel.getGuidance());
    prmBtnCuDel.setBounds(new Rectangle(119, 62, 80, 24));
    prmBtnCuDel.setToolTipText(RJPRMGuide.GuidstrCUDel_T.getGuidance());
    prmBtnCuDel.setBackground(RJPRMGuide.GuidstrCUDel_BtnBgClr.getColor());
    prmBtnCuDel.setForeground(RJPRMGuide.GuidstrCUDel_BtnForeClr.getColor());
    prmBtnCuDel.setFont(RJComFont.buttonFont);

    prmBtnSSIDAdd.setText(RJPRMGuide.GuidstrSSIDAdd.getGuidance());
    prmBtnSSIDAdd.setBounds(new Rectangle(119, 114, 80, 24));
    prmBtnSSIDAdd.setToolTipText(RJPRMGuide.GuidstrSSIDAdd_T.getGuidance());
    prmBtnSSIDAdd.setBackground(RJPRMGuide.GuidstrSSIDAdd_BtnBgClr.getColor());
    prmBtnSSIDAdd.setForeground(RJPRMGuide.GuidstrSSIDAdd_BtnForeClr.getColor());
    prmBtnSSIDAdd.setFont(RJComFont.buttonFont);

    prmBtnSSIDDel.setText(RJPRMGuide.GuidstrSSIDDel.getGuidance());
    prmBtnSSIDDel.setBounds(new Rectangle(119, 140, 80, 24));
    prmBtnSSIDDel.setToolTipText(RJPRMGuide.GuidstrSSIDDel_T.getGuidance());
    prmBtnSSIDDel.setBackground(RJPRMGuide.GuidstrSSIDDel_BtnBgClr.getColor());
    prmBtnSSIDDel.setForeground(RJPRMGuide.GuidstrSSIDDel_BtnForeClr.getColor());
    prmBtnSSIDDel.setFont(RJComFont.buttonFont);
    
    prmBtnCuAdd.setEnabled(false);
    prmBtnCuDel.setEnabled(false);
    prmBtnSSIDAdd.setEnabled(false);
    prmBtnSSIDDel.setEnabled(false);
    
    slprDetailCUSSID.add(prmBtnCuAdd);
    slprDetailCUSSID.add(prmBtnCuDel);
    slprDetailCUSSID.add(prmBtnSSIDAdd);
    slprDetailCUSSID.add(prmBtnSSIDDel);
    

    // The progress bar and its label start hidden; DspProgress shows them while the server reports
    // work in progress.
    m_Progress.setOrientation(JProgressBar.HORIZONTAL);
    m_Progress.setStringPainted(true);
    m_Progress.setVisible(false);
    m_Progress.setMinimum(0);
    m_Progress.setMaximum(100);
    m_Progress.setValue(0);
    m_Progress.setBounds(new Rectangle(270, 507, 235, 24));
    prmChildPanel.add(m_Progress, null);

    m_jProgString.setBounds(new Rectangle(3, 507, 267, 24));
    m_jProgString.setText(RJPRMGuide.GuidLabelInf.getGuidance());
    m_jProgString.setHorizontalAlignment(SwingConstants.LEFT);
    m_jProgString.setVisible(false);
    m_jProgString.setFont(RJComFont.labelFont);
    prmChildPanel.add(m_jProgString, null);

    SLPRDetailSI.setText(RJPRMGuide.GuidstrSI.getGuidance());
    SLPRDetailSI.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSI.setForeground(RJPRMGuide.SLPRDetailSI_FgClr.getColor());
    SLPRDetailSI.setFont(RJComFont.labelFont);

    SLPRDetailSIGroup.setText(RJPRMGuide.GuidstrSIGroup.getGuidance());
    SLPRDetailSIGroup.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIGroup.setForeground(RJPRMGuide.SLPRDetailSIGroup_FgClr.getColor());
    SLPRDetailSIGroup.setFont(RJComFont.labelFont);

    SLPRDetailSIPair.setText(RJPRMGuide.GuidstrSIPair.getGuidance());
    SLPRDetailSIPair.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIPair.setForeground(RJPRMGuide.SLPRDetailSIPair_FgClr.getColor());
    SLPRDetailSIPair.setFont(RJComFont.labelFont);

    SLPRDetailSIPairRa.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIPairRa.setForeground(RJPRMGuide.SLPRDetailSIPairRa_FgClr.getColor());
    SLPRDetailSIPairRa.setFont(RJComFont.labelFont);

    SLPRDetailSIGroupRa.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIGroupRa.setForeground(RJPRMGuide.SLPRDetailSIGroupRa_FgClr.getColor());
    SLPRDetailSIGroupRa.setFont(RJComFont.labelFont);

    slprDetailSI.add(SLPRDetailSI, null);
    slprDetailSI.add(SLPRDetailSIPair, null);
    slprDetailSI.add(SLPRDetailSIGroup, null);
    slprDetailSI.add(SLPRDetailSIPairRa, null);
    slprDetailSI.add(SLPRDetailSIGroupRa, null);

		SIPairText								= new RJComTextFieldEX((short) 2, true);
    SIPairText.setMaxLen(RJPRMGuide.maxSIPair);
    SIPairText.setBounds(new Rectangle(245, 132, 74, 24));
    SIPairText.setEnabled(false);
		
    SIGroupText								= new RJComTextFieldEX((short) 2, true);
    SIGroupText.setMaxLen(RJPRMGuide.maxSIGroup);
    SIGroupText.setBounds(new Rectangle(245, 132, 74, 24));
    SIGroupText.setEnabled(false);

    slprDetailSI.add(SIPairText, null);
    slprDetailSI.add(SIGroupText, null);

    SlprDetailPanel.add(slprDetailCUSSID, null);
    SlprDetailPanel.add(slprDetailSI, null);

    SlprDetailPanel.add(LprName, null);
    SlprDetailPanel.add(TextLprName, null);
    prmChildPanel.add(TitolPanel1, null);

    TitolPanel1.add(HeaderLabel, null);
    TitolPanel1.add(cuBasePanel, null);

    cuBasePanel.add(cuLabel, null);
    cuBasePanel.add(cuComboBox, null);

    prmChildPanel.add(DetailPanel, null);

    DetailPanel.add(DetailNameCLPR, null);

    prmChildPanel.add(SlprDetailPanel, null);

    ///////////////////////////////////////////////////////////////////////////////////

    prmTableScrollPane.getViewport().add(prmTable, null);
    prmTreeScrollPane.getViewport().add(prmTree, null);
    prmTree.setVisible(false);

    // The timers used to hand work to the event thread fire once; getProgTimer is left repeating
    // for polling.
    prmTimer.setRepeats(false);
    prmProgTimer.setRepeats(false);
    prmProgException.setRepeats(false);
    // ////////////////////////////////////////
    //
    // イベントリスナ登録
    //
    // ////////////////////////////////////////
    prmTree.addTreeSelectionListener(new TreeSelectionListener() {

      // Each selection change goes through prmTree_valueChanged, which first commits the name
      // edited on the previous node.
      public void valueChanged(TreeSelectionEvent e) {
        prmTree_valueChanged(e);
      }
    });

    prmTable.addMouseListener(new RJPRMTableMouseListener(this));
    prmTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger() == false) {
          DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) prmTree
              .getLastSelectedPathComponent();
          if (selNode == null)
            return;
          GUINODETag selTag = (GUINODETag) selNode.getUserObject();
          // ＣＬＰＲ
          if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
            if (prmTable.isEnabled() == false)
              return;
            if (e.getClickCount() == 1) {
              int row = prmTable.getSelectedRow();
              if (row < 0)
                return;
              if (prmTable.isCellSelected(row, COL_CLPR_NAME) == false) {
                return;
              }
            }
          }
        }
      }
    });

    prmTableScrollPane.addMouseListener(new RJPRMTableScrollPaneMouseListener(this));
    prmTableScrollPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (!e.isPopupTrigger())
          return;
        DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) prmTree
            .getLastSelectedPathComponent();
        if (selNode == null)
          return;
        GUINODETag selTag = (GUINODETag) selNode.getUserObject();
        if (selTag == null) {
          return;
        }
        // ＣＬＰＲ
        if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
          if (prmTable.isEnabled() == false)
            return;
          int x = e.getX();
          // The table popup is shown at the x of the press and the top of the pane, and only for a
          // CLPR node with the table enabled.
          prmPopupMenuTable.show(prmTableScrollPane, x, 0);
        }
      }
    });

    MenuItemCCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCclpr_actionPerformed(e);
      }
    });

    MenuItemErrorSubsys.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemError_actionPerformed(e);
      }
    });

    MenuItemError.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemError_actionPerformed(e);
      }
    });

    MenuItemDCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemDclpr_actionPerformed(e);
      }
    });

    MenuItemPaste.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemPaste_actionPerformed(e);
      }
    });

    MenuItemCut.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCut_actionPerformed(e);
      }
    });

    MenuItemCSLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCslpr_actionPerformed(e);
      }
    });

    MenuItemDSLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemDslpr_actionPerformed(e); 
      }
    });

    MenuItemPCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemPasteCLPR_actionPerformed(e);
      }
    });

    prmBtnApply.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmBtnApply_actionPerformed(e);
      }
    });

    prmBtnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmBtnCancel_actionPerformed(e);
      }
    });
    
    prmBtnCuAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnCuAdd_actionPerformed(e);
      }
    });

    prmBtnCuDel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnCuDelete_actionPerformed(e);
      }
    });
    
    prmBtnSSIDAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnSSIDAdd_actionPerformed(e);
      }
    });

    prmBtnSSIDDel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnSSIDDelete_actionPerformed(e);
      }
    });

    // Timer handlers: prmTimer after an apply, prmProgTimer after a successful progress poll,
    // getProgTimer to start a poll, prmProgException after a failed one.
    prmTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmTimerReceived();
      }
    });
    prmProgTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmProgTimerReceived();
      }
    });
    getProgTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        getProgTimerRecv();
      }
    });
    prmProgException.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        progExceptionRecv();
      }
    });

    // 水平スクロール時にヘッダを更新
    horBar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        // ヘッダ描画
        tblHead_ValueChanged(prmTable);
      }
    });

    TblHd.addMouseListener(new RJPRMTableHeaderMouseListener(this));
    TblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          // The header popup is offered only outside update mode, which setModify sets.
          if (m_operationMode != OPMODE_UPDATE) {
            prmPopupMenuTable.show(TblHd, x, 0);
          }
        }
      }
    });
  }

	//==========================================================================
	/** 画面ショー<br>
	 * 処理概略<br>
	 * １．初期化要求処理<br>
	 * ２．チェンジＧＬＰＲチェック<br>
	 * ３．データ取得処理<br>
	 * ４．リソース操作機能の有効化／無効化<br>
	 * ５．コンボボックスの作成<br>
	 * ６．ツリー・詳細の表示<br>
	 *@param dfexe 入力不要
	 *@return true:表示した場合
	 */
	public boolean showPanel(boolean dfexe) {

		// A level of 1 means the user may write; any other level gets a read-only view.
		int iFuncLevel = hasWritePermission(RJPRMGuide.getPPFunc(),
				RJPRMGuide.getPPTabBase());
		// ------------------------------------------------------------------
		// 初期処理
		// ------------------------------------------------------------------
		// 初期化要求
		if ((bInitReq == true)
				&& (hasRenewData() == 0)) {
			// An initialization is requested and no refresh is pending, so the data requests are
			// queued here; a false result ends the display.
			if (!renewData()) {
				return false;
			}
		}
		// A failed earlier refresh left the panel unshowable. The top frame is re-enabled so that
		// the user is not locked out.
		if (!bShowFlag) {
			setEnabledTopFrame(true);
			return false;
		}

		// ＧＬＰＲが変更実行
		if (RJComUty.getChgGLPRFlg()) {
			m_GlprChg = true;
		}

		// データ更新状態の確認
		int iProgress = hasRenewData();
		// A positive state means a refresh is running: the panel waits for it under a progress
		// dialog and, on failure, asks for a new initialization next time. A negative state ends
		// the display.
		if (iProgress > 0) {
			openProgress();
			boolean bRet = startAndWaitRenewData();
			closeProgress();
			if (!bRet) {
				bInitReq = true;
				return false;
			}
		} else if (iProgress < 0) {
			return false;
		}

		// データ取得処理
		putLog(sTRCKey, "showPanel()", "getData", 0);
		// postRenewData builds the element list from saved edits or from server data; without it
		// nothing below has data to draw.
		if (!postRenewData())
			return false;
		// 初期化要求の再設定
		bInitReq = true;
		// 参照のみの画面です
		if (iFuncLevel != 1) {
			// 操作は不可です
			setEnabled_false();
			prmBtnApply.setEnabled(false);
			prmBtnCancel.setEnabled(false);
			TextLprName.setEnabled(false);
			clprTextField.setEnabled(false);
			CacheSizeCombo.setEnabled(false);
			FlashSCombo.setEnabled(false);
			FlashText.setEnabled(false);
			PCRCombo.setEnabled(false);
			// ----------------------------
			// 初期化を終了します
			// ----------------------------
			hideProgress();

			// 操作可能です
		} else {
			setEnabled_true();
			TextLprName.setEnabled(true);
			clprTextField.setEnabled(true);
			CacheSizeCombo.setEnabled(true);
			FlashSCombo.setEnabled(true);
			FlashText.setEnabled(true);
			PCRCombo.setEnabled(true);
			// ----------------------------
			// 情報ダイアログを表示します
			//  ---------------------------
			String s = "";
			// Shown on the first writable display only.
			if (bInfoFlg == true) {
				prmShowDialog();
				bInfoFlg = false;
			}
			// Status 0 means nothing is in progress, so Apply may be used. Otherwise the bar shows
			// the server's percentage and polling starts. prmGetInfFlg returns -1 when it holds no
			// status, and that case also takes this branch.
			if (prmGetInfFlg() == 0) {
				// 「適用」ボタンを有効にします
				prmBtnApply.setEnabled(true);
			} else {
				// 処理実行中進捗表示
				DspProgress(prmGetInfData());
				prmBtnApply.setEnabled(false);
				if (getProgTimer.isRunning() == false) {
					// Polling is started once; a timer that is already running is left alone.
					getProgTimer.start();
				}
			}// end if
			// 「取り消し」ボタンを有効にします
			prmBtnCancel.setEnabled(true);
		}// end if

		// コンボボックスの作成
		makeCuComboBox();
		// ツリーを表示します
		prmTree.setVisible(true);
		// テーブルを表示します
		prmTable.setVisible(true);
		// The tree is built first so that prmFindPath can select the remembered node. That
		// selection fires prmTree_valueChanged, which fills the detail area for the node.
		prmTreeDisplay();
		prmDetailDisplay();
		// 選択パスの検索
		prmFindPath();

		putLog(sTRCKey, "showPanel()", "end", 0);
		return true;
	}

	//==========================================================================
	/** 現在のデータ状態をチェック
	 *@return true:設定値が変更されている場合
	 */
	public boolean chkSts() {
		// Commits the name typed for the selected node first, since a pending rename is a change
		// too; this may show a duplicate-name dialog. After that, a created or deleted SLPR, an
		// element that reports a change, or a change recorded for another GLPR makes the result
		// true.
		boolean bRet = false;

		if (prmClass == null
				|| prmClass.prmSLPRClassGx == null
				|| prmClass.prmSLPRClassGx.length == 0
				|| prmClass.prmSLPRClassGx[0] == null) {
			// Without SLPR data there is nothing to compare, so no change is reported.
			return bRet;
		}

		// 4096 is the SLPR node kind and 8192 the CLPR node kind.
		switch (nodeIntValue) {
		case 4096: {
			// ＳＬＰＲノード
			prmChangeSLPRName();
			break;
		}
		case 8192: {
			// ＣＬＰＲノード
			prmChangeCLPRName();
			break;
		}
		}

		// 設定値が変更されているかどうかを判定する
		RJPRMSLPRElement chk_element;
		for (int i=0; i<prmSLPRElementArray.size(); i++){
			// 初期設定された値と現在の設定値が異なるかどうかを判定
			chk_element =
				(RJPRMSLPRElement)prmSLPRElementArray.get(i);

			// 設定に矛盾があるかどうかを判定
			if( !checkAddSLPRNo_ForOnly(chk_element.getSLPRNo()) ){
				return true;
			}

			if( oDeleteSLPRNo.size() > 0){
				return true;
			}

			if( chk_element.isModified() )
				return true;
		}

		// ＧＬＰＲ登録状態の判定
		// すでに変更されている場合は変更
		if(m_GlprModify.isModified())
			return true;

        return bRet;
	}

	//==========================================================================
	/** 終了時のコントロール情報を処理
	 *@param i 終了コード（0:正常）
	 *@param s 終了データ
	 *@param flg 終了フラグ
	 */
	public void refreshEndChk(int i, int s, boolean flg) {
		// A non-zero end code marks the panel unshowable and passes the code up unchanged.
		if(i != 0){
			// 画面表示不可の設定
			bShowFlag = false;
			// 終了情報の送信
			super.refreshEndChk(i,s,flg);
			return;
		}
		// 保持するデータの削除
		freePRMSetParam();
		// データの削除
		if(!RJComUty.getChgGLPRFlg())
			prmDestroyData();
		// データの更新
		renewData();
		// リソース情報の更新
		bShowFlag = startAndWaitRenewData();
		// 画面表示可能です
		if(bShowFlag){
			// 画面表示可能なので初期化要求を解除
			bInitReq = false;
			super.refreshEndChk(i,s,flg);
			return;
		}

		// ------------------------------------------------------------------
		// エラー処理
		// ------------------------------------------------------------------
		ArrayList a2 = super.getDataCtl().getEndStatus();
		// When the refresh fails, the end code and data of that refresh replace the arguments, and
		// flg goes up as false.
		i = ((Integer) a2.get(0)).intValue(); // errcode
		s = ((Integer) a2.get(1)).intValue(); // Data
		flg = false;

		super.refreshEndChk(i,s,flg);
		return;
	}

	//==========================================================================
	/** データの再取得要求を登録<br>
	 *@return true
	 */
	public boolean renewData() {
		// Queues the nine requests built by getPRMClass, getCV, getCHAInfo, getPortEx,
		// getMFPortCUInfo, getPGDetailInf, getOnDemandPortGroupInfo, getPRMProgressStatus and
		// getPRMUsableID. It does not wait for them, and it returns true in every case.
		bShowFlag = true;

		// リクエストを作成
		RJPrmRenewRequest oPRMRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oCVRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oCHARequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oPortExRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oMFPortCURequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oPGDetailInfRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oOnDemandPortGroupInfoRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oProgressRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oUsableIDRequest = new RJPrmRenewRequest();

		// コマンドデータをセット
		oPRMRequest.getPRMClass();
		oCVRequest.getCV();
		oCHARequest.getCHAInfo();
		oPortExRequest.getPortEx();
		oMFPortCURequest.getMFPortCUInfo();
		oPGDetailInfRequest.getPGDetailInf();
		oOnDemandPortGroupInfoRequest.getOnDemandPortGroupInfo();
		oProgressRequest.getPRMProgressStatus();
		oUsableIDRequest.getPRMUsableID();

		// データ取得処理に追加
		entryRenewData(oPRMRequest);
		entryRenewData(oCVRequest);
		entryRenewData(oCHARequest);
		entryRenewData(oPortExRequest);
		entryRenewData(oMFPortCURequest);
		entryRenewData(oPGDetailInfRequest);
		entryRenewData(oOnDemandPortGroupInfoRequest);
		entryRenewData(oProgressRequest);
		entryRenewData(oUsableIDRequest);

		return true;
	}

	//==========================================================================
	/** データの更新が終了した時の処理<br>
	 */
	public boolean renewDataEnd(int endItem) {
		// 処理中ダイアログのクローズ
		closeProgress();
		// Closes the progress dialog before the base class handles the end. When the data is
		// usable the panel is drawn again at once, without another request.
		boolean bRet = super.renewDataEnd(endItem);
		bShowFlag = bRet;
		// 入力要求の設定
		if (bShowFlag) {
			bInitReq = false;
			// 画面の描画
			showPanel(true);
		}
		return bRet;
	}

	//==========================================================================
	/**取得したデータの後処理<br>
	 */
	public boolean postRenewData() {
		// ------------------------------------------------
		// データ受取エラーチェック
		// ------------------------------------------------
		// 強制選択ダイアログ
		Object[] buttons_YN = {
			RJPRMGuide.cmdYes.getGuidance(),
			RJPRMGuide.cmdNo.getGuidance() };
		// 選択ダイアログ
		Object[] buttons = {
			RJPRMGuide.cmdOK.getGuidance() };

		// The PRM classes just fetched; every later step reads prmClass.
		prmClass = super.getDataCtl().getPRMClassData();

		// ＰＲＭクラスが取得できなかったときエラーと処理
		if (prmClass == null) {
			System.out.println("RJPRMBasePanel.postRenewData() prmClass=null");
			putLog(sTRCKey, "postRenewData()", "prmClass=null", 0);
			msgInf = super.getMsg(8510, 7060);
			RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
			endRecoverEnd();
			return false;
		} else if (prmClass.prmSLPRClassGx == null
			|| prmClass.prmSLPRClassGx.length == 0
			|| prmClass.prmSLPRClassGx[0] == null) {

			// Without write permission an empty configuration cannot be initialized, so the
			// display stops without a dialog.
			if (hasWritePermission(
				RJPRMGuide.getPPFunc(),
				RJPRMGuide.getPPTabBase()) != 1) {
				return false;
			}

			System.out.println("RJPRMBasePanel.postRenewData() prmClass.prmSLPRClass=null");
			putLog(
				sTRCKey,
				"postRenewData()",
				"prmClass.prmSLPRClass=null",
				0);
			msgInf =
				super.getMsg(8510, 57001);

			// Button 0 (Yes) continues with a synthetic configuration. Any other answer requests
			// initialization next time and ends recovery.
			if (0 != RJComDialog.show(this, msgInf, 0, buttons_YN,
					buttons_YN[1])) {
				// 初期化要求を出しておく
				bInitReq = true;
				endRecoverEnd();
				return false;
			}

			System.out.println("RJPRMBasePanel.postRenewData() initializePRMClass(prmClass)");
			// initializePRMClass gives a single SLPR 0 holding one CLPR 0 with the full
			// capacities.
			prmClass = initializePRMClass(prmClass);
		}

		//---------------------------------------------------
        // ＧＬＰＲ登録の判定
        //---------------------------------------------------
        if(hasWritePermission(
        	RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1){
        	// The edits of the GLPR being left are saved here, before m_Glpr is overwritten below,
        	// because saveEditFile names its keys with m_Glpr.
        	if(m_GlprChg == true){
        		// 編集ファイルの登録
        		saveEditFile();
        	}
        }
	    //---------------------------------------------------
        // 新たなアクセスＧＬＰＲを保持する
        //---------------------------------------------------
		m_Glpr = rdc.getUserGlprData();
		// The change has been handled; clearing the flag keeps the next display from saving again.
		m_GlprChg = false;

        //---------------------------------------------------
		// 編集ファイルの読み込み
        //---------------------------------------------------
		if(hasEditFile()){
			// 編集ファイルからデシリアライズ
			loadEditFile();
		// 新しく生成
		}else{
			// 情報の設定
			prmRefreshData0();
		}

		// ＳＬＰＲ番号を使って、Elementを設定します。
		int iPos = prmGetSLPRElement(slprNo);
		// The previously selected SLPR is kept when it still exists; otherwise the first element
		// is used.
		if (iPos != -1) {
			// 選択中のＳＬＰＲが存在する場合
			prmSLPRElement =
				(RJPRMSLPRElement) prmSLPRElementArray.get(
					iPos);
		} else {
			// 先頭のＳＬＰＲを選択
			prmSLPRElement =
				(RJPRMSLPRElement) prmSLPRElementArray.get(
					0);
		}

		// リソースチェッククラスの初期化をします。
		prmCheckRes.init();
		// ＣＶＳテーブルの作成
		makeCVSTable();
		return true;
	}

	//==========================================================================
	/** 編集ＳＬＰＲをＧＬＰＲ単位に保存<br>
	 * １．各ＳＬＰＲの編集テンプファイルへの登録<br>
	 *@return boolean
	 */
	boolean saveEditFile() {
		// Writes the current edits to the temp file. Keys: GPX holds SLPR 0's pool shared by all
		// GLPRs, GP<n> SLPR 0's pool for GLPR n, GX the SLPRs with no GLPR, and G<n> the SLPRs of
		// GLPR n. With m_Glpr 3 the keys are GPX, GP3, GX and G3. SLPRs of other GLPRs are not
		// written, because loadEditFile left their keys in place.
		boolean bReturn = true;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		Object GP0 = null;
		Object GPX = null;
		ArrayList GX = new ArrayList();
		ArrayList GLS = new ArrayList();

        //---------------------------------------------------
        //１．ＳＬＰＲをＧＬＰＲ単位に分ける
        //---------------------------------------------------
        for(int i = 0; i < prmSLPRElementArray.size(); i++){
        	RJPRMSLPRElement oSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
        	// 共通ＳＬＰＲ
        	if(oSLPRElement.getSLPRNo() == 0){
        		// getEditDataPool(-1) gives the part of SLPR 0 common to all GLPRs, and
        		// getEditDataPool(m_Glpr) its part for the current GLPR.
        		GP0 = prmSLPRElementC0.getEditDataPool(-1);            // ＧＬＰＲ共通
        		GPX = prmSLPRElementC0.getEditDataPool(m_Glpr);        // アクセスＧＬＰＲ
        	// ＳＬＰＲ
        	}else{
        		// 該当ＳＬＰＲのＧＬＰＲ取得
	    		int iGlpr = oSLPRElement.getSLPRData(
	    			oSLPRElement.getSLPRNo()).getGlpr();
	    		// ＧＬＰＲ共通
	    		if(iGlpr == -1){
	    			// An SLPR whose GLPR is -1 goes to the shared list and one of the current GLPR
	    			// to its own list; SLPRs of other GLPRs are skipped.
	    			GX.add(oSLPRElement.getEditData());
	    		// アクセスＧＬＰＲ
	    		}else if(iGlpr == m_Glpr){
	    			GLS.add(oSLPRElement.getEditData());
	    		}
        	}
        }
        //---------------------------------------------------
        // ２．編集テンプファイルに保管
        //---------------------------------------------------
        String sKey = "";
        // sKey tracks the key being written, so the error log names it.
        try{
        	// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
			if(GP0 != null){
        		sKey = "GPX";
        		m_TempFile.saveObject(sKey, GP0);
        	}
			// アクセスＧＬＰＲＣＬＰＲテーブルの情報
			if(GPX != null){
        		// The variables and the keys are crossed: GP0 holds the shared pool and is written
        		// under GPX, while GPX holds the current GLPR's pool and is written under
        		// GP<m_Glpr>, e.g. GP3.
        		sKey = "GP" + m_Glpr;
        		m_TempFile.saveObject(sKey, GPX);
        	}
			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			if(GX.size() > 0){
        		sKey = "GX";
        		m_TempFile.saveObject(sKey, GX);
        	}
			// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
			if(GLS.size() > 0){
        		// For example G3 when m_Glpr is 3.
        		sKey = "G" + m_Glpr;
        		m_TempFile.saveObject(sKey, GLS);
        	}
        }catch(SANRmiException e){
        	// A storage error is logged with its key and codes and then shown. The false result
        	// lets applyExe stop before it sends any command.
        	System.out.println("RJPRMBasePanel:saveEditData " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"saveEditData() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    bReturn = false;
        }catch(Exception e){
        	e.printStackTrace();
        	bReturn = false;
 		   	ExceptionProcess(e);
        }

		return bReturn;
	}
	//==========================================================================
	/** 全ＳＬＰＲを編集テンプファイルから取得します<br>
	 * 1.ＧＬＰＲ共通ＣＬＰＲテーブルの情報取得<br>
	 * 2.ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報取得<br>
	 * 3.アクセスＧＬＰＲＣＬＰＲテーブルの情報取得<br>
	 * 4.アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報取得<br>
	 * 5.他ＧＬＰＲの編集情報と実データから残りのＳＬＰＲを作成<br>
	 *@return boolean
	 */
	boolean loadEditFile() {
		// Rebuilds the element list from the temp file plus server data. The current GLPR's
		// entries and the shared entries are read and deleted, while other GLPRs' entries are read
		// but kept. Server SLPRs not yet present are then added, and the list is sorted.
		boolean bReturn = true;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		// トップ画面のファイルデータ情報の初期化
		prmSLPRElementArray.clear();
		m_GlprModify.init();

		//--------------------------------------------------------------------------
		// キーは、GPX:ＧＬＰＲ共通ＣＬＰＲ、GX:ＧＬＰＲ共通ＳＬＰＲ、
		// GPn:ＧＬＰＲ毎ＣＬＰＲ、Gn:ＧＬＰＲ毎ＳＬＰＲからなる。
		//--------------------------------------------------------------------------
		Object obj = null;
		Object GP0 = null;
		Object GPX = null;
		RJPRMSLPRElement oSLPRElement = null;
		ArrayList GX = null;
		String sKey = "";
		try{
			//------------------------------------------------------------------
			// １．編集ＳＬＰＲの取得
			//------------------------------------------------------------------
	        	// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
	        sKey = "GPX";
	        // If GPX is absent, prmSLPRElementC0 keeps the object from the previous load, and that
	        // object is still added as the first element.
	        if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
				prmSLPRElementC0 = new RJPRMSLPRElement();
				prmSLPRElementC0.setEditData(obj);
	        }
			prmSLPRElementArray.add(prmSLPRElementC0);

			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			sKey = "GX";
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	ArrayList oList = (ArrayList)obj;
	        	for(int i = 0; i < oList.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(oList.get(i));
	        		prmSLPRElementArray.add(oElement);
	        	}
	        }
			// アクセスＧＬＰＲＣＬＰＲテーブルの情報
	        sKey = "GP" + m_Glpr;
	        // The current GLPR's pool is merged into the SLPR 0 element instead of being listed as
	        // an SLPR of its own.
	        if (m_TempFile.isKeyValid(sKey)) {
	        	// オブジェクトの読み込み＆削除
	        	GPX = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	// 共通ＳＬＰＲへの設定
				prmSLPRElementC0.setEditDataPool(null,GPX);
	        }
			// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
			sKey = "G" + m_Glpr;
			// The G<m_Glpr> entries are this GLPR's own SLPRs.
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	GX = (ArrayList)obj;
	        	for(int i = 0; i < GX.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(GX.get(i));
	        		prmSLPRElementArray.add(oElement);
	        	}
	        }
			//------------------------------------------------------------------
			// ２．アクセスＧＬＰＲの編集情報が無い場合は実データから作成
			//------------------------------------------------------------------
			if((GPX == null) && (GX == null)){
				// No saved entry exists for this GLPR, so the elements are built from server data.
				// SLPRs that are not operable for m_Glpr are skipped, SLPR 0 contributes its pool
				// for this GLPR, and an SLPR for which isSLPRGLPRNone is true is not listed.
				// Delete-inhibited CLPRs and SSID owners are set up from the same data.
				for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){
		        	oSLPRElement = new RJPRMSLPRElement();
		        	oSLPRElement.setInputSLPR(
		        		prmClass.prmSLPRClassGx[i], super.getDataCtl(), true);
		        	// 出力用の情報作成
		        	oSLPRElement.setOutputSLPR();
		        	if(oSLPRElement.isSLPROperatable(m_Glpr)){
			        	// ＧＬＰＲ毎のＳＬＰＲ情報管理に設定する
			        	if(oSLPRElement.getSLPRNo() == 0){
			        		GP0 = oSLPRElement.getEditDataPool(m_Glpr);
			        		// 共通ＳＬＰＲへの設定
			        		prmSLPRElementC0.setEditDataPool(null,GP0);
			        	}else if(oSLPRElement.isSLPRGLPRNone() == false){
			        		// ＳＬＰＲの登録
			        		prmSLPRElementArray.add(oSLPRElement);
			        	}
		        	}
		        	//ＣＬＰＲ削除抑止設定
		        	prmSetCLPRDeleteInhibited(prmClass.prmSLPRClassGx[i].prmCLPRClassGx);
				}
				setSSIDMng();
			}
			//------------------------------------------------------------------
			// ３．他ＧＬＰＲの編集テンプ情報を反映
			//------------------------------------------------------------------
			Iterator e = m_TempFile.getAllKeys().iterator();
			int iGlprNo = -1;
			String s1;
			while (e.hasNext()) {
				sKey = (String) e.next();
				// ＧＬＰＲ番号の切り出し
				s1 = sKey.substring(1);
				if(sKey.substring(0,2).equalsIgnoreCase("GP"))
					s1 = sKey.substring(2);
				// ＧＬＰＲ番号でないキーは対象外
				try{
					iGlprNo = Integer.parseInt(s1);

				}catch(NumberFormatException ee){
					continue;
				}
				// A GP<n> key is GLPR n's pool of SLPR 0. Its changes are recorded in
				// m_GlprModify, its resource IDs cleared, and it is merged into the SLPR 0
				// element.
				if(sKey.equalsIgnoreCase("GP" + iGlprNo)){
					// ＧＬＰＲ毎ＣＬＰＲテーブル
					obj = m_TempFile.loadObject(sKey);
					RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
					slprElm.setEditData(obj);
					m_GlprModify.chksetSLPR(iGlprNo, slprElm);
					// リソースＩＤのクリア
					slprElm.clearResourceID(null);
					obj  = slprElm.getEditData();
					prmSLPRElementC0.setEditDataPool(null,obj);
					continue;
				}
				// Any other numbered key is GLPR n's SLPR list. Each entry is recorded, cleared of
				// resource IDs and listed.
				GX = (ArrayList)m_TempFile.loadObject(sKey);
				for(int i = 0; i < GX.size(); i++){
	        		RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
	        		slprElm.setEditData(GX.get(i));
	        		m_GlprModify.chksetSLPR(iGlprNo, slprElm);
	        		// リソースＩＤのクリア
					slprElm.clearResourceID(null);
		        	prmSLPRElementArray.add(slprElm);
				}
			}
			//------------------------------------------------------------------
			// ４．使用中・削除されたＣＬＰＲを全ＳＬＰＲから収集
			//------------------------------------------------------------------
        	ArrayList deleteCLPRNo = new ArrayList();
			// Gathers the CLPR numbers that a listed element has deleted or still holds, plus
			// those dropped with deleted SLPRs. These numbers are already accounted for in the
			// edited data.
			for(Iterator it = prmSLPRElementArray.iterator(); it.hasNext(); ){
				RJPRMSLPRElement slprElm = (RJPRMSLPRElement)it.next();
				int iSLPRNo = slprElm.getSLPRNo();
				// 削除されたＣＬＰＲ
				deleteCLPRNo.addAll(slprElm.getDeleteCLPR());
				// 使用されているＣＬＰＲ番号
				ArrayList alctlprList = slprElm.getCLPRList(iSLPRNo);
				for(Iterator it2 = alctlprList.iterator(); it2.hasNext(); ){
					RJPRMCLPRData clprData = (RJPRMCLPRData)it2.next();
					int iCLPRNo = clprData.getID();
					deleteCLPRNo.add(new Integer(iCLPRNo));
				}
			}
			// ＳＬＰＲ削除で削除されたＣＬＰＲも追加
			deleteCLPRNo.addAll(oDeleteCLPRNo_DelSLPR);
			//------------------------------------------------------------------
			// ５．残りのＳＬＰＲを実データから作成
			//------------------------------------------------------------------
			for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){
	        	oSLPRElement = new RJPRMSLPRElement();
	        	oSLPRElement.setInputSLPR(
	        		prmClass.prmSLPRClassGx[i], super.getDataCtl(), false);
	        	// 出力用の情報作成
	        	oSLPRElement.setOutputSLPR();
	        	// 収集したＣＬＰＲのリソースＩＤをクリア
	        	oSLPRElement.clearResourceID(deleteCLPRNo);
	        	// ＧＬＰＲ毎のＳＬＰＲ情報管理に設定する
	        	if(oSLPRElement.getSLPRNo() == 0){
	        		obj = oSLPRElement.getEditDataPool(-2);
	        		// 共通ＳＬＰＲへの設定
	        		prmSLPRElementC0.setEditDataPool(null,obj);
	        	}else{
	        		int iSLPRNo = oSLPRElement.getSLPRNo();
	        		if(prmGetSLPRElement(iSLPRNo) == -1
	        			&& isSLPRDeleted(iSLPRNo) == false){
						prmSLPRElementArray.add(oSLPRElement);
	        		}
	        	}
			}
			//------------------------------------------------------------------
			// ６．ＳＬＰＲ番号順にソート
			//------------------------------------------------------------------
		    Comparator comparator = new Comparator() {
		    	public int compare(Object o1, Object o2) {
		    		RJPRMSLPRElement e1 = (RJPRMSLPRElement)o1;
		    		RJPRMSLPRElement e2 = (RJPRMSLPRElement)o2;
		    		return e1.getSLPRNo() - e2.getSLPRNo();
		    	}
		    };
		    // Ascending SLPR order puts SLPR 0 at index 0, where prmTreeDisplay and
		    // prmTree_valueChanged look for it.
		    Collections.sort(prmSLPRElementArray, comparator);

        }catch(SANRmiException e){
        	System.out.println("RJPRMBasePanel:loadEditData " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"loadEditData() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    bReturn = false;
        }catch(Exception e){
        	e.printStackTrace();
        	bReturn = false;
 		   	ExceptionProcess(e);
        }

		return bReturn;
	}

	//==========================================================================
	/** 全ＧＬＰＲの編集ＳＬＰＲを編集テンプファイルから取得（削除はしない）<br>
	 *@return 共通ＳＬＰＲを先頭にした編集ＳＬＰＲリスト、エラー時はnull
	 */
	ArrayList getAllEditFile(){
		// Reads the edits of every GLPR without deleting them, for applyExe. The shared entries
		// come first. Then, for each GLPR in the data control's table, its GP<n> pool is merged
		// into the SLPR 0 element and its G<n> SLPRs are appended. The SLPR 0 element ends at
		// index 0, and an error gives null.
		ArrayList oReturn = new ArrayList();
		RJPRMSLPRElement oSLPRElement0 = null;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		Object obj = null;
		ArrayList GX = null;
        GlprInfo[] oGInfo  = null;
		String sKey = "";
		try{
			// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
	        sKey = "GPX";
	        if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
				oSLPRElement0 = new RJPRMSLPRElement();
				oSLPRElement0.setEditData(obj);
	        }
			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			sKey = "GX";
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	ArrayList oList = (ArrayList)obj;
	        	for(int i = 0; i < oList.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(oList.get(i));
	        		oReturn.add(oElement);
	        	}
	        }
	        // ＧＬＰＲテーブルを読み出す
	        oGInfo = rdc.getGlprInfoData();
			for (int i = 0; i < oGInfo.length; i++) {
				Object obj2 = null;

				// アクセスＧＬＰＲＣＬＰＲテーブルの情報
				sKey = "GP" + oGInfo[i].nGlpr;
				if (m_TempFile.isKeyValid(sKey)) {
					obj2 = m_TempFile.loadObject(sKey);
					oSLPRElement0.setEditDataPool(null,obj2);
				}
				// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
				sKey = "G" + oGInfo[i].nGlpr;
				if (m_TempFile.isKeyValid(sKey)) {
					GX = (ArrayList)m_TempFile.loadObject(sKey);
					for(int i1 = 0; i1 < GX.size(); i1++){
		        		RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
		        		slprElm.setEditData(GX.get(i1));
			        	oReturn.add(slprElm);
					}
				}
			}
			if(oSLPRElement0 != null){
				oReturn.add(0,oSLPRElement0);
			}
        }catch(SANRmiException e){
        	System.out.println("RJPRMBasePanel:getAllmEditFile " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"getAllmEditFile() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    oReturn = null;
        }catch(Exception e){
        	e.printStackTrace();
        	oReturn = null;
 		   	ExceptionProcess(e);
        }

		return oReturn;
	}

	//==========================================================================
	/** 編集テンプファイルが存在しているかのチェック<br>
	 *@return boolean
	 */
	boolean hasEditFile(){
		// Any key counts as saved edits, whichever GLPR wrote it.
		boolean bReturn = false;
		ArrayList AllKey = m_TempFile.getAllKeys();
		if(AllKey != null && AllKey.size() > 0)
			bReturn = true;
		return bReturn;
	}


	/**
	 * GRPR切り替え関数
	 *
	 * @param glpr GRPR 番号
	 */
	public boolean chgGLPR( int glpr )
	{
		// Refuses the switch while there are changes and the NAS check fails; chkSts also commits
		// a pending name edit first.
		boolean ok = true;

		//変更状態であり、データエラーがあればエラーとする。
		if( chkSts() && hasDataError() ) {
			ok = false;
		}


		//GLPRを切り替えた場合の新しい色で書き換える処理
		if( ok ){
			ok = super.chgGLPR( glpr );
		}


		return ok;
	}


	/**
	 * GRPRLigthと共有メモリとの設定
	 *
	 * @return boolean pRch
	 */
	public boolean chgGLPRsts()
	{
		// Returns false without doing anything else.
		boolean pRch = false;
		return pRch;
	}

	/**
	 * Component未変更設定
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @param modify
	 * @return boolean ok
	 */
	public boolean setModify( boolean modify ) {

		boolean ok = false;
		int	nMode = 1;	//表示ありなし
		// The mode decides whether the table header popup is offered.
		m_operationMode = modify ? OPMODE_UPDATE : MODE_VIEW;
	    prmTable.clearSelection();		//選択セルクリア

		// When the base class accepts the change, the selection values and all edit data, the temp
		// file included, are discarded. Leaving modify mode also hides the progress display.
		ok = super.setModify( modify ) ;
		if( ok ) {
			freePRMSetParam();			//テーブルパラメータ初期化
			prmDestroyData();			//リソース破棄
			if( !modify ) {
				hideProgress();
			}
		}

		return ok;
	}

	/**
	 * CP Resource Infomation Manager Refresh
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean refresh(){
	    prmTable.clearSelection();		//選択セルクリア

		boolean	ok = super.refresh();
		
		return ok;
	}

	/**
	 * 編集データ持続チェック
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean 継続状態(True:持続される、false:読込中状態)
	 */
	public boolean chgChk(){
		
		boolean ok = false;

		ok = super.chgChk();
		
		return ok;
	}

	/**
	 * タブ切り替え
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean chgTab() {

		boolean ok;
		int	nMode = 1;	//表示ありなし
	    prmTable.clearSelection();		//選択セルクリア

		// Without changes the tab switches at once, after the cut, selection values and edit data
		// are dropped. With changes the base class decides, and the same cleanup follows only if
		// it agrees.
		if( !chkSts() ) {
			// 未変更の場合はそのまま切り替える
			ok = true;
			if( prmCutInfo != null ) {
				prmCutInfo = null;
			}
			freePRMSetParam();			//テーブルパラメータ初期化
			prmDestroyData();			//リソース破棄
			hideProgress();
		} else {
			ok = super.chgTab();
			if( ok ) {
				freePRMSetParam();			//テーブルパラメータ初期化
				prmDestroyData();			//リソース破棄
				hideProgress();
			}
		}

		return ok;
	}

	/**
	 * Component集合(全部) 破棄
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean rmvChk()	{
		
		boolean ok = false;
		// Once the base class agrees, the tree and table are hidden and Apply/Cancel disabled.
		ok = super.rmvChk();
		if( ok ) {
			//Component集合(全部) 破棄
			prmTree.setVisible( false );
			prmTable.setVisible( false );
			
			prmBtnApply.setEnabled(false);
			prmBtnCancel.setEnabled(false);
		}
		return ok;
	}

	/**
	 * Class object　破棄
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return void
	 */
	public void rmvObj(){
		// Releases helpers and clears the temp file, ignoring errors from the delete. Afterwards
		// several fields are null; hideProgress and DspProgress test for the nulled progress
		// widgets.
		super.rmvObj();
		
		prmMakeTable    = null;		//テーブルの内容を作成するクラス
		prmMakeTableCU  = null;		//テーブルの内容を作成するクラス
		prmMakeTableCUFree  = null;		//テーブルの内容を作成するクラス
		prmMakeTableSSID  = null;		//テーブルの内容を作成するクラス

		prmChildPanel = null;

		freePRMSetParam();			//テーブルパラメータ初期化
		try {
			m_TempFile.deleteAllObject();
		} catch ( Exception e ) {
		}
		m_jProgString = null;
		m_Progress = null;
		prmCheckRes.clear();
		getProgTimer.stop();

		m_TempFile = null;
		m_SSIDMng = null;
		m_GlprModify = null;
	}

	/**
	 * prmのツリーを書き込むメソッドです。
	 *
	 * @return void
	 */
	private void prmTreeDisplay(){
		// Rebuilds the whole tree from prmSLPRElementArray: the root, one node per SLPR, and below
		// each one node per CLPR that getCLPRUseIndex returns. Node attributes mark changed (1),
		// not operable (14) and both (142). A new model and selection model replace the old ones,
		// which drops the selection, so callers follow with prmFindPath.
		RJRCTreeNode SPRn = new RJRCTreeNode(RJPRMGuide.GuidstrSub.getGuidance());
		SPRn.setData(-1);
		SPRn.setIcon(0);
		for(int i = 0;i < prmSLPRElementArray.size();i++){
			RJPRMSLPRElement slprOne = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int LPNo = slprOne.getSLPRNo();
			int Glpr = slprOne.getSLPRData(slprOne.getSLPRNo()).getGlpr();

			// SLPRの変更状態をチェック
			if (m_prmDataSupply.isSLPRModified(slprOne)) {
				attrbFlag = 1;
 			} else {
				attrbFlag = 0;
			}

			RJRCTreeNode LPRn;
			// The first element, SLPR 0 after sorting, is labelled with the SLPR guidance text
			// instead of its number.
			if(i == 0){
				LPRn = new RJRCTreeNode(RJPRMGuide.ChildPrmSlpr.getGuidance()+" : "+slprOne.getSlprName(LPNo));
			}
			else{
				String temp = RJComUty.itoa(slprOne.getSLPRNo(),2);
				LPRn = new RJRCTreeNode(temp +" : "+slprOne.getSlprName(LPNo));
			}
			LPRn.setData(slprOne.getSLPRNo());
			// An SLPR that is not operable for the user's GLPR gets the off icon and a grey
			// attribute: 1 becomes 142 and 0 becomes 14.
			if(slprOne.isSLPROperatable(m_Glpr)) {
				LPRn.setIcon(204);
			}
			else {
				LPRn.setIcon(205);
				if (attrbFlag == 1) {
					attrbFlag = 142; 
				} else {
					attrbFlag = 14;
				}
			}
			LPRn.setAttr(attrbFlag);

			SPRn.add(LPRn);
			for(int j = 0;j < slprOne.countCLPR(LPNo);j++){
				String CLPRNo = slprOne.getCLPRNoForSlpr(LPNo,j);
				String clprName = "";
                int CLPR_ID =
                        ((RJPRMCLPRData)slprOne.getCLPRList(LPNo).get(j)).getID();
			RJPRMCLPRData clprOne = (RJPRMCLPRData)slprOne.getCLPRList(LPNo).get(j);

			// 変更状態をチェック
			if (m_prmDataSupply.isCLPRModified(slprOne, clprOne)) {
				attrbFlag = 1;
 			} else {
				attrbFlag = 0;
			}
                clprName = slprOne.getCLPR(LPNo,CLPR_ID).getName();
				RJRCTreeNode CLPRn = new RJRCTreeNode(CLPRNo +" : "+clprName);
				RJPRMCLPRData ClprUse = slprOne.getCLPRUseIndex(LPNo, j);
				// A CLPR without a use entry is left out of the tree.
				if(ClprUse != null) {
					CLPRn.setData(ClprUse.getID());
					CLPRn.setIcon(206);
					if(!slprOne.isCLPROperatable(clprOne.getID(), m_Glpr)) { 
						CLPRn.setIcon(207);
						if (attrbFlag == 1) {
							attrbFlag = 142; 
						} else {
							attrbFlag = 14;
						}
					}
					
					// 変更・使用不可ステータス設定
					CLPRn.setAttr(attrbFlag);

					LPRn.add(CLPRn);
				}

			}

		}

		DefaultTreeModel treeModel = new DefaultTreeModel(SPRn);
		prmTree.setModel(treeModel);
		DefaultTreeSelectionModel tSModel = new DefaultTreeSelectionModel();
		tSModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		prmTree.setSelectionModel(tSModel);

        //Nodeの色変え
		prmTree.setCellRenderer(prmTreeRender);
	}

	//----------------------------------------
	private void prmTree_valueChanged(TreeSelectionEvent e) {
		// Before the selection moves, the name typed for the previous node is committed, and a
		// refused rename puts the selection back on selectedPath. Otherwise the node depth decides
		// the view: 1 root, 2 SLPR, 3 CLPR.
		boolean ok = true;
		int oldValue = nodeIntValue;
		if(prmTree.getSelectionRows() == null) return;
		// 変更前ノードの名称変更を処理
		switch(nodeIntValue){
			case 0x1000:
				ok = prmChangeSLPRName();
				break;
			case 0x2000:
				ok = prmChangeCLPRName();
				break;
		}
		if(!ok){
			prmTree.setSelectionPath(selectedPath);
		} else {

		TreePath tp = e.getNewLeadSelectionPath();

		if (tp != null) {
			selectedPath = tp;
			Object[] path = tp.getPath(); //Object Arrey
			int len = tp.getPathCount();  //selectデータ
			// 詳細表示の可否を初期化
			m_GlprDetailValid = true;

			switch (len) {
			case 1://root section
				nodeIntValue = -1; 
				prmTable.setVisible(true);
				cuLabel.setVisible(false);
				cuBasePanel.setVisible(false);
				cuComboBox.setVisible(false);
				HeaderLabel.setText(RJPRMGuide.GuidstrLogPar
					.getGuidance());
				DetailPanel.setVisible(false);

				break;
			case 2://SLPR section
				// The SLPR node's data is its SLPR number. The element is looked up by that
				// number, and index 0 is taken as SLPR 0.
				RJRCTreeNode sparent = (RJRCTreeNode)path[1];
				if(sparent != null){
					nodeIntValue = 0x1000;
					slprNo = sparent.getData();
					if (prmGetSLPRElement(slprNo) == -1) {
						System.out.println("PrmBasePanel,prmTree_valueChanged_2,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
						break;
					}
					prmSLPRElement = (RJPRMSLPRElement) prmSLPRElementArray
							.get(prmGetSLPRElement(slprNo));
					prmSLPRElementC0 = (RJPRMSLPRElement) prmSLPRElementArray
							.get(0);
					// Editing is allowed only for SLPRs operable for the user's GLPR.
					if (prmSLPRElement.isSLPROperatable(m_Glpr))	{
						m_GlprDetailValid = true;
					} else {
						m_GlprDetailValid = false;
					}
					prmTable.setVisible(true);
					cuLabel.setVisible(false);
					cuBasePanel.setVisible(false);
					cuComboBox.setVisible(false);
					HeaderLabel.setText(RJPRMGuide.GuidstrStrLogPar
							.getGuidance());
					DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForSLPR
							.getGuidance());

					DetailPanel.setVisible(true);

				}
				break;
			case 3://CLPR select
				prmTable.clearSelection();
				// The CLPR node's data is its CLPR ID. prmGetSLPRIndex finds the element that
				// holds that CLPR, which also gives slprNo.
				RJRCTreeNode cparent = (RJRCTreeNode)path[2];
				if(cparent != null){
					nodeIntValue = 0x2000;
					clprNo = cparent.getData();
					if (prmGetSLPRIndex(clprNo) == -1 ) {
						System.out
								.println("PrmBasePanel,prmTree_valueChanged_1,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
						break;
					}
					prmSLPRElement = (RJPRMSLPRElement) prmSLPRElementArray
							.get(prmGetSLPRIndex(clprNo));
					prmSLPRElementC0 = (RJPRMSLPRElement) prmSLPRElementArray
							.get(0);
					slprNo = prmSLPRElement.getSLPRNo();
					if (prmSLPRElement.isCLPROperatable(clprNo,m_Glpr)) {
						m_GlprDetailValid = true;	
					} else {
						m_GlprDetailValid = false;
					}
					prmTable.setVisible(true);
					cuBasePanel.setVisible(true);
					cuComboBox.setVisible(true);
					cuLabel.setVisible(true);
					HeaderLabel.setText(RJPRMGuide.GuidstrCheLogPar
							.getGuidance());
					DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForCLPR
							.getGuidance());
					DetailPanel.setVisible(true);

				}
				break;
			default:
				return;
			}
			// Views are restored when a node of the same kind is selected again and rebuilt fresh
			// when the kind changes. Moving from SLPR to SLPR keeps the table's selection; moving
			// from SLPR to CLPR does not.
			resetStatus = ((oldValue == nodeIntValue) ? false : true) ;
			prmDetailDisplay();
			resetStatus = false;
		}
	}
	}

	/**
	 * prmのテーブルを書き込むメソッドです。
	 *
	 * @return void
	 */
	private void prmTableDisplay(){

		// Rebuilds the main table for the node kind. Unless resetStatus is set, the view is saved
		// first with columns 1 and 2 as row keys and restored after the rebuild, provided the
		// table is visible.
		try	{
			DefaultTableViewRestorer saver = null;

			if( !resetStatus ) {
				saver = new DefaultTableViewRestorer();
				saver.setComponentParser( new RJComTableParser() );	// パーサをセット

					String[] s1 = { prmTable.getColumnName( 1 ),
							prmTable.getColumnName( 2 )  };
					((RJComTableParser)saver.getComponentParser())
							.setColumnToSearch(s1);
				saver.saveViewComponent( prmTable );// テーブルの表示情報を保存
			}

			if(prmMakeTable != null){
				prmMakeTable = null;	//オブジェクトの1度破棄
			}

			switch(nodeIntValue){
				case 0x1000://SLPR section
					prmMakeTable = new RJPRMMakeTable();
					prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					RJPRMTableData m_PRMtable = new RJPRMTableData(m_prmDataSupply);
	                if (prmSLPRElement != null) {

	                    // SLPR view: the contents of the selected SLPR, with fixed column widths.
	                    m_PRMtable.setPRMObject(prmSLPRElement,RJPRMGuide.objSLPR,slprNo,clprNo);

		                // テーブル内データ取得
		                String[][] tmp = m_PRMtable.getTableString();
		                RJRCCellDatExt[][] cell = m_PRMtable.getTableObject();
		                int[][] update = m_PRMtable.getIntTable();
		                // カラムサイズ
		                int[] speSize = { 40, 120, 120, 130, 160, 80 } ;
	
		                prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmSLPR, prmTable,
		                        prmTableModel, prmTableRend, cell, update, speSize);
	                }
					break;
				case 0x2000://CLPR section
				    prmMakeTable = new RJPRMMakeTable();
				    prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				    RJPRMTableData m_PRMCtable = new RJPRMTableData(m_prmDataSupply);
                    if (prmSLPRElement != null) {
                        // CLPR view: filtered by the CU chosen in the combo.
                        m_PRMCtable.setCUOption(selectedCU);
                        m_PRMCtable.setPRMObject(prmSLPRElement,RJPRMGuide.objCLPR,slprNo,clprNo);

                        String[][] tmp = m_PRMCtable.getTableString();
				        RJRCCellDatExt[][] cell = m_PRMCtable.getTableObject();
				        int[][] update = m_PRMCtable.getIntTable();
	
				        // カラムサイズ
					    int[] speSize = { 50, 150, 150, 200, 80, 180 } ;
	
					    prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmCLPR,
		                        prmTable, prmTableModel, prmTableRend, cell,
						        update, speSize);
                    }
					break;

				default: {//sub sys
					prmMakeTable = new RJPRMMakeTable();
					prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					// テーブル内データ取得
					RJPRMTableData m_PRMSysTable = new RJPRMTableData(m_prmDataSupply);
					if (prmSLPRElementArray != null) {
					    // Root view: all SLPRs, together with the numbers deleted and created in
					    // this edit.
					    m_PRMSysTable.setPRMObjectForSubSys(prmSLPRElementArray,RJPRMGuide.objSUBSYS
					            ,oDeleteSLPRNo,oCreateSLPRNo);

                        String[][] tmp = m_PRMSysTable.getTableString();
						RJRCCellDatExt[][] cell = m_PRMSysTable.getTableObject();
						int[][] update = m_PRMSysTable.getIntTable();

						// カラムサイズ
						int[] speSize = { 30, 130, 100, 150, 80, 80, 80 } ;

						prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmSub, prmTable,
							prmTableModel, prmTableRend, cell,
							update, speSize);
					}
					break;
				}
			}
			if( saver != null ) {
				if( prmTable.isVisible() ) {
					// 0x3000 is ORed into the restorer's mode before restoring, as in the other
					// table restore calls in this class.
					saver.setRestoreMode(saver.getRestoreMode() | 0x3000);
					saver.restoreViewComponent( prmTable );
					saver.releaseSavedViewComponent();
				}
				saver = null;
			}
		} catch( Exception e ) {
			e.printStackTrace();
			ExceptionProcess(e);
		}
	}

	/**
	 * prmの詳細内容を入れる
	 *
	 * @return
	 */
	private void prmDetailDisplay(){

		// Fills the detail area for the selected node. For an SLPR: the name field, the CU/SSID
		// panel and the SLPR tables; the CU/SSID editors are enabled only for an SLPR other than
		// 0, with write permission, when it is operable. For a CLPR: the name field, the capacity
		// editors (disabled for CLPR 0) and the ranges. For the root: the table only.
		try	{
			DefaultComboBoxViewRestorer saver = null;

			if( !resetStatus ) {
				saver = new DefaultComboBoxViewRestorer( cuComboBox );
			}

			switch(nodeIntValue){
				case 0x1000://SLPR section
						prmDetailPanel.setVisible(false);
					// An unchanged name of an SLPR that existed before goes in with putText, a
					// changed or new one with setText; the CLPR name and extent fields use the
					// same split.
					if( checkAddSLPRNo_ForOnly(slprNo) &&
							prmSLPRElement.getSlprName(slprNo).equals(
									prmSLPRElement.getInputSlprName(slprNo))) {
						TextLprName.putText(prmSLPRElement.getSlprName(slprNo));
					} else {
						TextLprName.setText(prmSLPRElement.getSlprName(slprNo));
					}
					SlprDetailPanel.setVisible(true);


					if( m_GlprDetailValid ) {
						slprDetailCUSSID.setVisible(true);
						
						if( hasWritePermission(RJPRMGuide.getPPFunc(),
								 RJPRMGuide.getPPTabBase() ) == 1 ) {
							TextLprName.setEnabled( true );	// SLPR名の編集可能化
						} else {
							TextLprName.setEnabled( false );	// SLPR名の編集不可
						}
						
					} else {
						slprDetailCUSSID.setVisible(false);
						TextLprName.setEnabled( false );	// SLPR名の編集不可
					}

					prmDetailPanel.setVisible(false);
	            	// prmSLPRDetailShow also rebuilds the main table.
	            	prmSLPRDetailShow();
	            	// All CU/SSID editors are turned off first, then back on only when the
	            	// conditions below hold.
	            	setEnabled_false();
					if( slprNo != 0 &&
							( hasWritePermission(RJPRMGuide.getPPFunc(),
							 RJPRMGuide.getPPTabBase() ) == 1 ) &&
							m_GlprDetailValid ) {
						setEnabled_true();
					}
					prmDetailPanel.repaint();
					break;
				case 0x2000://CLPR section
					if( prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo, clprNo) &&
						prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo).equals(
							prmSLPRElement.getCLPRNameForInputClpr(clprNo))) {
						clprTextField.putText(prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo));
					} else {
						clprTextField.setText(prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo));
					}

					prmDetailPanel.setVisible(true);
					SlprDetailPanel.setVisible(false);
					slprDetailCUSSID.setVisible(false);
				
					if( m_GlprDetailValid ) {
						prmDetailPanelCache.setVisible( true );

						if( hasWritePermission(RJPRMGuide.getPPFunc(),
											 RJPRMGuide.getPPTabBase() ) == 1 ) {
							clprTextField.setEnabled( true );	// CLPR名の編集可能化
						} else {
							clprTextField.setEnabled( false );	// CLPR名の編集不可
						}
						
						// CLPR 0's capacity fields stay disabled; its values change as other CLPRs
						// take or return capacity.
						if( clprNo == 0 ) {	// 編集不可
							CacheSizeCombo.setEnabled( false );
							FlashSCombo.setEnabled( false );
							FlashText.setEnabled( false );
							PCRCombo.setEnabled( false );
						} else if(hasWritePermission(RJPRMGuide.getPPFunc(),
							RJPRMGuide.getPPTabBase() ) == 1 ) { // 書込み権限ありなら編集可能化
							CacheSizeCombo.setEnabled( true );
							FlashSCombo.setEnabled( true );
							FlashText.setEnabled( true );
							PCRCombo.setEnabled( true );
						}
					} else {
						prmDetailPanelCache.setVisible( false );
						clprTextField.setEnabled( false );
					}
					prmDetailPanel.repaint();
					prmTableDisplay();
					if( m_GlprDetailValid ) {
						prmDetail_Label();
					}
					break;
				default://sub sys
					prmTableDisplay();
					prmDetailPanel.setVisible(false);
					SlprDetailPanel.setVisible(false);
					slprDetailCUSSID.setVisible(false);
					break;
			}

			// The CU combo's selection is restored only while the combo is visible, that is for a
			// CLPR node.
			if( saver != null ) {
				if( cuComboBox.isVisible() ) {
					saver.setRestoreMode(saver.getRestoreMode() | 1 );
					saver.restoreViewComponent( cuComboBox );
					saver.releaseSavedViewComponent();
				}
				saver = null;
			}
		} catch( Exception e ) {
			e.printStackTrace();
			ExceptionProcess(e);
		}
	}

    
	/**
	 * Computes the DCR, extent-limit and PCR ranges and refills the combos. FlashL is the CLPR's
	 * DCR, FlashM its PCR and FlashA its cache size. For CLPR 0 the bounds are CLPR 0's own
	 * values; for another CLPR they come from prmDetail_DCR_Upper and prmDetail_PCR_Upper.
	 */
	private void prmDetail_Label() {

        int FlashL = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int FlashM = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int FlashA = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();

        prmDetail_CS_All();

        int maxFLB = prmSLPRElementC0.getCLPR(0,0).getDCRCapacity();
        if (clprNo != 0) {
            maxFLB = prmDetail_DCR_Upper(FlashL,FlashM,FlashA);
        }

        // Sizes print as GB with one decimal through integer arithmetic. 1536 gives 1536/1024 = 1
        // and 1536*10/1024%10 = 5, so '1.5'; 3072 gives '3.0'.
        DetailFlashReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " +
                                   maxFLB/1024 + "." + maxFLB*10/1024%10 +
                                   RJPRMGuide.GuidstrGB.getGuidance() + ")");

        // Values below the current size go in front of it, larger ones after it
        FlashSCombo.removeAllItems();
        FlashSCombo.addItem(""+ (FlashL/1024 + "." + FlashL*10/1024%10));
        // Example with unit 512, current 1024 and bound 2048: after '1.0', 0 is inserted at 0 and
        // 512 at 1, 1024 is skipped, and 1536 and 2048 are appended, giving 0.0, 0.5, 1.0, 1.5,
        // 2.0. The current value stays even when it is not a multiple of the unit.
        for(int i = 0;i<=(maxFLB/prmClass.nDCRAllocationUnit);i++)
        {
            int comboBoxCounter = i*prmClass.nDCRAllocationUnit;
            if(comboBoxCounter < FlashL)
            {
                FlashSCombo.insertItemAt(""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10) , i);
            }
            else if(comboBoxCounter > FlashL)
            {
                FlashSCombo.addItem(""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10) );
            }
        }
        FlashSCombo.setLightWeightPopupEnabled(false);

        // Extent-limit bound: CLPR 0's free extent plus, for another CLPR, what this CLPR already
        // holds. For example, 50 free and 10 held allow 0 to 60.
        int FlashAL = prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit();
        if (clprNo != 0) {
            FlashAL += prmSLPRElement.getCLPR(slprNo, clprNo).getDCRExtentLimit();
        }

        DetailFlashAReLabel.setText("(0 - " + FlashAL + ")");

        // putText when the value equals the loaded one for an existing CLPR, setText otherwise, as
        // with the name field.
        if( (prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo,clprNo)) && (prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit()==prmSLPRElement.getInputCLPR(slprNo,clprNo).getDCRExtentLimit()) ) {
            FlashText.putText(""+prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit());
        }else{
            FlashText.setText(""+prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit());
        }

        int maxPCRB = prmSLPRElementC0.getCLPR(0,0).getPCRCapacity();
        if (clprNo != 0) {
            maxPCRB = prmDetail_PCR_Upper(FlashL,FlashM,FlashA);
        }

        DetailPCRReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " +
                                 maxPCRB/1024 + "." + maxPCRB*10/1024%10 +
                                 RJPRMGuide.GuidstrGB.getGuidance() + ")");

        PCRCombo.removeAllItems();
        PCRCombo.addItem(""+ (FlashM/1024 + "." + FlashM*10/1024%10) );
        // Same layout for the PCR combo, using nPCRAllocationUnit.
        for(int i = 0;i<=(maxPCRB/prmClass.nPCRAllocationUnit);i++)
        {
            int comboBoxCounter = i*prmClass.nPCRAllocationUnit;
            if(comboBoxCounter < FlashM)
            {
                PCRCombo.insertItemAt( "" + (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10),i );
            }
            else if(comboBoxCounter > FlashM)
            {
                PCRCombo.addItem( ""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10));
            }
        }
        PCRCombo.setLightWeightPopupEnabled(false);
    }
	final void prmTable_mouseClicked(
		MouseEvent e) {


		// Only a right-button event without modifier keys passes, because the modifiers must equal
		// BUTTON3_MASK exactly.
		if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
			return;
		}

		Point p =  new Point(e.getX(),e.getY());
		RJPRMMakeTable.listRClickCtrl(prmTable,p);

		prmMenuDisplayForTable(e, hasWritePermission(RJPRMGuide.getPPFunc(),RJPRMGuide.getPPTabBase()));

		p = null;
	}
	
	private void prmMenuDisplay(
	MouseEvent e,
	int modFlag){
	    // Builds a bit mask of enabled items for the node kind (the bits are listed above
	    // prmMenuControl). The popup is added to the tree just for showing and removed afterwards.
	    // Without write permission (modFlag other than 1), or on an SLPR or CLPR node not operable
	    // for the user's GLPR, no menu appears.
	    int menuInfo = 0;

		switch (nodeIntValue){
		case -1:
			if(modFlag==1){
                // Create-SLPR needs fewer than 32 SLPRs and a passing isPPInstalled check.
                if(prmSLPRElementArray.size() < 32 && isPPInstalled("5C0"))
                    menuInfo += 32;
	            if(prmErrorResult != null)
	                menuInfo += 2;

	            prmMenuControl(menuInfo);

	            prmTree.add(prmPopupMenuSUBSYS);
	            prmPopupMenuSUBSYS.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuSUBSYS);
	        }
            break;

		case 4096:
		    if(modFlag==1 && prmSLPRElement.isSLPROperatable(m_Glpr)){
	            if(slprNo != 0)
	                menuInfo += 64;
	            // Paste-CLPR needs a cut whose flag is neither 0 nor 1, taken from another SLPR.
	            if(prmCutInfo != null && prmCutInfo.getFlg() != 0 && prmCutInfo.getFlg() != 1
	                    && prmCutInfo.getSLPRNo() != slprNo)
	                menuInfo += 128;
	            // Create-CLPR needs fewer than 32 CLPRs in total and enough free cache in CLPR 0:
	            // at least twice the cache lower limit plus CLPR 0's DCR and PCR. Example: a lower
	            // limit of 4096 with DCR 1024 and PCR 0 needs 9216.
	            if(totalCountCLPR() && prmSLPRElementC0.getCLPR(0,0).getCacheCapacity() >= (2*prmClass.nCacheLowerLimit
	            +prmSLPRElementC0.getCLPR(0,0).getDCRCapacity()+prmSLPRElementC0.getCLPR(0,0).getPCRCapacity())
		        && isPPInstalled("5C0"))
		            menuInfo += 1;
	            if(prmErrorResult != null)
	                menuInfo += 2;

	            prmMenuControl(menuInfo);

	            prmTree.add(prmPopupMenuSLPR);
	            prmPopupMenuSLPR.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuSLPR);
	        }
            break;

		case 8192:
            if(modFlag==1 && prmSLPRElement.isCLPROperatable(clprNo, m_Glpr)){
	            if(clprNo != 0)
	                menuInfo += 4;
	            // Paste needs a cut of flag 1 taken from another CLPR.
	            if(prmCutInfo != null && prmCutInfo.getFlg() == 1) {
	                if(prmCutInfo.getCLPRNo() != clprNo)
	                    menuInfo += 8;
	            }

	            prmMenuControl(menuInfo);

	            prmTree.add(prmPopupMenuCLPR);
	            prmPopupMenuCLPR.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuCLPR);
	        }
            break;
		}
	}

	private void prmMenuDisplayForTable(
	MouseEvent e,
	int modFlag){
	    // Table popup offering cut. On a CLPR node any selected row allows it. On an SLPR node
	    // rows whose column-1 data is 1 are not counted, so cut is offered when at least one other
	    // row is selected.
	    int menuInfo =  0;

        int[] rows = prmTable.getSelectedRows();

		switch (nodeIntValue){
		case 8192:
		    if(modFlag==1 && rows.length > 0){
                menuInfo += 16;
                prmMenuControl(menuInfo);

                prmTable.add(prmPopupMenuTable);
                prmPopupMenuTable.show(prmTable, e.getX(), e.getY());
                prmTable.remove(prmPopupMenuTable);
            }
			break;
		case 4096:
		    if(modFlag==1){
	            int notszero = rows.length;
	            if(rows.length > 0) {
	                // Rows whose status column is 1 cannot be cut
	                for(int i=0; i< rows.length; i++) {
	                    // Column 1 holds the row's status cell; its data value decides whether the
	                    // row counts.
	                    int status = ((RJRCCellDatExt)prmTable.getValueAt(rows[i],1)).getData();
	                    if(status == 1)
	                        notszero--;
	                }
	                if(notszero > 0) {
	                    menuInfo += 16;
	                    prmMenuControl(menuInfo);

	                    prmTable.add(prmPopupMenuTable);
	                    prmPopupMenuTable.show(prmTable, e.getX(), e.getY());
	                    prmTable.remove(prmPopupMenuTable);
	                }
	            }
	        }
			break;
		}
	}

	// Menu bits: 0x01 create CLPR, 0x02 error detail, 0x04 delete CLPR, 0x08 paste,
	// 0x10 cut, 0x20 create SLPR, 0x40 delete SLPR, 0x80 paste CLPR
	private void prmMenuControl(int menuItem) {
        // One bit per item. Bit 0x02 drives both error items, the one in the SLPR menu and the one
        // in the subsystem menu.
        if((menuItem & 0x20) != 0)
            MenuItemCSLPR.setEnabled(true);
        else
            MenuItemCSLPR.setEnabled(false);

        if((menuItem & 0x40) != 0)
            MenuItemDSLPR.setEnabled(true);
        else
            MenuItemDSLPR.setEnabled(false);

        if((menuItem & 0x80) != 0)
            MenuItemPCLPR.setEnabled(true);
        else
            MenuItemPCLPR.setEnabled(false);

        if((menuItem & 1) != 0)
            MenuItemCCLPR.setEnabled(true);
        else
            MenuItemCCLPR.setEnabled(false);

        if((menuItem & 2) != 0){
            MenuItemError.setEnabled(true);
            MenuItemErrorSubsys.setEnabled(true);
        }else{
            MenuItemError.setEnabled(false);
            MenuItemErrorSubsys.setEnabled(false);
        }

        if((menuItem & 4) != 0)
            MenuItemDCLPR.setEnabled(true);
        else
            MenuItemDCLPR.setEnabled(false);

        if((menuItem & 8) != 0)
            MenuItemPaste.setEnabled(true);
        else
            MenuItemPaste.setEnabled(false);

        if((menuItem & 0x10) != 0)
            MenuItemCut.setEnabled(true);
        else
            MenuItemCut.setEnabled(false);
    }

	private void subMenuItemCclpr_actionPerformed(ActionEvent e) {
		createCLPR(slprNo);
	}

	private void subMenuItemError_actionPerformed(ActionEvent e) {
		errorDetail(slprNo);
	}

	private void subMenuItemDclpr_actionPerformed(ActionEvent e) {
		// CLPR 0 cannot be deleted; numbers outside 1..31 are ignored.
		if(clprNo>=1&&clprNo<=31)
			deleteCLPR(slprNo,clprNo);
	}

	private void subMenuItemPaste_actionPerformed(ActionEvent e) {
		// pasteAG works on the selected slprNo and clprNo fields.
		pasteAG(0,clprNo);
	}

	private void subMenuItemCut_actionPerformed(ActionEvent e) {
	    // Sorts the selected rows into cut lists. On an SLPR node, a row whose column-1 data is 0
	    // adds its column-0 object to one list, and also its CLPR ID to a second list when column
	    // 5 holds 1. A row with data 2 goes to a third list, and all three form the cut. On a CLPR
	    // node the column-0 object of each selected row is cut.
	    ArrayList cutReservAll = new ArrayList();
	    ArrayList cutAll       = new ArrayList();
	    ArrayList pasteCutAll  = new ArrayList();
	    ArrayList cutInfo      = new ArrayList();

		int rows[] = prmTable.getSelectedRows();

		if(rows.length > 0 ) {
    		switch (nodeIntValue){
    		case 4096:
    		    for( int i = 0; i < rows.length; i++) {
    		        Object obj1 = prmTable.getValueAt(rows[i],0);
    		        RJRCCellDatExt sStr1 = (RJRCCellDatExt)obj1;

    		        Object obj2 = prmTable.getValueAt(rows[i],1);
    	            RJRCCellDatExt sStr2 = (RJRCCellDatExt)obj2;

    	            if(sStr2.getData() == 0) {
    	                cutReservAll.add(sStr1.getObject());

    	                Object obj3 = prmTable.getValueAt(rows[i],5);
    	                RJRCCellDatExt sStr3 = (RJRCCellDatExt)obj3;

    	                if(sStr3.getData() == 1)
    	                    pasteCutAll.add(new Integer(((RJPRMCLPRData)sStr1.getObject()).getID()));
    	            } else if(sStr2.getData() == 2) {
    	                cutInfo.add(sStr1.getObject());
    	            }
    		    }
    		    cutCLPRPort(cutReservAll,cutInfo,pasteCutAll);
    		    break;
    		case 8192:
    		    for( int i = 0; i < rows.length; i++) {
    		        Object obj = prmTable.getValueAt(rows[i],0);
    		        RJRCCellDatExt sStr = (RJRCCellDatExt)obj;
    		        cutAll.add(sStr.getObject());
    		    }
    		    cutAG(cutAll);
    		    break;
    		}
		}
	}

	/**
	 * Runs applyExe off the event thread. On success it starts the one-shot timer so that
	 * prmTimerReceived runs on the event thread, then re-enables the frame and the buttons. On an
	 * exception it reports it and re-enables the buttons.
	 */
	public class ThreadApply extends Thread {
		RJPRMBasePanel m_parent;

	    private Timer threadTimer;

		public ThreadApply(RJPRMBasePanel p,  Timer oParenttimerTime) {
			// The runnable is stored in the outer panel, so applyExe can post it after a
			// successful refresh.
			prmShowpanel = new Runnable() {
									public void run() {
                                        if(bShowFlag) showDialog_Exclusion(RJPRMGuide.ShowStrGB);
                                    }
								};
			m_parent = p;
            this.threadTimer = oParenttimerTime;
        }

		public void run() {
			int errLvl = 1;
			// Reset before each apply. apply clears it on failure, and prmTimerReceived reads it.
			applyErrFlg = true;
			boolean bApply;
			try {
				System.out.println("thread_run_PRM");

				// applyExe blocks this thread through the server calls and, after a successful
				// apply, through the progress wait.
				bApply = m_parent.applyExe();
			}
			catch (Exception e){
				m_parent.ExceptionProcess(e);
				prmApplyCancelBtnEnabled();
				return;
			}

			// Reached whenever applyExe returns without an exception, whether the apply succeeded
			// or not.
			m_parent.progressStop();

			if(bApply) {

				System.out.println(sTRCKey + ", PRM Tab, Call Timer.");
                putLog(sTRCKey, "run()", "Call Timer.", 0);

				// Starting the Swing timer from this thread hands prmTimerReceived to the event
				// thread.
				threadTimer.start();

				System.out.println("PrmCThreadApply:run() End!!");

				m_parent.setEnabledTopFrame(true);

				prmApplyCancelBtnEnabled();
			}
		}
	}

	/**
	 * Re-enables the buttons, then decides whether an error ends the session. If the base class
	 * flags the message's level, level 9 asks OK/Cancel and Cancel lowers it to 7, and endRequest
	 * returning 0 gives false. Otherwise the frame is re-enabled and true is returned.
	 */
	public boolean endRecoverEnd() {
        prmApplyCancelBtnEnabled();

	    if(msgInf != null) {
            int errLevel = msgInf.getErrorLevel();
            if(super.getEndMngSts(errLevel)!= 0){
				System.out.println("PRM_endRecoverEnd() AbEnd!!errLevel=" + errLevel);
				if(errLevel == 9){
					Object[] options = {RJPRMGuide.cmdOK.getGuidance(),RJPRMGuide.cmdCancel.getGuidance() };
					int doSelect	= RJComDialog.show(this,msgInf,0,options,options[0]);
					if(0 != doSelect){
						errLevel=7;
					}
				}
				if(super.endRequest(errLevel, 0) == 0){
					System.out.println("Prm_endRecoverEnd() false End(9)!!errLevel=" + errLevel);
					return false;
				}else{
					System.out.println("Prm_endRecoverEnd() true End(9)!!errLevel=" + errLevel);
					super.setEnabledTopFrame(true);
					return true;
				}
			}
            System.out.println("Prm_endRecoverEnd() End!!errLevel=" + errLevel);
            super.setEnabledTopFrame(true);
            super.endRequest(errLevel);
	    }else {
            super.setEnabledTopFrame(true);
	    }

	    return true;
	}


    /**
     * Runs on ThreadApply. Order: save the current edits, queue SLPR deletes (command 3), then
     * read every GLPR's edits. For each SLPR it queues either the whole new SLPR (1), or CLPR
     * deletes (4) followed by the SLPR change (2). It then queues the CLPRs dropped with deleted
     * SLPRs (4) and sends everything with apply. On success the data is reloaded and, while the
     * server reports progress, this thread waits in showDialogProg.
     */
    public boolean applyExe() {

        int flg = 1;

        // The edits are saved before getAllEditFile reads them back. A failed save, which
        // saveEditFile has reported, ends the apply as a failed read does, before anything is set.
        if(!saveEditFile()) {
            endRecoverEnd();
            freePRMSetParam();
            return false;
        }

        super.waitCtl();

        SetPRMClass     SetPRM   = new SetPRMClass();
        PRMIDClass deleteid;
        for(int i=0;i<oDeleteSLPRNo.size();i++)
        {
            // Command 3 carries the number of each SLPR deleted in this edit.
            SetPRM = new SetPRMClass();
            SetPRM.nCommand = 3;
            deleteid = new PRMIDClass();
            deleteid.nID = ((Integer)oDeleteSLPRNo.get(i)).intValue();
            SetPRM.objClass = deleteid;
            super.getDataCtl().setObject(SetPRM);
        }

        ArrayList slprGroup = getAllEditFile();
        if(slprGroup == null) {
            if(!endRecoverEnd()) {
                freePRMSetParam();

                return false;
            }
            freePRMSetParam();
            return false;
        }

        PRMSLPRClassGx editslpr = null;
        for(int i=0;i<slprGroup.size();i++) {
            RJPRMSLPRElement slpr = (RJPRMSLPRElement)slprGroup.get(i);

            // A new SLPR is sent whole, while an existing one with mod flag 3 sends nothing.
            if(!checkAddSLPRNo_ForOnly(slpr.getSLPRNo())) {
                editslpr = slpr.getApplyData();
                SetPRM = new SetPRMClass();
                SetPRM.nCommand = 1;
                SetPRM.objClass = editslpr;
                super.getDataCtl().setObject(SetPRM);
            } else if(slpr.getModFlag() != 3) {
                for(int j=0;j<slpr.getDeleteCLPR().size();j++) {
                    SetPRM = new SetPRMClass();
                    SetPRM.nCommand = 4;
                    PRMIDClass objClassCLPR = new PRMIDClass();
                    objClassCLPR.nID = ((Integer)slpr.getDeleteCLPR().get(j)).intValue();
                    SetPRM.objClass = objClassCLPR;
                    super.getDataCtl().setObject(SetPRM);
                }

                // The CLPR deletes of an SLPR are queued before its changed data.
                if(slpr.isModified()) {
                    editslpr = slpr.getApplyData();
                    SetPRM = new SetPRMClass();
                    SetPRM.nCommand = 2;
                    SetPRM.objClass = editslpr;
                    super.getDataCtl().setObject(SetPRM);
                }
            }
        }

        for(int i=0;i<oDeleteCLPRNo_DelSLPR.size();i++) {
            SetPRM = new SetPRMClass();
            SetPRM.nCommand = 4;
            PRMIDClass objClassCLPR = new PRMIDClass();
            objClassCLPR.nID = ((Integer)oDeleteCLPRNo_DelSLPR.get(i)).intValue();
            SetPRM.objClass =   objClassCLPR;
            super.getDataCtl().setObject(SetPRM);
        }

        // apply shows its own error dialogs; endRecoverEnd then decides about ending.
        boolean bResult = apply();
        if(!bResult) {
            if(!endRecoverEnd()) {
                freePRMSetParam();
                return false;
            }
            freePRMSetParam();
        }else{

            freePRMSetParam();
            // The edits are applied, so the saved edits and change lists are discarded before the
            // reload.
            prmDestroyData();

            renewData();
            bShowFlag = startAndWaitRenewData();
            if(bShowFlag) {
                m_Progress.setValue(0);
                // A status of 1 means the server is still working; showDialogProg below waits
                // until the flag is cleared.
                if(prmGetInfFlg() == 1) {
                    m_loop_ProgressExist = true;
                } else {
                    m_loop_ProgressExist = false;
                }

                System.out.println(sTRCKey + ", applyExe:m_loop_ProgressExist=" + m_loop_ProgressExist);

                bInitReq = false;

                if(prmShowpanel != null){
                    SwingUtilities.invokeLater(prmShowpanel);
                }
            }
            showDialogProg();
        }
		return bResult;
	}

	/**
	 * True, after the NAS dialog has been shown, when the SLPR-level NAS check fails.
	 */
	private boolean hasDataError() {
		boolean bRet = false;

		if (hasNASErrorLUN1()) {
			bRet = true;
		}

		return bRet;
	}

	//【イベント処理】Apply
	private void prmBtnApply_actionPerformed(ActionEvent e) {
		// The buttons are disabled before any dialog, so a second click cannot start another
		// apply, and chkSts also commits a pending name edit. The worker is started only if none
		// is alive.
		msgInf = null;
		final Object[] optionsOkCancel = new Object[]{
				RJPRMGuide.cmdOK.getGuidance(),
				RJPRMGuide.cmdCancel.getGuidance()
		};
		final Object[] optionsOk = new Object[]{
				RJPRMGuide.cmdOK.getGuidance()
		};
		int sts = 0;

		prmApplyCancelBtnDisabled();

		if (chkSts()) {
			sts = 1;
		} else {
			sts = 0;
		}
		if (hasDataError()) {
			prmApplyCancelBtnEnabled();
			return;
		}

		if (sts == 0) {
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(
					this,
					msgInf,
					0,
					optionsOk,
					optionsOk[0]);
			prmApplyCancelBtnEnabled();
			return;
		}

		// Apply確認
		msgInf = super.getMsg(8510,9102);
		// The default button is Cancel; any answer other than OK (index 0) returns.
		final int opt = RJComDialog.show(
				this,
				msgInf,
				0,
				optionsOkCancel,
				optionsOkCancel[1]);
		if (opt != 0) {
			prmApplyCancelBtnEnabled();
			return;
		}

		setEnabledTopFrame(false);
		try {
			if ((this.th == null) || !this.th.isAlive()) {
				this.th = new ThreadApply(this, this.prmTimer);
				this.th.start();
			}
		} catch (final Exception realException) {
			super.ExceptionProcess(realException);
			prmApplyCancelBtnEnabled();
			return;
		}
	}

	/**
	 * Sends the queued commands and reads the result. A non-zero end code is a failure unless its
	 * message level is 0, which counts as success and keeps the message as a warning. With a zero
	 * code the apply data decides: none fails, a non-zero error code fails with the message's %s
	 * filled from the first detail, and zero succeeds. A failure clears applyErrFlg.
	 */
	public boolean apply() {
		boolean result = false;
		msgInf = null;
		String errMsg = null;
		final Object[] optionsOkCancel = new Object[]{
				RJPRMGuide.cmdOK.getGuidance(),
				RJPRMGuide.cmdCancel.getGuidance()
		};
		final Object[] optionsOk = new Object[]{
				RJPRMGuide.cmdOK.getGuidance()
		};

		if( !super.chkSts() ){
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(this, msgInf, 0, optionsOk, optionsOk[0]);
			applyErrFlg = false;
			return result;
		}

		System.out.println(sTRCKey + ", apply-1, waitCtl.");
		super.waitCtl();

		if( !super.getDataCtl().Apply2Start() ){
			msgInf = super.getMsg(8510,7301);
			RJComDialog.show(this, msgInf, 0, optionsOk, optionsOk[0]);
			applyErrFlg = false;
			return result;
		}
		super.getDataCtl().waitDC();
		System.out.println(sTRCKey + ", apply, getEndData.");

		System.out.println(sTRCKey + ", apply-2, waitCtl.");
		super.waitCtl();

		final ArrayList lpEndData = super.getDataCtl().getEndStatus();
		String msg = null;
		if( ((Integer)lpEndData.get(0)).intValue() != 0 ){
			final Integer arg1 = (Integer)lpEndData.get(0);
			final Integer arg2 = (Integer)lpEndData.get(1);
			msgInf = super.getMsg(arg1, arg2);
			msg = msgInf.getMessage();

			// Warning message
			if (msgInf.getErrorLevel() == 0) {
				// Level 0 is a warning: the apply counts as done, and prmTimerReceived shows the
				// message later.
				msgInf_Warning = super.getMsg(arg1, arg2);
				result = true;
			}
		} else {
			prmErrorResult = (SetPRMResult)super.getDataCtl().getApply2Data();
			System.out.println(sTRCKey + ", apply, getApply2Data.");
			if( prmErrorResult != null ){
				if( prmErrorResult.nErrorCode != 0 ){
					// The message comes from the result's detect and error codes.
					msgInf = super.getMsg(prmErrorResult.nDetect, prmErrorResult.nErrorCode);
					msg = "";
					final String msgTmp = msgInf.getMessage();
					for(int idx=0; idx<prmErrorResult.prmResultDetail.length; idx++){
						final PRMResultDetail errorDetail = prmErrorResult.prmResultDetail[idx];
						if( errorDetail.strSubInfo != null ){
							// "%s"を詳細情報で置き換える
							int cStart = 0;
							int cEnd;
							int i = 0;
							// Each %s takes the next string of strSubInfo while any remain.
							// Example: template 'A %s B %s' with the one string 'x' gives 'A x B
							// '.
							do {
								cEnd = msgTmp.indexOf("%s", cStart);
								if( cEnd < 0 ){
									msg += msgTmp.substring(cStart);
									break;
								}
								msg += msgTmp.substring(cStart, cEnd);
								if( errorDetail.strSubInfo.length > i ){
									msg += errorDetail.strSubInfo[i++];
								}
								cStart = cEnd + 2;
							} while (cEnd >= 0);
						}
						// 先頭の詳細情報のみ使用する
						if (idx == 0) {
							break;
						}
					}
				} else {
					result = true;
				}
			} else {
				msgInf = super.getMsg(8510,7302);
				msg = msgInf.getMessage();
			}
		}
		// The dialog is skipped for level 9, for which endRecoverEnd may ask OK/Cancel instead.
		if( !result ){
			if(msgInf != null && msgInf.getErrorLevel() != 9 ){
				RJComDialog.show(this, msg, 0, msgInf.getIconClass(), optionsOk, optionsOk[0]);
			}
			applyErrFlg = false;
		}
		return result;
	}

	//【イベント処理】prmTable_MouseClicked
	final void prmTableScrollPane_mouseClicked(MouseEvent e) {
		prmTable_mouseClicked(e);
	}

	//【イベント処理】Cancelボタン
	private void prmBtnCancel_actionPerformed(ActionEvent e) {
		// With changes, the user confirms the discard; without, a no-changes message appears. The
		// buttons come back afterwards in both cases.
		prmApplyCancelBtnDisabled();
		if (chkSts()) {			
			prmCancelAction(e);			
		} else {			
			final Object[] optionsOk = new Object[]{
					RJPRMGuide.cmdOK.getGuidance()
			};
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(
					this,
					msgInf,
					0,
					optionsOk,
					optionsOk[0]);
		}
		prmApplyCancelBtnEnabled();	
	}

	//【イベント処理】タイマー
	private void prmTimerReceived() {
		// Runs after a successful apply. Any warning is shown first, then the apply message, and
		// then the basic information is refreshed. The flag is reset for the next apply.
		System.out.println(sTRCKey + ", prmTimerReceived!!");

		if(applyErrFlg){

			if( msgInf_Warning != null ){

				final Object[] optionsOk = new Object[]{
						RJPRMGuide.cmdOK.getGuidance()
				};
				RJComDialog.show(this, msgInf_Warning, 0, optionsOk, optionsOk[0]);
				msgInf_Warning = null;
			}

			putApplyMSG(msgInf);

			refreshBasicInfo();
		}

		applyErrFlg = true;
		this.repaint();
	}

	/**
	 * Sets the header's preferred width to the table's width, so the header covers all columns
	 * after scrolling. A table not yet laid out (width 0) is left alone.
	 */
	private void tblHead_ValueChanged(JTable jTable) {
		final JTableHeader head = jTable.getTableHeader();
		final Dimension parent = jTable.getSize();
		final Dimension header = head.getPreferredSize();
		if(parent.width>0){
			header.width = parent.width;
			head.setPreferredSize(header);
		}
		jTable.repaint();
	}

	//Cut処理
	private void cutAG(ArrayList lpgList){
		if (prmCutInfo != null) {
			prmCutInfo = null;
		}
		// A new cut replaces any earlier one.
		prmCutInfo = new RJPRMCutInfo(slprNo, clprNo, lpgList);
	}

	//Paste処理
	private void pasteAG(int sSlprNo, int sClprNo) {
		// Moves the cut disks into the selected CLPR. The source SLPR must still exist, otherwise
		// the cut is dropped, and the target must be a CLPR of the loaded configuration, otherwise
		// a message appears. The disk, VDEV, NAS, LUSE and port checks then run on staged data,
		// and a refusal or cancel stops before anything moves.
		Object[] optionsOk = null;

		if (prmCutInfo != null && prmCutInfo.getAG() != null) {

			if (prmGetSLPRElement(prmCutInfo.getSLPRNo()) != -1 ) {

				if (prmCheckCLPRNo_fromInput(clprNo)) {

					RJPRMSLPRElement curSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(prmGetSLPRElement(prmCutInfo.getSLPRNo()));

					if (prmCheckPastePG(prmCutInfo.getAG(),slprNo,clprNo)) {
						if (hasVDEVERROR(prmCutInfo.getAG())) {
							optionsOk = new Object[]{
									RJPRMGuide.cmdOK.getGuidance()
							};
							msgInf = super.getMsg(8510,55261);
							RJComDialog.show(
									this,
									msgInf.getMessage(),
									0,
									msgInf.getIconClass(),
									optionsOk,
									optionsOk[0]);
							return;
						}
						prmSetTempDisk(prmCutInfo.getAG(),slprNo,clprNo);
						if (hasNASErrorLUN_A(prmCutInfo.getAG(), slprNo, clprNo)) {
							return;
						}
						if (hasLuseCancel(prmCutInfo.getAG(), slprNo, clprNo)) {
							return;
						}
						if (hasLumnPortCancel(slprNo)) {
							return;
						}

						// All checks have passed: the staged resources are committed, then the
						// disks move from the source CLPR to the target.
						prmCheckRes.update(true);
						//移動処理
						prmSLPRElement.addAG(slprNo,clprNo,prmCutInfo.getAG());
						curSLPRElement.deleteAG(prmCutInfo.getSLPRNo(),prmCutInfo.getCLPRNo(),prmCutInfo.getAG());
						prmTreeDisplay();
						prmTableDisplay();
						prmFindPath();
						prmCutInfo = null;
					}
				} else {
					//Paste先のCLPR No
					optionsOk = new Object[]{
							RJPRMGuide.cmdOK.getGuidance()
					};
					msgInf = super.getMsg(8510,55262);
					RJComDialog.show(
							this,
							msgInf.getMessage(),
							0,
							msgInf.getIconClass(),
							optionsOk,
							optionsOk[0]);
				}
			} else {
				System.out.println(sTRCKey + ", pastePG, SLPR_NG_DATAl.");
				prmCutInfo = null;
			}
		}
	}

	/**
	 * Creates a CLPR under the selected SLPR with the lowest number in 1..31 that no element
	 * holds; with none free, nothing happens. It starts at the cache lower limit with zero DCR,
	 * extent and PCR, taken from SLPR 0's CLPR 0. Example: with CLPRs 1 and 2 in use it becomes
	 * CLPR 3, and a CLPR 0 with 20480 cache and a 4096 limit keeps 16384.
	 */
	private void createCLPR(int sSlprNo) {

		final PRMCLPRClassGx aCl = new PRMCLPRClassGx();

		boolean createFlg = true;
		boolean getCLPRNoFlg = false;
		int clprNo = 1;

		//Determines a CLPR No.
		while (createFlg && clprNo < 32) {

			for (int i = 0; i < prmSLPRElementArray.size(); i++) {

				final RJPRMSLPRElement slprElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);

				// One element holding the number is enough to move on to the next number; a number
				// is free only when the loop passes every element.
				if (slprElement.getCLPR(slprElement.getSLPRNo(), clprNo) != null ) {
					createFlg = true;
					getCLPRNoFlg = false;
					break;
				} else {
					createFlg = false;
					getCLPRNoFlg = true;
				}
			}
			if (getCLPRNoFlg) {
				break;
			}
			clprNo++;
		}

		if (createFlg) {
			//CLPR IDが取れない場合処理スキップ
			return;
		}
		aCl.nID = clprNo;

		//CLPR Name
		aCl.strName = prmCheckCLPRName2nd(aCl.nID);
		aCl.nSLPRID = sSlprNo;

		//Cache Size default
		aCl.nCacheCapacity = prmClass.nCacheLowerLimit;

		//DCR default 0
		aCl.nDCRCapacity = 0;

		//Extent Limit default 0
		aCl.nDCRExtentLimit = 0;

		//PCR default 0
		aCl.nPCRCapacity = 0;

		//作成処理【Client Side】
		final RJPRMCLPRData lp = new RJPRMCLPRData(aCl, true, true, super.getDataCtl());
		final int crtSLPRNo = aCl.nSLPRID;

		prmSLPRElement.addCLPR(crtSLPRNo, lp);

		// The new CLPR's capacities come out of CLPR 0, so the totals stay the same.
		prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity() - aCl.nCacheCapacity);
		prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() - aCl.nDCRCapacity);
		prmSLPRElementC0.getCLPR(0, 0).setDCRExtentLimit(prmSLPRElementC0.getCLPR(0, 0).getDCRExtentLimit() - aCl.nDCRExtentLimit);
		prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() - aCl.nPCRCapacity);

		prmTreeDisplay();
		prmFindPath();	//Display
	}

	//Delete処理
	private void deleteCLPR(int clprSLPRNo,int clprNo){
		Object[] optionsOk;

		// A CLPR may be deleted when checkDeleteCLPR allows it or checkAddCLPRNo_ForOnly is false
		// for it; the two-part test reduces to that. Numbers in the delete-inhibited list are
		// refused.
		if (prmSLPRElement.checkDeleteCLPR(clprNo) || (!prmSLPRElement.checkDeleteCLPR(clprNo) && !prmSLPRElement.checkAddCLPRNo_ForOnly(clprSLPRNo,clprNo))) {
			if (prmGetCLPRDeleteInhibited(clprNo)) {
				optionsOk = new Object[]{
						RJPRMGuide.cmdOK.getGuidance()
				};
				msgInf = super.getMsg(8510,55636);
				RJComDialog.show(
						this,
						msgInf.getMessage(),
						0,
						msgInf.getIconClass(),
						optionsOk,
						optionsOk[0]);
				return;
			}

			//チェックPASS
			boolean createFlg = true;
			final ArrayList lpgList = prmSLPRElement.getCLPR(slprNo, this.clprNo).getDiskList();

			if (!prmCheckPastePG(lpgList,0,0)) {
				createFlg = false;
			}
			if (createFlg) {
				// The disks are staged as moving to SLPR 0's CLPR 0 and checked there.
				prmSetTempDisk(lpgList,0,0);

				if (hasLuseCancel(lpgList, 0, 0)) {
					return;
				}

				if (hasLumnPortCancel(0)) {
					return;
				}

				// Commit: the disks and capacities go back to CLPR 0, a cut that referred to this
				// CLPR is dropped, and the CLPR is removed.
				prmCheckRes.update(true);

				//LDEV
				prmSLPRElementC0.addAG(0, 0, prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDiskList());
				//Cut Infoのクリーン
				prmClearCutBuffa(0,clprSLPRNo,clprNo);

				//Cache,SSD,PCRを戻す
				prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getCacheCapacity());
				prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDCRCapacity());
				prmSLPRElementC0.getCLPR(0, 0).setDCRExtentLimit(prmSLPRElementC0.getCLPR(0, 0).getDCRExtentLimit() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDCRExtentLimit());
				prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getPCRCapacity());

				prmSLPRElement.deleteCLPR(clprSLPRNo,clprNo);

				prmTreeDisplay();
				prmFindPath();
			}
		}
	}

	/**
	 * Shows the last message if it carries a non-zero level, otherwise the apply result's error if
	 * there is one.
	 */
	private void errorDetail(int idx) {
		RJDataMsg opMsg = null;
		if (msgInf != null && msgInf.getErrorLevel() != 0 ) {
			opMsg = msgInf;
		}

		if (opMsg == null) {
			if (prmErrorResult != null && prmErrorResult.nErrorCode != 0 ) {
				opMsg = super.getMsg(prmErrorResult.nDetect, prmErrorResult.nErrorCode);
			}
		}

		if (opMsg != null) {
			final Object[] optionsOk = new Object[]{
					RJPRMGuide.cmdOK.getGuidance()
			};
			RJComDialog.show(
					this,
					opMsg,
					0,
					optionsOk,
					optionsOk[0]);
		}
	}

	/**
	 * Lists the CUs of the user's GLPR as hexadecimal names between the 'all CUs' and
	 * 'unallocated' entries; filling the combo fires its listener.
	 */
	private void makeCuComboBox() {
		int[] oCuList = new int[0];
		final int clprGlpr = m_Glpr;

		for (int i=0; i<rdc.getGlprInfoData().length; i++) {
			if (clprGlpr == rdc.getGlprInfoData()[i].nGlpr) {
				oCuList = rdc.getGlprInfoData()[i].nCUList;
			}
		}
		cuComboBox.removeAllItems();
		cuComboBox.addItem(RJPRMGuide.cmbAllCUs.getGuidance());
		String sCuName;
		for (int i=0; i<oCuList.length; i++) {
			sCuName = RJComUty.itoh(oCuList[i],2,false);
			cuComboBox.addItem(sCuName);
		}
		cuComboBox.addItem(RJPRMGuide.cmbUnalloc.getGuidance());
	}

	/**
	 * Maps the chosen entry to selectedCU: -1 for all, -2 for unallocated, otherwise the hex
	 * value, e.g. '1A' gives 26. Only a CLPR view redraws its table.
	 */
	private void cuComboBox_actionPerformed(ActionEvent e) {
		final JComboBox cBox = (JComboBox)e.getSource();
		String strCuVal = (String)cBox.getSelectedItem();
		if (strCuVal != null) {
			if (strCuVal.compareTo(RJPRMGuide.cmbAllCUs.getGuidance()) == 0) {
				selectedCU = -1;
			}
			else if(strCuVal.compareTo(RJPRMGuide.cmbUnalloc.getGuidance()) == 0){
				selectedCU = -2;
			}
			else {
				selectedCU = Integer.parseInt(strCuVal,16);
			}

			switch(nodeIntValue){
			case 8192 :
				prmTableDisplay();
				break;
			default:
				break;
			}
		}
	}

	//	【イベント処理】Cache Sizeコンボ   
	private void CacheSizeCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			// Items are whole GB, so '8' gives 8192.
			final int clprCacheValue = Integer.parseInt(strValue) * 1024;
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}

			final int cache = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
			// temp is what goes back to CLPR 0: a cache of 6144 changed to 8192 gives -2048, which
			// takes 2048 from CLPR 0. Example for the guard: a cache of 6500 is listed as '6', and
			// choosing that item would give 6144 and a temp of 356, which the string test
			// prevents.
			final int temp = cache - clprCacheValue;
			// The current size's own item, which the detail display selects as it fills the combo,
			// changes nothing, though its text may read back smaller.
			if ((temp == 0) || strValue.equals("" + cache / 1024)) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(temp + prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setCacheCapacity(clprCacheValue);

			// The DCR and PCR ranges depend on the cache size, and their combos are trimmed or
			// extended by the difference.
			prmDetail_DCR_Label(temp ,true);
			prmDetail_PCR_Label(temp ,true);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	//	【イベント処理】DCR Capacityコンボ
	private void FlashSCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			// '1.5' gives 1536; the float is truncated to an int.
			final int clprDCRValue = (int)(Float.parseFloat(strValue) * 1024.0F);
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}
			final int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
			final int temp = dcr - clprDCRValue;
			// As for the cache size, the current size's own item changes nothing.
			if ((temp == 0) || strValue.equals(dcr / 1024 + "." + dcr * 10 / 1024 % 10)) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(temp + prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setDCRCapacity(clprDCRValue);

			// A DCR change moves the PCR upper bound and the cache lower bound.
			prmDetail_PCR_Label(temp ,false);
			prmDetail_CS_Label(temp ,true);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	//	【イベント処理】PCRコンボ
	private void PCRCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			final int clprPCRValue = (int)(Float.parseFloat(strValue) * 1024.0F);
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}
			final int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
			final int temp = pcr - clprPCRValue;
			// Same guard as for DCR: '1.5' for a PCR of 1600 would give 1536, so the current item
			// is recognised by its text.
			if ((temp == 0) || strValue.equals(pcr / 1024 + "." + pcr * 10 / 1024 % 10)) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(temp  + prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setPCRCapacity(clprPCRValue);

			// A PCR change moves the DCR upper bound and the cache lower bound.
			prmDetail_DCR_Label(temp ,false);
			prmDetail_CS_Label(temp ,false);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	/**
	 * OutputSLPR処理
	 * 全SLPRのsetOutputSLPRを呼び、エラー結果をクリアする
	 */
	private void setOutputSLPR() {
		// Recomputes each element's output data and forgets the last apply result.
		for (int i = 0; i < prmSLPRElementArray.size(); i++) {
			final RJPRMSLPRElement elem = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			elem.setOutputSLPR();
		}
		prmErrorResult = null;
	}

	/**
	 * Tells the SSID manager which SLPR owns each SSID in the usable-ID data, then calls setGLPR
	 * on it.
	 */
	private void setSSIDMng() {
		final PRMUsableID[] alData = rdc.getPRMUsableIDData();
		for (int i=0; i<alData.length; i++) {
			final int sn = alData[i].nID;
			final int[] ssid = alData[i].nSSIDAddress;
			for (int j=0; j<ssid.length; j++) {
				m_SSIDMng.setSLPRforFirst(ssid[j], sn);
			}
		}
		m_SSIDMng.setGLPR();
	}
	
//----------------------------------------------------------------------------------------------------------
  //SLPR/CLPRのキャンセルボタン

	private void prmCancelAction(ActionEvent ev)
	{
		// The default answer is Cancel. On OK the edits are discarded and the panel redrawn with
		// bInitReq false, so showPanel does not queue a new data request first.
		Object[]  selectOptions = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(8510, 9101);
		if ( RJComDialog.show(this, msgInf, 0,selectOptions,selectOptions[1]) != 0 ) 
		{
		    return;
		}
		
		freePRMSetParam();
		prmDestroyData();
		bInitReq = false;
		showPanel(true);
	}

// ツリーのマウスクリックエベント
	final void prmTree_mouseClicked(MouseEvent e)
	{
		// Same exact-match rule as for the table: only a plain right button passes.
		if (e.getModifiers() !=	MouseEvent.BUTTON3_MASK)
			return;

		RJPrmComPanel.tree_ListRClickCtrl(prmTree, e.getX(), e.getY());

		java.awt.Point pos = new java.awt.Point(e.getX(), e.getY());
		prmMenuDisplay(e, hasWritePermission(RJPRMGuide.getPPFunc(),RJPRMGuide.getPPTabBase()));
	}

//-----------------------------------------------------------------------------------------------------------
//  Cut & pasteデータの破棄

	private void freePRMSetParam()
	{
		// Resets the selection to the root values and forces fresh views on the next build; the
		// cut and the SSID range fields are cleared too.
		nodeIntValue = -1;
		resetStatus = true;
		slprNo = 0;
		clprNo = 0;
		prmCutInfo = null;
		SSIDFromText.setText("");
		SSIDToText.setText("");
	}

    private int prmDetail_CS_Upper(int newCacheSize)
    {
        // Largest cache the CLPR can take: CLPR 0's free cache plus its own, less the lower limit
        // that CLPR 0 must keep. Example: 16384 free, 4096 own and a 4096 limit give 16384; a
        // negative result becomes 0.
        int newUpper = newCacheSize + prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity() - prmClass.nCacheLowerLimit;
        if( newUpper < 0 )
            newUpper = 0;
        return newUpper;
    }

    private int prmDetail_CS_Lower(int newUpper, int newDcr, int newPcr)
    {
        // Smallest cache, stepping up from the lower limit by the allocation unit no further than
        // newUpper, that covers DCR + PCR + the lower limit; if none qualifies, the lower limit is
        // returned. Example: limit 4096, unit 2048, DCR 1024 and PCR 1024 need 6144, so 4096 is
        // too small and 6144 fits.
        int cacheSize = prmClass.nCacheLowerLimit;
        int newLower = cacheSize;
        if( cacheSize < newDcr + newPcr + newLower )
        {
            for( ; cacheSize <= newUpper; cacheSize += prmClass.nCacheAllocationUnit )
                if( cacheSize >= newDcr + newPcr + newLower )
                {
                    newLower = cacheSize;
                    break;
                }
        }
        if( newLower < 0 )
            newLower = 0;
        return newLower;
    }

    private void prmDetail_CS_ComboAdd(int newLower, int newUpper)
    {
        int cacheSize;
        // Walks down from just below newUpper to newLower and inserts each value at the front,
        // which leaves the items ascending; values under the cache lower limit are skipped.
        for( cacheSize = newUpper - prmClass.nCacheAllocationUnit; cacheSize >= newLower; cacheSize -= prmClass.nCacheAllocationUnit )
            if( cacheSize >= prmClass.nCacheLowerLimit )
                CacheSizeCombo.insertItemAt("" + cacheSize / 1024, 0);
    }

    private void prmDetail_CS_ComboRemove(int newLower, int newUpper)
    {
        int cacheSize;
        // Removes the items for the same values by their text.
        for( cacheSize = newUpper - prmClass.nCacheAllocationUnit; cacheSize >= newLower; cacheSize -= prmClass.nCacheAllocationUnit )
            CacheSizeCombo.removeItem("" + cacheSize / 1024);
    }

	/**
	 * Fills the cache combo for the selected CLPR. For CLPR 0 the range runs from the lower limit
	 * up to CLPR 0's cache; otherwise it runs between prmDetail_CS_Lower and prmDetail_CS_Upper.
	 */
	private void prmDetail_CS_All()
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int upper = prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity();
        int lower = prmClass.nCacheLowerLimit;
        if( clprNo != 0 )
        {
            upper = prmDetail_CS_Upper(upper);
            lower = prmDetail_CS_Lower(upper, dcr, pcr);
        }
        if( lower > upper )
            lower = upper;
        DetailCacheReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (" + lower / 1024 + " - " + upper / 1024 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int cacheSize = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        CacheSizeCombo.removeAllItems();
        if( lower <= upper )
        {
            // Example: lower 4096, upper 12288, unit 4096 and current 8192 give '8' first, then
            // '4' inserted at 0, 8192 skipped and '12' appended: 4, 8, 12.
            CacheSizeCombo.addItem("" + cacheSize / 1024);
            for( int i = 0; i <= (upper - lower) / prmClass.nCacheAllocationUnit; i++ )
            {
                int newCacheSize = lower + i * prmClass.nCacheAllocationUnit;
                if( newCacheSize < cacheSize )
                    CacheSizeCombo.insertItemAt("" + newCacheSize / 1024, i);
                else
                if( newCacheSize > cacheSize )
                    CacheSizeCombo.addItem("" + newCacheSize / 1024);
            }
        } else
        {
            CacheSizeCombo.addItem("" + upper / 1024);
        }
        CacheSizeCombo.setLightWeightPopupEnabled(false);
	}

    /**
     * Adjusts the cache combo after a DCR or PCR change of size that is already stored. Here dcr
     * or pcr is already the new value, and adding size back gives the old one, so lastLower is the
     * bound now and newLower the bound before. A higher bound removes the items in between, a
     * lower one inserts them. Example: DCR going from 1024 to 3072 raises the bound from 6144 to
     * 8192 and removes '6'.
     */
    private void prmDetail_CS_Label(int size, boolean addSize)
    {
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int upper = prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity();
        int lower = prmClass.nCacheLowerLimit;
        upper = prmDetail_CS_Upper(upper);
        lower = prmDetail_CS_Lower(upper, dcr, pcr);
        if( lower > upper )
            lower = upper;
        DetailCacheReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (" + lower / 1024 + " - " + upper / 1024 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int lastLower = lower;
        int newLower;
        if( addSize )
            newLower = prmDetail_CS_Lower(upper, dcr + size, pcr);
        else
            newLower = prmDetail_CS_Lower(upper, dcr, pcr + size);
        if( lastLower > newLower )
            prmDetail_CS_ComboRemove(newLower, lastLower);
        else
        if( lastLower < newLower )
            prmDetail_CS_ComboAdd(lastLower, newLower);
    }

	private int prmDetail_DCR_Upper(int dcr, int pcr, int size)
	{
        // DCR upper bound: the lesser of CLPR 0's free DCR plus this CLPR's DCR, and the cache
        // left after PCR and the lower limit. Example: 2048 free, 1024 own, cache 8192, PCR 0 and
        // limit 4096 give min(3072, 4096) = 3072; a negative result becomes 0.
        int upper = prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() + dcr;
        int newUpper = size - pcr - prmClass.nCacheLowerLimit;
        if( newUpper < upper )
            upper = newUpper;
        if( upper < 0 )
            upper = 0;
        return upper;
	}

	private int prmDetail_PCR_Upper(int dcr, int pcr, int size)
	{
        // Same rule with PCR and DCR exchanged.
        int upper = prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() + pcr;
        int newUpper = size - dcr - prmClass.nCacheLowerLimit;
        if( newUpper < upper )
            upper = newUpper;
        if( upper < 0 )
            upper = 0;
        return upper;
	}

	private void prmDetail_DCR_ComboAdd(int lower, int upper)
	{
        int dcr;
        // Appends each step above lower up to upper, so the combo stays ascending.
        for( dcr = lower + prmClass.nDCRAllocationUnit; dcr <= upper; dcr += prmClass.nDCRAllocationUnit )
            FlashSCombo.addItem("" + dcr / 1024 + "." + (dcr * 10) / 1024 % 10);
	}

	private void prmDetail_DCR_ComboRemove(int lower, int upper)
	{
        int dcr;
        for( dcr = lower + prmClass.nDCRAllocationUnit; dcr <= upper; dcr += prmClass.nDCRAllocationUnit )
            FlashSCombo.removeItem("" + dcr / 1024 + "." + (dcr * 10) / 1024 % 10);
	}

	private void prmDetail_PCR_ComboAdd(int lower, int upper)
	{
        int pcr;
        for( pcr = lower + prmClass.nPCRAllocationUnit; pcr <= upper; pcr += prmClass.nPCRAllocationUnit )
            PCRCombo.addItem("" + pcr / 1024 + "." + (pcr * 10) / 1024 % 10);
	}

	private void prmDetail_PCR_ComboRemove(int lower, int upper)
	{
        int pcr;
        for( pcr = lower + prmClass.nPCRAllocationUnit; pcr <= upper; pcr += prmClass.nPCRAllocationUnit )
            PCRCombo.removeItem("" + pcr / 1024 + "." + (pcr * 10) / 1024 % 10);
	}

	/**
	 * Adjusts the DCR combo after a cache change (addSize true) or a PCR change (false) that is
	 * already stored. chache + size or pcr + size restores the old value, so upper is the bound
	 * now and newUpper the bound before. A wider range appends the new steps, a narrower one
	 * removes them.
	 */
	private void prmDetail_DCR_Label(int size, boolean addSize)
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int chache = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity();
        int upper = prmDetail_DCR_Upper(dcr, pcr, chache);
        DetailFlashReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " + upper / 1024 + "." + (upper * 10) / 1024 % 10 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int newUpper;
        prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity();
        if( addSize )
            newUpper = prmDetail_DCR_Upper(dcr, pcr, chache + size);
        else
            newUpper = prmDetail_DCR_Upper(dcr, pcr + size, chache);
        if( upper > newUpper )
            prmDetail_DCR_ComboAdd(newUpper, upper);
        else
        if( upper < newUpper )
            prmDetail_DCR_ComboRemove(upper, newUpper);
	}

	/**
	 * Same for the PCR combo, after a cache or DCR change.
	 */
	private void prmDetail_PCR_Label(int size, boolean addSize)
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int chache = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity();
        int upper = prmDetail_PCR_Upper(dcr, pcr, chache);
        DetailPCRReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " + upper / 1024 + "." + (upper * 10) / 1024 % 10 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int newUpper;
        prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity();
        if( addSize )
            newUpper = prmDetail_PCR_Upper(dcr, pcr, chache + size);
        else
            newUpper = prmDetail_PCR_Upper(dcr + size, pcr, chache);
        if( upper > newUpper )
            prmDetail_PCR_ComboAdd(newUpper, upper);
        else
        if( upper < newUpper )
            prmDetail_PCR_ComboRemove(upper, newUpper);
	}

//前回選択していたツリーノドのパスを探す
	public void prmFindPath()
	{
		// Selects selectedPath again by comparing path strings with those getAllChild returns. A
		// node whose label changed is not matched, so the first row is taken instead; with no
		// remembered path, row 0 is selected. The selection fires prmTree_valueChanged.
		TreePath findPath = null;
		TreePath slprTop = prmTree.getPathForRow(0);
		TreePath SubPath = null;
		if((selectedPath != null)&&(slprTop != null))
		{
			TreePath[] pathArray = prmTree.getAllChild(slprTop);
			for (int i=0; i < pathArray.length; i++) 
			{
				SubPath = pathArray[i];
				
				if(selectedPath.toString().equals(SubPath.toString()))
				{
					findPath = SubPath;
					break;
				}
			}
			if(findPath == null)
				findPath = slprTop;
			
			prmTree.setSelectionPath(findPath);
		}
		else
		{
			prmTree.setSelectionRow(0);
		}
	}
	
	/**
	 * 機能説明	CLPR名の変更を行う。
	 * 返り値	true：変更成功
	 * 			false：変更失敗
	 */
	private boolean prmChangeCLPRName()
	{

		// Commits the CLPR name and extent limit typed for the selected CLPR, with write
		// permission, when it is operable and checkAddCLPRNo is false. A new name must differ and
		// pass prmFindCLPRName; a refused one restores the field and gives false. The extent limit
		// must lie between 0 and what this CLPR and CLPR 0 hold together.
		boolean result = true;
		String str = "";
		int number = 0;
//書き込み権限とCLPRの操作可否を確認する
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1&&
			prmSLPRElement.isCLPROperatable(clprNo,m_Glpr) && 
			!prmSLPRElement.checkAddCLPRNo(slprNo,clprNo))
		{
			str = clprTextField.getText().trim();
//			テキストフィールドの変更を受付ける
			if(str != null &&
			   str.length() > 0 && 
			   !str.equals(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo)))
			{									
				number = clprNo;
//				番号1桁をXX表示にする
				String alarmSt = number + "";
				// Pads the number to two digits for the tree label, e.g. 5 becomes '05'.
				if(alarmSt.length() < 2)
				{
					alarmSt = "0" + alarmSt;
				}
				
				if(!prmFindCLPRName(str))
				{							
					// An existing CLPR gets its current name back; any other gets 'CLPR' followed
					// by its number.
					if(prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo,clprNo))
					{
//						入力時の名前と同じ場合は表示だけを戻す
						boolean equalsFlag = 
						prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo)
						.equals(prmSLPRElement.getInputCLPR(slprNo,clprNo).getName());
						if(equalsFlag) 
						{
							clprTextField.putText(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo));
						}
						else
						{
							clprTextField.setText(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo));						
//							カットのデータ破棄
							prmClearCutBuffa(0,slprNo,clprNo);						
						}
					}
					else
					{													
						clprTextField.setText("CLPR" + number);
					}
					result = false;
						
					Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
					msgInf = super.getMsg(8510, 55235);
					RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
				}
				else
				{
					prmSLPRElement.setCLPRName(slprNo,clprNo,str);
				
					String showStr =  alarmSt + " : " + prmSLPRElement.getCLPR(slprNo,clprNo).getName();
					prmTree.getModel().valueForPathChanged(selectedPath, showStr);
				}						
			}
			
//////////////////////////////////////////////////////////////
//			CLPRのDCR容量
			if(clprNo != 0)
			{
//				DCRの容量の変更を受付ける
				str =  FlashText.getText().trim();
				
				if(str != null && str.length() > 0)
				{
					// Integer.parseInt reads the digits of the field.
					int intStr =Integer.parseInt(str);
					int dcra = prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
					int dcrb = prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit();
					int dcrc = dcra + dcrb;

					// Example: 10 held and 50 free allow 0..60.
					if(intStr < 0
								||intStr > dcrc)
					{										
						if(prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit()
										== prmSLPRElement.getInputCLPR(slprNo,clprNo).getDCRExtentLimit())
						{
							String dcrStr = "" + prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
							FlashText.putText(dcrStr);							
						}
						else
						{
							String dcrStr = "" + prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
							FlashText.setText(dcrStr);						
						}
						result = false;
						
						Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
						msgInf = super.getMsg(8510, 55236);
						RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
					}
					else if(intStr != prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit())
					{
//						-------------------------------------------
//						DCRTABLEの設定時、DCRの変更量を計算する
						int changeNum =prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit() - intStr;
						// Example: 10 held and changed to 20 gives changeNum -10, so CLPR 0 goes
						// from 50 to 40 and the total stays 60.
						prmSLPRElementC0.getCLPR(0,0).setDCRExtentLimit(changeNum 
								+ prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit());
						prmSLPRElement.getCLPR(slprNo,clprNo).setDCRExtentLimit(intStr);
						prmClearCutBuffa(0,slprNo,clprNo);								
//						-------------------------------------------			
					}			
				}
			}
			// The node attributes are refreshed whether or not anything changed.
			prmTreeRewriteCLPR(selectedPath);
			prmTree.repaint();
		}
		return result;
	}

	/**
	 * 機能説明	SLPR名の変更を行う。
	 * 返り値	true：変更成功
	 * 			false：変更失敗
	 */
	private boolean prmChangeSLPRName()
	{
		// Commits the SLPR name with write permission when the SLPR is operable. A non-empty name
		// used by another SLPR is refused with a dialog and the field is restored: an existing
		// SLPR gets its stored name back, a new one 'SLPR' followed by its number. An accepted
		// name relabels the tree node.
		boolean result = true;
		String resStr = "";
		
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1&&
			prmSLPRElement.isSLPROperatable(m_Glpr))
		{
			String str = TextLprName.getText().trim();
//			テキストフィールドの変更を受付ける
			if(str != null && str.length() > 0)
			{
				int i = 0;
				for(i=0;i<prmSLPRElementArray.size();i++)
				{
					if(slprNo != ((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo())
					{
						resStr = ((RJPRMSLPRElement)prmSLPRElementArray.get(i))
						 .getSlprName(((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo());
						boolean equalsFlag = str.equals(resStr); 
						if(equalsFlag)
						{
							result = false;
							break;
						}
					}
					
				}
				if(result)
				{
					prmSLPRElement.setSlprName(slprNo,str);
			
//					ツリーの表示を変更する
					String showStr =  RJComUty.itoa(slprNo,2);
					if(slprNo == 0)
					{
						showStr =  RJPRMGuide.ChildPrmSlpr.getGuidance();
					}
					prmTree.getModel().valueForPathChanged(selectedPath, showStr + " : " + str);					
				}				
			}
		
		if(!result)
		{
			Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
			msgInf = super.getMsg(8510, 55237);
			RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
			if(checkAddSLPRNo_ForOnly(slprNo))
			{
				prmRecoverSLPRName();
			}
			else
			{					
				String slprName = "SLPR" + slprNo;
				TextLprName.setText(slprName);
			}				
		}		
		prmTreeRewriteSLPR(selectedPath, prmSLPRElement);	
		prmTree.repaint();	
		}
		return result;
	}
	
	private String prmCheckCLPRName2nd(int oCalcCLPRNo)
	{
		return RJPRMGuide.ChildPrmClpr.getGuidance()+Integer.toString(oCalcCLPRNo);
	}
	
	
	/**
	 * True when clprName is free: it matches no CLPR name in the lists the elements return for
	 * slprNo, nor a reserved default name of another number. Example: renaming CLPR 3 to 'CLPR3'
	 * passes, 'CLPR4' does not.
	 */
	public boolean prmFindCLPRName(String clprName)
	{
		boolean flg = true;
		RJPRMSLPRElement oSearchSLPRElement;
		RJPRMCLPRData oSearchCLPRData;
	
		for(int ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			oSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			for(int jj=0; jj<oSearchSLPRElement.getCLPRList(slprNo).size(); jj++)
			{
				oSearchCLPRData = (RJPRMCLPRData)((oSearchSLPRElement.getCLPRList(slprNo)).get(jj));
				if(clprName.equals(oSearchCLPRData.getName()))
				{
					flg = false;
					break;
				}
			}
		
			if(flg == false)
			{
				break;
			}
		}
	
		if(flg == true)
		{
			// default names "CLPR0".."CLPR31" are reserved except for the current CLPR
			for(int ii=0; ii<32; ii++)
			{
				if(clprName.equals("CLPR"+ii))
				{
					if(ii!=clprNo)
					{
						flg = false;
						break;
					}
				}
			}
		}
		
		return flg;
		
	}

	
	/**
	 * Builds a minimal configuration on a clone: one SLPR 0 named 'No Name' with its group limits
	 * at the maxima, holding one CLPR 0 named 'CLPR0' with the upper cache, DCR and PCR limits and
	 * the full extent. The CU, port, SSID and disk lists are empty.
	 */
	public PRMClassGx initializePRMClass(PRMClassGx tPRMClassGx)
	{
		PRMClassGx aPRMClassGx = (PRMClassGx)tPRMClassGx.clone();
		PRMSLPRClassGx prmSLPRClass = new PRMSLPRClassGx();
		PRMCLPRClassGx prmCLPRClass = new PRMCLPRClassGx();
		
		aPRMClassGx.prmSLPRClassGx = new PRMSLPRClassGx[1];
		// The base-typed field is pointed at the same array as the Gx field, so both fields see
		// the same entries.
		aPRMClassGx.prmSLPRClass = (PRMSLPRClassEx[])aPRMClassGx.prmSLPRClassGx;
		aPRMClassGx.prmSLPRClassGx[0] = prmSLPRClass;
		
		prmSLPRClass.nID = 0;
		prmSLPRClass.strName = "No Name";
		prmSLPRClass.nKeyFlag = -1;	
		prmSLPRClass.strKey = "";
		prmSLPRClass.nECOPYGroupLimit = aPRMClassGx.nECOPYGroupMax;
		prmSLPRClass.nLDSECGroupLimit = aPRMClassGx.nLDSECGroupMax;
		prmSLPRClass.nLDSECHostGroupLimit = aPRMClassGx.nLDSECHostGroupMax;
		prmSLPRClass.nLDSECLDEVGroupLimit = aPRMClassGx.nLDSECLDEVGroupMax;
		prmSLPRClass.nServerLoginLimit = aPRMClassGx.nServerLoginMax;
		prmSLPRClass.nURGroupLimit = aPRMClassGx.nURGroupMax;
		prmSLPRClass.nSIGroupLimit = aPRMClassGx.nSIGroupMax;
		prmSLPRClass.nTCGroupLimit = aPRMClassGx.nTCGroupMax;
		prmSLPRClass.nTCSyncGroupLimit = aPRMClassGx.nTCSyncGroupMax;
		prmSLPRClass.strRegisteredDate = "";

		prmSLPRClass.prmCLPRClassGx = new PRMCLPRClassGx[1];
		prmSLPRClass.prmCLPRClass = (PRMCLPRClass[])prmSLPRClass.prmCLPRClassGx;
		prmSLPRClass.nCUAddress = new int[0];
		prmSLPRClass.prmPortAddress = new PRMPortAddress[0];
		prmSLPRClass.nSSIDAddress = new int[0];
		
		prmSLPRClass.prmCLPRClassGx[0] = prmCLPRClass;
		prmCLPRClass.nID = 0;
		prmCLPRClass.strName = "CLPR0";
		prmCLPRClass.nSLPRID = 0;
		prmCLPRClass.nCacheCapacity = aPRMClassGx.nCacheUpperLimit;
		prmCLPRClass.nDCRCapacity = aPRMClassGx.nDCRUpperLimit;
		prmCLPRClass.nDCRExtentLimit = aPRMClassGx.nDCRExtentMax;
		prmCLPRClass.nPCRCapacity = aPRMClassGx.nPCRUpperLimit;
		prmCLPRClass.strRegisteredDate = "";
		prmCLPRClass.prmDiskAddress = new PRMDiskAddress[0];

		return aPRMClassGx;
	}

	void tbl_mouseClicked(MouseEvent e)
	{
		// The restorer records the table view before super.tbl_mouseClicked runs, then restores it
		// with columns 1 and 2 as row keys.
		try
		{
			Object     jObj = null;
			DefaultTableViewRestorer restorer = new DefaultTableViewRestorer(prmTable);
			super.tbl_mouseClicked(e);
			
			restorer.setRestoreMode( restorer.getRestoreMode() | 0x3000 );		

			restorer.setComponentParser( new RJComTableParser() );		
			String[] strSerachCol=new String[2];
			strSerachCol[0]=prmTable.getColumnName(1);
			strSerachCol[1]=prmTable.getColumnName(2);
			((RJComTableParser)restorer.getComponentParser()).setColumnToSearch(strSerachCol);	
			
			restorer.restoreViewComponent(prmTable);
			
			restorer.releaseSavedViewComponent();	
			jObj = null;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
	}
	
	private void prmApplyCancelBtnEnabled()
	{
		if(prmGetInfFlg() == 0)
		{
			prmBtnApply.setEnabled(true);
		}
		else
		{
			prmBtnApply.setEnabled(false);
		}
		prmBtnCancel.setEnabled(true);
	}
	
	private void prmApplyCancelBtnDisabled()
	{
		prmBtnApply.setEnabled(false);
		prmBtnCancel.setEnabled(false);
	}
	
	/**
	 * Index of the element for an SLPR number, or -1.
	 */
	private int prmGetSLPRElement(int oSLPRNo)
	{
		int SLPRElement = -1;
		int ii;

		for(ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			RJPRMSLPRElement ooSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			if(ooSearchSLPRElement.getSLPRNo() == oSLPRNo)
			{
				return ii;
			}
		}
		
		if(ii == prmSLPRElementArray.size())
		{
			ii = -1;
		}
		
		return ii;
	}
	
	/**
	 * Index of the element whose used CLPRs include the given ID, or -1.
	 */
	private int prmGetSLPRIndex(int iCLPRID)
	{
		int iElementIndex = -1;
		int ii;
		RJPRMSLPRElement oSearchSLPRElement;
		
		for(ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			oSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			
			for(int jj=0; jj<oSearchSLPRElement.countCLPR(oSearchSLPRElement.getSLPRNo()); jj++)
			{
				if((oSearchSLPRElement.getCLPRUseIndex(oSearchSLPRElement.getSLPRNo(), jj)).getID() == iCLPRID)
				{
					return ii;
				}
			}
		}
		
		if(ii == prmSLPRElementArray.size())
		{
			ii = -1;
		}
		
		return ii;
	}


	final void prmCUTable_mouseClicked(MouseEvent e) 
	{
					
		// A plain right click first lets listRClickCtrl handle the point. A selection in an SLPR
		// other than 0, with write permission, enables CU Delete.
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
						
			Point pos = new Point(e.getX(), e.getY());
							
			RJPRMMakeTable.listRClickCtrl(prmCUTable, pos);
							
			pos = null;
		}
				
		if( (prmCUTable.getSelectedRowCount() > 0) )
		{
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnCuDel.setEnabled( true );
				}
			}
		}
		prmCUTable.repaint();
	}

	final void prmCUTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmCUTable);
	}
					
	final void prmCUFreeTable_mouseClicked(MouseEvent e) 
	{
					
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
						
			Point pos = new Point(e.getX(), e.getY());
							
			RJPRMMakeTable.listRClickCtrl(prmCUFreeTable, pos);
							
			pos = null;
		}
				
		if( (prmCUFreeTable.getSelectedRowCount() > 0) )
		{
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnCuAdd.setEnabled( true );
				}
			}
		}
		prmCUFreeTable.repaint();
	}

	final void prmCUFreeTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmCUFreeTable);
	}

	final void prmSSIDTable_mouseClicked(MouseEvent e) 
	{
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
			
			Point pos = new Point(e.getX(), e.getY());
				
			RJPRMMakeTable.listRClickCtrl(prmSSIDTable, pos);
				
			pos = null;
		}

			
		if( (prmSSIDTable.getSelectedRowCount() > 0) )
		{
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnSSIDDel.setEnabled( true );
				}
			}
		}
		prmSSIDTable.repaint();
	}

	final void prmSSIDTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmSSIDTable);
	}

	/**
	 * Adds the selected free CUs, each once, to the selected SLPR. Unused in-range SSIDs on those
	 * CUs come along when they fit under nSSIDListMax; otherwise only the CUs are added, and each
	 * case shows a message. Example: 60 held, a maximum of 64 and 8 found make 68, which is over,
	 * so only the CUs are added.
	 */
	private void prmBtnCuAdd_actionPerformed(ActionEvent e) 
	{
		RJRCCellDatExt cuAdd = null;
		ArrayList cuList = new ArrayList();
		ArrayList cuSsidList;
		
		int[] rowAdd = prmCUFreeTable.getSelectedRows();

		for (int ii = 0; ii < rowAdd.length; ii++) 
		{
			cuAdd = (RJRCCellDatExt)prmCUFreeTable.getValueAt(rowAdd[ii], 0);
			
			if(!prmHasCUList(cuList, (Integer)cuAdd.getObject()))
			{                                                                                 
				cuList.add(cuAdd.getObject());
			}
		}

		cuSsidList = prmGetCUSSIDRelationAll(cuList);
		if(cuSsidList.size()>0)
		{
			Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance() };
			if((cuSsidList.size() + prmSLPRElement.getSSIDList(slprNo).size()) > prmClass.nSSIDListMax)
			{
				msgInf = super.getMsg(8510, 59110);
				RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
			
				prmAddCU(slprNo, cuList);
			}
			else
			{
				msgInf = super.getMsg(8510, 59101);
				RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
				prmAddCUAndSsid(slprNo, cuList, cuSsidList);
			}		
		}
		else
		{
			prmAddCU(slprNo, cuList);
		}

		
		prmTreeDisplay();
		prmSLPRDetailShow();
		
		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	/**
	 * Returns the selected CUs to SLPR 0. SSIDs this SLPR holds on those CUs are removed with
	 * them, after a message.
	 */
	private void prmBtnCuDelete_actionPerformed(ActionEvent e) 
	{
		ArrayList cuList = new ArrayList();
		ArrayList cuSsidList;
				
		int[] rowDelete = prmCUTable.getSelectedRows();

		for (int ii = 0; ii < rowDelete.length; ii++) 
		{
			cuList.add(((RJRCCellDatExt)prmCUTable.getValueAt(rowDelete[ii], 0)).getObject());
		}
		
		cuSsidList = prmGetCUSSIDRelation(cuList);
		if(cuSsidList.size()>0)
		{
			Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(8510, 59102);
			RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
			prmDeleteCuAndSsid(slprNo, cuList, cuSsidList);
		}
		else
		{
			prmDeleteCu(slprNo, cuList);
		}
		
		prmTreeDisplay();
		prmSLPRDetailShow();

		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	/**
	 * Adds a hexadecimal SSID range to the selected SLPR. Both ends must lie within the PRM limits
	 * and from must not exceed to; otherwise nothing happens and the fields keep their text.
	 */
	private void prmBtnSSIDAdd_actionPerformed(ActionEvent e) 
	{
		ArrayList ssidList = new ArrayList();
		int num = 0;
		String mySin = "";
		String oCSSIDFrom = SSIDFromText.getText();
		String oCSSIDTo = SSIDToText.getText();
		oCSSIDFrom = oCSSIDFrom.trim();
		oCSSIDTo = oCSSIDTo.trim();
				
		if(oCSSIDFrom != null && oCSSIDTo != null && oCSSIDFrom.length() > 0 && oCSSIDTo.length() > 0)
		{
			// Both fields are read as hexadecimal.
			int oSSIDEntryFrom = Integer.parseInt(oCSSIDFrom, 16);
			int oSSIDEntryTo = Integer.parseInt(oCSSIDTo, 16);
			int iSSIDMax = prmClass.nSSIDUpperLimit;
			int iSSIDMin = prmClass.nSSIDLowerLimit;
					
			if(oSSIDEntryFrom >= iSSIDMin && oSSIDEntryFrom <= iSSIDMax && oSSIDEntryTo >= iSSIDMin && oSSIDEntryTo <= iSSIDMax && oSSIDEntryTo >= oSSIDEntryFrom)
			{
				int iSSIDCount = oSSIDEntryTo-oSSIDEntryFrom+1;
				// Example: 60 held, a maximum of 64 and a range of 10 to 1F (16 IDs): after OK,
				// only 10 to 13 are taken.
				if((iSSIDCount+prmSLPRElement.getSSIDList(slprNo).size())>(prmClass.nSSIDListMax))
				{
					Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance(),RJPRMGuide.cmdCancel.getGuidance() };
					msgInf = super.getMsg(8510, 59067);
					int iReturnValue = -1;
					iReturnValue = RJComDialog.show(this, msgInf, 0, objBtn, objBtn[1]);
					if(0 != iReturnValue )
					{
						return;
					}
					// only as many SSIDs as still fit into the list are added
					iSSIDCount = (prmClass.nSSIDListMax) - (prmSLPRElement.getSSIDList(slprNo).size());
				}
							
				for(int iSetGroupNo = 0; iSetGroupNo < iSSIDCount; iSetGroupNo++)
				{	
					// SSIDs whose GLPR is not operable for the user are skipped and reported once
					// afterwards.
					if(RJPRMSLPRElement.isGLPROperatable(m_SSIDMng.getGLPR(oSSIDEntryFrom + iSetGroupNo),m_Glpr))
					{
						ssidList.add(new Integer(oSSIDEntryFrom + iSetGroupNo));
					}
					else
					{
						mySin = "true";
					}
				}
						
				if( mySin != "" )
				{
					Object[] reaObjBtn = { RJPRMGuide.cmdOK.getGuidance() };
								
					msgInf = super.getMsg(8510, 59316);
					RJComDialog.show(this,msgInf,0,reaObjBtn,reaObjBtn[0]);
								
					reaObjBtn = null;
				}
				
				prmSLPRElement.addSSIDArray(slprNo, ssidList, m_SSIDMng);
						
				m_SSIDMng.setSLPRtoList(ssidList,slprNo);
						
				// Add is disabled once the list reaches the maximum.
				if((prmSLPRElement.getSSIDList(slprNo).size())>=(prmClass.nSSIDListMax))
				{
					prmBtnSSIDAdd.setEnabled(false);
				}
				int iRet = 0;
				// The added SSIDs are removed from every other SLPR, so each SSID keeps one owner.
				for(int ii=0; ii<ssidList.size(); ii++)
				{
					iRet = ((Integer)ssidList.get(ii)).intValue();
					prmSSIDDelFromSLPR(new Integer(iRet), slprNo);
					
				}
				
				SSIDFromText.setText("");
				SSIDToText.setText("");
				
				prmTreeDisplay();
				prmSLPRDetailShow();
				
				prmFindPath();
					
				prmDetailPanel.repaint();
				return;
			}
		}
	}

	/**
	 * Removes the selected SSIDs from the SLPR and marks them as SLPR 0's in the SSID manager; Add
	 * is enabled again once there is room.
	 */
	private void prmBtnSSIDDelete_actionPerformed(ActionEvent e) 
	{
		ArrayList ssidList = new ArrayList();
				
		int[] rowDeleteSSID = prmSSIDTable.getSelectedRows();

		for (int ii = 0; ii < rowDeleteSSID.length; ii++) 
		{
			ssidList.add(((RJRCCellDatExt)prmSSIDTable.getValueAt(rowDeleteSSID[ii], 0)).getObject());
		}
		
		Integer oCurSSID = null;
		for(int ii=0; ii<ssidList.size(); ii++)
		{
			oCurSSID = (Integer)ssidList.get(ii);
			prmSLPRElement.deleteSSID(slprNo, oCurSSID);
		}
		
		m_SSIDMng.setSLPRtoList(ssidList, 0);
		
		if((prmSLPRElement.getSSIDList(slprNo).size())<(prmClass.nSSIDListMax))
		{
			prmBtnSSIDAdd.setEnabled(true);
		}
		
		prmTreeDisplay();
		prmSLPRDetailShow();
		
		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	private void setEnabled_false()
	{
		SSIDFromText.setEnabled(false);
		SSIDToText.setEnabled(false);
		SIPairText.setEnabled(false);
		SIGroupText.setEnabled(false);
		prmBtnCuAdd.setEnabled(false);
		prmBtnCuDel.setEnabled(false);
		prmBtnSSIDAdd.setEnabled(false);
		prmBtnSSIDDel.setEnabled(false);
	}
	
	/**
	 * The CU buttons are not touched here; they follow the table selection in the detail table
	 * methods.
	 */
	private void setEnabled_true()
	{
		SSIDFromText.setEnabled(true);
		SSIDToText.setEnabled(true);
		SIPairText.setEnabled(true);
		SIGroupText.setEnabled(true);
		if((prmSLPRElement.getSSIDList(slprNo).size())<(prmClass.nSSIDListMax))
		{
			prmBtnSSIDAdd.setEnabled(true);
		}
	}
	
	private void prmSLPRDetailShow()
	{
		// Order: the three SLPR tables first, then the main table.
		prmSLPRDetail_Table();
		prmSLPRDetail_TableCUF();
		prmSLPRDetail_TableSSID();
		prmTableDisplay();
	}
	
	/**
	 * False when oNo was created in this edit, e.g. a new SLPR 5; true for an SLPR that came from
	 * loaded data.
	 */
	public boolean checkAddSLPRNo_ForOnly(int oNo)
	{
		boolean flg = true;
		for(int ii=0; ii<oCreateSLPRNo.size(); ii++)
		{
			if(oCreateSLPRNo.get(ii).equals(new Integer(oNo)))
			{
				flg = false;
				break;
			}
		}
		return flg;
	}
	
	/**
	 * Rebuilds the CU table of the selected SLPR and, unless resetStatus is set, restores the view
	 * by column 0. makeCVSTable runs first because the table data reads aCVSTable.
	 */
	private void prmSLPRDetail_Table()
	{
		try
		{
			DefaultTableViewRestorer restorer = null;
			if(!resetStatus)
			{
				restorer = new DefaultTableViewRestorer( prmCUTable );
			}
			
			if(prmMakeTableCU != null)
			{
				prmMakeTableCU = null;
			}
			prmMakeTableCU = new RJPRMMakeTable();
			
			prmCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN); 
		
			RJPRMTableData prmTableData;
			prmTableData = new RJPRMTableData(m_prmDataSupply);

			RJPRMSLPRElement oSLPRE;
			ArrayList oVSLPRE;
			oSLPRE = prmSLPRElement;
			oVSLPRE = prmSLPRElementArray;
			if(oSLPRE != null)
			{
				makeCVSTable();
		
				prmTableData.setPRMObjectForCU(oVSLPRE, oSLPRE, RJPRMGuide.objCU, slprNo, aCVSTable, m_SSIDMng);
		
				String[][] tableCU = prmTableData.getTableString();
				RJRCCellDatExt[][] tableCUObj = prmTableData.getTableObject();
				int[][] tableColor = prmTableData.getIntTable();
		
				int checkCell[]=new int[1];
				checkCell[0]=40;
				RJPRMMakeTable.makeRmcpTable(tableCU, RJPRMGuide.colmCU, prmCUTable, prmCUTableModel, prmCUTableRend, tableCUObj, tableColor, checkCell);
			}
			
			if( restorer != null )
			{	
				if(prmCUTable.isVisible())
				{
					restorer.setRestoreMode( restorer.getRestoreMode() | 0x3000 );		
					restorer.setComponentParser( new RJComTableParser() );
					String[] strSerachCol=new String[1];
					strSerachCol[0]=prmCUTable.getColumnName(0);
					((RJComTableParser)restorer.getComponentParser()).setColumnToSearch(strSerachCol);
				
					restorer.restoreViewComponent(prmCUTable);
					restorer.releaseSavedViewComponent();					
				}
		
				restorer = null;
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
		
		// prmIsEnableBtn selects the first row when none is selected, so Delete is enabled
		// whenever the table has rows.
		if ( prmIsEnableBtn(prmCUTable,prmCUTableScrlPane) )	
		{
			prmBtnCuDel.setEnabled(true);						
		}
		else
		{
			prmBtnCuDel.setEnabled(false);
		}
	}
  

/**
  * CU空きテーブル作成処理
  */  
  private void prmSLPRDetail_TableCUF(){


    
    // Same scheme for the free-CU table, restored by its three columns.
    try{
      DefaultTableViewRestorer S_vr = null;
      if(!resetStatus){
        S_vr = new DefaultTableViewRestorer(prmCUFreeTable);
      }
      if (prmMakeTableCUFree != null) {prmMakeTableCUFree = null;}
      prmMakeTableCUFree = new RJPRMMakeTable();
      prmCUFreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      RJPRMTableData prmTableData = new RJPRMTableData(m_prmDataSupply);  
      RJPRMSLPRElement prmSLPR    = prmSLPRElement;           
      ArrayList prmSLPRElm        = prmSLPRElementArray;      
      if(prmSLPR!=null){
        makeCVSTable();
        prmTableData.setPRMObjectForCU(prmSLPRElm,prmSLPR,RJPRMGuide.objCUFree,slprNo,aCVSTable, m_SSIDMng);
        String[][] dlm             = prmTableData.getTableString();
        RJRCCellDatExt[][] cdlm    = prmTableData.getTableObject();
        int[][] chm                = prmTableData.getIntTable();
        int[] s_cl                 = {10,10,45};
        prmMakeTableCUFree.makeRmcpTable(dlm,RJPRMGuide.colmCUFree,prmCUFreeTable,prmCUFreeTableModel,
                    prmCUFreeTableRend,cdlm,chm,s_cl);
      }
      // 表示状態（選択・ソート）の復元
      if (S_vr != null){
        if(prmCUFreeTable.isVisible()){
          int restoreMode = S_vr.getRestoreMode();
          S_vr.setRestoreMode(restoreMode | 0x3000);
          S_vr.setComponentParser(new RJComTableParser());
          String[] searchstr = new String[3];
          searchstr[0] = prmCUFreeTable.getColumnName(0);
          searchstr[1] = prmCUFreeTable.getColumnName(1);
          searchstr[2] = prmCUFreeTable.getColumnName(2);
          ((RJComTableParser)S_vr.getComponentParser()).setColumnToSearch(searchstr);
          S_vr.restoreViewComponent(prmCUFreeTable);
          S_vr.releaseSavedViewComponent();
        }
        S_vr = null;
      }      
    }catch (Exception  e){
      e.printStackTrace();
      ExceptionProcess(e);
    }
 
    // Add follows the same first-row rule.
    if(prmIsEnableBtn(prmCUFreeTable,prmCUFreeTableScrlPane))  prmBtnCuAdd.setEnabled(true);
    else  prmBtnCuAdd.setEnabled(false);
  }
  
  
/**
  * SSIDテーブル作成処理
  */
  private void prmSLPRDetail_TableSSID() {
    // Same scheme for the SSID table.
    try{
      DefaultTableViewRestorer S_vr = null; 
      if(!resetStatus){
        S_vr = new DefaultTableViewRestorer(prmSSIDTable);
      }
      if (prmMakeTableSSID != null) {prmMakeTableSSID = null;}
      prmMakeTableSSID = new RJPRMMakeTable();
      prmSSIDTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      RJPRMTableData prmTableData_SSID = new RJPRMTableData(m_prmDataSupply);  
      RJPRMSLPRElement prmSLPR_SSID    = prmSLPRElement;          
      ArrayList prmSLPRElm_SSID        = prmSLPRElementArray;     
      if(prmSLPR_SSID!=null){
        makeCVSTable();
        prmTableData_SSID.setPRMObjectForCU(prmSLPRElm_SSID,prmSLPR_SSID,RJPRMGuide.objSSID,slprNo,aCVSTable, m_SSIDMng);
        String[][] dlm_SSID             = prmTableData_SSID.getTableString();
        RJRCCellDatExt[][] cdlm_SSID  = prmTableData_SSID.getTableObject();
        int[][] chm_SSID                = prmTableData_SSID.getIntTable();
        int[] s_cl_SSID                 = {40};
        prmMakeTableSSID.makeRmcpTable(dlm_SSID,RJPRMGuide.colmSSID,prmSSIDTable,
             prmSSIDTableModel,prmSSIDTableRend,cdlm_SSID,chm_SSID,s_cl_SSID);
      }
      // 表示状態（選択・ソート）の復元
      if(S_vr != null){
        if(prmSSIDTable.isVisible()){
          int restoreMode = S_vr.getRestoreMode();
          S_vr.setRestoreMode(restoreMode | 0x3000);
          S_vr.setComponentParser(new RJComTableParser());
          String[] searchstr = new String[1];
          searchstr[0] = prmSSIDTable.getColumnName(0);
          ((RJComTableParser)S_vr.getComponentParser()).setColumnToSearch(searchstr);           
          S_vr.restoreViewComponent(prmSSIDTable);
          S_vr.releaseSavedViewComponent();
        }
        S_vr = null;
      }      
    }catch (Exception  e){
        e.printStackTrace();
        ExceptionProcess(e);
    }

    if(prmIsEnableBtn(prmSSIDTable,prmSSIDTableScrlPane))  prmBtnSSIDDel.setEnabled(true);
    else  prmBtnSSIDDel.setEnabled(false);
  }

  /**
  * CVSテーブル設定処理
  * 処理概要:CU情報を元に、範囲内の各SSIDとそれを使用するSLPR番号のテーブルを作成する。
  */
  private void makeCVSTable() {
    // For each CU and each of its SSIDs inside the PRM limits, records the CU, the start and end
    // LDEV, the SSID, and the first SLPR other than 0 that lists it, or 0 if none does.
    aCVSTable = new ArrayList();
    ArrayList cussidArray = rdc.getCVSData().getSubSystem().getCUSSIDList();
    for(int i=0;i<cussidArray.size();i++){
      RJDataSSIDCU dummy = (RJDataSSIDCU)cussidArray.get(i);

      ArrayList subSystemID = dummy.getSubSystemList();
      for(int j=0;j<subSystemID.size();j++){
        int id = ((RJDataSSIDInfo)subSystemID.get(j)).getSubSystemID();
        // SSIDs outside nSSIDLowerLimit..nSSIDUpperLimit get no row.
        if(id >= prmClass.nSSIDLowerLimit
        && id <= prmClass.nSSIDUpperLimit){
          int slpr = 0;
          //SLPRのループ
          boolean ssidflg = false;
          for(int k=0;k<prmSLPRElementArray.size();k++){
            RJPRMSLPRElement prmSLPRElm = (RJPRMSLPRElement)prmSLPRElementArray.get(k);
            int slprno = prmSLPRElm.getSLPRNo();
            if(slprno != 0){
              ArrayList ssidList = prmSLPRElm.getSLPRData(slprno).getSSIDList();
              for(int l=0;l<ssidList.size();l++){
                int nssid = ((Integer)ssidList.get(l)).intValue();
                if(nssid == id){
                  slpr = slprno;
                  ssidflg = true;
                  break;
                }
              }
            }
            if(ssidflg) break;
          }
          //SSIDと使用SLPRを配列にadd
          RJPRMCVSData s = new RJPRMCVSData(
            dummy.getCU(),
            ((RJDataSSIDInfo)subSystemID.get(j)).getStartLDEV(),
            dummy.getCU(),
            ((RJDataSSIDInfo)subSystemID.get(j)).getEndLDEV(),
            id,
            slpr);

          aCVSTable.add(s);
        }
      }
    }
  }
/**
  * CLPRカットバッファ処理
  */
  private void cutCLPRPort(ArrayList a, ArrayList nc, ArrayList b) {
    if(prmCutInfo != null){
      prmCutInfo = null;    
    }
    prmCutInfo = new RJPRMCutInfo(slprNo,a,nc,b);
  }

/** サブメニューアイテムSLPR作成が選択された場合 */
  private void subMenuItemCslpr_actionPerformed(ActionEvent e) {
    createSLPR();
  }

  /** サブメニューアイテムSLPR削除が選択された場合 */
  private void subMenuItemDslpr_actionPerformed(ActionEvent e) {
    // SLPR 0 cannot be deleted; numbers outside 1..31 are ignored.
    if(slprNo >= 1 && slprNo <=31){
      deleteSLPR(slprNo);
    }
  }

  // SLPR配下にカット＆ペーストの情報を渡す
  private void subMenuItemPasteCLPR_actionPerformed(ActionEvent e) {
    pasteCLPRPort(slprNo);
  }

  /**
    * ペースト時CLPR，LDEV検査
    */
      private boolean pasteCLPRs(ArrayList a, ArrayList nc, int slpr) {
        // Checks a cut of whole CLPRs against the selected SLPR: first the disk checks for each
        // CLPR, then all disks are staged, then NAS and LUSE per CLPR, then the port check. A
        // missing source SLPR (index -1) drops the cut and discards the staging.
        boolean flg = true;
        
        if (slpr == -1) {
          System.out.println("PrmBasePanel,pasteCLPRs,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
          prmCutInfo = null;
          prmCheckRes.update(false);
          return false;
        }

        //SLPR配下チェック
        for(int i=0; i<a.size(); i++){
          if (!prmCheckPastePG(((RJPRMCLPRData)a.get(i)).getDiskList(), slprNo, ((RJPRMCLPRData)a.get(i)).getID())) {return false;}
        }
        //一時ペースト擬似
        for(int i=0; i<a.size(); i++){
          prmSetTempDisk(((RJPRMCLPRData)a.get(i)).getDiskList(), slprNo, ((RJPRMCLPRData)a.get(i)).getID());
        }

        for(int i=0; i<a.size(); i++){
           if(hasNASErrorLUN_A(((RJPRMCLPRData)a.get(i)).getDiskList(), 0, 0)) return false;
           if(hasLuseCancel(((RJPRMCLPRData)a.get(i)).getDiskList(), 0, 0)) return false;
        }

        if (hasLumnPortCancel(slprNo)) {return false;}

        return flg;
      }

  /** SLPR配下カットペースト処理 */
  private void pasteCLPRPort(int s) {
    // Pastes a cut whose flag is neither 0 nor 1 into the selected SLPR. Port modes are checked
    // for a target other than SLPR 0, and high-speed port groups for any target. On success the
    // ports and CLPRs are added here, the staging is committed, and the source's copies are
    // removed.
    if(prmCutInfo == null 
    || prmCutInfo.getFlg() == 0
    || prmCutInfo.getFlg() == 1){
      return;
    }
    if(slprNo != 0){
      if(!checkPorts()){
        return;
      }
    }
    if(!checkPortsHigh()){
      return;
    }

    // The cut ports are staged against the selected SLPR before the CLPR checks, so the port check
    // sees them.
    if(prmCutInfo.getCutInfoPort().size() > 0){  
      prmCheckRes.setTempPort(prmCutInfo.getCutInfoPort(), slprNo);
    }
    

      int slpr              = prmCutInfo.getSLPRNo();
      int a_slpr            = prmGetSLPRElement(slpr);
      ArrayList cutCLPR     = prmCutInfo.getCutInfoCLPR();
      ArrayList cutCreateCLPR = prmCutInfo.getCutInfoCreateCLPR();
      if (pasteCLPRs(cutCLPR, cutCreateCLPR, a_slpr)) {
        prmSLPRElement.addPortArray(slprNo,prmCutInfo.getCutInfoPort());  
        // prmCLPRUpdate adds the CLPRs here and moves their created marks away from the source
        // element.
        prmCLPRUpdate(cutCLPR, cutCreateCLPR, a_slpr, slpr); 
        prmCheckRes.update(true);
        eraseCLPRs();
        prmTreeDisplay();
        prmFindPath();
        prmCutInfo = null;
      }
  }
  /** 切り取り元CLPR削除メソッド */
  private void eraseCLPRs(){
    
    // Removes the cut CLPRs and ports from the source SLPR; if the source is no longer present
    // there is nothing to remove.
    int cslpr        = prmCutInfo.getSLPRNo();
    int a_cslpr      = prmGetSLPRElement(cslpr);  
    if (a_cslpr == -1) {
      System.out.println(sTRCKey + ", eraseCLPRs, SLPR_NG_DATAl.");  
      return;
    }
    RJPRMSLPRElement p  = (RJPRMSLPRElement)prmSLPRElementArray.get(a_cslpr);

    for (int i=0; i<prmCutInfo.getCutInfoCLPR().size(); i++) {
      p.deleteCLPR(cslpr, ((RJPRMCLPRData)prmCutInfo.getCutInfoCLPR().get(i)).getID());
    }
    for (int i=0; i<prmCutInfo.getCutInfoPort().size(); i++) {
      p.deletePort(cslpr, ((PRMPortAddress)prmCutInfo.getCutInfoPort().get(i)).nPortID);
    }

  }

/**
  * SLPRの作成
  */
private void createSLPR() {

  // Adds a new empty SLPR with the lowest free number and a name derived from SLPR 0's. It is
  // appended at the end of the list and recorded as created.
  int s = getNewSLPRNo();
  if (s != -1) {
    RJPRMSLPRElement ss = new RJPRMSLPRElement();
    PRMSLPRClassGx sd = new PRMSLPRClassGx();
    sd.nID = s;
    sd.strName = prmCheckSLPRName(s);
    prmAddCreateSLPR(s); 
    boolean checkFlg = false;
    ss.setInputSLPR(sd, super.getDataCtl(),checkFlg);
    ss.setOutputSLPR();
    prmSLPRElementArray.add(prmSLPRElementArray.size(), ss);
    prmTreeDisplay();
    prmFindPath();
  }
}

/**
  * SLPRの削除
  * 配下のCLPR、ポート、CU、SSIDはSLPR0へ移す。
  * @param s 指定のSLPRNo
  */
private void deleteSLPR(int s) {
  // Deletes SLPR s after staging its CLPR disks and ports as if they moved to SLPR 0, and checking
  // them. On success its CLPRs, ports, CUs and SSIDs go to SLPR 0, cuts that referred to it are
  // dropped, the element is removed, and the number is recorded as deleted.
  boolean flg = true;
  
  //SLPR0の配下に削除するSLPRのCLPRをペーストする前提でチェックする
  for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
    RJPRMCLPRData clpr = (RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i);
    prmSetTempDisk(clpr.getDiskList(),0,clpr.getID());
  }  

  //ペーストする前提でボタン状態を確認
  ArrayList a = prmSLPRElement.getPortList(s); 
  prmCheckRes.setTempPort(a, 0);

  //SLPR内の各CLPRについてチェック
  for(int k=0; k<prmSLPRElement.getCLPRList(s).size(); k++){
    if (!prmCheckPastePG(((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(k)).getDiskList(), 0, ((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(k)).getID())) {
      flg = false;
      break;
    }
  }

  if (flg) {

    // A Cancel at the port question discards the staging and leaves the SLPR in place.
    if (hasLumnPortCancel(0)) {return;}

    prmCheckRes.update(true);

    //SLPR内の各CLPRについて
    for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
      prmClearCutBuffa(1,s,((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i)).getID());
    }   
    // SLPR 0 takes the CLPRs, ports, CUs and SSIDs before they are removed from this SLPR.
    prmSLPRElementC0.addCLPRArray(0,prmSLPRElement.getCLPRList(s));
    prmSLPRElementC0.addPortArray(0,prmSLPRElement.getPortList(s));
    prmSLPRElementC0.addCUArray(0,prmSLPRElement.getCUList(s));
    
    prmSLPRElementC0.addSSIDArray(0, prmSLPRElement.getSSIDList(s), m_SSIDMng);
    m_SSIDMng.setSLPRtoList(prmSLPRElement.getSSIDList(s), 0);
    
    ArrayList a_CLPR = prmSLPRElement.getCLPRList(s);
    // If deleteCLPR removes entries from this list, walking it back to front keeps the remaining
    // indexes valid.
    for(int i=a_CLPR.size()-1;i>=0;--i){
      int nclpr = ((RJPRMCLPRData)a_CLPR.get(i)).getID();
      prmSLPRElement.deleteCLPR(s, nclpr);
    }

    // The element's deleted CLPR numbers are kept after the element is removed, so applyExe still
    // sends their deletes.
    for(int i=0;i<prmSLPRElement.getDeleteCLPR().size();i++) {
      Integer a_deleteCM = (Integer)prmSLPRElement.getDeleteCLPR().get(i);
      oDeleteCLPRNo_DelSLPR.add(a_deleteCM);
    }

    prmSLPRElementArray.remove(prmSLPRElement);

    prmAddDeleteSLPR(s);
    prmTreeDisplay();
    prmFindPath();
  }
}

  /** SLPR作成SLPR No ARRAYのクリア*/
  public void clearCreateSLPRNo(){
    oCreateSLPRNo.clear();
  }
  
  /** SLPR削除SLPR No ARRAYのクリア*/
  public void clearDeleteSLPRNo(){
    oDeleteSLPRNo.clear();
    oDeleteCLPRNo_DelSLPR.clear();
  }

  /** 未使用のSLPR番号(1-31)を取得する。無い場合は-1 */
  public int getNewSLPRNo(){
    // Lowest SLPR number in 1..31 that no element uses, or -1. With an empty list the inner loop
    // never sets unused, so the result is -1.
    int no = -1;
    boolean unused = false;
    for(int s=1; s<32; s++){
      for(int j=0; j<prmSLPRElementArray.size(); j++){
        if(((RJPRMSLPRElement)prmSLPRElementArray.get(j)).getSLPRNo() == s){
          unused = false;
          break;
        }
        unused = true;
      }
      if(unused){
        return s;
      }
      no = -1;
    }
    return no;
  }

  /** SLPR0の名前に番号を付けて、未使用のSLPR名を作成する */
  private String prmCheckSLPRName(int s){
    // The name is SLPR 0's name cut to maxSLPRCount - 2 characters plus a counter that starts at s
    // and rises until prmFindSLPRName accepts the name. Example: SLPR 0 named 'Base' and s 3 give
    // 'Base3', or 'Base4' if that is taken.
    String name = "";
    boolean found = false;
    int cnt = s;
    while(!found){
      if(prmSLPRElementC0.getSlprName(0).length() <= RJPRMGuide.maxSLPRCount - 2
      && prmSLPRElementC0.getSlprName(0).length() >= 0){
        name = new StringBuffer().append(prmSLPRElementC0.getSlprName(0)).append(cnt).toString();
      }else if(prmSLPRElementC0.getSlprName(0).length() > RJPRMGuide.maxSLPRCount - 2){
        name = new StringBuffer().append(prmSLPRElementC0.getSlprName(0).substring(0, RJPRMGuide.maxSLPRCount - 2))
                .append(cnt).toString();
      }else{
        name = new StringBuffer().append("").append(cnt).toString();
      }
      if(prmFindSLPRName(name)){
        found = true;
      }
      cnt++;
    }
    return name;
  }

  /** 指定のSLPR名が未使用ならtrue */
  public boolean prmFindSLPRName(String name){
    // True when no element uses the name.
    boolean flg = true;
    for(int i=0; i<prmSLPRElementArray.size(); i++){
      RJPRMSLPRElement p = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
      if(name.equals(p.getSlprName(p.getSLPRNo()))){
        flg = false;
        break;
      }
      if(!flg) break;
    }
    return flg;
  }

  /** 作成SLPR No ARRAYへの追加 */
  private void prmAddCreateSLPR(int s){
    // Records a created SLPR number once.
    boolean exist = false;
    for(int i=0; i<oCreateSLPRNo.size(); i++){
      if(((Integer)oCreateSLPRNo.get(i)).intValue() == s){
        exist = true;
        break;
      }
    }
    if(!exist){
      oCreateSLPRNo.add(new Integer(s));
    }
  }

  /** 削除SLPR No ARRAYへの追加。作成済みのSLPRなら作成SLPR No ARRAYから外す */
  private void prmAddDeleteSLPR(int s){
    // A number created in this edit is only dropped from the created list, so no delete is sent
    // for it; otherwise it is recorded as deleted once. remove(new Integer(s)) removes by value,
    // not by index.
    boolean created = false;
    boolean deleted = isSLPRDeleted(s);
    for(int i=0; i<oCreateSLPRNo.size(); i++){
      if(((Integer)oCreateSLPRNo.get(i)).intValue() == s){
        created = true;
        break;
      }
    }
    if(created){
      oCreateSLPRNo.remove(new Integer(s));
    }else if(!deleted){
      oDeleteSLPRNo.add(new Integer(s));
    }
  }

  /** 削除SLPR No ARRAYに登録済みならtrue */
  private boolean isSLPRDeleted(int s){
    boolean flg = false;
    for(int i=0; i<oDeleteSLPRNo.size(); i++){
      if(((Integer)oDeleteSLPRNo.get(i)).intValue() == s){
        flg = true;
        break;
      }
    }
    return flg;
  }

  /**
  * カットバッファのクリア
  * @param mode 1:SLPR削除時 それ以外:CLPR削除時
  * @param s SLPRNo
  * @param clpr CLPRNo
  */
  private void prmClearCutBuffa(int mode, int s, int clpr){
    // Drops the cut when an SLPR or CLPR it refers to is deleted or changed. Mode 1 (SLPR
    // deletion): a flag-1 cut whose CLPR belongs to SLPR s, or a flag 2-4 cut taken from s. Other
    // modes: a flag-1 cut of that CLPR, or a flag 3-4 cut containing it. A flag-0 cut is kept.
    if(prmCutInfo != null && prmCutInfo.getFlg() != 0){
      boolean clear = false;
      int cclpr = prmCutInfo.getCLPRNo();
      int cslpr = prmCutInfo.getSLPRNo();
      if(mode == 1){
        switch(prmCutInfo.getFlg()){
          case 1:
            for(int i=0; i<prmSLPRElement.getCLPRList(s).size(); i++){
              if(cclpr == ((RJPRMCLPRData)prmSLPRElement.getCLPRList(s).get(i)).getID()){
                clear = true;
                break;
              }
            }
            break;
          case 2:
          case 3:
          case 4:
            if(cslpr == s){
              clear = true;
            }
            break;
          default:
            break;
        }
      }else{
        switch(prmCutInfo.getFlg()){
          case 1:
            if(cclpr == clpr){
              clear = true;
            }
            break;
          case 3:
          case 4:
            for(int i=0; i<prmCutInfo.getCountCLPR(); i++){
              if(clpr == ((RJPRMCLPRData)prmCutInfo.getCutInfoCLPR().get(i)).getID()){
                clear = true;
                break;
              }
            }
            break;
          default:
            break;
        }
      }
      if(clear){
        prmCutInfo = null;
      }
    }
  }

    /**
     * Port条件のチェック処理
     */
    private boolean checkPorts() {
        // 条件エラーで帰ってきた場合は、「条件によって無効化されてます」を出す。
        boolean isError = true;
        // isError true means the paste may go on. Ports in modes 1, 2, 4 to 7 and 10 to 12 block
        // it with a message, while mode-8 ports are collected and must pass checkENAS.
        boolean prmEnasFlag = true;
        ArrayList prmENASPortArray = new ArrayList();

        RJPRMPortDataControl portControl = new RJPRMPortDataControl(rdc);

        ArrayList cutInfoPorts = prmCutInfo.getCutInfoPort();
        for (int i = 0; i < cutInfoPorts.size(); i++) {
            PRMPortAddress portAddress = (PRMPortAddress)cutInfoPorts.get(i);
            // The mode of each cut port comes from the port data control.
            int chmode = portControl.getMode(portAddress.nPortID);
            switch (chmode) {
                case 1:
                case 2:
                case 5:
                case 4:
                case 6:
                case 7:
                    isError = false;
                    break;
                case 8:
                    prmEnasFlag = false;
                    prmENASPortArray.add(portAddress);  // ENAS。後ほど検定チェックするため退避
                    break;
                case 10:
                case 11:
                case 12:
                    isError = false;
                    break;
                default:
                    break;
            }
        }

        if (!isError) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            msgInf = super.getMsg(8510, 55238);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                             msgInf.getIconClass(), ob, ob[0]);
        }
        if (!prmEnasFlag) {
            if (!checkENAS(prmENASPortArray)) {
                // 行う処理の選択肢はOKのみ
                Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
            
                msgInf = super.getMsg(8510, 55239);
                RJComDialog.show(this, msgInf.getMessage(), 0,
                        msgInf.getIconClass(), ob, ob[0]);
                isError = false;
            }
        }
        return isError;
    }
    
    private boolean checkPortsHigh(){
        // For each high-speed (speed 2) port group of the cut's source SLPR, compares how many
        // ports it has with how many cut ports fall in the same group. A group present in the cut
        // with fewer ports than the source asks OK/Cancel, and Cancel makes the result false.
        // Example: 3 source ports and 1 cut port trigger the question.
        boolean isError = true;
        ArrayList prmPortHighArray = new ArrayList();
        RJPRMPortDataControl portControl = new RJPRMPortDataControl(rdc);
        // スタックされたSLPRを選択しているSLPRの持っているポートで、ポート属性がHighの物を抜き出す。
        int slprNo = prmCutInfo.getSLPRNo();
        int elmtCount = prmGetSLPRElement(slprNo);
        ArrayList portChk = ((RJPRMSLPRElement)prmSLPRElementArray.get(elmtCount)).getPortList(slprNo);

        for (int i = 0; i < portChk.size(); i++) {
            int portNum = ((PRMPortAddress)portChk.get(i)).nPortID;
            
            // 返ってきたポート属性がHighかどうかのチェック
            int speed = portControl.getSpeed(portNum);
            if(speed != 2){
                continue;  // Highではない
            }
            
            // High ポート属性を持っている場合、SIDを取得する
            int sourceSidNum = portControl.getModeId(portNum); // 自分が持っているSID
            if( sourceSidNum != -1 ){
                // 比較する物がポートテーブルにあるか調べる。
                int inPort = getEqualIndex(prmPortHighArray, sourceSidNum);
                if(inPort == (-1)){
                    // ない場合は追加する。
                    RJPortHighTable buffer = new RJPortHighTable();
                    buffer.m_iSourceCount = 1;
                    buffer.m_iPortGroup = sourceSidNum;
                    prmPortHighArray.add(buffer);
                }
                else{
                    // 存在する場合は数を増やす。
                    RJPortHighTable buffer = (RJPortHighTable)prmPortHighArray.get(inPort);
                    buffer.m_iSourceCount = buffer.m_iSourceCount + 1;
                }
            }
        }
        
        if(prmPortHighArray.size() > 0 ){
            // 貼り付け先のポートを取得する。
            ArrayList buffaPorts = prmCutInfo.getCutInfoPort();
            for (int i = 0; i < buffaPorts.size(); i++) {
                int buffaPortNum = ((PRMPortAddress)buffaPorts.get(i)).nPortID;
                // 貼り付け先がHighポート属性を持っていることの判断。
                if( portControl.getSpeed(buffaPortNum) == 2){
                    // High ポート属性を持っている場合、SIDを取得する
                    int buffaSidNum = portControl.getModeId(buffaPortNum); // 貼り付け先の持っているSID
                    int equalIndex = getEqualIndex(prmPortHighArray, buffaSidNum);
                    if(equalIndex != (-1)){
                        RJPortHighTable buffaTabel = (RJPortHighTable)prmPortHighArray.get(equalIndex);
                        buffaTabel.m_iBuffaCount = buffaTabel.m_iBuffaCount + 1;
                    }
                }
            }
            // 貼り付ける先のポートの数 < 持っているポートの数の場合はエラーを出す。
            for (int i = 0; i < prmPortHighArray.size() ; i++) {
                RJPortHighTable highTable = (RJPortHighTable)prmPortHighArray.get(i);
                if((highTable.m_iBuffaCount > 0) &&
                        (highTable.m_iSourceCount > highTable.m_iBuffaCount)){
                     // 「OK/キャンセル」ボタン表示
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance(),
                                   RJPRMGuide.cmdCancel.getGuidance()};
                    msgInf = super.getMsg(8510, 59114);
                    
                    // The default button is Cancel.
                    if (0 != RJComDialog.show(this, msgInf, 0,
                            ob, ob[1])) {
                        // ユーザがCancelボタンを選択した場合
                        isError = false;
                    }
                }
            }
        }
        return isError;
    }
    
    /**
     * ポートハイ検定の為のサブ関数
     * 渡ってきたポートテーブルから同一のポートグループがないかを調べる。
     * 
     * @return 同一ポートグループ有り:その位置 -1:無し
     */
    private int getEqualIndex(ArrayList prmPortArray, int groupID){
        int result = (-1);
        for (int j = 0; j < prmPortArray.size() ; j++) {
            if(((RJPortHighTable)prmPortArray.get(j)).m_iPortGroup == groupID){
                result = j;
                break;
            }
        }
        return result;
    }
    
    /**
     * ENASの検定チェック
     * Port条件のチェック処理
     * @param array : 今回の選択されたポートを持っているARRAY
     * @return エラーの場合:false 正常:true
     */

    private boolean checkENAS(ArrayList array) {
        // ENAS ports pass when, for each CHA, the cut holds exactly as many as all SLPRs hold
        // together, or when each CHA in the cut also has ENAS ports in the selected SLPR. Example:
        // a cut of A×2 with A×2 overall passes the first test; with A×4 overall it needs an A port
        // in the target.
        boolean fast_case = false;
        ArrayList array_1 = new ArrayList();
        ArrayList array_2 = new ArrayList();
        // 選択していたポートを文字化させる。
        makeENASArray(array, array_1);
        
        // スタックされているSLPR表全てのCHA／ポート番号を取得する。
        ArrayList sumENASPortArray = new ArrayList();
        for (int i = 0; i < prmSLPRElementArray.size(); i++) {
            ArrayList array2 = getAllEnasArray(((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getPortList(
                    ((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo()));
            // スタックされているポート数を数える
            for (int j = 0; j < array2.size(); j++) {
                sumENASPortArray.add(array2.get(j));
            }
        }
        // STACKされているのポートCHA／ポートの出現個数を文字化させる。
        makeENASArray(sumENASPortArray, array_2);
        
        if(CheckEnasCheckAll(array_1,array_2)== true){
            // 全体一致でOKな場合はここへ入ってくる。
            fast_case = true;
        }
        else{
            ArrayList slprPorts = prmSLPRElement.getPortList(slprNo);
            ArrayList slprArray = getAllEnasArray(slprPorts);  // SLPR表のポート情報
            ArrayList array_3 = new ArrayList();
            makeENASArray(slprArray,array_3);   // SLPR表の今回使用しているポート数を調べる
            if(CheckEnasCheckPart(array_1,array_3) == true){
                // SLPR全体の部分一致でOKならここへ入ってくる。
                fast_case = true;
            }
        }
        return fast_case;
    }
    
    /**
     * 選択したポートを調べ、CHA名ごとの出現数をresultBuffaに格納する。
     * 
     * @param array ポート情報を持った配列
     * @param resultBuffa 結果を格納する配列
     */
    private void makeENASArray(ArrayList array, ArrayList resultBuffa){
        // Counts ports per CHA name, adding to the existing entry or creating one, so the names in
        // the result are unique.
        RJPRMPortDataControl np = new RJPRMPortDataControl(rdc);
        for (int i = 0; i < array.size(); i++) {
            String chaName = np.getCHAName(((PRMPortAddress)array.get(i)).nPortID);
            // すでに出現しているか検索する。
            int num = checkOutENASArray(resultBuffa,chaName);
            if (num == (-1)) {
                // 出現していない場合
                RJENASPort buffer = new RJENASPort();
                buffer.m_iPortCount = 1;
                buffer.m_ChaName = chaName;
                resultBuffa.add(buffer);
            } else {
                // 出現している場合
                int portcounter = ((RJENASPort)resultBuffa.get(num)).m_iPortCount;
                RJENASPort buffa = (RJENASPort)resultBuffa.get(num);
                buffa.m_iPortCount = portcounter + 1;
            }
        }
    }
    
    /**
     * 渡ってきたChaName情報から重複があるかどうか調べる。
     * 
     * @param array:ポート情報を持ってきたARRAY
     * @param chaName:CHA名
     * @return 重複している物の位置 無い場合は-1
     */
    private int checkOutENASArray(ArrayList array, String chaName) {
        // 同じ物がないか走査する。
        int num = (-1);
        for (int i = 0; i < array.size(); i++) {
            if (((RJENASPort)array.get(i)).m_ChaName.equals(chaName)) {
                num = i;
                break;
            }
        }
        return num;
    }
    
    /**
     * 配列からポートのモードがENASの物を配列として割り出す
     * 
     * @param array:ポート情報を持った配列
     * @return ENAS のみの情報を持った配列
     */
    private ArrayList getAllEnasArray(ArrayList array) {
        ArrayList bufferArray = new ArrayList();
        RJPRMPortDataControl np = new RJPRMPortDataControl(rdc);
        for (int j = 0; j < array.size(); j++) {
               // 配列からENASを使っている物を探しだす。
            PRMPortAddress portBuffa = (PRMPortAddress)array.get(j);
            // Mode 8 marks an ENAS port here.
            if (np.getMode(portBuffa.nPortID) == 8) {
                // ENASである場合は配列に保持する。
                bufferArray.add(portBuffa);
            }
        }
        return bufferArray;
    }
    
    /**
     * 重複チェック　部分一致
     */
    private boolean CheckEnasCheckPart(ArrayList check, ArrayList Water){
        // Counts the names of check found in Water. Because names in each list are unique, the
        // count equals check.size() exactly when each name is found; an empty check passes.
        boolean result = false;
        int findnum = 0;
        for(int i = 0;i < check.size();i++){
            RJENASPort cookie = (RJENASPort)check.get(i);
            for(int j = 0;j < Water.size();j++){
                RJENASPort cookie2 = (RJENASPort)Water.get(j);
                if(cookie.m_ChaName.equals(cookie2.m_ChaName)){
                    findnum = findnum + 1;
                }
            }
        }
        if( findnum == check.size()){
            result = true;
        }
        return result;
    }
    
    /**
     * 重複チェック  全体一致
     */
    private boolean CheckEnasCheckAll(ArrayList check, ArrayList Water){
        boolean result = false;
        int findnum = 0;
        for(int i = 0;i < check.size();i++){
            RJENASPort cookie = (RJENASPort)check.get(i);
            for(int j = 0;j < Water.size();j++){
                RJENASPort cookie2 = (RJENASPort)Water.get(j);
                if(cookie.m_ChaName.equals(cookie2.m_ChaName) &&
                        cookie.m_iPortCount == cookie2.m_iPortCount){
                    findnum = findnum + 1;
                }
            }
        }
        if( findnum == check.size()){
            result = true;
        }
        return result;
    }
    
    /**
     * 貼り付け先のデバイスグループチェック
     * 貼り付け先のデバイスグループは同じになっているかどうか
     * 
     * @param LDEVarray 貼り付け元デバイス情報
     * @param checkN 無条件チェックかどうかの判断。
     * @param OPENPG_ERROR OPEN-PGが貼り付け可能かどうかの判断。
     * @return true:正常
     */
    private boolean prmCheckPastePG(ArrayList LDEVarray, int checkN, int OPENPG_ERROR) {
        boolean resultPG = true;
        int luseError = 0;
        int mfError  = 0;
        int mrcfError = 0;

        if (!prmCheckMRCFPG(LDEVarray,checkN)){
            mrcfError = 1;
        }
        if (!prmCheckLUSEPG(LDEVarray,checkN)) {
            luseError = 1;
        }
        if(!prmCheckMFPG(LDEVarray,checkN,OPENPG_ERROR)){
            // マイクロプログラムの条件のチェック失敗
            mfError = 1;
        }
        if ((luseError != 0) || (mrcfError != 0) || (mfError != 0)){
            // 条件が無効である場合は失敗とする
            resultPG = false;
        }
        return resultPG;
    }
    
    /**
     * マイクロファームウェアの条件チェックを行う。
     * 
     * @param LDEVarray:LDEV配列が格納されている物(貼り付け元)
     * @param checkN:貼り付け実施 : target ／非貼り付け実施: source＋target
     * @param OPENPG_ERROR:OPEN貼り付けが可能かどうか。
     * @return true:正常 false:エラー
     */
    private boolean prmCheckMFPG(ArrayList LDEVarray,int checkN,int OPENPG_ERROR){
        boolean result = true;
        int buffaCounter = LDEVarray.size();
        for(int i = 0; i< buffaCounter;i++){
            RJPRMDiskAddress address = (RJPRMDiskAddress)LDEVarray.get(i);
            if( prmCheckPG(address)){
                
                if((bGLPRSupport_OPENPG == true) || (m_Glpr == 0) || OPENPG_ERROR == 0 ){
                    continue;
                }
                else{
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                    msgInf = super.getMsg(8510, 55575);
                    RJComDialog.show(this, msgInf.getMessage(), 0,
                            msgInf.getIconClass(), ob, ob[0]);
                    result = false;
                    break;
                }
            }
            else{
                if(checkN == 0){
                    // 非無条件が適用された状態（対象が、Target／ Source＋Target）
                    if((isMFPG_GLPRnValid(address)) || 
                            (m_Glpr == 0) || OPENPG_ERROR == 0){
                        continue;
                    }
                    else{
                        // GLPRnが無効の場合
                        Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                        msgInf = super.getMsg(8510, 55575);
                        RJComDialog.show(this, msgInf.getMessage(), 0,
                                msgInf.getIconClass(), ob, ob[0]);
                        result = false;
                        break;                        
                    }
                }
                else{
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                    msgInf = super.getMsg(8510, 55240);
                    RJComDialog.show(this, msgInf.getMessage(), 0,
                            msgInf.getIconClass(), ob, ob[0]);
                    result = false;
                    break;
                }
            }
        }
        return result;   
    }
    
    /**
     * ディスクの種別が3であるかどうかを判定する。
     * @param address ディスク情報
     * @return 種別が3の場合:true それ以外:false
     */
    private boolean prmCheckPG(RJPRMDiskAddress address) {
        boolean result = true;
        if (address.getType() != 3) {
            result = false;
        }
        return result;
 
    }
    private boolean isMFPG_GLPRnValid(RJPRMDiskAddress address) {
        
        boolean isValid = true;
        int i;
        String temp;
        
        String baseEmu = address.getBaseEmu();
        String[] mainframes = { "6588-3", "3380-F", "NF80-F" };

        if (bGLPRSupport_M_PG == false) {
            for (i = 0; i < mainframes.length; i++) {
                if (baseEmu.length() >= mainframes[i].length()) {
                    temp = baseEmu.substring(0, mainframes[i].length());
                    if(mainframes[i].equals(temp)) {
                        isValid = false;
                        break;
                    }
                }
            }
        }
        
        return isValid;
    }
    
    /* 以下の貼り付け条件関連は未処理 */
    /**
     * MRCF貼り付け条件
     */
    private boolean prmCheckMRCFPG(ArrayList LDEVarray,int checkN){
        return true;
    }
    /**
     * LUSE貼り付け条件
     */    
    private boolean prmCheckLUSEPG(ArrayList LDEVarray,int checkN){
        return true;
    }
    
    
    
    
    /**
     * SLPRのかさ上げを行ったときCLPRでリソース不足になるかどうか
     * @return true:OK, false:NG
     */
    private boolean totalCountCLPR(){
        boolean result = true;
        int buffalo = 0;
        for(int i = 0;i < prmSLPRElementArray.size();i++){
            RJPRMSLPRElement element = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
            buffalo = buffalo + element.countCLPR(element.getSLPRNo());
            if( 32 <= buffalo){
                result = false;
                break;
            }
        }
        return result;
    }
    
    
     /**
      * クリックテーブルの値取得
      * @param e MouseEvent
      * @param jTable JTable
      */
     private void prmTableSlpr_mouseClicked(MouseEvent e, JTable jTable) {
         if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
             return;
         }
         RJPRMMakeTable.listRClickCtrl(jTable,
                                       new Point(e.getX(), e.getY()));
         prmMenuDisplayForTable(e,hasWritePermission(RJPRMGuide.getPPFunc(),
                                             RJPRMGuide.getPPTabBase()));
         DefaultTableViewRestorer tmpViewRes = null;

         return;

     }
     /**
      * <p>
      * テーブルのカーソル保持（キーが一つの場合）
      * </p>
      *
      * @param event MouseEvent マウスクリックイベント
      * @param tbl JTable 対象テーブル
      */
     void tbl_mouseClicked_1row(MouseEvent event, JTable tbl) {
         try {
             DefaultTableViewRestorer tmpViewRes = new DefaultTableViewRestorer(tbl);
             super.tbl_mouseClicked(event);
             tmpViewRes.setRestoreMode(tmpViewRes.getRestoreMode() |
                                       0x3000);
             tmpViewRes.setComponentParser(new RJComTableParser());
             String[] columnKey = new String[1];
             columnKey[0] = tbl.getColumnName(0);
             ( (RJComTableParser)tmpViewRes.getComponentParser()).setColumnToSearch(
                     columnKey);
             tmpViewRes.restoreViewComponent(tbl);
             tmpViewRes.releaseSavedViewComponent();
             tmpViewRes = null;
         } catch (Exception e) {
               e.printStackTrace(); 
               // アプリ異常処理
               ExceptionProcess(e);
         }
     }
     /**
      * <p>
      * テーブルのカーソル保持（キーが二つの場合）
      * </p>
      *
      * @param event MouseEvent マウスクリックイベント
      * @param tbl JTable 対象テーブル
     */
    void tbl_mouseClicked_2rows(MouseEvent event, JTable tbl) {
        try {

            DefaultTableViewRestorer tmpViewRes = new DefaultTableViewRestorer(tbl);

            super.tbl_mouseClicked(event);
            tmpViewRes.setRestoreMode(tmpViewRes.getRestoreMode() |
                                      0x3000);
            tmpViewRes.setComponentParser(new RJComTableParser());
            String[] columnKey = new String[2];
            columnKey[0] = tbl.getColumnName(0);
            columnKey[1] = tbl.getColumnName(1);

            ( (RJComTableParser)tmpViewRes.getComponentParser()).setColumnToSearch(columnKey);
            tmpViewRes.restoreViewComponent(tbl);
            tmpViewRes.releaseSavedViewComponent();
            tmpViewRes = null;
        } catch (Exception e) {
             e.printStackTrace(); 
            // アプリ異常処理
            ExceptionProcess(e);
        }
    }
    
    public int DspProgress(int data) {
        int flag = 1;
        
        if (( m_Progress != null) &&
            ( m_jProgString != null )){
            int InfFlg = prmGetInfFlg();
            if( InfFlg != 0){
                
                m_Progress.setVisible(true);    // プログレスバーを表示する
                m_jProgString.setVisible(true); // プログレスバーを表示する
                m_Progress.setValue(data);
                //  Show updated ProgressBar
                Rectangle rect = m_Progress.getVisibleRect();
                m_Progress.paintImmediately(rect);
                
            } else {
                m_Progress.setVisible(false);   // プログレスバーを隠す
                m_jProgString.setVisible(false);    // プログレスバーを隠す
                flag = 0;
            }
        } else {
            flag = 0;
        }
        return flag;
    }
    private int prmGetInfFlg(){
        int Data = -1;
        
        PRMProgressStatus progress = rdc.getPRMProgressStatusData();
        if (progress != null) {
            Data = progress.nStatus;
        System.out.println("PRM_prmGetInfFlg() Progressdata=" + Data);
        }
        return Data;
    }
    
    private int prmGetInfData(){
        int Data = 0;
        
        PRMProgressStatus progress = rdc.getPRMProgressStatusData();
        if (progress != null) {
            Data = progress.nProgress;
        }
        return Data;
    }
    
    /**
     * m_loop_ProgressExistがfalseになるまで待機する。
     */
    private void prmProgressStart(){
        
        int LoopCnt = 1;         // 表示回数
        int prmRetryCnt  = 0;    // リトライ回数
        int prmRetryCount = 1;
        int indexStat = 0;
        int indexProg = 0;

        while(m_loop_ProgressExist){
                try{
                    Thread.sleep(5000L);
                }
                catch(InterruptedException e){  //  Sleep error
                    continue;
                }
                catch(Exception e2){      // Sleep Invalid error
                    continue;
                }
        } // while
	
    }

    
    public void endWaitDlg() {
        if(waitDlg != null) {
            if (waitDlg.isShowing()) {
                System.out.println("PRM_InProgressDialog dispose");
                waitDlg.dispose();
            }
            waitDlg = null;
        }
    }

    /**
     * 自身または親をたどり、表示されている最初のコンポーネントを返す。
     */
    public Component getVisibleComponent(Component comp) {
        Component visibleComp;
        for (visibleComp = comp; visibleComp != null && !visibleComp.isVisible();
                visibleComp = visibleComp.getParent()) {
        }
        return visibleComp;
    }
  
    public Frame getTopFrame(Component comp) {
        
        if (nowFrame == null) {
            nowFrame = RJComUty.getTopFrame(comp);
        }
        return nowFrame;
    }

    private void showDialogProg() {
       
        Component visivibleComp = getVisibleComponent(this);
        waitDlg = RJComUty.getDefaultWaitingDialog(rdc,getTopFrame(visivibleComp));
        
       
        Runnable r = new Runnable() {
            public void run() {
            }
        };
        System.out.println("PRM_InProgressAfterApply");
        if(waitDlg != null){
            System.out.println("PRM_InProgressDialog show");
            waitDlg.show(r);
        }
        else{
            putLog(sTRCKey, "showDialogProg()", "Data refresh error end.",
                   0);
        }

        prmProgressStart();
        System.out.println("PRM_EndProgressAfterApply");
        endWaitDlg();
    }

    private void prmSetTempDisk(ArrayList array,int backUP_LDEVAddress,int source_Unkind) {
        prmCheckRes.setTempDisk(array,backUP_LDEVAddress,source_Unkind);
    }


    private boolean hasLuseCancel(ArrayList array,int luArrayCount, int target_unkind) {
        
        // 「OK/キャンセル」ボタン表示
        Object[] ob = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
        int pasteCondition = prmCheckRes.hasLUSEError();
        if (pasteCondition != 0) {
            switch(pasteCondition) {
            case 1:
                msgInf = super.getMsg(8510, 59070);
                break;
            case 2:
                msgInf = super.getMsg(8510, 59052);
                break;
            default:
                msgInf = super.getMsg(8510, 59052);
                break;
            }

            if (0 != RJComDialog.show(this, msgInf, 0,
                                                     ob, ob[1])) {
                // ユーザがCancelボタンを選択した場合
                prmCheckRes.update(false);
                return true;
            } 
        }
        return false;
    }
    
    private boolean hasLumnPortCancel(int luArrayCount) {
        boolean result = false;
        if(prmCheckRes.hasPortError()){
            // 「OK/キャンセル」ボタン表示
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
            msgInf = super.getMsg(8510, 59051);
             if (0 != RJComDialog.show(this, msgInf, 0,ob,
                                                    ob[1])) {
                        // ユーザがCancelボタンを選択した場合
                        prmCheckRes.update(false);
                       result = true;
                    }
        }
        return result;
    }
    
    private boolean hasNASErrorLUN1() {
        
        // エラーNASチェック
        if (prmCheckRes.hasNASErrorSLPR()) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            msgInf = super.getMsg(8510, 55241);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                                    msgInf.getIconClass(), ob, ob[0]);
            return true;
        }
        return false; // NASエラーなし
    }


    private boolean hasNASErrorLUN_A(ArrayList array,int luArrayCount,
                                     int  target_Unkind ) {
        
        // エラーNASチェック
        if (prmCheckRes.hasNASError()) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            msgInf = super.getMsg(8510, 55242);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                                     msgInf.getIconClass(), ob, ob[0]);
            prmCheckRes.update(false);
            return true;
        }
        return false; // NASエラーなし
    }
    
    private void prmProgTimerReceived() {
        System.out.println(sTRCKey+", prmProgTimerReceived!!");

            if(DspProgress( prmGetInfData() )==0){
                m_loop_ProgressExist = false;
                System.out.println(sTRCKey+", prmProgTimerReceived:m_loop_ProgressExist="+
                                   m_loop_ProgressExist);
                prmApplyCancelBtnEnabled();
                getProgTimer.stop();
            }
            repaint();
        }

	private void prmShowDialog() {
		boolean bCacheErrF=false;
		String strPrm="";

		//PP存在チェック
		if (!isPPInstalled("5C0")) {
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrPPInst.getGuidance();
		}
		//キャッシュ構成エラー
		int cap = prmSLPRElementC0.getCLPR(0,0).getCacheCapacity();
		if( cap <
			(2*prmClass.nCacheLowerLimit +
			prmSLPRElementC0.getCLPR(0,0).getDCRCapacity() +
			prmSLPRElementC0.getCLPR(0,0).getPCRCapacity()) ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrCCache.getGuidance();
		}
		//最大スライスパーティション構成エラー
		if( prmSLPRElementArray.size() >= prmClass.nSLPRMax ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrAllSLPR.getGuidance();
		}
		//最大CLPR数構成エラー
		if( !totalCountCLPR() ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrAllCLPR.getGuidance();
		}
		//ダイアログ表示
		if( bCacheErrF ){
			String[] strButton = { RJPRMGuide.cmdOK.getGuidance() };
			msgInf=super.getMsg(8510,59068);
			RJComDialog.show(this,msgInf.getMessage()+strPrm,JOptionPane.OK_OPTION,msgInf.getIconClass(),strButton,strButton[0]);
		}
	}
	
	/**
	 * 進捗状態要求関数<BR>
	 * <BR>
	 * サーバに進捗状態を要求し、終了状態に応じてタイマーを起動する<BR>
	 * 
	 * @param timer 参照先Timer
	 */
	private void prmProgressStart2(Timer timer) {
		int    prmFuncCode ,prmErrCode ;

		try{
			waitCtl();

			// サーバに進捗状態要求を送る
			rdc.getPRMProgressStatus();

			// 終了通知待ち
			while(!rdc.EndData){
				Thread.sleep(100);
			}

			// 終了状態取得
			ArrayList sts		  = rdc.getEndStatus();
			prmFuncCode     = ((Integer)sts.get(0)).intValue();
			prmErrCode      = ((Integer)sts.get(1)).intValue();

			// 終了状態判定
			if (((Integer)sts.get(0)).intValue() == 0) {
				// 完了タイマースタート
				timer.start() ;
			} else {
				this.setFuncCode(prmFuncCode);
				this.setErrCode(prmErrCode);
				prmProgException.start() ; 
			}
			return;
		}catch(Exception ex){
			// ループ停止
			m_loop_ProgressExist=false;
			// プログレス消去
			hideProgress();
			// 例外処理
			ExceptionProcess(ex);
		}
	}
	
	void hideProgress() {
		if (getProgTimer != null && getProgTimer.isRunning()) {
			getProgTimer.stop();
		}
		if (m_Progress != null) {
			m_Progress.setVisible(false);
		}
		if (m_jProgString != null) {
			m_jProgString.setVisible(false);
		}
	}

	void getProgTimerRecv() {
		//メッセージ発行依頼スレッド起動
		if (thProg == null || !thProg.isAlive()) {
			thProg = new ThreadProg(this, this,prmProgTimer);	//スレッド生成
			thProg.start();										//スレッド起動
		}
	}
	
	void progExceptionRecv() {
		String[] strButton = {RJPRMGuide.cmdOK.getGuidance()};
		RJDataMsg msg = RJCom.getMsg(rdc, this.getFuncCode(), this.getErrCode());

		// エラーレベル取得
		int errLevel = msg.getErrorLevel();

		// エラーレベル判定
		if (errLevel == 1 || errLevel == 2 || errLevel == 3) {
			m_loop_ProgressExist = false;
			hideProgress();
			RJComDialog.show(this, msg, JOptionPane.OK_OPTION, strButton, strButton[0]);
			endRequest(msg.getErrorLevel());
		}
	}

	public int getErrCode() {
		return iErrCode;
	}

	public void setErrCode(int iErrCode) {
		this.iErrCode = iErrCode;
	}

	public int getFuncCode() {
		return iFuncCode;
	}

	public void setFuncCode(int iFuncCode) {
		this.iFuncCode = iFuncCode;
	}

	/**
	 * 選択されたLPRがキャッシュ構成情報のCLPRに一件でも選択されているかをチェックする<BR>
	 * <BR>
	 * <P>
	 * @param clprNum CLPR ID
	 * @return true 選択されている<BR>
	 *         false 選択されていない<BR>
	 */
	private boolean prmCheckCLPRNo_fromInput(int clprNum){
		boolean bReturn = false;
		
		for(int i=0; i<prmClass.prmSLPRClassGx.length; i++){
			PRMSLPRClassGx stPrmSLPRClassG = prmClass.prmSLPRClassGx[i];
			for(int j=0; j<stPrmSLPRClassG.prmCLPRClassGx.length; j++){
				if( clprNum == stPrmSLPRClassG.prmCLPRClassGx[j].nID ){
					bReturn = true;
					break;
				}
			}
		}
		return bReturn;
	}
	
	/****************************************************************************/
	//	CLPR No削除禁止チェック
	/****************************************************************************/

	private boolean prmGetCLPRDeleteInhibited(int clprNum) {

		boolean	bReturn = false;
		int	 	idx;

		for (idx = 0; idx < oDeleteInhibitedCLPRNo.size(); idx++) {
			if (clprNum == ((Integer)oDeleteInhibitedCLPRNo.get(idx)).intValue()) {
				bReturn = true;
				break;
			}
		}

		return (bReturn);
	}
	/****************************************************************************/
	//	PRM構成情報にCLPR NO削除禁止の登録										
	/****************************************************************************/

	private void prmSetCLPRDeleteInhibited(PRMCLPRClassGx stPrmCLPRClassG[]) {

		int		idx, nCLPRNo;

		if (stPrmCLPRClassG != null) {
			for (idx = 0; idx < stPrmCLPRClassG.length; idx++) {
				nCLPRNo = stPrmCLPRClassG[idx].nID;
				if (nCLPRNo == 0) {
					;		/* C0−0−0を見落とす */
				}
				else {
					if (stPrmCLPRClassG[idx].prmDiskAddress.length > 0) {
						oDeleteInhibitedCLPRNo.add(new Integer(nCLPRNo));
					}
				}
			}
		}

		return;
	}
	
	/**
	 * StorHiveの資源情報構成変更中で、VDEV状態ERRORと生成先の物理DISKの組合せの有無を返す<BR>
	 * <BR>
	 * <P>
	 * @param assistGroup データ表示の際のVDEV情報
	 */
	private boolean hasVDEVERROR(ArrayList assistGroup){
		boolean hasVDEVERROR = false;
		
		// 生成先となるVDEV情報と突き合わせ、生成先VDEVのステイタスがERRORに変化していないかを調べる
		for(int i=0; i<assistGroup.size(); i++){
			RJPRMDiskAddress rjPRMDiskAddress = (RJPRMDiskAddress)assistGroup.get(i);
			if( rjPRMDiskAddress.isPrimary() ){
				int shdCLPRCnt = getCutCnctCount(rjPRMDiskAddress.nDG, rjPRMDiskAddress.nPG);
				if( shdCLPRCnt > 0 ){
					int chsCLPRCnt = getCLPRCnctCount(rjPRMDiskAddress.nDG, rjPRMDiskAddress.nPG);
					
					if( shdCLPRCnt != chsCLPRCnt ){
						hasVDEVERROR = true;
						break;
					}
				}
			}else if( rjPRMDiskAddress.isSecondary() ){
				int shdCLPRCnt = getCutCnctCount(rjPRMDiskAddress.getRepDG(), rjPRMDiskAddress.getRepPG());
				if( shdCLPRCnt > 0 ){
					int chsCLPRCnt = getCLPRCnctCount(rjPRMDiskAddress.getRepDG(), rjPRMDiskAddress.getRepPG());
					
					if( shdCLPRCnt != chsCLPRCnt ){
						hasVDEVERROR = true;
						break;
					}
				}
			}
		}

		return hasVDEVERROR;
	}
	
	/**
	 * 生成先BGで突き合わせた物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param assistGroups BG情報
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCnctCount(ArrayList assistGroups, int dg, int pg){
		int cnctCount = 0;
		
		for(int i=0; i<assistGroups.size(); i++){
			RJPRMDiskAddress rjPRMDiskAddress = (RJPRMDiskAddress)assistGroups.get(i);
			if(( rjPRMDiskAddress.getRepDG() == dg ) && (rjPRMDiskAddress.getRepPG() == pg )){
				cnctCount++;
			}
		}
	
		return cnctCount;
	}
	
	/**
	 * CUキャッシュ構成で構成済みのBGで突き合わせた物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCutCnctCount(int dg, int pg){
		int cutCnctCount = 0;
		// 構成済VDEVで構成数をカウント
		ArrayList assistGroups = prmCutInfo.getAG();
		
		if( assistGroups != null ){
			cutCnctCount = getCnctCount(assistGroups, dg, pg);
		}
		
		return cutCnctCount;
	}
	
	/**
	 * 選択されたCLPRで突き合わせた構成済CLPRの物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCLPRCnctCount(int dg, int pg){
		int cnctCount = 0;
		
		int nCLPRNo = prmCutInfo.getCLPRNo();
		
		if(prmGetSLPRIndex(nCLPRNo) == -1){
			System.out.println("PrmBasePanel,getCLPRCnctCount,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
			return cnctCount;
		}
		
		RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(prmGetSLPRIndex(nCLPRNo));
		
		ArrayList chosenGroups = rjPRMSLPRElement.getCLPR(rjPRMSLPRElement.getSLPRNo(),nCLPRNo).getDiskList();
		
		if( chosenGroups != null ){
			cnctCount = getCnctCount(chosenGroups, dg, pg);
		}
		
		return cnctCount;
	}
	
	
	/**
	 * 選択した複数のCUが、選択したSLPR以外のSLPRに所属していれば<BR>
	 * それらを排除する<BR>
	 * <BR>
	 * <P>
	 * @param cuId 排除対象となる指定されたCU番号
	 * @param selected 除外すべきSLPR
	 */
	private void prmCUDelFromSLPR(Integer cuId, int selected){
		for(int i=0; i<prmSLPRElementArray.size(); i++){ 
			RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int currentSLPRno = 
				rjPRMSLPRElement.getSLPRNo();
			
				// 現在選択されているSLPRでなければ
				if( selected != currentSLPRno ){
					rjPRMSLPRElement.deleteCU(currentSLPRno, cuId);
			}
		}		
	}

	/**
	 * 選択した複数のSSIDが、選択したSLPR以外のSLPRに所属していれば<BR>
	 * それらを排除する<BR>
	 * <BR>
	 * <P>
	 * @param ssidId 排除対象となる指定されたSSID番号
	 * @param selected 除外すべきSLPR
	 */
	private void prmSSIDDelFromSLPR(Integer ssidId, int selected){
		for(int i=0; i<prmSLPRElementArray.size(); i++){ 
			RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int currentSLPRno = 
				rjPRMSLPRElement.getSLPRNo();
			
				// 現在選択されているSLPRでなければ
				if( selected != currentSLPRno ){
					rjPRMSLPRElement.deleteSSID(currentSLPRno, ssidId);
			}
		}		
	}
	
	/************************************************************************************/
	// データの初期化
	/************************************************************************************/
	private void prmDestroyData() {
		
		//	SSIDMngクラス初期化
		m_SSIDMng.init();
		
		//	GLPRModifyクラス初期化
		m_GlprModify.init();
		
		//	TempFileクラス初期化
		try{
			m_TempFile.deleteAllObject();
		}catch(Exception ex){
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
		
		//	削除・作成したスライスパーティション情報を破棄
		this.clearCreateSLPRNo();
		this.clearDeleteSLPRNo();
		
		//	資源追加に伴う、CLPR番号の削除制御用リストの削除
		oDeleteInhibitedCLPRNo.clear();
	}
	
	/************************************************************************************/
	/*
	 *  データの更新（初回）
	 */
	/************************************************************************************/
	private void prmRefreshData0() {

		// データを初期化する。
		prmDestroyData();
		
		if( prmClass==null ){
			return;
		}
		
		putLog(this.sTRCKey,"prmRefreshData0()","start",0);

		//スライスパーティション毎データ構成を作成
		prmSLPRElementArray = new ArrayList();
		for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){

			RJPRMSLPRElement rjPRMSLPRElement  = new RJPRMSLPRElement();
			
			rjPRMSLPRElement.setInputSLPR(prmClass.prmSLPRClassGx[i],super.getDataCtl(),true);
			prmSLPRElementArray.add(rjPRMSLPRElement);
			
			//	PRM構成情報にCLPR NO削除禁止の登録														
			prmSetCLPRDeleteInhibited(prmClass.prmSLPRClassGx[i].prmCLPRClassGx);
		}
		
		//画面にSLPRElementを設定
		prmSLPRElementC0 = (RJPRMSLPRElement)prmSLPRElementArray.get(0);

		//PATHFILEの出力先設定
		setOutputSLPR();

		//SSMIDMngの設定　ｾｯﾄ
		setSSIDMng();
		
		putLog(this.sTRCKey,"prmRefreshData0()","end",0);
	}

	/************************************************************************************/
	// データの更新
	/************************************************************************************/
	
	public void prmRefreshData() {
		//データの更新
		prmRefreshData0();

		//表示していたSLPR番号の位置を取得する。
		int selectedSLPRIdx=prmGetSLPRElement(slprNo);

		//SLPRデータが存在すれば引き継ぐ
		if( selectedSLPRIdx!=-1 ){
			prmSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(selectedSLPRIdx);
		}else if( prmSLPRElementArray.size()>0 ){
			prmSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(0);
		}		
	}

	private void prmAddCU(int selected, ArrayList chosenCUList){
		// CUリストの追加
		prmSLPRElement.addCUArray(slprNo, chosenCUList, m_Glpr);
			
		for(int i=0; i<chosenCUList.size(); i++){
			prmCUDelFromSLPR( (Integer)chosenCUList.get(i), slprNo );
		}
	}
	
	private void prmAddCUAndSsid(int selected, ArrayList chosenCUList, ArrayList chosenSSIDList){
		// CUリストの追加
		prmAddCU(selected, chosenCUList);
		
		// SSIDリストの追加
		prmSLPRElement.addSSIDArray(selected, chosenSSIDList, m_SSIDMng);
		
		// SSIDが追加されたSLPRをSSIDMngに設定する
		m_SSIDMng.setSLPRtoList(chosenSSIDList, selected);
		
		// もしも追加可能最大SSID数を超えていれば追加ボタンをUnEnabledにする
		if( prmSLPRElement.getSSIDList(selected).size() >= prmClass.nSSIDListMax ){
			prmBtnSSIDAdd.setEnabled(false);
		}
		
		for(int i=0; i<chosenSSIDList.size(); i++){
			prmSSIDDelFromSLPR( (Integer)chosenSSIDList.get(i), selected );
		}
	}
	
	private boolean prmHasCUList(ArrayList chosenCUList, Integer chosenCUNo){
		boolean has = false;
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUvalue = (Integer)chosenCUList.get(i);
			if( chosenCUNo.intValue() == chosenCUvalue ){
				has = true;
				break;
			}
		}
		
		return has;
	}
	
	private boolean prmIsSSIDExistSLPR(int SSIDNo){
		boolean is = false;
		ArrayList SSIDList = prmSLPRElement.getSSIDList(slprNo);
		for(int i=0; i<SSIDList.size(); i++){
			int existingSSID = ((Integer)(SSIDList.get(i))).intValue();
			
			if( SSIDNo == existingSSID ){
				is = true;
				break;
			}
		}
		
		return is;
	}
	
	/**
	   * 選択したCUリストに対する未使用SSIDをもつ、CU-SSID関連度リストを返す。<BR>
	   * <BR>
	   * <P>
	   * @param chosenCUList 選択したCU No.リスト
	   * @return CU-SSID関連度リスト
	   */
	private ArrayList prmGetCUSSIDRelationAll(ArrayList chosenCUList) {

		ArrayList retCUSSIDRelation = new ArrayList();
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUNo = ((Integer)chosenCUList.get(i)).intValue();
			ArrayList SSIDList = rdc.getCVSData().getSubSystem().getCUSSID(chosenCUNo).getSubSystemList();
			
			// SSIDを全数調べる
			for(int j=0; j<SSIDList.size(); j++){
				RJDataSSIDInfo rjDataSSIDInfo = (RJDataSSIDInfo)SSIDList.get(j);
				int SSIDNo = rjDataSSIDInfo.getSubSystemID();
				
				
				// PRMの制限に引っかかるSSIDは配置しない
				if( SSIDNo >= prmClass.nSSIDLowerLimit &&
					SSIDNo <= prmClass.nSSIDUpperLimit ){
					
					// 未使用SSIDならば
					if(!prmIsSSIDExistSLPR(SSIDNo)){
						// 未使用SSIDを仮保持
						retCUSSIDRelation.add(new Integer(SSIDNo));
					}
				}
			}
		}
		
		return retCUSSIDRelation;
	}

	/**
	   * 選択したCUリストに対するSSIDをもつ、CU-SSID関連度リストを返す。<BR>
	   * <BR>
	   * <P>
	   * @param chosenCUList 選択したCU No.リスト
	   * @return CU-SSID関連度リスト
	   */
	private ArrayList prmGetCUSSIDRelation(ArrayList chosenCUList) {

		ArrayList retCUSSIDRelation = new ArrayList();
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUNo = ((Integer)chosenCUList.get(i)).intValue();
			ArrayList SSIDList = rdc.getCVSData().getSubSystem().getCUSSID(chosenCUNo).getSubSystemList();
			
			// SSIDを全数調べる
			for(int j=0; j<SSIDList.size(); j++){
				RJDataSSIDInfo rjDataSSIDInfo = (RJDataSSIDInfo)SSIDList.get(j);
				int SSIDNo = rjDataSSIDInfo.getSubSystemID();
 
				// PRMの制限に引っかかるSSIDは配置しない
				if( SSIDNo >= prmClass.nSSIDLowerLimit &&
					SSIDNo <= prmClass.nSSIDUpperLimit ){
					 
					// 使用SSIDならば
					if(prmIsSSIDExistSLPR(SSIDNo)){
						// 使用SSIDを仮保持
						retCUSSIDRelation.add(new Integer(SSIDNo));
					}
				}
			}
		}
		
		return retCUSSIDRelation;
	}

	private void prmDeleteCu(int selected, ArrayList chosenCUList){

		// CUリストの操作（追加）
		prmSLPRElementC0.addCUArray(0, chosenCUList, m_Glpr);
		
		// CUリストの操作（削除）
		for(int i=0; i<chosenCUList.size(); i++){
			Integer chosenCUno = (Integer)chosenCUList.get(i);
			prmSLPRElement.deleteCU(selected, chosenCUno);
		}
	}

	private void prmDeleteCuAndSsid(int selected, ArrayList chosenCUList, ArrayList chosenRemoveSSIDList){
		
		// CUリストの削除
		prmDeleteCu(selected, chosenCUList);
		
		// SSIDリストの操作（削除）
		for(int i=0; i<chosenRemoveSSIDList.size(); i++){
			Integer chosenSSIDno = (Integer)chosenRemoveSSIDList.get(i);
			prmSLPRElement.deleteSSID(selected, chosenSSIDno);
		}
		// SSIDMngに削除したSSIDのSLPR番号を0にして戻す
		m_SSIDMng.setSLPRtoList(chosenRemoveSSIDList, 0);
	}
	
	
	private boolean prmIsEnableBtn( JTable leftTable, JScrollPane scrollBase ){
		// テーブルで一つも選択されていなければ
		if( leftTable.getSelectedRowCount() <= 0 ){
			if( leftTable.getRowCount()>0 ){
				// 先頭の1ページ目の最初のPathを選択させる
				leftTable.setRowSelectionInterval(0,0);
				JScrollBar scr = scrollBase.getVerticalScrollBar();
				if( scr!=null ){
					scr.setValue(scr.getMinimum());
				}
			}else{
				// ボタンをEnableすべきでない
				return false;
			}
		}
		
		return true;
	}
	
	
	// SLPR名称のリカバー 		
	private void prmRecoverSLPRName(){
			if( prmSLPRElement.getSlprName(slprNo).equals(
				prmSLPRElement.getInputSLPR(slprNo).getName()) ){
				// テキストフィールドに何も表示されていない状態を作る
				TextLprName.putText (prmSLPRElement.getSlprName(slprNo));
			}
			else {
				TextLprName.setText (prmSLPRElement.getSlprName(slprNo));
			}
	}
	
	/**
	 * CLPRの変更されたノードを書き直す<BR>
	 * <BR>
	 * <P>
	 * @param treePath ツリーのパス
	 */
	private void prmTreeRewriteCLPR(TreePath treePath){
		if( treePath == null )return;
		
		RJPRMCLPRData rjPRMCLPRData = null;
		
		if( (rjPRMCLPRData=prmSLPRElement.getCLPR(slprNo, clprNo) )!=null ){
			int GLPR_No = rjPRMCLPRData.getGlpr();
			if( prmSLPRElement.isCLPROperatable(clprNo, m_Glpr) ){
				// グリッドクリアも変更に含む
				if( !rjPRMCLPRData.isModified() && 
					!m_GlprModify.isCLPRModified(GLPR_No, rjPRMCLPRData.getID()) &&
					prmSLPRElement.checkCreateCLPR(rjPRMCLPRData.getID()) 
					){
					prmTree.getNode(treePath).setAttr(0);
				}else{
					prmTree.getNode(treePath).setAttr(1);
				}
			}else{
				// いずれの設定も無効なGLPRを持つCLPRならば
				prmTree.getNode(treePath).setAttr(14);

				// グリッドクリアも変更に含む
				if( rjPRMCLPRData.isModified() ||
					m_GlprModify.isCLPRModified(GLPR_No, rjPRMCLPRData.getID()) ||
					!prmSLPRElement.checkCreateCLPR(rjPRMCLPRData.getID())
					){
					prmTree.getNode(treePath).setAttr(142);
				}
			}
		}
		
		// SLPR
		prmTreeRewriteSLPR(treePath.getParentPath(), prmSLPRElement);
			
		// CacheOwn
		TreePath rootPath = treePath.getParentPath().getParentPath(); 
		TreePath clprTreePathArray[] = prmTree.getAllChild(rootPath);
		TreePath child;
		if( clprTreePathArray.length > 0 ){
			child = clprTreePathArray[0];
			
			prmTreeRewriteSLPR(child, prmSLPRElementC0);
			
			// C0-0-0	
			clprTreePathArray = prmTree.getAllChild(child);
			if( clprTreePathArray.length > 0 ){
				child = clprTreePathArray[0];
				rjPRMCLPRData = prmSLPRElementC0.getCLPR(0,0);
				
				if( rjPRMCLPRData != null ){
					// Operatable
					if( prmSLPRElementC0.isCLPROperatable(0, m_Glpr) ){
						// Modify
						if( rjPRMCLPRData.isModified() ){
							prmTree.getNode(child).setAttr(1);
						}else{
							prmTree.getNode(child).setAttr(0);
						}
					}else{
						// Fill
						prmTree.getNode(child).setAttr(14);
						
						// Modify
						if( rjPRMCLPRData.isModified() ){
							prmTree.getNode(child).setAttr(142);
						}						
					}
				}
				
			}
		}
	}
	/**
	 * 選択されたSLPRのノードを書き直す<BR>
	 * <BR>
	 * <P>
	 * @param treePath ツリーのパス
	 * @param rjPRMSLPRElement SLPR構成情報
	 */
	private void prmTreeRewriteSLPR(TreePath treePath, RJPRMSLPRElement rjPRMSLPRElement){
		if( treePath == null )return;
		if( rjPRMSLPRElement == null )return;
		
		// Checked
		int GLPR_No = rjPRMSLPRElement.getSLPRData(rjPRMSLPRElement.getSLPRNo()).getGlpr();
		if( rjPRMSLPRElement.isSLPROperatable(m_Glpr) ){
			// SLPR Modified or CLPR Modified
			if(!rjPRMSLPRElement.isModified() &&
			   !m_GlprModify.isSLPRModified(GLPR_No, rjPRMSLPRElement.getSLPRNo()) &&
			   this.checkAddSLPRNo_ForOnly(rjPRMSLPRElement.getSLPRNo())
			){
				prmTree.getNode(treePath).setAttr(0);
			}else{
				// Modified
				prmTree.getNode(treePath).setAttr(1);
			}
		}else{
			// Fill
			prmTree.getNode(treePath).setAttr(14);
			
			// SLPR Modified or CLPR Modified
			if( rjPRMSLPRElement.isModified() ||
			    m_GlprModify.isSLPRModified(GLPR_No, rjPRMSLPRElement.getSLPRNo()) ||
			    !this.checkAddSLPRNo_ForOnly(rjPRMSLPRElement.getSLPRNo())
			){
				prmTree.getNode(treePath).setAttr(142);
			}
		}		
	}
	
	/**
	 * CLPRの作成・追加・削除をおこなう<BR>
	 * <BR>
	 * <P>
	 * @param chosenCLPR 選択したCLPR配列
	 * @param createCLPRBuff 作成したCLPR配列
	 * @param srcSLPRIdx 分割元SLPRの位置
	 * @param srcSLPRNo 分割元SLPR番号
	 */
	private void prmCLPRUpdate(
		ArrayList chosenCLPR, 	//<RJPRMCLPRData>
		ArrayList createCLPRBuff, 	//<RJPRMCLPRData>
		int srcSLPRIdx,
		int srcSLPRNo)
		{
	
		// CLPRの新規作成
		// CLPRの追加（最小単位）	そのSLPR名に追加		
		prmSLPRElement.addCLPRArray(slprNo, chosenCLPR);
		// 追加NOに作成したCLPRのIDを追加
		prmSLPRElement.addCreateCLPRs(slprNo, createCLPRBuff);	
		//分割したＣＬＰＲの変更フラグと作成フラグを変更する
		((RJPRMSLPRElement)(prmSLPRElementArray.get(srcSLPRIdx)))
			.deleteCreateCLPRs(srcSLPRNo, createCLPRBuff);
	}

	/** The tag of a tree node; a node without one gets the kind of its level (subsystem, SLPR, CLPR). */
	private GUINODETag getNode(DefaultMutableTreeNode node) {
		Object tag = node.getUserObject();
		return (tag instanceof GUINODETag) ? (GUINODETag)tag : new GUINODETag(node.getLevel(), null, 0);
	}

	/** A copied or cut node may be pasted where every one of its types is held. */
	private boolean isPasteByTypeSLPR(String[] srcTypes, String[] dstTypes) {
		java.util.List dst = java.util.Arrays.asList(dstTypes);
		for (int i = 0; i < srcTypes.length; i++) {
			if (!dst.contains(srcTypes[i])) return false;
		}
		return true;
	}

	/** A copied or cut CLPR may be dropped on the subsystem to make a new SLPR of it. */
	private boolean isDroppableSLPR(int clipStatus, GUINODETag src, GUINODETag dst) {
		return (clipStatus == CLIPBOARD_COPY || clipStatus == CLIPBOARD_MOVE) && src != null
				&& src.DataKind == GUINODETAG_ISCLPRNODE && isPasteByTypeSLPR(src.TypeNames, dst.TypeNames);
	}
}
