/*
 * Shows and edits RCU settings per CU: a tree of 64 CU nodes plus an optional CU-free node, an
 * upper table listing the units of the selection or the SSID and path rows of one unit, and a
 * lower preset table of pending edits. Menu handlers set the operation code opeType and open modal
 * dialogs whose results paramSetEnd adds to the pending list setParam, then both tables are
 * redrawn. Apply runs ThreadApply, which sends the pending requests one SSID or path set at a time
 * and starts horcTimer, so horcTimerReceived prunes and redraws on the event thread. In port mode
 * most lifecycle calls go to horcChildPanelPort.
 */
package lanvivan.client.horc;
import lanvivan.client.com.RJComTableSorter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import lanvivan.client.com.RJComFont;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataRmcp1RCU;
import javax.swing.JOptionPane;
import lanvivan.client.com.RJComDialog;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.event.TreeSelectionEvent;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import javax.swing.SwingUtilities;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.serverex.data.RCErrorInf;


public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro {

  public JPanel horcChildPanelRCU = new JPanel();

  public JScrollPane horcRCUTreeScrlPane = new JScrollPane();

  public JScrollPane horcRCUTableScrlPane = new JScrollPane();

  /**
   * Horizontal scroll bar of the upper table; the adjustment listener added in jbInit calls
   * tblHead_ValueChanged on every move, so the header keeps at least the table's width while the
   * table is scrolled sideways.
   */
  JScrollBar horBar = horcRCUTableScrlPane.getHorizontalScrollBar();

  JPanel horcPanelRCUSwitch = new JPanel();
  TitledBorder horcTitledBorderRCU;
  ButtonGroup horcBtnGrp = new ButtonGroup();
  /**
   * View switch: horcRadioBtnRCU shows the unit tree and tables, horcRadioBtnPKG hands the shared
   * scroll panes to the port child panel. horcRadioBtn_itemStateChanged tells them apart by
   * comparing the button text with the guidance string, so the two labels must stay distinct.
   */
  public JRadioButton horcRadioBtnRCU;
  public JRadioButton horcRadioBtnPKG;

  public JButton horcBtnRCUApply = new JButton();

  public JButton horcBtnRCUCancel = new JButton();
  JPanel TOne = new JPanel();

  JLabel TopTitle = new JLabel();
  JLabel horcLabelRCU = new JLabel();
  public JLabel horcLabelRCUOpe = new JLabel();
  public RJComDnDTree horcRCUTree = new RJComDnDTree();

  public RJComDTCellRenderer horcRCUTreeRender = new RJComDTCellRenderer();

  public JTable horcRCUTable = new JTable();

  public RJComEETableModel horcRCUTableModel = new RJComEETableModel();

  public RJComTblCRenderer horcRCUTableRend = new RJComTblCRenderer();

  /**
   * Builder of the upper table; horcRCUTableDisplay and horcRCUTableDisplay_Detail drop the old
   * instance and create a new one on every redraw, so nothing about a previous table survives in
   * it.
   */
  public RJRmcpMakeTable horcMakeRCUTable;

  /**
   * Builder of the lower preset table, likewise recreated by every horcRCUEditTableDisplay call.
   */
  public RJRmcpMakeTable horcMakeRCUTableForEdit;

  /**
   * Port-mode panel, created on the first switch to the package view and kept afterwards; while
   * opeModePort is true, showPanel, chgTab, setModify, chgChk, rmvChk, refreshEndChk, renewData,
   * Apply and Cancel pass their work to it.
   */
  public RJHorcChildPanelPort horcChildPanelPort;

  public JPopupMenu horcPopupMenuRCU = new JPopupMenu();

  JMenuItem horcMenuItemDetail;

  public JMenuItem horcSubMenuItemDetail;
  JMenu horcMenuItemRCU;
  JMenuItem horcSubMenuItemRCURegisterF;
  JMenuItem horcSubMenuItemRCURegisterS;
  JMenuItem horcSubMenuItemRCUOption;
  JMenuItem horcSubMenuItemRCUDelete;
  JMenuItem horcMenuItemPath;
  public JMenuItem horcSubMenuItemPathAdd;
  public JMenuItem horcSubMenuItemPathDelete;
  JMenuItem horcSubMenuItemSSIDAdd;
  JMenuItem horcSubMenuItemSSIDDelete;

  /**
   * Popup for the preset table: Modify reopens the dialog of the selected entry, Delete removes
   * entries, Cancel drops everything pending and Error detail lists the stored errors of one
   * entry; horcPresetMenuDisplay sets which are enabled before each showing.
   */
  public JPopupMenu horcPopupMenuEdit = new JPopupMenu();
  public JMenuItem horcEditMenuItemModify;
  public JMenuItem horcEditMenuItemDelete;
  public JMenuItem horcEditMenuItemCancel;
  public JMenuItem horcEditMenuItemErrorDetail;
  /**
   * Popup used while the upper table shows one unit's SSID and path rows (opeType 7 to 13);
   * horcEditPathSSIDMenuDisplay enables its items.
   */
  public JPopupMenu horcPopupMenuEditDetail = new JPopupMenu();

  JPanel jPanel_horcLabelRCU = new JPanel();
  JPanel jPanel_horcLabelRCUOpe = new JPanel();
  JPanel jPanel_horcRCUTreeScrlPane = new JPanel();
  JPanel jPanel_horcRCUTableScrlPane = new JPanel();
 
  /**
   * Modal dialog of the current operation; every handler that opens one overwrites this field, and
   * freeRCUDialog clears it once the dialog reports back through paramSetEnd or dialogEnd.
   */
  public RJComModalDialog dialog;



  public RJHorcRcuFibrePanel dlgAddRCU_F;

  RJHorcRcuSerialPanel dlgAddRCU_S;

  public RJHorcRcuDetailPanel dlgRCUStatus;

  public RJHORCRcuOptionPanel dlgRCUOption;
  RJHorcFibrePathPanel dlgAddPath_F;
  RJHorcSerialPathPanel dlgAddPath_S;
  RJHorcRcuSsidPanel dlgAddSSID;

  /**
   * Pending requests, each an RJRmcpPresetData whose Obj holds the request for the current
   * opeType: RMCPAddRCU for 1 and 2, RMCPChangeRCUOption for 3 and 4, RMCPDeleteRCU for 6 and 12,
   * RMCPAddPath for 7 and 8, RMCPDeletePath for 9 and 10 and RMCPAddSSID for 11. Path and SSID
   * operations read only index 0; register, option and unit delete may hold many. Null means
   * nothing is pending, and freeRCUSetParam returns it to null.
   */
  public ArrayList setParam = null;
  /**
   * Holds the single entry a register or option dialog is editing; paramSetEnd(true) appends it to
   * setParam and nulls it, and a cancel nulls it, so an abandoned dialog never adds a pending row.
   * modifyRCUOptionDlg uses its null state to tell a new option change from a modify of an
   * existing preset row.
   */
  public ArrayList setParamTmp = null;

  public RJDataControl dcCopy;

  /**
   * Helper that slices the MCU/RCU data per CU and fills table cells; it is created in jbInit, so
   * loads and redraws must come after construction.
   */
  public RJRmcpGetRCUInfo allMRCUInf;

  /**
   * All MCU/RCU data last read from the data control by postRenewData or renewAllMRCUInfoEx;
   * horcTimerReceived redraws only when it is non-null.
   */
  RJDataRmcpMRCUInf dataAllMRCU;

  /**
   * One RJDataRmcpMRCUofCU per CU, index 0 to 63; both loaders reject a list with fewer than 64
   * entries before slicing it.
   */
  public ArrayList dataMRCUof1CU;
  ArrayList[] dataMCUof1CU = new ArrayList[64];

  /**
   * Per-CU slices of dataMRCUof1CU, refilled for all 64 CUs on each load. The lookup helpers
   * always receive dataRCUof1CU[cu] together with dataNumOfRCUof1CU[cu], the number of entries to
   * search; CU-free units are not here and are looked up in dataAllCUFreeMRCU instead.
   */
  public ArrayList[] dataRCUof1CU = new ArrayList[64];

  public int[] dataNumOfRCUof1CU = new int[64];


  public RJIconTBL iconTBL;

  /**
   * True while the package radio button is selected and horcChildPanelPort owns the shared scroll
   * panes.
   */
  public boolean opeModePort;

  /**
   * Node data of the selected CU level: -1 for the root (all CUs), 0 to 63 for one CU and 64 for
   * the CU-free node. It chooses which rows horcRCUTableDisplay shows and which per-CU slice the
   * handlers search.
   */
  public int selectedCU = -1;

  /**
   * Node data of the selected unit: 1000 + CU * 10 + list index for a unit under a CU (CU 5, index
   * 2 gives 1052), or ControllerID * 10000 + RCUID for a CU-free unit (controller 2, ID 7 gives
   * 20007); -1 when none. Values below 10000 therefore belong to a CU, which horcSubMenuItemDetail
   * relies on.
   */
  public int selectedRCU = -1;

  /**
   * Operation code: 0 unit overview, 1 and 2 register through the fibre and serial dialogs, 3 and
   * 4 option change, 5 and 14 status dialog, 6 unit delete, 7 and 8 path add, 9 and 10 path
   * delete, 11 SSID add, 12 SSID delete, 13 SSID and path view of one unit. While an existing
   * preset entry is being modified 80 is added (11 becomes 91), and paramSetEnd removes it again.
   */
  public int opeType;

  /**
   * Set just before a refused view switch reselects the other radio button in code, so the
   * SELECTED event that the reselection fires is ignored instead of starting another switch.
   */
  public boolean loopCtrl = false;

  /**
   * Set once an apply run has shown an error dialog, so further failures only record their errors;
   * loopApply clears it at the start and between entries. Being static, it is shared by every
   * instance of this panel.
   */
  public static boolean MSG_HORC_STATUS = false;

  /**
   * Worker of the last Apply; a new one is started only when this is null or has finished, so a
   * second click while one runs sends nothing.
   */
  public ThreadApply th = null;

  /**
   * Last message taken from getMsg; endRecoverCheck and endRecoverEnd read its error level after a
   * failed request, and horcTimerReceived passes it to putApplyMSG.
   */
  public RJDataMsg msgInf = null;

  /**
   * Result of super.postProcess after a failed blocking load; horcTimerReceived posts the apply
   * message only while it is 0.
   */
  private int postProResFlag = 0;

  /**
   * Cleared by apply on any failure and set back to true when ThreadApply starts and when
   * horcTimerReceived finishes; the final apply message is posted only if it is still true.
   */
  public boolean applyErrFlg = true;

  /**
   * One-shot timer with a 1 ms delay (jbInit turns repeats off). ThreadApply starts it after
   * applying, so horcTimerReceived, which touches Swing components, runs on the event thread and
   * not on the worker.
   */
  public Timer horcTimer = new Timer(1, null);

  /**
   * True once horcChildPanelPort has been created and added to this panel; later switches reuse
   * it.
   */
  public boolean createPortPanel = false;
  JTableHeader TblHd = horcRCUTable.getTableHeader();

  public RJRmcpGuide RJHorcGuide;

  /**
   * Prefix taken from the guidance for trace lines and putLog calls.
   */
  public String sTRCKey;

  /**
   * False while a blocking load is running or after one failed; showPanel then only re-enables the
   * top frame and returns false, so stale slices are not drawn.
   */
  public boolean bShowFlag = true;
  /**
   * Tree depth of the last handled selection: 1 root, 2 CU, 3 unit. horcRCUTree_valueChanged
   * redraws when the depth changes even if selectedCU or selectedRCU stays the same.
   */
  public int ex_nest = 1;

  /**
   * Last tree path accepted in view mode; selections made during an edit are reset to it, and
   * horcTimerReceived selects it again before rebuilding the tree.
   */
  public TreePath selectedPath = null;
  /**
   * Tree node of the selected unit. Path, SSID, delete and detail handlers take characters 6 to 10
   * of its label as the serial number, so a unit must have been selected in the tree before they
   * run.
   */
  public RJRCTreeNode objRcuNumber = null;

  public JScrollPane horcRCUPresetTableScrlPane = new JScrollPane();
  /**
   * Horizontal scroll bar of the preset table, handled the same way as horBar.
   */
  JScrollBar horPresetBar = horcRCUPresetTableScrlPane.getHorizontalScrollBar();
  public JTable horcRCUPresetTable = new JTable();
  public RJComEETableModel horcRCUPresetTableModel = new RJComEETableModel();
  public RJComTblCRenderer horcRCUPresetTableRend = new RJComTblCRenderer();
  JPanel jPanel_horcRCUPresetTableScrlPane = new JPanel();

  JTableHeader PresetTblHd = horcRCUPresetTable.getTableHeader();

  /**
   * CU-free part of dataAllMRCU from getFreeCUInf; searched by serial number, RCUID and
   * ControllerID instead of by CU.
   */
  public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;
  /**
   * Save the view state of the tree and the upper table before their models are replaced and put
   * it back afterwards, so a redraw keeps what the user had open.
   */
  public DefaultTreeViewRestorer restore = new DefaultTreeViewRestorer();
  public DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();
  /**
   * Parser given to tablerestore at the end of jbInit.
   */
  RJComTableParser comTableParser = new RJComTableParser();

  JSplitPane m_SplitPane = new JSplitPane();
  JPanel jPanel_PresetTableBottom = new JPanel();
  JPanel m_MainSplitPanel = new JPanel();
  JSplitPane m_MainSplitPane = new JSplitPane();
  JPanel jPanel_PresetTableTop = new JPanel();
  JLabel jLabel_PresetTitle = new JLabel();
  public JPanel jPanel_PresetCount = new JPanel();
  public JLabel jLabel_PresetCount = new JLabel();

  /**
   * Same bounds as the literal substring(6, 11) calls that cut the serial characters out of a unit
   * node label.
   */
  protected static final int RCUNODE_SN_START = 6;
  protected static final int RCUNODE_SN_END = 11;

  /**
   * Creates the radio buttons, titled border and menu items whose labels come from RJHorcGuide.
   * The constructor calls it after RJHorcGuide is set and before jbInit, which styles and wires
   * these objects and would meet null fields if the order changed. horcMenuItemDetail and
   * horcSubMenuItemDetail share one label: the first sits in the unit popup, the second in the
   * SSID/path popup.
   */
  void MakeNewObj() {

	  horcTitledBorderRCU = new TitledBorder(BorderFactory.createEtchedBorder
			  (RJHorcGuide.RCU_TitledBorderForeClr.getColor(), RJHorcGuide.RCU_IDENTPanelBgClr.getColor()),
			  RJHorcGuide.ChildRcuSwitchDisplay.getGuidance());
	  horcRadioBtnRCU = new JRadioButton(
	  		RJHorcGuide.ChildRcuMcuRcu.getGuidance(),
	  		true);

	  horcRadioBtnPKG = new JRadioButton(
	  		RJHorcGuide.ChildRcuPackage.getGuidance(),
	  		false);
	  horcMenuItemDetail = new JMenuItem(
	  		RJHorcGuide.ChildRcuRcuStatus.getGuidance());

	  horcSubMenuItemDetail = new JMenuItem(
	  		RJHorcGuide.ChildRcuRcuStatus.getGuidance());

	  horcMenuItemRCU = new JMenu(
	  		RJHorcGuide.GuidstrRCUOperation.getGuidance());

	  horcSubMenuItemRCURegisterF = new JMenuItem(
	  		RJHorcGuide.ChildRcuRegisterFibre.getGuidance());

	  horcSubMenuItemRCURegisterS = new JMenuItem(
	  		RJHorcGuide.ChildRcuRegisterSerial.getGuidance());

	  horcSubMenuItemRCUOption = new JMenuItem(
	  		RJHorcGuide.ChildRcuChangeRcuSOption.getGuidance());

	  horcSubMenuItemRCUDelete = new JMenuItem(
	  		RJHorcGuide.ChildRcuDeleteRcuS.getGuidance());

	  horcMenuItemPath = new JMenuItem(
	  		RJHorcGuide.ChildRcuEditSsidPathOperation.getGuidance());

	  horcSubMenuItemPathAdd = new JMenuItem(
	  		RJHorcGuide.ChildRcuAddPathS.getGuidance());

	  horcSubMenuItemPathDelete = new JMenuItem(
	  		RJHorcGuide.ChildRcuDeletePathS.getGuidance());

	  horcSubMenuItemSSIDAdd = new JMenuItem(
	  		RJHorcGuide.ChildRcuAddSsid.getGuidance());

	  horcSubMenuItemSSIDDelete = new JMenuItem(
	  		RJHorcGuide.ChildRcuDeleteSsidS.getGuidance());

	  horcEditMenuItemModify = new JMenuItem(
	  		RJHorcGuide.cmdModify.getGuidance());

	  horcEditMenuItemDelete = new JMenuItem(
	  		RJHorcGuide.cmdOmit.getGuidance());

	  horcEditMenuItemCancel = new JMenuItem(
	  		RJHorcGuide.cmdCancelAll.getGuidance());

		horcEditMenuItemErrorDetail = new JMenuItem(
	  		RJHorcGuide.EditMenuItemErrorDetail.getGuidance());


  }
  public RJHorcChildPanelRCU(RJRmcpDataControl prmRmcpDataControl){
    super(prmRmcpDataControl);
    // The data control and guidance are taken from the shared RMCP data control first, because
    // MakeNewObj and jbInit read RJHorcGuide.
    dcCopy = prmRmcpDataControl.getDataControl();
	RJHorcGuide = prmRmcpDataControl.getRmcpGuide();
	sTRCKey = RJHorcGuide.getTRCKey();
	iconTBL.jDataControl = dcCopy;
	MakeNewObj();

    try {
      // An exception from layout or wiring is only printed, so the caller gets a panel that may be
      // partly built.
      jbInit();
      dsp_jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Empty hook run right after jbInit.
   */
  public void dsp_jbInit()
  {

  }


	/**
	 *  This method initializes objects.
	 *
	 * @exception Exception
	 */
	void jbInit() throws Exception
	{
		// variable initialize
		opeModePort	= false;
		// The panel starts in unit view with no operation; allMRCUInf must exist before any load
		// or redraw because every display method goes through it.
		opeType		= 0;
		allMRCUInf = new RJRmcpGetRCUInfo( super.getRmcpDataCtl() );

		// object initialize
		setBackground( RJHorcGuide.RCU_BASEPanelBgClr.getColor() );
		setMinimumSize( new Dimension(800, 570) );
		setPreferredSize( new Dimension(800, 570) );
		setLayout( new BorderLayout() );
		this.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

		horcChildPanelRCU.setBackground(
			RJHorcGuide.RCU_IDENTPanelBgClr.getColor() );
		// The inner panel and most children use null layouts with absolute bounds inside the fixed
		// 800 by 570 size, so moving a component means editing its Rectangle here.
		horcChildPanelRCU.setBounds( new Rectangle(4, 4, 792, 548) );
		horcChildPanelRCU.setLayout(null);
		jPanel_horcLabelRCU.setBounds( new Rectangle(1, 0, 81, 27) );
		jPanel_horcLabelRCUOpe.setBounds( new Rectangle(83, 0, 261, 27) );
		jPanel_horcRCUTreeScrlPane.setBounds( new Rectangle(11, 93, 777, 411) );
		jPanel_horcRCUTableScrlPane.setBounds( new Rectangle(0, 0, 553, 402) );
		jPanel_horcRCUPresetTableScrlPane.setBounds( new Rectangle(0, 0, 553, 402) );

		jPanel_horcLabelRCU.setLayout(null);
		jPanel_horcLabelRCUOpe.setLayout(null);
		jPanel_horcRCUTreeScrlPane.setLayout(new BorderLayout());
		jPanel_horcRCUTableScrlPane.setLayout(new BorderLayout());
		jPanel_horcRCUPresetTableScrlPane.setLayout(new BorderLayout());

		jPanel_horcLabelRCU.setBackground( RJHorcGuide.RCInfoBgClr.getColor());

		jPanel_horcLabelRCUOpe.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

		jPanel_horcRCUTreeScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		jPanel_horcRCUTableScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		jPanel_horcRCUPresetTableScrlPane.setBackground(
			RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcLabelRCU.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );

		horcBtnRCUApply.setBackground(
			RJHorcGuide.RCU_BtnBgClr.getColor() );
		horcBtnRCUApply.setForeground( RJHorcGuide.RCU_BtnForeClr.getColor());
		horcBtnRCUApply.setFont( RJComFont.buttonFont);

		horcBtnRCUCancel.setBackground( RJHorcGuide.RCU_BtnBgClr.getColor() );
		horcBtnRCUCancel.setForeground( RJHorcGuide.RCU_BtnForeClr.getColor());
		horcBtnRCUCancel.setFont( RJComFont.buttonFont);

		horcRadioBtnRCU.setForeground(
			RJHorcGuide.RCU_itemLabelForeClr.getColor());
		horcRadioBtnPKG.setForeground(
			RJHorcGuide.RCU_itemLabelForeClr.getColor());

		horcLabelRCUOpe.setForeground(RJHorcGuide.RCInfoForeClr.getColor());

		jPanel_PresetTableBottom.add(jPanel_horcLabelRCU, null);
		jPanel_PresetTableBottom.add(jPanel_horcLabelRCUOpe, null);
		jPanel_PresetTableTop.add(jLabel_PresetTitle, null);

		// The right side is a vertical split with the unit table above and the preset table below
		// (divider at 253); the main horizontal split puts the tree panel to the left of it
		// (divider at 213).
		m_SplitPane.add(jPanel_horcRCUTableScrlPane, JSplitPane.TOP);
		m_SplitPane.add(jPanel_horcRCUPresetTableScrlPane, JSplitPane.BOTTOM);

		horcTitledBorderRCU.setTitleFont( RJComFont.labelFont );
		horcTitledBorderRCU.setTitleColor(
			RJHorcGuide.RCU_TitledBorderForeClr.getColor());

		TOne.setLayout( null );
		TOne.setBackground( RJHorcGuide.TOCLR.getColor() );
		TOne.setBounds( new Rectangle(4, 4, 12, 24) );

		TopTitle.setText( RJHorcGuide.TopTitleRCU.getGuidance() );
		TopTitle.setFont( RJComFont.ppTitleFont );
		TopTitle.setBounds( new Rectangle(24, 4, 783, 24) );
		TopTitle.setForeground(
			RJHorcGuide.RCU_TopTitleForeClr.getColor());

		horcLabelRCU.setFont( RJComFont.labelFont );
		horcLabelRCU.setText( RJHorcGuide.Label_Operation.getGuidance() );
		horcLabelRCU.setBounds( new Rectangle(6, 0, 75, 27) );

		horcLabelRCUOpe.setFont( RJComFont.labelFont );
		horcLabelRCUOpe.setText(
			RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance() );
		horcLabelRCUOpe.setBounds( new Rectangle(4, 0, 257, 27) );

		horcRCUTreeScrlPane.setBounds( new Rectangle(4, 4, 203, 403) );

		horcRCUTableScrlPane.setBounds( new Rectangle(4, 4, 549, 262) );
		horcRCUPresetTableScrlPane.setBounds( new Rectangle(4, 4, 549, 92) );

		horcRCUTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
		horcRCUTable.setCellSelectionEnabled( false );
		horcRCUTable.setColumnSelectionAllowed( false );
		horcRCUTable.setRowSelectionAllowed( true );

		horcRCUPresetTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
		horcRCUPresetTable.setCellSelectionEnabled( false );
		horcRCUPresetTable.setColumnSelectionAllowed( false );
		horcRCUPresetTable.setRowSelectionAllowed( true );

		horcPanelRCUSwitch.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcPanelRCUSwitch.setBorder(horcTitledBorderRCU);
		horcPanelRCUSwitch.setBounds( new Rectangle(15, 36, 206, 51) );
		horcPanelRCUSwitch.setLayout(null);
		horcRadioBtnRCU.setBounds( new Rectangle(10, 19, 89, 27) );
		horcRadioBtnRCU.setToolTipText(
			RJHorcGuide.RCU_ChildRcuDisplaysMcuAndRcu_T.getGuidance());
		horcRadioBtnRCU.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor());

		horcRadioBtnPKG.setBounds( new Rectangle(122, 19, 71, 27) );
		horcRadioBtnRCU.setFont( RJComFont.itemFont );
		horcRadioBtnPKG.setFont( RJComFont.itemFont );
		horcRadioBtnPKG.setToolTipText(
			RJHorcGuide.RCU_ChildRcuDisplayPackagesAndPorts_T.getGuidance());
		horcRadioBtnPKG.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor());

		// Grouping makes each switch fire a DESELECTED event on one button and a SELECTED event on
		// the other; the handler ignores the DESELECTED one.
		horcBtnGrp.add(horcRadioBtnRCU);
		horcBtnGrp.add(horcRadioBtnPKG);

		horcBtnRCUApply.setText( RJHorcGuide.RCU_cmdApply.getGuidance() );
		horcBtnRCUApply.setBounds( new Rectangle(575, 501, 102, 24) );
		horcBtnRCUApply.setToolTipText(
			RJHorcGuide.RCU_cmdApply_T.getGuidance());
		horcBtnRCUCancel.setText( RJHorcGuide.RCU_cmdCancel.getGuidance() );
		horcBtnRCUCancel.setBounds( new Rectangle(682, 501, 102, 24) );
		horcBtnRCUCancel.setToolTipText(
			RJHorcGuide.RCU_cmdCancel_T.getGuidance());

		m_SplitPane.setLayout(null);
		m_SplitPane.setBounds( new Rectangle(2, 4, 553, 402) );

		m_SplitPane.setBackground( RJHorcGuide.RCU_itemPanelBgClr.getColor() );

		m_SplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
		m_SplitPane.setDividerLocation(253);
		jPanel_PresetTableBottom.setLayout(null);
		jPanel_PresetTableBottom.setPreferredSize( new Dimension(632, 27) );
		jPanel_PresetTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor());

		m_MainSplitPanel.setLayout(null);
		m_MainSplitPanel.setBounds( new Rectangle(11, 89, 777, 410) );
		m_MainSplitPanel.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());
		m_MainSplitPane.setBounds( new Rectangle(1, 1, 775, 408) );
		m_MainSplitPane.setBackground(RJHorcGuide.RCU_itemPanelBgClr.getColor());
		m_MainSplitPane.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
		m_MainSplitPane.setDividerLocation(213);

		jPanel_PresetTableTop.setLayout( null );
		jPanel_PresetTableTop.setPreferredSize( new Dimension(632, 25) );
		jPanel_PresetTableTop.setBackground( RJHorcGuide.RCPresetTitleBgClr.getColor());
		jLabel_PresetTitle.setFont( RJComFont.labelFont );
		jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
		jLabel_PresetTitle.setText( RJHorcGuide.RCPresetTitle.getGuidance() );
		jLabel_PresetTitle.setBounds( new Rectangle(4, 0, 136, 25) );
		jPanel_PresetCount.setLayout(null);
		jPanel_PresetCount.setBounds( new Rectangle(344, 0, 300, 27) );
		jPanel_PresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
		jLabel_PresetCount.setFont( RJComFont.labelFont );
		jLabel_PresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
		jLabel_PresetCount.setBounds( new Rectangle(0, 0, 300, 25) );
		horcChildPanelRCU.add(horcBtnRCUApply, null);
		horcChildPanelRCU.add(horcBtnRCUCancel, null);
		// RCU Tree
		horcRCUTreeScrlPane.getViewport().add(horcRCUTree, null);
		// RCU Table
		horcRCUTableScrlPane.getViewport().add(horcRCUTable, null);
		// RCU Preset Table
		horcRCUPresetTableScrlPane.getViewport().add(horcRCUPresetTable, null);
		// RCUOpeSwitch
		horcPanelRCUSwitch.add(horcRadioBtnRCU, null);
		horcPanelRCUSwitch.add(horcRadioBtnPKG, null);
		horcChildPanelRCU.add(horcPanelRCUSwitch, null);
		jPanel_horcRCUTreeScrlPane.add(horcRCUTreeScrlPane, null);
		jPanel_horcRCUTableScrlPane.add(horcRCUTableScrlPane, BorderLayout.CENTER);
		jPanel_horcRCUPresetTableScrlPane.add(horcRCUPresetTableScrlPane, BorderLayout.CENTER);
		horcChildPanelRCU.add(TOne, null);
		horcChildPanelRCU.add(TopTitle, null);
		jPanel_horcLabelRCU.add(horcLabelRCU, null);
		jPanel_horcLabelRCUOpe.add(horcLabelRCUOpe, null);

		jPanel_horcRCUPresetTableScrlPane.add(jPanel_PresetTableBottom, BorderLayout.SOUTH);
		m_MainSplitPane.add(jPanel_horcRCUTreeScrlPane, JSplitPane.LEFT);
		m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);
		m_MainSplitPanel.add(m_MainSplitPane, null);
		horcChildPanelRCU.add(m_MainSplitPanel, null);
		jPanel_horcRCUPresetTableScrlPane.add(jPanel_PresetTableTop, BorderLayout.NORTH);
		jPanel_PresetCount.add(jLabel_PresetCount, null);
		jPanel_PresetTableBottom.add(jPanel_PresetCount, null);

		// set HORCMChildRCUPanel.
		add( horcChildPanelRCU, BorderLayout.CENTER );

		// Font settings.
		horcMenuItemDetail.setFont( RJComFont.menuFont );
		horcSubMenuItemDetail.setFont( RJComFont.menuFont );
		horcMenuItemRCU.setFont( RJComFont.menuFont );
		horcSubMenuItemRCURegisterF.setFont( RJComFont.menuFont );
		horcSubMenuItemRCURegisterS.setFont( RJComFont.menuFont );
		horcSubMenuItemRCUOption.setFont( RJComFont.menuFont );
		horcSubMenuItemRCUDelete.setFont( RJComFont.menuFont );
		horcMenuItemPath.setFont( RJComFont.menuFont );
		horcSubMenuItemPathAdd.setFont( RJComFont.menuFont );
		horcSubMenuItemPathDelete.setFont( RJComFont.menuFont );
		horcSubMenuItemSSIDAdd.setFont( RJComFont.menuFont );
		horcSubMenuItemSSIDDelete.setFont( RJComFont.menuFont );
		horcEditMenuItemModify.setFont( RJComFont.menuFont );
		horcEditMenuItemDelete.setFont( RJComFont.menuFont );
		horcEditMenuItemCancel.setFont( RJComFont.menuFont );
		horcEditMenuItemErrorDetail.setFont( RJComFont.menuFont );

		// Menu Settings.
		horcPopupMenuRCU.add(horcMenuItemDetail);
		horcPopupMenuRCU.addSeparator();
		horcPopupMenuRCU.add(horcMenuItemRCU);
		horcPopupMenuRCU.addSeparator();
		horcPopupMenuRCU.add(horcMenuItemPath);

		// The register items offered depend on the application type.
		if (0 == getAppType()) {
			// Application type 0 offers only fibre registration and type 1 only serial; getAppType
			// reads the channel type from RJHorcGuide. horcMenuControl still sets the enabled
			// state of both items even when one is not in the menu.
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterF);
		} else if (1 == getAppType()) {
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterS);
		} else {
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterF);
			horcMenuItemRCU.add(horcSubMenuItemRCURegisterS);
		}
		horcMenuItemRCU.addSeparator();
		horcMenuItemRCU.add(horcSubMenuItemRCUOption);
		horcMenuItemRCU.addSeparator();
		horcMenuItemRCU.add(horcSubMenuItemRCUDelete);

		// The edit popup serves the preset table and the detail popup the upper table in SSID/path
		// view; the unit popup built above serves the upper table in overview.
		horcPopupMenuEdit.add(horcEditMenuItemModify);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemDelete);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemCancel);
		horcPopupMenuEdit.addSeparator();
		horcPopupMenuEdit.add(horcEditMenuItemErrorDetail);

		horcPopupMenuEditDetail.add(horcSubMenuItemDetail);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemPathAdd);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemPathDelete);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemSSIDAdd);
		horcPopupMenuEditDetail.addSeparator();
		horcPopupMenuEditDetail.add(horcSubMenuItemSSIDDelete);

		// Panel initialize.
		horcRCUTree.setVisible( false );
		horcTimer.setRepeats( false );

		// add Listener.

		// radio buttons.
		horcRadioBtnPKG.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				horcRadioBtn_itemStateChanged(e);
			}
		});

		horcRadioBtnRCU.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				horcRadioBtn_itemStateChanged(e);
			}
		});

		// horcRCUTree.
		horcRCUTree
			.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener(){
		    public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
			    horcRCUTree_valueChanged(e);
		    }
        });

		// Clicks on the table body go through tblHead_MouseClicked, which passes them on to
		// horcRCUTable_mouseClicked because their source is not the header.
		horcRCUTable.addMouseListener( new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				tblHead_MouseClicked( horcRCUTable, me );
			}
		});

		// Clicks on the empty viewport below the rows still open the context menu.
		horcRCUTableScrlPane.addMouseListener(
			new java.awt.event.MouseAdapter()  {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				scrlPane_MouseClicked( horcRCUTableScrlPane, me );
			}
		});

		// horcBtnRCUApply.
		horcBtnRCUApply.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcBtnRCUApply_actionPerformed(e);
		    }
        });

		// horcBtnRCUCancel.
		horcBtnRCUCancel.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcBtnRCUCancel_actionPerformed(e);
		    }
        });

		// horcMenuItemDetail.
		horcMenuItemDetail.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcMenuItemDetail_actionPerformed(e);
		    }
        });

		// horcSubMenuItemRCURegisterF.
		horcSubMenuItemRCURegisterF
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCURegisterF_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCURegisterS.
		horcSubMenuItemRCURegisterS
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCURegisterS_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCUOption.
		horcSubMenuItemRCUOption
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCUOption_actionPerformed(e);
		    }
        });
		// horcSubMenuItemRCUDelete.
		horcSubMenuItemRCUDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemRCUDelete_actionPerformed(e);
		    }
        });

		// horcMenuItemPath.
		horcMenuItemPath.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcMenuItemPath_actionPerformed(e);
		    }
        });
		// horcSubMenuItemPathAdd.
		horcSubMenuItemPathAdd
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemPathAdd_actionPerformed(e);
		    }
        });
		// horcSubMenuItemPathDelete.
		horcSubMenuItemPathDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemPathDelete_actionPerformed(e);
		    }
        });
		// horcSubMenuItemSSIDAdd.
		horcSubMenuItemSSIDAdd
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemSSIDAdd_actionPerformed(e);
		    }
        });

		// horcSubMenuItemSSIDDelete.
		horcSubMenuItemSSIDDelete
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemSSIDDelete_actionPerformed(e);
		    }
        });

		// horcSubMenuItemDetail.
		horcSubMenuItemDetail
			.addActionListener(new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcSubMenuItemDetail_actionPerformed(e);
		    }
        });

		// horcEditMenuItemModify.
		horcEditMenuItemModify
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemModify_actionPerformed(e);
		    }
        });

		// horcEditMenuItemDelete.
		horcEditMenuItemDelete
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemDelete_actionPerformed(e);
		    }
        });

		// horcEditMenuItemCancel.
		horcEditMenuItemCancel
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemCancel_actionPerformed(e);
		    }
        });

		// horcEditMenuItemErrorDetail.
		horcEditMenuItemErrorDetail
			.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcEditMenuItemErrorDetail_actionPerformed(e);
		    }
        });

		// horcTimer
		horcTimer.addActionListener( new java.awt.event.ActionListener(){
		    public void actionPerformed(java.awt.event.ActionEvent e) {
			    horcTimerReceived();
		    }
        });

		// Scrollbar.

		// horcRCUTableScrlPane
		horBar.addAdjustmentListener(new AdjustmentListener(){
			public void adjustmentValueChanged
				( AdjustmentEvent evt ) {
					tblHead_ValueChanged( horcRCUTable );
			}
		});

		// Header clicks sort the upper table by the clicked column.
		TblHd.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent me) {
					tblHead_MouseClicked( horcRCUTable, me );
				}
		});

		// horcRCUPresetTableScrlPane
		horcRCUPresetTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				tblHead_MouseClicked( horcRCUPresetTable, me );
			}
		});

		horcRCUPresetTableScrlPane.addMouseListener(
			new java.awt.event.MouseAdapter()  {
			public void mouseClicked(java.awt.event.MouseEvent me) {
				scrlPane_MouseClicked( horcRCUPresetTableScrlPane, me );
			}
		});

		horPresetBar.addAdjustmentListener(new AdjustmentListener(){
			public void adjustmentValueChanged
				( AdjustmentEvent evt ) {
					tblHead_ValueChanged( horcRCUPresetTable );
			}
		});

		PresetTblHd.addMouseListener(
			new java.awt.event.MouseAdapter()
			{
				public void mouseClicked(java.awt.event.MouseEvent me)
				{
					tblHead_MouseClicked( horcRCUPresetTable, me );
				}
		});

		// TableView Restore
		tablerestore.setComponentParser(comTableParser);
	}

	/**
	 * Loads fresh data and redraws the unit view, returning false when the load fails; in port
	 * mode the port panel does this instead.
	 */
	public boolean showPanel(  boolean BtnDelPrgFlag ){
		int i;
		int boolWritePerm = 0;
		// Apply and Cancel are enabled only when hasWritePermission returns exactly 1.
		boolWritePerm = hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase());

		//	Horc Permission Check
		if(boolWritePerm != 1){
			horcBtnRCUApply.setEnabled(false);
			horcBtnRCUCancel.setEnabled(false);
		}else{
			horcBtnRCUApply.setEnabled(true);
			horcBtnRCUCancel.setEnabled(true);
		}
		
		if(opeModePort){	
			return horcChildPanelPort.showPanel0(hasWritePermission(
					RJHorcGuide.getPPFunc(),
					RJHorcGuide.getPPTabBase()));
		}else{
			// These operations restore their dialog instead of redrawing the panel
			if(opeType == 5 || opeType == 14){
				// A status dialog belongs to opeType 5 or 14, so that dialog is brought back
				// instead of redrawing the panel; the true result stands even when the dialog
				// references are missing.
				if(dialog == null || dlgRCUStatus == null){
					System.out.println(sTRCKey+" RCU.showPanel : ope="+opeType+" invalid");
				}else{
					recoverDialog(dialog, dlgRCUStatus);
				}
				return true;
			}
			// When initialization is requested and nothing is queued, fresh load requests are
			// registered first.
			if (bInitReq && ((hasRenewData() == 0) && !renewData())) 
				return false;
			// After a failed load the top frame, which Apply disables, is re-enabled and nothing
			// is drawn.
			if(!bShowFlag){
				setEnabledTopFrame( true );
				return false;
			}
			// A positive count of queued requests makes this call block behind the progress dialog
			// until they finish; a negative value aborts the redraw.
			i = hasRenewData();
			if( i > 0 ){
				openProgress();
				startAndWaitRenewData();
				closeProgress();
			}else if( i < 0 ){
				return false;
			}
	    
			// postRenewData copies the answers into the per-CU slices; a missing or short list
			// stops the redraw here.
			if(!postRenewData())
				return false;

			// Set after a successful load so the next call registers new requests; renewDataEnd,
			// dialogEnd, paramSetEnd and the radio handler clear it first when they want a redraw
			// without registering a new load.
			bInitReq = true;
			horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
			// horcViewEditChange folds opeType back to 0 or 13: 0 redraws the tree, the unit table
			// and an empty preset table; 13 redraws the tree and the SSID/path rows of
			// selectedRCU.
			if (horcViewEditChange() == true) {
				horcRCUTreeDisplay();
				horcRCUTableDisplay();
				horcRCUEditTableDisplay(0);
			} else {
				horcRCUTreeDisplay();
				horcRCUTableDisplay_Detail();
			}
		}
		return true;
	}
	
  /**
   * Blocking load of all MCU/RCU data: waitCtl waits until the data control is free, the request
   * is issued, waitDC blocks until the answer arrives and checkEndStatus turns its end status into
   * the result.
   */
  private boolean	getAllMRCUFromDC()
  {
		System.out.println(sTRCKey+", getAllMRCUFromDC, waitCtl.");

        super.waitCtl();
		//	Data Cashe Manager - Data Get 	
        super.getDataCtl().getRmcpAllMRCU();
        super.getDataCtl().waitDC();
		
		System.out.println(sTRCKey+", getAllMRCUFromDC, getEndData.");
        return checkEndStatus();    	
  }

  boolean renewAllMRCUInfo()
  {
	// Used after Apply, with post-processing of a failure requested.
	return renewAllMRCUInfoEx(true);
  }
  boolean renewAllMRCUInfoEx( boolean BtnDelPrgFlag )
  {
	  // bShowFlag stays false from here until every step succeeds, so showPanel will not draw from
	  // half-filled slices after a failed load.
	  postProResFlag = 0;
	  bShowFlag = false;
	  if ( !getAllMRCUFromDC() ) {
	    // postProcess runs only when the caller asks for it; its result gates the message in
	    // horcTimerReceived.
	    if( BtnDelPrgFlag )
	      postProResFlag = super.postProcess(0);
	    return false;
	  }
	  // ALL MRCU data from DCMNG
	  dataAllMRCU = super.getDataCtl().getRmcpAllMRCUData();
	  if(dataAllMRCU == null){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "getAllMRCU = null.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, getAllMRCU = null.");
	      return false;
	  }

	  dataMRCUof1CU = allMRCUInf.getMRCUArrayFromDC(dataAllMRCU);
	  if(dataMRCUof1CU == null){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "dataMRCUof1CU = null.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, dataMRCUof1CU = null.");
	      return false;
	  }
	  else if(dataMRCUof1CU.size() < 64){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "Number of array less than 32.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, Number of array less than 32.");
	      return false;
	  }
	  // Each CU's MCU list, RCU list and RCU count are sliced out for all 64 CUs.
	  for(int i=0; i<64;i++)
	  {
	      dataMCUof1CU[i] = allMRCUInf.getMCUArrayOf1CUFromDC(dataMRCUof1CU, i);
	      dataRCUof1CU[i] = allMRCUInf.getRCUArrayOf1CUFromDC(dataMRCUof1CU, i);
	      dataNumOfRCUof1CU[i] = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, i);
	  }        
	  // The CU-free units are kept apart and are only found through dataAllCUFreeMRCU.
	  dataAllCUFreeMRCU = dataAllMRCU.getFreeCUInf();
	  bShowFlag = true;
	  return true;		
  }

  //エンドカオスチェック
  public boolean endRecoverCheck() 
  {
     int           errLevel;
     
     // Called after a failed request inside loopApply; true lets the loop carry on. With no
     // message fetched there is no error level to judge, so the loop carries on.
     if (msgInf == null) return true;
    	  
     errLevel = msgInf.getErrorLevel();
     // A nonzero getEndMngSts for the message's level stops the loop; otherwise endRequest is told
     // the level and the next request goes out.
     if ((super.getEndMngSts(errLevel)) != 0) {
         System.out.println("HrcRCU_endRecoverCheck() AbEnd!!errLevel=" + errLevel);      
    	 return false;
     }
	 
	 System.out.println("HrcRCU_endRecoverCheck() End!!errLevel=" + errLevel);	      
     super.endRequest(errLevel);
	 
	 return true;
  }
 

  //エンドカオス処理メイン
  public boolean endRecoverEnd() 
  {
    int           errLevel;
 	ArrayList	  endStatus;
 	
    // Called by applyExe after a whole loopApply or onceApply failed; false makes applyExe return
    // before reloading the data.
    if (msgInf == null) return true;

 	errLevel = msgInf.getErrorLevel();
    if ((super.getEndMngSts(errLevel)) != 0) {
           System.out.println("HrcRCU_endRecoverEnd() AbEnd!!errLevel=" + errLevel);      
           // For error level 9 the level is recomputed by modifyrecovery from the two-value end
           // status of the data control before endRequest; a nonzero endRequest result re-enables
           // the top frame, which Apply had disabled.
           if (errLevel == 9) {
        	   endStatus = super.getDataCtl().getEndStatus();
        	   errLevel = super.modifyrecovery(((Integer)endStatus.get(0)).intValue(),
        	                                   ((Integer)endStatus.get(1)).intValue());
           }
           if (super.endRequest(errLevel, 0) != 0)
       		  super.setEnabledTopFrame(true);
      	   return false;
      }
	  
	  System.out.println("HrcRCU_endRecoverEnd() End!!errLevel=" + errLevel);    	
      super.endRequest(errLevel);	  
	  
	  return true;
  }
 
  
  boolean getEquipCHAInfo()
  {
	  int i = 0;
	  Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
	  System.out.println(sTRCKey+", getEquipCHAInfo, waitCtl.");

      // Waits for the data control, issues the request, then polls the EndData flag every 100 ms
      // instead of calling waitDC; an interrupted sleep is ignored and polling goes on.
      super.waitCtl();

	  super.getDataCtl().getCHAInfo();
	  
	  while (!super.getDataCtl().EndData){
	      try{	    	  
		      Thread.sleep(100);
	      }catch(Exception e) {};
	  }
	  
	  System.out.println(sTRCKey+", getEquipCHAInfo, getEndData.");
	  return checkEndStatus();
  }
  
  boolean getPortAttribute()
  {
		int i = 0;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		System.out.println(sTRCKey+", getPortAttribute, waitCtl.");
	
        super.waitCtl();

		// Same polling wait as getEquipCHAInfo, for the getPortEx data.
		super.getDataCtl().getPortEx();
		
		while (!super.getDataCtl().EndData){
		    try{
			    Thread.sleep(100);
		    }catch(Exception e) {};
		}
		
		System.out.println(sTRCKey+", getPortAttribute, getEndData.");
		return checkEndStatus();
  }
  
  boolean getPortCUCmd()
  {
		int i = 0;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		System.out.println(sTRCKey+", getPortCUCmd, waitCtl.");

        waitCtl();
		
		// Same polling wait, for the getMFPortCUInfo data.
		super.getDataCtl().getMFPortCUInfo();
		
		while (!super.getDataCtl().EndData){
		    try{
			    Thread.sleep(100);
		    }catch(Exception e) {};
		}
		
		System.out.println(sTRCKey+", getPortCUCmd, getEndData.");
		return checkEndStatus();
  }
  
  
  public void horcRCUTreeDisplay( )
  {
     int        csN = 64;
     int[]      numofRCU = new int[csN];
     int[]      numofrow = new int[csN];
     boolean[] failFlg = new boolean[csN];
     int        rowCnt = 0;
     
     // With -1 the helper is asked about all CUs; numofrow[i] then bounds the units drawn under CU
     // i, and isFailedPathExist sets failFlg[i], which picks the CU icon.
     allMRCUInf.horcGetNumOfMRCU(-1, dataMRCUof1CU, numofrow, numofRCU);
     allMRCUInf.isFailedPathExist(dataRCUof1CU, dataNumOfRCUof1CU, failFlg);

	String str;
	RJRCTreeNode root, csNm, rcuNm;
	DefaultTreeModel model;
	
	str = RJHorcGuide.GuidstrSubsystem.getGuidance();	    
	// Root data -1 matches selectedCU -1, the all-CU view.
	root = new RJRCTreeNode(str);
	root.setData(-1);
	root.setIcon(0);
	
	// The CU-free node exists only when isCuFreeAP is true; its data 64 is the selectedCU value
	// for CU-free units, and icon 129 instead of 128 is used when the failed-path check is true.
	if(RJHorcGuide.isCuFreeAP()){
		RJRCTreeNode cuFree, rcuFree;
		cuFree = new RJRCTreeNode(RJHorcGuide.CUFree.getGuidance());
		cuFree.setData(64);
		if(dataAllCUFreeMRCU.isFailedPathExists(  ))
			cuFree.setIcon(129);
		else
			cuFree.setIcon(128);
		root.add(cuFree);

		for(int i=0; i<dataAllCUFreeMRCU.getNumofRCU() ; i++){
			RJDataRmcp1RCU dataRCU;
			dataRCU = (RJDataRmcp1RCU)dataAllCUFreeMRCU.getRCUList().get(i);
			// The label joins the guidance text, ControllerID, serial number and either the
			// CUFreeAuto text for RCUID 0 or the RCUID formatted by itoh to two places.
			str = RJHorcGuide.CU_RCU.getGuidance() + ":"
			+ RJComUty.itoa(dataRCU.getControllerID(), 1) + ":"
			+ dataRCU.getSN() + ":";
		 	
		 	if(dataRCU.getRCUID() == 0)
				str += RJHorcGuide.CUFreeAuto.getGuidance();
			else
			{
				str += RJComUty.itoh(dataRCU.getRCUID(), 2, false);
			}
			
			rcuFree= new RJRCTreeNode(str);
			// Node data packs both keys: ControllerID 2 with RCUID 7 gives 20007, which
			// horcRCUTableDisplay_Detail and onceApply split again by dividing by 10000.
			rcuFree.setData(( 10000*dataRCU.getControllerID() + dataRCU.getRCUID() ));
			if(  dataRCU.isFailedPathExists() )
				rcuFree.setIcon(131);
			else
				rcuFree.setIcon(130);
			
			cuFree.add(rcuFree);
		}
	}

	// All 64 CU nodes are always added; each node's data is its CU number, which horcMenuItemPath
	// searches for among the root's children.
	for(int i=0; i<64 ; i++){
		str = RJComUty.itoh(i, 2, false);
		csNm = new RJRCTreeNode(RJHorcGuide.Label_CUNum.getGuidance() + str);
	    csNm.setData(i);
	    if(failFlg[i])
	        csNm.setIcon(129);
	    else
	        csNm.setIcon(128);
	    root.add(csNm);
	    
		// numofrow[i] is the number of unit nodes the CU should get; entries failing IsRCUValid
		// are skipped.
		for(int j=0; j<numofrow[i] ; j++){
			RJDataRmcp1RCU dataRCU;
			dataRCU = (RJDataRmcp1RCU)((RJDataRmcpMRCUofCU)dataMRCUof1CU.get(i)).getRCUList().get(j);			
			if( !allMRCUInf.IsRCUValid( dataRCU ) )
			{
				// Raising the bound for each skipped entry lets the loop read further down the
				// list until numofrow[i] valid entries have nodes; j stays the list index, so the
				// node data still points at the right entry.
				numofrow[i]++;
				continue;				//Skip, if there is no attribute 
			}
			rcuNm = null;
			// A ControllerID of 0 is shown as a dash in place of the number.
			if( dataRCU.getControllerID() != 0 )
 			{
			    rcuNm = new RJRCTreeNode( RJHorcGuide.CU_RCU.getGuidance() + ":"
										+ RJComUty.itoa(dataRCU.getControllerID(), 1) + ":"
										+ dataRCU.getSN() + ":"
										+ RJComUty.itoh(dataRCU.getCUNo(), 2, false) );
			}
			else
			{
			    rcuNm = new RJRCTreeNode( RJHorcGuide.CU_RCU.getGuidance() + ":-:"
									        + dataRCU.getSN() + ":"
										    + RJComUty.itoh(dataRCU.getCUNo(), 2, false) );
	        }

	        // Node data is 1000 + CU * 10 + list index, e.g. CU 5, index 2 gives 1052;
	        // horcRCUTableDisplay_Detail recovers the index as the remainder after dividing by 10.
	        rcuNm.setData((1000+i*10+j));
	        if( allMRCUInf.isFailedPathExistRCU(dataRCU) )
	            rcuNm.setIcon(131);
	        else
	            rcuNm.setIcon(130);
	        csNm.add(rcuNm);
		}
	}
    try 
    {
           // View state is saved before the model is replaced and restored after, so the rebuild
           // does not lose what was open.
           restore.saveViewComponent(horcRCUTree);
    } 
    catch(UnsupportedComponentException e) {
        e.printStackTrace();
    }
	
	model = new DefaultTreeModel(root);
	horcRCUTree.setModel(model);
	DefaultTreeSelectionModel selectionModel =
				new DefaultTreeSelectionModel();

	// Single selection keeps selectedCU and selectedRCU tied to exactly one node.
	selectionModel.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
	horcRCUTree.setSelectionModel(selectionModel);

    
    horcRCUTree.setCellRenderer(horcRCUTreeRender);
    horcRCUTree.setVisible(true);  
    try 
    {
           restore.restoreViewComponent(horcRCUTree);
    } 
    catch(UnsupportedComponentException e) {
        e.printStackTrace();
    }    
	// If restoring selected nothing, the root is selected, which fires the selection listener and
	// so the all-CU view.
	if(horcRCUTree.getSelectionCount( ) == 0)
	    horcRCUTree.setSelectionRow(0);
  }
  
  
  /**
   * Redraws the upper table with one row per MCU or RCU of selectedCU (-1 for all CUs), adding
   * CU-free rows in the root and CU-free views, and marks rows touched by pending option or delete
   * entries.
   */
  public void horcRCUTableDisplay()
  {
     int        csN = 64;
     int[]      numOfRCU = new int[csN];
     int[]      numofrow = new int[csN];     
     String[][] data;
     int[][]    chkFlag;
     int[][]    btnFlag;
     int        rowCnt = 0;
     int        colCnt = 0;
     int[]      rowMask;
     int[]      colWidth;
     
     if(horcMakeRCUTable != null)
         horcMakeRCUTable = null;
     // The helper returns the row count for the selection and fills the per-CU row and unit counts
     // used to build the cells.
     rowCnt = allMRCUInf.horcGetNumOfMRCU(selectedCU, dataMRCUof1CU, numofrow, numOfRCU);
     String[]   colmNms;
     RJDataRmcpMRCUofCU dataCUFreeMRCU = null;
     // CU-free rows add their MCU and RCU counts to the row total only in the root and CU-free
     // views, while CU-free installations use the wider column set in every view.
     if( RJHorcGuide.isCuFreeAP( ) ){
     	if( selectedCU == -1 || selectedCU == 64){
     		rowCnt += dataAllCUFreeMRCU.getNumofMCU() + dataAllCUFreeMRCU.getNumofRCU();
     		dataCUFreeMRCU = dataAllCUFreeMRCU;
     	}
     	colmNms = RJHorcGuide.colmCUFreeMRCU;
     }else{
     	colmNms = RJHorcGuide.colmMRCU;
     }
     colCnt = colmNms.length;
	 
     // Every cell starts as an empty string, so columns the helper leaves unset show nothing.
     data = new String[rowCnt][colCnt];
     for(int i=0; i<rowCnt;i++){
         for(int j=0; j<colCnt;j++){
        	 String emptyCellString = new String();
             data[i][j] = emptyCellString;
         }
     }
     chkFlag = new int[rowCnt][colCnt];
     btnFlag = new int[rowCnt][colCnt];
     colWidth = new int[colCnt];
     
     allMRCUInf.horcSetRCUTableData(selectedCU, dataMRCUof1CU, numofrow, numOfRCU, data, chkFlag, btnFlag, colWidth, dataCUFreeMRCU);
          
     rowMask = new int[rowCnt];
     for(int j=0; j<rowCnt; j++)
         rowMask[j] = 0;      
         
     // For pending option changes (3, 4) and unit deletes (6) the helpers mark the rows named in
     // setParam through chkFlag, data and rowMask; other codes leave rows unmarked.
     switch (opeType)
     {
     case 3 :
     case 4 :
       allMRCUInf.horcSetRCUOptAttrbData(rowCnt, chkFlag, data, setParam, rowMask);
       break;
     case 6 :
       allMRCUInf.horcSetDelRCUAttrbData(rowCnt, chkFlag, data, setParam, rowMask);
       break;
     }
     try 
     {
            // The current view state is saved before the rebuild and restored after it.
            tablerestore.saveViewComponent(horcRCUTable);
     } 
     catch(UnsupportedComponentException e) {
         e.printStackTrace();
     }
     RJRCCellDatExt[][] celSrc = new RJRCCellDatExt[rowCnt][colCnt];
   
     horcMakeRCUTable = new RJRmcpMakeTable();
     
     horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
     
     // The builder puts data, flags, row mask and column widths into the shared model and
     // renderer; celSrc is handed in empty.
     horcMakeRCUTable.makeRmcpTable(data, colmNms, horcRCUTable, 
            			   horcRCUTableModel, horcRCUTableRend, celSrc,
            			   chkFlag, btnFlag, rowMask, colWidth);

     try 
     {
            tablerestore.restoreViewComponent(horcRCUTable);
     } 
     catch(UnsupportedComponentException e) {
         e.printStackTrace();
     }
  }

	/**
	 * Redraws the upper table with the SSID and path rows of the unit in selectedRCU, trims
	 * pending path or SSID additions against what the unit already has, and then redraws the
	 * preset table for the current operation. It returns early, leaving both tables as they were,
	 * when no CU or unit is selected, the CU-free unit is not found or the unit fails IsRCUValid.
	 */
	public void horcRCUTableDisplay_Detail(){

		int addRow=0, numOfPath=0, numOfSSID=0, newNumOfPath=0, newNumOfSSID=0;
		
		//メッセージダイアログ用
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};

		if(selectedCU==-1){
			putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Invalid_selectedCU", 0);
			System.out.println("horcRCUTableDisplay_Detail.Invalid_selectedCU");
			return;
		}else{
			if(horcMakeRCUTable!=null){
				horcMakeRCUTable=null;
			}
		}
		if(selectedRCU==-1){
			System.out.println("horcRCUTableDisplay_Detail.Invalid_selectedRCU="+selectedRCU);
			return;
		}

		RJDataRmcp1RCU data1RCU;
		if(selectedCU != 64){
			/****** レーン方式の場合 ******/

			int CU, RCUofCU;
			// For a unit under a CU, selectedRCU is 1000 + CU * 10 + index: 1052 / 10 = 105 and
			// 1052 - 1050 = 2, so index 2 of the list is read, always from the slice of
			// selectedCU.
			CU = selectedRCU/10;
			RCUofCU = selectedRCU - (CU * 10);
			//選択されたCUのRCUを取得
			data1RCU = (RJDataRmcp1RCU)((RJDataRmcpMRCUofCU)dataMRCUof1CU.get(selectedCU)).getRCUList().get(RCUofCU);

		}else{

			/****** CUフリー方式の場合 ******/
			
			//CU番号と絶対RCU番号を取得
			RJRCTreeNode nodeTreeNode = objRcuNumber;
			// CU-free units are found by the serial characters of the selected node label plus
			// ControllerID and RCUID split from selectedRCU, e.g. 20007 gives controller 2 and
			// RCUID 7.
			String strCUNumber = (String)nodeTreeNode.getUserObject();
			strCUNumber = strCUNumber.substring(6,11);
	
			int intAbsoluteRCUNumber;	//絶対RCU番号
			int intCUFreeRCUNumber;		//CUフリーRCU番号
	
			//絶対RCU番号を取得
			intCUFreeRCUNumber = selectedRCU / 10000;
			intAbsoluteRCUNumber = selectedRCU - (intCUFreeRCUNumber * 10000);

			//CU番号と絶対RCU番号からRCUを取得
			data1RCU = dataAllCUFreeMRCU.getCUFreeRCU(strCUNumber, intAbsoluteRCUNumber, intCUFreeRCUNumber);
			if(data1RCU == null){
				System.out.println("horcRCUTableDisplay_Detail.Invalid_CUFreeRCU="+intAbsoluteRCUNumber+","+intCUFreeRCUNumber);
				return;
			}
		}

		// RCU番号が要求値かチェック
		if(!allMRCUInf.IsRCUValid(data1RCU)){
			System.out.println("horcRCUTableDisplay_Detail.Invalid_RCU");
			return;
		}

		//アプリ種別とRCUのESCONorFIBREから表示対象か判定
		boolean rcuOk= false;
		// Application type 0 shows only units whose ESCONorFIBRE is 1, type 1 only those with 0,
		// type 2 all; otherwise addRow stays 0 and the table comes out empty.
		switch(getAppType()){
			case 0:
				if(data1RCU.getDataRmcpRCUOption().getESCONorFIBRE()==1) rcuOk= true;
				break;
			case 1:
				if(data1RCU.getDataRmcpRCUOption().getESCONorFIBRE()==0) rcuOk= true;
				break;
			case 2:
				rcuOk= true;
		}

		
		if(rcuOk){
			numOfPath=data1RCU.getNumofPath();
			numOfSSID=data1RCU.getNumofSSID();
			switch(opeType){
				case 7:
				case 8:
					if(setParam==null){
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "setParamAddPath is NULL!!", 0);
						break;
					}
					
					// removeSamePath edits the pending request in place against the unit's current
					// paths; a NumofPath of 0 or less afterwards means every requested path
					// already exists.
					RMCPAddPath setParamAddPath=(RMCPAddPath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					//	引数１のパスと引数２のデータを比較し同アドレスのPathがあれば表示しない（引数１から除外する）
					//	引数１のNumofPathを書き換える
					int removeRC=allMRCUInf.removeSamePath(setParamAddPath,data1RCU,numOfPath);
					
					//	すべてのパスが重複しているときのみエラーメッセージ表示
					if(setParamAddPath.NumofPath<=0){
						// With nothing left to add, the error is shown, the request dropped and
						// the panel falls back to view mode 13, so the preset table below is drawn
						// empty.
						msgInf = super.getMsg(6010, 9309);
						RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "All paths are overlapped.", 0);
						opeType = 13;
						freeRCUSetParam();
						horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
						System.out.println("horcRCUTableDisplay_Detail.opeType0="+opeType);
						break;
					}else{
						// Return code 1 shows the message and logs 'Some paths are overlapped', 2
						// only logs; either way the remaining paths stay pending.
						switch(removeRC){
						//		RC=1:一致するPathが存在した
						//		RC=2:引数currentPathがNULLで実行された
							case 1:
								msgInf = super.getMsg(6010, 9308);
								RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Some paths are overlapped.", 0);
								break;
							case 2:
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "currentPath is NULL!!", 0);
								break;
						}
					//	引数１のNumofPath分を表示
						newNumOfPath=setParamAddPath.NumofPath;
						System.out.println("horcRCUTableDisplay_Detail.opeType1="+opeType);

						break;
					}
					
				case 11:
					if(setParam==null){
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "setParamAddSSID is NULL!!", 0);
						break;
					}
					
					// SSID additions are checked against every unit of the CU, not just the
					// selected one, using the CU's slice and count.
					RMCPAddSSID setParamAddSSID=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
				//引数１のSSIDと該当RCUの全データ、引数２のdataNumOfRCUofCU[]を比較し同アドレスのSSIDがあれば表示しない（引数１から除外する）
				//引数１のNumofSSIDを書き換える
					int removeSSID=allMRCUInf.removeSameSSID(setParamAddSSID,dataRCUof1CU[selectedCU],dataNumOfRCUof1CU[selectedCU],numOfSSID);
					
					//すべてのSSIDが重複しているときのみエラーメッセージ表示
					if(setParamAddSSID.NumofSSID<=0){
						// All requested SSIDs already present: the same fallback to mode 13 as for
						// paths.
						msgInf = super.getMsg(6010, 9311);
						RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "All SSIDs are overlapped.", 0);
						opeType = 13;
						freeRCUSetParam();
						horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
						System.out.println("horcRCUTableDisplay_Detail.opeType2="+opeType);
						break;
					}else{
						switch(removeSSID){
							//RC=1:一致するSSIDが存在する
							//RC=2:引数currentSSIDがNULLで実行された
							case 1:
								msgInf = super.getMsg(6010, 9310);
								RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Some SSIDs are overlapped.", 0);
								break;
							case 2:
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "currentSSID is NULL!!", 0);
								break;
						}
						//引数１のNumofSSID分を表示
						newNumOfSSID=setParamAddSSID.NumofSSID;
						System.out.println("horcRCUTableDisplay_Detail.opeType3="+opeType);
						break;
					}
				default:
					System.out.println("horcRCUTableDisplay_Detail.opeType5="+opeType);
			}
			// The detail table has one row per existing path and SSID of the unit, e.g. 2 paths
			// and 3 SSIDs give 5 rows.
			addRow=numOfPath + numOfSSID;
		}

		String []viewTitlemrcuDetail;	//Viewに表示する操作用ＲＣＵ情報欄のカラム名
		if(RJHorcGuide.isCuFreeAP()){
			viewTitlemrcuDetail = RJHorcGuide.colmCUFreeMRCU_Detail;
		}else{
			viewTitlemrcuDetail = RJHorcGuide.colmMRCU_Detail;
		}
		
		String[][] strSetPort= new String[addRow][viewTitlemrcuDetail.length];
		for(int m=0;m<addRow;m++){
			for(int n=0;n<viewTitlemrcuDetail.length;n++){
				String temp=new String();
				strSetPort[m][n]=temp;
			}
		}
		int[][] intColorMap= new int[addRow][viewTitlemrcuDetail.length];		//縦×横の配列を作る
		int[][] intLeftMap= new int[addRow][viewTitlemrcuDetail.length];		//縦×横の配列を作る
		int[] intWidthMap= new int[viewTitlemrcuDetail.length];

		//Interleave vector
		int[]	oneRowInterleaveVector	= new int[addRow];
		
		//// Depend on Operation Type, pointer to parameter is needed
		RMCPDeletePath	deletePath = null;
		RMCPDeleteRCU	deleteRcu = null;
		// Delete requests are passed to the helper so it can mark the rows they would remove.
		if(setParam!=null){
			switch(opeType){
		
				case 9:
				case 10:
					deletePath = (RMCPDeletePath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					break;
				case 12:
					deleteRcu = (RMCPDeleteRCU)(((RJRmcpPresetData)setParam.get(0)).Obj);						
					break;
			}
		}
		
		// The helper fills the text, color, alignment, interleave and width arrays sized by the
		// counts above.
		allMRCUInf.horcSetRCUTableData_RCU(data1RCU,numOfPath,numOfSSID,
							null,null,deletePath,deleteRcu,
							oneRowInterleaveVector,strSetPort,intColorMap,intLeftMap,intWidthMap);
		//----------------------------------------------------------------
		//ＲＣＵ操作欄へViewの現在の状況を保存
		try {
			tablerestore.saveViewComponent(horcRCUTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}
		//----------------------------------------------------------------


		RJRCCellDatExt[][] rowMap= new RJRCCellDatExt[addRow][viewTitlemrcuDetail.length];
		
		
		horcMakeRCUTable=new RJRmcpMakeTable();

		horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		horcMakeRCUTable.makeRmcpTable( strSetPort,
										viewTitlemrcuDetail,horcRCUTable,horcRCUTableModel,horcRCUTableRend,
										rowMap,
										intColorMap,
										intLeftMap,
										oneRowInterleaveVector,
										intWidthMap);

		//----------------------------------------------------------------
		//ＲＣＵ操作欄へViewの現在の状況を復旧
		try {
			tablerestore.restoreViewComponent(horcRCUTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}
		//----------------------------------------------------------------
		int presetRowCount = 0;
		
		// The preset table shows the trimmed path or SSID count for adds and the request's own
		// count for deletes; in view mode 13 it stays 0 and the table is emptied.
		switch(opeType){
			case 7:
			case 8:
				presetRowCount = newNumOfPath;
				break;
			case 9:
			case 10:
				// パス削除の場合は、登録された全てが削除対象となるので、削除の項目数分表示。
				presetRowCount=
					((deletePath!=null) ? deletePath.NumofPath:0);					
				break;
			case 11:
				presetRowCount = newNumOfSSID;
				break;
			case 12:
				presetRowCount=
					((deleteRcu!=null) ? deleteRcu.NumofSSID: 0);					
				break;
		}
		
		// The preset table is always redrawn after the detail table, so both reflect the same
		// setParam.
		horcRCUEditTableDisplay(presetRowCount);
	}
	
	/**
	 * Rebuilds the preset table with addRow rows from setParam, using the column set and resize
	 * mode of the current opeType; with addRow 0 it clears the table, and outside edit codes the
	 * default preset columns are used.
	 */
	public void horcRCUEditTableDisplay(int addRow){

		// Cleared before any duplicate warning below may set it again.
		msgInf=null;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		String[] viewTitlePresetWK;
	
		if(horcMakeRCUTableForEdit!=null){
			horcMakeRCUTableForEdit=null;
		}
		//一時変数を用意
		switch(opeType){
			case 1:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmAddRCU_F_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmAddRCU_F;
				}

				// Register layouts turn automatic resizing off, so the preset table scrolls
				// sideways; the other layouts resize the last column.
				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				break;
			case 2:
				viewTitlePresetWK=RJHorcGuide.colmAddRCU_S;
				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				break;
			case 3:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmRCUOpt_F_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmRCUOpt_F;
				}

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 4:
				viewTitlePresetWK=RJHorcGuide.colmRCUOpt_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 6:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmDelRCU_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmDelRCU;
				}

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 7:
				viewTitlePresetWK=RJHorcGuide.colmAddPath_F;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 8:
				viewTitlePresetWK=RJHorcGuide.colmAddPath_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 9:
				viewTitlePresetWK=RJHorcGuide.colmDelPath_F;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 10:
				viewTitlePresetWK=RJHorcGuide.colmDelPath_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 11:
				viewTitlePresetWK=RJHorcGuide.colmAddSSID;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 12:
				viewTitlePresetWK=RJHorcGuide.colmDelSSID;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			default:
				viewTitlePresetWK=RJHorcGuide.colmPreset;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

			}
		final String []viewTitlePreset =viewTitlePresetWK;

		String[][] strSetPort1= new String[addRow][viewTitlePreset.length];
		for(int m=0;m<addRow;m++){
			for(int n=0;n<viewTitlePreset.length;n++){
				String temp=new String();
				strSetPort1[m][n]=temp;
			}
		}
		int[][] intColorMap= new int[addRow][viewTitlePreset.length];		//縦×横の配列を作る

		switch(opeType){
			case 1:	// 非同期
			case 2:	// 同期
				////////////////////////////////////////////////////////////////////////////////////
				//	この２つの場合のみSSIDの重複チェックを行う													//
				////////////////////////////////////////////////////////////////////////////////////
				boolean nssid=false;
				boolean spath=false;
				int c=0;
				// Each pending register entry is trimmed against the current data: removeSamePath
				// always, removeSameSSID only for entries that are not CU-free; the flags remember
				// whether any entry lost a path or an SSID.
				while(setParam.size()>c){
					boolean nssid_temp=false;
					boolean spath_temp=false;
			
					//CUフリーの場合はSSID重複はチェックしない
					RMCPAddRCU setParamAddRCU=(RMCPAddRCU)(((RJRmcpPresetData)setParam.get(c)).Obj);
					spath_temp = allMRCUInf.removeSamePath(setParamAddRCU);
					if( setParamAddRCU.CUFree == 0 ){
						nssid_temp = allMRCUInf.removeSameSSID(setParamAddRCU);
					} else{
						nssid_temp=false;
					}
									
					if(spath_temp){spath=true;}
					if(nssid_temp){nssid=true;}
					c++;
				}

				// Only fibre registration on a CU-free installation uses the CU-free preset
				// layout.
				int CUFreeTableFlag = 0;
				if(RJHorcGuide.isCuFreeAP()){
					if(opeType == 1){
						CUFreeTableFlag = 1;
					}
				}

				int[] iarColumnErased = new int[viewTitlePreset.length];
				// The helper fills the cells and marks columns to erase in iarColumnErased, which
				// only this builder call takes.
				allMRCUInf.horcSetRCUTableDataForAddRCU(	opeType,setParam,
													strSetPort1,intColorMap,
													iarColumnErased, CUFreeTableFlag );
				
				// Path and SSID warnings are shown one after the other, paths first, each at most
				// once however many entries were trimmed.
				if((spath==true)&&(nssid==true)){
					msgInf = super.getMsg(6010, 9308);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some paths are overlapped.", 0);
					msgInf = super.getMsg(6010, 9310);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some SSIDs are overlapped.", 0);
				}else if(spath==true){
					msgInf = super.getMsg(6010, 9308);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some paths are overlapped.", 0);
				}else if(nssid==true){
					msgInf = super.getMsg(6010, 9310);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some SSIDs are overlapped.", 0);
				}
				
				RJRCCellDatExt[][] deleteMap = new RJRCCellDatExt[addRow][viewTitlePreset.length];
				horcMakeRCUTableForEdit=new RJRmcpMakeTable();
				horcMakeRCUTableForEdit.attrbFlag = 0;		// 不要な色付けを解除
				// Built inside this case because the register layout needs the erased-column list;
				// attrbFlag is set to 0 before building.
				horcMakeRCUTableForEdit.makeRmcpTable(	strSetPort1,
											viewTitlePreset,horcRCUPresetTable,horcRCUPresetTableModel,horcRCUPresetTableRend,
											deleteMap,
											intColorMap,
											iarColumnErased);

				// The count label shows the preset title and the built table's row count.
				jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcRCUPresetTable.getRowCount());
				break;
			// Option rows use the CU-free layout only for fibre options (3) on a CU-free
			// installation.
			case 3:
			case 4:
				////////////////////////////////////////////////////////////////////////////////////
				//	ここではユーザパラメータのチェックは行わない															//
				////////////////////////////////////////////////////////////////////////////////////

				allMRCUInf.horcSetRCUTableDataForRCUOption(opeType,setParam,
													strSetPort1,intColorMap,
													((RJHorcGuide.isCuFreeAP() && opeType == 3) ? 1 : 0) );
				break;
			case 6:

				int CUFreeTableFlag2=0;
				if(RJHorcGuide.isCuFreeAP()){
					CUFreeTableFlag2 = 1;
				}

				allMRCUInf.horcSetRCUTableDataForDelRCU(setParam,strSetPort1,intColorMap, CUFreeTableFlag2);
				break;

			case 9:
			case 10:
				// Path delete rows are filled from the single request at index 0, in fibre or
				// serial form by opeType.
				allMRCUInf.horcSetRCUTableDataForDelPath(opeType, setParam,strSetPort1,intColorMap);
				break;
			case 7:
			case 8:
				allMRCUInf.horcSetRCUTableDataForAddPath(opeType, setParam,strSetPort1,intColorMap, 0);
				break;
				
			case 11:
				allMRCUInf.horcSetRCUTableDataForAddSSID(setParam,strSetPort1,intColorMap, 0);
				break;
			case 12:
				allMRCUInf.horcSetRCUTableDataForDelSSID(setParam,strSetPort1,intColorMap);
				break;

		}
		// Register codes already built their table inside the switch; every other code, including
		// the default, builds it here without the erased-column list.
		if((opeType==1)||(opeType==2)){
		}else{	
			RJRCCellDatExt[][] deleteMap = new RJRCCellDatExt[addRow][viewTitlePreset.length];
			horcMakeRCUTableForEdit=new RJRmcpMakeTable();
			horcMakeRCUTableForEdit.attrbFlag = 0;		// 不要な色付けを解除
			horcMakeRCUTableForEdit.makeRmcpTable(	strSetPort1,
										viewTitlePreset,horcRCUPresetTable,horcRCUPresetTableModel,horcRCUPresetTableRend,
										deleteMap,
										intColorMap);

			jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcRCUPresetTable.getRowCount());
		}

	}

	/**
	 * タブ切替の可否を判定する
	 * @return 切替可能な場合true
	 */
	public boolean chgTab(){
		boolean flag = true;
		if(opeModePort){
			flag = horcChildPanelPort.chgTab();
		}else{
			//操作中の場合のみ確認を行う
			if(opeType!=0 && opeType!=13){
				// super.chgTab asks whether the pending edit may be abandoned; when it may,
				// pending entries are dropped, and opeType is left for the next showPanel to fold
				// back.
				flag = super.chgTab();
				if(flag){
					freeRCUSetParam();
				}
			}else{
				System.out.println("chgTab,opeType="+opeType);
			}
		}
		return flag;
	}

	
	
	/**
	 * Called when a refresh ends; a failed refresh is passed on unchanged, otherwise pending edits
	 * are dropped and the RCU data reloaded before the base class reports the result.
	 */
	public void refreshEndChk(int bResult, int detail, boolean headFlag){
		if(opeModePort){
			horcChildPanelPort.refreshEndChk(bResult, detail, headFlag);
		}else{
			//データ取得に問題があった場合はrenewData()を呼び出さない
			if(bResult!=0){
				bShowFlag = false;
				putLog(sTRCKey, "refreshEndChk()", "fatal error!!", 0);
				System.out.println(sTRCKey + ", refreshEndChk(), fatal error!!");
				super.refreshEndChk(bResult, detail, headFlag);
				return;
			}

			// モード設定
			horcViewEditChange();
			
			// Pending entries are dropped and the mode already folded to 0 or 13 before the
			// reload, so the next redraw starts without edits.
			freeRCUSetParam();
			renewData();	

			// startAndWaitRenewData blocks until the registered requests finish; on failure the
			// result and detail reported to the base class come from the data control's end status
			// instead of the arguments.
			bShowFlag = startAndWaitRenewData();

			if(bShowFlag==true){
				bInitReq = false;
			}else{
				ArrayList arlEndStatus = super.getDataCtl().getEndStatus();
				bResult = (Integer)arlEndStatus.get(0);
				detail = (Integer)arlEndStatus.get(1);
				headFlag = false;
			}

			super.refreshEndChk(bResult, detail, headFlag);


		}
	}

	public boolean setModify(boolean modify){
        boolean ret = false;

        if (opeModePort){
            
            ret = horcChildPanelPort.setModify(modify);
        } else {
            
            // With write permission, modify being turned off, ApiKind other than 2 and a script
            // running, the user is asked first; answer index 1, the default No, keeps the current
            // state and returns false, any other answer terminates the script before the base
            // class proceeds.
            if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1)
                    && (modify == false)
                    && (RJHorcGuide.getApiKind() != 2)
                    && (super.isScriptActive() == true)){

                Object[] o = {RJHorcGuide.cmdYes.getGuidance(),
                        RJHorcGuide.cmdNo.getGuidance()};

                msgInf = super.getMsg(6010, 9126);

                if (1 == RJComDialog.show(this, msgInf, 
                                          0,
                                          o, o[1])) {
                    
                    return false;
                }
                super.scriptTerminate();
            }
            ret = super.setModify(modify);
            // drop the pending RCU settings once nothing is left modified
            if (ret && !horcCheckModify()){
                freeRCUSetParam();
            }
        }
        return ret;
	}
	public boolean chgChk(){
        boolean ret = false;

        // Only the port panel or the base class decide; this panel adds no check of its own.
        if (opeModePort){
            
            ret = horcChildPanelPort.chgChk();
        } else {
            ret =  super.chgChk();
        }
        return ret;
	}
	public boolean rmvChk(){
        boolean ret = false;

        if (opeModePort){
            
            ret = horcChildPanelPort.rmvChk();
        } else {
            
            // Same script question as in setModify before removal.
            if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1)
                    && (RJHorcGuide.getApiKind() != 2)
                    && (super.isScriptActive() == true)){

                Object[] o = {RJHorcGuide.cmdYes.getGuidance(),
                        RJHorcGuide.cmdNo.getGuidance()};

                msgInf = super.getMsg(6010, 9126);

                if (1 == RJComDialog.show(this, msgInf, 
                                          0,
                                          o, o[1])) {
                    
                    return ret;
                }
                super.scriptTerminate();
            }
            ret =  super.rmvChk();
        }

        // Once removal is allowed the controls are hidden or disabled, in port mode too, so
        // nothing can be clicked while the panel goes away.
        if(ret == true) {
            horcRCUTree.setVisible(false);
            horcRCUTable.setVisible(false);
            horcRCUPresetTable.setVisible(false);
            horcBtnRCUApply.setEnabled(false);
            horcBtnRCUCancel.setEnabled(false);
            horcRadioBtnRCU.setEnabled(false);
            horcRadioBtnPKG.setEnabled(false);
        }
        return ret;
	}

	public void rmvObj(){
        
        // In port mode the child panel is released and removed instead of calling super.rmvObj;
        // either way data, helpers, builders and pending entries are dropped and horcChildPanelRCU
        // becomes null, so the panel cannot be shown again.
        if (opeModePort){
            horcChildPanelPort.rmvObj();
            remove(horcChildPanelPort);
            horcChildPanelPort = null;
        } else {
            super.rmvObj();
        }
        
        dcCopy = null;
        iconTBL = null;
        allMRCUInf = null;
        freeRCUSetParam();
        
        horcMakeRCUTable =  null;
        horcMakeRCUTableForEdit =  null;
        
        horcChildPanelRCU = null;
	}
	public void setDataCtl(RJDataControl dataCtl){
		super.setDataCtl(dataCtl);
	}
	
	public boolean chkSts(){
		if (opeModePort){
            return horcChildPanelPort.chkSts();
        } else {
            // True while an edit is pending, that is for any code other than the view codes 0 and
            // 13 and the status codes 5 and 14; apply refuses to send while it is false.
            return (!((opeType == 0)
                    || (opeType == 13)
                    || (opeType == 14)
                    || (opeType == 5)));          
        }
	}

	
	/**
	 * Follows tree selections only in view modes 0 and 13: depth 1 shows all CUs, depth 2 one CU,
	 * depth 3 the SSID and path rows of one unit and switches to mode 13. During an edit other
	 * than a status dialog the selection is pushed back to selectedPath.
	 */
	public void horcRCUTree_valueChanged(TreeSelectionEvent e) {
	   System.out.println("valueChanged.opeType_1="+opeType);
	   if((opeType == 0) || (opeType == 13)){
		   	
		   TreePath newPath = e.getNewLeadSelectionPath();
		   if (newPath != null){
			   selectedPath = newPath;
		       
		       Object[] pathInfo = newPath.getPath();

		       // Path count is the depth: 1 root, 2 CU node, 3 unit node; deeper paths only reset
		       // ex_nest.
		       int nestN = newPath.getPathCount();

		       RJRCTreeNode objRcu = null;
		       switch(nestN) {
		           case 3:
		        	   objRcu = (RJRCTreeNode)pathInfo[1];
		        	   if(objRcu == null) {
		        		   break;
		        	   }
		        	   // The unit's CU comes from its parent node, so selecting a unit under
		        	   // another CU also moves selectedCU.
		        	   int diffMcupNum = objRcu.getData();
		        	   if(diffMcupNum != selectedCU){
		        		   selectedCU = diffMcupNum;
		        	   }
				   // Serial characters of the previous unit node are kept to spot a change of unit
				   // that leaves selectedRCU unchanged.
				   String oldMCU = "";
				   if (objRcuNumber != null){
					   oldMCU = ((String)objRcuNumber.getUserObject()).substring(6, 11);
				   }
				   objRcuNumber = (RJRCTreeNode)pathInfo[2];
		        	   if(objRcuNumber != null) {
		        		   int diffMrcu = objRcuNumber.getData();
					   String newMCU = ((String)objRcuNumber.getUserObject()).substring(6, 11);
					   // The detail view is redrawn when the node data changes, when the previous
					   // selection was not a unit or when the serial characters differ;
					   // reselecting the same unit leaves the table alone.
					   if(((diffMrcu != selectedRCU) || (ex_nest != 3)) || (!(oldMCU.equals(newMCU)))){
		        		   			selectedRCU = diffMrcu;
		        		   			opeType = 13;
		        		   			System.out.println("valueChanged.opeType_2="+opeType);
		        		   			horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());	
		        		   			horcRCUTableDisplay_Detail();
		        		   			System.out.println("Display_Detail_1");
					   }
			   	   ex_nest = 3;
		           }
		        	   
		           break;
		               
		       case 2:
		           objRcu = (RJRCTreeNode)pathInfo[1];
		           if(objRcu != null) {
		        	   int mcupNumber = objRcu.getData();
		        	   // Selecting a CU ends the SSID/path view and returns to mode 0.
		        	   if(opeType != 0){
		        		   opeType = 0;
		        		   System.out.println("valueChanged.opeType_3="+opeType);
		        		   horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
		        	   }
		        	   // The unit table is redrawn when the CU changes or when coming back up from
		        	   // a unit node.
		        	   if(mcupNumber != selectedCU){
		        		   selectedCU = mcupNumber;
		        		   ex_nest = 2;
		        		   horcRCUTableDisplay();
		        		   System.out.println("Display_2");
				   } else if(ex_nest == 3){
		        		   ex_nest = 2;
					   horcRCUTableDisplay();
		        		   System.out.println("Display_Detail_3");
		        	   }
		           }
		           
		           break;
		        
		       case 1:
		           // The root redraws the all-CU table only when a CU was selected before.
		           if(selectedCU != -1){
		        	   selectedCU = -1;
		               System.out.println("Display_4");
			           if(opeType != 0){
		               opeType = 0;
		               System.out.println("valueChanged.opeType_4="+opeType);
		               horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
		           }
		           horcRCUTableDisplay();
		           ex_nest = 1;
		        }
		       	   
		           break;
		           
		       default:
		           
		           
		           ex_nest = 1;
		           break;
		        }
            }
	   	}
	   
	   else if((opeType != 5) && (opeType != 14)){
           
		   // During an edit the tree may not move, so the old path is selected again; codes 5 and
		   // 14 are skipped while a status dialog is open.
		   horcRCUTree.setSelectionPath(selectedPath);
	       System.out.println("valueChanged.selectedPath="+selectedPath);
	   }
	}

	public void horcRadioBtn_itemStateChanged(ItemEvent e){
        // Only the SELECTED half of a switch is handled.
        if (e.getStateChange() == ItemEvent.DESELECTED){
            return;
        }
        // a selection made back programmatically is ignored once
        if (loopCtrl){
            loopCtrl = false;
            return;
        }

        String selectedText = ((JRadioButton)e.getSource()).getText();
        // Switching back to unit view needs the port panel's consent; on success showPanel0 is
        // called with -1, the tree and tables take back the scroll panes and showPanel redraws
        // with bInitReq false, so without registering new requests first.
        if (selectedText.equals(RJHorcGuide.ChildRcuMcuRcu.getGuidance())){
            if (!opeModePort){
                return;
            }
            if (true == horcChildPanelPort.chgTab()){
                horcChildPanelPort.showPanel0(-1);
                opeModePort = false;
                horcVisibleTreeAndTable(true);
                bInitReq = false;
                showPanel(true);
                horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
                jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": "
                        + horcRCUPresetTable.getRowCount());
            } else {
                // Refused: the package button is selected again in code, and loopCtrl makes its
                // event harmless.
                loopCtrl = true;
                horcRadioBtnPKG.setSelected(true);
                horcRadioBtnRCU.setFocusPainted(false);
            }
        } else {
            // Switching to the port view; with a pending RCU edit chgTab must agree first, which
            // drops that edit.
            if (opeModePort){
                return;
            }
            if ((opeType != 0) && (opeType != 13)){
                if (true == chgTab()){
                    // The port panel is created once, sharing this panel's three scroll panes, and
                    // added hidden at fixed bounds.
                    if (!createPortPanel){
                        createPortPanel = true;
                        horcChildPanelPort = new RJHorcChildPanelPort(super.getRmcpDataCtl(), horcRCUTreeScrlPane,
                                horcRCUTableScrlPane, horcRCUPresetTableScrlPane, getParent().getParent());
                        setChildPanelPort(horcChildPanelPort);
                        if (horcChildPanelPort == null){
                            putLog(sTRCKey, "Radio Button", "horcChildPanelPort = null!!", 0);
                        }
                        horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                        horcChildPanelPort.setVisible(false);
                        add(horcChildPanelPort);
                    }
                    horcVisibleTreeAndTable(false);
                    opeModePort = true;
                    horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuPortSOperation.getGuidance());
                    horcChildPanelPort.bInitReq = false;
                    horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                    horcChildPanelPort.showPanel0(this.hasWritePermission(RJHorcGuide.getPPFunc(),
                            RJHorcGuide.getPPTabBase()));
                    // The dropped edit's opeType is reset and the preset table emptied, so nothing
                    // of it remains on returning to unit view.
                    opeType = 0;
                    horcRCUEditTableDisplay(0);
                } else {
                    loopCtrl = true;
                    horcRadioBtnRCU.setSelected(true);
                }
            } else {
                // Without a pending edit the switch needs no question; the steps are the same
                // apart from the opeType reset.
                if (!createPortPanel){
                    createPortPanel = true;
                    horcChildPanelPort = new RJHorcChildPanelPort(super.getRmcpDataCtl(), horcRCUTreeScrlPane,
                            horcRCUTableScrlPane, horcRCUPresetTableScrlPane, getParent().getParent());
                    setChildPanelPort(horcChildPanelPort);
                    if (horcChildPanelPort == null){
                        putLog(sTRCKey, "Radio Button", "horcChildPanelPort = null!!", 0);
                    }
                    horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                    horcChildPanelPort.setVisible(false);
                    add(horcChildPanelPort);
                }
                horcVisibleTreeAndTable(false);
                opeModePort = true;
                horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuPortSOperation.getGuidance());
                horcChildPanelPort.bInitReq = false;
                horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                horcChildPanelPort.showPanel0(this.hasWritePermission(RJHorcGuide.getPPFunc(),
                        RJHorcGuide.getPPTabBase()));
            }
        }
	}
 
    /**
     * A click on a table header sorts by the column clicked; a click in the table goes to the
     * menu handler of that table.
     */
    void tblHead_MouseClicked(JTable table, MouseEvent me) {
        if (me.getSource() instanceof javax.swing.table.JTableHeader) {
            // getColumnIndexAtX gives the view column under the click and the conversion gives the
            // model column, so sorting stays right after columns are dragged; -1 means the click
            // fell past the last column.
            int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(me.getX()));
            if (me.getClickCount() == 1 && col != -1) {
                new RJComTableSorter(table).Sort(col);
            }
        } else if (table == horcRCUTable) {
            // Clicks from a table body go to the menu handler chosen by table identity.
            horcRCUTable_mouseClicked(me);
        } else {
            horcRCUPresetTable_mouseClicked(me);
        }
    }

    /**
     * A click on the empty area of a table's scroll pane goes to the menu handler of that pane.
     */
    void scrlPane_MouseClicked(JScrollPane pane, MouseEvent me) {
        if (pane == horcRCUTableScrlPane) {
            horcRCUTableScrlPane_mouseClicked(me);
        } else {
            horcRCUPresetTableScrlPane_mouseClicked(me);
        }
    }

    final void horcRCUTable_mouseClicked(MouseEvent me){
	   	// Only a plain right click opens a menu: the modifiers must equal BUTTON3_MASK exactly, so
	   	// a right click with a key held is ignored.
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	   		Point pt = new Point(me.getX(), me.getY());
	   		// listRClickCtrl is handed the click point before the menu is chosen, so the menu
	   		// works on the selection it leaves.
	   		RJRmcpMakeTable.listRClickCtrl(horcRCUTable, pt);

	   		// Overview and unit edit codes (0 to 4, 6) get the unit popup, path/SSID codes 7 to 13
	   		// the detail popup, and status and modify codes none. Both popups receive the write
	   		// permission result, which limits what they enable.
	   		switch(opeType){
	   			case 0:
	   			case 1:
	   			case 2:
	   			case 3:
                case 4:
                case 6:
	   				horcMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			case 7:
	   			case 8:
	   			case 9:
                case 10:
	   			case 11:
	   			case 12:
	   			case 13:
	   				horcEditPathSSIDMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			default:
	   				
	   				break;
	   		}
	   	    Point ptNull = null;
	   	}
	}
	
	final void horcRCUTableScrlPane_mouseClicked(MouseEvent me){
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	            // In port mode the port panel owns the scroll pane, so the RCU menus stay closed.
	            if (true == opeModePort){
	                return;
	            }
	            
	   		switch(opeType){
	   			case 0:
	   			case 1:
	   			case 2:
	   			case 3:
                case 4:
                case 6:
	   				horcMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			case 7:
	   			case 8:
	   			case 9:
                case 10:
	   			case 11:
	   			case 12:
	   			case 13:
	   				horcEditPathSSIDMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			default:
	   				
	   				break;
	   		}
	   	}
	}

    final void horcRCUPresetTable_mouseClicked(MouseEvent me){
        if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
                return;
        } else { 
            	Point pt = new Point(me.getX(), me.getY());
                RJRmcpMakeTable.listRClickCtrl(horcRCUPresetTable, pt);

                // The preset menu appears only while an edit is pending; in view and status codes
                // the preset table has nothing to act on.
                switch(opeType){
        	   		case 0:
        	   		case 5:
                        case 13:
                        case 14:
                        break;
        	   		default:
                                horcPresetMenuDisplay(me);
                        break;
                }
 
                Point ptNull = null;
        }
    }

    final void horcRCUPresetTableScrlPane_mouseClicked(MouseEvent me){
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	            if (true == opeModePort){
	                return;
	            }
                
                	switch(opeType){
	   			case 0:
                    		case 5:
                            case 13:
                            case 14:
                                break;
		   			default:
		   				horcPresetMenuDisplay(me);
		   				break;
		   		}
            }
        }

	/**
	 * Sets the unit popup's items from the selected rows and shows it. Rows with column 1 data 0
	 * are counted and split by their column 5 value; any other row, or any row whose column 0
	 * attribute has bit 0 set, leaves menuPermission at 0 so every item is disabled. The allowed
	 * bits then depend on the tree level, write permission and how many units the CU has, pending
	 * ones included.
	 */
	public void horcMenuDisplay(MouseEvent me, int displayAuth){

        int menuPermission = 0;

        int numOfSelectedResv = 0;
        int numOfSelectedOther = 0;
        int numOfSelectedNONE = 0;
        int numOfSelectedCMDDEV_1RAID = 0;
        int numOfSelectedNONE_1RAID = 0;
	   	
	   	int[] rows = horcRCUTable.getSelectedRows();
	   	int numOfSelectedRows = horcRCUTable.getSelectedRowCount();
	   	
	   	// Only the colmMRCU columns are read, whichever column set the table shows.
	   	RJRCCellDatExt [][] dataMRCUDat = new RJRCCellDatExt [numOfSelectedRows][RJHorcGuide.colmMRCU.length];
	   	for (int i = 0; i < numOfSelectedRows; i++){
	    	for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++){
	    		dataMRCUDat [i][j] = ((RJRCCellDatExt)horcRCUTableModel.getValueAt(rows[i], j));
	    	}
	   		if (0 == dataMRCUDat [i][1].getData()){
	   			numOfSelectedNONE += 1;
	   			switch(dataMRCUDat [i][5].getData()){
	   			case 0:
	   				numOfSelectedCMDDEV_1RAID += 1;
	   				break;
	   			case 1:
	   				numOfSelectedNONE_1RAID += 1;
	   				break;
	   			default:
	   				break;
	   			}
	   		} else {
	   			numOfSelectedOther += 1;
	   		}
	   		// Bit 0 of column 0's attribute blocks every item when it is set on any selected row.
	   		if (0 != (1 & dataMRCUDat [i][0].getAttr())){
	   			numOfSelectedResv += 1;
	   		}
	    }

	   	boolean canConnectMcuAndRaid = false;
	   	// Application type 0 requires all counted rows to have column 5 equal to 1, type 1 all
	   	// equal to 0, type 2 either; other types leave the flag false.
	   	switch (getAppType()){
	   	case 0:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedNONE_1RAID);
	   		break;
	   	case 1:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedCMDDEV_1RAID);
	   		break;
	   	case 2:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedCMDDEV_1RAID
	   				+ numOfSelectedNONE_1RAID);
	   		break;
	   	default:
	   		break;
	   	}

	   	// the menu permission bits depend on the tree level and on the number of free RCU slots
	   	if ((numOfSelectedOther <= 0)
	   			&& (canConnectMcuAndRaid == true)
	   			&& (numOfSelectedResv <= 0)){
	   		// In the all-CU view the single-row case checks that the unit can be found in its CU's
	   		// slice, skipping the check for CU 64; a unit not found leaves every item disabled.
	   		if (selectedCU == -1){
	   			switch(numOfSelectedNONE){
	   			case 0:
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					int mcu = dataMRCUDat[0][0].getData();
	   					if ((mcu != 64)
	   							&& (allMRCUInf.get1RCUFromDC(dataRCUof1CU[mcu],
                                        ((String)(dataMRCUDat[0][2].getUserObject())),
                                        dataMRCUDat[0][3].getData(),
                                        dataNumOfRCUof1CU[mcu]) == null)){
	   						putLog(sTRCKey, "RCU menudisp", "findRCU = null", 0);
	   						break;
	   					}
	   					// 115 = 64 + 32 + 16 + 2 + 1: path view, delete, option, the unit submenu
	   					// and detail, but no registration from the all-CU view.
	   					menuPermission = 115;
	   					break;
	   				}
	   				// Without write permission only path view and detail remain: 65 = 64 + 1.
	   				menuPermission = 65;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					// Several rows with permission allow only delete through the submenu: 34 =
	   					// 32 + 2.
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		} else if (selectedCU < 64){
	   			// Units the CU already has plus pending entries count against the limit of 4; e.g.
	   			// 3 existing and 1 pending make 4 and registration is off.
	   			int numOfAllFreeRCU = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, selectedCU);
	   			if (setParam != null){
	   				numOfAllFreeRCU += setParam.size();
	   			}
	   			switch (numOfSelectedNONE){
	   			case 0:
	   				if ((displayAuth == 1) && (numOfAllFreeRCU < 4)){
	   					// No rows selected: the submenu with both register items, 14 = 8 + 4 + 2.
	   					menuPermission = 14;
	   				}
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					if (allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU],
                                ((String)(dataMRCUDat[0][2].getUserObject())),
                                dataMRCUDat[0][3].getData(),
                                dataNumOfRCUof1CU[selectedCU]) == null){
	   						putLog(sTRCKey, "RCU menudisp", "findRCU = null", 0);
	   						break;
	   					}
	   					int disabled = 0;
	   					if (4 <= numOfAllFreeRCU){
	   						disabled += 12;
	   					}
	   					// All bits from 1 to 64 make 127; at the limit the two register bits (12)
	   					// are taken off, 127 - 12 = 115.
	   					menuPermission = 127 - disabled;
	   					break;
	   				}
	   				menuPermission = 1 + 64;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					if (numOfAllFreeRCU < 4){
	   						// Several rows below the limit: 46 = 32 + 8 + 4 + 2 (delete and both
	   						// register items); at the limit only delete, 34.
	   						menuPermission = 46;
	   						break;
	   					}
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		} else {
	   			// CU-free units are counted from dataAllCUFreeMRCU against a limit of 64, and only
	   			// fibre registration (4) is offered.
	   			int numOfAllFreeRCU = dataAllCUFreeMRCU.getNumofRCU();
	   			if (setParam != null){
	   				numOfAllFreeRCU += setParam.size();
	   			}
	   			switch (numOfSelectedNONE){
	   			case 0:
	   				if ((displayAuth == 1) && (numOfAllFreeRCU < 64)){
	   					menuPermission = 6;
	   				}
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					// Serial registration (8) is always off here: 127 - 8 = 119, and at the
	   					// limit fibre registration goes too, 127 - 12 = 115.
	   					int disabled = 8;
	   					if (64 <= numOfAllFreeRCU){
	   						disabled += 4;
	   					}
	   					menuPermission = 127 - disabled;
	   					break;
	   				}
	   				menuPermission = 1 + 64;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					if (numOfAllFreeRCU < 64){
	   						// 38 = 32 + 4 + 2: delete and fibre registration below the limit, else
	   						// delete alone.
	   						menuPermission = 38;
	   						break;
	   					}
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		}
	   	}
    
        // horcPreviousMenuControl narrows the bits to those fitting the pending operation before
        // the items are switched.
        horcMenuControl(horcPreviousMenuControl(menuPermission));
	   	// The popup is added to the table only while it is shown and removed after show returns.
	   	horcRCUTable.add(horcPopupMenuRCU);
	   	horcPopupMenuRCU.show(horcRCUTable, me.getX(),  me.getY());
	   	horcRCUTable.remove(horcPopupMenuRCU);
	   	dataMRCUDat = null;
	}
								// Error detail


	// Context menu for the preset table
	public void horcPresetMenuDisplay(MouseEvent e) {
		// Cancel is always available; Modify, Delete and Error detail are switched on below for
		// edit codes only.
		horcEditMenuItemModify.setEnabled(false);
		horcEditMenuItemDelete.setEnabled(false);
		horcEditMenuItemCancel.setEnabled(true);
		horcEditMenuItemErrorDetail.setEnabled(false);
		int sel_len = horcRCUPresetTable.getSelectedRowCount();

		if ((this.opeType == 1) || (this.opeType == 2) || (this.opeType == 3)
		 || (this.opeType == 4) || (this.opeType == 6) || (this.opeType == 7)
		 || (this.opeType == 8) || (this.opeType == 9) || (this.opeType == 10)
		 || (this.opeType == 11) || (this.opeType == 12)
		) {
			if( 0 < sel_len ) {
				// Delete codes (6, 9, 10, 12) hold nothing a dialog could modify, so only Delete
				// is enabled for them.
				switch(opeType) {
				case 6:
				case 9:
				case 10:
				case 12:
					break;

				default:
					horcEditMenuItemModify.setEnabled(true);
					break;
				}

				horcEditMenuItemDelete.setEnabled(true);
				if( 1 == sel_len ){
					// Enable error detail when the last column of the row is non-zero
					int idx[] = horcRCUPresetTable.getSelectedRows();
					int coln = horcRCUPresetTable.getColumnCount();
					// The last preset column holds a per-row error value; a nonzero value enables
					// Error detail for a single selected row.
					if( 0 != ((RJRCCellDatExt)horcRCUPresetTable.getValueAt(idx[0], coln - 1)).getData() ) {
						horcEditMenuItemErrorDetail.setEnabled(true);
					}
				}
			} else if( 0 == sel_len ) {
				// Modify
				switch(opeType) {
				// With no row selected, path and SSID additions can still reopen their dialog
				// through Modify.
				case 7:
				case 8:
				case 11:
					horcEditMenuItemModify.setEnabled(true);
					break;

				default:
					break;
				}
			}

			// Display Menu
			horcRCUPresetTable.add(horcPopupMenuEdit);
			horcPopupMenuEdit.show(horcRCUPresetTable, e.getX(), e.getY());
			horcRCUPresetTable.remove(horcPopupMenuEdit);
		}
	}
	
	// Context menu is displayed for editing
	public void horcEditPathSSIDMenuDisplay(MouseEvent e, int onTable) {
		// Sets the detail popup from the rows and shows it. opn collects the items to disable, in
		// horcMenuControl's bits, and is finally subtracted from 3457 = 2048 + 1024 + 256 + 128 +
		// 1, the sum of the delete SSID, add SSID, delete path, add path and detail bits. Without
		// write permission only detail (1) is enabled.
		int numOfPathAll		= 0;
		int numOfSSIDAll		= 0;
		int numOfPath			= 0;
		int numOfSSID			= 0;
		int numOfDelPath		= 0;
		int numOfDelSSID		= 0;
		int allDeletePath		= 0;
		int allDeleteSSID		= 0;

		int opn = 0;
		int tYtbl_len = 0;
		int selRows[] = null;
		RJRCCellDatExt selCells[][] = null;
		RJRCCellDatExt tYcell[][] = null;
		
		//	Select an item of detail
		if( onTable == 1 ) {
			//	Table of "Detail(data)"
			tYtbl_len = horcRCUTable.getRowCount();
			// Column 0 tells the row kind: 0 counts as an SSID row, 1 as a path row.
			tYcell = new RJRCCellDatExt[tYtbl_len][RJHorcGuide.colmMRCU.length];	
			for (int i = 0; i < tYtbl_len; i++) {
				for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
					tYcell[i][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(i,j);
				}
				
				if(tYcell[i][0].getData() == 0){
					numOfSSIDAll++;
				}
				
				if(tYcell[i][0].getData() == 1){
					numOfPathAll++;
				}
			}

			RMCPAddPath param;
			RMCPAddSSID param1;
			
			// Paths or SSIDs already pending in an add request count toward the limits too.
			if (setParam != null) {
				switch(opeType) {
				case 7:
				case 8:
					param = (RMCPAddPath) ((RJRmcpPresetData)setParam.get(0)).Obj;	// NumofPath
					numOfPathAll += param.NumofPath; 
					break;

				case 11:
					param1 = (RMCPAddSSID) ((RJRmcpPresetData)setParam.get(0)).Obj;	// NumofSSID
					numOfSSIDAll += param1.NumofSSID;					
					break;

				default:
					break;
				}
			}

			// At 8 paths, existing plus pending, add path is disabled (bit 128).
			if( (8 <= numOfPathAll)) {
				opn += 128;
			}
			// At 4 SSIDs, or always for a CU-free unit, add SSID is disabled (bit 1024).
			if(( 4 <= numOfSSIDAll) || (selectedCU == 64)) {
				opn += 1024;
			}

			int selectCount = horcRCUTable.getSelectedRowCount();
			System.out.println("horcEditPathSSIDMenuDisplay:selectCount=" + selectCount);
			selRows = horcRCUTable.getSelectedRows();
			selCells = new RJRCCellDatExt[selectCount][RJHorcGuide.colmMRCU.length];
		
		//	Select one or more item
			for (int i=0; i < selectCount; i++) {
				for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
					selCells[i][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(selRows[i], j);
				}
			}

			for (int i=0; i < selectCount; i++) {
				// A selected row counts as deletable when its column 7 value is 0; delete path or
				// delete SSID stays enabled only if every selected row is deletable of that kind,
				// so an empty selection disables both.
				if((selCells[i][0].getData() == 0) && (selCells[i][7].getData() == 0)){
					numOfDelSSID++;
				}
				
				if((selCells[i][0].getData() == 1) && (selCells[i][7].getData() == 0)){
					numOfDelPath++;
				}
			}
			
			if( 0 < selectCount) {
				if (( numOfDelPath == selectCount )) {
					System.out.println("horcEditPathSSIDMenuDisplay:numofDelPath=" + numOfDelPath);
					allDeletePath = 1;
				}
			}
			
			if( 0 < selectCount) {
				if (( numOfDelSSID == selectCount )) {
					System.out.println("horcEditPathSSIDMenuDisplay:numofDelSSID=" + numOfDelSSID);
					allDeleteSSID = 1;
				}
			}
			
			if( 0 == allDeletePath ) {
				opn += 256;
			}

			if( 0 == allDeleteSSID ) {
				opn += 2048;
			}
			
			//	Mask out the menus that do not apply to the current operation
			if(opeType != 13) {	
				// During an edit the mask disables everything except the item that continues it:
				// 3329 leaves add path (128), 3201 leaves delete path (256), 2433 leaves add SSID
				// (1024) and 1409 leaves delete SSID (2048); detail is disabled in each.
				int mask = 0;
				switch(opeType) {
				case 7:
				case 8:
					mask = 3329;
					break;

				case 9:
				case 10:
					mask = 3201;
					break;

				case 11:
					mask = 2433;
					break;

				case 12:
					mask = 1409;
					break;

				default:
					break;
				}
				opn |= mask;
			}

			selCells = null;
			tYcell = null;
			
			// Subtraction works as bit removal because every bit in opn is part of 3457; e.g. opn
			// 3329 leaves 128.
			opn = (3457 - opn);
		} else {
			opn = 1;	// Only detail
		}
		
		// Menu enable/disable
		horcMenuControl(opn);

		// Display Menu
		horcRCUTable.add(horcPopupMenuEditDetail);
		horcPopupMenuEditDetail.show(horcRCUTable, e.getX(), e.getY());
		horcRCUTable.remove(horcPopupMenuEditDetail);
	}


	// Menu enable/disable
	public void horcMenuControl(int enable) {

		// Detail
		if( 0 != (enable & 1)) {
			// Bits: 1 detail, 2 unit submenu, 4 and 8 register fibre and serial, 0x10 option, 0x20
			// delete unit, 0x40 path view, 0x80 and 0x100 add and delete path, 0x400 and 0x800 add
			// and delete SSID; 0x200 is not tested. Bit 1 switches both detail items together.
			horcMenuItemDetail.setEnabled(true);
			horcSubMenuItemDetail.setEnabled(true);
		} else {
			horcMenuItemDetail.setEnabled(false);
			horcSubMenuItemDetail.setEnabled(false);
		}

		// RCU
		if( 0 != (enable & 2)) {
			horcMenuItemRCU.setEnabled(true);
		} else {
			horcMenuItemRCU.setEnabled(false);
		}

		// RegisterF
		if( 0 != (enable & 4)) {
			horcSubMenuItemRCURegisterF.setEnabled(true);
		} else {
			horcSubMenuItemRCURegisterF.setEnabled(false);
		}

		// RegisterS
		if( 0 != (enable & 8)) {
			horcSubMenuItemRCURegisterS.setEnabled(true);
		} else {
			horcSubMenuItemRCURegisterS.setEnabled(false);
		}
		
		// Option
		if( 0 != (enable & 0x10)) {
			horcSubMenuItemRCUOption.setEnabled(true);
		} else {
			horcSubMenuItemRCUOption.setEnabled(false);
		}
		
		// DeleteRCU
		if( 0 != (enable & 0x20)) {
			horcSubMenuItemRCUDelete.setEnabled(true);
		} else {
			horcSubMenuItemRCUDelete.setEnabled(false);
		}
		
		// Path
		if( 0 != (enable & 0x40)) {
			horcMenuItemPath.setEnabled(true);
		} else {
			horcMenuItemPath.setEnabled(false);
		}
		
		// AddPath
		if( 0 != (enable & 0x80)) {
			horcSubMenuItemPathAdd.setEnabled(true);
		} else {
			horcSubMenuItemPathAdd.setEnabled(false);
		}
		
		// DeletePath
		if( 0 != (enable & 0x100)) {
			horcSubMenuItemPathDelete.setEnabled(true);
		} else {
			horcSubMenuItemPathDelete.setEnabled(false);
		}

		// AddSSID
		if( 0 != (enable & 0x400)) {
			horcSubMenuItemSSIDAdd.setEnabled(true);
		} else {
			horcSubMenuItemSSIDAdd.setEnabled(false);
		}
		
		// DeleteSSID
		if( 0 != (enable & 0x800)) {
			horcSubMenuItemSSIDDelete.setEnabled(true);
		} else {
			horcSubMenuItemSSIDDelete.setEnabled(false);
		}

	}


	// Masks the menu flags according to the current operation
	public int horcPreviousMenuControl(int operateNumber) {
		int opn = operateNumber;
		
		// During a pending edit only the submenu and the item of that edit may stay on; e.g. 115
		// with opeType 3 becomes 115 & 0x12 = 0x12, option plus submenu. Other codes pass the bits
		// through.
		switch(this.opeType) {
		case 1:
			opn = (opn & 6);
			break;

		case 2:
			opn = (opn & 0xa);
			break;

		case 3:
		case 4:
			opn = (opn & 0x12);
			break;

		case 6:
			opn = (opn & 0x22);
			break;

		default:
			break;
		}
		
		return opn;
	}


	// Detail Menu
	public void horcMenuItemDetail_actionPerformed(ActionEvent e) {
		// The dialog's owner is the nearest Frame above the panel.
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);

		// Detail
		int[] selRows = horcRCUTable.getSelectedRows();

		RJRCCellDatExt[][] tXCell = new RJRCCellDatExt[1][RJHorcGuide.colmMRCU.length];
		for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
			// Only the first selected row is read, whatever the selection size.
			tXCell[0][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(selRows[0], j);
		}

		closeStatusDialogOperation(this.dialog);

		// Number of the selected RCU
		int mcuNo = tXCell[0][3].getData();
		if( tXCell[0][0].getData() == 64 ) {
			// For a CU-free row the controller in column 2 is packed above the number, as in the
			// tree: controller 2 and number 7 give 20007.
			mcuNo += tXCell[0][2].getData()*10000;
		}
	
		// Acquire the latest information
		renewDataDetail();
		// The MCU/RCU data is reloaded behind a progress dialog before the status dialog opens; on
		// failure nothing opens and opeType is unchanged.
		openProgress();
		boolean ret = startAndWaitRenewData();
		closeProgress();

		if( !ret ) {
			tXCell = null;
			return;
		}

		// Code 5 makes showPanel bring this dialog back instead of redrawing, and chkSts treats it
		// as no pending edit.
		this.opeType = 5;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRcuStatus.getGuidance());

		// Update for details
		dlgRCUStatus = new RJHorcRcuDetailPanel(
				super.getRmcpDataCtl(), this, tXCell[0][0].getData(),(String)tXCell[0][2].getUserObject(), mcuNo, 
				dialog, this.getParent().getParent());
			
		dialog.getContentPane().add(dlgRCUStatus, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		// show blocks here until the modal dialog closes.
		dialog.show();
		
		// Removed resource
		tXCell = null;
	}


	// Fiber Menu
	public void horcSubMenuItemRCURegisterF_actionPerformed(ActionEvent e) {

		// Check installation of the Product Option
		if( false == isPPInstalled(RJHorcGuide.getPPKeyBase()) ) {
			// When the product check fails the user may still continue: only answer 0 (OK) goes
			// on, Cancel returns.
			Object[] option = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = super.getMsg(6010, 9306);
			if( 0 != RJComDialog.show(this, msgInf, 0, option, option[1])) {
				return;
			}
		}

		RJPortDataControl pdctl = new RJPortDataControl(super.getRmcpDataCtl());
		// Fibre registration needs a port in initiator mode; without one the message is shown and
		// nothing changes.
		if (!pdctl.hasInitiatorMode()) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9305);
			RJComDialog.show(this, msgInf, 0, option, option[0]);
			option = null;
			return;
		}
			
		// opeType and the label are set before the dialog opens, so they stay at 1 even if the
		// dialog is cancelled, until paramSetEnd handles the cancel.
		this.opeType = 1;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRegisterRcu.getGuidance());
		
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		
		// Preset data for the new RCU
		RMCPAddRCU rcuInfo;
		RJRmcpPresetData pressetData;
		// The new entry goes into setParamTmp, not setParam, so it becomes pending only when the
		// dialog ends with OK.
		setParamTmp = null;
		setParamTmp = new ArrayList();
		rcuInfo = new RMCPAddRCU();
		pressetData = new RJRmcpPresetData();
		pressetData.Obj = rcuInfo;
		setParamTmp.add(pressetData);
		
		// Empty path entries
		for (int i = 0; i < 8; i++) {
			// All 8 path slots are filled with empty objects before the dialog writes into them.
			RMCP1PathtoRCU p1 = new RMCP1PathtoRCU();
			rcuInfo.PathInfo[i] = p1;
		}
		rcuInfo.RCUOption = new RMCPRCUOptionEx();

		// A unit registered from the CU-free node is marked CU-free.
		if (this.selectedCU == 64) {
			rcuInfo.CUFree = 1;
		} else {
			rcuInfo.CUFree = 0;
		}

		//Register Fiber
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		// The close box disposes the dialog without extra handling.
		closeOperation(this.dialog);

		dlgAddRCU_F = new RJHorcRcuFibrePanel(
				super.getRmcpDataCtl(), this, rcuInfo, dialog, this.getParent().getParent());
		// The dialog is told which CU, or the CU-free node, it was opened from.
		dlgAddRCU_F.setInitParam(this.selectedCU);
		dialog.getContentPane().add(dlgAddRCU_F, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();
	}


	// Serial Menu
	public void horcSubMenuItemRCURegisterS_actionPerformed(ActionEvent e) {

		// Check installation of the Product Option
		if( false == isPPInstalled(RJHorcGuide.getPPKeyBase()) ) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = super.getMsg(6010, 9306);
			if( 0 != RJComDialog.show(this, msgInf, 0, option, option[1])) {
				return;
			}
		}
		
		// Check that the CU has RCU ports
		RJPortDataControl portDataControl = new RJPortDataControl(super.getRmcpDataCtl());

		// Serial registration needs at least one RCP port for selectedCU; with none the message is
		// shown and nothing changes.
		if ((portDataControl.getRCPList(selectedCU)).size() == 0) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9302);
			RJComDialog.show(this, msgInf, 0, option, option[0]);
			option = null;
			return;
		}
		this.opeType = 2;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRegisterRcu.getGuidance());
		
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		
		// Preset data for the new RCU
		RMCPAddRCU rcuInfo;
		RJRmcpPresetData pressetData;
		// Built the same way as for fibre, but CUFree is not set here.
		setParamTmp = null;
		setParamTmp = new ArrayList();
		rcuInfo = new RMCPAddRCU();
		pressetData = new RJRmcpPresetData();
		pressetData.Obj = rcuInfo;
		setParamTmp.add(pressetData);

		// Empty path entries
		for (int i = 0; i < 8; i++) {
			RMCP1PathtoRCU p1 = new RMCP1PathtoRCU();
			rcuInfo.PathInfo[i] = p1;
		}
		rcuInfo.RCUOption = new RMCPRCUOptionEx();

		//Register Serial
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		closeOperation(this.dialog);

		dlgAddRCU_S = new RJHorcRcuSerialPanel(
				super.getRmcpDataCtl(), this, rcuInfo, dialog, this.getParent().getParent());
		dialog.getContentPane().add(dlgAddRCU_S, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();

	}

	//Panel update
	public void modifyAddRCUDlg() {
		// Reopens the register dialog for the first selected preset row, mapped to its model
		// index; code 81 (fibre registration being modified) picks the fibre panel, anything else
		// the serial one. The pending object itself is passed, not a copy.
		int[] selRows = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		RMCPAddRCU rcuInfo = (RMCPAddRCU)((RJRmcpPresetData)setParam.get(selRows[0])).Obj;

		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		if( this.opeType == 81 ) {
			// Update fiber RCU information
			closeOperation(this.dialog);
			dlgAddRCU_F = new RJHorcRcuFibrePanel(
					super.getRmcpDataCtl(), this, rcuInfo, dialog, 1, this.getParent().getParent());
			dlgAddRCU_F.setInitParam(this.selectedCU);
			dialog.getContentPane().add(dlgAddRCU_F, null);
		} else {
			// Update serial RCU information
			closeOperation(this.dialog);
			dlgAddRCU_S = new RJHorcRcuSerialPanel(
					super.getRmcpDataCtl(), this, rcuInfo, dialog, 1, this.getParent().getParent());
			dialog.getContentPane().add(dlgAddRCU_S, null);
		}
		
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();
	}
    /**
     * Starts an option change for the first selected unit row. Nothing happens while a script runs
     * and ApiKind is not 2; otherwise the current options are copied into a new request in
     * setParamTmp and the option dialog opens.
     */
    public void horcSubMenuItemRCUOption_actionPerformed(ActionEvent e) {
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2
				 && super.isScriptActive() == true){
			Object[] myObject = { 
					 RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0,
					myObject, myObject[0]);
			return;
		}
		
		// Only the first selected row is used.
		int[] numOfSelectedRow = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[1][RJHorcGuide.colmMRCU.length];
		for (int index_k = 0; 
				 index_k < RJHorcGuide.colmMRCU.length; index_k++){
			objRcu[0][index_k] = 
				(RJRCCellDatExt)horcRCUTableModel.
				getValueAt(numOfSelectedRow[0],index_k);
		}
		
		//ダイアログ種別判断
		if(objRcu[0][5].getData()==1){
			// Column 5 value 1 selects fibre options (3), anything else serial (4); the same value
			// is copied into ESCONorFIBRE below.
			opeType = 3;
		}else{
			opeType = 4;
		}
		
		this.horcLabelRCUOpe.setText(RJHorcGuide.
				ChildRcuChangeRcuSOption.getGuidance());
		
		/* RCU情報 */
		RJDataRmcp1RCU findRCU = null;
		int intcuNo = objRcu[0][0].getData();
		// Units under a CU are found by serial and column 3 number in the CU's slice, CU-free
		// units by serial, RCUID from column 3 and ControllerID from column 2.
		if(intcuNo != 64)
		  findRCU = allMRCUInf.get1RCUFromDC(
				  dataRCUof1CU[intcuNo], 
				  (String)objRcu[0][2].getUserObject(),
				  objRcu[0][3].getData(),
				  dataNumOfRCUof1CU[intcuNo]);
		else{
		  int intcuFreeRCUID;
		  int intcuFreeControllerID;
		  String strcuFreeRCUSN;
		  
		  intcuFreeRCUID=objRcu[0][3].getData();
		  intcuFreeControllerID=objRcu[0][2].getData();
		  strcuFreeRCUSN=(String)objRcu[0][2].getUserObject();
		  findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
	    			  strcuFreeRCUSN,
	    			  intcuFreeRCUID,
	    			  intcuFreeControllerID);
		}
	    // A unit that cannot be found is only logged; opeType has already been changed to 3 or 4
	    // by then.
	    if (findRCU == null){
		    putLog(sTRCKey,"RCU Option", "findRCU = null", 0);
			findRCU = null;
	  		return;
	    }
		
	   //オプション変更用のデータを格納する
	    setParamTmp = null;
  		setParamTmp = new ArrayList();
  		RMCPChangeRCUOption cRCUOpt = new RMCPChangeRCUOption();
  		cRCUOpt.RCUOption = new RMCPRCUOptionEx();
  		RJRmcpPresetData prest = new RJRmcpPresetData();
  		
  		prest.Obj = cRCUOpt;
  		setParamTmp.add(prest);
		// CU-free requests carry CU 0 and SSID 0 and are identified by serial, RCUID and
		// ControllerID instead.
		if(intcuNo != 64){
		  cRCUOpt.CUNo = intcuNo;
		  cRCUOpt.SSID = objRcu[0][3].getData();
		}else{
		  cRCUOpt.CUNo = 0;
		  cRCUOpt.SSID = 0;
		}
  		cRCUOpt.SN   = findRCU.getSN();
  		
  		cRCUOpt.CUFree = findRCU.getCUFree();
		cRCUOpt.RCUID = findRCU.getRCUID();
  		cRCUOpt.ControllerID = findRCU.getControllerID();
  		
  		// Every option value is copied from the current unit except ESCONorFIBRE, which comes from
  		// the table row, so the dialog opens with the present settings.
  		cRCUOpt.RCUOption.Kind                 = findRCU.getDataRmcpRCUOption().getKind();
  		cRCUOpt.RCUOption.ESCONorFIBRE         = objRcu[0][5].getData();
  		cRCUOpt.RCUOption.FreezeOption         = findRCU.getDataRmcpRCUOption().getFreezeOption();
  		cRCUOpt.RCUOption.NumofMimPath         = findRCU.getDataRmcpRCUOption().getNumofMimPath();
  		cRCUOpt.RCUOption.RCUIncident          = findRCU.getDataRmcpRCUOption().getRCUIncident();
  		cRCUOpt.RCUOption.VolSusRep            = findRCU.getDataRmcpRCUOption().getVolSusRep();
  		cRCUOpt.RCUOption.FreezeOption         = findRCU.getDataRmcpRCUOption().getFreezeOption();
  		cRCUOpt.RCUOption.RIOMIHTime           = findRCU.getDataRmcpRCUOption().getRIOMIHTime();
  		((RMCPRCUOptionEx)cRCUOpt.RCUOption).RtTime = findRCU.getDataRmcpRCUOption().getRtTime();

  		modifyRCUOptionDlg();
  		findRCU = null;
  	}
  	
    /**
    *変更(RCUオプション)ダイアログ
	*/
    public void modifyRCUOptionDlg() {
    	
       RMCPChangeRCUOption cRCUOpt = null;
    
  	   // A null setParamTmp means an existing pending change is being modified, taken from the
  	   // first selected preset row's model index; otherwise the new change at index 0 of
  	   // setParamTmp is edited.
  	   if(setParamTmp == null){
  	   		int[] originalIndex = 
      		 RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
	  		cRCUOpt = 
	  			(RMCPChangeRCUOption)((RJRmcpPresetData)setParam.
	  						get(originalIndex[0])).Obj;
	  	   }
	   	   else
	  		cRCUOpt = 
	  			(RMCPChangeRCUOption)((RJRmcpPresetData)setParamTmp.
	  						get(0)).Obj;
	  	   
	  	   dialog = new RJComModalDialog((Frame)SwingUtilities.
	  			    getAncestorOfClass(Frame.class, horcChildPanelRCU),
					    super.getRmcpDataCtl().getDlgTitle(), true);
	  	   closeOperation(dialog);
	   	   // The panel gets the request plus its CU, serial and SSID.
	   	   dlgRCUOption =  new RJHORCRcuOptionPanel(super.getRmcpDataCtl(),
	   	    										this, 
	   	    										cRCUOpt,
	                       						    cRCUOpt.CUNo,
			                           				cRCUOpt.SN, 
			                           				cRCUOpt.SSID,
													dialog);
	   	   dialog.getContentPane().add(dlgRCUOption, null);
	   	   dialog.pack();
	   	   dialog.setLocationRelativeTo(horcChildPanelRCU);
	   	   dialog.show();
    }
//modifyRCUOptionDlg()
	
	public void horcSubMenuItemRCUDelete_actionPerformed(ActionEvent e) {
		int[]     selectedRows;//選択された行を示す配列
		RJDataRmcp1RCU findRCU = null;//削除するRCUを取得
		
		// Queues unit deletes for the selected rows after a confirmation; entries are appended to
		// any already pending, and rows whose unit cannot be found are skipped with a log line.
		msgInf = null;
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
	  
		
		/* 確認ダイアログの表示 */
		Object[] obj = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		msgInf = super.getMsg(6010, 9070);
		// Only answer 0 (OK) switches to code 6; the label changes before any entry is built.
		if (RJComDialog.show(this, msgInf, 0,
				obj, obj[1]) == 0) {
		  //opeTypeによってapply表示分け
		  opeType = 6;
		  this.horcLabelRCUOpe.setText(RJHorcGuide.
				 	  ChildRcuDeleteRcuS.getGuidance());
		}else{
		  return;
		}
		int slctdRowCnt    = horcRCUTable.getSelectedRowCount();
		selectedRows        = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[slctdRowCnt][RJHorcGuide.colmMRCU.length];
		// The list is created only when empty, so repeated deletes accumulate until Apply or
		// Cancel.
		if(setParam == null){
		  setParam = new ArrayList();
		}
		for (int index_j = 0; index_j < slctdRowCnt; index_j++){
			for (int index_k = 0; 
					 index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[index_j][index_k] = 
					(RJRCCellDatExt)horcRCUTableModel.
					getValueAt(selectedRows[index_j],index_k);
			}
			
			/* RCU情報 */
		    int intcuNo = objRcu[index_j][0].getData();
		    if(intcuNo != 64)
		      findRCU = allMRCUInf.get1RCUFromDC(
		    		  dataRCUof1CU[intcuNo], 
		    		  (String)objRcu[index_j][2].getUserObject(),
		    		  objRcu[index_j][3].getData(),
		    		  dataNumOfRCUof1CU[intcuNo]);
		    else
		      {
		      int intcuFreeRCUID;
		      int intcuFreeControllerID;
		      String strcuFreeRCUSN;
		      
		      intcuFreeRCUID=objRcu[index_j][3].getData();
		      intcuFreeControllerID=objRcu[index_j][2].getData();
		      strcuFreeRCUSN=(String)objRcu[index_j][2].getUserObject();
		      findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
						strcuFreeRCUSN,
						intcuFreeRCUID,
						intcuFreeControllerID);
		      }
		    if (findRCU == null){
			    putLog(sTRCKey,"RCU Delete", "findRCU = null", 0);
				continue;
		  	}else{
			  
			  RMCPDeleteRCU setRCU = new RMCPDeleteRCU();
			  // A CU-free delete carries CU 0, no SSIDs and the identifying serial, RCUID and
			  // ControllerID; a CU unit's delete lists all its SSIDs, which loopApply later sends
			  // one by one.
			  if(intcuNo == 64)
			    {
			    setRCU.CUNo     = 0;
			    setRCU.NumofSSID= 0;
			    for(int intSSIDIndex=0;intSSIDIndex<4;intSSIDIndex++)
			      setRCU.SSID[intSSIDIndex]=0;	
			    }
			  else
			    {
			    setRCU.CUNo     = intcuNo;
			    setRCU.NumofSSID= findRCU.getNumofSSID();
			    setRCU.SSID     = findRCU.getSSID();	
			    }
			  setRCU.SN       = (String)objRcu[index_j][2].getUserObject();
			  setRCU.CUFree = findRCU.getCUFree();
			  setRCU.RCUID = findRCU.getRCUID();
			  setRCU.ControllerID = findRCU.getControllerID();
			  RJRmcpPresetData prest = new RJRmcpPresetData();
			  prest.Obj = setRCU;
			  setParam.add(prest);
			}
		}
		// The preset table shows one row per pending delete, and the unit table is redrawn so
		// those units are marked.
		horcRCUEditTableDisplay(setParam.size());
		horcRCUTableDisplay();
		
	}
	
	public void horcSubMenuItemPathAdd_actionPerformed(ActionEvent e) {
		RJDataRmcp1RCU findRCU = null;
		String strRcuSN = null;
		int intSSID = 0;
		
		//パス追加中の場合は変更処理を呼ぶ
		if(opeType == 8 || opeType == 7){
		  // Choosing add path again while adding paths reopens the dialog of the pending request
		  // instead of starting a second one.
		  horcEditMenuItemModify_actionPerformed(e);
		  return;
		}
		
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
		
		// The upper table here shows the selected unit's SSID and path rows; all of them are read.
		int roberCnt = horcRCUTable.getRowCount();
		
		//全行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[roberCnt][RJHorcGuide.colmMRCU.length];
		for (int intRCUC = 0; intRCUC < roberCnt; intRCUC++){
			for (int index_k = 0; 
					 index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[intRCUC][index_k] = 
					(RJRCCellDatExt)horcRCUTableModel.
					getValueAt(intRCUC,index_k);
			}
		}
		
		//RCU取得
        strRcuSN = ((String)objRcuNumber.getUserObject()).substring(6,11);
        // The first SSID row (column 0 equal to 0) supplies the SSID that identifies the unit in
        // the request; with no SSID row it stays 0.
        for (int intRCUC = 0; intRCUC < roberCnt; intRCUC++){
          if(objRcu[intRCUC][0].getData()==0)
          {
            intSSID = objRcu[intRCUC][1].getData();
            break;
          }
        }//for(ループ)
        // selectedRCU % 10 recovers the list index, e.g. 1052 % 10 = 2; CU-free node data is split
        // into ControllerID and RCUID by 10000.
        if(selectedCU != 64){
            /* RCU情報 */
          findRCU = (RJDataRmcp1RCU)dataRCUof1CU[selectedCU].get(selectedRCU%10);
        }
        else
        { 
          int intcuFreeRCUID;
          int intcuFreeControllerID;
          int intcuFreeID;
    
          intcuFreeID=selectedRCU;
          intcuFreeControllerID=selectedRCU/10000;
          intcuFreeRCUID=intcuFreeID-intcuFreeControllerID*10000;
                  
          findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
        		  strRcuSN,
        		  intcuFreeRCUID,
        		  intcuFreeControllerID);
        }//if(ブロック)
		
	  	boolean blnfibreorSerial;
	    // ESCONorFIBRE 0 selects the serial path dialog (code 8), any other value the fibre one
	    // (7).
	    if (findRCU.getDataRmcpRCUOption().getESCONorFIBRE() == 0){
		  //ダイアログ制御用の値を代入
		  blnfibreorSerial = false;
		}
	    else
	      blnfibreorSerial = true;
		
		if(blnfibreorSerial == true)
		  opeType= 7;
		else
	  	  opeType= 8;
			
		horcLabelRCUOpe.setText(RJHorcGuide.
				ChildRcuAddPathS.getGuidance());
		
		// The request is appended to setParam and all 8 path slots are filled with empty objects
		// for the dialog.
		if(setParam == null){
		  setParam = new ArrayList();
		}
		RMCPAddPath setRCU = new RMCPAddPath();
		RJRmcpPresetData prest = new RJRmcpPresetData();
		prest.Obj = setRCU;
		setParam.add(prest);
		RMCP1PathtoRCU[] addPathToRCU = new RMCP1PathtoRCU[8];
		for(int k = 0; k < 8; k++){
			addPathToRCU[k] = new RMCP1PathtoRCU();
		}
		setRCU.PathInfo = addPathToRCU;
		//ControllerIDを指定する
		if(selectedCU != 64){
		  // A CU unit's request carries its ControllerID, CU and SSID; a CU-free one is marked
		  // CU-free with CU and SSID 0 and carries RCUID and ControllerID split from selectedRCU.
		  setRCU.ControllerID = ((RJDataRmcp1RCU)dataRCUof1CU[selectedCU].
						get(selectedRCU%10)).getControllerID();
		  setRCU.CUNo = selectedCU;
		  setRCU.SSID = intSSID;
		}
		else
		{ 
		  setRCU.CUFree = 1;
		  setRCU.CUNo=0;
		  setRCU.SSID=0;
		  int intcuFreeRCUID;
	  	  int intcuFreeControllerID;
	  	  int intcuFreeID;
		  
		  intcuFreeID=selectedRCU;
		  intcuFreeControllerID=selectedRCU/10000;
		  intcuFreeRCUID=intcuFreeID-intcuFreeControllerID*10000;
		  setRCU.RCUID=intcuFreeRCUID;  
		  setRCU.ControllerID = intcuFreeControllerID;
		}
		setRCU.SN = strRcuSN;
		// startIndex 0 opens the dialog for a new request; Modify passes 1.
		modifyAddPathDlg(0);
		findRCU = null;  
	}
	
    /**
     *変更(PATH追加)ダイアログ
	 */
    public void modifyAddPathDlg(int startIndex) {
		
		RMCPAddPath modPath = null;
		int numOfPathOf1RCUFromDC = 0;
		ArrayList pathArrayOf1RCUFromDC = null;
  		// Opens the path dialog on the pending request at index 0, together with the unit's
  		// current path count and path list; startIndex is passed through unchanged.
  		modPath = 
  			(RMCPAddPath)((RJRmcpPresetData)setParam.get(0)).Obj;
  		
  		// CU units are looked up by serial and SSID in selectedCU's slice, CU-free units by
  		// serial, RCUID and ControllerID; the CU-free lookup runs twice, once for the count and
  		// once for the list.
  		if(modPath.CUFree == 0)
	  		{
  			numOfPathOf1RCUFromDC= allMRCUInf.getNumOfPathOf1RCUFromDC(
	  				dataRCUof1CU[selectedCU], 
	  				modPath.SN , 
	  				modPath.SSID,
	  				dataNumOfRCUof1CU[selectedCU]);
	  		
	  		pathArrayOf1RCUFromDC = allMRCUInf.getPathArrayOf1RCUFromDC(
	  				dataRCUof1CU[selectedCU], 
	  				modPath.SN , 
	  				modPath.SSID,
	  				dataNumOfRCUof1CU[selectedCU]);
	  		}
  		else
	  		{
  	    	    numOfPathOf1RCUFromDC=dataAllCUFreeMRCU.getCUFreeRCU(
  	    			  modPath.SN , 
	      			  modPath.RCUID,
	      			  modPath.ControllerID).getNumofPath();
	  			
	  			pathArrayOf1RCUFromDC = dataAllCUFreeMRCU.getCUFreeRCU(
  	    	    modPath.SN , 
	      			  modPath.RCUID,
	      			  modPath.ControllerID).
			  		   getRmcp1Path();
	  		}
  		
		dialog = new RJComModalDialog((Frame)SwingUtilities.
				    getAncestorOfClass(Frame.class, horcChildPanelRCU),
				    super.getRmcpDataCtl().getDlgTitle(), true);
		
		// Codes 7 and 87 (adding or modifying a fibre path request) get the fibre panel;
		// everything else, including 8 and 88, gets the serial one.
		switch(opeType){
		  //fibre
		  case 7:
		  case 87:
		    closeOperation(dialog);
			dlgAddPath_F = new RJHorcFibrePathPanel(super.getRmcpDataCtl(),
					  						this,
					                        modPath, 
					                        pathArrayOf1RCUFromDC,
					                        numOfPathOf1RCUFromDC,
					                        dialog,
			                                startIndex,
			                                this.getParent().getParent());
			dialog.getContentPane().add(dlgAddPath_F, null);
			break;
		  //serial	
		  default :
		    closeOperation(dialog);
		    dlgAddPath_S = new RJHorcSerialPathPanel(super.getRmcpDataCtl(),
	    			                             this,
	    			                             modPath, 
	    			                             pathArrayOf1RCUFromDC,
	    			                             numOfPathOf1RCUFromDC,
	    			                             dialog,
	    			                             startIndex,
	    			                             this.getParent().getParent());
			dialog.getContentPane().add(dlgAddPath_S, null);    
		}
  		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
	    dialog.show();
    }
//modifyAddPathDlg()
	
	public void horcSubMenuItemPathDelete_actionPerformed(ActionEvent e) {
		int rowCnt;
		int countRseted = 0;
		int countPathArray = 0;
		
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
		
		msgInf = null;
		/* 確認ダイアログの表示 */
		Object[] obj = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		msgInf = super.getMsg(6010, 9071);
		if (RJComDialog.show(this, msgInf, 0,
				obj, obj[1]) != 0) {
		  return;
		}
		
		// Confirmed: any pending entries are replaced by one new path delete request with 8 empty
		// path slots.
		setParam = null;
	  	/* 設定情報オブジェクトの取得 */
	  	setParam = new ArrayList();
		RMCPDeletePath setRCU = new RMCPDeletePath();
		RJRmcpPresetData prest = new RJRmcpPresetData();
		prest.Obj = setRCU;
  		setParam.add(prest);
		
	  	RMCP1PathtoRCU[] addPathToRCU = new RMCP1PathtoRCU[8];
	  	for(int k = 0; k < 8; k++ ){
	  		addPathToRCU[k] = new RMCP1PathtoRCU();
	  	}
	  	setRCU.PathInfo = addPathToRCU;

		// All rows of the detail table are read to find the paths copied first and the SSID of the
		// unit.
		rowCnt = horcRCUTable.getRowCount();
		//全行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = new RJRCCellDatExt[rowCnt][RJHorcGuide.colmMRCU.length];
		for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			for (int index_k = 0; index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[intRCUC][index_k] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(intRCUC,index_k);
			}
		}
		//残すパスを先に格納
		for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			// Path rows (column 0 = 1) whose column 7 value is 2 are copied first into the
			// request, taking MCU port, RCU port and link address from columns 4 to 6; countRseted
			// counts them.
			if((objRcu[intRCUC][0].getData()==1)
					&&(objRcu[intRCUC][7].getData()==2))
			  {
				addPathToRCU[countRseted].MCUPortNo =  objRcu[intRCUC][4].getData();
				addPathToRCU[countRseted].RCUPortNo = objRcu[intRCUC][5].getData();
				addPathToRCU[countRseted].LinkAdr = objRcu[intRCUC][6].getData();
				countRseted++;
			  }
		}
		
		int slctdRowCnt    = horcRCUTable.getSelectedRowCount();
		int[]     selectedRows        = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRCU = new RJRCCellDatExt[slctdRowCnt][RJHorcGuide.colmMRCU.length];
		RJRCCellDatExt[][] pathArray = new RJRCCellDatExt[slctdRowCnt][3];
		for (int index_j = 0; index_j < slctdRowCnt; index_j++){
			for (int index_k = 0; index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRCU[index_j][index_k] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(selectedRows[index_j],index_k);
			}
		}
		// The first selected row whose column 2 is 1 or 2 decides the code: 1 gives 9, 2 gives 10,
		// and with neither, 9 is kept.
		int fiblrorserialSelected = 1;
		for(int i = 0;i<slctdRowCnt;i++)
		{
		  if(objRCU[i][2].getData()==1)
		  	{
			  fiblrorserialSelected = 1;
			  break;
		  	}
		  if(objRCU[i][2].getData()==2)
		  	{
			  fiblrorserialSelected = 0;
			  break;
		  	}
		  }
		if( fiblrorserialSelected == 1)
		{
	      opeType= 9;
		}
		else
		{
		  opeType= 10;
		}
		this.horcLabelRCUOpe.setText(RJHorcGuide.
			ChildRcuDeletePathS.getGuidance());
		
		/* 設定情報オブジェクトの設定 */
	    if (selectedCU != 64) {
		  setRCU.CUNo     = selectedCU;
	    }else{
		  setRCU.CUNo     = 0;
	    }
	    // Serial characters come from the selected unit node; a CU unit's SSID is the first SSID
	    // row's value, a CU-free one uses CU and SSID 0.
	    setRCU.SN = ((String)objRcuNumber.getUserObject()).substring(6,11);
	    if (selectedCU != 64) {
		  for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			if(objRcu[intRCUC][0].getData()==0)
			{
			  setRCU.SSID = objRcu[intRCUC][1].getData();
			  break;
			}
		  }
	    }else{
		  setRCU.SSID = 0;
	    }
		
		//選択されたパスのうち、残すパスに含まれないものを追加
		for (int index_i = 0; index_i < slctdRowCnt; index_i++){
			// Selected rows that match one of the first-copied paths on all three port values are
			// not added twice.
			boolean inSelectedArray=false;
			for(int index_j = 0;index_j < countRseted; index_j++)
			{
				if((setRCU.PathInfo[index_j].MCUPortNo ==  objRCU[index_i][4].getData())
				  &&(setRCU.PathInfo[index_j].RCUPortNo== objRCU[index_i][5].getData())
				  &&(setRCU.PathInfo[index_j].LinkAdr == objRCU[index_i][6].getData()))
				{
				  inSelectedArray=true;
				  break;
				}
			 }
			 if(inSelectedArray==false)
			  {
				pathArray[countPathArray][0] = objRCU[index_i][4];
				pathArray[countPathArray][1] = objRCU[index_i][5];
				pathArray[countPathArray][2] = objRCU[index_i][6];
				countPathArray++;
			  }
		 }
		// NumofPath counts both groups; e.g. 2 first-copied paths and 1 new selected path give 3,
		// with the selected one in slot 2.
		setRCU.NumofPath = countPathArray+countRseted;
		// With no row selected the method only logs and returns, after opeType and setParam have
		// already been changed.
		if(slctdRowCnt ==0){
			putLog(sTRCKey,"Delete Path", "pathArray = null", 0);
			return;
		}
		
		for(int k = 0;k < countPathArray;k++)
		  {
		   setRCU.PathInfo[k+countRseted].MCUPortNo = pathArray[k][0].getData();
		   setRCU.PathInfo[k+countRseted].RCUPortNo = pathArray[k][1].getData();
		   setRCU.PathInfo[k+countRseted].LinkAdr = pathArray[k][2].getData();
		  }
		
	    // The detail redraw shows the request in the preset table, NumofPath rows long.
	    horcRCUTableDisplay_Detail();
    }


	/*
	 *SSID追加
	 *	ActionEvent e		イベント情報
	 */
	void horcSubMenuItemSSIDAdd_actionPerformed( ActionEvent e){
		int ssid=0;

		//SSID追加中なら設定値変更
		if( opeType == 11 ){
			// While an SSID add is pending, the menu item reopens its dialog instead.
			horcEditMenuItemModify_actionPerformed(e);
			return;
		}
		else if((RJHorcGuide.getApiKind() != 2) && super.isScriptActive() == true ){
			Object[] obj = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(	6010,
									9324 );
			RJComDialog.show(this,
								msgInf,
							0,
							obj,	obj[0]);
			return;
		}
		// Code 11 is set before the request exists; the dialog's outcome reaches paramSetEnd.
		opeType = 11;
		horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuAddSsidS.getGuidance());
		int numofRCU = horcRCUTable.getRowCount();
		RJRCCellDatExt[][] selectDat = 
				new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j = 0; j < RJHorcGuide.colmMRCU.length; j++ ){
				selectDat[i][j] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i,j);
			}
		}
		// The unit is identified by the serial characters of the selected node and the first SSID
		// row's SSID (column 1), 0 if there is none.
		String serialNo = ((String) objRcuNumber.getUserObject()).substring(6,11);
		
		//最初の0を採用
		for( int i = 0; i < numofRCU; i++ ){
			if( selectDat[i][0].getData() == 0 ){
				ssid = selectDat[i][1].getData();
				break;
			}
		}
		// Appended to setParam; modifyAddSSIDDlg reads index 0.
		if(setParam==null) setParam = new ArrayList();
		//追加情報の設定(シリアル番号＋SSID指定)
		RMCPAddSSID objPath=new RMCPAddSSID();
		RJRmcpPresetData obj=new RJRmcpPresetData();
		obj.Obj=objPath;
		setParam.add(obj);
		objPath.CUNo=selectedCU;
		objPath.SN=serialNo;
		objPath.SSID=ssid;
		
		//SSID追加ダイアログ
		modifyAddSSIDDlg(0);
		
		selectDat = null;
	}
	
	/*
	 *SSID設定ダイアログの表示
	 *	int mode
	 *				0:RCU add時の設定値変更,
	 *				1:Modify(View/Edit)時の設定値変更.
	 */
	private void modifyAddSSIDDlg(int mode){
		// mode 0 opens the dialog for a new request, 1 for modifying the pending one. The dialog
		// gets the pending request, the unit found by serial and SSID in selectedCU's slice and
		// that unit's SSID count.
		RMCPAddSSID		  rmDat=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
		//CUごとRCUデータからRCUのSSID数を取得
		int num=allMRCUInf.getNumofSSIDof1RCUFromDC(	dataRCUof1CU[selectedCU],
														rmDat.SN,
														rmDat.SSID,
														dataNumOfRCUof1CU[selectedCU]);

		RJDataRmcp1RCU numDat=
			allMRCUInf.get1RCUFromDC(	dataRCUof1CU[selectedCU],
										rmDat.SN, rmDat.SSID, dataNumOfRCUof1CU[selectedCU] );

		//ModalDialog作成
		Frame f = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		dialog  = new RJComModalDialog(	f,
											super.getRmcpDataCtl().getDlgTitle(),
											true);

		//closeOperationハンドラ設定
		closeOperation(dialog);
		//SSID設定パネル呼び出し
		dlgAddSSID = new RJHorcRcuSsidPanel(
										super.getRmcpDataCtl(),
										this,
										rmDat,
										numDat,
										num,
										dialog,
										mode);
		dialog.getContentPane().add(dlgAddSSID, null);
		dialog.pack();
		//SSID追加ダイアログをモーダル表示
		dialog.setLocationRelativeTo( horcChildPanelRCU );
		dialog.show();
	}

	/*
	 *SSID削除
	 *	ActionEvent e		イベント情報
	 */
	void horcSubMenuItemSSIDDelete_actionPerformed( ActionEvent e){
		int numofRCU;//RCUの数(Table)
		RJRCCellDatExt[][] selectDat;
		int counter=0;
		int j=0;
		int [] AllDat = new int[4];
		int [] SelectDat = new int[4];

		// Queues an SSID delete after a script check and a confirmation, replacing any pending
		// entries with one RMCPDeleteRCU request.
		if( RJHorcGuide.getApiKind() != 2  && super.isScriptActive() == true ){
			Object[] obj = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg( 6010, 9324 );
			RJComDialog.show(this,msgInf,0,obj,obj[0]);
			return;
		}
		//SSID削除確認の表示
		msgInf = null;
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(6010, 9075);
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){
			return;
		}

		opeType= 12;

		horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuDeleteSsidS.getGuidance());
		numofRCU = horcRCUTable.getRowCount();
		selectDat = new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j1 = 0; j1 < RJHorcGuide.colmMRCU.length; j1++ ){
				selectDat[i][j1] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i,j1);
			}
		}
		//列0が0かつ列7が4の行の既存SSIDをAllDatに保持
		for( int i = 0; i < numofRCU; i++ ){
			// SSID rows (column 0 = 0) whose column 7 value is 4 are collected into AllDat ahead
			// of the selection; the array holds 4 values.
			if(selectDat[i][0].getData()==0 && selectDat[i][7].getData()==4 ){
				AllDat[counter] = selectDat[i][1].getData();
				counter++;
			}
		}
		int[] rowsindex = horcRCUTable.getSelectedRows();//Tableで選択されている行のインデックス
		numofRCU = horcRCUTable.getSelectedRowCount();
		selectDat = new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j1 = 0; j1 < RJHorcGuide.colmMRCU.length; j1++ ){
				selectDat[i][j1] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(rowsindex[i],j1);
			}
		}
		//Select変数設定
		setParam = null;
		setParam = new ArrayList();
		RMCPDeleteRCU objPath=new RMCPDeleteRCU();
		RJRmcpPresetData obj2=new RJRmcpPresetData();
		obj2.Obj=objPath;
		setParam.add(obj2);

		objPath.CUNo=selectedCU;
		objPath.SN=((String) objRcuNumber.getUserObject()).substring(6,11);
		for( int i = 0; i < numofRCU; i++ ){
			// Selected SSIDs already in AllDat are skipped and the rest moved to the front of
			// SelectDat; j counts them.
			SelectDat[i] = selectDat[i][1].getData();//i行,1列(SSID)をSelectDatに設定
		}
		//既存SSIDと重複しない選択SSIDだけを前詰め
		for(int k=0; k<numofRCU; k++){
			int flag=0;
			for(int l=0; l<counter; l++){
				if(SelectDat[k]==AllDat[l]) {
					flag = 1;
					break;
				}
			}
			if( flag==0 ){
				SelectDat[j] = selectDat[k][1].getData();
				j = j+1;
			}
		}
		//既存SSIDがあれば、その後ろに選択分を追加
		if(counter!=0){
			// The new SSIDs follow the collected ones: collected {0x10} and selected {0x10, 0x20}
			// give AllDat {0x10, 0x20} and NumofSSID 2.
			for(int k=0; k<j; k++ ) AllDat[counter+k] = SelectDat[k];
		}
		else{
			AllDat = SelectDat;
		}
		objPath.NumofSSID = j+counter;
		// A request with no SSID is not completed: only a log line is written, after setParam and
		// opeType have already changed.
		if((objPath.NumofSSID==0)||(AllDat==null)){
			putLog(sTRCKey,
					"Delete SSID",
					"Can't find specified RCU.",
					0	);// write log with no window
			return;
		}	
		// The detail redraw then shows NumofSSID rows in the preset table.
		objPath.SSID = AllDat;
		horcRCUTableDisplay_Detail();
	}

	/*
	 *RCU情報変更
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemModify_actionPerformed( ActionEvent e){
				
		opeType+=80;	//Viewオペレーションは、Editオペレーションを加算したもの
		
		// Supported sums are 81, 82 (register), 83, 84 (option), 87, 88 (path add) and 91 (SSID
		// add); delete codes, e.g. 6 + 80 = 86, fall through and are restored. paramSetEnd takes
		// the 80 off after the dialog.
		switch( opeType ){
			case 81:
			case 82:
				modifyAddRCUDlg();
				break;
			case 83:
			case 84:
				modifyRCUOptionDlg();
				break;
			case 87:
			case 88:
				modifyAddPathDlg(1);
				break;
			case 91:
				modifyAddSSIDDlg(1);
				break;
			default:
				opeType-=80;	//対象外の操作は元に戻す
				break;
		}
		return;
	}

	/*
	 *RCU情報削除
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemDelete_actionPerformed( ActionEvent e){

		//RCU削除確認の表示
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		// Asks for confirmation; only answer 0 goes on.
		msgInf = super.getMsg(6010, 9111);
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){
			return;
		}

		//RCUの場合以外(Path/SSID)
		if( (opeType!=1)&&(opeType!=2)&&(opeType!=3)&&(opeType!=4)&&(opeType!=6) ){
			// Path and SSID operations keep one request; the selected preset rows are matched back
			// to slots of that request.
			int counter = 0;
			int preselectNo = horcRCUPresetTable.getSelectedRowCount();
			int[] rowsindex = horcRCUPresetTable.getSelectedRows();//Tableで選択されている行のインデックス
			int [] path = new int[preselectNo];
			String[] colm = {""};
			// The column set only sizes the read of the selected rows.
			switch( opeType ){
				case 7:
					colm = RJHorcGuide.colmAddPath_F;
					break;
				case 8:
					colm = RJHorcGuide.colmAddPath_S;
					break;
				case 9:
					colm = RJHorcGuide.colmDelPath_F;
					break;
				case 10:
					colm = RJHorcGuide.colmDelPath_S;
					break;
				case 11:
					colm = RJHorcGuide.colmAddSSID;
					break;
				case 12:
					colm = RJHorcGuide.colmDelSSID;
					break;
				default:
					break;
			}
			//選択行のデータ取得
			RJRCCellDatExt[][] selectDat = new RJRCCellDatExt[preselectNo][colm.length];
			for( int i = 0; i < preselectNo; i++ ){
				for( int j = 0; j < colm.length; j++ ){
					selectDat[i][j] = (RJRCCellDatExt)horcRCUPresetTableModel.getValueAt(rowsindex[i],j);
				}
			}
			switch( opeType ){
				case 7:
				case 8:{
					//Path追加RMCPから対象データインデックスを検索
					RMCPAddPath objPath=(RMCPAddPath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					// A slot matches a selected row on MCU port (column 2) and, for fibre codes,
					// RCU port (column 3) or, for serial codes, link address (column 3); matching
					// slot indexes go into path in slot order.
					for(int l=0; l<objPath.NumofPath; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].RCUPortNo==selectDat[j][3].getData() )
								&&(opeType==7) ){
								path[counter] = l;
								counter++;
							}
							else if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].LinkAdr==selectDat[j][3].getData() )
								&&(opeType==8) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//Pathを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	opeType, objPath, pathDat);
					// partialRemove removes the matched slots from the request; when it returns 0
					// the pending request is dropped and the view redrawn for the folded mode.
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 9:
				case 10:{
					//Path削除RMCPから対象データインデックスを検索
					RMCPDeletePath objPath=(RMCPDeletePath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					for(int l=0; l<objPath.NumofPath; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].RCUPortNo==selectDat[j][3].getData() )
								&&(opeType==9) ){
								path[counter] = l;
								counter++;
							}
							else if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].LinkAdr==selectDat[j][3].getData() )
								&&(opeType==10) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//Pathを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	opeType, objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 11:{
					//SSID追加RMCPから対象データインデックスを検索
					RMCPAddSSID objPath=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
					// SSID adds match on the values in AddSSID, SSID deletes on those in SSID,
					// both against column 1 of the selected rows.
					for(int l=0; l<objPath.NumofSSID; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.AddSSID[l]==selectDat[j][1].getData() ) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//SSIDを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 12:{
					//SSID削除RMCPから対象データインデックスを検索
					RMCPDeleteRCU objPath=(RMCPDeleteRCU)(((RJRmcpPresetData)setParam.get(0)).Obj);
					for(int l=0; l<objPath.NumofSSID; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( objPath.SSID[l]==selectDat[j][1].getData() ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//SSIDを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				default:
					break;
			}
			// The detail view is redrawn in every case, also after a redraw above.
			horcRCUTableDisplay_Detail();//Table表示を切替え
			return;
		}
		//RCUの場合
		int numofRCU = horcRCUPresetTable.getRowCount();
		// originalIndex maps the selected preset rows to model indexes; when they cover every row
		// the whole pending list is dropped.
		int []indexDat = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		//すべて削除かの確認
		if( numofRCU == indexDat.length ){	//すべて削除
			freeRCUSetParam();
			if(horcViewEditChange()==true){	//Table表示を切替え
				horcRCUTableDisplay();
				horcRCUEditTableDisplay(0);
			}else{
				horcRCUTableDisplay_Detail();
			}
		}else{
			//選択分の削除(setParamから削除する)
			switch( opeType ){
				case 1:
				case 2:
				case 3:
				case 4:
				case 6:
					// Otherwise the selected entries are removed from setParam, and
					// partialRemove's return value becomes the new preset row count.
					horcRCUEditTableDisplay(allMRCUInf.partialRemove(setParam, indexDat));
					horcRCUTableDisplay();    			//Table表示を切替え
					break;
				default:
					break;
			}
		}
	}

	/*
	 *RCU情報削除取消
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemCancel_actionPerformed(ActionEvent e){

		//警告の表示
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		// Drops every pending entry after confirmation with answer 0 and redraws for the folded
		// mode.
		msgInf = super.getMsg(6010, 9101);
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){	return;	}

		freeRCUSetParam();
		if(horcViewEditChange()==true){	//Table表示を切替え
			horcRCUTableDisplay();
			horcRCUEditTableDisplay(0);
		}else{
			horcRCUTableDisplay_Detail();
		}
	}

	/*
	 *設定値入力後の処理
	 *	boolean	stat	true:OK, false:cancel
	 */
	public void paramSetEnd(boolean stat){
		
		// Called by a dialog when it closes: stat true for OK, false for Cancel. The dialog
		// references are cleared first in both cases.
		freeRCUDialog();

		if(stat==true){		//OKの場合
			// A modify (code above 80) is treated as its base code from here on.
			if( 80< opeType ){	opeType-=80;	}
			
			switch( opeType ){
				case 1:
				case 2:
					// A new register entry moves from setParamTmp into setParam; on a modify
					// setParamTmp is already null and the edited entry is in place.
					if(setParamTmp != null){
						if(setParam==null) {
							setParam = new ArrayList();//共用設定値
						}
						setParam.add( setParamTmp.get(0) );
						setParamTmp = null;
					}
					//The check of whether additional is RCU or RS by Reply Info should be made.
					if(CheckAddRCU()==false	){
						// Duplicates among pending or existing units are flagged on their entries
						// and reported once; the entries stay pending.
						Object[] objCCC = { RJHorcGuide.cmdOK.getGuidance() };
						RJComDialog.show(this,super.getMsg( RJRmcpGuide.getMsgBui(),
												59026 ),
										0,
										objCCC, objCCC[0]);
					}
					horcRCUEditTableDisplay(setParam.size());//RCU設定Table表示
					break;
				case 3:
				case 4:
					if(setParamTmp != null){
						if(setParam==null) {
							setParam = new ArrayList();//共用設定値
						}
						setParam.add( setParamTmp.get(0) );
						setParamTmp = null;
					}
					// Option changes redraw both tables so the changed unit is marked.
					horcRCUEditTableDisplay(setParam.size());
					horcRCUTableDisplay();
					break;
				default:
					// Path and SSID codes redraw the detail and preset tables.
					horcRCUTableDisplay_Detail();		//Table表示を切替え
					break;
			}
		}else if( 80< opeType ){	//Cancelの場合(View/Edit時)
			// Cancelling a modify only restores the base code; the pending entry stays as it was.
			opeType-=80;
		}else{					//Cancelの場合
			// Cancelling a new register or option entry discards it; if other entries are still
			// pending the panel keeps its state and nothing is redrawn.
			if( (opeType==1)||(opeType==2)||(opeType==3)||(opeType==4) ) {
				setParamTmp = null;
				if(setParam!=null && setParam.size() >0) return; //設定値が残っていれば何もしない
			}
			
			// Otherwise the status codes fall back (5 to 0, 14 to 13), pending entries are dropped
			// and the panel is redrawn without registering a new load.
			bInitReq=false;															//InitGuideフラグﾘｾｯﾄ
			switch(opeType){
				case 5:	opeType=0;	break;
				case 14:	opeType=13;	break;
				default:	break;
			}
			
			freeRCUSetParam();
			showPanel(true);	
		}
	}

	/*
	 *パネル復帰
	 *	int	stat	1:情報更新
	 */
	public void dialogEnd(int stat){
		// Called when a status dialog closes; stat 1 registers a fresh load before the redraw, any
		// other value redraws without one.
		freeRCUDialog();
		if(stat==1) renewData();		//情報更新
		else		bInitReq=false;		//InitGuideフラグﾘｾｯﾄ
		
		switch(opeType){
			case 5:	opeType=0;	break;
			case 14:	opeType=13; break;
			default:	break;
		}
		showPanel(true);	    			//HORCメインパネル表示
	}

	/*
	 *各種設定ダイアログの保持変数解放
	 */
	private void freeRCUDialog(){
		// Only the references are cleared here.
		dialog = null;
		dlgAddRCU_F   = null;
		dlgAddRCU_S   = null;
		dlgRCUStatus   = null;
		dlgRCUOption   = null;
		dlgAddPath_F = null;
		dlgAddPath_S = null;
		dlgAddSSID = null;
	}

	/*
	 *共用設定値変数の解放
	 */
	public void freeRCUSetParam(){
		// setParamTmp is left as it is.
		setParam = null;			//共用設定値
	}

	/*
	 *Tree/Tableの表示切替え
	 *	boolean st		true:表示
	 */
	public void horcVisibleTreeAndTable(boolean st){	
		// When showing again the three components are put back into the scroll panes, which the
		// port panel shares while in port mode.
		horcRCUTree.setVisible(st);
		horcRCUTable.setVisible(st);
		horcRCUPresetTable.setVisible(st);
		if(st==true){
			horcRCUTreeScrlPane.getViewport().add( horcRCUTree, null );
			horcRCUTableScrlPane.getViewport().add(horcRCUTable, null);
			horcRCUPresetTableScrlPane.getViewport().add(horcRCUPresetTable, null);	
		}
		return;
	}
	public void horcBtnRCUApply_actionPerformed(ActionEvent e) {
		msgInf = null;
		Object[] options = new Object[2];
		options[0] = RJRmcpGuide.cmdOK.getGuidance();
		options[1] = RJRmcpGuide.cmdCancel.getGuidance();
		Object[] options2 = new Object[1];
		options2[0] = RJRmcpGuide.cmdOK.getGuidance();
		// In port mode the port panel applies its own edits.
		if (opeModePort) {
			horcChildPanelPort.apply(this);
			return;
		}
		// operation types 0, 5, 13 and 14 have nothing to apply here
		if (opeType == 0 || opeType == 13 || opeType == 14 || opeType == 5) {
			// Nothing to send in view and status codes; a message says so.
			msgInf = super.getMsg(6010, 5030);
			RJComDialog.show(this, msgInf, 0, options2, options2[0]);
			return;
		}
		// Register entries are checked for duplicates first; on failure the preset table is
		// redrawn so the flagged rows carry their errors, and nothing is sent.
		if (false == CheckAddRCU()) {
			msgInf = super.getMsg(RJRmcpGuide.getMsgBui(), 59026);
			RJComDialog.show(this, msgInf, 0, options2, options2[0]);
			horcRCUEditTableDisplay(setParam.size());
			return;
		}
		msgInf = super.getMsg(6010, 9102);
		if (RJComDialog.show(this, msgInf, 0, options, options[1]) != 0) {
			return;
		}
		// The top frame stays disabled until ThreadApply re-enables it after applyExe returns
		// true; other outcomes leave that to endRecoverEnd or ExceptionProcess.
		setEnabledTopFrame(false);
		try {
			// A worker still running is not replaced, so a second confirmed Apply sends nothing
			// new.
			if ((th == null) || !th.isAlive()) {
				th = new ThreadApply(this, this, horcTimer);
				th.start();
			}
		} catch (Exception ex) {
			super.ExceptionProcess(ex);
		}
	}

	/**
	 * Sends the single path add or delete request at setParam index 0 and waits for its result
	 * through apply; any other code, or a unit that cannot be found, returns false without
	 * sending.
	 */
	private boolean onceApply() {
		RJRmcpPresetData setinf;
		int j;

		setinf = (RJRmcpPresetData) setParam.get(0);

		switch (opeType) {
		case 7:
		case 8:
			{
				// A fresh request is built so the port encoding below does not change the pending
				// entry.
				RMCPAddPath AddPath = new RMCPAddPath();
				RMCPAddPath AddPathtmp = (RMCPAddPath) setinf.Obj;
				AddPath.CUNo = AddPathtmp.CUNo;
				AddPath.SN = AddPathtmp.SN;
				AddPath.SSID = AddPathtmp.SSID;

				AddPath.NumofPath = AddPathtmp.NumofPath;
				RMCP1PathtoRCU[] pathinf = new RMCP1PathtoRCU[8];
				for (j = 0; j < 8; j++) {
					pathinf[j] = new RMCP1PathtoRCU();
				}
				AddPath.PathInfo = pathinf;
				// Only the first NumofPath slots are copied; the rest stay empty.
				for (j = 0; j < AddPathtmp.NumofPath; j++) {
					AddPath.PathInfo[j].MCUPortNo = AddPathtmp.PathInfo[j].MCUPortNo;
					AddPath.PathInfo[j].RCUPortNo = AddPathtmp.PathInfo[j].RCUPortNo;
					AddPath.PathInfo[j].LinkAdr = AddPathtmp.PathInfo[j].LinkAdr;
				}
				RJDataRmcp1RCU rcu;
				// selectedCU 64 selects the CU-free RCUs; selectedRCU then holds controllerID * 10000 + RCUID
				if (selectedCU != 64) {
					rcu = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], AddPath.SN, AddPath.SSID, dataNumOfRCUof1CU[selectedCU]);
				} else {
					int controllerid = selectedRCU / 10000;
					int rcuid = selectedRCU - controllerid * 10000;
					rcu = dataAllCUFreeMRCU.getCUFreeRCU(AddPath.SN, rcuid, controllerid);
				}
				if (rcu == null) {
					putLog(sTRCKey, "onceApply()", "Add Path:rcu = null", 0);
					return false;
				}
				// CU-free flag, RCUID and ControllerID are taken from the current unit data, not
				// from the request.
				AddPath.CUFree = rcu.getCUFree();
				AddPath.RCUID = rcu.getRCUID();
				AddPath.ControllerID = rcu.getControllerID();
				// the CU number goes into the low byte of the port number or the link address
				if (opeType == 7) {
					// Fibre: RCU port 3 with CU 5 becomes 3 * 256 + 5 = 773, while a CU-free unit
					// gets 768 without the CU. Serial: the link address is shifted the same way
					// and the CU is always added.
					for (j = 0; j < AddPath.NumofPath; j++) {
						AddPath.PathInfo[j].RCUPortNo *= 256;
						if (AddPath.CUFree == 0) {
							AddPath.PathInfo[j].RCUPortNo += rcu.getCUNo();
						}
					}
				} else {
					for (j = 0; j < AddPath.NumofPath; j++) {
						AddPath.PathInfo[j].LinkAdr *= 256;
						AddPath.PathInfo[j].LinkAdr += rcu.getCUNo();
					}
				}
				putLog(sTRCKey, "onceApply()", "Execute Add Path", 0);
				System.out.println(new StringBuffer().append(sTRCKey).append(", onceApply-2, waitCtl.").toString());
				// waitCtl makes sure the data control is free before the request is handed over;
				// apply then starts and waits for it.
				super.waitCtl();
				dcCopy.setRMCPAddPath(AddPath);
				break;
			}
		case 9:
		case 10:
			{
				RMCPDeletePath DelPath = new RMCPDeletePath();
				RMCPDeletePath DelPathtmp = (RMCPDeletePath) setinf.Obj;
				DelPath.CUNo = DelPathtmp.CUNo;
				DelPath.SN = DelPathtmp.SN;
				DelPath.SSID = DelPathtmp.SSID;

				DelPath.NumofPath = DelPathtmp.NumofPath;
				RMCP1PathtoRCU[] pathinf = new RMCP1PathtoRCU[8];
				for (j = 0; j < 8; j++) {
					pathinf[j] = new RMCP1PathtoRCU();
				}
				DelPath.PathInfo = pathinf;
				for (j = 0; j < DelPathtmp.NumofPath; j++) {
					DelPath.PathInfo[j].MCUPortNo = DelPathtmp.PathInfo[j].MCUPortNo;
					DelPath.PathInfo[j].RCUPortNo = DelPathtmp.PathInfo[j].RCUPortNo;
					DelPath.PathInfo[j].LinkAdr = DelPathtmp.PathInfo[j].LinkAdr;
				}
				RJDataRmcp1RCU rcu;
				if (selectedCU != 64) {
					rcu = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], DelPath.SN, DelPath.SSID, dataNumOfRCUof1CU[selectedCU]);
				} else {
					int controllerid = selectedRCU / 10000;
					int rcuid = selectedRCU - controllerid * 10000;
					rcu = dataAllCUFreeMRCU.getCUFreeRCU(DelPath.SN, rcuid, controllerid);
				}
				if (rcu == null) {
					putLog(sTRCKey, "onceApply()", "Delete Path:rcu2 = null", 0);
					return false;
				}
				DelPath.CUFree = rcu.getCUFree();
				DelPath.RCUID = rcu.getRCUID();
				DelPath.ControllerID = rcu.getControllerID();
				if (opeType == 9) {
					for (j = 0; j < DelPath.NumofPath; j++) {
						DelPath.PathInfo[j].RCUPortNo *= 256;
						if (DelPath.CUFree == 0) {
							DelPath.PathInfo[j].RCUPortNo += rcu.getCUNo();
						}
					}
				} else {
					for (j = 0; j < DelPath.NumofPath; j++) {
						DelPath.PathInfo[j].LinkAdr *= 256;
						DelPath.PathInfo[j].LinkAdr += rcu.getCUNo();
					}
				}
				putLog(sTRCKey, "onceApply()", "Execute Delete Path", 0);
				System.out.println(new StringBuffer().append(sTRCKey).append(", onceApply-3, waitCtl.").toString());
				super.waitCtl();
				dcCopy.setRMCPDeletePath(DelPath);
				break;
			}
		default :
			putLog(sTRCKey, "onceApply()", "Unknown Operation", 0);
			return false;
		}
		// apply records the outcome on setinf and returns true only when the request succeeded.
		return apply(setinf);
	}

	public boolean applyExe() {
		// Every entry's error list is cleared first, so the errors shown after this run belong to
		// it.
		for (int i = 0; i < setParam.size(); i++) {
			RJRmcpPresetData setinftmp = (RJRmcpPresetData) setParam.get(i);
			setinftmp.removeErrorList(-1, -1);
		}

		switch  (opeType) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 11:
		case 12:
			// Register, option, unit delete and SSID codes go through loopApply; on failure
			// endRecoverEnd decides whether to stop without the reload.
			if (!loopApply()) {
				if (!endRecoverEnd()) {
					return false;
				}
			}
			break;
		case 7:
		case 8:
		case 9:
		case 10:
			if (!onceApply()) {
				if (!endRecoverEnd()) {
					return false;
				}
			}
			// Path codes send one request; the static message flag is reset afterwards.
			MSG_HORC_STATUS = false;
			break;
		default:
			// Any other code sends nothing and reports success, skipping the reload.
			return true;
		}
		putLog(sTRCKey, "Apply", "--- Renew START.", 0);
		System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, Renew START.").toString());
		// The MCU/RCU data is reloaded so horcTimerReceived can prune and redraw against the
		// result; a failed reload is only logged.
		if (!renewAllMRCUInfo()) {
			putLog(sTRCKey, "Apply", "renewAllMRCUInfo() = false", 0);
			System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, renewAllMRCUInfo() = false!!").toString());
		}
		putLog(sTRCKey, "Apply", "--- Renew END.", 0);
		System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, Renew END.").toString());
		return true;
	}

	/**
	 * Flags pending register entries that would duplicate a unit: CU-free entries matching an
	 * existing unit or an earlier pending entry on serial, RCUID and ControllerID; CU entries
	 * matching an existing unit of selectedCU on serial and CU number (for fibre also
	 * ControllerID), or for fibre an earlier pending entry on serial, CU and ControllerID. Flagged
	 * entries get an error, the result is false, and every entry's old errors are cleared first.
	 */
	public boolean CheckAddRCU() {
		boolean flag = true;
		// Only register codes are checked.
		if ((opeType != 1) && (opeType != 2)) {
			return true;
		}
		if (setParam == null) {
			return flag;
		}
		for (int k = 0; k < setParam.size(); k++) {
			RJRmcpPresetData setinftmp = (RJRmcpPresetData) setParam.get(k);
			setinftmp.removeErrorList(-1, -1);

			RMCPAddRCU addrcutmp = (RMCPAddRCU) setinftmp.Obj;
			int controllerid = addrcutmp.ControllerID;

			if (addrcutmp.CUFree == 1) {
				int rcuid = addrcutmp.RCUID;
				RJDataRmcp1RCU rcutmp = dataAllCUFreeMRCU.getCUFreeRCU(addrcutmp.SN, rcuid, controllerid);
				if (rcutmp == null) {
					// duplicate of an earlier entry in the same request
					for (int i = 0; i < k; i++) {
						RMCPAddRCU cmprcutmp = (RMCPAddRCU) ((RJRmcpPresetData) setParam.get(i)).Obj;
						if (addrcutmp.SN.equals(cmprcutmp.SN) && (rcuid == cmprcutmp.RCUID) && (controllerid == cmprcutmp.ControllerID)) {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							break;
						}
					}
				} else {
					// already registered
					setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
					flag = false;
				}
				continue;
			} else {
				int rcunum;
				int cfgctrlno;
				rcunum = dataNumOfRCUof1CU[selectedCU];
				cfgctrlno = addrcutmp.CUNo;
				// 1 means FIBRE
				int connType = addrcutmp.RCUOption.ESCONorFIBRE;
				boolean flag2 = false;
				for (int i = 0; i < rcunum; i++) {
					RJDataRmcp1RCU rcudc = (RJDataRmcp1RCU) dataRCUof1CU[selectedCU].get(i);
					if (addrcutmp.SN.equals(rcudc.getSN()) && (rcudc.getCUNo() == cfgctrlno)) {
						// ESCONorFIBRE 1 makes the ControllerID part of the key; any other value
						// treats a matching serial and CU as a duplicate.
						if (connType == 1) {
							if (rcudc.getControllerID() == controllerid) {
								setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
								flag = false;
								flag2 = true;
								break;
							}
						} else {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							flag2 = true;
							break;
						}
					}
				}
				// Earlier pending entries are compared only when no existing unit matched, and
				// only for fibre entries.
				if (!flag2) {
					for (int i = 0; i < k; i++) {
						RMCPAddRCU cmprcutmp = (RMCPAddRCU) ((RJRmcpPresetData) setParam.get(i)).Obj;
						if (addrcutmp.SN.equals(cmprcutmp.SN) && (cfgctrlno == cmprcutmp.CUNo) && (controllerid == cmprcutmp.ControllerID) && (connType == 1)) {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							break;
						}
					}
				}
			}
		}
		return flag;
	}

    // 登録・更新処理
    public boolean loopApply() {
        boolean sts = false;
        // Sends the pending requests entry by entry for codes 1, 2, 3, 4, 6, 11 and 12 and returns
        // the result of the last request sent; a failure that endRecoverCheck rejects ends the
        // whole switch through the label.
        MSG_HORC_STATUS = false;

        apiType_break_label:
            switch (opeType) {
                case 1:  // RCU追加
                case 2: {
                    int[] intSsid = new int[4];
                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
                        // データを１ＳＳＩＤだけ発行できるような型に変更
                        // 前提条件 NumofPathと配列数の矛盾がないこと
                        // ADD構造体
                        RMCPAddRCU addObj1 = new RMCPAddRCU();
                        // Each register entry is copied into a fresh request so the SSID and port
                        // changes below leave the pending entry intact.
                        RMCPAddRCU addSrcObj = (RMCPAddRCU) presetData.Obj;
                        // Set RMCPADD_RCU
                        addObj1.SN           = addSrcObj.SN;
                        addObj1.NumofSSID    = addSrcObj.NumofSSID;
                        for (int ns = 0; ns < addSrcObj.NumofSSID; ns++) {
                            addObj1.SSID[ns] = addSrcObj.SSID[ns];
                        }
                        addObj1.CUFree   = addSrcObj.CUFree;
                        addObj1.RCUID          = addSrcObj.RCUID;
                        addObj1.ControllerID   = addSrcObj.ControllerID;
                        addObj1.CUNo         = addSrcObj.CUNo;
                        addObj1.NumofPath    = addSrcObj.NumofPath;
                        RMCP1PathtoRCU[] pathRcu = new RMCP1PathtoRCU[8];
                        for (int apt = 0; apt < 8; apt++) {
                            pathRcu[apt] = new RMCP1PathtoRCU();
                        }
                        addObj1.PathInfo = pathRcu;
                        // Set RMCPADD_1PathtoRCU
                        for (int pt = 0; pt < addSrcObj.NumofPath; pt++) {
                            addObj1.PathInfo[pt].MCUPortNo = addSrcObj.PathInfo[pt].MCUPortNo;
                            addObj1.PathInfo[pt].RCUPortNo = addSrcObj.PathInfo[pt].RCUPortNo;
                            addObj1.PathInfo[pt].LinkAdr   = addSrcObj.PathInfo[pt].LinkAdr;
                        }
                        RMCPRCUOptionEx rcuOp = new RMCPRCUOptionEx();
                        rcuOp.ESCONorFIBRE = addSrcObj.RCUOption.ESCONorFIBRE;
                        rcuOp.FreezeOption = addSrcObj.RCUOption.FreezeOption;
                        rcuOp.Kind         = addSrcObj.RCUOption.Kind;
                        rcuOp.NumofMimPath = addSrcObj.RCUOption.NumofMimPath;
                        rcuOp.RCUIncident  = addSrcObj.RCUOption.RCUIncident;
                        rcuOp.RIOMIHTime   = addSrcObj.RCUOption.RIOMIHTime;
                        rcuOp.VolSusRep    = addSrcObj.RCUOption.VolSusRep;
                        rcuOp.RtTime       = ((RMCPRCUOptionEx) addSrcObj.RCUOption).RtTime;
                        addObj1.RCUOption  = rcuOp;

                        // SSIDを退避してクリア
                        int ssid = addObj1.NumofSSID;
                        // The SSIDs are saved and cleared, because CU units are registered one
                        // SSID per request.
                        for (int ns = 0; ns < ssid; ns++) {
                            intSsid[ns] = addObj1.SSID[ns];
                            addObj1.SSID[ns] = 0;
                        }

                        // Ports are encoded before CUNo is replaced, so the pending CU number is
                        // used: fibre RCU port 3 with CU 5 becomes 773 (768 for CU-free), and the
                        // serial link address likewise plus the CU.
                        if (opeType == 1) {
                            for (int pt = 0; pt < addObj1.NumofPath; pt++) {
                                addObj1.PathInfo[pt].RCUPortNo *= 256;
                                if (addObj1.CUFree == 0) {
                                    addObj1.PathInfo[pt].RCUPortNo += addObj1.CUNo;
                                }
                            }
                        } else {
                            for (int pt = 0; pt < addObj1.NumofPath; pt++) {
                                addObj1.PathInfo[pt].LinkAdr *= 256;
                                addObj1.PathInfo[pt].LinkAdr += addObj1.CUNo;
                            }
                        }

                        // CUNo設定
                        if (addObj1.CUFree == 0) {
                            // CUNo is then set to selectedCU, or to 0 for CU-free.
                            addObj1.CUNo = selectedCU;
                        } else {
                            addObj1.CUNo = 0;
                        }

                        // 登録・更新は１ＳＳＩＤずつ発行
                        if (addObj1.CUFree == 0) {
                            // A CU unit with SSIDs 0x10 and 0x20 is sent as two requests, each
                            // with NumofSSID 1; a CU-free unit is sent once with its SSIDs
                            // cleared.
                            addObj1.NumofSSID = 1;
                            for (int ns = 0; ns < ssid; ns++) {
                                addObj1.SSID[0] = intSsid[ns];
                                putLog(sTRCKey, "loopApply()", "Execute Add RCU", 0);
                                System.out.println(sTRCKey + ", loopApply-1, waitCtl.");
                                super.waitCtl();
                                dcCopy.setRMCPAddRCU(addObj1);
                                sts = apply(presetData);
                                if (false == sts && false == endRecoverCheck()) {
                                    break apiType_break_label;
                                }
                            }
                        } else {
                            putLog(sTRCKey, "loopApply()", "Execute Add RCU CU Free", 0);
                            System.out.println(sTRCKey + ", loopApply-1b, waitCtl.");
                            super.waitCtl();
                            dcCopy.setRMCPAddRCU(addObj1);
                            sts = apply(presetData);
                            if (false == sts && false == endRecoverCheck()) {
                                break apiType_break_label;
                            }
                        }

                        // After a failed entry the user is asked whether to go on, unless it was
                        // the last; stopping breaks out of the entry loop.
                        if (sts == false) {
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                MSG_HORC_STATUS = false;
                            }
                        }
                        addObj1 = null;
                    }
                    break;
                }
                case 3:  // RCUオプション変更
                case 4:
                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);

                        putLog(sTRCKey, "loopApply()", "Execute RCU Option", 0);
                        System.out.println(sTRCKey + ", loopApply-5, waitCtl.");
                        // Option changes are sent as they are, one request per entry.
                        RMCPChangeRCUOption changeRcuOption = (RMCPChangeRCUOption) presetData.Obj;
                        super.waitCtl();
                        dcCopy.setRMCPChangeRCUOption(changeRcuOption);

                        sts = apply(presetData);
                        if (false == sts && false == endRecoverCheck()) {
                            break apiType_break_label;
                        }
                        if (sts == false) {
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                MSG_HORC_STATUS = false;
                            }
                        }
                    }
                    break;
                case 6: {  // RCUを削除
                    // １ＳＳＩＤ分づつに分解して削除
                    boolean errorStatus = true;
                    // One request object is reused for every CU unit delete, carrying a single
                    // SSID each time.
                    RMCPDeleteRCU delObj = new RMCPDeleteRCU();
                    int ssid = 0;
                    delObj.NumofSSID = 1;

                    for (int i = 0; i < setParam.size(); i++) {
                        RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
                        // A CU unit is deleted SSID by SSID; a CU-free unit is deleted with its
                        // pending object in one request. errorStatus ends true if any request of
                        // the entry failed.
                        if (((RMCPDeleteRCU) presetData.Obj).CUFree == 0) {
                            delObj.CUNo = ((RMCPDeleteRCU) presetData.Obj).CUNo;
                            delObj.SN        = ((RMCPDeleteRCU) presetData.Obj).SN;
                            ssid = ((RMCPDeleteRCU) presetData.Obj).NumofSSID;
                            errorStatus = false;
                            for (int ns = 0; ns < ssid; ns++) {
                                delObj.SSID[0] = ((RMCPDeleteRCU) presetData.Obj).SSID[ns];
                                putLog(sTRCKey, "loopApply()", "Execute Delete RCU", 0);
                                System.out.println(sTRCKey + ", loopApply-2, waitCtl.");
                                super.waitCtl();
                                dcCopy.setRMCPDeleteRCU(delObj);
                                sts = apply(presetData);
                                if (false == sts) {
                                    errorStatus = true;
                                    if (false == endRecoverCheck()) {
                                        break apiType_break_label;
                                    }
                                }
                            }
                        } else {
                            errorStatus = false;
                            putLog(sTRCKey, "loopApply()", "Execute Delete RCU CU Free", 0);
                            System.out.println(sTRCKey + ", loopApply-2b, waitCtl.");
                            super.waitCtl();
                            dcCopy.setRMCPDeleteRCU((RMCPDeleteRCU) presetData.Obj);
                            sts = apply(presetData);
                            if (false == sts) {
                                errorStatus = true;
                                if (false == endRecoverCheck()) {
                                    break apiType_break_label;
                                }
                            }
                        }
                        if (errorStatus == true) {
                            if (true == getProgressStatus(i, setParam.size())) {
                                break;
                            } else {
                                MSG_HORC_STATUS = false;
                            }
                        }
                    }
                    delObj = null;
                    break;
                }
                case 11: {  // SSID追加
                    // An SSID add is sent as a register request for the same unit, rebuilt from
                    // the unit's current data.
                    RMCPAddRCU rcuObj = new RMCPAddRCU();
                    RMCP1PathtoRCU rcuPath[] = new RMCP1PathtoRCU[8];
                    for (int apt = 0; apt < 8; apt++) {
                        rcuPath[apt] = new RMCP1PathtoRCU();
                    }

                    RMCPRCUOptionEx rcuOption = new RMCPRCUOptionEx();
                    RMCPAddSSID addsssidObj = (RMCPAddSSID) ((RJRmcpPresetData) setParam.get(0)).Obj;
                    // リモートコピー構成情報１ＲＣＵ分
                    RJDataRmcp1RCU dataCom1RCU = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], addsssidObj.SN, addsssidObj.SSID, dataNumOfRCUof1CU[selectedCU]);
                    // セット情報とCUNo設定
                    rcuObj.CUNo       = selectedCU;
                    // The CU comes from selectedCU, with one SSID per request.
                    rcuObj.SN         = addsssidObj.SN;
                    rcuObj.NumofSSID  = 1;  // １ＳＳＩＤずつ発行の為

                    // パス情報
                    rcuObj.NumofPath  = dataCom1RCU.getNumofPath();
                    ArrayList pathList = dataCom1RCU.getRmcp1Path();
                    // Paths are copied from the unit: fibre paths get their RCU port encoded with
                    // the unit's CU (port 3, CU 5 gives 773), serial paths keep their link address
                    // unchanged.
                    for (int pt = 0; pt < rcuObj.NumofPath; pt++) {
                        rcuPath[pt].MCUPortNo = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getMCUPortNo();
                        // ESCONorFIBREでPathInfoの設定が変わる
                        if (1 == dataCom1RCU.getDataRmcpRCUOption().getESCONorFIBRE()) {
                            rcuPath[pt].RCUPortNo = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getRCUPortNo();
                            rcuPath[pt].RCUPortNo *= 256;
                            rcuPath[pt].RCUPortNo += dataCom1RCU.getCUNo();
                        } else {
                            rcuPath[pt].LinkAdr = ((RJDataRmcp1PathtoRCU) pathList.get(pt)).getLinkAdr();
                        }
                    }

                    // Kind is 2 for ApiKind 3 and 1 otherwise; with ApiKind 2 RCUIncident and
                    // VolSusRep are forced to 1, otherwise RCUIncident is kept and VolSusRep is 0.
                    if (RJHorcGuide.getApiKind() != 3) {
                        rcuOption.Kind     = 1;
                    } else {
                        rcuOption.Kind     = 2;
                    }
                    rcuOption.ESCONorFIBRE          = dataCom1RCU.getDataRmcpRCUOption().getESCONorFIBRE();
                    rcuOption.NumofMimPath          = dataCom1RCU.getDataRmcpRCUOption().getNumofMimPath();
                    if (RJHorcGuide.getApiKind() == 2) {
                        rcuOption.RCUIncident = 1;
                        rcuOption.VolSusRep   = 1;
                    } else {
                        rcuOption.RCUIncident           = dataCom1RCU.getDataRmcpRCUOption().getRCUIncident();
                        rcuOption.VolSusRep             = 0;
                    }
                    rcuOption.RIOMIHTime            = dataCom1RCU.getDataRmcpRCUOption().getRIOMIHTime();
                    rcuOption.RtTime               = dataCom1RCU.getDataRmcpRCUOption().getRtTime();

                    rcuObj.PathInfo = rcuPath;
                    rcuObj.RCUOption  = rcuOption;

                    rcuObj.ControllerID = dataCom1RCU.getControllerID();

                    // １ＳＳＩＤずつ発行するのでNumofSSID分まわして登録・更新
                    for (int ns = 0; ns < addsssidObj.NumofSSID; ns++) {
                        // One request per SSID in AddSSID; all results go onto the single pending
                        // entry.
                        rcuObj.SSID[0] = addsssidObj.AddSSID[ns];
                        putLog(sTRCKey, "loopApply()", "Execute Add SSID", 0);
                        System.out.println(sTRCKey + ", loopApply-3, waitCtl.");
                        super.waitCtl();
                        dcCopy.setRMCPAddRCU(rcuObj);
                        sts = apply((RJRmcpPresetData) setParam.get(0));
                        if (false == sts) {
                            if (false == endRecoverCheck()) {
                                break apiType_break_label;
                            }
                        }
                    }
                    rcuObj = null;
                    rcuOption = null;
                    addsssidObj = null;
                    break;
                }  // end SSID追加
                case 12: {  // SSID開放
                    // The pending SSID delete is copied, its SSIDs saved and cleared, and one
                    // delete sent per SSID.
                    RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(0);
                    RMCPDeleteRCU delObj = new RMCPDeleteRCU();
                    delObj.CUNo = ((RMCPDeleteRCU) presetData.Obj).CUNo;
                    delObj.SN   = ((RMCPDeleteRCU) presetData.Obj).SN;
                    delObj.CUFree   = ((RMCPDeleteRCU) presetData.Obj).CUFree;
                    delObj.RCUID          = ((RMCPDeleteRCU) presetData.Obj).RCUID;
                    delObj.ControllerID   = ((RMCPDeleteRCU) presetData.Obj).ControllerID;
                    delObj.NumofSSID    = ((RMCPDeleteRCU) presetData.Obj).NumofSSID;
                    for (int ns = 0; ns < ((RMCPDeleteRCU) presetData.Obj).NumofSSID; ns++) {
                        delObj.SSID[ns] = ((RMCPDeleteRCU) presetData.Obj).SSID[ns];
                    }
                    // SSID退避用
                    int[] docSsid = new int[4];
                    int ssidNum = delObj.NumofSSID;
                    for (int ns = 0; ns < ssidNum; ns++) {
                        docSsid[ns] = delObj.SSID[ns];
                        delObj.SSID[ns] = 0;
                    }
                    delObj.NumofSSID = 1;
                    for (int ns = 0; ns < ssidNum; ns++) {
                        delObj.SSID[0] = docSsid[ns];
                        putLog(sTRCKey, "loopApply()", "Execute Delete SSID", 0);
                        System.out.println(sTRCKey + ", loopApply-4, waitCtl.");
                        super.waitCtl();
                        dcCopy.setRMCPDeleteRCU(delObj);
                        sts = apply(presetData);
                        if (false == sts && false == endRecoverCheck()) {
                            break apiType_break_label;
                        }
                    }
                    delObj = null;
                    presetData = null;
                    break;
                }
                default:
                    putLog(sTRCKey, "loopApply()", "Unknown Operation", 0);
                    break;
            }
        // Only the last request's result is returned; the results of earlier ones are on their
        // entries.
        return sts;
    }

    // 登録・更新処理
    public boolean apply(RJRmcpPresetData presetData) {
        // Sends the request already handed to the data control and records the outcome on
        // presetData's error list: (0, 0) on success, otherwise a level and code pair. Only the
        // first failure of a run shows a dialog because of MSG_HORC_STATUS, and every failure
        // clears applyErrFlg.
        boolean sts = false;
        msgInf = null;

        // OK cancelﾎﾞﾀﾝ表示
        Object[] options = {RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance()};

        // OKﾎﾞﾀﾝのみ
        Object[] options2 = {RJHorcGuide.cmdOK.getGuidance()};

        // With no pending edit nothing is sent.
        if (!chkSts())
        {
            if (!MSG_HORC_STATUS)
            {
                msgInf = super.getMsg(6010, 5030);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
                MSG_HORC_STATUS = true;
            }
            applyErrFlg = false;
            return sts;
        }

        System.out.println(sTRCKey + ", apply-1, waitCtl.");
        super.waitCtl();
        // Apply2Start starts the request; a false return is recorded as a send failure without
        // waiting.
        boolean sndRet = dcCopy.Apply2Start();
        if (false == sndRet) {
            presetData.addErrorList(new Integer(6010), new Integer(7301));
            if (!MSG_HORC_STATUS) {
                msgInf = super.getMsg(6010, 7301);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
                MSG_HORC_STATUS = true;
            }
            applyErrFlg = false;
            return sts;
        }

        // EX側からの完了を待つ
        dcCopy.waitDC();

        System.out.println(sTRCKey + ", apply, getEndData.");

        System.out.println(sTRCKey + ", apply-2, waitCtl.");
        super.waitCtl();
        // A nonzero first value of the end status means the transfer failed; the pair is recorded
        // and its message fetched.
        ArrayList lst = super.getDataCtl().getEndStatus();
        if (((Integer) lst.get(0)).intValue() != 0) {
            // 送信時エラーメッセージ指定
            Integer errLevelCode = (Integer) lst.get(0);
            Integer errCode = (Integer) lst.get(1);
            presetData.addErrorList(errLevelCode, errCode);
            msgInf = super.getMsg(errLevelCode.intValue(), errCode.intValue());
        } else {
            RCErrorInf rcerrinf = (RCErrorInf) super.getDataCtl().getApply2Data();
            System.out.println(sTRCKey + ", apply, getApply2Data.");
            if (rcerrinf != null) {
                // Rslt 0 is success; otherwise, if NumofOrder lies between 1 and the detail array
                // length, the first detail's code is converted by RJRmcpError and recorded at
                // level 6005, else a fixed code is recorded.
                if (rcerrinf.Rslt == 0) {
                    // 登録成功
                    presetData.addErrorList(new Integer(0), new Integer(0));
                    sts = true;
                } else {
                    if ((rcerrinf.NumofOrder >= 1) && (rcerrinf.NumofOrder <= rcerrinf.tDetail.length)) {
                        // ERROR チェック
                        RJRmcpError errcnv = new RJRmcpError();
                        int errno = errcnv.getRmcpErrcd(rcerrinf.tDetail[0].ErrCode);

                        // レスポンスのエラーコードからメッセージを設定
                        presetData.addErrorList(new Integer(6005), new Integer(errno));
                        msgInf = super.getMsg(6005, errno);
                        errcnv = null;
                    } else {
                        presetData.addErrorList(new Integer(6010), new Integer(7303));
                        msgInf = super.getMsg(6010, 7303);
                    }
                }
            } else {
                // No result data at all is recorded as its own error.
                presetData.addErrorList(new Integer(6010), new Integer(7302));
                msgInf = super.getMsg(6010, 7302);
            }
        }

        if (sts != true) {
            if (msgInf != null) {
                // Messages of error level 9 are recorded but not shown here; endRecoverEnd handles
                // that level itself.
                if (msgInf.getErrorLevel() != 9) {
                    if (!MSG_HORC_STATUS) {
                        RJRmcpErrMsgChg errmsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
                        // RMCPエラーメッセージに変換して表示する
                        RJComDialog.show(this, errmsg.chgRmcpErrMsg(msgInf), 0, msgInf.getIconClass(), options2, options2[0]);
                        errmsg = null;
                        MSG_HORC_STATUS = true;
                    }
                }
            }
            applyErrFlg = false;
        }

        return sts;
    }

    // ダイアログのクローズ動作を設定
    public void closeOperation(RJComModalDialog statDlg) {
        // The close box disposes the dialog, the dialog cannot be resized, and the closing
        // listener adds nothing.
        statDlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        statDlg.setResizable(false);
        statDlg.addWindowListener(
            new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    return;
                }
            });
    }

    // ステータスダイアログのクローズ動作を設定
    public void closeStatusDialogOperation(RJComModalDialog statusDialog) {
        // Same settings for the status dialog.
        statusDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        statusDialog.setResizable(false);
        statusDialog.addWindowListener(
            new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    return;
                }
            });
    }

    /**
     * APPKINDﾌﾟﾛﾊﾟﾃｨの受け渡し
     *
     * @return ﾀﾞｲｱﾛｸﾞﾀｲﾌﾟ
     */
    public int getAppType() {
        // 0 and 1 limit the register menu and the detail view to one connection kind, 2 allows
        // both.
        return RJHorcGuide.getAppChnlType();
    }

    // キャンセルボタン
    public void horcBtnRCUCancel_actionPerformed(ActionEvent e) {
        // Cancel drops pending RCU edits after confirmation; with nothing pending a message says
        // so.
        if (opeModePort) {
            horcChildPanelPort.cancel();
        } else {
            if (opeType != 0 && opeType != 13) {
                horcEditMenuItemCancel_actionPerformed(e);
            } else {
                Object[] options2 = {RJHorcGuide.cmdOK.getGuidance()};
                msgInf = super.getMsg(6010, 5030);
                RJComDialog.show(this, msgInf, 0, options2, options2[0]);
            }
        }
    }

    // 最後の項目以外では処理を続行するか確認する
    public boolean getProgressStatus(int count, int countAll) {
        boolean MsgStatus = false;
        Object[] options = {RJHorcGuide.cmdYes.getGuidance(), RJHorcGuide.cmdNo.getGuidance()};
        // True means stop: for the last entry it is always true, otherwise the user is asked and
        // any answer but index 0 (Yes) stops. E.g. a failure on entry 2 of 3 asks, on entry 3 of 3
        // stops.
        if (count != countAll - 1) {
            int msgSts = RJComDialog.show(this, super.getMsg(6010, 9112), 0, options, options[1]);
            if (0 != msgSts) {
                MsgStatus = true;
            } else {
                MsgStatus = false;
            }
        } else {
            MsgStatus = true;
        }
        return MsgStatus;
    }

     /**
      * After apply, removes from setParam the entries that need no retry and returns how many
      * remain. An entry is looked at only if its error list has exactly one item: (0, 0) is
      * removed; for register codes it is removed if the unit now exists; for path adds if no path
      * is left after trimming against the reloaded unit. The scan stops at the first entry whose
      * message has error level 9.
      */
     int makeRecoveryList() {
        if (setParam == null) {
            return 0;
        }
        int allNum = setParam.size();
        int[] removeParam = new int[allNum];
        int removeCnt = 0;
        for (int i = 0; i < allNum; i++) {
            RJRmcpPresetData presetData = (RJRmcpPresetData) setParam.get(i);
            // Entries with no or several recorded results are kept as they are.
            if (presetData.getErrorList().size() != 1) {
                continue;
            }
            int[] errVal = (int[]) presetData.getErrorList().get(0);
            if (errVal[0] == 0) {
                removeParam[removeCnt++] = i;
                continue;
            }

            if (super.getMsg(errVal[0], errVal[1]).getErrorLevel() == 9) {
                break;
            }
            RJDataRmcp1RCU dataRmcp1RCU1;
            RJRmcpPresetData pdRCU;
            switch (opeType) {
                case 1:
                case 2:
                    RMCPAddRCU addData = (RMCPAddRCU) presetData.Obj;
                    if (addData.CUFree == 0) {//通常RCU
                        if (null != allMRCUInf &&
                                null != (dataRmcp1RCU1 = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], addData.SN, addData.SSID[0], dataNumOfRCUof1CU[selectedCU]))) {
                            removeParam[removeCnt++] = i;
                        }
                    } else {//CU Free
                        if (null != dataAllCUFreeMRCU &&
                                null != (dataRmcp1RCU1 = dataAllCUFreeMRCU.getCUFreeRCU(addData.SN, addData.RCUID, addData.ControllerID))
                                ) {
                            removeParam[removeCnt++] = i;
                        }
                    }
                    break;
                case 7:
                case 8:
                    pdRCU = presetData;
                    RMCPAddPath addPathData = (RMCPAddPath) pdRCU.Obj;
                    if (addPathData.CUFree == 0) {//通常RCU
                        if (null != allMRCUInf) {
                            // Path add requests are looked up by their own CU number.
                            dataRmcp1RCU1 = allMRCUInf.get1RCUFromDC(dataRCUof1CU[addPathData.CUNo], addPathData.SN, addPathData.SSID, dataNumOfRCUof1CU[addPathData.CUNo]);
                        } else {
                            dataRmcp1RCU1 = null;
                        }
                    } else {//CU Free
                        if (null != dataAllCUFreeMRCU &&
                                null != (dataRmcp1RCU1 = dataAllCUFreeMRCU.getCUFreeRCU(addPathData.SN, addPathData.RCUID, addPathData.ControllerID))) {
                        } else {
                            dataRmcp1RCU1 = null;
                        }
                    }

                    if (null != dataRmcp1RCU1) {
                        // removeSamePath trims the request in place against the unit's paths;
                        // NumofPath below 1 means every path was added.
                        allMRCUInf.removeSamePath(addPathData, dataRmcp1RCU1, dataRmcp1RCU1.getNumofPath());
                        if (addPathData.NumofPath < 1) {
                            removeParam[removeCnt++] = i;
                        }
                    }

                    continue;
                default:
                    continue;
            }
        }
        // Removal is done once at the end so the indexes collected during the scan stay valid.
        if (removeCnt > 0) {
            int[] newRemove = new int[removeCnt];
            System.arraycopy(removeParam, 0, newRemove, 0, removeCnt);
            allMRCUInf.partialRemove(setParam, newRemove);
        }
        return setParam.size();
    }

    /**
     * Runs on the event thread after an apply. If entries remain they are shown again for editing;
     * otherwise the mode is folded, pending state cleared, tree and tables restored and redrawn,
     * and on a clean run the apply message is posted and basic information refreshed.
     */
    private void horcTimerReceived() {
        System.out.println(sTRCKey + ", horcTimerReceived!!");
        
        if (makeRecoveryList() > 0) {
            System.out.println(sTRCKey + ", RCU Tab, Re-edit.");
            // Register, option and unit delete codes redraw the preset and unit tables; path, SSID
            // and view codes redraw the detail view.
            if ((opeType != 7) && (opeType != 8) && (opeType != 9) && (opeType != 10) && (opeType != 11) && (opeType != 12) && (opeType != 13) && (opeType != 14)) {
                horcRCUEditTableDisplay(setParam.size());
                horcRCUTableDisplay();
            } else {
                horcRCUTableDisplay_Detail();
            }
        } else {
            // horcViewEditChange is called before and after rebuilding the tree; the second call
            // decides which table to show.
            horcViewEditChange();
            freeRCUSetParam();
            horcMakeRCUTableForEdit = null;
            horcVisibleTreeAndTable(true);
            // Redrawing needs loaded data; without it only the visibility is restored.
            if ((dataAllMRCU != null) && (dataMRCUof1CU != null)) {
                horcRCUTree.setSelectionPath(selectedPath);
                horcRCUTreeDisplay();
                if (horcViewEditChange()) {
                    horcRCUTableDisplay();
                    horcRCUEditTableDisplay(0);
                } else {
                    horcRCUTableDisplay_Detail();
                }
                // The message is posted only when no post-processing happened and no request
                // failed.
                if ((postProResFlag == 0) && (applyErrFlg)) {
                    putApplyMSG(msgInf);
                    refreshBasicInfo();
                }
            }
        }
        // Reset for the next run.
        applyErrFlg = true;
        repaint();
    }

    /**
     *  Registers the requests for the current data needed by the RCU tab.
     */
    public boolean renewData() {
        // Registers load requests rather than loading: the getCHAInfo, getPortEx, getMFPortCUInfo,
        // getRmcpAllMRCU and getRmcpSupport requests, plus getRmcpScriptState unless ApiKind is 2.
        // They run later, through startAndWaitRenewData or the base class.
        if (opeModePort) {
            return horcChildPanelPort.renewData();
        }
        bShowFlag = true;
        RJRmcpRenewRequest REQ_CHAINFOR = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_PORTPARAMEXT = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_MFPORTCUREUT1 = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_ALL_MRCUINFRMT = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_RMCPSUPPORTT = new RJRmcpRenewRequest();
        REQ_CHAINFOR.getCHAInfo();
        REQ_PORTPARAMEXT.getPortEx();
        REQ_MFPORTCUREUT1.getMFPortCUInfo();
        REQ_ALL_MRCUINFRMT.getRmcpAllMRCU();
        REQ_RMCPSUPPORTT.getRmcpSupport();
        entryRenewData(REQ_CHAINFOR);
        entryRenewData(REQ_PORTPARAMEXT);
        entryRenewData(REQ_MFPORTCUREUT1);
        entryRenewData(REQ_ALL_MRCUINFRMT);
        entryRenewData(REQ_RMCPSUPPORTT);
        if (2 != RJHorcGuide.getApiKind()) {
            RJRmcpRenewRequest REQ_GETRMCPSCRSTAT = new RJRmcpRenewRequest();
            REQ_GETRMCPSCRSTAT.getRmcpScriptState();
            entryRenewData(REQ_GETRMCPSCRSTAT);
        }
        return true;
    }

    /**
     *  The completion handler for specified TagetControl that receives the current data.
     *
     */
    public boolean renewDataEnd(int requestResult) {
        // Closes the progress dialog, lets the base class judge the result and, on success,
        // redraws without registering another load.
        closeProgress();
        boolean sts = super.renewDataEnd(requestResult);
        bShowFlag = sts;
        if (bShowFlag) {
            bInitReq = false;
            showPanel(true);
        }
        return sts;
    }

    /**
     *  Execution process.
     *  set the object acquired from dc to the field for query.
     */
    public boolean postRenewData() {
        // Copies the loaded MCU/RCU data into the slices; the same steps as renewAllMRCUInfoEx
        // without the load itself and without touching bShowFlag.
        dataAllMRCU = super.getDataCtl().getRmcpAllMRCUData();
        if (dataAllMRCU == null) {
            putLog(sTRCKey, "postRenewData()", "getAllMRCU = null.", 0);
            System.out.println(sTRCKey + ", postRenewData, getAllMRCU = null.");
            return false;
        }
        dataMRCUof1CU = allMRCUInf.getMRCUArrayFromDC(dataAllMRCU);
        if (dataMRCUof1CU == null) {
            putLog(sTRCKey, "postRenewData()", "dataMRCUof1CU = null.", 0);
            System.out.println(sTRCKey + ", postRenewData, dataMRCUof1CU = null.");
            return false;
        }
        if (dataMRCUof1CU.size() < 64) {
            putLog(sTRCKey, "postRenewData()", "Number of array less than 32.", 0);
            System.out.println(sTRCKey + ", postRenewData, Number of array less than 32.");
            return false;
        }
        int count = 0;
        for (count = 0; count < 64; count++) {
            dataMCUof1CU[count] = allMRCUInf.getMCUArrayOf1CUFromDC(dataMRCUof1CU, count);
            dataRCUof1CU[count] = allMRCUInf.getRCUArrayOf1CUFromDC(dataMRCUof1CU, count);
            dataNumOfRCUof1CU[count] = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, count);
        }
        dataAllCUFreeMRCU = dataAllMRCU.getFreeCUInf();

        return true;
    }

    /**
     *  Execution process.
     *  obtains the equipment, port and MCU/RCU information and checks the end status.
     */
    public boolean renewDataEx(boolean bMode) {
        // Loads equipment, port, port CU and MCU/RCU data one after another with blocking calls,
        // then the script state; the first failure stops the chain, and with bMode post-processing
        // runs. bShowFlag is true only after every step succeeded.
        postProResFlag = 0;
        bShowFlag = false;

        if (!getEquipCHAInfo()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-1, ABEND.");
            }
            return false;
        }

        if (!getPortAttribute()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-3, ABEND");
            }
            return false;
        }

        if (!getPortCUCmd()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-5, ABEND");
            }
            return false;
        }

        if (!renewAllMRCUInfoEx(bMode)) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-6, ABEND");
            }
            return false;
        }
        super.getScriptStatusFromSVP();
        if (checkEndStatus() == false) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
            }
            return false;
        }
        bShowFlag = true;

        return true;
    }

    /**
     * Widens the header's preferred width to the table's width when the table is wider, then
     * repaints both; a zero width, before layout, leaves the header alone. The parameter hides the
     * field of the same name.
     */
    private void tblHead_ValueChanged(JTable horcRCUTable) {
        JTableHeader tblHead = horcRCUTable.getTableHeader();
        Dimension tableDim = horcRCUTable.getSize();
        Dimension tableHeadDim = tblHead.getPreferredSize();
        if ((tableDim.width > 0) && (tableDim.width > tableHeadDim.width)) {
            System.out.println("tblHead_ValueChanged_tableDim_width=" + tableDim.width);
            System.out.println("tblHead_ValueChanged_tableHeadDim_width=" + tableHeadDim.width);

            tableHeadDim.width = tableDim.width;
            tblHead.setPreferredSize(tableHeadDim);
        }
        tblHead.repaint(1);
        horcRCUTable.repaint();
    }

    /**
     * Switches to the SSID/path view of the first selected unit row: finds the unit's position,
     * stores its node data in selectedRCU, selects its node in the tree and redraws the detail
     * view.
     */
    public void horcMenuItemPath_actionPerformed(ActionEvent e) {
    	int i;
    	int data1,data2;

        opeType = 13;
        
        System.out.println("horcMenuItemPath_actionPerformed.opeType_1=" + opeType);

        horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
        int rowNo = horcRCUTable.getSelectedRow();
        RJRCCellDatExt[] rw = new RJRCCellDatExt[RJHorcGuide.colmMRCU.length];
        for (i = 0; i < RJHorcGuide.colmMRCU.length; i++) {
        	rw[i] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(rowNo, i);
        }
        // Column 2 carries the serial text as user object and, for CU-free rows, the ControllerID
        // as data; column 3 holds the number that identifies the unit.
        String selectedMagazine = (String) (rw[2].getUserObject());
        int tgt_number = rw[3].getData();
        
        int ret_rcu = -1;
        data1 = rw[0].getData();
        data2 = rw[2].getData();
        // CU number 64 stands for the CU-free RCUs
        if (data1 != 64) {
	        // ret_rcu is the unit's position in its CU's list or in the CU-free list; -1 leaves no
	        // unit selected, and the detail redraw then returns early.
	        ret_rcu = allMRCUInf.findSpecifiedRCU_AP(dataRCUof1CU[data1], selectedMagazine, tgt_number, dataNumOfRCUof1CU[data1]);
	    } else {
	    	ret_rcu = dataAllCUFreeMRCU.getCUFreeRCUOrder(selectedMagazine, tgt_number, data2);
	    }
        if (ret_rcu == -1) {
            selectedRCU = -1;
        } else {
	        int rcuRow;
	        
        	RJRCTreeNode objRCkMRCU = null;
            if (data1 != 64) {
	        	// Same encodings as the tree: CU 5, position 2 gives 1052; controller 2, number 7
	        	// gives 20007.
	        	selectedRCU = (1000 + data1 * 10 + ret_rcu);
	        } else {
	        	selectedRCU = (data2 * 10000 + tgt_number);
	        }
	        // Setting selectedRCU and ex_nest before the selection changes means the tree
	        // listener, which compares against them, redraws only if the node's serial characters
	        // differ from those of the previously selected node.
	        ex_nest = 3;
            // From the root view the CU's row is found by searching the root's children for the
            // node whose data equals the CU number; otherwise the CU node is the current
            // selection.
            if (selectedCU == -1){
            	int iChildCount = horcRCUTree.getRoot().getChildCount();
            	TreePath[] tpMRCU = new TreePath[iChildCount];
            	int k = 0;
		        tpMRCU = horcRCUTree.getChild(horcRCUTree.getRoot());
		        for ( k = 0 ; k < iChildCount ; k++ ) {
		        	objRCkMRCU = (RJRCTreeNode)tpMRCU[k].getLastPathComponent();
		        	if(objRCkMRCU.getData() == data1) {
		        		break;
		        	}
		        }
	        	rcuRow = horcRCUTree.getRowForPath(tpMRCU[k]);
	        } else {
	        	rcuRow = horcRCUTree.getLeadSelectionRow();
	        }
	        if (!horcRCUTree.isExpanded(rcuRow)) {
	            horcRCUTree.expandRow(rcuRow);
	        }
            // Unit nodes follow their CU's row once it is expanded: CU row 3 and position 2 select
            // row 6.
            horcRCUTree.setSelectionRow(rcuRow + ret_rcu + 1);
            selectedPath = horcRCUTree.getSelectionPath();
        }
        horcRCUTableDisplay_Detail();
    }

    void horcSubMenuItemALT_actionPerformed(ActionEvent e) {
        // Reruns the handler of the current path or SSID operation.
        switch (opeType) {
            case 7:
            case 8:
                horcSubMenuItemPathAdd_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType1=" + opeType);
                break;
            case 9:
            case 10:
                horcSubMenuItemPathDelete_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType2=" + opeType);
                break;
            case 11:
                horcSubMenuItemSSIDAdd_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType3=" + opeType);
                break;
            case 12:
                horcSubMenuItemSSIDDelete_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType4=" + opeType);
                break;
            default:
                System.out.println("horcSubMenuItemALT.opeType5=" + opeType);
                break;
        }
    }

    public void horcSubMenuItemDetail_actionPerformed(ActionEvent e) {
        int rowNo = 0;
        Frame topF = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
        dialog = new RJComModalDialog(topF, getRmcpDataCtl().getDlgTitle(), true);
        String magazine = null;

        // The column count depends on the installation, matching the detail table's column set.
        int rcuCnt = 0;
        if (RJHorcGuide.isCuFreeAP()) {
        	rcuCnt = RJHorcGuide.colmCUFreeMRCU_Detail.length;
        } else {
	        rcuCnt =RJHorcGuide.colmMRCU_Detail.length; 	
        }
        RJRCCellDatExt[][] rw = new RJRCCellDatExt[horcRCUTable.getRowCount()][rcuCnt];
	    for (int i = 0;  i < horcRCUTable.getRowCount(); i++) {
        	for (int j = 0;  j < rcuCnt; j++) {
        		rw[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(i, j);
        	}
        }
        closeStatusDialogOperation(dialog);
        // CU passed to the detail panel; 64 stands for the CU-free RCUs
        int detailCU;
        // Node data below 10000 is a CU unit: 1052 gives CU (1052 - 1000) / 10 = 5, and the first
        // SSID row's column 1 value becomes the row number passed on; CU-free units pass CU 64 and
        // the packed value itself.
        if ((selectedRCU) < 10000) {
	        selectedCU = (selectedRCU - 1000) / 10;
	        detailCU = selectedCU;
	        int indparam = 0;
	        for (indparam = 0 ; indparam < horcRCUTable.getRowCount() ; indparam ++){
	        	if (rw[indparam][0].getData() == 0) {
	                rowNo = rw[indparam][1].getData();
	        		break;
	        	}
	        }
	    } else {
	    	detailCU = 64;
	    	rowNo = selectedRCU;
	    }
        magazine = ((String)objRcuNumber.getUserObject()).substring(6, 11);

        // The MCU/RCU data is reloaded behind a progress dialog; on failure no dialog opens.
        renewDataDetail();
        openProgress(); 
        boolean renewSts = startAndWaitRenewData();
        closeProgress();
        if (!renewSts) {
            return;
        }
        // Code 14 makes showPanel restore the dialog and dialogEnd return to 13.
        opeType = 14;

        horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuRcuStatus.getGuidance());
        dlgRCUStatus = new RJHorcRcuDetailPanel(super.getRmcpDataCtl(), this, detailCU, magazine, rowNo, dialog, getParent().getParent());
        dialog.getContentPane().add(dlgRCUStatus,null);
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();
    }

    /**
     * Folds opeType into a view code and returns which view to draw: path and SSID codes, 13 and
     * 14 become 13 (false, detail view); everything else, pending register, option or delete codes
     * included, becomes 0 (true, unit overview). Any pending edit code is replaced either way.
     */
    public boolean horcViewEditChange() {
        boolean markRet = false;
        System.out.println("horcViewEditChange.opeType0=" + opeType);
        if ((opeType == 7) || (opeType == 8)
                || (opeType == 10) || (opeType == 9)
                || (opeType == 11) || (opeType == 12)
                || (opeType == 13)
                || (opeType == 14)) {
            opeType = 13;
            markRet = false;
            horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
            System.out.println("horcViewEditChange.opeType1=" + opeType);
        } else {
            opeType = 0;
            horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
            markRet = true;
            System.out.println("horcViewEditChange.opeType2=" + opeType);
        }
        return markRet;
    }

    /**
     * True in the view codes 0 and 13, when no edit is pending; setModify uses it to decide
     * whether to drop pending entries.
     */
    public boolean horcCheckModify() {
        boolean markRet = false;
        System.out.println("horcViewModifyCheck.opeType0=" + opeType);
        if ((opeType == 0) || (opeType == 13)) {
            markRet = true;
            System.out.println("horcViewModifyCheck.opeType1=" + opeType);
        } else {
            markRet = false;
            System.out.println("horcViewModifyCheck.opeType2=" + opeType);
        }
        return markRet;
    }

    /**
     * Shows the recorded errors of one pending entry, one dialog per error pair, or a single
     * message when the list is empty. Path and SSID codes use entry 0, the others the first
     * selected preset row's model index. The local msgInf hides the field, so the field keeps its
     * value.
     */
    public void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {
        int[]			idlist;
        
        Object[]        options = {RJHorcGuide.cmdOK.getGuidance()};
        RJDataMsg		msgInf = null;
        int             i;
        RJRmcpPresetData presetData;
	    int iPath = 0;
		if ((opeType == 11) || (opeType == 12) 
			|| (opeType == 8) || (opeType == 10) 
			|| (opeType == 7) || (opeType == 9)) {
			
			presetData = ((RJRmcpPresetData) setParam.get(0));

		} else {
		    idlist = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		    presetData = (RJRmcpPresetData) setParam.get(idlist[iPath]);
		}
	    ArrayList errorList;
	    errorList = presetData.getErrorList();
	
	    int size = errorList.size();
	
	    RJRmcpErrMsgChg obj = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
	
	    switch(size) {
	        case 0:
	            msgInf = super.getMsg( 6010, 9332 );
	            RJComDialog.show(this,
	    					   	 obj.chgRmcpErrMsg(msgInf),
	    					   	 0,
	    					   	 msgInf.getIconClass(),
	    					   	 options,
	    					   	 options[0]);
	            break;
	        default:
	            for (i=0; i<size; i++) {
	        	    idlist = (int[])errorList.get(i);
	        	    msgInf = super.getMsg(idlist[0],idlist[1]);
			        RJComDialog.show(this,
			    				   	 obj.chgRmcpErrMsg(msgInf),
				 				   	 0,
				 				   	 msgInf.getIconClass(),
			 						 options,
			   					   	 options[0]);
	            }
	            break;
	    }             
    }

    public void setChildPanelPort(RJHorcChildPanelPort panel) {
        horcChildPanelPort = panel;
    }
    
    
    /**
     *  Start the data obtaining process
     */
    public boolean renewDataDetail() {
        // Registers only the MCU/RCU data request, which is what the status dialogs need.
        RJRmcpRenewRequest REQ_ALL_MRCUINFRMT = new RJRmcpRenewRequest();
        REQ_ALL_MRCUINFRMT.getRmcpAllMRCU();
        entryRenewData(REQ_ALL_MRCUINFRMT);
        return true;
    }
    

   /**
    * Worker that runs applyExe off the event thread and then starts the timer; it reads and writes
    * the outer panel's fields directly.
    */
   public class ThreadApply extends Thread {
        private RJHorcChildPanelRCU m_parent;
        private Timer threadTimer;
        
        //コンストラクタ
        public ThreadApply(RJHorcChildPanelRCU target, RJHorcChildPanelRCU parent, Timer tm1) {
            m_parent = parent;
            this.threadTimer = tm1;
        }
    
        //サブスレッド処理
        public void run() {
            // Reset before the run so only this run's failures count.
            applyErrFlg = true;
            boolean applyResult;
            try {
                System.out.println( "thread_run_op=" + opeType );
                applyResult = m_parent.applyExe();
            } catch ( Exception e ){
                // An exception goes to ExceptionProcess and the timer is not started, so no redraw
                // follows.
                m_parent.ExceptionProcess(e);
                return;
	    	}
            // The top frame is re-enabled only when applyExe returned true.
            if ( applyResult ){
                m_parent.setEnabledTopFrame(true);
            }
    	    System.out.println(sTRCKey + ", RCU Tab, Call Timer.");
    	    putLog(sTRCKey, "run()", "Call Timer.", 0);
            // Started even after a failed apply, so horcTimerReceived prunes and redraws whenever
            // applyExe returns.
            threadTimer.start();
            System.out.println( "Pair_ThreadApply:run() End!!" );
        }
    }
}
