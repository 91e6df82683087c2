/*
 * Shows and edits DCR areas per CLPR in a Swing panel with a CU/LDEV tree, a four-column area
 * table, size labels, a pie chart and Set, Release, Apply and Cancel controls. showPanel loads
 * data through getData and RJDCRgdata, then fills the combo, tree, labels and chart. A tree
 * selection rebuilds the table in CC/HH or LBA units, and a row selection copies its range into
 * the input fields. Set and Release pass changes to m_DataControl and adjust m_DDCRCLPR,
 * m_updCacheSize and m_RlsInfList. Apply goes through the superclass and may chain a prestaging
 * run through m_PrestTimer and RJDCREndChk.
 */
package lanvivan.client.dcr;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCPieChartFormat;
import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.tree.DefaultTreeModel;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRLPRInf;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.data.JCDefaultDataSource;
import java.math.BigDecimal;
import java.util.Iterator;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataLPRControler;
import javax.swing.JTextField;
import lanvivan.serverex.data.SetPrestagingStart;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * Keeps all view state in instance fields and reads the shared CU, LDEV, DCR and CLPR data through
 * static members of RJDCRgdata. The CLPR selected in the combo decides which m_DDCRCLPR record the
 * size checks, the labels and the chart use.
 */
public class RJDCR extends RJComPanel {
  /**
   * DCR mode and prestage codes. setDCR and the release code use 0 for BIND and 1 for PRIO, and
   * pass 2 for prestage Yes and 1 for No. The table shows "ON" when an area's PRS flag equals 2.
   * The methods write these numbers as literals rather than using these names.
   */
  static final int DCR_MODE_BIND    = 0 ;
  static final int DCR_MODE_PRIO    = 1 ;
  static final int PRESTAGE_OFF     = 1 ;
  static final int PRESTAGE_ON      = 2 ;
  static final int DCR_PRESTAGE_ON  = PRESTAGE_ON ;
  static final int MIN_CYLINDER     = 1 ;
  /**
   * Message numbers handed to getMsg. Set_OpenVolume and Set_MainFlame report 5010 for a bad
   * from/to order. chkInputLBA and chkInputCCHH return 1032 for a range over the limit and 1030
   * for an overlap. setDCR uses 1046 when no area is free, and Release, applyDCR and cancelDCR use
   * 9060, 59035 and 5030. All of these are passed as literals.
   */
  static final int FROM_TO_INVALID  = 5010 ;
  static final int RANGE_OVER       = 1032 ;
  static final int RANGE_DUPLICATE  = 1030 ;
  static final int LESS_THAN_CYL    = 5011 ;
  static final int PRESTAGE_SUCCESS = 9000 ;
  static final int PRESTAGE_FALSE   = 2080 ;
  static final int SET_PRESS        = 9010 ;
  static final int RELEASE_PRESS    = 9060 ;
  static final int MSG_SET_OFF      = 5030 ;
  static final int APPLY_MSG        = 9102 ;
  static final int APPLY_PR_MSG     = 59035 ;
  static final int WK_LBA           = 512 ;
  private static final int m_MsgException = 7440 ;
  static final int DCR_OVER    = 1046 ;
  static final String Arrow_IMG = "ArrowRight.gif" ;
  /**
   * Cell attribute bits. The table builders pass 0x20 (m_RIGHT) for the area and capacity cells
   * and 0x10 (m_CENTER) for the mode and prestage cells. Each is OR'd with 1 (m_FontBlue) when the
   * row is flagged as released or its TcChk is set, so a flagged area cell gets 0x21.
   */
  static final int m_LEFT    = 0x00 ;
  static final int m_CENTER  = 0x10 ;
  static final int m_RIGHT   = 0x20 ;
  static final int m_FontBlack = 0x00 ;
  static final int m_FontBlue  = 0x01 ;
  private static final int m_DirOpenIcon  = 1 ;
  private static final int m_DirCloseIcon = 2 ;
  /**
   * Same length as the scratch array that m_DVTree_valueChanged allocates before replacing it with
   * the node's own DCR index array.
   */
  static final int ALL_DCR_CNT      = 4096 ;

  /**
   * Total of every CLPR's free and used sizes as a two-decimal string, built by getData.
   * showDCinfo prints it after a colon, followed by the COMMON_MB guidance text.
   */
  String m_ALLSIZE = "" ;
  /**
   * Sum of getDCRCount over all CLPRs that returned DCR data; getData rebuilds it from 0 on each
   * call.
   */
  int   m_ALLCNT   = 0 ;
  /**
   * Net size of pending changes for the selected CLPR. Set adds the getSetConfirmInfo size and
   * Release subtracts it; applyEnd, chgCLPRName and showPanel reset it. Set_Release_CLPR copies it
   * into the CLPR's UpUserChashSize and Rest_CLPR reads it back, so it survives switching to
   * another CLPR and back. A negative value makes showDCinfo shrink the first pie slice.
   */
  long m_updCacheSize = 0 ;
  /**
   * Used size of the selected CLPR as fetched. Rest_CLPR copies it from the CLPR's
   * RJDCRCLPRinf.UserChashSize, and showDCinfo draws it as the first pie slice.
   */
  long m_originChece = 0 ;
  /**
   * RJDCRSetData records of single (non-multi) sets; replaced by an empty list after cancel and
   * after apply.
   */
  ArrayList m_ArrSetData ;
  /**
   * Edit flag set by chgBtnSts, forced false without permission. The selection and check-box
   * handlers enable Set and Release only while it is true.
   */
  boolean m_ModifyFlg ;


  JPanel CLPR_PANEL = new JPanel();
  JPanel cmbTitlePanel = new JPanel();
  JLabel cmbTitleLabel = new JLabel();
  JPanel cmbPanel          = new JPanel();
  JComboBox m_CLPRcmb     = new RJComCBox();
  JLabel DCR_ALLCNT_LB   = new JLabel();
  JLabel DCR_ALLSIZE_LB  = new JLabel();
  JLabel DCR_USEAREA_LB  = new JLabel();
  JLabel m_LBL2          = new JLabel();
  JLabel m_LBL3          = new JLabel();
  JLabel m_All_Cnt       = new JLabel();
  JLabel m_All_Size      = new JLabel();
  JLabel m_remain        = new JLabel();
  JLabel m_used          = new JLabel();
  JLabel m_AvaDCRLbl     = new JLabel();
  JLabel m_UseDCRLbl     = new JLabel();
  /**
   * Created and started by prestagingApplyStart. prestagingApplyEnd calls End() on it, so the end
   * handler needs the start handler to have run first.
   */
  RJDCREndChk m_EndChk ;
  /**
   * Top-level frame found by showPanel. lockPanel enables or disables it and the multi-area
   * dialogs take it as owner, so both need showPanel to have run.
   */
  Frame m_Topclass = null ;

  /**
   * Made single-shot in jbInit. prestagingApply starts it after a successful request, and about a
   * second later it calls prestagingApplyStart on the Swing event thread.
   */
  private Timer m_PrestTimer = new Timer( 1000, null ) ;


  JLabel m_LBL1          = new JLabel();
  RJComDTCellRenderer treeRend = new RJComDTCellRenderer();
  RJIconTBL IconTBL ;
  RJComDnDTree m_DVTree = new RJComDnDTree();
  JScrollPane  DVscPane     = new JScrollPane();
  JTable       m_DVTBL      = new JTable();
  JScrollPane  DTBLscPane   = new JScrollPane();
  JButton      m_ApplyBtn   = new JButton();
  JButton      m_CancelBtn  = new JButton();
  JPopupMenu    m_PopMenu   = new JPopupMenu();
  JMenuItem     m_PopRelease = new JMenuItem();
  JLabel        m_NoCacheLBL = new JLabel();
  JRadioButton  m_Bind    = new JRadioButton();
  JRadioButton  m_Prio    = new JRadioButton();
  JRadioButton  m_Yes     = new JRadioButton();
  JRadioButton  m_No      = new JRadioButton();
  ButtonGroup   m_DBGrp ;
  ButtonGroup   m_PBGrp ;
  /**
   * Index 0 holds the from row and index 1 the to row. The Main pair carries the CC/HH fields and
   * the Open pair the LBA fields at the same bounds; showMainPanel or showOpenPanel shows one pair
   * and hides the other.
   */
  JPanel[] DCRMainPanel  = new JPanel[2];
  JPanel[] DCROpenPanel  = new JPanel[2];
  RJComTextField   m_fromLBA   = new RJComTextField((short) 2);
  RJComTextField   m_toLBA     = new RJComTextField((short) 2);
  JLabel         m_fromLBAL  = new JLabel();
  JLabel         m_toLBAL    = new JLabel();
  RJComTextField   m_fromCC    = new RJComTextField((short) 2);
  RJComTextField   m_fromHH    = new RJComTextField((short) 2);
  RJComTextField   m_toCC      = new RJComTextField((short) 2);
  RJComTextField   m_toHH      = new RJComTextField((short) 2);
  JLabel         m_fromCCL   = new JLabel();
  JLabel         m_toCCL     = new JLabel();
  JLabel         m_fromHHL   = new JLabel();
  JLabel         m_toHHL     = new JLabel();
  JButton        m_Release   = new JButton();
  JButton        m_Set       = new JButton();
  JLabel         m_bsize     = new JLabel();
  JLabel         m_psize     = new JLabel();
  JLabel         m_Arrow1    = new JLabel();
  JLabel         m_Arrow2    = new JLabel();

  private JCheckBox m_PreChkBox = new JCheckBox();
  private JLabel m_ApplingLbl = new JLabel();
  private JProgressBar m_ApplyProgBar = new JProgressBar();
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox m_AreaChkBox = new JCheckBox();
  /**
   * constructChart replaces this chart on every showDCinfo call, so a reference taken before that
   * call points at a chart that is no longer on screen.
   */
  JCChart m_chart = new JCChart( 11 );
  /**
   * Fill colors in series order: used size, pending change, free size. They match the three rows
   * showDCinfo writes into m_cy.
   */
  Color[] m_ccolors = { Color.blue, Color.yellow, Color.magenta };
  /**
   * Pie values, one series per row with one point each. showDCinfo overwrites all three before
   * handing them to the chart.
   */
  double m_cy[][] = { {50},{30},{120} };
  JCPieChartFormat pcf;

  RJDataControl  m_dc      = null ;
  RJDataDCR      m_DDCR    = null ;
  /**
   * DCR entries from RJDCRgdata.getDCRList, reloaded by showLDEVTree. Tree nodes and RJDCRCellDat
   * cells store indexes into this list, with -1 marking a gap row.
   */
  ArrayList      m_DDCRS   = null ;
  /**
   * Per-CLPR record picked by Rest_CLPR. showDCinfo, getDCRAreaSize, setDCR and the Set and
   * Release paths read or update it, so Rest_CLPR must have matched a CLPR before any of them
   * runs.
   */
  RJDataDCRLPRInf m_DDCRCLPR = null ;
  /**
   * CU/LDEV lists from getData. Tree node indexes (getCUListNo, getLDEVIdx, getLUSEIdx) are
   * resolved against it.
   */
  RJDataCULDEV   m_DCULDEV = null ;
  RJDataChange   m_dtChgTbl = null ;
  DefaultTreeModel m_DCR_TM = null ;

  JPanel thisback ;

  RJComTblCRenderer Tcellr = new RJComTblCRenderer( 1 ) ;
  /**
   * Set to 1 once setTableInfo has attached the header sort listener. The table keeps its header
   * across model swaps, so without this guard each rebuild would add another listener and one
   * click would sort several times.
   */
  int mouse_initialize_flg1 = 0 ;
  int mouse_initialize_flg2 = 0 ;

  /**
   * Equal to ListSelectionModel's SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION and
   * MULTIPLE_INTERVAL_SELECTION; jbInit passes MULTI_INT to the table.
   */
  public int SINGLE = 0 ;
  public int SINGLE_INT = 1 ;
  public int MULTI_INT = 2 ;

  /**
   * While false, showLDEVTree rebuilds the tree without reselecting the previous node. showPanel
   * clears it for the reload and sets it again at the end.
   */
  boolean m_TreeFlg = true ;
  /**
   * Areas released since the last showPanel. Type 0 entries hold LBA ranges and type 1 entries
   * positions CC*15+HH. The table builders flag a gap row when a matching entry lies inside it.
   */
  ArrayList m_RlsInfList ;
  int       m_Errlevel ;
  /**
   * Read from the start parameters in the constructor. While false, chgBtnSts, the show methods
   * and the popup keep every edit control disabled.
   */
  boolean m_iPermission = false;
  /**
   * Last flag given to showPanel; chgCLPRName passes it back to chgBtnSts.
   */
  boolean m_mode = false;
  /**
   * True when DCR_SETAREA_CHANGE found an existing area on the selected LDEV;
   * jCheckBox1_actionPerformed enables Release from it.
   */
  boolean m_TreeSetRel = false;
  JPanel chartPane = null;
  /**
   * These restorers save and restore tree, table, scroll and combo state across showPanel reloads,
   * through panel_set and panel_get.
   */
  DefaultTreeViewRestorer restorerTree = new DefaultTreeViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_pack = new DefaultScrollPaneViewRestorer();
  DefaultTableViewRestorer restorerTable = new DefaultTableViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_list = new DefaultScrollPaneViewRestorer();
  DefaultComboBoxViewRestorer restorerCLPRComboBox = new DefaultComboBoxViewRestorer();


   /**
    * showPanel resets both scroll bars to 0 when no saved view is restored.
    */
   JScrollBar Pkgsel_bar = null ;
   JScrollBar Tblsel_bar = null ;

   boolean m_Type_flg = false ;
   boolean m_Mode_flg = false ;
   String m_str_FromLBA = ""  ;
   String m_str_ToLBA = ""  ;
   String m_str_FromCC = ""  ;
   String m_str_FromHH = ""  ;
   String m_str_ToCC = ""  ;
   String m_str_ToHH = ""  ;
   boolean m_ALL_Check = false ;
   boolean m_Mlt_Check = false ;
   /**
    * True while showComb refills the combo, so the action events the refill fires do not run
    * chgCLPRName.
    */
   boolean m_SetDoing = false ;

   /**
    * Answer to the prestage question asked before a plain apply. applyEnd reads it to decide
    * whether to chain prestagingApply, then clears it.
    */
   boolean m_PreFlg = false ;
   /**
    * Function number that ApplyMsg passes to getMsg.
    */
   int FuncID     = 4010 ;
   /**
    * Administrator flag from the LPR data. When false, chgBtnSts disables and clears the
    * prestaging check box.
    */
   boolean m_StrageFlg = true ;

  /**
   * Stores the data control, publishes it to RJIconTBL, reads the permission and builds the
   * widgets. Any exception from jbInit is printed and swallowed, so a failed build leaves a partly
   * built panel instead of an error for the caller.
   */
  public RJDCR( RJDataControl dc )   {

      super( dc ) ;
System.out.println( " RJDCR Start" );

    m_dc = dc ;
    m_RlsInfList = new ArrayList() ;

    // the icon table shares one data control for all its users
    RJIconTBL.jDataControl = dc;

    m_ArrSetData = new ArrayList();

      try {
          // Permission for this tab. A false value keeps editing off whatever the edit mode.
          m_iPermission = dc.getStartParamClass().getPermissionTABOption(3, 1);
          jbInit();
      }catch(Exception e) {
          e.printStackTrace();
      }
System.out.println(" RJDCR End");
  }


	/**
	 * Places every widget at fixed pixel bounds inside null-layout panels and wires the listeners.
	 * Nothing is loaded from the data here; showPanel does that later.
	 */
	private void jbInit() throws Exception {

		System.out.println(" jbInit Start");
		new Font("Dialog", Font.BOLD, 12);
		
		JPanel mainPanel = new JPanel();
		JLabel titleLabel = new JLabel();
		JPanel titleBar = new JPanel();
		JPanel titleMark = new JPanel();
		JPanel dvPanel = new JPanel();
		JPanel dtblPanel = new JPanel();
		JPanel preChkPanel = new JPanel();
		
		// Must run first, because every label text and color below is read from the RJDCRgdata
		// fields this call fills.
		RJDCRgdata.getGUIStr(getDataCtl());
		
		//Main Pane
		mainPanel.setLayout(null);
		mainPanel.setBounds(new Rectangle(4, 4, 792, 549));
		mainPanel.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());

		thisback = this;

		TitledBorder titledBorder3 =  new TitledBorder("");
  
		// With null layouts, here and below, each child keeps the bounds set on it. Changing one
		// size means moving its neighbours by hand.
		this.setLayout(null);
		this.setBackground(RJDCRgdata.DCR_PANEL.getColor());

		// Title Panel & Label & Mark
		titleBar.setLayout(null);
		titleBar.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		titleBar.setBounds(new Rectangle(3, 5, 813, 27));

		titleLabel.setText(RJDCRgdata.DCR_TITLE.getGuidance());
		titleLabel.setFont(RJComFont.ppTitleFont);
		titleLabel.setBounds(
				new Rectangle(24, 4, 783, 24));
		
		titleMark.setLayout(null);
		titleMark.setBackground(RJDCRgdata.DCR_TITLEMARK.getColor());
		titleMark.setBounds(new Rectangle(4, 4, 12, 24));

		//CLPRName
		CLPR_PANEL.setLayout(null);
		CLPR_PANEL.setBackground(RJDCRgdata.CLPR_PANEL.getColor());
		CLPR_PANEL.setBounds(new Rectangle(414, 5, 374, 32));
		
		cmbTitlePanel.setLayout(null);
		cmbTitlePanel.setBackground(RJDCRgdata.CMBTITLEPANEL.getColor());
		cmbTitlePanel.setBounds(new Rectangle(2, 2, 90, 28));
		
		cmbTitleLabel.setForeground(RJDCRgdata.CMBTITLELABEL.getColor());
		cmbTitleLabel.setText(" "+RJDCRgdata.CMBTITLELABEL.getGuidance());
		cmbTitleLabel.setFont(RJComFont.labelFont);
		cmbTitleLabel.setBounds(new Rectangle(0,0,90,28));

		cmbPanel.setLayout(null);
		cmbPanel.setBackground(RJDCRgdata.CMBPANEL.getColor());
		cmbPanel.setBounds(new Rectangle(94, 2, 280, 28));
		m_CLPRcmb.setBackground(RJDCRgdata.CLPRCMB.getColor());
		m_CLPRcmb.setFont(RJComFont.itemFont);
		m_CLPRcmb.setBounds(new Rectangle(2, 2, 276, 24));
		
		// This listener also fires while showComb removes and adds items; chgCLPRName returns
		// early while m_SetDoing is true.
		m_CLPRcmb.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				chgCLPRName();
			}});
		
		cmbPanel.add(m_CLPRcmb,null);
		CLPR_PANEL.add(cmbPanel,null);
		
		cmbTitlePanel.add(cmbTitleLabel,null);
		CLPR_PANEL.add(cmbTitlePanel,null);
		
		mainPanel.add(CLPR_PANEL);

		//Prestaging
		m_PrestTimer.setRepeats(false);
		// The timer only triggers prestagingApplyStart; prestagingApply decides when to start it.
		m_PrestTimer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				prestagingApplyStart();
			}});

		preChkPanel.setLayout(null);
		preChkPanel.setBackground(RJDCRgdata.DCR_PRECHKPANEL.getColor());
		preChkPanel.setBounds(new Rectangle(4, 37, 230, 24));

		// Selected by default. chgBtnSts clears it when the user is not an administrator.
		m_PreChkBox.setSelected(true);
		m_PreChkBox.setOpaque(false);
		m_PreChkBox.setFont(RJComFont.itemFont);
		m_PreChkBox.setText(RJDCRgdata.DCR_PRECHKBOX.getGuidance());
		m_PreChkBox.setForeground(RJDCRgdata.DCR_PRECHKBOX.getColor());
		m_PreChkBox.setBounds(new Rectangle(3, 0, 224, 24));
		
		preChkPanel.add(m_PreChkBox,null);

		m_LBL1.setBounds(new Rectangle(254, 39, 580, 26));
		
		//DCR Set Tree
		DVscPane.setBounds(new Rectangle(4, 3, 222, 177));
		Pkgsel_bar =  DVscPane.getVerticalScrollBar();
		Pkgsel_bar.setValue(0);
		dvPanel.setLayout(null);
		dvPanel.setBackground(RJDCRgdata.DCR_DVPANEL.getColor());
		dvPanel.setBounds(new Rectangle(4, 65, 230, 185));
		
		//Set LU Table
		dtblPanel.setLayout(null);
		dtblPanel.setBackground(RJDCRgdata.DCR_DTBLPANEL.getColor());
		dtblPanel.setBounds(new Rectangle(244, 65, 550, 185));
		DTBLscPane.getViewport().setBackground(Color.lightGray);
		Tblsel_bar = DTBLscPane.getHorizontalScrollBar();
		Tblsel_bar.setValue(0);
		DTBLscPane.setBounds(new Rectangle(3, 3, 544, 177));

		// DirView Tree

		DefaultTreeModel model = new DefaultTreeModel(new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1));

		// Placeholder model holding only the top node; showLDEVTree replaces it with the CLPR's
		// CU/LDEV model.
		m_DVTree.setModel(model);
		m_DVTree.setCellRenderer(treeRend);
		m_DVTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				m_DVTree_valueChanged();
			}
		});
		// Single selection, because every handler reads exactly one node through
		// getLastSelectedPathComponent or getSelectionPath.
		m_DVTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		//All Count, All Size, Remain VOL, Use, Available
		DCR_ALLCNT_LB.setOpaque(false);
		DCR_ALLCNT_LB.setFont(RJComFont.labelFont);
		DCR_ALLCNT_LB.setBounds(new Rectangle(4, 264, 370, 20));
		DCR_ALLCNT_LB.setText(RJDCRgdata.DCR_ALL_CNT.getGuidance());
		DCR_ALLCNT_LB.setForeground(RJDCRgdata.DCR_ALL_CNT.getColor());
		
		DCR_ALLSIZE_LB.setOpaque(false);
		DCR_ALLSIZE_LB.setFont(new Font("Dialog", Font.PLAIN, 12));
		DCR_ALLSIZE_LB.setFont(RJComFont.labelFont);
		DCR_ALLSIZE_LB.setBounds(new Rectangle(4, 281, 370, 20));
		DCR_ALLSIZE_LB.setText(RJDCRgdata.DCR_ALL_SIZE.getGuidance());
		DCR_ALLSIZE_LB.setForeground(RJDCRgdata.DCR_ALL_SIZE.getColor());
		
		JLabel DCR_AvailableLB = new JLabel();
		DCR_AvailableLB.setOpaque(false);
		DCR_AvailableLB.setFont(RJComFont.labelFont);
		DCR_AvailableLB.setBounds(new Rectangle(4, 298, 370, 20));
		DCR_AvailableLB.setText(RJDCRgdata.DCR_AVAILABLE.getGuidance());
		DCR_AvailableLB.setForeground(RJDCRgdata.DCR_AVAILABLE.getColor());
		
		DCR_USEAREA_LB.setOpaque(false);
		DCR_USEAREA_LB.setFont(RJComFont.labelFont);
		DCR_USEAREA_LB.setBounds(new Rectangle(4, 315, 370, 20));
		DCR_USEAREA_LB.setText(RJDCRgdata.DCR_USEDLABLE.getGuidance());
		DCR_USEAREA_LB.setForeground(RJDCRgdata.DCR_USEDLABLE.getColor());
		
		m_LBL2.setOpaque(false);
		m_LBL2.setFont(RJComFont.labelFont);
		m_LBL2.setBounds(new Rectangle(4, 332, 370, 22));
		m_LBL2.setText(RJDCRgdata.DCR_REMAIN.getGuidance());
		m_LBL2.setForeground(RJDCRgdata.DCR_REMAIN.getColor());
		m_LBL3.setOpaque(false);
		m_LBL3.setFont(RJComFont.labelFont);
		m_LBL3.setBounds(new Rectangle(4, 349, 370, 22));
		m_LBL3.setText(RJDCRgdata.DCR_USED.getGuidance());
		m_LBL3.setForeground(RJDCRgdata.DCR_USED.getColor());

		m_All_Cnt.setText("");
		m_All_Cnt.setOpaque(false);
		m_All_Cnt.setFont(RJComFont.labelFont);
		m_All_Cnt.setBounds(new Rectangle(280, 264, 100, 20));
		m_All_Cnt.setForeground(RJDCRgdata.DCR_ALL_CNT.getColor());
		
		m_All_Size.setText("");
		m_All_Size.setOpaque(false);
		m_All_Size.setFont(RJComFont.labelFont);
		m_All_Size.setBounds(new Rectangle(280, 281, 100, 20));
		m_All_Size.setForeground(RJDCRgdata.DCR_ALL_SIZE.getColor());

		m_AvaDCRLbl.setText("");
		m_AvaDCRLbl.setOpaque(false);
		m_AvaDCRLbl.setFont(RJComFont.labelFont);
		m_AvaDCRLbl.setBounds(new Rectangle(280, 298, 100, 20));
		m_AvaDCRLbl.setForeground(RJDCRgdata.DCR_AVAILABLE.getColor());

		m_UseDCRLbl.setText("");
		m_UseDCRLbl.setOpaque(false);
		m_UseDCRLbl.setFont(RJComFont.labelFont);
		m_UseDCRLbl.setBounds(new Rectangle(280, 315, 100, 20));
		m_UseDCRLbl.setForeground(RJDCRgdata.DCR_USEDLABLE.getColor());

		m_remain.setText("");
		m_remain.setOpaque(false);
		m_remain.setFont(RJComFont.labelFont);
		m_remain.setBounds(new Rectangle(280, 332, 100, 20));
		m_remain.setForeground(RJDCRgdata.DCR_REMAIN.getColor());

		m_used.setText("");
		m_used.setOpaque(false);
		m_used.setFont(RJComFont.labelFont);
		m_used.setBounds(new Rectangle(280, 349, 100, 20));
		m_used.setForeground(RJDCRgdata.DCR_USED.getColor());

		m_chart.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		
		m_ApplyBtn.setText(RJDCRgdata.DCR_APPLY.getGuidance());
		// Apply and Cancel start disabled; chgBtnSts enables them in edit mode. chgToolTip must
		// follow each change of enabled state so the tip matches.
		m_ApplyBtn.setEnabled(false);
		chgToolTip(m_ApplyBtn);
		m_ApplyBtn.setForeground(RJDCRgdata.DCR_STDFGCLR);
		m_ApplyBtn.setBackground(RJDCRgdata.DCR_STDBGCLR);
		m_ApplyBtn.setFont(RJComFont.buttonFont);
		m_ApplyBtn.setBounds(new Rectangle(598, 521, 90, 24));		
		m_ApplyBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyDCR(e);
			}
		});
		m_CancelBtn.setText(RJDCRgdata.DCR_CANCEL.getGuidance());
		m_CancelBtn.setEnabled(false);
		chgToolTip(m_CancelBtn);
		m_CancelBtn.setForeground(RJDCRgdata.DCR_STDFGCLR);
		m_CancelBtn.setBackground(RJDCRgdata.DCR_STDBGCLR);
		m_CancelBtn.setFont(RJComFont.buttonFont);
		m_CancelBtn.setBounds(new Rectangle(698, 521, 90, 24));
		m_CancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelDCR(e);
			}
		});
		
		
		JPanel settingPanel = new JPanel();
		JLabel possibleLbl = new JLabel();
		JLabel bindLbl = new JLabel();
		JLabel prioLbl = new JLabel();
		
		settingPanel.setLayout(null);
		settingPanel.setBorder(titledBorder3);
		settingPanel.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
		settingPanel.setBounds(new Rectangle(390, 265, 406, 250));
		
		// Four setting rows at y = 4 + i*32 (4, 36, 68, 100). Rows 0 and 1 get value panels; rows
		// 2 and 3 use the DCRMainPanel and DCROpenPanel pairs at the same bounds.
		final JPanel[] titlePanels = new JPanel[4];
		final JPanel[] valuePanels = new JPanel[4];
		final JLabel[] titleLabels = new JLabel[4];
		
		String[] titles = {	RJDCRgdata.DCR_TYPE.getGuidance(), 
				RJDCRgdata.DCR_PRESTAGE.getGuidance(), 
				RJDCRgdata.DCR_FROM.getGuidance(),
				RJDCRgdata.DCR_TO.getGuidance()		};
		
		for(int i=0;i<titlePanels.length;++i){
			titlePanels[i] = new JPanel();
			titlePanels[i].setLayout(null);
			titlePanels[i].setBackground(RJDCRgdata.DCR_SETTITLEPANEL.getColor());
			titlePanels[i].setBounds(new Rectangle(12, 4+i*32, 155, 28));
			
			titleLabels[i] = new JLabel();
			titleLabels[i].setFont(RJComFont.labelFont);
			titleLabels[i].setForeground(Color.white);
			titleLabels[i].setText(titles[i]);
			titleLabels[i].setBounds(new Rectangle(5, 0, 150, 28));
            // rows 0-1 hold radio buttons, rows 2-3 hold the from/to address panels
			switch(i){
			case 0: case 1:
				valuePanels[i] = new JPanel();
				valuePanels[i].setLayout(null);
				valuePanels[i].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
				valuePanels[i].setBounds(new Rectangle(173, 4+i*32, 224, 28));
				break;
			default:
				DCRMainPanel[i-2] = new JPanel();
				DCROpenPanel[i-2] = new JPanel();
				DCRMainPanel[i-2].setVisible(false);
				DCRMainPanel[i-2].setLayout(null);
				DCROpenPanel[i-2].setLayout(null);
	            DCRMainPanel[i-2].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
	            DCROpenPanel[i-2].setBackground(RJDCRgdata.DCR_SETPANEL.getColor());
	            DCRMainPanel[i-2].setBounds(new Rectangle(173, 4+i*32, 224, 28));
		        DCROpenPanel[i-2].setBounds(new Rectangle(173, 4+i*32, 224, 28));
				break;
			}
		}
		// All radio buttons start disabled. Panel_Change, DCR_SETAREA_CHANGE and setLDEVTypeButton
		// enable them later.
		m_Bind.setText(RJDCRgdata.DCR_BIND.getGuidance());
		m_Bind.setOpaque(false);
		m_Bind.setBounds(new Rectangle(8, 2, 80, 24));
		m_Bind.setEnabled(false);
		m_Prio.setBounds(new Rectangle(100, 2, 306, 24));
		m_Prio.setText(RJDCRgdata.DCR_PRIO.getGuidance());
		m_Prio.setOpaque(false);
		m_Prio.setEnabled(false);
		m_Yes.setBounds(new Rectangle(8, 2, 80, 24));
		m_Yes.setOpaque(false);
		m_Yes.setText(RJDCRgdata.DCR_YES.getGuidance());
		m_Yes.setEnabled(false);
		m_No.setBounds(new Rectangle(100, 2, 306, 24));
		m_No.setOpaque(false);
		m_No.setText(RJDCRgdata.DCR_NO.getGuidance());
		m_No.setEnabled(false);
		m_fromLBA.setBounds(new Rectangle(8, 2, 76, 24));
		// Each key release re-evaluates whether Set may be enabled, through selectFromLBA and
		// toLBA.
		m_fromLBA.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { selectFromLBA(); }
			});
		// Length limits: 10 characters for the LBA fields, 5 for CC and 2 for HH.
		m_fromLBA.setMaxLen(10);
		m_fromLBA.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromLBA.setEnabled(false);
		m_toLBA.setBounds(new Rectangle(8, 2, 76, 24));
		m_toLBA.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); }
			});
		m_toLBA.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toLBA.setMaxLen(10);
		m_toLBA.setEnabled(false);
		m_fromLBAL.setText(RJDCRgdata.DCR_LBA.getGuidance());
		m_fromLBAL.setBounds(new Rectangle(91, 2, 129, 24));
		m_toLBAL.setBounds(new Rectangle(91, 2, 129, 24));
		m_toLBAL.setText(RJDCRgdata.DCR_TOLBA.getGuidance());
		m_fromCCL.setText(RJDCRgdata.DCR_CC.getGuidance());
		m_fromCCL.setBounds(new Rectangle(8, 2, 20, 24));
		m_fromCC.setBounds(new Rectangle(32, 2, 42, 24));
		
		// Reacts only to key-release events; the from HH field below does the same.
		m_fromCC.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { 
				if(arg0.getID()== KeyEvent.KEY_RELEASED )selectFromLBA(); 
			}
			});
		
		m_fromCC.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromCC.setMaxLen(5);
		m_fromHHL.setText(RJDCRgdata.DCR_HH.getGuidance());
		m_fromHHL.setBounds(new Rectangle(80, 2, 20, 24));
		m_fromHH.setBounds(new Rectangle(104, 2, 36, 24));
		m_fromHH.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { 
				if(arg0.getID()== KeyEvent.KEY_RELEASED )selectFromLBA(); 
			}
			});
		m_fromHH.setHorizontalAlignment(RJComTextField.RIGHT);
		m_fromHH.setMaxLen(2);
		
		m_toCCL.setText(RJDCRgdata.DCR_CC.getGuidance());
		m_toCCL.setBounds(new Rectangle(8, 2, 20, 24));
		m_toCC.setBounds(new Rectangle(32, 2, 42, 24));
		m_toCC.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); 			}
			});
		m_toCC.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toCC.setMaxLen(5);
		m_toHHL.setText(RJDCRgdata.DCR_HH.getGuidance());
		m_toHHL.setBounds(new Rectangle(80, 2, 20, 24));
		m_toHH.setBounds(new Rectangle(104, 2, 36, 24));
		m_toHH.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent arg0) { }
			public void keyPressed(KeyEvent arg0) { }
			public void keyReleased(KeyEvent arg0) { toLBA(); }
			});
		m_toHH.setHorizontalAlignment(RJComTextField.RIGHT);
		m_toHH.setMaxLen(2);
		
		possibleLbl.setText(RJDCRgdata.DCR_POSSIBLE.getGuidance());
		possibleLbl.setFont(RJComFont.labelFont);
		possibleLbl.setBounds(new Rectangle(16, 146, 390, 24));
		bindLbl.setText(RJDCRgdata.DCR_BIND2.getGuidance());
		bindLbl.setBounds(new Rectangle(61, 166, 100, 34));
		m_Arrow1.setIcon(RJCom.createImgIcon(m_dc, "ArrowRight.gif"));
		m_Arrow1.setBounds(new Rectangle(160, 166, 24, 24));
		prioLbl.setText(RJDCRgdata.DCR_PRIO2.getGuidance());
		prioLbl.setBounds(new Rectangle(61, 186, 100, 24));
		m_Arrow2.setIcon(RJCom.createImgIcon(m_dc, "ArrowRight.gif"));
		m_Arrow2.setBounds(new Rectangle(160, 186, 24, 24));
		m_bsize.setBackground(Color.lightGray);
		m_bsize.setFont(RJComFont.labelFont);
		m_bsize.setBounds(new Rectangle(213, 166, 195, 24));
		m_psize.setBackground(Color.lightGray);
		m_psize.setBounds(new Rectangle(213, 186, 195, 24));
		m_psize.setFont(RJComFont.labelFont);
		m_Release.setBackground(Color.lightGray);
		m_Release.setFont(RJComFont.buttonFont);
		m_Release.setText(RJDCRgdata.DCR_RELEASE.getGuidance());
		m_Release.setBounds(new Rectangle(302, 218, 90, 24));
		m_Release.setEnabled(false);
		chgToolTip(m_Release);
		m_Release.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				releaseDCR(e);
			}
		});
		
		m_Set.setBackground(Color.lightGray);
		m_Set.setFont(RJComFont.buttonFont);
		m_Set.setText(RJDCRgdata.DCR_SET.getGuidance());
		m_Set.setBounds(new Rectangle(202, 218, 90, 24));
		m_Set.setEnabled(false);
		chgToolTip(m_Set);
		m_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setDCR(e);
			}
		});

		//multi-select check box
		jCheckBox1.setText(RJDCRgdata.DCR_MLTCHKBOX.getGuidance());
		jCheckBox1.setBounds(new Rectangle(51, 218, 141, 24));
		jCheckBox1.setFont(RJComFont.itemFont);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setForeground(RJDCRgdata.DCR_MLTCHKBOX.getColor());
		jCheckBox1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox1_actionPerformed(e);
			}
		});

		m_AreaChkBox.setOpaque(false);
		m_AreaChkBox.setFont(RJComFont.itemFont);
		m_AreaChkBox.setForeground(RJDCRgdata.DCR_AREACHKBOX.getColor());
		m_AreaChkBox.setText(RJDCRgdata.DCR_AREACHKBOX.getGuidance());
		m_AreaChkBox.setBounds(new Rectangle(275, 130, 122, 21));
		m_AreaChkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				AreaChkBox_actionPerformed(e);
			}
		});

		
		// The groups make BIND/PRIO and Yes/No mutually exclusive, so selecting one button clears
		// the other.
		m_DBGrp = new ButtonGroup();
		m_PBGrp = new ButtonGroup();
		
		m_DBGrp.add(m_Bind);
		m_DBGrp.add(m_Prio);
		m_PBGrp.add(m_Yes);
		m_PBGrp.add(m_No);
		

		// Second pass adds the row contents. For rows 2 and 3 both panel pairs are added, and only
		// their visibility decides which pair is seen.
		for(int i=0;i<titlePanels.length;++i){
			titlePanels[i].add(titleLabels[i],null);
			settingPanel.add(titlePanels[i],null);
			switch(i){
			case 0:
				settingPanel.add(valuePanels[i],null);
				valuePanels[i].add(m_Bind,null);
				valuePanels[i].add(m_Prio,null);
				break;
			case 1:
				settingPanel.add(valuePanels[i],null);
				valuePanels[i].add(m_Yes,null);
				valuePanels[i].add(m_No,null);
				break;
			case 2:
				settingPanel.add(DCRMainPanel[i-2],null);
				settingPanel.add(DCROpenPanel[i-2],null);				
				DCRMainPanel[i-2].add(m_fromCC,null);
				DCRMainPanel[i-2].add(m_fromCCL,null);
				DCRMainPanel[i-2].add(m_fromHH,null);
				DCRMainPanel[i-2].add(m_fromHHL,null);				
				DCROpenPanel[i-2].add(m_fromLBA,null);
				DCROpenPanel[i-2].add(m_fromLBAL,null);
				break;
			case 3:
				settingPanel.add(DCRMainPanel[i-2],null);
				settingPanel.add(DCROpenPanel[i-2],null);
				DCROpenPanel[i-2].add(m_toLBA,null);
				DCROpenPanel[i-2].add(m_toLBAL,null);				
				DCRMainPanel[i-2].add(m_toCC,null);
				DCRMainPanel[i-2].add(m_toCCL,null);
				DCRMainPanel[i-2].add(m_toHH,null);
				DCRMainPanel[i-2].add(m_toHHL,null);
				break;
			}
		}
		
		// prestaging Wait Label
		m_ApplingLbl.setVisible(false);
		// Hidden until an apply is running; applyDCR and prestagingApplyStart show it with
		// different texts.
		m_ApplingLbl.setFont(RJComFont.labelFont);
		m_ApplingLbl.setBounds(new Rectangle(4, 521, 400, 24));

		//prestaging Progress bar
		m_ApplyProgBar.setValue(0);
		// Percent scale 0 to 100, used by dspProgressSts.
		m_ApplyProgBar.setMinimum(0);
		m_ApplyProgBar.setMaximum(100);
		m_ApplyProgBar.setVisible(false);
		m_ApplyProgBar.setStringPainted(true);
		m_ApplyProgBar.setOrientation(JProgressBar.HORIZONTAL);
		m_ApplyProgBar.setBounds(new Rectangle(244, 521, 300, 24));
		
		mainPanel.add(preChkPanel,null);
		mainPanel.add(DCR_AvailableLB,null);
		mainPanel.add(m_AvaDCRLbl, null);
		mainPanel.add(m_UseDCRLbl, null);
		mainPanel.add(m_ApplingLbl,null);
		mainPanel.add(m_ApplyProgBar,null);
//		 값 부분 추가
		settingPanel.add(possibleLbl,null);
		settingPanel.add(bindLbl,null);
		settingPanel.add(prioLbl,null);
		settingPanel.add(m_bsize,null);
		settingPanel.add(m_psize,null);
		settingPanel.add(m_Set,null);
		
		
		settingPanel.add(jCheckBox1,null);
		settingPanel.add(m_AreaChkBox,null);
		
		
		
		settingPanel.add(m_Release,null);
		settingPanel.add(m_Arrow1,null);
		settingPanel.add(m_Arrow2,null);

		add(settingPanel,null);
		add(mainPanel,null);
		titleBar.add(titleMark,null);
		titleBar.add(titleLabel,null);
		mainPanel.add(titleBar,null);
		mainPanel.add(m_LBL1,null);
		mainPanel.add(dtblPanel,null);
		dtblPanel.add(DTBLscPane,null);
		mainPanel.add(dvPanel,null);
		dvPanel.add(DVscPane,null);
		mainPanel.add(m_ApplyBtn,null);
		mainPanel.add(m_CancelBtn,null);
		
		mainPanel.add(DCR_ALLCNT_LB,null);
		mainPanel.add(DCR_ALLSIZE_LB,null);
		mainPanel.add(DCR_USEAREA_LB,null);

		mainPanel.add(m_All_Cnt,null);
		mainPanel.add(m_All_Size,null);
		mainPanel.add(m_LBL2,null);
		mainPanel.add(m_LBL3,null);
		
		mainPanel.add(m_remain,null);
		
		chartPane = new JPanel(new BorderLayout());
		chartPane.setOpaque(false);
		mainPanel.add(chartPane,null);
		chartPane.setBounds(new Rectangle(86, 365, 200, 165));
		
		DVscPane.getViewport().add(m_DVTree,null);
		DTBLscPane.getViewport().add(m_DVTBL,null);
		

		m_DVTBL.setRowSelectionAllowed(true);
		m_DVTBL.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		m_DVTBL.setRowHeight(16);
		
		// Multiple-interval selection lets Release_Single release several rows at once.
		m_DVTBL.getSelectionModel().setSelectionMode(MULTI_INT);
		
		mouse_initialize_flg1 = 0;
		mouse_initialize_flg2 = 0;
		// First listener: mouseReleasedOnTable handles either the popup trigger or the row
		// selection.
		m_DVTBL.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e) { mouseReleasedOnTable(e); }
			});
		// Second listener on the same table. On a release whose modifiers equal
		// RJCom.LReleaseMask, it may offer the release popup for the selected row.
		m_DVTBL.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent arg0) {
			}
			public void mouseReleased(MouseEvent arg0) {
				if(arg0.getModifiers() == RJCom.LReleaseMask){
					int selected = m_DVTBL.getSelectedRow();
					if(selected < 0)return;
					Object obj = m_DVTBL.getValueAt(selected, RJDCRgdata.DCR_DVTBL_NO);
					// Only an Integer in the number column can offer the popup here. Rows whose
					// value equals DCR_PRESTAGE_ON never get the release popup.
					if(!(obj instanceof Integer) || ((Integer)obj).intValue() == DCR_PRESTAGE_ON)return;
					m_PopMenu.show(m_DVTBL, arg0.getX(), arg0.getY());
				}
			}});
		
		// Same chart settings as constructChart, which replaces this chart on each showDCinfo
		// call.
		m_chart.setPreferredSize(new Dimension(200,165));
		m_chart.getChartArea().setElevation(70);
		m_chart.getChartArea().setDepth(20);
		chartPane.add(m_chart,BorderLayout.CENTER);
		mainPanel.add(m_used, null);
		
		// The popup's only item runs the same Release as the Release button.
		m_PopRelease.setText(RJDCRgdata.DCR_RELEASE.getGuidance());
		m_PopRelease.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				m_PopRelease_actionPerformed(e);
			}});
		m_PopMenu.add(m_PopRelease);
		//note no-cache option
		m_NoCacheLBL.setText("");
		// Stays blank until showDCinfo or showPanel reports that no cache is present.
		m_NoCacheLBL.setFont(RJComFont.labelFont);
		m_NoCacheLBL.setBounds(new Rectangle(100, 400, 200, 24));
		m_NoCacheLBL.setOpaque(false);
		mainPanel.add(m_NoCacheLBL, null);
		
		System.out.println(" jbInit End");

	}

    
    /**
     *  LDEV Treeの取得
     * 
     */
    private void showLDEVTree(){
	// Rebuilds the tree model for the CLPR chosen in the combo and, while m_TreeFlg is set,
	// reselects the node that was selected before. The old path must be read first, because
	// setModel drops the selection.
	System.out.println(" showLDEVTree Start");
	TreePath path = m_DVTree.getSelectionPath();
	
	// i_sCLPR turns the combo text into a CLPR number.
	int i_CLPR = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
	System.out.println("[DCR] CLPR = " + i_CLPR);

	// Reloads the DCR list as well, so the indexes stored in the new nodes and in table cells
	// match m_DDCRS.
	m_DDCRS = RJDCRgdata.getDCRList();
	m_DCR_TM = RJDCRgdata.getCULDEV(i_CLPR);
	m_DVTree.setModel(m_DCR_TM);
		
	//Path保持用ｲﾝﾃﾞｯｸｽ
	int indexLDEV = -1;
	int indexLDEVGrp = -1;
	int indexPar = -1;
	int cnt = 0;
	
	// Only nodes with status 1 or 3 carry CU, LDEV group and LUSE indexes. Any other status leaves
	// all three at -1, and nothing is reselected.
	if(path != null){
	    //選択状態によって制御
	    RJDCRTNode selNode =(RJDCRTNode)path.getLastPathComponent();
	    // The path length tells whether the old selection sat below the LDEV group node.
	    cnt = path.getPathCount();
	    switch(selNode.getStatus()){
	    case 1:
	    case 3:
		//CUL
		indexPar =selNode.getCUIdx();
		indexLDEVGrp = selNode.getLDEVNodeIdx();
		//LDEV | LUSE
		indexLDEV = selNode.getLUSEIdx();
		break;
	    default:
		break;	
	    }

	}
	// Row numbers come from index arithmetic on the rebuilt tree. It expands row 1+CU, then
	// selects or expands row 2+CU+group, and a deeper selection goes to row 3+CU+group+1+LUSE.
	// Example: CU 0, group 1 and LUSE 2 expand rows 1 and 3 and select row 7.
	if (m_TreeFlg){	
	    if(indexPar >= 0){
		//CUNodeは展開したい
		m_DVTree.expandRow(1 + indexPar);
		if(indexLDEVGrp >= 0){
		    // A group-level selection (no LUSE index and a path length other than 4) reselects the
		    // group row itself. Otherwise the group is expanded and the child row selected.
		    if(indexLDEV < 0 && cnt != 4){
			m_DVTree.setSelectionRow(2+indexPar+indexLDEVGrp);
			
		    }else{
			//LDEVGrpNodeまで
			m_DVTree.expandRow(2+indexPar+indexLDEVGrp);
			//LDEV
			m_DVTree.setSelectionRow(3+indexPar+indexLDEVGrp+1+indexLDEV);
		    }
		}else{
		    // Without a group index the CU row itself is reselected. Any reselection fires
		    // m_DVTree_valueChanged, which rebuilds the table.
		    m_DVTree.setSelectionRow(indexPar+1);
		}
	    }
	}
	System.out.println(" showLDEVTree End");
    }
   
    /**
     *  Cache infomation view
     */
    public void constructChart(){
    	// Removes and recreates the chart instead of reusing it, so series, colors and any
    	// visibility that showDCinfo turned off start fresh. A new JCChart is visible by default.
    	chartPane.remove(m_chart);

	m_chart = new JCChart(11);
        //           チャート･エリアの背景色の設定。
             m_chart.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
                m_chart.setPreferredSize(new Dimension(200 ,165 ));
                // Allow for a little depth in the chart area.
		m_chart.getChartArea().setElevation(70);
		m_chart.getChartArea().setDepth(20);
                // Add the pie chart to the panel
		chartPane.add(m_chart, BorderLayout.CENTER);
     }
    
    
    /**
     * Draw Cache Infomation
     */
    private void showDCinfo() {	
	// Needs m_DDCRCLPR set by Rest_CLPR. Fills the count and size labels, then loads three pie
	// slices: used size before changes, pending growth and free size. The available count is the
	// CLPR's DCR count minus RJDCRgdata.getUsedDCRArea(), and the used count is that same
	// getUsedDCRArea value.
	System.out.println(" showDCinfo Start");
	// 全領域個数ラベル更新
	m_All_Cnt.setText(": " + m_ALLCNT);
	// 全領域サイズラベル更新
	String sizeALL = m_ALLSIZE;
	m_All_Size.setText(": " + sizeALL + RJDCRgdata.COMMON_MB.getGuidance() );
	
	// 利用可能
	m_AvaDCRLbl.setText(": " + (m_DDCRCLPR.getDCRCount() - RJDCRgdata.getUsedDCRArea()));
	// 利用中
	m_UseDCRLbl.setText(": " + RJDCRgdata.getUsedDCRArea());

	// A fresh chart is needed before the data below is set; see constructChart.
	constructChart();

	//残キャッシュ量
        long rm = m_DDCRCLPR.getFreeCash();
        //使用済みキャッシュ
        long c_ut = m_DDCRCLPR.getUsedCash();
        
        // Sizes are divided by 1024 to two decimals, the free size rounded down and the used size
        // rounded up. Example: 1537 shows as 1.50 when free and as 1.51 when used.
        String str_rm = new BigDecimal(Long.toString(rm,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        m_remain.setText(": " + str_rm + " " + RJDCRgdata.COMMON_MB.getGuidance());       
        String str_cut = new BigDecimal(Long.toString(c_ut,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_UP).toString();
        m_used.setText(": " + str_cut + " " + RJDCRgdata.COMMON_MB.getGuidance());
        
        //縮退の場合は変動分を0にし、変更前キャッシュから差し引く
        if(m_updCacheSize<0){
            // Shrink case: a negative pending change is taken out of the used slice, and the
            // change slice is 0. Example: used 100 with change -30 gives slices 70, 0 and free;
            // with change +20 the slices are 100, 20 and free.
            m_cy[0][0] = m_originChece+m_updCacheSize;
            m_cy[1][0]=0;
        }else{
            m_cy[0][0] =m_originChece;
            m_cy[1][0]=m_updCacheSize;
        }
        m_cy[2][0] = rm;
        
        System.out.println("[DCR] [EN] rm = " + rm);  
        System.out.println("[DCR] [EN] m_originChece = " + m_originChece);  
        System.out.println("[DCR] [EN] m_updCacheSize = " + m_updCacheSize);  

        //ChartDataViewのセッティング
	ChartDataView dataView = m_chart.getDataView(0);
	// The data source takes m_cy directly: three rows with one point each.
	dataView.setDataSource(new JCDefaultDataSource(null, m_cy, null, null, "The Bands"));
	//Color
	int i =0;
	// Colors follow series order, so series i takes m_ccolors[i].
	for (Iterator iterator = dataView.getSeries().iterator(); iterator.hasNext();) {
            ChartDataViewSeries set = (ChartDataViewSeries) iterator.next();
            set.getStyle().setFillColor(m_ccolors[i]);
            i++;
        }

	//Chart Format
	pcf   = (JCPieChartFormat)dataView.getChartFormat(11);
        // No thresholding and no sorting, with a start angle of 90, so the slices keep the m_cy
        // order.
        pcf.setThresholdMethod(0);
        pcf.setSortOrder(0);
        pcf.setThresholdValue(0);
	pcf.setStartAngle(90);
        
	//残キャッシュ・使用済みキャッシュが0の場合、キャッシュなし表示
	if(rm == 0 && c_ut ==0){
	    // Free and used both 0 means no cache: the label is shown and the chart hidden.
	    // constructChart replaces the hidden chart on the next call.
	    m_NoCacheLBL.setText(RJDCRgdata.DCR_NOCACHELBL.getGuidance());
	    m_NoCacheLBL.setForeground(RJDCRgdata.DCR_NOCACHELBL.getColor());
	    m_chart.setVisible(false);
	}
                  
        System.out.println(" showDCinfo End");
    }

    /**
     * Main Panel Table Set
     * 
     */
    private void showMainPanel() {
	// Switches the setting rows to CC/HH input, empties those four fields and disables the inputs.
	// Callers enable whatever the selection allows afterwards.
	System.out.println(" showMainPanel Start");
	   
	DCROpenPanel[0].setVisible(false);
	DCROpenPanel[1].setVisible(false);

	DCRMainPanel[0].setVisible(true);
	DCRMainPanel[1].setVisible(true);

	m_fromCC.putText("");
	m_fromHH.putText("");
	m_toCC.putText("");
	m_toHH.putText("");
	
	Panel_Change(false);

	System.out.println(" showMainPanel End");
    }

    /**
     * Open Panel Table Set
     * 
     */
    private void showOpenPanel() {
	// LBA counterpart of showMainPanel: shows the Open pair, empties both LBA fields and disables
	// the inputs.
	System.out.println(" showOpenPanel Start");

	DCRMainPanel[0].setVisible(false);
	DCRMainPanel[1].setVisible(false);

	DCROpenPanel[0].setVisible(true);
	DCROpenPanel[1].setVisible(true);

	m_fromLBA.putText("");
	m_toLBA.putText("");
	
	Panel_Change(false);
	
	System.out.println(" showOpenPanel End");
    }
    

    /**
     * Mainframeの時のTable表示処理
     * @param idx　選択されたDCRのインデックス
     * @param selDCR 選択されたLDEV
     */
    private void showMainTBL(int[] idx,RJDataLDEV selDCR){
        	
	// Builds one row per selected area plus gap rows, working in positions CC*15+HH. A gap row
	// fills any hole before an area, and one more runs from the last area to the LDEV end. Area
	// rows carry their m_DDCRS index in the first cell; gap rows carry -1 and show "-" as the
	// mode.
	System.out.println(" showMainTBL Start");
	int SelCnt = 0;
	
	Object[] ColNm = {
	    RJDCRgdata.DCR_AREA2.getGuidance(),
	    RJDCRgdata.DCR_CAPA.getGuidance(),
	    RJDCRgdata.DCR_MODE.getGuidance(),
	    RJDCRgdata.DCR_PRES.getGuidance()
	};
	RJComEETableModel m_model = new RJComEETableModel();
	//表示文字列格納用ArrayList
	ArrayList DCRS = new ArrayList();

	//表示文字列保持用変数
	String a;
	String b;
	String c;
	String d;
        	
	//次の開始位置(CC*15+HH)
	int nextIdx = 0;

	//表示文字列生成用CC/HH
	int startCC = 0;
	int startHH = 0;
	int endCC = 0;
	int endHH = 0;
		
        // idx lists m_DDCRS indexes, and the first -1 ends the list, so a fixed-size array can
        // hold fewer entries.
        for(int i=0;i<idx.length;i++){
            //選択状態でない場合繰り返しを抜ける
            if(idx[i] == -1) {
                break;
            }
            
            //選択状態のDCR情報
            RJDataDCRInf selDCRInf = (RJDataDCRInf)m_DDCRS.get(idx[i]);
                
            startCC = selDCRInf.getStartCylinder();
            startHH = selDCRInf.getStartHeader();
            endCC   = selDCRInf.getEndCylinder();
            endHH   = selDCRInf.getEndHeader();

            // Example: start 2/0 and end 3/14 give positions 30 and 59.
            int stIdx =startCC * 15 + startHH;
            int endIdx = endCC * 15 + endHH;
            //前回のDCR情報の終了位置と今回の開始位置が連続しない場合：ダミーを作成
            if(stIdx != nextIdx){
                // A gap is flagged as released when a type 1 entry for the same CU and LDEV starts
                // at or after the gap start and ends before the next area's start.
                RJDCRRlsInf relInf = null;
                boolean Released = false;
                //Release情報に該当する場合ONにする
                for(int relCnt =0;relCnt<m_RlsInfList.size();relCnt++){
                    relInf  = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
                    //メインのROWはType 1のみ
                    if(relInf.getType() == 1){
                	if((selDCR.getCU() == relInf.getReleaseCU())
                		&&(selDCR.getLDEV() == relInf.getReleaseLDEV())
                		&&(nextIdx <= relInf.getReleaseStart())
                		&&(stIdx > relInf.getReleaseEnd())){//ダミー領域の終了位置がRelease領域の終了位置以上
                	    Released = true;
                	    break;
                	}                	
                    }
                }
                RJComCellDat[] Rel_str = new RJComCellDat[4];   
                
                // The gap runs from nextIdx to stIdx-1. Example: nextIdx 0 and stIdx 30 give
                // cylinder 0 head 0 through cylinder 1 head 14, with capacity 30/15 = 2 Cyl and
                // 30%15 = 0 Trk.
                int ToStCC = nextIdx;
                int ToEdCC = stIdx -1;
               
                a = Integer.toString(ToStCC / 15 ) + " " +
                RJComUty.itoa(ToStCC % 15 , 2) + " - " +
                Integer.toString((ToEdCC/15)) + " " +
                RJComUty.itoa(ToEdCC% 15 , 2) + " ";

                b = Integer.toString((stIdx - ToStCC)/15) + " Cyl " +
                Integer.toString((stIdx - ToStCC) % 15 ) + " Trk ";
                
                c = "-";
                d="";
                    
                Rel_str[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
                Rel_str[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
                Rel_str[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
                Rel_str[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));
                    
                DCRS.add(Rel_str);

            }

            a = 
            Integer.toString(startCC) +" " +
                    RJComUty.itoa(startHH, 2) +" - " +
                    Integer.toString(endCC) +" " +
                    RJComUty.itoa(endHH, 2) + " " ;
            // The area length counts both ends. Example: 2/0 to 3/14 gives (3-2)*15 + (14-0) + 1 =
            // 30, shown as 2 Cyl 0 Trk.
            int trkCnt = ((selDCRInf.getEndCylinder()-selDCRInf.getStartCylinder()) * 15) +
                    (selDCRInf.getEndHeader() - selDCRInf.getStartHeader()) + 1;
            b = 
            Integer.toString(trkCnt / 15) +" Cyl " +
                    Integer.toString(trkCnt % 15 ) + " Trk " ;

            // Mode 0 shows BIND and any other value PRIO; PRS flag 2 shows ON. DspDCRInfo and
            // selinfset read these texts back from the table.
            if (selDCRInf.getDCRMode() == 0)
                c="BIND";
            else
                c="PRIO";

            if(selDCRInf.getPRSFlg() == 2)
                d="ON";
            else
                d="";

            //次の開始位置を設定
            nextIdx = endIdx + 1;

            // Here the low attribute bit follows the area's TcChk flag, as Released does for gap
            // rows.
            RJComCellDat[] str = new RJComCellDat[4];
            str[0] = new RJDCRCellDat(a,0,0x20 | (selDCRInf.getTcChk()? 1 : 0), idx[i]);
            str[1] = new RJComCellDat(b,0,0x20 | (selDCRInf.getTcChk()? 1 : 0));
            str[2] = new RJComCellDat(c,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            str[3] = new RJComCellDat(d,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            
            DCRS.add(str);            
        }
        
        //LDEV Size
        int pSize =(int)selDCR.getSize_long() * 15;
        
        //次の開始位置がＬＤＥＶ　Ｓｉｚｅの範囲内：ダミーを作成
        if(nextIdx < pSize){
            
            // Tail gap: nextIdx below pSize (size*15) means space remains after the last area.
            // Example: size 10 with a last end of 59 gives a row from cylinder 4 head 0 to
            // cylinder 9 head 14, capacity 90, shown as 6 Cyl 0 Trk. A release entry matches here
            // when it ends at or before pSize.
            RJDCRRlsInf relInf = null;
            boolean Released = false;

            //Release情報に該当する場合ONにする
            for(int relCnt =0;relCnt<m_RlsInfList.size();relCnt++){
                relInf  = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
                if(relInf.getType() == 1){//メインパネルの場合：cu,ldev ,start,endのみで一致検索
                    if((selDCR.getCU() == relInf.getReleaseCU())
                	    &&(selDCR.getLDEV() == relInf.getReleaseLDEV())
                	    &&(nextIdx <= relInf.getReleaseStart())
                	    &&(pSize >= relInf.getReleaseEnd())){
                	Released = true;
                	break;
                    }
                }
            }

            int ToStCC = nextIdx;
            int ToEdCC = pSize - 1;
            
            a = Integer.toString(ToStCC / 15 ) + " " +
            	RJComUty.itoa(ToStCC % 15 , 2) + " - " +
            	Integer.toString((ToEdCC/15)) + " " +
            	RJComUty.itoa(ToEdCC% 15 , 2) + " ";
            
            b = Integer.toString((pSize - ToStCC)/15) + " Cyl " +
            	Integer.toString((pSize - ToStCC)%15 ) + " Trk ";
            
            c="-";
            d="";
            RJComCellDat[] str2 = new RJComCellDat[4];   
            str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
            str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
            str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
            str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));
            
            DCRS.add(str2);            
        }
        
        // The list is copied into the two-dimensional array that setTableInfo needs; every row has
        // exactly four cells.
        RJComCellDat[][] data = null;
        
        //テーブル用配列に変換
        data = new RJComCellDat[DCRS.size()][4];
           
        for(int j = 0;j < DCRS.size();j++){
            RJComCellDat[] tmp = (RJComCellDat [])DCRS.get(j);
            for(int k = 0;k < 4;k++){
            	data[j][k] = tmp[k];//変換
            }
        }
                
	//Table更新
        setTableInfo(data,ColNm);
	        
        System.out.println(" showMainTBL End");
    }
        
        
    /**
     * OpenSystemの時のTable表示処理
     * @param idx 選択されたDCRのインデックス
     * @param selDCR 選択されたLDEV
     */
    private void showOpenTBL(int[] idx,RJDataLDEV selDCR){
	// LBA counterpart of showMainTBL. Area rows show "start - end" LBA, and gap rows fill the
	// holes and the tail up to Max_LBA. Released gaps are matched against type 0 entries.
	System.out.println(" showOpenTBL Start");
	putLog("[DCR]","", " showOpenTBL Start" ,1);
	
	Object[] ColNm = {
	    RJDCRgdata.DCR_AREA1.getGuidance(),
	    RJDCRgdata.DCR_CAPA.getGuidance(),
	    RJDCRgdata.DCR_MODE.getGuidance(),
	    RJDCRgdata.DCR_PRES.getGuidance()
	};
	RJComEETableModel m_model = new RJComEETableModel();
	//表示文字列格納用ArrayList
	ArrayList DCRS = new ArrayList();
	//表示文字列保持用変数
	String a="";
	String b="";
	String c="";
	String d="";

	//前回表示したエリアの終了LBAアドレス
	long EndAddr = 0;

	// The emulation decides Max_LBA for the tail row.
	String ldevType = selDCR.getEmulation();
	 //Max_LBA
	long Max_LBA = 0;
	//pSize
	long pSize = 0;
	
	//次の開始アドレス格納用
	long nextStAddr = 0;
	putLog("[DCR]","", " SelCnt = "+idx.length ,1);
	// Uses the same -1 terminator as showMainTBL.
	for(int i=0;i<idx.length;i++){
	putLog("[DCR]","", " idx[i] = "+ Integer.toString(idx[i]) ,1); 
    	    //選択状態でない場合繰り返しを抜ける
    	    if(idx[i] == -1) break;
    	   
    	    //選択状態のDCR情報
    	    RJDataDCRInf selDCRInf = (RJDataDCRInf)m_DDCRS.get(idx[i]);
    	    
    	    //エリア生成に使う各値を取得
    	    long THS = selDCRInf.getStartLBA();
    	    EndAddr = selDCRInf.getEndLBA();

    	    //nextLBAと取得したＬＢＡが異なる場合：ダミー作成
        	if(nextStAddr != THS){
        	    // A gap is flagged when a type 0 entry for this CU and LDEV starts at or after
        	    // nextStAddr and ends at or before THS-1.
        	    boolean Released = false;
        	    for(int relCnt = 0;relCnt<m_RlsInfList.size();relCnt++){
        		if(((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getType() == 0){
        		    if(
        			    (selDCR.getCU() == ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseCU())
        			    &&(selDCR.getLDEV() == ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseLDEV())
        			    &&(nextStAddr <= ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseStart())
        			    &&(THS-1 >= ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseEnd())){
        			
        			Released = true;
        			break;
        		    }
        		    
        		}
        	    }

        	    //作成するダミー情報
        	    a = Long.toString(nextStAddr) + " - " + Long.toString(THS-1) + " ";
        	    
        	    //KB単位(端数切上げ)
        	    long Remain = ((THS - nextStAddr) * 512)/1024;
        	    // Gap size is blocks * 512 / 1024 rounded up, then / 1024 to two decimals rounded
        	    // down. Example: gap 0 to 99 gives 100*512/1024 = 50, shown as 0.04.
        	    if(((THS - nextStAddr) * 512)%1024!=0){
        		Remain = Remain + 1;
        	    }
        	    b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        	    b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
        	    
        	    c="-";
        	    d="";

        	    RJComCellDat[] str2 = new RJComCellDat[4];   
        	    str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
        	    str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
        	    str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
        	    str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));

        	    DCRS.add(str2);            
        	}
        	
        	a = Long.toString(THS) +  " - " +
        	Long.toString(EndAddr) + " ";
     	
        	//KB単位(端数切上げ)
        	long Remain = (EndAddr-THS) * 512/1024 + ((EndAddr-THS) * 512%1024!=0?1:0);
        	// Area size uses EndAddr-THS, without +1. Example: 100 to 2147 gives 2047*512 =
        	// 1048064; /1024 is 1023 with remainder 512, rounded up to 1024 and shown as 1.00.
        	b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        	b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
           
        	if (selDCRInf.getDCRMode() == 0)
        	    c="BIND";
        	else
        	    c="PRIO";

        	if(selDCRInf.getPRSFlg() == 2)
        	    d="ON";
        	else
        	    d="";
        	
        	
        	//次の開始アドレスを設定
        	nextStAddr = EndAddr + 1;
        	
            	RJComCellDat[] str = new RJComCellDat[4];
            	str[0] = new RJDCRCellDat(a,0,0x20 | (selDCRInf.getTcChk()? 1 : 0),idx[i]);
            	str[1] = new RJComCellDat(b,0,0x20 | (selDCRInf.getTcChk()? 1 : 0));
            	str[2] = new RJComCellDat(c,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            	str[3] = new RJComCellDat(d,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));

            	putLog("[DCR]","", " a = "+ a + " b = " + b + " c = " + c + " d = " + d ,1);
            	
            	DCRS.add(str);            
        	}
    
    	//ＬＤＥＶ　Ｓｉｚｅ情報
    	pSize = selDCR.getSize_long();
   	//Max_LBA
	Max_LBA   = RJDCRgdata.Max_LBA(pSize,ldevType);

	//次の開始位置がＬＤＥＶ　Ｓｉｚｅの範囲内：ダミーを作成
	if(nextStAddr < Max_LBA){
    	    // The tail row runs from nextStAddr to Max_LBA. Its size is taken from Max_LBA minus
    	    // EndAddr, which is the end of the last area listed, or 0 when none was listed.
    	    RJDCRRlsInf relInf = null;
    	    boolean Released = false;
    	 	    
    	    //nextStAddr以降のRelease Areaが存在するか確認する
    	    for(int relCnt = 0; relCnt < m_RlsInfList.size(); relCnt++){
    		relInf = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
    		
    		//CA Type
    		if(relInf.getType()==0){
    		    if((selDCR.getCU()==relInf.getReleaseCU())
    			    &&(selDCR.getLDEV()==relInf.getReleaseLDEV())
    			    &&(nextStAddr <= relInf.getReleaseStart())
    			    &&(Max_LBA >= relInf.getReleaseEnd())){
    			//表示作成するDummy領域がRelease領域を含むとき
    			Released=true;
    			break;
    		    }
    		}
    		
    	    }
		
    	    //残りのAreaを作成
    	    a = Long.toString(nextStAddr) + " - " + Long.toString(Max_LBA) + " ";
    	    
    	    long Remain = (Max_LBA - EndAddr)*512/1024+((Max_LBA-EndAddr)*512%1024!=0?1:0);
    	    b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
    	    b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
    	    
	    c="-";
    	    d="";
    	    
    	    RJComCellDat[] str2 = new RJComCellDat[4];   
    	    str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
    	    str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
    	    str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
    	    str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));

    	    DCRS.add(str2);            
        }
	        
	// Copied into a four-column array for setTableInfo.
	RJComCellDat[][] data =null;
	        
	//テーブル用配列に変換
	data = new RJComCellDat[DCRS.size()][4];
	        
	for(int j = 0;j < DCRS.size();j++){
		RJComCellDat[] tmp = (RJComCellDat [])DCRS.get(j);
		for(int k = 0;k < 4;k++){
		    data[j][k] = tmp[k];//変換
		}
	}
	
	
	//Table表示
	setTableInfo(data,ColNm);
        System.out.println(" showOpenTBL End");
    }

	/**
	 * Replaces the table model with the given rows and column names. Every row must hold four
	 * non-null cells, because each cell gets a sort attribute: 1 for area and capacity, 0 for mode
	 * and prestage. The selection is cleared first so no stale row index survives the model swap.
	 */
	private void setTableInfo(RJComCellDat[][] DVTBLdat, Object[] columnName)
	{
		for (int i = 0; i < DVTBLdat.length; i++)
		{
			DVTBLdat[i][0].setSortAttr(1);
			DVTBLdat[i][1].setSortAttr(1);
			DVTBLdat[i][2].setSortAttr(0);
			DVTBLdat[i][3].setSortAttr(0);
		}
		m_DVTBL.clearSelection();
		// A new model on each call. The renderer is set again below because setModel rebuilds the
		// columns.
		RJComEETableModel myData = new RJComEETableModel();
		myData.setColumnCount(4);
		myData.setRowCount(DVTBLdat.length);
		myData.setDataVector(DVTBLdat, columnName);
		m_DVTBL.setModel(myData);
		JTableHeader header = m_DVTBL.getTableHeader();
		header.setReorderingAllowed(false);
		Dimension dimension = header.getPreferredSize();
		// Header fixed at 16 pixels, matching the row height set in jbInit.
		dimension.height = 16;
		header.setPreferredSize(dimension);
		if (mouse_initialize_flg1 == 0)
		{
			header.addMouseListener(new java.awt.event.MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					tbl_mouseClicked(e);
				}
			});
			mouse_initialize_flg1 = 1;
		}
		DefaultTableColumnModel columnmodel = (DefaultTableColumnModel) m_DVTBL.getColumnModel();
		TableColumn[] column = new TableColumn[4];
		for (int i = 0; i < 4; i++)
		{
			column[i] = columnmodel.getColumn(i);
			column[i].setCellRenderer(Tcellr);
		}
		// The user cannot resize the last column.
		column[3].setResizable(false);
	}

	/**
	 * Writes the LDEV heading: CU and LDEV as two hex digits through LDEV_PR_SET, then emulation,
	 * size, RAID level and a VMA suffix when chkVMA holds. External LDEVs omit the RAID level. In
	 * mode 3 the size is size/1024 through ktoMSlong with the GB text; otherwise it is the raw
	 * size followed by " Cyl".
	 */
	private void showLDEVlabel(RJDataCU cu, RJDataLDEV ldev, int Emode)
	{
		System.out.println(" showLDEVlabel Start");
		long tmp2 = 0;
		String tmp1;
		if (Emode == 3) {
			tmp2 = ldev.getSize_long() / 1024;
			tmp1 = RJComUty.ktoMSlong(tmp2) + " " + RJDCRgdata.COMMON_GB.getGuidance();
		} else
			tmp1 = Long.toString(ldev.getSize_long()) + " Cyl";

		System.out.println("Size = " + ldev.getSize_long());
		String cuNo = RJComUty.itoh(ldev.getCU(), 2);
		String ldevNo = RJComUty.itoh(ldev.getLDEV(), 2);
		String LDEV_PR = RJDCRgdata.LDEV_PR_SET(cuNo, ldevNo, ldev.isExternal());
		String Emu = ldev.getEmulation();
		String Raid = ldev.getRAIDLevel();
		String VirMap = "";
		if (RJDCRgdata.chkVMA(ldev.getVolumeInfo()))
			VirMap = RJDCRgdata.getVMA_PR_SET(ldev.getVMASize());
		String tmp;
		if (ldev.isExternal())
		{
			tmp = LDEV_PR + " ( " + Emu + ", " + tmp1 + VirMap + " )";
		}else
		tmp = LDEV_PR + " ( " + Emu + ", " + tmp1 + ", " + Raid + VirMap + " )";
		m_LBL1.setText(tmp);
		System.out.println(" showLDEVlabel End");
	}

	/**
	 * Makes the table and its header visible before a node's data is drawn.
	 */
	private void visibleComponents()
	{
		m_DVTBL.setVisible(true);
		m_DVTBL.getTableHeader().setVisible(true);
	}

	/**
	 * Resets the right side: empty heading, empty table with the LBA-style column names, empty
	 * input fields and size labels, and inputs disabled.
	 */
	private void hiddenSomeComponents()
	{
		System.out.println(" hiddenSomeComponents Start");
		m_LBL1.setText("");
		Object[] columnName =
		{
			RJDCRgdata.DCR_AREA1.getGuidance(), RJDCRgdata.DCR_CAPA.getGuidance(), RJDCRgdata.DCR_MODE.getGuidance(), RJDCRgdata.DCR_PRES.getGuidance() };
		RJComCellDat[][] DVTBLdat =
		new RJComCellDat[0][0];
		setTableInfo(DVTBLdat, columnName);
		m_fromLBA.setText("");
		m_toLBA.setText("");
		m_fromCC.setText("");
		m_toCC.setText("");
		m_fromHH.setText("");
		m_toHH.setText("");
		m_bsize.setText("");
		m_psize.setText("");
		Panel_Change(false);
		System.out.println(" hiddenSomeComponents End");
	}

	/**
	 * Tree selection handler. Only status 1 and 3 nodes carry CU, LDEV, DCR and LUSE indexes;
	 * every other status clears the right side. Given an LDEV index, the LDEV or its LUSE member
	 * is resolved and its emulation mode checked. Then the heading, table, size limits and button
	 * state are rebuilt.
	 */
	void m_DVTree_valueChanged()
	{
		System.out.println(" m_DVTree_valueChanged Start");
		int ML_CUno = -1;
		int ML_LDEVa = -1;
		// Cases 1 and 3 replace this array with the node's own DCR index array.
		int[] ML_DCRNoA =
		new int[4096];
		Object RJDCRTNode_t = null;
		RJDCRTNode Selct_Node = null;
		int RJDCRTNode_status = -1;
		int mlCULDEVidx = -1;
		TreePath Sel_TreePath = m_DVTree.getSelectionPath();

		if (Sel_TreePath != null)
		{
			RJDCRTNode_t = Sel_TreePath.getLastPathComponent();
			Selct_Node = (RJDCRTNode) RJDCRTNode_t;
			RJDCRTNode_status = Selct_Node.getStatus();
			//Visible components
			visibleComponents();

			putLog("[DCR]", "", " Status() = " + RJDCRTNode_status, 1);
			switch (RJDCRTNode_status)
			{
				//TopNode Selected
				case 5:
					hiddenSomeComponents();
					break;
					//All Release Node Selected
				case 0:
					hiddenSomeComponents();
					break;
					//Release Selected
				case 1:
					ML_CUno = Selct_Node.getCUListNo();
					ML_LDEVa = Selct_Node.getLDEVIdx();
					ML_DCRNoA = Selct_Node.getDCRIdx();
					mlCULDEVidx = Selct_Node.getLUSEIdx();
					break;
					//Set Selected
				case 2:
					hiddenSomeComponents();
					break;
					//DCR Selected
				case 3:
					ML_CUno = Selct_Node.getCUListNo();
					ML_LDEVa = Selct_Node.getLDEVIdx();
					ML_DCRNoA = Selct_Node.getDCRIdx();
					mlCULDEVidx = Selct_Node.getLUSEIdx();
					break;
					//Offline LDEV Selected
				case 4:
					hiddenSomeComponents();
					break;
					//default
				default:
					hiddenSomeComponents();
					break;
			}//end switch
		}//end if(Seleced exist)
		//exist selecting
		if (ML_LDEVa != -1)
		{
			//setting Cu
			RJDataCU cu = (RJDataCU) m_DCULDEV.getCUList().get(ML_CUno);
			// When the LDEV has LUSE members and the node names one, that member replaces the
			// LDEV. Every handler that resolves a node does the same substitution.
			RJDataLDEV ldev = (RJDataLDEV) cu.getLDEVList().get(ML_LDEVa);
			//CULDEV
			if (ldev.getLUSEList().size() > 0 && mlCULDEVidx >= 0)
				ldev = (RJDataLDEV) ldev.getLUSEList().get(mlCULDEVidx);

			//getEmulation
			String emu = ldev.getEmulation();
			int Emode = RJComUty.getEMode(m_dc, emu);
			//checking getEmulate
			if (Emode == 0)
			{ //Emualte fault
				// Mode 0 means the emulation was not recognised. Message 7050 is shown, endRequest
				// gets its error level, and the panel is left as it was.
				RJDataMsg msg = getMsg(1, 7050);
				Object[] ButtonName =
				{
					"OK" };
				RJComDialog.show(this, msg, 0, ButtonName, ButtonName[0]);
				endRequest(msg.getErrorLevel());
				return;
			}

			//ML setting indication of LDEV
			showLDEVlabel(cu, ldev, Emode);
			// Table and size labels come first; then DCR_SETAREA_CHANGE decides whether Set or
			// Release is offered.
			DCR_SETAREA_PANEL(cu, ldev, Emode, ML_DCRNoA);
			DCR_SETAREA_CHANGE(cu, ldev);

		}//end if
		System.out.println(" m_DVTree_valueChanged End");
	}

	/**
	 * Header click: converts the view column under the click to a model column and sorts the table
	 * by it through RJComTableSorterEx. A click outside every column gives -1 and is ignored.
	 */
	void tbl_mouseClicked(MouseEvent e)
	{
		System.out.println(" tbl_mouseClicked Start");
		int x = e.getX();
		int y = e.getY();
		JTableHeader m_tableHeader;
		m_tableHeader = (JTableHeader) e.getSource();
		JTable table = m_tableHeader.getTable();
		TableColumnModel mod = table.getColumnModel();
		int col = table.convertColumnIndexToModel(mod.getColumnIndexAtX(x));
		if (e.getClickCount() == 1 && col != -1)
		{
			RJComTableSorterEx sorter = new RJComTableSorterEx(table, true);
			sorter.Sort(col);
		} //end if
		System.out.println(" tbl_mouseClicked End");
	}

	/**
	 * On a popup trigger, offers the release popup only when edit mode and permission hold and at
	 * least one selected row is a real area (mode text not "-"). Any other release updates the
	 * fields from the selection through DspDCRInfo.
	 */
	void mouseReleasedOnTable(MouseEvent e)
	{
		System.out.println("mouseReleasedOnTable Start");
		int x = e.getX();
		int y = e.getY();
		// This throwaway popup serves only to ask isPopupTrigger.
		JPopupMenu pop = new JPopupMenu();
		if (pop.isPopupTrigger(e))
		{
			m_DVTBL = (JTable) e.getComponent();
			boolean SetBtn_Enb = false;

			int selectedRow[] = m_DVTBL.getSelectedRows();
			for(int i=0; i<selectedRow.length; i++)
			{
				RJComCellDat RJCCC = (RJComCellDat) m_DVTBL.getValueAt(selectedRow[i], 2);
				if(((String)RJCCC.getUserObject()).equals("-") !=true)
				{
					SetBtn_Enb = true;
					break;
				}
			}
			boolean SetMode = RJCom.getEditMode(m_dc);
			if (m_iPermission == false) SetMode = false;
			if (m_DVTBL.getSelectedRowCount() != 0 && SetMode == true && SetBtn_Enb == true)
				m_PopMenu.show(e.getComponent(), e.getX(), e.getY());
		} //end	if
		else
			DspDCRInfo();
		System.out.println("mouseReleasedOnTable End");
	}

	/**
	 * Copies the single selected row into the input fields. Several selected rows disable the
	 * inputs and, when editable, enable Release. A mode text of length 1 ("-") marks a gap row,
	 * and PRIO clears Prioflg. OpenFlg is passed as isPreStage and Prioflg as isBind, so a gap row
	 * gets editable inputs and a real area gets Release.
	 */
	private void DspDCRInfo()
	{
		System.out.println("DspDCRInfo Start");
		//if nothing selected
		if (m_DVTBL.getSelectedRowCount() == 0) {
			System.out.println("DspDCRInfo [RowCount = 0] End");
			return;
		}
		int selRows = m_DVTBL.getRowCount();
		int[] selLine = m_DVTBL.getSelectedRows();

		//How many rows is selecting???
		if (selLine.length != 1)
		{ //2 or more rows selected
			Panel_Change(false);
			if(m_ModifyFlg)
			{
				m_Release.setEnabled(true);
				chgToolTip(m_Release);
			}
			System.out.println("DspDCRInfo [selLines != 1] End");
			return;
		}

		//selected Table Value
		RJComEETableModel eeTModel = (RJComEETableModel) m_DVTBL.getModel();
		RJComCellDat RJCCdat = (RJComCellDat) eeTModel.getValueAt(selLine[0], 0);
		String mode = (String) ((RJComCellDat) eeTModel.getValueAt(selLine[0], 2)).getUserObject();
		boolean OpenFlg = false;
		boolean Prioflg = true;

		//Get selected line table data
		if (mode.length() == 1) OpenFlg = true;
		else
		{
			if (mode.equals("PRIO")) Prioflg = false;
		}
		//getPRESdata
		String Presno = (String) ((RJComCellDat) eeTModel.getValueAt(selLine[0], 3)).getUserObject();

		//make cache graf
		RJDCRTNode selNo = (RJDCRTNode) m_DVTree.getLastSelectedPathComponent();
		if (selNo != null)
		{
			int ML_CUno = selNo.getCUListNo();
			int ML_LDEVno = selNo.getLDEVIdx();
			selNo.getDCRIdx();
			// Gap rows hold -1 here, so their range is parsed from the area text instead of read
			// from m_DDCRS.
			int dcrIndex = ((RJDCRCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getDCRIndex();

			RJDataCU cu = (RJDataCU) m_DCULDEV.getCUList().get(ML_CUno);
			RJDataLDEV ldev = (RJDataLDEV) cu.getLDEVList().get(ML_LDEVno);
			//CULDEV
			int mlCULDEVidx = selNo.getLUSEIdx();
			if (ldev.getLUSEList().size() > 0 && mlCULDEVidx >= 0)
				ldev = (RJDataLDEV) ldev.getLUSEList().get(mlCULDEVidx);

			long slba = 0;
			long elba = 0;
			int slbah = 0;
			int elbah = 0;
			int scyl = 0;
			int ecyl = 0;

			//getEmulation
			int Emode = RJComUty.getEMode(m_dc, ldev.getEmulation());
			//checking getEmulate
			if (Emode == 0)
			{ //Emualte fault
				RJDataMsg msg = getMsg(1, 7050);
				Object[] ButtonName =
				{
					"OK" };
				RJComDialog.show(this, msg, 0, ButtonName, ButtonName[0]);
				endRequest(msg.getErrorLevel());
				return;
			}

			if (Emode != 3)
			{
				int cstt = 0, cstp = 0, hstt = 0, hstp = 0;
				if (dcrIndex == -1)
				{
					//Area text: "<cylinder> <head> - <cylinder> <head>"
					String tmpStr1 = (String) ((RJComCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getUserObject();
					tmpStr1 = tmpStr1.trim();
					int strLen = tmpStr1.length();
					// The text is split at the dash, and bandPos-1 drops the space before it.
					// Example: "4 0 - 9 14" gives start "4 0" and end "9 14", that is cylinder 4
					// head 0 through cylinder 9 head 14.
					int bandPos = tmpStr1.indexOf("-");
					//split area start and end
					String areaS = tmpStr1.substring(0, bandPos - 1);
					String areaE = tmpStr1.substring(bandPos + 1, strLen);
					areaS = areaS.trim();
					areaE = areaE.trim();

					//area start
					strLen = areaS.length();
					int tmpPos = areaS.indexOf(" ");
					cstt = Integer.parseInt(areaS.substring(0, tmpPos), 10);
					hstt = Integer.parseInt(areaS.substring(tmpPos + 1, strLen), 10);
					//area end
					strLen = areaE.length();
					tmpPos = areaE.indexOf(" ");
					cstp = Integer.parseInt(areaE.substring(0, tmpPos), 10);
					hstp = Integer.parseInt(areaE.substring(tmpPos + 1, strLen), 10);
				} //MODE-DCR Selected?
				else
				{
					RJDataDCRInf dd = (RJDataDCRInf) m_DDCRS.get(dcrIndex);
					cstt = dd.getStartCylinder();
					cstp = dd.getEndCylinder();
					hstt = dd.getStartHeader();
					hstp = dd.getEndHeader();
				} //DCR Selected
				// showMainChache also sets the size limits, radio buttons and Release state from
				// the flags.
				showMainChache(ldev, cstt, hstt, cstp, hstp, OpenFlg, Prioflg, Presno);
			}//end if but OPEN-V mode
			else
			{ //case that OPEN-V
				long sslba = 0;
				long eelba = 0;
				if (dcrIndex == -1)
				{
					//Area text: "<start LBA> - <end LBA>"
					String tmpStr1 = (String) ((RJComCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getUserObject();
					tmpStr1 = tmpStr1.trim();
					int strLen = tmpStr1.length();
					int bandPos = tmpStr1.indexOf("-");
					//split area start and end
					String areaS = tmpStr1.substring(0, bandPos - 1);
					String areaE = tmpStr1.substring(bandPos + 1, strLen);
					areaS = areaS.trim();
					areaE = areaE.trim();
					sslba = Long.parseLong(areaS, 10);
					eelba = Long.parseLong(areaE, 10);
					// These states are set before showOpenChache, whose Panel_Change call can
					// override them. The lines after that call settle the whole-area box.
					if (m_ModifyFlg)
					{
						m_AreaChkBox.setEnabled(true);
						m_AreaChkBox.setSelected(false);
						jCheckBox1.setSelected(true);
						jCheckBox1.setEnabled(true);
						m_Set.setEnabled(true);
					}
					m_Release.setEnabled(false);

					// With more than one row the whole-area choice is unavailable. A single gap
					// row on a VMA volume starts after the reserved part, at getLBASize of its VMA
					// size.
					if(m_DVTBL.getRowCount() > 1)
					{
							m_AreaChkBox.setEnabled(false);
							m_AreaChkBox.setSelected(false);
					}
					else if (RJDCRgdata.chkVMA(ldev.getVolumeInfo()))
						sslba = RJDCRgdata.getLBASize(ldev.getVMASize());
				}
				else
				{
					// A real area cannot be set again, so Set and both check boxes are turned off.
					RJDataDCRInf dd = (RJDataDCRInf) m_DDCRS.get(dcrIndex);
					sslba = dd.getStartLBA();
					eelba = dd.getEndLBA();
					m_AreaChkBox.setEnabled(false);
					m_AreaChkBox.setSelected(false);
					jCheckBox1.setSelected(false);
					jCheckBox1.setEnabled(false);
					m_Set.setEnabled(false);
				}
				showOpenChache(ldev, sslba, eelba, OpenFlg, Prioflg, Presno);
			}//end if-else OPEN-V mode
			setLDEVTypeButton(ldev);

			// Runs after the show methods and setLDEVTypeButton, so the whole-area box always ends
			// unselected and is disabled when the table has more than one row.
			if(m_DVTBL.getRowCount() > 1)
			{
				m_AreaChkBox.setEnabled(false);
			}
			m_AreaChkBox.setSelected(false);
		} //PathSelect?
		System.out.println("DspDCRInfo End");
	}

	/**
	 * Reloads everything and returns getData's result. setEnabledTopFrame(false) at the start
	 * pairs with true at the end. When a saved view exists and the parent frame was not disposed,
	 * the view is saved first and restored after the reload; otherwise both scroll bars go back to
	 * 0.
	 */
	public boolean showPanel(boolean flg)
	{
		System.out.println("showPanel Start");
		setEnabledTopFrame(false);
		//checking Parent
		boolean FrameUseFlg = false;
		RJDCRFuncPanel PNL = null;
		if (m_Parent != null && m_Parent instanceof RJDCRFuncPanel)
			{
			PNL = (RJDCRFuncPanel) m_Parent;
			FrameUseFlg = PNL.getDisposeStatus();
			}
		m_mode = flg;
		boolean RstrVF = super.Get_RestorViewFlg();
		// panel_set runs before the tree and table are rebuilt, so it captures the old selection
		// and scroll positions.
		if (RstrVF == true && FrameUseFlg == false)
			panel_set();
		else
		{
			Pkgsel_bar.setValue(0);
			Tblsel_bar.setValue(0);
		}
		boolean retvl = false;
		m_Topclass = null;
		m_Topclass = RJComUty.getTopFrame(this);

		//Tree Created
		m_TreeFlg = false;
		// Released ranges belong to the previous load and are dropped.
		m_RlsInfList.clear();
		retvl = getData();
		if (retvl == false)
		{ //ERROR
			// Load failed: only the top node remains, and getData has already shown the message.
			RJDCRTNode RjTopNode = new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1);
			DefaultTreeModel model = new DefaultTreeModel(RjTopNode);
			m_DVTree.setModel(model);
		}
		else
		{
			showComb();
			Object[] columnName =
			{
				RJDCRgdata.DCR_AREA1.getGuidance(), RJDCRgdata.DCR_CAPA.getGuidance(), RJDCRgdata.DCR_MODE.getGuidance(), RJDCRgdata.DCR_PRES.getGuidance() };
			RJComCellDat[][] DVTBLdat =
			new RJComCellDat[0][0];
			setTableInfo(DVTBLdat, columnName);
			// No selected combo item means no CLPR came back. The else branch then shows the
			// no-cache text and blanks every value label.
			if (m_CLPRcmb.getSelectedItem() != null)
			{
				System.out.println("NOT NULL = " + m_CLPRcmb.getSelectedItem());
				showLDEVTree();
				// Zeroed first; then Rest_CLPR loads the selected CLPR's stored values. getData
				// has just reset the stored pending value to 0 for every CLPR that returned data.
				m_originChece = 0;
				m_updCacheSize = 0;
				Rest_CLPR();
				// Needs m_DDCRCLPR from Rest_CLPR, as showDCinfo does.
				setUsedCLPR_ZEROCount();
				showDCinfo();
				chgBtnSts(flg);
				// In view mode the right side is cleared after chgBtnSts.
				if(flg == false)
					hiddenSomeComponents();
				if(RstrVF == true && FrameUseFlg == false)
					panel_get();
				if(PNL != null)
					PNL.clearDisposeStatus();
			}
			else
			{
				System.out.println("Unknown Cache");
				RJDCRTNode RjTopNode = new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1);
				DefaultTreeModel model = new DefaultTreeModel(RjTopNode);
				m_DVTree.setModel(model);
				m_NoCacheLBL.setText(RJDCRgdata.DCR_NOCACHELBL2.getGuidance());
				m_NoCacheLBL.setForeground(RJDCRgdata.DCR_NOCACHELBL.getColor());
				m_chart.setVisible(false);
				m_chart.repaint();
				hiddenSomeComponents();
				m_All_Cnt.setText(": ");
				m_All_Size.setText(": ");
				m_AvaDCRLbl.setText(": ");
				m_UseDCRLbl.setText(": ");
				m_remain.setText(": ");
				m_used.setText(": ");
				chgBtnSts(flg);
			}
		}
		// From here on, the next showPanel may save and restore the view.
		super.set_RestorViewFlg(true);
		m_TreeFlg = true;
		setEnabledTopFrame(true);
		System.out.println("showPanel End");
		return retvl;
	}

	/** 関数
	 * 初期データ取得ファンクション
	 * */
	private boolean getData(){
		// Fetches the LPR data, then the CU/LDEV list, then the DCR data, calling waitCtl between
		// the steps. Each step runs only when the previous one returned non-null. On success the
		// per-CLPR records are refreshed and the totals summed.
		System.out.println("getData Start");
		boolean resFlg = true;
		RJDCRgdata.setDC(m_dc);
		/* DataChangeテーブルクラスを取得 */
		m_dtChgTbl = RJDCRgdata.getDataChange();
		/* 全容量を初期化  */
		m_ALLSIZE = "";
		/* 全DCR数を初期化 */
		m_ALLCNT  = 0 ;

		/* 管理者権限あるかないかを判断するフラグ、初期値はtrue */
		m_StrageFlg = true;
		waitCtl();
		/* LPRクラスオブジェクトを取得 */
		RJDataLPRControler lprData = RJDCRgdata.getLPRData();

		if ( null != lprData )
		{
			waitCtl();
			/* CU/LDEVリストを取得 */
			m_DCULDEV = RJDCRgdata.getCLList();
			if ( null != m_DCULDEV )
			{
				/* CLPR情報をセット */
				RJDCRgdata.DCR_CLPR_SET( m_DCULDEV );
				waitCtl();
				/* DCRデータ取得 */
				m_DDCR = RJDCRgdata.getDCRInf();
				if ( null != m_DDCR )
				{
					/* 計算用ＢＩｇＤＥＣ */
					BigDecimal sumSize = new BigDecimal(Long.toString(0, 10));
					// For each CLPR with DCR data: copies the used and free sizes, resets the
					// pending size to 0 and adds the area count. It also adds free/1024 rounded
					// down and used/1024 rounded up to the total. Example: free 1537 and used 1537
					// add 1.50 + 1.51 = 3.01.
					for ( int i=0 ; i< RJDCRgdata.m_DCRCLPRInf.size() ; i++ )
					{
						RJDCRCLPRinf danci = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get( i );
						RJDataDCRLPRInf lprInf = m_DDCR.getLPRInf( danci.CLPRNo) ;
						if ( null != lprInf )
						{
							danci.UserChashSize = lprInf.getUsedCash();
							danci.FreeChashSIze = lprInf.getFreeCash() ;
							danci.UpUserChashSize = 0L ;

							m_ALLCNT += lprInf.getDCRCount();

							sumSize = sumSize.add( new BigDecimal(Long.toString(lprInf.getFreeCash(),10 )).divide( new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN ) );
							sumSize = sumSize.add( new BigDecimal(Long.toString(lprInf.getUsedCash(),10 )).divide( new BigDecimal("1024"),2,BigDecimal.ROUND_UP ) );
						}
					}
					m_ALLSIZE = sumSize.toString();

					// The admin flag is taken only when DCR data arrived; otherwise it keeps the
					// true set above.
					m_StrageFlg = lprData.isAdministrator();
				}
			}
		}

		// If any piece is missing, the message built from the first two entries of
		// RJDCRgdata.m_ErrorList is shown. endRequest then gets its level and the method returns
		// false.
		if ( m_DDCR == null ||m_DCULDEV == null || lprData == null ){
			putLog("[DCR]","","getData(): get failed."  , 1 );
			putLog("[DCR]","","getData(): get failed."  , 0 );
			RJDataMsg msg = getMsg((Integer)RJDCRgdata.m_ErrorList.get(0) ,
									(Integer)RJDCRgdata.m_ErrorList.get(1));
			Object[] strs ={"OK"};
			RJComDialog.show(this ,msg ,0 ,strs ,strs[0]);
			resFlg = false;
			endRequest(msg.getErrorLevel());
		}
		System.out.println("[DCR] m_StrageFlg = " + m_StrageFlg);
		System.out.println("getData End");
		return resFlg;
	}

	/** 関数
	 * ボタン状態制御
	 * */
	public void chgBtnSts(boolean iEdit)
	{
		// Sets m_ModifyFlg and the panel-level controls for edit or view mode. Set, Release and
		// both check boxes always end disabled, and the selection handlers enable them later.
		// Apply and Cancel follow the edit flag, prestaging also needs m_StrageFlg, and the
		// progress widgets are hidden.
		System.out.println("chgBtnSts Start");
		/* 編集可否を一旦保持  */
		m_ModifyFlg = iEdit;
		/* 編集可否フラグ */
		boolean iEditFlg = iEdit;
		/* 設定権限がない場合 */
		if (!m_iPermission) {
			iEditFlg = false;
			m_ModifyFlg = false;
		}

		/* 左右のpanelの有効無効 */
		DCRMainPanel[0].setEnabled(iEditFlg);
		DCRMainPanel[1].setEnabled(iEditFlg);
		DCROpenPanel[0].setEnabled(iEditFlg);
		DCROpenPanel[1].setEnabled(iEditFlg);
		/* 設定ボタン */
		m_Set.setEnabled(false);
		/* チェックボックス　*/
		jCheckBox1.setEnabled(false);
		/* 解除ボタン */
		m_Release.setEnabled(false);
		/* チャンクチェックボックス */
		m_AreaChkBox.setEnabled(false);
		/* 反映ボタン */
		m_ApplyBtn.setEnabled(iEditFlg);
		/* 取消しボタン */
		m_CancelBtn.setEnabled(iEditFlg);

		if (m_StrageFlg) {
			 /* プリステージングチェックボックス */
			m_PreChkBox.setEnabled(iEditFlg);
		}
		else {
			 /* プリステージングチェックボックスを無効化し選択解除 */
			m_PreChkBox.setEnabled(false);
			m_PreChkBox.setSelected(false);
		}
		 /* Dynamic Cache適用中: 非表示 */
		m_ApplingLbl.setVisible(false);
		/* 適用進捗ﾊﾞｰ: 非表示 */
		m_ApplyProgBar.setVisible(false);

		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Set);
		chgToolTip(m_Release);
		chgToolTip(m_ApplyBtn);
		chgToolTip(m_CancelBtn);
		System.out.println("chgBtnSts End");
	}
	/** 関数
	 * オープンのDCR情報
	 * @param isPreStage：プリステージングの有無  isBind：バインド/プライオリティの選択状態
	 * */
	public void showOpenChache( RJDataLDEV ldev, long sblba, long eblbe
											, boolean isPreStage ,boolean isBind,String luName )
	{
		// Fills the LBA fields and size limits, then the radio buttons and input state. m_Yes is
		// selected first, and m_No replaces it only when isPreStage is false and luName is empty.
		// In edit mode, isPreStage true enables the inputs and false enables Release; without edit
		// mode or permission both stay off.
		System.out.println("showOpenChache Start");
		/* FromLBA、ToLBAにデータをセット */
		m_fromLBA.setText( Long.toString( sblba ) );
		m_toLBA.setText( Long.toString( eblbe ) );
		/* DCRで指定可能なベース領域LBAの最大値 を取得 */
		int dcrsize = getDCRAreaSize( 0,3, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		// Negative limits are shown as 0. chkInputLBA later parses these labels back, so their
		// format must stay "<number> <DCRCOMLBA text>".
		if( 0 > dcrsize ) dcrsize = 0;
		/* ベースエリアの表示(LBAモード) */
		m_bsize.setText( Integer.toString( dcrsize ) +" "+RJDCRgdata.DCRCOMLBA.getGuidance() );
		dcrsize = getDCRAreaSize( 1,3, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		if( 0 > dcrsize ) dcrsize = 0;
		/* プリステージングエリアの表示(LBAモード) */
		m_psize.setText( Integer.toString( dcrsize ) +" "+RJDCRgdata.DCRCOMLBA.getGuidance());

		/* プリステージングのラジオボタンにYesを選択 */
		m_Yes.setSelected( true );
		/* プリステージングなしかつLU名が空の場合 */
		if( isPreStage == false && luName.equals("") )
			/* NoをTrueに */
			m_No.setSelected( true );

		boolean iPreStage = isPreStage;

		boolean blPreStageFlg = false;
		boolean blReleaseFlg = false;
		/* 編集モード時の有効無効
		 *   プリステージング	プリステージングオブジェクト	解除ボタン
		 *   あり				true							false
		 *   なし				false							true
		 * 編集モードでない場合は両方false
		 * */
		if( RJCom.getEditMode(m_dc) )
			if( iPreStage ) { iPreStage = isPreStage; blPreStageFlg = true; blReleaseFlg = false; }
			else 			{ iPreStage = isPreStage; blPreStageFlg = false; blReleaseFlg = true;  }
		// Permission overrides both flags. Panel_Change below also sets Release to blPreStageFlg,
		// so the explicit Release call must come after it.
		if ( !m_iPermission ) {
			blPreStageFlg = false;
			blReleaseFlg = false;
		}
		/* バインド/プライオリティのラジオボタン */
		if( isBind) m_Bind.setSelected(true);
		else        m_Prio.setSelected(true);

		/* PANEL変更 */
		Panel_Change(blPreStageFlg);

		/* 解除ボタン */
		m_Release.setEnabled(blReleaseFlg);
		/* LDEVタイプボタン */
		setLDEVTypeButton( ldev );
		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Release);
		System.out.println("showOpenChache End");
	}

	/**
	 * メインChche のDCR情報を表示する
	 * <br>機　　能: メインChche のDCR情報を表示する。
	 * <br>利用条件: なし
	 * <li>１．表示情報を取得する
	 * <li>２．表示情報をセットする
	 * <li>３．ボタン制御する
	 * <br>補　　足: なし
	 */
	public void showMainChache( RJDataLDEV ldev, int fromCC, int fromHH, int toCC, int toHH
														, boolean isPreStage ,boolean isBind ,String luName )
	{
		// CC/HH counterpart of showOpenChache, with the same radio and enable rules.
		System.out.println("showMainChache Start");
		/* FromCC、FromHH、ToCC、ToHHにデータをセット */
		m_fromCC.setText( Integer.toString( fromCC ) );
		m_fromHH.setText( Integer.toString( fromHH ) );
		m_toCC.setText( Integer.toString( toCC ) );
		m_toHH.setText( Integer.toString( toHH ) );
		/* DCRで指定可能なベース領域の最大値 を取得 */
		int dcrsize = getDCRAreaSize( 0,1, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		// Limits are shown as cylinders and heads: 47 becomes "3 CC 2 HH", and 0 or less shows "0
		// CC 0 HH". chkInputCCHH parses this text back.
		if( 0 < dcrsize )
		{
			/* ベースエリアの表示(CC,HHモード) */
			m_bsize.setText( Integer.toString( dcrsize/15 ) + " CC " +Integer.toString( dcrsize%15)+" HH" );
		}
		else
		{
			m_bsize.setText( Integer.toString( 0 ) + " CC " +Integer.toString( 0 )+" HH" );
		}
		dcrsize = getDCRAreaSize( 1,1, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		if( 0 < dcrsize )
		{
			/* プリステージングエリアの表示(CC,HHモード) */
			m_psize.setText( Integer.toString( dcrsize/15 ) + " CC " +Integer.toString( dcrsize%15)+" HH" );
		}
		else
		{
			m_psize.setText( Integer.toString( 0 ) + " CC " +Integer.toString( 0 )+" HH" );
		}

		m_Yes.setSelected( true );
		/* プリステージングなしかつLU名が空の場合 */
		if( isPreStage == false && luName.equals("") )
			m_No.setSelected( true );

		boolean iPreStage = isPreStage;
		/* プリステージングのチェックボックス */
		boolean blPreStageFlg = false;
		/* 解除ボタン */
		boolean blReleaseFlg = false;

		/* 編集モード時の有効無効
		 *   プリステージング	プリステージングオブジェクト	解除ボタン
		 *   あり				true							false
		 *   なし				false							true
		 * 編集モードでない場合は両方false
		 * */
		if( RJCom.getEditMode(m_dc) )
			if( iPreStage ) { iPreStage = isPreStage; blPreStageFlg = true; blReleaseFlg = false; }
			else 			{ iPreStage = isPreStage; blPreStageFlg = false; blReleaseFlg = true;  }
		// Same permission override and Panel_Change ordering as in showOpenChache.
		if ( !m_iPermission ) {
			blPreStageFlg = false;
			blReleaseFlg = false;
		}

		/* バインド/プライオリティのラジオボタン */
		if( isBind) m_Bind.setSelected(true);
		else        m_Prio.setSelected(true);

		/* PANEL変更 */
		Panel_Change(blPreStageFlg);

		/* 解除ボタン */
		m_Release.setEnabled(blReleaseFlg);
		/* LDEVタイプボタン */
		setLDEVTypeButton( ldev );
		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Release);
		System.out.println("showMainChache End");
	}

	/**
	 * 設定ボタンイベント処理
	 * <br>機　　能: 設定ボタンイベント処理
	 * <br>利用条件: なし
	 * <br>機能説明: 設定ボタン処理
	 * <li>１．ダイアログを表示する
	 * @param event イベント
	 */
	void setDCR( ActionEvent event ){
		// Set button handler. It refuses when used areas already reach the CLPR's DCR count, then
		// builds mode 0 (BIND) or 1 (PRIO) and prestage 2 (Yes) or 1 (No) from the radios. It
		// resolves the selected LDEV, requires the range fields unless the whole-area box is set,
		// and asks for confirmation. Mode 3 goes to Set_OpenVolume, any other mode to
		// Set_MainFlame.
		System.out.println("setDCR Start");
		/* 使用済みDCRエリアが設定可能数以上なら設定エラー */
		int iUsedArea = RJDCRgdata.getUsedDCRArea();
		// Example: 16 areas allowed and 16 used shows message 3010/1046, and nothing changes.
		if( iUsedArea >= m_DDCRCLPR.getDCRCount() ){
			/* 設定可能数超過メッセージ */
			Object[] strs = { "OK" };
			RJComDialog.show( this ,getMsg( 3010 ,1046) ,0 ,strs ,strs[0] );
			return;
		}
		int iNodeDCRMode			= 0;
		int iNodePreStageMode		= 0;
		/* DCRモード */
		iNodeDCRMode = 1; /* 初期値としてPriorityを設定 */

		if( m_Bind.isSelected() ) iNodeDCRMode = 0;
		/* プリステージングモード */
		iNodePreStageMode = 2; /* 初期値としてYesを設定 */

		if( m_No.isSelected() )	iNodePreStageMode = 1;

		putLog("[DCR]","[set]","start" , 0);
		putLog("[DCR]","[set]","dcrMode="+iNodeDCRMode+":prestage="+iNodePreStageMode, 1 );

		/* 選択ノードDCR対象選択LDEV変数宣言 */
		RJDataCU	iCU			= null;
		RJDataLDEV	iLDEV		= null;

		int			iEMODE		= -1;
		long		iSLBA		= -1;
		long		iELBA		= -1;

		RJDCRTNode node = (RJDCRTNode)m_DVTree.getLastSelectedPathComponent();
		int	iCUListNo	= -1, iLDEVListNo = -1;
		int	iLUSE_IDX[]	= null;
		/* そのノードが存在するとき */
		if( node != null ) {
			/* 選択ノードのCU、LDEVを取得 */
			iCUListNo			= node.getCUListNo();
			iLDEVListNo			= node.getLDEVIdx();
			iLUSE_IDX			= node.getDCRIdx();
			iCU	 = (RJDataCU)m_DCULDEV.getCUList().get(iCUListNo);
			iLDEV	 = (RJDataLDEV)iCU.getLDEVList().get(iLDEVListNo);
			int iLUSEIdx = node.getLUSEIdx();
			if ( iLDEV.getLUSEList().size() > 0 && iLUSEIdx >= 0 ) {
				iLDEV = (RJDataLDEV)iLDEV.getLUSEList().get( iLUSEIdx );
			}
			/*　エミュレーションモードを取得しチェック */
			iEMODE = RJComUty.getEMode(m_dc ,iLDEV.getEmulation() );
			if( iEMODE == 0 )
			{
				RJDataMsg theMsg = getMsg( 1 ,7050 );
				Object[] btn = { "OK" };
				RJComDialog.show( getDataCtl() ,this ,theMsg ,0 , btn , btn[0] );
				endRequest( theMsg.getErrorLevel() );
				return;
			}
		}
		if( iEMODE == 3 )
		{
			if( !m_AreaChkBox.isSelected() )
			{
				if( m_fromLBA.getText().length() == 0 || m_toLBA.getText().length() == 0)
				{
					return;
				}
			}
		}
		else
		{
			if( !m_AreaChkBox.isSelected() )
			{
				if( (m_fromCC.getText().length() == 0) || (m_fromHH.getText().length() == 0) ||
					(m_toCC.getText().length() == 0)   || (m_toHH.getText().length() == 0) )
				return;
			}
		}
		/* 設定確認ダイアログ */
		Object[] btns = { RJComUty.CAPTION_MSG_OK ,RJComUty.CAPTION_MSG_CANCEL };
		RJDataMsg theMsg = getMsg( 4010 , 9010 );

		// Any answer other than the first button (OK) aborts with a log line.
		if( RJComDialog.show( getDataCtl() ,this ,theMsg ,0 ,btns ,btns[0] ) != 0 )
		{
			putLog( "[DCR]" ,"[set]","abort", 0);
			return;
		}

		/* Openボリュームの場合 */
		if( iEMODE == 3 )
		{
			// Both paths update m_updCacheSize; Set_Release_CLPR refreshes the stored CLPR copy
			// right after.
			Set_OpenVolume(iNodeDCRMode ,iNodePreStageMode, iCU, iLDEV, iEMODE, iLUSE_IDX );
		}
		else
		{
			Set_MainFlame(iNodeDCRMode ,iNodePreStageMode, iCU, iLDEV, iEMODE, iLUSE_IDX );
		}

		/* Release_CLPRまとめ */
		Set_Release_CLPR();

		/* 終了ログを出力 */
		putLog( "[DCR]","[set]" ,"end",0);
		System.out.println("setDCR End");
	}

	/**
	 * 最大サイズ取得
	 * <br>機　　能: 選択した領域の最大サイズを取得
	 * <br>利用条件: なし
	 * <br>機能説明: 選択した領域番号の指定可能サイズを返す
	 * <li>１．領域番号ごとにサイズを返す
	 * @param areno 取得する領域の番号(0:ベース領域 1:プリ領域)
	 * @return 領域サイズを返す
	 */
	private int getDCRAreaSize( int areno ,int mode ,String raidlevel ,String emulation ,boolean ismirrer)
	{
		// Returns the largest area the free cache allows, starting from getFreeCash()*1024. Base
		// areas (areano 0) divide by 2 for RAID1-prefixed levels or when ismirrer is true (callers
		// pass isExternal()), otherwise by 3; prestage areas (areano 1) skip that division. Mode 3
		// gives LBA counts and other modes a count from getSlotSizeEx. The long result is cast to
		// int, and callers show negative results as 0.
		System.out.println("getDCRAreaSize Start");
		int res = 0;
		if( areno == 0 ) {
			if( mode == 3 ) {
				if( emulation.equals(RJDCRgdata.E_TYPE_OPENV) ) {
					if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
						// Example, base area, E_TYPE_OPENV, RAID5, free 1056: 1056*1024 = 1081344,
						// /3 = 360448, /270336 = 1, *512 = 512.
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/270336*512);
					} else {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/270336*512);
					}
				} else {
					if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/67584*128);
					} else {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/67584*128);
					}
					// Other mode-3 emulations keep whole units of 128 and rescale them to 96: a
					// raw 256 becomes 256/128*96 = 192.
					res = Math.abs(res/128)*96;
				}
			} else {
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/RJDCRgdata.getSlotSizeEx(emulation));
				} else {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/RJDCRgdata.getSlotSizeEx(emulation));
				}
			}
		} else {
			if( mode == 3 ) {
				if( emulation.equals(RJDCRgdata.E_TYPE_OPENV) ) {
					// Prestage example with free 1056: 1081344/270336 = 4, *512 = 2048.
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/270336)*512;
				} else {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/67584)*128;
					res = Math.abs(res/128)*96;
				}
			} else {
				res = (int)((m_DDCRCLPR.getFreeCash()*1024)/RJDCRgdata.getSlotSizeEx(emulation));
			}
		}
		System.out.println("getDCRAreaSize End");
		return res;
	}

	/**
	 * DCR設定の際に必要となる使用容量情報
	 * <br>機　　能: DCR設定の際に必要となる使用容量情報
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 引数として渡ってきた情報から、設定時に使用予定の容量を返す。
	 * <br>補　　足: なし
	 * @param areano 領域番号
	 * @param mode チェック対象モード 1=CC,HH指定 3=LBA指定
	 * @param raidlevel 選択されたLDEVのRAIDレベル
	 * @param startlba 設定対象開始LBA
	 * @param endlba 設定対象終了LBA
	 * @param emulation 選択されたLDEVのエミュレーション
	 * @return 関数の戻り値。
	 */
	private long getSetConfirmInfo(int areano ,int mode ,String raidlevel ,long startlba ,long endlba , String emulation ,boolean ismirrer)
	{
		// Size that a range would take. count = end - start + 1, times 528 in mode 3 or
		// getSlotSizeEx in other modes, divided by 1024 and rounded up. When areano is 0 the
		// product is also multiplied by 2 for RAID1-prefixed or ismirrer LDEVs, otherwise by 3.
		// Callers pass the DCR mode as areano, so BIND areas take the multiplied branch.
		System.out.println("getSetConfirmInfo Start");
		long res1 = 0;
		long res2 = 0;
		/* 開始LBAと終了LBAの計算演算表現 */
		long vmin = 0;
		long vmax = 0;
		long vcalcul = 0;

		vmin = startlba;
		vmax = endlba;
		vcalcul = vmax - vmin + 1;
		// Non-E_TYPE_OPENV LBA counts are first rescaled by /96*128 with integer division: 200
		// becomes 2*128 = 256.
		if( mode == 3 && !emulation.equals(RJDCRgdata.E_TYPE_OPENV)) vcalcul = vcalcul / 96 * 128;
		if( areano == 0 ) {
			if( mode == 3 ) {
				// Example, LBA 0 to 511, BIND, RAID5: 512*528*3 = 811008, /1024 = 792 with no
				// remainder. As PRIO the result is 512*528/1024 = 264.
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) { /* RAID1またはミラーの場合は2倍 */
					res1 = (vcalcul * 528 * 2) / 1024;
					if( (vcalcul * 528 * 2) % 1024 != 0 ) res1 = res1 + 1;
				} else {
					res1 = (vcalcul * 528 * 3) / 1024;
					if( (vcalcul * 528 * 3) % 1024 != 0 ) res1 = res1 + 1;
				}
			} else {
				// CC/HH callers pass positions CC*15+HH as start and end, so count is a number of
				// positions.
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) { /* RAID1またはミラーの場合は2倍 */
					res1 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 2) / 1024;
					if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 2) % 1024 != 0 ) res1 = res1 + 1;
				} else {
					res1 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 3) / 1024;
					if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 3) % 1024 != 0 ) res1 = res1 + 1;
				}
			}
			res2 = 0;
		} else {
			if( mode == 3 ) {
				res2 = (vcalcul * 528) / 1024;
				if( (vcalcul * 528) % 1024 != 0 ) res2 = res2 + 1;
			} else {
				res2 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation)) / 1024;
				if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation)) % 1024 != 0 ) res2 = res2 + 1;
			}
		}
		System.out.println("getSetConfirmInfo End");
		return ( res1 + res2 );
	}

	/**
	 * 入力LBAチェック
	 * <br>機　　能: 入力されたLBAチェック
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 設定対象範囲が、領域サイズを超える指定か否か、及び、既にDCRが設定済みかのチェック。
	 * <ul>
	 * <li> (1) 選択した領域のサイズと比較する
	 * <li> (2) 他のDCRと重なっていないかチェックする
	 * </ul>
	 * <br>補　　足: なし
	 * @param areano 領域番号(0:ベース領域 1:プリ領域)
	 * @param cuno CU番号
	 * @param ldevno LDEV番号
	 * @param StLBA 開始LBA
	 * @param EdLBA 終了LBA
	 * @param ldevsize 終了LBAの上限
	 * @return チェック結果を返す。(0:正常 1032:サイズエラー 1030:範囲重複)
 	 */
	private int chkInputLBA(int areano ,int cuno ,int ldevno ,long StLBA ,long EdLBA, long ldevsize)
	{
		// Checks a range against the displayed limit and the LDEV end, then against existing areas
		// of the same CU and LDEV. Returns 0 when both pass, 1032 for a size error and 1030 for an
		// overlap.
		System.out.println("chkInputLBA Start");
		String strTmp = "";
		int iIndex;
		int ibaseLBA = 0;
		if( areano == 0 ) {
			strTmp = m_bsize.getText();
			iIndex = strTmp.indexOf ( " "+RJDCRgdata.DCRCOMLBA.getGuidance());
			// The limit is parsed back from m_bsize or m_psize, which must read "<number>
			// <DCRCOMLBA text>" as showOpenChache and DCR_SETAREA_PANEL write them. Otherwise
			// indexOf gives -1 and substring throws.
			ibaseLBA = Integer.parseInt( strTmp.substring( 0, iIndex ));
		} else {
			strTmp = m_psize.getText();
			iIndex = strTmp.indexOf ( " "+RJDCRgdata.DCRCOMLBA.getGuidance());
			ibaseLBA = Integer.parseInt( strTmp.substring( 0, iIndex ));
		}
		// Limit minus one, because the test compares end-start, one less than the length. Example
		// with limit 512: 0 to 511 passes (511), while 0 to 512 fails (512 > 511).
		ibaseLBA = ibaseLBA -1;
		putLog( "[DCR]" ,"" ,"chkInputLBA():"+EdLBA +":"+ StLBA +":"+ ibaseLBA , 1 );
		int iRet = 0;
		iRet = 1032;
		if( EdLBA - StLBA > ibaseLBA || EdLBA > ldevsize )
		{
			/* サイズエラー */
			iRet = 1032;
			System.out.println("chkInputLBA End");
			return iRet;
		}
		/* その他はエラーなし */
		iRet = 0;
		int iNumOfUsedArea = RJDCRgdata.getUsedDCRArea(); /* 設定済みエリア数取得 */
		int i = 0;
		boolean existDup = false;
		// Overlap when the new start or end lies inside an existing area, or when the new range
		// strictly contains one. Ranges that only sit next to each other pass. Only areas listed
		// in m_DDCRS are compared.
		while( i < m_DDCRS.size() )	{
			RJDataDCRInf dcrinf = (RJDataDCRInf)m_DDCRS.get( i );
			if( dcrinf.getCU() == cuno && dcrinf.getLDEV() == ldevno ) {
				if( dcrinf.getStartLBA() <= StLBA && StLBA <= dcrinf.getEndLBA() ) {
					existDup = true;
					break;
				}
				if( dcrinf.getStartLBA() <= EdLBA && EdLBA <= dcrinf.getEndLBA() ) {
					existDup = true;
					break;
				}
				if( StLBA < dcrinf.getStartLBA() && dcrinf.getEndLBA() < EdLBA ) {
					existDup = true;
					break;
				}
			}
			i++;
		}
		/* 指定領域が、設定済みエリアの範囲と重複する */
		if( existDup ) iRet = 1030;
		System.out.println("chkInputLBA End");
		return iRet;
	}

	/**
	 * CC,HH入力チェック
	 * <br>機　　能: 入力されたCC,HHのチェックをする
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 設定対象範囲が、領域サイズを超える指定か否か、及び、既にDCRが設定済みかのチェック。
	 * <ul>
	 * <li> (1) 選択した領域のサイズと比較する
	 * <li> (2) 他のDCRと重なっていないかチェックする
	 * </ul>
	 * <br>補　　足: なし
	 * @param areano 領域番号(0:ベース領域 1:プリ領域)
	 * @param cuno CU番号
	 * @param ldevno LDEV番号
	 * @param StCC 開始CC
	 * @param StHH 開始HH
	 * @param EdCC 終了CC
	 * @param EdHH 終了HH
	 * @param maxCC 終了CCの上限
	 * @return チェック結果を返す。(0:正常 1032:サイズエラー 1030:範囲重複)
	 */
	private int chkInputCCHH(int areano ,int cuno ,int ldevno
		 ,int StCC ,int StHH ,int EdCC ,int EdHH ,long maxCC)
	{
		// CC/HH counterpart of chkInputLBA, in positions CC*15+HH. It also returns 1032 when
		// either head is 15 or more or the end cylinder passes maxCC.
		System.out.println("chkInputCCHH Start");
		String strTmp = "";
		int iIndex, iIndex2;
		int iCC,iHH;
		if( areano == 0 ) {
			strTmp = m_bsize.getText();
			iIndex = strTmp.indexOf(" CC");
			iCC = Integer.parseInt( strTmp.substring( 0, iIndex ) );
			iIndex2 = strTmp.indexOf(" HH");
			// iIndex+4 skips " CC " to reach the head number. Example: "3 CC 2 HH" gives cylinders
			// 3 and heads 2.
			iHH = Integer.parseInt( strTmp.substring( iIndex+4, iIndex2 ) );
		} else {
			strTmp = m_psize.getText();
			iIndex = strTmp.indexOf(" CC");
			iCC = Integer.parseInt( strTmp.substring(0, iIndex ));
			iIndex2 = strTmp.indexOf(" HH");
			iHH = Integer.parseInt( strTmp.substring( iIndex+4, iIndex2 ));
		}
		iCC = (iCC * 15) + iHH;
		/* 開始、終了位置をトラック単位に換算 */
		int iStPos = (StCC * 15) + StHH;
		int iEdPos = (EdCC * 15) + EdHH;
		// Example "3 CC 2 HH": limit 3*15+2 = 47, less one for the end-minus-start test. 0/0 to
		// 3/1 (46) passes; 0/0 to 3/2 (47) gives 1032.
		iCC = iCC - 1;
		int iRet = 0;
		iRet = 1032;

		if( iEdPos - iStPos > iCC || StHH >= 15 || EdHH >= 15 || EdCC > maxCC)
		{
			/* サイズエラー */
			iRet = 1032;
			System.out.println("chkInputCCHH End");
			return iRet;
		}
		/* その他はエラーなし */
		iRet = 0;

		/* 使用済みエリア数取得 */
		int iNumOfUsedArea = RJDCRgdata.getUsedDCRArea();
		int i = 0;
		RJDataDCRInf dcrinf;
		boolean existDup = false;
		int SetCC, SetHH;
		while( i < m_DDCRS.size() ) {
			dcrinf = (RJDataDCRInf)m_DDCRS.get( i );
			// SetCC holds the existing area's start position and SetHH its end position.
			SetCC = (dcrinf.getStartCylinder()*15) + dcrinf.getStartHeader();
			SetHH = (dcrinf.getEndCylinder()*15) + dcrinf.getEndHeader();

			/* 同一CU、同一LDEV設定済のレコードが有る場合すべて対象 */
			if( dcrinf.getCU() == cuno && dcrinf.getLDEV() == ldevno ) {
				if( SetCC <= iStPos && iStPos <= SetHH ) {
					existDup = true;
					break;
				}
				if( SetCC <= iEdPos && iEdPos <= SetHH ) {
					existDup = true;
					break;
				}
				if( iStPos < SetCC && SetHH < iEdPos ) {
					existDup = true;
					break;
				}
			}
			i++;
		}

		/* 指定領域が、設定済みエリアの範囲と重複する */
		if( existDup ) iRet = 1030;
		System.out.println("chkInputCCHH End");
		return iRet;
	}
	
	/**
	 * Left-pads str with fillchar up to fieldlen characters; a longer string comes back unchanged.
	 * Example: ("7", 3, '0') gives "007".
	 */
	private String fillChar(String str,int fieldlen,int fillchar){
		
		System.out.println("fillChar Start");
		
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<fieldlen-str.length();i++){
			sb.append((char)fillchar);
		}
		sb.append(str);
		
		System.out.println("fillChar End");
		return sb.toString();
	}
		

	/**************************************************************************/
	void m_PopRelease_actionPerformed(ActionEvent e) {

		System.out.println("m_PopRelease_actionPerformed Start");
		
		Release();

		System.out.println("m_PopRelease_actionPerformed End");

	}
	/**************************************************************************/
	void releaseDCR(ActionEvent e) {
		System.out.println("releaseDCR Start");

		Release();

		System.out.println("releaseDCR End");
	}
	/**************************************************************************/
	private void Release() {

		// Shared by the popup item and the Release button. It confirms with message 9060, whose
		// default button is Cancel, then releases either the selected rows or, with the multi box
		// checked, areas chosen in a dialog. Afterwards the pending total is stored and the tree
		// rebuilt; reselecting the node rebuilds the table with the flagged rows, and the chart is
		// redrawn.
		System.out.println("Release Start");
		putLog("[DCR]", "[release]", "start", 0);

		Object[] opt = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = getMsg(4010, 9060);
		if (RJComDialog.show(getDataCtl(), this, msg, 0, opt, opt[1]) != 0) {
			putLog("[DCR]", "[release]", "abort", 0);
			return;
		}

		// The multi check box switches from the selected table rows to the dialog path.
		if (!jCheckBox1.isSelected()) {
			Release_Single();
			}
		else {
			Release_Mlt();
			}

		Set_Release_CLPR();
		
		showLDEVTree();
		showDCinfo();
		
		putLog("[DCR]", "[release]", "end", 0);
		
		System.out.println("Release End");
	}

	/**************************************************************************/
	void applyDCR(ActionEvent e) {
		
		// Both buttons are disabled at once so a second press cannot start another apply; every
		// failure path below enables them again.
		m_ApplyBtn.setEnabled(false);
		m_CancelBtn.setEnabled(false);

		System.out.println("applyDCR Start");
		System.out.println("[DCR] Presting=" + m_PreChkBox.isSelected() + 
						":Set=" + chkSts());
		
		// Prestaging alone runs when the check box is set and chkSts() is false. Otherwise the
		// settings are applied, and prestaging may follow from applyEnd. isPrestaging() returns
		// true, so the prestage question decides.
		if(m_PreChkBox.isSelected() && !chkSts()){
			//同時に設定完了のある場合はプリステージングはしない
			
			if(isPrestaging()){		//プリステージング指定時
				
				// Answering No to the 59035 question starts nothing.
				if(!ApplyMsg()){	//APAに進むかメッセージ
					m_ApplyBtn.setEnabled(true);
					m_CancelBtn.setEnabled(true);
					return;
				}
				
				//プリステージング動作
				if(!prestagingApply()){
					m_ApplyBtn.setEnabled(true);
					m_CancelBtn.setEnabled(true);
				}

			} 
			else {				//プリステージング対象外
				Object[] opt1 = {"OK"};
				RJComDialog.show(this, getMsg(110, 5030), 0, opt1, opt1[0]);
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			}
			
		} else {
			if(m_PreChkBox.isSelected()){
				if(isPrestaging()){
					// Asked before apply, so applyEnd can start prestaging without asking again.
					m_PreFlg = ApplyMsg();
				} else {
					m_PreFlg = false;
				}
			} else {
				m_PreFlg = false;
			}
			
			// A non-zero result drops the prestaging start request and re-enables the buttons.
			// Zero shows the applying label and leaves completion to applyEnd.
			if (super.apply(false) != 0) {
				m_DataControl.delPrestagingStart();
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			} else {
				m_ApplingLbl.setText(RJDCRgdata.DCR_DCRDOING_LBL.getGuidance());
				this.m_ApplingLbl.setVisible(true);
				m_ApplyProgBar.setVisible(false);
			}
		}
				    
		System.out.println("applyDCR End");
	}
	/**************************************************************************/
	void cancelDCR(ActionEvent e) {
		// Shows 5030 and stops when IsSetOn() is false. After a successful cancel() the pending
		// list is dropped and the panel reloaded in edit mode with the restore flag cleared. The
		// view is therefore not restored, and both scroll bars reset.
		System.out.println("cancelDCR Start");
		
		if (!m_dc.IsSetOn()) {
			RJDataMsg msg = getMsg(110, 5030);
			Object[] opt = {"OK"};
			RJComDialog.show(this,msg, 0, opt, opt[0]);
			return;
		}


		putLog("[DCR]", "[cancel]", "start", 0);
		boolean rtn = cancel();
		putLog("[DCR]", "[cancel]", "rtn=" + rtn, 0);
		if (rtn) {
			m_ArrSetData = new ArrayList();
			hiddenSomeComponents();
			super.set_RestorViewFlg(false);
			showPanel(true);
			Panel_Change(false);
		}
		
		putLog("[DCR]", "[cancel]", "end", 0);
		
		System.out.println("cancelDCR End");
	}
	/**************************************************************************/
	public void rmvObj() {
		// Drops the references to the Apply and Cancel buttons and the frame. Handlers that touch
		// those fields afterwards would meet null, so this belongs at teardown.
		System.out.println("rmvObj Start");
		m_ApplyBtn = null;
		m_CancelBtn = null;
		m_Topclass = null;
		System.out.println("rmvObj End");
	}
	/**************************************************************************/
	public boolean setModify(boolean flg) {
		// When the superclass accepts the change, empties all range fields and disables Apply and
		// Cancel, updating their tips.
		System.out.println("setModify Start");
		boolean rtn = super.setModify(flg);
		if (rtn) {
			m_fromLBA.setText("");
			m_toLBA.setText("");
			m_fromCC.setText("");
			m_toCC.setText("");
			m_fromHH.setText("");
			m_toHH.setText("");
			m_ApplyBtn.setEnabled(false);
			m_CancelBtn.setEnabled(false);
			chgToolTip(m_ApplyBtn);
			chgToolTip(m_CancelBtn);
		}
		System.out.println("setModify End");
		return rtn;
	}
	/**************************************************************************/
	void opTxtField_keyPressed(KeyEvent e, JTextField txt) {
		// Runs on key press, before the text changes. It predicts whether the field will hold text
		// and enables Set accordingly; an empty field always disables it.
		System.out.println("opTxtField_keyPressed Start");
		boolean flg = false;
		if (txt.getText().length() > 0) {
			flg = chgInputChar(e, m_Set);
		}
		m_Set.setEnabled(flg);
		chgToolTip(m_Set);
		System.out.println("opTxtField_keyPressed End");
	}
	/**************************************************************************/
	void mfTxtField_keyPressed(KeyEvent e, JTextField txt1, JTextField txt2,
			JTextField txt3) {
		// Same prediction for three fields, all of which must already hold text.
		System.out.println("mfTxtField_keyPressed Start");
		boolean flg = false;
		if (txt1.getText().length() > 0 && txt2.getText().length() > 0
				&& txt3.getText().length() > 0) {
			flg = chgInputChar(e, m_Set);
		}
		m_Set.setEnabled(flg);
		chgToolTip(m_Set);
		System.out.println("mfTxtField_keyPressed End");
	}
	/**************************************************************************/
	private boolean chgInputChar(KeyEvent e, JButton SetBtn) {
		
		// Predicts whether the field stays non-empty after this key. Backspace or Delete over a
		// selection gives true if any text remains. Backspace alone needs more than one character.
		// Delete alone gives false only with the caret at 0 and at most one character. Non-digit
		// keys leave Set as it is; digits enable it.
		System.out.println("chgInputChar Start");

		JTextField txt = (JTextField) e.getSource();
		boolean flg = false;
		int code = e.getKeyCode();
		String s = txt.getText();
		if (code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE) {
			int selLen = 0;
			if (txt.getSelectedText() != null)
				selLen = txt.getSelectedText().length();
			if (selLen > 0) {
				if (s.length() - selLen > 0)
					flg = true;
				else
					flg = false;
			} else {
				// Example: text "5", no selection, Backspace gives 1-1 = 0, so false.
				if (code == KeyEvent.VK_BACK_SPACE) {
					if (s.length() - 1 > 0)
						flg = true;
					else
						flg = false;
				} else {
					if (txt.getCaretPosition() == 0 && s.length() <= 1)
						flg = false;
					else
						flg = true;
				}
			}
		} else if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
			flg = SetBtn.isEnabled();
		} else {
			flg = true;
		}
		
		System.out.println("chgInputChar End");
		return flg;
	}

	/**************************************************************************/
	private void chgToolTip(JButton btn){
		
		// Picks the enabled or disabled tip for the control given. Call it after each setEnabled
		// so the tip matches.
		if(btn.equals(m_Set)){
			if(btn.isEnabled())
				m_Set.setToolTipText(RJDCRgdata.DCR_SETTT.getGuidance());
			else
				m_Set.setToolTipText(RJDCRgdata.DCR_SETTT2.getGuidance());
		}
		
		if(btn.equals(m_Release)){
			if(btn.isEnabled())
				m_Release.setToolTipText(RJDCRgdata.DCR_RELEASETT.getGuidance());
			else
				m_Release.setToolTipText(RJDCRgdata.DCR_RELEASETT2.getGuidance());
		}
		
		if(btn.equals(m_ApplyBtn)){
			if(btn.isEnabled())
				m_ApplyBtn.setToolTipText(RJDCRgdata.DCR_APPLYTT.getGuidance());
			else
				m_ApplyBtn.setToolTipText(RJDCRgdata.DCR_APPLYTT2.getGuidance());
		}
		
		if(btn.equals(m_CancelBtn)){
			if(btn.isEnabled())
				m_CancelBtn.setToolTipText(RJDCRgdata.DCR_CANCELTT.getGuidance());
			else
				m_CancelBtn.setToolTipText(RJDCRgdata.DCR_CANCELTT2.getGuidance());
		}
		
		if(btn.equals(jCheckBox1)){
			if(btn.isEnabled())
				jCheckBox1.setToolTipText(RJDCRgdata.DCR_SETTT.getGuidance());
			else
				jCheckBox1.setToolTipText(RJDCRgdata.DCR_SETTT2.getGuidance());
		}
		
	}
	/**************************************************************************/	
	public void applyEnd(boolean rlt) {
		
		// Apply completion. On success with prestaging chosen and agreed, prestagingApply starts
		// and the method returns at once, leaving the clearing below to the later reload. Success
		// otherwise reloads through showPanel(true). On failure endRequest offers a retry, and a
		// retry restores the set list and the buttons.
		putLog("[DCR]", "[Apply]", "rlt=" + rlt, 0);
		
		this.m_ApplingLbl.setVisible(false);
		m_ApplyProgBar.setVisible(false);
		
		boolean showmsg=true;
		if (rlt) {
			if(m_PreChkBox.isSelected() && isPrestaging() && m_PreFlg ){//プリステージングする
				if(prestagingApply()){
					return;
				}
			}
			
			showmsg = showPanel(true);
		} 
		else {
			// Retry (1) restores the settings so Apply can be pressed again.
			if (endRequest(getErrLevel(), 0) == 1) {// Retry action
				m_DataControl.APCustom_restoreSetList();
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			}
		}
		
		// クリア処理
		m_ArrSetData = new ArrayList();	
		// Pending totals are cleared after the reload or the failure handling.
		m_updCacheSize = 0;
		repaint();

		// The end message appears only when the reload also succeeded.
		if (rlt && showmsg) {
			showApplyEndMsg();
		}

		m_PreFlg = false;
	}
	/**************************************************************************/	
	private boolean ApplyMsg(){
		
		// Asks message 59035 with Yes/No buttons, default No. Returns true only for Yes (button
		// 0).
		boolean flg = false;
		
		Object[] opt2 = {RJComUty.CAPTION_MSG_YES, RJComUty.CAPTION_MSG_NO};
		if (RJComDialog.show(this,getMsg(FuncID, 59035), 0, opt2, opt2[1]) != 0){
			flg = false;
		}
		else{
			flg = true;
		}
		
		return flg;
	}
	/**************************************************************************/	
	public boolean prestagingApply(){
		
		// Sends a SetPrestagingStart request, shows the waiting dialog and waits for the reply
		// pair. A send failure or a non-zero first number drops the start request and returns
		// false; error level 9 goes to applyEndChk instead of a dialog. Success starts
		// m_PrestTimer, whose tick runs prestagingApplyStart.
		System.out.println("[DCR] prestagingApply(): start");
		
		//プリステージング開始情報送信
		SetPrestagingStart setPre = new SetPrestagingStart();
		getDataCtl().setObject(setPre);
		waitCtl();
		if(!getDataCtl().CVSApplyStart()){
			m_DataControl.delPrestagingStart();
			return false;
		}
		
		this.progressStart();
		m_DataControl.getStartParamClass().getWaitingDialog().show();
		
		int ErrMsg[] = waitDataGet();
		System.out.println("[prestagingApply] " + ErrMsg[0] + ":" + ErrMsg[1]);
		if (ErrMsg[0] != 0) {
			RJDataMsg msg = getMsg(ErrMsg[0], ErrMsg[1]);
			if (msg.getErrorLevel() != 9) {
				Object opt[] = { "OK" };
				RJComDialog.show(getDataCtl(), this, msg, 0,opt, opt[0]);
			} 
			else {
				applyEndChk(ErrMsg[0], ErrMsg[1]);
			}
			this.progressStop();
			m_DataControl.delPrestagingStart();
			return false;
		}
		
		m_PrestTimer.start();
		
		System.out.println("[DCR] prestagingApply(): end");
		return true;
	}
	/**************************************************************************/	
	public void prestagingApplyStart(){
		
		// Locks the top frame, starts an RJDCREndChk on this panel and shows the progress bar at
		// 0. prestagingApplyEnd undoes each step.
		System.out.println("[DCR] prestagingApplyStart(): start");
		
		this.lockPanel(false);
		m_EndChk = new RJDCREndChk(this, this.getDataCtl());
		m_EndChk.start();
		m_ApplingLbl.setText(RJDCRgdata.DCR_PREDOING_LBL.getGuidance());
		this.m_ApplingLbl.setVisible(true);
		m_ApplyProgBar.setVisible(true);
		dspProgressSts(0);
		
		System.out.println("[DCR] prestagingApplyStart(): end");
	}
	/***************************************************************************/
	public void prestagingApplyEnd(boolean status, int errcd, int msgid){
		// status true means failure: the message for errcd/msgid is shown and endRequest runs.
		// Otherwise the bar goes to 100, the panel reloads and the end message appears if the
		// reload succeeded. Every path, including an exception (message 4010/7440), unlocks the
		// top frame.
		m_EndChk.End();
		this.progressStop();
				
		Object[] opt = { "OK" };
		
		System.out.println("[DCR] prestagingApplyEnd: status=" + status + ": " + errcd + "-" + msgid);
		// The waiting dialog shown by prestagingApply is closed before any message appears.
		m_DataControl.getStartParamClass().getWaitingDialog().dispose();
		try{
			boolean showmsg = true;
			if(status){		//プリステージング失敗
				RJDataMsg msg = getMsg(errcd, msgid);
				dspProgressSts(0);
				
				RJComDialog.show(this, msg, 0, opt, opt[0]);
				
				m_ApplingLbl.setVisible(false);
				m_ApplyProgBar.setVisible(false);
				endRequest(msg.getErrorLevel());
				
				this.lockPanel(true);
				return;
			}
			dspProgressSts(100);
			
			this.m_ApplingLbl.setVisible(false);
			m_ApplyProgBar.setVisible(false);
			showmsg = showPanel(true);
			repaint();
			
			if(showmsg){
				showApplyEndMsg();
			}
			
			this.lockPanel(true);
		} catch (Exception e){
			RJDataMsg msg = getMsg(4010, 7440);
			dspProgressSts(0);
			
			RJComDialog.show(this, msg, 0, opt, opt[0]);
			
			this.m_ApplingLbl.setVisible(false);
			m_ApplyProgBar.setVisible(false);
			endRequest(msg.getErrorLevel());
			
			this.lockPanel(true);
		}
	}
	/*************************************************************************/
	public void dspProgressSts(int per){
		
		// The value uses the 0-100 scale set in jbInit.
		m_ApplyProgBar.setValue(per);
	}
	/**************************************************************************/	
	private void lockPanel(boolean flg){
		// Needs m_Topclass from showPanel.
		m_Topclass.setEnabled(flg);
	}
	/**************************************************************************/
	public boolean isPrestaging(){
		// Returns true unconditionally, so the callers' prestaging checks come down to the check
		// box and ApplyMsg.
		return true;
	}
	/**************************************************************************/
	private void selinfset(){
		
		//明細TBLが選択された時
		
		int[] SelRow = m_DVTBL.getSelectedRows();
		// Refills the input fields from the first selected row without DspDCRInfo's button
		// changes; AreaChkBox_actionPerformed calls it when whole-area mode is turned off. The
		// flags follow the same rule: a "-" mode text gives bMF true (passed as isPreStage), and
		// PRIO gives bOpen false (passed as isBind).
		if(SelRow.length == 0){
			return;
		}
		
		int index = SelRow[0];
		RJDCRTNode selnode = (RJDCRTNode)m_DVTree.getLastSelectedPathComponent();
		if(selnode == null){
			return;
		}
		
		RJComEETableModel model = (RJComEETableModel)m_DVTBL.getModel();
		RJComCellDat rcd = (RJComCellDat)model.getValueAt(SelRow[0],0);
		
		String sEmu = (String)((RJComCellDat)model.getValueAt(SelRow[0],2)).getUserObject();
		boolean bMF = false;
		boolean bOpen = true;
		if(sEmu.length() == 1){
			bMF = true;
		}
		else if(sEmu.equals("PRIO")){
			bOpen = false;
		}
		
		String sClpr = (String)((RJComCellDat)model.getValueAt(SelRow[0],3)).getUserObject();
		
		int CUNo = selnode.getCUListNo();
		int LDEVNo = selnode.getLDEVIdx();
		int[] PoolNo = selnode.getDCRIdx();
	
		int NowSelTBLPoolNo = ((RJDCRCellDat)m_DVTBL.getValueAt(index,0)).getDCRIndex();
		
		RJDataCU cudat = (RJDataCU)m_DCULDEV.getCUList().get(CUNo);
		RJDataLDEV ldevdat = (RJDataLDEV)cudat.getLDEVList().get(LDEVNo);
		
		int selLUSEindex = selnode.getLUSEIdx();
		if(ldevdat.getLUSEList().size()>0 && selLUSEindex>=0){
			ldevdat = (RJDataLDEV)ldevdat.getLUSEList().get(selLUSEindex);
		}	

		long FLBA = 0;
		long TLBA = 0;
		int FCC = 0;
		int FHH = 0;
		int TCC = 0;
		int THH = 0;
		
		int EmuType=RJComUty.getEMode(m_dc, ldevdat.getEmulation());
		if(EmuType==0){
			
			RJDataMsg msg = getMsg(1, 7050);
			Object opt[] = { "OK" };
			
			RJComDialog.show(this, msg, 0, opt, opt[0]);
			endRequest(msg.getErrorLevel());
			return;
	
		}
		
		if(EmuType!=3){		//MF
			
			// Gap rows are parsed from the area text; real areas are read from m_DDCRS.
			if(NowSelTBLPoolNo == -1){
				String csl = (String)((RJComCellDat)m_DVTBL.getValueAt(index,0)).getUserObject();
	
				csl = csl.trim();
				int cslen = csl.length();
				int mapketa = csl.indexOf("-");
	
				String f = csl.substring(0, mapketa - 1);
				String t = csl.substring(mapketa + 1, cslen);
				
				f = f.trim();
				t = t.trim();
				
				int flen = f.length();
				int fskip = f.indexOf(" ");

				FCC = Integer.parseInt(f.substring(0, fskip), 10);
				FHH = Integer.parseInt(f.substring(fskip + 1, flen), 10);
	
				int tlen = t.length();
				int tskip = t.indexOf(" ");
	
				TCC = Integer.parseInt(t.substring(0, tskip), 10);
				THH = Integer.parseInt(t.substring(tskip + 1, tlen), 10);
			}
			else{
				RJDataDCRInf DD = (RJDataDCRInf)m_DDCRS.get(NowSelTBLPoolNo);
	
				FCC = DD.getStartCylinder();
				TCC = DD.getEndCylinder();
				FHH = DD.getStartHeader();
				THH = DD.getEndHeader();
			}
			
			showMainChache(ldevdat, FCC, FHH, TCC, THH, bMF, bOpen, sClpr);
		}
		else{
			if(NowSelTBLPoolNo == -1){
				String fromlba = (String)((RJComCellDat)m_DVTBL.getValueAt(index,0)).getUserObject();
	
				fromlba = fromlba.trim();
				int cslen = fromlba.length();
				int mapketa = fromlba.indexOf("-");
	
				String f = fromlba.substring(0, mapketa - 1);
				String t = fromlba.substring(mapketa + 1, cslen);
				
				f = f.trim();
				t = t.trim();
				
				FLBA = Long.parseLong(f, 10);
				TLBA = Long.parseLong(t, 10);
				
				// Unlike DspDCRInfo, this moves a gap row's start past the VMA reservation
				// whatever the row count.
				if (RJDCRgdata.chkVMA(ldevdat.getVolumeInfo())) {
					FLBA = RJDCRgdata.getLBASize(ldevdat.getVMASize());
				}
			}
			else{
				RJDataDCRInf DD = (RJDataDCRInf)m_DDCRS.get(NowSelTBLPoolNo);
				FLBA = DD.getStartLBA();
				TLBA = DD.getEndLBA(); 
			}
			
			showOpenChache(ldevdat, FLBA, TLBA, bMF, bOpen, sClpr);

		}
	}
	/**************************************************************************/
	void jCheckBox1_actionPerformed(ActionEvent e) {
		
		// Keeps Release in step with the multi box. Unchecked: an enabled Release stays on only
		// while rows are selected and edit mode holds. Checked: with no rows selected, Release
		// turns on when editable, areas are in use and the LDEV has areas (m_TreeSetRel); selected
		// rows turn it off.
		if(!jCheckBox1.isSelected()){
			
			if(!m_Release.isEnabled()){
			}
			else{
				if(m_DVTBL.getSelectedRows().length == 0){
					m_Release.setEnabled(false);
				}
				else{				 
					if(m_ModifyFlg){
						m_Release.setEnabled(true);
					}
				}
			}
		}
		else{
			
			if(!m_Release.isEnabled()){
				if(m_DVTBL.getSelectedRows().length == 0){
					if(m_ModifyFlg){
						if(RJDCRgdata.getUsedDCRArea() != 0){
							if(m_TreeSetRel){
								m_Release.setEnabled(true);
							}
							else{
								m_Release.setEnabled(false);
							}
						}
						else{
							m_Release.setEnabled(false);
						}
					}
				}
				else{
					m_Release.setEnabled(false);
				}
			}
		}
	}
	/**************************************************************************/
	void AreaChkBox_actionPerformed(ActionEvent e) {

		// Whole-area box. Checked in edit mode: Set is enabled and all range fields are emptied,
		// since Set then covers the full LDEV. Unchecked: the fields are refilled from the
		// selected row, and the box is cleared again because selinfset's Panel_Change can select
		// it.
		boolean tmpflg = jCheckBox1.isSelected();
		
		if(m_AreaChkBox.isSelected()){
			
			if(m_ModifyFlg){
				m_AreaChkBox.setEnabled(true);
				m_AreaChkBox.setSelected(true);
				jCheckBox1.setEnabled(true);
				jCheckBox1.setSelected(tmpflg);
				m_Set.setEnabled(true);
				m_fromLBA.setText("");
				m_toLBA.setText("");
				m_fromCC.setText("");
				m_toCC.setText("");
				m_fromHH.setText("");
				m_toHH.setText("");
			}
			else{
				m_Set.setEnabled(false);
			}
		}
		else{
			if(m_DVTBL.getSelectedRows().length == 0){
				m_Set.setEnabled(false);
			}
			
			selinfset();
			m_AreaChkBox.setSelected(false);
		}

	}
	/**************************************************************************/	
	private int getnewEmuTypeSizeOP(String emuType){
		
		// E_TYPE_OPENV gives 48*5+24 = 264; any other emulation gives 49+1 = 50.
		int coltotal = 0;
		int oppage = 0;
		
		if(emuType.equals(RJDCRgdata.E_TYPE_OPENV)){
			oppage = 48;
			coltotal = oppage*5+24;
		}
		else{
			oppage = 49;
			coltotal = oppage+1;
		}
		
		return coltotal;
	}
	
	/**************************************************************************/
	private int getnewEmuTypeSizeMF(String emuType){
		
		// getSlotSize divided by 1024, rounded up: 2049 gives 3.
		int slotcnt = 0;
		
		slotcnt = RJDCRgdata.getSlotSize(emuType)/1024;
		if(RJDCRgdata.getSlotSize(emuType)%1024!=0){
			slotcnt++;
		}

		return slotcnt;
	}
  /**
   * Setボタンの入力情報セット
   * @param dcrMode DCRMode
   * @param prestage prestage
   * @param choiceCU CU
   * @param choiceLDEV LDEV
   * @param eMode eMode
   * @param dcrIndexes dcrIndexes
   */
  private void Set_OpenVolume(int dcrMode,int prestage,RJDataCU choiceCU,RJDataLDEV choiceLDEV,int eMode,int[] dcrIndexes){
    // Applies Set for mode 3 LDEVs. The range comes from the LBA fields or, with the whole-area
    // box, runs 0 to Max_LBA; on a VMA LDEV a start below the reservation becomes 0. With from <
    // to, the range is adjusted by Compensation_From/To, checked by chkInputLBA, then passed to
    // m_DataControl either directly or per LDEV chosen in the multi dialog. Any non-zero code is
    // shown as message 4010/code.
    Object[] MainObjs=null;
    
    long fmLBA=0;
    long toLBA=-1;   
    long o_fmLBA=0;
    //Max空き容量
    long chkLDEVsize=RJDCRgdata.Max_LBA(choiceLDEV.getSize_long(),choiceLDEV.getEmulation());
    //メイン画面の入力値の最小値と最大値
    if(m_AreaChkBox.isSelected()){
        toLBA=chkLDEVsize;
    }else{
      //処理を行う前にチェック
      if(m_fromLBA.getText().length()==0)return ;
      if(m_toLBA.getText().length()==0)return ;

      fmLBA=Long.valueOf(m_fromLBA.getText()).longValue();
      toLBA=Long.valueOf(m_toLBA.getText()).longValue();
    }
    
    boolean chkVMAflg=RJDCRgdata.chkVMA(choiceLDEV.getVolumeInfo());

    if(chkVMAflg==true){
      if(fmLBA<RJDCRgdata.getLBASize(choiceLDEV.getVMASize())){
        fmLBA=0;
      }
    }
    
    //入力チェック用
    int retCode=0;

    if((fmLBA>=0)&&(toLBA>=0)){
          retCode=5010;//入力エラー
          
          // A from value not below the to value leaves code 5010.
          if(fmLBA<toLBA){
            //入力値補正
            String choiceEmula=choiceLDEV.getEmulation();

            long from_LBA=RJDCRgdata.Compensation_From(fmLBA,choiceEmula);
            long to_LBA  =RJDCRgdata.Compensation_To(toLBA,choiceEmula);

            // dcrMode is passed as areano, so BIND ranges are checked against m_bsize and PRIO
            // ranges against m_psize.
            retCode=chkInputLBA(dcrMode,choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_LBA,to_LBA,chkLDEVsize);
            
            if(retCode==0){
              if(jCheckBox1.isSelected()){
            //画面に入力されてる値を退避
                String bf_bindmd="";
                String bf_qwmd="";
                int bf_i_bindmd=0;
                int bf_i_qwmd=0;
                if(m_Bind.isSelected()){
                  bf_bindmd=m_Bind.getText();
                  bf_i_bindmd=0;
                }else{
                  bf_bindmd=m_Prio.getText();
                  bf_i_bindmd=1;
                }

                if(m_Yes.isSelected()){
                  bf_qwmd=m_Yes.getText();
                  bf_i_qwmd=2;
                }else{
                  bf_qwmd=m_No.getText();
                  bf_i_qwmd=1;
                }
                
                // Areas still free in this CLPR, handed to RJDCRMltData.
                int dcrcnt=m_DDCRCLPR.getDCRCount()-RJDCRgdata.getUsedDCRArea();
                long updatasize=0;
                updatasize=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
                RJDCRMltMakeCUInf tmpCUmakeInf=new RJDCRMltMakeCUInf(choiceLDEV.getCU());
                RJDCRMltMakeCULDEVInf tmpLDEVmakeInf=new RJDCRMltMakeCULDEVInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_LBA,to_LBA,updatasize,choiceLDEV.getEmulation());
                tmpCUmakeInf.addLDEVInf(tmpLDEVmakeInf,updatasize);
                
                RJDCRMltData MAINDataItem=new RJDCRMltData(dcrcnt,m_DCULDEV,m_DDCR,m_DataControl,bf_bindmd,bf_qwmd,bf_i_bindmd,bf_i_qwmd,from_LBA,to_LBA,choiceLDEV.getCU(),choiceLDEV.getLDEV(),m_DDCRCLPR);
                MAINDataItem.setAllMake(m_AreaChkBox.isSelected());
                MAINDataItem.setMakeData(tmpCUmakeInf);
                int CLPRno=RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
                // The dialog edits MAINDataItem's make list. After isOK(), every LDEV entry in the
                // list is set with its own range and size.
                RJDCRMltDlg rjdcrMltDlg=new RJDCRMltDlg(m_Topclass,MAINDataItem,this,CLPRno,chkVMAflg);
                rjdcrMltDlg.show();
                
                if(rjdcrMltDlg.isOK()){
                  ArrayList DCRMAKEList=MAINDataItem.getMakeList();
                
                  if(DCRMAKEList.size()!=0){
                            long tmpfromLBA=0;
                            long tmptoLBA=0;
                    
                            for(int ccucnt=0;DCRMAKEList.size()>ccucnt;ccucnt++){
                                tmpCUmakeInf=(RJDCRMltMakeCUInf)DCRMAKEList.get(ccucnt);
                                ArrayList tmpLDEVlist=tmpCUmakeInf.getLDEVList();
                                for(int cldevcnt=0;tmpLDEVlist.size()>cldevcnt;cldevcnt++){
                                    tmpLDEVmakeInf=(RJDCRMltMakeCULDEVInf)tmpLDEVlist.get(cldevcnt);
                                  //Make 処理の入力値の決定
                                  if(MAINDataItem.getAllMake()){
                                    //LDEVの全サイズを設定する場合
                                    tmpfromLBA=tmpLDEVmakeInf.getfmLBA();
                                    tmptoLBA=tmpLDEVmakeInf.gettoLBA();
                                  }else{
                                    //ライン指定で設定する場合
                                    tmpfromLBA=tmpLDEVmakeInf.getfmLBA();
                                    tmptoLBA  =tmpLDEVmakeInf.gettoLBA();
                                  }
                                    //上記入力パラメータを設定
                                    m_DataControl.setOpenDCR(tmpLDEVmakeInf.getiCU(),tmpLDEVmakeInf.getiLDEV(),dcrMode,tmpfromLBA,tmptoLBA,prestage,tmpLDEVmakeInf.getSize(),tmpLDEVmakeInf.getEmulation(),eMode);
                                  //作成後の残り容量表示
                                  m_DDCRCLPR.setOpenDCR(tmpLDEVmakeInf.getSize());
                                  // Each entry's size is added both to the CLPR record and to the
                                  // running total.
                                  m_updCacheSize+=tmpLDEVmakeInf.getSize();
                              }
                   
                            }
                        //画面への表示変更処理
                            hiddenSomeComponents();
                            showLDEVTree();
                            showDCinfo();                   
                  }
                }
              }else{
                long updatasize=0;
                updatasize=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
    
                putLog("[DCR]", "", "setOpenDCR Param", 1);
                putLog("[DCR]", "", new String("setOpenDCR Param CU = "+choiceLDEV.getCU()), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param LDEV = "+choiceLDEV.getLDEV()), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param DCRMode = "+dcrMode), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param fmLBA = "+from_LBA), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param toLBA = "+to_LBA), 1);
                putLog("[DCR]", "", new String("setOpenDCR Param prestage = "+prestage), 1);
                
                // Single path: the range goes to m_DataControl and is also recorded in
                // m_ArrSetData.
                m_DataControl.setOpenDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_LBA,to_LBA,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
                
                RJDCRSetData tmpfmspSetData=new RJDCRSetData();
                tmpfmspSetData.setOPDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_LBA,to_LBA,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
                m_ArrSetData.add(tmpfmspSetData);
                
                //作成後の残り容量表示
                m_DDCRCLPR.setOpenDCR(getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
                // The same size is computed again for the CLPR record and for the running total.
                m_updCacheSize+=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),from_LBA,to_LBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
  
                //画面への表示変更処理
                hiddenSomeComponents();
                showLDEVTree();
                showDCinfo();
              }
            }
          }

    }
    if(retCode!=0){
      putLog("[DCR]", "[set]", "illegal input value. ret=" + retCode, 0);
      RJDataMsg msg = getMsg(4010, retCode);
      Object[] objs = { "OK" };
      RJComDialog.show(getDataCtl(), this, msg, 0, objs, objs[0]);
    }
    
  }
  /**
   * 
   * Setボタンの入力情報セット
   * @param dcrMode DCRMode
   * @param prestage prestage
   * @param choiceCU CU
   * @param choiceLDEV LDEV
   * @param eMode eMode
   * @param directIndex directIndex
   */
  private void Set_MainFlame(int dcrMode,int prestage,RJDataCU choiceCU,RJDataLDEV choiceLDEV,int eMode,int[] directIndex){
    // Applies Set for CC/HH LDEVs. Whole-area mode covers 0/0 to the last position, size*15-1;
    // otherwise the four fields are read. All values must be non-negative with from <= to, else
    // 5010. The range is then checked by chkInputCCHH against cylinder size-1 and passed on as in
    // Set_OpenVolume, with sizes from getSetConfirmInfo on positions.
    Object[] MainObjs=null;
    //入力チェック用
    int retCode=-1;
    
    int from_CC=0;
    int from_HH=0;
    int to_CC=0;
    int to_HH=0;
    int int_fromCCHH=0;
    int int_toCCHH=0;
    
    boolean chkVMAflg=RJDCRgdata.chkVMA(choiceLDEV.getVolumeInfo());

    //メイン画面の入力値の最小値と最大値
    if(m_AreaChkBox.isSelected()){
      // Example: size 10 gives position 149, so to_CC 9 and to_HH 14.
      to_CC=((int)choiceLDEV.getSize_long()*15-1)/15;
      to_HH=((int)choiceLDEV.getSize_long()*15-1)%15; 
      int_fromCCHH=from_CC*15+from_HH;
      int_toCCHH=to_CC*15+to_HH; 
    }else{
      //処理を行う前にチェック
      if(m_fromCC.getText().length()==0)return ;
      if(m_fromHH.getText().length()==0)return ;
      if(m_toCC.getText().length()==0)return ;
      if(m_toHH.getText().length()==0)return ;
    
      //チェック完了後、画面に入力された値を取得しておく
      from_CC=Integer.valueOf(m_fromCC.getText()).intValue();
      from_HH=Integer.valueOf(m_fromHH.getText()).intValue();
      to_CC=Integer.valueOf(m_toCC.getText()).intValue();
      to_HH=Integer.valueOf(m_toHH.getText()).intValue();
      
      int_fromCCHH=from_CC*15+from_HH;
      int_toCCHH=to_CC*15+to_HH; 
    }
    
    //入力された値の最小値が最大値より大きい場合はチェックエラー
    retCode=0;
    if((from_CC>=0)&&(from_HH>=0)&&(to_CC>=0)&&(to_HH>=0)){
      retCode=5010;//アラーとﾒｯｾｰｼﾞID
      if(int_fromCCHH<=int_toCCHH){
        if(int_toCCHH-int_fromCCHH+1>=1){
          // (size*15-1)/15 equals size-1: 149/15 = 9 for size 10.
          int chkMaxCYl=(int)(choiceLDEV.getSize_long()*15-1)/15;
          retCode=chkInputCCHH(dcrMode,choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_CC,from_HH,to_CC,to_HH,chkMaxCYl);
          //入力チェック成功時のみ、処理を実施
          if(retCode==0){
            if(jCheckBox1.isSelected()){
              //MFDCR登録作業
              //画面に入力されてる値を退避
              String bf_bindmd="";
              String bf_qwmd="";
              int bf_i_bindmd=0;
              int bf_i_qwmd=0;
              if(m_Bind.isSelected()){
                bf_bindmd=m_Bind.getText();
                bf_i_bindmd=0;
              }else{
                bf_bindmd=m_Prio.getText();
                bf_i_bindmd=1;
              }

              if(m_Yes.isSelected()){
                bf_qwmd=m_Yes.getText();
                bf_i_qwmd=2;
              }else{
                bf_qwmd=m_No.getText();
                bf_i_qwmd=1;
              }
                
              int dcrcnt=m_DDCRCLPR.getDCRCount()-RJDCRgdata.getUsedDCRArea();
              int int_updatasize=0;

              // Positions CC*15+HH go to getSetConfirmInfo, and its long result is cast to int.
              int_updatasize=(int)getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
              RJDCRMltMakeCUInf tmpCUmakeInf=new RJDCRMltMakeCUInf(choiceLDEV.getCU());
              RJDCRMltMakeCULDEVInf tmpLDEVmakeInf=new RJDCRMltMakeCULDEVInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),from_CC,from_HH,to_CC,to_HH,int_updatasize,choiceLDEV.getEmulation());
              tmpCUmakeInf.addLDEVInf(tmpLDEVmakeInf,int_updatasize);
                
              RJDCRMltData MAINDataItem=new RJDCRMltData(dcrcnt,m_DCULDEV,m_DDCR,m_DataControl,bf_bindmd,bf_qwmd,bf_i_bindmd,bf_i_qwmd,from_CC,from_HH,to_CC,to_HH,choiceLDEV.getCU(),choiceLDEV.getLDEV(),m_DDCRCLPR);
              MAINDataItem.setAllMake(m_AreaChkBox.isSelected());
              MAINDataItem.setMakeData(tmpCUmakeInf);
              int CLPRno=RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

              
              RJDCRMltDlg rjdcrMltDlg=new RJDCRMltDlg(m_Topclass,MAINDataItem,this,CLPRno,chkVMAflg);
              rjdcrMltDlg.show();
                
              // Each entry from the dialog is set with its own CC/HH range.
              if(rjdcrMltDlg.isOK()){
                
                ArrayList DCRMAKEList=MAINDataItem.getMakeList();
                    
                for(int ccucnt=0;DCRMAKEList.size()>ccucnt;ccucnt++){
                   tmpCUmakeInf=(RJDCRMltMakeCUInf)DCRMAKEList.get(ccucnt);
                   ArrayList tmpLDEVlist=tmpCUmakeInf.getLDEVList();
                   for(int cldevcnt=0;tmpLDEVlist.size()>cldevcnt;cldevcnt++){
                     tmpLDEVmakeInf=(RJDCRMltMakeCULDEVInf)tmpLDEVlist.get(cldevcnt);
                     int make_fromCC;
                     int make_fromHH;
                     int make_toCC;
                     int make_toHH;
                                  
                     if(MAINDataItem.getAllMake()){
                       //LDEVの全サイズを設定する場合
                       make_fromCC=tmpLDEVmakeInf.getfmCC();
                       make_fromHH=tmpLDEVmakeInf.getfmHH();
                       make_toCC  =tmpLDEVmakeInf.gettoCC();
                       make_toHH  =tmpLDEVmakeInf.gettoHH();
                     }else{
                        //ライン指定で設定する場合
                       make_fromCC=tmpLDEVmakeInf.getfmCC();
                       make_fromHH=tmpLDEVmakeInf.getfmHH();
                       make_toCC  =tmpLDEVmakeInf.gettoCC();
                       make_toHH  =tmpLDEVmakeInf.gettoHH();
                     }
                     //上記入力パラメータを設定
                     m_DataControl.setMFDCR(tmpLDEVmakeInf.getiCU(),tmpLDEVmakeInf.getiLDEV(),dcrMode,make_fromCC,make_fromHH,make_toCC,make_toHH,prestage,(int)tmpLDEVmakeInf.getSize(),tmpLDEVmakeInf.getEmulation(),eMode);
                     //作成後の残り容量表示
                     m_DDCRCLPR.setMFDCR(tmpLDEVmakeInf.getSize());
                     m_updCacheSize+=tmpLDEVmakeInf.getSize();
                  }
                  
                }
                hiddenSomeComponents();
                showLDEVTree();
                showDCinfo();
              }        
            }else{
              int updatasize=(int)getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
              //上記入力パラメータを設定

              putLog("[DCR]", "", "setOpenDCR Param", 1);
              putLog("[DCR]", "", new String("setOpenDCR Param CU = "+choiceLDEV.getCU()), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param LDEV = "+choiceLDEV.getLDEV()), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param DCRMode = "+dcrMode), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param fmCC = "+from_CC), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param fmHH = "+from_HH), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param toCC = "+to_CC), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param toHH = "+to_HH), 1);
              putLog("[DCR]", "", new String("setOpenDCR Param prestage = "+prestage), 1);
                            

              // The single path mirrors Set_OpenVolume's. The range goes to m_DataControl and is
              // recorded in m_ArrSetData. Its size is added to the CLPR record and to
              // m_updCacheSize, and the view is rebuilt.
              m_DataControl.setMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_CC,from_HH,to_CC,to_HH,prestage,updatasize,choiceLDEV.getEmulation(),eMode);

              //seTメモリ値ひとまず退避
              RJDCRSetData tmpMFDCRSetData=new RJDCRSetData();
              tmpMFDCRSetData.setMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),dcrMode,from_CC,from_HH,to_CC,to_HH,prestage,updatasize,choiceLDEV.getEmulation(),eMode);
              m_ArrSetData.add(tmpMFDCRSetData);

              //作成後の残り容量表示
              m_DDCRCLPR.setMFDCR(getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
              m_updCacheSize+=getSetConfirmInfo(dcrMode,eMode,choiceLDEV.getRAIDLevel(),int_fromCCHH,int_toCCHH,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
  
              //画面への表示変更処理
              hiddenSomeComponents();
              showLDEVTree();
              showDCinfo();
            }
           }
        }
      }
      if(int_toCCHH-int_fromCCHH>0 && int_toCCHH-int_fromCCHH+1<1){
        retCode=5011;//アラーとﾒｯｾｰｼﾞID
      }
    }
    if(retCode!=0){
      putLog("[DCR]", "[set]", "illegal input value. ret=" + retCode, 0);
      RJDataMsg msg = getMsg(4010, retCode);
      Object[] objs = { "OK" };
      RJComDialog.show(getDataCtl(), this, msg, 0, objs, objs[0]);
    }
    
  }
  /**
   * 
   * Releaseボタンの入力情報セット
   *
   */
  private void Release_Single(){
    // Releases the areas behind the selected rows. Their m_DDCRS indexes are sorted ascending,
    // then handled from the highest down, skipping -1 gap rows. For each area, the node's LDEV is
    // resolved and the deletion passed to m_DataControl with a release size. The getSetConfirmInfo
    // size comes off the CLPR record and m_updCacheSize, and a release entry is added for the
    // table.
    int RowCnt=m_DVTBL.getRowCount();
    //選択されている行の取得
    int[] selectedRows=m_DVTBL.getSelectedRows();
    //１行も選択されていない場合は処理しない
    if(selectedRows.length==0)return;
    int selectedNumber=selectedRows[0];
    //選択された行の長さ分メモリを確保
    int[] cvtarray=new int[selectedRows.length];
    //選択されているDCR情報行数格納
      
    for(int i=0;i<cvtarray.length;i++){
      cvtarray[i]=((RJDCRCellDat)m_DVTBL.getValueAt(selectedRows[i],0)).getDCRIndex();
    }
    
    //DCRインデックス順に並べ替え
    for(int i=0;i<cvtarray.length-1;i++){
      // Swap sort that restarts from the beginning after every swap (i=-1, then the ++ gives 0).
      // Example: 5, -1, 3 becomes -1, 3, 5.
      if(cvtarray[i]>cvtarray[i+1]){
        int comp=cvtarray[i];
        cvtarray[i]=cvtarray[i+1];
        cvtarray[i+1]=comp;
        i=-1;
      }
    }
    for(int i=selectedRows.length-1;i>=0;i--){
      int delRow=cvtarray[i];
      if(delRow==-1)continue;
      RJDCRTNode RJDCRTNodeItem=(RJDCRTNode)m_DVTree.getLastSelectedPathComponent();      
      if(RJDCRTNodeItem==null)continue;
      int SelectedCUno=RJDCRTNodeItem.getCUListNo();
      int SelectedLDEVno=RJDCRTNodeItem.getLDEVIdx();
      int[] SelectedDCRno=RJDCRTNodeItem.getDCRIdx();
      RJDataLDEV choiceLDEV=(RJDataLDEV)((RJDataCU)m_DCULDEV.getCUList().get(SelectedCUno)).getLDEVList().get(SelectedLDEVno);
            
      int luseno=RJDCRTNodeItem.getLUSEIdx();
      
      if(choiceLDEV.getLUSEList().size() > 0 && luseno >= 0){
        choiceLDEV=(RJDataLDEV)choiceLDEV.getLUSEList().get(luseno);
      }

      int eMode = RJComUty.getEMode(m_dc, choiceLDEV.getEmulation());
      if(eMode == 0){
				//MSG
				RJDataMsg msg = getMsg(1, 7050);
    			Object[] objs = new Object[]{"OK"};
    			RJComDialog.show(this, msg, 0,objs, objs[0]);	
				endRequest(msg.getErrorLevel());
				return; 
			}
			RJDataDCRInf DDCRDateItem=(RJDataDCRInf)m_DDCRS.get(delRow);
			int SelectedDCRMode=DDCRDateItem.getDCRMode();

      if(eMode==3){
        long DeldcrStartLBA=DDCRDateItem.getStartLBA();
        long DeldcrEndLBA=DDCRDateItem.getEndLBA();
        //デバック専用
        putLog("[DCR]", "[release]", "-------------------- "+choiceLDEV.getEmulation()+":"+choiceLDEV.getCU()+":"+choiceLDEV.getLDEV()+":"+DeldcrStartLBA, 1);

        //削除されるLBA数を特定
        int aaa=1;
        // Release multiplier: 2 for BIND on RAID1-prefixed or external LDEVs, 3 for any other
        // BIND, 1 for PRIO.
        if(DDCRDateItem.getDCRMode()==0){
          if( (choiceLDEV.getRAIDLevel().indexOf("RAID1")==0)  ||  choiceLDEV.isExternal() ) {
            aaa=2;
          }else{
            aaa=3;
          }
        }
        long releaseLBA=0;
        // Example: E_TYPE_OPENV, BIND, RAID5, LBA 0 to 1023 gives 1024/512 = 2, then 2*270336*3 =
        // 1622016. Other emulations use units of 96 and 50688.
        if(choiceLDEV.getEmulation().equals(RJDCRgdata.E_TYPE_OPENV)){
          releaseLBA=((DeldcrEndLBA-DeldcrStartLBA+1)/512)*270336*aaa;
        }else{
          releaseLBA=((DeldcrEndLBA-DeldcrStartLBA+1)/96)*50688*aaa;
        }
        m_DataControl.DelOpenDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartLBA,DeldcrEndLBA,releaseLBA);

        m_DDCRCLPR.DelOpenDCR(getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),DeldcrStartLBA,DeldcrEndLBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));

        m_updCacheSize-=getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),DeldcrStartLBA,DeldcrEndLBA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());

        //Release要求のリストに追加
        RJDCRRlsInf tmpRLSReqDate=new RJDCRRlsInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartLBA,DeldcrEndLBA,0);
        // Type 0 marks an LBA range for showOpenTBL's gap matching.
        m_RlsInfList.add(tmpRLSReqDate);
      }else{
        int DeldcrStartCC=DDCRDateItem.getStartCylinder();
        int DeldcrStartHH=DDCRDateItem.getStartHeader();
        int DeldcrEndCC  =DDCRDateItem.getEndCylinder();
        int DeldcrEndHH  =DDCRDateItem.getEndHeader();
        // Positions CC*15+HH; the release entry below is type 1, for showMainTBL.
        int fmspAREA=DeldcrStartCC*15+DeldcrStartHH;
        int toAREA  =DeldcrEndCC*15+DeldcrEndHH;
    
        //削除されるLBA数を特定
      int int_delLBA=(int)getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());
      waitCtl();

        m_DataControl.DelMFDCR(choiceLDEV.getCU(),choiceLDEV.getLDEV(),DeldcrStartCC,DeldcrStartHH,DeldcrEndCC,DeldcrEndHH,int_delLBA);
        m_DDCRCLPR.DelMFDCR(getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal()));
        m_updCacheSize-=getSetConfirmInfo(SelectedDCRMode,eMode,choiceLDEV.getRAIDLevel(),fmspAREA,toAREA,choiceLDEV.getEmulation(),choiceLDEV.isExternal());

        System.out.println("CU:LDEV = "+choiceLDEV.getCU()+":"+choiceLDEV.getLDEV());

        //Release要求のリストに追加
        RJDCRRlsInf tmpRLSReqDate=new RJDCRRlsInf(choiceLDEV.getCU(),choiceLDEV.getLDEV(),fmspAREA,toAREA,1);
        m_RlsInfList.add(tmpRLSReqDate);
     }
    }
  }
   

  //選択したLDEVの領域解除
  private void Release_Mlt() {
    // Releases every area of the LDEVs picked in RJDCRMltRelDlg. Nothing happens without a
    // selected node, when the dialog is cancelled, or when m_DDCR holds no areas at all.
    RJDCRTNode node = (RJDCRTNode) m_DVTree.getLastSelectedPathComponent();
    if (node == null) {
    	return;
    }

    int iicu = node.getCUListNo();
    int iilu = node.getLDEVIdx();
    int[] iRow = node.getDCRIdx();
                  
    //1.Settingされているかﾁｪｯｸ
    RJDataLDEV tmpldev = (RJDataLDEV)((RJDataCU)m_DCULDEV.getCUList().get(iicu)).getLDEVList().get(iilu);
    int iserch = node.getLUSEIdx();
    if (tmpldev.getLUSEList().size() > 0 && iserch >= 0) {
      tmpldev = (RJDataLDEV)tmpldev.getLUSEList().get(iserch);
    }
    //VMAの予約ﾁｪｯｸ
    boolean bvma = RJDCRgdata.chkVMA(tmpldev.getVolumeInfo());
    //UNSETがMAXﾁｪｯｸ
    int iunAreaCnt = m_DDCRCLPR.getDCRCount();
    iunAreaCnt -= RJDCRgdata.getUsedDCRArea();
    //領域変更ﾀｲﾌﾟ選択画面(UNSETMAX値設定)
    RJDCRMltData tmpmltdata = new RJDCRMltData(iunAreaCnt, m_DCULDEV, m_DDCR,
                                               m_DataControl,tmpldev.getCU(), tmpldev.getLDEV(), m_DDCRCLPR);
    RJDCRMltMakeCUInf tmpmltmakecu = new RJDCRMltMakeCUInf(tmpldev.getCU());
    RJDCRMltMakeCULDEVInf tmpmlultmakeculdev = new RJDCRMltMakeCULDEVInf(
           tmpldev.getCU(), tmpldev.getLDEV(), 0L, 0L, 0L, tmpldev.getEmulation());
    tmpmltmakecu.addLDEVInf(tmpmlultmakeculdev, 0L);
    tmpmltdata.setMakeData(tmpmltmakecu);
      
    //領域変更ﾀｲﾌﾟ選択画面(本体)
    int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
    RJDCRMltRelDlg tmpRelData =
      new RJDCRMltRelDlg(m_Topclass, tmpmltdata, iNo, bvma);

    //Display
    tmpRelData.show();
    if (!tmpRelData.isOK()) { return; }
    //解除情報ﾃｰﾌﾞﾙ作成
    ArrayList templist = tmpmltdata.getMakeList();
    if (m_DDCR.getDCRList().size() == 0) { return; }

    for (int icu = 0 ; templist.size() > icu; icu++) {
      RJDCRMltMakeCUInf tmpArrCU = (RJDCRMltMakeCUInf)templist.get(icu);
      ArrayList culdev = tmpArrCU.getLDEVList();
      for (int iculdev = 0 ; culdev.size() > iculdev ; iculdev++) {
        RJDCRMltMakeCULDEVInf tmpArrCULDEV = (RJDCRMltMakeCULDEVInf)culdev.get(iculdev);
        RJDataLDEV tmp = m_DCULDEV.getDataLDEV(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
        int imode = RJComUty.getEMode(m_dc, tmp.getEmulation());
         //再度入れ替える(MLT)
        RJDataDCRInf tmpDCRInf = m_DDCR.getDCRList(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
          
        // m_DDCR.getDCRList(cu, ldev) is asked again after each deletion, and the loop stops only
        // on null. It therefore relies on each Del call removing that area from m_DDCR.
        while (tmpDCRInf != null) {
          int itype = tmpDCRInf.getDCRMode();
          long lstnolba = 0;
          long lendlba  = 0;
          int lstnocc  = 0;
          int lendcc    = 0;
          long lsize     = 0;
          //OPEN
          if (imode ==  3) {
            lstnolba = tmpDCRInf.getStartLBA();
            lendlba  = tmpDCRInf.getEndLBA();
            int iraid = 1;
            // Same multiplier and size formula as Release_Single, except that the emulation is
            // read from the area itself.
            if (tmpDCRInf.getDCRMode() == 0) {
              //RAID1 or External
              if (tmp.getRAIDLevel().indexOf("RAID1") == 0 || tmp.isExternal()) {
                iraid =2;
              } else {
                iraid = 3;
              }
            }
            //１ｾｸﾀｰｻｲｽﾞ（ＬＢＡ/１ｾｸﾀｻｲｽﾞ：５１２）
            if (tmpDCRInf.getEmulation().equals(RJDCRgdata.E_TYPE_OPENV)) {
              //OPEN-V : 270336 LBA 512Byte
              lsize = (((lendlba - lstnolba) + 1) / 512) * 270336 * iraid;
            } else {
              //3390系 :  50688 LBA 512Byte
              lsize = (((lendlba - lstnolba) + 1) / 96) * 50688 * iraid;
            }
            //CHASH削除
            m_DataControl.DelOpenDCR(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV(), lstnolba, lendlba, lsize);
            //解除情報作成
            RJDCRRlsInf tmprlsinf = new RJDCRRlsInf(
              tmpArrCULDEV.getiCU(),tmpArrCULDEV.getiLDEV(),
              lstnolba, lendlba, 0);
            m_RlsInfList.add(tmprlsinf);
            //のちにﾌﾟﾘﾝﾄ用ｻｲｽﾞを保持
            long lprtcachesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnolba, lendlba, tmp.getEmulation(), tmp.isExternal());
            
            //のち印刷用にためる
            m_DDCRCLPR.DelOpenDCR(lprtcachesize);
            //実ｻｲｽﾞ減
            m_updCacheSize -= getSetConfirmInfo(itype, imode
             , tmp.getRAIDLevel(), lstnolba, lendlba, tmp.getEmulation(), tmp.isExternal());
          } else {
            //3380/3390
            int iscyl = tmpDCRInf.getStartCylinder();
            int iehd  = tmpDCRInf.getStartHeader();
            int iecyl = tmpDCRInf.getEndCylinder();
            int iebhd = tmpDCRInf.getEndHeader();
            // Positions CC*15+HH feed getSetConfirmInfo, and the size cast to int goes to
            // DelMFDCR.
            lstnocc = (iscyl * 15) + iehd;
            lendcc  = (iecyl * 15) + iebhd;
            //CACHE情報取得
            long lConfchesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
            waitCtl();
            //CHASH削除
            m_DataControl.DelMFDCR(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV(),iscyl, iehd, iecyl, iebhd, (int)lConfchesize);
            //のちにﾌﾟﾘﾝﾄ用ｻｲｽﾞを保持
            long lprtcachesize = getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
            //のち印刷用にためる
            m_DDCRCLPR.DelMFDCR(lprtcachesize);
            //実ｻｲｽﾞ減
            m_updCacheSize -= getSetConfirmInfo(itype, imode
              , tmp.getRAIDLevel(), lstnocc, lendcc, tmp.getEmulation(), tmp.isExternal());
             //解除情報作成
            RJDCRRlsInf tmprlsinf = new RJDCRRlsInf(
                    tmpArrCULDEV.getiCU(),tmpArrCULDEV.getiLDEV(),
                    lstnocc, lendcc, 1);
            
            m_RlsInfList.add(tmprlsinf);
          }
          tmpDCRInf = m_DDCR.getDCRList(tmpArrCULDEV.getiCU(), tmpArrCULDEV.getiLDEV());
        }
      }
    }
  }

  //Describe combo box contents of CLPR.
  private void showComb() {
    // Rebuilds the combo from RJDCRgdata.m_DCRCLPRInf as "<s_iCLPR> : <name>". m_SetDoing is set
    // during the rebuild so chgCLPRName ignores the events, and one entry or none disables the
    // combo.
    m_SetDoing = true;
    int size = RJDCRgdata.m_DCRCLPRInf.size();
    String scrName = "";
    m_CLPRcmb.removeAllItems();
    for (int i = 0; i < size; i++) {
      RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
      scrName =
        RJDCRgdata.s_iCLPR(tmp.CLPRNo) + " : " + tmp.CLPRName;
      m_CLPRcmb.addItem(scrName);
    }
    //CLPRが一つのみの場合は選択ができないようにする追加
    if (m_CLPRcmb.getItemCount() <= 1) {
      m_CLPRcmb.setEnabled(false);
    } else {
      m_CLPRcmb.setEnabled(true);
    }
    m_SetDoing = false;
  }

  //Method after choosing CLPR.
  private void chgCLPRName() {
    // CLPR switch. Rest_CLPR loads the new record and its stored pending total. The table and tree
    // selection are cleared, so showLDEVTree has no node to reselect. Then the tree, the chart,
    // the buttons in the last mode and the right side are rebuilt.
    if (m_SetDoing) {	
      return;
    }
   
    m_originChece = 0;
    m_updCacheSize = 0;

    Rest_CLPR();
    //Info clear
    Object[] name2 = {RJDCRgdata.DCR_AREA1.getGuidance(),
                      RJDCRgdata.DCR_CAPA.getGuidance(),
                      RJDCRgdata.DCR_MODE.getGuidance(),
                      RJDCRgdata.DCR_PRES.getGuidance()};
    setTableInfo(new RJComCellDat[0][0], name2);
    m_DVTree.clearSelection();

    //Describe information of tree.
    showLDEVTree();
    //DCRPoolのDispLay
    showDCinfo();
    
    //Button Control
    chgBtnSts(m_mode);

    //Setting one part parameter.
    hiddenSomeComponents();

    // Refreshes the look-and-feel delegates of this panel.
    updateUI();
  }

  
    /**
     * Stores m_updCacheSize in the selected CLPR's UpUserChashSize so Rest_CLPR can restore it
     * after a CLPR switch; getData resets it to 0.
     */
    private void Set_Release_CLPR() {
      int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

      int size = RJDCRgdata.m_DCRCLPRInf.size();
      for (int i = 0; i < size; i++) {
        RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
        if (iNo == tmp.CLPRNo) {
          tmp.UpUserChashSize = m_updCacheSize;
        }
      }
    }
  
  
    /**
     * Finds the CLPR named in the combo, makes its m_DDCR record current, tells RJDCRgdata which
     * CLPR is selected, and loads its used and pending sizes. With no match, the previous values
     * stay.
     */
    private void Rest_CLPR() {
      int iNo = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());

      int size = RJDCRgdata.m_DCRCLPRInf.size();
      for (int i = 0; i < size; i++) {
        RJDCRCLPRinf tmp = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get(i);
        if (iNo == tmp.CLPRNo) {
          //Find CLPR information.
          m_DDCRCLPR = m_DDCR.getLPRInf(iNo);
          //Set selected CLPR number.
          RJDCRgdata.setSelectCLPR(iNo);
          m_originChece   = tmp.UserChashSize;
          m_updCacheSize = tmp.UpUserChashSize;
          break;
        }
      }

    }
  

  //Enable or disable the input controls.
  private void Panel_Change(boolean deriFlg) {
    // One flag drives every input, Set and Release, and also selects or clears both check boxes.
    // Callers that need other states set them after this call.
    m_Bind.setEnabled    (deriFlg);
    m_Prio.setEnabled    (deriFlg);
    m_Yes.setEnabled    (deriFlg);
    m_No.setEnabled    (deriFlg);
    m_fromLBA.setEnabled(deriFlg);
    m_toLBA.setEnabled  (deriFlg);
    m_fromCC.setEnabled (deriFlg);
    m_fromHH.setEnabled (deriFlg);
    m_toCC.setEnabled   (deriFlg);
    m_toHH.setEnabled   (deriFlg);
    m_AreaChkBox.setEnabled(deriFlg);
    m_AreaChkBox.setSelected(deriFlg);
    jCheckBox1.setEnabled(deriFlg);
    jCheckBox1.setSelected(deriFlg);
    m_Set.setEnabled(deriFlg);
    m_Release.setEnabled(deriFlg);
    chgToolTip(m_Set);
    chgToolTip(m_Release);
  }

  //To save the control.
  private void panel_set() {
    // Saves the combo, the tree, the tree scroll, the table (with an RJDCRRestoreView parser) and
    // the table scroll. An UnsupportedComponentException skips the remaining saves without a
    // message.
    try {
      //Save a part of the parts.
      restorerCLPRComboBox.saveViewComponent(m_CLPRcmb);
      
      restorerTree.saveViewComponent(m_DVTree);
      restorerScrollPane_pack.saveViewComponent(DVscPane);

      RJDCRRestoreView tmp = new RJDCRRestoreView();
      restorerTable.setComponentParser(tmp);
      restorerTable.saveViewComponent(m_DVTBL);
      restorerScrollPane_list.saveViewComponent(DTBLscPane);
    } catch (UnsupportedComponentException e) {
    }
  }

  //Restore the saved view.
  private void panel_get() {
    //When change CLPR, previous state is reserved.
    //So ,if here end
    if (RJComUty.getChgGLPRFlg()) { return; }

    // Skipped when getChgGLPRFlg() is set. The tree group and the table group restore in separate
    // try blocks, so a failure in one still lets the other run. DspDCRInfo then refreshes the
    // fields from the restored row.
    try {
      restorerCLPRComboBox.setRestoreMode(1);
      restorerCLPRComboBox.restoreViewComponent(m_CLPRcmb);
      
      restorerTree.setRestoreMode(33);
      restorerTree.restoreViewComponent(m_DVTree);
      restorerScrollPane_pack.setRestoreMode(768);
      restorerScrollPane_pack.restoreViewComponent(DVscPane);
    } catch (RestoreViewException e) {
      e.printStackTrace(System.err);
    }
    try {
      restorerTable.setRestoreMode(12289);
      restorerTable.restoreViewComponent(m_DVTBL);
      restorerScrollPane_list.setRestoreMode(768);
      restorerScrollPane_list.restoreViewComponent(DTBLscPane);
    } catch (RestoreViewException e) {
      e.printStackTrace(System.err);
    }

    //Describe Build information.
    //DCRPoolのBuild情報
    DspDCRInfo();
  }

  //It shows the label of flag.
  private void DCR_SETAREA_PANEL(RJDataCU checkcu, RJDataLDEV checkldev, int setMode
      , int[] checkarea) {
   
    // Emulation modes 1 and 2 use the CC/HH panel and showMainTBL; any other mode uses the LBA
    // panel and showOpenTBL. The size labels are written afterwards, in the formats that
    // chkInputCCHH and chkInputLBA parse.
    if(setMode == 1 || setMode == 2) {
      showMainPanel();
      showMainTBL(checkarea, checkldev);
      int iTempSldcc = 0;
      int iTempBldcc = getDCRAreaSize(0, 1,
                              checkldev.getRAIDLevel(),
                              checkldev.getEmulation(),
                              checkldev.isExternal()
         );
      if (iTempBldcc > 0) {
         m_bsize.setText(
          Integer.toString(iTempBldcc / 15)
          + " CC "
          + Integer.toString(iTempBldcc % 15)
          + " HH"
         );
      } else {
          m_bsize.setText(Integer.toString(0)
           + " CC "
           + Integer.toString(0)
           + " HH");
      }
      iTempSldcc = getDCRAreaSize(1, 1,
                             checkldev.getRAIDLevel(),
                             checkldev.getEmulation(),
                             checkldev.isExternal()
           );
      
      if (iTempSldcc > 0) {
          m_psize.setText(
        			Integer.toString(iTempSldcc  / 15)
              + " CC "
              + Integer.toString(iTempSldcc % 15)
              + " HH"
          );
      } else {
           m_psize.setText(Integer.toString(0)
               + " CC "
               + Integer.toString(0)
               + " HH");
      }
    } else {
       showOpenPanel();
       showOpenTBL(checkarea, checkldev);
       int iTempSldlba = 0;
       int iTempBldlba = getDCRAreaSize(0,
                               3,
                               checkldev.getRAIDLevel(),
                               checkldev.getEmulation(),
                               checkldev.isExternal()
      );
      
      if (iTempBldlba < 0) {iTempBldlba = 0;}
      m_bsize.setText(
          Integer.toString(iTempBldlba) + " " + RJDCRgdata.DCRCOMLBA.getGuidance());

      iTempSldlba = getDCRAreaSize(1,
                            3,
                            checkldev.getRAIDLevel(),
                            checkldev.getEmulation(),
                            checkldev.isExternal()); 
      if (iTempSldlba < 0) {iTempSldlba = 0;}
      m_psize.setText(
          Integer.toString(iTempSldlba) + " " +  RJDCRgdata.DCRCOMLBA.getGuidance());
    }
  }

  //選択したTreeNodeがRELEASEなのかSETなのか判断する
  //（選択ｵﾌﾞｼﾞｪｸﾄの領域変更がセットされているかされていないか）
  private void DCR_SETAREA_CHANGE(RJDataCU checkcu, RJDataLDEV checkldev) {
    // View mode skips straight to setLDEVTypeButton.
    if(!m_ModifyFlg) {
    //VIEWの場合処理しない
    } else {
        // Becomes true when m_DDCR holds any area for this CU and LDEV.
        boolean isDCRLDEV = false;
        for (int i = 0; i < m_DDCR.getDCRList().size(); i++) {
          RJDataDCRInf tmpRlsDcrInf = (RJDataDCRInf) m_DDCR.getDCRList().get(i);
          if (checkldev.getCU() == tmpRlsDcrInf.getCU()
              && checkldev.getLDEV() == tmpRlsDcrInf.getLDEV()) {
			  isDCRLDEV = true;
			  break;
    	  }
        }
      
        m_TreeSetRel = isDCRLDEV;
     
        // An LDEV with areas is offered only the multi box and Release. An LDEV without areas
        // opens the set controls with BIND, Yes, whole area and multi preselected.
        if (isDCRLDEV) {   //Release
        	Panel_Change(false);
        	jCheckBox1.setEnabled(true);
        	jCheckBox1.setSelected(true);
        	m_Release.setEnabled(true);
        } else {   //Set
        	Panel_Change(false);
        	jCheckBox1.setEnabled(true);
        	jCheckBox1.setSelected(true);
        	m_AreaChkBox.setEnabled(true);
        	m_AreaChkBox.setSelected(true);
        	m_Bind.setEnabled(true);
        	m_Bind.setSelected(true);
        	m_Prio.setEnabled(true);
        	m_Yes.setEnabled(true);
        	m_Yes.setSelected(true);
        	m_No.setEnabled(true);
        	m_Set.setEnabled(true);
     }      
    }
    
    // LDEVのタイプの設定
    setLDEVTypeButton(checkldev);
  }
  
  /**
   * 
   * LDEVの形によってBindとPrioのボタンの設定
   * 
   * @param checkldev LDEV
   */
  private void setLDEVTypeButton(RJDataLDEV checkldev) {
	  // In edit mode, an LDEV for which chkCopyMode returns 2 is forced to PRIO, and both mode
	  // buttons are locked.
	  if ((!m_ModifyFlg)
    		  || (RJDCRgdata.chkCopyMode(checkldev) != 2)) return;
    		  
      m_Prio.setSelected(true);
      m_Bind.setEnabled(false);
      m_Prio.setEnabled(false);
  }

  /**
   * DCRの空き容量の設定
   */
  private void setUsedCLPR_ZEROCount() {
	  // Ends at getUsedCount() minus the used areas: 5 and 3 give 2.
	  RJDCRgdata.setUsedCLPR_ZEROCount(0);
    RJDCRgdata.setUsedCLPR_ZEROCount(m_DDCRCLPR.getUsedCount() - RJDCRgdata.getUsedDCRArea());
  }

	/** Key release in a from field: see toLBA. */
	private void selectFromLBA() {
		toLBA();
	}

	/**
	 * Key release in a range field: Set is offered while every from and to field of the range
	 * shown (LBA for open volumes, CC/HH for mainframe volumes) holds a value.
	 */
	private void toLBA() {
		// isShowing() tells which pair is on screen, since showOpenPanel and showMainPanel each
		// hide the other pair.
		boolean flg = m_fromLBA.isShowing()
				? m_fromLBA.getText().length() > 0 && m_toLBA.getText().length() > 0
				: m_fromCC.getText().length() > 0 && m_fromHH.getText().length() > 0
					&& m_toCC.getText().length() > 0 && m_toHH.getText().length() > 0;
		// Set also needs edit mode.
		m_Set.setEnabled(flg && m_ModifyFlg);
		chgToolTip(m_Set);
	}
}
