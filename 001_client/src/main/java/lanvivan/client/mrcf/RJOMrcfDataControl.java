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

/**
 * Manages the MRCF data control screens: the shared static data-window
 * references, colour and dialog state, and the constant tables used
 * for pair, volume, path, window, menu, filter, option and message codes.
 */
public class RJOMrcfDataControl implements RJMrcfMacro {

	//操作種別ごとの有効フラグ用クラス
	public class RJOMrcfEnableSetKind {
		/**
		 * Inner (non-static) class, so an instance needs an enclosing RJOMrcfDataControl. Every
		 * flag starts true: all operations are enabled until one is cleared.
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
	 * These window references are static and start null. They are shared by every instance and
	 * must be assigned before use.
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
	 * Static and mutable: reassigning one of these colours changes it for every instance.
	 * espBgClr3 below is per instance.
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
	boolean						bRefresh = false;		//再表示フラグ
	/** エラー時の画面更新用 */
	ArrayList					alRefErr = new ArrayList();
	/** 背景色フラグ */
	int							iClrFlg = 0;
	/**
	 * COLOR_DEFAULT and NO_CHANGE are both 0, and COLOR_CHANGE and CHANGE are both 1, so a value
	 * from one pair passes a test on the other.
	 */
	static final int			COLOR_DEFAULT = 0;
	static final int			COLOR_CHANGE = 1;
	static final int			NO_CHANGE = 0;
	static final int			CHANGE = 1;
	static final int			PORT_ALL = -1;
	boolean						bGetFlg = false;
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
	protected ArrayList			alErrDetail = new ArrayList();
	/** エラー詳細関係 */
	public int					iTopErr = 0;
	protected MRCFsetOption		defOpt = new MRCFsetOption();
	/** プリセット件数 */
	protected int				iPresetNum = 0;

	/** ダイアログ/画面表題 */
	public static String	DISP_TITLE = null;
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
	 * -1 matches neither CLIENT_SVP (99) nor CLIENT_OTHER (0) until the client kind is set.
	 */
	public int				iCltKind = -1;

//<<p-vol/s-vol定数
	public static final int ATRB_PRNT = 0;
	public static final int ATRB_CHLD = 1;
	public static final int VOL_OPEN = 0;
	public static final int VOL_MAIN = 1;
	public static final int PVOL_L1	= 0;
	public static final int SVOL_L1	= 1;
	/**
	 * Layer-2 indices are shifted by one: PVOL_L2 has the same value 1 as SVOL_L1, so an index
	 * only means something together with its layer.
	 */
	public static final int PVOL_L2	= 1;
	public static final int SVOL_L2	= 2;
	/**
	 * Opposite order to VOL_OPEN/VOL_MAIN above: main is 0 here but 1 there, so the two sets must
	 * not be mixed.
	 */
	public static final int KIND_MAIN	= 0;
	public static final int KIND_OPEN	= 1;
	/**
	 * Sign bit: as an int this is negative (Integer.MIN_VALUE), so test it with a bitwise AND
	 * against zero, never with a greater-than check. OPT_SWAP_FRZ uses the same bit.
	 */
	public static final int KIND_FC		= 0x80000000;
	public static final int SET_PAIR = 0;
	public static final int SET_SPLT = 1;
//>>

	//ペア状態等
//<<ﾍﾟｱ状態 RC Manager kind
	/** ペア状態 */
	public static final int STATUS_NORMAL =		1;
	public static final int STATUS_BLOCKED =	2;
	/**
	 * These two sit outside the 1 to 7 range of the other states. 4098 is also the value of
	 * FLT_NOPAIR, so pair states and filter kinds must not share one comparison.
	 */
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
	 * Bit flags: L1 is 2 and L2 is 4. Both layers can be ORed together (6) and still tested apart.
	 * STATUS_NOTCAFE (0) has no bit set.
	 */
	public static final int STATUS_CAFE_L1 =	STATUS_CAFE << 1;
	public static final int STATUS_CAFE_L2 =	STATUS_CAFE_L1 << 1;

	/** ペア定義管理テーブルカラム */
//<< Pair Instance Column
	public static final int PAIR_P_PORT		= 0;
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
	public final int SVOL_GRP		= SVOL_PORT+1;
	public final int SVOL_PATH		= SVOL_PORT+2;
	public final int SVOL_PAIR		= SVOL_PORT+3;
	public final int SVOL_TYPE		= SVOL_PORT+4;
	public final int SVOL_CAPA		= SVOL_PORT+5;
	/**
	 * Continues the SVOL_* sequence after SVOL_CAPA (5). It is a plain literal, so it falls out of
	 * step if SVOL_PORT is ever changed.
	 */
	public static final int SVOL_CLPR       = 6;
//>>

	//詳細ダイアログ
//<<Detail ColumnModel
	public final int DTL_PVOL		= 0;
	public final int DTL_SVOL		= DTL_PVOL+1;
	public final int DTL_MU			= DTL_PVOL+2;
	public final int DTL_PAIRST		= DTL_PVOL+3;
	public final int DTL_PROG		= DTL_PVOL+4;
	public final int DTL_VOLSTAT	    = DTL_PVOL+5;
	public final int DTL_CTG			= DTL_PVOL+6;	//CT Group
	/**
	 * Likewise continue after DTL_CTG (6) as the literals 7 and 8.
	 */
	public static final int DTL_PCLPR       = 7;
	public static final int DTL_SCLPR       = 8;
//>>

//<<Path Model
	public final int ATTR_PORT		= 0;
	public final int ATTR_GRP		= 1;
	public final int ATTR_PATH		= 2;
	public final int ATTR_TYPE		= 3;
	public final int ATTR_CAPA		= 4;
	public final int ATTR_CLPR       = 5;
//>>
	//プリセットカラム種別
	public static final int	PRE_P_PORT		= 0;
	public static final int	PRE_P_GRP		= 1;
	public static final int	PRE_P_PATH		= 2;
	public static final int	PRE_MU			= 3;
	/**
	 * Preset rows have no status column, so from here on the indices are one lower than the PAIR_*
	 * ones (PRE_S_PORT is 4, PAIR_S_PORT is 5). Do not index preset rows with PAIR_* constants.
	 */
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
	public final int	HIST_PVOL		= HIST_TIME+1;
	public final int	HIST_SVOL		= HIST_TIME+2;
	public final int	HIST_CODE		= HIST_TIME+3;
	public final int	HIST_MSG		= HIST_TIME+4;
//>>

	//パスカラム
	/** ペア設定におけるパス指定カラム */
	public final int	PATH_P_PORT		= 0;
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
	/**
	 * Same id 42 as ICON_LUN, and ICON_RSVVOL shares 126 with ICON_PRESET, so each of these pairs
	 * shows one image.
	 */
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
	 * Above the largest status filter value (112), so these kinds never collide with a status
	 * filter value.
	 */
	public final static int FLT_PAIR   = FLT_RSV+1;		// ペア定義を持つKIND
	public final static int FLT_NOPAIR   = FLT_RSV+2;		// ペア定義を持たないKIND
	public final static int FLT_SMPL       = 0;
	/**
	 * Status filter values step by 16, except FLT_RSR at 72. FLT_SPPD (96) is declared after
	 * FLT_VSPT (104), so declaration order is not value order.
	 */
	public final static int FLT_PND        = FLT_SMPL + 16;
	public final static int FLT_DPL        = FLT_SMPL + 32;
	public final static int FLT_SPLT       = FLT_SMPL + 48;
	public final static int FLT_RS         = FLT_SMPL + 64;
	public final static int FLT_RSR        = FLT_SMPL + 72;
	public final static int FLT_SPD        = FLT_SMPL + 80;
	public final static int FLT_VSPT       = FLT_SMPL + 104;
	public final static int FLT_SPPD       = FLT_SMPL + 96;
	public final static int FLT_FLSH       = FLT_SMPL + 112;
	/**
	 * Neither -1 nor 1 is a multiple of 16 or 72, so these two never equal a status filter value
	 * above.
	 */
	public final static int FLT_WAIT       = -1;
	public final static int FLT_DLPD       = 1;

	/**
	 * Also the sign bit, so negative as an int. The reserved options below take one lower bit
	 * each, from 0x40000000 down to 0x00000001, so all 32 can be ORed into one word.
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
	public final static int	MSG_HMRCF			= 7110;	// 7110 : HMRCF
	public final static int	MSG_HOMRCF_SRV		= 7005;	// 7005 : HOMRCF_SVP
	public final static int	MSG_HMRCF_SRV		= 7105;	// 7105 : HMRCF_SVP
	/**
	 * Same value as MSG_HOMRCF_SRV (7005), so the code alone cannot tell these two apart.
	 */
	public final static int	MSG_MRCF_HIC		= 7005;	// 7005 : HMRCF_HIC
	public final static int	MSG_MRCF_JNI		= 7007;	// 7007 : HMRCF_JNI

	/**
	 * Not final and with no initializer, so both read 0 until assigned.
	 */
	public static int	MSG_FUNC;
	public static int	MSG_FUNC_SRV;

	public static final int VOL_NORMAL = 0;
	public static final int VOL_SYSVOL  = 1;
	//OEMの判別
	public static final int MASK_OEM			= 0x00FF0000;
	public static final int MASK_CNT			= 0x0000FF00;
	public static final int MASK_CNF_ENG		= 0x00004000; // 1:Eng
	/**
	 * Each configuration combines an OEM byte (MASK_OEM) with the English bit MASK_CNF_ENG:
	 * 0x00014000 is 0x00010000 plus 0x00004000. CNF_HP_J has neither set.
	 */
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
	public static final int  CTG_USED   = 0x40;
	public static final int  CTG_CHK_HOMRCF  = 0x20;	//CTGが設定されているLDEVにはmask
	/**
	 * All low 16 bits are set, so a bitwise test of CTG_RSV, CTG_USED or CTG_CHK_HOMRCF against it
	 * always matches. Compare it by equality instead.
	 */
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

	static String[]		tabOpTitle	= new String[4];
	static String[]		tabMfTitle	= new String[5];


	/**
	 * Size 16 matches PAIR_P_PORT through PAIR_SCLPR (0 to 15). Adding a PAIR_* column needs a
	 * bigger array.
	 */
	static String[]		PairCol  = new String[16];
	static String[]		PairCreCol	= new String[12];
	static String[]		PairSplCol	= new String[12];
	static String[]		PairDelCol	= new String[12];
	static String[]		PairSusCol	= new String[12];

	/**
	 * Sizes 11 and 5 match PRE_P_PORT..PRE_CODE and HIST_TIME..HIST_MSG.
	 */
	static String[]		PresetCol	= new String[11];
	static String[]		HistCol		= new String[5];

	static String[]		CrePathCol	= new String[7];
	static String[]		SplPathCol	= new String[7];
	/**
	 * Six entries, one per ATTR_* column 0 to 5.
	 */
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
	 * The arrays created here are String[], so storing any non-String element through these
	 * Object[] references throws ArrayStoreException.
	 */
	public static Object[]	oOkCancel	= new String[2];
	public static Object[]	oOk			= new String[1];

	public int iSetStatus = -1;

	/** PATH表示用 */
	public static String[]	szPathPair	= new String[6];
	/**
	 * Six and three entries match PATH_P_PORT..PATH_S_LUN and PATH_PORT..PATH_LUN.
	 */
	public static String[]	szPath	= new String[3];

/***************************************************************************
* MF用　constant
***************************************************************************/
	//メニュータイトル
	static String[]		MF_MENU_TITLE	= new String[8];

	//カラム
	static String[]		MF_COLUMN_PAIR		= new String[11];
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
	public static final int MF_COL_ID_PRE		= 1;
	public static final int MF_COL_ID_HIST 		= 2;
	/**
	 * Ids are neither contiguous nor in declaration order: MF_COL_ID_SET is 5 and MF_COL_ID_VOL is
	 * 6.
	 */
	public static final int MF_COL_ID_DTL 		= 4;
	public static final int MF_COL_ID_VOL 		= 6;
	public static final int MF_COL_ID_SET 		= 5;
	public static final int MF_COL_ID_FCHIST 	= 11;					//C-Fusion機能

	/** カラムID(MFウィンド毎の共通部分：ペア情報) */
	public static final int MF_PAIR_SVOL 	= 0;
	public static final int MF_PAIR_STAT 	= 1;
	public static final int MF_PAIR_TVOL 	= 2;
	public static final int MF_PAIR_PACE 	= 3;
	public static final int MF_PAIR_PROG 	= 4;
	public static final int MF_PAIR_EMUL 	= 5;
	public static final int MF_PAIR_CAPA 	= 6;
	public static final int MF_PAIR_CTG 	= 7;					//CTG

}
