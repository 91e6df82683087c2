/*
 * Represents one logical device, addressed by a CU and LDEV number pair, for the pool screens. The
 * constructor names it in hex as CU:LDEV. initDetail records the pool id as both its current and
 * initial value, then copies capacity, emulation, parity group, LU path, CLPR and SLPR data from
 * an RJDataLDEV obtained through supplier. equals, hashCode and compareTo all key on the CU and
 * LDEV pair. setPoolId keeps the modify flag true whenever the pool id differs from the value
 * initDetail recorded.
 */
package lanvivan.client.pool;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.pool.com.RJQsDataPG;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsModify;
import lanvivan.client.pool.com.RJQsTreePanel;

/**
 * LDEV要素。
 */
public class RJPoolLdevElement extends RJPoolElement {
		
	protected int cu = -1;
	protected int ldev = -1;
	private int blocked = 0;
	private Integer clprNo = null;
	private String clprName = null;
	private String emulationType = null;
	private int volFlg = 0;
	private Long capacity = null;
	private Long lbacount = null;
	private RJQsDataPG pg = null;
	private Integer luPath = null;
	private int luseCount = -1;
	protected boolean external = false;
	private int slprNo = 0;
	private int poolId = -1;
	/**
	 * Pool id as recorded by initDetail; setPoolId compares against it to set the modify flag.
	 */
	private int poolIdInit = -1;
	protected RJQsModify modify = new RJQsModify();
		
	/**
	 * コンストラクタ
	 */
	public RJPoolLdevElement(int cu, int ldev) {
		this(cu, ldev, null);
	}
	
	/**
	 * コンストラクタ
	 */
	public RJPoolLdevElement(int cu, int ldev, RJQsTreePanel owner) {
		super(null, owner);		
		this.cu = cu;
		this.ldev = ldev;
		// With cu 1 and ldev 42, the name is 01:2A.
		setName(new StringBuffer()
			.append(toHexString(cu, 2))
			.append(":")
			.append(toHexString(ldev, 2))
			.toString());
	}
	
	/**
	 * 詳細設定を行う。
	 */
	public void initDetail(int poolId) {
		this.poolId = poolId;
		poolIdInit = poolId;
		// A negative CU or LDEV skips the lookup, leaving the detail fields at their defaults.
		if (cu >= 0 && ldev >= 0) {
			RJDataLDEV data = 
				supplier.getLdevInfo(cu, ldev);
			initDetail(data);
		}
	}
	
	/**
	 * The parameter shadows the ldev field, so ldev in this method is the data record; a null
	 * record changes nothing.
	 */
	public void initDetail(RJDataLDEV ldev) {
		if (ldev != null) {
			// Replaces the hex name set by the constructor with the record's own text.
			this.name = ldev.toString();
			external = ldev.isExternal();
			emulationType = ldev.getEmulation();
			// Capacity is half the LBA count; for example, 2,097,152 LBAs give 1,048,576.
			capacity = new Long(ldev.getLBA() / 2);			
			lbacount = new Long(ldev.getLBA());
			volFlg = ldev.getVolumeFlg();
			pg = new RJQsDataPG(ldev.getFB4(), ldev.getParityGroup());
			luPath = new Integer(ldev.getLUPath());
			luseCount = ldev.getLUSEInf();
			clprNo = new Integer(ldev.getCLPR());
			clprName = ldev.getCLPRName();
			slprNo = ldev.getSLPR();
		}
	}
	
	public static String toHexString(int value) {
		return Integer.toHexString(value).toUpperCase();
	}

	public static String toHexString(int value, int len) {
		String hex = Integer.toHexString(value).toUpperCase();
		// Prefixes seven zeros, then keeps the last len characters: with len 2, 0x2A gives "2A",
		// 0x5 gives "05" and 0x1FF gives "FF".
		hex = "0000000"+hex;
		return hex.substring(hex.length()-len);
	}
	
	public Icon getIcon(boolean isPool) {
		return RJPoolIconTable.getIcon(RJPoolIconTable.LdevNormal);
	}
	
	/**
	 * hashCodeメソッドのオーバーライド
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The CU is shifted above the low 8 bits and the LDEV is ORed in: cu 1 with ldev 0x2A
		// gives 0x12A.
		return cu << 8 | ldev;
	}

	/**
	 * equalsメソッドのオーバーライド
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof RJPoolLdevElement) {
			if (cu == ((RJPoolLdevElement) obj).getCU() && 
			    ldev == ((RJPoolLdevElement) obj).getLdev()) {
				ret = true;
			}
		}
		return ret;
	}
	
	/**
	 * CU、LDEVの順で比較する。
	 */
	public int compareTo(Object o) {
		// Returns 0 for an object of another type; otherwise returns the CU difference, or the
		// LDEV difference when the CUs are equal.
		int sub = 0;
		if (o instanceof RJPoolLdevElement) {
			sub = cu - ((RJPoolLdevElement) o).getCU();
			if (sub == 0) {
				sub = ldev - ((RJPoolLdevElement) o).getLdev();
			}
		}
		return sub;
	}
	
	public RJQsModify getModify() {
		return modify;
	}
	
	public int getCU() {
		return cu;
	}
	
	public int getLdev() {
		return ldev;
	}
	
	public void setBlocked(int status) {
		blocked = status;
	}
	
	public Integer getClprNo() {
		return clprNo;
	}
	
	public String getClprName() {
		return clprName;
	}
	
	public String getEmulationType() {
		return emulationType;
	}
	
	public Long getCapacity() {
		return capacity;
	}
	
	public String toCapacityString() {
		String val = null;
		// Only volume flag 3 gets a text, built from RJComUty.ktoGSlong on capacity plus the
		// Pool/CapacityGB text; any other flag returns null.
		switch (volFlg) {
		case 3:
			val = RJComUty.ktoGSlong(capacity.longValue())+" "+
			      RJQsGuide.text("Pool/CapacityGB");
			break;
		default:
			break;
		}
		return val;
	}
	
	public Long getLBACount() {
		return lbacount;
	}
	
	public int getVolumeFlg() {
		return volFlg;
	}
	
	public RJQsDataPG getPG() {
		return pg;
	}
	
	public Integer getLUPath() {
		return luPath;
	}
	
	public boolean isLuse() {
		// True for any count other than 1, including the -1 kept until initDetail reads a record.
		return luseCount != 1;
	}
	
	/**
	 * @return external を戻します。
	 */
	public boolean isExternal() {
		return external;
	}
	
	public int getSlprNo() {
		return slprNo;
	}
	
	public int getPoolId() {
		return poolId;
	}
	
	public void setPoolId(int poolId) {
		this.poolId = poolId;
		// Setting the id back to its initial value clears the flag again.
		modify.setModify(this.poolId != poolIdInit);
	}
}
