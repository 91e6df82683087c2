/*
 * Holds the startup parameters handed to the client as a list of strings and answers typed queries
 * over them. setParam copies the list into string fields, and the numeric getters parse those
 * strings on each call, returning a fixed default when a field is empty. The permission and tab
 * strings are hex digit strings that getBitInfo turns into 64-byte arrays: the FUNC_ constants
 * index those arrays and the TAB_ constants are bit masks within one byte. setParamMask or
 * setParamMaskSSO then AND the strings with fixed masks and rebuild the arrays, so they must run
 * after setParam. The class also builds a cached waiting dialog and resolves the display language.
 */
package lanvivan.client.data;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.FilePermission;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JApplet;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;

public class RJDataStartParam {

	/**
	 * Function indexes into m_TabBit and m_PermissionBit; index 0 is the byte built from the last
	 * two digits of the source string.
	 */
	public static final int FUNC_STATUS = 0;
	public static final int FUNC_LUNMANEGEMENT = 1;
	public static final int FUNC_VOLUMEMANAGEMENT = 2;
	public static final int FUNC_CHACHEMANAGEMENT = 3;
	public static final int FUNC_PERFORMANCE = 4;
	public static final int FUNC_HORC = 5;
	public static final int FUNC_HOMRCF = 6;
	public static final int FUNC_HRC = 7;
	public static final int FUNC_HMRCF = 8;
	public static final int FUNC_MAINFRAME = 9;
	public static final int FUNC_HODEM = 10;
	public static final int FUNC_ECOPY = 11;
	public static final int FUNC_OPENLDEVGUARD = 12;
	public static final int FUNC_EXTERNALDEVICE = 13;
	public static final int FUNC_SPREADSHEET = 14;
	public static final int FUNC_INSTALL = 15;
	public static final int FUNC_HUR = 16;
	public static final int FUNC_HURMF = 17;
	public static final int FUNC_STORAGE = 18;

	/**
	 * Bit masks tested against one function byte; groups below reuse the same values, so a mask
	 * only has meaning together with its FUNC_ index.
	 */
	public static final int TAB_IDENTITY = 0x01;
	public static final int TAB_SYSTEM = 0x02;
	public static final int TAB_DEVICEHEALTH = 0x04;
	/**
	 * Equals TAB_IDENTITY | TAB_SYSTEM | TAB_DEVICEHEALTH (0x01|0x02|0x04), so getTABOption with
	 * it is true only when all three bits are set.
	 */
	public static final int TAB_ALLSTATUS = 0x07;
	public static final int TAB_ACCOUNT = 0x40;
	/**
	 * Written as -128 rather than 0x80 so the test in getTABOption works: (byte)-128 sign-extends
	 * to -128, and a stored byte 0x80 ANDed with it gives -128, equal to iTab; with 128 the
	 * comparison could never succeed.
	 */
	public static final int TAB_AUDIT = -128;

	public static final int TAB_LUPATH = 0x01;
	public static final int TAB_PORT = 0x02;
	public static final int TAB_CHAP = 0x04;
	public static final int TAB_NASOS = 0x08;
	/**
	 * Combines the four masks above (0x01|0x02|0x04|0x08).
	 */
	public static final int TAB_ALLLUNMANEGEMENT = 0x0F;

	public static final int TAB_LUSE = 0x01;
	public static final int TAB_CVS = 0x02;
	public static final int TAB_POOL = 0x04;
	public static final int TAB_VVOL = 0x08;
	public static final int TAB_ALLVOLUMEMANAGEMENT = 0x0F;

	public static final int TAB_DCR = 0x01;
	public static final int TAB_ENAS = 0x02;
	public static final int TAB_ALL = 0x03;

	public static final int TAB_PERFORMANCE = 0x01;
	public static final int TAB_ALLPERFORMANCE = 0x07;

	public static final int TAB_HORC = 0x01;
	public static final int TAB_ALLHORC = 0x03;

	public static final int TAB_HOMRCF = 0x01;

	public static final int TAB_HRC = 0x01;
	public static final int TAB_ALLHRC = 0x07;

	public static final int TAB_HMRCF = 0x01;

	public static final int TAB_PAV = 0x01;
	public static final int TAB_LDEVSEQURITY = 0x02;
	public static final int TAB_LDEVGUARD = 0x04;
	public static final int TAB_XRC = 0x08;
	public static final int TAB_ALLMAINFRAME = 0x0F;

	public static final int TAB_HODEM = 0x01;
	public static final int TAB_ALLHODEM = 0x01;

	public static final int TAB_LICENSEKEY = 0x01;
	public static final int TAB_SNMP = 0x02;
	public static final int TAB_ONDEMAND = 0x04;
	public static final int TAB_PORTONDEMAND = 0x08;
	public static final int TAB_PRM = 0x10;
	public static final int TAB_PPKEYLPR = 0x20;
	public static final int TAB_ALLINSTALL = 0x3F;

	public static final int TAB_ECOPY = 0x01;
	public static final int TAB_OPENLDEVGUARD = 0x01;

	public static final int TAB_LUOPERATION = 0x01;
	public static final int TAB_MIGRATION = 0x02;

	public static final int TAB_SPREADSHEET = 0x01;
	public static final int TAB_ALLSPREADSHEET = 0x01;

	public static final int TAB_HUR = 0x01;

	public static final int TAB_HURMF = 0x01;

	public static final int TAB_STORAGE = 0x01;

	public static final int BUTTON_HIHSM = 0x02;
	public static final int BUTTON_PPC = 0x04;

	public static final int BUTTON_HORCA = 0x02;
	public static final int BUTTON_HRCA = 0x02;
	public static final int BUTTON_HRCP = 0x04;

	private String m_UserName = "";
	private String m_PassWord = "";
	private String m_ObstacleTimer = "";
	private String m_LockTimer = "";
	private String m_VenderID = "";
	private String m_Attribute = "";
	private String m_Permission = "";
	private String m_TABOption = "";
	private String m_StartupMode = "";
	private String m_LogLine = "";
	private String m_LogLevel = "";
	private String m_HealthCheackTimer = "";
	/**
	 * Filled by getBitInfo from m_TABOption; stays null until setParam, setParamMask,
	 * setParamMaskSSO or setTabOption runs, which is why the readers check the string length
	 * first.
	 */
	private byte[] m_TabBit;
	/**
	 * Filled from m_Permission in the same way as m_TabBit and also null until one of those
	 * methods runs.
	 */
	private byte[] m_PermissionBit;
	private boolean m_DnDFlg = false;
	private String m_JAVAWeb = "";
	private String m_FTCHECKTIMER = "";
	private JApplet m_JApplet;
	private String m_RSDJAVAMT = "";
	private String m_RSDJAVAMV = "";
	private String m_OSType = "";
	private String m_RSDJAVAHS = "";
	private String m_RSDVersion = "";
	private String m_RSDJAVAC = "";
	private String m_RSDJAVAExternal = "";
	private String m_RSDJAVAHDM = "";
	private String m_RSDJAVAUA = "";

	/**
	 * Reused across calls to createWaitingDialog and rebuilt only when the parent's top window
	 * changes.
	 */
	private RJComWaitingDialog WaitingDialog = null;
	private Component m_DialogParent = null;

	// Language Variables
	public static final int LANG_NOTHING = 0;
	public static final int LANG_ENGLISH = 1;
	public static final int LANG_JAPANESE = 2;

	/**
	 * LANG_NOTHING means no language was given at startup, so getWebConsoleLanguage falls back to
	 * OSLanguage.
	 */
	private int bootLanguage = LANG_NOTHING;
	private int OSLanguage = LANG_ENGLISH;
	private String buttonOrder;
	/**
	 * Parsed from buttonOrder with radix 10 in setParam but with radix 16 in setbuttonOrder.
	 */
	private byte[] buttonOrder_byte;

	/**
	 * Computed once in the constructor; later security manager changes are not reflected.
	 */
	private boolean m_FileAccessPermission = false;

	private String cryptFlag = "";

	private RJDataControl dataControl = null;
	private RJDataParamAndStatus ClientParam = null;

	/**
	 * Icon, title and message are built on first use by createWaitingDialog2 and kept for every
	 * later dialog.
	 */
	private Icon icon = null;
	private String dialogTitle = null;
	private String dialogMessage = null;

	private static final int MAX_LENGTH_BYTE = 64;
	private static final int MAX_LENGTH_STRING = 128;

	/**
	 * Masks ANDed hex digit by hex digit with the permission (P) or tab (T) string in setParamMask
	 * and setParamMaskSSO; each is 128 digits to line up with the padded output of toMaxString.
	 */
	private static final String RSDJAVAP_MASK = "00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001000000000001000000000000000103030F40";
	private static final String RSDJAVAT_MASK = "00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001000000000001000000000000000103030F41";
	private static final String RSDJAVAP_MASK_ADMIN = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101013701030101000F0107010307030F0FC7";
	private static final String RSDJAVAT_MASK_ADMIN = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101013701030101000F0107010307030F0FC7";
	private static final String RSDJAVAP_MASK_HODM = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101013701030101010F0107010307030F0FC7";
	private static final String RSDJAVAT_MASK_HODM = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000101013701030101010F0107010307030F0FC7";

	private static final String RSDJAVAP_MASK_ALLUSER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF";
	private static final String RSDJAVAT_MASK_ALLUSER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF";

	private static final String RSDJAVAT_MASK_OPERATER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF";
	private static final String RSDJAVAP_MASK_OPERATER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF";
	private static final String RSDJAVAT_MASK_USER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF";
	private static final String RSDJAVAP_MASK_USER = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF4F";

	/**
	 * コンストラクタ
	 */
	public RJDataStartParam(RJDataControl dataControl) {
		m_UserName = "";
		m_PassWord = "";
		m_ObstacleTimer = "";
		m_LockTimer = "";
		m_VenderID = "";
		m_Attribute = "";
		m_Permission = "";
		m_TABOption = "";
		m_StartupMode = "";
		m_LogLine = "";
		m_LogLevel = "";
		m_HealthCheackTimer = "";
		m_DnDFlg = false;
		m_JAVAWeb = "";
		m_FTCHECKTIMER = "";
		m_RSDJAVAMT = "";
		m_RSDJAVAMV = "";
		m_OSType = "";
		m_RSDJAVAHS = "";
		m_RSDVersion = "";
		m_RSDJAVAC = "";
		m_RSDJAVAExternal = "";
		m_RSDJAVAHDM = "";
		m_RSDJAVAUA = "";

		// Reads the security manager at construction time, so the cached flag reflects the
		// environment the object was created in.
		this.m_FileAccessPermission = checkFileAccessPermission();
		this.dataControl = dataControl;
		// Created here so getParams, setParam(int, int) and getClientParamClass never see null.
		ClientParam = new RJDataParamAndStatus();

	}

	/**
	 * ユーザ情報をセットする。
	 * 
	 * @param paramList
	 *            ArrayList 起動パラメータの一覧
	 */
	public void setParam(ArrayList paramList) {
		// Positions 0 to 24 are fixed, so the list must hold at least 25 entries or get throws
		// IndexOutOfBoundsException; any cast fails if an entry is not a String.
		m_UserName = (String) paramList.get(0);
		m_PassWord = (String) paramList.get(1);
		m_ObstacleTimer = (String) paramList.get(2);
		m_LockTimer = (String) paramList.get(3);
		m_VenderID = (String) paramList.get(4);
		m_Attribute = (String) paramList.get(5);
		m_Permission = (String) paramList.get(6);

		m_TABOption = (String) paramList.get(7);
		m_StartupMode = (String) paramList.get(8);
		buttonOrder = (String) paramList.get(9);
		// Radix 10 here: each pair of decimal digits becomes one byte, e.g. a string ending "12"
		// gives byte 0 = 10*1 + 2 = 12.
		buttonOrder_byte = getBitInfo(buttonOrder, 10);
		m_LogLine = (String) paramList.get(10);
		m_LogLevel = (String) paramList.get(11);
		m_HealthCheackTimer = (String) paramList.get(12);

		m_JAVAWeb = (String) paramList.get(13);
		m_FTCHECKTIMER = (String) paramList.get(14);
		// A non-numeric language value is logged and replaced by LANG_NOTHING instead of failing
		// the whole startup.
		try {
			bootLanguage = Integer.parseInt((String) paramList.get(15));
		} catch (NumberFormatException e) {
			System.out
					.println("It failed in the analysis of the language designation.");
			System.out
					.println("It is injustice if a language isn't specified.");
			System.out.println((String) paramList.get(15));
			System.out.println("It moves by the default.");
			bootLanguage = LANG_NOTHING;
		}

		cryptFlag = (String) paramList.get(16);
		m_RSDJAVAMT = (String) paramList.get(17);
		m_RSDJAVAMV = (String) paramList.get(18);
		m_RSDJAVAHS = (String) paramList.get(19);
		m_RSDVersion = (String) paramList.get(20);
		m_RSDJAVAC = (String) paramList.get(21);
		m_RSDJAVAExternal = (String) paramList.get(22);
		m_RSDJAVAHDM = (String) paramList.get(23);

		m_RSDJAVAUA = (String) paramList.get(24);

		// The OS type comes from the last element, whatever the list size, not from a fixed index.
		m_OSType = (String) paramList.get(paramList.size() - 1);

		// Both arrays are rebuilt here so they match the strings just stored; the masking methods
		// must be called after this to take effect.
		m_TabBit = getBitInfo(m_TABOption);
		m_PermissionBit = getBitInfo(m_Permission);

		System.out.println("m_UserName = " + m_UserName);
		System.out.println("m_ObstacleTimer = " + m_ObstacleTimer);
		System.out.println("m_LockTimer = " + m_LockTimer);
		System.out.println("m_VenderID = " + m_VenderID);
		System.out.println("m_Attribute = " + m_Attribute);
		System.out.println("m_Permission = " + m_Permission);
		System.out.println("m_TABOption = " + m_TABOption);
		System.out.println("m_StartupMode = " + m_StartupMode);
		System.out.println("buttonOrder = " + buttonOrder);
		System.out.println("m_LogLine = " + m_LogLine);
		System.out.println("m_LogLevel = " + m_LogLevel);
		System.out.println("m_HealthCheackTimer = " + m_HealthCheackTimer);
		System.out.println("bootLanguage = " + bootLanguage);
		System.out.println("cryptFlag = " + cryptFlag);
		System.out.println("RSDVersion = " + m_RSDVersion);
		System.out.println("RSDJAVAC = " + m_RSDJAVAC);

		System.out.println("RSDJAVAUA = " + m_RSDJAVAUA);

	}

	/**
	 * ユーザ名を取得する。
	 * 
	 * @return String
	 */
	public String getUserName() {
		return m_UserName;
	}

	/**
	 * パスワードを取得する。
	 * 
	 * @return String
	 */
	public String getPassWord() {
		return m_PassWord;
	}

	/**
	 * 障害監視タイマー値を取得する。
	 * 
	 * @return int
	 */
	public int getObstacleTimer() {
		// Empty means 0; a non-numeric value throws NumberFormatException, which is not caught;
		// the other integer getters below follow the same pattern with their own defaults.
		int ret = 0;
		if (m_ObstacleTimer.length() != 0) {
			ret = Integer.parseInt(m_ObstacleTimer);
		}
		return ret;
	}

	/**
	 * ロックタイマー値を取得する。
	 * 
	 * @return int
	 */
	public int getLockTimer() {
		int ret = 0;
		if (m_LockTimer.length() != 0) {
			ret = Integer.parseInt(m_LockTimer);
		}
		return ret;
	}

	/**
	 * ベンダーIDを取得する。
	 * 
	 * @return int
	 */
	public int getVenderID() {
		int ret = 0;
		if (m_VenderID.length() != 0) {
			ret = Integer.parseInt(m_VenderID);
		}
		return ret;
	}

	/**
	 * アトリビュートを取得する。
	 * 
	 * @return int
	 */
	public int getAttribute() {
		// Defaults to 1 rather than 0 when no attribute was passed.
		int ret = 1;
		if (m_Attribute.length() != 0) {
			ret = Integer.parseInt(m_Attribute);
		}
		return ret;
	}

	/**
	 * パーミッションを取得する。
	 * 
	 * @return int
	 */
	public int getPermission() {
		// Parsed as hex, so the whole string must fit in a signed int; a longer permission string
		// throws NumberFormatException.
		int ret = 0;
		if (m_Permission.length() != 0) {
			ret = Integer.parseInt(m_Permission, 16);
		}
		return ret;
	}

	/**
	 * for tab system (All Status)
	 * 
	 * @return boolean
	 */
	public boolean getTABOption(int iFunc, int iTab) {
		// Returns true only if every bit of iTab is set in the function byte, e.g. byte 0x05 with
		// iTab 0x07 gives 0x05 != 0x07, so false; out-of-range iFunc or an empty tab string also
		// gives false.
		boolean ret = false;
		// The length check on the string comes first so a null m_TabBit is never dereferenced
		// before setParam runs.
		if ((m_TABOption.length() != 0) && (m_TabBit.length > iFunc)) {
			if ((m_TabBit[iFunc] & (byte) iTab) == iTab) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * for func system
	 * 
	 * @return boolean
	 */
	public boolean getFuncOption(int iFunc) {
		// True when any bit in the function byte is set, unlike getTABOption, which needs all bits
		// of the mask.
		boolean ret = false;
		if ((m_TABOption.length() != 0) && (m_TabBit.length > iFunc)) {
			if ((m_TabBit[iFunc]) != 0) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * スタートアップモードを取得する。
	 * 
	 * @return int
	 */
	public int getStartupMode() {
		int ret = 0;
		if (m_StartupMode.length() != 0) {
			ret = Integer.parseInt(m_StartupMode);
		}
		return ret;
	}

	/**
	 * ログ出力行数を取得する。
	 * 
	 * @return int
	 */
	public int getLogLine() {
		int ret = 50;
		if (m_LogLine.length() != 0) {
			ret = Integer.parseInt(m_LogLine);
		}
		return ret;
	}

	/**
	 * ログ出力レベルを取得する。
	 * 
	 * @return int
	 */
	public int getLogLevel() {
		int ret = 0;
		if (m_LogLevel.length() != 0) {
			ret = Integer.parseInt(m_LogLevel);
		}
		return ret;
	}

	/**
	 * ヘルスチェック間隔を取得する。
	 * 
	 * @return int
	 */
	public int getHealthCheackTimer() {
		int ret = 60;
		if (m_HealthCheackTimer.length() != 0) {
			ret = Integer.parseInt(m_HealthCheackTimer);
		}
		return ret;
	}

	/**
	 * ユーザパーミッションの tab選択ビットを 1byte単位でByte配列に格納した配列
	 * 
	 * @return byte[]
	 */
	public byte[] getTabBitInfo() {
		return m_TabBit;
	}

	/**
	 * ユーザパーミッションの パーミッションビットを 1byte単位でByte配列に格納した配列
	 * 
	 * @return byte[]
	 */
	public byte[] getPermissionBitInfo() {
		return m_PermissionBit;
	}

	/**
	 * パーミッションビットの配列から tab選択のパーミッションを取得する。
	 * 
	 * @return boolean
	 */
	public boolean getPermissionTABOption(int iFunc, int iTab) {
		boolean ret = false;
		// Same rules as getTABOption, applied to the permission array: all bits of iTab must be
		// present.
		if ((m_Permission.length() != 0) && (m_PermissionBit.length > iFunc)) {
			if ((m_PermissionBit[iFunc] & (byte) iTab) == iTab) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * パーミッションビットの配列から 機能のパーミッションを取得する。
	 * 
	 * @return boolean
	 */
	public boolean getPermissionFuncOption(int iFunc) {
		boolean ret = false;
		if ((m_Permission.length() != 0) && (m_PermissionBit.length > iFunc)) {
			if ((m_PermissionBit[iFunc]) != 0) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * tab選択ビットとパーミッションビットのAndを取って返す。
	 * 
	 * @return boolean
	 */
	public boolean getUserTABOption(int iFunc, int iTab) {
		// True only when both the tab selection and the permission allow the tab.
		boolean chk26 = false;
		if (getTABOption(iFunc, iTab)) {
			if (getPermissionTABOption(iFunc, iTab)) {
				chk26 = true;
			}
		}
		return chk26;
	}

	/**
	 * 機能選択ビットとパーミッションビットのAndを取って返す。
	 * 
	 * @return boolean
	 */
	public boolean getUserFuncOption(int iFunc) {
		// True only when the function byte is nonzero in both the tab array and the permission
		// array.
		boolean chk26 = false;
		if (getFuncOption(iFunc)) {
			if (getPermissionFuncOption(iFunc)) {
				chk26 = true;
			}
		}
		return chk26;
	}

	/**
	 * 16進数の文字列情報をビット情報にする。
	 * 
	 * @param str16
	 *            String 16進数の文字列
	 */
	private byte[] getBitInfo(String str16) {
		return getBitInfo(str16, 16);
	}

	/**
	 * 文字列情報をビット情報にする。
	 * 
	 * @param str16
	 *            String 数値の文字列
	 * @param textList
	 *            int 基数
	 */
	private byte[] getBitInfo(String str16, int textList) {
		// Always returns 64 bytes, one per two digits of the 128-digit padded string; bytes beyond
		// the input stay 0.
		byte[] maskBit = new byte[64];
		int i, ti;

		String tmpFlg = new String("");
		int ihead = str16.length();

		// 128文字に満たない場合は先頭を0で埋める
		if (ihead < 128) {
			for (ti = 0; (128 > (ihead + ti)); ti++) {
				tmpFlg = tmpFlg.concat("0");
			}
		}
		String strMask0FACTS = tmpFlg.concat(str16);

		int maxbit = 0;
		int maskbyte1 = 0;
		int masklo1 = 0;
		int maskhi1 = 0;
		int ihead0 = 0;
		maxbit = strMask0FACTS.length();
		// With a padded string of 128 or more digits, i starts at 127, the last index of a
		// 128-digit string.
		if (maxbit >= 128) {
			maxbit = 127;
		}

		// 末尾から2桁ずつ1byteに変換する
		i = maxbit;
		ti = 0;
		while (i > 0) {
			masklo1 = Integer.parseInt(strMask0FACTS.substring(i, i + 1),
					textList);
			i--;
			maskhi1 = Integer.parseInt(strMask0FACTS.substring(i, i + 1),
					textList);
			i--;
			// The radix is the multiplier, so radix 10 maps "99" to 99 and radix 16 maps "FF" to
			// 255, which the byte cast stores as -1.
			maskbyte1 = (textList * maskhi1) + masklo1;

			maskBit[ti] = (byte) maskbyte1;
			ti++;

		}
		return maskBit;
	}

	/**
	 * DnDFlgをセットする。
	 * 
	 * @param DnDFlg
	 *            boolean
	 */
	public void setDnDFlg(boolean DnDFlg) {
		m_DnDFlg = DnDFlg;
	}

	/**
	 * WindowsがDrag&Drop対応OSかを判定する。
	 * 
	 * @return boolean
	 */
	public boolean isDragAndDropOKforWindows() {
		return m_DnDFlg;
	}

	// cheack Web Install
	/*
	 * Web install 0:not install,return false otherwise:return true
	 */

	public boolean cheackWebInstallStat() {
		// Empty or any value other than "0" counts as installed.
		boolean ret = true;
		if (m_JAVAWeb.length() != 0) {
			if (m_JAVAWeb.equals("0")) {
				ret = false;
			}
		}
		return ret;
	}

	public int getFTCheakTimer() {
		// Defaults to 2 when the field is empty.
		int ret = 2;
		if (m_FTCHECKTIMER.length() != 0) {
			ret = Integer.parseInt(m_FTCHECKTIMER);
		}
		return ret;
	}

	public void setJApplet(JApplet japplet) {
		m_JApplet = japplet;
	}

	public JApplet getJApplet() {
		return m_JApplet;
	}

	public RJComWaitingDialog getWaitingDialog() {
		return WaitingDialog;

	}

	/**
	 * Compares the new top window with the cached one so repeated calls from the same window reuse
	 * the existing dialog.
	 */
	public void createWaitingDialog(Component dialogParent) {
		// 親ウィンドウが変わった場合のみ作り直す
		if (m_DialogParent == null
				|| !m_DialogParent.equals(getTopWindow(dialogParent))) {
			m_DialogParent = getTopWindow(dialogParent);
			// When the given component has no Frame or Dialog ancestor, the applet's top window is
			// used instead.
			if (m_DialogParent == null) {
				m_DialogParent = getTopWindow(m_JApplet);
			}
			WaitingDialog = createWaitingDialog2((Window) m_DialogParent);
		}
	}

	public RJComWaitingDialog createWaitingDialog2(Window parent) {
		RJComWaitingDialog ret = null;
		// The icon, title and message are fixed at first creation; a language change afterwards
		// does not change an existing message.
		if (icon == null) {
			icon = RJCom.createImgIcon(dataControl, RJIconTBL.tbl[181]);
		}
		if (dialogTitle == null) {
			dialogTitle = RJComDef.DlgTitle;
		}
		if (dialogMessage == null) {
			// The message language follows getWebConsoleLanguage, so the startup language wins
			// over the OS language.
			if (getWebConsoleLanguage() == LANG_JAPANESE) {
				dialogMessage = new String("  ･･･しばらくお待ちください。");
			} else {
				dialogMessage = new String("  Loading...");
			}
		}
		// Returns null when the parent is neither a Dialog nor a Frame, including a null parent.
		if (parent instanceof Dialog) {
			ret = new RJComWaitingDialog((Dialog) parent, icon, dialogTitle,
					dialogMessage);
		} else if (parent instanceof Frame) {
			ret = new RJComWaitingDialog((Frame) parent, icon, dialogTitle,
					dialogMessage);
		}
		return ret;
	}

	/**
	 * for Boot Language.
	 */
	public void setBootLanguage(String text) {
		// Unlike setParam, this throws NumberFormatException on non-numeric text instead of
		// falling back to LANG_NOTHING.
		bootLanguage = Integer.parseInt(text);
	}

	public void setBootLanguage(int value) {
		bootLanguage = value;
	}

	public int getBootLanguage() {
		return bootLanguage;
	}

	/**
	 * for OS Language.
	 */
	public void setOSLanguage(int value) {
		OSLanguage = value;
	}

	public int getOSLanguage() {
		return OSLanguage;
	}

	public int getWebConsoleLanguage() {
		// The startup language takes priority; only LANG_NOTHING defers to the OS language.
		if (bootLanguage == LANG_NOTHING) {
			System.out.println("getWebConsoleLanguage:OSLanguage = "
					+ OSLanguage);

			return OSLanguage;
		} else {
			System.out.println("getWebConsoleLanguage:bootLanguage"
					+ bootLanguage);

			return bootLanguage;
		}

	}

	/**
	 * for Button order.
	 */
	public void setbuttonOrder(String value) {
		buttonOrder = value;
		// Radix 16 here, while setParam parses the same field with radix 10.
		buttonOrder_byte = getBitInfo(buttonOrder);
	}

	public String getbuttonOrder() {
		return buttonOrder;
	}

	public byte[] getButtonOrderBitInfo() {
		return buttonOrder_byte;
	}

	/**
	 * for File Permission.
	 */

	protected boolean checkFileAccessPermission() {
		// True only when a security manager exists and grants read and write on all files; with no
		// security manager the result is false.
		boolean bret = true;
		SecurityManager securityManager = System.getSecurityManager();
		FilePermission requiredPermission = new FilePermission("<<ALL FILES>>",
				"read,write");

		if (securityManager == null || requiredPermission == null) {
			bret = false;
		} else {
			try {
				securityManager.checkPermission(requiredPermission);
			} catch (SecurityException e) {
				bret = false;
			}
		}

		return bret;

	}

	public boolean getFileAccessPermission() {
		return m_FileAccessPermission;
	}

	public int getParams(int key) {
		return ClientParam.getParam(key);
	}

	public void setParam(int key, int param) {
		ClientParam.setParam(key, param);
	}

	public RJDataParamAndStatus getClientParamClass() {
		return ClientParam;
	}

	public String getCryptFlag_String() {
		// An empty flag is reported as "0", matching getCryptFlag_int.
		if (cryptFlag.equals("")) {
			return "0";
		}
		return cryptFlag;
	}

	public int getCryptFlag_int() {
		// Empty or non-numeric flags give 0; the parse error is printed, not thrown.
		int ret = 0;
		if (!cryptFlag.equals("")) {
			try {
				ret = Integer.parseInt(cryptFlag);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Walks up the parent chain to the first Frame or Dialog, returning the component itself if it
	 * already is one, or null if none is found.
	 */
	public static Component getTopWindow(Component component) {
		while (component != null
				&& !(component instanceof Frame || component instanceof Dialog)) {
			component = component.getParent();
		}
		return component;
	}

	/**
	 * Java Web Start の状態(0, 1, 2)を取得する。
	 */
	public int getJavaWebstartStatus() {
		// Returns 0, 1 or 2; 2 is the default whenever the mode, version or OS type is empty or
		// the mode is not 0, 1 or 2.
		int ret = 0;

		final String[] RSD_SUPPORT_JAVA_VERSION = { "4.6", "4.7" };
		boolean isJavaVersion = false;

		ret = 2;
		boolean isInstall = cheackWebInstallStat();
		if (m_RSDJAVAMT.length() != 0) {
			if (m_RSDJAVAMV.length() != 0 && m_OSType.length() != 0) {
				switch (Integer.parseInt(m_RSDJAVAMT)) {
				case 0:
					// Mode 0: installed gives 1, not installed gives 0, except OS type 1 without
					// install, which gives 2.
					ret = isInstall ? 1 : 0;

					if ((Integer.parseInt(m_OSType) == 1) && !isInstall) {
						ret = 2;
					}

					break;
				case 1:
					ret = isInstall ? 1 : 0;
					break;
				case 2:
					ret = 2;
					isJavaVersion = false;
					// Mode 2 uses the install state only when the version starts with a listed
					// prefix, e.g. "4.7.1" matches "4.7" and gives 1 or 0, while "4.5" stays at 2.
					for (int i = 0; i < RSD_SUPPORT_JAVA_VERSION.length; i++) {
						if (m_RSDJAVAMV.startsWith(RSD_SUPPORT_JAVA_VERSION[i])) {
							isJavaVersion = true;
							break;
						}
					}

					if (isJavaVersion == true) {
						ret = isInstall ? 1 : 0;
					}
					break;
				case 3:
					ret = 2;
					break;
				}
			}
		}
		return ret;
	}

	public int getRSDJAVAHS() {
		int ret = 0;
		// Any value other than exactly "1", including empty, maps to 0.
		if (m_RSDJAVAHS.equals("1")) {
			ret = 1;
		}
		return ret;
	}

	/**
	 * ユーザパーミッションの マスク処理
	 */
	public void setParamMask(boolean instance_flg) {
		// Picks the permission and tab mask pair from instance_flg and, when it is true, from
		// m_RSDJAVAHDM; later masks are ANDed on top, so bits can only be cleared, never added.
		if (!instance_flg) {
			m_Permission = getPrmMaskVale(toMaxString(m_Permission),
					RSDJAVAP_MASK);
			m_TABOption = getPrmMaskVale(toMaxString(m_TABOption), RSDJAVAT_MASK);
		} else {
			if (m_RSDJAVAHDM.equals("1")) {
				m_Permission = getPrmMaskVale(toMaxString(m_Permission),
						RSDJAVAP_MASK_HODM);
				m_TABOption = getPrmMaskVale(toMaxString(m_TABOption),
						RSDJAVAT_MASK_HODM);
			} else {
				m_Permission = getPrmMaskVale(toMaxString(m_Permission),
						RSDJAVAP_MASK_ADMIN);
				m_TABOption = getPrmMaskVale(toMaxString(m_TABOption),
						RSDJAVAT_MASK_ADMIN);
			}
		}

		// A second mask is applied on top when the vendor ID and crypt flag both match, further
		// narrowing the permission string only.
		if (getVenderID() == 0x0A && getCryptFlag_int() == 2) {
			m_Permission = getPrmMaskVale(toMaxString(m_Permission),
					RSDJAVAP_MASK_ALLUSER);

		}
		// For vendor ID 0x01 the tab string is narrowed again by the ALLUSER tab mask.
		if (getVenderID() == 0x01) {
			m_TABOption = getPrmMaskVale(toMaxString(m_TABOption),
					RSDJAVAT_MASK_ALLUSER);
		}
		// The arrays must be rebuilt from the masked strings, or getTABOption and the permission
		// checks would still use the unmasked bits.
		m_PermissionBit = getBitInfo(m_Permission);
		m_TabBit = getBitInfo(m_TABOption);
		System.out.println("m_TABOption = " + m_TABOption);
		System.out.println("m_Permission = " + m_Permission);
	}

	public void setParamMaskSSO() {
		// Values other than "2" and "3" leave both strings unchanged, though the arrays are still
		// rebuilt.
		if (m_RSDJAVAUA.equals("2")) {
			m_Permission = getPrmMaskVale(toMaxString(m_Permission),
					RSDJAVAP_MASK_USER);
			m_TABOption = getPrmMaskVale(toMaxString(m_TABOption),
					RSDJAVAT_MASK_USER);
		} else if (m_RSDJAVAUA.equals("3")) {
			m_Permission = getPrmMaskVale(toMaxString(m_Permission),
					RSDJAVAP_MASK_OPERATER);
			m_TABOption = getPrmMaskVale(toMaxString(m_TABOption),
					RSDJAVAT_MASK_OPERATER);
		}

		m_PermissionBit = getBitInfo(m_Permission);
		m_TabBit = getBitInfo(m_TABOption);
		System.out.println("m_TABOption = " + m_TABOption);
		System.out.println("m_Permission = " + m_Permission);
	}

	/**
	 * ユーザパーミッションの マスク処理の計算
	 */
	private String getPrmMaskVale(String prmStr16, String mskStr16) {
		String ret = "";
		String chr16 = "";
		String tmpFlg = "";
		// Walks the padded permission string one hex digit at a time and ANDs it with the mask
		// digit at the same index, so both strings must have matching positions.
		for (int i = 0; i < prmStr16.length(); i++) {
			chr16 = getMaskVale(prmStr16.substring(i, (i + 1)), mskStr16
					.substring(i, (i + 1)));
			ret = ret.concat(chr16);
		}

		return ret;
	}

	/**
	 * マスク値の計算(16進1桁のみ) prmChar = パーミッションの文字, mskChar = マスクの文字,
	 * Return = 両者のAndを取った16進文字
	 * 
	 */
	private String getMaskVale(String prmChar, String mskChar) {
		int prmVar = 0;
		int mskVar = 0;
		int maskVar = 0;
		String ret = "";

		// Both inputs are single hex digits, so the result is 0 to 15 and always one output digit,
		// e.g. "7" and "3" give 7 & 3 = 3 and "3".
		prmVar = Integer.parseInt(prmChar, 16);
		mskVar = Integer.parseInt(mskChar, 16);
		maskVar = prmVar & mskVar;
		// toHexString returns lowercase, e.g. 10 becomes "a"; getBitInfo parses either case.
		ret = Integer.toHexString(maskVar);
		return ret;
	}

	private String toMaxString(String svrPrm) {
		String ret = new String();
		int i;
		int ihead = svrPrm.length();

		// 128文字に満たない場合は先頭を0で埋める
		if (ihead < 128) {
			// Left-pads with zeros to 128 characters so digits line up with the 128-digit masks
			// from the right; longer input is returned unpadded.
			for (i = 0; (128 > (ihead + i)); i++) {
				ret = ret.concat("0");
			}
		}
		ret = ret.concat(svrPrm);
		return ret;
	}

	/**
	 * RSDJAVACを取得する
	 * 
	 * @return
	 */
	public String getRSDJAVAC() {
		return m_RSDJAVAC;
	}

	/**
	 * RSDVersionを取得する
	 * 
	 * @return
	 */
	public String getRSDVersion() {
		return m_RSDVersion;
	}

	private String m_DigetsParam;

	/**
	 * DigetsParamを取得する
	 * 
	 * @return
	 */
	public String getDigetsParam() {
		return m_DigetsParam;
	}

	/**
	 * DigetsParamを設定する
	 * 
	 * @param digetsParam
	 */
	public void setDigetsParam(String digetsParam) {
		m_DigetsParam = digetsParam;
	}

	/**
	 * RSDJAVAExternalを取得する
	 * 
	 * @return
	 */
	public int getRSDJAVAExternal() {
		// No empty check here: an empty or non-numeric value throws NumberFormatException.
		return Integer.parseInt(m_RSDJAVAExternal);
	}

	/**
	 * RSDJAVAHDMを取得する
	 * 
	 * @return
	 */
	public String getRSDJAVAHDM() {
		return m_RSDJAVAHDM;
	}

	/**
	 * RSDJAVAUAを取得する。
	 * 
	 * @return
	 */

	public String getRSDJAVAUA() {
		return m_RSDJAVAUA;
	}

	/**
	 * RSDJAVAUAを数値で取得する。
	 * 
	 * @return
	 */

	public int getRSDJAVAUA_int() {
		int ret = 0;
		// Empty or non-numeric values give 0, with the parse error printed rather than thrown.
		if (!m_RSDJAVAUA.equals("")) {
			try {
				ret = Integer.parseInt(m_RSDJAVAUA);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public void setPermission(String permission) {
		m_Permission = permission;
		// Keeps the bit array in step with the new string; callers should use this setter rather
		// than assigning the field.
		m_PermissionBit = getBitInfo(m_Permission);
	}

	public void setTabOption(String tab_option) {
		m_TABOption = tab_option;
		// Rebuilds m_TabBit so tab and function queries see the new option string at once.
		m_TabBit = getBitInfo(m_TABOption);

	}

}
