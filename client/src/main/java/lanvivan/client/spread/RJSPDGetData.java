/*
 * Loads the spreadsheet screen's labels, tooltips and colors from the "SPREAD" guidance section
 * into public static fields, and wraps the server round trips used by that screen. getGuidance
 * must run before anything reads those fields, including RJSPDTableModel, whose constructor
 * dereferences TBLHEAD. The request methods share one pattern: store the data control in the
 * static m_DataControl, poll WaitControl until the previous operation finishes, issue the request,
 * call waitDC, then read getEndStatus. makeCmbData turns the returned FileConvert into sheet names
 * for a combo box.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JComboBox;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.FileConvert;

/**
 * 表計算画面のデータ取得。"SPREAD" セクションの文言と色、帳票エラー情報の取得、
 * DCに登録した帳票データの削除、シートコンボボックスの作成を行う。
 */
public class RJSPDGetData {

	/** 待ち合わせに使うデータ制御(最後に渡されたもの) */
	private static RJDataControl m_DataControl = null;

	/* パネル */
	public static RJDataWndInf SPREADSHEETPANEL = null;	// 表計算パネル背景色
	public static RJDataWndInf BASEPANEL = null;	// ベースパネル背景色
	public static RJDataWndInf BORDER = null;	// ボーダー枠
	public static RJDataWndInf TITLEPANEL = null;	// タイトルパネル背景色
	public static RJDataWndInf TITLEMARK = null;	// タイトルマーク
	public static RJDataWndInf TITLE = null;	// タイトル

	/* 帳票選択 */
	public static RJDataWndInf SELECTSHEETPANEL = null;	// 帳票選択ラベルパネル背景色
	public static RJDataWndInf SELECTSHEET = null;	// 帳票選択ラベル
	public static RJDataWndInf COMBOBOXPANEL = null;	// 帳票選択コンボボックスパネル背景色
	public static RJDataWndInf SELECTSHEETCMB = null;	// 帳票選択コンボボックス
	public static RJDataWndInf SELECTFUNC_LUNM = null;	// 帳票：LUN Manager
	public static RJDataWndInf SELECTFUNC_EXTERNAL = null;	// 帳票：External

	/* エラー情報 */
	public static RJDataWndInf ERRORINFPANEL = null;	// エラー情報パネル背景色
	public static RJDataWndInf ERRORINFLABEL = null;	// エラー情報ラベル
	public static RJDataWndInf SELECTTAGPANEL = null;	// シート選択ラベルパネル背景色
	public static RJDataWndInf SELECTTAG = null;	// シート選択ラベル
	public static RJDataWndInf TAGCOMBOPANEL = null;	// シート選択コンボボックスパネル背景色
	public static RJDataWndInf SELECTTAGCMB = null;	// シート選択コンボボックス
	public static RJDataWndInf ERRORLISTPANEL = null;	// エラーリストパネル背景色
	public static RJDataWndInf STATUSDEFAULT = null;	// ステータス：クリア
	public static RJDataWndInf STATUSNORMAL = null;	// ステータス：エラーなし
	public static RJDataWndInf STATUSERROR = null;	// ステータス：エラーあり
	/**
	 * Indexes 0 to 2 are the three error-table column headers; each stays null until getGuidance
	 * fills it.
	 */
	public static RJDataWndInf[] TBLHEAD = new RJDataWndInf[3];	// エラー表のヘッダー

	/* ボタン */
	public static RJDataWndInf UPLOADBTN = null;	// アップロードボタン
	public static RJDataWndInf UPLOADBTNTIP = null;	// アップロードボタンのツールチップ
	public static RJDataWndInf UPLOADBTNBGCLR = null;	// アップロードボタン背景色
	public static RJDataWndInf DOWNLOADBTN = null;	// ダウンロードボタン
	public static RJDataWndInf DOWNLOADBTNTIP = null;	// ダウンロードボタンのツールチップ
	public static RJDataWndInf DOWNLOADBTNBGCLR = null;	// ダウンロードボタン背景色
	public static RJDataWndInf APPLYBTN = null;	// Applyボタン
	public static RJDataWndInf APPLYBTNTIP = null;	// Applyボタンのツールチップ
	public static RJDataWndInf APPLYBTNBGCLR = null;	// Applyボタン背景色
	public static RJDataWndInf CANCELBTN = null;	// Cancelボタン
	public static RJDataWndInf CANCELBTNTIP = null;	// Cancelボタンのツールチップ
	public static RJDataWndInf CANCELBTNBGCLR = null;	// Cancelボタン背景色

	/* ファイル転送ダイアログ */
	public static RJDataWndInf FTCDLG = null;	// ファイル転送ダイアログ背景色
	public static RJDataWndInf DLGTITLEIMPORT = null;	// インポート時のタイトル
	public static RJDataWndInf DLGTITLEEXPORT = null;	// エクスポート時のタイトル
	public static RJDataWndInf DLGFILEPATH = null;	// ファイルパスラベル
	public static RJDataWndInf DLGFILEPATHBGCLR = null;	// ファイルパスラベルパネル背景色
	public static RJDataWndInf TEXTPANELBGCLR = null;	// ファイルパス入力パネル背景色
	public static RJDataWndInf IMPORTBTN = null;	// インポートボタン
	public static RJDataWndInf IMPORTBTNTIP = null;	// インポートボタンのツールチップ
	public static RJDataWndInf IMPORTBTNBGCLR = null;	// インポートボタン背景色
	public static RJDataWndInf EXPORTBTN = null;	// エクスポートボタン
	public static RJDataWndInf EXPORTBTNTIP = null;	// エクスポートボタンのツールチップ
	public static RJDataWndInf EXPORTBTNBGCLR = null;	// エクスポートボタン背景色
	public static RJDataWndInf REFERENCEBTN = null;	// 参照ボタン
	public static RJDataWndInf REFERENCEBTNTIP = null;	// 参照ボタンのツールチップ
	public static RJDataWndInf REFERENCEBTNBGCLR = null;	// 参照ボタン背景色
	public static RJDataWndInf EXITBTN = null;	// 閉じるボタン
	public static RJDataWndInf EXITBTNTIP = null;	// 閉じるボタンのツールチップ
	public static RJDataWndInf EXITBTNBGCLR = null;	// 閉じるボタン背景色

	/**
	 * コンストラクタ
	 * @param dc データ制御オブジェクト
	 */
	public RJSPDGetData(RJDataControl dc) {
		// Construction only loads the guidance; all state lives in static fields, so every
		// instance shares it and a later call with another data control overwrites the values.
		getGuidance(dc);
	}

	/**
	 * "SPREAD" セクションから文言と色を読み込む。
	 * @param dc データ制御オブジェクト
	 */
	public static void getGuidance(RJDataControl dc) {
		// Stored so that WaitControl polls this same data control.
		m_DataControl = dc;

		/* デフォルトの未設定文字列 */
		String defNullStr = "Don't set";
		Color defClrBlack = Color.black;
		Color defClrWhite = Color.white;
		Color defClrGray = Color.lightGray;
		Color defClrRed = Color.red;
		// Navy (0, 0, 153) is the fallback for the title mark and for the selection and file-path
		// header panels, whose label entries default to white.
		Color defClrNavy = new Color(0, 0, 153);

		// Each call passes section, key, fallback text and fallback color; color-only entries such
		// as panel backgrounds use defNullStr as their text fallback, while text entries pass
		// readable English fallbacks such as "Spreadsheet" for TITLE.
		SPREADSHEETPANEL = RJCom.getWinInf(dc, "SPREAD", "SpreadSheetPanelBgClr", defNullStr, defClrGray);
		BASEPANEL = RJCom.getWinInf(dc, "SPREAD", "BASEPanelBgClr", defNullStr, defClrGray);
		BORDER = RJCom.getWinInf(dc, "SPREAD", "BorderClr", defNullStr, defClrGray);
		TITLEPANEL = RJCom.getWinInf(dc, "SPREAD", "TitlePanelBgClr", defNullStr, defClrGray);
		TITLEMARK = RJCom.getWinInf(dc, "SPREAD", "TitleMarkBgClr", defNullStr, defClrNavy);
		TITLE = RJCom.getWinInf(dc, "SPREAD", "Title", "Spreadsheet", defClrBlack);

		SELECTSHEETPANEL = RJCom.getWinInf(dc, "SPREAD", "SelectSheetPanelBgClr", defNullStr, defClrNavy);
		SELECTSHEET = RJCom.getWinInf(dc, "SPREAD", "SelectSheet", "Function", defClrWhite);
		COMBOBOXPANEL = RJCom.getWinInf(dc, "SPREAD", "ComboBoxPanelBgClr", defNullStr, defClrGray);
		SELECTSHEETCMB = RJCom.getWinInf(dc, "SPREAD", "SelectSheetCmb", defNullStr, defClrWhite);
		SELECTFUNC_LUNM = RJCom.getWinInf(dc, "SPREAD", "SelectFuncLUNM", "LUN Manager", defClrBlack);
		SELECTFUNC_EXTERNAL = RJCom.getWinInf(dc, "SPREAD", "SelectFuncExternal", "External", defClrBlack);

		ERRORINFPANEL = RJCom.getWinInf(dc, "SPREAD", "ErrorInfPanelBgClr", defNullStr, defClrGray);
		ERRORINFLABEL = RJCom.getWinInf(dc, "SPREAD", "ErrorInfLabel", "Error Information", defClrBlack);
		SELECTTAGPANEL = RJCom.getWinInf(dc, "SPREAD", "SelectTagPanelBgClr", defNullStr, defClrNavy);
		SELECTTAG = RJCom.getWinInf(dc, "SPREAD", "SelectTag", "Sheet", defClrWhite);
		TAGCOMBOPANEL = RJCom.getWinInf(dc, "SPREAD", "TagComboPanelBgClr", defNullStr, defClrGray);
		SELECTTAGCMB = RJCom.getWinInf(dc, "SPREAD", "SelectTagCmb", defNullStr, defClrWhite);
		ERRORLISTPANEL = RJCom.getWinInf(dc, "SPREAD", "ErrorListPanelBgClr", defNullStr, defClrGray);
		STATUSDEFAULT = RJCom.getWinInf(dc, "SPREAD", "StatusDefault", "", defClrBlack);
		STATUSNORMAL = RJCom.getWinInf(dc, "SPREAD", "StatusNormal", "No Error", defClrBlack);
		STATUSERROR = RJCom.getWinInf(dc, "SPREAD", "StatusError", "Error", defClrRed);
		// The three header entries are read into TBLHEAD in column order, and RJSPDTableModel uses
		// them as its column names.
		TBLHEAD[0] = RJCom.getWinInf(dc, "SPREAD", "ErrTblHead0", "No.", defClrBlack);
		TBLHEAD[1] = RJCom.getWinInf(dc, "SPREAD", "ErrTblHead1", "Error Code", defClrBlack);
		TBLHEAD[2] = RJCom.getWinInf(dc, "SPREAD", "ErrTblHead2", "Message", defClrBlack);

		// The Upload and Download entries fall back to the words Import and Export, the same
		// fallbacks as the dialog's IMPORTBTN and EXPORTBTN, but they are read from separate keys
		// so the two can be set apart.
		UPLOADBTN = RJCom.getWinInf(dc, "SPREAD", "UploadBtn", "Import", defClrBlack);
		UPLOADBTNTIP = RJCom.getWinInf(dc, "SPREAD", "UploadBtnTip", "Import a spreadsheet file", defClrBlack);
		UPLOADBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "UploadBtnBgClr", defNullStr, defClrGray);
		DOWNLOADBTN = RJCom.getWinInf(dc, "SPREAD", "DownloadBtn", "Export", defClrBlack);
		DOWNLOADBTNTIP = RJCom.getWinInf(dc, "SPREAD", "DownloadBtnTip", "Export the configuration to a spreadsheet file", defClrBlack);
		DOWNLOADBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "DownloadBtnBgClr", defNullStr, defClrGray);
		APPLYBTN = RJCom.getWinInf(dc, "SPREAD", "ApplyBtn", "Apply", defClrBlack);
		APPLYBTNTIP = RJCom.getWinInf(dc, "SPREAD", "ApplyBtnTip", "Apply settings to the storage system", defClrBlack);
		APPLYBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "ApplyBtnBgClr", defNullStr, defClrGray);
		CANCELBTN = RJCom.getWinInf(dc, "SPREAD", "CancelBtn", "Cancel", defClrBlack);
		CANCELBTNTIP = RJCom.getWinInf(dc, "SPREAD", "CancelBtnTip", "Discard the imported data", defClrBlack);
		CANCELBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "CancelBtnBgClr", defNullStr, defClrGray);

		FTCDLG = RJCom.getWinInf(dc, "SPREAD", "FTCDlgBgClr", defNullStr, defClrGray);
		DLGTITLEIMPORT = RJCom.getWinInf(dc, "SPREAD", "DlgTitleImport", "Import", defClrBlack);
		DLGTITLEEXPORT = RJCom.getWinInf(dc, "SPREAD", "DlgTitleExport", "Export", defClrBlack);
		DLGFILEPATH = RJCom.getWinInf(dc, "SPREAD", "DlgFilePath", "File Path", defClrWhite);
		DLGFILEPATHBGCLR = RJCom.getWinInf(dc, "SPREAD", "DlgFilePathBgClr", defNullStr, defClrNavy);
		TEXTPANELBGCLR = RJCom.getWinInf(dc, "SPREAD", "TextPanelBgClr", defNullStr, defClrGray);
		IMPORTBTN = RJCom.getWinInf(dc, "SPREAD", "ImportBtn", "Import", defClrBlack);
		IMPORTBTNTIP = RJCom.getWinInf(dc, "SPREAD", "ImportBtnTip", "Import the file", defClrBlack);
		IMPORTBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "ImportBtnBgClr", defNullStr, defClrGray);
		EXPORTBTN = RJCom.getWinInf(dc, "SPREAD", "ExportBtn", "Export", defClrBlack);
		EXPORTBTNTIP = RJCom.getWinInf(dc, "SPREAD", "ExportBtnTip", "Export to the file", defClrBlack);
		EXPORTBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "ExportBtnBgClr", defNullStr, defClrGray);
		REFERENCEBTN = RJCom.getWinInf(dc, "SPREAD", "ReferenceBtn", "Browse...", defClrBlack);
		REFERENCEBTNTIP = RJCom.getWinInf(dc, "SPREAD", "ReferenceBtnTip", "Choose a file", defClrBlack);
		REFERENCEBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "ReferenceBtnBgClr", defNullStr, defClrGray);
		EXITBTN = RJCom.getWinInf(dc, "SPREAD", "ExitBtn", "Close", defClrBlack);
		EXITBTNTIP = RJCom.getWinInf(dc, "SPREAD", "ExitBtnTip", "Close this dialog", defClrBlack);
		EXITBTNBGCLR = RJCom.getWinInf(dc, "SPREAD", "ExitBtnBgClr", defNullStr, defClrGray);
	}

	/**
	 * 前の処理が終わるまで待つ。
	 */
	public static void WaitControl() {
		// Before any request method has stored a data control there is nothing to poll, so this
		// returns at once.
		if (m_DataControl == null) {
			return;
		}
		// Busy-waits in 5 ms sleeps while the stored control reports work in progress; it returns
		// only when getDoing turns false, and an interrupted sleep just continues the loop.
		while (m_DataControl.getControlDoing().getDoing()) {
			try {
				Thread.sleep(5);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * サーバーから帳票のエラー情報を取得する。
	 * @param dc データ制御オブジェクト
	 * @param iKind 帳票種別(帳票選択コンボボックスの位置)
	 * @return エラー情報。失敗時は null(終了ステータスは dc.getEndStatus())
	 */
	public static FileConvert getErrorData(RJDataControl dc, int iKind) {
		// Waiting first keeps this download request from being issued while the previous operation
		// on dc is still running.
		m_DataControl = dc;
		WaitControl();
		dc.getCommandDownload();
		dc.waitDC();
		ArrayList end = dc.getEndStatus();
		// Element 0 of the end status is the result code: 0 goes on to fetch the data, and any
		// other value, for example 3, returns null and leaves the status on dc for the caller to
		// inspect.
		if (((Integer) end.get(0)).intValue() != 0) {
			return null;
		}
		// The download itself is issued without iKind; the kind is only used when picking the data
		// out afterwards.
		return dc.getCommandDownloadData(iKind);
	}

	/**
	 * DCに登録した帳票データを削除する。
	 * @param dc データ制御オブジェクト
	 * @return 終了ステータス(0番目が結果コード、1番目が詳細)
	 */
	public static ArrayList<Integer> DeleteFileData(RJDataControl dc) {
		// Same wait, request, wait order as getErrorData, but the end status is returned whatever
		// its code, so the caller decides what a failure means.
		m_DataControl = dc;
		WaitControl();
		dc.FileDataClear();
		dc.waitDC();
		// The unchecked cast assumes that the status list holds Integer elements, as getErrorData
		// also expects for element 0.
		return (ArrayList<Integer>) dc.getEndStatus();
	}

	/**
	 * シートコンボボックスにシート名を並べる。
	 * @param fileData 帳票エラー情報
	 * @param cmb シートコンボボックス
	 * @return シートがあり、読み込みエラーが無い時 true
	 */
	public static boolean makeCmbData(FileConvert fileData, JComboBox<String> cmb) {
		// The flag is raised while the items are removed and re-added and lowered before
		// returning, so other code reading RJSPDPanel.m_SetDoing can tell that these changes come
		// from here.
		RJSPDPanel.m_SetDoing = true;
		// Clearing first means a failed or empty load leaves no stale sheet names from the
		// previous file.
		cmb.removeAllItems();
		// A result counts only when data exists, nInErrorPos is 0 and at least one sheet tag is
		// present; for example three tags with nInErrorPos 0 add three names, while a nonzero
		// nInErrorPos leaves the box empty.
		boolean ret = fileData != null && fileData.nInErrorPos == 0 && fileData.Tag != null
				&& fileData.Tag.length > 0;
		if (ret) {
			for (int i = 0; i < fileData.Tag.length; i++) {
				cmb.addItem(fileData.Tag[i].strName);
			}
			// JComboBox.setSelectedIndex throws IllegalArgumentException for an index at or beyond
			// the item count, so ERRORSHEET_DEFAULT must be below the number of sheets returned.
			cmb.setSelectedIndex(RJSPDPanel.ERRORSHEET_DEFAULT);
		}
		// Disabled whenever nothing was added, so the user cannot pick from an empty list.
		cmb.setEnabled(ret);
		RJSPDPanel.m_SetDoing = false;
		return ret;
	}
}
