package lanvivan.client.prm;

import java.util.ArrayList;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.GlprInfo;

/**
 * SLPR and GLPR of each SSID. The SLPR of an SSID is set from the usable IDs (setSLPRforFirst)
 * or by moving it (setSLPRtoList); its GLPR is the GLPR whose SLPR list holds that SLPR.
 */
public class RJPRMSSIDMng implements RJPRMConst {
	private RJDataControl dc;
	private HashMap slprOfSSID = new HashMap();
	private HashMap glprOfSSID = new HashMap();

	public RJPRMSSIDMng(RJDataControl dc) {
		this.dc = dc;
	}

	public void init() {
		slprOfSSID.clear();
		glprOfSSID.clear();
	}

	public void setSLPRforFirst(int ssid, int slpr) {
		slprOfSSID.put(Integer.valueOf(ssid), Integer.valueOf(slpr));
	}

	/** Works out the GLPR of every SSID from its SLPR. */
	public void setGLPR() {
		glprOfSSID.clear();
		Object[] ssids = slprOfSSID.keySet().toArray();
		for (int i = 0; i < ssids.length; i++) {
			glprOfSSID.put(ssids[i], Integer.valueOf(glprOfSLPR(((Integer)slprOfSSID.get(ssids[i])).intValue())));
		}
	}

	/** Moves the SSIDs of ssidList (Integer) to the SLPR slpr. */
	public void setSLPRtoList(ArrayList ssidList, int slpr) {
		int glpr = glprOfSLPR(slpr);
		for (int i = 0; i < ssidList.size(); i++) {
			slprOfSSID.put(ssidList.get(i), Integer.valueOf(slpr));
			glprOfSSID.put(ssidList.get(i), Integer.valueOf(glpr));
		}
	}

	public int getGLPR(int ssid) {
		return getGLPR(Integer.valueOf(ssid));
	}

	/** The GLPR of the SSID, GLPR_UNKNOWN when it is not known. */
	public int getGLPR(Integer ssid) {
		Integer glpr = (Integer)glprOfSSID.get(ssid);
		return (glpr == null) ? GLPR_UNKNOWN : glpr.intValue();
	}

	private int glprOfSLPR(int slpr) {
		GlprInfo[] infos = dc.getGlprInfoData();
		for (int i = 0; infos != null && i < infos.length; i++) {
			for (int j = 0; infos[i].nSLPRList != null && j < infos[i].nSLPRList.length; j++) {
				if (infos[i].nSLPRList[j] == slpr) return infos[i].nGlpr;
			}
		}
		return GLPR_UNKNOWN;
	}
}
