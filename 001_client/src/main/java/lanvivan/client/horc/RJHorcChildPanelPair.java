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

/**
 * HORC pair panel: a tree of pair paths beside a pair table and a preset table.
 */
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro{

	RJRmcpGetPairInfo getPairInfo;

	JPanel horcChildPanelPair = new JPanel();
	JScrollPane horcPairTreeScrlPane = new JScrollPane();
	JScrollPane horcPairTableScrlPane = new JScrollPane();
	/**
	 * Field initializers run in declaration order, so horcPairTableScrlPane must stay declared
	 * above this line. Otherwise this would dereference null.
	 */
	JScrollBar hScrlBar = horcPairTableScrlPane.getHorizontalScrollBar();

	JLabel horcLabelPair = new JLabel();
	JLabel horcLabelPairOpe = new JLabel();
	
	/**
	 *  View state restorers
	 */
	DefaultTreeViewRestorer		restore 		= new DefaultTreeViewRestorer();
	DefaultTableViewRestorer	tablerestore	= new DefaultTableViewRestorer();
	RJComTableParser			comTableParser	= new RJComTableParser();

	RJComDnDTree horcPairTree = new RJComDnDTree();
	RJComDTCellRenderer horcPairTreeRender = new RJComDTCellRenderer();
	
	JTable horcPairTable = new JTable();
	RJComEETableModel horcPairTableModel = new RJComEETableModel();
	RJComTblCRenderer horcPairTableRend = new RJComTblCRenderer();

	RJRmcpMakeTable horcMakePairTable;
	RJRmcpMakeTable horcMakePairTableForEdit;

	JButton horcBtnPrev = new JButton();
	JButton horcBtnNext = new JButton();
	JButton horcBtnPairApply = new JButton();
	JButton horcBtnPairCancel = new JButton();

	JButton horcBtnFilter = new JButton();

	JButton horcBtnDelCmdDev = new JButton();
	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();

	RJDataRmcpAllPair allPairs;

	
	ArrayList pairOf1CU;
	ArrayList allPaths	= new ArrayList();
	
	// Paths per CU, per port and host group numbers per port
	ArrayList[] pathOf1CU		= new ArrayList[64];
	ArrayList[] pathOf1Port		= new ArrayList[256];
	ArrayList[] hostGrpNoOf1Port= new ArrayList[256];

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
	
	JPopupMenu	horcPopupMenuEditPair = new JPopupMenu();
	JMenuItem	horcEditMenuItemModifyPair;

	JMenuItem	horcEditMenuItemPairDelete;
	JMenuItem	horcEditMenuItemPairCancel;
	JMenuItem	horcEditMenuItemErrorDetail;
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
	 * Indexed first by port and then by host group within that port.
	 */
	int numOf1GrpPath[][] = new int[256][255];
	
	int opeType;
	ArrayList arrayPair;
	
	int nodeIntValue = -1;
	
	int startPointOfALL = 0;
	int startPointOfCU = 0;
	int startPointOfPORT = 0;
	int pairStatIndex = 0;
	
	int iNextPoint = 0;
	int iNowPoint  = 0;
	boolean bCallPrevNext = false;
	int iBtnID = -1;
	
	ArrayList setParam;
	boolean Init_StartPair = false;
	
	RJRmcpDisplayFilterClass filter;
	
	JLabel horcLabelLU = new JLabel();

	JLabel horcLabelLUCount = new JLabel();
	
	/**
	 * Static, so this value is shared by every instance of the panel.
	 */
	static boolean MSG_HORC_STATUS = false;
	

	ThreadApply th = null;
	static int TIME_SAVE = 256;


	RJDataMsg msgInf = null;
	
	private int postProResFlag = 0;
	
	private boolean			applyErrFlg = true;	
	/**
	 * The delay is 1 ms and there is no listener yet. A Swing Timer does nothing until start() is
	 * called, so listeners must be added before it is started.
	 */
	private Timer			horcTimer = new Timer(1, null);

	/**
	 * Reads the header of horcPairTable, so that field must stay declared above this one.
	 */
	JTableHeader TblHd = horcPairTable.getTableHeader();

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	boolean bShowFlag = true;

	HorcShapshotThread horcsnapthread = null;

	// Host group node value: port in bits 8-15, group in bits 0-7
	static private final int NODE_HOSTG_MASK_PORT=   0x0000FF00;
	/**
	 * Example: a node value of 0x0305 masks to 0x0300 for the port, which is port 3 after shifting
	 * right by 8, and to 5 for the group.
	 */
	static private final int NODE_HOSTG_MASK_GRP =   0x000000FF;
	
	RJDataLUNS  dataLUNS;

	TreePath selectedPath = null;
	boolean startUp = true;

	JScrollPane horcPairPresetTableScrlPane = new JScrollPane();
	/**
	 * Depends on horcPairPresetTableScrlPane being initialized on the line before.
	 */
	JScrollBar horPresetBar = horcPairPresetTableScrlPane.getHorizontalScrollBar();
	JTable horcPairPresetTable = new JTable();
	RJComEETableModel horcPairPresetTableModel = new RJComEETableModel();
	RJComTblCRenderer horcPairPresetTableRend = new RJComTblCRenderer();
	JPanel jPanel_horcPairPresetTableScrlPane = new JPanel();
	/**
	 * Depends on horcPairPresetTable being declared above.
	 */
	JTableHeader PresetTblHd = horcPairPresetTable.getTableHeader();

	int opeBeforeMenu = 0;
	int opeBeforeType = 0;
	String sBeforeLabelPairOpe;

	JButton horcBtnSnapshot = new JButton();
	JSplitPane m_SplitPane = new JSplitPane();
	JPanel jPanel_PairTableTop = new JPanel();
	JPanel jPanel_PairTableBottom = new JPanel();
	JPanel jPanel_PairPresetTableBottom = new JPanel();
	JPanel m_MainSplitPanel = new JPanel();
	JSplitPane m_MainSplitPane = new JSplitPane();
	ArrayList setParamTmp = null;
	JPanel jPanel_PairPresetTableTop = new JPanel();
	JLabel jLabel_PresetTitle = new JLabel();
	JPanel jPanel_PairPresetCount = new JPanel();
	JLabel jLabel_PairPresetCount = new JLabel();
	JLabel jLabel_UsedVolume = new JLabel();

	private static final int PPKEY_UNLIMITED = -1;
	/**
	 * Single-bit flags, 0x10 and 0x20, meant to be tested with a bitwise AND.
	 */
	private final int TS_SUPPORT_MASK = 16;
	private final int DCD_SUPPORT_MASK = 32;
	
	/**
	 * RJHorcGuide must be assigned before MakeNewObj runs, because every menu label is read from
	 * it. Any exception from jbInit or dsp_jbInit is printed and swallowed. If jbInit throws,
	 * dsp_jbInit is skipped and the panel is returned only partly built.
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
	 * Labels come from the guide. MenuItemCreateHodm uses the same cmdPaircreate text as
	 * MenuPairCreate. These items are only created here and are not yet added to any popup menu.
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
}
