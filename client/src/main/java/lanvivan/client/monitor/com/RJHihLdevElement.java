package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.data.RJDataLDEV;

/**
 * HIHElement
 */
public class RJHihLdevElement extends RJHihElement implements java.io.Serializable {

	/** 容量(cyl)用データフォーマット */
	private static final java.text.DecimalFormat cylFormat = new java.text.DecimalFormat("#,##0");
	/** 容量(GB)用データフォーマット */
	private static final java.text.DecimalFormat gbFormat = new java.text.DecimalFormat("#0.00");

	/** CU */
	protected int cu = -1;
	/** LDEV */
	protected int ldev = -1;
	/** CLPR番号 */
	private Integer clprNo = null;
	/** CLPR名 */
	private String clprName = null;
	/** エミュレーションタイプ */
	private String emulationType = null;
	/** 容量 */
	private Long capacity = null;
	/** LBA数容量 */
	private Long lbacount = null;
	/** CYL：1、BLK：2、GB：3 */
	private int volFlg = 0;
	/** RAIDレベル */
	private String raidLevel = null;
	/** FB4 */
	private Integer fb4 = null;
	/** PG */
	private Integer pg = null;
	/** リザーブエリア */
	private Integer reserve = null;
	/** HDD */
	private String hdd = null;
	/** LUパス */
	private Integer luPath = null;
	/** LUSE数 = 1：非LUSEボリューム */
	private int luseCount = -1;
	/** 外部接続ボリューム */
	protected boolean external = false;
	/** オーナID */
	protected int ownerID = -1;
	/** テーブルカラム用オーナID表示オブジェクト */
	protected RJHihLdevItemOwnerID itemOwnerID = null;
	/** SLPR番号 */
	private int slprNo = 0;
	/** VMA情報 */
	private int vmaInfo = 0;
	/** 論理ＰＶＯＬのプールボリュームフラグ */
	private boolean pVolInfo = false;
	/** ジャーナルと接続しているかのフラグ */
	private boolean jnlVolInfo = false;

	/**
	 * コンストラクタ
	 * @param	name		名前
	 * @param	supplier	データサプライヤ
	 * @param	tablePanel	テーブルパネル
	 */
	public RJHihLdevElement(String name, RJHihDataSupplier supplier, RJHihTablePanel tablePanel) {
		super(name, supplier, tablePanel);
	}

	/**
	 * コンストラクタ
	 * @param	cu			コントローラユニット
	 * @param	ldev		論理デバイス
	 * @param	supplier	データサプライヤ
	 * @param	tablePanel	テーブルパネル
	 */
	public RJHihLdevElement(int cu, int ldev, RJHihDataSupplier supplier, RJHihTablePanel tablePanel) {
		// Passes a null name; once cu and ldev are stored, the name is set to CU:LDEV in two-digit
		// hex, e.g. cu 1 and ldev 42 give "01:2A".
		this(null, supplier, tablePanel);
		this.cu = cu;
		this.ldev = ldev;

		StringBuffer buf = new StringBuffer();
		buf.append(toHexString(cu, 2));
		buf.append(":");
		buf.append(toHexString(ldev, 2));
		setName(buf.toString());
	}

	/**
	 * データの取得（詳細情報のみを取得）
	 */
	public void initDetail() {
		initDetail(true);
	}

	/**
	 * データの取得（詳細情報のみを取得）
	 * @param	fastInit	高速取得モードか
	 */
	public void initDetail(boolean fastInit) {
		// Elements built by name only keep cu and ldev at -1 and fetch nothing. A null LDEV reply
		// also leaves every field unchanged.
		if (cu < 0 || ldev < 0)
			return;
		// LDEV取得
		RJDataLDEV ldevData = supplier.getCULDEVtoLDEV(cu, ldev, fastInit);
		if (ldevData == null)
			return;
		// 代表FB4取得
		RJDataFB4PG repFB4PG = supplier.getCULDEVtoRepPG(cu, ldev);
		
		name        = ldevData.toString();
		external    = ldevData.isExternal();
		emulationType = ldevData.getEmulation();
		capacity    = new Long(ldevData.getSize_long());
		lbacount	= new Long(ldevData.getLBA());
		volFlg		= ldevData.getVolumeFlg();
		raidLevel   = supplier.changeRAIDLevel(ldevData.getRAIDLevel());
		// A representative FB4/PG from the supplier takes priority over the LDEV's own FB4 and
		// parity group.
		if (repFB4PG == null) {
			fb4     = new Integer(ldevData.getFB4());
			pg      = new Integer(ldevData.getParityGroup());
		} else {
			fb4     = new Integer(repFB4PG.getFB4());
			pg      = new Integer(repFB4PG.getPG());
		}
		reserve     = new Integer(ldevData.getHIHSMReserve());
		luPath      = new Integer(ldevData.getLUPath());
		luseCount   = ldevData.getLUSEInf();
		clprNo = new Integer(ldevData.getCLPR());
		clprName = ldevData.getCLPRName();
		slprNo		= ldevData.getSLPR();
		vmaInfo		= ldevData.getVolumeInfo();
		pVolInfo    = ldevData.isPoolVolume();
		jnlVolInfo	= ldevData.isJnlVol();
	}

	/**
	 * HDD取得（同じFB4#・PG#のHDD情報を全部取得する）
	 */
	public void initHDD() {
		initHDD(true);
	}

	/**
	 * HDD取得（同じFB4#・PG#のHDD情報を全部取得する）
	 * @param	fastInit	高速取得モードか
	 */
	public void initHDD(boolean fastInit) {
		// Needs fb4 and pg, so call after initDetail. External volumes keep the guidance text and
		// skip the supplier lookup.
		if (fb4 == null || pg == null)
			return;
		hdd = RJHihGuidance.text("Performance/ExternalHDD");
		if (!isExternal()) {
			hdd = supplier.getHDDName(fb4.intValue(), pg.intValue(), fastInit);
		}
	}

	/**
	 * 大文字のHEX表記
	 * @param	x		対象の値
	 * @return	HEX表記の文字列
	 */
	public String toHexString(int x) {
		return Integer.toHexString(x).toUpperCase();
	}

	/**
	 * 桁数に合わせたHEX表記
	 * @param	x		対象の２バイト値
	 * @param	digit		合わせる桁数
	 * @return	指定桁数分のHEX表記文字列
	 */
	public String toHexString(int x, int digit) {
		StringBuffer buf = new StringBuffer();
		// The hex text is padded with seven zeros, then only the last digit characters are kept.
		// 10 with digit 2 gives "0A", and 0x1FF with digit 2 gives "FF". A digit of 8 or less
		// always fits.
		buf.append("0000000");	// 7ケタまでなので７つ
		buf.append(Integer.toHexString(x).toUpperCase());
		String rcd = buf.toString();
		return rcd.substring(rcd.length() - digit);
	}

	/**
	 * アイコン取得
	 */
	public Icon getIcon(boolean retry) {
		return RJHihIconTable.getIcon(41);
	}

	/**
	 * equals
	 * @param	object	比較対象
	 */
	public boolean equals(Object object) {
		boolean result = false;
		if (!(object instanceof RJHihLdevElement)) {
			return result;
		}
		// Identity is the CU/LDEV pair only; the name and detail fields take no part.
		if (cu == ((RJHihLdevElement)object).getCU()) {
			if (ldev == ((RJHihLdevElement)object).getLDev()) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * hashCode
	 * @return	ハッシュ値
	 */
	public int hashCode() {
		// Consistent with equals. For ldev 0 to 255 each pair gets its own hash, e.g. cu 1 and
		// ldev 2 give 258.
		return (cu << 8) | ldev;
	}

	/**
	 * compareTo（CUからLDEVの大小順）
	 */
	public int compareTo(Object object) {
		int result = 0;
		if (!(object instanceof RJHihLdevElement)) {
			return result;
		}
		// Orders by CU, then LDEV. Any other type compares as 0.
		result = cu - ((RJHihLdevElement)object).getCU();
		if (result == 0) {
			result = ldev - ((RJHihLdevElement)object).getLDev();
		}
		return result;
	}

	/**
	 * コピー
	 * @param	element		コピー対象
	 */
	public RJHihLdevElement copy(RJHihLdevElement element) {
		// Every copied field of element must be non-null, or unboxing and new String throw
		// NullPointerException. Returns this, the filled-in copy.
		emulationType = new String(element.getEmulationType());
		capacity      = new Long(element.getCapacity().longValue());
		raidLevel     = new String(element.getRaidLevel());
		fb4           = new Integer(element.getFB4().intValue());
		pg            = new Integer(element.getPG().intValue());
		reserve       = new Integer(element.getReserve().intValue());
		hdd           = new String(element.getHDD());
		return this;
	}

	/** CUを取得 */
	public int getCU() {
		return cu;
	}

	/** LDEVを取得 */
	public int getLDev() {
		return ldev;
	}

	/**
	 * CLPR番号を取得
	 * @return	CLPR番号
	 */
	public Integer getClprNo() {
		return clprNo;
	}

	/**
	 * CLPR名を取得
	 * @return	CLPR名
	 */
	public String getClprName() {
		return clprName;
	}

	/** エミュレーションタイプ取得 */
	public String getEmulationType() {
		return emulationType;
	}

	/** 容量取得 */
	public Long getCapacity() {
		return capacity;
	}

	/**
	 * LBA数からの容量取得
	 * @return	容量
	 */
	public Long getLBACount() {
		return lbacount;
	}
	/**
	 * 容量フラグ取得
	 * @return	1:CYL,2:BLK,3:GB
	 */
	public int getVolumeFlg() {
		return volFlg;
	}
	
	/**
	 * 容量文字取得
	 * @return	容量文字
	 */
	public String toCapacityString() {
		String retStr	= null;
		// Flags other than 1, 2 and 3, including the initial 0 before initDetail, return null. For
		// the known flags, capacity must already be set.
		switch (volFlg) {
			case 1 : /* CYL */
			case 2 : /* BLK */
				retStr	= cylFormat.format(capacity) + " " + RJHihGuidance.text("HIHSM/LdevCapacityCyl");
				break;
			case 3 : /* GB */
				retStr	= RJComUty.ktoGS(capacity.intValue()) + " " + RJHihGuidance.text("HIHSM/LdevCapacityGB");
				break;
		}
		return retStr;
	}
	
	/**
	 * RAIDレベル取得
	 * @return	RAIDレベル
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * FB4取得
	 * @return	FB4
	 */
	public Integer getFB4() {
		return fb4;
	}

	/**
	 * FB4設定
	 */
	public void setFB4(int num) {
		fb4 = new Integer(num);
	}

	/** PG取得 */
	public Integer getPG() {
		return pg;
	}

	/** PG設定 */
	public void setPG(int num) {
		pg = new Integer(num);
	}

	/**
	 * ReserveArea取得
	 * @return	ReserveArea
	 */
	public Integer getReserve() {
		return reserve;
	}

	/**
	 * HDD(Detail)取得
	 * @return	HDD
	 */
	public String getHDD() {
		return hdd;
	}

	/**
	 * LUPath取得
	 * @return	LUPath
	 */
	public Integer getLUPath() {
		return luPath;
	}

	/**
	 * LUSE？
	 * @return	LUSE/非LUSE
	 */
	public boolean isLuse() {
		// Any count other than 1, including the initial -1 before initDetail, counts as LUSE.
		if (luseCount != 1) return true;	// LUSE数１の時は非LUSEとみなす
		return false;
	}

	/**
	 * 外部接続？
	 * @return	外部接続ボリューム/内部ボリューム
	 */
	public boolean isExternal() {
		return external;
	}

	/**
	 * オーナID取得
	 * @return	オーナID
	 */
	public int getOwnerID() {
		return ownerID;
	}

	/**
	 * オーナID設定
	 */
	public void setOwnerID(int ownerID) {
		this.ownerID = ownerID;
	}

	/**
	 * オーナIDアイテム取得
	 * @return	オーナID
	 */
	public RJHihLdevItemOwnerID getItemOwnerID() {
		RJHihLdevItemOwnerID result = itemOwnerID;
		// Builds a new item when none is stored. The item reads the owner ID from this element
		// each time it is used.
		if (result == null) {
			result = new RJHihLdevItemOwnerID(this);
		}
		return result;
	}

	/** SLPR番号取得 */
	public int getSlprNo() {
		return slprNo;
	}

	/** VMA情報取得 */
	public int getVmaInfo() {
		return vmaInfo;
	}

	/** プールボリューム情報を取得 */
	public boolean getPVolInfo() {
		return pVolInfo;
	}
	
	/** JNLとボリュームがつながっているかを取得 */
	public boolean isJnlVol() {
		return jnlVolInfo;
	}
}
