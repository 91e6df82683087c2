/*
 * Swing panel for viewing and changing the port-on-demand state of channel adapter packages, and
 * for managing their port licenses. showPanel loads data through RJPortOnDemandMode and builds a
 * tree (root, package category, CHA, port group), the port table, the license table and the
 * panel-change combo, then sets which controls are enabled. Selecting a tree node fills the port
 * table. Popup menus or the Release/Restrict buttons lead to setOndemandmode, which confirms,
 * passes the request to RJPortOnDemandMode and rebuilds the view. License installs, uninstalls and
 * DKC initialize are queued in the model's apply list and sent by Apply through the superclass
 * apply, with applyEnd handling the outcome. Shared flags (m_ShowFlg, m_ModifyFlg, m_LicenseSet,
 * m_Chgsts, m_resterFlg) decide which handlers act, and the view state is saved before a reload
 * and restored after it.
 */
package lanvivan.client.portondemand;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.RestoreViewFactory;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.serverex.data.PodLicenseKey;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;
import lanvivan.serverex.data.PodsetDKCInitialize;
import lanvivan.serverex.data.PodsetInstall;
import lanvivan.client.ppkey.ExtensionFileFilter;

/**
 * Extends RJComPanel and relies on its apply, cancel, endRequest, getMsg, putLog and restore-view
 * flag to send changes, report errors and decide whether to keep the view across reloads.
 */
public class RJPortOnDemandPanel extends RJComPanel {

  /**
   * Data model for the screen. It holds the CHA list (getModeList and m_ModeList), the flat port
   * list m_PortList, the license list whose rows 0, 1 and 2 are read here as Fibre, FICON and
   * ESCON, and the apply list of queued license requests.
   */
  RJPortOnDemandMode    m_PortInf;
  /**
   * Set by updatePortList or updatePortList2 from the last tree selection. After setOndemandmode
   * rebuilds the tree, it uses m_CHAName and m_PortGroupName to find and reselect the same nodes.
   */
  String                m_CHAName;
  String                m_PortGroupName;
  /**
   * Holds a CHA package type code when set by updatePortList, or a ROOT_NODE_* category constant
   * when set by updatePortList2. TableSet passes it to License_Chk, whose switch accepts both
   * forms.
   */
  int                   m_PkgType;
  /**
   * Position of each category folder among the root's children, or -1 when that category has no
   * CHAs. Set by dspTreeData and read by getPkgType. For example, with no Fibre CHAs but FICON and
   * ESCON present, Fibre is -1, FICON is 0 and ESCON is 1.
   */
  int                   m_Fibre_idx = -1;
  int                   m_FICON_idx = -1;
  int                   m_ESCON_idx = -1;
  /**
   * True only while showPanel runs. During that time chgPortName returns the node name unchanged
   * and setOndemandmode skips reselecting tree rows.
   */
  boolean               m_ShowFlg = false;

  final int             CHA_MODE_UNKNOW = 3;
  /**
   * Status values stored in tree nodes. ALL marks the root and FIBRE, FICON and ESCON mark the
   * category folders. CHA nodes store their package type code as status instead of one of these
   * constants.
   */
  final int             ROOT_NODE_ALL = 0;
  final int             ROOT_NODE_FIBRE = 3;
  final int             ROOT_NODE_FICON = 4;
  final int             ROOT_NODE_ESCON = 5;

  /**
   * Port group nodes get REL when the bracketed part of their name equals the release guidance
   * text, and RES otherwise. tree_mouseReleased picks the popup from this.
   */
  final int             ROOT_NODE_PORTG_REL = 6;
  final int             ROOT_NODE_PORTG_RES = 7;

  final int             FOLDER_OPEN_ICON = 1;
  final int             FOLDER_CLOSE_ICON = 2;
  /**
   * Alignment bits OR'ed into a cell's color attribute when the table cells are built, for example
   * ARRANGE_CENTER | PortGroupColor.
   */
  final int             ARRANGE_LEFT         = 0x00;
  final int             ARRANGE_CENTER       = 0x10;

  /**
   * Local message numbers that getMsg looks up together with FUNC_ID. MSG_SET_CONFIRM is shown
   * when a chosen key file does not exist, MSG_SET_PASS when the login text is rejected,
   * MSG_SET_SETOVER when a release would exceed the installed license, and MSG_SET_PATH when a
   * chosen group reports getPath() true.
   */
  final int             MSG_SET_CONFIRM = 55040;
  /**
   * Confirm prompts for a CHA-level or group-level change. pkgCheck selects these when the package
   * counts as Fibre type, and the _NOTF variants otherwise.
   */
  final int             MSG_SET_CHA = 59018;
  final int             MSG_SET_PORTGROUP = 59019;
  final int             MSG_SET_PASS = 55041;
  final int             MSG_SET_SETOVER = 55042;
  final int             MSG_SET_PATH = 55111;
  /**
   * Function id passed with every local message number to getMsg.
   */
  private final int        FUNC_ID          = 8310;

  final int             MSG_SET_CHA_NOTF = 59027;
  final int             MSG_SET_PORTGROUP_NOTF = 59028;

  /**
   * Sort attribute set on every cell of both tables.
   */
  static final int      SORT_STRING     = 0x0000;

  /**
   * Top-level frame found in showPanel. The login and license dialogs use it as their owner, so
   * they depend on showPanel having run first.
   */
  Frame                 m_Topclass = null;

  // for tree
  JSplitPane            m_PortSpritPanel = new JSplitPane();
  /**
   * Single-selection tree. dspTreeData replaces its model on each reload, and its selection
   * listener rebuilds the port table.
   */
  RJComDnDTree            m_PackageTree = new RJComDnDTree();
  RJIconTBL             m_IconTBL;
  RJComDTCellRenderer     m_TreeRend = new RJComDTCellRenderer();
  JScrollPane           m_PackgeScr = new JScrollPane();

  // for table
  JTable                m_PortTbl = new JTable();
  JScrollPane           m_PortScr = new JScrollPane();
  RJComTblCRenderer       m_TblRend = new RJComTblCRenderer();
  RJComEETableModel       m_TblModel = new RJComEETableModel();

  // for Intall_Main_Panel
  JPanel                Install_Main_Panel = new JPanel();
  /**
   * Has the same bounds as Install_Main_Panel. DelPanel shows it in place of the install area
   * after a successful port change, and chgCbSts shows the install area again.
   */
  JPanel                Install_CLR_Panel = new JPanel();

  /**
   * Install rows (m_Panel[0]). For each of Fibre, FICON and ESCON there is a check box, a label
   * showing the installed count, and a combo of target counts filled by Comb_Create.
   * setLicenseMode reads them when the install item is chosen.
   */
  JCheckBox             m_Fibre_ChkBox1 = new JCheckBox();
  JCheckBox             m_FICON_ChkBox1 = new JCheckBox();
  JCheckBox             m_ESCON_ChkBox1 = new JCheckBox();
  JComboBox             m_Fibre_cmb1 = new JComboBox();
  JComboBox             m_FICON_cmb1 = new JComboBox();
  JComboBox             m_ESCON_cmb1 = new JComboBox();
  JLabel                m_Fibre_Label1 = new JLabel();
  JLabel                m_FICON_Label1 = new JLabel();
  JLabel                m_ESCON_Label1 = new JLabel();

  RJComTextField         m_KeyCode_txt = new RJComTextField();
  RJComTextField         m_File_txt = new RJComTextField();
  JRadioButton          m_KeyCode = new JRadioButton();
  JRadioButton          m_File = new JRadioButton();
  ButtonGroup           m_ModeGrp = new ButtonGroup();

  /**
   * Uninstall rows (m_Panel[2]), filled by Comb_Create2 and read by setLicenseMode for the
   * uninstall item. ChgPanel_Init disables a row whose installed count is zero or less.
   */
  JCheckBox             m_Fibre_ChkBox2 = new JCheckBox();
  JCheckBox             m_FICON_ChkBox2 = new JCheckBox();
  JCheckBox             m_ESCON_ChkBox2 = new JCheckBox();
  JComboBox             m_Fibre_cmb2 = new JComboBox();
  JComboBox             m_FICON_cmb2 = new JComboBox();
  JComboBox             m_ESCON_cmb2 = new JComboBox();
  JLabel                m_Fibre_Label2 = new JLabel();
  JLabel                m_FICON_Label2 = new JLabel();
  JLabel                m_ESCON_Label2 = new JLabel();
  /**
   * Only control of m_Panel[3]. When it is checked and that panel's item is chosen, setLicenseMode
   * queues a PodsetDKCInitialize request.
   */
  JCheckBox             m_DKC_ChkBox = new JCheckBox();

  /**
   * Selects which of the four m_Panel sub-panels is visible. ChgPanel matches the selected text
   * against the COMBITEMSVP entries by index.
   */
  JComboBox             m_ChangePanel_cmb = new JComboBox();
  /**
   * Index 0 holds the install rows, 1 the key code and key file entry, 2 the uninstall rows and 3
   * the DKC check box. All four share the same bounds inside Install_Main_Panel, and ChgPanel
   * makes only the matching one visible.
   */
  private                 JPanel[] m_Panel = new JPanel[4];

  // for Button
  JButton               m_ReleaseBtn = new JButton();
  /**
   * Release runs TableSet(1) and Restrict runs TableSet(0) on the selected table rows. Every tree
   * selection disables both, and table clicks or selectTable enable them again by row state.
   */
  JButton               m_RestrictBtn = new JButton();
  JButton               m_ReferBtn = new JButton();
  JButton               m_InstallBtn = new JButton();
  JButton               m_ApplyBtn = new JButton();
  JButton               m_CancelBtn = new JButton();

  // for Licens_Status_Panel
  JTable                m_Licens_StatusTbl = new JTable();
  JScrollPane           m_LicensScr = new JScrollPane();

  boolean   bDsp;

  //  for Popup Menu(Tree)
  JPopupMenu            m_OnDemandPopupMenu = new JPopupMenu();
  /**
   * Tree popups. The full menu is for CHA nodes. The Release menu holds only item 0 (restrict) and
   * is shown for already released groups; the Restrict menu holds only item 1 (release) and is
   * shown for restricted groups.
   */
  JPopupMenu            m_ReleasePopupMenu = new JPopupMenu();
  JPopupMenu            m_RestrictPopupMenu = new JPopupMenu();

  //  for Popup Menu(Table)
  JPopupMenu            m_OnDemandPopupMenuTbl = new JPopupMenu();
  /**
   * Table popups with the same item layout. Their items call modeItemStateChanged2, which forwards
   * to TableSet.
   */
  JPopupMenu            m_ReleasePopupMenuTbl = new JPopupMenu();
  JPopupMenu            m_RestrictPopupMenuTbl = new JPopupMenu();

  ButtonGroup           m_Group = new ButtonGroup();
  ButtonGroup           m_Group2 = new ButtonGroup();

  boolean               m_SetDoing = false;
  boolean               m_SetCbDoing = false;

  /**
   * Update permission read once in the constructor. When it is false, showPanel, chgBtnSts and
   * tree_mouseReleased all force read-only mode.
   */
  boolean               m_iPermission = false;

  /**
   * Store the view state that panel_set saves and panel_get reapplies around a reload: tree
   * selection and expansion, both scroll positions, the table selection and column widths, and the
   * panel-change combo selection.
   */
  DefaultTreeViewRestorer restorerTree = new DefaultTreeViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_pack = new DefaultScrollPaneViewRestorer();
  DefaultTableViewRestorer restorerTable = new DefaultTableViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_list = new DefaultScrollPaneViewRestorer();
  DefaultComboBoxViewRestorer restorerChangeComboBox = new DefaultComboBoxViewRestorer();

  /**
   * Vertical bar of the tree pane and horizontal bar of the table pane. Both are reset to 0 when
   * showPanel does not restore a saved view.
   */
  JScrollBar            Pkgsel_bar = null;
  JScrollBar            Tblsel_bar = null;

  /**
   * Vendor id from the start parameters. Comb_Set offers the three COMBITEMSVP items when it is
   * 99, and the two COMBITEMNOMAL items otherwise.
   */
  int                   m_VenderID = 0;
  /**
   * True only inside panel_get, so ChgPanel skips the login dialog while the restored combo
   * selection fires its action.
   */
  boolean               m_resterFlg = false;
  /**
   * Edit mode as set by chgBtnSts. When it is false, table clicks, selectTable and input-mode
   * switching do nothing.
   */
  boolean               m_ModifyFlg = false;
  /**
   * True while Comb_Set rebuilds the combo, so the action events fired by the rebuild do not run
   * ChgPanel.
   */
  boolean               m_Chgsts = false;

  /**
   * Index of the sub-panel last shown. ChgPanel reselects it when the login dialog is cancelled or
   * rejected.
   */
  int m_iPanel = 0;

  /**
   * Becomes true once License_Check queues a license install. It blocks table clicks and tree
   * popups, and only showPanel clears it.
   */
  boolean               m_LicenseSet = false;
  /**
   * Result of setLicenseMode for the current apply. When it is true, the failure paths of
   * applyPortMode and applyEnd also clear the model's apply list.
   */
  boolean               m_Licenseflg = false;

  /**
   * @param   jDataControl : this variable is a parameter when the super class constructor is called
   */
  public RJPortOnDemandPanel(RJDataControl jDataControl) {

      // From here on, any exception is only printed, so a failure can leave the panel partly built
      // and without a data model.
      super(jDataControl);
      try {
        // The model, permission and vendor id are read before jbInit builds the components. Later
        // code in showPanel depends on them.
        m_PortInf = new RJPortOnDemandMode(jDataControl);

        // パーミッションの取得
        RJDataStartParam m_Session = jDataControl.getStartParamClass();
        m_iPermission = m_Session.getPermissionTABOption(15, 8);

        // ベンダーID取得
        m_VenderID = m_Session.getVenderID();

        jbInit();

        // Static field, so every RJIconTBL user shares the data control of the most recently
        // constructed panel.
        RJIconTBL.jDataControl = jDataControl;

      } catch(Exception e) {
        e.printStackTrace();
      }
  }


  /**
   * Builds the whole component tree with absolute bounds (null layouts), except inside the split
   * pane, whose halves use BorderLayout. Colors and texts come from RJPortOnDemandGuidance. It
   * only wires listeners; no data is loaded until showPanel.
   */
  void jbInit() throws Exception {

    RJPortOnDemandGuidance g = new RJPortOnDemandGuidance(getDataCtl());
    RJPortOnDemandGuidance.getGuidance(getDataCtl());

    bDsp = false;

    // Border Settings
    Border blackline = new LineBorder(g.BORDARBG.getColor());
    TitledBorder selectTitle = BorderFactory.createTitledBorder(blackline,g.BORDARTITLE.getGuidance(),TitledBorder.LEFT,TitledBorder.TOP,RJComFont.ppTitleFont);
    selectTitle.setTitleColor(g.BORDARTITLE.getColor());

    // ============================= panel =============================
    JPanel          jPanel        = new JPanel();           //Base JPanel
    JLabel          jLabel        = new JLabel();           //JLabel for Title
    JPanel          jPanel1       = new JPanel();           //Title Mark
    JPanel          jPanel2       = new JPanel();           //for Title
    JPanel          jPanel3       = new JPanel();           //PortPack Panel

    // ============================= panel =============================
    setLayout(null);                    // Base Panel
    setBackground(g.PORTMODEPANEL.getColor());

    jPanel.setLayout(null);

    // ============================= Base Panel ========================
    jPanel.setBackground(g.BASEPANEL.getColor());
    jPanel.setBounds(new Rectangle(4, 4, 792, 549));

    // ============================= Title Panel ==============================
    jPanel2.setBackground(g.TITLEPANEL.getColor());
    jPanel2.setLayout(null);
    jPanel2.setBounds(new Rectangle(4, 4, 784, 24));

    // Title Mark
    jPanel1.setBackground(g.TITLEMARK.getColor());
    jPanel1.setBounds(new Rectangle(0 , 0, 12, 24));

    // Title Name
    jLabel.setText(" "+g.TITLE.getGuidance());
    jLabel.setForeground(g.TITLE.getColor());
    jLabel.setFont(RJComFont.labelFont);
    jLabel.setBounds(new Rectangle(20, 0, 764, 24));

    // ============================= Tree Panel ===============================
    m_PackageTree.setBackground(g.PACKAGETREE.getColor());
    m_PackageTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    // Every selection change rebuilds the port table through restorePortList, including changes
    // made by code in setOndemandmode and panel_get.
    m_PackageTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        restorePortList();
      }
    });
    // Popups are handled on release because that is when isPopupTrigger reports true on some
    // platforms.
    m_PackageTree.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tree_mouseReleased(e);
      }
    });

    // Placeholder root that stays until dspTreeData installs the real model.
    RJPortOnDemandTreeNode root = new RJPortOnDemandTreeNode(RJPortOnDemandGuidance.PACKAGETREEROOT.getGuidance(), true, ROOT_NODE_ALL, 0,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);
    DefaultTreeModel tModel = new DefaultTreeModel(root);
    m_PackageTree.setModel(tModel);
    m_PackageTree.setCellRenderer(m_TreeRend);

    // ============================= Port Panel ===============================
    jPanel3.setLayout(null);
    jPanel3.setBackground(g.PORTPANEL.getColor());
    jPanel3.setBounds(new Rectangle(220, 32, 568, 200));

    // Port List Table
    m_PortTbl.setRowSelectionAllowed(true);
    m_PortTbl.setBackground(g.PORTTBL.getColor());
    // On release, tbl_mouseClicked works out which of Release and Restrict apply to the selected
    // rows and may show a table popup.
    m_PortTbl.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tbl_mouseClicked(e);
      }
    });

    JTableHeader PortTblheader = m_PortTbl.getTableHeader();
    // Column reordering is off. tblHeaderClicked still maps view columns to model columns.
    PortTblheader.setReorderingAllowed(false);

    Dimension size = PortTblheader.getPreferredSize();
    size.height = 16;
    size.width = 0;
    // A single header click sorts the port table by the clicked column.
    PortTblheader.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e)
      {
        tblHeaderClicked(e);
      }
    });

    // Multiple-interval selection lets several port groups be released or restricted in one
    // action.
    m_PortTbl.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    // "Apply" Button
    m_ApplyBtn.setForeground(g.APPLYBTN.getColor());
    m_ApplyBtn.setBackground(g.APPLYBTNBGCLR.getColor());
    m_ApplyBtn.setBounds(new Rectangle(598, 503, 90, 24));
    m_ApplyBtn.setFont(RJComFont.buttonFont);
    m_ApplyBtn.setText(g.APPLYBTN.getGuidance());
    m_ApplyBtn.setToolTipText(RJPortOnDemandGuidance.APPLYBTNTIP.getGuidance());
    // Queues license requests, then hands the apply list to the superclass apply.
    m_ApplyBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applyPortMode(e);
      }
    });

    // "Cancel" Button
    m_CancelBtn.setForeground(g.CANCELBTN.getColor());
    m_CancelBtn.setBackground(g.CANCELBTNBGCLR.getColor());
    m_CancelBtn.setBounds(new Rectangle(698, 503, 90, 24));
    m_CancelBtn.setFont(RJComFont.buttonFont);
    m_CancelBtn.setText(g.CANCELBTN.getGuidance());
    m_CancelBtn.setToolTipText(RJPortOnDemandGuidance.CANCELBTNTIP.getGuidance());
    // Runs the superclass cancel and reloads from scratch when it succeeds.
    m_CancelBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelPortMode(e);
      }
    });

    // Popup Menu (for Tree)
    for(int i=0 ; i < RJPortOnDemandGuidance.POPONDEMAND.length ; i++){
      // idx is final so each listener reports its own item index. Index 0 means restrict and 1
      // means release, as mapped in modeItemStateChanged.
      final int idx=i;
      JMenuItem jMenuItem = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[i].getGuidance());
      jMenuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          modeItemStateChanged(e, idx);
        }
      });
      m_OnDemandPopupMenu.add(jMenuItem);
      // m_Group takes the menu items as AbstractButtons, making them one exclusive group.
      m_Group.add(jMenuItem);
    }
    // One-item menus that reuse the texts of items 0 and 1 for nodes whose state allows only one
    // change.
    JMenuItem jMenuItem = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[0].getGuidance());
    jMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modeItemStateChanged(e, 0);
      }
    });
    m_ReleasePopupMenu.add(jMenuItem);

    jMenuItem = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[1].getGuidance());
    jMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modeItemStateChanged(e, 1);
      }
    });
    m_RestrictPopupMenu.add(jMenuItem);

    // Popup Menu (for Table)
    for(int i=0 ; i < RJPortOnDemandGuidance.POPONDEMAND.length ; i++){
      // tblIdx is effectively final and captured by each table menu listener.
      int tblIdx=i;
      JMenuItem tblMenuItem2 = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[i].getGuidance());
      tblMenuItem2.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          modeItemStateChanged2(e, tblIdx);
        }
      });
      m_OnDemandPopupMenuTbl.add(tblMenuItem2);
      // Separate button group for the table popup items.
      m_Group2.add(tblMenuItem2);
    }
    JMenuItem tblMenuItem2 = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[0].getGuidance());
    tblMenuItem2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modeItemStateChanged2(e, 0);
      }
    });
    m_ReleasePopupMenuTbl.add(tblMenuItem2);

    tblMenuItem2 = new JMenuItem(RJPortOnDemandGuidance.POPONDEMAND[1].getGuidance());
    tblMenuItem2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modeItemStateChanged2(e, 1);
      }
    });
    m_RestrictPopupMenuTbl.add(tblMenuItem2);

    // =================================== add JComponet ============================================

    this.add(jPanel, null);
    jPanel2.add(jPanel1, null);
    jPanel2.add(jLabel, null);

    Border etchedBorder = BorderFactory.createEmptyBorder();
    Color   color1;
    color1 = g.PACKAGESUBPANEL.getColor();


    // ============================= ポート状態表示領域 ===============================
    JPanel        jPanel4 = new JPanel();         // Tree Main Panel
    JPanel        jPanel5 = new JPanel();         // ScrollBar余白領域
    JPanel        jPanel6 = new JPanel();         // Tree Panel
    JPanel        jPanel7 = new JPanel();
    JPanel        jPanel8 = new JPanel();
    JPanel        jPanel9 = new JPanel();         // パッケージ選択領域タイトルパネル
    JPanel        jPanel10 = new JPanel();
    JPanel        jPanel11 = new JPanel();
    JPanel        jPanel12 = new JPanel();
    JPanel        jPanel13 = new JPanel();
    JPanel        jPanel14 = new JPanel();
    JPanel        jPanel15 = new JPanel();        // Port Package Panel
    JPanel        jPanel16 = new JPanel();
    JPanel        jPanel17 = new JPanel();
    JPanel        jPanel18 = new JPanel();        // ポート一覧タイトルパネル
    JPanel        jPanel19 = new JPanel();
    JPanel        jPanel20 = new JPanel();
    JPanel        jPanel21 = new JPanel();
    JPanel        jPanel22 = new JPanel();
    JPanel        jPanel23 = new JPanel();

    // Left : Package Title
    JLabel        jLabel1 = new JLabel();
    // Right : Port Title
    JLabel        jLabel2 = new JLabel();

    BorderLayout  borderLayout    = new BorderLayout();
    BorderLayout  borderLayout1   = new BorderLayout();
    BorderLayout  borderLayout2   = new BorderLayout();
    BorderLayout  borderLayout3   = new BorderLayout();
    BorderLayout  borderLayout4   = new BorderLayout();
    BorderLayout  borderLayout5   = new BorderLayout();
    BorderLayout  borderLayout6   = new BorderLayout();
    BorderLayout  borderLayout7   = new BorderLayout();
    BorderLayout  borderLayout8   = new BorderLayout();

    jPanel4.setLayout(borderLayout);
    jPanel7.setLayout(borderLayout3);
    jPanel6.setLayout(borderLayout6);
    jPanel8.setLayout(borderLayout1);
    jPanel15.setLayout(borderLayout5);
    jPanel17.setLayout(borderLayout2);
    jPanel16.setLayout(borderLayout4);

    jPanel7.setOpaque(false);
    jPanel16.setOpaque(false);

    jPanel14.setBackground(g.TREESPACE.getColor());
    jPanel23.setBackground(g.TABLESPACE.getColor());
    jPanel5.setBackground(g.YOHAKU.getColor());

    // The split pane has an empty border and a 1-pixel divider. The tree side is on the left and
    // the port table side on the right.
    m_PortSpritPanel.setBorder(etchedBorder);
    m_PortSpritPanel.setBackground(g.SPRITPANEL.getColor());
    m_PortSpritPanel.setDividerSize(1);
    m_PortSpritPanel.setLastDividerLocation(0);
    m_PortSpritPanel.setLeftComponent(jPanel4);
    m_PortSpritPanel.setBounds(new Rectangle(4, 32, 788, 210));
    m_PortSpritPanel.setContinuousLayout(true);

    // パッケージ選択領域タイトルパネル
    jPanel9.setBackground(g.TREETITLEPANEL.getColor());
    jPanel9.setDebugGraphicsOptions(0);
    jPanel9.setPreferredSize(new Dimension(10, 24));
    jPanel9.setLayout(borderLayout7);
    //
    jPanel8.setPreferredSize(new Dimension(10, 140));
    //
    jPanel10.setBackground(color1);
    jPanel10.setPreferredSize(new Dimension(4, 4));
    jPanel11.setBackground(color1);
    jPanel11.setPreferredSize(new Dimension(4, 4));
    jPanel12.setBackground(color1);
    jPanel12.setPreferredSize(new Dimension(4, 4));
    jPanel13.setBackground(color1);
    jPanel13.setPreferredSize(new Dimension(4, 4));
    //
    jPanel18.setBackground(new Color(0, 0, 153));
    jPanel18.setPreferredSize(new Dimension(10, 26));
    jPanel18.setLayout(borderLayout8);
    //
    jPanel17.setPreferredSize(new Dimension(403, 140));

    jPanel20.setBackground(color1);
    jPanel20.setPreferredSize(new Dimension(4, 4));
    jPanel19.setBackground(color1);
    jPanel19.setPreferredSize(new Dimension(4, 4));
    jPanel22.setBackground(color1);
    jPanel22.setPreferredSize(new Dimension(4, 4));
    jPanel21.setBackground(color1);
    jPanel21.setPreferredSize(new Dimension(4, 4));

    // Tree data Panel
    m_PackgeScr.setPreferredSize(new Dimension(192, 164));
    // port data Panel
    m_PortScr.setPreferredSize(new Dimension(568, 164));
    // Tree Panel
    jPanel6.setPreferredSize(new Dimension(196, 500));
    jPanel6.setMinimumSize(new Dimension(0, 0));
    jPanel6.setOpaque(false);
    // Port Package Panel
    jPanel15.setPreferredSize(new Dimension(100, 100));
    jPanel15.setMinimumSize(new Dimension(200, 0));
    jPanel15.setOpaque(false);

    jLabel1.setForeground(g.PACKAGETITLE.getColor());
    jLabel1.setText(" "+g.PACKAGETITLE.getGuidance());
    jLabel1.setFont(RJComFont.labelFont);

    jLabel2.setForeground(g.PORTTITLE.getColor());
    jLabel2.setText(" "+g.PORTTITLE.getGuidance());
    jLabel2.setFont(RJComFont.labelFont);

    // パッケージ選択領域
    jPanel8.add(jPanel10, BorderLayout.NORTH);
    jPanel8.add(jPanel11, BorderLayout.SOUTH);
    jPanel8.add(jPanel12, BorderLayout.WEST);
    jPanel8.add(jPanel13, BorderLayout.EAST);
    jPanel8.add(m_PackgeScr, BorderLayout.CENTER);

    jPanel6.add(jPanel9, BorderLayout.NORTH);
    jPanel9.add(jLabel1, BorderLayout.CENTER);
    jPanel6.add(jPanel7, BorderLayout.CENTER);
    jPanel7.add(jPanel14, BorderLayout.NORTH);
    jPanel7.add(jPanel8, BorderLayout.CENTER);

    // ポート一覧領域
    jPanel17.add(jPanel19, BorderLayout.NORTH);
    jPanel17.add(jPanel20, BorderLayout.SOUTH);
    jPanel17.add(jPanel21, BorderLayout.WEST);
    jPanel17.add(jPanel22, BorderLayout.EAST);
    jPanel17.add(m_PortScr, BorderLayout.CENTER);

    jPanel15.add(jPanel18, BorderLayout.NORTH);
    jPanel18.add(jLabel2, BorderLayout.CENTER);
    jPanel15.add(jPanel16, BorderLayout.CENTER);
    jPanel16.add(jPanel23, BorderLayout.NORTH);
    jPanel16.add(jPanel17, BorderLayout.CENTER);

    // Tree Main Panel
    jPanel4.add(jPanel6, BorderLayout.CENTER);
    jPanel4.add(jPanel5, BorderLayout.EAST);
    jPanel4.setPreferredSize(new Dimension(201, 500));
    jPanel4.setMinimumSize(new Dimension(0, 0));
    // ScrollBar余白領域
    jPanel5.setPreferredSize(new Dimension(15, 500));
    jPanel5.setMinimumSize(new Dimension(0, 0));

    // JSplitPane accepts the strings "right" and "left" as constraints. Adding jPanel4 as "left"
    // again places it in the same slot setLeftComponent already filled.
    m_PortSpritPanel.add(jPanel15, "right");
    m_PortSpritPanel.add(jPanel4, "left");

    m_SetCbDoing = true;
    m_SetCbDoing = false;

    // --------------- add JScrollPane

    m_PackgeScr.getViewport().add(m_PackageTree, null);
    m_PackgeScr.setBackground(g.PACKAGESCRLPANE.getColor());
    // Kept so showPanel can scroll the tree back to the top when no saved view is restored.
    Pkgsel_bar = m_PackgeScr.getVerticalScrollBar();
    Pkgsel_bar.setValue(0);

    // Port List ScrollPanel
    m_PortScr.getViewport().add(m_PortTbl, null);
    m_PortScr.setBackground(g.PORTSCRLPANE.getColor());
    // Horizontal bar of the port table pane, also reset to 0 by showPanel.
    Tblsel_bar = m_PortScr.getHorizontalScrollBar();
    Tblsel_bar.setValue(0);

    // "Release" Button
    m_ReleaseBtn.setBounds(new Rectangle(590, 250, 90, 24));
    m_ReleaseBtn.setToolTipText(RJPortOnDemandGuidance.RELEASEBTNTIP.getGuidance());
    m_ReleaseBtn.setFont(RJComFont.buttonFont);
    m_ReleaseBtn.setRolloverEnabled(false);
    m_ReleaseBtn.setText(g.RELEASEBTN.getGuidance());
    m_ReleaseBtn.setBackground(g.RELEASEBTNBGCLR.getColor());
    // TableSet(1) releases the selected restricted groups after a license check.
    m_ReleaseBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        TableSet(1);
      }
    });

    // "Restrict" Button
    m_RestrictBtn.setBounds(new Rectangle(690, 250, 90, 24));
    m_RestrictBtn.setToolTipText(RJPortOnDemandGuidance.RESTRICTBTNTIP.getGuidance());
    m_RestrictBtn.setFont(RJComFont.buttonFont);
    m_RestrictBtn.setRolloverEnabled(false);
    m_RestrictBtn.setText(g.RESTRICTBTN.getGuidance());
    m_RestrictBtn.setBackground(g.RESTRICTBTNBGCLR.getColor());
    // TableSet(0) restricts the selected released groups.
    m_RestrictBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        TableSet(0);
      }
    });

    // ===================================== 残ポートライセンス ================================
    JPanel        jPanel24 = new JPanel();                        // ライセンスタイトルパネル
    JLabel        jLabel3 = new JLabel();                         // タイトルJLabel
    JPanel        jPanel25 = new JPanel();                        // ライセンスタイトルマーク

    // ライセンスパネルタイトル設定
    jPanel24.setBackground(g.LICENSETITLEPANEL.getColor());
    jPanel24.setLayout(null);
    jPanel24.setBounds(new Rectangle(4, 310, 784, 24));
    // ライセンスタイトルマーク
    jPanel25.setBackground(g.LICENSETITLEMARK.getColor());
    jPanel25.setBounds(new Rectangle(0 , 0, 12, 24));
    // ライセンスタイトルネーム設定
    jLabel3.setText(" "+g.LICENSETITLELABEL.getGuidance());
    jLabel3.setForeground(g.LICENSETITLELABEL.getColor());
    jLabel3.setFont(RJComFont.labelFont);
    jLabel3.setBounds(new Rectangle(20, 0, 764, 24));
    jPanel24.add(jPanel25, null);
    jPanel24.add(jLabel3, null);

    JPanel        jPanel26 = new JPanel();                        // 基底　パネル
    JPanel        jPanel27 = new JPanel();                        // タイトル線
    JLabel        jLabel4 = new JLabel();                         // タイトルJLabel
    JPanel        jPanel28 = new JPanel();                        // テーブル領域

    //残ポートライセンスパネル設定
    jPanel26.setBackground(g.INSTLICENSEPANEL.getColor());
    jPanel26.setBounds(new Rectangle(4, 340, 196, 160));
    jPanel26.setLayout(null);

    // 基底パネルのタイトル線設定
    jPanel27.setBackground(new Color(0, 0, 153));
    jPanel27.setPreferredSize(new Dimension(10, 28));
    jPanel27.setBounds(new Rectangle(0, 0, 196, 28));
    jPanel27.setLayout(null);
    // タイトルネーム設定
    jLabel4.setForeground(g.INSTLICENSETITLEBEL.getColor());
    jLabel4.setFont(RJComFont.labelFont);
    jLabel4.setText(" "+g.INSTLICENSETITLEBEL.getGuidance());
    jLabel4.setBounds(new Rectangle(0, 0, 196, 28));
    // テーブル領域
    jPanel28.setBounds(new Rectangle(0, 32, 196, 80));
    jPanel28.setBackground(color1);
    jPanel28.setLayout(null);
    jPanel28.add(m_LicensScr, null);
    // 残ポートライセンステーブルの設定
    m_Licens_StatusTbl.setBackground(g.LICENSETBL.getColor());
    // The license table is display only. Selection is disabled and the header still sorts through
    // tblHeaderClicked.
    m_Licens_StatusTbl.setCellSelectionEnabled(false);

    JTableHeader Licens_Statusheader = m_Licens_StatusTbl.getTableHeader();
    Licens_Statusheader.setReorderingAllowed(false);

    Dimension Lsize = Licens_Statusheader.getPreferredSize();
    Lsize.height = 16;
    Lsize.width = 0;
    Licens_Statusheader.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e)
      {
        tblHeaderClicked(e);
      }
    });

    m_Licens_StatusTbl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_LicensScr.setBounds(new Rectangle(4, 4, 188, 72));
    m_LicensScr.setBackground(g.LICENSESCRLPANE.getColor());
    m_LicensScr.getViewport().add(m_Licens_StatusTbl, null);

    // --------------- add to jPanel26
    jPanel26.add(jPanel28, null);
    jPanel26.add(jPanel27, null);
    jPanel27.add(jLabel4, null);

    // ===================================== インストール設定 Panel ================================
    JPanel        jPanel29 = new JPanel();                        // タイトル線
    JLabel        jLabel5 = new JLabel();                         // タイトルJLabel

    Install_Main_Panel.setBackground(g.INSTMAINPANEL.getColor());
    // Install_Main_Panel and Install_CLR_Panel occupy the same rectangle. DelPanel and chgCbSts
    // switch which one is visible.
    Install_Main_Panel.setBounds(new Rectangle(220, 340, 568, 160));
    Install_Main_Panel.setLayout(null);

    Install_CLR_Panel.setBackground(g.INSTCLRPANEL.getColor());
    Install_CLR_Panel.setBounds(new Rectangle(220, 340, 568, 160));
    Install_CLR_Panel.setLayout(null);

    // インストール設定パネルのタイトル線設定
    jPanel29.setBackground(new Color(0, 0, 153));
    jPanel29.setPreferredSize(new Dimension(10, 28));
    jPanel29.setBounds(new Rectangle(0, 0, 569, 28));
    jPanel29.setLayout(null);
    // タイトルネーム設定
    jLabel5.setForeground(g.INSTTITLELABEL.getColor());
    jLabel5.setFont(RJComFont.labelFont);
    jLabel5.setText(" "+g.INSTTITLELABEL.getGuidance());
    jLabel5.setBounds(new Rectangle(0, 0, 300, 28));

    jPanel29.add(jLabel5, null);
    Install_Main_Panel.add(jPanel29, null);

   //--------------- 空き実装パネル
    JPanel jPanel30 = new JPanel();
    jPanel30.setBackground(g.INSTFREEMAINPANEL.getColor());
    jPanel30.setBounds(new Rectangle(0, 32, 568, 128));
    jPanel30.setLayout(null);

    JPanel        jPanel31 = new JPanel();
    JPanel        jPanel32 = new JPanel();
    JPanel        jPanel33 = new JPanel();

    JLabel        jLabel6 = new JLabel();
    JLabel        jLabel7 = new JLabel();
    JLabel        jLabel8 = new JLabel();

    // インストール矢印
    jLabel6.setBackground(color1);
    jLabel6.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel6.setText(" "+g.ARROW[0].getGuidance());
    jLabel6.setFont(RJComFont.labelFont);
    jLabel6.setForeground(g.ARROW[0].getColor());

    jLabel7.setBackground(color1);
    jLabel7.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel7.setText(" "+g.ARROW[1].getGuidance());
    jLabel7.setFont(RJComFont.labelFont);
    jLabel7.setForeground(g.ARROW[1].getColor());

    jLabel8.setBackground(color1);
    jLabel8.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel8.setText(" "+g.ARROW[2].getGuidance());
    jLabel8.setFont(RJComFont.labelFont);
    jLabel8.setForeground(g.ARROW[2].getColor());

    jPanel31.add(jLabel6, null);
    jPanel32.add(jLabel7, null);
    jPanel33.add(jLabel8, null);

    jPanel31.setLayout(null);
    jPanel31.setBackground(color1);
    jPanel31.setBounds(new Rectangle(0, 6, 568, 32));
    // The install check boxes start selected, but ChgPanel_Init clears them whenever a sub-panel
    // is shown.
    m_Fibre_ChkBox1.setSelected(true);
    m_Fibre_ChkBox1.setOpaque(false);
    m_Fibre_ChkBox1.setFont(RJComFont.itemFont);
    m_Fibre_ChkBox1.setText(" "+g.FREEINSTFIBRECHKBOX.getGuidance());
    m_Fibre_ChkBox1.setForeground(g.FREEINSTFIBRECHKBOX.getColor());
    m_Fibre_ChkBox1.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel31.add(m_Fibre_ChkBox1, null);

    m_Fibre_Label1.setBackground(color1);
    m_Fibre_Label1.setBounds(new Rectangle(320, 0, 70, 32));
    m_Fibre_Label1.setText("");
    m_Fibre_Label1.setFont(RJComFont.labelFont);
    m_Fibre_Label1.setForeground(g.FREEINSTFIBRELABEL.getColor());
    jPanel31.add(m_Fibre_Label1, null);

    m_Fibre_cmb1.setBounds(new Rectangle(440, 4, 120, 24));
    m_Fibre_cmb1.setBackground(g.FREEINSTFIBRECBBOX.getColor());
    m_Fibre_cmb1.setFont(RJComFont.itemFont);
    jPanel31.add(m_Fibre_cmb1, null);

    jPanel32.setLayout(null);
    jPanel32.setBackground(color1);
    jPanel32.setBounds(new Rectangle(0, 44, 568, 32));
    m_FICON_ChkBox1.setSelected(true);
    m_FICON_ChkBox1.setOpaque(false);
    m_FICON_ChkBox1.setFont(RJComFont.itemFont);
    m_FICON_ChkBox1.setText(" "+g.FREEINSTFICONCHKBOX.getGuidance());
    m_FICON_ChkBox1.setForeground(g.FREEINSTFICONCHKBOX.getColor());
    m_FICON_ChkBox1.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel32.add(m_FICON_ChkBox1, null);

    m_FICON_Label1.setBackground(color1);
    m_FICON_Label1.setBounds(new Rectangle(320, 0, 70, 32));
    m_FICON_Label1.setText("");
    m_FICON_Label1.setFont(RJComFont.labelFont);
    m_FICON_Label1.setForeground(g.FREEINSTFICONLABEL.getColor());
    jPanel32.add(m_FICON_Label1, null);

    m_FICON_cmb1.setBounds(new Rectangle(440, 4, 120, 24));
    m_FICON_cmb1.setBackground(g.FREEINSTFICONCBBOX.getColor());
    m_FICON_cmb1.setFont(RJComFont.itemFont);
    jPanel32.add(m_FICON_cmb1, null);

    jPanel33.setLayout(null);
    jPanel33.setBackground(color1);
    jPanel33.setBounds(new Rectangle(0, 82, 568, 32));
    m_ESCON_ChkBox1.setSelected(true);
    m_ESCON_ChkBox1.setOpaque(false);
    m_ESCON_ChkBox1.setFont(RJComFont.itemFont);
    m_ESCON_ChkBox1.setText(" "+g.FREEINSTESCONCHKBOX.getGuidance());
    m_ESCON_ChkBox1.setForeground(g.FREEINSTESCONCHKBOX.getColor());
    m_ESCON_ChkBox1.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel33.add(m_ESCON_ChkBox1, null);

    m_ESCON_Label1.setBackground(color1);
    m_ESCON_Label1.setBounds(new Rectangle(320, 0, 70, 32));
    m_ESCON_Label1.setText("");
    m_ESCON_Label1.setFont(RJComFont.labelFont);
    m_ESCON_Label1.setForeground(g.FREEINSTESCONLABEL.getColor());
    jPanel33.add(m_ESCON_Label1, null);

    m_ESCON_cmb1.setBounds(new Rectangle(440, 4, 120, 24));
    m_ESCON_cmb1.setBackground(g.FREEINSTESCONCBBOX.getColor());
    m_ESCON_cmb1.setFont(RJComFont.itemFont);
    jPanel33.add(m_ESCON_cmb1, null);

    // The same panel is added to Install_Main_Panel again further down. The second add just
    // re-places it.
    Install_Main_Panel.add(jPanel30, null);
    jPanel30.add(jPanel31, null);
    jPanel30.add(jPanel32, null);
    jPanel30.add(jPanel33, null);

    Install_Main_Panel.add(jPanel30, null);
    // Registered so ChgPanel can toggle this sub-panel by combo index.
    m_Panel[0] = jPanel30;

    // ---------- オプション実装領域
    JPanel        jPanel34 = new JPanel();
    JPanel        jPanel35 = new JPanel();
    JPanel        jPanel36 = new JPanel();
    JPanel        jPanel37 = new JPanel();

    JLabel        jLabel9 = new JLabel();
    JLabel        jLabel10 = new JLabel();
    JLabel        jLabel11 = new JLabel();

    jPanel34.setBackground(g.NOMALINSTPANEL.getColor());
    jPanel34.setBounds(new Rectangle(0, 32, 568, 128));
    jPanel34.setLayout(null);

    // --------
    jPanel35.setLayout(null);
    jPanel35.setBackground(color1);
    jPanel35.setBounds(new Rectangle(0, 6, 568, 32));
    jLabel9.setText(" "+g.MODELEBEL.getGuidance());
    jLabel9.setBounds(new Rectangle(0, 0, 70, 32));
    jLabel9.setFont(RJComFont.labelFont);
    jLabel9.setForeground(g.MODELEBEL.getColor());
    jPanel35.add(jLabel9, null);

    m_KeyCode.setText(" "+g.KEYCODERADIOBTN.getGuidance());
    m_KeyCode.setOpaque(false);
    m_KeyCode.setBounds(new Rectangle(70, 4, 100, 24));
    m_KeyCode.setEnabled(true);
    m_KeyCode.setFont(RJComFont.itemFont);
    // Selecting key-code input enables the key text field and disables the file field and browse
    // button.
    m_KeyCode.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        opTxtField_keyPressed(true);
      }
    });

    m_File.setBounds(new Rectangle(170, 4, 100, 24));
    m_File.setText(" "+g.FILERADIOBTN.getGuidance());
    m_File.setOpaque(false);
    m_File.setEnabled(true);
    m_File.setFont(RJComFont.itemFont);
    // Selecting file input enables the file field and browse button instead.
    m_File.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        opTxtField_keyPressed(false);
      }
    });

    m_ModeGrp.add(m_KeyCode);
    m_ModeGrp.add(m_File);

    jPanel35.add(m_KeyCode);
    jPanel35.add(m_File);

    // 鍵コード入力
    m_KeyCode_txt.setBounds(new Rectangle(70, 4, 280, 24));
    m_KeyCode_txt.setHorizontalAlignment(JTextField.LEFT);
    m_KeyCode_txt.setEnabled(true);
    // Each key release re-evaluates whether Install is enabled from the field text.
    m_KeyCode_txt.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        textField_keyReleased(m_KeyCode_txt);
      }
    });
    jPanel36.add(m_KeyCode_txt);

    // ファイル読み込み
    m_File_txt.setBounds(new Rectangle(70, 4, 280, 24));
    m_File_txt.setHorizontalAlignment(JTextField.LEFT);
    m_File_txt.setEnabled(true);
    m_File_txt.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        textField_keyReleased(m_File_txt);
      }
    });
    jPanel37.add(m_File_txt);

    // 参照ボタン
    m_ReferBtn.setBounds(new Rectangle(360, 4, 70, 24));
    m_ReferBtn.setToolTipText(RJPortOnDemandGuidance.REFERBTNTIP.getGuidance());
    m_ReferBtn.setFont(RJComFont.buttonFont);
    m_ReferBtn.setRolloverEnabled(false);
    m_ReferBtn.setText(" "+g.REFERBTN.getGuidance());
    m_ReferBtn.setBackground(g.REFERBTNBGCLR.getColor());
    // Opens the key file chooser and switches to file input mode.
    m_ReferBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        File_Select();
      }
    });

    // インストールボタン
    m_InstallBtn.setBounds(new Rectangle(440, 4, 120, 24));
    m_InstallBtn.setToolTipText(RJPortOnDemandGuidance.INSTALLBTNTIP.getGuidance());
    m_InstallBtn.setFont(RJComFont.buttonFont);
    m_InstallBtn.setRolloverEnabled(false);
    m_InstallBtn.setText(" "+g.INSTALLBTN.getGuidance());
    m_InstallBtn.setBackground(g.INSTALLBTNBGCLR.getColor());
    // Validates the key code or key file and, once confirmed, queues the license install.
    m_InstallBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        License_Check();
      }
    });

    jPanel36.setLayout(null);
    jPanel36.setBackground(color1);
    jPanel36.setBounds(new Rectangle(0, 44, 568, 32));
    jLabel10.setText(" "+g.KEYCODELEBEL.getGuidance());
    jLabel10.setBounds(new Rectangle(0, 0, 70, 32));
    jLabel10.setFont(RJComFont.labelFont);
    jLabel10.setForeground(g.KEYCODELEBEL.getColor());
    jPanel36.add(jLabel10, null);

    jPanel37.setLayout(null);
    jPanel37.setBackground(color1);
    jPanel37.setBounds(new Rectangle(0, 82, 568, 32));
    jLabel11.setText(" "+g.FILELEBEL.getGuidance());
    jLabel11.setBounds(new Rectangle(0, 0, 70, 32));
    jLabel11.setForeground(g.FILELEBEL.getColor());
    jLabel11.setFont(RJComFont.labelFont);
    jPanel37.add(jLabel11, null);
    jPanel37.add(m_ReferBtn, null);
    jPanel37.add(m_InstallBtn, null);

    Install_Main_Panel.add(jPanel34, null);
    jPanel34.add(jPanel35, null);
    jPanel34.add(jPanel36, null);
    jPanel34.add(jPanel37, null);

    m_Panel[1] = jPanel34;

    // -------- インストール解除領域
    JPanel        jPanel38 = new JPanel();
    JPanel        jPanel39 = new JPanel();
    JPanel        jPanel40 = new JPanel();
    JPanel        jPanel41 = new JPanel();

    JLabel        jLabel12 = new JLabel();
    JLabel        jLabel13 = new JLabel();
    JLabel        jLabel14 = new JLabel();

    // インストール矢印
    jLabel12.setBackground(color1);
    jLabel12.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel12.setText(" "+g.ARROW[3].getGuidance());
    jLabel12.setFont(RJComFont.labelFont);
    jLabel12.setForeground(g.ARROW[3].getColor());

    jLabel13.setBackground(color1);
    jLabel13.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel13.setText(" "+g.ARROW[4].getGuidance());
    jLabel13.setFont(RJComFont.labelFont);
    jLabel13.setForeground(g.ARROW[4].getColor());

    jLabel14.setBackground(color1);
    jLabel14.setBounds(new Rectangle(400, 0, 30, 32));
    jLabel14.setText(g.ARROW[5].getGuidance());
    jLabel14.setFont(RJComFont.labelFont);
    jLabel14.setForeground(g.ARROW[5].getColor());

    jPanel39.add(jLabel12, null);
    jPanel40.add(jLabel13, null);
    jPanel41.add(jLabel14, null);

    jPanel38.setBackground(g.UNINSTMAINPANEL.getColor());
    jPanel38.setBounds(new Rectangle(0, 32, 568, 128));
    jPanel38.setLayout(null);

    jPanel39.setLayout(null);
    jPanel39.setBackground(color1);
    jPanel39.setBounds(new Rectangle(0, 6, 568, 32));
    m_Fibre_ChkBox2.setSelected(true);
    m_Fibre_ChkBox2.setOpaque(false);
    m_Fibre_ChkBox2.setFont(RJComFont.itemFont);
    m_Fibre_ChkBox2.setText(" "+g.UNINSTFIBRECHKBOX2.getGuidance());
    m_Fibre_ChkBox2.setForeground(g.UNINSTFIBRECHKBOX2.getColor());
    m_Fibre_ChkBox2.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel39.add(m_Fibre_ChkBox2, null);

    m_Fibre_Label2.setBackground(color1);
    m_Fibre_Label2.setBounds(new Rectangle(320, 0, 70, 32));
    m_Fibre_Label2.setText("");
    m_Fibre_Label2.setFont(RJComFont.labelFont);
    m_Fibre_Label2.setForeground(g.UNINSTFIBRELABEL2.getColor());
    jPanel39.add(m_Fibre_Label2, null);

    m_Fibre_cmb2.setBounds(new Rectangle(440, 4, 120, 24));
    m_Fibre_cmb2.setBackground(g.UNINSTFIBRECBBOX2.getColor());
    m_Fibre_cmb2.setFont(RJComFont.itemFont);
    jPanel39.add(m_Fibre_cmb2, null);

    jPanel40.setLayout(null);
    jPanel40.setBackground(color1);
    jPanel40.setBounds(new Rectangle(0, 44, 568, 32));
    m_FICON_ChkBox2.setSelected(true);
    m_FICON_ChkBox2.setOpaque(false);
    m_FICON_ChkBox2.setFont(RJComFont.itemFont);
    m_FICON_ChkBox2.setText(" "+g.UNINSTFICONCHKBOX2.getGuidance());
    m_FICON_ChkBox2.setForeground(g.UNINSTFICONCHKBOX2.getColor());
    m_FICON_ChkBox2.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel40.add(m_FICON_ChkBox2, null);

    m_FICON_Label2.setBackground(color1);
    m_FICON_Label2.setBounds(new Rectangle(320, 0, 70, 32));
    m_FICON_Label2.setText("");
    m_FICON_Label2.setFont(RJComFont.labelFont);
    m_FICON_Label2.setForeground(g.UNINSTFICONLABEL2.getColor());
    jPanel40.add(m_FICON_Label2, null);

    m_FICON_cmb2.setBounds(new Rectangle(440, 4, 120, 24));
    m_FICON_cmb2.setBackground(g.UNINSTFICONCBBOX2.getColor());
    m_FICON_cmb2.setFont(RJComFont.itemFont);
    jPanel40.add(m_FICON_cmb2, null);

    jPanel41.setLayout(null);
    jPanel41.setBackground(color1);
    jPanel41.setBounds(new Rectangle(0, 82, 568, 32));
    m_ESCON_ChkBox2.setSelected(true);
    m_ESCON_ChkBox2.setOpaque(false);
    m_ESCON_ChkBox2.setFont(RJComFont.itemFont);
    m_ESCON_ChkBox2.setText(" "+g.UNINSTESCONCHKBOX2.getGuidance());
    m_ESCON_ChkBox2.setForeground(g.UNINSTESCONCHKBOX2.getColor());
    m_ESCON_ChkBox2.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel41.add(m_ESCON_ChkBox2, null);

    m_ESCON_Label2.setBackground(color1);
    m_ESCON_Label2.setBounds(new Rectangle(320, 0, 70, 32));
    m_ESCON_Label2.setText("");
    m_ESCON_Label2.setFont(RJComFont.labelFont);
    m_ESCON_Label2.setForeground(g.UNINSTESCONLABEL2.getColor());
    jPanel41.add(m_ESCON_Label2, null);

    m_ESCON_cmb2.setBounds(new Rectangle(440, 4, 120, 24));
    m_ESCON_cmb2.setBackground(g.UNINSTESCONCBBOX2.getColor());
    m_ESCON_cmb2.setFont(RJComFont.itemFont);
    jPanel41.add(m_ESCON_cmb2, null);

    Install_Main_Panel.add(jPanel38, null);

    jPanel38.add(jPanel39, null);
    jPanel38.add(jPanel40, null);
    jPanel38.add(jPanel41, null);

    m_Panel[2] = jPanel38;

    // --------- DKC初期化領域
    JPanel        jPanel42 = new JPanel();
    JPanel        jPanel43 = new JPanel();

    jPanel42.setBackground(g.DKCINITMAINPANEL.getColor());
    jPanel42.setBounds(new Rectangle(0, 32, 568, 128));
    jPanel42.setLayout(null);

    // Starts selected, but ChgPanel_Init clears it before the DKC panel is shown.
    m_DKC_ChkBox.setSelected(true);
    m_DKC_ChkBox.setOpaque(false);
    m_DKC_ChkBox.setFont(RJComFont.itemFont);
    m_DKC_ChkBox.setText(" "+g.DKCCHKBOX.getGuidance());
    m_DKC_ChkBox.setForeground(Color.black);
    m_DKC_ChkBox.setBounds(new Rectangle(4, 4, 200, 24));
    jPanel43.add(m_DKC_ChkBox, null);

    jPanel43.setLayout(null);
    jPanel43.setBackground(color1);
    jPanel43.setBounds(new Rectangle(0, 6, 568, 32));
    jPanel42.add(jPanel43, null);

    Install_Main_Panel.add(jPanel42, null);
    m_Panel[3] = jPanel42;

    // パネル変更コンボ
    m_ChangePanel_cmb.setBounds(new Rectangle(390, 2, 170, 24));
    m_ChangePanel_cmb.setBackground(g.PANELCHANGECMB.getColor());
    m_ChangePanel_cmb.setFont(RJComFont.itemFont);
    // Shows the chosen sub-panel, asking for login first for some items. Comb_Set suppresses this
    // while it rebuilds the items.
    m_ChangePanel_cmb.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ChgPanel();
      }
    });
    jPanel29.add(m_ChangePanel_cmb, null);

    // ========================= add to main Pane =================================
    jPanel.add(jPanel24);
    jPanel.add(jPanel2, null);
    jPanel.add(m_PortSpritPanel, null);
    // "Release" Button
    jPanel.add(m_ReleaseBtn, null);
    // "Restrict" Button
    jPanel.add(m_RestrictBtn, null);
    // 残ポートライセンス
    jPanel.add(jPanel26, null);
    // インストール設定
    jPanel.add(Install_Main_Panel, null);
    // Added to the base panel after Install_Main_Panel. chgCbSts later keeps it hidden until
    // DelPanel shows it.
    jPanel.add(Install_CLR_Panel, null);
    // Cancel Button
    jPanel.add(m_CancelBtn, null);
    // Apply Button
    jPanel.add(m_ApplyBtn, null);
  }

  // ****************************************************************************************************************
  //
  // パネル表示
  // mode     false : 読み込みモード
  //          true  : 更新許可モード
  // ****************************************************************************************************************
  public boolean showPanel(boolean mode) {
    putLog("[PortOnDemand]","[showPanel]","start: mode="+mode,0);

    // The top frame stays disabled while data loads and is enabled again near the end of the
    // method.
    setEnabledTopFrame(false);

    // Without update permission, the panel always opens read-only whatever the caller asked for.
    if(!m_iPermission)
      mode = false;

    m_ShowFlg = true;
    int ret = 0;

    m_Topclass = null;

    // A reload drops any pending license install, so popups and table clicks work again.
    m_LicenseSet = false;

    m_Topclass = RJComUty.getTopFrame(this);

    // 呼び出し元パネルのdispose状態を取得
    boolean dispFlg = false;
    RJInstallFuncPanel funcObj = null;
    // When the calling RJInstallFuncPanel reports itself disposed, the saved view is ignored and
    // the scroll bars and divider are reset instead.
    if(m_Parent != null && m_Parent instanceof RJInstallFuncPanel) {
      funcObj = (RJInstallFuncPanel)m_Parent;
      dispFlg = funcObj.getDisposeStatus();
    }
    boolean rest_chk = super.Get_RestorViewFlg();
    // A saved view is captured before the reload rebuilds the tree and tables, and panel_get
    // reapplies it afterwards. Cancel clears the restore flag to force the reset branch.
    if(rest_chk == true && dispFlg == false){
      panel_set();
    }else{
        Pkgsel_bar.setValue(0);
        Tblsel_bar.setValue(0);
        m_PortSpritPanel.resetToPreferredSizes();
    }

    // Every reload discards queued license requests.
    m_PortInf.clearApplyList();

    // ret is 0 on success, a positive error level, or -1 when the error level was 0. Only positive
    // values go to endRequest, so -1 still redraws the panel and then makes showPanel return
    // false.
    ret = getPortModeInfo();
    if(ret > 0) {
        endRequest(ret);
    }else{
        showPortModeInfo();

        // chgCbSts sets the license controls for the mode, and chgBtnSts sets Apply, Cancel and
        // m_ModifyFlg.
        chgCbSts(mode);
        chgBtnSts(mode);
        if(rest_chk == true && dispFlg == false){
          panel_get();
        }else{
          m_PortSpritPanel.resetToPreferredSizes();
        }
        // Tells the caller its dispose status has been handled, so the next showPanel can restore
        // the view again.
        if(funcObj != null)
          funcObj.clearDisposeStatus();
    }

    // Set on every path so the next showPanel saves the view first, unless cancel clears the flag.
    super.set_RestorViewFlg(true);
    setEnabledTopFrame(true);
    putLog("[PortOnDemand]","[showPanel]","end. ret="+ret,0);
    m_ShowFlg = false;

    if(ret == 0)
      return true;
    else
      return false;
  }

  /**
   * Returns 0 without using ipstr.
   */
  public int dspPortInfo(String ipstr){
    return(0);

  }

  // ****************************************************************************************************************
  //
  // ポートモード情報取得
  //
  // 戻り値  0    取得完了
  //        >0    異常（エラーレベル）
  //        -1    異常（エラーレベルが0の場合）
  //
  // ****************************************************************************************************************
  private int getPortModeInfo(){
    int iret = 0;

    try{
      // Fills the model's CHA, port and license lists. Failure arrives as RJPortOnDemandException
      // carrying an error code and data.
      m_PortInf.createPortOnDemandData();

    } catch (RJPortOnDemandException ex) {
      putLog("[PortOnDemand]", "getPortModeInfo", "get data failed.", 0);

      RJDataMsg emsg = getMsg(ex.nErrCode, ex.nErrData);

      Object[] options = {"OK"};
      RJComDialog.show(this,emsg,JOptionPane.ERROR_MESSAGE,options,options[0]);
      // The error level comes from the looked-up message. A level of 0 becomes -1 so the caller
      // can still tell the load failed.
      iret = emsg.getErrorLevel();
      if(iret == 0) {
        iret = -1;
      }
    }

    return(iret);
  }

  private void showPortModeInfo(){
    // The tree is built first, then the port table is emptied because the new tree has no
    // selection, then the license table is built, then the combo, whose reselection in Comb_Set
    // can run ChgPanel and ChgPanel_Init.
    dspTreeData();

    clearTbl();
    table_set();
    Comb_Set();
  }

  // ****************************************************************************************************************
  //
  // ポートモード情報のツリーへ登録
  //
  // ****************************************************************************************************************
  private void dspTreeData(){
    System.out.println("Tree Start");
    RJPortOnDemandTreeNode root;

    // A fresh root and three category folders are built on every call. Folders without children
    // are left out below.
    root = new RJPortOnDemandTreeNode(RJPortOnDemandGuidance.PACKAGETREEROOT.getGuidance(), true, ROOT_NODE_ALL,0,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);

    RJPortOnDemandTreeNode fibreNode = new RJPortOnDemandTreeNode(RJPortOnDemandGuidance.TREENODEFIBRE.getGuidance(), true, ROOT_NODE_FIBRE,0,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);
    RJPortOnDemandTreeNode ficonNode = new RJPortOnDemandTreeNode(RJPortOnDemandGuidance.TREENODEFICON.getGuidance(), true, ROOT_NODE_FICON,0,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);
    RJPortOnDemandTreeNode esconNode = new RJPortOnDemandTreeNode(RJPortOnDemandGuidance.TREENODEESCON.getGuidance(), true, ROOT_NODE_ESCON,0,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);

    ArrayList wkList = m_PortInf.getModeList();
    int i,j;
    int CHAnum;
    CHAnum = wkList.size();

    System.out.println("CHAnum = "+CHAnum);
    for(i = 0;i < CHAnum; i++){

      RJPortOnDemandCHAInf jRJPortOnDemandCHAInf =(RJPortOnDemandCHAInf)wkList.get(i);

      // PackageTypeCg turns the CHA's type code into display text. "-" marks types that get no
      // tree node.
      String wkPkg = RJPortOnDemandMode.PackageTypeCg(jRJPortOnDemandCHAInf.getPackageType());

      System.out.println("Pakage = "+wkPkg);
      if(wkPkg != "-"){


          // The CHA node stores its package type code as status, and the CHA's own icon and color.
          RJPortOnDemandTreeNode mdChain = new RJPortOnDemandTreeNode(jRJPortOnDemandCHAInf.getCHAName(), true, jRJPortOnDemandCHAInf.getPackageType(),0,jRJPortOnDemandCHAInf.CHAIcon);

        // The CHA index is the position in getModeList. chkPortGroup, GetPortGroupID and
        // updatePortList use it to find the CHA again.
        mdChain.setCHAIndex(i);
        mdChain.setCHANO(jRJPortOnDemandCHAInf.getCHANo());
        mdChain.setondemand(""); // 初期化
        mdChain.setAttr(jRJPortOnDemandCHAInf.CHAColor);

        ArrayList wkPGList = jRJPortOnDemandCHAInf.getPortList();

        int iChd = 0;

        RJPortOnDemandTreeNode mdPcKG;
        System.out.println("PortModeInf.size() = "+wkPGList.size());
        for(j = 0;j < wkPGList.size(); j++){
          RJPortOnDemandModeInf ModeInf =(RJPortOnDemandModeInf)wkPGList.get(j);

          mdPcKG = null;
          // The REL or RES status chosen here decides which one-item popup tree_mouseReleased
          // shows for this group.
          if(OnDemandChk(ModeInf.PortGroupName)){
            mdPcKG = new RJPortOnDemandTreeNode(ModeInf.PortGroupName, true,  ROOT_NODE_PORTG_REL,0,ModeInf.PortGroupIcon);
          }else{
            mdPcKG = new RJPortOnDemandTreeNode(ModeInf.PortGroupName, true,  ROOT_NODE_PORTG_RES,0,ModeInf.PortGroupIcon);
          }

          // The group node keeps its CHA index, port index, CHA number, package type, on-demand
          // text and group ID. modeItemStateChanged and setOndemandmode read these without going
          // back to the table.
          mdPcKG.setCHAIndex(i);
          mdPcKG.setPortIndex(j);
          mdPcKG.setCHANO(jRJPortOnDemandCHAInf.getCHANo());
          mdPcKG.setPortGroupPkg(jRJPortOnDemandCHAInf.getPackageType());
          mdPcKG.setondemand(ModeInf.getPortOnDemand());
          mdPcKG.setPortGroupNO(ModeInf.getPortGroupID());
          mdPcKG.setAttr(ModeInf.PortGroupColor);
          mdChain.add(mdPcKG);
          iChd++;
        }
        // パッケージ
        if(wkPkg.equals(RJPortOnDemandGuidance.COMFIBRE.getGuidance())){
          fibreNode.add(mdChain);
        }else if(wkPkg.equals(RJPortOnDemandGuidance.COMFICON.getGuidance())){
          ficonNode.add(mdChain);
        }else if(wkPkg.equals(RJPortOnDemandGuidance.COMESCON.getGuidance())){
          esconNode.add(mdChain);
        }

      }
    }
    // The folder indexes are reset and then numbered only for folders that are attached, in the
    // order Fibre, FICON, ESCON. getPkgType and setOndemandmode turn them into tree row numbers.
    boolean bFlg = false;
    int iNodeCnt = 0;
    m_Fibre_idx = -1;
    m_FICON_idx = -1;
    m_ESCON_idx = -1;
    if(fibreNode.getChildCount() > 0){
      m_Fibre_idx = iNodeCnt;
      fibreNode.setfoldIndex(iNodeCnt);
      root.add(fibreNode);
      bFlg = true;
      iNodeCnt++;
    }

    if(ficonNode.getChildCount() > 0){
      m_FICON_idx = iNodeCnt;
      ficonNode.setfoldIndex(iNodeCnt);
      root.add(ficonNode);
      bFlg = true;
      iNodeCnt++;
    }

    if(esconNode.getChildCount() > 0){
      m_ESCON_idx = iNodeCnt;
      esconNode.setfoldIndex(iNodeCnt);
      root.add(esconNode);
      bFlg = true;
      iNodeCnt++;
    }

    // ツリー構築
    DefaultTreeModel treeModel = new DefaultTreeModel(root);
    m_PackageTree.setModel(treeModel);
    m_PackageTree.setCellRenderer(m_TreeRend);

    // With categories present, row 1 is the first folder. With none, row 0, the root, is
    // collapsed.
    if(bFlg == false){
      m_PackageTree.collapseRow(0);
    }else{
      m_PackageTree.collapseRow(1);
    }
  }

  private void clearTbl() {
    // Empty model with the port table's three headers, so the columns stay visible while nothing
    // is selected.
    Object[] head = { RJPortOnDemandGuidance.PORTTBLHEAD[0].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[1].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[2].getGuidance()
    };
    RJComCellDat[][] data = new RJComCellDat[0][0];

    setTableInfo(data, head);
  }

  /**
   * Installs a new model on each call instead of updating m_TblModel, then sets the shared
   * renderer on every column. Only the last column is made non-resizable; an empty header array
   * leaves column null and skips that step.
   */
  private void setTableInfo(RJComCellDat[][] TblInfo,Object[] head) {
    // テーブル設定
    RJComEETableModel jRJComEETableModel = new RJComEETableModel();

    jRJComEETableModel.setColumnCount(head.length);
    jRJComEETableModel.setRowCount(TblInfo.length);
    jRJComEETableModel.setDataVector(TblInfo,head);

    m_PortTbl.setModel(jRJComEETableModel);
    // 列の設定
    DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_PortTbl.getColumnModel();
    TableColumn column = null;
    for(int i = 0; i<head.length; i++) {
      column = columnModel.getColumn(i);
      // レンダラー設定
      column.setCellRenderer(m_TblRend);
    }
    if(column != null) {
      column.setResizable(false);
    }
  }

  // *****************************************************************************
  //
  // テーブル列ヘッダクリック
  //
  // *****************************************************************************
  void tblHeaderClicked(MouseEvent e) {
    // マウス位置の取得
    int wXpos = e.getX();
    int wYpos = e.getY();

    // ヘッダに関する情報を取得
    JTableHeader header = (JTableHeader)e.getSource();

    // テーブル情報の取得
    JTable table = header.getTable();

    // マウス位置からカラムインデックスの取得
    int vColIndex = table.getColumnModel().getColumnIndexAtX(wXpos);
    // getColumnIndexAtX gives -1 outside any column and convertColumnIndexToModel passes it
    // through, so such clicks do not sort.
    int mColIndex = table.convertColumnIndexToModel(vColIndex);

    // 単一ヘッダのクリック
    if(e.getClickCount() == 1  &&  mColIndex != -1) {
      // テーブルソートクラスの生成（ソートアドバンス版）
      RJComTableSorterEx jRJComTableSorterEx = new RJComTableSorterEx(table, true);
      // A new sorter is made per click on whichever table owns the header. Both the port table and
      // the license table use this handler.
      jRJComTableSorterEx.Sort(mColIndex);

    }
  }

  // ****************************************************************************************************************
  //
  // 更新クリック処理
  //
  // ****************************************************************************************************************
  void applyPortMode(ActionEvent e){
    // Apply stays disabled until the result path or a failure turns it back on, which stops a
    // second submit while one is pending.
    m_ApplyBtn.setEnabled(false);

    putLog("[PortOnDemand]", "[Apply]", "start", 0);

    // 残ライセンスからのモード設定
    boolean iLiodeCc = setLicenseMode();
    // True only when the apply list was empty before setLicenseMode ran, meaning any entries now
    // in it came from the combo and check box settings.
    m_Licenseflg = iLiodeCc;

    // The data control's apply data is replaced by the model's apply list in order.
    m_DataControl.getApplyData().clear();
    for(int i=0;i<m_PortInf.getApplyList().size();i++){
      m_DataControl.setObject(m_PortInf.getApplyList().get(i));
    }

    // A non-zero result means the apply did not start. The copied data is cleared and Apply is
    // enabled again at once.
    int rlt = super.apply(false);

    if(rlt != 0){
      m_DataControl.getApplyData().clear();
      // License-mode entries are dropped on failure. An install queued by License_Check stays,
      // because the flag is false in that case.
      if(m_Licenseflg){
        m_PortInf.clearApplyList();
      }
      m_ApplyBtn.setEnabled(true);
    }

    putLog("[PortOnDemand]", "[Apply]", "start: rtn="+rlt, 0);
  }

  public void applyEnd(boolean result){
    putLog("[PortOnDemand]","[Apply]","rlt="+result,0);

    // On success the panel reloads in edit mode, and the end message appears only if that reload
    // succeeded.
    if(result == true){
      if(showPanel(true)){
        showApplyEndMsg();
      }
    }
    else {
      // 共通エラー処理(エラー処理の入り口)
      int iRet = endRequest(getErrLevel(), 0);
      // endRequest returning 1 makes the data control restore its saved set list.
      if(iRet == 1){
        // 復元を行う
        m_DataControl.APCustom_restoreSetList();
        m_ApplyBtn.setEnabled(true);
      }

      if(m_Licenseflg){
        m_PortInf.clearApplyList();
      }
    }
    // Apply is enabled again after every outcome, after showPanel has already set the buttons.
    m_ApplyBtn.setEnabled(true);
  }

  // ****************************************************************************************************************
  //
  // キャンセルクリック処理
  //
  // ****************************************************************************************************************
  void cancelPortMode(ActionEvent e){
    putLog("[PortOnDemand]", "[Cancel]", "start.", 0);
    // Only a successful cancel reloads. The restore flag is cleared first so the view resets
    // instead of being restored.
    boolean rltFlg = super.cancel();
    if(rltFlg == true) {
      super.set_RestorViewFlg(false);
      showPanel(true);
    }
    putLog("[PortOnDemand]", "[Cancel]", "end. rtn="+rltFlg, 0);
  }


  // ****************************************************************************************************************
  //
  // ボタン表示状態変更
  //
  // mode  ： true ＝有効状態　false＝無効状態
  //
  // ****************************************************************************************************************
  private void chgBtnSts(boolean mode){
    boolean orgmdoe = mode;

    // m_ModifyFlg follows the requested mode, but missing permission forces both the flag and the
    // buttons off.
    m_ModifyFlg = mode;
    if(!m_iPermission){
      mode = false;
      m_ModifyFlg = false;
    }

    // Each tooltip switches between the normal text and the disabled explanation.
    m_ApplyBtn.setEnabled(mode);
    m_ApplyBtn.setToolTipText(mode ? RJPortOnDemandGuidance.APPLYBTNTIP.getGuidance() :
                                     RJPortOnDemandGuidance.APPLYBTNDISATIP.getGuidance());
    m_CancelBtn.setEnabled(mode);
    m_CancelBtn.setToolTipText(mode ? RJPortOnDemandGuidance.CANCELBTNTIP.getGuidance() :
                                      RJPortOnDemandGuidance.CANCELBTNDISATIP.getGuidance());
  }

  // ****************************************************************************************************************
  //
  // インスタンス削除
  //
  // ****************************************************************************************************************
  public void rmvObj() {

    // Drops references to the model and components. Any later call that touches these fields would
    // dereference null, so this must be the last call on the instance.
    m_PortInf = null;
    m_PackageTree = null;
    m_TreeRend = null;
    m_IconTBL = null;
    m_PortTbl = null;
    m_TblRend = null;
    m_TblModel = null;
    m_OnDemandPopupMenu = null;
    m_Group = null;
    m_PackgeScr = null;
    m_PortScr = null;
    m_Fibre_ChkBox1 = null;
    m_FICON_ChkBox1 = null;
    m_ESCON_ChkBox1 = null;
    m_Fibre_cmb1 = null;
    m_FICON_cmb1 = null;
    m_ESCON_cmb1 = null;
    m_KeyCode_txt = null;
    m_File_txt = null;
    m_KeyCode = null;
    m_File = null;
    m_ModeGrp = null;
    m_Fibre_ChkBox2 = null;
    m_FICON_ChkBox2 = null;
    m_ESCON_ChkBox2 = null;
    m_Fibre_cmb2 = null;
    m_FICON_cmb2 = null;
    m_ESCON_cmb2 = null;
    m_ChangePanel_cmb = null;
    m_ReleaseBtn = null;
    m_RestrictBtn = null;
    m_ReferBtn = null;
    m_InstallBtn = null;
  }


  //*****************************************************************************************************************
  //
  //      ポートグループ一覧を再表示する
  //
  //*****************************************************************************************************************
  private void restorePortList(){
    TreePath oTreePath = m_PackageTree.getSelectionPath();
    if(oTreePath != null){
      // The node's status decides the rebuild: root clears the table, a category folder lists its
      // matching ports across all CHAs, and a CHA or group node lists that CHA's groups.
      RJPortOnDemandTreeNode selNode = (RJPortOnDemandTreeNode)oTreePath.getLastPathComponent();
      int cStatus = selNode.getStatus();
      int iCHA_Index = selNode.getCHAIndex();
      int iCHANO = selNode.getCHANO();
      int iPortGroupNO = selNode.getPortGroupNO();
      String wkNodeName = (String)selNode.getUserObject();
      String wkMess = (String)selNode.getUserObject();

      switch(cStatus){
          case ROOT_NODE_ALL:
              hiddenSomeComponents();
              break;
          default:
              if(cStatus == ROOT_NODE_FIBRE ||
                cStatus == ROOT_NODE_FICON ||
                cStatus == ROOT_NODE_ESCON){
                updatePortList2(iCHA_Index,cStatus,iCHANO,iPortGroupNO,wkNodeName,wkMess);
              }else{
                updatePortList(iCHA_Index,cStatus,iCHANO,iPortGroupNO,wkNodeName);
              }
              break;
      }
    }
    // A new tree selection always disables Release and Restrict, because the rebuilt table has no
    // selected rows.
    m_ReleaseBtn.setEnabled(false);
    m_RestrictBtn.setEnabled(false);
  }

  // *****************************************************************************
  //
  //  クリア
  //
  // *****************************************************************************
  private void hiddenSomeComponents(){
    clearTbl();
  }

  // *****************************************************************************
  //
  //  ポートグループ情報テーブルの更新
  //
  // *****************************************************************************
  private void updatePortList(int iCHA_Index, int cStatus, int iCHANO, int iPortGroupNO, String wkNodeName) {

    // テーブルヘッダ名設定
    Object[] head = { RJPortOnDemandGuidance.PORTTBLHEAD[0].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[1].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[2].getGuidance()
        };

    // The saved names and package type are reset first, so a node that matches no CHA leaves them
    // empty or 0.
    m_CHAName = "";
    m_PortGroupName = "";
    m_PkgType = 0;

    int i,j;
    int CHAnum,PortGroupNum;
    CHAnum = m_PortInf.m_ModeList.size();

    putLog("[PortOnDemand]", "", "updatePortList(): mcnt="+CHAnum, 0);
    ArrayList wkTblArry= new ArrayList();

    for (i=0;i<CHAnum;i++){

      RJPortOnDemandCHAInf wkRJPortOnDemandCHAInf;
      wkRJPortOnDemandCHAInf = (RJPortOnDemandCHAInf)m_PortInf.m_ModeList.get(i);

      String wkPkg = RJPortOnDemandMode.PackageTypeCg(wkRJPortOnDemandCHAInf.getPackageType());

      // A negative index selects every CHA; otherwise only the CHA at the node's index is used.
      // CHAs whose type shows as "-" are skipped as in dspTreeData.
      if((wkPkg != "-") && (iCHA_Index < 0 || i == iCHA_Index)){

        if(wkRJPortOnDemandCHAInf.PortGroupArray != null){
          // ポートリスト更新の引数パッケージ情報
          m_CHAName = wkRJPortOnDemandCHAInf.getCHAName();
          m_PkgType = wkRJPortOnDemandCHAInf.getPackageType();

          PortGroupNum = wkRJPortOnDemandCHAInf.PortGroupArray.size();
          for(j = 0;j < PortGroupNum;j++){
            RJPortOnDemandModeInf wkPortGroupReg = (RJPortOnDemandModeInf)wkRJPortOnDemandCHAInf.PortGroupArray.get(j);
            // For a group node only the row whose group ID equals the node's is kept. For a CHA
            // node every group of that CHA is listed.
            if(cStatus == ROOT_NODE_PORTG_REL || cStatus == ROOT_NODE_PORTG_RES){

              // ポートグループ情報
              m_PortGroupName = chgPortName(cStatus,wkNodeName,iPortGroupNO);
              if(iPortGroupNO == wkPortGroupReg.getPortGroupID()){
              wkTblArry.add(wkPortGroupReg);
              }
            }else{
              wkTblArry.add(wkPortGroupReg);
            }
          }
        }
      }
    }

    // One row per collected group, with the columns port name, on-demand text and group type, each
    // colored by the group.
    RJComCellDat wkCell[][] = new RJComCellDat[wkTblArry.size()][head.length];

    for(i=0;i<wkTblArry.size();i++){
      RJPortOnDemandModeInf wkPortGroupReg = (RJPortOnDemandModeInf)wkTblArry.get(i);
      wkCell[i][0] = new RJComCellDat(wkPortGroupReg.PortName,SORT_STRING,ARRANGE_LEFT|wkPortGroupReg.PortGroupColor);
      wkCell[i][0].setSortAttr(SORT_STRING);
      wkCell[i][1] = new RJComCellDat(wkPortGroupReg.PortOnDemand,SORT_STRING,ARRANGE_CENTER|wkPortGroupReg.PortGroupColor);
      wkCell[i][1].setSortAttr(SORT_STRING);
      wkCell[i][2] = new RJComCellDat(wkPortGroupReg.PortGroupType,SORT_STRING,ARRANGE_CENTER|wkPortGroupReg.PortGroupColor);
      wkCell[i][2].setSortAttr(SORT_STRING);
    }

    setTableInfo(wkCell,head);

    putLog("[PortOnDemand]", "", "updatePortList(): end", 0);
  }


  // *****************************************************************************
  //
  //  ポートグループ情報テーブルの更新（パッケージ種別ノード選択時）
  //
  // *****************************************************************************
  private void updatePortList2(int iCHA_Index, int cStatus, int iCHANO, int iPortGroupNO, String wkNodeName, String wkCHAName) {

    // テーブルヘッダ名設定
    Object[] head = { RJPortOnDemandGuidance.PORTTBLHEAD[0].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[1].getGuidance(),
                      RJPortOnDemandGuidance.PORTTBLHEAD[2].getGuidance()
        };

    m_CHAName = "";
    m_PortGroupName = "";
    m_PkgType = 0;

    int i,j;
    int CHAnum,PortGroupNum;
    CHAnum = m_PortInf.m_ModeList.size();

    putLog("[PortOnDemand]", "", "updatePortList(): mcnt="+CHAnum, 0);
    ArrayList wkTblArry= new ArrayList();

    for (i=0;i<CHAnum;i++){

      RJPortOnDemandCHAInf wkRJPortOnDemandCHAInf;
      wkRJPortOnDemandCHAInf = (RJPortOnDemandCHAInf)m_PortInf.m_ModeList.get(i);

      String wkPkg = RJPortOnDemandMode.PackageTypeCg(wkRJPortOnDemandCHAInf.getPackageType());

      if((wkPkg != "-") && (iCHA_Index < 0 || i == iCHA_Index)){

        if(wkRJPortOnDemandCHAInf.PortGroupArray != null){
          // ポートリスト更新の引数パッケージ情報
          m_CHAName = wkCHAName;
          // m_CHAName gets the category node's text and m_PkgType the category constant. Neither
          // is a CHA's own name or type code.
          m_PkgType = cStatus;

          PortGroupNum = wkRJPortOnDemandCHAInf.PortGroupArray.size();
          for(j = 0;j < PortGroupNum;j++){
            RJPortOnDemandModeInf wkPortGroupReg = (RJPortOnDemandModeInf)wkRJPortOnDemandCHAInf.PortGroupArray.get(j);

            // Only groups whose port type code belongs to the selected category are listed,
            // checked across every CHA.
            if(chkPkg(cStatus,wkPortGroupReg.getiPortType())){
              wkTblArry.add(wkPortGroupReg);
            }
          }
        }
      }
    }

    RJComCellDat wkCell[][] = new RJComCellDat[wkTblArry.size()][head.length];

    for(i=0;i<wkTblArry.size();i++){
      RJPortOnDemandModeInf wkPortGroupReg = (RJPortOnDemandModeInf)wkTblArry.get(i);
      wkCell[i][0] = new RJComCellDat(wkPortGroupReg.PortName,SORT_STRING,ARRANGE_LEFT|wkPortGroupReg.PortGroupColor);
      wkCell[i][0].setSortAttr(SORT_STRING);
      wkCell[i][1] = new RJComCellDat(wkPortGroupReg.PortOnDemand,SORT_STRING,ARRANGE_CENTER|wkPortGroupReg.PortGroupColor);
      wkCell[i][1].setSortAttr(SORT_STRING);
      wkCell[i][2] = new RJComCellDat(wkPortGroupReg.PortGroupType,SORT_STRING,ARRANGE_CENTER|wkPortGroupReg.PortGroupColor);
      wkCell[i][2].setSortAttr(SORT_STRING);
    }

    setTableInfo(wkCell,head);

    putLog("[PortOnDemand]", "", "updatePortList(): end", 0);
  }

  // パッケージ種別ノードとポート種別が一致するか判定する
  private boolean chkPkg(int iPkgType, int i) {

    // Port type codes accepted per category: 44 or 45 for Fibre, 49 or 50 for FICON, 40 for ESCON.
    // Any other category gives false.
    boolean bRtn = false;
    switch (iPkgType){
      case ROOT_NODE_FIBRE:
        if(i == 44 || i == 45){
          bRtn = true;
        }
        break;
      case ROOT_NODE_FICON:
        if(i == 49 || i == 50){
          bRtn = true;
        }
        break;
      case ROOT_NODE_ESCON:
        if(i == 40){
          bRtn = true;
        }
        break;
      default:
          break;
    }
    return bRtn;
  }

  private String chgPortName(int cStatus,String wkPortName,int iPortGroupID){
    // ポート名にオンデマンドかどうか付加する。
    String wkAdd = "";
    String wkPortName2;
    // OnDemandChk reads the bracketed state from the name before any rewrite.
    boolean bdChecked = OnDemandChk(wkPortName);

    // While showPanel runs, the name is returned unchanged. Otherwise it is rebuilt as the group
    // ID followed by the opposite state in brackets; for example, group 5 whose name holds the
    // release text becomes "5(" + restrict text + ")".
    if(m_ShowFlg){
      wkPortName2 = wkPortName;
    }else{
      if(bdChecked){
        wkPortName2 = iPortGroupID+"("+RJPortOnDemandGuidance.COMRESTRICT.getGuidance()+")";
      }else{
        wkPortName2 = iPortGroupID+"("+RJPortOnDemandGuidance.COMRELEASE.getGuidance()+")";
      }
    }
    return wkPortName2;
  }

  // ****************************************************************************************************************
  //
  // テーブルクリック処理
  //
  // ****************************************************************************************************************
  final void tbl_mouseClicked(MouseEvent e){
    if(m_PortTbl.getSelectedRowCount() == 0)
      return;

    // Row clicks only act in edit mode, and not after a license install has been queued.
    if(!m_ModifyFlg || m_LicenseSet)
      return;

    int i, iposibleType;
    iposibleType = 0;
    // 選択行の取得
    int[] idSelRow = m_PortTbl.getSelectedRows();
    // These are view row indexes and are used directly against the model, so after a header sort
    // the two orders are taken to match.
    int[] portGroupIDs = idSelRow;
    boolean br = false;
    // iposibleType becomes 1 once a released row is seen and 2 once a restricted row is seen. A
    // row of the other state ends the loop as mixed. For example, rows Release, Release give 1;
    // rows Release, Restrict give mixed, which becomes 0. Rows with any other text leave the value
    // unchanged.
    for(i=0 ; i<portGroupIDs.length ; i++){
      int iRow = portGroupIDs[i];
      RJComEETableModel  tblMdl1 = (RJComEETableModel)m_PortTbl.getModel();

      String wkPortGroupName = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,0)).getUserObject();
      String wkPortonDemand = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,1)).getUserObject();

      if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance()) && iposibleType == 2){
        br = true;
        break;
      }else if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance()) && iposibleType == 1){
        br = true;
        break;
      }

      if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance())){
        iposibleType = 1;
      }else if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance())){
        iposibleType = 2;
      }
    }

    if(br){
      iposibleType = 0;
    }

    // A new popup menu is used only to call isPopupTrigger for this event.
    JPopupMenu bmenu = new JPopupMenu();
    // 0 (mixed or unknown) enables both buttons and offers the full menu, 1 (all released) enables
    // only Restrict, and 2 (all restricted) enables only Release.
    switch(iposibleType){
        case 0:
            if(bmenu.isPopupTrigger(e)){
                m_OnDemandPopupMenuTbl.show(e.getComponent(),e.getX(),e.getY());
            }
            m_ReleaseBtn.setEnabled(true);
            m_RestrictBtn.setEnabled(true);
        break;
        case 1:
            // ポップアップメニュー表示（ポートグループノード時）
            if(bmenu.isPopupTrigger(e)){
                m_ReleasePopupMenuTbl.show(e.getComponent(),e.getX(),e.getY());
            }
            m_ReleaseBtn.setEnabled(false);
            m_RestrictBtn.setEnabled(true);
        break;
        case 2:
            // ポップアップメニュー表示（ポートグループノード時）
            if(bmenu.isPopupTrigger(e)){
                m_RestrictPopupMenuTbl.show(e.getComponent(),e.getX(),e.getY());
            }
            m_ReleaseBtn.setEnabled(true);
            m_RestrictBtn.setEnabled(false);
        break;
        default:
        break;
    }
  }

  // ****************************************************************************************************************
  //
  // ツリークリック処理
  //
  // ****************************************************************************************************************
  final void tree_mouseReleased(MouseEvent e){
    // ポップアップメニュー表示

    JPopupMenu aMenu = new JPopupMenu();
    // Everything happens only on a popup trigger. A plain click only changes the selection, which
    // restorePortList handles.
    if(aMenu.isPopupTrigger(e)){

      putLog("[PortOnDemand]", "", "tree_mouseReleased(): in", 0);

      // Editing needs the data control's edit mode, the permission and no pending license install.
      boolean btnMode = RJCom.getEditMode(getDataCtl());

      if(!m_iPermission){
        btnMode = false;
      }

      if(!btnMode || m_LicenseSet){
        putLog("[PortOnDemand]", "", "tree_mouseReleased(): can't set.", 0);
        return;
      }

      // The node under the pointer becomes the selection first, which also rebuilds the port table
      // through the selection listener.
      TreePath oTreePath = m_PackageTree.getClosestPathForLocation(e.getX(), e.getY());
      TreePath oSelTreePath = m_PackageTree.getSelectionPath();
      if(oSelTreePath == null || !oSelTreePath.equals(oTreePath)){
        m_PackageTree.setSelectionPath(oTreePath);
      }
      int iRow = ((JTree)e.getSource()).getMinSelectionRow();
      // Row 0 is the root, so right-clicking it, or having no selection, ends here with the event
      // consumed.
      if(iRow < 1) {
        e.consume();
        return;
      }

      Rectangle objRect = ((JTree)e.getSource()).getRowBounds(iRow);

      int cSeltatus = -1;
      int iNO_Index = -1;
      TreePath oTreePath2 = m_PackageTree.getSelectionPath();
      if(oTreePath2 != null){

        RJPortOnDemandTreeNode selNode = (RJPortOnDemandTreeNode)oTreePath2.getLastPathComponent();
        cSeltatus = selNode.getStatus();
        selNode.getondemand();
        iNO_Index = selNode.getCHAIndex();

      }

      // Nodes whose CHA index is negative get no popup.
      if(iNO_Index >= 0){

        putLog("[PortOnDemand]", "", "tree_mouseReleased(): not ESCON Package and CHA Mode is know", 0);

        m_SetDoing = true;
        m_SetDoing = false;

        // ノード種別ごとにポップアップメニューを表示
        if(cSeltatus == ROOT_NODE_FIBRE || cSeltatus == ROOT_NODE_FICON || cSeltatus == ROOT_NODE_ESCON || cSeltatus == ROOT_NODE_ALL){
          // Category folders and the root get no popup even when they carry a CHA index.
          return;
        }else if((cSeltatus == ROOT_NODE_PORTG_REL) || (cSeltatus == ROOT_NODE_PORTG_RES)){

          // A released group offers only restrict and a restricted group offers only release.
          if(cSeltatus != ROOT_NODE_PORTG_RES){
            m_ReleasePopupMenu.show(e.getComponent(),e.getX(),e.getY());
          }else{
            m_RestrictPopupMenu.show(e.getComponent(),e.getX(),e.getY());
          }

        }else{

          // 解除／設定可能表示
          Component[] component_ = m_OnDemandPopupMenu.getComponents();
          // A CHA node uses the full menu, and its first two items are enabled from the
          // chkPortGroup flags: 1 enables only restrict (item 0), 2 only release (item 1), 3 both,
          // and 0 neither.
          JMenuItem objMenu_ = (JMenuItem)component_[0];
          JMenuItem objMenu__ = (JMenuItem)component_[1];

          int iPosibleType = chkPortGroup(iNO_Index);
          switch(iPosibleType){
              case 1:
                  objMenu_.setEnabled(true);
                  objMenu__.setEnabled(false);
                  break;
              case 2:
                  objMenu_.setEnabled(false);
                  objMenu__.setEnabled(true);
                  break;
              case 3:
                  objMenu_.setEnabled(true);
                  objMenu__.setEnabled(true);
                  break;
              default:
                  objMenu_.setEnabled(false);
                  objMenu__.setEnabled(false);
                  break;
          }

          m_OnDemandPopupMenu.show(e.getComponent(),e.getX(),e.getY());
        }
      }
      putLog("[PortOnDemand]", "", "tree_mouseReleased(): out", 0);
    }
  }

  // CHA配下のポートグループの状態を取得する（1:解除あり 2:制限あり 3:両方）
  private int chkPortGroup(int iNO_Index){

      // Flags for the CHA at the given list index: 1 is added once if any group's on-demand text
      // equals the release text, and 2 once if any equals the restrict text. For example, groups
      // Release, Release, Restrict give 3.
      int iRtn = 0;

      ArrayList wkList = m_PortInf.getModeList();

      boolean bChkRelease = false;
      boolean bChkRestrict = false;

      RJPortOnDemandCHAInf reg =(RJPortOnDemandCHAInf)wkList.get(iNO_Index);

      int iMCnt = reg.PortGroupArray.size();

      for(int i=0;i<reg.PortGroupArray.size();i++){
          RJPortOnDemandModeInf modeReg =(RJPortOnDemandModeInf)reg.PortGroupArray.get(i);
          if(modeReg.PortOnDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance()) && !bChkRelease){
              bChkRelease = true;
              iRtn++;
          }
          if(modeReg.PortOnDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance()) && !bChkRestrict){
              bChkRestrict = true;
              iRtn += 2;
        }
      }

      return iRtn;
  }

  /**
   * Returns, as strings, the IDs of the groups that the requested action would change: groups now
   * released when iSelect is 0 (restrict), groups now restricted when iSelect is 1 (release). The
   * CHA must match both the list index and the CHA number, or the list stays empty.
   */
  private ArrayList GetPortGroupID(int iNO_Index,int iCHANO,int iSelect){
      ArrayList wkList = m_PortInf.getModeList();
      ArrayList wkArry = new ArrayList();

      for(int wk=0;wk < wkList.size();wk++){
          RJPortOnDemandCHAInf reg =(RJPortOnDemandCHAInf)wkList.get(wk);
          if(wk == iNO_Index && reg.getCHANo() == iCHANO){
              for(int i=0;i < reg.PortGroupArray.size();i++){
                  RJPortOnDemandModeInf modeReg =(RJPortOnDemandModeInf)reg.PortGroupArray.get(i);
                  if(modeReg.PortOnDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance()) && iSelect == 0){
                    wkArry.add(Integer.toString(modeReg.getPortGroupID()));
                }
                  if(modeReg.PortOnDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance()) && iSelect == 1){
                      wkArry.add(Integer.toString(modeReg.getPortGroupID()));
                }

              }
          }
      }
      return(wkArry);
  }

  private ArrayList ChkPortNO(String PortName, int iPort){
      ArrayList wkList = m_PortInf.getModeList();

      ArrayList wkArry = new ArrayList();
      for(int wk=0;wk < wkList.size();wk++){
          RJPortOnDemandCHAInf reg =(RJPortOnDemandCHAInf)wkList.get(wk);

          for(int i=0;i < reg.PortGroupArray.size();i++){
              RJPortOnDemandModeInf modeReg =(RJPortOnDemandModeInf)reg.PortGroupArray.get(i);

              if(modeReg.getPortName().equals(PortName)){

            }
          }
      }
      return(wkArry);
  }


  // ****************************************************************************************************************
  //
  // メニュー処理
  //
  //
  // ****************************************************************************************************************
  private void modeItemStateChanged(ActionEvent e,int iSelect) {

    if(m_SetDoing)
        return;

    // The item's action command is its text. An empty command stops the action further down.
    String cMode = e.getActionCommand();
    // 選択ノードを取得
    TreePath oTreePath = m_PackageTree.getSelectionPath();
    if(oTreePath == null)
      return;
    RJPortOnDemandTreeNode selNode = (RJPortOnDemandTreeNode)oTreePath.getLastPathComponent();

    int cSeltatus = selNode.getStatus();
    int iCHA_Index = selNode.getCHAIndex();
    int iPkgNo;
    int[] iGetIDs;
    int iMsgNo;
    // For a CHA node, status is the package type code, and every group of that CHA in the opposite
    // state is collected. For a group node, only that node's group ID is used.
    if(cSeltatus != ROOT_NODE_PORTG_REL && cSeltatus != ROOT_NODE_PORTG_RES){
      int iCHANO = selNode.getCHANO();
      iPkgNo = selNode.getStatus();

      // The confirm message differs only by whether pkgCheck counts the package as Fibre type.
      if(pkgCheck(iPkgNo)){
        iMsgNo = MSG_SET_CHA;
      }else{
        iMsgNo = MSG_SET_CHA_NOTF;
      }

      ArrayList GetID = GetPortGroupID(iCHA_Index,iCHANO,iSelect);
      iGetIDs = new int[GetID.size()];
      for(int j=0;j < GetID.size();j++){
        iGetIDs[j] = Integer.parseInt((String)GetID.get(j));
        System.out.println("PopUpmenu-Item PortGroupNO = "+iGetIDs[j]);
      }
    }else{
      // A group node's status is REL or RES, so its package type is read from the stored CHA type
      // instead.
      iPkgNo = selNode.getPortGroupPkg();//選択されたPKGタイプを確保する。
      iGetIDs = new int[1];
      iGetIDs[0] = selNode.getPortGroupNO();
      if(pkgCheck(iPkgNo)){
        iMsgNo = MSG_SET_PORTGROUP;
      }else{
        iMsgNo = MSG_SET_PORTGROUP_NOTF;
      }
    }

    // Only a release (item 1) is checked against the remaining license before going on.
    if(iSelect == 1){
      if(!License_Chk(iGetIDs,iPkgNo)){
        return;
      }
    }

    // Nothing is set when the item text is empty or no group qualifies, for example restricting a
    // CHA that has no released groups.
    if(cMode.equals("") || iGetIDs.length <= 0)
      return;


    m_OnDemandPopupMenu.setVisible(false);
    // ============================
    String cS="";
    // The mode string passed on is the target state: the restrict text for item 0 and the release
    // text for item 1.
    switch(iSelect){
        case 0:
          cS = RJPortOnDemandGuidance.COMRESTRICT.getGuidance();
          break;
        case 1:
          cS = RJPortOnDemandGuidance.COMRELEASE.getGuidance();
          break;
      default:
          break;
    }
    // ============================
    setOndemandmode(iGetIDs, cS,iMsgNo);
  }

  // Fibre系のパッケージか判定する
  private boolean pkgCheck(int i){
      // True for the Fibre category and for codes 44, 45 and 60. False for FICON, ESCON, codes 49,
      // 50 and 40, and anything else. The result only chooses between the two confirm message
      // variants.
      boolean bRtn = false;
      switch (i){
          case ROOT_NODE_FIBRE:
              bRtn = true;
              break;
          case ROOT_NODE_FICON:
              bRtn = false;
              break;
          case ROOT_NODE_ESCON:
              bRtn = false;
              break;
          case 44:
        case 45:
            bRtn = true;
            break;
        case 49:
        case 50:
            bRtn = false;
            break;
        case 40:
            bRtn = false;
            break;
        case 60:
            bRtn = true;
            break;
        default:
            break;
      }
    return bRtn;
  }

  private boolean License_Chk(int PortGPID[],int LisPkg){
      boolean rltbool = true;
      int LicPos= 0;

      // Maps a category constant or a package type code to the license row: 0 for Fibre-type, 1
      // for FICON-type, 2 for ESCON-type. Unlisted values keep row 0.
      switch(LisPkg){
          case ROOT_NODE_FIBRE:
              LicPos = 0;
              break;
          case ROOT_NODE_FICON:
              LicPos = 1;
              break;
          case ROOT_NODE_ESCON:
              LicPos = 2;
              break;
          case 44:
        case 45:
            LicPos = 0;
            break;
        case 49:
        case 50:
            LicPos = 1;
            break;
        case 40:
            LicPos = 2;
            break;
        case 60:
            LicPos = 0;
          default:
              break;
      }

      ArrayList getList =  m_PortInf.getLicenseList();
      RJPortOnDemandLicenseInf licInfo =(RJPortOnDemandLicenseInf)getList.get(LicPos);

      // The port sizes of all requested groups are added to the released count and compared with
      // the installed count. For example, Installed 16 and Released 12 with two 4-port groups
      // gives 20, which is over 16, so the error is shown and the release is refused.
      int gTotal = GetPortSize(PortGPID);//グループのポート数合計を取得する
      int iPlist = licInfo.Released + gTotal;
      if(licInfo.Installed < iPlist){
          Object[] options = {"OK"};
          RJComDialog.show(this,getMsg(FUNC_ID,MSG_SET_SETOVER),JOptionPane.ERROR_MESSAGE,options,options[0]);
          rltbool = false;
      }
      return(rltbool);
  }

  private int GetPortSize(int PortGPID[]){
    // For each requested ID, the PortSize of every group in every CHA with that ID is added. An ID
    // listed twice, or found in two CHAs, counts twice.
    int iSum = 0;
      int pListCnt = PortGPID.length;
      ArrayList wkList = m_PortInf.getModeList();

    for(int i=0;i<pListCnt;i++){
      int wkID = PortGPID[i];
       for(int wk=0;wk < wkList.size();wk++){
          RJPortOnDemandCHAInf reg =(RJPortOnDemandCHAInf)wkList.get(wk);
          for(int j=0;j < reg.PortGroupArray.size();j++){
            RJPortOnDemandModeInf modeReg =(RJPortOnDemandModeInf)reg.PortGroupArray.get(j);
            if(modeReg.getPortGroupID() == wkID){
              iSum = iSum + modeReg.PortSize;
            }
          }
      }
    }
      return(iSum);
  }

  // ****************************************************************************************************************
  //
  // テーブルメニュー（オンデマンド設定）処理
  //
  // ****************************************************************************************************************
  private void modeItemStateChanged2(ActionEvent e,int iSelect) {

    String cMode = e.getActionCommand();
    // An item with empty text does nothing. Otherwise the item index is used as the TableSet mode.
    if(cMode.equals(""))
      return;

    TableSet(iSelect);
  }

  private void TableSet(int iMode){
    if(m_SetDoing)
      return;

    // Mode 0 collects the selected rows that are now released (to restrict), and mode 1 those now
    // restricted (to release). Rows in the other state are ignored.
    ArrayList reg = getPortGroupIDTbl(iMode);

    int pkgMsgNo;
    // The confirm message variant depends only on the first selected row's type column.
    if(getPortGroupPkg()){
      pkgMsgNo = MSG_SET_PORTGROUP;
    }else{
      pkgMsgNo = MSG_SET_PORTGROUP_NOTF;
    }
    // Each collected entry must be a group ID in text form from getPortGroupID.
    int[] PortList = new int[reg.size()];

    for(int i=0;i < reg.size();i++){
      PortList[i] = Integer.parseInt((String)reg.get(i));
    }


    m_OnDemandPopupMenuTbl.setVisible(false);
    String cS="";

    // Releasing checks the license against m_PkgType, which holds the type of the node last
    // selected in the tree.
    if(iMode == 1){
      if(!License_Chk(PortList,m_PkgType)){
        return;
      }
    }

    switch(iMode){
        case 0:
          cS = RJPortOnDemandGuidance.COMRESTRICT.getGuidance();
            break;
        case 1:
          cS = RJPortOnDemandGuidance.COMRELEASE.getGuidance();
            break;
    }

    setOndemandmode(PortList,  cS, pkgMsgNo);
  }

  private ArrayList getPortGroupIDTbl(int iMode){

    // Reads the name and state columns of each selected row and maps the name to a group ID string
    // through m_PortList.
    int[] idSelRow = m_PortTbl.getSelectedRows();
    int[] portGroupIDs = idSelRow;
    ArrayList BackSet = new ArrayList();
    for(int i=0;i<idSelRow.length;i++){
      int iRow = portGroupIDs[i];
      RJComEETableModel  tblMdl1 = (RJComEETableModel)m_PortTbl.getModel();
      String wkPortGroupName = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,0)).getUserObject();
      String wkPortonDemand = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,1)).getUserObject();

      if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance()) && iMode == 0){
        BackSet.add(getPortGroupID(wkPortGroupName));
      }

      if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance()) && iMode == 1){
        BackSet.add(getPortGroupID(wkPortGroupName));
      }
    }

    return BackSet;
  }

  // 先頭の選択行がFibre系のパッケージか判定する
  private boolean getPortGroupPkg(){
      int[] idSelRow = m_PortTbl.getSelectedRows();
    boolean bRet = false;

    int i = 0;
    // Only the first selected row is checked. Its type column is compared with the FICON and ESCON
    // texts, and any other text counts as Fibre. No selection gives false.
    if(i<idSelRow.length){
      int iRow = idSelRow[i];
      RJComEETableModel  tblMdl = (RJComEETableModel)m_PortTbl.getModel();

      String sNameType = (String)((RJComCellDat)tblMdl.getValueAt(iRow,2)).getUserObject();
      System.out.println("[getPortGroupPkg()] PKGType= "+sNameType);
      if(sNameType.equals(RJPortOnDemandGuidance.COMFICON.getGuidance()) || sNameType.equals(RJPortOnDemandGuidance.COMESCON.getGuidance())){
        bRet = false;
      }else{
        bRet = true;
      }
    }
    return(bRet);
  }

  private String getPortGroupID(String PortName){
      String iPortID = "";
      // Linear search by port name in m_PortList. The first match wins, and no match gives an
      // empty string.
      for(int i=0;i < m_PortInf.m_PortList.size();i++){
        RJPortOnDemandModeInf regCh =(RJPortOnDemandModeInf)m_PortInf.m_PortList.get(i);
        if(regCh.getPortName().equals(PortName)){
          iPortID = Integer.toString(regCh.getPortGroupID());
          break;
        }
      }
      return iPortID;
  }


  // ****************************************************************************************************************
  //
  // オンデマンドモード設定
  //
  // ****************************************************************************************************************
  private void setOndemandmode(int[] PortGPID, String cMode,int pkgNo){
    putLog("[PortOnDemand]", "[Set CHA]", "set CHA Mode start. mode="+cMode, 0);

    ArrayList wkList = m_PortInf.getModeList();
    boolean pathChk = false;
    RJPortOnDemandCHAInf reg;
    // If any requested group reports getPath() true, an error is shown and nothing is changed. The
    // search stops at the first such group.
    for(int i=0;i < PortGPID.length;i++){
      int iPort = PortGPID[i];
      System.out.println("PortGroupID = "+iPort);
      for(int wk=0;wk < wkList.size();wk++){
        reg =(RJPortOnDemandCHAInf)wkList.get(wk);
        for(int j=0;j < reg.PortGroupArray.size();j++){
          RJPortOnDemandModeInf modeReg =(RJPortOnDemandModeInf)reg.PortGroupArray.get(j);
          System.out.println("wkPortGroupID = "+modeReg.getPortGroupID());
          if(iPort == modeReg.getPortGroupID()){
            boolean aChk = modeReg.getPath();
            System.out.println("path = "+aChk);
            if(aChk){
              pathChk = true;
            }
          }
        }
      }
      if(pathChk){
        break;
      }
    }
    if(pathChk){
      RJDataMsg outMsg = getMsg(FUNC_ID, MSG_SET_PATH);
      Object[] options = {"OK"};
      RJComDialog.show(this,outMsg,JOptionPane.ERROR_MESSAGE,options,options[0]);
      return;
    }

    // The selected node's position data is captured now because showPortModeInfo replaces the tree
    // model and loses the selection.
    int iFoldIndex = -1;
    int iCHAIndex = -1;
    int iPortIndex = -1;
    int iNO_Index = -1;
    TreePath oTreePath = m_PackageTree.getSelectionPath();

    if(oTreePath != null){
      RJPortOnDemandTreeNode selNode = (RJPortOnDemandTreeNode)oTreePath.getLastPathComponent();
      int iPathCNT =oTreePath.getPathCount();
      iFoldIndex = selNode.getfoldIndex();
      iCHAIndex = selNode.getCHAIndex();
      iPortIndex = selNode.getPortIndex();

      // A category folder supplies its own fold index. Other nodes map their package type to the
      // folder position through getPkgType. A group node's REL or RES status maps to -1, so its
      // stored package type is tried next.
      if(iFoldIndex == -1){
        iNO_Index = getPkgType(selNode.getStatus());
        if(iNO_Index == -1){
          iNO_Index = getPkgType(selNode.getPortGroupPkg());
        }
      }else{
        iNO_Index = iFoldIndex;
      }

    }

      // Row numbers of the old selection, kept to decide below whether anything beyond the root
      // was selected.
      int sel[] = m_PackageTree.getSelectionRows();

    Object[] options = {RJComUty.CAPTION_MSG_OK,RJComUty.CAPTION_MSG_CANCEL};
    // OK and Cancel, with Cancel as the default. Any answer other than OK leaves everything
    // unchanged.
    if(RJComDialog.show(this,getMsg(FUNC_ID,pkgNo),JOptionPane.ERROR_MESSAGE,options,options[1]) != JOptionPane.OK_OPTION){
      putLog("[PortOnDemand]", "[Set]", "set CHA Mode abort.", 0);
      return;
    }

    waitCursor();

      // 必要パラメーター選択
      ArrayList al=new ArrayList();
      // The model receives the group ID array followed by the target state text. A return of 0
      // means success.
      al.add(PortGPID);
      al.add(cMode);

      // ポートオンデマンド情報の設定
      waitCtl();
      if(m_PortInf.setPortOndemandModeData(al)==0){

          showPortModeInfo();

          // The tree is rebuilt, and the selection is cleared before reselection, which also
          // empties the port table.
          m_PackageTree.clearSelection();

        if(!m_ShowFlg){
          // After a folder-level change, the root is expanded and the folder, at row folder index
          // + 1, is selected again.
          if(iFoldIndex >= 0){

            m_PackageTree.expandRow(ROOT_NODE_ALL);
            if(iCHAIndex < 0){
              m_PackageTree.setSelectionRow(ROOT_NODE_ALL+iNO_Index+1);
            }
          }else{

            TreePath c,b;
            // Otherwise the folder row is expanded, and the CHA path and then the group path are
            // found by name under it, using the names saved by updatePortList. Whichever path was
            // found last is selected.
            c = m_PackageTree.getPathForRow(ROOT_NODE_ALL+iNO_Index+1);
            if(sel == null || sel[0] > 0){
              m_PackageTree.expandRow(ROOT_NODE_ALL+iNO_Index+1);

              b = c;
              if(b != null && m_CHAName != ""){
                c = m_PackageTree.getMatchPath(b,m_CHAName);
                System.out.println("CHA");
                if(c != null && m_PortGroupName != ""){
                  m_PackageTree.expandRow(ROOT_NODE_ALL+iNO_Index+iCHAIndex+2);
                  b = c;
                  c = m_PackageTree.getMatchPath(b,m_PortGroupName);
                  System.out.println("PortGroup");
                }
              }
            }

            if(c != null){
              m_PackageTree.setSelectionPath(c);
            }
          }
        }

          // After a successful change the install area is replaced by Install_CLR_Panel until the
          // next chgCbSts.
          DelPanel();
          putLog("[PortOnDemand]", "[Set]", "set CHA Mode success.", 0);

      }else{
          putLog("[PortOnDemand]", "[Set]", "set CHA Mode failed.", 0);

          //　共通エラーメッセージダイアログの表示
          Object[] options2 = {"OK"};
          // On failure the message comes from the data control's end status, whose first two
          // entries are the code and the data.
          ArrayList endStatus = getDataCtl().getEndStatus();
          RJComDialog.show(this,getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue()),JOptionPane.ERROR_MESSAGE,options2,options2[0]);

      }

    // The cursor is set only after the confirm dialog, and restored here on both outcomes.
    defCursor();
  }

  private int getPkgType(int iType){
    int iWPackage = -1;
    // Maps codes 44, 45 and 60 to the Fibre folder position, 49 and 50 to FICON, and 40 to ESCON.
    // Other codes, including the ROOT_NODE_* constants, give -1.
    switch (iType){
        case 44:
        case 45:
        case 60:
        iWPackage = m_Fibre_idx;
        break;
    case 49:
    case 50:
      iWPackage = m_FICON_idx;
        break;
    case 40:
      iWPackage = m_ESCON_idx;
        break;
    }
    return iWPackage;
  }

  private int getCHAPackage(String PortName){
      int iRtn = -1;//見付からなかった場合
      boolean fnd = false;

      ArrayList wkList = m_PortInf.getModeList();
      int iMCnt = wkList.size();
      int i,j,iPortCNT;
      for(i=0;i < iMCnt;i++){
          if(fnd){
              break;
        }
          RJPortOnDemandCHAInf reg =(RJPortOnDemandCHAInf)wkList.get(i);
          iPortCNT = reg.PortGroupArray.size();
          for(j=0;j < iPortCNT;j++){
              RJPortOnDemandModeInf reg2 =(RJPortOnDemandModeInf)reg.PortGroupArray.get(j);
              if(reg2.PortName.equals(PortName)){
                  iRtn = reg.getPackageType();
                  fnd = true;
                  break;
            }
          }
      }
      return(iRtn);
  }

  private void addCbItems(JComboBox jCombobox, Object[] objs){
    // All items are removed before adding. For m_ChangePanel_cmb the events this fires are held
    // back by m_Chgsts.
    jCombobox.removeAllItems();
    for (int i=0; i<objs.length; i++){
      jCombobox.addItem(objs[i]);
    }
  }

  private boolean chkDspPackage(int iPackage){
    boolean rtn = false;
    switch(iPackage){
        case 40:
        case 44:
        case 45:
        case 49:
        case 60:
            rtn = true;
            break;
        default:
            break;
    }

    return(rtn);
  }

  // *****************************************************************************
  //
  //  残ポートライセンステーブルの設定
  //
  // *****************************************************************************
  private void table_set() {

    // テーブルヘッダ名設定
    Object[] head = { RJPortOnDemandGuidance.LICENSETBLHEAD[0].getGuidance(),
                      RJPortOnDemandGuidance.LICENSETBLHEAD[1].getGuidance(),
                      RJPortOnDemandGuidance.LICENSETBLHEAD[2].getGuidance()
        };
    // 行ヘッダー名
    String[] right_head = { RJPortOnDemandGuidance.LICENSETBLITEM[0].getGuidance(),
                            RJPortOnDemandGuidance.LICENSETBLITEM[1].getGuidance(),
                            RJPortOnDemandGuidance.LICENSETBLITEM[2].getGuidance()
    };

    // テーブルデータの付加
    RJComCellDat[][] data = new RJComCellDat[right_head.length][head.length];
    // One row per license entry, in order Fibre, FICON, ESCON, with the row label, the released
    // count and the installed count.
    for(int i = 0; i<right_head.length; i++) {
      RJPortOnDemandLicenseInf reg =(RJPortOnDemandLicenseInf)m_PortInf.getLicenseList().get(i);
      data[i][0] = new RJComCellDat(right_head[i],SORT_STRING,ARRANGE_LEFT|reg.PortColor);
      data[i][0].setSortAttr(SORT_STRING);
      data[i][1] = new RJComCellDat(Integer.toString(reg.Released),SORT_STRING,ARRANGE_CENTER|reg.ReleasedColor);
      data[i][1].setSortAttr(SORT_STRING);
      // An installed count of 65535 is shown as the unlimited guidance text instead of a number.
      if(reg.Installed == 65535){
        data[i][2] = new RJComCellDat(RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance(),SORT_STRING,ARRANGE_CENTER|reg.InstalledColor);
        data[i][2].setSortAttr(SORT_STRING);
      }else{
        data[i][2] = new RJComCellDat(Integer.toString(reg.Installed),SORT_STRING,ARRANGE_CENTER|reg.InstalledColor);
        data[i][2].setSortAttr(SORT_STRING);
      }
    }

    // テーブル設定
    RJComEETableModel jRJComEETableModel = new RJComEETableModel();

    jRJComEETableModel.setColumnCount(head.length);
    jRJComEETableModel.setRowCount(data.length);
    jRJComEETableModel.setDataVector(data,head);

    // A new model is installed each time, so a sort or selection on the license table does not
    // survive a rebuild.
    m_Licens_StatusTbl.setModel(jRJComEETableModel);

    // 列の設定
    DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_Licens_StatusTbl.getColumnModel();
    TableColumn column = null;
    for(int i = 0; i<head.length; i++) {
      column = columnModel.getColumn(i);
      // レンダラー設定
      column.setCellRenderer(m_TblRend);
    }
    if(column != null) {
      column.setResizable(false);
    }
  }


  // ****************************************************************************************************************
  //
  // パネル変更コンボ設定
  //
  // ****************************************************************************************************************
  private void Comb_Set(){
    m_Chgsts = true;
    int SelectIndex = 0;
    m_ChangePanel_cmb.removeAllItems();

    // Vendor 99 gets three items with index 1 preselected. Others get two items with index 0.
    if(m_VenderID == 99){
      String[] aryVPcombo = new String[3];
      for(int i=0;i < aryVPcombo.length;i++){
        aryVPcombo[i] = RJPortOnDemandGuidance.COMBITEMSVP[i].getGuidance();
      }
      addCbItems(m_ChangePanel_cmb, aryVPcombo);
      SelectIndex = 1;

    }else{
      String[] arrycombo = new String[2];

      for(int i=0;i < arrycombo.length;i++){
        arrycombo[i] = RJPortOnDemandGuidance.COMBITEMNOMAL[i].getGuidance();
      }
      addCbItems(m_ChangePanel_cmb, arrycombo);
    }

    // The flag is cleared before selecting, so this setSelectedIndex runs ChgPanel and shows the
    // matching sub-panel.
    m_Chgsts = false;
    m_ChangePanel_cmb.setSelectedIndex(SelectIndex);
    m_KeyCode.setSelected(true);

    // Key-code input is the default after every rebuild.
    opTxtField_keyPressed(true);

  }

  // ****************************************************************************************************************
  //
  // パネル変更
  //
  // ****************************************************************************************************************
  private void ChgPanel(){
    if(m_Chgsts)
      return;

    // The texts are compared with COMBITEMSVP entries even when the combo was filled from
    // COMBITEMNOMAL.
    String gets = (String)m_ChangePanel_cmb.getSelectedItem();

    // Items 0 and 3 need a login unless panel_get is restoring the combo.
    if((gets.equals(RJPortOnDemandGuidance.COMBITEMSVP[0].getGuidance()) || gets.equals(RJPortOnDemandGuidance.COMBITEMSVP[3].getGuidance())) && !(m_resterFlg)){

      RJPortOnDemandLoginDlg dlg = new RJPortOnDemandLoginDlg(m_Topclass);
      dlg.show();

      // A confirmed dialog whose text differs from the fixed string in this check shows
      // MSG_SET_PASS and reselects the previous sub-panel. A cancelled dialog only reselects it.
      if(dlg.isOK() && !dlg.getLoginTxt().equals("<ondemand-password>")){
        RJDataMsg outMsg = getMsg(FUNC_ID,MSG_SET_PASS);
        Object[] options = {"OK"};
        RJComDialog.show(this,outMsg,JOptionPane.ERROR_MESSAGE,options,options[0]);

        m_ChangePanel_cmb.setSelectedIndex(m_iPanel);
        return;
      }
      if(!dlg.isOK()){
        m_ChangePanel_cmb.setSelectedIndex(m_iPanel);
        return;
      }
    }

    // Exactly the sub-panel whose COMBITEMSVP text equals the selection is shown, and m_iPanel
    // remembers its index. All others are hidden.
    for(int i=0;i < m_Panel.length;i++){
      if(gets.equals(RJPortOnDemandGuidance.COMBITEMSVP[i].getGuidance())){
        m_Panel[i].setVisible(true);
        m_iPanel = i;
      }else{
        m_Panel[i].setVisible(false);
      }
    }

    ChgPanel_Init();
  }


  // ****************************************************************************************************************
  //
  // 入力方式切替処理
  //
  // ****************************************************************************************************************
  private void opTxtField_keyPressed(boolean mode_){

      System.out.println("opTxtField_keyPressed Start");
    // Does nothing outside edit mode. Otherwise it enables one input (key code when true, file
    // when false), grays the other, and enables Install only when the active field has text.
    if(m_ModifyFlg){

    if(mode_ == true){
      m_KeyCode_txt.setEnabled(true);
      m_KeyCode_txt.setBackground(Color.white);
      m_File_txt.setEnabled(false);
      m_File_txt.setBackground(Color.lightGray);
      m_ReferBtn.setEnabled(false);

      if(m_KeyCode_txt.getText().equals("")){
        m_InstallBtn.setEnabled(false);
      }else{
        m_InstallBtn.setEnabled(true);
      }
    }else{
      m_KeyCode_txt.setEnabled(false);
      m_KeyCode_txt.setBackground(Color.lightGray);
      m_File_txt.setEnabled(true);
      m_File_txt.setBackground(Color.white);
      m_ReferBtn.setEnabled(true);

      if(m_File_txt.getText().equals("")){
        m_InstallBtn.setEnabled(false);
      }else{
        m_InstallBtn.setEnabled(true);
      }
    }
    }

    System.out.println("opTxtField_keyPressed End");
  }

  // ****************************************************************************************************************
  //
  // 表示状態の変更
  //
  // boolean mode  true=編集 , false=照会
  //
  // ****************************************************************************************************************
  private void chgCbSts(boolean mode){
    // Enables or grays every license control for the mode, clears both text fields and disables
    // Release and Restrict.
    m_Fibre_ChkBox1.setEnabled(mode);
    m_Fibre_ChkBox1.setBackground(mode ? Color.white : Color.lightGray);
    m_FICON_ChkBox1.setEnabled(mode);
    m_FICON_ChkBox1.setBackground(mode ? Color.white : Color.lightGray);
    m_ESCON_ChkBox1.setEnabled(mode);
    m_ESCON_ChkBox1.setBackground(mode ? Color.white : Color.lightGray);

    m_Fibre_cmb1.setEnabled(mode);
    m_Fibre_cmb1.setBackground(mode ? Color.white : Color.lightGray);
    m_FICON_cmb1.setEnabled(mode);
    m_FICON_cmb1.setBackground(mode ? Color.white : Color.lightGray);
    m_ESCON_cmb1.setEnabled(mode);
    m_ESCON_cmb1.setBackground(mode ? Color.white : Color.lightGray);

    m_KeyCode.setEnabled(mode);
    m_KeyCode.setBackground(mode ? Color.white : Color.lightGray);
    m_File.setEnabled(mode);
    m_File.setBackground(mode ? Color.white : Color.lightGray);

    m_KeyCode_txt.setText("");
    m_File_txt.setText("");

    // In edit mode only the key code field is active. The file field, browse button and Install
    // wait for the input choice or for text.
    if(mode == false){ // 照会
      m_KeyCode_txt.setEnabled(mode);
      m_KeyCode_txt.setBackground(mode ? Color.white : Color.lightGray);
      m_File_txt.setEnabled(mode);
      m_File_txt.setBackground(mode ? Color.white : Color.lightGray);
      m_ReferBtn.setEnabled(mode);
      m_InstallBtn.setEnabled(mode);
    }else{
      m_KeyCode_txt.setEnabled(mode);
      m_KeyCode_txt.setBackground(mode ? Color.white : Color.lightGray);
      m_File_txt.setEnabled(false);
      m_File_txt.setBackground(Color.lightGray);
      m_ReferBtn.setEnabled(false);
      m_InstallBtn.setEnabled(false);
    }

    m_Fibre_ChkBox2.setEnabled(mode);
    m_Fibre_ChkBox2.setBackground(mode ? Color.white : Color.lightGray);
    m_FICON_ChkBox2.setEnabled(mode);
    m_FICON_ChkBox2.setBackground(mode ? Color.white : Color.lightGray);
    m_ESCON_ChkBox2.setEnabled(mode);
    m_ESCON_ChkBox2.setBackground(mode ? Color.white : Color.lightGray);
    m_DKC_ChkBox.setEnabled(mode);
    m_DKC_ChkBox.setBackground(mode ? Color.white : Color.lightGray);

    m_Fibre_cmb2.setEnabled(mode);
    m_Fibre_cmb2.setBackground(mode ? Color.white : Color.lightGray);
    m_FICON_cmb2.setEnabled(mode);
    m_FICON_cmb2.setBackground(mode ? Color.white : Color.lightGray);
    m_ESCON_cmb2.setEnabled(mode);
    m_ESCON_cmb2.setBackground(mode ? Color.white : Color.lightGray);

    m_ChangePanel_cmb.setEnabled(mode);
    m_ChangePanel_cmb.setBackground(mode ? Color.white : Color.lightGray);

    m_ReleaseBtn.setEnabled(false);
    m_RestrictBtn.setEnabled(false);

    // The install area is shown again on every call, hiding Install_CLR_Panel that a port change
    // may have shown.
    Install_Main_Panel.setVisible(true);
    Install_CLR_Panel.setVisible(false);

    // When the model's SSL flag is false, file input stays unavailable even in edit mode.
    if(m_PortInf.getSSLflg() == false){
      m_File.setEnabled(false);
    }
  }

//***************************************************************************************************************
//
//    【概説】    画面情報の保存
//
//***************************************************************************************************************
private void panel_set(){
    // Saves the current view before a reload. A component that the restorer does not support is
    // silently skipped.
    try{
      restorerTree.saveViewComponent(m_PackageTree);
      restorerScrollPane_pack.saveViewComponent(m_PackgeScr);
      // The table restorer uses RJPortOnDemandRestoreView to parse the port table.
      restorerTable.setComponentParser(new RJPortOnDemandRestoreView());
      restorerTable.saveViewComponent(m_PortTbl);
      restorerScrollPane_list.saveViewComponent(m_PortScr);
      restorerChangeComboBox.saveViewComponent(m_ChangePanel_cmb);
    }catch(UnsupportedComponentException use){
    }
}
//***************************************************************************************************************
//
//    【概説】    画面情報の復元
//
//***************************************************************************************************************
private void panel_get(){
    // While this flag is set, the restored combo selection skips the login dialog in ChgPanel.
    m_resterFlg = true;

    // The tree is restored first. Its restored selection fires restorePortList and rebuilds the
    // port table that the next block then restores.
    try {
      restorerTree.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | RestoreViewFactory.TREE_EXPAND_ALL_RESTORE);
      restorerTree.restoreViewComponent(m_PackageTree);
      restorerScrollPane_pack.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
      restorerScrollPane_pack.restoreViewComponent(m_PackgeScr);
    } catch (RestoreViewException rve) {
      rve.printStackTrace(System.err);
    }

    try {
      restorerTable.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | DefaultTableViewRestorer.ALL_COLUMN_WIDTH_RESTORE);
      restorerTable.restoreViewComponent(m_PortTbl);
      restorerScrollPane_list.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
      restorerScrollPane_list.restoreViewComponent(m_PortScr);

      // Sets Release and Restrict from the restored row selection, since no mouse event does so
      // here.
      selectTable();

      restorerChangeComboBox.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE);
      restorerChangeComboBox.restoreViewComponent(m_ChangePanel_cmb);

    } catch (RestoreViewException rve) {
      rve.printStackTrace(System.err);
    }

    m_resterFlg = false;
}

// *****************************************************************************
//
// テーブル選択状態からボタン状態を設定
//
// *****************************************************************************
private void selectTable(){

  // ---------- テーブル選択チェック
  if(m_PortTbl.getSelectedRowCount() == 0)
    return;

  // Same classification as tbl_mouseClicked, including its mixed-state rule, but it only sets the
  // two buttons and shows no popup.
  if(!m_ModifyFlg || m_LicenseSet)
    return;

  int i, iposibleType;
  iposibleType = 0;
  // 選択行の取得
  int[] idSelRow = m_PortTbl.getSelectedRows();
  int[] portGroupIDs = idSelRow;
  boolean br = false;
  for(i=0 ; i<portGroupIDs.length ; i++){
    int iRow = portGroupIDs[i];
    RJComEETableModel  tblMdl1 = (RJComEETableModel)m_PortTbl.getModel();

    String wkPortGroupName = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,0)).getUserObject();
    String wkPortonDemand = (String)((RJComCellDat)tblMdl1.getValueAt(iRow,1)).getUserObject();

    if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance()) && iposibleType == 2){
      br = true;
      break;
    }else if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance()) && iposibleType == 1){
      br = true;
      break;
    }

    if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance())){
      iposibleType = 1;
    }else if(wkPortonDemand.equals(RJPortOnDemandGuidance.COMRESTRICT.getGuidance())){
      iposibleType = 2;
      }
    }

    if(br){
      iposibleType = 0;
    }

    switch(iposibleType){
      case 0:
        m_ReleaseBtn.setEnabled(true);
        m_RestrictBtn.setEnabled(true);
        break;
      case 1:
        m_ReleaseBtn.setEnabled(false);
        m_RestrictBtn.setEnabled(true);
        break;
      case 2:
        m_ReleaseBtn.setEnabled(true);
        m_RestrictBtn.setEnabled(false);
        break;
      default:
        break;
    }
  }

  // ****************************************************************************************************************
  //
  //  概説：ライセンスキーファイル参照ファンクション
  //
  // ****************************************************************************************************************
  private void File_Select(){

    JFileChooser chooser = new JFileChooser();

    // The chooser shows only files with the "plk" extension by default.
    ExtensionFileFilter filter = new ExtensionFileFilter("plk", "License Key");
    chooser.setFileFilter(filter);

    // Approving puts the path in the file field. Cancelling leaves the old text in place.
    int retval = chooser.showOpenDialog(null);
    if (retval == JFileChooser.APPROVE_OPTION) {
      System.out.println("You chose to open this file: " + chooser.getSelectedFile().getPath());
      m_File_txt.setText(chooser.getSelectedFile().getPath());
      m_InstallBtn.setEnabled(true);
    }else{
      m_InstallBtn.setEnabled(false);
    }

    // The file radio is selected and the input mode applied. opTxtField_keyPressed then decides
    // Install from the field text, overriding the enable set just above.
    m_File.setSelected(true);

    opTxtField_keyPressed(false);

  }

  // ****************************************************************************************************************
  //
  //  概説：パネル変更時の初期化ファンクション
  //
  // ****************************************************************************************************************
  private void ChgPanel_Init(){
    ArrayList getList =  m_PortInf.getLicenseList();
    String WPort = " "+RJPortOnDemandGuidance.COMPORT.getGuidance();
    String wkIns = RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance();

    // 共通
    for (int i=0; i<getList.size(); i++) {
      // License row 0 fills the Fibre controls, row 1 FICON and row 2 ESCON. Any further rows are
      // ignored.
      RJPortOnDemandLicenseInf licInfo =(RJPortOnDemandLicenseInf)getList.get(i);
      switch(i){
        case 0:
          // 65535 is shown as the unlimited text. Other values are shown as the count followed by
          // the port word.
          if(licInfo.Installed == 65535){
              m_Fibre_Label1.setText(wkIns);
              m_Fibre_Label2.setText(wkIns);
          }else{
              m_Fibre_Label1.setText(Integer.toString(licInfo.Installed)+WPort);
              m_Fibre_Label2.setText(Integer.toString(licInfo.Installed)+WPort);
          }

          // Install choices come from the fixed steps above the installed count; uninstall choices
          // come from the row's Uninstalled values between Released and Installed.
          addCbItems(m_Fibre_cmb1, Comb_Create(0, licInfo.Installed));

          addCbItems(m_Fibre_cmb2, Comb_Create2(licInfo.Uninstalled, licInfo.Installed, licInfo.Released));

          // With nothing installed, the uninstall row for that package is disabled.
          if(licInfo.Installed <= 0){
            m_Fibre_ChkBox2.setEnabled(false);
            m_Fibre_cmb2.setEnabled(false);
          }
          break;

        case 1:
          if(licInfo.Installed == 65535){
            m_FICON_Label1.setText(wkIns);
            m_FICON_Label2.setText(wkIns);
          }else{
            m_FICON_Label1.setText(Integer.toString(licInfo.Installed)+WPort);
            m_FICON_Label2.setText(Integer.toString(licInfo.Installed)+WPort);
          }

          addCbItems(m_FICON_cmb1, Comb_Create(1, licInfo.Installed));
          addCbItems(m_FICON_cmb2, Comb_Create2(licInfo.Uninstalled, licInfo.Installed, licInfo.Released));

          if(licInfo.Installed <= 0){
            m_FICON_ChkBox2.setEnabled(false);
            m_FICON_cmb2.setEnabled(false);
          }
            break;

        case 2:
          if(licInfo.Installed == 65535){
            m_ESCON_Label1.setText(wkIns);
            m_ESCON_Label2.setText(wkIns);
          }else{
            m_ESCON_Label1.setText(Integer.toString(licInfo.Installed)+WPort);
            m_ESCON_Label2.setText(Integer.toString(licInfo.Installed)+WPort);
          }

          // ESCON uses the same step list as FICON (case 1) in Comb_Create.
          addCbItems(m_ESCON_cmb1, Comb_Create(1, licInfo.Installed));
          addCbItems(m_ESCON_cmb2, Comb_Create2(licInfo.Uninstalled, licInfo.Installed, licInfo.Released));

          if(licInfo.Installed <= 0){
            m_ESCON_ChkBox2.setEnabled(false);
            m_ESCON_cmb2.setEnabled(false);
          }
            break;
          default:
                  break;
      }
    }

    // All selections and inputs are reset each time a sub-panel is shown, so nothing chosen on
    // another sub-panel carries over to Apply.
    m_Fibre_ChkBox1.setSelected(false);
    m_FICON_ChkBox1.setSelected(false);
    m_ESCON_ChkBox1.setSelected(false);

    m_KeyCode.setSelected(true);
    m_KeyCode_txt.setText("");
    m_File_txt.setText("");
    opTxtField_keyPressed(true);

    m_Fibre_ChkBox2.setSelected(false);
    m_FICON_ChkBox2.setSelected(false);
    m_ESCON_ChkBox2.setSelected(false);

    m_DKC_ChkBox.setSelected(false);
  }

  private String[] Comb_Create(int iPackage,int iIns){
      // Steps in units of 4 ports from 0 to 32.
      int iFbLic[] = {0,4,8,12,16,20,24,28,32};
      int iFICLic[] = {0,4,8,12,16,20,24,28,32};

      boolean beep = false;
      int iAddNo = 0;
      String[] aCmbList = null;
      int iUILic = 65535;
      switch (iPackage){
        case 0:
          for(int i=0;i < iFbLic.length;i++){
            // The list starts at the first step above the installed count. Its size is one "not
            // changed" entry, the remaining steps, and one unlimited entry. For example, installed
            // 10 gives the first step 12 at position 3 and a size of 9 - 3 + 2 = 8: not changed,
            // 12, 16, 20, 24, 28, 32, unlimited.
            if(iFbLic[i] > iIns && !beep){
              aCmbList = new String[iFbLic.length-i+2];
              aCmbList[0] = RJPortOnDemandGuidance.NOTCHANGEED.getGuidance();
              beep = true;
              iAddNo++;
            }
            if(beep){
              aCmbList[iAddNo] = Integer.toString(iFbLic[i])+" "+RJPortOnDemandGuidance.COMPORT.getGuidance();
              iAddNo++;
            }
          }
            break;
        case 1:
          for(int i=0;i < iFICLic.length;i++){
            if(iFbLic[i] > iIns && !beep){
              aCmbList = new String[iFICLic.length-i+2];
              aCmbList[0] = RJPortOnDemandGuidance.NOTCHANGEED.getGuidance();
              beep = true;
              iAddNo++;
            }
            if(beep){
              aCmbList[iAddNo] = Integer.toString(iFICLic[i])+" "+RJPortOnDemandGuidance.COMPORT.getGuidance();
              iAddNo++;
            }
          }
            break;
        default:
              break;
      }

    // When no step exceeds the count: an installed count of 65535 offers only "not changed", and
    // any other count offers "not changed" and unlimited. An unknown package index takes the same
    // route.
    if(iAddNo == 0 && iIns == iUILic){
      aCmbList = new String[1];
      aCmbList[0] = RJPortOnDemandGuidance.NOTCHANGEED.getGuidance();
    }else if(iAddNo == 0){
      aCmbList = new String[2];
      aCmbList[0] = RJPortOnDemandGuidance.NOTCHANGEED.getGuidance();
      aCmbList[1] = RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance();
    }else{
      // The unlimited entry fills the last slot reserved when the array was sized.
      aCmbList[iAddNo] = RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance();
    }

    return(aCmbList);

  }

  private String[] Comb_Create2(int api[],int iMax,int iRel){
      // Slot 0 holds "not changed". A Released value of 0 becomes -1, so the lower bound then
      // admits 0.
      int ilist = api.length + 1;
      int iAddNO = 0;
      int iGetAPI = 0;
      String[] retList = new String[ilist];
      retList[0] = RJPortOnDemandGuidance.NOTCHANGEED.getGuidance();
      if(iRel == 0)
          iRel = -1;
      if(api.length > 0){
    // The values are walked from last to first, and those with Released <= value < Installed are
    // kept as "value port". For example, values {0, 8, 16, 32}, Installed 20 and Released 8 give
    // not changed, 16, 8.
    for(int i=api.length - 1,j=1;j < api.length + 1;i--,j++){
          iGetAPI = api[i];
          if(iGetAPI >= iRel  && iGetAPI < iMax){
              retList[j] = iGetAPI+" "+RJPortOnDemandGuidance.COMPORT.getGuidance();
              iAddNO++;
        }
      }

      }

      // Empty slots are dropped while the order is kept, leaving "not changed" plus the kept
      // entries.
      String[] retSendList = new String[iAddNO + 1];
      int m = 0;
      for(int i=0;i < retList.length;i++){
      if(retList[i] != null && retList[i] != ""){
          retSendList[m] = retList[i];
          m++;
        }
      }

      return(retSendList);
  }

  // 名称の括弧内がオンデマンド解除状態かどうかを判定する
  // trueなら解除状態とする
  boolean OnDemandChk(String wkPortName){

    // The text between the last '(' and the last ')' is compared with the release guidance text.
    // For example, "PG1(X)" compares "X". A name without brackets compares an empty string.
    boolean bdChecked= false;

    int istart = 0;
    int iend = 0;
      for(int i=0;i < wkPortName.length();i++){
          char wkS = wkPortName.charAt(i);
          if(wkS == '('){
              istart = i+1;
          }
          if(wkS == ')'){
              iend = i;
        }

      }

    String wkcmp = wkPortName.substring(istart,iend);

    // 文字列チェック
    if(wkcmp.equals(RJPortOnDemandGuidance.COMRELEASE.getGuidance())){
      bdChecked = true;
    }

    return bdChecked;
  }

  // *****************************************************************************
  //
  //  インストールパネル
  //
  // *****************************************************************************
  private void DelPanel(){
    // Hides the license input area after a port change, showing Install_CLR_Panel in its place.
    Install_Main_Panel.setVisible(false);
    Install_CLR_Panel.setVisible(true);
  }


  // ****************************************************************************************************************
  //
  // テキスト入力処理
  //
  // ****************************************************************************************************************
  final void textField_keyReleased(RJComTextField jRJComTextField_) {
      // Install is enabled only while the edited field is non-empty.
      if(jRJComTextField_.getText().equals("")){
        m_InstallBtn.setEnabled(false);
      }else{
        m_InstallBtn.setEnabled(true);
      }
  }

  // ****************************************************************************************************************
  //
  // ライセンスキーチェック
  //
  // ****************************************************************************************************************
  private void License_Check(){

    PodsetInstall sel = null;
    sel = new PodsetInstall();

    // インストール操作確認
    if(m_ModeGrp.getSelection() == m_KeyCode.getModel()){ // 鍵コード入力


      // The key code is sent as a one-element array, and the model returns one check result per
      // key it accepts.
      String[] aKey = new String[1];
      aKey[0]=m_KeyCode_txt.getText();
      if(aKey[0] != ""){

        // 鍵コード読み込み
        try {
          // The confirm dialog lists the check results. Only OK queues a PodsetInstall carrying
          // them.
          PodgetLicenseKeyCheck arrKeyCheck[] = m_PortInf.getLicenseKeyCheck(aKey);

          // インストール確認ダイアログ表示
          RJPortOnDemandLicenseDlg dlg = new RJPortOnDemandLicenseDlg(this, m_Topclass,arrKeyCheck);
          dlg.show();

          if(dlg.isOK()){
              sel.License = (PodLicenseKey[])arrKeyCheck;
              m_PortInf.setApplyList(sel);

              // The confirmed sizes are added to the model's installed counts, so the license
              // table refreshed below shows them before Apply.
              setLicense(dlg);
              m_LicenseSet = true;
          }
        } catch (RJPortOnDemandException e) {
          RJDataMsg outMsg = getMsg( e.nErrCode, e.nErrData);
          Object[] options = {"OK"};
          RJComDialog.show(this,outMsg,JOptionPane.ERROR_MESSAGE,options,options[0]);
        }
      }

    }else{ //ファイルよりインストール
      String wkFile = m_File_txt.getText();

      if(wkFile != ""){

        File filecmp = new File(wkFile);

        // The file must exist. Otherwise MSG_SET_CONFIRM is shown and nothing is queued.
        if(filecmp.exists()){

          try {
            PodgetPackageLicenseKeyCheck[] arrKeyCheck = m_PortInf.getPackageLicenseCheck(filecmp);

            // インストール確認ダイアログ表示
            RJPortOnDemandLicenseDlg dlg = new RJPortOnDemandLicenseDlg(this, m_Topclass, arrKeyCheck);
            dlg.show();

            if(dlg.isOK()){

                sel.License = (PodLicenseKey[])arrKeyCheck;
                m_PortInf.setApplyList(sel);

                setLicense(dlg);
                m_LicenseSet = true;
            }
          } catch (RJPortOnDemandException e) {
            RJDataMsg outMsg = getMsg(e.nErrCode, e.nErrData);
            Object[] options = {"OK"};
            RJComDialog.show(this,outMsg,JOptionPane.ERROR_MESSAGE, options, options[0]);
          }
        }else{
          Object[] options = {"OK"};
          RJComDialog.show(this,getMsg(FUNC_ID, MSG_SET_CONFIRM), JOptionPane.ERROR_MESSAGE,options,options[0]);
        }
      }

    }

    //　オンデマンドコンボとテーブルの状態変更

    if(m_LicenseSet){
      // After a queued install, the sub-panel combo and both port buttons are locked and the
      // license table is rebuilt. This lasts until showPanel runs again.
      m_ChangePanel_cmb.setEnabled(false);
      m_ReleaseBtn.setEnabled(false);
      m_RestrictBtn.setEnabled(false);

      table_set();
    }

  }

  // ライセンスをポートパッケージに設定する。
  private void setLicense(RJPortOnDemandLicenseDlg jDlg){
    int iSize = 0;

      // Each package size is added only when the dialog reports more than 0 for it, on license
      // rows 0 (Fibre), 1 (FICON) and 2 (ESCON).
      iSize = jDlg.getFibreSize();
      if(iSize > 0){
      m_PortInf.SetInstalled(0,iSize);
    }

    iSize = jDlg.getFICONSize();
    if(iSize>0){
      m_PortInf.SetInstalled(1,iSize);
    }

    iSize = jDlg.getESCONSize();
    if(iSize>0){
      m_PortInf.SetInstalled(2,iSize);
    }

  }

  private boolean setLicenseMode(){
    // 残ライセンスからのモード設定
    int iChkCnt =m_PortInf.getApplyList().size();

    // When the apply list already holds entries, such as an install queued by License_Check, the
    // combo settings are ignored and false is returned.
    if(iChkCnt > 0 ){
      return false;
    }

    String iCmb = (String)m_ChangePanel_cmb.getSelectedItem();

    // For the install item, each checked row whose combo is not "not changed" is queued through
    // setSpacialInstall. The type passed is 3 for Fibre, 2 for FICON and 1 for ESCON, along with
    // the current installed count and the new count.
    if(iCmb.equals(RJPortOnDemandGuidance.COMBITEMSVP[0].getGuidance())){ // インストール
      boolean bchk = false;
      String iFCmb ="";
      int iInsType = 0;
      ArrayList getList =  m_PortInf.getLicenseList();

        for(int i=0; i<3; i++){
          int iLicOdd = 0;
          int setInt = 0;

          RJPortOnDemandLicenseInf licInfo =(RJPortOnDemandLicenseInf)getList.get(i);
          iLicOdd= licInfo.Installed;

          switch(i){
              case 0:
            iInsType = 3;
              iFCmb = (String)m_Fibre_cmb1.getSelectedItem();
              bchk =  m_Fibre_ChkBox1.isSelected();
              break;
              case 1:
            iInsType = 2;
              iFCmb = (String)m_FICON_cmb1.getSelectedItem();
              bchk =  m_FICON_ChkBox1.isSelected();
              break;
              case 2:
            iInsType = 1;
              iFCmb = (String)m_ESCON_cmb1.getSelectedItem();
            bchk =  m_ESCON_ChkBox1.isSelected();
              break;
            default:
              break;
      }

      if(!iFCmb.equals(RJPortOnDemandGuidance.NOTCHANGEED.getGuidance()) && bchk){
              if(iFCmb.equals(RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance())){
                setInt = 65535;
            }else{
                // The number is the text before the space that precedes the port word. For
                // example, "16" + " " + port word gives the word at index 3 and substring(0, 2),
                // which is "16". The unlimited text becomes 65535.
                String sizeNum = iFCmb.substring(0, iFCmb.indexOf(RJPortOnDemandGuidance.COMPORT.getGuidance()) - 1);
                setInt = Integer.parseInt(sizeNum);
            }
            m_PortInf.setSpacialInstall(iInsType, iLicOdd, setInt); // ライセンス追加
        }
    }
    }else if(iCmb.equals(RJPortOnDemandGuidance.COMBITEMSVP[2].getGuidance())){ // インストール解除
      // The uninstall item reads the second set of rows in the same way and queues each change
      // through setUnInstall.
      boolean bchk = false;
      String iFCmb = "";
      int iInsType = 0;

      ArrayList getList =  m_PortInf.getLicenseList();

        for(int i=0; i<3; i++){
          int iLicOdd = 0;
          int setInt = 0;

          RJPortOnDemandLicenseInf licInfo =(RJPortOnDemandLicenseInf)getList.get(i);
          iLicOdd= licInfo.Installed;

          switch(i){
              case 0:
            iInsType = 3;
              iFCmb = (String)m_Fibre_cmb2.getSelectedItem();
              bchk =  m_Fibre_ChkBox2.isSelected();
              break;
              case 1:
            iInsType = 2;
              iFCmb = (String)m_FICON_cmb2.getSelectedItem();
              bchk =  m_FICON_ChkBox2.isSelected();
              break;
              case 2:
              iInsType = 1;
              iFCmb = (String)m_ESCON_cmb2.getSelectedItem();
            bchk =  m_ESCON_ChkBox2.isSelected();
              break;
            default:
              break;
      }

      if(!iFCmb.equals(RJPortOnDemandGuidance.NOTCHANGEED.getGuidance()) && bchk){
              if(iFCmb.equals(RJPortOnDemandGuidance.COMPODUNLIMITED.getGuidance())){
                setInt = 65535;
            }else{
                  String sizeNum=iFCmb.substring(0,iFCmb.indexOf(RJPortOnDemandGuidance.COMPORT.getGuidance()) - 1);
                  setInt = Integer.parseInt(sizeNum);
            }
            m_PortInf.setUnInstall(iInsType,iLicOdd,setInt);// ライセンス解除
        }
    }
    }else if(iCmb.equals(RJPortOnDemandGuidance.COMBITEMSVP[3].getGuidance())){
      // The DKC item queues an initialize request only when its check box is ticked.
      if(m_DKC_ChkBox.isSelected()){
        PodsetDKCInitialize sel = new PodsetDKCInitialize();
        m_PortInf.setApplyList(sel);
      }
    }

    // The list was empty on entry, so this branch always returns true.
    if(iChkCnt == 0){
      return true;
    }else{
      return false;
    }


  }

  /**
   * True while the model's apply list holds any queued license request.
   */
  public boolean chkSts(){
    if(m_PortInf.getApplyList().size() > 0 ){
      return true;
    }
    return false;
  }
}
