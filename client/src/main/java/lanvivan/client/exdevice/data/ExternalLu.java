package lanvivan.client.exdevice.data;

import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataPortInf;
import lanvivan.serverex.data.EXDAlternatePath;
import lanvivan.serverex.data.EXDExternalPathMaintenance;

/**
 * 外部接続機器LUを表現するクラスです。
 * 本クラスは、外部接続機器LUを単位とした各種情報・操作を取り扱います。
 * @see lanvivan.client.exdevice.data.ExternalDevice
 * @see lanvivan.client.exdevice.data.ExternalDeviceWWN
 */
public class ExternalLu extends PresetData implements Comparator, Comparable {
	
	public static final int ST_PATH_NORMAL = 0x03;       // 正常
	public static final int ST_PATH_UNMOUNT = 0x00;      // 未マウント
	public static final int ST_PATH_BLOCKADE = 0x02;     // 閉塞
	public static final int ST_PATH_INDEFINITE = 0x01;   // 不定
	public static final int ST_PATH_PATHCHG = 0x04;      // パス切替中
	public static final int ST_PATH_TEMPBLOCK = 0x05;    // 一時的な閉塞
	public static final int ST_PATH_DISCONNECT = 0x06;   // 登録削除
	public static final int ST_PATH_SETTING_CHANGE = 0x10; // チェックコンディションエラー(CHECK:Setting Change)
	public static final int ST_PATH_SIZE_REDUCE = 0x11;  // チェックコンディションエラー(CHECK:SIZE Reduce)
	public static final int ST_PATH_NOT_READY = 0x12;    // チェックコンディションエラー(CHECK:Not Ready)
	public static final int ST_PATH_ILLEGAL_REQ = 0x13;  // チェックコンディションエラー(CHECK:ILLEGAL REQ)
	public static final int ST_PATH_CMD_ABORT = 0x14;    // 重大なエラー(CHECK:CMD Abort)
	public static final int ST_PATH_DEV_BUSY = 0x15;     // ビジー
	public static final int ST_PATH_DEV_RESERVE = 0x16;  // 予約されている
	public static final int ST_PATH_RESPONSE_ERR = 0x17; // 何も応答がない
	public static final int ST_PATH_INITIATOR = 0x18;    // イニシエータ
	public static final int ST_PATH_RCU_TARGET = 0x19;   // RCUターゲット
	public static final int ST_PATH_ATR_UNKNOWN = 0x1A;  // 属性不明
	public static final int ST_PATH_UNDETECTION = 0x1B;  // 未検出
	public static final int ST_PATH_INTERNAL_ERR = 0x1C; // 内部エラー
	public static final int ST_PATH_TIMEOUT = 0x1D;      // タイムアウト
	public static final int ST_PATH_OTHERS = 0x1F;       // その他
	public static final int ST_PATH_DEVICE_CHK_ERR = 0x20; // デバイスチェックエラー
	public static final int ST_PATH_MEDIUM_ERR = 0x21;   // メディアエラー
	
	public static final int ST_PATH_CHECKING = 0x30;      // チェック中
	public static final int ST_PATH_CHECKING_NRM = 0x31;  // チェック中(正常系)
	
	public static final int ST_PATH_UNDETECTION_AR = 0x9B;
	public static final int ST_PATH_OTHERS_AR = 0x9F;
	
	public static final int ST_PATH_LINK_DOWN = 0xB2;    // リンクダウン
	public static final int ST_PATH_STANDBY = 0xB3;      // スタンバイ状態
	public static final int ST_PATH_TARGET_ERROR = 0xB4; // ターゲットエラー
	public static final int ST_PATH_UNAVAILABLE = 0xB5;  // 使用不可
	public static final int ST_PATH_BACKOFF = 0xB6;      // バックオフ
	
	public static final int MASK_ST_PATH = 0xFF;
	
	protected static final byte OWNER_SUPPORT = (byte)0x80;
	protected static final byte OWNER_ENABLE = (byte)0x40;
	
	public static final int OP_DISCONNECT = 1;
	public static final int OP_CHECK_PATH = 2;

	protected static final int MNT_DISCONNECT = 1;
	protected static final int MNT_CHK_PATH = 2;

	protected int lun = -1;
	protected RJDataPortInf portInf = null;
	protected int status = 10;
	protected int detailStatus = ST_PATH_NORMAL;
	
	protected boolean mflgOwnerSupport = false;
	protected boolean mflgIsOwner = false;
	
	protected boolean mflgSupport = false;
	
	protected ExternalDeviceWWN wwnInf = null;
	protected ExternalDevice deviceInfo = null;
	
	protected ExternalLu(){
	}
	
	/**
	 * 新しく生成します。
	 * @param _device 外部接続機器
	 * @param _port ポート情報
	 * @param _wwn 外部接続機器WWN
	 * @param _eLun 外部接続機器LUN
	 * @param _status 閉塞・未マウント状態
	 */
	public ExternalLu(ExternalDevice _device, RJDataPortInf _port, ExternalDeviceWWN _wwn, int _eLun, int _status){
		
		if (_port == null) throw new IllegalArgumentException("_port is null");
		if (_wwn  == null) throw new IllegalArgumentException("_wwn is null");

		deviceInfo = _device;
		portInf = _port;
		wwnInf = _wwn;
		lun = _eLun;

		// Registration is keyed by toString(), which uses port, LUN and WWN, so those fields must
		// already be set here.
		wwnInf.setReference(this);
		// Only the low byte of the raw status is kept.
		setStatus(_status & MASK_ST_PATH);
	}
	
	/**
	 * ＬＵ詳細情報から、新しく生成します。
	 * @param _device 外部接続機器
	 * @param _port ポート情報
	 * @param _wwn 外部接続機器WWN
	 * @param _eLun 外部接続機器LUN
	 * @param _status 閉塞・未マウント状態
	 * @param _ownerInf 優先パス機能属性情報
	 */
	public ExternalLu(
			ExternalDevice _device, RJDataPortInf _port, ExternalDeviceWWN _wwn, 
			int _eLun, int _status, byte _ownerInf) {
		this(_device, _port, _wwn, _eLun, _status);
		// The owner bit is read only when the support bit is set; otherwise isOwner stays false.
		mflgOwnerSupport = ((_ownerInf & OWNER_SUPPORT) != 0);
		if (mflgOwnerSupport) {
			mflgIsOwner = ((_ownerInf & OWNER_ENABLE) != 0);
		}
	}
	
	/**
	 * 外部デバイスのＬＵＮを取得します。
	 * @return 外部デバイスのＬＵＮ
	 */
	public int getLun() { return lun; }
	
	/**
	 * ポート番号を取得します。
	 * @return ポート番号
	 */
	public int getPortId() { return portInf.getPortID(); }
	
	/**
	 * 	外部パスに接続されているポート名を取得します。
	 * @return ポート名
	 */
	public String getPortName() {
		return deviceInfo.luDctl.getPortManager().getPortInfo(getPortId()).getName();
	}

	/**
	 * 本クラスが内包するポート情報を取得します。
	 * @return ポート情報
	 */
	public RJDataPortInf getBasePortInfo() {
		return portInf;
	}
	
	/**
	 * ポートインタフェースモードを取得します。
	 * @return ポートインタフェースモード
	 */
	public int getPortPcbSpeed() {
		int rs;
		rs = CHAUtility.getSpeedMode(portInf);
		return rs;
	}

	/**
	 * CHAのクラスタ位置を取得します。
	 * @return クラスタ位置
	 */
	public int getClusterId() {
		return portInf.getDataCHAInf().getCluster();
	}
	
	/**
	 * 外部接続機器LUの合成状態を取得します。
	 * @return 合成状態
	 * @see ExternalDevice#ST_NORMAL
	 * @see ExternalDevice#ST_ABNORMAL
	 * @see ExternalDevice#ST_SYS_ERROR
	 * @see ExternalDevice#ST_MIXED
	 * @see ExternalDevice#ST_DISCONNECT
	 * @see ExternalDevice#ST_NO_VALUE
	 */
	public int getStatus() {
		return status;
	}
	
	/**
	 * この外部接続機器LUの詳細状態を設定します。
	 * @param _status 詳細状態
	 * @see ExternalLu#ST_PATH_NORMAL
	 * @see ExternalLu#ST_PATH_UNMOUNT
	 * @see ExternalLu#ST_PATH_BLOCKADE
	 * @see ExternalLu#ST_PATH_INDEFINITE
	 * @see ExternalLu#ST_PATH_PATHCHG
	 * @see ExternalLu#ST_PATH_TEMPBLOCK
	 * @see ExternalLu#ST_PATH_DISCONNECT
	 * @see ExternalLu#ST_PATH_SETTING_CHANGE
	 * @see ExternalLu#ST_PATH_SIZE_REDUCE
	 * @see ExternalLu#ST_PATH_NOT_READY
	 * @see ExternalLu#ST_PATH_ILLEGAL_REQ 
	 * @see ExternalLu#ST_PATH_CMD_ABORT
	 * @see ExternalLu#ST_PATH_DEV_BUSY
	 * @see ExternalLu#ST_PATH_DEV_RESERVE 
	 * @see ExternalLu#ST_PATH_RESPONSE_ERR
	 * @see ExternalLu#ST_PATH_INITIATOR
	 * @see ExternalLu#ST_PATH_RCU_TARGET
	 * @see ExternalLu#ST_PATH_ATR_UNKNOWN
	 * @see ExternalLu#ST_PATH_UNDETECTION
	 * @see ExternalLu#ST_PATH_INTERNAL_ERR
	 * @see ExternalLu#ST_PATH_TIMEOUT
	 * @see ExternalLu#ST_PATH_OTHERS
	 * @see ExternalLu#ST_PATH_DEVICE_CHK_ERR
	 * @see ExternalLu#ST_PATH_MEDIUM_ERR
	 * @see ExternalLu#ST_PATH_CHECKING
	 * @see ExternalLu#ST_PATH_CHECKING_NRM
	 * @see ExternalLu#ST_PATH_UNDETECTION_AR
	 * @see ExternalLu#ST_PATH_OTHERS_AR
	 * @see ExternalLu#ST_PATH_LINK_DOWN
	 * @see ExternalLu#ST_PATH_STANDBY
	 * @see ExternalLu#ST_PATH_TARGET_ERROR
	 * @see ExternalLu#ST_PATH_UNAVAILABLE
	 * @see ExternalLu#ST_PATH_BACKOFF
	 */	
	public void setStatus(int _status) {
		
		// A link-down path is shown with NORMAL as its detail status. chgInternalStatus also maps
		// it to 10.
		if (_status == ST_PATH_LINK_DOWN) detailStatus = ST_PATH_NORMAL;
		else detailStatus = _status;
		
		status = chgInternalStatus(_status);
	}
	
	/**
	 * この外部接続機器LUの詳細状態を取得します。
	 * @return 詳細状態
	 * @see ExternalLu#ST_PATH_NORMAL
	 * @see ExternalLu#ST_PATH_UNMOUNT
	 * @see ExternalLu#ST_PATH_BLOCKADE
	 * @see ExternalLu#ST_PATH_INDEFINITE
	 * @see ExternalLu#ST_PATH_PATHCHG
	 * @see ExternalLu#ST_PATH_TEMPBLOCK
	 * @see ExternalLu#ST_PATH_DISCONNECT
	 * @see ExternalLu#ST_PATH_SETTING_CHANGE
	 * @see ExternalLu#ST_PATH_SIZE_REDUCE
	 * @see ExternalLu#ST_PATH_NOT_READY
	 * @see ExternalLu#ST_PATH_ILLEGAL_REQ 
	 * @see ExternalLu#ST_PATH_CMD_ABORT
	 * @see ExternalLu#ST_PATH_DEV_BUSY
	 * @see ExternalLu#ST_PATH_DEV_RESERVE 
	 * @see ExternalLu#ST_PATH_RESPONSE_ERR
	 * @see ExternalLu#ST_PATH_INITIATOR
	 * @see ExternalLu#ST_PATH_RCU_TARGET
	 * @see ExternalLu#ST_PATH_ATR_UNKNOWN
	 * @see ExternalLu#ST_PATH_UNDETECTION
	 * @see ExternalLu#ST_PATH_INTERNAL_ERR
	 * @see ExternalLu#ST_PATH_TIMEOUT
	 * @see ExternalLu#ST_PATH_OTHERS
	 * @see ExternalLu#ST_PATH_DEVICE_CHK_ERR
	 * @see ExternalLu#ST_PATH_MEDIUM_ERR
	 * @see ExternalLu#ST_PATH_CHECKING
	 * @see ExternalLu#ST_PATH_CHECKING_NRM
	 * @see ExternalLu#ST_PATH_UNDETECTION_AR
	 * @see ExternalLu#ST_PATH_OTHERS_AR
	 * @see ExternalLu#ST_PATH_LINK_DOWN
	 * @see ExternalLu#ST_PATH_STANDBY
	 * @see ExternalLu#ST_PATH_TARGET_ERROR
	 * @see ExternalLu#ST_PATH_UNAVAILABLE
	 * @see ExternalLu#ST_PATH_BACKOFF
	 */	
	public int getDetailStatus() {
		return detailStatus;
	}
	
	/**
	 * この外部接続機器LUの所属する外部接続機器情報を取得します。
	 * @return 外部接続機器
	 */
	public ExternalDevice getDeviceInfo() {
		// Returns the device's modified view rather than the stored instance.
		return (ExternalDevice)deviceInfo.getModified();
	}
	
	protected void setDeviceInfo(ExternalDevice _device) {
		deviceInfo = _device;
	}
	
	/**
	 * この外部接続機器LUに対応する外部接続機器WWNを取得します。
	 * @return 外部接続機器WWN
	 */
	public ExternalDeviceWWN getWwnInfo() {
		return wwnInf;
	}
	
	/**
	 * "<ポート番号>:<ＬＵＮ>@<WWNを文字列表記>" で得られる文字列を返却します。
	 * @return 文字列
	 */
	public String toString(){
		StringBuffer stb = new StringBuffer();
		stb.append(getPortId());
		stb.append(":");
		stb.append(lun);
		stb.append("@");
		stb.append(wwnInf);

		return stb.toString();
	}
	
    protected void finalize()
    	throws Throwable
    {
    	wwnInf.removeReference(this);
    	deviceInfo = null;
    	portInf = null;
    	wwnInf = null;
    	super.finalize();
    }
    
    protected EXDAlternatePath getEXDAlternatePath() {
		EXDAlternatePath ap = new EXDAlternatePath();

		ap.nExtLUN         = getLun();
		ap.nExtPortID      = getPortId();
		ap.nExtWWNEntryID  = getWwnInfo().getEntryId();

		if (isSupportOwner()) {
			// When owner priority is unsupported, byOwnerPrio keeps its default.
			ap.byOwnerPrio = OWNER_SUPPORT; 
			if (isOwner()) ap.byOwnerPrio |= OWNER_ENABLE;
		}
		return ap; 	
    }
    
	/**
	 * 対応状況の情報を取得します。
	 * @return true : 対応しています。false : 対応していません。
	 */
    public boolean isSupport() {
		return mflgSupport;
	}

    /**
	 * 対応状況を設定します。
	 * @param _flg 対応状況
	 */
	public void setSupport(boolean _flg) {
		mflgSupport = _flg;
	}
	
	/**
	 * この外部接続機器LUの接続を切断できるかの情報を取得します。
	 * @return true : 切断可能です。false : 切断できません。
	 */
    public boolean canSetDisconnect() {
		ExternalDevice device = getDeviceInfo();
		
		// Neither disconnect nor check is allowed while device flag 64 is set.
		boolean rst = !device.isEnabledDevFlag(ExternalDevice.FLG_PS_OFF);
		if (rst) {
			// 他に正常かつ未編集のパスが残る場合のみ切断可能
			boolean lastChk = false;
			// At least one other alternate path must have status 10 and no pending edit. A
			// device's only path therefore can never be disconnected.
			Iterator iLu = device.getAltPathInfo().getAltPaths().iterator();
			while (!lastChk && iLu.hasNext()) {
				ExternalLu lu = (ExternalLu)iLu.next();
				if (lu.equals(this)) continue;
				
				int st = lu.getStatus();
				boolean isModifedLu = lu.isModify();
				lastChk = ((st == 10) && !isModifedLu);
			}
			rst = lastChk;
		}
		return rst;
	}
	
	/**
	 * この外部接続機器LUの接続切断操作を設定します。
	 * @return 複製されたインスタンスもしくはこのインスタンス自身
	 */
	public PresetData setDisconnect() {
		PresetData rst = this;
		if (canSetDisconnect()) {
			// On success a clone carrying OP_DISCONNECT is returned. When not allowed, this same
			// instance comes back, so callers can tell the two cases apart by identity.
			rst = (ExternalLu)clone(OP_DISCONNECT);			
		}
		return rst;
	}
	
	protected EXDExternalPathMaintenance getDisconnectApplyData() {
		EXDExternalPathMaintenance exPath = new EXDExternalPathMaintenance();
		
		ExternalDevice device = getDeviceInfo();
		
		exPath.nExGroupID     = VdevManager.toInternalExg(device.getExg());
		exPath.nExtPGroupID   = device.getPgid();
		exPath.nExtWWNEntryID = getWwnInfo().getEntryId();
		exPath.nExtLUN        = getLun();
		exPath.nExtPortID     = getPortId();
		exPath.nPathMainteFlag  = MNT_DISCONNECT;
		// Stays -1 until the result comes back.
		exPath.nError         = -1;
		
		return exPath;
	}
	
	protected int setDisconnectApplyResult(EXDExternalPathMaintenance _exPath) {
		
		int errC = _exPath.nError;
		
		if (errC == 0) {
			// This instance is the clone, so the result is written to the original LU.
			ExternalLu original = (ExternalLu)getOriginal();
			original.setStatus(ST_PATH_DISCONNECT);
		}
		
		return errC;
	}
	
	/**
	 * この外部接続機器LUの接続チェックを実行できるかの情報を取得します。
	 * @return true : 実行可能です。false : 実行できません。
	 */
	public boolean canSetCheckPath() {
		return !getDeviceInfo().isEnabledDevFlag(ExternalDevice.FLG_PS_OFF);
	}
	
	/**
	 * この外部接続機器LUの接続チェック操作を設定します。
	 * @return 複製されたインスタンスもしくはこのインスタンス自身
	 */
	public PresetData setCheckPath() {
		PresetData rst = this;
		if (canSetCheckPath()) {
			rst = (ExternalLu)clone(OP_CHECK_PATH);			
		}
		return rst;
	}
	
	protected EXDExternalPathMaintenance getCheckPathApplyData() {
		EXDExternalPathMaintenance exPath = new EXDExternalPathMaintenance();
		
		ExternalDevice device = getDeviceInfo();
		
		exPath.nExGroupID     = VdevManager.toInternalExg(device.getExg());
		exPath.nExtPGroupID   = device.getPgid();
		exPath.nExtWWNEntryID = getWwnInfo().getEntryId();
		exPath.nExtLUN        = getLun();
		exPath.nExtPortID     = getPortId();
		exPath.nPathMainteFlag  = MNT_CHK_PATH;
		exPath.nError         = -1;
		
		return exPath;
	}
	
	protected int setCheckPathApplyResult(EXDExternalPathMaintenance _exPath) {
		
		int errC = _exPath.nError;
		
		if (errC == 0) {
			// As with disconnect, the CHECKING status goes to the original, not to the clone.
			ExternalLu original = (ExternalLu)getOriginal();
			original.setStatus(ST_PATH_CHECKING);
		}
		
		return errC;
	}
	
	/**
	 * 優先パス機能に対応しているかを取得します。
	 * @return true : 対応しています。false : 対応していません。
	 */
	public boolean isSupportOwner() { return mflgOwnerSupport; }
	
	/**
	 * 優先パスかを取得します。
	 * @return true : 優先パスです。false : 優先パスではありません。
	 */
	public boolean isOwner() { return mflgIsOwner; }
	
	
	/**
	 * _lun1と_lun2の比較を行います。
	 * @param _lun1 ExternalLu
	 * @param _lun2 ExternalLu
	 * @return 比較結果
	 */
	public int compare(ExternalLu _lun1, ExternalLu _lun2) {
		return _lun1.toString().compareTo(_lun2.toString());
	}
	
	/**
	 * _lun1と_exPathの比較を行います。
	 * @param _lun1 ExternalLu
	 * @param _exPath EXDExternalPathMaintenance
	 * @return 比較結果
	 */
	public int compare(ExternalLu _lun1, EXDExternalPathMaintenance _exPath) {
		
		// Orders by device (ExG, then parity group), then port, then WWN entry id, then LUN.
		int rst = 0;
		int eGid = VdevManager.fromInternalExg(_exPath.nExGroupID), sgid = _exPath.nExtPGroupID;
		ExternalDevice device = _lun1.getDeviceInfo();
		rst = device.compare(device, eGid, sgid);
		if (rst == 0) rst = _lun1.portInf.getPortID() - _exPath.nExtPortID;
		if (rst == 0) rst = _lun1.wwnInf.getEntryId() - _exPath.nExtWWNEntryID;
		if (rst == 0) rst = _lun1.lun - _exPath.nExtLUN;
		
		return rst;
	}
	
	public int compare(Object _o1, Object _o2) {
		
		int cRst = -1;
		
		if (_o1 instanceof ExternalLu && _o2 instanceof ExternalLu) {
			cRst = compare((ExternalLu)_o1, (ExternalLu)_o2);
		}
		else if (_o1 instanceof ExternalLu && _o2 instanceof EXDExternalPathMaintenance) {
			cRst = compare((ExternalLu)_o1, (EXDExternalPathMaintenance)_o2);
		}
		else if (_o1 instanceof EXDExternalPathMaintenance && _o2 instanceof ExternalLu) {
			cRst = compare((ExternalLu)_o2, (EXDExternalPathMaintenance)_o1);
			// The arguments were swapped, so the sign is flipped to keep the comparison
			// antisymmetric.
			cRst *= -1; //比較対象を入れ替えてるので -1 を掛ける。
		}
		else {
			// Only LU/LU and LU/maintenance pairs can be compared.
			throw new ClassCastException();
		}
		
		return cRst;
	}
	
	public boolean equals(Object _obj) {
		boolean rst = false;
		// Null or any unsupported type makes compare throw, which is caught here so that equals
		// simply returns false.
		try {
			rst = (compare(this, _obj) == 0);
		}
		catch (Exception ignore) {}
		
		return rst;
	}
	
	public int compareTo(Object _obj) {
		return compare(this, _obj);
	}
	
	public Object getApplyData() {
		
		EXDExternalPathMaintenance exPath = null;
		int opCode = this.getOperation();
		
		if (opCode == OP_DISCONNECT) {
			exPath = getDisconnectApplyData();
		}
		else if (opCode == OP_CHECK_PATH) {
			exPath = getCheckPathApplyData();
		}
		
		// Returns null for any operation other than disconnect or check.
		return exPath;
	}
	
	protected int setApplyResult(Object _res) {
	
		// Remains -1 when the operation is neither disconnect nor check.
		int errC = -1;
		
		if (_res instanceof EXDExternalPathMaintenance) {
			int opCode = this.getOperation();
			if (opCode == OP_DISCONNECT) {
				errC = setDisconnectApplyResult((EXDExternalPathMaintenance)_res);
			}
			else if (opCode == OP_CHECK_PATH) {
				errC = setCheckPathApplyResult((EXDExternalPathMaintenance)_res);
			}
		}
		else {
			throw new ClassCastException();
		}
		return errC;		
	}
	
	/**
	 * Maps a detail code to a combined status: 15 for indefinite or checking, 80 for error states,
	 * 10 for usable paths, 60 while the path is switching, 13 when disconnected, and 20 for
	 * UNMOUNT and any unlisted code.
	 */
	protected static int chgInternalStatus(int _status) {
		
		int internalStatus = 20;
		
		switch (_status) {
		
			case ST_PATH_INDEFINITE :
			case ST_PATH_CHECKING :
			case ST_PATH_CHECKING_NRM :
				internalStatus = 15;
				break;
			case ST_PATH_BLOCKADE :
			case ST_PATH_TEMPBLOCK :
			case ST_PATH_SETTING_CHANGE :
			case ST_PATH_SIZE_REDUCE :
			case ST_PATH_NOT_READY :
			case ST_PATH_ILLEGAL_REQ :
			case ST_PATH_CMD_ABORT :
			case ST_PATH_DEV_BUSY :
			case ST_PATH_DEV_RESERVE :
			case ST_PATH_RESPONSE_ERR :
			case ST_PATH_INITIATOR :
			case ST_PATH_RCU_TARGET :
			case ST_PATH_ATR_UNKNOWN :
			case ST_PATH_UNDETECTION :
			case ST_PATH_INTERNAL_ERR :
			case ST_PATH_TIMEOUT :
			case ST_PATH_OTHERS :
			case ST_PATH_DEVICE_CHK_ERR :
			case ST_PATH_MEDIUM_ERR :
			case ST_PATH_UNDETECTION_AR :
			case ST_PATH_OTHERS_AR :
			case ST_PATH_TARGET_ERROR :
			case ST_PATH_UNAVAILABLE :
				internalStatus = 80;
				break;
			case ST_PATH_NORMAL :
			case ST_PATH_LINK_DOWN :
			case ST_PATH_STANDBY :
			case ST_PATH_BACKOFF :
				internalStatus = 10;
				break;
			case ST_PATH_PATHCHG :
				internalStatus = 60;
				break;
			case ST_PATH_DISCONNECT :
				internalStatus = 13;
				break;
			default:
				break;
		}
		return internalStatus;
	}
}
