/*
 * Shows the detailed status of one copy pair in a Swing panel hosted by a modal dialog, and lets
 * the user step to the previous or next pair, refresh, or close. The constructor lays out widgets
 * at fixed positions. getCurrent then reads the detail data held by RJDataControl into the working
 * record Tmp, turning raw status codes and behavior bits into small integer states. makePanel and
 * presetPanelBySyncMode turn Tmp into label text and row visibility. A refresh goes through
 * renewData, which queues requests, then showPanel, which waits for them, rebuilds Tmp through
 * postRenewData and redraws. Display strings sit in static fields filled from the guide object at
 * construction, and the button-enable flag is static, so every instance shares both.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PairDetail;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Inherits the renew-request machinery (bInitReq, hasRenewData, entryRenewData,
 * startAndWaitRenewData, renewDataEnd) and the dialog helpers from RJRmcpComPanel. This class
 * supplies the requests to queue and the display built from their results.
 */
public class RJHorcPairDetailStatus extends RJRmcpComPanel{

    /**
     * Source of the cached pair detail, LUN security and CU/LDEV data that getCurrent reads; it
     * comes from the RJRmcpDataControl passed to the constructor.
     */
    RJDataControl data;
    /**
     * Parent pair list. It supplies the neighbouring pairs for Previous and Next, the host group
     * name and the port type, and receives dialogEnd when the dialog closes.
     */
    RJHorcChildPanelPair pane;
    RJComModalDialog dlg;
    /**
     * Pair currently shown. Previous and Next replace it when they find a neighbour, and its CU,
     * LDEV and LU are the keys for every detail request.
     */
    RJHorcPairData.RJHorcPairToEdit Result;
    /**
     * Working record rebuilt by each getCurrent and read by makePanel. It is created once in the
     * constructor and reused, so a field left unassigned on a given path keeps its earlier value.
     */
    RJHorcEditPairStatus Tmp;
    /**
     * Caller's array: element 0 enables Previous and element 1 enables Next in makePanel. The same
     * array is handed to the pane's neighbour lookups.
     */
    boolean[] nbFlg;
    
	RJRmcpGuide RJHorcGuide;
    String sTRCKey;

    /**
     * Outcome of the last detail fetch: level 1 plus error and code on failure, all zero on
     * success. getCurrent sets error and code to MSG_MOD_HORC and MSG_HORC_DATAGETFAIL when data
     * is missing, then passes them to getMsg.
     */
    int m_ApplyResultLevel, m_ApplyError, m_ApplyErrcd;

    /**
     * Message built in getCurrent's failure path. endRecoverEnd reads its error level, so it must
     * be set before that call.
     */
    RJDataMsg msgInf = null;
    /**
     * Set from the base class result in renewDataEnd. While it is false, showPanel disables
     * navigation and refresh and returns false; renewData sets it back to true.
     */
    boolean bShowFlag =true;


    
    /**
     * Display strings for coded values, assigned by defineMacroString from the guide. Because they
     * are static, each new instance overwrites them with the same guide texts. The static
     * convertSeqchkToString reads them, so an instance must be constructed before it is called.
     */
    static String RJRCEDIT_CHANNEL_ESCON ;
    static String RJRCEDIT_CHANNEL_FIBRE ;
    static String RJRCEDIT_CHANNEL_UNKNOWN ;
    static String RJRCEDIT_DIFFMODE_CYLINDER ;
    static String RJRCEDIT_DIFFMODE_TRACK ;
    static String RJRCEDIT_DIFFMODE_UNKNOWN ;
    static String RJRCEDIT_SVOLWRT_DISABLE ;
    static String RJRCEDIT_SVOLWRT_ENABLE ;
    static String RJRCEDIT_SVOLWRT_ENABLE_NO ;
    static String RJRCEDIT_SVOLWRT_ENABLE_YES ;
    static String RJRCEDIT_SVOLWRT_UNKNOWN ;
    static String RJRCEDIT_CTSTAT_GROUP ;
    static String RJRCEDIT_CTSTAT_LU ;
    static String RJRCEDIT_CTSTAT_UNKNOWN ;
    static String RJRCEDIT_SEQCHK_YES ;
    static String RJRCEDIT_SEQCHK_NO ;
    /**
     * Accepted copy pace range once convertTracksFromDetail has removed the offset; values outside
     * it show the unknown text.
     */
    static final int RJRCEDIT_TRACKS_MIN = 1;
    static final int RJRCEDIT_TRACKS_MAX = 15;
    static String RJRCEDIT_TRACKS_UNKNOWN ;
    /**
     * Accepted priority range for convertPriorityFromDetail; 0, -1 or 257 all fall outside it and
     * show the unknown text.
     */
    static final int RJRCEDIT_PRIORITY_MIN = 1;
    static final int RJRCEDIT_PRIORITY_MAX = 256;
    static String RJRCEDIT_PRIORITY_UNKNOWN ;

    static String RJRCEDIT_CORRESPONDMSG_INITCOPY ;
    /**
     * Sentinel correspondence rates that makePanel maps to fixed messages instead of a percentage.
     * The value -1 is a third sentinel: it leaves the progress text empty and hides the row.
     */
    static final int RJRCEDIT_CORRESPONDRATE_INITCOPY = -2;
    static String RJRCEDIT_CORRESPONDMSG_UNKNOWN ;
    static final int RJRCEDIT_CORRESPONDRATE_UNKNOWN = -3;
    /**
     * Message module and code that getCurrent uses, through getMsg, when the detail data or the
     * host group name is missing.
     */
    static final int MSG_MOD_HORC         = 6010;
    static final int MSG_HORC_DATAGETFAIL = 7303;

    /**
     * Must run after RJHorcGuide is assigned and before any converter is called. Every unknown
     * value shares the three-asterisk guidance, while the two correspondence messages use their
     * own texts.
     */
    void defineMacroString() {
        RJRCEDIT_CHANNEL_ESCON =  RJHorcGuide.Channel_Serial.getGuidance();
        RJRCEDIT_CHANNEL_FIBRE =  RJHorcGuide.Channel_Fibre.getGuidance();
        RJRCEDIT_CHANNEL_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_DIFFMODE_CYLINDER = RJHorcGuide.DiffMode_Cylinder.getGuidance();
        RJRCEDIT_DIFFMODE_TRACK = RJHorcGuide.DiffMode_Track.getGuidance();
        RJRCEDIT_DIFFMODE_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_SVOLWRT_DISABLE =  RJHorcGuide.SvolWrt_Disable.getGuidance();
        RJRCEDIT_SVOLWRT_ENABLE = RJHorcGuide.SvolWrt_Enable.getGuidance();
        RJRCEDIT_SVOLWRT_ENABLE_NO = RJHorcGuide.SvolWrt_Enable_No.getGuidance();
        RJRCEDIT_SVOLWRT_ENABLE_YES = RJHorcGuide.SvolWrt_Enable_Yes.getGuidance();
        RJRCEDIT_SVOLWRT_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_CTSTAT_GROUP = RJHorcGuide.CTStat_Group.getGuidance();
        RJRCEDIT_CTSTAT_LU = RJHorcGuide.CTStat_LU.getGuidance();
        RJRCEDIT_CTSTAT_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_SEQCHK_YES = RJHorcGuide.SeqChk_Yes.getGuidance();
        RJRCEDIT_SEQCHK_NO = RJHorcGuide.SeqChk_No.getGuidance();
        RJRCEDIT_TRACKS_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_PRIORITY_UNKNOWN = RJHorcGuide.Get3Asterisk.getGuidance();
        RJRCEDIT_CORRESPONDMSG_INITCOPY = RJHorcGuide.CorrespondMsg_Initcopy.getGuidance();
        RJRCEDIT_CORRESPONDMSG_UNKNOWN = RJHorcGuide.CorrespondMsg_Unknown.getGuidance();
    }

    /**
     * Flattened view of one pair as seen from the selected LU. The P fields always describe the
     * primary side and the S fields the secondary side, whichever of them the selected LU is.
     * Integer fields hold -1 for not applicable, which the converters and makePanel turn into
     * unknown text, empty labels or hidden rows.
     */
    class RJHorcEditPairStatus{
        int PCUNo;
        int PLDEVNo;
        RMCPHorcLU PLU = new RMCPHorcLU();
        int SCUNo;
        int SLDEVNo;
        RMCPHorcLU SLU = new RMCPHorcLU();
        /**
         * 0 for no pair, 1 when the selected LU is the primary, 2 when it is the secondary; see
         * convertPSKindFromDetail.
         */
        int PSKind;
        int PairStatusDtl;
        String PairSN;
        int PairSSID;
        int Channel;
        /**
         * 0 for none; copy modes 0 to 2 give 1 to 3, and any other copy mode gives 4. This value
         * drives presetPanelBySyncMode.
         */
        int SyncMode;
        int RmcUpdateMode;
        int CopyPace;
        int CopyQueu;
        int Priority;
        int CorrespondRate;
        int ErasingRate;
        String CreateTime;
        String UpdateTime;
        int CompleteRcvd;
        int SvolWrtPermit;
        int SvolWrtFlag;
        String PvolEmulation;
        int LUSECnt;
        String SvolEmulation;
        int PvolCylinder;
        int SvolCylinder;
        int DiffMng;
        int SeqChk;
        int TimerType;
        int Range;
        String ConsistencyTime;
        int CFWCopy;
        int DFWCopy;
        int Fence;
        int ErrLvl;
        int CTGrpNo;
        String hostGrpNickname;
        /**
         * Header text for the host group row; getCurrent switches it to the target label when the
         * LU's port is iSCSI.
         */
        String HGrNameTitle = "";
        long PvolCapacity;
		long SvolCapacity;
		int CUFree;
		int RCUID;
		int RegRCUID;
		int ControllerID;
       int PairExternal;
        int SyncTC;
        /**
         * Filled from the behavior flags only in sync mode 1. Any value other than -1 makes
         * makePanel show the group number row.
         */
        int iSyncCTGStatus;
    }


    /**
     * Static, so shared by all instances. getCurrent sets it true at the start and false on a
     * fetch failure, and showPanel clears it when bShowFlag is false. makePanel updates Previous
     * and Next only while it is true.
     */
    public static boolean bBtn_EnableFlg = true;

    JLabel jLabel_PAIRCU_SN = new JLabel();
    JLabel jLabel_PairCU_SN = new JLabel();
    JLabel jLabel_PAIRCU_SSID = new JLabel();
    JLabel jLabel_PairCU_Ssid = new JLabel();
    JLabel jLabel_CHANNEL = new JLabel();
    JLabel jLabel_Channel = new JLabel();
    JLabel jLabel_SYNC = new JLabel();
    JLabel jLabel_Sync = new JLabel();
    JLabel jLabel_FENCE = new JLabel();
    JLabel jLabel_Fence = new JLabel();
    JLabel jLabel_DIFFMNG = new JLabel();
    JLabel jLabel_DiffMng = new JLabel();
    JLabel jLabel_SVOLWRT = new JLabel();
    JLabel jLabel_SvolWrt = new JLabel();
    JLabel jLabel_PAIRSTAT = new JLabel();
    JLabel jLabel_PairStat = new JLabel();
    JLabel jLabel_PRIORITY = new JLabel();
    JLabel jLabel_Priority = new JLabel();
    JLabel jLabel_COPYPACE = new JLabel();
    JLabel jLabel_CopyPace = new JLabel();
    JLabel jLabel_PROGRESS = new JLabel();
    JLabel jLabel_CopyProg = new JLabel();
    JProgressBar jProgressBar_Copy = new JProgressBar();
    JLabel jLabel_ESTTIME = new JLabel();
    JLabel jLabel_EstablishTime = new JLabel();
    JLabel jLabel_UPDATETIME = new JLabel();
    JLabel jLabel_UpdateTime = new JLabel();
    JLabel jLabel_SYNC_CTG_NO = new JLabel();
    JLabel jLabel_Sync_CTG_No = new JLabel();
    JTextArea jTextArea_OPTSTAT = new JTextArea();

    JButton jButton_PREV = new JButton();
    JButton jButton_NEXT = new JButton();
    JButton jButton_REFRESH = new JButton();
    JButton jButton_CLOSE = new JButton();


    JScrollPane jScrollPane_OptParam = new JScrollPane();

    JPanel jPanel_Secondary = new JPanel();
    JLabel jLabel_Secondary = new JLabel();
    JLabel jLabel_SLunID = new JLabel();
    JLabel jLabel_SLunEmu = new JLabel();
    JLabel jLabel_SLunCap = new JLabel();

    JPanel jPanel_Primary = new JPanel();
    JLabel jLabel_PLunCap = new JLabel();
    JLabel jLabel_PLunEmu = new JLabel();
    JLabel jLabel_PLunID = new JLabel();
    JLabel jLabel_Primary = new JLabel();
    JLabel jLabel_PLunBlocks = new JLabel();
    JLabel jLabel_SLunBlocks = new JLabel();

    JPanel jPanel_lblPrimary = new JPanel();
    JPanel jPanel_lblSecondary = new JPanel();
    JPanel jPanel_lblPAIRCU_SN = new JPanel();
    JPanel jPanel_lblPairCU_SN = new JPanel();
    JPanel jPanel_lblPAIRCU_SSID = new JPanel();
    JPanel jPanel_lblPairCU_Ssid = new JPanel();
    JPanel jPanel_lblCHANNEL = new JPanel();
    JPanel jPanel_lblChannel = new JPanel();
    JPanel jPanel_lblSYNC = new JPanel();
    JPanel jPanel_lblSync = new JPanel();
    JPanel jPanel_lblFENCE = new JPanel();
    JPanel jPanel_lblFence = new JPanel();
    JPanel jPanel_lblDIFFMNG = new JPanel();
    JPanel jPanel_lblDiffMng = new JPanel();
    JPanel jPanel_lblSVOLWRT = new JPanel();
    JPanel jPanel_lblSvolWrt = new JPanel();
    JPanel jPanel_lblPAIRSTAT = new JPanel();
    JPanel jPanel_lblPairStat = new JPanel();
    JPanel jPanel_lblPRIORITY = new JPanel();
    JPanel jPanel_lblPriority = new JPanel();
    JPanel jPanel_lblCOPYPACE = new JPanel();
    JPanel jPanel_lblCopyPace = new JPanel();
    JPanel jPanel_lblPROGRESS  = new JPanel();
    JPanel jPanel_lblCopyProg = new JPanel();
    JPanel jPanel_lblESTTIME = new JPanel();
    JPanel jPanel_lblEstablishTime = new JPanel();
    JPanel jPanel_lblUPDATETIME = new JPanel();
    JPanel jPanel_lblUpdateTime = new JPanel();
    JPanel jPanel_lblSYNC_CTG_NO = new JPanel();
    JPanel jPanel_lblSync_CTG_No = new JPanel();
    JLabel jLabel_PERIODIC = new JLabel();
    JLabel jLabel_Periodic = new JLabel();
    JLabel jLabel_CFW = new JLabel();
    JLabel jLabel_Cfw = new JLabel();
    JLabel jLabel_DFW = new JLabel();
    JLabel jLabel_Dfw = new JLabel();
    JPanel jPanel_lblPERIODIC = new JPanel();
    JPanel jPanel_lblPeriodic = new JPanel();
    JPanel jPanel_lblCFW = new JPanel();
    JPanel jPanel_lblCfw = new JPanel();
    JPanel jPanel_lblDFW = new JPanel();
    JPanel jPanel_lblDfw = new JPanel();
    JPanel jPanel_lblRMC = new JPanel();
    JPanel jPanel_lblRmcCopy = new JPanel();
    JPanel jPanel_lblERSPROG = new JPanel();
    JPanel jPanel_lblErsProg = new JPanel();
    JLabel jLabel_RMC = new JLabel();
    JLabel jLabel_RmcCopy = new JLabel();
    JLabel jLabel_ERSPROG = new JLabel();
    JLabel jLabel_ErsProg = new JLabel();

    JLabel jLabel_ClprTitle = new JLabel();
    JLabel jLabel_Clpr      = new JLabel();
    JLabel jLabel_HGrNameTitle = new JLabel();
    JLabel jLabel_HGrName      = new JLabel();

    JPanel jPanel_lblClprTitle = new JPanel();
    JPanel jPanel_lblClpr      = new JPanel();
    JPanel jPanel_lblHGrNameTitle = new JPanel();
    JPanel jPanel_lblHGrName      = new JPanel();

	/**
	 * Results of getDiffMode: OPEN_V when the emulation string equals RJRCEDIT_EMU_OPEN_V exactly,
	 * OTHER for anything else.
	 */
	static final int EMU_MODE_OTHER = 1;
	static final int EMU_MODE_OPEN_V = 2;
    private static final String RJRCEDIT_EMU_OPEN_V = "OPEN-V";
    /**
     * If this box is checked when the dialog closes, the parent receives result 1 instead of 0;
     * isRefreshRequested reports the same state.
     */
    JCheckBox jCheckBoxRefresh = new JCheckBox();

    JPanel m_TitlePnl = new JPanel();
    JPanel m_CenterPnl = new JPanel();
    JPanel m_BtnPnl = new JPanel();
    JPanel tOne = new JPanel();
    JLabel topTitle = new JLabel();

    /**
     * Runs only the field initializers: no guide, data references or widget setup are assigned.
     */
    public RJHorcPairDetailStatus() {
    }

    /**
     * Order matters. The guide must be set before defineMacroString and jbInit read it. Result,
     * pane, nbFlg and Tmp must be set before getCurrent fills Tmp and makePanel draws it. Any
     * exception is printed and swallowed, so the panel can be left partly set up.
     */
    public RJHorcPairDetailStatus( RJRmcpDataControl RJRmcpDataCtl,
							  RJHorcChildPanelPair panel,
							  RJComModalDialog dialog,
							  RJHorcPairData.RJHorcPairToEdit ptr,
								boolean[] nb,
								Component parent) {
	
	super(RJRmcpDataCtl);
	try {
	    data = RJRmcpDataCtl.getDataControl();
	    RJHorcGuide = RJRmcpDataCtl.getRmcpGuide();
	    sTRCKey = RJHorcGuide.getTRCKey();
	    defineMacroString();
	    jbInit();
	    setParent(parent);
            pane = panel;
	    dlg  = dialog;
	    Result = ptr;
	    nbFlg = nb;
	    Tmp = new RJHorcEditPairStatus();
	    getCurrent();
	    makePanel();
	} catch (Exception ex) {
	    ex.printStackTrace();
	}

    }
    /**
     * Places every widget at fixed pixel positions. Header cells sit at x 14 (width 182) and value
     * cells at x 198; two-column rows add a second pair at x 310 and 472. Rows step by about 26:
     * CLPR at y 100, host group 126, pair status 152, progress 180 with the bar at 206, serial and
     * SSID 234, channel and sync 260, pace and priority 286, fence and write 312, create time 338,
     * update time 364, difference mode and CT group 390, options box 416, checkbox 561.
     */
    void jbInit() throws Exception {
        jLabel_PAIRSTAT.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_PAIRSTAT.setFont(RJComFont.labelFont);
        jLabel_PAIRSTAT.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_PAIRSTAT.setText(RJHorcGuide.Label_PairStat.getGuidance());
        jButton_REFRESH.setBackground(RJHorcGuide.PairDetail_BtnBgClr.getColor());
        jButton_REFRESH.setFont(RJComFont.buttonFont);
        jButton_REFRESH.setForeground(RJHorcGuide.PairDetail_BtnForeClr.getColor());
        jButton_REFRESH.setText(RJHorcGuide.PairDetail_cmdRefresh.getGuidance());
        jButton_REFRESH.setToolTipText(RJHorcGuide.PairDetail_cmdRefresh_T.getGuidance());
        jButton_REFRESH.setBounds(new Rectangle(345, 8, 98, 27));
        // Each button listener only forwards to its matching _actionPerformed handler below.
        jButton_REFRESH.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
						    jButton_REFRESH_actionPerformed(e);
						}
					    });
        jLabel_Priority.setBounds(new Rectangle(4, 0, 135, 22));
        jLabel_Priority.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_FENCE.setBounds(new Rectangle(4, 0, 179, 21));
        jLabel_FENCE.setFont(RJComFont.labelFont);
        jLabel_FENCE.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_FENCE.setText(RJHorcGuide.Label_Fence.getGuidance());
        jLabel_PAIRCU_SSID.setBounds(new Rectangle(4, 0, 156, 22));
        jLabel_PAIRCU_SSID.setFont(RJComFont.labelFont);
        jLabel_PAIRCU_SSID.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_PAIRCU_SSID.setText(RJHorcGuide.PairLabelid.getGuidance());
        jProgressBar_Copy.setBackground(RJHorcGuide.PairDetail_BaseBgClr.getColor());
        jProgressBar_Copy.setBounds(new Rectangle(14, 206, 259, 24));
        jLabel_UPDATETIME.setFont(RJComFont.labelFont);
        jLabel_UPDATETIME.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_UPDATETIME.setToolTipText("");
        jLabel_UPDATETIME.setText(RJHorcGuide.Label_LastUpdatedAt.getGuidance());
        jLabel_UPDATETIME.setBounds(new Rectangle(4, 0, 179, 22));
        jButton_PREV.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
						    jButton_PREV_actionPerformed(e);
						}
					    });
        jButton_PREV.setBounds(new Rectangle(117, 8, 98, 27));
        jButton_PREV.setBackground(RJHorcGuide.PairDetail_BtnBgClr.getColor());
        jButton_PREV.setFont(RJComFont.buttonFont);
        jButton_PREV.setForeground(RJHorcGuide.PairDetail_BtnForeClr.getColor());
        jButton_PREV.setText(RJHorcGuide.PairDetail_cmdPrevious.getGuidance());
        jButton_PREV.setToolTipText(RJHorcGuide.PairDetail_cmdPrevious_T.getGuidance());
        jLabel_Channel.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_Channel.setBounds(new Rectangle(4, 0, 106, 22));
        jLabel_SYNC.setFont(RJComFont.labelFont);
        jLabel_SYNC.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_SYNC.setText(RJHorcGuide.Label_Sync.getGuidance());
        jLabel_SYNC.setBounds(new Rectangle(4, 0, 156, 22));
        jLabel_SvolWrt.setBounds(new Rectangle(4, 0, 135, 22));
        jLabel_SvolWrt.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_CopyProg.setBounds(new Rectangle(4, 0, 410, 22));
        jLabel_CopyProg.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_Fence.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_Fence.setBounds(new Rectangle(4, 0, 106, 22));
        jLabel_PROGRESS.setFont(RJComFont.labelFont);
        jLabel_PROGRESS.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_PROGRESS.setText(RJHorcGuide.Label_Progress.getGuidance());
        jLabel_PROGRESS.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_PairCU_SN.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_PairCU_SN.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_CopyPace.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_CopyPace.setBounds(new Rectangle(4, 0, 106, 22));
        jLabel_SVOLWRT.setFont(RJComFont.labelFont);
        jLabel_SVOLWRT.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_SVOLWRT.setText(RJHorcGuide.Label_SvolWrt.getGuidance());
        jLabel_SVOLWRT.setBounds(new Rectangle(4, 0, 156, 22));
        jLabel_DiffMng.setBounds(new Rectangle(4, 0, 410, 22));
        jLabel_DiffMng.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PRIORITY.setFont(RJComFont.labelFont);
        jLabel_PRIORITY.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_PRIORITY.setText(RJHorcGuide.Label_IniCopyPriority.getGuidance());
        jLabel_PRIORITY.setBounds(new Rectangle(4, 0, 156, 22));
        jLabel_PAIRCU_SN.setFont(RJComFont.labelFont);
        jLabel_PAIRCU_SN.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_PAIRCU_SN.setText(RJHorcGuide.Label_PairCU_SN.getGuidance());
        jLabel_PAIRCU_SN.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_DIFFMNG.setFont(RJComFont.labelFont);
        jLabel_DIFFMNG.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_DIFFMNG.setText(RJHorcGuide.Label_DiffMng.getGuidance());
        jLabel_DIFFMNG.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_EstablishTime.setBounds(new Rectangle(4, 0, 407, 22));
        jLabel_EstablishTime.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jButton_CLOSE.setBackground(RJHorcGuide.PairDetail_BtnBgClr.getColor());
        jButton_CLOSE.setFont(RJComFont.buttonFont);
        jButton_CLOSE.setForeground(RJHorcGuide.PairDetail_BtnForeClr.getColor());
        jButton_CLOSE.setText(RJHorcGuide.PairDetail_cmdClose.getGuidance());
        jButton_CLOSE.setToolTipText(RJHorcGuide.PairDetail_cmdClose_T.getGuidance());
        jButton_CLOSE.setBounds(new Rectangle(448, 8, 98, 27));
        jButton_CLOSE.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
						    jButton_CLOSE_actionPerformed(e);
						}
					    });

        jLabel_PairStat.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PairStat.setBounds(new Rectangle(4, 0, 410, 22));
        jLabel_CHANNEL.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_CHANNEL.setFont(RJComFont.labelFont);
        jLabel_CHANNEL.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_CHANNEL.setText(RJHorcGuide.Label_ChannelType.getGuidance());
        jLabel_ESTTIME.setFont(RJComFont.labelFont);
        jLabel_ESTTIME.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_ESTTIME.setText(RJHorcGuide.Label_EstTime.getGuidance());
        jLabel_ESTTIME.setBounds(new Rectangle(4, 0, 179, 22));

        jLabel_PairCU_Ssid.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PairCU_Ssid.setBounds(new Rectangle(4, 0, 137, 22));
        jLabel_UpdateTime.setBounds(new Rectangle(4, 0, 410, 22));
        jLabel_UpdateTime.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jButton_NEXT.setText(RJHorcGuide.PairDetail_cmdNext.getGuidance());
        jButton_NEXT.setToolTipText(RJHorcGuide.PairDetail_cmdNext_T.getGuidance());
        jButton_NEXT.setBackground(RJHorcGuide.PairDetail_BtnBgClr.getColor());
        jButton_NEXT.setFont(RJComFont.buttonFont);
        jButton_NEXT.setForeground(RJHorcGuide.PairDetail_BtnForeClr.getColor());
        jButton_NEXT.setBounds(new Rectangle(220, 8, 98, 27));
        jButton_NEXT.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
						    jButton_NEXT_actionPerformed(e);
						}
					    });
        jLabel_Sync.setBounds(new Rectangle(4, 0, 137, 22));
        jLabel_Sync.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jTextArea_OPTSTAT.setFont(RJComFont.itemFont);
        jTextArea_OPTSTAT.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        // Read-only area that presetPanelBySyncMode fills with the option lines for mode 2.
        jTextArea_OPTSTAT.setEditable(false);
        jTextArea_OPTSTAT.setToolTipText("");
        jTextArea_OPTSTAT.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jTextArea_OPTSTAT.setBorder(null);
        jLabel_COPYPACE.setBounds(new Rectangle(4, 0, 179, 22));
        jLabel_COPYPACE.setFont(RJComFont.labelFont);
        jLabel_COPYPACE.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_COPYPACE.setText(RJHorcGuide.Label_Copypace.getGuidance());
        // The panel itself uses BorderLayout: title strip to the north, the absolutely positioned
        // centre panel, and the button row to the south.
        this.setLayout(new BorderLayout());
        this.setPreferredSize(new Dimension(615, 704));

        jScrollPane_OptParam.setBorder(BorderFactory.createEtchedBorder());
        jScrollPane_OptParam.setBounds(new Rectangle(10, 416, 538, 141));
        jPanel_Secondary.setBounds(new Rectangle(332, 0, 280, 96));
        // Null layout, so the child bounds set here are final and these boxes do not resize with
        // the dialog.
        jPanel_Secondary.setLayout(null);
        jLabel_Secondary.setBounds(new Rectangle(4, 0, 198, 22));
        jLabel_Secondary.setFont(RJComFont.labelFont);
        jLabel_Secondary.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_Secondary.setText(RJHorcGuide.PsKind_Secondary.getGuidance());
        jLabel_SLunID.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_SLunID.setMaximumSize(new Dimension(260, 17));
        jLabel_SLunID.setPreferredSize(new Dimension(260, 17));
        jLabel_SLunID.setBounds(new Rectangle(17, 22, 260, 17));
        jLabel_SLunEmu.setBounds(new Rectangle(17, 40, 160, 17));
        jLabel_SLunEmu.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_SLunEmu.setMaximumSize(new Dimension(160, 17));
        jLabel_SLunEmu.setPreferredSize(new Dimension(160, 17));
        jLabel_SLunCap.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_SLunCap.setMaximumSize(new Dimension(160, 17));
        jLabel_SLunCap.setPreferredSize(new Dimension(160, 17));
        jLabel_SLunCap.setBounds(new Rectangle(17, 58, 160, 17));
        jPanel_Primary.setBounds(new Rectangle(14, 0, 280, 96));
        jPanel_Primary.setLayout(null);
        jLabel_PLunCap.setBounds(new Rectangle(17, 58, 159, 17));
        jLabel_PLunCap.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PLunCap.setMaximumSize(new Dimension(160, 17));
        jLabel_PLunCap.setPreferredSize(new Dimension(160, 17));
        jLabel_PLunEmu.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PLunEmu.setMaximumSize(new Dimension(160, 17));
        jLabel_PLunEmu.setPreferredSize(new Dimension(160, 17));
        jLabel_PLunEmu.setBounds(new Rectangle(17, 40, 159, 17));
        jLabel_PLunID.setBounds(new Rectangle(17, 22, 260, 17));
        jLabel_PLunID.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PLunID.setMaximumSize(new Dimension(260, 17));
        jLabel_PLunID.setPreferredSize(new Dimension(260, 17));
        jLabel_Primary.setFont(RJComFont.labelFont);
        jLabel_Primary.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_Primary.setText(RJHorcGuide.PsKind_Primary.getGuidance());
        jLabel_Primary.setBounds(new Rectangle(4, 0, 196, 22));
        jLabel_PLunBlocks.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_PLunBlocks.setMaximumSize(new Dimension(260, 17));
        jLabel_PLunBlocks.setPreferredSize(new Dimension(260, 17));
        jLabel_PLunBlocks.setBounds(new Rectangle(17, 76, 260, 17));
        jLabel_PLunBlocks.setFont(RJComFont.itemFont);
        jLabel_SLunBlocks.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
        jLabel_SLunBlocks.setMaximumSize(new Dimension(260, 17));
        jLabel_SLunBlocks.setPreferredSize(new Dimension(260, 17));
        jLabel_SLunBlocks.setBounds(new Rectangle(17, 76, 260, 17));
        jLabel_SLunBlocks.setFont(RJComFont.itemFont);

        jLabel_Sync_CTG_No.setBounds(new Rectangle(4, 0, 135, 22));
	jLabel_Sync_CTG_No.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
	jLabel_SYNC_CTG_NO.setFont(RJComFont.labelFont);
	jLabel_SYNC_CTG_NO.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jLabel_SYNC_CTG_NO.setText(RJHorcGuide.Label_SyncCTGroup.getGuidance());
	jLabel_SYNC_CTG_NO.setBounds(new Rectangle(4, 0, 156, 22));
        jLabel_ClprTitle.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
	jLabel_ClprTitle.setFont(RJComFont.labelFont);
	jLabel_ClprTitle.setBounds(new Rectangle(4, 0, 178, 22));
        jLabel_ClprTitle.setText(RJHorcGuide.AsynOptCLPR.getGuidance());
	jLabel_Clpr.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
	jLabel_Clpr.setFont(RJComFont.itemFont);
	jLabel_Clpr.setBounds(new Rectangle(4, 0, 407, 22));
        jLabel_HGrNameTitle.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
	jLabel_HGrNameTitle.setFont(RJComFont.labelFont);
	jLabel_HGrNameTitle.setBounds(new Rectangle(4, 0, 178, 22));
        jLabel_HGrNameTitle.setText(RJHorcGuide.Label_HGrName.getGuidance());
	jLabel_HGrName.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
	jLabel_HGrName.setFont(RJComFont.itemFont);
	jLabel_HGrName.setBounds(new Rectangle(4, 0, 407, 22));
        jPanel_lblClprTitle.setLayout(null);
        jPanel_lblClprTitle.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
	jPanel_lblClprTitle.setBounds(new Rectangle(14, 100, 182, 22));
	jPanel_lblClpr.setLayout(null);
        jPanel_lblClpr.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
	jPanel_lblClpr.setBounds(new Rectangle(198, 100, 413, 22));
        jPanel_lblHGrNameTitle.setLayout(null);
        jPanel_lblHGrNameTitle.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
	jPanel_lblHGrNameTitle.setBounds(new Rectangle(14, 126, 182, 22));
	jPanel_lblHGrName.setLayout(null);
        jPanel_lblHGrName.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
	jPanel_lblHGrName.setBounds(new Rectangle(198, 126, 413, 22));
        this.setBackground(RJHorcGuide.PairDetail_BaseBgClr.getColor());
        jPanel_lblPAIRCU_SN.setBounds(new Rectangle(14, 234, 182, 22));
        jPanel_lblPairCU_SN.setBounds(new Rectangle(198, 234, 108, 22));
        jPanel_lblPAIRCU_SSID.setBounds(new Rectangle(310, 234, 160, 22));
        jPanel_lblPairCU_Ssid.setBounds(new Rectangle(472, 234, 139, 22));
        jPanel_lblCHANNEL.setBounds(new Rectangle(14, 260, 182, 22));
        jPanel_lblChannel.setBounds(new Rectangle(198, 260, 108, 22));
        jPanel_lblSYNC.setBounds(new Rectangle(310, 260, 160, 22));
        jPanel_lblSync.setBounds(new Rectangle(472, 260, 139, 22));
        jPanel_lblFENCE.setBounds(new Rectangle(14, 312, 182, 22));
        jPanel_lblFence.setBounds(new Rectangle(198, 312, 108, 22));
        jPanel_lblDIFFMNG.setBounds(new Rectangle(14, 390, 182, 22));
        jPanel_lblDiffMng.setBounds(new Rectangle(198, 390, 108, 22));
        jPanel_lblSVOLWRT.setBounds(new Rectangle(310, 312, 160, 22));
        jPanel_lblSvolWrt.setBounds(new Rectangle(472, 312, 139, 22));
        jPanel_lblPAIRSTAT.setBounds(new Rectangle(14, 152, 182, 22));
        jPanel_lblPairStat.setBounds(new Rectangle(198, 152, 413, 22));
        jPanel_lblPRIORITY.setBounds(new Rectangle(310, 286, 160, 22));
        jPanel_lblPriority.setBounds(new Rectangle(472, 286, 139, 22));
        jPanel_lblCOPYPACE.setBounds(new Rectangle(14, 286, 182, 22));
        jPanel_lblCopyPace.setBounds(new Rectangle(198, 286, 108, 22));
        jPanel_lblPROGRESS.setBounds(new Rectangle(14, 180, 182, 22));
        jPanel_lblCopyProg.setBounds(new Rectangle(198, 180, 413, 22));
        jPanel_lblESTTIME.setBounds(new Rectangle(14, 338, 182, 22));
        jPanel_lblEstablishTime.setBounds(new Rectangle(198, 338, 413, 22));
        jPanel_lblUPDATETIME.setBounds(new Rectangle(14, 364, 182, 22));
        jPanel_lblUpdateTime.setBounds(new Rectangle(198, 364, 413, 22));
        jPanel_lblPrimary.setBounds(new Rectangle(0, 0, 280, 22));
        jPanel_lblSecondary.setBounds(new Rectangle(0, 0, 280, 22));

        jPanel_lblSYNC_CTG_NO.setBounds(new Rectangle(310, 390, 160, 22));
        jPanel_lblSync_CTG_No.setBounds(new Rectangle(472, 390, 139, 22));
        jLabel_PairCU_SN.setFont(RJComFont.itemFont);
        jLabel_PairCU_Ssid.setFont(RJComFont.itemFont);
        jLabel_Channel.setFont(RJComFont.itemFont);
        jLabel_Sync.setFont(RJComFont.itemFont);
        jLabel_Fence.setFont(RJComFont.itemFont);
        jLabel_DiffMng.setFont(RJComFont.itemFont);
        jLabel_SvolWrt.setFont(RJComFont.itemFont);
        jLabel_PairStat.setFont(RJComFont.itemFont);
        jLabel_Priority.setFont(RJComFont.itemFont);
        jLabel_CopyPace.setFont(RJComFont.itemFont);
        jLabel_CopyProg.setFont(RJComFont.itemFont);
        jLabel_EstablishTime.setFont(RJComFont.itemFont);
        jLabel_UpdateTime.setFont(RJComFont.itemFont);

        jTextArea_OPTSTAT.setFont(RJComFont.itemFont);

        jLabel_SLunID.setFont(RJComFont.itemFont);
        jLabel_SLunEmu.setFont(RJComFont.itemFont);
        jLabel_SLunCap.setFont(RJComFont.itemFont);

        jLabel_PLunCap.setFont(RJComFont.itemFont);
        jLabel_PLunEmu.setFont(RJComFont.itemFont);
        jLabel_PLunID.setFont(RJComFont.itemFont);

        // Null layout on each cell panel keeps the label inside at the (4, 0) offset set above.
        jPanel_lblPAIRCU_SN.setLayout(null);
        jPanel_lblPairCU_SN.setLayout(null);
        jPanel_lblPAIRCU_SSID.setLayout(null);
        jPanel_lblPairCU_Ssid.setLayout(null);
        jPanel_lblCHANNEL.setLayout(null);
        jPanel_lblChannel.setLayout(null);
        jPanel_lblSYNC.setLayout(null);
        jPanel_lblSync.setLayout(null);
        jPanel_lblFENCE.setLayout(null);
        jPanel_lblFence.setLayout(null);
        jPanel_lblDIFFMNG.setLayout(null);
        jPanel_lblDiffMng.setLayout(null);
        jPanel_lblSVOLWRT.setLayout(null);
        jPanel_lblSvolWrt.setLayout(null);
        jPanel_lblPAIRSTAT.setLayout(null);
        jPanel_lblPairStat.setLayout(null);
        jPanel_lblPRIORITY.setLayout(null);
        jPanel_lblPriority.setLayout(null);
        jPanel_lblCOPYPACE.setLayout(null);
        jPanel_lblCopyPace.setLayout(null);
        jPanel_lblPROGRESS.setLayout(null);
        jPanel_lblCopyProg.setLayout(null);
        jPanel_lblESTTIME.setLayout(null);
        jPanel_lblEstablishTime.setLayout(null);
        jPanel_lblUPDATETIME.setLayout(null);
        jPanel_lblUpdateTime.setLayout(null);
        jPanel_lblPrimary.setLayout(null);
        jPanel_lblSecondary.setLayout(null);
        jPanel_lblSYNC_CTG_NO.setLayout(null);
	jPanel_lblSync_CTG_No.setLayout(null);
        jPanel_lblPAIRCU_SN.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblPairCU_SN.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblPAIRCU_SSID.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblPairCU_Ssid.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblCHANNEL.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblChannel.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblSYNC.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblSync.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblFENCE.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblFence.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblDIFFMNG.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblDiffMng.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblSVOLWRT.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblSvolWrt.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblPAIRSTAT.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblPairStat.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblPRIORITY.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblPriority.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblCOPYPACE.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblCopyPace.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblPROGRESS.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblCopyProg.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblESTTIME.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblEstablishTime.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblUPDATETIME.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblUpdateTime.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_Primary.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_Secondary.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
        jPanel_lblPrimary.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblSecondary.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
        jPanel_lblSYNC_CTG_NO.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
	jPanel_lblSync_CTG_No.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());

        jCheckBoxRefresh.setText(RJHorcGuide.PairDetailRefreshCheck.getGuidance());
	jCheckBoxRefresh.setBounds(new Rectangle(14, 561, 536, 27));
	jCheckBoxRefresh.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
        jCheckBoxRefresh.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
	jCheckBoxRefresh.setFont(RJComFont.itemFont);


        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setLayout(new BorderLayout(8,0));
        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));

        tOne.setPreferredSize(new Dimension(12,24));
	tOne.setBackground(RJHorcGuide.TOCLR.getColor());
        topTitle.setFont(RJComFont.dlgTitleFont);
	topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
        topTitle.setText(RJHorcGuide.DialogPairDetailSts.getGuidance());

	m_CenterPnl.setOpaque(false);
        m_CenterPnl.setLayout(null);

        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setLayout(null);
        // Fixed height of 80 reserves room for the buttons, which are placed at y 8 by absolute
        // bounds.
        m_BtnPnl.setPreferredSize(new Dimension(615, 80));

        jPanel_lblPAIRSTAT.add(jLabel_PAIRSTAT, null);
        jPanel_lblPairStat.add(jLabel_PairStat, null);
        jPanel_lblPROGRESS.add(jLabel_PROGRESS, null);
        jPanel_lblCopyProg.add(jLabel_CopyProg, null);
        jPanel_lblPAIRCU_SN.add(jLabel_PAIRCU_SN, null);
        jPanel_lblCHANNEL.add(jLabel_CHANNEL, null);

        jPanel_lblCOPYPACE.add(jLabel_COPYPACE, null);
        jPanel_lblFENCE.add(jLabel_FENCE, null);
        jPanel_lblDIFFMNG.add(jLabel_DIFFMNG, null);

        jPanel_Primary.add(jLabel_PLunEmu, null);
        jPanel_Primary.add(jLabel_PLunID, null);
        jPanel_Primary.add(jLabel_PLunCap, null);
        jPanel_Primary.add( jPanel_lblPrimary,null);
        jPanel_lblPrimary.add(jLabel_Primary, null);
        jPanel_Primary.add(jLabel_PLunBlocks, null);
        jPanel_Secondary.add(jLabel_SLunID, null);
        jPanel_Secondary.add(jLabel_SLunCap, null);
        jPanel_Secondary.add(jLabel_SLunEmu, null);
        jPanel_Secondary.add(jLabel_SLunBlocks, null);
        jPanel_lblPairCU_SN.add(jLabel_PairCU_SN, null);
        jPanel_lblChannel.add(jLabel_Channel, null);
        jPanel_lblCopyPace.add(jLabel_CopyPace, null);
        jPanel_lblFence.add(jLabel_Fence, null);
        jPanel_lblEstablishTime.add(jLabel_EstablishTime, null);
        jPanel_lblUpdateTime.add(jLabel_UpdateTime, null);
        jPanel_lblDiffMng.add(jLabel_DiffMng, null);
        jPanel_lblESTTIME.add(jLabel_ESTTIME, null);
        jPanel_lblUPDATETIME.add(jLabel_UPDATETIME, null);
        jPanel_lblPAIRCU_SSID.add(jLabel_PAIRCU_SSID,null);
        jPanel_lblSYNC.add(jLabel_SYNC, null);
        jPanel_lblPRIORITY.add(jLabel_PRIORITY, null);
        jPanel_lblSVOLWRT.add(jLabel_SVOLWRT, null);
        jPanel_lblSvolWrt.add(jLabel_SvolWrt, null);
        jPanel_lblPriority.add(jLabel_Priority, null);
        jPanel_lblSync.add(jLabel_Sync, null);
        jPanel_lblPairCU_Ssid.add(jLabel_PairCU_Ssid, null);
        jPanel_Secondary.add(jPanel_lblSecondary, null);
        jPanel_lblSecondary.add(jLabel_Secondary, null);
        // The text area goes into the scroll pane's viewport so long option text scrolls inside
        // the 538 by 141 box.
        jScrollPane_OptParam.getViewport().add(jTextArea_OPTSTAT  ,null);
        jPanel_lblClprTitle.add(jLabel_ClprTitle,null);
	jPanel_lblClpr.add(jLabel_Clpr,null);
        jPanel_lblHGrNameTitle.add(jLabel_HGrNameTitle,null);
	jPanel_lblHGrName.add(jLabel_HGrName,null);
        jPanel_lblSYNC_CTG_NO.add(jLabel_SYNC_CTG_NO, null);
	jPanel_lblSync_CTG_No.add(jLabel_Sync_CTG_No, null);

        m_TitlePnl.add(tOne,BorderLayout.WEST);
	m_TitlePnl.add(topTitle,BorderLayout.CENTER);

	m_CenterPnl.add(jPanel_Primary, null);
        m_CenterPnl.add(jPanel_Secondary, null);
        m_CenterPnl.add( jPanel_lblClprTitle,null);
        m_CenterPnl.add( jPanel_lblClpr,null);
        m_CenterPnl.add( jPanel_lblHGrNameTitle,null);
        m_CenterPnl.add( jPanel_lblHGrName,null);
        m_CenterPnl.add( jPanel_lblPAIRSTAT,null);
        m_CenterPnl.add( jPanel_lblPairStat,null);
        m_CenterPnl.add( jPanel_lblPROGRESS,null);
        m_CenterPnl.add( jPanel_lblCopyProg,null);
        m_CenterPnl.add( jProgressBar_Copy,null);
        m_CenterPnl.add( jPanel_lblPAIRCU_SN,null);
        m_CenterPnl.add( jPanel_lblPairCU_SN,null);
        m_CenterPnl.add( jPanel_lblPAIRCU_SSID,null);
        m_CenterPnl.add( jPanel_lblPairCU_Ssid,null);
        m_CenterPnl.add( jPanel_lblCHANNEL,null);
        m_CenterPnl.add( jPanel_lblChannel,null);
        m_CenterPnl.add( jPanel_lblSYNC,null);
        m_CenterPnl.add( jPanel_lblSync,null);
        m_CenterPnl.add( jPanel_lblCOPYPACE,null);
        m_CenterPnl.add( jPanel_lblCopyPace,null);
        m_CenterPnl.add( jPanel_lblPRIORITY,null);
        m_CenterPnl.add( jPanel_lblPriority,null);
        m_CenterPnl.add( jPanel_lblFENCE,null);
        m_CenterPnl.add( jPanel_lblFence,null);
        m_CenterPnl.add( jPanel_lblSVOLWRT,null);
        m_CenterPnl.add( jPanel_lblSvolWrt,null);
        m_CenterPnl.add( jPanel_lblESTTIME,null);
        m_CenterPnl.add( jPanel_lblEstablishTime,null);
        m_CenterPnl.add( jPanel_lblUPDATETIME,null);
        m_CenterPnl.add( jPanel_lblUpdateTime,null);
        m_CenterPnl.add( jPanel_lblDIFFMNG,null);
        m_CenterPnl.add( jPanel_lblDiffMng,null);
        m_CenterPnl.add( jPanel_lblSYNC_CTG_NO, null);
        m_CenterPnl.add( jPanel_lblSync_CTG_No, null);
        m_CenterPnl.add( jScrollPane_OptParam,null);
        m_CenterPnl.add(jCheckBoxRefresh,null);

        m_BtnPnl.add( jButton_PREV,null);
        m_BtnPnl.add( jButton_NEXT,null);
        m_BtnPnl.add( jButton_REFRESH,null);
        m_BtnPnl.add( jButton_CLOSE,null);

	this.add(m_TitlePnl,BorderLayout.NORTH);
	this.add(m_CenterPnl, BorderLayout.CENTER);
	this.add(m_BtnPnl,BorderLayout.SOUTH);
    }

    /**
     * Redraws after a request has been queued. It returns false when the first renewal cannot be
     * queued, when an earlier renewal failed (bShowFlag false), or when hasRenewData reports a
     * negative value. Otherwise it waits for pending data if needed, rebuilds Tmp and redraws.
     */
    public boolean showPanel(boolean Btn){

	// bInitReq true with nothing pending means no request has been queued yet, so the requests are
	// queued first. renewDataEnd clears bInitReq before it calls back here, so the nested call
	// does not queue them a second time.
	if(bInitReq){
	    if(hasRenewData() == 0){
		if(!renewData()) return false;
	    }
	}
	// After a failed renewal only Close stays usable. The static enable flag is cleared so
	// makePanel does not turn Previous and Next back on.
	if(!bShowFlag){
	    setEnabledTopFrame(true);
	    bBtn_EnableFlg = false;
	    jButton_PREV.setEnabled(false);
	    jButton_NEXT.setEnabled(false);
	    jButton_REFRESH.setEnabled(false);
	    return false;
	}
    	// A positive value means requests are pending. Buttons are disabled and a progress view is
    	// shown while startAndWaitRenewData runs, then both are restored.
    	int A=hasRenewData();
	if(A > 0){
	    setEnabledEvent(false);
	    openProgress();

	    startAndWaitRenewData();

	    setEnabledEvent(true);
	    closeProgress();
	}else{
	    if(A < 0){
		return false;
	    }
	}
	if(!postRenewData()){
	    return false;
	}
	// Set again so that the next call, if nothing is pending, queues fresh requests.
	bInitReq = true;
	makePanel();
	return true;
    }

    /**
     * Queues the requests for the current Result but does not run them; showPanel or the base
     * class performs them. API kind 2 keys the detail by port, group and LUN, and also queues LUN
     * security and port data, which getCurrent needs for the host group name. Other kinds key the
     * detail by CU and LDEV only. It resets bShowFlag and always returns true.
     */
    public boolean renewData(){
	bShowFlag = true;
	RJRmcpRenewRequest req = new RJRmcpRenewRequest();
	RJRmcpRenewRequest req2 = new RJRmcpRenewRequest();

        if(2 == RJHorcGuide.getApiKind())
        {

	    req.getRmcp1PairDetail(Result.LU.PortNo, Result.LU.GroupNo, Result.LU.LUN);
	    req2.getLUNSecInfo();
	    entryRenewData(req);
	    entryRenewData(req2);
	    RJRmcpRenewRequest req3 = new RJRmcpRenewRequest();
	    req3.getPort();
	    entryRenewData(req3);
        }
        else
        {
            req.getRmcp1PairDetail(Result.CUNo, Result.Ref.getLDEV());
	    entryRenewData(req);
        }
	return true;
    }


    /**
     * Completion callback carrying the status from the base class. On success it clears bInitReq,
     * so the nested showPanel skips queueing and goes straight to postRenewData and makePanel. On
     * failure it hides the dialog. It returns the stored outcome.
     */
    public boolean renewDataEnd(int Stat){
	setEnabledEvent(true);
	closeProgress();
	bShowFlag = super.renewDataEnd(Stat);
	if(bShowFlag){
	    bInitReq = false;
	    showPanel(true);
	}else{
	    dlg.setVisible(false);
	}
	return bShowFlag;
    }

    /**
     * Hook that showPanel runs after data arrives. It rebuilds Tmp from the refreshed data and
     * always returns true.
     */
    public boolean postRenewData(){
	getCurrent();
	return true;
    }

    /**
     * Used around a wait. It enables or disables all four buttons without consulting nbFlg;
     * makePanel applies nbFlg later.
     */
    private void setEnabledEvent(boolean bEnable){
	jButton_CLOSE.setEnabled(bEnable);
	jButton_REFRESH.setEnabled(bEnable);
	jButton_PREV.setEnabled(bEnable);
	jButton_NEXT.setEnabled(bEnable);
    }

    /**
     * Asks the list panel for the pair before the current LU; if there is none, nothing changes.
     * Otherwise the new pair becomes Result, its requests are queued, and showPanel waits,
     * rebuilds and redraws.
     */
    void jButton_PREV_actionPerformed(ActionEvent e) {
	RJHorcPairData.RJHorcPairToEdit ptr2 = null;
	ptr2 = pane.getPrevPair(Result.LU, nbFlg);
	if(ptr2 != null){
	    Result = ptr2;
	    renewData();
	    showPanel(true);
	}
    }
    /**
     * Same steps as Previous, toward the following pair.
     */
    void jButton_NEXT_actionPerformed(ActionEvent e) {
	RJHorcPairData.RJHorcPairToEdit ptr2 = null;

	ptr2 = pane.getNextPair( Result.LU, nbFlg);
	if(ptr2 != null){
	    Result = ptr2;
	    renewData();
	    showPanel(true);
	}
    }
    /**
     * Disposes of the dialog first, then reports to the parent: 1 when the refresh box is checked,
     * 0 otherwise.
     */
    void jButton_CLOSE_actionPerformed(ActionEvent e) {
	dlg.dispose();
	int ret = 0;
	if(true == jCheckBoxRefresh.isSelected()){
	    ret = 1;
	}
	pane.dialogEnd(ret);
    }
    /**
     * Re-queues the requests for the current pair, then waits and redraws through showPanel.
     */
    void jButton_REFRESH_actionPerformed(ActionEvent e) {
	renewData();
	showPanel(true);
	return;
    }
    /**
     * Pair status 0 or 97 means no pair (0), whatever the volume type. Otherwise volume type 0
     * gives 1 and any other type gives 2. Examples: status 5 with type 0 gives 1; status 97 with
     * type 1 gives 0.
     */
    int convertPSKindFromDetail(int volumeType, int iPairStatus){
	int PSKind ;
	if (iPairStatus == 0 || iPairStatus == 97){
	    PSKind = 0;
	}else if (volumeType == 0){
	    PSKind = 1;
	}else{
	    PSKind = 2;
	}
	return PSKind;
    }
    /**
     * The same no-pair statuses give 0. Otherwise copy modes 0, 1 and 2 map to 1, 2 and 3, and
     * anything else maps to 4 with a trace line. Example: status 3 with copy mode 1 gives 2.
     */
    int convertSyncModeFromDetail( int iCopyMode2, int iPairStatus){
	int SyncMode;
	if ((iPairStatus == 0) || (iPairStatus == 97)){
	    SyncMode = 0;
	}else{
	    switch(iCopyMode2){
		case 0:
		    SyncMode = 1;
		    break;
		case 1:
		    SyncMode = 2;
		    break;
		case 2:
		    SyncMode = 3;
		    break;
		default:
		    SyncMode = 4;
		    System.out.println( sTRCKey +", Rmcp1PairDetail check sync=" + iCopyMode2);
		    break;
	    }
	}
	return SyncMode;
    }
    /**
     * Tests bit 0 of the behavior flags: 0x05 gives 1, 0x04 gives 0.
     */
    int convertCFWCopyFromDetail(int iBehavior) {
	int CFWCopy ;

	switch (iBehavior & 0x01) {
	    case 0:
		CFWCopy = 0;
		break;
	    default:
		CFWCopy = 1;
	}

	return CFWCopy;
    }
    /**
     * Tests bit 1 of the behavior flags and reads no instance state: 0x06 gives 1, 0x05 gives 0.
     */
    static int convertDFWCopyFromDetail(int iBehavior) {
	        int DFWCopy;
		switch (iBehavior & 0x02) {
		    case 0:
			DFWCopy = 0;
			break;
		    default:
			DFWCopy = 1;
		}
		return DFWCopy;
    }
    /**
     * Only single settings are accepted. A masked value of 0x04 gives 1, 0x08 gives 2 and 0 gives
     * 0; any other combination, such as 0x0C or 0x10, gives -1 with a trace line. Example: 0x45
     * masks to 0x04, so the result is 1.
     */
    int convertFenceFromDetail(int iBehavior){
	int Fence = 0;
	// fence level is held in bits 2-4 of the behavior flags
	switch (iBehavior & 0x1c) {
	    case 0x04: Fence = 1; break;
	    case 0x08: Fence = 2; break;
	    case 0: Fence = 0; break;
	    default:
		Fence = -1;
		System.out.println( sTRCKey +", Rmcp1PairDetail check fence=" + iBehavior  );
	}
	return Fence;
    }
    /**
     * Looks at bits 6 and 7: 0x40 gives 1, neither bit gives 0, and 0x80 or 0xC0 gives -1 with a
     * trace line.
     */
    int convertErrLvlFromDetail(int iBehavior){
	int ErrLvl = 0;

	switch (iBehavior & 0xc0) {
	    case 0x40:
		ErrLvl = 1;
		break;
	    case 0:
		ErrLvl = 0;
		break;
	    default:
		ErrLvl = -1;
		System.out.println( sTRCKey +", Rmcp1PairDetail check errlvl=" + iBehavior  );
		break;
	    }

	return ErrLvl;
    }
    /**
     * Bit 9 (0x200) of the behavior flags gives 1; makePanel uses the result to pick the external
     * mark for the remote side. Example: 0x201 gives 1, 0x1FF gives 0.
     */
    int convertPairExternalFromDetail(int iBehavior){
	int PairExternal;
	PairExternal = 0;

	if( (iBehavior & 0x200) != 0){
	    PairExternal = 1;
	}

	return PairExternal;
    }
    /**
     * Block count times 512 bytes: 2048 blocks give 1,048,576 bytes.
     */
    long convertDevCapFromLBA( long lBlock ){
	long dCapacity;
	dCapacity = (long)lBlock * 512 ;
	return	dCapacity ;
    }
    /**
     * Cylinder count times 960 KiB, with operands widened to long before multiplying: 10 cylinders
     * give 9,830,400 bytes.
     */
    long convertDevCapFromCylinderOpenV( int iCylinder ){
	long dCapacity;
	dCapacity = (long)iCylinder * (long)960 * 1024 ;
	return	dCapacity ;
    }
    /**
     * Same calculation at 720 KiB per cylinder: 10 cylinders give 7,372,800 bytes.
     */
    long convertDevCapFromCylinder( int iCylinder ){
	long dCapacity;
	dCapacity = (long)iCylinder * (long)720 * 1024;
	return	dCapacity;
    }
    /**
     * Builds whole mebibytes plus two truncated decimals. The remainder below one MiB is scaled by
     * 100, then divided by one MiB. Example: 1,572,864 bytes gives lMB 1, and the remainder times
     * 100 is 52,428,800, which over 1,048,576 is 50, so the text is 1.50 followed by the MB
     * guidance in parentheses. 2,097,151 bytes gives 1.99, not 2.00.
     */
    String convertDevCapMBToString( long dCapacity ){
	String sTmp;
	long lMB = dCapacity / 1024 / 1024 ;
	int iOid = (int)(dCapacity * 100 - lMB * 100 * 1024 * 1024);
	sTmp = lMB + "";
	sTmp += "." + RJComUty.itoa(( iOid / 1024 / 1024 ),2) + " (" + RJHorcGuide.GuidstrMB.getGuidance() +")";
	return	sTmp;
    }

    /**
     * Codes 0 and 1 select the two channel type texts. Anything else, including the -1 that
     * getCurrent stores when there is no pair, shows the unknown text and logs the code.
     */
    String convertChannelTypeFromDetail( int iChnnl ){
        String sChnnlBuffer;
        switch (iChnnl) {
            case 0:
                sChnnlBuffer =  RJRCEDIT_CHANNEL_ESCON;
                break;
            case 1:
                sChnnlBuffer =  RJRCEDIT_CHANNEL_FIBRE;
                break;
            default:
                sChnnlBuffer =  RJRCEDIT_CHANNEL_UNKNOWN;
                System.out.println( sTRCKey +", Rmcp1PairDetail check chnl=" + iChnnl );
        }
	return sChnnlBuffer;
    }

    /**
     * After the offset is removed, only 1 to 15 are shown. Examples: 0x85 gives "5"; 0x80 gives 0
     * and 0x90 gives 16, both unknown; -1, stored for secondary or unpaired LUs, gives -129, also
     * unknown.
     */
    String convertTracksFromDetail(int iCOpy){
        String sCOpyBuffer1;
        // copy pace is reported with an offset of 0x80
        int iCOpy2 = iCOpy - 0x80;

	if (RJRCEDIT_TRACKS_MIN <= iCOpy2 && iCOpy2 <= RJRCEDIT_TRACKS_MAX) {
	    sCOpyBuffer1 = iCOpy2 + "";
	} else {
	    sCOpyBuffer1 = RJRCEDIT_TRACKS_UNKNOWN;
	}
	return sCOpyBuffer1;
    }
    /**
     * The -1 stored for secondary and unpaired LUs falls outside 1..256 and yields the unknown
     * text; presetPanelBySyncMode hides this row in those cases as well.
     */
    String convertPriorityFromDetail( int iPriority){
	String sPriorityBuffer;

        if( RJRCEDIT_PRIORITY_MIN <= iPriority && iPriority <= RJRCEDIT_PRIORITY_MAX){
	    sPriorityBuffer=iPriority+"";
	}else{
	    sPriorityBuffer=RJRCEDIT_PRIORITY_UNKNOWN;
	}
	return sPriorityBuffer;
    }

    /**
     * 0 gives the cylinder text, 1 the track text, and anything else the unknown text with a trace
     * line.
     */
    String convertDiffMngToString( int iDiffMng){

        String sDiffMngBuffer;
        switch (iDiffMng) {
            case 0:
                sDiffMngBuffer = RJRCEDIT_DIFFMODE_CYLINDER;
                break;
	    case 1:
                sDiffMngBuffer =RJRCEDIT_DIFFMODE_TRACK;
                break;
            default:
                sDiffMngBuffer = RJRCEDIT_DIFFMODE_UNKNOWN;
                System.out.println( sTRCKey +", Rmcp1PairDetail check diffmng=" + iDiffMng );
		}

	return sDiffMngBuffer;
    }
    /**
     * Permission 0 means disabled. Permission 1 means enabled, refined to enabled-yes or
     * enabled-no by the accept flag only when the selected LU is the secondary (kind 2), since
     * getCurrent stores -1 for the flag on the primary side. Other permission values, such as -1
     * when unpaired, give the unknown text and a trace line.
     */
    String convertSvolWrtToString( int iSvVolWrPermit, int iSvVolWrAccept, int iPSKind2){
	String sSvVolWrPermitBuffer;

	switch (iSvVolWrPermit) {
		    case 0:
		sSvVolWrPermitBuffer = RJRCEDIT_SVOLWRT_DISABLE;
		break;
		case 1:
		sSvVolWrPermitBuffer = RJRCEDIT_SVOLWRT_ENABLE;
		    if (iPSKind2 == 2) {
	if (iSvVolWrAccept == 0) {
	    sSvVolWrPermitBuffer = RJRCEDIT_SVOLWRT_ENABLE_NO;
	} else {
	    sSvVolWrPermitBuffer = RJRCEDIT_SVOLWRT_ENABLE_YES;
	}
	    }
		break;
		default:
		sSvVolWrPermitBuffer = RJRCEDIT_SVOLWRT_UNKNOWN;
		System.out.println( sTRCKey +", Rmcp1PairDetail check svolwrt=" + iSvVolWrPermit +
					",flg2=" +iSvVolWrAccept +
					",ps=" + iPSKind2 );

	}
	    return sSvVolWrPermitBuffer;
	}
	    

    /**
     * Maps the range value shown after the suspended-by label: 0 gives the group text, 1 the LU
     * text, anything else the unknown text with a trace line.
     */
    String convertCTStatToString( int iCTStat ) {
	String sCTStatBuffer;

	switch (iCTStat) {
	    case 0:
		sCTStatBuffer = RJRCEDIT_CTSTAT_GROUP;
				break;
	    case 1:
		sCTStatBuffer = RJRCEDIT_CTSTAT_LU;
			break;
	    default:
		    sCTStatBuffer = RJRCEDIT_CTSTAT_UNKNOWN;
		    System.out.println( sTRCKey +", Rmcp1PairDetail check ctstat=" + iCTStat );
	}
	return sCTStatBuffer;
    }

    /**
     * Any nonzero value, not only 1, gives the yes text; this text is shown only among the mode 2
     * options.
     */
    static String convertSeqchkToString( int iSeqChk1 ) {
	String sSekChkBuffer;

	if( iSeqChk1 != 0 ) {
	    sSekChkBuffer = RJRCEDIT_SEQCHK_YES;
	} else {
	    sSekChkBuffer = RJRCEDIT_SEQCHK_NO;
	}
	return sSekChkBuffer;
    }
    /**
     * Reads the error level from msgInf, so it must follow getMsg. If the base class classifies
     * the level as abnormal (nonzero getEndMngSts), it re-enables the top frame, calls endRequest
     * and returns false. Otherwise it calls endRequest and returns true. getCurrent ignores the
     * result.
     */
    boolean endRecoverEnd(){
	int iErrLvNo = msgInf.getErrorLevel();
	    if (super.getEndMngSts(iErrLvNo) != 0 ){
	System.out.println(sTRCKey +",PairDetailStatus_endRecoverEnd() AbEnd!!"
				              + "errLevel=" + iErrLvNo);
	        setEnabledTopFrame(true);
	        super.endRequest( iErrLvNo );
		return false;
	    }
	    System.out.println(sTRCKey+",PairDetailStatus_endRecoverEnd() End!!"
				              + "errLevel=" + iErrLvNo);
	    super.endRequest( iErrLvNo );
        return true;
    }
    /**
     * Synchronous fetch keyed by CU and LDEV. After waitCtl it issues the request, then polls the
     * data control's EndData flag every 100 ms until the flag is set. The first two end-status
     * entries are the error and the detail code. A nonzero error records level 1 with both codes
     * and returns false; otherwise all three result fields are zeroed and it returns true.
     */
    boolean getPairDetailCmd(int iCUNo, int iLDEVNo){
	boolean bRet ;
	int Itg, Itg2 ;
	bRet = false ;
	System.out.println (sTRCKey + ", getPairDetailCmd, waitCtl.");
	waitCtl();
        super.getDataCtl().getRmcp1PairDetail( iCUNo, iLDEVNo );
	// The sleep is interrupted only to recheck the flag; any exception from it is ignored and
	// polling continues.
	while ( ! super.getDataCtl().EndData ){
	    try{
		Thread.sleep(100);
	    }catch(Exception e){
	    }
	}
	System.out.println (sTRCKey + ", getPairDetailCmd, getEndData.");
	// Entries 0 and 1 are read as Integer objects, so the end-status list must hold at least two
	// of them.
	ArrayList endstatus = super.getDataCtl().getEndStatus();
	Itg = ((Integer)(endstatus.get(0))).intValue();
	Itg2 = ((Integer)(endstatus.get(1))).intValue();
	putLog(sTRCKey,"getRmcp1PairDetail()","getRmcp1PairDetailCmd end",1);
	System.out.println(sTRCKey+", getRmcp1PairDetail stat="+Itg+","+Itg2);
	if ( Itg != 0 ){
	    putLog(sTRCKey, "getRmcp1PairDetail()", "failed: Itg=" + Itg +
				    ":Itg2="+Itg2,0);
	    m_ApplyResultLevel = 1;
	    m_ApplyError = Itg ;
	    m_ApplyErrcd = Itg2 ;
	    return bRet;
	}
	m_ApplyResultLevel = 0;
	m_ApplyError = 0;
	m_ApplyErrcd = 0;
	bRet = true;
	System.out.println(sTRCKey+", PairDetailStatus getRmcp1PairDetail NoErr");
        return bRet ;
    }



    /**
     * Rebuilds Tmp from the cached detail for Result. The host group name is looked up only when
     * LUN security data exists, and both the name and the detail must be present. Otherwise the
     * error path shows a message, disables navigation and refresh, and ends the request. On
     * success it classifies the pair, fills the local half from Result and the remote half from
     * the detail, then fills the options for the sync mode.
     */
    void getCurrent(){
	// Assumes success; the failure branch below clears the flag again.
	bBtn_EnableFlg = true;

        System.out.println(sTRCKey+", PairDetail:cu="+Result.CUNo+",dev="+Result.Ref.getLDEV());
	RJDataRmcp1PairDetail dataRmcp1PairDetail = data.getRmcp1PairDetailData();
        RJDataLUNS di = data.getLUNSecData();
        String sNickName = null;
	// Without LUN security data sNickName stays null, and the check below treats that as a failed
	// fetch.
	if (di != null)
	{
    	    sNickName =
        	pane.getRmcpDataCtl().getHostGroupName(
    	        Result.LU.PortNo, Result.LU.GroupNo, 32, true );

	}

	// The error codes are written only on failure; success leaves m_ApplyError and m_ApplyErrcd as
	// they were.
	if ( dataRmcp1PairDetail == null || sNickName == null) {
		m_ApplyError = MSG_MOD_HORC;
		m_ApplyErrcd = MSG_HORC_DATAGETFAIL;
	}
	if ( dataRmcp1PairDetail != null && sNickName != null) {
	    Tmp.PairStatusDtl = dataRmcp1PairDetail.getPairStatus();
	    Tmp.PSKind = convertPSKindFromDetail(
		dataRmcp1PairDetail.getVolumeType(), Tmp.PairStatusDtl );
	    Tmp.SyncMode = convertSyncModeFromDetail(
		dataRmcp1PairDetail.getCopyMode(), Tmp.PairStatusDtl );
            // A paired port outside 0..255 is treated as no pair. PSKind and SyncMode both become
            // 0, which hides the remote side and every pair row.
            if( ! isPairedPortNumberValid( dataRmcp1PairDetail, Tmp.PSKind) ){
		Tmp.PSKind = 0;
		Tmp.SyncMode = 0;
	    }
	    // The status text is compared with the joined text of two guide strings, and a match also
	    // forces the no-pair view. This check therefore depends on the guide returning exactly
	    // those texts.
	    String sTmp2 =
		RJHorcPairData.convertPairStatDetailToString( super.getRmcpDataCtl(), Tmp.PairStatusDtl );
	    if ( sTmp2.equals(
		RJHorcGuide.PairStat_PDUB.getGuidance()  + RJHorcGuide.PairStatSUB_PDUBSMPL.getGuidance()
											  ) ){
		Tmp.PSKind = 0;
		Tmp.SyncMode = 0;
	    }
		
	    Tmp.CreateTime = dataRmcp1PairDetail.getPairCreateTime();
	    Tmp.UpdateTime = dataRmcp1PairDetail.getPairRenewTime();
	    
	    Tmp.PvolEmulation = dataRmcp1PairDetail.getPVolEmulation();
	    Tmp.PvolCylinder = dataRmcp1PairDetail.getPVolCylinder();
	    Tmp.PvolCapacity = dataRmcp1PairDetail.getPVolCapacity();
	    Tmp.CUFree = dataRmcp1PairDetail.getCUFree();
	    Tmp.ControllerID = dataRmcp1PairDetail.getPairControllerID();
	    // Read before the kind switch, so makePanel has a value for every kind.
	    Tmp.PairExternal = convertPairExternalFromDetail(
			dataRmcp1PairDetail.getPairOption().getBehavior() );
            // LDEV data for the selected LU. Its LUSE count is applied to both emulation labels in
            // makePanel, and the CU/LDEV must be present in the cached class data.
            RJDataLDEV dataLDEV = data.getCULDEVClass().getDataLDEV(Result.CUNo, Result.Ref.getLDEV());

	    Tmp.LUSECnt = dataLDEV.getLUSECnt();

	    Tmp.hostGrpNickname = sNickName;
            // On an iSCSI port the row is titled with the target label instead of the host group
            // label.
            if (pane.getRmcpDataCtl().isISCSIPort(Result.LU.PortNo))
    	    {
    		Tmp.HGrNameTitle = RJHorcGuide.Label_ISCSITarget.getGuidance( );
    	    }
    	    else{
    		Tmp.HGrNameTitle = RJHorcGuide.Label_HGrName.getGuidance();
	    }

	    // Kind 1: the selected LU is the primary, so P comes from Result and S from the detail.
	    // Kind 2 is the reverse. Any other kind keeps P from Result and sets every remote and
	    // option field to -1 or null.
	    switch (Tmp.PSKind){
	    case 1:
	            Tmp.PCUNo = Result.CUNo;
	            Tmp.PLDEVNo = Result.Ref.getLDEV();
	            Tmp.PLU.PortNo = Result.LU.PortNo;
	            Tmp.PLU.GroupNo = Result.LU.GroupNo;
	            Tmp.PLU.LUN = Result.LU.LUN;
	            Tmp.SCUNo = dataRmcp1PairDetail.getSCUNo();
	            Tmp.SLDEVNo = dataRmcp1PairDetail.getSVolNo();
	            Tmp.SLU.PortNo = dataRmcp1PairDetail.getSLUN().getPortNo();
	            Tmp.SLU.GroupNo = dataRmcp1PairDetail.getSLUN().getGroupNo();
	            Tmp.SLU.LUN = dataRmcp1PairDetail.getSLUN().getLUN();
	            Tmp.SvolEmulation = dataRmcp1PairDetail.getSVolEmulation();
	            Tmp.SvolCylinder = dataRmcp1PairDetail.getSVolCylinder();
	            Tmp.SvolCapacity = dataRmcp1PairDetail.getSVolCapacity();
		
	            Tmp.PairSN = dataRmcp1PairDetail.getSN();
		
                Tmp.PairSSID = dataRmcp1PairDetail.getSSID();

	            Tmp.Channel = dataRmcp1PairDetail.getESCONorFIBRE();
		
	            Tmp.RmcUpdateMode = dataRmcp1PairDetail.getRmcUpdateMode();
		
	            Tmp.CopyPace = dataRmcp1PairDetail.getCopyPace();
	            // The queue length is kept only when the low byte of the status is 0x01 or 0x44;
	            // other statuses store 0, so makePanel adds no queuing text. Example: status
	            // 0x0144 masks to 0x44 and keeps the queue.
	            switch (Tmp.PairStatusDtl & 0xff) {
	            case 0x01: case 0x44:
			Tmp.CopyQueu = dataRmcp1PairDetail.getCopyQueu();
			break;
	            default:
			Tmp.CopyQueu = 0;
			break;
	            }
		
	            Tmp.Priority = dataRmcp1PairDetail.getPriority();
		
	            Tmp.CorrespondRate = dataRmcp1PairDetail.getCorrespondRate();
	            Tmp.ErasingRate = dataRmcp1PairDetail.getErasingRate();
		
	            Tmp.CompleteRcvd = dataRmcp1PairDetail.getDifferenceState();
		
	            Tmp.SvolWrtPermit = dataRmcp1PairDetail.getHorcSVolWrPermit();
	            // The accept flag is not read on the primary side. Storing -1 keeps
	            // convertSvolWrtToString on its plain enabled text.
	            Tmp.SvolWrtFlag = -1;
	            Tmp.DiffMng = dataRmcp1PairDetail.getDiffControl();
	            Tmp.CFWCopy = convertCFWCopyFromDetail(
						dataRmcp1PairDetail.getPairOption().getBehavior() );
	            Tmp.DFWCopy = convertDFWCopyFromDetail(
				        dataRmcp1PairDetail.getPairOption().getBehavior() );
	            Tmp.Fence = convertFenceFromDetail(
						dataRmcp1PairDetail.getPairOption().getBehavior() );
	            Tmp.RegRCUID = dataRmcp1PairDetail.getRegRCUID();
	            Tmp.RCUID = dataRmcp1PairDetail.getPairRCUID();
	            break;
	    case 2:
	            Tmp.PCUNo = dataRmcp1PairDetail.getPCUNo();
	            Tmp.PLDEVNo = dataRmcp1PairDetail.getPVolNo();
	            Tmp.PLU.PortNo = dataRmcp1PairDetail.getPLUN().getPortNo();
	            Tmp.PLU.GroupNo = dataRmcp1PairDetail.getPLUN().getGroupNo();
	            Tmp.PLU.LUN = dataRmcp1PairDetail.getPLUN().getLUN();
	            Tmp.SCUNo = Result.CUNo;
	            Tmp.SLDEVNo = Result.Ref.getLDEV();
	            Tmp.SLU.PortNo = Result.LU.PortNo;
	            Tmp.SLU.GroupNo = Result.LU.GroupNo;
	            Tmp.SLU.LUN = Result.LU.LUN;
	            Tmp.SvolEmulation = dataRmcp1PairDetail.getSVolEmulation();
	            Tmp.SvolCylinder = dataRmcp1PairDetail.getSVolCylinder();
	            Tmp.SvolCapacity = dataRmcp1PairDetail.getSVolCapacity();
		
	            Tmp.PairSN = dataRmcp1PairDetail.getSN();
	            Tmp.PairSSID = dataRmcp1PairDetail.getSSID();
		
	            Tmp.Channel = dataRmcp1PairDetail.getESCONorFIBRE();
	            // Update mode, pace, queue, priority and erase rate are filled only from the
	            // primary side. Here -1 later shows unknown text or a hidden row.
	            Tmp.RmcUpdateMode = -1;
	            Tmp.CopyPace = -1;
	            Tmp.CopyQueu = -1;
	            Tmp.Priority = -1;
	            // A status of exactly 1 gives no rate from this side; -1 makes
	            // presetPanelBySyncMode hide the progress row.
	            if( 1 == Tmp.PairStatusDtl ){
			Tmp.CorrespondRate = -1;
	            } else{
			Tmp.CorrespondRate = dataRmcp1PairDetail.getCorrespondRate();
	            }
	            Tmp.ErasingRate = -1;
	            Tmp.CompleteRcvd = -1;

	            Tmp.SvolWrtPermit = dataRmcp1PairDetail.getHorcSVolWrPermit();

	            Tmp.SvolWrtFlag = dataRmcp1PairDetail.getHorcSVolWrAccept();
	            Tmp.DiffMng = dataRmcp1PairDetail.getDiffControl();
	            Tmp.CFWCopy = -1;
	            Tmp.DFWCopy = -1;
	            Tmp.Fence = convertFenceFromDetail(
						dataRmcp1PairDetail.getPairOption().getBehavior() );
	            Tmp.RegRCUID = -1;
	            Tmp.RCUID = dataRmcp1PairDetail.getPairRCUID();
	            break;
	    default:
	            Tmp.PCUNo = Result.CUNo;
	            Tmp.PLDEVNo = Result.Ref.getLDEV();
	            Tmp.PLU.PortNo = Result.LU.PortNo;
	            Tmp.PLU.GroupNo = Result.LU.GroupNo;
	            Tmp.PLU.LUN = Result.LU.LUN;
	            Tmp.SCUNo = -1;
	            Tmp.SLDEVNo = -1;
	            Tmp.SLU.PortNo = -1;
	            Tmp.SLU.GroupNo = -1;
	            Tmp.SLU.LUN = -1;
	            Tmp.SvolEmulation = null;
	            Tmp.SvolCylinder = -1;
	            Tmp.SvolCapacity = -1;
		
	            Tmp.PairSN = null;
	            Tmp.PairSSID = -1;
	            Tmp.Channel = -1;
		
	            Tmp.RmcUpdateMode = -1;
	            Tmp.CopyPace = -1;
	            Tmp.CopyQueu = -1;
	            Tmp.Priority = -1;
	            Tmp.CorrespondRate = -1;
	            Tmp.ErasingRate = -1;
	            Tmp.CompleteRcvd = -1;
		
	            Tmp.SvolWrtPermit = -1;
	            Tmp.SvolWrtFlag = -1;
		
	            Tmp.DiffMng = -1;
	            Tmp.CFWCopy = -1;
	            Tmp.DFWCopy = -1;
	            Tmp.Fence = -1;
	            Tmp.RegRCUID = -1;
	            Tmp.RCUID = -1;
		
	    }

	    // Options by sync mode. Mode 0 clears them all, mode 1 tracks only the consistency group
	    // flag, and mode 2 reads sequence check, timer, consistency time, error level and group
	    // number. Modes 3 and 4 have no case here, so these fields keep their earlier values in
	    // Tmp.
	    switch ( Tmp.SyncMode ) {
	    case 0:
	            Tmp.SeqChk = -1;
	            Tmp.TimerType = -1;
	            Tmp.ConsistencyTime = null;
	            Tmp.Range = -1;
	            Tmp.ErrLvl = -1;
	            Tmp.CTGrpNo = -1;
	            Tmp.iSyncCTGStatus = -1;
	            break;
	    case 1:
	            Tmp.SeqChk = -1;
	            Tmp.TimerType = -1;
	            Tmp.ConsistencyTime = null;
	            Tmp.Range = -1;
	            Tmp.ErrLvl = -1;
		
	            // bit 12 of the behavior flags marks a consistency group
	            Tmp.iSyncCTGStatus = ((dataRmcp1PairDetail.getPairOption().getBehavior()
							>> 12) & 1);
		
	            // Without the flag both fields become -1, so makePanel greys out the group header
	            // and blanks the value.
	            if ( Tmp.iSyncCTGStatus != 0 ){
			Tmp.CTGrpNo = dataRmcp1PairDetail.getCTGNo();
	            }else{
			Tmp.iSyncCTGStatus = -1;
			Tmp.CTGrpNo = -1;
	            }		
	            break;
	    case 2:
	            Tmp.SeqChk = dataRmcp1PairDetail.getSEQCHK();
	            Tmp.TimerType = dataRmcp1PairDetail.getTimerType();

	            // Range is filled only when the consistency time is valid and the selected LU is
	            // the secondary; otherwise -1 leaves out the suspended-by line.
	            Tmp.Range= -1;
	            if (dataRmcp1PairDetail.getCTValidity() > 0) {
			Tmp.ConsistencyTime = dataRmcp1PairDetail.getCT();
			if (Tmp.PSKind == 2){
	Tmp.Range= dataRmcp1PairDetail.getRange();
			}
	            } else{
			Tmp.ConsistencyTime = null;
	            }
	            // Overrides the value set by the kind switch, so mode 2 never carries a DFW copy
	            // setting.
	            Tmp.DFWCopy = -1;
	            Tmp.ErrLvl = convertErrLvlFromDetail(
						dataRmcp1PairDetail.getPairOption().getBehavior() );
	            // Left at -1 so the separate group number row stays greyed out; in mode 2 the
	            // group number appears in the options text instead.
	            Tmp.iSyncCTGStatus = -1;
	            Tmp.CTGrpNo = dataRmcp1PairDetail.getCTGNo();
	            break;
	    }
	} else {
	    // Failure path: logs the error and converts the stored module and code into a message. It
	    // shows the message modally with a single OK button, then blocks navigation and refresh
	    // before ending the request.
	    putLog(sTRCKey,"getPairDetail()","faild. Error=" +m_ApplyError+",cd="+m_ApplyErrcd,1);
	    msgInf = getMsg( m_ApplyError, m_ApplyErrcd );
	    Object[] buttons = { RJHorcGuide.cmdOK.getGuidance() };


	    RJComDialog.show( this, msgInf , 0,
				      buttons, buttons[0] );
	    bBtn_EnableFlg = false;

	    jButton_PREV.setEnabled(false);
	    jButton_NEXT.setEnabled(false);
	    jButton_REFRESH.setEnabled(false);

	    endRecoverEnd();
	}
    }

    /**
     * Writes Tmp into the widgets: volume identities, capacities, pair serial and SSID, the coded
     * fields through the converters, and the progress bar. presetPanelBySyncMode then decides
     * which rows show. getCurrent must have filled Tmp first.
     */
    void makePanel(){
	String syncBuff = RJHorcPairData.convertSyncModeToString(
				    super.getRmcpDataCtl(), Tmp.SyncMode);
	String pairstatBuff = RJHorcPairData.convertPSKindToString(
				    super.getRmcpDataCtl(), Tmp.PSKind);

	String extmark1 = "",  extmark2 = "" , ClprName = "";

	// The local LDEV is the secondary for kind 2 and the primary otherwise. It gets its own
	// external mark and CLPR name, while the remote side gets the mark derived from the
	// PairExternal bit.
	if( Tmp.PSKind == 2 ){
	    extmark1 = super.getRmcpDataCtl().getExternalSign( Tmp.SCUNo, Tmp.SLDEVNo ) ;
	    ClprName = super.getRmcpDataCtl().getClprNameOfLDEV(Tmp.SCUNo, Tmp.SLDEVNo);
	    extmark2 = super.getRmcpDataCtl().getPairExternalSign(Tmp.PairExternal);
	} else{
	    extmark2 = super.getRmcpDataCtl().getExternalSign( Tmp.PCUNo, Tmp.PLDEVNo ) ;
	    ClprName = super.getRmcpDataCtl().getClprNameOfLDEV(Tmp.PCUNo, Tmp.PLDEVNo);
	    extmark1 = super.getRmcpDataCtl().getPairExternalSign(Tmp.PairExternal);
	}
	// Kind 0 titles the primary box with the no-pair text. Paired kinds always use the kind-1
	// title, because this box always holds the primary volume.
	if ( Tmp.PSKind == 0 ){
	    jLabel_Primary.setText(pairstatBuff);

	}else{
	    jLabel_Primary.setText(RJHorcPairData.convertPSKindToString(
				    super.getRmcpDataCtl(), 1));
	    
	    // The secondary box text is rewritten only for paired kinds; when the mode is 0,
	    // presetPanelBySyncMode hides the box.
	    jLabel_SLunID.setText (RJHorcPairData.convertLUToString(
		super.getRmcpDataCtl(), Tmp.SLU ) + "("+
		RJHorcPairData.convertLDEVToString( Tmp.SCUNo, Tmp.SLDEVNo )+extmark1+")");
	    // A LUSE count above 1 is shown after the emulation: a count of 3 gives "(emulation * 3)".
	    if( Tmp.LUSECnt > 1){
		jLabel_SLunEmu.setText("("+Tmp.SvolEmulation+" * "+Tmp.LUSECnt+")");
	    } else {
		jLabel_SLunEmu.setText("("+Tmp.SvolEmulation+")" );
	    }
	    // Capacity is held as a block count. It is converted to bytes and then to a MiB string,
	    // while the blocks label shows the raw count.
	    jLabel_SLunCap.setText(
				convertDevCapMBToString(	convertDevCapFromLBA(Tmp.SvolCapacity)));

	    
	    jLabel_SLunBlocks.setText ( Tmp.SvolCapacity +
	                                "("+RJHorcGuide.Label_CapBlocks.getGuidance() + ")");
	}

	jLabel_PLunID.setText(RJHorcPairData.convertLUToString(super.getRmcpDataCtl(), Tmp.PLU)
			  + "(" + RJHorcPairData.convertLDEVToString( Tmp.PCUNo, Tmp.PLDEVNo ) + extmark2 + ")" );

	if( Tmp.LUSECnt > 1){
	    jLabel_PLunEmu.setText("("+Tmp.PvolEmulation+" * "+Tmp.LUSECnt+")");
	} else {
	    jLabel_PLunEmu.setText("("+Tmp.PvolEmulation+")" );
	}
	jLabel_PLunCap.setText(
				    convertDevCapMBToString(convertDevCapFromLBA(Tmp.PvolCapacity)));

	jLabel_PLunBlocks.setText (Tmp.PvolCapacity +
	                           "("+RJHorcGuide.Label_CapBlocks.getGuidance() + ")");
	jLabel_Clpr.setText( ClprName);

	jLabel_HGrName.setText( getHostGroupName(Tmp.hostGrpNickname));
        jLabel_HGrNameTitle.setText( Tmp.HGrNameTitle);

	jLabel_EstablishTime.setText( Tmp.CreateTime );
	jLabel_UpdateTime.setText( Tmp.UpdateTime );

	// With CUFree 0 the cells show the serial and the SSID as four hex digits. Otherwise the
	// serial gets the controller ID in parentheses. The SSID cell then shows the auto text for RCU
	// ID 0, a star plus two hex digits for other IDs, and stays unchanged for -1. Example: RCU ID
	// 26 shows a star followed by 1A.
	if (Tmp.CUFree == 0 ){
	    jLabel_PairCU_SN.setText( Tmp.PairSN );
	    jLabel_PairCU_Ssid.setText( RJComUty.itoh( Tmp.PairSSID,4,false ) );

	}else{
	    jLabel_PairCU_SN.setText(Tmp.PairSN+"("+Tmp.ControllerID+")");
	    if ( Tmp.RCUID == 0){
		jLabel_PairCU_Ssid.setText(RJHorcGuide.CUFreeAuto.getGuidance());
	    }else{
		if ( Tmp.RCUID != -1){
		    jLabel_PairCU_Ssid.setText("*"+RJComUty.itoh( Tmp.RCUID,2,false ));
		}
	    }
	}

	jLabel_Channel.setText(convertChannelTypeFromDetail(Tmp.Channel));
	jLabel_Sync.setText(syncBuff);
	jLabel_Fence.setText(RJHorcPairData.convertFenceToString(
			    super.getRmcpDataCtl(), Tmp.Fence));
	jLabel_DiffMng.setText(convertDiffMngToString(Tmp.DiffMng));
	jLabel_SvolWrt.setText(convertSvolWrtToString(Tmp.SvolWrtPermit,
				      Tmp.SvolWrtFlag, Tmp.PSKind));
	jLabel_PairStat.setText(RJHorcPairData.convertPairStatDetailToString(
			    super.getRmcpDataCtl(), Tmp.PairStatusDtl));
	jLabel_Priority.setText(convertPriorityFromDetail(Tmp.Priority));
	jLabel_CopyPace.setText(convertTracksFromDetail(Tmp.CopyPace)+
				RJHorcGuide.Label_Tracks2.getGuidance());
	// The group number row is shown only when getCurrent marked a mode-1 consistency group.
	if ( Tmp.iSyncCTGStatus != -1){
	    jLabel_SYNC_CTG_NO.setEnabled(true);
	    jLabel_Sync_CTG_No.setText(RJComUty.itoh(Tmp.CTGrpNo,2));
	}else{
	    jLabel_SYNC_CTG_NO.setEnabled(false);
	    jLabel_Sync_CTG_No.setText("");
	}
        // Reset first so that a sentinel rate leaves the bar empty.
        jProgressBar_Copy.setValue(0);

	String t10 = "";
	// -3 and -2 show fixed messages, -1 leaves the text empty, and any other value becomes the bar
	// value. The text is read back from the bar, whose default 0 to 100 model clamps out-of-range
	// values, so 120 would read 100. A positive queue length appends the queuing text.
	switch (Tmp.CorrespondRate) {
	    case RJRCEDIT_CORRESPONDRATE_UNKNOWN:
		t10 = RJRCEDIT_CORRESPONDMSG_UNKNOWN;
		break;
	    case RJRCEDIT_CORRESPONDRATE_INITCOPY:
		t10 = RJRCEDIT_CORRESPONDMSG_INITCOPY;
		break;
	    case -1:
		break;
	    default:
		jProgressBar_Copy.setValue( Tmp.CorrespondRate );

		t10 = jProgressBar_Copy.getValue() +
		      RJHorcGuide.Label_PercentSymbol.getGuidance();
			
		if (Tmp.CopyQueu > 0) {
		    t10 += RJHorcGuide.Str_Queuing.getGuidance();
		}
	}
	jLabel_CopyProg.setText(t10);


	// The options text starts with the sync mode name followed by the parameters label.
	presetPanelBySyncMode(
			syncBuff + RJHorcGuide.Label_Parameters.getGuidance()); 




	// Previous and Next follow the caller's neighbour flags unless a failure has cleared the
	// static flag.
	if( bBtn_EnableFlg ) {
	    jButton_PREV.setEnabled(nbFlg[0]);
            jButton_NEXT.setEnabled(nbFlg[1]);
	}
    }

    /**
     * First shows every row, then hides rows by mode. Mode 0 hides the secondary box, the progress
     * row, all pair rows and the options box; mode 1 hides only the options box; mode 2 fills and
     * shows the options text; other modes leave the options box as it was. Last, a secondary LU
     * hides pace and priority and retitles the serial header.
     */
    void presetPanelBySyncMode( String sTitle ){



	jPanel_Secondary.setVisible(true);
        // -1 means no progress applies: the header is greyed out and the value and bar are hidden
        // or disabled.
        if( Tmp.CorrespondRate != -1){
	    jLabel_PROGRESS.setEnabled(true);
            jLabel_CopyProg.setVisible(true);
            jProgressBar_Copy.setEnabled(true);
        }else{
	    jLabel_PROGRESS.setEnabled(false);
            jLabel_CopyProg.setVisible(false);
            jProgressBar_Copy.setEnabled(false);
        }

	jLabel_PAIRCU_SN.setEnabled(true);
	jLabel_PairCU_SN.setVisible(true);
	jLabel_PAIRCU_SSID.setEnabled(true);
	jLabel_PairCU_Ssid.setVisible(true);

	jLabel_CHANNEL.setEnabled(true);
	jLabel_Channel.setVisible(true);

	jLabel_SYNC.setEnabled(true);
	jLabel_Sync.setVisible(true);

	jLabel_COPYPACE.setEnabled(true);
	jLabel_CopyPace.setVisible(true);

	jLabel_PRIORITY.setEnabled(true);
	jLabel_Priority.setVisible(true);

	jLabel_FENCE.setEnabled(true);
        jLabel_Fence.setVisible(true);

	jLabel_SVOLWRT.setEnabled(true);
	jLabel_SvolWrt.setVisible(true);
	jLabel_DIFFMNG.setEnabled(true);
        jLabel_DiffMng.setVisible(true);
	switch(Tmp.SyncMode){
	case 0:
	    jPanel_Secondary.setVisible(false);
	    jLabel_PROGRESS.setEnabled(false);
            jLabel_CopyProg.setVisible(false);
            jProgressBar_Copy.setEnabled(false);

	    jLabel_PAIRCU_SN.setEnabled(false);
	    jLabel_PairCU_SN.setVisible(false);
	    jLabel_PAIRCU_SSID.setEnabled(false);
	    jLabel_PairCU_Ssid.setVisible(false);
	    jLabel_CHANNEL.setEnabled(false);
	    jLabel_Channel.setVisible(false);
	    jLabel_SYNC.setEnabled(false);
	    jLabel_Sync.setVisible(false);
	    jLabel_COPYPACE.setEnabled(false);

	    jLabel_CopyPace.setVisible(false);
	    jLabel_PRIORITY.setEnabled(false);
	    jLabel_Priority.setVisible(false);
	    jLabel_FENCE.setEnabled(false);
	    jLabel_Fence.setVisible(false);
	    jLabel_SVOLWRT.setEnabled(false);
	    jLabel_SvolWrt.setVisible(false);

	    jLabel_DIFFMNG.setEnabled(false);
	    jLabel_DiffMng.setVisible(false);

	    jScrollPane_OptParam.setVisible(false);
	    break;
	case 1:
	    jScrollPane_OptParam.setVisible(false);
	    break;
	case 2:
	    // Mode 2 options: the group number as two hex digits, the error level, and the
	    // suspended-by line when Range is set. When the guide mode is 1, it also adds the
	    // consistency time, if known, and the sequence check.
	    sTitle += "\n";
	    sTitle += "  "+RJHorcGuide.Label_CtGroup.getGuidance()+RJComUty.itoh(Tmp.CTGrpNo,2) + "\n";
	    sTitle += "  "+RJHorcGuide.Label_ErrorLvl.getGuidance()+
		RJHorcPairData.convertErrLvlToString(super.getRmcpDataCtl(), Tmp.ErrLvl) + "\n";
	    if( Tmp.Range != -1 ){
		sTitle += "  "     +RJHorcGuide.Label_SuspendedBy.getGuidance() +
		    convertCTStatToString(Tmp.Range) + "\n";
	    }
	    if(RJHorcGuide.getMode() == 1){
		if (Tmp.ConsistencyTime != null){
		    sTitle += "  "+RJHorcGuide.Label_ConsistencyTime.getGuidance()+ Tmp.ConsistencyTime + "\n";
	        }
		sTitle += "  "+convertSeqchkToString(Tmp.SeqChk)+ "\n";
            }
	    jTextArea_OPTSTAT.setText(sTitle);
	    jScrollPane_OptParam.setVisible(true);
	    break;
	default:
	    break;
	}
	// From the secondary side, pace and priority are not available, and the serial header switches
	// to the Label_MCU_SN text.
	if( Tmp.PSKind == 2 ){
	    jLabel_COPYPACE.setEnabled(false);
	    jLabel_CopyPace.setVisible(false);
	    jLabel_PRIORITY.setEnabled(false);
	    jLabel_Priority.setVisible(false);

	    jLabel_PAIRCU_SN.setText(RJHorcGuide.Label_MCU_SN.getGuidance());
	}else{
	    jLabel_PAIRCU_SN.setText(RJHorcGuide.Label_PairCU_SN.getGuidance());
	}
    }
    /**
     * Checks the remote side's port: the secondary LU's port for kind 1, the primary LU's port for
     * kind 2. A port outside 0..255 fails, and kind 0 always passes. Example: port 256 fails, port
     * 255 passes.
     */
    private boolean isPairedPortNumberValid( RJDataRmcp1PairDetail DetailInfo, int iPSKind ){
	boolean result_flag = true;
	int iPairedPortNum = 0;

	switch(iPSKind) {
	    case 1: {
		iPairedPortNum = DetailInfo.getSLUN().getPortNo();

                if( iPairedPortNum < 0 || 256 <= iPairedPortNum ){
		    result_flag = false;
		}
	    }
	    break;
	    case 2: {
		iPairedPortNum = DetailInfo.getPLUN().getPortNo();

		if( iPairedPortNum  < 0 || 256 <= iPairedPortNum ) {
		    result_flag = false;
		}
	    }
	    break;
	    default:
		break;
	}
        return result_flag;
    }
    /**
     * Exact, case-sensitive comparison with RJRCEDIT_EMU_OPEN_V. A null argument is printed, then
     * throws NullPointerException at compareTo.
     */
    int getDiffMode(String sEmulation ){

	System.out.println("RJHorcPairDetailStatus.getDiffMode() getEmulation : "+sEmulation);
	int iDiffMode;
	if ( 0 == sEmulation.compareTo(RJRCEDIT_EMU_OPEN_V) ){
	    iDiffMode = EMU_MODE_OPEN_V;
	}else{
	    iDiffMode = EMU_MODE_OTHER;
	}
	return iDiffMode;
    }
	/**
	 * Reports the refresh checkbox state, the same state jButton_CLOSE_actionPerformed turns into
	 * 1 or 0.
	 */
	public boolean isRefreshRequested()
	{
		return (jCheckBoxRefresh.isSelected());
	}

    /**
     * Maps null to an empty string, so a missing name shows as an empty label.
     */
    String getHostGroupName(String sTmp)
    {
	String rtn="";
	if (sTmp != null)
	{
	    rtn = sTmp;
	}
	return rtn;
    }
}
