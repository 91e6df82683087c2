/*
 * Models one logical device of an external storage device for a client-side settings editor: its
 * CU and LDEV address, emulation type, capacity in LBAs and cylinders, host path count, cache and
 * guard flags, and an internal status code. Capacities for a LUSE group are summed over luseList,
 * whose first entry is the group head. Each operation follows one order. A canSetX check runs
 * against the original's status. setX returns a clone tagged with the operation and a new status.
 * getApplyData builds the server request from that operation, and setApplyResult copies the status
 * back to the original when the server reports error 0. Ordering and equality go by CU and LDEV
 * alone.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.serverex.data.EXDLUDestage;
import lanvivan.serverex.data.EXDLUFormat;
import lanvivan.serverex.data.EXDLUFormatCancel;
import lanvivan.serverex.data.EXDLUValidation;

/**
 * Implements both Comparable and Comparator with raw types, so one instance can order Ldev objects
 * by address and also match them against server request records that carry nCU and nLDEV.
 */
public class Ldev extends PresetData implements Comparable, Comparator {
    /**
     * Marks cu, ldev and ssid as not yet assigned; toString prints it as FFFFFFFF because the hex
     * conversion is unsigned.
     */
    public static int NO_VALUE = -1;
    /**
     * Operation codes handed to clone by the setX methods and read back by getApplyData to pick
     * the request type.
     */
    public static final int OP_FORMAT = 2;
    public static final int OP_FORMAT_CANCEL = 3;
    public static final int OP_DESTAGE = 4;
    
    public static final int OP_BLOCKADE = 5;
    public static final int OP_RESTORE = 6;
    
    /**
     * The only values getValidationApplyData accepts for EXDLUValidation.nParam.
     */
    public static final int VALID_BLOCKADE = 1;
    public static final int VALID_RESTORE = 0;
    
    //★内部ステータス
    protected static final int ST_LDEV_NORMAL = 1;
    /**
     * External status codes from the server; chgInternalStatus maps them onto the internal codes
     * 10, 80, 50 and 20 held in status.
     */
    protected static final int ST_LDEV_BLOCKED = 2;
    protected static final int ST_LDEV_FORMAT = 3;
    protected static final int ST_LDEV_CORRECT = 4;
    protected static final int ST_LDEV_COPY = 5;
    protected static final int ST_LDEV_UNKNOWN = 6;
    protected static final int ST_LDEV_RONLY = 7;
    
    protected int cu = NO_VALUE;
    protected int ldev = NO_VALUE;
    protected int ssid = NO_VALUE;
    /**
     * Logical capacity in LBAs after any emulation correction; mMaxLba keeps the raw LBA count and
     * mCylinder the size in cylinders.
     */
    protected BigInteger capacity = BigInteger.ZERO;
    protected BigInteger mMaxLba = BigInteger.ZERO;
    protected BigInteger mCylinder = BigInteger.ZERO;
    protected int hostPathCnt = 0;
    protected String emulation = new String();
    
    /**
     * Internal status code, where 10 is what chgInternalStatus gives for a normal device;
     * getStatus reads the LUSE head's modified copy rather than this field.
     */
    protected int status = 10;
    protected boolean isIoSuppression = false;
    protected boolean isCacheMode = true;
    protected boolean isVmaValid = false;
    
    //★親デバイス
    protected ExternalDevice deviceInfo = null;
    
    //★LUSE情報
    protected ArrayList luseList = new ArrayList();
    
    protected Ldev() {
    }
    
    /**
     * Builds a device from server data; the emulation name in baseLdev must equal emuInfo's type
     * or the constructor throws. luseList stays empty here, so a group list must be installed
     * before getStatus or isLuseComponent is called.
     */
    public Ldev(EmulationType emuInfo, RJDataLDEV baseLdev) {
        if (emuInfo == null) {
            throw new IllegalArgumentException("emuInfo is null");
        }
        if (baseLdev == null) {
            throw new IllegalArgumentException("baseLdev is null");
        }
        
        emulation = baseLdev.getEmulation();
        if (!emuInfo.getType().equals(emulation)) {
            throw new IllegalArgumentException("Emulation Type Unmatch! emuInfo=" + emuInfo.getType() + ",baseLdev=" + emulation);
        }
        
        mMaxLba = BigInteger.valueOf(baseLdev.getLBA());
        long size = baseLdev.getSize_long();
        // For open-type emulations the reported size is in KiB and is converted to LBAs, with
        // cylinders derived from that; otherwise the LBA count is the capacity and the reported
        // size is taken as the cylinder count.
        if (emuInfo.isOpenType()) {
            capacity = Utility.kibToLba(size);
            mCylinder = emuInfo.lbaToCyl(capacity);
        } else {
            capacity = mMaxLba;
            mCylinder = BigInteger.valueOf(size);
        }
        
        cu = baseLdev.getCU();
        ldev = baseLdev.getLDEV();
        hostPathCnt = baseLdev.getDupPathCnt();
        
        //★外部ステータスから内部ステータスへ変換
        status = chgInternalStatus(baseLdev.getLDEVStatus());
        
        isIoSuppression = baseLdev.isCopyGuard();
        isCacheMode = baseLdev.isCache();
        // Any nonzero volume info value counts as valid.
        isVmaValid = (baseLdev.getVolumeInfo() != 0);
    }
    
    /**
     * Builds a new device of a requested size with no address yet; it heads its own one-entry LUSE
     * group, so the LUSE sums equal its own values.
     */
    public Ldev(EmulationType _emulation, BigInteger _capacity) {
        if (_emulation == null) {
            throw new IllegalArgumentException("_emulation is null");
        }
        if (_capacity == null) {
            throw new IllegalArgumentException("_capacity is null");
        }
        
        String typeName = _emulation.getType();
        emulation = new String(typeName);
        
        byte[] capacitybt = _capacity.toByteArray();
        mMaxLba = new BigInteger(capacitybt);
        // The requested LBA count is kept as the real LBA, while capacity is adjusted by the
        // emulation type and the cylinder count follows from the adjusted value.
        capacity = _emulation.correctCapacity(mMaxLba);
        mCylinder = _emulation.lbaToCyl(capacity);
        
        luseList.add(this);
    }
    
    /**
     * Returns the parent device's modified copy; throws NullPointerException if setDeviceInfo was
     * never given a non-null device.
     */
    public ExternalDevice getDeviceInfo() {
        return (ExternalDevice) deviceInfo.getModified();
    }
    
    /**
     * A null argument is ignored, so the parent can be set here but never cleared.
     */
    protected void setDeviceInfo(ExternalDevice _deviceInfo) {
        if (_deviceInfo != null) {
            deviceInfo = _deviceInfo;
        }
    }
    
    public int getCu() {
        return cu;
    }
    
    public int getLdev() {
        return ldev;
    }
    
    public void setCuLdev(int cu, int ldev) {
        this.cu = cu;
        this.ldev = ldev;
    }
    
    public int getSsid() {
        return ssid;
    }
    
    public void setSsid(int ssid) {
        this.ssid = ssid;
    }
    
    public String getEmulationType() {
        return new String(emulation);
    }
    
    /**
     * Returns false whenever the emulation type cannot be looked up, for instance before a parent
     * device is set.
     */
    public boolean isOpenVol() {
        boolean result = false;
	EmulationType temuInfo = getEmulationTypeInfo();
	if (temuInfo != null) {
	    result = temuInfo.isOpenType();
	}
	return result;
    }
    
    /**
     * Returns a new BigInteger of equal value, rebuilt from the two's-complement bytes.
     */
    public BigInteger getCapacity() {
        byte[] capacitybt = capacity.toByteArray();
        return new BigInteger(capacitybt);
    }
    
    //★LUSE使用時全論理容量取得
    public BigInteger getLuseCapacity() {
        // LDEV単位容量を取得する
        BigInteger lusecapacity = BigInteger.ZERO;
        
        // Sums getCapacity over every group member, head included; members of 100 and 50 LBAs give
        // 150.
        Iterator it = luseList.iterator();
        Ldev ldev;
        
        while (it.hasNext()) {
            ldev = (Ldev) it.next();
            
            // LDEV単位の容量を加算する
            lusecapacity = lusecapacity.add(ldev.getCapacity());
        }
        
        return lusecapacity;
    }
    
    public BigInteger getRealLba() {
        byte[] capacitybt = mMaxLba.toByteArray();
        return new BigInteger(capacitybt);
    }
    
    public BigInteger getLuseRealLba() {
        // LDEV単位容量を取得する
        BigInteger lusecapacity = BigInteger.ZERO;
        
        // Same walk as getLuseCapacity, but over the raw LBA counts instead of the corrected
        // capacities.
        Iterator it = luseList.iterator();
        Ldev ldev;
        
        while (it.hasNext()) {
            ldev = (Ldev) it.next();
            
            // LDEV単位の容量を加算する
            lusecapacity = lusecapacity.add(ldev.getRealLba());
        }
        
        return lusecapacity;
    }
    
    /**
     * Follows deviceInfo to the shared emulation type manager; a null anywhere along that chain is
     * caught and yields null.
     */
    protected EmulationType getEmulationTypeInfo() {
        EmulationType result = null;
            try {
                result = deviceInfo.luDctl.emulationTypeManager.getEmulationTypeInfo(emulation);
            } catch (NullPointerException exception) {
            }
        return result;
    }
    
    public BigInteger getCapacityByCylinder() {
        return mCylinder;
    }
    
    //★LUSE使用時全論理容量取得
    public BigInteger getLuseCapacityByCylinder() {
        // LDEV単位容量を取得する
        BigInteger lusecapacity = BigInteger.ZERO;
        
        // Same walk again, summing cylinder counts.
        Iterator it = luseList.iterator();
        Ldev ldev;
        
        while (it.hasNext()) {
            ldev = (Ldev) it.next();
            
            // LDEV単位の容量を加算する
            lusecapacity = lusecapacity.add(ldev.getCapacityByCylinder());
        }
        
        return lusecapacity;
    }
    
    public int getHostPathCnt() {
        return hostPathCnt;
    }
    
    public int status() {
        return getStatus();
    }
    
    /**
     * Status comes from the modified copy of the LUSE head, so every member of a group reports the
     * head's pending status; luseList must hold at least one entry.
     */
    public int getStatus() {
        return  ((Ldev)((Ldev)luseList.get(0)).getModified()).status;
    }
    
    /**
     * Reads the committed status from the original, which is what every canSetX check tests.
     */
    public int getOrgStatus() {
        return ((Ldev)getOriginal()).status;
    }
    
    /**
     * Values rejected by chkStatus leave status unchanged.
     */
    protected void setStatus(int status) {
        if (chkStatus(status)) {
            this.status = status;
        }
    }
    
    /**
     * Returns a shallow copy so callers cannot resize or reorder the list shared by the group.
     */
    public Collection getLuseList() {
        return (ArrayList) luseList.clone();
    }
    
    /**
     * The list is shared by reference among all members of a LUSE group; null is ignored.
     */
    protected void setLuseList(ArrayList _luseList) {
        if (_luseList != null) {
            luseList = _luseList;
        }
    }
    
    /**
     * Membership goes by address: the device is a component when its CU and LDEV differ from the
     * head's, so the head itself returns false.
     */
    public boolean isLuseComponent() {
        return !this.equals(luseList.get(0));
    }
    
    /**
     * Pads each part to two uppercase hex digits from the zero string: cu 1 and ldev 10 give
     * "01:0A"; values with three or more digits are left unpadded.
     */
    public String toString() {
        final String strZero = "00";
        
        String _cu = Integer.toHexString(cu).toUpperCase();
        if (_cu.length() < strZero.length()) {
            int prefixLength = _cu.length();
            String prefix = strZero.substring(prefixLength);
            _cu = prefix + _cu;
        }
        
        String _ldev = Integer.toHexString(ldev).toUpperCase();
        if (_ldev.length() < strZero.length()) {
            int prefixLength = _ldev.length();
            String prefix = strZero.substring(prefixLength);
            _ldev = prefix + _ldev;
        }
        
        return new String(_cu + ":" + _ldev);
    }
    
    public int getSlpr() {
        return getDeviceInfo().getSlpr();
    }
    
    public int getClpr() {
        return getDeviceInfo().getClpr();
    }
    
    /**
     * Allowed only when the committed status is 10, the code chgInternalStatus gives for a normal
     * device.
     */
    public boolean canSetBlockade(){
        
        //現在のSTATUSがNORMALであればTURE,それ以外はすべてFALSE
        return getOrgStatus() == 10;
    }
    
    /**
     * Allowed only when the committed status is 80, the code chgInternalStatus gives for a blocked
     * device.
     */
    public boolean canSetRestore(){
        
        //現在のSTATUSがBLOCKEDであればTURE,それ以外はすべてFALSE
        return getOrgStatus() == 80;
    }

    
    /**
     * Returns this unchanged when the operation is not permitted, otherwise a clone tagged with
     * the operation and carrying the target status. Both checks run, but at most one can pass
     * because they require different committed statuses.
     */
    public PresetData setValidation(int _operation) {
        Ldev result = this;
        
        if(canSetBlockade() && _operation == OP_BLOCKADE) {
          result = (Ldev) clone(_operation);
          result.setStatus(80);
        }

        if(canSetRestore() && _operation == OP_RESTORE) {
          result = (Ldev) clone(_operation);
          result.setStatus(10);
        }

        return result;
    }
    
    /**
     * Returns null for any nParam other than the two VALID codes; nError starts at -1, the value
     * setApplyResult reports as not run.
     */
    protected EXDLUValidation getValidationApplyData(int nVALID) {
        EXDLUValidation applyData = null; 
        if (nVALID == VALID_BLOCKADE || nVALID == VALID_RESTORE) {
          applyData = new EXDLUValidation();
          applyData.nParam = nVALID;
          applyData.nCU    = cu;
          applyData.nLDEV  = ldev;
          applyData.nError = -1;
        }
        return applyData;
    }

    /**
     * On success, the target status held by this modified copy is written to the original, so
     * getOrgStatus and later canSetX checks see it.
     */
    protected int setValidationApplyResult(EXDLUValidation applyResult) {
        int nError = applyResult.nError;
        if (nError == 0) {
            ((Ldev) getOriginal()).setStatus(status);
        }
        return nError;
    }
    
    public boolean canSetFormat() {
        return getOrgStatus() == 10;
    }
    
    /**
     * Format moves a normal device to status 50, the status canSetFormatCancel requires.
     */
    public PresetData setFormat() {
        Ldev result = this;
        
        if (canSetFormat()) {
            result = (Ldev) clone(OP_FORMAT);
            result.setStatus(50);
        }
        return result;
    }
    
    protected EXDLUFormat getFormatApplyData() {
        EXDLUFormat applyData = new EXDLUFormat();
        applyData.nCU    = cu;
        applyData.nLDEV  = ldev;
        applyData.nError = -1;
        return applyData;
    }
    
    protected int setFormatApplyResult(EXDLUFormat applyResult) {
        int nError = applyResult.nError;
        if (nError == 0) {
            ((Ldev) getOriginal()).setStatus(status);
        }
        return nError;
    }
    
    public boolean canSetFormatCancel() {
        return getOrgStatus() == 50;
    }
    
    /**
     * Cancel is offered only while the committed status is 50, and it returns the device to 10.
     */
    public PresetData setFormatCancel() {
        Ldev result = this;
        
        if (canSetFormatCancel()) {
            result = (Ldev) clone(OP_FORMAT_CANCEL);
            result.setStatus(10);
        }
        return result;
    }
    
    protected EXDLUFormatCancel getFormatCancelApplyData() {
        EXDLUFormatCancel applyData = new EXDLUFormatCancel();
        applyData.nCU    = cu;
        applyData.nLDEV  = ldev;
        applyData.nError = -1;
        return applyData;
    }
    
    protected int setFormatCancelApplyResult(EXDLUFormatCancel applyResult) {
        int nError = applyResult.nError;
        if (nError == 0) {
            ((Ldev) getOriginal()).setStatus(status);
        }
        return nError;
    }
    
    public boolean canSetCacheDestage() {
        return getOrgStatus()==10;
    }
    
    public PresetData setCacheDestage() {
        Ldev result = this;
        // Destage is offered only while the committed status is 10.
        if (canSetCacheDestage()) {
            result = (Ldev)clone(OP_DESTAGE);
            result.setStatus(30);
        }
        return result;
    }
    
    protected EXDLUDestage getCacheDestageApplyData() {
        EXDLUDestage applyData = new EXDLUDestage();
        applyData.nCU    = cu;
        applyData.nLDEV  = ldev;
        applyData.nError = -1;
        return applyData;
    }
    
    protected int setCacheDestageApplyResult(EXDLUDestage applyResult) {
        int nError = applyResult.nError;
        if (nError == 0) {
            ((Ldev) getOriginal()).setStatus(status);
        }
        return nError;
    }
    
    /**
     * Drops the parent reference before the superclass finalizer runs.
     */
    protected void finalize() throws Throwable {
        deviceInfo = null;
        super.finalize();
    }
    
    /**
     * A component also counts as modified when its head is, so a pending change on the group head
     * shows on every member.
     */
    public boolean isModify() {
        boolean boolcomp = super.isModify();        
        //★LUSE上のコンポーネントLDEVを処理するときは親を走査する。
        if (isLuseComponent()) {
            boolcomp |= ((Ldev) luseList.get(0)).isModify();
        }
        return boolcomp;
    }
    
    /**
     * Picks the request builder from the stored operation; when no operation code matches, the
     * result is null.
     */
    public Object getApplyData() {
        Object result = null;
        
        int operation = getOperation();
        if (operation == OP_BLOCKADE) {
            result = getValidationApplyData(Ldev.VALID_BLOCKADE);
        }
        if (operation == OP_RESTORE) {
            result = getValidationApplyData(Ldev.VALID_RESTORE);
        }
        
        if (operation == OP_FORMAT) {
            result = getFormatApplyData();
        }
        if (operation == OP_FORMAT_CANCEL) {
            result = getFormatCancelApplyData();
        }
        if (operation == OP_DESTAGE) {
            result = getCacheDestageApplyData();
        }
        return result;
    }
    
    //★戻り値は０：正常終了，１：異常終了，－１：実行していない
    protected int setApplyResult(Object applyResult) {
        // The request type built by getApplyData decides which handler runs; any other object
        // throws ClassCastException.
        int result = -1;
        if (applyResult instanceof EXDLUValidation) {
            result = setValidationApplyResult((EXDLUValidation)applyResult);
        } else if (applyResult instanceof EXDLUFormat) {
            result = setFormatApplyResult((EXDLUFormat)applyResult);
        } else if (applyResult instanceof EXDLUFormatCancel) {
            result = setFormatCancelApplyResult((EXDLUFormatCancel)applyResult);
        } else if (applyResult instanceof EXDLUDestage) {
            result = setCacheDestageApplyResult((EXDLUDestage) applyResult);
        } else {
            throw new ClassCastException();
        }
        return result;
    }
    
    /**
     * Weights the CU difference by 65536 so it outranks the LDEV difference: cu 1 ldev 5 against
     * cu 0 ldev 200 gives 65536 - 195 = 65341, positive.
     */
    private int compare(int cu1, int ldev1, int cu2, int ldev2) {
        return (((cu1 - cu2) << 16) + (ldev1 - ldev2));
    }
    
    public int compare(Ldev o1, Ldev o2) {
        return compare(o1.cu, o1.ldev, o2.cu, o2.ldev);
    }
    
    public int compare(Ldev o1, EXDLUValidation o2) {
        return compare(o1.cu, o1.ldev, o2.nCU, o2.nLDEV);
    }
    
    public int compare(Ldev o1, EXDLUFormat o2) {
        return compare(o1.cu, o1.ldev, o2.nCU, o2.nLDEV);
    }
    
    public int compare(Ldev o1, EXDLUFormatCancel o2) {
        return compare(o1.cu, o1.ldev, o2.nCU, o2.nLDEV);
    }
    
    public int compare(Ldev o1, EXDLUDestage o2) {
        return compare(o1.cu, o1.ldev, o2.nCU, o2.nLDEV);
    }
    
    //★Errorのときは、ClassCastExceptionをThrow
    public int compare(Object o1, Object o2) {
        // Mixed pairs with the request record first swap the arguments and negate the result, so
        // both argument orders agree in sign.
        int result = -1;
        if (o1 instanceof Ldev && o2 instanceof Ldev) {
            result = compare((Ldev)o1, (Ldev)o2);
        } else if (o1 instanceof Ldev && o2 instanceof EXDLUValidation) {
            result = compare((Ldev)o1, (EXDLUValidation)o2);
        } else if (o1 instanceof EXDLUValidation && o2 instanceof Ldev) {
            result = -compare((Ldev)o2, (EXDLUValidation)o1);
        } else if (o1 instanceof Ldev && o2 instanceof EXDLUFormat) {
            result = compare((Ldev)o1, (EXDLUFormat)o2);
        } else if (o1 instanceof EXDLUFormat && o2 instanceof Ldev) {
            result = -compare((Ldev)o2, (EXDLUFormat)o1);
        } else if (o1 instanceof Ldev && o2 instanceof EXDLUFormatCancel) {
            result = compare((Ldev)o1, (EXDLUFormatCancel)o2);
        } else if (o1 instanceof EXDLUFormatCancel && o2 instanceof Ldev) {
            result = -compare((Ldev)o2, (EXDLUFormatCancel)o1);
        } else if (o1 instanceof Ldev && o2 instanceof EXDLUDestage) {
            result = compare((Ldev)o1, (EXDLUDestage)o2);
        } else if (o1 instanceof EXDLUDestage && o2 instanceof Ldev) {
            result = -compare((Ldev)o2, (EXDLUDestage)o1);
        } else {
            throw new ClassCastException();
        }
        return result;
    }
    
    /**
     * Equality is address equality; comparing with an unsupported type throws inside compare, and
     * the exception is caught here and gives false.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        try {
            result = (compare(this, obj) == 0);
        } catch (Exception exception) {
        }
        return result;
    }
    
    public int compareTo(Object obj) {
        return compare(this, obj);
    }
    
    /**
     * Accepts only the four codes chgInternalStatus can produce.
     */
    public static boolean chkStatus(int status) {
        return status == 10 || status == 80 ||
        status == 50 || status == 20;
    }
    
    //★外部ステータスから内部ステータスへの変換
    protected static int chgInternalStatus(int extStatus) {
        // Unlisted external codes, ST_LDEV_UNKNOWN among them, fall to 20; correcting, copy and
        // read-only devices all map to the normal code 10.
        int result = 20;
        switch(extStatus) {
            case ST_LDEV_CORRECT:
            case ST_LDEV_NORMAL:
            case ST_LDEV_COPY:
            case ST_LDEV_RONLY:
                result = 10;
                break;
            case ST_LDEV_BLOCKED:
                result = 80;
                break;
            case ST_LDEV_FORMAT:
                result = 50;
                break;
        }
        return result;
    }
}
