/*
 * Loads the text and color settings for the Port On Demand window and its password and error
 * dialogs from an RJDataControl, with one RJCom.getWinInf call per entry. Each call passes the
 * section, a key, a default text and a default Color, and the returned RJDataWndInf is stored in a
 * public field that screen code reads directly. The constructor fills the instance fields and also
 * the static COMBITEMSVP and COMBITEMNOMAL arrays. The static getGuidance fills every other static
 * field. Neither calls the other, so each static field stays null until its own filler has run.
 */
package lanvivan.client.portondemand;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * There is no logic here beyond assignment. Every field is public and mutable, so callers read and
 * can replace the RJDataWndInf objects directly, without getters.
 */
public class RJPortOnDemandGuidance {
	// ************************************************
	// フィールド
	// ************************************************
	/* ChgPortWindowフレーム */
	public RJDataWndInf BORDARTITLE = null;				// ボーダータイトル
	/**
	 * Background entries like this one hold only a color. The constructor passes defNullStr as
	 * their text and puts the useful default in the Color argument.
	 */
	public RJDataWndInf PORTMODEPANEL = null;			// Port Mode Panel背景色

	/* BASEパネル関連 */
	public RJDataWndInf BASEPANEL = null;				// ベースパネル背景色

	/* TitlePanel関連 */
	public RJDataWndInf TITLEPANEL = null;				// タイトルパネル背景色

	/* PortMode表示 */
	public RJDataWndInf TITLEMARK = null;				// PortModeタイトルマーク
	/**
	 * TITLE and TITLEMARK are separate entries. The mark has a navy default and no text, and the
	 * title has caption text with a black default.
	 */
	public RJDataWndInf TITLE = null;					// PortModeタイトル

	/* PackageTree関連 */
	public RJDataWndInf PACKAGETREE = null;				// パッケージツリー

	/* PortPanel関連 */
	public RJDataWndInf PORTPANEL = null;				// ポートパネル背景色
	/**
	 * The two table entries, PORTTBL and LICENSETBL, follow the color-only pattern with a white
	 * default.
	 */
	public RJDataWndInf PORTTBL = null;					// ポートテーブル

	/* BottomPanel関連 */
	public RJDataWndInf APPLYBTN = null;				// APPLYボタン
	/**
	 * Each button uses two instance entries: the caption with a black default, and this background
	 * with a light gray default. Its tooltip is a third entry, the static APPLYBTNTIP, filled by
	 * getGuidance.
	 */
	public RJDataWndInf APPLYBTNBGCLR = null;			// APPLYボタン背景色
	public RJDataWndInf CANCELBTN = null;				// CANCELボタン
	public RJDataWndInf CANCELBTNBGCLR = null;			// CANCELボタン背景色

	/**
	 * TREETITLEPANEL has a navy default, while the labels PACKAGETITLE and PORTTITLE default to
	 * white text.
	 */
	public RJDataWndInf TREETITLEPANEL = null;			// Package Title部背景色
	public RJDataWndInf PACKAGESUBPANEL = null;			// Package サブパネル背景色
	public RJDataWndInf SPRITPANEL = null;				// スプリットパネル部背景色
	public RJDataWndInf TREESPACE = null;				// ツリー部テーブルスペース
	public RJDataWndInf TABLESPACE = null;				// ポート部テーブルスペース
	public RJDataWndInf YOHAKU = null;					// 下部余白色
	public RJDataWndInf PACKAGETITLE = null;			// パッケージラベル
	public RJDataWndInf PORTTITLE = null;				// ポートラベル
	public RJDataWndInf PACKAGESCRLPANE = null;			// スクロールパネルビューポート背景色（ツリー部）
	public RJDataWndInf PORTSCRLPANE = null;			// スクロールパネルビューポート背景色（テーブル部）
	public RJDataWndInf RELEASEBTN = null;				// リリースボタン
	public RJDataWndInf RELEASEBTNBGCLR = null;			// リリースボタン背景色
	public RJDataWndInf RESTRICTBTN = null;				// リストリクトボタン
	public RJDataWndInf RESTRICTBTNBGCLR = null;		// リストリクトボタン背景色
	public RJDataWndInf LICENSETITLEPANEL = null;		// ライセンスパネル背景色
	public RJDataWndInf LICENSETITLEMARK = null;		// ライセンスマーク背景色
	public RJDataWndInf LICENSETITLELABEL = null;		// ライセンスタイトルラベル
	public RJDataWndInf INSTLICENSEPANEL = null;		// インストールライセンスパネル背景色
	public RJDataWndInf INSTLICENSETITLEBEL = null;		// ライセンスステータスタイトルラベル
	public RJDataWndInf LICENSETBL = null;				// License Table
	public RJDataWndInf LICENSESCRLPANE = null;			// License Table スクロールパネル背景色
	public RJDataWndInf INSTMAINPANEL = null;			// インストールメインパネル背景色
	public RJDataWndInf INSTCLRPANEL = null;			// インストールクリアパネル背景色
	public RJDataWndInf INSTTITLELABEL = null;			// Install / Uninstallタイトルラベル
	public RJDataWndInf INSTFREEMAINPANEL = null;		// Install(Free)パネルのメイン部分背景色
	/**
	 * The array has six slots, allocated per instance. The constructor fills slot i from key
	 * Arrow(i+1), so ARROW[2] comes from Arrow3. A larger array would need a matching key and
	 * assignment, or the extra slot would stay null.
	 */
	public RJDataWndInf[] ARROW = new RJDataWndInf[6];	// Install(Free)パネルのArrow
	/**
	 * Install(Free) uses three parallel sets of check box, label and combo box, one each for
	 * Fibre, FICON and ESCON, always in that order.
	 */
	public RJDataWndInf FREEINSTFIBRECHKBOX = null;		// Install(Free)パネルのFibreチェックボックス
	public RJDataWndInf FREEINSTFIBRELABEL = null;		// Install(Free)パネルのFibreラベル
	public RJDataWndInf FREEINSTFIBRECBBOX = null;		// Install(Free)パネルのFibreコンボボックス
	public RJDataWndInf FREEINSTFICONCHKBOX = null;		// Install(Free)パネルのFICONチェックボックス
	public RJDataWndInf FREEINSTFICONLABEL = null;		// Install(Free)パネルのFICONラベル
	public RJDataWndInf FREEINSTFICONCBBOX = null;		// Install(Free)パネルのFICONコンボボックス
	public RJDataWndInf FREEINSTESCONCHKBOX = null;		// Install(Free)パネルのESCONチェックボックス
	public RJDataWndInf FREEINSTESCONLABEL = null;		// Install(Free)パネルのESCONラベル
	public RJDataWndInf FREEINSTESCONCBBOX = null;		// Install(Free)パネルのESCONコンボボックス

	/**
	 * The Install/Uninstall panel entries below carry either a caption with a black default or a
	 * background with a light gray default.
	 */
	public RJDataWndInf NOMALINSTPANEL = null;			// Install/Uninstallパネルのメイン部分背景色
	public RJDataWndInf MODELEBEL = null;				// Modeラベル
	public RJDataWndInf KEYCODERADIOBTN = null;			// KeyCodeラジオボタン
	public RJDataWndInf FILERADIOBTN = null;			// Fileラジオボタン
	public RJDataWndInf REFERBTN = null;				// Referボタン
	public RJDataWndInf REFERBTNBGCLR = null;			// Referボタン背景色
	public RJDataWndInf INSTALLBTN = null;				// Installボタン
	public RJDataWndInf INSTALLBTNBGCLR = null;			// Installボタン背景色
	public RJDataWndInf KEYCODELEBEL = null;			// KeyCodeラベル
	public RJDataWndInf FILELEBEL = null;				// Fileラベル

	public RJDataWndInf UNINSTMAINPANEL = null;			// Uninstallパネルのメイン部分背景色
	/**
	 * The Uninstall sets repeat the Install(Free) triple under keys that end in 2. The two panels
	 * therefore read separate settings even though their defaults are identical.
	 */
	public RJDataWndInf UNINSTFIBRECHKBOX2 = null;		// Uninstall項目のメイン部分のFibreのチェックボックス
	public RJDataWndInf UNINSTFIBRELABEL2 = null;		// Uninstall項目のメイン部分のFibreのラベル
	public RJDataWndInf UNINSTFIBRECBBOX2 = null;		// Uninstall項目のメイン部分のFibreのコンボボックス背景色
	public RJDataWndInf UNINSTFICONCHKBOX2 = null;		// Uninstall項目のメイン部分のFICONのチェックボックス
	public RJDataWndInf UNINSTFICONLABEL2 = null;		// Uninstall項目のメイン部分のFICONのラベル
	public RJDataWndInf UNINSTFICONCBBOX2 = null;		// Uninstall項目のメイン部分のFICONのコンボボックス背景色
	public RJDataWndInf UNINSTESCONCHKBOX2 = null;		// Uninstall項目のメイン部分のESCONのチェックボックス
	public RJDataWndInf UNINSTESCONLABEL2 = null;		// Uninstall項目のメイン部分のESCONのラベル
	public RJDataWndInf UNINSTESCONCBBOX2 = null;		// Uninstall項目のメイン部分のESCONのコンボボックス背景色

	/**
	 * The DKC entries use the same pattern: a gray background, a captioned check box with a black
	 * default, and a combo box with a white default.
	 */
	public RJDataWndInf DKCINITMAINPANEL = null;		// DKCInitパネルのメイン背景色
	public RJDataWndInf DKCCHKBOX = null;				// DKCチェックボックス
	public RJDataWndInf PANELCHANGECMB = null;			// パネルチェンジコンボボックス

	/**
	 * BORDARBG is read from key ChgPortBorderClr with defNullStr text and a black default color.
	 * It is distinct from BORDARTITLE, which carries the border caption.
	 */
	public RJDataWndInf BORDARBG = null;				// ボーダー枠

	// ************************************************
	// スタティック項目
	// ************************************************
	public static RJDataWndInf APPLYBTNTIP = null;		// APPLYボタン

	/**
	 * Static entries such as this one and APPLYBTNTIP are shared by all instances and stay null
	 * until getGuidance runs. A second call replaces every one of them, so components that kept
	 * the earlier objects keep the earlier values.
	 */
	public static RJDataWndInf CANCELBTNTIP = null;		// CANCELボタン

	/**
	 * Index 0 comes from key PupRelease and index 1 from PupRestrict. Their defaults describe the
	 * release-to-restrict and restrict-to-release directions respectively.
	 */
	public static RJDataWndInf[] POPONDEMAND = new RJDataWndInf[2]; // PortOnDemand左右選択ツリーの表示内容

	public static RJDataWndInf RELEASEBTNTIP = null;	// Releaseボタン

	public static RJDataWndInf RESTRICTBTNTIP = null;	// Restrictボタン

	public static RJDataWndInf REFERBTNTIP = null;		// Referボタン

	public static RJDataWndInf INSTALLBTNTIP = null;	// Installボタン

	/**
	 * getGuidance fills slots 0, 1 and 2 from PortTblPortName, PortTblOnDemand and PortTblType.
	 * Indexing past 2 throws ArrayIndexOutOfBoundsException.
	 */
	public static RJDataWndInf[] PORTTBLHEAD = new RJDataWndInf[3]; // Port表のヘッダー表示内容

	/**
	 * Headers are PortType, Released and Installed in slots 0 to 2. LICENSETBLITEM supplies the
	 * matching Fibre, FICON and ESCON row labels.
	 */
	public static RJDataWndInf[] LICENSETBLHEAD = new RJDataWndInf[3]; // LicenseTable表のヘッダー表示内容

	public static RJDataWndInf[] LICENSETBLITEM = new RJDataWndInf[3]; // LicenseTableの項目内容

	/**
	 * The default text is "Subsystem", read from key PackageTreeRoot.
	 */
	public static RJDataWndInf PACKAGETREEROOT = null;			// パッケージツリーのルートに表示する内容

	/**
	 * Five slots, filled in order from keys PortLCP, PortRCP, PortTarget, PortRCUTarget and
	 * PortInitiator.
	 */
	public static RJDataWndInf[] PORTATTRIBUTE = new RJDataWndInf[5]; // ポート属性に表示する内容

	/**
	 * The disabled-button tooltips have the same default text as the enabled ones but their own
	 * keys, ending in DisaTip. They can therefore be set apart without touching APPLYBTNTIP or
	 * CANCELBTNTIP.
	 */
	public static RJDataWndInf APPLYBTNDISATIP = null;			// ディセーブルのApplyボタンに表示する内容

	public static RJDataWndInf CANCELBTNDISATIP = null;			// ディセーブルのCancelボタンに表示する内容

	public static RJDataWndInf RELEASE = null;					// Releaseの表示内容

	public static RJDataWndInf RESTRICT = null;					// Restrictの表示内容

	/**
	 * Although static, this array is filled by the constructor, not by getGuidance. It is null in
	 * every slot until the first instance is built, and each later instance overwrites all four
	 * slots.
	 */
	public static RJDataWndInf[] COMBITEMSVP = new RJDataWndInf[4]; // SVPコンボボックスのアイテム

	/**
	 * Also static and filled by the constructor. Its two slots come from keys CombItemNomal11 and
	 * CombItemNomal12.
	 */
	public static RJDataWndInf[] COMBITEMNOMAL = new RJDataWndInf[2]; // GUIコンボボックスのアイテム

	public static RJDataWndInf PASSTITLE = null;				// PASSWORD_DIALOGのタイトル

	/**
	 * This is the only password-dialog entry read from the COMMON section rather than
	 * PortOnDemand.
	 */
	public static RJDataWndInf PASSMAINPANEL = null;			// PASSWORD_DIALOGのメインパネル背景色

	public static RJDataWndInf PASSOKBTN = null;				// PASSWORD_DIALOGのOKボタンのラベル

	public static RJDataWndInf PASSCANCELBTN = null;			// PASSWORD_DIALOGのCANCELボタンのラベル

	public static RJDataWndInf PASSOKBTNTIP = null;				// PASSWORD_DIALOGのOKボタンのツールチップ

	public static RJDataWndInf PASSCANCELBTNTIP = null;		// PASSWORD_DIALOGのCANCELボタンのツールチップ

	public static RJDataWndInf PASSOKBTNBGCLR = null;			// PASSWORD_DIALOGのOKボタンの背景色

	public static RJDataWndInf PASSCANCELBTNBGCLR = null;		// PASSWORD_DIALOGのCANCELボタンの背景色

	public static RJDataWndInf PASSTITLELABEL = null;			// PASSWORD_DIALOGのタイトルラベル

	public static RJDataWndInf PASSPASSLABEL = null;			// PASSWORD_DIALOGのパスラベル

	public static RJDataWndInf TREENODEFIBRE = null;			// PortOnDemandツリーのFibre項目

	public static RJDataWndInf TREENODEFICON = null;			// PortOnDemandツリーのFICON項目

	public static RJDataWndInf TREENODEESCON = null;			// PortOnDemandツリーのESCON項目

	/**
	 * NOTCHANGEED and ALL are read from keys COMBNotChanged and COMBALL. Their default texts are
	 * "Not Change" and "ALL".
	 */
	public static RJDataWndInf NOTCHANGEED = null;				// 「Change Port→ComboBox2nd」の中のNotchanged項目

	public static RJDataWndInf ALL = null;						// 「Change Port→ComboBox2nd」の中の全項目選択項目

	/**
	 * The Com-prefixed entries repeat defaults already used by the tree and license items, such as
	 * Fibre and Release, under their own keys. Each can therefore be worded differently in the
	 * settings.
	 */
	public static RJDataWndInf COMRELEASE = null;				// Releaseの文言

	public static RJDataWndInf COMRESTRICT = null;				// Restrictの文言

	public static RJDataWndInf COMFIBRE = null;					// ｺﾝﾌｧﾝﾒｰｼｮﾝﾀﾞｲｱﾛｸﾞの中のFibre項目

	public static RJDataWndInf COMFICON = null;					// ｺﾝﾌｧﾝﾒｰｼｮﾝﾀﾞｲｱﾛｸﾞの中のFICON項目

	public static RJDataWndInf COMESCON = null;					// ｺﾝﾌｧﾝﾒｰｼｮﾝﾀﾞｲｱﾛｸﾞの中のESCON項目

	public static RJDataWndInf COMPORT = null;					// Portの文言

	public static RJDataWndInf COMTITLE = null;					// ｺﾝﾌｧﾝﾒｰｼｮﾝﾀﾞｲｱﾛｸﾞのタイトル

	public static RJDataWndInf COMPODUNLIMITED = null;			// Unlimitedの文言

	/**
	 * The error dialog mirrors the password dialog's entry set and adds a table, a viewport and a
	 * four-column header.
	 */
	public static RJDataWndInf ERRTBL = null;							// ERROR_DIALOGのエラー一覧表

	public static RJDataWndInf ERRSCRPANE = null;						// ERROR_DIALOGのViewport背景色

	/**
	 * This entry reads the same COMMON_DLG_COLOR key as PASSMAINPANEL. Both dialog main panels
	 * therefore request one shared setting, though each field receives the result of its own call.
	 */
	public static RJDataWndInf ERRMAINPANEL = null;						// ERROR_DIALOGのメインパネル背景色

	public static RJDataWndInf ERROKBTN = null;							// ERROR_DIALOGのOKボタンのラベル

	public static RJDataWndInf ERRCANCELBTN = null;						// ERROR_DIALOGのCancelボタンのラベル

	public static RJDataWndInf ERROKBTNTIP = null;						// ERROR_DIALOGのOKボタンのツールチップ

	public static RJDataWndInf ERRCANCELBTNTIP = null;					// ERROR_DIALOGのCancelボタンのツールチップ

	public static RJDataWndInf ERROKBTNBGCLR = null;					// ERROR_DIALOGのOKボタンの背景色

	public static RJDataWndInf ERRCANCELBTNBGCLR = null;				// ERROR_DIALOGのCancelボタンの背景色

	/**
	 * Four slots, filled in order as port type, license, error code and information headers.
	 */
	public static RJDataWndInf[] ERRTABLEHEAD = new RJDataWndInf[4];	// ERROR_DIALOGのヘッダー表示内容

	public static RJDataWndInf ERRREADY = null;							// ERROR_DIALOGのステータス「Ready」

	// ************************************************
	// コンストラクタ
	// ************************************************
	/**
	 * コンストラクタ
	 * @param	dfControl		RJDataControlオブジェクト
	 */
	public RJPortOnDemandGuidance(RJDataControl dfControl) {

		/* デフォルトの未設定文字列 */
		String defNullStr = "Don't set";
		/* デフォルトの黒文字色 */
		Color defClrBlack = Color.black;
		/* デフォルトの白背景色 */
		Color defClrWhite = Color.white;
		/* デフォルトのグレー背景色 */
		Color defClrGray = Color.lightGray;
		/* デフォルトのナビー背景色 */
		Color defClrNavy = new Color(0, 0, 153);
		/* デフォルトのスカイブルー背景色 */
		Color defClrSkyBlue = new Color(153, 153, 255);

		// Every call passes the same dfControl, and all calls in the constructor use the
		// PortOnDemand section. Default text is passed exactly as written, including the leading
		// and trailing spaces in " Change Port Mode ".
		BORDARTITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "ChgPortBorderTitle", " Change Port Mode ", defClrBlack);

		// Color-only entry: the text argument is defNullStr, and the meaningful default is the
		// light gray Color.
		PORTMODEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "PortModePanelBgClr", defNullStr, defClrGray);

		BASEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "BASEPanelBgClr", defNullStr, defClrGray);

		TITLEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "TitlePanelBgClr", defNullStr, defClrGray);

		// Uses the navy default built as new Color(0, 0, 153), also used by TREETITLEPANEL and
		// LICENSETITLEMARK.
		TITLEMARK = RJCom.getWinInf(dfControl, "PortOnDemand", "TitleMarkBgClr", defNullStr, defClrNavy);

		TITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "Title", "Port Just in Time", defClrBlack);

		PACKAGETREE = RJCom.getWinInf(dfControl, "PortOnDemand", "PackageTree", defNullStr, defClrWhite);

		PORTPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "PortPanelBgClr", defNullStr, defClrGray);

		PORTTBL = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTbl", defNullStr, defClrWhite);

		APPLYBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "ApplyBtn", "Apply", defClrBlack);

		APPLYBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "ApplyBtnBgClr", defNullStr, defClrGray);

		CANCELBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "CancelBtn", "Cancel", defClrBlack);

		CANCELBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "CancelBtnBgClr", defNullStr, defClrGray);

		TREETITLEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "TreeTitlePanel", defNullStr, defClrNavy);

		// This is the only call that uses defClrSkyBlue. Its key is SubPanelBBgClr, which does not
		// follow the field name PACKAGESUBPANEL.
		PACKAGESUBPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "SubPanelBBgClr", defNullStr, defClrSkyBlue);

		SPRITPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "SpritPanelBgClr", defNullStr, defClrGray);

		TREESPACE = RJCom.getWinInf(dfControl, "PortOnDemand", "TreeSpace", defNullStr, defClrGray);

		TABLESPACE = RJCom.getWinInf(dfControl, "PortOnDemand", "TableSpace", defNullStr, defClrGray);

		YOHAKU = RJCom.getWinInf(dfControl, "PortOnDemand", "Yohaku", defNullStr, defClrGray);

		// PACKAGETITLE and PORTTITLE take white as their default color, unlike most captions,
		// which default to black.
		PACKAGETITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "PackageTitleLbl", "Package", defClrWhite);

		PORTTITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTitleLbl", "PortOnDemand", defClrWhite);

		PACKAGESCRLPANE = RJCom.getWinInf(dfControl, "PortOnDemand", "PkgScrollpaneBgClr", defNullStr, defClrWhite);

		PORTSCRLPANE = RJCom.getWinInf(dfControl, "PortOnDemand", "PortScrollpaneBgClr", defNullStr, defClrWhite);

		// The key is passed as written, ReleasBtn. The tooltip key used by getGuidance,
		// ReleasBtnTip, has the same spelling, so changing one spelling without the other makes
		// the two entries read different settings.
		RELEASEBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "ReleasBtn", "Release", defClrBlack);

		RELEASEBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "ReleaseBtnBgClr", defNullStr, defClrGray);

		RESTRICTBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "RestrictBtn", "Restrict", defClrBlack);

		RESTRICTBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "RestrictBtnBgClr", defNullStr, defClrGray);

		LICENSETITLEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTitlePanelBgClr", defNullStr, defClrGray);

		LICENSETITLEMARK = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTitleMarkBgClr", defNullStr, defClrNavy);

		// Field names and keys do not pair by name here. LICENSETITLELABEL reads key
		// LicenseTitlePanel, while LICENSETITLEPANEL reads LicenseTitlePanelBgClr.
		LICENSETITLELABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTitlePanel", "License Install", defClrBlack);

		INSTLICENSEPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallLicensePanel", defNullStr, defClrGray);

		// The default " License Status" keeps its leading space, and the white default color
		// matches INSTTITLELABEL.
		INSTLICENSETITLEBEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallLicenseTitelLabel", " License Status", defClrWhite);

		LICENSETBL = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTbl", defNullStr, defClrWhite);

		LICENSESCRLPANE = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseScrollpaneBgClr", defNullStr, defClrWhite);

		INSTMAINPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallMainPanelBgClr", defNullStr, defClrGray);

		INSTCLRPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallClearPanelBgClr", defNullStr, defClrGray);

		INSTTITLELABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallTitleLbl", " Install / Uninstall", defClrWhite);

		INSTFREEMAINPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallFreeMainPanelBgClr", defNullStr, defClrGray);

		// All six arrow slots share the ">>" default text and black color and differ only in their
		// key, Arrow1 to Arrow6.
		ARROW[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow1", ">>", defClrBlack);

		ARROW[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow2", ">>", defClrBlack);

		ARROW[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow3", ">>", defClrBlack);

		ARROW[3] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow4", ">>", defClrBlack);

		ARROW[4] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow5", ">>", defClrBlack);

		ARROW[5] = RJCom.getWinInf(dfControl, "PortOnDemand", "Arrow6", ">>", defClrBlack);

		// Check box defaults such as " Fibre" carry a leading space, passed unchanged.
		FREEINSTFIBRECHKBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFibreChkbox", " Fibre", defClrBlack);

		// Port-count labels default to the literal text " 0 port". Any real count must be set on
		// the component elsewhere, since nothing here computes one.
		FREEINSTFIBRELABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFibreLabel", " 0 port", defClrBlack);

		// Combo box entries carry only color: defNullStr text with a white default.
		FREEINSTFIBRECBBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFibreCbBox", defNullStr, defClrWhite);

		FREEINSTFICONCHKBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFICONChkbox", " FICON", defClrBlack);

		FREEINSTFICONLABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFICONLabel", " 0 port", defClrBlack);

		FREEINSTFICONCBBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallFICONCbBox", defNullStr, defClrWhite);

		FREEINSTESCONCHKBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallESCONChkbox", " ESCON", defClrBlack);

		FREEINSTESCONLABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallESCONLabel", " 0 port", defClrBlack);

		FREEINSTESCONCBBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "FreeInstallESCONCbBox", defNullStr, defClrWhite);

		// The key NomalInstallPanel is spelled as the field NOMALINSTPANEL is.
		NOMALINSTPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "NomalInstallPanel", defNullStr, defClrGray);

		MODELEBEL = RJCom.getWinInf(dfControl, "PortOnDemand", "ModeLabel", " Mode", defClrBlack);

		// KEYCODERADIOBTN and FILERADIOBTN default to "KeyCode" and "File". The labels
		// KEYCODELEBEL and FILELEBEL use separate keys and defaults with a leading space.
		KEYCODERADIOBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "KeyCodeRadioBtn", "KeyCode", defClrBlack);

		FILERADIOBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "FileRadioBtn", "File", defClrBlack);

		REFERBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "ReferBtn", "Refer", defClrBlack);

		REFERBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "ReferBtnBgClr", defNullStr, defClrGray);

		INSTALLBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallBtn", "Install", defClrBlack);

		INSTALLBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallBtnBgClr", defNullStr, defClrGray);

		KEYCODELEBEL = RJCom.getWinInf(dfControl, "PortOnDemand", "KeyCodeLabel", " KeyCode", defClrBlack);

		FILELEBEL = RJCom.getWinInf(dfControl, "PortOnDemand", "FileLabel", " File", defClrBlack);

		// The key UninstallmainPanelBgClr2 is passed with its lowercase "main".
		UNINSTMAINPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallmainPanelBgClr2", defNullStr, defClrGray);

		UNINSTFIBRECHKBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFibreChkbox2", " Fibre", defClrBlack);

		UNINSTFIBRELABEL2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFibreLabel2", " 0 port", defClrBlack);

		UNINSTFIBRECBBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFibreCbBox2", defNullStr, defClrWhite);

		UNINSTFICONCHKBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFICONChkbox2", " FICON", defClrBlack);

		UNINSTFICONLABEL2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFICONLabel2", " 0 port", defClrBlack);

		UNINSTFICONCBBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallFICONCbBox2", defNullStr, defClrWhite);

		UNINSTESCONCHKBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallESCONChkbox2", " ESCON", defClrBlack);

		UNINSTESCONLABEL2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallESCONLabel2", " 0 port", defClrBlack);

		UNINSTESCONCBBOX2 = RJCom.getWinInf(dfControl, "PortOnDemand", "UninstallESCONCbBox2", defNullStr, defClrWhite);

		DKCINITMAINPANEL = RJCom.getWinInf(dfControl, "PortOnDemand", "DKCInitMainPanelBgClr", defNullStr, defClrGray);

		// The default caption " DKC Initilalize" is passed verbatim.
		DKCCHKBOX = RJCom.getWinInf(dfControl, "PortOnDemand", "DKCCheckBox", " DKC Initilalize", defClrBlack);

		PANELCHANGECMB = RJCom.getWinInf(dfControl, "PortOnDemand", "ChangePanelComb", defNullStr, defClrWhite);

		// This static array is written from the constructor, so building a second instance
		// re-reads all four SVP items and replaces the shared slots. Slot order follows the
		// defaults: Install(Free), Install, Uninstall, Initialize.
		COMBITEMSVP[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemSVP1", "Install(Free)", defClrBlack);

		COMBITEMSVP[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemSVP2", "Install", defClrBlack);

		COMBITEMSVP[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemSVP3", "Uninstall", defClrBlack);

		COMBITEMSVP[3] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemSVP4", "Initialize", defClrBlack);

		// Two slots with defaults Install and Uninstall, matching slots 1 and 2 of COMBITEMSVP but
		// read from separate keys.
		COMBITEMNOMAL[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemNomal11", "Install", defClrBlack);

		COMBITEMNOMAL[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "CombItemNomal12", "Uninstall", defClrBlack);

		// BORDARBG is the last assignment, and its key ChgPortBorderClr differs from the
		// BORDARTITLE key ChgPortBorderTitle only in suffix.
		BORDARBG = RJCom.getWinInf(dfControl, "PortOnDemand", "ChgPortBorderClr", defNullStr, defClrBlack);
	}

	// ************************************************
	// スタティックメソッド
	// ************************************************
	/**
	 * スタティックメソッド
	 * @param	dfControl		RJDataControlオブジェクト
	 */
	public static void getGuidance(RJDataControl dfControl) {

		/* デフォルトの未設定文字列 */
		String defNullStr = "Don't set";
		/* デフォルトの黒文字色 */
		Color defClrBlack = Color.black;
		/* デフォルトの白背景色 */
		Color defClrWhite = Color.white;
		/* デフォルトのグレー背景色 */
		Color defClrGray = Color.lightGray;
		/* デフォルトのナビー背景色 */
		Color defClrNavy = new Color(0, 0, 153);
		/* デフォルトのスカイブルー背景色 */
		Color defClrSkyBlue = new Color(153, 153, 255);

		// Tooltip keys end in Tip and are distinct from the caption keys the constructor reads, so
		// a button's label and tooltip can differ. getGuidance needs no instance and can run
		// before any window is built.
		APPLYBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ApplyBtnTip", "Apply", defClrBlack);

		CANCELBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "CancelBtnTip", "Cancel", defClrBlack);

		// Fills both popup slots. No other code here writes POPONDEMAND.
		POPONDEMAND[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "PupRelease", "Release --> Restrict", defClrBlack);

		POPONDEMAND[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "PupRestrict", "Restrict --> Release", defClrBlack);

		RELEASEBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ReleasBtnTip", "Release", defClrBlack);

		RESTRICTBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "RestrictBtnTip", "Restrict", defClrBlack);

		REFERBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ReferBtnTip", "Refer", defClrBlack);

		INSTALLBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "InstallBtnTip", "Install", defClrBlack);

		// Header slots are filled in ascending index order, and each index receives a fixed key.
		PORTTBLHEAD[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTblPortName", "Port Name", defClrBlack);

		PORTTBLHEAD[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTblOnDemand", "OnDemand", defClrBlack);

		PORTTBLHEAD[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTblType", "Type", defClrBlack);

		LICENSETBLHEAD[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTblPortType", "PortType", defClrBlack);

		LICENSETBLHEAD[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTblReleased", "Released", defClrBlack);

		LICENSETBLHEAD[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenseTblInstalled", "Installed", defClrBlack);

		// These keys are spelled "Licence" while the header keys just above use "License". Each
		// key is passed exactly as written.
		LICENSETBLITEM[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenceTableFibre", "Fibre", defClrBlack);

		LICENSETBLITEM[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenceTableFICON", "FICON", defClrBlack);

		LICENSETBLITEM[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "LicenceTableESCON", "ESCON", defClrBlack);

		PACKAGETREEROOT = RJCom.getWinInf(dfControl, "PortOnDemand", "PackageTreeRoot", "Subsystem", defClrBlack);

		// PORTATTRIBUTE indices 0 to 4 map to LCP(Escon), RCP(Escon), Target, RCU Target and
		// Initiator by default.
		PORTATTRIBUTE[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortLCP", "LCP(Escon)", defClrBlack);

		PORTATTRIBUTE[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortRCP", "RCP(Escon)", defClrBlack);

		PORTATTRIBUTE[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortTarget", "Target", defClrBlack);

		PORTATTRIBUTE[3] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortRCUTarget", "RCU Target", defClrBlack);

		PORTATTRIBUTE[4] = RJCom.getWinInf(dfControl, "PortOnDemand", "PortInitiator", "Initiator", defClrBlack);

		// The disabled-state tooltips default to the same words as the enabled ones.
		APPLYBTNDISATIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ApplyBtnDisaTip", "Apply", defClrBlack);

		CANCELBTNDISATIP = RJCom.getWinInf(dfControl, "PortOnDemand", "CancelBtnDisaTip", "Cancel", defClrBlack);

		PASSTITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordTitle", "PASSWORD", defClrBlack);

		// The COMMON section and key COMMON_DLG_COLOR are used here and for ERRMAINPANEL.
		PASSMAINPANEL = RJCom.getWinInf(dfControl, "COMMON", "COMMON_DLG_COLOR", defNullStr, defClrGray);

		PASSOKBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordOKBtn", "OK", defClrBlack);

		PASSCANCELBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordCancelBtn", "Cancel", defClrBlack);

		PASSOKBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordOKBtnTip", "OK", defClrBlack);

		PASSCANCELBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordCancelBtnTip", "Cancel", defClrBlack);

		PASSOKBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordOKBtnBgClr", defNullStr, defClrGray);

		PASSCANCELBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordCancelBtnBgClr", defNullStr, defClrGray);

		// PASSTITLELABEL defaults to "Change Mode", while the dialog title PASSTITLE defaults to
		// "PASSWORD". They are separate entries for the label and the window title.
		PASSTITLELABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordTitleLabel", "Change Mode", defClrBlack);

		PASSPASSLABEL = RJCom.getWinInf(dfControl, "PortOnDemand", "PasswordPassLabel", " Password", defClrBlack);

		// The three tree-node entries use the same Fibre, FICON, ESCON order as LICENSETBLITEM.
		TREENODEFIBRE = RJCom.getWinInf(dfControl, "PortOnDemand", "TreeNodeFibre", "Fibre", defClrBlack);

		TREENODEFICON = RJCom.getWinInf(dfControl, "PortOnDemand", "TreeNodeFICON", "FICON", defClrBlack);

		TREENODEESCON = RJCom.getWinInf(dfControl, "PortOnDemand", "TreeNodeESCON", "ESCON", defClrBlack);

		NOTCHANGEED = RJCom.getWinInf(dfControl, "PortOnDemand", "COMBNotChanged", "Not Change", defClrBlack);

		ALL = RJCom.getWinInf(dfControl, "PortOnDemand", "COMBALL", "ALL", defClrBlack);

		// The Com entries below default to the same words as the tree and license entries but are
		// read from Com-prefixed keys.
		COMRELEASE = RJCom.getWinInf(dfControl, "PortOnDemand", "ComRelease", "Release", defClrBlack);

		COMRESTRICT = RJCom.getWinInf(dfControl, "PortOnDemand", "ComRestrict", "Restrict", defClrBlack);

		COMFIBRE = RJCom.getWinInf(dfControl, "PortOnDemand", "ComFibre", "Fibre", defClrBlack);

		COMFICON = RJCom.getWinInf(dfControl, "PortOnDemand", "ComFICON", "FICON", defClrBlack);

		COMESCON = RJCom.getWinInf(dfControl, "PortOnDemand", "ComESCON", "ESCON", defClrBlack);

		COMPORT = RJCom.getWinInf(dfControl, "PortOnDemand", "ComPort", "Port", defClrBlack);

		// Read from key DialogTitle, not a Com-prefixed key like its neighbours.
		COMTITLE = RJCom.getWinInf(dfControl, "PortOnDemand", "DialogTitle", "Hitachi 9980V/9970V", defClrBlack);

		COMPODUNLIMITED = RJCom.getWinInf(dfControl, "PortOnDemand", "ComUnlimited", "Unlimited", defClrBlack);

		// ERRTBL and ERRSCRPANE are color-only entries with a white default, following the pattern
		// of the main window's tables.
		ERRTBL = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRTbl", defNullStr, defClrWhite);

		ERRSCRPANE = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRScrollpaneBgClr", defNullStr, defClrWhite);

		// The same section and key as PASSMAINPANEL.
		ERRMAINPANEL = RJCom.getWinInf(dfControl, "COMMON", "COMMON_DLG_COLOR", defNullStr, defClrGray);

		ERROKBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "ERROKBtn", "OK", defClrBlack);

		ERRCANCELBTN = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRCancelBtn", "Cancel", defClrBlack);

		ERROKBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ERROKBtnTip", "OK", defClrBlack);

		ERRCANCELBTNTIP = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRCancelBtnTip", "Cancel", defClrBlack);

		ERROKBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "ERROKBtnBgClr", defNullStr, defClrGray);

		ERRCANCELBTNBGCLR = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRCancelBtnBgClr", defNullStr, defClrGray);

		// The four header slots are filled in order. Slot 3 uses key ERRTableHeadInfromation with
		// default "Infromation", both passed as written.
		ERRTABLEHEAD[0] = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRTableHeadPortType", "Port Type", defClrBlack);

		ERRTABLEHEAD[1] = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRTableHeadLicense", "License", defClrBlack);

		ERRTABLEHEAD[2] = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRTableHeadErrorCode", "Error Code", defClrBlack);

		ERRTABLEHEAD[3] = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRTableHeadInfromation", "Infromation", defClrBlack);

		// ERRREADY is the last static assignment, filled from key ERRReady with default "Ready".
		ERRREADY = RJCom.getWinInf(dfControl, "PortOnDemand", "ERRReady", "Ready", defClrBlack);
	}

}
