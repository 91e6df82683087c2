/*
 * Keeps ExternalDeviceWWN objects in a map keyed by entry ID, with IDs limited to 0..ENTRY_MAX-1.
 * addWwn registers a WWN under its own valid ID, or under the lowest free ID when its own is out
 * of range. Lookups find a WWN either by ID or by scanning for its WWN value. releaseEntry removes
 * a WWN whose ID was flagged as modified, unless a referring device or alternate path is modified,
 * and trim removes every unreferenced WWN, both logging each removal. getApplyData gathers the
 * add-WWN requests the stored WWNs produce.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDsetAddWWN;

/**
 * <p>Title: 外部デバイス管理機能</p>
 *
 * <p>Description: WWN情報をエントリーIDで管理する</p>
 *
 */
public class WwnManager {
    protected static String logName = "WwnManager";
    public static int ENTRY_MAX = 16 * 1024;

    protected HashMap wwnEntryIdMap = new HashMap();

    protected WwnManager() {
    }

    public int entryCount() {
        return wwnEntryIdMap.size();
    }

    public int remainCount() {
        return (ENTRY_MAX - entryCount());
    }

    public void addWwn(ExternalDeviceWWN wwnInfo) {
        if(wwnInfo == null) return;

        int entryId = wwnInfo.getEntryId();
        Integer iEntryId = new Integer(entryId);

        // Auto-assignment runs only for an out-of-range ID while the map has room; only valid IDs
        // are ever stored, so room guarantees a free one. With 0, 1 and 3 taken, an ID of -1
        // becomes 2.
        if(!chkEntryId(entryId) && entryCount() < ENTRY_MAX) {
            // エントリーID 自動割当て (割当て番号は若い順からとする)
            for(int i = 0; i < ENTRY_MAX; i++) {
                iEntryId = new Integer(i);
                if(!wwnEntryIdMap.containsKey(iEntryId)) {
                    entryId = iEntryId.intValue();
                    break;
                }
            }
        }

        // A valid caller-supplied ID is stored as is and replaces any WWN already under it; with a
        // full map and an invalid ID, nothing is stored and the ID is left as it was.
        if(chkEntryId(entryId)) {
            wwnInfo.setEntryId(entryId);
            wwnEntryIdMap.put(iEntryId, wwnInfo);
        }
    }

    /**
     * このメソッドによってエントリーIDを解放した場合は絶対にその WWN Info を更新しないこと。
     * @param wwnInfo
     */
    public void releaseEntry(ExternalDeviceWWN wwnInfo) {
        if(wwnInfo == null) return;
        // Only WWNs flagged with a modified entry ID are candidates for release.
        if(!wwnInfo.isModifiedEntryId) return;

        Integer iEntryId;
        boolean releasable = true;
        // The first referring LU whose original device or original alternate path reports a
        // modification blocks the release and ends the scan.
        Iterator it = wwnInfo.getReferredLuInfo().iterator();
        while(it.hasNext()) {
            ExternalLu lu = (ExternalLu)it.next();
            ExternalDevice dev = (ExternalDevice)lu.getDeviceInfo().getOriginal();
            if(dev.isModify()) {
                releasable =  false;
                break;
            }
            ExternalAltPath alt = (ExternalAltPath)dev.getAltPathInfo().getOriginal();
            if(alt.isModify()) {
                releasable =  false;
                break;
            }
        }

        if(releasable) {
            int entryId = wwnInfo.getEntryId();
            iEntryId = new Integer(entryId);
            wwnEntryIdMap.remove(iEntryId);
            StringBuffer sb = new StringBuffer("WWN entry released in releaseEntry().");
            sb.append("[").append(iEntryId).append("]:").append(wwnInfo);
            LoggingUtilities.putLog(logName, sb.toString());

            // An ID of -1 is outside the valid range, so passing this WWN to addWwn again would
            // assign it a fresh ID.
            wwnInfo.setEntryId(-1);
        }
    }

    public ExternalDeviceWWN getWwnInfo(int entryId) {
        Integer iEntryId = new Integer(entryId);
        return (ExternalDeviceWWN)wwnEntryIdMap.get(iEntryId);
    }

    public ExternalDeviceWWN getWwnInfo(BigInteger wwn) {
        ExternalDeviceWWN retInfo = null;
        ExternalDeviceWWN checkInfo = null;
        // Linear scan in map iteration order that returns the first match, or null if none; a null
        // wwn throws NullPointerException once any entry exists.
        Iterator it = wwnEntryIdMap.values().iterator();
        while(it.hasNext()) {
            checkInfo = (ExternalDeviceWWN)it.next();
            BigInteger checkWwn = checkInfo.getWwn();
            if(wwn.equals(checkWwn)) {
                retInfo = checkInfo;
                break;
            }
        }
        return retInfo;
    }

    public void trim() {
        Iterator it = wwnEntryIdMap.values().iterator();
        while(it.hasNext()) {
            ExternalDeviceWWN wwnInfo = (ExternalDeviceWWN)it.next();
            if(!wwnInfo.hasReferred()) {
                // Removing through the iterator lets the map shrink during the walk without
                // ConcurrentModificationException.
                it.remove();
                StringBuffer sb = new StringBuffer("WWN entry released by trim().");
                sb.append("[").append(wwnInfo.getEntryId()).append("]:").append(wwnInfo);
                LoggingUtilities.putLog(logName, sb.toString());
            }
        }
    }

    public Collection getApplyData() {
        ArrayList list = new ArrayList();
        Iterator it = wwnEntryIdMap.values().iterator();
        EXDsetAddWWN addWwn;
        while(it.hasNext()) {
            ExternalDeviceWWN onewwn = (ExternalDeviceWWN)it.next();
            addWwn = onewwn.getAddWwnApplyData();
            // WWNs without a pending add request return null and are skipped, so the list may be
            // empty, and its order follows the map's iteration order.
            if(addWwn != null) list.add(addWwn);
        }
        return list;
    }

    public static boolean chkEntryId(int entryId) {
        return (entryId >= 0 && entryId < ENTRY_MAX);
    }

}
