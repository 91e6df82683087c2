/*
 * Collects the labels, tooltips and colors of the port-mode screen and its NAS, iSCSI and iSNS
 * views and dialogs by asking RJCom.getWinInf for one entry per key, each under a section name and
 * with a default text and a default color. Entries tied to one screen live in instance fields that
 * the constructor fills in a single pass from an RJDataControl. Entries shared across instances,
 * such as table headers, tree labels, button tips and status names, live in static fields and
 * static arrays; all but SETBTNTIPS are filled only by the static getGuidance. Until getGuidance
 * has run, those static fields and every slot of the static arrays are null, and the constructor
 * never calls it, so callers must run it before reading them. Entries that carry only a color pass
 * the text "Don't set" as their default.
 */
package lanvivan.client.port;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/***************************************************
 * 
 *  RJPortGuidance
 *  説明			：ポートモードパネルの設定ファイルを保持するクラス
 *  
 ***************************************************/
public class RJPortGuidance {
    /**
     * Each instance field from here on is set by the constructor from one getWinInf lookup. The
     * fields are public and not final, so any holder of the object can replace an entry after
     * construction.
     */
    public RJDataWndInf PORTMODEPANEL = null;
    public RJDataWndInf BASEPANEL = null;
    public RJDataWndInf TITLEPANEL = null;
    public RJDataWndInf TITLEMARK = null;
    public RJDataWndInf TITLE = null;
    public RJDataWndInf PACKAGEPANEL = null;
    public RJDataWndInf PACKAGETITLEPANEL = null;
    public RJDataWndInf PACKAGETITLE = null;
    public RJDataWndInf PACKAGEWKPANEL = null;
    public RJDataWndInf PACKAGESCRLPANE = null;
    public RJDataWndInf PACKAGETREE = null;
    public RJDataWndInf PORTPANEL = null;
    public RJDataWndInf PORTTITLEPANEL = null;
    public RJDataWndInf PORTTITLE = null;
    public RJDataWndInf PORTWKPANEL = null;
    public RJDataWndInf PORTSCRLPANE = null;
    public RJDataWndInf PORTTBL = null;
    public RJDataWndInf CHGPORTMODEPANEL = null;
    public RJDataWndInf BORDARTITLE = null;
    public RJDataWndInf BORDARBG = null;
    public RJDataWndInf SELPORTPANELA = null;
    public RJDataWndInf SELPORT = null;
    public RJDataWndInf SELPORTPANELB = null;
    public RJDataWndInf PORTNAMECBBOX = null;
    public RJDataWndInf MODEPANELA = null;
    public RJDataWndInf MODE = null;
    public RJDataWndInf MODEPANELB = null;
    public RJDataWndInf MODECURRENT = null;
    /**
     * MODENAME, ARROW, MODETEXT and MODECBBOX line up by index. Slot 0 is host speed, 1 fibre
     * address, 2 fabric and 3 connection, as the constructor's keys show, so index i of each array
     * belongs to the same mode row.
     */
    public RJDataWndInf[] MODENAME = new RJDataWndInf[4];
    public RJDataWndInf[] ARROW = new RJDataWndInf[4];
    public RJDataWndInf[] MODETEXT = new RJDataWndInf[4];
    public RJDataWndInf[] MODECBBOX = new RJDataWndInf[4];
    public RJDataWndInf SETBTN = null;
    public RJDataWndInf SETBTNBGCLR = null;
    public RJDataWndInf CLEARBTN = null;
    public RJDataWndInf CLEARBTNBGCLR = null;
    public RJDataWndInf APPLYBTN = null;
    public RJDataWndInf APPLYBTNBGCLR = null;
    public RJDataWndInf CANCELBTN = null;
    public RJDataWndInf CANCELBTNBGCLR = null;
    public RJDataWndInf DEFAULT_PORT = null;
    /**
     * Slots are not in ascending speed order. Slots 0 to 3 default to 1 Gbps, 2 Gbps, Auto and Not
     * Fibre, and 4 Gbps and 10 Gbps come last at 4 and 5. Code that maps a speed to an index must
     * use these positions.
     */
    public RJDataWndInf[] HOSTSPEED = new RJDataWndInf[6];
    /**
     * This list has no Auto choice, so a speed sits at a different index than in HOSTSPEED. For
     * example 4Gbps is slot 3 here but slot 4 there, and Not Fibre is slot 2 here but slot 3
     * there.
     */
    public RJDataWndInf[] PORTSPEED = new RJDataWndInf[5];
    /**
     * Slot 0 defaults to ON and slot 1 to OFF.
     */
    public RJDataWndInf[] FABRIC = new RJDataWndInf[2];
    /**
     * Slot 0 defaults to FC-AL and slot 1 to P-to-P, the same two topology words that TOPLOGYDATA
     * pairs with enable flags.
     */
    public RJDataWndInf[] CONNECTION = new RJDataWndInf[2];
    /**
     * Static button tips, filled only by getGuidance. Each of the four port buttons has a pair: a
     * plain TIP entry and a DISATIP entry, both defaulting to the button's own caption word with
     * black text.
     */
    public static RJDataWndInf SETBTNTIP = null;
    public static RJDataWndInf SETBTNDISATIP = null;
    public static RJDataWndInf CLEARBTNTIP = null;
    public static RJDataWndInf CLEARBTNDISATIP = null;
    public static RJDataWndInf APPLYBTNTIP = null;
    public static RJDataWndInf APPLYBTNDISATIP = null;
    public static RJDataWndInf CANCELBTNTIP = null;
    public static RJDataWndInf CANCELBTNDISATIP = null;
    // NAS Guide
    public static RJDataWndInf PACKAGETREEROOT = null;
    /**
     * Tree labels for the Fibre branch; together with the root, NAS and iSCSI entries these are
     * static and set by getGuidance.
     */
    public static RJDataWndInf PACKAGETREEFIBRE = null;
    /**
     * Two slots: 0 defaults to the standard-mode label and 1 to the high-speed/MIX label.
     */
    public static RJDataWndInf[] CHAMODE = new RJDataWndInf[2];
    // Table Header
    public static RJDataWndInf[] PORTTBLHEAD = new RJDataWndInf[8];
    // Attribute ----------------------------------------------
    public static RJDataWndInf[] PORTATTRIBUTE = new RJDataWndInf[6];
    // FC-AL P-to-P ----------------------------------------------
    public static RJDataWndInf[][] TOPLOGYDATA = new RJDataWndInf[4][2];
    /**
     * Four block names, A to D by index 0 to 3. Each default ends in a space, which carries over
     * into any text built by appending to them.
     */
    public static RJDataWndInf[] PORTGROUPNAME = new RJDataWndInf[4];
    // Table Header NAS Setting
    public static RJDataWndInf[] NASSETTING = new RJDataWndInf[3];
    // NAS Table Header
    public static RJDataWndInf[] NASTBLHEAD = new RJDataWndInf[3];
    // pulldown menu
    public static RJDataWndInf[] NASSTATUS = new RJDataWndInf[12];
    /**
     * NAS panel entries are instance fields filled by the constructor. The NAS table headers,
     * setting names and status names are static instead and stay null until getGuidance runs.
     */
    public RJDataWndInf NASTITLE = null;
    public RJDataWndInf NASTITLEPANEL = null;
    public RJDataWndInf NASPANEL = null;
    public RJDataWndInf NASWKPANEL = null;
    public RJDataWndInf NASSCRLPANE = null;
    public RJDataWndInf NASTBL = null;
    public RJDataWndInf NASBTPANEL = null;
    public RJDataWndInf NASBOOTBTN = null;
    public RJDataWndInf NASBOOTBGCLR = null;
    /**
     * The NAS buttons keep their tips as instance fields, while the tips of the port-mode buttons
     * are static.
     */
    public RJDataWndInf NASBOOTTIP = null;
    public RJDataWndInf NASSHUTDOWNBTN = null;
    public RJDataWndInf NASSHUTDOWNBGCLR = null;
    public RJDataWndInf NASSHUTDOWNTIP = null;
    // Tree Name
    public static RJDataWndInf PACKAGETREENAS = null;
    /**
     * Reboot button caption, background color and tip, loaded in the constructor after the boot
     * and shut-down entries.
     */
    public RJDataWndInf NASREBOOTBTN = null;
    public RJDataWndInf NASREBOOTBGCLR = null;
    public RJDataWndInf NASREBOOTTIP = null;
    // NAS Guide end
    // iSCSI
    public static RJDataWndInf PACKAGETREEISCSI = null;
    public RJDataWndInf SETBTNS = null;
    /**
     * This static field is assigned in the constructor, not in getGuidance. Every new instance
     * therefore overwrites the one value that all instances share.
     */
    public static RJDataWndInf SETBTNTIPS = null;
    // iSCSI widget
    public RJDataWndInf ISCSIPORTCBBOX = null;
    public RJDataWndInf SELPORTLABEL = null;
    public RJDataWndInf IPADDRESS = null;
    public RJDataWndInf NETMASK = null;
    public RJDataWndInf GATEWAY = null;
    public RJDataWndInf PORTNO = null;
    public RJDataWndInf KEEPALIVETIMER = null;
    public RJDataWndInf PORTNOFROMTO = null;
    public RJDataWndInf KATFROMTO = null;
    public RJDataWndInf KATTANI = null;
    public RJDataWndInf ISCSITITLE = null;
    /**
     * Color-only entries, one per palette color the constructor uses (black, white, light gray and
     * the two blues). Other code can fetch a configurable color through them without going through
     * a widget-specific key.
     */
    public RJDataWndInf PortBlack = null;
    public RJDataWndInf PortWhite = null;
    public RJDataWndInf PortLightGray = null;
    public RJDataWndInf PortEspBlue1 = null;
    public RJDataWndInf PortEspBlue2 = null;
    //	 Table Header
    public static RJDataWndInf[] ISCSITBLHEAD = new RJDataWndInf[11];
    /**
     * Labels for the iSCSI function area: the section label and the Ping and iSNS captions.
     */
    public RJDataWndInf ISCSI_FUNCTION_LABEL = null;
    public RJDataWndInf ISCSI_FUNCTION_PING = null;
    public RJDataWndInf ISCSI_FUNCTION_ISNS = null;
    public RJDataWndInf ISNS_DELETE = null;
    public RJDataWndInf ISNS_DELETE_TOOLTIP = null;
    public RJDataWndInf ISCSI_PING = null;
    public RJDataWndInf ISCSI_PING_TOOLTIP = null;
    public RJDataWndInf ISNSREGISTRATION = null;
    public RJDataWndInf ISNSREGISTRATIONTIP = null;
    /**
     * Ping dialog entries. The head shares the COMMON DialogTitle key with the other dialog heads.
     */
    public RJDataWndInf ISNSPINGDLG_HEAD = null;
    public RJDataWndInf ISNSPINGDLG_TITLE = null;
    public RJDataWndInf ISNSPINGDLG_PORTNAME = null;
    public RJDataWndInf ISNSPINGDLG_IPADDRESS = null;
    public RJDataWndInf ISNSPINGDLG_OKBTN = null;
    public RJDataWndInf ISNSPINGDLG_OKBTN_TOOLTIP = null;
    public RJDataWndInf ISNSPINGDLG_CANCELBTN = null;
    public RJDataWndInf ISNSPINGDLG_CANCEL_TOOLTIP = null;
    public RJDataWndInf ISNSPINGDLG_COMBO_DEFAULT = null;
    /**
     * Delete dialog labels for the title and the server address and port number fields.
     */
    public RJDataWndInf ISNSDELDLG_TITLE = null;
    public RJDataWndInf ISNSDELDLG_PORTNAME_LABEL = null;
    public RJDataWndInf ISNSDELDLG_IPADDRESS_LABEL = null;
    public RJDataWndInf ISNSDELDLG_PORT_LABEL = null;
    /**
     * Separate Success and Error texts for ping and for registration, so each pair can be reworded
     * on its own.
     */
    public RJDataWndInf ISNSPING_STS_OK = null;
    public RJDataWndInf ISNSPING_STS_ERR = null;
    public RJDataWndInf ISNSREGISTER_STS_OK = null;
    public RJDataWndInf ISNSREGISTER_STS_ERR = null;
    /**
     * Send-status dialog entries: the head, the two possible titles, the table column labels and
     * the OK button with its tip.
     */
    public RJDataWndInf ISNSENDSTATUSDLG_HEAD = null;
    public RJDataWndInf ISNSENDSTATUSDLG_PINGTITLE = null;
    public RJDataWndInf ISNSENDSTATUSDLG_ISNSTITLE = null;
    public RJDataWndInf ISNSENDSTATUSDLG_PINGTBL1 = null;
    public RJDataWndInf ISNSENDSTATUSDLG_ISNSTBL1 = null;
    public RJDataWndInf ISNSENDSTATUSDLG_TBL2 = null;
    public RJDataWndInf ISNSENDSTATUSDLG_OKBTN = null;
    public RJDataWndInf ISNSENDSTATUSDLG_OK_TOOLTIP = null;
    public RJDataWndInf ISNSENDSTATUS_STSLABEL = null;
    public RJDataWndInf ISNSPING_SUCCESS_RATE = null;
    public RJDataWndInf ISNSPING_SUCCESS_PERCENT = null;
    public RJDataWndInf ISNSSERVERTBL = null;
    public RJDataWndInf ISNSPORTNOTBL = null;
    public RJDataWndInf ISNSIPADDRESSTBL = null;
    public RJDataWndInf ISNSSERVER = null;
    public RJDataWndInf ISNSPORTNO = null;
    public RJDataWndInf ISNSIPADDRESS = null;
    public RJDataWndInf ISNSSERVERENABLE = null;
    public RJDataWndInf ISNSSERVERDISABLE = null;
    public RJDataWndInf ISNSPORTNO_LABEL = null;
    /**
     * Result dialog entries: titles for registration and for deletion, the error code and message
     * columns, the dash placeholders, and the OK button.
     */
    public RJDataWndInf ISNSRESULTDLG_HEAD = null;
    public RJDataWndInf ISNSRESULTDLG_TITLE = null;
    public RJDataWndInf ISNSRESULTDLG_TITLE_DEL = null;
    public RJDataWndInf ISNSRESULTDLG_ERRCODE = null;
    public RJDataWndInf ISNSRESULTDLG_MSG = null;
    public RJDataWndInf ISNSRESULTDLG_OK = null;
    public RJDataWndInf ISNSRESULTDLG_OKTOOLTIP = null;
    public RJDataWndInf ISNSRESULTDLG_NOERRCODE = null;
    public RJDataWndInf ISNSRESULTDLG_NOERRMSG = null;
    public RJDataWndInf ISNSRESULTDLG_PORTNAME = null;
    public RJDataWndInf ISNSRESULTDLG_STATUS = null;
    public RJDataWndInf ISNSRESULTDLG_STSLABEL = null;
    /**
     * iSNS setting dialog entries: the dialog head, the background, the title bar and mark, the
     * three list labels with their color entries and panels, and the OK, Cancel, Add and Delete
     * buttons.
     */
    public RJDataWndInf ISNSSETDLGTITLE = null;
    public RJDataWndInf ISNSSETBACKCOL = null;
    public RJDataWndInf ISNSSETTITLEPANEL = null;
    public RJDataWndInf ISNSSETTITLEMARK = null;
    public RJDataWndInf ISNSSETTITLEREG = null;
    public RJDataWndInf ISNSSETTITLEDEL = null;
    public RJDataWndInf ISNSSETISCSILISTLABEL = null;
    public RJDataWndInf ISNSSETISCSILISTLABELCOLOR = null;
    public RJDataWndInf ISNSSETISCSIPANEL = null;
    public RJDataWndInf ISNSSETREGISTERLISTLABEL = null;
    public RJDataWndInf ISNSSETREGISTERLISTLABELCOLOR = null;
    public RJDataWndInf ISNSSETREGISTERPANEL = null;
    public RJDataWndInf ISNSSETDELETELISTLABEL = null;
    public RJDataWndInf ISNSSETDELETELISTLABELCOLOR = null;
    public RJDataWndInf ISNSSETDELETEPANEL = null;
    public RJDataWndInf ISNSSETOKBUTTON = null;
    public RJDataWndInf ISNSSETOKTIP = null;
    public RJDataWndInf ISNSSETOKBTNCOLOR = null;
    public RJDataWndInf ISNSSETCANCELBUTTON = null;
    public RJDataWndInf ISNSSETCANCELTIP = null;
    public RJDataWndInf ISNSSETCANCELBTNCOLOR = null;
    public RJDataWndInf ISNSSETADDBUTTON = null;
    public RJDataWndInf ISNSSETADDTIP = null;
    public RJDataWndInf ISNSSETDELETEBUTTON = null;
    public RJDataWndInf ISNSSETDELETETIP = null;
    /**
     * Slot 0 defaults to Disable and slot 1 to Enable. Indexing with 0 for off and 1 for on
     * therefore gives Disable for off.
     */
    public static RJDataWndInf[] ISNS_SERVER = new RJDataWndInf[2];
    /**
     * Three headers for the iSNS setting list: Port Name, iSNS Server and iSNS IP Address.
     */
    public static RJDataWndInf[] ISNSSETISNSLISTHEAD = new RJDataWndInf[3];
    // iSCSI end

    public RJPortGuidance(final RJDataControl DATA) {
        // Local palette for the defaults below. NONE is the default text for color-only entries.
        // NAVY is RGB (0, 0, 153) and LAVENDER is RGB (153, 153, 255); black, white and light gray
        // come from the Color constants.
        final String NONE = "Don't set";
        final Color BLACK = Color.black;
        final Color WHITE = Color.white;
        final Color GRAY = Color.lightGray;
        final Color NAVY = new Color(0, 0, 153);
        final Color LAVENDER = new Color(153, 153, 255);
        // Each lookup passes the section, the key, the default text and the default color. No
        // lookup reads another field, so the order of the assignments has no effect on their
        // results.
        PORTMODEPANEL = RJCom.getWinInf(DATA, "Port", "PortModePanelBgClr",
                NONE, GRAY); // バックグランドカラー
        BASEPANEL = RJCom.getWinInf(DATA, "Port", "BASEPanelBgClr", NONE, GRAY); // バックグランドカラー
        TITLEPANEL = RJCom.getWinInf(DATA, "Port", "TitlePanelBgClr", NONE,
                GRAY); // バックグランドカラー
        // The title mark carries only a color, navy by default.
        TITLEMARK = RJCom.getWinInf(DATA, "Port", "TitleMarkBgClr", NONE, NAVY); // マークの色
        // The screen title has both a default text and a black text color.
        TITLE = RJCom.getWinInf(DATA, "Port", "Title", "Port Mode", BLACK); // Title文字の色
        PACKAGEPANEL = RJCom.getWinInf(DATA, "Port", "PackagePanelBgClr",
                NONE, GRAY); // バックグランドカラー
        // PACKAGETITLEPANEL
        PACKAGETITLEPANEL = RJCom.getWinInf(DATA, "Port",
                "PackageTitlePanelBgClr", NONE, NAVY); // バックグランドカラー
        // White default text, chosen to stand out on the navy PACKAGETITLEPANEL set just above.
        PACKAGETITLE = RJCom.getWinInf(DATA, "Port", "PackageTitleLbl",
                "Package", WHITE); // ラベルの文字
        // PACKAGEWKPANEL
        PACKAGEWKPANEL = RJCom.getWinInf(DATA, "Port", "PackageWkPanelBgClr",
                NONE, LAVENDER); // バックグランドカラー
        // PACKAGESCRL
        PACKAGESCRLPANE = RJCom.getWinInf(DATA, "Port",
                "PkgScrollpaneBgClr", NONE, WHITE); // スクロールのバックグランドカラー
        // The tree and the scroll pane both default to white, so the pane shows no visible edge
        // around the tree.
        PACKAGETREE = RJCom.getWinInf(DATA, "Port", "PackageTree", NONE, WHITE); // ツリーのバックグランドカラー

        // PORTPANEL
        PORTPANEL = RJCom.getWinInf(DATA, "Port", "PortPanelBgClr", NONE,
                GRAY); // バックグランドカラー
        // PORTTITLEPANEL
        PORTTITLEPANEL = RJCom.getWinInf(DATA, "Port", "PortTitlePanelBgClr",
                NONE, NAVY); // バックグランドカラー
        // The port column mirrors the package column: a gray outer panel, a navy title bar with a
        // white label, a lavender work panel, and a white scroll pane and table.
        PORTTITLE = RJCom.getWinInf(DATA, "Port", "PortTitleLbl", "Port", WHITE); // ラベルの文字
        // PORTWKPANEL
        PORTWKPANEL = RJCom.getWinInf(DATA, "Port", "PortWkPanelBgClr", NONE,
                LAVENDER); // バックグランドカラー
        // PORTSCRL
        PORTSCRLPANE = RJCom.getWinInf(DATA, "Port",
                "PortScrollpaneBgClr", NONE, WHITE); // スクロールのバックグランドカラー
        // The table is color-only, white by default, matching its scroll pane.
        PORTTBL = RJCom.getWinInf(DATA, "Port", "PortTbl", NONE, WHITE); // テーブルのバックグランドカラー

        // CHGPORTMODEPANEL
        CHGPORTMODEPANEL = RJCom.getWinInf(DATA, "Port",
                "ChgPortModePanelBgClr", NONE, GRAY); // バックグランドカラー
        // BORDARTITLE
        BORDARTITLE = RJCom.getWinInf(DATA, "Port", "ChgPortBorderTitle",
                " Change Port Mode ", BLACK); // ボーダーのタイトル文字
        // BORDARBG
        BORDARBG = RJCom.getWinInf(DATA, "Port", "ChgPortBorderClr",
                NONE, BLACK); // ボーダーのカラー

        // SELPORTPANELA
        SELPORTPANELA = RJCom.getWinInf(DATA, "Port",
                "SelPortPanelABgClr", NONE, NAVY); // バックグランドカラー
        // SELPORT
        SELPORT = RJCom.getWinInf(DATA, "Port", "SelPortLbl", "Select a Port",
                WHITE); // 文字
        // SELPORTPANELB
        SELPORTPANELB = RJCom.getWinInf(DATA, "Port",
                "SelPortPanelBBgClr", NONE, LAVENDER); // バックグランドカラー
        // PORTNAMECBBOX
        PORTNAMECBBOX = RJCom.getWinInf(DATA, "Port", "PortNameCbBox",
                NONE, WHITE); // バックグランドカラー
        // MODEPANELA
        MODEPANELA = RJCom.getWinInf(DATA, "Port", "ModePanelABgClr", NONE,
                NAVY); // バックグランドカラー
        // MODE
        MODE = RJCom.getWinInf(DATA, "Port", "ModeLbl", "Mode", WHITE); // 文字
        // MODEPANELB
        MODEPANELB = RJCom.getWinInf(DATA, "Port", "ModePanelBBgClr",
                NONE, LAVENDER); // バックグランドカラー
        // MODECURRENT
        MODECURRENT = RJCom.getWinInf(DATA, "Port", "CurrentLbl", "Current",
                BLACK); // 文字
        // MODENAME
        MODENAME[0] = RJCom.getWinInf(DATA, "Port", "HostSpeedLbl",
                "Host Speed :", BLACK); // 文字
        // Index 1 is the fibre address row. It matches MODETEXT[1] (key FibreCrtText) and
        // MODECBBOX[1] (key FibreUpdCbBox) set below.
        MODENAME[1] = RJCom.getWinInf(DATA, "Port", "FibreAddressLbl",
                "Fibre Address :", BLACK); // 文字
        MODENAME[2] = RJCom.getWinInf(DATA, "Port", "FabricLbl", "Fabric :",
                BLACK); // 文字
        MODENAME[3] = RJCom.getWinInf(DATA, "Port", "ConnectionLbl",
                "Connection :", BLACK); // 文字
        // ARROW
        ARROW[0] = RJCom.getWinInf(DATA, "Port", "Arrow1", ">>", BLACK);
        // All four arrows default to the same >> text but use the separate keys Arrow1 to Arrow4,
        // so each row's arrow can be changed alone.
        ARROW[1] = RJCom.getWinInf(DATA, "Port", "Arrow2", ">>", BLACK);
        ARROW[2] = RJCom.getWinInf(DATA, "Port", "Arrow3", ">>", BLACK);
        ARROW[3] = RJCom.getWinInf(DATA, "Port", "Arrow4", ">>", BLACK);

        // ポートモードパネル
        // MODETEXT
        MODETEXT[0] = RJCom.getWinInf(DATA, "Port", "HostCrtText", NONE,
                BLACK); // textの文字の色
        // MODETEXT entries carry only a black text color for the current-value texts; their
        // default text is the NONE marker.
        MODETEXT[1] = RJCom.getWinInf(DATA, "Port", "FibreCrtText", NONE,
                BLACK); // textの文字の色
        MODETEXT[2] = RJCom.getWinInf(DATA, "Port", "FabricCrtText", NONE,
                BLACK); // textの文字の色
        MODETEXT[3] = RJCom.getWinInf(DATA, "Port", "ConnCrtText", NONE,
                BLACK); // textの文字の色
        // MODECBBOX
        MODECBBOX[0] = RJCom.getWinInf(DATA, "Port", "HostUpdCbBox",
                NONE, WHITE); // combbox
        // The combo boxes are color-only entries, white by default, one per mode row in the same
        // index order as MODETEXT.
        MODECBBOX[1] = RJCom.getWinInf(DATA, "Port", "FibreUpdCbBox",
                NONE, WHITE); // combbox
        MODECBBOX[2] = RJCom.getWinInf(DATA, "Port", "FabricUpdCbBox",
                NONE, WHITE); // combbox
        MODECBBOX[3] = RJCom.getWinInf(DATA, "Port", "ConnUpdCbBox",
                NONE, WHITE); // combbox
        // SETBTN
        SETBTN = RJCom.getWinInf(DATA, "Port", "SetBtn", "Set", BLACK); // ボタンの文字色
        // Each button comes as two entries: one with the caption and black text, and a BGCLR entry
        // that carries only the gray background.
        SETBTNBGCLR = RJCom.getWinInf(DATA, "Port", "SetBtnBgClr", NONE, GRAY); // ボタンのバックグランドカラー
        // CLEARBTN
        CLEARBTN = RJCom.getWinInf(DATA, "Port", "ClearBtn", "Clear", BLACK); // ボタンの文字色
        CLEARBTNBGCLR = RJCom.getWinInf(DATA, "Port", "ClearBtnBgClr", NONE,
                GRAY); // ボタンのバックグランドカラー
        // APPLYBTN
        APPLYBTN = RJCom.getWinInf(DATA, "Port", "ApplyBtn", "Apply", BLACK); // ボタンの文字色
        APPLYBTNBGCLR = RJCom.getWinInf(DATA, "Port", "ApplyBtnBgClr", NONE,
                GRAY); // ボタンのバックグランドカラー
        // CANCELBTN
        CANCELBTN = RJCom.getWinInf(DATA, "Port", "CancelBtn", "Cancel",
                BLACK); // ボタンの文字色
        // The cancel button follows the same two-entry pattern as Set, Clear and Apply.
        CANCELBTNBGCLR = RJCom.getWinInf(DATA, "Port", "CancelBtnBgClr",
                NONE, GRAY); // ボタンのバックグランドカラー

        // DEFAULT_PORT
        DEFAULT_PORT = RJCom.getWinInf(DATA, "Port", "DefaultPortName",
                "Select a Port", BLACK);
        // HOSTSPEED
        HOSTSPEED[0] = RJCom.getWinInf(DATA, "Port", "HostSpeed1", "1 Gbps",
                BLACK); // text
        // Slot 1 is 2 Gbps; slots 2 and 3 hold Auto and Not Fibre before the faster speeds at 4
        // and 5.
        HOSTSPEED[1] = RJCom.getWinInf(DATA, "Port", "HostSpeed2", "2 Gbps",
                BLACK); // text
        HOSTSPEED[2] = RJCom.getWinInf(DATA, "Port", "HostSpeed3", "Auto",
                BLACK); // text
        HOSTSPEED[3] = RJCom.getWinInf(DATA, "Port", "HostSpeed4", "Not Fibre",
                BLACK); // text
        HOSTSPEED[4] = RJCom.getWinInf(DATA, "Port", "HostSpeed5", "4 Gbps",
                BLACK); // 文字
        HOSTSPEED[5] = RJCom.getWinInf(DATA, "Port", "HostSpeed6", "10 Gbps",
                BLACK); // 文字
                        // PORTSPEED
        PORTSPEED[0] = RJCom.getWinInf(DATA, "Port", "PortSpeed1", "1Gbps",
                BLACK); // text
        PORTSPEED[1] = RJCom.getWinInf(DATA, "Port", "PortSpeed2", "2Gbps",
                BLACK); // text
        // Not Fibre sits at index 2 here, one lower than in HOSTSPEED, because this list has no
        // Auto slot.
        PORTSPEED[2] = RJCom.getWinInf(DATA, "Port", "PortSpeed3",
                "Not Fibre", BLACK); // text
        PORTSPEED[3] = RJCom.getWinInf(DATA, "Port", "PortSpeed4", "4Gbps",
                BLACK); // text
        PORTSPEED[4] = RJCom.getWinInf(DATA, "Port", "PortSpeed5", "10Gbps",
                BLACK); // 文字
                        // FABRIC
        FABRIC[0] = RJCom.getWinInf(DATA, "Port", "FabricInfo1", "ON", BLACK); // text
        // The OFF entry is read under the key FabricKind2, while the ON entry uses FabricInfo1.
        // Keys must match the guidance data exactly, so they stay as written.
        FABRIC[1] = RJCom.getWinInf(DATA, "Port", "FabricKind2", "OFF", BLACK); // text
                                                                                // CONNECTION
        CONNECTION[0] = RJCom.getWinInf(DATA, "Port", "ConnectionInfo1",
                "FC-AL", BLACK); // text
        // P-to-P is slot 1, after FC-AL at slot 0.
        CONNECTION[1] = RJCom.getWinInf(DATA, "Port", "ConnectionInfo2",
                "P-to-P", BLACK); // text

        // NAS Guide
        NASPANEL = RJCom.getWinInf(DATA, "Port", "NASPanelBgClr", NONE, GRAY); // バックグランドカラー
        // NASTITLEPANEL
        NASTITLEPANEL = RJCom.getWinInf(DATA, "Port",
                "NASTitlePanelBgClr", NONE, NAVY); // バックグランドカラー
        // The NAS column title defaults to CHN, in white over the navy NASTITLEPANEL.
        NASTITLE = RJCom.getWinInf(DATA, "Port", "NASTitleLbl", "CHN", WHITE); // ラベルの文字
        // NASWKPANEL
        NASWKPANEL = RJCom.getWinInf(DATA, "Port", "NASWkPanelBgClr",
                NONE, LAVENDER); // バックグランドカラー
        // NASSCRL
        NASSCRLPANE = RJCom.getWinInf(DATA, "Port", "NASScrollpaneBgClr",
                NONE, WHITE); // スクロールのバックグランドカラー
        // The NAS table and its scroll pane default to white, like the port table.
        NASTBL = RJCom.getWinInf(DATA, "Port", "NASTbl", NONE, WHITE); // テーブルのバックグランドカラー
        // NASBTPANEL
        NASBTPANEL = RJCom.getWinInf(DATA, "Port", "NASBtPanelBgClr",
                NONE, GRAY);
        // NASBOOTBTN
        NASBOOTBTN = RJCom.getWinInf(DATA, "Port", "NASBootBtn", "Boot",
                BLACK); // ボタンの文字色
        // Background of the boot button, gray by default, kept apart from the caption entry above.
        NASBOOTBGCLR = RJCom.getWinInf(DATA, "Port", "NASBootBgClr", NONE,
                GRAY); // ボタンのバックグランドカラー
        // The NAS tips default to the caption word with a gray color, while the port buttons'
        // static tips default to black.
        NASBOOTTIP = RJCom.getWinInf(DATA, "Port", "NASBootTip", "Boot", GRAY);
        // NASSHUTDOWNBTN
        NASSHUTDOWNBTN = RJCom.getWinInf(DATA, "Port",
                "NASShutDownBtn", "Shut Down", BLACK); // ボタンの文字色
        // Shut-down button background, same gray default as the boot button.
        NASSHUTDOWNBGCLR = RJCom.getWinInf(DATA, "Port",
                "NASShutDownBgClr", NONE, GRAY); // ボタンのバックグランドカラー
        NASSHUTDOWNTIP = RJCom.getWinInf(DATA, "Port", "NASShutDownTip",
                "Shut Down", GRAY);
        // NASREBOOTBTN
        NASREBOOTBTN = RJCom.getWinInf(DATA, "Port", "NASRebootBtn",
                "Reboot", BLACK); // ボタンの文字色
        // Reboot background and tip follow the same pattern as boot and shut down.
        NASREBOOTBGCLR = RJCom.getWinInf(DATA, "Port",
                "NASRebootBgClr", NONE, GRAY); // ボタンのバックグランドカラー
        NASREBOOTTIP = RJCom.getWinInf(DATA, "Port", "NASRebootTip",
                "Reboot", GRAY);

        // iSCSI
        SETBTNS = RJCom.getWinInf(DATA, "Port", "SetBtnS", "Set", BLACK); // ボタンの文字色
        // This writes a static field shared by all instances, so the most recently built instance
        // decides its value.
        SETBTNTIPS = RJCom.getWinInf(DATA, "Port", "SetBtnTipS", "Set", BLACK);
        // The key here differs in spelling from the field name. Keys are matched against the
        // guidance data, so they are kept exactly as written.
        ISCSIPORTCBBOX = RJCom.getWinInf(DATA, "Port", "iSCSIPortCbCox",
                "Select a Port", BLACK);
        SELPORTLABEL = RJCom.getWinInf(DATA, "Port", "SelPortLabel",
                "Select a Port", WHITE);
        // The address, mask and gateway labels default to white, for the navy label panels of the
        // form.
        IPADDRESS = RJCom.getWinInf(DATA, "Port", "IPAddress", "IP Address",
                WHITE);
        NETMASK = RJCom.getWinInf(DATA, "Port", "SubnetMask", "Subnet Mask",
                WHITE);
        GATEWAY = RJCom.getWinInf(DATA, "Port", "Gateway", "Gateway", WHITE);
        PORTNO = RJCom.getWinInf(DATA, "Port", "PortNo", "Port Number", WHITE);
        KEEPALIVETIMER = RJCom.getWinInf(DATA, "Port", "KeepAliveTimer",
                "Keep Alive Timer", WHITE);
        // Range hints are only display text: 1 to 65535 for the port number here, and 0 to 64800
        // for the keep-alive timer below. Nothing in this class checks entered values against
        // them.
        PORTNOFROMTO = RJCom.getWinInf(DATA, "Port", "PortNoFromTo",
                "(1 - 65535)", WHITE);
        KATFROMTO = RJCom.getWinInf(DATA, "Port", "KATFromTo",
                "(0 - 64800)", WHITE);
        // The unit label defaults to black text, unlike the white field labels around it.
        KATTANI = RJCom.getWinInf(DATA, "Port", "KATTani", "sec", BLACK);
        ISCSITITLE = RJCom.getWinInf(DATA, "Port", "iSCSITitle", "Port", WHITE);

        // Palette entries whose defaults repeat the five local colors, so code can read them by
        // the color's own key.
        PortBlack = RJCom.getWinInf(DATA, "Port", "PortBlack", NONE, BLACK);
        PortWhite = RJCom.getWinInf(DATA, "Port", "PortWhite", NONE, WHITE);
        PortLightGray = RJCom.getWinInf(DATA, "Port", "PortLightGray", NONE,
                GRAY);
        PortEspBlue1 = RJCom.getWinInf(DATA, "Port", "PortEspBlue1", NONE,
                NAVY);
        PortEspBlue2 = RJCom.getWinInf(DATA, "Port", "PortEspBlue2", NONE,
                LAVENDER);

        // Registration button caption and its tip, both defaulting to Register.
        ISNSREGISTRATION = RJCom.getWinInf(DATA, "Port",
                "iSNSRegistration", "Register", BLACK);
        ISNSREGISTRATIONTIP = RJCom.getWinInf(DATA, "Port",
                "iSNSRegistrationTip", "Register", BLACK);
        // Delete button caption and its tip.
        ISNS_DELETE = RJCom.getWinInf(DATA, "Port", "iSNS_Delete", "Delete",
                BLACK);
        ISNS_DELETE_TOOLTIP = RJCom.getWinInf(DATA, "Port",
                "iSNS_Delete_Tooltip", "Delete", BLACK);
        ISCSI_PING = RJCom.getWinInf(DATA, "Port", "iSCSI_Ping", "Ping", BLACK);
        ISCSI_PING_TOOLTIP = RJCom.getWinInf(DATA, "Port",
                "iSCSI_Ping_Tooltip", "Ping", BLACK);

        // The Ping and iSNS function captions default to white, and the section label to black.
        ISCSI_FUNCTION_PING = RJCom.getWinInf(DATA, "Port",
                "iSCSI_Function_Ping", "Ping", WHITE);
        ISCSI_FUNCTION_LABEL = RJCom.getWinInf(DATA, "Port",
                "iSCSI_Function_Label", "iSCSI Function", BLACK);
        ISCSI_FUNCTION_ISNS = RJCom.getWinInf(DATA, "Port",
                "iSCSI_Function_iSNS", "iSNS", WHITE);
        // Column labels for iSNS server data, plus the Enable and Disable words used for the
        // server flag.
        ISNSSERVERTBL = RJCom.getWinInf(DATA, "Port", "iSNSServerTbl",
                "iSNS Server", BLACK);
        ISNSPORTNOTBL = RJCom.getWinInf(DATA, "Port", "iSNSPortNoTbl",
                "iSNS Port No.", BLACK);
        ISNSIPADDRESSTBL = RJCom.getWinInf(DATA, "Port",
                "iSNSIPAddressTbl", "iSNS IP Address", BLACK);
        ISNSSERVERENABLE = RJCom.getWinInf(DATA, "Port",
                "iSNSServerEnable", "Enable", BLACK);
        ISNSSERVERDISABLE = RJCom.getWinInf(DATA, "Port",
                "iSNSServerDisable", "Disable", BLACK);

        // The port number range hint for the iSNS server, 1 to 65535, is plain text like
        // PORTNOFROMTO.
        ISNSPORTNO_LABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSPortNo_L", "(1 - 65535)", WHITE);
        ISNSSERVER = RJCom.getWinInf(DATA, "Port", "iSNSServer",
                "iSNS Server", WHITE);
        ISNSPORTNO = RJCom.getWinInf(DATA, "Port", "iSNSPortNo",
                "iSNS Server Port Number", WHITE);
        ISNSIPADDRESS = RJCom.getWinInf(DATA, "Port", "iSNSIPAddress",
                "iSNS Server IP Address", WHITE);

        // All four dialog heads (ping, send status, result and setting) read the COMMON section's
        // DialogTitle key, so they show the same title. Only the default color differs: black for
        // the result dialog and gray for the other three.
        ISNSPINGDLG_HEAD = RJCom.getWinInf(DATA, "COMMON", "DialogTitle",
                "Hitachi 9980V/9970V", GRAY);
        ISNSPINGDLG_TITLE = RJCom.getWinInf(DATA, "Port", "ISNSPINGDLG_Title",
                "Ping", BLACK);
        // The source and target labels of the ping dialog default to white text.
        ISNSPINGDLG_PORTNAME = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_PortName", "From (Subsystem Port)", WHITE);
        ISNSPINGDLG_IPADDRESS = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_IPAddress", "To (IP Address)", WHITE);
        ISNSPINGDLG_OKBTN = RJCom.getWinInf(DATA, "Port", "ISNSPINGDLG_OKBTN",
                "OK", BLACK);
        ISNSPINGDLG_OKBTN_TOOLTIP = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_OK_ToolTip", "OK", BLACK);
        ISNSPINGDLG_CANCELBTN = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_CANCELBTN", "Cancel", BLACK);

        // The cancel tip defaults to the button caption, as every tip in this file does.
        ISNSPINGDLG_CANCEL_TOOLTIP = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_CANCEL_ToolTip", "Cancel", BLACK);
        // Same shared title key as the ping dialog head.
        ISNSENDSTATUSDLG_HEAD = RJCom.getWinInf(DATA, "COMMON", "DialogTitle",
                "Hitachi 9980V/9970V", GRAY);
        // The send-status dialog has two titles, one for ping and one for iSNS registration, and a
        // first column header for each of them: No. for ping and Port Name for registration.
        ISNSENDSTATUSDLG_PINGTITLE = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_PingTitle", "Ping Status", BLACK);
        ISNSENDSTATUSDLG_ISNSTITLE = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_iSNSTitle", "iSNS Registration Result",
                BLACK);
        ISNSENDSTATUSDLG_PINGTBL1 = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_PingTbl1", "No.", BLACK);
        ISNSENDSTATUSDLG_ISNSTBL1 = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_iSNSTbl1", "Port Name", BLACK);
        // A Status column and an OK button with its tip, shared by both uses of the send-status
        // dialog.
        ISNSENDSTATUSDLG_TBL2 = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_Tbl2", "Status", BLACK);
        ISNSENDSTATUSDLG_OKBTN = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_OKBTN", "OK", BLACK);
        ISNSENDSTATUSDLG_OK_TOOLTIP = RJCom.getWinInf(DATA, "Port",
                "ISNSENDSTATUSDLG_OK_ToolTip", "OK", BLACK);

        // The status label defaults to white text.
        ISNSENDSTATUS_STSLABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSEndStatus_StsLabel", "Result", WHITE);

        // Delete dialog title; its two field labels below default to white.
        ISNSDELDLG_TITLE = RJCom.getWinInf(DATA, "Port", "ISNSDELDLG_Title",
                "Delete iSNS Information", BLACK);
        ISNSDELDLG_IPADDRESS_LABEL = RJCom.getWinInf(DATA, "Port",
                "ISNSDELDLG_IPAddress_Label", "iSNS Server IPAddress", WHITE);
        ISNSDELDLG_PORT_LABEL = RJCom.getWinInf(DATA, "Port",
                "ISNSDELDLG_Port_Label", "iSNS Server Port Number", WHITE);

        // The default combo text in the ping dialog matches the Select a Port default used by the
        // other port choosers.
        ISNSPINGDLG_COMBO_DEFAULT = RJCom.getWinInf(DATA, "Port",
                "ISNSPINGDLG_Combo_Default", "Select a Port", BLACK); 
        // Registration outcome words; the ping pair below has the same defaults under its own
        // keys.
        ISNSREGISTER_STS_OK = RJCom.getWinInf(DATA, "Port",
                "iSNSRegister_Sts_OK", "Success", BLACK); 
        ISNSREGISTER_STS_ERR = RJCom.getWinInf(DATA, "Port",
                "iSNSRegister_Sts_Err", "Error", BLACK); 

        ISNSPING_STS_OK = RJCom.getWinInf(DATA, "Port",
                "iSNSPing_Sts_OK", "Success", BLACK); 
        ISNSPING_STS_ERR = RJCom.getWinInf(DATA, "Port",
                "iSNSPing_Sts_Err", "Error", BLACK); 

        // Two separate entries, a prefix ending in a space and a percent sign. Placed around a
        // number such as 80, they read Success Rate : 80%.
        ISNSPING_SUCCESS_RATE = RJCom.getWinInf(DATA, "Port",
                "iSNSPing_Success_Rate", "Success Rate : ", BLACK); 

        ISNSPING_SUCCESS_PERCENT = RJCom.getWinInf(DATA, "Port",
                "iSNSPing_Success_Percent", "%", BLACK);

        // Result dialog head; its default color is black, unlike the other dialog heads.
        ISNSRESULTDLG_HEAD = RJCom.getWinInf(DATA, "COMMON", "DialogTitle",
                "Hitachi 9980V/9970V", BLACK);
        // Separate titles for a registration result and a delete result.
        ISNSRESULTDLG_TITLE = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_Title", "Result of Registration to iSNS Server",
                BLACK);
        ISNSRESULTDLG_TITLE_DEL = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_Title_Del", "Result of Delete to iSNS Server",
                BLACK);
        // Column labels for the error code and the message.
        ISNSRESULTDLG_ERRCODE = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_ErrorCode", "Error Code", BLACK);
        ISNSRESULTDLG_MSG = RJCom.getWinInf(DATA, "Port", "iSNSResultDlg_Msg",
                "Message", BLACK);
        ISNSRESULTDLG_OK = RJCom.getWinInf(DATA, "Port", "iSNSResultDlg_OK",
                "OK", BLACK); 
        ISNSRESULTDLG_OKTOOLTIP = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_OKToolTip", "OK", BLACK); 

        // The default text for both no-error entries is a single dash.
        ISNSRESULTDLG_NOERRCODE = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_NOErrorCode", "-", BLACK);
        ISNSRESULTDLG_NOERRMSG = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_NOErrorMsg", "-", BLACK);

        // Port name and status column labels of the result dialog.
        ISNSRESULTDLG_PORTNAME = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_PortName", "Port Name", BLACK);
        ISNSRESULTDLG_STATUS = RJCom
                .getWinInf(DATA, "Port", "iSNSResultDlg_Status", "Status",
                        BLACK);

        // The result status label defaults to white, like the send-status label.
        ISNSRESULTDLG_STSLABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSResultDlg_StsLabel", "Result", WHITE);

        // Setting dialog head, again the shared title key.
        ISNSSETDLGTITLE = RJCom.getWinInf(DATA, "COMMON", "DialogTitle",
                "Hitachi 9980V/9970V", GRAY);

        // Background color of the setting dialog, gray by default.
        ISNSSETBACKCOL = RJCom.getWinInf(DATA, "Port", "iSNSSetBackCol", "",
                GRAY);

        // Separate titles for the registration and deletion uses of the setting dialog.
        ISNSSETTITLEREG = RJCom.getWinInf(DATA, "Port", "iSNSSetTitleReg",
                "iSNS Registration", BLACK);
        ISNSSETTITLEDEL = RJCom.getWinInf(DATA, "Port", "iSNSSetTitleDel",
                "iSNS Delete", BLACK);
        // Title mark color, navy, matching TITLEMARK on the main screen.
        ISNSSETTITLEMARK = RJCom.getWinInf(DATA, "Port", "iSNSSetTitleMark",
                "", NAVY);
        // Add and Delete buttons with their tips.
        ISNSSETADDBUTTON = RJCom.getWinInf(DATA, "Port", "iSNSSetAddButton",
                "Add", BLACK);
        ISNSSETADDTIP = RJCom.getWinInf(DATA, "Port", "iSNSSetAddTip", "Add",
                BLACK);
        ISNSSETDELETEBUTTON = RJCom.getWinInf(DATA, "Port",
                "iSNSSetDeleteButton", "Delete", BLACK);
        ISNSSETDELETETIP = RJCom.getWinInf(DATA, "Port", "iSNSSetDeleteTip",
                "Delete", BLACK);

        // OK button caption and tip, with a separate gray color entry loaded further down.
        ISNSSETOKBUTTON = RJCom.getWinInf(DATA, "Port", "iSNSSetOKButton",
                "OK", BLACK);

        ISNSSETOKTIP = RJCom.getWinInf(DATA, "Port", "iSNSSetOKTip", "OK",
                BLACK);

        // Cancel button caption and tip, with its own gray color entry further down.
        ISNSSETCANCELBUTTON = RJCom.getWinInf(DATA, "Port",
                "iSNSSetCancelButton", "Cancel", BLACK);

        ISNSSETCANCELTIP = RJCom.getWinInf(DATA, "Port", "iSNSSetCancelTip",
                "Cancel", BLACK);
        // The key differs in spelling from the field name; it is kept as written so it matches the
        // guidance data.
        ISNSSETTITLEPANEL = RJCom.getWinInf(DATA, "Port", "iSNSSetTitkePanel",
                "", GRAY);
        // Each list label has two entries: one with the white caption and one with the navy color
        // for the label's bar.
        ISNSSETISCSILISTLABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSSetiSCSIListLabel", "iSCSI List", WHITE);
        ISNSSETISCSILISTLABELCOLOR = RJCom.getWinInf(DATA, "Port",
                "iSNSSetiSCSIListLabelCol", "iSCSI List", NAVY);
        // Gray backgrounds for the OK and Cancel buttons of the setting dialog.
        ISNSSETOKBTNCOLOR = RJCom.getWinInf(DATA, "Port", "iSNSSetOKBtnColor",
                "", GRAY);
        ISNSSETCANCELBTNCOLOR = RJCom.getWinInf(DATA, "Port",
                "iSNSSetCancelBtnColor", "", GRAY);
        ISNSSETDELETEPANEL = RJCom.getWinInf(DATA, "Port",
                "iSNSISetDeletePanel", "", LAVENDER);
        // Register list label, its navy color entry and its lavender panel.
        ISNSSETREGISTERLISTLABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSSetRegisterListLabel", "Register List", WHITE);
        ISNSSETREGISTERLISTLABELCOLOR = RJCom.getWinInf(DATA, "Port",
                "iSNSSetRegisterListLabelColor", "", NAVY);
        ISNSSETREGISTERPANEL = RJCom.getWinInf(DATA, "Port",
                "iSNSSetRegisterPanel", "", LAVENDER);

        // Delete list label and its navy color entry.
        ISNSSETDELETELISTLABEL = RJCom.getWinInf(DATA, "Port",
                "iSNSSetDeleteListLabel", "Delete List", WHITE);
        ISNSSETDELETELISTLABELCOLOR = RJCom.getWinInf(DATA, "Port",
                "iSNSSetDeleteListLabelColor", "", NAVY);
        ISNSSETDELETEPANEL = RJCom.getWinInf(DATA, "Port",
                "iSNSSetDeletePanel", "", LAVENDER);

        // Background of the iSCSI list panel, lavender like the other list panels.
        ISNSSETISCSIPANEL = RJCom.getWinInf(DATA, "Port", "iSNSSetiSCSIPanel",
                "", LAVENDER);
        // iSCSI end

    }

    /**
     * Fills every static entry except SETBTNTIPS. It needs no instance and touches no instance
     * field. It must run before any code reads the static tips, tree labels, headers, attribute
     * and topology names or status names. Calling it again re-reads every entry and replaces the
     * values shared by all users.
     */
    public static void getGuidance(final RJDataControl DATA) {
        final String NONE = "Don't set";
        final Color BLACK = Color.black;
        final Color WHITE = Color.white;
        final Color GRAY = Color.lightGray;
        final Color NAVY = new Color(0, 0, 153);
        final Color LAVENDER = new Color(153, 153, 255);

        //   Tree Package
        // PACKAGETREEROOT
        PACKAGETREEROOT = RJCom.getWinInf(DATA, "Port", "PackageTreeRoot",
                "SubSystem", BLACK); // ラベルの文字
        // Every entry this method loads defaults to black text color, starting with the tree
        // labels for the root and the Fibre, NAS and iSCSI branches.
        PACKAGETREEFIBRE = RJCom.getWinInf(DATA, "Port", "PackageFibreRoot",
                "Fibre", BLACK); // ラベルの文字
        PACKAGETREENAS = RJCom.getWinInf(DATA, "Port", "PackageNASRoot",
                "NAS", BLACK); // ラベルの文字
        PACKAGETREEISCSI = RJCom.getWinInf(DATA, "Port", "PackageiSCSIRoot",
                "iSCSI", BLACK); // ラベルの文字

        //   CHA Mode
        CHAMODE[0] = RJCom.getWinInf(DATA, "Port", "CHAStandard",
                "Standard Mode", BLACK); // TBLの文字
        // CHAMODE
        CHAMODE[1] = RJCom.getWinInf(DATA, "Port", "CHAHighSpeed",
                "High Speed Mode/MIX Mode", BLACK); // ラベルの文字

        //   Table Header
        PORTTBLHEAD[0] = RJCom.getWinInf(DATA, "Port", "PortTblPortName",
                "Port Name", BLACK); // TBLの文字
        // Eight port table headers: Port Name at 0, then Type, Host Speed, Address, Fabric,
        // Connection and Attribute, with WWN at 7.
        PORTTBLHEAD[1] = RJCom.getWinInf(DATA, "Port", "PortTblType", "Type",
                BLACK); // ラベルの文字
        PORTTBLHEAD[2] = RJCom.getWinInf(DATA, "Port", "PortTblHostSpeed",
                "Host Speed", BLACK); // ラベルの文字
        PORTTBLHEAD[3] = RJCom.getWinInf(DATA, "Port", "PortTblAddress",
                "Address", BLACK); // ラベルの文字
        PORTTBLHEAD[4] = RJCom.getWinInf(DATA, "Port", "PortTblFabric",
                "Fabric", BLACK); // ラベルの文字
        PORTTBLHEAD[5] = RJCom.getWinInf(DATA, "Port", "PortTblConnection",
                "Connection", BLACK); // ラベルの文字
        PORTTBLHEAD[6] = RJCom.getWinInf(DATA, "Port", "PortTblAttr",
                "Attribute", BLACK); // ラベルの文字
        PORTTBLHEAD[7] = RJCom.getWinInf(DATA, "Port", "PortTblWWN", "WWN",
                BLACK); // ラベルの文字

        //   Table Header end

        // SETBTNTIP
        SETBTNTIP = RJCom.getWinInf(DATA, "Port", "SetBtnTip", "Set", BLACK);
        // Disabled-state tips default to the same words as the enabled tips, so both stay
        // identical unless the guidance data sets them apart.
        SETBTNDISATIP = RJCom.getWinInf(DATA, "Port", "SetBtnDisaTip", "Set",
                BLACK);
        // CLEARBTNTIP
        CLEARBTNTIP = RJCom.getWinInf(DATA, "Port", "ClearBtnTip", "Clear",
                BLACK);
        CLEARBTNDISATIP = RJCom.getWinInf(DATA, "Port", "ClearBtnDisaTip",
                "Clear", BLACK);
        // APPLYBTNTIP
        APPLYBTNTIP = RJCom.getWinInf(DATA, "Port", "ApplyBtnTip", "Apply",
                BLACK);
        APPLYBTNDISATIP = RJCom.getWinInf(DATA, "Port", "ApplyBtnDisaTip",
                "Apply", BLACK);
        // CANCELBTNTIP
        CANCELBTNTIP = RJCom.getWinInf(DATA, "Port", "CancelBtnTip", "Cancel",
                BLACK);
        CANCELBTNDISATIP = RJCom.getWinInf(DATA, "Port", "CancelBtnDisaTip",
                "Cancel", BLACK);

        // Attribute ----------------------------------------------
        PORTATTRIBUTE[0] = RJCom.getWinInf(DATA, "Port", "PortLCP",
                "LCP(Escon)", BLACK); 
        // Attribute names by index: 0 LCP, 1 RCP, 2 Target, 3 RCU Target, 4 Initiator, 5 External.
        PORTATTRIBUTE[1] = RJCom.getWinInf(DATA, "Port", "PortRCP",
                "RCP(Escon)", BLACK); 
        PORTATTRIBUTE[2] = RJCom.getWinInf(DATA, "Port", "PortTarget",
                "Target", BLACK); 
        PORTATTRIBUTE[3] = RJCom.getWinInf(DATA, "Port", "PortRCUTarget",
                "RCU Target", BLACK); 
        PORTATTRIBUTE[4] = RJCom.getWinInf(DATA, "Port", "PortInitiator",
                "Initiator", BLACK); 
        PORTATTRIBUTE[5] = RJCom.getWinInf(DATA, "Port", "PortExternal",
                "External", BLACK); 

        // FC-AL P-to-P ----------------------------------------------

        TOPLOGYDATA[0][0] = RJCom.getWinInf(DATA, "Port", "PortTopEnable0",
                "Enable", BLACK); 
        // TOPLOGYDATA is indexed [row][column]. Column 0 holds the enable flag and column 1 the
        // topology. Rows 0 and 2 are Enable, rows 1 and 3 Disable; rows 0 and 1 are FC-AL, rows 2
        // and 3 P-to-P. So row 3 reads Disable with P-to-P.
        TOPLOGYDATA[0][1] = RJCom.getWinInf(DATA, "Port", "PortTopFCAL0",
                "FC-AL", BLACK); 
        TOPLOGYDATA[1][0] = RJCom.getWinInf(DATA, "Port", "PortTopDisable1",
                "Disable", BLACK); 
        TOPLOGYDATA[1][1] = RJCom.getWinInf(DATA, "Port", "PortTopFCAL1",
                "FC-AL", BLACK); 
        TOPLOGYDATA[2][0] = RJCom.getWinInf(DATA, "Port", "PortTopEnable2",
                "Enable", BLACK); 
        TOPLOGYDATA[2][1] = RJCom.getWinInf(DATA, "Port", "PortTopPtoP2",
                "P-to-P", BLACK); 
        TOPLOGYDATA[3][0] = RJCom.getWinInf(DATA, "Port", "PortTopDisable3",
                "Disable", BLACK); 
        TOPLOGYDATA[3][1] = RJCom.getWinInf(DATA, "Port", "PortTopPtoP3",
                "P-to-P", BLACK); 

        // Port Block Name
        PORTGROUPNAME[0] = RJCom.getWinInf(DATA, "Port", "PortGroupA",
                "Port Block-A ", BLACK); 
        // Block names B to D follow the same key and trailing-space pattern as A.
        PORTGROUPNAME[1] = RJCom.getWinInf(DATA, "Port", "PortGroupB",
                "Port Block-B ", BLACK); 
        PORTGROUPNAME[2] = RJCom.getWinInf(DATA, "Port", "PortGroupC",
                "Port Block-C ", BLACK); 
        PORTGROUPNAME[3] = RJCom.getWinInf(DATA, "Port", "PortGroupD",
                "Port Block-D ", BLACK); 

        // Table Header NAS Setting
        NASSETTING[0] = RJCom.getWinInf(DATA, "Port", "NASReboot", "Reboot",
                BLACK); 
        // NAS setting names by index: 0 Reboot, 1 Shut Down, 2 Boot.
        NASSETTING[1] = RJCom.getWinInf(DATA, "Port", "NASShutDown",
                "Shut Down", BLACK); 
        NASSETTING[2] = RJCom.getWinInf(DATA, "Port", "NASBoot", "Boot",
                BLACK); 

        // NAS Table Header
        NASTBLHEAD[0] = RJCom.getWinInf(DATA, "Port", "NASTblCHNName",
                "CHN Name", BLACK); 
        // The NAS table headers are CHN Name at 0, OS Status at 1 and Setting at 2.
        NASTBLHEAD[1] = RJCom.getWinInf(DATA, "Port", "NASTblStatus",
                "OS Status", BLACK); 
        NASTBLHEAD[2] = RJCom
                .getWinInf(DATA, "Port", "NASTblSetting", "Setting", BLACK);
        // NAS Table Header end

        // pulldown
        NASSTATUS[0] = RJCom.getWinInf(DATA, "Port", "NASStatus00",
                "UNKNOWN", BLACK);
        // NASSTATUS has twelve slots, with UNKNOWN at 0. Slots 1 and 2 both default to NEW under
        // separate keys, so either index yields a text.
        NASSTATUS[1] = RJCom.getWinInf(DATA, "Port", "NASStatus01", "NEW",
                BLACK);
        NASSTATUS[2] = RJCom.getWinInf(DATA, "Port", "NASStatus02", "NEW",
                BLACK);
        NASSTATUS[3] = RJCom.getWinInf(DATA, "Port", "NASStatus03", "UP",
                BLACK);
        NASSTATUS[4] = RJCom.getWinInf(DATA, "Port", "NASStatus04", "DOWN",
                BLACK);
        NASSTATUS[5] = RJCom.getWinInf(DATA, "Port", "NASStatus05",
                "DOWN(Failure)", BLACK);
        // The two BUSY states at 6 and 7 tell boot apart from shutdown, and slots 8 to 11 cover
        // ERROR, DUMP, DUMP SKIP and HUNG UP.
        NASSTATUS[6] = RJCom.getWinInf(DATA, "Port", "NASStatus06",
                "BUSY(Boot)", BLACK);
        NASSTATUS[7] = RJCom.getWinInf(DATA, "Port", "NASStatus07",
                "BUSY(Shutdown)", BLACK);
        NASSTATUS[8] = RJCom.getWinInf(DATA, "Port", "NASStatus08", "ERROR",
                BLACK);
        NASSTATUS[9] = RJCom.getWinInf(DATA, "Port", "NASStatus09", "DUMP",
                BLACK);
        NASSTATUS[10] = RJCom.getWinInf(DATA, "Port", "NASStatus10",
                "DUMP SKIP", BLACK);
        NASSTATUS[11] = RJCom.getWinInf(DATA, "Port", "NASStatus11",
                "HUNG UP", BLACK);
        // iSCSI

        // Table Header
        ISCSITBLHEAD[0] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[0]",
                "Port Name", BLACK); // TBLの文字
        // These keys contain the bracketed index as literal text; for example, ISCSITBLHEAD[3] is
        // the key for the Gateway column. The guidance data must use that exact form.
        ISCSITBLHEAD[1] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[1]",
                "IP Address", BLACK); 
        ISCSITBLHEAD[2] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[2]",
                "Subnet Mask", BLACK); 
        ISCSITBLHEAD[3] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[3]",
                "Gateway", BLACK); 
        ISCSITBLHEAD[4] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[4]",
                "Port No.", BLACK); 
        ISCSITBLHEAD[5] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[5]",
                "Keep Alive Timer", BLACK); 
        // Columns 6 to 8 hold the iSNS server flag, IP address and port number; 9 is MAC Address.
        ISCSITBLHEAD[6] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[6]",
                "iSNS Server", BLACK); 
        ISCSITBLHEAD[7] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[7]",
                "iSNS IP Address", BLACK); 
        ISCSITBLHEAD[8] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[8]",
                "iSNS Port No.", BLACK); 
        ISCSITBLHEAD[9] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[9]",
                "MAC Address", BLACK); 
        ISCSITBLHEAD[10] = RJCom.getWinInf(DATA, "Port", "ISCSITBLHEAD[10]",
                "Attribute", BLACK); 

        // ISNS_SERVER
        ISNS_SERVER[0] = RJCom.getWinInf(DATA, "Port", "iSNS_Server_Disable",
                "Disable", BLACK); 
        // Enable is slot 1, after Disable at slot 0.
        ISNS_SERVER[1] = RJCom.getWinInf(DATA, "Port", "iSNS_Server_Enable",
                "Enable", BLACK); 

        // The setting list header keys also carry a bracketed index as part of the key text.
        ISNSSETISNSLISTHEAD[0] = RJCom.getWinInf(DATA, "Port",
                "iSNSSettingHead[0]", "Port Name", BLACK); 
        ISNSSETISNSLISTHEAD[1] = RJCom.getWinInf(DATA, "Port",
                "iSNSSettingHead[1]", "iSNS Server", BLACK); 
        ISNSSETISNSLISTHEAD[2] = RJCom.getWinInf(DATA, "Port",
                "iSNSSettingHead[2]", "iSNS IP Address", BLACK); 

    }
}
