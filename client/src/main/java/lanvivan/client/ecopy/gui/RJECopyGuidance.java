/*
 * Supplies the text, colors and option values that the extended-copy GUI looks up by integer ID,
 * and can dump every entry as tab-separated default rows. Each public int constant is an ID.
 * getKeyForGuidanceID turns it into a key string, getDefaultString and getDefaultColor give its
 * fallback values, and getWinInf hands all three with PP_NAME to RJCom.getWinInf. getWinInf
 * returns null until setDataCtl has stored the RJDataControl, which lives in static fields shared
 * by every instance. The inner outputer walks the list from getAllGuidanceKey and writes one row
 * per ID through the same static lookups.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Holds no per-instance data, since all lookups are static; an instance is needed only to call
 * createOutputer and the overridable getAllGuidanceKey. IDs fall into numbered bands by kind: 1 to
 * 7 and the 1000s for backgrounds, the 2000s for font colors, the 5000s for tab and button text,
 * the 6000s for labels, 7000s to 12000s for titles, menus, windows, tree and table headers and
 * tooltips, the 14000s for general strings, and the 25000s for settings.
 */
public class RJECopyGuidance {

    //仮ID
    private final static int DUMMY_ID             = 0;
    //const
    public static final String PP_NAME = "ECOPY";
    
    //Color
    /**
     * COLOR_BACKGROUND STD
     */
    public static final int COLOR_BACK       = 1;
    /**
     * COLOR_BACKGROUNG TAB
     */
    public static final int COLOR_TAB        = 2;
    /**
     * COLOR_BACKGROUND PNL
     */
    public static final int COLOR_PANEL      = 3;
    /**
     * COLOR_BACKGROUND LABEL
     */
    public static final int COLOR_LABEL      = 4;
    /**
     * COLOR_BACKGROUND TITLE
     */
    public static final int COLOR_TITLE      = 5;
    /**
     * COLOR_BACKGROUND IPNL
     */
    public static final int COLOR_INFO_PANEL = 6;
    /**
     * COLOR_BORDER IPNL
     */
    public static final int COLOR_INFO_LINE  = 7;
    /**
     * COLOR_BACKGROUND SELLINE
     */
    public static final int COLOR_SEL_LINE   = 1000;
    /**
     * COLOR_BACKGROUND NFSELLINE
     */
    public static final int COLOR_NF_SEL_LINE = 1001;
    /**
     * COLOR_FOREGOUND STD
     */
    public static final int FONTCOLOR_FORE   = 2000;
    /**
     * COLOR_FOREGROUND STDREV
     */
    public static final int FONTCOLOR_REVERSE = 2001;
    /**
     * COLOR_FOREGROUND SELTAB
     */
    public static final int FONTCOLOR_TAB = 2002;
    /**
     * COLOR_FOREGROUND SELLINE
     */
    public static final int FONTCOLOR_SEL_LINE = 2003;
    /**
     * COLOR_FOREGROUND NFSELLINE
     */
    public static final int FONTCOLOR_NF_SEL_LINE = 2004;
    /**
     * COLOR_FOREGROUND PRESET
     */
    public static final int FONTCOLOR_PRESET = 2005;
    /**
     * COLOR_FOREGROUND ERROR
     */
    public static final int FONTCOLOR_ERROR = 2006;
    /**
     * COLOR_FOREGROUND TOOLTIPS
     */
    public static final int FONTCOLOR_TOOLTIP = 2007;
    
    // String
    /**
     * パネルタイトル１
     */
    public static final int STRING_PPTAB1    = 5001;
    /**
     * パネルタイトル２
     */
    public static final int STRING_PPTAB2    = 5002;
    /**
     * パネルタイトル３
     */
    public static final int STRING_PPTAB3    = 5003;
    /**
     * パネルタイトル４
     */
    public static final int STRING_PPTAB4    = 5004;
    /**
     * パネルタイトル５
     */
    public static final int STRING_PPTAB5    = 5005;
    /**
     * ボタンテキスト：Add
     */
    public static final int STRING_BTN_ADD    = 5101;
    /**
     * ボタンテキスト：Move
     */
    public static final int STRING_BTN_REMOVE = 5102;
    /**
     * ボタンテキスト：Apply
     */
    public static final int STRING_BTN_APPLY  = 5103;
    /**
     * ボタンテキスト：Cancel
     */
    public static final int STRING_BTN_CANCEL = 5104;
    /**
     * ボタンテキスト：Ok
     */
    public static final int STRING_BTN_OK     = 5105;
    /**
     * ボタンテキスト：Back
     */
    public static final int STRING_BTN_BACK   = 5106;
    /**
     * ボタンテキスト：Next
     */
    public static final int STRING_BTN_NEXT   = 5107;
    /**
     * ボタンテキスト：Close
     */
    public static final int STRING_BTN_CLOSE  = 5108;
    /**
     * ボタンテキスト：Yes
     */
    public static final int STRING_BTN_YES    = 5109;
    /**
     * ボタンテキスト：No
     */
    public static final int STRING_BTN_NO     = 5110;
    /**
     * ボタンテキスト：ApplyCanel
     */
    public static final int STRING_BTN_APPLYCANCEL = 5111;
    /**
     * ボタンテキスト：Change
     */
    public static final int STRING_BTN_CHANGE = 5112;
    
    /**
     * ラベルテキスト：Port Operation
     */
    public static final int STRING_LBL_ITCHANGE = 6001;
    /**
     * ラベルテキスト：PortGroup Information
     */
    public static final int STRING_LBL_MAIN      = 6002;
    /**
     * ラベルテキスト：Extended Copy Manager
     */
    public static final int STRING_LBL_PPTITLE   = 6003;
    /**
     * ラベルテキスト：Preset
     */
    public static final int STRING_LBL_PRESET        = 6004;
    /**
     * ラベルテキスト：Processing...
     */
    public static final int STRING_LBL_WAITDLG       = 6005;
    /**
     * ラベルテキスト：Sec
     */
    public static final int STRING_LBL_SETTIMEOUT1   = 6006;
    /**
     * ラベルテキスト：Min
     */
    public static final int STRING_LBL_SETTIMEOUT2   = 6007;
    /**
     * ラベルテキスト：Max
     */
    public static final int STRING_LBL_SETTIMEOUT3   = 6008;
    /**
     * ラベルテキスト：Row(s)
     */
    public static final int STRING_LBL_INFOROWS      = 6009;
    /**
     * ラベルテキスト：Initiator
     */
    public static final int STRING_LBL_INFOINITS     = 6010;
    /**
     * ラベルテキスト：Target
     */
    public static final int STRING_LBL_INFOTARGETS   = 6011;
    /**
     * ラベルテキスト：RCU Target
     */
    public static final int STRING_LBL_INFORCUS      = 6012;
    /**
     * ラベルテキスト：Change PortGroup
     */
    public static final int STRING_LBL_INFOCHGPG     = 6013;
    /**
     * ラベルテキスト：Change Timeout
     */
    public static final int STRING_LBL_INFOCHGTO     = 6014;
    /**
     * ラベルテキスト：Change Port
     */
    public static final int STRING_LBL_INFOCHGPO     = 6015;
    /**
     * ラベルテキスト：Error Message
     */
    public static final int STRING_LBL_ERRMSG        = 6016;
    /**
     * ラベルテキスト：No.が表示された行ヘッダ
     */
    public static final int STRING_LBL_ROWHEADER     = 6017;
    /**
     * ラベルテキスト：Construct PortGroup
     */
    public static final int STRING_LBL_CONSTTITLE     = 6018;
    /**
     * ラベルテキスト：Detail
     */
    public static final int STRING_LBL_DETAILTITLE     = 6019;
    /**
     * ラベルテキスト：Set Timeout
     */
    public static final int STRING_LBL_TIMEOUTTITLE     = 6020;
    /**
     * ラベルテキスト：External
     */
    public static final int STRING_LBL_INFOEXTERS        = 6021;
    /**
     * 内部ダイアログテキスト：Set timeout
     */
    public static final int STRING_TTL_SETTIMEOUT    = 7001;
    /**
     * 内部ダイアログテキスト：Select Port Group
     */
    public static final int STRING_TTL_GROUPSELECT   = 7002;
    /**
     * 内部ダイアログテキスト：Modify Preset List
     */
    public static final int STRING_TTL_PRESETMODIFY  = 7003;
    /**
     * メニューテキスト：Construct Port Group
     */
    public static final int STRING_MNU_CONSTRUCT     = 8001;
    /**
     * メニューテキスト：Set Timeout
     */
    public static final int STRING_MNU_SETTIMEOUT    = 8002;
    /**
     * メニューテキスト：Delete
     */
    public static final int STRING_MNU_DELETE        = 8003;
    /**
     * メニューテキスト：Detail...
     */
    public static final int STRING_MNU_DETAIL        = 8004;
    /**
     * メニューテキスト：Change to Target
     */
    public static final int STRING_MNU_TARGET        = 8006;
    /**
     * メニューテキスト：Change to External
     */
    public static final int STRING_MNU_EXTERNAL      = 8007;
    /**
     * メニューテキスト：Modify...
     */
    public static final int STRING_MNU_MODIFY        = 8008;
    
    /**
     * 別ウィンドウテキスト：Construct Portgroup
     */
    public static final int STRING_DLG_CONSTRUCT     = 9001;
    /**
     * 別ウィンドウテキスト：Set Time out
     */
    public static final int STRING_DLG_SETTIMEOUT    = 9002;
    /**
     * 別ウィンドウテキスト：Detail
     */
    public static final int STRING_DLG_DETAIL        = 9003;
    /**
     * 別ウィンドウテキスト：Extended Copy Manager
     */
    public static final int STRING_DLG_WAIT          = 9004;
    /**
     * 別ウィンドウテキスト：Modify
     */
    public static final int STRING_DLG_MODIFY        = 9005;
    
    /**
     * ヘッダ文字列：PortGroup
     */
    public static final int STRING_TRN_PGROOT        = 10001;
    /**
     * ヘッダ文字列：Port Operation Tree
     */
    public static final int STRING_TRN_ITROOT        = 10002;
    /**
     * ヘッダ文字列：Initiator
     */
    public static final int STRING_TRN_INITIATOR     = 10003;
    /**
     * ヘッダ文字列：Target
     */
    public static final int STRING_TRN_TARGET        = 10004;
    /**
     * ヘッダ文字列：RCU Target
     */
    public static final int STRING_TRN_RCUTARGET     = 10005;
    /**
     * ヘッダ文字列：External
     */
    public static final int STRING_TRN_EXTERNAL        = 10006;
    
    /**
     * ヘッダ文字列：Host Mode
     */
    public static final int STRING_TAH_HOSTMODE      = 11001;
    /**
     * ヘッダ文字列：Type
     */
    public static final int STRING_TAH_TYPE          = 11002;
    /**
     * ヘッダ文字列：Timeout (sec)
     */
    public static final int STRING_TAH_TIMEOUT       = 11003;
    /**
     * ヘッダ文字列：Port Speed
     */
    public static final int STRING_TAH_SPEED         = 11004;
    /**
     * ヘッダ文字列：Error Code
     */
    public static final int STRING_TAH_ERRORCODE     = 11005;
    
    /**
     * ツールチプ：Apply preset
     */
    public static final int STRING_TIP_APPLYBTN      = 12001;
    /**
     * ツールチプ：Cancel preset
     */
    public static final int STRING_TIP_APPCANCELBTN  = 12002;
    /**
     * ツールチプ：Add selected rows to group
     */
    public static final int STRING_TIP_ADDBTN        = 12003;
    /**
     * ツールチプ：Move
     */
    public static final int STRING_TIP_REMOVEBTN        = 12004;
    /**
     * ツールチプ：OK
     */
    public static final int STRING_TIP_OKBTN            = 12005;
    /**
     * ツールチプ：Cancel
     */
    public static final int STRING_TIP_CANCELBTN        = 12006;
    /**
     * ツールチプ：Back
     */
    public static final int STRING_TIP_BACKBTN          = 12007;
    /**
     * ツールチプ：Next
     */
    public static final int STRING_TIP_NEXTBTN          = 12008;
    /**
     * ツールチプ：Close
     */
    public static final int STRING_TIP_CLOSEBTN         = 12009;
    /**
     * ツールチプ：Select All
     */
    public static final int STRING_TIP_SELALLBTN        = 12010;
    
    /**
     * ツールチプ：The PortGroup is changed.
     */
    public static final int STRING_TIP_CONSTMNU         = 12101;
    /**
     * ツールチプ：The time out value is changed.
     */
    public static final int STRING_TIP_SETTIMEMNU       = 12102;
    /**
     * ツールチプ：The port type is changed to Target.
     */
    public static final int STRING_TIP_TARGETMNU        = 12104;
    /**
     * ツールチプ：This will open the detail dialog.
     */
    public static final int STRING_TIP_DETAILMNU        = 12105;
    /**
     * ツールチプ：The selected row is deleted from the Preset.
     */
    public static final int STRING_TIP_DELETEMNU        = 12106;
    /**
     * ツールチプ：From now on, it will change. It is the list of Port.
     */
    public static final int STRING_TIP_PRESET           = 12107;
    /**
     * ツールチプ：It is the tree which changes the attribute of Port.
     */
    public static final int STRING_TIP_ITCHANGE           = 12108;
    /**
     * ツールチプ：Present The setting situation of Port is displayed.
     */
    public static final int STRING_TIP_PGINFO           = 12109;
    /**
     * ツールチプ：Present The setting situation of Preset is displayed.
     */
    public static final int STRING_TIP_PRESETINFO           = 12110;
    /**
     * ツールチプ：The present setting situation is displayed.
     */
    public static final int STRING_TIP_CONSTINFO           = 12111;
    /**
     * ツールチプ：The port type is changed to External.
     */
    public static final int STRING_TIP_EXTERMNU        = 12112;
    
    /**
     * 文字列：Portgroup
     */
    public static final int STRING_PORTGROUP         = 14001;
    /**
     * 文字列：Port
     */
    public static final int STRING_PORT              = 14002;
    /**
     * 文字列：Host group
     */
    public static final int STRING_HOSTGROUP         = 14003;
    /**
     * 文字列：データ表示なし
     */
    public static final int STRING_NODATA            = 14004;
    /**
     * Free Port
     */
    public static final int STRING_PG0NAME            = 14005;
    /**
     * ChangeMark
     */
    public static final int STRING_CHGMARK            = 14006;
    /**
     * STRING_SPEED1 through STRING_SPEED8 are consecutive IDs. The first has an empty default
     * string, so in hidden mode the outputer skips its row while the 2nd to 8th rows are written.
     */
    public static final int STRING_SPEED1            = 14007;
    /**
     * 2nd
     */
    public static final int STRING_SPEED2            = 14008;
    /**
     * 3rd
     */
    public static final int STRING_SPEED3            = 14009;
    /**
     * 4th
     */
    public static final int STRING_SPEED4            = 14010;
    /**
     * 5th
     */
    public static final int STRING_SPEED5            = 14011;
    /**
     * 6th
     */
    public static final int STRING_SPEED6            = 14012;
    /**
     * 7th
     */
    public static final int STRING_SPEED7            = 14013;
    /**
     * 8th
     */
    public static final int STRING_SPEED8            = 14014;
    
    /**
     * 文字列：Target
     */
    public static final int STRING_ATRTARGET         = 14015;
    /**
     * 文字列：Initiator
     */
    public static final int STRING_ATRINITIATOR      = 14016;
    /**
     * 文字列：External
     */
    public static final int STRING_ATREXTERNAL      = 14026;
    /**
     * 文字列：Rcu target
     */
    public static final int STRING_ATRRCUTARGET      = 14017;
    /**
     * 文字列：LCP
     */
    public static final int STRING_ATRLCP            = 14018;
    /**
     * 文字列：RCP
     */
    public static final int STRING_ATRRCP            = 14019;
    /**
     * 文字列：Unknown
     */
    public static final int STRING_ATRUNKNOWN        = 14020;
    
    /**
     * 文字列：PCB 表示文字列
     */
    public static final int STRING_PCBSTD            = 14021;
    /**
     * STRING_PCBSTD to STRING_PCBMID are consecutive IDs whose defaults are Standard, High Speed,
     * no assign, unknown and High Speed(2Port) in ID order. STRING_ATREXTERNAL at 14026 follows
     * them numerically, although it is declared with the other attribute strings.
     */
    public static final int STRING_PCBHIGH           = 14022;
    public static final int STRING_PCBNA             = 14023;
    public static final int STRING_PCBUNKNOWN        = 14024;
    public static final int STRING_PCBMID            = 14025;

    /**
     * スプリッター幅
     */
    public static final int SETTING_DIVIDER_V        = 25001;
    /**
     * Like SETTING_DIVIDER_V, its default is held as a string ("0") in getDefaultString rather
     * than as a number, and it carries the black default color like every non-color ID.
     */
    public static final int SETTING_DIVIDER_H        = 25002;
    /**
     * Defaults to "OFF". ON/OFF switches in this class are stored as those literal strings, not as
     * booleans.
     */
    public static final int SETTING_DLG_RESIZE       = 25003;
    
    /**
     * SETTING_TAH_REORDER and SETTING_TAH_COLSET have empty default strings. They are left out of
     * the outputer's rows in hidden mode, and getWinInf passes them on with "" as the default.
     */
    public static final int SETTING_TAH_REORDER       = 25004;
    public static final int SETTING_TAH_COLSET        = 25005;
    /**
     * SETTING_SCR_SELALL, SETTING_FNT_PRESETBOLD and SETTING_FCS_SELSAVED default to "OFF", "ON"
     * and "OFF" respectively.
     */
    public static final int SETTING_SCR_SELALL        = 25006;
    public static final int SETTING_FNT_PRESETBOLD    = 25007;
    public static final int SETTING_FCS_SELSAVED      = 25008;
    
    /**
     * Defaults to "OFF". It is the last ID in getAllGuidanceKey's list, so it is the last row the
     * outputer writes.
     */
    public static final int SETTING_TBL_ROWHEADER     = 25009;
    
    /**
     * Shared by every instance and every static lookup. It stays null until setDataCtl runs, and
     * while it is null getWinInf returns null for every ID.
     */
    private static RJDataControl m_clsDataCtrl        = null;
    
    /**描画言語*/
    protected static int intJudgeLanguage;

    
    /**
     * インスタンス解放処理を行います。(オーバーライド用)
     */
    public static void destroy() {
    }

    /**
     * finalizeメソッドです。(引数、戻り値なし)
     *
     */
    protected void finalize() throws Throwable {
        // destroy is static with an empty body here, so this call does no work in this class
        // before the normal finalization chain continues.
        destroy();
        super.finalize();
    }
    
    /**
     * Must be called with a non-null control before any lookup can succeed. It dereferences cls at
     * once to read the web console language into intJudgeLanguage and only afterwards stores cls.
     * If reading the language throws, the previously stored control therefore stays in place.
     */
    public static void setDataCtl(RJDataControl cls){
        intJudgeLanguage = cls.getStartParamClass().getWebConsoleLanguage();
        m_clsDataCtrl = cls;
    }
    
    
    /**
     * Returns whatever setDataCtl last stored, or null if it has not been called.
     */
    public static RJDataControl getDataCtl(){
        return m_clsDataCtrl;
    }
    
    
    /**
     * Each call yields a new outputer bound to this instance, because the outputer is an inner
     * class. Its row list therefore comes from this object's getAllGuidanceKey, including any
     * subclass override.
     */
    public RJECopyGuidanceOutputer createOutputer(){
        return new RJECopyGuidanceOutputer();
    }
    
    
    /**
     * Builds a fresh array on every call, in the order the outputer writes rows. DUMMY_ID is not
     * in it. An ID added here produces no row unless getKeyForGuidanceID returns a non-empty key
     * for it.
     */
    protected int[] getAllGuidanceKey(){
        // The order is background colors, then font colors, then strings band by band, then
        // settings. STRING_ATREXTERNAL sits after the PCB strings rather than with the other
        // attribute strings, so its row appears at that point in the output.
        int[] ret = new int[]{
            COLOR_BACK, COLOR_TAB, COLOR_PANEL, COLOR_LABEL,
                COLOR_TITLE, COLOR_INFO_PANEL, COLOR_INFO_LINE, COLOR_SEL_LINE, COLOR_NF_SEL_LINE,
            FONTCOLOR_FORE, FONTCOLOR_REVERSE, FONTCOLOR_TAB, FONTCOLOR_SEL_LINE,
                FONTCOLOR_NF_SEL_LINE, FONTCOLOR_PRESET, FONTCOLOR_ERROR, FONTCOLOR_TOOLTIP,
            STRING_PPTAB1, STRING_PPTAB2, STRING_PPTAB3, STRING_PPTAB4, STRING_PPTAB5, STRING_BTN_ADD,
                STRING_BTN_REMOVE, STRING_BTN_APPLY, STRING_BTN_CANCEL, STRING_BTN_OK, STRING_BTN_BACK,
                STRING_BTN_NEXT, STRING_BTN_CLOSE, STRING_BTN_YES, STRING_BTN_NO, STRING_BTN_APPLYCANCEL,
                STRING_BTN_CHANGE,
            STRING_LBL_ITCHANGE, STRING_LBL_MAIN, STRING_LBL_PPTITLE, STRING_LBL_PRESET, STRING_LBL_WAITDLG,
                STRING_LBL_SETTIMEOUT1, STRING_LBL_SETTIMEOUT2, STRING_LBL_SETTIMEOUT3, STRING_LBL_INFOROWS, STRING_LBL_INFOINITS,
                STRING_LBL_INFOTARGETS, STRING_LBL_INFORCUS, STRING_LBL_INFOCHGPG, STRING_LBL_INFOCHGTO, STRING_LBL_INFOCHGPO,
                STRING_LBL_ERRMSG, STRING_LBL_ROWHEADER, STRING_LBL_CONSTTITLE, STRING_LBL_DETAILTITLE, STRING_LBL_TIMEOUTTITLE,
                STRING_LBL_INFOEXTERS,
            STRING_TTL_SETTIMEOUT, STRING_TTL_GROUPSELECT, STRING_TTL_PRESETMODIFY,
            STRING_MNU_CONSTRUCT, STRING_MNU_SETTIMEOUT, STRING_MNU_DELETE, STRING_MNU_DETAIL,
                STRING_MNU_TARGET,STRING_MNU_EXTERNAL, STRING_MNU_MODIFY,
            STRING_DLG_CONSTRUCT, STRING_DLG_SETTIMEOUT, STRING_DLG_DETAIL, STRING_DLG_WAIT, STRING_DLG_MODIFY,
            STRING_TRN_PGROOT, STRING_TRN_ITROOT, STRING_TRN_INITIATOR, STRING_TRN_TARGET, STRING_TRN_RCUTARGET,
                STRING_TRN_EXTERNAL,
            STRING_TAH_HOSTMODE, STRING_TAH_TYPE, STRING_TAH_TIMEOUT, STRING_TAH_SPEED, STRING_TAH_ERRORCODE,
            STRING_TIP_APPLYBTN, STRING_TIP_APPCANCELBTN, STRING_TIP_ADDBTN, STRING_TIP_REMOVEBTN, STRING_TIP_OKBTN,
                STRING_TIP_CANCELBTN, STRING_TIP_BACKBTN, STRING_TIP_NEXTBTN, STRING_TIP_CLOSEBTN, STRING_TIP_SELALLBTN,
            STRING_TIP_CONSTMNU, STRING_TIP_SETTIMEMNU, STRING_TIP_TARGETMNU, STRING_TIP_DETAILMNU, STRING_TIP_DELETEMNU,
                STRING_TIP_PRESET, STRING_TIP_ITCHANGE, STRING_TIP_PGINFO, STRING_TIP_PRESETINFO, STRING_TIP_CONSTINFO,
                STRING_TIP_EXTERMNU,
            STRING_PORTGROUP, STRING_PORT, STRING_HOSTGROUP, STRING_NODATA, STRING_PG0NAME, STRING_CHGMARK,
            STRING_SPEED1, STRING_SPEED2, STRING_SPEED3, STRING_SPEED4, STRING_SPEED5, STRING_SPEED6, STRING_SPEED7, STRING_SPEED8,
            STRING_ATRTARGET, STRING_ATRINITIATOR, STRING_ATRRCUTARGET, STRING_ATRLCP, STRING_ATRRCP, STRING_ATRUNKNOWN,
                STRING_PCBSTD, STRING_PCBHIGH, STRING_PCBNA, STRING_PCBUNKNOWN, STRING_PCBMID, STRING_ATREXTERNAL,
            SETTING_DIVIDER_V, SETTING_DIVIDER_H, SETTING_DLG_RESIZE, SETTING_TAH_REORDER, SETTING_TAH_COLSET,
                SETTING_SCR_SELALL, SETTING_FNT_PRESETBOLD, SETTING_FCS_SELSAVED, SETTING_TBL_ROWHEADER
        };
        return ret;
    }
    
    
    /**
     * Maps an ID to the key string that getWinInf uses for lookup and that the outputer writes,
     * prefixed with "$", as a row's second column. String and setting IDs map to their own
     * constant name. Color IDs use a different scheme: backgrounds become COLOR_BG_..., the
     * info-line border becomes COLOR_BD_IPNL, and font colors become COLOR_FG_....
     */
    protected static String getKeyForGuidanceID(int intID){
        // Any ID without a case falls through with "" as the result; 8005 and 12103 are examples,
        // since no constant uses them. getWinInf turns "" into "*", and getRowString returns no
        // row for it.
        String ret = "";
        switch(intID){
        // DUMMY_ID 0 explicitly maps to "", the same result as an unknown ID.
        case DUMMY_ID:
            ret = "";
            break;
        case COLOR_BACK:
            ret = "COLOR_BG_STD";
            break;
        case COLOR_TAB:
            ret = "COLOR_BG_TAB";
            break;
        case COLOR_PANEL:
            ret = "COLOR_BG_PNL";
            break;
        case COLOR_LABEL:
            ret = "COLOR_BG_LABEL";
            break;
        case COLOR_TITLE:
            ret = "COLOR_BG_TITLE";
            break;
        case COLOR_INFO_PANEL:
            ret = "COLOR_BG_IPNL";
            break;
        case COLOR_INFO_LINE:
            ret = "COLOR_BD_IPNL";
            break;
        // Selection-line IDs are in the 1000s but share the COLOR_BG_ prefix with the low
        // background IDs.
        case COLOR_SEL_LINE :
            ret = "COLOR_BG_SELLINE";
            break;
        case COLOR_NF_SEL_LINE:
            ret = "COLOR_BG_NFSELLINE";
            break;
            
        // Example: FONTCOLOR_FORE (2000) yields "COLOR_FG_STD", so its outputer row key is
        // "$COLOR_FG_STD".
        case FONTCOLOR_FORE   :
            ret = "COLOR_FG_STD";
            break;
        case FONTCOLOR_REVERSE :
            ret = "COLOR_FG_STDREV";
            break;
        case FONTCOLOR_TAB:
            ret = "COLOR_FG_SELTAB";
            break;
        case FONTCOLOR_SEL_LINE :
            ret = "COLOR_FG_SELLINE";
            break;
        case FONTCOLOR_NF_SEL_LINE:
            ret = "COLOR_FG_NFSELLINE";
            break;
        case FONTCOLOR_PRESET  :
            ret = "COLOR_FG_PRESET";
            break;
        case FONTCOLOR_ERROR:
            ret = "COLOR_FG_ERROR";
            break;
        case FONTCOLOR_TOOLTIP:
            ret = "COLOR_FG_TOOLTIP";
            break;
            
        // From here every case returns the constant's own name. For example, STRING_BTN_ADD (5101)
        // yields "STRING_BTN_ADD".
        case STRING_PPTAB1   :
            ret = "STRING_PPTAB1";
            break;
        case STRING_PPTAB2   :
            ret = "STRING_PPTAB2";
            break;
        case STRING_PPTAB3   :
            ret = "STRING_PPTAB3";
            break;
        case STRING_PPTAB4   :
            ret = "STRING_PPTAB4";
            break;
        case STRING_PPTAB5   :
            ret = "STRING_PPTAB5";
            break;
        case STRING_BTN_ADD :
            ret = "STRING_BTN_ADD";
            break;
        case STRING_BTN_REMOVE :
            ret = "STRING_BTN_REMOVE";
            break;
        case STRING_BTN_APPLY     :
            ret = "STRING_BTN_APPLY";
            break;
        case STRING_BTN_CANCEL :
            ret = "STRING_BTN_CANCEL";
            break;
        case STRING_BTN_OK      :
            ret = "STRING_BTN_OK";
            break;
        case STRING_BTN_BACK  :
            ret = "STRING_BTN_BACK";
            break;
        case STRING_BTN_NEXT:
            ret = "STRING_BTN_NEXT";
            break;
        case STRING_BTN_CLOSE :
            ret = "STRING_BTN_CLOSE";
            break;
        case STRING_BTN_YES :
            ret = "STRING_BTN_YES";
            break;
        case STRING_BTN_NO:
            ret = "STRING_BTN_NO";
            break;
        case STRING_BTN_APPLYCANCEL :
            ret = "STRING_BTN_APPLYCANCEL";
            break;
        case STRING_BTN_CHANGE  :
            ret = "STRING_BTN_CHANGE";
            break;
            
            
        case STRING_LBL_ITCHANGE:
            ret = "STRING_LBL_ITCHANGE";
            break;
        case STRING_LBL_MAIN     :
            ret = "STRING_LBL_MAIN";
            break;
        case STRING_LBL_PPTITLE:
            ret = "STRING_LBL_PPTITLE";
            break;
        case STRING_LBL_PRESET      :
            ret = "STRING_LBL_PRESET";
            break;
        case STRING_LBL_WAITDLG   :
            ret = "STRING_LBL_WAITDLG";
            break;
        case STRING_LBL_SETTIMEOUT1    :
            ret = "STRING_LBL_SETTIMEOUT1";
            break;
        case STRING_LBL_SETTIMEOUT2  :
            ret = "STRING_LBL_SETTIMEOUT2";
            break;
        case STRING_LBL_SETTIMEOUT3    :
            ret = "STRING_LBL_SETTIMEOUT3";
            break;
        case STRING_LBL_INFOROWS     :
            ret = "STRING_LBL_INFOROWS";
            break;
        case STRING_LBL_INFOINITS    :
            ret = "STRING_LBL_INFOINITS";
            break;
        case STRING_LBL_INFOTARGETS   :
            ret = "STRING_LBL_INFOTARGETS";
            break;
        case STRING_LBL_INFORCUS   :
            ret = "STRING_LBL_INFORCUS";
            break;
        case STRING_LBL_INFOCHGPG :
            ret = "STRING_LBL_INFOCHGPG";
            break;
        case STRING_LBL_INFOCHGTO:
            ret = "STRING_LBL_INFOCHGTO";
            break;
        case STRING_LBL_INFOCHGPO :
            ret = "STRING_LBL_INFOCHGPO";
            break;
        case STRING_LBL_ERRMSG:
            ret = "STRING_LBL_ERRMSG";
            break;
        case STRING_LBL_ROWHEADER:
            ret = "STRING_LBL_ROWHEADER";
            break;
        case STRING_LBL_CONSTTITLE    :
            ret = "STRING_LBL_CONSTTITLE";
            break;
        case STRING_LBL_DETAILTITLE     :
            ret = "STRING_LBL_DETAILTITLE";
            break;
        case STRING_LBL_TIMEOUTTITLE     :
            ret = "STRING_LBL_TIMEOUTTITLE";
            break;
        case STRING_LBL_INFOEXTERS :
            ret = "STRING_LBL_INFOEXTERS";
            break;
            
        case STRING_TTL_SETTIMEOUT :
            ret = "STRING_TTL_SETTIMEOUT";
            break;
        case STRING_TTL_GROUPSELECT  :
            ret = "STRING_TTL_GROUPSELECT";
            break;
        case STRING_TTL_PRESETMODIFY  :
            ret = "STRING_TTL_PRESETMODIFY";
            break;
            
        case STRING_MNU_CONSTRUCT :
            ret = "STRING_MNU_CONSTRUCT";
            break;
        case STRING_MNU_SETTIMEOUT :
            ret = "STRING_MNU_SETTIMEOUT";
            break;
        case STRING_MNU_DELETE  :
            ret = "STRING_MNU_DELETE";
            break;
        case STRING_MNU_DETAIL        :
            ret = "STRING_MNU_DETAIL";
            break;
        case STRING_MNU_MODIFY        :
            ret = "STRING_MNU_MODIFY";
            break;
        case STRING_MNU_EXTERNAL :
            ret = "STRING_MNU_EXTERNAL";
            break;
        case STRING_MNU_TARGET        :
            ret = "STRING_MNU_TARGET";
            break;
            
            
        case STRING_DLG_CONSTRUCT   :
            ret = "STRING_DLG_CONSTRUCT";
            break;
        case STRING_DLG_SETTIMEOUT  :
            ret = "STRING_DLG_SETTIMEOUT";
            break;
        case STRING_DLG_DETAIL   :
            ret = "STRING_DLG_DETAIL";
            break;
        case STRING_DLG_WAIT   :
            ret = "STRING_DLG_WAIT";
            break;
        case STRING_DLG_MODIFY          :
            ret = "STRING_DLG_MODIFY";
            break;
            
        case STRING_TRN_PGROOT             :
            ret = "STRING_TRN_PGROOT";
            break;
        case STRING_TRN_ITROOT             :
            ret = "STRING_TRN_ITROOT";
            break;
        case STRING_TRN_INITIATOR            :
            ret = "STRING_TRN_INITIATOR";
            break;
        case STRING_TRN_TARGET             :
            ret = "STRING_TRN_TARGET";
            break;
        case STRING_TRN_RCUTARGET            :
            ret = "STRING_TRN_RCUTARGET";
            break;
        case STRING_TRN_EXTERNAL   :
            ret = "STRING_TRN_EXTERNAL";
            break;
            
            
        case STRING_TAH_HOSTMODE           :
            ret = "STRING_TAH_HOSTMODE";
            break;
        case STRING_TAH_TYPE             :
            ret = "STRING_TAH_TYPE";
            break;
        case STRING_TAH_TIMEOUT            :
            ret = "STRING_TAH_TIMEOUT";
            break;
        case STRING_TAH_SPEED              :
            ret = "STRING_TAH_SPEED";
            break;
        case STRING_TAH_ERRORCODE          :
            ret = "STRING_TAH_ERRORCODE";
            break;
            
            
        case STRING_TIP_APPLYBTN      :
            ret = "STRING_TIP_APPLYBTN";
            break;
        case STRING_TIP_APPCANCELBTN :
            ret = "STRING_TIP_APPCANCELBTN";
            break;
        case STRING_TIP_ADDBTN  :
            ret = "STRING_TIP_ADDBTN";
            break;
        case STRING_TIP_REMOVEBTN       :
            ret = "STRING_TIP_REMOVEBTN";
            break;
        case STRING_TIP_OKBTN        :
            ret = "STRING_TIP_OKBTN";
            break;
        case STRING_TIP_CANCELBTN        :
            ret = "STRING_TIP_CANCELBTN";
            break;
        case STRING_TIP_BACKBTN        :
            ret = "STRING_TIP_BACKBTN";
            break;
        case STRING_TIP_NEXTBTN        :
            ret = "STRING_TIP_NEXTBTN";
            break;
        case STRING_TIP_CLOSEBTN        :
            ret = "STRING_TIP_CLOSEBTN";
            break;
        case STRING_TIP_SELALLBTN        :
            ret = "STRING_TIP_SELALLBTN";
            break;
            
            
        case STRING_TIP_CONSTINFO:
            ret = "STRING_TIP_CONSTINFO";
            break;
        case STRING_TIP_DELETEMNU  :
            ret = "STRING_TIP_DELETEMNU";
            break;
        case STRING_TIP_SETTIMEMNU   :
            ret = "STRING_TIP_SETTIMEMNU";
            break;
        case STRING_TIP_PGINFO :
            ret = "STRING_TIP_PGINFO";
            break;
        case STRING_TIP_CONSTMNU   :
            ret = "STRING_TIP_CONSTMNU";
            break;
        case STRING_TIP_PRESET :
            ret = "STRING_TIP_PRESET";
            break;
        case STRING_TIP_PRESETINFO:
            ret = "STRING_TIP_PRESETINFO";
            break;
        case STRING_TIP_ITCHANGE        :
            ret = "STRING_TIP_ITCHANGE";
            break;
        case STRING_TIP_TARGETMNU      :
            ret = "STRING_TIP_TARGETMNU";
            break;
        case STRING_TIP_DETAILMNU      :
            ret = "STRING_TIP_DETAILMNU";
            break;
        case STRING_TIP_EXTERMNU      :
            ret = "STRING_TIP_EXTERMNU";
            break;
            
            
            
        case STRING_PORTGROUP       :
            ret = "STRING_PORTGROUP";
            break;
        case STRING_PORT                   :
            ret = "STRING_PORT";
            break;
        case STRING_HOSTGROUP         :
            ret = "STRING_HOSTGROUP";
            break;
        case STRING_NODATA                 :
            ret = "STRING_NODATA";
            break;
        case STRING_PG0NAME     :
            ret = "STRING_PG0NAME";
            break;
        case STRING_CHGMARK                :
            ret = "STRING_CHGMARK";
            break;
        case STRING_SPEED1                :
            ret = "STRING_SPEED1";
            break;
        case STRING_SPEED2                :
            ret = "STRING_SPEED2";
            break;
        case STRING_SPEED3                :
            ret = "STRING_SPEED3";
            break;
        case STRING_SPEED4                :
            ret = "STRING_SPEED4";
            break;
        case STRING_SPEED5                :
            ret = "STRING_SPEED5";
            break;
        case STRING_SPEED6                :
            ret = "STRING_SPEED6";
            break;
        case STRING_SPEED7                :
            ret = "STRING_SPEED7";
            break;
        case STRING_SPEED8                :
            ret = "STRING_SPEED8";
            break;
            
        case STRING_ATRTARGET          :
            ret = "STRING_ATRTARGET";
            break;
        case STRING_ATRINITIATOR       :
            ret = "STRING_ATRINITIATOR";
            break;
        case STRING_ATREXTERNAL       :
            ret = "STRING_ATREXTERNAL";
            break;
        case STRING_ATRRCUTARGET       :
            ret = "STRING_ATRRCUTARGET";
            break;
        case STRING_ATRLCP          :
            ret = "STRING_ATRLCP";
            break;
        case STRING_ATRRCP          :
            ret = "STRING_ATRRCP";
            break;
        case STRING_ATRUNKNOWN          :
            ret = "STRING_ATRUNKNOWN";
            break;


        case STRING_PCBSTD          :
            ret = "STRING_PCBSTD";
            break;
        case STRING_PCBHIGH
                          :
            ret = "STRING_PCBHIGH";
            break;
        case STRING_PCBNA
                          :
            ret = "STRING_PCBNA";
            break;
        case STRING_PCBUNKNOWN
                          :
            ret = "STRING_PCBUNKNOWN";
            break;
        case STRING_PCBMID
                          :
            ret = "STRING_PCBMID";
            break;
            
        case SETTING_DIVIDER_V  :
            ret = "SETTING_DIVIDER_V";
            break;
        case SETTING_DIVIDER_H  :
            ret = "SETTING_DIVIDER_H";
            break;
        case SETTING_DLG_RESIZE :
            ret = "SETTING_DLG_RESIZE";
            break;
            
        case SETTING_TAH_REORDER :
            ret = "SETTING_TAH_REORDER";
            break;
        case SETTING_TAH_COLSET :
            ret = "SETTING_TAH_COLSET";
            break;
        case SETTING_SCR_SELALL :
            ret = "SETTING_SCR_SELALL";
            break;
        case SETTING_FNT_PRESETBOLD :
            ret = "SETTING_FNT_PRESETBOLD";
            break;
        case SETTING_FCS_SELSAVED :
            ret = "SETTING_FCS_SELSAVED";
            break;
        case SETTING_TBL_ROWHEADER:
            ret = "SETTING_TBL_ROWHEADER";
            break;
        }
        // Every ID listed in getAllGuidanceKey has a case above, so only DUMMY_ID and IDs outside
        // that list return "".
        return ret;
    }
    
    
    /**
     * Gives the fallback text for an ID. It starts from "*", so every ID without a case here gets
     * "*" as its default string; that includes all COLOR_ and FONTCOLOR_ IDs. That non-empty value
     * is why color rows survive hidden mode in the outputer. Only DUMMY_ID and the IDs given ""
     * below come back empty.
     */
    protected static String getDefaultString(int intID){
        String ret = "*";
        switch(intID){
        case DUMMY_ID:
            ret = "";
            break;
            
        // Only the first tab has a default title. Tabs 2 to 5 default to "", so their rows are
        // hidden.
        case STRING_PPTAB1:
            ret = "E-Copy";
            break;
        case STRING_PPTAB5:
            ret = "";
            break;
        case STRING_PPTAB4:
            ret = "";
            break;
        case STRING_PPTAB3:
            ret = "";
            break;
        case STRING_PPTAB2:
            ret = "";
            break;
        case STRING_BTN_ADD            :
            ret = "Add";
            break;
        // The remove button's default text is "Move", matching its Javadoc.
        case STRING_BTN_REMOVE         :
            ret = "Move";
            break;
        case STRING_BTN_APPLY          :
            ret = "Apply";
            break;
        case STRING_BTN_CANCEL         :
            ret = "Cancel";
            break;
        case STRING_BTN_OK             :
            ret = "OK";
            break;
        case STRING_BTN_BACK           :
            ret = "< Back";
            break;
        case STRING_BTN_NEXT           :
            ret = "Next >";
            break;
        case STRING_BTN_CLOSE          :
            ret = "Close";
            break;
        case STRING_BTN_YES            :
            ret = "Yes";
            break;
        case STRING_BTN_NO             :
            ret = "No";
            break;
        // Shares the text "Cancel" with STRING_BTN_CANCEL; the two IDs differ only in their key.
        case STRING_BTN_APPLYCANCEL      :
            ret = "Cancel";
            break;
        case STRING_BTN_CHANGE      :
            ret = "Change";
            break;
            
            
        case STRING_LBL_ITCHANGE          :
            ret = "Port Operation";
            break;
        case STRING_LBL_MAIN          :
            ret = "PortGroup Information";
            break;
        case STRING_LBL_PPTITLE         :
            ret = "Extended Copy Manager";
            break;
        case STRING_LBL_PRESET         :
            ret = "Preset";
            break;
        case STRING_LBL_WAITDLG         :
            ret = "Processing...";
            break;
        case STRING_LBL_SETTIMEOUT1        :
            ret = "Sec";
            break;
        case STRING_LBL_SETTIMEOUT2       :
            ret = "Min";
            break;
        case STRING_LBL_SETTIMEOUT3        :
            ret = "Max";
            break;
        case STRING_LBL_INFOROWS       :
            ret = "Row(s)";
            break;
        case STRING_LBL_INFOINITS      :
            ret = "Initiator";
            break;
        case STRING_LBL_INFOTARGETS    :
            ret = "Target";
            break;
        case STRING_LBL_INFORCUS       :
            ret = "RCU Target";
            break;
        case STRING_LBL_INFOEXTERS       :
            ret = "External";
            break;
        case STRING_LBL_INFOCHGPG    :
            ret = "Change PortGroup";
            break;
        case STRING_LBL_INFOCHGTO      :
            ret = "Change Timeout";
            break;
        case STRING_LBL_INFOCHGPO       :
            ret = "Change Port";
            break;
        case STRING_LBL_ERRMSG            :
            ret = "Error Message";
            break;
        case STRING_LBL_ROWHEADER            :
            ret = "No.";
            break;
        case STRING_LBL_CONSTTITLE            :
            ret = "Construct PortGroup";
            break;
        case STRING_LBL_DETAILTITLE            :
            ret = "Detail";
            break;
        case STRING_LBL_TIMEOUTTITLE            :
            ret = "Set Timeout";
            break;
            
            
            
        case STRING_TTL_SETTIMEOUT     :
            ret = "Set Timeout";
            break;
        case STRING_TTL_GROUPSELECT   :
            ret = "Select Port Group";
            break;
        case STRING_TTL_PRESETMODIFY   :
            ret = "Modify Preset List";
            break;
            
        case STRING_MNU_CONSTRUCT      :
            ret = "Construct Port Group...";
            break;
        case STRING_MNU_SETTIMEOUT     :
            ret = "Set Timeout...";
            break;
        case STRING_MNU_DELETE         :
            ret = "Delete";
            break;
        case STRING_MNU_DETAIL         :
            ret = "Detail...";
            break;
        case STRING_MNU_MODIFY         :
            ret = "Modify...";
            break;
        case STRING_MNU_TARGET         :
            ret = "Change to Target";
            break;
        case STRING_MNU_EXTERNAL         :
            ret = "Change to External";
            break;
            
            
        // Separate-window titles default to "" except the wait window, so in hidden mode
        // STRING_DLG_WAIT is the only one of them that gets a row.
        case STRING_DLG_CONSTRUCT    :
            ret = "";
            break;
        case STRING_DLG_SETTIMEOUT   :
            ret = "";
            break;
        case STRING_DLG_DETAIL    :
            ret = "";
            break;
        case STRING_DLG_WAIT    :
            ret = "Extended Copy Manager";
            break;
        case STRING_DLG_MODIFY    :
            ret = "";
            break;
            
        case STRING_TRN_PGROOT             :
            ret = "PortGroup";
            break;
        case STRING_TRN_ITROOT             :
            ret = "Port Operation Tree";
            break;
        case STRING_TRN_INITIATOR            :
            ret = "Initiator";
            break;
        case STRING_TRN_TARGET             :
            ret = "Target";
            break;
        case STRING_TRN_RCUTARGET            :
            ret = "RCU Target";
            break;
        case STRING_TRN_EXTERNAL            :
            ret = "External";
            break;
            
        case STRING_TAH_HOSTMODE           :
            ret = "Host Mode";
            break;
        case STRING_TAH_TYPE             :
            ret = "Type";
            break;
        case STRING_TAH_TIMEOUT            :
            ret = "Timeout(sec)";
            break;
        case STRING_TAH_SPEED              :
            ret = "Port Speed";
            break;
        case STRING_TAH_ERRORCODE          :
            ret = "Error Code";
            break;
            
        case STRING_TIP_APPLYBTN      :
            ret = "The change in Preset is saved.";
            break;
        case STRING_TIP_APPCANCELBTN :
            ret = "The change in Preset is canceled.";
            break;
        case STRING_TIP_ADDBTN :
            ret = "The selection row is added to this PortGroup.";
            break;
        case STRING_TIP_REMOVEBTN      :
            ret = "The selection row is moved to this PortGroup.";
            break;
        case STRING_TIP_OKBTN         :
            ret = "The changed data is thrown into Preset.";
            break;
        case STRING_TIP_CANCELBTN     :
            ret = "The change is canceled.";
            break;
        case STRING_TIP_BACKBTN     :
            ret = "The before data is displayed.";
            break;
        case STRING_TIP_NEXTBTN     :
            ret = "The next data is displayed.";
            break;
        case STRING_TIP_CLOSEBTN     :
            ret = "This will close the dialog.";
            break;
        case STRING_TIP_SELALLBTN     :
            ret = "All rows are selected.";
            break;
            
        case STRING_TIP_CONSTMNU     :
            ret = "The PortGroup is changed.";
            break;
        case STRING_TIP_SETTIMEMNU     :
            ret = "The time out value is changed.";
            break;
        case STRING_TIP_TARGETMNU     :
            ret = "The port type is changed to Target.";
            break;
        case STRING_TIP_DETAILMNU     :
            ret = "This will open the detail dialog.";
            break;
        case STRING_TIP_DELETEMNU     :
            ret = "The selected row is deleted from the Preset.";
            break;
        case STRING_TIP_PRESET     :
            ret = "From now on, it will change. It is the list of Port.";
            break;
        case STRING_TIP_ITCHANGE     :
            ret = "It is the tree which changes the attribute of Port.";
            break;
        case STRING_TIP_PGINFO     :
            ret = "Present The setting situation of Port is displayed.";
            break;
        case STRING_TIP_PRESETINFO     :
            // The concatenation keeps "Present " with its trailing space, giving "Present The
            // setting situation of Preset is displayed." as one value.
            ret = "Present "
                    + "The setting situation of Preset is displayed.";
            break;
        case STRING_TIP_CONSTINFO     :
            ret = "The present setting situation is displayed.";
            break;
        case STRING_TIP_EXTERMNU     :
            ret = "The port type is changed to External.";
            break;
        case STRING_PORTGROUP      :
            ret = "Port Group";
            break;
        case STRING_PORT                  :
            ret = "Port";
            break;
        case STRING_HOSTGROUP        :
            ret = "Host Group";
            break;
        case STRING_NODATA                :
            ret = "-";
            break;
        case STRING_PG0NAME      :
            ret = "Free Port";
            break;
        // The change mark keeps its surrounding spaces, so " > " is the whole value.
        case STRING_CHGMARK      :
            ret = " > ";
            break;
        // The first speed has an empty default, while the others are the ordinals "2nd" to "8th".
        case STRING_SPEED1                :
            ret = "";
            break;
        case STRING_SPEED2                :
            ret = "2nd";
            break;
        case STRING_SPEED3                :
            ret = "3rd";
            break;
        case STRING_SPEED4                :
            ret = "4th";
            break;
        case STRING_SPEED5                :
            ret = "5th";
            break;
        case STRING_SPEED6                :
            ret = "6th";
            break;
        case STRING_SPEED7                :
            ret = "7th";
            break;
        case STRING_SPEED8                :
            ret = "8th";
            break;
        case STRING_ATRTARGET           :
            ret = "Target";
            break;
        case STRING_ATRINITIATOR           :
            ret = "Initiator";
            break;
        case STRING_ATREXTERNAL           :
            ret = "External";
            break;
        case STRING_ATRRCUTARGET      :
            ret = "RCU Target";
            break;
        case STRING_ATRLCP      :
            ret = "LCP";
            break;
        case STRING_ATRRCP      :
            ret = "RCP";
            break;
        case STRING_ATRUNKNOWN      :
            ret = "unknown";
            break;
            
        case STRING_PCBSTD      :
            ret = "Standard";
            break;
        case STRING_PCBHIGH      :
            ret = "High Speed";
            break;
        case STRING_PCBNA      :
            ret = "no assign";
            break;
        case STRING_PCBUNKNOWN      :
            ret = "unknown";
            break;
        case STRING_PCBMID      :
            ret = "High Speed(2Port)";
            break;
            
        // Setting defaults are plain strings: a digit string for the dividers, "" for the two
        // table-header settings, and ON or OFF for the switches. Any reader of these values has to
        // parse that text.
        case SETTING_DIVIDER_V :
            ret = "4";
            break;
        case SETTING_DIVIDER_H :
            ret = "0";
            break;
        case SETTING_DLG_RESIZE:
            ret = "OFF";
            break;
        case SETTING_TAH_REORDER:
            ret = "";
            break;
        case SETTING_TAH_COLSET:
            ret = "";
            break;
        case SETTING_SCR_SELALL:
            ret = "OFF";
            break;
        case SETTING_FNT_PRESETBOLD:
            ret = "ON";
            break;
        case SETTING_FCS_SELSAVED:
            ret = "OFF";
            break;
        case SETTING_TBL_ROWHEADER:
            ret = "OFF";
            break;
        }
        return ret;
    }

    
    /**
     * Gives the fallback color for an ID, starting from black. Any ID without a case therefore
     * returns RGB 0,0,0; that covers every string and setting ID, DUMMY_ID and also
     * FONTCOLOR_TOOLTIP. Every case creates a new Color except FONTCOLOR_PRESET, which returns the
     * shared Color.blue constant.
     */
    protected static java.awt.Color getDefaultColor(int intID){
        Color ret = new Color(0,0,0);
        switch(intID){
        case DUMMY_ID:
            break;
        case COLOR_BACK :
            ret = new Color(192,192,192);
            break;
        case COLOR_TAB    :
            ret = new Color(192,192,192);
            break;
        case COLOR_PANEL   :
            ret = new Color(192,192,192);
            break;
        case COLOR_LABEL    :
            ret = new Color(153,153,255);
            break;
        case COLOR_TITLE     :
            ret = new Color(0,0,153);
            break;
        case COLOR_INFO_PANEL    :
            ret = new Color(255,255,255);
            break;
        case COLOR_INFO_LINE  :
            ret = new Color(0,0,153);
            break;
        case COLOR_SEL_LINE   :
            ret = new Color(10,36,106);
            break;
        case COLOR_NF_SEL_LINE   :
            ret = new Color(192,192,192);
            break;
        case FONTCOLOR_FORE   :
            ret = new Color(0,0,0);
            break;
        case FONTCOLOR_REVERSE   :
            ret = new Color(255,255,255);
            break;
        case FONTCOLOR_TAB    :
            ret = new Color(0,0,0);
            break;
        case FONTCOLOR_SEL_LINE   :
            ret = new Color(255,255,255);
            break;
        case FONTCOLOR_NF_SEL_LINE   :
            ret = new Color(0,0,0);
            break;
        case FONTCOLOR_PRESET   :
            // Color.blue is RGB 0,0,255, so the outputer writes "$0,0,255" for this ID.
            ret = Color.blue;
            break;
        case FONTCOLOR_ERROR   :
            ret = new Color(192,0,0);
            break;
        }
        return ret;
    }

    
    /**
     * Gathers the key, default string and default color for an ID and passes them, with PP_NAME
     * "ECOPY" and the shared control, to RJCom.getWinInf. When setDataCtl has not run, it returns
     * null without calling RJCom.getWinInf.
     */
    protected static RJDataWndInf getWinInf(int intID){
        RJDataWndInf ret = null;
        if (m_clsDataCtrl != null){
            String strID = getKeyForGuidanceID(intID);
            String strDefString = getDefaultString(intID);
            Color clsDefColor = getDefaultColor(intID);
            // The shown helpers never return null, so these replacements leave their results
            // unchanged; they only guarantee non-null arguments.
            if(clsDefColor == null){
                clsDefColor = new Color(0,0,0);
            }
            if(strDefString == null){
                strDefString = new String("");
            }
            // An empty key, from DUMMY_ID or an unknown ID, is sent as "*" instead. Example:
            // getWinInf(0) passes key "*", default string "" and black, while getWinInf(8005)
            // passes key "*", default "*" and black.
            if(strID == null || strID.equals("")){
                strID = "*";
            }
            ret = RJCom.getWinInf(m_clsDataCtrl, PP_NAME, strID, strDefString, clsDefColor);
        }
        return ret;
    }
    
    
    /**
     * Writes the default table as text rows, one per ID from the enclosing instance's
     * getAllGuidanceKey. As a non-static inner class it can only be created through an
     * RJECopyGuidance instance, as createOutputer does.
     */
    public class RJECopyGuidanceOutputer {
        
        /**デフォルト文字列が空の行を出力しない・すべて出力する*/
        public final static boolean HIDDEN_MODE  =true;
        /**
         * These are the values for setHiddenMode. HIDDEN_MODE (true) drops rows whose default
         * string is empty, and SHOW_ALL (false) writes those rows as well.
         */
        public final static boolean SHOW_ALL = false;
        
        /**
         * Starts in hidden mode. getRowString reads the flag for each row, so set it with
         * setHiddenMode before calling outputGuidance.
         */
        private boolean m_bHidden = true;
        
        public RJECopyGuidanceOutputer(){
            // initInstance has an empty body here. It is protected and overridable, and the
            // constructor calls it.
            initInstance();
        }
        
        
        protected void initInstance(){
            
        }

        
        protected void finalize() throws Throwable {
            super.finalize();
        }
        
        
        /**
         * Writes one line for each ID that yields a row, in getAllGuidanceKey order. Text is
         * encoded with the platform default charset, and lines end with the platform line
         * separator. The writer is flushed but not closed, so the caller still owns the stream and
         * must close it. Any IOException from the stream reaches the caller.
         */
        public void outputGuidance(OutputStream stream) throws Exception{
            BufferedWriter mwancB = null;
            mwancB = new BufferedWriter(new OutputStreamWriter(stream));
            int[] ids = getAllGuidanceKey();
            String strRowData = null;
            // An ID that gives a null row, because its key is empty or because its default string
            // is empty in hidden mode, writes nothing, not even a blank line.
            for (int intID:ids) {
                strRowData = getRowString(intID);
                if (strRowData != null){
                    mwancB.write(strRowData);
                    mwancB.newLine();
                }
            }
            // Flushing is needed because the BufferedWriter is never closed; without it, rows
            // still in the buffer would not reach the stream.
            mwancB.flush();
            // Clears only the local parameter; the caller's reference and the stream itself are
            // unaffected.
            stream = null;
        }
        
        
        /**
         * Takes HIDDEN_MODE or SHOW_ALL and affects later calls to outputGuidance.
         */
        public void setHiddenMode(boolean bHiddenFlg){
            m_bHidden = bHiddenFlg;
        }
        
        
        /**
         * Builds one row of four tab-separated columns: "$ECOPY", "$" plus the key, the default
         * string as is, and "$R,G,B" from the default color. Returns null when the key is empty,
         * or when hidden mode is on and the default string is empty.
         */
        private String getRowString(int intID){
            String ret = null;
            String strID1 = "$" + PP_NAME;
            String strID2 = null;
            String strID3 = null;
            String strID4 = null;
            
            strID2 = RJECopyGuidance.getKeyForGuidanceID(intID);
            // Example: STRING_BTN_ADD (5101) gives "$ECOPY\t$STRING_BTN_ADD\tAdd\t$0,0,0". An
            // unknown ID such as 12103 has the key "" and returns null in either mode.
            if(strID2 != null && !strID2.equals("")){
                strID2 = "$" + strID2;
                strID3 = RJECopyGuidance.getDefaultString(intID);
                // With m_bHidden false, every ID with a key passes. With it true, STRING_PPTAB2
                // (default "") is dropped, while COLOR_LABEL (default "*") passes and becomes
                // "$ECOPY\t$COLOR_BG_LABEL\t*\t$153,153,255".
                if (!m_bHidden || (strID3 != null && !strID3.equals(""))) {
                    Color clsColor = RJECopyGuidance.getDefaultColor(intID);
                    int intR = clsColor.getRed();
                    int intG = clsColor.getGreen();
                    int intB = clsColor.getBlue();
                    // Channels are written as plain decimals with no padding, so white becomes
                    // "$255,255,255".
                    strID4 = "$" + intR + "," + intG + "," + intB;
                    // The default string is inserted without escaping, so the four-column layout
                    // depends on defaults containing no tab or line break; none of the shown
                    // defaults contain either.
                    ret = strID1 + "\t" + strID2 + "\t" + strID3 + "\t" + strID4;
                }
            }
            return ret;
        }
    }
}
