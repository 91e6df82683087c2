/*
 * Holds the shared state and static helpers behind the DCR screens. getGUIStr fills the colour and
 * text records first, and setDC stores the RJDataControl that every fetch uses. getDCRInf,
 * getLPRData and getCLList each send a request, wait with waitDC and read the first element of the
 * end status. getDCRInf has to succeed before getDCRList caches the DCR list, and getCLList has to
 * run before getCULDEV, which joins both into a CU/LDEV tree and counts used areas. The other
 * methods do LBA and slot arithmetic by emulation type, collect and sort CLPR numbers into
 * m_DCRCLPRInf, and build or trim display strings.
 */
package lanvivan.client.dcr;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataWndInf;

/**
 * Every member is static, so all screens that use this class share one copy of the fetched data,
 * the counters and the GUI records.
 */
public class RJDCRgdata
{
	/**
	 * Icon codes given to IconSet and to RJDCRTNode. IconSet's switch tests the literal values 40,
	 * 41, 44 and 22, so changing any of these four constants also needs that switch changed.
	 */
	private final static int m_DirOpenIcon = 1;
	private final static int m_DirCloseIcon = 2;
	private final static int m_CreateDCRIcon = 40;
	private final static int m_DCRIcon = 41;
	private final static int m_LUSEIcon = 22;
	private final static int m_LUSEDCRIcon = 44;

	/**
	 * Node kind codes passed as the third RJDCRTNode argument in getCULDEV. getCULDEV uses m_NOTCU
	 * for any node whose CLPR differs from the requested one.
	 */
	public final static int m_NOMAL_LDEV = 1;
	public final static int m_NOMAL_LUSE = 2;
	public final static int m_DCRSET_LDEV = 3;
	public final static int m_DCRSET_LUSE = 4;
	public final static int m_NOTCU = 5;
	/**
	 * Replacement icons that IconSet returns for external LDEVs with no copy guard and no cache.
	 */
	private final static int m_CreateDCRIcon_T = 91;
	private final static int m_DCRIcon_T = 92;
	private final static int m_LUSEIcon_T = 93;
	private final static int m_LUSEDCRIcon_T = 94;

	/**
	 * Max_LBA, Compensation_From and Compensation_To compare against this with case-sensitive
	 * equals, but getMaxLBA matches case-insensitively. A type spelled "open-v" therefore gets the
	 * 96 boundary here but the OPEN-V ceiling there.
	 */
	public static final String E_TYPE_OPENV = new String("OPEN-V");

	//DCR関係
	public final static int LBA_VALUE_V = 512;
	/**
	 * 512 / 2 = 256, and TRACK_VALUE below is 96 / 2 = 48.
	 */
	public final static int TRACK_VALUE_V = LBA_VALUE_V / 2;
	public final static int LBA_VALUE = 96;
	public final static int TRACK_VALUE = LBA_VALUE / 2;
	public final static int WKLBA_VALUE = 128;
	public final static int WKSLOT_VALUE = 96;


	/**
	 * getCULDEV passes this to setAttr on nodes that belong to another CLPR.
	 */
	public static final int Glay = 14;						//編集不可の背景色
	/** Column of the DCR area table that the release popup reads (the first, the area). */
	public static final int DCR_DVTBL_NO = 0;

	// LDEVのステータス（chkCopyModeの戻り値）
	final static public int iLDEV_Internal = 0;
	/**
	 * Return values of chkCopyMode. getCULDEV leaves out any LDEV for which it returns
	 * iLDEV_Ex_HiCopy (3).
	 */
	final static public int iLDEV_Ex_CpNorNor = 1;
	final static public int iLDEV_Ex_CpNorThr = 2;
	final static public int iLDEV_Ex_HiCopy = 3;

	//GUIテーブル
	public static RJDataWndInf DCR_TITLE;
	public static RJDataWndInf DCR_REMAIN;
	public static RJDataWndInf DCR_USED;

	public static RJDataWndInf DCR_TYPE;
	public static RJDataWndInf DCR_BIND;
	public static RJDataWndInf DCR_PRIO;
	public static RJDataWndInf DCR_PRESTAGE;
	public static RJDataWndInf DCR_YES;
	public static RJDataWndInf DCR_NO;
	public static RJDataWndInf DCR_FROM;
	public static RJDataWndInf DCR_TO;
	public static RJDataWndInf DCR_LBA;
	public static RJDataWndInf DCR_HH;
	public static RJDataWndInf DCR_CC;
	public static RJDataWndInf DCR_SET;
	public static RJDataWndInf DCR_SETTT;
	public static RJDataWndInf DCR_SETTT2;
	public static RJDataWndInf DCR_RELEASE;
	public static RJDataWndInf DCR_RELEASETT;
	public static RJDataWndInf DCR_RELEASETT2;
	public static RJDataWndInf DCR_POSSIBLE;
	public static RJDataWndInf DCR_BIND2;
	public static RJDataWndInf DCR_PRIO2;
	public static RJDataWndInf DCR_APPLY;
	public static RJDataWndInf DCR_APPLYTT;
	public static RJDataWndInf DCR_APPLYTT2;
	public static RJDataWndInf DCR_CANCEL;
	public static RJDataWndInf DCR_CANCELTT;
	public static RJDataWndInf DCR_CANCELTT2;
	public static RJDataWndInf DCR_NOCACHELBL;
	public static RJDataWndInf DCR_NOCACHELBL2;

	public static RJDataWndInf DCR_TOLBA;
	public static RJDataWndInf DCR_TREETOP;
	public static RJDataWndInf DCR_AVAILABLE;
	public static RJDataWndInf DCR_USEDLABLE;
	public static RJDataWndInf DCR_PRECHKPANEL;
	public static RJDataWndInf DCR_PRECHKBOX;
	public static RJDataWndInf DCR_AREACHKBOX;
	public static RJDataWndInf DCR_MLTCHKBOX;

	public static RJDataWndInf DCR_AREA1;
	public static RJDataWndInf DCR_AREA2;
	public static RJDataWndInf DCR_CAPA;
	public static RJDataWndInf DCR_MODE;
	public static RJDataWndInf DCR_PRES;

	public static RJDataWndInf DCR_PANEL;
	public static RJDataWndInf DCR_BASEPANEL;
	public static RJDataWndInf DCR_TITLEMARK;
	public static RJDataWndInf DCR_DVPANEL;
	public static RJDataWndInf DCR_DTBLPANEL;
	public static RJDataWndInf DCR_SETTITLEPANEL;
	public static RJDataWndInf DCR_SETPANEL;

	/**
	 * Set only by setDC. Every fetch, getDataChange, getCULDEV and DCR_CLPR_SET dereference it, so
	 * setDC must come before them.
	 */
	private static RJDataControl dc;
	/**
	 * Last result of getDCRInf, and null after a failed fetch. getDCRList reads it without a
	 * check.
	 */
	private static RJDataDCR DDCR;
	/**
	 * Cached by getDCRList along with ddcr_max. dcrNextSch scans only up to ddcr_max, while
	 * getCULDEV reads DDCRS.size() again each time.
	 */
	private static ArrayList DDCRS;
	private static ArrayList DCLPR;
	/**
	 * Last result of getCLList, and null after a failed fetch. getCULDEV reads its CU list.
	 */
	private static RJDataCULDEV DCULDEV;
	private static int ddcr_max = 0;
	private static int dcu_max = 0;

	/**
	 * Placeholders only. getGUIStr overwrites all seven before building the GUI records.
	 */
	public static Color DCR_STDFGCLR = Color.white;
	public static Color DCR_STDFGCLR2 = Color.white;
	public static Color DCR_STDBGCLR = Color.white;
	public static Color DCR_STDBGCLR2 = Color.white;
	public static Color DCR_ESPBGCLR1 = Color.white;
	public static Color DCR_ESPBGCLR2 = Color.white;
	public static Color DCR_ESPBGCLR3 = Color.white;
	/**
	 * End status of the most recent fetch. Element 0 is an Integer, and any non-zero value makes
	 * the fetch return null.
	 */
	public static ArrayList m_ErrorList;
	/**
	 * Replaced with a new list on each CLPR_SORT call, so callers holding the old list do not see
	 * later results.
	 */
	public static ArrayList m_DCRCLPRInf;

	public static RJDataWndInf DCR_DCRDOING_LBL = null;
	public static RJDataWndInf DCR_PREDOING_LBL = null;

	public static RJDataWndInf DCR_MLTSETTBLHDER1 = null;	//一括設定テーブルヘッダー（LDEV）
	public static RJDataWndInf DCR_MLTSETTBLHDER2 = null;	//一括設定テーブルヘッダー（Size）
	public static RJDataWndInf DCR_MLTSETTBLHDER3 = null;	//一括設定テーブルヘッダー（Emulation)
	public static RJDataWndInf DCR_MLTSETTBLHDER4 = null;	//一括設定テーブルヘッダー（RAID)

	public static RJDataWndInf DCR_MLTSETARIACOUNTGUID = null;		//ガイダンス（割り当て可能エリア数）
	public static RJDataWndInf DCR_MLTSETARIASIZEGUID = null;		//ガイダンス（残りエリアサイズ）
	public static RJDataWndInf DCR_MLTSETTYPEAREAGUID = null;		//ガイダンス（FAエリアタイプ）
	public static RJDataWndInf DCR_MLTSETALLCHKBOX = null;		//ガイダンス（ALLチェックボックス)
	public static RJDataWndInf DCR_MLTSETMODEGUID = null;		//ガイダンス（Prestaging Mode）
	public static RJDataWndInf DCR_MLTSETRANGE = null;		//ガイダンス（範囲）

	public static RJDataWndInf DCR_MLTSETSETBUTTON = null; //設定ボタン
	public static RJDataWndInf DCR_MLTSETCANBUTTON = null; //キャンセルボタン

	public static RJDataWndInf DCR_MLTSETTITLEBER = null; //ANDパネル上部（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTSETTITLE = null; //ANDパネル左（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTSETWINDTITLE = null;	//　9980V/9970V

	public static RJDataWndInf DCR_MLTSETLDEVBER = null;	//上部（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTSETLDEVGUID = null;	//（EXCEL用ダミー）　LDEV

	public static RJDataWndInf DCR_MLTSETCUBER = null;	//（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTSETCUGUID = null;	//　CU:

	public static RJDataWndInf DCR_MLTSETDLGCOLOR = null;

	public static RJDataWndInf DCR_MLTSETBASE = null;

	//一括解除ウィンドウ
	public static RJDataWndInf DCR_MLTRLSTBLHDER1 = null;	//一括解除テーブルヘッダー（LDEV）
	public static RJDataWndInf DCR_MLTRLSTBLHDER2 = null;	//一括解除テーブルヘッダー（Emulation)

	public static RJDataWndInf DCR_MLTRLSRLSBUTTON = null; //解除ボタン
	public static RJDataWndInf DCR_MLTRLSCANBUTTON = null; //キャンセルボタン

	public static RJDataWndInf DCR_MLTRLSTITLEBER = null; //ANDパネル上部（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTRLSTITLE = null; //ANDパネル左（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTRLSWINDTITLE = null;	//　9980V/9970V

	public static RJDataWndInf DCR_MLTRLSLDEVBER = null;	//上部（EXCEL用ダミー）
	public static RJDataWndInf DCR_MLTRLSLDEVGUID = null;	//（EXCEL用ダミー）　LDEV

	public static RJDataWndInf DCR_MLTRLSCUBER = null;	//（EXCEL用ダミー）　CU:
	public static RJDataWndInf DCR_MLTRLSCUGUID = null;	//　CU:

	public static RJDataWndInf DCR_MLTRLSDLGCOLOR = null;

	public static RJDataWndInf DCR_MLTRLSBASE = null;

	public static RJDataWndInf COMMON_MB = null;
	public static RJDataWndInf COMMON_GB = null;
	public static RJDataWndInf COMMON_EXTERNAL = null;



	public static RJDataWndInf DCR_LDEV = null;
	public static RJDataWndInf CLPR_PANEL = null;
	public static RJDataWndInf CMBTITLEPANEL = null;
	public static RJDataWndInf CMBTITLELABEL = null;
	public static RJDataWndInf CMBPANEL = null;
	public static RJDataWndInf CLPRCMB = null;
	public static RJDataWndInf DCR_ALL_CNT = null;
	public static RJDataWndInf DCR_ALL_SIZE = null;

	/**
	 * getCULDEV sets this to zero and then counts DCR entries found for LDEVs and LUSE members in
	 * the requested CLPR.
	 */
	public static int m_UsedDCRArea = 0;		//集計用DCR Set 数

	public static RJDataWndInf DCRCOMLBA = null;
	public static RJDataWndInf DCRCOMVMA = null;


	/**
	 * getUsedDCRArea adds m_UsedCLPRZERO to the count only while m_SelectCLPR is 0.
	 */
	public static int m_UsedCLPRZERO = 0;
	public static int m_SelectCLPR = 0;
	/**
	 * 色とGUI文字列の設定を行う
	 */
	public static void getGUIStr(RJDataControl dc)
	{

		// The colours are set before any getWinInf call, because each call below receives one of
		// them as an argument.
		DCR_STDFGCLR = Color.black;
		DCR_STDFGCLR2 = Color.white;
		DCR_STDBGCLR = Color.lightGray;
		DCR_STDBGCLR2 = Color.white;

		DCR_ESPBGCLR1 = new Color(0,0,153);
		DCR_ESPBGCLR2 = new Color(153,153,255);
		DCR_ESPBGCLR3 = new Color(0,102,153);



		// Text given for the CLPR panel and combo records at the end of this method.
		String str = "Don't set";
		// Each call passes a section, a key, a text and a colour, and keeps the returned record in
		// a field. Later code reads the text back through getGuidance.
		DCR_TITLE = RJCom.getWinInf(dc, "DCR", "DCRTitleLabel", "DCR", DCR_STDFGCLR);
		DCR_ALL_CNT = RJCom.getWinInf(dc, "DCR", "DCRALLCNT", "Total FlashAccess Area of belonging SLPR" , DCR_STDFGCLR);
		DCR_ALL_SIZE = RJCom.getWinInf(dc, "DCR", "DCRALLSUZE", "Total FlashAccess Cache Size of belonging" , DCR_STDFGCLR);
		DCR_AVAILABLE = RJCom.getWinInf(dc, "DCR", "DCR_AVAILABLE", "Available FlashAccess Area", DCR_STDFGCLR);
		DCR_USEDLABLE = RJCom.getWinInf(dc, "DCR", "DCR_USEDLABLE", "Used FlashAccess Area", DCR_STDFGCLR);
		DCR_REMAIN = RJCom.getWinInf(dc, "DCR", "DCRRemainLabel", "Remaining FlashAccess Cache Size", DCR_STDFGCLR);
		DCR_USED = RJCom.getWinInf(dc, "DCR", "DCRUsedLabel", "Used Cache Size", DCR_STDFGCLR);
		DCR_TYPE = RJCom.getWinInf(dc, "DCR", "DCRTypeLabel", "DCR Type:", DCR_STDFGCLR2);
		DCR_BIND = RJCom.getWinInf(dc, "DCR", "DCRSetBindLabel", "Bind", DCR_STDFGCLR);
		DCR_PRIO = RJCom.getWinInf(dc, "DCR", "DCRSetPrioLabel", "Prio", DCR_STDFGCLR);
		DCR_PRESTAGE = RJCom.getWinInf(dc, "DCR", "DCRSetPrestageLabel", "Prestaging Mode:", DCR_STDFGCLR2);
		DCR_YES = RJCom.getWinInf(dc, "DCR", "DCRSetYesLabel", "Yes", DCR_STDFGCLR);
		DCR_NO = RJCom.getWinInf(dc, "DCR", "DCRSetNoLabel", "No", DCR_STDFGCLR);
		DCR_FROM = RJCom.getWinInf(dc, "DCR", "DCRFromLabel", "From:", DCR_STDFGCLR2);
		DCR_LBA = RJCom.getWinInf(dc, "DCR", "DCRLBALabel", "LBA", DCR_STDFGCLR);
		DCR_TOLBA = RJCom.getWinInf(dc, "DCR", "DCRToLBALabel", "LBA", DCR_STDFGCLR);
		DCR_CC = RJCom.getWinInf(dc, "DCR", "DCRCCLabel", "CC", DCR_STDFGCLR);
		DCR_HH = RJCom.getWinInf(dc, "DCR", "DCRHHLabel", "HH", DCR_STDFGCLR);
		DCR_TO = RJCom.getWinInf(dc, "DCR", "DCRToLabel", "To:", DCR_STDFGCLR2);
		DCR_SET = RJCom.getWinInf(dc, "DCR", "DCRSetBtn", "Set", DCR_STDFGCLR);
		DCR_SETTT = RJCom.getWinInf(dc, "DCR", "DCRSetBtnToolTip", "Set", DCR_STDFGCLR);
		DCR_SETTT2 = RJCom.getWinInf(dc, "DCR", "DCRSetBtnToolTip2", "Set", DCR_STDFGCLR);
		DCR_RELEASE = RJCom.getWinInf(dc, "DCR", "DCRReleaseBtn", "Release", DCR_STDFGCLR);
		DCR_RELEASETT = RJCom.getWinInf(dc, "DCR", "DCRReleaseBtnToolTip", "Release", DCR_STDFGCLR);
		DCR_RELEASETT2 = RJCom.getWinInf(dc, "DCR", "DCRReleaseBtnToolTip2", "Release", DCR_STDFGCLR);
		DCR_POSSIBLE = RJCom.getWinInf(dc, "DCR", "DCRPossibleLabel", "Possible DCR Size", DCR_STDFGCLR);
		DCR_BIND2 = RJCom.getWinInf(dc, "DCR", "DCRPossibleBindLabel", "Bind", DCR_STDFGCLR);
		DCR_PRIO2 = RJCom.getWinInf(dc, "DCR", "DCRPossiblePrioLabel", "Prio", DCR_STDFGCLR);

		DCR_AREA1 = RJCom.getWinInf(dc, "DCR", "DCRTblHeadArea1", "LBA", DCR_STDFGCLR);
		DCR_AREA2 = RJCom.getWinInf(dc, "DCR", "DCRTblHeadArea2", "CC HH", DCR_STDFGCLR);
		DCR_APPLY = RJCom.getWinInf(dc, "DCR", "DCRApplyBtn", "Apply", DCR_STDFGCLR);
		DCR_APPLYTT = RJCom.getWinInf(dc, "DCR", "DCRApplyBtnToolTip", "Apply", DCR_STDFGCLR);
		DCR_APPLYTT2 = RJCom.getWinInf(dc, "DCR", "DCRApplyBtnToolTip2", "Apply", DCR_STDFGCLR);
		DCR_CANCEL = RJCom.getWinInf(dc, "DCR", "DCRCancelBtn", "Cancel", DCR_STDFGCLR);
		DCR_CANCELTT = RJCom.getWinInf(dc, "DCR", "DCRCancelBtnToolTip", "Cancel", DCR_STDFGCLR);
		DCR_CANCELTT2 = RJCom.getWinInf(dc, "DCR", "DCRCancelBtnToolTip2", "Cancel", DCR_STDFGCLR);
		DCR_CAPA = RJCom.getWinInf(dc, "DCR", "DCRTblHeadCapacity", "Capacity", DCR_STDFGCLR);
		DCR_MODE = RJCom.getWinInf(dc, "DCR", "DCRTblHeadMode", "Mode", DCR_STDFGCLR);
		DCR_PRES = RJCom.getWinInf(dc, "DCR", "DCRTblHeadPrestage", "Prestage", DCR_STDFGCLR);
		// Panel records carry an empty text and one of the standard or special background colours.
		DCR_PANEL = RJCom.getWinInf(dc, "DCR", "DCRPanelBgClr", "", DCR_STDBGCLR);
		DCR_BASEPANEL = RJCom.getWinInf(dc, "DCR", "DCRBasePanelBgClr", "", DCR_STDBGCLR);
		DCR_TITLEMARK = RJCom.getWinInf(dc, "DCR", "DCRTitleMarkBgClr", "", DCR_ESPBGCLR1);
		DCR_DVPANEL = RJCom.getWinInf(dc, "DCR", "DCRDVPanelBgClr", "", DCR_ESPBGCLR2);
		DCR_DTBLPANEL = RJCom.getWinInf(dc, "DCR", "DCRDTBLBgClr", "", DCR_ESPBGCLR2);
		DCR_SETTITLEPANEL = RJCom.getWinInf(dc, "DCR", "DCRSetTitlePanelBgClr", "", DCR_ESPBGCLR1);
		DCR_SETPANEL = RJCom.getWinInf(dc, "DCR", "DCRSetPanelBgClr", "", DCR_ESPBGCLR2);
		DCR_TREETOP = RJCom.getWinInf(dc, "DCR", "DCRTreeTop", "LDEV", DCR_STDFGCLR);
		DCR_AREACHKBOX = RJCom.getWinInf(dc, "DCR", "DCRAreaChkBox", "Select All Area", DCR_STDFGCLR);
		DCR_MLTCHKBOX = RJCom.getWinInf(dc, "DCR", "DCRMltChkBox", "Multi Set / Release", DCR_STDFGCLR);
		DCR_NOCACHELBL = RJCom.getWinInf(dc, "DCR", "DCRNoCacheLabel", "No Cache", DCR_STDFGCLR);
		DCR_NOCACHELBL2 = RJCom.getWinInf(dc, "DCR", "DCRNoCacheLabel2", "Unknown Cache", DCR_STDFGCLR);

		DCR_PRECHKPANEL = RJCom.getWinInf(dc, "DCR", "DCR_PRECHKPANEL", "", DCR_ESPBGCLR2);
		DCR_PRECHKBOX = RJCom.getWinInf(dc, "DCR", "DCR_PRECHKBOX", "Prestaging", DCR_STDFGCLR);
		DCR_DCRDOING_LBL = RJCom.getWinInf(dc, "DCR", "DCR_DCRDOING_LBL", "Flash Acccess operation in progress", DCR_STDFGCLR);
		DCR_PREDOING_LBL = RJCom.getWinInf(dc, "DCR", "DCR_PREDOING_LBL", "Prestaging operation in progress", DCR_STDFGCLR);

		DCR_MLTSETTBLHDER1 = RJCom.getWinInf(dc, "DCR", "MLTSETTBLHDER1", "LDEV", DCR_STDFGCLR);
		DCR_MLTSETTBLHDER2 = RJCom.getWinInf(dc, "DCR", "MLTSETTBLHDER2", "Size", DCR_STDFGCLR);
		DCR_MLTSETTBLHDER3 = RJCom.getWinInf(dc, "DCR", "MLTSETTBLHDER3", "Emulation", DCR_STDFGCLR);
		DCR_MLTSETTBLHDER4 = RJCom.getWinInf(dc, "DCR", "MLTSETTBLHDER4", "RAID", DCR_STDFGCLR);

		DCR_MLTSETARIACOUNTGUID = RJCom.getWinInf(dc, "DCR", "MLTSETARIACOUNTGUID", "The number of FlashAccess Area :", DCR_STDBGCLR);
		DCR_MLTSETARIASIZEGUID = RJCom.getWinInf(dc, "DCR", "MLTSETARIASIZEGUID", "Remaining FrashAccess Size :", DCR_STDBGCLR);
		DCR_MLTSETTYPEAREAGUID = RJCom.getWinInf(dc, "DCR", "MLTSETTYPEAREAGUID", "Flash Access Type :", DCR_STDBGCLR);
		DCR_MLTSETMODEGUID = RJCom.getWinInf(dc, "DCR", "MLTSETMODEGUID", "Prestaging Mode   :", DCR_STDBGCLR);
		DCR_MLTSETRANGE = RJCom.getWinInf(dc, "DCR", "MLTSETRANGE", "Range:", DCR_STDBGCLR);

		DCR_MLTSETSETBUTTON = RJCom.getWinInf(dc, "DCR", "MLTSETSETBUTTON", "Set", DCR_STDFGCLR);//設定ボタン
		DCR_MLTSETCANBUTTON = RJCom.getWinInf(dc, "DCR", "MLTSETCANBUTTON", "Cancel", DCR_STDFGCLR);//キャンセルボタン

		//ANDパネル上部
		DCR_MLTSETTITLEBER = RJCom.getWinInf(dc, "DCR", "MLTSETTITLEBER", "", DCR_ESPBGCLR1);
		//ANDパネル左部 ラベル
		DCR_MLTSETTITLE = RJCom.getWinInf(dc, "DCR", "MLTSETTITLE", "Multi Set", DCR_STDBGCLR);
		//ANDパネル左部（9980V/9970V）ラベル
		DCR_MLTSETWINDTITLE = RJCom.getWinInf(dc, "DCR", "MLTSETWINDTITLE", "Hitachi 9980V/9970V", DCR_STDFGCLR2);

		DCR_MLTSETLDEVBER = RJCom.getWinInf(dc, "DCR", "MLTSETLDEVBER", "", DCR_ESPBGCLR1);
		DCR_MLTSETLDEVGUID = RJCom.getWinInf(dc, "DCR", "MLTSETLDEVGUID", "LDEV", DCR_STDFGCLR2);

		DCR_MLTSETCUBER = RJCom.getWinInf(dc, "DCR", "MLTSETCUBER", "", DCR_ESPBGCLR2);
		DCR_MLTSETCUGUID = RJCom.getWinInf(dc, "DCR", "MLTSETCUGUID", "CU:", DCR_STDFGCLR);

		DCR_MLTSETDLGCOLOR = RJCom.getWinInf(dc, "DCR", "MLTSETDLGCOLOR", "", DCR_STDBGCLR);

		DCR_MLTSETALLCHKBOX = RJCom.getWinInf(dc, "DCR", "MLTSETALLCHKBOX", "Select All Area", DCR_STDFGCLR);

		// DCR_MLTSETBASE and DCR_MLTRLSBASE further down read the same COMMON key with the same
		// arguments.
		DCR_MLTSETBASE = RJCom.getWinInf(dc, "COMMON", "COMMON_DLG_COLOR", "", DCR_STDBGCLR);


		//一括解除画面
		//一括解除テーブルヘッダー（LDEV）
		DCR_MLTRLSTBLHDER1 = RJCom.getWinInf(dc, "DCR", "MLTRLSTBLHDER1", "LDEV", DCR_STDFGCLR);
		//一括解除テーブルヘッダー（Emulation)
		DCR_MLTRLSTBLHDER2 = RJCom.getWinInf(dc, "DCR", "MLTRLSTBLHDER2", "Emulation", DCR_STDFGCLR);

		//解除ボタン
		DCR_MLTRLSRLSBUTTON = RJCom.getWinInf(dc, "DCR", "MLTRLSSETBUTTON", "Release", DCR_STDFGCLR);
		//キャンセルボタン
		DCR_MLTRLSCANBUTTON = RJCom.getWinInf(dc, "DCR", "MLTRLSCANBUTTON", "Cancel", DCR_STDFGCLR);

		//ANDパネル上部
		DCR_MLTRLSTITLEBER = RJCom.getWinInf(dc, "DCR", "MLTRLSTITLEBER", "", DCR_ESPBGCLR1);

		//ANDパネル左部 ラベル
		DCR_MLTRLSTITLE = RJCom.getWinInf(dc, "DCR", "MLTRLSTITLE", "Multi Release", DCR_STDBGCLR);

		//ANDパネル左部（9980V/9970V）ラベル
		DCR_MLTRLSWINDTITLE = RJCom.getWinInf(dc, "DCR", "MLTRLSWINDTITLE", "Hitachi 9980V/9970V", DCR_STDFGCLR2);

		DCR_MLTRLSLDEVBER = RJCom.getWinInf(dc, "DCR", "MLTRLSLDEVBER", "", DCR_ESPBGCLR1);
		DCR_MLTRLSLDEVGUID = RJCom.getWinInf(dc, "DCR", "MLTRLSLDEVGUID", "LDEV", DCR_STDFGCLR2);

		DCR_MLTRLSCUBER = RJCom.getWinInf(dc, "DCR", "MLTRLSCUBER", "", DCR_ESPBGCLR2);
		//　CU:
		DCR_MLTRLSCUGUID = RJCom.getWinInf(dc, "DCR", "MLTRLSCUGUID", "CU:", DCR_STDFGCLR);

		DCR_MLTRLSDLGCOLOR = RJCom.getWinInf(dc, "DCR", "MLTRLSDLGCOLOR", "", DCR_STDBGCLR);

		DCR_MLTRLSBASE = RJCom.getWinInf(dc, "COMMON", "COMMON_DLG_COLOR", "", DCR_STDBGCLR);

		//共通GUI

		COMMON_MB = RJCom.getWinInf(dc, "COMMON", "UNIT_MB", "MB", DCR_STDBGCLR);
		COMMON_GB = RJCom.getWinInf(dc, "COMMON", "UNIT_GB", "GB", DCR_STDBGCLR);

		COMMON_EXTERNAL = RJCom.getWinInf(dc, "COMMON", "COMMON_EXTERNAL", " #", DCR_STDBGCLR);

		// DCR_LDEV's text is the prefix of every name LDEV_PR_SET builds.
		DCR_LDEV = RJCom.getWinInf(dc, "DCR", "DCR_LDEV", "LDEV ", DCR_STDBGCLR);
		CLPR_PANEL = RJCom.getWinInf(dc, "DCR", "DCR_CLPR_PANEL", str, DCR_STDBGCLR);
		CMBTITLEPANEL = RJCom.getWinInf(dc, "DCR", "DCR_CMBTITLEPANEL", str, DCR_ESPBGCLR1);
		CMBTITLELABEL = RJCom.getWinInf(dc, "DCR", "DCR_CMBTITLELABEL", " CLPR :", DCR_STDFGCLR2);
		CMBPANEL = RJCom.getWinInf(dc, "DCR", "DCR_CMBPANEL", str, DCR_ESPBGCLR2);
		CLPRCMB = RJCom.getWinInf(dc, "DCR", "DCR_CLPRCMB", str, DCR_STDFGCLR2);


		// getVMA_PR_SET joins these two texts around the range it prints.
		DCRCOMLBA = RJCom.getWinInf(dc, "DCR", "DCRCOMLBA", "Blocks", DCR_STDFGCLR);
		DCRCOMVMA = RJCom.getWinInf(dc, "DCR", "DCRCOMVMA", "VMA", DCR_STDFGCLR);



	}

	/**
	 * Must run before any method that reads dc.
	 */
	public static void setDC(RJDataControl dc)
	{
		RJDCRgdata.dc = dc;
	}

	/**
	 * Needs setDC first, because dc is dereferenced directly.
	 */
	public static RJDataChange getDataChange()
	{
		return dc.getChangeTbl();
	}
	/**
	 * DCRデータを取得
	 */
	public static RJDataDCR getDCRInf()
	{
		dc.getDCR();
		dc.waitDC();
		m_ErrorList = dc.getEndStatus();
		// Only the first status element decides success; the rest of m_ErrorList is left for
		// callers to inspect.
		if(((Integer) m_ErrorList.get(0)).intValue() != 0)
			DDCR = null;
		else
			DDCR = dc.getDCRData();

		return DDCR;
	}
	/**
	 * LPRデータを取得
	 */
	public static RJDataLPRControler getLPRData()
	{
		Object obj = null;

		dc.getLPRControler();
		dc.waitDC();
		m_ErrorList = dc.getEndStatus();
		if(((Integer) m_ErrorList.get(0)).intValue() != 0)
			obj = null;
		else
			obj = dc.getLPRControlerData();

		return ((RJDataLPRControler) (obj));
	}

	/**
	 * DCRリスト取得
	 */
	public static ArrayList getDCRList()
	{
		DDCRS = DDCR.getDCRList();
		ddcr_max = DDCRS.size();
		return DDCRS;
	}
	/**
	 * CU:LDEV情報を取得する
	 */
	public static RJDataCULDEV getCLList() {
		dc.getCULDEV();
		dc.waitDC();
		m_ErrorList = dc.getEndStatus();
		if(((Integer) m_ErrorList.get(0)).intValue() != 0)
			DCULDEV = null;
		else
			DCULDEV = dc.getCULDEVClass();
		return DCULDEV;
	}

	//start以降で CU*1000+LDEV が search と異なる最初のDCRの位置を返す（無ければ-1）
	static int dcrNextSch(int search, int start)
	{
		RJDataDCRInf DDCR;
		int ldev;
		int idx;
		for(idx = start; idx < ddcr_max; idx++)
		{
			DDCR = (RJDataDCRInf) DDCRS.get(idx);
			ldev = 1000 * DDCR.getCU() + DDCR.getLDEV();
			if(search == ldev)
				continue;
			break;
		}


		// The loop reaches ddcr_max only when no entry from start on differed from search, or when
		// start was already at or past the end.
		if(idx == ddcr_max)
		{
			return -1;
		}
		else
		{
			return idx;
		}
	}
	/**
	 * 指定CLPRのLDEVを含むツリーを生成する
	 */
	public static DefaultTreeModel getCULDEV(int clprNo)
	{
		int cu = -1;
		int dcrno = -1;
		int start = 0;
		int next = 0;
		m_UsedDCRArea = 0;

		// The root label comes from DCR_TREETOP, so getGUIStr must have run.
		RJDCRTNode rootNode = new RJDCRTNode(DCR_TREETOP.getGuidance() , true, 0,0 , m_DirCloseIcon, 1);

		// No key can equal -1, so next is 0 whenever the DCR list is non-empty, and dcrno then
		// holds the first entry's CU*1000+LDEV.
		next = dcrNextSch(cu, start);
		if(next > -1)           //一つ以上
		{
			RJDataDCRInf DDCR = (RJDataDCRInf) DDCRS.get(next);
			dcrno = 1000 * DDCR.getCU() + DDCR.getLDEV() ;
		}

		//DISK DIRツリー表示用のCUノード
		RJDCRTNode cuNode = null;
		//DISK DIRツリー表示用のLDEVノード
		RJDCRTNode ldevNode = null;

		String dispCU = null;
		String dispLDEV = null;

		ArrayList CUs = null;
		int size = 0;
		int size2 = 0;

		//CU設定ループ開始
		CUs = DCULDEV.getCUList();
		size = CUs.size();
		//ツリーに追加したCUノードの数
		int intCUListNo = 0;

		for(int chr = 0; chr < size; chr++)
		{
			//CU内のLDEVノードの通し番号
			int iLdevNodeCUNo = 0;
			RJDataCU CU = (RJDataCU) CUs.get(chr);
			cu = CU.getCU();
			//DISK DIRツリー表示用のCUノード作成
			dispCU = new StringBuffer().append("CU ").append(RJComUty.itoh(cu, 2)).toString();
			cuNode = new RJDCRTNode(dispCU , true, 0,0 , m_DirCloseIcon, 1);


			//CUノードにLDEVノードを追加したかのフラグ
			boolean ldevNodeFlg = false;
			//LDEV設定ループ開始
			ArrayList LDEVs = null;
			LDEVs = CU.getLDEVList();
			size2 = LDEVs.size();
			for(int chr2 = 0; chr2 < size2; chr2++)
			{
				//LDEV自身にDCRが設定されているか
				boolean chk = false;
				RJDataLDEV LDEV = (RJDataLDEV) LDEVs.get(chr2);

				//ライセンスの有無
				int emuFlg = dc.getChangeTbl().getEmuFlg(LDEV.getEmulation());
				int venderID = dc.getStartParamClass().getVenderID();
				boolean ppflg = true;
				if(venderID != 99)
				{
					RJDataPPKey pk = dc.getPPKeyData();
					switch(emuFlg)
					{
						case 1:
						case 2:
							ppflg = pk.CheckPP("513");
							break;

						case 3:
							ppflg = pk.CheckPP("514");
							break;

						default:
							ppflg = false;
							break;
					}
				}

				// Built once here and reused for both the LDEV node and the LUSE head node.
				String strLDEV = LDEV_PR_SET(RJComUty.itoh(LDEV.getCU(), 2), RJComUty.itoh(LDEV.getLDEV(), 2), LDEV.isExternal());

				// Besides the reserve, on-demand, key, copy-mode and volume-kind checks, an LDEV
				// qualifies if its own CLPR is clprNo or any LUSE member's CLPR is. An LDEV in
				// another CLPR can therefore show up, greyed, through its members.
				if(LDEV.getHIHSMReserve() != 1 &&
					LDEV.getOnDemand() != 1 &&
					ppflg && chkCopyMode(LDEV) != 3
					&& !LDEV.isVVol()
					&& !LDEV.isPoolVolume()
					&& !LDEV.isJnlVol()
					&& !LDEV.isRmtComDev()
					&& (LDEV.getCLPR() == clprNo || chkCLPR(LDEV,clprNo)))
				{
					ldevNodeFlg = true;

					// One LDEV may match several DCR entries, so the scratch array is as long as
					// the whole DCR list. Matches fill it from the front, dcrind counts them, and
					// s then receives exactly those indices.
					int intDCRIdx = DDCRS.size();
					int icon = m_NOMAL_LDEV;
					int hyouji = 0;
					int dcrind = 0;
					int dcridx[] = new int[intDCRIdx];
					for(int j = 0; j < intDCRIdx; j++)
					{
						dcridx[j] = -1;
					}
					// Every matching entry marks the LDEV as DCR-set. m_UsedDCRArea counts the
					// match only when the LDEV's own CLPR is clprNo, so areas of a greyed LDEV are
					// not counted.
					for(int i = 0; i < intDCRIdx; i++)
					{
						RJDataDCRInf DDCR = (RJDataDCRInf) DDCRS.get(i);
						if(LDEV.getCU() == DDCR.getCU())
						{
							if(LDEV.getLDEV() == DDCR.getLDEV())
							{
								dcridx[dcrind++] = i;
								hyouji = IconSet(LDEV,m_CreateDCRIcon);
								icon = m_DCRSET_LDEV;
								chk = true;

								if(LDEV.getCLPR() == clprNo)
									m_UsedDCRArea++;
							}
						}
					}

					// selflg becomes the second RJDCRTNode argument. It is true for LUSE LDEVs and
					// for plain LDEVs with a DCR, and false for plain LDEVs without one.
					boolean selflg = true;
					// LUSEの時
					if(LDEV.getLUSEList().size() > 0)
					{
						// A LUSE node shows the DCR icon when the LDEV itself or any member has a
						// DCR entry. Its kind then becomes m_NOMAL_LUSE either way, so the LDEV's
						// own DCR state survives only in chk for the head node below.
						if(icon != m_DCRSET_LDEV && !LUSE_DCR_Chack(CU,LDEV,intDCRIdx))
							hyouji = IconSet(LDEV,m_LUSEIcon);
						else
							hyouji = IconSet(LDEV,m_LUSEDCRIcon);
						icon = m_NOMAL_LUSE;
						selflg = true;
					}
					// DCR未設定のLDEV
					else if(icon == m_NOMAL_LDEV)
					{
						icon = m_NOMAL_LDEV;
						hyouji = IconSet(LDEV,m_DCRIcon);
						selflg = false;
					}

					//DISK DIRツリー表示用のLDEVノード作成
					int s[] = new int[dcrind];
					for(int i = 0; i < dcrind; i++)
					{
						s[i] = dcridx[i];
					}
					// A node whose LDEV CLPR differs gets kind m_NOTCU and the Glay attribute. It
					// is kept only because chkCLPR found a member in clprNo.
					if(LDEV.getCLPR() == clprNo)
					{
						ldevNode = new RJDCRTNode(strLDEV , selflg, icon ,0, hyouji);
					}else{
						ldevNode = new RJDCRTNode(strLDEV , selflg, m_NOTCU ,0, hyouji);
						ldevNode.setAttr(Glay);	//別CLPRの場合はグレーにする
					}
					// CUIdx is the position among added CU nodes, CUListNo and LDEVIdx are
					// positions in the source lists, and LDEVNodeIdx is the position among this CU
					// node's children.
					ldevNode.setCUIdx(intCUListNo);
					ldevNode.setCUListNo(chr);
					ldevNode.setLDEVIdx(chr2);
					ldevNode.setDCRIdx(s);
					ldevNode.setLDEVNodeIdx(iLdevNodeCUNo);
					cuNode.add(ldevNode);

					//LUSEの場合は先頭LDEVと構成LDEVを子ノードとして追加
					if(icon == m_NOMAL_LUSE)
					{
						int headHyouji;
						if(chk)
							headHyouji = IconSet(LDEV,m_CreateDCRIcon);
						else
							headHyouji = IconSet(LDEV,m_DCRIcon);

						RJDCRTNode headNode = null;
						if(LDEV.getCLPR() == clprNo)
						{
							headNode = new RJDCRTNode(strLDEV , false, m_NOMAL_LDEV ,0, headHyouji);
						}
						else
						{
							headNode = new RJDCRTNode(strLDEV , false, m_NOTCU ,0, headHyouji);
							headNode.setAttr(Glay);
						}
						headNode.setCUIdx(intCUListNo);
						headNode.setCUListNo(chr);
						headNode.setLDEVIdx(chr2);
						headNode.setDCRIdx(s);
						headNode.setLDEVNodeIdx(iLdevNodeCUNo);
						ldevNode.add(headNode);

						//LUSEのCU:LDEV表示
						ArrayList LUSEs = LDEV.getLUSEList();
						for(int chr3 = 0; chr3 < LUSEs.size(); chr3++)
						{
							RJDataLDEV LUSE = (RJDataLDEV) LUSEs.get(chr3);
							dispLDEV = LDEV_PR_SET(RJComUty.itoh(LUSE.getCU(), 2), RJComUty.itoh(LUSE.getLDEV(), 2), LUSE.isExternal());

							// -1 marks a member with no DCR entry; it is replaced by m_NOMAL_LDEV
							// and the plain icon after the scan.
							int lIcon = -1;
							int lHyouji = 0;
							int ldcrind = 0;
							int ldcridx[] = new int[intDCRIdx];
							for(int j = 0; j < intDCRIdx; j++)
							{
								ldcridx[j] = -1;
							}

							for(int i = 0; i < intDCRIdx; i++)
							{
								RJDataDCRInf DDCR = (RJDataDCRInf) DDCRS.get(i);
								if(LUSE.getCU() == DDCR.getCU())
								{
									if(LUSE.getLDEV() == DDCR.getLDEV())
									{
										ldcridx[ldcrind++] = i;
										lHyouji = IconSet(LUSE,m_CreateDCRIcon);
										lIcon = m_DCRSET_LDEV;

										// A member's DCR entries count toward m_UsedDCRArea only
										// when the member's own CLPR is clprNo, whatever the head
										// LDEV's CLPR is.
										if(LUSE.getCLPR() == clprNo)
											m_UsedDCRArea++;
									}
								}
							}

							if(lIcon == -1)
							{
								lIcon = m_NOMAL_LDEV;
								lHyouji = IconSet(LUSE,m_DCRIcon);
							}

							int ls[] = new int[ldcrind];
							for(int i = 0; i < ldcrind; i++)
							{
								ls[i] = ldcridx[i];
							}

							RJDCRTNode vdevNode = null;
							// Each member is greyed by its own CLPR, so one LUSE can mix greyed
							// and normal children.
							if(LUSE.getCLPR() != clprNo)
							{
								vdevNode = new RJDCRTNode(dispLDEV , false, m_NOTCU,0  , lHyouji);
								vdevNode.setAttr(Glay);
							}
							else
								vdevNode = new RJDCRTNode(dispLDEV , false, lIcon,0  , lHyouji);

							vdevNode.setCUIdx(intCUListNo);
							vdevNode.setCUListNo(chr);
							vdevNode.setLDEVIdx(chr2);
							vdevNode.setDCRIdx(ls);
							vdevNode.setLUSEIdx(chr3);
							vdevNode.setLDEVNodeIdx(iLdevNodeCUNo);
							ldevNode.add(vdevNode);
						}
					}
					// Rises only for included LDEVs, so it matches the LDEV node's child position
					// under cuNode, while chr2 keeps the position in the source list.
					iLdevNodeCUNo++;
				}
			}
			//CUノードにLDEVノードが存在する場合
			if(ldevNodeFlg)
			{
				intCUListNo++;
				//RootノードにCUノードを追加
				rootNode.add(cuNode);
			}
		}

		return new DefaultTreeModel(rootNode);
	}

	//LUSE構成LDEVに指定CLPRのものがあるか調べる
	public static boolean chkCLPR(RJDataLDEV LDEV,int clprNo)
	{
		boolean bchk = false;
		if(LDEV.getLUSEList().size() > 0)
		{
			ArrayList LUSEList = LDEV.getLUSEList();
			for(int idx =0 ; idx < LUSEList.size() ; idx++ )
			{
				RJDataLDEV LUSE = (RJDataLDEV) LUSEList.get(idx);
				if(LUSE.getCLPR() == clprNo)
				{
					bchk = true;
					break;
				}
			}
		}
		return bchk;
	}


	//エミュレーションタイプごとの最大LBAを返す（対象外のタイプは0）
	public static long getMaxLBA(String strType)
	{
		long ltmp = 0L;
		if(strType.equalsIgnoreCase("OPEN-K"))
		{
			ltmp = 3661919L;
		} else
		if(strType.equalsIgnoreCase("OPEN-3"))
		{
			ltmp = 4806719L;
		} else
		if(strType.equalsIgnoreCase("OPEN-8"))
		{
			ltmp = 14351039L;
		} else
		if(strType.equalsIgnoreCase("OPEN-9"))
		{
			ltmp = 14423039L;
		} else
		if(strType.equalsIgnoreCase("OPEN-E"))
		{
			ltmp = 28452959L;
		} else
		if(strType.equalsIgnoreCase("OPEN-L"))
		{
			ltmp = 71192159L;
		} else
		if(strType.equalsIgnoreCase("OPEN-M"))
		{
			ltmp = 92158559L;
		} else
		if(strType.equalsIgnoreCase("OPEN-V"))
		{
			ltmp = 6039797759L;
		} else
		if(strType.equalsIgnoreCase("NFOP-K"))
		{
			ltmp = 3661919L;
		}
		return ltmp;
	}
	//エミュレーションタイプごとのスロットサイズを返す（対象外のタイプは0）
	public static int getSlotSize(String strType)
	{
		int ltmp = 0;
		if(strType.equalsIgnoreCase("6586-KA") || strType.equalsIgnoreCase("6586-KB") || strType.equalsIgnoreCase("6586-KC") || strType.equalsIgnoreCase("3380-KA") || strType.equalsIgnoreCase("3380-KB") || strType.equalsIgnoreCase("3380-KC") || strType.equalsIgnoreCase("3380-3") || strType.equalsIgnoreCase("3380-3A") || strType.equalsIgnoreCase("3380-3B") || strType.equalsIgnoreCase("3380-3C") || strType.equalsIgnoreCase("NF80-KA") || strType.equalsIgnoreCase("NF80-KB") || strType.equalsIgnoreCase("NF80-KC") || strType.equalsIgnoreCase("6586-J") || strType.equalsIgnoreCase("6586-G") || strType.equalsIgnoreCase("6586-K") || strType.equalsIgnoreCase("6558-1") || strType.equalsIgnoreCase("3380-J") || strType.equalsIgnoreCase("3380-E") || strType.equalsIgnoreCase("3380-K") || strType.equalsIgnoreCase("3380-F") || strType.equalsIgnoreCase("NF80-J") || strType.equalsIgnoreCase("NF80-E") || strType.equalsIgnoreCase("NF80-K") || strType.equalsIgnoreCase("NF80-F"))
		{
			ltmp = 48;
		} else
		if(strType.equalsIgnoreCase("3390-3A") || strType.equalsIgnoreCase("3390-3B") || strType.equalsIgnoreCase("3390-3C") || strType.equalsIgnoreCase("3390-1") || strType.equalsIgnoreCase("3390-2") || strType.equalsIgnoreCase("3390-3") || strType.equalsIgnoreCase("3390-3R") || strType.equalsIgnoreCase("3390-9") || strType.equalsIgnoreCase("3390-L") || strType.equalsIgnoreCase("3390-LA") || strType.equalsIgnoreCase("3390-LB") || strType.equalsIgnoreCase("3390-LC") || strType.equalsIgnoreCase("3390-9A") || strType.equalsIgnoreCase("3390-9B") || strType.equalsIgnoreCase("3390-9C") || strType.equalsIgnoreCase("3390-6"))
		{
			ltmp = 56;
		} else
		if(strType.equalsIgnoreCase("6588-3A") || strType.equalsIgnoreCase("6588-3B") || strType.equalsIgnoreCase("6588-3C") || strType.equalsIgnoreCase("6588-1") || strType.equalsIgnoreCase("6588-3") || strType.equalsIgnoreCase("6588-9") || strType.equalsIgnoreCase("6588-9A") || strType.equalsIgnoreCase("6588-9B") || strType.equalsIgnoreCase("6588-9C") || strType.equalsIgnoreCase("BL90-E"))
		{
			ltmp = 64;
		}
		return ltmp;
	}
	//対象タイプは128*528、それ以外は0を返す
	public static int getSlotSizeEx(String strType)
	{
		int ltmp = 0;
		if(strType.equalsIgnoreCase("6586-KA") || strType.equalsIgnoreCase("6586-KB") || strType.equalsIgnoreCase("6586-KC") || strType.equalsIgnoreCase("3380-KA") || strType.equalsIgnoreCase("3380-KB") || strType.equalsIgnoreCase("3380-KC") || strType.equalsIgnoreCase("3380-3") || strType.equalsIgnoreCase("3380-3A") || strType.equalsIgnoreCase("3380-3B") || strType.equalsIgnoreCase("3380-3C") || strType.equalsIgnoreCase("NF80-KA") || strType.equalsIgnoreCase("NF80-KB") || strType.equalsIgnoreCase("NF80-KC") || strType.equalsIgnoreCase("6586-J") || strType.equalsIgnoreCase("6586-G") || strType.equalsIgnoreCase("6586-K") || strType.equalsIgnoreCase("6558-1") || strType.equalsIgnoreCase("3380-J") || strType.equalsIgnoreCase("3380-E") || strType.equalsIgnoreCase("3380-K") || strType.equalsIgnoreCase("3380-F") || strType.equalsIgnoreCase("NF80-J") || strType.equalsIgnoreCase("NF80-E") || strType.equalsIgnoreCase("NF80-K") || strType.equalsIgnoreCase("NF80-F"))
		{
			ltmp = 128;
		} else
		if(strType.equalsIgnoreCase("3390-3A") || strType.equalsIgnoreCase("3390-3B") || strType.equalsIgnoreCase("3390-3C") || strType.equalsIgnoreCase("3390-1") || strType.equalsIgnoreCase("3390-2") || strType.equalsIgnoreCase("3390-3") || strType.equalsIgnoreCase("3390-3R") || strType.equalsIgnoreCase("3390-9") || strType.equalsIgnoreCase("3390-L") || strType.equalsIgnoreCase("3390-LA") || strType.equalsIgnoreCase("3390-LB") || strType.equalsIgnoreCase("3390-LC") || strType.equalsIgnoreCase("3390-9A") || strType.equalsIgnoreCase("3390-9B") || strType.equalsIgnoreCase("3390-9C") || strType.equalsIgnoreCase("3390-6"))
		{
			ltmp = 128;
		} else
		if(strType.equalsIgnoreCase("6588-3A") || strType.equalsIgnoreCase("6588-3B") || strType.equalsIgnoreCase("6588-3C") || strType.equalsIgnoreCase("6588-1") || strType.equalsIgnoreCase("6588-3") || strType.equalsIgnoreCase("6588-9") || strType.equalsIgnoreCase("6588-9A") || strType.equalsIgnoreCase("6588-9B") || strType.equalsIgnoreCase("6588-9C") || strType.equalsIgnoreCase("6588-L") || strType.equalsIgnoreCase("6588-LA") || strType.equalsIgnoreCase("6588-LB") || strType.equalsIgnoreCase("6588-LC") || strType.equalsIgnoreCase("3390-M") || strType.equalsIgnoreCase("3390-MA") || strType.equalsIgnoreCase("3390-MB") || strType.equalsIgnoreCase("3390-MC") || strType.equalsIgnoreCase("BL90-E"))
		{
			ltmp = 128;
		}
		return ltmp * 528;
	}

	//容量を境界（OPEN-Vは512、それ以外は96）に切り上げた最大LBAを求め、タイプの上限で抑える
	public static long Max_LBA(long id,String type)
	{
		long v = 0L;
		long r = 0L;
		long s = 0L;
		long t = 0L;

		long myDISKtype = -1L;
		if(type.equals(E_TYPE_OPENV))
		{
			s = id * 2L;
			r = s / 512L;
			if((s % 512L) > 0L)
				t = r + 1L;
			else
				t = r;
			myDISKtype = t * 512L - 1L;
		}
		else
		{
			s = id * 2L;
			r = s / 96L;
			if((s % 96L) > 0L)
				t = r + 1L;
			else
				t = r;
			myDISKtype = t * 96L - 1L;
		}

		long dtmp = getMaxLBA(type);
		if(myDISKtype < dtmp)
			dtmp = myDISKtype;
		return dtmp;
	}
	//開始LBAを境界の先頭に補正する
	public static long Compensation_From(long id,String type)
	{
		long myDISKtype = 0L;
		if(type.equals(E_TYPE_OPENV))
			myDISKtype =  Math.abs(id / 512L) * 512L ;
		else
			myDISKtype =  Math.abs(id / 96L) * 96L ;
		return myDISKtype;
	}
	//終了LBAを境界の末尾に補正する
	public static long Compensation_To(long id,String type)
	{
		long myDISKtype = 0L;
		if(type.equals(E_TYPE_OPENV))
			myDISKtype =  (Math.abs(id / 512L) + 1) * 512L - 1L;
		else
			myDISKtype =  (Math.abs(id / 96L) + 1) * 96L - 1L;
		return myDISKtype;
	}

	/**
	 * Pads only one-character results: 5 gives "05", 12 stays "12", and -5 stays "-5".
	 */
	public static String s_iCLPR(int number)
	{
		String buf = "";
		buf = Integer.toString(number);
		if(buf.length() == 1)
			buf = new StringBuffer().append("0").append(buf).toString();
		return buf;
	}

	/**
	 * Parses the first two characters, so "05xyz" gives 5. A string shorter than two characters
	 * throws StringIndexOutOfBoundsException, and non-numeric characters throw
	 * NumberFormatException.
	 */
	public static int i_sCLPR(String data)
	{
		return Integer.parseInt(data.substring(0, 2));
	}



	/**
	 * Collects each distinct CLPR number of qualifying LDEVs and their LUSE members, then sorts
	 * them into m_DCRCLPRInf through CLPR_SORT. The name stored is the first one met for that
	 * number, and all three size fields start at 0. The filter matches getCULDEV's except that it
	 * has no copy-mode or CLPR-number check.
	 */
	public static void DCR_CLPR_SET(RJDataCULDEV DDCUS)
	{
		//CU設定ループ開始
		ArrayList CUs = null;
		CUs = DDCUS.getCUList();
		int cnt = 0;
		int iLDEVLoop = 0;


		ArrayList ALcInf = new ArrayList();
		for(int chr = 0; chr < CUs.size(); chr++)
		{

			RJDataCU DCU = (RJDataCU) CUs.get(chr);

			//LDEV設定ループ開始
			ArrayList LDEVs = null;
			LDEVs = DCU.getLDEVList();
			for(int chr2 = 0; chr2 < LDEVs.size(); chr2++)
			{

				RJDataLDEV DLDEV = (RJDataLDEV) LDEVs.get(chr2);

				// Uses the same key check as getCULDEV: vendor 99 passes, flags 1 and 2 check
				// "513", 3 checks "514", and others are excluded.
				int emuFlg = dc.getChangeTbl().getEmuFlg(DLDEV.getEmulation());
				int venderID = dc.getStartParamClass().getVenderID();
				boolean ppflg = true;
				if(venderID != 99)
				{
					RJDataPPKey pk = dc.getPPKeyData();
					switch(emuFlg)
					{
						case 1:
						case 2:
							ppflg = pk.CheckPP("513");
							break;

						case 3:
							ppflg = pk.CheckPP("514");
							break;

						default:
							ppflg = false;
							break;
					}
				}

				if(DLDEV.getHIHSMReserve() != 1 &&
					DLDEV.getOnDemand() != 1 &&
					ppflg
					&& !DLDEV.isVVol()
					&& !DLDEV.isPoolVolume()
					&& !DLDEV.isJnlVol()
					&& !DLDEV.isRmtComDev()
				)
				{
					boolean dchk = false;

					int iCLPR = DLDEV.getCLPR();
					//CLPRNoが一緒か調べるループ
					for(int idx = 0; idx < ALcInf.size(); idx++ )
					{
						RJDCRCLPRinf DCLPR = (RJDCRCLPRinf) ALcInf.get(idx);
						if(iCLPR == DCLPR.CLPRNo)
						{
							dchk = true;
							break;

						}
					}
					if(!dchk)
					{
						RJDCRCLPRinf DCLPR = new RJDCRCLPRinf();

						// CLPR Noの設定
						DCLPR.CLPRNo = iCLPR;
						// CLPR Nameの設定
						DCLPR.CLPRName = DLDEV.getCLPRName();
						// CLPR UsedChashSizeの設定
						DCLPR.UserChashSize = 0;
						// CLPR UpUsedChashSizeの設定
						DCLPR.UpUserChashSize = 0;
						// CLPR FreeChashSizeの設定
						DCLPR.FreeChashSIze = 0;
						ALcInf.add(DCLPR);
					}
					//LUSEの場合は構成LDEVのCLPRも調べる
					if(DLDEV.getLUSEList().size() > 0)
					{
						ArrayList LUSEList = DLDEV.getLUSEList();

						for(int idx = 0; idx < LUSEList.size(); idx++ )
						{
						  RJDataLDEV LUSE = (RJDataLDEV) LUSEList.get(idx);
						  int iCLPR2 = LUSE.getCLPR();
						  dchk = false;
						  //CLPRNoが一緒か調べるループ
						  for(int idx2 = 0; idx2 < ALcInf.size(); idx2++ )
						  {
							  RJDCRCLPRinf DCLPR = (RJDCRCLPRinf) ALcInf.get(idx2);
							  if(iCLPR2 == DCLPR.CLPRNo)
							  {
								  dchk = true;
								  break;
							  }
						  }
						  //同じCLPRNoがない場合
						  if(!dchk)
						  {
							  RJDCRCLPRinf DCLPR = new RJDCRCLPRinf();
							  // CLPR Noの設定
							  DCLPR.CLPRNo = iCLPR2;
							  // CLPR Nameの設定
							  DCLPR.CLPRName = LUSE.getCLPRName();
							  // CLPR UsedChashSizeの設定
							  DCLPR.UserChashSize = 0;
							  // CLPR UpUsedChashSizeの設定
							  DCLPR.UpUserChashSize = 0;
							  // CLPR FreeChashSizeの設定
							  DCLPR.FreeChashSIze = 0;
							  ALcInf.add(DCLPR);
						  }
					  }
				  }
				}


			}
		}
		// CLPR_SORT replaces m_DCRCLPRInf even when no LDEV qualified, leaving an empty list.
		if(ALcInf != null)
			CLPR_SORT(ALcInf);
	}
	/**
	 * CLPRのSORT処理を行う
	 */
	public static void CLPR_SORT(ArrayList ALcInf)
	{
		int ALcIntVals[] = new int[ALcInf.size()];
		int ALcIntInds[] = new int[ALcInf.size()];

		m_DCRCLPRInf = new ArrayList();
		//配列に移し替え
		for(int idx = 0; idx < ALcIntVals.length; idx++)
		{
			RJDCRCLPRinf DCLPR = (RJDCRCLPRinf) ALcInf.get(idx);
			ALcIntVals[idx] = DCLPR.CLPRNo;
			ALcIntInds[idx] = idx;

		}
		// After any swap, i becomes -1 so the scan restarts at 0. For [3,1,2] this goes to
		// [1,3,2], then [1,2,3], then a clean pass ends the loop. Equal numbers are never swapped
		// and keep their input order.
		for(int i = 0; i + 1 < ALcIntVals.length; i++)
		{
			if(ALcIntVals[i] > ALcIntVals[i + 1])
			{
				int iBuf = ALcIntVals[i];
				ALcIntVals[i] = ALcIntVals[i + 1];
				ALcIntVals[i + 1] = iBuf;
				iBuf = ALcIntInds[i];
				ALcIntInds[i] = ALcIntInds[i + 1];
				ALcIntInds[i + 1] = iBuf;
				i = -1;
			}
		}
		for(int idx = 0; idx < ALcIntVals.length; idx++)
		{
			RJDCRCLPRinf DCLPR = (RJDCRCLPRinf) ALcInf.get(ALcIntInds[idx]);
			m_DCRCLPRInf.add(DCLPR);
		}
	}
	/**
	 * Example: with 3 counted areas and m_UsedCLPRZERO 2, this returns 5 when CLPR 0 is selected
	 * and 3 otherwise.
	 */
	public static int getUsedDCRArea()
	{
		int UsedArea = 0;
		if(m_SelectCLPR == 0){
			UsedArea = m_UsedDCRArea + m_UsedCLPRZERO;
		}else{
			UsedArea = m_UsedDCRArea ;
		}

		return UsedArea;
	}
	/**
	 * Stores the count getUsedDCRArea adds while CLPR 0 is selected, and prints it to standard
	 * output.
	 */
	public static void setUsedCLPR_ZEROCount(int iUsedArea)
	{
		m_UsedCLPRZERO = iUsedArea;
		System.out.println("iUsedArea = " + iUsedArea);
	}
	/**
	 * The stored number decides whether getUsedDCRArea adds m_UsedCLPRZERO; it is also printed to
	 * standard output.
	 */
	public static void setSelectCLPR(int iCLPR)
	{
		m_SelectCLPR = iCLPR;
		System.out.println("Select CLPR = "+ m_SelectCLPR);
	}

	/**
	 * Returns true at the first LUSE member whose CU and LDEV match one of the first DCRMax
	 * entries of DDCRS, so DCRMax must not exceed that list's size. The head LDEV itself is not
	 * checked here.
	 */
	public static boolean LUSE_DCR_Chack(RJDataCU DLDEVS ,RJDataLDEV LDEV, int DCRMax)
	{
		boolean cchk = false;
		ArrayList LUSEList = LDEV.getLUSEList();
		for(int idx = 0; idx < LUSEList.size(); idx++)
		{
		RJDataLDEV LUSE = (RJDataLDEV) LUSEList.get(idx);
		//dcr設定範囲の調査
		for(int i = 0; i < DCRMax; i++)
		{
			RJDataDCRInf DDCR = (RJDataDCRInf) DDCRS.get(i);
			if(LUSE.getCU() == DDCR.getCU()
				&& LUSE.getLDEV() == DDCR.getLDEV())
			{
				return true;
			}

		}
		}
		return cchk;

	}

	/**
	 * With the default texts, cu "01" and ldev "02" give "LDEV 01:02", and an external LDEV gives
	 * "LDEV 01:02 #".
	 */
	public static String LDEV_PR_SET(String cu, String ldev, boolean bExtFlg)
	{
		String sllnName = null;
		if(!bExtFlg)
		{
			sllnName = new StringBuffer().append(DCR_LDEV.getGuidance()).append(cu).append(":").append(ldev).toString();
		}
		else
		{
			sllnName = new StringBuffer().append(DCR_LDEV.getGuidance()).append(cu).append(":").append(ldev).append(COMMON_EXTERNAL.getGuidance()).toString();

		}

		return sllnName;
	}

	/**
	 * A true Raid1Flg replaces whatever level was passed with "RAID1".
	 */
	public static String raid_LV_set(String srtRaid, boolean Raid1Flg)
	{
		String Raid = srtRaid;
		if(Raid1Flg)
		{
			Raid = "RAID1";
		}

		return Raid;
	}

	/**
	 * Trims the text from the first occurrence of COMMON_EXTERNAL's text onward. With the default
	 * texts, "LDEV 01:02 #" becomes "LDEV 01:02", and names without the suffix come back
	 * unchanged.
	 */
	public static String table_LDEV_change(String sLDEVName)
	{
		String outLDEVName = sLDEVName;

		int iPos = outLDEVName.indexOf(COMMON_EXTERNAL.getGuidance());

		if(iPos >= 0)	//#存在？
		{
			outLDEVName = outLDEVName.substring(0, iPos);	//LDEV名から # を除く
		}

		return outLDEVName;
	}

	/**
	 * An internal LDEV returns 0. An external one returns 3 with copy guard, otherwise 1 with
	 * cache and 2 without.
	 */
	static public int chkCopyMode(RJDataLDEV ldevData)
	{
		int iRet = iLDEV_Internal;
		if(ldevData.isExternal())
		{
			if(!ldevData.isCopyGuard())
			{
				//キャッシュモード
				if(ldevData.isCache())
				{
					iRet = iLDEV_Ex_CpNorNor;
				}
				else	//non-cache
				{
					iRet = iLDEV_Ex_CpNorThr;
				}

			}
			else
			{
				iRet = iLDEV_Ex_HiCopy;
			}
		}
		return (iRet);
	}


	/**
	 * Only in the case chkCopyMode maps to 2 (external, no copy guard, no cache) is one of the
	 * four known codes swapped for its _T variant. Any other code or LDEV passes through
	 * unchanged.
	 */
	public static int IconSet(RJDataLDEV LDEV,int Icon)
	{
		int hyouji = Icon;
		if(LDEV.isExternal())
		{
			if(!LDEV.isCopyGuard())
			{
			//キャッシュモードでない場合
			if(!LDEV.isCache())
			{
				switch(Icon)
				{
					default:
						break;
					case 40:
						hyouji = m_CreateDCRIcon_T;
						break;
					case 41:
						hyouji = m_DCRIcon_T;
						break;
					case 44:
						hyouji = m_LUSEDCRIcon_T;
						break;
					case 22:
						hyouji = m_LUSEIcon_T;
						break;
				}
			}
			}
		}
		return hyouji;
	}
	/**
	 * Any non-zero value, negatives included, counts as true.
	 */
	public static boolean chkVMA(int dnum)
	{
		boolean chk = false;
		if(dnum != 0)
		{
			chk = true;
		}
		return chk;
	}

	/**
	 * Doubles the count, so 100 gives 200; values above 1073741823 wrap to negative in int
	 * arithmetic.
	 */
	public static  int getLBASize(int dnum)
	{
		int iLBA = 0;
		iLBA = dnum * 2;
		return iLBA;
	}


	/**
	 * With the default texts and MAXLBA 100 this returns ",VMA(0 - 199Blocks)", the upper bound
	 * being getLBASize(100) - 1.
	 */
	public static String getVMA_PR_SET(int MAXLBA)
	{
		return new StringBuffer().append(",").append(DCRCOMVMA.getGuidance()).append("(0 - ").append(getLBASize(MAXLBA)-1).append(DCRCOMLBA.getGuidance()).append(")").toString();
	}

}
