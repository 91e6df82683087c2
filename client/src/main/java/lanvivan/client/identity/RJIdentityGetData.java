/*
 * Builds one RJDataWndInf for each element of the device identity screen by calling
 * RJCom.getWinInf. Each call gets the shared RJDataControl, a section name, a key, a default text
 * and a default colour. The constructor makes all of these lookups once, in sequence, and keeps
 * the results in public fields that other classes read directly. Four tooltip entries are static
 * instead. Only the separate static getGuidance method fills them, so every instance shares them
 * and they stay null until that method has run.
 */
package lanvivan.client.identity;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Apart from the constructor and getGuidance, this class has no behaviour; it only carries the
 * looked-up entries as public fields, which any caller can overwrite.
 */
public class RJIdentityGetData {
	/**
	 * Most rows of the screen follow one pattern: a PANEL1 entry defaulting to dark blue, a PANEL2
	 * entry defaulting to light blue, an LBL caption entry and a value entry. Nickname, Connect
	 * and Location also get a BG entry.
	 */
	public RJDataWndInf IDENTPANEL;
	public RJDataWndInf BASEPANEl;
	public RJDataWndInf TITLEPANEL;
	public RJDataWndInf TITLEMARK;
	public RJDataWndInf TITLE;
	public RJDataWndInf PRODNAMEPANEL1;
	public RJDataWndInf PRODNAMEPANEL2;
	public RJDataWndInf PRODNAMELBL;
	public RJDataWndInf PRONAME;
	public RJDataWndInf SERIALNUMPANEL1;
	public RJDataWndInf SERIALNUMPANEL2;
	public RJDataWndInf SERIALNUMLBL;
	public RJDataWndInf SERIALNUM;
	public RJDataWndInf IPADDRESSLBLPANEL1;
	public RJDataWndInf IPADDRESSLBLPANEL2;
	public RJDataWndInf IPADDRESSLBL;
	public RJDataWndInf IPADDRESS;
	public RJDataWndInf NICKTEXTPANEL1;
	public RJDataWndInf NICKTEXTPANEL2;
	public RJDataWndInf NICKTEXTLBL;
	public RJDataWndInf NICKTEXT;
	public RJDataWndInf NICKTEXTBG;
	public RJDataWndInf CONTTEXTPANEL1;
	public RJDataWndInf CONTTEXTPANEL2;
	public RJDataWndInf CONTTEXTLBL;
	public RJDataWndInf CONTTEXT;
	public RJDataWndInf CONTTEXTBG;
	public RJDataWndInf LOCATEXTPANEL1;
	public RJDataWndInf LOCATEXTPANEL2;
	public RJDataWndInf LOCATEXTLBL;
	public RJDataWndInf LOCATEXT;
	public RJDataWndInf LOCATEXTBG;
	public RJDataWndInf MAINFWLBLPANEL1;
	public RJDataWndInf MAINFWLBLPANEL2;
	public RJDataWndInf MAINFWLBL;
	public RJDataWndInf MAINFW;
	public RJDataWndInf SVPFWLBLPANEL1;
	public RJDataWndInf SVPFWLBLPANEL2;
	public RJDataWndInf SVPFWLBL;
	public RJDataWndInf SVPFW;
	public RJDataWndInf SVRFWLBLPANEL1;
	public RJDataWndInf SVRFWLBLPANEL2;
	public RJDataWndInf SVRFWLBL;
	public RJDataWndInf SVRFW;
	public RJDataWndInf DEVVIEWPANEL;
	public RJDataWndInf DEVVIEWTITLE;
	public RJDataWndInf DEVVIEWBASE;
	public RJDataWndInf DEVICON;
	public RJDataWndInf DEVNAME;
	public RJDataWndInf APPLYBTN;
	/**
	 * These four fields are static, so one value is shared by every RJIdentityGetData. The
	 * constructor never sets them; only getGuidance writes them, and before that call Java leaves
	 * them null.
	 */
	public  static RJDataWndInf APPLYBTNTIP;
	public  static RJDataWndInf APPLYBTNDISATIP;
	public RJDataWndInf APPLYBTNBGCLR;
	public RJDataWndInf CANCELBTN;
	public  static RJDataWndInf CANCELBTNTIP;
	public  static RJDataWndInf CANCELBTNDISATIP;
	public RJDataWndInf CANCELBTNBGCLR;
	public RJDataWndInf COPYRIGHT;
	
	public RJDataWndInf CapacityBase;
	public RJDataWndInf CapacityTiTlMK;
	public RJDataWndInf CapacityTitleLabel;
	public RJDataWndInf LDEVBasePanel;
	public RJDataWndInf LDEVTiTlMK;
	public RJDataWndInf LDEVTitleLabel;
	public RJDataWndInf CapacityInfPanel;
	public RJDataWndInf LDEVInfPanel;
	public RJDataWndInf OPENRadioButton;
	public RJDataWndInf MFRadioButton;
	
	/**
	 * These are the captions for the capacity summary and, from ASSLDEVOPCNT onward, for the LDEV
	 * count summary. Unlike the row labels above, they default to black text.
	 */
	public RJDataWndInf ASSLDEVCAP;
	public RJDataWndInf UNASSLDEVCAP;
	public RJDataWndInf RSVCAP;
	public RJDataWndInf ONDMCAP;
	public RJDataWndInf TTLVOLCAP;
	
	public RJDataWndInf ASSLDEVOPCNT;
	public RJDataWndInf UNASSLDEVOPCNT;
	public RJDataWndInf RSVOPENCNT;
	public RJDataWndInf RSVMFCNT;
	public RJDataWndInf MFCNT;
	public RJDataWndInf TTLVOLCNT;
	public RJDataWndInf VVOLTITLECNT;
	public RJDataWndInf MFGuid;
	public RJDataWndInf SVPGuid;
	public RJDataWndInf ServGuid;
	public RJDataWndInf NoVolume;
	/**
	 * These unit captions are the only entries looked up under the "COMMON" section rather than
	 * "Identity".
	 */
	public RJDataWndInf CAPMB;
	public RJDataWndInf CAPGB;
	public RJDataWndInf ONDEMANDCNT;
	public RJDataWndInf DeviceTypeMK;
	public RJDataWndInf DeviceTypeComPanel;
	public RJDataWndInf DeviceTypeGuide;
	public RJDataWndInf TotalDevice;
	public RJDataWndInf OwnDeviceOnly;
	public RJDataWndInf ExternalDeviceOnly;
	
	public RJDataWndInf DevInfMk;
	public RJDataWndInf DevInfGuid;


	/**
	 * This field is assigned before any lookup runs, but the lookups use the constructor parameter
	 * directly, not this field.
	 */
	public RJDataControl m_Control;

	/**
	 * Each default colour comes from one of the locals below, so changing a local changes the
	 * default of every entry that uses it. For example, changing LTB would alter all nine PANEL2
	 * entries and both info panels.
	 */
	public RJIdentityGetData(RJDataControl Control) {
		m_Control = Control;

		Color BLK = Color.black;
		Color WHI = Color.white;
		Color LTG = Color.lightGray;
		// BLU is RGB (0,0,153), a dark blue used for title marks and PANEL1 rows. LTB is RGB
		// (153,153,255), a light blue used for PANEL2 rows, info panels and the device icon.
		Color BLU = new Color(0, 0, 153);
		Color LTB = new Color(153, 153, 255);
		// DONTUSE is passed as the default text for background, mark, panel and value entries, in
		// place of a caption.
		String DONTUSE = "Don't set";

		this.IDENTPANEL = RJCom.getWinInf(Control, "Identity",
				"IDENTPanelBgClr", DONTUSE, LTG);
		this.BASEPANEl = BASEPANEl = RJCom.getWinInf(Control, "Identity",
				"BASEPanelBgClr", DONTUSE, LTG);
		this.TITLEPANEL = RJCom.getWinInf(Control, "Identity",
				"TitlePanelBgClr", DONTUSE, LTG);
		this.TITLEMARK = RJCom.getWinInf(Control, "Identity", "TitleMarkBgClr",
				DONTUSE, BLU);
		this.TITLE = RJCom.getWinInf(Control, "Identity", "Title",
				"Device Information", BLK);
		this.PRODNAMEPANEL1 = RJCom.getWinInf(Control, "Identity",
				"ProductNamePanel1BgClr", DONTUSE, BLU);
		this.PRODNAMEPANEL2 = RJCom.getWinInf(Control, "Identity",
				"ProductNamePanel2BgClr", DONTUSE, LTB);
		// Label and value entries are paired. ProductNameLabel gets the caption "Product Name" and
		// WHI, while ProductName gets DONTUSE and BLK, and the next rows repeat this pairing.
		this.PRODNAMELBL = RJCom.getWinInf(Control, "Identity",
				"ProductNameLabel", "Product Name", WHI);
		this.PRONAME = RJCom.getWinInf(Control, "Identity", "ProductName",
				DONTUSE, BLK);
		this.SERIALNUMPANEL1 = RJCom.getWinInf(Control, "Identity",
				"SerialNUmberPanel1BgClr", DONTUSE, BLU);
		this.SERIALNUMPANEL2 = RJCom.getWinInf(Control, "Identity",
				"SerialNUmberPanel2BgClr", DONTUSE, LTB);
		this.SERIALNUMLBL = RJCom.getWinInf(Control, "Identity",
				"SerialNUmberLabel", "Serial Number", WHI);
		this.SERIALNUM = RJCom.getWinInf(Control, "Identity", "SerialNUmber",
				DONTUSE, BLK);
		this.IPADDRESSLBLPANEL1 = RJCom.getWinInf(Control, "Identity",
				"IPAddressPanel1BgClr", DONTUSE, BLU);
		this.IPADDRESSLBLPANEL2 = RJCom.getWinInf(Control, "Identity",
				"IPAddressPanel2BgClr", DONTUSE, LTB);
		this.IPADDRESSLBL = RJCom.getWinInf(Control, "Identity",
				"IPAddressLabel", "IP Address", WHI);
		this.IPADDRESS = RJCom.getWinInf(Control, "Identity", "IPAddress",
				DONTUSE, BLK);
		this.NICKTEXTPANEL1 = RJCom.getWinInf(Control, "Identity",
				"NicknamePanel1BgClr", DONTUSE, BLU);
		this.NICKTEXTPANEL2 = RJCom.getWinInf(Control, "Identity",
				"NicknamePanel2BgClr", DONTUSE, LTB);
		this.NICKTEXTLBL = RJCom.getWinInf(Control, "Identity", "NicknameLabel",
				"Nickname", WHI);
		this.NICKTEXT = RJCom.getWinInf(Control, "Identity", "Nickname",
				DONTUSE, BLK);

		// Nickname, Connect and Location are the only three rows with a separate background
		// lookup, and each of those defaults to white.
		this.NICKTEXTBG = RJCom.getWinInf(Control, "Identity", "NicknameBgClr",
				DONTUSE, WHI);

		this.CONTTEXTPANEL1 = RJCom.getWinInf(Control, "Identity",
				"ConnectPanel1BgClr", DONTUSE, BLU);
		this.CONTTEXTPANEL2 = RJCom.getWinInf(Control, "Identity",
				"ConnectPanel2BgClr", DONTUSE, LTB);
		this.CONTTEXTLBL = RJCom.getWinInf(Control, "Identity", "ConnectLabel",
				"Connect", WHI);
		this.CONTTEXT = RJCom.getWinInf(Control, "Identity", "Connect",
				DONTUSE, BLK);
		this.CONTTEXTBG = RJCom.getWinInf(Control, "Identity", "ConnectBgClr",
				DONTUSE, WHI);
		this.LOCATEXTPANEL1 = RJCom.getWinInf(Control, "Identity",
				"LocationPanel1BgClr", DONTUSE, BLU);
		this.LOCATEXTPANEL2 = RJCom.getWinInf(Control, "Identity",
				"LocationPanel2BgClr", DONTUSE, LTB);
		this.LOCATEXTLBL = RJCom.getWinInf(Control, "Identity", "LocationLabel",
				"Location", WHI);
		this.LOCATEXT = RJCom
				.getWinInf(Control, "Identity", "Location", DONTUSE, BLK);
		this.LOCATEXTBG = RJCom.getWinInf(Control, "Identity", "LocationBgClr",
				DONTUSE, WHI);
		this.MAINFWLBLPANEL1 = RJCom.getWinInf(Control, "Identity",
				"MainFwPanel1BgClr", DONTUSE, BLU);
		this.MAINFWLBLPANEL2 = RJCom.getWinInf(Control, "Identity",
				"MainFwPanel2BgClr", DONTUSE, LTB);
		this.MAINFWLBL = RJCom.getWinInf(Control, "Identity", "MainFwLabel",
				"Main Firmware", WHI);
		this.MAINFW = RJCom
				.getWinInf(Control, "Identity", "MainFw", DONTUSE, BLK);
		this.SVPFWLBLPANEL1 = RJCom.getWinInf(Control, "Identity",
				"SVPFwPanel1BgClr", DONTUSE, BLU);
		this.SVPFWLBLPANEL2 = RJCom.getWinInf(Control, "Identity",
				"SVPFwPanel2BgClr", DONTUSE, LTB);
		this.SVPFWLBL = RJCom.getWinInf(Control, "Identity", "SVPFwLabel",
				DONTUSE, BLK);
		this.SVPFW = RJCom.getWinInf(Control, "Identity", "SVPFw",
				"SVP Firmware", WHI);
		this.SVRFWLBLPANEL1 = RJCom.getWinInf(Control, "Identity",
				"ServerFwPanel1BgClr", DONTUSE, BLU);
		this.SVRFWLBLPANEL2 = RJCom.getWinInf(Control, "Identity",
				"ServerFwPanel2BgClr", DONTUSE, LTB);
		this.SVRFWLBL = RJCom.getWinInf(Control, "Identity", "ServerFwLabel",
				"Server Firmware", WHI);
		this.SVRFW = RJCom.getWinInf(Control, "Identity", "ServerFw", DONTUSE,
				BLK);
		// This is the device view block: a dark blue panel, a title with white text, a white base,
		// a light blue icon entry and a black device name.
		this.DEVVIEWPANEL = RJCom.getWinInf(Control, "Identity",
				"DeviceViewPanelBgClr", DONTUSE, BLU);
		this.DEVVIEWTITLE = RJCom.getWinInf(Control, "Identity",
				"DeviceViewTitle", "Device View", WHI);
		this.DEVVIEWBASE = RJCom.getWinInf(Control, "Identity",
				"DeviceViewBaseBgClr", DONTUSE, WHI);
		this.DEVICON = RJCom.getWinInf(Control, "Identity", "DeviceIcon",
				DONTUSE, LTB);
		this.DEVNAME = RJCom.getWinInf(Control, "Identity", "DeviceName",
				DONTUSE, BLK);
		// The cancel button's default caption is "Reset", the same default getGuidance gives both
		// cancel tooltips. Both button background entries default to light grey, like the outer
		// panels.
		this.APPLYBTN = RJCom.getWinInf(Control, "Identity", "ApplyBtn",
				"Apply", BLK);
		this.APPLYBTNBGCLR = RJCom.getWinInf(Control, "Identity",
				"ApplyBtnBgClr", DONTUSE, LTG);
		this.CANCELBTN = RJCom.getWinInf(Control, "Identity", "CancelBtn",
				"Reset", BLK);
		this.CANCELBTNBGCLR = RJCom.getWinInf(Control, "Identity",
				"CancelBtnBgClr", DONTUSE, LTG);
		this.COPYRIGHT = RJCom
				.getWinInf(Control, "Identity", "Copyright", "", BLK);
		
		// The title marks CapacityTiTlMK, LDEVTiTlMK, DeviceTypeMK and DevInfMk all default to
		// dark blue, like TITLEMARK. Their titles CapacityTitleLabel, LDEVTitleLabel and
		// DevInfGuid default to black text.
		this.CapacityTiTlMK= RJCom
				.getWinInf(Control, "Identity", "CapacityTiTlMK", DONTUSE, BLU);
		this.CapacityTitleLabel= RJCom
				.getWinInf(Control, "Identity", "CapacityTitleLabel", "Total Capacity", BLK);

		this.LDEVTiTlMK= RJCom
				.getWinInf(Control, "Identity", "LDEVTiTlMK", DONTUSE, BLU);
		this.LDEVTitleLabel= RJCom
				.getWinInf(Control, "Identity", "LDEVTitleLabel", "Total LDEV", BLK);
		
		// Both info panels default to the same light blue as the PANEL2 entries of the rows above.
		this.CapacityInfPanel= RJCom
				.getWinInf(Control, "Identity", "CapacityInfPanel", DONTUSE,LTB);
		
		this.LDEVInfPanel= RJCom
				.getWinInf(Control, "Identity", "LDEVInfPanel", DONTUSE,LTB);

		// These captions label the two volume choices, OPEN and mainframe, and both default to
		// black.
		this.OPENRadioButton= RJCom
		.getWinInf(Control, "Identity", "OPENRadioButton", "!!!OPEN Volume", BLK);

		this.MFRadioButton= RJCom
		.getWinInf(Control, "Identity", "MFRadioButton", "!!!Mainframe Volume", BLK);

		
		this.ASSLDEVCAP= RJCom
		.getWinInf(Control, "Identity", "ASSLDEVCAP", "!!!Assigned LDEV Capacity", BLK);
		this.UNASSLDEVCAP= RJCom
		.getWinInf(Control, "Identity", "UNASSLDEVCAP", "!!!Unassigned LDEV Capacity", BLK);
		this.RSVCAP= RJCom
		.getWinInf(Control, "Identity", "RSVCAP", "!!!Reserver Capacity", BLK);
		this.ONDMCAP= RJCom
		.getWinInf(Control, "Identity", "ONDMCAP", "!!!OnDemand Capacity", BLK);
		this.TTLVOLCAP= RJCom
		.getWinInf(Control, "Identity", "TTLVOLCAP", "!!!Total Volume Capacity", BLK);

		this.ASSLDEVOPCNT= RJCom
		.getWinInf(Control, "Identity", "ASSLDEVOPCNT", "!!!Assigned OPEN LDEVs", BLK);
		this.UNASSLDEVOPCNT= RJCom
		.getWinInf(Control, "Identity", "UNASSLDEVOPCNT", "!!!Unassigned OPEN LDEVs", BLK);
		this.RSVOPENCNT= RJCom
		.getWinInf(Control, "Identity", "RSVOPENCNT", "!!!Reserved OPEN LDEVs", BLK);
		this.MFCNT= RJCom
		.getWinInf(Control, "Identity", "MFCNT", "!!!Assigned Mainframe LDEVs", BLK);
		// RSVMFCNT is declared before MFCNT but assigned after it. Nothing in this class depends
		// on the order of these assignments.
		this.RSVMFCNT= RJCom
		.getWinInf(Control, "Identity", "RSVMFCNT", "!!!Reserved Mainframe LDEVs", BLK);
		this.TTLVOLCNT= RJCom
		.getWinInf(Control, "Identity", "TTLVOLCNT", "!!!Total (All LDEVs)", BLK);
		this.VVOLTITLECNT= RJCom
		.getWinInf(Control, "Identity", "VVOLTITLECNT", "V-Vol LDEVs", BLK);
		// MFGuid, SVPGuid and ServGuid are three captions with black text, looked up like the
		// count captions above.
		this.MFGuid= RJCom
		.getWinInf(Control, "Identity", "MFGuid", "!!!Main :", BLK);
		this.SVPGuid= RJCom
		.getWinInf(Control, "Identity", "SVPGuid", "!!!SVP :", BLK);
		this.ServGuid= RJCom
		.getWinInf(Control, "Identity", "ServGuid", "!!!Server :", BLK);
		this.NoVolume= RJCom
		.getWinInf(Control, "Identity", "NoVolume", "!!!No Volume", BLK);
		this.CAPMB= RJCom
        .getWinInf(Control, "COMMON", "UNIT_MB", "MB", BLK);
		this.CAPGB= RJCom
        .getWinInf(Control, "COMMON", "UNIT_GB", "GB", BLK);
		this.ONDEMANDCNT= RJCom
		.getWinInf(Control, "Identity", "ONDEMANDCNT", "On-Demand", BLK);

		this.DeviceTypeMK= RJCom
		.getWinInf(Control, "Identity", "DeviceTypeMK", DONTUSE, BLU);
		this.DeviceTypeComPanel= RJCom
		.getWinInf(Control, "Identity", "DeviceTypeComPanel", DONTUSE, LTB);

		// DeviceTypeGuide defaults to white text, like the row labels. The three choices after it
		// (TotalDevice, OwnDeviceOnly, ExternalDeviceOnly) default to black.
		this.DeviceTypeGuide= RJCom
		.getWinInf(Control, "Identity", "DeviceTypeGuide", "Device Type", WHI);
		this.TotalDevice= RJCom
		.getWinInf(Control, "Identity", "TotalDevice", "Total Device", BLK);
		this.OwnDeviceOnly= RJCom
		.getWinInf(Control, "Identity", "OwnDeviceOnly", "Internal Device Only", BLK);
		this.ExternalDeviceOnly= RJCom
		.getWinInf(Control, "Identity", "ExternalDeviceOnly", "External Device Only", BLK);

		this.DevInfMk= RJCom
		.getWinInf(Control, "Identity", "DevInfMk", DONTUSE, BLU);
		this.DevInfGuid= RJCom
		.getWinInf(Control, "Identity", "DevInfGuid", "LDEV Infomation", BLK);
}
	
	/**
	 * Fills the four static tooltip entries; callers must run it before reading them, or they find
	 * null. Because it writes static fields, calling it again with another control replaces the
	 * values for all instances. The enabled and disabled tooltips of each button share the same
	 * default text ("Apply" or "Reset") and differ only by key, for example ApplyBtnTip and
	 * ApplyBtnDisaTip.
	 */
	public static void getGuidance(RJDataControl Control){
		// Only black is needed here, since every tooltip entry uses the same default colour.
		Color BLK 			= Color.black;
		APPLYBTNTIP =RJCom.getWinInf(Control, "Identity", "ApplyBtnTip", "Apply", BLK);
		APPLYBTNDISATIP =RJCom.getWinInf(Control, "Identity", "ApplyBtnDisaTip", "Apply",BLK);
		CANCELBTNTIP=RJCom.getWinInf(Control, "Identity", "CancelBtnTip", "Reset", BLK);
		CANCELBTNDISATIP=RJCom.getWinInf(Control, "Identity", "CancelBtnDisaTip", "Reset", BLK);
		
	}
	
	
}
