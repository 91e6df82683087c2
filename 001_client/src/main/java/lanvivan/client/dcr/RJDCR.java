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

/**
 * Panel built on RJComPanel around one RJDataControl. Most widgets are created here as field
 * initializers, so they exist before the constructor body runs.
 */
public class RJDCR extends RJComPanel {
  static final int DCR_MODE_BIND    = 0 ;
  static final int DCR_MODE_PRIO    = 1 ;
  /**
   * Neither prestage state uses 0, so a zero int is neither OFF nor ON.
   */
  static final int PRESTAGE_OFF     = 1 ;
  static final int PRESTAGE_ON      = 2 ;
  static final int MIN_CYLINDER     = 1 ;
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
   * Alignment codes use bits 4 and 5, and the font codes below use bit 0, so one alignment and one
   * font code never overlap when OR-ed.
   */
  static final int m_LEFT    = 0x00 ;
  static final int m_CENTER  = 0x10 ;
  static final int m_RIGHT   = 0x20 ;
  static final int m_FontBlack = 0x00 ;
  static final int m_FontBlue  = 0x01 ;
  private static final int m_DirOpenIcon  = 1 ;
  private static final int m_DirCloseIcon = 2 ;
  static final int ALL_DCR_CNT      = 4096 ;

  String m_ALLSIZE = "" ;
  int   m_ALLCNT   = 0 ;
  long m_updCacheSize = 0 ;
  long m_originChece = 0 ;
  ArrayList m_ArrSetData ;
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
  RJDCREndChk m_EndChk ;
  Frame m_Topclass = null ;

  /**
   * Fires every 1000 ms, but no listener is attached here, so starting it alone runs no action.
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
   * Both arrays start with two null slots; each slot must be assigned before use.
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
  JCChart m_chart = new JCChart( 11 );
  Color[] m_ccolors = { Color.blue, Color.yellow, Color.magenta };
  /**
   * Three rows of one value each, the same count as m_ccolors.
   */
  double m_cy[][] = { {50},{30},{120} };
  JCPieChartFormat pcf;

  RJDataControl  m_dc      = null ;
  RJDataDCR      m_DDCR    = null ;
  ArrayList      m_DDCRS   = null ;
  RJDataDCRLPRInf m_DDCRCLPR = null ;
  RJDataCULDEV   m_DCULDEV = null ;
  RJDataChange   m_dtChgTbl = null ;
  DefaultTreeModel m_DCR_TM = null ;

  JPanel thisback ;

  RJComTblCRenderer Tcellr = new RJComTblCRenderer( 1 ) ;
  int mouse_initialize_flg1 = 0 ;
  int mouse_initialize_flg2 = 0 ;

  /**
   * Unlike the constants above, these are public, non-final instance fields, so any holder of the
   * panel can change them.
   */
  public int SINGLE = 0 ;
  public int SINGLE_INT = 1 ;
  public int MULTI_INT = 2 ;

  boolean m_TreeFlg = true ;
  ArrayList m_RlsInfList ;
  int       m_Errlevel ;
  boolean m_iPermission = false;
  boolean m_mode = false;
  boolean m_TreeSetRel = false;
  JPanel chartPane = null;
  DefaultTreeViewRestorer restorerTree = new DefaultTreeViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_pack = new DefaultScrollPaneViewRestorer();
  DefaultTableViewRestorer restorerTable = new DefaultTableViewRestorer();
  DefaultScrollPaneViewRestorer restorerScrollPane_list = new DefaultScrollPaneViewRestorer();
  DefaultComboBoxViewRestorer restorerCLPRComboBox = new DefaultComboBoxViewRestorer();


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
   boolean m_SetDoing = false ;

   boolean m_PreFlg = false ;
   int FuncID     = 4010 ;
   boolean m_StrageFlg = true ;

  public RJDCR( RJDataControl dc )   {

      // Java requires the superclass constructor to run first, before m_dc is assigned.
      super( dc ) ;
System.out.println( " RJDCR Start" );

    m_dc = dc ;
    m_RlsInfList = new ArrayList() ;

    // the icon table shares one data control for all its users
    RJIconTBL.jDataControl = dc;

    // Created before the try, so this list and m_RlsInfList are never null, even if the permission
    // lookup or jbInit throws.
    m_ArrSetData = new ArrayList();

      // Any exception here is printed and swallowed, so the constructor still returns, possibly
      // with the panel only partly built.
      try {
          // This is read before jbInit runs. If the lookup throws, m_iPermission stays false and
          // jbInit is skipped.
          m_iPermission = dc.getStartParamClass().getPermissionTABOption(3, 1);
          jbInit();
      }catch(Exception e) {
          e.printStackTrace();
      }
// Printed even when the try block failed, because the catch does not rethrow.
System.out.println(" RJDCR End");
  }

}
