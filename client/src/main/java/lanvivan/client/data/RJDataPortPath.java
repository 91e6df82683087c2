package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllPathInfoLong;

/**
 * 1つのポートの LU パス。ホストグループごとの RJDataGroupPath の一覧を持つ。
 */
public class RJDataPortPath {
	int			m_PortID;
	ArrayList	m_GroupList = new ArrayList();		//RJDataGroupPath

	public RJDataPortPath() {
	}

	/**
	 * @param list	1つのポートの LUNMgetAllPathInfoLong(ホストグループ順)
	 */
	public RJDataPortPath(ArrayList list, RJDataCULDEV culdev) {
		ArrayList same = new ArrayList();
		int gid = -1;
		for (int i = 0; i < list.size(); i++) {
			LUNMgetAllPathInfoLong p = (LUNMgetAllPathInfoLong) list.get(i);
			m_PortID = p.nLUPathPortID;
			if (same.size() != 0 && p.nLUPathWWNgroupID != gid) {
				m_GroupList.add(new RJDataGroupPath(same, culdev));
				same = new ArrayList();
			}
			gid = p.nLUPathWWNgroupID;
			same.add(p);
		}
		if (same.size() != 0) {
			m_GroupList.add(new RJDataGroupPath(same, culdev));
		}
	}

	public int getPortID() {
		return m_PortID;
	}

	/** ホストグループ(RJDataGroupPath)の一覧 */
	public ArrayList getPathList() {
		return m_GroupList;
	}

	/** ホストグループの LU パス(RJDataPathInf)の一覧 */
	public ArrayList getGrpPathList(int gid) {
		RJDataGroupPath grp = srhGroup(gid);
		return (grp != null) ? grp.getPathList() : new ArrayList();
	}

	/** LU パスを追加する(ホストグループが無ければ作る) */
	public RJDataPathInf addPath(int portID, int gid, int cu, int ldev, int lun, RJDataCULDEV culdev) {
		m_PortID = portID;
		RJDataGroupPath grp = srhGroup(gid);
		if (grp == null) {
			grp = new RJDataGroupPath();
			m_GroupList.add(grp);
		}
		return grp.addPath(portID, gid, lun, cu, ldev, culdev);
	}

	/** LU パスを削除する(空になったホストグループは除く) */
	public void delLUPath(int lun, int gid) {
		RJDataGroupPath grp = srhGroup(gid);
		if (grp != null) {
			grp.delLUPath(lun);
			if (grp.getPathList().size() == 0) {
				m_GroupList.remove(grp);
			}
		}
	}

	/** ホストグループの全 LU パスを削除する */
	public void delAllGroupLUPath(int gid) {
		RJDataGroupPath grp = srhGroup(gid);
		if (grp != null) {
			grp.delAllGroupLUPath();
			m_GroupList.remove(grp);
		}
	}

	/** ホストグループ gid の LUN lun をコマンドデバイスにする */
	public void setComDev(int gid, int lun) {
		RJDataGroupPath grp = srhGroup(gid);
		if (grp != null) {
			grp.setComDev(lun);
		}
	}

	public void ReleaseComDev(int gid, int lun) {
		RJDataGroupPath grp = srhGroup(gid);
		if (grp != null) {
			grp.ReleaseComDev(lun);
		}
	}

	public void setComDevSec(int gid, int lun, int sec) {
		RJDataGroupPath grp = srhGroup(gid);
		if (grp != null) {
			grp.setComDevSec(lun, sec);
		}
	}

	/** ホストグループ gid の LUN lun の LDEV に張られたパスの一覧 */
	public ArrayList getChangePath(int gid, int lun) {
		ArrayList paths = getGrpPathList(gid);
		for (int i = 0; i < paths.size(); i++) {
			RJDataPathInf p = (RJDataPathInf) paths.get(i);
			if (p.getLUN() == lun) {
				return p.getChgPathList();
			}
		}
		return new ArrayList();
	}

	private RJDataGroupPath srhGroup(int gid) {
		for (int i = 0; i < m_GroupList.size(); i++) {
			RJDataGroupPath grp = (RJDataGroupPath) m_GroupList.get(i);
			if (grp.getGroupID() == gid) {
				return grp;
			}
		}
		return null;
	}
}
