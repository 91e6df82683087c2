package lanvivan.client.horc;

import java.awt.Color;
import lanvivan.client.data.RJDataWndInf;

/**
 * Holds shared display-string and color slots, plus tab and key settings for each application
 * kind. The RJDataWndInf slots and the colors are static, so every instance sees the same values.
 * The tab and key settings belong to each instance and are fixed by the constructor.
 */
public class RJRmcpGuide {

    /**
     * All RJDataWndInf slots start as null and nothing in this class assigns them, so any reader
     * must cope with null until they are filled in from outside.
     */
    public static RJDataWndInf FuncSW_itemPanelBgClr = null;
    public static RJDataWndInf OtherCU_BaseBgClr = null;
    public static RJDataWndInf OtherCU_BtnBgClr = null;
    public static RJDataWndInf OtherCU_BtnForeClr = null;
    public static RJDataWndInf OtherCU_headerLabelForeClr = null;
    public static RJDataWndInf OtherCU_headerPanelBgClr = null;
    public static RJDataWndInf OtherCU_itemLabelForeClr = null;
    public static RJDataWndInf OtherCU_itemPanelBgClr = null;
    public static RJDataWndInf OtherSystem_BaseBgClr = null;
    public static RJDataWndInf OtherSystem_BtnBgClr = null;
    public static RJDataWndInf OtherSystem_BtnForeClr = null;
    public static RJDataWndInf OtherSystem_headerLabelForeClr = null;
    public static RJDataWndInf OtherSystem_headerPanelBgClr = null;
    public static RJDataWndInf OtherSystem_itemLabelForeClr = null;
    public static RJDataWndInf OtherSystem_itemPanelBgClr = null;
    public static RJDataWndInf PairDetail_BaseBgClr = null;
    public static RJDataWndInf PairDetail_BtnBgClr = null;
    public static RJDataWndInf PairDetail_BtnForeClr = null;
    public static RJDataWndInf PairDetail_headerLabelForeClr = null;
    public static RJDataWndInf PairDetail_headerPanelBgClr = null;
    public static RJDataWndInf PairDetail_itemLabelForeClr = null;
    public static RJDataWndInf PairDetail_itemPanelBgClr = null;
    public static RJDataWndInf PairOpt_BaseBgClr = null;
    public static RJDataWndInf PairOpt_BtnBgClr = null;
    public static RJDataWndInf PairOpt_BtnForeClr = null;
    public static RJDataWndInf PairOpt_headerLabelForeClr = null;
    public static RJDataWndInf PairOpt_headerPanelBgClr = null;
    public static RJDataWndInf PairOpt_itemLabelForeClr = null;
    public static RJDataWndInf PairOpt_itemPanelBgClr = null;
    public static RJDataWndInf RcuDetail_BaseBgClr = null;
    public static RJDataWndInf RcuDetail_BtnBgClr = null;
    public static RJDataWndInf RcuDetail_BtnForeClr = null;
    public static RJDataWndInf RcuDetail_headerLabelForeClr = null;
    public static RJDataWndInf RcuDetail_headerPanelBgClr = null;
    public static RJDataWndInf RcuDetail_itemLabelForeClr = null;
    public static RJDataWndInf RcuDetail_itemPanelBgClr = null;
    public static RJDataWndInf RcuDetail_PanelBgClr = null;
    public static RJDataWndInf RcuOpt_BaseBgClr = null;
    public static RJDataWndInf RcuOpt_BtnBgClr = null;
    public static RJDataWndInf RcuOpt_BtnForeClr = null;
    public static RJDataWndInf RcuOpt_headerLabelForeClr = null;
    public static RJDataWndInf RcuOpt_headerPanelBgClr = null;
    public static RJDataWndInf RcuOpt_itemLabelForeClr = null;
    public static RJDataWndInf RcuOpt_itemPanelBgClr = null;
    public static RJDataWndInf RcuOpt_TitledBorderForeClr = null;
    public static RJDataWndInf RsmPair_BaseBgClr = null;
    public static RJDataWndInf RsmPair_BtnBgClr = null;
    public static RJDataWndInf RsmPair_BtnForeClr = null;
    public static RJDataWndInf RsmPair_headerLabelForeClr = null;
    public static RJDataWndInf RsmPair_headerPanelBgClr = null;
    public static RJDataWndInf RsmPair_itemLabelForeClr = null;
    public static RJDataWndInf RsmPair_itemPanelBgClr = null;
    public static RJDataWndInf SerialPath_BaseBgClr = null;
    public static RJDataWndInf SerialPath_BtnBgClr = null;
    public static RJDataWndInf SerialPath_BtnForeClr = null;
    public static RJDataWndInf SerialPath_headerLabelForeClr = null;
    public static RJDataWndInf SerialPath_headerPanelBgClr = null;
    public static RJDataWndInf SerialPath_itemPanelBgClr = null;
    public static RJDataWndInf SerialPath_PanelBgClr = null;
    public static RJDataWndInf SerialPath_TitledBorderForeClr = null;
    public static RJDataWndInf SSID_BaseBgClr = null;
    public static RJDataWndInf SSID_BtnBgClr = null;
    public static RJDataWndInf SSID_BtnForeClr = null;
    public static RJDataWndInf SSID_headerLabelForeClr = null;
    public static RJDataWndInf SSID_headerPanelBgClr = null;
    public static RJDataWndInf SSID_itemPanelBgClr = null;
    public static RJDataWndInf SusPair_BaseBgClr = null;
    public static RJDataWndInf SusPair_BtnBgClr = null;
    public static RJDataWndInf SusPair_BtnForeClr = null;
    public static RJDataWndInf SusPair_headerLabelForeClr = null;
    public static RJDataWndInf SusPair_headerPanelBgClr = null;
    public static RJDataWndInf SusPair_itemLabelForeClr = null;
    public static RJDataWndInf SusPair_itemPanelBgClr = null;

    public static RJDataWndInf UsgItemAllRIO = null;
    public static RJDataWndInf UsgItemAllRed = null;
    public static RJDataWndInf UsgItemAllWrt = null;
    public static RJDataWndInf UsgItemIniRIO = null;
    public static RJDataWndInf UsgItemIniHit = null;
    public static RJDataWndInf UsgItemIniTrs = null;
    public static RJDataWndInf UsgItemIniRsp = null;
    public static RJDataWndInf UsgItemMigRIO = null;
    public static RJDataWndInf UsgItemMigHit = null;
    public static RJDataWndInf UsgItemUpdRIO = null;
    public static RJDataWndInf UsgItemUpdHit = null;
    public static RJDataWndInf UsgItemUpdTrs = null;
    public static RJDataWndInf UsgItemUpdRsp = null;
    public static RJDataWndInf UsgItemRstRIO = null;
    public static RJDataWndInf UsgItemRstHit = null;
    public static RJDataWndInf UsgItemAsyRIO = null;
    public static RJDataWndInf UsgItemAsyRec = null;
    public static RJDataWndInf UsgItemAsyRCU = null;
    public static RJDataWndInf UsgItemAsyMCU = null;
    public static RJDataWndInf UsgItemAsyTrs = null;
    public static RJDataWndInf UsgItemAsyRsp = null;
    public static RJDataWndInf UsgItemSycPct = null;
    public static RJDataWndInf UsgItemSycTrk = null;
    public static RJDataWndInf UsgItemRIO = null;
    public static RJDataWndInf UsgItemIni = null;
    public static RJDataWndInf UsgItemMig = null;
    public static RJDataWndInf UsgItemUpd = null;
    public static RJDataWndInf UsgItemRst = null;
    public static RJDataWndInf UsgItemAsy = null;
    public static RJDataWndInf UsgItemSyc = null;
    public static RJDataWndInf UsgItemClose = null;
    public static RJDataWndInf UsgItemMonData = null;
    public static RJDataWndInf UsgItemSelLu = null;
    public static RJDataWndInf UsgItemLu = null;
    public static RJDataWndInf UsgItemLuName = null;
    public static RJDataWndInf UsgItemSelDev = null;
    public static RJDataWndInf UsgItemDev = null;
    public static RJDataWndInf UsgItemDevName = null;
    public static RJDataWndInf UsgItemTotal = null;
    public static RJDataWndInf UsgItemPort = null;
    public static RJDataWndInf UsgItemGrp = null;
    public static RJDataWndInf UsgItemLun = null;
    public static RJDataWndInf UsgItemCU = null;
    public static RJDataWndInf UsgItemDevice = null;
    public static RJDataWndInf UsgItemTitle = null;
    public static RJDataWndInf UsgItemSet = null;
    public static RJDataWndInf UsgItemCancel = null;
    public static RJDataWndInf UsgUpdate = null;
    public static RJDataWndInf UsgShortAllRIO = null;
    public static RJDataWndInf UsgShortAllRed = null;
    public static RJDataWndInf UsgShortAllWrt = null;
    public static RJDataWndInf UsgShortRIOUCK = null;

    public static RJDataWndInf UsgShortIniRIO = null;
    public static RJDataWndInf UsgShortIniHit = null;
    public static RJDataWndInf UsgShortIniTrs = null;
    public static RJDataWndInf UsgShortIniRsp = null;
    public static RJDataWndInf UsgShortMigRIO = null;
    public static RJDataWndInf UsgShortMigHit = null;
    public static RJDataWndInf UsgShortUpdRIO = null;
    public static RJDataWndInf UsgShortUpdHit = null;
    public static RJDataWndInf UsgShortUpdTrs = null;
    public static RJDataWndInf UsgShortUpdRsp = null;
    public static RJDataWndInf UsgShortRstRIO = null;
    public static RJDataWndInf UsgShortRstHit = null;
    public static RJDataWndInf UsgShortAsyRIO = null;
    public static RJDataWndInf UsgShortAsyRec = null;
    public static RJDataWndInf UsgShortAsyRCU = null;
    public static RJDataWndInf UsgShortAsyMCU = null;
    public static RJDataWndInf UsgShortAsyTrs = null;
    public static RJDataWndInf UsgShortAsyRsp = null;
    public static RJDataWndInf UsgShortSchRec = null;
    public static RJDataWndInf UsgShortSchMis = null;
    public static RJDataWndInf UsgShortRemRec = null;
    public static RJDataWndInf UsgShortSchAtt = null;

    public static RJDataWndInf UsgShortSycPct = null;
    public static RJDataWndInf UsgShortSycTrk = null;

    public static RJDataWndInf UsgShortSdFile = null;

    public static RJDataWndInf UsgChartNot = null;
    public static RJDataWndInf UsgGuideSetOperation = null;
    public static RJDataWndInf UsgGuideCancelOperation = null;
    public static RJDataWndInf UsgYtitleCount = null;
    public static RJDataWndInf UsgYtitleTrans = null;
    public static RJDataWndInf UsgYTitleTime = null;
    public static RJDataWndInf UsgYtitlePercent = null;
    public static RJDataWndInf UsgYtitleTrans_MB  = null;
    public static RJDataWndInf UsgYtitleCapa_MB  = null;

    public static RJDataWndInf Usage_ItemObjFore = null;
    public static RJDataWndInf Usage_ItemObjBack = null;
    public static RJDataWndInf Usage_ItemBaseColor = null;
    public static RJDataWndInf Usage_ItemBtnFore = null;
    public static RJDataWndInf Usage_ItemBtnBack = null;
    public static RJDataWndInf UsgItemMenuCloseAll = null;
    public static RJDataWndInf UsgItemMenuLarge = null;
    public static RJDataWndInf UsgItemMenuNormal = null;
    public static RJDataWndInf UsgTitleCache = null;
    public static RJDataWndInf UsgItemRioUck = null;
    public static RJDataWndInf UsgItemSchRecordset = null;
    public static RJDataWndInf UsgItemMissCnt = null;
    public static RJDataWndInf UsgItemRemRecordset = null;
    public static RJDataWndInf UsgItemAttemptCnt = null;
    public static RJDataWndInf UsgItemSideFile= null;

    public static RJDataWndInf UsgGraphTitle= null;

    public static RJDataWndInf HistcolmOpeDate= null;
    public static RJDataWndInf HistcolmStartDate= null;
    public static RJDataWndInf HistcolmOpe= null;
    public static RJDataWndInf HistcolmVOL = null;
    public static RJDataWndInf HistcolmPairVOL= null;
    public static RJDataWndInf HistcolmCopyTime = null;

    public static RJDataWndInf HistOpePairStart = null;
    public static RJDataWndInf HistOpePairComp = null;
    public static RJDataWndInf HistOpeDelPair = null;
    public static RJDataWndInf HistOpeSuspend = null;
    public static RJDataWndInf HistOpeSuspendFail= null;
    public static RJDataWndInf HistOpeResyncStart = null;
    public static RJDataWndInf HistOpeResyncComp = null;

    // ShowSSIDPath
    public static RJDataWndInf ChildRcuShowSsidSPathS = null;
    // ChildRcuEditSsidPathOperation
    public static RJDataWndInf ChildRcuEditSsidPathOperation = null;

    public static RJDataWndInf GuidcolmItem = null;
    public static RJDataWndInf GuidstrSSID = null;
    public static RJDataWndInf GuidstrPath = null;
    public static RJDataWndInf GuidstrAdd = null;
    public static RJDataWndInf GuidstrDelete = null;
    public static RJDataWndInf GuidstrTooLong = null;
    public static RJDataWndInf GuidcolmErrCode = null;

    public static RJDataWndInf EditMenuItemErrorDetail = null;
    //PresetData
    public static RJDataWndInf PresetData = null;

    //CU Free
    public static RJDataWndInf CUFree = null;
    public static RJDataWndInf GuidcolmID = null;
    public static RJDataWndInf CUFreeAny = null;
    public static RJDataWndInf CUFreeAuto = null;

    // AddRCU
    public static RJDataWndInf RcuLabelRCUid = null;
    public static RJDataWndInf GuidcolmRCUID = null;
    public static RJDataWndInf PairLabelid = null;

    public static RJDataWndInf GuidcolmCopyProgress = null;

    public static RJDataWndInf PairDetailRefreshCheck = null;
    public static RJDataWndInf RCUDetailRefreshCheck = null;

    public static RJDataWndInf WaitDialogText = null;

    public static RJDataWndInf RCPresetTitle = null;

    public static RJDataWndInf Pair_volUnlimited = null;
    public static RJDataWndInf Pair_Usedvol = null;

    public static RJDataWndInf AddRcuFibre_CheckDefault = null;

    public static RJDataWndInf PairDelForce_No = null;
    public static RJDataWndInf PairDelForce_Yes = null;

    public static RJDataWndInf MsgHistory = null;
    public static RJDataWndInf MsgTrace = null;
    public static RJDataWndInf MsgMacroTrace = null;
    public static RJDataWndInf MsgErrorTrace = null;

    public static RJDataWndInf Label_CapBlocks = null;

    public static RJDataWndInf Label_RcuDetailRtTime = null;
    public static RJDataWndInf Label_MSec = null;
    public static RJDataWndInf RcuOptionRtTime = null;

    public static RJDataWndInf Label_InternalExternal = null;
    public static RJDataWndInf Vol_Internal = null;
    public static RJDataWndInf Vol_External = null;

    public static RJDataWndInf Label_PathBlockadeSIM = null;
    public static RJDataWndInf Label_PathBlockadeSIM_range = null;
    public static RJDataWndInf Guidcolm_PathBlockadeSIM = null;

    public static RJDataWndInf Title_TimeStamp = null;
    public static RJDataWndInf Title_TimeStamp_Short = null;
    public static RJDataWndInf TimeStamp_Enable = null;
    public static RJDataWndInf TimeStamp_Disable = null;

    // ***************************************************************************
    //Color Variables
    /**
     * 標準の文字色
     */
    public static Color STDFGCLR = Color.black;

    /**
     * 標準の文字色2
     */
    public static Color STDFGCLR2 = Color.white;

    /**
     * 標準の背景色
     */
    public static Color STDBGCLR = Color.lightGray;

    /**
     * 標準の背景色2
     */
    public static Color STDBGCLR2 = Color.white;

    /**
     * モジュール画面の標準の背景色(1)
     */
    public static Color ESPBGCLR1 = new Color(0, 0, 153);

    /**
     * モジュール画面の標準の背景色(2)
     */
    public static Color ESPBGCLR2 = new Color(153, 153, 255);

    /**
     * モジュール画面の標準の背景色(3)
     */
    public static Color ESPBGCLR3 = new Color(0, 102, 153);

    // ***************************************************************************
    // 共通定数（内部定数）
    /**
     * アプリケーション種別（1:HRC, 2:HORC, 3:HODM）
     */
    public int ApiKind = 2;

    /**
     * 製品名キー
     */
    public String APKey = "HORC";

    /**
     * トレース出力用製品名キー
     */
    public String TRCKey = "[HORC]";

    /**
     * デバッグモード値
     */
    public static int ID_Debug = 0;

    /**
     * メッセージバンドル用値（RMCP連携時）
     */
    public static int MsgBui = 6010;

    /**
     * メッセージバンドル用値（DKC連携時）
     */
    public int MsgBuiDKC = 6005;

    int RackModel = 0;

    /**
     * アプリケーション種別に応じて各キー・タブ設定値を初期化する
     * （1,2,3以外は2として扱う）
     */
    public RJRmcpGuide(int i) {
        // Instance field initializers run before this body, including PPFunc, the PP* keys and
        // AppChnlType declared further down. The values set here therefore override those defaults
        // and are not overwritten by them.
        ApiKind = i;
        // Only 1, 2 and 3 are accepted. Anything else, e.g. 0 or 7, is stored as 2, so the second
        // switch always reaches one of its three real cases.
        switch (i) {
            case 1:
            case 2:
            case 3:
                break;
            default:
                ApiKind = 2;
                // TRCKey still holds its initializer "[HORC]" here, because the second switch has
                // not yet run. Even an input meant for another kind is traced under "[HORC]".
                System.out.println(TRCKey + " costructor parameter:" + i);
                break;
        }
        // ApiKind is already limited to 1..3 at this point, so the default branch is never taken.
        switch (ApiKind) {
            case 1:
                APKey = "HRC";
                TRCKey = "[HRC]";
                PPFunc = 7;
                PPKeyBase = "500";
                PPKeyAsync = "501";
                PPKeyPrdc = "502";
                PPTabBase = 1;
                PPTabAsync = 2;
                PPTabPrdc = 4;
                setAppChnlType(0);
                break;
            case 2:
                APKey = "HORC";
                TRCKey = "[HORC]";
                PPFunc = 5;
                PPKeyBase = "504";
                PPKeyAsync = "505";
                // Kind 2 has no periodic tab. The key is null and the tab is -1, which
                // getPPKeyPrdc and getPPTabPrdc report on the console.
                PPKeyPrdc = null;
                PPTabBase = 1;
                PPTabAsync = 2;
                PPTabPrdc = -1;
                setAppChnlType(0);
                break;
            case 3:
                // Kind 3 shares APKey "HRC" with kind 1 but traces under "[HODM]". It is the only
                // kind that sets channel type 1. It has neither an ASYNC nor a periodic tab, and
                // also leaves PPKeyBase null.
                APKey = "HRC";
                TRCKey = "[HODM]";
                PPFunc = 10;
                PPKeyBase = null;
                PPKeyAsync = null;
                PPKeyPrdc = null;
                PPTabBase = 1;
                PPTabAsync = -1;
                PPTabPrdc = -1;
                setAppChnlType(1);
                break;
            default:
                break;
        }
        // MsgBui and ID_Debug are static, so building any instance resets them for every other
        // instance and for static callers such as getMsgBui. A debug mode set before construction
        // is lost.
        MsgBui = 6010;
        setMode(0);
    }

    // get/set
    /**
     * 製品名キー
     * @return
     */
    public String getAPKey() {
        return this.APKey;
    }
    /**
     * トレース出力用製品名キー
     * @return
     */
    public String getTRCKey() {
        return this.TRCKey;
    }
    /**
     * メッセージバンドル用値
     * @return
     */
    public static int getMsgBui() {
        // Static, so it returns whatever the last constructor or direct assignment left, not a
        // value tied to one instance.
        return MsgBui;
    }
    /**
     * メッセージバンドル用値（DKC連携時）
     * @return
     */
    public int getMsgBuiDKC() {
        return MsgBuiDKC;
    }
    /**
     * アプリケーション種別
     * @return
     */
    public int getApiKind() {
        return ApiKind;
    }

    // ****************************************************************************
    // メイン画面 タブ定数

    // Menuタブ関連
    /**
     * [Menu]機能番号
     */
    int PPFunc = 5;
    /**
     * [Menu]TAB【構成】設定値(PPFunc依存)
     */
    int PPTabBase = 1;
    /**
     * [Menu]TAB【ASYNC】設定値(PPFunc依存)
     */
    int PPTabAsync = 2;
    /**
     * [Menu]TAB【定周期】設定値
     */
    int PPTabPrdc = 4;
    /**
     * 【構成】PPFunc機能別定数用設定値（文字列）
     */
    public String PPKeyBase = "504";
    /**
     * 【ASYNC】PPFunc機能別定数用設定値（文字列）(PPFunc依存)
     */
    String PPKeyAsync = "505";
    /**
     * 【定周期】PPFunc機能別定数用設定値（文字列）(PPFunc依存)
     */
    String PPKeyPrdc = "502";

    /**
     * The defaults declared above match kind 2. Every constructor path assigns PPFunc and all PP*
     * fields again, so those defaults are never what a caller sees.
     */
    public int getPPFunc() {
        return PPFunc;
    }
    public int getPPTabBase() {
        return PPTabBase;
    }
    /**
     * A negative value means this kind has no ASYNC tab, which is kind 3. The value is still
     * returned after a console line, so callers must test for < 0 before using it as a tab index.
     */
    public int getPPTabAsync() {
        if (PPTabAsync < 0) {
            System.out.println(TRCKey + " ASYNC tab:" + getApiKind()+":"+PPTabAsync);
        }
        return PPTabAsync;
    }
    /**
     * Negative for kinds 2 and 3, which have no periodic tab. It is logged, then returned
     * unchanged.
     */
    public int getPPTabPrdc() {
        if (PPTabPrdc < 0) {
            System.out.println(TRCKey + " PRDC tab:" + getApiKind()+":"+PPTabPrdc);
        }
        return PPTabPrdc;
    }
    /**
     * Null for kind 3, and unlike the ASYNC and periodic getters no trace line is printed, so
     * callers must check for null themselves.
     */
    public String getPPKeyBase() {
        return PPKeyBase;
    }
    /**
     * Null for kind 3. The trace line prints the null itself, and the null is returned, not
     * replaced.
     */
    public String getPPKeyAsync() {
        if (PPKeyAsync == null) {
            System.out.println(TRCKey + " ASYNC key:" + getApiKind()+":"+PPKeyAsync);
        }
        return PPKeyAsync;
    }
    /**
     * Null for kinds 2 and 3. Logged, then returned as null.
     */
    public String getPPKeyPrdc() {
        if (PPKeyPrdc == null) {
            System.out.println(TRCKey + " PRDC key:" + getApiKind()+":"+PPKeyPrdc);
        }
        return PPKeyPrdc;
    }

    /**
     * Changes the static debug mode for all instances. Every constructor call sets it back to 0.
     */
    public static void setMode(int i) {
        ID_Debug = i;
    }

    public static int getMode() {
        return ID_Debug;
    }

    /**
     * This array, YAxisTitle and the column, port and CU arrays below are never assigned in this
     * class and stay null until set from outside.
     */
    public String[] ItemShortName;

    public String[] ItemStandardName;

    // -----------------------------------------------------------------------------
    // Usage関連
    // 縦軸（タイトル）文字列
    public String[] YAxisTitle;

    /* *********************************************************************************
     * 項目群（COLUMN）：API,機能別
     * ********************************************************************************* */
    public String[] colmMRCU;
    public String[] colmPair;
    public String[] colmCTG;
    public String[] colmAddRCU_F;
    public String[] colmAddRCU_S;
    public String[] colmDelRCU;
    public String[] colmRCUOpt_F;
    public String[] colmRCUOpt_S;
    public String[] colmAddPath_F;
    public String[] colmAddPath_S;
    public String[] colmDelPath_F;
    public String[] colmDelPath_S;
    public String[] colmAddSSID;
    public String[] colmDelSSID;
    public String[] colmMRCU_Detail;
    public String[] colmAddPair_S;
    public String[] colmAddPair_A;
    public String[] colmResync_S;
    public String[] colmResync_A;
    public String[] colmSplitR_S;
    public String[] colmSplitR_A;
    public String[] colmSplitS_S;
    public String[] colmSplitS_A;
    public String[] colmPairOpt_S;
    public String[] colmPairOpt_A;
    public String[] colmAddCTG;
    public String[] colmAddCTGDB;
    public String[] colmDelCTG;
    public String[] colmAsyncOpt;
    public String[] colmAsyncOptDB;

    public String[] PortList;
    public String[] PortList_400;
    public String[] PortList_450;
    public String[] CuList;

    public String[] colmPairHRC; //Pair
    public String[] colmAddPairHRC_S; //AddPair
    public String[] colmAddPairHRC_A; //AddPair
    public String[] colmResyncHRC_S;
    public String[] colmResyncHRC_A;
    public String[] colmSplitRHRC_S;
    public String[] colmSplitRHRC_A;
    public String[] colmSplitSHRC_S;
    public String[] colmSplitSHRC_A;
    public String[] colmPairOptHRC_S;
    public String[] colmPairOptHRC_A;
    public String[] colmAddCTGHRC; //AddCTG
    public String[] colmAsyncOptHRC;

    public String[] colmCTG_CUFree ;     //CTG_CUFree
    public String[] colmCUFreeMRCU_Detail;
    public String[] colmCUFreeMRCU;
    public String[] colmAddRCU_F_CUFree;
    public String[] colmDelRCU_CUFree;
    public String[] colmRCUOpt_F_CUFree;

    //History
    public String[] colmHistory;

    //Preset
    public String[] colmPreset;

    public String[] colmPairErase;

    /**
     * The constructor sets 1 only for kind 3, and 0 for kinds 1 and 2.
     */
    public void setAppChnlType(int type) {
        AppChnlType = type;
    }

    public int getAppChnlType() {
        return AppChnlType;
    }
    /**
     * Its initializer runs before the constructor body, even though it is declared last. The
     * setAppChnlType call made in the constructor is therefore the value that stays.
     */
    private int AppChnlType = 0;

}
