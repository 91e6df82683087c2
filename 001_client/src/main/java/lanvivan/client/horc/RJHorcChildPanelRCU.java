package lanvivan.client.horc;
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


/**
 * Panel with the RCU tree, the RCU and preset tables, their popup menus and the dialogs opened
 * from them. Many members are public so other classes can reach them directly.
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro {

  public JPanel horcChildPanelRCU = new JPanel();

  public JScrollPane horcRCUTreeScrlPane = new JScrollPane();

  public JScrollPane horcRCUTableScrlPane = new JScrollPane();

  /**
   * Read from horcRCUTableScrlPane while fields are initialized, so that pane must stay declared
   * above this line; moving it below makes this a NullPointerException during construction.
   */
  JScrollBar horBar = horcRCUTableScrlPane.getHorizontalScrollBar();

  JPanel horcPanelRCUSwitch = new JPanel();
  TitledBorder horcTitledBorderRCU;
  ButtonGroup horcBtnGrp = new ButtonGroup();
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

  public RJRmcpMakeTable horcMakeRCUTable;

  public RJRmcpMakeTable horcMakeRCUTableForEdit;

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

  public JPopupMenu horcPopupMenuEdit = new JPopupMenu();
  public JMenuItem horcEditMenuItemModify;
  public JMenuItem horcEditMenuItemDelete;
  public JMenuItem horcEditMenuItemCancel;
  public JMenuItem horcEditMenuItemErrorDetail;
  public JPopupMenu horcPopupMenuEditDetail = new JPopupMenu();

  JPanel jPanel_horcLabelRCU = new JPanel();
  JPanel jPanel_horcLabelRCUOpe = new JPanel();
  JPanel jPanel_horcRCUTreeScrlPane = new JPanel();
  JPanel jPanel_horcRCUTableScrlPane = new JPanel();
 
  public RJComModalDialog dialog;



  public RJHorcRcuFibrePanel dlgAddRCU_F;

  RJHorcRcuSerialPanel dlgAddRCU_S;

  public RJHorcRcuDetailPanel dlgRCUStatus;

  public RJHORCRcuOptionPanel dlgRCUOption;
  RJHorcFibrePathPanel dlgAddPath_F;
  RJHorcSerialPathPanel dlgAddPath_S;
  RJHorcRcuSsidPanel dlgAddSSID;

  public ArrayList setParam = null;
  public ArrayList setParamTmp = null;

  public RJDataControl dcCopy;

  public RJRmcpGetRCUInfo allMRCUInf;

  RJDataRmcpMRCUInf dataAllMRCU;

  public ArrayList dataMRCUof1CU;
  /**
   * One slot per CU index 0 to 63, and each slot starts null. An index outside that range throws
   * ArrayIndexOutOfBoundsException.
   */
  ArrayList[] dataMCUof1CU = new ArrayList[64];

  public ArrayList[] dataRCUof1CU = new ArrayList[64];

  public int[] dataNumOfRCUof1CU = new int[64];


  public RJIconTBL iconTBL;

  public boolean opeModePort;

  /**
   * Starts at -1, outside the 0 to 63 range of the per-CU arrays, so it must be set before it is
   * used as an index.
   */
  public int selectedCU = -1;

  public int selectedRCU = -1;

  public int opeType;

  public boolean loopCtrl = false;

  /**
   * Static, so it is shared by every instance of this panel.
   */
  public static boolean MSG_HORC_STATUS = false;

  public ThreadApply th = null;

  public RJDataMsg msgInf = null;

  private int postProResFlag = 0;

  public boolean applyErrFlg = true;

  /**
   * Delay of 1 ms with no listener attached. Nothing fires until a listener is added and the timer
   * is started.
   */
  public Timer horcTimer = new Timer(1, null);

  public boolean createPortPanel = false;
  /**
   * Taken from horcRCUTable at field initialization, so horcRCUTable must stay declared above this
   * line.
   */
  JTableHeader TblHd = horcRCUTable.getTableHeader();

  public RJRmcpGuide RJHorcGuide;

  public String sTRCKey;

  public boolean bShowFlag = true;
  public int ex_nest = 1;

  public TreePath selectedPath = null;
  public RJRCTreeNode objRcuNumber = null;

  public JScrollPane horcRCUPresetTableScrlPane = new JScrollPane();
  /**
   * Depends on horcRCUPresetTableScrlPane being declared first; reordering fails during
   * construction.
   */
  JScrollBar horPresetBar = horcRCUPresetTableScrlPane.getHorizontalScrollBar();
  public JTable horcRCUPresetTable = new JTable();
  public RJComEETableModel horcRCUPresetTableModel = new RJComEETableModel();
  public RJComTblCRenderer horcRCUPresetTableRend = new RJComTblCRenderer();
  JPanel jPanel_horcRCUPresetTableScrlPane = new JPanel();

  /**
   * Depends on horcRCUPresetTable being declared first; reordering fails during construction.
   */
  JTableHeader PresetTblHd = horcRCUPresetTable.getTableHeader();

  public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;
  public DefaultTreeViewRestorer restore = new DefaultTreeViewRestorer();
  public DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();
  RJComTableParser comTableParser = new RJComTableParser();

  JSplitPane m_SplitPane = new JSplitPane();
  JPanel jPanel_PresetTableBottom = new JPanel();
  JPanel m_MainSplitPanel = new JPanel();
  JSplitPane m_MainSplitPane = new JSplitPane();
  JPanel jPanel_PresetTableTop = new JPanel();
  JLabel jLabel_PresetTitle = new JLabel();
  public JPanel jPanel_PresetCount = new JPanel();
  public JLabel jLabel_PresetCount = new JLabel();

  protected static final int RCUNODE_SN_START = 6;
  protected static final int RCUNODE_SN_END = 11;

  /**
   * Builds the components whose labels come from RJHorcGuide. Call it only after RJHorcGuide is
   * assigned. The RCU radio button starts selected and the package one does not.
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
    dcCopy = prmRmcpDataControl.getDataControl();
	// RJHorcGuide has to be set before MakeNewObj, which reads it for every border, button and
	// menu text; in a field initializer it would still be null.
	RJHorcGuide = prmRmcpDataControl.getRmcpGuide();
	sTRCKey = RJHorcGuide.getTRCKey();
	iconTBL.jDataControl = dcCopy;
	MakeNewObj();

    // Exceptions from layout setup are printed and swallowed, so construction still returns a
    // panel, possibly only partly laid out.
    try {
      jbInit();
      dsp_jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called from the constructor after jbInit and does nothing here. An override runs before the
   * overriding class's own field initializers, so it must not rely on those fields.
   */
  public void dsp_jbInit()
  {

  }

}
