/*
 * Collects the secondary volume, remote unit and copy options for one or more pair entries, and
 * writes them into the RMCPAdd1PairEx command object of each entry. The constructor loads guidance
 * strings, builds a fixed-position layout, fills the edit buffer Tmp (from defaults for new
 * entries, or from each entry's existing command), and makePanel turns Tmp into combo-box
 * selections. Pressing Set calls setResult, which converts each selection back to command codes,
 * checks them and writes them into the entries from currentIdx onward. Its return value tells the
 * Set handler whether to show the next entry, close the dialog and notify the child panel, or show
 * an error. In modify mode the DONTCARE item means that each entry keeps its own value.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataRmcpSupport;
import lanvivan.serverex.data.RMCP1PairOption;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPHorcLU;

public class RJHorcPairCreate extends RJRmcpComPanel implements RJRmcpMacro{

	/**
	 * Edit buffer behind the panel. getDefault or getCurrent fills it, and makePanel, makeRCUList
	 * and makeCTGList read it. A value of -1 (or "" for strings) means there is no common value,
	 * and makePanel shows DONTCARE for it.
	 */
	class RJHorcEditAddPair {
		//PVOL
		int MyCUNo;
		int MyLDEVNo;
		RMCPHorcLU MyLU;
		/**
		 * Set to true by the port, group and LUN handlers when a real item is picked. makePanel
		 * clears it at the end, because its own setSelectedItem calls fire those handlers.
		 * setResult reads it in modify mode.
		 */
		boolean validId;

		//SVOL
		int PairLUPortNo;
		int PairLUGroupNo;
		int PairLULUN;
		int PairLDEVNo;
		String PairSN;
		int PairSSID;
		String ChannelType;
		int SyncMode;
		int Fence;
		int Method;
		int Tracks;
		int Priority;
		int DiffMode;
		int CTGrpNo;
		int ErrLvl;

		int Cfw;
		int Dfw;
		int CUFree;
		int RCUID;
		int ControllerID;

		//work
		int timeStamp;
	}

	/**
	 * Application kind passed to the RCU and CT group queries; setMyApp sets it to 2, the same
	 * value as RJRCEDIT_APP_HORC.
	 */
	int myApp = 2;

	static final int RJRCEDIT_APP_HRC  = 1;
	static final int RJRCEDIT_APP_HORC = 2;
	static final int RJRCEDIT_APP_HODM = 0;

	//-----------------------
	// Notify from ChildPanel
	//-----------------------
	/**
	 * @see RJHorcChildPanelPair
	 */
	static final int RJRCCMD_ADDSYNC_SYNC		 = 0;
	static final int RJRCCMD_ADDSYNC_ASYNC		 = 1;
	static final int RJRCCMD_ADDSYNC_PERIODIC	 = 2;

	//----------------
	// Screen Macro 
	//----------------
	static String RJRCEDIT_DONTCARE;
	static String RJRCEDIT_CHANNEL_ESCON;
	static String RJRCEDIT_CHANNEL_FIBRE;
	static String RJRCEDIT_CHANNEL_UNKNOWN;

	private static final String RJRCEDIT_EMU_OPEN_V			= "OPEN-V";
	private static final String RJRCEDIT_EMU_OPEN_E			= "OPEN-E";
	private static final String RJRCEDIT_EMU_OPEN_L			= "OPEN-L";
	private static final String RJRCEDIT_EMU_OPEN_M			= "OPEN-M";
	private static final String RJRCEDIT_EMU_3390_L			= "3390-L";


	//=============
	// Add Fence
	//=============
	static final int RJRCEDIT_ADDFENCE_NOTSET			= -1;
	static final int RJRCEDIT_ADDFENCE_NEVER			= 0;
	static final int RJRCEDIT_ADDFENCE_DATA				= 1;
	static final int RJRCEDIT_ADDFENCE_STATUS			= 2;
	static String[] RJRCEDIT_ADDFENCE_STRING;
	static final int RJRCCMD_ADDFENCE_MASK				= 0x1c;
	static final int RJRCCMD_ADDFENCE_NEVER				= 0;
	static final int RJRCCMD_ADDFENCE_DATA				= 4;
	static final int RJRCCMD_ADDFENCE_STATUS			= 8;

	//==============
	// Add Method
	//==============
	static final int RJRCEDIT_ADDMETHOD_NOTSET			= -1;
	private static final int RJRCEDIT_ADDMETHOD_ENTIRE	= 0;
	private static final int RJRCEDIT_ADDMETHOD_NOCOPY	= 1;
	String[]  RJRCEDIT_ADDMETHOD_STRING;

	private static final int RJRCCMD_ADDMETHOD_ENTIRE	= 1;
	private static final int RJRCCMD_ADDMETHOD_NOCOPY	= 0;

	//==============
	// Add Tracks
	//==============
	static final int RJRCEDIT_ADDTRACKS_NOTSET			= -1;
	/**
	 * The edit value is the track count 1..15. The command value sets bit 0x80, so 1..15 becomes
	 * 0x81..0x8f. defineMacroString replaces the string list below.
	 */
	static final int RJRCEDIT_ADDTRACKS_MIN				= 1;
	static final int RJRCEDIT_ADDTRACKS_MAX				= 15;
	String[] RJRCEDIT_ADDTRACKS_STRING = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};

	private static final int RJRCCMD_ADDTRACKS_MIN		= 0x81;
	private static final int RJRCCMD_ADDTRACKS_MAX		= 0x8f;

	//==============
	// Add Priority
	//==============
	static final int RJRCEDIT_ADDPRIORITY_NOTSET		= -1;
	/**
	 * Priority uses the same range 1..256 in both encodings, so the converters pass the number
	 * through unchanged.
	 */
	static final int RJRCEDIT_ADDPRIORITY_MIN			= 1;
	static final int RJRCEDIT_ADDPRIORITY_MAX			= 256;

	static final int RJRCCMD_ADDPRIORITY_MIN			= 1;
	static final int RJRCCMD_ADDPRIORITY_MAX			= 256;

	//==================
	// Add DiffMode 
	//==================
	static final int RJRCEDIT_ADDDIFFMODE_NOTSET		= -1;
	/**
	 * Three codings: the edit values (cylinder 0, track 1, auto 2), the positions in
	 * RJRCEDIT_ADDDIFFMODE_STRING (auto 0, cylinder 1, track 2), and the command values, which
	 * equal the edit values.
	 */
	static final int RJRCEDIT_ADDDIFFMODE_CYLINDER		= 0;
	static final int RJRCEDIT_ADDDIFFMODE_TRACK			= 1;
	static final int RJRCEDIT_ADDDIFFMODE_AUTO			= 2;
	static String[]  RJRCEDIT_ADDDIFFMODE_STRING;
	static final int INDEX_ADDDIFFMODE_CYLINDER  = 1;
	static final int INDEX_ADDDIFFMODE_TRACK = 2;
	static final int INDEX_ADDDIFFMODE_AUTO  = 0;

	static final int RJRCCMD_ADDDIFFMODE_CYLINDER		= 0;
	static final int RJRCCMD_ADDDIFFMODE_TRACK			= 1;
	static final int RJRCCMD_ADDDIFFMODE_AUTO			= 2;

	//======================
	// Add Controller Group
	//======================
	static final int RJRCEDIT_ADDCTGROUP_NOTSET			= -1;
	/**
	 * CT group numbers 0..127 are the same in both encodings.
	 */
	private static final int RJRCEDIT_ADDCTGROUP_MIN			= 0;
	private static final int RJRCEDIT_ADDCTGROUP_MAX			= 127;

	private static final int RJRCCMD_ADDCTGROUP_MIN			= 0;
	private static final int RJRCCMD_ADDCTGROUP_MAX			= 127;

	//====================
	// Add Error Behavior 
	//====================
	static final int RJRCEDIT_ADDERRLVL_NOTSET		= -1;
	/**
	 * Error level uses mask 0xc0 of PairOption.Behavior. Command value 0x80 (CT) has no edit
	 * value, so convertErrLvlFromAddCmd returns -1 for it and for 0xc0.
	 */
	private static final int RJRCEDIT_ADDERRLVL_GRP		= 0;
	private static final int RJRCEDIT_ADDERRLVL_LU			= 1;
	static String[]  RJRCEDIT_ADDERRLVL_STRING;

	static final int RJRCCMD_ADDERRLVL_MASK		= 0xc0;
	private static final int RJRCCMD_ADDERRLVL_GRP			= 0;
	private static final int RJRCCMD_ADDERRLVL_LU			= 0x40;
	private static final int RJRCCMD_ADDERRLVL_CT			= 0x80;


	//-------------
	// Default 
	//-------------
	int	RJRCCMD_ADDRCKIND					= 1;
	static final int RJRCCMD_DEFAULT_ADDSYNC			= RJRCCMD_ADDSYNC_SYNC;
	static final int RJRCCMD_DEFAULT_ADDFENCE			= RJRCCMD_ADDFENCE_NEVER;
	int	 RJRCCMD_DEFAULT_ADDMETHOD		= RJRCCMD_ADDMETHOD_ENTIRE;
	int	 RJRCCMD_DEFAULT_ADDTRACKS		= RJRCCMD_ADDTRACKS_MAX;
	private static final int RJRCCMD_DEFAULT_ADDPRIORITY		= 32;
	private static final int RJRCCMD_DEFAULT_ADDDIFFMODE			= RJRCCMD_ADDDIFFMODE_CYLINDER;
	private static final int RJRCCMD_DEFAULT_ADDCTGROUP			= -1;
	static final int RJRCCMD_DEFAULT_ADDERRLVL			= RJRCCMD_ADDERRLVL_GRP;
	int	 RJRCCMD_DEFAULT_ADDBEHAVIOR	= 32;

	//--------------
	// Error Code
	//--------------
	final int MSG_MOD_HORC_PAIR				= 6010;
	final int MSG_HORC_PAIR_PRIORITY		= 5010;		//ERR_PRIORITY0
	final int MSG_HORC_PAIR_NORCU			= 5034;
	final int MSG_HORC_PAIR_NOCTG			= 5035;		//ERR_NOCONTROLLERGROUP
	final int MSG_HORC_PAIR_CHNLERR			= 5066;		//ERR_CHANNELERR 
	final int MSG_HORC_PAIR_INTERNAL		= 7060;		//RJHorc internal error
	final int MSG_HORC_PAIR_GRPERR			= 5142;
	final int MSG_HORC_PAIR_LUNERR			= 5143;
	final int MSG_HORC_PAIR_RCUERR			= 55204;

	//-----------
	// Data
	//-----------
	RJHorcPairData.RJHorcPairToEdit Result;
	ArrayList alResult;

	RJHorcEditAddPair Tmp;
	RJHorcRcuData rcu;
	ArrayList alRcu;
	ArrayList alCtg;

	RJDataControl data;

	//--------------------
	// ChildPanel
	//--------------------
	RJRmcpComPanel pane;
	/**
	 * The dialog that holds this panel; both Set and Cancel dispose it before calling
	 * pane.paramSetEnd.
	 */
	RJComModalDialog dlg;

	//--------------------
	// Dialog
	//--------------------
	int[] modify;
	/**
	 * editflg becomes true once setResult has written any entry; it is reported to the child panel
	 * on close. newflg is true when the constructor got no modify array.
	 */
	int currentIdx;
	boolean editflg = false;
	boolean newflg;

	int syncMode;
	int setErrcd = 0;
	boolean autoSupportFlg = false;

	//--------------------
	// Pair Parameter
	//--------------------
	JLabel jLabel_LUN = new JLabel();

    JLabel jLabel_Primary = new JLabel();
    JLabel jLabel_PLunNo = new JLabel();
    JLabel jLabel_CLPR = new JLabel();
    JLabel jLabel_CLPRNo = new JLabel();
    JLabel jLabel_Secondary = new JLabel();
	JComboBox jComboBox_SPortNo = new JComboBox();
	JComboBox jComboBox_SGrpNo = new JComboBox();
	JComboBox jComboBox_SLunNo = new JComboBox();
	JLabel jLabel_RCU = new JLabel();
	JComboBox jComboBox_Rcu = new JComboBox();
	JLabel jLabel_INITCOPY = new JLabel();
	JLabel jLabel_PRIORITY = new JLabel();
	JTextField jTextField_Priority = new JTextField();
	JLabel jLabel_PRIORITY1 = new JLabel();
	JLabel jLabel_TRACKS = new JLabel();
	JComboBox jComboBox_Tracks = new JComboBox();
	JLabel jLabel_TRACKS1 = new JLabel();
	JLabel jLabel_METHOD = new JLabel();
	JComboBox jComboBox_Method = new JComboBox();
	JLabel jLabel_FENCE = new JLabel();
	JComboBox jComboBox_Fence = new JComboBox();
	JLabel jLabel_DIFFMODE = new JLabel();
	JComboBox jComboBox_DiffMode = new JComboBox();

	JLabel jLabel_ASYNC = new JLabel();
	JLabel jLabel_CTGROUP = new JLabel();
	JComboBox jComboBox_CTGrpNo = new JComboBox();
	JLabel jLabel_ERRORLVL = new JLabel();
	JComboBox jComboBox_ErrLvl = new JComboBox();

	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();


	JPanel jPanel_lblLUN = new JPanel();
	JPanel jPanel_lblPrimary = new JPanel();
	JPanel jPanel_lblPLunNo = new JPanel();
	JPanel jPanel_lblCLPR = new JPanel();
	JPanel jPanel_lblCLPRNo = new JPanel();
	JPanel jPanel_lblSecondary = new JPanel();
	JPanel jPanel_cmbSPtGpLn = new JPanel();
	JPanel jPanel_lblRCU = new JPanel();
	JPanel jPanel_cmbRcu = new JPanel();
	JPanel jPanel_lblINITCOPY = new JPanel();
	JPanel jPanel_lblPRIORITY = new JPanel();
	JPanel jPanel_txtPriority = new JPanel();
	JPanel jPanel_lblTRACKS = new JPanel();
	JPanel jPanel_cmbTracks = new JPanel();
	JPanel jPanel_lblMETHOD = new JPanel();
	JPanel jPanel_cmbMethod = new JPanel();
	JPanel jPanel_lblFENCE = new JPanel();
	JPanel jPanel_cmbFence = new JPanel();
	JPanel jPanel_lblDIFFMODE = new JPanel();
	JPanel jPanel_cmbDiffMode = new JPanel();
	JPanel jPanel_lblASYNC = new JPanel();
	JPanel jPanel_lblCTGROUP = new JPanel();
	JPanel jPanel_cmbCTGrpNo = new JPanel();
	JPanel jPanel_lblERRORLVL = new JPanel();
	JPanel jPanel_cmbErrLvl = new JPanel();


	JComboBox jComboBox_Cfw = new JComboBox();
	JLabel jLabel_CFW = new JLabel();
	JComboBox jComboBox_Dfw = new JComboBox();
	JLabel jLabel_DFW = new JLabel();
	JComboBox jComboBox_Ldev = new JComboBox();
	JLabel jLabel_DEVICE = new JLabel();
	JPanel jPanel_cmbCfw = new JPanel();
	JPanel jPanel_lblCFW = new JPanel();
	JPanel jPanel_cmbDfw = new JPanel();
	JPanel jPanel_lblDFW = new JPanel();
	JPanel jPanel_cmbLdev = new JPanel();
	JPanel jPanel_lblDEVICE = new JPanel();
	JLabel jLabel_TS = new JLabel();
	JComboBox jComboBox_TS = new JComboBox();
	JPanel jPanel_lblTS = new JPanel();
	JPanel jPanel_cmbTS = new JPanel();

	//
	JPanel m_TitlePnl = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl = new JPanel();
	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;

	/**
	 * Sets up the guidance strings used by the combo boxes.
	 */
	void defineMacroString() {
		// Must run after data and RJHorcGuide are set, because getSupportData reads data, and
		// before makePanel, which fills the combos from these arrays.
		RJRCEDIT_DONTCARE = RJHorcGuide.DontCare.getGuidance();
		RJRCEDIT_CHANNEL_ESCON = RJHorcGuide.Channel_Serial.getGuidance();
		RJRCEDIT_CHANNEL_FIBRE = RJHorcGuide.Channel_Fibre.getGuidance();
		RJRCEDIT_CHANNEL_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();

		RJRCEDIT_ADDFENCE_STRING = new String[] {
			RJHorcGuide.FenceLvl_Never.getGuidance(),
			RJHorcGuide.FenceLvl_Data.getGuidance(),
			RJHorcGuide.FenceLvl_Status.getGuidance()
		};

		RJRCEDIT_ADDMETHOD_STRING = new String[] {
			RJHorcGuide.AddPairMethod_EntireVol.getGuidance(),
			RJHorcGuide.AddPairMethod_NoCopy.getGuidance()
		};

		// Replaces the field's initial list with the same fifteen values; the branch at the end of
		// this method may replace it again.
		RJRCEDIT_ADDTRACKS_STRING = new String[] {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};

		RJRCEDIT_ADDDIFFMODE_STRING = new String[] {
			RJHorcGuide.DiffMode_Auto.getGuidance(),
			RJHorcGuide.DiffMode_Cylinder.getGuidance(),
			RJHorcGuide.DiffMode_Track.getGuidance()
		};

		if (getSupportData()) {
			autoSupportFlg = true;
		} else {
			autoSupportFlg = false;
		}

		RJRCEDIT_ADDERRLVL_STRING = new String[] {
			RJHorcGuide.ErrLvl_Group.getGuidance(),
			RJHorcGuide.ErrLvl_LU.getGuidance()
		};

		// For API kinds other than 2, tracks are limited to 1, 3 and 15, the pair kind written to
		// HRCorHORC becomes 0, and the default behavior becomes 1, which still has no fence or
		// error-level bits set.
		if (RJHorcGuide.getApiKind() != 2) {
			RJRCEDIT_ADDTRACKS_STRING = new String[] {"1","3","15"};
			RJRCCMD_DEFAULT_ADDTRACKS = 2;
			RJRCCMD_ADDRCKIND = 0;
			RJRCCMD_DEFAULT_ADDBEHAVIOR = 1;
		}
	}

	/**
	 * Leaves every field unset; the other methods need the state set by the six-argument
	 * constructor.
	 */
	public RJHorcPairCreate() {
	}

	//-----------------------------
	//
	// create MainPair
	//
	//-----------------------------
	public RJHorcPairCreate(	RJRmcpDataControl	_data,
								RJHorcChildPanelPair _pane,
								RJComModalDialog _dlg,
								int sync,
								ArrayList _alResult,
								int _modify[]) {

		// Setup order matters: guidance strings and myApp must exist before the CT group list is
		// read, and jbInit must run before getDefault, which may disable jButton_Set.
		super(_data);

		try {
			data = _data.getDataControl();
			RJHorcGuide = _data.getRmcpGuide();
            sTRCKey     = RJHorcGuide.getTRCKey();

			pane = _pane;

			defineMacroString();
			setMyApp();
	        jbInit();

			alResult = _alResult;
			dlg = _dlg;
			// An unknown sync value prints a trace and returns before Tmp is created and before
			// makePanel runs, so the panel stays empty.
			switch (sync) {
			case RJRCCMD_ADDSYNC_SYNC:
				syncMode = RJRCCMD_ADDSYNC_SYNC;
				topTitle.setText(RJHorcGuide.DialogPairCreateSync.getGuidance());
				break;
			case RJRCCMD_ADDSYNC_ASYNC:
				syncMode = RJRCCMD_ADDSYNC_ASYNC;
				topTitle.setText(RJHorcGuide.DialogPairCreateAsync.getGuidance());
				break;
			case RJRCCMD_ADDSYNC_PERIODIC:
				syncMode = RJRCCMD_ADDSYNC_PERIODIC;
				topTitle.setText(RJHorcGuide.DialogPairCreatePrdc.getGuidance());
				break;
			default:
				System.out.println(sTRCKey + ", PairCreate internal error: sync=" + sync);
				return;
			}

			Tmp = new RJHorcEditAddPair();

			rcu = new RJHorcRcuData(_data);
			// Reads every CT group of this application kind. Both branches below then keep only
			// the groups matching the cache partition of the first primary LDEV.
			alCtg = rcu.getCTGList(myApp);

			currentIdx = 0;
			// In new mode modify is the identity map, so three entries give {0, 1, 2}. Defaults
			// are taken from the first entry, and setResult later writes all entries in one pass.
			if (_modify == null) {
				newflg = true;

				int len = alResult.size();
				modify = new int[len];
				for (int i = 0; i < len; i++) {
					modify[i] = i;
	            }

				Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(0);
				alCtg = rcu.getCTGListForClpr(alCtg, _data.getClprOfLDEV(Result.CUNo,Result.Ref.getLDEV()));
				getDefault();
			} else {
				newflg = false;

				// In modify mode the caller's index list is used as given. getCurrent reads the
				// existing command object of the first listed entry, and Obj must already hold an
				// RMCPAdd1PairEx.
				modify = _modify;
				Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[0]);
				alCtg = rcu.getCTGListForClpr(alCtg, _data.getClprOfLDEV(Result.CUNo,((RMCPAdd1PairEx) Result.Obj).LDEVNo));
				getCurrent();
			} 

			makePanel();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

//-------------------------------------------------------------
	/**
	 *
	 * @throws Exception
	 */
	void jbInit() throws Exception {
		// Every row uses absolute positions: each row panel and the center panel have a null
		// layout, so the setBounds rectangles alone place the components.
		jLabel_TRACKS.setFont(RJComFont.labelFont);
		jLabel_TRACKS.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_TRACKS.setPreferredSize(new Dimension(170, 27));
		jLabel_TRACKS.setText(RJHorcGuide.Label_Tracks.getGuidance());
		jLabel_TRACKS.setBounds(new Rectangle(14, 0, 173, 27));
		jLabel_FENCE.setFont(RJComFont.labelFont);
		jLabel_FENCE.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_FENCE.setText(RJHorcGuide.Label_Fence.getGuidance());
		jLabel_FENCE.setBounds(new Rectangle(4, 0, 182, 27));
		jButton_Cancel.setBounds(new Rectangle(316, 8, 105, 26));
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		jButton_Cancel.setBackground(RJHorcGuide.AddPair_BtnBgClr.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.AddPair_BtnForeClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.AddPair_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.AddPair_cmdCancel_T.getGuidance());
		jLabel_METHOD.setBounds(new Rectangle(14, 0, 173, 27));
		jLabel_METHOD.setFont(RJComFont.labelFont);
		jLabel_METHOD.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_METHOD.setPreferredSize(new Dimension(170, 27));
		jLabel_METHOD.setText(RJHorcGuide.Label_Method.getGuidance());
		jLabel_INITCOPY.setBounds(new Rectangle(4, 0, 455, 27));
		jLabel_INITCOPY.setFont(RJComFont.labelFont);
		jLabel_INITCOPY.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_INITCOPY.setText(RJHorcGuide.Label_Inicopy.getGuidance());
		jComboBox_Method.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Method.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Method_actionPerformed(e);
			}
		});
		jLabel_ASYNC.setFont(RJComFont.labelFont);
		jLabel_ASYNC.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_ASYNC.setText(RJHorcGuide.Label_AsyncParam.getGuidance());
		jLabel_ASYNC.setBounds(new Rectangle(4, 0, 455, 27));
		jComboBox_ErrLvl.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_ErrLvl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_ErrLvl_actionPerformed(e);
			}
		});
		jComboBox_CTGrpNo.setMaximumRowCount(4);
		jComboBox_CTGrpNo.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_CTGrpNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_CTGrpNo_actionPerformed(e);
			}
		});
		jComboBox_SGrpNo.setBounds(new Rectangle(112, 2, 70, 24));
		jComboBox_SGrpNo.setEditable(true);
		jComboBox_SGrpNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_SGrpNo_actionPerformed(e);
			}
		});
		jComboBox_SPortNo.setBounds(new Rectangle(4, 2, 97, 24));
		jComboBox_SPortNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_SPortNo_actionPerformed(e);
			}
		});
		jLabel_RCU.setBounds(new Rectangle(4, 0, 73, 27));
		jLabel_RCU.setFont(RJComFont.labelFont);
		jLabel_RCU.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_RCU.setText(RJHorcGuide.Label_Rcu.getGuidance());
		jComboBox_Rcu.setBounds(new Rectangle(4, 2, 325, 24));
		jComboBox_Rcu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Rcu_actionPerformed(e);
			}
		});
		jButton_Set.setBackground(RJHorcGuide.AddPair_BtnBgClr.getColor());
		jButton_Set.setForeground(RJHorcGuide.AddPair_BtnForeClr.getColor());
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setText(RJHorcGuide.AddPair_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.AddPair_cmdSet_T.getGuidance());
		jButton_Set.setBounds(new Rectangle(194, 8, 105, 26));
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		jLabel_ERRORLVL.setBounds(new Rectangle(14, 0, 173, 27));
		jLabel_ERRORLVL.setFont(RJComFont.labelFont);
		jLabel_ERRORLVL.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_ERRORLVL.setText(RJHorcGuide.Label_ErrorLvl.getGuidance());
		jTextField_Priority.setBounds(new Rectangle(4, 2, 132, 24));
		jTextField_Priority.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField_Priority_actionPerformed(e);
			}
		});
		// Placeholder text; makePanel replaces it with the priority number or DONTCARE.
		jTextField_Priority.setText("Priority#");
		jComboBox_Tracks.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Tracks.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Tracks_actionPerformed(e);
			}
		});
		jLabel_PRIORITY1.setBounds(new Rectangle(140, 0, 130, 27));
		jLabel_PRIORITY1.setText(RJHorcGuide.Label_Priority1.getGuidance());
		jLabel_CTGROUP.setFont(RJComFont.labelFont);
		jLabel_CTGROUP.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_CTGROUP.setText(RJHorcGuide.Label_CtGroup.getGuidance());
		jLabel_CTGROUP.setBounds(new Rectangle(12, 0, 174, 27));
		jLabel_TRACKS1.setBounds(new Rectangle(140, 0, 130, 27));
		jLabel_TRACKS1.setText(RJHorcGuide.Label_Tracks1.getGuidance());
		jLabel_PLunNo.setForeground(RJHorcGuide.AddPair_itemLabelForeClr.getColor());
		// Placeholder text; makePanel replaces it with the primary LU and LDEV.
		jLabel_PLunNo.setText("PL#" );
		jLabel_PLunNo.setBounds(new Rectangle(4, 0, 178, 27));
        jLabel_CLPR.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_CLPR.setBounds(new Rectangle(4, 0, 199, 27));
        jLabel_CLPR.setFont(RJComFont.labelFont);
        jLabel_CLPR.setText(RJHorcGuide.GuidcolmCLPR.getGuidance());
        jLabel_CLPRNo.setForeground(RJHorcGuide.AddPair_itemLabelForeClr.getColor());
        jLabel_CLPRNo.setBounds(new Rectangle(4, 0, 199, 27));
		jLabel_PRIORITY.setFont(RJComFont.labelFont);
		jLabel_PRIORITY.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_PRIORITY.setPreferredSize(new Dimension(170, 27));
		jLabel_PRIORITY.setText(RJHorcGuide.Label_Priority.getGuidance());
		jLabel_PRIORITY.setBounds(new Rectangle(14, 0, 173, 27));
		jLabel_Primary.setBounds(new Rectangle(4, 0, 73, 27));
		jLabel_Primary.setFont(RJComFont.labelFont);
		jLabel_Primary.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_Primary.setText(RJHorcGuide.Label_Primary.getGuidance());
		jComboBox_Fence.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_Fence.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_Fence_actionPerformed(e);
			}
		});
		jLabel_Secondary.setFont(RJComFont.labelFont);
		jLabel_Secondary.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_Secondary.setText(RJHorcGuide.Label_Secondary.getGuidance());
		jLabel_Secondary.setBounds(new Rectangle(4, 0, 73, 27));
		jLabel_LUN.setBounds(new Rectangle(4, 0, 174, 27));
		jLabel_LUN.setFont(RJComFont.labelFont);
		jLabel_LUN.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_LUN.setText(RJHorcGuide.Label_LUN.getGuidance());
		jComboBox_SLunNo.setBounds(new Rectangle(193, 2, 70, 24));
		jComboBox_SLunNo.setEditable(true);
		jComboBox_SLunNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_SLunNo_actionPerformed(e);
			}
		});
		jLabel_PLunNo.setFont(RJComFont.itemFont);
		jLabel_CLPRNo.setFont(RJComFont.itemFont);
		jComboBox_SPortNo.setFont(RJComFont.itemFont);
		jComboBox_SGrpNo.setFont(RJComFont.itemFont);
		jComboBox_SLunNo.setFont(RJComFont.itemFont);
		jComboBox_Rcu.setFont(RJComFont.itemFont);
		jTextField_Priority.setFont(RJComFont.itemFont);
		jLabel_PRIORITY1.setFont(RJComFont.itemFont);
		jComboBox_Tracks.setFont(RJComFont.itemFont);
		jLabel_TRACKS1.setFont(RJComFont.itemFont);
		jComboBox_Method.setFont(RJComFont.itemFont);
		jComboBox_Fence.setFont(RJComFont.itemFont);
		jComboBox_CTGrpNo.setFont(RJComFont.itemFont);
		jComboBox_ErrLvl.setFont(RJComFont.itemFont);
		// The panel itself uses BorderLayout with the title on top, the fixed-layout center and
		// the button row below; the preferred size fixes the dialog's width.
		this.setLayout(new BorderLayout());
		this.setPreferredSize(new Dimension(485, 528));
		jLabel_DIFFMODE.setBounds(new Rectangle(14, 0, 173, 27));
		jLabel_DIFFMODE.setFont(RJComFont.labelFont);
		jLabel_DIFFMODE.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
		jLabel_DIFFMODE.setText(RJHorcGuide.Label_DiffMng.getGuidance());
		jComboBox_DiffMode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_DiffMode_actionPerformed(e);
			}
		});
		jComboBox_DiffMode.setBounds(new Rectangle(4, 2, 132, 24));
		jComboBox_DiffMode.setFont(RJComFont.itemFont);

		//panel param set
		this.setBackground(RJHorcGuide.AddPair_BaseBgClr.getColor());

		// Row panels are placed on a 32-pixel vertical grid: the header row at 2, primary at 32,
		// secondary at 64, RCU at 96, fence at 128, the initial copy header at 160, method,
		// tracks, priority and diff mode from 192 to 288, the async header at 320, CT group at
		// 352, error level at 384.
		jPanel_lblLUN.setBounds(new Rectangle(92, 2, 182, 28));
        jPanel_lblCLPR.setBounds(new Rectangle(278, 2, 203, 28));
        jPanel_lblCLPRNo.setBounds(new Rectangle(278, 32, 203, 28));
		jPanel_lblPrimary.setBounds(new Rectangle(12, 32, 77, 28));
		jPanel_lblPLunNo.setBounds(new Rectangle(92, 32, 182, 28));
		jPanel_lblSecondary.setBounds(new Rectangle(12, 64, 77, 28));
		jPanel_cmbSPtGpLn.setBounds(new Rectangle(92, 64, 389, 28));
		jPanel_lblRCU.setBounds(new Rectangle(12, 96, 77, 28));
		jPanel_cmbRcu.setBounds(new Rectangle(92, 96, 389, 28));
		jPanel_lblINITCOPY.setBounds(new Rectangle(12, 160, 469, 28));
		jPanel_lblPRIORITY.setBounds(new Rectangle(12, 256, 186, 28));
		jPanel_txtPriority.setBounds(new Rectangle(201, 256, 280, 28));
		jPanel_lblTRACKS.setBounds(new Rectangle(12, 224, 186, 28));
		jPanel_cmbTracks.setBounds(new Rectangle(201, 224, 280, 28));
		jPanel_lblMETHOD.setBounds(new Rectangle(12, 192, 186, 28));
		jPanel_cmbMethod.setBounds(new Rectangle(201, 192, 280, 28));
		jPanel_lblFENCE.setBounds(new Rectangle(12, 128, 186, 28));
		jPanel_cmbFence.setBounds(new Rectangle(201, 128, 280, 28));
		jPanel_lblDIFFMODE.setBounds(new Rectangle(12, 288, 186, 28));
		jPanel_cmbDiffMode.setBounds(new Rectangle(201, 288, 280, 28));
		jPanel_lblASYNC.setBounds(new Rectangle(12, 320, 469, 28));
		jPanel_lblCTGROUP.setBounds(new Rectangle(12, 352, 186, 28));
		jPanel_cmbCTGrpNo.setBounds(new Rectangle(201, 352, 280, 28));
		jPanel_lblERRORLVL.setBounds(new Rectangle(12, 384, 186, 28));
		jPanel_cmbErrLvl.setBounds(new Rectangle(201, 384, 280, 28));

		jPanel_lblLUN.setLayout(null);
        jPanel_lblCLPR.setLayout(null);
        jPanel_lblCLPRNo.setLayout(null);
		jPanel_lblPrimary.setLayout(null);
		jPanel_lblPLunNo.setLayout(null);
		jPanel_lblSecondary.setLayout(null);
		jPanel_cmbSPtGpLn.setLayout(null);
		jPanel_lblRCU.setLayout(null);
		jPanel_cmbRcu.setLayout(null);
		jPanel_lblINITCOPY.setLayout(null);
		jPanel_lblPRIORITY.setLayout(null);
		jPanel_txtPriority.setLayout(null);
		jPanel_lblTRACKS.setLayout(null);
		jPanel_cmbTracks.setLayout(null);
		jPanel_lblMETHOD.setLayout(null);
		jPanel_cmbMethod.setLayout(null);
		jPanel_lblFENCE.setLayout(null);
		jPanel_cmbFence.setLayout(null);
		jPanel_lblDIFFMODE.setLayout(null);
		jPanel_cmbDiffMode.setLayout(null);
		jPanel_lblASYNC.setLayout(null);
		jPanel_lblCTGROUP.setLayout(null);
		jPanel_cmbCTGrpNo.setLayout(null);
		jPanel_lblERRORLVL.setLayout(null);
		jPanel_cmbErrLvl.setLayout(null);

		//panel bgClr set
		jPanel_lblLUN.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
        jPanel_lblCLPR.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
        jPanel_lblCLPRNo.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblPrimary.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_lblPLunNo.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblSecondary.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbSPtGpLn.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblRCU.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbRcu.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblINITCOPY.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_lblPRIORITY.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_txtPriority.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblTRACKS.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbTracks.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblMETHOD.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbMethod.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblFENCE.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbFence.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblDIFFMODE.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbDiffMode.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblASYNC.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_lblCTGROUP.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbCTGrpNo.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());
		jPanel_lblERRORLVL.setBackground(RJHorcGuide.AddPair_headerPanelBgClr.getColor());
		jPanel_cmbErrLvl.setBackground(RJHorcGuide.AddPair_itemPanelBgClr.getColor());

		// set layout
		jPanel_lblLUN.setLayout(null);
		jPanel_lblPrimary.setLayout(null);
		jPanel_lblPLunNo.setLayout(null);
		jPanel_lblSecondary.setLayout(null);
		jPanel_cmbSPtGpLn.setLayout(null);
		jPanel_lblRCU.setLayout(null);
		jPanel_cmbRcu.setLayout(null);
		jPanel_lblINITCOPY.setLayout(null);
		jPanel_lblPRIORITY.setLayout(null);
		jPanel_txtPriority.setLayout(null);
		jPanel_lblTRACKS.setLayout(null);
		jPanel_cmbTracks.setLayout(null);
		jPanel_lblMETHOD.setLayout(null);
		jPanel_cmbMethod.setLayout(null);
		jPanel_lblFENCE.setLayout(null);
		jPanel_cmbFence.setLayout(null);
		jPanel_lblDIFFMODE.setLayout(null);
		jPanel_cmbDiffMode.setLayout(null);
		jPanel_lblASYNC.setLayout(null);
		jPanel_lblCTGROUP.setLayout(null);
		jPanel_cmbCTGrpNo.setLayout(null);
		jPanel_lblERRORLVL.setLayout(null);
		jPanel_cmbErrLvl.setLayout(null);

		//000000000000000000000000000000000000000000000000000000000000
		//  Title Panel
		//000000000000000000000000000000000000000000000000000000000000
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));	

		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
		
		//000000000000000000000000000000000000000000000000000000000000
		//  Center Panel
		//000000000000000000000000000000000000000000000000000000000000
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		
		//000000000000000000000000000000000000000000000000000000000000
		//  Button Panel
		//000000000000000000000000000000000000000000000000000000000000
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(485, 80));
		
		jPanel_lblPrimary.add(jLabel_Primary, null);
		jPanel_cmbSPtGpLn.add(jComboBox_SPortNo, null);
		// A Swing component has only one parent, so adding jLabel_LUN to jPanel_lblLUN further
		// down removes it from this row; adding a combo again to the same panel only moves it to
		// the end.
		jPanel_cmbSPtGpLn.add(jLabel_LUN, null);
		jPanel_cmbSPtGpLn.add(jComboBox_SLunNo, null);
		jPanel_cmbSPtGpLn.add(jComboBox_SGrpNo, null);
		jPanel_cmbRcu.add(jComboBox_Rcu, null);
		jPanel_lblPLunNo.add(jLabel_PLunNo, null);
		jPanel_cmbTracks.add(jComboBox_Tracks, null);
		jPanel_cmbTracks.add(jLabel_TRACKS1, null);
		jPanel_cmbCTGrpNo.add(jComboBox_CTGrpNo, null);
		jPanel_cmbDiffMode.add(jComboBox_DiffMode, null);
		jPanel_cmbTracks.add(jComboBox_Tracks, null);
		jPanel_txtPriority.add(jTextField_Priority, null);
		jPanel_txtPriority.add(jLabel_PRIORITY1, null);
		jPanel_cmbMethod.add(jComboBox_Method, null);
		jPanel_cmbErrLvl.add(jComboBox_ErrLvl, null);
		jPanel_cmbSPtGpLn.add(jComboBox_SGrpNo, null);
		jPanel_cmbSPtGpLn.add(jComboBox_SLunNo, null);
		jPanel_lblSecondary.add(jLabel_Secondary, null);
		jPanel_lblERRORLVL.add(jLabel_ERRORLVL, null);
		jPanel_lblCTGROUP.add(jLabel_CTGROUP, null);
		jPanel_lblRCU.add(jLabel_RCU, null);
		jPanel_lblFENCE.add(jLabel_FENCE, null);
		jPanel_cmbFence.add(jComboBox_Fence, null);
		jPanel_lblINITCOPY.add(jLabel_INITCOPY, null);
		jPanel_lblMETHOD.add(jLabel_METHOD, null);
		jPanel_lblDIFFMODE.add(jLabel_DIFFMODE, null);
		jPanel_lblPRIORITY.add(jLabel_PRIORITY, null);
		jPanel_lblASYNC.add(jLabel_ASYNC, null);
		jPanel_lblTRACKS.add(jLabel_TRACKS, null);
		jPanel_lblLUN.add(jLabel_LUN, null);
        jPanel_lblCLPR.add(jLabel_CLPR, null);
        jPanel_lblCLPRNo.add(jLabel_CLPRNo, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		m_CenterPnl.add(jPanel_lblLUN, null);
        m_CenterPnl.add(jPanel_lblCLPR, null);
        m_CenterPnl.add(jPanel_lblCLPRNo, null);

		m_CenterPnl.add(jPanel_lblPrimary, null);
		m_CenterPnl.add(jPanel_lblPLunNo, null);
		m_CenterPnl.add(jPanel_lblSecondary, null);
		m_CenterPnl.add(jPanel_cmbSPtGpLn, null);
		m_CenterPnl.add(jPanel_lblRCU, null);
		m_CenterPnl.add(jPanel_cmbRcu, null);
		m_CenterPnl.add(jPanel_lblFENCE, null);
		m_CenterPnl.add(jPanel_cmbFence, null);
		m_CenterPnl.add(jPanel_lblINITCOPY, null);
		m_CenterPnl.add(jPanel_lblMETHOD, null);
		m_CenterPnl.add(jPanel_cmbMethod, null);
		m_CenterPnl.add(jPanel_lblTRACKS, null);
		m_CenterPnl.add(jPanel_cmbTracks, null);
		m_CenterPnl.add(jPanel_lblPRIORITY, null);
		m_CenterPnl.add(jPanel_txtPriority, null);
		m_CenterPnl.add(jPanel_lblDIFFMODE, null);
		m_CenterPnl.add(jPanel_cmbDiffMode, null);
		m_CenterPnl.add(jPanel_lblASYNC, null);
		m_CenterPnl.add(jPanel_lblCTGROUP, null);
		m_CenterPnl.add(jPanel_cmbCTGrpNo, null);
		m_CenterPnl.add(jPanel_lblERRORLVL, null);
		m_CenterPnl.add(jPanel_cmbErrLvl, null);

		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);
		
		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);
		
		// Gives the port combo its own key selection manager, which decides how typed keys pick a
		// port name.
		jComboBox_SPortNo.setKeySelectionManager(new RJComKeySelectionForPort());

	}

//-------------------------------------------------------------
	void setMyApp() {
		myApp = 2;
	}

	/**
	 * The port, group and LUN handlers mark that a specific secondary LU address was chosen;
	 * DONTCARE and null selections leave validId unchanged.
	 */
	void jComboBox_SPortNo_actionPerformed(ActionEvent e) {

		String str = (String) ((JComboBox)e.getSource()).getSelectedItem();

		if (str == null)
			return;

		if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
			Tmp.validId = true;
		}
	}

	void jComboBox_SGrpNo_actionPerformed(ActionEvent e) {

		String str = (String) ((JComboBox)e.getSource()).getSelectedItem();
		if (str == null)
			return;

		if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
			Tmp.validId = true;
		}
	}

	void jComboBox_SLunNo_actionPerformed(ActionEvent e) {

		String str = (String) ((JComboBox)e.getSource()).getSelectedItem();
		if (str == null)
			return;

		if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
			Tmp.validId = true;
		}
	}

	/**
	 * Picking an RCU rebuilds the CT group combo so that it lists only groups of that RCU's
	 * channel type.
	 */
	void jComboBox_Rcu_actionPerformed(ActionEvent e) {

		String str = (String) ((JComboBox)e.getSource()).getSelectedItem();
		if (str == null)
			return;

		if (str.compareTo(RJRCEDIT_DONTCARE) != 0) {
			RJHorcRcuData.RJHorcRcuToEdit RcuTmp = rcu.cutRcuFromString(str);
			makeCTGList(RcuTmp.ChannelType);
		}
	}

	//------------------------------------
	//Tracks
	//------------------------------------
	void jComboBox_Tracks_actionPerformed(ActionEvent e) {
	}

	//------------------------------------
	//Method
	//------------------------------------
	void jComboBox_Method_actionPerformed(ActionEvent e) {
	}

	//------------------------------------
	//Fence
	//------------------------------------
	void jComboBox_Fence_actionPerformed(ActionEvent e) {
	}

	//------------------------------------
	//DiffMode
	//------------------------------------
	void jComboBox_DiffMode_actionPerformed(ActionEvent e) {
	}

	/**
	 * Only new mode copies the picked CT group, parsed as hexadecimal, back into Tmp, so a later
	 * makeCTGList can preselect it; "7F" gives 127.
	 */
	void jComboBox_CTGrpNo_actionPerformed(ActionEvent e) {

		String tmp = (String) jComboBox_CTGrpNo.getSelectedItem();
		if (tmp != null && (true != tmp.equals("")) && (newflg != false)) {
			Tmp.CTGrpNo = Integer.parseInt(tmp, 16);
		}

	}

	void jComboBox_ErrLvl_actionPerformed(ActionEvent e) {
	}

	void jTextField_Priority_actionPerformed(ActionEvent e) {
	}

	/**
	 * Closes without writing the entry on screen. editflg still tells the child panel whether
	 * earlier entries were set by Set.
	 */
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		//ERR:UTY log
      	putLog(sTRCKey, "cancel_action()", "createPair:" + editflg, 1);

		dlg.dispose();
        pane.paramSetEnd(editflg);

		//ERR:UTY log
		putLog(sTRCKey, "cancel_action()", "createPair:" + editflg, 1);

	}

	/**
	 * Result 0 means the next entry needs its own values. setResult left currentIdx one below that
	 * entry, so the increment below shows it. Result 1 closes the dialog. Any other result shows
	 * the message for setErrcd.
	 */
	void jButton_Set_actionPerformed(ActionEvent e) {
		RJDataMsg dm = null;

		int ret = setResult();

        //ERR:UTY log
        putLog(sTRCKey, "set_action()", "createPair:" + ret + "," + editflg, 1);

		switch (ret) {
		case 0:
			editflg = true;

			currentIdx++;

			Result = (RJHorcPairData.RJHorcPairToEdit)
						alResult.get(modify[currentIdx]);

			getCurrent();
			makePanel();
			break;
		case 1:
			editflg = true;

			dlg.dispose();
            pane.paramSetEnd(editflg);

			break;
		default:

			dm = getMsg(MSG_MOD_HORC_PAIR, setErrcd);
			RJComDialog.show(this,										//parent
				new RJRmcpErrMsgChg(super.getRmcpDataCtl()).chgRmcpErrMsg(dm),							//message
				0,								//messageType
				dm.getIconClass(),										//icon
				new Object[] {RJHorcGuide.cmdOK.getGuidance()},										//optionType, option
				RJHorcGuide.cmdOK.getGuidance());

			//ERR:UTY log
			putLog(sTRCKey, "set_action()", "createPair:" + ret + "," + setErrcd, 0);
			//ERR:Trace
			System.out.println(sTRCKey + ", PairCreate input error:" + ret + "," + setErrcd);
			break;
		}
        //ERR:UTY log
        putLog(sTRCKey, "set_action()", "createPair:" + ret + "," + editflg, 1);

	}


	//=================================
	//Dialog Parameter Converting
	//=================================
	//-------------------------------
	//Port Number --> AddCommand infomation
	//if error -> return: -1
	//else     -> return: AddCommand number
	//Parameter: PortNumber: String(e.g., CL1-K)
	//-------------------------------
	int convertPortNoToAddCmd(String str) {
		int pno = -1;

		for (int i = 1; i < RJHorcGuide.PortList.length; i++) {
			if (str.compareTo(RJHorcGuide.PortList[i]) == 0) {
				pno = (int) getRmcpDataCtl().getInternalPortIDfromComboIndex(i - 1);
				break;
			}
		}
		return pno;
	}


	//-------------------------------
	//Group Number --> AddCommand infomation
	//if error -> return: -1
	//else     -> return: AddCommand number
	//Parameter: PortNumber: String(e.g., "02")
	//-------------------------------
	int convertGrpNoToAddCmd(String str) {

		int retval = -1;	//common-error-value

		int tmp = 0;

		if (str.compareTo(RJRCEDIT_DONTCARE) == 0) {
			return retval;
		}

		try {
			tmp = Integer.parseInt(str, 16);
			if (tmp < 0 || tmp >= 0xff) {
				return retval;
			}
		} catch (Exception e) {
			return retval;
		}

		retval = tmp;
		return retval;
	}


	//-------------------------------
	//Lun Number --> AddCommand infomation
	//if error -> return: -1
	//else     -> return: AddCommand number
	//Parameter: PortNumber: String(e.g., "034")
	//-------------------------------
	int convertLunNoToAddCmd(String str) {

		int retval = -1;	//common-error-value

		int tmp = 0;

		if (str.compareTo(RJRCEDIT_DONTCARE) == 0) {
			return retval;
		}

		try {
			tmp = Integer.parseInt(str, 16);
			if (tmp < 0 || tmp >= 0x400) {
				return retval;
			}
		} catch (Exception e) {
			return retval;
		}

		retval = tmp;
		return retval;
	}


	//-------------------------------
	//Channel Type --> AddCommand infomation
	//if error -> return: -1
	//else     -> return: AddCommand number (0: serial, 1: fibre)
	//Parameter: ChannelType: String(e.g., "Serial")
	//-------------------------------
	int convertChannelTypeToAddCmd(String ChannelType) {
		int retval = -1;	//common-error-value

		if (ChannelType.compareTo(RJRCEDIT_CHANNEL_ESCON) == 0) {
			retval = 0;
		} else if (ChannelType.compareTo(RJRCEDIT_CHANNEL_FIBRE) == 0) {
			retval = 1;
		}
		return retval;
	}

	//-------------------------------
	//Channel Type --> String infomation
	//if error -> return: unknown channel string
	//else     -> return: ChannelType string
	//Parameter: AddCommand: int
	//-------------------------------
	String convertChannelTypeFromAddCmd(int cmd) {
		String retval;

		switch (cmd) {
		case 0:
			retval = RJRCEDIT_CHANNEL_ESCON;
			break;
		case 1:
			retval = RJRCEDIT_CHANNEL_FIBRE;
			break;
		default:
			retval = RJRCEDIT_CHANNEL_UNKNOWN;
			break;
		}
		return retval;
	}

	//-------------------------------------
	//Controller Group FENCE
	//if error -> return: -1
	//else     -> return: FENCE Controller Add Command number
	//Parameter: Fence: String
	//-------------------------------------
	int convertFenceToAddCmd(String Fence) {
		int retval = -1;	//common-error-value

		for (int i = 0; i < RJRCEDIT_ADDFENCE_STRING.length; i++) {
			if (Fence.compareTo(RJRCEDIT_ADDFENCE_STRING[i]) == 0) {
				retval = convertFenceToAddCmd0(i);
				break;
			}
		}
		return retval;
	}

	int convertFenceToAddCmd0(int Fence) {
		int retval = -1;	//common-error-value

		switch (Fence) {
		case RJRCEDIT_ADDFENCE_NEVER:
			retval = RJRCCMD_ADDFENCE_NEVER;
			break;
		case RJRCEDIT_ADDFENCE_DATA:
			retval = RJRCCMD_ADDFENCE_DATA;
			break;
		case RJRCEDIT_ADDFENCE_STATUS:
			retval = RJRCCMD_ADDFENCE_STATUS;
			break;
		default: break;
		}
		return retval;
	}


	//-------------------------------------
	//Controller Group FENCE
	//if error -> return: -1
	//else     -> return: FENCE Controller String number
	//Parameter: cmd: In(Controller)
	//-------------------------------------
	int convertFenceFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		switch (cmd & RJRCCMD_ADDFENCE_MASK) {
		case RJRCCMD_ADDFENCE_NEVER:
			retval = RJRCEDIT_ADDFENCE_NEVER;
			break;
		case RJRCCMD_ADDFENCE_DATA:
			retval = RJRCEDIT_ADDFENCE_DATA;
			break;
		case RJRCCMD_ADDFENCE_STATUS:
			retval = RJRCEDIT_ADDFENCE_STATUS;
			break;
		default: break;
		}
		return retval;
	}


	//Method
	int convertMethodToAddCmd(String Method) {
		int retval = -1;	//common-error-value

		for (int i = 0; i < RJRCEDIT_ADDMETHOD_STRING.length; i++) {
			if (Method.compareTo(RJRCEDIT_ADDMETHOD_STRING[i]) == 0) {
				retval = convertMethodToAddCmd0(i);
				break;
			}
		}
		return retval;
	}

	int convertMethodToAddCmd0(int Method) {
		int retval = -1;	//common-error-value

		switch (Method) {
		case RJRCEDIT_ADDMETHOD_ENTIRE:
			retval = RJRCCMD_ADDMETHOD_ENTIRE;
			break;
		case RJRCEDIT_ADDMETHOD_NOCOPY:
			retval = RJRCCMD_ADDMETHOD_NOCOPY;
			break;
		default: break;
		}
		return retval;
	}

	int convertMethodFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		switch (cmd) {
		case RJRCCMD_ADDMETHOD_NOCOPY:
			retval = RJRCEDIT_ADDMETHOD_NOCOPY;
			break;
		case RJRCCMD_ADDMETHOD_ENTIRE:
			retval = RJRCEDIT_ADDMETHOD_ENTIRE;
			break;
		default: break;
		}
		return retval;
	}


	//Tracks
	int convertTracksToAddCmd(String Tracks) {
		int retval = -1;	//common-error-value
		int tmp;

		if (Tracks.compareTo(RJRCEDIT_DONTCARE) != 0) {
			tmp = Integer.parseInt(Tracks);
			retval = convertTracksToAddCmd0(tmp);
		}
		return retval;
	}

	int convertTracksToAddCmd0(int Tracks) {
		int retval = -1;	//common-error-value

		if (Tracks < RJRCEDIT_ADDTRACKS_MIN || Tracks > RJRCEDIT_ADDTRACKS_MAX) {
			return retval;
		}

		retval = Tracks | 0x80;
		return retval;
	}

	/**
	 * Subtracts 0x80 and checks the range: 0x8f gives 15, while any value below 0x81 gives -1.
	 */
	int convertTracksFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value
		int tmp;

		tmp = cmd - 0x80;
		if (tmp < RJRCEDIT_ADDTRACKS_MIN || tmp > RJRCEDIT_ADDTRACKS_MAX) {
			return retval;
		}

		retval = tmp;
		return retval;
	}


	//Priority
	int convertPriorityToAddCmd(String PriorityString) {
		int retval = -1;	//common-error-value

		if (PriorityString.compareTo(RJRCEDIT_DONTCARE) != 0) {
			int tmp = Integer.parseInt(PriorityString);

			retval = convertPriorityToAddCmd0(tmp);
		}
		return retval;
	}


	int convertPriorityToAddCmd0(int Priority) {
		int retval = -1;	//common-error-value
		if (RJRCEDIT_ADDPRIORITY_MIN <= Priority && Priority <= RJRCEDIT_ADDPRIORITY_MAX) {
			retval = Priority;
		}
		return retval;
	}

	int convertPriorityFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		if (cmd < RJRCCMD_ADDPRIORITY_MIN || cmd > RJRCCMD_ADDPRIORITY_MAX) {
			return retval;
		}
		return cmd;
	}


	//----------------
	//DiffMode
	//----------------
	int convertDiffModeToAddCmd(String DiffMode) {
		int retval = -1;	//common-error-value

		for (int i = 0; i < RJRCEDIT_ADDDIFFMODE_STRING.length; i++) {
			if (DiffMode.compareTo(RJRCEDIT_ADDDIFFMODE_STRING[i]) == 0) {
				retval = convertDiffModeToAddCmd0_OPENV(i);
				break;
			}
		}
		return retval;
	}

	/**
	 * Maps edit values rather than combo positions, and has no case for auto.
	 */
	int convertDiffModeToAddCmd0(int DiffMode) {
		int retval = -1;	//common-error-value
		switch (DiffMode) {
		case RJRCEDIT_ADDDIFFMODE_CYLINDER:
			retval = RJRCCMD_ADDDIFFMODE_CYLINDER;
			break;
		case RJRCEDIT_ADDDIFFMODE_TRACK:
			retval = RJRCCMD_ADDDIFFMODE_TRACK;
			break;
		default: break;
		}
		return retval;
	}

	// Parameter: index in RJRCEDIT_ADDDIFFMODE_STRING
	int convertDiffModeToAddCmd0_OPENV(int DiffMode) {
		int retval = -1;	//common-error-value
		switch (DiffMode) {
		case INDEX_ADDDIFFMODE_AUTO:
			retval = RJRCCMD_ADDDIFFMODE_AUTO;
			break;
		case INDEX_ADDDIFFMODE_CYLINDER:
			retval = RJRCCMD_ADDDIFFMODE_CYLINDER;
			break;
		case INDEX_ADDDIFFMODE_TRACK:
			retval = RJRCCMD_ADDDIFFMODE_TRACK;
			break;
		default: break;
		}
		return retval;
	}

	/**
	 * Command and edit values are equal (cylinder 0, track 1, auto 2); any other value gives -1.
	 */
	int convertDiffModeFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		switch (cmd) {
		case RJRCCMD_ADDDIFFMODE_CYLINDER:
			retval = RJRCEDIT_ADDDIFFMODE_CYLINDER;
			break;
		case RJRCCMD_ADDDIFFMODE_TRACK:
			retval = RJRCEDIT_ADDDIFFMODE_TRACK;
			break;
		case RJRCCMD_ADDDIFFMODE_AUTO:
			retval = RJRCEDIT_ADDDIFFMODE_AUTO;
			break;
		default: break;
		}
		return retval;
	}


	//----------------------
	//	Controller Group
	//----------------------
	int convertCTGrpToAddCmd(String CT) {
		int retval = -1;	//common-error-value

		if (CT == null) 
			return retval;

		if (CT.compareTo(RJRCEDIT_DONTCARE) != 0) {
			int tmp = Integer.parseInt(CT, 16);

			retval = convertCTGrpToAddCmd0(tmp);
		}
		return retval;
	}


	int convertCTGrpToAddCmd0(int CTGrpNo) {
		int retval = -1;	//common-error-value
		if (RJRCEDIT_ADDCTGROUP_MIN <= CTGrpNo && CTGrpNo <= RJRCEDIT_ADDCTGROUP_MAX) {
			retval = CTGrpNo;
		}
		return retval;
	}

	int convertCTGrpFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		if (cmd < RJRCCMD_ADDCTGROUP_MIN || cmd > RJRCCMD_ADDCTGROUP_MAX) {
			return retval;
		}
		return cmd;
	}
	

	//---------------
	//ErrBehavior
	//---------------
	int convertErrLvlToAddCmd(String ErrLvl) {
		int retval = -1;	//common-error-value

		for (int i = 0; i < RJRCEDIT_ADDERRLVL_STRING.length; i++) {
			if (ErrLvl.compareTo(RJRCEDIT_ADDERRLVL_STRING[i]) == 0) {
				retval = convertErrLvlToAddCmd0(i);
				break;
			}
		}
		return retval;
	}

	int convertErrLvlToAddCmd0(int errLvl) {
		int retval = -1;	//common-error-value

		switch (errLvl) {
		case RJRCEDIT_ADDERRLVL_GRP:
			retval = RJRCCMD_ADDERRLVL_GRP;
			break;
		case RJRCEDIT_ADDERRLVL_LU:
			retval = RJRCCMD_ADDERRLVL_LU;
			break;
		default: break;
		}
		return retval;
	}

	/**
	 * Masks the error-level bits: 0x44 gives 0x40, which is LU (1); 0x80 (CT) gives -1.
	 */
	int convertErrLvlFromAddCmd(int cmd) {
		int retval = -1;	//common-error-value

		switch (cmd & RJRCCMD_ADDERRLVL_MASK) {
		case RJRCCMD_ADDERRLVL_GRP:
			retval = RJRCEDIT_ADDERRLVL_GRP;
			break;
		case RJRCCMD_ADDERRLVL_LU:
			retval = RJRCEDIT_ADDERRLVL_LU;
			break;
		default: break;
		}
		return retval;
	}


	/*
	 * first dlg open
	 */
	void getDefault() {

		Tmp.validId    = false;

		Tmp.MyCUNo	   = Result.CUNo;
		Tmp.MyLDEVNo   = Result.Ref.getLDEV();
		Tmp.MyLU	   = Result.LU;

		Tmp.PairLUGroupNo = -1;
		Tmp.PairLUPortNo  = -1;
		Tmp.PairLULUN	  = -1;

		alRcu = rcu.getRcuList(Tmp.MyCUNo, myApp);
		// If there is no RCU, the remote fields are set to empty or -1, a message is shown, and
		// Set is disabled, so the dialog can only be cancelled.
		if (alRcu.size() > 0) {
			Tmp.PairSN		= ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).SN;
			Tmp.PairSSID	= ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).SSID;
			Tmp.ChannelType = ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).ChannelType;
			Tmp.CUFree = ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).CUFree;
			Tmp.RCUID =   ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).RCUID;
			Tmp.ControllerID = ((RJHorcRcuData.RJHorcRcuToEdit) alRcu.get(0)).ControllerID;

		} else {
			Tmp.PairSN		= "";
			Tmp.PairSSID	= -1;
			Tmp.ChannelType = "";
			Tmp.CUFree = -1;
			Tmp.RCUID = -1;
			Tmp.ControllerID = -1;

			RJComDialog.show(this,										//parent
 				getMsg(MSG_MOD_HORC_PAIR, MSG_HORC_PAIR_NORCU),		//message
				0,								//messageType
 				new Object[] { RJHorcGuide.cmdOK.getGuidance() },										//option
				RJHorcGuide.cmdOK.getGuidance()
			);

			//ERR:UTY log
           	putLog(sTRCKey, "getDefault()", "createPair:no rcu", 0);
			//ERR:Trace
           	System.out.println(sTRCKey + ", PairCreate no rcu");
        	jButton_Set.setEnabled(false);
		}

		// Fence and error level both come from the default behavior value. Its bits under both
		// masks are 0, giving Never and Group.
		Tmp.Fence	   = convertFenceFromAddCmd(RJRCCMD_DEFAULT_ADDBEHAVIOR);
		Tmp.Method	   = convertMethodFromAddCmd(RJRCCMD_DEFAULT_ADDMETHOD);
		Tmp.Tracks	   = convertTracksFromAddCmd(RJRCCMD_DEFAULT_ADDTRACKS);

		Tmp.Priority   = convertPriorityFromAddCmd(RJRCCMD_DEFAULT_ADDPRIORITY);

		Tmp.DiffMode   = getDiffMode();

		Tmp.CTGrpNo    = convertCTGrpFromAddCmd(RJRCCMD_DEFAULT_ADDCTGROUP);
		// Preselects the first CT group whose channel type matches the preselected RCU, or -1.
		// With no CT group at all, only async mode is blocked with a message and a disabled Set.
		if (alCtg.size() > 0) {
			Tmp.CTGrpNo = getCTGByChannelType(Tmp.ChannelType);	
		} else if (syncMode == RJRCCMD_ADDSYNC_ASYNC) {
			RJComDialog.show(this,										//parent
							 getMsg(MSG_MOD_HORC_PAIR, MSG_HORC_PAIR_NOCTG),		//message
							 0,								//messageType
							 new Object[] { RJHorcGuide.cmdOK.getGuidance() },										//option
							 RJHorcGuide.cmdOK.getGuidance()
			);

			//ERR:UTY log
			putLog(sTRCKey, "getDefault()", "createPair:no ctg", 0);

			//ERR:Trace
			System.out.println(sTRCKey + ", PairCreate no ctg");
			jButton_Set.setEnabled(false);
		}
		Tmp.ErrLvl     = convertErrLvlFromAddCmd(RJRCCMD_DEFAULT_ADDBEHAVIOR);

	
	}

	/*
	 * no first dlg open
	 */
	void getCurrent() {

		RMCPAdd1PairEx id = (RMCPAdd1PairEx) Result.Obj;
		Tmp.validId = false;

		Tmp.MyCUNo	   = id.CUNo;
		Tmp.MyLDEVNo   = id.LDEVNo;
		Tmp.MyLU	   = id.PLU;

		Tmp.PairLUPortNo  = id.SLU.PortNo;
		Tmp.PairLUGroupNo = id.SLU.GroupNo;
		Tmp.PairLULUN	  = id.SLU.LUN;

		// Queries the RCU list with the HORC kind directly, not with myApp.
		alRcu = rcu.getRcuList(Tmp.MyCUNo, RJRCEDIT_APP_HORC);

		Tmp.PairSN		= id.SN;
		Tmp.PairSSID	= id.SSID;
		Tmp.CUFree = id.CUFree;
		Tmp.RCUID =   id.RCUID;
		Tmp.ControllerID = id.ControllerID;

		
		Tmp.ChannelType	= convertChannelTypeFromAddCmd(id.PairOption.ESCONorFIBRE);

		Tmp.Fence		= convertFenceFromAddCmd(id.PairOption.Behavior);
		Tmp.Method		= convertMethodFromAddCmd(id.CopyExecution);
		Tmp.Tracks		= convertTracksFromAddCmd(id.Tracks);

		Tmp.Priority	= convertPriorityFromAddCmd(id.Priority);

		Tmp.DiffMode	= convertDiffModeFromAddCmd(id.DiffControl);

		Tmp.CTGrpNo		= convertCTGrpFromAddCmd(id.PairOption.CTGNo);
		Tmp.ErrLvl		= convertErrLvlFromAddCmd(id.PairOption.Behavior);

		//for mod mode
		for (int i = this.currentIdx + 1; i < modify.length; i++) {
			RMCPAdd1PairEx _id =
				(RMCPAdd1PairEx)((RJHorcPairData.RJHorcPairToEdit)
						alResult.get(modify[i])).Obj;

			//====Secondary-Volume (LU)====
			//PortNumber
			if (id.SLU.PortNo != _id.SLU.PortNo) {
				Tmp.PairLUPortNo   = -1;
			}

			//Group Number
			if (id.SLU.GroupNo != _id.SLU.GroupNo) {
				Tmp.PairLUGroupNo  = -1;
			}

			//LUN
			if (id.SLU.LUN != _id.SLU.LUN) {
				Tmp.PairLULUN	   = -1;
			}

			//SerialNumber
			if (id.SN.compareTo(_id.SN) != 0 || id.SSID != _id.SSID || 
					id.CUFree != _id.CUFree || id.RCUID != _id.RCUID ||
					id.ControllerID != _id.ControllerID
					) {
				Tmp.PairSN		   = "";
				Tmp.PairSSID	   = -1;
				Tmp.ControllerID   = -1;
			}

			//Channel Type
			if (id.PairOption.ESCONorFIBRE != _id.PairOption.ESCONorFIBRE) {
				Tmp.ChannelType	   = "";
			}

			//====PairOption====
			if (Tmp.Fence != convertFenceFromAddCmd(_id.PairOption.Behavior)) {
				Tmp.Fence = -1;
			}

			//====Add Command Execution====
			if (id.CopyExecution != _id.CopyExecution) {
				Tmp.Method	   = -1;
			}

			//====Tracks====
			if (id.Tracks != _id.Tracks) {
				Tmp.Tracks	   = -1;
			}

			//====Priority====
			if (id.Priority != _id.Priority) {
				Tmp.Priority   = -1;
			}

			//====DiffControl====
			if (id.DiffControl != _id.DiffControl) {
				Tmp.DiffMode   = -1;
			}

			//====CT Group number====
			if (id.PairOption.CTGNo != _id.PairOption.CTGNo) {
				Tmp.CTGrpNo	   = -1;
			}

			//====Behavior====
			if (Tmp.ErrLvl != convertErrLvlFromAddCmd(_id.PairOption.Behavior)) {
				Tmp.ErrLvl = -1;
			}
		}
	}




	/**
	 * Table Panel Create
	 */
	void makePanel() {

		//====  JPanel_Title PVOL ====
		jLabel_PLunNo.setText(RJHorcPairData.convertLUToString(super.getRmcpDataCtl(),Tmp.MyLU) +
				 				"(" +
				 				RJHorcPairData.convertLDEVToString(Tmp.MyCUNo,Tmp.MyLDEVNo) + 
								super.getRmcpDataCtl().getExternalSign(Tmp.MyCUNo,Tmp.MyLDEVNo) +
								")");
        jLabel_CLPRNo.setText(super.getRmcpDataCtl().getClprNameOfLDEV(Tmp.MyCUNo,Tmp.MyLDEVNo));

		//====  JPanel_Title SVOL ====
		//Port Number
		jComboBox_SPortNo.removeAllItems();
		// Starts at index 1 to match convertPortNoToAddCmd. The internal port ID in Tmp is turned
		// back into a port name before selection.
		for (int i = 1; i < RJHorcGuide.PortList.length; i++) {
			jComboBox_SPortNo.addItem(RJHorcGuide.PortList[i]);
		}
		if (newflg != true) {
			jComboBox_SPortNo.addItem(RJRCEDIT_DONTCARE);
		}

		if (Tmp.PairLUPortNo != -1) {
			String newPortName = getRmcpDataCtl().getPortNamefromInternalPortID(Tmp.PairLUPortNo);
			jComboBox_SPortNo.setSelectedItem(newPortName);
		} else {

			jComboBox_SPortNo.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//Group Number
		jComboBox_SGrpNo.removeAllItems();
		// Group numbers 0..254 and LUNs 0..1023 are added through RJComUty.itoh with 2 and 3
		// digits; convertGrpNoToAddCmd and convertLunNoToAddCmd parse them back as hexadecimal.
		// Both combos are editable, so a value typed in is parsed the same way.
		for (int i = 0; i < 255; i++) {
			jComboBox_SGrpNo.addItem(RJComUty.itoh(i, 2));
		}
		if (newflg != true) {
			jComboBox_SGrpNo.addItem(RJRCEDIT_DONTCARE);
		}
		if (Tmp.PairLUGroupNo != -1) {
			jComboBox_SGrpNo.setSelectedItem(RJComUty.itoh(Tmp.PairLUGroupNo, 2));
		} else {
			jComboBox_SGrpNo.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//LUN
		jComboBox_SLunNo.removeAllItems();
		for (int i = 0; i < 1024; i++) {
			jComboBox_SLunNo.addItem(RJComUty.itoh(i, 3));
		}
		if (newflg != true) {
			jComboBox_SLunNo.addItem(RJRCEDIT_DONTCARE);
		}
		if (Tmp.PairLULUN != -1) {
			jComboBox_SLunNo.setSelectedItem(RJComUty.itoh(Tmp.PairLULUN, 3));
		} else {
			jComboBox_SLunNo.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//-----------
		// Panel RCU
		//-----------
		makeRCUList();

		//-----------
		// Panel LU
		//-----------
		//FENCE
		jComboBox_Fence.removeAllItems();
		for (int i = 0; i < RJRCEDIT_ADDFENCE_STRING.length; i++) {
			jComboBox_Fence.addItem(RJRCEDIT_ADDFENCE_STRING[i]);
		}
		if (newflg != true) {
			jComboBox_Fence.addItem(RJRCEDIT_DONTCARE);
		}
		// Tmp.Fence is an index into RJRCEDIT_ADDFENCE_STRING, so it must be 0..2 here.
		if (Tmp.Fence != -1) {
			jComboBox_Fence.setSelectedItem(RJRCEDIT_ADDFENCE_STRING[Tmp.Fence]);
		} else {
			jComboBox_Fence.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//Method
		jComboBox_Method.removeAllItems();
		for (int i = 0; i < RJRCEDIT_ADDMETHOD_STRING.length; i++) {
			jComboBox_Method.addItem(RJRCEDIT_ADDMETHOD_STRING[i]);
		}
		if (newflg != true) {
			jComboBox_Method.addItem(RJRCEDIT_DONTCARE);
		}
		if (Tmp.Method != -1) {
			jComboBox_Method.setSelectedItem(RJRCEDIT_ADDMETHOD_STRING[Tmp.Method]);
		} else {
			jComboBox_Method.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//Tracks
		jComboBox_Tracks.removeAllItems();
		for (int i = 0; i < RJRCEDIT_ADDTRACKS_STRING.length; i++) {
			jComboBox_Tracks.addItem(RJRCEDIT_ADDTRACKS_STRING[i]);
		}
		if (newflg != true) {
			jComboBox_Tracks.addItem(RJRCEDIT_DONTCARE);
		}
		// Tracks are selected by their decimal text, so the value must appear in
		// RJRCEDIT_ADDTRACKS_STRING.
		if (Tmp.Tracks != -1) {
			jComboBox_Tracks.setSelectedItem( "" + Tmp.Tracks);
		} else {
			jComboBox_Tracks.setSelectedItem(RJRCEDIT_DONTCARE);
		}

        //=========================================================================================
        //DiffMode
        //=========================================================================================
        jComboBox_DiffMode.removeAllItems();
        for (int i = 0; i < RJRCEDIT_ADDDIFFMODE_STRING.length; i++) {
            jComboBox_DiffMode.addItem(RJRCEDIT_ADDDIFFMODE_STRING[i]);
        }
        if (newflg != true) {
            jComboBox_DiffMode.addItem(RJRCEDIT_DONTCARE);
        }
        if (Tmp.DiffMode != -1) {
            // With auto supported, the edit value is turned into a combo position (auto 2 becomes
            // index 0). Without it, Track is forced and the combo is disabled, so setResult always
            // reads Track.
            if(autoSupportFlg){
                switch(Tmp.DiffMode){
                case RJRCEDIT_ADDDIFFMODE_CYLINDER:
                    jComboBox_DiffMode.setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[INDEX_ADDDIFFMODE_CYLINDER]);
                    break;
                case RJRCEDIT_ADDDIFFMODE_TRACK:
                    jComboBox_DiffMode.setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[INDEX_ADDDIFFMODE_TRACK]);
                    break;
                case RJRCEDIT_ADDDIFFMODE_AUTO:
                    jComboBox_DiffMode.setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[INDEX_ADDDIFFMODE_AUTO]);
                    break;
                default :
                    jComboBox_DiffMode.setSelectedItem(RJRCEDIT_DONTCARE);
                    break;
                }
            }else{
                jComboBox_DiffMode.setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[INDEX_ADDDIFFMODE_TRACK]);
                jComboBox_DiffMode.setEnabled(false);
            }
        } else {
            jComboBox_DiffMode.setSelectedItem(RJRCEDIT_DONTCARE);
        }
		if (Tmp.Priority != -1) {
			jTextField_Priority.setText("" + Tmp.Priority);
		} else {
			jTextField_Priority.setText(RJRCEDIT_DONTCARE);
		}

		// Runs after makeRCUList, so the CT group list is filtered by the channel type held in
		// Tmp, not by the RCU string.
		makeCTGList(Tmp.ChannelType);
		
		//Error Behavior
		jComboBox_ErrLvl.removeAllItems();
		for (int i = 0; i < RJRCEDIT_ADDERRLVL_STRING.length; i++) {
			jComboBox_ErrLvl.addItem(RJRCEDIT_ADDERRLVL_STRING[i]);
		}
		if (newflg != true) {
			jComboBox_ErrLvl.addItem(RJRCEDIT_DONTCARE);
		}
		if (Tmp.ErrLvl != -1) {
			jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_ADDERRLVL_STRING[Tmp.ErrLvl]);
		} else {
			jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_DONTCARE);
		}

		//=========================================================================================
		// Panel Async/Prdc
		//=========================================================================================
		presetPanelBySyncMode();

		//-- No panel dataInput
		Tmp.validId    = false;
	}

	//==============
	// Inner Class
	//==============
	// Older copy of RJHorcRcuData that reads its data from RJDataControl; named apart so that
	// this dialog works through the package class RJHorcRcuData.
	class RJHorcRcuDataDC {

	   /**
	    * Remote unit data read once in the constructor; getRcuList returns an empty list when it
	    * is null.
	    */
	   RJDataRmcpMRCUInf mrcu;

		/**
		 * One selectable remote unit. With CUFree 0 it is identified by CU# and SSID; with CUFree
		 * 1 it is identified by controller ID and RCU ID, where RCUID 0 means automatic.
		 */
		class RJHorcRcuToEdit {
			/**
			 * RCU S/N
			 */
			String SN;
			/**
			 * RCU CU#
			 */
			int CUNo;
			int SSID;
			String ChannelType;
			/**
			 * CU Free
			 */
			int CUFree;
			/**
			 * RCU ID(CU Free)
			 */
			int RCUID;
			/**
			 * ControllerID(CU Free)
			 */
			int ControllerID;

			// make string
			String makeRcuToString() {
				// Builds the space-separated combo text that cutRcuFromString splits. There are
				// three forms: serial, CU# and SSID; serial, controller ID and the automatic
				// guidance; or serial, controller ID and "*" followed by the RCU ID. The channel
				// type comes last in every form.
				String put;
				if (CUFree == 0){
					put = SN + " " + RJComUty.itoh(CUNo, 2) + " " + RJComUty.itoh(SSID, 4) + " " + ChannelType;
				}else{
					if(RCUID == 0){
						put = SN + " " +  ControllerID + " " + RJHorcGuide.CUFreeAuto.getGuidance() + " " + ChannelType;
					}else{
						put = SN + " " +  ControllerID + " " + "*" + RJComUty.itoh(RCUID, 2,false) + " " + ChannelType;
					}
				}
				return  put;
			}
		}

		/**
		 * One selectable CT group. CTGNo is the group's position in the full CT group list.
		 */
		class RJHorcCTGToEdit {
			/**
			 * CT Group#
			 */
			int CTGNo;
			String ChannelType;
		}

		RJDataRmcpAllCTG allctg;

		RJHorcRcuDataDC(RJDataControl data) {
			//ERR:UTY log
			putLog(sTRCKey, "RJHorcRcuData()", "createPair start.", 1);

			mrcu = data.getRmcpAllMRCUData();
			allctg = data.getRmcpAllCTGData();

			//ERR:UTY log
			putLog(sTRCKey, "RJHorcRcuData()", "createPair end.", 1);
		}

		/**
		 * @param cuNo
		 * @param app
		 * @return list of RJHorcRcuToEdit
		 */
		ArrayList getRcuList(int cuNo, int app) {
			RJHorcRcuToEdit tmp;
			ArrayList al = new ArrayList();

			if (mrcu == null) {
				System.out.println(sTRCKey
						+ ", PairCreate can't get RCU list.");

				return al;
			} else if (app != RJRCEDIT_APP_HRC && app != RJRCEDIT_APP_HODM) {
				//CU free list
				RJDataRmcpMRCUofCU MRCUFree = mrcu.getFreeCUInf();

				if (MRCUFree != null) {
					//serial numbers
					ArrayList alFreeCu = MRCUFree.getSNList();
					if (alFreeCu != null) {
						for (int j = 0; j < alFreeCu.size(); j++) {
							RJDataRmcp1RCU Rcu = (RJDataRmcp1RCU) alFreeCu.get(j);
							tmp = new RJHorcRcuToEdit();
							tmp.SN			= Rcu.getSN();
							tmp.CUFree		= 1;
							tmp.ControllerID	= Rcu.getControllerID();
							tmp.RCUID	    = 0;
							tmp.ChannelType = RJRCEDIT_CHANNEL_FIBRE;
							tmp.SSID		= 0;
							al.add(tmp);
						}
					}

					//RCU ids
					ArrayList alRCUS = MRCUFree.getRCUList();
					if (alRCUS != null) {
						for (int j = 0; j < alRCUS.size(); j++) {
							RJDataRmcp1RCU Rcu = (RJDataRmcp1RCU) alRCUS.get(j);
							tmp = new RJHorcRcuToEdit();
							tmp.SN			= Rcu.getSN();
                            tmp.CUFree		= 1;
							tmp.ControllerID	= Rcu.getControllerID();
							tmp.RCUID = Rcu.getRCUID();
							tmp.ChannelType = RJRCEDIT_CHANNEL_FIBRE;
							tmp.SSID		= 0;
							al.add(tmp); 
						}
					}
				}
			}

			// The per-CU list is indexed directly by the CU number, so cuNo must be a valid
			// position in it.
			RJDataRmcpMRCUofCU MRCU = (RJDataRmcpMRCUofCU) mrcu.getRmcpMRCUofCUList().get(cuNo);
			ArrayList alRCUS = MRCU.getRCUList();

			// RCU kind to look for
			int setApp;
			// HRC and HORC both look for RCU kind 1, and HODM for kind 2. An unknown kind gives
			// -1, which matches no RCU, so only CU-free entries can be returned.
			switch (app) {
				case RJRCEDIT_APP_HRC:
					setApp = 1;
					break;
				case RJRCEDIT_APP_HODM:
					setApp = 2;
					break;
				case RJRCEDIT_APP_HORC:
					setApp = 1;
					break;
				default:
					System.out.println(sTRCKey + ", PairCreate unknown app type. app=" + app);
					setApp = -1;
					break;
			}

			RJHorcRcuToEdit data[] = new RJHorcRcuToEdit[16];
			int point = 0;
			for (int i = 0; i < alRCUS.size(); i++) {
				RJDataRmcp1RCU _RCUS = (RJDataRmcp1RCU) alRCUS.get(i);

				if (setApp == _RCUS.getDataRmcpRCUOption().getKind()) {

					// The guide's channel setting filters RCUs: 0 keeps fibre only, 1 keeps serial
					// only, and any other value keeps both.
					switch(RJHorcGuide.getAppChnlType()) {
					 
					case 0:
						// fibre only
						if(_RCUS.getDataRmcpRCUOption().getESCONorFIBRE() != 1)
							continue;
						break;
					case 1:
						// serial only
						if(_RCUS.getDataRmcpRCUOption().getESCONorFIBRE() != 0)
							continue;
						break;
					default:
						// no check
						break;
					}
					
				
					// If the SSID count is larger than the SSID array, it is cut to the array
					// length: a count of 6 with 4 SSIDs gives 4 entries. A count of 0 is logged
					// and adds no entry.
					int sc = _RCUS.getNumofSSID();
					int length = _RCUS.getSSID().length;
					if (sc > length) {
						//ERR:UTY log
						putLog(sTRCKey, "getRcuList()", "creatPair: ssidNum:" + sc, 
                            0); 

						//ERR:Trace
						System.out.println(sTRCKey +
							", PairCreate RCU Inf invalid:" + sc + "/" + length);

						sc = length;
					}

					if (sc == 0) {
						//ERR:UTY log
						putLog(sTRCKey, "getRcuList()", "createPair: ssidNum:" + sc,
                            0); 

						//ERR:Trace
						System.out.println(sTRCKey +
							", PairCreate RCU Inf invalid:" + sc + "/" + length);
					}

					for (int j = 0; j < sc; j++) {
						data[point] = new RJHorcRcuToEdit();
						data[point].SN	= _RCUS.getSN();
						data[point].CUNo = _RCUS.getCUNo();
						data[point].SSID = _RCUS.getSSID()[j];
						switch (_RCUS.getDataRmcpRCUOption().getESCONorFIBRE()) {
						case 0:
							data[point].ChannelType = RJRCEDIT_CHANNEL_ESCON;
							break;
						case 1:
							data[point].ChannelType = RJRCEDIT_CHANNEL_FIBRE;
							break;
						default: data[point].ChannelType = RJRCEDIT_CHANNEL_UNKNOWN;
							break;

						}
						data[point].CUFree = 0;
						al.add(data[point]);
						point++;
					}
				}
			}
			return al;
		}

		/**
		 * Keeps registered CT groups (getRegist() == 1) whose CU type is not 1 and whose
		 * application matches (HRC 0, HORC 1). A kept group that is third in the list gets CTGNo
		 * 2.
		 */
		ArrayList getCTGList(int app) {

			ArrayList al = new ArrayList();

			if (allctg == null) {
				System.out.println(sTRCKey +
					", PairCreate can't get CTG list.");

				return al;
			}

			ArrayList alCTG = allctg.getCTGInfList();

			int setApp;
			switch (app) {
			case RJRCEDIT_APP_HRC:
				setApp = 0;
				break;
			case RJRCEDIT_APP_HORC:
				setApp = 1;
				break;
			default:
				System.out.println(sTRCKey + ", PairCreate unknown app type. app=" + app);
				setApp = -1;
				break;
			}

			RJHorcCTGToEdit data[] = new RJHorcCTGToEdit[alCTG.size()];
			int point = 0;
			for (int i = 0; i < alCTG.size(); i++) {
				RJDataRmcp1CTG _CTG = (RJDataRmcp1CTG) alCTG.get(i);

				// registered and usable CU type only
				if (_CTG.getRegist() == 1 &&
					_CTG.getCUType() != 1) {
					if (setApp == _CTG.getApp()) {
						data[point] = new RJHorcCTGToEdit();
						data[point].CTGNo = i;

						switch (_CTG.getESCONorFIBRE()) {
						case 0:
							data[point].ChannelType = RJRCEDIT_CHANNEL_ESCON;
							break;
						case 1:
							data[point].ChannelType = RJRCEDIT_CHANNEL_FIBRE;
							break;
						default:
							data[point].ChannelType = RJRCEDIT_CHANNEL_UNKNOWN;
							break;

						}
						al.add(data[point]);
						point++;
					}
				}
			}
			return al;
		}

		/**
		 * Serial, CU# and SSID form; cutRcuFromString reads the second and third fields back as
		 * hexadecimal.
		 */
		String makeRcuToString(String SN, int number, int ssid, String chnl) {
			return SN + " " + RJComUty.itoh(number, 2) + " " + RJComUty.itoh(ssid, 4) + " " + chnl;
		}

		/**
		 * @param data RCU combo box item
		 * @return parsed RCU; on error SN is ""
		 */
		RJHorcRcuToEdit cutRcuFromString(String data) {
			RJHorcRcuToEdit tmpRCU = new RJHorcRcuToEdit();
			RJHorcRcuToEdit errTmpRCU = new RJHorcRcuToEdit();
			String str;

			errTmpRCU.SN     		 	= "";
			errTmpRCU.CUNo		 		= -1;
			errTmpRCU.SSID		 		= -1;
			errTmpRCU.ChannelType		= "";

			if(data == null){
				return errTmpRCU;
			}

			if (data.compareTo(RJRCEDIT_DONTCARE) == 0) {
				return errTmpRCU;
			}

			StringTokenizer st = new StringTokenizer(data);
			if (! st.hasMoreTokens()) {
				return errTmpRCU;
			}
			tmpRCU.SN = st.nextToken();
			if (  ! st.hasMoreTokens()) {
				 return errTmpRCU;
			}
			str = st.nextToken();
			if ( ! st.hasMoreTokens()) {
				 return errTmpRCU;
			}

			String str4th = st.nextToken();
			if ( ! st.hasMoreTokens()) {
				 return errTmpRCU;
			}
			
			tmpRCU.ChannelType = st.nextToken();   // ESCON or FIBRE; 
			// A third token equal to the automatic guidance, or starting with '*', marks a CU-free
			// unit. In "S 4 *1A F" the controller ID 4 is read as decimal and the RCU ID 1A as
			// hexadecimal, giving 26. Otherwise "S 02 0004 F" gives CU# 2 and SSID 4.
			if(str4th.equals(RJHorcGuide.CUFreeAuto.getGuidance())
					|| (str4th.charAt(0) == '*')
					){
			//CUFREE = ON
				tmpRCU.CUFree = 1;
				tmpRCU.ControllerID = Integer.parseInt(str);
				if(str4th.charAt(0) == '*'){
					tmpRCU.RCUID = Integer.parseInt(str4th.substring(1),16);
				}else{
					tmpRCU.RCUID = 0;
				}
				tmpRCU.CUNo		 = 0;
				tmpRCU.SSID		 = 0;
			}else{
			//CUFREE = OFF
				tmpRCU.CUFree = 0;
				tmpRCU.CUNo = Integer.parseInt(str, 16);
				tmpRCU.SSID = Integer.parseInt(str4th, 16);
				tmpRCU.ControllerID = 0;
				tmpRCU.RCUID = 0;
			}
			return tmpRCU;
		}

	}

	//=========================
	//Create Command Parameter
	//================
	//return:  1 = all pairs set
	//         0 = continue with the next pair
	//        -1 = error (setErrcd)
	//================
	int setResult() {
		int retval = 1;
		int ctg = 0;
		int errLvl = 0;
		int behav;

		// Reads every selection as text. Each converter returns -1 for DONTCARE or invalid input,
		// which means "required" in new mode and "keep the entry's value" in modify mode.
		String PortNo = (String) jComboBox_SPortNo.getSelectedItem();
		String GrpNo  = (String) jComboBox_SGrpNo.getSelectedItem();
		String LunNo  = (String) jComboBox_SLunNo.getSelectedItem();
		String Rcu    = (String) jComboBox_Rcu.getSelectedItem();
		String Fence  = (String) jComboBox_Fence.getSelectedItem();
		String Method = (String) jComboBox_Method.getSelectedItem();
		String Tracks = (String) jComboBox_Tracks.getSelectedItem();
		String DiffM  = (String) jComboBox_DiffMode.getSelectedItem();
		String CT     = (String) jComboBox_CTGrpNo.getSelectedItem();
		String ErrLvl = (String) jComboBox_ErrLvl.getSelectedItem();

		RJHorcRcuData.RJHorcRcuToEdit _rcu;
		int _portNo  = convertPortNoToAddCmd(PortNo);
		int _grpNo   = convertGrpNoToAddCmd(GrpNo);
		int _lunNo   = convertLunNoToAddCmd(LunNo);


		_rcu = rcu.cutRcuFromString(Rcu);
		String  _RCUSN		= _rcu.SN;
		// This local holds the parsed SSID, not the CU#, and it is written to id.SSID further
		// down.
		int		_RCUCUNo	= _rcu.SSID;
		int 	_RCUCUFree = _rcu.CUFree;
		int 	_WCUID = _rcu.RCUID;
		int 	_RCUControllerID = _rcu.ControllerID;
		String  _ChannelType = _rcu.ChannelType;
		int		_chnlType = convertChannelTypeToAddCmd(_ChannelType);
			
		int _fence	 = convertFenceToAddCmd(Fence);
		int _method	 = convertMethodToAddCmd(Method);
		int _tr		 = convertTracksToAddCmd(Tracks);
		int _diffMode= convertDiffModeToAddCmd(DiffM);

		// Priority is a free text field, so both a parse failure and an out-of-range number reset
		// it to DONTCARE and fail with MSG_HORC_PAIR_PRIORITY.
		String _PriorityStr = jTextField_Priority.getText();
		int _priority = -1;
		if (_PriorityStr.compareTo(RJRCEDIT_DONTCARE) != 0) {
			try {
				_priority  = convertPriorityToAddCmd(_PriorityStr);
				if(_priority < 0){
					jTextField_Priority.setText(RJRCEDIT_DONTCARE);
					setErrcd = MSG_HORC_PAIR_PRIORITY;
					return -1;
				}
			} catch(Exception e) {
				jTextField_Priority.setText(RJRCEDIT_DONTCARE);

				setErrcd = MSG_HORC_PAIR_PRIORITY;
				return -1;
			}
		}


		// Sync mode leaves ctg and errLvl at 0, so the checks below pass and CT group 0 and error
		// level Group are written. Periodic mode takes them as async mode does. Any other mode is
		// reported as MSG_HORC_PAIR_INTERNAL.
		switch (syncMode) {
			case RJRCCMD_ADDSYNC_SYNC:
				break;
			case RJRCCMD_ADDSYNC_PERIODIC:
			case RJRCCMD_ADDSYNC_ASYNC:
				ctg = convertCTGrpToAddCmd(CT);
				errLvl = convertErrLvlToAddCmd(ErrLvl);
				break;
			default:
				setErrcd = MSG_HORC_PAIR_INTERNAL;
				System.out.println(sTRCKey + ", PairCreate unknown sync type. sync=" + syncMode);
				return -1;
		}


		// In new mode every field must resolve. setErrcd stays MSG_HORC_PAIR_INTERNAL unless the
		// failing check sets its own code.
		if (newflg) {				//dialog was opened
			setErrcd = MSG_HORC_PAIR_INTERNAL;

			//Port Number
			if (_portNo < 0) {
				return -1;
			}
			//Group Number
			if (_grpNo < 0) {
				setErrcd = MSG_HORC_PAIR_GRPERR;
				return -1;
			}
			//LUN
			if (_lunNo < 0) {
				setErrcd = MSG_HORC_PAIR_LUNERR;
				return -1;
			}
			//RCU Serial Number
			if (Rcu == null) {
				return -1;
			}
			if (_RCUSN.compareTo("") == 0) {
				return -1;
			}
			//RCU CU Number
			if (_RCUCUNo < 0) {
				return -1;
				}
			//Channel Type
			if (_chnlType < 0) {
				return -1;
			}
			//Controller ID
			if (_RCUControllerID < 0) {
				return -1;
				}
			//Fence
			if (_fence < 0) {
				return -1;
			}
			//Method
			if (_method < 0) {
				return -1;
				}
			//Tracks
			if (_tr < 0) {
				return -1;
			}
			//DiffMode
			if (_diffMode < 0) {
				return -1;
			}
			//Priority
			if (_priority < 0) {
				setErrcd = MSG_HORC_PAIR_PRIORITY;
				return -1;
			}
		//-----------
		// For CTG#
		//-----------
			//CT Group#
			if (ctg < 0) {
				return -1;
			}
			//Error Behavior
			if (errLvl < 0) {
				return -1;
			}
		}

		// Writes every remaining entry from currentIdx on. In new mode each entry gets a fresh
		// command object; in modify mode the existing one is updated in place.
		for (int i = this.currentIdx; i < modify.length; i++) {

			behav = RJRCCMD_DEFAULT_ADDBEHAVIOR;
			Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[i]);

			RMCPAdd1PairEx id = null;
			if (newflg) {
				id = new RMCPAdd1PairEx();	
				Result.Obj = id;

				id.PLU = new RMCPHorcLU();
				id.SLU = new RMCPHorcLU();
				id.PairOption  = new RMCP1PairOption();
			} else {
				id = (RMCPAdd1PairEx) Result.Obj;
			}


			//------------Behavior---------------
			behav = behav & ~RJRCCMD_ADDFENCE_MASK;
			behav = behav & ~RJRCCMD_ADDERRLVL_MASK;

			if (_fence != -1) {
				behav = behav | _fence;
			} else {
				behav = behav | id.PairOption.Behavior & RJRCCMD_ADDFENCE_MASK;
			}

			if (errLvl != -1) {
				behav = behav | errLvl;
			} else {
				behav = behav | id.PairOption.Behavior & RJRCCMD_ADDERRLVL_MASK;
			}


			//
			int _ctg = ctg;
			String chType = _ChannelType;

			if (_chnlType < 0) {
				chType = convertChannelTypeFromAddCmd(id.PairOption.ESCONorFIBRE);
			}

			if (_ctg < 0) {
				_ctg = id.PairOption.CTGNo;
			}

			// CT group must match the channel type
			if (syncMode == RJRCCMD_ADDSYNC_ASYNC ) {
				if (getChannelTypeByCTG(convertCTGrpFromAddCmd(_ctg)).compareTo(chType) != 0) {
					if (i == this.currentIdx) {
						setErrcd = MSG_HORC_PAIR_CHNLERR;
						return -1;
					}
					this.currentIdx = i - 1;
					return 0;
				}
			}

			// Channel types other than serial also need the controller checks on the primary and
			// secondary volumes. A failure is an error in new mode; in modify mode a message is
			// shown and the dialog moves to this entry as above.
			if (chType.compareTo(RJRCEDIT_CHANNEL_ESCON) != 0
					&& !checkRcuCtl(Result, _RCUControllerID, _portNo, _grpNo, _lunNo)) {
				if (newflg) {
					setErrcd = MSG_HORC_PAIR_RCUERR;
					return -1;
				}
				showFailMsg(MSG_HORC_PAIR_RCUERR);
				this.currentIdx = i - 1;
				return 0;
			}

			//====Target Volume CU Number====
			id.CUNo = Result.CUNo;
			id.LDEVNo   = Result.Ref.getLDEV();
			id.PairLDEVNo	= 0;

			//====My LU ====
			id.PLU.PortNo  = Result.LU.PortNo;
			id.PLU.GroupNo = Result.LU.GroupNo;
			id.PLU.LUN	  = Result.LU.LUN;

			//====Secondary-Volume (LU)====
			//PortNumber
			if (_portNo >= 0) {
				id.SLU.PortNo = _portNo;
			}
			//Group Number
			if (_grpNo >= 0) {
				id.SLU.GroupNo = _grpNo;
			}
			//LUN
			if (_lunNo >= 0) {
				id.SLU.LUN = _lunNo;
			}

			// The remote unit and SSID are overwritten only when an RCU was picked; with DONTCARE
			// the entry keeps its own.
			if (_RCUSN.compareTo("") != 0)  {

				id.SN = _RCUSN;
				id.CUFree  = _RCUCUFree;
				id.RCUID = _WCUID;
				id.ControllerID = _RCUControllerID;
			}

			if (_RCUCUNo >= 0) {
				id.SSID = _RCUCUNo;
			}

			id.HRCorHORC = RJRCCMD_ADDRCKIND;
			if(  _method >= 0 ){
				id.CopyExecution = _method;
			}
			if(  _diffMode >= 0 ){
				id.DiffControl = _diffMode;
			}
			if(  _priority >= 0 ){	
			    id.Priority = _priority;
			}
			if(  _tr >= 0 ){	
			    id.Tracks = _tr;
			}

			id.PairOption.Behavior = behav;
			id.PairOption.Synchronous = syncMode;
	
			if (_chnlType >= 0) {
				id.PairOption.ESCONorFIBRE = _chnlType;
			} 

			// The picked CT group is written only when it is valid; in sync mode ctg is 0, so
			// group 0 is written.
			if (ctg >= 0) {
				id.PairOption.CTGNo = ctg;
			}

			// In new mode the secondary LU moves on by one LUN for each entry, within limits set
			// by the controller ID. Example with ID 3: LUN 255 becomes 256, which wraps to 0, and
			// group 127 becomes 128, which wraps to 0, and the port moves to the next one.
			if (newflg) {
				int maxLun;
				int maxGroupNo;
				_lunNo++;
				switch(id.ControllerID){
					case 2:
						maxLun = 256;
						maxGroupNo = 15;
						break;
					case 3:
						maxLun = 256;
						maxGroupNo = 128;
						break;
					case 4:
						maxLun = 1024;
						maxGroupNo = 255;
						break;
					default:
						System.out.println(sTRCKey + ", setResult, ControllerID = " + id.ControllerID);
						maxLun = 1024;
						maxGroupNo = 255;
						break;
				}
				if (_lunNo >= maxLun) {
					_lunNo = 0;
					_grpNo++;
					if (_grpNo >= maxGroupNo) {

						// When the group reaches its limit with controller ID 2, it stays at 15
						// rather than wrapping to 0; the port still moves on.
						if(id.ControllerID != 2){
							_grpNo = 0;
						}else{
							_grpNo = maxGroupNo;
						}
						_portNo = getAutoPortNo(_portNo,id.ControllerID);
					}
				}
			} else {
				// In modify mode an explicitly chosen secondary LU applies to this entry only. If
				// more entries remain, returning 0 makes the Set handler show the next one.
				// Otherwise port, group and LUN are cleared, so the following entries keep their
				// own.
				if (i < modify.length - 1 && Tmp.validId == true) {
					return 0;
				}

				_portNo = -1;
				_grpNo  = -1;
				_lunNo  = -1;
			}

		}
		//------
		// end
		//------
		return retval;
	}


	//view
	void makeRCUList() {
		ArrayList al = rcu.getRcuList(Tmp.MyCUNo, myApp);
		String str = "";
		int _cu = -1;

		jComboBox_Rcu.removeAllItems();
		for (int i = 0; i < al.size(); i++) {
			RJHorcRcuData.RJHorcRcuToEdit rcu = (RJHorcRcuData.RJHorcRcuToEdit) al.get(i);
			//judge
			if (Tmp.CUFree == 0) {
				if (Tmp.PairSN.compareTo(rcu.SN) == 0 && Tmp.PairSSID == rcu.SSID && Tmp.ChannelType.compareTo(rcu.ChannelType) == 0) {
					if(Tmp.ChannelType.equals( RJRCEDIT_CHANNEL_FIBRE )){
						//controller check
						if(Tmp.ControllerID == rcu.ControllerID){
							_cu = rcu.CUNo;
						}
					}else{
						_cu = rcu.CUNo;
					}

				}
			}
			str = rcu.makeRcuToString();
			jComboBox_Rcu.addItem(str);
		}
		if (newflg != true) {
			jComboBox_Rcu.addItem(RJRCEDIT_DONTCARE);
		}
		if (Tmp.CUFree == 0) {
			if (_cu != -1) {
				if(Tmp.ChannelType.equals(RJRCEDIT_CHANNEL_FIBRE)){
					str = rcu.makeRcuToString(Tmp.PairSN, _cu, Tmp.PairSSID, Tmp.ChannelType);
				}else{
					str = rcu.makeRcuToString(Tmp.PairSN, _cu, Tmp.PairSSID, Tmp.ChannelType);
				}
				jComboBox_Rcu.setSelectedItem(str);
			} else {
				jComboBox_Rcu.setSelectedItem(RJRCEDIT_DONTCARE);
			}
		} else if(Tmp.PairSN.compareTo("") != 0 && Tmp.ControllerID != -1 && Tmp.RCUID != -1 && Tmp.ChannelType.compareTo("") != 0) {
			if(Tmp.RCUID == 0){
				str = Tmp.PairSN + " " + Tmp.ControllerID + " " + RJHorcGuide.CUFreeAuto.getGuidance() + " " + Tmp.ChannelType;
			}else{
				str = Tmp.PairSN + " " + Tmp.ControllerID + " " + "*" + RJComUty.itoh(Tmp.RCUID, 2 , false) + " " + Tmp.ChannelType;
			}
			jComboBox_Rcu.setSelectedItem(str);
		}else{
			jComboBox_Rcu.setSelectedItem(RJRCEDIT_DONTCARE);
		}
	}

	//view
	void makeCTGList(String ChannelType) {

		int  selectIndex = -1;
		int  cmpInt = Tmp.CTGrpNo;
		RJHorcRcuData.RJHorcCTGToEdit _CTG;
		jComboBox_CTGrpNo.removeAllItems();
		for (int i = 0; i < alCtg.size(); i++) {
			_CTG = (RJHorcRcuData.RJHorcCTGToEdit) alCtg.get(i);

			if (ChannelType.compareTo(_CTG.ChannelType) == 0) {
				if (cmpInt == _CTG.CTGNo) {
					selectIndex = cmpInt;
				}
				jComboBox_CTGrpNo.addItem(RJComUty.itoh(_CTG.CTGNo, 2));
			}
		}

		if (newflg != true) {
			jComboBox_CTGrpNo.addItem(RJRCEDIT_DONTCARE);
		} else {
			Tmp.CTGrpNo = selectIndex;
		}
		if (selectIndex != -1) {
			jComboBox_CTGrpNo.setSelectedItem(RJComUty.itoh(Tmp.CTGrpNo, 2));
		} else {
			jComboBox_CTGrpNo.setSelectedItem(RJRCEDIT_DONTCARE);
		}
	}

	//viewByAsync
	void presetPanelBySyncMode() {


	    jLabel_TS.setVisible(false);
	    jPanel_lblTS.setVisible(false);
	    jComboBox_TS.setVisible(false);
	    jPanel_cmbTS.setVisible(false);

		switch (syncMode) {
			case RJRCCMD_ADDSYNC_SYNC:

				jComboBox_Fence.setEnabled(true);
				jLabel_ASYNC.setVisible(false);
				jLabel_CTGROUP.setVisible(false);
				jLabel_ERRORLVL.setVisible(false);
				jComboBox_CTGrpNo.setVisible(false);
				jComboBox_ErrLvl.setVisible(false);
				jPanel_cmbFence.setEnabled(true);
				jPanel_lblASYNC.setVisible(false);
				jPanel_lblCTGROUP.setVisible(false);
				jPanel_lblERRORLVL.setVisible(false);
				jPanel_cmbCTGrpNo.setVisible(false);
				jPanel_cmbErrLvl.setVisible(false);

				break;
			case RJRCCMD_ADDSYNC_ASYNC:
				jComboBox_Fence.setEnabled(false);
				jLabel_ASYNC.setVisible(true);
				jLabel_CTGROUP.setVisible(true);
				jLabel_ERRORLVL.setVisible(true);
				jComboBox_CTGrpNo.setVisible(true);
				jComboBox_ErrLvl.setVisible(true);
				jPanel_cmbFence.setEnabled(false);
				jPanel_lblASYNC.setVisible(true);
				jPanel_lblCTGROUP.setVisible(true);
				jPanel_lblERRORLVL.setVisible(true);
				jPanel_cmbCTGrpNo.setVisible(true);
				jPanel_cmbErrLvl.setVisible(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Returns "" when no listed CT group has that number, so no channel type compares equal to it.
	 */
	String getChannelTypeByCTG(int CTGNo) {
		RJHorcRcuData.RJHorcCTGToEdit _CTG;
		String str = "";
		for (int i = 0; i < alCtg.size(); i++) {
			_CTG =
				(RJHorcRcuData.RJHorcCTGToEdit) alCtg.get(i);

			if (CTGNo == _CTG.CTGNo) {
				str = _CTG.ChannelType;
				break;
			}
		}
		return str;
	}

	/**
	 * Returns the number of the first listed CT group with that channel type, or -1; getDefault
	 * uses it to preselect a group.
	 */
	int getCTGByChannelType(String Type) {
		RJHorcRcuData.RJHorcCTGToEdit _CTG;
		int ret = -1;
		for (int i = 0; i < alCtg.size(); i++) {
			_CTG =
				(RJHorcRcuData.RJHorcCTGToEdit) alCtg.get(i);

			if (Type.compareTo(_CTG.ChannelType) == 0) {
				ret = _CTG.CTGNo;
				break;
			}
		}
		return ret;
	}
	
	//======= Diff Mode  
	// Auto when supported, otherwise Track
	int getDiffMode() {
		if(autoSupportFlg){
			Tmp.DiffMode = RJRCCMD_ADDDIFFMODE_AUTO;
			System.out.println("getDiffMode() DiffMode : "+Tmp.DiffMode);
		}else{
			Tmp.DiffMode = RJRCCMD_ADDDIFFMODE_TRACK;
		}
		return Tmp.DiffMode;
     }


//========= support 
     
	public boolean getSupportData(){

	    RJDataRmcpSupport st = data.getRmcpSupportData();
		

		if (st == null) {
           	System.out.println("RJHorcPairCreate.getSupportData(),faild. st=null"); 
			putLog(sTRCKey, "RJHorcPairCreate.getSupportData()", "faild. st=null",1);
									
			return false;
		}

		int[] Support = st.getSupport();
	
		int iAutoSupport = Support[0] & 1;	
		
		System.out.println("RJHorcPairCreate.getSupportData,Support[0]=" + Support[0]); 

		if (iAutoSupport == 1){
			System.out.println("RJHorcPairCreate.getSupportData,return Auto Support");
    		return true;
		}	
		else{
			System.out.println("RJHorcPairCreate.getSupportData,return Auto Not Support");
		    return false;
		}
	     		    
	}
//========= support end 

	  public void showFailMsg(int ecode){
		  Object options[] = {RJHorcGuide.cmdOK.getGuidance()};
		  RJDataMsg mData = super.getMsg(MSG_MOD_HORC_PAIR,ecode);
		  RJComDialog.show(this, new RJRmcpErrMsgChg(super.getRmcpDataCtl()).chgRmcpErrMsg(mData), 0, mData.getIconClass(), options, options[0]);
	  }

	/**
	 * Each argument given as -1 is replaced by the entry's current controller ID or secondary LU.
	 * The primary and secondary volume checks must both pass.
	 */
	public boolean checkRcuCtl(RJHorcPairData.RJHorcPairToEdit edit,int Ctlno,int paramPort,int paramGroup,int paramLun){
		boolean ret = false;
		int Ctlno_Wk = Ctlno;
		int paramPort_Wk = paramPort;
		int paramGroup_Wk = paramGroup;
		int paramLun_Wk = paramLun;
		
		//======= Set Value
		if(Ctlno == -1){
			Ctlno_Wk = ((RMCPAdd1PairEx)edit.Obj).ControllerID;
		}

		if(paramPort == -1){
			paramPort_Wk = ((RMCPAdd1PairEx)edit.Obj).SLU.PortNo;
		}
		if(paramGroup == -1){
			paramGroup_Wk = ((RMCPAdd1PairEx)edit.Obj).SLU.GroupNo;
		}
		if(paramLun == -1){
			paramLun_Wk = ((RMCPAdd1PairEx)edit.Obj).SLU.LUN;
		}
		
		//===============
		// Check Ctrl Info
		//===============
		if( (RJHorcPairData.checkPVolCtl( super.getRmcpDataCtl(), edit,Ctlno_Wk) == true) 
			&&
		
			(RJHorcPairData.checkSVolCtl(super.getRmcpDataCtl(), paramPort_Wk,paramGroup_Wk,paramLun_Wk,Ctlno_Wk) == true) 
			){

			ret = true;	
		}
		
		return ret;
	}
	
	//call private
	private int getAutoPortNo(int PortNo,int Ctrl){
		int retPort = -1;
		int tmpPort = PortNo;

		String strTmp = getRmcpDataCtl().getPortNamefromInternalPortID(PortNo);
		String[] PortList = {""};
		
		//============
		// Get PortNo 
		//============
		int index = 0;
		switch(Ctrl){
			case 2:
				PortList = RJHorcGuide.PortList_400;
				break;
			case 3:
				PortList = RJHorcGuide.PortList_450;
				break;
			default:
				PortList = RJHorcGuide.PortList;
		}
		index = RJHorcPairData.getStringArrayIndex(strTmp,PortList);
	
		// next port in the list, or wrap to 0
		if(index < PortList.length - 1) {
			tmpPort = convertPortNoToAddCmd(PortList[index+1]);
		}else{
			tmpPort = 0;
		}
		retPort = tmpPort;
		return retPort;
	}
}
