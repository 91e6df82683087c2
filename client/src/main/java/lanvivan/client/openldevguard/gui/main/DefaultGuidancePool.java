/*
 * Builds a fixed, sorted table of GUI texts and colors for the guard panels, keyed by
 * "owner/control" ids, and serves lookups through the GuidancePool interface. The constructor
 * fills the table once through initializeMap. Every entry there goes through the four-argument
 * put, which splits the id and builds an RJDataWndInf. It builds that entry directly when no data
 * control is given, or through RJCom.getWinInf when one is. The class itself only reads the map
 * afterwards: keySet exposes the keys in sorted order, and getString and getColor look up a single
 * entry and return null for an unknown key.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

class DefaultGuidancePool implements GuidancePool {

    /**
     * Raw TreeMap from the full id string to its RJDataWndInf. Natural String ordering keeps the
     * keys ascending, for example "LDEV Guard/STRING_BTN_APPLY" before "LDEV
     * Guard/STRING_BTN_CANCEL", and a second put with an equal id replaces the earlier value.
     */
    private final Map mmapObjectMap;

    /**
     * A null data is accepted and switches every entry to direct construction in the four-argument
     * put. The map must be created before initializeMap runs, because each put writes into it.
     */
    DefaultGuidancePool(RJDataControl data) {
        mmapObjectMap = new TreeMap();
        initializeMap(data);
    }

    /**
     * Every entry here has the owner part "LDEV Guard" and an opaque black Color(0, 0, 0), with
     * each call creating its own Color instance. Texts are passed on unchanged, so leading and
     * trailing spaces in separators such as " -> " or " : " reach put exactly as written.
     */
    private void initializeMap(RJDataControl data) {
        put(data, "LDEV Guard/STRING_DPT_TERMSETTING", "Term Setting", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TTL_OPPPANELTITLE", "Data Retention", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TTL_OPPTABTITLE", "Data Retention", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DPT_LDEVDETAIL", "Volume Detail", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DPT_OPENERRORS", "Error Detail", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DPT_EXTSETTING", "Ext. Setting", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DPT_EXTMULTISETTING", "Setting Multiple Extents", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_OK", "OK", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_CANCEL", "Cancel", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_YES", "Yes", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_NO", "No", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_CLOSE", "Close", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_APPLY", "Apply", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_APPLYCANCEL", "Cancel", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_SPECIFIES", "Term", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_BTN_UNLIMITED", "Unlimited", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_NODATA", "-", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_BLANK", " ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_CULDEV", "CU:LDEV = ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TTL_INPUTCUTITLE", "CU", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LDEV", "LDEV", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_CHANGEDATA", " -> ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LUSESEPARATOR", " *", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_MODESEPARATOR", "/", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTERNAL", " #", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_VVOL", " V", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_RAIDMANAGER", "CCI", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_DAYS", "days", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_YEARS", "years", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_UNLIMITED", "Unlimited", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TTL_AUDITLOCK", "Expiration Lock :", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_ONTOOFF", "Enable -> Disable", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_OFFTOON", "Disable -> Enable", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_PROTECT", "Protect", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_READONLY", "Read Only", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_READWRITE", "Read/Write", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_INVISIBLE", "Invisible", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_ZEROREADCAP", "Zero Read Cap", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_NOOPERATION", "No operation", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_VOLUMEOPERATION", "Volume", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_VMAOPERATION", "Volume (VMA)", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTCOPYOPERATION", "Extent Copy", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTDEFOPERATION", "Extent Default", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTALLRELOPERATION", "Release All Extents", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LOCKOPERATION", "Expiration Lock", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTSETOPERATION", "Extent Set", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTRELEASEOPERATION", "Extent Release", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTOPERATION", "Extent", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_SHREDCANCELOPERATION", "Shred cancel", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_UNKNOWNOPERATION", "Unknown Operation", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_SHREDPROCESSLABEL", "Shred Progress : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LBARANGELABEL", "Range of LBA : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_TOTALEXTENTLABEL", "Total Extents : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_OPERATIONLABEL", "Operation : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTENTCOUNTLABEL", "Page : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LBA", "LBA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_PERCENTSEPARATOR", "%", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_RANGESEPARATOR", "-", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_LABELSEPARATOR", " : ", new Color(0, 0, 0));
        // The capacity and size entries are number-format patterns held as plain text; the pool
        // only stores them like any other message and applies no formatting itself.
        put(data, "LDEV Guard/STRING_DAT_LDEVCAPACITYFORMAT", "#,##0.00 GB", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTENTCAPACITYFORMAT", "#,##0.00 MB", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_VMASIZEFORMAT", "#,##0.00 MB", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_STARTLBA", "Start LBA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_BLOCKSIZE", "Block Size", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_BLOCK", "blocks", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_BASEVOLUME", "Base Volume", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_TARGETVOLUMES", "Target Volumes", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_CANDIDATEVOLUMES", "Candidate Volumes", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_TARGETSETTINGS", "Target Settings : ", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_VMA", "VMA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_EXTENT", "Extent", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_SHREDDING", "Shredding", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_SHREDFAILED", "Shredding Failed", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_UNKNOWN", "Unknown", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_PROTECT_S", "P", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_READONLY_S", "R/O", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_STE_READWRITE_S", "R/W", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_DISABLE_S", "Dis", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_ENABLE_S", "Ena", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_INVISIBLE_S", "Inv", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_DAT_ZEROREADCAP_S", "Zer", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_ATTRIBUTE", "Attribute", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_READWRITE", "Read/Write", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_READONLY", "Read Only", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_PROTECT", "Protect", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_SVOLDISABLE", "S-Vol", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_ENABLE", "Enable", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_DISABLE", "Disable", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_RESERVED", "Reserved", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_SET", "Set", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_RELEASE", "Release", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_MODECLEAR", "Mode Clear", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_RETENTIONTERM", "Retention Term...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_VMASETTING", "VMA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_VMACREATE", "Set", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_VMARELEASE", "Release", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_LDEVDETAIL", "Volume Detail...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENT", "Ext. Setting", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTSET", "Set...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTRELEASE", "Release", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTREADWRITE", "Read/Write", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTREADONLY", "Read Only", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTRETENTIONTERM", "Retention Term...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_LDEV", "LDEV", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_ATTRIBUTE", "Attribute", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_TYPE", "Type", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_CAPACITY", "Capacity", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_VMASIZE", "VMA Size", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_SVOLDISABLE", "S-Vol", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_RESERVED", "Reserved", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_RETENTIONTERM", "Retention Term", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_PATHS", "Paths", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_MODE", "Mode", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_MAXLBA", "LBA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_PROGRESS", "Progress", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_ERRORLOCATION", "Location", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_ERRORMESSAGE", "Error Message", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_EXTENTID", "Extent ID", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_LBA", "LBA", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_CULDEV", "CU:LDEV", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TAH_STATUS", "Status", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTCOPY", "Extent Copy...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTDEFAULT", "Extent Default...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_EXTENTALLDELETE", "Release All Extents...", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_SHRED", "Shred", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_SHREDSET", "Set", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_MNU_SHREDCANCEL", "Cancel", new Color(0, 0, 0));
        put(data, "LDEV Guard/STRING_TNN_KEYROOT", "Subsystem", new Color(0, 0, 0));
    }

    /**
     * Convenience overload that supplies GuidancePool.DEFAULT_COLOR, so the entry's color comes
     * from the interface constant rather than from a caller-chosen Color.
     */
    private void put(RJDataControl data, String objectId, String message) {
        put(data, objectId, message, GuidancePool.DEFAULT_COLOR);
    }

    /**
     * Overload for entries that only set a color: the message slot receives the literal "Don't
     * set" before the call is forwarded to the four-argument put.
     */
    private void put(RJDataControl data, String objectId, Color color) {
        put(data, objectId, "Don't set", color);
    }

    /**
     * The entry is stored under the unsplit objectId, so lookups must use the full "owner/control"
     * string even though the two parts are handed separately to RJDataWndInf.
     */
    private void put(RJDataControl data, String objectId, String message, Color color) {
        // Missing parts of the "owner/control" id become empty strings
        String[] parts = objectId.split("/");

        // String.split drops trailing empty strings, so "/" yields an empty array; this guard
        // avoids an ArrayIndexOutOfBoundsException in that case. "LDEV Guard/STRING_BTN_OK" gives
        // the owner "LDEV Guard".
        String ownerId = parts.length > 0 ? parts[0] : "";

        // An id without a slash, such as "Title", yields one part and an empty controlId. With two
        // slashes, as in "a/b/c", the part "c" is dropped here, though it still stays in the map
        // key.
        String controlId = parts.length > 1 ? parts[1] : "";
        RJDataWndInf wndInf;
        // Without a data control the entry is built from the given texts and color directly; with
        // one, construction is delegated to RJCom.getWinInf, which receives the same four values
        // plus data.
        if (data == null) {
            wndInf = new RJDataWndInf(ownerId, controlId, message, color);
        } else {
            wndInf = RJCom.getWinInf(data, ownerId, controlId, message, color);
        }
        mmapObjectMap.put(objectId, wndInf);
    }

    @Override
    public final Set keySet() {
        // Returns the TreeMap's live key view in ascending order, not a copy; removing a key
        // through this set removes the matching entry from the pool.
        return mmapObjectMap.keySet();
    }

    @Override
    public final String getString(String key) {
        // The cast holds for every entry because put only inserts RJDataWndInf values. TreeMap.get
        // throws NullPointerException for a null key under natural ordering, so callers must pass
        // a non-null id.
        RJDataWndInf wndInf = (RJDataWndInf) mmapObjectMap.get(key);
        // An unknown key returns null rather than a fallback text, so callers must handle a
        // missing entry themselves.
        return wndInf == null ? null : wndInf.getGuidance();
    }

    @Override
    public final Color getColor(String key) {
        // Same lookup as getString; an absent key gives null, not GuidancePool.DEFAULT_COLOR, so
        // callers wanting a default must apply it.
        RJDataWndInf wndInf = (RJDataWndInf) mmapObjectMap.get(key);
        return wndInf == null ? null : wndInf.getColor();
    }
}
