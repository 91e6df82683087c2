/*
 * Loads the display guidance (labels, tooltips, colors) for the license key screen or for its PP
 * list dialog, runs the server round trips that fetch key data and install, available and file
 * results, and turns error entries from those results into rows for a sortable error table. Each
 * fetch method follows the same order: disable the top frame, poll until the data control is idle,
 * issue the request, block until it ends, re-enable the frame, then read element 0 of the end
 * status to decide whether to pull the result. Results are kept in public fields for other
 * classes, and every fetch resets its field to null first. The error-list builders produce
 * RJPPKeyErrorTableData lists that mkErrTblData converts into a table model whose headings come
 * from the static ERRTBLHEAD array. setReferenceOfRJPPKeyPanel must be called before any fetch,
 * and a type-1 instance must exist before mkErrTblData runs.
 */
package lanvivan.client.ppkey;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKgetKeyBasic;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.PPKretFile;
import lanvivan.serverex.data.SetPPInstallChk;
import lanvivan.serverex.data.SetPPKFileInstall;

/**********************************************************************************
 * Class Name :RJPPKeyGuidance.java
 * <P>
 * PP Key data to display Information of Guidance Class.
 * </P>
 *
*/

public class RJPPKeyGuidance implements RJPPKeyMacro {

	/**********************************************************************************
	    Guidance WinInfo Data Members
	*/
	public RJDataWndInf PPKEYPANEL        = null;
	/**
	 * Each RJDataWndInf field here is filled in the constructor by a lookup under section PPKey
	 * with a key, a default text and a default color; main-screen fields stay null when the object
	 * was built with a type other than 1.
	 */
	public RJDataWndInf BASEPANEL         = null;
	public RJDataWndInf TITLEPANEL        = null;
	public RJDataWndInf TITLEMARK         = null;
	public RJDataWndInf TITLE             = null;
	public RJDataWndInf CTLPANEL          = null;
	public RJDataWndInf CTLWKPANEL        = null;
	public RJDataWndInf CTLTITLEPANEL3    = null;
	public RJDataWndInf TITLEPANEL2       = null;
	public RJDataWndInf TITLELABEL2       = null;
	public RJDataWndInf MODEPANEL         = null;
	public RJDataWndInf MODELABEL         = null;
	public RJDataWndInf KEYCODEPANEL      = null;
	public RJDataWndInf KEYCODELABEL      = null;
	public RJDataWndInf FILENAMEPANEL     = null;
	public RJDataWndInf FILENAMELABEL     = null;
	public RJDataWndInf FILENAMETEXT      = null;
	public RJDataWndInf KEYCODETEXT       = null;
	public RJDataWndInf KYERADIOTITLE     = null;
	public RJDataWndInf FILERADIOTITLE    = null;
	public RJDataWndInf AVAILRADIOTITLE   = null;
	public RJDataWndInf DEVICEEQTITLE     = null;
	public RJDataWndInf DRUMTOP           = null;
	public RJDataWndInf DRUMSIDE          = null;
	public RJDataWndInf ONLNORMALRADIO    = null;
	public RJDataWndInf NORMALWARRADIO    = null;
	public RJDataWndInf ALLNORMALRADIO    = null;
	public RJDataWndInf PLUGIN            = null;

	/**
	 * Data control that issues each server request, blocks on it and hands back the result and end
	 * status; set once in the constructor.
	 */
	RJDataControl m_DataControl;

	public RJDataWndInf REFERBTN                    = null;
	public RJDataWndInf APPLYBTN                    = null;
	public RJDataWndInf CANCELBTN                   = null;
	public RJDataWndInf INSTALLBTN                  = null;
	public RJDataWndInf DEINSTALLBTN                = null;
	/**
	 * The tooltip entries are static, so all instances share them and each type-1 construction
	 * overwrites the values; enabled and disabled variants are loaded as pairs.
	 */
	public static RJDataWndInf REFERBTNTIP			 = null;
	public static RJDataWndInf REFERBTNDISATIP		 = null;
	public static RJDataWndInf APPLYBTNTIP			 = null;
	public static RJDataWndInf APPLYBTNDISATIP		 = null;
	public static RJDataWndInf CANCELBTNTIP			 = null;
	public static RJDataWndInf CANCELBTNDISATIP		 = null;
	public static RJDataWndInf INSTALLBTNTIP		 = null;
	public static RJDataWndInf INSTALLBTNDISATIP	 = null;
	public static RJDataWndInf DEINSTALLBTNTIP		 = null;
	public static RJDataWndInf DEINSTALLBTNDISATIP   = null;

    /**
     * License list entries, loaded only on the type-1 path; licenseUnit is the only entry read
     * from section COMMON instead of PPKey.
     */
    public RJDataWndInf licenseUnit               = null;
    public RJDataWndInf okButton                  = null;
    public RJDataWndInf setButton                 = null;
    public RJDataWndInf resetButton               = null;
    public RJDataWndInf portableButton            = null;
    public RJDataWndInf exportButton              = null;
    public RJDataWndInf licenseListMenu           = null;
    public RJDataWndInf portableListTitle         = null;
    public RJDataWndInf uninstalledListTitle      = null;
    public RJDataWndInf totalCapacityLabel        = null;
    public RJDataWndInf changeNumberLabel         = null;
    public RJDataWndInf licenseCapacityHeader     = null;
    public RJDataWndInf currentNumberHeader       = null;
    public RJDataWndInf totalNumberHeader         = null;
    public RJDataWndInf licenseListTitle          = null;

    /**
     * Dialog entries are filled only when the constructor type is not 1, so they stay null on a
     * main-screen instance.
     */
    public RJDataWndInf PPLISTDLG                 = null;		// ＯＫメッセージダイアログ
	public RJDataWndInf PPLISTDLGMSG              = null;		// ＯＫメッセージ
	public RJDataWndInf PPLISTDLGTBL              = null;		// テーブルの背景色
	public RJDataWndInf PPLISTDLGOKBTN            = null;		// ＯＫボタン
	public RJDataWndInf PPLISTDLGOKBTNTIP		  = null;		// ＯＫボタンのToolTip
	public RJDataWndInf PPLISTDLGOKBTNBGCLR		  = null;		// ＯＫボタンの背景色
	public RJDataWndInf PPLISTDLGDETAILBTN        = null;		// 詳細ボタン
	public RJDataWndInf PPLISTDLGDETAILBTNTIP	  = null;		// 詳細ボタンのToolTip
	public RJDataWndInf PPLISTDLGDETAILBTNBGCLR	  = null;		// 詳細ボタンの背景色
	public RJDataWndInf PPLISTDLGTITLE   		  = null;		// ダイアログのタイトル

	/**
	 * Static and shared by all instances, filled only by a type-1 construction; mkErrTblData reads
	 * every ERRTBLHEAD entry, so it needs such an instance to have been built first.
	 */
	public static RJDataWndInf TBLHEAD[] = new RJDataWndInf[5];
	/**
	 * Ten error-table headings; index 9 is the key code heading, shown only when portable
	 * licensing is supported.
	 */
	public static RJDataWndInf ERRTBLHEAD[] = new RJDataWndInf[10];

	/**
	 * End status list taken from the data control by WaitDataGet after each request; every fetch
	 * method casts element 0 to Integer and treats 0 as success.
	 */
	public ArrayList m_ErrList;

	/**
	 * Busy flag source that waitCtl polls before each request is issued.
	 */
	RJDataControlDoing m_DataControlDoing;

	// PPリスト
	public static ArrayList m_PPList = new ArrayList();

	// テーブル用データ
	public String str[][];

	// テーブル用のデータ態様
	static final int NOMAL_DATA = 0;
	static final int NULL_DATA  = 1;

	// ソートテーブル
	static final int SORT_STRING     = 0;
	/**
	 * Sort attribute codes given to each error-table cell in mkErrTblData: text columns get
	 * SORT_STRING, counts and sizes SORT_INTEGER, and the term column SORT_INTEGEREX.
	 */
	static final int SORT_INTEGER    = 1;
	static final int SORT_INTEGEREX  = 3;

	// 取得データ表示クラス
	public RJPPKeyDisplyData m_retClass;

	// apply用のタイプ
	int m_nApplyType;

	/**********************************************************************************
	    Get Basic Data
	*/
	public PPKgetKeyBasic m_PPKgetKeyBasic;

	/**********************************************************************************
	    Get Detail Data
	*/
	public PPKgetKeyDetail m_PPKgetKeyDetail;

	/**********************************************************************************
	    Install Key Code, File, Available data
	*/
	public PPKgetKeyDetail m_getKeyInstallResult;
	/**
	 * Answer of getKeyAvailableResult; reset to null at the start of each call, so it is null
	 * after a failed or empty round trip.
	 */
	public PPKgetKeyDetail m_getKeyAvailableResult;

	/**********************************************************************************
	    Install File data
	*/
	public PPKretFile m_PPKretFile;

	/**********************************************************************************
	    Reference to upper Class
	*/
	private RJPPKeyPanel m_PPKeyPanel;
	/**
	 * Must be set before any fetch method runs, because each one disables and re-enables the top
	 * frame through this panel.
	 */
	public void setReferenceOfRJPPKeyPanel(RJPPKeyPanel m_PPKeyPanel){this.m_PPKeyPanel = m_PPKeyPanel;}


	/**********************************************************************************
	    Constructor

	    @param model
	    @param type		1: 基本画面用、それ以外: PPリストダイアログ用
	*/
	public RJPPKeyGuidance(RJDataControl model, int type) {
		// Stored first because the busy-flag reference and every guidance lookup below read it.
		m_DataControl = model;

		// create reference
		m_DataControlDoing = m_DataControl.getControlDoing();

		// colDefault and colBgGray serve both paths; colBgBlack, colBgLightBlue and the two drum
		// colors are used only on the type-1 path.
		Color colDefault = Color.black;
		Color colBgGray = Color.lightGray;
		Color colBgBlack = new Color(0,0,153);
		Color colBgLightBlue = new Color(153,153,255);
		Color drumTopC23 = new Color(252,233,173);
		Color drumSideC23 = new Color(250,215,107 );
		// Default text for entries that carry only a color; the mode, key code and file name
		// panels pass the same text inline.
		String strKeyPanelBg = "Don't set";
		String strBasicPanelBg = "Don't set";
		String strTitlePanelBg = "Don't set";
		String strTitleMarkBg = "Don't set";
		String strTitle = "Licence";
		String strCtlPanelBg = "Don't set";
		String strCtlWorkingPanelBg = "Don't set";
		String strPPListDlgBgClr = "Don't set";
		String strPPListDlgMsgFgClr = "Don't set";
		String strPPListDlgOkBtnClr = "Don't set";
		String strPPListDlgDtlBtnClr = "Don't set";
		String strPPListDlgTblBgClr = "Don't set";
		String strTitlePanel2      = "Don't set";

		// Type 1 loads main-screen guidance, including the static headings and tooltips; any other
		// value loads only the dialog guidance.
		if (type == 1) {
		// set guidance
		PPKEYPANEL      = RJCom.getWinInf(m_DataControl, "PPKey", "PPKEYBgClr", strKeyPanelBg, colBgGray);
		BASEPANEL       = RJCom.getWinInf(m_DataControl, "PPKey", "BASEPanelBgClr", strBasicPanelBg, colBgGray);
		TITLEPANEL      = RJCom.getWinInf(m_DataControl, "PPKey", "TitlePanelBgClr", strTitlePanelBg, colBgGray);
		TITLEMARK       = RJCom.getWinInf(m_DataControl, "PPKey", "TitleMarkBgClr", strTitleMarkBg, colBgBlack);
		TITLE           = RJCom.getWinInf(m_DataControl, "PPKey", "Title", strTitle, colDefault );
		PLUGIN          = RJCom.getWinInf(m_DataControl, "PPKey", "Plugin", "Plug-in Version : ", colDefault );
		CTLPANEL        = RJCom.getWinInf(m_DataControl, "PPKey", "CtlPanelBgClr", strCtlPanelBg, colBgGray);
		CTLWKPANEL      = RJCom.getWinInf(m_DataControl, "PPKey", "CtlWKPanelBgClr", strCtlWorkingPanelBg, colBgLightBlue);
 		// The heading keys do not match their default texts, for example key TblHDD defaults to
 		// KeyKind, so renaming a key changes which stored text is found.
 		TBLHEAD[0]      = RJCom.getWinInf(m_DataControl, "PPKey", "TblParity Group", "ProgramProductName", colDefault);
 		TBLHEAD[1]      = RJCom.getWinInf(m_DataControl, "PPKey", "TblHDD", "KeyKind", colDefault);
 		TBLHEAD[2]      = RJCom.getWinInf(m_DataControl, "PPKey", "TblModel Name", "Permit Volume", colDefault);
 		TBLHEAD[3]      = RJCom.getWinInf(m_DataControl, "PPKey", "TblRAID", "Term(days)", colDefault);
 		TBLHEAD[4]      = RJCom.getWinInf(m_DataControl, "PPKey", "TblLDEV", "Status", colDefault);
 		ERRTBLHEAD[0]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblSuite", "Suite Name", colDefault);
 		ERRTBLHEAD[1]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblName", "Name", colDefault);
 		ERRTBLHEAD[2]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblDevNum", "Device Number", colDefault);
 		ERRTBLHEAD[3]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblKeyKind", "Key Kind", colDefault);
 		ERRTBLHEAD[4]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblTerm", "Term(days)", colDefault);
 		ERRTBLHEAD[5]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblPreSize", "Present Size", colDefault);
 		ERRTBLHEAD[6]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblExtSize", "Extend Size", colDefault);
 		ERRTBLHEAD[7]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblPrePP", "Preambl PP", colDefault);
 		ERRTBLHEAD[8]   = RJCom.getWinInf(m_DataControl, "PPKey", "ErTblCode", "Error Code", colDefault);
 		// Reuses key KeyCodeLabel, the same key KEYCODELABEL reads below, so the error-table
 		// heading and the key code label show one stored text.
 		ERRTBLHEAD[9]   = RJCom.getWinInf(m_DataControl, "PPKey", "KeyCodeLabel", "KeyCode", colDefault);
 		TITLEPANEL2     = RJCom.getWinInf(m_DataControl, "PPKey", "TitlePanel2", strTitlePanel2, colBgBlack);
 		TITLELABEL2     = RJCom.getWinInf(m_DataControl, "PPKey", "Titlelabel", "Licence Install", Color.white);
 		MODEPANEL       = RJCom.getWinInf(m_DataControl, "PPKey", "ModePanel", "Don't set", colBgLightBlue);
 		MODELABEL       = RJCom.getWinInf(m_DataControl, "PPKey", "ModeLabel", "Mode", colDefault);
 		KEYCODEPANEL    = RJCom.getWinInf(m_DataControl, "PPKey", "KeyCodePanel", "Don't set", colBgLightBlue);
 		KEYCODELABEL    = RJCom.getWinInf(m_DataControl, "PPKey", "KeyCodeLabel", "KeyCode", colDefault);
		KEYCODETEXT    = RJCom.getWinInf(m_DataControl, "PPKey", "KeyCodeText", "Don't set", Color.white);
		KYERADIOTITLE   = RJCom.getWinInf(m_DataControl, "PPKey", "KeyRadioTitle", "KeyCode", colDefault);
		FILERADIOTITLE  = RJCom.getWinInf(m_DataControl, "PPKey", "FileRadioTitle", "File", colDefault);
		AVAILRADIOTITLE = RJCom.getWinInf(m_DataControl, "PPKey", "AvailRadioTitle", "Available", colDefault);
		FILENAMEPANEL   = RJCom.getWinInf(m_DataControl, "PPKey", "FileNamePanel", "Don't set", colBgLightBlue);
		FILENAMELABEL   = RJCom.getWinInf(m_DataControl, "PPKey", "FileNameLabel", "FileName", colDefault);
		FILENAMETEXT   = RJCom.getWinInf(m_DataControl, "PPKey", "FilenameText", "Don't set", colBgGray);
		DEVICEEQTITLE   = RJCom.getWinInf(m_DataControl, "PPKey", "DeviceEqTitle", "Device Equipped", colDefault);
		DRUMTOP         = RJCom.getWinInf(m_DataControl, "PPKey", "DrumTop", "Don't set", drumTopC23);
		DRUMSIDE        = RJCom.getWinInf(m_DataControl, "PPKey", "DrumSide", "Don't set", drumSideC23);
		ONLNORMALRADIO  = RJCom.getWinInf(m_DataControl, "PPKey", "OlyNormalRadio", "Only Normal", colDefault);
		NORMALWARRADIO  = RJCom.getWinInf(m_DataControl, "PPKey", "NormalWarRadio", "Only Normal & Warning", colDefault);
		ALLNORMALRADIO  = RJCom.getWinInf(m_DataControl, "PPKey", "AllNormal", "All Normal", colDefault);
		INSTALLBTN      = RJCom.getWinInf(m_DataControl, "PPKey", "InstallBtn", "Install", colDefault);
		// Enabled and disabled tooltips share one default text and differ only if stored guidance
		// gives them distinct values.
		INSTALLBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "InstallBtnTip", "Install", colDefault);
		INSTALLBTNDISATIP      = RJCom.getWinInf(m_DataControl, "PPKey", "InstallBtnDisaTip", "Install", colDefault);
		DEINSTALLBTN    = RJCom.getWinInf(m_DataControl, "PPKey", "DeInstallBtn", "DeInstall", colDefault);
		DEINSTALLBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "DeInstallBtnTip", "DeInstall", colDefault);
		DEINSTALLBTNDISATIP      = RJCom.getWinInf(m_DataControl, "PPKey", "DeInstallBtnDisaTip", "DeInstall", colDefault);
		REFERBTN        = RJCom.getWinInf(m_DataControl, "PPKey", "ReferBtn", "Refer", colDefault);
		APPLYBTN        = RJCom.getWinInf(m_DataControl, "PPKey", "ApplyBtn", "Apply", colDefault);
		CANCELBTN       = RJCom.getWinInf(m_DataControl, "PPKey", "CancelBtn", "Cancel", colDefault);
		REFERBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "ReferBtnTip", "Refer the files", colDefault);
		REFERBTNDISATIP      = RJCom.getWinInf(m_DataControl, "PPKey", "ReferBtnDisaTip", "Refer the files", colDefault);
		APPLYBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "ApplyBtnTip", "Apply", colDefault);
		APPLYBTNDISATIP      = RJCom.getWinInf(m_DataControl, "PPKey", "ApplyBtnDisaTip", "Apply", colDefault);
		CANCELBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "CancelBtnTip", "Cancel", colDefault);
		CANCELBTNDISATIP      = RJCom.getWinInf(m_DataControl, "PPKey", "CancelBtnDisaTip", "Cancel", colDefault);
        licenseUnit           = RJCom.getWinInf(m_DataControl, "COMMON", "UNIT_TB", "TB", colDefault);
        // Reads the same key as PPLISTDLGOKBTN on the dialog path, so an OK label is available
        // whichever type was passed.
        okButton              = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgOKBtn", "OK", colDefault);
        setButton             = RJCom.getWinInf(m_DataControl, "PPKey", "SetBtn", "Set", colDefault);
        resetButton           = RJCom.getWinInf(m_DataControl, "PPKey", "ResetBtn", "Reset", colDefault);
        portableButton        = RJCom.getWinInf(m_DataControl, "PPKey", "PortableBtn", "Portable", colDefault);
        exportButton          = RJCom.getWinInf(m_DataControl, "PPKey", "ExportBtn", "Export", colDefault);
        licenseListMenu       = RJCom.getWinInf(m_DataControl, "PPKey", "LicenseListMenu", "License List", colDefault);
        portableListTitle     = RJCom.getWinInf(m_DataControl, "PPKey", "PortableListTitle", "Portable License List", colDefault);
        uninstalledListTitle  = RJCom.getWinInf(m_DataControl, "PPKey", "UninstallLicenseTitle", "Uninstall License List", colDefault);
        totalCapacityLabel    = RJCom.getWinInf(m_DataControl, "PPKey", "TotalCapacityLabel", "Total Capacity : ", colDefault);
        changeNumberLabel     = RJCom.getWinInf(m_DataControl, "PPKey", "ChangeNumLabel", "Change Num.", colDefault);
        licenseCapacityHeader = RJCom.getWinInf(m_DataControl, "PPKey", "LicenseCapacityLabel", "License Capacity (TB)", colDefault);
        currentNumberHeader   = RJCom.getWinInf(m_DataControl, "PPKey", "CurrentNumLabel", "Current Num.", colDefault);
        totalNumberHeader     = RJCom.getWinInf(m_DataControl, "PPKey", "TotalNumLabel", "Total Num.", colDefault);
        licenseListTitle	  = RJCom.getWinInf(m_DataControl, "PPKey", "LicenseListTitle", "License List", colDefault);
		} else {

		/**********************************************************************************
		    Set Guidance Data

		*/
			// set ok data
			PPLISTDLG              = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgBgClr", strPPListDlgBgClr, colBgGray);
			PPLISTDLGMSG           = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgMsgFgClr", strPPListDlgMsgFgClr, colDefault);
			PPLISTDLGTBL           = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgTblBgClr", strPPListDlgTblBgClr, Color.white);
			PPLISTDLGOKBTN         = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgOKBtn", "OK", colDefault);
			PPLISTDLGOKBTNTIP      = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgOKBtnTip", "OK", colDefault);
			PPLISTDLGOKBTNBGCLR    = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgOKBtnBgClr", strPPListDlgOkBtnClr, colBgGray);
			PPLISTDLGDETAILBTN     = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgDtlBtn", "Detail", colDefault);
			PPLISTDLGDETAILBTNTIP  = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgDtlBtnTip", "Detail", colDefault);
			PPLISTDLGDETAILBTNBGCLR = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgDtlBtnBgClr", strPPListDlgDtlBtnClr, colBgGray);
			PPLISTDLGTITLE         = RJCom.getWinInf(m_DataControl, "PPKey", "PPListDlgTitle", "WebStation", colDefault);
		}
	}

	/**********************************************************************************
	    Create Data
	    @ return b true : 個別闡明キー一覧取得成功
	              false: 個別闡明キー一覧取得失敗
	*/
	public boolean CreateData(RJDataControl model, JPanel panel) {

		// Holds the last fetch's outcome: when detail is requested its result replaces the basic
		// one. Example: basic ends with code 0, detail ends nonzero, so false is returned and
		// m_retClass stays null.
		boolean b;

		// 取得データ表示クラス初期化
		m_retClass = null;

		// basic情報取得
		b = getBasicData(panel);

		// The basic data field, not b, gates the detail request: a null result under end code 0
		// leaves b true yet skips detail, so callers must also check m_retClass.
		if( m_PPKgetKeyBasic != null ) {
			// detail情報取得
			b = getDetailData(panel);

			// m_retClass is built only when both results are non-null; otherwise it keeps the null
			// set at the start.
			if( m_PPKgetKeyDetail != null ) {
				// 取得データ表示クラス生成
				m_retClass = new RJPPKeyDisplyData(model, m_PPKgetKeyBasic, m_PPKgetKeyDetail);
			}
		}

		return b;
	}

	/**********************************************************************************
	    Get Basic Data

	    @param panel			ダイアログ用対応パネル
	    @return boolean

	*/
	private boolean getBasicData(JPanel panel) {

		// Cleared first so a failed round trip leaves null instead of data from an earlier call.
		m_PPKgetKeyBasic = null;

		RJDataMsg msg;

		boolean b = true;

		// set top frame to disabled
		m_PPKeyPanel.setEnabledTopFrame(false);

		// wait loop
		waitCtl();

		// get properties by RMI
		m_DataControl.getKeyBasic();

		// WaitDataGet
		WaitDataGet();

		// set top frame to enabled
		m_PPKeyPanel.setEnabledTopFrame(true);

		// m_ErrList was just refreshed by WaitDataGet, and the frame is already re-enabled before
		// this cast. A nonzero code returns false without any dialog, while code 0 with null data
		// shows a dialog but still returns true.
		int endError = ((Integer) m_ErrList.get(0)).intValue();

		if (endError == 0) {

			// get DataControl value
			m_PPKgetKeyBasic = m_DataControl.getKeyBasicData();

			// Null data under end code 0 is logged, printed and reported through message 410/57000
			// in a one-button dialog over panel; the return value stays true.
			if (m_PPKgetKeyBasic == null) {
				RJCom.putLog(m_DataControl, "[PPKey]","getKeyBasic()", "return data is NULL!!", 0);
				System.out.println("[PPKey] getKeyBasic() return data is NULL!!");
				msg = RJCom.getMsg(m_DataControl, 410, 57000);
				Object[] yn = {"OK"};
				RJComDialog.show(panel, msg, 0, yn, yn[0]);
			}
		} else {
			// 該当ログ
			RJCom.putLog(m_DataControl, "[PPKey]","[getBasicData]", "RMI function NG return!!", 0);
			System.out.println("[PPKey] getKeyBasic() RMI function NG return!!");
			// Only a nonzero end code makes the result false.
			b = false;
		}

		return b;
	}

	/**********************************************************************************
	    Get Detail Data

	    @param panel			ダイアログ用対応パネル
	    @return boolean

	*/
	private boolean getDetailData(JPanel panel) {

		// Same sequence as getBasicData for the detail request; the reset lets CreateData's null
		// check see only this call's data.
		m_PPKgetKeyDetail = null;

		RJDataMsg msg;

		boolean b = true;

		// set top frame to disabled
		m_PPKeyPanel.setEnabledTopFrame(false);

		// wait loop
		waitCtl();

		// get properties by RMI
		m_DataControl.getKeyDetail();

		// WaitDataGet
		WaitDataGet();

		// set top frame to enabled
		m_PPKeyPanel.setEnabledTopFrame(true);

		// Same rule as the basic fetch: nonzero code returns false silently, code 0 with null data
		// shows the dialog and returns true.
		int endError = ((Integer) m_ErrList.get(0)).intValue();

		if (endError == 0) {

			// get DataControl value
			m_PPKgetKeyDetail = m_DataControl.getKeyDetailData();

			if (m_PPKgetKeyDetail == null) {
				RJCom.putLog(m_DataControl, "[PPKey]","getKeyDetail()", "return data is NULL!!", 0);
				System.out.println("[PPKey] getKeyDetail() return data is NULL!!");
				msg = RJCom.getMsg(m_DataControl, 410, 57000);
				Object[] yn = {"OK"};
				RJComDialog.show(panel, msg, 0, yn, yn[0]);
			}
		} else {
			// 該当ログ
			RJCom.putLog(m_DataControl, "[PPKey]","[getDetailData]", "RMI function NG return!!", 0);
			System.out.println("[PPKey] getKeyDetail() RMI function NG return!!");
			b = false;
		}

		return b;
	}

	/**********************************************************************************
	    Get Key Code Install Result

	    @param panel				ダイアログ用対応パネル
	    @param installparam			キーコードインストール時のパラメータ
	    @return boolean

	*/
	public boolean getKeyInstallResult(JPanel panel, SetPPInstallChk installparam) {

		// Sends installparam and waits for the key-code install result in the same disable, wait,
		// request, block, enable order as getBasicData.
		m_getKeyInstallResult = null;

		RJDataMsg msg;

		boolean b = true;

		// set top frame to disabled
		m_PPKeyPanel.setEnabledTopFrame(false);

		// wait loop
		waitCtl();

		// get properties by RMI
		m_DataControl.getKeyInstallResult(installparam);

		// WaitDataGet
		WaitDataGet();

		// set top frame to enabled
		m_PPKeyPanel.setEnabledTopFrame(true);

		// A nonzero end code leaves m_getKeyInstallResult null and returns false.
		int endError = ((Integer) m_ErrList.get(0)).intValue();

		if (endError == 0) {

			// get DataControl value
			m_getKeyInstallResult = m_DataControl.getKeyInstallResultData();

			// Null data under code 0 is reported to the user but the method returns true, so
			// callers need to test the field too.
			if (m_getKeyInstallResult == null) {
				RJCom.putLog(m_DataControl, "[PPKey]","getKeyInstallResult()", "return data is NULL!!", 0);
				System.out.println("[PPKey] getKeyInstallResult() return data is NULL!!");
				msg = RJCom.getMsg(m_DataControl, 410, 57000);
				Object[] yn = {"OK"};
				RJComDialog.show(panel, msg, 0, yn, yn[0]);
			}
		} else {
			// 該当ログ
			RJCom.putLog(m_DataControl, "[PPKey]","[getKeyInstallResult]", "RMI function NG return!!", 0);
			System.out.println("[PPKey] getKeyInstallResult() RMI function NG return!!");
			b = false;
		}

		return b;
	}

	/**********************************************************************************
	    Get Available Result

	    @param panel				ダイアログ用対応パネル
	    @param availableparam		Available時のパラメータ
	    @return boolean

	*/
	public boolean getKeyAvailableResult(JPanel panel, PPKgetKeyDetail availableparam) {

		// Passes availableparam, itself a detail structure, and stores the server's answer; the
		// reset keeps a stale answer from surviving a failed call.
		m_getKeyAvailableResult = null;

		RJDataMsg msg;

		boolean b = true;

		// set top frame to disabled
		m_PPKeyPanel.setEnabledTopFrame(false);

		// wait loop
		waitCtl();

		// get properties by RMI
		m_DataControl.getKeyAvailableResult(availableparam);

		// WaitDataGet
		WaitDataGet();

		// set top frame to enabled
		m_PPKeyPanel.setEnabledTopFrame(true);

		// Nonzero end code returns false with m_getKeyAvailableResult null; code 0 with null data
		// shows the message dialog and returns true.
		int endError = ((Integer) m_ErrList.get(0)).intValue();

		if (endError == 0) {

			// get DataControl value
			m_getKeyAvailableResult = m_DataControl.getKeyAvailableResultData();

			if (m_getKeyAvailableResult == null) {
				RJCom.putLog(m_DataControl, "[PPKey]","getKeyAvailableResult()", "return data is NULL!!", 0);
				System.out.println("[PPKey] getKeyAvailableResult() return data is NULL!!");
				msg = RJCom.getMsg(m_DataControl, 410, 57000);
				Object[] yn = {"OK"};
				RJComDialog.show(panel, msg, 0, yn, yn[0]);
			}
		} else {
			// 該当ログ
			RJCom.putLog(m_DataControl, "[PPKey]","[getKeyAvailableResult]", "RMI function NG return!!", 0);
			System.out.println("[PPKey] getKeyAvailableResult() RMI function NG return!!");
			b = false;
		}

		return b;
	}

	/**********************************************************************************
	    Get File Result

	    @param panel			ダイアログ用対応パネル
	    @param installfile		ファイルインストール時のパラメータ
	    @return boolean

	*/
	public boolean getKeyFileResult(JPanel panel, SetPPKFileInstall installfile) {

		// Sends installfile and stores the returned PPKretFile, whose ppkgetdetail and file items
		// mkSetReleaseTblFDData later reads.
		m_PPKretFile = null;

		RJDataMsg msg;

		boolean b = true;

		// set top frame to disabled
		m_PPKeyPanel.setEnabledTopFrame(false);

		// wait loop
		waitCtl();

		// get properties by RMI
		m_DataControl.getKeyFileResult(installfile);

		// WaitDataGet
		WaitDataGet();

		// set top frame to enabled
		m_PPKeyPanel.setEnabledTopFrame(true);

		// Same end-code handling as the other fetches; only a nonzero code yields false.
		int endError = ((Integer) m_ErrList.get(0)).intValue();

		if (endError == 0) {

			// get DataControl value
			m_PPKretFile = m_DataControl.getKeyFileResultData();

			if (m_PPKretFile == null) {
				RJCom.putLog(m_DataControl, "[PPKey]","getKeyFileResult()", "return data is NULL!!", 0);
				System.out.println("[PPKey] getKeyFileResult() return data is NULL!!");
				msg = RJCom.getMsg(m_DataControl, 410, 57000);
				Object[] yn = {"OK"};
				RJComDialog.show(panel, msg, 0, yn, yn[0]);
			}
		} else {
			// 該当ログ
			RJCom.putLog(m_DataControl, "[PPKey]","[getKeyFileResult]", "RMI function NG return!!", 0);
			System.out.println("[PPKey] getKeyFileResult() RMI function NG return!!");
			b = false;
		}

		return b;
	}

	/**********************************************************************************
	    評価軸結果FD 外部データテーブル作成

	    @param applymode		適用モード (1, 2, 3)
	    @param apdat			APサーバ返却データテーブルデータ
	    @return ArrayList		エラーのみのテーブルデータ
	    */
	public ArrayList mkSetReleaseTblFDData(int applymode, PPKretFile apdat)  {

		// Rows collected across all entries in input order; an empty list means nothing survived
		// filtering.
		ArrayList ar = new ArrayList();

		String projectname = null;

		int strPPId;

		// The portable path walks every per-PP entry in apdat.ppkgetdetail and expands each
		// through createAllErrors; the other path walks the returned file items and adds one row
		// per matching PP entry.
		if(RJPPKeyPanel.isSupportedPortable()) {
			PPKget1PPInfo[] ppWork = apdat.ppkgetdetail.ppkget1ppinfo;
			for(int i=0;i<ppWork.length;++i) {
				PPKget1PPInfo info = ppWork[i];

				// Entries with code 0 or 5502, or with a nonzero nPreInstall, give no rows in any
				// mode.
				if((info.nErrCode == 0) || (info.nErrCode == 5502) || (info.nPreInstall != 0)) {
					// 正常時もしくは既にインストールされている場合は次ループ
					continue;
				}

				// applymode filters further: 1 keeps every remaining entry, 2 also drops code
				// 5503, 3 also drops code 5501. Example: an entry with code 5503 and nPreInstall 0
				// gives rows in modes 1 and 3 but not in 2.
				switch (applymode) {
				case 1:
					 ar.addAll(RJPPKeyErrorTableData.createAllErrors(info));
					break;

				case 2:
					// エラーがキャンセルのみの場合はスキップ
					if(info.nErrCode == 5503){
						continue;
					}
					 ar.addAll(RJPPKeyErrorTableData.createAllErrors(info));
					break;

				case 3:
					// エラーが正常のみの場合はスキップ
					if(info.nErrCode == 5501) {
						continue;
					}
					 ar.addAll(RJPPKeyErrorTableData.createAllErrors(info));
					break;

				// Any other mode adds nothing and logs once per entry, so an unknown mode returns
				// an empty list.
				default:
					System.out.println("[PPKey] mkSetReleaseTblFDData() ILLEGAL applyMode = " + applymode + "!!");
					RJCom.putLog(m_DataControl, "[PPKey]","mkSetReleaseTblFDData()","ILLEGAL applyMode = " + applymode , 0);
					break;
				}
			}
		} else {
			// The detail inside apdat is the lookup table that file items are matched against by
			// product ID.
			PPKgetKeyDetail ppkgetdetail = apdat.ppkgetdetail;

			// make list data
			String suitestr;
			// Only the first nNumOfPPKretFileCore items are read, whatever the array length.
			for (int i = 0; i < apdat.nNumOfPPKretFileCore; ++i) {
				// project name
				if (apdat.ppkretfilecore[i].nItemKind == 1) {
					// A kind-1 item only sets the suite name carried into later rows and produces
					// no row itself.
					projectname = apdat.ppkretfilecore[i].strProductName;
					continue;
				}

				// suite name is cleared until the next project name item
				if (apdat.ppkretfilecore[i].nItemKind == 3) {
					// The clear happens before suitestr is copied, so the kind-3 item itself gets
					// a null suite. Example: kinds 1(name A), 2, 3, 2 give suites A, null, null.
					projectname = null;
				}
				suitestr = projectname;

				// Linear search by product ID over the first nNumOf1PPInfo detail entries; the
				// first match wins, and strProductID must be non-null because equals is called on
				// it.
				strPPId = -1;
				for (int j = 0; j < ppkgetdetail.nNumOf1PPInfo; j++) {
					if (apdat.ppkretfilecore[i].strProductID.equals(ppkgetdetail.ppkget1ppinfo[j].strPPID)) {
						strPPId = j;
						break;
					}
				}

				// A missing ID ends the whole loop, not only this item; rows added so far are
				// still returned and later items are never examined.
				if (strPPId == -1) {
					System.out.println("[PPKey] mkSetReleaseTblFDData() P.P.ID not found!!");
					RJCom.putLog(m_DataControl, "[PPKey]","mkSetReleaseTblFDData()", "P.P.ID not found!!" , 0);
					break;
				}

				// 正常時もしくは既にインストールされている場合も次ループ
				if ((ppkgetdetail.ppkget1ppinfo[strPPId].nErrCode == 0) ||
						(ppkgetdetail.ppkget1ppinfo[strPPId].nErrCode == 5502) ||
						(ppkgetdetail.ppkget1ppinfo[strPPId].nPreInstall != 0)) {
					continue;
				}

				// Same mode filter as the portable path, but each match yields one row tagged with
				// suitestr; a PP ID named by several items yields one row per item.
				switch (applymode) {
				case 1:
					ar.add(new RJPPKeyErrorTableData(  suitestr, ppkgetdetail.ppkget1ppinfo[strPPId] ));
					break;

				case 2:
					// エラーがキャンセルのみの場合はスキップ
					if (ppkgetdetail.ppkget1ppinfo[strPPId].nErrCode == 5503) {
						continue;
					}
					ar.add(new RJPPKeyErrorTableData( suitestr, ppkgetdetail.ppkget1ppinfo[strPPId] ));
					break;

				case 3:
					// エラーが正常のみの場合はスキップ
					if (ppkgetdetail.ppkget1ppinfo[strPPId].nErrCode == 5501) {
						continue;
					}
					ar.add(new RJPPKeyErrorTableData( suitestr, ppkgetdetail.ppkget1ppinfo[strPPId] ));
					break;

				default:
					System.out.println("[PPKey] mkSetReleaseTblFDData() ILLEGAL applyMode = " + applymode + "!!");
					RJCom.putLog(m_DataControl, "[PPKey]","mkSetReleaseTblFDData()","ILLEGAL applyMode = " + applymode , 0);
					break;
				}
			}
		}

		return ar;
	}

	/**********************************************************************************
	    評価軸結果SetRelease 外部データテーブル作成

	    @param ppkgetdetail		APサーバ返却データテーブルデータ
	    @return ArrayList   エラー無しの場合は0件
	    					エラー有りの場合はその分のオブジェクトがセットされる
	    */
	public ArrayList mkSetReleaseTblData(PPKgetKeyDetail ppkgetdetail)  {
		// Unlike mkSetReleaseTblFDData, code 5502 is not skipped and no mode filter applies.
		// Example: codes 0, 5502, 5503 with nPreInstall 0 give rows for the second and third.
		ArrayList ar = new ArrayList();

	    // Iterates the full array length rather than a count field, so every element must be
	    // non-null.
	    for (int i=0;i<ppkgetdetail.ppkget1ppinfo.length;i++){
	    	// Prints each entry's code, including those skipped below.
	    	System.out.println("[PPKey] mkSetReleaseTblData() Error[" + i + "] = " + ppkgetdetail.ppkget1ppinfo[i].nErrCode);

	    	if((ppkgetdetail.ppkget1ppinfo[i].nErrCode == 0) || (ppkgetdetail.ppkget1ppinfo[i].nPreInstall != 0)) {
	    		// エラーなし
	    		continue;
	    	}else{
				// Log出力
				RJCom.putLog(m_DataControl, "[PPKey]","mkSetReleaseTblData()", "Error = " + ppkgetdetail.ppkget1ppinfo[i].nErrCode , 0);

				// Each failing entry is logged with its code and expanded into all of its error
				// rows.
				ar.addAll((RJPPKeyErrorTableData.createAllErrors(ppkgetdetail.ppkget1ppinfo[i])));
	    	}
	    }

		return ar;

	}

	/**********************************************************************************
	    空テーブルデータの作成
	*/
	public void MakeEmptyData() {
		// Replaces str with an empty array rather than null, so readers see str.length equal to 0.
		str = new String[0][0];
	}

	/**********************************************************************************
	    Wait Loop In this thread
	*/
	private void WaitDataGet() {

		// Blocks until the pending request ends; an exception from waitDC is printed and swallowed
		// and the end status is still read, so callers see whatever status the data control holds.
		try {
			m_DataControl.waitDC();
		}
		catch( Exception e ) {
			System.out.println("Catching an Excetption in when executing waitDC()");
			e.printStackTrace();
		}

		// Replaces m_ErrList on every call; each fetch method reads element 0 right after.
		m_ErrList = m_DataControl.getEndStatus();
	}

	/**********************************************************************************
	    WaitLoop
	*/
	private void waitCtl() {

		// Polls every 5 ms until no other request is running, so a new one is not issued over it;
		// there is no timeout, and any exception from sleep, interruption included, is ignored.
		while(m_DataControlDoing.getDoing() == true) {
			try{
				Thread.sleep(5);
			} catch(Exception e) { }
		}
	}

	/**********************************************************************************
	    エラーテーブル用データ生成

	    @param dat		エラーデータ配列
	     @return ComTableModel	エラーテーブル

	*/
	public RJComEETableModel mkErrTblData(ArrayList dat) {

		RJComEETableModel model = null;
		Object[] col;
		Object[] colNotKeyCode;
		int rowsize;

		// Ten headings for the portable layout; every ERRTBLHEAD entry must already be set by a
		// type-1 construction.
		col = new Object[] { ERRTBLHEAD[0].getGuidance(),
									ERRTBLHEAD[1].getGuidance(),
									ERRTBLHEAD[2].getGuidance(),
									ERRTBLHEAD[3].getGuidance(),
									ERRTBLHEAD[4].getGuidance(),
									ERRTBLHEAD[5].getGuidance(),
									ERRTBLHEAD[6].getGuidance(),
									ERRTBLHEAD[7].getGuidance(),
									ERRTBLHEAD[8].getGuidance(),
									ERRTBLHEAD[9].getGuidance()
		};

		// The same headings without index 9, for the layout without key codes.
		colNotKeyCode = new Object[] { ERRTBLHEAD[0].getGuidance(),
									ERRTBLHEAD[1].getGuidance(),
									ERRTBLHEAD[2].getGuidance(),
									ERRTBLHEAD[3].getGuidance(),
									ERRTBLHEAD[4].getGuidance(),
									ERRTBLHEAD[5].getGuidance(),
									ERRTBLHEAD[6].getGuidance(),
									ERRTBLHEAD[7].getGuidance(),
									ERRTBLHEAD[8].getGuidance(),
		};

		// エラーテーブル情報
		RJComCellDat errorRjPPTableData[][];

		RJPPKeyErrorTableData data;

		rowsize = dat.size();

		int rowcnt;

		// make data
		errorRjPPTableData = new RJComCellDat[rowsize][col.length];
		// Each element of dat must be an RJPPKeyErrorTableData or the cast throws; an empty list
		// gives a model with zero rows.
		for( rowcnt = 0; rowcnt < rowsize; ++rowcnt ) {

			// error data table
			data = (RJPPKeyErrorTableData) dat.get(rowcnt);
			// Suite and PP name cells pass 0, 0 as the last two arguments; the remaining columns
			// pass 0, 16, except the key code cell.
			errorRjPPTableData[rowcnt][0] = new RJComCellDat(data.m_strSuiteName, 0, 0);
			errorRjPPTableData[rowcnt][0].setSortAttr(SORT_STRING);
			errorRjPPTableData[rowcnt][1] = new RJComCellDat(data.m_strPPName, 0, 0);
			errorRjPPTableData[rowcnt][1].setSortAttr(SORT_STRING);
			errorRjPPTableData[rowcnt][2] = new RJComCellDat(data.m_strDevNum, 0, 16);
			errorRjPPTableData[rowcnt][2].setSortAttr(SORT_INTEGER);
			errorRjPPTableData[rowcnt][3] = new RJComCellDat(data.m_strKeyKind, 0, 16);
			errorRjPPTableData[rowcnt][3].setSortAttr(SORT_STRING);
			errorRjPPTableData[rowcnt][4] = new RJComCellDat(data.m_strTerm, 0, 16);
			// The term column alone uses SORT_INTEGEREX.
			errorRjPPTableData[rowcnt][4].setSortAttr(SORT_INTEGEREX);
			errorRjPPTableData[rowcnt][5] = new RJComCellDat(data.m_strPresSize, 0, 16);
			errorRjPPTableData[rowcnt][5].setSortAttr(SORT_INTEGER);
			errorRjPPTableData[rowcnt][6] = new RJComCellDat(data.m_strExteSize, 0, 16);
			errorRjPPTableData[rowcnt][6].setSortAttr(SORT_INTEGER);
			errorRjPPTableData[rowcnt][7] = new RJComCellDat(data.m_strPreamblePP, 0, 16);
			errorRjPPTableData[rowcnt][7].setSortAttr(SORT_STRING);
			errorRjPPTableData[rowcnt][8] = new RJComCellDat(data.m_strErrCode, 0, 16);
			errorRjPPTableData[rowcnt][8].setSortAttr(SORT_STRING);

			// The key code cell is filled only with portable support, matching the tenth heading.
			if(RJPPKeyPanel.isSupportedPortable()) {
				// ErrorTable情報
				errorRjPPTableData[rowcnt][9] = new RJComCellDat(data.keyCode, 0, 0);
				errorRjPPTableData[rowcnt][9].setSortAttr(SORT_STRING);
			}
		}

		// The heading array chosen below follows the same portable test as the cell fill above, so
		// the two stay in step.
		model = new RJComEETableModel();		// 幅と高さを取得し、自動生成テーブルに登録数だけ変更
		if(RJPPKeyPanel.isSupportedPortable()) {
			// Column and row counts are set before the cell array and headings are given to the
			// model.
			model.setColumnCount(col.length);
			model.setRowCount(errorRjPPTableData.length);
			model.setDataVector(errorRjPPTableData, col);
		} else {
			model.setColumnCount(colNotKeyCode.length);
			model.setRowCount(errorRjPPTableData.length);
			model.setDataVector(errorRjPPTableData, colNotKeyCode);
		}

		return model;
	}
}
