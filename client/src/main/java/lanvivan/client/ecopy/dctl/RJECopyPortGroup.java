/*
 * Represents one port group: an id, a name, the host groups assigned to it, and two running counts
 * of ports claimed by target-type and by initiator/external-type entries. addEntry and removeEntry
 * keep those counts in step with the list. Each entry counts as the length of its port's
 * port-group intensive list. The per-type limits are checked only for host groups whose pgid is
 * already positive. lineup sorts by packed pid/hgid and then rebuilds the array's lookup map.
 */
package lanvivan.client.ecopy.dctl;

import java.util.ArrayList;
import java.util.Collections;

import lanvivan.client.ecopy.gui.RJECopyDefine;

/**
 * ECOPY用ポートグループ情報
 */
public class RJECopyPortGroup {
	// Constant
	public static final int MAX_PORTGROUP		= 128 + 1;	// PG+0 PGID:1-128
	public static final int MAX_ENTRY_TPORT		= 256;		// For Target Port
	public static final int MAX_ENTRY_IPORT		= 128;		// For Initiator Port
    public static final String PG0_NAME    		= RJECopyDefine.getString(14005); 

	// Member
	private int		m_pgid;
	private String	m_pgName;
	private int     m_IPortCnt;         // Ip識別用のIPort数
	private int     m_TPortCnt;         // Tp識別用のTPort数
	private RJECopyIndexArray m_hgList;	// Groupにセットされているホストグループ情報を保持する

	// Construction
	public RJECopyPortGroup(int pgid, String pgName) {
		m_pgid				= pgid;
		m_pgName			= pgName;
		m_hgList			= new RJECopyIndexArray();
		m_IPortCnt			= 0;
		m_TPortCnt			= 0;
	}

	public int getId(){				return m_pgid;			}
	public String getName(){		return m_pgName;		}
	// HG一覧　Initiatorを除外
	public RJECopyIndex[] getEntryList(){
		// Initiator-port host groups are skipped but external ones are kept; the array keeps list
		// order.
		ArrayList al = new ArrayList();
		for (int i=0;i<m_hgList.size();i++){
			RJECopyHostGroup hg = (RJECopyHostGroup)m_hgList.get(i);
			if ( hg.getPort().getAttribute() == RJECopyPort.ATR_INITIATOR ){
				continue;
			}
			al.add(hg);
		}
		RJECopyIndex indx[] = new RJECopyIndex[al.size()];
		for (int i=0;i<al.size();i++){
			indx[i] = (RJECopyIndex)al.get(i);
		}
		return indx;
	}
	public int getIPortCount(){	return m_IPortCnt;	}
	public int getTPortCount(){	return m_TPortCnt;	}

	/**
	 * 追加
	 */
	public boolean addEntry(RJECopyHostGroup hg) throws NullPointerException {
		boolean result = false;
		RJECopyPort port = hg.getPort();
		// A high-speed initiator or external port counts as 2; every other port counts as 1.
		int nports = port.getPgIntensiveList().length;	// Intensiveを考慮に入れる
		// PGID未設定なら上限チェックせず追加のみ
		if ( hg.getPgid() > 0 ){
			switch ( port.getAttribute() ) {
			// ターゲット属性
			case RJECopyPort.ATR_TARGET:				// Target
			case RJECopyPort.ATR_RCU_TARGET:			// RCU TARGET
				// Example: with 255 target ports counted, one more fits (256), but a later one is
				// refused and neither the count nor the list changes.
				if ( m_TPortCnt+nports <= MAX_ENTRY_TPORT){
					result = true;
					m_TPortCnt += nports;
				}
				break;
			// イニシエータ属性／ストレージ
			case RJECopyPort.ATR_INITIATOR:				// Host
			case RJECopyPort.ATR_EXTERNAL:				// External
				if ( m_IPortCnt+nports <= MAX_ENTRY_IPORT){
					result = true;
					m_IPortCnt += nports;
				}
				break;
			// その他属性
			case RJECopyPort.ATR_LCP:				// LCP
			case RJECopyPort.ATR_RCP:				// RCP
			case RJECopyPort.ATR_UNKNOWN:			// Unknown
			// With a positive pgid, LCP, RCP, unknown and other attributes are refused because
			// result stays false.
			default:
				break;
			}
		}else{
			switch ( port.getAttribute() ) {
			// ターゲット属性
			case RJECopyPort.ATR_TARGET:				// Target
			case RJECopyPort.ATR_RCU_TARGET:			// RCU TARGET
				m_TPortCnt += nports;
				break;
			// イニシエータ属性／ストレージ
			case RJECopyPort.ATR_INITIATOR:				// Host
			case RJECopyPort.ATR_EXTERNAL:				// External
				m_IPortCnt += nports;
				break;
			// その他属性
			case RJECopyPort.ATR_LCP:				// LCP
			case RJECopyPort.ATR_RCP:				// RCP
			case RJECopyPort.ATR_UNKNOWN:			// Unknown
			default:
				break;
			}
			// Here every attribute is accepted, and only target, initiator and external ports add
			// to a count.
			result = true;
		}
		if ( result ){
			m_hgList.add(hg);
		}
		return result;
	}

	// 削除
	public RJECopyHostGroup removeEntry(RJECopyIndex index){
		// 削除と同時にカウント処理を行う
		RJECopyHostGroup hg = (RJECopyHostGroup)m_hgList.remove(index);
		// The count is decremented by the length recomputed from the port now; an index not in the
		// list returns null and leaves the counts unchanged.
		if ( hg != null ){
			int nports = hg.getPort().getPgIntensiveList().length;	// Intensiveを考慮に入れる
			switch ( hg.getPort().getAttribute() ) {
			// ターゲット属性
			case RJECopyPort.ATR_TARGET:				// Target
			case RJECopyPort.ATR_RCU_TARGET:			// RCU TARGET
				m_TPortCnt -= nports;
				break;
			// イニシエータ属性／ストレージ
			case RJECopyPort.ATR_INITIATOR:				// Host
			case RJECopyPort.ATR_EXTERNAL:				// External
				m_IPortCnt -= nports;
				break;
			// その他属性
			case RJECopyPort.ATR_LCP:				// LCP
			case RJECopyPort.ATR_RCP:				// RCP
			case RJECopyPort.ATR_UNKNOWN:			// Unknown
			default:
				break;
			}
		}
		return hg;
	}
	// 並べる
	public void lineup(){
		// PortID、HGIDの順でソート
		RJECopyIndex idx = new RJECopyIndex(-1);
		// Sorting moves elements without updating the position map, so refreshIndexMap must follow
		// before any lookup.
		Collections.sort(m_hgList,idx);	
		// HashMapキー再構築
		m_hgList.refreshIndexMap();
	}
}
