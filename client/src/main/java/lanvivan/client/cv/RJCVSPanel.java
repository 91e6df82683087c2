package lanvivan.client.cv;
import java.awt.Frame;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.Timer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.PRMClass;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComFont;
import javax.swing.JOptionPane;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataLDEVID;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import javax.swing.tree.DefaultMutableTreeNode;
import lanvivan.client.data.RJDataChange;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataDVInfo;
import java.awt.Component;
import javax.swing.JFrame;
import lanvivan.client.data.RJDataInitCV;
import lanvivan.serverex.data.AddCVLong;
import lanvivan.serverex.data.AddCVLongWithPosition;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.CVSCULDEVSizeInfoExClass;
import lanvivan.serverex.data.DKCsetShreddingDirection;
import lanvivan.serverex.data.MakeVolume;
import lanvivan.serverex.data.SetLDEVBlockade;
import lanvivan.serverex.data.SetLDEVFormat;
import lanvivan.serverex.data.SetLDEVRestore;
import lanvivan.client.com.RJComPGDisplay;
import lanvivan.serverex.data.DKCgetControlBlock;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.SanRmiFunctionList_04_09_00;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import java.math.BigDecimal;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.PGNoExGPID;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.SANRmiException;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import java.io.File;
import java.util.Calendar;
import java.util.Enumeration;
import javax.swing.JFileChooser;
import lanvivan.client.com.RJComDef;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.DKCsetShreddingCancel;


public class RJCVSPanel extends RJComPanel implements RJCVSMacro {
	RJComWaitingDialog waitDialog = null;

	static final int m_FontBlack = 0;
	static final int m_FontBlue  = 1;

	static final int i_DspCap_MB	= 0;
	static final int i_DspCap_CYL	= 1;
	static final int i_DspCap_BLK	= 2;
	
	private static final int m_CVSTestMsg			= 5;

	private static final int m_MsgLastLDEVErr	    	= 5050;
	private static final int m_MsgGetFailed				= 9107;
	private static final int m_MsgVtoSErr				= 5054;
	private static final int m_MsgNoDVInfo              = 5055;
	/**
	 * Shares the number 5055 with m_MsgNoDVInfo, so both constants select the same message.
	 * Changing one does not change the other.
	 */
	private static final int m_MsgNotInit               = 5055;
	private static final int m_MsgNoFree				= 5051;
	private static final int m_MsgCancel				= 9101;
	private static final int m_MsgNotApply              = 5030;
	private static final int m_MsgException             = 7440;

	private String m_SelNodeName = new String();

	private final int m_Column = 8;


	private final byte NotGuard = (byte)0;

	private final int m_MaxLDEVinVDEV = 256;

	private int m_LDEVinVDEV;
	
  /**
   * Sized by m_Column, which must equal the number of entries in colSize. Both are 8 now.
   */
  private String[] cvsTblColName = new String[m_Column];
  /**
   * Preferred width of each of the m_Column table columns, in column order. Adding or removing a
   * column means changing both this array and m_Column.
   */
  public final int[] colSize = { 51 ,101,151,142,60,250,180,150 };

  private int mouse_initialize_flg=0;

  boolean m_ModifyFlg;
  private boolean m_CvsEdtFlg;

  /**
   * Static, so every RJCVSPanel shares this one flag, and the constructor resets it to false for
   * all of them.
   */
  private static boolean m_ProgFlg;

  
  private static final int m_DirCloseIcon       = 2;
  private static final int m_DirOpenIcon        = 1;
  
  private static final int m_NormalVolIcon      = 21;
  private static final int m_LUSEIcon           = 22;
  private static final int m_ReservedLDEVIcon   = 20;
  private static final int m_NormalCVIcon       = 34;
  private static final int m_ParityGroupIcon    = 32;
  private static final int m_ConParityGroupIcon = 165;
  private static final int m_VDEVIcon           = 30;
  private static final int m_VDEVIconProc       = 38;
  private static final int m_FreeSpaceIcon      = 33;
  private static final int m_ReservedCVIcon     = 31;
  private static final int m_LDEVSeqIcon        = 39;
  private static final int m_MAIN_FRAME         = 1;
  private static final int m_OPENMAIN_FRAME     = 2;
  private static final int m_OPEN_FRAME     	= 3;

  
  private static final int m_VolumeType_NV      = 1;
  private static final int m_VolumeType_CV      = 2;

  private static final int m_NOAMAL_VOLUME		= 1;
  private static final int m_CUSTOMIZED_VOLUME	= 2;
  private static final int m_FREE_SPACE			= 3;
  private static final int m_LUSE_VOLUME		= 4;
  private static final int m_HIHSM_VOLUME		= 5;
  private static final int m_HIHSM_CV			= 6;
  private static final int m_NOAMAL_LDEVSEQ		= 7;
  private static final int m_CUSTOMIZED_LDEVSEQ	= 8;

  private static final int m_NODE_ROOT     = 0;
  private static final int m_NODE_DG       = 1;
  private static final int m_NODE_PG       = 2;
  private static final int m_NODE_VDEV     = 3;

  private static final int m_LEFT          = 0;
  private static final int m_CENTER        = 16;
  private static final int m_RIGHT         = 32;
  
  RJCVSVolToSpace m_CVSVolToSpace=null;
  RJCVSInstallCVSub m_CVSInstallCVSub=null;
  RJCVSInstallCVSub2LDEV m_CVSInstallCVSub2LDEV=null;
  RJCVSInstallCVSub3SSID m_CVSInstallCVSub3SSID=null;
  RJCVSInstallCVSub4Result m_CVSInstallCVSub4Result=null;
  RJCVSVolInitSub1LDEV m_CVSVolInitSub1LDEV=null;
  RJCVSVolInitSub2SSID m_CVSVolInitSub2SSID=null;
  RJCVSVolInitSub3Result m_CVSVolInitSub3Result=null;
  RJCVSShredDialog m_CVSShredDialog=null; 
  
  /**
   * With a 1 ms delay and no listener, this timer does nothing until a listener is added and it is
   * started.
   */
  private Timer m_Prog=new Timer(1,null);
  private Timer m_ApplyendTimer=new Timer(1,null);
  
  Frame m_topclass = null;

  private boolean m_popDomain;
  TreePath svTreePath;
  
  RJComEETableModel m_TblModel;

  RJComTblCRenderer m_Tcellr = new RJComTblCRenderer();

  RJComDnDTree m_Tree = new RJComDnDTree();
  
  RJComDTCellRenderer m_TreeCRend = new RJComDTCellRenderer();
  
  RJComUty m_ComUty = new RJComUty();
  
  DefaultTreeViewRestorer m_restorerTree = new DefaultTreeViewRestorer();
  DefaultScrollPaneViewRestorer m_restorerScrollPane_Tree = new DefaultScrollPaneViewRestorer();
  
  DefaultTableViewRestorer m_restorerTable = new DefaultTableViewRestorer();
  DefaultScrollPaneViewRestorer m_restorerScrollPane_List = new DefaultScrollPaneViewRestorer();
  
  RJDataCVS m_DataCVS;

  private ArrayList m_ArrayDGInfo;
  private ArrayList m_ArrayLDEVIDInfo;
  private ArrayList m_ArraySSIDCU;
  private ArrayList m_ArrayVolInit;
  private ArrayList arrayFSCapa;
  
  RJCVSCreateCVData m_CVSCreateCVData;
  RJIconTBL m_IconTBL;
  RJCVSInstallCVCtrl m_CVSInstallCVCtrl;
  RJCVSEndChk m_EndChk;
  RJCVSGuidance guid;
  
  ArrayList m_SetArray = new ArrayList();
  
  DKCgetAllPG[] m_DKCgetAllPGS;
  DKCgetAllPG   m_selAllPG;
  int m_BakEmu; 
  

	public  final static int EXGID = 65;
	public  final static int EXGID_MAX = 96;
  
  int ApplyType=0;
  
  JLabel jTitleLabel = new JLabel();
  JPanel jTitleMark = new JPanel();
  JButton jApplyButton = new JButton();
  JButton jCancelButton = new JButton();
  JButton jShredsetButton = new JButton();
  JButton jDownLoadButton = new JButton();
  
  JPanel jCVSDataPanel = new JPanel();
  JPanel jTitleBar = new JPanel();
  JLabel jTitleBarLabel = new JLabel();
  JPanel jCVSTblPanel = new JPanel();
  JScrollPane jCVSTblScrollPane = new JScrollPane();
  JScrollPane jCVSTreeScrollPane = new JScrollPane();
  JPanel jCVSTreePanel = new JPanel();
  JPopupMenu TreePopupMenu = new JPopupMenu();
  JPopupMenu TreePopupMenu2 = new JPopupMenu();
  JPopupMenu TreePopupMenu3 = new JPopupMenu();
  JMenuItem MenuInstallCV = new JMenuItem();
  JMenuItem MenuVolInit = new JMenuItem();
  JMenuItem MenuMakeVol = new JMenuItem();
  JPopupMenu TblPopupMenu = new JPopupMenu();
  JMenuItem MenuVolToSpace = new JMenuItem();
  JMenuItem MenuPG = new JMenuItem();
  JMenuItem MenuLDEVList = new JMenuItem();
  JMenuItem MenuTreeShred = new JMenuItem();
  JMenuItem MenuTblShred = new JMenuItem();
  JMenuItem MenuFreeInstallCV = new JMenuItem();
  JMenuItem MenuTreeFormat = new JMenuItem();
  JMenuItem MenuTblFormat = new JMenuItem();
  JMenuItem MenuBlockade = new JMenuItem();
  JMenuItem MenuRestore = new JMenuItem();
  JMenuItem MenuAllForm = new JMenuItem();
  JMenuItem MenuCBW = new JMenuItem();

  
  ArrayList m_BlockData=new ArrayList();
  JTable table = new JTable();
  JPanel m_MskPnl=new JPanel();
  JLabel m_MskLbl=new JLabel();
  JProgressBar m_Progress = new JProgressBar();
  JLabel m_jDoingPanel = new JLabel();
  JLabel m_jProgString= new JLabel();
  
  RJComCBox  m_CapCBox = new RJComCBox();
  JLabel    m_CapUnit = new JLabel();
  

  int        m_TreeDG,
             m_TreePG,
             m_TreeVDEV;

  int        m_NotFreecnt=0;
  int        m_Freecnt=0;
  int        m_StBlockadecnt=0;
  int        m_StNormalVolcnt=0;
  int        m_ShreddingVolcnt=0;

  RJDataCULDEV m_DataCULDEV;
  

  DKCgetLDEVOfLDEVSecuritySetting[] m_DKCgetLDEVOfLDEVSecuritySetting;
  ArrayList m_TopLDEV = new ArrayList();
  
  boolean	   m_releaceLUSE = false;
  int      m_LUSEDspType=0;
  RJDataLDEV m_LUSEDspDataLDEV=null;
  RJCVSCreateCVInf m_LUSEDspCVSCreateCVInf=null;
  
  RJCVSInitCV m_LUSEDspCVSInitCV;

  TreePath PopSelPath;
  boolean PopSelFocus;
  

  RJCVSVolumeInfo	m_IndexCVSVolumeInfo;
  String m_OutPutFileName;
  
  DKCgetShreddingStatus	m_DKCgetShreddingStatus;
  
  // Keeps the popup's target node selected only while the popup is shown,
  // then restores the previously saved tree selection.
  PopupMenuListener pml = new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    	  m_Tree.addSelectionPath(PopSelPath);
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    	  // The target path is removed only if it was not already the focused selection, so a node
    	  // the user had selected stays selected after the popup.
    	  if (!PopSelFocus){
    		  m_Tree.removeSelectionPath(PopSelPath);
    	  }
    	  // The cancel handler repeats these same steps, so the tree ends in the same state
    	  // whichever handler fires. Running both in turn is harmless.
    	  m_popDomain = false;
    	  m_Tree.addSelectionPath(svTreePath);
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
    	  if (!PopSelFocus){
    		  m_Tree.removeSelectionPath(PopSelPath);
    	  }
    	  m_popDomain = false;
    	  m_Tree.addSelectionPath(svTreePath);
      }
    };
  JMenuItem jMenuVolToS = new JMenuItem();
  
  boolean m_iPermission = false;
  boolean m_bMode = false;

  ArrayList m_FreeVolumeList = new ArrayList();
  /**
   * Created idle like m_Prog. It only acts after a listener is attached and it is started.
   */
  private Timer m_refreshTimer = new Timer(1,null);
  RJCVSMngCtl m_RJCVSMngCtl;
  boolean m_bMakeType;
  int m_DspCapType = 0;
  boolean m_SetDoing = false;
  ArrayList m_StatChgList = new ArrayList();
  RJDataLPRControler m_DataLPRControler;
  PRMClass m_PRMClass;
  RJCVSLDEVStatuManager StatusManager = null;
  JToggleButton statusButton = new JToggleButton();
  int m_ProgType;
  RJCVSShuredMakeData m_RJCVSShuredMakeData;
  ONDgetLUNOnDemand[] m_getLUNOnDemands;
  boolean m_isOutfile;
  ArrayList m_AllFormList = new ArrayList();
  ArrayList m_AllDlgFormList = new ArrayList();
  boolean m_shrStart;
  int m_GLPRNo = 0;
  int m_VVOL_Count = 0;
  int m_VVOL_UsedCount = 0;
  /**
   * Read once per panel from the running JVM, so paths built with it follow the client platform's
   * separator.
   */
  public final String FILE_SEP = System.getProperty("file.separator");
  JButton m_ProgressBtn = new JButton();
  /**
   * Starts as an empty array rather than null, so its length can be read before anything is
   * assigned.
   */
  public String[] m_APPLY_SHDATA = new String[0];
  
  public RJCVSPanel(RJDataControl jDataControl) {
    super(jDataControl=jDataControl);


    
    // statusButton is already built here, because field initializers run right after super returns
    // and before this line. The manager receives this before the constructor finishes, so at this
    // point CVSPanel_jbInit has not built the layout yet.
    StatusManager = new RJCVSLDEVStatuManager( statusButton,jDataControl,this);

    // jDataControl is a static field of RJIconTBL
    m_IconTBL.jDataControl=jDataControl;
    
    m_CVSCreateCVData = new RJCVSCreateCVData();
    // Hands over the panel's own m_SetArray, so entries added through m_CVSCreateCVData show up in
    // m_SetArray.
    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    
    
    // Resets the shared static flag, so building a new panel also clears it for any panel already
    // open.
    m_ProgFlg = false;
    m_CvsEdtFlg = false;


    // Any exception from the permission lookup or from CVSPanel_jbInit is printed and swallowed.
    // The panel is still constructed, possibly with a half-built layout. If the lookup throws,
    // m_iPermission keeps its false default.
    try {
    	
    		m_iPermission = jDataControl.getStartParamClass().getPermissionTABOption(2,2);

    	CVSPanel_jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }

  // //////////////////////////////////////////////////////////////////////////
  // Internal methods of the CostructorInitialization and members
  // //////////////////////////////////////////////////////////////////////////
  /**
   * Definition of this applet. This method defines all the local objects(swing components) of this panel.
   */
  private void CVSPanel_jbInit() throws Exception {

    // Static guidance instance
    RJCVSGuidance.getGuidance(getDataCtl());

    // Base panel
    JPanel panel = new JPanel();
    // With null layouts, every child is placed only by its setBounds values.
    panel.setLayout(null);
    panel.setBounds(new Rectangle(4, 4, 792, 549));
    panel.setBackground(RJCVSGuidance.BASEPANEL.getColor());
    // Instance ohter classess.
    m_RJCVSShuredMakeData = new RJCVSShuredMakeData(guid);
    
    // Define cvs table column name
    cvsTblColName[0] = RJCVSGuidance.TBLNO.getGuidance();
    cvsTblColName[1] = RJCVSGuidance.TBLCULDEV.getGuidance();
    cvsTblColName[2] = RJCVSGuidance.TBLEMULATION.getGuidance();
    cvsTblColName[3] = RJCVSGuidance.TBLCAPACITY.getGuidance();
    cvsTblColName[4] = RJCVSGuidance.TBLPATHS.getGuidance();
    cvsTblColName[5] = RJCVSGuidance.TBLGUARDATTR.getGuidance();
    cvsTblColName[6] = RJCVSGuidance.TBLLDEVSTAT.getGuidance();
    cvsTblColName[7] = RJCVSGuidance.TBLPOOlID.getGuidance();

    // jTitleLabel
    jTitleLabel.setText(RJCVSGuidance.TITLELABEL.getGuidance());
    jTitleLabel.setFont(RJComFont.ppTitleFont); // Title font
    jTitleLabel.setBounds(new Rectangle(24, 4, 750, 24));

    // jCVSPanel
    this.setLayout(null);
    this.setSize(new Dimension(795, 545));
    this.setBackground(RJCVSGuidance.CVSPANEL.getColor()); // Main Panel color CVSPanel

    // jTileMark
    jTitleMark.setBackground(RJCVSGuidance.TITLEMARK.getColor()); // Title Mark color.
    jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
    jTitleMark.setLayout(null);

    // == Capacity Value Unit Label
    // Rectangle(int x, int y, int width, int height)
    m_CapUnit.setFont(RJComFont.labelFont); // font setting.
    m_CapUnit.setForeground(RJCVSGuidance.CAPUNITLBL.getColor()); // Text color
    m_CapUnit.setText(RJCVSGuidance.CAPUNITLBL.getGuidance()); // Label text.
    // The label spans x 450 to 540, where the capacity combo box starts. The combo box ends at
    // 630, and the status toggle spans 640 to 780 inside the 787-wide title bar.
    m_CapUnit.setBounds(new Rectangle(450, 2, 90, 24)); // pos:(450, 2) size:(90, 24)

    // jApplyButton
    jApplyButton.setText(RJCVSGuidance.APPLY.getGuidance()); // "Apply" Button text.
    jApplyButton.setFont(RJComFont.buttonFont); // Button font
    // Apply spans x 533 to 678, and Cancel starts 5 pixels later at 683. The Shred parameter and
    // DownLoad buttons use the same columns one row up at y 478.
    jApplyButton.setBounds(new Rectangle(533, 512, 145, 24));
    jApplyButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jApplyButton_actionPerformed(event);
      }
    });

    // jCancelButton
    jCancelButton.setText(RJCVSGuidance.CANCEL.getGuidance()); // "Cancel" Button text
    jCancelButton.setFont(RJComFont.buttonFont); // Button font
    jCancelButton.setBounds(new Rectangle(683, 512, 106, 24));
    jCancelButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jCancelButton_actionPerformed(event);
      }
    });

    // jShredsetButton
    jShredsetButton.setText(RJCVSGuidance.SHREDPARAM.getGuidance()); // "Shred Parameter" Button text
    jShredsetButton.setFont(RJComFont.buttonFont); // Button font
    jShredsetButton.setBounds(new Rectangle(533, 478, 145, 24));
    jShredsetButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jShredsetButton_actionPerformed(event);
      }
    });

    // jDownLoadButton
    jDownLoadButton.setText(RJCVSGuidance.DOWNLOAD.getGuidance()); // "DownLoad" Button text
    jDownLoadButton.setFont(RJComFont.buttonFont); // Button font
    jDownLoadButton.setBounds(new Rectangle(683, 478, 106, 24));
    jDownLoadButton.addActionListener(new ActionListener() { // Adding ActionListener
      public void actionPerformed(ActionEvent event) {
        jDownLoadButton_actionPerformed(event);
      }
    });

    // jCVSDataPanel
    jCVSDataPanel.setBackground(RJCVSGuidance.CVSDATAPANEL.getColor()); // Main Data panel "LDEV list and table area"
    jCVSDataPanel.setOpaque(false);
    jCVSDataPanel.setBounds(new Rectangle(4, 64, 787, 432));
    jCVSDataPanel.setLayout(null);

    // jTitleBar
    jTitleBar.setBackground(RJCVSGuidance.TITLEBAR.getColor()); // Color surrounding  the LDEV title.
    jTitleBar.setBounds(new Rectangle(4, 32, 787, 28));
    jTitleBar.setLayout(null);

    // jTitleBarLabel
    jTitleBarLabel.setFont(RJComFont.labelFont); // font setting.
    jTitleBarLabel.setForeground(RJCVSGuidance.TITLEBARLABEL.getColor()); // Text color.
    jTitleBarLabel.setText(RJCVSGuidance.TITLEBARLABEL.getGuidance()); // Label text.
    jTitleBarLabel.setBounds(new Rectangle(20, 5, 450, 19));

    // jCVSTblPanel
    jCVSTblPanel.setBackground(RJCVSGuidance.TBLPANEL.getColor()); // LDEV table area background color.
    // The table panel starts at x 252, 2 pixels right of the 250-wide tree panel. Both are 394
    // high inside the 432-high data panel.
    jCVSTblPanel.setBounds(new Rectangle(252, 0, 533, 394));
    jCVSTblPanel.setLayout(null);

    // jCVSTreePanel
    jCVSTreePanel.setBackground(RJCVSGuidance.TREEPANEL.getColor()); // Tree for LDEV list.
    jCVSTreePanel.setBounds(new Rectangle(0, 0, 250, 394));
    jCVSTreePanel.setLayout(null);

    jCVSTreeScrollPane.setBounds(new Rectangle(4, 2, 242, 390));

    jCVSTblScrollPane.setBounds(new Rectangle(0, 0, 525, 390));
    // Every horizontal scroll of the table calls tblHeadValueChanged.
    jCVSTblScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHeadValueChanged();
      }
    });

    // Masking Panel
    m_MskPnl.setBackground(RJCVSGuidance.BASEPANEL.getColor());
    // The mask panel holds both the table scroll pane and m_MskLbl at the same size, 525 by 390.
    m_MskPnl.setBounds(new Rectangle(4, 2, 525, 390));
    m_MskPnl.setLayout(null);

    m_MskLbl.setFont(RJComFont.labelFont); // font setting.
    m_MskLbl.setText(RJCVSGuidance.MSKLBL.getGuidance());
    m_MskLbl.setVerticalAlignment(SwingConstants.NORTH);
    m_MskLbl.setBounds(new Rectangle(4, 2, 525, 390));
    // The mask label starts hidden, so the table scroll pane shows first.
    m_MskLbl.setVisible(false);

    // Progress display
    m_Progress.setOrientation(JProgressBar.HORIZONTAL);
    m_Progress.setStringPainted(true);
    // With a range of 0 to 100, the painted value reads as a percentage.
    m_Progress.setMinimum(0);
    m_Progress.setMaximum(100);
    m_Progress.setValue(0);
    m_Progress.setBounds(new Rectangle(300, 512, 215, 24));

    // This label spans x 0 to 300 and is right-aligned, so its text ends where the progress bar
    // starts.
    m_jDoingPanel.setBounds(new Rectangle(0, 512, 300, 24));
    m_jDoingPanel.setText("");
    m_jDoingPanel.setHorizontalAlignment(SwingConstants.RIGHT);
    m_jDoingPanel.setFont(RJComFont.labelFont); // font setting.

    // The progress string sits over the progress bar area and starts hidden.
    m_jProgString.setBounds(new Rectangle(300, 512, 280, 24));
    m_jProgString.setText("");
    m_jProgString.setHorizontalAlignment(SwingConstants.LEFT);
    m_jProgString.setVisible(false);
    m_jProgString.setFont(RJComFont.labelFont); // font setting.

    // MenuInstallCV
    MenuInstallCV.setText(RJCVSGuidance.MENUINSTALLCV.getGuidance());
    MenuInstallCV.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // m_bMakeType and setMakeType are kept in pairs: false goes with 0, true goes with 1. Both
        // are set before the handler runs.
        m_bMakeType = false;
        m_CVSCreateCVData.setMakeType(0);
        MenuInstallCV_actionPerformed(e);
      }
    });

    // MenuVolInit
    MenuVolInit.setText(RJCVSGuidance.MENUVOLINIT.getGuidance());
    MenuVolInit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        m_bMakeType = false;
        m_CVSCreateCVData.setMakeType(0);
        MenuVolInit_actionPerformed(e);
      }
    });

    // MenuMakeVol
    MenuMakeVol.setText(RJCVSGuidance.MENUVOLINIT_OPENV.getGuidance());
    MenuMakeVol.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // This item shares MenuVolInit_actionPerformed with MenuVolInit and differs only by make
        // type 1.
        m_bMakeType = true;
        m_CVSCreateCVData.setMakeType(1);
        MenuVolInit_actionPerformed(e);
      }
    });

    // MenuVolToSpace
    MenuVolToSpace.setText(RJCVSGuidance.MENUVOLTOSPACE.getGuidance());
    MenuVolToSpace.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuVolToSpace_actionPerformed(e);
      }
    });

    // MenuVDev
    MenuPG.setText(RJCVSGuidance.MENUVDEV.getGuidance());
    MenuPG.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuPG_actionPerformed(e);
      }
    });

    // MenuLDEVList
    MenuLDEVList.setText(RJCVSGuidance.MENUVOLINIT_LDEVLIST.getGuidance()); // "LDEVList" Menu text
    MenuLDEVList.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuLDEVList_actionPerformed(e);
      }
    });

    // MenuFreeInstallCV
    MenuFreeInstallCV.setText(RJCVSGuidance.MENUINSTALLCV.getGuidance()); // "Install CV" Menu text
    MenuFreeInstallCV.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // table Menu single creating cv data only .
        m_CVSCreateCVData.setMakeType(0);
        MenuFreeInstallCV_actionPerformed(e);
      }
    });

    // MenuTreeFormat
    MenuTreeFormat.setText(RJCVSGuidance.MENUFORMAT.getGuidance()); // "Format" Menu text
    MenuTreeFormat.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTreeFormat_actionPerformed(e);
      }
    });

    // MenuTblFormat
    MenuTblFormat.setText(RJCVSGuidance.MENUFORMAT.getGuidance());
    MenuTblFormat.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTblFormat_actionPerformed(e);
      }
    });

    // MenuBlockade
    MenuBlockade.setText(RJCVSGuidance.MENUBRK.getGuidance());
    MenuBlockade.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuBlockade_actionPerformed(e);
      }
    });

    // MenuRestore
    MenuRestore.setText(RJCVSGuidance.MENURES.getGuidance());
    MenuRestore.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuRestore_actionPerformed(e);
      }
    });

    // MenuTreeShred
    MenuTreeShred.setText(RJCVSGuidance.MENUSHRED.getGuidance()); // "Shred" Menu text
    MenuTreeShred.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTreeShred_actionPerformed(e);
      }
    });

    // MenuTblShred
    MenuTblShred.setText(RJCVSGuidance.MENUSHRED.getGuidance());
    MenuTblShred.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuTblShred_actionPerformed(e);
      }
    });

    MenuAllForm.setText(RJCVSGuidance.MENUALLFORM.getGuidance());
    MenuAllForm.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuAllForm_actionPerformed(e);
      }
    });

    MenuCBW.setText(RJCVSGuidance.MENUALLCBW.getGuidance());
    MenuCBW.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MenuAllCBW_actionPerformed(e);
      }
    });

    // The renderer is cleared here and set again only after the tree model is installed.
    m_Tree.setCellRenderer(null);
    m_Tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        tree_valueChanged(e);
      }
    });

    m_Tree.addMouseListener(new RJCVSPanelTreeMouseListener(this));
    table.addMouseListener(new RJCVSPanelTableMouseListener(this));

    // CapacityUnit
    m_CapCBox.setBackground(Color.white);
    m_CapCBox.setBorder(BorderFactory.createLineBorder(Color.black));
    m_CapCBox.setBounds(new Rectangle(540, 2, 90, 24));
    m_CapCBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        CapBox_actionPerformed(e);
      }
    });

    // With a 1 ms delay and no repeats, each start runs ProgEvent once.
    m_Prog.setRepeats(false); // One shot Timer
    m_Prog.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ProgEvent();
      }
    });

    // This is also a one-shot timer: each start runs ApplyendTimer once.
    m_ApplyendTimer.setRepeats(false); // One shot Timer
    m_ApplyendTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ApplyendTimer();
      }
    });

    // With auto-resize off, columns keep their set widths, and the horizontal scroll bar can
    // appear when they are wider than the view.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Adding Components to this applet.
    this.add(panel, null);
		  panel.add(jTitleLabel, null);
		  panel.add(jTitleMark, null);
		  panel.add(jApplyButton, null);
		  panel.add(jCancelButton, null);
		  panel.add(jShredsetButton, null);
		  panel.add(jDownLoadButton, null);
		  panel.add(jCVSDataPanel, null);
		  panel.add(jTitleBar, null);
		  panel.add(m_Progress, null);
		  panel.add(m_jDoingPanel, null);
		  panel.add(m_jProgString, null);
		  jTitleBar.add(jTitleBarLabel, null);
		  jTitleBar.add(m_CapCBox, null);
		  jTitleBar.add(m_CapUnit, null);
    m_MskPnl.add(m_MskLbl, null);
    m_MskPnl.add(jCVSTblScrollPane, null);
    jCVSTblPanel.add(m_MskPnl, null);

    jCVSTblScrollPane.getViewport().add(table, null);

    jCVSTreePanel.add(jCVSTreeScrollPane, null);

    jCVSTreeScrollPane.getViewport().add(m_Tree, null);
    
    jCVSDataPanel.add(jCVSTblPanel, null);
    jCVSDataPanel.add(jCVSTreePanel, null);

    TreePopupMenu.add(MenuInstallCV);
    TreePopupMenu.add(MenuVolInit);
    TreePopupMenu.add(MenuMakeVol);
    TreePopupMenu.addSeparator();
    TreePopupMenu.add(MenuTreeFormat);
    // MenuPG goes into TreePopupMenu2, not into the main tree popup built around it.
    TreePopupMenu2.add(MenuPG);
    TreePopupMenu.add(MenuTreeShred);
    TblPopupMenu.add(MenuVolToSpace);
    TblPopupMenu.add(MenuFreeInstallCV);
    TblPopupMenu.add(MenuTblFormat);
    TblPopupMenu.add(MenuTblShred);
    TreePopupMenu3.add(MenuAllForm);
    TreePopupMenu3.add(MenuCBW);

    jCVSTreeScrollPane.getViewport().add(m_Tree, null);
    // Single selection makes getLastSelectedPathComponent the node set from the click path.
    m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		  RJComDMTreeNode rootNode = new RJComDMTreeNode(RJCVSGuidance.TREETOP.getGuidance(), true, 0, 0, 2, 1);
		  DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
		  m_Tree.setModel(treeModel);
		  // The custom renderer is installed after the model, so it renders nodes of the new root.
		  m_Tree.setCellRenderer(m_TreeCRend);
	    
		  // Only the first two tree popups get pml; TreePopupMenu3 and the table popup do not.
		  TreePopupMenu.addPopupMenuListener(pml);
		  TreePopupMenu2.addPopupMenuListener(pml);
	    
		  // This is another one-shot timer: each start runs panelRefresh_Timer once.
		  m_refreshTimer.setRepeats(false);
		  m_refreshTimer.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent e) {
				  panelRefresh_Timer();
			  }
		  });

    // Combox model
		  String items[] = new String[3];
		  // The order of the combo items is MB, CYL, BLK. The popup unit mapping above compares
		  // against these same texts.
		  items[0] = RJCVSGuidance.CAPUNICMBMB.getGuidance();
		  items[1] = RJCVSGuidance.CAPUNICMBCYL.getGuidance();
		  items[2] = RJCVSGuidance.CAPUNICMBBLK.getGuidance();
		  // The flag stays true from here until the last line of this method, while addItems fills
		  // the combo box whose listener is already registered above. Set it before filling the
		  // box and clear it only after all setup is done.
		  m_SetDoing = true;
		  m_CapCBox.addItems(items);

    statusButton.setFont(RJComFont.labelFont);
    statusButton.setBounds(new Rectangle(640, 2, 140, 24));

    statusButton.setText(RJCVSGuidance.TOGGLEBUTTON_LDEVSTATUS.getGuidance());
    jTitleBar.add(statusButton, null);

    statusButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        statusButtonChanged(e);
      }
    });

    m_ProgressBtn.setText(RJCVSGuidance.PROGRESSBTN.getGuidance());
    m_ProgressBtn.setToolTipText(RJCVSGuidance.PROGRESSBTNT.getGuidance());
    m_ProgressBtn.setFont(RJComFont.buttonFont);
    // This button is placed on the base panel at (687, 4), on the title row.
    m_ProgressBtn.setBounds(new Rectangle(687, 4, 100, 24));
    m_ProgressBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ProgressEventStart();
      }
    });
    panel.add(m_ProgressBtn);

    // End the setting of cmbox
    m_SetDoing = false;
  }
// SETTING DATFORM START
public RJDataMsg getDataMsg(int mcode) {
	return getMsg(3010,mcode) ;
}

public RJDataControl getDataCtrl() {
	return getDataCtl() ;
}


//適用・取消ボタンをEnabelにする
private void CVSChgEditMode(boolean arg_mode) {
    m_ModifyFlg = arg_mode;
    // Without write permission the requested mode is ignored, so the modify flag, the menus and
    // the buttons all end up disabled.
    if ( !m_iPermission ) {
		m_ModifyFlg = false;
		arg_mode = false;
	}
    
    MenuInstallCV.setEnabled(arg_mode);	// ポップアップメニューEnabel制御
    MenuVolInit.setEnabled(arg_mode);
    MenuMakeVol.setEnabled(arg_mode);
    
    MenuVolToSpace.setEnabled(arg_mode);
    MenuFreeInstallCV.setEnabled(arg_mode);
    
    ApplyCancelBtnEnabel(arg_mode);		// ボタン制御
    
}

//メニューをEnabelにする
private void ApplyMode(boolean arg_chk) {
    // m_ProgFlg is static and shared by every panel instance, so while it is set these menus stay
    // disabled even when true is requested.
    if(m_ProgFlg){
        arg_chk = false;
    }
    MenuInstallCV.setEnabled(arg_chk);	// ポップアップメニューEnabel制御
    MenuVolInit.setEnabled(arg_chk);
    MenuVolToSpace.setEnabled(arg_chk);
    MenuFreeInstallCV.setEnabled(arg_chk);
    MenuMakeVol.setEnabled(arg_chk);
}


//適用・取消ボタンのEnabel制御
private void ApplyCancelBtnEnabel(boolean arg_chk){
    // The static m_ProgFlg also wins over the requested state here, so the apply, cancel,
    // shredding and download buttons stay off while it is set.
    if(m_ProgFlg){
        arg_chk = false;
    }
	
	this.jApplyButton.setEnabled(arg_chk);  // 適用ボタン
	this.jCancelButton.setEnabled(arg_chk); // 取消ボタン
	jShredsetButton.setEnabled(arg_chk);
	jDownLoadButton.setEnabled(arg_chk);
	// The tooltips follow the final state, so a disabled button shows the alternate guidance text.
	if (arg_chk) {
		jApplyButton.setToolTipText(RJCVSGuidance.APPLYBTNTT.getGuidance());
		jCancelButton.setToolTipText(RJCVSGuidance.CANCELBTNTT.getGuidance());
	}else{
		jApplyButton.setToolTipText(RJCVSGuidance.APPLYBTNTT2.getGuidance());
		jCancelButton.setToolTipText(RJCVSGuidance.CANCELBTNTT2.getGuidance());
	}
	// This runs after the shredding button was set above, so its result is the one left in place.
	setshreddingBtn();
}

//**************************************************************************************
// NAME : clearCVSEdtFlg()
// DESC : m_CvsEdtFlgをクリア
//      : m_releaceLUSEがtrueの場合ライセンスを解放する
// PARA : 
// RET  : 
//**************************************************************************************
public void clearCVSEdtFlg() {
	m_CvsEdtFlg = false;
	// The license is released at most once: the flag is reset after Cancel, so a second call only
	// clears m_CvsEdtFlg.
	if ( m_releaceLUSE ) {
		waitCtl();
		m_DataControl.Cancel();
		m_releaceLUSE = false;
	}
}

//**************************************************************************************
// NAME : chkSts()
// DESC : 編集指令からのメイン画面終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean chkSts(){
	putLog("[CVS]" , "chkSts()" , "" + m_CvsEdtFlg , 1);
	return m_CvsEdtFlg ;
}

//**************************************************************************************
// NAME : chgTab()
// DESC : 編集指令からのタブクリック終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean chgTab(){
	boolean ret = super.chgTab();
	
	putLog("[CVS]" , "chgTab()" , "ret=" + ret , 1);
	// Local edit state is reset only when the base class accepted the tab change; otherwise the
	// pending settings stay as they are.
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
		clearCVSEdtFlg();
	
		// 設定最新化
       m_CVSCreateCVData = new RJCVSCreateCVData();
	
		// The list is cleared and then handed to the new data object, so both refer to the same
		// list instance, which is now empty.
		m_SetArray.clear();
		// Unlike refresh and setModify, this path also enables the status button again.
		StatusManager.getStatusBitton().setEnabled(true);
	
		m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	}
	
	return ret;
}

//**************************************************************************************
// NAME : refresh()
// DESC : 編集指令からのタブクリック終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean refresh(){
	boolean ret = super.refresh();
	
	putLog("[CVS]" , "refresh()" , "ret=" + ret , 1);
    
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
	    clearCVSEdtFlg();
	    // 設定最新化
	    m_CVSCreateCVData = new RJCVSCreateCVData();
	    m_SetArray.clear();
	    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    }
    
    return ret;
}

public boolean setModify(boolean m_mode){
   boolean ret = super.setModify(m_mode);
   
   putLog("[CVS]" , "setModify()" , "ret=" + ret , 1);
    
   if ( ret ) {
        //適用・取消ボタンの制御
        ApplyMode(true);
        clearCVSEdtFlg();
    
        // 設定最新化
        m_CVSCreateCVData = new RJCVSCreateCVData();
    
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    }
   return ret;
}

public boolean chgGLPR(int mod_sts) {
	boolean ret = super.chgGLPR(mod_sts);
	
	putLog("[CVS]" , "chgGLPR()" , "ret=" + ret , 1);
	if(ret){ 
		System.out.println("--------------------------------chgGLPR Nomal End");
	}
	
	return ret;
}

public boolean chgGLPRsts() {
	// Always reports false, whatever the panel state.
	return false;
}

public boolean rmvChk() {
	boolean ret = super.rmvChk();
	
	putLog("[CVS]" , "rmvChk()" , "ret=" + ret , 1);
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
	    clearCVSEdtFlg();
	
	    // 設定最新化
	    m_CVSCreateCVData = new RJCVSCreateCVData();
	    
	    m_SetArray.clear();
	    StatusManager.getStatusBitton().setEnabled(true);
	    
	    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	}
	
	return ret;
}

//**************************************************************************************
// NAME : rmvObj()
// DESC : オブジェクト削除
// PARA : 
// RET  :
//**************************************************************************************
public void rmvObj() {
	
	// After this every field below is null, so any later method call on this panel that touches
	// them throws NullPointerException.
	jTitleLabel = null;
	jTitleMark = null;
	jApplyButton = null; // 適用ボタン
	jCancelButton = null; // 取消ボタン
	jCVSDataPanel = null;
	jTitleBar = null;
	jTitleBarLabel = null;
	jCVSTblPanel = null;
	jCVSTblScrollPane = null;
	jCVSTreeScrollPane = null;
	jCVSTreePanel = null;
	TreePopupMenu = null;
	TreePopupMenu2 = null;
	MenuInstallCV = null;
	MenuVolInit = null;
	MenuMakeVol = null;
	TblPopupMenu = null;
	MenuVolToSpace = null;
	MenuVolToSpace = null;
	MenuFreeInstallCV = null;
	table = null;
	m_Progress = null;
	m_jDoingPanel = null;
	m_topclass = null;
	
	m_CVSVolToSpace = null ;    
	m_CVSInstallCVSub = null ;  
	m_CVSInstallCVSub2LDEV = null ;
	m_CVSInstallCVSub3SSID = null ;
	m_CVSInstallCVSub4Result = null ;
	m_CVSVolInitSub1LDEV = null ;  
	m_CVSVolInitSub2SSID = null ;
	m_CVSVolInitSub3Result = null ;
	m_TblModel = null ;
	m_Tcellr = null ;
    m_Tree = null ;
    m_TreeCRend = null ;
    m_ComUty = null ;
    m_CVSCreateCVData = null ;
    m_IconTBL = null ;
    m_CVSInstallCVCtrl = null ;
    m_EndChk = null ;
    guid = null ;
    m_SetArray = null ;
	m_jProgString = null;
	
}



//**************************************************************************************
// NAME : showPanel()
// DESC : パネルイネーブルにする
// PARA : m_mode 完了ボタン
// RET  :
//**************************************************************************************
public boolean showPanel(boolean m_mode) {
	putLog("[CVS]" , "[showPanel]" , "start" , 0);
    
    m_shrStart = false;

	// The top frame stays disabled until the end of the normal path below.
	setEnabledTopFrame(false);
	
	waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl , (RJComUty.getTopFrame(this)));            // ダイアログインスタンスの生成
	
	boolean CVDatSts = true;
	
	try {
		this.m_bMode = m_mode;
		//初期化
        m_CVSCreateCVData = new RJCVSCreateCVData();
        
        // During a GLPR switch the pending list and m_VVOL_UsedCount are kept, so the new data
        // object takes over the existing entries.
        if ( !RJComUty.getChgGLPRFlg()) {		// GLPR切替えの場合は初期化しない
			//適用・取消ボタンの制御
		    ApplyMode(true);
		    clearCVSEdtFlg();
	    	m_SetArray.clear();
			m_VVOL_UsedCount = 0;
        }
        
		m_CVSCreateCVData.SetCreateDataList(m_SetArray);
		
		// 編集可能のロック制御
		boolean panel_vStatus = false;          //ぺーン表示中（表示前）状態
		int tmp=0;
		RJVolManagePanel cmain = null;

		try {
			// The parent frame is looked up once and reused on later calls.
			if (m_topclass == null) {
				m_topclass = getParentFrame(this);
			}
		
			// Every sub dialog is rebuilt on each showPanel. If any constructor throws, message
			// 7060 is shown and the method ends with its error level, returning false.
			m_CVSVolToSpace = null;
			m_CVSVolToSpace = new RJCVSVolToSpace(m_topclass, this);
			m_CVSInstallCVSub = null;
			m_CVSInstallCVSub = new RJCVSInstallCVSub(m_topclass, this);       // 設定用の操　作インストールCV
		
			m_CVSInstallCVSub2LDEV = null;
			m_CVSInstallCVSub2LDEV = new RJCVSInstallCVSub2LDEV(m_topclass, this);       // 設定用の操　作インストールCV LDEV設定
		
			m_CVSInstallCVSub3SSID = null;
			m_CVSInstallCVSub3SSID = new RJCVSInstallCVSub3SSID(m_topclass, this);       // 設定用の操　作インストールCV SSID設定
		
			m_CVSInstallCVSub4Result = null;
			m_CVSInstallCVSub4Result = new RJCVSInstallCVSub4Result(m_topclass, this);       // 設定用の操　作インストールCV 実行確認
		
			m_CVSVolInitSub1LDEV = null;
			m_CVSVolInitSub1LDEV = new RJCVSVolInitSub1LDEV(m_topclass, this);       // 設定用の操　作ボリューム初期化 LDEV選択
		
			m_CVSVolInitSub2SSID = null;
			m_CVSVolInitSub2SSID = new RJCVSVolInitSub2SSID(m_topclass, this);       // 設定用の操　作ボリューム初期化 SSID
		
			m_CVSVolInitSub3Result = null;
			m_CVSVolInitSub3Result = new RJCVSVolInitSub3Result(m_topclass, this);       // 設定用の操　作ボリューム初期化 実行結果
		
		
		} catch(Exception e) {
			e.printStackTrace() ;
		    RJDataMsg errmsg = getMsg(10, 7060);
			Object[] options = {"OK"};
		    RJComDialog.show(this, errmsg, JOptionPane.YES_NO_OPTION,
		                                 options, options[0]);
	    	
			endRequest(errmsg.getErrorLevel());
	    	return false;
		}
		
		if (this.m_Parent != null && this.m_Parent instanceof RJVolManagePanel) {
			cmain = (RJVolManagePanel) this.m_Parent;				// 自分の親を見る
			// panel_vStatus stays false when the parent is not an RJVolManagePanel.
			panel_vStatus = cmain.getDisposeStatus();
		}
		// View state is saved here and restored by panel_get only when the parent is not disposing
		// and the restore flag is set.
		if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
			panel_set();
		}
		
		m_MskLbl.setVisible(false);
		
		jCVSTblScrollPane.setVisible(true);
		
		m_DataCULDEV = this.GetCULDEV();	// 情報取得
		
		// With no CULDEV data, or when getCVSInfo fails, only the default tree node is built. A
		// null CULDEV still returns true.
		if (m_DataCULDEV != null) {
			CVDatSts = this.getCVSInfo(m_DataCULDEV);
			if (CVDatSts) {
				if (StatusManager.getStatusBitton().isSelected()) {		// LDEVステータス表示
				    // レイアウト設定
			        if (StatusManager.createLdevStatus()) {
						// ツリー表示
						this.DspTreeData(m_DataCULDEV);
	                    
	                    // Each form entry gets its object count again from its disk group, parity
	                    // group and VDEV numbers.
	                    for (int IA = 0; m_AllFormList.size() > IA; IA++) {
	                        RJCVSAllFormData AllForm;
	                        AllForm = (RJCVSAllFormData) m_AllFormList.get(IA);
	                        AllForm.setObjectCount(this.getBlockedCnt(AllForm.getDiskGrpNum(), AllForm.getParityGrpNum(), AllForm.getVDEVNum()));
	                    }
				    
						// The table is built with zero rows and eight columns.
						RJComCellDat[][] billDataRow = new RJComCellDat[0][8];
				       
						int setRows = 0;
				
						// テーブル表示
				       	createTable(billDataRow, setRows);
						
						// ボタン制御
						CVSChgEditMode(m_mode);
						
						if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
							panel_get();
						}
						
						// 編集可否復旧
						if (cmain != null) {
							cmain.clearDisposeStatus();
						}
				
					} else {
						//適用・取消ボタンEnabel制御
						CVSChgEditMode(m_mode);
						// If the LDEV status layout cannot be created, the view state is not
						// restored and the dispose status is not cleared.
						DefTreeNodeCreate();
					}
			    } else {
					// ツリー表示
					this.DspTreeData(m_DataCULDEV);
				
					RJComCellDat[][] billDataRow = new RJComCellDat[0][8];

		       		int setRows = 0;
				
					// テーブル表示
		       		createTable(billDataRow, setRows);
    				//適用・取消ボタンEnabel制御
    				CVSChgEditMode(m_mode);
                    
    				if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
                        panel_get();
                    }
				
					// 編集可否復旧
					if (cmain != null) {
						cmain.clearDisposeStatus();
					}
				}
			} else {
				DefTreeNodeCreate() ; 
			}
		} else {
			DefTreeNodeCreate() ;
		}
        putLog("[CVS]" , "[showPanel]" , "end" , 0);
		
		// tmp never changes from 0, so the panel is always locked here.
		if (tmp == 0) {
			LockPanel(true);
		}
		// The status button is left alone during a GLPR switch.
		if(RJComUty.getChgGLPRFlg() == false){
			StatusManager.getStatusBitton().setEnabled(true);
		}

		// Setting the flag makes the next showPanel save and restore the view state.
		super.set_RestorViewFlg(true);
		makeCBWMode() ;			// 表示制御
    
	    setBLUEColor();
    
	    setEnabledTopFrame(true);

		return(CVDatSts) ;
	}catch (NullPointerException e) {
		e.printStackTrace() ;
        RJDataMsg errmsg = this.getMsg(10, 7440);
		Object[] options = {"OK"};
        RJComDialog.show(this, errmsg, JOptionPane.YES_NO_OPTION,
                                     options, options[0]);
        DspProgress(0);
        m_jProgString.setText("");
        m_jProgString.setVisible(false);
        m_Progress.setVisible(true);
        LockPanel(true);
        endRequest(errmsg.getErrorLevel());  // 終了処理
    	return false;
	}
}
     

// ***************************************************************************
// 関数名    :getCVSInfo
// 機能      :CVS情報取得
// 引数      :culdev CU/LDEV情報
// 返値      :true 全取得成功 / false 取得失敗あり
// ***************************************************************************
    private boolean getCVSInfo(RJDataCULDEV culdev)
    {	
    	boolean bRet = true;
    	waitCtl();
		m_DataControl.getCV();
		m_DataControl.waitDC();
		ArrayList endStatus = m_DataControl.getEndStatus();    	
		if(((Integer)endStatus.get(0)).intValue() == 0)
		{
		    m_DataCVS = m_DataControl.getCVSData();
			// Set only after getCV succeeds, because it reads m_DataCVS.
			m_GLPRNo = getGLPRNo();
		}
		else
		{
			putLog("[CVS]","[showPanel]","getCVSInfo(): get failed.",0);
			// Element 0 of the end status is the result code and element 1 the detail code. Both
			// select the message.
			RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
			Object[] options = { "OK" };
			RJComDialog.show(this,msg,0,
												  options,options[0]);
			// Both paths return false, so any getCV failure stops the whole load. endRequest runs
			// only for error levels other than 0 and 4.
			if(msg.getErrorLevel() != 0 &&
			   msg.getErrorLevel() != 4)
			{
				endRequest(msg.getErrorLevel());
				return false;
			}				
			return false;
		}
		
		waitCtl();
		m_DataControl.getBaseEmulationType();
		m_DataControl.waitDC();
		ArrayList endStatus1 = m_DataControl.getEndStatus();			
		if(((Integer)endStatus1.get(0)).intValue() == 0)
		{			
			waitCtl();
			m_DataControl.getLUNOnDemand();
			m_DataControl.waitDC();
			endStatus = m_DataControl.getEndStatus();	
			if(((Integer)endStatus.get(0)).intValue() == 0)
			{
					m_getLUNOnDemands = m_DataControl.getLUNOnDemandData();					
					if(m_getLUNOnDemands == null) System.out.println("getLUNOnDemands = null");
			}
			else{
				RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
				Object[] options = { "OK" };
				RJComDialog.show(this,msg,0,
												  options,options[0]);
				bRet = false;
				if(msg.getErrorLevel() != 0 &&
				   msg.getErrorLevel() != 4)
				{
					endRequest(msg.getErrorLevel());
					return false;	
				}
			}
			// This is reached even when getLUNOnDemand failed with level 0 or 4. It only needs
			// getBaseEmulationType to have succeeded.
			int wEmu = m_DataControl.getBaseEmulationTypeData();
			m_CVSCreateCVData.SetAHBaseEmuType(wEmu);
			m_BakEmu = wEmu;			
			
			// With m_bMode false, only PG and security data are fetched. With true, LPR, PRMClass
			// and virtual PG data are also fetched.
			if(!m_bMode)
			{
		// 全PG情報取得リクエスト
				waitCtl();
				m_DataControl.getAllPGNum();
				m_DataControl.waitDC();
				endStatus = m_DataControl.getEndStatus();
				if(((Integer)endStatus.get(0)).intValue() == 0)
				{
					m_DKCgetAllPGS = m_DataControl.getAllPGNumData();
			
					waitCtl();
					m_DataControl.getLDEVOfLDEVSecuritySetting();
					m_DataControl.waitDC();
					endStatus = m_DataControl.getEndStatus();			
					if(((Integer)endStatus.get(0)).intValue() == 0)
					{
						m_DKCgetLDEVOfLDEVSecuritySetting = m_DataControl.getLDEVOfLDEVSecuritySettingData();
						// Tree data is built only after both PG and LDEV security data have
						// arrived.
						MakeCvsData(culdev);	
					} 
					else
					{
						putLog("[CVS]","[showPanel]","getAllPGNum(): get failed.",0);
						RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
						Object[] options = { "OK" };
						RJComDialog.show(this,msg,0,
												  options,options[0]);
						bRet = false;
						if(msg.getErrorLevel() != 0 &&
						   msg.getErrorLevel() != 4)
						{
							endRequest(msg.getErrorLevel());
							return false;	
						}
					}
				}
				else
				{
					putLog("[CVS]","[showPanel]","getAllPGNum(): get failed.",0);
					RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
					Object[] options = { "OK" };
					RJComDialog.show(this,msg,0,
												  options,options[0]);
					bRet = false;
					if(msg.getErrorLevel() != 0 &&
					   msg.getErrorLevel() != 4)
					{
						endRequest(msg.getErrorLevel());
						return false;	
					}
				}
			}
			else
			{	
		// 継続フラグ(0で終了)
				int j=1;
		// 取得ステップ
				int k=0;
				// Steps run in order 0 to 4. A failed step sets j to 0, shows its dialog below,
				// and ends the loop. Step 3 reads m_DataLPRControler, so it relies on step 2
				// having succeeded.
				while(j != 0){
					switch(k){
						case 0:		// 全PG情報取得
								waitCtl();
								m_DataControl.getAllPGNum();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DKCgetAllPGS = m_DataControl.getAllPGNumData();
								}
								else
								{
									j = 0;
								}
								break;
						case 1:		// LDEVセキュリティ設定
								waitCtl();
								m_DataControl.getLDEVOfLDEVSecuritySetting();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DKCgetLDEVOfLDEVSecuritySetting = m_DataControl.getLDEVOfLDEVSecuritySettingData();
								}
								else
								{
									j = 0;
								}
								break;
						case 2:		// LPR
								waitCtl();
								m_DataControl.getLPRControler();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DataLPRControler = m_DataControl.getLPRControlerData();
								}
								else
								{
									j = 0;
								}
								break;
						case 3:		// PRMClass
								if(m_DataLPRControler.isAdministrator())
								{
									waitCtl();
									m_DataControl.getPRMClass();
									m_DataControl.waitDC();
									endStatus = m_DataControl.getEndStatus();			
									if(((Integer)endStatus.get(0)).intValue() == 0)
									{
										m_PRMClass = m_DataControl.getPRMClassData();
										MakeCvsData(culdev);
									}
									else
									{
										j = 0;
									}									
								}
								else
								{
									MakeCvsData(culdev);
								}
								break;
						case 4:		// 仮想PG情報取得
								EXDgetAllVirtualPgInfo_IN dataIN;
								EXDgetAllVirtualPgInfo_OUT aStat;
								dataIN = new EXDgetAllVirtualPgInfo_IN();
					
								waitCtl();
								m_DataControl.getDataInfEx(dataIN);
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();
			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									aStat = (EXDgetAllVirtualPgInfo_OUT)(Object)m_DataControl.getDataInfExData();
									getVVolRemNum(aStat);
								}
								else
								{
									j = 0;
								}
								break;
						// After step 4, k is 5 and the loop stops here. endStatus still holds step
						// 4's success, so no dialog is shown.
						default:
								j = 0;
								break;
					}
					// endStatus is checked after every step. In this branch a level 0 or 4 failure
					// never clears bRet, so the method still returns true.
					if(((Integer)endStatus.get(0)).intValue() != 0)
					{
						RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
						Object[] options = { "OK" };
						RJComDialog.show(this,msg,0,
												  options,options[0]);
						if(msg.getErrorLevel() != 0 &&
						   msg.getErrorLevel() != 4)
						{
							endRequest(msg.getErrorLevel());
							return false;	
						}
					}
					k++;
				}
			}
		}
		else{
			putLog("[CVS]","[showPanel]","getCVSInfo(): get failed.",0);
			RJDataMsg msg = getMsg(((Integer)endStatus1.get(0)).intValue(),((Integer)endStatus1.get(1)).intValue());
			Object[] options = { "OK" };
			RJComDialog.show(this,msg,0,
												  options,options[0]);
			bRet = false;
			if(msg.getErrorLevel() != 0 &&
			   msg.getErrorLevel() != 4)
			{
				endRequest(msg.getErrorLevel());
				return false;	
			}
		}
		return bRet;
	}

// CVSで使用しているGLPRNoを取得する	
	public int getGLPRNo()
	{
		int GLPRNo = 0;
		ArrayList m_List = m_DataCVS.getLDEVIDList();
		for(int j = 0;j < m_List.size();j++)
			{
				CVSgetLDEVIDInfo data = ((RJDataLDEVID)m_List.get(j)).getLDEVID();
				
				for(int k = 0;k < data.cvsLDEVIDDataClass.length;k++)
					{
						// An nLDEVID of -1 marks an unused slot.
						if(data.cvsLDEVIDDataClass[k].nLDEVID != -1)
						{
							GLPRNo = j / 64;
							break;
						}
					}
				if(GLPRNo != 0)
					break;
			}
		System.out.println ("[CVS]********** GLPRNO = " + GLPRNo);
		return GLPRNo;
	}


// ***************************************************************************
// 関数名    :DspTreeData
// 機能      :Tree表示
// 引数      :culdev CU/LDEV情報
// 返値      :なし
// ***************************************************************************
    private void DspTreeData(RJDataCULDEV culdev)
    {	    	
    	// 表示用Tree Nodeを作成
		RJComDMTreeNode TreeTop =
			new RJComDMTreeNode(guid.TREETOP.getGuidance() , true, 0, 0, 2, 1);
	
		int iDiskIconNum;

		iDiskIconNum = 0;
        // Cleared so a rebuilt tree does not leave stale or duplicate form entries.
        m_AllFormList.clear();
        
		// m_ArrayDGInfo must already be filled; a null list fails here.
		for(int i=0 ; i < m_ArrayDGInfo.size() ; i++)
		{
			RJCVSDGInfo DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
			String strDG = "";
			if(DGInfo.m_ArrayPGInfo.size() != 0)
			{
				RJCVSPGInfo PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(0);
				// The box label uses the first PG's number. A box with no PGs uses 1 instead.
				strDG = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,1);
			}
			else
			{
				strDG = getExGrpID(DGInfo.m_iDiskGrpNum,1,1);
			}
			RJComDMTreeNode DGNode_DialogData =
			new RJComDMTreeNode("Box "+strDG , true, 1, 0, 2, 1);	

			int iAddDGCount = 0;
			for(int wi = 0; wi < DGInfo.m_ArrayPGInfo.size(); wi++)
			{
				String strPGName;
				RJCVSPGInfo PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(wi);
				RJComDMTreeNode TreeNode = null;
				// Overwritten for every PG, so after the loops it holds the last PG shown.
				m_selAllPG = getPGtoRepPG(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum);
                
				// PGs with connected PGs get icon 165, others icon 32.
				if(m_selAllPG.connectedPG.length > 0)
				{
					strPGName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0);
					// Names starting with E or V get no RAID level suffix.
					if(!strPGName.startsWith("E") && !strPGName.startsWith("V"))
						strPGName += (" "+PGInfo.m_strRaidLV);

					TreeNode = new RJComDMTreeNode(strPGName, true, 2, 0, 165);										
				}
				else
				{
					strPGName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0);
					if(!strPGName.startsWith("E") && !strPGName.startsWith("V"))	
						strPGName += (" "+PGInfo.m_strRaidLV);				
                    
                    // Tree Nodeを作成
					TreeNode = new RJComDMTreeNode(strPGName, true, 2, 0, 32);
                }

// PGNodeに属する子Node数エリア
				int iAddPGCount = 0;
				
				for(int wj = 0; wj < PGInfo.m_ArrayVDEVInfo.size(); wj++)
				{
					int iOndemandStatus = 0;	// FALSE
					
					RJCVSVDEVInfo VDEVInfo = (RJCVSVDEVInfo)PGInfo.m_ArrayVDEVInfo.get(wj);
					
                    if(VDEVInfo.m_ArrayVolInfo.size() != 0)
					{
						// 削除済み(状態3)以外の最初のボリュームを使用する
						RJCVSVolumeInfo VolInfo = null;
						// Volumes with status 3 are skipped. If every volume has status 3, no
						// license check is made.
						for(int wv=0;wv<VDEVInfo.m_ArrayVolInfo.size();wv++)
						{
							RJCVSVolumeInfo wVolInfo = (RJCVSVolumeInfo)VDEVInfo.m_ArrayVolInfo.get(wv);
							if(wVolInfo.m_VolumeStatus != 3)
							{
								VolInfo = wVolInfo;
								break;
							}
						}
						
						if(VolInfo != null)
						{
						RJDataLDEV data = culdev.getDataLDEV(VolInfo.m_iCU,VolInfo.m_iLDEV);

						if(data != null)
						{
							int emuFlg = m_DataControl.getChangeTbl().getEmuFlg(data.getEmulation());
							// Vendor ID 99 skips the program product check.
							if(m_DataControl.getStartParamClass().getVenderID() != 99)
							{
							RJDataPPKey ppKey = m_DataControl.getPPKeyData();
							// Emulation flags 1 and 2 check "510", flag 3 checks "511", and other
							// flags check nothing.
							switch(emuFlg)
							{			
								case 1:
								case 2:
											ppKey.CheckPP("510");
											break;
								case 3:
											ppKey.CheckPP("511");
											break;
								default :
								break;
							}
							}
						}
						}
					}
				
					if(chkOndemand(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,VDEVInfo.m_iVDEVNum))
						iOndemandStatus = 1; // TRUE

					// Every VDEV node gets icon 30. A matching m_SetArray entry assigns the same
					// value.
					iDiskIconNum = 30;
					for(int wk = 0; wk < m_SetArray.size(); wk++)
			      	{
			      		RJCVSCreateCVData data = (RJCVSCreateCVData)m_SetArray.get(wk);
				      	if(data.GetDGNumber() == DGInfo.m_iDiskGrpNum && 
				      		data.GetPGNumber() == PGInfo.m_iParityGrpNum &&
				      		data.GetVDEVNumber() == VDEVInfo.m_iVDEVNum)
				      		{
				      			iDiskIconNum = 30;
				      		}
					}
					// PGNodeに属する子Nodeを作成
					String vdevName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0)+"-("+VDEVInfo.m_iVDEVNum+")";
					
					RJComDMTreeNode VDEVNode = new RJComDMTreeNode(vdevName, false, 3, 0, iDiskIconNum);
					// On-demand VDEVs are left out of both the tree and m_AllFormList. This keeps
					// the form list matching the nodes shown.
					if(iOndemandStatus == 0)
					{
						// PGNodeにADD
						TreeNode.add(VDEVNode);
						
						// PGNodeに追加したNode数を+1する
						iAddPGCount++;
						RJCVSAllFormData PRTData = new RJCVSAllFormData(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum
							                              ,VDEVInfo.m_iVDEVNum,vdevName);
						m_AllFormList.add(PRTData);	// FormListに追加する。
					}
				}
			// 全VDEVがOnDemand対象の場合は、PGNodeをADDしない
	    
				if(iAddPGCount != 0)
				{
					// DGNodeにADD
					DGNode_DialogData.add(TreeNode);
					// DGNodeに追加したNode数を+1する
					iAddDGCount++;
				}			
			}
			// 全PGがないときは DG追加をしない  
			if(iAddDGCount != 0)
			{
				TreeTop.add(DGNode_DialogData);
			}			
		}
	
		// ModelのTreeStructureを作成
		DefaultTreeModel TreeModel = new DefaultTreeModel(TreeTop);

		// TreeのModelを設定
		m_Tree.setModel(TreeModel);
    }


	/**
	 * tree_mouseReleased.
	 */
	void tree_mouseReleased(MouseEvent e) {

		String s = "";
		String s2;
		int x = e.getX();
		int y = e.getY();
		JPopupMenu box = new JPopupMenu();

		// Checked on release because some platforms report the popup trigger only on mouse
		// release; the new menu is used only to ask the look and feel.
		if( box.isPopupTrigger(e) ) {

			//  Onward destination change when Controller reference is popped
			m_Tree = (RJComDnDTree) e.getComponent();

			// Returns the nearest row even when the click is below the last row, so only an empty
			// tree gives null.
			PopSelPath = m_Tree.getClosestPathForLocation(x, y);
			svTreePath = m_Tree.getSelectionPath();

			//  Node menus only when a path is hit, writable and no job is running
			if ( PopSelPath != null && m_ModifyFlg && !m_ProgFlg ) {

				int status = m_Tree.getStatus(PopSelPath);

				if ( status == 3 ) {          // CV path is right-clicked.

					// Select the clicked path first so the popup acts on it; this selection fires
					// tree_valueChanged, which refreshes the table.
					if ( svTreePath == null ) {
						m_Tree.setSelectionPath(PopSelPath);
					} else {
						if (!svTreePath.equals(PopSelPath)) {
							m_Tree.setSelectionPath(PopSelPath);
						}
					}

					// Read again, because the selection may have just changed.
					PopSelPath = m_Tree.getClosestPathForLocation(x, y);
					svTreePath = m_Tree.getSelectionPath();

					m_Tree.getPathBounds(PopSelPath);
					PopSelFocus = m_Tree.isPathSelected(PopSelPath);

					if ( PopSelFocus == true ) {
						DefaultMutableTreeNode popnode =
						(DefaultMutableTreeNode) svTreePath.getLastPathComponent();

						if ( popnode.getUserObject() != null ) {

							s = popnode.getUserObject().toString();

							int length = s.length();
							int LowerGroup, UpperGroup, UpperRegion;

							// Expects text like "1-5-(12)": first '-' at 1, second at 3, region
							// read from 5 up to ')' at 7, giving "12".
							LowerGroup = s.indexOf("-");           // LowerGroup
							if ( LowerGroup < 0 ) return;         // Skip
							int i = LowerGroup+1;
							UpperGroup = s.indexOf("-",i );       // UpperGroup

							int[] int_ExGrp = getStringtoExGrpID(s);
							// A zero upper group means the node has no group to act on, so no menu
							// is shown.
							if ( int_ExGrp[1] == 0 ) return;      // Skip
							//  0 : LowerGroup Value
							//  1 : UpperGroup Value


							int j = UpperGroup+2;
							int k = s.indexOf(")");              // UpperRegion
							s2 = s.substring(j,k);               // UpperRegion
							UpperRegion = Integer.parseInt(s2);

							if ( UpperRegion < 0 ) return;

							// EmulationType  getting
							String baseEmuType = m_DataCVS.getBaseEmulationType(int_ExGrp[0], int_ExGrp[1], UpperRegion);
							// Set before the menu is built and shown.
							m_CVSCreateCVData.SetBaseEmuType(baseEmuType);

							// TreePopUpMenu  Displaying
							DisplayPopUP(0, int_ExGrp[0], int_ExGrp[1], UpperRegion, null);

							// The next selection event skips the table refresh and then clears
							// this flag.
							m_popDomain = true;

							TreePopupMenu.show(e.getComponent(), e.getX(), e.getY());

						}
					}

					else {
						//  When the path is not focused, it returns.
						return;
					}

				} else if ( status == 2 ) {
					PopSelPath = m_Tree.getClosestPathForLocation(x, y);
					svTreePath = m_Tree.getSelectionPath();

					m_Tree.getPathBounds(PopSelPath);
					PopSelFocus = m_Tree.isPathSelected(PopSelPath);

					if ( PopSelFocus == true ) {
						DefaultMutableTreeNode popnode = (DefaultMutableTreeNode) svTreePath.getLastPathComponent();

						if ( popnode.getUserObject() != null ) {
							s = popnode.getUserObject().toString();

							int length = s.length();
							int LowerGroup;

							LowerGroup = s.indexOf("-");           // LowerGroup
							if ( LowerGroup < 0 ) return;  // Skip
							// For "1-4 X" the lower group is "1" and the upper group is "4", read
							// up to the first space after '-'.
							String sLowerGroup = s.substring(0,LowerGroup);

							s2 = s.substring(0,LowerGroup);
							int LowerRegion = s.indexOf(" ",LowerGroup+1); // LowerRegion

							if ( LowerRegion < 0 ) return;

							int Epos2 = s2.indexOf("E");
							int Vpos2 = s2.indexOf("V");

							if (Epos2 != -1 || Vpos2 != -1) {
								// Don't open PG* VDKC when right-clicking D*E* and D*V*
								return;
							}

							int i = LowerGroup+1;
							String sUpperGroup = s.substring(i,LowerRegion);

							m_selAllPG = getPGtoRepPG( Integer.parseInt(sLowerGroup), 
							                           Integer.parseInt(sUpperGroup) );

							// Menu is shown only when connected PGs exist; otherwise the item is
							// just disabled and nothing pops up.
							if ( (m_selAllPG.connectedPG.length) > 0 ) {
								MenuPG.setEnabled(true);
								TreePopupMenu2.show(e.getComponent(), e.getX(), e.getY());
							} else {
								MenuPG.setEnabled(false);
							}
						}
					}

				} else if ( status == 0 ) {
					// Menu is always shown here; each item is enabled only when its check passes.
					if( MakeAllFormData() ) {
						MenuAllForm.setEnabled(true);
					} else {
						MenuAllForm.setEnabled(false);
					}
					if( chkAllCBW() ) {
						MenuCBW.setEnabled(true);
					} else {
						MenuCBW.setEnabled(false);
					}

					TreePopupMenu3.show(e.getComponent(), e.getX(), e.getY());
				}

			} else if ( m_Tree.getStatus(PopSelPath) == 2 ) {
				PopSelPath = m_Tree.getClosestPathForLocation(x, y);
				svTreePath = m_Tree.getSelectionPath();

				m_Tree.getPathBounds(PopSelPath);
				PopSelFocus = m_Tree.isPathSelected(PopSelPath);

				if ( PopSelFocus == true ) {
					DefaultMutableTreeNode popnode = (DefaultMutableTreeNode) svTreePath.getLastPathComponent();

					if ( popnode.getUserObject() != null ) {
						int ExGrp[] = getStringtoExGrpID(popnode.getUserObject().toString());
						m_selAllPG = getPGtoRepPG( ExGrp[0], ExGrp[1] );

						// Unlike the writable branch, a null result is tolerated here.
						if ( m_selAllPG != null &&
					             (m_selAllPG.connectedPG.length) > 0 ) {
							MenuPG.setEnabled(true);
							TreePopupMenu2.show(e.getComponent(), e.getX(), e.getY());
						} else {
							MenuPG.setEnabled(false);
						}
					}
				}
			}
		}
	}



	/**
	 * table_mouseReleased.
	 */
	void table_mouseReleased(MouseEvent e) {

		int[] selectedRows;

		JPopupMenu      box  = new JPopupMenu();
		int x = e.getX();
		int y = e.getY();
		int ExGrp = 1;
		int InDKC = 1;
	
		if( box.isPopupTrigger(e) ) {
			table = (JTable) e.getComponent();
	
			//  Don't pop up when no row is selected
			if(table.getSelectedRowCount() == 0 ) return;
	            
	            
			//  Poping is ignored in Lock path
			if ( !m_ModifyFlg ) return;
			
			//  Poping is ignored when job is running
			if ( m_ProgFlg ) return;
	
			selectedRows = table.getSelectedRows();
	
			// AP restriction
			if ( selectedRows.length == 0 ) {
				return;
			}

			if ( m_CvsEdtFlg ) {
			}
	
			// TableMenu displaying
			DisplayPopUP(1, m_TreeDG, m_TreePG, m_TreeVDEV, table);
	
			// Recreating MainMenu
			TblPopupMenu.removeAll();  
			TblPopupMenu.add(MenuVolToSpace);
			TblPopupMenu.add(MenuFreeInstallCV);
			TblPopupMenu.add(MenuTblFormat);
			TblPopupMenu.add(MenuTblShred);
			TblPopupMenu.addSeparator();
			TblPopupMenu.add(MenuBlockade);
			TblPopupMenu.add(MenuRestore);
			
			TblPopupMenu.show(e.getComponent(), e.getX(), e.getY());
	
	    }
	}
	


	/**
	 * tree_valueChanged.
	 *
	 * @param	e  TreeSelectionEvent.
	 */
	void tree_valueChanged(TreeSelectionEvent e) {

		m_Tree = (RJComDnDTree) e.getSource();

		//  Don't refresh Table when from PopMenu
		if ( m_popDomain==false ) {

			//  Skip when whitespace is clicked
			DefaultMutableTreeNode node =
			(DefaultMutableTreeNode) m_Tree.getLastSelectedPathComponent();
			if ( node == null ) return;
		    
			//  Getting pathname
			if ( node.getUserObject() != null) {
				m_SelNodeName = node.getUserObject().toString();

				if (m_TblModel != null) {
					clearTableData(m_TblModel);
				}
				
				DspTableData(m_SelNodeName);
			}
		}

		// Cleared on every event, so at most one selection change skips the refresh.
		m_popDomain = false;
	}

    /**
     * Rebuilds the table for the VDEV named strTreeVDEV. It finds the VDEV in m_ArrayDGInfo and
     * updates the capacity combo and tree node. It then sizes an RJComCellDat table and fills one
     * row per volume, dropping LUSE members and inserting pending entries ahead of the free areas
     * they belong to.
     */
    private void DspTableData(String strTreeVDEV)
    {
        int l_RowCnt=0;
        int l_Add=0;
        // 1 while the VDEV has not been found yet
        int iLoopEnd = 1;
        boolean m_SetFlg = false;
        RJCVSDGInfo l_DGInfo;
        RJCVSPGInfo l_PGInfo;
        RJCVSVDEVInfo l_VDEVInfo;
        RJCVSCreateCVData l_Add_Data = null;
        if (!(m_SetArray.size()==0))
        {
            l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(0);
             // Only entry 0 of m_SetArray decides m_SetFlg; flags 4, 5, 8 and 10 turn it on. An
             // empty m_SetArray leaves it false.
             if(l_Add_Data.GetCVSFlg() == 4 ||
            l_Add_Data.GetCVSFlg() == 5 ||
               l_Add_Data.GetCVSFlg() == 8||
               l_Add_Data.GetCVSFlg() == 10)
                m_SetFlg = true;
        }


        RJCVSVolumeInfo l_VolInfo=null;
        RJComCellDat[][] l_SetTbl=null;

        // number of free areas handled so far
        int s_dNo=0;
        RJCVSCreateCVData l_CVSCreate = null;
        ArrayList l_SetCVList = null;

        // A null scroll pane skips the whole redraw.
        if (!(jCVSTblScrollPane == null))
        {
            // The table is made visible before the search. Only the flag-3 path with a make type
            // other than 1 hides it again.
            jCVSTblScrollPane.setVisible(true);
            m_MskLbl.setVisible(false);

            // If no VDEV has this name, nothing changes except that the table is shown and the
            // mask label hidden.
            for(l_Add=0;l_Add<m_ArrayDGInfo.size() && iLoopEnd == 1;l_Add++)
            {
                    l_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(l_Add);
                    for (int l_PGNo=0;l_PGNo<l_DGInfo.m_ArrayPGInfo.size();l_PGNo++)
                    {
                        l_PGInfo = (RJCVSPGInfo)l_DGInfo.m_ArrayPGInfo.get(l_PGNo);
                        for (int l_VDEVNo=0;l_VDEVNo<l_PGInfo.m_ArrayVDEVInfo.size();l_VDEVNo++)
                        {
                            l_VDEVInfo = (RJCVSVDEVInfo)l_PGInfo.m_ArrayVDEVInfo.get(l_VDEVNo);
                            // strTreeVDEV must not be null, since equals is called on it.
                            if (strTreeVDEV.equals(l_VDEVInfo.m_VDEVName))
                            {
                                m_TreeDG =  l_DGInfo.m_iDiskGrpNum;
                                m_TreePG =  l_PGInfo.m_iParityGrpNum;
                                m_TreeVDEV = l_VDEVInfo.m_iVDEVNum;
                                // m_CVSCreateCVData must be set before this method runs.
                                m_CVSCreateCVData.SetVDEV(strTreeVDEV);


                                //Select Emulation Type Change ;

                                String l_BaseEmu = m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                RJDataChange l_Chnage = m_DataControl.getChangeTbl();
                                // Flag 3 is the value every sizing and combo rule in this method
                                // tests.
                                int iEmuType = l_Chnage.getEmuFlg(l_BaseEmu);



                                // m_SetDoing is true only while the combo box is changed here. It
                                // is cleared before the tree node and the table are touched.
                                m_SetDoing = true;
                                {
                                    // Any emulation flag other than 3 pins the capacity combo to
                                    // index 1, disables it and sets m_DspCapType to 1. With flag 3
                                    // the combo is only re-enabled, and m_DspCapType keeps its
                                    // previous value.
                                    if(iEmuType != 3)
                                    {
                                        m_CapCBox.setSelectedIndex(1);
                                        m_CapCBox.setEnabled(false);
                                        m_DspCapType =1;

                                    }
                                    else
                                    {
                                        m_CapCBox.setEnabled(true);
                                    }
                                }
                                m_SetDoing=false;

                                setTreeNode(strTreeVDEV);

                                setBoundaryInfo();
                                int iVolSize  = l_VDEVInfo.m_ArrayVolInfo.size();

                                int l_iLDEV = 0;
                                int m_SetCreate=0;
                                if (!(m_SetArray.size() == 0))
                                {
                                    l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(0);
                                        // Only entry 0's flag selects this mode. Later entries are
                                        // searched for this VDEV, but their own flags are not
                                        // checked.
                                        if(l_Add_Data.GetCVSFlg() == 3)
                                        {
                                            for(;m_SetArray.size()>m_SetCreate;m_SetCreate++)
                                            {

                                                l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(m_SetCreate);
                                                // The first entry whose DG, PG and VDEV numbers all
                                                // equal the selected ones takes over the whole
                                                // table. The method returns from inside, so later
                                                // entries are ignored.
                                                if(l_Add_Data.GetDGNumber() == m_TreeDG &&
                                                l_Add_Data.GetPGNumber() == m_TreePG &&
                                                l_Add_Data.GetVDEVNumber() == m_TreeVDEV)
                                                {
                                // The emulation flag is looked up from the entry's own base
                                // emulation type, not from the VDEV's.
                                int iLNum = l_Chnage.getEmuFlg(l_Add_Data.GetBaseEmuType());
                                // Make type 1 lists the entry's initial volumes plus one trailing
                                // Free row. Any other make type hides the table behind m_MskLbl.
                                if(l_Add_Data.getMakeType() == 1)
                                {

                                // One row per GetVolInit() entry plus one for the Free row: 4
                                // entries give 5 rows, indexes 0 to 4.
                                l_SetTbl = new RJComCellDat[l_Add_Data.GetVolInit().size()+1][8];

                                // s_dNo is used here as the row index. Its free-area meaning does
                                // not matter, because this path always returns.
                                for(s_dNo=0;l_Add_Data.GetVolInit().size() > s_dNo;s_dNo++)
                                {
                                RJCVSInitCV l_Empty = (RJCVSInitCV)l_Add_Data.GetVolInit().get(s_dNo);
                                int tm_SetHex =0;
                                l_SetTbl[s_dNo][tm_SetHex] = new RJComCellDat(Integer.toString(s_dNo+1),0,17);
                                if(l_Empty.m_LUSEList.size()>0)
                                {
                                    // The stored m_szCULDEV text is shown only when the entry has
                                    // LUSE members and the text is non-empty. Otherwise
                                    // GetCULDEV() supplies the text, with style value 34 instead
                                    // of 22.
                                    if(l_Empty.m_szCULDEV.length()>0)
                                        l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.m_szCULDEV,32,1,22);
                                    else
                                        l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.GetCULDEV(),32,1,34);
                                }
                                else
                                 l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.GetCULDEV(),32,1,34);
                                // A LUSE shows its member count plus one for the head: 2 members
                                // give "<type> * 3 CVS".
                                if(l_Empty.m_LUSEList.size()>0)
                                l_SetTbl[s_dNo][tm_SetHex+2] = new RJComCellDat(l_Empty.m_szEType +" * "+(l_Empty.m_LUSEList.size()+ 1)+ " CVS",33,17);
                                else
                                l_SetTbl[s_dNo][tm_SetHex+2] = new RJComCellDat(l_Empty.m_szEType +" CVS",33,17);
                                // With emulation flag 3 the size goes through setDsplaySize with
                                // the entry's LBA count. Any other flag prints m_lSize as
                                // cylinders.
                                if(iLNum == 3)
                                     l_SetTbl[s_dNo][tm_SetHex+3] = setDsplaySize(l_Empty.m_lSize,3,34,33,
                                                                               l_Empty.m_szEType,
                                                                               l_Empty.m_nLBA
                                                                               );
                                else
                                     l_SetTbl[s_dNo][tm_SetHex+3] = new RJComCellDat(Long.toString(l_Empty.m_lSize) + " Cyl ",34,33);
                                    l_SetTbl[s_dNo][tm_SetHex+4] = new RJComCellDat("",35,17);
                                    l_SetTbl[s_dNo][tm_SetHex+5] = new RJComCellDat(GuardAttr_Str((byte) 0x80,0),36,17);
                                    l_SetTbl[s_dNo][tm_SetHex+6] = new RJComCellDat("-",37,17);
                                    l_SetTbl[s_dNo][tm_SetHex+7] = new RJComCellDat("-",38,17);
                                    // createTable is called after each finished row and again
                                    // after the Free row.
                                    createTable(l_SetTbl,s_dNo);
                                }
                                // The Free row is always the last row, at index
                                // GetVolInit().size().
                                s_dNo = l_Add_Data.GetVolInit().size();
                                l_SetTbl[s_dNo][0] = new RJComCellDat(Integer.toString(s_dNo+1),0,17);
                                l_SetTbl[s_dNo][1] = new RJComCellDat("Free",48,1,33);
                                l_SetTbl[s_dNo][2] = new RJComCellDat("-",49,17);
                                // For flag 3 the free space is fetched with GetMaxFreeSize(3). It
                                // is passed as capacity 0, with twice its open free size as the
                                // LBA value.
                                if(iLNum == 3)
                                     l_SetTbl[s_dNo][3] = setDsplaySize(0L,3,50,33,
                                                                    l_Add_Data.GetBaseEmuType(),
                                                                    getOpenFreeSize(l_Add_Data.GetInstallCVCtrl().GetMaxFreeSize(3),l_Add_Data.GetBaseEmuType())*2L
                                                                                );
                                else
                                {
                                    // For other flags the largest free size for that flag is
                                    // printed as cylinders.
                                    long sFreeSize = l_Add_Data.GetInstallCVCtrl().GetMaxFreeSize(iLNum);
                                     l_SetTbl[s_dNo][3] = new RJComCellDat(Long.toString(sFreeSize) + " Cyl ",50,33);
                                }



                                l_SetTbl[s_dNo][4] = new RJComCellDat("" ,51,17);
                                l_SetTbl[s_dNo][5] = new RJComCellDat(GuardAttr_Str((byte) 0x00,0),52,17);
                                l_SetTbl[s_dNo][6] = new RJComCellDat("-",53,17);
                                l_SetTbl[s_dNo][7] = new RJComCellDat("-",54,17);
                                createTable(l_SetTbl,l_Add_Data.GetVolInit().size());
                                return;
                                }
                                else
                                {
                                    // The capacity combo and tree node were already updated; only
                                    // the table is replaced by the mask label.
                                    jCVSTblScrollPane.setVisible(false);
                                    m_MskLbl.setVisible(true);
                                    return;
                                }
                                }
                                }

                                        }
                                    // This scan runs whatever entry 0's flag is. In flag-3 mode it
                                    // is reached only when no entry belongs to the selected VDEV,
                                    // since a matching entry returns earlier.
                                    for(m_SetCreate=0;m_SetArray.size()>m_SetCreate;m_SetCreate++)
                                    {
                                        l_CVSCreate = (RJCVSCreateCVData)m_SetArray.get(m_SetCreate);
                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                        iVolSize  = l_VDEVInfo.m_ArrayVolInfo.size();
                                        l_iLDEV = getLUSELDEVList(l_VDEVInfo.m_ArrayVolInfo);
                                        // Entries with an empty create list never match, even for
                                        // this VDEV; they only log "Non".
                                        if(!(l_SetCVList.size() == 0))
                                        {
                                        putLog( "[CVSMAIN]",
                                                         "DspTableData()","DG  ="+l_CVSCreate.GetDGNumber()+
                                                                            "PG  ="+l_CVSCreate.GetPGNumber() +
                                                                            "VD  ="+l_CVSCreate.GetVDEVNumber(),1);


                                        if(l_CVSCreate.GetDGNumber() ==  l_DGInfo.m_iDiskGrpNum &&
                                           l_CVSCreate.GetPGNumber() ==  l_PGInfo.m_iParityGrpNum &&
                                           l_CVSCreate.GetVDEVNumber() ==  l_VDEVInfo.m_iVDEVNum)
                                           {
                                       putLog( "[CVSMAIN]",
                                         "DspTableData()","m_DG ="+l_DGInfo.m_iDiskGrpNum +
                                                          "m_PG ="+ l_PGInfo.m_iParityGrpNum+
                                                          "m_VD ="+ l_VDEVInfo.m_iVDEVNum+
                                                          "Make CV  ="+l_SetCVList.size(),1);
                                       // Row count is the volumes, plus the create-list entries,
                                       // minus the LUSE members counted by getLUSELDEVList. For
                                       // example, 6 volumes with 3 entries and 2 members give 7
                                       // rows. The added rows are filled by the free-area case
                                       // from the create list. The subtracted rows are given back
                                       // by the LUSE member case, which steps tm_SetHex back. Both
                                       // sides must agree, or rows are cut off or stay null.
                                       l_SetTbl = new RJComCellDat[iVolSize + l_SetCVList.size()-l_iLDEV][8];
                                           // The first entry matching this VDEV decides the size
                                           // and ends the scan.
                                           break;
                                        }
                                        else{


                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       // A non-matching entry sets the plain size, but the scan
                                       // goes on, so a later matching entry can still enlarge the
                                       // table. If nothing matches, the size is the volumes minus
                                       // the members, the same as with an empty m_SetArray.
                                       l_SetTbl = new RJComCellDat[iVolSize -l_iLDEV][8];
                                            }
                                        }
                                        else{
                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       l_SetTbl = new RJComCellDat[iVolSize -l_iLDEV][8];

                                        }
                                    }
                                }
                                else {
                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       l_SetTbl = new RJComCellDat[iVolSize -getLUSELDEVList(l_VDEVInfo.m_ArrayVolInfo)][8];

                                     }

                                // Each redraw of a matched VDEV replaces m_CVSInstallCVCtrl with a
                                // fresh instance, and whatever the old one held is dropped.
                                m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                                // tm_SetHex counts rows used so far, so the row being written is
                                // tm_SetHex − 1 and its label is tm_SetHex.
                                int tm_SetHex = 0;

                                for(int s_VolNum=0;
                                    s_VolNum < iVolSize ;
                                    s_VolNum++)
                                {

                                    l_VolInfo = (RJCVSVolumeInfo)l_VDEVInfo.m_ArrayVolInfo.get(s_VolNum);
                                    // Filling stops once every allocated row is used. Volumes past
                                    // the allocated count then get no row instead of writing past
                                    // the array.
                                    if (!(l_SetTbl.length > tm_SetHex))
                                        break;
                                    tm_SetHex++;
                                    // Column 0 gets the 1-based row number before the status
                                    // switch. Each case rewrites it with its own style. An unknown
                                    // status (default) keeps only this cell and leaves columns 1
                                    // to 7 null.
                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);

                                    int iSetFlg=0;
                                    // When chkModifyData2 returns 1 for this CU/LDEV, a status 1
                                    // or 2 volume is drawn as a Free row instead of as the volume.
                                    iSetFlg = m_CVSCreateCVData.chkModifyData2(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                    // When m_iVolumeFlg is 3, sizes go through setDsplaySize with
                                    // emulation type and LBA counts, and heads of a LUSE are
                                    // merged. Any other flag prints cylinder counts and gives
                                    // every status-4 volume its own row.
                                    if (l_VolInfo.m_iVolumeFlg ==3)
                                    {
                                        String l_Baser = m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                        switch(l_VolInfo.m_VolumeStatus)
                                        {
                                            case 1:

                                                if(!(iSetFlg == 1))
                                                {
                                                    // The returned LDEV is dereferenced for guard, icon
                                                    // and attribute text, so a null result throws.
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    // getOrColor's result is OR-ed into the style value
                                                    // of every cell in the row.
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,16,0|topAlight,getTableIcon(21,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,17,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,18,0x20|topAlight,
                                                                               l_VolInfo.m_EmulationType,
                                                                              l_VolInfo.m_nUSERLBA
                                                                                );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,19,0x10|topAlight);
                                                    // With m_SetFlg set and getOrColor returning 1, the
                                                    // guard text is built with 0 in place of the LDEV's
                                                    // volume info. Every volume row below follows the
                                                    // same rule.
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),20,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),20,0x10|topAlight);
                                                    // StatusManager starts as null. It has to be set
                                                    // before any volume row is drawn here.
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),21,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),22,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // The free size is half the LBA count: m_nLBA 2048
                                                    // gives 1024. The shown size is getOpenFreeSize of
                                                    // that value, and twice the same result is passed as
                                                    // the LBA count.
                                                    long lFreeSize = l_VolInfo.m_nLBA / 2L;
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                             l_Baser,
                                                                                            getOpenFreeSize(lFreeSize,l_Baser) * 2L
                                                                              );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            // Status 2 matches status 1 except for cell ids 32 to
                                            // 38, icon 34 and the " CVS" suffix.
                                            case 2:
                                                if(!(iSetFlg == 1))
                                                {
                                                int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,32,0|topAlight,getTableIcon(34,m_LDEV));
                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",33,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,34,0x20|topAlight ,
                                                                             l_VolInfo.m_EmulationType,
                                                                             l_VolInfo.m_nUSERLBA
                                                                               );
                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,35,0x10|topAlight);
                                                if(m_SetFlg==true && topAlight == 1)
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),36,0x10|topAlight);
                                                else
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),36,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),37,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),38,0x10|topAlight);
                                                }
                                                else
                                                {
                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                long lFreeSize = l_VolInfo.m_nLBA / 2L;
                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                        l_Baser,
                                                                                        getOpenFreeSize(lFreeSize,l_Baser) * 2L
                                                                                         );
                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            case 3:
                                                {
                                                int l_NewSize = 0;
                                                long VTotal = 0;
                                                boolean bSetFree = false;
                                                // Every entry of m_SetArray for this VDEV is scanned
                                                // here. The table reserved extra rows only for the
                                                // create list of the first matching entry.
                                                for(int s_Old=0;m_SetArray.size()>s_Old;s_Old++)
                                                {
                                                    l_CVSCreate =
                                                    (RJCVSCreateCVData)m_SetArray.get(s_Old);
                                                    if(l_CVSCreate.GetDGNumber() == l_DGInfo.m_iDiskGrpNum &&
                                                    l_CVSCreate.GetPGNumber() == l_PGInfo.m_iParityGrpNum &&
                                                    l_CVSCreate.GetVDEVNumber() == l_VDEVInfo.m_iVDEVNum)
                                                    {
                                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                                        putLog( "[CVSMAIN]",
                                                           "DspTableData()","FreeDG ="+l_CVSCreate.GetDGNumber()+
                                                                              "FreePG ="+l_CVSCreate.GetPGNumber()+
                                                                              "FreeVD ="+l_CVSCreate.GetVDEVNumber()+
                                                                              "CreateSize ="+l_SetCVList.size() ,1);

                                                        for(int s_HexVol=0;l_SetCVList.size()>s_HexVol;s_HexVol++)
                                                        {


                                                            RJCVSCreateCVInf l_CVF =(RJCVSCreateCVInf)l_SetCVList.get(s_HexVol);
                                                            // Pending volumes are matched to free areas by
                                                            // position. s_dNo counts the status-3 volumes
                                                            // already passed in this VDEV, starting at 0. A
                                                            // create-list entry is placed here only when its
                                                            // getFreeIndex() equals that count. With two free
                                                            // areas, an entry with free index 1 is listed just
                                                            // above the second Free row. Each placed entry takes
                                                            // a row of its own, so tm_SetHex moves on after it.
                                                            if(s_dNo == l_CVF.getFreeIndex())
                                                            {
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                                if(l_CVF.m_LUSEList.size()>0)
                                                                {
                                                                    if(l_CVF.m_szCULDEV.length()>0)
                                                                    {
                                                                        RJCVSCreateCVInf l_LastLUSE =(RJCVSCreateCVInf)l_CVF.m_LUSEList.get(l_CVF.m_LUSEList.size()-1);
                                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.m_szCULDEV,32,1,22);
                                                                    }
                                                                    else
                                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);
                                                                }
                                                                else
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);

                                                                if(l_CVF.m_LUSEList.size()>0)
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" * "+(l_CVF.m_LUSEList.size()+1) +" CVS",33,17);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" CVS",33,17);
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_CVF.m_lSize,3,34,33,
                                                                                                        l_CVF.m_szEType,
                                                                                                        l_CVF.getLBA()
                                                                                                        );
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,35,17);
                                                                createTable(l_SetTbl,tm_SetHex-1);
                                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x80,0),36,17);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",37,17);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",38,17);
                                                                // l_NewSize is only logged. VTotal adds twice each
                                                                // m_AllSize because it is subtracted from m_nLBA
                                                                // below.
                                                                l_NewSize = (int)(l_NewSize + l_CVF.m_AllSize);
                                                                 VTotal = VTotal + l_CVF.m_AllSize * 2L;
                                                                bSetFree = true;
                                                                tm_SetHex++;
                                                                putLog( "[CVSMAIN]",
                                                                   "DspTableData()","LDEV ="+l_CVF.GetCULDEV()+
                                                                              "ETYPE  ="+l_CVF.m_szEType +
                                                                              "Size ="   +l_CVF.m_lSize,1);
                                                            }

                                                        }
                                                   }

                                                }
                                                    putLog( "[CVSMAIN]",
                                                           "DspTableData()",
                                                           "newSize ="+l_NewSize +
                                                           "freeOn  ="+bSetFree+
                                                           "inom    ="+tm_SetHex+
                                                           "m_VS = "+l_VolInfo.m_lVolmeSize +
                                                           "FreeCnt ="+s_dNo ,1);
                                                // The Free row uses style values 16, 0 and 32 when
                                                // nothing was placed in this area. It uses 17, 1 and
                                                // 33 once an entry was placed.
                                                if(bSetFree == false)
                                                {
                                                        l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);
                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,0,33);
                                                        l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,16);
                                                        // Nothing was placed in this area, so VTotal is
                                                        // still 0 and this is m_nLBA / 2.
                                                        long lFreeSize = (l_VolInfo.m_nLBA - (VTotal)) / 2L;
                                                        l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,32,
                                                                         l_Baser,
                                                                         ((getOpenFreeSize(lFreeSize,l_Baser)) * 2L)
                                                                                                                );

                                                        l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                        // Only free-area rows attach their RJCVSVolumeInfo
                                                        // to column 0.
                                                        l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,16);
                                                        l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,16);
                                                        l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,16);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // This is the remaining space after the placed
                                                    // entries. With m_nLBA 10000 and entries of
                                                    // m_AllSize 1000 and 1500, VTotal is 5000 and
                                                    // lFreeSize is (10000 − 5000) / 2 = 2500.
                                                    // getOpenFreeSize turns that into the shown size,
                                                    // and twice its result is passed as the LBA count.
                                                    long lFreeSize = (l_VolInfo.m_nLBA - (VTotal)) / 2L;
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                             l_Baser,
                                                                                             (getOpenFreeSize(lFreeSize,l_Baser)) * 2L
                                                                                            );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                // This advances the free-area position so the next
                                                // status-3 volume matches the next getFreeIndex
                                                // value. It runs whether or not anything was placed,
                                                // so positions count free areas, not placed entries.
                                                s_dNo++;
                                                }
                                                break;
                                            case 4:
                                                {
                                                    // 0: not in a LUSE, 1: top LDEV of a LUSE, 2: member of a LUSE
                                                    int iLUSE=0;
                                                    RJDataLDEV m_LDEV =null;
                                                    // The loop ends at the first hit. m_LDEV then stays
                                                    // on the top LDEV whose head or member list matched,
                                                    // and case 1 below reads that LDEV's LUSE list.
                                                    for(int n_VolL=0;
                                                        m_TopLDEV.size()>n_VolL && iLUSE == 0;
                                                            n_VolL++)
                                                    {
                                                            m_LDEV =(RJDataLDEV)m_TopLDEV.get(n_VolL);
                                                            // The volume is the head (1) when its CU and LDEV
                                                            // both equal a top LDEV's. Otherwise it is a member
                                                            // (2) when it appears in that top LDEV's
                                                            // getLUSEList().
                                                            if(l_VolInfo.m_iCU != m_LDEV.getCU() ||
                                                               l_VolInfo.m_iLDEV != m_LDEV.getLDEV())
                                                            {
                                                                for(int LUSEf=0;m_LDEV.getLUSEList().size()> LUSEf;LUSEf++)
                                                                {
                                                                    RJDataLDEV l_LUSE = (RJDataLDEV)m_LDEV.getLUSEList().get(LUSEf);
                                                                    if(l_VolInfo.m_iCU == l_LUSE.getCU() &&
                                                                         l_VolInfo.m_iLDEV == l_LUSE.getLDEV())
                                                                            iLUSE=2;
                                                                }
                                                            }
                                                            else
                                                               iLUSE=1;
                                                    }
                                                    switch(iLUSE)
                                                    {
                                                        case 0:
                                                           {
                                                                int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                                RJDataLDEV  m_LUSELDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,m_LUSELDEV));
                                                                if(l_VolInfo.m_Volume == 1)
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,65,0x10|topAlight);
                                                                else
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",65,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,66,0x20|topAlight,
                                                                                                l_VolInfo.m_EmulationType,
                                                                                                l_VolInfo.m_nUSERLBA);
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                                if(m_SetFlg==true && topAlight == 1)
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LUSELDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LUSELDEV.getLDEVGuardInf(),m_LUSELDEV.getVolumeInfo()),68,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LUSELDEV),70,0x10|topAlight);
                                                        }
                                                            break;
                                                        case 1:
                                                            {
                                                            // The head row takes its icon, guard and attribute
                                                            // from the last member of the LUSE list. Its size
                                                            // comes from getLUSESize_long(). The list must hold
                                                            // at least one member, or get(size-1) throws
                                                            // IndexOutOfBoundsException.
                                                            RJDataLDEV l_LastLDEV = (RJDataLDEV)m_LDEV.getLUSEList().get(m_LDEV.getLUSEList().size()-1);
                                                            int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,l_LastLDEV));
                                                                // The count shown includes the head: 2 members give
                                                                // "<type> * 3 CVS".
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" * "+(m_LDEV.getLUSEList().size() + 1) +" CVS" ,65,0x10|topAlight);
                                                                // Capacity and the LBA argument come from one value,
                                                                // the LBA argument being that value doubled: a LUSE
                                                                // size of 500 is passed with 1000.
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(m_LDEV.getLUSESize_long(),3,66,0x20|topAlight,
                                                                                                l_VolInfo.m_EmulationType,
                                                                                                m_LDEV.getLUSESize_long() * 2L
                                                                                                   );
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                                if(m_SetFlg==true && topAlight == 1)
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(l_LastLDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(l_LastLDEV.getLDEVGuardInf(),l_LastLDEV.getVolumeInfo()),68,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(l_LastLDEV),70,0x10|topAlight);
                                                            }
                                                            break;
                                                        case 2:
                                                             // A LUSE member gets no row of its own. Stepping
                                                             // tm_SetHex back lets the next volume reuse this
                                                             // slot. This is the counterpart of the rows
                                                             // subtracted through getLUSELDEVList when the table
                                                             // was sized.
                                                             tm_SetHex--;
                                                            break;
                                                        default:
                                                            break;
                                                    }

                                                }
                                                break;
                                            // Status 5 uses cell ids 80 to 86 and icon 20.
                                            case 5:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,80,0|topAlight,getTableIcon(20,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,81,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,82,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,83,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),84,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),84,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),85,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),86,0x10|topAlight);

                                                }
                                                break;
                                            // Statuses 6, 7 and 8 share cell ids 96 to 102. They
                                            // differ only in icon (31, or 39 for 7 and 8) and in
                                            // whether " CVS" is appended (6 and 8).
                                            case 6:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(31,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 7:
                                                 {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 8:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            default:
                                                break;

                                        }
                                    }
                                    else
                                    {
                                    m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                        switch(l_VolInfo.m_VolumeStatus)
                                        {
                                            case 1:
                                                if(!(iSetFlg == 1))
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,16,0|topAlight,getTableIcon(21,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,17,0x10|topAlight);
                                                    // Without flag 3, the size column prints
                                                    // m_lUserCylinder instead of going through
                                                    // m_lUserCapacity.
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",18,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,19,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),20,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),20,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),21,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),22,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // This branch shows m_lVolmeSize in cylinders, where
                                                    // the flag-3 branch derives the free size from
                                                    // m_nLBA.
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lVolmeSize) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }

                                                break;
                                            case 2:
                                                if(!(iSetFlg == 1))
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,32,0|topAlight,getTableIcon(34,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",33,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder)+" Cyl " ,34,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,35,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),36,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),36,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),37,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),38,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lVolmeSize) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            case 3:
                                                {
                                                int VTotal = 0;
                                                boolean bSetFree = false;
                                                for(int s_Old=0;m_SetArray.size()>s_Old;s_Old++)
                                                {
                                                    l_CVSCreate =
                                                    (RJCVSCreateCVData)m_SetArray.get(s_Old);
                                                    if(l_CVSCreate.GetDGNumber() == l_DGInfo.m_iDiskGrpNum &&
                                                    l_CVSCreate.GetPGNumber() == l_PGInfo.m_iParityGrpNum &&
                                                    l_CVSCreate.GetVDEVNumber() == l_VDEVInfo.m_iVDEVNum)
                                                    {
                                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                                        for(int s_HexVol=0;l_SetCVList.size()>s_HexVol;s_HexVol++)
                                                        {
                                                            RJCVSCreateCVInf l_CVF =(RJCVSCreateCVInf)l_SetCVList.get(s_HexVol);
                                                            if(s_dNo == l_CVF.getFreeIndex())
                                                            {
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" CVS",33,17);
                                                                l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_CVF.m_lSize) + " Cyl ",34,33);
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,35,17);
                                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x80,0),36,17);
                                                                createTable(l_SetTbl,tm_SetHex-1);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",37,17);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",38,17);
                                                                // Unlike the flag-3 branch, VTotal adds m_AllSize
                                                                // undoubled here. It is later subtracted from
                                                                // getSlotSize(...) rather than from m_nLBA.
                                                                VTotal = (int)(VTotal + l_CVF.m_AllSize);
                                                                bSetFree = true;
                                                                tm_SetHex++;
                                                            }

                                                        }
                                                   }

                                                }
                                                int m_DGN = l_DGInfo.m_iDiskGrpNum;
                                                int m_PGN = l_PGInfo.m_iParityGrpNum;
                                                int m_VDEV= l_VDEVInfo.m_iVDEVNum;
                                                if(bSetFree == false)
                                                {
                                                        l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);
                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,0,33);
                                                        l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,16);
                                                        long CTotal = getSlotSize(m_DGN,m_PGN,m_VDEV,l_VolInfo.m_nLBA);
                                                        // Free cylinders are (getSlotSize − VTotal) / 15,
                                                        // truncated. A slot size of 30000 with VTotal 4500
                                                        // gives 25500 / 15 = 1700 Cyl.
                                                        l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString((CTotal - (VTotal))/15L) + " Cyl ",50,32);
                                                        l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,16);
                                                        l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,16);
                                                        l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,16);
                                                        l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    long CTotal = getSlotSize(m_DGN,m_PGN,m_VDEV,l_VolInfo.m_nLBA);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString((CTotal - (VTotal))/15L) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                    l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                }
                                                // Same position counter as in the flag-3 branch.
                                                // Both branches share s_dNo, which starts at 0 for
                                                // the selected VDEV.
                                                s_dNo++;
                                                }
                                                break;
                                            // Without flag 3 no LUSE lookup is made; each status-4
                                            // volume gets its own row with the plain emulation
                                            // type.
                                            case 4:
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,65,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder)+" Cyl "  ,66,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),68,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),70,0x10|topAlight);
                                                }
                                                break;
                                            case 5:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                     l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,80,0|topAlight,getTableIcon(20,m_LDEV));
                                                     l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,81,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",82,0x20|topAlight);
                                                     l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,83,16);
                                                     if(m_SetFlg==true && topAlight == 1)
                                                         l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),84,0x10|topAlight);
                                                     else
                                                         l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),84,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),85,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),86,0x10|topAlight);

                                                }
                                                break;
                                            case 6:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(31,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) +" Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            case 7:
                                                 {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 8:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    l_RowCnt++;
                                    // Each volume pushes its last written row to createTable.
                                    // After a LUSE member that is the previous row, which is sent
                                    // again.
                                    createTable(l_SetTbl,tm_SetHex-1);
                                }
                                // The break leaves only the VDEV loop. The remaining parity groups
                                // of this disk group are still compared, so the same name in a
                                // later parity group is drawn again over this table. Setting
                                // iLoopEnd to 0 is what stops the disk group loop.
                                iLoopEnd = 0;
                                break;
                            }
                        }
                    }
            }
        }
    }

    /**
     * The cell array must hold at least num rows of 8 columns. Columns 0, 3 and 4 get sort
     * attribute 1, and the rest get 0.
     */
    private void createTable(RJComCellDat[][] cell, int num) {
        int ii;
        for (ii = 0; ii < num; ii++) {
            cell[ii][0].setSortAttr(1);
            cell[ii][1].setSortAttr(0);
            cell[ii][2].setSortAttr(0);
            cell[ii][3].setSortAttr(1);
            cell[ii][4].setSortAttr(1);
            cell[ii][5].setSortAttr(0);
            cell[ii][6].setSortAttr(0);
            cell[ii][7].setSortAttr(0);
        }
        this.m_TblModel = new RJComEETableModel();
        this.m_TblModel.setColumnCount(8);
        this.m_TblModel.setRowCount(num);
        this.m_TblModel.setDataVector(cell, this.cvsTblColName);
        this.table.setModel(this.m_TblModel);
        this.table.setRowHeight(16);
        JTableHeader header = this.table.getTableHeader();
        header.setReorderingAllowed(false);
        Dimension size = header.getPreferredSize();
        // The header is made 16 high to match the row height set above.
        size.height = 16;
        header.setPreferredSize(size);
        // The width is the sum of colSize: 51+101+151+142+60+250+180+150 = 1085.
        size.width = 0;
        for (ii = 0; ii < this.colSize.length; ii++) {
            size.width += this.colSize[ii];
        }
        header.setPreferredSize(size);
        // createTable can run more than once on the same table. The flag makes sure the header
        // gets only one click listener, so a click does not sort several times.
        if (this.mouse_initialize_flg == 0) {
            header.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    RJCVSPanel.this.table_mouseClicked(e);
                }
            });
            this.mouse_initialize_flg = 1;
        }
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel) this.table.getColumnModel();
        TableColumn[] tc = new TableColumn[8];
        for (ii = 0; ii < 8; ii++) {
            tc[ii] = columnModel.getColumn(ii);
            tc[ii].setPreferredWidth(this.colSize[ii]);
            tc[ii].setCellRenderer(this.m_Tcellr);
        }
        // Only the last column is fixed in width.
        tc[7].setResizable(false);
    }

    public void clearTableData(DefaultTableModel TblDataModel) {
        if (TblDataModel != null) {
            // This always removes row 0, once per row counted at the start. A null model is
            // ignored.
            for (int rcnt = TblDataModel.getRowCount(); rcnt > 0; rcnt--) {
                TblDataModel.removeRow(0);
            }
        }
    }

    void table_mouseClicked(MouseEvent e) {
        e.getX();
        e.getY();
        JTableHeader header = (JTableHeader) e.getSource();
        // The table field is reset to the header's table, so sorting acts on the table that was
        // clicked.
        this.table = header.getTable();
        int tableColumn = header.getColumnModel().getColumnIndexAtX(e.getX());
        int col = this.table.convertColumnIndexToModel(tableColumn);
        // getColumnIndexAtX gives -1 for a click past the last column. Only single clicks sort.
        if (e.getClickCount() == 1 && col != -1) {
            new RJComTableSorterEx(this.table, true).Sort(col);
        }
    }

    private RJDataCULDEV GetCULDEV() {
        waitCtl();
        this.m_DataControl.getCULDEVInfo(2);
        this.m_DataControl.waitDC();
        ArrayList ecode = this.m_DataControl.getEndStatus();
        // Element 0 of the end status is the result code, where 0 means success, and element 1 is
        // passed with it to getMsg.
        if (((Integer) ecode.get(0)).intValue() == 0) {
            return this.m_DataControl.getCULDEVClass();
        }
        putLog("[CVS]", "[showPanel]", "GetCULDEV(): get failed.", 0);
        RJDataMsg msg = getMsg((Integer) ecode.get(0), (Integer) ecode.get(1));
        Object[] options = new Object[]{"OK"};
        RJComDialog.show(this, msg, 0, options, options[0]);
        // Error levels 0 and 4 only show the dialog. Other levels also call endRequest. Both
        // failure paths return null.
        if (msg.getErrorLevel() == 0 || msg.getErrorLevel() == 4) {
            return null;
        }
        endRequest(msg.getErrorLevel());
        return null;
    }

    public void MakeCvsData(RJDataCULDEV CULDEV) {
        // The order matters: MakeLDEVID records the CU count that MakeSSIDInf uses as its loop
        // bound.
        MakeVolumeInfo(CULDEV);
        MakeLDEVID();
        MakeSSIDInf();
    }

    private void MakeVolumeInfo(RJDataCULDEV CULDEV) {
        int ii;
        int jj;
        int iii;
        int jjj;
        int kkk;
        this.m_ArrayDGInfo = new ArrayList();
        ArrayList list1 = this.m_DataCVS.getVolList();
        for (ii = 0; ii < list1.size(); ii++) {
            RJCVSDGInfo dginfo = new RJCVSDGInfo();
            RJDataVOL vol = (RJDataVOL) list1.get(ii);
            dginfo.m_iDiskGrpNum = vol.getGroupNo();
            ArrayList list2 = vol.getPGList();
            for (jj = 0; jj < list2.size(); jj++) {
                RJCVSPGInfo raidgrp = new RJCVSPGInfo();
                RJDataPGInf pgs = (RJDataPGInf) list2.get(jj);
                raidgrp.m_iParityGrpNum = pgs.getPGNo();
                raidgrp.m_strRaidLV = pgs.getRaidRevel();
                ArrayList list3 = pgs.getLogPgVolInf();
                for (iii = 0; iii < list3.size(); iii++) {
                    RJCVSVDEVInfo vdevinfo = new RJCVSVDEVInfo();
                    RJDataLogPGInf vdevs = (RJDataLogPGInf) list3.get(iii);
                    // The name is the external group ID followed by the VDEV number in brackets,
                    // e.g. VDEV 2 gives "<group id>-(2)".
                    vdevinfo.m_VDEVName = new StringBuffer().append(getExGrpID(vol.getGroupNo(), pgs.getPGNo(), 0)).append("-(").append(Integer.toString(vdevs.getVDEVNo())).append(")").toString();
                    vdevinfo.m_iVDEVNum = vdevs.getVDEVNo();
                    ArrayList list4 = vdevs.getLogPgVolInf();
                    for (jjj = 0; jjj < list4.size(); jjj++) {
                        RJCVSVolumeInfo volinfo = new RJCVSVolumeInfo();
                        RJDataVolInf voldat = (RJDataVolInf) list4.get(jjj);
                        RJDataLDEV ldev = GetLDEV(CULDEV, voldat.getCU(), voldat.getLDEV());
                        if (ldev == null) {
                            // Look the volume up among the LUSE members of the LDEVs in its CU
                            ArrayList ArrayCU = CULDEV.getCUList();
                            int culen = ArrayCU.size();
                            for (int cuii = 0; cuii < culen; cuii++) {
                                RJDataCU CU = (RJDataCU) ArrayCU.get(cuii);
                                if (voldat.getCU() == CU.getCU()) {
                                    ArrayList LdevList = CU.getLDEVList();
                                    int leLen = LdevList.size();
                                    for (int leii = 0; leii < leLen; leii++) {
                                        RJDataLDEV LocaLDEV = (RJDataLDEV) LdevList.get(leii);
                                        int gLen = LocaLDEV.getLUSEList().size();
                                        if (gLen > 0) {
                                            ArrayList GList = LocaLDEV.getLUSEList();
                                            for (int gii = 0; gii < gLen; gii++) {
                                                RJDataLDEV cv = (RJDataLDEV) GList.get(gii);
                                                if (voldat.getCU() == cv.getCU() && voldat.getLDEV() == cv.getLDEV()) {
                                                    ldev = LocaLDEV;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Location numbers start at 1 in list order.
                        volinfo.m_iLocationNo = jjj + 1;
                        volinfo.m_iVolumeFlg = voldat.getVolumeFlg();
                        // Volume status maps as follows. Location status 1 gives 5 if reserved, 1
                        // if chkLDEVSeq fails, else 7. Status 2 gives 6, 2 or 8 by the same rules.
                        // A LUSE value other than 1 gives 4, and any other location status gives
                        // 3.
                        volinfo.m_VolumeStatus = GetVolumeStatus(ldev, voldat.getLocationStatus());
                        int vType = 0;
                        if (ldev != null) {
                            vType = ldev.getVolumeType();
                        }
                        volinfo.SetCULDEV(voldat.getCU(), voldat.getLDEV(), vType);
                        volinfo.m_EmulationType = voldat.getEmulationType();
                        // With volume flag 3 the capacity is taken as user capacity. Otherwise the
                        // same value is stored as user cylinders.
                        if (voldat.getVolumeFlg() == 3) {
                            volinfo.m_lUserCapacity = voldat.getCapacity();
                        } else {
                            volinfo.m_lUserCylinder = voldat.getCapacity();
                        }
                        volinfo.m_iCtrlCylinder = voldat.getControlCapacity();
                        volinfo.m_lVolmeSize = voldat.getLocationSize();
                        String dupnum = "";
                        // Paths holds the duplicate path count in decimal, e.g. "2". It is empty
                        // when there is no LDEV, when the status is 3, or when the count is 0.
                        if (!(ldev == null || volinfo.m_VolumeStatus == 3)) {
                            if (ldev.getDupPathCnt() == 0) {
                                volinfo.m_Paths = dupnum;
                            } else {
                                volinfo.m_Paths = new String(new StringBuffer().append(dupnum).append(ldev.getDupPathCnt()).toString());
                            }
                        } else {
                            volinfo.m_Paths = dupnum;
                        }
                        volinfo.m_Volume = voldat.getLocationStatus();
                        volinfo.m_nPosition = voldat.getPosition();
                        volinfo.m_nLBA = voldat.getLBA();
                        volinfo.m_nUSERLBA = voldat.getCapacityLBA();
                        // Only the last volume in the VDEV's list gets m_LastVolume = 1.
                        if (list4.size() != jjj + 1) {
                            volinfo.m_LastVolume = 0;
                        } else {
                            volinfo.m_LastVolume = 1;
                        }
                        if (ldev == null) {
                            volinfo.sExternalName = "";
                        } else if (ldev.isExternal()) {
                            volinfo.sExternalName = new StringBuffer().append(ldev.getVdenderName()).append(" ").append(ldev.getDeviceName()).append(" ").append(ldev.getSerial()).toString();
                        } else {
                            volinfo.sExternalName = "";
                        }
                        vdevinfo.m_ArrayVolInfo.add(volinfo);
                    }
                    int iGroup = dginfo.m_iDiskGrpNum;
                    int iParity = raidgrp.m_iParityGrpNum;
                    int iVdev = vdevinfo.m_iVDEVNum;
                    // A VDEV is kept only when chkGLPRPr accepts its base emulation type. Parity
                    // groups left with no VDEVs, and disk groups left with no parity groups, are
                    // dropped below.
                    if (chkGLPRPr(this.m_DataCVS.getBaseEmulationType(iGroup, iParity, iVdev))) {
                        raidgrp.m_ArrayVDEVInfo.add(vdevinfo);
                    }
                }
                if (raidgrp.m_ArrayVDEVInfo.size() > 0) {
                    dginfo.m_ArrayPGInfo.add(raidgrp);
                }
            }
            if (dginfo.m_ArrayPGInfo.size() > 0) {
                // Disk groups 65 to 96 are split so each parity group gets its own RJCVSDGInfo
                // with the same group number. All other groups keep every parity group in one
                // entry.
                if (dginfo.m_iDiskGrpNum < 65 || dginfo.m_iDiskGrpNum > 96) {
                    this.m_ArrayDGInfo.add(dginfo);
                } else {
                    kkk = 0;
                    while (dginfo.m_ArrayPGInfo.size() > kkk) {
                        RJCVSDGInfo dginfo2 = new RJCVSDGInfo();
                        dginfo2.m_iDiskGrpNum = dginfo.m_iDiskGrpNum;
                        dginfo2.m_ArrayPGInfo.add(dginfo.m_ArrayPGInfo.get(kkk));
                        this.m_ArrayDGInfo.add(dginfo2);
                        kkk++;
                    }
                }
            }
        }
    }

    private RJDataLDEV GetLDEV(RJDataCULDEV CULDEV, int iCU, int iLDEV) {
        // This returns whatever getDataLDEV gives. MakeVolumeInfo treats null as not found and
        // falls back to the LUSE search.
        return CULDEV.getDataLDEV(iCU, iLDEV);
    }

    private int GetVolumeStatus(RJDataLDEV ldev, int VolStatus) {
        int iStatus = 0;
        switch (VolStatus) {
            case 1:
                switch (ldev.getLUSEInf()) {
                    case 1:
                        if (ldev.getHIHSMReserve() != 0) {
                            iStatus = 5;
                            break;
                        }
                        if (!chkLDEVSeq(ldev)) {
                            iStatus = 1;
                            break;
                        }
                        iStatus = 7;
                        break;
                    default:
                        iStatus = 4;
                        break;
                }
                break;
            case 2:
                switch (ldev.getLUSEInf()) {
                    case 1:
                        if (ldev.getHIHSMReserve() != 0) {
                            iStatus = 6;
                            break;
                        }
                        if (!chkLDEVSeq(ldev)) {
                            iStatus = 2;
                            break;
                        }
                        iStatus = 8;
                        break;
                    default:
                        iStatus = 4;
                        break;
                }
                break;
            default:
                iStatus = 3;
                break;
        }
        return iStatus;
    }

    private void MakeLDEVID() {
        int ii;
        int iii;
        int jj;
        int jjj;
        int kk;
        int mm;
        int llc;
        ArrayList LDEVID = this.m_DataCVS.getLDEVIDList();
        int size = LDEVID.size();
        this.m_ArrayLDEVIDInfo = new ArrayList();
        int cucnt = 0;
        for (ii = 0; ii < size; ii++) {
            RJCVSLDEVIDInfo ldevidinfo = new RJCVSLDEVIDInfo();
            RJDataLDEVID dataldevid = (RJDataLDEVID) LDEVID.get(ii);
            ldevidinfo.m_iCUNumber = dataldevid.getCU();
            // The CU number is kept in hex without padding, e.g. CU 10 gives "a".
            ldevidinfo.m_szCUNum = Integer.toString(dataldevid.getCU(), 16);
            cucnt++;
            CVSgetLDEVIDInfo datain = dataldevid.getLDEVID();
            int datacnt = datain.cvsLDEVIDDataClass.length;
            ArrayList LLCArray = new ArrayList();
            for (iii = 0; iii < datacnt; iii++) {
                ldevidinfo.m_iLDEVID[iii] = datain.cvsLDEVIDDataClass[iii].nLDEVID;
                for (int ldicnt = 0; LLCArray.size() > ldicnt; ldicnt++) {
                    if (iii == ((Integer) LLCArray.get(ldicnt)).intValue()) {
                        ldevidinfo.m_iLDEVID[iii] = 255;
                    }
                }
            }
            this.m_ArrayLDEVIDInfo.add(ldevidinfo);
            // Pending entries in m_SetArray are laid over the values read from the device in list
            // order, so a later entry overwrites an earlier one for the same LDEV.
            if (this.m_SetArray.size() != 0) {
                for (jj = 0; this.m_SetArray.size() > jj; jj++) {
                    boolean GGTYPE = false;
                    int GROUP = 0;
                    int LDEV = 0;
                    RJCVSCreateCVData createData = (RJCVSCreateCVData) this.m_SetArray.get(jj);
                    ArrayList CVArray = createData.GetCreatCVList();
                    if (CVArray != null) {
                        for (jjj = 0; jjj < CVArray.size(); jjj++) {
                            RJCVSCreateCVInf infc = (RJCVSCreateCVInf) createData.GetCreatCVList().get(jjj);
                            if (infc.m_iCU == dataldevid.getCU()) {
                                // The + 10 marks the LDEV named by the entry, which keeps it apart
                                // from the plain group numbers filled into the rest of its
                                // 32-block.
                                ldevidinfo.m_iLDEVID[infc.m_iLDEV] = infc.m_iETypeGroup + 10;
                                GGTYPE = true;
                                GROUP = infc.m_iETypeGroup;
                                LDEV = infc.m_iLDEV;
                                if (GGTYPE) {
                                    // Rounds the LDEV down to the start of its 32-entry block,
                                    // e.g. LDEV 70 gives 64, so entries 64 to 95 are visited. Any
                                    // entry still 0 in that block takes the plain group number,
                                    // while the LDEV itself was set to group + 10 just above.
                                    // Entries that are already set, including other + 10 marks,
                                    // are left as they are.
                                    llc = ((LDEV / 32) * 32) + 0;
                                    for (kk = 0; kk < 32; kk++) {
                                        if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                            ldevidinfo.m_iLDEVID[llc] = GROUP;
                                        }
                                        llc++;
                                    }
                                }
                            }
                            // LUSE members are marked the same way whether or not the head entry's
                            // CU matched. Only the member's own m_iLDEV is used as the index, not
                            // its CU.
                            if (infc.m_LUSEList.size() > 0) {
                                for (kk = 0; infc.m_LUSEList.size() > kk; kk++) {
                                    RJCVSCreateCVInf cvinfc = (RJCVSCreateCVInf) infc.m_LUSEList.get(kk);
                                    ldevidinfo.m_iLDEVID[cvinfc.m_iLDEV] = cvinfc.m_iETypeGroup + 10;
                                    GGTYPE = true;
                                    GROUP = cvinfc.m_iETypeGroup;
                                    LDEV = cvinfc.m_iLDEV;
                                    if (GGTYPE) {
                                        llc = ((LDEV / 32) * 32) + 0;
                                        for (mm = 0; mm < 32; mm++) {
                                            if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                                ldevidinfo.m_iLDEVID[llc] = GROUP;
                                            }
                                            llc++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ArrayList VolInitArray = createData.GetVolInitFreeList();
                    int vicnt = 0;
                    if (VolInitArray != null) {
                        for (vicnt = 0; VolInitArray.size() > vicnt; vicnt++) {
                            RJCVSVolumeInfo infv = (RJCVSVolumeInfo) VolInitArray.get(vicnt);
                            if (infv.m_iCU == dataldevid.getCU()) {
                                // Volume-free entries store the plain emulation group with no + 10
                                // and no block fill.
                                int emuType = this.m_DataControl.getChangeTbl().getEmuGroup(infv.m_EmulationType);
                                ldevidinfo.m_iLDEVID[infv.m_iLDEV] = emuType;
                            }
                        }
                    }
                    ArrayList InitArrayList = createData.GetVolInit();
                    if (InitArrayList != null) {
                        for (jjj = 0; InitArrayList.size() > jjj; jjj++) {
                            RJCVSInitCV infc = (RJCVSInitCV) InitArrayList.get(jjj);
                            if (infc.m_iCU == dataldevid.getCU()) {
                                // This applies the same marking and 32-block fill as the create-CV
                                // entries above, using the volume-init list.
                                ldevidinfo.m_iLDEVID[infc.m_iLDEV] = infc.m_iETypeGroup + 10;
                                GGTYPE = true;
                                GROUP = infc.m_iETypeGroup;
                                LDEV = infc.m_iLDEV;
                                if (GGTYPE) {
                                    llc = ((LDEV / 32) * 32) + 0;
                                    for (kk = 0; kk < 32; kk++) {
                                        if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                            ldevidinfo.m_iLDEVID[llc] = GROUP;
                                        }
                                        llc++;
                                    }
                                }
                            }
                            if (infc.m_LUSEList.size() > 0) {
                                for (kk = 0; infc.m_LUSEList.size() > kk; kk++) {
                                    RJCVSInitCV cvinfc = (RJCVSInitCV) infc.m_LUSEList.get(kk);
                                    ldevidinfo.m_iLDEVID[cvinfc.m_iLDEV] = cvinfc.m_iETypeGroup + 10;
                                    GGTYPE = true;
                                    GROUP = cvinfc.m_iETypeGroup;
                                    LDEV = cvinfc.m_iLDEV;
                                    if (GGTYPE) {
                                        llc = ((LDEV / 32) * 32) + 0;
                                        for (mm = 0; mm < 32; mm++) {
                                            if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                                ldevidinfo.m_iLDEVID[llc] = GROUP;
                                            }
                                            llc++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // SetTotalCU must run before MakeSSIDInf, which reads the CU count back through
        // GetTotalCU.
        this.m_CVSCreateCVData.SetCUInf(this.m_ArrayLDEVIDInfo);
        this.m_CVSCreateCVData.SetTotalCU(cucnt);
    }

    private void MakeSSIDInf() {
        int ssidcunum = this.m_CVSCreateCVData.GetTotalCU();
        RJDataSubSystem subinf = this.m_DataCVS.getSubSystem();
        this.m_ArraySSIDCU = new ArrayList();
        int lc = 0;
        if (subinf != null) {
            lc = subinf.getBoundary();
            // CUs are fetched by index 0 to count - 1 from the subsystem data, not matched by CU
            // number.
            for (int ii = 0; ii < ssidcunum; ii++) {
                RJDataSSIDCU SSIDCU = subinf.getCUSSID(ii);
                RJCVSSSIDCU cvsssidcu = new RJCVSSSIDCU();
                cvsssidcu.m_szCUNum = RJComUty.itoh(SSIDCU.getCU(), 2);
                cvsssidcu.m_iCUNum = SSIDCU.getCU();
                ArrayList SSIDList = SSIDCU.getSubSystemList();
                int ssidcnt = SSIDList.size();
                for (int jj = 0; jj < ssidcnt; jj++) {
                    RJCVSSSIDInfo cvsssid = new RJCVSSSIDInfo();
                    RJDataSSIDInfo cssidinf = (RJDataSSIDInfo) SSIDList.get(jj);
                    cvsssid.m_iStartLDEV = cssidinf.getStartLDEV();
                    cvsssid.m_iEndLDEV = cssidinf.getEndLDEV();
                    cvsssid.m_iSSID = cssidinf.getSubSystemID();
                    // toHexString gives lowercase with no leading zeros, e.g. 0x1F gives "1f".
                    cvsssid.m_szSSID = Integer.toHexString(cvsssid.m_iSSID);
                    if (this.m_SetArray.size() != 0) {
                        for (int ssidcounter = 0; this.m_SetArray.size() > ssidcounter; ssidcounter++) {
                            RJCVSCreateCVData createData = (RJCVSCreateCVData) this.m_SetArray.get(ssidcounter);
                            for (int dd = 0; createData.GetCreateSSIDList().size() > dd; dd++) {
                                RJCVSSetSSIDInf infssid = (RJCVSSetSSIDInf) createData.GetCreateSSIDList().get(dd);
                                // A pending SSID replaces the device value only when CU, start
                                // LDEV and end LDEV all match. The last matching entry in
                                // m_SetArray wins.
                                if (SSIDCU.getCU() == infssid.m_iCU && cvsssid.m_iStartLDEV == infssid.m_iStartLDEV && cvsssid.m_iEndLDEV == infssid.m_iEndLDEV) {
                                    cvsssid.m_iSSID = infssid.m_iSSID;
                                    cvsssid.m_szSSID = Integer.toHexString(infssid.m_iSSID);
                                }
                            }
                        }
                    }
                    cvsssidcu.m_ArraySSIDInf.add(cvsssid);
                }
                this.m_ArraySSIDCU.add(cvsssidcu);
            }
        }
        // With no subsystem data, the boundary stays 0 and an empty SSID list is still stored.
        this.m_CVSCreateCVData.SetSSIDBoundary(lc);
        this.m_CVSCreateCVData.SetSSIDInf(this.m_ArraySSIDCU);
    }

    /******************************************************************************
    ***************           m_CVS_Volume_Remove処理             *****************
    ******************************************************************************/
    // Volume to Spaceがクリックされたとき
    void MenuVolToSpace_actionPerformed(ActionEvent e) {

        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);

        ArrayList      ArrayLduListLuse = new ArrayList();      // LUSEを構成するＬＤＥＶ
        RJDataLDEV     LduData          ;

        int     BaseLdu_cu       ;
        int     BaseLdu_ldev     ;
        int[]   selRows          ;                          // 選択されたエリア
        int     rowsCnt          ;                          // 選択された行数
        String  str              ;
        String  WkLDEVStr        ;
        String  WkCapStr         ;                       // 容量表示文字列
        int     BaseEmu          ;                       // エミュレーションタイプ
        int     iStatus          ;
        String  WkEmuType        ;                       // エミュレーションタイプ
        String  WkVdevInstallVma ;
        String  WkVmaInstallVma  ;


        m_CVSCreateCVData.SetCVSFlg(0);
        int     LuseFlg          =     0;
        ArrayList ArrayDelVolInf = new ArrayList();

        // 選択された行を獲得
        selRows = table.getSelectedRows();
        rowsCnt = selRows.length;
        // An empty selection returns with no message, but SetVDEV and SetCVSFlg(0) have already
        // run.
        if ( rowsCnt == 0 ) {

            return;
        }
        // LDEV選択数分ループ
        for( int ldevRow=0; ldevRow < rowsCnt; ldevRow++ ) {

            // Freeの行は解放不可
            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getUserObject();
            if ( str.equalsIgnoreCase("Free") ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            // 4列目が空でない行は解放不可
            WkLDEVStr = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 4)).getUserObject();
            // Column 4 must be empty.
            if ( !WkLDEVStr.equalsIgnoreCase("") ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 2)).getUserObject();
            m_DataControl.getChangeTbl().getEmuFlg( str );

            // データマイグレーションステータスを取得
            WkVdevInstallVma = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow],  5)).getUserObject();
            // Only two migration states are accepted: the READ_WRITE guidance alone, or the VMA
            // and READ_WRITE guidance joined by a colon.
            WkVmaInstallVma = RJCVSGuidance.VMA.getGuidance()+":"+RJCVSGuidance.READ_WRITE.getGuidance();

            if (    !WkVdevInstallVma.equals(RJCVSGuidance.READ_WRITE.getGuidance())
                 && !WkVdevInstallVma.equals(WkVmaInstallVma) ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            iStatus = ((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getStatus();
            // Rows with status 64, 80 or 96 pass only when the status is 64 and the column-2 text
            // contains both "OPEN-V" and "*". Other statuses skip this check.
            if (    iStatus == 64
                 || iStatus == 80
                 || iStatus == 96 ) {

                if (  str.indexOf("OPEN-V")== -1
                    ||iStatus != 64) {
                    RJDataMsg dataMsg = getMsg(3010, 5054);
                    Object[] options = { "OK" };
                    RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                    return;
                } else if(str.indexOf("*") == -1) {
                    RJDataMsg dataMsg = getMsg(3010, 5054);
                    Object[] options = { "OK" };
                    RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                    return;
                }

            }

            // Column 7 must be exactly "-".
            WkLDEVStr = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 7)).getUserObject();
            if( !WkLDEVStr.equals( "-" ) ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            if ( ((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getIcon() == 23 ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }
        }

        if ( 1 == 0 ) {
            RJDataMsg dataMsg = getMsg(3010, 5050);
            Object[] options = { "OK" };
            RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
            return;
        }

        // 削除するボリューム情報を作成
        for( int ldevRow=0; ldevRow < rowsCnt; ldevRow++ ) {

            // "CU:LDEV" 形式の文字列からＣＵ番号とＬＤＥＶ番号を取得
            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getUserObject();
            int iColon = str.indexOf(":");
            BaseLdu_cu       = Integer.parseInt( str.substring( 0,       iColon), 16);
            // Exactly two hex digits after the colon are read, so "1A:2F" gives CU 0x1A = 26 and
            // LDEV 0x2F = 47, and anything after those two digits is ignored. A string with no
            // colon, or with fewer than two characters after it, throws here.
            BaseLdu_ldev     = Integer.parseInt( str.substring(iColon+1, iColon+3), 16);
            LduData          = m_DataCULDEV.getDataLDEV(BaseLdu_cu, BaseLdu_ldev);

            // m_IndexCVSVolumeInfo is read straight after this call, so this lookup must stay
            // before those reads. The index is stored one less than the value it returns.
            int VolIndex = getVolumeIndex(m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber(),
                    m_CVSCreateCVData.GetVDEVNumber(), BaseLdu_cu, BaseLdu_ldev);
            WkEmuType = m_IndexCVSVolumeInfo.m_EmulationType;
            BaseEmu   = m_DataControl.getChangeTbl().getEmuFlg(WkEmuType);

            if ( BaseEmu == 3 ) {
                // Emulation flag 3 shows capacity divided by 1024 with the MB label, so 2097152
                // gives "2048". The division truncates, and any other flag shows cylinders.
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCapacity / 1024L) + " "
                         + RJCVSGuidance.CAPMB.getGuidance() + " ";
            } else {
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCylinder) + " Cyl ";
            }
            ArrayDelVolInf.add(new RJCVSDelVolInf(VolIndex - 1, m_CVSCreateCVData.GetDGNumber(),
                    m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), str,
                    WkEmuType, WkCapStr, BaseLdu_cu, BaseLdu_ldev));

            // LUSEを構成するＬＤＥＶ分
            for (int iLuse = 0; LduData.getLUSEList().size() > iLuse; iLuse++) {
                RJDataLDEV LuseLdev = (RJDataLDEV) LduData.getLUSEList().get(iLuse);
                int LuseVolIndex = getVolumeIndex(m_CVSCreateCVData.GetDGNumber(),
                        m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), LuseLdev.getCU(),
                        LuseLdev.getLDEV());
                String LuseCULDEVNum = m_IndexCVSVolumeInfo.m_CULDEVNum;
                String LuseEmuType   = m_IndexCVSVolumeInfo.m_EmulationType;
                // LUSE members are always shown in MB, whatever their emulation type.
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCapacity / 1024L) + " "
                         + RJCVSGuidance.CAPMB.getGuidance() + " ";
                ArrayDelVolInf.add(new RJCVSDelVolInf(LuseVolIndex - 1, m_CVSCreateCVData.GetDGNumber(),
                        m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), LuseCULDEVNum,
                        LuseEmuType, WkCapStr, LuseLdev.getCU(), LuseLdev.getLDEV()));
            }
            if ( LduData.getLUSEList().size() > 0 ) {
                ArrayLduListLuse.add(LduData);
                LuseFlg = 1;
            }
        }
        // The delete list is stored before the dialog opens, so it stays set even if the dialog is
        // not confirmed.
        m_CVSCreateCVData.SetDVInf(ArrayDelVolInf);

        // ＣＶＳウインドウの表示
        m_topclass.setEnabled( false );
        // パラメータ設定
        m_CVSVolToSpace.setArray(m_CVSCreateCVData);
        int showResult = m_CVSVolToSpace.Show();
        // modal対応
        m_topclass.setEnabled( true );

        // Only a result of 1 applies the release. Any other result leaves the table and the LUSE
        // data as they were.
        if ( showResult == 1 ) {

            // LUSEの解除
            if ( LuseFlg != 0 ) {
                for (int iLuse = 0; ArrayLduListLuse.size() > iLuse; iLuse++) {
                    RJDataLDEV LuseLdev = (RJDataLDEV) ArrayLduListLuse.get(iLuse);
                    // LUSE pairs are released without commit before the rows are marked Free.
                    m_DataControl.releaceLUSENonCommit(LuseLdev.getCU(), LuseLdev.getLDEV());
                }
                m_releaceLUSE = true;
            }

            // selRows still holds the indices captured at the start, so the rows are rewritten
            // after the selection is cleared.
            table.clearSelection();
            // LDEV選択数分ループ
            for( int ldevRow=0; ldevRow < selRows.length; ldevRow++ ) {

                // Free状態を設定
                for( int col = 0; col < 8; col++ ) {

                    // Sets bit 1 in the attribute of all eight columns, so the table must have at
                    // least eight columns.
                    int attr = ((RJComCellDat) (table
                            .getValueAt(selRows[ldevRow], col)))
                            .getAttr();
                    ((RJComCellDat) (table.getValueAt(selRows[ldevRow],
                            col))).setAttr(attr | 1);
                    switch (col) {
                    // Column 1 becomes "Free", so a released row is rejected by the first check if
                    // it is selected again.
                    case 1:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("Free");
                        // Freeアイコンの変化
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setIcon(33);
                        break;
                    case 2:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("-");
                        break;
                    case 4:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("");
                        break;
                    default:
                        break;
                    }
                }
            }
            // イベント無効化
            ApplyMode(false);
            m_CvsEdtFlg = true;
            // The finished create data is stamped with m_GLPRNo and archived in m_SetArray. A
            // fresh object then takes over, carrying the whole accumulated list and the saved
            // emulation type, so m_SetArray grows by one entry per confirmed operation.
            RJCVSCreateCVData d = m_CVSCreateCVData;
            d.setGLPRNo(m_GLPRNo);
            m_SetArray.add(d);
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
            MakeCvsData(m_DataCULDEV);
            // データをテーブルに表示
            DspTableData(m_SelNodeName);
            // A node must still be selected in the tree, because its icon is changed here.
            RJComDMTreeNode t = (RJComDMTreeNode) m_Tree
                    .getLastSelectedPathComponent();
            t.setIcon(38);
            m_Tree.updateUI();
            return;
        }
    }
    
    /******************************************************************************
    ***************           m_CVS_Install_CV処理                *****************
    ******************************************************************************/
    // Install CVがクリックされたとき
    void MenuInstallCV_actionPerformed(ActionEvent e) {

        // The node name comes from the path saved when the popup opened, not from the current
        // selection.
        m_SelNodeName   = m_Tree.getItemStr( PopSelPath);
        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);


        // FreeSpaceのチェック
        if ( !FreeChk()) {
            RJDataMsg dataMsg = getMsg( 3010, 5051 );
            Object[] options = {"OK"};
            RJComDialog.show( this, dataMsg, JOptionPane.OK_OPTION, options, options[0] );
            return;
        }


        String m_RaidLevel;
        m_RaidLevel = m_DataCVS.getPGInfoData(m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber() )
                .getRaidLevel();


        m_CVSCreateCVData.SetDataCVS( m_DataCVS );
        MakeFreeInf(m_SelNodeName);
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 作成可能なＣＶ数を設定
        if ( !isSep(m_RaidLevel, m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber()) ) {
             // The limit is 256, or 512 for a separated parity group, minus the in-use count. For
             // example, 40 in-use volumes in a non-separated group leave 216. MakeFreeInf must run
             // first because it sets m_LDEVinVDEV.
             m_CVSCreateCVData.setPosMakeCV( 256 - m_LDEVinVDEV );
        } else {
             m_CVSCreateCVData.setPosMakeCV( 512 - m_LDEVinVDEV );
        }

        // インストール可能なＬＤＥＶ数のチェックを行う。
        int nCnt = chkInstallCVData();

        // 作成可能な数より大きい場合はアラート表示
        if ( m_CVSCreateCVData.getPosMakeCV() > nCnt ) {

             // 表示用のメッセージを作成
             RJDataMsg   dataMsg = RJCom.getMsg(m_DataControl, 3010, 55595);
             String      str     = dataMsg.getMessage();
             int         nMax    = str.length();
             // Only the first "%s" in the message is replaced by nCnt. The message must contain
             // "%s", otherwise substring(0, -1) throws.
             int         nCut    = str.indexOf("%s");
             String      str1    = str.substring(0, nCut);
             String      str2    = str.substring(nCut + 2, nMax);
             String      str3    = str1 + nCnt + str2;
             Object[]    options = { "OK" };

             // 数値は本クラスで代入してやる
             RJComDialog.show(RJCVSPanel.this, str3, JOptionPane.OK_OPTION,
                              dataMsg.getIconClass(), options, options[0]);
             // The number of CVs that can be created is clamped to the count that can actually be
             // installed.
             m_CVSCreateCVData.setPosMakeCV(nCnt);
        }

        m_CVSCreateCVData.SetCVSFlg(0);


        // データの設定
        m_CVSCreateCVData.setPosition( false );
        m_CVSCreateCVData.SetDataChange( m_DataControl.getChangeTbl() );

        // Boundary information is set before the install control runs.
        setBoundaryInfo();

        // CVインストール制御
        InstallCVControl();


        return;
    }

    // 選択ＶＤＥＶにFreeボリュームが存在するかチェック
    private boolean FreeChk() {

        RJCVSDGInfo     m_DGInfo;
        RJCVSPGInfo     m_PGInfo;
        RJCVSVDEVInfo   m_VDEVInfo;
        RJCVSVolumeInfo m_Volume;
        int             i;
        int             j;
        int             k;

        int             wkSearchFlg   = 1;   // 1:検索継続  0:検索終了

        // Freeのチェック
        for ( i = 0; i < m_ArrayDGInfo.size() && wkSearchFlg==1; i++ ) {
            m_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            for ( j = 0; j < m_DGInfo.m_ArrayPGInfo.size(); j++ ) {
                m_PGInfo = (RJCVSPGInfo)m_DGInfo.m_ArrayPGInfo.get(j);
                for ( k = 0; k < m_PGInfo.m_ArrayVDEVInfo.size(); k++ ) {
                    m_VDEVInfo = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(k);
                    if ( m_SelNodeName.equals( m_VDEVInfo.m_VDEVName) ) {
                        int wkSize = m_VDEVInfo.m_ArrayVolInfo.size();
                        for ( int n = 0; n < wkSize; n++ ) {
                            m_Volume = (RJCVSVolumeInfo)m_VDEVInfo.m_ArrayVolInfo.get(n);
                            // Status 3 is the one treated as Free. The method returns on the first
                            // such volume and returns false when no VDEV matches or none is Free.
                            switch (m_Volume.m_VolumeStatus ) {
                            case 3:
                                // Freeが存在する場合
                                return true;
                            default:
                                break;
                            }
                        }
                        wkSearchFlg = 0;
                        break;
                    }
                }
            }
        }
        return false;
    }
    
    // FREE領域情報作成
    private void MakeFreeInf(String str) {

        RJCVSDGInfo     m_DGInfo;
        RJCVSPGInfo     m_PGInfo;
        RJCVSVDEVInfo   m_VDEVInfo;
        RJCVSVolumeInfo m_Volume;
        int             i = 0;
        int             j;
        int             k;

        int             wkSearchFlg   = 1;   // 1:検索継続  0:検索終了
        int             SaveDG        = 0;
        int             SavePG        = 0;

        m_LDEVinVDEV   = 0;

        for ( i = 0; i < m_ArrayDGInfo.size() && wkSearchFlg==1; i++ ) {
            m_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            for ( j = 0; j < m_DGInfo.m_ArrayPGInfo.size(); j++ ) {
                m_PGInfo = (RJCVSPGInfo)m_DGInfo.m_ArrayPGInfo.get(j);
                for ( k = 0; k < m_PGInfo.m_ArrayVDEVInfo.size(); k++ ) {

                    m_VDEVInfo = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(k);
                    if ( str.equals( m_VDEVInfo.m_VDEVName) ) {
                        int wkSize = m_VDEVInfo.m_ArrayVolInfo.size();
                        // The control object is replaced only when a VDEV matches, so its free
                        // list holds only this VDEV's Free areas.
                        m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                        int wkVDEV_Num = m_VDEVInfo.m_iVDEVNum; //選択Ｔｒｅｅの属するＶＤＥＶ番号
                        for ( int n = 0; n < wkSize; n++ ) {
                            m_Volume = (RJCVSVolumeInfo)m_VDEVInfo.m_ArrayVolInfo.get(n);

                            // With volume flag 3 the free size is the volume's own size. Otherwise
                            // both the size and the slot size come from getSlotSize for the area's
                            // LBA.
                            if ( m_Volume.m_iVolumeFlg == 3 ) {

                                // Statuses 1, 2 and 4 to 8 count as in use, 3 is registered as
                                // free, and any other status is ignored.
                                switch ( m_Volume.m_VolumeStatus ) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                        // 使用中のボリュームをカウント
                                        m_LDEVinVDEV++;
                                        break;
                                    case 3:
                                        {
                                        // Free領域の情報を登録
                                        RJCVSInstallCVFreeInf wkCVSInstallCVFreeInf = new RJCVSInstallCVFreeInf();
                                        wkCVSInstallCVFreeInf.m_FreeNo = m_Volume.m_iLocationNo;
                                        wkCVSInstallCVFreeInf.m_FreeSize = m_Volume.m_lVolmeSize;
                                        wkCVSInstallCVFreeInf.m_nPosition = m_Volume.m_nPosition;
                                        wkCVSInstallCVFreeInf.m_LastVolume = m_Volume.m_LastVolume;
                                        wkCVSInstallCVFreeInf.m_nLBA = m_Volume.m_nLBA;
                                        m_CVSInstallCVCtrl.m_FreeList.add(wkCVSInstallCVFreeInf);
                                        break;
                                        }
                                    default:
                                        break;
                                }
                            } else {
                                switch (m_Volume.m_VolumeStatus ) {
                                case 1:
                                case 2:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                        // 使用中のボリュームをカウント
                                        m_LDEVinVDEV++;
                                        break;
                                case 3:
                                    {
                                    // Free領域の情報をスロットサイズで登録
                                    RJCVSInstallCVFreeInf wkCVSInstallCVFreeInf = new RJCVSInstallCVFreeInf();
                                    wkCVSInstallCVFreeInf.m_FreeNo = m_Volume.m_iLocationNo;
                                    wkCVSInstallCVFreeInf.m_FreeSize = getSlotSize(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum, m_VDEVInfo.m_iVDEVNum, m_Volume.m_nLBA);
                                    wkCVSInstallCVFreeInf.m_FreeSlotSize = getSlotSize(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum, m_VDEVInfo.m_iVDEVNum, m_Volume.m_nLBA);

                                    System.out.println( "FreeSlotSize = " + wkCVSInstallCVFreeInf.m_FreeSlotSize );
                                    wkCVSInstallCVFreeInf.m_nPosition = m_Volume.m_nPosition;
                                    wkCVSInstallCVFreeInf.m_LastVolume = m_Volume.m_LastVolume;
                                    wkCVSInstallCVFreeInf.m_nLBA = m_Volume.m_nLBA;
                                    m_CVSInstallCVCtrl.m_FreeList.add(wkCVSInstallCVFreeInf);
                                    break;
                                    }
                                default:
                                    break;
                                }
                            }
                        }
                        SaveDG        = m_DGInfo.m_iDiskGrpNum;
                        SavePG        = m_PGInfo.m_iParityGrpNum;
                        wkSearchFlg = 0;

                        // 同一パリティグループ内の他ＶＤＥＶの使用中ボリュームも加算
                        String wkRflevel = m_DataCVS.getPGInfoData(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum ).getRaidLevel();
                        // For a separated parity group, in-use volumes in the other VDEVs of the
                        // same group are counted too, so the 512 limit covers the whole group and
                        // not just this VDEV.
                        if ( isSep(wkRflevel, m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum ) ) { 
                            for ( int idx = 0; idx < m_PGInfo.m_ArrayVDEVInfo.size(); idx++ ) {
                                RJCVSVDEVInfo wkVDEVInf = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(idx);

                                if ( wkVDEVInf.m_iVDEVNum != wkVDEV_Num) {
                                    for (int n = 0; n < wkVDEVInf.m_ArrayVolInfo.size(); n++)    {
                                        m_Volume = (RJCVSVolumeInfo)wkVDEVInf.m_ArrayVolInfo.get(n);
                                        switch (m_Volume.m_VolumeStatus)    {
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                                m_LDEVinVDEV++;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }

        // SaveDG and SavePG stay 0 when no VDEV matched, and the extra count is then requested for
        // group 0/0.
        m_LDEVinVDEV     += getmakePGtoLDEVCnt(SaveDG, SavePG);
        
        return;
    }

/*****************************************************************
 * 機能		:	CV新設の　空きエリアを算出する
 *
 * 機能説明	:	ディスクグループ情報リストから、指定されたVDEVのフリー容量を算出する
 *			
 *
 * 引数		： 	String	vdevName			指定VDEV名
 *			
 *****************************************************************/
   private void MakeOPENVviFreeInf(String vdevName){
      boolean         errFlag = false;          // エラー発生時のフラグ。

      // パリティーグループ情報格納のローカル変数
      RJCVSVolumeInfo 	volinfo;					// ボリューム情報

      RJCVSDGInfo       dgInfo;                 //DG情報
      RJCVSPGInfo       pgInfo;                 //PG情報
      RJCVSVDEVInfo     vdevInfo;                //VDEV情報

      int               volcount;
      int               vdevnum;
      int               freeno = 0;
      boolean           continueFlg = true;
      long              free = 0;              // 空き容量

      int               status = 0;

      int               volmeflg = 0;
      long              nlba = 0;

      int				rDGNo = 0;			// DGNo
      int				rPGNo = 0;			// PGNo

      // Reset on every call. The count is rebuilt from the matched VDEV, possibly its sibling
      // VDEVs, and the PG total added at the end.
      m_LDEVinVDEV = 0;
      //------ＤＧ情報から該当のＶＤＥＶ配下を検索し、フリー情報を取得する。
      //DG取得
      for(int i=0; i<m_ArrayDGInfo.size()&& continueFlg; ++i){
         // continueFlg stops this loop only after the DG that holds the first match, so the
         // remaining PGs of that DG are still scanned.
         dgInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
         //PG取得
         for(int j=0; j<dgInfo.m_ArrayPGInfo.size(); ++j){
            pgInfo = (RJCVSPGInfo)dgInfo.m_ArrayPGInfo.get(j);
            //VDEV取得
            for(int k=0; k<pgInfo.m_ArrayVDEVInfo.size(); ++k){
               vdevInfo = (RJCVSVDEVInfo)pgInfo.m_ArrayVDEVInfo.get(k);

               //VDEV名一致
               if(vdevName.equals(vdevInfo.m_VDEVName)){
                  volcount = vdevInfo.m_ArrayVolInfo.size();
                  
                  //CV新設インストール制御ワーク作成
                  m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                  vdevnum = vdevInfo.m_iVDEVNum;
                  free = 0;
                  volmeflg = 0;
                  nlba = 0;

                     //フリー情報の算出
                     for(int l=0; l<volcount; ++l){
                        volinfo = (RJCVSVolumeInfo)vdevInfo.m_ArrayVolInfo.get(l);
                        volmeflg = volinfo.m_iVolumeFlg;
                        free += volinfo.m_lVolmeSize;
                        nlba += volinfo.m_nLBA;
                        // Statuses 1, 2 and 4 to 8 count as device area. Any other status adds
                        // nothing to the LDEV count.
                        status = volinfo.m_VolumeStatus;
                        switch(status){
                        case	1:
                        case	2:
                        case	4:
                        case	5:
                        case	6:
                        case	7:
                        case	8:
                           // デバイスエリアのとき
                           m_LDEVinVDEV++;
                           break;
                        default:
                           break;
                        }

                     }
                     // volmeflg holds the flag of the last volume only. With flag 3, the free size
                     // is the summed volume size. Any other flag, including an empty volume list
                     // that leaves it 0, derives the free size from the summed LBA through
                     // getSlotSize.
                     RJCVSInstallCVFreeInf	freeinf;					// フリー領域情報
                     freeinf = new RJCVSInstallCVFreeInf();
                     //先頭のLDEV
                     freeno = 0;
                     //残りボリューム無しの場合
                     if(volmeflg == 3){
                        freeinf.m_FreeSize = free;
                        freeinf.m_LastVolume = 1;
                        freeinf.m_nLBA = nlba;
                     }else{
                        // スロットサイズの空き容量を取得
                        rDGNo = dgInfo.m_iDiskGrpNum;
                        rPGNo = pgInfo.m_iParityGrpNum;
                        vdevnum = vdevInfo.m_iVDEVNum;
                        freeinf.m_FreeSize = getSlotSize(rDGNo,rPGNo,vdevnum, nlba);
                        freeinf.m_FreeSlotSize = getSlotSize(rDGNo,rPGNo,vdevnum, nlba);
                        String strbuff = "FreeSlotSize = " + freeinf.m_FreeSlotSize;
                        System.out.println( strbuff );
                     }
                     // The free list always holds a single entry, numbered 0.
                     freeinf.m_FreeNo = 0;
                     m_CVSInstallCVCtrl.m_FreeList.add((Object)freeinf);

                     rDGNo = dgInfo.m_iDiskGrpNum;
                     rPGNo = pgInfo.m_iParityGrpNum;

                     continueFlg = false;
                     //PGのRAIDレベルから、同一PG内の他VDEVのLDEV数も加算するか判定
                     if(isSep(m_DataCVS.getPGInfoData(dgInfo.m_iDiskGrpNum, pgInfo.m_iParityGrpNum).getRaidLevel(),dgInfo.m_iDiskGrpNum,pgInfo.m_iParityGrpNum)) {
                        for(int m=0; m<pgInfo.m_ArrayVDEVInfo.size(); ++m){
                           vdevInfo = (RJCVSVDEVInfo)pgInfo.m_ArrayVDEVInfo.get(m);
                           if(vdevInfo.m_iVDEVNum != vdevnum){
                              for(int n = 0; n < vdevInfo.m_ArrayVolInfo.size(); ++n)
                              {
                                 volinfo = (RJCVSVolumeInfo)vdevInfo.m_ArrayVolInfo.get(n);
                                 status = volinfo.m_VolumeStatus;
                                 switch(status){
                                 case	1:
                                 case	2:
                                 case	4:
                                 case	5:
                                 case	6:
                                 case	7:
                                 case	8:
                                    // デバイスエリアのとき
                                    m_LDEVinVDEV++;
                                    break;
                                 default:
                                    break;
                                 }
                              }
                           }
                        }
                     }

                  // Leaves only the VDEV loop.
                  break;
               }
            }
         }
      }

      //----------------------------------
      //パリティグループ内のＬＤＥＶ数
      //----------------------------------
      int count = 0;
      // With no matching VDEV, rDGNo and rPGNo stay 0 and the count for DG 0, PG 0 is still added.
      // m_CVSInstallCVCtrl then keeps its previous value.
      count = getmakePGtoLDEVCnt(rDGNo,rPGNo);
      m_LDEVinVDEV += count;
   }

	/**
	 * Handles Volume Initialization for the VDEV node picked from the tree's popup menu. It
	 * fetches the VDEV's DV info, builds the list of volumes to create, checks the LDEV and VVOL
	 * limits, then runs the dialog screens until one returns a closing value.
	 */
	void MenuVolInit_actionPerformed(ActionEvent e) {
		
		m_CVSCreateCVData.SetDataCVS(m_DataCVS);
		m_SelNodeName = m_Tree.getItemStr(PopSelPath);

		m_CVSCreateCVData.SetVDEV(m_SelNodeName);
		setTreeNode(m_SelNodeName);
		MakeOPENVviFreeInf(this.m_SelNodeName);
		m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);
		m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
		m_CVSCreateCVData.setPRMClass(m_PRMClass);

		// Stops before the status flag is set when VolStatusChk(1) reports a blocking state.
		if(VolStatusChk(1)){
			RJDataMsg DM = getMsg(3010,5055);
			Object options[] = {"OK"};

			RJComDialog.show(this, DM, 
					0, options, options[0]);
			return;
		}

		m_CVSCreateCVData.SetCVSFlg(0);	// ステータスを作成にする

		// データを取得する
		putLog("[CVS]", "[VolInit]", "getDVInfo(): start", 0);
		waitCtl();
		
		m_DataControl.getDVInfo(
				m_CVSCreateCVData.GetDGNumber(),
				m_CVSCreateCVData.GetPGNumber(),
				m_CVSCreateCVData.GetVDEVNumber()
		);
		// Blocks until the request finishes. Status index 0 is the result code (0 means success),
		// and index 1 is the message detail used on failure.
		m_DataControl.waitDC();
		ArrayList status = m_DataControl.getEndStatus();

		// 成功した時
		if(((Integer)(status.get(0))).intValue() == 0){
			m_DataCVS = m_DataControl.getCVSData();
			m_ArrayVolInit = new ArrayList();
			ArrayList vect = m_DataCVS.getVolList();
			RJDataVOL VOL = null;
			boolean getFlg = false;
			// VOLの捜査
			for(int i = 0; i< vect.size();i++){
				VOL = (RJDataVOL)vect.get(i);
				if(m_CVSCreateCVData.GetDGNumber() == VOL.getGroupNo()){
					getFlg = true;
					break;
				}

			}
			// No volume group matches the DG number, so the read-error message is shown.
			if(getFlg == true){
				// データの取得開始
				// PGの捜査
				RJDataPGInf PG = VOL.getDataPGInf(m_CVSCreateCVData.GetPGNumber());
				RJDataLogPGInf LogPG = PG.getVolClass(this.m_CVSCreateCVData.GetVDEVNumber());
				ArrayList DV = LogPG.getDVInf();

				int DVInfo = DV.size();

				// With the make type set, no volumes are built from DV info. The free-VDEV branch
				// is taken, and the later build loop runs zero times.
				if(m_bMakeType){
					// 属性が分散の場合ボリュームを作らない
					DVInfo = 0;
				}

				// 空きVDEVか
				if(DVInfo == 0){
					if(!m_bMakeType){
						if(!VolStatusChk(2)){
							RJDataMsg DM = getMsg(3010,5055);
							Object options[] = {"OK"};

							RJComDialog.show(this, DM, 
									0, 
									options, options[0] );
							return;
						}

						Object options[] = {"OK",RJComUty.CAPTION_MSG_CANCEL};
						
						Object options2[] = {"OK"};
						int nRet = RJComDialog.show(this, getMsg(3010,9019), 
								0, options, options[1]);
						putLog("", "apply()", "value="+nRet, 1);
						// 0 is the OK button. Cancel or any other return clears the pending SSID
						// and CV settings.
						if ( nRet == 0 ) {
							m_ArrayVolInit = new ArrayList();

							m_CVSCreateCVData.SetCVSFlg(3);

							// 作成ボリュームリスト
							m_CVSCreateCVData.SetVolInit(m_ArrayVolInit);

							m_CVSCreateCVData.setOPENVType(2);

							// ベースエミュレーションタイプの取得
							String BaseString = m_DataCVS.getBaseEmulationType(m_CVSCreateCVData.GetDGNumber(),
									m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber());

							m_CVSCreateCVData.SetBaseEmuType(BaseString);

							ApplyMode(false);
							
							m_CvsEdtFlg = true;		// 編集を行った
							
							m_CVSCreateCVData.setGLPRNo( m_GLPRNo );
							System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
							if(m_CVSCreateCVData.isExternal() == 2){
								// Only volumes are freed on this path, so the VVOL count is
								// lowered by the size of the free list.
								setVVOLSize( - this.m_CVSCreateCVData.GetVolInitFreeList().size() );
							}
							
							m_SetArray.add(m_CVSCreateCVData);
							
							// The committed data stays in m_SetArray, so a fresh object is made
							// for the next edit. It gets the full list of queued edits through
							// SetCreateDataList.
							m_CVSCreateCVData = new RJCVSCreateCVData();
							
							m_CVSCreateCVData.SetCreateDataList(m_SetArray);
							
							m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);

							MakeCvsData(m_DataCULDEV);
							DspTableData(m_SelNodeName);
							((RJComDMTreeNode)m_Tree.getLastSelectedPathComponent()).setIcon(38);
							m_Tree.updateUI();
							
						} else {
							m_CVSCreateCVData.SetSelCU("");
							m_CVSCreateCVData.SetLastSetSSID("");
							m_CVSCreateCVData.GetCreateSSIDList().clear();
							m_CVSCreateCVData.SetSSIDFlg(false);
							m_CVSCreateCVData.SetApprySSIDFlg(false);
							m_CVSCreateCVData.ClearSetSSIDList();
							m_CVSCreateCVData.ClearCreateCVList();
							m_CVSCreateCVData.ClearVolInitFreeList();
						}
						return;
					}

					boolean sepFlg = isSep(m_DataCVS.getPGInfoData(m_CVSCreateCVData.GetDGNumber(),
																   m_CVSCreateCVData.GetPGNumber())
																   .getRaidLevel(),
							   				m_CVSCreateCVData.GetDGNumber(),
											m_CVSCreateCVData.GetPGNumber()
											);
						
					if(sepFlg){
						int LDEVCnt = 0;

						ArrayList PG2 = PG.getLogPgVolInf();

						for(int j=0;PG2.size()>j;j++){
							RJDataLogPGInf PG3 = (RJDataLogPGInf)PG2.get(j);

							//同じVDEV番号の場合スルー
							if(LogPG.getVDEVNo() == PG3.getVDEVNo()){
								continue;
							}

							// ここでプログラムプロダクトの確認を行う
							if (isPGProg(m_CVSCreateCVData.GetDGNumber(),
										 m_CVSCreateCVData.GetPGNumber(),
										 PG3.getVDEVNo()
										 )) {
								// For a VDEV that has a program product, the volumes already
								// queued in m_SetArray for that VDEV are counted. Status-1 volumes
								// are added once per queued entry whose make type is 0, and the
								// status 1 and 2 count below is skipped.
								if(0 != m_SetArray.size()){
									for(int k=0;m_SetArray.size()>k;k++){
										RJCVSCreateCVData SetData =
											(RJCVSCreateCVData)m_SetArray.get(k);

										if(SetData.GetDGNumber() == m_CVSCreateCVData.GetDGNumber() &&
										   SetData.GetPGNumber() == m_CVSCreateCVData.GetPGNumber() &&
										   SetData.GetVDEVNumber() == PG3.getVDEVNo()){

											LDEVCnt += SetData.GetVolInit().size();

										}

										if(SetData.getMakeType() == 0){

											// CVから未定義を取得
											ArrayList CV = PG3.getLogPgVolInf();
											for(int l=0;CV.size()>l;l++){

												RJDataVolInf CVData = (RJDataVolInf)CV.get(l);
												if(CVData.getLocationStatus() == 1){
													LDEVCnt ++;
												}

											}

										}

									}
								}
								continue;
							}
							ArrayList CV = PG3.getLogPgVolInf();
							for(int k=0;CV.size()>k;k++){
								RJDataVolInf CV1 = (RJDataVolInf)CV.get(k);
								if(CV1.getLocationStatus() == 1 ||
							   	   CV1.getLocationStatus() == 2){
									// Spareのカウント
									LDEVCnt++;
								}
							}

						}

						// A separated RAID layout shares 512 LDEVs across the PG's VDEVs. For
						// example, 100 LDEVs counted in the other VDEVs leaves 412 for this one.
						int Count = 512 - LDEVCnt;
						m_CVSCreateCVData.setPosMakeCV(Count);
					}
					else{
						// A non-separated layout gets a fixed allowance of 256.
						m_CVSCreateCVData.setPosMakeCV(256);
					}

					CheckLDEVIDCount( LogPG.getEmuletion() );

					ArrayList vect1 = m_CVSCreateCVData.GetVolInitFreeList();
					if(m_CVSCreateCVData.GetAvailableLDEVCnt() +
					   vect1.size() < m_ArrayVolInit.size()){
						
						RJDataMsg DM = null;
						if(m_CVSCreateCVData.isAdministrator() == true){
							DM = getMsg(3010,5057);
						}
						else{
							DM = getMsg(3010,55033);
						}
						Object options[] = {"OK"};

						RJComDialog.show( this, DM, 
								0, 
								options, options[0] );

						m_CVSCreateCVData.SetAvailableLDEVCnt(0);
						return;
					}
					// The freed volumes are added to the available LDEV count.
					m_CVSCreateCVData.SetAvailableLDEVCnt(
							m_CVSCreateCVData.GetAvailableLDEVCnt() + vect1.size()
					);

				}
				else{
					boolean sepFlg = isSep(m_DataCVS.getPGInfoData(
																   m_CVSCreateCVData.GetDGNumber(),
																   m_CVSCreateCVData.GetPGNumber()
																   ).getRaidLevel(),
						   				m_CVSCreateCVData.GetDGNumber(),
										m_CVSCreateCVData.GetPGNumber()
										);

					if(sepFlg){
						int LDEVCnt = 0;
						int SpareCnt = 0;
						// 自VDEVのSpareのカウント
						ArrayList Spare = LogPG.getLogPgVolInf();
						for(int j=0;Spare.size()>j;j++){
							if(((RJDataVolInf)Spare.get(j)).getLocationStatus() == 1){
								SpareCnt++;
							}
						}

						ArrayList PG2 = PG.getLogPgVolInf();

						for(int j=0;PG2.size()>j;j++){

							RJDataLogPGInf PG3 = (RJDataLogPGInf)PG2.get(j);

							// 同じVDEV番号の場合スルー
							if(LogPG.getVDEVNo() == PG3.getVDEVNo()){
								continue;
							}

							ArrayList CV = PG3.getLogPgVolInf();
							for(int k=0;CV.size()>k;k++){
								RJDataVolInf CV1 = (RJDataVolInf)CV.get(k);
								if(CV1.getLocationStatus() == 1 ||
							   	   CV1.getLocationStatus() == 2){
									// Spareのカウント
									LDEVCnt++;
								}
							}
							
						}

						// 他PGにLDEVが存在する場合はその最大LDEV数を追加
						if( (LDEVCnt + getmakePGtoLDEVCnt( m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber() )
							 + DVInfo + SpareCnt) > 512 ){
							RJDataMsg DM = getMsg(3010, 5058);

							Object options[] = {"OK"};

							RJComDialog.show(
									this,
									DM,
									0,
									options,
									options[0]
							);
							return;
						}
					}
				}
				for(int i=0;i<DVInfo;i++){
					// 作成ボリュームの初期化
					RJCVSInitCV libLDEV = new RJCVSInitCV();

					RJDataDVInfo DVData = (RJDataDVInfo)DV.get(i);
					// LDEVNOの作成(イコールLDEV_ID)
					libLDEV.m_szNo = Integer.toString(i+1);
					libLDEV.m_iControlIndex = i+1;
					// エミュレーションタイプの代入
					libLDEV.m_szEType = DVData.getEmulationType();
					libLDEV.m_iETypeGroup = m_DataControl.getChangeTbl().getEmuGroup( DVData.getEmulationType() );		// グループ番号
							
					// サイズによって表示を変化
					if(DVData.getVolumeFlg() == 3){
						// Size(MB)
						libLDEV.m_lSize = DVData.getDVSize();
						// m_lSize keeps the raw size, while the shown text is divided by 1024. For
						// example, 2048 shows as "2" with the MB caption.
						libLDEV.m_szSize = new String(
								Long.toString(DVData.getDVSize()/1024) + " " +
								RJCVSGuidance.CAPMB.getGuidance() + " "
						);

					}
					else{
						// Size(Cyl)
						libLDEV.m_lSize = DVData.getDVSize();
						libLDEV.m_szSize = new String(
								Long.toString(DVData.getDVSize()) + " Cyl "
						);

					}

					// 配列に作成ボリュームの格納
					m_ArrayVolInit.add(libLDEV);
							
				}
				if( 0 != m_ArrayVolInit.size() ){
					// The LDEV ID count is checked against the emulation of the first volume only.
					String Emulation = ((RJCVSInitCV)m_ArrayVolInit.get(0)).m_szEType;
					CheckLDEVIDCount( Emulation );
				}

				ArrayList vect1 = m_CVSCreateCVData.GetVolInitFreeList();
				if(m_CVSCreateCVData.GetAvailableLDEVCnt() +
				   vect1.size() < m_ArrayVolInit.size()){
					
					RJDataMsg DM = null;
					if(m_CVSCreateCVData.isAdministrator() == true){
						DM = getMsg(3010,5057);
					}
					else{
						DM = getMsg(3010,55033);
					}
					Object options[] = {"OK"};

					RJComDialog.show( this, DM, 
							0, 
							options, options[0] );

					m_CVSCreateCVData.SetAvailableLDEVCnt(0);
					return;
				}

				// 作成方法の捜査
				m_CVSCreateCVData.SetVolInit(m_ArrayVolInit);						
				m_CVSCreateCVData.SetDataChange(m_DataControl.getChangeTbl());
				
				// The top frame stays disabled while the screens are shown, and it is re-enabled
				// at the loop exit.
				m_topclass.setEnabled(false);

				m_CVSCreateCVData.setOPENVType(2);
				
				// 最初に表示する画面
				int next = 12;
				
				// ベースエミュレーションタイプの取得
				String BaseString = m_DataCVS.getBaseEmulationType(m_CVSCreateCVData.GetDGNumber(),
						m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber());

				m_CVSCreateCVData.SetBaseEmuType(BaseString);
				
				m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
				m_CVSCreateCVData.setPRMClass(m_PRMClass);

				// Make-type edits start at screen 2 instead of the LDEV tab (12).
				if(m_bMakeType){
					next = 2;
				}
				
				// This check runs after the make-type override, so a zero available count forces
				// next to 0 even when next was 2. The screens are then skipped and the working
				// data is cleared.
				if ( m_CVSCreateCVData.GetAvailableLDEVCnt() == 0 ) {
					RJDataMsg DM = null;

					if(m_CVSCreateCVData.isAdministrator() == true){
						DM = getMsg(3010,5057);
					}
					else{
						DM = getMsg(3010,55033);
					}
					Object options[] = {"OK"};

					RJComDialog.show( this, DM, 
							0, 
							options, options[0] );
					
					next = 0;
				}
				
				// VVOLカウント
				int vvol = this.m_VVOL_Count;
				if(!m_bMakeType){
					System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
					System.out.println("m_CVSCreateCVData_NEW = "+m_CVSCreateCVData.GetVolInit().size());
					// Projected VVOL total: the current count plus volumes to create minus volumes
					// freed. For example, 8000 + 200 - 10 = 8190 stays below the 8192 limit.
					vvol += m_CVSCreateCVData.GetVolInit().size() - m_CVSCreateCVData.GetVolInitFreeList().size();
				} else {
					vvol -= m_CVSCreateCVData.GetVolInitFreeList().size();
				}

				// VVOLの最大値
				if( m_CVSCreateCVData.isExternal() == 2 && vvol >= 8192 ){
					RJDataMsg msg = getMsg( 3010, 55588 );
					
					Object options[] = { "OK" };
					
					RJComDialog.show( this, msg,
									  0,
									  options, options[0]
									  );
					next = 0;
				}
				
				// 戻り値が11以下(2を除く)になるまで画面を順に表示する
				while(true){
					// The loop ends only when next is 11 or less and not 2. A value of 10 commits
					// the edit; any other closing value clears the SSID and CV settings on the
					// working data instead. Every exit re-enables the top frame.
					if(next <= 11 && next != 2){
						m_topclass.setEnabled(true);

						// 10: 確定
						if(next == 10){
							ApplyMode(false);
							m_CvsEdtFlg = true;		// 編集を行った

							m_CVSCreateCVData.setGLPRNo( m_GLPRNo );
							System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
							System.out.println("m_CVSCreateCVData_NEW = "+m_CVSCreateCVData.GetVolInit().size());
							if(m_CVSCreateCVData.isExternal() == 2){
								setVVOLSize( this.m_CVSCreateCVData.GetVolInit().size() - this.m_CVSCreateCVData.GetVolInitFreeList().size() );
							}
							
							m_SetArray.add(m_CVSCreateCVData);
							
							m_CVSCreateCVData = new RJCVSCreateCVData();
							
							m_CVSCreateCVData.SetCreateDataList(m_SetArray);
							
							m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
							
							MakeCvsData( m_DataCULDEV);
							DspTableData(m_SelNodeName);
							((RJComDMTreeNode)m_Tree.getLastSelectedPathComponent()).setIcon(38);
							m_Tree.updateUI();
						}
						else{
							// 初期化
							m_CVSCreateCVData.SetSelCU("");
							m_CVSCreateCVData.SetLastSetSSID("");
							m_CVSCreateCVData.GetCreateSSIDList().clear();
							m_CVSCreateCVData.SetSSIDFlg(false);
							m_CVSCreateCVData.SetApprySSIDFlg(false);
							m_CVSCreateCVData.ClearSetSSIDList();
							m_CVSCreateCVData.ClearCreateCVList();
							m_CVSCreateCVData.ClearVolInitFreeList();
						}
						return;
					}

					switch(next){
					case 2:
						// For OPEN-V base emulation, RJCVSOpenVDlg is shown in place of
						// m_CVSInstallCVSub.
						if(m_CVSCreateCVData.GetBaseEmuType().equals("OPEN-V")){
							RJCVSOpenVDlg Dlg = new RJCVSOpenVDlg( this );
							Dlg.setArray( m_CVSCreateCVData );
							next = Dlg.Show();
						}
						else{
							m_CVSInstallCVSub.setArray( m_CVSCreateCVData );
							next = m_CVSInstallCVSub.Show();
						}
						break;
					case 12:
						putLog("[CVS]", "[Move Wind]", "VolInitSub1LDEV", 0);
						m_CVSVolInitSub1LDEV.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub1LDEV.Show();
						break;
					case 13:
						putLog("[CVS]", "[Move Wind]", "VolInitSub2SSID", 0);
						m_CVSVolInitSub2SSID.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub2SSID.Show();
						break;
					case 14:
						putLog("[CVS]", "[Move Wind]", "VolInitSub3Result", 0);
						m_CVSVolInitSub3Result.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub3Result.Show();
						break;
					default:
						break;
					}
				}
			}
			else{
				// 読み込みエラー
				putLog("[CVS]", "[VolInit]", "getDVInfo(): get failed.", 0);
				RJDataMsg DM = getMsg(3010,9107);
				Object options[] = {"OK"};

				RJComDialog.show(this, DM, 0, options, options[0]);
				return;
			}
		}
		else{
			// 読み込み時にエラー
			putLog("[CVS]", "[VolInit]", "getDVInfo(): get failed.", 0);
			RJDataMsg DM= getMsg(((Integer)
									status.get(0)).intValue(), ((Integer)status.get(1)).intValue());
			
			Object options[] = {"OK"};

			RJComDialog.show(this, DM, 0,options,options[0]);

			// Error levels 0 and 4 only show the dialog. Any other level is passed to endRequest.
			if (DM.getErrorLevel() != 0 &&
				DM.getErrorLevel() != 4 ) {
				
				// error levelに従って対処(エラー)
				endRequest(DM.getErrorLevel());
			}
		}
	}

  /**
   * Checks the volumes of the VDEV named by m_SelNodeName and returns true as soon as one blocks
   * the operation of type chkType (1, 2 or 3). Only the first matching VDEV is checked.
   */
  private boolean VolStatusChk(int chkType) {
    int i;
    int j;
    int k;
    int max;
    boolean ret;
    boolean searching;
    RJCVSDGInfo dg;
    RJCVSPGInfo pg;
    RJCVSVDEVInfo vd;
    RJCVSVolumeInfo vol;
    ret = false;
    searching = true;
    ArrayList<RJCVSVolumeInfo> pInitFree = new ArrayList<RJCVSVolumeInfo>();
    // searching stops the DG loop once the selected VDEV has been checked
    for (i = 0; i < m_ArrayDGInfo.size() && searching; i++) {
      dg = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
      for (j = 0; j < dg.m_ArrayPGInfo.size(); j++) {
        pg = (RJCVSPGInfo)dg.m_ArrayPGInfo.get(j);
        for (k = 0; k < pg.m_ArrayVDEVInfo.size(); k++) {
          vd = (RJCVSVDEVInfo)pg.m_ArrayVDEVInfo.get(k);
          if (m_SelNodeName.equals(vd.m_VDEVName)) {
            max= vd.m_ArrayVolInfo.size();
            getLUSELDEVList(vd.m_ArrayVolInfo);
            for(int mm = 0; mm < max; mm++){
              vol = (RJCVSVolumeInfo)vd.m_ArrayVolInfo.get(mm);
              if(chkType == 1){
                if(vol.m_Volume == 1
                    && m_CVSCreateCVData.getMakeType() != 1){
                  continue;
                }
                switch(vol.m_VolumeStatus){
                  case 1:
                  case 2:
                    // A status 1 or 2 volume with no paths is not blocking; it goes on the
                    // init-free list if chkLPRDelete accepts it. With any path set, it blocks.
                    if (vol.m_Paths.equals("")) {
                      if (chkLPRDelete(vol)) {
                        pInitFree.add(vol);
                      }
                    } else {
                      return true;
                    }
                    break;
                  case 4:
                    return true;
                  case 5:
                  case 6:
                  case 7: 
                  case 8:
                    return true;
                }
                // A true result returns at once, so ret is always false by the time the loops end.
                ret = chkLdevGuardAndVVol(vol);
                if (ret) {
                  return ret;
                }
              }else if(chkType == 2){
                switch(vol.m_VolumeStatus){
                  case 2:
                    return true;
                }
              }else if(chkType == 3){
                switch(vol.m_VolumeStatus){
                  case 1:
                  case 4:
                  case 5:
                  case 6:
                  case 7: 
                  case 8: 
                    return true;
                }
              }
            }
            searching = false;
            break;
          }
        }
      }
    }
    if (chkType == 1) {
      m_CVSCreateCVData.SetVolInitFreeList(pInitFree);
    }
    return ret;
  }

  /**
   * 親ウインドを取得する
   * @param comp Component
   * @return Frame
   */
  public Frame getParentFrame(Component comp)
  {
    // A Frame argument is returned directly; otherwise the parent chain is walked, and null comes
    // back if it holds no Frame.
    if (comp instanceof Frame) {
      return (JFrame)comp;
    }

    Component parent = comp;

    while (parent != null)  {
      if (parent instanceof Frame) {
        return (Frame)parent;
      }
      parent = parent.getParent();
    }

    return null;
  }


  /**
   *  Applyボタン押下時イベント
   */
  void jApplyButton_actionPerformed(ActionEvent e)
  {
    boolean rtn;

   // Buttons are disabled first so Apply cannot be pressed again mid-run. Every failure path below
   // re-enables them.
   jApplyButton.setEnabled(false);
   jCancelButton.setEnabled(false);
    jShredsetButton.setEnabled(false);
    jDownLoadButton.setEnabled(false);
    setbBaseInfRef(true);

    if(!m_CvsEdtFlg){
      RJDataMsg msg = getMsg(110, 5030);
      Object[] choices = { "OK" };
      RJComDialog.show(this, msg, 0, choices, choices[0]);
      jApplyButton.setEnabled(true);
      jCancelButton.setEnabled(true);
      jShredsetButton.setEnabled(true);
      jDownLoadButton.setEnabled(true);
      setshreddingBtn();
      return;
    }
    // Debug情報
    putLog("[CVS]", "[Apply]", "start",0);

    waitCtl();
    rtn = this.CVSApply();
    

    putLog("[CVS]", "[Apply]", "rtn=" + rtn,0);
    if (rtn) {
      // m_ProgFlg is static, so this flag is shared by every panel instance.
      m_ProgFlg = true;
      LockPanel(false);
      // Debug情報
      putLog("[CVS]", "[Apply]", "set the data complete",0);
    }else{
      LockPanel(true);
      if(waitDialog != null){
        waitDialog.dispose();
      }
      jApplyButton.setEnabled(true);
      jCancelButton.setEnabled(true);
      jShredsetButton.setEnabled(true);
      jDownLoadButton.setEnabled(true);
      setshreddingBtn();
    }
  }

  void ProgressEventStart() {
    // Re-entry guard against a double click. Every exit path below must reset m_SetDoing.
    if (m_SetDoing) {
      System.out.println("wClick");
      return;
    }
    m_SetDoing = true;
    boolean goForwardFlag = true;
    
    if(chkSts()){
      Object[] choices = { RJComUty.CAPTION_MSG_YES, RJComUty.CAPTION_MSG_NO };
      // The default choice is No; any answer other than Yes (index 0) cancels.
      if(RJComDialog.show(this, getMsg(3010, 59333), 0, choices, choices[1]) != 0){
        goForwardFlag = false;
      }else{
        goForwardFlag = getClrData();
        ArrayList endStsList = getDataCtl().getEndStatus();
        // A nonzero first end-status element means the clear request failed.
        if(((Integer)endStsList.get(0)).intValue() != 0){
          goForwardFlag = false;
        }
      }
    }
    if(!goForwardFlag){
      m_SetDoing = false;
      return;
    }
    System.out.println("ProgressEventStart--Start--");
    LockPanel(false);

    // 処理進捗の確認 
    switch (getProgressStatus()) {
      case PROG_STS_ERR:
      {
        System.out.println("ProgressEventStart--PROG_STS_ERR--");

        LockPanel(true);

        // メッセージダイアログの表示 
        ArrayList statusList = getDataCtl().getEndStatus();
        RJDataMsg msg = getMsg((Integer)statusList.get(0),(Integer)statusList.get(1));
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        endRequest(msg.getErrorLevel());
        break;
      }

      case PROG_STS_NODATA: 
      {
        System.out.println("ProgressEventStart--PROG_STS_NODATA--");
        LockPanel(true);
        RJDataMsg msg = getMsg(3010, 55635);
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        statusButtonChanged(null);
        break;
      }

      case PROG_STS_SHREDDING:
         System.out.println("ProgressEventStart--PROG_STS_SHREDDING--");
        m_jDoingPanel.setText(guid.DoingSHRED.getGuidance());
        // 処理中ダイアログを生成・表示させる。 
        m_CVSShredDialog = new RJCVSShredDialog(this);
        ApplyType = 8;
        m_CVSShredDialog.Show();

        // 完了待ちをその他のスレッドにて行う。 
        m_EndChk = new RJCVSEndChk(this, m_DataControl, 2);
        m_EndChk.start();
        break;

      case PROG_STS_FORMAT:
        System.out.println("ProgressEventStart--PROG_STS_FORMAT--");
        m_jDoingPanel.setText(guid.DoingFORMAT.getGuidance());

        // 完了待ちフォーマットをその他のスレッドにて行う。
        ApplyType = 5;
        m_EndChk = new RJCVSEndChk(this, m_DataControl, 1);
        m_EndChk.start();
        break;

      default:
        break;
    }
    System.out.println("ProgressEventStart--End--");
    m_SetDoing = false;
  }
  
  /**
   * 進捗状況を確認
   * @return -1:エラー 0:処理なし 1:シュレッディング中 2:フォーマット中
   */
  public int getProgressStatus(){
    int progStatus = PROG_STS_NODATA;
    
    // Each request is preceded by waitCtl and followed by waitDC before its end status is read.
    waitCtl();
    m_DataControl.getShreddingStatus();
    m_DataControl.waitDC();
    ArrayList endStsList = m_DataControl.getEndStatus();
    if(((Integer)endStsList.get(0)).intValue() != 0){
      progStatus = PROG_STS_ERR;
    }else{
      DKCgetShreddingStatus shredStatus = m_DataControl.getShreddingStatusData();
      // Status 12 shows its message here before the status is classified.
      showShreddingMSG(shredStatus);
      switch(shredStatus.nStatus){
        // Shredding statuses 0, 11 and 12 count as not shredding, so format progress is queried
        // next. Any other status reports 1.
        case 0:
        case 11:
        case 12:
          waitCtl();
          m_DataControl.getLDEVFormatProgInfo();
          m_DataControl.waitDC();
          ArrayList endStsList2 = m_DataControl.getEndStatus();
          // Failure of the format query also reports -1.
          if(((Integer)endStsList2.get(0)).intValue() != 0){
            progStatus = PROG_STS_ERR;
            return progStatus;
          }
          if(m_DataControl.getLDEVFormatProgInfoData().nFormatFlag != 0){
            progStatus = PROG_STS_FORMAT;
          }
          break;
        default :
          progStatus = PROG_STS_SHREDDING;
          break;
      }
    }
    return progStatus;
  }
  
  private void showShreddingMSG(DKCgetShreddingStatus shredStatus) {
    switch(shredStatus.nStatus){
      case 12 :
        RJDataMsg msg = getMsg(3010, 55643);
        Object[] choices = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show(this, msg, 0, choices, choices[0]);
        return;
    }
  }
  
  /**
   * データと画面を初期化する。
   * @return showPanel2の結果
   */
  public boolean getClrData() {
    // データの初期化
    m_CVSCreateCVData = new RJCVSCreateCVData();
    m_SetArray.clear();
    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    // 画面の初期化
    m_ProgFlg = false;
    refreshBasicInfo();

    boolean result = showPanel2(m_ModifyFlg);

    // Apply mode and the edit flag are reset only when showPanel2 succeeds. The progress widgets
    // below are reset either way.
    if(result){
      ApplyMode(true);
      clearCVSEdtFlg();
    }

    m_jProgString.setText("");
    m_jDoingPanel.setText("");
    m_jProgString.setVisible(false);
    m_Progress.setVisible(true);
    DspProgress(0);

    return result;
  }

	/**
	 * 適用ボタンの処理を行います。
	 */
	 public boolean CVSApply(){
	 	// Queues a controller request for every entry of m_SetArray and starts the apply. It
	 	// returns true once a delete, install or initialise apply has started, returns the result
	 	// of statusapply() for types 5, 6, 7, 8 and 10, and returns false on a failed check, a
	 	// cancel or an error. A value of 0 means OK, and it stays 0 when no confirmation is asked,
	 	// so those types always go on.
	 	int m_rlt_ok_cancel=0;
		
		int size;
		// One flag per CU, tested by chkSSID when the existing SSIDs are sent again in case 3.
		boolean btmp[]=getApplyGLPRNum();
		// SSIDs of the subsystem are set only once per apply
		boolean initCV_SetSSID = false;
		
		if(chkSts()){
			
			// Only the first entry decides whether the confirmation and waiting dialogs are shown.
			// An empty m_SetArray makes get(0) throw IndexOutOfBoundsException here.
			int apply_type = ((RJCVSCreateCVData)m_SetArray.get(0)).GetCVSFlg();
			
			Object[] yes_no = {"OK", RJComUty.CAPTION_MSG_CANCEL};
			Object[] ok = {"OK"};
			// Types 5, 6, 7, 8 and 10 skip both the confirmation and the waiting dialog.
			if(apply_type!= 5 && apply_type!= 6 && apply_type!= 7 &&
			        apply_type != 8 && apply_type != 10){
				m_rlt_ok_cancel = RJComDialog.show(this, getMsg(3010,9102), 0, yes_no, yes_no[1]);
				putLog("", "apply()", "value="+m_rlt_ok_cancel,  1);
			}
			if(m_rlt_ok_cancel == 0){
			
				if(apply_type!= 5 && apply_type!= 6 && apply_type!= 7 &&
				        apply_type != 8 && apply_type != 10){
					
					// The waiting dialog is created on first use and reused by later applies.
					if(waitDialog == null)
						waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
					waitDialog.show();
				}

				// Every entry overwrites this, so after the loop it holds the last entry's type.
				// That type then chooses between the started apply and statusapply().
				ApplyType = 0;

				// Selected LDEVs are gathered across all entries and sent after the loop as one
				// request per kind, in this order: check1 for types 4 and 5 (format, instruction
				// 0), check2 blockade, check3 restore, check4 shredding, check5 format with
				// instruction 2.
				ArrayList check1 = new ArrayList();
				ArrayList check2 = new ArrayList();
				ArrayList check3 = new ArrayList();
				ArrayList check4 = new ArrayList();
				ArrayList check5 = new ArrayList();
				
				for(int i = 0; m_SetArray.size() > i; i++){
					m_CVSCreateCVData = (RJCVSCreateCVData)m_SetArray.get(i);
	
					int setType = m_CVSCreateCVData.GetCVSFlg();
					
					ApplyType = m_CVSCreateCVData.GetCVSFlg();
	
						switch(setType){
							case 1:
	
								m_jDoingPanel.setText(guid.DoingVolToSpace.getGuidance());
								m_jProgString.setText(guid.VOLTOSPSTRAT.getGuidance());
								m_jProgString.setVisible(true);
								m_Progress.setVisible(false);
														
								// One delVol is sent per listed volume, all under this entry's DG,
								// PG and VDEV numbers.
								size = m_CVSCreateCVData.GetDVInf().size();
								for(int j = 0; j < size; j++){
									RJCVSDelVolInf DelInf = (RJCVSDelVolInf)m_CVSCreateCVData.GetDVInf().get(j);
									
									putLog("[CVS]",
									  "[delVol]", "Data Start",  0);
									putLog("[CVS]",
									  "[delVol]", "GetDGNumber = " + m_CVSCreateCVData.GetDGNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "GetPGNumber = " + m_CVSCreateCVData.GetPGNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "GetVDEVNumber = " + m_CVSCreateCVData.GetVDEVNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "Index = " + DelInf.m_iIndex,  0);
									putLog("[CVS]",
									  "[delVol]", "Data End",  0);
									
									System.out.println("[VolToSp]CU:LDEV = " + DelInf.m_iCU + ":" + DelInf.m_iLDEV);
									
									m_DataControl.delVol(m_CVSCreateCVData.GetDGNumber(),
										m_CVSCreateCVData.GetPGNumber(),
										m_CVSCreateCVData.GetVDEVNumber(),
										DelInf.m_iIndex, DelInf.m_iCU, DelInf.m_iLDEV);
								}
								break;
								
							case 2:
								m_jDoingPanel.setText(guid.DoingInstallCV.getGuidance());
	
								size = m_CVSCreateCVData.GetCreatCVList().size();
								for(int j = 0; j < size; j++){
									RJCVSCreateCVInf creatinf =
									  (RJCVSCreateCVInf)m_CVSCreateCVData.GetCreatCVList().get(j);
									if(!m_CVSCreateCVData.getsetPosition()){
										// Set type 2 takes its size in LBA from getLBA() and goes
										// out as an AddCVLong object with nUnit 1. Other types go
										// through addCV with m_lSize, which this call narrows to
										// int.
										if(creatinf.getsetType() != 2){
											m_DataControl.addCV(
											  m_CVSCreateCVData.GetDGNumber(),
											  m_CVSCreateCVData.GetPGNumber(),
											  m_CVSCreateCVData.GetVDEVNumber(),
											  creatinf.getFreeIndex(),
											  creatinf.m_iCU,
											  creatinf.m_iLDEV,
											  (int)creatinf.m_lSize,
											  creatinf.m_iCtrlCyl,
											  2,
											  creatinf.m_szEType,
											  m_CVSCreateCVData.GetDataChange().getEmuFlg(creatinf.m_szEType));
											putLog("[CVS]", "[Install CV]", "Data Start",  0);
											putLog("[CVS]", "[Install CV]", "GetDGNumber = " + m_CVSCreateCVData.GetDGNumber(),  0);
											putLog("[CVS]", "[Install CV]", "GetPGNumber = " + m_CVSCreateCVData.GetPGNumber(),  0);
											putLog("[CVS]", "[Install CV]", "GetVDEVNumber = " + m_CVSCreateCVData.GetVDEVNumber(),  0);
											putLog("[CVS]", "[Install CV]", "FreeIndex = " + creatinf.getFreeIndex(),  0);
											putLog("[CVS]", "[Install CV]", "CU = " + creatinf.m_iCU,  0);
											putLog("[CVS]", "[Install CV]", "LDEV = " + creatinf.m_iLDEV,  0);
											putLog("[CVS]", "[Install CV]", "Size = " + creatinf.m_lSize,  0);
											putLog("[CVS]", "[Install CV]", "CtrlCyl = " + creatinf.m_iCtrlCyl,  0);
											putLog("[CVS]", "[Install CV]", "VolumeType = 2",  0);
											putLog("[CVS]", "[Install CV]", "Data End",  0);
										}else{
											AddCVLong AddCvLong = new AddCVLong();
											AddCvLong.nSetCustomizedVolumeCU = creatinf.m_iCU;              //CUNo
											AddCvLong.nSetCustomizedVolumeLDEV = creatinf.m_iLDEV;          //LDEVNo
											AddCvLong.lSetCustomizedVolumeUserSize = creatinf.getLBA();     //作成LDEV Size LBA
											AddCvLong.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();    //ディスクグループ番号
											AddCvLong.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();  //パリティグループ番号
											AddCvLong.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber(); //VDEV番号
											AddCvLong.strSetEmulationType = creatinf.m_szEType;             //エミュレーションタイプ
											AddCvLong.nUnit = 1;

											m_DataControl.setObject(AddCvLong);
										}
									}else{
										// With a slot position, getSlotPos() is narrowed to int
										// for both the addCV call and the AddCVLongWithPosition
										// object.
										if(creatinf.getsetType() != 2){
											m_DataControl.addCV(
											  m_CVSCreateCVData.GetDGNumber(),
											  m_CVSCreateCVData.GetPGNumber(),
											  m_CVSCreateCVData.GetVDEVNumber(),
											  creatinf.m_iCU,
											  creatinf.m_iLDEV,
											  creatinf.m_lSize,
											  creatinf.m_szEType,
											  (int)creatinf.getSlotPos()
											  );
										}else{
											AddCVLongWithPosition addCom = new AddCVLongWithPosition();
											addCom.nSetCustomizedVolumeCU = creatinf.m_iCU;              //CUNo
											addCom.nSetCustomizedVolumeLDEV = creatinf.m_iLDEV;          //LDEVNo
											addCom.lSetCustomizedVolumeUserSize = creatinf.getLBA();     //作成LDEV Size LBA
											addCom.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();    //ディスクグループ番号
											addCom.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();  //パリティグループ番号
											addCom.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber(); //VDEV番号
											addCom.strSetEmulationType = creatinf.m_szEType;             //エミュレーションタイプ
											addCom.nPosition = (int)creatinf.getSlotPos();                //slot position
											addCom.nUnit = 1;

											m_DataControl.setObject(addCom);
										}
									}
								}
								
								// User SSIDs are sent after this entry's volumes have been queued.
								if(m_CVSCreateCVData.GetApprySSIDFlg() == true){
									size = m_CVSCreateCVData.GetCreateSSIDList().size();
									for(int k = 0; k < size; k++){
										RJCVSSetSSIDInf SSIDInf = (RJCVSSetSSIDInf)m_CVSCreateCVData.GetCreateSSIDList().get(k);
										m_DataControl.setSubSystemID(SSIDInf.m_iCU,
										  SSIDInf.m_iStartLDEV, SSIDInf.m_iEndLDEV,
										  SSIDInf.m_iSSID);
										
										putLog("[CVS]", "[SSID]", "Data Start",  0);
										putLog("[CVS]", "[SSID]", "CU \u3000\u3000\u3000\u3000= " + SSIDInf.m_iCU,  0);
										putLog("[CVS]", "[SSID]",
										  "Start LDEV = " + SSIDInf.m_iStartLDEV,  0);
										putLog("[CVS]", "[SSID]",
										  "End LDEV = " + SSIDInf.m_iEndLDEV,  0);
										putLog("[CVS]", "[SSID]", "SSID = " + SSIDInf.m_iSSID,  0);
										putLog("[CVS]", "[SSID]", "Data End",  0);
									}
								}
								break;
	
							case 3:
								m_jDoingPanel.setText(guid.DoingVolInit.getGuidance());
	
								ArrayList list = new ArrayList();
								
								size = m_CVSCreateCVData.GetVolInit().size();
								for(int j = 0; j < size; j++) {
									RJCVSInitCV initcv =
									  (RJCVSInitCV)m_CVSCreateCVData.GetVolInit().get(j);
									
									// Make type 1 takes only volumes with an empty LUSE list. Make
									// type 0 sends RJDataInitCV triples through initCV. Any other
									// make type takes every volume.
									if(m_CVSCreateCVData.getMakeType() == 1) {
										if(initcv.m_LUSEList.size() == 0){
											CVSCULDEVSizeInfoExClass info =
												new CVSCULDEVSizeInfoExClass();

											info.nSetCustomizedVolumeCU = initcv.m_iCU;
											info.nSetCustomizedVolumeLDEV = initcv.m_iLDEV;

											// Set type 1 carries its size as an LBA count, other
											// types use m_lSize, and nUnit carries the same set
											// type alongside it.
											if (initcv.getsetType() != 1)
												info.lLDEVSize = initcv.m_lSize;
											else
												info.lLDEVSize = initcv.m_nLBA;

											info.nUnit = initcv.getsetType();
											info.strSetEmulationType = initcv.m_szEType;
											
											list.add(info);
										}
									}else if(m_CVSCreateCVData.getMakeType() == 0){
										int iCalcCU = initcv.m_iCU;
										int iLDEV = initcv.m_iLDEV;
										int iFreeIndex = initcv.m_iControlIndex;
		
										list.add(new RJDataInitCV(iCalcCU, iLDEV, iFreeIndex));
									}else{
										CVSCULDEVSizeInfoExClass info =
											new CVSCULDEVSizeInfoExClass();
									
										info.nSetCustomizedVolumeCU = initcv.m_iCU;
										info.nSetCustomizedVolumeLDEV = initcv.m_iLDEV;
										
										if (initcv.getsetType() != 1)
										   	info.lLDEVSize = initcv.m_lSize;
										else
										    info.lLDEVSize = initcv.m_nLBA;
										
										info.nUnit = initcv.getsetType();
										info.strSetEmulationType = initcv.m_szEType;
	
										list.add(info);
									}
								}
	
								// All sizes of the entry go into one MakeVolume request. The array
								// matches the list length, so an entry with no matching volume
								// sends an empty array.
								if(m_CVSCreateCVData.getMakeType() != 0){
									MakeVolume cmd = new MakeVolume();
									
									cmd.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();
									cmd.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();
									cmd.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber();
									cmd.cvsSizeInfoExclass = new CVSCULDEVSizeInfoExClass[list.size()];

									for(int j = 0; list.size() > j; j++)
										cmd.cvsSizeInfoExclass[j] = (CVSCULDEVSizeInfoExClass)list.get(j);
									
									m_DataControl.setObject(cmd);
								}else{
								m_DataControl.initCV(
									m_CVSCreateCVData.GetDGNumber(),
									m_CVSCreateCVData.GetPGNumber(),
								    m_CVSCreateCVData.GetVDEVNumber(),
									list);
								}
									putLog("[CVS]", "[initCV]", "Data Start",  0);
									putLog("[CVS]", "[initCV]", "GetDGNumber\u3000= " + m_CVSCreateCVData.GetDGNumber(),  0);
									putLog("[CVS]", "[initCV]", "GetPGNumber\u3000= " + m_CVSCreateCVData.GetPGNumber(),  0);
									putLog("[CVS]", "[initCV]", "GetVDEVNumber\u3000= " + m_CVSCreateCVData.GetVDEVNumber(),  0);
									putLog("[CVS]", "[initCV]", "Data End",  0);
								
							    // This covers only CUs flagged in btmp and skips null infos and
							    // SSID 0. With no subsystem data nothing is sent, yet the flag is
							    // still set.
							    if (!initCV_SetSSID) {
									int iTotalCU = m_CVSCreateCVData.GetTotalCU();
									System.out.println("iTotalCU = " + iTotalCU);
									RJDataSubSystem SubSystemTemp = m_DataCVS.getSubSystem();
									if(SubSystemTemp != null) {
										for(int CU_Num = 0; CU_Num < iTotalCU; CU_Num++){
											if( chkSSID(btmp,CU_Num) ){
												RJDataSSIDCU cus = SubSystemTemp.getCUSSID(CU_Num);
												if(cus != null){
													ArrayList ssidl = cus.getSubSystemList();
													System.out.println("SSID Size = " + ssidl.size());
													for(int k=0; ssidl.size() > k; k++){
														RJDataSSIDInfo info = (RJDataSSIDInfo)ssidl.get(k);
														if(info != null && info.getSubSystemID() != 0){
															System.out.println("ADD SSID CU = " + cus.getCU()
															  + " Start LDEV = " + info.getStartLDEV()
															  + " End LDEV = " + info.getEndLDEV()
															  + " SSID = " + info.getSubSystemID());
															m_DataControl.setSubSystemID(cus.getCU(),
															  info.getStartLDEV(), info.getEndLDEV(),
															  info.getSubSystemID());
														}
													}
												}
											}
										}
									}
									initCV_SetSSID = true;
								}
								
								// These entry SSIDs are queued after the subsystem's existing
								// ones.
								if(m_CVSCreateCVData.GetApprySSIDFlg() == true){
									size = m_CVSCreateCVData.GetCreateSSIDList().size();
									for(int k = 0; k < size; k++){
										RJCVSSetSSIDInf SSIDInf = (RJCVSSetSSIDInf)m_CVSCreateCVData.GetCreateSSIDList().get(k);
										m_DataControl.setSubSystemID(SSIDInf.m_iCU,
										  SSIDInf.m_iStartLDEV, SSIDInf.m_iEndLDEV,
										  SSIDInf.m_iSSID);
										putLog("[CVS]", "[SSID]", "Data Start",  0);
										putLog("[CVS]", "[SSID]", "CU \u3000\u3000\u3000\u3000= " + SSIDInf.m_iCU,  0);
										putLog("[CVS]", "[SSID]", "Start LDEV = " + SSIDInf.m_iStartLDEV,  0);
										putLog("[CVS]", "[SSID]", "End LDEV = " + SSIDInf.m_iEndLDEV,  0);
										putLog("[CVS]", "[SSID]", "SSID = " + SSIDInf.m_iSSID,  0);
										putLog("[CVS]", "[SSID]", "Data End",  0);
									}
								}
		
								break;
							case 4:
							case 5:
							    ArrayList changeList =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									// Only rows with bApplyON join the batch, so a type whose rows
									// are all off sends nothing.
									if(change.bApplyON == true)
										check1.add(work);
								}
								break;
							case 6:
							    ArrayList changeList2 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList2.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList2.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check2.add(work);
								}
								break;
							case 7:
							    ArrayList changeList3 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList3.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList3.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check3.add(work);
								}
								break;
							case 8:
							    ArrayList changeList4 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList4.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList4.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check4.add(work);
								}
								break;
							case 10:
							    ArrayList changeList5 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList5.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList5.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check5.add(work);
								}
								break;
							default:
								break;
						}
				}

				if(check1.size() != 0){
					SetLDEVFormat InCom = new SetLDEVFormat();
					InCom.nInstruct = 0;
					InCom.CuLdevClass = new CULDEVClass[check1.size()];
	
					for(int j = 0; check1.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check1.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check2.size() != 0){
					SetLDEVBlockade	InCom = new SetLDEVBlockade();
					InCom.CuLdevClass = new CULDEVClass[check2.size()];
	
					for(int j = 0; check2.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check2.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check3.size() != 0){
					SetLDEVRestore	InCom = new SetLDEVRestore();
					InCom.CuLdevClass = new CULDEVClass[check3.size()];
	
					for(int j = 0; check3.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check3.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check4.size() != 0){
					RJCVSOutVolDlg dlg = new RJCVSOutVolDlg(RJComUty.getTopFrame(this), true, m_DataControl);
					dlg.setData(check4);
					dlg.show();
					ArrayList out_ldev = dlg.getOutputList();

				    DKCsetShreddingDirection dks = new DKCsetShreddingDirection(0);
				    String[] b = m_RJCVSShuredMakeData.getSetData();
				    // Each pattern string is passed with half its length as the size, so an
				    // 8-character string gives 4.
				    for (int k=0;k<b.length;k++) {
						System.out.println("Pattern No = "+k
				    		   +"    length = "+(b[k].length()/2)
				    		   +"     Data = "+b[k]);

				    	// the last pattern is flagged when volumes are to be output
				    	if (b.length == k+1) {	
				    		if (out_ldev.size() != 0) 
				    			dks.addPattern(b[k].length()/2,1,b[k]);
				    		else
				    			dks.addPattern(b[k].length()/2,0,b[k]);
				    	} else {
				    		dks.addPattern(b[k].length()/2,0,b[k]);
				    	}
				    }
					for(int j = 0; check4.size() > j; j++){
						dks.addLDEV(((CULDEVClass)check4.get(j)).nDeviceCU,((CULDEVClass)check4.get(j)).nDeviceLDEV);
						System.out.println("ShreddingDirection    CU = " + ((CULDEVClass)check4.get(j)).nDeviceCU
						  + "        LDEV = " + ((CULDEVClass)check4.get(j)).nDeviceLDEV);
					}
					// Records whether any output volume was chosen, matching the flag given to the
					// last pattern.
					m_isOutfile= out_ldev.size()==0?false:true;
					for(int j = 0; out_ldev.size() > j; j++){
					    dks.addOutputLDEV(((CULDEVClass)out_ldev.get(j)).nDeviceCU,((CULDEVClass)out_ldev.get(j)).nDeviceLDEV);
					}
					m_DataControl.setObject(dks);
				}
				
				if(check5.size() != 0){
					SetLDEVFormat InCom = new SetLDEVFormat();
					InCom.nInstruct = 2;
					InCom.CuLdevClass = new CULDEVClass[check5.size()];
	
					for(int j = 0; check5.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check5.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
	
				// This is the last entry's type, not the first one used for the dialogs, so a
				// mixed list can confirm by one type and finish by another.
				if (ApplyType != 5 && ApplyType != 6 && ApplyType != 7 &&
				        ApplyType != 8 && ApplyType != 10) {
					waitCtl();
					// False means nothing was queued, so the method ends without waiting.
					if(!m_DataControl.CVSApplyStart()){
						putLog("", "apply()", "ApplyStart(): no edit.", 0);
						return false;
					}
					m_DataControl.waitDC();
					ArrayList endStatus = m_DataControl.getEndStatus();
					// A nonzero element 0 is a failure, and elements 0 and 1 together pick the
					// message.
					if(((Integer)endStatus.get(0)).intValue() != 0){
						putLog("", "apply()", "failed: " + ((Integer)endStatus.get(0)).intValue(), 0);
						Integer rlt0 = (Integer)endStatus.get(0);
						Integer rlt1 = (Integer)endStatus.get(1);
						RJDataMsg msg = getMsg(rlt0, rlt1);
						int errorLevel = msg.getErrorLevel();
						// Levels 0 and 4 fall through to a yes/no message. Any other level ends
						// the request and returns false.
						if(errorLevel != 0 && errorLevel != 4){
							if(errorLevel != 9 && errorLevel != 10){
								RJComDialog.show(this, msg, 0, ok, ok[0]);
							}else{
								// reset the progress and rebuild the CVS data
								DspProgress(0);
								m_jProgString.setText("");
								m_jProgString.setVisible(false);
								m_Progress.setVisible(true);
								m_jDoingPanel.setText("");
								// The queued apply data is dropped and the CVS data rebuilt from
								// m_SetArray and the saved emulation type, so a new apply starts
								// from the same selection.
								m_DataControl.getApplyData().clear();
								m_DataControl.getApplyData2().clear();
								m_CVSCreateCVData = new RJCVSCreateCVData();
								m_CVSCreateCVData.SetCreateDataList(m_SetArray);
								m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
								MakeCvsData(m_DataCULDEV);
								// Level 9 lets the user cancel, which ends the request as level 7.
								// Level 10 only informs.
								if(errorLevel == 9){
									Object[] ok_cancel = {"OK", RJComUty.CAPTION_MSG_CANCEL};
									if(RJComDialog.show(this, msg, 0, ok_cancel, ok_cancel[0]) != 0){
										errorLevel = 7;
									}
								}else if(errorLevel == 10){
									RJComDialog.show(this, msg, 0, ok, ok[0]);
								}
							}
							if(waitDialog != null)
								waitDialog.dispose();
							endRequest(errorLevel, 0);
							return false;
						}
						// Level 0 is followed by a refresh, while level 4 stops after the message
						// and returns true.
						RJComDialog.show(this, msg, 0, yes_no, yes_no[0]);
						if(msg.getErrorLevel() != 4){
							waitCtl();
							if(waitDialog == null)
								waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
							waitDialog.show();
							m_DataControl.RefreshStart();
							if(waitDialog != null)
								waitDialog.dispose();
							// The refresh result is logged as a failure whatever its value. Only
							// levels other than 0 and 4 end the request.
							int[] rlt = waitDataGet();
							putLog("", "apply()", "refresh() failed: rlt[0]=" + rlt[0] + ":rlt[1]=" + rlt[1], 0);
							RJDataMsg msg1 = getMsg(rlt[0], rlt[1]);
							RJComDialog.show(this, msg1, 0, ok, ok[0]);
							if(msg1.getErrorLevel() != 0 && msg1.getErrorLevel() != 4){
								if(waitDialog != null)
									waitDialog.dispose();
								endRequest(msg1.getErrorLevel());
								return false;
							}
						}
					}else{
						// On success RJCVSEndChk is started and the method returns true right
						// after.
						m_EndChk = new RJCVSEndChk(this, m_DataControl, 0);
						m_EndChk.start();
					}
					return true;
				}
				// Types 5, 6, 7, 8 and 10 have only queued their batch requests, and statusapply()
				// gives the result.
				return statusapply();
			}else{
				// A cancel on the confirmation enables the buttons again and returns false.
				jApplyButton.setEnabled(true);
				jCancelButton.setEnabled(true);
				jShredsetButton.setEnabled(true);
				jDownLoadButton.setEnabled(true);
				setshreddingBtn();
			}
		
		}
		// Reached when chkSts() fails or the confirmation is cancelled.
		return false;
	}
    //GLPR番号ごとの適用フラグ生成
	private boolean [] getApplyGLPRNum()
	{
	    // One flag for each of the four GLPR numbers. getGLPRNo() must be 0 to 3 or the array
	    // store throws. Duplicate numbers just set the same flag again, and an empty m_SetArray
	    // leaves all four false.
	    boolean []GLPRNum = {false,false,false,false};
	    for(int ii = 0; ii < m_SetArray.size(); ii++){
	        RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get(ii);
			GLPRNum[Data.getGLPRNo()]		= true;
		}
		return GLPRNum;
	}
	//SSIDの属するGLPRが対象か判定
	private boolean chkSSID(boolean [] GLPRNum,int SSID)
	{
		boolean rtn = false;
		// SSID / 64 selects the GLPR flag, so SSIDs 0 to 255 map to indexes 0 to 3; for example,
		// SSID 130 checks index 2. An SSID of 256 or more, or of -64 or less, throws
		// ArrayIndexOutOfBoundsException.
		if(GLPRNum[SSID / 64])
		{
			rtn = true;
		}
		return rtn;
	}
	//画面制御
	public void DspProgress(int per){
        // In this mode the bar is not moved, and only a value of 50 changes the guidance text.
        if(m_CVSCreateCVData.GetCVSFlg() == 1){
            if(per == 50) this.m_jProgString.setText(guid.VOLTOSPRFR.getGuidance());
        }

        else{
		    m_Progress.setValue(per);
		    // Painted immediately so the bar updates while the calling code is still running.
		    m_Progress.paintImmediately(m_Progress.getVisibleRect());
        }
	}
	//終了制御
	public void EndProgress(boolean rtn,int errorgroup,int messageID,DKCgetShreddingStatus status)
	{
	    // The wait and shred dialogs are closed before any message dialog opens.
	    if(waitDialog != null) waitDialog.dispose();
	    
	    if(m_CVSShredDialog != null)
	    {
	        m_CVSShredDialog.setVisible(false);
	    }
	    
		try
		{
			m_EndChk.End();
			// Static, so clearing it affects every instance of this panel.
			m_ProgFlg = false;

			if(rtn){
				RJDataMsg msg = getMsg(errorgroup,messageID);
				DspProgress(0);
				m_jProgString.setText("");
				m_jProgString.setVisible(false);
				m_Progress.setVisible(true);
				m_jDoingPanel.setText("");

				int errorlevel = msg.getErrorLevel();
				// Only level 9 offers Cancel. Any answer other than OK is downgraded to 7 so it
				// takes the error path below. For the other levels the control block state is
				// checked right after the message.
				if(errorlevel == 9){
				    Object[] options = {"OK",RJComUty.CAPTION_MSG_CANCEL};
					int dlgrtn = RJComDialog.show(this, msg,0, options, options[0]);
					if(dlgrtn != 0)
					{
					    //エラーレベルにてエラー時に移行する.
					    errorlevel = 7;
					}
				}
				else
				{
				    Object[] options = {"OK"};
					RJComDialog.show(this, msg,0, options, options[0]);
                    getCtlInfo();
				}
				// Any nonzero level, including a 9 that was turned into 7, ends here. The new
				// create data and the refresh below are skipped. Pending apply data is cleared
				// only when endRequest returns 1.
				if(errorlevel != 0){
					DspProgress(0);
					m_jProgString.setText("");
					m_jProgString.setVisible(false);
					m_Progress.setVisible(true);
					m_jDoingPanel.setText("");
					//全体コントロールをINSTALLにする
					LockPanel(true);
					if(endRequest(errorlevel,0) == 1){
			            //データマネージャーの変更情報を削除する
				        m_DataControl.getApplyData().clear();
				        m_DataControl.getApplyData2().clear();
				        m_jProgString.setText("");
				        m_jProgString.setVisible(false);
				        m_Progress.setVisible(true);                
				        DspProgress(0);
			    	}

					return;
				}
			}
			else
			{
				clearCVSEdtFlg();
				m_jProgString.setText(this.guid.VOLTOSPCOMP.getGuidance());
				DspProgress(100);
				m_jDoingPanel.setText("");
			}
			
			m_CVSCreateCVData = new RJCVSCreateCVData();
	        m_SetArray.clear();
	        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	        m_jProgString.setText("");
	        m_jProgString.setVisible(false);
			m_Progress.setVisible(true);

			DspProgress(0);
			refreshBasicInfo();
			//成功が失敗時の画面再表示
			if(showPanel2(true) && !rtn){
				//完了メッセージ表示
				if(ApplyType == 5 || ApplyType == 10){
					RJDataMsg msg = getMsg(3010,59334);
	           		Object[] options  = {RJComUty.CAPTION_MSG_OK};
	       			RJComDialog.show(this, msg,0, options, options[0]);
				}
				else if(ApplyType == 8)
				{
	           		m_CVSShredDialog.setVisible(false);
					ArrayList btnList = new ArrayList();
					btnList.add(RJComUty.CAPTION_MSG_OK);
					if(m_ModifyFlg)
					{
					    // The download button is offered only in modify mode. The file name line
					    // is added under the same condition.
					    btnList.add(guid.DOWNLOAD.getGuidance());
					}
					Object[] btnOptions = new Object[btnList.size()];
					for(int ii = 0; ii < btnList.size(); ii++){
					    btnOptions[ii] = (String)btnList.get(ii);
					}
					RJDataMsg msg = getMsg(3010,9371);
					String endmsg = msg.getMessage() + '\n';
					endmsg = endmsg.concat(makeEndData(status));
					endmsg += '\n';
					endmsg += '\n';
					endmsg += '\n';
	
	           		m_OutPutFileName = makeoutputFilename();
	           		//出力対象の結果があるか確認
					int outpuFlg = 0;
					
					// status must be non-null on this path; a null is reported by the
					// NullPointerException handler. Output exists when any result is 2 or 10.
					for(int Cnt = 0; status.ResultInfo.length > Cnt; Cnt++){
					    if(status.ResultInfo[Cnt].nOutputResult == 2 ||
					       status.ResultInfo[Cnt].nOutputResult == 10)
					    {
					        outpuFlg = 1;
					        break;
					    }
					}
					int rt = 0;
					Object[] options;
					if(outpuFlg == 0)
					{
			           	endmsg += '\n';
	           			options  = new Object [] {"OK"};
						rt = RJComDialog.show(this, endmsg,0, msg.getIconClass(), options,options[0] );
					}
					else
					{
	           			if(m_ModifyFlg)
	           			{
			               	endmsg = endmsg.concat("Output File Name :").concat(m_OutPutFileName);
	           			}
			           	endmsg += '\n';
						rt = RJComDialog.show(this, endmsg,0, msg.getIconClass(), btnOptions,btnOptions[0] );
					}

	           		// Any result other than the first button writes the output file. In the button
	           		// list the second entry is download.
	           		if(rt != JOptionPane.OK_OPTION)
					{
						//出力値をファイルに取り込む。
						fileoutproc(1);
					}
				}else{
				    showApplyEndMsg();
				}
			}
		}
		catch(NullPointerException ue)
		{
			ue.printStackTrace();
			RJDataMsg msg = getMsg(3010,7440);
            Object[] options = {"OK"};
			RJComDialog.show(this, msg,0, options,options[0] );
			DspProgress(0);
			m_jProgString.setText("");
			m_jProgString.setVisible(false);
			m_Progress.setVisible(true);
			//全体コントロールをINSTALLにする
			LockPanel(true);

			endRequest(msg.getErrorLevel());

		}
	}
	/*********************************************************************
	*　関数名　：getCtlInfo
	*　機能    ：コントロールブロックの情報を取得
	**********************************************************************/
	private void getCtlInfo()
	{
	    // Message 55637 is shown only when the control block is enabled.
	    if(getCtlStatus()){
            RJDataMsg msg = getMsg(3010,55637);
           	Object[] options  = {RJComUty.CAPTION_MSG_OK};
       		RJComDialog.show(this, msg,0, options, options[0]);
	    }
	}
	/*********************************************************************
	*　関数名　：getCtlStatus　コントロールブロックの状態取得
	*　機能    ：コントロールブロックの情報を取得し有効か判別する
	**********************************************************************/
	public boolean getCtlStatus()
	{
	    // Returns true only when the request ends with error group 0 and the control block is
	    // enabled. Any other outcome shows the error message and returns false.
	    boolean rtn = false;
	    
        GetDataInput getdata = new GetDataInput();
		getdata.iFuncListCnt = 1;
		getdata.inputPrm = new GetDataInputParam[getdata.iFuncListCnt];
		getdata.inputPrm[0] = new GetDataInputParam();
		getdata.inputPrm[0].byData = null;
		getdata.inputPrm[0].inputHead = new GetDataHead();
		getdata.inputPrm[0].inputHead.iFuncCode = SanRmiFunctionList_04_09_00.CODE_getControlBlock;
		getdata.inputPrm[0].inputHead.iJikkousuu = 1;
		getdata.inputPrm[0].inputHead.iFuncSize = 12;
        //排他開始
		waitCtl();
		//送信開始
		m_DataControl.getDataInf(getdata);
		//終了待ち
		m_DataControl.waitDC();
		
		ArrayList errList = m_DataControl.getEndStatus();
		
		if(((Integer)errList.get(0)).intValue() == 0)
		{
            //戻りはＯＫ
            DKCgetControlBlock list = (DKCgetControlBlock)m_DataControl.getDataInfData().get(0);
            if(list.isEnable()){
                rtn = true;
            }
        }
        else
        {
			//他のエラーメッセージを表示
			RJDataMsg msg = getMsg(((Integer)errList.get(0)).intValue(), ((Integer)errList.get(1)).intValue());
			Object[] options = {RJComUty.CAPTION_MSG_OK};
			RJComDialog.show(this, msg,0, options, options[0]);

			rtn = false;
        }

	    return rtn;
	}
	/*********************************************************************
	*　関数名　：LockPanel
	*　機能    ：全体コントロールのLOCK制御
	**********************************************************************/
    private void LockPanel(boolean flg){
        // true enables the top frame. Without a top frame nothing happens.
        if(m_topclass != null) m_topclass.setEnabled(flg);
    }
	/*********************************************************************
	*　関数名　：jCancelButton_actionPerformed
	*　機能    ：キャンセルボタン押下時アクション
	**********************************************************************/
	void jCancelButton_actionPerformed(ActionEvent e)
	{
		int msgnum = 9101;
	    // Without pending edits the user only gets message 5030, and nothing is logged.
	    if(!m_CvsEdtFlg)
	    {
	        //編集フラグが設定されていない場合
	        msgnum = 5030;
			RJDataMsg msg = getMsg(110,msgnum);
			Object[] options = {"OK"};
			RJComDialog.show(this, msg,0, options, options[0]);
			return;
	    }
		//loggingstart
		putLog("[CVS]","[Cancel]","start",0);

		RJDataMsg msg = getMsg(3010,msgnum);

       	Object[] options  = {"Yes","No"};
		int m = RJComDialog.show(this, msg,0, options, options[0]);

		// Only "Yes", the first option, discards the pending create data.
		if(m != JOptionPane.OK_OPTION) return;
		m_CVSCreateCVData = new RJCVSCreateCVData();
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
		//キャンセル後画面表示
        if(showPanel2(true))
        {
       		// Edit mode and the edit flag are reset only when the redisplay succeeds.
       		ApplyMode(true);
       		clearCVSEdtFlg();
        }

        //loggingend
		putLog("[CVS]","[Cancel]","end",0);
	}

	/**********************************************************************
	*　関数名　：DefTreeNodeCreate
	*　機能    ：エラー発生時にツリーを持たせる
	***********************************************************************/
	private void DefTreeNodeCreate()
	{
	    // Replaces the model with a bare top node, so a failed load shows no stale tree entries.
	    RJComDMTreeNode parent = new RJComDMTreeNode(guid.TREETOP.getGuidance(), true, 0, 0, 2, 1);
	    DefaultTreeModel model = new DefaultTreeModel(parent);
	    m_Tree.setModel(model);
	}
	/**********************************************************************
	*　関数名　：CheckLDEVIDCount
	*　機能    ：LDEVIDの最大個数チェック
	***********************************************************************/
	private void CheckLDEVIDCount(String EmuType)
	{
	    RJDataChange change = m_DataControl.getChangeTbl();

	    ArrayList culDevList = null;

	    // Administrators are counted against the administrator CU list instead of the normal one.
	    if(m_CVSCreateCVData.isAdministrator())
	    {
	        culDevList = m_CVSCreateCVData.GetAdminiCUInf();
	    }
        else
	    {
	        culDevList = m_CVSCreateCVData.GetCUInf();
	    }

	    int EmuGroup = change.getEmuGroup(EmuType);

	    int count = 0;
	    for(int ii = 0; ii < culDevList.size(); ii++){
	        RJCVSLDEVIDInfo Info = (RJCVSLDEVIDInfo)culDevList.get(ii);
	        int length = Info.m_iLDEVID.length;
	        for(int jj = 0; jj < length; jj++){
	            // A slot counts when it is 0 or equals the emulation group. For example, IDs
	            // {0,3,5} with group 3 count 2.
	            if(Info.m_iLDEVID[jj] == 0
	               ||
	               Info.m_iLDEVID[jj] == EmuGroup)
        		   count++;
	        }
	    }

        m_CVSCreateCVData.SetAvailableLDEVCnt(count);
	}

	/**********************************************************************
	*　関数名　：showPanel2
	*　機能    ：パネル2表示時に利用
	***********************************************************************/
	public boolean showPanel2(boolean dispTree)
	{
	    // Saved before the reload, which may change m_ModifyFlg, so the edit mode is restored to
	    // the state from before this call.
	    boolean ModFlag = this.m_ModifyFlg;//ボタン使用可否のため保存

		// The top frame stays disabled while loading. Every path in this method reaches the
		// re-enable at the end.
		setEnabledTopFrame(false);

        boolean isEnd = false;
	    //ボリューム管理からの呼び出し
	    RJVolManagePanel volPanel = null;

	    //loggingstart
	    putLog("[CVS]","[showPanel2]","start",0);

	    //ＬＵＳＥ開放部品
		if(m_releaceLUSE)
		{
		    waitCtl();
		    //とにかく送信.
		    m_DataControl.Cancel();
		    m_releaceLUSE = false;
	    }
		
	    boolean rtn = true;

	    if(m_Parent != null && m_Parent instanceof RJVolManagePanel)
        {
		    //ボリューム管理に設置できたら
            volPanel = (RJVolManagePanel)m_Parent;
		    isEnd = volPanel.getDisposeStatus();
        }
        // When the volume management panel reports a dispose, the saved view is neither restored
        // here nor read back after loading.
        if(!isEnd){
	        if(super.Get_RestorViewFlg())
	        {
	            //編集時の状態戻す
	            panel_set();
	        }
		}

        //データテーブルのマスク外す.
        m_MskLbl.setVisible(false);
        jCVSTblScrollPane.setVisible(true);

		 //CVSですので取得のみ

        m_DataCULDEV = GetCULDEV();
		if(m_DataCULDEV != null){
		    //取得中にm_bModeが変わらないよう退避して戻す
            boolean  backmode = this.m_bMode;
            rtn = getCVSInfo(m_DataCULDEV);
            this.m_bMode = backmode;

		    //ＬＤＥＶ確認
		    if(rtn){
	            // With the status button selected, the LDEV status must be built before the tree.
	            // If building it fails, only the top node is shown.
	            if(StatusManager.getStatusBitton().isSelected()){
	                if(StatusManager.createLdevStatus()){
                		DspTreeData(m_DataCULDEV);
                		//トラック数指定の為の個数再セット
                		for(int i = 0; i < m_AllFormList.size(); i++){
                		    RJCVSAllFormData fViw = (RJCVSAllFormData)m_AllFormList.get(i);
                		    int count = getBlockedCnt(fViw.getDiskGrpNum(),fViw.getParityGrpNum(),fViw.getVDEVNum());
                		    fViw.setObjectCount(count);
                		}
                		// An empty table with 8 columns and no rows.
                		createTable(new RJComCellDat[0][8],0);// 新規
                        //ModFlag は今の状態を考慮しない.(今動いている状態が壊れないようにする)
                        CVSChgEditMode(ModFlag);

                        if(!isEnd && super.Get_RestorViewFlg())
                        {
                        	panel_get();
                        }
		    	        if(volPanel!=null)
		    	        {
		    	            volPanel.clearDisposeStatus();
		    	        }
	                }
	                else{
	                    //エラー時の初期化
	                    DefTreeNodeCreate();
	                }
	            }
	            else{
	                //通常処理.
            		DspTreeData(m_DataCULDEV);
            		createTable(new RJComCellDat[0][8],0);// 新規
                    //ModFlag は今の状態を考慮しない.(今動いている状態が壊れないようにする)
                    CVSChgEditMode(ModFlag);

                    if(!isEnd && super.Get_RestorViewFlg())
                    {
                    	panel_get();
                    }
		    	    if(volPanel!=null)
		    	    {
		    	        volPanel.clearDisposeStatus();
		    	    }
	            }

	        }
	        else
	        {
	            DefTreeNodeCreate();
	        }
	    }
		else
		{
		    //ＬＤＥＶの取得に失敗した場合
		    DefTreeNodeCreate();
        }
	    //loggingend
	    putLog("[CVS]","[showPanel2]","end",0);
	    //全体コントロールをINSTALLにする
	    LockPanel(true);
        // The status button is re-enabled only when no GLPR change is flagged.
        if(!RJComUty.getChgGLPRFlg()){
        	StatusManager.getStatusBitton().setEnabled(true);
	    }
	    makeCBWMode();
	    setBLUEColor();

	    setEnabledTopFrame(true);
		return rtn;
	}

	/*********************************************************************
	*　関数名　：MenuPG_actionPerformed
	*　機能    ：PGボタン押下時
	**********************************************************************/

	void MenuPG_actionPerformed(ActionEvent e)
	{
		RJComPGDisplay    pgdis = new RJComPGDisplay(this,m_DataControl,m_selAllPG);
		pgdis.Show();
	}

	/*********************************************************************
    *　関数名　：MenuLDEVList_actionPerformed
    *　機能    ：リストボタン押下時
    **********************************************************************/
	void MenuLDEVList_actionPerformed(ActionEvent e)
	{
	    //トップフレームを親にしてダイアログ作成
	    RJCVSSuperDlg volDlg = new RJCVSSuperDlg(m_topclass,this);

	    //テーブルモデルを初期化
	    volDlg.clearTableModel();

	    // Types 1 to 3 choose the data source, and any other value shows nothing. The type is
	    // reset to 0 afterwards, so each set is shown once.
	    switch(m_LUSEDspType){
	    case 1:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspDataLDEV));
	        volDlg.Show();
		    break;
	    case 2:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspCVSCreateCVInf));
	        volDlg.Show();
		    break;
	    case 3:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspCVSInitCV));
	        volDlg.Show();
		    break;
	    default:
		    break;
	    }

	    //フラグ戻し
	    m_LUSEDspType = 0;
	}
	//連結PGも含めて該当するPGを取得
	public DKCgetAllPG getPGtoRepPG(int dgNum,int pgNum)
	{
		// Returns the entry whose own DG/PG matches, or whose connected PG list contains the pair.
		// The first match in array order wins, and null means no match.
		DKCgetAllPG rtn = null;
		boolean flg = true;
		for(int i = 0; flg && m_DKCgetAllPGS.length > i; i++)
		{
			if(m_DKCgetAllPGS[i].nDG == dgNum &&
			   m_DKCgetAllPGS[i].nPG == pgNum)
			{
				rtn = m_DKCgetAllPGS[i];
				flg = false;
			}
			else
			{
			    //連結PGのサーチ
				for(int a= 0; m_DKCgetAllPGS[i].connectedPG.length > a; a++)
				{
					if(m_DKCgetAllPGS[i].connectedPG[a].nDG == dgNum &&
					   m_DKCgetAllPGS[i].connectedPG[a].nPG == pgNum)
					{
						rtn = m_DKCgetAllPGS[i];
						flg = false;
						break;
					}
				}
			}
		}
		return rtn;
	}
	public long getOpenFreeSize(long ChkSize,String szEmu)
	{
	    long Free = 0;
	    
	    System.out.println("szEmu = " + szEmu);
	    System.out.println("ChkSize = " + ChkSize);
	    
	    if(szEmu.equals("OPEN-V"))
	    {
	        // OPEN-V rounds down to a multiple of the KB boundary. For example, 5000 with a
	        // boundary of 1024 gives 4096.
	        Free = (ChkSize / m_CVSCreateCVData.getPGBoundaryKB()) * m_CVSCreateCVData.getPGBoundaryKB();
	    }
	    else
	    {
	   		// Non OPEN-V sizes are rounded down in whole units of 48 times the PG boundary. For
	   		// example, 1000 with boundary 4 gives 1000/48=20, 20/4=5, 5*4*48=960. A zero boundary
	   		// throws ArithmeticException.
	   		Free = (ChkSize / 48 / m_CVSCreateCVData.getPGBoundary()) * m_CVSCreateCVData.getPGBoundary() * 48;
	    }

	    System.out.println("PGBoundary = " + m_CVSCreateCVData.getPGBoundary());
	    System.out.println("Free = " + Free);

	    return Free;

	}
    public long getSlotSize(int DG,int PG,int Vdev,long LBA)
    {
     	String szEmu = m_DataCVS.getBaseEmulationType(DG,PG,Vdev);

	    RJDataChange change = m_DataControl.getChangeTbl();

		int iCnt = 0;
		//外部判定によりスロットサイズの取得方法を切り替える
		if(isExternal(DG,PG) == 1){
			iCnt = change.getEmuSlotSize(szEmu);
		}
		else {
			iCnt = change.getEmuSlotSizeEx(szEmu);
		}

    	// LBA is halved, divided by the slot size and rounded down to the PG boundary. For
    	// example, LBA 100000, slot 48 and boundary 4 give 50000/48=1041, then 1041/4*4=1040. A
    	// zero slot size or boundary throws.
    	long rtn = ((LBA / 2 / iCnt) / m_CVSCreateCVData.getPGBoundary()) * m_CVSCreateCVData.getPGBoundary();
    	
    	System.out.println("FB4,PG,VDEV,LBA,baseEmuType,slotSize,PGBoundary,rtnSize");
    	System.out.println(DG + "," + PG + "," + Vdev + "," + LBA + "," + szEmu + "," + iCnt + "," + m_CVSCreateCVData.getPGBoundary() + "," + rtn);

    	return rtn;
    }
	/*********************************************************************
	*　関数名　：chkLDEVSeq
	*　機能    ：ＬＤＥＶがセキュリティ設定の対象に含まれるかチェック
	**********************************************************************/
	public boolean chkLDEVSeq(RJDataLDEV data)
	{
	    boolean rtn = false;

	    // A match needs the same DG, PG and logical PG, then the same CU and LDEV. The array must
	    // be non-null.
	    for(int i = 0; m_DKCgetLDEVOfLDEVSecuritySetting.length > i; i++)
	    {
	        if(m_DKCgetLDEVOfLDEVSecuritySetting[i].nDG == data.getFB4()
	           &&
	           m_DKCgetLDEVOfLDEVSecuritySetting[i].nPG == data.getParityGroup()
	           &&
	           m_DKCgetLDEVOfLDEVSecuritySetting[i].nLogicalPG == data.getVDEV())
	        {
				for(int j = 0; m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo.length > j; j++)
				{
					if(m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo[j].nCU == data.getCU()
						&&
						m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo[j].nLDEV == data.getLDEV())
					{
					    return true;
					}
				}

	        }
	    }

	    return rtn;
	}



	/**********************************************************************
	*　関数名　：getLUSELDEVList
	*　機能    ：先頭LDEVリストをクリアし0を返す
	***********************************************************************/
	private int getLUSELDEVList(ArrayList OPENLDEV)
	{
	    int rtn = 0;

	    m_TopLDEV.clear();

	    return rtn;
	}


	//該当ボリュームのテーブル位置を取得(見つからない場合は65535)
	private int getVolumeIndex(int DISKGRP,int PG,int VDEVNum,int CU,int LDEV)
	{
		m_IndexCVSVolumeInfo = null;
		int itempcount = -1;
		for(int i = 0; m_ArrayDGInfo.size() > i; i++)
		{
			RJCVSDGInfo dg = (RJCVSDGInfo)m_ArrayDGInfo.get(i);

				//一致するFB4を検索
				if(DISKGRP != dg.m_iDiskGrpNum)
				{
					continue;
				}
			for(int a = 0; dg.m_ArrayPGInfo.size() > a; a++)
			{
				RJCVSPGInfo pg = (RJCVSPGInfo)dg.m_ArrayPGInfo.get(a);
				if(PG != pg.m_iParityGrpNum)
				{
					continue;
				}
				for(int b = 0; pg.m_ArrayVDEVInfo.size() > b; b++)
				{
					RJCVSVDEVInfo vdev = (RJCVSVDEVInfo)pg.m_ArrayVDEVInfo.get(b);
					if(VDEVNum != vdev.m_iVDEVNum)
					{
						continue;
					}
					for(int c = 0; vdev.m_ArrayVolInfo.size() > c; c++)
					{
						RJCVSVolumeInfo vol = (RJCVSVolumeInfo)vdev.m_ArrayVolInfo.get(c);
						//CU/LDEVと一致するもの
						if(vol.m_iCU == CU &&
						   vol.m_iLDEV == LDEV)
						{
							m_IndexCVSVolumeInfo = vol;
							//テーブル位置を返す(０からは回避)
							itempcount = c + 1;
							return itempcount;
						}
					}
				}
			}
		}

		return 65535;
	}

    // 選択行のLUSE情報を表示できるか判定し、表示対象を設定する
    // true: 表示可　false: 表示不可
    private boolean chkLDEVListDisplay(JTable table) {
        boolean rc = false;
        int rowcnt = 0;
        // 一覧テーブルの選択行
        int[] selrow_lst = table.getSelectedRows();

        // シングル選択（1行しか選択されていない）のみ処理
        if (selrow_lst.length != 1) {
            return rc;
        }

        // OPEN-Vだけにする
        rowcnt = selrow_lst[0];

        // 行列名を取得
        RJComCellDat cd = null;
        cd = (RJComCellDat) table.getValueAt(rowcnt, 2); // Emulation
        String emutype = (String) cd.getUserObject();
        // This is a substring match, so any emulation text containing OPEN-V passes.
        int emutypelen = emutype.indexOf("OPEN-V");
        if (emutypelen == -1) {
            return rc;
        }

        cd = (RJComCellDat) table.getValueAt(rowcnt, 1); // CU:LDEV
        // 選択した行のCULDEVを得る
        String cu_ldev = (String) cd.getUserObject();
        int curlen = cu_ldev.length();

        int nn = cu_ldev.indexOf(":");
        int cu = Integer.parseInt(cu_ldev.substring(0, nn), 16);
        // The cell must hold "CU:LDEV" in hex, with at least two digits after the colon, and only
        // those two are read. For example, "1A:2F" gives cu 26 and ldev 47.
        int ldev = Integer.parseInt(cu_ldev.substring(nn + 1, nn + 3), 16);

        // 上記CULDEVでLDEVリストからデータを得る
        RJDataLDEV ldevdata = m_DataCULDEV.getDataLDEV(cu, ldev);
        boolean dsp_flg = false;
        int dsp_type = 0;
        RJCVSCreateCVInf CVSCreateCVInf = null;
        // 該当LDEVがあった
        if (ldevdata != null) {
            // An LDEV without LUSE members goes to the dialog path with type 0. That matches no
            // case, so the method returns false. An LDEV with members becomes the type 1 target
            // and returns true.
            if (ldevdata.getLUSEList().size() == 0) {
                dsp_flg = true;
            }
            else {
                m_LUSEDspDataLDEV = ldevdata;
                m_LUSEDspType = 1;
            }
            // CV削除した場合などはLDEVデータを持たない
        }
        else {
            ArrayList data = m_CVSCreateCVData.GetCreateDataList();
            if (data.size() != 0) {
                // Only the CVS flag of the first pending request decides whether the search below
                // runs. An empty list or flag 0 accepts the row.
                dsp_type = ( (RJCVSCreateCVData) data.get(0)).GetCVSFlg();
                if (dsp_type != 0) {
                    dsp_flg = true;
                }
            }
        }

        // ダイアログ表示する場合
        if (dsp_flg) {
            switch (dsp_type) {
                case 2:

                    for (int i = 0; m_CVSCreateCVData.GetCreateDataList().size() > i; i++) {
                        RJCVSCreateCVData data = (RJCVSCreateCVData)
                            m_CVSCreateCVData.GetCreateDataList().get(i);
                        int nCreatCVList = data.GetCreatCVList().size();
                        for (int j = 0; j < nCreatCVList; j++) {
                            CVSCreateCVInf = (RJCVSCreateCVInf)
                                data.GetCreatCVList().get(j);
                            if (CVSCreateCVInf.m_szEType.equals("OPEN-V")) {
                                if (CVSCreateCVInf.m_LUSEList.size() > 0) {
                                    if (CVSCreateCVInf.m_iCU == cu &&
                                        CVSCreateCVInf.m_iLDEV == ldev) {
                                        m_LUSEDspCVSCreateCVInf = CVSCreateCVInf;
                                        rc = true;
                                        m_LUSEDspType = 2;
                                        // This break leaves only the inner loop. The outer loop
                                        // keeps scanning, so a later request with the same CU:LDEV
                                        // replaces the target.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 3:

                    for (int i = 0; m_CVSCreateCVData.GetCreateDataList().size() > i; i++) {
                        RJCVSCreateCVData data = (RJCVSCreateCVData)
                            m_CVSCreateCVData.GetCreateDataList().get(i);
                        int nVolInit = data.GetVolInit().size();
                        for (int j = 0; j < nVolInit; j++) {
                            RJCVSInitCV cvsinit = (RJCVSInitCV) data.GetVolInit().get(j);
                            if (cvsinit.m_szEType.equals("OPEN-V")) {
                                if (cvsinit.m_LUSEList.size() > 0) {
                                    if (cvsinit.m_iCU == cu &&
                                        cvsinit.m_iLDEV == ldev) {
                                        m_LUSEDspCVSInitCV = cvsinit;
                                        rc = true;
                                        m_LUSEDspType = 3;
                                        // As in case 2, only the inner loop is left, and a later
                                        // match wins.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }

        } // END ダイアログ有り
        else {
            // Reached for type 1 and when no pending request applies. In the second case
            // m_LUSEDspType keeps the value from an earlier call.
            rc = true;
        }

        return rc;
    }

    // ボリュームがLDEVリストまたはそのLUSE構成に含まれるか判定
    private boolean chkPGInLUSE(ArrayList data, RJCVSVolumeInfo vol_info) {
        boolean fndPGfg = false;

        // Returns true when the volume is an LDEV in the list or a member of its LUSE list. An
        // empty list gives false.
        for (int i = 0; !fndPGfg && i < data.size(); i++) {
            RJDataLDEV ldev = (RJDataLDEV) data.get(i);
            // CULDEVが同じか
            if (ldev.getCU() != vol_info.m_iCU ||
                ldev.getLDEV() != vol_info.m_iLDEV) {
                // LUSE構成LDEVを検索
                for (int j = 0; j < ldev.getLUSEList().size(); j++) {
                    RJDataLDEV lusedev = (RJDataLDEV) ldev.getLUSEList().get(j);
                    // LDEVと比較
                    if (lusedev.getCU() == vol_info.m_iCU &&
                        lusedev.getLDEV() == vol_info.m_iLDEV) {
                        fndPGfg = true;
                        break;
                    }
                }
            }
            else {
                fndPGfg = true;
                break;
            }
        }

        return fndPGfg;
    }

    private void panelRefresh_Timer() {
        waitCtl();

        m_DataControl.RefreshStart();
        // 全リフレッシュ
        RJCVSMngCtl rj_ctl = new RJCVSMngCtl(this, m_DataControl);
        rj_ctl.start();

    }

    public void panelRefresh_End(int mid, int oid) {
        // This is null when no wait dialog was opened.
        if (waitDialog != null) {
            waitDialog.dispose();
        }
        RJDataMsg msg = getMsg(mid, oid);
        Object[] object = {
            "OK"};
        if (msg.getErrorLevel() == 0) {
            // Success drops all pending requests. m_SetArray is cleared and handed to a fresh
            // RJCVSCreateCVData.
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_SetArray.clear();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);

            // プログレスバー クリア
            m_jProgString.setText("");
            m_jProgString.setVisible( false);
            m_Progress.setVisible( true);
            DspProgress(0);
            clearCVSEdtFlg();
            showPanel2(true);
        }
        else {
            RJComDialog.show(this, msg, 0,
                             object,
                             object[0]);
            // Level 4 is only shown. Any other non-zero level also resets the progress display,
            // ends the request and locks the panel.
            if (msg.getErrorLevel() != 0 &&
                msg.getErrorLevel() != 4) {
                DspProgress(0);
                m_jProgString.setText("");
                m_jProgString.setVisible( false);
                m_Progress.setVisible( true);
                endRequest(msg.getErrorLevel());
                LockPanel(true);
            }
        }

    }

    // 一覧テーブルのヘッダ幅をテーブル幅に合わせる
    private void tblHeadValueChanged() {
        JTableHeader tableHeader = table.getTableHeader();
        Dimension d0 = table.getSize();
        Dimension d1 = tableHeader.getPreferredSize();
        // テーブル幅が0より大きい場合だけ、変更する
        if (d0.width > 0) {
            d1.width = d0.width;
            tableHeader.setPreferredSize(d1);
        }
    }

    public static String GuardAttr_Str(byte attr, int flag) {
        String title = "";
        String access = "";

        // A flag of 1 or 2 adds a prefix. Any other value leaves the title empty.
        if (flag == 1) {
            title = RJCVSGuidance.VMA.getGuidance() + ":";
        }
        else if (flag == 2) {
            title = RJCVSGuidance.VMA.getGuidance() +
                RJCVSGuidance.EXTENT.getGuidance() + ":";
        }

        // Only bits 7, 6, 1 and 0 are kept. For example, 0x85 masks to 0x81 and shows as protect.
        // The values compare as signed bytes, so the labels are cast to byte.
        switch ( (byte) (attr & (byte) 0xc3)) {
            case (byte) 0x80:
                access = RJCVSGuidance.READ_WRITE.getGuidance();
                break;
            case (byte) 0x81:
                access = RJCVSGuidance.PROTECT.getGuidance();
                break;
            case (byte) 0x82:
                access = RJCVSGuidance.READ_ONLY.getGuidance();
                break;
            case (byte) 0xC0:
                access = RJCVSGuidance.S_READ_WRITE.getGuidance();
                break;
            case (byte) 0xC1:
                access = RJCVSGuidance.S_PROTECT.getGuidance();
                break;
            case (byte) 0xC2:
                access = RJCVSGuidance.S_READ_ONLY.getGuidance();
                break;
            default:
                access = "-";
                break;
        }
        return title.concat(access);
    }

    private void panel_set() {
        try {
            m_restorerTree.saveViewComponent(m_Tree);
            m_restorerScrollPane_Tree.saveViewComponent(jCVSTreeScrollPane);
            m_restorerTable.saveViewComponent(table);
            m_restorerScrollPane_List.saveViewComponent(jCVSTblScrollPane);

        }
        catch (UnsupportedComponentException un) {
            //不正なコンポーネントがreferenceComponentsに追加されない限り、
            //発生しない。
        }
    }

    private void panel_get() {
        //一回目以外はLDEVID登録＋リフレッシュが済むまで
        //ツリーのリストアを行わないようにする
        if (RJComUty.getChgGLPRFlg()) {
            return;
        }
        try {
            m_restorerTree.setRestoreMode(17);
            m_restorerTree.restoreViewComponent(m_Tree);
            m_restorerScrollPane_Tree.setRestoreMode(768);
            m_restorerScrollPane_Tree.restoreViewComponent(jCVSTreeScrollPane);
        }
        catch (RestoreViewException re) {
            re.printStackTrace(System.err);
        }

        // This is kept apart from the tree restore, so a failure there does not skip the table
        // restore.
        try {
            m_restorerTable.setRestoreMode(1);
            m_restorerTable.restoreViewComponent(table);
            m_restorerScrollPane_List.setRestoreMode(768);
            m_restorerScrollPane_List.restoreViewComponent(jCVSTblScrollPane);
        }
        catch (RestoreViewException re) {
            re.printStackTrace(System.err);
        }

    }

    private void InstallCVControl() {
        int posid = 2;

        // フレームメインを不活性にする
        m_topclass.setEnabled(false);

        m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
        m_CVSCreateCVData.setPRMClass(m_PRMClass);

        // 使用可能なLDEV ID数を確認
        CheckLDEVIDCount(m_CVSCreateCVData.GetBaseEmuType());

        m_CVSCreateCVData.setOPENVType(1);

        if (m_CVSCreateCVData.GetAvailableLDEVCnt() == 0) {
            RJDataMsg msg = null;
            if(m_CVSCreateCVData.isAdministrator())
                msg = getMsg(3010, 5057); //SC管理者の場合
            else
                msg = getMsg(3010, 55033);   //一般ユーザ
            Object[] object = {
                         "OK"};
                 RJComDialog.show(this, msg, 0,
                                  object,
                                  object[0]);
            posid = 0;
        }
        else {
            if(m_CVSCreateCVData.isExternal() == 2) {
                // VVOL数が上限に達している場合
                if(m_VVOL_Count >= 8192) {
                    RJDataMsg msg = getMsg(3010, 55588);
                    Object[] object = { "OK"};
                    RJComDialog.show(this, msg, 0,
                                  object,
                                  object[0]);
                    posid = 0;
                }
            }
        }

        // Each dialog returns the next step: 2 is position, 3 is LDEV ID, 4 is SSID and 5 is
        // confirmation. A value of 0 or below ends the wizard, and only -1 commits the request.
        // Every other returned value must be one of 2 to 5.
        while (posid > 0) {
            switch (posid) {
                case 2:

                    // CV位置選択画面（OPEN-V）
                    if(m_CVSCreateCVData.GetBaseEmuType().equals("OPEN-V")){
                        RJCVSOpenVDlg openvdlg = new RJCVSOpenVDlg(this);
                        openvdlg.setArray(m_CVSCreateCVData);
                        posid = openvdlg.Show();
                    }
                    else{
                        // CV位置選択画面
                        putLog("[CVS]","[Move Wind]","Install CV",0);
                        m_CVSInstallCVSub.setArray(m_CVSCreateCVData);
                        posid = m_CVSInstallCVSub.Show();
                        putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    }
                    break;
                case 3:
                    // CV LDEVID選択画面
                    putLog("[CVS]","[Move Wind]","SetLdevSub",0);
                    m_CVSInstallCVSub2LDEV.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub2LDEV.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
                case 4:
                    // CV定義画面SSID
                    putLog("[CVS]","[Move Wind]","SetSsidSub",0);
                    m_CVSInstallCVSub3SSID.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub3SSID.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
                case 5:
                    // CV確認画面
                    putLog("[CVS]","[Move Wind]","CvsResult",0);
                    m_CVSInstallCVSub4Result.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub4Result.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
            }
        }
        // フレームメインを活性化にする
        m_topclass.setEnabled(true);
        // When the LDEV ID check or the VVOL check set posid to 0, the loop is skipped and this
        // lands in the cancel branch, so the partial settings are cleared.
        if (posid == -1) {
            ApplyMode(false);
            m_CvsEdtFlg = true;
            RJCVSCreateCVData setData = m_CVSCreateCVData;
            // GLPR No設定
            setData.setGLPRNo(m_GLPRNo);
            // setVVOLSize gets the number of CVs in this request, and only when isExternal() is 2.
            if(m_CVSCreateCVData.isExternal() == 2) {
                System.out.println("m_CVSCreateCVData.GetCreatCVList().size() = " + m_CVSCreateCVData.GetCreatCVList().size());
                setVVOLSize(m_CVSCreateCVData.GetCreatCVList().size());
            }
            // The committed object itself goes into m_SetArray. A new RJCVSCreateCVData is built
            // next, so later wizard runs do not change this request.
            m_SetArray.add(setData);
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            // Every new RJCVSCreateCVData shares m_SetArray, so all pending requests stay visible
            // to the next run.
            m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);

            MakeCvsData(m_DataCULDEV);
            // The last selected tree node must be a non-null RJComDMTreeNode. Its icon is changed
            // after the table is redrawn.
            DspTableData(m_SelNodeName);
            ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon
                (38);
            m_Tree.updateUI();
        }
        else { // キャンセル時、設定情報を消す。
            m_CVSCreateCVData.SetSelCU("");
            m_CVSCreateCVData.SetLastSetSSID("");
            m_CVSCreateCVData.GetCreateSSIDList().clear();
            m_CVSCreateCVData.SetSSIDFlg(false);
            m_CVSCreateCVData.SetApprySSIDFlg(false);
            m_CVSCreateCVData.ClearSetSSIDList();
            m_CVSCreateCVData.ClearCreateCVList();
        }
    }

    // フリー領域へのCV作成
    void MenuFreeInstallCV_actionPerformed(ActionEvent e) {
        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        MakeFreeInf(m_SelNodeName);
        String level = m_DataCVS.getPGInfoData(
            m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber())
            .getRaidLevel();
        m_CVSCreateCVData.SetDataCVS(m_DataCVS);
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 選択したフリー領域を配置可能リストに登録
        for (int i = 0; m_FreeVolumeList.size() > i; i++) {
            RJCVSVolumeInfo vol_info = (RJCVSVolumeInfo) m_FreeVolumeList.get(i);
            for (int j = 0; m_CVSInstallCVCtrl.m_FreeList.size() > j; j++) {
                RJCVSInstallCVFreeInf freeinf = (RJCVSInstallCVFreeInf)
                    m_CVSInstallCVCtrl.m_FreeList.get(j);
                if (vol_info.m_iLocationNo == freeinf.m_FreeNo) {
                    m_CVSInstallCVCtrl.m_PosFreeList.add(freeinf);
                }
            }
        }
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 作成可能CV数
        if (!isSep(level, m_CVSCreateCVData.GetDGNumber(),
                   m_CVSCreateCVData.GetPGNumber())) {
            // A 7D+1P or 6D+2P group starts from 512, so with 10 LDEVs already in the VDEV, 502
            // more CVs are allowed. Other levels start from 256.
            m_CVSCreateCVData.setPosMakeCV(256 - m_LDEVinVDEV);
        }
        else {
            m_CVSCreateCVData.setPosMakeCV(512 - m_LDEVinVDEV);
        }
        int installcnt = chkInstallCVData();
        // The limit is lowered to installcnt and the user is told. The message text must contain
        // "%s", which is replaced by that count.
        if (m_CVSCreateCVData.getPosMakeCV() > installcnt) {
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 3010, 55595);
            String message = msg.getMessage();
            int msglen = message.length();
            int pos = message.indexOf("%s");
            String head = message.substring(0, pos);
            String tail = message.substring(pos + 2, msglen);
            String text = head + installcnt + tail;
            Object[] object = {
                "OK"};
            RJComDialog.show(this, text, 0, msg.getIconClass(),
                             object,
                             object[0]);
            m_CVSCreateCVData.setPosMakeCV(installcnt);
        }
        m_CVSCreateCVData.SetCVSFlg(0);
        m_CVSCreateCVData.setPosition(true);
        // Must run before InstallCVControl. It stores the base emulation type that
        // InstallCVControl reads for the LDEV ID count check and for choosing the OPEN-V dialog.
        setBoundaryInfo();
        m_CVSCreateCVData.SetDataChange(m_DataControl.getChangeTbl());
        InstallCVControl();
    }

    // ベースVDEVのRAIDレベルを調べてCV境界を割り出す
    // OPEN-V 2D+2D = 4 / 3D+1P = 6 / 7D+1P = 14 / 6D+2P = 12 / 14D+2P = 28
    // OPEN-V 以外 2D+2D = 16 / 3D+1P = 24 / 7D+1P = 56 / 6D+2P = 48 / 14D+2P = 112
    private int getBoundary(String BaseEmulation,String RaidLevel){
        int ret = 0;
        if(BaseEmulation.equals("OPEN-V")){
            if(RaidLevel.indexOf("2D+2D") != -1){
                ret = 4;
            }else if(RaidLevel.indexOf("3D+1P") != -1){
                ret = 6;
            }else if(RaidLevel.indexOf("7D+1P") != -1){
                ret = 14;
            }else if(RaidLevel.indexOf("6D+2P") != -1){
                ret = 12;
            }else if(RaidLevel.indexOf("14D+2P") != -1){
                ret = 28;
            }
        }else{
            if(RaidLevel.indexOf("2D+2D") != -1){
                ret = 16;
            }else if(RaidLevel.indexOf("3D+1P") != -1){
                ret = 24;
            }else if(RaidLevel.indexOf("7D+1P") != -1){
                ret = 56;
            }else if(RaidLevel.indexOf("6D+2P") != -1){
                ret = 48;
            }else if(RaidLevel.indexOf("14D+2P") != -1){
                ret = 112;
            }
        }
        // Returns 0 when no RAID level matches. The non-OPEN-V values are four times the OPEN-V
        // ones.
        return ret;
    }

    // CV配置情報を設定
    private void setBoundaryInfo() {
        String level = m_DataCVS.getPGInfoData(
            m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber())
            .getRaidLevel();
        String baseEmu = m_DataCVS
            .getBaseEmulationType(m_CVSCreateCVData.GetDGNumber()
                                  , m_CVSCreateCVData.GetPGNumber()
                                  , m_CVSCreateCVData.GetVDEVNumber());
        // ベースエミュレーションタイプの保存(設定CVのタイプ取得に必要)
        m_CVSCreateCVData.SetBaseEmuType(baseEmu);
        if (isExternal(m_CVSCreateCVData.GetDGNumber(),
                       m_CVSCreateCVData.GetPGNumber()) != 0) {
            // External groups use boundary 1 whatever their RAID level.
            m_CVSCreateCVData.setPGBoundary(1); // external
        }
        else{
            // ベースVDEVのRAIDレベルを調べてCV境界を割り出す
            m_CVSCreateCVData.setPGBoundary(getBoundary(baseEmu, level));
        }

    }

    private boolean isSep(String level, int dg, int pg) {
        boolean isRet = false;
        // True only for 7D+1P or 6D+2P. This selects the 512 base used for the CV limit.
        if ((level.indexOf("7D+1P") != -1 ||
            level.indexOf("6D+2P") != -1
            )) {
                isRet = true;
        }

        return isRet;
    }

    private boolean chkLdevGuardAndVVol(RJCVSVolumeInfo volinfo) {
        boolean rc = false;
        // フリーの場合は除外
        if(volinfo.m_VolumeStatus != 3) {

        RJDataLDEV ldevdata = m_DataCULDEV.getDataLDEV(
            volinfo.m_iCU, volinfo.m_iLDEV);
            if(ldevdata != null){
                // This uses the same mask as GuardAttr_Str, where 0x80 is the READ_WRITE case.
                if((byte)(ldevdata.getLDEVGuardInf() & (byte)0xC3)
                    != (byte)0x80){
                    //プロペード属性ではない LDEVにスペースは存在しない
                    rc = true;
                }else if(ldevdata.getVolumeInfo() == 2){
                    // VDEVだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isPoolVolume()){
                    // TCE/SI POOLだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isJnlVol()){
                    // ORSJ1に用いられる Journalだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isRmtComDev()){
                    // リモートコマンドデバイスだったらスペースは存在しない
                    rc = true;
                }
            }
        }
        return rc;
    }


//------------------------------------------------------------------------

	/**
	 * 外部グループ種別(IsExternal)を返します。取得できなければ0を返します。
	 */
	private int isExternal(int fb4No, int pgNo) {
		// On SANRmiException only a message is printed and 0 is returned, which callers cannot
		// tell apart from a group whose IsExternal is 0.
		PGNoExGPID pgNoEx;
		int bIsExGroup = 0;
		try {
			pgNoEx = PGNoConverter.toExGPID(fb4No, pgNo);
			bIsExGroup = pgNoEx.IsExternal;
		} catch (SANRmiException ex) {
			System.out.println(" No PG FB4 = " + fb4No + "  PG = " + pgNo);
		}
		return bIsExGroup;
	}

//------------------------------------------------------------------------

	/*
	 *@param nodeName  ノードに付いている論理VOL名
	 *
	 */
	private void setTreeNode(String nodeName){
		RJCVSDGInfo DGInfo;
		RJCVSPGInfo PGInfo;
		RJCVSVDEVInfo VDEVInfo;
		boolean Flg = true;
		// The first VDEV whose name equals nodeName wins and Flg stops all three loops; with no
		// match setNomVDEV is not called.
		for(int i=0;(i<m_ArrayDGInfo.size())&&(Flg==true);i++){
			DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
			for(int j=0;j<DGInfo.m_ArrayPGInfo.size();j++){
				PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(j);
				for(int k=0;k<PGInfo.m_ArrayVDEVInfo.size();k++){
					VDEVInfo = (RJCVSVDEVInfo)PGInfo.m_ArrayVDEVInfo.get(k);
					if(nodeName.equals(VDEVInfo.m_VDEVName)){
						m_CVSCreateCVData.setNomVDEV(DGInfo.m_iDiskGrpNum,
													PGInfo.m_iParityGrpNum,
													VDEVInfo.m_iVDEVNum);
						Flg = false;
						break;
					}
				}
				if(Flg == false){
					break;
				}
			}
		}
	}

//------------------------------------------------------------------------

	/**
	 * 指定したn,mに対応した外部グループIDを返します。
	 * 外部グループなら"E"、V-VOLなら"V"を先頭に付けます。
	 *
	 * @param n 定義データのFB4番号
	 * @param m FB4内部のPG番号
	 * @param subid 0:subIDを付ける(例 E0-1), それ以外:付けない(例 E0)
	 * @return 外部グループID
	 */
	  public static String getExGrpID(int n,int m,int subid)
	  {
		PGNoExGPID pgNoEx;
		String exGrpID;
		try
		{
		  pgNoEx = PGNoConverter.toExGPID(n, m);

		  // With nExG 3 and nPID 2: external "E3-2", V-VOL "V3-2", internal "3-2"; without subID
		  // "E3", "V3" and "3".
		  if(subid == 0){ // subID付き

			switch (pgNoEx.IsExternal)
			{
				case 1: //Extrenal
				{
					exGrpID = "E"+pgNoEx.nExG +"-"+pgNoEx.nPID;
					break;
				}
				case 2: //V-VOL
				{
					exGrpID = "V"+pgNoEx.nExG +"-"+pgNoEx.nPID;
					break;
				}
				default: //Inside
				  exGrpID = pgNoEx.nExG +"-"+pgNoEx.nPID;
			  }
		  }
		  else{ // 数字のIDが必要な場合
					switch (pgNoEx.IsExternal)
		  		{
		  			case 1: //Extrenal
		  		   {
		  				exGrpID = "E"+pgNoEx.nExG;
		  		   	  	break;
		  		   }
		  		  case 2: //V-VOL
		  		  {
		  		   exGrpID = "V"+pgNoEx.nExG;
		  		   	  break;
		  	 		 }
		  			default: //Inside
		  		  exGrpID = ""+pgNoEx.nExG;
		  		 }
		  }

		} catch (SANRmiException ex)
		{
		  System.out.println("****** getExGrpID=Exception ******");
		  // On failure the raw n and m are shown with spaces around the hyphen, e.g. "3 - 2"
		  // rather than "3-2".
		  if(subid == 0){ // subID付き
			exGrpID = n + " - "+m;
		  }
		  else{ // subIDなし。数字のみ。
			  exGrpID = ""+n ;
		  }
		}

		return exGrpID;
	  }

//------------------------------------------------------------------------

	  public static int[] getStringtoExGrpID(String StrID)
	  {
		PGNoFB4PG pgNoFB4;
		 // Both entries stay 0 unless a branch assigns them, so a SANRmiException from toFB4PG
		 // also returns {0,0}.
		 int[] intGrps = new int[2];
		try
		{

			// The ID needs at least two hyphens: n is the text before the first, m the number
			// between the first and second, and anything after the second is ignored. "E3-2-1"
			// gives n "E3" and m 2, while "E3-2" returns {0,0}.
			int min = StrID.indexOf("-");
		    if(min <0){
		    	intGrps[0]=0;
		    	intGrps[1]=0;
		    	return intGrps;
		    }

		    String n = StrID.substring(0,min);
			int min1 = StrID.indexOf("-",min+1);
		    if(min1 <0){
		    	intGrps[0]=0;
		    	intGrps[1]=0;
		    	return intGrps;
		    }
		    // Integer.parseInt throws NumberFormatException on a non-numeric part; it is not
		    // caught here and reaches the caller.
		    int m  = Integer.parseInt(StrID.substring(min+1,min1));

		   int IsExter = 0;
		   // The prefix letter may sit anywhere in n; only the text after it is parsed.
		   int ElepointE = n.indexOf("E");
		   if(ElepointE == -1){
			   int ElepointV =  n.indexOf("V");
			   if(ElepointV == -1){
				intGrps[0]=Integer.parseInt(n);
				intGrps[1]=m;
				}
				else{
				   // For a V prefix m is not used; FB4 and PG come from the number after V alone.
				   int Dpart = Integer.parseInt(n.substring(ElepointV+1,n.length()));
				   int[] fb4PGNO = RJComUty.getFB4PGNO(Dpart);
				   intGrps[0]=fb4PGNO[0];
				   intGrps[1]=fb4PGNO[1];
				}
			}
			else{
				IsExter = 1;
				int Dpart = Integer.parseInt(n.substring(ElepointE+1,n.length()));
				pgNoFB4 = PGNoConverter.toFB4PG(IsExter,Dpart,m);
				intGrps[0]=pgNoFB4.nFB4;
				intGrps[1]=pgNoFB4.nPG;
			}
		}
		catch (SANRmiException ex)
		{
		  System.out.println("****** getExGrpID=Exception ******");
		}

		return intGrps;
	  }

    // 容量表示用のセルデータを作成する
    private RJComCellDat setDsplaySize(long blocks,int iFlg,int xPos,int yPos,String emuType,long blockSize)
    {
        BigDecimal kbcapacity2 = null;

        String sDisVal = "";
        // Outside iFlg 3 the blocks argument is shown as cylinders and blockSize is ignored; for
        // iFlg 3 only blockSize is used.
        if(iFlg != 3)
        {
            sDisVal = Long.toString(blocks,10) + " Cyl ";
        }
        else
        {

        // An m_DspCapType other than 0, 1 or 2 leaves the text empty.
        switch(m_DspCapType)
        {

        //0:MB
        case 0:

            // Counts 512-byte blocks: 2097152 blocks are 1073741824 bytes, shown as 1024.000 MB;
            // the quotient is truncated to three decimals.
            String capa4DSK = Long.toString(blockSize * 512,10);
            kbcapacity2 = new BigDecimal(capa4DSK).divide(new BigDecimal("1048576"),3,BigDecimal.ROUND_DOWN);
            sDisVal = kbcapacity2.toString()+ " " + this.guid.CAPMB.getGuidance() + " ";            //MB
            break;

        //1:cyl
        case 1:

            long lKilo = 1;
            long lKiloSize = 96;
            if(emuType.equals("OPEN-V"))
            {
                lKiloSize = 128;
            }
            // Blocks per slot, then 15 slots per cylinder. For OPEN-V, 19200 / 128 = 150, / 15 =
            // 10 Cyl; other types divide by 96.
            long cylInt = (blockSize / lKiloSize)/15; //割り切れない場合は端数切り捨て
            sDisVal = Long.toString(cylInt) + " Cyl ";                   //# CL
            break;

        //2:block
        case 2:
            sDisVal = Long.toString(blockSize) + " " + this.guid.CAPUNBLK.getGuidance() + " ";   //# CL
            break;
        }
        }

        return new RJComCellDat(sDisVal,xPos,yPos);
    }

//------------------------------------------------------------------------
    private long ChgLBA(long blocks,int ProType,String baseEmulationType)
    {
        long lValisNum = 0;
        // ProType 3 gives twice the blocks; otherwise cylinders times 15 times the slot size, e.g.
        // 10 cylinders of 3390-3 give 10 * 15 * 116 = 17400. An unlisted emulation type yields 0.
        if(ProType==3)
        {
            lValisNum = blocks * 2;
        }
        else
        {
            lValisNum = (blocks * 15) * getSlotSize(baseEmulationType);
        }
       return lValisNum ;
    }

//------------------------------------------------------------------------
	// エミュレーションタイプからSlotSizeを取得する
    public static long getSlotSize(String baseEmulationType){
    	// Case-insensitive match; any type not listed returns 0, and a null argument throws
    	// NullPointerException.
    	long lValisNum = 0;
        if ((baseEmulationType.equalsIgnoreCase("6586-KA"))
           || (baseEmulationType.equalsIgnoreCase("6586-KB"))
           || (baseEmulationType.equalsIgnoreCase("6586-KC"))
           || (baseEmulationType.equalsIgnoreCase("3380-KA"))
           || (baseEmulationType.equalsIgnoreCase("3380-KB"))
           || (baseEmulationType.equalsIgnoreCase("3380-KC"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KA"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KB"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KC"))
        ){
                   lValisNum = 96;
          }
        else if ((baseEmulationType.equalsIgnoreCase("6586-J"))
           || (baseEmulationType.equalsIgnoreCase("6586-G"))
           || (baseEmulationType.equalsIgnoreCase("6586-K"))
           || (baseEmulationType.equalsIgnoreCase("6558-1"))
           || (baseEmulationType.equalsIgnoreCase("3380-J"))
           || (baseEmulationType.equalsIgnoreCase("3380-E"))
           || (baseEmulationType.equalsIgnoreCase("3380-K"))
           || (baseEmulationType.equalsIgnoreCase("3380-F"))
           || (baseEmulationType.equalsIgnoreCase("NF80-J"))
           || (baseEmulationType.equalsIgnoreCase("NF80-E"))
           || (baseEmulationType.equalsIgnoreCase("NF80-K"))
           || (baseEmulationType.equalsIgnoreCase("NF80-F"))
                ){
                   lValisNum = 96;
          }
        else if((baseEmulationType.equalsIgnoreCase("3390-3A"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3B"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3C"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-1"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-2"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3R"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-9"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-L"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-6"))){
        			lValisNum = 116;
        }
        else if((baseEmulationType.equalsIgnoreCase("6588-3A"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3B"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3C"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-1"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-9"))
        	|| (baseEmulationType.equalsIgnoreCase("BL90-E"))){
        	lValisNum = 128;

        }

        return lValisNum;
    }



/* ************************* Button Control *****************************/

//------------------------------------------------------------------------

	/*
	 * 容量表示単位の切替
	 */
	void CapBox_actionPerformed(ActionEvent e)
	{
		// While m_SetDoing is true a selection change neither changes m_DspCapType nor redraws the
		// table.
		if( m_SetDoing == true )
		{
			return;
		}

		String strTemp = new String( m_CapCBox.getSelectedItem().toString() );
		if( strTemp.equals( this.guid.CAPUNICMBMB.getGuidance() ) )
		{
			m_DspCapType = 0;
		}
		else if( strTemp.equals( this.guid.CAPUNICMBCYL.getGuidance() ) )
		{
			m_DspCapType = 1;
		}
		else {
			m_DspCapType = 2;
		}
		clearTableData(m_TblModel);
		DspTableData(m_SelNodeName);
	}

/* ************************* PopupMenu Control **************************/

//------------------------------------------------------------------------

	/*POPUPメニューの表示処理*/
	private void DisplayPopUP(final int dspType,final int ExtrNum,final int PgNum,final int vdevNum,JTable Table){

		// Rows are picked by getPopuptype's result and columns follow the header order below, so a
		// ProgType outside 0 to 4 throws ArrayIndexOutOfBoundsException. Every later step in this
		// method only calls setEnabled(false), so a false entry in the row cannot be turned back
		// on here.
		boolean PopItem[][] =
								{
//Install 	VolInit  MakeVol 	Shred   	VolToSpace  Restore    	Blockade	Format
{false,  	false,    	false,     	true,		false,		true, 	true, 		false},

{true, 	true,    	true,     	true,		true,		true, 	true, 		true},

{false,  	false,    	false,     	true,		false,		true, 	true, 		true},

{true,  	true,    	true,     	false,		true,		true, 	true, 		true},

{false,  	false,    	false,     	false,		false,		true, 	true, 		true}

								};


		String emulType = m_DataCVS.getBaseEmulationType(ExtrNum,PgNum,vdevNum);
		int emuFlg = m_DataControl.getChangeTbl().getEmuFlg( emulType );
		int ProgType = getPopuptype( emuFlg );

		if( dspType == 0 )//ROOT EVENT
		{

			MenuInstallCV.setEnabled(PopItem[ProgType][0]);
			MenuVolInit.setEnabled(PopItem[ProgType][1]);
			MenuMakeVol.setEnabled(PopItem[ProgType][2]);
			MenuTreeShred.setEnabled(PopItem[ProgType][3]);
			MenuTreeFormat.setEnabled(PopItem[ProgType][7]);
			// With the edit flag clear, the count checks apply only while the status button is
			// selected; otherwise the listed items are turned off.
			if( m_CvsEdtFlg == false )//Systemが未セット
			{
				if(StatusManager.getStatusBitton().isSelected() == true)
				{
					treemakeSelectVolumeInf();
					if(m_ShreddingVolcnt == 0)
					{
						MenuTreeShred.setEnabled(false);
						MenuTreeFormat.setEnabled(false);
					}
				}
				else
				{
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
				}
			}
			else//Systemがセット済
			{

				// The counts are refreshed before the switch because cases 4, 5 and 8 read
				// m_ShreddingVolcnt.
				treemakeSelectVolumeInf();

				switch( getProgType() )
				{

				case 1:
				case 6:
				case 7:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					break;

				case 2:

					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					if( isPGProg(ExtrNum,PgNum,vdevNum) == true )
					{
						MenuInstallCV.setEnabled(false);
					}

					break;

				case 3:

					MenuInstallCV.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					if( isPGProg(ExtrNum,PgNum,vdevNum) == true )
					{
						MenuVolInit.setEnabled(false);
						MenuMakeVol.setEnabled(false);
					}

					break;

				case 4:
				case 5:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);

					// Tree Format stays enabled only when this DG/PG/VDEV is not yet in
					// m_SetArray, the status button is selected and m_ShreddingVolcnt is nonzero;
					// the break leaves the switch before the disable below.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true )
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTreeFormat.setEnabled(false);

					break;

				case 8:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					// Same pattern for tree Shred: the break skips the disable only when all three
					// conditions hold.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}

					MenuTreeShred.setEnabled(false);

					break;

				case 10:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
					break;
				// Any program type not listed turns off every tree item.
				default:
					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
					break;

				}
			}

			// Exact, case-sensitive match, applied after the switch so it holds for every program
			// type and either edit flag.
			if( emulType.equals("OPEN-L") || emulType.equals("OPEN-M") )
			{
				MenuInstallCV.setEnabled(false);
				MenuVolInit.setEnabled(false);
				MenuMakeVol.setEnabled(false);

			}
			// 2 is the V-VOL value of IsExternal; if the lookup fails isExternal returns 0 and
			// nothing is disabled here.
			if( isExternal(ExtrNum,PgNum) == 2 )
			{
				// V-VOL
				MenuTreeShred.setEnabled(false);
			}

		}
		else
		{
			// Must run before the checks below, which read m_NotFreecnt, m_Freecnt and the status
			// counts.
			makeSelectVolumeInf( Table );
			MenuTblShred.setEnabled(PopItem[ProgType][3]);
			MenuVolToSpace.setEnabled(PopItem[ProgType][4]);
			MenuRestore.setEnabled(PopItem[ProgType][5]);
			MenuBlockade.setEnabled(PopItem[ProgType][6]);
			MenuFreeInstallCV.setEnabled(PopItem[ProgType][0]);
			MenuTblFormat.setEnabled(PopItem[ProgType][7]);
			if( m_CvsEdtFlg == false )//Systemが未セット
			{
				if(m_NotFreecnt == 0)
				{
					MenuVolToSpace.setEnabled(false);
				}
				if(m_Freecnt == 0)
				{
					MenuFreeInstallCV.setEnabled(false);
				}
				if(StatusManager.getStatusBitton().isSelected() == true)
				{
					if(m_ShreddingVolcnt == 0)
					{
						MenuTblShred.setEnabled(false);
						MenuTblFormat.setEnabled(false);
					}
					if(m_StNormalVolcnt == 0)
					{
						MenuBlockade.setEnabled(false);
					}
					if(m_StBlockadecnt == 0)
					{
						MenuRestore.setEnabled(false);
					}
				}
				else
				{
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
				}
			}
			else//Systemがセット済
			{
				switch( getProgType() )
				{
				case 1:
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					// VolToSpace stays enabled only for an entry not yet in m_SetArray with
					// m_NotFreecnt nonzero; this case does not check the status button.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(m_NotFreecnt != 0)
						{
							break;
						}
					}
					MenuVolToSpace.setEnabled(false);
					break;
				case 2:
					MenuVolToSpace.setEnabled(false);
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// FreeInstallCV stays enabled only for an entry not yet in m_SetArray with
					// m_Freecnt nonzero.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(m_Freecnt != 0)
						{
							break;
						}
					}
					MenuFreeInstallCV.setEnabled(false);
					break;
				case 3:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					break;
				case 4:
				case 5:
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblShred.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					// TblFormat stays enabled only when the entry is not in m_SetArray, the status
					// button is selected and m_ShreddingVolcnt is nonzero.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false  )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTblFormat.setEnabled(false);
					break;
				case 6:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// Blockade stays enabled under the same conditions, counted by
					// m_StNormalVolcnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_StNormalVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuBlockade.setEnabled(false);
					break;
				case 7:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// Restore stays enabled under the same conditions, counted by m_StBlockadecnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_StBlockadecnt != 0)
							{
								break;
							}
						}
					}
					MenuRestore.setEnabled(false);
					break;
				case 8:
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuRestore.setEnabled(false);
					// TblShred stays enabled under the same conditions, counted by
					// m_ShreddingVolcnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTblShred.setEnabled(false);
					break;
				case 10:
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuTblShred.setEnabled(false);
					break;
				// Here an unlisted program type leaves the table row's settings as they are, while
				// the tree branch turns everything off.
				default:
					break;
				}
			}

			if( emulType.equals("OPEN-L") || emulType.equals("OPEN-M") )
			{
				MenuVolToSpace.setEnabled(false);
				MenuFreeInstallCV.setEnabled(false);
			}
			if( isExternal(ExtrNum,PgNum) == 2 )
			{
				// V-VOL
				MenuTblShred.setEnabled(false);
				MenuRestore.setEnabled(false);
				MenuBlockade.setEnabled(false);
			}
		}
	}

	// 指定したDG/PG/VDEVが設定済みリストに含まれるか
	private boolean isPGProg(int nDG,int nPG,int nVDEV){
		int nCount = 0;
		boolean Flg = false;

		// Finds the first RJCVSCreateCVData whose DG, PG and VDEV numbers all equal the arguments;
		// an empty list gives false.
		if( m_SetArray.size() != 0 )
		{
			while( m_SetArray.size() > nCount )
			{
				RJCVSCreateCVData DataClass = (RJCVSCreateCVData)m_SetArray.get( nCount );

				if( (DataClass.GetDGNumber() == nDG)
				&& (DataClass.GetPGNumber() == nPG)
				&& (DataClass.GetVDEVNumber() == nVDEV) )
				{
					Flg = true;
					break;
				}
				nCount++;
			}
		}

		return Flg;
	}
    /**
     * ポップアップタイプの取得
     * ＰＰキーによってポップアップメニューの種類は決まる
     * @param kind   3のときは"511"、それ以外は"510"のＰＰキーを参照する
     * @return popupType 0=ベンダーID 99 のとき、それ以外は1～4
     */
    private int getPopuptype(int kind){
        // Vendor ID 99 always yields 0, before any PP key is checked. Otherwise "51C" selects 1/2
        // and its absence selects 3/4. The lower value of each pair means the key for the kind is
        // present.
        int popupType = 0;   //リターン用ポップアップ区分
        if( m_DataControl.getStartParamClass().getVenderID() ==99)
            return popupType;
        
        RJDataPPKey PPKeyData = m_DataControl.getPPKeyData();
        if( PPKeyData.CheckPP("51C")){
            boolean bolleanFlg = false;
            if( kind ==3 ){ if(PPKeyData.CheckPP("511")) bolleanFlg = true;}
            else          { if(PPKeyData.CheckPP("510")) bolleanFlg = true;}
            if( bolleanFlg )    popupType = 1;
            else                popupType = 2;
        }else{
            boolean bolleanFlg = false;
            if( kind ==3 )  { if(PPKeyData.CheckPP("511")) bolleanFlg = true;}
            else            { if(PPKeyData.CheckPP("510")) bolleanFlg = true;}
            if( bolleanFlg )    popupType = 3;
            else                popupType = 4;
        }
        return popupType;
    }
    
    /**
     * Returns the CVS flag of the last stored set entry, or 0 when nothing has been stored.
     */
    private int getProgType(){
        if(m_SetArray.size()!=0){
            RJCVSCreateCVData getData =(RJCVSCreateCVData)m_SetArray.get(m_SetArray.size()-1);
            return getData.GetCVSFlg();
        }
        return 0;
    }
    
    /**
     * 通常テーブル選択時のテーブルValueを格納する
     * @param table フォーマット詳細の表
     */
    private void makeSelectVolumeInf(JTable table){
        int[] selectedRows = table.getSelectedRows();
        int selectcnt = selectedRows.length;
        // All counters and the free list are reset first, so they describe only the current
        // selection and never add up across calls.
        m_NotFreecnt=0;m_Freecnt=0;m_StBlockadecnt=0;m_StNormalVolcnt=0;m_ShreddingVolcnt=0;
        m_FreeVolumeList.clear();
        for(int i=0;selectcnt > i;i++){
            if(((String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject()).equalsIgnoreCase("Free")){
                m_Freecnt++;
                // For Free rows, the hidden object of column 0 is collected rather than the
                // visible text.
                m_FreeVolumeList.add(((RJComCellDat)table.getValueAt(selectedRows[i],0)).getInVisibleObject());
            }
            else{
                if(((String)((RJComCellDat)table.getValueAt(selectedRows[i], 6)).getUserObject()).equalsIgnoreCase(guid.COM_FAILED.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        // Column 1 holds "CU:LDEV" in hex, and only the two characters after the
                        // colon are read as the LDEV. For example, "1A:3F" gives CU 26 and LDEV
                        // 63. Fewer than two characters after the colon, or non-hex text, makes
                        // the parse throw.
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            m_StBlockadecnt++;
                            // Shredding volumes are counted only inside the blockade branch, so
                            // m_ShreddingVolcnt never exceeds m_StBlockadecnt. Journal and pool
                            // volumes are excluded, as are volumes whose volume info is 2.
                            if(cl.getLDEVGuardInf()==(byte)0x80 && (cl.getVolumeInfo()!=2) && !cl.isJnlVol() && !cl.isPoolVolume())
                                m_ShreddingVolcnt++;
                        }
                    }
                }
                else if(((String)((RJComCellDat)table.getValueAt(selectedRows[i], 6)).getUserObject()).equalsIgnoreCase(guid.COM_NORMAL.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            if(!cl.isPoolVolume() && !cl.isJnlVol())
                                m_StNormalVolcnt++;
                        }
                    }
                }
                // Every non-Free row counts here, including rows with no colon or with a status
                // other than failed or normal.
                m_NotFreecnt++;
            }
        }
    }
    
    /**
     * 登録済みテーブル選択時のテーブルValueを格納する
     */
    private void treemakeSelectVolumeInf(){
        // This counts every row of the table field rather than the selection. m_FreeVolumeList is
        // left as it was.
        int selectcnt = table.getRowCount(); ;
        m_NotFreecnt=0;m_Freecnt=0;m_StBlockadecnt=0;m_StNormalVolcnt=0;m_ShreddingVolcnt=0;
        for(int i=0;selectcnt > i;i++){
            if(((String)((RJComCellDat)table.getValueAt(i,1)).getUserObject()).equalsIgnoreCase("Free")){
                m_Freecnt++;
            }
            else{
                if(((String)((RJComCellDat)table.getValueAt(i, 6)).getUserObject()).equalsIgnoreCase(guid.COM_FAILED.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(i,1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            m_StBlockadecnt++;
                            if(cl.getLDEVGuardInf()==(byte)0x80 && (cl.getVolumeInfo()!=2) && !cl.isJnlVol() && !cl.isPoolVolume())
                                m_ShreddingVolcnt++;
                        }
                    }
                }
                else if(((String)((RJComCellDat)table.getValueAt(i, 6)).getUserObject()).equalsIgnoreCase(guid.COM_NORMAL.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(i,1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            if(!cl.isPoolVolume() && !cl.isJnlVol())
                                m_StNormalVolcnt++;
                        }
                    }
                }
                m_NotFreecnt++;
            }
        }
    }
    
    /**
     * ニックネーム、状態表示の書式変更(クリアメニュー)
     * @param  event イベント
     */
    void MenuTreeFormat_actionPerformed(ActionEvent event) {
        RJDataMsg msgText = getMsg(3010, 59024);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        // Any answer other than the first option (OK) leaves the edit flag unchanged. Cancel is
        // the default choice.
        if ( ret != 0 )
            return;
        //----書式変更---
        if(setTreeStatus(2))
            m_CvsEdtFlg =true;
    }
    
    /**
     * ＣＶＳ詳細の書式変更(クリアメニュー)
     * @param  event イベント
     */
    void MenuTblFormat_actionPerformed(ActionEvent event) {
        RJDataMsg msgText = getMsg(3010, 59024);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----書式変更---
        setChgStile(2);
        m_CvsEdtFlg=true;
        
    }
    
    /**
     * ニックネーム、状態表示のフォーマット(データシュレッディングメニュー)
     * @param  event イベント
     */
    void MenuTreeShred_actionPerformed(ActionEvent event) {
        RJDataMsg msgText = getMsg(3010, 9370);
        Object[] options = {"OK","Cancel"};
        
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----フォーマット---
        if(setTreeStatus(3))
            m_CvsEdtFlg=true;
    }
    
    /**
     * ＣＶＳ詳細のフォーマット(データシュレッディングメニュー)
     * @param  event イベント
     */
    void MenuTblShred_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        RJDataMsg msgText = getMsg(3010, 9370);
        Object[] options = {"OK","Cancel"};
        
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----フォーマット---
        setChgStile(3);
        m_CvsEdtFlg=true;
    }
    
    /**
     * ＣＶＳ詳細のＬＵＳＥＳ登録解除(Blockadeメニュー)
     * @param  event イベント
     */
    void MenuBlockade_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        RJDataMsg msgText = getMsg(3010, 59023);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----解除---
        setChgStile(0);
        m_CvsEdtFlg = true;
    }
    
    /**
     * ＣＶＳ詳細のＬＵＳＥ登録(Restoreメニュー)
     * @param  event イベント
     */
    void MenuRestore_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        RJDataMsg msgText = getMsg(3010, 59023);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----回復---
        setChgStile(1);
        m_CvsEdtFlg = true;
    }
    
    /**
     * 一括フォーマット(AllFormatメニュー)
     * @param  event イベント
     */
    void MenuAllForm_actionPerformed(ActionEvent event) {
        RJCVSAllDlg dlg =new RJCVSAllDlg(RJComUty.getTopFrame(this),true,m_AllDlgFormList);
        dlg.show();
        if(dlg.getEndType() !=0){
            ArrayList ar = dlg.getselectdata();
            for(int i=0;ar.size()>i;i++){
                RJCVSAllFormData alldata= (RJCVSAllFormData)ar.get(i);
                ArrayList vol=getVDEVtoVolumeList(alldata.getDiskGrpNum(),alldata.getParityGrpNum(),alldata.getVDEVNum());
                boolean bFlg=false;
                int extpg = isExternal(alldata.getDiskGrpNum(),alldata.getParityGrpNum());
                // Groups for which isExternal returns 2 are not formatted.
                if( extpg != 2 ){ //外部ＰＧは対象外
                    for(int g=0;vol.size()>g;g++){
                        RJCVSVolumeInfo inf=(RJCVSVolumeInfo)vol.get(g);
                        // Volumes with status 3 are skipped.
                        if(inf.m_VolumeStatus!=3){
                            RJDataLDEV dl=m_DataCULDEV.getDataLDEV(inf.m_iCU,inf.m_iLDEV);
                            if(dl != null){
                                if((dl.getLDEVGuardInf()==(byte)0x80) && (dl.getVolumeInfo()!=2) && !dl.isJnlVol() && !dl.isPoolVolume()){
                                    LUNMgetAllLDEVStatus[] ldevArray = StatusManager.getAllLDEVStatus(); //ＧＵＩのステータスと比較
                                    for(int k=0;ldevArray.length>k;k++){
                                        if(ldevArray[k].nLogicalDeviceCU==inf.m_iCU
                                        && ldevArray[k].nLogicalDeviceLDEV==inf.m_iLDEV
                                        && ldevArray[k].nLDEVStatus==2){
                                            // Only LDEVs that the status manager reports with
                                            // status 2 are marked for formatting. A volume with no
                                            // status entry is skipped.
                                            setCULDEVFormat(inf.m_iCU,inf.m_iLDEV);
                                            bFlg=true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // bFlg is tracked per selected group, so statuses are re-marked once for each
                // group that had at least one volume formatted.
                if(bFlg){
                    // The current data is re-marked only while its flag is 5. Entries already
                    // stored in m_SetArray are always re-marked.
                    if(m_CVSCreateCVData.GetCVSFlg() ==5)
                        StatusManager.setStatus(3,m_CVSCreateCVData.getLDEVChangeList());
                    for(int k=0;m_SetArray.size()>k;k++){
                        RJCVSCreateCVData getData =(RJCVSCreateCVData)m_SetArray.get(k);
                        StatusManager.setStatus(3,getData.getLDEVChangeList());
                    }
                    m_CvsEdtFlg=true;
                }
            }
            // The status button is disabled even when the dialog selection formatted nothing.
            StatusManager.getStatusBitton().setEnabled(false);
            // With flag 5, the current data is stored with the GLPR number and then replaced by a
            // fresh object. The fresh object carries the set list, emulation type and node name
            // with flag 0, so later edits do not change the stored entry.
            if(m_CVSCreateCVData.GetCVSFlg() ==5 ){
                m_CVSCreateCVData.setGLPRNo(m_GLPRNo);
                m_SetArray.add(m_CVSCreateCVData);
                m_CVSCreateCVData = new RJCVSCreateCVData();
                m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
                m_CVSCreateCVData.SetVDEV(m_SelNodeName);
                m_CVSCreateCVData.SetCVSFlg(0);
            }
            // The table is redrawn before the tree nodes of all stored entries are given icon 38
            // and expanded.
            DspTableData(m_SelNodeName);
            RJCVSCreateCVData getData = null;
            for(int i=0;m_SetArray.size()>i;i++){
                getData =(RJCVSCreateCVData)m_SetArray.get(i);
                RJComDMTreeNode vdevnode= getStringToTreeNode(getData.GetVDEV());
                vdevnode.setIcon(38);
                String boxName =getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),1);
                RJComDMTreeNode boxnode = getStringToTreeNode("Box " + boxName);
                m_Tree.expandPath(new TreePath(boxnode.getPath()));
                RJDataFB4PGInf PGinf = m_DataCVS.getPGInfoData(getData.GetDGNumber(),getData.GetPGNumber());
                String pg=getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),0);
                if(PGinf != null){
                    // The RAID level is appended to group IDs not starting with "E" or "V". The
                    // result must equal the tree node label, or the node lookup misses.
                    if (!pg.startsWith("E") && !pg.startsWith("V")){
                        pg +=" "+PGinf.getRaidLevel();
                    }
                    RJComDMTreeNode pgnode = getStringToTreeNode(pg);
                    m_Tree.expandPath(new TreePath(pgnode.getPath()));
                }
                
            }
            m_Tree.updateUI();
        }
    }
    
    /**
     * 一括ＣＢＷ(AllCBWメニュー)
     * @param  event イベント
     */
    void MenuAllCBW_actionPerformed(ActionEvent event) {
        RJDataChange chgtbl;
        chgtbl = getDataCtl().getChangeTbl();
        Object[] options = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
        RJDataMsg b = chgtbl.getMessage(3010, 59118);
        b.setIconClass(RJCom.createImgIcon(getDataCtl(), b.getIconName()));
        int ret= RJComDialog.show(
                this,
                b,
                0,
                options,
                options[0] );
        // Unlike the other confirmations, OK is the default here, and only the first option goes
        // on.
        if ( ret == 0 ){
            CBWDlgShow();
        }
    }
    /**
     *エリヤステータス ＣＢＷ登録ダイアログ
     */
    private void CBWDlgShow(){
        RJCVSAllCtrlBlockWriteDlg CBWDlg = new RJCVSAllCtrlBlockWriteDlg(RJComUty.getTopFrame(this),m_DataControl);
        // The dialog returns the edited block list, which replaces m_BlockData.
        m_BlockData=CBWDlg.show(m_BlockData);
        //CBW適用処理
        if(CBWDlg.getBtnFlg()){
            for(int i=0;i<m_BlockData.size();i++){
                RJCVSExgBlockData data=(RJCVSExgBlockData)m_BlockData.get(i);
                if(data.bTarget){
                    for(int k=0;k<data.m_LDEVInf.size();k++){
                        RJCVSExgBlockDataLDEV ldev=(RJCVSExgBlockDataLDEV)data.m_LDEVInf.get(k);
                        setCULDEVBlockData(ldev.iCU,ldev.iLDEV);
                        // Targeted blocks get block status 3. Untargeted blocks matching a stored
                        // VDEV get status 2, and their entry is taken out of m_SetArray.
                        StatusManager.setBlockStatus(ldev.iCU,ldev.iLDEV,3);
                    }
                }else{
                    for(int j=0;j<m_SetArray.size();j++){
                        RJCVSCreateCVData createdata=(RJCVSCreateCVData)m_SetArray.get(j);
                        if(createdata.GetVDEV().equals(data.sVDEVName)){
                            for(int k=0;k<data.m_LDEVInf.size();k++){
                                RJCVSExgBlockDataLDEV ldev=(RJCVSExgBlockDataLDEV)data.m_LDEVInf.get(k);
                                StatusManager.setBlockStatus(ldev.iCU,ldev.iLDEV,2);
                            }
                            selectTreeNode(createdata,30); //ツリーノードにアイコンセット（ブロック）
                            m_SetArray.remove(j);
                        }
                    }
                }
            }
            // While any set entry remains, there are pending edits and the status button stays
            // disabled. Once none remain, the button is re-enabled and the edit flag is cleared.
            if(m_SetArray.size()!=0){
                StatusManager.getStatusBitton().setEnabled(false);
                m_CvsEdtFlg =true;
                for(int i=0;i<m_SetArray.size();i++){
                    RJCVSCreateCVData createdata=(RJCVSCreateCVData)m_SetArray.get(i);
                    selectTreeNode(createdata,38); //ツリーノードにアイコンセット（ブロック解除）
                }
            }else{
                StatusManager.getStatusBitton().setEnabled(true);
                m_CvsEdtFlg =false;
            }
            DspTableData(m_SelNodeName);
            updateUI();
        }
    }
    
    /**
     *CBW適用処理の際にnodeにアイコンセット＆ツリー展開
     */
    private void selectTreeNode(RJCVSCreateCVData getData,int iconBlock){
        RJComDMTreeNode vdevnode= getStringToTreeNode(getData.GetVDEV());
        vdevnode.setIcon(iconBlock);
        String boxName =getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),1);
        RJComDMTreeNode boxnode = getStringToTreeNode("Box " + boxName);
        m_Tree.expandPath(new TreePath(boxnode.getPath()));
        RJDataFB4PGInf PGinf = m_DataCVS.getPGInfoData(getData.GetDGNumber(),getData.GetPGNumber());
        String pg=getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),0);
        if(PGinf != null){
            if (!pg.startsWith("E") && !pg.startsWith("V")){
                pg +=" "+PGinf.getRaidLevel();
            }
            RJComDMTreeNode pgnode = getStringToTreeNode(pg);
            m_Tree.expandPath(new TreePath(pgnode.getPath()));
        }
    }
    /**
     * CBW用のブロックデータを作成して適用する
     */
    private void makeCBWMode(){
        // The block data built from the current statuses replaces any earlier m_BlockData.
        m_BlockData= setApplyDataCBW(makeBlockData());
    }
    /**
     * エリヤステータスで状態の異なるデータ作成
     */
    private ArrayList makeBlockData(){
        boolean check=statusButton.isSelected();
        ArrayList ar = new ArrayList();
        LUNMgetAllLDEVStatus[] ldevArray = StatusManager.getAllLDEVStatus();
        // An empty list is returned when the status toggle is off or the manager reports no LDEV
        // statuses.
        if(check && ldevArray !=null && ldevArray.length >0){
            ar = new ArrayList();
            for(int i=0; i<m_ArrayDGInfo.size(); i++){
                RJCVSDGInfo cl=(RJCVSDGInfo)m_ArrayDGInfo.get(i);
                // Only disk groups numbered 101 and above are collected.
                if(101 <= cl.m_iDiskGrpNum){
                    for(int j=0; j<cl.m_ArrayPGInfo.size(); j++){
                        RJCVSPGInfo pinf=(RJCVSPGInfo)cl.m_ArrayPGInfo.get(j);
                        
                        for(int k=0; k<pinf.m_ArrayVDEVInfo.size(); k++){
                            RJCVSVDEVInfo vinf=(RJCVSVDEVInfo)pinf.m_ArrayVDEVInfo.get(k);
                            RJCVSExgBlockData data=new RJCVSExgBlockData();
                            data.sExgID=RJComUty.getPGDsplayName(cl.m_iDiskGrpNum,pinf.m_iParityGrpNum);
                            data.sVDEVName=vinf.m_VDEVName;
                            for(int l=0; l<vinf.m_ArrayVolInfo.size(); l++){
                                RJCVSVolumeInfo vinfr=(RJCVSVolumeInfo)vinf.m_ArrayVolInfo.get(l);
                                // A volume is considered only when both its external name and its
                                // emulation type are non-empty, and its volume flag is 1 or 2.
                                if(!vinfr.sExternalName.equals("") && !vinfr.m_EmulationType.equals("")){
                                    if(vinfr.m_iVolumeFlg==2 || vinfr.m_iVolumeFlg==1){
                                        for(int k2=0;ldevArray.length>k2;k2++){
                                            if(ldevArray[k2].nLogicalDeviceCU==vinfr.m_iCU
                                            && ldevArray[k2].nLogicalDeviceLDEV==vinfr.m_iLDEV
                                            && ldevArray[k2].nLDEVStatus==2){
                                                RJCVSExgBlockDataLDEV ldev=new RJCVSExgBlockDataLDEV(vinfr.m_iCU,vinfr.m_iLDEV);
                                                // When several LDEVs match, the name of the last one
                                                // wins.
                                                data.sExgName=vinfr.sExternalName;
                                                data.m_LDEVInf.add(ldev);
                                            }
                                            
                                        }
                                    }
                                }
                            }
                            // A VDEV is added only when at least one of its LDEVs has status 2.
                            if(data.m_LDEVInf.size()>0)
                                ar.add(data);
                        }
                    }
                }
            }
            return ar;
        }
        return ar;
    }

    //ArrayListを解析しApplyデータと一致するデータ配列を返す
    private ArrayList setApplyDataCBW(ArrayList list) {
        // Marks, in place, each exchange block whose VDEV name matches a queued CBW entry (flag
        // 10). Only the first matching block per entry is marked, and the same list is returned.
        for (int i = 0; i < m_SetArray.size(); i++) {
            RJCVSCreateCVData CVData = (RJCVSCreateCVData) m_SetArray.get(i);
            //CBW設定起動ﾌﾗｸﾞの場合
            if (CVData.GetCVSFlg() == 10) {
                for (int j = 0; j < list.size(); j++) {
                    //ｴｸｽﾁｪﾝｼﾞﾌﾞﾛｯｸｵﾌﾞｼﾞｪｸﾄ
                    RJCVSExgBlockData blkdata = (RJCVSExgBlockData) list.get(j);
                    //Ｔｒｅｅに設定されたノード名とボリューム名が一致
                    if (CVData.GetVDEV().equals(blkdata.sVDEVName)) {
                        blkdata.bTarget = true;    //指定されたﾌﾞﾛｯｸを指定された場合、TRUE
                        break;
                    }
                }
            }
        }
        return list;
    }

    //再セットラインのフラグを返す（ステータス索引）
    private int chkSetFlg(int flg) {
        // Maps a queued CVS flag to the status code for StatusManager.setStatus: 4, 5 and 10 give
        // 3, 6 gives 2, 7 gives 1, and 8 gives 101. Any other flag gives 0, which callers treat as
        // no status change. These codes must stay in step with the StChg values in setChgStile.
        int rtn = 0;
        //ステータス毎にパラメータを設定
        switch (flg) {
            case 4:
                rtn = 3;
                break;
            case 5: //ﾌｫｰﾏｯﾄ
                rtn = 3;
                break;
            case 6: //閉塞
                rtn = 2;
                break;
            case 7: //回復
                rtn = 1;
                break;
            case 8: //シュレッド
                rtn = 101;
                break;
            case 10: //CBW設定
                rtn = 3;
                break;
            default:
                break;
        }
        return rtn;
    }

    //セット済みデータのツリーノード表示とステータスを更新する
    private void setBLUEColor() {
        // Redraws the tree from the queue. Entries of the current GLPR number get icon 38 and have
        // their status restored. Entries of any other GLPR number have their tree nodes removed.
        for (int i = 0; i < m_SetArray.size(); i++) {
            RJCVSCreateCVData CVData = (RJCVSCreateCVData) m_SetArray.get(i);
            System.out.println("*******************************CVData.GetVDEV()     = " + CVData.GetVDEV());
            System.out.println("*******************************CVData               = " + CVData.getGLPRNo());
            System.out.println("*******************************CVData.GetDGNumber() = " + CVData.GetDGNumber());

            System.out.println("*******************************CVData.GetPGNumber() = " + CVData.GetPGNumber());

            if (CVData.getGLPRNo() == m_GLPRNo) {
                if (((String) getStringToTreeNode(CVData.GetVDEV()).getUserObject()).equals(CVData.GetVDEV())) {
                    //選択されたノードに対し外見を決定する（青色の状態を返す）
                    selectTreeNode(CVData, 38);

                    int status = chkSetFlg(CVData.GetCVSFlg());
                    if (status != 0) {
                        StatusManager.setStatus(status, CVData.getLDEVChangeList());
                    }
                }
            } else {
                // A representative PG that has connected PGs loses its own node and the node of
                // each connected PG, each named "exgID raidLevel". Otherwise the node named by the
                // VDEV is removed. When no representative PG is found, nothing is removed.
                DKCgetAllPG data = getPGtoRepPG(CVData.GetDGNumber(), CVData.GetPGNumber());
                if (data != null) {
                    if (data.connectedPG.length > 0) {
                        String ExgName = getExGrpID(data.nDG, data.nPG, 0);
                        String AstrTreeNode2 = m_DataCVS.getPGInfoData(data.nDG, data.nPG).getRaidLevel();
                        String szDelFB4PG = ExgName + " " + AstrTreeNode2;
                        System.out.println("szFB4PG = " + szDelFB4PG);
                        delTreeNode(szDelFB4PG);

                        System.out.println("\u96e2\u6563\u3060\uff01\uff01\uff01");
                        for (int j = 0; j < data.connectedPG.length; j++) {
                            int nDG = data.connectedPG[j].nDG;
                            int nPG = data.connectedPG[j].nPG;

                            RJDataFB4PGInf fb4pgdata = m_DataCVS.getPGInfoData(nDG, nPG);
                            String ExgName2 = getExGrpID(nDG, nPG, 0);
                            //raidLevel
                            String AstrTreeNode3 = fb4pgdata.getRaidLevel();
                            String szFB4PG = ExgName2 + " " + AstrTreeNode3;
                            System.out.println("szFB4PG = " + szFB4PG);
                            delTreeNode(szFB4PG);
                        }
                    } else {
                        System.out.println("\u96e2\u6563\u3058\u3083\u306a\u3044\uff01\uff01");
                        //削除する
                        delTreeNode(CVData.GetVDEV());
                    }
                }
            }
        }
    }

    /**
     * Removes the named node, then prunes its parent and grandparent when each becomes empty.
     * Pruning stops there even if the next ancestor is left empty. A name not found in the tree is
     * only logged.
     */
    private void delTreeNode(String AstrTreeNode4) {
        RJComDMTreeNode selNode = getStringToTreeNode(AstrTreeNode4);
        if (selNode != null) {
            RJComDMTreeNode Node1 = (RJComDMTreeNode) selNode.getParent();
            if (Node1 != null) {
                Node1.remove(selNode);
                if (Node1.getChildCount() == 0) {
                    RJComDMTreeNode Node2 = (RJComDMTreeNode) Node1.getParent();
                    if (Node2 != null) {
                        Node2.remove(Node1);
                        if (Node2.getChildCount() == 0) {
                            RJComDMTreeNode Node3 = (RJComDMTreeNode) Node2.getParent();
                            if (Node3 != null) {
                                Node3.remove(Node2);
                            } else {
                                System.out.println("Node3 = null");
                            }
                        } else {
                            System.out.println("Node2.getChildCount() = " + Node2.getChildCount());
                        }
                    } else {
                        System.out.println("Node2 = null");
                    }
                } else {
                    System.out.println("Node1.getChildCount() = " + Node1.getChildCount());
                }
            } else {
                System.out.println("Node1 = null");
            }
        } else {
            System.out.println("selNode = null");
        }
    }

    //ステータスボタンが変化したとき呼ばれる
    public void statusButtonChanged(ActionEvent e) {
        //CVS の表示からオペレーションに入る場合
        setEnabledTopFrame(false);
        // The top frame stays disabled until makeCBWMode has run in either branch. When the status
        // view opens, blocked counts are refreshed per form entry before the table is redrawn.
        if (statusButton.isSelected()) {
            if (StatusManager.createLdevStatus() == true) {
                //オペレーションの状態を考慮して表示更新
                for (int i = 0; m_AllFormList.size() > i; i++) {
                    RJCVSAllFormData AllFormData = (RJCVSAllFormData) m_AllFormList.get(i);
                    AllFormData.setObjectCount(getBlockedCnt(AllFormData.getDiskGrpNum(), AllFormData.getParityGrpNum(), AllFormData.getVDEVNum()));
                }
                DspTableData(m_SelNodeName);
            }
            System.out.println("statusButton push!");
        } else {
            DspTableData(m_SelNodeName);
            System.out.println("statusButton release!");
        }
        makeCBWMode();
        setEnabledTopFrame(true);
    }

    //選択からステータス変更にする(選択ﾃｰﾌﾞﾙ)
    private boolean setChgStile(int flg) {
        // flg selects the operation: 0 blockade, 1 restore, 2 format, 3 shred. The working entry
        // is reset to the selected node with flag 0 before any early return.
        this.m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);
        this.m_CVSCreateCVData.SetCVSFlg(0);
        //選択された行を取得
        int[] count = table.getSelectedRows();
        int n = count.length;
        if (n == 0) {
            return false;
        }

        // The counters tested in the switch below are read only after this call.
        makeSelectVolumeInf(table);

        boolean bFlag = false;
        switch (flg) {
            case 0: // 閉塞
                if (m_StNormalVolcnt != 0) {
                    bFlag = true;
                }
                break; //閉塞
            case 1: // 回復
                if (m_StBlockadecnt != 0) {
                    bFlag = true;
                }
                break; //回復
            // Format and shred are both gated on m_ShreddingVolcnt.
            case 2: // フォーマット
            case 3: // シュレッド
                if (m_ShreddingVolcnt != 0) {
                    bFlag = true;
                }
                break; //フォーマット & シュレッド
        }

        // Same codes as chkSetFlg. Blockade (flag 6) gives 2, restore (7) gives 1, format (5)
        // gives 3, and shred (8) gives 101.
        int StChg = 0;
        if (bFlag == true) {
            switch (flg) {
                case 0: // 閉塞
                    StChg = 2;
                    break; //閉塞
                case 1: // 回復
                    StChg = 1;
                    break; //回復
                case 2: // フォーマット
                    StChg = 3;
                    break; //フォーマット
                case 3: // シュレッド
                    StChg = 101;
                    break; //シュレッド
            }

            for (int i = 0; i < n; i++) {
                // Column 1 holds the "CU:LDEV" text and column 6 the guidance text, and both are
                // compared as strings.
                String exgraid = (String) (((RJComCellDat) table.getValueAt(count[i], 1)).getUserObject());
                String guidance = (String) (((RJComCellDat) table.getValueAt(count[i], 6)).getUserObject());
                // bFlag is already true here, so this loop can only keep it true.
                if (setStatusApplyData(flg, exgraid, guidance) == true) {
                    bFlag = true;
                }
            }
            if (bFlag == true) {
                StatusManager.setStatus(StChg, this.m_CVSCreateCVData.getLDEVChangeList());
                this.m_CVSCreateCVData.setGLPRNo(m_GLPRNo);

                // The filled entry moves into the queue, and a fresh working entry is linked to
                // the same list. This keeps later edits away from the queued entry.
                m_SetArray.add(this.m_CVSCreateCVData);
                this.m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                //このﾎﾞﾀﾝはIF文で有効、無効を判定
                StatusManager.getStatusBitton().setEnabled(false);
                DspTableData(m_SelNodeName);
                ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon(38);
                // Every queued entry, not just the new one, is given this operation's status code.
                for (int i = 0; m_SetArray.size() > i; i++) {
                    RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
                    StatusManager.setStatus(StChg, data.getLDEVChangeList());
                    getStringToTreeNode(data.GetVDEV()).setIcon(38);
                }
                m_Tree.updateUI();
            }
        }

        return bFlag;
    }

    //selectLDEV選択のＬＤＥＶカラー
    private int getOrColor(String sLDEVcode) {
        // Returns 1 if this CU:LDEV is in the change list of any queued entry, otherwise 0. Only
        // the two hex digits after ":" are read. For example, "1A:3F" gives cu 26 and ldev 63.
        // Text without ":", or with fewer than two digits after it, throws in parsing.
        int color = 0;
        int figure = sLDEVcode.length();
        int mark = sLDEVcode.indexOf(":");
        //「：」の左までがＣＵ、右２桁までがＬＤＥＶ
        int cu = (Integer.parseInt(sLDEVcode.substring(0, mark), 16));
        int ldev = (Integer.parseInt(sLDEVcode.substring(mark + 1, mark + 3), 16));
        //セットラインの履歴の上を
        for (int i = 0; m_SetArray.size() > i; i++) {
            RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
            //待ち行列の上を
            ArrayList list = data.getLDEVChangeList();
            for (int j = 0; list.size() > j; j++) {
                CULDEVClass cldata = ((CULDEVClass) (list.get(j)));
                if (cldata.nDeviceCU == cu) {
                    if (cldata.nDeviceLDEV == ldev) {
                        color = 1;
                        // This leaves only the inner loop. The outer loop keeps scanning, but
                        // color stays 1.
                        break;
                    }
                }
            }
        }
        return color;
    }

    //選択からステータス変更にする(ツリー)
    private boolean setTreeStatus(int flg) {
        // Acts on every table row, not the selection. Only format (flg 2) gives status 3; any
        // other flg is queued as shred, 101.
        this.m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);
        this.m_CVSCreateCVData.SetCVSFlg(0);
        //選択されたﾉｰﾄﾞを取得
        treemakeSelectVolumeInf();
        int n = table.getRowCount();
        if (n == 0) {
            return false;
        }

        // The volume info is rebuilt a second time after the row-count check, before the counter
        // is read.
        treemakeSelectVolumeInf();
        boolean bFlag = false;

        if (m_ShreddingVolcnt != 0) {
            bFlag = true;
        }

        int StChg = 0;
        if (bFlag == true) {
            for (int i = 0; i < n; i++) {
                String exgraid = (String) (((RJComCellDat) table.getValueAt(i, 1)).getUserObject());
                String guidance = (String) (((RJComCellDat) table.getValueAt(i, 6)).getUserObject());
                if (setStatusApplyData(flg, exgraid, guidance) == true) {
                    bFlag = true;
                }
            }
            if (bFlag == true) {
                // フォーマット
                if (flg == 2) {
                    StChg = 3;
                    StatusManager.setStatus(StChg, this.m_CVSCreateCVData.getLDEVChangeList());
                } else {
                    StatusManager.setStatus(101, this.m_CVSCreateCVData.getLDEVChangeList());
                    StChg = 101;

                }
                this.m_CVSCreateCVData.setGLPRNo(m_GLPRNo);

                m_SetArray.add(this.m_CVSCreateCVData);
                this.m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                //このボタンはＩＦ文で有効、無効を判定
                StatusManager.getStatusBitton().setEnabled(false);
                DspTableData(m_SelNodeName);
                ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon(38);
                m_Tree.updateUI();
                for (int i = 0; m_SetArray.size() > i; i++) {
                    RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
                    StatusManager.setStatus(StChg, data.getLDEVChangeList());
                    getStringToTreeNode(data.GetVDEV()).setIcon(38);
                }
                m_Tree.updateUI();
            }
        }
        return bFlag;
    }

    //ArrayList作成
    private boolean setStatusApplyData(int flg, String exgraid, String guidance) {
        // Takes one table row's "CU:LDEV" text and queues the requested change for that LDEV and
        // every LDEV in its LUSE list. It returns true if at least one of them qualified. A row
        // without ":" or with getLUSEInf() of 0 queues nothing and returns false.
        boolean rtn = false;
        if (exgraid.indexOf(":") != -1) {
            int figure = exgraid.length();
            int mark = exgraid.indexOf(":");
            //「：」の左までがＣＵ、右２桁までがＬＤＥＶ
            int cu = (Integer.parseInt(exgraid.substring(0, mark), 16));
            int ldev = (Integer.parseInt(exgraid.substring(mark + 1, mark + 3), 16));

            RJDataLDEV Basedata = m_DataCULDEV.getDataLDEV(cu, ldev);

            int snap = Basedata.getLUSEInf();

            if (snap != 0) {
                ArrayList ArrayLift = new ArrayList();

                ArrayLift.add(Basedata);

                for (int j = 0; Basedata.getLUSEList().size() > j; j++) {
                    ArrayLift.add(Basedata.getLUSEList().get(j));
                }

                for (int j = 0; ArrayLift.size() > j; j++) {
                    RJDataLDEV data = (RJDataLDEV) (ArrayLift.get(j));

                    // Each FB4/parity group/VDEV gets at most one queued entry. A new entry is
                    // named "exgID-(vdev)" and added to m_SetArray at once, even if the switch
                    // below sets no flag on it.
                    RJCVSCreateCVData CVData2 = getPGsetData(data.getFB4(), data.getParityGroup(), data.getVDEV());
                    if (CVData2 == null) {
                        CVData2 = new RJCVSCreateCVData();
                        //追加する
                        CVData2.setNomVDEV(data.getFB4(), data.getParityGroup(), data.getVDEV());
                        CVData2.SetVDEV(getExGrpID(data.getFB4(), data.getParityGroup(), 0) + "-(" + data.getVDEV() + ")");
                        CVData2.setGLPRNo(m_GLPRNo);
                        m_SetArray.add(CVData2);
                    }

                    CULDEVClass cldata = new CULDEVClass();
                    cldata.nDeviceCU = data.getCU();
                    cldata.nDeviceLDEV = data.getLDEV();

                    //フラッグによって処理を変える(設定を行う)
                    switch (flg) {
                        case 0: // 閉塞
                            //ジャーナルボリューム、プールボリュームでない
                            if (guidance.equals(RJCVSGuidance.COM_NORMAL.getGuidance()) && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                CVData2.setLDEVBlockade(cldata, chkLUSE(cldata));
                                CVData2.SetCVSFlg(6);
                                rtn = true;
                            }
                            break; //閉塞
                        case 1: // 回復
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                CVData2.setLDEVRestore(cldata, chkLUSE(cldata));
                                CVData2.SetCVSFlg(7);
                                rtn = true;
                            }
                            break; //回復
                        case 2: // フォーマット
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                // Format and shred share the same conditions: failed guidance,
                                // guard info -128, volume info not 2, and neither a journal nor a
                                // pool volume.
                                if (data.getLDEVGuardInf() == -128 && data.getVolumeInfo() != 2 && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                    CVData2.setLDEVFormat(cldata, chkLUSE(cldata));
                                    CVData2.SetCVSFlg(5);
                                    rtn = true;
                                }
                            }
                            break; //フォーマット
                        case 3: // シュレッド
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                if (data.getLDEVGuardInf() == -128 && data.getVolumeInfo() != 2 && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                    CVData2.setLDEVShred(cldata, chkLUSE(cldata));
                                    CVData2.SetCVSFlg(8);
                                    rtn = true;
                                }
                            }
                            break; //シュレッド
                        default:
                            break;
                    }
                }
                return rtn;
            }
        }
        return rtn;
    }

    // データ適用
    boolean statusapply() {
        putLog("[CVS]", "[Apply]", "start", 0);
        boolean rtn = true;
        setbBaseInfRef(false);

        int result = 0;
        // Only shred (ApplyType 8) runs apply with the waiting dialog. The dialog is created on
        // first use and reused afterwards.
        if (ApplyType == 8) { //SRD設定の場合のみ待機画面を有効とする
            result = super.apply(true);
            if (waitDialog == null) {
                waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
            }
            waitDialog.show();
        } else {
            result = super.apply(false);
        }
        // A result of 0 means the apply was started, and the progress text follows the operation.
        // Blockade and restore also hide the progress bar.
        if (result == 0) {
            switch (ApplyType) {
                case 5: // フォーマット
                    m_jDoingPanel.setText(RJCVSGuidance.DoingFORMAT.getGuidance());
                    break;
                case 6: // 閉塞
                case 7: // 回復
                    m_jDoingPanel.setText(RJCVSGuidance.DoingCHGSTAT.getGuidance());
                    m_Progress.setVisible(false);
                    break;
                case 8: // シュレッド
                    m_jDoingPanel.setText(RJCVSGuidance.DoingSHRED.getGuidance());
                    break;
                case 10: // CBW設定
                    m_jDoingPanel.setText(RJCVSGuidance.DoingCBW.getGuidance());
                    break;
                default:
                    break;
            }
        } else {
            // Result 2 also drops pending apply data and the working entry, but m_SetArray is
            // kept. Any non-zero result re-enables the buttons and returns false.
            if (result == 2) {
                m_ProgFlg = false;
                m_DataControl.getApplyData().clear();
                m_DataControl.getApplyData2().clear();
                m_DataControl.APCustom_clearBackupSetList();
                m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            }
            jApplyButton.setEnabled(true);
            jCancelButton.setEnabled(true);
            jShredsetButton.setEnabled(true);
            jDownLoadButton.setEnabled(true);
            setshreddingBtn();
            rtn = false;
        }
        putLog("[CVS]", "[Apply]", "start: rtn=" + result, 0);
        return rtn;
    }

//------------------------------------------------------------------------------
/**    編集終了
 *
 * @param[in] rlt       実行結果(true:正常終了, false:異常終了)
 */
  public void applyEnd(boolean rlt) {
    putLog ( "[CVS]", "[Apply]", "rlt=" + rlt, 0 );
    if( rlt) {
      // For apply types 5, 8 and 10 the flags, set area and progress are left as they are, and the
      // timer started here handles completion.
      if(ApplyType == 5 ||
         ApplyType == 8  ||
         ApplyType == 10) {
        // 終了処理はタイマーで行う
        m_ApplyendTimer.start();
        return;
      }
      //!< 編集フラグクリア
      m_ProgFlg = false;
      clearCVSEdtFlg();
      //!< 設定エリア初期化
      m_CVSCreateCVData = new RJCVSCreateCVData();
      m_SetArray.clear();
      m_CVSCreateCVData.SetCreateDataList( m_SetArray );

      //!< プログレスバー表示(消去)
      m_jProgString.setText( "" );
      m_jProgString.setVisible( false );
      m_Progress.setVisible( true );
      DspProgress( 0 );
      m_jDoingPanel.setText("");

      if( showPanel2( true ) ){
        /* 編集完了メッセージの出力 */
        showApplyEndMsg();
      }
    }
    else {
      if(waitDialog != null) {
        waitDialog.dispose();
      }
      //!< 編集フラグクリア
      m_ProgFlg = false;
      //!< プログレスバー表示(消去)
      m_jProgString.setText( "" );
      m_jProgString.setVisible( false );
      m_Progress.setVisible( true );
      DspProgress( 0 );
      m_jDoingPanel.setText("");
      StatusManager.getStatusBitton().setEnabled(true);
      int ErrLevel = getErrLevel();
      // Levels 9 and 10 keep m_SetArray and the edit flag, so the pending settings survive, while
      // the apply data lists are cleared.
      if( ErrLevel == 9 ||
          ErrLevel == 10 ) {
        if( endRequest( ErrLevel, 0 ) == 1 ) {
          m_DataControl.APCustom_clearBackupSetList();
          //!< 設定エリア初期化
          m_CVSCreateCVData = new RJCVSCreateCVData();
          m_CVSCreateCVData.SetCreateDataList( m_SetArray );
          m_DataControl.getApplyData().clear();
          m_DataControl.getApplyData2().clear();
          jApplyButton.setEnabled( true );
          jCancelButton.setEnabled( true );
          jShredsetButton.setEnabled( true );
          jDownLoadButton.setEnabled( true );
          // Runs after the buttons are enabled so it can turn the shredding buttons off again when
          // not permitted.
          setshreddingBtn();
        }
      }
      else {
        // Any other failure level drops the edit flag and all pending settings before asking for
        // the end request.
        clearCVSEdtFlg();
        //!< 設定エリア初期化
        m_CVSCreateCVData = new RJCVSCreateCVData();
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList( m_SetArray );

        if( endRequest( ErrLevel, 0 ) == 1 ) {
          jApplyButton.setEnabled( true );
          jCancelButton.setEnabled( true );
          jShredsetButton.setEnabled( true );
          jDownLoadButton.setEnabled( true );
          setshreddingBtn();
        }
      }
    }
  }

//------------------------------------------------------------------------------
/**     PG指定によるLDEV構築数の取得
 *
 *
 * @param[in] DGNum         DG番号
 * @param[in] PGNum         PG番号
 * @return integer    PGに対するLDEV構築数
 */
  private int getmakePGtoLDEVCnt(int DGNum, int PGNum) {
    int    inum=0;
    RJCVSCreateCVData SetData;
    // Counts across every VDEV of the given DG and PG, and a null creation or VolInit list adds
    // nothing.
    for( int i=0; m_SetArray.size() > i ; i++ ) {
      SetData = (RJCVSCreateCVData)m_SetArray.get( i );
      if( SetData.GetDGNumber() == DGNum &&
          SetData.GetPGNumber() == PGNum ) {
        if (SetData.GetCreatCVList() != null) {
          inum = inum + SetData.GetCreatCVList().size();
        }
        /* 割り込み編集 */
        if (SetData.GetVolInit() != null) {
          inum += SetData.GetVolInit().size();
        }
      }
    }

    return inum;
  }

//------------------------------------------------------------------------------
/**     PG指定データの取得
 *
 *
 * @param[in] DGNum     DG番号(0から)
 * @param[in] PGNum     PG番号(0から)
 * @param[in] VDNum     VDEV番号(0から)
 * @return     PG指定データ(該当が複数あれば最後のもの)
 *             null はデータなし
 */
  private RJCVSCreateCVData getPGsetData(int DGNum, int PGNum, int VDNum) {
    RJCVSCreateCVData SetData = null;            // RJCVSCreateCVData

    // The area now shown is returned even if it is not in m_SetArray; otherwise the last match in
    // m_SetArray wins.
    if(m_CVSCreateCVData.GetDGNumber()!=DGNum ||
       m_CVSCreateCVData.GetPGNumber()!=PGNum ||
       m_CVSCreateCVData.GetVDEVNumber()!=VDNum) {
      /* 現在Mainに出ているエリアの場合以外 */
      for( int i=0; m_SetArray.size() > i ; i++ ) {
        RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get( i );
        if( Data.GetDGNumber()==DGNum &&
            Data.GetPGNumber()==PGNum &&
            Data.GetVDEVNumber()==VDNum ) {
          SetData = Data;
        }
      }
    }
    else {
      /* 現在Mainに出ているエリアの場合 */
      return m_CVSCreateCVData;
    }

    return SetData;
  }

//------------------------------------------------------------------------------
/**     PG指定データの取得
 *
 *
 * @param[in] DGNum     DG番号(0から)
 * @param[in] PGNum     PG番号(0から)
 * @param[in] VDNum     VDEV番号(0から)
 * @return     PG指定データ(該当が複数あれば最後のもの)
 *             null はデータなし
 */
  private RJCVSCreateCVData getPGsetDataBlock(int DGNum, int PGNum, int VDNum) {
    RJCVSCreateCVData SetData = null;            // RJCVSCreateCVData

    // Unlike getPGsetData, this ignores the area now shown and searches m_SetArray only.
    for( int i=0; m_SetArray.size() > i ; i++ ) {
      RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get( i );
      if( Data.GetDGNumber()==DGNum &&
          Data.GetPGNumber()==PGNum &&
          Data.GetVDEVNumber()==VDNum ) {
        SetData = Data;
      }
    }
    return SetData;
  }

//------------------------------------------------------------------------------
/**    DMTreeNodeの取得
 * <table>
 *  <tr><td>引数  <td>:  <td>String m_ShortName
 * </table>
 * @param[in] m_ShortName : String型
 * @return DMTreeNode型(一致しなければ最後に調べたノード)
 */
 private RJComDMTreeNode getStringToTreeNode( String m_ShortName ) {
  RJComDMTreeNode        CurrentNode = null;
  Enumeration ens;
  // Postorder visits the root last, so with no match the root is returned; null only if the
  // enumeration is empty.
  ens = m_Tree.getRoot().postorderEnumeration();

  try {
    while(ens.hasMoreElements()) {
      CurrentNode = (RJComDMTreeNode)ens.nextElement();

      if( ((String)(CurrentNode.getUserObject())).equals(m_ShortName) ) {
        break;
      }
    }
  }
  catch( RuntimeException e ) {
    System.out.println("getStringToTreeNode() failed.");
    e.printStackTrace();
  }

  return CurrentNode;
}

//------------------------------------------------------------------------------
/**    LUSEペアかどうか調べる。
 * @param[in]  culdev    指定されたLDEV
 * @return pp_flag  trueならLUSEペア。
 *                  falseならLUSEペアでない。
 */
 boolean chkLUSE( CULDEVClass culdev ) {
   boolean pp_flag = true;

   int lsue = m_DataCULDEV.getDataLDEV(
                               culdev.nDeviceCU, culdev.nDeviceLDEV ).getLUSEInf();


   // Any non-zero LUSE value counts as a pair.
   if( lsue == 0 ) {
   pp_flag = false;
   }
   return pp_flag;
}

//------------------------------------------------------------------------------
/**    シュレッディング進捗表示
 *
 * @param[in] getShreddingStatus 現在の状態
 */
  public void ShredDspProgress( DKCgetShreddingStatus getShreddingStatus ) {
    int nPro = 0;
    int NowNum = 0;
    int MaxNum = 0;
    int nStatus;
    int nProcess;
    String allstr = "";
    nStatus = getShreddingStatus.nStatus;
    // Status 0, 11, 12 or any error code hides the dialog, but the bar and text below are still
    // updated.
    if( (nStatus == 0) ||
        (nStatus == 11) ||
        (nStatus == 12) ||
        (getShreddingStatus.nErrorCode != 0) ) {
      if( m_CVSShredDialog != null ){
        m_CVSShredDialog.setVisible( false );
      }
    }
    if( getShreddingStatus.nProcMax != 0 ) {
      // Integer division spreads 100 over the passes, e.g. nProcMax 3 gives 33 per pass, so pass 2
      // at 50% shows 33 + 16 = 49, and all three done give 99.
      nProcess = 100 / getShreddingStatus.nProcMax;
      if( getShreddingStatus.nProcNum != 0 ) {
        nPro = (getShreddingStatus.nProcNum - 1)*nProcess;
        // nProcNum is 1-based here, so ResultInfo must hold at least nProcNum entries.
        nPro += (nProcess * getShreddingStatus.ResultInfo[getShreddingStatus.nProcNum -1].nPercent)/100;
      }
      NowNum = getShreddingStatus.nProcNum;
      MaxNum = getShreddingStatus.nProcMax;
      StringBuffer sb = new StringBuffer();
      sb.append(NowNum).append(" / ").append(MaxNum).append(" ");
      sb.append(guid.SHUREDDATAPROG.getGuidance());
      allstr = new String(sb.toString());
    }
    else {
      nPro = 100;
      NowNum = getShreddingStatus.ResultInfo.length;
      MaxNum = getShreddingStatus.ResultInfo.length;
      StringBuffer sb = new StringBuffer();
      sb.append(NowNum).append(" / ").append(MaxNum).append(" ");
      sb.append(guid.SHUREDDATAPROG.getGuidance());
      allstr = new String(sb.toString());
    }
    // The bar is held at 99 even when the count is complete or nProcMax is 0.
    if( nPro >=100 ) {
      nPro = 99;
    }

    m_Progress.setValue( nPro );
    m_jDoingPanel.setText( allstr );

    // Repaints the bar at once instead of waiting for the next queued repaint.
    m_Progress.paintImmediately( m_Progress.getVisibleRect() );
  }

//------------------------------------------------------------------------------
/**    終了監視スレッドの中断
 *
 */
  public void StopEndChk() {
    m_EndChk.chkstop();
    getClrData();
  }

//------------------------------------------------------------------------------
/**  ShredStop()
 * <table>
 *  <caption>処理概要</caption>
 *  <tr><td>1.<td>Shredding 中断際の処理。
 *  <tr><td> <td>スレッドの中断とサーバーへの中断要求を行う。
 *  <tr><td>2.<td>失敗時はメッセージ表示
 *  <tr><td>3.<td>成功時は終了監視スレッドを再開する
 * </table>
 * @param[in]  なし
 * @return  nothing
 */

  public void ShredStop() {
    LockPanel( true );

    Object[] opt={"OK"};

    // The running end check is stopped first; a new one is started below only if the cancel
    // succeeds.
    m_EndChk.chkstop();

    //.. 中断
    DKCsetShreddingCancel ShreddingCancel = new DKCsetShreddingCancel(0);
    m_DataControl.setObject( (Object)ShreddingCancel );

    waitCtl();
    if( !m_DataControl.ApplyStart() ){
      putLog ( "", "apply()", "ApplyStart(): no edit.",
               0 );
      return;
    }

    // リターンデータ判断
    ArrayList EndData;
    // Polls every 100 ms until the data control reports completion; interruptions do not end the
    // wait.
    while( !m_DataControl.EndData ) {
      try {
        Thread.sleep( 100 );
      }
      // 例外は無視する
      catch(Exception s) {
      }
    }

    // 終了ステータス
    EndData =m_DataControl.getEndStatus();
    if(((Integer)EndData.get(0)).intValue() != 0){
      Integer  int1   = (Integer)EndData.get(0);
      Integer  int2   = (Integer)EndData.get(1);
      putLog ( "", "apply()", "failed: Itg=" + int1 + ":Itg2=" + int2,
               0 );
      RJDataMsg Msg=getMsg(int1,int2);
      RJComDialog.show(this,Msg,
                       0,opt,opt[0]);

      int ErrLevel = Msg.getErrorLevel();
      // Levels 0 and 4 only show the message; any other level also requests the end.
      if( ErrLevel != 0 &&
          ErrLevel != 4 ) {
        endRequest( ErrLevel );
      }
    }
    else {
      LockPanel( false );
      // Mode 2 is passed to the new end check.
      m_EndChk = new RJCVSEndChk( this , m_DataControl , 2 );
      m_EndChk.start();
     }
  }

  /**
 * jShredsetButton_actionPerformed
 *
 * @param e ActionEvent
 */
void jShredsetButton_actionPerformed(ActionEvent e) {
  RJCVSShuredDlg dlg = new RJCVSShuredDlg(m_topclass, m_DataControl, m_RJCVSShuredMakeData);
  dlg.show();
}

  void jDownLoadButton_actionPerformed(ActionEvent e) {
    fileoutproc(0);
  }


/**
 * makeEndData
 *           DKCgetShreddingStatus getshredstatus
 *
 * @return String
 */
private String makeEndData(DKCgetShreddingStatus getshredstatus) {
  String retstr ="";
  int Status;
  String[] pattern = getSHData();
  System.out.println("getShreddingStatus.ResultInfo.length =" + getshredstatus.ResultInfo.length);
  for(int i = 0; getshredstatus.ResultInfo.length > i; i++){
    String setstr="";
    // Index 0, 1, 2 get fixed labels; from index 3 the label is i+1 with "th", e.g. i=3 gives
    // "4th".
    switch(i){
      case 0:
        setstr = "1st Data     :  ";
        break;
      case 1:
        setstr = "2nd Data    :  ";
        break;
      case 2:
        setstr = "3rd Data     :  ";
        break;
      default:
        StringBuffer sb = new StringBuffer();
        sb.append(i+1).append("th Data     :  ");
        setstr = new String(sb.toString());
        break;
    }
    retstr = retstr.concat(setstr);
    String patternstr = new String("");
    // An empty pattern list prints "--" for every entry; otherwise the list needs an entry for
    // each result, and an empty entry prints "Random".
    if(pattern.length == 0){
      patternstr = patternstr.concat("--");
    }
    else{
      if(pattern[i].length() == 0){
        patternstr = patternstr.concat("Random");
      }
      else{
        patternstr=patternstr.concat(pattern[i]);
      }
    }
    patternstr=patternstr.concat("    ");
    StringBuffer sb = new StringBuffer();
    sb.append(patternstr).append('\n').toString();
    retstr=retstr.concat(sb.toString()).concat("                  >>>  ");
    Status = getshredstatus.ResultInfo[i].nShreddingResult;
    switch(Status){
      case 0:
        retstr=retstr.concat(guid.SHUREDENDNOTEXECUTE.getGuidance());
        break;
      case 1:
        retstr=retstr.concat(guid.SHUREDENDWRITEING.getGuidance());
        break;
      // Result 2 is refined by the output result; unknown top-level results append no text.
      case 2:
        switch(getshredstatus.ResultInfo[i].nOutputResult){
          case 0:
            retstr=retstr.concat(guid.SHUREDENDNOTEXECUTE.getGuidance());
            break;
          case 1:
            retstr=retstr.concat(guid.SHUREDENDMAKEFILE.getGuidance());
            break;
          case 3:
            retstr=retstr.concat(guid.SHUREDENDDISCONT.getGuidance());
            break;
          case 10:
            retstr=retstr.concat(guid.SHUREDENDVERERROR.getGuidance());
            break;
          case 9:
          case 11:
            retstr=retstr.concat(guid.SHUREDENDNOFILE.getGuidance());
            break;
          case 2:
          case 4:
            retstr=retstr.concat(guid.SHUREDENDNORMAL.getGuidance());
            break;
          default:
            retstr=retstr.concat(guid.SHUREDENDOUTPUTERR.getGuidance());
            break;
        }
        break;
      case 3:
        retstr=retstr.concat(guid.SHUREDENDDISCONT.getGuidance());
        break;
      case 9:
        retstr=retstr.concat(guid.SHUREDENDERROR.getGuidance());
        break;
      default:
        break;
    }
    sb = new StringBuffer();
    retstr = sb.append(retstr).append('\n').toString();
  }
  // Reading the end data also clears the shredding-start flag.
  m_shrStart = false;
  return retstr;
}

  private String makeoutputFilename() {
    // Builds shr, the year, then month and day padded to two digits, e.g. month 3 and day 5 end in
    // "0305.tgz".
    Calendar date = Calendar.getInstance();
    String dateStr = new String("shr") + date.get( Calendar.YEAR );
    // Calendar.MONTH is zero-based.
    int month = date.get(Calendar.MONTH) + 1;
    String monthStr = new String("" + month);
    if(monthStr.length() == 1)
      dateStr = dateStr.concat("0"+monthStr);
    else
      dateStr = dateStr.concat(monthStr);

    String dateStr2 = new String("" + date.get( Calendar.DAY_OF_MONTH ));
    if(dateStr2.length() == 1)
      dateStr = dateStr.concat("0"+dateStr2);
    else
      dateStr = dateStr.concat(dateStr2);
    dateStr = dateStr.concat(".tgz");
    return dateStr;
  }

  private boolean fileoutproc(int oldnew){
    boolean retflg = true;
    {
      File home = new File( System.getProperty( "user.home" ) );
      JFileChooser dlg = new JFileChooser( home );
      dlg.setDialogTitle( RJComDef.DlgTitle );
      dlg.setSelectedFile( new File(makeoutputFilename()) );

      int dlgrlt = dlg.showSaveDialog( this );                //!<--- 保存ダイアログ
      // Cancel or a dialog error returns true, same as success.
      if( dlgrlt == dlg.CANCEL_OPTION ||
          dlgrlt == dlg.ERROR_OPTION ) {
        return retflg;
      }
      File fileName = dlg.getSelectedFile();      //!<--- 指定されたファイル情報取得
      ArrayList SourePass = new ArrayList();      //!<--- ファイルPathを格納する配列
      // oldnew 0 fetches from the old folder and passes 1 as the last transfer argument; any other
      // value uses the new folder and 0.
      if(oldnew == 0)
        SourePass.add(new String("D:\\shredding\\old\\*.bin"));
      else
        SourePass.add(new String("D:\\shredding\\new\\*.bin"));
      String outDir = fileName.getParent();       //!<--- 親Directory(格納先)
      // The parent needs a trailing separator so deleting its length below leaves only the file
      // name, e.g. "C:\out" and "C:\out\a" leave "a".
      if( outDir.lastIndexOf(FILE_SEP) != (outDir.length()-1) ){

      outDir = outDir.concat(FILE_SEP);//!<--- 最後に「FILE_SEPが無ければ追加
      }

      // 親Directory部分を除いたファイル名を取り出す
      StringBuffer FileNamebuf = new StringBuffer(fileName.getPath());
      FileNamebuf.delete(0, outDir.length());
      String FileName = FileNamebuf.toString();
      if(!FileName.endsWith(".tgz")){
        FileName = FileName.concat(".tgz");
      }
      m_OutPutFileName = FileName;
      System.out.println("outDir = " + outDir);
      System.out.println("File = " + "D:\\shredding\\old\\*.bin");
      System.out.println("m_OutPutFileName = " + m_OutPutFileName);
      //ファイル転送(dkc to client)
      waitCtl();
      if(oldnew == 0)
        m_DataControl.getCmnSvpFileTransfer( SourePass , outDir ,
                                m_OutPutFileName , 1, 1 );
      else
        m_DataControl.getCmnSvpFileTransfer( SourePass , outDir ,
                                m_OutPutFileName , 1, 0 );

      ArrayList EndData;
      while( !m_DataControl.EndData ) {
        try {
          Thread.sleep( 100 );
        }
        // 例外は無視する
        catch(Exception s) {
        }
      }
      // 終了ステータス
      EndData =m_DataControl.getEndStatus();
      // Returns false only when the transfer fails with an error level other than 0 or 4.
      if( ((Integer)EndData.get(0)).intValue() != 0 ){
        RJDataMsg Msg= getMsg(((Integer)EndData.get(0)),
                             ((Integer)EndData.get(1)));
        Object[] opt = { "OK" };
        RJComDialog.show(this ,Msg , 0, opt, opt[0] );
        int ErrLevel = Msg.getErrorLevel();
        if( ErrLevel != 0 &&
            ErrLevel != 4 ) {
          endRequest( ErrLevel );
          return false;
        }
      }
      }
    return retflg;
}

  public boolean getshreddingStatus(){
    boolean retflg = false;
    ArrayList EndData;
    try{
      waitCtl();
      m_DataControl.getShreddingStatus();
      while( !m_DataControl.EndData ) {
        Thread.sleep( 100 );
      }
      // 終了ステータス
      EndData =m_DataControl.getEndStatus();
      // True only when the status read succeeds and the status is not 0, 11 or 12.
      if(((Integer)EndData.get(0)).intValue() == 0){
        m_DKCgetShreddingStatus = m_DataControl.getShreddingStatusData();
        System.out.println("m_DKCgetShreddingStatus.nStatus = " + m_DKCgetShreddingStatus.nStatus);
        if(m_DKCgetShreddingStatus.nStatus == 0 ||
           m_DKCgetShreddingStatus.nStatus == 11||
           m_DKCgetShreddingStatus.nStatus == 12)
          retflg = false;
        else
          retflg = true;
      }
      else{
        RJDataMsg Msg=
          getMsg((Integer)EndData.get(0), (Integer)EndData.get(1));
        Object[] opt = { "OK" };
        RJComDialog.show(this,Msg,0,opt,opt[0]);
        // Unlike the other handlers, the end request is made for every error level, including 0
        // and 4.
        endRequest(Msg.getErrorLevel());
        return false;
      }
    }
    catch(InterruptedException ie){
    }
    catch(Exception e){
    }
    return retflg;
  }

//--------------------------------------------------------------------------
/**
 * パネルのロック解除
 */
 private void ProgEvent()
{
  LockPanel( false );
}

/**
 * シュレッディング関連ボタンの制御を行う
 *
 */
  private void setshreddingBtn()
{
  int VenderID = m_DataControl.getStartParamClass().getVenderID();
// This only disables; the buttons are enabled only when the "51C" key check passes or the vendor
// ID is 99.
if( !(
      m_DataControl.getPPKeyData().CheckPP( "51C" ) ||
      (VenderID == 99)
     ) ) {
    jShredsetButton.setEnabled( false );
    jDownLoadButton.setEnabled( false );
  }
}

boolean chkOndemand(int DKC, int CU, int LDEV){
  boolean retflg = false;
  // A null on-demand list means no match.
  if(m_getLUNOnDemands != null){
    for(int i=0; m_getLUNOnDemands.length > i; i++){
      if(m_getLUNOnDemands[i].nDiskGroup == DKC &&
         m_getLUNOnDemands[i].nParityGroup == CU
        ) {
        retflg = true;
        break;
      }
    }
  }
  return retflg;
}

private boolean MakeAllFormData(){
  boolean retflg = false;
  // The dialog list is rebuilt on every call, so early returns leave it empty.
  m_AllDlgFormList.clear();
  if(m_DataControl.getStartParamClass().getVenderID() == 99)
    return retflg;
  // While editing, only program types 4 and 5 may build the list.
  if(m_CvsEdtFlg) {         //!< 編集フラグ判定
    int prog= getProgType();
    if( prog!=4 && prog!=5 ){
      return retflg;
    }
  }
  if(!(StatusManager.getStatusBitton().isSelected())){
    return retflg;
  }
  RJCVSAllFormData CVSAllFormData;
  for(int i = 0; m_AllFormList.size() > i; i++){
    CVSAllFormData = (RJCVSAllFormData)m_AllFormList.get(i);
    // Groups being programmed and groups with no objects are left out.
    if(!isPGProg( CVSAllFormData.getDiskGrpNum() , CVSAllFormData.getParityGrpNum() , CVSAllFormData.getVDEVNum() )){
      if(CVSAllFormData.getObjectCount() != 0){
        m_AllDlgFormList.add(CVSAllFormData);
      }
    }
  }
  if(m_AllDlgFormList.size() != 0){
    retflg = true;
  }
  return retflg;
}

private boolean chkAllCBW(){
  boolean retflg = false;
  RJDataStartParam     startparam = m_DataControl.getStartParamClass();
  // Requires administrator rights or vendor ID 99, plus at least one block.
  if((m_DataLPRControler.isAdministrator() ||
     (startparam.getVenderID() == 99)) &&
     (m_BlockData != null) &&
     (m_BlockData.size() > 0)
    ){
    retflg = true;
  }
  // While editing, only program type 10 keeps the result true.
  if(m_CvsEdtFlg){
    int prog= getProgType();
    if( prog!=10 ){
      retflg = false;
    }
  }
  return retflg;
}

    //閉塞CV数取得
    private int getBlockedCnt(int DGnum,int PGnum,int VDEVnum)
    {
        int ret = 0;

        //============================================================
        //外部種別2はCV不要
        //============================================================
        if(isExternal(DGnum,PGnum)==2)
        {
            return 0;
        }

        //============================================================
        //データベースリスト取得（カウンタ参照用）
        //============================================================
        ArrayList list = getVDEVtoVolumeList(DGnum,PGnum,VDEVnum);
        if(list == null)
        {
            return ret;
        }

        //============================================================
        //VDEVに含まれる閉塞CV数を計算
        //============================================================
        for(int i=0 ; list.size()>i ; i++)
        {
            RJCVSVolumeInfo obj = (RJCVSVolumeInfo)list.get(i);

            if(obj.m_VolumeStatus == 3)
            {
                continue;
            }

            RJDataLDEV ldev = m_DataCULDEV.getDataLDEV(obj.m_iCU,obj.m_iLDEV);
            if(ldev==null)
            {
                continue;
            }
            // Only LDEVs whose guard information is exactly -128 are counted.
            if(ldev.getLDEVGuardInf() != -128)
            {
                continue;
            }
			
            if(ldev.getVolumeInfo()==2)
            {
                continue;
            }
			
            if(ldev.isJnlVol())
            {
                continue;
            }
			
            if(ldev.isPoolVolume())
            {
                continue;
            }
			
            //LUSE構成のみ対象
            if(ldev.getLUSEInf()==0)
            {
                continue;
            }
            else
            {
                {
                    LUNMgetAllLDEVStatus[] status;
                    // Every status entry matching this CU and LDEV with status 2 adds one, so a
                    // duplicated entry is counted twice. The status array is fetched again for
                    // each volume that passes the filters.
                    status = StatusManager.getAllLDEVStatus();

                    for(int si=0; status.length>si; si++)
                    {
                        if(status[si].nLogicalDeviceCU == obj.m_iCU
                           && status[si].nLogicalDeviceLDEV == obj.m_iLDEV
                           && status[si].nLDEVStatus == 2
                            )
                        {
                            ret += 1;
                        }
                    }
                }

            }
        }

        return ret;
    }

    //VDEVのボリュームリスト取得
    private ArrayList getVDEVtoVolumeList(int DGnum,int PGnum,int VDEVnum)
    {
        ArrayList VDEVList = null;
        for(int i=0 ; i<m_ArrayDGInfo.size() ; i++)
        {
            RJCVSDGInfo obj = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            if(obj.m_iDiskGrpNum == DGnum)
            {
                for(int j=0 ; j<obj.m_ArrayPGInfo.size() ; j++)
                {
                    RJCVSPGInfo objPG = (RJCVSPGInfo)obj.m_ArrayPGInfo.get(j);
                    if(objPG.m_iParityGrpNum == PGnum)
                    {
                        for(int k=0 ; k<objPG.m_ArrayVDEVInfo.size() ; k++)
                        {
                            RJCVSVDEVInfo objVDEV = (RJCVSVDEVInfo)objPG.m_ArrayVDEVInfo.get(k);
                            if(objVDEV.m_iVDEVNum == VDEVnum)
                            {
                                // This returns the VDEV's own list rather than a copy, so callers
                                // must not change it.
                                VDEVList = objVDEV.m_ArrayVolInfo;
                                break;
                            }
                        }
                        // A VDEV whose volume list is null does not end the search, so a later
                        // group with the same numbers can still supply the list.
                        if(VDEVList != null)
                        {
                            break;
                        }
                    }
                }
                if(VDEVList != null)
                {
                    break;
                }
            }
        }
        return VDEVList;
    }

    //フォーマット対象CV取得
    private void setCULDEVFormat(int cu,int ldev)
    {
        ArrayList lusearray = new ArrayList();
        RJDataLDEV crtldev = m_DataCULDEV.getDataLDEV(cu,ldev);
        // Only LUSE volumes are handled. The head LDEV goes first, then its members, and each
        // member may fall under a different VDEV entry.
        if(crtldev.getLUSEInf()!=0)
        {
            lusearray.add(crtldev);
            for(int i=0 ; i<crtldev.getLUSEList().size() ; i++)
            {
                lusearray.add(crtldev.getLUSEList().get(i));
            }
        }
        else
        {
            return;
        }

        for(int i=0 ; i<lusearray.size() ; i++)
        {
            //====================================================================
            //CV作成リスト取得
            //====================================================================
            RJDataLDEV compldev = (RJDataLDEV)lusearray.get(i);
            RJCVSCreateCVData pgdata = getPGsetData(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
            if(pgdata==null)
            {
                pgdata = new RJCVSCreateCVData();
                pgdata.setNomVDEV(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
                pgdata.SetVDEV(getExGrpID(compldev.getFB4(),compldev.getParityGroup(),0)+"-("+compldev.getVDEV()+")");
                pgdata.SetCVSFlg(5);
                pgdata.setGLPRNo( m_GLPRNo );
                m_SetArray.add(pgdata);
            }

            //====================================================================
            //LDEV比較、設定
            //====================================================================
            CULDEVClass cmpldev = new CULDEVClass();
            cmpldev.nDeviceCU   = compldev.getCU();
            cmpldev.nDeviceLDEV = compldev.getLDEV();
            pgdata.setLDEVFormat(cmpldev, chkLUSE(cmpldev));
            // The flag is set again here so that entries already in m_SetArray are also marked 5,
            // not only new ones.
            pgdata.SetCVSFlg(5);
        }
    }

    //ブロックデータ取得
    private void setCULDEVBlockData(int cu,int ldev)
    {
        ArrayList lusearray = new ArrayList();
        RJDataLDEV crtldev = m_DataCULDEV.getDataLDEV(cu,ldev);
        // Only LUSE volumes are handled. The head LDEV goes first, then its members, and each
        // member may fall under a different VDEV entry.
        if(crtldev.getLUSEInf()!=0)
        {
            lusearray.add(crtldev);
            for(int i=0 ; i<crtldev.getLUSEList().size() ; i++)
            {
                lusearray.add(crtldev.getLUSEList().get(i));
            }
        }
        else
        {
            return;
        }

        for(int i=0 ; i<lusearray.size() ; i++)
        {
            //====================================================================
            //CV作成リスト取得
            //====================================================================
            RJDataLDEV compldev = (RJDataLDEV)lusearray.get(i);
            RJCVSCreateCVData pgdata = getPGsetDataBlock(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
            if(pgdata==null)
            {
                pgdata = new RJCVSCreateCVData();
                pgdata.setNomVDEV(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
                pgdata.SetVDEV(getExGrpID(compldev.getFB4(),compldev.getParityGroup(),0)+"-("+compldev.getVDEV()+")");
                pgdata.SetCVSFlg(10);
                pgdata.setGLPRNo( m_GLPRNo );
                m_SetArray.add(pgdata);
            }

            //====================================================================
            //LDEV比較、設定
            //====================================================================
            CULDEVClass cmpldev = new CULDEVClass();
            cmpldev.nDeviceCU   = compldev.getCU();
            cmpldev.nDeviceLDEV = compldev.getLDEV();

            pgdata.setLDEVCBW(cmpldev,chkLUSE(cmpldev));
            // The flag is set again here so that entries already in m_SetArray are also marked 10,
            // not only new ones.
            pgdata.SetCVSFlg(10);
        }
    }



    //LPR比較
    private boolean chkLPRDelete(RJCVSVolumeInfo vinf)
    {
        boolean ret = true;

        if(!(m_DataLPRControler.isAdministrator()))
        {
			
            // For non-administrators, the CU must be in the usable list of the current SLPR. An
            // empty list rejects every volume.
            final int[] ary = m_DataLPRControler.getUsableCUAddress(m_DataLPRControler.getSLPR());
            ret = false;
            for(int i=0 ; ary.length>i ; i++)
            {
                if(ary[i]==vinf.m_iCU)
                {
                    ret = true;
                    break;
                }
            }
			
        }
        return ret;
    }

    //属性
    private String getAttributeStr(RJDataLDEV ldev)
    {
        String ret = "-";

        if(ldev.isPoolVolume())
        {
            ret = RJCVSGuidance.COM_POOL.getGuidance()+"("+Integer.toString(ldev.getPoolID())+")";
        }
        else if(ldev.isJnlVol())
        {
            ret = RJCVSGuidance.COM_JNL.getGuidance();
        }

        return ret;
    }

    //アイコン
    private int getTableIcon(int id,RJDataLDEV ldev)
    {
        int ret = id;
		
        // The remote command device icon overrides whatever icon id was passed.
        if(ldev.isRmtComDev())
        {
            ret = 23;
        }
        return ret;
    }

    //VVOL取得
    private void getVVolRemNum(EXDgetAllVirtualPgInfo_OUT exRet)
    {
        m_VVOL_Count = exRet.getNumOfTotalLdevInVvolGroup();
        if( ! RJComUty.getChgGLPRFlg() )
        {
            m_VVOL_UsedCount = 0;
        }
        else
        {
            // With the GLPR change flag set, counts added by setVVOLSize are added back on top of
            // the fresh total. For example, a total of 100 and 5 used gives 105. With the flag
            // clear, the used count is reset and not added.
            m_VVOL_Count += m_VVOL_UsedCount;
            System.out.println("[m_VVOL_UsedCount] m_VVOL_UsedCount = " + m_VVOL_UsedCount);
        }
        System.out.println("[getVVolRemNum] V-VOLCount = " + m_VVOL_Count);
    }

    //CV数設定
    private void setVVOLSize(int size)
    {
        // Both counters grow, so the next getVVolRemNum with the change flag set can add this size
        // back.
        m_VVOL_Count += size;
        m_VVOL_UsedCount += size;
        System.out.println("[setVVOLSize] V-VOLCount = " + m_VVOL_Count);
    }

    //CV数取得（上限16384から作成予定数を差し引く）
    private int chkInstallCVData()
    {
        int ret = 16384;

        for(int i=0 ; m_SetArray.size()>i ; i++)
        {
            RJCVSCreateCVData objdt = (RJCVSCreateCVData)m_SetArray.get(i);

            if(objdt.GetCreatCVList()!=null)
            {
                // The result is not clamped. For example, lists of 100 and 50 give 16234, and more
                // than 16384 planned CVs gives a negative value. Entries with a null list are
                // skipped.
                ret -= objdt.GetCreatCVList().size();
            }
        }

        System.out.println("chkInstallCVData() = " + ret);

        return ret;
    }



    //SID、EMUCVディスク型名チェック
    public boolean chkGLPRPr( String p_CLPRDiskTp )
    {
        boolean ret = true;

        // With GLPR number 0, every disk type passes.
        if( m_GLPRNo != 0 )
        {
            if( m_DataControl.getChangeTbl().getEmuFlg( p_CLPRDiskTp ) == 3 )
            {
                ret = false;
            }
            else
            {
                ret = chkEmuPr( p_CLPRDiskTp );
            }
        }
        return ret;
    }

    //EMUディスク型名チェック
    public boolean chkEmuPr( String p_CLPRDiskTp )
    {
        boolean ret = true;

        // Matching is by substring anywhere in the name. The argument must not be null.
        if( (p_CLPRDiskTp.indexOf( "6588-3" ) != -1 ) || ( p_CLPRDiskTp.indexOf( "3380-F" ) != -1 ) || ( p_CLPRDiskTp.indexOf( "NF80-F" ) != -1 ))
        {
            ret = false;
        }
        return ret;
    }


	
    //ApplyタイマーON
    private void ApplyendTimer()
    {
        //Apply処理実行確認
        if( (ApplyType == 5) || (ApplyType == 10) )
        {
            //(1)Apply終了検知
            m_EndChk = new RJCVSEndChk(this , m_DataControl,1);
            m_EndChk.start();
			
        }
        else
        {
            //待機ダイアログ消去
            if(waitDialog != null)
            {
                waitDialog.dispose();
				
            }
            //Shredデータ設定
            setSHData();
            //Shred確認ダイアログ表示
            m_CVSShredDialog = new RJCVSShredDialog(this);
            m_CVSShredDialog.Show();
			
            //(2)Shred終了検知
            m_EndChk = new RJCVSEndChk(this , m_DataControl,2);
            m_EndChk.start();
			
        }
    }
	
    //Shred処理用データ作成
    private void setSHData()
    {
        //Shredデータ設定
        String[] data  = m_RJCVSShuredMakeData.getSetData();
		
        //Shredデータコピー
        m_APPLY_SHDATA = new String[data.length];
		
        for(int i = 0; i < data.length; i++)
        {
            m_APPLY_SHDATA[i] = new String(data[i]);
            System.out.println("SHData = " + data[i]);
        }
		
    }
	
    //Shredデータ取得
    public String[] getSHData()
    {
        // This returns the panel's own array, so changes by the caller are visible here.
        return m_APPLY_SHDATA;
    }
}
