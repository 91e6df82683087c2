/*
 * Loads every text and colour of the SNMP information screen and its input dialog in one pass. The
 * constructor asks RJCom.getWinInf for one "SNMP" entry per field and stores it in a public static
 * field that any class can read afterwards. The fields hold null until a constructor has run, and
 * a later construction replaces every entry, so a reference cached earlier keeps the old value.
 */
package lanvivan.client.snmpinformation;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * SNMP情報画面とその入力ダイアログの文言と色。各値は "SNMP" セクションの
 * RJDataWndInf 1件で、コンストラクタがすべて読み直す。ダイアログや
 * RJSNMPInfoGetData も読むので static に置く。
 */
public class RJSNMPInfoGuidance {

	/* パネル */
	public static RJDataWndInf SNMPINFOPANEL = null;	// SNMP情報パネル背景色
	/**
	 * Like every entry here, this stays null until an RJSNMPInfoGuidance has been constructed, so
	 * the constructor must run before any panel or dialog reads it.
	 */
	public static RJDataWndInf BASEPANEL = null;	// ベースパネル背景色
	public static RJDataWndInf TITLEPANEL = null;	// タイトルパネル背景色
	public static RJDataWndInf TITLEMARK = null;	// タイトルマーク
	public static RJDataWndInf TITLE = null;	// タイトル

	/* インストール */
	public static RJDataWndInf INSTALLPANEL = null;	// インストールパネル背景色
	public static RJDataWndInf INSTALLTITLEPNL = null;	// インストールタイトルパネル背景色
	public static RJDataWndInf INSTALLTITLE = null;	// インストールタイトル
	public static RJDataWndInf INSTALLCHKBTN = null;	// インストールチェックボックス

	/* 管理IPアドレス */
	public static RJDataWndInf IPMNGPANEL = null;	// 管理IPアドレスパネル背景色
	public static RJDataWndInf IPMNGTITLEPANEL = null;	// 管理IPアドレスタイトルパネル背景色
	public static RJDataWndInf MNGTITLE = null;	// 管理IPアドレスタイトル
	public static RJDataWndInf IPTITLEPANEL = null;	// IPアドレスタイトルパネル背景色
	public static RJDataWndInf IPADDRESS = null;	// IPアドレス
	public static RJDataWndInf IPTEXT = null;	// IPアドレス入力欄の文字色
	public static RJDataWndInf IPEDITCLR = null;	// 編集可能なIPアドレス入力欄の背景色
	/**
	 * Loaded from the key "IPNoEditClr", so search for that key, not the field name, when tracing
	 * where the value comes from.
	 */
	public static RJDataWndInf IPNOEDIRCLR = null;	// 編集不可のIPアドレス入力欄の背景色
	public static RJDataWndInf SETBTN = null;	// Setボタン
	public static RJDataWndInf SETBTNBG = null;	// Setボタン背景色
	public static RJDataWndInf SETBTNTIP = null;	// Setボタンのツールチップ
	public static RJDataWndInf SETBTNDISATIP = null;	// ディセーブルのSetボタンのツールチップ
	/**
	 * The array is created once, when the class loads, with a single slot, and the constructor
	 * refills only slot 0. A second header column needs a larger array and its own getWinInf call.
	 */
	public static RJDataWndInf[] TBLHEAD = new RJDataWndInf[1];	// IPアドレス表のヘッダー

	/* コミュニティ */
	public static RJDataWndInf COMPANEL = null;	// コミュニティパネル背景色
	public static RJDataWndInf IPCOMTRAPTITLEPANEL = null;	// コミュニティタイトルパネル背景色
	public static RJDataWndInf COMTITLE = null;	// コミュニティタイトル
	public static RJDataWndInf COMTREE = null;	// コミュニティツリー背景色
	public static RJDataWndInf COMMUNITY = null;	// コミュニティ
	public static RJDataWndInf ADD_COMMUNITY = null;	// ポップアップ：コミュニティ追加
	public static RJDataWndInf CHG_COMMUNITY = null;	// ポップアップ：コミュニティ変更
	public static RJDataWndInf DEL_COMMUNITY = null;	// ポップアップ：コミュニティ削除
	public static RJDataWndInf ADD_IPADDRESS = null;	// ポップアップ：IPアドレス追加
	public static RJDataWndInf DEL_IPADDRESS = null;	// ポップアップ：IPアドレス削除

	/* システム情報 */
	public static RJDataWndInf SYSTEMPNL = null;	// システムパネル背景色
	/**
	 * The system section repeats one layout for name, contact and location: a panel colour, a
	 * title panel colour, a title, and an editable and a non-editable field colour.
	 */
	public static RJDataWndInf SYSTEMTITLEPNL = null;	// システムタイトルパネル背景色
	public static RJDataWndInf SYSTEMTITLE = null;	// システムタイトル
	public static RJDataWndInf SYSTEMINFOPNL = null;	// システム情報パネル背景色
	public static RJDataWndInf SYSTEMNAMEPNL = null;	// システム名パネル背景色
	public static RJDataWndInf SYSTEMNAMETITLEPNL = null;	// システム名タイトルパネル背景色
	public static RJDataWndInf SYSTEMNAMETITLE = null;	// システム名タイトル
	public static RJDataWndInf SYSTEMNAMETEXTF = null;	// 編集可能なシステム名欄の背景色
	public static RJDataWndInf NOSYSTEMNAMETEXTF = null;	// 編集不可のシステム名欄の背景色
	public static RJDataWndInf SYSTEMCONTACTPNL = null;	// 連絡先パネル背景色
	public static RJDataWndInf SYSTEMCONTACTTITLEPNL = null;	// 連絡先タイトルパネル背景色
	public static RJDataWndInf SYSTEMCONTACTTITLE = null;	// 連絡先タイトル
	public static RJDataWndInf SYSTEMCONTACTTEXTF = null;	// 編集可能な連絡先欄の背景色
	public static RJDataWndInf NOSYSTEMCONTACTTEXTF = null;	// 編集不可の連絡先欄の背景色
	public static RJDataWndInf SYSTEMLOCATIONPNL = null;	// 設置場所パネル背景色
	public static RJDataWndInf SYSTEMLOCATIONTITLEPNL = null;	// 設置場所タイトルパネル背景色
	public static RJDataWndInf SYSTEMLOCATIONTITLE = null;	// 設置場所タイトル
	public static RJDataWndInf SYSTEMLOCATIONTEXTF = null;	// 編集可能な設置場所欄の背景色
	public static RJDataWndInf NOSYSTEMLOCATIONTEXTF = null;	// 編集不可の設置場所欄の背景色

	/* Apply / Cancel */
	public static RJDataWndInf APPLYBTN = null;	// Applyボタン
	/**
	 * Each Apply, Cancel and Set button has one tooltip entry for the enabled state and a separate
	 * one for the disabled state.
	 */
	public static RJDataWndInf APPLYBTNBG = null;	// Applyボタン背景色
	public static RJDataWndInf APPLYBTNTIP = null;	// Applyボタンのツールチップ
	public static RJDataWndInf APPLYBTNDISATIP = null;	// ディセーブルのApplyボタンのツールチップ
	public static RJDataWndInf CANCELBTN = null;	// Cancelボタン
	public static RJDataWndInf CANCELBTNBG = null;	// Cancelボタン背景色
	public static RJDataWndInf CANCELBTNTIP = null;	// Cancelボタンのツールチップ
	public static RJDataWndInf CANCELBTNDISATIP = null;	// ディセーブルのCancelボタンのツールチップ
	public static RJDataWndInf MESSAGEOKBTN = null;	// メッセージのOKボタン
	public static RJDataWndInf MESSAGECANCELBTN = null;	// メッセージのCancelボタン

	/* 入力ダイアログ */
	public static RJDataWndInf CNFDLG = null;	// 入力ダイアログ背景色
	/**
	 * CNFDLGTITLE2 reads the key "CnfDlgTitle", while CNFDLGTITLE reads "CnfDlgItemTitle"; the
	 * numbered name is the dialog title.
	 */
	public static RJDataWndInf CNFDLGTITLE2 = null;	// 入力ダイアログのタイトル
	public static RJDataWndInf CNFDLGTITLEPNL = null;	// 入力ダイアログの項目名パネル背景色
	public static RJDataWndInf CNFDLGTITLE = null;	// 入力ダイアログの項目名の文字色
	public static RJDataWndInf CNFDLGWORKPNL = null;	// 入力ダイアログの入力パネル背景色
	public static RJDataWndInf CNFDLGTEXTF = null;	// 入力ダイアログの入力欄背景色
	public static RJDataWndInf CNFDLGOKBTN = null;	// 入力ダイアログのOKボタン
	public static RJDataWndInf CNFDLGOKBTNTIP = null;	// 入力ダイアログのOKボタンのツールチップ
	public static RJDataWndInf CNFDLGOKBTNBGCLR = null;	// 入力ダイアログのOKボタン背景色
	public static RJDataWndInf CNFDLGCANCELBTN = null;	// 入力ダイアログのCancelボタン
	public static RJDataWndInf CNFDLGCANCELBTNTIP = null;	// 入力ダイアログのCancelボタンのツールチップ
	public static RJDataWndInf CNFDLGCANCELBTNBGCLR = null;	// 入力ダイアログのCancelボタン背景色

	/**
	 * コンストラクタ
	 * @param	dfControl		RJDataControlオブジェクト
	 */
	public RJSNMPInfoGuidance(RJDataControl dfControl) {

		/* デフォルトの未設定文字列 */
		String defNullStr = "Don't set";
		Color defClrBlack = Color.black;
		Color defClrWhite = Color.white;
		Color defClrGray = Color.lightGray;
		// These four colours are reused throughout: gray for panel backgrounds and non-editable
		// fields, navy for most section title bars, white for their titles and editable fields,
		// and black for ordinary text.
		Color defClrNavy = new Color(0, 0, 153);

		// Each call passes the section "SNMP", a key, a text and a colour. The key string ties the
		// entry to the window data, so two fields given one key would get the same entry.
		SNMPINFOPANEL = RJCom.getWinInf(dfControl, "SNMP", "SNMPInfoPanelBgClr", defNullStr, defClrGray);
		BASEPANEL = RJCom.getWinInf(dfControl, "SNMP", "BASEPanelBgClr", defNullStr, defClrGray);
		TITLEPANEL = RJCom.getWinInf(dfControl, "SNMP", "TitlePanelBgClr", defNullStr, defClrGray);
		TITLEMARK = RJCom.getWinInf(dfControl, "SNMP", "TitleMarkBgClr", defNullStr, defClrNavy);
		// TITLE and CNFDLGTITLE2 both pass "SNMP Information" but read separate keys, so each can
		// be changed on its own.
		TITLE = RJCom.getWinInf(dfControl, "SNMP", "Title", "SNMP Information", defClrBlack);

		INSTALLPANEL = RJCom.getWinInf(dfControl, "SNMP", "InstallPanelBgClr", defNullStr, defClrGray);
		INSTALLTITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "InstallTitlePanelBgClr", defNullStr, defClrNavy);
		INSTALLTITLE = RJCom.getWinInf(dfControl, "SNMP", "InstallTitle", "Install", defClrWhite);
		// This is the label of the install check box, not a section title, so it uses the black
		// text colour instead of the white used by the titles.
		INSTALLCHKBTN = RJCom.getWinInf(dfControl, "SNMP", "InstallChkBtn", "Extension SNMP", defClrBlack);

		IPMNGPANEL = RJCom.getWinInf(dfControl, "SNMP", "IPMngPanelBgClr", defNullStr, defClrGray);
		IPMNGTITLEPANEL = RJCom.getWinInf(dfControl, "SNMP", "IPMngTitlePanelBgClr", defNullStr, defClrNavy);
		MNGTITLE = RJCom.getWinInf(dfControl, "SNMP", "MngTitle", "IP Address of Manager", defClrWhite);
		IPTITLEPANEL = RJCom.getWinInf(dfControl, "SNMP", "IPTitlePanelBgClr", defNullStr, defClrGray);
		IPADDRESS = RJCom.getWinInf(dfControl, "SNMP", "IPAddress", "IP Address", defClrBlack);
		IPTEXT = RJCom.getWinInf(dfControl, "SNMP", "IPText", defNullStr, defClrBlack);
		IPEDITCLR = RJCom.getWinInf(dfControl, "SNMP", "IPEditClr", defNullStr, defClrWhite);
		IPNOEDIRCLR = RJCom.getWinInf(dfControl, "SNMP", "IPNoEditClr", defNullStr, defClrGray);
		SETBTN = RJCom.getWinInf(dfControl, "SNMP", "SetBtn", "Set", defClrBlack);
		SETBTNBG = RJCom.getWinInf(dfControl, "SNMP", "SetBtnBgClr", defNullStr, defClrGray);
		// The tooltip text is loaded like a label, and the disabled variant comes from its own key
		// on the next line.
		SETBTNTIP = RJCom.getWinInf(dfControl, "SNMP", "SetBtnTip", "Adds the IP address to the list", defClrBlack);
		SETBTNDISATIP = RJCom.getWinInf(dfControl, "SNMP", "SetBtnDisaTip", "Set (disabled)", defClrBlack);
		// This refills the existing array's slot, so the TBLHEAD array object itself is never
		// replaced.
		TBLHEAD[0] = RJCom.getWinInf(dfControl, "SNMP", "IPTblHead0", "IP Address", defClrBlack);

		COMPANEL = RJCom.getWinInf(dfControl, "SNMP", "ComPanelBgClr", defNullStr, defClrGray);
		IPCOMTRAPTITLEPANEL = RJCom.getWinInf(dfControl, "SNMP", "IPComTrapTitlePanelBgClr", defNullStr, defClrNavy);
		COMTITLE = RJCom.getWinInf(dfControl, "SNMP", "ComTitle", "Community / IP Address of Trap", defClrWhite);
		// The community tree gets white where the surrounding panels get gray.
		COMTREE = RJCom.getWinInf(dfControl, "SNMP", "ComTree", defNullStr, defClrWhite);
		COMMUNITY = RJCom.getWinInf(dfControl, "SNMP", "Community", "Community", defClrBlack);
		// The five popup menu entries all pass black and carry their menu text as the text
		// argument.
		ADD_COMMUNITY = RJCom.getWinInf(dfControl, "SNMP", "AddCommunity", "Add Community", defClrBlack);
		CHG_COMMUNITY = RJCom.getWinInf(dfControl, "SNMP", "ChgCommunity", "Change Community", defClrBlack);
		DEL_COMMUNITY = RJCom.getWinInf(dfControl, "SNMP", "DelCommunity", "Delete Community", defClrBlack);
		ADD_IPADDRESS = RJCom.getWinInf(dfControl, "SNMP", "AddIPAddress", "Add IP Address", defClrBlack);
		DEL_IPADDRESS = RJCom.getWinInf(dfControl, "SNMP", "DelIPAddress", "Delete IP Address", defClrBlack);

		SYSTEMPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemPanelBgClr", defNullStr, defClrGray);
		SYSTEMTITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemTitlePanelBgClr", defNullStr, defClrNavy);
		SYSTEMTITLE = RJCom.getWinInf(dfControl, "SNMP", "SystemTitle", "System", defClrWhite);
		SYSTEMINFOPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemInfoPanelBgClr", defNullStr, defClrGray);
		SYSTEMNAMEPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemNamePanelBgClr", defNullStr, defClrGray);
		SYSTEMNAMETITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemNameTitlePanelBgClr", defNullStr, defClrGray);
		SYSTEMNAMETITLE = RJCom.getWinInf(dfControl, "SNMP", "SystemNameTitle", "Name", defClrBlack);
		// Editable and non-editable pairs use white and gray, the same choice as IPEDITCLR and
		// IPNOEDIRCLR.
		SYSTEMNAMETEXTF = RJCom.getWinInf(dfControl, "SNMP", "SystemNameTextF", defNullStr, defClrWhite);
		NOSYSTEMNAMETEXTF = RJCom.getWinInf(dfControl, "SNMP", "NoSystemNameTextF", defNullStr, defClrGray);
		SYSTEMCONTACTPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemContactPanelBgClr", defNullStr, defClrGray);
		SYSTEMCONTACTTITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemContactTitlePanelBgClr", defNullStr, defClrGray);
		SYSTEMCONTACTTITLE = RJCom.getWinInf(dfControl, "SNMP", "SystemContactTitle", "Contact", defClrBlack);
		SYSTEMCONTACTTEXTF = RJCom.getWinInf(dfControl, "SNMP", "SystemContactTextF", defNullStr, defClrWhite);
		NOSYSTEMCONTACTTEXTF = RJCom.getWinInf(dfControl, "SNMP", "NoSystemContactTextF", defNullStr, defClrGray);
		SYSTEMLOCATIONPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemLocationPanelBgClr", defNullStr, defClrGray);
		SYSTEMLOCATIONTITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "SystemLocationTitlePanelBgClr", defNullStr, defClrGray);
		SYSTEMLOCATIONTITLE = RJCom.getWinInf(dfControl, "SNMP", "SystemLocationTitle", "Location", defClrBlack);
		SYSTEMLOCATIONTEXTF = RJCom.getWinInf(dfControl, "SNMP", "SystemLocationTextF", defNullStr, defClrWhite);
		NOSYSTEMLOCATIONTEXTF = RJCom.getWinInf(dfControl, "SNMP", "NoSystemLocationTextF", defNullStr, defClrGray);

		APPLYBTN = RJCom.getWinInf(dfControl, "SNMP", "ApplyBtn", "Apply", defClrBlack);
		APPLYBTNBG = RJCom.getWinInf(dfControl, "SNMP", "ApplyBtnBgClr", defNullStr, defClrGray);
		APPLYBTNTIP = RJCom.getWinInf(dfControl, "SNMP", "ApplyBtnTip", "Apply settings to the storage system", defClrBlack);
		APPLYBTNDISATIP = RJCom.getWinInf(dfControl, "SNMP", "ApplyBtnDisaTip", "Apply (disabled)", defClrBlack);
		CANCELBTN = RJCom.getWinInf(dfControl, "SNMP", "CancelBtn", "Cancel", defClrBlack);
		CANCELBTNBG = RJCom.getWinInf(dfControl, "SNMP", "CancelBtnBgClr", defNullStr, defClrGray);
		CANCELBTNTIP = RJCom.getWinInf(dfControl, "SNMP", "CancelBtnTip", "Discard the changes", defClrBlack);
		CANCELBTNDISATIP = RJCom.getWinInf(dfControl, "SNMP", "CancelBtnDisaTip", "Cancel (disabled)", defClrBlack);
		// The message box buttons read their own keys, apart from the input dialog's CNFDLGOKBTN
		// and CNFDLGCANCELBTN below.
		MESSAGEOKBTN = RJCom.getWinInf(dfControl, "SNMP", "MessageOKBtn", "OK", defClrBlack);
		MESSAGECANCELBTN = RJCom.getWinInf(dfControl, "SNMP", "MessageCancelBtn", "Cancel", defClrBlack);

		CNFDLG = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgBgClr", defNullStr, defClrGray);
		CNFDLGTITLE2 = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgTitle", "SNMP Information", defClrBlack);
		CNFDLGTITLEPNL = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgTitlePanelBgClr", defNullStr, defClrNavy);
		// The field name and the key differ here too ("CnfDlgItemTitle").
		CNFDLGTITLE = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgItemTitle", defNullStr, defClrWhite);
		CNFDLGWORKPNL = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgWorkPanelBgClr", defNullStr, defClrGray);
		CNFDLGTEXTF = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgTextF", defNullStr, defClrWhite);
		CNFDLGOKBTN = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgOKBtn", "OK", defClrBlack);
		// The tooltip passes the same text as the button label but reads a separate key.
		CNFDLGOKBTNTIP = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgOKBtnTip", "OK", defClrBlack);
		CNFDLGOKBTNBGCLR = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgOKBtnBgClr", defNullStr, defClrGray);
		CNFDLGCANCELBTN = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgCancelBtn", "Cancel", defClrBlack);
		CNFDLGCANCELBTNTIP = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgCancelBtnTip", "Cancel", defClrBlack);
		// This is the last load; a new static field stays null unless a getWinInf call for it is
		// added to this constructor.
		CNFDLGCANCELBTNBGCLR = RJCom.getWinInf(dfControl, "SNMP", "CnfDlgCancelBtnBgClr", defNullStr, defClrGray);
	}
}
