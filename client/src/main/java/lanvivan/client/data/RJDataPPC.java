package lanvivan.client.data;

import java.util.ArrayList;
import java.util.Arrays;

import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCAllPortWWNInfo;
import lanvivan.serverex.data.PPCPortPriorityInfo;

/**
 * ポート優先度制御(PPC)の情報。PPC グループ(RJDataPPCGrp)と、ポート・ホストグループの WWN の対応を持つ。
 * PPC グループに登録されていてどのポートにも無い WWN を構成エラーの WWN とする。
 */
public class RJDataPPC {
	ArrayList				m_GroupList = new ArrayList();		//RJDataPPCGrp
	ArrayList				m_ErrWWNList = new ArrayList();		//byte[]
	RJDataLUNS				m_LUNS;
	RJDataPort				m_Port;
	PPCAllPortWWNInfo[]		m_AllPortWWN;
	PPCPortPriorityInfo[]	m_PortPriority;
	boolean					m_DataOn = false;

	public RJDataPPC() {
	}

	public void CreateData(PPCAllPPCGroupWWNInfo[] groups, RJDataLUNS luns, RJDataPort port,
						   PPCAllPortWWNInfo[] allPortWWN, PPCPortPriorityInfo[] portPriority) {
		m_GroupList.clear();
		m_LUNS = luns;
		m_Port = port;
		m_AllPortWWN = allPortWWN;
		m_PortPriority = portPriority;
		for (int i = 0; groups != null && i < groups.length; i++) {
			m_GroupList.add(new RJDataPPCGrp(groups[i]));
		}
		getStructInfoErr(luns);
		m_DataOn = true;
	}

	public boolean getDataOn() {
		return m_DataOn;
	}

	/** WWN を含む PPC グループ(無い時は null) */
	public RJDataPPCGrp getPPCGClassEx(byte[] wwn) {
		for (int i = 0; i < m_GroupList.size(); i++) {
			RJDataPPCGrp grp = (RJDataPPCGrp) m_GroupList.get(i);
			if (grp.getPPCWWN(wwn) != null) {
				return grp;
			}
		}
		return null;
	}

	/** ホストグループの WWN */
	public RJDataPPCWWN[] getHostGrouptoWWN(int hgid, int portID) {
		ArrayList ret = new ArrayList();
		RJDataLUNSPort lport = (m_LUNS != null) ? m_LUNS.getLUNSPort(portID) : null;
		RJDataLUNSGrp grp = (lport != null) ? lport.getLUNSGroup(hgid) : null;
		if (grp != null) {
			addWWN(ret, grp.getWWNList());
		}
		return (RJDataPPCWWN[]) ret.toArray(new RJDataPPCWWN[ret.size()]);
	}

	/** ポートの全ホストグループの WWN */
	public RJDataPPCWWN[] getPorttoALLWWN(int portID) {
		ArrayList ret = new ArrayList();
		RJDataLUNSPort lport = (m_LUNS != null) ? m_LUNS.getLUNSPort(portID) : null;
		if (lport != null) {
			ArrayList grps = lport.getLUNSGroupList();
			for (int i = 0; i < grps.size(); i++) {
				addWWN(ret, ((RJDataLUNSGrp) grps.get(i)).getWWNList());
			}
		}
		return (RJDataPPCWWN[]) ret.toArray(new RJDataPPCWWN[ret.size()]);
	}

	/** ポートの WWN(ホストグループに登録されたもの) */
	public RJDataPPCWWN[] getPorttoWWN(int portID) {
		return getPorttoALLWWN(portID);
	}

	/** 装置がポートで検出した WWN */
	public RJDataPPCWWN[] getPorttoDKCWWN(int portID) {
		ArrayList ret = new ArrayList();
		LUNSWWNClass[] dkc = (m_LUNS != null) ? m_LUNS.getDKCWWN(portID) : null;
		for (int i = 0; dkc != null && i < dkc.length; i++) {
			ret.add(toPPCWWN(dkc[i].bWWN, dkc[i].strWWNNickName));
		}
		return (RJDataPPCWWN[]) ret.toArray(new RJDataPPCWWN[ret.size()]);
	}

	private void addWWN(ArrayList ret, ArrayList wwnList) {
		for (int j = 0; j < wwnList.size(); j++) {
			RJDataWWN w = (RJDataWWN) wwnList.get(j);
			ret.add(toPPCWWN(w.getWWN(), w.getWWNNickName()));
		}
	}

	private RJDataPPCWWN toPPCWWN(byte[] wwn, String nick) {
		RJDataPPCGrp grp = getPPCGClassEx(wwn);
		RJDataPPCWWN inGrp = (grp != null) ? grp.getPPCWWN(wwn) : null;
		int prio = (inGrp != null) ? inGrp.getPPCWWNPriorityFlag() : 0;
		return new RJDataPPCWWN(wwn, nick == null ? "" : nick, grp, prio, 0);
	}

	/** WWN が登録されているポートの情報(RJDataPortInf)の一覧 */
	public ArrayList getWWNtoPort(byte[] wwn) {
		ArrayList ret = new ArrayList();
		if (m_LUNS == null || m_Port == null) {
			return ret;
		}
		ArrayList ports = m_LUNS.getLUNSPortList();
		for (int i = 0; i < ports.size(); i++) {
			RJDataLUNSPort lport = (RJDataLUNSPort) ports.get(i);
			ArrayList grps = lport.getLUNSGroupList();
			for (int g = 0; g < grps.size(); g++) {
				ArrayList wwns = ((RJDataLUNSGrp) grps.get(g)).getWWNList();
				for (int w = 0; w < wwns.size(); w++) {
					if (Arrays.equals(((RJDataWWN) wwns.get(w)).getWWN(), wwn)) {
						RJDataPortInf inf = m_Port.getPortInf(lport.getPortID());
						if (inf != null && !ret.contains(inf)) {
							ret.add(inf);
						}
					}
				}
			}
		}
		return ret;
	}

	/** WWN が登録されているポートの ID */
	public int[] getUniPortID(byte[] wwn) {
		ArrayList list = getWWNtoPort(wwn);
		int[] ret = new int[list.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = ((RJDataPortInf) list.get(i)).getPortID();
		}
		return ret;
	}

	/** 構成エラーの WWN か */
	public boolean isErrWWN(byte[] wwn) {
		for (int i = 0; i < m_ErrWWNList.size(); i++) {
			if (Arrays.equals((byte[]) m_ErrWWNList.get(i), wwn)) {
				return true;
			}
		}
		return false;
	}

	/** 構成エラーの WWN の一覧から除く */
	public void deleteErrWWNList(byte[] wwn) {
		for (int i = m_ErrWWNList.size() - 1; i >= 0; i--) {
			if (Arrays.equals((byte[]) m_ErrWWNList.get(i), wwn)) {
				m_ErrWWNList.remove(i);
			}
		}
	}

	/**
	 * 構成エラーの WWN(PPC グループにあってどのポートにも無いもの)を求め直す。
	 * @return エラーの WWN があれば true
	 */
	public boolean getStructInfoErr(RJDataLUNS luns) {
		m_LUNS = luns;
		m_ErrWWNList.clear();
		for (int i = 0; i < m_GroupList.size(); i++) {
			ArrayList wwns = ((RJDataPPCGrp) m_GroupList.get(i)).getPPCWWNList();
			for (int j = 0; j < wwns.size(); j++) {
				byte[] wwn = ((RJDataPPCWWN) wwns.get(j)).getPPCWWN();
				if (getWWNtoPort(wwn).size() == 0) {
					m_ErrWWNList.add(wwn);
				}
			}
		}
		return m_ErrWWNList.size() != 0;
	}
}
