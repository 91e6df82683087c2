/*
 * Wraps a port data record. The constructor reads speed mode, board type, attribute, a display
 * name and a key port name once and keeps them, together with the list of host groups that belong
 * to the port. Intensive-port lists give the pids a port occupies. For port groups, high-speed
 * initiator or external ports claim an even/odd pair and other ports claim their own pid. ATR
 * lists come from CHAUtility. createName depends on the attribute and on the high-speed test, so
 * both must be available before it runs.
 */
package lanvivan.client.ecopy.dctl;

import java.util.Collection;
import java.util.Iterator;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.ecopy.gui.RJECopyDefine;

/**
 * ポート情報
 **/ 
public class RJECopyPort extends RJECopyIndex {
	// Member
	private RJDataPortInf 		m_dcPortInf;
	private String 				m_name;				// ポート名
	private String 				m_keyName;			// 接続ポート名（HighSpeed展開されないポート名）
	private int 				m_speed;			// スピードモード
	private int					m_pkType;
	private int 				m_attribute;		// 属性
	/**
	 * Filled through the package-private addHostGroup and searched by index in getHostGroupInfo.
	 */
	private RJECopyIndexArray 	m_alHostGroup;		// HostGroupリスト　ポートに属する LUNS Groupのリスト

	// 属性
	public static final int ATR_UNKNOWN			=0;		// Unknown
	public static final int ATR_LCP				=1;		// LCP
	public static final int ATR_RCP				=2;		// RCP
	// Show Last Portting
	public static final int ATR_TARGET			=3;
	public static final int ATR_RCU_TARGET		=4;
	public static final int ATR_INITIATOR		=5;
	public static final int ATR_EXTERNAL		=6;	

	// スピードモード
	public static final int SP_UNKNOWN			=0;	// Unknown
	public static final int SP_STD				=1;	// STD
	public static final int SP_HIGH				=2;	// HIGH SPEED
	public static final int SP_NA				=3;	// N/A
	public static final int SP_HIGH_UPPER		=5;	// HighSpeed上段
	public static final int SP_HIGH_LOWER		=6;	// HighSpeed下段

	// PKType
	public static final int PCB_TYPE_16HF		=0x2C;
	public static final int PCB_TYPE_32HF		=0x2D;

	// ターゲット
	private static final String[] nameHiTarget = {RJECopyDefine.getString(14007), RJECopyDefine.getString(14008)};

	// セキュリティ
	public static final int SECURITY_ON			=1;
	public static final int SECURITY_OFF		=0;

	/**
	 * Clearing bit 0 maps either pid of a pair to the even upper pid; for example, 7 and 6 both
	 * give 6.
	 */
	protected static final int MASK_PGINT_PID	=(~0x01);	// ポートグループ作成時のマスク
	
	public RJECopyPort(RJDataPortInf dcPort){
		// 自分のPID
		super(dcPort.getPortID());
		// This must be assigned before the calls below, because each reads it, including
		// isHighSpeed inside createName; the attribute is also read before createName uses it.
		m_dcPortInf = dcPort;
		
		// Speed
		m_speed = CHAUtility.getSpeedMode(m_dcPortInf);

		// PCB Type
		m_pkType = CHAUtility.getPCBType(m_dcPortInf);

		// Attribute
		m_attribute = m_dcPortInf.getPortAttribute();

		// ポート名　生成
		m_name = createName(m_dcPortInf, m_attribute);

		// 接続ポート名　生成
		m_keyName = CHAUtility.getKeyPortName(m_dcPortInf);

		// HostGroupリスト　作成
		m_alHostGroup = new RJECopyIndexArray();
	}

	public String getName(){		return m_name;			}
	public String getKeyName(){		return m_keyName;		}
	public int getAttribute(){		return m_attribute;		}
	public int getSpeed(){			return m_speed;			}
	public RJECopyIndexArray getHostGroupList(){	return m_alHostGroup;	}

	/**
	 * RJECopyHostGroup　追加
	 */
	boolean addHostGroup(RJECopyHostGroup hg){
		// A null group is ignored and returns false; otherwise the result is the list's add
		// result.
		boolean result = false;
		if ( hg != null ){
			result = m_alHostGroup.add(hg);
		}
		return result;
	}

	// RJECopyHostGroup取得
	public RJECopyHostGroup getHostGroupInfo(RJECopyIndex index){
		// Returns null when no host group on this port matches the index's pid and hgid.
		return (RJECopyHostGroup)m_alHostGroup.get(index);
	}

	// 各属性名称
	public String getAttributeName(){	return getAttributeName(m_attribute);	}
	public String getSpeedName(){	return getSpeedName(m_speed);	}

	/**
	 * PortGroup作成用IntensivePortを返します。束縛ポートを含む
	 * 下段ポートはそれに続くポートを返します。
	 */
	protected int[] createPgIntensiveList(){
		// Example: high-speed pid 5 gives topID 4 and {4, 5}, and pid 4 gives the same pair, so
		// both ports of a pair produce identical lists; non-high-speed pid 5 gives {5}.
		int pids[];
		if ( isHighSpeed() ){
			pids = new int[2];	// 下段分確保
			int topID = getPid() & MASK_PGINT_PID;
			for (int i=0; i<pids.length; i++){
				pids[i] = topID + i;
			}
		}else{
			pids = new int[1];
			pids[0] = getPid();
		}
		return pids;
	}
	
	/**
	 * ポートグループ用の占有ポートを返します
	 * Initiator/External以外は自分のPIDのみを返す
	 */
	public int[] getPgIntensiveList(){
		int pids[];
		// Only initiator and external ports widen to the pair; a high-speed target still claims
		// one pid, which is the count RJECopyPortGroup adds per entry.
		if ( m_attribute==ATR_INITIATOR || m_attribute==ATR_EXTERNAL ){
			pids = createPgIntensiveList();
		}else{
			// それ以外は自分のPIDを返す
			pids = new int[1];
			pids[0] = getPid();
		}
		return pids;
	}
	/**
	 * ATR制御時に必要となる占有ポートを返します
	 */
	public int[] getAtrIntensiveList(){
		// Converts the returned port records to their pids in the collection's array order; an
		// empty collection gives an empty array.
		Collection al =  CHAUtility.getIntensivePorts(m_dcPortInf);
		int pids[] = new int[al.size()];
		Object[] alobj = al.toArray();		
		for (int i=0; i<pids.length; i++){
			RJDataPortInf pi = (RJDataPortInf)alobj[i];
			pids[i] = pi.getPortID();
		}
		return pids;
	}

	// セキュリティ状態を返します
	public boolean isSecurity(){
		return m_dcPortInf.getSecSW() == SECURITY_ON;
	}
	// キーポートか否か
	public boolean isKeyPort(){
		return CHAUtility.isKeyPort(m_dcPortInf);
	}
	// すべてが自由な状態か（＝Append可能か）
	public boolean isAllFreePort(){
		// True when every host group has pgid 0, and also for an empty list; stops at the first
		// nonzero pgid.
		boolean result = true;	// デフォルトは成功とする
		for (int i=0; i<m_alHostGroup.size(); i++){
			RJECopyHostGroup dcHG = (RJECopyHostGroup)m_alHostGroup.get(i);
			if ( dcHG.getPgid() != 0 ){
				result = false;
				break;
			}
		}
		return result;
	}
	// PKType
	public int getPkType(){	return m_pkType; }
	// 短波判定 常にTrue
	public boolean isShortwave(){	return true;	}

	// ハイスピードか否か
	public boolean isHighSpeed(){
		return CHAUtility.isHighSpeed(m_dcPortInf);
	}

	// ATR関連のポートがSLPR0かチェック
	//	SLPR0以外が一つでも存在する場合はエラー
	//　すべてがSLPR0なら正常
	public boolean isAtrIntensiveAllSlpr0(){
		boolean result = true;
		// Portのインテンシブポートを用意
		Collection al = CHAUtility.getIntensivePorts(m_dcPortInf);
		// 各ポートをチェック
		Iterator it = al.iterator();
		// Stops at the first port whose SLPR is nonzero; an empty collection returns true.
		while( result && it.hasNext() ){
			RJDataPortInf port = (RJDataPortInf)it.next();
			result = port.getSLPR()==0;	// SLPRが0以外はNG
		}
		return result;
	}

	/** 内部処理関数 */
	// ポート名　生成
	private String createName(RJDataPortInf dcPort, int atribute){
		StringBuffer sb = new StringBuffer();
		if ( dcPort != null ){
			// A standard-speed port uses just its own name, whatever the attribute.
			if ( ! isHighSpeed() ){
				sb.append(dcPort.getPortName());
			}else{
				// HighSpeedなら上段ポートを基準とする
				RJDataCHAInf dcCha = dcPort.getDataCHAInf();
				// pids[0] is the even upper pid, so hci_upper is the pair's upper port for either
				// port of the pair.
				int pids[] = createPgIntensiveList();
				RJDataPortInf hci_upper = CHAUtility.searchPort(dcCha, pids[0] );
				switch (atribute) {
					// Show Last Porting
					// この場合は自ポート名　＋　セカンダリの情報
					case ATR_TARGET:			// Target
					case ATR_RCU_TARGET:		// RCU TARGET
						sb.append(dcPort.getPortName());
						// Only the odd lower port gets a suffix, built from characters 2 and 4 of
						// the upper port's name plus the lower target label.
						if ( dcPort.getPortID() != pids[0] ){
							//　下段の場合
							int idx = dcPort.getPortID() - hci_upper.getPortID();
							sb.append("[");
							sb.append(hci_upper.getPortName().charAt(2));
							sb.append(hci_upper.getPortName().charAt(4));
							sb.append(" ");sb.append(nameHiTarget[idx]);
							sb.append("]");
						}
						break;
					// 上段ポート名(下段ポート名)　の形式
					case ATR_INITIATOR:		// Initiator
					case ATR_EXTERNAL:		// External
						// For a high-speed initiator or external port, both ports of the pair get
						// the same "upper(lower)" name.
						sb.append(hci_upper.getPortName());
						if ( pids.length > 1 ){
							RJDataPortInf hci_lower = CHAUtility.searchPort(dcCha, pids[1] );
							sb.append("(");sb.append(hci_lower.getPortName());sb.append(")");
						}
						break;
					// Any other attribute on a high-speed port leaves the name empty.
					default:
						break;
				}
			}
		}
		return sb.toString();
	}

	// ポート属性
	protected static String getAttributeName(int atr){
		// ATR_UNKNOWN and any unlisted value fall to the default label.
		String result = new String();
		switch (atr) {
			case ATR_LCP:
				result = RJECopyDefine.getString(14018);
				break;
			case ATR_RCP:
				result = RJECopyDefine.getString(14019);
				break;
			case ATR_TARGET:
				result = RJECopyDefine.getString(14015);
				break;
			case ATR_RCU_TARGET:
				result = RJECopyDefine.getString(14017);
				break;
			case ATR_INITIATOR:
				result = RJECopyDefine.getString(14016);
				break;
			case ATR_EXTERNAL:
				result = RJECopyDefine.getString(14026);
				break;
			default:
				result = RJECopyDefine.getString(14020);
				break;
		}
		return result;
	}

	// ポートスピードモード(ハイスピード／標準)
	protected static String getSpeedName(int speed){
		String result = new String();
		// SP_UNKNOWN and the upper/lower values 5 and 6 all share the default label.
		switch (speed) {
			case SP_STD:
				result = RJECopyDefine.getString(14021);
				break;
			case SP_HIGH:
				result = RJECopyDefine.getString(14022);
				break;
			case SP_NA:
				result = RJECopyDefine.getString(14023);
				break;
			default:
				result = RJECopyDefine.getString(14024);
				break;
		}
		return result;
	}
}
