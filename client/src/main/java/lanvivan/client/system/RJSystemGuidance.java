/*
 * Loads the display settings for the system equipment information screen and publishes them as
 * public static fields. The single static method getGuidance calls RJCom.getWinInf once per field.
 * Each call passes the same RJDataControl, the section name "System", a per-entry key, a text and
 * a java.awt.Color, and the returned RJDataWndInf is stored in that field. The entries cover
 * panels, title bars, base-information labels, 256 port names, unit position names, panel fills
 * and board-type names. Until getGuidance has run, every field holds null, so callers must run it
 * before any screen code reads these fields.
 */
package lanvivan.client.system;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Has no instance state: every member is static, so all callers share one set of fields. Another
 * call to getGuidance replaces each field with the object returned by the new RJCom.getWinInf
 * call.
 */
public class RJSystemGuidance {
	/**
	 * Entry for key "MessageOk", requested with the text "OK" in black.
	 */
	public static RJDataWndInf OK_OPTION;

	/**
	 * Entry for key "SystemPanelBgClr", requested with empty text and light_gray, so only its
	 * color argument carries a value.
	 */
	public static RJDataWndInf SYSTEMPANEL;

	/**
	 * Entries for the outer panel and the title area. TITLEMARK and TITLEBAR are requested in
	 * deep_blue. TITLELABEL is requested in black. The three TITLEBAR*LABEL entries are requested
	 * in white.
	 */
	public static RJDataWndInf BASEPANEL;
	public static RJDataWndInf TITLEMARK;
	public static RJDataWndInf TITLELABEL;
	public static RJDataWndInf TITLEBAR;
	public static RJDataWndInf TITLEBARBASELABEL;
	public static RJDataWndInf TITLEBARDKCLABEL;
	public static RJDataWndInf TITLEBARDKULABEL;

	/**
	 * Three panel entries that getGuidance requests with the same bright_blue color and empty
	 * text. Changing one of their colors means editing its own call, since no shared field ties
	 * them together.
	 */
	public static RJDataWndInf BASEINFOPANEL;
	public static RJDataWndInf DKCINFOPANEL;
	public static RJDataWndInf DKUINFOPANEL;

	/**
	 * Requested with the local named gray, which getGuidance binds to Color.lightGray.
	 */
	public static RJDataWndInf BASE_CHILD_PANEL;



	/**
	 * The first six fields are captioned labels whose texts end in a colon. CL1NAMELABEL and
	 * CL2NAMELABEL carry "Cluster1" and "Cluster2" without a colon. PORTNAMELABEL is requested
	 * with a BgClr key and empty text.
	 */
	public static RJDataWndInf PRODUCTNAMELABEL;
	public static RJDataWndInf SERIALNUMBERLABEL;
	public static RJDataWndInf IPADDRESSLABEL;
	public static RJDataWndInf MAINFWVERLABEL;
	public static RJDataWndInf SVPVERLABEL;
	public static RJDataWndInf RMIVERLABEL;
	public static RJDataWndInf CL1NAMELABEL;
	public static RJDataWndInf CL2NAMELABEL;
	public static RJDataWndInf PORTNAMELABEL;

	public static RJDataWndInf PORTNAME000;
	public static RJDataWndInf PORTNAME001;
	public static RJDataWndInf PORTNAME002;
	public static RJDataWndInf PORTNAME003;
	public static RJDataWndInf PORTNAME004;
	public static RJDataWndInf PORTNAME005;
	public static RJDataWndInf PORTNAME006;
	public static RJDataWndInf PORTNAME007;
	public static RJDataWndInf PORTNAME008;
	public static RJDataWndInf PORTNAME009;
	public static RJDataWndInf PORTNAME00A;
	public static RJDataWndInf PORTNAME00B;
	public static RJDataWndInf PORTNAME00C;
	public static RJDataWndInf PORTNAME00D;
	public static RJDataWndInf PORTNAME00E;
	public static RJDataWndInf PORTNAME00F;
	public static RJDataWndInf PORTNAME010;
	public static RJDataWndInf PORTNAME011;
	public static RJDataWndInf PORTNAME012;
	public static RJDataWndInf PORTNAME013;
	public static RJDataWndInf PORTNAME014;
	public static RJDataWndInf PORTNAME015;
	public static RJDataWndInf PORTNAME016;
	public static RJDataWndInf PORTNAME017;
	public static RJDataWndInf PORTNAME018;
	public static RJDataWndInf PORTNAME019;
	public static RJDataWndInf PORTNAME01A;
	public static RJDataWndInf PORTNAME01B;
	public static RJDataWndInf PORTNAME01C;
	public static RJDataWndInf PORTNAME01D;
	public static RJDataWndInf PORTNAME01E;
	public static RJDataWndInf PORTNAME01F;
	public static RJDataWndInf PORTNAME020;
	public static RJDataWndInf PORTNAME021;
	public static RJDataWndInf PORTNAME022;
	public static RJDataWndInf PORTNAME023;
	public static RJDataWndInf PORTNAME024;
	public static RJDataWndInf PORTNAME025;
	public static RJDataWndInf PORTNAME026;
	public static RJDataWndInf PORTNAME027;
	public static RJDataWndInf PORTNAME028;
	public static RJDataWndInf PORTNAME029;
	public static RJDataWndInf PORTNAME02A;
	public static RJDataWndInf PORTNAME02B;
	public static RJDataWndInf PORTNAME02C;
	public static RJDataWndInf PORTNAME02D;
	public static RJDataWndInf PORTNAME02E;
	public static RJDataWndInf PORTNAME02F;
	public static RJDataWndInf PORTNAME030;
	public static RJDataWndInf PORTNAME031;
	public static RJDataWndInf PORTNAME032;
	public static RJDataWndInf PORTNAME033;
	public static RJDataWndInf PORTNAME034;
	public static RJDataWndInf PORTNAME035;
	public static RJDataWndInf PORTNAME036;
	public static RJDataWndInf PORTNAME037;
	public static RJDataWndInf PORTNAME038;
	public static RJDataWndInf PORTNAME039;
	public static RJDataWndInf PORTNAME03A;
	public static RJDataWndInf PORTNAME03B;
	public static RJDataWndInf PORTNAME03C;
	public static RJDataWndInf PORTNAME03D;
	public static RJDataWndInf PORTNAME03E;
	public static RJDataWndInf PORTNAME03F;
	/**
	 * From PORTNAME040 on, the first characters switch from 1, 3, 5, 7 to 9, B, D, F. The letter
	 * sequence restarts at A.
	 */
	public static RJDataWndInf PORTNAME040;
	public static RJDataWndInf PORTNAME041;
	public static RJDataWndInf PORTNAME042;
	public static RJDataWndInf PORTNAME043;
	public static RJDataWndInf PORTNAME044;
	public static RJDataWndInf PORTNAME045;
	public static RJDataWndInf PORTNAME046;
	public static RJDataWndInf PORTNAME047;
	public static RJDataWndInf PORTNAME048;
	public static RJDataWndInf PORTNAME049;
	public static RJDataWndInf PORTNAME04A;
	public static RJDataWndInf PORTNAME04B;
	public static RJDataWndInf PORTNAME04C;
	public static RJDataWndInf PORTNAME04D;
	public static RJDataWndInf PORTNAME04E;
	public static RJDataWndInf PORTNAME04F;
	public static RJDataWndInf PORTNAME050;
	public static RJDataWndInf PORTNAME051;
	public static RJDataWndInf PORTNAME052;
	public static RJDataWndInf PORTNAME053;
	public static RJDataWndInf PORTNAME054;
	public static RJDataWndInf PORTNAME055;
	public static RJDataWndInf PORTNAME056;
	public static RJDataWndInf PORTNAME057;
	public static RJDataWndInf PORTNAME058;
	public static RJDataWndInf PORTNAME059;
	public static RJDataWndInf PORTNAME05A;
	public static RJDataWndInf PORTNAME05B;
	public static RJDataWndInf PORTNAME05C;
	public static RJDataWndInf PORTNAME05D;
	public static RJDataWndInf PORTNAME05E;
	public static RJDataWndInf PORTNAME05F;
	public static RJDataWndInf PORTNAME060;
	public static RJDataWndInf PORTNAME061;
	public static RJDataWndInf PORTNAME062;
	public static RJDataWndInf PORTNAME063;
	public static RJDataWndInf PORTNAME064;
	public static RJDataWndInf PORTNAME065;
	public static RJDataWndInf PORTNAME066;
	public static RJDataWndInf PORTNAME067;
	public static RJDataWndInf PORTNAME068;
	public static RJDataWndInf PORTNAME069;
	public static RJDataWndInf PORTNAME06A;
	public static RJDataWndInf PORTNAME06B;
	public static RJDataWndInf PORTNAME06C;
	public static RJDataWndInf PORTNAME06D;
	public static RJDataWndInf PORTNAME06E;
	public static RJDataWndInf PORTNAME06F;
	public static RJDataWndInf PORTNAME070;
	public static RJDataWndInf PORTNAME071;
	public static RJDataWndInf PORTNAME072;
	public static RJDataWndInf PORTNAME073;
	public static RJDataWndInf PORTNAME074;
	public static RJDataWndInf PORTNAME075;
	public static RJDataWndInf PORTNAME076;
	public static RJDataWndInf PORTNAME077;
	public static RJDataWndInf PORTNAME078;
	public static RJDataWndInf PORTNAME079;
	public static RJDataWndInf PORTNAME07A;
	public static RJDataWndInf PORTNAME07B;
	public static RJDataWndInf PORTNAME07C;
	public static RJDataWndInf PORTNAME07D;
	public static RJDataWndInf PORTNAME07E;
	public static RJDataWndInf PORTNAME07F;
	/**
	 * The second block of 128 port entries, PORTNAME100 through PORTNAME17F. In getGuidance their
	 * texts use 2, 4, 6, 8 and then A, C, E, G as first characters, with the same letter sequence
	 * as the first block.
	 */
	public static RJDataWndInf PORTNAME100;
	public static RJDataWndInf PORTNAME101;
	public static RJDataWndInf PORTNAME102;
	public static RJDataWndInf PORTNAME103;
	public static RJDataWndInf PORTNAME104;
	public static RJDataWndInf PORTNAME105;
	public static RJDataWndInf PORTNAME106;
	public static RJDataWndInf PORTNAME107;
	public static RJDataWndInf PORTNAME108;
	public static RJDataWndInf PORTNAME109;
	public static RJDataWndInf PORTNAME10A;
	public static RJDataWndInf PORTNAME10B;
	public static RJDataWndInf PORTNAME10C;
	public static RJDataWndInf PORTNAME10D;
	public static RJDataWndInf PORTNAME10E;
	public static RJDataWndInf PORTNAME10F;
	public static RJDataWndInf PORTNAME110;
	public static RJDataWndInf PORTNAME111;
	public static RJDataWndInf PORTNAME112;
	public static RJDataWndInf PORTNAME113;
	public static RJDataWndInf PORTNAME114;
	public static RJDataWndInf PORTNAME115;
	public static RJDataWndInf PORTNAME116;
	public static RJDataWndInf PORTNAME117;
	public static RJDataWndInf PORTNAME118;
	public static RJDataWndInf PORTNAME119;
	public static RJDataWndInf PORTNAME11A;
	public static RJDataWndInf PORTNAME11B;
	public static RJDataWndInf PORTNAME11C;
	public static RJDataWndInf PORTNAME11D;
	public static RJDataWndInf PORTNAME11E;
	public static RJDataWndInf PORTNAME11F;
	public static RJDataWndInf PORTNAME120;
	public static RJDataWndInf PORTNAME121;
	public static RJDataWndInf PORTNAME122;
	public static RJDataWndInf PORTNAME123;
	public static RJDataWndInf PORTNAME124;
	public static RJDataWndInf PORTNAME125;
	public static RJDataWndInf PORTNAME126;
	public static RJDataWndInf PORTNAME127;
	public static RJDataWndInf PORTNAME128;
	public static RJDataWndInf PORTNAME129;
	public static RJDataWndInf PORTNAME12A;
	public static RJDataWndInf PORTNAME12B;
	public static RJDataWndInf PORTNAME12C;
	public static RJDataWndInf PORTNAME12D;
	public static RJDataWndInf PORTNAME12E;
	public static RJDataWndInf PORTNAME12F;
	public static RJDataWndInf PORTNAME130;
	public static RJDataWndInf PORTNAME131;
	public static RJDataWndInf PORTNAME132;
	public static RJDataWndInf PORTNAME133;
	public static RJDataWndInf PORTNAME134;
	public static RJDataWndInf PORTNAME135;
	public static RJDataWndInf PORTNAME136;
	public static RJDataWndInf PORTNAME137;
	public static RJDataWndInf PORTNAME138;
	public static RJDataWndInf PORTNAME139;
	public static RJDataWndInf PORTNAME13A;
	public static RJDataWndInf PORTNAME13B;
	public static RJDataWndInf PORTNAME13C;
	public static RJDataWndInf PORTNAME13D;
	public static RJDataWndInf PORTNAME13E;
	public static RJDataWndInf PORTNAME13F;
	/**
	 * From PORTNAME140 on, the first characters switch from 2, 4, 6, 8 to A, C, E, G. The letter
	 * sequence restarts at A.
	 */
	public static RJDataWndInf PORTNAME140;
	public static RJDataWndInf PORTNAME141;
	public static RJDataWndInf PORTNAME142;
	public static RJDataWndInf PORTNAME143;
	public static RJDataWndInf PORTNAME144;
	public static RJDataWndInf PORTNAME145;
	public static RJDataWndInf PORTNAME146;
	public static RJDataWndInf PORTNAME147;
	public static RJDataWndInf PORTNAME148;
	public static RJDataWndInf PORTNAME149;
	public static RJDataWndInf PORTNAME14A;
	public static RJDataWndInf PORTNAME14B;
	public static RJDataWndInf PORTNAME14C;
	public static RJDataWndInf PORTNAME14D;
	public static RJDataWndInf PORTNAME14E;
	public static RJDataWndInf PORTNAME14F;
	public static RJDataWndInf PORTNAME150;
	public static RJDataWndInf PORTNAME151;
	public static RJDataWndInf PORTNAME152;
	public static RJDataWndInf PORTNAME153;
	public static RJDataWndInf PORTNAME154;
	public static RJDataWndInf PORTNAME155;
	public static RJDataWndInf PORTNAME156;
	public static RJDataWndInf PORTNAME157;
	public static RJDataWndInf PORTNAME158;
	public static RJDataWndInf PORTNAME159;
	public static RJDataWndInf PORTNAME15A;
	public static RJDataWndInf PORTNAME15B;
	public static RJDataWndInf PORTNAME15C;
	public static RJDataWndInf PORTNAME15D;
	public static RJDataWndInf PORTNAME15E;
	public static RJDataWndInf PORTNAME15F;
	public static RJDataWndInf PORTNAME160;
	public static RJDataWndInf PORTNAME161;
	public static RJDataWndInf PORTNAME162;
	public static RJDataWndInf PORTNAME163;
	public static RJDataWndInf PORTNAME164;
	public static RJDataWndInf PORTNAME165;
	public static RJDataWndInf PORTNAME166;
	public static RJDataWndInf PORTNAME167;
	public static RJDataWndInf PORTNAME168;
	public static RJDataWndInf PORTNAME169;
	public static RJDataWndInf PORTNAME16A;
	public static RJDataWndInf PORTNAME16B;
	public static RJDataWndInf PORTNAME16C;
	public static RJDataWndInf PORTNAME16D;
	public static RJDataWndInf PORTNAME16E;
	public static RJDataWndInf PORTNAME16F;
	public static RJDataWndInf PORTNAME170;
	public static RJDataWndInf PORTNAME171;
	public static RJDataWndInf PORTNAME172;
	public static RJDataWndInf PORTNAME173;
	public static RJDataWndInf PORTNAME174;
	public static RJDataWndInf PORTNAME175;
	public static RJDataWndInf PORTNAME176;
	public static RJDataWndInf PORTNAME177;
	public static RJDataWndInf PORTNAME178;
	public static RJDataWndInf PORTNAME179;
	public static RJDataWndInf PORTNAME17A;
	public static RJDataWndInf PORTNAME17B;
	public static RJDataWndInf PORTNAME17C;
	public static RJDataWndInf PORTNAME17D;
	public static RJDataWndInf PORTNAME17E;
	public static RJDataWndInf PORTNAME17F;


	/**
	 * Nine position-name entries, requested with the texts L4, L3, L2, L1, R0, R1, R2, R3 and R4
	 * in that order. There is no L0 entry.
	 */
	public static RJDataWndInf DKUL4NAME;
	public static RJDataWndInf DKUL3NAME;
	public static RJDataWndInf DKUL2NAME;
	public static RJDataWndInf DKUL1NAME;
	public static RJDataWndInf DKUR0NAME;
	public static RJDataWndInf DKUR1NAME;
	public static RJDataWndInf DKUR2NAME;
	public static RJDataWndInf DKUR3NAME;
	public static RJDataWndInf DKUR4NAME;
	/**
	 * The first three of these four fields are panels and the fourth is a label. All four are
	 * requested with empty text, so only their colors differ.
	 */
	public static RJDataWndInf DKU_CHASSIS_PANEL;
	public static RJDataWndInf DKU_PDEV_MAX_PANEL;
	public static RJDataWndInf DKU_PDEV_PANEL;
	public static RJDataWndInf DKU_PDEV_NUM_LABEL;
	/**
	 * Seventeen board-type name entries. Field names, keys and texts do not share one spelling;
	 * for example, PCB_NAME_ESCON8P uses key "PCB_Name_ESCON_8Port" and text "Serial". To find an
	 * entry, search by its exact key string in getGuidance.
	 */
	public static RJDataWndInf PCB_NAME_ESCON8P;
	public static RJDataWndInf PCB_NAME_FIBRE8PMIX;
	public static RJDataWndInf PCB_NAME_FIBRE4PMIX;
	public static RJDataWndInf PCB_NAME_FIBRE8PMIX4G;
	public static RJDataWndInf PCB_NAME_FIBRE4P;
	public static RJDataWndInf PCB_NAME_FIBRE8P;
	public static RJDataWndInf PCB_NAME_FIBRE16P;
	public static RJDataWndInf PCB_NAME_FIBRE4G4P;
	public static RJDataWndInf PCB_NAME_FIBRE4G8P;
	public static RJDataWndInf PCB_NAME_FIBRE4G16P;
	public static RJDataWndInf PCB_NAME_ENAS2P;
	public static RJDataWndInf PCB_NAME_ENAS4P;
	public static RJDataWndInf PCB_NAME_FICON4P;
	public static RJDataWndInf PCB_NAME_FICON8P;
	public static RJDataWndInf PCB_NAME_FICON8P_4;
	public static RJDataWndInf PCB_NAME_ISCSI1G;
	public static RJDataWndInf PCB_NAME_ISCSI10G;


	/**
	 * Fills every static field of this class, one RJCom.getWinInf call each, in the order the
	 * fields are declared by group. No statement reads another field, so reordering the calls
	 * changes nothing the shown code can observe, apart from whatever getWinInf itself does with
	 * rjCon. If any call throws, the fields assigned before it keep their new values and the later
	 * ones keep their previous values, which is null on a first run.
	 */
	public static void getGuidance(RJDataControl rjCon) {

		// Local color constants shared by the calls below. white is used only for the three
		// title-bar labels, and black for every text entry elsewhere.
		final Color white = Color.white;
		final Color black = Color.black;
		final Color light_gray = Color.lightGray;
		// gray is bound to Color.lightGray, the same value as light_gray. Entries requested with
		// gray and with light_gray therefore get equal colors now. Changing either local affects
		// only the calls that name it.
		final Color gray = Color.lightGray;
		final Color dark_gray = Color.darkGray;
		// Custom RGB colors with components from 0 to 255. bright_blue is red 153, green 153, blue
		// 255 and is used for the three info panels. deep_blue is red 0, green 0, blue 153 and is
		// used for the title mark and title bar.
		final Color bright_blue = new Color(153, 153, 255);
		final Color deep_blue   = new Color(0, 0, 153);

		// Section name passed as the second argument to every getWinInf call in this method.
		// Renaming it would move all entries to a different section at once.
		final String title_sys = "System";

		// The third argument is the lookup key and the fourth the text. The key "MessageOk" is
		// paired with the text "OK".
		OK_OPTION = RJCom.getWinInf(rjCon,title_sys,"MessageOk",   "OK",        black);

		// Background entries: keys ending in BgClr paired with empty text and light_gray.
		SYSTEMPANEL = RJCom.getWinInf(rjCon,title_sys,"SystemPanelBgClr","",light_gray);
		BASEPANEL = RJCom.getWinInf(rjCon,title_sys,"SystemBasePanelBgClr","",light_gray);

		// Title mark and title bar both use deep_blue. Their keys differ only in "Mark" versus
		// "bar", so take care when editing one of them.
		TITLEMARK = RJCom.getWinInf(rjCon, title_sys, "SystemTitleMarkBgClr", "", deep_blue);
		TITLEBAR = RJCom.getWinInf(rjCon, title_sys, "SystemTitlebarBgClr", "", deep_blue);

		// The only title entry requested in black. The three title-bar labels that follow are
		// requested in white.
		TITLELABEL = RJCom.getWinInf(rjCon, title_sys, "SystemTitleLabel",
				"System Equipment Information", black);
		TITLEBARBASELABEL = RJCom.getWinInf(rjCon, title_sys, "SystemTitlebarBaseLabel",
				"Base Information", white);
		TITLEBARDKCLABEL = RJCom.getWinInf(rjCon, title_sys, "SystemTitlebarDkcLabel",
				"Port Status", white);
		TITLEBARDKULABEL = RJCom.getWinInf(rjCon, title_sys, "SystemTitlebarDkuLabel",
				"Number of PDEVs", white);

		// Keys use uppercase DKC and DKU while the field names for the title-bar labels use Dkc
		// and Dku. Copy key strings exactly when adding entries.
		BASEINFOPANEL = RJCom.getWinInf(rjCon,title_sys,"BaseInfoPanelBgClr","",bright_blue);
		DKCINFOPANEL = RJCom.getWinInf(rjCon,title_sys,"DKCInfoPanelBgClr","",bright_blue);
		DKUINFOPANEL = RJCom.getWinInf(rjCon,title_sys,"DKUInfoPanelBgClr","",bright_blue);

		// Requested with gray, which equals Color.lightGray.
		BASE_CHILD_PANEL = RJCom.getWinInf(rjCon,title_sys,"BaseChildPanel","",gray);

		// Six captioned labels for the base-information area. Each text ends with a colon, unlike
		// the cluster labels below.
		PRODUCTNAMELABEL = RJCom.getWinInf(rjCon,title_sys,"ProductNameLabel",	"Product Name:",black);
		SERIALNUMBERLABEL = RJCom.getWinInf(rjCon,title_sys,"SerialNumberLabel","Serial Number:",black);
		IPADDRESSLABEL = RJCom.getWinInf(rjCon,title_sys,"IPAddressLabel",		"IP Address:",		black);
		MAINFWVERLABEL = RJCom.getWinInf(rjCon,title_sys,"MainFwVerLabel",		"Main FW Version:",	black);
		SVPVERLABEL = RJCom.getWinInf(rjCon,title_sys,"SVPVerLabel",			"SVP Version:",		black);
		RMIVERLABEL = RJCom.getWinInf(rjCon,title_sys,"RMIVerLabel",			"RMI Server Version:",black);

		// Two cluster name labels, keys "Cluster1NameLabel" and "Cluster2NameLabel", with the
		// texts Cluster1 and Cluster2.
		CL1NAMELABEL = RJCom.getWinInf(rjCon,title_sys,"Cluster1NameLabel",	"Cluster1",			black);
		CL2NAMELABEL = RJCom.getWinInf(rjCon,title_sys,"Cluster2NameLabel",	"Cluster2",			black);
		// Key ends in BgClr and the text is empty, so black is passed as a color value here rather
		// than as a text color.
		PORTNAMELABEL = RJCom.getWinInf(rjCon,title_sys,"PortNameLabelBgClr","",black);

		PORTNAME000 = RJCom.getWinInf(rjCon,title_sys,"PortName000","1A",black);
		PORTNAME001 = RJCom.getWinInf(rjCon,title_sys,"PortName001","3A",black);
		PORTNAME002 = RJCom.getWinInf(rjCon,title_sys,"PortName002","5A",black);
		PORTNAME003 = RJCom.getWinInf(rjCon,title_sys,"PortName003","7A",black);
		PORTNAME004 = RJCom.getWinInf(rjCon,title_sys,"PortName004","1B",black);
		PORTNAME005 = RJCom.getWinInf(rjCon,title_sys,"PortName005","3B",black);
		PORTNAME006 = RJCom.getWinInf(rjCon,title_sys,"PortName006","5B",black);
		PORTNAME007 = RJCom.getWinInf(rjCon,title_sys,"PortName007","7B",black);
		PORTNAME008 = RJCom.getWinInf(rjCon,title_sys,"PortName008","1C",black);
		PORTNAME009 = RJCom.getWinInf(rjCon,title_sys,"PortName009","3C",black);
		PORTNAME00A = RJCom.getWinInf(rjCon,title_sys,"PortName00A","5C",black);
		PORTNAME00B = RJCom.getWinInf(rjCon,title_sys,"PortName00B","7C",black);
		PORTNAME00C = RJCom.getWinInf(rjCon,title_sys,"PortName00C","1D",black);
		PORTNAME00D = RJCom.getWinInf(rjCon,title_sys,"PortName00D","3D",black);
		PORTNAME00E = RJCom.getWinInf(rjCon,title_sys,"PortName00E","5D",black);
		PORTNAME00F = RJCom.getWinInf(rjCon,title_sys,"PortName00F","7D",black);
		PORTNAME010 = RJCom.getWinInf(rjCon,title_sys,"PortName010","1E",black);
		PORTNAME011 = RJCom.getWinInf(rjCon,title_sys,"PortName011","3E",black);
		PORTNAME012 = RJCom.getWinInf(rjCon,title_sys,"PortName012","5E",black);
		PORTNAME013 = RJCom.getWinInf(rjCon,title_sys,"PortName013","7E",black);
		PORTNAME014 = RJCom.getWinInf(rjCon,title_sys,"PortName014","1F",black);
		PORTNAME015 = RJCom.getWinInf(rjCon,title_sys,"PortName015","3F",black);
		PORTNAME016 = RJCom.getWinInf(rjCon,title_sys,"PortName016","5F",black);
		PORTNAME017 = RJCom.getWinInf(rjCon,title_sys,"PortName017","7F",black);
		PORTNAME018 = RJCom.getWinInf(rjCon,title_sys,"PortName018","1G",black);
		PORTNAME019 = RJCom.getWinInf(rjCon,title_sys,"PortName019","3G",black);
		PORTNAME01A = RJCom.getWinInf(rjCon,title_sys,"PortName01A","5G",black);
		PORTNAME01B = RJCom.getWinInf(rjCon,title_sys,"PortName01B","7G",black);
		PORTNAME01C = RJCom.getWinInf(rjCon,title_sys,"PortName01C","1H",black);
		PORTNAME01D = RJCom.getWinInf(rjCon,title_sys,"PortName01D","3H",black);
		PORTNAME01E = RJCom.getWinInf(rjCon,title_sys,"PortName01E","5H",black);
		PORTNAME01F = RJCom.getWinInf(rjCon,title_sys,"PortName01F","7H",black);
		PORTNAME020 = RJCom.getWinInf(rjCon,title_sys,"PortName020","1J",black);
		PORTNAME021 = RJCom.getWinInf(rjCon,title_sys,"PortName021","3J",black);
		PORTNAME022 = RJCom.getWinInf(rjCon,title_sys,"PortName022","5J",black);
		PORTNAME023 = RJCom.getWinInf(rjCon,title_sys,"PortName023","7J",black);
		PORTNAME024 = RJCom.getWinInf(rjCon,title_sys,"PortName024","1K",black);
		PORTNAME025 = RJCom.getWinInf(rjCon,title_sys,"PortName025","3K",black);
		PORTNAME026 = RJCom.getWinInf(rjCon,title_sys,"PortName026","5K",black);
		PORTNAME027 = RJCom.getWinInf(rjCon,title_sys,"PortName027","7K",black);
		PORTNAME028 = RJCom.getWinInf(rjCon,title_sys,"PortName028","1L",black);
		PORTNAME029 = RJCom.getWinInf(rjCon,title_sys,"PortName029","3L",black);
		PORTNAME02A = RJCom.getWinInf(rjCon,title_sys,"PortName02A","5L",black);
		PORTNAME02B = RJCom.getWinInf(rjCon,title_sys,"PortName02B","7L",black);
		PORTNAME02C = RJCom.getWinInf(rjCon,title_sys,"PortName02C","1M",black);
		PORTNAME02D = RJCom.getWinInf(rjCon,title_sys,"PortName02D","3M",black);
		PORTNAME02E = RJCom.getWinInf(rjCon,title_sys,"PortName02E","5M",black);
		PORTNAME02F = RJCom.getWinInf(rjCon,title_sys,"PortName02F","7M",black);
		PORTNAME030 = RJCom.getWinInf(rjCon,title_sys,"PortName030","1N",black);
		PORTNAME031 = RJCom.getWinInf(rjCon,title_sys,"PortName031","3N",black);
		PORTNAME032 = RJCom.getWinInf(rjCon,title_sys,"PortName032","5N",black);
		PORTNAME033 = RJCom.getWinInf(rjCon,title_sys,"PortName033","7N",black);
		PORTNAME034 = RJCom.getWinInf(rjCon,title_sys,"PortName034","1P",black);
		PORTNAME035 = RJCom.getWinInf(rjCon,title_sys,"PortName035","3P",black);
		PORTNAME036 = RJCom.getWinInf(rjCon,title_sys,"PortName036","5P",black);
		PORTNAME037 = RJCom.getWinInf(rjCon,title_sys,"PortName037","7P",black);
		PORTNAME038 = RJCom.getWinInf(rjCon,title_sys,"PortName038","1Q",black);
		PORTNAME039 = RJCom.getWinInf(rjCon,title_sys,"PortName039","3Q",black);
		PORTNAME03A = RJCom.getWinInf(rjCon,title_sys,"PortName03A","5Q",black);
		PORTNAME03B = RJCom.getWinInf(rjCon,title_sys,"PortName03B","7Q",black);
		PORTNAME03C = RJCom.getWinInf(rjCon,title_sys,"PortName03C","1R",black);
		PORTNAME03D = RJCom.getWinInf(rjCon,title_sys,"PortName03D","3R",black);
		PORTNAME03E = RJCom.getWinInf(rjCon,title_sys,"PortName03E","5R",black);
		PORTNAME03F = RJCom.getWinInf(rjCon,title_sys,"PortName03F","7R",black);
		// Suffixes 040 to 07F repeat the pattern after subtracting 0x40, with the first characters
		// 9, B, D, F in place of 1, 3, 5, 7. For example, 0x4E minus 0x40 is 14; 14 >> 2 is 3,
		// which is D, and 14 & 3 is 2, which is D, giving "DD" for PORTNAME04E.
		PORTNAME040 = RJCom.getWinInf(rjCon,title_sys,"PortName040","9A",black);
		PORTNAME041 = RJCom.getWinInf(rjCon,title_sys,"PortName041","BA",black);
		PORTNAME042 = RJCom.getWinInf(rjCon,title_sys,"PortName042","DA",black);
		PORTNAME043 = RJCom.getWinInf(rjCon,title_sys,"PortName043","FA",black);
		PORTNAME044 = RJCom.getWinInf(rjCon,title_sys,"PortName044","9B",black);
		PORTNAME045 = RJCom.getWinInf(rjCon,title_sys,"PortName045","BB",black);
		PORTNAME046 = RJCom.getWinInf(rjCon,title_sys,"PortName046","DB",black);
		PORTNAME047 = RJCom.getWinInf(rjCon,title_sys,"PortName047","FB",black);
		PORTNAME048 = RJCom.getWinInf(rjCon,title_sys,"PortName048","9C",black);
		PORTNAME049 = RJCom.getWinInf(rjCon,title_sys,"PortName049","BC",black);
		PORTNAME04A = RJCom.getWinInf(rjCon,title_sys,"PortName04A","DC",black);
		PORTNAME04B = RJCom.getWinInf(rjCon,title_sys,"PortName04B","FC",black);
		PORTNAME04C = RJCom.getWinInf(rjCon,title_sys,"PortName04C","9D",black);
		PORTNAME04D = RJCom.getWinInf(rjCon,title_sys,"PortName04D","BD",black);
		PORTNAME04E = RJCom.getWinInf(rjCon,title_sys,"PortName04E","DD",black);
		PORTNAME04F = RJCom.getWinInf(rjCon,title_sys,"PortName04F","FD",black);
		PORTNAME050 = RJCom.getWinInf(rjCon,title_sys,"PortName050","9E",black);
		PORTNAME051 = RJCom.getWinInf(rjCon,title_sys,"PortName051","BE",black);
		PORTNAME052 = RJCom.getWinInf(rjCon,title_sys,"PortName052","DE",black);
		PORTNAME053 = RJCom.getWinInf(rjCon,title_sys,"PortName053","FE",black);
		PORTNAME054 = RJCom.getWinInf(rjCon,title_sys,"PortName054","9F",black);
		PORTNAME055 = RJCom.getWinInf(rjCon,title_sys,"PortName055","BF",black);
		PORTNAME056 = RJCom.getWinInf(rjCon,title_sys,"PortName056","DF",black);
		PORTNAME057 = RJCom.getWinInf(rjCon,title_sys,"PortName057","FF",black);
		PORTNAME058 = RJCom.getWinInf(rjCon,title_sys,"PortName058","9G",black);
		PORTNAME059 = RJCom.getWinInf(rjCon,title_sys,"PortName059","BG",black);
		PORTNAME05A = RJCom.getWinInf(rjCon,title_sys,"PortName05A","DG",black);
		PORTNAME05B = RJCom.getWinInf(rjCon,title_sys,"PortName05B","FG",black);
		PORTNAME05C = RJCom.getWinInf(rjCon,title_sys,"PortName05C","9H",black);
		PORTNAME05D = RJCom.getWinInf(rjCon,title_sys,"PortName05D","BH",black);
		PORTNAME05E = RJCom.getWinInf(rjCon,title_sys,"PortName05E","DH",black);
		PORTNAME05F = RJCom.getWinInf(rjCon,title_sys,"PortName05F","FH",black);
		PORTNAME060 = RJCom.getWinInf(rjCon,title_sys,"PortName060","9J",black);
		PORTNAME061 = RJCom.getWinInf(rjCon,title_sys,"PortName061","BJ",black);
		PORTNAME062 = RJCom.getWinInf(rjCon,title_sys,"PortName062","DJ",black);
		PORTNAME063 = RJCom.getWinInf(rjCon,title_sys,"PortName063","FJ",black);
		PORTNAME064 = RJCom.getWinInf(rjCon,title_sys,"PortName064","9K",black);
		PORTNAME065 = RJCom.getWinInf(rjCon,title_sys,"PortName065","BK",black);
		PORTNAME066 = RJCom.getWinInf(rjCon,title_sys,"PortName066","DK",black);
		PORTNAME067 = RJCom.getWinInf(rjCon,title_sys,"PortName067","FK",black);
		PORTNAME068 = RJCom.getWinInf(rjCon,title_sys,"PortName068","9L",black);
		PORTNAME069 = RJCom.getWinInf(rjCon,title_sys,"PortName069","BL",black);
		PORTNAME06A = RJCom.getWinInf(rjCon,title_sys,"PortName06A","DL",black);
		PORTNAME06B = RJCom.getWinInf(rjCon,title_sys,"PortName06B","FL",black);
		PORTNAME06C = RJCom.getWinInf(rjCon,title_sys,"PortName06C","9M",black);
		PORTNAME06D = RJCom.getWinInf(rjCon,title_sys,"PortName06D","BM",black);
		PORTNAME06E = RJCom.getWinInf(rjCon,title_sys,"PortName06E","DM",black);
		PORTNAME06F = RJCom.getWinInf(rjCon,title_sys,"PortName06F","FM",black);
		PORTNAME070 = RJCom.getWinInf(rjCon,title_sys,"PortName070","9N",black);
		PORTNAME071 = RJCom.getWinInf(rjCon,title_sys,"PortName071","BN",black);
		PORTNAME072 = RJCom.getWinInf(rjCon,title_sys,"PortName072","DN",black);
		PORTNAME073 = RJCom.getWinInf(rjCon,title_sys,"PortName073","FN",black);
		PORTNAME074 = RJCom.getWinInf(rjCon,title_sys,"PortName074","9P",black);
		PORTNAME075 = RJCom.getWinInf(rjCon,title_sys,"PortName075","BP",black);
		PORTNAME076 = RJCom.getWinInf(rjCon,title_sys,"PortName076","DP",black);
		PORTNAME077 = RJCom.getWinInf(rjCon,title_sys,"PortName077","FP",black);
		PORTNAME078 = RJCom.getWinInf(rjCon,title_sys,"PortName078","9Q",black);
		PORTNAME079 = RJCom.getWinInf(rjCon,title_sys,"PortName079","BQ",black);
		PORTNAME07A = RJCom.getWinInf(rjCon,title_sys,"PortName07A","DQ",black);
		PORTNAME07B = RJCom.getWinInf(rjCon,title_sys,"PortName07B","FQ",black);
		PORTNAME07C = RJCom.getWinInf(rjCon,title_sys,"PortName07C","9R",black);
		PORTNAME07D = RJCom.getWinInf(rjCon,title_sys,"PortName07D","BR",black);
		PORTNAME07E = RJCom.getWinInf(rjCon,title_sys,"PortName07E","DR",black);
		PORTNAME07F = RJCom.getWinInf(rjCon,title_sys,"PortName07F","FR",black);
		// Suffixes 100 to 13F repeat the pattern of 000 to 03F with the first characters 2, 4, 6,
		// 8. For example, PORTNAME10A has low part 0x0A, which is 10; 10 >> 2 is 2, which is C,
		// and 10 & 3 is 2, which is 6, giving "6C".
		PORTNAME100 = RJCom.getWinInf(rjCon,title_sys,"PortName100","2A",black);
		PORTNAME101 = RJCom.getWinInf(rjCon,title_sys,"PortName101","4A",black);
		PORTNAME102 = RJCom.getWinInf(rjCon,title_sys,"PortName102","6A",black);
		PORTNAME103 = RJCom.getWinInf(rjCon,title_sys,"PortName103","8A",black);
		PORTNAME104 = RJCom.getWinInf(rjCon,title_sys,"PortName104","2B",black);
		PORTNAME105 = RJCom.getWinInf(rjCon,title_sys,"PortName105","4B",black);
		PORTNAME106 = RJCom.getWinInf(rjCon,title_sys,"PortName106","6B",black);
		PORTNAME107 = RJCom.getWinInf(rjCon,title_sys,"PortName107","8B",black);
		PORTNAME108 = RJCom.getWinInf(rjCon,title_sys,"PortName108","2C",black);
		PORTNAME109 = RJCom.getWinInf(rjCon,title_sys,"PortName109","4C",black);
		PORTNAME10A = RJCom.getWinInf(rjCon,title_sys,"PortName10A","6C",black);
		PORTNAME10B = RJCom.getWinInf(rjCon,title_sys,"PortName10B","8C",black);
		PORTNAME10C = RJCom.getWinInf(rjCon,title_sys,"PortName10C","2D",black);
		PORTNAME10D = RJCom.getWinInf(rjCon,title_sys,"PortName10D","4D",black);
		PORTNAME10E = RJCom.getWinInf(rjCon,title_sys,"PortName10E","6D",black);
		PORTNAME10F = RJCom.getWinInf(rjCon,title_sys,"PortName10F","8D",black);
		PORTNAME110 = RJCom.getWinInf(rjCon,title_sys,"PortName110","2E",black);
		PORTNAME111 = RJCom.getWinInf(rjCon,title_sys,"PortName111","4E",black);
		PORTNAME112 = RJCom.getWinInf(rjCon,title_sys,"PortName112","6E",black);
		PORTNAME113 = RJCom.getWinInf(rjCon,title_sys,"PortName113","8E",black);
		PORTNAME114 = RJCom.getWinInf(rjCon,title_sys,"PortName114","2F",black);
		PORTNAME115 = RJCom.getWinInf(rjCon,title_sys,"PortName115","4F",black);
		PORTNAME116 = RJCom.getWinInf(rjCon,title_sys,"PortName116","6F",black);
		PORTNAME117 = RJCom.getWinInf(rjCon,title_sys,"PortName117","8F",black);
		PORTNAME118 = RJCom.getWinInf(rjCon,title_sys,"PortName118","2G",black);
		PORTNAME119 = RJCom.getWinInf(rjCon,title_sys,"PortName119","4G",black);
		PORTNAME11A = RJCom.getWinInf(rjCon,title_sys,"PortName11A","6G",black);
		PORTNAME11B = RJCom.getWinInf(rjCon,title_sys,"PortName11B","8G",black);
		PORTNAME11C = RJCom.getWinInf(rjCon,title_sys,"PortName11C","2H",black);
		PORTNAME11D = RJCom.getWinInf(rjCon,title_sys,"PortName11D","4H",black);
		PORTNAME11E = RJCom.getWinInf(rjCon,title_sys,"PortName11E","6H",black);
		PORTNAME11F = RJCom.getWinInf(rjCon,title_sys,"PortName11F","8H",black);
		PORTNAME120 = RJCom.getWinInf(rjCon,title_sys,"PortName120","2J",black);
		PORTNAME121 = RJCom.getWinInf(rjCon,title_sys,"PortName121","4J",black);
		PORTNAME122 = RJCom.getWinInf(rjCon,title_sys,"PortName122","6J",black);
		PORTNAME123 = RJCom.getWinInf(rjCon,title_sys,"PortName123","8J",black);
		PORTNAME124 = RJCom.getWinInf(rjCon,title_sys,"PortName124","2K",black);
		PORTNAME125 = RJCom.getWinInf(rjCon,title_sys,"PortName125","4K",black);
		PORTNAME126 = RJCom.getWinInf(rjCon,title_sys,"PortName126","6K",black);
		PORTNAME127 = RJCom.getWinInf(rjCon,title_sys,"PortName127","8K",black);
		PORTNAME128 = RJCom.getWinInf(rjCon,title_sys,"PortName128","2L",black);
		PORTNAME129 = RJCom.getWinInf(rjCon,title_sys,"PortName129","4L",black);
		PORTNAME12A = RJCom.getWinInf(rjCon,title_sys,"PortName12A","6L",black);
		PORTNAME12B = RJCom.getWinInf(rjCon,title_sys,"PortName12B","8L",black);
		PORTNAME12C = RJCom.getWinInf(rjCon,title_sys,"PortName12C","2M",black);
		PORTNAME12D = RJCom.getWinInf(rjCon,title_sys,"PortName12D","4M",black);
		PORTNAME12E = RJCom.getWinInf(rjCon,title_sys,"PortName12E","6M",black);
		PORTNAME12F = RJCom.getWinInf(rjCon,title_sys,"PortName12F","8M",black);
		PORTNAME130 = RJCom.getWinInf(rjCon,title_sys,"PortName130","2N",black);
		PORTNAME131 = RJCom.getWinInf(rjCon,title_sys,"PortName131","4N",black);
		PORTNAME132 = RJCom.getWinInf(rjCon,title_sys,"PortName132","6N",black);
		PORTNAME133 = RJCom.getWinInf(rjCon,title_sys,"PortName133","8N",black);
		PORTNAME134 = RJCom.getWinInf(rjCon,title_sys,"PortName134","2P",black);
		PORTNAME135 = RJCom.getWinInf(rjCon,title_sys,"PortName135","4P",black);
		PORTNAME136 = RJCom.getWinInf(rjCon,title_sys,"PortName136","6P",black);
		PORTNAME137 = RJCom.getWinInf(rjCon,title_sys,"PortName137","8P",black);
		PORTNAME138 = RJCom.getWinInf(rjCon,title_sys,"PortName138","2Q",black);
		PORTNAME139 = RJCom.getWinInf(rjCon,title_sys,"PortName139","4Q",black);
		PORTNAME13A = RJCom.getWinInf(rjCon,title_sys,"PortName13A","6Q",black);
		PORTNAME13B = RJCom.getWinInf(rjCon,title_sys,"PortName13B","8Q",black);
		PORTNAME13C = RJCom.getWinInf(rjCon,title_sys,"PortName13C","2R",black);
		PORTNAME13D = RJCom.getWinInf(rjCon,title_sys,"PortName13D","4R",black);
		PORTNAME13E = RJCom.getWinInf(rjCon,title_sys,"PortName13E","6R",black);
		PORTNAME13F = RJCom.getWinInf(rjCon,title_sys,"PortName13F","8R",black);
		// Suffixes 140 to 17F use A, C, E, G as first characters. For example, 0x17B has low part
		// 0x3B, which is 59; 59 >> 2 is 14, which is Q (A through H, then J, K, L, M, N, P, Q),
		// and 59 & 3 is 3, which is G, giving "GQ". Each key is "PortName" plus the same suffix as
		// its field, so a misaligned suffix puts the text on the wrong field.
		PORTNAME140 = RJCom.getWinInf(rjCon,title_sys,"PortName140","AA",black);
		PORTNAME141 = RJCom.getWinInf(rjCon,title_sys,"PortName141","CA",black);
		PORTNAME142 = RJCom.getWinInf(rjCon,title_sys,"PortName142","EA",black);
		PORTNAME143 = RJCom.getWinInf(rjCon,title_sys,"PortName143","GA",black);
		PORTNAME144 = RJCom.getWinInf(rjCon,title_sys,"PortName144","AB",black);
		PORTNAME145 = RJCom.getWinInf(rjCon,title_sys,"PortName145","CB",black);
		PORTNAME146 = RJCom.getWinInf(rjCon,title_sys,"PortName146","EB",black);
		PORTNAME147 = RJCom.getWinInf(rjCon,title_sys,"PortName147","GB",black);
		PORTNAME148 = RJCom.getWinInf(rjCon,title_sys,"PortName148","AC",black);
		PORTNAME149 = RJCom.getWinInf(rjCon,title_sys,"PortName149","CC",black);
		PORTNAME14A = RJCom.getWinInf(rjCon,title_sys,"PortName14A","EC",black);
		PORTNAME14B = RJCom.getWinInf(rjCon,title_sys,"PortName14B","GC",black);
		PORTNAME14C = RJCom.getWinInf(rjCon,title_sys,"PortName14C","AD",black);
		PORTNAME14D = RJCom.getWinInf(rjCon,title_sys,"PortName14D","CD",black);
		PORTNAME14E = RJCom.getWinInf(rjCon,title_sys,"PortName14E","ED",black);
		PORTNAME14F = RJCom.getWinInf(rjCon,title_sys,"PortName14F","GD",black);
		PORTNAME150 = RJCom.getWinInf(rjCon,title_sys,"PortName150","AE",black);
		PORTNAME151 = RJCom.getWinInf(rjCon,title_sys,"PortName151","CE",black);
		PORTNAME152 = RJCom.getWinInf(rjCon,title_sys,"PortName152","EE",black);
		PORTNAME153 = RJCom.getWinInf(rjCon,title_sys,"PortName153","GE",black);
		PORTNAME154 = RJCom.getWinInf(rjCon,title_sys,"PortName154","AF",black);
		PORTNAME155 = RJCom.getWinInf(rjCon,title_sys,"PortName155","CF",black);
		PORTNAME156 = RJCom.getWinInf(rjCon,title_sys,"PortName156","EF",black);
		PORTNAME157 = RJCom.getWinInf(rjCon,title_sys,"PortName157","GF",black);
		PORTNAME158 = RJCom.getWinInf(rjCon,title_sys,"PortName158","AG",black);
		PORTNAME159 = RJCom.getWinInf(rjCon,title_sys,"PortName159","CG",black);
		PORTNAME15A = RJCom.getWinInf(rjCon,title_sys,"PortName15A","EG",black);
		PORTNAME15B = RJCom.getWinInf(rjCon,title_sys,"PortName15B","GG",black);
		PORTNAME15C = RJCom.getWinInf(rjCon,title_sys,"PortName15C","AH",black);
		PORTNAME15D = RJCom.getWinInf(rjCon,title_sys,"PortName15D","CH",black);
		PORTNAME15E = RJCom.getWinInf(rjCon,title_sys,"PortName15E","EH",black);
		PORTNAME15F = RJCom.getWinInf(rjCon,title_sys,"PortName15F","GH",black);
		PORTNAME160 = RJCom.getWinInf(rjCon,title_sys,"PortName160","AJ",black);
		PORTNAME161 = RJCom.getWinInf(rjCon,title_sys,"PortName161","CJ",black);
		PORTNAME162 = RJCom.getWinInf(rjCon,title_sys,"PortName162","EJ",black);
		PORTNAME163 = RJCom.getWinInf(rjCon,title_sys,"PortName163","GJ",black);
		PORTNAME164 = RJCom.getWinInf(rjCon,title_sys,"PortName164","AK",black);
		PORTNAME165 = RJCom.getWinInf(rjCon,title_sys,"PortName165","CK",black);
		PORTNAME166 = RJCom.getWinInf(rjCon,title_sys,"PortName166","EK",black);
		PORTNAME167 = RJCom.getWinInf(rjCon,title_sys,"PortName167","GK",black);
		PORTNAME168 = RJCom.getWinInf(rjCon,title_sys,"PortName168","AL",black);
		PORTNAME169 = RJCom.getWinInf(rjCon,title_sys,"PortName169","CL",black);
		PORTNAME16A = RJCom.getWinInf(rjCon,title_sys,"PortName16A","EL",black);
		PORTNAME16B = RJCom.getWinInf(rjCon,title_sys,"PortName16B","GL",black);
		PORTNAME16C = RJCom.getWinInf(rjCon,title_sys,"PortName16C","AM",black);
		PORTNAME16D = RJCom.getWinInf(rjCon,title_sys,"PortName16D","CM",black);
		PORTNAME16E = RJCom.getWinInf(rjCon,title_sys,"PortName16E","EM",black);
		PORTNAME16F = RJCom.getWinInf(rjCon,title_sys,"PortName16F","GM",black);
		PORTNAME170 = RJCom.getWinInf(rjCon,title_sys,"PortName170","AN",black);
		PORTNAME171 = RJCom.getWinInf(rjCon,title_sys,"PortName171","CN",black);
		PORTNAME172 = RJCom.getWinInf(rjCon,title_sys,"PortName172","EN",black);
		PORTNAME173 = RJCom.getWinInf(rjCon,title_sys,"PortName173","GN",black);
		PORTNAME174 = RJCom.getWinInf(rjCon,title_sys,"PortName174","AP",black);
		PORTNAME175 = RJCom.getWinInf(rjCon,title_sys,"PortName175","CP",black);
		PORTNAME176 = RJCom.getWinInf(rjCon,title_sys,"PortName176","EP",black);
		PORTNAME177 = RJCom.getWinInf(rjCon,title_sys,"PortName177","GP",black);
		PORTNAME178 = RJCom.getWinInf(rjCon,title_sys,"PortName178","AQ",black);
		PORTNAME179 = RJCom.getWinInf(rjCon,title_sys,"PortName179","CQ",black);
		PORTNAME17A = RJCom.getWinInf(rjCon,title_sys,"PortName17A","EQ",black);
		PORTNAME17B = RJCom.getWinInf(rjCon,title_sys,"PortName17B","GQ",black);
		PORTNAME17C = RJCom.getWinInf(rjCon,title_sys,"PortName17C","AR",black);
		PORTNAME17D = RJCom.getWinInf(rjCon,title_sys,"PortName17D","CR",black);
		PORTNAME17E = RJCom.getWinInf(rjCon,title_sys,"PortName17E","ER",black);
		PORTNAME17F = RJCom.getWinInf(rjCon,title_sys,"PortName17F","GR",black);

		// Position names, listed from L4 down to L1 and then R0 up to R4. Each key is the field
		// name with "Name" in mixed case.
		DKUL4NAME = RJCom.getWinInf(rjCon,title_sys,"DKUL4Name",	"L4",	black);
		DKUL3NAME = RJCom.getWinInf(rjCon,title_sys,"DKUL3Name",	"L3",	black);
		DKUL2NAME = RJCom.getWinInf(rjCon,title_sys,"DKUL2Name",	"L2",	black);
		DKUL1NAME = RJCom.getWinInf(rjCon,title_sys,"DKUL1Name",	"L1",	black);
		DKUR0NAME = RJCom.getWinInf(rjCon,title_sys,"DKUR0Name",	"R0",	black);
		DKUR1NAME = RJCom.getWinInf(rjCon,title_sys,"DKUR1Name",	"R1",	black);
		DKUR2NAME = RJCom.getWinInf(rjCon,title_sys,"DKUR2Name",	"R2",	black);
		DKUR3NAME = RJCom.getWinInf(rjCon,title_sys,"DKUR3Name",	"R3",	black);
		DKUR4NAME = RJCom.getWinInf(rjCon,title_sys,"DKUR4Name",	"R4",	black);

		// Panel and label fill entries with empty text. The chassis panel and the count label use
		// gray, which is Color.lightGray. The max panel uses light_gray, the same color.
		// DKU_PDEV_PANEL alone uses dark_gray. Key spellings mix underscores and case
		// ("DKU_PDevMaxPanel" versus "DKUPdevNumLabel"), so copy them exactly.
		DKU_CHASSIS_PANEL    = RJCom.getWinInf(rjCon,title_sys,"DKUChassisPanel",	"",		gray);
		DKU_PDEV_MAX_PANEL	 = RJCom.getWinInf(rjCon,title_sys,"DKU_PDevMaxPanel",	"",		light_gray);
		DKU_PDEV_PANEL       = RJCom.getWinInf(rjCon,title_sys,"DKU_PDevPanel",		"",		dark_gray);
		DKU_PDEV_NUM_LABEL   = RJCom.getWinInf(rjCon,title_sys,"DKUPdevNumLabel",	"",		gray);

		// Board-type names. Texts are short labels such as "Fibre 8P" or "iSCSI 10G", while keys
		// spell out the type and port count. PCB_NAME_FICON8P_4 uses key "PCB_Name_FICON_8Port_4"
		// with the text "Mf_4GB 8P".
		PCB_NAME_ESCON8P       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_ESCON_8Port",		"Serial",		black);
		PCB_NAME_FIBRE8PMIX    = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_8PortMix",		"MIX_F 8P",	    black);
		PCB_NAME_FIBRE4PMIX    = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_4PortMix",		"MIX_F 4P",	    black);
		PCB_NAME_FIBRE8PMIX4G  = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_8PortMix4G",	"MIX4GB 8P",	black);
		PCB_NAME_FIBRE4P       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_4Port",		"Fibre 4P",		black);
		PCB_NAME_FIBRE8P       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_8Port",		"Fibre 8P",		black);
		PCB_NAME_FIBRE16P      = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE_16Port",		"Fibre 16P",	black);
		PCB_NAME_FIBRE4G4P     = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE4G_4Port",		"F_4GB 4P",		black);
		PCB_NAME_FIBRE4G8P     = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE4G_8Port",		"F_4GB 8P",		black);
		PCB_NAME_FIBRE4G16P    = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FIBRE4G_16Port",		"F_4GB 16P",	black);
		PCB_NAME_ENAS2P        = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_ENAS_2Port",			"NAS 2P",		black);
		PCB_NAME_ENAS4P        = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_ENAS_4Port",			"NAS 4P",		black);
		PCB_NAME_FICON4P       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FICON_4Port",		"Mfibre 4P",	black);
		PCB_NAME_FICON8P       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FICON_8Port",		"Mfibre 8P",	black);
		PCB_NAME_FICON8P_4     = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_FICON_8Port_4",		"Mf_4GB 8P",	black);
		PCB_NAME_ISCSI1G       = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_ISCSI_1G",			"iSCSI 1G",		black);
		// Last assignment in the method. A field added to the class also needs its own call in
		// this method; otherwise it stays null on a first run.
		PCB_NAME_ISCSI10G      = RJCom.getWinInf(rjCon,title_sys,"PCB_Name_ISCSI_10G",			"iSCSI 10G",	black);

	}
}
