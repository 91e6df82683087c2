/*
 * Models one external device WWN as the client sees it. It is built from a registered-WWN record
 * or from a discovery record, and holds the 64-bit WWN, nickname, registration entry ID, validity
 * flag and a WwnAttribute that points back to it. ExternalLu instances register themselves through
 * setReference, so the WWN can report which paths use it, whether any of them is edited, and their
 * combined status. When an entry ID is newly assigned, getAddWwnApplyData builds the add request,
 * and setApplyResult clears the pending mark once the reply has error code 0.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx;
import lanvivan.serverex.data.EXDsetAddWWN;

/**
 * 
 * 外部接続機器WWNを表現するクラスです。
 * 本クラスは、外部接続機器LUが参照する外部接続機器のWWNに相当します。
 * @see lanvivan.client.exdevice.data.ExternalLu
 */
public class ExternalDeviceWWN implements Comparable, Comparator {

	/**
	 * Sentinel entry ID meaning the WWN has no registration; isEntry compares against it.
	 */
	public static final int NO_ENTRY = -1;
	protected static final byte FLAG_VALID = (byte)0x80;
	
	protected String name = new String();
	protected BigInteger wwn = BigInteger.ZERO;
	protected int entryId = NO_ENTRY;
	protected boolean flgValid = false;
	protected boolean isModifiedEntryId = false;
	/**
	 * Keyed by ExternalLu.toString ("port:lun@WWN"), so each path is stored once however often it
	 * registers.
	 */
	protected HashMap referredLu = new HashMap();
	
	/** 外部パス接続属性情報 */
	public WwnAttribute attribute = new WwnAttribute();
	
	/**
	 * Even the bare instance links its attribute back to itself, as the other constructors do.
	 */
	protected ExternalDeviceWWN(){
		attribute.setWwnInfo(this);
	}
	
	/**
	 * 新しく生成します。
	 * @param _eInf 外部接続機器WWN登録情報
	 */
	public ExternalDeviceWWN(EXDgetExtMappingWWNInfo _eInf) {
		
		entryId = _eInf.nExtWWNEntryID;
		name = new String(_eInf.sExtWWNNickname);
		// Signum 1 reads the bytes as an unsigned value, so a WWN whose top bit is set stays
		// positive.
		wwn = new BigInteger(1, _eInf.byExtWWN);

		// The extended record also carries the link-down setting; the plain record uses the
		// three-argument WwnAttribute constructor.
		if (_eInf instanceof EXDgetExtMappingWWNInfoEx) {
			EXDgetExtMappingWWNInfoEx exInf = (EXDgetExtMappingWWNInfoEx)_eInf;
			attribute = 
				new WwnAttribute(exInf.nAltpathmdlc, exInf.nQuedpths, exInf.nIOtimeout, exInf.nLinkDown);
		}
		else {
			attribute = 
				new WwnAttribute(_eInf.nAltpathmdlc, _eInf.nQuedpths, _eInf.nIOtimeout);
		}
		
		attribute.setWwnInfo(this);
		// (byte)~0x7f equals 0x80, so only the top bit decides: a flag of 0xC1 gives 0x80 and is
		// valid, while 0x41 gives 0 and is not.
		flgValid = ((_eInf.byWWNTableflag & (byte)~0x7f) == FLAG_VALID);
	}
	
	/**
	 * 
	 * 新しく生成します。
	 * @param _eInf 外部接続機器WWN探索情報
	 * @param _altPathMode 代替パスモード
	 */
	public ExternalDeviceWWN(EXDgetExtDiscoveryWWNInfo _eInf, int _altPathMode) {
		// Discovery data has no nickname or entry ID, so name stays empty and entryId stays
		// NO_ENTRY; the attributes take defaults apart from the given alternate-path mode.
		wwn = new BigInteger(1, _eInf.byExtWWN);
		
		attribute = new WwnAttribute(
				_altPathMode, 
				WwnAttribute.QDEPTH_DEFAULT,
				WwnAttribute.IOTOV_DEFAULT,
				WwnAttribute.LINKDOWN_DEFAULT);
		attribute.setWwnInfo(this);
		
		flgValid = (_eInf.nDevFlags == 1);
	}
	
	/**
	 * 外部接続機器WWNの登録名を取得します。
	 * @return 登録名
	 */
	public String getName() {
		return new String(name);
	}
	
	/**
	 * 外部接続機器WWNを取得します。
	 * @return 外部接続機器WWN
	 */
	public BigInteger getWwn() {
		// Returns a new BigInteger rebuilt from the byte form rather than the field itself.
		byte[] bWwn = wwn.toByteArray();
		return new BigInteger(bWwn);
	}
	
	/**
	 * 正しい形式で登録されているかの情報を取得します。
	 * @return true : 登録されています。 false : 登録されていません。
	 */
	public boolean isFlgValid() {
		return flgValid;
	}

	protected void setValid(boolean _flgValid) {
		// Only a true argument changes the flag; passing false leaves it as it was.
		if (_flgValid) {
			flgValid = _flgValid;
		}
	}
	
	/**
	 * 登録番号を取得します。
	 * @return 登録番号
	 */
	public int getEntryId() {
		return entryId;
	}
	
	protected void setEntryId(int _entryId) {
		// Moving away from a registered ID clears the pending-add mark, while moving from NO_ENTRY
		// to an ID sets it; assigning the same ID does nothing.
		if (entryId != _entryId) {
			if (isEntry()) isModifiedEntryId = false; //一旦削除
			else isModifiedEntryId = true; //一旦追加

			entryId = _entryId;
		}
	}
	
	/**
	 * 登録されているかの情報を取得します。
	 * @return true : 登録されています。false : 登録されていません。
	 */
	public boolean isEntry() {
		return (entryId != NO_ENTRY);
	}

	/**
	 * 外部パス接続属性情報を取得します。
	 * @return 外部パス接続属性情報
	 */
	public WwnAttribute getArrtibute() {
		return (WwnAttribute)attribute.getModified();
	}
	
	protected void setReference(Object _ref) {
		if (_ref instanceof ExternalLu) {
			ExternalLu lun = (ExternalLu)_ref;
			String key = lun.toString();
			// A second LU with the same port, LUN and WWN maps to the same key and is ignored.
			if (!referredLu.containsKey(key)) referredLu.put(key, lun);
		}
	}
	
	protected void removeReference(Object _ref) {
		// Removal uses the same string key that setReference stored.
		referredLu.remove(_ref.toString());
	}
	
	/**
	 * このWWNをパスに持つ外部接続機器LUが存在するかの情報を取得します。
	 * @return true : 存在します。 false : 存在しません。
	 */
	public boolean hasReferred() {
		return !referredLu.isEmpty();
	}
	
	/**
	 * このWWNをパスに持つ外部接続機器LUの集合を取得します。
	 * @return 外部接続機器LUの集合
	 */
	public Collection getReferredLuInfo() {
		
		ArrayList luList = new ArrayList();
		Iterator luIt = referredLu.values().iterator();
		while (luIt.hasNext()) {
			ExternalLu lu = (ExternalLu)luIt.next();
			ExternalDevice eDev = lu.getDeviceInfo();
			// LUs whose device group is NO_VALUE, or that are absent from the device's
			// alternate-path list, are left out of the result.
			if (eDev.getExg() == ExternalDevice.NO_VALUE) continue;
			if (eDev.getAltPathInfo().getAltPaths().contains(lu)) luList.add(lu);
		}

		return luList;
	}

	/**
	 * 登録内容に編集があるかを取得します。
	 * @return true : 編集があります。false : 編集がありません。
	 */
	public boolean isModify() {
		boolean isModify = attribute.isModify();
		Iterator luIt = getReferredLuInfo().iterator();
		// The attribute is checked first, and the loop stops at the first edited LU.
		while (!isModify && luIt.hasNext()) {
			isModify = ((ExternalLu)luIt.next()).isModify();
		}
		return isModify;
	}
	
	/**
	 * このWWNに属する外部接続機器LUの合成状態を取得します。
	 * @return 合成状態
	 * @see ExternalDevice#ST_NORMAL
	 * @see ExternalDevice#ST_ABNORMAL
	 * @see ExternalDevice#ST_SYS_ERROR
	 * @see ExternalDevice#ST_MIXED
	 * @see ExternalDevice#ST_NO_VALUE
	 */
	public int getExtPathStatus() {
		
		// With no counted LUs the result stays 10, the value ExternalLu.chgInternalStatus assigns
		// to normal paths.
		int stRst = 10;
		
		Collection lus = getReferredLuInfo();
		
		if (!lus.isEmpty()) {
			stRst = ExternalDevice.getPrincipalStatus(ExternalAltPath.getPathStatusSum(lus));
		}
		
		return stRst;
	}

	public String toString() {
		return toString(wwn);
	}
	
	public int hashCode() {
		// Hashing the hex form of the WWN keeps hashCode consistent with equals, which compares
		// WWN values.
		return this.toString().hashCode();
	}
	
	protected EXDsetAddWWN getAddWwnApplyData() {
		
		EXDsetAddWWN rst = null;
		
		// Only a WWN that has just received an entry ID, and has not yet been applied, yields an
		// add request; otherwise null is returned.
		if (isModifiedEntryId && isEntry()) {
			rst = new EXDsetAddWWN();
			
			rst.sExtWWNNickname = getName();
			rst.byExtWWN        = toByteArray(wwn);
			rst.nAltpathmdlc    = attribute.getAltPathMode();
			rst.nQuedpths       = attribute.getQDepth();
			rst.nIOtimeout      = attribute.getIoTov();
			rst.nExtWWNEntryID  = entryId;
			rst.nError          = -1;
		}
		
		return rst;
	}
	
	protected void setApplyResult(RJDataMsg _res) {
		if (_res != null && _res.getErrorCode() == 0) {
			isModifiedEntryId = false;
		}
	}
	
	public int compare(Object _o1, Object _o2) {
		ExternalDeviceWWN lu1 = (ExternalDeviceWWN)_o1;
		ExternalDeviceWWN lu2 = (ExternalDeviceWWN)_o2;
		// Orders by WWN value alone; names, entry IDs and attributes play no part.
		return lu1.wwn.compareTo(lu2.wwn);
	}
	
	public boolean equals(Object _obj) {
		return compare(this, _obj) == 0;
	}
	
	public int compareTo(Object _obj) {
		return compare(this, _obj);
	}
	
	public static byte[] toByteArray(BigInteger _bigI) {

		// The result is 8 bytes, the WWN width.
		byte[] rstBytes = new byte[8];
		
		byte[] baseBytes = _bigI.toByteArray();
		
		if (baseBytes.length < rstBytes.length) {
			// Short values are right-aligned with leading zeros: 0x1234 yields 00 00 00 00 00 00
			// 12 34.
			System.arraycopy(baseBytes, 0, rstBytes, rstBytes.length - baseBytes.length, baseBytes.length);
		}
		else {
			// Longer arrays keep their last 8 bytes, which drops the leading 0x00 sign byte
			// BigInteger adds when bit 63 is set.
			System.arraycopy(baseBytes, baseBytes.length - rstBytes.length, rstBytes, 0, rstBytes.length);
		}
		return rstBytes;
	}
	
	public static String toString(BigInteger _bigI) {
		
		String dataStr = "0000000000000000";
		String capStr = _bigI.toString(16).toUpperCase();
		if (capStr.length() < dataStr.length()) {
			int fill = capStr.length();
			// Pads to 16 digits: "1A" takes 14 zeros from the template, giving 000000000000001A;
			// strings of 16 or more digits are returned unchanged.
			capStr = dataStr.substring(fill) + capStr;
		}
		
		return capStr;
	}
}
