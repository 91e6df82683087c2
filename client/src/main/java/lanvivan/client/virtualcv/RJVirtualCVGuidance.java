/*
 * Loads every text and colour of the virtual volume screens into shared static fields, one lookup
 * per field through get, which always reads section "VirtualCV" of the RJDataControl data. Because
 * the fields are static, one getGuidance call serves every screen, and a later call with another
 * control replaces every value for all of them. The fields stay null, and the header arrays hold
 * nulls, until getGuidance has run once, so RJVirtualCVPanel calls it before building its
 * components. The constructor only forwards to getGuidance.
 */
package lanvivan.client.virtualcv;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Holds the window information (texts and colours) of the virtual volume screens as public static
 * fields. getGuidance fills them from section "VirtualCV" of the guidance tables, each under its
 * field name as key; the text and colour given there are used when the table lacks the key.
 */
public class RJVirtualCVGuidance {

	/**
	 * Default colours handed to get; STD_BLUE is red 0, green 0, blue 0x99, and STD_BLUE2 is red
	 * and green 0x99 with blue 0xFF.
	 */
	static Color STD_WHITE = Color.white;
	static Color STD_BLACK = Color.black;
	static Color STD_LIGHTGRAY = Color.lightGray;
	static Color STD_BLUE = new Color(0, 0, 0x99);
	static Color STD_BLUE2 = new Color(0x99, 0x99, 0xFF);

	// Virtual volume panel
	public static RJDataWndInf PANEL = null;
	/**
	 * Main tab entries read by RJVirtualCVPanel.jbInit for backgrounds, title texts, tree and
	 * table panels, buttons and the two popup items; TREETOP supplies the text of the tree root
	 * node.
	 */
	public static RJDataWndInf TITLEMARK = null;
	public static RJDataWndInf TITLELABEL = null;
	public static RJDataWndInf TITLEBAR = null;
	public static RJDataWndInf TITLEBARLABEL = null;
	public static RJDataWndInf TREEPANEL = null;
	public static RJDataWndInf TBLPANEL = null;
	public static RJDataWndInf TREETOP = null;
	public static RJDataWndInf MENUADDPG = null;
	public static RJDataWndInf MENUDELPG = null;
	public static RJDataWndInf APPLYBTN = null;
	public static RJDataWndInf CANCELBTN = null;
	public static RJDataWndInf VIRTUALTBLSCRLPANE = null;
	public static RJDataWndInf VIRTUIALCVTBL = null;
	public static RJDataWndInf SUBSYSTEM = null;

	// Common texts
	public static RJDataWndInf COMMON_MB = null;
	/**
	 * Unit, status and access attribute words, followed by five COMclr entries that each default
	 * to one of the five STD_ colours in turn.
	 */
	public static RJDataWndInf COMMON_CYL = null;
	public static RJDataWndInf COMMON_BLOCK = null;
	public static RJDataWndInf COMMON_BLOCKS = null;
	public static RJDataWndInf COM_NORMAL = null;
	public static RJDataWndInf COM_FAILED = null;
	public static RJDataWndInf COM_FORMAT = null;
	public static RJDataWndInf COM_CORRECT = null;
	public static RJDataWndInf COM_COPYING = null;
	public static RJDataWndInf COM_UNKNOWN = null;
	public static RJDataWndInf COM_READ_ONLY = null;
	public static RJDataWndInf COM_SHURED = null;
	public static RJDataWndInf READ_WRITE = null;
	public static RJDataWndInf READ_ONLY = null;
	public static RJDataWndInf PROTECT = null;
	public static RJDataWndInf S_READ_WRITE = null;
	public static RJDataWndInf S_READ_ONLY = null;
	public static RJDataWndInf S_PROTECT = null;
	public static RJDataWndInf COMclrBlack = null;
	public static RJDataWndInf COMclrWhite = null;
	public static RJDataWndInf COMclrLightGray = null;
	public static RJDataWndInf COMclrEspBlue1 = null;
	public static RJDataWndInf COMclrEspBlue2 = null;

	// Add V-VOL group dialog
	public static RJDataWndInf ADDPGDLGBASEPANEL = null;
	/**
	 * Each button entry here has a partner with the TP suffix and the same default text; both keys
	 * are read separately, so the table can give them different values.
	 */
	public static RJDataWndInf ADDPGDLGTITLETEXT = null;
	public static RJDataWndInf ADDPGDLGEXGTEXT = null;
	public static RJDataWndInf ADDPGDLGEMURATION = null;
	public static RJDataWndInf ADDPGDLGCLPR = null;
	public static RJDataWndInf ADDPGDLGSETBTN = null;
	public static RJDataWndInf ADDPGDLGSETBTNTP = null;
	public static RJDataWndInf ADDPGDLGCANCELBTN = null;
	public static RJDataWndInf ADDPGDLGCANCELBTNTP = null;

	// Make volume dialog
	public static RJDataWndInf MAKEVOLDLGBASEPANEL = null;
	/**
	 * Key spellings follow the field names exactly, MAKEVOLDLGEMURATION included, so the table
	 * must use the same spelling for the entry to be found.
	 */
	public static RJDataWndInf MAKEVOLDLGTITLETEXT = null;
	public static RJDataWndInf MAKEVOLDLGPGTEXT = null;
	public static RJDataWndInf MAKEVOLDLGEMURATION = null;
	public static RJDataWndInf MAKEVOLDLGCAPACITYUT = null;
	public static RJDataWndInf MAKEVOLDLGCAPACITY = null;
	public static RJDataWndInf MAKEVOLDLGNUMOFVVOL = null;
	public static RJDataWndInf MAKEVOLDLGREMAINLBL = null;
	public static RJDataWndInf MAKEVOLDLGSETBTN = null;
	public static RJDataWndInf MAKEVOLDLGSETBTNTP = null;
	public static RJDataWndInf MAKEVOLDLGDELBTN = null;
	public static RJDataWndInf MAKEVOLDLGDELBTNTP = null;
	public static RJDataWndInf MAKEVOLDLGBAKBTN = null;
	public static RJDataWndInf MAKEVOLDLGBAKBTNTP = null;
	public static RJDataWndInf MAKEVOLDLGNEXTBTN = null;
	public static RJDataWndInf MAKEVOLDLGNEXTBTNTP = null;
	public static RJDataWndInf MAKEVOLDLGCANCELBTN = null;
	public static RJDataWndInf MAKEVOLDLGCANCELBTNTP = null;

	// CU:LDEV dialog
	public static RJDataWndInf CULDEVDLGBASEPANEL = null;
	/**
	 * CULDEVDLGLPRCHKBOX and SSIDDLGLPRCHKBOX share one default sentence but are separate keys and
	 * can differ in the table.
	 */
	public static RJDataWndInf CULDEVDLGTITLEPANEL = null;
	public static RJDataWndInf CULDEVDLGPGLABEL = null;
	public static RJDataWndInf CULDEVDLGSELLDEVNO = null;
	public static RJDataWndInf CULDEVDLGPLEASELABEL = null;
	public static RJDataWndInf CULDEVDLGSELCUNO = null;
	public static RJDataWndInf CULDEVDLGINVLABEL = null;
	public static RJDataWndInf CULDEVDLGLPRCHKBOX = null;
	public static RJDataWndInf CULDEVDLGCLRPOPUP = null;
	public static RJDataWndInf CULDEVDLGBAKBTN = null;
	public static RJDataWndInf CULDEVDLGBAKBTNTP = null;
	public static RJDataWndInf CULDEVDLGNEXTBTN = null;
	public static RJDataWndInf CULDEVDLGNEXTBTNTP = null;
	public static RJDataWndInf CULDEVDLGCANCELBTN = null;
	public static RJDataWndInf CULDEVDLGCANCELBTNTP = null;

	// SSID dialog
	public static RJDataWndInf SSIDDLGBASEPANEL = null;
	/**
	 * SSIDDLGNEXTBTN defaults to "OK" rather than "Next", unlike the Next buttons of the volume
	 * and CU:LDEV entries.
	 */
	public static RJDataWndInf SSIDDLGTITLEPANEL = null;
	public static RJDataWndInf SSIDDLGSETSSID = null;
	public static RJDataWndInf SSIDDLGINPUTSSID = null;
	public static RJDataWndInf SSIDDLGLPRCHKBOX = null;
	public static RJDataWndInf SSIDDLGSETBTN = null;
	public static RJDataWndInf SSIDDLGSETBTNTP = null;
	public static RJDataWndInf SSIDDLGBACKBTN = null;
	public static RJDataWndInf SSIDDLGBACKBTNTP = null;
	public static RJDataWndInf SSIDDLGNEXTBTN = null;
	public static RJDataWndInf SSIDDLGNEXTBTNTP = null;
	public static RJDataWndInf SSIDDLGCANCELBTN = null;
	public static RJDataWndInf SSIDDLGCANCELBTNTP = null;

	// Error dialog
	public static RJDataWndInf ERRDLGBASEPANEL = null;
	/**
	 * Error dialog entries: base panel colour, title text and the OK button pair.
	 */
	public static RJDataWndInf ERRDLGTITLEPANEL = null;
	public static RJDataWndInf ERRDLGOKBTN = null;
	public static RJDataWndInf ERRDLGOKBTNTP = null;

	// table headers
	public static RJDataWndInf[] VVOLTBLHEAD = new RJDataWndInf[7];
	/**
	 * Header arrays are created once at class load and getGuidance only reassigns their elements,
	 * so an array reference kept elsewhere sees the new texts after a reload. Each length fixes
	 * how many indexed keys are read.
	 */
	public static RJDataWndInf[] MAKEVOLTBLHEAD = new RJDataWndInf[3];
	public static RJDataWndInf[] MAKECUVOLTBLHEAD = new RJDataWndInf[4];
	/**
	 * Sixteen columns whose default headers are the hex digits 0 to F.
	 */
	public static RJDataWndInf[] MAKECULDEVTBLHEAD = new RJDataWndInf[16];
	public static RJDataWndInf[] SSIDTBLHEAD = new RJDataWndInf[3];
	public static RJDataWndInf[] ERRORTBLHEAD = new RJDataWndInf[3];
	public static RJDataWndInf[] DITAILTBLHEAD = new RJDataWndInf[4];

	/**
	 * Creating an instance only refreshes the static fields; the object itself holds no state.
	 */
	public RJVirtualCVGuidance(RJDataControl control) {
		getGuidance(control);
	}

	/**
	 * Single place that binds every lookup to section "VirtualCV"; key, default text and default
	 * colour pass through to RJCom.getWinInf unchanged.
	 */
	private static RJDataWndInf get(RJDataControl control, String key, String text, Color color) {
		return RJCom.getWinInf(control, "VirtualCV", key, text, color);
	}

	/**
	 * Fills every field of this class from the given control.
	 */
	public static void getGuidance(RJDataControl control) {
		// Each assignment stands alone, so their order does not matter. Every key is spelled
		// exactly like its field, odd spellings such as VIRTUIALCVTBL and COM_SHURED included, and
		// changing a key string changes which table entry is read.
		PANEL = get(control, "PANEL", "", STD_LIGHTGRAY);
		TITLEMARK = get(control, "TITLEMARK", "", STD_BLUE);
		TITLELABEL = get(control, "TITLELABEL", "Virtual Volume", STD_BLACK);
		TITLEBAR = get(control, "TITLEBAR", "", STD_BLUE);
		TITLEBARLABEL = get(control, "TITLEBARLABEL", "V-VOL Group - LDEV", STD_WHITE);
		TREEPANEL = get(control, "TREEPANEL", "", STD_BLUE2);
		TBLPANEL = get(control, "TBLPANEL", "", STD_BLUE2);
		TREETOP = get(control, "TREETOP", "V-VOL Group", STD_BLACK);
		MENUADDPG = get(control, "MENUADDPG", "Add V-VOL Group", STD_BLACK);
		MENUDELPG = get(control, "MENUDELPG", "Delete V-VOL Group", STD_BLACK);
		APPLYBTN = get(control, "APPLYBTN", "Apply", STD_BLACK);
		CANCELBTN = get(control, "CANCELBTN", "Cancel", STD_BLACK);
		VIRTUALTBLSCRLPANE = get(control, "VIRTUALTBLSCRLPANE", "", STD_BLUE2);
		VIRTUIALCVTBL = get(control, "VIRTUIALCVTBL", "", STD_WHITE);
		SUBSYSTEM = get(control, "SUBSYSTEM", "Subsystem", STD_BLACK);
		COMMON_MB = get(control, "COMMON_MB", "MB", STD_BLACK);
		COMMON_CYL = get(control, "COMMON_CYL", "Cyl", STD_BLACK);
		COMMON_BLOCK = get(control, "COMMON_BLOCK", "block", STD_BLACK);
		COMMON_BLOCKS = get(control, "COMMON_BLOCKS", "blocks", STD_BLACK);
		COM_NORMAL = get(control, "COM_NORMAL", "Normal", STD_BLACK);
		COM_FAILED = get(control, "COM_FAILED", "Blocked", STD_BLACK);
		COM_FORMAT = get(control, "COM_FORMAT", "Format", STD_BLACK);
		COM_CORRECT = get(control, "COM_CORRECT", "Correction Access", STD_BLACK);
		COM_COPYING = get(control, "COM_COPYING", "Copying", STD_BLACK);
		COM_UNKNOWN = get(control, "COM_UNKNOWN", "Unknown", STD_BLACK);
		COM_READ_ONLY = get(control, "COM_READ_ONLY", "Read Only", STD_BLACK);
		COM_SHURED = get(control, "COM_SHURED", "Shredding", STD_BLACK);
		READ_WRITE = get(control, "READ_WRITE", "Read/Write", STD_BLACK);
		READ_ONLY = get(control, "READ_ONLY", "Read Only", STD_BLACK);
		PROTECT = get(control, "PROTECT", "Protect", STD_BLACK);
		S_READ_WRITE = get(control, "S_READ_WRITE", "Read/Write(S-VOL Disable)", STD_BLACK);
		S_READ_ONLY = get(control, "S_READ_ONLY", "Read Only(S-VOL Disable)", STD_BLACK);
		S_PROTECT = get(control, "S_PROTECT", "Protect(S-VOL Disable)", STD_BLACK);
		COMclrBlack = get(control, "COMclrBlack", "", STD_BLACK);
		COMclrWhite = get(control, "COMclrWhite", "", STD_WHITE);
		COMclrLightGray = get(control, "COMclrLightGray", "", STD_LIGHTGRAY);
		COMclrEspBlue1 = get(control, "COMclrEspBlue1", "", STD_BLUE);
		COMclrEspBlue2 = get(control, "COMclrEspBlue2", "", STD_BLUE2);
		ADDPGDLGBASEPANEL = get(control, "ADDPGDLGBASEPANEL", "", STD_LIGHTGRAY);
		ADDPGDLGTITLETEXT = get(control, "ADDPGDLGTITLETEXT", "Add V-VOL Group", STD_BLACK);
		ADDPGDLGEXGTEXT = get(control, "ADDPGDLGEXGTEXT", "V-VOL Group", STD_BLACK);
		ADDPGDLGEMURATION = get(control, "ADDPGDLGEMURATION", "Emulation Type", STD_BLACK);
		ADDPGDLGCLPR = get(control, "ADDPGDLGCLPR", "CLPR", STD_BLACK);
		ADDPGDLGSETBTN = get(control, "ADDPGDLGSETBTN", "OK", STD_BLACK);
		ADDPGDLGSETBTNTP = get(control, "ADDPGDLGSETBTNTP", "OK", STD_BLACK);
		ADDPGDLGCANCELBTN = get(control, "ADDPGDLGCANCELBTN", "Cancel", STD_BLACK);
		ADDPGDLGCANCELBTNTP = get(control, "ADDPGDLGCANCELBTNTP", "Cancel", STD_BLACK);
		MAKEVOLDLGBASEPANEL = get(control, "MAKEVOLDLGBASEPANEL", "", STD_LIGHTGRAY);
		MAKEVOLDLGTITLETEXT = get(control, "MAKEVOLDLGTITLETEXT", "Make Volume", STD_BLACK);
		MAKEVOLDLGPGTEXT = get(control, "MAKEVOLDLGPGTEXT", "V-VOL Group", STD_BLACK);
		MAKEVOLDLGEMURATION = get(control, "MAKEVOLDLGEMURATION", "Emulation Type", STD_BLACK);
		MAKEVOLDLGCAPACITYUT = get(control, "MAKEVOLDLGCAPACITYUT", "Capacity Unit", STD_BLACK);
		MAKEVOLDLGCAPACITY = get(control, "MAKEVOLDLGCAPACITY", "Capacity", STD_BLACK);
		MAKEVOLDLGNUMOFVVOL = get(control, "MAKEVOLDLGNUMOFVVOL", "Number of Volumes", STD_BLACK);
		MAKEVOLDLGREMAINLBL = get(control, "MAKEVOLDLGREMAINLBL", "Remaining", STD_BLACK);
		MAKEVOLDLGSETBTN = get(control, "MAKEVOLDLGSETBTN", "Set", STD_BLACK);
		MAKEVOLDLGSETBTNTP = get(control, "MAKEVOLDLGSETBTNTP", "Set", STD_BLACK);
		MAKEVOLDLGDELBTN = get(control, "MAKEVOLDLGDELBTN", "Delete", STD_BLACK);
		MAKEVOLDLGDELBTNTP = get(control, "MAKEVOLDLGDELBTNTP", "Delete", STD_BLACK);
		MAKEVOLDLGBAKBTN = get(control, "MAKEVOLDLGBAKBTN", "Back", STD_BLACK);
		MAKEVOLDLGBAKBTNTP = get(control, "MAKEVOLDLGBAKBTNTP", "Back", STD_BLACK);
		MAKEVOLDLGNEXTBTN = get(control, "MAKEVOLDLGNEXTBTN", "Next", STD_BLACK);
		MAKEVOLDLGNEXTBTNTP = get(control, "MAKEVOLDLGNEXTBTNTP", "Next", STD_BLACK);
		MAKEVOLDLGCANCELBTN = get(control, "MAKEVOLDLGCANCELBTN", "Cancel", STD_BLACK);
		MAKEVOLDLGCANCELBTNTP = get(control, "MAKEVOLDLGCANCELBTNTP", "Cancel", STD_BLACK);
		CULDEVDLGBASEPANEL = get(control, "CULDEVDLGBASEPANEL", "", STD_LIGHTGRAY);
		CULDEVDLGTITLEPANEL = get(control, "CULDEVDLGTITLEPANEL", "Set CU:LDEV", STD_BLACK);
		CULDEVDLGPGLABEL = get(control, "CULDEVDLGPGLABEL", "V-VOL Group", STD_BLACK);
		CULDEVDLGSELLDEVNO = get(control, "CULDEVDLGSELLDEVNO", "Select LDEV No.", STD_BLACK);
		CULDEVDLGPLEASELABEL = get(control, "CULDEVDLGPLEASELABEL", "Select the volumes and the LDEV to start from", STD_BLACK);
		CULDEVDLGSELCUNO = get(control, "CULDEVDLGSELCUNO", "Select CU No.", STD_BLACK);
		CULDEVDLGINVLABEL = get(control, "CULDEVDLGINVLABEL", "Installed", STD_BLACK);
		CULDEVDLGLPRCHKBOX = get(control, "CULDEVDLGLPRCHKBOX", "Use CLPR of the volume group", STD_BLACK);
		CULDEVDLGCLRPOPUP = get(control, "CULDEVDLGCLRPOPUP", "Clear", STD_BLACK);
		CULDEVDLGBAKBTN = get(control, "CULDEVDLGBAKBTN", "Back", STD_BLACK);
		CULDEVDLGBAKBTNTP = get(control, "CULDEVDLGBAKBTNTP", "Back", STD_BLACK);
		CULDEVDLGNEXTBTN = get(control, "CULDEVDLGNEXTBTN", "Next", STD_BLACK);
		CULDEVDLGNEXTBTNTP = get(control, "CULDEVDLGNEXTBTNTP", "Next", STD_BLACK);
		CULDEVDLGCANCELBTN = get(control, "CULDEVDLGCANCELBTN", "Cancel", STD_BLACK);
		CULDEVDLGCANCELBTNTP = get(control, "CULDEVDLGCANCELBTNTP", "Cancel", STD_BLACK);
		SSIDDLGBASEPANEL = get(control, "SSIDDLGBASEPANEL", "", STD_LIGHTGRAY);
		SSIDDLGTITLEPANEL = get(control, "SSIDDLGTITLEPANEL", "Set SSID", STD_BLACK);
		SSIDDLGSETSSID = get(control, "SSIDDLGSETSSID", "SSID", STD_BLACK);
		SSIDDLGINPUTSSID = get(control, "SSIDDLGINPUTSSID", "Input SSID", STD_BLACK);
		SSIDDLGLPRCHKBOX = get(control, "SSIDDLGLPRCHKBOX", "Use CLPR of the volume group", STD_BLACK);
		SSIDDLGSETBTN = get(control, "SSIDDLGSETBTN", "Set", STD_BLACK);
		SSIDDLGSETBTNTP = get(control, "SSIDDLGSETBTNTP", "Set", STD_BLACK);
		SSIDDLGBACKBTN = get(control, "SSIDDLGBACKBTN", "Back", STD_BLACK);
		SSIDDLGBACKBTNTP = get(control, "SSIDDLGBACKBTNTP", "Back", STD_BLACK);
		SSIDDLGNEXTBTN = get(control, "SSIDDLGNEXTBTN", "OK", STD_BLACK);
		SSIDDLGNEXTBTNTP = get(control, "SSIDDLGNEXTBTNTP", "OK", STD_BLACK);
		SSIDDLGCANCELBTN = get(control, "SSIDDLGCANCELBTN", "Cancel", STD_BLACK);
		SSIDDLGCANCELBTNTP = get(control, "SSIDDLGCANCELBTNTP", "Cancel", STD_BLACK);
		ERRDLGBASEPANEL = get(control, "ERRDLGBASEPANEL", "", STD_LIGHTGRAY);
		ERRDLGTITLEPANEL = get(control, "ERRDLGTITLEPANEL", "Error Detail", STD_BLACK);
		ERRDLGOKBTN = get(control, "ERRDLGOKBTN", "OK", STD_BLACK);
		ERRDLGOKBTNTP = get(control, "ERRDLGOKBTNTP", "OK", STD_BLACK);
		// Header loops build each key by appending the index, so here MAKEVOLTBLHEAD0 to
		// MAKEVOLTBLHEAD2 with defaults No., Emulation and Capacity. Each default array needs at
		// least as many entries as its header array, or the loop throws
		// ArrayIndexOutOfBoundsException; all seven pairs match in length.
		String[] MAKEVOLTBLHEAD_TEXT = {"No.", "Emulation", "Capacity"};
		for (int i = 0; i < MAKEVOLTBLHEAD.length; i++) {
			MAKEVOLTBLHEAD[i] = get(control, "MAKEVOLTBLHEAD" + i, MAKEVOLTBLHEAD_TEXT[i], STD_BLACK);
		}
		String[] MAKECUVOLTBLHEAD_TEXT = {"No.", "Emulation", "Capacity", "CU:LDEV"};
		for (int i = 0; i < MAKECUVOLTBLHEAD.length; i++) {
			MAKECUVOLTBLHEAD[i] = get(control, "MAKECUVOLTBLHEAD" + i, MAKECUVOLTBLHEAD_TEXT[i], STD_BLACK);
		}
		// Index 10 reads key MAKECULDEVTBLHEAD10 with default "A", and index 15 reads
		// MAKECULDEVTBLHEAD15 with default "F".
		String[] MAKECULDEVTBLHEAD_TEXT = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
		for (int i = 0; i < MAKECULDEVTBLHEAD.length; i++) {
			MAKECULDEVTBLHEAD[i] = get(control, "MAKECULDEVTBLHEAD" + i, MAKECULDEVTBLHEAD_TEXT[i], STD_BLACK);
		}
		String[] SSIDTBLHEAD_TEXT = {"CU", "LDEV", "SSID"};
		for (int i = 0; i < SSIDTBLHEAD.length; i++) {
			SSIDTBLHEAD[i] = get(control, "SSIDTBLHEAD" + i, SSIDTBLHEAD_TEXT[i], STD_BLACK);
		}
		// Same pattern with three keys, ERRORTBLHEAD0 to ERRORTBLHEAD2.
		String[] ERRORTBLHEAD_TEXT = {"V-VOL", "Result", "Message"};
		for (int i = 0; i < ERRORTBLHEAD.length; i++) {
			ERRORTBLHEAD[i] = get(control, "ERRORTBLHEAD" + i, ERRORTBLHEAD_TEXT[i], STD_BLACK);
		}
		// Four keys, DITAILTBLHEAD0 to DITAILTBLHEAD3, spelled as the field is.
		String[] DITAILTBLHEAD_TEXT = {"V-VOL", "CU:LDEV", "Capacity", "Message"};
		for (int i = 0; i < DITAILTBLHEAD.length; i++) {
			DITAILTBLHEAD[i] = get(control, "DITAILTBLHEAD" + i, DITAILTBLHEAD_TEXT[i], STD_BLACK);
		}
		// These seven head the main table, and RJVirtualCVPanel.dspTableData fills exactly seven
		// cells per row in this order (CU:LDEV, emulation, capacity, status, CLPR, attribute,
		// path), so a change in length or order must be made in both places.
		String[] VVOLTBLHEAD_TEXT = {"CU:LDEV", "Emulation", "Capacity(MB)", "Status", "CLPR", "Attribute", "Path"};
		for (int i = 0; i < VVOLTBLHEAD.length; i++) {
			VVOLTBLHEAD[i] = get(control, "VVOLTBLHEAD" + i, VVOLTBLHEAD_TEXT[i], STD_BLACK);
		}
	}
}
