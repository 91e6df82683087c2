package lanvivan.client.mrcf;

import java.util.ArrayList;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataWndInf;

/**
 * Data control for the MRCF windows.
 * Declares shared column indices, window information references and the
 * pair lists used by the data control; the constructors set up the data
 * objects and call jbInit().
 */
public class RJOMrcfDataControl implements RJMrcfMacro {

    RJDataControl data;
    RJDataControlDoing  dataDoing;

    /**
     * These are final column indices 8 to 10. They do not overlap MF_DTL_* (0 to 7), but they do
     * overlap MF_SET_* (0 to 6) only below 7, which is none of them.
     */
    public static final int MF_PAIR_SCLPR  = 8;
    public static final int MF_PAIR_TCLPR  = 9;
    public static final int MF_PAIR_RLTN   = 10;

	// 0: Source Volume		1: Target Volume	2: PACE 	3: Source CLPR	4: Target CLPR	5:ペア状態コード
	public static int MF_PRE_SVOL = 0;
	/**
	 * Each index set counts from 0 and is only meaningful for the table its prefix names. The same
	 * column can have different numbers in different sets: T-VOL is 1 here, MF_HIST_TVOL is 2 and
	 * MF_DTL_TVOL is 2. These indices are public static and not final, so an assignment anywhere
	 * changes the index for every reader.
	 */
	public static int MF_PRE_TVOL = 1;
	public static int MF_PRE_PACE = 2;
	public static int MF_PRE_SCLPR = 3;
	public static int MF_PRE_TCLPR = 4;
	public static int MF_PRE_CODE = 5;
	// 0:発生時刻/Time 	1:S-VOL 	2:T-VOL 	3:コード/Code 	4:メッセージ/Message
	public static int MF_HIST_TIME = 0;
	/**
	 * Time comes first in the history table, so S-VOL is at 1 here, not at 0 as in the pre-volume
	 * and detail sets.
	 */
	public static int MF_HIST_SVOL = 1;
	public static int MF_HIST_TVOL = 2;
	public static int MF_HIST_CODE = 3;
	public static int MF_HIST_MSG = 4;

    // 0:SVOL 		1:Status 	2:TVOL 	3:Progress	4:VOLSTAT 	5:CTG	6:CLPRS 	7:CLPRT
	public static int MF_DTL_SVOL = 0;
	/**
	 * Status sits between the two volumes, so T-VOL is 2, not 1. The two CLPR columns close the
	 * set at 6 and 7, so a detail row needs at least 8 entries.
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
	 * MF_VOL_CLPR at 3 is the last index, so a volume row needs at least 4 entries.
	 */
	public static int MF_VOL_EML = 1;
	public static int MF_VOL_CAPA = 2;
	public static int MF_VOL_CLPR = 3;
	// 0:Source Volume 	1:Status 	2:Target Volume 	3:EML 		4:CAPACITY 	5:SCLPR 	6:TCLPR
	public static int MF_SET_SVOL = 0;
	/**
	 * Emulation and capacity sit between T-VOL and the CLPR columns. As a result, S-CLPR and
	 * T-CLPR are 5 and 6 here, against 6 and 7 in MF_DTL_* and 3 and 4 in MF_PRE_*.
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
	 * The MR_CTG_COL_* fields are instance fields, unlike the static references below. Each object
	 * has its own copy, and each starts null.
	 */
	public RJDataWndInf MR_CTG_COL_GRPSTAT = null;
	public RJDataWndInf MR_CTG_COL_CODE = null;
    /**
     * Everything from here down is static, so there is one copy shared by all instances and by
     * both constructors. A value assigned through one object is seen by every other. All of them
     * start null, so reading one before it is assigned gives null.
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

	/**
	 * Created empty for each instance and public, so callers outside the class can add to it or
	 * replace it.
	 */
	public ArrayList alEqpVol = new ArrayList();  // 装置別容量

    private int iStKind = 1;        // 初期化種類
	// データバッファ項
	ArrayList alAllPairInf = new ArrayList();	// すべてのPairInf
	/**
	 * Holds the filtered view, separate from alAllPairInf. Emptying it leaves the full list as it
	 * was; it too starts empty rather than null.
	 */
	ArrayList alFilteredPairInf = new ArrayList();	// フィルタ後のPairInf
	/**
	 * Starts false for each new instance.
	 */
	boolean bFltClose = false;		// TRUE:フィルタでクローズ中
	/**
	 * Null until assigned, so readers must allow for a missing pool entry.
	 */
	Object m_PoolInf = null;						// Pool情報

    /////////////////////////////////////////////////////////////////////////////
    // コンストラクタ
    // 【引数】
    //      RJDataControl		data	データコントロールクラス（データコントロール種別ごとのサブクラス）
    /////////////////////////////////////////////////////////////////////////////
    public RJOMrcfDataControl(RJDataControl data) {
        this.data = data;
        // Called outside the try block, so a null data makes the constructor throw
        // NullPointerException rather than printing and swallowing it the way a jbInit failure is
        // handled.
        this.dataDoing = data.getControlDoing();
        try {
            // Runs after data and dataDoing are set, so jbInit can already use both.
            jbInit();
        }
        catch(Exception e) {
            // Any exception from jbInit is printed and dropped, and the object is still returned.
            // Fields that jbInit had not yet set keep their defaults, which is null for the
            // RJDataWndInf references.
            e.printStackTrace();
        }
    }
    /**
     * Construct without a data control
     */
    public RJOMrcfDataControl() {
        // On this path data and dataDoing stay null, so any later use of them fails with
        // NullPointerException.
        try {
            jbInit();
        }
        catch(Exception e) {
            // As in the other constructor, a jbInit failure is only printed and construction still
            // completes.
            e.printStackTrace();
        }
    }

}
