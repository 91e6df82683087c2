/*
 * Holds shared constants for the LDEV Guard client GUI: size limits, byte codes for file
 * operations and guard attributes, retention-term bounds, application parameter keys and fonts.
 * Only printAppletParameters does work, writing each parameter key with a hint of its values to
 * standard output. The Font objects are created once when the class loads and then shared, and
 * FONT_STANDARD is the font both cell renderers apply.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Font;

//------------------------------------------------
//汎化: リモートジョブグラフィックデザイナ(RJDGD)
//定数定義クラス
//------------------------------------------------
public class RJDGDDefine {
	private static final String CLASSNAME = "RJDGDDefine";
		
	//	PP名
	public static final String LDEVGUARD_PPNAME 	= "LDEV Guard";
	// クライアント種別
	public static final int		CLIENT_SVP = 99;
	//	最大値
	public static final int		MAX_CU				= 64;
	public static final int		MAX_LDEV			= 256;
	public static final int     MAX_GRD_FILES		= 32;
	public static final int     MAX_FILENAME_LENGTH = 16;
	public static final int		MAX_CYLINDER_BEAM = 5;
	public static final int		MAX_HEADER_BEAM   = 2;
	public static final int     VTOC_DEF_ST = 1;
	public static final int     VTOC_DEF_ED = 14;

/**
 * FILE_WRITE and MODE_INVISIBLE share the value 0x10, so a bare byte cannot show which of the two
 * sets it came from.
 */
public static final byte FILE_READ   = (byte)0x00;
public static final byte FILE_WRITE  = (byte)0x10;
public static final byte FILE_DELETE = (byte)0x20;
public static final byte FILE_UPLOAD = (byte)0x50;

	//	マルチID属性
	public static final byte GUARD_INHIBIT		= (byte)0x00;
	/**
	 * The attribute codes above GUARD_INHIBIT all set the top bit 0x80, adding 0x01, 0x02 or 0x04
	 * for GUARD_PROTECT, GUARD_RO and GUARD_WO.
	 */
	public static final byte GUARD_RW 		 	= (byte)0x80;
	public static final byte GUARD_PROTECT		= (byte)0x81;
	public static final byte GUARD_RO 		 	= (byte)0x82;
	public static final int     VOL_OPEN                = 3; 

	public static final byte GUARD_WO 		 	= (byte)0x84;
	
/**
 * Four distinct single-bit values, so OR-ing any of them together gives a byte from which each can
 * be tested back with a mask.
 */
public static final byte SVOL_DISABLE		= (byte)0x40;
public static final byte MODE_INVISIBLE		= (byte)0x10;
public static final byte MODE_ZRCAP			= (byte)0x20;
public static final byte RESERVED			= (byte)0x08;
	
	//	ファイルの禁止属性
	public static final byte GUARD_CANTGUARD = (byte)0x00;					// 保護禁止
	/**
	 * These file attribute codes hold the same values as the multi-ID ones: GUARD_CANTGUARD equals
	 * GUARD_INHIBIT, GUARD_READWRITE equals GUARD_RW, and likewise for read-only and write-only.
	 */
	public static final byte GUARD_READWRITE = (byte)0x80;					// 読み書き可
	public static final byte GUARD_READONLY  = (byte)0x82;					// 読み込み専用
public static final byte GUARD_WRITEONLY = (byte)0x84;								// 書き込み専用
	
	public static final int VOL_MF 		= 1;
	public static final int VOL_INT     = 2;
	
	//	ファイル拡張子
	public static final String GUARD_FILE_EXTENSION = ".gad";

	public static final int    SERIAL_MIN_NO            = 1;
	public static final int    SERIAL_MAX_NO            = 99999;
	public static final String OPEN_GUARD_FILE_EXTENSION = ".ogad";
	public static final int RETENTIONTERM_MIN_YEARS = 0;
	public static final int RETENTIONTERM_MAX_YEARS = 60;
	public static final int RETENTIONTERM_MIN_DAYS  = 0;
	/**
	 * The day bounds match the year bounds at 365 days a year: 60 × 365 = 21900.
	 */
	public static final int RETENTIONTERM_MAX_DAYS  = 21900;
	/**
	 * A negative value, distinct from the 0 minimum, so an unlimited term cannot be confused with
	 * a zero one.
	 */
	public static final int RETENTIONTERM_UNLIMITED = -1;
	/**
	 * 2190 days is 6 years of YEAR_DAYCOUNT.
	 */
	public static final int DEFAULT_RETENTIONTERM   = 2190;
	public static final int YEAR_DAYCOUNT           = 365;

	public static final String APPPARM_OUTPUTLEVEL = "LDEVGUARD_OUTPUTLEVEL";
	public static final String APPPARM_COMFOCUSSAVED = "LDEVGUARD_ENABLE_FOCUSSAVED";
	public static final String APPPARM_DLGRESIZEABLE = "LDEVGUARD_ENABLE_RESIZEABLE";
	public static final String APPPARM_SCRSELECTALLBTN = "LDEVGUARD_ENABLE_SELECTALL";
	public static final String APPPARM_TAHREORDER   = "LDEVGUARD_ENABLE_REORDER";
	public static final String APPPARM_MENUICONVISIBLE = "LDEVGUARD_ENABLE_MENUICON";
	public static final String APPPARM_INPUTBEGINVTOC = "LDEVGUARD_ENABLE_BEGINEDIT";
	public static final String APPPARM_MEMORYCHECK = "LDEVGUARD_ENABLE_MEMORYCHECK";
	public static final String APPPARM_MEMORYDELAY = "LDEVGAURD_MEMORY_DELAY";
	public static final String APPPARM_SHOWROWHEADER = "LDEVGUARD_ENABLE_ROWHEADER";
	public static final String APPPARM_ALWAYS_ENABLED = "LDEVGUARD_ENABLE_PPTAB";
	public static final String APPPARM_POLLINGINTERVAL = "LDEVGUARD_POLLING_INTERVAL";

	//
	// フォント設定
	//
	public static final Font FONT_STANDARD = new Font("Dialog", Font.PLAIN, 12);

	public static final Font FONT_BOLD = new Font("Dialog", Font.BOLD, 12);

	public static final Font FONT_TITLE = new Font("Dialog", Font.BOLD, 14);

	// 変更メッセージ用
	public static final Font FONT_CHANGE = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);

	// エラーメッセージ用
	public static final Font FONT_ERROR = new Font("Dialog", Font.ITALIC, 12);

	// -----------------------------------------------------------

	public static void printAppletParameters() {
		// Key names are written here as literals rather than through the APPPARM constants, so
		// changing a constant's text also needs the matching line here changed.
		System.out.println("LDEVGUARD_OUTPUTLEVEL [0-9]");
		System.out.println("LDEVGUARD_ENABLE_FOCUSSAVED [ON]");
		System.out.println("LDEVGUARD_ENABLE_RESIZEABLE [ON]");
		System.out.println("LDEVGUARD_ENABLE_REORDER [ON]");
		System.out.println("LDEVGUARD_ENABLE_BEGINEDIT [ON]");
		System.out.println("LDEVGUARD_ENABLE_MEMORYCHECK [ON]");
		System.out.println("LDEVGAURD_MEMORY_DELAY [(milli seconds)]");	// (ミリセカンド)
		System.out.println("LDEVGUARD_ENABLE_ROWHEADER [ON]");
		System.out.println("LDEVGUARD_ENABLE_PPTAB [ON]");
		// The bracketed text is only printed as a hint; no value is checked here.
		System.out.println("LDEVGUARD_POLLING_INTERVAL [3-15]");
	}
}
