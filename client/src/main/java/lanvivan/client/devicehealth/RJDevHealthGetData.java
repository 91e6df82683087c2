/*
 * Loads the display settings of the device health screen through RJCom.getWinInf, each from the
 * "DevHealth" section by its own key with a default text and colour. The constructor sets the
 * panel colour items on the new instance and then reassigns every static text item. So the last
 * instance built decides the texts that all readers see through the static fields, and those
 * fields stay null until the first one is built.
 */
package lanvivan.client.devicehealth;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * 装置ヘルス画面の表示情報(ガイダンス "DevHealth" の各項目)。
 * 画面部品の色は生成時に、共通の文字列は static に読み込む。
 */
public class RJDevHealthGetData {

	/**
	 * Default colours handed to getWinInf: BLK with every text item, WHT and GRY with panel
	 * backgrounds, and BLU only with the title mark.
	 */
	static final Color BLK = Color.black;
	static final Color WHT = Color.white;
	static final Color BLU = new Color(0, 0, 128);
	static final Color GRY = new Color(204, 204, 204);

	/**
	 * Per-instance items, read from keys ending in BgClr with an empty default text, except TITLE,
	 * which has a label.
	 */
	public RJDataWndInf DEVHEALTHPANEL;
	public RJDataWndInf BASEPANEL;
	public RJDataWndInf TITLEPANEL;
	public RJDataWndInf TITLEMARK;
	public RJDataWndInf TITLE;
	public RJDataWndInf HISTPANEL2;
	public RJDataWndInf HISTSCROLLPANE;
	public RJDataWndInf STATPANEL;
	public RJDataWndInf STATTITLEPANEL;
	public RJDataWndInf STATICON;
	public RJDataWndInf WKPANEL;
	public RJDataWndInf STATLIST;

	/**
	 * Shared by all instances, and each construction overwrites them, so code holding one instance
	 * can see texts loaded by another.
	 */
	public static RJDataWndInf REFCODE;
	public static RJDataWndInf ERRLEVEL;
	public static RJDataWndInf STATUS;
	public static RJDataWndInf DATE;
	public static RJDataWndInf btnBackGuidance;
	public static RJDataWndInf btnCloseGuidance;
	public static RJDataWndInf btnNextGuidance;
	public static RJDataWndInf btnOKGuidance;
	public static RJDataWndInf caseDeviceGuidance;
	public static RJDataWndInf caseTabGuidance;
	public static RJDataWndInf completeRetGuidance;
	public static RJDataWndInf countTotalRowsGuidance;
	public static RJDataWndInf getDeviceHealthGuidance;
	public static RJDataWndInf getTheDataFromDataContorolGuidance;
	public static RJDataWndInf historyGuidance;
	public static RJDataWndInf hitachi9980V9970VGuidance;
	public static RJDataWndInf lblDataGuidance;
	public static RJDataWndInf lblErrorDetailGuidance;
	public static RJDataWndInf lblErrorLevelGuidance;
	public static RJDataWndInf lblErrorSectionGuidance;
	public static RJDataWndInf lblNoErrorDetailGuidance;
	public static RJDataWndInf lblNoErrorSectionGuidance;
	public static RJDataWndInf lblRefCodeGuidance;
	public static RJDataWndInf lblStatusGuidance;
	public static RJDataWndInf maskXGuidance;
	public static RJDataWndInf maskXXGuidance;
	public static RJDataWndInf menuDetailGuidance;
	public static RJDataWndInf simDetailGuidance;
	public static RJDataWndInf simHistoryGuidance;
	public static RJDataWndInf simSectionGuidance;
	public static RJDataWndInf slashGuidance;

	/**
	 * @param Control データ制御
	 * @param kind    0:装置ヘルス画面 1:状態一覧
	 */
	public RJDevHealthGetData(RJDataControl Control, int kind) {
		// Every call has the same shape: section, item key, default text, default colour. Field
		// names and keys often differ, so find an item by its key here.
		DEVHEALTHPANEL = RJCom.getWinInf(Control, "DevHealth", "DevHealthPanelBgClr", "", GRY);
		BASEPANEL = RJCom.getWinInf(Control, "DevHealth", "BasePanelBgClr", "", GRY);
		TITLEPANEL = RJCom.getWinInf(Control, "DevHealth", "TitlePanelBgClr", "", WHT);
		TITLEMARK = RJCom.getWinInf(Control, "DevHealth", "TitleMarkBgClr", "", BLU);
		TITLE = RJCom.getWinInf(Control, "DevHealth", "Title", "Device Health", BLK);
		HISTPANEL2 = RJCom.getWinInf(Control, "DevHealth", "HistPanelBgClr", "", GRY);
		HISTSCROLLPANE = RJCom.getWinInf(Control, "DevHealth", "HistScrollPaneBgClr", "", WHT);
		STATPANEL = RJCom.getWinInf(Control, "DevHealth", "StatPanelBgClr", "", GRY);
		STATTITLEPANEL = RJCom.getWinInf(Control, "DevHealth", "StatTitlePanelBgClr", "", WHT);
		STATICON = RJCom.getWinInf(Control, "DevHealth", "StatIconBgClr", "", WHT);
		WKPANEL = RJCom.getWinInf(Control, "DevHealth", "WorkPanelBgClr", "", GRY);
		STATLIST = RJCom.getWinInf(Control, "DevHealth", "StatListBgClr", "", WHT);
		// From here on, each result replaces a static field for every user of this class.
		REFCODE = RJCom.getWinInf(Control, "DevHealth", "RefCode", "Reference Code", BLK);
		ERRLEVEL = RJCom.getWinInf(Control, "DevHealth", "ErrLevel", "Error Level", BLK);
		STATUS = RJCom.getWinInf(Control, "DevHealth", "Status", "Status", BLK);
		DATE = RJCom.getWinInf(Control, "DevHealth", "Date", "Date", BLK);
		// Button labels; for example, btnBackGuidance comes from key BackBtn with default Back.
		btnBackGuidance = RJCom.getWinInf(Control, "DevHealth", "BackBtn", "Back", BLK);
		btnCloseGuidance = RJCom.getWinInf(Control, "DevHealth", "CloseBtn", "Close", BLK);
		btnNextGuidance = RJCom.getWinInf(Control, "DevHealth", "NextBtn", "Next", BLK);
		btnOKGuidance = RJCom.getWinInf(Control, "DevHealth", "OKBtn", "OK", BLK);
		caseDeviceGuidance = RJCom.getWinInf(Control, "DevHealth", "CaseDevice", "[Status]", BLK);
		caseTabGuidance = RJCom.getWinInf(Control, "DevHealth", "CaseTab", "[Device Health]", BLK);
		completeRetGuidance = RJCom.getWinInf(Control, "DevHealth", "CompleteRet", "complete, return ", BLK);
		countTotalRowsGuidance = RJCom.getWinInf(Control, "DevHealth", "CountTotalRows", "Total :", BLK);
		getDeviceHealthGuidance = RJCom.getWinInf(Control, "DevHealth", "GetDeviceHealth", "getDeviceHealth failed", BLK);
		// This field reads the short key GetData, not a key named after the field.
		getTheDataFromDataContorolGuidance = RJCom.getWinInf(Control, "DevHealth", "GetData", "get the data from the data control", BLK);
		historyGuidance = RJCom.getWinInf(Control, "DevHealth", "History", "History", BLK);
		hitachi9980V9970VGuidance = RJCom.getWinInf(Control, "DevHealth", "DeviceName", "Subsystem", BLK);
		lblDataGuidance = RJCom.getWinInf(Control, "DevHealth", "DataLbl", "Date :", BLK);
		lblErrorDetailGuidance = RJCom.getWinInf(Control, "DevHealth", "ErrorDetailLbl", "Error Detail :", BLK);
		lblErrorLevelGuidance = RJCom.getWinInf(Control, "DevHealth", "ErrorLevelLbl", "Error Level :", BLK);
		lblErrorSectionGuidance = RJCom.getWinInf(Control, "DevHealth", "ErrorSectionLbl", "Error Section :", BLK);
		// Both no-error items share the default text "-"; only their keys NoErrorDetail and
		// NoErrorSection tell them apart.
		lblNoErrorDetailGuidance = RJCom.getWinInf(Control, "DevHealth", "NoErrorDetail", "-", BLK);
		lblNoErrorSectionGuidance = RJCom.getWinInf(Control, "DevHealth", "NoErrorSection", "-", BLK);
		lblRefCodeGuidance = RJCom.getWinInf(Control, "DevHealth", "RefCodeLbl", "Reference Code :", BLK);
		lblStatusGuidance = RJCom.getWinInf(Control, "DevHealth", "StatusLbl", "Status :", BLK);
		// Mask texts default to X and XX, and the guidance can replace them like any other item.
		maskXGuidance = RJCom.getWinInf(Control, "DevHealth", "MaskX", "X", BLK);
		maskXXGuidance = RJCom.getWinInf(Control, "DevHealth", "MaskXX", "XX", BLK);
		menuDetailGuidance = RJCom.getWinInf(Control, "DevHealth", "MenuDetail", "Detail", BLK);
		// Unlike the label items, these three defaults have no trailing colon or space.
		simDetailGuidance = RJCom.getWinInf(Control, "DevHealth", "SimDetail", "Detail_", BLK);
		simHistoryGuidance = RJCom.getWinInf(Control, "DevHealth", "SimHistory", "SIM_HISTORY", BLK);
		simSectionGuidance = RJCom.getWinInf(Control, "DevHealth", "SimSection", "Section_", BLK);
		slashGuidance = RJCom.getWinInf(Control, "DevHealth", "Slash", "/", BLK);
	}
}
