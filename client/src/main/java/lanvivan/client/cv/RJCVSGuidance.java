/*
 * Holds, in public static fields, the RJDataWndInf entries that the CVS screens read for panels,
 * menus, dialogs, buttons, tooltips, table headers and status texts. getGuidance fills every entry
 * it covers by calling RJCom.getWinInf once per entry with the caller's RJDataControl, a section
 * name ("CVS" or "COMMON"), a resource key, a text and a colour. Until getGuidance has run, each
 * RJDataWndInf field holds null and each colour field holds Color.white. getGuidance must
 * therefore run before any screen reads these fields. A later call replaces every reference again,
 * so all readers then see the new set.
 */
package lanvivan.client.cv;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Used only through its static members: the class defines no instance fields or instance methods,
 * so an instance carries no state. The fields are public and not final, so any code can replace an
 * entry after getGuidance has set it, and the later reader sees the replacement.
 */
public class RJCVSGuidance {

	/**
	 * Entries for the main CVS screen: outer and base panels, the title mark and label, the title
	 * bar, the data panel, and the tree and table panels. getGuidance fills them first in its
	 * body, right after the colour fields. Every entry whose key ends in BgClr is requested with
	 * an empty text argument.
	 */
	public static RJDataWndInf CVSPANEL = null;
	public static RJDataWndInf BASEPANEL = null;
	public static RJDataWndInf TITLEMARK = null;
	public static RJDataWndInf TITLELABEL = null;
	public static RJDataWndInf TITLEBAR = null;
	public static RJDataWndInf TITLEBARLABEL = null;
	public static RJDataWndInf CVSDATAPANEL = null;
	public static RJDataWndInf TREEPANEL = null;
	public static RJDataWndInf TBLPANEL = null;
	/**
	 * Entries for the two popup menus and their items. TREEPOPUPMENU and TBLPOPUPMENU are
	 * requested with the light grey colour and an empty text. Each menu item is requested with a
	 * caption and black, for example MENUVOLTOSPACE with the caption "Volume to Space".
	 */
	public static RJDataWndInf TREEPOPUPMENU = null;
	public static RJDataWndInf MENUINSTALLCV = null;
	public static RJDataWndInf MENUVOLINIT = null;
	public static RJDataWndInf MENUMAKEVOLUME = null;
	public static RJDataWndInf TBLPOPUPMENU = null;
	public static RJDataWndInf MENUVOLTOSPACE = null;
	/**
	 * The tooltip entries come in pairs whose second member carries the suffix 2. Both members of
	 * a pair are requested with the same text and colour, for example "Apply" and black for
	 * APPLYBTNTT and APPLYBTNTT2. They can therefore differ only through whatever RJCom.getWinInf
	 * returns for their separate keys, ApplyBtnTooTip and ApplyBtnTooTip2.
	 */
	public static RJDataWndInf APPLYBTNTT = null;
	public static RJDataWndInf APPLYBTNTT2 = null;
	public static RJDataWndInf CANCELBTNTT = null;
	public static RJDataWndInf CANCELBTNTT2 = null;
	public static RJDataWndInf TREETOP = null;
	public static RJDataWndInf MSKLBL = null;
	public static RJDataWndInf MENUVDEV = null;
	/**
	 * The capacity-unit label entry is requested with white, unlike the unit choices CAPUNICMBMB,
	 * CAPUNICMBCYL, CAPUNICMBMBCYL, CAPUNICMBBLK and CAPUNBLK further down, which pass black.
	 */
	public static RJDataWndInf CAPUNITLBL = null;
	public static RJDataWndInf CAPUNITCMBMBCYL = null;
	public static RJDataWndInf CAPUNITCMBBLK = null;
	public static RJDataWndInf MENUFORMAT = null;
	public static RJDataWndInf MENUBRK = null;
	public static RJDataWndInf MENURES = null;
	public static RJDataWndInf MENUSHRED = null;
	public static RJDataWndInf MENUALLFORM = null;
	public static RJDataWndInf MENUALLCBW = null;
	/**
	 * Two entries requested under separate keys, PROGRESSBTN and PROGRESSBTNT, with the same text
	 * "Progress" and black. Code that reads one of them sees only that key's result.
	 */
	public static RJDataWndInf PROGRESSBTN = null;
	public static RJDataWndInf PROGRESSBTNT = null;

	/**
	 * Entries for volume state texts and two common button captions. The field names do not always
	 * match the texts passed. COM_FAILED is requested with "Blocked", and COM_CORRECT with
	 * "Correction Access". Go by the getInf call, not the field name, when choosing which entry to
	 * display.
	 */
	public static RJDataWndInf COM_NORMAL = null;
	public static RJDataWndInf COM_FAILED = null;
	public static RJDataWndInf COM_WARNING = null;
	public static RJDataWndInf COM_FORMAT = null;
	public static RJDataWndInf COM_READ_ONLY = null;
	public static RJDataWndInf COM_CORRECT = null;
	public static RJDataWndInf COM_COPYING = null;
	public static RJDataWndInf COM_UNKNOWN = null;
	public static RJDataWndInf COM_POOL = null;
	public static RJDataWndInf COM_JNL = null;
	public static RJDataWndInf COM_CANCELBTN = null;
	public static RJDataWndInf COM_CLOSEBTN = null;

	/**
	 * Entries for the volume-to-space dialog. VTOSMSG is requested with the key CVSVtoSMsgFgClr
	 * and black, where the key names a foreground colour. Both tooltip entries, VTOSCANCELBTNTT
	 * and VTOSOKBTNTT, are requested with an empty text.
	 */
	public static RJDataWndInf VTOSPANEL = null;
	public static RJDataWndInf VTOSMSG = null;
	public static RJDataWndInf VTOSBASEPANEL = null;
	public static RJDataWndInf VTOSCANCELBTNTT = null;
	public static RJDataWndInf VTOSOKBTNTT = null;
	public static RJDataWndInf VTOSDLGTITLE = null;

	/**
	 * Entries for the first page of the install-CV flow: the panel, the title, and three setting
	 * rows for parity group, emulation type and size. Each row is built from a light grey outer
	 * panel, a blue panel with a white label, and a second blue panel. The VDEV-named fields use
	 * keys containing SetPG, for example CV1VDEVLABEL uses CVSInstallCVSetPGLabel1.
	 */
	public static RJDataWndInf CV1PANEL = null;
	public static RJDataWndInf CV1TITLEMARK = null;
	public static RJDataWndInf CV1TITLELABEL = null;
	public static RJDataWndInf CV1SETVDEVPANEL1 = null;
	public static RJDataWndInf CV1SETVDEVPANEL2 = null;
	public static RJDataWndInf CV1VDEVLABEL = null;
	public static RJDataWndInf CV1TITLELABELMV = null;		// [MAKE VOLUME]
	public static RJDataWndInf CV1VDEVPANEL3 = null;
	public static RJDataWndInf CV1SETEMUPANEL1 = null;
	public static RJDataWndInf CV1SETEMUPANEL2 = null;
	public static RJDataWndInf CV1SETEMULABEL = null;
	public static RJDataWndInf CV1SETEMUPANEL3 = null;
	public static RJDataWndInf CV1SETSIZEPANE1 = null;
	public static RJDataWndInf CV1SETSIZEPANE2 = null;
	public static RJDataWndInf CV1SETSIZELABEL = null;
	public static RJDataWndInf CV1SETSIZEPANE3 = null;
	public static RJDataWndInf CV1TBLPANEL = null;
	public static RJDataWndInf CV1SETBTNTT = null;
	public static RJDataWndInf CV1SETBTNTT2 = null;
	public static RJDataWndInf CV1DELETEBTNTT = null;
	public static RJDataWndInf CV1DELETEBTNTT2 = null;
	public static RJDataWndInf CV1NEXTBTNTT = null;
	public static RJDataWndInf CV1NEXTBTNTT2 = null;
	public static RJDataWndInf CV1CANCELBTNTT = null;
	public static RJDataWndInf CV1DLGTITLE = null;
	/**
	 * Entries for the available-LDEV line. CV1LDEVCGID is requested with the caption "available
	 * LDEV IDs:". CV1LDEVCDAT is requested with an empty text, under the key CVSInsCVLDEVCNTDAT.
	 */
	public static RJDataWndInf CV1LDEVCGID = null;
	public static RJDataWndInf CV1LDEVCDAT = null;

	/**
	 * Entries for the second install-CV page, where an LDEV number and a CU number are chosen. The
	 * page has a blue title panel with two white labels, a CU label, an interval label, two light
	 * blue table panels, a parity group row, the page navigation tooltips, the dialog title and
	 * the Clear caption.
	 */
	public static RJDataWndInf CV2PANEL = null;
	public static RJDataWndInf CV2TITLEMARK = null;
	public static RJDataWndInf CV2TITLELABEL = null;
	public static RJDataWndInf CV2LDEVTITLEPANEL = null;
	public static RJDataWndInf CV2LDEVTITLELABEL1 = null;
	public static RJDataWndInf CV2LDEVTITLELABEL2 = null;
	public static RJDataWndInf CV2CULABEL = null;
	public static RJDataWndInf CV2SPLABEL = null;
	public static RJDataWndInf CV2CVTBLPANEL = null;
	public static RJDataWndInf CV2LDEVTBLPANEL = null;
	public static RJDataWndInf CV2VDEVPANEL = null;
	public static RJDataWndInf CV2VDEVLABEL = null;
	public static RJDataWndInf CV2BEFOREBTNTT = null;
	public static RJDataWndInf CV2NEXTBTNTT = null;
	public static RJDataWndInf CV2CANCELBTNTT = null;
	public static RJDataWndInf CV2DLGTITLE = null;
	public static RJDataWndInf CV2LISTCLEAR = null;

	/**
	 * Entries for the third install-CV page, where an SSID is entered. The page has a title bar
	 * labelled "Set SSID:", tree and table panels, and three set panels. Unlike CV1, the set
	 * panels here pass light grey, light blue and blue in that order, with a white "Input SSID"
	 * label.
	 */
	public static RJDataWndInf CV3PANEL = null;
	public static RJDataWndInf CV3TITLEMARK = null;
	public static RJDataWndInf CV3TITLELABEL = null;
	public static RJDataWndInf CV3TITLEBAR = null;
	public static RJDataWndInf CV3TITLEBARLABEL = null;
	public static RJDataWndInf CV3TREEPANEL = null;
	public static RJDataWndInf CV3TBLPANEL = null;
	public static RJDataWndInf CV3SETPANEL1 = null;
	public static RJDataWndInf CV3SETPANEL2 = null;
	public static RJDataWndInf CV3SETPANEL3 = null;
	public static RJDataWndInf CV3SETLABEL = null;
	public static RJDataWndInf CV3SETBTNTT = null;
	public static RJDataWndInf CV3SETBTNTT2 = null;
	public static RJDataWndInf CV3BEFOREBTNTT = null;
	public static RJDataWndInf CV3NEXTBTNTT = null;
	public static RJDataWndInf CV3NEXTBTNTT2 = null;
	public static RJDataWndInf CV3CANCELBTNTT = null;
	public static RJDataWndInf CV3DLGTITLE = null;

	/**
	 * Entries for the fourth install-CV page. The page has a title, one table panel, and tooltips
	 * for Before, OK and Cancel. CV4TBLPANEL is requested with light grey, whereas the table
	 * panels of the earlier pages pass STD_BLUE2.
	 */
	public static RJDataWndInf CV4PANEL = null;
	public static RJDataWndInf CV4TITLEMARK = null;
	public static RJDataWndInf CV4TITLELABEL = null;
	public static RJDataWndInf CV4TBLPANEL = null;
	public static RJDataWndInf CV4BEFOREBTNTT = null;
	public static RJDataWndInf CV4OKBTNTT = null;
	public static RJDataWndInf CV4CANCELBTNTT = null;
	public static RJDataWndInf CV4DLGTITLE = null;

	/**
	 * Entries for the first volume-initialize page, laid out like the second install-CV page but
	 * under keys starting with CVSVolInit. INIT1VDEVPANEL is requested with black, while the
	 * matching CV2VDEVPANEL is requested with light grey. A change to one page's colours does not
	 * carry over to the other.
	 */
	public static RJDataWndInf INIT1PANEL = null;
	public static RJDataWndInf INIT1TITLEMARK = null;
	public static RJDataWndInf INIT1TITLELABEL = null;
	public static RJDataWndInf INIT1LDEVTITLEPANEL = null;
	public static RJDataWndInf INIT1LDEVTITLELABEL1 = null;
	public static RJDataWndInf INIT1LDEVTITLELABEL2 = null;
	public static RJDataWndInf INIT1CULABEL = null;
	public static RJDataWndInf INIT1CVTBLPANEL = null;
	public static RJDataWndInf INIT1LDEVTBLPANEL = null;
	public static RJDataWndInf INIT1VDEVPANEL = null;
	public static RJDataWndInf INIT1VDEVLABEL = null;
	public static RJDataWndInf INIT1BEFOREBTNTT = null;
	public static RJDataWndInf INIT1NEXTBTNTT = null;
	public static RJDataWndInf INIT1CANCELBTNTT = null;
	public static RJDataWndInf INIT1DLGTITLE = null;
	public static RJDataWndInf INIT1LISTCLEAR = null;
	public static RJDataWndInf INIT1SPLABEL = null;

	/**
	 * Entries for the second volume-initialize page (SSID entry), parallel to the CV3 group. The
	 * title bar label field is spelled INIT2TLTLEBARLABEL, and its key is
	 * CVSVolInit2TitleBarLabel. Its set panels pass light grey, blue and light blue, which is not
	 * the same order as CV3SETPANEL1 to 3.
	 */
	public static RJDataWndInf INIT2PANEL = null;
	public static RJDataWndInf INIT2TITLEMARK = null;
	public static RJDataWndInf INIT2TITLELABEL = null;
	public static RJDataWndInf INIT2TITLEBAR = null;
	public static RJDataWndInf INIT2TLTLEBARLABEL = null;
	public static RJDataWndInf INIT2TREEPANEL = null;
	public static RJDataWndInf INIT2TBLPANEL = null;
	public static RJDataWndInf INIT2SETPANEL1 = null;
	public static RJDataWndInf INIT2SETPANEL2 = null;
	public static RJDataWndInf INIT2SETPANEL3 = null;
	public static RJDataWndInf INIT2SETLABEL = null;
	public static RJDataWndInf INIT2SETBTNTT = null;
	public static RJDataWndInf INIT2SETBTNTT2 = null;
	public static RJDataWndInf INIT2BEFOREBTNTT = null;
	public static RJDataWndInf INIT2NEXTBTNTT = null;
	public static RJDataWndInf INIT2NEXTBTNTT2 = null;
	public static RJDataWndInf INIT2CANCELBTNTT = null;
	public static RJDataWndInf INIT2DLGTITLE = null;

	/**
	 * Entries for the third volume-initialize page, parallel to the CV4 group, plus INIT3MSG.
	 * INIT3MSG is requested with an empty text under the foreground-colour key
	 * CVSVolInit3MsgFgClr.
	 */
	public static RJDataWndInf INIT3PANEL = null;
	public static RJDataWndInf INIT3TITLEMARK = null;
	public static RJDataWndInf INIT3TITLELABEL = null;
	public static RJDataWndInf INIT3TBLPANEL = null;
	public static RJDataWndInf INIT3BEFOREBTNTT = null;
	public static RJDataWndInf INIT3OKBTNTT = null;
	public static RJDataWndInf INIT3CANCELBTNTT = null;
	public static RJDataWndInf INIT3DLGTITLE = null;
	public static RJDataWndInf INIT3MSG = null;

	/**
	 * Sixteen column-label entries for the LDEV selection table. Their texts step by 0x10 in
	 * lower-case hex. Label n is requested with "+" and the hex value of (n-1)*16. For example,
	 * LDEVLDEVTBLLABEL11 gives (11-1)*16 = 160 = 0xa0, so "+a0". LDEVLDEVTBLLABEL16 gives 0xf0, so
	 * "+f0". Together the sixteen texts run from +00 to +f0.
	 */
	public static RJDataWndInf LDEVLDEVTBLLABEL1 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL2 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL3 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL4 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL5 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL6 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL7 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL8 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL9 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL10 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL11 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL12 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL13 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL14 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL15 = null;
	public static RJDataWndInf LDEVLDEVTBLLABEL16 = null;
	/**
	 * Entries for guard attribute texts. There is a column caption, three plain states
	 * (Read/Write, Protect, Read Only), and three S_ variants requested with the same texts plus
	 * "(S-Vol Disable)".
	 */
	public static RJDataWndInf LDEVTbGuard = null;
	public static RJDataWndInf READ_WRITE = null;
	public static RJDataWndInf PROTECT = null;
	public static RJDataWndInf READ_ONLY = null;
	public static RJDataWndInf S_READ_WRITE = null;
	public static RJDataWndInf S_PROTECT = null;
	public static RJDataWndInf S_READ_ONLY = null;

	/**
	 * Entries for shared button captions. BEFORE and NEXT are requested with arrow-decorated texts
	 * ("<< Before", "Next >>"). The per-page tooltip entries such as CV2BEFOREBTNTT pass the plain
	 * words instead.
	 */
	public static RJDataWndInf APPLY = null;
	public static RJDataWndInf CANCEL = null;
	public static RJDataWndInf BEFORE = null;
	public static RJDataWndInf NEXT = null;
	public static RJDataWndInf OK = null;
	public static RJDataWndInf DELETE = null;
	public static RJDataWndInf SET = null;
	public static RJDataWndInf SHREDPARAM = null;
	public static RJDataWndInf DOWNLOAD = null;

	/**
	 * Entries for table column headers used across the CVS screens, all requested with black. The
	 * keys mostly follow CVSTblHead plus a suffix. TBLLDEVSTAT and TBLPOOlID use their field names
	 * as keys, and TBLPOOlID is requested with the text "Attribute".
	 */
	public static RJDataWndInf TBLVDEV = null;
	public static RJDataWndInf TBLNO = null;
	public static RJDataWndInf TBLCULDEV = null;
	public static RJDataWndInf TBLEMULATION = null;
	public static RJDataWndInf TBLETYPE = null;
	public static RJDataWndInf TBLCAPACITY = null;
	public static RJDataWndInf TBLSIZE = null;
	public static RJDataWndInf TBLPATHS = null;
	public static RJDataWndInf TBLGUARDATTR = null;
	public static RJDataWndInf TBLLDEVSTAT = null;
	public static RJDataWndInf TBLPOOlID = null;
	public static RJDataWndInf TBLLDEVNUM = null;
	public static RJDataWndInf TBLCU = null;
	public static RJDataWndInf TBLLDEVBOUNDARY = null;
	public static RJDataWndInf TBLSSID = null;

	/**
	 * Entries for in-progress texts shown while an operation runs. VOLTOSPSTRAT, VOLTOSPRFR and
	 * VOLTOSPCOMP are requested with short parenthesised phase texts: start, refreshing and
	 * complete.
	 */
	public static RJDataWndInf DoingInstallCV = null;
	public static RJDataWndInf DoingVolInit = null;
	public static RJDataWndInf DoingVolToSpace = null;
	public static RJDataWndInf VOLTOSPSTRAT = null;
	public static RJDataWndInf VOLTOSPRFR = null;
	public static RJDataWndInf VOLTOSPCOMP = null;
	public static RJDataWndInf DoingCHGSTAT = null;
	public static RJDataWndInf DoingFORMAT = null;
	public static RJDataWndInf DoingCBW = null;
	public static RJDataWndInf DoingSHRED = null;

	// placeholders; the actual colors are assigned in getGuidance
	public static Color STD_WHITE = Color.white;
	/**
	 * Until getGuidance runs, STD_BLACK, STD_LIGHTGRAY, STD_BLUE and STD_BLUE2 all hold
	 * Color.white. Code that reads them earlier gets white, not the colour the name suggests.
	 */
	public static Color STD_BLACK = Color.white;
	public static Color STD_LIGHTGRAY = Color.white;
	/**
	 * The two blue colours are built in getGuidance with java.awt.Color(r, g, b) on a 0 to 255
	 * scale per channel. STD_BLUE has zero red and green. STD_BLUE2 has equal red and green with
	 * full blue.
	 */
	public static Color STD_BLUE = Color.white;
	public static Color STD_BLUE2 = Color.white;

	/**
	 * Captions for the two volume-initialize submenu items. The second item's key is
	 * CVSMenuVolInit_OPENE, although its field and text refer to an LDEV list.
	 */
	public static RJDataWndInf MENUVOLINIT_OPENV = null;
	public static RJDataWndInf MENUVOLINIT_LDEVLIST = null;

	/**
	 * Column headers for the volume table of the make-volume dialog: number, emulation, and
	 * capacity in MB and in cylinders.
	 */
	public static RJDataWndInf TBL_OPENV_NO = null;
	public static RJDataWndInf TBL_OPENV_EMU = null;
	public static RJDataWndInf TBL_OPENV_MB = null;
	public static RJDataWndInf TBL_OPENV_CYL = null;

	/**
	 * Entries for the size-setting panel of the make-volume dialog. It holds a capacity-unit row
	 * with MB and Cyl radio buttons, then four creation modes: size and number, divide free space
	 * by number, divide free space by size, and remaining space as one volume. Radio button
	 * entries pass STD_BLUE2, and their guide labels pass black.
	 */
	public static RJDataWndInf OPNV_PANEL_JPNL1 = null;
	public static RJDataWndInf OPNV_PANEL_SIZETYPE = null;
	public static RJDataWndInf OPNV_PANEL_SIZEBTNPANEL = null;
	public static RJDataWndInf OPNV_PANEL_MBRBUTTON = null;
	public static RJDataWndInf OPNV_PANEL_CYLRBUTTON = null;
	public static RJDataWndInf OPNV_PANEL_SETPANEL = null;
	public static RJDataWndInf OPNV_PANEL_SSNUMRDOBTN = null;
	public static RJDataWndInf OPNV_PANEL_SSNSIZEGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_SSNMBGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_SSNCYGUIDLLBL = null;
	public static RJDataWndInf OPNV_PANEL_SSNNUMGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_DFNUMRDOBTN = null;
	public static RJDataWndInf OPNV_PANEL_DFNNUMGGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_DFSRDOBTN = null;
	public static RJDataWndInf OPNV_PANEL_DFSGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_DFSMBGUIDLBL = null;
	public static RJDataWndInf OPNV_PANEL_DFSCYGUIDLLBL = null;
	public static RJDataWndInf OPNV_PANEL_SRVRDOBTN = null;

	/**
	 * Entries for the make-volume dialog header. They cover the dialog title, two page titles, and
	 * the parity group and emulation type rows, each with a blue guide panel and a light blue name
	 * panel. The emulation row has separate _BACK and _FORE entries for the guide and for the name
	 * field.
	 */
	public static RJDataWndInf OPNV_DLG_THISTITLE = null;
	public static RJDataWndInf OPNV_DLG_TITLE1 = null;
	public static RJDataWndInf OPNV_DLG_TITLE2 = null;
	public static RJDataWndInf OPNV_DLG_PGGUID_BACK = null;
	public static RJDataWndInf OPNV_DLG_PGGUID_FORE = null;
	public static RJDataWndInf OPNV_DLG_PGNAMEFLD = null;
	public static RJDataWndInf OPNV_DLG_PGGUIDPNL = null;
	public static RJDataWndInf OPNV_DLG_PGNAMEPNL = null;
	public static RJDataWndInf OPNV_DLG_EMTGUIDPNL = null;
	public static RJDataWndInf OPNV_DLG_EMTYPEGUID_BACK = null;
	public static RJDataWndInf OPNV_DLG_EMTYPEGUID_FORE = null;
	public static RJDataWndInf OPNV_DLG_EMTNAMEFLD_BACK = null;
	public static RJDataWndInf OPNV_DLG_EMTNAMEFLD_FORE = null;
	public static RJDataWndInf OPNV_DLG_EMTNAMEPNL = null;

	/**
	 * Entries for the volume-setting area of the make-volume dialog. They cover the "How to Create
	 * Volumes" title panel and label, the volume table panel, the Set, Delete, Clear, Next and
	 * Cancel captions, and the available-LDEVs caption.
	 */
	public static RJDataWndInf OPNV_DLG_SETTITLEPNL = null;
	public static RJDataWndInf OPNV_DLG_SETTITLELBL = null;
	public static RJDataWndInf OPNV_DLG_JPANEL1 = null;
	public static RJDataWndInf OPNV_DLG_VOLTBLPNL = null;
	public static RJDataWndInf OPNV_DLG_SETBTN = null;
	public static RJDataWndInf OPNV_DLG_DELBTN = null;
	public static RJDataWndInf OPNV_DLG_CLEARBTN = null;
	public static RJDataWndInf OPNV_DLG_NEXTBTN = null;
	public static RJDataWndInf OPNV_DLG_CANCELBTN = null;
	public static RJDataWndInf OPNV_DLG_AVAILLBL = null;


	/**
	 * Entries for the make-volume main panel and the LDEV list dialog. The LDEV list dialog has a
	 * blue top border, a title, an OK caption and a second OK entry under OPNV_LDEVDLG_OKBTNCIP,
	 * and three column headers (CU:LDEV, Emulation, Capacity in cylinders).
	 */
	public static RJDataWndInf OPNV_DLG_MAINPANEL = null;
	public static RJDataWndInf OPNV_LDEVDLG_MAINPANEL = null;
	public static RJDataWndInf OPNV_LDEVDLG_TOPBORDER = null;
	public static RJDataWndInf OPNV_LDEVDLG_TOPTITLE = null;
	public static RJDataWndInf OPNV_LDEVDLG_OKBUTTON = null;
	public static RJDataWndInf OPNV_LDEVDLG_TBLCULDEV = null;
	public static RJDataWndInf OPNV_LDEVDLG_TBLEMU = null;
	public static RJDataWndInf OPNV_LDEVDLG_TBLECAP = null;
	public static RJDataWndInf OPNV_LDEVDLG_OKBTNCIP = null;


	/**
	 * Requested with the key ShuredDef and the text "00-FF-00".
	 */
	public static RJDataWndInf SHURED_DEF = null;


	/**
	 * Declared without an initializer, so both start as null like the other entries. getGuidance
	 * sets them with the texts about a straddled LDEV or SSID.
	 */
	public static RJDataWndInf LDEVLPR;
	public static RJDataWndInf SSIDLPR;


	/**
	 * Entries for the shredding dialog: main panel, title, title panel and label, and the OK,
	 * Cancel, Set and Delete buttons. Each button has three entries: caption, tooltip, and a
	 * background colour requested with an empty text and light grey. The group also covers two
	 * blue colour entries, the write-data labels, the default and user radio texts, and the fix,
	 * random and last-data texts.
	 */
	public static RJDataWndInf SHUREDDLGMAINPANEL = null;
	public static RJDataWndInf SHUREDDLGMAINTITLE = null;
	public static RJDataWndInf SHUREDDLGTITLEPANEL = null;
	public static RJDataWndInf SHUREDDLGTITLELABEL = null;
	public static RJDataWndInf SHUREDDLGOK = null;
	public static RJDataWndInf SHUREDDLGOKBGCLR = null;
	public static RJDataWndInf SHUREDDLGOKTIP = null;
	public static RJDataWndInf SHUREDDLGCAN = null;
	public static RJDataWndInf SHUREDDLGCANBGCLR = null;
	public static RJDataWndInf SHUREDDLGCANTIP = null;
	public static RJDataWndInf SHUREDDLGSET = null;
	public static RJDataWndInf SHUREDDLGSETBGCLR = null;
	public static RJDataWndInf SHUREDDLGSETTIP = null;
	public static RJDataWndInf SHUREDDLGDEL = null;
	public static RJDataWndInf SHUREDDLGDELBGCLR = null;
	public static RJDataWndInf SHUREDDLGDELTIP = null;
	/**
	 * A two-slot array created once when the class is initialized. getGuidance replaces the
	 * elements, not the array, so code that kept a reference to the array sees the new entries
	 * after each call. Index 0 is the number column and index 1 the data column; any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static RJDataWndInf SHUREDDLGHEAD[] = new RJDataWndInf[2];
	public static RJDataWndInf SHUREDDLGCOMBLUE1 = null;
	public static RJDataWndInf SHUREDDLGCOMBLUE2 = null;
	public static RJDataWndInf SHUREDDLGWRITEDATTYPELABEL = null;
	public static RJDataWndInf SHUREDDLGWRITEDATLABEL = null;
	public static RJDataWndInf SHUREDDLGWRITEDATLABELTNI = null;
	public static RJDataWndInf SHUREDDLGTBLTITLELABEL = null;
	public static RJDataWndInf SHUREDDLGRAJIODEF = null;
	public static RJDataWndInf SHUREDDLGRAJIOUSER = null;
	public static RJDataWndInf SHUREDDLGFIX = null;
	public static RJDataWndInf SHUREDDLGRUNDUM = null;
	public static RJDataWndInf SHUREDDLGLASTDATA = null;

	/**
	 * Entries for shredding end states and progress texts. They cover not executed, writing,
	 * normal, discontinued, error, transfer error, verify error, making output file and output
	 * file error, followed by a data-in-progress text.
	 */
	public static RJDataWndInf SHUREDCOMRUNDUM = null;
	public static RJDataWndInf SHUREDENDNOTEXECUTE = null;
	public static RJDataWndInf SHUREDENDWRITEING = null;
	public static RJDataWndInf SHUREDENDNORMAL = null;
	public static RJDataWndInf SHUREDENDDISCONT = null;
	public static RJDataWndInf SHUREDENDERROR = null;
	public static RJDataWndInf SHUREDENDNOFILE = null;
	public static RJDataWndInf SHUREDENDVERERROR = null;
	public static RJDataWndInf SHUREDENDMAKEFILE = null;
	public static RJDataWndInf SHUREDENDOUTPUTERR = null;
	public static RJDataWndInf SHUREDDATAPROG = null;
	/**
	 * Guidance texts shown while a long operation runs. There are two lines for shredding, the
	 * second telling the user to choose Cancel, and one line for format.
	 */
	public static RJDataWndInf SHUREDSTOPGD1 = null;
	public static RJDataWndInf SHUREDSTOPGD2 = null;
	public static RJDataWndInf FORMATSTOPGD1 = null;
	/**
	 * Unit captions requested from the COMMON section rather than CVS, under the keys UNIT_MB and
	 * UNIT_GB.
	 */
	public static RJDataWndInf CAPMB;
	public static RJDataWndInf CAPGB;
	/**
	 * Requested with exactly the same section, key, text and colour as SHUREDDLGMAINPANEL: COMMON,
	 * COMMON_DLG_COLOR, empty text and light grey.
	 */
	public static RJDataWndInf DLGCOLOR;

	/**
	 * Entries for capacity unit choices. The field names use CAPUNI while two of the keys keep the
	 * T: CAPUNICMBMBCYL is requested under CAPUNITCMBMBCYL and CAPUNICMBBLK under CAPUNITCMBBLK.
	 * Resource data must use the key strings as written in getGuidance.
	 */
	public static RJDataWndInf CAPUNICMBMBCYL;
	public static RJDataWndInf CAPUNICMBBLK;
	public static RJDataWndInf CAPUNBLK;
	public static RJDataWndInf CAPUNICMBMB;
	public static RJDataWndInf CAPUNICMBCYL;

	/**
	 * Caption entry for the LDEV status toggle button. getGuidance requests it twice with
	 * identical arguments, so the field holds the result of the second request.
	 */
	public static RJDataWndInf TOGGLEBUTTON_LDEVSTATUS = null;

	/**
	 * Entries for the shredding data output dialog. They cover the title label, blue title and
	 * volume panels, white labels for the non-object and object volume lists, two light blue
	 * panels, and the Add, Delete and OK captions.
	 */
	public static RJDataWndInf OUTPVTitlLabel = null;
	public static RJDataWndInf OUTPVTitlePanelCol = null;
	public static RJDataWndInf OUTPVShrVolPanel = null;
	public static RJDataWndInf OUTPVShrVolLabel = null;
	public static RJDataWndInf OUTPVOutVolPanel = null;
	public static RJDataWndInf	OUTPVTBLOUTPV = null;
	public static RJDataWndInf OUTPVJF1Panel = null;
	public static RJDataWndInf OUTPVJF2Panel = null;
	public static RJDataWndInf OUTPVAddButton = null;
	public static RJDataWndInf OUTPVDelButton = null;
	public static RJDataWndInf OUTPVOKButton = null;


	/**
	 * Entries for the All Format dialog: a blue title bar, a title, a combo title with its own
	 * colour entry, light blue combo and table backgrounds, three combo choice texts (ALL,
	 * Internal, External), and the OK and Cancel captions.
	 */
	public static RJDataWndInf ALLFORMTitlBer = null;
	public static RJDataWndInf ALLFORMTitle = null;
	public static RJDataWndInf ALLFORMConbTitleColor = null;
	public static RJDataWndInf ALLFORMConbTitle = null;
	public static RJDataWndInf ALLFORMConboBakColor = null;
	public static RJDataWndInf ALLFORMTableBakColor = null;
	public static RJDataWndInf ALLFORMComDataAll = null;
	public static RJDataWndInf ALLFORMComDataInt = null;
	public static RJDataWndInf ALLFORMComDataEnt = null;
	public static RJDataWndInf ALLFORMOKButton = null;
	public static RJDataWndInf ALLFORMCanButton = null;

	/**
	 * Column headers requested with "Parity Group" and "Blocked Count".
	 */
	public static RJDataWndInf TableHeder1 = null;
	public static RJDataWndInf TableHeder2 = null;

	/**
	 * Short texts requested with "VMA" and "(Ext)".
	 */
	public static RJDataWndInf VMA = null;
	public static RJDataWndInf EXTENT = null;



	/**
	 * Entries for the Write to Control Blocks dialog. They cover a background colour, the dialog
	 * title and title mark, Add, Delete, OK and Cancel captions each paired with a tooltip,
	 * two-column headers for the candidate and target lists, and label, label colour and panel
	 * entries for each list. The OK and Cancel buttons also get a light grey colour entry.
	 */
	public static RJDataWndInf ALLCTRLBackColor = null;
	public static RJDataWndInf ALLCTRLDlgTitle = null;
	public static RJDataWndInf ALLCTRLTitleLabel = null;
	public static RJDataWndInf ALLCTRLTitleMark = null;
	public static RJDataWndInf ALLCTRLAddButton = null;
	public static RJDataWndInf ALLCTRLAddTip = null;
	public static RJDataWndInf ALLCTRLDeleteButton = null;
	public static RJDataWndInf ALLCTRLDeleteTip = null;
	public static RJDataWndInf ALLCTRLExGListHeader1 = null;
	public static RJDataWndInf ALLCTRLExGListHeader2 = null;
	public static RJDataWndInf ALLCTRLTargetListHeader1 = null;
	public static RJDataWndInf ALLCTRLTargetListHeader2 = null;
	public static RJDataWndInf ALLCTRLOKButton = null;
	public static RJDataWndInf ALLCTRLOKTip = null;
	public static RJDataWndInf ALLCTRLCancelButton = null;
	public static RJDataWndInf ALLCTRLCancelTip = null;
	public static RJDataWndInf ALLCTRLTitlePanel = null;
	public static RJDataWndInf ALLCTRLExGListLabel = null;
	public static RJDataWndInf ALLCTRLExGListLabelColor = null;
	public static RJDataWndInf ALLCTRLExGPanel = null;
	public static RJDataWndInf ALLCTRLTargetListLabel = null;
	public static RJDataWndInf ALLCTRLTargetListLabelColor = null;
	public static RJDataWndInf ALLCTRLTargetPanel = null;
	public static RJDataWndInf ALLCTRLOKBtnColor = null;
	public static RJDataWndInf ALLCTRLCancelBtnColor = null;


	/**
	 * Sets the five colour fields, then assigns each RJDataWndInf field the result of
	 * RJCom.getWinInf(control, section, key, text, colour). Java evaluates each call's arguments
	 * when that line runs, so every call sees the colours set at the top. Calls run in source
	 * order, so a field assigned twice keeps the later result. Any exception from RJCom.getWinInf
	 * stops the method partway: fields before the failing line already hold new results, and the
	 * rest keep their previous values.
	 */
	public static void getGuidance(RJDataControl control) {

		// These assignments must stay ahead of every getWinInf call. The calls read STD_* when
		// they run, and before this point the fields still hold the Color.white from their
		// declarations.
		STD_WHITE = Color.white;
		STD_BLACK = Color.black;
		STD_LIGHTGRAY = Color.lightGray;
		// A new Color object is created for STD_BLUE and STD_BLUE2 on each call. The other three
		// colour fields reuse the shared constants from java.awt.Color.
		STD_BLUE = new Color(0, 0, 0x99);
		STD_BLUE2 = new Color(0x99, 0x99, 0xFF);


		/* CVSPanel ResourceName */
		CVSPANEL  = RJCom.getWinInf(control, "CVS", "CVSPanelBgClr", "", STD_LIGHTGRAY); //CVS Panel ResourceName
		BASEPANEL = RJCom.getWinInf(control, "CVS", "CVSBasePanelBgClr", "", STD_LIGHTGRAY); //CVS BasePanel ResourceName
		TITLEMARK = RJCom.getWinInf(control, "CVS", "CVSTitleMarkBgClr", "", STD_BLUE); //CVS TitleMark ResourceName
		TITLELABEL = RJCom.getWinInf(control, "CVS", "CVSTitleLabel", "CVS", STD_BLACK); //CVS Title ResourceName
		TITLEBAR  = RJCom.getWinInf(control, "CVS", "CVSTitlebarBgClr", "", STD_BLUE); //CVS Titlebar ResourceName
		TITLEBARLABEL  = RJCom.getWinInf(control, "CVS", "CVSTitlebarLabel",
									 "Parity Group - LDEV", STD_WHITE); //CVS Titlebar Title ResourceName
		CVSDATAPANEL  = RJCom.getWinInf(control, "CVS", "CVSDataPanelBgClr", "",
									STD_LIGHTGRAY); //CVS DataPanel ResourceName
		TREEPANEL  = RJCom.getWinInf(control, "CVS", "CVSTreePanelBgClr", "", STD_BLUE2); //CVS TreePanel ResourceName
		TBLPANEL  = RJCom.getWinInf(control, "CVS", "CVSTblPanelBgClr", "", STD_BLUE2); //CVS TablePanel ResourceName

		// Menu entries. TREEPOPUPMENU gets the light grey background request, and each item after
		// it gets a caption with black.
		TREEPOPUPMENU		= RJCom.getWinInf(control, "CVS", "CVSTreePopupMenuBgClr", "", STD_LIGHTGRAY); //CVS TreePopupMenu ResourceName
		MENUINSTALLCV = RJCom.getWinInf(control, "CVS", "CVSMenuInstallCV", "Install CV", STD_BLACK); //CVS MenuInstallCV ResourceName
		MENUVOLINIT = RJCom.getWinInf(control, "CVS", "CVSMenuVolInit", "Volume Initialize",
									   STD_BLACK); //CVS MenuVolInit
		MENUMAKEVOLUME = RJCom.getWinInf(control, "CVS", "MENUMAKEVOLUME", "Make Volume",
				STD_BLACK); //CVS MenuMakeVolume
		MENUVDEV = RJCom.getWinInf(control, "CVS", "CVSMenuVDEV", "Concatenation List",
				STD_BLACK); //CVS MenuVDEV

		TBLPOPUPMENU		= RJCom.getWinInf(control, "CVS", "CVSTblPopupMenuBgClr", "", STD_LIGHTGRAY); //CVS TablePopupMenu ResourceName
		MENUVOLTOSPACE = RJCom.getWinInf(control, "CVS", "CVSMenuVolToSpace", "Volume to Space",
									   STD_BLACK);  //CVS MenuVolToSpace ResourceName
		// Further table-menu items, requested with their field names as keys.
		MENUFORMAT = RJCom.getWinInf(control, "CVS","MENUFORMAT","Format",STD_BLACK);
		MENUBRK = RJCom.getWinInf(control, "CVS","MENUBRK","Blockade",STD_BLACK);
		MENUSHRED = RJCom.getWinInf(control, "CVS","MENUSHRED","Shredding",STD_BLACK);
		MENURES = RJCom.getWinInf(control, "CVS","MENURES","Restore",STD_BLACK);
		// Two tooltip pairs: each key and its 2-suffixed twin is requested with the same text.
		APPLYBTNTT		= RJCom.getWinInf(control, "CVS", "ApplyBtnTooTip", "Apply", STD_BLACK); //CVS Button ToolTip ResourceName
		APPLYBTNTT2		= RJCom.getWinInf(control, "CVS", "ApplyBtnTooTip2", "Apply", STD_BLACK); //CVS Button ToolTip ResourceName
		CANCELBTNTT		= RJCom.getWinInf(control, "CVS", "CancelBtnToolTip", "Cancel", STD_BLACK); //CVS Button ToolTip ResourceName
		CANCELBTNTT2		= RJCom.getWinInf(control, "CVS", "CancelBtnToolTip2", "Cancel", STD_BLACK); //CVS Button ToolTip ResourceName

		// Two entries for the progress button, requested under the keys PROGRESSBTN and
		// PROGRESSBTNT.
		PROGRESSBTN = RJCom.getWinInf(control, "CVS", "PROGRESSBTN", "Progress", STD_BLACK);
		PROGRESSBTNT = RJCom.getWinInf(control, "CVS", "PROGRESSBTNT", "Progress", STD_BLACK);

		// In-progress texts. DoingVolToSpace is requested with the same text as DoingVolInit but
		// under its own key, so the two can differ only through the resource data.
		DoingInstallCV = RJCom.getWinInf(control, "CVS", "DoingInstallCV", "Install CV Doing", STD_BLACK);
		DoingVolInit = RJCom.getWinInf(control, "CVS", "DoingVolInit", "Volume Initialize Doing",STD_BLACK);
		DoingVolToSpace = RJCom.getWinInf(control, "CVS", "DoingVolToSpace", "Volume Initialize Doing",STD_BLACK);
		DoingCHGSTAT = RJCom.getWinInf(control, "CVS", "DoingCHGSTAT", "Status change operation in progress",STD_BLACK);
		DoingFORMAT = RJCom.getWinInf(control, "CVS", "DoingFORMAT", "Format operation in progress",STD_BLACK);
		DoingCBW = RJCom.getWinInf(control, "CVS", "DoingCBW", "Write to Control Blocks operation in progress",STD_BLACK);
		DoingSHRED = RJCom.getWinInf(control, "CVS", "DoingSHRED", "Shredding operation in progress",STD_BLACK);

		// First request for the toggle caption. The identical request after the volume-to-space
		// entries overwrites this field, so a change here alone does not change the final value.
		TOGGLEBUTTON_LDEVSTATUS = RJCom.getWinInf(control, "CVS", "TOGGLEBUTTON_LDEVSTATUS", "LDEV Status",STD_BLACK);

		/* CVSTreePanel ResourceName */
		TREETOP		= RJCom.getWinInf(control, "CVS", "CVSTREETOP", "LDEV", STD_BLACK); //CVS Tree Top ResourceName

		// Phase texts for the volume-to-space operation, each wrapped in parentheses.
		VOLTOSPSTRAT = RJCom.getWinInf(control, "CVS", "VOLTOSPSTRAT","(LDEVs >> free spaces)",STD_BLACK);
		VOLTOSPRFR = RJCom.getWinInf(control, "CVS", "VOLTOSPRFR","(Array is Refreshing)",STD_BLACK);
		VOLTOSPCOMP = RJCom.getWinInf(control, "CVS", "VOLTOSPCOMP","(Complete)",STD_BLACK);



		// A text entry requested with light grey instead of black.
		MSKLBL = RJCom.getWinInf(control, "CVS", "MSKLBL", "Volume Initialize was performed", STD_LIGHTGRAY);
		CAPUNITLBL = RJCom.getWinInf(control, "CVS","CAPUNITLBL","Capacity Unit",STD_WHITE);
		// Unit choice entries. CAPUNICMBMBCYL and CAPUNICMBBLK use the CAPUNIT-spelled keys, while
		// CAPUNICMBMB and CAPUNICMBCYL use keys matching their field names.
		CAPUNICMBMBCYL = RJCom.getWinInf(control, "CVS","CAPUNITCMBMBCYL","MB/Cyl",STD_BLACK);
		CAPUNICMBMB = RJCom.getWinInf(control, "CVS","CAPUNICMBMB","MB",STD_BLACK);
		CAPUNICMBCYL = RJCom.getWinInf(control, "CVS","CAPUNICMBCYL","Cyl",STD_BLACK);
		CAPUNICMBBLK = RJCom.getWinInf(control, "CVS","CAPUNITCMBBLK","block",STD_BLACK);
		CAPUNBLK = RJCom.getWinInf(control, "CVS","CAPUNBLK","blocks",STD_BLACK);
		// Volume state texts, all requested with black, followed by the common Cancel and Close
		// captions.
		COM_NORMAL = RJCom.getWinInf(control, "CVS","COM_NORMAL","Normal",STD_BLACK);
		COM_FAILED = RJCom.getWinInf(control, "CVS","COM_FAILED","Blocked",STD_BLACK);
		COM_WARNING = RJCom.getWinInf(control, "CVS","COM_WARNING","Warning",STD_BLACK);
		COM_FORMAT = RJCom.getWinInf(control, "CVS","COM_FORMAT","Format",STD_BLACK);
		COM_READ_ONLY = RJCom.getWinInf(control, "CVS","COM_READ_ONLY","Read Only",STD_BLACK);
		COM_CORRECT = RJCom.getWinInf(control, "CVS","COM_CORRECT","Correction Access",STD_BLACK);
		COM_COPYING = RJCom.getWinInf(control, "CVS","COM_COPYING","Copying",STD_BLACK);
		COM_UNKNOWN = RJCom.getWinInf(control, "CVS","COM_UNKNOWN","Unknown",STD_BLACK);
		COM_POOL = RJCom.getWinInf(control, "CVS","COM_POOL","Pool",STD_BLACK);
		COM_JNL = RJCom.getWinInf(control, "CVS","COM_JNL","JNL Volume",STD_BLACK);
		COM_CANCELBTN = RJCom.getWinInf(control, "CVS", "COM_CANCELBTN", "Cancel", STD_BLACK);
		COM_CLOSEBTN = RJCom.getWinInf(control, "CVS","COM_CLOSEBTN","Close",STD_BLACK);

		/* CVSVtoSPanel ResourceName */
		VTOSPANEL   = RJCom.getWinInf(control, "CVS", "CVSVtoSPanelBgClr", "", STD_LIGHTGRAY); //CVS VtoSPanel ResourceName
		VTOSMSG   	= RJCom.getWinInf(control, "CVS", "CVSVtoSMsgFgClr", "", STD_BLACK); //CVS VtoSMsg ResourceName

		VTOSBASEPANEL              = RJCom.getWinInf(control, "CVS", "CVSVtoSBasePanelBgClr", "", STD_LIGHTGRAY); //CVS BasePanel ResourceName
		VTOSCANCELBTNTT 	= RJCom.getWinInf(control, "CVS", "CVSVtoSCancelBtnTip", "", STD_BLACK); //CVS Cancel Button ToolTip ResourceName
		VTOSOKBTNTT 	= RJCom.getWinInf(control, "CVS", "CVSVtoSOKBtnTip", "", STD_BLACK); //CVS OK Button ToolTip ResourceName

		VTOSDLGTITLE	= RJCom.getWinInf(control, "CVS", "CVSVToSDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName


		// Repeats the request made for TOGGLEBUTTON_LDEVSTATUS earlier in the method. This later
		// assignment is the one the field keeps.
		TOGGLEBUTTON_LDEVSTATUS = RJCom.getWinInf(control, "CVS", "TOGGLEBUTTON_LDEVSTATUS", "LDEV Status",STD_BLACK);


		/* CVSInstallCVPanel ResourceName */
		CV1PANEL   = RJCom.getWinInf(control, "CVS", "CVSInstallCVPanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV Panel ResourceName
		CV1TITLEMARK         = RJCom.getWinInf(control, "CVS", "CVSInstallCVTitleMarkBgClr", "", STD_BLUE); //CVS TitleMark ResourceName
		CV1TITLELABEL         = RJCom.getWinInf(control, "CVS", "CVSInstallCVTitleLabel", "Install CV", STD_BLACK); //CVSInstallCV Title ResourceName
		// Requested under the key CVSInstallCVTitleLabeMVl exactly as spelled. A resource entry
		// under any other spelling is a different key.
		CV1TITLELABELMV         = RJCom.getWinInf(control, "CVS", "CVSInstallCVTitleLabeMVl", "Make Volume", STD_BLACK); //CVSInstallCV Title ResourceName [MAKE VOLUME]
		CV1SETVDEVPANEL1				= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetPGPanel1BgClr", "", STD_LIGHTGRAY); //CVSInstallCV SetPGPanel1 ResourceName
		CV1SETVDEVPANEL2				= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetPGPanel2BgClr", "", STD_BLUE); //CVSInstallCV SetPGPanel2 ResourceName
		CV1VDEVLABEL               = RJCom.getWinInf(control, "CVS", "CVSInstallCVSetPGLabel1", "Parity Group", STD_WHITE); //CVSInstallCV VDEV Label ResourceName
		CV1VDEVPANEL3				= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetPGPanel3BgClr", "", STD_BLUE2); //CVSInstallCV SetPGPanel3 ResourceName
		CV1SETEMUPANEL1                  = RJCom.getWinInf(control, "CVS", "CVSInstallCVSetEmuPanel1BgClr", "", STD_LIGHTGRAY); //CVSInstallCV SetEmuPanel1 ResourceName
		CV1SETEMUPANEL2                  = RJCom.getWinInf(control, "CVS", "CVSInstallCVSetEmuPanel2BgClr", "", STD_BLUE); //CVSInstallCV SetEmuPanel2 ResourceName
		CV1SETEMULABEL                   = RJCom.getWinInf(control, "CVS", "CVSInstallCVSetEmuLabel1", "Emulation Type", STD_WHITE); //CVSInstallCV Emulation Label ResourceName
		CV1SETEMUPANEL3                  = RJCom.getWinInf(control, "CVS", "CVSInstallCVSetEmuPanel3BgClr", "", STD_BLUE2); //CVSInstallCV SetEmuPanel3 ResourceName
		CV1SETSIZEPANE1	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetSizePanel1BgClr", "", STD_LIGHTGRAY); //CVSInstallCV SetSizePanel1 ResourceName
		CV1SETSIZEPANE2	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetSizePanel2BgClr", "", STD_BLUE); //CVSInstallCV SetSizePanel2 ResourceName
		CV1SETSIZELABEL	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetSizeLabel", "Size", STD_WHITE); //CVSInstallCV Size Label ResourceName
		CV1SETSIZEPANE3	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetSizePanel3BgClr", "", STD_BLUE2); //CVSInstallCV SetSizePanel3 ResourceName
		CV1TBLPANEL		= RJCom.getWinInf(control, "CVS", "CVSInstallCVTblPanelBgClr", "", STD_BLUE2); //CVSInstallCV TablePanel ResourceName

		// Tooltip requests for the first page, all with an empty text. The twin entries use keys
		// ending in Tip2.
		CV1SETBTNTT	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetBtnTip", "", STD_BLACK); //CVSInstallCV Set Button ToolTip ResourceName
		CV1SETBTNTT2	= RJCom.getWinInf(control, "CVS", "CVSInstallCVSetBtnTip2", "", STD_BLACK); //CVSInstallCV Set Button ToolTip ResourceName
		CV1DELETEBTNTT	= RJCom.getWinInf(control, "CVS", "CVSInstallCVDeleteBtnTip", "", STD_BLACK); //CVSInstallCV Delete Button ToolTip ResourceName
		CV1DELETEBTNTT2	= RJCom.getWinInf(control, "CVS", "CVSInstallCVDeleteBtnTip2", "", STD_BLACK); //CVSInstallCV Delete Button ToolTip ResourceName
		CV1NEXTBTNTT	= RJCom.getWinInf(control, "CVS", "CVSInstallCVNextBtnTip", "", STD_BLACK); //CVSInstallCV Next Button ToolTip ResourceName
		CV1NEXTBTNTT2	= RJCom.getWinInf(control, "CVS", "CVSInstallCVNextBtnTip2", "", STD_BLACK); //CVSInstallCV Next Button ToolTip ResourceName
		CV1CANCELBTNTT	= RJCom.getWinInf(control, "CVS", "CVSInstallCVCancelBtnTip", "", STD_BLACK); //CVSInstallCV Cancel Button ToolTip ResourceName
		CV1DLGTITLE 			 = RJCom.getWinInf(control, "CVS", "CVSInsCVDlgTitle", "Web Station", STD_BLACK);
		// The available-LDEV caption and its data entry, the latter requested with an empty text.
		CV1LDEVCGID=RJCom.getWinInf(control, "CVS","CVSInsCVLDEVCNTGID","available LDEV IDs:",STD_BLACK);
		CV1LDEVCDAT=RJCom.getWinInf(control, "CVS","CVSInsCVLDEVCNTDAT","",STD_BLACK);

		/* CVSInstallCV2Panel ResourceName  */
		CV2PANEL   = RJCom.getWinInf(control, "CVS", "CVSInstallCV2PanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV2 Panel ResourceName
		CV2TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2TitleMarkBgClr", "", STD_BLUE); //CVSInstallCV2 TitleMark ResourceName
		CV2TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2TitleLabel", "Install CV", STD_BLACK); //CVSInstallCV2 Title ResourceName
		CV2LDEVTITLEPANEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetLdevTitlePanelBgClr", "", STD_BLUE); //CVSInstallCV2 SetLdevTitlePanel ResourceName
		CV2LDEVTITLELABEL1			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetLdevTitleLabel1", "Select LDEV Number:", STD_WHITE); //CVSInstallCV2 LdevTitle Title1 ResourceName
		CV2LDEVTITLELABEL2			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetLdevTitleLabel2", "Please click the following cell", STD_WHITE); //CVSInstallCV2 LdevTitle Title2 ResourceName
		CV2CULABEL			    	= RJCom.getWinInf(control, "CVS", "CVSInstallCV2CUNumLabel", "Select CU Number", STD_WHITE); //CVSInstallCV2 CU Num Label ResourceName
		CV2SPLABEL			    	= RJCom.getWinInf(control, "CVS", "CVSInstallCV2SPLabel", "Interval", STD_WHITE); //CVSInstallCV2 Interval Label ResourceName
		CV2CVTBLPANEL           = RJCom.getWinInf(control, "CVS", "CVSInstallCV2CVTblPanelBgClr", "", STD_BLUE2); //CVSInstallCV2 CVTablePanel ResourceName
		CV2LDEVTBLPANEL           = RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetLdevTblPanelBgClr", "", STD_BLUE2); //CVSInstallCV2 SetLdevTablePanel ResourceName
		CV2VDEVPANEL           = RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetPGPanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV2 SetPGPanel ResourceName
		CV2VDEVLABEL           = RJCom.getWinInf(control, "CVS", "CVSInstallCV2SetPGLabel", "Parity Group", STD_BLACK); //CVSInstallCV2 SetPGLabel ResourceName
		CV2BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2BeforeBtnTip", "Before", STD_BLACK); //CVSInstallCV2 Before Button ToolTip ResourceName
		CV2NEXTBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2NextBtnTip", "Next", STD_BLACK); //CVSInstallCV2 Next Button ToolTip ResourceName
		CV2CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV2CancelBtnTip", "Cancel", STD_BLACK); //CVSInstallCV2 Cancel Button ToolTip ResourceName
		// Column labels for the LDEV table. The texts rise by 0x10 per label, so label k is
		// requested with "+" followed by the hex of (k-1)*16, from +00 up to +f0.
		LDEVLDEVTBLLABEL1					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel1", "+00", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL2					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel2", "+10", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL3					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel3", "+20", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL4					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel4", "+30", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL5					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel5", "+40", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL6					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel6", "+50", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL7					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel7", "+60", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL8					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel8", "+70", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL9					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel9", "+80", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL10					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel10", "+90", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL11					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel11", "+a0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL12					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel12", "+b0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL13					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel13", "+c0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL14					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel14", "+d0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL15					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel15", "+e0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		LDEVLDEVTBLLABEL16					= RJCom.getWinInf(control, "CVS", "CVSLDEVSetLdevTblLabel16", "+f0", STD_BLACK); //CVSLDEV SetLdevTablePanel ResourceName
		// Guard attribute caption, then the three plain states and their S-Vol Disable variants.
		LDEVTbGuard			= RJCom.getWinInf(control, "CVS", "CVSLDEVTbGuard", "Guard Attribute", STD_BLACK); //CVSLDEV Table Guard Attribute ResourceName
		READ_WRITE			= RJCom.getWinInf(control, "CVS", "CVSREAD_WRITE", "Read/Write", STD_BLACK); //CVS READ_WRITE ResourceName
		PROTECT			= RJCom.getWinInf(control, "CVS", "CVSPROTECT", "Protect", STD_BLACK); //CVS PROTECT ResourceName
		READ_ONLY			= RJCom.getWinInf(control, "CVS", "CVSREAD_ONLY", "Read Only", STD_BLACK); //CVS READ_ONLY ResourceName
		S_READ_WRITE			= RJCom.getWinInf(control, "CVS", "CVSS_READ_WRITE", "Read/Write(S-Vol Disable)", STD_BLACK); //CVS S_READ_WRITE ResourceName
		S_PROTECT			= RJCom.getWinInf(control, "CVS", "CVSS_PROTECT", "Protect(S-Vol Disable)", STD_BLACK); //CVS S_PROTECT ResourceName
		S_READ_ONLY			= RJCom.getWinInf(control, "CVS", "CVSS_READ_ONLY", "Read Only(S-Vol Disable)", STD_BLACK); //CVS S_READ_ONLY ResourceName
		// Dialog title and Clear caption for the second install-CV page, under the keys
		// CVSInsCVLDEVDlgTitle and CVSInsCVClear.
		CV2DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSInsCVLDEVDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName
		CV2LISTCLEAR				= RJCom.getWinInf(control, "CVS", "CVSInsCVClear", "Clear",	STD_BLACK); //CVS Clear ResourceName

		/* CVSInstallCV3Panel ResourceName  */
		CV3PANEL   = RJCom.getWinInf(control, "CVS", "CVSInstallCV3PanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV3 Panel ResourceName
		CV3TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TitleMarkBgClr", "", STD_BLUE); //CVSInstallCV3 TitleMark ResourceName
		CV3TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TitleLabel", "Install CV", STD_BLACK); //CVSInstallCV3 Title ResourceName
		CV3TITLEBAR				= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TitleBarBgClr", "", STD_BLUE); //CVSInstallCV3 TitleBar ResourceName
		CV3TITLEBARLABEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TitleBarLabel", "Set SSID:", STD_WHITE); //CVSInstallCV3 TitleBar Label ResourceName
		CV3TREEPANEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TreePanelBgClr", "", STD_BLUE2); //CVSInstallCV3 TreePanel ResourceName
		CV3TBLPANEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3TblPanelBgClr", "", STD_BLUE2); //CVSInstallCV3 TablePanel ResourceName
		CV3SETPANEL1			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetPanel1BgClr", "", STD_LIGHTGRAY); //CVSInstallCV3 SetPanel1 ResourceName
		CV3SETPANEL2			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetPanel2BgClr", "", STD_BLUE2); //CVSInstallCV3 SetPanel2 ResourceName
		CV3SETPANEL3			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetPanel3BgClr", "", STD_BLUE); //CVSInstallCV3 SetPanel3 ResourceName
		CV3SETLABEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetLabel", "Input SSID", STD_WHITE); //CVSInstallCV3 Set Label ResourceName
		CV3SETBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetBtnTip", "Set", STD_BLACK); //CVSInstallCV3 Set Button ToolTip ResourceName
		CV3SETBTNTT2		= RJCom.getWinInf(control, "CVS", "CVSInstallCV3SetBtnTip2", "Set", STD_BLACK); //CVSInstallCV3 Set Button ToolTip ResourceName
		CV3BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3BeforeBtnTip", "Before", STD_BLACK); //CVSInstallCV3 Before Button ToolTip ResourceName
		CV3NEXTBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3NextBtnTip", "Next", STD_BLACK); //CVSInstallCV3 Next Button ToolTip ResourceName
		CV3NEXTBTNTT2			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3NextBtnTip2", "Next", STD_BLACK); //CVSInstallCV3 Next Button ToolTip ResourceName
		CV3CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV3CancelBtnTip", "Cancel", STD_BLACK); //CVSInstallCV3 Cancel Button ToolTip ResourceName
		CV3DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSInsCVSSIDDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName

		/* CVSInstallCV4Panel ResourceName  */
		CV4PANEL   = RJCom.getWinInf(control, "CVS", "CVSInstallCV4PanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV4 Panel ResourceName
		CV4TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4TitleMarkBgClr", "", STD_BLUE); //CVSInstallCV4 TitleMark ResourceName
		CV4TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4TitleLabel", "Install CV", STD_BLACK); //CVSInstallCV4 Title ResourceName
		CV4TBLPANEL			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4TblPanelBgClr", "", STD_LIGHTGRAY); //CVSInstallCV4 TablePanel ResourceName
		CV4BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4BeforeBtnTip", "Before", STD_BLACK); //CVSInstallCV4 Before Button ToolTip ResourceName
		CV4OKBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4OKBtnTip", "OK", STD_BLACK); //CVSInstallCV4 OK Button ToolTip ResourceName
		CV4CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSInstallCV4CancelBtnTip", "Cancel", STD_BLACK); //CVSInstallCV4 Cancel Button ToolTip ResourceName
		CV4DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSInsCVRELTDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName

		/***  CVSInstallVolInit1Panel ResourceName Start ***/
		INIT1PANEL   = RJCom.getWinInf(control, "CVS", "CVSVolInitPanelBgClr", "", STD_LIGHTGRAY); //CVSvolInit Panel ResourceName
		INIT1TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSVolInitTitleMarkBgClr", "", STD_BLUE); //CVSvolInit TitleMark ResourceName
		INIT1TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSVolInitTitleLabel", "Volume Initialize", STD_BLACK); //CVSvolInit Title ResourceName
		INIT1LDEVTITLEPANEL			= RJCom.getWinInf(control, "CVS", "CVSVolInitSetLdevTitlePanelBgClr", "", STD_BLUE); //CVSvolInit SetLdevTitlePanel ResourceName
		INIT1LDEVTITLELABEL1			= RJCom.getWinInf(control, "CVS", "CVSVolInitSetLdevTitleLabel1", "Select LDEV Number:", STD_WHITE); //CVSvolInit LdevTitle Title1 ResourceName
		INIT1LDEVTITLELABEL2			= RJCom.getWinInf(control, "CVS", "CVSVolInitSetLdevTitleLabel2", "Please click the following cell", STD_WHITE); //CVSvolInit LdevTitle Title2 ResourceName
		INIT1CULABEL			    	= RJCom.getWinInf(control, "CVS", "CVSVolInitCUNumLabel", "Select CU Nunber", STD_WHITE); //CVSvolInit CU Num Label ResourceName
		INIT1CVTBLPANEL           = RJCom.getWinInf(control, "CVS", "CVSVolInitNVTblPanelBgClr", "", STD_BLUE2); //CVSvolInit CVTablePanel ResourceName
		INIT1LDEVTBLPANEL           = RJCom.getWinInf(control, "CVS", "CVSVolInitSetLdevTblPanelBgClr", "", STD_BLUE2); //CVSvolInit SetLdevTablePanel ResourceName
		// Requested with black, where the matching install-CV entry CV2VDEVPANEL is requested with
		// light grey.
		INIT1VDEVPANEL           = RJCom.getWinInf(control, "CVS", "CVSVolInitSetPGPanelBgClr", "", STD_BLACK); //CVSvolInit SetPGPanel ResourceName
		INIT1VDEVLABEL           = RJCom.getWinInf(control, "CVS", "CVSVolInitSetPGLabel", "Parity Group", STD_BLACK); //CVSvolInit SetPGLabel ResourceName
		INIT1BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInitBeforeBtnTip", "Before", STD_BLACK); //CVSvolInit Before Button ToolTip ResourceName
		INIT1NEXTBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInitNextBtnTip", "Next", STD_BLACK); //CVSvolInit Next Button ToolTip ResourceName
		INIT1CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInitCancelBtnTip", "Cancel", STD_BLACK); //CVSvolInit Cancel Button ToolTip ResourceName
		INIT1DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSIniVolLDEVDlgTitle", "Web Station", STD_BLACK); //CVSvolInit DlgTitle ResourceName
		INIT1LISTCLEAR				= RJCom.getWinInf(control, "CVS", "CVSVolInitCVClear", "Clear",	STD_BLACK); //CVSVolinit CV Clear ResourceName
		INIT1SPLABEL  = RJCom.getWinInf(control, "CVS", "CVSVolInitSPLabel", "Interval",	STD_WHITE); //CVSVolinit Interval ResourceName

		/*** CVSInstallVolInit2Panel  ResourceName  Start ***/
		INIT2PANEL   = RJCom.getWinInf(control, "CVS", "CVSVolInit2PanelBgClr", "", STD_LIGHTGRAY); //CVSvolInit2 Panel ResourceName
		INIT2TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSVolInit2TitleMarkBgClr", "", STD_BLUE); //CVSvolInit2 TitleMark ResourceName
		INIT2TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit2TitleLabel", "Volume Initialize", STD_BLACK); //CVSvolInit2 Title ResourceName
		INIT2TITLEBAR				= RJCom.getWinInf(control, "CVS", "CVSVolInit2TitleBarBgClr", "", STD_BLUE); //CVSvolInit2 TitleBar ResourceName
		INIT2TLTLEBARLABEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit2TitleBarLabel", "Set SSID:", STD_WHITE); //CVSvolInit2 TitleBar Label ResourceName
		INIT2TREEPANEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit2TreePanelBgClr", "", STD_BLUE2); //CVSvolInit2 TreePanel ResourceName
		INIT2TBLPANEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit2TblPanelBgClr", "", STD_BLUE2); //CVSvolInit2 TablePanel ResourceName
		INIT2SETPANEL1			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetPanel1BgClr", "", STD_LIGHTGRAY); //CVSvolInit2 SetPanel1 ResourceName
		INIT2SETPANEL2			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetPanel2BgClr", "", STD_BLUE); //CVSvolInit2 SetPanel2 ResourceName
		INIT2SETPANEL3			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetPanel3BgClr", "", STD_BLUE2); //CVSvolInit2 SetPanel3 ResourceName
		INIT2SETLABEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetLabel", "Input SSID", STD_WHITE); //CVSvolInit2 Set Label ResourceName
		INIT2SETBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetBtnTip", "Set", STD_BLACK); //CVSvolInit2 Set Button ToolTip ResourceName
		INIT2SETBTNTT2			= RJCom.getWinInf(control, "CVS", "CVSVolInit2SetBtnTip2", "Set", STD_BLACK); //CVSvolInit2 Set Button ToolTip ResourceName
		INIT2BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit2BeforeBtnTip", "Before", STD_BLACK); //CVSvolInit2 Before Button ToolTip ResourceName
		INIT2NEXTBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit2NextBtnTip", "Next", STD_BLACK); //CVSvolInit2 Next Button ToolTip ResourceName
		INIT2NEXTBTNTT2			= RJCom.getWinInf(control, "CVS", "CVSVolInit2NextBtnTip2", "Next", STD_BLACK); //CVSvolInit2 Next Button ToolTip ResourceName
		INIT2CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit2CancelBtnTip", "Cancel", STD_BLACK); //CVSvolInit2 Cancel Button ToolTip ResourceName
		INIT2DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSIniVolSSIDDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName

		/*** CVSVolInit3Panel ResourceName Start ***/
		INIT3PANEL   = RJCom.getWinInf(control, "CVS", "CVSVolInit3PanelBgClr", "", STD_LIGHTGRAY); //CVSvolInit3 Panel ResourceName
		INIT3TITLEMARK			= RJCom.getWinInf(control, "CVS", "CVSVolInit3TitleMarkBgClr", "", STD_BLUE); //CVSvolInit3 TitleMark ResourceName
		INIT3TITLELABEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit3TitleLabel", "Volume Initialize", STD_BLACK); //CVSvolInit3 Title ResourceName
		INIT3TBLPANEL			= RJCom.getWinInf(control, "CVS", "CVSVolInit3TblPanelBgClr", "", STD_LIGHTGRAY); //CVSvolInit3 TablePanel ResourceName
		INIT3BEFOREBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit3BeforeBtnTip", "Before", STD_BLACK); //CVSvolInit3 Before Button ToolTip ResourceName
		INIT3OKBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit3OKBtnTip", "OK", STD_BLACK); //CVSvolInit3 OK Button ToolTip ResourceName
		INIT3CANCELBTNTT			= RJCom.getWinInf(control, "CVS", "CVSVolInit3CancelBtnTip", "Cancel", STD_BLACK); //CVSvolInit3 Cancel Button ToolTip ResourceName
		INIT3DLGTITLE				= RJCom.getWinInf(control, "CVS", "CVSIniVolRELTDlgTitle", "Web Station", STD_BLACK); //CVS DlgTitle ResourceName
		INIT3MSG 		= 	RJCom.getWinInf(control, "CVS", "CVSVolInit3MsgFgClr", "", STD_BLACK); //CVSvolInit3 Message ResourceName
		APPLY			= RJCom.getWinInf(control, "CVS", "ApplyBtn", "Apply", STD_BLACK); //Apply Button Name ResourceName
		CANCEL			= RJCom.getWinInf(control, "CVS", "CancelBtn", "Cancel", STD_BLACK); //Cancel Button Name ResourceName
		BEFORE			= RJCom.getWinInf(control, "CVS", "BeforeBtn", "<< Before", STD_BLACK); //Before Button Name ResourceName
		NEXT			= RJCom.getWinInf(control, "CVS", "NextBtn", "Next >>", STD_BLACK); //Next Button Name ResourceName
		OK				= RJCom.getWinInf(control, "CVS", "OKBtn", "OK", STD_BLACK); //OK Button Name ResourceName
		DELETE = RJCom.getWinInf(control, "CVS", "DeleteBtn", "Delete", STD_BLACK); //Delete Button Name ResourceName
		SET = RJCom.getWinInf(control, "CVS", "SetBtn", "Set", STD_BLACK); //Set Button Name ResourceName
		SHREDPARAM = RJCom.getWinInf(control, "CVS", "SHREDPARAM", "Shredding Param", STD_BLACK);
		DOWNLOAD = RJCom.getWinInf(control, "CVS", "DOWNLOAD", "Download", STD_BLACK);

		// table header labels
		TBLVDEV = RJCom.getWinInf(control, "CVS", "CVSTblHeadVDEV", "VDEV", STD_BLACK); //CVS Table VDEV Label ResourceName
		TBLNO = RJCom.getWinInf(control, "CVS", "CVSTblHeadNo", "No", STD_BLACK); //CVS Table No Label ResourceName
		TBLCULDEV = RJCom.getWinInf(control, "CVS", "CVSTblHeadCULDEV", "CU:LDEV", STD_BLACK); //CVS Table CU:LDEV Label ResourceName
		TBLEMULATION = RJCom.getWinInf(control, "CVS", "CVSTblHeadEmulation", "Emulation", STD_BLACK); //CVS Table Emulation Label ResourceName
		TBLETYPE = RJCom.getWinInf(control, "CVS", "CVSTblHeadEType", "E.Type", STD_BLACK); //CVS Table Emulation Type Label ResourceName
		TBLCAPACITY = RJCom.getWinInf(control, "CVS", "CVSTblHeadCapacity", "Capacity", STD_BLACK); //CVS Table Capacity Label ResourceName
		TBLSIZE = RJCom.getWinInf(control, "CVS", "CVSTblHeadSize", "Size", STD_BLACK); //CVS Table Size Label ResourceName
		TBLPATHS = RJCom.getWinInf(control, "CVS", "CVSTblHeadPaths", "Paths", STD_BLACK); //CVS Table Path Label ResourceName
		TBLGUARDATTR = RJCom.getWinInf(control, "CVS", "CVSTblHeadGuardAttribute", "Guard Attribute", STD_BLACK); //CVS Table Guard Attribute Label ResourceName
		TBLLDEVSTAT = RJCom.getWinInf(control, "CVS", "TBLLDEVSTAT", "Status", STD_BLACK); //CVS Table LDEV Status Label ResourceName
		TBLPOOlID = RJCom.getWinInf(control, "CVS", "TBLPOOlID", "Attribute", STD_BLACK); //CVS Table Pool Attribute Label ResourceName
		TBLLDEVNUM = RJCom.getWinInf(control, "CVS", "CVSTblHeadLDEVNum", "LDEV Num", STD_BLACK); //CVS Table LDEV Num Label ResourceName
		TBLCU = RJCom.getWinInf(control, "CVS", "CVSTblHeadCU", "CU", STD_BLACK); //CVS Table CU Num Label ResourceName
		TBLLDEVBOUNDARY = RJCom.getWinInf(control, "CVS", "CVSTblHeadLDEVboundary", "LDEV Boundary", STD_BLACK); //CVS Table LDEV boundary Label ResourceName
		TBLSSID = RJCom.getWinInf(control, "CVS", "CVSTblHeadSSID", "SSID", STD_BLACK); //CVS Table SSID Num Label ResourceName


		// Volume-initialize submenu captions. The LDEV list item is requested under the key
		// CVSMenuVolInit_OPENE.
		MENUVOLINIT_OPENV = RJCom.getWinInf(control, "CVS", "CVSMENUVOLINIT_OPENV", "Make Volume",	STD_BLACK); //CVS VolInit Menu OPEN-V ResourceName
		MENUVOLINIT_LDEVLIST = RJCom.getWinInf(control, "CVS", "CVSMenuVolInit_OPENE", "LDEV List",	STD_BLACK); //CVS VolInit Menu LDEV List ResourceName


		// Make-volume table headers: number, emulation, and capacity in MB and in cylinders.
		TBL_OPENV_NO = RJCom.getWinInf(control, "CVS", "CVSTblHeadOPENV_NO", "No.", STD_BLACK); //No.
		TBL_OPENV_EMU = RJCom.getWinInf(control, "CVS", "CVSTblHeadOPENV_EMU", "Emulation", STD_BLACK);
		TBL_OPENV_MB= RJCom.getWinInf(control, "CVS", "CVSTblHeadOPENV_MB", "Capacity (MB)", STD_BLACK);
		TBL_OPENV_CYL = RJCom.getWinInf(control, "CVS", "CVSTblHeadOPENV_CYL", "Capacity (Cyl)", STD_BLACK);

		// Make-volume size panel. Radio button entries pass STD_BLUE2 together with their caption
		// texts, guide labels pass black, and the unit row label passes white on a blue panel
		// entry.
		OPNV_PANEL_JPNL1 = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_JPNL1", "", STD_BLUE);
		OPNV_PANEL_SIZETYPE = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SIZETYPE", "Capacity Unit", STD_WHITE);
		OPNV_PANEL_SIZEBTNPANEL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SIZEBTNPANEL", "", STD_BLUE2);
		OPNV_PANEL_MBRBUTTON = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_MBRBUTTON", "MB", STD_BLUE2);
		OPNV_PANEL_CYLRBUTTON = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_CYLRBUTTON", "Cyl", STD_BLUE2);
		OPNV_PANEL_SETPANEL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SETPANEL", "", STD_BLUE2);
		OPNV_PANEL_SSNUMRDOBTN = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SSNUMRDOBTN", "Specify size and number", STD_BLUE2);
		OPNV_PANEL_SSNSIZEGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSSSNSIZEGUIDLBL", "Size", STD_BLACK);
		OPNV_PANEL_SSNMBGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SSNMBGUIDLBL", "MB", STD_BLACK);
		OPNV_PANEL_SSNCYGUIDLLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SSNCYGUIDLLBL", "Cyl", STD_BLACK);
		OPNV_PANEL_SSNNUMGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SSNNUMGUIDLBL", "Number", STD_BLACK);
		OPNV_PANEL_DFNUMRDOBTN  = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFNUMRDOBTN", "Divide free space by  number", STD_BLUE2);
		OPNV_PANEL_DFNNUMGGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFNNUMGGUIDLBL", "Number", STD_BLACK);
		OPNV_PANEL_DFSRDOBTN = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFSRDOBTN", "Divide free space by size", STD_BLUE2);
		OPNV_PANEL_DFSGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFSGUIDLBL", "Size", STD_BLACK);
		OPNV_PANEL_DFSMBGUIDLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFSMBGUIDLBL", "MB", STD_BLACK);
		OPNV_PANEL_DFSCYGUIDLLBL = RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_DFSCYGUIDLLBL", "Cyl", STD_BLACK);
		OPNV_PANEL_SRVRDOBTN =RJCom.getWinInf(control, "CVS", "CVSOPNV_PANEL_SRVRDOBTN", "Set remaining space as volume", STD_BLUE2);

		// Make-volume dialog header. The dialog title is requested with a fixed product title
		// text. The parity group and emulation type rows each request a blue guide entry, a white
		// guide text, and light blue name panels. The emulation name field is requested with a
		// fixed emulation name as its text.
		OPNV_DLG_THISTITLE = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_THISTITLE", "Hitachi 9980V/9970V", STD_BLACK);
		OPNV_DLG_TITLE1 = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_TITLE1", "Install CV", STD_BLACK);
		OPNV_DLG_TITLE2 = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_TITLE2", "Make Volume", STD_BLACK);
		OPNV_DLG_PGGUID_BACK = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_PGGUID_BACK", "", STD_BLUE);
		OPNV_DLG_PGGUID_FORE = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_PGGUID_FORE", "Parity Group", STD_WHITE);
		OPNV_DLG_PGNAMEFLD = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_PGNAMEFLD", "",	STD_BLUE2);
		OPNV_DLG_PGGUIDPNL = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_PGGUIDPNL", "", STD_BLUE);
		OPNV_DLG_PGNAMEPNL = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_PGNAMEPNL", "", STD_BLUE2);
		OPNV_DLG_EMTGUIDPNL = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTGUIDPNL", "", STD_BLUE);
		OPNV_DLG_EMTYPEGUID_BACK = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTYPEGUID_BACK", "", STD_BLUE);
		OPNV_DLG_EMTYPEGUID_FORE = RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTYPEGUID_FORE", "Emulation Type", STD_WHITE);
		OPNV_DLG_EMTNAMEFLD_BACK= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTNAMEFLD_BACK", "", STD_BLUE2);
		OPNV_DLG_EMTNAMEFLD_FORE= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTNAMEFLD_FORE", "OPEN-V", STD_BLACK);
		OPNV_DLG_EMTNAMEPNL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_EMTNAMEPNL", "", STD_BLUE2);

		// Volume-setting area: the blue title panel with a white label, the blue and light blue
		// panels, and the five button captions.
		OPNV_DLG_SETTITLEPNL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_SETTITLEPNL", "", STD_BLUE);
		OPNV_DLG_SETTITLELBL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_SETTITLELBL", "How to Create Volumes", STD_WHITE);
		OPNV_DLG_JPANEL1= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_JPANEL1", "", STD_BLUE);
		OPNV_DLG_VOLTBLPNL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_VOLTBLPNL", "", STD_BLUE2);
		OPNV_DLG_SETBTN= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_SETBTN", "Set", STD_BLACK);
		OPNV_DLG_DELBTN= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_DELBTN", "Delete", STD_BLACK);
		OPNV_DLG_CLEARBTN= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_CLEARBTN", "Clear", STD_BLACK);
		OPNV_DLG_NEXTBTN= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_NEXTBTN", "Next >>", STD_BLACK);
		OPNV_DLG_CANCELBTN= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_CANCELBTN", "Cancel", STD_BLACK);

		// Requested twice with identical arguments, so the field holds the second result.
		OPNV_DLG_AVAILLBL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_AVAILLBL", "available LDEVs :", STD_BLACK);
		OPNV_DLG_AVAILLBL= RJCom.getWinInf(control, "CVS", "CVSOPNV_DLG_AVAILLBL", "available LDEVs :", STD_BLACK);

		// Main panels in light grey, then the LDEV list dialog: blue top border, title, two OK
		// entries, and three column headers.
		OPNV_DLG_MAINPANEL= RJCom.getWinInf(control, "CVS", "OPNV_DLG_MAINPANEL", "",  STD_LIGHTGRAY);
		OPNV_LDEVDLG_MAINPANEL= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_MAINPANEL", "",  STD_LIGHTGRAY);
		OPNV_LDEVDLG_TOPBORDER= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_TOPBORDER", "",  STD_BLUE);
		OPNV_LDEVDLG_TOPTITLE= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_TOPTITLE", "LDEV List",  STD_BLACK);
		OPNV_LDEVDLG_OKBUTTON= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_OKBUTTON", "OK",  STD_BLACK);
		OPNV_LDEVDLG_OKBTNCIP= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_OKBTNCIP", "OK",  STD_BLACK);
		OPNV_LDEVDLG_TBLCULDEV= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_TBLCULDEV", "CU:LDEV",  STD_BLACK);
		OPNV_LDEVDLG_TBLEMU= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_TBLEMU", "Emulation",  STD_BLACK);
		OPNV_LDEVDLG_TBLECAP= RJCom.getWinInf(control, "CVS", "OPNV_LDEVDLG_TBLECAP", "Capacity (Cyl)",  STD_BLACK);

		// Requested with the text "00-FF-00" under the key ShuredDef.
		SHURED_DEF = RJCom.getWinInf(control, "CVS", "ShuredDef", "00-FF-00",  STD_BLACK);

		// The main panel and main title come from the COMMON section; the rest of the shredding
		// dialog comes from CVS. The main title is requested with light grey even though it
		// carries a text.
		SHUREDDLGMAINPANEL = RJCom.getWinInf(control, "COMMON", "COMMON_DLG_COLOR", "",  STD_LIGHTGRAY);
		SHUREDDLGMAINTITLE = RJCom.getWinInf(control, "COMMON", "DialogTitle", "Hitachi 9980V/9970V", STD_LIGHTGRAY);
		SHUREDDLGTITLEPANEL = RJCom.getWinInf(control, "CVS", "ShuredDLGTitelPanel", "",  STD_LIGHTGRAY);
		SHUREDDLGTITLELABEL = RJCom.getWinInf(control, "CVS", "ShuredDLGTitleLabel", "Shuredding",  STD_BLACK);
		// Fills the two slots of SHUREDDLGHEAD: slot 0 with the "NO." header and slot 1 with the
		// "Data" header.
		SHUREDDLGHEAD[0] = RJCom.getWinInf(control, "CVS", "ShuredDLGHeadNO", "NO.",  STD_BLACK);
		SHUREDDLGHEAD[1] = RJCom.getWinInf(control, "CVS", "ShuredDLGHeadData", "Data",  STD_BLACK);
		SHUREDDLGCOMBLUE1 = RJCom.getWinInf(control, "CVS", "ShuredDLBlue1", "", STD_BLUE);
		SHUREDDLGCOMBLUE2 = RJCom.getWinInf(control, "CVS", "ShuredDLBlue2", "", STD_BLUE2);
		SHUREDDLGWRITEDATTYPELABEL = RJCom.getWinInf(control, "CVS", "ShuredDLGWriteTpLabel", "Write Data Type", STD_WHITE);
		SHUREDDLGWRITEDATLABEL = RJCom.getWinInf(control, "CVS", "ShuredDLGWriteLabel", "Write Data", STD_WHITE);
		// The write-data hint is requested with the text "(Max. 16 Byte)" and white, like the two
		// write-data labels above it.
		SHUREDDLGWRITEDATLABELTNI = RJCom.getWinInf(control, "CVS", "ShuredDLGWriteLabelTni", "(Max. 16 Byte)", STD_WHITE);

		SHUREDDLGTBLTITLELABEL = RJCom.getWinInf(control, "CVS", "ShuredDLGTableTitleLabel", "Format List", STD_WHITE);
		SHUREDDLGRAJIODEF = RJCom.getWinInf(control, "CVS", "ShuredDLGRajioDef", "Default", STD_WHITE);
		SHUREDDLGRAJIOUSER = RJCom.getWinInf(control, "CVS", "ShuredDLGRajioUser", "User", STD_WHITE);
		SHUREDDLGFIX = RJCom.getWinInf(control, "CVS", "ShuredDLGFix", "Fix", STD_BLACK);
		SHUREDDLGRUNDUM = RJCom.getWinInf(control, "CVS", "ShuredDLGRundum", "Rundum", STD_BLACK);
		// Each shredding button gets three requests: caption, tooltip with the same text, and a
		// background entry with an empty text and light grey.
		SHUREDDLGSET = RJCom.getWinInf(control, "CVS", "ShuredDLGSetBtn", "Set", STD_BLACK);
		SHUREDDLGSETTIP = RJCom.getWinInf(control, "CVS", "ShuredDLGSetBtnTip", "Set", STD_BLACK);
		SHUREDDLGSETBGCLR = RJCom.getWinInf(control, "CVS", "ShuredDLGSetBtnBgClr", "", STD_LIGHTGRAY);
		SHUREDDLGDEL = RJCom.getWinInf(control, "CVS", "ShuredDLGDeleteBtn", "Delete", STD_BLACK);
		SHUREDDLGDELTIP = RJCom.getWinInf(control, "CVS", "ShuredDLGDeleteBtnTip", "Delete", STD_BLACK);
		SHUREDDLGDELBGCLR = RJCom.getWinInf(control, "CVS", "ShuredDLGDeleteBtnBgClr", "", STD_LIGHTGRAY);
		SHUREDDLGOK = RJCom.getWinInf(control, "CVS", "ShuredDLGOKBtn", "OK", STD_BLACK);
		SHUREDDLGOKTIP = RJCom.getWinInf(control, "CVS", "ShuredDLGOKBtnTip", "OK", STD_BLACK);
		SHUREDDLGOKBGCLR = RJCom.getWinInf(control, "CVS", "ShuredDLGOKBtnBgClr", "", STD_LIGHTGRAY);
		SHUREDDLGCAN = RJCom.getWinInf(control, "CVS", "ShuredDLGCancelBtn", "Cancel", STD_BLACK);
		SHUREDDLGCANTIP = RJCom.getWinInf(control, "CVS", "ShuredDLGCancelBtnTip", "Cancel", STD_BLACK);
		SHUREDDLGCANBGCLR = RJCom.getWinInf(control, "CVS", "ShuredDLGCancelBtnBgClr", "", STD_LIGHTGRAY);
		SHUREDDLGLASTDATA = RJCom.getWinInf(control, "CVS", "ShuredDLGLastData", "Last Data", STD_BLACK);

		// Requested under the key ShuredDLGRUNDUM, while SHUREDDLGRUNDUM uses ShuredDLGRundum.
		// These are different Java strings, so the two fields are looked up under separate keys.
		SHUREDCOMRUNDUM = RJCom.getWinInf(control, "CVS", "ShuredDLGRUNDUM", "Rundum", STD_BLACK);

		// Shredding end-state texts, all requested with black.
		SHUREDENDNOTEXECUTE = RJCom.getWinInf(control, "CVS", "SHUREDENDNOTEXECUTE", "Not Execute", STD_BLACK);
		SHUREDENDWRITEING = RJCom.getWinInf(control, "CVS", "SHUREDENDWRITEING", "Writeing", STD_BLACK);
		SHUREDENDNORMAL = RJCom.getWinInf(control, "CVS", "SHUREDENDNORMAL", "Normal", STD_BLACK);
		SHUREDENDDISCONT = RJCom.getWinInf(control, "CVS", "SHUREDENDDISCONT", "Discontinuation end", STD_BLACK);
		SHUREDENDERROR = RJCom.getWinInf(control, "CVS", "SHUREDENDERROR", "Error", STD_BLACK);
		SHUREDENDNOFILE = RJCom.getWinInf(control, "CVS", "SHUREDENDNOFILE", "Shredding data transfer error", STD_BLACK);
		SHUREDENDVERERROR = RJCom.getWinInf(control, "CVS", "SHUREDENDVERERROR", "Shredding data verify error", STD_BLACK);
		SHUREDENDMAKEFILE = RJCom.getWinInf(control, "CVS", "SHUREDENDMAKEFILE", "Making output file", STD_BLACK);
		SHUREDENDOUTPUTERR = RJCom.getWinInf(control, "CVS", "SHUREDENDOUTPUTERR", "Output file error", STD_BLACK);
		SHUREDDATAPROG = RJCom.getWinInf(control, "CVS", "SHUREDDATAPROG", "Data in progress", STD_BLACK);

		// Stop guidance lines. The two shredding lines are separate entries, so they are requested
		// and can be changed independently.
		SHUREDSTOPGD1 = RJCom.getWinInf(control, "CVS", "SHUREDSTOPGD1", "Shredding in Progress.", STD_BLACK);
		SHUREDSTOPGD2 = RJCom.getWinInf(control, "CVS", "SHUREDSTOPGD2", "To quit shredding,select[Cancel].", STD_BLACK);

		FORMATSTOPGD1 = RJCom.getWinInf(control, "CVS", "FORMATSTOPGD1", "Format in Progress.", STD_BLACK);

		// Unit captions from the COMMON section, requested with the texts "MB" and "GB".
		CAPMB = RJCom.getWinInf(control, "COMMON", "UNIT_MB", "MB",	STD_BLACK); //MB ResourceName
		CAPGB = RJCom.getWinInf(control, "COMMON", "UNIT_GB", "GB",	STD_BLACK); //GB ResourceName


		// Same section, key, text and colour as the SHUREDDLGMAINPANEL request made earlier in
		// this method.
		DLGCOLOR = RJCom.getWinInf(control, "COMMON", "COMMON_DLG_COLOR", "",	STD_LIGHTGRAY); //Dialog color ResourceName

		// Texts about a straddled LDEV and a straddled SSID, requested under the keys LDEVLPR and
		// SSIDLPR.
		LDEVLPR= RJCom.getWinInf(control, "CVS", "LDEVLPR", "It straddles and LDEV is specified.",  STD_BLACK);
		SSIDLPR= RJCom.getWinInf(control, "CVS", "SSIDLPR", "It straddles and SSID is specified.",  STD_BLACK);

		// Shredding data output dialog. The blue title and volume panel entries pass empty texts,
		// the two list labels pass white, the two light blue panels pass empty texts, and the Add,
		// Delete and OK captions pass black.
		OUTPVTitlLabel = RJCom.getWinInf(control, "CVS", "OUTPVTitlLabel",	"Shredding data output",STD_BLACK);
		OUTPVTitlePanelCol = RJCom.getWinInf(control, "CVS", "OUTPVTitlePanelCol",	"",STD_BLUE);
		OUTPVShrVolPanel = RJCom.getWinInf(control, "CVS", "OUTPVShrVolPanel",	"",STD_BLUE);
		OUTPVShrVolLabel = RJCom.getWinInf(control, "CVS", "OUTPVShrVolLabel",	"non-object Volume",STD_WHITE);
		OUTPVOutVolPanel = RJCom.getWinInf(control, "CVS", "OUTPVOutVolPanel",	"",STD_BLUE);
		OUTPVTBLOUTPV = RJCom.getWinInf(control, "CVS", "OUTPVTBLOUTPV",	"object Volume",STD_WHITE);
		OUTPVJF1Panel = RJCom.getWinInf(control, "CVS", "OUTPVJF1Panel",	"",STD_BLUE2);
		OUTPVJF2Panel = RJCom.getWinInf(control, "CVS", "OUTPVJF2Panel",	"",STD_BLUE2);
		OUTPVAddButton = RJCom.getWinInf(control, "CVS", "OUTPVAddButton",	"Add",STD_BLACK);
		OUTPVDelButton = RJCom.getWinInf(control, "CVS", "OUTPVDelButton",	"Delete",STD_BLACK);
		OUTPVOKButton = RJCom.getWinInf(control, "CVS", "OUTPVOKButton",	"OK",STD_BLACK);

		// Table-menu items for All Format and Write to Control Blocks.
		MENUALLFORM = RJCom.getWinInf(control, "CVS", "MENUALLFORM",	"All Format",STD_BLACK);
		MENUALLCBW = RJCom.getWinInf(control, "CVS", "MENUALLCBW",	"Write to Control Blocks",STD_BLACK);



		// All Format dialog. The combo box is offered three choice texts in order: ALL, Internal,
		// External.
		ALLFORMTitlBer = RJCom.getWinInf(control, "CVS", "ALLFORMTitlBer",	"",STD_BLUE);
		ALLFORMTitle = RJCom.getWinInf(control, "CVS", "ALLFORMTitle",	"All Format",STD_BLACK);
		ALLFORMConbTitleColor = RJCom.getWinInf(control, "CVS", "ALLFORMConbTitleColor",	"",STD_BLUE);
		ALLFORMConbTitle = RJCom.getWinInf(control, "CVS", "ALLFORMConbTitle",	"Parity Group Type",STD_WHITE);
		ALLFORMConboBakColor = RJCom.getWinInf(control, "CVS", "ALLFORMConboBakColor",	"",STD_BLUE2);
		ALLFORMTableBakColor = RJCom.getWinInf(control, "CVS", "ALLFORMTableBakColor",	"",STD_BLUE2);
		ALLFORMComDataAll = RJCom.getWinInf(control, "CVS", "ALLFORMComDataAll",	"ALL",STD_BLACK);
		ALLFORMComDataInt = RJCom.getWinInf(control, "CVS", "ALLFORMComDataInt",	"Internal",STD_BLACK);
		ALLFORMComDataEnt = RJCom.getWinInf(control, "CVS", "ALLFORMComDataEnt",	"External",STD_BLACK);
		ALLFORMOKButton = RJCom.getWinInf(control, "CVS", "ALLFORMOKButton",	"OK",STD_BLACK);
		ALLFORMCanButton = RJCom.getWinInf(control, "CVS", "ALLFORMCanButton",	"Cancel",STD_BLACK);

		// Headers for the parity group and blocked count columns.
		TableHeder1 = RJCom.getWinInf(control, "CVS", "TableHeder1",	"Parity Group",STD_BLACK);
		TableHeder2 = RJCom.getWinInf(control, "CVS", "TableHeder2",	"Blocked Count",STD_BLACK);

		// Short texts requested with "VMA" and "(Ext)".
		VMA = RJCom.getWinInf(control, "CVS", "VMA",	"VMA",STD_BLACK);
		EXTENT = RJCom.getWinInf(control, "CVS", "EXTENT",	"(Ext)",STD_BLACK);


		// Write to Control Blocks dialog background, requested with light grey.
		ALLCTRLBackColor = RJCom.getWinInf(control, "CVS", "AllCtrlBackColor",	"",STD_LIGHTGRAY);

		// Same section, key, text and colour as the SHUREDDLGMAINTITLE request, so both fields
		// take their value from the same COMMON DialogTitle arguments.
		ALLCTRLDlgTitle = RJCom.getWinInf(control, "COMMON", "DialogTitle", "Hitachi 9980V/9970V", STD_LIGHTGRAY);
		ALLCTRLTitleLabel = RJCom.getWinInf(control, "CVS", "AllCtrlTitleLabel",	"Write to Control Blocks",STD_BLACK);
		ALLCTRLTitleMark = RJCom.getWinInf(control, "CVS", "AllCtrlTitleMark",	"",STD_BLUE);
		ALLCTRLAddButton = RJCom.getWinInf(control, "CVS", "AllCtrlAddButton",	"Add",STD_BLACK);
		ALLCTRLAddTip = RJCom.getWinInf(control, "CVS", "AllCtrlAddTip",	"Add",STD_BLACK);
		ALLCTRLDeleteButton = RJCom.getWinInf(control, "CVS", "AllCtrlDeleteButton",	"Delete",STD_BLACK);
		ALLCTRLDeleteTip = RJCom.getWinInf(control, "CVS", "AllCtrlDeleteTip",	"Delete",STD_BLACK);
		ALLCTRLExGListHeader1 = RJCom.getWinInf(control, "CVS", "AllCtrlExGListHeader1",	"ExG",STD_BLACK);
		ALLCTRLExGListHeader2 = RJCom.getWinInf(control, "CVS", "AllCtrlExGListHeader2",	"External Storage",STD_BLACK);
		ALLCTRLTargetListHeader1 = RJCom.getWinInf(control, "CVS", "AllCtrlTargetListHeader1",	"ExG",STD_BLACK);
		ALLCTRLTargetListHeader2 = RJCom.getWinInf(control, "CVS", "AllCtrlTargetListHeader2",	"External Storage",STD_BLACK);

		// OK and Cancel captions, each followed by a tooltip entry requested with the same text.
		ALLCTRLOKButton = RJCom.getWinInf(control, "CVS", "AllCtrlOKButton",	"OK",STD_BLACK);
		ALLCTRLOKTip = RJCom.getWinInf(control, "CVS", "AllCtrlOKTip",	"OK",STD_BLACK);
		ALLCTRLCancelButton = RJCom.getWinInf(control, "CVS", "AllCtrlCancelButton",	"Cancel",STD_BLACK);
		ALLCTRLCancelTip = RJCom.getWinInf(control, "CVS", "AllCtrlCancelTip",	"Cancel",STD_BLACK);
		ALLCTRLTitlePanel = RJCom.getWinInf(control, "CVS", "AllCtrlTitlePanel",	"",STD_LIGHTGRAY);
		// Each list gets a white label, a blue label-colour entry and a light blue panel entry.
		// The target label is requested under the key AllCtrltARGETLabel, spelled exactly as
		// written.
		ALLCTRLExGListLabel = RJCom.getWinInf(control, "CVS", "AllCtrlExGLabel",	"Candidate ExG",STD_WHITE);
		ALLCTRLExGListLabelColor = RJCom.getWinInf(control, "CVS", "AllCtrlExGLabelColor",	"",STD_BLUE);
		ALLCTRLExGPanel = RJCom.getWinInf(control, "CVS", "AllCtrlExGPanel",	"",STD_BLUE2);
		ALLCTRLTargetListLabel = RJCom.getWinInf(control, "CVS", "AllCtrltARGETLabel",	"Target ExG",STD_WHITE);
		ALLCTRLTargetListLabelColor = RJCom.getWinInf(control, "CVS", "AllCtrlTargetLabelColor",	"",STD_BLUE);
		ALLCTRLTargetPanel = RJCom.getWinInf(control, "CVS", "AllCtrlTargetPanel",	"",STD_BLUE2);
		ALLCTRLOKBtnColor = RJCom.getWinInf(control, "CVS", "AllCtrlOKBtnColor",	"",STD_LIGHTGRAY);
		ALLCTRLCancelBtnColor = RJCom.getWinInf(control, "CVS", "AllCtrlCancelBtnColor",	"",STD_LIGHTGRAY);

	}

}
