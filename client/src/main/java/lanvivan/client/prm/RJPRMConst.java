/*
 * Collects the integer and string constants shared by the PRM client classes: operation modes,
 * table cell alignment, tree and context-menu codes, table column indexes, layout coordinates of
 * the CU and SSID panel, cut-buffer kinds, limits and sentinel values. Because it is an interface,
 * its fields are implicitly public static final. A class that implements it, as RJPRMCutInfo does
 * with CUT_BUF_PG and the others, can use them unqualified. What matters when changing a value is
 * that related codes stay distinct, or combine the way the masks below expect.
 */
package lanvivan.client.prm;

/**
 * Partition Resouce Managerプログラム群で共通して使用する定数
 */
public interface RJPRMConst {

    //////////////////////////////////////////////////////////////////////
    //                                                Partition Manager
    //////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////
    /////
    ///// 画面表示関連の定数
    /////
    ////////////////////////////////////////////////////////////////////
    ///// tab panel関連
    ////////////////////////////////////////////////////////////////////
    // ///// モード（画面）制御用（内部）定数
    /**
     * 処理モード定義
     */
    public static final int     OPE_MODE_VIEW       = 0x00000000;
    /**
     * OPE_MODE_VIEW/OPE_MODE_MODIFY share the values 0 and 1 with MODE_VIEW/MODE_MODIFY, and
     * OPMODE_UPDATE equals MODE_MODIFY, so codes from these groups compare equal to one another.
     */
    public static final int     OPE_MODE_MODIFY     = 0x00000001;

    /**
     * 子パネル定義
     */
    public static final int     CHILD_NUM   = 1;
    /**
     * CHILD_NUM is 1, so CHILD_PANEL_PRM at index 0 is the only valid child index.
     */
    public static final int     CHILD_PANEL_PRM  = 0x00000000;

    ///// TABLE用モードフラグ定数
    /**
     * ＣＥＬＬ左寄せ
     */
    public final static int     CELL_LEFT   = 0;
    /**
     * ＣＥＬＬ中央寄せ
     */
    public final static int     CELL_CENTER = 16;
    /**
     * ＣＥＬＬ右寄せ
     */
    public final static int     CELL_RIGHT  = 32;

    ////////////////////////////////////////////////////////////////////
    ///// ツリー関連
    ////////////////////////////////////////////////////////////////////
    /**
     * コンテストメニューのツリー位置取得時の定義
     */
    public final static int TREE_INVALID = - 2;
    /**
     * TREE_INVALID and TREE_ROOT are negative, while TREE__SLPR (0x1000) and TREE__CLPR (0x2000)
     * are single bits above the low 12 bits. None of the four can equal another, nor any value
     * from 0 to 0xFFF.
     */
    public final static int TREE_ROOT    = - 1;
    public final static int TREE__SLPR   = 0x00001000;
    public final static int TREE__CLPR   = 0x00002000;

    ////////////////////////////////////////////////////////////////////
    ///// コンテストメニュー制御関連
    ////////////////////////////////////////////////////////////////////
    /**
     * コンテストメニュー定数
     */
    public final static int     MENU_NONE       = 0x00000000;
    /**
     * Apart from the *_ALL masks and MENU_NONE, each menu code is a single bit, so codes can be
     * OR-ed together and tested with a mask.
     */
    public final static int     MENU_CSLPR      = 0x00000020;
    public final static int     MENU_DSLPR      = 0x00000040;
    public final static int     MENU_CCLPR      = 0x00000001;
    public final static int     MENU_ERROR      = 0x00000002;
    /**
     * 0x63 = MENU_CCLPR 0x01 | MENU_ERROR 0x02 | MENU_CSLPR 0x20 | MENU_DSLPR 0x40.
     */
    public final static int     MENU_SLPR_ALL   = 0x00000063;

    public final static int     MENU_DCLPR      = 0x00000004;
    public final static int     MENU_PASTE      = 0x00000008;
    /**
     * 0x0C = MENU_DCLPR 0x04 | MENU_PASTE 0x08. MENU_CUT 0x10 and MENU_PASTECLPR 0x80 belong to
     * neither this mask nor MENU_SLPR_ALL.
     */
    public final static int     MENU_CLPR_ALL   = 0x0000000C;

    public final static int     MENU_CUT        = 0x00000010;
    public final static int     MENU_PASTECLPR  = 0x00000080;
    /**
     * 0x20 is the same bit as MENU_CSLPR, so testing this mask checks only that one item.
     */
    public final static int     MENU_SUBSYS_ALL = 0x00000020;

    ///////////////////////////////////////////////////////////////////////
    //                                             共通域
    ///////////////////////////////////////////////////////////////////////

    /**
     * ＣＬＰＲ構成の初期値表す際に使用する<br>
     */
    public static final int     DEFAULT_CLPR_NO = 0x00000000;

    /**
     * ＳＬＰＲ番号の初期値
     */
    public static final int     DEFAULT_SLPR_NO = 0x00000000;

    /**
     * ＣＬＰＲ／ＳＬＰＲの数
     */
    public static final int     CLPR_MAX_COUNT = 32;
    public static final int     SLPR_MAX_COUNT = 32;

    public static final int     MODE_VIEW   = 0x00000000;
    public static final int     MODE_MODIFY = 0x00000001;

    /**
     * 構成情報の初期値
     */
    public static final int     DEFAULT_CACHE_CAPACITY    = 4;
    public static final int     DEFAULT_DCR_CAPACITY = 0;
    public static final int     DEFAULT_MAX_DCR = 0;
    public static final int     DEFAULT_PCR_CAPACITY = 0;

    public static final int     MODIFY_NON          = 0;
    public static final int     MODIFY_CREATE_SLPR  = 1;
    /**
     * Modification codes are 0, 1 and 3; no constant here takes the value 2.
     */
    public static final int     MODIFY_DELETE_SLPR  = 3;

    public static final int     DEFAULT_SI_PAIR         = 0;
    public static final int     DEFAULT_SI_GROUP        = 0;


    ///// テーブル固有値
    public static final int     INDEX_CLPR_EMU    = 4;
    public static final int     INDEX_CLPR_INF    = 5;

    ///// 構成ツリー選択時テーブルコンポーネント
    //////
    ////// SLPR
    //////
    public final static int     INDEX_SLPR_NO     = 0;
    public final static int     INDEX_SLPR_TYPE   = 1;
    public final static int     INDEX_SLPR_NAME   = 2;
    public final static int     INDEX_SLPR_PRO    = 3;
    public final static int     INDEX_SLPR_INF    = 4;
    /**
     * SLPR table columns run 0 to 5 in order, one index per column, so INDEX_SLPR_FIL is the last
     * of six.
     */
    public final static int     INDEX_SLPR_FIL    = 5;

    /**
     * サブシステム選択時テーブルコンポーネント
     */
    public final static int     INDEX_SUB_NO        = 0;
    public final static int     INDEX_SUB_ITEM      = 1;
    public final static int     INDEX_SUB_NAME      = 2;
    public final static int     INDEX_SUB_CACHE     = 3;
    public final static int     INDEX_SUB_PG        = 4;
    public final static int     INDEX_SUB_PORT      = 5;
    /**
     * Subsystem table columns run 0 to 6, seven in all. Reordering a column means renumbering the
     * ones after it.
     */
    public final static int     INDEX_SUB_FIL       = 6;


    ///////////////////////////////////////////////////////////////////////
    public final static int     INDEX_CU_NO         = 0;
    /**
     * Several indexes share the value 0, and each one has meaning only for its own table.
     */
    public final static int     INDEX_CUFREE_CU     = 0;
    public final static int     INDEX_CUFREE_SLPR   = 1;
    public final static int     INDEX_CUFREE_SSID   = 2;
    public final static int     INDEX_SSID_NO       = 0;
    //////////////////////////////////////////////////////////////////////

    public final static int     CLPR_EMU_OPEN       = 0;
    public final static int     CLPR_EMU_MF         = 1;

    /**
     * 0x80000000 sets only the sign bit, so as an int it is Integer.MIN_VALUE (-2147483648), and
     * both constants are negative.
     */
    public final static int     CLPR_INF_JUST       = 0x80000000;
    public final static int     SLPR_INF_JUST       = 0x80000000;

    public final static int     SLPR_FIL_NO         = 0;
    public final static int     SLPR_FIL_CCLPR      = 1;
    /**
     * SLPR_FIL_* run from 0 to 2. The SUB_FIL_* codes below repeat 0 to 2 and add SUB_FIL_CHG as
     * 3.
     */
    public final static int     SLPR_FIL_DCLPR      = 2;


    /**
     * ＰＯＲＴ用フラグ<br>
     */
    public final static int     SUB_FIL_NO          = 0;
    public final static int     SUB_FIL_CSLPR       = 1;
    public final static int     SUB_FIL_DSLPR       = 2;
    public final static int     SUB_FIL_CHG         = 3;


    //////////////////////////////////////////////////////////////////////
    /////
    ///// テーブル関連定義（テーブルレイアウト）
    /////
    //////////////////////////////////////////////////////////////////////

    ///// 構成ツリー選択時テーブルコンポーネント
    //////
    ////// CU
    //////
    public final static int     POS_CU_X            = 21 ;
    /**
     * Each layout group gives X, Y, width and height. The label and table column sits at X 21, the
     * add/delete buttons at X 119, and the free-CU and SSID range fields at X 209 and 259.
     */
    public final static int     POS_CU_Y            = 14 ;
    public final static int     POS_CU_WIDE         = 108;
    public final static int     POS_CU_HEIGHT       = 24 ;

    public final static int     POS_CUTABLE_X       = 21 ;
    public final static int     POS_CUTABLE_Y       = 36 ;
    public final static int     POS_CUTABLE_WIDE    = 88 ;
    /**
     * The CU table starts at Y 36, 22 below the CU label at Y 14, and its height of 52 ends it at
     * Y 88.
     */
    public final static int     POS_CUTABLE_HIGHT   = 52 ;

    //////
    ////// SSID
    //////
    public final static int     POS_SSID_X          = 21 ;
    public final static int     POS_SSID_Y          = 92 ;
    public final static int     POS_SSID_WIDE       = 108;
    public final static int     POS_SSID_HIGHT      = 24 ;

    public final static int     POS_SSIDTABLE_X     = 21 ;
    public final static int     POS_SSIDTABLE_Y     = 114;
    public final static int     POS_SSIDTABLE_WIDE  = 88 ;
    /**
     * The SSID label and table repeat the CU pair 78 lower: Y 14 becomes 92 and Y 36 becomes 114,
     * with the same widths and heights.
     */
    public final static int     POS_SSIDTABLE_HIGHT = 52 ;

    //////
    ////// CU ADD
    //////
    public final static int     POS_CUADD_X         = 119 ;
    public final static int     POS_CUADD_Y         = 36 ;
    public final static int     POS_CUADD_WIDE      = 80;
    /**
     * The CU add button runs from Y 36 to 36+26 = 62, exactly where POS_CUDEL_Y starts, so the two
     * buttons touch without overlapping.
     */
    public final static int     POS_CUADD_HIGHT     = 26 ;

    //////
    ////// CU DEL
    //////
    public final static int     POS_CUDEL_X         = 119 ;
    public final static int     POS_CUDEL_Y         = 62 ;
    public final static int     POS_CUDEL_WIDE      = 80;
    public final static int     POS_CUDEL_HIGHT     = 26 ;

    //////
    ////// SSID ADD
    //////
    public final static int     POS_SSIDADD_X       = 119 ;
    public final static int     POS_SSIDADD_Y       = 114 ;
    public final static int     POS_SSIDADD_WIDE    = 80;
    /**
     * The SSID add button likewise covers Y 114 to 114+26 = 140, the value of POS_SSIDDEL_Y.
     */
    public final static int     POS_SSIDADD_HIGHT   = 26 ;

    //////
    ////// SSID DEL
    //////
    public final static int     POS_SSIDDEL_X       = 119 ;
    public final static int     POS_SSIDDEL_Y       = 140 ;
    public final static int     POS_SSIDDEL_WIDE    = 80;
    public final static int     POS_SSIDDEL_HIGHT   = 26 ;

    /**
     * ＣＵリストアドレス用定数定義（ＰＲＭツリー選択時）
     */
     public final static int     POS_FREECU_X            = 209;
     public final static int     POS_FREECU_Y            = 14 ;
     public final static int     POS_FREECU_WIDE         = 140;
     public final static int     POS_FREECU_HEIGHT       = 24 ;

    public final static int     POS_SSIDF_X             = 209 ;
    public final static int     POS_SSIDF_Y             = 114 ;
    public final static int     POS_SSIDF_WIDE          = 50;
    public final static int     POS_SSIDF_HIGHT         = 24 ;

    public final static int     POS_SSIDT_X            = 209 ;
    public final static int     POS_SSIDT_Y            = 142 ;
    public final static int     POS_SSIDT_WIDE         = 50;
    public final static int     POS_SSIDT_HIGHT        = 24 ;

    public final static int     POS_CUFTABLE_X         = 209;
    public final static int     POS_CUFTABLE_Y         = 36 ;
    public final static int     POS_CUFTABLE_WIDE      = 200;
    /**
     * The free-CU table is 200 wide from X 209, so it reaches X 409.
     */
    public final static int     POS_CUFTABLE_HIGHT     = 52 ;

    /**
     * ＳＳＩＤリストアドレス用定数定義（ＰＲＭツリー選択時）
     */
    public final static int     POS_SSIDTEXT_X          = 259 ;
    /**
     * POS_SSIDTEXT_X 259 equals POS_SSIDF_X 209 plus its width of 50, so each text field starts
     * where its label ends. The second row sits 28 lower, at Y 142.
     */
    public final static int     POS_SSIDTEXT_Y          = 114 ;
    public final static int     POS_SSIDTEXT_WIDE       = 78;
    public final static int     POS_SSIDTEXT_HIGHT      = 24 ;

    public final static int     POS_SSIDTEXTTO_X        = 259 ;
    public final static int     POS_SSIDTEXTTO_Y        = 142 ;
    public final static int     POS_SSIDTEXTTO_WIDE     = 78;
    public final static int     POS_SSIDTEXTTO_HIGHT    = 24 ;

    //////////////////////////////////////////////////////////////////////
    /////
    ///// ダイアログ関連の定数
    /////
    //////////////////////////////////////////////////////////////////////
    /**
     * 切り取り用バッファタイプ
     */
    public final static int     CUT_BUF_NON         = 0x0000000000;
    public final static int     CUT_BUF_PG          = 0x0000000001;
    public final static int     CUT_BUF_PORT        = 0x0000000002;
    public final static int     CUT_BUF_CLPR        = 0x0000000003;
    /**
     * Kinds stored in RJPRMCutInfo's flag: PG for a single AG cut, PORT when only ports are cut,
     * CLPR when CLPRs are cut, and PAC when CLPRs and ports are cut together. NON is the unset
     * value 0. The extra leading hex digits do not change the int values 0 to 4.
     */
    public final static int     CUT_BUF_PAC         = 0x0000000004;

    public final static int     CUT_DELETE_CLPR     = 0x00000000;
    public final static int     CUT_DELETE_SLPR     = 0x00000001;

    public final static int     TABLE_CLPR_DATA     = 0x00000000;
    public final static int     TABLE_CLPR_DATA_DEL = 0x00000001;
    public final static int     TABLE_PORT_DATA     = 0x00000002;

    public final static int    INTERFACE_COMMON         = 2;
    public final static int    INTERFACE_FIBRE_ONLY     = 0;
    /**
     * FIBRE_ONLY 0, SERIAL_ONLY 1 and COMMON 2 are separate values, not bits; COMMON is not the OR
     * of the other two, which would be 1.
     */
    public final static int    INTERFACE_SERIAL_ONLY    = 1;

    //////////////////////////////////////////////////////////////////////
    /////
    ///// 上限値定数定義
    /////
    //////////////////////////////////////////////////////////////////////


    /** ＰＯＲＴのポート最大値 */
    public final static int     MAX_PORT        = 256;
    /**
     * MAX_PORT (256) sizes the port array in RJPRMCheckResource.createAllPort, which is indexed by
     * port ID, so port IDs must stay below 256. The ESCON, CL and CHA limits of 96, 128 and 16 are
     * all smaller than it.
     */
    public final static int     MAX_PORT_ESCON  = 96;
    public final static int     MAX_PORT_CL     = 128;
    public final static int     MAX_PORT_CHA    = 16;

    // Ｂｌｏｃｋ単位を管理の値
    public final static int     MAX_PORT_BLOCK  = 4;

    /**
     * ＤＩＳＫの割当最小値
     */
    public final static int     MIN_DG_NO       = 100;

    /**
     * ＳＬＰＲ設定情報無し
     * ＣＵやポートを選択してSLPR設定がない場合はＣＬＰＲ構成情報は空
     * としている
     */
    public final static int     GLPR_NONE       = - 1;
    /**
     * ＳＬＰＲ状態不明
     * 処理動作によって不明の場合として返す
     */
    public final static int     GLPR_UNKNOWN    = - 2;



    ///// partition tree: node kinds (GUINODETag.DataKind) and clipboard status (RJPRMClipBoard)
    public static final int     GUINODETAG_ISSUBSYSTEMNODE = 0;
    /**
     * Node kinds 0 to 2 and clipboard states 0 to 3 are separate sequences, and each value has
     * meaning only within its own group.
     */
    public static final int     GUINODETAG_ISSLPRNODE      = 1;
    public static final int     GUINODETAG_ISCLPRNODE      = 2;
    public static final int     CLIPBOARD_NOITEM = 0;
    public static final int     CLIPBOARD_CLEAR  = 1;
    public static final int     CLIPBOARD_COPY   = 2;
    public static final int     CLIPBOARD_MOVE   = 3;
    /** Operation mode of the panel in which the table header offers no Cut menu. */
    public static final int     OPMODE_UPDATE = MODE_MODIFY;
    /** Columns of the CU, SSID and CLPR tables (RJPRMGuide.colmCU, colmSSID, colmCLPR). */
    public static final int     COL_CU_FREE     = 0;
    public static final int     COL_SI_SSIDFROM = 0;
    /**
     * COL_CU_FREE and COL_SI_SSIDFROM both name column 0 of their own tables, while COL_CLPR_NAME
     * picks column 2. "Dialog" below is one of the Java AWT logical font names.
     */
    public static final int     COL_CLPR_NAME   = 2;
    /** Font name of the menu messages. */
    public static final String  DefaultMsgFontStyle = "Dialog";
}
