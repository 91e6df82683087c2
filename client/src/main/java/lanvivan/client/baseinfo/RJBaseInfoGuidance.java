/*
 * Holds the labels, colours, tab definitions and table-column headers of the basic information
 * screens, together with lookup tables that turn port and LDEV codes into display text. Every text
 * and colour entry lives in one static two-level map, created on first use, keyed first by a
 * category such as "TM", "CLR" or "PS" and then by an item key. The constructor fills each
 * category by calling RJCom.getWinInf, almost always with the "BasicInfo" sheet, and also rewrites
 * the column names of the static header arrays in place. The static helpers read entries back
 * through getGuide and getGuideMap; HostSpeed_auto_set and isFICON need the constructor to have
 * run, because before that their lookups return null. getAttrStr, chgHostSpeedToString and
 * changePortKind fall back to "-" or to their input when an entry is absent.
 */
package lanvivan.client.baseinfo;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

import lanvivan.client.baseinfo.com.RJBaseInfoTblHeadForm;
import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * <p>
 * 機能分類： 基本情報のセッティング。<br>
 * 機能説明： 基本情報のセッティングを取得する。<br>
 * <p>
 */
public class RJBaseInfoGuidance implements IRJBaseInfoDefine {

    // タイトル
    public static final String TITLE = "Basic Infomation Display";

    //ボタン
    public static final String BTN_CLOSE = "Close";
    /**
     * Tooltip text for the close button; the constructor passes it as the default text under key
     * "BTN_CLOSE_TIP" in the "TM" category.
     */
    public static final String BTN_CLOSE_TIP = "Close";
    /**
     * Export button label and tooltip defaults; the constructor stores them under the "TM" keys
     * "BTN_EXPORT" and "BTN_EXPORT_TIP".
     */
    public static final String BTN_EXPORT = "Export";
    public static final String BTN_EXPORT_TIP = "Export";

    // ラベル
    public static String      TITLE_DIALOG = "Basic Infomation Display";

    //データ更新エラーメッセージ
    public static final String ERR_PANEL_MSG = "Data refresh failed...";

    // フォント
    public static final Font FONT_NORMAL = new Font("Dialog",Font.PLAIN,12);
    /**
     * Bold variants share the "Dialog" family with FONT_NORMAL and differ only in style and in
     * point size, 12 or 14.
     */
    public static final Font FONT_BOLD = new Font("Dialog",Font.BOLD,12);
    public static final Font FONT_L_BOLD = new Font("Dialog",Font.BOLD,14);

    // カラム
    public static final String CLM_LDEV_EX    = "External Device Infomation";

    //色
    public static Color CLR_BLACK           = Color.black;
    /**
     * These colour fields are not final, so reassigning one changes the default colour passed to
     * getWinInf by any constructor call made afterwards.
     */
    public static Color CLR_WHITE           = Color.white;
    public static Color CLR_GRAY            = Color.lightGray;
    public static Color STD_CONTENT_CLR     = Color.lightGray;

    /**
     * Custom RGB defaults: the indigo is the default for the title mark entries and the light blue
     * for the data panel, the radio-button background and the dialog "TblPaCol" entry.
     */
    public static Color CLR_INDIGOBLUE      = new Color(0,0,153);
    public static Color CLR_LIGHTBLUE       = new Color(153,153,255);

    //タトル
    public static String TITLE_PORT       = "Port";
    /**
     * Tab titles are captured by value into TAB_PANEL_NAME and TAB_TITLES when the class
     * initialises, so reassigning these non-final fields later does not change what the tab arrays
     * hold.
     */
    public static String TITLE_LU         = "LUN";
    public static String TITLE_LDEV       = "LDEV";
    public static String TITLE_DLG        = "LUSEDlg";

    /**
     * Category key to inner HashMap of item key to entry; stays null until the private
     * getGuideMap() first runs, then is never replaced, so entries put by one constructor call
     * stay visible to every later static lookup.
     */
    private static HashMap m_GuideMap;

    // テーブルヘッダ
    public static RJBaseInfoTblHeadForm[] HEAD_PORT = {
        new RJBaseInfoTblHeadForm(false, "SLPR", "SLPR"          , 100, "", false, 2, true)
        , new RJBaseInfoTblHeadForm(false, "PORT", "Port Name"     ,  80, "", false, 0, true)
        , new RJBaseInfoTblHeadForm(false, "KIND", "Port Kind"     ,  80, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "HS"  , "HostSpeed"     , 100, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "ADDR", "Addr.(LoopID)" ,  90, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "FABLIC", "Fablic"      ,  60, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "CONNECT", "Connection" ,  100, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "ATTR", "Attribute"     , 100, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "WWN" , "WWN"           , 140, "", false, 0, false)
    };
    /**
     * Like the other header arrays, this one is static and shared: the constructor overwrites each
     * column name in place, using the key "TBL_PORT_ISCSI_" plus the column's array index.
     */
    public static RJBaseInfoTblHeadForm[] HEAD_PORT_ISCSI = {
        new RJBaseInfoTblHeadForm(false, "SLPR", "SLPR"          , 100, "", false, 2, true)
        , new RJBaseInfoTblHeadForm(false, "PORT", "Port Name"     ,  80, "", false, 0, true)
        , new RJBaseInfoTblHeadForm(false, "IPADDR", "IP Address"  , 170, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "NETMASK", "Subnet Mask", 170, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "GATEWAY", "Gateway"    , 170, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "PORTNUM", "Port Number",  79, "", false, 0, false)
    };

    /**
     * Same first three column keys as HEAD_PORT but wider columns; its names are resolved with
     * keys "TBL_PORT_OTHER_0" through "TBL_PORT_OTHER_3".
     */
    public static RJBaseInfoTblHeadForm[] HEAD_PORT_OTHER = {
        new RJBaseInfoTblHeadForm(false, "SLPR", "SLPR"          , 169, "", false, 2, true)
        , new RJBaseInfoTblHeadForm(false, "PORT", "Port Name"     , 200, "", false, 0, true)
        , new RJBaseInfoTblHeadForm(false, "KIND", "Port Kind"     , 200, "", false, 0, false)
        , new RJBaseInfoTblHeadForm(false, "ATTR", "Attribute"     , 200, "", false, 0, false)
    };

    /**
     * Unlike the port headers, every column here is built with a ninth constructor argument, and
     * the numeric columns use an Integer zero instead of an empty string as their fifth argument.
     */
    public static RJBaseInfoTblHeadForm[] HEAD_LU = {
        new RJBaseInfoTblHeadForm(false, "SLPR", "SLPR"          , 100, "", false, 2, true, true)
        , new RJBaseInfoTblHeadForm(false, "PORT", "Port Name"     , 100, "", false, 0, true, true)
        , new RJBaseInfoTblHeadForm(false, "GID", "GroupID"        ,  60, "", false, 0, true, true)
        , new RJBaseInfoTblHeadForm(false, "LUN", "LUN"            , 110, "", false, 0, true, true)
        , new RJBaseInfoTblHeadForm(false, "LDEV", "CU:LDEV"       , 100, "", false, 0, true, true)
        , new RJBaseInfoTblHeadForm(false, "EMU", "Emulation"      , 100, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "CAPA", "Capacity"      ,  80,  new Integer(0), false, 4, false, true)
        , new RJBaseInfoTblHeadForm(false, "RAID", "RAID"          , 120, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "PCNT", "Path Count"    ,  80,  new Integer(0), false, 0, false, true)
    };
    /**
     * Fifteen columns, so the constructor resolves keys "TBL_LDEV_0" to "TBL_LDEV_14"; the "EXT"
     * column takes its default name from CLM_LDEV_EX rather than a literal.
     */
    public static RJBaseInfoTblHeadForm[] HEAD_LDEV = {

        new RJBaseInfoTblHeadForm(false, "SLPR", "SLPR"          , 100, "", false, 2, true, true)
        , new RJBaseInfoTblHeadForm(false, "CLPR", "CLPR"          , 100, "", false, 2, true, true)
        , new RJBaseInfoTblHeadForm(false, "LDEV", "CU:LDEV"       , 100, "", false, 0, true, true)
        , new RJBaseInfoTblHeadForm(false, "EMU", "Emulation"      , 100, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "CAPA", "Capacity"      ,  80,  new Integer(0), false, 4, false, true)
        , new RJBaseInfoTblHeadForm(false, "RAID", "RAID"          , 100, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "HDDKIND", "HDD Kind"   , 100, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "PG", "Parity Group"    , 100, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "PATHS", "Paths"        ,  80,  new Integer(0), false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "VMA", "VMA"            , 80, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "POOLID", "Pool ID"     , 80, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "EXT", CLM_LDEV_EX      , 220, "", false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "EXPATHS", "External paths"        ,  100,  new Integer(0), false, 0, false, true)
        , new RJBaseInfoTblHeadForm(false, "IOM", "IO Suppression Mode"        , 120,  new Integer(0), false,  0, false, true)
        , new RJBaseInfoTblHeadForm(false, "CCM", "Cache Mode"        , 120,  new Integer(0), false,  0, false, true)
    };

    /**
     * Each row pairs a tab title with a fully qualified panel class name; getTabPanelClassName
     * searches the first element and returns the second.
     */
    public static String[][] TAB_PANEL_NAME = {
        {TITLE_PORT, "lanvivan.client.baseinfo.port.RJBaseInfoPortPanel"}
        , {TITLE_LU, "lanvivan.client.baseinfo.lu.RJBaseInfoLUPanel"}
        , {TITLE_LDEV, "lanvivan.client.baseinfo.ldev.RJBaseInfoLDEVPanel"}
    };

    /**
     * Must list the same titles as the first column of TAB_PANEL_NAME, since TAB_COUNT, taken from
     * this array, bounds the search over that table.
     */
    public static String[] TAB_TITLES = {
        TITLE_PORT, TITLE_LU, TITLE_LDEV
    };

    /**
     * Evaluates to 3 with the arrays as shown; adding a tab means extending both TAB_TITLES and
     * TAB_PANEL_NAME, or the class-name search either misses a row or runs past the end.
     */
    public static final int TAB_COUNT = RJBaseInfoGuidance.TAB_TITLES.length;

    /**
     * <p>
     * コンストラクタ。
     * </p>
     * @param dbman データコントロール
     */
    public RJBaseInfoGuidance(RJDataControl dbman) {

        // Sheet argument for nearly every getWinInf call below; the dialog "Title" and "BgCol"
        // entries use the "COMMON" sheet instead.
        String cb_sheet = "BasicInfo";
        // Passed as the text argument for entries whose only use here is a colour, such as the
        // frame and panel backgrounds.
        String strArgn = "Don't set";

        // カーラー初期化
        HashMap clrmap = RJBaseInfoGuidance.getGuideMap("CLR");
        // ---- Frame ----
        clrmap.put("F_BG"      , RJCom.getWinInf(dbman, cb_sheet, "FrameBG", strArgn, CLR_GRAY));
        // Background and foreground pairs for the same component are read under separate keys, so
        // each can be set on its own.
        clrmap.put("F_FG"      , RJCom.getWinInf(dbman, cb_sheet, "FrameFG", strArgn, CLR_BLACK));
        // ---- Close Button ----
        clrmap.put("CB_BG"     ,
                   RJCom.getWinInf(dbman, cb_sheet, "CloseBtnBG", strArgn, CLR_GRAY));
        // ---- Tab Pane ----
        clrmap.put("TP_BG"     , RJCom.getWinInf(dbman, cb_sheet, "TabPaneBG", strArgn, CLR_GRAY));
        // The "A" suffixed keys hold the active-tab colours, looked up under "TabPaneBGAct" and
        // "TabPaneFGAct", next to the normal tab colours.
        clrmap.put("TP_FG"     , RJCom.getWinInf(dbman, cb_sheet, "TabPaneFG", strArgn, CLR_BLACK));
        clrmap.put("TP_BGA"     , RJCom.getWinInf(dbman, cb_sheet, "TabPaneBGAct", strArgn, CLR_GRAY));
        clrmap.put("TP_FGA"     , RJCom.getWinInf(dbman, cb_sheet, "TabPaneFGAct", strArgn, CLR_BLACK));
        // ---- Tab Panel ----
        clrmap.put("TPNL_BG"   , RJCom.getWinInf(dbman, cb_sheet, "TabPanelBG", strArgn, CLR_GRAY));
        clrmap.put("TPNL_FG"   , RJCom.getWinInf(dbman, cb_sheet, "TabPanelFG", strArgn, CLR_BLACK));
        // Only the title mark defaults to indigo; the other panel backgrounds here default to
        // light gray, apart from the data panel, which defaults to light blue.
        clrmap.put("TM_BG"   , RJCom.getWinInf(dbman, cb_sheet, "TitleMarkBG", strArgn, CLR_INDIGOBLUE));
        clrmap.put("TLP_BG"  , RJCom.getWinInf(dbman, cb_sheet, "TitlePanelBG", strArgn, CLR_GRAY));
        clrmap.put("CP_BG"   , RJCom.getWinInf(dbman, cb_sheet, "CardPanelBG", strArgn, CLR_GRAY));
        clrmap.put("DP_BG"   , RJCom.getWinInf(dbman, cb_sheet, "DataPanelBG", strArgn, CLR_LIGHTBLUE));
        clrmap.put("EP_BG"   , RJCom.getWinInf(dbman, cb_sheet, "ErrPanelBG", strArgn, CLR_GRAY));
        clrmap.put("EP_FG"   , RJCom.getWinInf(dbman, cb_sheet, "ErrPanelFG", strArgn, CLR_BLACK));

        // The radio-button defaults invert the usual scheme: white foreground on a light-blue
        // background.
        clrmap.put("RB_FG"   , RJCom.getWinInf(dbman, cb_sheet, "RadioBtnFG", strArgn, CLR_WHITE));
        clrmap.put("RB_BG"   , RJCom.getWinInf(dbman, cb_sheet, "RadioBtnBG", strArgn, CLR_LIGHTBLUE));

        // ラベル初期化 HASHMAP "TM"
        HashMap tmmap = RJBaseInfoGuidance.getGuideMap("TM");

        // The frame title, tab titles, button texts and messages go into "TM" with CLR_BLACK as
        // colour, so each entry bundles a text with a colour.
        tmmap.put("FrameTitle", RJCom.getWinInf(dbman, cb_sheet, "FrameTitle", TITLE, CLR_BLACK));
        // Tab-title entries are keyed by the title strings themselves, for example "Port", while
        // the sheet lookup key is "TITLE_PORT".
        tmmap.put(TITLE_PORT, RJCom.getWinInf(dbman, cb_sheet, "TITLE_PORT", TITLE_PORT, CLR_BLACK));
        tmmap.put(TITLE_LU, RJCom.getWinInf(dbman, cb_sheet, "TITLE_LU", TITLE_LU, CLR_BLACK));
        tmmap.put(TITLE_LDEV, RJCom.getWinInf(dbman, cb_sheet, "TITLE_LDEV", TITLE_LDEV, CLR_BLACK));

        tmmap.put("BTN_CLOSE", RJCom.getWinInf(dbman, cb_sheet, "BTN_CLOSE", BTN_CLOSE, CLR_BLACK));
        tmmap.put("BTN_CLOSE_TIP", RJCom.getWinInf(dbman, cb_sheet, "BTN_CLOSE_TIP", BTN_CLOSE_TIP, CLR_BLACK));
        tmmap.put("BTN_EXPORT", RJCom.getWinInf(dbman, cb_sheet, "BTN_EXPORT", BTN_EXPORT, CLR_BLACK));
        tmmap.put("BTN_EXPORT_TIP", RJCom.getWinInf(dbman, cb_sheet, "BTN_EXPORT_TIP", BTN_EXPORT_TIP, CLR_BLACK));

        tmmap.put("ERR_PANEL_MSG", RJCom.getWinInf(dbman, cb_sheet, "ERR_PANEL_MSG", ERR_PANEL_MSG, CLR_BLACK));

        // Unit suffix texts, stored under the short keys "GB" and "Cyl" though their sheet keys
        // are "UNIT_GB" and "UNIT_Cyl".
        tmmap.put("GB", RJCom.getWinInf(dbman, cb_sheet, "UNIT_GB", " GB", CLR_BLACK));
        tmmap.put("Cyl", RJCom.getWinInf(dbman, cb_sheet, "UNIT_Cyl", " Cyl", CLR_BLACK));
        // The IO suppression and cache mode columns each read a pair of "_T" and "_F" entries,
        // both defaulting to "Enable" and "Disable".
        tmmap.put("IOM_T", RJCom.getWinInf(dbman, cb_sheet, "IOSuppressTrue", "Enable", CLR_BLACK));
        tmmap.put("IOM_F", RJCom.getWinInf(dbman, cb_sheet, "IOSuppressFalse", "Disable", CLR_BLACK));
        tmmap.put("CCM_T", RJCom.getWinInf(dbman, cb_sheet, "CacheModeTrue", "Enable", CLR_BLACK));
        tmmap.put("CCM_F", RJCom.getWinInf(dbman, cb_sheet, "CacheModeFalse", "Disable", CLR_BLACK));
        // Comb
        tmmap.put("CB_L_SLPR", RJCom.getWinInf(dbman, cb_sheet, "CBOX_LBL_SLPR", "SLPR : ", CLR_BLACK));
        tmmap.put("CB_L_CU", RJCom.getWinInf(dbman, cb_sheet, "CBOX_LBL_CU", "CU : ", CLR_BLACK));
        tmmap.put("CB_L_PT", RJCom.getWinInf(dbman, cb_sheet, "CBOX_LBL_PORT", "Port : ", CLR_BLACK));
        tmmap.put("CB_L_PG", RJCom.getWinInf(dbman, cb_sheet, "CBOX_LBL_PG", "PG : ", CLR_BLACK));
        tmmap.put("CB_L_TYPE", RJCom.getWinInf(dbman, cb_sheet, "CBOX_LBL_TYPE", "TYPE : ", CLR_BLACK));
        // Sheet version
        tmmap.put("SHEET_VER", RJCom.getWinInf(dbman, cb_sheet, "SHEET_VER", "04_02_00", CLR_BLACK));

        //Function名称
        tmmap.put("FUNC_NAME", RJCom.getWinInf(dbman, cb_sheet, "FUNC_NAME", "Basic Information", CLR_BLACK));

        // RadioButton
        tmmap.put("RDBTN_CU", RJCom.getWinInf(dbman, cb_sheet, "RDBTN_CU", "CU", CLR_BLACK));
        // Radio-button captions, keyed by "RDBTN_CU" and "RDBTN_PG".
        tmmap.put("RDBTN_PG", RJCom.getWinInf(dbman, cb_sheet, "RDBTN_PG", "PG", CLR_BLACK));

        // TblHeader を準備
        for(int i = RJBaseInfoGuidance.HEAD_PORT.length - 1; i >= 0; i--) {
            // The key suffix is the column's array index, so the WWN column at index 8 is looked
            // up as "TBL_PORT_8"; inserting a column shifts the keys of every column after it. The
            // current name is passed as the text argument, which on a second constructor call is
            // the already-resolved name.
            RJBaseInfoGuidance.HEAD_PORT[i].setColumnName(RJCom.getWinInf(dbman, cb_sheet,
                                                               "TBL_PORT_" + i,
                                                               (String) RJBaseInfoGuidance.HEAD_PORT[i].getColumnName(),
                                                               CLR_BLACK).getGuidance());
        }
        // Walks from the last index down to zero; each iteration touches only its own element, so
        // the direction does not change the result.
        for(int i = RJBaseInfoGuidance.HEAD_PORT_ISCSI.length - 1; i >= 0; i--) {
            RJBaseInfoGuidance.HEAD_PORT_ISCSI[i].setColumnName(RJCom.getWinInf(dbman, cb_sheet,
                                                               "TBL_PORT_ISCSI_" + i,
                                                               (String) RJBaseInfoGuidance.HEAD_PORT_ISCSI[i].getColumnName(),
                                                               CLR_BLACK).getGuidance());
        }
        // Resolved under keys "TBL_PORT_OTHER_0" to "TBL_PORT_OTHER_3" by the same pattern as the
        // loops above.
        for(int i = RJBaseInfoGuidance.HEAD_PORT_OTHER.length - 1; i >= 0; i--) {
            RJBaseInfoGuidance.HEAD_PORT_OTHER[i].setColumnName(RJCom.getWinInf(dbman, cb_sheet,
                                                               "TBL_PORT_OTHER_" + i,
                                                               (String) RJBaseInfoGuidance.HEAD_PORT_OTHER[i].getColumnName(),
                                                               CLR_BLACK).getGuidance());
        }
        // Index 11 here is the "EXT" column, looked up as "TBL_LDEV_11".
        for(int i = RJBaseInfoGuidance.HEAD_LDEV.length - 1; i >= 0; i--) {
            RJBaseInfoGuidance.HEAD_LDEV[i].setColumnName(RJCom.getWinInf(dbman, cb_sheet,
                                                               "TBL_LDEV_" + i,
                                                               (String) RJBaseInfoGuidance.HEAD_LDEV[i].getColumnName(),
                                                               CLR_BLACK).getGuidance());
        }
        // HEAD_LU is resolved last, under keys "TBL_LU_0" to "TBL_LU_8".
        for(int i = RJBaseInfoGuidance.HEAD_LU.length - 1; i >= 0; i--) {
            RJBaseInfoGuidance.HEAD_LU[i].setColumnName(RJCom.getWinInf(dbman, cb_sheet,
                                                               "TBL_LU_" + i,
                                                               (String) RJBaseInfoGuidance.HEAD_LU[i].getColumnName(),
                                                               CLR_BLACK).getGuidance());
        }

        // 接続情報 HASHMAP "FA"
        HashMap holdmap = RJBaseInfoGuidance.getGuideMap("FA");

        // Connection texts and the fabric texts below go into the same "FA" inner map, since both
        // getGuideMap("FA") calls return one object; their keys must therefore stay distinct.
        holdmap.put("ConnectionInfo1", RJCom.getWinInf(dbman, cb_sheet, "ConnectionInfo1", "FC-AL", CLR_BLACK));
        holdmap.put("ConnectionInfo2", RJCom.getWinInf(dbman, cb_sheet, "ConnectionInfo2", "P-to-P", CLR_BLACK));

        // ファブリック HASHMAP
        HashMap hfabmap = RJBaseInfoGuidance.getGuideMap("FA");

        // Keyed by "ON", "OFF" and "-", and stored alongside "ConnectionInfo1" and
        // "ConnectionInfo2".
        hfabmap.put("ON"     , RJCom.getWinInf(dbman, cb_sheet, "FabricKind1", "Enable", CLR_BLACK));
        hfabmap.put("OFF"    , RJCom.getWinInf(dbman, cb_sheet, "FabricKind2", "Disable", CLR_BLACK));
        hfabmap.put("-"      , RJCom.getWinInf(dbman, cb_sheet, "FabricKind3", "-", CLR_BLACK));

        // ポーツ速度 HASHMAP
        HashMap pshmap = RJBaseInfoGuidance.getGuideMap("PS");

        // Port speed texts keyed by the digit strings "1" to "4".
        pshmap.put("1"      , RJCom.getWinInf(dbman, cb_sheet, "PortSpeed1", "1Gbps", CLR_BLACK));
        pshmap.put("2"      , RJCom.getWinInf(dbman, cb_sheet, "PortSpeed2", "2Gbps", CLR_BLACK));
        pshmap.put("3"      , RJCom.getWinInf(dbman, cb_sheet, "PortSpeed3", "Not Fibre", CLR_BLACK));
        pshmap.put("4"      , RJCom.getWinInf(dbman, cb_sheet, "PortSpeed4", "10Gbps", CLR_BLACK));
        
        // ホスト速度 HASHMAP
        HashMap hscmap = RJBaseInfoGuidance.getGuideMap("HS");

        // Keys must stay the contiguous strings "1", "2", "3": chgHostSpeedToString checks an
        // index against the map size and HostSpeed_auto_set reads key "3" directly.
        hscmap.put("1"     , RJCom.getWinInf(dbman, cb_sheet, "HostSpeed1", "1 Gbps", CLR_BLACK));
        hscmap.put("2"     , RJCom.getWinInf(dbman, cb_sheet, "HostSpeed2", "2 Gbps", CLR_BLACK));
        hscmap.put("3"     , RJCom.getWinInf(dbman, cb_sheet, "HostSpeed3", "Auto", CLR_BLACK)); 

        // ポーツ属性 HASHMAP
        HashMap pathmap = RJBaseInfoGuidance.getGuideMap("PAT");

        // getAttrStr reaches keys "1" to "6" by converting an int; the "FICON" key can only be
        // read by name through getGuide.
        pathmap.put("1"     , RJCom.getWinInf(dbman, cb_sheet, "PortLCP", "LCP", CLR_BLACK));
        pathmap.put("2"     , RJCom.getWinInf(dbman, cb_sheet, "PortRCP", "RCP", CLR_BLACK));
        pathmap.put("3"     , RJCom.getWinInf(dbman, cb_sheet, "PortTarget", "Target", CLR_BLACK));
        pathmap.put("4"     , RJCom.getWinInf(dbman, cb_sheet, "PortRCUTarget", "RCU Target", CLR_BLACK));
        pathmap.put("5"     , RJCom.getWinInf(dbman, cb_sheet,"PortInitiator", "Initiator", CLR_BLACK));
        pathmap.put("6"     , RJCom.getWinInf(dbman, cb_sheet,"PortExt", "External", CLR_BLACK));
        pathmap.put("FICON"     , RJCom.getWinInf(dbman, cb_sheet,"PortHTP", "HTP", CLR_BLACK));

        // ポーツ種別 HASHMAP
        HashMap pkiTdmap = RJBaseInfoGuidance.getGuideMap("PKI");

        // Keys are raw port kind strings and values are their display texts, for example "FICON"
        // maps to "Mfibre"; changePortKind and isFICON depend on this mapping.
        pkiTdmap.put("Fibre" , RJCom.getWinInf(dbman, cb_sheet, "KindFibre", "Fibre", CLR_BLACK));
        pkiTdmap.put("FICON" , RJCom.getWinInf(dbman, cb_sheet, "KindFICON", "Mfibre", CLR_BLACK));
        pkiTdmap.put("LCP"   , RJCom.getWinInf(dbman, cb_sheet, "KindESCON", "Serial", CLR_BLACK));
        pkiTdmap.put("NAS"   , RJCom.getWinInf(dbman, cb_sheet, "KindNAS", "NAS", CLR_BLACK));
        pkiTdmap.put("ISCSI"   , RJCom.getWinInf(dbman, cb_sheet, "KindiSCSI", "iSCSI", CLR_BLACK));

        // ダイアログ初期化 HASHMAP "DLG"
        HashMap dlgmap = RJBaseInfoGuidance.getGuideMap("DLG");
        //set Dilaog map
        // ---- Dialog Title ----
        dlgmap.put("Title"        , RJCom.getWinInf(dbman, "COMMON", "DialogTitle", "Web Console", CLR_BLACK));
        // Detail dialog entries; "TitleLabel" and "PopUp" both default to "Detail Information" but
        // are read under separate keys.
        dlgmap.put("TitleLabel"    , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_TitleLabel", "Detail Information", CLR_BLACK));
        dlgmap.put("TLBgCol"      , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_TLBgCol", strArgn, CLR_GRAY));
        dlgmap.put("TitleMark" , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_TitleMark", strArgn, CLR_INDIGOBLUE));
        // Read from the "COMMON" sheet, like the dialog title, rather than from "BasicInfo".
        dlgmap.put("BgCol", RJCom.getWinInf(dbman, "COMMON", "COMMON_DLG_COLOR", strArgn, CLR_GRAY));
        dlgmap.put("Close" , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_Close", "Close", CLR_BLACK));
        dlgmap.put("CloseCol" , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_CloseCol", strArgn, CLR_GRAY));
        dlgmap.put("CloseTip"      , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_CloseTip", "Close", CLR_BLACK));
        dlgmap.put("TblBgCol"    , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_TblBgCol", strArgn, CLR_GRAY));
        dlgmap.put("PopUp"        , RJCom.getWinInf(dbman, cb_sheet, "BI_LUSEDLG_PopUp", "Detail Information", CLR_BLACK));
        // The sheet key is used exactly as written, "BL_LUSEDLG_TblPaCol", unlike the
        // "BI_LUSEDLG_" keys around it.
        dlgmap.put("TblPaCol"   , RJCom.getWinInf(dbman, cb_sheet, "BL_LUSEDLG_TblPaCol", strArgn, CLR_LIGHTBLUE));

        // LDEV 構成の文字列配列
        HashMap lattacktable = RJBaseInfoGuidance.getGuideMap ("LAT");
        // LDEV configuration texts keyed "0" to "4".
        lattacktable.put("0", RJCom.getWinInf(dbman, cb_sheet, "LDEVNone", "-", CLR_BLACK));
        lattacktable.put("1", RJCom.getWinInf(dbman, cb_sheet, "LDEVReserve", "Reserved LDEV", CLR_BLACK));
        // The default text carries a {0} placeholder, which whoever reads this entry has to fill
        // in.
        lattacktable.put("2", RJCom.getWinInf(dbman, cb_sheet, "LDEVPoolVol", "Pool-Vol({0})", CLR_BLACK));
        lattacktable.put("3", RJCom.getWinInf(dbman, cb_sheet, "LDEVVVol", "V-Vol", CLR_BLACK));
        lattacktable.put("4", RJCom.getWinInf(dbman, cb_sheet, "LDEVJournal", "Journal Volume", CLR_BLACK));

        // LDEV VMA HASH MAP 
        HashMap vmatami = RJBaseInfoGuidance.getGuideMap ("VMA");
        // VMA markers keyed "0" to "2"; the default for "0" is a single space, not an empty
        // string.
        vmatami.put("0", RJCom.getWinInf(dbman, cb_sheet, "LDEVVMANone",  " ", CLR_BLACK));
        vmatami.put("1", RJCom.getWinInf(dbman, cb_sheet, "LDEVVMAVma",   "*", CLR_BLACK));
        vmatami.put("2", RJCom.getWinInf(dbman, cb_sheet, "LDEVVMAExt",  "*(Ext)", CLR_BLACK));
    }

    /**
     * <p>
     * タブパネルクラス名を取得する。
     * </p>
     * @param tabTitle タブタイトル
     * @return 対応パネルクラス名
     */
    public static String getTabPanelClassName(String tabTitle) {
        // Stays null when no title matches, and that null is what is returned.
        String rtnClsName = null;
        for(int i = 0; i < RJBaseInfoGuidance.TAB_COUNT; i++) {
            // Calls equals on the argument, so a null tabTitle throws NullPointerException; a
            // match such as "LUN" returns "lanvivan.client.baseinfo.lu.RJBaseInfoLUPanel".
            if(tabTitle.equals(RJBaseInfoGuidance.TAB_PANEL_NAME[i][0])) {
                return RJBaseInfoGuidance.TAB_PANEL_NAME[i][1];
            }
        }
        // Reached only if none of the TAB_COUNT rows matched.
        return rtnClsName;
    }

    /**
     * <p>
     * タブタイトルを取得する。
     * </p>
     * @param tabIdx タブインデックス
     * @return タブタイトル
     */
    public static String getTabPanelTitle(int tabIdx) {
        // Accepts 0 to length - 1; with three titles, index 3 fails and the message reads "3 : 0
        // -3".
        if((tabIdx < 0) || (RJBaseInfoGuidance.TAB_TITLES.length <= tabIdx)) {
            throw new IndexOutOfBoundsException(tabIdx + " : 0 -" + RJBaseInfoGuidance.TAB_TITLES.length);
        }
        return RJBaseInfoGuidance.TAB_TITLES[tabIdx];
    }

    //ホストスピード-autoの表示設定
    public static String HostSpeed_auto_set(String HostSpeedData){
        String HostSpeed = "";
        // The text under "HS" key "3", "Auto" by default, serves as the marker; before the
        // constructor runs this lookup returns null and getGuidance throws.
        String str_auto = RJBaseInfoGuidance.getGuide("HS", "3").getGuidance();

        // Substring test, so "Auto (2 Gbps)" contains "Auto" and collapses to just "Auto", while
        // "2 Gbps" passes through unchanged; a null argument throws.
        if(HostSpeedData.indexOf(str_auto) >= 0) {
            HostSpeed = str_auto;
        }
        else{
            HostSpeed = HostSpeedData;
        }
        return HostSpeed;
    }

    public static String chgHostSpeedToString(int HostSpeedInd, int portKindInd) {
        String hostspdStr = "-";  //ホスト速度

        HashMap hscmap = RJBaseInfoGuidance.getGuideMap("HS");
        // Accepts indices 1 through the map size, so with the three host speed entries 1 to 3 give
        // text and 0, negatives or 4 keep "-"; this assumes keys "1".."n" with no gaps. Before the
        // constructor runs the map is empty and every index yields "-".
        if(HostSpeedInd > 0 && hscmap.size() > HostSpeedInd - 1) {
                // The int is turned into its decimal string to match the String keys, so 2 reads
                // key "2", "2 Gbps" by default.
                hostspdStr = ((RJDataWndInf)(hscmap.get(new Integer(HostSpeedInd).toString()))).getGuidance();
        } 

        return hostspdStr;
    } 

    /**
     * 文字列を渡して、
     * FICONか否かを取得する。
     * @param ficon ポーツ種別文字列
     * @return ficon == FICON の場合:true
     */
    public static boolean isFICON(String ficon) {
        // Compares with the display text of "FICON", "Mfibre" by default, not with the raw kind,
        // so the input is expected to be the output of changePortKind; a null argument throws.
        String ficonSt = RJBaseInfoGuidance.getGuide("PKI", "FICON").getGuidance();
        return ficon.equals(ficonSt);
    }
    
    /**
     * <p>
     * ポーツ種別文字列を取得する。
     * </p>
     * @param itemName ポーツ種別
     * @return ポーツ種別文字列（未定義の場合は itemName）
     */
    public static String changePortKind(String itemName) {
        RJDataWndInf rdwi = RJBaseInfoGuidance.getGuide("PKI", itemName);
        // Unknown kinds pass through: "LCP" becomes "Serial" by default, while a kind with no
        // entry is returned as given.
        return (rdwi == null) ? itemName : rdwi.getGuidance();
    }
    
    /**
     * <p>
     * ポーツ属性文字列を取得する。
     * </p>
     * @param portAttrNo ポーツ属性番号
     * @return ポーツ属性文字列
     */
    public static String getAttrStr(final int portAttrNo) {
        String attri = "-";
        final HashMap portAttributeTable = RJBaseInfoGuidance.getGuideMap("PAT");
        // Zero, negative or unmapped numbers keep "-"; 3 reads key "3" and gives "Target" by
        // default, 7 finds no entry and stays "-".
        if (portAttrNo > 0 && portAttributeTable.get(new Integer(portAttrNo).toString()) != null) {
            attri = ((RJDataWndInf) (portAttributeTable.get(new Integer(portAttrNo).toString()))).getGuidance();
        } 
        return attri;
    }
    
    /**
     * <p>
     * 特定の分類の項目を取得する。
     * </p>
     * @param str 分類キー
     * @param itemName 項目キー
     * @return 特定の分類の項目
     */
    public static RJDataWndInf getGuide(String str, String itemName) {
        // Returns null for an unknown item in a known category; an unknown category makes
        // getGuideMap(str) return null, and calling get on it throws NullPointerException.
        return (RJDataWndInf)(RJBaseInfoGuidance.getGuideMap(str).get(itemName));
    }
    
    /**
     * <p>
     * 特定の分類のHASHMAPを取得する。
     * </p>
     * @param str 分類キー
     * @return 特定の分類のHASHMAP
     */
    public static HashMap getGuideMap(String str) {
        // Returns the live inner map, not a copy, so puts made through it, as the constructor
        // does, change what every later lookup sees; an unknown category gives null.
        return (HashMap)(RJBaseInfoGuidance.getGuideMap().get(str));
    }

    /**
     * <p>
     * guideMapを取得する。
     * </p>
     * @return guideMap
     */
    private static HashMap getGuideMap() {
        // Builds the outer map once, on first use, with every category present and empty, so
        // callers can put into a category without creating it.
        if (RJBaseInfoGuidance.m_GuideMap == null) {
            RJBaseInfoGuidance.m_GuideMap = new HashMap(10);
            // カーラー
            RJBaseInfoGuidance.m_GuideMap.put("CLR" , new HashMap());
            // "C" and "FNT" are created here but nothing in the constructor fills them.
            RJBaseInfoGuidance.m_GuideMap.put("C" , new HashMap());
            // ファブリック
            RJBaseInfoGuidance.m_GuideMap.put("FA" , new HashMap());
            //フォント
            RJBaseInfoGuidance.m_GuideMap.put("FNT" , new HashMap());
            //ホスト速度
            RJBaseInfoGuidance.m_GuideMap.put("HS" , new HashMap());
            //ポーツ属性
            RJBaseInfoGuidance.m_GuideMap.put("PAT" , new HashMap());
            //ポーツ速度
            RJBaseInfoGuidance.m_GuideMap.put("PS" , new HashMap());
            //カーラー
            RJBaseInfoGuidance.m_GuideMap.put("CLR" , new HashMap());
            //タトル
            RJBaseInfoGuidance.m_GuideMap.put("TM" , new HashMap());
            //ポーツ種別
            RJBaseInfoGuidance.m_GuideMap.put("PKI" , new HashMap());
            //Dialog
            RJBaseInfoGuidance.m_GuideMap.put("DLG" ,new  HashMap());
            // LDEV 構成
            RJBaseInfoGuidance.m_GuideMap.put("LAT", new HashMap());
            //LDEV VMA
            RJBaseInfoGuidance.m_GuideMap.put("VMA", new HashMap());

        }
        // Every call after the first returns the same outer map.
        return RJBaseInfoGuidance.m_GuideMap;
    }
}
