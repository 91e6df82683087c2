/*
 * Holds a single static table of display settings for the LDEV Guard screens, mapping key strings
 * to RJDataWndInf entries that each carry a text and a color, and can write that table out as
 * text. When the class loads, the table is filled with built-in defaults. initGuidance can then
 * replace each entry with one fetched through RJCom from the base RAID controller, keeping the
 * default wherever nothing comes back. The static getters read the table at any time.
 * GuidanceOutputer writes the current entries, sorted by key, one tab-separated line each, to a
 * caller-supplied stream.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.SystemColor;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * The table lives only in a static field, so every instance of this class and every
 * GuidanceOutputer reads and changes the same entries; the instance side exists only to build
 * outputers and to reach the table through an instance.
 */
public class RJDGDGuidanceManager extends RJDGDDataManager {

	// クラス名
	private static final String CLASSNAME = "RJDGDGuidanceManager" ;
	
	// デフォルトフォントの色
	public static final Color DEFAULT_STRING_COLOR = Color.black;
	
	// ユーザーインターフェイス情報のキーとなる文字列
    public static final String COLOR_BACK_STANDARD = "COLOR_BACK_STANDARD";
    public static final String COLOR_BACK_TAB = "COLOR_BACK_TAB";
    public static final String COLOR_BACK_PANEL = "COLOR_BACK_PANEL";
    public static final String COLOR_BACK_LABEL = "COLOR_BACK_LABEL";
    public static final String COLOR_BACK_TITLE = "COLOR_BACK_TITLE";
    public static final String COLOR_BACK_STANDARDLINE = "COLOR_BACK_STANDARDLINE";
    public static final String COLOR_BACK_SELECTLINE = "COLOR_BACK_SELECTLINE";
    public static final String COLOR_BACK_NOSELECTLINE = "COLOR_BACK_NOSELECTLINE";
    public static final String COLOR_BACK_SELECTEDTAB = "COLOR_BACK_SELECTEDTAB";
    public static final String COLOR_FORE_REVERSE = "COLOR_FORE_REVERSE";
    public static final String COLOR_FORE_TAB = "COLOR_FORE_TAB";
    public static final String COLOR_FORE_SELECTLINE = "COLOR_FORE_SELECTLINE";
    public static final String COLOR_FORE_NOSELECTLINE = "COLOR_FORE_NOSELECTLINE";
    public static final String COLOR_FORE_CHANGEDATA = "COLOR_FORE_CHANGEDATA";
    public static final String COLOR_FORE_ERRORDATA = "COLOR_FORE_ERRORDATA";
    public static final String COLOR_FORE_LABEL = "COLOR_FORE_LABEL";
    public static final String COLOR_FORE_TITLE = "COLOR_FORE_TITLE";
    public static final String COLOR_FORE_SELECTEDTAB = "COLOR_FORE_SELECTEDTAB";
    public static final String STRING_STE_CANNOTGUARD = "STRING_STE_CANNOTGUARD";
    public static final String STRING_STE_READWRITE = "STRING_STE_READWRITE";
    public static final String STRING_STE_READONLY = "STRING_STE_READONLY";
    public static final String STRING_STE_PROTECT = "STRING_STE_PROTECT";
    public static final String STRING_STE_READWRITE_S = "STRING_STE_READWRITE_S";
    public static final String STRING_STE_READONLY_S = "STRING_STE_READONLY_S";
    public static final String STRING_STE_PROTECT_S = "STRING_STE_PROTECT_S";
    public static final String STRING_STE_PROCESSING = "STRING_STE_PROCESSING";
    public static final String STRING_TTL_PPTABTITLE = "STRING_TTL_PPTABTITLE";
    public static final String STRING_TTL_PPPANELTITLE = "STRING_TTL_PPPANELTITLE";
    public static final String STRING_TTL_KEYTREETITLE = "STRING_TTL_KEYTREETITLE";
    public static final String STRING_TTL_DETAILTITLE = "STRING_TTL_DETAILTITLE";
    public static final String STRING_TTL_INPUTCUTITLE = "STRING_TTL_INPUTCUTITLE";
    public static final String STRING_TTL_INPUTFILENAME = "STRING_TTL_INPUTFILENAME";
    public static final String STRING_TTL_VTOCBEGIN = "STRING_TTL_VTOCBEGIN";
    public static final String STRING_TTL_VTOCEND = "STRING_TTL_VTOCEND";
    public static final String STRING_TTL_FILEPATH = "STRING_TTL_FILEPATH";
    public static final String STRING_TTL_OPPTABTITLE = "STRING_TTL_OPPTABTITLE";
    public static final String STRING_TTL_OPPPANELTITLE = "STRING_TTL_OPPPANELTITLE";
    public static final String STRING_TTL_AUDITLOCK = "STRING_TTL_AUDITLOCK";
    public static final String STRING_DPT_INPUTFILENAME = "STRING_DPT_INPUTFILENAME";
    public static final String STRING_DPT_INPUTVTOC = "STRING_DPT_INPUTVTOC";
    public static final String STRING_DPT_SHOWERRORS = "STRING_DPT_SHOWERRORS";
    public static final String STRING_DPT_OPENERRORS = "STRING_DPT_OPENERRORS";
    public static final String STRING_DPT_EXTENDEDFILE = "STRING_DPT_EXTENDEDFILE";
    public static final String STRING_DPT_LDEVDETAIL = "STRING_DPT_LDEVDETAIL";
    public static final String STRING_DPT_TERMSETTING = "STRING_DPT_TERMSETTING";
    public static final String STRING_DTL_INPUTFILENAME = "STRING_DTL_INPUTFILENAME";
    public static final String STRING_DTL_INPUTVTOC = "STRING_DTL_INPUTVTOC";
    public static final String STRING_DTL_SHOWERRORS = "STRING_DTL_SHOWERRORS";
    public static final String STRING_DTL_WAITDIALOG = "STRING_DTL_WAITDIALOG";
    public static final String STRING_DTL_OPWAITDIALOG = "STRING_DTL_OPWAITDIALOG";
    public static final String STRING_DTL_FILEOPERATOR = "STRING_DTL_FILEOPERATOR";
    public static final String STRING_DTL_DOWNLOADDIR = "STRING_DTL_DOWNLOADDIR";
    public static final String STRING_DTL_UPLOADFILE = "STRING_DTL_UPLOADFILE";
    public static final String STRING_DTL_LDEVDETAIL = "STRING_DTL_LDEVDETAIL";
    public static final String STRING_DTL_TERMSETTING = "STRING_DTL_TERMSETTING";
    public static final String STRING_BTN_APPLY = "STRING_BTN_APPLY";
    public static final String STRING_BTN_APPLYCANCEL = "STRING_BTN_APPLYCANCEL";
    public static final String STRING_BTN_CANCEL = "STRING_BTN_CANCEL";
    public static final String STRING_BTN_SELECTALL = "STRING_BTN_SELECTALL";
    public static final String STRING_BTN_OK = "STRING_BTN_OK";
    public static final String STRING_BTN_FORAID450 = "STRING_BTN_FORAID450";
    public static final String STRING_BTN_FORAID500 = "STRING_BTN_FORAID500";
    public static final String STRING_BTN_CLOSE = "STRING_BTN_CLOSE";
    public static final String STRING_BTN_DOWNLOAD = "STRING_BTN_DOWNLOAD";
    public static final String STRING_BTN_UPLOAD = "STRING_BTN_UPLOAD";
    public static final String STRING_BTN_REFERENCE = "STRING_BTN_REFERENCE";
    public static final String STRING_BTN_YES = "STRING_BTN_YES";
    public static final String STRING_BTN_NO = "STRING_BTN_NO";
    public static final String STRING_BTN_HELP = "STRING_BTN_HELP";
    public static final String STRING_BTN_INSTALL = "STRING_BTN_INSTALL";
    public static final String STRING_BTN_AUDITLOCK = "STRING_BTN_AUDITLOCK";
    public static final String STRING_BTN_SPECIFIES = "STRING_BTN_SPECIFIES";
    public static final String STRING_BTN_UNLIMITED = "STRING_BTN_UNLIMITED";
    public static final String STRING_TNN_KEYROOT = "STRING_TNN_KEYROOT";
    public static final String STRING_TNN_KEYDKC = "STRING_TNN_KEYDKC";
    public static final String STRING_TNN_KEYPATTERN = "STRING_TNN_KEYPATTERN";
    public static final String STRING_TAH_LDEV = "STRING_TAH_LDEV";
    public static final String STRING_TAH_ATTRIBUTE = "STRING_TAH_ATTRIBUTE";
    public static final String STRING_TAH_TYPE = "STRING_TAH_TYPE";
    public static final String STRING_TAH_CAPACITY = "STRING_TAH_CAPACITY";
    public static final String STRING_TAH_VTOCAREA = "STRING_TAH_VTOCAREA";
    public static final String STRING_TAH_ERRORLOCATION = "STRING_TAH_ERRORLOCATION";
    public static final String STRING_TAH_ERRORMESSAGE = "STRING_TAH_ERRORMESSAGE";
    public static final String STRING_TAH_ROWHEADER = "STRING_TAH_ROWHEADER";
    public static final String STRING_TAH_SVOLDISABLE = "STRING_TAH_SVOLDISABLE";
    public static final String STRING_TAH_PATHS = "STRING_TAH_PATHS";
    public static final String STRING_TAH_MODE = "STRING_TAH_MODE";
    public static final String STRING_TAH_CULDEV = "STRING_TAH_CULDEV";
    public static final String STRING_TAH_RETENTIONTERM = "STRING_TAH_RETENTIONTERM";
    public static final String STRING_TAH_RESERVED = "STRING_TAH_RESERVED";
    public static final String STRING_MNU_SETUPTODKC = "STRING_MNU_SETUPTODKC";
    public static final String STRING_MNU_FILECOPY = "STRING_MNU_FILECOPY";
    public static final String STRING_MNU_FILERENAME = "STRING_MNU_FILERENAME";
    public static final String STRING_MNU_FILEDELETE = "STRING_MNU_FILEDELETE";
    public static final String STRING_MNU_ATTRIBUTE = "STRING_MNU_ATTRIBUTE";
    public static final String STRING_MNU_READWRITE = "STRING_MNU_READWRITE";
    public static final String STRING_MNU_READONLY = "STRING_MNU_READONLY";
    public static final String STRING_MNU_PROTECT = "STRING_MNU_PROTECT";
	public static final String STRING_MNU_OPENEDITVTOC = "STRING_MNU_OPENEDITVTOC";
    public static final String STRING_MNU_SVOLDISABLE = "STRING_MNU_SVOLDISABLE";
    public static final String STRING_MNU_ENABLE = "STRING_MNU_ENABLE";
    public static final String STRING_MNU_DISABLE = "STRING_MNU_DISABLE";
    public static final String STRING_MNU_LDEVDETAIL = "STRING_MNU_LDEVDETAIL";
	public static final String STRING_MNU_MODECLEAR = "STRING_MNU_MODECLEAR";
	public static final String STRING_MNU_RETENTIONTERM = "STRING_MNU_RETENTIONTERM";
	public static final String STRING_MNU_RESERVED = "STRING_MNU_RESERVED";
    public static final String STRING_MNU_SET = "STRING_MNU_SET";
    public static final String STRING_MNU_RELEASE = "STRING_MNU_RELEASE";
	public static final String STRING_DAT_NODATA = "STRING_DAT_NODATA";
    public static final String STRING_DAT_CULDEV = "STRING_DAT_CULDEV";
    public static final String STRING_DAT_CHANGEDATA = "STRING_DAT_CHANGEDATA";
    public static final String STRING_DAT_LUSESEPARATOR = "STRING_DAT_LUSESEPARATOR";
    /**
     * This constant holds the same key string as STRING_MNU_ENABLE, so both names read the same
     * table entry ("Enable" by default) and getDefaultGuidance loads no separate entry for it;
     * STRING_DAT_DISABLE on the next line likewise shares the entry of STRING_MNU_DISABLE.
     */
    public static final String STRING_DAT_ENABLE = "STRING_MNU_ENABLE";
    public static final String STRING_DAT_DISABLE = "STRING_MNU_DISABLE";
    public static final String STRING_DAT_ENABLE_S = "STRING_DAT_ENABLE_S";
    public static final String STRING_DAT_DISABLE_S = "STRING_DAT_DISABLE_S";
    public static final String STRING_DAT_MODESEPARATOR = "STRING_DAT_MODESEPARATOR";
    public static final String STRING_DAT_ZEROREADCAP = "STRING_DAT_ZEROREADCAP";
    public static final String STRING_DAT_INVISIBLE = "STRING_DAT_INVISIBLE";
    public static final String STRING_DAT_ZEROREADCAP_S = "STRING_DAT_ZEROREADCAP_S";
    public static final String STRING_DAT_INVISIBLE_S = "STRING_DAT_INVISIBLE_S";
	public static final String STRING_DAT_BLANK = "STRING_DAT_BLANK";
	public static final String STRING_DAT_UNLIMITED = "STRING_DAT_UNLIMITED";
	public static final String STRING_DAT_DAYS = "STRING_DAT_DAYS";
	public static final String STRING_DAT_YEARS = "STRING_DAT_YEARS";
	public static final String STRING_DAT_ONTOOFF = "STRING_DAT_ONTOOFF";
	public static final String STRING_DAT_OFFTOON = "STRING_DAT_OFFTOON";
	public static final String STRING_DAT_RAIDMANAGER = "STRING_DAT_RAIDMANAGER";
    public static final String STRING_OTH_JWSJARNAME = "STRING_OTH_JWSJARNAME";
    public static final String STRING_OTH_JWSSTARTNAME = "STRING_OTH_JWSSTARTNAME";
    public static final String STRING_OTH_JWSICON = "STRING_OTH_JWSICON";
    public static final String STRING_OTH_JWSLOGNAME = "STRING_OTH_JWSLOGNAME";
    public static final String STRING_OTH_SERIALNO = "STRING_OTH_SERIALNO";
	/**
	 * The SETTING_ keys are stored in the same table as the display texts; their defaults are
	 * either "ON" or an empty string, and the table treats them exactly like any other text entry.
	 */
	public static final String SETTING_COM_FOCUSSAVED = "SETTING_COM_FOCUSSAVED";
	public static final String SETTING_DLG_RESAZABLE = "SETTING_DLG_RESAZABLE";
	public static final String SETTING_SCL_ALLSELECT = "SETTING_SCL_ALLSELECT";
	public static final String SETTING_TAH_REORDER = "SETTING_TAH_REORDER";
	public static final String SETTING_MNU_VISIBLEICON = "SETTING_MNU_VISIBLEICON";
	public static final String SETTING_VTC_BEGINEDIT = "SETTING_VTC_BEGINEDIT";
	public static final String SETTING_TRH_ROWHEADER = "SETTING_TRH_ROWHEADER";

    // ユーザーインターフェイスの設定情報
    private static volatile HashMap m_hshGuidance = new HashMap(100);

	/**
	 * ★★★★★　クラス初期化処理　★★★★★
	 * <p>クラスローダ機構におけるクラス準備段階で実行</p>
	 */
	static {
		//  ユーザーインターフェイスのデフォルト設定情報
		getDefaultGuidance();
	}

	/**
	 * ★★★★★　コンストラクタ　★★★★★<br>
	 */
	protected RJDGDGuidanceManager() {
    	// The only caller of this protected constructor in this file is
    	// GuidanceOutputer.initInstance, which needs an instance solely to reach the static table.
    	super();
	}

	/*---------------------------------------------------*
	 *   静的メソッドリスト
	 *---------------------------------------------------*/
	/**
	 * ★★★★★　ユーザーインターフェイス情報の初期化　★★★★★
	 * <p>ベースとなるRAIDレベルによって、ユーザーインターフェイス情報（フォントの色・文言）を切り替えます</p>
	 */
	public static void initGuidance() {

        // Holds the table's own monitor for the whole refresh. getDefaultGuidance locks the class
        // instead, and getWinInf takes no lock.
        synchronized(m_hshGuidance) {
        	RJDataControl dtiControler = null;
       		RJDataWndInf dwiDefaultInf = null;
        	RJDataWndInf dwiBaseInf = null;
        	
        	// ベースとなるRAIDのオブジェクトを取得します
			dtiControler = getBaseControler();
			
			// キーを回します
	        Set setInfo = m_hshGuidance.keySet();
	        // Only values under keys that already exist are replaced while this iterator runs, so
	        // the HashMap's structure never changes during the loop and the iteration can
	        // continue. No key is added or removed here, so the refresh covers exactly the keys
	        // loaded by getDefaultGuidance.
	        Iterator iteInfo = setInfo.iterator();
	        while (iteInfo.hasNext()) {
	        	
	        	// デフォルトのデータを取得します
	        	String strTableName = (String)iteInfo.next();
	        	// Entries are never stored as null by loadWinInf, so this check only matters if
	        	// some other code puts a null value into the table.
	        	dwiDefaultInf = (RJDataWndInf)m_hshGuidance.get(strTableName);
	        	if (dwiDefaultInf != null) {
		        	String strDefaultGuidance = dwiDefaultInf.getGuidance();
		       		Color clrDefaultColor = dwiDefaultInf.getColor();

		        	// ベースとなるRAIDからデータを取得します
		       		dwiBaseInf = null;
					// The current text and color are passed along with the key, so RJCom.getWinInf
					// receives the values to use as its default for that entry.
					if (dtiControler != null) {
						// "LDEV Guard" is the same literal that loadWinInf passes to every
						// RJDataWndInf and that getLineString writes as the first field of each
						// output line.
						dwiBaseInf = RJCom.getWinInf(dtiControler, "LDEV Guard", strTableName, strDefaultGuidance, clrDefaultColor);
					}

					// ベースとなるRAIDから取得できなかった場合は、デフォルトの値を使用します
					if (dwiBaseInf == null) {
						// Falling back to the existing entry means a missing controller value
						// never removes or blanks an entry. Because the same object is put back,
						// the entry is left unchanged.
						dwiBaseInf = dwiDefaultInf;
					}

		        	// ユーザーインターフェイス情報を更新します
	               	m_hshGuidance.put(strTableName, dwiBaseInf);
	        	}
	        }
        }
		
		return;
	}

	
	//----------------------------------------------------------------------------------------------------------
	/**
	 * ★★★★★　ユーザーインターフェイス情報の取得　★★★★★
	 * <p>ユーザーインターフェイス情報を取得します</p>
	 *
	 * @param	String strTableName	必須　テーブル名
	 * @return	ユーザーインターフェイス情報
	 */
	public static RJDataWndInf getWinInf(String strTableName) {
		RJDataWndInf dwiRetInf = null;
		// An unknown key returns null, and the getters below pass that null on rather than
		// substituting a default. This read takes no lock.
		dwiRetInf = (RJDataWndInf)m_hshGuidance.get(strTableName);
		return dwiRetInf;
	}

	/**
	 * ★★★★★　ユーザーインターフェイス情報（文字列）の取得　★★★★★
	 * <p>ユーザーインターフェイス情報（文字列）を取得します</p>
	 *
	 * @param	String strTableName	必須　テーブル名
	 * @return	ユーザーインターフェイス情報（文字列）
	 */
	public static String getString(String strTableName) {
		String strRetString = null;
		RJDataWndInf dwiInf = getWinInf(strTableName);
		// For a key that is not in the table, the result is null rather than an empty string, so
		// callers must handle null before using the text.
		if (dwiInf != null) {
			strRetString = dwiInf.getGuidance();
		}
		return strRetString;
	}

	/**
	 * ★★★★★　ユーザーインターフェイス情報（色）の取得　★★★★★
	 * <p>ユーザーインターフェイス情報（色）を取得します</p>
	 *
	 * @param	String strTableName	必須　テーブル名
	 * @return	ユーザーインターフェイス情報（色）
	 */
	public static Color getColor(String strTableName) {
		Color clrRetColor = null;
		RJDataWndInf dwiInf = getWinInf(strTableName);
		// For a key that is not in the table, the result is null; DEFAULT_STRING_COLOR is not used
		// as a fallback here.
		if (dwiInf != null) {
			clrRetColor = dwiInf.getColor();
		}
		return clrRetColor;
	}

	/**
	 * ★★★★★　出力オブジェクトの生成　★★★★★
	 * <p>ユーザーインターフェイス情報出力オブジェクトを生成します</p>
	 *
	 * @return	ユーザーインターフェイス情報出力オブジェクト
	 */
	public GuidanceOutputer createOutputer() {
		// Because GuidanceOutputer is an inner, non-static class, each outputer is tied to this
		// manager instance. Each new outputer starts in partial output mode.
		return new GuidanceOutputer();
	}

	/*---------------------------------------------------*
	 *   インナークラスリスト
	 *---------------------------------------------------*/
	//------------------------------------------------------------------------
	/**
	 * ユーザーインターフェイス情報出力クラス
	 * <p>ユーザーインターフェイス情報を出力するメソッドを提供します</p>
	 */
	public class GuidanceOutputer {

		// クラス名
		private static final String CLASSNAME = "RJDGDGuidanceManager.GuidanceOutputer";

		// 収集データ管理オブジェクト
		private RJDGDGuidanceManager m_clsGuidance;
		
		// 出力モード(true=すべて出力/false=一部出力)
		private volatile boolean m_bShowAll;

		/**
		 * ★★★★★　インスタンス初期化処理　★★★★★
		 * <p>メンバ初期化処理・スーパクラスコンストラクタ実行後にコンストラクタより実行</p>
		 */
		{
			// Partial mode is the default, so entries whose text is null or empty are left out of
			// the output until setOutputMode(true) is called.
			m_bShowAll = false;
		}
	
		/**
		 * ★★★★★　コンストラクタ　★★★★★<br>
		 * <p>このクラスのコンストラクタです</p>
		 */
		public GuidanceOutputer() {
    		super();
    		// initInstance has to run inside the constructor; if it did not, m_clsGuidance would
    		// stay null and output would fail with a NullPointerException when it reads the table.
    		initInstance();
		}

		/**
		 * ★★★★★　出力モードの設定　★★★★★
		 * <p>出力モードを設定します</p>
		 * @param 	boolean	bShowAll 		必須　出力モード(true=すべて出力/false=一部出力)
		 */
		public void setOutputMode(boolean bShowAll) {
			// The flag is volatile, so a mode set on one thread is seen by an output call running
			// on another. The flag is only read inside getLineString, once per entry.
			m_bShowAll = bShowAll;
			return;
		}

		//------------------------------------------------------------------------
		/**
		 * ★★★★★　ユーザーインターフェイス情報の出力　★★★★★<br>
		 * <p>ユーザーインターフェイス情報を出力します</p>
		 *
		 * @param	OutputStream osWriteFile	必須　出力先ストリーム
		 * @exception	IOException	出力中の例外
		 */
		public synchronized void output(OutputStream  osWriteFile) throws IOException {

			BufferedWriter  bwWriteFile = null;

	        // m_hshGuidance is static, so reading it through m_clsGuidance gets the same shared
	        // table that the static getters use; the instance only provides a way to reach it.
	        HashMap hshGuidance = m_clsGuidance.m_hshGuidance;

	        // ユーザーインターフェイス情報の名前キーを取得します
	        Set setInfo = hshGuidance.keySet();
	        Iterator iteInfo = setInfo.iterator();
	        List lstKeys = new ArrayList(0);
	        while (iteInfo.hasNext()) {
	        	lstKeys.add((String)iteInfo.next());
	        }

	        // 名前をソートします
	        Object[] keys = lstKeys.toArray();
	        // toArray returns a separate array, so sorting it and then emptying lstKeys on the
	        // next step leaves the sorted keys intact. Strings sort in character-code order, so
	        // for example every COLOR_ key comes before every SETTING_ key, which comes before
	        // every STRING_ key ('E' sorts below 'T').
	        Arrays.sort(keys);

	        // オブジェクトを解放します
	        lstKeys.removeAll(Collections.synchronizedCollection(lstKeys));

	        // 一行の文字列を保持する変数
	        String strLine = null;
		    
		    // The writer wraps the caller's stream with the platform default charset and line
		    // separator. Closing it in the finally block also closes the caller's stream, so the
		    // stream cannot be used after output returns, whether it succeeds or fails.
		    try {
		    						
				//	出力オブジェクトの生成
				bwWriteFile = new BufferedWriter(new OutputStreamWriter(osWriteFile));

		        for (Object element : keys) {
					RJDataWndInf dwiInf = (RJDataWndInf)hshGuidance.get((String)element);

					// A key whose entry has been removed or set to null between collecting the
					// keys and this lookup is skipped without writing anything.
					if (dwiInf != null) {
						// ユーザーインターフェイス定義文字列を取得します
						strLine = getLineString(dwiInf);

						// 行区切文字列をファイルに出力します
						if (strLine != null && strLine.equals("") == false) {
							// getLineString returns an empty string for an entry filtered out in
							// partial mode, and this check keeps such entries from producing blank
							// lines.
							bwWriteFile.write(strLine);
							bwWriteFile.newLine();
							
							// Flushing after each line pushes every completed line through to the
							// underlying stream, so lines already written are not lost if a later
							// write fails.
							bwWriteFile.flush();
						}
					}
				}

			}catch(IOException ioEx) {
				// The exception is rethrown unchanged after the finally block has run. The caller
				// therefore sees the original IOException, and the stream is already closed by
				// then.
				throw ioEx;
			
			}finally {
		    	if (bwWriteFile != null) {
		    		try {
		    			// Any exception thrown while closing is ignored, so an IOException from
		    			// the loop is the one that reaches the caller and a close failure cannot
		    			// replace it.
		    			bwWriteFile.close();
		    		} catch (Exception ex) {}
		    	}
		    }

			return;
		}

		//------------------------------------------------------------------------
		/**
		 * ★★★★★　ファイナライズ　★★★★★<br>
		 * <p>スーパークラスのObjectクラスより継承されたメソッド</p>
		 *
		 * @exception	Throwable	継承先で定義
		 * @return	なし
		 */
		protected void finalize() throws Throwable{
			// 自クラスのファイナライズ処理
			
			// メンバ変数
			m_clsGuidance = null;
	
			// スーパークラスのファイナライザ処理
			super.finalize();
		}
	
		/*---------------------------------------------------*
		 *   private初期化メソッドリスト
		 *---------------------------------------------------*/
	    /**
		 * ★★★★★　インスタンス初期化処理　★★★★★
		 * <p>メンバ変数の初期化をおこないます</p>
		 *
		 * @param	なし
		 * @return	なし
		 */
		private void initInstance() {
			// A fresh manager is created on each call; it holds no data of its own and is used
			// only as a path to the static table.
			m_clsGuidance = new RJDGDGuidanceManager();
			return;
		}
	
		//------------------------------------------------------------------------
		// ユーザーインターフェイス情報をテキスト出力文字列に変換します
		private String getLineString(RJDataWndInf dwiInf) {
			// The empty string is the "write nothing" result: it is returned both for a null entry
			// and for an entry with empty text in partial mode.
			String strLine = "";
			
			if (dwiInf != null) {
				// 項目名
				String strFldName = dwiInf.getFldName();
			
				// ユーザーインターフェイス情報
	       		String strText = dwiInf.getGuidance();
	       		// The color must not be null, because its components are read below without a
	       		// check; every entry loaded by getDefaultGuidance supplies a color.
	       		Color clrColor = dwiInf.getColor();
		
	       		int iRed = clrColor.getRed();
	       		int iGreen = clrColor.getGreen();
	       		int iBlue = clrColor.getBlue();
	       		// The color is written as decimal red, green and blue joined by commas; for
	       		// example, Color(153, 153, 255) becomes "153,153,255". Alpha is not written.
	       		String strColor = iRed + "," + iGreen + "," + iBlue;

	       		// 文言が定義されていない場合は、出力モードに従って初期化します
	       		if (strText == null || strText.equals("")) {
	       			// Example: an entry with empty text, such as COLOR_BACK_NOSELECTLINE, is
	       			// written with an empty text field in full mode. In partial mode its text
	       			// becomes null, no line is built, and the method returns "".
	       			if (m_bShowAll) {
	       				strText = "";
	       			} else {
	       				strText = null;
	       			}
	       		}
	
	       		if (strText != null) {
	       		       
		       		// データを編集します
	       			strLine = "$" + "LDEV Guard" + "\t";
	       			strLine = strLine + "$" + strFldName + "\t";
	       			strLine = strLine + strText + "\t";
	       			strLine = strLine + "$" + strColor;
	       		}
			}
			return strLine;
		}

	}
	
	/**
	 * Running this class directly only passes the arguments on to RJDGDGuidanceMaker.main; loading
	 * this class first fills the table with the defaults through the static initializer.
	 */
	public static void main(String[] args)  {
		
		// メイン処理を呼び出します
		RJDGDGuidanceMaker.main(args);

	}

	/*---------------------------------------------------*
	 *   インナークラスリスト終了
	 *---------------------------------------------------*/

	//----------------------------------------------------------------------------------------------------------
	/**
	 * デフォルトのユーザーインターフェイス情報の取得　★★★★★<br>
	 * <p>デフォルトのユーザーインターフェイス情報をテーブルに取得します。</p>
	 *
	 * @param	なし
	 * @return	なし
	 */
	protected static synchronized void getDefaultGuidance() {
		
		// デフォルトの文字色
		final Color clrString = DEFAULT_STRING_COLOR;
		
		// loadWinInf replaces any existing entry, so calling this method again after initGuidance
		// resets every loaded key to its default. Most color entries use "*" as their text so that
		// they are not filtered out in partial output mode.
		loadWinInf(COLOR_BACK_STANDARD,		"*",	new Color(192, 192, 192));
		loadWinInf(COLOR_BACK_TAB,			"*",	new Color(192, 192, 192));
		loadWinInf(COLOR_BACK_PANEL,		"*",	new Color(192, 192, 192));
		loadWinInf(COLOR_BACK_LABEL,		"*",	new Color(153, 153, 255));
		loadWinInf(COLOR_BACK_TITLE,		"*",	new Color(  0,   0, 153));
		loadWinInf(COLOR_BACK_SELECTLINE,	"*",	new Color( 10,  36, 106));
		// These entries take their color from SystemColor, which follows the desktop theme. Their
		// text is empty, so they appear in the output only in full mode.
		loadWinInf(COLOR_BACK_NOSELECTLINE,	"",		SystemColor.text);
		loadWinInf(COLOR_BACK_STANDARDLINE,	"",		SystemColor.window);
		loadWinInf(COLOR_BACK_SELECTEDTAB,	"*",	new Color(192, 192, 192));
		loadWinInf(COLOR_FORE_REVERSE,		"*",	new Color(255, 255, 255));
		loadWinInf(COLOR_FORE_TAB,			"*",	clrString);
		loadWinInf(COLOR_FORE_SELECTLINE,	"*",	new Color(255, 255, 255));
		loadWinInf(COLOR_FORE_NOSELECTLINE,	"",		SystemColor.textText);
		loadWinInf(COLOR_FORE_CHANGEDATA,	"*",	new Color(  0,   0, 255));
		loadWinInf(COLOR_FORE_ERRORDATA,	"*",	new Color(255,   0,   0));
		loadWinInf(COLOR_FORE_LABEL,		"*",	new Color(255, 255, 255));
		loadWinInf(COLOR_FORE_TITLE,		"*",	clrString);
		loadWinInf(COLOR_FORE_SELECTEDTAB,	"*",	clrString);

		loadWinInf(STRING_STE_CANNOTGUARD,		"Can't Guard",				clrString);
		loadWinInf(STRING_STE_READWRITE,		"Read/Write",				clrString);
		loadWinInf(STRING_STE_READONLY,			"Read Only",				clrString);
		loadWinInf(STRING_STE_PROTECT,			"Protect",					clrString);
		loadWinInf(STRING_STE_READWRITE_S,		"R/W",						clrString);
		loadWinInf(STRING_STE_READONLY_S,		"R/O",						clrString);
		loadWinInf(STRING_STE_PROTECT_S,		"P",						clrString);
		loadWinInf(STRING_STE_PROCESSING,		"Processing...",			clrString);
		loadWinInf(STRING_TTL_PPTABTITLE,		"LDEV Guard",				clrString);
		loadWinInf(STRING_TTL_PPPANELTITLE,		"LDEV Guard",				clrString);
		loadWinInf(STRING_TTL_KEYTREETITLE,		"LDEV Guard Pattern",		clrString);
		loadWinInf(STRING_TTL_DETAILTITLE,		"Detail",					clrString);
		loadWinInf(STRING_TTL_INPUTCUTITLE,		"CU #",						clrString);
		loadWinInf(STRING_TTL_INPUTFILENAME,	"Pattern Name",				clrString);
		loadWinInf(STRING_TTL_VTOCBEGIN,		"Start (CC:HH)",			clrString);
		loadWinInf(STRING_TTL_VTOCEND,			"End (CC:HH)",				clrString);
		loadWinInf(STRING_TTL_FILEPATH,			"Upload File Path",			clrString);
		loadWinInf(STRING_TTL_OPPTABTITLE,		"Open LDEV Guard",			clrString);
		loadWinInf(STRING_TTL_OPPPANELTITLE,	"Open LDEV Guard",			clrString);
		loadWinInf(STRING_TTL_AUDITLOCK,		"Expiration Lock : ",		clrString);
		loadWinInf(STRING_DPT_INPUTFILENAME,	"Enter Pattern Name",		clrString);
		loadWinInf(STRING_DPT_INPUTVTOC,		"VTOC Area",				clrString);
		loadWinInf(STRING_DPT_SHOWERRORS,		"LDEV Guard Error",			clrString);
		loadWinInf(STRING_DPT_OPENERRORS,		"Error Detail",				clrString);
		loadWinInf(STRING_DPT_EXTENDEDFILE,		"Download/Upload Pattern File", clrString);
		loadWinInf(STRING_DPT_LDEVDETAIL,		"Volume Detail",			clrString);
		loadWinInf(STRING_DPT_TERMSETTING,		"Term Setting",				clrString);
		// Entries with empty text here are still stored in the table and returned by getString as
		// "", but GuidanceOutputer leaves them out in partial mode.
		loadWinInf(STRING_DTL_INPUTFILENAME,	"",					clrString);
		loadWinInf(STRING_DTL_INPUTVTOC,		"",			clrString);
		loadWinInf(STRING_DTL_SHOWERRORS,		"",						clrString);
		loadWinInf(STRING_DTL_WAITDIALOG,		"LDEV Guard",					clrString);
		loadWinInf(STRING_DTL_OPWAITDIALOG,		"Open LDEV Guard",				clrString);
		loadWinInf(STRING_DTL_FILEOPERATOR,		"Download/Upload Pattern File",	clrString);
		loadWinInf(STRING_DTL_DOWNLOADDIR,		"Choose Pattern File",			clrString);
		loadWinInf(STRING_DTL_UPLOADFILE,		"Choose Pattern File",			clrString);
		loadWinInf(STRING_DTL_LDEVDETAIL,		"",							clrString);
		loadWinInf(STRING_DTL_TERMSETTING,		"",							clrString);
		loadWinInf(STRING_BTN_APPLY,			"Apply",					clrString);
		loadWinInf(STRING_BTN_APPLYCANCEL,		"Cancel",					clrString);
		loadWinInf(STRING_BTN_CANCEL,			"Cancel",					clrString);
		loadWinInf(STRING_BTN_SELECTALL,		"",							clrString);
		loadWinInf(STRING_BTN_OK,				"OK",						clrString);
		loadWinInf(STRING_BTN_FORAID450,		"Download/Upload",			clrString);
		loadWinInf(STRING_BTN_FORAID500,		"Download/Upload",			clrString);
		loadWinInf(STRING_BTN_CLOSE,			"Close",					clrString);
		loadWinInf(STRING_BTN_DOWNLOAD,			"Download",					clrString);
		loadWinInf(STRING_BTN_UPLOAD,			"Upload",					clrString);
		loadWinInf(STRING_BTN_REFERENCE,		"Reference",				clrString);
		loadWinInf(STRING_BTN_YES,				"Yes",						clrString);
		loadWinInf(STRING_BTN_NO,				"No",						clrString);
		loadWinInf(STRING_BTN_HELP,				"RAID500",					clrString);
		loadWinInf(STRING_BTN_INSTALL,			"Install",					clrString);
		// A single space counts as non-empty text, so this entry, like STRING_DAT_BLANK, is
		// written even in partial output mode.
		loadWinInf(STRING_BTN_AUDITLOCK,		" ",						clrString);
		loadWinInf(STRING_BTN_SPECIFIES,		"Term",						clrString);
		loadWinInf(STRING_BTN_UNLIMITED,		"Unlimited",				clrString);
		loadWinInf(STRING_TNN_KEYROOT,			"Subsystem",				clrString);
		loadWinInf(STRING_TNN_KEYDKC,			"Subsystem Pattern",		clrString);
		loadWinInf(STRING_TNN_KEYPATTERN,		"Pattern Files",			clrString);
		loadWinInf(STRING_TAH_LDEV,				"LDEV #",					clrString);
		loadWinInf(STRING_TAH_ATTRIBUTE,		"Attribute",				clrString);
		loadWinInf(STRING_TAH_TYPE,				"Type",						clrString);
		loadWinInf(STRING_TAH_CAPACITY,			"Capacity",					clrString);
		loadWinInf(STRING_TAH_VTOCAREA,			"VTOC (CC:HH)",				clrString);
		loadWinInf(STRING_TAH_ERRORLOCATION,	"Location",					clrString);
		loadWinInf(STRING_TAH_ERRORMESSAGE,		"Error Message",			clrString);
		loadWinInf(STRING_TAH_ROWHEADER,		"No.",						clrString);
		loadWinInf(STRING_TAH_SVOLDISABLE,		"S-Vol",					clrString);
		loadWinInf(STRING_TAH_PATHS,			"Paths",					clrString);
		loadWinInf(STRING_TAH_MODE,				"Mode",						clrString);
		loadWinInf(STRING_TAH_CULDEV,			"CU:LDEV",					clrString);
		loadWinInf(STRING_TAH_RETENTIONTERM,	"Retention Term",			clrString);
		loadWinInf(STRING_TAH_RESERVED,			"Reserved",					clrString);
		loadWinInf(STRING_MNU_SETUPTODKC,		"Use as Subsystem Pattern",	clrString);
		loadWinInf(STRING_MNU_FILECOPY,			"Copy...",					clrString);
		loadWinInf(STRING_MNU_FILERENAME,		"Rename...",				clrString);
		loadWinInf(STRING_MNU_FILEDELETE,		"Delete",					clrString);
		loadWinInf(STRING_MNU_ATTRIBUTE,		"Attribute",				clrString);
		loadWinInf(STRING_MNU_READWRITE,		"Read/Write",				clrString);
		loadWinInf(STRING_MNU_READONLY,			"Read Only",				clrString);
		loadWinInf(STRING_MNU_PROTECT,			"Protect",					clrString);
		loadWinInf(STRING_MNU_OPENEDITVTOC,		"VTOC...",					clrString);
		loadWinInf(STRING_MNU_SVOLDISABLE,		"S-Vol",					clrString);
		loadWinInf(STRING_MNU_ENABLE,			"Enable",					clrString);
		loadWinInf(STRING_MNU_DISABLE,			"Disable",					clrString);
		loadWinInf(STRING_MNU_LDEVDETAIL,		"Volume Detail...",			clrString);
		loadWinInf(STRING_MNU_MODECLEAR,		"Mode Clear",				clrString);
		loadWinInf(STRING_MNU_RETENTIONTERM,	"Retention Term...",		clrString);
		loadWinInf(STRING_MNU_RESERVED,			"Reserved",					clrString);
		loadWinInf(STRING_MNU_SET,				"Set",						clrString);
		loadWinInf(STRING_MNU_RELEASE,			"Release",					clrString);
		loadWinInf(STRING_DAT_NODATA,			"-",						clrString);
		loadWinInf(STRING_DAT_CULDEV,			"CU:LDEV = ",				clrString);
		loadWinInf(STRING_DAT_CHANGEDATA,		" -> ",						clrString);
		loadWinInf(STRING_DAT_LUSESEPARATOR,	" *",						clrString);
		loadWinInf(STRING_DAT_ENABLE_S,			"Ena",						clrString);
		loadWinInf(STRING_DAT_DISABLE_S,		"Dis",						clrString);
		loadWinInf(STRING_DAT_MODESEPARATOR,	"/",						clrString);
		loadWinInf(STRING_DAT_ZEROREADCAP,		"Zero Read Cap",			clrString);
		loadWinInf(STRING_DAT_INVISIBLE,		"Invisible",				clrString);
		loadWinInf(STRING_DAT_ZEROREADCAP_S,	"Zer",						clrString);
		loadWinInf(STRING_DAT_INVISIBLE_S,		"Inv",						clrString);
		loadWinInf(STRING_DAT_BLANK,			" ",						clrString);
		loadWinInf(STRING_DAT_UNLIMITED,		"Unlimited",				clrString);
		loadWinInf(STRING_DAT_DAYS,				" days",					clrString);
		loadWinInf(STRING_DAT_YEARS,			" years",					clrString);
		loadWinInf(STRING_DAT_ONTOOFF,			"ON -> OFF",				clrString);
		loadWinInf(STRING_DAT_OFFTOON,			"OFF -> ON",				clrString);
		loadWinInf(STRING_DAT_RAIDMANAGER,		"RM",						clrString);
		loadWinInf(STRING_OTH_JWSJARNAME,		"ldevguardjws",				clrString);
		loadWinInf(STRING_OTH_JWSSTARTNAME,		"RJDGDStartupFileOperator",	clrString);
		loadWinInf(STRING_OTH_JWSICON,			"LDEVGuard_FileOperator",	clrString);
		loadWinInf(STRING_OTH_JWSLOGNAME,		"ldevguardjws.log",			clrString);
		loadWinInf(STRING_OTH_SERIALNO,			"Serial Number:",			clrString);
		// Settings with an empty default are left out of partial output, while the two "ON"
		// defaults below are always written.
		loadWinInf(SETTING_COM_FOCUSSAVED,		"",							clrString);
		loadWinInf(SETTING_DLG_RESAZABLE,		"",							clrString);
		loadWinInf(SETTING_SCL_ALLSELECT,		"ON",						clrString);
		loadWinInf(SETTING_TAH_REORDER,			"",							clrString);
		loadWinInf(SETTING_MNU_VISIBLEICON,		"ON",						clrString);
		loadWinInf(SETTING_VTC_BEGINEDIT,		"",							clrString);
		loadWinInf(SETTING_TRH_ROWHEADER,		"",							clrString);

		return ;
	}
	
	/**
	 * Puts one default entry under its key, replacing any existing one. The table field is
	 * declared before the static block, so it already exists when the static initializer calls
	 * getDefaultGuidance; DEFAULT_STRING_COLOR is likewise declared first, so the default text
	 * color is set before use. The file's defaults make 138 calls here, which is more than the
	 * initial capacity of 100, so the HashMap grows while it loads.
	 */
	private static void loadWinInf(String strTableName, String strText, Color clrColor) {
		RJDataWndInf dwiInf = new RJDataWndInf("LDEV Guard", strTableName, strText, clrColor);
        m_hshGuidance.put(strTableName, dwiInf);
	}
}
