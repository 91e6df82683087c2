package lanvivan.client.prm;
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
		 * The thread keeps two panel references. owner drives the progress and its cleanup, and
		 * m_parent only receives the exception.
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
			this.threadTimer = tmr;
		}
		/**
		 * <strong>Thread control.</strong>.<br>
		 * <br>
		 */
		public void run()
		{
			// If prmProgressStart2 throws, the progress display is hidden, the exception goes to
			// m_parent and Apply/Cancel are enabled again. The early return keeps the trace log
			// line from being written for a failed run.
			try
			{
				System.out.println("thread_run_PRM_Progress");
				owner.prmProgressStart2(threadTimer);
			} catch (Exception e) {
				owner.hideProgress();
				m_parent.ExceptionProcess(e);
				owner.prmApplyCancelBtnEnabled();
				return;
			}
			owner.putLog(owner.sTRCKey, "run()", "Progress Call Timer.", 0);
		}
	}

    final static int CU_MAX_DKC = 255;

	/** Object rdc  */
	RJDataControl rdc;

	RJPRMCheckResource prmCheckRes;
	boolean bInfoFlg = true;

	boolean	m_loop_ProgressExist = false;

	Runnable prmShowpanel = null;

	static final int CELL_BLACK = 0;
	static final int CELL_BLUE = 1;
	/**
	 * Static, so the value is shared by every panel instance rather than kept per panel.
	 */
	static int attrbFlag = CELL_BLACK;
	static final int CELL_GRAY = 14;
	static final int CELL_GRAYX = 142;

	static final int ICON_ROOT = 0;
	static final int ICON_SLPR = 204;
	static final int ICON_SLPRoff = 205;
	static final int ICON_CLPR = 206;
	static final int ICON_CLPRoff = 207;
	/**
	 * Static like attrbFlag, so a value set through one panel is seen by all.
	 */
	private static boolean bGLPRSupport_OPENPG = false;
	private static boolean bGLPRSupport_M_PG = false;

	// parts of top
	/** JPanel Panel of top  */
	JPanel prmChildPanel = new JPanel();
	/** JPanel Panel of left  */
	JScrollPane prmTreeScrollPane = new JScrollPane();
	/**JScrollPane ScrollPane */
	JScrollPane prmTableScrollPane = new JScrollPane();
	/**
	 * Field initializers run in declaration order, so this lookup must stay below
	 * prmTableScrollPane; placed above it, the pane would still be null. The same holds for every
	 * header and scroll bar field taken from a table or pane declared before it.
	 */
	JScrollBar horBar = prmTableScrollPane.getHorizontalScrollBar();
	/** RJComDnDTree prmTree */
	RJComDnDTree prmTree = new RJComDnDTree();
	RJComDTCellRenderer prmTreeRender = new RJPRMTCellRenderer();
	/** JTable prmTable */
	JTable prmTable = new JTable();
	/** RJComEETableModel prmTableModel */
	RJComEETableModel prmTableModel = new RJComEETableModel();
	/** RJComTblCRenderer prmTableRend  */
	RJComTblCRenderer prmTableRend = new RJComTblCRenderer();

	/*Make command Object*/
	RJPRMMakeTable prmMakeTable;
	RJPRMMakeTable prmMakeTableCU;
	RJPRMMakeTable prmMakeTableCUFree;
	RJPRMMakeTable prmMakeTableSSID;

	JButton prmBtnApply = new JButton();
	JButton prmBtnCancel = new JButton();

	JButton prmBtnCuAdd = new JButton();
	JButton prmBtnCuDel = new JButton();
	JButton prmBtnSSIDAdd = new JButton();
	JButton prmBtnSSIDDel = new JButton();


	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();
	JPanel jPanel_prmTreeScrollPane = new JPanel();
	JPanel jPanel_prmTableScrollPane = new JPanel();

	JPopupMenu prmPopupMenuSUBSYS = new JPopupMenu();
	JPopupMenu prmPopupMenuSLPR = new JPopupMenu();
	JPopupMenu prmPopupMenuCLPR = new JPopupMenu();
	JPopupMenu prmPopupMenuTable = new JPopupMenu();

	JMenuItem MenuItemCCLPR;
	JMenuItem MenuItemError;
	JMenuItem MenuItemErrorSubsys;

	JMenuItem MenuItemDCLPR;
	JMenuItem MenuItemPaste;

	JMenuItem MenuItemCSLPR;
	JMenuItem MenuItemDSLPR;
	JMenuItem MenuItemPCLPR;
	JMenuItem MenuItemCut;

	TreePath selectedPath = null;
	int nodeIntValue = -1 ;
	boolean resetStatus = true;

	// APPLY_BUTTON
	ThreadApply th = null;
	ThreadProg thProg = null;
	private RJDataMsg msgInf_Warning = null;
	private RJDataMsg msgInf = null;
	private int postProResFlag = 0;

	// CREATE SLPR COMMAND ERROR
	private boolean applyErrFlg = true; 
	private Timer prmTimer = new Timer(1, null);
	
	/**
	 * This timer uses a delay of 15000 ms (15 seconds) and the others use 1 ms. All are created
	 * without a listener, so a tick does nothing until one is added.
	 */
	private Timer getProgTimer = new Timer(15000,null);
	private Timer prmProgTimer = new Timer(1,null);
	private Timer prmProgException = new Timer(1,null);
	private int iFuncCode = 0;
	private int iErrCode = 0;

	JTableHeader TblHd = prmTable.getTableHeader();

	String sTRCKey;

	boolean bShowFlag = true;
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
	public RJPRMSLPRElement prmSLPRElementC0;
	public ArrayList prmSLPRElementArray = new ArrayList();
	public SetPRMResult prmErrorResult = null;
	public int slprNo =0;
	public int clprNo =0;

	/**
	 * <strong> JPanel DetailPanel TitolPanel1 </strong>.<br>
	 *JPanel(prmDetailPanel) has SLPRDetailCache and SLPRDetailTier panels.<br>
	 *Right panel of PRM Manager Window<br>
	 */
	JPanel prmDetailPanel = new JPanel();
	JPanel prmDetailPanelCache = new JPanel();

	JLabel detailCacheSizeLabel = new JLabel();
	JLabel detailFlashSLabel = new JLabel();
	JLabel detaiiFlashALabel = new JLabel();
	JLabel detailPCRLabel = new JLabel();

	JComboBox CacheSizeCombo = new JComboBox();
	JComboBox FlashSCombo = new JComboBox();
	JComboBox PCRCombo = new JComboBox();
	private RJComTextFieldEX FlashText = new RJComTextFieldEX((short)2,true);

	/** Label which show SLPRDetailCache second line.<br>
	 *right panel of PRMManagerTrn window.<br>
	 */
	JLabel DetailCacheReLabel = new JLabel();
	JLabel DetailFlashReLabel = new JLabel();
	JLabel DetailPCRReLabel = new JLabel();
	JLabel DetailFlashAReLabel = new JLabel();

	int selectedCU = -1;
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
	TitledBorder prmTitledBorder;

	/**
	 * <strong> JPanel slprDetailCUSSID </strong>.<br>
	 *JPanel(prmDetailPanelCU) has SLPRDetailCU and SLPRDetailSSID panels.<br>
	 *Right panel of PRM Manager Window<br>
	 */
	JPanel slprDetailCUSSID = new JPanel();
	JPanel slprDetailSI = new JPanel();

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
	JProgressBar m_Progress = new JProgressBar();
	JLabel m_jProgString = new JLabel();
	RJComWaitingDialog waitDlg;
	Frame nowFrame = null;

	private ArrayList oDeleteCLPRNo_DelSLPR = new ArrayList();
	private ArrayList oCreateSLPRNo = new ArrayList();
	private ArrayList oDeleteSLPRNo = new ArrayList();
	private ArrayList aCVSTable = new ArrayList();

	private class RJENASPort
	{
		String m_ChaName = "";
		int m_iPortCount = 0;
	}

	private ArrayList oDeleteInhibitedCLPRNo = new ArrayList();

	private class RJPortHighTable 
	{
		int m_iPortGroup = 0;
		int m_iSourceCount = 0;
		int m_iBuffaCount = 0;
	}

	private int m_Glpr = -1;
	private boolean m_GlprDetailValid = true;
	private boolean m_GlprChg = false;
	private RJDataTempFile m_TempFile = null;
	private RJPRMSSIDMng m_SSIDMng = null;

	private void MakeNewObj(){
		prmTitledBorder = new TitledBorder(BorderFactory.createEtchedBorder(
				RJPRMGuide.SLPRDetailCUSSIDLabel_FgClr.getColor(),RJPRMGuide.slprDetailCUSSID_BgClr.getColor())
				, RJPRMGuide.GuidstrCUSSID.getGuidance());

		MenuItemCCLPR = new JMenuItem(RJPRMGuide.ChildPrmCreateCLPR.getGuidance());
		MenuItemError = new JMenuItem(RJPRMGuide.ChildPrmError.getGuidance());
		// This item has the same text as MenuItemError but is a separate object, because a Swing
		// component has only one parent and one item cannot sit in two menus.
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
		 * Both arrays are indexed by GLPR number, so usable numbers are 0 to 254. A larger one
		 * throws ArrayIndexOutOfBoundsException in setSLPR, setCLPR and the single-GLPR lookups.
		 * An entry stays null until the first number is recorded for that GLPR.
		 */
		ArrayList[] alSLPRModified = new ArrayList[255];
		ArrayList[] alCLPRModified = new ArrayList[255];

		/**
		 * Returns true as soon as any GLPR holds at least one recorded SLPR or CLPR. Null and
		 * empty lists both count as unmodified.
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
		 * Drops every record by replacing both arrays with new ones of the same length, all
		 * entries null.
		 */
		void init() {
			alSLPRModified = new ArrayList[alSLPRModified.length];
			alCLPRModified = new ArrayList[alCLPRModified.length];
		}

		/**
		 * Negative GLPR numbers, such as -1, are ignored. Repeated calls append duplicates, and
		 * the lookups only test for presence, so a duplicate changes no result.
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
		 * SLPR 0 is judged by comparing resource lists with the input values, and it is marked
		 * modified whenever any of its CLPRs is. Any other SLPR is examined only when the element
		 * reports itself modified. Its CLPRs are then recorded one by one, so a changed CLPR under
		 * an unchanged SLPR is not recorded here.
		 */
		void chksetSLPR(int iGlpr, RJPRMSLPRElement oSlpr) {
			int iSlpr = oSlpr.getSLPRNo();
			if (iSlpr == 0) {
				boolean bSLPRModified = false;
				RJPRMSLPRData oLPRData = null;
				oLPRData = oSlpr.getSLPRData(iSlpr);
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
						// Apart from CLPR 0, a CLPR under SLPR 0 counts only when it has a GLPR
						// (not -1) and reports itself modified.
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
		 * For SLPR 0 the GLPR argument is ignored and every GLPR is searched. For other SLPRs only
		 * the given GLPR is searched, and a negative one gives false.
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
		 * CLPR 0, or any CLPR with a negative GLPR, is searched across all GLPRs. Otherwise only
		 * the given GLPR's list is checked.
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

	private GLPRModify m_GlprModify;

	private RJPRMDataSupply m_prmDataSupply;

	/** Gives access to the panel's data and its modification state. */
	class RJPRMDataSupply {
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
		 * Returns true if the element reports a change, if the SLPR is recorded in m_GlprModify
		 * under the GLPR of its own data, or if checkAddSLPRNo_ForOnly returns false for it.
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

		boolean isCLPRModified(RJPRMSLPRElement oSlpr, RJPRMCLPRData oLPRData) {
			boolean rc = false;
			int iSlpr = oSlpr.getSLPRNo();
			int iClpr = oLPRData.getID();
			int iGlpr = oSlpr.getSLPRData(iSlpr).getGlpr();
			// Any one of the three tests is enough. Here the CLPR is compared with its input by
			// full equals, while chksetSLPR compares CLPR 0 by resource list only.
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
		super(rdc);
		this.rdc = rdc;
		// getGUIStr runs before getTRCKey and MakeNewObj, which both read from RJPRMGuide, so this
		// order must be kept.
		RJPRMGuide.getGUIStr(rdc);
		sTRCKey = RJPRMGuide.getTRCKey();
		m_prmDataSupply = new RJPRMDataSupply(this);
		prmCheckRes = new RJPRMCheckResource(rdc);
		m_SSIDMng = new RJPRMSSIDMng(rdc);
		m_GlprModify = new GLPRModify();
		MakeNewObj();
		// Failures while creating the temp file or building the GUI are only printed and the
		// constructor still returns. m_TempFile stays null if its own constructor threw, and the
		// GUI may be only partly built if jbInit threw.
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
}
