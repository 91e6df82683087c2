/*
 * Holds the path settings for one WWN: alternate path mode, queue depth, I/O timeout and link-down
 * time. The getters read them from the PresetData getModified() and getOriginal() objects. Each
 * setter validates its value; when the value differs, the setter returns a clone tagged
 * OP_CHG_WWN_PARAM that carries it, and this object is left unchanged. getApplyData turns a tagged
 * instance into an EXDCHGWWNTimer request, and setApplyResult commits the settings to the original
 * object when the reply's error code is zero. Ordering and equality go through the linked
 * ExternalDeviceWWN, or through its entry ID when the other side is an EXDCHGWWNTimer.
 */
package lanvivan.client.exdevice.data;

import java.util.Comparator;

import lanvivan.serverex.data.EXDCHGWWNTimer;

/**
 * <p>Title: 外部デバイス管理機能</p>
 *
 */
public class WwnAttribute extends PresetData implements Comparable, Comparator {

    /**
     * Passed to clone by every setter and checked by getApplyData to decide whether a change
     * request is built.
     */
    public static final int OP_CHG_WWN_PARAM = 1;

    public static int PATHMODE_MULTI = 0;
    public static int PATHMODE_SINGLE = 1;
    public static int PATHMODE_ACTIVE_STANDBY = 2;
    public static int PATHMODE_ACTIVE_STANDBY_LU = 3;
    public static int PATHMODE_DEFAULT = PATHMODE_MULTI;

    public static int QDEPTH_MIN = 8;
    public static int QDEPTH_MAX = 128;
    public static int QDEPTH_DEFAULT = 8;

    public static int IOTOV_MIN = 10;
    public static int IOTOV_MAX = 240;
    public static int IOTOV_DEFAULT = 15;

    public static int LINKDOWN_MIN = 10;
    public static int LINKDOWN_MAX = 180;
    public static int LINKDOWN_DEFAULT = 180;

    /** exds get から呼ばれた時にリンクダウン情報がなかった場合の一次DEFAULT 値 */
    public static int LINKDOWN_EXIST = 180;

    public ExternalDeviceWWN externalDeviceWWN = null;

    protected int altPathMode = PATHMODE_DEFAULT;
    protected int qDepth = QDEPTH_DEFAULT;
    protected int ioTov = IOTOV_DEFAULT;
    protected int linkDown = LINKDOWN_DEFAULT;

    public WwnAttribute() {
    }

    public WwnAttribute(int altPathMode, int qDepth, int ioTov) {
        // Out-of-range arguments are silently ignored and the defaults kept, so (5, 4, 300) leaves
        // mode 0, depth 8 and timeout 15.
        if(chkAltPathMode(altPathMode)) this.altPathMode = altPathMode;
        if(chkQDepth(qDepth)) this.qDepth = qDepth;
        if(chkIoTov(ioTov)) this.ioTov = ioTov;
    }

    public WwnAttribute(int altPathMode, int qDepth, int ioTov, int linkDown) {
        this(altPathMode, qDepth, ioTov);

        // Zero means the value was absent and becomes LINKDOWN_EXIST before the range check; any
        // other value outside 10..180 keeps LINKDOWN_DEFAULT.
        if(linkDown == 0) {
            linkDown = LINKDOWN_EXIST;
        }
        if(chkLinkDown(linkDown)) this.linkDown = linkDown;
    }

    public int getAltPathMode() {
        // Reads from the getModified() object rather than from this instance's own field.
        return ((WwnAttribute)getModified()).altPathMode;
    }

    public int getOrgAltPathMode() {
        return ((WwnAttribute)getOriginal()).altPathMode;
    }

    public PresetData setAltPathMode(int altPathMode) {
        PresetData retWwnAttr = this;
        // An invalid mode returns this unchanged, so callers must keep using the returned
        // reference and must not assume a copy was made.
        if(!chkAltPathMode(altPathMode)) return retWwnAttr;

        // Compares against this instance's own field; an equal value returns this and makes no
        // clone.
        if(this.altPathMode != altPathMode) {
            WwnAttribute newWwnAttr = (WwnAttribute)clone(OP_CHG_WWN_PARAM);
            newWwnAttr.altPathMode = altPathMode;
            retWwnAttr = newWwnAttr;
        }
        return retWwnAttr;
    }

    public int getQDepth() {
        return ((WwnAttribute)getModified()).qDepth;
    }

    public int getOrgQDepth() {
        return ((WwnAttribute)getOriginal()).qDepth;
    }

    public PresetData setQDepth(int qDepth) {
        PresetData retWwnAttr = this;
        // Same pattern as setAltPathMode; depth is accepted only within 8..128.
        if(!chkQDepth(qDepth)) return retWwnAttr;

        if(this.qDepth != qDepth) {
            WwnAttribute newWwnAttr = (WwnAttribute)clone(OP_CHG_WWN_PARAM);
            newWwnAttr.qDepth = qDepth;
            retWwnAttr = newWwnAttr;
        }
        return retWwnAttr;
    }

    public int getIoTov() {
        return ((WwnAttribute)getModified()).ioTov;
    }

    public int getOrgIoTov() {
        return ((WwnAttribute)getOriginal()).ioTov;
    }

    public PresetData setIoTov(int ioTov) {
        PresetData retWwnAttr = this;
        // Timeout is accepted only within 10..240.
        if(!chkIoTov(ioTov)) return retWwnAttr;

        if(this.ioTov != ioTov) {
            WwnAttribute newWwnAttr = (WwnAttribute)clone(OP_CHG_WWN_PARAM);
            newWwnAttr.ioTov = ioTov;
            retWwnAttr = newWwnAttr;
        }
        return retWwnAttr;
    }

    public int getLinkDown() {
        return ((WwnAttribute)getModified()).linkDown;
    }

    public int getOrgLinkDown() {
        return ((WwnAttribute)getOriginal()).linkDown;
    }

    public PresetData setLinkDown(int linkDown) {
        PresetData retWwnAttr = this;
        // Link-down is accepted only within 10..180; zero is not mapped to LINKDOWN_EXIST here as
        // it is in the constructor.
        if(!chkLinkDown(linkDown)) return retWwnAttr;

        if(this.linkDown != linkDown) {
            WwnAttribute newWwnAttr = (WwnAttribute)clone(OP_CHG_WWN_PARAM);
            newWwnAttr.linkDown = linkDown;
            retWwnAttr = newWwnAttr;
        }
        return retWwnAttr;
    }

    protected int setChgWwnTimerApplyResult(EXDCHGWWNTimer chgWwnTimerApplyResult) {
        int applyResult = chgWwnTimerApplyResult.nError;

        // Only error code zero commits, copying all four values of this instance into the original
        // object so the getOrg* getters match them; any other code leaves the original untouched
        // and is returned to the caller.
        if (applyResult == 0) {
            WwnAttribute orgData = (WwnAttribute)getOriginal();
            orgData.altPathMode = altPathMode;
            orgData.qDepth = qDepth;
            orgData.ioTov = ioTov;
            orgData.linkDown = linkDown;
        }
        return applyResult;
    }

    public ExternalDeviceWWN getWwnInfo() {
        return externalDeviceWWN;
    }

    protected void setWwnInfo(ExternalDeviceWWN wwnInfo) {
        this.externalDeviceWWN = wwnInfo;
    }

    public String toString() {
        return getWwnInfo().toString();
    }


    protected void finalize() throws Throwable {
        externalDeviceWWN = null;

        super.finalize();
    }


    /* (非 Javadoc)
     * @see lanvivan.client.exdevice.data.PresetData#getApplyData()
     */
    public Object getApplyData() {
        int op = getOperation();
        EXDCHGWWNTimer changeWwnParam = null;
        // Any other operation code yields null, so an instance no setter has cloned produces no
        // request.
        if(op == OP_CHG_WWN_PARAM) {
            changeWwnParam = new EXDCHGWWNTimer();

            changeWwnParam.nAltpathmdlc = getAltPathMode();
            changeWwnParam.nQuedepths = getQDepth();
            changeWwnParam.nIOtimeout = getIoTov();
            changeWwnParam.nExtWWNEntryID = getWwnInfo().getEntryId();
            changeWwnParam.nLinkDown = getLinkDown();

            // Preset to -1, which setChgWwnTimerApplyResult treats as failure unless the reply
            // carries zero.
            changeWwnParam.nError = -1;
        }

        return changeWwnParam;
    }

    /* (非 Javadoc)
     * @see lanvivan.client.exdevice.data.PresetData#setApplyResult(java.lang.Object)
     */
    protected int setApplyResult(Object applyResult) {
        int appResult = -1;
        // Any other type, including null, raises ClassCastException instead of returning -1.
        if(applyResult instanceof EXDCHGWWNTimer) {
            appResult = setChgWwnTimerApplyResult((EXDCHGWWNTimer)applyResult);
        } else {
            throw new ClassCastException();
        }

        return appResult;
    }

    public int compare(WwnAttribute comp1, WwnAttribute comp2) {
        return comp1.getWwnInfo().compareTo(comp2.getWwnInfo());
    }

    public int compare(WwnAttribute local, EXDCHGWWNTimer remote) {
        // Difference of entry IDs: local 7 against remote 3 gives 4.
        return local.getWwnInfo().getEntryId() - remote.nExtWWNEntryID;
    }

    /* (非 Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object comp1, Object comp2) {
        int retval = -1;
        // Mixed pairs work in either order because the swapped call is negated, so remote 3
        // against local 7 gives -4; any other pairing throws ClassCastException.
        if(comp1 instanceof WwnAttribute && comp2 instanceof WwnAttribute) {
            retval = compare((WwnAttribute)comp1, (WwnAttribute)comp2);

        } else if(comp1 instanceof WwnAttribute && comp2 instanceof EXDCHGWWNTimer) {
            retval = compare((WwnAttribute)comp1, (EXDCHGWWNTimer)comp2);
        } else if(comp1 instanceof EXDCHGWWNTimer && comp2 instanceof WwnAttribute) {
            retval = -compare((WwnAttribute)comp2, (EXDCHGWWNTimer)comp1);
        } else {
            throw new ClassCastException();
        }

        return retval;
    }

    public boolean equals(Object obj) {
        boolean b = false;
        try {
            // Exceptions from compare become false; an EXDCHGWWNTimer with the same entry ID
            // counts as equal.
            b = compare(this, obj) == 0;
        } catch(Exception e) {
        }
        return b;
    }

    public int compareTo(Object o) {
        // Uses this instance as its own Comparator, so natural ordering matches compare(Object,
        // Object).
        return compare(this, o);
    }

    // <以下、static 関連>
    public static boolean chkAltPathMode(int mode) {
        boolean b = false;
        // Accepts exactly the four PATHMODE values, 0 through 3.
        if(
            mode == PATHMODE_MULTI ||
            mode == PATHMODE_ACTIVE_STANDBY ||
            mode == PATHMODE_ACTIVE_STANDBY_LU ||
            mode == PATHMODE_SINGLE ) b = true;

        return b;
    }

    public static boolean chkQDepth(int qdepth) {
        boolean b = false;
        if(qdepth >= QDEPTH_MIN && qdepth <= QDEPTH_MAX) b = true;

        return b;
    }

    public static boolean chkIoTov(int iotov) {
        boolean b = false;
        if(iotov >= IOTOV_MIN && iotov <= IOTOV_MAX) b = true;
        return b;
    }

    public static boolean chkLinkDown(int linkDown) {
        boolean b = false;
        if(LINKDOWN_MIN <= linkDown  && linkDown <= LINKDOWN_MAX ) b = true;
        return b;
    }
}
