/*
 * Loads the base panel's labels and colours from the guidance table into public static fields that
 * other code reads directly. getGuidance fills every field in one pass, each through
 * RJCom.getWinInf with the group "Base", its own key, an English fallback text and a fallback
 * colour. All fields stay null until getGuidance has run, so it must be called before any of them
 * is read. A later call reassigns every field, so code that kept an earlier object keeps the
 * earlier value.
 */
package lanvivan.client.base;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * 基本パネルの表示情報(ガイダンス "Base" の各項目)。getGuidance で読み込む。
 */
public class RJBaseGetData {

	/**
	 * Fallback colour for ordinary texts.
	 */
	static final Color BLK = Color.black;
	/**
	 * Light grey fallback used for the button and panel captions CHGMODI, BINFOBTN, FUNCBTN,
	 * WKPANEL, OPEPANEL, EXIT and CTLPANEL.
	 */
	static final Color GRY = new Color(204, 204, 204);
	/**
	 * Yellow is only the fallback for AUD_WAR_TEXT.
	 */
	static final Color YEL = Color.yellow;
	/**
	 * Red is only the fallback for AUD_LAP_TEXT.
	 */
	static final Color RED = Color.red;

	/**
	 * STAT through HURMF, with NO_FILE_PREM and NO_PP, hold the names of the functions and their
	 * texts when no permission or no product is present.
	 */
	public static RJDataWndInf STAT;
	public static RJDataWndInf LUNM;
	public static RJDataWndInf VOLM;
	public static RJDataWndInf DCR;
	public static RJDataWndInf PERFORM;
	public static RJDataWndInf HORC;
	public static RJDataWndInf HOMRCF;
	public static RJDataWndInf HRC;
	public static RJDataWndInf HMRCF;
	public static RJDataWndInf HPAV;
	public static RJDataWndInf HODM;
	public static RJDataWndInf ECOPY;
	public static RJDataWndInf OLGUARD;
	public static RJDataWndInf EXTERNAL;
	public static RJDataWndInf SPREAD;
	public static RJDataWndInf NO_FILE_PREM;
	public static RJDataWndInf INSTALL;
	public static RJDataWndInf HUR;
	public static RJDataWndInf HURMF;
	public static RJDataWndInf NO_PP;
	/**
	 * Captions for the buttons of message dialogs.
	 */
	public static RJDataWndInf CAPTION_MSG_OK;
	public static RJDataWndInf CAPTION_MSG_CANCEL;
	public static RJDataWndInf CAPTION_MSG_YES;
	public static RJDataWndInf CAPTION_MSG_NO;
	/**
	 * Title and check-box text of the warning dialog.
	 */
	public static RJDataWndInf WARNINGDLG_TITLE;
	public static RJDataWndInf WARNINGDLG_CHKTITLE;
	/**
	 * Each value field pairs with a label field ending in a colon, for user, subsystem and
	 * version.
	 */
	public static RJDataWndInf USER;
	public static RJDataWndInf USERLBL;
	public static RJDataWndInf SUBSYSTEM;
	public static RJDataWndInf SUBSYSLBL;
	public static RJDataWndInf VERSION;
	public static RJDataWndInf VERLBL;
	/**
	 * Texts for the view and modify modes and for changing mode.
	 */
	public static RJDataWndInf VIEW;
	public static RJDataWndInf MODIFY;
	public static RJDataWndInf CHGMODI;
	/**
	 * Automatic and manual refresh texts.
	 */
	public static RJDataWndInf REFRESH;
	public static RJDataWndInf MANUALREFRESH;
	/**
	 * Captions of the base panel's buttons and panels, all with the grey fallback.
	 */
	public static RJDataWndInf BINFOBTN;
	public static RJDataWndInf FUNCBTN;
	public static RJDataWndInf WKPANEL;
	public static RJDataWndInf OPEPANEL;
	public static RJDataWndInf EXIT;
	public static RJDataWndInf CTLPANEL;
	/**
	 * Progress button, its tooltip, the percent unit and the disconnected caption.
	 */
	public static RJDataWndInf PROGRESSBUTTON;
	public static RJDataWndInf PROGRESSTIP;
	public static RJDataWndInf PROGRESSTIPTIME;
	public static RJDataWndInf CAPTION_PROGRESS_DISCON;
	/**
	 * Status texts in the same order as the status codes 0 to 4 given for DKC and DKU.
	 */
	public static RJDataWndInf STS_NOR_TEXT;
	public static RJDataWndInf STS_SRV_TEXT;
	public static RJDataWndInf STS_MOD_TEXT;
	public static RJDataWndInf STS_ACU_TEXT;
	public static RJDataWndInf STS_SRI_TEXT;
	/**
	 * Audit log file name and extension, followed by its normal, nearly full and wrapped texts.
	 */
	public static RJDataWndInf AUD_FILENAME;
	public static RJDataWndInf AUD_FILETYPE;
	public static RJDataWndInf AUD_NML_TEXT;
	public static RJDataWndInf AUD_WAR_TEXT;
	public static RJDataWndInf AUD_LAP_TEXT;
	/**
	 * Caption for the GLPR CU entry.
	 */
	public static RJDataWndInf GLPR_CU;

	/**
	 * 表示情報をガイダンステーブルから読み込む。項目が無い時は既定の文字列と色になる。
	 */
	public static void getGuidance(RJDataControl Control) {
		// Every assignment is independent of the others, so their order does not matter.
		STAT = RJCom.getWinInf(Control, "Base", "STAT", "Status", BLK);
		LUNM = RJCom.getWinInf(Control, "Base", "LUNM", "LU Manager", BLK);
		VOLM = RJCom.getWinInf(Control, "Base", "VOLM", "Volume Manager", BLK);
		DCR = RJCom.getWinInf(Control, "Base", "DCR", "Cache Residency", BLK);
		PERFORM = RJCom.getWinInf(Control, "Base", "PERFORM", "Performance", BLK);
		HORC = RJCom.getWinInf(Control, "Base", "HORC", "TrueCopy", BLK);
		HOMRCF = RJCom.getWinInf(Control, "Base", "HOMRCF", "ShadowImage", BLK);
		HRC = RJCom.getWinInf(Control, "Base", "HRC", "TrueCopy for Mainframe", BLK);
		HMRCF = RJCom.getWinInf(Control, "Base", "HMRCF", "ShadowImage for Mainframe", BLK);
		HPAV = RJCom.getWinInf(Control, "Base", "HPAV", "PAV", BLK);
		HODM = RJCom.getWinInf(Control, "Base", "HODM", "Open Volume Management", BLK);
		ECOPY = RJCom.getWinInf(Control, "Base", "ECOPY", "Extended Copy", BLK);
		OLGUARD = RJCom.getWinInf(Control, "Base", "OLGUARD", "LDEV Guard", BLK);
		EXTERNAL = RJCom.getWinInf(Control, "Base", "EXTERNAL", "External Storage", BLK);
		SPREAD = RJCom.getWinInf(Control, "Base", "SPREAD", "Spread", BLK);
		NO_FILE_PREM = RJCom.getWinInf(Control, "Base", "NO_FILE_PREM", "No permission", BLK);
		INSTALL = RJCom.getWinInf(Control, "Base", "INSTALL", "Install", BLK);
		HUR = RJCom.getWinInf(Control, "Base", "HUR", "Universal Replicator", BLK);
		HURMF = RJCom.getWinInf(Control, "Base", "HURMF", "Universal Replicator for Mainframe", BLK);
		NO_PP = RJCom.getWinInf(Control, "Base", "NO_PP", "(not installed)", BLK);
		CAPTION_MSG_OK = RJCom.getWinInf(Control, "Base", "CAPTION_MSG_OK", "OK", BLK);
		CAPTION_MSG_CANCEL = RJCom.getWinInf(Control, "Base", "CAPTION_MSG_CANCEL", "Cancel", BLK);
		CAPTION_MSG_YES = RJCom.getWinInf(Control, "Base", "CAPTION_MSG_YES", "Yes", BLK);
		CAPTION_MSG_NO = RJCom.getWinInf(Control, "Base", "CAPTION_MSG_NO", "No", BLK);
		WARNINGDLG_TITLE = RJCom.getWinInf(Control, "Base", "WARNINGDLG_TITLE", "Warning", BLK);
		WARNINGDLG_CHKTITLE = RJCom.getWinInf(Control, "Base", "WARNINGDLG_CHKTITLE", "Do not show this message again", BLK);
		// USER, SUBSYSTEM and VERSION fall back to empty texts, so the labels are blank when the
		// table lacks these keys.
		USER = RJCom.getWinInf(Control, "Base", "USER", "", BLK);
		USERLBL = RJCom.getWinInf(Control, "Base", "USERLBL", "User :", BLK);
		SUBSYSTEM = RJCom.getWinInf(Control, "Base", "SUBSYSTEM", "", BLK);
		SUBSYSLBL = RJCom.getWinInf(Control, "Base", "SUBSYSLBL", "Subsystem :", BLK);
		VERSION = RJCom.getWinInf(Control, "Base", "VERSION", "", BLK);
		VERLBL = RJCom.getWinInf(Control, "Base", "VERLBL", "Version :", BLK);
		VIEW = RJCom.getWinInf(Control, "Base", "VIEW", "View Mode", BLK);
		MODIFY = RJCom.getWinInf(Control, "Base", "MODIFY", "Modify Mode", BLK);
		// Grey fallbacks start here for the panel and button captions.
		CHGMODI = RJCom.getWinInf(Control, "Base", "CHGMODI", "", GRY);
		REFRESH = RJCom.getWinInf(Control, "Base", "REFRESH", "Refresh", BLK);
		MANUALREFRESH = RJCom.getWinInf(Control, "Base", "MANUALREFRESH", "Manual Refresh", BLK);
		BINFOBTN = RJCom.getWinInf(Control, "Base", "BINFOBTN", "Basic Information", GRY);
		FUNCBTN = RJCom.getWinInf(Control, "Base", "FUNCBTN", "", GRY);
		WKPANEL = RJCom.getWinInf(Control, "Base", "WKPANEL", "", GRY);
		OPEPANEL = RJCom.getWinInf(Control, "Base", "OPEPANEL", "", GRY);
		EXIT = RJCom.getWinInf(Control, "Base", "EXIT", "Exit", GRY);
		CTLPANEL = RJCom.getWinInf(Control, "Base", "CTLPANEL", "", GRY);
		PROGRESSBUTTON = RJCom.getWinInf(Control, "Base", "PROGRESSBUTTON", "Progress", BLK);
		PROGRESSTIP = RJCom.getWinInf(Control, "Base", "PROGRESSTIP", "Progress", BLK);
		PROGRESSTIPTIME = RJCom.getWinInf(Control, "Base", "PROGRESSTIPTIME", "%", BLK);
		CAPTION_PROGRESS_DISCON = RJCom.getWinInf(Control, "Base", "CAPTION_PROGRESS_DISCON", "Disconnected", BLK);
		STS_NOR_TEXT = RJCom.getWinInf(Control, "Base", "STS_NOR_TEXT", "Normal", BLK);
		STS_SRV_TEXT = RJCom.getWinInf(Control, "Base", "STS_SRV_TEXT", "Service", BLK);
		STS_MOD_TEXT = RJCom.getWinInf(Control, "Base", "STS_MOD_TEXT", "Modify", BLK);
		STS_ACU_TEXT = RJCom.getWinInf(Control, "Base", "STS_ACU_TEXT", "Acute", BLK);
		STS_SRI_TEXT = RJCom.getWinInf(Control, "Base", "STS_SRI_TEXT", "Serious", BLK);
		AUD_FILENAME = RJCom.getWinInf(Control, "Base", "AUD_FILENAME", "AuditLog", BLK);
		AUD_FILETYPE = RJCom.getWinInf(Control, "Base", "AUD_FILETYPE", ".txt", BLK);
		AUD_NML_TEXT = RJCom.getWinInf(Control, "Base", "AUD_NML_TEXT", "Audit Log", BLK);
		// Only the two audit log alerts fall back to a colour other than black or grey.
		AUD_WAR_TEXT = RJCom.getWinInf(Control, "Base", "AUD_WAR_TEXT", "Audit Log (nearly full)", YEL);
		AUD_LAP_TEXT = RJCom.getWinInf(Control, "Base", "AUD_LAP_TEXT", "Audit Log (wrapped)", RED);
		GLPR_CU = RJCom.getWinInf(Control, "Base", "GLPR_CU", "CU", BLK);
	}
}
