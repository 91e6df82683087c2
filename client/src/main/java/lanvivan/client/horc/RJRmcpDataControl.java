package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataRmcpSupport;
import lanvivan.serverex.data.PRMName;

/**
 * Remote copy data access shared by the HORC, HRC and HODM panels: the common data control, the
 * guide of the application kind, and the lookups of ports, host groups, LDEVs and CLPRs that the
 * panels show.
 */
public class RJRmcpDataControl {

	RJDataControl m_DataControl;
	RJRmcpGuide m_Guide;

	public RJRmcpDataControl(RJDataControl dc, RJRmcpGuide guide) {
		m_DataControl = dc;
		m_Guide = guide;
	}

	public RJDataControl getDataControl() {
		return m_DataControl;
	}

	public RJRmcpGuide getRmcpGuide() {
		return m_Guide;
	}

	public String getDlgTitle() {
		return RJComDef.DlgTitle;
	}

	/**
	 * Bit n of the support words that the server reports (word n / 32, bit n % 32). False while
	 * the support information has not been read.
	 */
	public boolean getDataSupportInfo(int n) {
		RJDataRmcpSupport support = m_DataControl.getRmcpSupportData();
		if (support == null || support.getSupport() == null || n < 0) {
			return false;
		}
		int[] words = support.getSupport();
		if (n / 32 >= words.length) {
			return false;
		}
		return (words[n / 32] & (1 << (n % 32))) != 0;
	}

	/**
	 * PortList[0] is the blank entry, so internal port ID n is PortList[n + 1].
	 */
	public String getPortNamefromInternalPortID(int port) {
		String[] list = m_Guide.PortList;
		if (list == null || port < 0 || port + 1 >= list.length) {
			return "";
		}
		return list[port + 1];
	}

	/**
	 * The port combo boxes list PortList without its blank entry, so combo index k is port k.
	 */
	public int getInternalPortIDfromComboIndex(int index) {
		return index;
	}

	/**
	 * Inverse of getInternalPortIDfromComboIndex; -1 (no port) stays -1.
	 */
	public int getComboIndexfromInternalPortID(int port) {
		return port;
	}

	/**
	 * True when the port carries iSCSI information.
	 */
	public boolean isISCSIPort(int port) {
		RJDataPort ports = m_DataControl.getPortClass();
		if (ports == null) {
			return false;
		}
		RJDataPortInf inf = ports.getPortInf(port);
		return inf != null && inf.getiSCSIInf() != null;
	}

	RJDataLDEV getLDEV(int cu, int ldev) {
		RJDataCULDEV culdev = m_DataControl.getCULDEVClass();
		if (culdev == null) {
			return null;
		}
		return culdev.getDataLDEV(cu, ldev);
	}

	public boolean isExternalVol(int cu, int ldev) {
		RJDataLDEV data = getLDEV(cu, ldev);
		return data != null && data.isExternal();
	}

	/**
	 * " #" after an external volume, "" otherwise.
	 */
	public String getExternalSign(int cu, int ldev) {
		return getPairExternalSign(isExternalVol(cu, ldev) ? 1 : 0);
	}

	/**
	 * 1 (external) gives " #"; 0 and any other value give "".
	 */
	public String getPairExternalSign(int external) {
		return (external == 1) ? " #" : "";
	}

	/**
	 * CLPR of the LDEV; 0 when the LDEV is not known.
	 */
	public int getClprOfLDEV(int cu, int ldev) {
		RJDataLDEV data = getLDEV(cu, ldev);
		return (data == null) ? 0 : data.getCLPR();
	}

	public String getClprNameOfLDEV(int cu, int ldev) {
		return getClprNameOfCLPR(getClprOfLDEV(cu, ldev));
	}

	public String getClprNameOfCLPR(int clpr) {
		PRMName name = m_DataControl.getPRMNameData();
		if (name == null) {
			return "";
		}
		String str = name.getCLPRName(clpr);
		return (str == null) ? "" : str;
	}

	/**
	 * The CLPR numbers of every SLPR in the PRM names, in their order, each once. Only CLPR 0
	 * without PRM names.
	 */
	public int[] getAllCLPR() {
		ArrayList list = new ArrayList();
		PRMName name = m_DataControl.getPRMNameData();
		if (name != null && name.prmSLPRName != null) {
			for (int i = 0; i < name.prmSLPRName.length; i++) {
				if (name.prmSLPRName[i] == null || name.prmSLPRName[i].prmCLPRName == null) {
					continue;
				}
				for (int j = 0; j < name.prmSLPRName[i].prmCLPRName.length; j++) {
					Integer id = Integer.valueOf(name.prmSLPRName[i].prmCLPRName[j].nID);
					if (!list.contains(id)) {
						list.add(id);
					}
				}
			}
		}
		if (list.isEmpty()) {
			list.add(Integer.valueOf(0));
		}
		int[] clpr = new int[list.size()];
		for (int i = 0; i < clpr.length; i++) {
			clpr[i] = ((Integer) list.get(i)).intValue();
		}
		return clpr;
	}

	public int getMaxClpr() {
		return getAllCLPR().length;
	}

	public String getHostGroupName(int port, int gid) {
		return getHostGroupName(port, gid, 32, false);
	}

	/**
	 * Nickname of the host group from the LUN security data, cut to len characters, trailing
	 * blanks removed when bTrim is set. Null when the data, the port or the group is missing.
	 */
	public String getHostGroupName(int port, int gid, int len, boolean bTrim) {
		RJDataLUNS luns = m_DataControl.getLUNSecData();
		if (luns == null) {
			return null;
		}
		RJDataLUNSPort lunsPort = luns.getLUNSPort(port);
		if (lunsPort == null) {
			return null;
		}
		RJDataLUNSGrp grp = lunsPort.getLUNSGroup(gid);
		if (grp == null || grp.getHostGroupNickName() == null) {
			return null;
		}
		String name = grp.getHostGroupNickName();
		if (name.length() > len) {
			name = name.substring(0, len);
		}
		if (bTrim) {
			name = name.trim();
		}
		return name;
	}
}
