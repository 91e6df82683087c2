/*
 * Models one external storage device for a client-side preset workflow. It builds its state from
 * server mapping or discovery records, lets callers stage changes on clones tagged with an
 * operation code, turns the staged operation into a server request, and writes a successful result
 * back onto the object from getOriginal. The constructors resolve each reported path into an
 * ExternalLu, group them in an ExternalAltPath, and attach logical devices taken from
 * LuOperationDataControl. Status is folded from path and logical-device status bit sets by a fixed
 * priority. The same class also orders devices and matches them against server request records.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDADDPath;
import lanvivan.serverex.data.EXDExternalDiskMaintenance;
import lanvivan.serverex.data.EXDLUMapping;
import lanvivan.serverex.data.EXDLuPathInfo;
import lanvivan.serverex.data.EXDReleaseLU;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoEx;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoSx;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDsetADDLU;
import lanvivan.serverex.data.EXDsetADDLUEx;

/**
 * Acts as its own Comparator so that devices and request records can be looked up in sorted
 * collections. The operation codes passed to clone and checked by getOperation (1 to 6) share
 * their values with the OP_ constants below.
 */
public class ExternalDevice extends PresetData implements Comparable, Comparator {
	/**
	 * Marks exg and pgid as not yet assigned.
	 */
	public static int NO_VALUE = -1;
	/**
	 * Default upper bound on how many logical devices setEmulation creates through recreateLdev.
	 */
	public static int MAX_DIVIDE = 256;

	public static final int OP_ADD_LU = 1;

	public static final int OP_DEL_LU = 2;
	public static final int OP_VERIFY = 3;
	public static final int OP_DESTAGE = 4;
	public static final int OP_CACHE_ENABLE = 5;
	public static final int OP_CACHE_DISABLE = 6;

	/**
	 * Same value that maxEntry returns for the delete operation (code 2).
	 */
	public static final int PRESET_MAX_DELLU = 256;

	public static int DEVICE_DASD = 1;
	public static int DEVICE_TAPE = 2;
	public static int DEVICE_CDROM = 5;
	public static int DEVICE_AUTO_CHANGER = 8;
	public static int DEVICE_UNKNOWN = 255;

	public static int EXG_MIN = VdevManager.EXG_MIN;
	public static int EXG_MAX = VdevManager.EXG_MAX;
	public static int PGID_MIN = VdevManager.PGID_MIN;
	public static int PGID_MAX = VdevManager.PGID_MAX;

	public static int LDEVMAP_INTERVAL_MIN = 0;
	public static int LDEVMAP_INTERVAL_MAX = 256;

	/**
	 * The ST_ values double as bit positions: getPathStatus and getLdevStatusSum set the bit whose
	 * index equals the status, and getPrincipalStatus reads the bits back by these same numbers.
	 */
	public static final int ST_NORMAL = 10;
	public static final int ST_DISCONNECT = 13;
	public static final int ST_CHECKING = 15;
	public static final int ST_UNKNOWN = 20;
	public static final int ST_DESTAGE = 30;
	public static final int ST_PURGE = 31;
	public static final int ST_PURGE_FAILED = 32;
	public static final int ST_DELETE = 40;
	public static final int ST_FORMAT = 50;
	public static final int ST_PATHCHG = 60;
	public static final int ST_WARNING = 70;
	public static final int ST_BLOCKADE = 80;

	public static final int EX_DEV_INFO_NORMAL = 0;
	public static final int EX_DEV_INFO_SATA = 1;
	public static final int EX_DEV_INFO_BD = 2;
	public static final int EX_DEV_INFO_NLFC = 4;
	/**
	 * Bit 0x8000 marks an inherited drive class; each INHERIT_ constant is this bit ORed with one
	 * of the base classes above, for example 32768 | 2 = 32770.
	 */
	public static final int EX_DEV_INFO_MASK_INHERIT = 32768;
	public static final int EX_DEV_INFO_INHERIT_NORMAL = 32768;
	public static final int EX_DEV_INFO_INHERIT_SATA = 32769;
	public static final int EX_DEV_INFO_INHERIT_BD = 32770;
	public static final int EX_DEV_INFO_INHERIT_NLFC = 32772;

	protected static final int APPLY_NO_FORMAT = 0;
	protected static final int APPLY_FORMAT_EXEC = 1;
	protected static final byte APPLY_NORMAL = 0;
	protected static final byte APPLY_FORCE = 1;

	protected static final int MNT_VERIFY = 2;
	protected static final int MNT_DESTAGE = 1;
	protected static final int MNT_CACHE_DISABLE = 3;
	protected static final int MNT_CACHE_ENABLE = 4;

	/**
	 * Bits of the server LU table flag: 128 marks a supported device, 64 makes the constructor
	 * inspect the destage counter, 4 sets I/O suppression, and a set bit 2 means cache mode is
	 * off.
	 */
	protected static final int FLG_SUPPORT_DEVICE = 128;
	protected static final int FLG_PS_OFF = 64;

	protected static final int FLG_IO_SUPPRESSION = 4;

	protected static final int FLG_CACHE_MODE = 2;

	/**
	 * Bit values that getAddLuApplyData ORs into byExternalLUmode; the same numbers are written
	 * there as literals.
	 */
	protected static final byte MODE_HICOPY = -128;
	protected static final byte MODE_CACHE_THROUGH = 64;

	protected static final byte MODE_VMA = 32;
	protected static final byte MODE_RCMD = 16;

	/**
	 * Values of nVdevStatus in the extended mapping record, mapped to mStatus by the mapping
	 * constructor.
	 */
	protected static final int VDEV_ST_NORMAL = 0;

	protected static final int VDEV_ST_PURGE = 1;
	protected static final int VDEV_ST_PURGE_FAILED = 2;

	protected String logName;

	/**
	 * Taken from sExtDevidenfer; mStrDevIdentifier, not this field, is what toString uses.
	 */
	protected String characteristic;
	protected String name;
	protected int type;
	/**
	 * Capacity is lbaMax minus lbaOffset; both are read from the server bytes as non-negative
	 * big-endian numbers.
	 */
	protected BigInteger lbaMax;
	protected BigInteger lbaOffset;

	EmulationType emulation;

	protected int exg;
	protected int pgid;

	protected boolean isSupported;
	protected boolean flgFormatExec;
	protected boolean mflgForceApply;
	protected int mDestageProgress;
	/**
	 * Device-level status (one of the ST_ values) that getPathStatus and getStatus combine with
	 * the per-path and per-logical-device status.
	 */
	protected int mStatus;
	protected boolean mflgIoSuppression;
	protected boolean mflgCacheMode;
	/**
	 * Starts as a 20-byte zero array and is replaced by byExtDevidenfer2 when the server sends it;
	 * mStrDevIdentifier holds its hex form.
	 */
	protected byte[] mDeviceIdentifier;
	protected int mExDevInfo;
	protected String mStrDevIdentifier;

	/**
	 * Number of alternate paths enteredPreset tries to assign; setRequiredPathCount keeps it
	 * between 1 and 8, and the default is 2.
	 */
	protected int mRequiredPathCount;

	protected int mClpr;
	protected int mSlpr;
	protected boolean mflgSlprLimitOfCu;

	/**
	 * Kept between LDEVMAP_INTERVAL_MIN and LDEVMAP_INTERVAL_MAX (0 to 256) by setLdevMapInterval.
	 */
	protected int mLdevMapInterval;
	protected boolean mflgExceptOpenV;

	protected byte mDevFlag;

	protected LuOperationDataControl luDctl;

	protected ExternalProduct product;
	protected ExternalAltPath altPath;

	/**
	 * Logical devices carved from this device. clone copies the list itself, so a clone can clear
	 * or refill it without touching the source list.
	 */
	protected ArrayList ldevs;

	/**
	 * When null, enteredPreset picks the first alternate path itself; otherwise these LUs restrict
	 * which candidate paths may be used.
	 */
	protected Collection mAutoAssginRequirePaths;
	/**
	 * Alternate paths saved by enteredPreset when no required path matched; cancel puts them back
	 * and clears the field.
	 */
	protected ArrayList mAltPathBackup;

	protected boolean mVmaValid;
	protected VmaInfo mVmaInfo;

	protected boolean mflgCmd;

	/**
	 * Only the defaults, without luDctl; methods that call through luDctl need one of the public
	 * constructors.
	 */
	protected ExternalDevice() {
		logName = "ExternalDevice";
		characteristic = new String();
		name = new String();
		type = DEVICE_UNKNOWN;
		lbaMax = BigInteger.ZERO;
		lbaOffset = BigInteger.ZERO;
		emulation = null;
		exg = NO_VALUE;
		pgid = NO_VALUE;
		isSupported = false;
		flgFormatExec = false;
		mflgForceApply = false;
		mDestageProgress = 0;
		mStatus = ST_NORMAL;
		mflgIoSuppression = false;
		mflgCacheMode = true;
		mDeviceIdentifier = new byte[20];
		mExDevInfo = 0;
		mStrDevIdentifier = "";
		mRequiredPathCount = 2;
		mClpr = 0;
		mSlpr = 0;
		mflgSlprLimitOfCu = true;
		mLdevMapInterval = 0;
		mflgExceptOpenV = false;
		mDevFlag = 0;
		luDctl = null;
		product = new ExternalProduct();
		altPath = new ExternalAltPath();
		ldevs = new ArrayList();
		mAutoAssginRequirePaths = null;
		mAltPathBackup = null;
		mVmaValid = false;
		mVmaInfo = new VmaInfo();
		mflgCmd = false;
	}

	/**
	 * Builds a device that the server already has mapped. Order matters: the exg and pgid must be
	 * registered with the VdevManager before getPgToLdev is asked for the logical devices of that
	 * group. A port or WWN entry id that cannot be resolved is logged and raises
	 * IllegalArgumentException, so the constructor never yields a device with a dangling path.
	 */
	public ExternalDevice(LuOperationDataControl _luDctl, ExternalProduct _product, EXDgetExtMappingLuInfo _luInfo)
			throws EXDException {
		logName = "ExternalDevice";
		characteristic = new String();
		name = new String();
		type = DEVICE_UNKNOWN;
		lbaMax = BigInteger.ZERO;
		lbaOffset = BigInteger.ZERO;
		emulation = null;
		exg = NO_VALUE;
		pgid = NO_VALUE;
		isSupported = false;
		flgFormatExec = false;
		mflgForceApply = false;
		mDestageProgress = 0;
		mStatus = ST_NORMAL;
		mflgIoSuppression = false;
		mflgCacheMode = true;
		mDeviceIdentifier = new byte[20];
		mExDevInfo = 0;
		mStrDevIdentifier = "";
		mRequiredPathCount = 2;
		mClpr = 0;
		mSlpr = 0;
		mflgSlprLimitOfCu = true;
		mLdevMapInterval = 0;
		mflgExceptOpenV = false;
		mDevFlag = 0;
		luDctl = null;
		product = new ExternalProduct();
		altPath = new ExternalAltPath();
		ldevs = new ArrayList();
		mAutoAssginRequirePaths = null;
		mAltPathBackup = null;
		mVmaValid = false;
		mVmaInfo = new VmaInfo();
		mflgCmd = false;
		// Stays 0 (VDEV_ST_NORMAL) for the plain mapping record, which has no nVdevStatus field.
		int _status = 0;
		if (_product == null) {
			throw new IllegalArgumentException("_product is null");
		}

		if (_luInfo == null) {
			throw new IllegalArgumentException("_luInfo is null");
		}

		if (_luDctl == null) {
			throw new IllegalArgumentException("_luDctl is null");
		}

		product = _product;
		luDctl = _luDctl;
		characteristic = new String(_luInfo.sExtDevidenfer);
		name = new String(_luInfo.sExtDevName);
		lbaMax = new BigInteger(1, _luInfo.byExtMaxLBA);
		lbaOffset = new BigInteger(1, _luInfo.byExtLBAOffset);
		type = _luInfo.nDevtypec;
		// The server uses an internal group numbering; fromInternalExg converts it here, and
		// toInternalExg converts it back when building requests.
		exg = VdevManager.fromInternalExg(_luInfo.nExGroupID);
		pgid = _luInfo.nExtPGroupID;
		mSlpr = _luInfo.nSLPAR;
		mClpr = _luInfo.nCLPAR;
		mDevFlag = _luInfo.nLUTableflag;
		// With a flag of 198 (128 + 64 + 4 + 2) the device is supported, the destage counter is
		// consulted, I/O suppression is on and cache mode is off.
		isSupported = (_luInfo.nLUTableflag & FLG_SUPPORT_DEVICE) == FLG_SUPPORT_DEVICE;
		mflgCmd = chkCmd(name);
		if (_luInfo instanceof EXDgetExtMappingLuInfoEx) {
			_status = ((EXDgetExtMappingLuInfoEx) _luInfo).nVdevStatus;
		}

		// Any value other than these three leaves mStatus at ST_NORMAL.
		switch (_status) {
		case VDEV_ST_NORMAL:
			// A positive destage counter means destage is still running: a
			// counter of 30 gives a progress of 70.
			if ((_luInfo.nLUTableflag & FLG_PS_OFF) != 0) {
				if (_luInfo.byDstgstats > 0) {
					mStatus = ST_DESTAGE;
					mDestageProgress = 100 - _luInfo.byDstgstats;
				} else {
					mStatus = ST_DISCONNECT;
				}
			}
			break;
		case VDEV_ST_PURGE:
			mStatus = ST_PURGE;
			// Purge reuses the destage counter, so a counter of 40 shows a purge progress of 60.
			mDestageProgress = 100 - _luInfo.byDstgstats;
			break;
		case VDEV_ST_PURGE_FAILED:
			mStatus = ST_PURGE_FAILED;
			break;
		}
		luDctl.getVdevManager().setExgPg(exg, pgid);
		RJDataPort _basePortInfo = luDctl.getBasePortInfo();
		ArrayList _luList = new ArrayList();
		ArrayList _sortedLuPathInfoList = new ArrayList();
		for (int i = 0; i < _luInfo.LuPathInfo.length; i++) {
			// Shift binds tighter than AND, so index i tests mask bit 0x80 >> i: index 0 tests
			// 0x80 and index 3 tests 0x10. From index 8 on the mask is zero and the entry is
			// skipped. Entries whose path status is 0 are also left out.
			if ((_luInfo.byAltpthbmps & 128 >> i) == 0) {
				continue;
			}

			EXDLuPathInfo _luPathInfo = _luInfo.LuPathInfo[i];
			if ((_luPathInfo != null) && (_luPathInfo.byExtPathStatus != 0)) {
				_sortedLuPathInfoList.add(_luPathInfo);
			}

		}

		// Sorting by priority before building the LUs decides the order of the resulting alternate
		// path list, which later code reads by position.
		Collections.sort(_sortedLuPathInfoList, new EXDLuPathInfoPriorityComparator());
		for (Iterator it = _sortedLuPathInfoList.iterator(); it.hasNext();) {
			EXDLuPathInfo _luPathInfo = (EXDLuPathInfo) it.next();
			int _portId = _luPathInfo.nExtPortID;
			RJDataPortInf _portInfo = _basePortInfo.getPortInf(_portId);
			if (_portInfo == null) {
				String message = new StringBuffer().append("Invalid port id(").append(_portId).append(")").toString();
				LoggingUtilities.putLog(luDctl.getCommonDataControl(), logName, message);
				throw new IllegalArgumentException(message);
			}

			int _wwnId = _luPathInfo.nExtWWNEntryID;
			ExternalDeviceWWN _wwn = luDctl.getWwnInfo(_wwnId);
			if (_wwn == null) {
				String message = new StringBuffer().append("Invalid wwn entry id(").append(_wwnId).append(")")
						.toString();
				LoggingUtilities.putLog(luDctl.getCommonDataControl(), logName, message);
				throw new IllegalArgumentException(message);
			}

			ExternalLu _lu = new ExternalLu(this, _portInfo, _wwn, _luPathInfo.nExtLUN, _luPathInfo.byExtPathStatus,
					_luPathInfo.byOwnerPrio);
			_lu.setSupport(isSupported);
			_luList.add(_lu);
		}

		WwnManager _wwnManager = luDctl.getWwnManager();
		altPath = new ExternalAltPath(_wwnManager, this, _luList);
		LdevManager _ldevManager = luDctl.getLdevManager();
		// Each logical device found for the group is pointed back at this device and registered
		// again in the LdevManager.
		Collection _ldevList = luDctl.getPgToLdev(exg, pgid);
		for (Iterator it = _ldevList.iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			_ldev.setDeviceInfo(this);
			ldevs.add(_ldev);
			_ldevManager.putLdev(_ldev);
		}

		// Taken from the table flag first, then replaced by the first logical device's settings
		// when any exist, since those are per-LDEV values.
		mflgIoSuppression = (_luInfo.nLUTableflag & FLG_IO_SUPPRESSION) != 0;
		mflgCacheMode = (_luInfo.nLUTableflag & FLG_CACHE_MODE) == 0;
		if (!ldevs.isEmpty()) {
			Ldev _ldev = (Ldev) ldevs.get(0);
			mflgIoSuppression = _ldev.isIoSuppression;
			mflgCacheMode = _ldev.isCacheMode;
			mVmaValid = _ldev.isVmaValid;
		}

		if (_luInfo.byExtDevidenfer2 != null) {
			mDeviceIdentifier = _luInfo.byExtDevidenfer2;
			mStrDevIdentifier = Utility.byteArrayToHexString(mDeviceIdentifier);
		}

		mExDevInfo = _luInfo.nDevclass;
	}

	/**
	 * Builds a candidate device from a discovery record, holding exactly one path through the
	 * given WWN. Cache mode is switched off for HP OEM systems, for names ending in "-CM", and for
	 * own products. Suppression is forced on when normal I/O is not supported. luDctl and product
	 * must be set before these checks, because isSupportNormalIo and getProduct read them.
	 */
	public ExternalDevice(LuOperationDataControl _luDctl, ExternalProduct _product, EXDgetExtDiscoveryLUNInfo _luInfo,
			ExternalDeviceWWN _wwn) throws EXDException {
		logName = "ExternalDevice";
		characteristic = new String();
		name = new String();
		type = DEVICE_UNKNOWN;
		lbaMax = BigInteger.ZERO;
		lbaOffset = BigInteger.ZERO;
		emulation = null;
		exg = NO_VALUE;
		pgid = NO_VALUE;
		isSupported = false;
		flgFormatExec = false;
		mflgForceApply = false;
		mDestageProgress = 0;
		mStatus = ST_NORMAL;
		mflgIoSuppression = false;
		mflgCacheMode = true;
		mDeviceIdentifier = new byte[20];
		mExDevInfo = 0;
		mStrDevIdentifier = "";
		mRequiredPathCount = 2;
		mClpr = 0;
		mSlpr = 0;
		mflgSlprLimitOfCu = true;
		mLdevMapInterval = 0;
		mflgExceptOpenV = false;
		mDevFlag = 0;
		luDctl = null;
		product = new ExternalProduct();
		altPath = new ExternalAltPath();
		ldevs = new ArrayList();
		mAutoAssginRequirePaths = null;
		mAltPathBackup = null;
		mVmaValid = false;
		mVmaInfo = new VmaInfo();
		mflgCmd = false;
		// Default path status for discovery; the extended record overrides it, but a reported 0
		// falls back to 3.
		byte _pathStatus = 3;
		if (_product == null) {
			throw new IllegalArgumentException("_product is null");
		}

		if (_luInfo == null) {
			throw new IllegalArgumentException("_luInfo is null");
		}

		if (_luDctl == null) {
			throw new IllegalArgumentException("_luDctl is null");
		}

		if (_wwn == null) {
			throw new IllegalArgumentException("_wwn is null");
		}

		product = _product;
		luDctl = _luDctl;
		characteristic = new String(_luInfo.sExtDevidenfer);
		name = new String(_luInfo.sExtDevName);
		lbaMax = new BigInteger(1, _luInfo.nExtMaxLBA);
		type = _luInfo.nDevtypec;
		// Only a flag value of exactly 1 counts as supported.
		isSupported = _luInfo.nDevFlags == 1;

		if (OemType.isHP(luDctl.getOemType())) {
			mflgCacheMode = false;
		}

		mflgCmd = chkCmd(name);
		if (isCmd()) {
			mflgCacheMode = false;
		}

		if (getProduct().isOwn()) {
			mflgCacheMode = false;
		}

		int _portId = _luInfo.nExtPortID;
		RJDataPortInf _portInfo = luDctl.getBasePortInfo().getPortInf(_portId);
		if (_portInfo == null) {
			throw new IllegalArgumentException(
					new StringBuffer().append("Invalid port id(").append(_portId).append(")").toString());
		}

		ArrayList _luList = new ArrayList();
		if (_luInfo instanceof EXDgetExtDiscoveryLUNInfoEx) {
			_pathStatus = ((EXDgetExtDiscoveryLUNInfoEx) _luInfo).byExtPathStatus;
			if (_pathStatus == 0) {
				_pathStatus = 3;
			}
		}

		if (_luInfo instanceof EXDgetExtDiscoveryLUNInfoSx) {
			// Only the Sx record carries VMA data; for other records mVmaInfo stays the empty
			// default and mVmaValid stays false.
			doEXDgetExtDiscoveryLUNInfoSx((EXDgetExtDiscoveryLUNInfoSx) _luInfo);
		}

		ExternalLu _lu = new ExternalLu(this, _portInfo, _wwn, _luInfo.nExtLUN, _pathStatus, _luInfo.byOwnerValid);
		_lu.setSupport(isSupported);

		if (!isSupportNormalIo()) {
			mflgIoSuppression = true;
			mflgCacheMode = false;
		}

		if (_luInfo.byExtDevidenfer2 != null) {
			mDeviceIdentifier = _luInfo.byExtDevidenfer2;
			mStrDevIdentifier = Utility.byteArrayToHexString(mDeviceIdentifier);
		}

		_luList.add(_lu);
		WwnManager _wwnManager = luDctl.getWwnManager();
		altPath = new ExternalAltPath(_wwnManager, this, _luList);
		mExDevInfo = _luInfo.nDevclass;
	}

	/**
	 * The validity flag is computed once from the parsed VMA bytes, and isVmaValid returns this
	 * cached value.
	 */
	private void doEXDgetExtDiscoveryLUNInfoSx(EXDgetExtDiscoveryLUNInfoSx _luInfo) {
		byte[] _vmaInfo = _luInfo.byVMAInfor;
		mVmaInfo = new VmaInfo(_vmaInfo);
		mVmaValid = mVmaInfo.isValid();
	}

	/**
	 * Folds a rediscovered copy of the same device into this one. The paths are merged through
	 * ExternalAltPath.merge, logical devices not yet listed are added and repointed here, and the
	 * VMA data is taken over only when the new copy's is valid. Devices that are not equal by
	 * compare are ignored.
	 */
	public void merge(ExternalDevice _newDevice) {
		if (equals(_newDevice)) {
			ExternalAltPath _newAltPath = _newDevice.getAltPathInfo();
			ExternalAltPath _altPath = getAltPathInfo();
			_altPath.merge(_newAltPath);
			for (Iterator it = _newDevice.ldevs.iterator(); it.hasNext();) {
				Ldev _newLdev = (Ldev) it.next();
				_newLdev.setDeviceInfo(this);
				if (!ldevs.contains(_newLdev)) {
					ldevs.add(_newLdev);
				}
			}

			boolean _newVmaValid = _newDevice.mVmaInfo.isValid();
			if (_newVmaValid) {
				mVmaValid = _newVmaValid;
				mVmaInfo = _newDevice.mVmaInfo;
			}
			return;
		}
	}

	public ExternalProduct getProduct() {
		return product;
	}

	protected void setProduct(ExternalProduct _product) {
		product = _product;
	}

	public String getCharacteristic() {
		return new String(characteristic);
	}

	public String getCharacteristic2() {
		return new String(mStrDevIdentifier);
	}

	public String getName() {
		return new String(name);
	}

	public int getDeviceType() {
		return type;
	}

	public boolean isSupport() {
		return isSupported;
	}

	/**
	 * Hi-copy is allowed only when the product supports it, the device has no valid VMA, and its
	 * name does not end in "-CM".
	 */
	public boolean isSupportHiCopy() {
		boolean _flg = getProduct().isSupportHiCopy();

		_flg &= (!isVmaValid());

		_flg &= (!isCmd());
		return _flg;
	}

	/**
	 * For devices whose name does not end in "-CM", normal I/O also requires
	 * luDctl.isPPInstalled() to be true.
	 */
	public boolean isSupportNormalIo() {
		boolean _flg = getProduct().isSupportNormalIo();

		if (!isCmd()) {
			_flg &= luDctl.isPPInstalled();
		}
		return _flg;
	}

	/**
	 * For example, lbaMax 1000 with lbaOffset 200 gives 800.
	 */
	public BigInteger getCapacity() {
		return lbaMax.subtract(lbaOffset);
	}

	/**
	 * Reads through getModified, so callers see staged path changes rather than the stored field.
	 */
	public ExternalAltPath getAltPathInfo() {
		return (ExternalAltPath) altPath.getModified();
	}

	/**
	 * Path count minus one, never negative: 3 paths give 2, and 0 paths give 0.
	 */
	public int getAltPathCnt() {
		Collection _altPathList = getAltPathInfo().getAltPaths();
		int _cnt = _altPathList.size();
		if (_cnt > 0) {
			_cnt--;
		}
		return _cnt;
	}

	public int getExg() {
		// Reads from getModified, while getOrgExg reads from getOriginal; cancel compares the two
		// to decide whether a reserved parity group must be released.
		return ((ExternalDevice) getModified()).exg;
	}

	public int getOrgExg() {
		return ((ExternalDevice) getOriginal()).exg;
	}

	/**
	 * Returns this unchanged when chkExg rejects the value; otherwise returns a clone staged as
	 * operation 1 that carries the new exg.
	 */
	public PresetData setExg(int _exg) {
		ExternalDevice _device = this;
		if (chkExg(_exg)) {
			_device = (ExternalDevice) clone(1);
			_device.exg = _exg;
		}

		return _device;
	}

	public int getPgid() {
		return ((ExternalDevice) getModified()).pgid;
	}

	protected void setPgid(int _pgid) {
		pgid = _pgid;
	}

	public int getExDevInfo() {
		return mExDevInfo;
	}

	/**
	 * Tests bit 0x8000 (EX_DEV_INFO_MASK_INHERIT), so 32770 is an inherited drive and 2 is not.
	 */
	public boolean isInheritDrive() {
		boolean _flg = (mExDevInfo & 0x8000) != 0;

		return _flg;
	}

	public EmulationType getEmulation() {
		return emulation;
	}

	public PresetData setEmulation(EmulationType _emu) {
		return setEmulation(_emu, MAX_DIVIDE);
	}

	/**
	 * Stages a clone carrying the new emulation. Any non-OpenV emulation clears I/O suppression,
	 * and the logical devices are rebuilt to fit it. A null emulation returns this unchanged.
	 */
	public PresetData setEmulation(EmulationType _emu, int _maxLdevCnt) {
		ExternalDevice _device = this;
		if (_emu != null) {
			_device = (ExternalDevice) clone(1);
			_device.emulation = _emu;

			if (!(_emu instanceof EmulationTypeOpenV)) {
				_device.mflgIoSuppression = false;
			}
			_device = (ExternalDevice) _device.recreateLdev(_maxLdevCnt);
		}
		return _device;
	}

	/**
	 * Splits the capacity into logical devices using the emulation's capacity list, stopping at
	 * _maxLdevCnt: a list of 300 sizes with a cap of 256 yields 256 LDEVs. Without an emulation it
	 * returns this and leaves the list alone.
	 */
	public PresetData recreateLdev(int _maxLdevCnt) {
		ExternalDevice _device = this;
		if (emulation != null) {
			_device = (ExternalDevice) clone(1);
			_device.ldevs.clear();
			BigInteger _totalLba = getCapacity();
			Collection _capacityList = _device.emulation.getHdevCapacityList(_totalLba);
			for (Iterator it = _capacityList.iterator(); (it.hasNext()) && (_device.ldevs.size() < _maxLdevCnt);) {
				BigInteger _lbaSize = (BigInteger) it.next();
				Ldev _ldev = new Ldev(_device.emulation, _lbaSize);
				_ldev.setDeviceInfo(_device);
				_device.ldevs.add(_ldev);
			}
		}
		return _device;
	}

	/**
	 * Returns new lists of each LDEV's getModified view, so adding to or removing from the result
	 * does not change this device's list.
	 */
	public Collection getLdevs() {
		ArrayList _list = new ArrayList();
		for (Iterator it = ldevs.iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			_list.add(_ldev.getModified());
		}

		return _list;
	}

	/**
	 * Leaves out LDEVs for which isLuseComponent is true.
	 */
	public Collection getLdevsWithLuse() {
		ArrayList _list = new ArrayList();
		for (Iterator it = ldevs.iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			if (!_ldev.isLuseComponent()) {
				_list.add(_ldev.getModified());
			}
		}
		return _list;
	}

	public int getHostPathCnt() {
		int _totalCnt = 0;
		for (Iterator it = getLdevs().iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			_totalCnt += _ldev.getHostPathCnt();
		}
		return _totalCnt;
	}

	public boolean hasHostPath() {
		boolean _flg = false;
		for (Iterator it = getLdevs().iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			if (_ldev.getHostPathCnt() > 0) {
				_flg = true;
				break;
			}
		}
		return _flg;
	}

	/**
	 * Checks run from highest to lowest priority: checking, destage, format, purge, purge failed,
	 * disconnect, blockade, then normal or unknown only when paths and LDEVs agree. Anything else
	 * gives ST_WARNING; for example, path ST_NORMAL with LDEV ST_WARNING yields ST_WARNING.
	 */
	public int getStatus() {
		int _status = ST_WARNING;
		int _deviceStatus = mStatus;
		int _pathStatus = getPathStatus();
		int _ldevStatus = getLdevStatus();

		if (_pathStatus == ST_CHECKING) {
			_status = ST_CHECKING;
		} else if (_pathStatus == ST_DESTAGE) {
			_status = ST_DESTAGE;
		} else if (_ldevStatus == ST_FORMAT) {
			_status = ST_FORMAT;
		} else if ((_deviceStatus == ST_PURGE) || (_pathStatus == ST_PURGE)) {
			_status = ST_PURGE;
		} else if ((_deviceStatus == ST_PURGE_FAILED) || (_pathStatus == ST_PURGE_FAILED)) {
			_status = ST_PURGE_FAILED;
		} else if ((_deviceStatus == ST_DISCONNECT) || (_pathStatus == ST_DISCONNECT)) {
			_status = ST_DISCONNECT;
		} else if (_ldevStatus == ST_BLOCKADE) {
			_status = ST_BLOCKADE;
		} else if ((_pathStatus == ST_NORMAL) && (_ldevStatus == ST_NORMAL)) {
			_status = ST_NORMAL;
		} else if ((_pathStatus == ST_UNKNOWN) && (_ldevStatus == ST_UNKNOWN)) {
			_status = ST_UNKNOWN;
		}

		return _status;
	}

	public int getDeviceStatus() {
		return getPathStatus();
	}

	/**
	 * Adds the device-level status onto the combined path bits. Destage is added only when some
	 * path is normal (bit 10), while purge and purge failed are always added, so
	 * getPrincipalStatus ranks them above plain path states.
	 */
	public int getPathStatus() {
		BitSet _pathStatus = ExternalAltPath.getPathStatusSum(getAltPathInfo().getAltPaths());

		if (mStatus == ST_DESTAGE) {
			if (_pathStatus.get(10)) {
				_pathStatus.set(30);
			}
		} else if (mStatus == ST_PURGE) {
			_pathStatus.set(31);
		} else if (mStatus == ST_PURGE_FAILED) {
			_pathStatus.set(32);
		}

		return getPrincipalStatus(_pathStatus);
	}

	public int getLdevStatus() {
		return getPrincipalStatus(getLdevStatusSum());
	}

	/**
	 * With no LDEVs the set is empty, so getLdevStatus returns ST_UNKNOWN.
	 */
	protected BitSet getLdevStatusSum() {
		BitSet _status = new BitSet();
		for (Iterator it = getLdevs().iterator(); it.hasNext();) {
			_status.set(((Ldev) it.next()).getStatus());
		}
		return _status;
	}

	public boolean isFormatExec() {
		return flgFormatExec;
	}

	/**
	 * Each call stages a clone with the flag flipped relative to this object.
	 */
	public PresetData changeFormatExecMode() {
		ExternalDevice _device = (ExternalDevice) clone(1);
		_device.flgFormatExec = (!flgFormatExec);
		return _device;
	}

	/**
	 * Operation 2 marks the clone for LU release; getApplyData then builds an EXDReleaseLU.
	 */
	public PresetData delete() {
		return (ExternalDevice) clone(2);
	}

	public void setForceMode(boolean _isForced) {
		// Writes onto the getModified object, since that is the one whose data is sent.
		ExternalDevice _device = (ExternalDevice) getModified();
		_device.mflgForceApply = _isForced;
	}

	public boolean canAddLu() {
		boolean _flg = true;

		_flg &= isSupport();

		_flg &= getAltPathInfo().canAddAllPath();
		return _flg;
	}

	/**
	 * Accepts _newLu as the first alternate path if the device is supported and can do normal I/O
	 * or hi-copy. A valid VMA requires the "51A" program product, and an inherited drive needs a
	 * selectable emulation that accepts its name. If the LU itself cannot be added, a similar
	 * candidate path on the same WWN is used instead.
	 */
	public boolean canAddLu(ExternalLu _newLu) {
		boolean _flg = false;

		ExternalAltPath _altPathInfo = getAltPathInfo();

		boolean _isVmaValid = isVmaValid();

		boolean _hasPPLppsInstalled = luDctl.isPPInstalled("51A");

		boolean _isRegistable = (!_isVmaValid) || (_hasPPLppsInstalled);

		// The flag starts true for devices that are not inherited drives; for inherited drives it
		// becomes true at the first emulation that accepts the device name, and the loop then
		// stops.
		boolean _isInheritDrive = !isInheritDrive();
		if (!_isInheritDrive) {
			String _type = getName();
			Collection _emuList = luDctl.getEmuManager().getSelectionList();
			for (Iterator it = _emuList.iterator(); (!_isInheritDrive) && (it.hasNext());) {
				EmulationType _emu = (EmulationType) it.next();
				_isInheritDrive = _emu.isInheritEmulation(_type);
			}
		}

		if ((_isRegistable) && (_isInheritDrive)) {
			if ((isSupport()) && ((isSupportNormalIo()) || (isSupportHiCopy()))) {
				if (!_altPathInfo.canAddPath(_newLu)) {
					_newLu = _altPathInfo.getSimilarCandidatePathOfWwn(_newLu);
				}
				_flg = _altPathInfo.swapAlternatePath(0, _newLu);
			}
		}
		return _flg;
	}

	/**
	 * Builds the add-LU request from the staged state. Each LDEV gets one mapping entry carrying
	 * CU, LDEV number, SSID and capacity in 8-byte form. getEmulation must be non-null here, as
	 * the type is read without a check.
	 */
	protected EXDsetADDLU getAddLuApplyData() {
		EXDsetADDLUEx _addlu = new EXDsetADDLUEx();

		_addlu.sVendorName = getProduct().getVendorName();
		_addlu.sExtSerialName = getProduct().getProductName();
		_addlu.sExtSerialNumber = getProduct().getSerial();
		_addlu.nConfigNum = getProduct().getConfigId();
		_addlu.nDevtypec = getDeviceType();
		_addlu.sExtDevidenfer = getCharacteristic();
		_addlu.sExtDevName = getName();
		_addlu.nExtMaxLBA = Utility.bigIntToByteArray(lbaMax, 8);
		_addlu.nExGroupID = VdevManager.toInternalExg(getExg());
		_addlu.nExtPGroupID = getPgid();
		_addlu.sEmuType = getEmulation().getType();
		_addlu.nFormatexec = (flgFormatExec ? 1 : 0);
		_addlu.byExtDevidenfer2 = mDeviceIdentifier;
		_addlu.nDevclass = getExDevInfo();
		_addlu.nSLPAR = mSlpr;
		_addlu.nCLPAR = mClpr;

		// Sent as -1; setAddLuApplyResult later reads the server's value from this same field.
		_addlu.nError = -1;
		_addlu.AlternatePath = ((EXDADDPath) getAltPathInfo().getApplyData()).AlternatePath;
		// Suppression sets 0x80, cache off sets 0x40 and valid VMA sets 0x20: suppression on with
		// cache on gives 0x80. The 0x10 for "-CM" names is added only to the device-level mode;
		// the per-LDEV entries copy the byte without it.
		byte b = (byte) ((byte) ((isIoSuppression() ? -128 : 0) | (isCacheMode() ? 0 : 64))
				| (isVmaValid() ? 32 : 0));

		_addlu.byExternalLUmode = b;
		_addlu.byExternalLUmode = (byte) (_addlu.byExternalLUmode | (isCmd() ? 16 : 0));
		VmaInfo _vmaInfo = getVmaInfo();
		byte _drtGuard = _vmaInfo.getOriginalGuardStatus();
		_addlu.byExtentCapa = Utility.bigIntToByteArray(_vmaInfo.getExtentCapacity(), 8);
		_addlu.LUMapping = new EXDLUMapping[ldevs.size()];
		for (int i = 0; i < ldevs.size(); i++) {
			EXDLUMapping _luMap = new EXDLUMapping();
			_addlu.LUMapping[i] = _luMap;
			Ldev _ldev = (Ldev) ldevs.get(i);
			_luMap.nCU = _ldev.getCu();
			_luMap.nLDEV = _ldev.getLdev();
			_luMap.nSSID = _ldev.getSsid();
			_luMap.nLbaCapacity = Utility.bigIntToByteArray(_ldev.getRealLba(), 8);
			_luMap.byExternalLUmode = b;
			_luMap.byDRTGuard = _drtGuard;
		}

		return _addlu;
	}

	/**
	 * On success, and only on success, copies the staged group, paths, LDEVs, flags and partitions
	 * onto the getOriginal object and reports each LDEV to the SsidManager. The returned code is
	 * whatever chkLisencedCapacityOver gives back for the server's error value.
	 */
	protected int setAddLuApplyResult(EXDsetADDLU _data) {
		int _ret = _data.nError;
		_ret = luDctl.chkLisencedCapacityOver(_ret);

		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.exg = exg;
			_original.pgid = pgid;
			_original.ldevs = ldevs;
			_original.altPath = altPath;
			_original.mflgIoSuppression = mflgIoSuppression;
			_original.mflgCacheMode = mflgCacheMode;
			_original.mSlpr = mSlpr;
			_original.mClpr = mClpr;

			for (Iterator it = ldevs.iterator(); it.hasNext();) {
				Ldev _ldev = (Ldev) it.next();
				SsidManager _ssidManager = luDctl.getSsidManager();
				_ssidManager.applyComplete(_ldev);
			}
		}
		return _ret;
	}

	protected EXDReleaseLU getDelLuApplyData() {
		EXDReleaseLU _rellu = new EXDReleaseLU();
		_rellu.nExGroupID = VdevManager.toInternalExg(getExg());
		_rellu.nExtPGroupID = getPgid();
		_rellu.nError = -1;
		_rellu.byForcemode = (mflgForceApply ? (byte) 1 : (byte) 0);

		return _rellu;
	}

	/**
	 * On success it frees the WWN entries and alternate paths, releases each LDEV from the
	 * LdevManager while emptying the original's list through the iterator, and drops this device
	 * from its product.
	 */
	protected int setReleaseLuApplyResult(EXDReleaseLU _data) {
		int _ret = _data.nError;
		_ret = luDctl.chkLisencedCapacityOver(_ret);

		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.getAltPathInfo().releaseWwnEntryId();
			getAltPathInfo().releaseAltPath();
			LdevManager _ldevManager = luDctl.getLdevManager();

			for (Iterator it = _original.ldevs.iterator(); it.hasNext();) {
				_ldevManager.release((Ldev) it.next());
				it.remove();
			}
			product.removeDevice(this);
		}
		return _ret;
	}

	/**
	 * Operation 3 makes getApplyData build a verify maintenance request.
	 */
	public PresetData setVerify() {
		ExternalDevice _device = this;

		_device = (ExternalDevice) clone(3);
		return _device;
	}

	protected EXDExternalDiskMaintenance getVerifyApplyData() {
		EXDExternalDiskMaintenance _mainte = new EXDExternalDiskMaintenance();
		_mainte.nExGroupID = VdevManager.toInternalExg(getExg());
		_mainte.nExtPGroupID = getPgid();
		_mainte.nDiskMainteFlag = MNT_VERIFY;
		_mainte.nError = -1;

		return _mainte;
	}

	/**
	 * After a successful verify the device status is reset and every path is set to checking, so
	 * getPathStatus and then getStatus report ST_CHECKING until fresh path data arrives.
	 */
	protected int setVerifyApplyResult(EXDExternalDiskMaintenance _data) {
		int _ret = _data.nError;
		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.mStatus = ST_NORMAL;
			Collection _altPaths = _original.getAltPathInfo().getAltPaths();
			for (Iterator it = _altPaths.iterator(); it.hasNext();) {
				ExternalLu _lu = (ExternalLu) it.next();
				_lu.setStatus(ExternalLu.ST_PATH_CHECKING);
			}
		}
		return _ret;
	}

	/**
	 * False only when the device status is 31 or 32 (ST_PURGE or ST_PURGE_FAILED).
	 */
	public boolean canCacheDestage() {
		int _deviceStatus = getDeviceStatus();

		boolean _flg = true;
		switch (_deviceStatus) {
		case 31:
		case 32:
			_flg = false;
		}

		return _flg;
	}

	public PresetData cacheDestage() {
		ExternalDevice _device = this;
		_device = (ExternalDevice) clone(4);
		return _device;
	}

	protected EXDExternalDiskMaintenance getCacheDestageApplyData() {
		EXDExternalDiskMaintenance _mainte = new EXDExternalDiskMaintenance();
		_mainte.nExGroupID = VdevManager.toInternalExg(getExg());
		_mainte.nExtPGroupID = getPgid();
		_mainte.nDiskMainteFlag = MNT_DESTAGE;
		_mainte.nError = -1;

		return _mainte;
	}

	/**
	 * Starts progress at 0; the destage counter from the next mapping read moves it on.
	 */
	protected int setCacheDestageResult(EXDExternalDiskMaintenance _data) {
		int _ret = _data.nError;
		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.mStatus = ST_DESTAGE;
			_original.mDestageProgress = 0;
		}
		return _ret;
	}

	protected EXDExternalDiskMaintenance getChangeCacheDisableApplyData() {
		EXDExternalDiskMaintenance _mainte = new EXDExternalDiskMaintenance();
		_mainte.nExGroupID = VdevManager.toInternalExg(getExg());
		_mainte.nExtPGroupID = getPgid();
		_mainte.nDiskMainteFlag = MNT_CACHE_DISABLE;
		_mainte.nError = -1;

		return _mainte;
	}

	/**
	 * A successful cache-disable request leaves the device in ST_PURGE; the mapping constructor
	 * later reads it from VDEV_ST_PURGE together with its progress.
	 */
	protected int setChangeCacheModeDisableResult(EXDExternalDiskMaintenance _data) {
		int _ret = _data.nError;
		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.mStatus = ST_PURGE;
			_original.mDestageProgress = 0;
		}
		return _ret;
	}

	protected EXDExternalDiskMaintenance getChangeCacheEnableApplyData() {
		EXDExternalDiskMaintenance _mainte = new EXDExternalDiskMaintenance();
		_mainte.nExGroupID = VdevManager.toInternalExg(getExg());
		_mainte.nExtPGroupID = getPgid();
		_mainte.nDiskMainteFlag = MNT_CACHE_ENABLE;
		_mainte.nError = -1;

		return _mainte;
	}

	protected int setChangeCacheModeEnableResult(EXDExternalDiskMaintenance _data) {
		int _ret = _data.nError;
		if (_ret == 0) {
			ExternalDevice _original = (ExternalDevice) getOriginal();
			_original.mStatus = ST_NORMAL;
			_original.mDestageProgress = 0;
		}
		return _ret;
	}

	/**
	 * This key is what compare uses to order and match devices: product text followed by the hex
	 * device identifier.
	 */
	public String toString() {
		return new StringBuffer().append(getProduct().toString()).append(mStrDevIdentifier).toString();
	}

	/**
	 * Builds the matching key from an add-LU request so a device can be found by compare; an empty
	 * string results for null.
	 */
	protected static String toString(EXDsetADDLU _data) {
		StringBuffer _strBuf = new StringBuffer();
		if (_data != null) {
			_strBuf.append(ExternalProduct.createKey(_data.sVendorName, _data.sExtSerialName, _data.sExtSerialNumber));
			_strBuf.append(Utility.byteArrayToHexString(_data.byExtDevidenfer2));
		}

		return _strBuf.toString();
	}

	public int getDestageProgress() {
		return mDestageProgress;
	}

	protected ExternalPathCounter getExtPathCounter() {
		return luDctl.getExtPathCounter();
	}

	public int getRequiredPathCount() {
		return mRequiredPathCount;
	}

	/**
	 * Values outside 1 to 8 are ignored and the current count stays.
	 */
	public void setRequiredPathCount(int _cnt) {
		if ((_cnt >= 1) && (_cnt <= 8)) {
			mRequiredPathCount = _cnt;
		}
	}

	/**
	 * A null list returns this unchanged, which keeps the automatic first-path choice in
	 * enteredPreset.
	 */
	public PresetData setAutoAssginRequirePaths(Collection _list) {
		ExternalDevice _device = this;
		if (_list != null) {
			_device = (ExternalDevice) clone(1);
			_device.mAutoAssginRequirePaths = _list;
		}

		return _device;
	}

	public Collection getAutoAssginRequirePaths() {
		return mAutoAssginRequirePaths;
	}

	public int getLdevMapInterval() {
		return mLdevMapInterval;
	}

	public void setLdevMapInterval(int _interval) {
		if ((_interval >= LDEVMAP_INTERVAL_MIN) && (_interval <= LDEVMAP_INTERVAL_MAX)) {
			mLdevMapInterval = _interval;
		}
	}

	public boolean canChangeExceptOpenV() {
		return true;
	}

	public void setExceptOpenV(boolean _isEXceptOpenV) {
		if (canChangeExceptOpenV()) {
			mflgExceptOpenV = _isEXceptOpenV;
		}
	}

	public boolean isExceptOpenV() {
		return mflgExceptOpenV;
	}

	/**
	 * True only if every bit of _chkFlag is set in the LU table flag copy, so testing 6 needs both
	 * 4 and 2.
	 */
	public boolean isEnabledDevFlag(int _chkFlag) {
		return (mDevFlag & _chkFlag) == _chkFlag;
	}

	public boolean isIoSuppression() {
		return mflgIoSuppression;
	}

	/**
	 * Only a staged clone with an OpenV emulation whose device supports both hi-copy and normal
	 * I/O may change suppression.
	 */
	public boolean canChangeIoSuppression() {
		boolean _flg = isClone();

		_flg &= isSupportHiCopy();

		_flg &= isSupportNormalIo();

		_flg &= (getEmulation() instanceof EmulationTypeOpenV);
		return _flg;
	}

	/**
	 * Turning suppression on also forces cache mode off, even when the request to change
	 * suppression was refused because the flag was already on.
	 */
	public void setIoSuppression(boolean _isSuppressIo) {
		if (canChangeIoSuppression()) {
			mflgIoSuppression = _isSuppressIo;
		}

		if (mflgIoSuppression) {
			mflgCacheMode = false;
		}
	}

	public boolean isCacheMode() {
		return mflgCacheMode;
	}

	/**
	 * Cache mode is fixed when suppression is on, for "-CM" names, for own products, and on any
	 * object that is not a clone.
	 */
	public boolean canChangeCacheMode() {
		boolean _flg = (isClone());

		_flg &= (!isIoSuppression());

		_flg &= (!isCmd());

		_flg &= (!getProduct().isOwn());
		return _flg;
	}

	public void setCacheMode(boolean _isCacheMode) {
		if (canChangeCacheMode()) {
			mflgCacheMode = _isCacheMode;
		}
	}

	/**
	 * False while the device status is 13, 30 or 80 (ST_DISCONNECT, ST_DESTAGE or ST_BLOCKADE).
	 */
	protected boolean canChangeCacheModeDeviceStatus() {
		int _deviceStatus = getDeviceStatus();

		boolean _flg = true;
		switch (_deviceStatus) {
		case 13:
		case 30:
		case 80:
			_flg = false;
		}

		return _flg;
	}

	public boolean canChangeCacheDisable() {
		boolean _flg = false;

		// Reads cache mode from getModified so a change already staged is taken into account.
		if ((!isIoSuppression()) && (((ExternalDevice) getModified()).isCacheMode())) {
			_flg = true;
		}

		return _flg;
	}

	/**
	 * Operation 6 selects the cache-disable maintenance request; the clone already shows cache
	 * mode off.
	 */
	public PresetData changeCacheDisable() {
		ExternalDevice _device = this;
		_device = (ExternalDevice) clone(6);
		_device.mflgCacheMode = false;
		return _device;
	}

	public boolean canChangeCacheEnable() {
		boolean _flg = false;

		if ((!isIoSuppression()) && (!((ExternalDevice) getModified()).isCacheMode())) {
			if (!isCmd()) {
				_flg = true;
			}
		}

		return _flg;
	}

	/**
	 * Operation 5 selects the cache-enable maintenance request.
	 */
	public PresetData changeCacheEnable() {
		ExternalDevice _device = this;
		_device = (ExternalDevice) clone(5);
		_device.mflgCacheMode = true;
		return _device;
	}

	public int getSlpr() {
		return mSlpr;
	}

	/**
	 * Although named for SLPR, it takes a CLPR and stores the SLPR that the LPR controller data
	 * maps it to.
	 */
	protected void setSlpr(int _clpr) {
		mSlpr = luDctl.getCommonDataControl().getLPRControlerData().getCLPRtoSLPR(_clpr);
	}

	public boolean isSlprLimitOfCu() {
		return mflgSlprLimitOfCu;
	}

	public boolean canSetSlprLimitOfCu() {
		boolean _flg = luDctl.getCommonDataControl().getLPRControlerData().isAdministrator();

		return _flg;
	}

	public void setSlprLimitOfCu(boolean _isSlprLimitOfCu) {
		if (canSetSlprLimitOfCu()) {
			mflgSlprLimitOfCu = _isSlprLimitOfCu;
		}
	}

	public int getClpr() {
		return mClpr;
	}

	public boolean canSetClpr(int _clpr) {
		return luDctl.getLprManager().isUsableClpr(_clpr, emulation);
	}

	/**
	 * When there is no emulation, recreateLdev returns this, so the new CLPR and SLPR are written
	 * onto this object; otherwise they go onto a freshly rebuilt clone.
	 */
	public PresetData setClpr(int _clpr) {
		ExternalDevice _device = this;
		if (canSetClpr(_clpr)) {
			_device = (ExternalDevice) recreateLdev(ldevs.size());
			_device.mClpr = _clpr;
			_device.setSlpr(_clpr);
		}
		return _device;
	}

	/**
	 * A read-write guard status is charged the full capacity only when the VMA extent capacity is
	 * above zero; read-only and protected statuses always charge the full capacity, and any other
	 * status charges zero.
	 */
	public BigInteger getDRUChargeCapacity() {
		BigInteger _chargeCapacity = BigInteger.ZERO;
		VmaInfo _vmaInfo = getVmaInfo();
		byte _vollogValue = _vmaInfo.getGuardStatus();
		if (_vollogValue == VmaInfo.VOLOLG_ATR_RW) {
			if (_vmaInfo.getExtentCapacity().compareTo(BigInteger.ZERO) > 0) {
				_chargeCapacity = getCapacity();
			}
		} else if ((_vollogValue == VmaInfo.VOLOLG_ATR_RO) || (_vollogValue == VmaInfo.VOLOLG_ATR_PRO)) {
			_chargeCapacity = getCapacity();
		}

		return _chargeCapacity;
	}

	public int maxEntry() {
		return getOperation() == 2 ? 256 : super.maxEntry();
	}

	/**
	 * ArrayList.clone copies only the list, so the source and the clone share the same Ldev
	 * objects.
	 */
	protected Object clone(int _operation) {
		ExternalDevice _device = (ExternalDevice) super.clone(_operation);
		_device.ldevs = ((ArrayList) ldevs.clone());
		return _device;
	}

	/**
	 * For an add (operation 1) it picks the first alternate path and the other paths, assigns the
	 * required number of alternates, and records client error codes on failure. Whatever the
	 * outcome, it then registers the original with its product, records the WWN entries and
	 * reserves a parity group for the exg, so cancel must undo all of these.
	 */
	protected void enteredPreset() {
		super.enteredPreset();
		if (getOperation() == 1) {
			boolean _isSuccess = true;
			ExternalPathCounter _counter = getExtPathCounter();
			ExternalAltPath _altPathInfo = getAltPathInfo();
			ExternalLu _selectedLu = null;
			ArrayList _sameWwnLus = new ArrayList();
			if (mAutoAssginRequirePaths == null) {
				Collection _altPathList = _altPathInfo.getAltPaths();
				ArrayList<ExternalLu> _list = new ArrayList<ExternalLu>(_altPathList);
				// Without a required path list, the first current alternate path is the starting
				// point, swapped for a similar candidate on the same WWN when needed.
				_selectedLu = _list.get(0);
				_selectedLu = _altPathInfo.getSimilarCandidatePathOfWwn(_selectedLu);
				_isSuccess &= _altPathInfo.swapAlternatePath(0, _selectedLu);
				_isSuccess &= _counter.add(_selectedLu);
				if (!_isSuccess) {
					int _errClass = LuOperationDataControl.ERP_CLIENT;
					int _errCode = 59063;
					setErrCode(luDctl.getCommonDataControl(), _errClass, _errCode);
				}
				_sameWwnLus.addAll(_altPathInfo.getCandidatePaths());
			} else {
				TreeSet _neccPaths = new TreeSet(new ExternalLuPortWwnComparator());
				_neccPaths.addAll(mAutoAssginRequirePaths);
				_sameWwnLus.addAll(_altPathInfo.getMatchingCandidatePath(_neccPaths));
				_isSuccess = (!_sameWwnLus.isEmpty());
				if (!_isSuccess) {
					int _errClass = LuOperationDataControl.ERP_CLIENT;
					int _errCode = 59059;
					setErrCode(luDctl.getCommonDataControl(), _errClass, _errCode);
					Collection _altPathList = _altPathInfo.getAltPaths();
					// No candidate matched, so the current alternate paths are saved and turned
					// back into candidates; cancel restores them from mAltPathBackup.
					mAltPathBackup = new ArrayList(_altPathList);
					_altPathInfo.alterPath.clear();
					for (Iterator it = mAltPathBackup.iterator(); it.hasNext();) {
						ExternalLu _lu = (ExternalLu) it.next();
						_altPathInfo.addCandidatePath(_lu);
					}
				} else {
					_selectedLu = (ExternalLu) Collections.min(_sameWwnLus, _counter.getComparator());
					_isSuccess &= _altPathInfo.swapAlternatePath(0, _selectedLu);
					_isSuccess &= _counter.add(_selectedLu);
					if (!_isSuccess) {
						int _errClass = LuOperationDataControl.ERP_CLIENT;
						int _errCode = 59063;
						setErrCode(luDctl.getCommonDataControl(), _errClass, _errCode);
					}

				}

			}

			if (_isSuccess) {
				int _reqPathCnt = getRequiredPathCount();
				_altPathInfo.assginAltPath(_selectedLu, _sameWwnLus, _reqPathCnt);
				int _altCount = _altPathInfo.getAltPaths().size();
				// Fails when fewer paths could be assigned than required: a requirement of 2 with
				// only 1 assigned path sets error 59061.
				_isSuccess &= (_altCount >= _reqPathCnt);
				if (!_isSuccess) {
					int _errClass = LuOperationDataControl.ERP_CLIENT;
					int _errCode = 59061;
					setErrCode(luDctl.getCommonDataControl(), _errClass, _errCode);
				}
			}

			if (_isSuccess) {
				_altPathInfo.sortByDetailStatus();
				boolean _isNormal = _altPathInfo.doesNormalAltPathExist();
				if (!_isNormal) {
					int _errClass = LuOperationDataControl.ERP_CLIENT;
					int _errCode = 59062;
					setErrCode(luDctl.getCommonDataControl(), _errClass, _errCode);
				}

			}

			ExternalDevice _original = (ExternalDevice) getOriginal();
			ExternalProduct _product = getProduct();
			_product.addDevice(_original);
			getAltPathInfo().entryWwnInfo();
			// Assigned on this object, not through getModified.
			pgid = luDctl.getVdevManager().reservePg(getExg());
		}
	}

	/**
	 * Undoes an add that did not complete: either the error part id is 0 or an error code is set.
	 * LDEVs that the original did not already hold are withdrawn from the SSID and LDEV managers,
	 * and a parity group is released only if the exg differs from the original's. WWN entries and
	 * paths are then freed, any backed-up alternate paths are restored, and the device leaves its
	 * product.
	 */
	protected void cancel() {
		super.cancel();
		ExternalDevice _original = (ExternalDevice) getOriginal();
		RJDataMsg _msg = getErrInfo();
		int _partId = _msg.getPartId();
		int _code = _msg.getErrorCode();
		if ((getOperation() == 1) && ((_partId == 0) || (_code != 0))) {
			SsidManager _ssidManager = luDctl.getSsidManager();
			LdevManager _ldevManager = luDctl.getLdevManager();
			ArrayList _addLdevs = new ArrayList();
			_addLdevs.addAll(ldevs);
			if (isClone()) {
				Collection _orgLdevs = _original.getLdevs();
				for (Iterator it = _orgLdevs.iterator(); it.hasNext();) {
					Object _obj = it.next();
					_addLdevs.remove(_obj);
				}
			}
			for (Iterator it = _addLdevs.iterator(); it.hasNext();) {
				Ldev _ldev = (Ldev) it.next();
				_ssidManager.removeChangeRequest(_ldev);
				_ldevManager.cancel(_ldev);
			}
			ldevs.clear();
			int _exg = getExg();
			if (_exg != getOrgExg()) {
				luDctl.getVdevManager().releasePg(_exg, getPgid());
			}

			getAltPathInfo().releaseWwnEntryId();
			getAltPathInfo().releaseAltPath();
			if (mAltPathBackup != null) {
				getAltPathInfo().alterPath.addAll(mAltPathBackup);
				mAltPathBackup = null;
			}

			getProduct().removeDevice(this);
		}
	}

	protected void finalize() throws Throwable {
		ldevs = null;
		product = null;
		altPath = null;
		super.finalize();
	}

	/**
	 * Counts as modified if the preset data, the alternate path set or any LDEV reports a change.
	 */
	public boolean isModify() {
		boolean _flg = false;
		_flg |= super.isModify();
		_flg |= getAltPathInfo().isModify();
		for (Iterator it = ldevs.iterator(); it.hasNext();) {
			Ldev _ldev = (Ldev) it.next();
			_flg |= _ldev.isModify();
		}
		return _flg;
	}

	/**
	 * Operations outside 1 to 6 give null.
	 */
	public Object getApplyData() {
		Object _applyData = null;
		int _operation = getOperation();
		if (_operation == 1) {
			_applyData = getAddLuApplyData();
		}
		if (_operation == 2) {
			_applyData = getDelLuApplyData();
		}
		if (_operation == 3) {
			_applyData = getVerifyApplyData();
		}
		if (_operation == 4) {
			_applyData = getCacheDestageApplyData();
		}
		if (_operation == 5) {
			_applyData = getChangeCacheEnableApplyData();
		}
		if (_operation == 6) {
			_applyData = getChangeCacheDisableApplyData();
		}
		return _applyData;
	}

	/**
	 * All maintenance requests share one record type, so the operation code picks the handler; any
	 * code other than 3, 5 or 6 is treated as destage. Any other record type raises
	 * ClassCastException.
	 */
	protected int setApplyResult(Object _applyData) {
		int _ret = -1;
		if ((_applyData instanceof EXDsetADDLU)) {
			_ret = setAddLuApplyResult((EXDsetADDLU) _applyData);
		} else if ((_applyData instanceof EXDReleaseLU)) {
			_ret = setReleaseLuApplyResult((EXDReleaseLU) _applyData);
		} else if ((_applyData instanceof EXDExternalDiskMaintenance)) {
			if (getOperation() == 3) {
				_ret = setVerifyApplyResult((EXDExternalDiskMaintenance) _applyData);
			} else if (getOperation() == 5) {
				_ret = setChangeCacheModeEnableResult((EXDExternalDiskMaintenance) _applyData);
			} else if (getOperation() == 6) {
				_ret = setChangeCacheModeDisableResult((EXDExternalDiskMaintenance) _applyData);
			} else {
				_ret = setCacheDestageResult((EXDExternalDiskMaintenance) _applyData);
			}
		} else {
			throw new ClassCastException();
		}
		return _ret;
	}

	public int compare(ExternalDevice dev1, ExternalDevice dev2) {
		String key1 = dev1.toString();
		String key2 = dev2.toString();
		return key1.compareTo(key2);
	}

	public int compare(ExternalDevice dev, EXDsetADDLU data) {
		String key1 = dev.toString();
		String key2 = toString(data);
		return key1.compareTo(key2);
	}

	/**
	 * Packs the group into the upper 16 bits: exg 1 with pgid 5 gives key 65541, and the result is
	 * the difference of the two keys.
	 */
	public int compare(ExternalDevice dev, int expary2, int extgid2) {
		int key1 = (dev.exg << 16) + dev.pgid;
		int key2 = (expary2 << 16) + extgid2;
		return key1 - key2;
	}

	public int compare(ExternalDevice dev, EXDReleaseLU data) {
		int _exg = VdevManager.fromInternalExg(data.nExGroupID);
		return compare(dev, _exg, data.nExtPGroupID);
	}

	public int compare(ExternalDevice dev, EXDExternalDiskMaintenance data) {
		int _exg = VdevManager.fromInternalExg(data.nExGroupID);
		return compare(dev, _exg, data.nExtPGroupID);
	}

	/**
	 * Reversed pairs are handled by swapping the arguments and negating the result, so a request
	 * compared with a device gives the opposite sign of a device compared with the request.
	 * Unsupported pairs raise ClassCastException.
	 */
	public int compare(Object _data1, Object _data2) {
		int _ret = -1;
		if (((_data1 instanceof ExternalDevice)) && ((_data2 instanceof ExternalDevice))) {
			_ret = compare((ExternalDevice) _data1, (ExternalDevice) _data2);
		} else if (((_data1 instanceof ExternalDevice)) && ((_data2 instanceof EXDsetADDLU))) {
			_ret = compare((ExternalDevice) _data1, (EXDsetADDLU) _data2);
		} else if (((_data1 instanceof EXDsetADDLU)) && ((_data2 instanceof ExternalDevice))) {
			_ret = -compare((ExternalDevice) _data2, (EXDsetADDLU) _data1);
		} else if (((_data1 instanceof ExternalDevice)) && ((_data2 instanceof EXDReleaseLU))) {
			_ret = compare((ExternalDevice) _data1, (EXDReleaseLU) _data2);
		} else if (((_data1 instanceof EXDReleaseLU)) && ((_data2 instanceof ExternalDevice))) {
			_ret = -compare((ExternalDevice) _data2, (EXDReleaseLU) _data1);
		} else if (((_data1 instanceof ExternalDevice)) && ((_data2 instanceof EXDExternalDiskMaintenance))) {
			_ret = compare((ExternalDevice) _data1, (EXDExternalDiskMaintenance) _data2);
		} else if (((_data1 instanceof EXDExternalDiskMaintenance)) && ((_data2 instanceof ExternalDevice))) {
			_ret = -compare((ExternalDevice) _data2, (EXDExternalDiskMaintenance) _data1);
		} else {
			throw new ClassCastException();
		}

		return _ret;
	}

	/**
	 * The exception from an unsupported type is caught, so such objects are simply unequal;
	 * equality uses the same keys as compare.
	 */
	public boolean equals(Object obj) {
		boolean _flg = false;
		try {
			_flg = compare(this, obj) == 0;
		} catch (Exception localException) {
		}
		return _flg;
	}

	public int compareTo(Object o) {
		return compare(this, o);
	}

	public static boolean chkType(int _type) {
		boolean _flg = (_type == DEVICE_DASD) || (_type == DEVICE_TAPE) || (_type == DEVICE_CDROM)
				|| (_type == DEVICE_AUTO_CHANGER);

		return _flg;
	}

	public static boolean chkExg(int _exg) {
		return VdevManager.chkExg(_exg);
	}

	public static boolean chkPgid(int _pgid) {
		return VdevManager.chkPgid(_pgid);
	}

	/**
	 * The transient states checking, destage, format, purge and purge failed win outright.
	 * Otherwise more than one set bit means ST_WARNING, and a single bit maps to its own status.
	 * For example {10, 13} gives ST_WARNING and {13} gives ST_DISCONNECT. A null or empty set
	 * gives ST_UNKNOWN.
	 */
	protected static int getPrincipalStatus(BitSet _status) {
		int _result = ST_UNKNOWN;

		if (_status != null) {
			if (_status.get(ST_CHECKING)) {
				_result = ST_CHECKING;
			} else if (_status.get(ST_DESTAGE)) {
				_result = ST_DESTAGE;
			} else if (_status.get(ST_FORMAT)) {
				_result = ST_FORMAT;
			} else if (_status.get(ST_PURGE)) {
				_result = ST_PURGE;
			} else if (_status.get(ST_PURGE_FAILED)) {
				_result = ST_PURGE_FAILED;
			} else if (_status.cardinality() > 1) {
				_result = ST_WARNING;
			} else if (_status.get(10)) {
				_result = ST_NORMAL;
			} else if (_status.get(ST_DISCONNECT)) {
				_result = ST_DISCONNECT;
			} else if (_status.get(ST_BLOCKADE)) {
				_result = ST_BLOCKADE;
			} else if (_status.get(ST_WARNING)) {
				_result = ST_WARNING;
			}

		}

		return _result;
	}

	public boolean isVmaValid() {
		return mVmaValid;
	}

	public VmaInfo getVmaInfo() {
		return mVmaInfo;
	}

	public EmulationType getInheritEmulation() {
		return luDctl.getEmuManager().getInheritEmulation(this, 2);
	}

	/**
	 * Trims the name before the suffix test, so a name with surrounding spaces that ends in "-CM"
	 * still counts.
	 */
	private boolean chkCmd(String _name) {
		boolean _flg = false;
		if (_name != null) {
			_name = _name.trim();
			_flg = _name.endsWith("-CM");
		}
		return _flg;
	}

	public boolean isCmd() {
		return mflgCmd;
	}
}
