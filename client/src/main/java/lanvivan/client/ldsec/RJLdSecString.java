/*
 * Holds the display strings and colors of the LDEV security screens. The constructor fetches each
 * entry from the DSEC table through RJCom.getWinInf, passing a default text and color. The dialogs
 * read these public fields through ctrl.st. The OK, Cancel, Yes and No labels are kept only as
 * text, grouped into the button arrays.
 */
package lanvivan.client.ldsec;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * LDEVセキュリティ画面の表示文字列と色。RJDataChangeの表(DSEC)から取得し、
 * 表にない項目は既定の文字列と色を使う
 */
public class RJLdSecString {

	/** ボタン: OK */
	public Object[] oOk;
	/** ボタン: OK, Cancel */
	public Object[] oOkCancel;
	/** ボタン: Yes, No */
	public Object[] oYesNo;

	/**
	 * Color entries: they pass empty default text with a default color. The defaults are gray
	 * 192,192,192 for button and standard background, black for standard foreground, white for
	 * table background and the white foreground, and 0,0,153 for title background.
	 */
	public RJDataWndInf DSEC_CLR_BG_BTN;
	public RJDataWndInf DSEC_CLR_FG_WHT;
	public RJDataWndInf DSEC_CLR_STDBG;
	public RJDataWndInf DSEC_CLR_STDFG;
	public RJDataWndInf DSEC_CLR_TBL_BG;
	public RJDataWndInf DSEC_CLR_TTLBG;
	/**
	 * Title of the host group creation dialog in RJLdSecSpecifyGrp and label of the host group
	 * combo in RJLdSecSetSecGrp.
	 */
	public RJDataWndInf DSEC_DFHG_LBL_LIST;
	/**
	 * Joins type and model in the host rows of RJLdSecSetComponent: serial "123", LPAR "01", type
	 * "T" and model "M" with the default "/" give "123 01 T/M".
	 */
	public RJDataWndInf DSEC_DFHT_LBL_SL;
	/**
	 * DSEC_DFHT column entries default to LPAR, No., Serial No., Type/Model and Vendor.
	 */
	public RJDataWndInf DSEC_DFHT_TBL_LPAR;
	public RJDataWndInf DSEC_DFHT_TBL_NO;
	public RJDataWndInf DSEC_DFHT_TBL_SEQ;
	public RJDataWndInf DSEC_DFHT_TBL_TYPE;
	public RJDataWndInf DSEC_DFHT_TBL_VND;
	/**
	 * The NS and S variants share default texts, but each is looked up under its own key, so the
	 * table can give them different texts.
	 */
	public RJDataWndInf DSEC_DFLD_TBL_NS_EML;
	public RJDataWndInf DSEC_DFLD_TBL_NS_LD;
	public RJDataWndInf DSEC_DFLD_TBL_S_EML;
	public RJDataWndInf DSEC_DFLD_TBL_S_LD;
	/**
	 * Title for creating an LDEV group in RJLdSecSpecifyGrp and label of the LDEV group combo in
	 * RJLdSecSetSecGrp.
	 */
	public RJDataWndInf DSEC_DFLG_LBL_LIST;
	public RJDataWndInf DSEC_DFPO_TBL_NS_PO;
	public RJDataWndInf DSEC_DFPO_TBL_S_PO;
	/**
	 * Title of the security group creation dialog in RJLdSecSpecifyGrp.
	 */
	public RJDataWndInf DSEC_DFSG_TBL_NAME;
	/**
	 * Label beside the R/C checkbox in RJLdSecSetSecGrp; DSEC_DTCL_COM_RC holds the checkbox's own
	 * text.
	 */
	public RJDataWndInf DSEC_DFSG_TBL_RC;
	public RJDataWndInf DSEC_DFSG_TBL_SET;
	public RJDataWndInf DSEC_DFSG_TBL_STAT;
	public RJDataWndInf DSEC_DTCL_COM_EXTVOL;
	public RJDataWndInf DSEC_DTCL_COM_EXT_CNT;
	public RJDataWndInf DSEC_DTCL_COM_EXT_FJL;
	public RJDataWndInf DSEC_DTCL_COM_EXT_HTC;
	public RJDataWndInf DSEC_DTCL_COM_EXT_IBM;
	public RJDataWndInf DSEC_DTCL_COM_PATH;
	public RJDataWndInf DSEC_DTCL_COM_RC;
	/**
	 * First entry of both combos in RJLdSecSetSecGrp, standing for no group. That dialog decides
	 * by index, so this text can change without affecting the result.
	 */
	public RJDataWndInf DSEC_DTCL_NULL_STR;
	/**
	 * Error information entries: OK button, host combo label, title and no-host-error text.
	 */
	public RJDataWndInf DSEC_ERR_BTN_OK;
	public RJDataWndInf DSEC_ERR_LBL_HSTCMB_LBL;
	public RJDataWndInf DSEC_ERR_LBL_TITLE;
	public RJDataWndInf DSEC_ERR_NO_HOSTERR;
	/**
	 * Four vary messages whose defaults pair offline and online with their failure texts.
	 */
	public RJDataWndInf DSEC_ERR_VARY_MSG1;
	public RJDataWndInf DSEC_ERR_VARY_MSG2;
	public RJDataWndInf DSEC_ERR_VARY_MSG3;
	public RJDataWndInf DSEC_ERR_VARY_MSG4;
	public RJDataWndInf DSEC_HTOL_TBL_EML;
	public RJDataWndInf DSEC_HTOL_TBL_LDEV;
	/**
	 * The HTOS, HgToS, LTOS and LgToS sets each carry the same four defaults: Status, Security
	 * Group, R/C and Security.
	 */
	public RJDataWndInf DSEC_HTOS_TBL_GRPST;
	public RJDataWndInf DSEC_HTOS_TBL_NAME;
	public RJDataWndInf DSEC_HTOS_TBL_RC;
	public RJDataWndInf DSEC_HTOS_TBL_SEC;
	public RJDataWndInf DSEC_HgToP_TBL_PORT;
	public RJDataWndInf DSEC_HgToS_TBL_GRPST;
	public RJDataWndInf DSEC_HgToS_TBL_NAME;
	public RJDataWndInf DSEC_HgToS_TBL_RC;
	public RJDataWndInf DSEC_HgToS_TBL_SEC;
	public RJDataWndInf DSEC_LTOH_TBL_EML;
	public RJDataWndInf DSEC_LTOH_TBL_LDEV;
	public RJDataWndInf DSEC_LTOS_TBL_EML;
	public RJDataWndInf DSEC_LTOS_TBL_GRPST;
	public RJDataWndInf DSEC_LTOS_TBL_LDEV;
	public RJDataWndInf DSEC_LTOS_TBL_NAME;
	public RJDataWndInf DSEC_LTOS_TBL_RC;
	public RJDataWndInf DSEC_LTOS_TBL_SEC;
	public RJDataWndInf DSEC_LgToS_TBL_GRPST;
	public RJDataWndInf DSEC_LgToS_TBL_NAME;
	public RJDataWndInf DSEC_LgToS_TBL_RC;
	public RJDataWndInf DSEC_LgToS_TBL_SEC;
	/**
	 * DSEC_MN entries: the CU label, host columns LPAR, No., Serial No., Type/Model and Vendor,
	 * and LDEV columns Emulation, LDEV and Reserve.
	 */
	public RJDataWndInf DSEC_MN_LBL_CU;
	public RJDataWndInf DSEC_MN_TBL_HST_LPAR;
	public RJDataWndInf DSEC_MN_TBL_HST_NO;
	public RJDataWndInf DSEC_MN_TBL_HST_SEQ;
	public RJDataWndInf DSEC_MN_TBL_HST_TYP;
	public RJDataWndInf DSEC_MN_TBL_HST_VND;
	public RJDataWndInf DSEC_MN_TBL_LDV_EML;
	public RJDataWndInf DSEC_MN_TBL_LDV_LDV;
	public RJDataWndInf DSEC_MN_TBL_LDV_RV;

	/**
	 * Every lookup uses table DSEC and a key string equal to the field name, so a new entry needs
	 * a field, a matching key and its defaults here.
	 */
	public RJLdSecString(RJDataControl data) {
		// Shared default color of all text entries.
		Color fg = new Color(0, 0, 0);
		DSEC_CLR_BG_BTN = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_BG_BTN", "", new Color(192, 192, 192));
		DSEC_CLR_FG_WHT = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_FG_WHT", "", new Color(255, 255, 255));
		DSEC_CLR_STDBG = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_STDBG", "", new Color(192, 192, 192));
		DSEC_CLR_STDFG = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_STDFG", "", new Color(0, 0, 0));
		DSEC_CLR_TBL_BG = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_TBL_BG", "", new Color(255, 255, 255));
		DSEC_CLR_TTLBG = RJCom.getWinInf(data, "DSEC", "DSEC_CLR_TTLBG", "", new Color(0, 0, 153));
		DSEC_DFHG_LBL_LIST = RJCom.getWinInf(data, "DSEC", "DSEC_DFHG_LBL_LIST", "Host Group List", fg);
		DSEC_DFHT_LBL_SL = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_LBL_SL", "/", fg);
		DSEC_DFHT_TBL_LPAR = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_TBL_LPAR", "LPAR", fg);
		DSEC_DFHT_TBL_NO = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_TBL_NO", "No.", fg);
		DSEC_DFHT_TBL_SEQ = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_TBL_SEQ", "Serial No.", fg);
		DSEC_DFHT_TBL_TYPE = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_TBL_TYPE", "Type/Model", fg);
		DSEC_DFHT_TBL_VND = RJCom.getWinInf(data, "DSEC", "DSEC_DFHT_TBL_VND", "Vendor", fg);
		DSEC_DFLD_TBL_NS_EML = RJCom.getWinInf(data, "DSEC", "DSEC_DFLD_TBL_NS_EML", "Emulation", fg);
		DSEC_DFLD_TBL_NS_LD = RJCom.getWinInf(data, "DSEC", "DSEC_DFLD_TBL_NS_LD", "LDEV", fg);
		DSEC_DFLD_TBL_S_EML = RJCom.getWinInf(data, "DSEC", "DSEC_DFLD_TBL_S_EML", "Emulation", fg);
		DSEC_DFLD_TBL_S_LD = RJCom.getWinInf(data, "DSEC", "DSEC_DFLD_TBL_S_LD", "LDEV", fg);
		DSEC_DFLG_LBL_LIST = RJCom.getWinInf(data, "DSEC", "DSEC_DFLG_LBL_LIST", "LDEV Group List", fg);
		DSEC_DFPO_TBL_NS_PO = RJCom.getWinInf(data, "DSEC", "DSEC_DFPO_TBL_NS_PO", "Port", fg);
		DSEC_DFPO_TBL_S_PO = RJCom.getWinInf(data, "DSEC", "DSEC_DFPO_TBL_S_PO", "Port", fg);
		DSEC_DFSG_TBL_NAME = RJCom.getWinInf(data, "DSEC", "DSEC_DFSG_TBL_NAME", "Security Group", fg);
		DSEC_DFSG_TBL_RC = RJCom.getWinInf(data, "DSEC", "DSEC_DFSG_TBL_RC", "R/C", fg);
		DSEC_DFSG_TBL_SET = RJCom.getWinInf(data, "DSEC", "DSEC_DFSG_TBL_SET", "Setting", fg);
		DSEC_DFSG_TBL_STAT = RJCom.getWinInf(data, "DSEC", "DSEC_DFSG_TBL_STAT", "Status", fg);
		DSEC_DTCL_COM_EXTVOL = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_EXTVOL", "External Volume", fg);
		DSEC_DTCL_COM_EXT_CNT = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_EXT_CNT", "Other", fg);
		DSEC_DTCL_COM_EXT_FJL = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_EXT_FJL", "FUJITSU", fg);
		DSEC_DTCL_COM_EXT_HTC = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_EXT_HTC", "HITACHI", fg);
		DSEC_DTCL_COM_EXT_IBM = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_EXT_IBM", "IBM", fg);
		DSEC_DTCL_COM_PATH = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_PATH", "Path", fg);
		DSEC_DTCL_COM_RC = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_COM_RC", "R/C", fg);
		DSEC_DTCL_NULL_STR = RJCom.getWinInf(data, "DSEC", "DSEC_DTCL_NULL_STR", "-", fg);
		DSEC_ERR_BTN_OK = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_BTN_OK", "OK", fg);
		DSEC_ERR_LBL_HSTCMB_LBL = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_LBL_HSTCMB_LBL", "Host", fg);
		DSEC_ERR_LBL_TITLE = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_LBL_TITLE", "Error Information", fg);
		DSEC_ERR_NO_HOSTERR = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_NO_HOSTERR", "No host error", fg);
		DSEC_ERR_VARY_MSG1 = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_VARY_MSG1", "Vary offline", fg);
		DSEC_ERR_VARY_MSG2 = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_VARY_MSG2", "Vary online", fg);
		DSEC_ERR_VARY_MSG3 = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_VARY_MSG3", "Vary offline failed", fg);
		DSEC_ERR_VARY_MSG4 = RJCom.getWinInf(data, "DSEC", "DSEC_ERR_VARY_MSG4", "Vary online failed", fg);
		DSEC_HTOL_TBL_EML = RJCom.getWinInf(data, "DSEC", "DSEC_HTOL_TBL_EML", "Emulation", fg);
		DSEC_HTOL_TBL_LDEV = RJCom.getWinInf(data, "DSEC", "DSEC_HTOL_TBL_LDEV", "LDEV", fg);
		DSEC_HTOS_TBL_GRPST = RJCom.getWinInf(data, "DSEC", "DSEC_HTOS_TBL_GRPST", "Status", fg);
		DSEC_HTOS_TBL_NAME = RJCom.getWinInf(data, "DSEC", "DSEC_HTOS_TBL_NAME", "Security Group", fg);
		DSEC_HTOS_TBL_RC = RJCom.getWinInf(data, "DSEC", "DSEC_HTOS_TBL_RC", "R/C", fg);
		DSEC_HTOS_TBL_SEC = RJCom.getWinInf(data, "DSEC", "DSEC_HTOS_TBL_SEC", "Security", fg);
		DSEC_HgToP_TBL_PORT = RJCom.getWinInf(data, "DSEC", "DSEC_HgToP_TBL_PORT", "Port", fg);
		DSEC_HgToS_TBL_GRPST = RJCom.getWinInf(data, "DSEC", "DSEC_HgToS_TBL_GRPST", "Status", fg);
		DSEC_HgToS_TBL_NAME = RJCom.getWinInf(data, "DSEC", "DSEC_HgToS_TBL_NAME", "Security Group", fg);
		DSEC_HgToS_TBL_RC = RJCom.getWinInf(data, "DSEC", "DSEC_HgToS_TBL_RC", "R/C", fg);
		DSEC_HgToS_TBL_SEC = RJCom.getWinInf(data, "DSEC", "DSEC_HgToS_TBL_SEC", "Security", fg);
		DSEC_LTOH_TBL_EML = RJCom.getWinInf(data, "DSEC", "DSEC_LTOH_TBL_EML", "Emulation", fg);
		DSEC_LTOH_TBL_LDEV = RJCom.getWinInf(data, "DSEC", "DSEC_LTOH_TBL_LDEV", "LDEV", fg);
		DSEC_LTOS_TBL_EML = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_EML", "Emulation", fg);
		DSEC_LTOS_TBL_GRPST = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_GRPST", "Status", fg);
		DSEC_LTOS_TBL_LDEV = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_LDEV", "LDEV", fg);
		DSEC_LTOS_TBL_NAME = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_NAME", "Security Group", fg);
		DSEC_LTOS_TBL_RC = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_RC", "R/C", fg);
		DSEC_LTOS_TBL_SEC = RJCom.getWinInf(data, "DSEC", "DSEC_LTOS_TBL_SEC", "Security", fg);
		DSEC_LgToS_TBL_GRPST = RJCom.getWinInf(data, "DSEC", "DSEC_LgToS_TBL_GRPST", "Status", fg);
		DSEC_LgToS_TBL_NAME = RJCom.getWinInf(data, "DSEC", "DSEC_LgToS_TBL_NAME", "Security Group", fg);
		DSEC_LgToS_TBL_RC = RJCom.getWinInf(data, "DSEC", "DSEC_LgToS_TBL_RC", "R/C", fg);
		DSEC_LgToS_TBL_SEC = RJCom.getWinInf(data, "DSEC", "DSEC_LgToS_TBL_SEC", "Security", fg);
		DSEC_MN_LBL_CU = RJCom.getWinInf(data, "DSEC", "DSEC_MN_LBL_CU", "CU", fg);
		DSEC_MN_TBL_HST_LPAR = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_HST_LPAR", "LPAR", fg);
		DSEC_MN_TBL_HST_NO = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_HST_NO", "No.", fg);
		DSEC_MN_TBL_HST_SEQ = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_HST_SEQ", "Serial No.", fg);
		DSEC_MN_TBL_HST_TYP = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_HST_TYP", "Type/Model", fg);
		DSEC_MN_TBL_HST_VND = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_HST_VND", "Vendor", fg);
		DSEC_MN_TBL_LDV_EML = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_LDV_EML", "Emulation", fg);
		DSEC_MN_TBL_LDV_LDV = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_LDV_LDV", "LDEV", fg);
		DSEC_MN_TBL_LDV_RV = RJCom.getWinInf(data, "DSEC", "DSEC_MN_TBL_LDV_RV", "Reserve", fg);
		// These four are looked up like the other entries but kept only as their text, not as
		// fields.
		String ok = RJCom.getWinInf(data, "DSEC", "DSEC_COM_OK", "OK", fg).getGuidance();
		String cancel = RJCom.getWinInf(data, "DSEC", "DSEC_COM_CANCEL", "Cancel", fg).getGuidance();
		String yes = RJCom.getWinInf(data, "DSEC", "DSEC_COM_YES", "Yes", fg).getGuidance();
		String no = RJCom.getWinInf(data, "DSEC", "DSEC_COM_NO", "No", fg).getGuidance();
		// Built from the same strings, so oOk and oOkCancel share one OK text.
		oOk = new Object[] { ok };
		oOkCancel = new Object[] { ok, cancel };
		oYesNo = new Object[] { yes, no };
	}
}
