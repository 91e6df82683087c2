/*
 * Builds a HashMap of RJDataWndInf entries once, in the constructor, and answers lookups by field
 * name from it. Each entry is tagged with GuidanceKeys.WINDOW_NAME. Text entries use black, colour
 * entries pair an empty text with their own Color, and the closing setting entry stores the text
 * "true". All three getters go through getWinInf, so a name with no entry yields null from each of
 * them instead of an exception. Because put keys by the entry's own field name, storing a second
 * entry under an existing name replaces the first, and keySet exposes the map's live key view.
 */
package lanvivan.client.exdevice.guidance;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lanvivan.client.data.RJDataWndInf;

/**
 * Built-in guidance of the external device panels, keyed by field name. Every key of
 * {@link GuidanceKeys} has an entry here, so DataControlGuidanceModel can look each one up in the
 * data control and replace it. DefaultGuidanceMaker prints these entries as a guidance file.
 */
public class DefaultGuidanceModel implements GuidanceModel {

	/**
	 * Maps field name to entry; it is private and written only through put(RJDataWndInf), so each
	 * stored value's getFldName equals its key.
	 */
	private Map mhmpGuidanceMap;

	public DefaultGuidanceModel() {
		super();
		// The map has to exist before setDefaults runs, since each default goes through put into
		// it; reversing these two lines would throw NullPointerException on the first default.
		this.mhmpGuidanceMap = new HashMap();
		// setDefaults stores through the protected put, so a subclass that overrides put has its
		// override called here, before that subclass's own fields are initialised.
		this.setDefaults();
	}

	public RJDataWndInf getWinInf(String strFieldName) {
		// Plain map lookup returning the stored entry object itself; an unknown name gives null,
		// which getFieldValue and getFieldColor pass on unchanged.
		return (RJDataWndInf) this.mhmpGuidanceMap.get(strFieldName);
	}

	public String getFieldValue(String strFieldName) {
		// The null check turns a missing name into a null result rather than a
		// NullPointerException; a colour key such as COLOR_FORE_ERRORDATA returns the empty text
		// it was stored with.
		RJDataWndInf wi = this.getWinInf(strFieldName);
		return (wi != null) ? wi.getGuidance() : null;
	}

	public Color getFieldColor(String strFieldName) {
		// Same guard as getFieldValue; COLOR_FORE_ERRORDATA yields the Color(255, 0, 0) from
		// setDefaults, while a default text key yields Color.black.
		RJDataWndInf wi = this.getWinInf(strFieldName);
		return (wi != null) ? wi.getColor() : null;
	}

	/**
	 * The field names that have an entry.
	 */
	public Set keySet() {
		// This is the HashMap's own key view, not a copy: later put calls show up in it, and its
		// iteration order follows hashing rather than the order of setDefaults.
		return this.mhmpGuidanceMap.keySet();
	}

	/**
	 * Stores the entry under its own field name and returns the entry it replaces, or null.
	 */
	protected Object put(RJDataWndInf wi) {
		// A null entry throws NullPointerException at getFldName before the map changes; a second
		// entry with a name already present replaces the first, and the replaced entry is what
		// comes back.
		return this.mhmpGuidanceMap.put(wi.getFldName(), wi);
	}

	private Object put(String strFieldName, String strValue, Color co) {
		// Every default is bound to GuidanceKeys.WINDOW_NAME regardless of field; setDefaults
		// ignores the returned previous entry, so a repeated key would overwrite without notice.
		return this.put(new RJDataWndInf(GuidanceKeys.WINDOW_NAME, strFieldName, strValue, co));
	}

	private void setDefaults() {
		// A single Color instance is shared by all text entries; Color cannot be changed after
		// construction, so the entries cannot affect one another through it.
		final Color black = Color.black;
		// Order only matters for keys that collide: uniqueness rests on the string values of the
		// GuidanceKeys constants, not their names, and if two constants held the same value the
		// later line here would win.
		put(GuidanceKeys.STRING_TTL_PRODUCTNAME, "External Device", black);
		put(GuidanceKeys.STRING_TTL_LUOPERATION, "LU Operation", black);
		// Two distinct keys may carry the same text, as here with "LU Operation"; only identical
		// keys interfere, because the map is keyed by field name and never by text.
		put(GuidanceKeys.STRING_TTL_LUOPERATIONTAB, "LU Operation", black);
		put(GuidanceKeys.STRING_TTL_PORTOPERATION, "Port Operation", black);
		put(GuidanceKeys.STRING_TTL_PORTOPERATIONTAB, "Port Operation", black);
		put(GuidanceKeys.STRING_TTL_MIGRATION, "Volume Migration", black);
		put(GuidanceKeys.STRING_TTL_MIGRATIONTAB, "Volume Migration", black);
		// Each key holds its own string, so editing "Add LU" here leaves STRING_LBL_ADDLOGICALUNIT
		// and STRING_MNU_ADDLOGICALUNIT unchanged.
		put(GuidanceKeys.STRING_TTL_ADDLOGICALUNIT, "Add LU", black);
		put(GuidanceKeys.STRING_TTL_SSID, "SSID", black);
		put(GuidanceKeys.STRING_TTL_SETSSID, "Set SSID", black);
		put(GuidanceKeys.STRING_TTL_CHANGEPARAMETER, "Change Parameter", black);
		put(GuidanceKeys.STRING_TTL_SEARCHWWN, "Search WWN", black);
		put(GuidanceKeys.STRING_TTL_LDEVINFORMATION, "LDEV Information", black);
		put(GuidanceKeys.STRING_TTL_VOLUMEDETAIL, "Volume Detail", black);
		put(GuidanceKeys.STRING_TTL_FILTER, "Filter", black);
		put(GuidanceKeys.STRING_TTL_PRESETTINGDETAIL, "Preset Detail", black);
		put(GuidanceKeys.STRING_TTL_PATHSETTING, "Path Setting", black);
		put(GuidanceKeys.STRING_TTL_PAIRSETTING, "Pair Setting", black);
		put(GuidanceKeys.STRING_TTL_MIGRATIONHISTORY, "Migration History", black);
		put(GuidanceKeys.STRING_TTL_COPYTYPESETTING, "Copy Type Setting", black);
		put(GuidanceKeys.STRING_TTL_AUTOMAPSETTING, "Auto Mapping Setting", black);
		put(GuidanceKeys.STRING_TTL_SELECTLDEV, "Select LDEV", black);
		put(GuidanceKeys.STRING_TTL_PATHCONFIGURATION, "Path Configuration", black);
		put(GuidanceKeys.STRING_TTL_VMAINFORMATION, "VMA Information", black);
		put(GuidanceKeys.STRING_TTL_ADDPATHS, "Add Paths", black);
		put(GuidanceKeys.STRING_TTL_DELETEPATHS, "Delete Paths", black);
		// The STRING_LBL_ entries follow; like the ones above, each is a text with black, read
		// back through getFieldValue and getFieldColor.
		put(GuidanceKeys.STRING_LBL_PRESETTING, "Preset", black);
		put(GuidanceKeys.STRING_LBL_VENDOR, "Vendor", black);
		put(GuidanceKeys.STRING_LBL_PRODUCT, "Product", black);
		put(GuidanceKeys.STRING_LBL_SERIALNUMBER, "Serial Number", black);
		put(GuidanceKeys.STRING_LBL_WWN, "WWN", black);
		put(GuidanceKeys.STRING_LBL_LOGICALUNITNUMBER, "LUN", black);
		put(GuidanceKeys.STRING_LBL_CHARACTERISTIC, "Characteristic", black);
		// "Characteristic 2" belongs to a distinct key from STRING_LBL_CHARACTERISTIC, not a
		// second value for it; the map holds only one value per key.
		put(GuidanceKeys.STRING_LBL_CHARACTERISTIC2, "Characteristic 2", black);
		put(GuidanceKeys.STRING_LBL_DEVICE, "Device", black);
		put(GuidanceKeys.STRING_LBL_CAPACITY, "Capacity", black);
		put(GuidanceKeys.STRING_LBL_EXTERNALGROUP, "External Group", black);
		put(GuidanceKeys.STRING_LBL_EMULATIONTYPE, "Emulation Type", black);
		put(GuidanceKeys.STRING_LBL_LDEVCAPACITY, "LDEV Capacity", black);
		put(GuidanceKeys.STRING_LBL_LDEV, "LDEV", black);
		put(GuidanceKeys.STRING_LBL_CU, "CU", black);
		put(GuidanceKeys.STRING_LBL_GROUP, "Group", black);
		put(GuidanceKeys.STRING_LBL_ALTERNATEPATH, "Alternate Path", black);
		put(GuidanceKeys.STRING_LBL_IOTOV, "I/O TOV", black);
		// Texts like "I/O TOV" are returned exactly as written; getFieldValue does no translation
		// or expansion.
		put(GuidanceKeys.STRING_LBL_QDEPTH, "Queue Depth", black);
		put(GuidanceKeys.STRING_LBL_FILTERINTERNAL, "Internal Devices", black);
		put(GuidanceKeys.STRING_LBL_FILTERUNSUPPORTED, "Unsupported Devices", black);
		put(GuidanceKeys.STRING_LBL_LOGICALUNIT, "Logical Unit", black);
		put(GuidanceKeys.STRING_LBL_ERRORMESSAGE, "Error Message", black);
		put(GuidanceKeys.STRING_LBL_MODE, "Mode", black);
		put(GuidanceKeys.STRING_LBL_TOTALPORTCOUNT, "Total Ports", black);
		put(GuidanceKeys.STRING_LBL_OPERATION, "Operation", black);
		put(GuidanceKeys.STRING_LBL_PRESETOBJECTCOUNT, "Preset Objects", black);
		put(GuidanceKeys.STRING_LBL_CHANGEATTRIBUTE, "Change Attribute", black);
		put(GuidanceKeys.STRING_LBL_CHANGETIMER, "Change Timer", black);
		put(GuidanceKeys.STRING_LBL_TOTALDEVICECOUNT, "Total Devices", black);
		put(GuidanceKeys.STRING_LBL_TOTALEXGCOUNT, "Total External Groups", black);
		put(GuidanceKeys.STRING_LBL_TOTALEXLUCOUNT, "Total External LUs", black);
		put(GuidanceKeys.STRING_LBL_FOUNDWWNCOUNT, "WWNs Found", black);
		put(GuidanceKeys.STRING_LBL_FOUNDLUCOUNT, "LUs Found", black);
		put(GuidanceKeys.STRING_LBL_USABLEPGCOUNT, "Usable Parity Groups", black);
		put(GuidanceKeys.STRING_LBL_WWNENTRYCOUNT, "WWN Entries", black);
		put(GuidanceKeys.STRING_LBL_HISTORYCOUNT, "History Entries", black);
		put(GuidanceKeys.STRING_LBL_TOTALPATHCOUNT, "Total Paths", black);
		put(GuidanceKeys.STRING_LBL_TOTALWWNCOUNT, "Total WWNs", black);
		// Texts are stored verbatim, including punctuation, so the three dots of "Please wait..."
		// reach callers of getFieldValue as written.
		put(GuidanceKeys.STRING_LBL_WAITINGMESSAGE, "Please wait...", black);
		put(GuidanceKeys.STRING_LBL_NOOPERATION, "No Operation", black);
		put(GuidanceKeys.STRING_LBL_UNKNOWNOPERATION, "Unknown Operation", black);
		put(GuidanceKeys.STRING_LBL_ADDLOGICALUNIT, "Add LU", black);
		put(GuidanceKeys.STRING_LBL_DELETELOGICALUNIT, "Delete LU", black);
		put(GuidanceKeys.STRING_LBL_PATHSETTING, "Path Setting", black);
		put(GuidanceKeys.STRING_LBL_CACHEDESTAGE, "Cache Destage", black);
		put(GuidanceKeys.STRING_LBL_CHANGEPARAMETER, "Change Parameter", black);
		put(GuidanceKeys.STRING_LBL_PORTNAME, "Port", black);
		put(GuidanceKeys.STRING_LBL_ATTRIBUTE, "Attribute", black);
		put(GuidanceKeys.STRING_LBL_PCBMODE, "PCB Mode", black);
		put(GuidanceKeys.STRING_LBL_FLITOV, "Fibre Loop I/O TOV", black);
		put(GuidanceKeys.STRING_LBL_PLITOV, "Path Loop I/O TOV", black);
		// This text is a single space, not empty, so getFieldValue returns a one-character string
		// for it.
		put(GuidanceKeys.STRING_LBL_MARGIN, " ", black);
		// Unit texts such as "MB" here and "Cyl" and "sec." below are plain strings; nothing in
		// this class formats numbers with them.
		put(GuidanceKeys.STRING_LBL_MEGABYTES, "MB", black);
		put(GuidanceKeys.STRING_LBL_STATUS, "Status", black);
		put(GuidanceKeys.STRING_LBL_CULDEV, "CU:LDEV", black);
		put(GuidanceKeys.STRING_LBL_VOLUMERESTORE, "Volume Restore", black);
		put(GuidanceKeys.STRING_LBL_VOLUMEBLOCKADE, "Volume Blockade", black);
		put(GuidanceKeys.STRING_LBL_PAIRVOLUME, "Pair Volumes", black);
		put(GuidanceKeys.STRING_LBL_CANDIDATEVOLUME, "Candidate Volumes", black);
		put(GuidanceKeys.STRING_LBL_PRIMARYVOLUME, "Primary Volume", black);
		put(GuidanceKeys.STRING_LBL_SECONDARYVOLUME, "Secondary Volume", black);
		put(GuidanceKeys.STRING_LBL_COPYPACE, "Copy Pace", black);
		put(GuidanceKeys.STRING_LBL_COPYTYPE, "Copy Type", black);
		put(GuidanceKeys.STRING_LBL_PAIRCREATEEX, "Pair Create (External)", black);
		put(GuidanceKeys.STRING_LBL_PAIRCREATEOWN, "Pair Create (Own)", black);
		put(GuidanceKeys.STRING_LBL_PAIRDELETEEX, "Pair Delete (External)", black);
		put(GuidanceKeys.STRING_LBL_PAIRDELETEOWN, "Pair Delete (Own)", black);
		put(GuidanceKeys.STRING_LBL_CYLINDER, "Cyl", black);
		put(GuidanceKeys.STRING_LBL_PAIRVOLUMECOUNT, "Pair Volumes", black);
		put(GuidanceKeys.STRING_LBL_PVOLFROM, "P-VOL from", black);
		put(GuidanceKeys.STRING_LBL_CONFIGUREDPATHS, "Configured Paths", black);
		put(GuidanceKeys.STRING_LBL_AVAILABLEPATHS, "Available Paths", black);
		put(GuidanceKeys.STRING_LBL_POWERSWITCHON, "Power Switch On", black);
		put(GuidanceKeys.STRING_LBL_POWERSWITCHOFF, "Power Switch Off", black);
		put(GuidanceKeys.STRING_LBL_LBA, "LBA", black);
		put(GuidanceKeys.STRING_LBL_HICOPYMODE, "Copy Mode", black);
		put(GuidanceKeys.STRING_LBL_CACHEMODE, "Cache Mode", black);
		put(GuidanceKeys.STRING_LBL_CREATEHDEVS, "Create LDEVs", black);
		put(GuidanceKeys.STRING_LBL_STARTCULDEV, "Start CU:LDEV", black);
		put(GuidanceKeys.STRING_LBL_DEVICEINFORMATION, "Device Information", black);
		put(GuidanceKeys.STRING_LBL_CLPR, "CLPR", black);
		put(GuidanceKeys.STRING_LBL_SLPR, "SLPR", black);
		put(GuidanceKeys.STRING_LBL_SLPRCOUNT, "SLPRs", black);
		put(GuidanceKeys.STRING_LBL_INTERVAL, "Interval", black);
		put(GuidanceKeys.STRING_LBL_INTERVALCOUNT, "Intervals", black);
		put(GuidanceKeys.STRING_LBL_TOTALCOUNT, "Total", black);
		put(GuidanceKeys.STRING_LBL_SELECTPATHS, "Selected Paths", black);
		put(GuidanceKeys.STRING_LBL_UNSELECTPATHS, "Unselected Paths", black);
		put(GuidanceKeys.STRING_LBL_CHECKPATH, "Check Path", black);
		put(GuidanceKeys.STRING_LBL_DISCONNECTPATH, "Disconnect Path", black);
		put(GuidanceKeys.STRING_LBL_VMA, "VMA", black);
		put(GuidanceKeys.STRING_LBL_LINKDOWN, "Link Down", black);
		put(GuidanceKeys.STRING_LBL_TIMERSECOND, "sec.", black);
		// "Enable" and "Disable" recur under STRING_BTN_ENABLE and STRING_BTN_DISABLE; the two
		// pairs are independent entries.
		put(GuidanceKeys.STRING_LBL_CACHEMODEENABLE, "Enable", black);
		put(GuidanceKeys.STRING_LBL_CACHEMODEDISABLE, "Disable", black);
		// The STRING_BTN_ group starts here; "Cancel" appears under both STRING_BTN_APPLYCANCEL
		// and STRING_BTN_CANCEL as separate entries.
		put(GuidanceKeys.STRING_BTN_APPLY, "Apply", black);
		put(GuidanceKeys.STRING_BTN_APPLYCANCEL, "Cancel", black);
		put(GuidanceKeys.STRING_BTN_FILTER, "Filter", black);
		// The angle brackets in "< Back" and "Next >" are part of the stored text, not markup.
		put(GuidanceKeys.STRING_BTN_BACK, "< Back", black);
		put(GuidanceKeys.STRING_BTN_NEXT, "Next >", black);
		put(GuidanceKeys.STRING_BTN_OK, "OK", black);
		put(GuidanceKeys.STRING_BTN_CANCEL, "Cancel", black);
		put(GuidanceKeys.STRING_BTN_CLOSE, "Close", black);
		put(GuidanceKeys.STRING_BTN_INTERNALON, "Show", black);
		put(GuidanceKeys.STRING_BTN_INTERNALOFF, "Hide", black);
		put(GuidanceKeys.STRING_BTN_LINEARMAPPING, "Linear Mapping", black);
		put(GuidanceKeys.STRING_BTN_YES, "Yes", black);
		put(GuidanceKeys.STRING_BTN_NO, "No", black);
		put(GuidanceKeys.STRING_BTN_EXTERNALDEVICES, "External Devices", black);
		put(GuidanceKeys.STRING_BTN_OWNDEVICES, "Own Devices", black);
		put(GuidanceKeys.STRING_BTN_SET, "Set", black);
		put(GuidanceKeys.STRING_BTN_RELEASE, "Release", black);
		put(GuidanceKeys.STRING_BTN_COPY, "Copy", black);
		put(GuidanceKeys.STRING_BTN_NOCOPY, "No Copy", black);
		put(GuidanceKeys.STRING_BTN_ALLVOLUMES, "All Volumes", black);
		put(GuidanceKeys.STRING_BTN_ALLLUS, "All LUs", black);
		put(GuidanceKeys.STRING_BTN_ENABLE, "Enable", black);
		put(GuidanceKeys.STRING_BTN_DISABLE, "Disable", black);
		put(GuidanceKeys.STRING_BTN_CLEAR, "Clear", black);
		put(GuidanceKeys.STRING_BTN_HISTORY, "History", black);
		put(GuidanceKeys.STRING_BTN_SELECTLDEV, "Select LDEV", black);
		put(GuidanceKeys.STRING_BTN_EXCEPTOPENV, "Except OPEN-V", black);
		put(GuidanceKeys.STRING_BTN_CLPRLIMITED, "CLPR Limited", black);
		put(GuidanceKeys.STRING_BTN_PATHCONFIG, "Path Configuration", black);
		// The STRING_MNU_ entries repeat several earlier texts, for example "Cache Destage" as in
		// STRING_LBL_CACHEDESTAGE, again as separate map entries.
		put(GuidanceKeys.STRING_MNU_POWERSWITCHOFF, "Power Switch Off", black);
		put(GuidanceKeys.STRING_MNU_CACHEDESTAGE, "Cache Destage", black);
		put(GuidanceKeys.STRING_MNU_PATHSETTING, "Path Setting", black);
		put(GuidanceKeys.STRING_MNU_LDEVINFORMATION, "LDEV Information", black);
		put(GuidanceKeys.STRING_MNU_CHANGEPARAMETER, "Change Parameter", black);
		put(GuidanceKeys.STRING_MNU_VERIFY, "Verify", black);
		put(GuidanceKeys.STRING_MNU_EXISTENCECHECK, "Existence Check", black);
		put(GuidanceKeys.STRING_MNU_DELETIONPREPARATE, "Prepare Deletion", black);
		put(GuidanceKeys.STRING_MNU_SEARCHWWN, "Search WWN", black);
		put(GuidanceKeys.STRING_MNU_RECREATE, "Recreate", black);
		put(GuidanceKeys.STRING_MNU_ADDLOGICALUNIT, "Add LU", black);
		put(GuidanceKeys.STRING_MNU_SETSSID, "Set SSID", black);
		put(GuidanceKeys.STRING_MNU_PRIORITYUP, "Priority Up", black);
		put(GuidanceKeys.STRING_MNU_PRIORITYDOWN, "Priority Down", black);
		put(GuidanceKeys.STRING_MNU_ADDPATH, "Add Path", black);
		put(GuidanceKeys.STRING_MNU_DELETEPATH, "Delete Path", black);
		put(GuidanceKeys.STRING_MNU_VOLUMEDETAIL, "Volume Detail", black);
		put(GuidanceKeys.STRING_MNU_VOLUMEFORMAT, "Volume Format", black);
		put(GuidanceKeys.STRING_MNU_PRESETTINGDETAIL, "Preset Detail", black);
		put(GuidanceKeys.STRING_MNU_CHANGETOEXTERNAL, "Change to External", black);
		put(GuidanceKeys.STRING_MNU_CHANGETOTARGET, "Change to Target", black);
		put(GuidanceKeys.STRING_MNU_CHANGETIMER, "Change Timer", black);
		put(GuidanceKeys.STRING_MNU_PAIRCREATE, "Pair Create", black);
		put(GuidanceKeys.STRING_MNU_PAIRDELETE, "Pair Delete", black);
		// The three pace texts are independent entries; no ordering among them is kept, since the
		// map does not preserve insertion order.
		put(GuidanceKeys.STRING_MNU_PACEMEDIUM, "Medium", black);
		put(GuidanceKeys.STRING_MNU_PACESLOW, "Slow", black);
		put(GuidanceKeys.STRING_MNU_PACEFASTER, "Faster", black);
		put(GuidanceKeys.STRING_MNU_AUTOMAPPING, "Auto Mapping", black);
		put(GuidanceKeys.STRING_MNU_PRESETMODIFY, "Modify", black);
		put(GuidanceKeys.STRING_MNU_DEVICEVOLRESTORE, "Restore Volume", black);
		put(GuidanceKeys.STRING_MNU_CHECKPATH, "Check Path", black);
		put(GuidanceKeys.STRING_MNU_DISCONNECTPATH, "Disconnect Path", black);
		put(GuidanceKeys.STRING_MNU_VMAINFORMATION, "VMA Information", black);
		put(GuidanceKeys.STRING_MNU_ADDPATHS, "Add Paths", black);
		put(GuidanceKeys.STRING_MNU_DELETEPATHS, "Delete Paths", black);
		put(GuidanceKeys.STRING_MNU_CACHEMODE, "Cache Mode", black);
		// The STRING_TNN_ and STRING_TAH_ entries below follow the same pattern of text with black
		// colour.
		put(GuidanceKeys.STRING_TNN_SUBSYSTEM, "Subsystem", black);
		put(GuidanceKeys.STRING_TNN_EXTERNALDEVICES, "External Devices", black);
		put(GuidanceKeys.STRING_TNN_DISCOVERY, "Discovery", black);
		put(GuidanceKeys.STRING_TNN_EXTERNAL, "External", black);
		put(GuidanceKeys.STRING_TNN_INITIATOR, "Initiator", black);
		put(GuidanceKeys.STRING_TNN_TARGET, "Target", black);
		put(GuidanceKeys.STRING_TNN_RCUTARGET, "RCU Target", black);
		put(GuidanceKeys.STRING_TAH_DEVICESTATUS, "Device Status", black);
		put(GuidanceKeys.STRING_TAH_LDEVSTATUS, "LDEV Status", black);
		put(GuidanceKeys.STRING_TAH_ALTERNATEPATH, "Alternate Path", black);
		put(GuidanceKeys.STRING_TAH_PATH, "Path", black);
		put(GuidanceKeys.STRING_TAH_PATHS, "Paths", black);
		put(GuidanceKeys.STRING_TAH_PRIORITY, "Priority", black);
		put(GuidanceKeys.STRING_TAH_ERROR, "Error", black);
		put(GuidanceKeys.STRING_TAH_PROGRESS, "Progress", black);
		put(GuidanceKeys.STRING_TAH_TIME, "Time", black);
		put(GuidanceKeys.STRING_TAH_MESSAGE, "Message", black);
		put(GuidanceKeys.STRING_TAH_LINKDOWN, "Link Down", black);
		// The STRING_DAT_ entries start here and run up to the colour entries.
		put(GuidanceKeys.STRING_DAT_UNKNOWN, "Unknown", black);
		put(GuidanceKeys.STRING_DAT_MODESTANDARD, "Standard", black);
		put(GuidanceKeys.STRING_DAT_MODEHIGHSPEED, "High Speed", black);
		// Parentheses and digits inside a text, as in "High Speed (2 Port)", are stored as plain
		// characters.
		put(GuidanceKeys.STRING_DAT_MODEHIGHSPEED2P, "High Speed (2 Port)", black);
		put(GuidanceKeys.STRING_DAT_MODEMIX, "Mix", black);
		// "-" is the text of both STRING_DAT_NONEDATASHORT and STRING_DAT_UNMAPPEDCULDEV, while
		// STRING_DAT_NONEDATA holds the longer "(none)".
		put(GuidanceKeys.STRING_DAT_NONEDATASHORT, "-", black);
		put(GuidanceKeys.STRING_DAT_NONEDATA, "(none)", black);
		put(GuidanceKeys.STRING_DAT_EXGHEADER, "E", black);
		put(GuidanceKeys.STRING_DAT_UNMAPPEDCULDEV, "-", black);
		put(GuidanceKeys.STRING_DAT_DEVICENORMAL, "Normal", black);
		put(GuidanceKeys.STRING_DAT_DEVICEFORMAT, "Format", black);
		put(GuidanceKeys.STRING_DAT_DEVICEWARNING, "Warning", black);
		put(GuidanceKeys.STRING_DAT_DEVICEPATHCHANGED, "Path Changed", black);
		put(GuidanceKeys.STRING_DAT_CUTEXT, "CU", black);
		put(GuidanceKeys.STRING_DAT_MODESINGLE, "Single", black);
		put(GuidanceKeys.STRING_DAT_MODEMULTI, "Multi", black);
		put(GuidanceKeys.STRING_DAT_MODEDEFAULT, "Default", black);
		// Migration and restore event texts come in matching sets of five, each its own separately
		// keyed entry.
		put(GuidanceKeys.STRING_DAT_MIGRATIONABEND, "Migration Abnormal End", black);
		put(GuidanceKeys.STRING_DAT_MIGRATIONCANCEL, "Migration Cancelled", black);
		put(GuidanceKeys.STRING_DAT_MIGRATIONEND, "Migration Ended", black);
		put(GuidanceKeys.STRING_DAT_MIGRATIONRESTART, "Migration Restarted", black);
		put(GuidanceKeys.STRING_DAT_MIGRATIONSTART, "Migration Started", black);
		put(GuidanceKeys.STRING_DAT_RESTOREABEND, "Restore Abnormal End", black);
		put(GuidanceKeys.STRING_DAT_RESTORECANCEL, "Restore Cancelled", black);
		put(GuidanceKeys.STRING_DAT_RESTOREEND, "Restore Ended", black);
		put(GuidanceKeys.STRING_DAT_RESTORERESTART, "Restore Restarted", black);
		put(GuidanceKeys.STRING_DAT_RESTORESTART, "Restore Started", black);
		// Single-character symbol texts; STRING_DAT_LUSESYMBOL and STRING_DAT_EXTERNALSYMBOL both
		// hold "#", so a caller cannot tell them apart by text alone.
		put(GuidanceKeys.STRING_DAT_MODIFYSYMBOL, "*", black);
		put(GuidanceKeys.STRING_DAT_LUSESYMBOL, "#", black);
		put(GuidanceKeys.STRING_DAT_EXTERNALSYMBOL, "#", black);
		put(GuidanceKeys.STRING_DAT_PERCENTSYMBOL, "%", black);
		// Pair status texts keep their parenthesised suffixes, for example "COPY(RS-R)" for
		// STRING_DAT_REVERSERESYNC, exactly as stored.
		put(GuidanceKeys.STRING_DAT_SIMPLEXPENDING, "SMPL(PD)", black);
		put(GuidanceKeys.STRING_DAT_PENDING, "COPY(PD)", black);
		put(GuidanceKeys.STRING_DAT_DUPLEXCOPY, "PAIR", black);
		put(GuidanceKeys.STRING_DAT_DUPLEXNOCOPY, "PAIR(NC)", black);
		put(GuidanceKeys.STRING_DAT_SPLITCOPY, "COPY(SP)", black);
		put(GuidanceKeys.STRING_DAT_SPLITSUSPEND, "PSUS(SP)", black);
		put(GuidanceKeys.STRING_DAT_SPLIT, "PSUS", black);
		put(GuidanceKeys.STRING_DAT_RESYNC, "COPY(RS)", black);
		put(GuidanceKeys.STRING_DAT_REVERSERESYNC, "COPY(RS-R)", black);
		put(GuidanceKeys.STRING_DAT_SUSPEND, "PSUE", black);
		put(GuidanceKeys.STRING_DAT_PATHSETTINGCHANGE, "Setting Changed", black);
		put(GuidanceKeys.STRING_DAT_PATHSIZEREDUCED, "Size Reduced", black);
		put(GuidanceKeys.STRING_DAT_PATHNOTREADY, "Not Ready", black);
		put(GuidanceKeys.STRING_DAT_PATHILLEGALREQ, "Illegal Request", black);
		put(GuidanceKeys.STRING_DAT_PATHCOMMANDABORT, "Command Aborted", black);
		put(GuidanceKeys.STRING_DAT_PATHBUSY, "Busy", black);
		put(GuidanceKeys.STRING_DAT_PATHRESERVED, "Reserved", black);
		put(GuidanceKeys.STRING_DAT_PATHRESPONSEERROR, "Response Error", black);
		put(GuidanceKeys.STRING_DAT_PATHINITIATOR, "Initiator", black);
		put(GuidanceKeys.STRING_DAT_PATHRCUTARGET, "RCU Target", black);
		put(GuidanceKeys.STRING_DAT_PATHUNKNOWNPORT, "Unknown Port", black);
		put(GuidanceKeys.STRING_DAT_PATHCANNOTDETECT, "Cannot Detect Port", black);
		put(GuidanceKeys.STRING_DAT_PATHINTERNALERROR, "Internal Error", black);
		put(GuidanceKeys.STRING_DAT_PATHTIMEOUT, "Timeout", black);
		// "Checking" is stored under STRING_DAT_CHECKING here and again under
		// STRING_DAT_PATHCHECKING below, as two entries.
		put(GuidanceKeys.STRING_DAT_CHECKING, "Checking", black);
		put(GuidanceKeys.STRING_DAT_PATHNORMAL, "Normal", black);
		// "Disconnect" is likewise stored twice, under STRING_DAT_DEVICEDISCONNECT and
		// STRING_DAT_PATHDISCONNECT.
		put(GuidanceKeys.STRING_DAT_DEVICEDISCONNECT, "Disconnect", black);
		put(GuidanceKeys.STRING_DAT_PATHDISCONNECT, "Disconnect", black);
		put(GuidanceKeys.STRING_DAT_PATHCHECKING, "Checking", black);
		put(GuidanceKeys.STRING_DAT_PATHBLOCKADE, "Blockade", black);
		put(GuidanceKeys.STRING_DAT_PATHCHANGED, "Changed", black);
		put(GuidanceKeys.STRING_DAT_PATHUNKNOWN, "Unknown", black);
		put(GuidanceKeys.STRING_DAT_CREATEFULLLDEV, "Full LDEV", black);
		put(GuidanceKeys.STRING_DAT_PATHSTANDBY, "Standby", black);
		put(GuidanceKeys.STRING_DAT_PATHLINKDOWN, "Link Down", black);
		put(GuidanceKeys.STRING_DAT_PATHTARGETERROR, "Target Error", black);
		put(GuidanceKeys.STRING_DAT_PATHUNAVAILABLE, "Unavailable", black);
		put(GuidanceKeys.STRING_DAT_PATHBACKOFF, "Back Off", black);
		put(GuidanceKeys.STRING_DAT_CACHEPURGE, "Cache Purge", black);
		put(GuidanceKeys.STRING_DAT_CACHEPURGEFAILED, "Cache Purge Failed", black);
		put(GuidanceKeys.STRING_DAT_PATHDEVICECHKERR, "Device Check Error", black);
		// Last text entry; from the next line on the entries carry colours instead.
		put(GuidanceKeys.STRING_DAT_PATHMEDIUMERR, "Medium Error", black);
		// Colour entries pass an empty text and a new Color built from red, green and blue in 0 to
		// 255; getFieldColor returns that object, here Color(153, 153, 255).
		put(GuidanceKeys.COLOR_BACK_INPUTAREA, "", new Color(153, 153, 255));
		put(GuidanceKeys.COLOR_BACK_INPUTAREALABEL, "", new Color(0, 0, 153));
		put(GuidanceKeys.COLOR_BACK_PANELAREA, "", new Color(192, 192, 192));
		// COLOR_BACK_SELECTLINE and COLOR_OTHE_LINEBORDER use the same values (10, 36, 106) but
		// separate Color objects, so either line can be changed without touching the other.
		put(GuidanceKeys.COLOR_BACK_SELECTLINE, "", new Color(10, 36, 106));
		put(GuidanceKeys.COLOR_BACK_UNFOCUSSELECTED, "", new Color(224, 224, 224));
		put(GuidanceKeys.COLOR_BACK_COMPONENT, "", new Color(192, 192, 192));
		put(GuidanceKeys.COLOR_BACK_SELECTEDTAB, "", new Color(192, 192, 192));
		put(GuidanceKeys.COLOR_BACK_TITLEAREA, "", new Color(0, 0, 153));
		// Both COLOR_BACK_CHANGEDATA and COLOR_BACK_ERRORDATA are white (255, 255, 255); the two
		// data states differ only in the foreground colours set below.
		put(GuidanceKeys.COLOR_BACK_CHANGEDATA, "", new Color(255, 255, 255));
		put(GuidanceKeys.COLOR_BACK_ERRORDATA, "", new Color(255, 255, 255));
		put(GuidanceKeys.COLOR_BACK_TAB, "", new Color(192, 192, 192));
		put(GuidanceKeys.COLOR_FORE_INPUTAREA, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_FORE_INPUTAREALABEL, "", new Color(255, 255, 255));
		put(GuidanceKeys.COLOR_FORE_PANELAREA, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_FORE_SELECTLINE, "", new Color(255, 255, 255));
		put(GuidanceKeys.COLOR_FORE_UNFOCUSSELECTED, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_FORE_COMPONENT, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_FORE_SELECTEDTAB, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_FORE_TITLEAREA, "", new Color(0, 0, 0));
		// COLOR_FORE_CHANGEDATA is (0, 0, 255) and COLOR_FORE_ERRORDATA is (255, 0, 0), which is
		// what separates these two keys given their identical white backgrounds.
		put(GuidanceKeys.COLOR_FORE_CHANGEDATA, "", new Color(0, 0, 255));
		put(GuidanceKeys.COLOR_FORE_ERRORDATA, "", new Color(255, 0, 0));
		put(GuidanceKeys.COLOR_FORE_TAB, "", new Color(0, 0, 0));
		put(GuidanceKeys.COLOR_OTHE_LINEBORDER, "", new Color(10, 36, 106));
		put(GuidanceKeys.COLOR_OTHE_NORMALCHARACTER, "", new Color(0, 0, 0));
		// Unlike the (0, 0, 0) of COLOR_OTHE_NORMALCHARACTER, this entry uses the grey (160, 160,
		// 160); both are fresh Color objects, not Color.black.
		put(GuidanceKeys.COLOR_OTHE_UNENABLECHARACTER, "", new Color(160, 160, 160));
		// A setting stored as the text "true" alongside the same black as the texts; getFieldValue
		// returns the string, and this class does not convert it to a boolean.
		put(GuidanceKeys.SETTING_DIALOG_RESIZABLE, "true", black);
	}
}
