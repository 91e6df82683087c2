/*
 * Builds and runs the main client screen: a fixed-layout header of status lamps, mode toggle and
 * refresh buttons, a scrollable column of function launcher buttons, and a work area that hosts
 * one function panel at a time. Construction runs jbInit, which reads start parameters and license
 * data through the shared RJDataControl, lays out every component and then calls StartUp to apply
 * the start mode, lock icon and audit state. Nearly every server call follows one pattern: waitCtl
 * until the data control is idle, issue the request, then block on chkDCResult or chkDCResultEx
 * for its end status. The isRefreshing and m_RefreshBtnFlg flags stop button actions from
 * overlapping, and a full refresh runs on an RJBaseMngCtl thread whose end comes back through
 * refreshExecEndChk and a one-shot timer to refreshExecEnd. Errors are turned into levels that
 * endRequest handles by returning to login, disabling panels, regaining modify rights or
 * refreshing again.
 */
package lanvivan.client.base;

import java.awt.Cursor;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;

import lanvivan.client.applet.RJTitleApplet;
import lanvivan.client.baseinfo.RJBaseInfoFrame;
import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComLuncherButton;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComSuperMsgDlg;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.cv.RJVolManagePanel;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataRMI;
import lanvivan.client.data.RJDataRMIDoing;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.dcr.RJDCRFuncPanel;
import lanvivan.client.ecopy.gui.RJECopyFuncPanel;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.horc.RJHodmFuncPanel;
import lanvivan.client.horc.RJHorcFuncPanel;
import lanvivan.client.horc.RJHrcFuncPanel;
import lanvivan.client.hpav.pav.RJMainFramePanel;
import lanvivan.client.hur.RJHurFuncPanel;
import lanvivan.client.hur.RJHurmfFuncPanel;
import lanvivan.client.monitor.RJHihPerformancePanel;
import lanvivan.client.mrcf.RJMrcfFuncPanel;
import lanvivan.client.mrcf.RJOMrcfFuncPanel;
import lanvivan.client.openldevguard.gui.RJODGDFuncPanel;
import lanvivan.client.port.RJLUNMPanel;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.client.spread.RJSpreadFuncPanel;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.DISKgetDKCStatusInfo;
import lanvivan.serverex.data.DISKgetDKCStatusInfoEx;
import lanvivan.serverex.data.DISKgetDKUStatusInfo;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.PPKgetKeyLicenseEx;
import lanvivan.serverex.data.ServerDate;

/*  [ベースパネルクラス]
 *
 *  NOTE:ベースパネルを表示する。/ 各機能へのボタン表示 / 共通処理を行う。
  */
public class RJBasePanel extends JPanel {
    private RJBaseInfoFrame m_BaseInfoFrame = null;

    // [ 定義 ] ===========================================================
    protected static final int OEM_HITACHI_J = 1; // OEM_HITACHI_J

    /**
     * Four OEM display types, returned by getOEMTypeDetail from bits of nOEMTYPE; they decide
     * which header captions jbInit adds, where the storage-name label sits and whether that label
     * carries the DKC serial number.
     */
    protected static final int OEM_HITACHI = 2; // OEM_HITACHI

    protected static final int OEM_HP_J = 3; // OEM_HP_J

    protected static final int OEM_HP = 4; // OEM_HP

    /**
     * Set at the start of the refresh, function-switch and GLPR-change handlers and cleared in
     * their end paths; while it is true, clicks on display-info, mode toggle, refresh, manual
     * refresh, launchers, countdown extension and audit download return at once.
     */
    protected boolean isRefreshing = false; // ボタン＆リフレッシュの連続処理を行わない為の判断Flag.

    // [ Swingコンポーネント定義 ] ==============================================
    // [ インスタンス変数定義 ] =================================================
    RJDataControl m_DataControl; // データ制御クラス

    // [ベースパネル コンポーネント定義]
    JLabel m_BaseObstacleLamp = new JLabel(); // 障害ランプ

    /**
     * Besides its fixed caption, this label's text is replaced by changeDiskArrayStatusText with
     * the device status text for the value-4 OEM type when the vendor is not VENDER_SVP, so for
     * that type it reports device state.
     */
    JLabel m_BaseUserName = new JLabel(); // ユーザ名（所属グループ名）

    JLabel m_BaseUserNameLabel = new JLabel(); // ユーザ名（所属グループ名）

    JLabel m_BaseSubSys = new JLabel(); // 対象ストレージ名

    JLabel m_BaseSubSysLabel = new JLabel(); // 対象ストレージ名

    JLabel m_ProgressIcon = new JLabel();

    /**
     * Shows LOCK_IMG or UNLOCK_IMG; the lock readers pick the image by using the server's lock
     * status as an index into a two-element array, and changeModifyStatus sets LOCK_IMG directly
     * when entering modify mode.
     */
    JLabel m_BaseExcluLockStatIcon = new JLabel(); // 排他ロック状態アイコン

    /**
     * Its selected state is kept equal to m_modifyMode: every path that refuses or fails a mode
     * change calls setSelected(m_modifyMode), because the toggle has already flipped itself before
     * its action listener runs.
     */
    JToggleButton m_BaseExcluLockBtn = new JToggleButton(); // view/modify切換え

    JButton m_BaseRefreshBtn = new JButton(); // Refresh

    JLabel m_BaseVersion = new JLabel(); // Version

    JLabel m_BaseVersionLabel = new JLabel(); // Version

    JButton m_BaseExitBtn = new JButton(); // Exit

    JButton m_BaseDispBtn = new JButton();// 基本情報表示用ボタン

    /**
     * Static, so a single info frame is shared by every instance of this class;
     * reqDisplayBasicInfo creates it lazily, and removeBasicInfo and rmvObj dispose it and reset
     * it to null so the next display builds a fresh one.
     */
    private static RJBaseInfoFrame basicinfo; // 基本情報フレーム

    JButton m_ManualRefreshBtn = new JButton();

    /**
     * Items are rebuilt from server GLPR data by getGlprInfo; the combo is only added to the
     * screen for administrators, though enable and visibility calls are applied to it for
     * everyone.
     */
    JComboBox m_GlprCmbBox = new JComboBox<>();

    // [ 機能選択＆処理部パネル コンポーネント定義 ]
    JPanel m_opePanel = new JPanel(); // 機能パネル部

    JPanel m_workPanel = new JPanel(); // 機能ボタン部

    JScrollPane m_workScrollPanel = new JScrollPane();

    JPanel m_workButtonPanel = new JPanel();

    /**
     * The function panel currently hosted in m_opePanel, or null when none is shown; each use
     * casts it to RJComFuncPanel, and several handlers take a different branch on null, for
     * example ReqRefresh falls back to refreshExec.
     */
    JPanel m_ctlPanel = null;

    /**
     * Launcher position of the shown function, parsed in makePanel from the clicked button's name;
     * it indexes both m_workButtonPanel's components and m_MaskBtnOrder, so
     * getIndextoFunctionID(m_ctlBottunIndex) gives the displayed function ID.
     */
    int m_ctlBottunIndex = 0; // 動いていたボタンを特定する為の処理順番を格納する。

    /**
     * The launcher whose panel is shown. Callers look for the NO_PP suffix in its caption:
     * makePanel re-enables it when the suffix is present, refreshEnd re-enables it when the suffix
     * is absent.
     */
    JToggleButton m_disableBtn = null; // 表示中の機能ボタン

    /**
     * Set together with m_PushBtn in makePanel; endRequest(3) disables it while keeping the panel
     * object, and endRequest(8) deselects it and sets it back to null.
     */
    JToggleButton m_CurentBtn = null;

    /**
     * The most recently pushed launcher; refreshExecEnd and rcvButtonStat skip this button when
     * they reset the selection of the others.
     */
    JToggleButton m_PushBtn = null;

    // [ インスタンス変数定義 ]=========================================================
    RJTitleApplet m_App; // AP クラス。

    /**
     * changeModifyStatus, refreshExec, StartUp, endRequest(7) and ChgExcluLockMode are the
     * writers; each keeps the toggle's selection, icon and tooltip in step with the new value.
     */
    boolean m_modifyMode = false; // TRUEの場合、可能. FALSEの場合、不可.

    /**
     * Written only by endRequest(9) with the result of ChangeViewModify(1); getModeRecovery
     * returns it to callers outside this class.
     */
    boolean m_recoveryresult = false;// modify 権限を復帰した結果

    private RJBaseProgressCtl m_PrgCtl; // 進捗処理中の制御クラス

    int m_iVID = 0; // ベンダID

    /**
     * 128 bytes indexed by function ID, built by getPPInfo: PP_OFF means unlicensed, any other
     * value is an OR of that function's PP bits. It is replaced after refreshes and by the
     * checkPPInfo methods, and becomes null when the fetch in jbInit or checkPPInfo() fails.
     */
    byte[] m_bPPInfo; // 機能ごとのPP情報

    RJDataPPKey m_PPKeyInfo; // PPライセンス情報

    PPKgetKeyLicenseEx m_PPKeyDetaileInfo; // PPライセンス詳細情報

    /**
     * Fetched by getSubSystemInfo the first time it succeeds and reused from then on, because
     * getSubSystemInfo only queries while this field is null; getVersion reads strDKCMibVersion
     * from it and makePanel reads the DKC serial number.
     */
    DISKgetSubsystemInfo m_sysInfo = null; // ＤＫＣの情報

    RJDataChange m_DataChangeClass = null; // DKCの製品名称を取得する為

    /**
     * refreshExec starts a new controller thread only when this is null or the previous thread is
     * no longer alive; refreshExecEndChk sets it back to null when a refresh end is reported.
     */
    RJBaseMngCtl m_MngCtl = null; // リフレッシュ制御スレッド

    /**
     * One tab byte per function ID from the start parameters. A zero byte drops the function from
     * m_MaskBtnOrder so no launcher is built; nonzero bits are also tested for PERFORM in
     * CheckTABandPP and against m_byGlprAllList in setGlprToFuncBtn.
     */
    byte[] m_bTabBitInfo;

    /**
     * Byte i holds the 1-based launcher position requested for function ID i; jbInit replaces this
     * initial array with the one from the start parameters before it is read.
     */
    byte[] m_bBtnIndexBitInfo = new byte[64]; // 起動オプションでもらったボタン順番の並び情報を格納する。

    /**
     * Function IDs in launcher order, filled by createBtnOrder or createDefaultBtnOrdere; only the
     * first count entries returned by those methods are meaningful.
     */
    int[] m_btnOrder = new int[64]; // 起動オプションでもらったボタン順番を機能IDの並びにしたもの。

    /**
     * m_btnOrder with every function whose tab byte is zero removed; launcher i always shows
     * function m_MaskBtnOrder[i], which is how the index-based loops recover a function ID.
     */
    int[] m_MaskBtnOrder = new int[64];

    /**
     * StartUp treats modes 1 and 3 as a request to start in modify mode and 0 and 2 as view mode;
     * any other value also starts in view.
     */
    int m_iStartUpMode = 0; // 起動時モード

    /**
     * True only while jbInit runs, including the StartUp call at its end; during that time
     * getPPInfo and getPPDetaileInfo use the startup error dialog and always end with
     * endRequest(1).
     */
    boolean m_bStart; // 始まった時か

    /**
     * Set true just before StartUp; it stays false if jbInit returns early after a failed license
     * fetch or throws, and getInitSts exposes it.
     */
    boolean m_bInitSts = false;

    /**
     * Raised and cleared in step with isRefreshing by the same handlers; getRefreshBtnFlg lets
     * other classes ask whether a button action is in progress.
     */
    boolean m_RefreshBtnFlg = false;

    /**
     * Set around every programmatic setSelectedIndex on the GLPR combo so the item listener does
     * not treat that selection as a user change and post chgGLPR.
     */
    boolean m_bGlprCmbSetDoing = false;

    /**
     * Last accepted GLPR combo index. chgGLPR and getUserGlpr restore the combo to it after a
     * refused or failed change, and setGlprToFuncBtn enables every usable launcher at index 0 but
     * filters them by the GLPR list at any other index.
     */
    int m_iGLPRBeforeIndex = 0;

    /**
     * Static and public, so every instance shares one array; jbInit fills it with the four GLPR
     * texts, and chgGLPR and getGLPRCmbIndex convert between those texts and a GLPR number 0 to 3
     * by exact string comparison.
     */
    public static String[] m_strGLPRNO = new String[4];

    /**
     * Lamp index currently drawn: 0 normal, 1 warning, 2 error. chgObstacleLamp compares the newly
     * computed m_wkStat with it to decide whether to start the lamp timer, and updateObsStatus
     * copies m_wkStat here after drawing.
     */
    int m_ObsLumpStatus = 0;

    /**
     * Lamp index most recently computed by chgObstacleLamp; updateObsStatus uses it directly as an
     * index into the three lamp images.
     */
    int m_wkStat = 0;

    /**
     * True when the last lock query reported status 1; ExclusionProc sets it from an exact
     * image-name comparison, and refreshExec relies on it when its own lock query fails.
     */
    boolean m_LockLumpStatus = false;

    // [ 定数定義 ]----------------------------------
    static final String LOCK_IMG = RJIconTBL.tbl[45];

    /**
     * Icon names read from RJIconTBL.tbl at fixed indexes; handlers build small arrays of them and
     * index by a status value, for example {UNLOCK_IMG, LOCK_IMG}[sts] for the lock icon.
     */
    static final String UNLOCK_IMG = RJIconTBL.tbl[46];

    static final String VIEW_IMG = RJIconTBL.tbl[47];

    static final String MODIFY_IMG = RJIconTBL.tbl[48];

    static final String REFRESH_IMG = RJIconTBL.tbl[49];

    static final String BASEINFO_IMG = RJIconTBL.tbl[56];

    static final String MANUALREFRESH_IMG = RJIconTBL.tbl[57];

    static final String STS_NOR_IMG = RJIconTBL.tbl[50];

    static final String STS_WAR_IMG = RJIconTBL.tbl[51];

    static final String STS_ERR_IMG = RJIconTBL.tbl[52];

    static final String EXIT_IMG = RJIconTBL.tbl[53];

    static final String APPLY_DOING_IMG = RJIconTBL.tbl[54];

    static final String APPLY_END_IMG = RJIconTBL.tbl[55];

    /**
     * Screen state code set by the constructor and rewritten by endRequest and by successful
     * refresh or GLPR ends, which set it back to 0. At startup 0, 4 and 5 enable the mode toggle
     * and launchers; 1 to 3 are error levels that tear down or disable parts of the screen; 6 and
     * 7 count as auto refresh.
     */
    private int m_ServerReady;

    /**
     * Message type passed to RJCom.getMsg for the client-side messages raised here, paired with
     * codes such as EXIT_MSG or MODIFY_RETRY_MSG.
     */
    public static final int FUNC_CLIENT = 110;

    public static final int EXIT_MSG = 9100;

    private static final int CHK_SYS_MSG = 8100;

    private static final int SYS_ERR_MSG = 8200;

    private static final int FUNC_DATACTL = 10;

    private static final int NETWRK_ERR_MSG = 6027;

    private static final int PP_WRNING_MSG1 = 5081;

    private static final int PP_WRNING_MSG2 = 5082;

    private static final int PP_WRNING_MSG3 = 5083;

    private static final int PP_WRNING_NOPP = 5084;

    private static final int PP_WRNING_VOL = 5085;

    private static final int PP_WRNING_CHANGE = 5086;

    private static final int PP_WRNING_ADPDEV = 5088;

    public static final int MANUALREFRESH_MSG = 59105;

    private static final int MODIFY_RETRY_MSG = 59002;

    private static final int NO_GLPR_MSG = 58580;

    private static final int NO_GLPRMAP_MSG = 58587;

    private static final int PSA_NOPP_MSG = 55604; // PSA機能を押すPPはないです

    /**
     * Log level passed by putLog callers for trace lines; the other log calls in this class use
     * levels 0 to 2.
     */
    private static final int TRC_PUT = 99;

    // 機能ボタンアイコンの開始番号

    private static final int START_ICON_NO = 110;

    // 機能IDを定義する

    private static final int FUNC_ID_STAT = 0;

    /**
     * Function IDs are array indexes into m_bPPInfo, m_bTabBitInfo and m_byGlprAllList and the
     * case labels of makePanel, getGuidanceFromID, getIconNoFromID and the PP mapping methods, so
     * a new function needs an entry in each.
     */
    private static final int FUNC_ID_LUNM = 1;

    private static final int FUNC_ID_VOLM = 2;

    private static final int FUNC_ID_DCR = 3;

    private static final int FUNC_ID_PERFORM = 4;

    private static final int FUNC_ID_HORC = 5;

    private static final int FUNC_ID_HOMRCF = 6;

    private static final int FUNC_ID_HRC = 7;

    private static final int FUNC_ID_HMRCF = 8;

    private static final int FUNC_ID_MAIN = 9;

    private static final int FUNC_ID_HODM = 10;

    private static final int FUNC_ID_ECOPY = 11;

    private static final int FUNC_ID_OLDEVG = 12;

    private static final int FUNC_ID_EXTERNAL = 13;

    private static final int FUNC_ID_SPREAD = 14;

    private static final int FUNC_ID_INSTALL = 15;

    private static final int FUNC_ID_HUR = 16;

    private static final int FUNC_ID_HURMF = 17;

    // [PP情報のビット定義]-------------------------------------------
    private static final int PP_OFF = 0;

    /**
     * PP bits are OR'ed into a single byte per function, so each function's flags must be distinct
     * powers of two; for example Volume Manager licensed for 510 and 52B gets PP_VM | PP_QS = 5.
     */
    private static final int PP_ON = 1;

    // PP for L.U. Manager
    private static final int PP_LUNM = 1;

    // PP for Volume Manager
    private static final int PP_VM = 1;

    private static final int PP_OVM = 2;

    private static final int PP_QS = 4;

    // PP for Cache Residency Manager
    private static final int PP_CM = 1;

    private static final int PP_OCM = 2;

    // PP for HiHiPerformance
    private static final int PP_BASEMON = 1;

    private static final int PP_HIHSM = 2;

    private static final int PP_PPC = 4;

    // PP for HORC
    private static final int PP_HORC = 1;

    private static final int PP_HORCA = 2;

    // PP for the HOMRCF
    private static final int PP_HOMRCF = 1;

    // PP for HRC
    private static final int PP_HRC = 1;

    private static final int PP_HRCA = 2;

    private static final int PP_HRCPD = 4;

    private static final int PP_HXRC = 8;

    // PP for HMRCF
    private static final int PP_HMRCF = 1;

    // PP for HCAFE
    private static final int PP_HCAFE = 2;

    private static final int PP_HCAFE2 = 4;

    // PP for hur
    private static final int PP_HUR = 1;

    // PP for hurmf
    private static final int PP_HURMF = 1;

    // PP for HPAV
    private static final int PP_HPAV = 1;

    private static final int PP_LDEVS = 2;

    private static final int PP_LDEVG = 4;

    private static final int PP_HYPERPAV = 8;

    // PP for HOUDM
    private static final int PP_HODM = 1;

    private static final int PP_SNMP = 4;

    private static final int PP_LPR = 8;

    // PP for ECopy
    private static final int PP_ECOPY = 1;

    // PP for ODG
    private static final int PP_OLGUARD = 1;

    // PP for Spread
    private static final int PP_SPREAD = 1;

    // PP for external
    private static final int PP_EXTERNAL = 1;

    private static final int PP_MIGRATION = 2;

    private static final int PP_MAX_COUNT = 128;

    /**
     * Returned by the license-detail getters when the detail object or the PP ID is missing;
     * OutPutPPMsg runs its capacity check only when the permit volume is greater than this value.
     */
    private static final int PP_UNLIMITED = -1;

    /**
     * Vendor ID 99: getPPInfo turns every PP byte on for it, license and PSA warnings are skipped,
     * and setGlprToFuncBtn does not run CheckTABandPP for its launchers.
     */
    private static final int VENDER_SVP = 99;

    // その他の定数
    private static final int[] defaultBtnOrder = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };

    // GLPRに含まれる機能
    private static final byte[] m_byGlprAllList = { (byte) 0x7, (byte) 0x0, (byte) 0x2, (byte) 0x1, (byte) 0x5, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0xD, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x1, (byte) 0x37, (byte) 0x0,
            (byte) 0x0 };

    /**
     * One-shot Swing timer with a 1 ms delay: refreshExecEndChk stores the outcome in m_MngResult
     * and m_MngErrLev and starts it, so mngEndEvent and refreshExecEnd run afterwards on the Swing
     * event thread.
     */
    private Timer m_MngTimer = new Timer(1, null); // リフレッシュ終了処理用タイマー

    private boolean m_MngResult; // リフレッシュ結果

    private int m_MngErrLev; // リフレッシュのエラーレベル

    /**
     * Mode snapshot taken by saveBeforeMode before an action. changeProgressVisible shows or hides
     * the countdown panel only when the mode differs from it, and ChgExcluLockMode refreshes the
     * info frame only on a view-to-modify change.
     */
    private boolean m_BeforeModifyMode;

    /**
     * Countdown panel holding jProgressBar1 and jButton1; addModifyProgress and
     * deleteModifyProgress add it to and remove it from this panel as modify mode starts and ends.
     */
    JPanel jPanel1 = new JPanel();

    BorderLayout borderLayout_Modi = new BorderLayout();

    /**
     * Shows remaining modify time in whole minutes; repaintProgress sets its value, maximum, color
     * and text from m_NowModifyLimit and m_MaxModifyLimit.
     */
    JProgressBar jProgressBar1 = new JProgressBar();

    /**
     * Runs longevity_actionPerformed, which checks the server, regains modify rights if needed and
     * redraws the countdown.
     */
    JButton jButton1 = new JButton();

    /**
     * Modify time limits in seconds from BASEgetSetStatusSx. PP_UNLIMITED (-1) in both means no
     * value has been read yet, so changeProgressVisible changes nothing; -10000 in both, set by
     * showProgress for null data, makes repaintProgress show the disconnected caption.
     */
    int m_MaxModifyLimit = PP_UNLIMITED;

    int m_NowModifyLimit = PP_UNLIMITED;

    /**
     * One-shot timer started by showProgress so the bar is redrawn on the Swing event thread after
     * new limits are stored.
     */
    private Timer m_ProgressTimer = new Timer(1, null);

    /**
     * Audit-log download button: createAuditButton sets it up, showAuditButton adds it for
     * administrators when the start parameters' tab option allows it, and setAuditStatus recolors
     * it.
     */
    JButton m_AuditoButton = new JButton();

    /**
     * File-name part of the chosen save path, without the directory, with .tgz appended by
     * fileoutproc if it did not already end that way.
     */
    String m_OutPutFileName;

    public static final int AUDIT_NOCAPACITY_MSG = 9376; // 監査ログ保存領域の容量不足

    public static final int AUDIT_OVERLAP_MSG = 59109; // 監査ログの上書き

    public static final int NULL_EXCEPTION_MSG = 57011; // NULL例外

    // 無効化したWindowの一覧
    private ArrayList targets = new ArrayList();

    /**
     * fileoutproc uses it to make sure the chosen directory ends with a separator before stripping
     * that directory from the full path.
     */
    public final String FILE_SEP = System.getProperty("file.separator");

    // GLPR
    public final String GLPR_0 = "CU 00 - 3F";

    /**
     * chgGLPR and getGLPRCmbIndex find a GLPR number only by an exact text match between combo
     * items and these strings; a selection that matches none is treated as GLPR 0.
     */
    public final String GLPR_1 = "CU 40 - 7F";

    public final String GLPR_2 = "CU 80 - BF";

    public final String GLPR_3 = "CU C0 - FE";

    // [ Constructor ]=================================================
    // NOTE:引数を入力して、ベースパネルクラス呼出し。
    // 引数-1: m_DataControl
    // 引数-2: m_App
    // 引数-3: m_ServerReady

    public RJBasePanel(RJDataControl pDataControl, RJTitleApplet pApp, int pServerReady) {
        // Any exception from jbInit is only printed, so a failure during construction leaves a
        // partly built panel with m_bInitSts still false.
        try {
            m_DataControl = pDataControl;
            m_App = pApp;
            m_ServerReady = pServerReady;

            // 初期化処理を呼ぶ
            jbInit();

        } catch (Exception exception) {
            exception.printStackTrace();

        }

    }

    // [ 初期化処理 ]===============================================
    void jbInit() throws Exception {
        // m_bStart stays true until StartUp returns, so license errors during construction take
        // the startup dialog path and send the user back to login.
        m_bStart = true;
        m_bInitSts = false;
        m_ObsLumpStatus = 0;
        m_wkStat = 0;
        m_ctlBottunIndex = 0;
        m_LockLumpStatus = false;
        // 日本語Label対応
        UIManager.getDefaults().put("Label.foreground", Color.black);

        // TitledBorderの色を指定する
        UIManager.getDefaults().put("TitledBorder.titleColor", Color.black);

        // 表示メッセージの取込処理
        RJBaseGetData.getGuidance(m_DataControl);

        // Fontの設定
        (new RJComFont(m_DataControl)).setFont();

        // RJBaseGetData.getGuidance loads the message texts first; the shared dialog button
        // captions and the warning dialog set here read those texts, so this order must hold.
        RJComUty.initCaption(RJBaseGetData.CAPTION_MSG_OK.getGuidance(), RJBaseGetData.CAPTION_MSG_CANCEL.getGuidance(),
                RJBaseGetData.CAPTION_MSG_YES.getGuidance(), RJBaseGetData.CAPTION_MSG_NO.getGuidance());

        RJComUty.CreatWarningDlg(RJBaseGetData.WARNINGDLG_TITLE.getGuidance(), RJBaseGetData.WARNINGDLG_CHKTITLE.getGuidance());

        int[] retval = { 0, 0 };

        // GetServerTime
        waitCtl();
        // Like every data-control request here, it is preceded by waitCtl and its result read by a
        // blocking chkDCResult. On failure only a console line is written and RJComUty.timeZoneID
        // keeps whatever value it had.
        m_DataControl.getServerTime();

        if (chkDCResult()[0] == 0) {
            ServerDate ServerTimeData = (ServerDate) m_DataControl.getServerTimeData();
            RJComUty.timeZoneID = ServerTimeData.getTimeZoneID();
            System.out.println("[BASE][jbinit] getTimeZoneID = " + ServerTimeData.getTimeZoneID());
        } else {
            System.out.println("[BASE][jbinit] getTimeZoneID is failed.");
        }

        // ベンダID情報を保持する
        RJDataStartParam startParam = m_DataControl.getStartParamClass();

        // The vendor ID decides PP defaults in getPPInfo, which header captions are added below,
        // and whether license warnings are shown.
        m_iVID = startParam.getVenderID();

        m_iStartUpMode = startParam.getStartupMode();
        System.out.println("[BASE][jbinit] StartUpMode =" + m_iStartUpMode);

        String[] igt = { STS_NOR_IMG, STS_WAR_IMG, STS_ERR_IMG }; // ｲﾒｰｼﾞﾀｲﾄﾙ

        Font boldFont = new java.awt.Font("Dialog", Font.BOLD, 12);

        // Null layout: every child is placed by an absolute setBounds rectangle, so the header
        // row, launcher column and work area do not reflow when the panel is resized.
        setLayout(null);

        // NOTE:RMIオブジェクトを取得。
        System.out.println("jDataRMI Wait Start");
        putLog("[init]", "jDataRMI Wait Start", TRC_PUT);
        m_DataControl.getRMIObject().getRMIDoing();

        // [ 障害ランプ ] ---------------------------------------------
        m_BaseObstacleLamp.setIcon(RJCom.createImgIcon(m_DataControl, STS_NOR_IMG));
        // With request 0 this queries device health through GetNormalLampStatus and stores the
        // result in m_wkStat; the lamp icon itself only changes later in updateObsStatus.
        chgObstacleLamp(0, "");
        m_BaseObstacleLamp.setBounds(new Rectangle(14, 5, 24, 24));

        // [ ユーザ名 ] -----------------------------------------------
        m_BaseUserName.setForeground(RJBaseGetData.USER.getColor());
        m_BaseUserName.setAlignmentY(Component.TOP_ALIGNMENT);
        m_BaseUserName.setFont(boldFont);
        m_BaseUserName.setText(RJBaseGetData.USER.getGuidance());
        m_BaseUserName.setBounds(new Rectangle(42, 5, 200, 24));

        // [ ユーザ名 ] -----------------------------------------------
        m_BaseUserNameLabel.setForeground(RJBaseGetData.USERLBL.getColor());
        m_BaseUserNameLabel.setAlignmentY(Component.TOP_ALIGNMENT);
        m_BaseUserNameLabel.setFont(boldFont);
        // makeUserName queries LPR data from the server, so a failure here already shows an error
        // dialog and calls endRequest during construction.
        m_BaseUserNameLabel.setText(makeUserName(m_DataControl.getRMIObject().isAdministrator()));
        m_BaseUserNameLabel.setBounds(new Rectangle(88, 5, 600, 24));

        // [ 対象ストレージ名 ] ---------------------------------------
        m_BaseSubSys.setForeground(RJBaseGetData.SUBSYSTEM.getColor());
        m_BaseSubSys.setAlignmentY(Component.TOP_ALIGNMENT);
        m_BaseSubSys.setFont(boldFont);
        m_BaseSubSys.setText(RJBaseGetData.SUBSYSTEM.getGuidance());
        m_BaseSubSys.setBounds(new Rectangle(42, 25, 146, 24));

        // [ 対象ストレージ名 ] ---------------------------------------

        m_BaseSubSysLabel.setForeground(RJBaseGetData.SUBSYSLBL.getColor());
        m_BaseSubSysLabel.setAlignmentY(Component.TOP_ALIGNMENT);
        m_BaseSubSysLabel.setFont(boldFont);

        m_BaseSubSysLabel.setText("");
        // OEM types 3 and 4 put the storage label at x=42, where the storage caption would
        // otherwise start; those types also never add m_BaseSubSys below.
        if (getOEMTypeDetail() == OEM_HP || getOEMTypeDetail() == OEM_HP_J) {
            // HP
            m_BaseSubSysLabel.setBounds(new Rectangle(42, 25, 555, 24));
        } else {
            // not HP
            m_BaseSubSysLabel.setBounds(new Rectangle(131, 25, 555, 24));
        }

        // [ Version ] ------------------------------------------------
        m_BaseVersion.setText(RJBaseGetData.VERSION.getGuidance());
        m_BaseVersion.setForeground(RJBaseGetData.VERSION.getColor());
        m_BaseVersion.setFont(boldFont);
        m_BaseVersion.setBounds(new Rectangle(765, 5, 120, 24));

        // [ Version ] ------------------------------------------------

        m_BaseVersionLabel.setForeground(RJBaseGetData.VERLBL.getColor());
        m_BaseVersionLabel.setFont(boldFont);
        m_BaseVersionLabel.setBounds(new Rectangle(850, 5, 120, 24));

        Icon applyEndIcon = RJCom.createImgIcon(m_DataControl, APPLY_END_IMG);

        m_ProgressIcon.setIcon(applyEndIcon);

        int i = 0;

        int j = 5;

        // The progress icon's x position is 719 minus the icon width, so its right edge stays at
        // 719; a 24-pixel icon starts at 695.
        j = 719 - applyEndIcon.getIconWidth();

        // The header button row sits at y=30 with 24-pixel squares every 32 pixels, from manual
        // refresh at x=777 to exit at x=937.
        Rectangle progressBounds = new Rectangle(j, 30, 111, 24);
        Rectangle manualRefreshBounds = new Rectangle(777, 30, 24, 24);
        Rectangle lockStatusBounds = new Rectangle(809, 30, 24, 24);
        Rectangle lockBtnBounds = new Rectangle(841, 30, 24, 24);
        Rectangle dispBtnBounds = new Rectangle(873, 30, 24, 24);
        Rectangle refreshBounds = new Rectangle(905, 30, 24, 24);
        Rectangle exitBounds = new Rectangle(937, 30, 24, 24);

        m_ProgressIcon.setBounds(progressBounds);

        // [ アイコンボタン(ロック状態アイコン) ] ---------------------
        boolean bBtnEnable = false;

        putLog("[init]", "m_ServerReady=" + m_ServerReady, TRC_PUT);

        // NOTE: m_ServerReady 0｜4｜5 の時 排他状態更新。
        if (m_ServerReady == 0 || m_ServerReady == 4 || m_ServerReady == 5) {
            // Only ready states 0, 4 and 5 enable the mode toggle and the launchers at startup and
            // read the lock status now; in any other state every launcher is built disabled.
            bBtnEnable = true;
            chkLockStatus(); // NOTE:排他状態をチェックする。
        }

        m_BaseExcluLockStatIcon.setBounds(lockStatusBounds);

        // [ 排他ロックボタン ] ---------------------------------------
        m_BaseExcluLockBtn.setEnabled(bBtnEnable);
        m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, VIEW_IMG));
        m_BaseExcluLockBtn.setToolTipText(RJBaseGetData.VIEW.getGuidance());
        m_BaseExcluLockBtn.setBackground(RJBaseGetData.CHGMODI.getColor());
        m_BaseExcluLockBtn.setFont(boldFont);
        m_BaseExcluLockBtn.setBounds(lockBtnBounds);
        m_BaseExcluLockBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ChgExcluLockMode(evt);
            }
        });
        // On key release, Enter activates the button through doClick and every other key is
        // consumed; funcBtnKeyReleased holds the same logic, but these listeners are written
        // inline.
        m_BaseExcluLockBtn.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    ((JToggleButton) e.getSource()).doClick();
                } else {
                    e.consume();
                }
            }
        });

        // [ Refresh ] ------------------------------------------------
        m_BaseRefreshBtn.setIcon(RJCom.createImgIcon(m_DataControl, REFRESH_IMG));
        m_BaseRefreshBtn.setToolTipText(RJBaseGetData.REFRESH.getGuidance());
        m_BaseRefreshBtn.setBackground(RJBaseGetData.REFRESH.getColor());
        m_BaseRefreshBtn.setFont(boldFont);
        m_BaseRefreshBtn.setBounds(refreshBounds);

        m_BaseRefreshBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ReqRefresh(evt);
            }
        });

        // [ 基本情報ボタン ] -----------------------------------------
        m_BaseDispBtn.setIcon(RJCom.createImgIcon(m_DataControl, BASEINFO_IMG));
        m_BaseDispBtn.setBackground(RJBaseGetData.BINFOBTN.getColor());
        m_BaseDispBtn.setToolTipText(RJBaseGetData.BINFOBTN.getGuidance());
        m_BaseDispBtn.setFont(boldFont);
        m_BaseDispBtn.setBounds(dispBtnBounds);

        m_BaseDispBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                reqDisplayBasicInfo(evt);
            }
        });

        // [ ManualRefreshボタン ] -----------------------------------------
        m_ManualRefreshBtn.setIcon(RJCom.createImgIcon(m_DataControl, MANUALREFRESH_IMG));
        m_ManualRefreshBtn.setToolTipText(RJBaseGetData.MANUALREFRESH.getGuidance());
        m_ManualRefreshBtn.setBackground(RJBaseGetData.MANUALREFRESH.getColor());
        m_ManualRefreshBtn.setFont(RJComFont.buttonFont);
        m_ManualRefreshBtn.setBounds(manualRefreshBounds);
        m_ManualRefreshBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ReqManualRefresh(evt);
            }
        });

        // [ GLPR boxの設定 ]
        // *GLPR-No
        m_strGLPRNO[0] = GLPR_0;
        // The array is static, so every construction rewrites the same four entries that chgGLPR
        // and getGLPRCmbIndex compare against.
        m_strGLPRNO[1] = GLPR_1;
        m_strGLPRNO[2] = GLPR_2;
        m_strGLPRNO[3] = GLPR_3;

        // GLPR list
        m_GlprCmbBox.setBounds(new Rectangle(615, 9, 150, 20));
        m_GlprCmbBox.setFont(RJComFont.itemFont);
        // Only SELECTED events act, and only when the change did not come from code that set
        // m_bGlprCmbSetDoing. chgGLPR is posted with invokeLater so it runs after the combo has
        // finished dispatching the selection event.
        m_GlprCmbBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (evt.getStateChange() == ItemEvent.SELECTED) {
                    // プログラムから選択を設定している間は処理しない
                    if (!m_bGlprCmbSetDoing) {
                        EventQueue.invokeLater(new Runnable() {
                            public void run() {
                                chgGLPR();
                            }
                        });
                    }
                }
            }
        });

        // [ 機能ボタン部左パネル ] -----------------------------------
        BorderLayout workPanelLayout = new BorderLayout();

        m_workButtonPanel.setLayout(null);
        m_workPanel.setLayout(workPanelLayout);
        m_workPanel.setBackground(RJBaseGetData.WKPANEL.getColor());

        m_workPanel.setBounds(new Rectangle(8, 60, 146, 588));
        // The preferred height fixes the scrollable extent of the launcher column; with 28-pixel
        // buttons every 32 pixels starting at y=4, positions 0 to 17 end within 583 pixels.
        m_workButtonPanel.setPreferredSize(new Dimension(124, 583));
        m_workScrollPanel.setBackground(new Color(255, 255, 255));
        m_workButtonPanel.setBackground(new Color(255, 255, 255));
        m_workScrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        m_workPanel.add(m_workScrollPanel, BorderLayout.CENTER);
        m_workScrollPanel.getViewport().add(m_workButtonPanel, null);

        int btnCount = 0;

        // Byte i of this array is the 1-based launcher position wanted for function ID i;
        // createBtnOrder inverts it into m_btnOrder.
        m_bBtnIndexBitInfo = startParam.getButtonOrderBitInfo();

        System.out.println("m_bBtnIndexBitInfo = " + m_bBtnIndexBitInfo.toString());

        // createBtnOrder returns how many consecutive positions, starting from 1, were found; it
        // returns 0 when no function claims position 1.
        btnCount = createBtnOrder(); // NOTE:起動オプションのボタン順番を作る。

        // Fallback when the start parameters give no usable order: IDs 0 to 15 in sequence, which
        // leaves functions 16 and 17 without launchers.
        if (btnCount == 0) {

            btnCount = createDefaultBtnOrdere();

        }

        m_bTabBitInfo = startParam.getTabBitInfo();

        // From here on, btnCount counts only functions with a non-zero tab byte; every later loop over
        // buttons uses it.
        btnCount = createMaskBtnOrder(btnCount);

        // Sized by the masked count, so iconNos[i] and btnTexts[i] belong to launcher i and
        // function m_MaskBtnOrder[i].
        int[] iconNos = new int[btnCount];
        String[] btnTexts = new String[btnCount];

        // NOTE:ライセンスチェック処理を呼ぶ => この結果を基に非ライセンス処理の振り分けを行う。
        m_bPPInfo = getPPInfo(false);
        // A failed license fetch has already shown its dialog and called endRequest(1) because
        // m_bStart is true, so construction stops with no launchers, no work panels added,
        // m_bInitSts false and StartUp never run.
        if (m_bPPInfo == null) {
            return;
        }

        int maskFuncId = 0;

        // A function without a license gets the NO_PP suffix appended to its caption; makePanel,
        // refreshEnd, rstButtonStat and rcvButtonStat later detect unlicensed launchers by
        // searching the caption for that same suffix.
        for (i = 0; i < btnCount; i++) {
            iconNos[i] = 0; // アイコンイメージの指定用
            btnTexts[i] = ""; // ボタン名の指定用
            maskFuncId = m_MaskBtnOrder[i];

            iconNos[i] = getIconNoFromID(maskFuncId); // アイコンイメージの指定用

            // ボタン名の指定用
            if (m_bPPInfo[maskFuncId] != PP_OFF) {
                btnTexts[i] = getGuidanceFromID(maskFuncId);
            }
            else {
                btnTexts[i] = getGuidanceFromID(maskFuncId) + " " + RJBaseGetData.NO_PP.getGuidance();
            }
        }

        // Y is both the launcher's vertical slot and its name, and it equals the launcher's index
        // in m_workButtonPanel's component list and in m_MaskBtnOrder.
        int Y = 0; // NOTE:ボタンの配置位置
        // NOTE:機能ボタンの数だけ処理をまわす。
        for (i = 0; i < btnCount; i++) {
            final int funcId = m_MaskBtnOrder[i];

            final JToggleButton btn = new RJComLuncherButton();

            btn.setBackground(RJBaseGetData.FUNCBTN.getColor());

            btn.setFont(boldFont);
            btn.setToolTipText(btnTexts[i]);

            btn.setHorizontalAlignment(SwingConstants.LEFT);

            btn.setFont(new java.awt.Font("Dialog", Font.PLAIN, 10));
            btn.setText(btnTexts[i]);

            // Launchers are stacked 32 pixels apart: Y=0 at y=4, Y=1 at y=36, Y=2 at y=68.
            btn.setBounds(new Rectangle(4, 4 + 32 * Y, 116, 28));

            Icon funcIcon = RJCom.createImgIcon(m_DataControl, RJIconTBL.tbl[iconNos[i]]);

            btn.setIcon(funcIcon);

            // makePanel parses this name back into m_ctlBottunIndex, so a launcher's name must
            // stay its numeric position.
            btn.setName(new Integer(Y).toString()); // ボタンの名前に処理順番を入れて置く。

            // A launcher that passes CheckTABandPP follows the ready-state rule chosen above; one
            // that fails stays disabled whatever the state.
            if (CheckTABandPP(funcId, m_bPPInfo[funcId], m_bTabBitInfo[funcId])) {
                btn.setEnabled(bBtnEnable);

            } else {
                // ボタンを押すことが出来ない
                btn.setEnabled(false);
            }
            // Button ActionListener
            btn.addActionListener(new java.awt.event.ActionListener() {
                // funcId and btn are captured as final values, so each launcher always opens the
                // function it was built for.
                public void actionPerformed(ActionEvent evt) {
                    makePanel(evt, btn, funcId);
                }
            });

            btn.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        ((JToggleButton) e.getSource()).doClick();
                    } else {
                        e.consume();
                    }
                }
            });

            // Launchers are added in order, which is what lets later loops treat
            // getComponents()[i] as the launcher for m_MaskBtnOrder[i].
            m_workButtonPanel.add(btn, null);
            Y++;
        }

        // [ 機能選択＆処理部パネル ] ---------------------------------
        m_opePanel.setLayout(null);
        m_opePanel.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
        // The work area sits right of the 146-pixel launcher column; function panels are placed
        // inside it at (2, 2) with size 804 by 584.
        m_opePanel.setBounds(new Rectangle(158, 60, 808, 588));
        m_opePanel.setBackground(RJBaseGetData.OPEPANEL.getColor());

        // [ 終了ボタン ] --------------------------------------------
        m_BaseExitBtn.setBackground(RJBaseGetData.EXIT.getColor());
        m_BaseExitBtn.setFont(boldFont);

        m_BaseExitBtn.setMargin(new Insets(2, 2, 2, 2));
        m_BaseExitBtn.setToolTipText(RJBaseGetData.EXIT.getGuidance());
        m_BaseExitBtn.setIcon(RJCom.createImgIcon(m_DataControl, EXIT_IMG));
        m_BaseExitBtn.setBounds(exitBounds);

        // The exit button's listener is m_App, not a method of this class.
        m_BaseExitBtn.addActionListener(m_App);

        // 変更モード時の進捗パネル
        jPanel1.setBackground(Color.lightGray);
        jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
        // Countdown panel position in the header; it is only added while in modify mode, by
        // addModifyProgress.
        jPanel1.setBounds(new Rectangle(280, 30, 330, 24));
        jPanel1.setLayout(borderLayout_Modi);

        // 変更モード時の進捗ボタン
        jButton1.setText(RJBaseGetData.PROGRESSBUTTON.getGuidance());
        jButton1.setToolTipText(RJBaseGetData.PROGRESSBUTTON.getGuidance());
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                longevity_actionPerformed(e);
            }
        });

        // プログレスバー
        jProgressBar1.setBorder(BorderFactory.createEtchedBorder());
        jProgressBar1.setVerifyInputWhenFocusTarget(true);
        jProgressBar1.setStringPainted(true);
        jProgressBar1.getModel().setMinimum(0);
        // Initial maximum only; repaintProgress replaces the maximum with the server's limit in
        // minutes.
        jProgressBar1.getModel().setMaximum(30);

        // [ Components ] =============================================
        // NOTE:上記で処理しているラベル、ボタン等々表示設定。

        jPanel1.add(jProgressBar1, BorderLayout.CENTER);
        jPanel1.add(jButton1, BorderLayout.EAST);

        // Vendor ID 1 hides the user caption unless getOEMTypeDetail reports type 4; the first
        // test compares the vendor ID, not the OEM type.
        if (m_iVID != OEM_HITACHI_J || getOEMTypeDetail() == OEM_HP)
        {
            add(m_BaseUserName, null);
        }

        // Vendor IDs 10 and 1 show no user-name label.
        if (m_iVID != 10 && m_iVID != OEM_HITACHI_J) {
            add(m_BaseUserNameLabel, null);
        }

        // OEM types 3 and 4 omit the storage caption because their storage label starts at its
        // position.
        if (getOEMTypeDetail() != OEM_HP && getOEMTypeDetail() != OEM_HP_J) {
            add(m_BaseSubSys, null);
        }

        add(m_BaseSubSysLabel, null);

        // The version caption and value appear only for OEM types 1 and 2 or for VENDER_SVP.
        if (getOEMTypeDetail() == OEM_HITACHI_J || getOEMTypeDetail() == OEM_HITACHI || m_iVID == VENDER_SVP) {
            add(m_BaseVersion, null);
            add(m_BaseVersionLabel, null);
        }

        add(m_BaseObstacleLamp, null);
        add(m_BaseExcluLockStatIcon, null);
        add(m_BaseExcluLockBtn, null);

        add(m_BaseRefreshBtn, null);
        add(m_BaseExitBtn, null);
        add(m_BaseDispBtn, null);
        // Administrator権限を持っていなければManualRefreshとGLPRのコンボボックスは表示しない
        if (m_DataControl.getRMIObject().isAdministrator()) {
            add(m_ManualRefreshBtn, null);
            add(m_GlprCmbBox, null);

        }

        add(m_workPanel, null);
        add(m_opePanel, null);

        // Both timers are one-shot: each start fires its handler once.
        m_MngTimer.setRepeats(false);
        m_MngTimer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mngEndEvent();
            }
        });

        m_ProgressTimer.setRepeats(false);
        m_ProgressTimer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ProgressTimer_Timer();
            }
        });

        // NOTE:初期化処理すべて終了。
        m_bInitSts = true;

        // 起動時の表示処理
        StartUp();

        // From here on, PP and license-detail errors use the regular message dialog and the
        // message's own error level.
        m_bStart = false;
    }

    // NOTE: 基本情報を表示する時の画面
    protected void reqDisplayBasicInfo(ActionEvent evt) {
        // -- ボタンの連続処理を防ぐ
        if (isRefreshing) {
            System.out.println("[BASE] [reqDisplayBasicInfo] isRefreshing = " + this.isRefreshing);
            System.out.println("[BASE] [reqDisplayBasicInfo] m_BaseDispBtn.isSelected() = " + m_BaseDispBtn.isSelected());
            System.out.println("[BASE] [reqDisplayBasicInfo] m_BaseDispBtn.isEnabled() = " + m_BaseDispBtn.isEnabled());
            return;
        }

        // The frame is created at most once while it exists and is then only shown again; because
        // the field is static, a second RJBasePanel reuses the frame built for the first.
        if (basicinfo == null) {
            basicinfo = new RJBaseInfoFrame(m_DataControl, this);
        }

        RJBaseInfoFrame bf = getBasicInfo();

        bf.setVisible(true);

        // After setVisible, show and toFront bring it forward, and setExtendedState restores it if
        // it was iconified.
        bf.show();
        bf.toFront();

        bf.setExtendedState(Frame.NORMAL);
    }

    public static RJBaseInfoFrame getBasicInfo() {
        return basicinfo;
    }

    /**
     * Clears the static field after disposing, so the next reqDisplayBasicInfo builds a new frame.
     */
    public static void removeBasicInfo() {
        if (getBasicInfo() != null) {
            basicinfo.setVisible(false);
            basicinfo.dispose();
            basicinfo = null;
        }
    }

    /**
     * Does nothing when isRefresh is false or no frame exists; callers pass true after refreshes,
     * mode changes and GLPR changes.
     */
    public static void refreshBasicInfo(boolean isRefresh) {
        if (isRefresh) {
            RJBaseInfoFrame bf = getBasicInfo();
            if (bf != null) {
                bf.refresh();
            }
        }
    }
    public boolean getInitSts() {
        return m_bInitSts;
    }

    // [ StartUp() ]================================================
    // NOTE: -- StartUp（パネル表示）処理。
    void StartUp() {
        System.out.println("[BASE][StartUp] Start");
        RJCom.putLog(m_DataControl, "[Base]", "[StartUp]", "Start", 0);
        // Snapshot before any mode change, so the changeProgressVisible call below adds the
        // countdown panel when startup switches to modify.
        saveBeforeMode();
        // 起動時にモードを変更して良いかのflg
        boolean lockflg = true;

        // 排他ロックボタン使用できない状態にする
        m_BaseExcluLockBtn.setEnabled(false);

        int imodeflg = 0;
        // Modes 1 and 3 ask for modify rights now; 0, 2 and any other value start in view.
        switch (m_iStartUpMode) {
        case 0:
        case 2:
            imodeflg = 0;
            break;

        case 1:
        case 3:
            imodeflg = 1;
            break;

        default:
            break;
        }

        RJCom.waitCursor(this);

        if (imodeflg == 1) {
            waitCtl();
            // ChangeViewModify(1) requests modify rights. On refusal the server's status pair
            // picks the message, and any non-zero error level from it is passed to endRequest.
            lockflg = m_DataControl.ChangeViewModify(1);
            if (!lockflg) {
                ArrayList errDCRes = m_DataControl.getEndStatus();
                int type = ((Integer) errDCRes.get(0)).intValue();
                int code = ((Integer) errDCRes.get(1)).intValue();
                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                // [ DialogBox ]
                // NOTE:ロック関連のエラー、注意文言。
                Object[] varBtn = { "OK" };
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);

                int errLv = dMsg.getErrorLevel();
                if (errLv != 0) {
                    endRequest(errLv);
                }
            }
        }

        // When the request failed, the toggle is set back to m_modifyMode, still false here;
        // otherwise the mode, icon, tooltip and selection follow the requested start mode.
        if (!lockflg) {
            m_BaseExcluLockBtn.setSelected(m_modifyMode);
        } else {
            int i = 0;
            if (imodeflg == 1) {
                m_modifyMode = true;
                i = 1;
            } else {
                m_modifyMode = false;
                i = 0;
            }

            String[] Image = { VIEW_IMG, MODIFY_IMG };
            String[] momi = { RJBaseGetData.VIEW.getGuidance(), RJBaseGetData.MODIFY.getGuidance() };
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, Image[i]));
            m_BaseExcluLockBtn.setToolTipText(momi[i]);
            if (i == 1) {
                m_BaseExcluLockBtn.setSelected(true);
            }
            // Manual refresh is only usable in modify mode.
            m_ManualRefreshBtn.setEnabled(m_modifyMode);
        }

        // Wait destroy
        boolean bDestroySts = false;

        // ControlClass
        RJDataControlDoing controlDoing = m_DataControl.getControlDoing();

        // Polls every 5 ms until the data control is idle; this busy wait repeats in several
        // methods before a request is issued.
        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5L);

            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // 排他状況による色決め
        m_DataControl.getSetStatus();
        // EndData turns true when the request finishes; an interruption sets bDestroySts and the
        // status read below is skipped.
        while (!m_DataControl.EndData) {
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
                bDestroySts = true;
                break;
            }
        }

        if (!bDestroySts) {
            ArrayList getData = m_DataControl.getEndStatus();
            Integer stat = (Integer) getData.get(0);
            if (stat.intValue() == 0) {
                // sts indexes a two-element icon array, so only 0 (unlocked) and 1 (locked) are
                // valid values.
                int sts = m_DataControl.getSetStatusData();
                if (sts == 1) {
                    m_LockLumpStatus = true;// LOCK状態
                } else {
                    m_LockLumpStatus = false;// UNLOCK状態
                }
                RJCom.putLog(m_DataControl, "[Base]", "[StartUp]", "lock cheack: sts=" + sts, 0);
                String[] strIcon = { UNLOCK_IMG, LOCK_IMG };
                m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, strIcon[sts]));
            }
        }
        RJCom.defCursor(this);

        // 排他ロックボタンを再度使用できる状態にする
        m_BaseExcluLockBtn.setEnabled(true);

        // プログレスバー更新

        changeProgressVisible();

        // GLPR情報を取得
        getGlprInfo(false);

        // 外部監査ログダウンロードボタンの生成
        createAuditButton();

        // 監査ログ保存領域の残容量の確認
        int ret = checkAuditStatus();
        // checkAuditStatus returns 1 unless the device reports an audit value; 6 and 7 restyle the
        // audit button here and, for administrators, also raise the capacity or overwrite dialog.
        setAuditStatus(ret);

        if (m_DataControl.getRMIObject().isAdministrator()) {
            Object[] varBtn = { RJComUty.CAPTION_MSG_OK };
            // 監査ログがいっぱいの場合のメッセージ表示
            switch (ret) {
            case 6:
                RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_DATACTL, AUDIT_NOCAPACITY_MSG), JOptionPane.ERROR_MESSAGE, varBtn,
                        varBtn[0]);
                break;
            // 監査ログが重複した場合のメッセージ表示
            case 7:
                RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_DATACTL, AUDIT_OVERLAP_MSG), JOptionPane.ERROR_MESSAGE, varBtn,
                        varBtn[0]);
                break;
            }
        }

        // 外部監査ログダウンロードボタンの表示
        showAuditButton();

        // Ready state 3 passed by the creator is applied only after the whole screen is built,
        // through endRequest.
        if (m_ServerReady == 3) {
            endRequest(m_ServerReady);
        }

        RJCom.putLog(m_DataControl, "[Base]", "[StartUp]", "end", 0);
        System.out.println("[BASE][StartUp] End");
    }

    // [ ChgExcluLockMode() ]=============================================
    // NOTE: -- 排他ロックチェンジ処理。

    void ChgExcluLockMode(ActionEvent evt) {
        RJCom.putLog(m_DataControl, "[Base]", "[View/Modify]", "Start: now=" + this.m_modifyMode, 0);
        // ボタン連続処理防止判断
        if (isRefreshing) {
            System.out.println("[BASE] [ChgExcluLockMode] isRefreshing = " + this.isRefreshing);
            System.out.println("[BASE] [ChgExcluLockMode] m_BaseExcluLockBtn.isSelected() = " + m_BaseExcluLockBtn.isSelected());
            System.out.println("[BASE] [ChgExcluLockMode] m_BaseExcluLockBtn.isEnabled() = " + m_BaseExcluLockBtn.isEnabled());
            // JToggleButton flips its own selection before this listener runs, so a refused click
            // must set it back to the current mode.
            m_BaseExcluLockBtn.setSelected(this.m_modifyMode);
            return;
        }
        // Snapshot of the old mode, used below to decide whether to refresh the info frame and by
        // changeProgressVisible to add or remove the countdown.
        saveBeforeMode();

        // 排他ロックボタン使用できない状態にする
        m_BaseExcluLockBtn.setEnabled(false);
        RJCom.waitCursor(this);
        boolean ret = false;
        // The function panel performs the switch through setModify with the opposite mode; with no
        // panel ret stays false and the change counts as failed.
        if (m_ctlPanel != null) {
            ret = ((RJComFuncPanel) m_ctlPanel).setModify(!this.m_modifyMode);
        }
        RJCom.putLog(m_DataControl, "[Base]", "[View/Modify]", "rtn=" + ret, 0);
        if (!ret) {
            m_BaseExcluLockBtn.setSelected(this.m_modifyMode);
            System.out.println("[BASE][ChgExcluLockMode] Error End");
            // In error states 1 to 3 a failed switch ends here with the toggle restored but still
            // disabled; in other states the lock status is re-read below.
            if (m_ServerReady == 1 || m_ServerReady == 2 || m_ServerReady == 3) {
                RJCom.defCursor(this);
                return;
            }
            System.out.println("[BASE][ChgExcluLockMode] Error End(continue)");

        } else {
            // Success flips m_modifyMode; imodeflg 1 selects MODIFY_IMG and the modify tooltip, 0
            // the view ones.
            int imodeflg = 0;
            if (!this.m_modifyMode) {
                this.m_modifyMode = true;
                imodeflg = 1;
            } else {
                this.m_modifyMode = false;
                imodeflg = 0;
            }
            // The panel redraws itself for the new mode, with the GLPR combo enabled and shown.
            if (m_ctlPanel != null) {
                setEnableGLPRCmb(true);
                setVisibleGLPRCmb(true);
                ((RJComFuncPanel) m_ctlPanel).showPanel(this.m_modifyMode); // 機能パネルのmode変更。

            }

            String[] Image = { VIEW_IMG, MODIFY_IMG };
            String[] momi = { RJBaseGetData.VIEW.getGuidance(), RJBaseGetData.MODIFY.getGuidance() };
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, Image[imodeflg]));
            m_BaseExcluLockBtn.setToolTipText(momi[imodeflg]);

            // 排他状況による色決め

            m_LockLumpStatus = this.m_modifyMode;
        }

        // Wait destroy
        boolean bDestroySts = false;

        // ControlClass
        RJDataControlDoing controlDoing = m_DataControl.getControlDoing();

        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5L);

            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // The server's lock status overrides the m_LockLumpStatus value taken from the mode above.
        m_DataControl.getSetStatus();
        while (!m_DataControl.EndData) {
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
                bDestroySts = true;
                break;
            }
        }

        if (!bDestroySts) {
            ArrayList getData = m_DataControl.getEndStatus();
            Integer stat = (Integer) getData.get(0);
            if (stat.intValue() == 0) {
                int sts = m_DataControl.getSetStatusData();
                if (sts == 1) {
                    m_LockLumpStatus = true;// LOCK状態
                } else {
                    m_LockLumpStatus = false;// UNLOCK状態
                }
                RJCom.putLog(m_DataControl, "[Base]", "[View/Modify]", "lock cheack: sts=" + sts, 0);
                String[] strIcon = { UNLOCK_IMG, LOCK_IMG };
                System.out.println("ChgExcluLockMode sts=" + sts);
                m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, strIcon[sts]));
            } else {
                // A failed status read also blocks the info-frame refresh at the end of this
                // method.
                bDestroySts = true;
            }
        }
        RJCom.defCursor(this);

        // 排他ロックボタンを再度使用できる状態にする
        m_BaseExcluLockBtn.setEnabled(true);

        // プログレスバーを反映

        changeProgressVisible();
        if (m_modifyMode) {
            m_ManualRefreshBtn.setEnabled(true);
        } else {
            m_ManualRefreshBtn.setEnabled(false);
        }
        // The info frame is refreshed only when the lock status was read and the mode changed from
        // view to modify.
        if (bDestroySts == false && m_BeforeModifyMode == false && (m_modifyMode == true)) {
            // 基本情報を更新
            refreshBasicInfo(true);
        }
        RJCom.putLog(m_DataControl, "[Base]", "[View/Modify]", "end", 0);
    }

    // [ ReqRefresh() ]===============================================
    // NOTE: -- Refresh処理。
    void ReqRefresh(ActionEvent evt) {
        // ボタン連続処理防止判断
        if (isRefreshing) {
            System.out.println("[BASE] [ReqRefresh] isRefreshing = " + this.isRefreshing);
            System.out.println("[BASE] [ReqRefresh] m_BaseRefreshBtn.isSelected() = " + m_BaseRefreshBtn.isSelected());
            System.out.println("[BASE] [ReqRefresh] m_BaseRefreshBtn.isEnabled() = " + m_BaseRefreshBtn.isEnabled());
            return;
        }
        // Both flags stay set past this method when a refresh was started; refreshEnd and
        // refreshExecEnd are the methods here that clear them.
        isRefreshing = true;

        m_RefreshBtnFlg = true;

        putLog("[Base]", "[ReqRefresh]start sts=" + m_ServerReady, 0);

        saveBeforeMode();

        // Refresh ボタン使用できない状態にする
        m_BaseRefreshBtn.setEnabled(false);

        //NOTE:モードを変更できるか確認する
        boolean ret = isMyLockSuper();

        System.out.println("[Base][ReqRefresh] m_ServerReady=" + m_ServerReady);
        System.out.println("[Base][ReqRefresh] m_ctlPanel=" + m_ctlPanel);

        // Ready states other than 0, 4, 5, 6, 7 and 9, or having no function panel, use a full
        // refresh through refreshExec and its controller thread; otherwise the function panel
        // refreshes itself, and a false return re-enables the button and clears the flags at once.
        if ((m_ServerReady != 0 && m_ServerReady != 4 && m_ServerReady != 5 && m_ServerReady != 9 && m_ServerReady != 6
                && m_ServerReady != 7) || m_ctlPanel == null) {
            // NOTE:まずはリフレッシュ実行
            int rlt = refreshExec();
            System.out.println("[Base][ReqRefresh] refreshExec() rlt=" + rlt);
            putLog("[Base]", "[ReqRefresh] refreshExec() rlt=" + rlt, 0);
        } else {
            // NOTE:機能パネルのリフレッシュを行う。
            ret = ((RJComFuncPanel) m_ctlPanel).refresh();
            if (!ret) {
                isRefreshing = false;
                m_RefreshBtnFlg = false;
                // Refresh ボタン使用できる状態にする
                m_BaseRefreshBtn.setEnabled(true);
            }
        }

        repaint();
        RJCom.putLog(m_DataControl, "[Base]", "[ReqRefresh]", "End", 0);
    }

    // [ ManualRfresh() ]==================================================
    void ReqManualRefresh(ActionEvent evt) {
        // ボタン連続処理防止判断
        if (isRefreshing) {
            System.out.println("[BASE] [ReqManualRefresh] isRefreshing = " + this.isRefreshing);
            System.out.println("[BASE] [ReqManualRefresh] m_ManualRefreshBtn.isSelected() = " + m_ManualRefreshBtn.isSelected());
            System.out.println("[BASE] [ReqManualRefresh] m_ManualRefreshBtn.isEnabled() = " + m_ManualRefreshBtn.isEnabled());
            return;
        }
        isRefreshing = true;

        m_RefreshBtnFlg = true;

        putLog("[Base]", "[ReqManualRefresh]start sts=" + m_ServerReady, 0);

        saveBeforeMode();

        // ManualRefresh ボタン使用できない状態にする
        m_ManualRefreshBtn.setEnabled(false);

        // Without the lock, the user is asked repeatedly: each OK retries ChangeViewModify(1),
        // Cancel restores the flags and button and stops; success switches the display to modify
        // first.
        boolean isMyLock = isMyLockSuper();
        if (!isMyLock) {
            boolean ret = false;
            waitCtl();
            ret = m_DataControl.ChangeViewModify(1);

            while (true) {
                // モード権利を獲得した場合
                if (ret) {
                    changeModifyStatus(true);
                    changeProgressVisible();
                    break;
                } else {
                    RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, MODIFY_RETRY_MSG);
                    Object[] objErr = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
                    // The default button here is Cancel.
                    int dlgRes = RJComDialog.show(m_DataControl, this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[1]);
                    if (dlgRes == 0) {
                        waitCtl();
                        ret = m_DataControl.ChangeViewModify(1);
                    } else {
                        isRefreshing = false;
                        m_RefreshBtnFlg = false;
                        // ManualRefresh ボタン使用できる状態にする
                        m_ManualRefreshBtn.setEnabled(true);
                        return;
                    }
                }
            }
        }

        // リフレッシュ実行前の確認Pop
        RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, MANUALREFRESH_MSG);
        Object[] objErr = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
        // Only the first button (OK) continues; any other result undoes the flags, re-enables the
        // button and stops.
        int dlgRes = RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
        if (dlgRes == 0) {
            // OKの場合
        } else {
            // キャンセルの場合
            isRefreshing = false;
            m_RefreshBtnFlg = false;
            // Refresh ボタン使用できる状態にする
            m_ManualRefreshBtn.setEnabled(true);
            return;
        }

        // The manual-refresh flag on the RMI object stays set until a failed panel refresh here or
        // forceDeleteModifyProgress clears it.
        m_DataControl.getRMIObject().setManualRefresh(true);

        System.out.println("[Base][ReqManualRefresh] m_ServerReady=" + m_ServerReady);
        System.out.println("[Base][ReqManualRefresh] m_ctlPanel=" + m_ctlPanel);

        boolean ret = false;

        if (m_ctlPanel != null) {
            // 機能パネルのリフレッシュ
            ret = ((RJComFuncPanel) m_ctlPanel).refresh();
            System.out.println("[Base][ReqManualRefresh] refresh() rlt=" + ret);
            putLog("[Base]", "[ReqManualRefresh] refresh() rlt=" + ret, 0);
            if (!ret) {
                isRefreshing = false;
                m_RefreshBtnFlg = false;
                m_ManualRefreshBtn.setEnabled(this.m_modifyMode);
                m_DataControl.getRMIObject().setManualRefresh(false);
            } else {
                // On success isRefreshing stays true until a refresh end handler clears it.
                isRefreshing = true;
            }
        } else {
            // With no function panel the base starts its own refresh thread through refreshExec.
            int rlt = refreshExec();
            System.out.println("[Base][ReqManualRefresh] refreshExec() rlt=" + rlt);
            putLog("[Base]", "[ReqManualRefresh] refreshExec() rlt=" + rlt, 0);
        }

        repaint();
        RJCom.putLog(m_DataControl, "[Base]", "[ReqManualRefresh]", "End", 0);
    }

    // [ refreshExecEnd() ]==========================================================
    // リフレッシュ終了処理

    public void refreshExecEnd(boolean refSts, int refErrLv) {
        // mngEndEvent calls this from m_MngTimer's handler; the finally block always refreshes the
        // info frame, removes the countdown in view mode and clears both busy flags, even after a
        // RuntimeException.
        try {
            RJCom.putLog(m_DataControl, "[Base]", "", "[refreshExecEnd] Start" + " rlt=" + refSts + " errLevel=" + refErrLv, 0);

            if (refSts) {// リフレッシュ成功の時
                // リフレッシュでライセンス情報が変わることがあるので取得しなおす
                m_bPPInfo = getPPInfo(false);
                // Licenses may change during a refresh, so the PP table is reread; a null result
                // has already been reported through getPPInfo's own dialog and endRequest.
                if (m_bPPInfo != null) {

                    // PPKey Check
                    chkLockStatus();
                    // 排他ロック ボタン可視化
                    m_BaseExcluLockBtn.setVisible(true);
                    // 排他ロック ボタン使用できる状態にする
                    m_BaseExcluLockBtn.setEnabled(true);
                    m_BaseDispBtn.setVisible(true);
                    // For every launcher, CheckTABandPP is re-evaluated with the new PP table; a
                    // selected but disabled launcher is deselected unless it is the last pushed
                    // one.
                    Component[] oCmp = m_workButtonPanel.getComponents();
                    boolean rt = false;
                    int a = 0;
                    // Function ID of the shown panel, compared inside the loop to notice when it
                    // has become unusable.
                    int ifuncid = this.getIndextoFunctionID(m_ctlBottunIndex);
                    for (int i = 0; i < oCmp.length; i++) {
                        // 選択されて且つ使用できないボタンの選択を解除する
                        if (oCmp[i] instanceof JToggleButton) {
                            if (((JToggleButton) oCmp[i]).isSelected() && !((JToggleButton) oCmp[i]).isEnabled()) {
                                if (!this.m_PushBtn.equals((JToggleButton) oCmp[i])) {
                                    ((JToggleButton) oCmp[i]).setSelected(false);
                                }
                            }
                        }
                        int ifunc = this.getIndextoFunctionID(i);
                        rt = this.CheckTABandPP(ifunc, m_bPPInfo[ifunc], m_bTabBitInfo[ifunc]);

                        if (rt) {
                            a = 1;
                        } else {
                            a = 0;
                            // Dropping the panel reference makes the branch below pick a default
                            // function instead of redisplaying this one.
                            if (ifuncid == ifunc) {
                                // 表示中の機能が使用できなくなった
                                m_ctlPanel = null;
                            }
                        }
                        if (oCmp[i] instanceof JToggleButton) {
                            ((JToggleButton) oCmp[i]).setEnabled(a == 1);
                        }
                    }

                    // GLPRのコンボbox
                    setGlprToFuncBtn();

                    // fWait true makes chkDCResultEx call waitDC() rather than waitDC(null) while
                    // reading GLPR data.
                    getGlprInfo(true);

                    boolean status = true;

                    if (m_ctlPanel != null) {
                        setEnableGLPRCmb(true);
                        setVisibleGLPRCmb(true);
                        // showPanel redraws the existing panel for the current mode; only on
                        // success is it re-added to m_opePanel, between addFuncPanel(true) and
                        // addFuncPanel(false).
                        status = ((RJComFuncPanel) m_ctlPanel).showPanel(this.m_modifyMode);
                        if (status) {
                            ((RJComFuncPanel) m_ctlPanel).addFuncPanel(true);
                            m_opePanel.add(m_ctlPanel, null);
                            m_opePanel.validate();
                            m_opePanel.updateUI();
                            repaint();
                            ((RJComFuncPanel) m_ctlPanel).addFuncPanel(false);
                        }

                    } else {
                        // 選択していた機能が使用できなくなっていたら、デフォルトの機能パネルを表示する。
                        isRefreshing = false;
                        System.out.println("[Base] [refreshExecEnd] isRefreshing = " + this.isRefreshing);
                        // dspDefFuncPanel works by clicking a launcher, which goes through
                        // makePanel; makePanel ignores clicks while isRefreshing is set, so the
                        // flag is dropped for the call and raised again afterwards for the finally
                        // block.
                        dspDefFuncPanel();
                        isRefreshing = true;
                        System.out.println("[Base] [refreshExecEnd] isRefreshing = " + this.isRefreshing);

                    }

                    if (status) {
                        if (m_iVID != VENDER_SVP)
                        {
                            // Outside VENDER_SVP, a missing PSA license (ID 521) is warned about
                            // after every successful refresh.
                            if (m_PPKeyInfo.CheckPP("521") == false) {
                                Object[] varBtn = { "OK" };
                                RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_CLIENT, PP_WRNING_NOPP), // PSAのライセンスはないです。
                                        JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);
                            }
                        }
                        // A successful refresh returns the screen to the normal ready state 0.
                        m_ServerReady = 0;
                    }
                }

                // プログレスバー　停止

                progressStop();
            } else {
                // refErrLv comes from refreshExecEndChk, which already mapped levels 6 and 7 to 3.
                endRequest(refErrLv);
            }

            // In error states 1 and 2 the refresh button stays disabled.
            if (m_ServerReady != 1 && m_ServerReady != 2) {
                // Refresh ボタン使用できる状態にする
                m_BaseRefreshBtn.setEnabled(true);
            }

            changeProgressVisible();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // 基本情報を更新
            refreshBasicInfo(true);
            forceDeleteModifyProgress();
            isRefreshing = false;
            m_RefreshBtnFlg = false;
            System.out.println("[Base] [refreshExecEnd] isRefreshing = " + this.isRefreshing);
        }
        RJCom.putLog(m_DataControl, "[Base]", "[refreshExecEnd]", "End.", 0);
    }

    // [ refreshEnd()]========================================================
    // リフレッシュ終了処理

    public void refreshEnd(boolean refSts, int refErrLv) {
        try {
            System.out.println("[BASE][refreshEnd] Start" + " rlt=" + refSts + "errLevel=" + refErrLv);

            if (refSts) {
                // GLPR情報を更新
                getGlprInfo(true);
                boolean status = true;
                if (m_ctlPanel != null) {
                    setEnableGLPRCmb(true);
                    setVisibleGLPRCmb(true);
                    status = ((RJComFuncPanel) m_ctlPanel).showPanel(this.m_modifyMode);
                }

                // A false showPanel result skips re-adding the panel, re-enabling the lock toggle
                // and resetting the ready state.
                if (status) {
                    ((RJComFuncPanel) m_ctlPanel).addFuncPanel(true);
                    m_opePanel.add(m_ctlPanel, null);
                    m_opePanel.validate();
                    m_opePanel.updateUI();
                    ((RJComFuncPanel) m_ctlPanel).addFuncPanel(false);

                    m_BaseExcluLockBtn.setVisible(true);
                    // 排他ロック ボタン使用できる状態にする
                    m_BaseExcluLockBtn.setEnabled(true);

                    // NOTE:状態を正常にする。
                    m_ServerReady = 0;

                    repaint();

                    boolean ret = true;
                    boolean stopRefresh = false;
                    if (m_iVID != VENDER_SVP)
                    {
                        // isRefreshing is cleared before checkPPInfo because a license change
                        // leads through changeButtonStatus to doClick on the current launcher, and
                        // makePanel ignores clicks while the flag is set.
                        isRefreshing = false;
                        checkPPInfo();
                    }
                    // Re-enables the shown launcher unless its caption carries the NO_PP suffix.
                    if (m_disableBtn != null) {
                        if (m_disableBtn.getText().indexOf(RJBaseGetData.NO_PP.getGuidance()) == -1) {
                            m_disableBtn.setEnabled(true);
                        }
                    }

                }
            }

            if (m_ServerReady != 1 && m_ServerReady != 2) {
                // Refresh ボタン使用できる状態にする
                m_BaseRefreshBtn.setEnabled(true);
                System.out.println("[BASE][refreshEnd] RefreshBtn true ");
            }
            rstButtonStat(1);

            changeProgressVisible();
            forceDeleteModifyProgress();
        } finally {
            // As in refreshExecEnd, the finally block always refreshes the info frame and clears
            // both busy flags.
            refreshBasicInfo(true);
            isRefreshing = false;
            m_RefreshBtnFlg = false;
            System.out.println("[BASE][refreshEnd] End ");
        }

    }

    // [ ExitFunc() ]================================================
    // -- Exit処理。

    void ExitFunc(ActionEvent evt) {
        RJCom.putLog(m_DataControl, "[Base]", "[Exit]", "button pressed.", 0);
        // NOTE: AP終了。
        m_App.appExit();
    }

    // [ ChangeObstacleLamp() ]==================================================
    // -- 障害ランプ制御。

    public void chgObstacleLamp(int reqSts, String outCode) {
        RJCom.putLog(m_DataControl, "[Base]", "", "change the obstacle lamp. stat=" + reqSts + ":code=" + outCode, 0);
        String[] strIcon = { STS_NOR_IMG, STS_WAR_IMG, STS_ERR_IMG };
        // Request 1 maps the code's error level text through GetErrorLampStatus and always starts
        // the lamp timer; any other request recomputes the lamp from device health and starts the
        // timer only when the index is in range and differs from the drawn one.
        if (reqSts == 1) { // Warnig 処理
            m_wkStat = GetErrorLampStatus(m_DataControl.getChangeTbl().getErroeLevel(outCode));
            m_App.StartObstTimer();
        } else { // RSV(Normalicon)
            // GetNormalLampStatus returns 0 to 2, 2 also for a network error, or -1 for any other
            // query failure; -1 fails the range test below, so no timer starts.
            m_wkStat = GetNormalLampStatus();

            if (m_wkStat >= 0 && m_wkStat < strIcon.length) {
                if (m_ObsLumpStatus != m_wkStat) {
                    m_App.StartObstTimer();
                }
            }

        }
    }

    // [ ExclusionProc() ]===============================================
    // NOTE:排他ﾛｯｸｱｲｺﾝ制御処理。

    public void ExclusionProc(String ExclImg) {
        RJCom.putLog(m_DataControl, "[Base]", "", "exclusion lamp change: " + ExclImg, 0);
        m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, ExclImg));
        // Any image name other than LOCK_IMG counts as unlocked.
        m_LockLumpStatus = ExclImg.equals(LOCK_IMG);

    }

    // [ makePanel() ]==========================================================
    // NOTE: -- 機能ボタン処理

    void makePanel(ActionEvent evt, JToggleButton selBtn, int value) {

        System.out.println("[BASE] [makePanel] start");
        RJCom.putLog(m_DataControl, "[Base]", "[Func Chg]", "start. value=" + value, 0);

        // ボタン連続処理防止判断
        if (isRefreshing) {
            System.out.println("[BASE] [makePanel] isRefreshing = " + this.isRefreshing);
            System.out.println("[BASE] [makePanel] selBtn.isSelected() = " + selBtn.isSelected());
            System.out.println("[BASE] [makePanel] selBtn.isEnabled() = " + selBtn.isEnabled());
            // 機能パネルの連打を防ぐ為
            selBtn.setSelected(false);
            return;
        }

        // Both flags are cleared at every exit of this method, including the early returns below.
        isRefreshing = true;

        m_RefreshBtnFlg = true;

        System.out.println("[BASE] [makePanel] isRefreshing = true");

        System.out.println("[BASE] [makePanel] m_RefreshBtnFlg = true");

        // Mode 0: launchers that are both selected and disabled are deselected, and re-enabled
        // when m_disableBtn's caption carries the NO_PP suffix.
        rstButtonStat(0);
        m_CurentBtn = selBtn; // 選択されたボタンを覚えておく
        m_PushBtn = selBtn; // 押されたボタンを保存しておく。
        // With no panel shown the clicked launcher is forced to selected so the switch proceeds.
        if (m_ctlPanel == null) {
            selBtn.setSelected(true);
        }

        // Clicking the launcher of the shown function deselects it; it is selected again and
        // nothing else happens, so repeated clicks never rebuild the panel.
        if (!selBtn.isSelected()) {

            selBtn.setSelected(true);

            isRefreshing = false;
            m_RefreshBtnFlg = false;
            return;
        }

        boolean chgmud = true;
        if (m_ctlPanel != null) {
            // chgChk lets the shown panel veto the switch; a false result deselects the new
            // launcher and keeps the old panel.
            chgmud = ((RJComFuncPanel) m_ctlPanel).chgChk();
            if (chgmud == false) {

                // 機能パネルの切替を実施しないので、ボタンの選択を解除する。
                selBtn.setSelected(false);

                RJCom.putLog(m_DataControl, "[Base]", "[Func Chg]", "Abort", 0);
                isRefreshing = false;
                m_RefreshBtnFlg = false;
                return;
            }
            ((RJComFuncPanel) m_ctlPanel).disposePanel();
            ((RJComFuncPanel) m_ctlPanel).rmvObj();
            // Teardown order: disposePanel, rmvObj, drop the reference, then clear and revalidate
            // the work area before a new panel is created.
            m_ctlPanel = null;
            m_opePanel.removeAll();
            m_opePanel.validate();
            m_opePanel.updateUI();
        }

        // The previous launcher is deselected; an unlicensed one is re-enabled so it can be
        // clicked again.
        if (m_disableBtn != null) {
            m_disableBtn.setSelected(false);
            if (m_disableBtn.getText().indexOf(RJBaseGetData.NO_PP.getGuidance()) != -1) {
                m_disableBtn.setEnabled(true);
            }
        }

        RJCom.waitCursor(this);

        String sValue = selBtn.getName();
        try {
            // A name that is not a number leaves m_ctlBottunIndex unchanged and only logs.
            m_ctlBottunIndex = new Integer(sValue).intValue();
            System.out.println("[BASE][makePanel] m_ctlBottunIndex " + m_ctlBottunIndex);
        } catch (NumberFormatException e) {
            RJCom.putLog(m_DataControl, "[Base]", "[makePanel]", "NumberFormatException", 0);
        }

        try {
            // A function ID without a case leaves m_ctlPanel null, and a constructor that throws
            // is caught below; both end with the lock toggle disabled.
            switch (value) {
            case FUNC_ID_STAT: // Status
                m_ctlPanel = new RJStatusPanel(m_DataControl);
                break;
            case FUNC_ID_LUNM: // L.U. Manager
                m_ctlPanel = new RJLUNMPanel(m_DataControl);
                break;
            case FUNC_ID_VOLM: // Volume Manager
                m_ctlPanel = new RJVolManagePanel(m_DataControl);
                break;
            case FUNC_ID_DCR: // Cache Residency Manager
                m_ctlPanel = new RJDCRFuncPanel(m_DataControl);
                break;
            case FUNC_ID_PERFORM: // Hi Performance
                m_ctlPanel = new RJHihPerformancePanel(m_DataControl);
                break;
            case FUNC_ID_HORC: // HORC.
                m_ctlPanel = new RJHorcFuncPanel(m_DataControl);
                break;
            case FUNC_ID_HOMRCF: // OpenMRCF
                m_ctlPanel = new RJOMrcfFuncPanel(m_DataControl);
                break;
            case FUNC_ID_HRC: // HRC
                m_ctlPanel = new RJHrcFuncPanel(m_DataControl);
                break;
            case FUNC_ID_HMRCF: // MRCF
                m_ctlPanel = new RJMrcfFuncPanel(m_DataControl);
                break;
            case FUNC_ID_MAIN: // HPAV
                m_ctlPanel = new RJMainFramePanel(m_DataControl);
                break;
            case FUNC_ID_HODM: // Openデバイスマネージャ
                m_ctlPanel = new RJHodmFuncPanel(m_DataControl);
                break;
            case FUNC_ID_ECOPY: // ECopy
                m_ctlPanel = new RJECopyFuncPanel(m_DataControl);
                break;
            case FUNC_ID_OLDEVG: // ODG
                m_ctlPanel = new RJODGDFuncPanel(m_DataControl);
                break;
            case FUNC_ID_EXTERNAL: // External
                m_ctlPanel = new DefaultFuncPanel(m_DataControl);

                break;

            case FUNC_ID_SPREAD: // SPREAD
                m_ctlPanel = new RJSpreadFuncPanel(m_DataControl);

                break;

            case FUNC_ID_INSTALL: // INSTALL
                m_ctlPanel = new RJInstallFuncPanel(m_DataControl);
                break;
            case FUNC_ID_HUR: // hur
                m_ctlPanel = new RJHurFuncPanel(m_DataControl);
                break;
            case FUNC_ID_HURMF: // hurmf
                m_ctlPanel = new RJHurmfFuncPanel(m_DataControl);
                break;
            }
        } catch (Exception e) {
            RJCom.putLog(m_DataControl, "[Base]", "[Func Chg]", "Exception", 0);
            m_ctlPanel = null;
        }

        if (m_ctlPanel != null) {
            WeakReference wRef = new WeakReference<>(m_ctlPanel);

            ((RJComFuncPanel) m_ctlPanel).setParent(this);

            // [ 制御パネル コンポーネント定義 ]
            m_ctlPanel.setBounds(new Rectangle(2, 2, 804, 584));
            m_ctlPanel.setBackground(RJBaseGetData.CTLPANEL.getColor());

            m_opePanel.add(m_ctlPanel, null);

            {
                boolean ret = false;
                m_disableBtn = selBtn;
                setEnableGLPRCmb(true);
                setVisibleGLPRCmb(true);
                // showPanel with the current mode decides whether the new panel is kept; false
                // discards it, clears the work area and disables the lock toggle.
                ret = ((RJComFuncPanel) m_ctlPanel).showPanel(this.m_modifyMode); // 機能パネルのmode変更。
                RJCom.putLog(m_DataControl, "[Base]", "[Func Chg]", "ret=" + ret, 0);

                if (ret == true) {
                    // Subsystem data is fetched once; OEM types 3 and 4 show the product name with
                    // the DKC serial number in parentheses, the others the name alone.
                    if (getSubSystemInfo()) {
                        if (getOEMTypeDetail() == OEM_HP || getOEMTypeDetail() == OEM_HP_J) {
                            // HP
                            m_BaseSubSysLabel.setText(getSubSystemName() + "(" + m_sysInfo.nDKCSerialNumber + ")");
                        } else {
                            // not HP
                            m_BaseSubSysLabel.setText(getSubSystemName());
                        }
                        m_BaseVersionLabel.setText(getVersion());
                    }

                    // License warnings are skipped for VENDER_SVP; the INSTALL function only warns
                    // about a missing PSA license, every other function runs the expiry and
                    // capacity checks in OutPutPPMsg.
                    if (m_iVID != VENDER_SVP)
                    {
                        // NOTE:機能パネル変更時の各ワーニング表示
                        if (value == FUNC_ID_INSTALL && m_PPKeyInfo.CheckPP("521") == false) { // PSAのライセンスはないです。

                            Object[] varBtn;
                            varBtn = new Object[] { "OK" };
                            RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_CLIENT, PP_WRNING_NOPP),
                                    JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);

                        } else {

                            // すべてのライセンス期限・容量警告チェック
                            OutPutPPMsg(value, m_bPPInfo[value]);
                        }
                    }

                    m_disableBtn = selBtn;
                    m_BaseExcluLockBtn.setEnabled(true);
                    m_BaseRefreshBtn.setEnabled(true);

                    // The lock icon is re-read after each successful switch.
                    chkLockStatus();

                    // 排他ロック ボタン可視化
                    m_BaseExcluLockBtn.setVisible(true);
                    // 排他ロック ボタン使用できる状態にする
                    m_BaseExcluLockBtn.setEnabled(true);

                } else {
                    m_ctlPanel = null;
                    m_opePanel.removeAll();
                    m_disableBtn = null;
                    m_BaseExcluLockBtn.setEnabled(false);
                }

            }

        } else {
            m_BaseExcluLockBtn.setEnabled(false);
        }

        RJCom.defCursor(this);

        m_opePanel.validate();
        m_opePanel.updateUI();
        RJCom.putLog(m_DataControl, "[Base]", "[Func Chg]", "end", 0);

        System.out.println("[BASE] [makePanel] end");
        // リフレッシュ処理（ボタン処理）のflgを初期化
        isRefreshing = false;
        m_RefreshBtnFlg = false;
    }

    // [ remove() ]==================================================
    public boolean remove() {
        RJCom.putLog(m_DataControl, "[Base]", "remove()", "in", 1);

        boolean ret = true;

        // A shown panel decides through rmvChk whether removal may go on; without one, the exit
        // confirmation dialog allows it only when it returns 0.
        if (m_ctlPanel != null) {
            ret = ((RJComFuncPanel) m_ctlPanel).rmvChk();
        } else {
            // 終了確認表示
            RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, EXIT_MSG);
            RJComSuperMsgDlg MsgDlg = new RJComSuperMsgDlg(RJComUty.getTopFrame(this), true, dMsg);
            int selval = MsgDlg.Show();
            if (selval != 0) {
                ret = false;
            }
        }

        return ret;
    }

    // [ プライベートメソッド群 ]=======================================
    // [ setConnSysName() ]==============================================
    void setConnSysName() {
    }

    // NOTE:エラーステータスから障害ランプステータスを返す。
    int GetErrorLampStatus(String code) {
        // Maps a level name to a lamp index: empty text, 'Acute' or 'Serious' give 2, 'Good' gives
        // 0, and any other text, for example 'Moderate', gives 1.
        int wLampStatus = 2;
        if (code.length() != 0) {
            if (code.equals("Good")) {
                wLampStatus = 0;
            } else if (code.equals("Acute") || code.equals("Serious")) {
                wLampStatus = 2;
            } else {
                wLampStatus = 1;
            }
        }
        return wLampStatus;
    }

    // [ GetErrorLampStatusHP() ]=======================================
    // NOTE:エラーステータスから障害ランプステータスを返す。
    int GetErrorLampStatusHP(String code) {
        // A five-step scale from 'Good' as 1 up to 'Acute' as 5; empty or unknown text gives 5.
        int wLampStatus = 5;

        if (code.length() != 0) {
            if (code.equals("Good")) {

                wLampStatus = 1;
            } else if (code.equals("Service")) {
                wLampStatus = 2;
            } else if (code.equals("Moderate")) {
                wLampStatus = 3;
            } else if (code.equals("Serious")) {
                wLampStatus = 4;
            } else if (code.equals("Acute")) {
                wLampStatus = 5;
            }
        }
        return wLampStatus;
    }

    // [ GetNormalLampStatus() ]=======================================
    // 通常リフレッシュ時、装置の状態から障害ランプステータスを返す。
    int GetNormalLampStatus() {
        RJCom.putLog(m_DataControl, "[Base]", "GetNormalLampStatus()", "start", 1);

        int wLampStatus = 0;

        // ControlClass
        RJDataControlDoing controlDoing = m_DataControl.getControlDoing();

        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5L);

            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Results of this request are read through getEndStatus2 and getDeviceHealth2hData, not
        // the regular end status.
        m_DataControl.getDeviceHealth2();

        while (!m_DataControl.EndData) {
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        ArrayList getData2 = m_DataControl.getEndStatus2();

        Integer stat2 = (Integer) getData2.get(0);
        if (stat2.intValue() != 0) {
            // Get Device Health Check
            RJCom.putLog(m_DataControl, "[Base]", "[tab]", "getDeviceHealth(): failed.", 0);
            RJCom.getMsg(m_DataControl, ((Integer) getData2.get(0)).intValue(), ((Integer) getData2.get(1)).intValue());
            int type = ((Integer) getData2.get(0)).intValue();
            int code = ((Integer) getData2.get(1)).intValue();
            // A network error is shown as the error lamp (2); any other failure returns -1, which
            // chgObstacleLamp treats as out of range.
            if (type == FUNC_DATACTL && code == NETWRK_ERR_MSG) {
                return 2; // 通信エラーとして扱う。
            }
            return -1;
        }

        // NOTE:装置の状態から、ランプのステータスを当て込む。
        ArrayList statusList = new ArrayList();

        int i;
        int k;

        m_DataControl.getChangeTbl();

        statusList = m_DataControl.getDeviceHealth2hData();
        Object objtest = statusList.get(0);

        // The first list entry is the DKC status; when it is the extended type, its audit-log
        // value also restyles the audit button as a side effect.
        if (objtest instanceof DISKgetDKCStatusInfoEx) {
            // Audit Log Status 反映
            setAuditStatus(((DISKgetDKCStatusInfoEx) objtest).nDKCAuditLog);
        } else {
            System.out.println("######## not DISKgetDKCStatusInfoEx");
        }

        RJBaseDKCInf dkcInf = new RJBaseDKCInf();
        dkcInf.MakeData((DISKgetDKCStatusInfo) statusList.get(0));

        // The DKC image chooses the base index: normal 0, warning 1, anything else 2.
        if (dkcInf.getStatus().equals(STS_NOR_IMG)) {
            i = 0;
        } else if (dkcInf.getStatus().equals(STS_WAR_IMG)) {
            i = 1;
        } else {
            i = 2;
        }

        RJBaseDKUInf dkuInf = new RJBaseDKUInf();
        dkuInf.MakeData((DISKgetDKUStatusInfo) statusList.get(1));

        // The DKU status can only raise the index: normal keeps the DKC value, warning raises 0 to
        // 1 but keeps 2, error forces 2. For example, DKC warning with DKU error gives 2, and DKC
        // normal with DKU warning gives 1.
        if (dkuInf.getStatus().equals(STS_NOR_IMG)) {
            k = i;
        } else if (dkuInf.getStatus().equals(STS_WAR_IMG)) {
            if (i != 2) {
                k = 1;
            } else {
                k = i;
            }
        } else {
            k = 2;
        }

        // The header status text uses the larger of the two total status values.
        changeDiskArrayStatusText(dkcInf.getTotalStatus(), dkuInf.getTotalStatus());

        wLampStatus = k;

        RJCom.putLog(m_DataControl, "[Base]", "GetNormalLampStatus()", "end: rtni=" + wLampStatus, 1);
        return wLampStatus;

    }

    // 処理中は待ちカーソルにする
    public void progressStart() {
        // Only the cursor changes; no progress bar is started.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void progressStop() {
        setCursor(Cursor.getDefaultCursor());
    }

    // NOTE:パネル取り外し用関数。基本パネル取り外し。
    public void rmvObj() {
        RJCom.putLog(m_DataControl, "[Base]", "rmvObj()", "start", 1);

        // The function panel is disposed and released before the header components are dropped;
        // after this the instance's header and work areas are gone, so it must not be shown or
        // used again.
        if (m_ctlPanel != null) {
            ((RJComFuncPanel) m_ctlPanel).disposePanel();
            ((RJComFuncPanel) m_ctlPanel).rmvObj();
        }

        // 基本情報フレーム削除
        if (getBasicInfo() != null) {
            basicinfo.setVisible(false);
            basicinfo.dispose();
            basicinfo = null;
        }

        m_BaseDispBtn = null;
        m_BaseObstacleLamp = null;
        m_BaseUserName = null;
        m_BaseUserNameLabel = null;
        m_BaseSubSys = null;
        m_BaseSubSysLabel = null;
        m_BaseExcluLockStatIcon = null;
        m_BaseExcluLockBtn = null;
        m_BaseRefreshBtn = null;
        m_BaseVersionLabel = null;
        m_BaseExitBtn = null;
        m_opePanel = null;
        m_workPanel = null;

        m_ctlPanel = null;
        m_disableBtn = null;

        RJCom.putLog(m_DataControl, "[Base]", "rmvObj()", "end", 1);

    }

    // [ funcBtnKeyReleased() ]=====================================
    // KeyEvent受取り処理
    final void funcBtnKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ((JToggleButton) evt.getSource()).doClick();
        } else {
            evt.consume();
        }
    }

    // [ refreshExec() ]==========================================================
    // NOTE: -- リフレッシュ処理。
    private int refreshExec()
    {
        // 0正常,-1NG,1Warning
        int iret = 0;

        // Snapshot the mode so changeProgressVisible can react if this refresh switches it.
        saveBeforeMode();

        chkLockStatus();

        boolean bLockUser = false;

        boolean bModify = false;
        int[] result = { 0, 0 };
        // Get resource
        waitCtl();
        // getSetStatusEx plus IsMyLock tells whether this client holds the lock; if that query
        // fails, the lock is assumed held only when in modify mode with the lock lamp on.
        m_DataControl.getSetStatusEx();

        if (chkDCResult()[0] == 0) {

            bLockUser = m_DataControl.IsMyLock();
            System.out.println("[Base]:refreshExec() IsMyLock call bLockUser:" + bLockUser);

        } else {
            // Lock状態変更処理
            if (m_LockLumpStatus) {
                if (m_modifyMode) {
                    // Modifyで且つLock=>Mode変更しない。
                    bLockUser = true;

                }
            }
        }
        System.out.println("[Base]:refreshExec() m_modifyMode:" + m_modifyMode + "m_LockLumpStatus:" + m_LockLumpStatus + "bLockUser:"
                + bLockUser);
        // Mode is flipped when it disagrees with the lock: view with the lock held by this client
        // switches to modify; modify without a lock, or with one this client does not hold,
        // switches to view. For example, modify with m_LockLumpStatus false always goes back to
        // view.
        if (!m_modifyMode) {
            if (m_LockLumpStatus) {
                if (bLockUser) {
                    bModify = true;
                }
            }
        } else {
            if (!m_LockLumpStatus || !bLockUser) {
                // Modifyの時＝＝＞Viewへ
                bModify = true;
            }
        }
        if (bModify == true) {
            System.out.println("[Base]:refreshExec():Mode Change ");
            // The data control is told the new mode: 0 when leaving modify, 1 when entering it.
            m_DataControl.setViewModifyStatus((this.m_modifyMode ? 0 : 1));

            // Change Modify
            this.m_modifyMode = !this.m_modifyMode;
            m_BaseExcluLockBtn.setSelected(m_modifyMode);
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, (m_modifyMode ? MODIFY_IMG : VIEW_IMG)));
            m_BaseExcluLockBtn.setToolTipText((m_modifyMode ? RJBaseGetData.MODIFY.getGuidance() : RJBaseGetData.VIEW.getGuidance()));
        }

        waitCtl();
        m_DataControl.RefreshStart();

        // Only one refresh thread runs at a time; if one is alive, nothing new starts and the busy
        // flags are left as they were.
        if (m_MngCtl == null || m_MngCtl.isAlive() == false) {
            RJComUty.getTopFrame(this).setEnabled(true);
            // リフレッシュ処理開始
            isRefreshing = true;
            m_RefreshBtnFlg = true;
            System.out.println("[Base] [refreshExec] isRefreshing = " + this.isRefreshing);
            // プログレスバースタート。
            progressStart();
            // RJBaseMngCtl receives this panel, the data control and 1; refreshExecEndChk resets
            // m_MngCtl when a refresh end is reported.
            m_MngCtl = new RJBaseMngCtl(this, m_DataControl, 1);
            m_MngCtl.start();
        }
        // Always returns 0; failures surface later through refreshExecEndChk.
        return iret;
    }

    // --------------------------------------------------------------------------
    public void refreshExecEndChk(int errType, int errCode) {

        System.out.println("[BASE] refreshExecEndChk() Start func=" + errType + ":code=" + errCode);

        int errLV = 0;
        boolean rlt = true;
        // Stops the wait cursor and forgets the thread before anything else, so a new refresh can
        // start.
        progressStop();
        m_MngCtl = null;

        if (errType != 0) // Error チェック
        {
            Object[] varBtn = { "OK" };
            RJDataMsg dMsg = RJCom.getMsg(m_DataControl, errType, errCode);
            RJComDialog.show(m_DataControl, this, dMsg, JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);
            errLV = dMsg.getErrorLevel();
            // Error levels 6 and 7 are reported as level 3, so endRequest tears the panel down
            // instead of starting another refresh; level 7, for example, becomes 3.
            if (errLV == 6 || errLV == 7) {
                errLV = 3;
            }
            rlt = false;
        }
        m_MngResult = rlt;
        m_MngErrLev = errLV;
        // Handing off through the timer runs refreshExecEnd later on the Swing event thread.
        m_MngTimer.start();
        System.out.println("[BASE] refreshExecEndChk() End");
    }

    // タイマーからリフレッシュ終了処理を行う。
    private void mngEndEvent() {
        System.out.println("[BASE] mngEndEvent() :start ");
        refreshExecEnd(m_MngResult, m_MngErrLev);
        // Re-enables the top frame after the end handling.
        RJComUty.getTopFrame(this).setEnabled(true);
        System.out.println("[BASE] mngEndEvent() :end");
    }

    // -----------------------------------------------------------------------
    // [chkLockStatus(排他ロック状態チェック)]================================================
    // ・排他状態を取得して排他ロック状態アイコンを更新する。

    private void chkLockStatus() {
        System.out.println("chkLockStatus Start");
        putLog("[chkLock]", "Start", TRC_PUT);

        // Wait destroy
        boolean bDestroySts = false;

        // ControlClass
        RJDataControlDoing controlDoing = m_DataControl.getControlDoing();

        System.out.println("DataControl Wait Start");
        putLog("[chkLock]", "DataControl Wait Start", TRC_PUT);
        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5L);

            } catch (Exception e) {
                RJCom.putLog(m_DataControl, "[Base]", "chkLockStatus()", "while 1 abort.", 1);
                bDestroySts = true;
                break;
            }
        }

        // The server is queried only if the idle wait was not interrupted, and the icon is updated
        // only when the query reports status 0.
        if (!bDestroySts) {
            m_DataControl.getSetStatus();
            while (!m_DataControl.EndData) {
                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                    RJCom.putLog(m_DataControl, "[Base]", "chkLockStatus()", "while 2 abort.", 1);
                    bDestroySts = true;
                    break;
                }
            }
            System.out.println("getSetStatus End");
            putLog("[chkLock]", "getSetStatus End", TRC_PUT);

            if (!bDestroySts) {
                ArrayList getData = m_DataControl.getEndStatus();
                Integer stat = (Integer) getData.get(0);
                if (stat.intValue() == 0) {
                    putLog("[chkLock]", "getSetStatusData Start", TRC_PUT);
                    int sts = m_DataControl.getSetStatusData();
                    if (sts == 1) {
                        m_LockLumpStatus = true;// LOCK状態
                    } else {
                        m_LockLumpStatus = false;// UNLOCK状態
                    }
                    putLog("[chkLock]", "getSetStatusData End. sts=" + sts, TRC_PUT);
                    String[] strIcon = { UNLOCK_IMG, LOCK_IMG };
                    System.out.println("sts=" + sts);
                    m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, strIcon[sts]));
                }
            }
        }

        System.out.println("chkLockStatus End");
        putLog("[chkLock]", "End", TRC_PUT);
    }

    // [dspDefFuncPanel()]===============================================
    // ・デフォルトの機能パネルを表示する。

    public void dspDefFuncPanel() {

        System.out.println("[BASE] [dspDefFuncPanel] start");
        JToggleButton funcBtn = null;
        int i = 0;
        boolean rt = false;

        // 機能ボタンを取得。
        Component[] oCmp = m_workButtonPanel.getComponents();

        // 表示するPanelを選択・設定。
        if (oCmp.length > 0) {
            int k = 0;

            // A non-zero index keeps the current function when it is still usable; otherwise its
            // launcher is deselected and the search starts over from index 0.
            if (m_ctlBottunIndex != 0) {
                int ifuncid = this.getIndextoFunctionID(m_ctlBottunIndex);
                System.out.println("dspDefFuncPanel m_ctlBottunIndex" + m_ctlBottunIndex + " ifuncid" + ifuncid);
                rt = this.CheckTABandPP(ifuncid, m_bPPInfo[ifuncid], m_bTabBitInfo[ifuncid]);
                if (rt) {
                    // 現在の機能のまま表示する。
                    k = m_ctlBottunIndex;
                } else {
                    funcBtn = (JToggleButton) oCmp[m_ctlBottunIndex];
                    funcBtn.setSelected(false);
                    m_ctlBottunIndex = 0;
                }
            }
            if (m_iVID != VENDER_SVP) {
                // Outside VENDER_SVP without a PSA license, the INSTALL launcher is chosen
                // whatever else is usable.
                if (m_bPPInfo[0] == PP_OFF) {
                    for (i = 0; i < oCmp.length; i++) {
                        int idfid = getIndextoFunctionID(i);
                        if (idfid == FUNC_ID_INSTALL) {
                            if (oCmp[i] instanceof JToggleButton) {
                                m_ctlBottunIndex = i;
                                funcBtn = (JToggleButton) oCmp[i];
                            }
                        }
                    }
                } else {
                    // Otherwise the first usable launcher from index 0 is chosen; if none is
                    // usable, rt stays false and no button is picked.
                    if (k == 0) {
                        for (k = 0; k < oCmp.length; k++) {
                            int ifunc = getIndextoFunctionID(k);
                            rt = this.CheckTABandPP(ifunc, m_bPPInfo[ifunc], m_bTabBitInfo[ifunc]);
                            if (rt) {
                                break;
                            }
                        }
                    }
                    if (rt) {
                        if (oCmp[k] instanceof JToggleButton) {
                            funcBtn = (JToggleButton) oCmp[k];
                        }
                    }
                }
            } else {
                // For VENDER_SVP the launcher at k is chosen without any check: the kept index, or
                // 0.
                if (oCmp[k] instanceof JToggleButton) {
                    funcBtn = (JToggleButton) oCmp[k];
                }
            }

            // doClick goes through makePanel, so the panel is built exactly as if the user had
            // clicked.
            if (funcBtn != null) {
                funcBtn.doClick();
            } else if (!m_DataControl.getRMIObject().isAdministrator()) {
                // PPなしでPSAボタンが無効にされる可能性がある事を警告
                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, PSA_NOPP_MSG);
                // A non-administrator with nothing usable is warned and sent back to login through
                // endRequest(1); an administrator gets the first launcher clicked.
                Object[] objErr = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                endRequest(1);
            } else {
                ((JToggleButton) oCmp[0]).doClick();
            }
        }
        System.out.println("[BASE] [dspDefFuncPanel] end");

    }

    // [endRequest()]========================================================
    public void endRequest() {
        System.out.println("endRequest(): in");
        // The argument-free form treats the request as error level 3.
        endRequest(3);
        System.out.println("endRequest(): out");
    }

    public void endRequest(int value) {
        System.out.println(" endRequest(): in. errLevel=" + value);
        putLog("[endRequest]", "in. errLevel=" + value, TRC_PUT);

        saveBeforeMode();
        // The level is stored as the new ready state, which later button handlers consult.
        this.m_ServerReady = value; // 処置を行う為に保持

        // Levels 1 to 3 dispose the function panel's resources and disable the GLPR combo first.
        if (value == 1 || value == 2 || value == 3) {
            if (m_ctlPanel != null) {
                ((RJComFuncPanel) m_ctlPanel).disposePanel();
            }
            setEnableGLPRCmb(false);
        }

        if (value == 1) {
            // Level 1 returns to the login screen through m_App.
            m_App.backToLoginScreen();
        } else if (value == 3 || value == 2) {
            m_ManualRefreshBtn.setEnabled(true);

            // Level 2 also hides the basic-info button and disposes the info frame.
            if (value == 2) {
                if (m_BaseDispBtn != null) {
                    m_BaseDispBtn.setVisible(false);
                }
                if (getBasicInfo() != null) {
                    getBasicInfo().setVisible(false);
                    getBasicInfo().dispose();
                }
            }

            if (m_ctlPanel != null) { // Class削除処理。

                // Level 3 keeps the panel object so it can be shown again later; its component is
                // still removed from the work area, bracketed by addFuncPanel(true) and
                // addFuncPanel(false).
                if (value != 3) {

                    m_ctlPanel = null;
                }

                if (value == 3 && m_ctlPanel != null) {
                    ((RJComFuncPanel) m_ctlPanel).addFuncPanel(true);
                }

                m_opePanel.removeAll(); // Panel削除。
                m_opePanel.validate();
                m_opePanel.updateUI();

                if (value == 3) {
                    if (m_ctlPanel != null) {
                        ((RJComFuncPanel) m_ctlPanel).addFuncPanel(false);
                    }
                }
            }

            if (value != 3) {

                if (m_disableBtn != null) {
                    m_disableBtn.setSelected(false);
                    m_disableBtn = null;
                }
            }

            m_BaseExcluLockBtn.setEnabled(false); // 排他ロック ボタン使用できない状態にする
            m_BaseExcluLockBtn.setVisible(false); // 排他ロック不可視化

            // 全ボタン取得
            if (value != 3) {
                // Levels other than 3 disable every launcher; level 3 disables only the current
                // and displayed launchers and keeps the refresh button usable.
                Component[] oCmp = m_workButtonPanel.getComponents();
                // 状態変更処理
                for (int i = 0; i < oCmp.length; i++) {
                    if (oCmp[i] instanceof JToggleButton) {

                        // setEnabledでボタンの有効無効を設定
                        ((JToggleButton) oCmp[i]).setEnabled(false);
                    }
                }
            } else {
                if (this.m_CurentBtn != null) {
                    m_BaseRefreshBtn.setEnabled(true);
                    m_CurentBtn.setEnabled(false);
                    if (this.m_disableBtn != null) {
                        this.m_disableBtn.setEnabled(false);
                    }
                }
            }

            // Level 2 also disables refresh, matching the checks that keep it off in states 1 and
            // 2.
            if (value == 2) {
                m_BaseRefreshBtn.setEnabled(false);
            }

            RJComUty.getTopFrame(this).setEnabled(true);

            repaint();

        } else if (value == 9) {
            // Modify権限を取得しなおす

            m_recoveryresult = false;
            waitCtl();
            // Level 9 tries to regain modify rights; on success the lock icon is redrawn from
            // getSetStatusData, and getModeRecovery reports the result.
            m_recoveryresult = m_DataControl.ChangeViewModify(1); // 権限獲得をここでする。
            System.out.println("[Base] endRequest(): ChangeViewModify =" + this.m_recoveryresult);

            if (this.m_recoveryresult) {
                int sts = m_DataControl.getSetStatusData();

                if (sts == 1) {
                    m_LockLumpStatus = true;// LOCK状態
                } else {
                    m_LockLumpStatus = false;// UNLOCK状態
                }

                String[] strIcon = { UNLOCK_IMG, LOCK_IMG };
                System.out.println("LockIcon sts=" + sts);
                m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, strIcon[sts]));
            }
            System.out.println("[Base] endRequest(): m_recoveryresult =" + this.m_recoveryresult);
            repaint();

        } else if (value == 6) {
            // Level 6 refreshes at once; level 7 first forces view mode and then refreshes.
            ReqRefresh(null);
            repaint();
        } else if (value == 7) {
            // Viewモードにしてからリフレッシュする
            waitCtl();
            m_DataControl.ChangeViewModify(0);
            m_modifyMode = false;
            m_BaseExcluLockBtn.setSelected(m_modifyMode);
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, VIEW_IMG));
            m_BaseExcluLockBtn.setToolTipText(RJBaseGetData.VIEW.getGuidance());
            ReqRefresh(null);
            repaint();
        } else if (value == 8) {

            // Level 8 drops the panel, deselects the current launcher and clears the work area,
            // but leaves other launchers as they are.
            if (m_ctlPanel != null) {
                m_ctlPanel = null;
            }
            if (m_CurentBtn != null) {
                m_BaseRefreshBtn.setEnabled(false);
                m_CurentBtn.setSelected(false);
                m_CurentBtn = null;
            }

            m_opePanel.removeAll(); // Panel削除。
            m_opePanel.validate();
            m_opePanel.updateUI();

        }

        if (value != 6 && value != 7) {
            changeProgressVisible();
        }
        System.out.println(" endRequest(): out");
        putLog("[endRequest]", "out", TRC_PUT);
    }

    // [common log function]
    private void putLog(String pfunc, String pmsg, int pleve) {
        RJCom.putLog(m_DataControl, "[Base]", pfunc, pmsg, pleve);
    }

    // [waitCtl]================================================
    // データ制御の処理中が終わるまで待つ。
    private void waitCtl() {
        // Polls every 5 ms until the data control's doing flag clears; an interruption stops
        // waiting early without an error.
        RJDataControlDoing wDoing1 = m_DataControl.getControlDoing();
        while (wDoing1.getDoing()) {
            try {
                Thread.sleep(5);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    // [ getSrvData() ]==================================================
    // getCHAInfoを初めとする一連の処理を行い、情報を保持する。

    private int[] getSrvData() {
        // Runs the five queries in order and stops at the first failure, returning that query's
        // status pair; if getPort fails, the last three queries are not issued.
        int[] rtn = { 0, 0 };
        for (int i = 0; i < 5; i++) {
            getSrvSub(i); // 処理を行って、情報を保持する。
            rtn = chkDCResult();
            if (rtn[0] != 0) {
                break;
            }
        }
        return rtn;
    }

    // [ getSrvSub() ]=====================================================
    private void getSrvSub(int func) {
        // func outside 0 to 4 issues no request.
        waitCtl();

        // メソッド呼び出しを行う。
        switch (func) {
        case 0:
            m_DataControl.getCHAInfo(); // メソッド-1
            break;

        case 1:
            m_DataControl.getPort(); // メソッド-2
            break;

        case 2:
            m_DataControl.getCULDEV(); // メソッド-3
            break;

        case 3:
            m_DataControl.getPortPathInfo(); // メソッド-4
            break;

        case 4:
            m_DataControl.getLUNSecInfo(); // メソッド-5
        }
    }

    // -----------------------------------------------------------
    // データ制御の終了を待ち、終了ステータスを返す。
    protected int[] chkDCResult() {
        // Blocks until EndData is true, ignoring interruptions, then returns the first two
        // end-status entries as {type, code}; type 0 means success.
        int[] rtn = { 0, 0 };
        while (m_DataControl.EndData == false) {
            try {
                Thread.sleep(100L);

            } catch (Exception e) {
            }
        }
        ArrayList getData = m_DataControl.getEndStatus();
        rtn[0] = ((Integer) getData.get(0)).intValue();
        rtn[1] = ((Integer) getData.get(1)).intValue();
        return rtn;
    }

    // [ chkDCResultEx() ]================================================
    protected int[] chkDCResultEx() {
        return chkDCResultEx(true);
    }

    /**
     * fWait true waits through waitDC(); false calls waitDC with a null component. Either way the
     * end-status pair is returned as in chkDCResult.
     */
    protected int[] chkDCResultEx(boolean fWait) {
        int[] rtn = { 0, 0 };

        if (fWait == true) {

            m_DataControl.waitDC();
        } else {
            m_DataControl.waitDC((Component) null);
        }

        ArrayList getData = m_DataControl.getEndStatus();
        rtn[0] = ((Integer) getData.get(0)).intValue();
        rtn[1] = ((Integer) getData.get(1)).intValue();
        return rtn;
    }

    // [ getEndMngSts() ]==================================================
    public int getEndMngSts(int errLv) {
        // Maps error levels 0 to 7 through a fixed table and returns -1 outside it; for example
        // level 6 gives 1, level 3 gives 2 and level 4 gives 0.
        int[] sts = { 0, 2, 2, 2, 0, 0, 1, 2 };
        int iret = -1;
        if (errLv >= 0 && errLv <= (sts.length - 1)) {
            iret = sts[errLv];
        }
        return iret;
    }

    // [ getGuidanceFromID() ]===============================================
    public String getGuidanceFromID(int value) {
        // Returns the launcher caption for a function ID, or an empty string for an unknown ID.
        String ret = "";

        switch (value) {
        case FUNC_ID_STAT:
            ret = RJBaseGetData.STAT.getGuidance();
            break;

        case FUNC_ID_LUNM:
            ret = RJBaseGetData.LUNM.getGuidance();
            break;

        case FUNC_ID_VOLM:
            ret = RJBaseGetData.VOLM.getGuidance();
            break;

        case FUNC_ID_DCR:
            ret = RJBaseGetData.DCR.getGuidance();
            break;

        case FUNC_ID_PERFORM:
            ret = RJBaseGetData.PERFORM.getGuidance();
            break;

        case FUNC_ID_HORC:
            ret = RJBaseGetData.HORC.getGuidance();
            break;

        case FUNC_ID_HOMRCF:
            ret = RJBaseGetData.HOMRCF.getGuidance();
            break;

        case FUNC_ID_HRC:
            ret = RJBaseGetData.HRC.getGuidance();
            break;

        case FUNC_ID_HMRCF:
            ret = RJBaseGetData.HMRCF.getGuidance();
            break;

        case FUNC_ID_MAIN:
            ret = RJBaseGetData.HPAV.getGuidance();
            break;

        case FUNC_ID_HODM:
            ret = RJBaseGetData.HODM.getGuidance();
            break;

        case FUNC_ID_ECOPY:
            ret = RJBaseGetData.ECOPY.getGuidance();
            break;

        case FUNC_ID_OLDEVG:
            ret = RJBaseGetData.OLGUARD.getGuidance();
            break;

        case FUNC_ID_EXTERNAL:
            ret = RJBaseGetData.EXTERNAL.getGuidance();
            break;

        case FUNC_ID_SPREAD:

            // Without file-access permission the caption is replaced by the NO_FILE_PREM text;
            // CheckTABandPP also keeps this function disabled in that case.
            if (m_DataControl.getStartParamClass().getFileAccessPermission()) {
                ret = RJBaseGetData.SPREAD.getGuidance();
            } else {
                // ファイルアクセス権限がない場合
                ret = RJBaseGetData.NO_FILE_PREM.getGuidance();
            }

            break;

        case FUNC_ID_INSTALL:
            ret = RJBaseGetData.INSTALL.getGuidance();
            break;

        case FUNC_ID_HUR:
            ret = RJBaseGetData.HUR.getGuidance();
            break;

        case FUNC_ID_HURMF:
            ret = RJBaseGetData.HURMF.getGuidance();
            break;
        }

        return ret;
    }

    // [ getIconNoFromID() ]===============================================
    public int getIconNoFromID(int value) {
        // Offsets from START_ICON_NO do not follow function ID order: function 5 gives 115,
        // function 9 gives 148, and INSTALL gives 117 while HRC gives 118. Unknown IDs give 0,
        // which selects RJIconTBL.tbl[0].
        int ret = -1;

        switch (value) {
        case FUNC_ID_STAT:
            ret = START_ICON_NO;
            break;

        case FUNC_ID_LUNM:
            ret = START_ICON_NO + 1;
            break;

        case FUNC_ID_VOLM:
            ret = START_ICON_NO + 2;
            break;

        case FUNC_ID_DCR:
            ret = START_ICON_NO + 3;
            break;

        case FUNC_ID_PERFORM:
            ret = START_ICON_NO + 4;
            break;

        case FUNC_ID_HORC:
            ret = START_ICON_NO + 5;
            break;

        case FUNC_ID_HOMRCF:
            ret = START_ICON_NO + 6;
            break;

        case FUNC_ID_HRC:
            ret = START_ICON_NO + 8;
            break;

        case FUNC_ID_HMRCF:
            ret = START_ICON_NO + 9;
            break;

        case FUNC_ID_MAIN:
            ret = START_ICON_NO + 38;
            break;

        case FUNC_ID_HODM:
            ret = START_ICON_NO + 39;
            break;

        case FUNC_ID_ECOPY:
            ret = START_ICON_NO + 54;
            break;

        case FUNC_ID_OLDEVG:
            ret = START_ICON_NO + 80;
            break;

        case FUNC_ID_EXTERNAL:
            ret = START_ICON_NO + 90;
            break;

        case FUNC_ID_SPREAD:
            ret = START_ICON_NO + 72;
            break;

        case FUNC_ID_INSTALL:
            ret = START_ICON_NO + 7;
            break;

        case FUNC_ID_HUR:
            ret = START_ICON_NO + 81;
            break;

        case FUNC_ID_HURMF:
            ret = START_ICON_NO + 82;
            break;

        default:
            ret = 0;
            break;
        }

        return ret;
    }

    // [ getIndexToFuncID() ]==============================================
    public int getIndexToFuncID(int value) {
        // Returns its argument unchanged; the launcher-index lookup is getIndextoFunctionID,
        // spelled with a lower-case t.
        int iret = -1;
        return value;
    }

    // [ getPPInfo() ]===================================================
    public byte[] getPPInfo(boolean fWait) {

        int[] result = { 0, 0 };
        // Starts with all 128 bytes at PP_OFF, so any function not set below counts as unlicensed.
        byte[] newPPInfo = new byte[128];

        for (int i = 0; i < 128; i++) {
            newPPInfo[i] = PP_OFF;
        }

        waitCtl();
        m_DataControl.getPPKey();
        // fWait selects chkDCResultEx, which waits through waitDC, instead of the EndData polling
        // in chkDCResult.
        if (fWait) {
            result = chkDCResultEx();
        } else {
            result = chkDCResult();
        }

        // getPPkey()のエラーについて
        if (result[0] != 0) {
            int type = result[0];
            int code = result[1];

            int lv;
            // During construction the startup dialog shows app message 6060 with the server's type
            // and code, and the result is always level 1, back to login.
            if (m_bStart) {
                Icon bi = RJCom.createImgIcon(m_DataControl, RJIconTBL.tbl[3]);
                Object[] varBtn = { "OK" };
                RJComDialog.show(this, m_App.getAppMsg(6060), JOptionPane.ERROR_MESSAGE, bi, varBtn, varBtn[0],
                        type, code);
                lv = 1;
            } else {
                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                Object[] varBtn = { "OK" };
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);
                lv = dMsg.getErrorLevel();
            }

            // エラーレベルが管理者のメッセージだった場合にもエラーレベルを変換する
            if (m_bStart) {
                endRequest(1);
            } else {
                // Later failures map levels 4 to 7 to 3 before endRequest, so endRequest handles
                // them like level 3 rather than refreshing or recovering modify rights.
                if (lv == 4 || lv == 5 || lv == 6 || lv == 7) {
                    lv = 3;
                }
                endRequest(lv);
            }

            return null;
        }

        // PP情報を取得
        RJDataPPKey PPKeyData = m_DataControl.getPPKeyData();
        // The license-detail query runs second; a null from either source returns null, and
        // m_PPKeyInfo and m_PPKeyDetaileInfo are replaced only when both succeed.
        PPKgetKeyLicenseEx PPKeyDetaileData = getPPDetaileInfo(fWait);
        if (PPKeyData == null || PPKeyDetaileData == null) {
            return null;
        }
        m_PPKeyInfo = PPKeyData;
        m_PPKeyDetaileInfo = PPKeyDetaileData;

        // VENDER_SVP gets every byte set to PP_ON; other vendors start with only function 0 on,
        // and only when PSA (521) is licensed.
        if (m_iVID == VENDER_SVP) {
            for (int i = 0; i < 128; i++) {
                newPPInfo[i] = PP_ON;
            }
        } else {
            if (m_PPKeyInfo.CheckPP("521") == true) {
                newPPInfo[0] = PP_ON; // PSA
            }
        }
        // Function 15 is always on, for every vendor and license set.
        newPPInfo[15] = PP_ON;

        // The per-function bits below apply only outside VENDER_SVP and only with a PSA license;
        // without PSA every function except 15 stays PP_OFF.
        if (m_iVID != VENDER_SVP && m_PPKeyInfo.CheckPP("521") == true) {

            // 以下はPSAのPPがある時に有効化するもの。

            // for L.U. Manager
            if (m_PPKeyInfo.CheckPP("512") == true) {
                newPPInfo[1] = PP_LUNM;
            }

            // for Volume Manager
            if (m_PPKeyInfo.CheckPP("510")) {
                newPPInfo[2] = PP_VM;
            }
            if (m_PPKeyInfo.CheckPP("511")) {
                // Later licenses are OR'ed in, so 510 and 511 together give PP_VM | PP_OVM = 3.
                newPPInfo[2] |= PP_OVM;
            }
            if (m_PPKeyInfo.CheckPP("52B")) {
                newPPInfo[2] |= PP_QS;
            }

            // for Cache Residency Manager
            if (m_PPKeyInfo.CheckPP("513")) {
                newPPInfo[3] = PP_CM;
            }
            if (m_PPKeyInfo.CheckPP("514")) {
                newPPInfo[3] |= PP_OCM;
            }

            // for HiHiPerformance
            if (m_PPKeyInfo.CheckPP("515")) {
                newPPInfo[4] = PP_BASEMON;
            }
            if (m_PPKeyInfo.CheckPP("516")) {
                newPPInfo[4] |= PP_HIHSM;
            }
            if (m_PPKeyInfo.CheckPP("517")) {
                newPPInfo[4] |= PP_PPC;
            }

            // for HORC
            if (m_PPKeyInfo.CheckPP("504")) {
                newPPInfo[5] = PP_HORC;
            }
            if (m_PPKeyInfo.CheckPP("505")) {
                newPPInfo[5] |= PP_HORCA;
            }

            // for HOMRCF
            if (m_PPKeyInfo.CheckPP("507")) {
                newPPInfo[6] = PP_HOMRCF;
            }

            // for HRC
            if (m_PPKeyInfo.CheckPP("500")) {
                newPPInfo[7] = PP_HRC;
            }
            if (m_PPKeyInfo.CheckPP("501")) {
                newPPInfo[7] |= PP_HRCA;
            }
            if (m_PPKeyInfo.CheckPP("502")) {
                newPPInfo[7] |= PP_HRCPD;
            }

            // for HMRCF
            if (m_PPKeyInfo.CheckPP("506")) {
                newPPInfo[8] = PP_HMRCF;
            }
            if (m_PPKeyInfo.CheckPP("546")) {
                newPPInfo[8] |= PP_HCAFE;
            }
            if (m_PPKeyInfo.CheckPP("52A")) {
                newPPInfo[8] |= PP_HCAFE2;
            }

            // for HPAV
            if (m_PPKeyInfo.CheckPP("520")) {
                newPPInfo[9] = PP_HPAV;
            }
            if (m_PPKeyInfo.CheckPP("518")) {
                newPPInfo[9] |= PP_LDEVS;
            }
            if (m_PPKeyInfo.CheckPP("519")) {
                newPPInfo[9] |= PP_LDEVG;
            }
            if (m_PPKeyInfo.CheckPP("52C")) {
                newPPInfo[9] |= PP_HYPERPAV;
            }

            //NOTE:HODMは常時ONにする。
            newPPInfo[10] = PP_HODM;

            // for ECopy
            if (m_PPKeyInfo.CheckPP("544")) {
                newPPInfo[11] = PP_ECOPY;
            }

            // for ODG
            if (m_PPKeyInfo.CheckPP("51A")) {
                newPPInfo[12] = PP_OLGUARD;
            }

            // for External
            if (m_PPKeyInfo.CheckPP("567")) {
                newPPInfo[13] = PP_EXTERNAL;
            }
            if (m_PPKeyInfo.CheckPP("568")) {
                newPPInfo[13] |= PP_MIGRATION;
            }

            // for Spread
            // OEMTYPE_SUB_APL_SOLUTION
            if ((m_DataControl.getCheckRetObj().nOEMTYPE & 0x00FF0000) == 0x00010000) {
                // When bits 16 to 23 of nOEMTYPE equal 1, SPREAD is on without checking its
                // license; otherwise license 559 decides.
                newPPInfo[14] = PP_SPREAD;
            } else {

                if (m_PPKeyInfo.CheckPP("559")) {
                    newPPInfo[14] = PP_SPREAD;
                }
            }

            // for Install
            if (m_PPKeyInfo.CheckPP("522")) {
                // These OR onto the PP_ON already set for function 15; with both 522 and 5C0 the
                // byte becomes 1 | 4 | 8 = 13.
                newPPInfo[15] |= PP_SNMP;
            }
            if (m_PPKeyInfo.CheckPP("5C0")) {
                newPPInfo[15] |= PP_LPR;
            }

            // for hur
            if (m_PPKeyInfo.CheckPP("509")) {
                newPPInfo[16] = PP_HUR;
            }

            // for hurmf
            if (m_PPKeyInfo.CheckPP("508")) {
                newPPInfo[17] = PP_HURMF;
            }
        }

        return newPPInfo;
    }

    // ---機能IDとPPステータスからPPIDに変換
    public ArrayList getFuncIDandPPStatusToPPID(int FuncID, int PPStatus) {
        // Reverses getPPInfo: lists the PP IDs whose bits are set in PPStatus for a function. STAT
        // and LUNM list their ID without checking bits, and any function without a case, including
        // HODM, returns null.
        ArrayList alPP = new ArrayList();
        switch (FuncID) {

        // PSA
        case FUNC_ID_STAT:
            alPP.add("521");
            break;

        case FUNC_ID_LUNM:
            alPP.add("512");
            break;

        // for Volume Manager
        case FUNC_ID_VOLM:
            if ((PPStatus & PP_VM) != 0) {
                alPP.add("510");
            }
            if ((PPStatus & PP_OVM) != 0) {
                alPP.add("511");
            }
            if ((PPStatus & PP_QS) != 0) {
                alPP.add("52B");
            }
            break;

        // for Cache Residency Manager
        case FUNC_ID_DCR:
            if ((PPStatus & PP_CM) != 0) {
                alPP.add("513");
            }
            if ((PPStatus & PP_OCM) != 0) {
                alPP.add("514");
            }
            break;

        // for HiHiPerformance
        case FUNC_ID_PERFORM:
            if ((PPStatus & PP_BASEMON) != 0) {
                alPP.add("515");
            }
            if ((PPStatus & PP_HIHSM) != 0) {
                alPP.add("516");
            }
            if ((PPStatus & PP_PPC) != 0) {
                alPP.add("517");
            }
            break;

        // for HORC
        case FUNC_ID_HORC:
            if ((PPStatus & PP_HORC) != 0) {
                alPP.add("504");
            }
            if ((PPStatus & PP_HORCA) != 0) {
                alPP.add("505");
            }
            break;

        // for HOMRCF
        case FUNC_ID_HOMRCF:
            {
                if ((PPStatus & PP_HOMRCF) != 0) {
                    alPP.add("507");
                }
            }
            break;
            // for HRC
        case FUNC_ID_HRC:
            if ((PPStatus & PP_HRC) != 0) {
                alPP.add("500");
            }
            if ((PPStatus & PP_HRCA) != 0) {
                alPP.add("501");
            }
            if ((PPStatus & PP_HRCPD) != 0) {
                alPP.add("502");
            }
            break;

        // for MRCF
        case FUNC_ID_HMRCF:
            if ((PPStatus & PP_HMRCF) != 0) {
                alPP.add("506");
            }
            if ((PPStatus & PP_HCAFE) != 0) {
                alPP.add("546");
            }
            if ((PPStatus & PP_HCAFE2) != 0) {
                alPP.add("52A");
            }
            break;

        // for HPAV
        case FUNC_ID_MAIN:
            if ((PPStatus & PP_HPAV) != 0) {
                alPP.add("520");
            }
            if ((PPStatus & PP_LDEVS) != 0) {
                alPP.add("518");
            }
            if ((PPStatus & PP_LDEVG) != 0) {
                alPP.add("519");
            }
            if ((PPStatus & PP_HYPERPAV) != 0) {
                alPP.add("52C");
            }
            break;

        // for External
        case FUNC_ID_EXTERNAL:
            if ((PPStatus & PP_EXTERNAL) != 0) {
                alPP.add("567");// External
            }

            if ((PPStatus & PP_MIGRATION) != 0) {
                alPP.add("568");
            }
            break;

        case FUNC_ID_ECOPY:
            if ((PPStatus & PP_ECOPY) != 0) {
                alPP.add("544");
            }
            break;

        case FUNC_ID_OLDEVG:
            if ((PPStatus & PP_OLGUARD) != 0) {
                alPP.add("51A");
            }
            break;

        case FUNC_ID_SPREAD:
            if ((PPStatus & PP_SPREAD) != 0) {
                alPP.add("559");
            }
            break;

        case FUNC_ID_INSTALL:
            // INSTALL reports the PSA ID when bit 1 is set, which it always is for function 15.
            if ((PPStatus & PP_ON) != 0) // PSAのライセンスチェック
            {
                alPP.add("521");
            }
            break;

        case FUNC_ID_HUR:
            if ((PPStatus & PP_ON) != 0) {
                alPP.add("509");
            }
            break;

        case FUNC_ID_HURMF:
            if ((PPStatus & PP_ON) != 0) {
                alPP.add("508");
            }
            break;

        default:
            alPP = null;
        }
        return alPP;
    }

    // ---ライセンス期限・容量警告チェック
    public void OutPutPPMsg(int FuncID, int PPStatus) {
        System.out.println("[Base] OutPutPPMsg value =" + FuncID);
        System.out.println("[Base] OutPutPPMsg iCurentPPInfo =" + PPStatus);

        // A null list, for a function without PP IDs, means no warnings at all.
        ArrayList alPP = getFuncIDandPPStatusToPPID(FuncID, PPStatus);
        if (alPP == null) {
            return;
        }
        String szPPID;
        int iRestDay = 0;
        String szPPName;
        int iKeyKind;
        int iDriveSize;
        int iChargeMethodFlag;
        int iPermitVolume;
        int iUserSize;
        boolean flg;
        int iMsgNo;

        int iCount = alPP.size();
        // Charge method, drive size and mainframe size come from the detail info fetched with the
        // PP table; they apply to every PP ID in the list.
        iChargeMethodFlag = getChargeMethodFlag(m_PPKeyDetaileInfo);
        iDriveSize = getDriveSize(m_PPKeyDetaileInfo);

        int iMFSize = m_PPKeyDetaileInfo.nMFSize;

        System.out.println("[Base] OutPutPPMsg iDriveSize =" + iDriveSize);
        System.out.println("[Base] OutPutPPMsg iChargeMethodFlag =" + iChargeMethodFlag);
        for (int i = 0; i < iCount; i++) {
            szPPID = (String) alPP.get(i);
            iRestDay = m_PPKeyInfo.getRestDays(szPPID);
            szPPName = m_PPKeyInfo.getPPName(szPPID);
            iKeyKind = getKeyKind(m_PPKeyDetaileInfo, szPPID);
            System.out.println("[Base] OutPutPPMsg szPPID =" + szPPID);
            System.out.println("[Base] OutPutPPMsg iRestDay =" + iRestDay);
            System.out.println("[Base] OutPutPPMsg szPPName =" + szPPName);
            System.out.println("[Base] OutPutPPMsg iKeyKind =" + iKeyKind);

            // Expiry warnings apply only to key kinds 1 and 2 with fewer than 46 days left: under
            // 16 days MSG3, 16 to 30 MSG2, 31 to 45 MSG1. For example, 20 days gives MSG2.
            if (iRestDay < 46) {
                if (iKeyKind == 1 || iKeyKind == 2) {
                    if (iRestDay < 16) {
                        iMsgNo = PP_WRNING_MSG3;
                    } else if ((iRestDay > 15) && (iRestDay < 31)) {
                        iMsgNo = PP_WRNING_MSG2;
                    } else {
                        iMsgNo = PP_WRNING_MSG1;
                    }
                    // メッセージを取得
                    RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, iMsgNo);
                    String message = dMsg.getMessage();
                    // %s部分にPP名を設定
                    int len = message.length();
                    int startposition = message.indexOf("%s");
                    String endposition = message.substring(startposition + 2, len);
                    String startmessage = message.substring(0, startposition);
                    message = startmessage + szPPName + endposition;
                    // %d部分に日数を設定
                    if (iMsgNo == PP_WRNING_MSG3) {
                        String szRestDay = Integer.toString(iRestDay);
                        len = message.length();
                        startposition = message.indexOf("%d");
                        endposition = message.substring(startposition + 2, len);
                        startmessage = message.substring(0, startposition);
                        message = startmessage + szRestDay + endposition;
                    }
                    Object[] objErr = { "OK" };
                    RJComDialog.show(this, message, JOptionPane.ERROR_MESSAGE, dMsg.getIconClass(), objErr, objErr[0]);
                }
            }

            // The permit volume comes back scaled by 1024/10 for comparison with the drive and
            // user sizes.
            iPermitVolume = getPermitVolume(m_PPKeyDetaileInfo, szPPID);
            System.out.println("[Base] OutPutPPMsg iPermitVolume =" + iPermitVolume);
            // Capacity checks run only for key kind 0 with a finite limit; functions without a
            // case here, such as STAT, ECOPY, OLDEVG and INSTALL, never raise a capacity warning.
            if ((iKeyKind == 0) && (iPermitVolume > PP_UNLIMITED)) {
                flg = false;
                iMsgNo = PP_WRNING_VOL;

                switch (FuncID) {
                case RJBasePanel.FUNC_ID_LUNM:
                case RJBasePanel.FUNC_ID_VOLM:
                case RJBasePanel.FUNC_ID_DCR:
                case RJBasePanel.FUNC_ID_PERFORM:
                case RJBasePanel.FUNC_ID_SPREAD:
                    // For 52B, only charge method 1 compares used size and raises
                    // PP_WRNING_ADPDEV; other IDs in this group compare the drive size and raise
                    // PP_WRNING_VOL.
                    if (szPPID.equalsIgnoreCase("52B")) {
                        if (iChargeMethodFlag == 1) {
                            iUserSize = getUserSize(m_PPKeyDetaileInfo, szPPID);
                            System.out.println("[Base] OutPutPPMsg iUserSize =" + iUserSize);
                            if (iUserSize > iPermitVolume) {
                                iMsgNo = PP_WRNING_ADPDEV;
                                flg = true;
                            }
                        }
                    } else {
                        if (iDriveSize > iPermitVolume) {
                            flg = true;
                        }
                    }
                    break;
                case RJBasePanel.FUNC_ID_HORC:
                case RJBasePanel.FUNC_ID_HOMRCF:
                case RJBasePanel.FUNC_ID_HRC:
                case RJBasePanel.FUNC_ID_HMRCF:
                case RJBasePanel.FUNC_ID_EXTERNAL:
                case RJBasePanel.FUNC_ID_HUR:
                case RJBasePanel.FUNC_ID_HURMF:

                    // Charge method 1 compares used size against the limit with the ADPDEV
                    // message; any other method compares drive size with the VOL message.
                    if (iChargeMethodFlag == 1) { // ActiveCapacityの場合
                        iUserSize = getUserSize(m_PPKeyDetaileInfo, szPPID);
                        System.out.println("[Base] OutPutPPMsg iUserSize =" + iUserSize);
                        if (iUserSize > iPermitVolume) {
                            iMsgNo = PP_WRNING_ADPDEV;
                            flg = true;
                        }
                    } else {
                        // AllCapacityの場合
                        if (iDriveSize > iPermitVolume) {
                            flg = true;
                        }
                    }
                    break;
                // The mainframe function compares the mainframe size instead.
                case RJBasePanel.FUNC_ID_MAIN:
                    System.out.println("[Base] OutPutPPMsg iMFSize=" + iMFSize);
                    if (iMFSize > iPermitVolume) {
                        flg = true;
                    }
                    break;
                }

                if (flg) {
                    Object[] objErr = { "OK" };
                    RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_CLIENT, iMsgNo), JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                }
            }
        }
    }

    // [ getPPDetaileInfo() ]===================================================
    public PPKgetKeyLicenseEx getPPDetaileInfo(boolean fWait) {

        int[] result = { 0, 0 };
        PPKgetKeyLicenseEx PPKeyDetaileData = null;
        waitCtl();
        // Same error handling as getPPInfo: the startup dialog and level 1 during construction,
        // the server message with levels 4 to 7 mapped to 3 afterwards, and null as the result.
        m_DataControl.getPPKeyLicense();

        if (fWait) {
            result = chkDCResultEx();
        } else {
            result = chkDCResult();
        }

        // getPPKeyLicense()のエラーについて
        if (result[0] != 0) {
            int type = result[0];
            int code = result[1];

            int lv;
            if (m_bStart) {
                Icon bi = RJCom.createImgIcon(m_DataControl, RJIconTBL.tbl[3]);
                Object[] varBtn = { "OK" };
                RJComDialog.show(this, m_App.getAppMsg(6060), JOptionPane.ERROR_MESSAGE, bi, varBtn, varBtn[0],
                        type, code);
                lv = 1;
            } else {
                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                Object[] varBtn = { "OK" };
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, varBtn, varBtn[0]);
                lv = dMsg.getErrorLevel();
            }

            if (m_bStart) {
                endRequest(1);
            } else {
                // エラーレベルが管理者のメッセージだった場合にもエラーレベルを変換する
                if (lv == 4 || lv == 5 || lv == 6 || lv == 7) {
                    lv = 3;
                }
                endRequest(lv);
            }

            return null;
        }

        PPKeyDetaileData = m_DataControl.getPPKeyLicenseData();

        return PPKeyDetaileData;
    }

    // --- ドライブサイズ取得
    public int getDriveSize(PPKgetKeyLicenseEx PPKeyDetaileInfo) {
        // A missing detail object or a drive size of 0 both give PP_UNLIMITED.
        if (PPKeyDetaileInfo == null) {
            return PP_UNLIMITED;
        }

        if (PPKeyDetaileInfo.nDriveSize != 0) {
            return PPKeyDetaileInfo.nDriveSize;
        }

        return PP_UNLIMITED;
    }

    // ---ライセンスの種類の取得
    public int getKeyKind(PPKgetKeyLicenseEx PPKeyDetaileInfo, String szPPID) {
        int iKeyKind;
        if (PPKeyDetaileInfo == null) {
            return PP_UNLIMITED;
        }

        // Returns the key kind of the first entry whose PP ID matches exactly, or PP_UNLIMITED if
        // none does.
        for (int i = 0; i < PPKeyDetaileInfo.ppinfoclass.length; i++) {
            if (PPKeyDetaileInfo.ppinfoclass[i].strPPID.equals(szPPID)) {
                iKeyKind = PPKeyDetaileInfo.ppinfoclass[i].nKeyKind;
                return iKeyKind;
            }
        }
        return PP_UNLIMITED;
    }

    // ---許可容量の取得
    public int getPermitVolume(PPKgetKeyLicenseEx PPKeyDetaileInfo, String szPPID) {
        int iPermitVolume;
        if (PPKeyDetaileInfo == null) {
            return PP_UNLIMITED;
        }

        for (int i = 0; i < PPKeyDetaileInfo.ppinfoclass.length; i++) {
            if (PPKeyDetaileInfo.ppinfoclass[i].strPPID.equals(szPPID)) {
                iPermitVolume = PPKeyDetaileInfo.ppinfoclass[i].nPermitVolume;
                // Integer arithmetic: 25 becomes 25 * 1024 / 10 = 2560, and 1 becomes 102 after
                // truncation.
                return iPermitVolume * 1024 / 10;
            }
        }
        return PP_UNLIMITED;
    }

    // ---使用中容量の取得
    public int getUserSize(PPKgetKeyLicenseEx PPKeyDetaileInfo, String szPPID) {
        // Returns the used size of the first matching entry, unscaled, or PP_UNLIMITED when
        // nothing matches.
        if (PPKeyDetaileInfo == null) {
            return PP_UNLIMITED;
        }

        for (int i = 0; i < PPKeyDetaileInfo.ppinfoclass.length; i++) {
            if (PPKeyDetaileInfo.ppinfoclass[i].strPPID.equals(szPPID)) {
                return PPKeyDetaileInfo.ppinfoclass[i].nUserSize;
            }
        }
        return PP_UNLIMITED;
    }

    // ---チャージ方法の取得
    public int getChargeMethodFlag(PPKgetKeyLicenseEx PPKeyDetaileInfo) {
        if (PPKeyDetaileInfo == null) {
            return PP_UNLIMITED;
        }
        // OutPutPPMsg treats 1 as ActiveCapacity and any other value as AllCapacity.
        return PPKeyDetaileInfo.nChargeMethodFlag;
    }

    // [ CheckTABandPP() ]=================================================
    // アイコンボタンの活性非活性のチェック

    public boolean CheckTABandPP(int iFuncID, byte iPPInfo, byte iTABInfo) {
        boolean iRet = false;

        switch (iFuncID) {
        // STAT is always usable.
        case FUNC_ID_STAT:
            iRet = true;
            break;
        case FUNC_ID_VOLM:
            // VOLM, MAIN and EXTERNAL ignore their own PP byte and tab byte: they are usable
            // unless a vendor other than VENDER_SVP lacks the PSA license recorded in
            // m_bPPInfo[0].
            iRet = true;
            // SVP以外でPSAのライセンスがない場合-FALSE
            if (m_iVID != VENDER_SVP && m_bPPInfo[0] == PP_OFF) {
                iRet = false;
            }
            break;
        case FUNC_ID_PERFORM:
            // PERFORM needs PP_BASEMON in both the PP byte and the tab byte: PP 0x07 with tab 0x06
            // fails, PP 0x01 with tab 0x03 passes.
            if (((iPPInfo & PP_BASEMON) != 0) && ((iTABInfo & PP_BASEMON) != 0)) {
                iRet = true;
            }
            break;
        case FUNC_ID_MAIN:
            iRet = true;

            // SVP以外でPSAのライセンスがない場合にはFalse
            if (m_iVID != VENDER_SVP && m_bPPInfo[0] == PP_OFF) {
                iRet = false;
            }
            break;

        case FUNC_ID_EXTERNAL:
            iRet = true;

            // SVP以外でPSAのライセンスがない場合にはFalse
            if (m_iVID != VENDER_SVP && m_bPPInfo[0] == PP_OFF) {
                iRet = false;
            }
            break;
        case FUNC_ID_SPREAD:
            // SPREAD also needs file-access permission.
            if ((iPPInfo != 0) && m_DataControl.getStartParamClass().getFileAccessPermission()) {
                iRet = true;
            }
            break;
        default:
            // Every other function is usable when its PP byte is non-zero; its tab byte is not
            // checked here.
            if (iPPInfo != 0) {
                iRet = true;
            }
        }

        return iRet;
    }

    // ---PPの状態が異なる場合、警告を行う
    public boolean checkPPInfo() {
        byte[] oldPPInfo;
        RJDataPPKey oldPPKeyInfo;
        PPKgetKeyLicenseEx oldPPKeyDetaileInfo;

        // The old table is kept only for comparison; m_bPPInfo is replaced by the fresh fetch
        // right away, and stays null if that fetch fails.
        oldPPInfo = m_bPPInfo;
        oldPPKeyInfo = m_PPKeyInfo;
        oldPPKeyDetaileInfo = m_PPKeyDetaileInfo;
        System.out.println("[Base] checkPPInfo Start");
        m_bPPInfo = getPPInfo(false);
        if (m_bPPInfo == null) {
            return false;
        }
        boolean changeFlg = false;
        int iCount = 128;
        int FuncID;
        // Any single differing byte out of 128 counts as a change.
        for (int i = 0; i < iCount; i++) {
            if (m_bPPInfo[i] != oldPPInfo[i]) {
                changeFlg = true;
                FuncID = i;
                System.out.println("[Base] checkPPInfo FuncID =" + FuncID);
                System.out.println("[Base] checkPPInfo m_bPPInfo[i]    =" + m_bPPInfo[i]);
                System.out.println("[Base] checkPPInfo bPPInfo_back[i] =" + oldPPInfo[i]);
                break;
            }

        }

        // A change is announced and the launchers are recomputed, which also re-clicks the shown
        // function if it stays usable.
        if (changeFlg == true) {
            // PPKeyが変更された場合にメッセージ表示
            Object[] objErr = { "OK" };
            RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_CLIENT, PP_WRNING_CHANGE), JOptionPane.ERROR_MESSAGE, objErr,
                    objErr[0]);
            changeButtonStatus();
        }

        return true;
    }

    // 自動リフレッシュ中か
    public boolean isAutoRefresh() {
        // Ready states 6 and 7 count as auto refresh.
        if (m_ServerReady == 6 || m_ServerReady == 7) {
            return true;
        } else {
            return false;
        }
    }

    // 障害ランプ情報の更新
    public void updateObsStatus() {
        String[] strIcon = { STS_NOR_IMG, STS_WAR_IMG, STS_ERR_IMG };
        // m_wkStat is used directly as an index into the three images, so it must already be 0, 1
        // or 2.
        m_BaseObstacleLamp.setIcon(RJCom.createImgIcon(m_DataControl, strIcon[m_wkStat]));
        m_ObsLumpStatus = m_wkStat;
        // A shown status panel is redrawn only while its device-health tab is selected.
        if (m_ctlPanel != null) {
            if (m_ctlPanel instanceof RJStatusPanel) {
                if (((RJStatusPanel) m_ctlPanel).isSelDevHelTab()) {
                    setEnableGLPRCmb(true);
                    setVisibleGLPRCmb(true);
                    ((RJStatusPanel) m_ctlPanel).showPanel(this.m_modifyMode);
                }
            }
        }
    }

    // Button Order
    // ボタンの位置から機能IDを返す
    public int getIndextoFunctionID(int iIndex) {
        int iret = 255;
        // The index must be below the masked launcher count; the returned ID is the function of
        // launcher iIndex.
        iret = m_MaskBtnOrder[iIndex];
        return iret;
    }

    // ---PPの状態が異なる場合、警告を行う
    public boolean checkPPInfo(int inum) {
        byte[] oldPPInfo;
        RJDataPPKey oldPPKeyInfo;
        PPKgetKeyLicenseEx oldPPKeyDetaileInfo;
        boolean changeFlg = false;
        int FuncID;

        oldPPInfo = m_bPPInfo;
        oldPPKeyInfo = null;
        oldPPKeyDetaileInfo = null;
        System.out.println("[Base] checkPPInfo Start");
        byte[] bPPInfo_work = getPPInfo(false);
        if (bPPInfo_work == null) {
            return false;
        }
        // Only byte inum is compared, and m_bPPInfo is replaced only when that byte differs;
        // changes in other functions are neither stored nor reported.
        if (bPPInfo_work[inum] != oldPPInfo[inum]) {
            changeFlg = true;
            FuncID = inum;
            System.out.println("[Base] checkPPInfo FuncID =" + FuncID);
            System.out.println("[Base] checkPPInfo bPPInfo_work[i]    =" + bPPInfo_work[inum]);
            System.out.println("[Base] checkPPInfo bPPInfo_back[i] =" + oldPPInfo[inum]);
            m_bPPInfo = bPPInfo_work;
        }

        if (changeFlg == true) {
            // 変更された機能がわかるようにメッセージ表示
            Object[] objErr = { "OK" };
            RJComDialog.show(this, RJCom.getMsg(m_DataControl, FUNC_CLIENT, PP_WRNING_CHANGE), JOptionPane.ERROR_MESSAGE, objErr,
                    objErr[0]);
            changeButtonStatus();
        }

        return true;
    }

    public boolean getSubSystemInfo() {
        RJCom.putLog(m_DataControl, "[Base]", "getSubSystemInfo():Start", 2);
        boolean iret = true;

        int type;
        int code;
        int[] result = { 0, 0 };
        // The query runs only while m_sysInfo is null; a failure shows the error and returns
        // false, and the next call tries again.
        if (m_sysInfo == null) {
            // Get resource
            waitCtl();
            m_DataControl.getSubsystemInfo();

            result = chkDCResultEx();
            if (result[0] == 0) {// 成功
                m_sysInfo = m_DataControl.getSubsystemClass();
                m_DataChangeClass = m_DataControl.getChangeTbl();
            } else {
                type = result[0];
                code = result[1];
                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                Object[] objErr = { "OK" };
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                iret = false;
            }
        }
        RJCom.putLog(m_DataControl, "[Base]", "getSubSystemInfo():End", 2);
        return iret;
    }

    // +----------------------------------------+
    // | SubSystemname chenge |
    // +----------------------------------------+
    public String getSubSystemName() {
        RJCom.putLog(m_DataControl, "[Base]", "getSubSystemName():Start", 2);
        String sRet = "";
        // Empty until getSubSystemInfo has succeeded once.
        if (m_DataChangeClass != null) {
            sRet = m_DataChangeClass.ChangeProductName(m_DataControl);
        }
        RJCom.putLog(m_DataControl, "[Base]", "getSubSystemName():End", 2);
        return sRet;
    }

    public String getVersion() {
        String strRet = "";
        if (m_sysInfo != null) {
            strRet = m_sysInfo.strDKCMibVersion;
        }
        return strRet;
    }

    public boolean getModeRecovery() {
        System.out.println("[Base] getModeRecovery ret=" + m_recoveryresult);
        return this.m_recoveryresult;
    }

    // m_btnOrderをデフォルトにする
    private int createDefaultBtnOrdere() {
        // Copies the 16 default IDs and returns 16.
        int iCnt = 0;
        for (int i = 0; i < defaultBtnOrder.length; i++) {
            m_btnOrder[i] = defaultBtnOrder[i];
            iCnt++;
        }

        return iCnt;
    }

    // 使用可能ボタンだけを集めたオーダーを作る
    private int createMaskBtnOrder(int iTotal) {
        // Keeps the first iTotal order entries whose tab byte is non-zero and returns their count;
        // order [0, 1, 2] with tab bytes 1, 0, 1 gives [0, 2] and 2.
        int iRet = 0;
        int icnt = 0;
        int iFuncID = 0;

        for (int i = 0; i < iTotal; i++) {
            iFuncID = m_btnOrder[i];
            if (m_bTabBitInfo[iFuncID] != 0) {
                m_MaskBtnOrder[icnt] = iFuncID;
                icnt++;
            }
        }

        iRet = icnt;
        System.out.println("[Base] createMaskBtnOrder m_MaskBtnOrder = " + m_MaskBtnOrder);
        System.out.println("[Base] createMaskBtnOrder iret = " + iRet);
        return iRet;
    }

    // ボタンオーダーを作る
    private int createBtnOrder() {
        // Positions are looked up from 1 upward and the walk stops at the first missing one. If
        // function 3 has position 1 and function 0 position 2, the order becomes [3, 0], and any
        // position after a gap is ignored.
        int iRet = 0;
        int iFuncID = 255;

        // ボタン順番1から順に機能IDを取得する
        int iCounter = 0;
        for (int i = 1; i <= 64; i++) {
            iFuncID = buttonIndexToFunctionID(i);
            if (iFuncID == 255) {
                break;
            }
            m_btnOrder[iCounter] = iFuncID;
            iCounter++;
            iRet++;
        }
        System.out.println("[Base] createBtnOrder m_btnOrder = " + m_btnOrder.toString());
        System.out.println("[Base] createBtnOrder iret = " + iRet);
        return iRet;
    }

    // ボタンの順番から機能IDに変換する
    private int buttonIndexToFunctionID(int iIndex) {
        int iRet = 255;

        // Scans all 64 bytes and keeps the last function whose byte equals the position, so with
        // duplicate positions the higher ID wins; 255 means no function has it.
        if (iIndex > 0 && iIndex <= 64) {

            for (int i = 0; i < 64; i++) {
                if (iIndex == m_bBtnIndexBitInfo[i]) {
                    iRet = i;
                }
            }
        }

        System.out.println("[Base] buttonIndexToFunctionID No = " + iIndex);
        System.out.println("[Base] buttonIndexToFunctionID ID = " + iRet);
        return iRet;
    }

    // SLPRを設定する
    public boolean setSLPRFlag(boolean Flg) {
        return setSLPRFlag(Flg, true);
    }

    // SLPRを設定する
    public boolean setSLPRFlag(boolean Flg, boolean isSemaphod) {
        // Runs getPRMClass then getPRMName; the first failure shows its message through errDisp,
        // which also calls endRequest, and skips the rest. isSemaphod becomes the fWait argument
        // of chkDCResultEx.
        boolean iRet = true;

        RJCom.putLog(m_DataControl, "[Base]", "setSLPRFlag():Start", 2);

        int result[] = { 0, 0 };

        // select PRM Drive
        if (iRet == true) {
            waitCtl();
            m_DataControl.getPRMClass();
            result = chkDCResultEx(isSemaphod);

            if (result[0] != 0) {
                errDisp(result);
                iRet = false;
            }
        }
        // select Management Drive
        if (iRet == true) {
            waitCtl();
            m_DataControl.getPRMName();
            result = chkDCResultEx(isSemaphod);

            if (result[0] != 0) {
                errDisp(result);
                iRet = false;
            }
        }

        RJCom.putLog(m_DataControl, "[Base]", "setSLPRFlag():End", 2);
        return iRet;
    }

    // ---エラー表示
    protected void errDisp(int result[]) {
        RJDataMsg dMsg = RJCom.getMsg(m_DataControl, result[0], result[1]);
        Object[] objErr = { "OK" };
        RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
        // The message's error level is passed straight to endRequest, with no mapping of levels 4
        // to 7.
        endRequest(dMsg.getErrorLevel());
    }

    public int getSelectedSlpr() {
        // Always 0.
        int iRet = 0;
        return iRet;
    }

    public void setEnableGLPRCmb(boolean trl) {
        // The same state is mirrored to the info frame's GLPR combo when that frame exists;
        // setVisibleGLPRCmb does the same for visibility.
        m_GlprCmbBox.setEnabled(trl);
        if (basicinfo != null) {
            basicinfo.setEnableGLPRCmb(trl);
        }
    }

    public void setVisibleGLPRCmb(boolean trl) {
        m_GlprCmbBox.setVisible(trl);
        if (basicinfo != null) {
            basicinfo.setVisibleGLPRCmb(trl);
        }
    }

    // 選択されているけど使用できないボタンを選択解除にする。
    private void rstButtonStat(int imode) {
        // 全ボタンを設定値を参照
        Component[] oCmp = m_workButtonPanel.getComponents();
        for (int i = 0; i < oCmp.length; i++) {
            // 選択されて且つ使用できないボタンに対して処理
            if (oCmp[i] instanceof JToggleButton) {
                if (((JToggleButton) oCmp[i]).isSelected() && !((JToggleButton) oCmp[i]).isEnabled()) {
                    // Only mode 0 changes anything. Whether a deselected launcher is re-enabled
                    // depends on the NO_PP suffix in m_disableBtn's caption, not its own.
                    if (imode == 0) {
                        // Select表記のリセット
                        ((JToggleButton) oCmp[i]).setSelected(false);
                        if (m_disableBtn.getText().indexOf(RJBaseGetData.NO_PP.getGuidance()) != -1) {
                            ((JToggleButton) oCmp[i]).setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    // 押されたボタン以外の、選択されているか使用できないボタンを元に戻す。
    private void rcvButtonStat() {
        // 全ボタンを設定値を参照
        Component[] oCmp = m_workButtonPanel.getComponents();
        for (int i = 0; i < oCmp.length; i++) {
            if (oCmp[i] instanceof JToggleButton) {
                JToggleButton btn = (JToggleButton) oCmp[i];
                // Every launcher except the pushed one that is selected or disabled is deselected;
                // licensed ones are re-enabled and made non-focusable, unlicensed ones stay
                // disabled.
                if (btn.isSelected() || !btn.isEnabled()) {
                    // Select表記のリセット
                    if (!this.m_PushBtn.equals(btn)) {
                        btn.setSelected(false);
                        if (btn.getText().indexOf(RJBaseGetData.NO_PP.getGuidance()) == -1) {
                            btn.setEnabled(true);
                            btn.setFocusable(false);
                        }
                    }
                }
            }
        }
    }

    void longevity_actionPerformed(ActionEvent e) {
        int wMTP = 0;
        int[] result = { 0, 0 };
        boolean bLockUser = false;
        boolean bProgress = true;

        // ボタンの連続処理防止
        if (isRefreshing) {
            System.out.println("[BASE] [longevity_actionPerformed] isRefreshing = " + this.isRefreshing);
            return;
        }
        // The expiry check runs only when a function panel is shown.
        if (m_ctlPanel != null) {
            // The active sub-panel may handle an expired lock itself; when doLockExpireRef returns
            // true, nothing else happens here.
            RJComPanel comPanel = ((RJComFuncPanel) m_ctlPanel).getActiveComPanel();
            if (comPanel.isRefonExpire()) {
                // 期限に達した為、処理実行
                if (comPanel.doLockExpireRef()) {
                    return;
                }
            }
        }
        waitCtl();
        m_DataControl.getServerTime();
        // Lock checks run only after a successful server-time query; if either query fails, the
        // method goes straight to redrawing the countdown.
        if (chkDCResult()[0] == 0) {
            // Get resource
            waitCtl();
            m_DataControl.getSetStatusEx();
            if (chkDCResult()[0] == 0) {

                bLockUser = m_DataControl.IsMyLock();
                System.out.println("[Base]:refreshExec() IsMyLock call bLockUser:" + bLockUser);

                // Without the lock, modify rights are requested in a loop until granted or the
                // user cancels; cancel runs a plain refresh and skips the countdown update.
                if (!bLockUser) {
                    // モード権利を獲得する。
                    while (true) {
                        waitCtl();
                        if (m_DataControl.ChangeViewModify(1)) {
                            changeModifyStatus(true);
                            break;
                        }
                        // モード権利を貰えなかった場合
                        RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, MODIFY_RETRY_MSG);
                        Object[] objErr = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
                        int dlgRes = RJComDialog.show(m_DataControl, this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[1]);
                        if (dlgRes != 0) {
                            //NOTE:Modify権利を獲得できなかったのでRefreshを行う。
                            ReqRefresh(null);
                            bProgress = false;
                            break;
                        }
                    }
                }
            }
        }

        // updateModifyStatus reads the new remaining and maximum time before the bar is redrawn.
        if (bProgress) {
            // プログレスバーを表現
            updateModifyStatus();
            repaintProgress();
        }
    }

    // --------------------------------------
    // NOTE:Modify残り時間を設定し、タイマースタート。
    public void showProgress(BASEgetSetStatusSx data) {
        // Null data stores -10000 in both limits, which repaintProgress shows as the disconnected
        // caption.
        if (data == null) {
            m_NowModifyLimit = -10000;
            m_MaxModifyLimit = -10000;
        } else {
            m_NowModifyLimit = data.getModifyRemainingTime();
            m_MaxModifyLimit = data.getModifyMaxTime();
        }

        // プログレスバー再表示
        m_ProgressTimer.start();

    }

    // ---------------------------------------------
    public void ProgressTimer_Timer() {

        repaintProgress();
    }

    // ---------------------------------------------
    // Repaint Progress
    public void repaintProgress() {

        // The disconnected marker sets value 0 of maximum 1 and disables the extend button; the
        // method returns before any time arithmetic.
        if (m_NowModifyLimit == -10000 && m_MaxModifyLimit == -10000) {
            jProgressBar1.setValue(0);
            jProgressBar1.getModel().setMaximum(1);

            jProgressBar1.setString(RJBaseGetData.CAPTION_PROGRESS_DISCON.getGuidance());

            jButton1.setEnabled(false);

            return;
        }

        // Remaining time is capped at the maximum.
        if (m_NowModifyLimit > m_MaxModifyLimit) {
            m_NowModifyLimit = m_MaxModifyLimit;
        }

        // 秒を分に切り上げる
        int appVal = 0;
        // Seconds are rounded up to whole minutes: 890 seconds is 14 minutes plus 1, shown as 15.
        if (m_NowModifyLimit % 60 != 0) {
            appVal = 1;
        }

        jProgressBar1.setValue((m_NowModifyLimit / 60) + appVal);
        jProgressBar1.getModel().setMaximum(m_MaxModifyLimit / 60);
        // Colors by share left and minutes left: with 890 of 1800 seconds the bar is 15 of 30, so
        // 0.5 and 15 minutes give navy; 0.3 or more with at least 5 minutes gives green; anything
        // else red.
        if (jProgressBar1.getPercentComplete() >= 0.5 && m_NowModifyLimit / 60 + appVal >= 15) {
            jProgressBar1.setForeground(new Color(0, 0, 128));
        } else if (jProgressBar1.getPercentComplete() >= 0.3 && m_NowModifyLimit / 60 + appVal >= 5) {
            jProgressBar1.setForeground(new Color(0, 200, 0));
        } else {

            jProgressBar1.setForeground(new Color(210, 0, 0));
        }

        jProgressBar1.setString(RJBaseGetData.PROGRESSTIP.getGuidance() + "  " + String.valueOf(jProgressBar1.getValue()) + " "
                + RJBaseGetData.PROGRESSTIPTIME.getGuidance());
    }

    // progress表示
    public void addModifyProgress() {
        // validate and updateUI make the added panel appear at once.
        add(jPanel1, null);
        validate();
        updateUI();
    }

    // progress非表示
    public void deleteModifyProgress() {
        remove(jPanel1);
        validate();
        updateUI();
    }

    // progress表示非表示
    public void changeProgressVisible() {
        // Limits are read from the server first. If both are still -1 nothing changes; otherwise
        // the countdown panel is added or removed only when the mode differs from the snapshot
        // taken by saveBeforeMode.
        updateModifyStatus();

        if (m_NowModifyLimit == -1 && m_MaxModifyLimit == -1) {
            return;
        }

        if (m_BeforeModifyMode != m_modifyMode) {
            if (m_modifyMode == false) {
                deleteModifyProgress();
            } else {
                repaintProgress();
                addModifyProgress();
            }
        }

    }

    // NOTE: 現在のモードを保存(VieworModify）
    public void saveBeforeMode() {
        m_BeforeModifyMode = m_modifyMode;
    }

    // NOTE:モード取得
    public void updateModifyStatus() {
        // Waits for the RMI object's Doing flag to clear and sets it again before issuing
        // getSetStatusSx; the status is handed to m_App and the limits are updated only when data
        // came back.
        RJDataRMI m_RMI = m_DataControl.getRMIObject();
        RJDataRMIDoing wDoing2 = m_RMI.getRMIDoing();
        while (wDoing2.Doing) {
            try {
                Thread.sleep(5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        wDoing2.Doing = true;

        m_RMI.getSetStatusSx();
        BASEgetSetStatusSx data = m_RMI.getSetStatusSxData();
        if (data != null) {
            m_App.setlockStatusDetail(data);

            m_NowModifyLimit = data.getModifyRemainingTime();
            m_MaxModifyLimit = data.getModifyMaxTime();

        }

    }

    // 装置の状態をテキストで表示する。

    protected void changeDiskArrayStatusText(int dkcstatus, int dkustatus) {
        // DKCとDKUのうち大きい方の状態を表示する
        int maxStatus = (dkcstatus > dkustatus) ? dkcstatus : dkustatus;

        // The five texts are indexed by the larger status, so both status values must lie in 0 to
        // 4.
        String[] arrstatustext =
                { RJBaseGetData.STS_NOR_TEXT.getGuidance(), RJBaseGetData.STS_SRV_TEXT.getGuidance(), RJBaseGetData.STS_MOD_TEXT.getGuidance(),
                        RJBaseGetData.STS_ACU_TEXT.getGuidance(), RJBaseGetData.STS_SRI_TEXT.getGuidance() };

        // Only OEM type 4 outside VENDER_SVP shows this status text, in the user caption label.
        if (getOEMTypeDetail() == OEM_HP && m_iVID != VENDER_SVP) {
            m_BaseUserName.setText(arrstatustext[maxStatus]);
        }
    }

    /**
     * OEMTYPEから表示種別を返します。
     * getCheckRetObj().nOEMTYPEの0x00FF0000が0x00010000(SUB_APL_SOLUTION)か否か、
     * 0x0000FF00が0x00004000か否かで判定する。
     * 
     * @return OEM_HITACHI / OEM_HITACHI_J / OEM_HP / OEM_HP_J
     */
    protected int getOEMTypeDetail() {
        int iRet = OEM_HITACHI;
        int iVer = 0;

        // Bits 16 to 23 choose between the two pairs of types and bits 8 to 15 choose within a
        // pair: 0x00014000 gives type 2, 0x00010000 type 1, 0x00004000 type 4 and 0 type 3.
        iVer = m_DataControl.getCheckRetObj().nOEMTYPE;
        if ((iVer & 0x00FF0000) == 0x00010000) {
            if ((iVer & 0x0000FF00) == 0x00004000) {
                iRet = OEM_HITACHI;
            } else {
                iRet = OEM_HITACHI_J;
            }
        } else {
            if ((iVer & 0x0000FF00) == 0x00004000) {
                iRet = OEM_HP;
            } else {
                iRet = OEM_HP_J;
            }
        }

        return iRet;
    }

    // [changeButtonStatus]========================================================
    // ライセンスの変更を機能ボタンに反映する。

    private void changeButtonStatus() {
        boolean isCurrentButtonNG = false;

        int i = 0;
        int a = 0;
        boolean rt = false;
        Component[] oCmp = m_workButtonPanel.getComponents();
        // 表示中の機能ID
        int ifuncid = this.getIndextoFunctionID(m_ctlBottunIndex);

        Component currentButton = null;
        // Re-evaluates every launcher against the current PP table, rewriting its caption and
        // tooltip with or without the NO_PP suffix, and notes whether the shown function stayed
        // usable.
        for (i = 0; i < oCmp.length; i++) {
            int ifunc = this.getIndextoFunctionID(i);

            rt = this.CheckTABandPP(ifunc, m_bPPInfo[ifunc], m_bTabBitInfo[ifunc]);

            if (ifuncid == ifunc) {
                currentButton = oCmp[i];
            }
            if (rt) {
                a = 1;

            } else {
                a = 0;
                // 表示中の機能が使用できなくなった
                if (ifuncid == ifunc) {
                    isCurrentButtonNG = true;
                }
            }
            if (oCmp[i] instanceof JToggleButton) {
                // setEnabledでボタンの有効無効を設定
                if (a == 1) {
                    int imask = m_MaskBtnOrder[i];
                    ((JToggleButton) oCmp[i]).setToolTipText(this.getGuidanceFromID(imask));
                    ((JToggleButton) oCmp[i]).setText(this.getGuidanceFromID(imask));
                } else {
                    int imask = m_MaskBtnOrder[i];
                    ((JToggleButton) oCmp[i]).setToolTipText(this.getGuidanceFromID(imask) + " " + RJBaseGetData.NO_PP.getGuidance());
                    ((JToggleButton) oCmp[i]).setText(this.getGuidanceFromID(imask) + " " + RJBaseGetData.NO_PP.getGuidance());
                }
                ((JToggleButton) oCmp[i]).setEnabled(a == 1);
            }
        }

        // GLPRのコンボbox
        setGlprToFuncBtn();

        Frame MainFrame = getParentFrame(this);

        if (!MainFrame.isEnabled()) {
            MainFrame.setEnabled(false);
        }

        // endRequest(3) removes the panel view and disables the current launcher, then the ready
        // state is set back to normal.
        endRequest(3);

        m_ServerReady = 0;

        System.out.println("[Base] isCurrentButtonNG = " + isCurrentButtonNG);
        System.out.println("[Base] currentButton = " + currentButton);
        // If the shown function is still usable, its launcher is enabled, deselected and clicked;
        // deselecting first makes doClick select it, so makePanel rebuilds the panel instead of
        // treating the click as a re-click.
        if (isCurrentButtonNG == false && currentButton != null) {
            System.out.println("[Base] changeButtonStatus doClick start");
            JToggleButton selBtn = (JToggleButton) currentButton;
            selBtn.setEnabled(true);
            selBtn.setSelected(false);
            selBtn.doClick();
            System.out.println("[Base] changeButtonStatus doClick end");
        }

    }

    // 親フレームの取得
    public Frame getParentFrame(Component comp) {
        if (comp instanceof Frame) {
            return (JFrame) comp;
        }

        // Walks the parent chain to the first Frame, or returns null if there is none.
        for (Component com = comp; com != null; com = com.getParent()) {
            if (com instanceof Frame) {
                return (Frame) com;
            }
        }
        return null;
    }

    // ---PPの状態が変更されたかを判断する
    public boolean isPPChangeed() {
        boolean ret = false;

        System.out.println("[Base] isPPChangeed Start");
        // Fetches with fWait true and compares all 128 bytes, leaving m_bPPInfo unchanged; a
        // failed fetch counts as no change.
        byte[] bPPInfo = getPPInfo(true);
        if (bPPInfo == null) return false;

        for (int i = 0; i < 128; i++) {
            if (m_bPPInfo[i] != bPPInfo[i]) {
                ret = true;
                break;
            }
        }

        System.out.println("[Base] isPPChangeed end " + ret);
        return ret;
    }

    //NOTE:Modify権限を持っているかの確認。結果に合わせてモード表示を変更する。
    private boolean isMyLockSuper() {
        System.out.println("[Base]:isMyLockSuper() Start");
        int[] result = { 0, 0 };
        // If the lock query fails, the current mode is returned and the display is left alone; on
        // success the display is switched to match the lock.
        boolean bLockUser = this.m_modifyMode;
        waitCtl();
        m_DataControl.getSetStatusEx();
        if (chkDCResult()[0] == 0) {
            bLockUser = m_DataControl.IsMyLock();
            System.out.println("[Base]:isMyLockSuper() is my lock : " + bLockUser);
            changeModifyStatus(bLockUser);
        }
        System.out.println("[Base]:isMyLockSuper() End");
        return bLockUser;
    }

    public void changeModifyStatus(boolean mode) {
        System.out.println("[Base]:changeModifyStatus() Start " + mode);
        //モードの変更。
        if (mode) {
            // Modify mode shows the lock icon directly; view mode reads the actual lock status
            // from the server.
            m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, LOCK_IMG));
        } else {
            setLockIconStatus();
        }
        if (mode) {
            // The data control, the toggle icon, the selection and the tooltip are all set to the
            // new mode.
            m_DataControl.setViewModifyStatus(1);
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, MODIFY_IMG));
        } else {
            m_DataControl.setViewModifyStatus(0);
            m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, VIEW_IMG));
        }
        this.m_modifyMode = mode;
        m_BaseExcluLockBtn.setSelected(mode);
        if (mode) {
            m_BaseExcluLockBtn.setToolTipText(RJBaseGetData.MODIFY.getGuidance());
        } else {
            m_BaseExcluLockBtn.setToolTipText(RJBaseGetData.VIEW.getGuidance());
        }
        System.out.println("[Base]:changeModifyStatus() End");
    }

    //NOTE:排他ロック状態アイコンを更新する
    private void setLockIconStatus() {
        int[] result = { 0, 0 };

        waitCtl();
        // The icon changes only when the query succeeds; status 1 means locked.
        m_DataControl.getSetStatus();
        if (chkDCResult()[0] == 0) {
            if (m_DataControl.getSetStatusData() == 1) {
                m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, LOCK_IMG));
            } else {
                m_BaseExcluLockStatIcon.setIcon(RJCom.createImgIcon(m_DataControl, UNLOCK_IMG));
            }
        }
    }

    // 進捗パネルを強制的に削除する
    public void forceDeleteModifyProgress() {
        System.out.println("[BASE][forceDeleteModifyProgress] Start");
        System.out.println("[BASE][forceDeleteModifyProgress] m_modifyMode = " + m_modifyMode);
        // In view mode the countdown panel is removed whatever the snapshot says.
        if (m_modifyMode == false) {
            try {
                m_BaseExcluLockBtn.setIcon(RJCom.createImgIcon(m_DataControl, VIEW_IMG));
                remove(jPanel1);
                validate();
                updateUI();
            } catch (RuntimeException Exec) {
                Exec.printStackTrace();
            }
        }

        // 手動リフレッシュボタンの有効・無効化

        if (m_ServerReady == 2 || m_ServerReady == 3) {
            // States 2 and 3 keep manual refresh usable; otherwise it follows the mode.
            m_ManualRefreshBtn.setEnabled(true);
            System.out.println("[BASE][forceDeleteModifyProgress]ManualRefreshBtn true");
        } else {
            m_ManualRefreshBtn.setEnabled(this.m_modifyMode);
        }

        // ManualRefresh時の排他処理禁止フラグを解除
        m_DataControl.getRMIObject().setManualRefresh(false);
        System.out.println("[BASE][forceDeleteModifyProgress] End");
    }

    public boolean isPermissionAndTabOptionAll0() {
        boolean bRet = false;
        // Only the overseas edition is checked; there, true means no bit is set in both the tab
        // and the permission bit sets.
        if(m_App.isHPOverseasEdition()){
            // タブ情報と権限情報の論理積を取る
            BitSet bs = createBitSet(m_DataControl.getStartParamClass().getTabBitInfo());

            bs.and(createBitSet(m_DataControl.getStartParamClass().getPermissionBitInfo()));
            if (bs.isEmpty()) {
                bRet = true;
            }
        }
        System.out.println("[base] isPermissionAndTabOptionAll0 bRet = " + bRet);
        return bRet;
    }

    // byte配列からビットセットを取得する
    public BitSet createBitSet(byte[] bytes1) {
        BitSet ret = new BitSet();

        for (int i = 0; i < bytes1.length; i++) {
            byte original = bytes1[i];
            for (int j = 0; j < 8; j++) {
                // Bit j of byte i becomes index i*8+j, least significant first: {0x05, 0x80} sets
                // indexes 0, 2 and 15.
                if (((original >>> j) & 0x01) == 0x01) {
                    ret.set(i * 8 + j);
                }
            }
        }

        return ret;
    }

    private boolean fileoutproc() {
        boolean ret = true;
        int[] result = { 0, 0 };

        Frame topFrame = RJComUty.getTopFrame(this);
        // The save dialog starts in the user's home directory with a date-based default name.
        File current = new File(System.getProperty("user.home"));
        JFileChooser fsel = new JFileChooser(current);

        // Titleバーにタイトルを表示
        fsel.setDialogTitle(RJComDef.DlgTitle);

        String selectedFile = makeoutputFilename();

        fsel.setSelectedFile(new File(selectedFile));

        boolean loop = true;
        // The dialog reopens until the user cancels, an error is returned or one save attempt has
        // been made.
        while (loop) {
            int isFile = fsel.showSaveDialog(this);

            if (isFile == JFileChooser.CANCEL_OPTION) {
                loop = false;
            } else if (isFile == JFileChooser.ERROR_OPTION) {
                loop = false;

            } else {
                // 選択されたファイル情報を取得
                File theFileSelected = fsel.getSelectedFile();
                String outDir = theFileSelected.getParent();
                // The directory is given a trailing separator so that deleting its length from the
                // full path leaves exactly the file name.
                if (outDir.lastIndexOf(FILE_SEP) != (outDir.length() - 1)) {
                    outDir = outDir + FILE_SEP;
                }

                m_OutPutFileName = new StringBuffer(theFileSelected.getPath()).delete(0, outDir.length()).toString();
                // A name shorter than 4 characters or not ending in .tgz gets .tgz appended: log
                // becomes log.tgz.
                if (m_OutPutFileName.length() < 4 || (!m_OutPutFileName.substring(m_OutPutFileName.length() - 4, m_OutPutFileName.length())
                        .equals(".tgz"))) {
                    m_OutPutFileName += ".tgz";
                }
                System.out.println("outDir = " + outDir);
                System.out.println("m_OutPutFileName = " + m_OutPutFileName);

                // ファイルの存在チェック
                RJClientFileAccess fileAccess = new RJClientFileAccess();
                int iret = fileAccess.checkFileExist(outDir + m_OutPutFileName);
                int dlgRes = 0;
                // Result 59013 asks for overwrite confirmation; OK proceeds, any other choice
                // reopens the save dialog.
                if (iret == 59013) {

                    RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_DATACTL, iret);
                    Object[] objErr = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
                    dlgRes = RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                    if (dlgRes == 0) {// 上書きOKの場合
                        dlgRes = 1;
                    } else {// 上書きＮＧの場合
                        dlgRes = 0;
                    }
                }

                // 保存できない場合はファイル選択に戻る
                if ((iret == 0) || (iret == 59013 && dlgRes == 1)) {
                    int type;
                    int code;

                    try {
                        // The top frame is disabled during the download and always re-enabled in
                        // finally.
                        topFrame.setEnabled(false);
                        // Get resource
                        waitCtl();
                        // The audit log is reset on the server only after the download succeeded.
                        m_DataControl.getAuditLogFile(outDir, m_OutPutFileName);

                        result = chkDCResultEx();
                        if (result[0] != 0) {
                            type = result[0];
                            code = result[1];
                            RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                            Object[] objErr = { RJComUty.CAPTION_MSG_OK };
                            RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);

                            // Error levels 0 and 4 only show the message; other levels go to
                            // endRequest and make the method return false.
                            if (dMsg.getErrorLevel() != 0 && dMsg.getErrorLevel() != 4) {
                                // 動作不可
                                endRequest(dMsg.getErrorLevel());
                                ret = false;
                            }
                        } else {
                            waitCtl();
                            m_DataControl.AuditLogReset();

                            result = chkDCResultEx();
                            if (result[0] != 0) {
                                type = result[0];
                                code = result[1];
                                RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
                                Object[] objErr = { RJComUty.CAPTION_MSG_OK };
                                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);

                                if (dMsg.getErrorLevel() != 0 && dMsg.getErrorLevel() != 4) {
                                    // 動作不可
                                    endRequest(dMsg.getErrorLevel());
                                    ret = false;
                                }
                            }
                        }

                    } catch (NullPointerException e) {
                        // A NullPointerException during the transfer shows a fixed message,
                        // disposes any waiting dialog held by the start parameters and ends with
                        // that message's level.
                        RJDataMsg dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, NULL_EXCEPTION_MSG);
                        Object[] objErr = { RJComUty.CAPTION_MSG_OK };
                        RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);

                        // progress Dialog Free
                        RJDataStartParam StartParam = m_DataControl.getStartParamClass();
                        RJComWaitingDialog wd = StartParam.getWaitingDialog();
                        if (wd != null) {
                            wd.dispose();
                        }

                        endRequest(dMsg.getErrorLevel());
                        ret = false;
                    } finally {
                        topFrame.setEnabled(true);
                    }
                    // After one attempt, successful or not, the loop ends; a check result other
                    // than 0 or a confirmed 59013 reopens the dialog.
                    loop = false;
                }
            }
        }
        return ret;
    }

    private String makeoutputFilename() {
        // Builds head, year, two-digit month, two-digit day and the file-type text; Calendar.MONTH
        // counts from 0, so 1 is added and single digits are zero-padded, turning a MONTH value of
        // 2 into 03.
        Calendar now = Calendar.getInstance();

        String head = RJBaseGetData.AUD_FILENAME.getGuidance();

        String year = head + now.get(Calendar.YEAR);
        String month = new String("" + (now.get(Calendar.MONTH) + 1));
        if (month.length() == 1) {
            month = "0" + month;
        }
        year = year.concat(month);
        String date = new String("" + now.get(Calendar.DATE));
        if (date.length() == 1) {
            date = "0" + date;
        }
        year = year.concat(date);
        year = year.concat(RJBaseGetData.AUD_FILETYPE.getGuidance());

        return year;
    }

    // 外部監査ログダウンロードボタンの表示
    public void showAuditButton() {
        RJDataStartParam StartParam = m_DataControl.getStartParamClass();

        // getTABOption(0, 0x80) decides whether the audit button is added, and only for
        // administrators.
        boolean tabInfo = StartParam.getTABOption(0, (byte) 0x80);
        StartParam.getPermissionTABOption(0, (byte) 0x80);
        // Administrator権限を持っているか否か
        if ( m_DataControl.getRMIObject().isAdministrator()) {
            if (tabInfo == true) {

                add(m_AuditoButton, null);
                validate();
                updateUI();
            }
        }
    }

    // 外部監査ログダウンロードボタンの作成
    public void createAuditButton() {
        // 外部監査ログダウンロードボタン
        m_AuditoButton.setFont(RJComFont.itemFont);
        m_AuditoButton.setBounds(new Rectangle(615, 30, 155, 24));

        // Each call adds another listener, so this runs once per instance; StartUp is its caller
        // here.
        m_AuditoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showDownloadDialog(evt);
            }
        });
    }

    // 外部監査ログダウンロードボタン処理
    public void showDownloadDialog(ActionEvent evt) {

        // Ignored while a refresh or switch is running; after a successful download the audit
        // status is read again.
        if (isRefreshing) {
            System.out.println("[BASE] [showDownloadDialog] isRefreshing = " + this.isRefreshing);

        } else {
            boolean btmp = fileoutproc();
            if (btmp) {
                // Auditステータスの表示を変える
                int ret = checkAuditStatus();
                setAuditStatus(ret);
            }
        }
    }

    public void setAuditStatus(int ret) {
        // Values other than 1, 6 and 7 leave the button unchanged.
        switch (ret) {
        case 1: // 正常

            m_AuditoButton.setBackground(Color.lightGray);
            m_AuditoButton.setToolTipText(RJBaseGetData.AUD_NML_TEXT.getGuidance());
            m_AuditoButton.setText(RJBaseGetData.AUD_NML_TEXT.getGuidance());
            break;
        case 6: // WARNING

            m_AuditoButton.setBackground(RJBaseGetData.AUD_WAR_TEXT.getColor());
            m_AuditoButton.setToolTipText(RJBaseGetData.AUD_WAR_TEXT.getGuidance());
            m_AuditoButton.setText(RJBaseGetData.AUD_WAR_TEXT.getGuidance());
            break;
        case 7: // Overwrite

            m_AuditoButton.setBackground(RJBaseGetData.AUD_LAP_TEXT.getColor());
            m_AuditoButton.setToolTipText(RJBaseGetData.AUD_LAP_TEXT.getGuidance());
            m_AuditoButton.setText(RJBaseGetData.AUD_LAP_TEXT.getGuidance());
            break;
        }
    }

    // Audit保存領域の残容量のチェック

    public int checkAuditStatus() {
        // Default 1 is returned when the health query fails or the first entry is not the extended
        // DKC type.
        int ret = 1;

        // ControlClass
        RJDataControlDoing controlDoing = m_DataControl.getControlDoing();
        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5L);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        m_DataControl.getDeviceHealth2();
        while (!m_DataControl.EndData) {
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // エラー取得
        ArrayList getData2 = m_DataControl.getEndStatus2();
        Integer intdcret = (Integer) getData2.get(0);
        if (intdcret.intValue() == 0) {
            Object info = m_DataControl.getDeviceHealth2hData().get(0);
            if (info instanceof DISKgetDKCStatusInfoEx) {
                // Audit Logステータス戻す
                ret = ((DISKgetDKCStatusInfoEx) info).nDKCAuditLog;
                System.out.println("######## Audit Status = " + ret);
            } else {
                System.out.println("######## not DISKgetDKCStatusInfoEx");
            }
        } else {
            // Get Device Health Check
            RJCom.putLog(m_DataControl, "[Base]", "[tab]", "getDeviceHealth(): failed.", 0);
        }

        return ret;
    }

    //-------------------------------------------------
    // リフレッシュ等の処理中かを取得する。
    public boolean getRefreshBtnFlg() {
        return m_RefreshBtnFlg;
    }

    /** ユーザ名を作成します。管理者以外の場合はSLPR番号と名前を付けます。 */
    public String makeUserName(boolean isAdmin) {
        System.out.println("makeUserName:" + isAdmin);
        String name = m_DataControl.getUserName() ;
        // Read for every user before any function panel, which reads it too (the alias volume
        // frame for an administrator). Non-administrators, except VENDER_SVP and the overseas
        // edition, get "< SLPR:name > user". If the LPR query fails, the plain user name is used.
        RJDataLPRControler lprControler = getLPRControler();
        if (!isAdmin && m_iVID != VENDER_SVP && !m_App.isHPOverseasEdition()) {
            if (lprControler != null) {
                name = "< " + RJComUty.itoa(lprControler.getSLPR() , 2 ) + ":" +
                        lprControler.getSLPRNoToName(lprControler.getSLPR()) + " > ".concat(m_DataControl.getUserName());
            } else {
                System.out.println("makeUserName:failed.");
            }
        }
        return name ;
    }

    /** LPR情報を取得します。 */
    public RJDataLPRControler getLPRControler(){
        // A failed query shows the server message, passes its level to endRequest and returns
        // null.
        RJDataLPRControler ret = null;
        int[] result = { 0, 0 };

        waitCtl();
        m_DataControl.getLPRControler();
        result = chkDCResultEx();
        if (result[0] == 0) {
            ret = m_DataControl.getLPRControlerData();
        } else {
            int type = result[0];
            int code = result[1];
            RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
            Object[] objErr = { "OK" };
            RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
            endRequest(dMsg.getErrorLevel());
        }
        return ret;
    }

    //NOTE:画面の無効化,有効化を行う

    public void setWindowEnabled(boolean trl) {
        Window wind = RJComUty.getTopWindow(this);

        if (wind != null) {
            if (trl) {
                // trueの場合、Windowの所有するWindowを探査しEnableにする。
                setOwnedEnabled(wind);
                // Once every recorded window has been re-enabled, the list is emptied.
                targets.clear();
            } else {
                // falseの場合、Windowの所有するWindowを探査しDisableにする。
                setOwnedDisabled(wind);
            }
        }
    }

    //NOTE:自分と所有するWindowを無効化する
    private void setOwnedDisabled(Window wind) {

        // Only windows that are enabled and showing are disabled and recorded, so a window
        // disabled elsewhere stays disabled after setWindowEnabled(true).
        if (wind.isEnabled() && wind.isShowing()) {
            wind.setEnabled(false);
            targets.add(wind);
            System.out.println("[Base] [Disabled] setOwnedDisabled(" + wind.getName() + ")");
            RJCom.putLog(m_DataControl, "[Base]", "[Disabled]", "setOwnedDisabled(" + wind.getName() + ")", 0);

        }
        // Owned windows are visited recursively, down the whole ownership tree.
        Window[] OwnedWindowArray = wind.getOwnedWindows();
        for (int i = 0; i < OwnedWindowArray.length; i++) {
            setOwnedDisabled(OwnedWindowArray[i]);
        }
    }

    // setOwnedDisabled()で無効化したWindowをEnableにする。
    private void setOwnedEnabled(Window wind) {
        // 無効化したWindowはtargetsに格納されている。

        int index = indexOf(wind);
        // Only windows recorded in targets are re-enabled and removed from the list.
        if (index >= 0) {
            wind.setEnabled(true);
            targets.remove(index);
            System.out.println("[Base] [Enabled] setOwnedEnabled(" + wind.getName() + ")");

            RJCom.putLog(m_DataControl, "[Base]", "[Enabled]", "setOwnedEnabled(" + wind.getName() + ")", 0);

        }
        //所有下にあるWindow達をEnabled化する
        Window[] OwnedWindowArray = wind.getOwnedWindows();
        for (int i = 0; i < OwnedWindowArray.length; i++) {
            setOwnedEnabled(OwnedWindowArray[i]);
        }
    }

    //NOTE:targets内を探査し、指定されたｵﾌﾞｼﾞｪｸﾄが何処にあるかを返す

    private int indexOf(Window win) {
        int ret = -1;

        for (int i = 0; i < targets.size(); i++) {
            // Compares by identity, not equals.
            if (win == targets.get(i)) {
                ret = i;
                break;
            }
        }

        return ret;
    }

    private void getGlprInfo(boolean fWait) {
        // Only administrators query GLPR data; for others the combo stays as it is.
        int result[] = { 0, 0 };
        int type;
        int code;

        RJDataMsg dMsg = null;
        Object[] objErr = { RJComUty.CAPTION_MSG_OK };

        // 管理者の時のみ
        if (m_DataControl.getRMIObject().isAdministrator()) {
            RJDataControlDoing wDoing1;
            wDoing1 = m_DataControl.getControlDoing();

            while (wDoing1.getDoing()) {
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            m_DataControl.getGlprInfo();

            result = chkDCResultEx(fWait);

            if (result[0] == 0) {
                // 成功
                GlprInfo[] gi = m_DataControl.getGlprInfoData();
                // 数、内容を比較する。
                // 数不一致もしくは内容不一致の場合、
                // エラーメッセージを出力する

                m_bGlprCmbSetDoing = true;
                // Old combo texts are saved to compare with the new list; there are none on the
                // first load.
                int iRet = 0;

                String[] oldGlpr = null;
                iRet = m_GlprCmbBox.getItemCount();
                if (iRet > 0) {
                    oldGlpr = new String[iRet];
                    for (int i = 0; i < m_GlprCmbBox.getItemCount(); i++) {
                        oldGlpr[i] = m_GlprCmbBox.getItemAt(i).toString();
                    }
                }

                m_GlprCmbBox.removeAllItems();
                if (gi.length > 0) {
                    for (int i = 0; i < gi.length; i++) {
                        int[] iCU = gi[i].nCUList;
                        if (iCU.length > 0) {
                            // Each GLPR becomes the GLPR_CU caption plus its first and last CU in
                            // two-digit hex.
                            m_GlprCmbBox.addItem(RJBaseGetData.GLPR_CU.getGuidance() + " " + RJComUty.itoh(iCU[0], 2) + " - "
                                    + RJComUty.itoh(iCU[iCU.length - 1], 2));
                        }
                    }

                    boolean check = false;
                    if (oldGlpr != null) {
                        // A change in count or in any text compared with the previous list is
                        // reported and sends the user back to login; the first load is never
                        // checked.
                        if (oldGlpr.length != m_GlprCmbBox.getItemCount()) {
                            check = true;
                        } else {
                            for (int i = 0; i < oldGlpr.length; i++) {
                                String s = m_GlprCmbBox.getItemAt(i).toString();
                                if (oldGlpr[i].compareTo(s) != 0) {
                                    check = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (check == true) {
                        System.out.println("[base] getGlprInfoData NG");
                        dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, NO_GLPRMAP_MSG);
                        RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                        endRequest(1);
                    }
                    // The previous index is reselected with the listener suppressed.
                    m_bGlprCmbSetDoing = true;
                    m_GlprCmbBox.setSelectedIndex(m_iGLPRBeforeIndex);
                    m_bGlprCmbSetDoing = false;
                } else {
                    System.out.println("[base] getGlprInfoData Size 0");
                    dMsg = RJCom.getMsg(m_DataControl, FUNC_CLIENT, NO_GLPR_MSG);
                    RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                    // An empty GLPR list also ends the session through endRequest(1).
                    endRequest(1);
                }
                m_bGlprCmbSetDoing = false;
            } else {
                type = result[0];
                code = result[1];
                dMsg = RJCom.getMsg(m_DataControl, type, code);
                RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
                // A failed query passes the server message's level to endRequest.
                endRequest(dMsg.getErrorLevel());
            }
        }
    }

    void chgGLPR() {

        // On a successful change both flags stay set until chgGLPREnd clears them; on refusal they
        // are cleared below.
        m_RefreshBtnFlg = true;
        isRefreshing = true;

        RJCom.putLog(m_DataControl, "[Base]", "[chgGLPR]", "Start", 0);
        int iGLPRNo = 0;
        int i = 0;
        // 選択されたGLPR
        int iTmp = 0;
        boolean isPanel = true;

        String sGLPR = m_GlprCmbBox.getSelectedItem().toString();

        // Maps the selected text to GLPR number 0 to 3 by exact match; no match leaves 0.
        for (i = 0; i < m_strGLPRNO.length; i++) {
            iTmp = sGLPR.compareTo(m_strGLPRNO[i].toString());
            if (iTmp == 0) {
                iGLPRNo = i;
                break;
            }
        }

        RJCom.putLog(m_DataControl, "[Base]", "[chgGLPR]", "iGLPRNo = " + iGLPRNo, 0);

        // With no function panel shown, the change is treated as refused.
        isPanel = m_ctlPanel != null && ((RJComFuncPanel) m_ctlPanel).chgGLPR(iGLPRNo);
        // A refused change restores the previous selection with the listener suppressed, so the
        // stored index below keeps its old value.
        if (isPanel == false) {
            m_RefreshBtnFlg = false;
            isRefreshing = false;

            m_bGlprCmbSetDoing = true;
            m_GlprCmbBox.setSelectedIndex(m_iGLPRBeforeIndex);
            m_bGlprCmbSetDoing = false;
            RJCom.putLog(m_DataControl, "[Base]", "[chgGLPR]", "ret = " + isPanel, 0);
        }
        // 変更後のGLPRを保持
        m_iGLPRBeforeIndex = m_GlprCmbBox.getSelectedIndex();

        repaint();

        RJCom.putLog(m_DataControl, "[Base]", "[chgGLPR]", "End", 0);
    }

    public void chgGLPREnd(boolean refSts, int refErrLv) {
        // The finally block always clears the GLPR-change flag, redraws the countdown, restores
        // launcher states, reapplies the GLPR filter, refreshes the info frame and clears both
        // busy flags.
        try {
            RJCom.putLog(m_DataControl, "[Base]", "[chgGLPREnd]", "Start", 0);
            if (refSts) {
                // GLPR情報を更新
                getUserGlpr();

                // GLPRboxの変更
                setEnableGLPRCmb(true);
                setVisibleGLPRCmb(true);

                boolean status = true;
                if (m_ctlPanel != null) {
                    // 機能パネルの画面描画更新処理
                    status = ((RJComFuncPanel) m_ctlPanel).showPanel(this.m_modifyMode);
                }

                // A false showPanel result leaves the panel out and the ready state unchanged.
                if (status) {
                    ((RJComFuncPanel) m_ctlPanel).addFuncPanel(true);
                    m_opePanel.add(m_ctlPanel, null);
                    m_opePanel.validate();
                    m_opePanel.updateUI();
                    ((RJComFuncPanel) m_ctlPanel).addFuncPanel(false);
                    m_ServerReady = 0;

                }
            }
        } finally {

            // GLPR変更中フラグのリセット
            RJComUty.setChgGLPRFlg(false);
            changeProgressVisible();
            forceDeleteModifyProgress();
            rcvButtonStat(); // ボタンの状態を元に戻す
            // GLPR
            setGlprToFuncBtn();

            // 基本情報を更新
            refreshBasicInfo(true);

            isRefreshing = false;
            m_RefreshBtnFlg = false;
        }

        RJCom.putLog(m_DataControl, "[Base]", "[chgGLPREnd]", "End", 0);
    }

    private void getUserGlpr() {
        int result[] = { 0, 0 };

        RJCom.putLog(m_DataControl, "[Base]", "[getUserGlpr]", "Start", 0);

        RJDataControlDoing wDoing1;
        wDoing1 = m_DataControl.getControlDoing();

        while (wDoing1.getDoing()) {
            try {
                Thread.sleep(5);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        m_DataControl.getUserGlpr();

        result = chkDCResultEx(false);
        if (result[0] == 0) {
            int iGLPR = m_DataControl.getUserGlprData();
            RJCom.putLog(m_DataControl, "[Base]", "[getUserGlpr]", "iGLPRNo = " + iGLPR, 0);
            // The server's GLPR number becomes the stored combo index, which setGlprToFuncBtn
            // filters on.
            m_iGLPRBeforeIndex = getGLPRCmbIndex(iGLPR);

        } else {
            int type = result[0];
            int code = result[1];
            RJDataMsg dMsg = RJCom.getMsg(m_DataControl, type, code);
            Object[] objErr = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show(this, dMsg, JOptionPane.ERROR_MESSAGE, objErr, objErr[0]);
            // On failure the combo is set back to the stored index with the listener suppressed.
            endRequest(dMsg.getErrorLevel());

            // 切替前に戻す
            m_bGlprCmbSetDoing = true;
            m_GlprCmbBox.setSelectedIndex(m_iGLPRBeforeIndex);
            m_bGlprCmbSetDoing = false;
        }

        RJCom.putLog(m_DataControl, "[Base]", "[getUserGlpr]", "End", 0);

    }

    // ---GLPRに合わせて機能ボタンの有効無効を設定
    private void setGlprToFuncBtn() {
        Component[] oCmp = m_workButtonPanel.getComponents();
        boolean rt;

        for (int i = 0; i < oCmp.length; i++) {
            int id = this.getIndextoFunctionID(i);
            rt = true;
            // Outside VENDER_SVP, launchers that fail CheckTABandPP are left untouched; VENDER_SVP
            // launchers are all considered.
            if (m_iVID != VENDER_SVP) {
                rt = this.CheckTABandPP(id, m_bPPInfo[id], m_bTabBitInfo[id]);
            }

            if (!rt) {
                continue;
            }

            if (oCmp[i] instanceof JToggleButton) {
                // GLPRに含まれない機能は無効にする

                if (m_iGLPRBeforeIndex != 0) {
                    // At a non-zero index a launcher is disabled when its tab byte shares no bit
                    // with its m_byGlprAllList entry; a tab byte of 0x02 against an entry of 0x05
                    // disables it. Index 0 enables every considered launcher.
                    if ((m_bTabBitInfo[id] & m_byGlprAllList[id]) == 0) {
                        ((JToggleButton) oCmp[i]).setEnabled(false);
                    }
                } else {
                    ((JToggleButton) oCmp[i]).setEnabled(true);
                }
            }
        }
    }

    // GLPRのコンボボックスは管理者のみ返す。
    public JComboBox getGLPRCmbBox() {
        // Non-administrators get null.
        JComboBox ret = null;
        if (m_DataControl.getRMIObject().isAdministrator()) {
            ret = m_GlprCmbBox;
        }
        return ret;
    }

    // ---GLPRIndexの取得

    private int getGLPRCmbIndex(int iNo) {
        int iRet = 0;

        // iNo must be 0 to 3; a text not found in the combo gives index 0.
        String sGLPR = m_strGLPRNO[iNo].toString();

        for (int i = 0; i < m_GlprCmbBox.getItemCount(); i++) {
            int iTmp = sGLPR.compareTo(m_GlprCmbBox.getItemAt(i).toString());

            if (iTmp == 0) {
                iRet = i;
                break;
            }
        }

        RJCom.putLog(m_DataControl, "[Base]", "[getGLPRCmbIndex]", "iRet = " + iRet, 0);

        return iRet;
    }

}
