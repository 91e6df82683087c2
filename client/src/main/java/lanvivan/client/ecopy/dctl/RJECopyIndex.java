/*
 * Identifies an entry by a port id and a host group id, and carries a bit set of modification
 * flags. The hash packs the pid above bit 16 and adds the hgid. compare orders two indexes by the
 * difference of their hashes, which RJECopyIndexArray lookups and port group sorting use.
 */
package lanvivan.client.ecopy.dctl;

import java.util.Comparator;

public class RJECopyIndex implements Comparator {
	// Member
	private int	m_pid;
	private int m_hgid;
	private int m_modify;

	// Construction
	public RJECopyIndex(int pid){
		m_pid		= pid;
		m_hgid		= -1;
		m_modify	= 0;
	}
	public RJECopyIndex(int pid, int hgid){
		m_pid	= pid;
		m_hgid	= hgid;
		// 変更フラグを示す
		m_modify	= 0;
	}
	/**
	 * Copies only the ids, so the flags always restart at 0; a null source gives -1/-1.
	 */
	public RJECopyIndex(RJECopyIndex src){
		if ( src != null ){
			m_pid	= src.m_pid;
			m_hgid	= src.m_hgid;
		}else{
			m_pid	= -1;
			m_hgid	= -1;
		}
		// 変更フラグを示す
		m_modify	= 0;
	}

	public int		getPid(){	return m_pid;	}
	public int		getHgid(){	return m_hgid;	}
	public RJECopyIndex getIndex(){	return this;	}

	// 変更フラグ
	int	setModify(int mf){	return m_modify |= mf;	}
	// 変更なしに戻す
	void resetModify(){m_modify = 0;}
	// 変更があったかチェック
	public boolean isModified(){	return m_modify!=0;	}
	// 指定フラグの変更チェック
	public boolean chkModify(int mf){	return (m_modify & mf)!=0;	}

	// Comparator I/F
	// compare
	public int compare(Object arg1, Object obj2)  throws NullPointerException {
		RJECopyIndex dcIndx1 = (RJECopyIndex)arg1;
		RJECopyIndex dcIndx2 = (RJECopyIndex)obj2;
		return dcIndx1.hashCode() - dcIndx2.hashCode();
	}
	public int compare(Object obj) {
		return compare(this,obj);
	}
	// hashCodeのオーバーライド
	public int hashCode(){
		// Example: pid 1, hgid 2 gives 65538; pid 1, hgid 5 gives 65541, so compare returns -3.
		return	(m_pid<<16) + m_hgid;
	}
}
