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
  

  
}
