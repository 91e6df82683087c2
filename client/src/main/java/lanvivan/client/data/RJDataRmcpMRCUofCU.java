/*
 * Groups the MCUs and RCUs attached to one CU, or only the RCUs in the CU-free case, wrapping each
 * server entry in RJDataRmcp1MCU or RJDataRmcp1RCU. Both constructors skip a null array instead of
 * throwing. The query methods scan m_RCUList linearly for failed paths, distinct serial numbers,
 * or an RCU matched by serial number, RCU ID and controller ID, and getCUFreeRCU builds on
 * getCUFreeRCUOrder.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetMRCUofFreeCU;

/**
 * 1つの CU(または CU フリー)に接続された MCU(RJDataRmcp1MCU)と RCU(RJDataRmcp1RCU)の一覧。
 */
public class RJDataRmcpMRCUofCU {
	ArrayList	m_MCUList = new ArrayList();
	ArrayList	m_RCUList = new ArrayList();

	public RJDataRmcpMRCUofCU(RMCPgetMRCUofCU DataParm) {
		for (int i = 0; DataParm.MCU != null && i < DataParm.MCU.length; i++) {
			m_MCUList.add(new RJDataRmcp1MCU(DataParm.MCU[i]));
		}
		for (int i = 0; DataParm.RCU != null && i < DataParm.RCU.length; i++) {
			m_RCUList.add(new RJDataRmcp1RCU(DataParm.RCU[i]));
		}
	}

	/** CU フリーの RCU */
	public RJDataRmcpMRCUofCU(RMCPgetMRCUofFreeCU DataParm) {
		// The CU-free form leaves m_MCUList empty, so getNumofMCU returns 0.
		for (int i = 0; DataParm.RCU != null && i < DataParm.RCU.length; i++) {
			m_RCUList.add(new RJDataRmcp1RCU(DataParm.RCU[i]));
		}
	}

	public ArrayList getMCUList() { return m_MCUList; }
	public ArrayList getRCUList() { return m_RCUList; }
	public int getNumofMCU() { return m_MCUList.size(); }
	public int getNumofRCU() { return m_RCUList.size(); }

	/** 状態が正常(0)でないパスを持つ RCU があれば true */
	public boolean isFailedPathExists() {
		// Stops at the first path whose status is nonzero; an RCU whose getRmcp1Path returns null
		// is skipped, and with no RCUs the result is false.
		for (int i = 0; i < m_RCUList.size(); i++) {
			ArrayList paths = ((RJDataRmcp1RCU) m_RCUList.get(i)).getRmcp1Path();
			for (int j = 0; paths != null && j < paths.size(); j++) {
				if (((RJDataRmcp1PathtoRCU) paths.get(j)).getPathStatus() != 0) {
					return true;
				}
			}
		}
		return false;
	}

	/** RCU の製番の一覧(重複なし) */
	public ArrayList getSNList() {
		ArrayList ret = new ArrayList();
		for (int i = 0; i < m_RCUList.size(); i++) {
			String sn = ((RJDataRmcp1RCU) m_RCUList.get(i)).getSN();
			// contains compares with equals, so equal serial strings count once and order follows
			// first appearance: A, B, A gives [A, B].
			if (!ret.contains(sn)) {
				ret.add(sn);
			}
		}
		return ret;
	}

	/** 製番・RCU ID・コントローラ ID の一致する RCU(無い時は null) */
	public RJDataRmcp1RCU getCUFreeRCU(String sn, int rcuID, int controllerID) {
		int i = getCUFreeRCUOrder(sn, rcuID, controllerID);
		// An index of -1 becomes null, so callers must check for null before use.
		return (i >= 0) ? (RJDataRmcp1RCU) m_RCUList.get(i) : null;
	}

	/** 製番・RCU ID・コントローラ ID の一致する RCU の位置(無い時は -1) */
	public int getCUFreeRCUOrder(String sn, int rcuID, int controllerID) {
		for (int i = 0; i < m_RCUList.size(); i++) {
			RJDataRmcp1RCU rcu = (RJDataRmcp1RCU) m_RCUList.get(i);
			// The stored RCU's SN is the receiver of equals, so a null SN there throws
			// NullPointerException, while a null sn argument simply fails to match; with
			// duplicates the first match wins.
			if (rcu.getSN().equals(sn) && rcu.getRCUID() == rcuID && rcu.getControllerID() == controllerID) {
				return i;
			}
		}
		return -1;
	}
}
