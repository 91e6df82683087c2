/*
 * Models one external storage product, identified by the key "vendor:product(serial)". It groups
 * the product's registered devices and defined WWNs and caches auto-discovery results. One
 * constructor builds it from a mapped LU and registers that device, its path ports and WWNs; the
 * other builds it from a port's device info, taking support flags and a configuration id.
 * Discovery runs in order: getDiscoveryWwn asks each discovery port for this product's WWNs and
 * records which ports saw each one, and getDiscoveryLu then asks those ports for LUs behind a WWN.
 * These caches persist until clearDiscoveryCache. The status getters fold per-device statuses into
 * a BitSet and pick the principal one.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import lanvivan.serverex.data.EXDPorExtDevInfo;
import lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;

/**
 * 外部接続製品を表現するクラス。
 * 
 */
public class ExternalProduct implements Comparable {
	
	/** LU操作のデータ制御クラスへの参照 */
	protected LuOperationDataControl luDctl = null;

	/** 販売元 */
	protected String vendorName = new String();

	/** 製品名 */
	protected String productName = new String();

	/** シリアル番号 */
	protected String serial = new String();

	/** 正式サポートパッケージに含まれているかどうかを通知するフラグ */
	protected boolean isSupported = false;

	/** HiCopyのサポート状態 */
	protected boolean mflgSupportHiCopy = true;

	/** NormalIOのサポート状態 */
	protected boolean mflgSupportNormalIo = true;

	/** コンフィグレーションID */
	protected static final int UNDEFINED_CONFIG_ID = -1;
	/**
	 * -1 marks an undefined id. While it is undefined, getDiscoveryWwn registers the discovery
	 * products through luDctl before it tries to fill the WWN cache.
	 */
	protected int mConfigId = UNDEFINED_CONFIG_ID;

	/** 自製品かどうかのフラグ */
	protected boolean isOwnProduct = false;

	/** 交互パスモード（発見したWWNの生成時に使用する） */
	protected int altPathMode = WwnAttribute.PATHMODE_MULTI;

	/** デバイスのマップ (key: デバイスのキー文字列 / value: ExternalDevice) */
	private HashMap devices = new HashMap();

	/*
	 * 以下の自動発見用キャッシュは clearDiscoveryCache() でクリアされる
	 */

	/** WWN発見の対象となるポート */
	protected TreeSet discoveryPort = new TreeSet();

	/** WWNのマップ (Key: ExternalDeviceWWN / Value: ExternalDeviceWWN ) */
	private HashMap discoveryWwn = new HashMap();

	/** 上記WWNのポートのマップ (Key: WWNのString / Value: IntegerのTreeSet ) */
	protected HashMap discoveryWwnPidMap = new HashMap();

	/** 上記ポートのLUのマップ (Key: WWNのString / Value: ExternalLuのTreeSet ) */
	protected HashMap discoveryWwnDeviceMap = new HashMap();

	/** 自動発見デバイスのマップ (key: デバイスのキー文字列 / value: ExternalDevice) */
	private HashMap mDiscoveryDevices = new HashMap();

	/** 外部接続製品が持つ定義済みのWWNを保存するマップ (Key: WWNのエントリID Integer / Value: ExternalDeviceWWN) */
	private HashMap mWwns = new HashMap();

	/** 製品情報のフラグ */
	protected static final int FLG_DISCOVER_SUPPORT_DEVICE = 0x01;
	/**
	 * These masks are tested against bySupportFlg, while FLG_DISCOVER_SUPPORT_DEVICE is tested
	 * against nDevFlags. For example, bySupportFlg 0x60 sets both HiCopy and NormalIO support, and
	 * 0x20 sets HiCopy only.
	 */
	protected static final int FLG_SUPPORT_HICOPY = 0x20;
	protected static final int FLG_SUPPORT_NORMAL_IO = 0x40;
	

	/**
	 * コンストラクタ
	 */
	protected ExternalProduct() {
	}

	/**
	 * コンストラクタ
	 */
	public ExternalProduct(LuOperationDataControl _luDctl,
			EXDgetExtMappingLuInfo _luInfo) throws EXDException {

		// Both arguments are required, and null is rejected with IllegalArgumentException.
		if (_luDctl == null) {
			throw new IllegalArgumentException("_luDctl is null");
		}
		if (_luInfo == null) {
			throw new IllegalArgumentException("_luInfo is null");
		}

		luDctl = _luDctl;

		vendorName = new String(_luInfo.sVendorName);
		productName = new String(_luInfo.sExtSerialName);
		serial = new String(_luInfo.sExtSerialNumber);

		// A mode that chkAltPathMode rejects falls back to PATHMODE_MULTI. This mode is later
		// given to WWNs created during discovery.
		altPathMode = (WwnAttribute.chkAltPathMode(_luInfo.nAltpathmdlc)) ? _luInfo.nAltpathmdlc
				: WwnAttribute.PATHMODE_MULTI;

		ExternalDevice device = new ExternalDevice(luDctl, this, _luInfo);

		// Devices are keyed by their toString, so addDevice and removeDevice must produce the same
		// string for the same device.
		String deviceKey = device.toString();
		devices.put(deviceKey, device);

		Collection paths = device.getAltPathInfo().getAltPaths();

		// Each alternate path adds its port as a discovery target and stores its WWN by entry id.
		// Paths that share an entry id leave only the last WWN.
		for (Iterator asit = paths.iterator(); asit.hasNext();) {

			ExternalLu lu = (ExternalLu) asit.next();

			// 候補ポートの登録
			addDiscoveryPort(lu.getPortId());

			ExternalDeviceWWN wwn = lu.getWwnInfo();
			int uniqKey = wwn.getEntryId();
			mWwns.put(new Integer(uniqKey), wwn);
		}

		// Support is taken from the device here, whereas the other constructor reads it from the
		// device flags.
		isSupported = device.isSupport();
	}

	/**
	 * コンストラクタ
	 */
	public ExternalProduct(LuOperationDataControl _luDctl,
			EXDPorExtDevInfo _extDevInfo, int portId) {

		if (_luDctl == null) {
			throw new IllegalArgumentException("_luDctl is null");
		}
		if (_extDevInfo == null) {
			throw new IllegalArgumentException("_luInfo is null");
		}

		luDctl = _luDctl;

		vendorName = new String(_extDevInfo.sVendorName);
		productName = new String(_extDevInfo.sExtSerialName);
		serial = new String(_extDevInfo.sExtSerialNumber);

		// The product counts as supported only when bit 0x01 of nDevFlags is set.
		isSupported = (_extDevInfo.nDevFlags & FLG_DISCOVER_SUPPORT_DEVICE) == FLG_DISCOVER_SUPPORT_DEVICE;

		mflgSupportHiCopy = (_extDevInfo.bySupportFlg & FLG_SUPPORT_HICOPY) != 0;
		mflgSupportNormalIo = (_extDevInfo.bySupportFlg & FLG_SUPPORT_NORMAL_IO) != 0;

		// HiCopy support also requires the HiCopy program product to be installed. The flag file
		// alone is not enough.
		mflgSupportHiCopy &= luDctl.isHiCopyPPInstalled();

		// A configuration id of -1 from the server leaves the product in the undefined state
		// checked by isValidConfigId.
		mConfigId = _extDevInfo.nConfigNum;

		altPathMode = (WwnAttribute.chkAltPathMode(_extDevInfo.nAltpathmdlc)) ? _extDevInfo.nAltpathmdlc
				: WwnAttribute.PATHMODE_MULTI;

		// 候補ポートの登録
		addDiscoveryPort(portId);
	}

	/**
	 * 同一の製品の情報をマージする。
	 */
	protected void merge(ExternalProduct anotherProduct) {

		// Merging does nothing for null or for a product with a different key. Only the same
		// vendor, product and serial are combined.
		if (anotherProduct == null) {
			return;
		}

		int comp = compareTo(anotherProduct);

		if (comp != 0) {
			return;
		}

		// Discovery ports are unioned. The other product's devices are re-pointed to this product,
		// then added, and a device with the same key is merged into the existing one.
		discoveryPort.addAll(anotherProduct.discoveryPort);

		for (Iterator iter = anotherProduct.devices.values().iterator(); iter
				.hasNext();) {

			ExternalDevice device = (ExternalDevice) iter.next();
			device.setProduct(this);
			device = addDevice(device);
		}

		// A WWN from the other product replaces one with the same entry id.
		mWwns.putAll(anotherProduct.mWwns);

		// A support flag stays true only if both products support the feature. The configuration
		// id is simply taken from the other product.
		mflgSupportHiCopy &= anotherProduct.mflgSupportHiCopy;
		mflgSupportNormalIo &= anotherProduct.mflgSupportNormalIo;
		mConfigId = anotherProduct.mConfigId;
	}

	/**
	 * デバイスを登録する。
	 * 
	 * @return 追加済みのデバイスへの参照。新規に追加した場合は<code>null</code>
	 */
	public ExternalDevice addDevice(ExternalDevice _device) {

		// A null input returns null. A new key stores the device and returns null. An existing key
		// merges the input into the stored device and returns the stored device.
		ExternalDevice result = _device;

		if (_device != null) {

			String deviceKey = _device.toString();

			ExternalDevice oldDevice = (ExternalDevice) (devices.get(deviceKey));

			if (oldDevice == null) {
				devices.put(deviceKey, _device);
				result = null;
			} else {
				oldDevice.merge(_device);
				result = oldDevice;
			}

		}
		return result;
	}

	/**
	 * デバイスを削除する。
	 * 
	 * @param _device
	 *            削除対象のデバイス
	 */
	public void removeDevice(ExternalDevice _device) {

		String deviceKey = _device.toString();
		devices.remove(deviceKey);
	}

	/**
	 * デバイスの一覧を返す。
	 */
	public Collection getDevices() {

		// The returned list is a new snapshot holding each device's getModified() form. Changing
		// the list does not touch the map.
		Collection result = new ArrayList(devices.size());

		for (Iterator iter = devices.values().iterator(); iter.hasNext();) {

			ExternalDevice device = (ExternalDevice) iter.next();
			device = (ExternalDevice) device.getModified();
			result.add(device);
		}

		return result;
	}

	/**
	 * デバイスを自動発見用に登録する。
	 * 
	 * @return 追加済みのデバイスへの参照。新規に追加した場合は<code>null</code>
	 */
	public ExternalDevice addDiscoveryDevice(ExternalDevice _device) {

		// Returns null when the key is new. For an existing key, a supported newcomer replaces an
		// unsupported stored device. put hands back the old device, which is then merged into the
		// newcomer. In every other case the newcomer is merged into the stored device. The kept
		// device is returned.
		ExternalDevice result = _device;

		if (_device != null) {

			String deviceKey = _device.toString();
			result = (ExternalDevice) mDiscoveryDevices.get(deviceKey);

			if (result == null) {
				mDiscoveryDevices.put(deviceKey, _device);
			} else {
				if(result.isSupport() == false && _device.isSupport() == true){
					// サポート対象のデバイスで置き換え、旧デバイスの情報をマージする
					_device = (ExternalDevice) mDiscoveryDevices.put(deviceKey, _device);
					result = (ExternalDevice) mDiscoveryDevices.get(deviceKey);
				}
				result.merge(_device);
			}
		}
		return result;
	}

	/**
	 * ターゲットポート（discoveryPort）に対するWWNキャッシュの有無を返す。
	 * 
	 * @return WWNのキャッシュがないならtrue
	 */
	public boolean isEmptyDiscoveryWwnCache() {
		return discoveryWwn.isEmpty();
	}

	/**
	 * ターゲットポート（discoveryPort）に対して発見されたWWNのコレクションを取得する。
	 * 
	 * @return WWNのコレクションオブジェクト
	 * @throws EXDException
	 */
	public Collection getDiscoveryWwn() throws EXDException {
		// コンフィグレーションIDが無効なら自動発見製品の情報を取得して登録する
		if (isValidConfigId() == false) {
			// Registering the discovery products happens before the cache check below, and that
			// check reads isValidConfigId again.
			EXDgetAllDiscoveryDiskInfo[] discoveryDiskInfo = luDctl
					.getDiscoveryProducts();
			luDctl.addDiscoveryProduct(discoveryDiskInfo);
		}

		// キャッシュがない場合は、発見対象となるターゲットポートに対してWWN情報を要求する。
		if (isEmptyDiscoveryWwnCache() && isValidConfigId()) {

			WwnManager wwnManager = luDctl.getWwnManager();

			for (Iterator iter = discoveryPort.iterator(); iter.hasNext();) {

				Integer portObj = (Integer) iter.next();
				int targetPort = portObj.intValue();

				EXDgetExtDiscoveryWWNInfo[] discoveryWWNs = luDctl
						.getDiscoveryWwn(targetPort);

				for (int count = 0; count < discoveryWWNs.length; ++count) {

					// The key is built the same way as toString, so WWNs reported for other
					// products on the same port are skipped.
					String wwnDeviceName = createKey(discoveryWWNs[count].sVendorName,
														discoveryWWNs[count].sExtSerialName,
														discoveryWWNs[count].sExtSerialNumber );
					
					// この製品のWWNかどうかを判断する
					String selectedRaid = toString();
					if(wwnDeviceName.toString().equals(selectedRaid)){

						// The WWN bytes are read as a big-endian two's-complement value by
						// BigInteger.
						BigInteger wwnValue = new BigInteger(
								discoveryWWNs[count].byExtWWN);

						// A WWN already known to the WwnManager is reused. Otherwise a new one is
						// created with this product's alternate path mode.
						ExternalDeviceWWN aWwn = wwnManager.getWwnInfo(wwnValue);

						/* 発見と登録は別であることに注意 */
						if (aWwn == null) {
							aWwn = new ExternalDeviceWWN(
									discoveryWWNs[count], altPathMode);
						}

						ExternalDeviceWWN newWwn = aWwn;
						// The cache is keyed by the WWN object itself. On a repeat, the first
						// entry is kept and only its valid flag is updated from the newer one.
						ExternalDeviceWWN oldWwn = (ExternalDeviceWWN) discoveryWwn
								.get(newWwn);

						if (oldWwn == null) {
							discoveryWwn.put(newWwn, aWwn);
						} else {
							oldWwn.setValid(aWwn.isFlgValid());
						}

						// discoveryWwnPidMapのKeyにはWWNの文字列を用いる
						String extraRaidSCPort = aWwn.toString();

						// Keeps, for each WWN string, every port that reported it. For example, a
						// WWN seen on ports 3 and 7 maps to {3, 7}, and getDiscoveryLu queries
						// exactly those ports.
						if (discoveryWwnPidMap.containsKey(extraRaidSCPort)) {
							((TreeSet) discoveryWwnPidMap.get(extraRaidSCPort))
									.add(portObj);
						} else {
							TreeSet portList = new TreeSet();
							portList.add(portObj);
							discoveryWwnPidMap.put(extraRaidSCPort, portList);
						}

					}
				}
			}
		}

		// Filtering works on a copy, so hidden WWNs stay in the cache. Invalid WWNs are dropped
		// unless unsupported devices are shown.
		Collection col = new ArrayList(discoveryWwn.values());

		Iterator iter = col.iterator();
		while (iter.hasNext()) {

			ExternalDeviceWWN wwn = (ExternalDeviceWWN) iter.next();

			boolean skipShow = !FilterManager.doShowUnsupportedDevice()
					&& !wwn.isFlgValid();

			if (skipShow) {
				iter.remove();
			}
		}

		return col;
	}

	/**
	 * パスに対するLUキャッシュの有無を返す。
	 * 
	 * @param wwn
	 *            対象のWWN
	 * @return LUのキャッシュがあるならtrue
	 */
	public boolean isEmptyDiscoveryLuCache(ExternalDeviceWWN wwn) {
		// Returns true when LUs are already cached for this WWN string.
		String wwnKey = wwn.toString();
		return discoveryWwnDeviceMap.containsKey(wwnKey);
	}

	/**
	 * パスに対して発見されたLUのコレクションを取得する。
	 * 
	 * @param wwn
	 *            対象のWWN
	 * @return LUのコレクションオブジェクト
	 * @throws EXDException
	 */
	public Collection getDiscoveryLu(ExternalDeviceWWN wwn) throws EXDException {
		String wwnKey = wwn.toString();

		TreeSet luList = (TreeSet) discoveryWwnDeviceMap.get(wwnKey);
		// LUs are fetched only for a supported product with nothing cached. An unsupported product
		// without a cache gets an empty result.
		if (isSupport() && luList == null) {
			// The comparator decides which LUs count as duplicates in this set.
			luList = new TreeSet(new ExternalLuDiscoveryComparator());

			// The port set must already have been recorded for this WWN by getDiscoveryWwn.
			TreeSet ports = (TreeSet) discoveryWwnPidMap.get(wwnKey);
			for (Iterator iter = ports.iterator(); iter.hasNext();) {

				int targetPort = ((Integer) iter.next()).intValue();

				// diskが接続されているpath(wwn)でdriveをdiscovery
				BigInteger wwnBI = wwn.getWwn();

				EXDgetExtDiscoveryLUNInfo[] discoveryLUs = luDctl
						.getDiscoveryLu(targetPort, wwnBI);

				for (int count = 0; count < discoveryLUs.length; ++count) {

					ExternalDevice device = new ExternalDevice(luDctl, this,
							discoveryLUs[count], wwn);

					// A device built from one discovered LU has that LU as its first alternate
					// path.
					ExternalLu lu = (ExternalLu) device.getAltPathInfo()
							.alterPath.get(0);

					String deviceKey = device.toString();
					// A device that is already registered is merged into the registered one. It is
					// then also recorded among the discovery devices.
					if (devices.containsKey(deviceKey)) {
						device = addDevice(device);
					}
					device = addDiscoveryDevice(device);

					// TreeSet.add keeps an existing equal element, so a supported LU is removed
					// and added again to replace it. An unsupported LU never overwrites an entry
					// that is already there.
					if (lu.isSupport()) {
						luList.remove(lu);
					}
					luList.add(lu);
				}
			}

			// An empty result is not cached, so the next call queries the ports again.
			if (luList.isEmpty() == false) {
				discoveryWwnDeviceMap.put(wwnKey, luList);
			}
		}

		Collection result = new ArrayList();

		if (luList != null) {

			for (Iterator iter = luList.iterator(); iter.hasNext();) {
				ExternalLu lu = (ExternalLu) iter.next();
				String deviceKey = lu.getDeviceInfo().toString();

				// 登録済みならユーザ定義済みDeviceに含まれるLUであるため除外する
				if ((devices.containsKey(deviceKey) == false)
						&& (FilterManager.doShowUnsupportedDevice() || lu
								.isSupport())) {
					result.add(lu);
				}
			}
		}
		return result;
	}

	/**
	 * 設定済みの交互パスに対する発見済み候補パスの一覧を取得する。
	 * 
	 * @param _device
	 *            候補を発見すべきデバイス
	 * @return 候補パスの一覧
	 */
	protected Collection getAlternateDiscoveryLu(ExternalDevice _device) {

		// Always returns a list, empty for a null device. An EXDException from either discovery
		// step is treated as no results.
		ArrayList result = new ArrayList();

		if (_device == null) {
			return result;
		}

		Collection paths = null;

		try {
			paths = getDiscoveryWwn();
		} catch (EXDException e) {
			paths = new ArrayList();
		}

		for (Iterator iter = paths.iterator(); iter.hasNext();) {

			ExternalDeviceWWN wwn = (ExternalDeviceWWN) iter.next();

			Collection units = null;

			try {
				units = getDiscoveryLu(wwn);
			} catch (EXDException e) {
				units = new ArrayList();
			}

			for (Iterator iter2 = units.iterator(); iter2.hasNext();) {
				ExternalLu lu = (ExternalLu) iter2.next();

				ExternalDevice devInfo = lu.getDeviceInfo();

				// For a matching device, the result gets the LU plus that device's candidate
				// paths.
				if (_device.equals(devInfo)) {
					result.add(lu);

					Collection candidates = devInfo.getAltPathInfo().getCandidatePaths();
					result.addAll(candidates);
				}
			}
		}

		return result;
	}

	/************************************************************************/

	/**
	 * 販売元を取得する。
	 * 
	 */
	public String getVendorName() {
		return new String(vendorName);
	}

	/**
	 * 製品名を取得する。
	 * 
	 */
	public String getProductName() {
		return new String(productName);
	}

	/**
	 * シリアル番号を取得する。
	 * 
	 */
	public String getSerial() {
		return new String(serial);
	}

	/**
	 * 外部接続製品を正式サポートするかどうかを通知する。
	 * 
	 */
	public boolean isSupport() {
		return isSupported;
	}

	/**
	 * HiCopyをサポートするかどうかを返す。
	 */
	public boolean isSupportHiCopy() {
		return mflgSupportHiCopy;
	}

	protected void setSupportHiCopy(boolean mflgSupportHiCopy) {
		this.mflgSupportHiCopy = mflgSupportHiCopy;
	}

	/**
	 * NormalIoをサポートするかどうかを返す。
	 */
	public boolean isSupportNormalIo() {
		return mflgSupportNormalIo;
	}

	protected void setSupportNormalIo(boolean mflgSupportNormalIo) {
		this.mflgSupportNormalIo = mflgSupportNormalIo;
	}

	/**
	 * コンフィグレーションIDを取得する。 無効な場合は-1。
	 * 
	 * @return コンフィグレーションID
	 */
	public int getConfigId() {
		return mConfigId;
	}

	/**
	 * コンフィグレーションIDが有効かどうかを通知する。
	 * 
	 * @return 有効なら<code>true</code>
	 */
	public boolean isValidConfigId() {
		return mConfigId != UNDEFINED_CONFIG_ID;
	}

	/**
	 * 自製品かどうかを通知する。
	 */
	public boolean isOwn() {
		return isOwnProduct;
	}

	/**
	 * 自動発見の対象ポートを返す。
	 * 
	 * @return 自動発見の対象ポートの一覧を表すSortedSet
	 */
	public Collection getDiscoveryPorts() {
		// The live set is returned, so a caller that changes it changes the ports used for
		// discovery.
		return discoveryPort;
	}

	/**
	 * 自動発見処理の検索対象となるターゲットポートを追加する。
	 * 
	 * @param portId
	 *            追加すべきポートのID
	 */
	protected void addDiscoveryPort(int portId) {
		// Ports are stored as Integer objects in a sorted set, so they are iterated in ascending
		// order.
		Integer portObj = new Integer(portId);
		if (!discoveryPort.contains(portObj)) {
			discoveryPort.add(portObj);
		}
	}

	/**
	 * 外部接続製品の状態を取得する。
	 * 
	 * @return 状態
	 */
	public int getStatus() {
		// 10 only when the product has no devices. Otherwise each device status sets one bit, so
		// statuses 2, 5 and 2 give bits {2, 5}, and the principal status is chosen from those
		// bits.
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = devices.iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();
				statuses.set(device.getStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * 外部接続製品の状態を取得する。 指定された接続グループに属する物だけを対象とする。
	 * 
	 * @param _targetExg
	 *            対象とする接続グループ
	 * @return 状態
	 */
	public int getStatus(int _targetExg) {
		// Only devices in the given connection group set bits. If devices exist but none belong to
		// the group, an empty BitSet is passed on rather than returning 10.
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();

				if (device.getExg() != _targetExg) {
					continue;
				}

				statuses.set(device.getStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * このProductが属するVDEVの状態を取得する。 仕様上、VDEV全体として状態を取得するのは不可能であるために、
	 * ここでは属するディスクの状態を取得する。
	 * 
	 * @return 状態
	 */
	public int getDeviceStatus() {
		// Works like getStatus but uses each device's disk status.
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();
				statuses.set(device.getDeviceStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * このProductが属するディスクのLDEVの状態を取得する。
	 * 
	 * @return 状態
	 */
	public int getLdevStatus() {
		// Works like getStatus but uses each device's LDEV status.
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();
				statuses.set(device.getLdevStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * このProductが属するVDEVの状態を取得する。 仕様上、VDEV全体として状態を取得するのは不可能であるために、
	 * ここでは属するディスクの状態を取得する。
	 * 
	 * @param _targetExg
	 *            対象とする接続グループ
	 * @return 状態
	 */
	public int getExgDeviceStatus(int _targetExg) {
		// Group-filtered disk status. The empty-group case behaves as in getStatus(int).
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();

				if (device.getExg() != _targetExg) {
					continue;
				}

				statuses.set(device.getDeviceStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * 指定された接続グループに属するディスクのLDEVの状態を取得する。
	 * 
	 * @param exgCode
	 *            対象とする接続グループ
	 * @return 状態
	 */
	public int getExgLdevStatus(int exgCode) {
		// Group-filtered LDEV status. The empty-group case behaves as in getStatus(int).
		int result = 10;

		Collection devices = getDevices();

		if (!devices.isEmpty()) {

			BitSet statuses = new BitSet();

			for (Iterator iter = getDevices().iterator(); iter.hasNext();) {
				ExternalDevice device = (ExternalDevice) iter.next();

				if (device.getExg() != exgCode) {
					continue;
				}

				statuses.set(device.getLdevStatus());
			}
			result = ExternalDevice.getPrincipalStatus(statuses);
		}

		return result;
	}

	/**
	 * This key is used for comparison and merging and to recognise the product's own WWNs during
	 * discovery.
	 */
	public String toString() {
		return createKey(vendorName, productName, serial);
	}

	/**
	 * 一時的にキャッシュされた外部情報をクリアする。
	 */
	public void clearDiscoveryCache() {
		// 交互パス候補のクリア
		for (Iterator iter = devices.values().iterator(); iter.hasNext();) {
			// Candidate paths of the registered devices are cleared as well. discoveryPort,
			// devices and the defined WWNs are kept.
			ExternalDevice device = (ExternalDevice) iter.next();
			device.getAltPathInfo().clearCandidatePath();
		}

		discoveryWwn.clear();
		discoveryWwnPidMap.clear();
		discoveryWwnDeviceMap.clear();
		mDiscoveryDevices.clear();
	}

	/**
	 * このオブジェクトに対して情報の変更があったかどうかを通知する。
	 * 
	 * @return 情報が変更されたなら <code>true</code>
	 */
	public boolean isModify() {
		// Devices are checked first, then defined WWNs. Both loops stop at the first change.
		boolean flgContinue = false;

		for (Iterator iter = devices.values().iterator(); !flgContinue
				&& iter.hasNext();) {
			ExternalDevice device = (ExternalDevice) iter.next();
			flgContinue |= device.isModify();
		}

		for (Iterator iter = mWwns.values().iterator(); !flgContinue
				&& iter.hasNext();) {
			ExternalDeviceWWN wwn = (ExternalDeviceWWN) iter.next();
			flgContinue |= wwn.isModify();
		}

		return flgContinue;
	}

	/**
	 * 外部接続製品の持つ定義済みのWWNを返す。
	 * 
	 * @return 定義済みのExternalDeviceWWNのコレクション
	 */
	public Collection getDefinedWwn() {
		// This is a live view of the map values, not a copy.
		return mWwns.values();
	}

	/**********************************************************************/

	/**
	 * 比較を行う。
	 */
	public int compareTo(Object _another) {
		// Ordering and equality follow the key string. Any argument is compared through its
		// toString.
		return toString().compareTo(_another.toString());
	}

	/**
	 * 製品のキーを生成する。
	 */
	public static String createKey(String vendor, String product,
			String serialNumber) {

		// For example, vendor "V", product "P" and serial "S" give "V:P(S)". A null part is
		// appended as "null".
		String key = new StringBuffer().append(vendor).append(":").append(
				product).append("(").append(serialNumber).append(")")
				.toString();

		return new String(key);
	}
}
