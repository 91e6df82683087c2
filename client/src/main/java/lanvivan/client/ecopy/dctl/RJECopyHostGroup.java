/*
 * Holds one host group as a port-and-group index plus a display name, a host mode label, its
 * owning port, a port group id and a timeout. The first constructor builds the index from the
 * port's pid and the data record's host group id, and derives both labels through the static
 * helpers below. The second constructor takes every value ready-made. Only setTimeout checks the
 * bounds; both constructors store whatever timeout they are given.
 */
package lanvivan.client.ecopy.dctl;

import lanvivan.client.data.RJDataLUNSGrp;

///////////////////////////////////////////////////////////////////
//
// ホストグループの情報を保持するクラス
//
//////////////////////////////////////////////////////////////////
public class RJECopyHostGroup extends RJECopyIndex {
	// Constant
	// TimeOut関連
	public static final int MIN_TIMEOUT = 35;			//最小
	public static final int MAX_TIMEOUT = 290;			//最大
	public static final int DEF_TIMEOUT = 100;			//初期値

	// Member
	private String 				m_name;			// HG番号(HexValue):HG名
	private String 				m_hostMode;			// HostModeの名前(番号)
	private RJECopyPort			m_port;
	private int 				m_timeout;		// Timeout
	private int 				m_pgid;

	public RJECopyHostGroup (RJDataLUNSGrp dcHG, RJECopyPort port, int pgid, int timeout){
		// The index is taken from port.getPid() and dcHG.getHostGroupID(), so a null port or dcHG
		// throws here before any field is set.
		super(new RJECopyIndex( port.getPid(), dcHG.getHostGroupID() ));
		m_name		= createName(dcHG);
		m_hostMode	= createHostModeName(dcHG);
		m_port		= port;
		m_pgid		= pgid;
		m_timeout	= timeout;
	}
	public RJECopyHostGroup (RJECopyIndex index, String name, String hostMode, RJECopyPort port, int pgid, int timeout){
		super(index);
		m_name		= name;
		m_hostMode	= hostMode;
		m_port		= port;
		m_pgid		= pgid;
		m_timeout	= timeout;
	}

	public String 	getName(){		return m_name;	}
	public String 	getHostMode(){	return m_hostMode;	}
	public int 		getTimeout(){	return m_timeout;	}
	public int 		getPgid(){		return m_pgid;	}
	public RJECopyPort getPort(){	return m_port;	}
	public boolean  isInitiator(){	return m_port.getAttribute()==RJECopyPort.ATR_INITIATOR; }
	public boolean  isExternal(){	return m_port.getAttribute()==RJECopyPort.ATR_EXTERNAL; }

	/**
	 * Stores the value and returns true only inside 35..290 inclusive; 34 or 291 keeps the old
	 * timeout, prints a message and returns false.
	 */
	public boolean setTimeout(int value){
		boolean result = false;	// デフォルトは失敗とする
		// 有効範囲かどうかチェック
		if ( MIN_TIMEOUT <= value && value <= MAX_TIMEOUT ){
			m_timeout = value;
			result = true;
		}else{
			System.out.println("[ECOPY] RJECopyHostGroup.setTimeout invalid value! ("+value+")");
		}
		return result;
	}
	public void setPgid(int pgid){
		m_pgid = pgid;
	}
	
	//------------------------------------------------------
	// HostGroup名称(HG16進数:HG名)
	public static String createName(RJDataLUNSGrp dcHG){
		StringBuffer name = new StringBuffer();
		if ( dcHG != null ){
			// The id goes through toPreHexString with width 2 and is upper-cased, then joined to
			// the nickname with a colon; a null dcHG yields an empty string.
			String id = RJECopyDataControl.toPreHexString(2, dcHG.getHostGroupID() );
			id = id.toUpperCase();
			String ngrp = dcHG.getHostGroupNickName();
			name.append(id); name.append(":");name.append(ngrp);
		}
		return name.toString();
	}

	// HostMode名称（名称＋番号）
	public static String createHostModeName(RJDataLUNSGrp dcHG){
		StringBuffer name = new StringBuffer();
		if ( dcHG != null ){
			// Name
			String hostMode = dcHG.getHostModeName();
			// 16進変換
			String hex = RJECopyDataControl.toPreHexString(2, dcHG.getHostMode() );
			hex = hex.toUpperCase();
			// Builds "modeName(HEX)" from the mode name and the upper-cased hex mode number; a
			// null dcHG yields an empty string.
			name.append(hostMode); name.append("(");name.append(hex);name.append(")");
		}
		return name.toString();
	}
}
