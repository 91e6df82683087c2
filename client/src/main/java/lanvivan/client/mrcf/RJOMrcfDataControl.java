/*
 * Holds the shared state and helpers behind the HOMRCF and HMRCF screens. jbInit loads display
 * texts and colours through RJCom.getWinInf into static RJDataWndInf fields, then copies their
 * guidance text into the static string tables the tables, menus and dialogs use. The instance
 * methods keep one preset list of pending operations whose kind is held in presetKind, and the
 * list never mixes kinds. setApplyData, applyCtgData or applyQsData turn that list into a request
 * in convApplyData and wait for it in omrcfApplyStart, which leaves the outcome in statList,
 * errInf, alErrDetail and iTopErr. remakePresetData or remakeCtgPresetData then drop the entries
 * that succeeded and stamp error codes on the rest, while the remaining helpers show error
 * dialogs, manage the waiting and modal dialogs, and test LDEV bitmaps and support flags.
 */
package lanvivan.client.mrcf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.MRCFsetOption;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.MRCFctgDetail;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFsetAtrbMain;
import lanvivan.serverex.data.MRCFsetAttribute;
import lanvivan.serverex.data.MRCFsetCreatePairEx;
import lanvivan.serverex.data.MRCFsetCrtPairMain;
import lanvivan.serverex.data.MRCFsetDelPair;
import lanvivan.serverex.data.MRCFsetDelPairEx;
import lanvivan.serverex.data.MRCFsetDelPairMain;
import lanvivan.serverex.data.MRCFsetInitialize;
import lanvivan.serverex.data.MRCFsetResPairMain;
import lanvivan.serverex.data.MRCFsetResyncPairEx;
import lanvivan.serverex.data.MRCFsetSmOption;
import lanvivan.serverex.data.MRCFsetSplitPairEx;
import lanvivan.serverex.data.MRCFsetSptPairMain;
import lanvivan.serverex.data.MRCFsetSusPairMain;
import lanvivan.serverex.data.MRCFsetSuspendPairEx;
import lanvivan.serverex.data.QSsetDelPair;
import lanvivan.serverex.data.QSsetDelPairMain;
import lanvivan.serverex.data.QSsetDelPair_Pool;
import lanvivan.serverex.data.QSsetSysEx;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataMRCFOptInf;
import lanvivan.client.data.RJDataMsg;
import java.awt.Point;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJIconTBL;
import lanvivan.serverex.data.RCErrorDetail;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPair;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * Manages the MRCF data control screens: the shared static data-window
 * references, colour and dialog state, and the constant tables used
 * for pair, volume, path, window, menu, filter, option and message codes.
 */
public class RJOMrcfDataControl implements RJMrcfMacro {

	//操作種別ごとの有効フラグ用クラス
	public class RJOMrcfEnableSetKind {
		/**
		 * Each flag starts true, so every operation kind counts as enabled until some caller
		 * clears it; the setKind field below holds an instance of this class.
		 */
		public boolean bCreate	= true;
		public boolean bSplit	= true;
		public boolean bResync	= true;
		public boolean bRsycR	= true;
		public boolean bDelete	= true;
		public boolean bSuspend	= true;
		public boolean bQRst	= true;
	}

////ダイアログの描画情報
	//詳細
	public	static RJDataWndInf	OMR_DTL_DETAILLBL_PROGRESS = null;
	/**
	 * Like every static RJDataWndInf in this class, this starts null and is set by jbInit. Because
	 * the fields are static, each new instance runs jbInit again and replaces them for all
	 * instances, so they can only be read after at least one instance has been built.
	 */
	public	static RJDataWndInf	OMR_DTL_DETAILLBL_SVOL_ST = null;
//L1
	public	static RJDataWndInf	OMR_DTL_L1_PVOL	= null;
	public	static RJDataWndInf	OMR_DTL_L1_SVOL	= null;
	public	static RJDataWndInf	OMR_DTL_L1_MU = null;
	public	static RJDataWndInf	OMR_DTL_L1_PAIRSTATUS = null;
	public	static RJDataWndInf	OMR_DTL_L1_PROGRESS = null;
	public	static RJDataWndInf	OMR_DTL_L1_SVOL_ST = null;
//L2
	public	static RJDataWndInf	OMR_DTL_L2_PVOL	= null;
	public	static RJDataWndInf	OMR_DTL_L2_SVOL	= null;
	public	static RJDataWndInf	OMR_DTL_L2_MU = null;
	public	static RJDataWndInf	OMR_DTL_L2_PAIRSTATUS = null;
	public	static RJDataWndInf	OMR_DTL_L2_PROGRESS = null;
	public	static RJDataWndInf	OMR_DTL_L2_SVOL_ST = null;

	//パス指定
	public	static RJDataWndInf	OMR_SPA_PATH_P_PORT		= null;
	public	static RJDataWndInf	OMR_SPA_PATH_P_GRP		= null;
	public	static RJDataWndInf	OMR_SPA_PATH_P_LUN		= null;
	public	static RJDataWndInf	OMR_SPA_PATH_S_PORT		= null;
	public	static RJDataWndInf	OMR_SPA_PATH_S_GRP		= null;
	public	static RJDataWndInf	OMR_SPA_PATH_S_LUN		= null;
	public	static RJDataWndInf	OMR_SPA_SVOL_PORT		= null;
	public	static RJDataWndInf	OMR_SPA_SVOL_GROUP		= null;
	public	static RJDataWndInf	OMR_SPA_SVOL_PATH		= null;

	//表示フィルタ
	public	static RJDataWndInf	OMR_DIS_TITLE_FILTER	= null;	//ﾌｨﾙﾀ
	public	static RJDataWndInf	OMR_DIS_INITIALIZE		= null;	//初期化
	public	static RJDataWndInf	OMR_DIS_APPLY			= null;	//適用
	public	static RJDataWndInf	OMR_DIS_CANCEL			= null;	//ｷｬﾝｾﾙ
	
	// 表示オプション
	public	static RJDataWndInf	OMR_OPT_APPLY	= null;	// 適用
	public	static RJDataWndInf	OMR_OPT_CANCEL	= null;	// ｷｬﾝｾﾙ
	
//本体フィルタダイアログ
	public	static RJDataWndInf	OMR_FIL_OK = null;
	public	static RJDataWndInf	OMR_FIL_CANCEL = null;

	//パススイッチダイアログ
	public	static RJDataWndInf	OMR_PAS_OK = null;
	public	static RJDataWndInf	OMR_PAS_CANCEL = null;

	//メインダイアログ処理ボタン
	public	static RJDataWndInf	OMR_DTL_REFRESH		= null;
	public	static RJDataWndInf	OMR_DTL_OK			= null;

	//ペア生成
	public	static RJDataWndInf	OMR_CRE_SET		= null;
	public	static RJDataWndInf	OMR_CRE_CHANGE	= null;
	public	static RJDataWndInf	OMR_CRE_CASCADE	= null;
	public	static RJDataWndInf	OMR_CRE_OK		= null;
	public	static RJDataWndInf	OMR_CRE_CANCEL	= null;

	//ペア分離
	public	static RJDataWndInf	OMR_SPL_SET		= null;
	public	static RJDataWndInf	OMR_SPL_CHANGE	= null;
	public	static RJDataWndInf	OMR_SPL_CASCADE	= null;
	public	static RJDataWndInf	OMR_SPL_OK		= null;
	public	static RJDataWndInf	OMR_SPL_CANCEL	= null;

	//ペア再同期
	public	static RJDataWndInf	OMR_RSY_OK		= null;
	public	static RJDataWndInf	OMR_RSY_CANCEL	= null;

	//ペア削除
	public	static RJDataWndInf	OMR_DEL_OK		= null;
	public	static RJDataWndInf	OMR_DEL_CANCEL	= null;

	//ペア分割
	public	static RJDataWndInf	OMR_SUS_OK		= null;
	public	static RJDataWndInf	OMR_SUS_CANCEL	= null;

	//LDEV属性変更
	public	static RJDataWndInf	OMR_ATT_OK		= null;
	public	static RJDataWndInf	OMR_ATT_CANCEL	= null;

	// パス追加
	public	static RJDataWndInf	OMR_SPA_OK		= null;
	
	// ｽﾅｯﾌﾟｼｮｯﾄ設定
	public	static RJDataWndInf	OMR_DIFF_DIFF	= null;	//差分モード
	public	static RJDataWndInf	OMR_DIFF_INC	= null;	//インクリメントモード
	public	static RJDataWndInf	OMR_DIFF_FULL	= null;	//フルコピーモード
	
	// ｽﾚｰﾌﾟｸﾞﾙｰﾌﾟ追加・削除・表示
	public	static RJDataWndInf	OMR_DIS_SPG				= null;


	/** スクリーンデータのインスタンス */
	RJDataControl				data;
	/** オペレーションのインスタンス*/
	RJDataControlDoing			dataDoing;


	/** モーダルダイアログ */
	public RJComModalDialog 	nowDlg;
	/** 待機ダイアログ */
	public RJComWaitingDialog	waitDlg = null;

	/** デバッグ出力フラグ */
	public static boolean 		bDebug = false;
	// コントロールのBackground色対応
	public static Color stdFgClr  = new Color(0,0,0);
	/**
	 * Static default colours handed to RJCom.getWinInf in jbInit: text entries use stdFgClr, panel
	 * and tab backgrounds use stdBgClr, mid titles pair midTtlFgClr with an espBgClr1 background,
	 * and label and border backgrounds use espBgClr2.
	 */
	public static Color midTtlFgClr = new Color(255, 255, 255);
	public static Color stdBgClr  = new Color(192, 192, 192);
	public static Color espBgClr1 = new Color(0,   0, 153);
	public static Color espBgClr2 = new Color(153, 153, 255);
	Color espBgClr3 = new Color(0, 102, 153);

	/** ダイアログ表示フラグ */
	boolean 					bDlgOpFlg = false;
	/** 全セル情報保持 */
	RJRCCellDatExt[][]			preCell;			//全セル情報保持
	/** 生成日付用コンボボックスサイズ */
	public Dimension 			dimCmb = new Dimension(110, 21);
	/** フィルタ情報 */
	RJMrcfFilterInf				fltInf;

	/**
	 * Only read and written through getPasswordFlg and setPasswordFlg in the code shown here.
	 */
	boolean						bPassFlg = false;
	boolean						bFltFlg = true;
	/** 操作起動元ウィンドウ */
	Component					nowPanel;
	/** 操作用ウィンドウ */
	Component					funcPanel;
	/** Frame処理用 */
	Frame 						nowFrame = null;
	/**操作窓の種類決定フラグ*/
	RJOMrcfEnableSetKind		setKind;
	/**
	 * When true, showConnectErrMsg and showConnectErrMsg_Get skip both the message dialog and the
	 * endRequest call, so an error met during a refresh neither prompts nor closes the panel; the
	 * methods still work out and return their result.
	 */
	boolean						bRefresh = false;		//再表示フラグ
	/** エラー時の画面更新用 */
	ArrayList					alRefErr = new ArrayList();
	/** 背景色フラグ */
	int							iClrFlg = 0;
	/**
	 * COLOR_DEFAULT and COLOR_CHANGE are the type codes changeColor accepts: 0 picks
	 * OMR_CLR_LISTBK_DEF and 1 picks OMR_CLR_LISTBK_CHG, and any other value falls back to the
	 * default colour.
	 */
	static final int			COLOR_DEFAULT = 0;
	static final int			COLOR_CHANGE = 1;
	static final int			NO_CHANGE = 0;
	static final int			CHANGE = 1;
	static final int			PORT_ALL = -1;
	/**
	 * Set by a caller before showConnectErrMsg to route the message through showConnectErrMsg_Get,
	 * which clears it again at once, so the routing applies to a single call only.
	 */
	boolean						bGetFlg = false;
	/**
	 * True while showConnectErrMsg_Get has hidden the function panel's tab pane; it stops the
	 * hiding from repeating and tells repaintTab that there is a tab pane to show again.
	 */
	boolean						bRmvFlg = false;
	boolean						bEndReq = true;			// 閉じるボタンを押す権限（サブスレッド実行中は不可）

	/** ステータス表示用 */
	ArrayList					statList = new ArrayList();
	/** ペア情報格納 */
	private ArrayList			alDispPair = new ArrayList();
	/** プリセット情報保持 */
	protected ArrayList			presetData = new ArrayList();
	/** プリセット区分 */
	protected int				presetKind = -1;
	/** プリセット画面か否かのフラグ */
	protected static int		iPresetFlg;
	/** 変更フラグ */
	protected boolean			bChgFlg = false;
	/** カスケードフラグ */
	protected boolean			bCscdFlg ;
	/** カスケードキャンセル保持 */
	protected ArrayList			alCscd = new ArrayList();
	/** MRCFエラーメッセージ */
	protected RCErrorInf		errInf;
	/**
	 * Error details copied out of errInf by omrcfApplyStart when the result code is nonzero.
	 * remakePresetData matches them to preset entries by volume, and resetErrorDetail empties the
	 * list together with iTopErr.
	 */
	protected ArrayList			alErrDetail = new ArrayList();
	/** エラー詳細関係 */
	public int					iTopErr = 0;
	/**
	 * Option template filled by presetAllOptionInf, presetOptionMap and presetOptionMap2.
	 * setPresetDataOption adds this very object to the preset list as kind 6, so later changes to
	 * defOpt also change the queued request.
	 */
	protected MRCFsetOption		defOpt = new MRCFsetOption();
	/** プリセット件数 */
	protected int				iPresetNum = 0;

	/** ダイアログ/画面表題 */
	public static String	DISP_TITLE = null;
	/**
	 * DISP_TITLE, HIST_TITLE and OPT_TITLE hold the guidance text of the OMR_DIS_TITLE_DISP,
	 * OMR_HIS_TITLE_HIST and OMR_OPT_TITLE_OPT entries, copied near the end of the HOMRCF part of
	 * jbInit.
	 */
	public static String	HIST_TITLE = null;
	public static String	OPT_TITLE = null;

	/** RAID機種 */
	static int				RAID_HITACHI	= 0;
	static int				RAID_HDS		= 1;
	static int				RAID_XP			= 2;

	/** Client */
	public static final int CLIENT_SVP		= 99;
	public static final int CLIENT_OTHER	= 0;
	/**
	 * Starts at -1, which matches neither CLIENT_SVP (99) nor CLIENT_OTHER (0).
	 */
	public int				iCltKind = -1;

//<<p-vol/s-vol定数
	public static final int ATRB_PRNT = 0;
	public static final int ATRB_CHLD = 1;
	public static final int VOL_OPEN = 0;
	public static final int VOL_MAIN = 1;
	/**
	 * The layer indexes overlap: PVOL_L2 and SVOL_L1 are both 1, so the second-layer P-VOL sits at
	 * the same index as the first-layer S-VOL, and SVOL_L2 follows at 2.
	 */
	public static final int PVOL_L1	= 0;
	public static final int SVOL_L1	= 1;
	public static final int PVOL_L2	= 1;
	public static final int SVOL_L2	= 2;
	public static final int KIND_MAIN	= 0;
	public static final int KIND_OPEN	= 1;
	/**
	 * KIND_FC is the sign bit, the same bit convApplyData ORs into iKind as Integer.MIN_VALUE for
	 * preset kind 11.
	 */
	public static final int KIND_FC		= 0x80000000;
	public static final int SET_PAIR = 0;
	public static final int SET_SPLT = 1;
//>>

	//ペア状態等
//<<ﾍﾟｱ状態 RC Manager kind
	/** ペア状態 */
	public static final int STATUS_NORMAL =		1;
	/**
	 * These are distinct codes, not bit flags (STATUS_MAINTE and STATUS_WARNING sit at 4098 and
	 * 4105, well apart from 1 to 7), so compare them with == rather than masking.
	 */
	public static final int STATUS_BLOCKED =	2;
	public static final int STATUS_MAINTE =		4098;//MS
	public static final int STATUS_WARNING =	4105;
	public static final int STATUS_FORMAT =		3;
	public static final int STATUS_CORRECT =	4;
	public static final int STATUS_COPY =		5;
	public static final int STATUS_UNKNOWN =	6;
	public static final int STATUS_READ =		7;
//>>
	/** カスケード判定 */
	public static final int STATUS_NOTCAFE =	0;
	public static final int STATUS_CAFE =		1;
	/**
	 * The cascade values double each time: STATUS_CAFE is 1, STATUS_CAFE_L1 is 2 and
	 * STATUS_CAFE_L2 is 4, so they can be ORed into one mask and tested with &, while
	 * STATUS_NOTCAFE (0) means no bit is set.
	 */
	public static final int STATUS_CAFE_L1 =	STATUS_CAFE << 1;
	public static final int STATUS_CAFE_L2 =	STATUS_CAFE_L1 << 1;

	/** ペア定義管理テーブルカラム */
//<< Pair Instance Column
	public static final int PAIR_P_PORT		= 0;
	/**
	 * Column order of the HOMRCF pair table. jbInit fills PairCol in the same order, so
	 * PairCol[PAIR_SPG] is the CTG heading and PairCol[PAIR_PCLPR] is CLPR(P). getCellData uses
	 * the same numbers 0 to 12 to pick the raw value of a column.
	 */
	public static final int PAIR_P_GRP		= 1;
	public static final int PAIR_P_PATH		= 2;
	public static final int PAIR_MU			= 3;
	public static final int PAIR_STAT		= 4;
	public static final int PAIR_S_PORT		= 5;
	public static final int PAIR_S_GRP		= 6;
	public static final int PAIR_S_PATH		= 7;
	public static final int PAIR_SPG		= 8;
	public static final int PAIR_WRITE		= 9;
	public static final int PAIR_PACE		= 10;
	public static final int PAIR_PROG		= 11;
	public static final int PAIR_EMUL		= 12;
	public static final int PAIR_CAPA		= 13;
	public static final int PAIR_PCLPR		= 14;
	public static final int PAIR_SCLPR		= 15;
	//>>

//<<Detail Column
/** 詳細のカラム */
	public final int SVOL_PORT		= 0;
	/**
	 * Instance constants counted from SVOL_PORT, so SVOL_GRP is 1 through SVOL_CAPA at 5;
	 * SVOL_CLPR continues the sequence at 6 but is declared static.
	 */
	public final int SVOL_GRP		= SVOL_PORT+1;
	public final int SVOL_PATH		= SVOL_PORT+2;
	public final int SVOL_PAIR		= SVOL_PORT+3;
	public final int SVOL_TYPE		= SVOL_PORT+4;
	public final int SVOL_CAPA		= SVOL_PORT+5;
	public static final int SVOL_CLPR       = 6;
//>>

	//詳細ダイアログ
//<<Detail ColumnModel
	public final int DTL_PVOL		= 0;
	/**
	 * DTL_SVOL to DTL_CTG run 1 to 6 from DTL_PVOL. DtlL1Path and DtlL2Path in jbInit follow this
	 * order, with the CTG heading at 6 and the CLPR headings at DTL_PCLPR (7) and DTL_SCLPR (8).
	 */
	public final int DTL_SVOL		= DTL_PVOL+1;
	public final int DTL_MU			= DTL_PVOL+2;
	public final int DTL_PAIRST		= DTL_PVOL+3;
	public final int DTL_PROG		= DTL_PVOL+4;
	public final int DTL_VOLSTAT	    = DTL_PVOL+5;
	public final int DTL_CTG			= DTL_PVOL+6;	//CT Group
	public static final int DTL_PCLPR       = 7;
	public static final int DTL_SCLPR       = 8;
//>>

//<<Path Model
	public final int ATTR_PORT		= 0;
	/**
	 * Same order as AtrbCol filled in jbInit: port, group, path, type, capacity, CLPR.
	 */
	public final int ATTR_GRP		= 1;
	public final int ATTR_PATH		= 2;
	public final int ATTR_TYPE		= 3;
	public final int ATTR_CAPA		= 4;
	public final int ATTR_CLPR       = 5;
//>>
	//プリセットカラム種別
	public static final int	PRE_P_PORT		= 0;
	/**
	 * Preset table columns in PresetCol order. deletePresetData reads the P-VOL cell at PRE_P_PATH
	 * (2) and the S-VOL cell at PRE_S_PATH (6), so these two positions must stay in step with that
	 * method.
	 */
	public static final int	PRE_P_GRP		= 1;
	public static final int	PRE_P_PATH		= 2;
	public static final int	PRE_MU			= 3;
	public static final int	PRE_S_PORT		= 4;
	public static final int	PRE_S_GRP		= 5;
	public static final int	PRE_S_PATH		= 6;
	public static final int	PRE_PACE		= 7;
	public static final int	PRE_PCLPR       = 8;
	public static final int	PRE_SCLPR       = 9;
	public static final int	PRE_CODE		= 10;

	//ペア履歴カラム定義
//<< History Model kind
	public final int	HIST_TIME		= 0;
	/**
	 * History columns in HistCol order: time, P-Vol, S-Vol, code, message.
	 */
	public final int	HIST_PVOL		= HIST_TIME+1;
	public final int	HIST_SVOL		= HIST_TIME+2;
	public final int	HIST_CODE		= HIST_TIME+3;
	public final int	HIST_MSG		= HIST_TIME+4;
//>>

	//パスカラム
	/** ペア設定におけるパス指定カラム */
	public final int	PATH_P_PORT		= 0;
	/**
	 * Path columns of the pair-setting dialog in the order of szPathPair; PATH_PORT, PATH_GRP and
	 * PATH_LUN below reuse 0 to 2 for tables that show only one side.
	 */
	public final int	PATH_P_GRP		= PATH_P_PORT+1;
	public final int	PATH_P_LUN		= PATH_P_PORT+2;
	public final int	PATH_S_PORT		= PATH_P_PORT+3;
	public final int	PATH_S_GRP		= PATH_P_PORT+4;
	public final int	PATH_S_LUN		= PATH_P_PORT+5;
	/** ペア再同期/分割、LDEV属性変更-->コネクションカラム */
	public final int	PATH_PORT		= PATH_P_PORT;
	public final int	PATH_GRP		= PATH_P_PORT+1;
	public final int	PATH_LUN		= PATH_P_PORT+2;
	/** ウィンドウ種別 */
	public static final int WIND_DISPMAIN = 0;
	public static final int WIND_DISPHIST = 1;
	public static final int WIND_DISPOPT  = 2;
	public static final int WIND_DETAIL   = 3;
	public static final int WIND_PAIRCRT  = 4;
	public static final int WIND_SPLT     = 5;
	public static final int WIND_RYSC     = 6;
	public static final int WIND_PSUS     = 7;
	public static final int WIND_DELT     = 8;
	public static final int WIND_ATRB     = 9;
	public static final int WIND_CRTSPLT  = 10;			//Create-Split ダイアログ

	//ポップアップメニュー用
//<< PopUp Menu kind
	/** メニュー種別 */
	public static final int MENU_DTL = 0;
	/**
	 * Menu codes follow the order of MF_MENU_TITLE (Detail, Add, Split, Resync, Delete, Suspend,
	 * Attribute, Withdraw), so a code can index that array directly; menuTitleHI has only seven
	 * slots, without a withdraw entry.
	 */
	public static final int MENU_CREATE = 1;
	public static final int MENU_SPLT = 2;
	public static final int MENU_RYSC = 3;
	public static final int MENU_DELT = 4;
	public static final int MENU_PSUS = 5;
	public static final int MENU_ATRB = 6;
	public static final int MENU_WDRW = 7;
//>>

	/** ツリー用アイコン */
//<< Tree Icon Related[
	public final static int ICON_PAIR_L1	= 122;	//ペアアイコン	→Ldev
	/**
	 * Numeric icon indexes. Some coincide (ICON_LUN and ICON_LDEV are both 42, ICON_PRESET and
	 * ICON_RSVVOL are both 126), so an icon number alone does not tell which node kind it was
	 * chosen for.
	 */
	public final static int ICON_PAIR_L2	= 124;	//接続先アイコン	→Plink
	public final static int ICON_PVOL		= 120;	//Pvol
	public final static int ICON_SVOL		= 121;	//Svol
	public final static int ICON_PRESET		= 126;	//Preset
	public final static int ICON_FAIL	    = 127;	//Fail
	public final static int ICON_PORT		= 14;	//Port
	public final static int ICON_PORT_ALL	= 1;	//Aport
	public final static int ICON_GROUP		= 80;	//Group
	public final static int ICON_LUN		= 42;	//LUN
	public final static String ICON_FLT		= "open.gif";	//フィルタ
	public final static String ICON_NOT_FLT	= "close.gif";	//非フィルタ
	public static final String ICON_NAME_L1			= "D15_a.gif";
	public static final String ICON_NAME_L2			= "D16_a.gif";

	public static final int ICON_CU         = 128;	//CU Icon
	public static final int ICON_LDEV       = 42;	//LDEV Icon
	public static final int ICON_TVOL       = 125;	//T-VOL Icon
	public static final int ICON_L1_RSV     = 150;
	public static final int ICON_L2_RSV     = 151;
	public static final int ICON_RSVVOL     = 126;
	public static final int ICON_SNAP       = 202;	//snapped
//>>


/** フィルタ用定値 */
	public final static int FLT_RSV   = 4096;		// 予約
	/**
	 * FLT_PAIR and FLT_NOPAIR are FLT_RSV plus 1 and 2 (4097 and 4098), above every status filter
	 * value, which run from FLT_SMPL (0) up to FLT_FLSH (112).
	 */
	public final static int FLT_PAIR   = FLT_RSV+1;		// ペア定義を持つKIND
	public final static int FLT_NOPAIR   = FLT_RSV+2;		// ペア定義を持たないKIND
	/**
	 * The status filter values are offsets from FLT_SMPL in steps of 16, with FLT_RSR at 72 and
	 * FLT_VSPT at 104 in between; FLT_WAIT (-1) and FLT_DLPD (1) lie outside that pattern.
	 */
	public final static int FLT_SMPL       = 0;
	public final static int FLT_PND        = FLT_SMPL + 16;
	public final static int FLT_DPL        = FLT_SMPL + 32;
	public final static int FLT_SPLT       = FLT_SMPL + 48;
	public final static int FLT_RS         = FLT_SMPL + 64;
	public final static int FLT_RSR        = FLT_SMPL + 72;
	public final static int FLT_SPD        = FLT_SMPL + 80;
	public final static int FLT_VSPT       = FLT_SMPL + 104;
	public final static int FLT_SPPD       = FLT_SMPL + 96;
	public final static int FLT_FLSH       = FLT_SMPL + 112;
	public final static int FLT_WAIT       = -1;
	public final static int FLT_DLPD       = 1;

	/**
	 * OPT_SWAP_FRZ takes the sign bit, and each OPT_RSV_* constant below holds one lower bit, from
	 * 0x40000000 down to 0x00000001, so together they name all 32 bits of an option word.
	 */
	public static final int OPT_SWAP_FRZ	= 0x80000000;
	// 0x40000000 - 0x00000001 reserved
    public static final int OPT_RSV_01 = 0x40000000;
	public static final int OPT_RSV_02 = 0x20000000;
	public static final int OPT_RSV_03 = 0x10000000;
	public static final int OPT_RSV_04 = 0x08000000;
	public static final int OPT_RSV_05 = 0x04000000;
	public static final int OPT_RSV_06 = 0x02000000;
	public static final int OPT_RSV_07 = 0x01000000;
	public static final int OPT_RSV_08 = 0x00800000;
	public static final int OPT_RSV_09 = 0x00400000;
	public static final int OPT_RSV_0A = 0x00200000;
	public static final int OPT_RSV_0B = 0x00100000;
	public static final int OPT_RSV_0C = 0x00080000;
	public static final int OPT_RSV_0D = 0x00040000;
	public static final int OPT_RSV_0E = 0x00020000;
	public static final int OPT_RSV_0F = 0x00010000;
	public static final int OPT_RSV_10 = 0x00008000;
	public static final int OPT_RSV_11 = 0x00004000;
	public static final int OPT_RSV_12 = 0x00002000;
	public static final int OPT_RSV_13 = 0x00001000;
	public static final int OPT_RSV_14 = 0x00000800;
	public static final int OPT_RSV_15 = 0x00000400;
	public static final int OPT_RSV_16 = 0x00000200;
	public static final int OPT_RSV_17 = 0x00000100;
	public static final int OPT_RSV_18 = 0x00000080;
	public static final int OPT_RSV_19 = 0x00000040;
	public static final int OPT_RSV_1A = 0x00000020;
	public static final int OPT_RSV_1B = 0x00000010;
	public static final int OPT_RSV_1C = 0x00000008;
	public static final int OPT_RSV_1D = 0x00000004;
	public static final int OPT_RSV_1E = 0x00000002;
	public static final int OPT_RSV_1F = 0x00000001;



	// 下位コード
	public final static int	MSG_HOMRCF			= 7010;	// 7010 : HOMRCF
	/**
	 * setStartKind copies 7110 and 7105 (start kind 0) or 7010 and 7005 (start kind 1) into
	 * MSG_FUNC and MSG_FUNC_SRV. MSG_MRCF_HIC and MSG_HOMRCF_SRV share the value 7005.
	 */
	public final static int	MSG_HMRCF			= 7110;	// 7110 : HMRCF
	public final static int	MSG_HOMRCF_SRV		= 7005;	// 7005 : HOMRCF_SVP
	public final static int	MSG_HMRCF_SRV		= 7105;	// 7105 : HMRCF_SVP
	public final static int	MSG_MRCF_HIC		= 7005;	// 7005 : HMRCF_HIC
	public final static int	MSG_MRCF_JNI		= 7007;	// 7007 : HMRCF_JNI

	/**
	 * Zero until setStartKind runs. chkSetOption, showInternalMsg and ExceptionProcess look
	 * messages up under MSG_FUNC, so the start kind must be set before any of them is used; being
	 * static, the last setStartKind call applies to every instance.
	 */
	public static int	MSG_FUNC;
	public static int	MSG_FUNC_SRV;

	public static final int VOL_NORMAL = 0;
	public static final int VOL_SYSVOL  = 1;
	//OEMの判別
	public static final int MASK_OEM			= 0x00FF0000;
	public static final int MASK_CNT			= 0x0000FF00;
	public static final int MASK_CNF_ENG		= 0x00004000; // 1:Eng
	public static final int CNF_HTC			= 0x00014000; // HTC
	public static final int CNF_HTC_J		= 0x00010000; // HTC（J）
	public static final int CNF_HP			= 0x00004000; // HP(hicommand 英語)
	public static final int CNF_HP_J			= 0x00000000; // OEM（J）
	public static final int MASK_FUNC_MS_O = 0x00000008;
	//WMS/SIMS機能
	public static final int MASK_FUNC_MS = 0x00000004;

	//スレッド初期化フラグ用（CTG機能）
	public static final int THREAD_GET      = 0;
	public static final int THREAD_SET      = 1;
	public static final int THREAD_CTG_INIT = 2;  /*CTG*/

	//定値呼び出しflag
	public static final int SET_CTG_RSV	=	0x0001;
	public static final int SET_CTG_NOTRSV	=	0x0002;

	//CTG状態定値
	public static final int  CTG_RSV    = 0x80;
	/**
	 * CTG_RSV, CTG_USED and CTG_CHK_HOMRCF are single bits (0x80, 0x40, 0x20) that can be combined
	 * in one state value, while CTG_HOMRCF (0xFFFF) and CTG_NOTRSV (0) are whole values compared
	 * as they are.
	 */
	public static final int  CTG_USED   = 0x40;
	public static final int  CTG_CHK_HOMRCF  = 0x20;	//CTGが設定されているLDEVにはmask
	public static final int  CTG_HOMRCF = 0xFFFF;		//MRCF独自の定義
	public static final int  CTG_NOTRSV = 0x0;

	public static final int GET_CTG_RSV   = 1;
	public static final int GET_CTG_NOTRSV = 2;
	public static final int GET_CTG_USED   = 3;
	public static final int GET_CTG_OPEN   = 4;
	public static final int GET_CTG_MF   = 5;

	//パス追加 → 構成定義へ反映するしないのフラグ
	public int iApplyFlg = 0;


//リソースファイル対応
	public static String NO_DATA;

	/**
	 * Sized to the entries jbInit writes: tabOpTitle's four slots are Display, History, Option and
	 * the QS pool tab, and tabMfTitle's five add the CTG and FCv2 tabs after the first three.
	 */
	static String[]		tabOpTitle	= new String[4];
	static String[]		tabMfTitle	= new String[5];


	/**
	 * PairCol has one slot per PAIR_* column (16). The per-dialog tables have 12 because they
	 * leave out the SPG, write, pace and progress columns and end with the two CLPR headings.
	 */
	static String[]		PairCol  = new String[16];
	static String[]		PairCreCol	= new String[12];
	static String[]		PairSplCol	= new String[12];
	static String[]		PairDelCol	= new String[12];
	static String[]		PairSusCol	= new String[12];

	static String[]		PresetCol	= new String[11];
	static String[]		HistCol		= new String[5];

	static String[]		CrePathCol	= new String[7];
	static String[]		SplPathCol	= new String[7];
	static String[]		AtrbCol	    = new String[6];

	static String[]		DtlL1Path	= new String[9];
	static String[]		DtlL2Path	= new String[9];

	static String[]		menuTitleHI	= new String[7];

	static String		ERR_STRING;		//エラー文字列
	static String[]		DetailLbl	= new String[11];
	/** 同期ペース */
	static String[]		szCopyPace	= new String[3];
	/** E/F分割種別 */
	static String[]		szSpltType	= new String[2];
	/** 再同期種別 */
	static String[]		szRsycType	= new String[4];
	/** ペア状態 */
	public static String	NORMAL;
	public static String	BLOCKED;
	public static String	MAINTE;
	public static String	WARNING;
	public static String	FORMAT;
	public static String 	READ_ONLY;
	public static String	CORRECT;
	public static String	COPYING;
	public static String	UNKNOWN;
	public static String	VOL_SECOND;
	public static String	VOL_LEAF;
	/** ステータス用（未予約⇔予約） */
	public static String	TO_NONRESERVE;
	public static String	TO_RESERVE;
	/** ステータス用（未予約⇔予約/MF） */
	public static String	TO_NONRESERVE_MF;
	public static String	TO_RESERVE_MF;

	/** 本体パスワード(hmrcf) */
	private static String	PASS_HMRCF;
	/** 本体パスワード(homrcf) */
	private static String	PASS_HOMRCF;

	/**
	 * Button label arrays shared by every dialog in this class. jbInit fills them with the OK and
	 * Cancel guidance; since Cancel sits at index 1, RJComDialog.show returning 1 for oOkCancel
	 * means Cancel, which is what chkSetOption tests.
	 */
	public static Object[]	oOkCancel	= new String[2];
	public static Object[]	oOk			= new String[1];

	public int iSetStatus = -1;

	/** PATH表示用 */
	public static String[]	szPathPair	= new String[6];
	public static String[]	szPath	= new String[3];

/***************************************************************************
* MF用　constant
***************************************************************************/
	//メニュータイトル
	static String[]		MF_MENU_TITLE	= new String[8];

	//カラム
	static String[]		MF_COLUMN_PAIR		= new String[11];
	/**
	 * jbInit fills MF_COLUMN_PAIR from the source volume up to the capacity heading;
	 * MF_COLUMN_PAIR_CTG adds the CTG and both CLPR headings, and MF_COLUMN_PAIR_FC adds the
	 * relation heading at MF_PAIR_RLTN (10).
	 */
	static String[]		MF_COLUMN_PAIR_CTG	= new String[11];
	static String[]		MF_COLUMN_PAIR_FC	= new String[11];
	static String[]		MF_COLUMN_PRE		= new String[6];
	static String[]		MF_COLUMN_HIST		= new String[5];
	static String[]		MF_COLUMN_FCHIST	= new String[6];			//C-Fusion対応
	static String[]		MF_COLUMN_DTL		= new String[8];
	static String[]		MF_COLUMN_DTL_CTG	= new String[8];
	static String[]		MF_COLUMN_VOLCRE	= new String[4];
	static String[]		MF_COLUMN_VOLATT	= new String[4];
	static String[]		MF_COLUMN_SETCRE	= new String[7];
	static String[]		MF_COLUMN_SETRSY	= new String[7];
	static String[]		MF_COLUMN_SETDEL	= new String[7];
	static String[]		MF_COLUMN_SETSUS	= new String[7];
	static String[]		MF_COLUMN_SETFC		= new String[4];				//FC機能

	/** カラムID(MFウィンド毎にid設定) */
	public static final int MF_COL_ID_PAIR		= 0;
	/**
	 * The IDs are not contiguous and not in declaration order: MF_COL_ID_SET (5) is below
	 * MF_COL_ID_VOL (6), 3 is skipped and MF_COL_ID_FCHIST jumps to 11.
	 */
	public static final int MF_COL_ID_PRE		= 1;
	public static final int MF_COL_ID_HIST 		= 2;
	public static final int MF_COL_ID_DTL 		= 4;
	public static final int MF_COL_ID_VOL 		= 6;
	public static final int MF_COL_ID_SET 		= 5;
	public static final int MF_COL_ID_FCHIST 	= 11;					//C-Fusion機能

	/** カラムID(MFウィンド毎の共通部分：ペア情報) */
	public static final int MF_PAIR_SVOL 	= 0;
	/**
	 * Column positions shared by the mainframe pair tables; they match the layout of
	 * MF_COLUMN_PAIR_FC from the source volume at 0 to the relation column at 10.
	 */
	public static final int MF_PAIR_STAT 	= 1;
	public static final int MF_PAIR_TVOL 	= 2;
	public static final int MF_PAIR_PACE 	= 3;
	public static final int MF_PAIR_PROG 	= 4;
	public static final int MF_PAIR_EMUL 	= 5;
	public static final int MF_PAIR_CAPA 	= 6;
	public static final int MF_PAIR_CTG 	= 7;					//CTG


    public static final int MF_PAIR_SCLPR  = 8;
    public static final int MF_PAIR_TCLPR  = 9;
    public static final int MF_PAIR_RLTN   = 10;

	// 0: Source Volume		1: Target Volume	2: PACE 	3: Source CLPR	4: Target CLPR	5:ペア状態コード
	public static int MF_PRE_SVOL = 0;
	/**
	 * These static indexes are not final, yet jbInit uses them to place headings in MF_COLUMN_PRE
	 * and deleteMFPresetData reads cells with MF_PRE_SVOL and MF_PRE_TVOL, so changing a value
	 * moves both the heading and the cell read.
	 */
	public static int MF_PRE_TVOL = 1;
	public static int MF_PRE_PACE = 2;
	public static int MF_PRE_SCLPR = 3;
	public static int MF_PRE_TCLPR = 4;
	public static int MF_PRE_CODE = 5;
	// 0:発生時刻/Time 	1:S-VOL 	2:T-VOL 	3:コード/Code 	4:メッセージ/Message
	public static int MF_HIST_TIME = 0;
	/**
	 * Positions in MF_COLUMN_HIST; getRestoreColumn lists all five in this order for start kind 0.
	 */
	public static int MF_HIST_SVOL = 1;
	public static int MF_HIST_TVOL = 2;
	public static int MF_HIST_CODE = 3;
	public static int MF_HIST_MSG = 4;

    // 0:SVOL 		1:Status 	2:TVOL 	3:Progress	4:VOLSTAT 	5:CTG	6:CLPRS 	7:CLPRT
	public static int MF_DTL_SVOL = 0;
	/**
	 * Positions in MF_COLUMN_DTL and MF_COLUMN_DTL_CTG; jbInit writes the MF_DTL_CTG slot (5) only
	 * in the CTG variant.
	 */
	public static int MF_DTL_STAT = 1;
	public static int MF_DTL_TVOL = 2;
	public static int MF_DTL_PROG = 3;
	public static int MF_DTL_VOLSTAT = 4;
	public static int MF_DTL_CTG = 5;
	public static int MF_DTL_SCLPR = 6;
	public static int MF_DTL_TCLPR = 7;
	// 0:CU_LDEVNO 	 	1:ＥＭＬ  	2:容量    	3:CLPR
	public static int MF_VOL_CULDEV = 0;
	/**
	 * Positions in MF_COLUMN_VOLCRE and MF_COLUMN_VOLATT, both filled by jbInit in this order.
	 */
	public static int MF_VOL_EML = 1;
	public static int MF_VOL_CAPA = 2;
	public static int MF_VOL_CLPR = 3;
	// 0:Source Volume 	1:Status 	2:Target Volume 	3:EML 		4:CAPACITY 	5:SCLPR 	6:TCLPR
	public static int MF_SET_SVOL = 0;
	/**
	 * Positions in the four MF_COLUMN_SET* tables (create, resync, delete, suspend), each of which
	 * jbInit fills in this same order.
	 */
	public static int MF_SET_STAT = 1;
	public static int MF_SET_TVOL = 2;
	public static int MF_SET_EMUL = 3;
	public static int MF_SET_CAPA = 4;
	public static int MF_SET_SCLPR = 5;
	public static int MF_SET_TCLPR = 6;

	/////////////////////////////////////////
	//共通
	/////////////////////////////////////////

	public RJDataWndInf MR_CTG_COL_CTG = null;
	/**
	 * Unlike the static entries, these three are set per instance by jbInit; getRestoreColumn
	 * reads MR_CTG_COL_CTG for table key 9, so it depends on jbInit having run on this same
	 * object.
	 */
	public RJDataWndInf MR_CTG_COL_GRPSTAT = null;
	public RJDataWndInf MR_CTG_COL_CODE = null;
    /**
     * Mainframe status names and history texts, all assigned in the HMRCF part of jbInit.
     */
    public static RJDataWndInf MR_COM_STNAME_SMPL	=	null;	//SIMPLEX
    public static RJDataWndInf MR_COM_STNAME_PEND	=	null;	//PENDING
    public static RJDataWndInf MR_COM_STNAME_DPLX	=	null;	//DUPLEX
    public static RJDataWndInf MR_COM_STNAME_SPLT	=	null;		//SPLIT
    public static RJDataWndInf MR_COM_STNAME_RSYC	=	null;	//RESYNC
    public static RJDataWndInf MR_COM_STNAME_SPPD	=	null;		//SUSPEND
    public static RJDataWndInf MR_COM_STNAME_RV_RSYC	=	null;		//REVERS_RSYNC
    public static RJDataWndInf MR_COM_STNAME_VSPLT	=	null;		//VOLSPLIT
    public static RJDataWndInf MR_COM_STNAME_SSPD	=	null;		//SYNLEX
    public static RJDataWndInf MR_COM_STNAME_FLSH	=	null;		//FLASH
    public static RJDataWndInf MR_COM_STNAME_DLPD	=	null;		//DELETE_PENDING
    public static RJDataWndInf MR_HT_PAIR_START = null;	//ペア形成指示
    public static RJDataWndInf MR_HT_PAIR_END = null;	//ペア形成完了
    public static RJDataWndInf MR_HT_PSUS_START = null;	//中断指示
    public static RJDataWndInf MR_HT_PSUS_END = null;	//中断完了
    public static RJDataWndInf MR_HT_CP_RSR_START = null;	//差分コピー開始
    public static RJDataWndInf MR_HT_CP_RSR_END = null;	//差分コピー完了
    public static RJDataWndInf MR_HT_CP_RS_START = null;	//全量コピー開始
    public static RJDataWndInf MR_HT_CP_RS_END = null;	//全量コピー完了
    public static RJDataWndInf MR_HT_SMPL = null;	//未接続
    public static RJDataWndInf MR_HT_PSUE = null;	//ペア形成中にMCU異常
    public static RJDataWndInf MR_HT_CP_WARNING_END = null;	//ペア形成、再同期異常
    public static RJDataWndInf MR_HT_CP_ABEND_PVOLB = null;	//ローカルディスク装置異常
    public static RJDataWndInf MR_HT_CP_ABEND_SVOLB = null;	//リモートディスク装置異常
    public static RJDataWndInf MR_HT_CP_ABEND = null;	//ペア形成コピー処理終了時の異常（詳細不明）
    public static RJDataWndInf MR_HT_SM_INIT_START = null;	//共有メモリ初期化処理開始
    public static RJDataWndInf MR_HT_SM_INIT_END = null;	//共有メモリ初期化処理正常終了
    public static RJDataWndInf MR_HT_SM_INIT_FAILED = null;	//共有メモリ初期化処理異常終了
    public static RJDataWndInf MR_HT_COMP_PAIR_SUSP = null;	//障害発生
    public static RJDataWndInf MR_HT_CAFE_START = null;	//コピーフェンス作成処理開始
    public static RJDataWndInf MR_HT_CAFE_END = null;	//コピーフェンス作成処理終了
    public static RJDataWndInf MR_HT_CAFE_DEL = null;	//コピーフェンス作成処理正常終了
    public static RJDataWndInf MR_HT_CAFE_ABEND = null;	//コピーフェンス作成処理異常終了

	/////////////////////////////////////////
	//ウィンドウ
	/////////////////////////////////////////

    public static RJDataWndInf MR_COM_TARGET = null; //CU:LDev#

    public static RJDataWndInf MR_DIS_TITLE_DISP = null; // Display
    public static RJDataWndInf MR_HIS_TITLE_HIST = null; // History
    public static RJDataWndInf MR_OPT_TITLE_OPT = null; // Option
    public static RJDataWndInf MR_DIS_TABTITLE_DISPLAY = null; // DISPLAY
    public static RJDataWndInf MR_DIS_TABTITLE_HISTORY = null; // HISTORY
    public static RJDataWndInf MR_DIS_TABTITLE_OPTION = null; // OPTION
    public static RJDataWndInf MR_DIS_TABTITLE_CTG = null; // CONSISTENCY GROUP
    public static RJDataWndInf MR_DIS_TABTITLE_FCV2 = null; // FCA

    public static RJDataWndInf MR_FIL_DLG_FILTER = null; // Filter...
    public static RJDataWndInf MR_PAS_DLG_PASSWD = null; // Input Pass File Password
    public static RJDataWndInf MR_CRE_DLG_CREATE = null;  // CREATE WINDOW
    public static RJDataWndInf MR_SPL_DLG_SPLIT = null; // SPLIT WINDOW
    public static RJDataWndInf MR_DTL_DLG_DETAIL = null; // DETAIL WINDOW
    public static RJDataWndInf MR_RSY_DLG_RESYNC = null;  // RESYNC  WINDOW
    public static RJDataWndInf MR_DEL_DLG_DELETE = null;  // DELETE  WINDOW
    public static RJDataWndInf MR_SUS_DLG_SUSPEND = null;  // SUSPEND  WINDOW
    public static RJDataWndInf MR_ATT_DLG_RESERVE = null;  // ATTRIBUTE ▲  WINDOW
    public static RJDataWndInf MR_ATT_DLG_NONRESERVE = null;  // ATTRIBUTE ▼  WINDOW
    public static RJDataWndInf MR_FCRESOURCE_DLG = null; //FC-RESOURCE WINDOW
    public static RJDataWndInf MR_WDRW_DLG = null; // WIDTHDRAW WINDOW

    // TITLE
    public static RJDataWndInf MR_DIS_CU = null; //CU:LDeV#
    public static RJDataWndInf MR_DIS_SVOL = null;   //S-VOL
    public static RJDataWndInf MR_DIS_STATUS = null; //Status
    public static RJDataWndInf MR_DIS_TVOL = null; //T-VOL
    public static RJDataWndInf MR_DIS_COPYPACE = null; //PACE
    public static RJDataWndInf MR_DIS_PROGRESS = null; //Progress
    public static RJDataWndInf MR_DIS_TYPE = null; // TYPE
    public static RJDataWndInf MR_DIS_CAPA = null; //CAPACITY
    public static RJDataWndInf MR_DIS_CTG = null; //CTG
    public static RJDataWndInf MR_DIS_RLTN = null; //RLTN
    //Pre-Vol
    public static RJDataWndInf MR_DIS_PRE_SVOL = null; //S-VOL
    public static RJDataWndInf MR_DIS_PRE_TVOL = null;   //T-VOL
    public static RJDataWndInf MR_DIS_PRE_COPYPACE = null;   //COPY PACE
    public static RJDataWndInf MR_DIS_PRE_CODE = null;   //Message Code
    //FILTER
    public static RJDataWndInf MR_DIS_TITLE_FILTER = null; // FILTER

    public static RJDataWndInf MR_DIS_DELETE = null;
    public static RJDataWndInf MR_DIS_DELETE_ALL = null;

    //BUTTON
    public static RJDataWndInf MR_DIS_INITIALIZE = null; //Initialize
    public static RJDataWndInf MR_DIS_APPLY = null;      //Apply
    public static RJDataWndInf MR_DIS_CANCEL = null;     //Cancel

// Detail-Dialog ##################################################
    public static RJDataWndInf MR_DIS_TITLE_DETAIL = null; // Detail
    public static RJDataWndInf MR_DIS_TITLE_CREATE = null; // Create Pair
    public static RJDataWndInf MR_DIS_TITLE_SPLIT = null; // Pair Split
    public static RJDataWndInf MR_DIS_TITLE_RESYNC = null; // Pair Resynchronize
    public static RJDataWndInf MR_DIS_TITLE_DELETE = null; // Delete Pair
    public static RJDataWndInf MR_DIS_TITLE_SUSPEND = null; // Pair Suspend
    public static RJDataWndInf MR_DIS_TITLE_ATTRIBUTE = null; // Attribute
    public static RJDataWndInf MR_DIS_TITLE_WITHDRAW = null; // PairWithdraw
    public static RJDataWndInf MR_DIS_TITLE_EXPRELT = null; // EDITRELAIN
    public static RJDataWndInf MR_DIS_TITLE_EXPENAB = null; // EXPERTKUBUN
    public static RJDataWndInf MR_DIS_TITLE_EXPDISA = null; // EXPERTKUBUN
    //history
    public static RJDataWndInf MR_HIS_TIME = null; //Time
    public static RJDataWndInf MR_HIS_SVOL = null; //SVOL
    public static RJDataWndInf MR_HIS_TVOL = null; //TVOL
    public static RJDataWndInf MR_HIS_CODE = null; //CODE
    public static RJDataWndInf MR_HIS_MESSAGE = null; //Message
    public static RJDataWndInf MR_HIS_RLTNID = null; //関連
    //CREATE
    public static RJDataWndInf MR_CRE_SVOL	= null;	//S-VOL
    public static RJDataWndInf MR_CRE_STATUS	= null;	//Status
    public static RJDataWndInf MR_CRE_TVOL	= null;	//T-VOL
    public static RJDataWndInf MR_CRE_TYPE	= null;	//TYPE
    public static RJDataWndInf MR_CRE_CAPA	= null;	//CAPABILITY
    public static RJDataWndInf MR_CRE_SCLPR = null; 			//  S-CLPR
    public static RJDataWndInf MR_CRE_TCLPR = null; 			//  T-CLPR
    public static RJDataWndInf MR_CRE_TVOL_VOL	= null;	//Target Volume
    public static RJDataWndInf MR_CRE_TVOL_TYPE	= null;	//TYPE
    public static RJDataWndInf MR_CRE_TVOL_CAPA	= null;	//CAPABILITY
    //Button
    public static RJDataWndInf MR_CRE_SET	= null;	//Setting
    public static RJDataWndInf MR_CRE_CHANGE	= null;	//Change
    public static RJDataWndInf MR_CRE_OK		= null;	//OK
    public static RJDataWndInf MR_CRE_CANCEL	= null;	//Cancel
    //RESYNC
    public static RJDataWndInf MR_RSY_SVOL	= null;	//S-VOL
    public static RJDataWndInf MR_RSY_STATUS	= null;	//Status
    public static RJDataWndInf MR_RSY_TVOL	= null;	//T-VOL
    public static RJDataWndInf MR_RSY_TYPE	= null;	//TYPE
    public static RJDataWndInf MR_RSY_CAPA	= null;	//CAPABILITY
    public static RJDataWndInf MR_RSY_SCLPR	= null;	// S-CLPR
    public static RJDataWndInf MR_RSY_TCLPR	= null;	// T-CLPR

    //DELETE
    public static RJDataWndInf MR_DEL_SVOL	= null;	//S-VOL
    public static RJDataWndInf MR_DEL_STATUS	= null;	//Status
    public static RJDataWndInf MR_DEL_TVOL	= null;	//T-VOL
    public static RJDataWndInf MR_DEL_TYPE	= null; //TYPE
    public static RJDataWndInf MR_DEL_CAPA	= null;	//CAPABILITY
    public static RJDataWndInf MR_DEL_SCLPR	= null;	// S-CLPR
    public static RJDataWndInf MR_DEL_TCLPR	= null;	// T-CLPR
    // SUSPEND
    public static RJDataWndInf MR_SUS_SVOL	= null;	//S-VOL
    public static RJDataWndInf MR_SUS_STATUS	= null;	//Status
    public static RJDataWndInf MR_SUS_TVOL	= null;	//T-VOL
    public static RJDataWndInf MR_SUS_TYPE	= null;	//TYPE
    public static RJDataWndInf MR_SUS_CAPA	= null;	//CAPABILITY
    public static RJDataWndInf MR_SUS_SCLPR	= null;	// S-CLPR
    public static RJDataWndInf MR_SUS_TCLPR	= null;	// T-CLPR
    // DETAIL
    public static RJDataWndInf MR_DTL_VOL_ID		= null;	//ポートXX-1 CLy-x-z LDEV#xx
    public static RJDataWndInf MR_DTL_VOL_ST		= null;	//On-Line
    public static RJDataWndInf MR_DTL_EMU_TY		= null;	//3390-x
    public static RJDataWndInf MR_DTL_CAPACITY	= null;	//xxxx Cyl
    public static RJDataWndInf MR_DTL_SVOL	= null;	//Source Volume
    public static RJDataWndInf MR_DTL_STATUS	= null;	//Status
    public static RJDataWndInf MR_DTL_TVOL	= null;	//Target Volume
    public static RJDataWndInf MR_DTL_PROGRESS	= null;	//Progress
    public static RJDataWndInf MR_DTL_TVOL_STAT	= null;	//Target Volume Status
    public static RJDataWndInf MR_DTL_CTGNUM	= null;	//ConsistencyGroupNumber
    // ATTRIBUTE
    public static RJDataWndInf MR_ATT_SVOL_VOL	= null;	//Volume
    public static RJDataWndInf MR_ATT_SVOL_TYPE	= null;	//TYPE
    public static RJDataWndInf MR_ATT_SVOL_CAPA	= null;	//CAPACITY

	// WITHDRAW
	public static RJDataWndInf MF_WDRW_SVOL	= null;	// S-VOL
	public static RJDataWndInf MF_WDRW_RLTN	= null;	// Relation
	public static RJDataWndInf MF_WDRW_TYPE	= null;	// capability
	public static RJDataWndInf MF_WDRW_CYL	= null;	// cylinder

    /////////////////////////////////////////
    //FCダイアログ
    /////////////////////////////////////////

	// ペア情報
	public static RJDataWndInf MR_FCINF_ALLTBL		= null;	// All Pair情報
	public static RJDataWndInf MR_FCINF_REMTBL	= null;	// Remove対象　Pair情報
	public static RJDataWndInf MR_FCINF_ALLDIF 		= null;	// All 旧ＦＣ構成
	public static RJDataWndInf MR_FCINF_REMDIF 		= null;	// Remove対象　旧ＦＣ構成
	public static RJDataWndInf MR_FCINF_TBL_TITLE 	= null;	// ＦＣテーブルタイトル
	public static RJDataWndInf MR_FCINF_CUCMB 	= null;	// ＵＣコンボボックス

	// ボタン
	public static RJDataWndInf MR_FCINF_CHK_SRC	= null;	// S-VOL
	public static RJDataWndInf MR_FCINF_CHK_TGT	= null;	// T-VOL
	public static RJDataWndInf MR_FCINF_CHK_NRM 	= null;	// Restructuring Normal
	public static RJDataWndInf MR_FCINF_CHK_FLD 	= null;	// Restructuring Failed

	// Pair情報タイトル
	public static RJDataWndInf MR_FCINF_COL_VOL			= null;	// Volume
	public static RJDataWndInf MR_FCINF_COL_REL 			= null;	// Relation

	public static RJDataWndInf MR_FCINF_EXRELT				= null;	// 関連単位
	public static RJDataWndInf MR_FCINF_EXRELT_ENA			= null;	// 関連単位
	public static RJDataWndInf MR_FCINF_EXRELT_DIS				= null;	// 関連単位

	// ＯＫ
	public static RJDataWndInf MR_FCINF_OK		= null;	// ＯＫ

    /////////////////////////////////////////
    //+FC
    /////////////////////////////////////////
    // メッセージコード
    public static RJDataWndInf MR_HT_FC_COPY_START		= null;	// FC ペア初期形成コピー開始
    public static RJDataWndInf MR_HT_FC_COPY_END		= null;	// FC ペア初期形成コピー完了
    public static RJDataWndInf MR_HT_FC_CHG_MODE	= null;	// FC ペア初期形成コピー完了なったにもかかわらず非コピーモードへ切り替え中
    public static RJDataWndInf MR_HT_FC_INCR_COPY_1ST	= null;	// FC ペア差分コピー1ST開始
    public static RJDataWndInf MR_HT_FC_INCR_COPY_2ND	= null;	// FC ペア差分コピー2ND開始
    public static RJDataWndInf MR_HT_FC_INCR_NOCOPY_1ST	= null;	// FC ペア差分非コピー1ST開始
    public static RJDataWndInf MR_HT_FC_INCR_NOCOPY_2ND	= null;	// FC ペア差分非コピー2ND開始
    public static RJDataWndInf MR_HT_FC_COPY_END_RELT		= null;	// FC ペア形成完了時、関連するペア同時中断完了
    public static RJDataWndInf MR_HT_FC_INCR_START	= null;	// FC ペア差分コピー開始
    public static RJDataWndInf MR_HT_FC_INCR_END		= null;	// FC ペア差分コピー完了
    public static RJDataWndInf MR_HT_FC_SM_VOLT		= null;	// FC ペア形成コピー処理終了時の異常
    public static RJDataWndInf MR_HT_FC_SUSPEND		= null;	// FC ペア中断
    public static RJDataWndInf MR_HT_FC_COPY_ABNORMAL		= null;	// FC ペア形成コピー処理に異常
    public static RJDataWndInf MR_HT_FC_INITIAL_START		= null;	// FC ペア初期形成コピー開始
    public static RJDataWndInf MR_HT_FC_INITIAL_NORMAL		= null;	// FC ペア初期形成コピー正常終了
    public static RJDataWndInf MR_HT_FC_INITIAL_ABNORMAL	= null;	// FC ペア初期形成コピー異常終了
    public static RJDataWndInf MR_HT_FC_WD_NOCOPYEND		= null;	// FC 登録抹消で、コピーエンドを完了せず抹消完了
    public static RJDataWndInf MR_HT_FC_ESTB_NOCOPYEND		= null;	// FC ペア形成したが、コピーエンドを完了せずペア形成完了
    public static RJDataWndInf MR_HT_FC_EXT_ST	= null;	// 運用支援VOL確立開始
    public static RJDataWndInf MR_HT_FC_EXT_END	= null;	// 運用支援VOL確立完了
    public static RJDataWndInf MR_HT_FC_EXT_ABEND	= null;
    public static RJDataWndInf MR_HT_FC_EXTRTN_ST	= null;	// 運用支援VOL解放開始
    public static RJDataWndInf MR_HT_FC_EXTRTN_END	= null;	// 運用支援VOL解放完了
    public static RJDataWndInf MR_HT_FC_EXTRTN_ABEND	= null;
    public static RJDataWndInf MR_HT_FC_RVRS_COPY	= null;	// Reverse/Resync開始（ペア形成判断あり）
    public static RJDataWndInf MR_HT_FC_RVRS_NOCOPY	= null;	// Reverse/Resync開始（ペア形成判断なし）

	public ArrayList alEqpVol = new ArrayList();  // 装置別容量

    /**
     * Start kind, 1 until setStartKind changes it. getMrcfPass, showConnectErrMsg_Get, repaintTab
     * and getRestoreColumn branch on it, and convApplyData sends it as iKind in every request, so
     * one preset list yields a different request depending on this value.
     */
    private int iStKind = 1;        // 初期化種類
	// データバッファ項
	ArrayList alAllPairInf = new ArrayList();	// すべてのPairInf
	/**
	 * alAllPairInf and alFilteredPairInf are separate lists, one for every pair and one for what
	 * remains after filtering, as their comments say; bFltClose marks closing from the filter.
	 */
	ArrayList alFilteredPairInf = new ArrayList();	// フィルタ後のPairInf
	boolean bFltClose = false;		// TRUE:フィルタでクローズ中
	Object m_PoolInf = null;						// Pool情報

    /////////////////////////////////////////////////////////////////////////////
    // コンストラクタ
    // 【引数】
    //      RJDataControl		data	データコントロールクラス（データコントロール種別ごとのサブクラス）
    /////////////////////////////////////////////////////////////////////////////
    public RJOMrcfDataControl(RJDataControl data) {
        // The data control must be stored before jbInit, which passes it to every RJCom.getWinInf
        // call. An exception inside jbInit is only printed, so construction still finishes and the
        // static entries it had not reached keep whatever values they held before.
        this.data = data;
        this.dataDoing = data.getControlDoing();
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Construct without a data control
     */
    public RJOMrcfDataControl() {
        // Leaves data and dataDoing null, so jbInit passes null to every RJCom.getWinInf call and
        // waitCtl needs an instance built with a data control instead.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
	/**
	 * HOMRCF status names, copy paces, split and resync types, volume states and common labels,
	 * all assigned at the start of jbInit.
	 */
	public static RJDataWndInf OMR_COM_NO_DATA				= null;
	public static RJDataWndInf OMR_COM_STNAME_SMPL			= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_PD		= null;
	public static RJDataWndInf OMR_COM_STNAME_PAIR			= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUS			= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_RS		= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_SP		= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_RSR		= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUS_SP		= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUE			= null;
	public static RJDataWndInf OMR_COM_STNAME_FLSH			= null;
	public static RJDataWndInf OMR_COM_STNAME_WAIT			= null;
	public static RJDataWndInf OMR_COM_STNAME_DLPD			= null;
	public static RJDataWndInf OMR_COM_QSST_RSRP			= null;
	public static RJDataWndInf OMR_COM_QSST_COPY			= null;
	public static RJDataWndInf OMR_COM_QSST_PFUS			= null;
	public static RJDataWndInf OMR_COM_ERR_STRING			= null;

	public static RJDataWndInf OMR_COM_COPYPACE_MEDIUM		= null;
	public static RJDataWndInf OMR_COM_COPYPACE_SLOWER		= null;
	public static RJDataWndInf OMR_COM_COPYPACE_FASTER		= null;

	public static RJDataWndInf OMR_COM_SPLTTYPE_S_SPLIT		= null;
	public static RJDataWndInf OMR_COM_SPLTTYPE_Q_SPLIT		= null;

	public static RJDataWndInf OMR_COM_RSYCTYPE_NRM_COPY	= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_Q_RESYNC	= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_R_COPY		= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_Q_RESTORE	= null;

	public static RJDataWndInf OMR_COM_NORMAL				= null;
	public static RJDataWndInf OMR_COM_FAILED				= null;
	public static RJDataWndInf OMR_COM_BLOCKED				= null;
	public static RJDataWndInf OMR_COM_WARNING				= null;
	public static RJDataWndInf OMR_COM_FORMAT				= null;
	public static RJDataWndInf OMR_COM_READ_ONLY			= null;
	public static RJDataWndInf OMR_COM_CORRECT				= null;
	public static RJDataWndInf OMR_COM_COPYING				= null;
	public static RJDataWndInf OMR_COM_UNKNOWN				= null;
	public static RJDataWndInf OMR_COM_VOL_SECOND			= null;
	public static RJDataWndInf OMR_COM_VOL_LEAF			= null;

	public static RJDataWndInf OMR_COM_PASS_MRCF			= null;
	public static RJDataWndInf OMR_COM_PASS_OMRCF			= null;

	public static RJDataWndInf OMR_COM_OK					= null;
	public static RJDataWndInf OMR_COM_CANCEL				= null;

	public static RJDataWndInf OMR_COM_SVOL_WR_HIST			= null;
	public static RJDataWndInf OMR_COM_SVOL_HIDE			= null;

	public static RJDataWndInf OMR_COM_SEL_ALL				= null;

	public static RJDataWndInf OMR_COM_WAITDLG				= null;

	public static RJDataWndInf OMR_COM_PCLPR				= null;
	public static RJDataWndInf OMR_COM_SCLPR				= null;
	public static RJDataWndInf OMR_COM_CLPR				 	= null;

	public static RJDataWndInf MR_COM_SCLPR			 		= null;
	public static RJDataWndInf MR_COM_TCLPR			 		= null;
	public static RJDataWndInf MR_COM_CLPR				 	= null;


	public static RJDataWndInf OMR_HT_PAIR_START			= null;
	public static RJDataWndInf OMR_HT_PAIR_END				= null;
	public static RJDataWndInf OMR_HT_PSUS_START			= null;
	public static RJDataWndInf OMR_HT_PSUS_END				= null;
	public static RJDataWndInf OMR_HT_CP_RSR_START			= null;
	public static RJDataWndInf OMR_HT_CP_RSR_END			= null;
	public static RJDataWndInf OMR_HT_CP_RS_START			= null;
	public static RJDataWndInf OMR_HT_CP_RS_END				= null;
	public static RJDataWndInf OMR_HT_SMPL					= null;
	public static RJDataWndInf OMR_HT_PSUE					= null;
	public static RJDataWndInf OMR_HT_CP_WARNING_END		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND_PVOLB		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND_SVOLB		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND				= null;

	// jbInitで設定する画面描画情報
	public static RJDataWndInf OMR_HT_SM_INIT_START = null;
	public static RJDataWndInf OMR_HT_SM_INIT_END = null;
	public static RJDataWndInf OMR_HT_SM_INIT_FAILED = null;
	public static RJDataWndInf OMR_HT_COMP_PAIR_SUSP = null;
	public static RJDataWndInf OMR_COM_PNL_FGCLR = null;
	public static RJDataWndInf OMR_COM_PNL_BGCLR = null;
	public static RJDataWndInf OMR_COM_ESP_CLR = null;
	public static RJDataWndInf OMR_COM_TITLE_MARKCLR = null;
	public static RJDataWndInf OMR_COM_TITLE_FGCLR = null;
	public static RJDataWndInf OMR_COM_TITLE_BGCLR = null;
	public static RJDataWndInf OMR_COM_SELTAB_FGCLR = null;
	public static RJDataWndInf OMR_COM_SELTAB_BGCLR = null;
	public static RJDataWndInf OMR_COM_TAB_FGCLR = null;
	public static RJDataWndInf OMR_COM_TAB_BGCLR = null;
	public static RJDataWndInf OMR_COM_BDCLR = null;
	public static RJDataWndInf OMR_COM_MIDTTL_FG = null;
	public static RJDataWndInf OMR_COM_MIDTTL_BG = null;
	public static RJDataWndInf OMR_COM_LBL_FG = null;
	public static RJDataWndInf OMR_COM_LBL_BG = null;
	public static RJDataWndInf OMR_COM_SUBSYS_BG = null;
	public static RJDataWndInf OMR_DIS_TITLE_DISP = null;
	public static RJDataWndInf OMR_HIS_TITLE_HIST = null;
	public static RJDataWndInf OMR_OPT_TITLE_OPT = null;
	public static RJDataWndInf OMR_DIS_TABTITLE_DISPLAY = null;
	public static RJDataWndInf OMR_DIS_TABTITLE_HISTORY = null;
	public static RJDataWndInf OMR_DIS_TABTITLE_OPTION = null;
	public static RJDataWndInf OMR_DIS_TABTITLE_POOL = null;
	public static RJDataWndInf OMR_FIL_DLG_FILTER = null;
	public static RJDataWndInf OMR_PAS_DLG_PASSWD = null;
	public static RJDataWndInf OMR_DTL_DLG_DETAIL = null;
	public static RJDataWndInf OMR_CRE_DLG_CREATE = null;
	public static RJDataWndInf OMR_SPL_DLG_SPLIT = null;
	public static RJDataWndInf OMR_RSY_DLG_RESYNC = null;
	public static RJDataWndInf OMR_DEL_DLG_DELETE = null;
	public static RJDataWndInf OMR_SUS_DLG_SUSPEND = null;
	public static RJDataWndInf OMR_ATT_DLG_NONRESERVE = null;
	public static RJDataWndInf OMR_ATT_DLG_RESERVE = null;
	public static RJDataWndInf OMR_SPA_DLG_SVOL_PATH = null;
	public static RJDataWndInf OMR_DIS_PVOL_PORT = null;
	public static RJDataWndInf OMR_DIS_PVOL_GROUP = null;
	public static RJDataWndInf OMR_DIS_PVOL_PATH = null;
	public static RJDataWndInf OMR_DIS_MU = null;
	public static RJDataWndInf OMR_DIS_STATUS = null;
	public static RJDataWndInf OMR_DIS_SVOL_PORT = null;
	public static RJDataWndInf OMR_DIS_SVOL_GROUP = null;
	public static RJDataWndInf OMR_DIS_SVOL_PATH = null;
	public static RJDataWndInf OMR_DIS_WRITE = null;
	public static RJDataWndInf OMR_DIS_COPYPACE = null;
	public static RJDataWndInf OMR_DIS_PROGRESS = null;
	public static RJDataWndInf OMR_DIS_TYPE = null;
	public static RJDataWndInf OMR_DIS_CAPACITY = null;
	public static RJDataWndInf OMR_DIS_TITLE_DETAIL = null;
	public static RJDataWndInf OMR_DIS_TITLE_CREATE = null;
	public static RJDataWndInf OMR_DIS_TITLE_SPLIT = null;
	public static RJDataWndInf OMR_DIS_TITLE_RESYNC = null;
	public static RJDataWndInf OMR_DIS_TITLE_SPLIT_S = null;
	public static RJDataWndInf OMR_DIS_TITLE_SPLIT_E = null;
	public static RJDataWndInf OMR_DIS_TITLE_ATTRIBUTE = null;
	public static RJDataWndInf OMR_DIS_TITLE_SVOL_PATH = null;
	public static RJDataWndInf OMR_CRE_PVOL_PORT = null;
	public static RJDataWndInf OMR_CRE_PVOL_GROUP = null;
	public static RJDataWndInf OMR_CRE_PVOL_PATH = null;
	public static RJDataWndInf OMR_CRE_MU = null;
	public static RJDataWndInf OMR_CRE_STATUS = null;
	public static RJDataWndInf OMR_CRE_SVOL_PORT = null;
	public static RJDataWndInf OMR_CRE_SVOL_GROUP = null;
	public static RJDataWndInf OMR_CRE_SVOL_PATH = null;
	public static RJDataWndInf OMR_CRE_TYPE = null;
	public static RJDataWndInf OMR_CRE_CAPACITY = null;
	public static RJDataWndInf OMR_CRE_PCLPR = null;
	public static RJDataWndInf OMR_CRE_SCLPR = null;
	public static RJDataWndInf OMR_SPL_PVOL_PORT = null;
	public static RJDataWndInf OMR_SPL_PVOL_GROUP = null;
	public static RJDataWndInf OMR_SPL_PVOL_PATH = null;
	public static RJDataWndInf OMR_SPL_MU = null;
	public static RJDataWndInf OMR_SPL_STATUS = null;
	public static RJDataWndInf OMR_SPL_SVOL_PORT = null;
	public static RJDataWndInf OMR_SPL_SVOL_GROUP = null;
	public static RJDataWndInf OMR_SPL_SVOL_PATH = null;
	public static RJDataWndInf OMR_SPL_TYPE = null;
	public static RJDataWndInf OMR_SPL_CAPACITY = null;
	public static RJDataWndInf OMR_DEL_PVOL_PORT = null;
	public static RJDataWndInf OMR_DEL_PVOL_GROUP = null;
	public static RJDataWndInf OMR_DEL_PVOL_PATH = null;
	public static RJDataWndInf OMR_DEL_MU = null;
	public static RJDataWndInf OMR_DEL_STATUS = null;
	public static RJDataWndInf OMR_DEL_SVOL_PORT = null;
	public static RJDataWndInf OMR_DEL_SVOL_GROUP = null;
	public static RJDataWndInf OMR_DEL_SVOL_PATH = null;
	public static RJDataWndInf OMR_DEL_TYPE = null;
	public static RJDataWndInf OMR_DEL_CAPACITY = null;
	public static RJDataWndInf OMR_SUS_PVOL_PORT = null;
	public static RJDataWndInf OMR_SUS_PVOL_GROUP = null;
	public static RJDataWndInf OMR_SUS_PVOL_PATH = null;
	public static RJDataWndInf OMR_SUS_MU = null;
	public static RJDataWndInf OMR_SUS_STATUS = null;
	public static RJDataWndInf OMR_SUS_SVOL_PORT = null;
	public static RJDataWndInf OMR_SUS_SVOL_GROUP = null;
	public static RJDataWndInf OMR_SUS_SVOL_PATH = null;
	public static RJDataWndInf OMR_SUS_TYPE = null;
	public static RJDataWndInf OMR_SUS_CAPACITY = null;
	public static RJDataWndInf OMR_DIS_PRE_PVOL_PORT = null;
	public static RJDataWndInf OMR_DIS_PRE_PVOL_GROUP = null;
	public static RJDataWndInf OMR_DIS_PRE_PVOL_PATH = null;
	public static RJDataWndInf OMR_DIS_PRE_MU = null;
	public static RJDataWndInf OMR_DIS_PRE_SVOL_PORT = null;
	public static RJDataWndInf OMR_DIS_PRE_SVOL_GROUP = null;
	public static RJDataWndInf OMR_DIS_PRE_SVOL_PATH = null;
	public static RJDataWndInf OMR_DIS_PRE_COPYPACE = null;
	public static RJDataWndInf OMR_DIS_PRE_CODE = null;
	public static RJDataWndInf OMR_DIS_DELETE = null;
	public static RJDataWndInf OMR_DIS_DELETE_ALL = null;
	public static RJDataWndInf OMR_HIS_TIME = null;
	public static RJDataWndInf OMR_HIS_PVOL = null;
	public static RJDataWndInf OMR_HIS_SVOL = null;
	public static RJDataWndInf OMR_HIS_CODE = null;
	public static RJDataWndInf OMR_HIS_MESSAGE = null;
	public static RJDataWndInf OMR_CRE_SSVOL_PORT = null;
	public static RJDataWndInf OMR_CRE_SSVOL_GROUP = null;
	public static RJDataWndInf OMR_CRE_SSVOL_PATH = null;
	public static RJDataWndInf OMR_CRE_SSVOL_TYPE = null;
	public static RJDataWndInf OMR_CRE_SSVOL_CAPACITY = null;
	public static RJDataWndInf OMR_CRE_SSVOL_PAIRNUM = null;
	public static RJDataWndInf OMR_SPL_SSVOL_PORT = null;
	public static RJDataWndInf OMR_SPL_SSVOL_GROUP = null;
	public static RJDataWndInf OMR_SPL_SSVOL_PATH = null;
	public static RJDataWndInf OMR_SPL_SSVOL_TYPE = null;
	public static RJDataWndInf OMR_SPL_SSVOL_CAPACITY = null;
	public static RJDataWndInf OMR_SPL_SSVOL_PAIRNUM = null;
	public static RJDataWndInf OMR_ATT_PVOL_PORT = null;
	public static RJDataWndInf OMR_ATT_PVOL_GROUP = null;
	public static RJDataWndInf OMR_ATT_PVOL_PATH = null;
	public static RJDataWndInf OMR_ATT_TYPE = null;
	public static RJDataWndInf OMR_ATT_CAPACITY = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_VOL_ID = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_VOL_ST = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_EMU_TY = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_CAPACITY = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_LBA = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_COPYPACE = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_EXPAND = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_MU = null;
	public static RJDataWndInf OMR_DTL_DETAILLBL_PAIR_ST = null;
	public static RJDataWndInf OMR_COM_EMU01 = null;
	public static RJDataWndInf OMR_COM_EMU02 = null;
	public static RJDataWndInf OMR_COM_EMU03 = null;
	public static RJDataWndInf OMR_COM_EMU04 = null;
	public static RJDataWndInf OMR_COM_EMU05 = null;
	public static RJDataWndInf OMR_COM_EMU06 = null;
	public static RJDataWndInf OMR_COM_EMU07 = null;
	public static RJDataWndInf OMR_COM_EMU08 = null;
	public static RJDataWndInf OMR_COM_EMU09 = null;
	public static RJDataWndInf OMR_COM_EMU10 = null;
	public static RJDataWndInf OMR_COM_EMU11 = null;
	public static RJDataWndInf OMR_COM_EMU12 = null;
	public static RJDataWndInf OMR_COM_EMU13 = null;
	public static RJDataWndInf OMR_COM_EMU14 = null;
	public static RJDataWndInf OMR_COM_EMU15 = null;
	public static RJDataWndInf OMR_COM_EMU16 = null;
	public static RJDataWndInf OMR_COM_EMU17 = null;
	public static RJDataWndInf OMR_COM_EMU18 = null;
	public static RJDataWndInf OMR_COM_EMU19 = null;
	public static RJDataWndInf OMR_COM_EMU20 = null;
	public static RJDataWndInf OMR_COM_EMU21 = null;
	public static RJDataWndInf OMR_COM_EMU22 = null;
	public static RJDataWndInf OMR_COM_EMU23 = null;
	public static RJDataWndInf OMR_COM_EMU24 = null;
	public static RJDataWndInf OMR_COM_EMU25 = null;
	public static RJDataWndInf OMR_COM_EMU26 = null;
	public static RJDataWndInf OMR_COM_EMU27 = null;
	public static RJDataWndInf OMR_COM_EMU28 = null;
	public static RJDataWndInf OMR_COM_EMU29 = null;
	public static RJDataWndInf OMR_COM_EMU30 = null;
	public static RJDataWndInf OMR_COM_EMU31 = null;
	public static RJDataWndInf OMR_COM_EMU32 = null;
	public static RJDataWndInf OMR_COM_EMU33 = null;
	public static RJDataWndInf OMR_COM_EMU34 = null;
	public static RJDataWndInf OMR_COM_EMU35 = null;
	public static RJDataWndInf OMR_COM_EMU36 = null;
	public static RJDataWndInf OMR_COM_EMU37 = null;
	public static RJDataWndInf OMR_COM_EMU38 = null;
	public static RJDataWndInf OMR_COM_EMU39 = null;
	public static RJDataWndInf OMR_COM_EMU40 = null;
	public static RJDataWndInf OMR_COM_EMU41 = null;
	public static RJDataWndInf OMR_COM_EMU42 = null;
	public static RJDataWndInf OMR_COM_EMU43 = null;
	public static RJDataWndInf OMR_COM_EMU44 = null;
	public static RJDataWndInf OMR_COM_EMU45 = null;
	public static RJDataWndInf OMR_COM_EMU46 = null;
	public static RJDataWndInf OMR_COM_EMU47 = null;
	public static RJDataWndInf OMR_COM_EMU48 = null;
	public static RJDataWndInf OMR_COM_EMU49 = null;
	public static RJDataWndInf OMR_COM_EMU50 = null;
	public static RJDataWndInf OMR_COM_EMU51 = null;
	public static RJDataWndInf OMR_COM_EMU52 = null;
	public static RJDataWndInf OMR_COM_EMU53 = null;
	public static RJDataWndInf MR_COM_PNL_FGCLR = null;
	public static RJDataWndInf MR_COM_PNL_BGCLR = null;
	public static RJDataWndInf MR_COM_ESP_CLR = null;
	public static RJDataWndInf MR_COM_TITLE_MARKCLR = null;
	public static RJDataWndInf MR_COM_TITLE_FGCLR = null;
	public static RJDataWndInf MR_COM_TITLE_BGCLR = null;
	public static RJDataWndInf MR_COM_SELTAB_FGCLR = null;
	public static RJDataWndInf MR_COM_SELTAB_BGCLR = null;
	public static RJDataWndInf MR_COM_TAB_FGCLR = null;
	public static RJDataWndInf MR_COM_TAB_BGCLR = null;
	public static RJDataWndInf MR_COM_BDCLR = null;
	public static RJDataWndInf MR_COM_MIDTTL_FG = null;
	public static RJDataWndInf MR_COM_MIDTTL_BG = null;
	public static RJDataWndInf MR_COM_LBL_FG = null;
	public static RJDataWndInf MR_COM_LBL_BG = null;
	public static RJDataWndInf MR_COM_SUBSYS_BG = null;
	public static RJDataWndInf MR_PAS_OK = null;
	public static RJDataWndInf MR_PAS_CANCEL = null;

	/**
	 * Loads every display entry and then derives the string tables from them. Every
	 * RJCom.getWinInf call names a resource section (HOMRCF, QS or HMRCF), a key, a default text
	 * and a default colour. All getWinInf calls of one part must come before its array
	 * assignments, because those assignments call getGuidance on the entries and would fail on a
	 * null entry.
	 */
	void jbInit() throws Exception {
		OMR_COM_NO_DATA			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_NO_DATA","---",stdFgClr);
		OMR_COM_STNAME_SMPL		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_SMPL","SMPL",stdFgClr);
		OMR_COM_STNAME_COPY_PD	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_PD","COPY(PD)",stdFgClr);
		OMR_COM_STNAME_PAIR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PAIR","PAIR",stdFgClr);
		OMR_COM_STNAME_PSUS		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUS","PSUS",stdFgClr);
		OMR_COM_STNAME_COPY_RS	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_RS","COPY(RS)",stdFgClr);
		OMR_COM_STNAME_COPY_SP	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_SP","COPY(SP)",stdFgClr);
		OMR_COM_STNAME_COPY_RSR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_RSR","COPY(RS-R)",stdFgClr);
		OMR_COM_STNAME_PSUS_SP	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUS_SP","PSUS(SP)",stdFgClr);
		OMR_COM_STNAME_PSUE		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUE","PSUE",stdFgClr);
		OMR_COM_STNAME_FLSH		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_FLSH","CAFE",stdFgClr);
		OMR_COM_STNAME_WAIT		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_WAIT","wait",stdFgClr);
		OMR_COM_STNAME_DLPD		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_DLPD","SMPL(PD)",stdFgClr);
		// The three QS status names are read from the QS section rather than the HOMRCF one.
		OMR_COM_QSST_RSRP		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_RSRP","COPY(RS-RP)",stdFgClr);
		OMR_COM_QSST_COPY		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_COPY","COPY",stdFgClr);
		OMR_COM_QSST_PFUS		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_PFUS","PFUS",stdFgClr);
		OMR_COM_ERR_STRING		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_ERR_STRING","???",stdFgClr);

		// Copy-pace names; szCopyPace later takes them in the order medium, slower, faster.
		OMR_COM_COPYPACE_MEDIUM	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_MEDIUM","Medium",stdFgClr);
		OMR_COM_COPYPACE_SLOWER	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_SLOWER","Slower",stdFgClr);
		OMR_COM_COPYPACE_FASTER	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_FASTER","Faster",stdFgClr);

		OMR_COM_SPLTTYPE_S_SPLIT	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SPLTTYPE_S_SPLIT","Steady Split",stdFgClr);
		OMR_COM_SPLTTYPE_Q_SPLIT	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SPLTTYPE_Q_SPLIT","Quick Split",stdFgClr);

		// Resync type names copied into szRsycType in this order, which getResyncTypeName indexes
		// by position.
		OMR_COM_RSYCTYPE_NRM_COPY	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_NRM_COPY","Normal Copy",stdFgClr);
		OMR_COM_RSYCTYPE_Q_RESYNC	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_Q_RESYNC","Quick Resync",stdFgClr);
		OMR_COM_RSYCTYPE_R_COPY		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_R_COPY","Reverse Copy",stdFgClr);
		OMR_COM_RSYCTYPE_Q_RESTORE	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_Q_RESTORE","Quick Restore",stdFgClr);

		OMR_COM_NORMAL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_NORMAL","Normal",stdFgClr);
		OMR_COM_FAILED			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_FAILED","Failed",stdFgClr);
		OMR_COM_BLOCKED			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_BLOCKED","Blocked",stdFgClr);
		OMR_COM_WARNING			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_WARNING","Warning",stdFgClr);
		OMR_COM_FORMAT			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_FORMAT","Format",stdFgClr);
		OMR_COM_READ_ONLY		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_READ_ONLY","Read Only",stdFgClr);
		OMR_COM_CORRECT			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CORRECT","Correction Access",stdFgClr);
		OMR_COM_COPYING			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYING","Copying",stdFgClr);
		OMR_COM_UNKNOWN			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_UNKNOWN","Unknown",stdFgClr);
		OMR_COM_VOL_SECOND		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_VOL_SECOND","Secondary",stdFgClr);
		OMR_COM_VOL_LEAF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_VOL_LEAF","Leaf",stdFgClr);

		// The text of these two entries becomes the strings returned by getOMrcfPass and
		// getMrcfPass.
		OMR_COM_PASS_MRCF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PASS_MRCF","RAID-HMRCF",stdFgClr);
		OMR_COM_PASS_OMRCF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PASS_OMRCF","RAID-HOMRCF",stdFgClr);

		OMR_COM_OK				= RJCom.getWinInf(data,"HOMRCF","OMR_COM_OK","OK",stdFgClr);
		OMR_COM_CANCEL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CANCEL","Cancel",stdFgClr);

		OMR_COM_SVOL_WR_HIST	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SVOL_WR_HIST","W",stdFgClr);	//	WritePermit(history)
		OMR_COM_SVOL_HIDE		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SVOL_HIDE","N",stdFgClr);		//	Non disclosure

		OMR_COM_PCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PCLPR","CLPR(P)",stdFgClr);				
		OMR_COM_SCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SCLPR","CLPR(S)",stdFgClr);				
		OMR_COM_CLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CLPR","CLPR",stdFgClr);

		OMR_COM_SEL_ALL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SEL_ALL","All",stdFgClr);				

		// The text shown in the waiting dialog; getWaitMsg returns this guidance.
		OMR_COM_WAITDLG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_WAITDLG","  Please wait for a while.",stdFgClr);				

		// History texts for HOMRCF events; the MR_HT_* set later has its own texts for the HMRCF
		// screens.
		OMR_HT_PAIR_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PAIR_START","PAIR START",stdFgClr);				
		OMR_HT_PAIR_END			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PAIR_END","PAIR END",stdFgClr);				
		OMR_HT_PSUS_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUS_START","PSUS START",stdFgClr);				
		OMR_HT_PSUS_END			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUS_END","PSUS END",stdFgClr);				
		OMR_HT_CP_RSR_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RSR_START","COPY(RS-R) START",stdFgClr);				
		OMR_HT_CP_RSR_END		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RSR_END","COPY(RS-R) END",stdFgClr);				
		OMR_HT_CP_RS_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RS_START","COPY(RS) START",stdFgClr);				
		OMR_HT_CP_RS_END		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RS_END","COPY(RS) END",stdFgClr);				
		OMR_HT_SMPL				= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SMPL","SMPL",stdFgClr);				
		OMR_HT_PSUE				= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUE","PSUE",stdFgClr);				
		OMR_HT_CP_WARNING_END	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_WARNING_END","COPY WARNING END",stdFgClr);				
		OMR_HT_CP_ABEND_PVOLB	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND_PVOLB","COPY ABNORMAL END(PVOL BLOCKADE)",stdFgClr);				
		OMR_HT_CP_ABEND_SVOLB	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND_SVOLB","COPY ABNORMAL END(SVOL BLOCKADE)",stdFgClr);				
		OMR_HT_CP_ABEND			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND","COPY ABNORMAL END",stdFgClr);				
		OMR_HT_SM_INIT_START 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_START","HOMRCF SM INITIALIZATION START",stdFgClr);				
		OMR_HT_SM_INIT_END 		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_END","HOMRCF SM INITIALIZATION END",stdFgClr);				
		OMR_HT_SM_INIT_FAILED 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_FAILED","HOMRCF SM INITIALIZATION FAILED",stdFgClr);				
		OMR_HT_COMP_PAIR_SUSP 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_COMP_PAIR_SUSP","COMPULSION PAIR SUSPEND",stdFgClr);				



		// Colour-only entries: the text argument is empty and only the colour carries a default,
		// which callers read through getColor in the same way changeColor reads the list colours.
		OMR_COM_PNL_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PNL_FGCLR","",stdFgClr);				
		OMR_COM_PNL_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PNL_BGCLR","",stdBgClr);				
		OMR_COM_ESP_CLR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_ESP_CLR","",stdBgClr);				
		OMR_COM_TITLE_MARKCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_MARKCLR","",espBgClr1);				
		OMR_COM_TITLE_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_FGCLR","",stdFgClr);				
		OMR_COM_TITLE_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_BGCLR","",stdBgClr);				
		OMR_COM_SELTAB_FGCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SELTAB_FGCLR","",stdFgClr);				
		OMR_COM_SELTAB_BGCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SELTAB_BGCLR","",stdBgClr);				
		OMR_COM_TAB_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TAB_FGCLR","",stdFgClr);				
		OMR_COM_TAB_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TAB_BGCLR","",stdBgClr);				
		OMR_COM_BDCLR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_BDCLR","",espBgClr2);
		OMR_COM_MIDTTL_FG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_MIDTTL_FG","",midTtlFgClr);				
		OMR_COM_MIDTTL_BG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_MIDTTL_BG","",espBgClr1);				
		OMR_COM_LBL_FG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_LBL_FG","",stdFgClr);				
		OMR_COM_LBL_BG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_LBL_BG","",espBgClr2);				

		OMR_COM_SUBSYS_BG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SUBSYS_BG","",new Color(0xff, 0xff, 0xff));				



		OMR_DIS_TITLE_DISP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_DISP","HOMRCF Display",stdFgClr);				
		OMR_HIS_TITLE_HIST		= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_TITLE_HIST","HOMRCF History",stdFgClr);				
		OMR_OPT_TITLE_OPT		= RJCom.getWinInf(data,"HOMRCF","OMR_OPT_TITLE_OPT","HOMRCF Option",stdFgClr);

		OMR_DIS_TABTITLE_DISPLAY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_DISPLAY","Display",stdFgClr);				
		OMR_DIS_TABTITLE_HISTORY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_HISTORY","History",stdFgClr);				
		OMR_DIS_TABTITLE_OPTION			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_OPTION","Option",stdFgClr);				
		// The pool tab title comes from the QS section under key QS_TAB_POOL, not from an OMR_
		// key, and fills tabOpTitle[3].
		OMR_DIS_TABTITLE_POOL			= RJCom.getWinInf(data,"QS","QS_TAB_POOL","DBG-1",stdFgClr);				

		OMR_FIL_DLG_FILTER		= RJCom.getWinInf(data,"HOMRCF","OMR_FIL_DLG_FILTER","Filter",stdFgClr);				
		OMR_PAS_DLG_PASSWD		= RJCom.getWinInf(data,"HOMRCF","OMR_PAS_DLG_PASSWD","Password",stdFgClr);				
		OMR_DTL_DLG_DETAIL		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DLG_DETAIL","Detail",stdFgClr);				
		OMR_CRE_DLG_CREATE		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_DLG_CREATE","Paircreate",stdFgClr);				
		OMR_SPL_DLG_SPLIT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_DLG_SPLIT","Pairsplit",stdFgClr);				
		OMR_RSY_DLG_RESYNC		= RJCom.getWinInf(data,"HOMRCF","OMR_RSY_DLG_RESYNC","Pairresync",stdFgClr);				
		OMR_DEL_DLG_DELETE		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_DLG_DELETE","Pairsplit-S",stdFgClr);				
		OMR_SUS_DLG_SUSPEND		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_DLG_SUSPEND","Pairsplit-E",stdFgClr);				
		OMR_ATT_DLG_NONRESERVE	= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_DLG_NONRESERVE","Reset Reserve Attribute",stdFgClr);				
		OMR_ATT_DLG_RESERVE		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_DLG_RESERVE","Set Reserve Attribute",stdFgClr);				
		OMR_SPA_DLG_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_DLG_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DIS_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_PATH","Path",stdFgClr);				
		OMR_DIS_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_MU","MU",stdFgClr);				
		OMR_DIS_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_STATUS","Status",stdFgClr);				
		OMR_DIS_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_PORT","Port",stdFgClr);				
		OMR_DIS_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DIS_WRITE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_WRITE","SvolMode",stdFgClr);				
		OMR_DIS_COPYPACE		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_COPYPACE","CopyPace",stdFgClr);				
		OMR_DIS_PROGRESS		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PROGRESS","Progress",stdFgClr);				
		OMR_DIS_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TYPE","Type",stdFgClr);				
		// The \\UNIT_MB in the Java literal is a single backslash followed by UNIT_MB in the
		// default text.
		OMR_DIS_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DIS_TITLE_DETAIL	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_DETAIL","Detail",stdFgClr);				
		OMR_DIS_TITLE_CREATE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_CREATE","Paircreate",stdFgClr);				
		OMR_DIS_TITLE_SPLIT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT","Pairsplit",stdFgClr);				
		OMR_DIS_TITLE_RESYNC	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_RESYNC","Pairresync",stdFgClr);				
		OMR_DIS_TITLE_SPLIT_S	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT_S","Pairsplit-S",stdFgClr);				
		OMR_DIS_TITLE_SPLIT_E	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT_E","Pairsplit-E",stdFgClr);				
		OMR_DIS_TITLE_ATTRIBUTE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_ATTRIBUTE","Attribute",stdFgClr);				
		OMR_DIS_TITLE_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_CRE_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_PORT","Port",stdFgClr);				
		OMR_CRE_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_GROUP","Group",stdFgClr);				
		OMR_CRE_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_PATH","Path",stdFgClr);				
		OMR_CRE_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_MU","MU",stdFgClr);				
		OMR_CRE_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_STATUS","Status",stdFgClr);				
		OMR_CRE_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_PORT","Port",stdFgClr);				
		OMR_CRE_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_GROUP","Group",stdFgClr);				
		OMR_CRE_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_CRE_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_TYPE","Type",stdFgClr);				
		OMR_CRE_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_CRE_PCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PCLPR","CLPR(P)",stdFgClr);				
		OMR_CRE_SCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SCLPR","CLPR(S)",stdFgClr);				
		OMR_SPL_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_PORT","Port",stdFgClr);				
		OMR_SPL_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_GROUP","Group",stdFgClr);				
		OMR_SPL_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_PATH","Path",stdFgClr);				
		OMR_SPL_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_MU","MU",stdFgClr);				
		OMR_SPL_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_STATUS","Status",stdFgClr);				
		OMR_SPL_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_PORT","Port",stdFgClr);				
		OMR_SPL_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_GROUP","Group",stdFgClr);				
		OMR_SPL_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_SPL_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_TYPE","Type",stdFgClr);				
		OMR_SPL_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DEL_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_PORT","Port",stdFgClr);				
		OMR_DEL_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_GROUP","Group",stdFgClr);				
		OMR_DEL_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_PATH","Path",stdFgClr);				
		OMR_DEL_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_MU","MU",stdFgClr);				
		OMR_DEL_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_STATUS","Status",stdFgClr);				
		OMR_DEL_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_PORT","Port",stdFgClr);				
		OMR_DEL_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_GROUP","Group",stdFgClr);				
		OMR_DEL_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DEL_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_TYPE","Type",stdFgClr);				
		OMR_DEL_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_SUS_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_PORT","Port",stdFgClr);				
		OMR_SUS_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_GROUP","Group",stdFgClr);				
		OMR_SUS_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_PATH","Path",stdFgClr);				
		OMR_SUS_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_MU","MU",stdFgClr);				
		OMR_SUS_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_STATUS","Status",stdFgClr);				
		OMR_SUS_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_PORT","Port",stdFgClr);				
		OMR_SUS_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_GROUP","Group",stdFgClr);				
		OMR_SUS_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_SUS_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_TYPE","Type",stdFgClr);				
		OMR_SUS_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DIS_PRE_PVOL_PORT	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PRE_PVOL_GROUP	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PRE_PVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_PATH","Path",stdFgClr);				
		OMR_DIS_PRE_MU		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_MU","MU",stdFgClr);				
		OMR_DIS_PRE_SVOL_PORT	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PRE_SVOL_GROUP	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PRE_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_PATH","Path",stdFgClr);				
		OMR_DIS_PRE_COPYPACE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_COPYPACE","Pace",stdFgClr);				
		OMR_DIS_PRE_CODE		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_CODE","Code",stdFgClr);				
		OMR_DIS_DELETE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_DELETE","Delete",stdFgClr);				
		OMR_DIS_DELETE_ALL		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_DELETE_ALL","Delete All",stdFgClr);				
		OMR_HIS_TIME			= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_TIME","Time",stdFgClr);				
		OMR_HIS_PVOL		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_PVOL","P-Vol",stdFgClr);				
		OMR_HIS_SVOL		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_SVOL","S-Vol",stdFgClr);				
		OMR_HIS_CODE		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_CODE","Code",stdFgClr);								
		OMR_HIS_MESSAGE		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_MESSAGE","Message",stdFgClr);				


		// Headings of the S-VOL path lists of the create and split dialogs, later copied into
		// CrePathCol and SplPathCol.
		OMR_CRE_SSVOL_PORT	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PORT","Port",stdFgClr);								
		OMR_CRE_SSVOL_GROUP	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_GROUP","Group",stdFgClr);								
		OMR_CRE_SSVOL_PATH	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PATH","S-Vol Path",stdFgClr);								
		OMR_CRE_SSVOL_TYPE	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_TYPE","Type",stdFgClr);								
		OMR_CRE_SSVOL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								
		OMR_CRE_SSVOL_PAIRNUM	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PAIRNUM","Pair Num",stdFgClr);								
		OMR_SPL_SSVOL_PORT	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PORT","Port",stdFgClr);								
		OMR_SPL_SSVOL_GROUP	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_GROUP","Group",stdFgClr);								
		OMR_SPL_SSVOL_PATH	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PATH","S-Vol Path",stdFgClr);								
		OMR_SPL_SSVOL_TYPE	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_TYPE","Type",stdFgClr);								
		OMR_SPL_SSVOL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								
		OMR_SPL_SSVOL_PAIRNUM	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PAIRNUM","Pair Num",stdFgClr);								

		OMR_ATT_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_PORT","Port",stdFgClr);								
		OMR_ATT_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_GROUP","Group",stdFgClr);								
		OMR_ATT_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_PATH","Path",stdFgClr);								
		OMR_ATT_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_TYPE","Type",stdFgClr);								
		OMR_ATT_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								

		// Labels of the detail view, copied into DetailLbl below.
		OMR_DTL_DETAILLBL_VOL_ID	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_VOL_ID","Volume ID : ",stdFgClr);								
		OMR_DTL_DETAILLBL_VOL_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_VOL_ST","Volume Status :",stdFgClr);								
		OMR_DTL_DETAILLBL_EMU_TY	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_EMU_TY","Emulation Type :",stdFgClr);								
		OMR_DTL_DETAILLBL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_CAPACITY","Capacity : ",stdFgClr);								
		OMR_DTL_DETAILLBL_LBA		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_LBA","LBA : ",stdFgClr);								
		OMR_DTL_DETAILLBL_COPYPACE	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_COPYPACE","CopyPace : ",stdFgClr);								
		OMR_DTL_DETAILLBL_EXPAND	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_EXPAND","Expand : ",stdFgClr);								
		OMR_DTL_DETAILLBL_MU		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_MU","MU : ",stdFgClr);								
		OMR_DTL_DETAILLBL_PAIR_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_PAIR_ST","Pair Status : ",stdFgClr);								
		OMR_DTL_DETAILLBL_PROGRESS	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_PROGRESS","Progress : ",stdFgClr);								
		OMR_DTL_DETAILLBL_SVOL_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_SVOL_ST","S-Vol Status : ",stdFgClr);								


		// Headings of the first-layer detail table; the second-layer set follows and both feed
		// DtlL1Path and DtlL2Path.
		OMR_DTL_L1_PVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PVOL","P-Vol",stdFgClr);								
		OMR_DTL_L1_SVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_SVOL","S-Vol",stdFgClr);								
		OMR_DTL_L1_MU				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_MU","MU",stdFgClr);								
		OMR_DTL_L1_PAIRSTATUS		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PAIRSTATUS","PairStatus",stdFgClr);								
		OMR_DTL_L1_PROGRESS			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PROGRESS","Progress",stdFgClr);								
		OMR_DTL_L1_SVOL_ST			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_SVOL_ST","S-Vol Status",stdFgClr);								


		OMR_DTL_L2_PVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PVOL","P-Vol",stdFgClr);								
		OMR_DTL_L2_SVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_SVOL","S-Vol",stdFgClr);								
		OMR_DTL_L2_MU				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_MU","MU",stdFgClr);								
		OMR_DTL_L2_PAIRSTATUS		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PAIRSTATUS","PairStatus",stdFgClr);								
		OMR_DTL_L2_PROGRESS			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PROGRESS","Progress",stdFgClr);								
		OMR_DTL_L2_SVOL_ST			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_SVOL_ST","S-Vol Status",stdFgClr);								

		// Path headings with P and S sides, copied into szPathPair in PATH_P_PORT order.
		OMR_SPA_PATH_P_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_PORT","Port(P)",stdFgClr);								
		OMR_SPA_PATH_P_GRP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_GRP","Group(P)",stdFgClr);								
		OMR_SPA_PATH_P_LUN			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_LUN","Path(P)",stdFgClr);								
		OMR_SPA_PATH_S_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_PORT","Port(S)",stdFgClr);								
		OMR_SPA_PATH_S_GRP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_GRP","Group(S)",stdFgClr);								
		OMR_SPA_PATH_S_LUN			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_LUN","Path(S)",stdFgClr);								

		OMR_SPA_SVOL_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_PORT","Port",stdFgClr);								
		OMR_SPA_SVOL_GROUP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_GROUP","Group",stdFgClr);								
		OMR_SPA_SVOL_PATH			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_PATH","Path",stdFgClr);								

									//	プロパティ名						デフォルトプロパティ値
		OMR_COM_EMU01		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU01" ,"3390-1",stdFgClr);	//	3390-1
		OMR_COM_EMU02		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU02" ,"3390-2",stdFgClr);	//	3390-2
		OMR_COM_EMU03		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU03" ,"3390-3",stdFgClr);	//	3390-3
		OMR_COM_EMU04		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU04" ,"3390-6",stdFgClr);	//	3390-6
		OMR_COM_EMU05		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU05" ,"3390-9",stdFgClr);	//	3390-9
		OMR_COM_EMU06		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU06" ,"BL90-E",stdFgClr);	//	BL90-E
		OMR_COM_EMU07		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU07" ,"3380-J",stdFgClr);	//	3380-J
		OMR_COM_EMU08		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU08" ,"3380-E",stdFgClr);	//	3380-E
		OMR_COM_EMU09		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU09" ,"3380-K",stdFgClr);	//	3380-K
		OMR_COM_EMU10		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU10" ,"3380-F",stdFgClr);	//	3380-F
		OMR_COM_EMU11		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU11" ,"RAMAC",stdFgClr);	//	RAMAC
		OMR_COM_EMU12		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU12" ,"OPEN-3",stdFgClr);	//	OPEN-3
		OMR_COM_EMU13		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU13" ,"OPEN-8",stdFgClr);	//	OPEN-8
		OMR_COM_EMU14		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU14" ,"OPEN-9",stdFgClr);	//	OPEN-9
		OMR_COM_EMU15		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU15" ,"OPEN-M",stdFgClr);	//	OPEN-M
		OMR_COM_EMU16		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU16" ,"OPEN-E",stdFgClr);	//	OPEN-E
		OMR_COM_EMU17		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU17" ,"OPEN-L",stdFgClr);	//	OPEN-L
		OMR_COM_EMU18		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU18" ,"OPEN-K",stdFgClr);	//	OPEN-K
		OMR_COM_EMU19		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU19" ,"OPEN-F",stdFgClr);	//	OPEN-F
		OMR_COM_EMU20		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU20" ,"3390-3A",stdFgClr);	//	3390-3A
		OMR_COM_EMU21		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU21" ,"3390-3B",stdFgClr);	//	3390-3B
		OMR_COM_EMU22		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU22" ,"3390-3C",stdFgClr);	//	3390-3C
		OMR_COM_EMU23		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU23" ,"3380-KA",stdFgClr);	//	3380-KA
		OMR_COM_EMU24		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU24" ,"3380-KB",stdFgClr);	//	3380-KB
		OMR_COM_EMU25		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU25" ,"3380-KC",stdFgClr);	//	3380-KC
		OMR_COM_EMU26		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU26" ,"3380-FA",stdFgClr);	//	3380-FA
		OMR_COM_EMU27		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU27" ,"3380-FB",stdFgClr);	//	3380-FB
		OMR_COM_EMU28		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU28" ,"3380-FC",stdFgClr);	//	3380-FC
		OMR_COM_EMU29		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU29" ,"NF80-J",stdFgClr);	//	NF80-J
		OMR_COM_EMU30		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU30" ,"NF80-E",stdFgClr);	//	NF80-E
		OMR_COM_EMU31		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU31" ,"NF80-K",stdFgClr);	//	NF80-K
		OMR_COM_EMU32		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU32" ,"NF80-F",stdFgClr);	//	NF80-F
		OMR_COM_EMU33		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU33" ,"NF80-KA",stdFgClr);	//	NF80-KA
		OMR_COM_EMU34		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU34" ,"NF80-KB",stdFgClr);	//	NF80-KB
		OMR_COM_EMU35		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU35" ,"NF80-KC",stdFgClr);	//	NF80-KC
		OMR_COM_EMU36		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU36" ,"NF80-FA",stdFgClr);	//	NF80-FA
		OMR_COM_EMU37		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU37" ,"NF80-FB",stdFgClr);	//	NF80-FB
		OMR_COM_EMU38		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU38" ,"NF80-FC",stdFgClr);	//	NF80-FC
		OMR_COM_EMU39		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU39" ,"NFOP-K",stdFgClr);	//	NFOP-K
		OMR_COM_EMU40		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU40" ,"NFOP-F",stdFgClr);	//	NFOP-F
		OMR_COM_EMU41		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU41" ,"6588-91",stdFgClr);	//	6588-91
		OMR_COM_EMU42		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU42" ,"6588-M3",stdFgClr);	//	6588-M3
		OMR_COM_EMU43		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU43" ,"6588-99",stdFgClr);	//	6588-99
		OMR_COM_EMU44		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU44" ,"6588-8J",stdFgClr);	//	6588-8J
		OMR_COM_EMU45		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU45" ,"6586-8E",stdFgClr);	//	6586-8E
		OMR_COM_EMU46		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU46" ,"6586-8K",stdFgClr);	//	6586-8K
		OMR_COM_EMU47		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU47" ,"6588-8K",stdFgClr);	//	6588-8K
		OMR_COM_EMU48		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU48" ,"6588-M3A"	,stdFgClr);	//	6588-M3A
		OMR_COM_EMU49		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU49" ,"6588-M3B"	,stdFgClr);	//	6588-M3B
		OMR_COM_EMU50		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU50" ,"6588-M3C"	,stdFgClr);	//	6588-M3C
		OMR_COM_EMU51		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU51" ,"6586-8KA"	,stdFgClr);	//	6586-8KA
		OMR_COM_EMU52		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU52" ,"6586-8KB"	,stdFgClr);	//	6586-8KB
		OMR_COM_EMU53		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU53" ,"6586-8KC"	,stdFgClr);	//	6586-8KC
																							

		// List background colours used by changeColor; both default to white, so the changed state
		// only looks different when the resource gives OMR_CLR_LISTBK_CHG another colour.
		OMR_CLR_LISTBK_DEF		= RJCom.getWinInf(data,"HOMRCF", "OMR_CLR_LISTBK_DEF", "", new Color(0xff, 0xff, 0xff));
		OMR_CLR_LISTBK_CHG		= RJCom.getWinInf(data,"HOMRCF", "OMR_CLR_LISTBK_CHG", "", new Color(0xff, 0xff, 0xff));
								//	プロパティ名						デフォルトプロパティ値	
		OMR_DIS_TITLE_FILTER	= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_TITLE_FILTER", "Filter",stdFgClr);				//	OMR_DIS_TITLE_FILTER				Filter
		OMR_DIS_INITIALIZE		= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_INITIALIZE", "Initialize",stdFgClr);				//	OMR_DIS_INITIALIZE					Initialize
		OMR_DIS_APPLY			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_APPLY", "Apply",stdFgClr);				//	OMR_DIS_APPLY						Apply
		OMR_DIS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_CANCEL", "Cancel",stdFgClr);				//	OMR_DIS_CANCEL						Cancel
		OMR_OPT_APPLY			= RJCom.getWinInf(data,"HOMRCF", "OMR_OPT_APPLY", "Apply",stdFgClr);				//	OMR_OPT_APPLY						Apply
		OMR_OPT_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_OPT_CANCEL", "Cancel",stdFgClr);				//	OMR_OPT_CANCEL						Cancel
		OMR_FIL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_FIL_OK", "OK",stdFgClr);				//	OMR_FIL_OK							OK
		OMR_FIL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_FIL_CANCEL", "Cancel",stdFgClr);				//	OMR_FIL_CANCEL						Cancel
		OMR_PAS_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_PAS_OK", "OK",stdFgClr);				//	OMR_PAS_OK							OK
		OMR_PAS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_PAS_CANCEL", "Cancel",stdFgClr);				//	OMR_PAS_CANCEL						Cancel
		OMR_DTL_REFRESH			= RJCom.getWinInf(data,"HOMRCF", "OMR_DTL_REFRESH", "Refresh",stdFgClr);				//	OMR_DTL_REFRESH						Refresh
		OMR_DTL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_DTL_OK", "OK",stdFgClr);				//	OMR_DTL_OK							OK
		OMR_CRE_SET				= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_SET", "Set",stdFgClr);				//	OMR_CRE_SET							Set
		OMR_CRE_CHANGE			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CHANGE", "Change",stdFgClr);				//	OMR_CRE_CHANGE						Change
		OMR_CRE_CASCADE			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CASCADE", "Cascade",stdFgClr);				//	OMR_CRE_CASCADE						Cascade
		OMR_CRE_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_OK", "OK",stdFgClr);				//	OMR_CRE_OK							OK
		OMR_CRE_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CANCEL", "Cancel",stdFgClr);				//	OMR_CRE_CANCEL						Cancel
		OMR_SPL_SET				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_SET", "Set",stdFgClr);				//	OMR_SPL_SET							Set
		OMR_SPL_CHANGE			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CHANGE", "Change",stdFgClr);				//	OMR_SPL_CHANGE						Change
		OMR_SPL_CASCADE			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CASCADE", "Cascade",stdFgClr);				//	OMR_SPL_CASCADE						Cascade
		OMR_SPL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_OK", "OK",stdFgClr);				//	OMR_SPL_OK							OK
		OMR_SPL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CANCEL", "Cancel",stdFgClr);				//	OMR_SPL_CANCEL						Cancel
		OMR_RSY_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_RSY_OK", "OK",stdFgClr);				//	OMR_RSY_OK							OK
		OMR_RSY_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_RSY_CANCEL", "Cancel",stdFgClr);				// 	OMR_RSY_CANCEL						Cancel
		OMR_DEL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_DEL_OK", "OK",stdFgClr);				//	OMR_DEL_OK							OK
		OMR_DEL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DEL_CANCEL", "Cancel",stdFgClr);				//	OMR_DEL_CANCEL						Cancel
		OMR_SUS_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SUS_OK", "OK",stdFgClr);				//	OMR_SUS_OK							OK
		OMR_SUS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_SUS_CANCEL", "Cancel",stdFgClr);				//	OMR_SUS_CANCEL						Cancel
		OMR_ATT_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_ATT_OK", "OK",stdFgClr);				//	OMR_ATT_OK							OK
		OMR_ATT_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_ATT_CANCEL", "Cancel",stdFgClr);				//	OMR_ATT_CANCEL						Cancel
		OMR_SPA_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPA_OK", "OK",stdFgClr);				//	OMR_SPA_OK							OK
		OMR_DIFF_DIFF			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_DIFF", "Diff.",stdFgClr);				//	OMR_DIFF_DIFF						Diff.
		OMR_DIFF_INC			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_INC", "Inc.",stdFgClr);				//	OMR_DIFF_INC						Inc.
		OMR_DIFF_FULL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_FULL", "",stdFgClr);				//	OMR_DIFF_FULL						
		OMR_DIS_SPG				= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_SPG", "CTG",stdFgClr);				//	OMR_DIS_SPG							CTG
									
		// From here the static strings and tables are filled from the entries loaded above; every
		// jbInit run assigns them again.
		NO_DATA			= OMR_COM_NO_DATA.getGuidance();			//	OMR_COM_NO_DATA				---
		DISP_TITLE		= OMR_DIS_TITLE_DISP.getGuidance();		//	OMR_DIS_TITLE_DISP			HOMRCF Display
		HIST_TITLE		= OMR_HIS_TITLE_HIST.getGuidance();		//	OMR_HIS_TITLE_HIST			HOMRCF History
		OPT_TITLE		= OMR_OPT_TITLE_OPT.getGuidance();		//	OMR_OPT_TITLE_OPT			HOMRCF Option
		tabOpTitle[0]	= OMR_DIS_TABTITLE_DISPLAY.getGuidance();	//	OMR_DIS_TABTITLE_DISPLAY	Display
		tabOpTitle[1]	= OMR_DIS_TABTITLE_HISTORY.getGuidance();	//	OMR_DIS_TABTITLE_HISTORY	History
		tabOpTitle[2]	= OMR_DIS_TABTITLE_OPTION.getGuidance();	//	OMR_DIS_TABTITLE_OPTION		Option
		tabOpTitle[3]	= OMR_DIS_TABTITLE_POOL.getGuidance();	//	QS_TAB_POOL					DBG-1

		//	HO-HMRCF
		PairCol[ 0]	= OMR_DIS_PVOL_PORT.getGuidance();				//	OMR_DIS_PVOL_PORT	Port				
		PairCol[ 1]	= OMR_DIS_PVOL_GROUP.getGuidance();			//	OMR_DIS_PVOL_GROUP	Group				
		PairCol[ 2]	= OMR_DIS_PVOL_PATH.getGuidance();				//	OMR_DIS_PVOL_PATH	Path				
		PairCol[ 3]	= OMR_DIS_MU.getGuidance();						//	OMR_DIS_MU			MU					
		PairCol[ 4]	= OMR_DIS_STATUS.getGuidance();					//	OMR_DIS_STATUS		Status				
		PairCol[ 5]	= OMR_DIS_SVOL_PORT.getGuidance();				//	OMR_DIS_SVOL_PORT	Port				
		PairCol[ 6]	= OMR_DIS_SVOL_GROUP.getGuidance();			//	OMR_DIS_SVOL_GROUP	Group				
		PairCol[ 7]	= OMR_DIS_SVOL_PATH.getGuidance();				//	OMR_DIS_SVOL_PATH	S-Vol Path		
		PairCol[ 8]	= OMR_DIS_SPG.getGuidance();				//	OMR_DIS_SPG			CTG		
		PairCol[ 9]	= OMR_DIS_WRITE.getGuidance();					//	OMR_DIS_WRITE		SvolMode			
		PairCol[10]	= OMR_DIS_COPYPACE.getGuidance();				//	OMR_DIS_COPYPACE	CopyPace			
		PairCol[11]	= OMR_DIS_PROGRESS.getGuidance();				//	OMR_DIS_PROGRESS	Progress			
		PairCol[12]	= OMR_DIS_TYPE.getGuidance();					//	OMR_DIS_TYPE		Type				
		PairCol[13]	= OMR_DIS_CAPACITY.getGuidance();				//	OMR_DIS_CAPACITY	Capacity(\UNIT_MB)
		PairCol[14]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairCol[15]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
												
		PairCreCol[ 0]	= OMR_CRE_PVOL_PORT.getGuidance();				//	OMR_CRE_PVOL_PORT	Port				
		PairCreCol[ 1]	= OMR_CRE_PVOL_GROUP.getGuidance();			//	OMR_CRE_PVOL_GROUP	Group				
		PairCreCol[ 2]	= OMR_CRE_PVOL_PATH.getGuidance();				//	OMR_CRE_PVOL_PATH	Path				
		PairCreCol[ 3]	= OMR_CRE_MU.getGuidance();						//	OMR_CRE_MU			MU
		PairCreCol[ 4]	= OMR_CRE_STATUS.getGuidance();					//	OMR_CRE_STATUS		Status
		PairCreCol[ 5]	= OMR_CRE_SVOL_PORT.getGuidance();				//	OMR_CRE_SVOL_PORT	Port				
		PairCreCol[ 6]	= OMR_CRE_SVOL_GROUP.getGuidance();			//	OMR_CRE_SVOL_GROUP	Group				
		PairCreCol[ 7]	= OMR_CRE_SVOL_PATH.getGuidance();				//	OMR_CRE_SVOL_PATH	S-Vol Path		
		PairCreCol[ 8]	= OMR_CRE_TYPE.getGuidance();					//	OMR_CRE_TYPE		Type
		PairCreCol[ 9]	= OMR_CRE_CAPACITY.getGuidance();				//	OMR_CRE_CAPACITY	Capacity(\UNIT_MB)						
		PairCreCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairCreCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
												
		PairSplCol[ 0]	= OMR_SPL_PVOL_PORT.getGuidance();				//	OMR_SPL_PVOL_PORT	Port				
		PairSplCol[ 1]	= OMR_SPL_PVOL_GROUP.getGuidance();			//	OMR_SPL_PVOL_GROUP	Group				
		PairSplCol[ 2]	= OMR_SPL_PVOL_PATH.getGuidance();				//	OMR_SPL_PVOL_PATH	Path				
		PairSplCol[ 3]	= OMR_SPL_MU.getGuidance();						//	OMR_SPL_MU			MU					
		PairSplCol[ 4]	= OMR_SPL_STATUS.getGuidance();					//	OMR_SPL_STATUS		Status				
		PairSplCol[ 5]	= OMR_SPL_SVOL_PORT.getGuidance();				//	OMR_SPL_SVOL_PORT	Port				
		PairSplCol[ 6]	= OMR_SPL_SVOL_GROUP.getGuidance();			//	OMR_SPL_SVOL_GROUP	Group				
		PairSplCol[ 7]	= OMR_SPL_SVOL_PATH.getGuidance();				//	OMR_SPL_SVOL_PATH	S-Vol Path		
		PairSplCol[ 8]	= OMR_SPL_TYPE.getGuidance();					//	OMR_SPL_TYPE		Type				
		PairSplCol[ 9]	= OMR_SPL_CAPACITY.getGuidance();				//	OMR_SPL_CAPACITY	Capacity(\UNIT_MB)
		PairSplCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairSplCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		PairDelCol[ 0]	= OMR_DEL_PVOL_PORT.getGuidance();				//	OMR_DEL_PVOL_PORT	Port				
		PairDelCol[ 1]	= OMR_DEL_PVOL_GROUP.getGuidance();			//	OMR_DEL_PVOL_GROUP	Group				
		PairDelCol[ 2]	= OMR_DEL_PVOL_PATH.getGuidance();				//	OMR_DEL_PVOL_PATH	Path				
		PairDelCol[ 3]	= OMR_DEL_MU.getGuidance();						//	OMR_DEL_MU			MU					
		PairDelCol[ 4]	= OMR_DEL_STATUS.getGuidance();					//	OMR_DEL_STATUS		Status				
		PairDelCol[ 5]	= OMR_DEL_SVOL_PORT.getGuidance();				//	OMR_DEL_SVOL_PORT	Port				
		PairDelCol[ 6]	= OMR_DEL_SVOL_GROUP.getGuidance();			//	OMR_DEL_SVOL_GROUP	Group				
		PairDelCol[ 7]	= OMR_DEL_SVOL_PATH.getGuidance();				//	OMR_DEL_SVOL_PATH	S-Vol Path		
		PairDelCol[ 8]	= OMR_DEL_TYPE.getGuidance();					//	OMR_DEL_TYPE		Type				
		PairDelCol[ 9]	= OMR_DEL_CAPACITY.getGuidance();				//	OMR_DEL_CAPACITY	Capacity(\UNIT_MB)
		PairDelCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairDelCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		PairSusCol[ 0]	= OMR_SUS_PVOL_PORT.getGuidance();				//	OMR_SUS_PVOL_PORT	Port				
		PairSusCol[ 1]	= OMR_SUS_PVOL_GROUP.getGuidance();			//	OMR_SUS_PVOL_GROUP	Group				
		PairSusCol[ 2]	= OMR_SUS_PVOL_PATH.getGuidance();				//	OMR_SUS_PVOL_PATH	Path				
		PairSusCol[ 3]	= OMR_SUS_MU.getGuidance();						//	OMR_SUS_MU			MU					
		PairSusCol[ 4]	= OMR_SUS_STATUS.getGuidance();					//	OMR_SUS_STATUS		Status				
		PairSusCol[ 5]	= OMR_SUS_SVOL_PORT.getGuidance();				//	OMR_SUS_SVOL_PORT	Port				
		PairSusCol[ 6]	= OMR_SUS_SVOL_GROUP.getGuidance();			//	OMR_SUS_SVOL_GROUP	Group				
		PairSusCol[ 7]	= OMR_SUS_SVOL_PATH.getGuidance();				//	OMR_SUS_SVOL_PATH	S-Vol Path		
		PairSusCol[ 8]	= OMR_SUS_TYPE.getGuidance();					//	OMR_SUS_TYPE		Type				
		PairSusCol[ 9]	= OMR_SUS_CAPACITY.getGuidance();				//	OMR_SUS_CAPACITY	Capacity(\UNIT_MB)
		PairSusCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairSusCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		// PresetCol puts the CLPR headings before the code heading, matching PRE_PCLPR (8),
		// PRE_SCLPR (9) and PRE_CODE (10).
		PresetCol[0]	= OMR_DIS_PRE_PVOL_PORT.getGuidance();			//	OMR_DIS_PRE_PVOL_PORT	Port		
		PresetCol[1]	= OMR_DIS_PRE_PVOL_GROUP.getGuidance();		//	OMR_DIS_PRE_PVOL_GROUP	Group		
		PresetCol[2]	= OMR_DIS_PRE_PVOL_PATH.getGuidance();			//	OMR_DIS_PRE_PVOL_PATH	Path		
		PresetCol[3]	= OMR_DIS_PRE_MU.getGuidance();					//	OMR_DIS_PRE_MU			MU			
		PresetCol[4]	= OMR_DIS_PRE_SVOL_PORT.getGuidance();			//	OMR_DIS_PRE_SVOL_PORT	Port		
		PresetCol[5]	= OMR_DIS_PRE_SVOL_GROUP.getGuidance();		//	OMR_DIS_PRE_SVOL_GROUP	Group		
		PresetCol[6]	= OMR_DIS_PRE_SVOL_PATH.getGuidance();			//	OMR_DIS_PRE_SVOL_PATH	Path		
		PresetCol[7]	= OMR_DIS_PRE_COPYPACE.getGuidance();			//	OMR_DIS_PRE_COPYPACE	Pace		
		PresetCol[8]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR			CLPR(P)		
		PresetCol[9]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR			CLPR(S)		
		PresetCol[10]	= OMR_DIS_PRE_CODE.getGuidance();				//	OMR_DIS_PRE_CODE		Code		
			
		HistCol[0]		= OMR_HIS_TIME.getGuidance();					//	OMR_HIS_TIME			Time	
		HistCol[1]		= OMR_HIS_PVOL.getGuidance();					//	OMR_HIS_PVOL			P-Vol	
		HistCol[2]		= OMR_HIS_SVOL.getGuidance();					//	OMR_HIS_SVOL			S-Vol	
		HistCol[3]		= OMR_HIS_CODE.getGuidance();					//	OMR_HIS_CODE			Code	
		HistCol[4]		= OMR_HIS_MESSAGE.getGuidance();				//	OMR_HIS_MESSAGE			Message	
		
		// CrePathCol puts the Pair Num heading at 3, before type and capacity, which is a
		// different order from the entries above; SplPathCol uses the same first six positions.
		CrePathCol[0]	= OMR_CRE_SSVOL_PORT.getGuidance();			//	OMR_CRE_SSVOL_PORT		Port					
		CrePathCol[1]	= OMR_CRE_SSVOL_GROUP.getGuidance();			//	OMR_CRE_SSVOL_GROUP		Group					
		CrePathCol[2]	= OMR_CRE_SSVOL_PATH.getGuidance();			//	OMR_CRE_SSVOL_PATH		S-Vol Path			
		CrePathCol[3]	= OMR_CRE_SSVOL_PAIRNUM.getGuidance();			//	OMR_CRE_SSVOL_PAIRNUM	Pair Num			
		CrePathCol[4]	= OMR_CRE_SSVOL_TYPE.getGuidance();			//	OMR_CRE_SSVOL_TYPE		Type					
		CrePathCol[5]	= OMR_CRE_SSVOL_CAPACITY.getGuidance();		//	OMR_CRE_SSVOL_CAPACITY	Capacity(\UNIT_MB)	
		CrePathCol[6]	= OMR_COM_CLPR.getGuidance();					//	OMR_COM_CLPR			CLPR				
								
		SplPathCol[0]	= OMR_SPL_SSVOL_PORT.getGuidance();			//	OMR_SPL_SSVOL_PORT		Port					
		SplPathCol[1]	= OMR_SPL_SSVOL_GROUP.getGuidance();			//	OMR_SPL_SSVOL_GROUP		Group					
		SplPathCol[2]	= OMR_SPL_SSVOL_PATH.getGuidance();			//	OMR_SPL_SSVOL_PATH		S-Vol Path			
		SplPathCol[3]	= OMR_SPL_SSVOL_PAIRNUM.getGuidance();			//	OMR_SPL_SSVOL_PAIRNUM	Pair Num			
		SplPathCol[4]	= OMR_SPL_SSVOL_TYPE.getGuidance();			//	OMR_SPL_SSVOL_TYPE		Type					
		SplPathCol[5]	= OMR_SPL_SSVOL_CAPACITY.getGuidance();		//	OMR_SPL_SSVOL_CAPACITY	Capacity(\UNIT_MB)	
		
		AtrbCol[0]		= OMR_ATT_PVOL_PORT.getGuidance();				//	OMR_ATT_PVOL_PORT	Port				
		AtrbCol[1]		= OMR_ATT_PVOL_GROUP.getGuidance();			//	OMR_ATT_PVOL_GROUP	Group				
		AtrbCol[2]		= OMR_ATT_PVOL_PATH.getGuidance();				//	OMR_ATT_PVOL_PATH	Path				
		AtrbCol[3]		= OMR_ATT_TYPE.getGuidance();					//	OMR_ATT_TYPE		Type				
		AtrbCol[4]		= OMR_ATT_CAPACITY.getGuidance();				//	OMR_ATT_CAPACITY	Capacity(\UNIT_MB)
		AtrbCol[5]		= OMR_COM_CLPR.getGuidance();					//	OMR_COM_CLPR		CLPR				
					
		DtlL1Path[0]	= OMR_DTL_L1_PVOL.getGuidance();				//	OMR_DTL_L1_PVOL		P-Vol			
		DtlL1Path[1]	= OMR_DTL_L1_SVOL.getGuidance();				//	OMR_DTL_L1_SVOL		S-Vol			
		DtlL1Path[2]	= OMR_DTL_L1_MU.getGuidance();					//	OMR_DTL_L1_MU		MU				
		DtlL1Path[3]	= OMR_DTL_L1_PAIRSTATUS.getGuidance();			//	OMR_DTL_L1_PAIRSTATUS	PairStatus		
		DtlL1Path[4]	= OMR_DTL_L1_PROGRESS.getGuidance();			//	OMR_DTL_L1_PROGRESS	Progress		
		DtlL1Path[5]	= OMR_DTL_L1_SVOL_ST.getGuidance();			//	OMR_DTL_L1_SVOL_ST	S-Vol Status	
		DtlL1Path[6]	= OMR_DIS_SPG.getGuidance();					//	OMR_DIS_SPG			CTG				
		DtlL1Path[7]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)			
		DtlL1Path[8]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)			

		DtlL2Path[0]	= OMR_DTL_L2_PVOL.getGuidance();				//	OMR_DTL_L2_PVOL		P-Vol			
		DtlL2Path[1]	= OMR_DTL_L2_SVOL.getGuidance();				//	OMR_DTL_L2_SVOL		S-Vol			
		DtlL2Path[2]	= OMR_DTL_L2_MU.getGuidance();					//	OMR_DTL_L2_MU		MU				
		DtlL2Path[3]	= OMR_DTL_L2_PAIRSTATUS.getGuidance();			//	OMR_DTL_L2_PAIRSTATUS	PairStatus		
		DtlL2Path[4]	= OMR_DTL_L2_PROGRESS.getGuidance();			//	OMR_DTL_L2_PROGRESS	Progress		
		DtlL2Path[5]	= OMR_DTL_L2_SVOL_ST.getGuidance();			//	OMR_DTL_L2_SVOL_ST	S-Vol Status	
		DtlL2Path[6]	= OMR_DIS_SPG.getGuidance();					//	OMR_DIS_SPG			CTG				
		DtlL2Path[7]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)			
		DtlL2Path[8]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)			

		
		menuTitleHI[0]	= OMR_DIS_TITLE_DETAIL.getGuidance();			//	OMR_DIS_TITLE_DETAIL	Detail			
		menuTitleHI[1]	= OMR_DIS_TITLE_CREATE.getGuidance();			//	OMR_DIS_TITLE_CREATE	Paircreate		
		menuTitleHI[2]	= OMR_DIS_TITLE_SPLIT.getGuidance();			//	OMR_DIS_TITLE_SPLIT		Pairsplit		
		menuTitleHI[3]	= OMR_DIS_TITLE_RESYNC.getGuidance();			//	OMR_DIS_TITLE_RESYNC	Pairresync		
		menuTitleHI[4]	= OMR_DIS_TITLE_SPLIT_S.getGuidance();			//	OMR_DIS_TITLE_SPLIT_S	Pairsplit-S		
		menuTitleHI[5]	= OMR_DIS_TITLE_SPLIT_E.getGuidance();			//	OMR_DIS_TITLE_SPLIT_E	Pairsplit-E		
		menuTitleHI[6]	= OMR_DIS_TITLE_ATTRIBUTE.getGuidance();		//	OMR_DIS_TITLE_ATTRIBUTE	Attribute		
		
		ERR_STRING		= OMR_COM_ERR_STRING.getGuidance();			//	OMR_COM_ERR_STRING		???				
		
		DetailLbl[0]	= OMR_DTL_DETAILLBL_VOL_ID.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ID	Volume ID : 		
		DetailLbl[1]	= OMR_DTL_DETAILLBL_VOL_ST.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ST	Volume Status :		
		DetailLbl[2]	= OMR_DTL_DETAILLBL_VOL_ID.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ID	Volume ID : 		
		DetailLbl[3]	= OMR_DTL_DETAILLBL_SVOL_ST.getGuidance();			//	OMR_DTL_DETAILLBL_SVOL_ST	S-Vol Status : 		
		DetailLbl[4]	= OMR_DTL_DETAILLBL_MU.getGuidance();				//	OMR_DTL_DETAILLBL_MU		MU : 				
		DetailLbl[5]	= OMR_DTL_DETAILLBL_EMU_TY.getGuidance();			//	OMR_DTL_DETAILLBL_EMU_TY	Emulation Type :	
		DetailLbl[6]	= OMR_DTL_DETAILLBL_EXPAND.getGuidance();			//	OMR_DTL_DETAILLBL_EXPAND	Expand : 			
		DetailLbl[7]	= OMR_DTL_DETAILLBL_CAPACITY.getGuidance();		//	OMR_DTL_DETAILLBL_CAPACITY	Capacity : 	
		DetailLbl[8]	= OMR_DTL_DETAILLBL_PAIR_ST.getGuidance();			//	OMR_DTL_DETAILLBL_PAIR_ST	Pair Status : 		
		DetailLbl[9]	= OMR_DTL_DETAILLBL_PROGRESS.getGuidance();		//	OMR_DTL_DETAILLBL_PROGRESS	Progress : 			
		DetailLbl[10]	= OMR_DTL_DETAILLBL_COPYPACE.getGuidance();		//	OMR_DTL_DETAILLBL_COPYPACE	CopyPace : 			
																											
		// szCopyPace, szSpltType and szRsycType are indexed by position, so their order here fixes
		// what each index shows.
		szCopyPace[0]	= OMR_COM_COPYPACE_MEDIUM.getGuidance();					//	OMR_COM_COPYPACE_MEDIUM		"Medium"			
		szCopyPace[1]	= OMR_COM_COPYPACE_SLOWER.getGuidance();					//	OMR_COM_COPYPACE_SLOWER		"Slower"			
		szCopyPace[2]	= OMR_COM_COPYPACE_FASTER.getGuidance();					//	OMR_COM_COPYPACE_FASTER		"Faster"			
											
		szSpltType[0]	= OMR_COM_SPLTTYPE_S_SPLIT.getGuidance();					//	OMR_COM_SPLTTYPE_S_SPLIT	"Steady Split"		
		szSpltType[1]	= OMR_COM_SPLTTYPE_Q_SPLIT.getGuidance();					//	OMR_COM_SPLTTYPE_Q_SPLIT	"Quick Split"		
											
		szRsycType[0]	= OMR_COM_RSYCTYPE_NRM_COPY.getGuidance();					//	OMR_COM_RSYCTYPE_NRM_COPY	"Normal Copy"		
		szRsycType[1]	= OMR_COM_RSYCTYPE_Q_RESYNC.getGuidance();					//	OMR_COM_RSYCTYPE_Q_RESYNC	"Quick Resync"		
		szRsycType[2]	= OMR_COM_RSYCTYPE_R_COPY.getGuidance();					//	OMR_COM_RSYCTYPE_R_COPY		"Reverse Copy"		
		szRsycType[3]	= OMR_COM_RSYCTYPE_Q_RESTORE.getGuidance();				//	OMR_COM_RSYCTYPE_Q_RESTORE	"Quick Restore"		
																				
		NORMAL		= OMR_COM_NORMAL.getGuidance();					//	OMR_COM_NORMAL		"Normal"		
		BLOCKED		= OMR_COM_FAILED.getGuidance();					//	OMR_COM_FAILED		"Failed"		
		MAINTE		= OMR_COM_BLOCKED.getGuidance();					//	OMR_COM_BLOCKED		"Blocked"		
		WARNING		= OMR_COM_WARNING.getGuidance();					//	OMR_COM_WARNING		"Warning"		
		FORMAT		= OMR_COM_FORMAT.getGuidance();					//	OMR_COM_FORMAT		"Format"		
		READ_ONLY	= OMR_COM_READ_ONLY.getGuidance();					//	OMR_COM_READ_ONLY	"Read Only"		
		CORRECT		= OMR_COM_CORRECT.getGuidance();					//	OMR_COM_CORRECT		"Correction Access"		
		COPYING		= OMR_COM_COPYING.getGuidance();					//	OMR_COM_COPYING		"Copying"		
		UNKNOWN		= OMR_COM_UNKNOWN.getGuidance();					//	OMR_COM_UNKNOWN		"Unknown"		
		VOL_SECOND	= OMR_COM_VOL_SECOND.getGuidance();					//	OMR_COM_VOL_SECOND	"Secondary"		
		VOL_LEAF	= OMR_COM_VOL_LEAF.getGuidance();					//	OMR_COM_VOL_LEAF	"Leaf"		
																				
		// Two stored strings used by getOMrcfPass and getMrcfPass.
		PASS_HMRCF	= OMR_COM_PASS_MRCF.getGuidance();					//	OMR_COM_PASS_MRCF	"RAID-HMRCF"		
		PASS_HOMRCF	= OMR_COM_PASS_OMRCF.getGuidance();					//	OMR_COM_PASS_OMRCF	"RAID-HOMRCF"		
									
		TO_RESERVE	= OMR_ATT_DLG_RESERVE.getGuidance();					//	OMR_ATT_DLG_RESERVE		"Set Reserve Attribute"		
		TO_NONRESERVE = OMR_ATT_DLG_NONRESERVE.getGuidance();					//	OMR_ATT_DLG_NONRESERVE	"Reset Reserve Attribute"
																					
        oOkCancel[0] = OMR_COM_OK.getGuidance();			//	OMR_COM_OK		 "OK"		
        oOkCancel[1] = OMR_COM_CANCEL.getGuidance();		//	OMR_COM_CANCEL	 "Cancel"	
        oOk[0] = OMR_COM_OK.getGuidance();					//	OMR_COM_OK		 "OK"		
        																	
		szPathPair[0] = OMR_SPA_PATH_P_PORT.getGuidance();				//	OMR_SPA_PATH_P_PORT	"Port(P)"
		szPathPair[1] = OMR_SPA_PATH_P_GRP.getGuidance();				//	OMR_SPA_PATH_P_GRP	"Group(P)"
		szPathPair[2] = OMR_SPA_PATH_P_LUN.getGuidance();				//	OMR_SPA_PATH_P_LUN	"Path(P)"
		szPathPair[3] = OMR_SPA_PATH_S_PORT.getGuidance();				//	OMR_SPA_PATH_S_PORT	"Port(S)"
		szPathPair[4] = OMR_SPA_PATH_S_GRP.getGuidance();				//	OMR_SPA_PATH_S_GRP	"Group(S)"
		szPathPair[5] = OMR_SPA_PATH_S_LUN.getGuidance();				//	OMR_SPA_PATH_S_LUN	"Path(S)"
																		
		szPath[0] = OMR_SPA_SVOL_PORT.getGuidance();					//	OMR_SPA_SVOL_PORT	"Port"
		szPath[1] = OMR_SPA_SVOL_GROUP.getGuidance();					//	OMR_SPA_SVOL_GROUP	"Group"
		szPath[2] = OMR_SPA_SVOL_PATH.getGuidance();					//	OMR_SPA_SVOL_PATH	"Path"

//以上--------------------------------------------------------------------------------------------------------------//

		//		AddST
		MR_COM_STNAME_SMPL		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SMPL","Simplex",stdFgClr);
		MR_COM_STNAME_PEND		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_PEND","Pending",stdFgClr);
		MR_COM_STNAME_DPLX		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_DPLX","Duplex",stdFgClr);
		MR_COM_STNAME_SPLT		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SPLT","Split",stdFgClr);
		MR_COM_STNAME_RSYC		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_RSYC","Resync",stdFgClr);
		MR_COM_STNAME_SPPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SPPD","SP-Pend",stdFgClr);
		MR_COM_STNAME_RV_RSYC	= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_RV_RSYC","Resync-R",stdFgClr);
		MR_COM_STNAME_VSPLT		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_VSPLT","V-Split",stdFgClr);
		MR_COM_STNAME_SSPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SSPD","Suspend",stdFgClr);
		MR_COM_STNAME_FLSH		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_FLSH","CAFE",stdFgClr);
		MR_COM_STNAME_DLPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_DLPD","Deleting",stdFgClr);

		MR_COM_TARGET			= RJCom.getWinInf(data,"HMRCF","MR_COM_TARGET","Target",stdFgClr);
		MR_COM_SCLPR			= RJCom.getWinInf(data,"HMRCF","MR_COM_SCLPR","CLPR(S)",stdFgClr);
		MR_COM_TCLPR			= RJCom.getWinInf(data,"HMRCF","MR_COM_TCLPR","CLPR(T)",stdFgClr);
		MR_COM_CLPR				= RJCom.getWinInf(data,"HMRCF","MR_COM_CLPR","CLPR",stdFgClr);

		// The MR_HT_* history texts from here to the CAFE ones are read from the HOMRCF section
		// under MR_ keys, while the CAFE and FC texts below use the HMRCF section.
		MR_HT_PAIR_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_PAIR_START","PAIR START",stdFgClr);
		MR_HT_PAIR_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_PAIR_END","DUPLEX END",stdFgClr);
		MR_HT_PSUS_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUS_START","SPLIT START",stdFgClr);
		MR_HT_PSUS_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUS_END","SPLIT END",stdFgClr);
		MR_HT_CP_RSR_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RSR_START","RESYNC-R START",stdFgClr);
		MR_HT_CP_RSR_END		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RSR_END","RESYNC-R END",stdFgClr);
		MR_HT_CP_RS_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RS_START","RESYNC START",stdFgClr);
		MR_HT_CP_RS_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RS_END","RESYNC END",stdFgClr);
		MR_HT_SMPL				= RJCom.getWinInf(data,"HOMRCF","MR_HT_SMPL","PAIR DELETE",stdFgClr);
		MR_HT_PSUE				= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUE","PAIR SUSPEND",stdFgClr);
		MR_HT_CP_WARNING_END	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_WARNING_END","COPY WARNING END",stdFgClr);
		MR_HT_CP_ABEND_PVOLB	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND_PVOLB","COPY ABNORMAL END(SVOL BLOCKADE)",stdFgClr);
		MR_HT_CP_ABEND_SVOLB	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND_SVOLB","COPY ABNORMAL END(TVOL BLOCKADE)",stdFgClr);
		MR_HT_CP_ABEND			= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND","COPY ABNORMAL END",stdFgClr);
		MR_HT_SM_INIT_START 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_START","HMRCF SM INITIALIZATION START",stdFgClr);
		MR_HT_SM_INIT_END 		= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_END","HMRCF SM INITIALIZATION END",stdFgClr);
		MR_HT_SM_INIT_FAILED 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_FAILED","HMRCF SM INITIALIZATION FAILED",stdFgClr);
		MR_HT_COMP_PAIR_SUSP 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_COMP_PAIR_SUSP","COMPULSION PAIR SUSPEND",stdFgClr);
		MR_HT_CAFE_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_START","CAFE START",stdFgClr);
		MR_HT_CAFE_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_END","CAFE END",stdFgClr);
		MR_HT_CAFE_DEL 		= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_DEL","CAFE DELETE",stdFgClr);
		MR_HT_CAFE_ABEND	 	= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_ABEND","CAFE ABNORMAL END",stdFgClr);

		//		AddCLR
		MR_COM_PNL_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_PNL_FGCLR","",stdFgClr);				
		MR_COM_PNL_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_PNL_BGCLR","",stdBgClr);				
		MR_COM_ESP_CLR			= RJCom.getWinInf(data,"HMRCF","MR_COM_ESP_CLR","",stdBgClr);				
		MR_COM_TITLE_MARKCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_MARKCLR","",espBgClr1);				
		MR_COM_TITLE_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_FGCLR","",stdFgClr);				
		MR_COM_TITLE_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_BGCLR","",stdBgClr);				
		MR_COM_SELTAB_FGCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_SELTAB_FGCLR","",stdFgClr);				
		MR_COM_SELTAB_BGCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_SELTAB_BGCLR","",stdBgClr);				
		MR_COM_TAB_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TAB_FGCLR","",stdFgClr);				
		MR_COM_TAB_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TAB_BGCLR","",stdBgClr);				
		MR_COM_BDCLR			= RJCom.getWinInf(data,"HMRCF","MR_COM_BDCLR","",espBgClr2);
		MR_COM_MIDTTL_FG		= RJCom.getWinInf(data,"HMRCF","MR_COM_MIDTTL_FG","",midTtlFgClr);				
		MR_COM_MIDTTL_BG		= RJCom.getWinInf(data,"HMRCF","MR_COM_MIDTTL_BG","",espBgClr1);				
		MR_COM_LBL_FG			= RJCom.getWinInf(data,"HMRCF","MR_COM_LBL_FG","",stdFgClr);				
		MR_COM_LBL_BG			= RJCom.getWinInf(data,"HMRCF","MR_COM_LBL_BG","",espBgClr2);				
		MR_COM_SUBSYS_BG		= RJCom.getWinInf(data,"HMRCF","MR_COM_SUBSYS_BG","",new Color(0xff, 0xff, 0xff));				

		//		AddWND
		MR_DIS_TITLE_DISP	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DISP","HMRCF Display",stdFgClr);				
		MR_HIS_TITLE_HIST	= RJCom.getWinInf(data,"HMRCF","MR_HIS_TITLE_HIST","HMRCF History",stdFgClr);				
		MR_OPT_TITLE_OPT	= RJCom.getWinInf(data,"HMRCF","MR_OPT_TITLE_OPT","HMRCF Option",stdFgClr);				
		MR_DIS_TABTITLE_DISPLAY	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_DISPLAY","Display",stdFgClr);				
		MR_DIS_TABTITLE_HISTORY	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_HISTORY","History",stdFgClr);				
		MR_DIS_TABTITLE_OPTION	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_OPTION","Option",stdFgClr);				
		MR_DIS_TABTITLE_CTG		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_CTG","CTG",stdFgClr);	
		MR_DIS_TABTITLE_FCV2		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_FCV2","FCv2",stdFgClr);		

		MR_DIS_TITLE_DETAIL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DETAIL","Detail",stdFgClr);				
		MR_DIS_TITLE_CREATE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_CREATE","Add Pair",stdFgClr);				
		MR_DIS_TITLE_SPLIT	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_SPLIT","Split Pair",stdFgClr);				
		MR_DIS_TITLE_RESYNC	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_RESYNC","Resync Pair",stdFgClr);				
		MR_DIS_TITLE_DELETE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DELETE","Delete Pair",stdFgClr);				
		MR_DIS_TITLE_SUSPEND	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_SUSPEND","Suspend Pair",stdFgClr);
		MR_DIS_TITLE_ATTRIBUTE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_ATTRIBUTE","Attribute",stdFgClr);				
		MR_DIS_TITLE_WITHDRAW	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_WITHDRAW","Withdraw",stdFgClr);				
		MR_DIS_TITLE_EXPRELT	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPRELT","Relationship Expansion",stdFgClr);				
		MR_DIS_TITLE_EXPENAB	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPENAB","Disable -> Enable",stdFgClr);				
		MR_DIS_TITLE_EXPDISA	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPDISA","Enable -> Disable",stdFgClr);				

		MR_FIL_DLG_FILTER		= RJCom.getWinInf(data,"HMRCF","MR_FIL_DLG_FILTER","Filter",stdFgClr);				
		MR_PAS_DLG_PASSWD		= RJCom.getWinInf(data,"HMRCF","MR_PAS_DLG_PASSWD","Password",stdFgClr);				
		MR_CRE_DLG_CREATE		= RJCom.getWinInf(data,"HMRCF","MR_CRE_DLG_CREATE","Add Pair Dialog",stdFgClr);				
		MR_SPL_DLG_SPLIT		= RJCom.getWinInf(data,"HMRCF","MR_SPL_DLG_SPLIT","Split Volume Pair",stdFgClr);				
		MR_DTL_DLG_DETAIL		= RJCom.getWinInf(data,"HMRCF","MR_DTL_DLG_DETAIL","Detail",stdFgClr);				
		MR_RSY_DLG_RESYNC	= RJCom.getWinInf(data,"HMRCF","MR_RSY_DLG_RESYNC","Resynchronize Volume Pair",stdFgClr);				
		MR_DEL_DLG_DELETE	= RJCom.getWinInf(data,"HMRCF","MR_DEL_DLG_DELETE","Delete Volume Pair",stdFgClr);				
		MR_SUS_DLG_SUSPEND	= RJCom.getWinInf(data,"HMRCF","MR_SUS_DLG_SUSPEND","Suspend Volume Pair",stdFgClr);
		MR_ATT_DLG_RESERVE		= RJCom.getWinInf(data,"HMRCF","MR_ATT_DLG_RESERVE","Set Reserve Attribute",stdFgClr);				
		MR_ATT_DLG_NONRESERVE	= RJCom.getWinInf(data,"HMRCF","MR_ATT_DLG_NONRESERVE","Reset Reserve Attribute",stdFgClr);				
		MR_WDRW_DLG		= RJCom.getWinInf(data,"HMRCF","MR_WDRW_DLG","Withdraw",stdFgClr);				
		MR_FCRESOURCE_DLG		= RJCom.getWinInf(data,"HMRCF","MR_FCRESOURCE_DLG","FlashCopy(R) Information",stdFgClr);				

		// The FC information table headings default to midTtlFgClr, the white text colour used on
		// the dark mid-title background.
		MR_FCINF_ALLTBL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_ALLTBL","Total pair tables",midTtlFgClr);				
		MR_FCINF_REMTBL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_REMTBL","Remaining pair table(s)",midTtlFgClr);				
		MR_FCINF_ALLDIF		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_ALLDIF","Total differential tables",midTtlFgClr);				
		MR_FCINF_REMDIF		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_REMDIF","Remaining differential table(s)",midTtlFgClr);				
		MR_FCINF_TBL_TITLE		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_TBL_TITLE","FlashCopy(R) V2 Relations",stdFgClr);				
		MR_FCINF_CUCMB		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CUCMB","CU",stdFgClr);				
		MR_FCINF_CHK_SRC		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_SRC","Source",stdFgClr);				
		MR_FCINF_CHK_TGT		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_TGT","Target",stdFgClr);				
		MR_FCINF_CHK_NRM		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_NRM","Normal",stdFgClr);				
		MR_FCINF_CHK_FLD		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_FLD","Failed",stdFgClr);				
		MR_FCINF_COL_VOL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_COL_VOL","Volume",stdFgClr);				
		MR_FCINF_COL_REL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_COL_REL","Relation",stdFgClr);				
		MR_FCINF_EXRELT		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT","Relationship Expansion",midTtlFgClr);				
		MR_FCINF_EXRELT_ENA	= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT_ENA","Enable",stdFgClr);				
		MR_FCINF_EXRELT_DIS		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT_DIS","Disable",stdFgClr);				

		//		AddCOL
		MR_DIS_CU	= RJCom.getWinInf(data,"HMRCF","MR_DIS_CU","CU",stdFgClr);				
		MR_DIS_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_SVOL","Source Vol",stdFgClr);				
		MR_DIS_STATUS		= RJCom.getWinInf(data,"HMRCF","MR_DIS_STATUS","Status",stdFgClr);				
		MR_DIS_TVOL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TVOL","Target Vol",stdFgClr);				
		MR_DIS_COPYPACE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_COPYPACE","CopyPace",stdFgClr);				
		MR_DIS_PROGRESS	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PROGRESS","Progress",stdFgClr);				
		MR_DIS_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TYPE","Type",stdFgClr);				
		MR_DIS_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_DIS_CAPA","CYL",stdFgClr);				
		MR_DIS_CTG		= RJCom.getWinInf(data,"HMRCF","MR_DIS_CTG","CTG",stdFgClr);				
		MR_DIS_RLTN		= RJCom.getWinInf(data,"HMRCF","MR_DIS_RLTN","Relation(s)",stdFgClr);	
		MR_DIS_PRE_SVOL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_SVOL","Source Vol",stdFgClr);				
		MR_DIS_PRE_TVOL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_TVOL","Target Vol",stdFgClr);				
		MR_DIS_PRE_COPYPACE		= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_COPYPACE","CopyPace",stdFgClr);				
		MR_DIS_PRE_CODE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_CODE","Code",stdFgClr);				
		MR_DIS_DELETE			= RJCom.getWinInf(data,"HMRCF","MR_DIS_DELETE","Delete",stdFgClr);				
		MR_DIS_DELETE_ALL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_DELETE_ALL","Delete All",stdFgClr);				

		MR_HIS_TIME			= RJCom.getWinInf(data,"HMRCF","MR_HIS_TIME","Time",stdFgClr);				
		MR_HIS_SVOL		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_SVOL","Source Vol",stdFgClr);				
		MR_HIS_TVOL		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_TVOL","Target Vol",stdFgClr);				
		MR_HIS_CODE		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_CODE","Code",stdFgClr);								
		MR_HIS_MESSAGE		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_MESSAGE","Message",stdFgClr);	
		// The field MR_HIS_RLTNID is read under the key MR_HIS_RLTN.
		MR_HIS_RLTNID		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_RLTN","Relation ID",stdFgClr);			



		MR_CRE_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_SVOL","Source Vol",stdFgClr);				
		MR_CRE_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_CRE_STATUS","Status",stdFgClr);				
		MR_CRE_TVOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL","Target Vol",stdFgClr);				
		MR_CRE_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TYPE","Type",stdFgClr);				
		MR_CRE_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_CRE_CAPA","CYL",stdFgClr);				
		MR_CRE_SCLPR	= RJCom.getWinInf(data,"HMRCF","MR_CRE_SCLPR","CLPR(S)",stdFgClr);				
		MR_CRE_TCLPR	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TCLPR","CLPR(T)",stdFgClr);				
		MR_CRE_TVOL_VOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_VOL","Volume",stdFgClr);				
		MR_CRE_TVOL_TYPE	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_TYPE","Type",stdFgClr);				
		MR_CRE_TVOL_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_CAPA","CYL",stdFgClr);				

		MR_RSY_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_SVOL","Source Vol",stdFgClr);				
		MR_RSY_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_RSY_STATUS","Status",stdFgClr);				
		MR_RSY_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TVOL","Target Vol",stdFgClr);				
		MR_RSY_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TYPE","Type",stdFgClr);				
		MR_RSY_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_CAPA","CYL",stdFgClr);
		MR_RSY_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_SCLPR","CLPR(S)",stdFgClr);
		MR_RSY_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TCLPR","CLPR(T)",stdFgClr);

		MR_DEL_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_SVOL","Source Vol",stdFgClr);				
		MR_DEL_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_DEL_STATUS","Status",stdFgClr);				
		MR_DEL_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TVOL","Target Vol",stdFgClr);				
		MR_DEL_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TYPE","Type",stdFgClr);				
		MR_DEL_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_CAPA","CYL",stdFgClr);
		MR_DEL_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_SCLPR","CLPR(S)",stdFgClr);
		MR_DEL_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TCLPR","CLPR(T)",stdFgClr);

		MR_SUS_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_SVOL","Source Vol",stdFgClr);				
		MR_SUS_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_SUS_STATUS","Status",stdFgClr);
		MR_SUS_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TVOL","Target Vol",stdFgClr);				
		MR_SUS_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TYPE","Type",stdFgClr);				
		MR_SUS_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_CAPA","CYL",stdFgClr);
		MR_SUS_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_SCLPR","CLPR(S)",stdFgClr);
		MR_SUS_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TCLPR","CLPR(T)",stdFgClr);

		MR_DTL_VOL_ID			= RJCom.getWinInf(data,"HMRCF","MR_DTL_VOL_ID","Volume ID : ",stdFgClr);								
		MR_DTL_VOL_ST			= RJCom.getWinInf(data,"HMRCF","MR_DTL_VOL_ST","Volume Status :",stdFgClr);								
		MR_DTL_EMU_TY			= RJCom.getWinInf(data,"HMRCF","MR_DTL_EMU_TY","Emulation Type :",stdFgClr);								
		MR_DTL_CAPACITY			= RJCom.getWinInf(data,"HMRCF","MR_DTL_CAPACITY","Capacity : ",stdFgClr);	
		MR_DTL_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_DTL_SVOL","Source Vol",stdFgClr);				
		MR_DTL_STATUS		= RJCom.getWinInf(data,"HMRCF","MR_DTL_STATUS","Status",stdFgClr);				
		MR_DTL_TVOL	= RJCom.getWinInf(data,"HMRCF","MR_DTL_TVOL","Target Vol",stdFgClr);				
		MR_DTL_PROGRESS	= RJCom.getWinInf(data,"HMRCF","MR_DTL_PROGRESS","Progress",stdFgClr);				
		MR_DTL_TVOL_STAT	= RJCom.getWinInf(data,"HMRCF","MR_DTL_TVOL_STAT","T-VOL Status",stdFgClr);	
		MR_DTL_CTGNUM	= RJCom.getWinInf(data,"HMRCF","MR_DTL_CTGNUM","CTG",stdFgClr);		

		MR_ATT_SVOL_VOL			= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_VOL","Volume",stdFgClr);
		MR_ATT_SVOL_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_TYPE","Type",stdFgClr);
		MR_ATT_SVOL_CAPA		= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_CAPA","CYL",stdFgClr);
		
		MF_WDRW_SVOL		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_SVOL","Volume",stdFgClr);
		MF_WDRW_RLTN		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_RLTN","Relation",stdFgClr);
		MF_WDRW_TYPE		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_TYPE","Type",stdFgClr);
		MF_WDRW_CYL			= RJCom.getWinInf(data,"HMRCF","MF_WDRW_CYL","CYL",stdFgClr);

		MR_DIS_TITLE_FILTER			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_TITLE_FILTER", "Filter",stdFgClr);				//	MR_DIS_TITLE_FILTER				Filter
		MR_DIS_INITIALIZE			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_INITIALIZE", "Initialize",stdFgClr);				//	MR_DIS_INITIALIZE					Initialize
		MR_DIS_APPLY			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_APPLY", "Apply",stdFgClr);				//	MR_DIS_APPLY						Apply
		MR_DIS_CANCEL			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_CANCEL", "Cancel",stdFgClr);												//	MR_DIS_CANCEL						Cancel
		MR_CRE_SET					= RJCom.getWinInf(data,"HMRCF", "MR_CRE_SET", "Set",stdFgClr);				//	MR_CRE_SET							Set
		MR_CRE_CHANGE				= RJCom.getWinInf(data,"HMRCF", "MR_CRE_CHANGE", "Change",stdFgClr);				//	MR_CRE_CHANGE						Change
		MR_CRE_OK					= RJCom.getWinInf(data,"HMRCF", "MR_CRE_OK", "OK",stdFgClr);								//	MR_CRE_OK							OK
		MR_CRE_CANCEL				= RJCom.getWinInf(data,"HMRCF", "MR_CRE_CANCEL", "Cancel",stdFgClr);				//	MR_CRE_CANCEL						Cancel
		MR_PAS_OK					= RJCom.getWinInf(data,"HMRCF", "MR_PAS_OK", "OK",stdFgClr);								//	MR_PAS_OK							OK
		MR_PAS_CANCEL				= RJCom.getWinInf(data,"HMRCF", "MR_PAS_CANCEL", "Cancel",stdFgClr);				//	MR_PAS_CANCEL						Cancel
		MR_FCINF_OK			= RJCom.getWinInf(data,"HMRCF", "MR_FCINF_OK", "OK",stdFgClr);								//	MR_FCINF_OK						OK

		// These three are instance fields, so each instance's jbInit run sets its own copy.
		MR_CTG_COL_CTG			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_CTG", "CTG",stdFgClr);	
		MR_CTG_COL_GRPSTAT			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_GRPSTAT", "Group Status",stdFgClr);	
		MR_CTG_COL_CODE			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_CODE", "Code",stdFgClr);

		MR_HT_FC_COPY_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_START","COPY STARTED(FC)",stdFgClr);
		MR_HT_FC_COPY_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_END","COPY ENDED(FC)",stdFgClr);
		MR_HT_FC_CHG_MODE 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_CHG_MODE","COPY STARTED AFTER MODE CHANGED(FC)",stdFgClr);
		MR_HT_FC_INCR_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_START","INCREMENTAL COPY STARTED(FC)",stdFgClr);
		MR_HT_FC_INCR_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_END","INCREMENTAL COPY ENDED(FC)",stdFgClr);
		MR_HT_FC_SM_VOLT 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_SM_VOLT","DELETED BY SM VOLATILIZING(FC)",stdFgClr);
		MR_HT_FC_SUSPEND 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_SUSPEND","SUSPENDED(FC)",stdFgClr);
		MR_HT_FC_COPY_ABNORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_ABNORMAL","COPY ENDED ABNORMAL(FC)",stdFgClr);
		MR_HT_FC_INITIAL_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_START","INITIALIZE STARTED(FC)",stdFgClr);
		MR_HT_FC_INITIAL_NORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_NORMAL","INITIALIZE ENDED NORMAL(FC)",stdFgClr);
		MR_HT_FC_INITIAL_ABNORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_ABNORMAL","INITIALIZE ENDED ABNORMAL(FC)",stdFgClr);
		MR_HT_FC_WD_NOCOPYEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_WD_NOCOPYEND","NOCOPY RELATION DELETED(FC)",stdFgClr);
		MR_HT_FC_ESTB_NOCOPYEND = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_ESTB_NOCOPYEND","NOCOPY RELATION ESTABLISHED(FC)",stdFgClr);

		MR_HT_FC_EXT_ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_ST","EXPANSION SETTING STARTED",stdFgClr);
		MR_HT_FC_EXT_END 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_END","EXPANSION SETTING ENDED NORMAL",stdFgClr);
		MR_HT_FC_EXT_ABEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_ABEND","EXPANSION SETTING ENDED ABNORMAL ",stdFgClr);
		MR_HT_FC_EXTRTN_ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_ST","RELEASING OF THE EXPANSION SETTING STARTED",stdFgClr);
		MR_HT_FC_EXTRTN_END 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_END","RELEASING OF THE EXPANSION SETTING ENDED NORMAL",stdFgClr);
		MR_HT_FC_EXTRTN_ABEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_ABEND","RELEASING OF THE EXPANSION SETTING ENDED ABNORMAL",stdFgClr);
		MR_HT_FC_INCR_COPY_1ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_COPY_1ST","1st INCREMENTAL COPY STARTED",stdFgClr);
		MR_HT_FC_INCR_COPY_2ND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_COPY_2ND","2nd or LATER INCREMENTAL COPY STARTED",stdFgClr);
		MR_HT_FC_INCR_NOCOPY_1ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_NOCOPY_1ST","1st NOCOPY RELATIONSHIP ESTABLISHED (INCREMENTAL)",stdFgClr);
		MR_HT_FC_INCR_NOCOPY_2ND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_NOCOPY_2ND","2nd or LATER NOCOPY RELATIONSHIP ESTABLISHED (INCREMENTAL)",stdFgClr);
		MR_HT_FC_COPY_END_RELT 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_END_RELT","COPY ENDED(Relationship maintained)",stdFgClr);
		MR_HT_FC_RVRS_COPY 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_RVRS_COPY","2nd or LATER INCREMENTAL COPY STARTED (REVERSE RESTORE)",stdFgClr);
		MR_HT_FC_RVRS_NOCOPY 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_RVRS_NOCOPY","2nd or LATER NOCOPY RELATIONSHIP ESTABLISHED (REVERSE RESTORE)",stdFgClr);
			
		// The five tabs default to Display, History, Option, CTG and FCv2.
		tabMfTitle[0] = MR_DIS_TABTITLE_DISPLAY.getGuidance() 	; 
		tabMfTitle[1] = MR_DIS_TABTITLE_HISTORY.getGuidance() 	;
		tabMfTitle[2] = MR_DIS_TABTITLE_OPTION.getGuidance() 		;
		tabMfTitle[3] = MR_DIS_TABTITLE_CTG.getGuidance() 				;	
		tabMfTitle[4] = MR_DIS_TABTITLE_FCV2.getGuidance() 				;	

		MF_COLUMN_PAIR[0] = 		MR_DIS_SVOL.getGuidance() 					;
		MF_COLUMN_PAIR[1] = 		MR_DIS_STATUS.getGuidance() 					;
		MF_COLUMN_PAIR[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR[6] = 		MR_DIS_CAPA.getGuidance() 					;

		MF_COLUMN_PAIR_CTG[0] = 		MR_DIS_SVOL.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[1] = 		MR_DIS_STATUS.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[6] = 		MR_DIS_CAPA.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[7] = 		MR_DIS_CTG.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[8] = 		MR_COM_SCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[9] = 		MR_COM_TCLPR.getGuidance() 				;

		MF_COLUMN_PAIR_FC[0] = 		MR_DIS_SVOL.getGuidance() 					;
		MF_COLUMN_PAIR_FC[1] = 		MR_DIS_STATUS.getGuidance() 				;
		MF_COLUMN_PAIR_FC[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR_FC[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR_FC[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR_FC[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR_FC[6] = 		MR_DIS_CAPA.getGuidance() 					;
		MF_COLUMN_PAIR_FC[7] = 		MR_DIS_CTG.getGuidance() 					;
		MF_COLUMN_PAIR_FC[8] = 		MR_COM_SCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_FC[9] = 		MR_COM_TCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_FC[10] = 		MR_DIS_RLTN.getGuidance() 					;

		// MF_COLUMN_PRE is filled through index constants, so the CLPR headings land at 3 and 4
		// and the code heading at 5 even though they are assigned in a different order.
		MF_COLUMN_PRE[MF_PRE_SVOL] = 		MR_DIS_PRE_SVOL.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_TVOL] = 		MR_DIS_PRE_TVOL.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_PACE] = 		MR_DIS_PRE_COPYPACE.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_CODE] = 		MR_DIS_PRE_CODE.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_SCLPR] = 		MR_COM_SCLPR.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_TCLPR] = 		MR_COM_TCLPR.getGuidance() 					;

		MF_COLUMN_HIST[MF_HIST_TIME] = 				MR_HIS_TIME.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_SVOL] = 				MR_HIS_SVOL.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_TVOL] = 				MR_HIS_TVOL.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_CODE] = 				MR_HIS_CODE.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_MSG] = 				MR_HIS_MESSAGE.getGuidance() 							;

		MF_COLUMN_FCHIST[0] = 				MR_HIS_TIME.getGuidance() 							;
		MF_COLUMN_FCHIST[1] = 				MR_HIS_SVOL.getGuidance() 							;
		MF_COLUMN_FCHIST[2] = 				MR_HIS_TVOL.getGuidance() 							;
		MF_COLUMN_FCHIST[3] =				MR_HIS_RLTNID.getGuidance() 						;
		MF_COLUMN_FCHIST[4] = 				MR_HIS_CODE.getGuidance() 						;
		MF_COLUMN_FCHIST[5] = 				MR_HIS_MESSAGE.getGuidance() 					;

		MF_COLUMN_DTL[MF_DTL_SVOL] = MR_DTL_SVOL.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_STAT] = MR_DTL_STATUS.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_TVOL] = MR_DTL_TVOL.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_PROG] = MR_DTL_PROGRESS.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_VOLSTAT] = MR_DTL_TVOL_STAT.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_SCLPR] = MR_COM_SCLPR.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_TCLPR] = MR_COM_TCLPR.getGuidance() ;

		MF_COLUMN_DTL_CTG[MF_DTL_SVOL] = MR_DTL_SVOL.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_STAT] = MR_DTL_STATUS.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_TVOL] = MR_DTL_TVOL.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_PROG] = MR_DTL_PROGRESS.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_VOLSTAT] = MR_DTL_TVOL_STAT.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_CTG] = MR_DTL_CTGNUM.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_SCLPR] = MR_COM_SCLPR.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_TCLPR] = MR_COM_TCLPR.getGuidance() ;

		MF_COLUMN_VOLCRE[MF_VOL_CULDEV]	= MR_CRE_TVOL_VOL.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_EML]   	= MR_CRE_TVOL_TYPE.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_CAPA]  	= MR_CRE_TVOL_CAPA.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_CLPR]  	= MR_COM_CLPR.getGuidance() 	;

		MF_COLUMN_VOLATT[MF_VOL_CULDEV]	= MR_ATT_SVOL_VOL.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_EML]   	= MR_ATT_SVOL_TYPE.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_CAPA]  	= MR_ATT_SVOL_CAPA.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_CLPR]  	= MR_COM_CLPR.getGuidance() 	;

		MF_COLUMN_SETCRE[MF_SET_SVOL]  = MR_CRE_SVOL.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_STAT]  = MR_CRE_STATUS.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_TVOL]  = MR_CRE_TVOL.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_EMUL]  = MR_CRE_TYPE.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_CAPA]  = MR_CRE_CAPA.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETRSY[MF_SET_SVOL]  = MR_RSY_SVOL.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_STAT]  = MR_RSY_STATUS.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_TVOL]  = MR_RSY_TVOL.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_EMUL]  = MR_RSY_TYPE.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_CAPA]  = MR_RSY_CAPA.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETDEL[MF_SET_SVOL]  = MR_DEL_SVOL.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_STAT]  = MR_DEL_STATUS.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_TVOL]  = MR_DEL_TVOL.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_EMUL]  = MR_DEL_TYPE.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_CAPA]  = MR_DEL_CAPA.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETSUS[MF_SET_SVOL]  = MR_SUS_SVOL.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_STAT]  = MR_SUS_STATUS.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_TVOL]  = MR_SUS_TVOL.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_EMUL]  = MR_SUS_TYPE.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_CAPA]  = MR_SUS_CAPA.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETFC[0]  = MF_WDRW_SVOL.getGuidance()	;
		MF_COLUMN_SETFC[1]  = MF_WDRW_RLTN.getGuidance()	;
		MF_COLUMN_SETFC[2]  = MF_WDRW_TYPE.getGuidance()	;
		MF_COLUMN_SETFC[3]  = MF_WDRW_CYL.getGuidance()	;

		MF_MENU_TITLE[0] = MR_DIS_TITLE_DETAIL.getGuidance() ;
		MF_MENU_TITLE[1] = MR_DIS_TITLE_CREATE.getGuidance() ;
		MF_MENU_TITLE[2] = MR_DIS_TITLE_SPLIT.getGuidance() ;
		MF_MENU_TITLE[3] = MR_DIS_TITLE_RESYNC.getGuidance() ;
		MF_MENU_TITLE[4] = MR_DIS_TITLE_DELETE.getGuidance() ;
		MF_MENU_TITLE[5] = MR_DIS_TITLE_SUSPEND.getGuidance() ;
		MF_MENU_TITLE[6] = MR_DIS_TITLE_ATTRIBUTE.getGuidance() ;
		MF_MENU_TITLE[7] = MR_DIS_TITLE_WITHDRAW.getGuidance() ;

		TO_RESERVE_MF	= MR_ATT_DLG_RESERVE.getGuidance()	;
		TO_NONRESERVE_MF = MR_ATT_DLG_NONRESERVE.getGuidance();


	}
    /**
     * Appends every element of alData to alDispPair. When the change flag read by getTreeFlg is
     * set, the old contents are cleared first and the flag is reset, so one flagged call replaces
     * the list and later calls add to it.
     */
    protected void setDispPairData ( ArrayList alData ) {
	if ( getTreeFlg () ) {
	    if ( alDispPair.size () != 0 ) {
		alDispPair.clear ();
	    }
	    setTreeFlg ( false );
	}

	for ( int iDt = 0; iDt < alData.size (); iDt ++ ) {
	    alDispPair.add ( alData.get ( iDt ) );
	}
    }

    public boolean getDlgOpenFlg () {
	return bDlgOpFlg;
    }
    public void setDlgOpenFlg ( boolean bFlg ) {
	bDlgOpFlg = bFlg;
    }
    /**
     * Returns the live list, so callers see later additions made by setDispPairData.
     */
    protected ArrayList getDispPairData () {
	return alDispPair;
    }
    /**
     * The tree flag is stored in bChgFlg, the same field setDispPairData reads through getTreeFlg.
     */
    public void setTreeFlg ( boolean bFlg ) {
	bChgFlg = bFlg;
    }
    public boolean getTreeFlg () {
	return bChgFlg;
    }
    /**
     * Maps a resync kind code to its display name: 0 gives szRsycType[0] (Normal Copy by default),
     * 1 gives [2] (Reverse Copy), 64 gives [1] (Quick Resync) and 129 gives [3] (Quick Restore).
     * Any other code returns null, so callers must allow for null.
     */
    public String getResyncTypeName ( int iKind ) {
	String szRet = null;

	switch ( iKind ) {
	case 0   :
	    szRet = szRsycType [ 0 ];
	    break;
	case 1   :
	    szRet = szRsycType [ 2 ];
	    break;
	case 64  :
	    szRet = szRsycType [ 1 ];
	    break;
	case 129 :
	    szRet = szRsycType [ 3 ];
	    break;
	}

	return szRet;
    }

    /**
     * Returns the raw value of pair-table column iNum, numbered as the PAIR_* constants. The path
     * columns pack LUN, CU and LDEV into one int, e.g. LUN 1, CU 2 and LDEV 3 give 0x010203
     * (66051); the fields only stay apart while CU and LDEV are below 256. Column 12 and unknown
     * columns return 0.
     */
    public int getCellData ( RJOMrcfPairData pairData, int iNum ) {
	int iRet = 0;

	switch ( iNum ) {
	case 0:  iRet = pairData.ipPort;                              break;
	case 1:  iRet = pairData.ipGrp;                               break;
	case 2:  iRet = ( ( pairData.ipLun << 16 ) |
			  ( pairData.ipCu  << 8 )  |
			  ( pairData.ipLdev ) );                      break;
	case 3:  iRet = pairData.iMu;                                 break;
	case 4:  iRet = pairData.iPairStat;                           break;

	case 5:  iRet = pairData.isPort;                              break;
	case 6:  iRet = pairData.isGrp;                               break;
	case 7:  iRet = ( ( pairData.isLun << 16 ) |
			  ( pairData.isCu  << 8 )  |
			  ( pairData.isLdev ) );                      break;
	case 8:  iRet = pairData.iSpgNum;                             break;
	case 9:  iRet = pairData.isWrite;                             break;

	case 10: iRet = pairData.iCpPace;                             break;
	case 11: iRet = pairData.isProg;                              break;
	case 12: iRet = 0;                                            break;
	default:                                                      break;
	}

	return iRet;
    }

    /**
     * Sends the queued CTG entries (preset kind 10). It clears old error state and records cpn as
     * the current panel, then returns false for a null, empty or wrong-kind list. With bFlg false
     * the request is only built and true comes back without anything being sent.
     */
    public boolean applyCtgData ( RJComPanel cpn, boolean bFlg ) {
	boolean bRet = true;
	// The local presetData shadows the field; the null branch assigns this.presetData explicitly
	// so the field receives the fresh list.
	ArrayList presetData = new ArrayList();

	resetErrorDetail ();
	errInf = null;
	setNowPanel ( cpn );

	presetData = getPresetData ();

	if(presetData == null) {
	    presetData = new ArrayList();
	    this.presetData = presetData;
	    bRet = false;
	}
	else if(presetData.isEmpty()){
	    bRet = false;
	}
	else if(presetKind != 10) {
	    // Entries of another kind cannot go out as CTG data, so the whole list is dropped along
	    // with its kind.
	    deleteAllPresetData();
	    bRet = false;
	}
	else {

	    if( !convApplyData ( presetData ) ) {
		bRet = false;
	    }
	    else {
		if ( bFlg ) {
		    // Only after a successful send does remakeCtgPresetData cut the list down to the
		    // groups that failed.
		    bRet = omrcfApplyStart ( cpn );
		    if ( bRet ) {
			remakeCtgPresetData ();
		    }
		}
	    }
	}

	return bRet;
    }

    /**
     * QS form of apply: builds and sends the preset request and wraps statList and errInf into an
     * RJMrcfApplyRslt. It returns null when cpn is null or no presets are queued; otherwise it
     * always returns a result, even after a failure, so callers must read alMsg and errDtl to
     * learn the outcome.
     */
    public RJMrcfApplyRslt applyQsData ( RJComPanel cpn ) {
	RJMrcfApplyRslt rRet = null;
	ArrayList       presetData;

	if ( cpn != null ) {
	    resetErrorDetail ();

	    // statList is cleared so that, if omrcfApplyStart stops before reading the end status,
	    // alMsg comes back null rather than a status left over from an earlier operation.
	    statList  = null;
	    errInf    = null;
	    setNowPanel ( cpn );

	    presetData = getPresetData ();

	    if(presetData == null) {
		presetData = new ArrayList();
		this.presetData = presetData;
		RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:Invalid preset data." , 0 );
	    }
	    else if(presetData.isEmpty()){
		RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:No preset data." , 0 );
	    }
	    else {
		// Both steps report only through statList and errInf, which end up in the returned object.
		convApplyData ( presetData );

		//Start Command
		omrcfApplyStart ( cpn );

		rRet = new RJMrcfApplyRslt ();
		rRet.alMsg       = statList;
		rRet.errDtl      = errInf;
	    }
	}
	else {
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:Invalid parameter." , 0 );
	}
	return rRet;
    }

    /**
     * Main apply path for pair presets. It removes duplicate entries, splits the list into batches
     * of at most 8192, converts each batch with convApplyData and, when bFlg is true, sends it
     * with omrcfApplyStart, stopping at the first failed batch. After success the presets are
     * trimmed by remakePresetData. Returns false for a null, empty or kindless list, after a
     * failed batch or after an exception.
     */
    public boolean setApplyData ( RJComPanel cpn, boolean bFlg ) {
	boolean bRet = true;

	ArrayList presetData = new ArrayList();
	ArrayList alPreDt    = new ArrayList();

	RJOMrcfPairInf presetDataRJOMrcfPairInf = null;
	RJOMrcfPairInf alPreDtRJOMrcfPairInf = null;


	setNowPanel ( cpn );

	presetData = getPresetData ();

	if(presetData == null) {
	    presetData = new ArrayList();
	    this.presetData = presetData;
	    bRet = false;
	}
	else if(presetData.isEmpty()){
	    bRet = false;
	}
	else if(presetKind == -1) {
	    bRet = false;
	}
	else {
	    try {

		// Kinds 6, 7, 17 and 18 carry option, initialize or SM-option requests rather than pair
		// entries, so they skip the duplicate check, whose casts need RJOMrcfPairInf elements.
		if ( ( presetKind != 6  )&&
		     ( presetKind != 7  )&&
		     ( presetKind != 17 )&&
		     ( presetKind != 18 ) ) {

		    // drop duplicated volumes, keeping the first occurrence
		    for ( int iDataLoop = 0; iDataLoop < presetData.size() ; iDataLoop ++ ) {

			presetDataRJOMrcfPairInf = (RJOMrcfPairInf) presetData.get ( iDataLoop ) ;
			// Scanning from the end down to just past iDataLoop means removals never shift an
			// index still to be visited; e.g. for [A, B, A2] with A2 matching A, index 2 is
			// removed and A is kept.
			for ( int iChkLoop = (presetData.size() -1 ) ;  iChkLoop > iDataLoop ; iChkLoop -- ) {

			    alPreDtRJOMrcfPairInf = (RJOMrcfPairInf) presetData.get ( iChkLoop ) ;

			    // For attribute changes (5) and kind 11 only the P-VOL identifies an entry, so two
			    // entries with the same P-VOL CU and LDEV count as duplicates whatever their
			    // S-VOL.
			    if ( ( presetKind == 5  )
				 || ( presetKind == 11 ) ) {
				if ( ( presetDataRJOMrcfPairInf.ipCu  == alPreDtRJOMrcfPairInf.ipCu   )&&
				     ( presetDataRJOMrcfPairInf.ipLdev == alPreDtRJOMrcfPairInf.ipLdev) ) {

				    presetData.remove ( iChkLoop );
				}


			    }
			    else {
				// All other pair kinds count entries as duplicates only when both the P-VOL and
				// the S-VOL CU/LDEV match.
				if ( ( ( presetDataRJOMrcfPairInf.ipCu   == alPreDtRJOMrcfPairInf.ipCu   )&&
				       ( presetDataRJOMrcfPairInf.ipLdev == alPreDtRJOMrcfPairInf.ipLdev ) )&&
				     ( ( presetDataRJOMrcfPairInf.isCu   == alPreDtRJOMrcfPairInf.isCu   )&&
				       ( presetDataRJOMrcfPairInf.isLdev == alPreDtRJOMrcfPairInf.isLdev) ) )    {

				    presetData.remove ( iChkLoop );
				}
			    }
			}
		    }
		}


		// apply in chunks of at most 8192 entries
		if ( presetData.size () > 8192 ) {


		    // The pass count is size / 8192 + 1; e.g. 10000 entries give two passes of 8192 and
		    // 1808, and exactly 16384 give three passes, the last of which finds nothing and stops
		    // at the empty-batch check.
		    int iDateNum  =  presetData.size () / 8192  + 1;
		    int iNowCount = 0;

		    for ( int iNum = 0; iNum < iDateNum; iNum ++ ) {

			// alPreDt is reused for every batch; convApplyData copies each entry's fields into new
			// request objects, so clearing the list for the next batch does not alter the request
			// already built.
			alPreDt.clear ();

			for ( int iLoop = ( iNum * 8192 ); iLoop < presetData.size (); iLoop ++ ) {
			    // iNowCount counts the entries of the current batch and is reset only when a batch
			    // fills up, which is also when the next pass starts from iNum * 8192.
			    if ( iNowCount == 8192 ) {
				iNowCount = 0;

				break;
			    }

			    alPreDt.add ( presetData.get ( iLoop ) );
			    iNowCount  ++;
			}

			if ( alPreDt.size () == 0 ) {

			    break;
			}

			convApplyData ( alPreDt );

			// With bFlg false the batches are only converted and nothing is sent, so bRet stays
			// true.
			if ( bFlg ) {



			    bRet = omrcfApplyStart ( cpn );
			    if ( !bRet ) {

				// A failed batch ends the loop, so later batches are not sent and bRet stays
				// false, which also skips remakePresetData.
				break;
			    }
			}
		    }
		}
		else {
		    convApplyData ( presetData );


		    if ( bFlg ) {


			bRet = omrcfApplyStart ( cpn );

		    }
		}

		// The preset list is trimmed against the returned error details only after success, or
		// when nothing was sent.
		if ( bRet ) {
		    remakePresetData ();
		}

	    }


	    catch ( Exception e ) {
		// Any exception ends the panel through ExceptionProcess and leaves a two-element statList
		// of zeros as the end status.
		ExceptionProcess ( (RJComPanel)getNowPanel () );
		bRet = false;
		statList = new ArrayList();
		statList.add ( new Integer ( 0 ) );
		statList.add ( new Integer ( 0 ) );
	    }
	}
	return bRet;
    }

    /**
     * Turns a list of preset entries into the request type chosen by presetKind and hands it to
     * the matching setter on data; nothing is sent until omrcfApplyStart runs. Most branches copy
     * fields into new request objects, while kind 6 passes the stored option object itself. It
     * returns false only for an unknown kind, and elements of the wrong class throw
     * ClassCastException at the casts.
     */
    public boolean convApplyData ( ArrayList alData ) {
	boolean bRet = true;

	RJOMrcfPairInf mixDat     = null;


	// The batch size kept here is what omrcfApplyStart later uses to copy error details.
	iPresetNum = 0;
	iPresetNum   = alData.size ();

	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:StartKind=" + getStartKind() , 0 );
	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:DataNum=" + alData.size() , 0 );
	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:DataKind=" + presetKind , 0 );

	switch ( presetKind ) {
	// Create: cpOption is always -1, and iSetExt carries the entry's iCompulsion.
	case 0:


	    MRCFsetCrtPairMain crtMain = new MRCFsetCrtPairMain ();

	    // iKind is the start kind, so the same preset list becomes an HOMRCF or an HMRCF request
	    // depending on setStartKind.
	    crtMain.iKind        = getStartKind ();
	    crtMain.createPair   = new MRCFsetCreatePairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		crtMain.createPair [ iLoop ] = new MRCFsetCreatePairEx ();

		crtMain.createPair [ iLoop ].pVolCu       = mixDat.ipCu;
		crtMain.createPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		crtMain.createPair [ iLoop ].muNum        = mixDat.iMu;
		crtMain.createPair [ iLoop ].sVolCu       = mixDat.isCu;
		crtMain.createPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		crtMain.createPair [ iLoop ].cpPace       = mixDat.icpPace;
		crtMain.createPair [ iLoop ].cpOption     = -1;


		( (MRCFsetCreatePairEx)crtMain.createPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setCreatePair ( crtMain );
	    break;

	// Split: cpOption is fixed at 0 and the entry's iOpt becomes SplitType.
	case 1:


	    MRCFsetSptPairMain sptMain = new MRCFsetSptPairMain ();

	    sptMain.iKind        = getStartKind ();
	    sptMain.spltPair   = new MRCFsetSplitPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		sptMain.spltPair [ iLoop ] = new MRCFsetSplitPairEx ();

		sptMain.spltPair [ iLoop ].pVolCu       = mixDat.ipCu;
		sptMain.spltPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		sptMain.spltPair [ iLoop ].muNum        = mixDat.iMu;
		sptMain.spltPair [ iLoop ].sVolCu       = mixDat.isCu;
		sptMain.spltPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		sptMain.spltPair [ iLoop ].cpPace       = mixDat.icpPace;
		sptMain.spltPair [ iLoop ].cpOption     = 0;
		sptMain.spltPair [ iLoop ].SplitType    = mixDat.iOpt;



		( (MRCFsetSplitPairEx)sptMain.spltPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }




	    data.setSplitPair ( sptMain );
	    break;

	// Resync: no MU number is sent here, and the entry's iOpt becomes ResType.
	case 2:


	    MRCFsetResPairMain rsyMain = new MRCFsetResPairMain ();

	    rsyMain.iKind     = getStartKind ();
	    rsyMain.resPair   = new MRCFsetResyncPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		rsyMain.resPair [ iLoop ] = new MRCFsetResyncPairEx ();

		rsyMain.resPair [ iLoop ].pVolCu       = mixDat.ipCu;
		rsyMain.resPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		rsyMain.resPair [ iLoop ].sVolCu       = mixDat.isCu;
		rsyMain.resPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		rsyMain.resPair [ iLoop ].cpPace       = mixDat.icpPace;


		rsyMain.resPair [ iLoop ].ResType      = mixDat.iOpt;


		( (MRCFsetResyncPairEx)rsyMain.resPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setResyncPair ( rsyMain );
	    break;

	// Suspend: only the P-VOL and S-VOL CU/LDEV and iCompulsion are sent.
	case 3:


	    MRCFsetSusPairMain susMain = new MRCFsetSusPairMain ();

	    susMain.iKind   = getStartKind ();
	    susMain.psus    = new MRCFsetSuspendPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		susMain.psus [ iLoop ] = new MRCFsetSuspendPairEx ();

		susMain.psus [ iLoop ].pVolCu       = mixDat.ipCu;
		susMain.psus [ iLoop ].pVolLdev     = mixDat.ipLdev;
		susMain.psus [ iLoop ].sVolCu       = mixDat.isCu;
		susMain.psus [ iLoop ].sVolLdev     = mixDat.isLdev;

		( (MRCFsetSuspendPairEx)susMain.psus [ iLoop ] ).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setSuspendPair ( susMain );
	    break;

	// Delete: iApplyFlg records 4 here, while kind 11 records 11.
	case 4:


	    MRCFsetDelPairMain delMain = new MRCFsetDelPairMain ();

	    delMain.iKind     = getStartKind ();
	    delMain.dePair    = new MRCFsetDelPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		delMain.dePair [ iLoop ] = new MRCFsetDelPairEx ();

		delMain.dePair [ iLoop ].pVolCu       = mixDat.ipCu;
		delMain.dePair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		delMain.dePair [ iLoop ].sVolCu       = mixDat.isCu;
		delMain.dePair [ iLoop ].sVolLdev     = mixDat.isLdev;
		( (MRCFsetDelPairEx)delMain.dePair [ iLoop ] ).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    iApplyFlg = 4;
	    data.setDelPair ( delMain );
	    break;


	// Attribute change: one element per volume holding the P-VOL CU/LDEV and iAtrb, which fits
	// kind 5 being keyed on the P-VOL alone in the duplicate and delete checks.
	case 5:


	    MRCFsetAtrbMain sptMain2 = new MRCFsetAtrbMain ();

	    sptMain2.iKind        = getStartKind ();
	    sptMain2.clAttribute   = new MRCFsetAttribute [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		sptMain2.clAttribute [ iLoop ] = new MRCFsetAttribute ();

		sptMain2.clAttribute [ iLoop ].VolCu       = mixDat.ipCu;
		sptMain2.clAttribute [ iLoop ].VolLdev     = mixDat.ipLdev;
		sptMain2.clAttribute [ iLoop ].VolAtrb     = mixDat.iAtrb;


		mixDat = null;
	    }

	    data.setMRCFAttribute ( sptMain2 );
	    break;

	// Option: the first element must be an MRCFsetOption, the one setPresetDataOption queues as
	// defOpt; its iKind is overwritten and the four option words are logged before it is handed
	// over.
	case 6:


	    MRCFsetOption optMain = new MRCFsetOption ();
	    optMain = (MRCFsetOption)alData.get ( 0 );

	    optMain.iKind   = getStartKind ();

	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Flg:" +optMain.optFlg , 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Flg2:"  +optMain.optFlg2, 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Map:"  +optMain.optMap, 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Map2:"  +optMain.optMap2, 0 );


	    data.setMRCFOption ( optMain );

	    break;

	// CTG: the elements are RJMrcfCtgDetail; each group id and attribute is copied, and both are
	// printed to standard output in hex with 2 and 4 digits.
	case 10:


	    MRCFctgInf ctgMain = new MRCFctgInf ();
	    RJMrcfCtgDetail ctgDat = null;

	    ctgMain.ctgDetail   = new MRCFctgDetail [ alData.size () ];
	    ctgMain.iCtgNum = alData.size ();

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		ctgDat     = (RJMrcfCtgDetail)alData.get ( iLoop );
		ctgMain.ctgDetail [ iLoop ] = new MRCFctgDetail ();

		ctgMain.ctgDetail [ iLoop ].iCtgId    = ctgDat.iCtgId;
		ctgMain.ctgDetail [ iLoop ].iCtgAtrb  = ctgDat.iCtgAtrb;
		System.out.println ( "CTG:" + RJComUty.itoh ( ctgDat.iCtgId , 2 ) + "  Order:" + RJComUty.itoh ( ctgDat.iCtgAtrb , 4 ));
	    }

	    data.setMrcfCtgInf ( ctgMain );
	    break;

	// Kind 12: only the first entry is read, and its iOpt becomes iSizeRatio.
	case 12:
	    QSsetSysEx QSsetsysExUna = new QSsetSysEx ();

	    RJOMrcfPairInf rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( 0 );
	    QSsetsysExUna.iKind = getStartKind ();
	    QSsetsysExUna.iSizeRatio = rJOMrcfPairInfUna.iOpt;
	    QSsetsysExUna.setGrnl = null;

	    data.setQsSysOption ( QSsetsysExUna  );

	    break;

	// Kinds 13 to 16 all build a QSsetDelPairMain and differ in iMode: 13 sends mode 4 with no
	// entries, 14 mode 2 with pool ids taken from ipGrp, 15 mode 1 with P-VOLs only, and 16 mode 0
	// with full pairs, the snapshot id from iMu and the pool id from iPool.
	case 13:
	    QSsetDelPairMain QSsetDelPairMainUna = new QSsetDelPairMain ();

	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 4;

	    data.setQsDelPair ( QSsetDelPairMainUna );
	    break;
	case 14:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;

	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 2;
	    QSsetDelPairMainUna.pool     = new QSsetDelPair_Pool [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pool [ iLoop ] = new QSsetDelPair_Pool ();

		QSsetDelPairMainUna.pool [ iLoop ].iPoolId    = rJOMrcfPairInfUna.ipGrp;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );

	    break;
	case 15:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;
	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 1;
	    QSsetDelPairMainUna.pair     = new QSsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pair [ iLoop ] = new QSsetDelPair ();

		QSsetDelPairMainUna.pair [ iLoop ].pVolCu     = rJOMrcfPairInfUna.ipCu;
		QSsetDelPairMainUna.pair [ iLoop ].pVolLdev   = rJOMrcfPairInfUna.ipLdev;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );

	    break;
	case 16:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;
	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 0;
	    QSsetDelPairMainUna.pair     = new QSsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pair [ iLoop ] = new QSsetDelPair ();

		QSsetDelPairMainUna.pair [ iLoop ].pVolCu         = rJOMrcfPairInfUna.ipCu;
		QSsetDelPairMainUna.pair [ iLoop ].pVolLdev       = rJOMrcfPairInfUna.ipLdev;
		QSsetDelPairMainUna.pair [ iLoop ].sVolCu         = rJOMrcfPairInfUna.isCu;
		QSsetDelPairMainUna.pair [ iLoop ].sVolLdev       = rJOMrcfPairInfUna.isLdev;
		QSsetDelPairMainUna.pair [ iLoop ].iSnapshotId    = rJOMrcfPairInfUna.iMu;
		QSsetDelPairMainUna.pair [ iLoop ].iPoolId        = rJOMrcfPairInfUna.iPool;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );
	    break;


	// Kind 11: a delete keyed only by P-VOL. Integer.MIN_VALUE | start kind sets the sign bit in
	// iKind (e.g. 0x80000001 for start kind 1), and both S-VOL fields are sent as -1.
	case 11:

	    delMain = new MRCFsetDelPairMain ();

	    delMain.iKind     = ( Integer.MIN_VALUE | getStartKind () );
	    delMain.dePair    = new MRCFsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		delMain.dePair [ iLoop ] = new MRCFsetDelPair ();

		delMain.dePair [ iLoop ].pVolCu       = mixDat.ipCu;
		delMain.dePair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		delMain.dePair [ iLoop ].sVolCu       = -1;
		delMain.dePair [ iLoop ].sVolLdev     = -1;
		mixDat = null;
	    }

	    iApplyFlg = 11;
	    data.setDelPair ( delMain );
	    break;

	// Initialize and the two SM-option kinds send a fixed value and ignore the list contents: 7
	// sends iData 1, 17 sends iSmOption 1 and 18 sends iSmOption 0.
	case 7:

	    MRCFsetInitialize initMain = new MRCFsetInitialize ();
	    initMain.iKind = getStartKind ();
	    initMain.iData  = 1;
	    data.setInitialize ( initMain );

	    break;

	case 17:
	    MRCFsetSmOption optMain2;
	    optMain2 = new MRCFsetSmOption ();
	    optMain2.iKind        = getStartKind ();
	    optMain2.iSmOption    = 1;
	    data.setMrcfSmOptionInf ( optMain2 );
	    break;
	case 18:
	    optMain2 = new MRCFsetSmOption ();
	    optMain2.iKind    = getStartKind ();
	    optMain2.iSmOption    = 0;
	    data.setMrcfSmOptionInf ( optMain2 );
	    break;

	default:
	    bRet = false;
	    break;
	}

	return bRet;
    }
	
	
	/**
	 * Sends the request prepared by convApplyData and blocks the calling thread until data.EndData
	 * becomes true, polling every 100 ms. A nonzero first element of the end status (the function
	 * code, with the error code second) sets iTopErr to 0x8000 and returns false. Otherwise errInf
	 * takes the returned RCErrorInf and true is returned even when errInf.Rslt reports an error;
	 * in that case iPresetNum details are appended to alErrDetail.
	 */
	public boolean omrcfApplyStart(RJComPanel panel){
		boolean rslt = false;
		Object Obj;
		
		panel.waitCtl();
		
		
		if(!data.Apply2Start()){
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-Apply2Start: Apply Failed", 0);
			return rslt;
		}
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-Apply2Start: Apply2 return", 0);
		// The loop only exits when EndData becomes true or the sleep is interrupted, and the
		// interrupted case returns false.
		while(data.EndData == false){
			try {
				Thread.sleep(100);
			} catch (Exception e) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-EndData: Apply Failed", 0);
				return rslt;
			}	
		}
		
	
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getEndStatus start", 0);
				
		statList = data.getEndStatus();
		// Element 0 of the end status is checked before element 1 is read, so the list needs two
		// elements whenever the first is nonzero.
		if (((Integer)statList.get(0)).intValue() != 0) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart:FuncCode=" + ((Integer)statList.get(0)).intValue(), 0);
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart:ErrCode=" + ((Integer)statList.get(1)).intValue(), 0);
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-intValue=0", 0);
				
			iTopErr = 0x8000;
			return false;
		}
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getApply2Data start", 0);
		Obj = data.getApply2Data();
		if (Obj != null && Obj instanceof RCErrorInf){
			errInf = (RCErrorInf)Obj;
			if (errInf == null) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getApply2Data: Error", 0);
				return false;
			}
			// Keeps the first error: an earlier batch's code, or 0x8000 from a failed end status,
			// is not overwritten.
			if (iTopErr == 0x00) { iTopErr = errInf.Rslt; }
			
			if (errInf.Rslt == 0) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-normal end", 0);
			}else{
				// One detail is copied per converted entry, so tDetail must hold at least
				// iPresetNum elements.
				for (int i = 0; i < iPresetNum; i++) {
					alErrDetail.add(errInf.tDetail[i]);
				}
			}
		}
		return true;
	}
	
	/**
	 * Removes the first preset that matches a table row given as cells. Kind 5 compares only the
	 * P-VOL cell at PRE_P_PATH (2); other kinds also compare the S-VOL cell at PRE_S_PATH (6). A
	 * cell value of 0x0305, for example, stands for CU 3 and LDEV 5. Returns true when an entry
	 * was removed.
	 */
	public boolean deletePresetData(RJRCCellDatExt[] obj) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		// cell data holds the CU number in the upper byte and the LDEV number in the lower byte
		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			if (getPresetKind() == 5) {

				if(pairItem.ipCu == ((obj[2].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[2].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == ((obj[2].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[2].getData() & 0xFF) &&
					pairItem.isCu    == ((obj[6].getData() & 0xFF00) >> 8) &&
					pairItem.isLdev   == (obj[6].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		// Emptying the list resets presetKind to -1, which lets setPresetData accept a different
		// kind next time.
		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		// checkObj starts as a placeholder object, so this only applies when the removed element
		// itself was null.
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}

	/**
	 * Mainframe form of deletePresetData: the cells follow the MF_PRE_* layout, with the source
	 * volume at MF_PRE_SVOL and the target at MF_PRE_TVOL. Kinds 5 and 11 compare the source only;
	 * the removal, kind reset and return rules are those of deletePresetData.
	 */
	public boolean deleteMFPresetData(RJRCCellDatExt[] obj) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			if (getPresetKind() == 5
					|| getPresetKind() == 11
					) {


				if(pairItem.ipCu == ((obj[MF_PRE_SVOL].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[MF_PRE_SVOL].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == ((obj[MF_PRE_SVOL].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[MF_PRE_SVOL].getData() & 0xFF) &&
					pairItem.isCu    == ((obj[MF_PRE_TVOL].getData() & 0xFF00) >> 8) &&
					pairItem.isLdev   == (obj[MF_PRE_TVOL].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}
	
	/**
	 * Same as the cell version but compares the CU and LDEV fields of pair directly; only the
	 * first match is removed, and kind 5 compares the P-VOL only.
	 */
	public boolean deletePresetData(RJOMrcfPairInf pair) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			if (getPresetKind() == 5) {

				if(pairItem.ipCu == pair.ipCu && pairItem.ipLdev == pair.ipLdev) {	
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == pair.ipCu && pairItem.ipLdev == pair.ipLdev
					&& pairItem.isCu == pair.isCu && pairItem.isLdev == pair.isLdev) {	
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}
        
	/**
	 * Switching to CTG entries drops anything queued under another kind, since the list holds one
	 * kind at a time; the entry is appended without a duplicate check, so the same group can be
	 * queued twice.
	 */
	public void setCtgPresetData(RJMrcfCtgDetail ctgDet) { 
		if (getPresetKind() != 10) {
			deleteAllPresetData();
		}
		presetKind = 10; 
		
		presetData.add(ctgDet);	
	}
	
	/**
	 * Removes the first entry with the given group id; if the list does not hold CTG data it is
	 * cleared instead and nothing is searched.
	 */
	public void deleteCtgPresetData(int ctgNum) {
		
		RJMrcfCtgDetail ctgDet;
		
		if (getPresetKind() != 10) {
			deleteAllPresetData();
			return;
		}
		for (int i = 0; i < presetData.size(); i++) {
			ctgDet = (RJMrcfCtgDetail)presetData.get(i);
			if (ctgNum == ctgDet.iCtgId) {
				presetData.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Returns to the empty state with kind -1, the only state in which setPresetData accepts any
	 * kind.
	 */
	public void deleteAllPresetData() { 
		presetData.clear();
		presetKind = -1;
	}
	
	/**
	 * Returns the live list, not a copy, so a caller that changes it changes the queued presets.
	 */
	public ArrayList getPresetData() { return presetData; }
	
	/**
	 * Adopts the given list without copying it. A null or empty argument installs a fresh list
	 * with kind -1, while a non-empty list keeps the current presetKind, so the caller must make
	 * sure the two match.
	 */
	public void setPresetData(ArrayList data) {
		this.presetData = null;
		if (data == null || data.size() == 0) {
			this.presetData = new ArrayList();
			this.presetKind = -1;
		}else{
			this.presetData = data;
		}
	}
	
	/**
	 * Finds the preset whose P-VOL and S-VOL CU/LDEV equal the arguments, or null when there is
	 * none.
	 */
	public RJOMrcfPairInf getPresetData(int PCU, int PLDEV, int SCU, int SLDEV){
		RJOMrcfPairInf pairItem;
		Object CellObj = null;

		if (presetData != null) {
			for (int g = 0; g < presetData.size(); g++) {
				CellObj = presetData.get(g);
				// The class name must be exactly lanvivan.client.mrcf.RJOMrcfPairInf, so any other
				// element met before a match, such as a CTG detail, an option object or a
				// subclass, makes the whole search return null.
				if(CellObj.getClass().getName().equals("lanvivan.client.mrcf.RJOMrcfPairInf") == false) {
					RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "getPresetData:Invalid command.", 0);
					return null;
				}
				pairItem = (RJOMrcfPairInf)presetData.get(g);
				if (pairItem.ipCu == PCU && pairItem.ipLdev == PLDEV &&
					pairItem.isCu == SCU && pairItem.isLdev == SLDEV) {
					return pairItem;
				}
			}
		}else{
			return null;
		}
		return null;
	}
	
	public int getPresetKind() { return presetKind; }
	
	/**
	 * Never negative: a null list is replaced by an empty one with kind -1 and 0 is returned.
	 */
	public int getPresetNum() {
		if (presetData == null) {
            presetData = new ArrayList();
            presetKind = -1;
			return 0;
		}
		return presetData.size();
	}
	
	/**
	 * The pace of entry 0 stands for the whole list, which chgCopyOption keeps uniform; -1 means
	 * no presets are queued, and the list is then reset to empty with kind -1.
	 */
	public int getPresetCopyPace() {
		RJOMrcfPairInf checkPair;
		
		if (presetData == null || presetData.size() == 0) {
			presetData = new ArrayList();
			presetKind = -1;
			return -1;
		}
		checkPair = (RJOMrcfPairInf)presetData.get(0);
		return  checkPair.icpPace;
	}
	public int getPresetCopyOption() {
		RJOMrcfPairInf checkPair;
		
		if (presetData == null || presetData.size() == 0) {
			presetData = new ArrayList();
			presetKind = -1;
			return -1;
		}
		checkPair = (RJOMrcfPairInf)presetData.get(0);
		return  checkPair.iOpt;
	}
	
	
	/**
	 * Sets the same pace and option on every entry, so getPresetCopyPace and getPresetCopyOption,
	 * which read entry 0, speak for all of them. Returns false only for a null list.
	 */
	public boolean chgCopyOption(int cPace, int Opt) {
		RJOMrcfPairInf Pair;
		if (presetData == null) {
			return false;
		}
		for (int i = 0; i < presetData.size(); i++) {
			Pair = (RJOMrcfPairInf)presetData.get(i);
			Pair.icpPace = cPace;
			Pair.iOpt = Opt;
		}
		return true;
	}
		
	
	/**
	 * Appends one entry under kind. With presetKind -1 any kind is taken and becomes the list's
	 * kind; otherwise a different kind is refused, e.g. adding a split (1) to queued creates (0)
	 * returns false. Duplicates are accepted here and removed later in setApplyData.
	 */
	public boolean setPresetData(Object setObj, int kind) {
		
		if (setObj == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:Param-No Data", 0);
			return false;
		}

		
		// presetKind -1 means the list is empty or has been reset, so no kind constraint applies
		// yet.
		if (this.presetKind != -1) {
			
			if (kind != this.presetKind) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:diff Kind", 0);
				return false;
			}			
		}

		this.presetKind = kind;
		
		presetData.add(setObj);
		
		return true;
	}
	
	/**
	 * Runs the same null and kind checks as setPresetData but stores nothing and leaves obj
	 * unchanged; true only says that the kind would be accepted.
	 */
	public boolean chgPresetData(RJOMrcfPairInf obj, int kind) {
				
		if (obj == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:Param-No Data", 0);
			return false;
		}

		
		if (this.presetKind != -1) {
			
			if (kind != this.presetKind) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:diff Kind", 0);
				return false;
			}			
		}
		
		return true;
	}
	
	public void resetPresetData() { 
		this.deleteAllPresetData();
	}
        
	/**
	 * Joins a list of String[][] blocks into one array in list order; e.g. blocks of 3 and 2 rows
	 * give 5 rows. Returns null when the list is null.
	 */
	public String[][] convAryLstToString(ArrayList Aries, int ESizeW){
		String[][] sRslt;
		int DimSize = 0;
		int SizeCounter=0;
		
		if (Aries == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "convAryLstToString:Int-Error:No Data", 0);
			return null;
		}
		
		for (int i = 0; i < Aries.size(); i++) {
			DimSize = DimSize + ((String[][])Aries.get(i)).length;
		}
		sRslt = new String[DimSize][ESizeW];
		
		for (int i = 0; i < Aries.size(); i++) {
			String[][] sary = new String[((String[][])Aries.get(i)).length][ESizeW];
			sary = (String[][])Aries.get(i);
			for (int p = 0; p < sary.length ; p++) {
				// The result takes each block's own row arrays rather than copies, so row widths
				// come from the input and not from ESizeW, and later edits to a row show in both
				// places.
				sRslt[SizeCounter] = sary[p];
				SizeCounter++;
			}
			sary = null;
		}
		Aries = null;
			
		return sRslt;		
	}
	
	/**
	 * True only when port, group, P-VOL id and S-VOL id all equal those of the cascade entry.
	 */
	public boolean compCascadeData(RJOMrcfCscdInf selData, int PPort, int PGrp, int PLDEV, int SLDEV){
		if(
			selData.pPort == PPort &&
			selData.pGrp == PGrp &&
			selData.pVolID == PLDEV &&
			selData.sVolID == SLDEV
		){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Empties the detail list and resets iTopErr; when the list was null it is recreated, but
	 * iTopErr is left as it was.
	 */
	public void resetErrorDetail() {
		if (alErrDetail == null) {
			alErrDetail = new ArrayList();
		}else{
			alErrDetail.clear();
			iTopErr = 0;
		}
	}
        
	/**
	 * Copies the four option words of obj into defOpt, which setPresetDataOption then queues as
	 * the option request.
	 */
	public void presetAllOptionInf(RJDataMRCFOptInf obj){
			defOpt.optMap = obj.getOptMap();
			defOpt.optMap2 = obj.getOptMap2();
			defOpt.optFlg = obj.getOptFlg();
			defOpt.optFlg2 = obj.getOptFlg2();
	}

	public void presetOptionMap(int optMap){
		defOpt.optMap = optMap;
	}
	public void presetOptionMap2(int optMap2){
		defOpt.optMap2 = optMap2;
	}

	/**
	 * Busy-waits in 5 ms steps while dataDoing reports work in progress; an interrupt ends the
	 * wait early.
	 */
	public void waitCtl() {

		while(dataDoing.getDoing()){
			try {
				Thread.sleep(5);
			} catch (Exception e) {
				break;
			}
		}

	}
	
	/**
	 * Clears errors and presets, then queues defOpt as kind 6; because the list was just emptied,
	 * the kind check cannot refuse it.
	 */
	public void setPresetDataOption() {
        resetErrorDetail();
        resetPresetData();
		setPresetData(defOpt, 6);
	}
	
	public String getOMrcfPass() {
		return PASS_HOMRCF;
	}
	
	/**
	 * Start kind 1 returns the HOMRCF string and any other kind the HMRCF string; since iStKind
	 * starts at 1, the HOMRCF string applies until setStartKind(0) is called.
	 */
	public String getMrcfPass() {
		if	(iStKind == 1) {
			return getOMrcfPass();
		}else{
			return PASS_HMRCF;
		}
	}

	public boolean getPasswordFlg(){
		return bPassFlg;
	}

	public void setPasswordFlg(boolean bFlg){
		this.bPassFlg = bFlg;
	}
	public void setNowPanel(Component panel){
		nowPanel = panel;
	}
	public Component getNowPanel(){
		return nowPanel;
	}
	
	public void setFuncPanel(Component panel){
		this.funcPanel = panel;
	}

	/**
	 * Kind 0 selects the message codes 7110 and 7105 and kind 1 selects 7010 and 7005. MSG_FUNC is
	 * static, so the last call wins for every instance.
	 */
	public void setStartKind(int kind){
		switch(kind){
			case 0:
				iStKind = 0;
				MSG_FUNC = 7110;
		 		MSG_FUNC_SRV = 7105;
				break;
			case 1:
				iStKind = 1;
				MSG_FUNC = 7010;
				MSG_FUNC_SRV = 7005;
				break;
			// An unknown kind is logged and treated as kind 1 for iStKind, while MSG_FUNC and
			// MSG_FUNC_SRV keep their earlier values, 0 if never set.
			default:
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setStartKind\u3000Invalid Param:" + kind, 0);
				iStKind = 1;
				break;
		}
	}
	
	public int getStartKind(){
		return iStKind;
	}
	
	/**
	 * Shows the message for an error pair from the data layer, where element 0 is the function
	 * code and element 1 the error code, and decides whether the screen stays open. Levels 0, 4
	 * and 5 keep it; any other level asks the panel to close and returns false. The list is stored
	 * in alRefErr before the null check, so even a null argument replaces it.
	 */
	boolean showConnectErrMsg(ArrayList Alist){
	    RJDataMsg remsg;
	    int errLawv;
		Component panel;
		boolean bRslt = true;
	    
	    alRefErr = Alist;
	    
	    if (Alist == null) {
	    	RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:No err data", 0);
	    	return false;
	    }
	    
		// RJCom.getMsg turns the function code and error code into the message object whose error
		// level decides the outcome below.
		remsg = RJCom.getMsg(data, (Integer)Alist.get(0), (Integer)Alist.get(1));
		
		// bGetFlg sends the message to the variant that also hides the tab pane and always reports
		// failure.
		if (bGetFlg == true) {
			bRslt = showConnectErrMsg_Get(remsg);
		}else {
		
			// The panel that started the operation takes priority; funcPanel is used only when no
			// current panel is recorded.
			if	(nowPanel==null) {
				panel = funcPanel;
			}else{
				panel = nowPanel;
			}	
		
			if	(bRefresh==false) {
				RJComDialog.show(panel, remsg, 0, oOk, oOk[0]);
			}
	 
			errLawv = remsg.getErrorLevel();
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + errLawv, 0);
		
			// error levels 0, 4 and 5 keep the panel open
			if	(errLawv != 0 && errLawv != 4 && errLawv != 5) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
				if	(bRefresh==false) {
					// funcPanel is cast to RJComFuncPanel and any other panel to RJComPanel, so
					// nowPanel must be an RJComPanel for the close request to work.
					if	(panel == funcPanel) {
						((RJComFuncPanel)panel).endRequest(errLawv);
					}else	{
						((RJComPanel)panel).endRequest(errLawv);
					}
				}
				bRslt = false;
			}
		
		}
		
		return bRslt;
	}
	
	/**
	 * Error handling for a failed read: hides any open modal dialog and the function panel's tab
	 * pane once, shows the message, and for levels other than 0, 4 and 5 closes the panel and
	 * clears bEndReq. It always returns false, so the caller treats the read as failed even when
	 * the panel stays open.
	 */
	boolean showConnectErrMsg_Get(RJDataMsg remsg) {
		int errLawv;
		Component panel;
		
	    bEndReq = true;	
	    bGetFlg = false;				
	    
		if	(nowPanel==null) {
			panel = funcPanel;
		}else{
			panel = nowPanel;
		}	
		
		// funcPanel is cast according to the start kind: 1 expects RJOMrcfFuncPanel and any other
		// kind RJMrcfFuncPanel; repaintTab shows the tab pane again later.
		if	(bRmvFlg==false) {
			if (getStartKind() == 1) {
				if	(nowDlg!=null && nowDlg.isVisible()) {
					nowDlg.setVisible(false);
				}
				RJOMrcfFuncPanel omFuncPanel = (RJOMrcfFuncPanel)funcPanel;
				omFuncPanel.m_TabPane.setVisible(false);
				omFuncPanel.repaint();
				bRmvFlg = true;
			}else	{
				if	(nowDlg!=null && nowDlg.isVisible()) {
					nowDlg.setVisible(false);
				}
				RJMrcfFuncPanel mFuncPanel = (RJMrcfFuncPanel)funcPanel;
				mFuncPanel.m_TabPane.setVisible(false);
				mFuncPanel.repaint();
				bRmvFlg = true;
			}
		}
		
		if	(bRefresh==false) {
				RJComDialog.show(panel, remsg, 0, oOk, oOk[0]);	
		}
		errLawv = remsg.getErrorLevel();
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + errLawv, 0);
	    
		if (errLawv != 0 &&
			errLawv != 4 &&
			errLawv != 5) {
	    	RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
	    	if	(bRefresh==false) {
		    	if	(panel == funcPanel) {
					((RJComFuncPanel)panel).endRequest(errLawv);
				}else	{
					((RJComPanel)panel).endRequest(errLawv);
				}
	    	}
			bEndReq = false;
		}
		
		// With the tabs hidden and no modal dialog recorded, the top frame is enabled again so the
		// window stays usable.
		if	(bRmvFlg==true && nowDlg==null) {
			Frame topWin = RJComUty.getTopFrame(funcPanel);
			if	(topWin!=null) {
				topWin.setEnabled(true);
			}
		}
		return false;
	}
	
	/**
	 * Undoes the tab hiding done by showConnectErrMsg_Get, casting funcPanel by start kind in the
	 * same way; without bRmvFlg it only logs and returns.
	 */
	void repaintTab() {
		if	(bRmvFlg==false) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "repaintTab:No Flg.return", 0);
			return;
		}
		if (getStartKind() == 1) {
			RJOMrcfFuncPanel omrcfPanel = (RJOMrcfFuncPanel)funcPanel;
			omrcfPanel.m_TabPane.setVisible(true);
			bRmvFlg=false;
		}else {
			RJMrcfFuncPanel mrcfPanel = (RJMrcfFuncPanel)funcPanel;
			mrcfPanel.m_TabPane.setVisible(true);
			bRmvFlg=false;
		}		
	}
	/**
	 * Checks whether the pace and option chosen now match the queued presets, taking entry 0 as
	 * their value; an empty or null list passes.
	 */
	public boolean chkSetOption(int cPace, int Opt, int CKind) {
		
		ArrayList alPresetData = new ArrayList();
		RJOMrcfPairInf detObj;
		RJDataMsg msg;
		Component panel;
		int btnRslt;
		
		alPresetData = getPresetData();	

		if (alPresetData == null) {
			return true;	
		}
		if(alPresetData.size() == 0){
			return true;
		}
		
		detObj = (RJOMrcfPairInf)alPresetData.get(0);
		
		// CKind 0 compares the pace only, 1 and 2 compare pace and option, and any other kind
		// passes without a check.
		switch (CKind) {
			case 0:
				if	(detObj.icpPace == cPace) {
					return true;
				}
				break;
			case 1:	
			case 2:
				if	(detObj.iOpt == Opt
					 && detObj.icpPace == cPace) {
					return true;
				}
				break;
			default:
				return true;
		}
		
		// the settings differ from the preset ones: ask before going on
		msg = RJCom.getMsg(data, RJOMrcfDataControl.MSG_FUNC, 9108);
		
		if	(nowPanel==null) {
			panel = funcPanel;
		}else{
			panel = nowPanel;
		}	
		
		// On a mismatch message 9108 asks with OK and Cancel; Cancel is button 1 and returns
		// false, while OK or closing the dialog continues.
		btnRslt = RJComDialog.show(panel, msg, 0,
				oOkCancel, oOkCancel[0]);
		if (btnRslt == 1) {
			return false;
		}
		
		return true;
	}
	/**
	 * Declared here but set in jbInit with the other entries; changeColor reads both of them.
	 */
	public static RJDataWndInf OMR_CLR_LISTBK_DEF = null;
	public static RJDataWndInf OMR_CLR_LISTBK_CHG = null;

	/**
	 * After a CTG apply, keeps only the groups that failed and stamps each with its error code. A
	 * non-CTG list is cleared and an empty one only resets the errors. Without error details every
	 * group takes iTopErr, or, when that is 0, the list is emptied because every group succeeded.
	 */
	public void remakeCtgPresetData(){
		int bNoErr = 0;
		if( presetKind != 10 ){
			// It's wrong!
			deleteAllPresetData();
			return;
		}
		if( presetData == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No PresetData", 0 );
			presetData = new ArrayList();
			return;
		}else if( presetData.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No PresetData", 0 );
			resetErrorDetail();
			return;
		}
		if( alErrDetail == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData Null ErrData", 0 );
			for( int i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
				tmp.iCode = 0x8000;
			}
			resetErrorDetail();
			return;
		}
		if( errInf == null || errInf.tDetail.length == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No ErrData", 0 );
			if( iTopErr != 0 ){
				for( int i=0; i<presetData.size(); i++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(i);
					tmp.iErrCode = iTopErr;
				}
			}else{
				presetData.clear();
			}
			alErrDetail.clear();
			return;
		}

		// Takes the first nonzero detail code as iTopErr and notes that at least one group failed.
		for( int i=0; i<errInf.NumofOrder; i++ ){
			if( errInf.tDetail[i].ErrCode != 0 ){
				bNoErr = 1;
				iTopErr = errInf.tDetail[i].ErrCode;
				break;
			}
		}
		if( bNoErr != 0 ){
			// Set each group's own error code.
			for( int i=0; i<errInf.NumofOrder; i++ ){
				// Details are matched to groups by pGrp against iCtgId, e.g. a detail with pGrp 3
				// and a nonzero code sets that code on the group with id 3.
				for( int j=0; j<presetData.size(); j++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
					if( tmp.iCtgId == errInf.tDetail[i].pGrp ){
						tmp.iErrCode = errInf.tDetail[i].ErrCode;
					}
				}
			}
		}else{
			if( iTopErr != 0 ){
				for( int j=0; j<presetData.size(); j++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
					tmp.iErrCode = iTopErr;
				}
			}
		}
		// Walking backwards keeps the indexes valid while groups whose code is still 0 are
		// removed.
		for( int j=presetData.size()-1; j>-1; j-- ){
			RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
			if( tmp.iErrCode == 0 ) presetData.remove(j);
		}
		// If no group failed, presets and errors are fully reset; otherwise only the details are
		// cleared and the failed groups stay queued.
		if( presetData.size() == 0 ){
			resetErrorDetail();
			resetPresetData();
		}else{
			alErrDetail.clear();
		}
		RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "" + "Top" + iTopErr, 0 );
	}

	/**
	 * After a pair apply, drops the entries that succeeded and writes error codes into the rest.
	 * Option, initialize and SM-option kinds are simply cleared. Without per-entry details the top
	 * error goes to every entry, or the list is emptied when iTopErr is 0.
	 */
	public void remakePresetData(){
		int i, j;
		boolean bNoErr = false;
		RCErrorDetail tmpErr;
		if( presetKind == 6
		 || presetKind == 7
		 || presetKind == 17
		 || presetKind == 18){
			// It's wrong!
			resetPresetData();
			return;
		}
		if( presetData == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Null PresetData", 0 );
			presetData = new ArrayList();
			return;
		}else if( presetData.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData No PresetData", 0 );
			resetErrorDetail();
			return;
		}
		if( alErrDetail == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Null ErrData", 0 );
			for( i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
				tmp.iCode = 0x8000;
			}
			resetErrorDetail();
			return;
		}
		// An empty detail list means no per-entry result came back, so either every entry gets the
		// top error or, with no top error, every entry is taken as done.
		if( alErrDetail.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData No ErrData", 0 );
			if( iTopErr != 0 ){
				for( j=0; j<presetData.size(); j++ ){
					RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(j);
					tmp.iCode = iTopErr;
				}
			}else{
				presetData.clear();
			}
			alErrDetail.clear();
			return;
		}
		// Looks for any nonzero detail code; if there is none but iTopErr is set, the top error
		// goes to every entry and the details are discarded.
		for( j=0; j<alErrDetail.size(); j++ ){
			tmpErr = (RCErrorDetail)alErrDetail.get(j);
			if( tmpErr.ErrCode != 0 ){
				bNoErr = true;
				break;
			}
		}

		if( !bNoErr && iTopErr != 0 ){
			// No detail error; use the top error code for all.
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData:Initialize preset error code." + iTopErr, 0 );
			for( j=0; j<presetData.size(); j++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(j);
				tmp.iCode = iTopErr;
			}
			alErrDetail.clear();
			return;
		}
		// When fewer details came back than presets, every entry is first marked -2; then the
		// details are matched by volume, successes are removed and failures get their code, so
		// entries with no detail keep -2.
		if( alErrDetail.size() < presetData.size() ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData diff size", 0 );
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Detail=" + alErrDetail.size(), 0 );
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Preset=" + presetData.size(), 0 );
			// It's not match size.
			for( i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(i);
				prs.iCode = -2;
			}
			// Goes from the last detail backwards, and each match is looked up afresh with
			// compErrCodePresetData, so a removal does not upset later lookups.
			for( i=alErrDetail.size()-1; i>-1; i-- ){
				tmpErr = (RCErrorDetail)alErrDetail.get(i);
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err CU:LDEV" + tmpErr.pCu + ":" + tmpErr.pLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err S-CU:LDEV" + tmpErr.sCu + ":" + tmpErr.sLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Code" + tmpErr.ErrCode, 0 );
				if( tmpErr.ErrCode == 0 ){
					RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remove" + i, 0 );
					j = compErrCodePresetData( tmpErr );
					if( j != -1 ) presetData.remove(j);
				}else{
					// It's need to change error code.
					RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData: ErrCode=" + tmpErr.ErrCode, 0 );
					j = compErrCodePresetData( tmpErr );
					if( j != -1 ){
						RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(j);
						prs.iCode = tmpErr.ErrCode;
					}
				}
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "" + "Top" + iTopErr, 0 );
			// Detail may include no error. Remove this pair.
			for( i=presetData.size()-1; i>-1; i-- ){
				// This branch runs only when there are at least as many details as presets, so
				// alErrDetail.get(i) stays in range; the entry that is changed or removed is found
				// by volume, not by i.
				tmpErr = (RCErrorDetail)alErrDetail.get(i);
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err CU:LDEV" + tmpErr.pCu + ":" + tmpErr.pLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err S-CU:LDEV" + tmpErr.sCu + ":" + tmpErr.sLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Code" + tmpErr.ErrCode, 0 );
				j = compErrCodePresetData( tmpErr );
				if( j != -1 ){
					if( tmpErr.ErrCode == 0 ){
						RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remove" + i, 0 );
						presetData.remove(j);
					}else{
						// It's need to change error code.
						RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData: ErrCode=" + tmpErr.ErrCode, 0 );
						RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(j);
						prs.iCode = tmpErr.ErrCode;
					}
				}
			}
		}
	}

	// Compare pair information and error detail.
	// Return : -1 = No match data.
	//          Otherwise = index of the matching pair data in presetData.
	public int compErrCodePresetData( RCErrorDetail errDtl ){
		// Kind 5 matches the preset's P-VOL against the detail's S-VOL fields (sCu, sLdev); other
		// kinds need the detail's P-VOL and S-VOL to match both volumes. Null elements are
		// skipped.
		for( int i=0; i<presetData.size(); i++ ){
			RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
			if( tmp != null ){
				if( presetKind == 5 ){
					if( tmp.ipCu	== errDtl.sCu &&
						tmp.ipLdev	== errDtl.sLdev ){
						return i;
					}
				}else{
					if( tmp.ipCu	== errDtl.pCu &&
						tmp.ipLdev	== errDtl.pLdev &&
						tmp.isCu	== errDtl.sCu &&
						tmp.isLdev	== errDtl.sLdev ){
						return i;
					}
				}
			}
		}
		return -1;
	}

	// Change the order of preset data sequence.
	// Swaps an entry with the entry whose S-VOL is its P-VOL.
	public boolean chgPresetIndex(){
		ArrayList arrBuf = new ArrayList();
		// Only create (0) and split (1) lists are reordered; other kinds return true unchanged.
		// For each entry from the end, the last entry whose S-VOL is that entry's P-VOL is swapped
		// into its place, e.g. [B to C, A to B] becomes [A to B, B to C].
		if( presetKind != 0
		&&  presetKind != 1 ) return true;
		if( presetData == null ) return false;
		for( int i=presetData.size()-1; i>-1; i-- ){
			RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
			for( int j=presetData.size()-1; j>-1; j-- ){
				RJOMrcfPairInf tmp2 = (RJOMrcfPairInf)presetData.get(j);
				if( tmp.ipCu == tmp2.isCu && tmp.ipLdev == tmp2.isLdev ){
					presetData.set( i, tmp2 );
					presetData.set( j, tmp );
					break;
				}

			}
		}
		return true;

	}

	/**
	 * Same keep-open rule as the message methods: levels 0, 4 and 5 give true, and any other level
	 * logs a close event and gives false without closing anything.
	 */
	public boolean compErrLevel(int errL){
		boolean bMatch = true;
		if( errL != 0
		&&  errL != 4
		&&  errL != 5 ){
			bMatch = false;
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0 );
		}
		return bMatch;
	}

	/**
	 * Makes the header as wide as the table so that the columns line up after a width change; a
	 * table with zero width keeps the header's own preferred width.
	 */
	public void tblHead_ValueChanged( JTable tbl ){
		JTableHeader tblH = tbl.getTableHeader();
		Dimension dimTar = tbl.getSize();
		Dimension dim = tblH.getPreferredSize();
		if( dimTar.width > 0 ){
			dim.width = dimTar.width;
			tblH.setPreferredSize( dim );
		}
		tblH.repaint(1);	// Change Column width immediate.
		tbl.repaint();
	}

	/**
	 * Type 1 gives the changed list background and 0 or any other value the default one; both
	 * entries must have been set by jbInit.
	 */
	public Color changeColor(int type){
		switch( type ){
		case 0:
			return OMR_CLR_LISTBK_DEF.getColor();
		case 1:
			return OMR_CLR_LISTBK_CHG.getColor();
		}
		return OMR_CLR_LISTBK_DEF.getColor();
	}

	/**
	 * Builds the S-VOL mode text from two flags: the write-history mark, the hide mark, both
	 * joined ("WN" with the default texts), or the no-data text "---" when neither flag is set.
	 */
	public String getSVolModeName( int mode, int hide ){
		String str;
		if( mode != 0 ){
			if( hide != 0 ){
				str = OMR_COM_SVOL_WR_HIST.getGuidance() + OMR_COM_SVOL_HIDE.getGuidance();
			}else{
				str = OMR_COM_SVOL_WR_HIST.getGuidance();
			}
		}else{
			if( hide != 0 ){
				str = OMR_COM_SVOL_HIDE.getGuidance();
			}else{
				str = OMR_COM_NO_DATA.getGuidance();
			}
		}
		return str;
	}

	/**
	 * On a right click, selects the row under the pointer unless it is already selected, so a
	 * right click inside a multi-row selection keeps the whole selection; a point outside any cell
	 * is only logged.
	 */
	public void listRClickCtrl( JTable lst, Point pt ){
		int	index = lst.rowAtPoint(pt);
		int col = lst.columnAtPoint(pt);
		if( index != -1 && col != -1 ){
			if( !lst.isRowSelected( index ) ){
				lst.changeSelection( index, col, false, false );
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "listRClickCtrl:Can't get index." + "Row=" + index +"Col=" + col, 0 );
		}
	}

	/**
	 * Tree form of listRClickCtrl: an unselected path under the point becomes the only selection,
	 * and a point off every node is only logged.
	 */
	public void listRClickCtrlForTree( JTree trv, int x, int y ){
		TreePath index = trv.getPathForLocation( x, y );
		if( index != null ){
			if( !trv.isPathSelected( index ) ){
				trv.setSelectionPath( index );
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "listRClickCtrlForTree:No selected path", 0 );
		}
	}

	/**
	 * Recovery after an exception: enables the top frame again, stops the progress display,
	 * disposes a visible waiting dialog, shows message 7440 under MSG_FUNC and closes the panel
	 * with that message's error level.
	 */
	public void ExceptionProcess( RJComPanel cp ){
		cp.setEnabledTopFrame(true);
		cp.progressStop();
		if( waitDlg != null && waitDlg.isVisible() ) waitDlg.dispose();
		System.out.println("RJOMrcfDataControl ExceptionProcess");
		RJDataMsg msg = cp.getMsg( MSG_FUNC, 7440 );
		RJComDialog.show( cp, msg, 0, oOk, oOk[0] );
		cp.endRequest(msg.getErrorLevel());
	}

	public Icon getWaitDlgIcon(){
		return RJCom.createImgIcon( data, RJIconTBL.tbl[181]);
	}

	public String getWaitMsg(){
		return OMR_COM_WAITDLG.getGuidance();
	}

	public String getDlgTitle(){
		return RJComDef.DlgTitle;
	}

	/**
	 * Disposes the waiting dialog if it is on screen and always drops the reference, so
	 * makeWaitDlg can build a new one.
	 */
	public void endWaitDlg(){
		if( waitDlg != null ){
			if( waitDlg.isShowing() ){
				waitDlg.dispose();
			}
			waitDlg = null;
		}
	}

	// The method to make dialog.
	public boolean makeWaitDlg( RJComPanel cp ){
		// Creates the waiting dialog unless one already exists, in which case it returns false and
		// keeps the old one. The dialog is owned by cp's top frame, or by cp itself when there is
		// none; a null cp is logged and funcPanel is tried instead. False also means that no
		// dialog could be made.
		boolean bDlg = true;
		if( cp != null ){
			if( waitDlg != null ){
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "makeWaitDlg:Dialog still exist.", 0 );
				bDlg = false;
			}else{
				Frame parentFrame = RJComUty.getTopFrame(cp);
				if( parentFrame != null ){
					waitDlg = RJComUty.getDefaultWaitingDialog(data, parentFrame);
				}else{
					waitDlg = RJComUty.getDefaultWaitingDialog(data, cp);
				}
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "makeWaitDlg:Parameter error.", 0 );
			if( funcPanel != null ){
				// Try to make.
				waitDlg = RJComUty.getDefaultWaitingDialog(data, funcPanel);
			}
		}
		if( waitDlg == null ) bDlg = false;
		return bDlg;
	}

	// Whether the preset data can be changed for the current preset kind.
	public boolean isChangeEnabled(){
		// Only non-empty create, split and resync lists (kinds 0, 1 and 2) can be changed.
		boolean bRst = true;
		if( presetData == null || presetData.size() == 0 ){
			bRst = false;
		}else{
			switch( presetKind ){
			case 0:
			case 1:
			case 2:
				break;
			default:
				bRst = false;
			}
		}
		return bRst;
	}

	/**
	 * Two entries are the same when both their P-VOL and S-VOL CU/LDEV agree; a null on either
	 * side is never the same.
	 */
	boolean isSameData( RJOMrcfPairInf p1, RJOMrcfPairInf p2 ){
		boolean bRst = true;
		if( p1 == null || p2 == null ) return false;

		if( p1.ipCu != p2.ipCu || p1.ipLdev != p2.ipLdev ) bRst = false;
		if( p1.isCu != p2.isCu || p1.isLdev != p2.isLdev ) bRst = false;
		return bRst;
	}

	/**
	 * Returns the column headings for a table key: 9 gives the CTG column, 0 the key columns of
	 * the pair table (source and target for start kind 0, otherwise the P and S port, group and
	 * path headings) and 2 all history columns for the current start kind. Any other key gives
	 * null.
	 */
	String[] getRestoreColumn( int tblKey ){
		String[] str = null;
		int pKind = getStartKind();
		switch( tblKey ){
		case 9:
			str = new String[1];
			str[0] = MR_CTG_COL_CTG.getGuidance();
			break;
		case 0:
			if( pKind == 0 ){
				str = new String[2];
				str[0] = MF_COLUMN_PAIR_CTG[0];
				str[1] = MF_COLUMN_PAIR_CTG[2];
			}else{
				str = new String[6];
				str[0] = PairCol[0];
				str[1] = PairCol[1];
				str[2] = PairCol[2];
				str[3] = PairCol[5];
				str[4] = PairCol[6];
				str[5] = PairCol[7];
			}
			break;
		case 2:
			if( pKind == 0 ){
				str = new String[5];
				str[0] = MF_COLUMN_HIST[MF_HIST_TIME];
				str[1] = MF_COLUMN_HIST[MF_HIST_SVOL];
				str[2] = MF_COLUMN_HIST[MF_HIST_TVOL];
				str[3] = MF_COLUMN_HIST[MF_HIST_CODE];
				str[4] = MF_COLUMN_HIST[MF_HIST_MSG];
			}else{
				str = new String[5];
				str[0] = HistCol[0];
				str[1] = HistCol[1];
				str[2] = HistCol[2];
				str[3] = HistCol[3];
				str[4] = HistCol[4];
			}
			break;
		}
		return str;
	}

	/**
	 * The same fixed value is returned for every table.
	 */
	public int getTblRestoreMode(){
		return 12289;
	}

	/**
	 * Shows msg and closes cp for levels other than 0, 4 and 5; returns whether the panel stays
	 * open.
	 */
	boolean showErrMsg( RJDataMsg msg, RJComPanel cp ){
		boolean bRst = true;
		// Show error message
		RJComDialog.show( cp, msg, 0, oOk, oOk[0] );
		int iLvl = msg.getErrorLevel();
		if( iLvl != 0 && iLvl != 4 && iLvl != 5 ){
			bRst = false;
			RJCom.putLog( data, "[HOMRCF]", "[DispMain]", "showErrMsg:Display Close Event", 0 );
			cp.endRequest(iLvl);
		}
		return bRst;
	}

	/**
	 * Tests one bit in a map laid out as 8 ints (256 bits) per unit, most significant bit first:
	 * the index is iUnit * 8 + iLdev / 32 and the bit is iLdev % 32 counted from the top. E.g.
	 * unit 1 with LDEV 40 reads iMap[9] with mask 0x00800000. A null map or an index past its end
	 * gives false.
	 */
	public boolean isRegistLdev( int[] iMap, int iUnit, int iLdev ){
		int iMskVol;
		int iIdx;
		boolean bReg = false;

		if( iMap == null ) return bReg;
		iIdx = iUnit * 4 * 2 + iLdev / 32;
		if( iIdx >= iMap.length ) return bReg;

		// The unsigned shift of Integer.MIN_VALUE keeps a single bit; a signed shift would copy
		// the sign bit into every vacated position.
		iMskVol = Integer.MIN_VALUE >>> (iLdev % 32);
		if( (iMap[iIdx] & iMskVol) != 0 ){
			bReg = true;
		}
		return bReg;
	}

    /**
     * Sets one bit in the layout isRegistLdev reads, with aLdevNo in the unit's role: index
     * aLdevNo * 8 + aPos / 32 and bit aPos % 32 from the top. E.g. LDEV 2 at position 33 sets
     * 0x40000000 in aBitMap[17]. An index past the end is logged and ignored, and a null map is
     * ignored without a log.
     */
    public void setLdevBitMapOn(int[] aBitMap, int aLdevNo, int aPos)
    {
        if (aBitMap != null)
        {
            int iIndex = aLdevNo * 8 + (aPos / 32);
            if (iIndex >= aBitMap.length)
            {
                RJCom.putLog(data, "[HOMRCF]", "[DispMain]",
                    "setLdevBitMapOn:Invalid data" +
                    RJComUty.itoh( aLdevNo, 2 ) + ":" +
                    RJComUty.itoh( aPos, 2 ),
                    0);
            }
            else
            {
                int iBit = aPos % 32;
                aBitMap[iIndex] = aBitMap[iIndex] | (0x80000000 >>> iBit);
            }
        }
    }

    /**
     * Clears the bit setLdevBitMapOn would set, by ANDing with the inverted mask; the range and
     * null rules are the same, and the log text for a bad index is the same too.
     */
    public void setLdevBitMapOff(int[] aBitMap, int aLdevNo, int aPos)
    {
        if (aBitMap != null)
        {
            int iIndex = aLdevNo * 8 + (aPos / 32);
            if (iIndex >= aBitMap.length)
            {
                RJCom.putLog(data, "[HOMRCF]", "[DispMain]",
                    "setLdevBitMapOn:Invalid data" +
                    RJComUty.itoh( aLdevNo, 2 ) + ":" +
                    RJComUty.itoh( aPos, 2 ),
                    0);
            }
            else
            {
                int iBit = aPos % 32;
                aBitMap[iIndex] = aBitMap[iIndex] & ~(0x80000000 >>> iBit);
            }
        }
    }

    /**
     * Caches the first frame found: a failed lookup leaves nowFrame null and is retried on the
     * next call, while a found frame is reused even when a different component is passed.
     */
    public Frame getTopFrame(Component aCom)
    {
        if (nowFrame == null)
        {
            nowFrame = RJComUty.getTopFrame(aCom);
        }
        return nowFrame;
    }

    /**
     * Tests the sign bit (0x80000000) of the pair data's set parameter; missing pair data gives
     * false.
     */
    boolean isQsSupported()
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null &&
            (pairData.getsetParam() & 0x80000000) != 0x00000000)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Same test as isQsSupported on the bit 0x40000000.
     */
    public boolean isQsSupported_V05()
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null &&
            (pairData.getsetParam() & 0x40000000) != 0x00000000)
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * True only for a port whose type is "ISCSI" in any letter case; a missing LUN, port info or
     * port type gives false.
     */
    boolean isiScsiPort(RJDataLUNSPort aLun)
    {
        boolean bResult = false;
        if (aLun != null)
        {
            RJDataPortInf portInf = aLun.getPortInf();
            if (portInf != null &&
                portInf.getPortType() != null &&
                portInf.getPortType().equalsIgnoreCase("ISCSI"))
            {
                bResult = true;
            }
        }
        return bResult;
    }

    /**
     * True when any bit of aFuncFlag is set in the pair data's set parameter, so with several bits
     * one is enough; missing pair data is logged and gives false.
     */
    public boolean isSupportedFunc(int aFuncFlag)
    {
        boolean bResult = false;
        RJDataPair pairData = this.data.getPairData();
        if (pairData != null)
        {
            if ((pairData.getsetParam() & aFuncFlag) != 0)
            {
                bResult = true;
            }
        }
        else
        {
            RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]",
                "isSupportedFunc: Pair data not exist",
                0);
        }
        return bResult;
    }

    /**
     * Error levels 6 and 7 mark the messages treated as auto-refresh messages; a null message
     * gives false.
     */
    public boolean isAutoRefreshMsg(RJDataMsg aMsg)
    {
        boolean bResult = false;
        if (aMsg != null &&
            (aMsg.getErrorLevel() == 6 ||
             aMsg.getErrorLevel() == 7))
        {
            bResult = true;
        }
        return bResult;
    }

    /**
     * Creates a modal, non-resizable dialog owned by the nearest Frame above aCom, or by no frame
     * when there is none, and keeps it in nowDlg, where showConnectErrMsg_Get can hide it;
     * releaseDialog drops the reference without disposing the dialog.
     */
    public JDialog getDialog(JPanel aCom)
    {
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, aCom);
        nowDlg = new RJComModalDialog(frame, getDlgTitle(), true);
        nowDlg.setResizable(false);

        return nowDlg;
    }

    public void releaseDialog()
    {
        nowDlg = null;
    }

    /**
     * Shows message aMsgNo under MSG_FUNC with buttons chosen by aBtn: bit 0x1 adds OK, bit 0x2
     * adds Cancel, and no bit gives OK alone. Returns 0 for the first button and 1 for anything
     * else, including a closed dialog.
     */
    public int showInternalMsg(Component aCom,
                               int aMsgNo, int aBtn)
    {
        int iResult = 0;
        ArrayList msgList = new ArrayList();

        Object icon = null;

        if ((aBtn & 0x0001) == 1)
        {
            msgList.add(OMR_COM_OK.getGuidance());
        }
        if ((aBtn & 0x0002) == 2)
        {
            msgList.add(OMR_COM_CANCEL.getGuidance());
        }

        if (msgList.size() == 0)
        {
            msgList.add(OMR_COM_OK.getGuidance());
        }

        Object[] options = msgList.toArray();

        iResult = RJComDialog.show(aCom,
                        RJCom.getMsg(data, MSG_FUNC, aMsgNo),
                        0,
                        options, options[0]);

        // The first button maps to 0, any other choice to 1
        if (iResult == JOptionPane.YES_OPTION ||
            iResult == JOptionPane.OK_OPTION)
        {
            // JOptionPane.YES_OPTION and OK_OPTION are both 0, which is the index of the first
            // option.
            iResult = 0;
        }
        else
        {
            iResult = 1;
        }
        return iResult;
    }
}
