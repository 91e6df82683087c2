/*
 * Constant values shared by the monitor client through this interface. They cover debug, export
 * and realtime switches, graph range and data-type modes, and component sizes and gaps. They also
 * set the fonts and styles for normal, warning and modified items, monitoring IDs, the time zone,
 * owner and vendor codes, tab flags, feature numbers, and composed message numbers.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Font;
import java.util.TimeZone;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;

public interface RJHihDef extends RJHihDefP {
	public static final boolean MODE_DEBUG = false;
	public static final boolean MODE_NO_EXPORT = true;
	//★リアルタイムデータ取得機能をＯＦＦにする
        public static final boolean MODE_NO_REALTIME = false;

	// PF図の範囲表示モード
	public static final int RANGE_SHORT = 0;
	public static final int RANGE_LONG = 1;

	public static final int DTYPE_PLOT = 1;
	public static final int DTYPE_TOTAL = 2;
	public static final int DTYPE_BOTH = 0;

	public static final int COMPONENT_HEIGHT = 24;
	public static final int COMPONENT_WIDTH = 60;

	public static final int HGAP = 8;
	public static final int VGAP = 4;

	public static final int FUNC_BUTTON_WIDTH = 80;
	public static final int FUNC_BUTTON_HEIGHT = 24;

	public static final int BUTTON_WIDTH = 60;
	public static final int BUTTON_HEIGHT = 24;

	public static final int DIVIDER_SIZE = 0;

	/**
	 * Aliases of shared RJComFont fonts, so monitor screens use the common title, tab, item and
	 * label fonts.
	 */
	public static final Font titleFont = RJComFont.ppTitleFont;
	public static final Font ppTabFont = RJComFont.ppTabFont;
	public static final Font normalFont = RJComFont.itemFont;
	public static final Font boldFont = RJComFont.labelFont;

 	public static final int normalFontStyle = Font.PLAIN;
 	public static final int warningFontStyle = Font.ITALIC;
 	/**
 	 * Bold and italic bits combined into one style value.
 	 */
 	public static final int modifyFontStyle = Font.BOLD|Font.ITALIC;

	public static final Color warningColor = Color.red;
	public static final Color modifyColor = Color.blue;

	public static final String HihsmMonitoringID = "HIH";
	public static final String PpcMonitoringID = "Pp";

	/**
	 * Time zone built from RJComUty.timeZoneID; RJHihDateFormat applies it to every formatter it
	 * creates.
	 */
	public static final TimeZone tz = TimeZone.getTimeZone(RJComUty.timeZoneID);

	public static final int OWNER_SUPER = -1;
	public static final int OWNER_OWN = 0;

	public static final int VENDOR_HITACH = 0;
	public static final int VENDOR_HP = 10;
	public static final int VENDOR_SVP = 99;

	public static final int VENDOR_HI_CMD = 1;
	public static final int FUNC_PF = 4;

	/**
	 * Values 1, 2 and 4 are distinct bits, so tabs can be combined with OR.
	 */
	public static final int TAB_PERFORMANCE = 1;
	public static final int TAB_HIHSM = 2;
	public static final int TAB_PPC = 4;

	public static final String PP_HIHSM = "516";
	public static final String PP_PPC = "517";
	public static final String PP_MONITOR	= "515";

	public static final int FuncIDBase = 110;
	public static final int FuncIDMon = 5110;
	public static final int FuncIDHih = 5210;
	public static final int FuncIDPpc = 5310;

	/**
	 * A message number is function ID times 100000, plus a group times 1000, plus a detail code.
	 * Example: Message501 = 5210*100000 + 5*1000 + 10 = 521005010. The largest ones here, near
	 * 531059000, stay within int range.
	 */
	public static final int MsgPad = 100*1000;

	// HIHSM：HIHSMエラーに対するApplication Error
	public static final int Message500 = FuncIDBase*MsgPad + 5*1000 + 30;

	public static final int Message501 = FuncIDHih*MsgPad + 5*1000 + 10;
	public static final int Message503 = FuncIDHih*MsgPad + 9*1000 + 60;
	public static final int Message504 = FuncIDHih*MsgPad + 9*1000 + 61;
	public static final int Message506 = FuncIDHih*MsgPad + 9*1000 + 319;
	public static final int Message507 = FuncIDHih*MsgPad + 9*1000 + 357;
	public static final int Message508 = FuncIDHih*MsgPad + 59*1000 + 0;
	public static final int Message509 = FuncIDMon*MsgPad + 59*1000 + 30;

	public static final int Message510 = FuncIDMon*MsgPad + 59*1000 + 31;
	public static final int Message511 = FuncIDPpc*MsgPad + 59*1000 + 0;
	public static final int Message512 = FuncIDHih*MsgPad + 59*1000 + 71;
	public static final int Message513 = FuncIDBase*MsgPad + 9*1000 + 107;
}
