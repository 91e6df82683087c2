package lanvivan.client.exdevice.data;

import java.math.BigInteger;

/**
 * 外部デバイスの VMA (ボリュームの保護属性) 情報です。
 * EXDgetExtDiscoveryLUNInfoSx.byVMAInfor のバイト列を解析します。<br>
 * <pre>
 * [0]     VMA 有効フラグ (0 以外で有効)
 * [1]     VOLLOG: bit0-1 属性 (RW/RO/PRO), 0x10 Inv, 0x20 Zer, 0x40 S-VOL 不可, 0x80 RAID Manager 予約
 * [2-5]   保持期間 (日, -1 で無期限)
 * [6]     エクステントフラグ: 0x01 定義済み
 * [7-14]  エクステント容量 (符号なし)
 * </pre>
 * 長さが足りないバイト列は無効な VMA 情報として扱います。
 */
public class VmaInfo {

	public static final byte VOLOLG_ATR_RW = 0x00;
	public static final byte VOLOLG_ATR_RO = 0x01;
	public static final byte VOLOLG_ATR_PRO = 0x02;
	protected static final byte VOLOLG_ATR_MASK = 0x03;

	public static final byte VOLOLG_FLG_INV = 0x10;
	public static final byte VOLOLG_FLG_ZER = 0x20;
	public static final byte VOLOLG_FLG_SVOLDIS = 0x40;
	public static final byte VOLOLG_FLG_RSV = (byte) 0x80;

	public static final byte EXT_FLG_DEFINED = 0x01;

	public static final int RTERM_UNLIMITED = -1;

	protected static final int VMAINFO_LENGTH = 15;

	protected boolean mValid;
	protected byte mVollog;
	protected int mRetentionTerm;
	protected byte mExtentFlag;
	protected BigInteger mExtentCapacity;

	public VmaInfo() {
		mValid = false;
		mVollog = VOLOLG_ATR_RW;
		mRetentionTerm = 0;
		mExtentFlag = 0;
		mExtentCapacity = BigInteger.ZERO;
	}

	public VmaInfo(byte[] _vmaInfo) {
		this();
		if (_vmaInfo == null || _vmaInfo.length < VMAINFO_LENGTH) {
			return;
		}
		mValid = _vmaInfo[0] != 0;
		mVollog = _vmaInfo[1];
		mRetentionTerm = ((_vmaInfo[2] & 0xff) << 24) | ((_vmaInfo[3] & 0xff) << 16)
				| ((_vmaInfo[4] & 0xff) << 8) | (_vmaInfo[5] & 0xff);
		mExtentFlag = _vmaInfo[6];
		byte[] _capacity = new byte[8];
		System.arraycopy(_vmaInfo, 7, _capacity, 0, 8);
		mExtentCapacity = new BigInteger(1, _capacity);
	}

	public boolean isValid() {
		return mValid;
	}

	/** 保護属性 (VOLOLG_ATR_RW / RO / PRO) */
	public byte getGuardStatus() {
		return (byte) (mVollog & VOLOLG_ATR_MASK);
	}

	/** 受信したままの VOLLOG バイト */
	public byte getOriginalGuardStatus() {
		return mVollog;
	}

	public boolean chkVolFlag(byte _flag) {
		return (mVollog & _flag) != 0;
	}

	public boolean chkExtentFlag(byte _flag) {
		return (mExtentFlag & _flag) != 0;
	}

	public int getRetentionTerm() {
		return mRetentionTerm;
	}

	public BigInteger getExtentCapacity() {
		return mExtentCapacity;
	}
}
