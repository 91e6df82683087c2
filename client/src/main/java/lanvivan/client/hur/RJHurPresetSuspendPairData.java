package lanvivan.client.hur;

import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.HURsuspend1Pair;

/**
 * One pair-suspend (split) entry. volType is 0 for SMPL, 1 for the m-jnl side and 2 for the r-jnl
 * side; range is "LU" or "Group", svolWrite "Disable" or "Enable", release (the suspend mode)
 * "Flush" or "Purge".
 */
public class RJHurPresetSuspendPairData extends RJHurAbsPresetData implements RJHurMacro, RJHurPairPresetData {

	public int volType = -1;
	public int jnlGrp = -1;
	public int mirrorID = -1;
	public String rcuSN = null;
	public int pairJnlGrp = -1;
	public int ctGroup = -1;
	public String pPort = null;
	public int pGrp = -1;
	public int pLUN = -1;
	public int pVol = -1;
	public String sPort = null;
	public int sGrp = -1;
	public int sLUN = -1;
	public int sVol = -1;
	public int modelID = -1;
	public int external = -1;
	public String range = "LU";
	public String svolWrite = "Disable";
	public String release = "Flush";

	private RJDataPathInf lunPath = null;

	/**
	 * Entry of a pair of the pair list; the side and the volumes are those the delete entry of the
	 * same pair takes.
	 */
	public RJHurPresetSuspendPairData(RJHurDataControl hurDC, HURget1PairEx pair, HURgetPairs pairs) {
		copyFrom(new RJHurPresetDeletePairData(hurDC, pair, pairs));
		range = "LU";
	}

	/**
	 * Entry of a mirror of a journal group; isPVOL is false for a restore (r-jnl) group. The range
	 * is always Group.
	 */
	public RJHurPresetSuspendPairData(RJHurDataControl hurDC, int targetJnlGrp, HURget1MID mid, boolean isPVOL) {
		copyFrom(new RJHurPresetDeletePairData(hurDC, targetJnlGrp, mid, isPVOL, false));
		range = "Group";
	}

	private void copyFrom(RJHurPresetDeletePairData d) {
		volType = d.volType;
		jnlGrp = d.jnlGrp;
		mirrorID = d.mirrorID;
		rcuSN = d.rcuSN;
		pairJnlGrp = d.pairJnlGrp;
		ctGroup = d.ctGroup;
		pPort = d.pPort;
		pGrp = d.pGrp;
		pLUN = d.pLUN;
		pVol = d.pVol;
		sPort = d.sPort;
		sGrp = d.sGrp;
		sLUN = d.sLUN;
		sVol = d.sVol;
		modelID = d.modelID;
		external = d.external;
	}

	/**
	 * range, svolWrite and release must each hold one of their two values, or
	 * UnsupportedOperationException is thrown.
	 */
	public Object convertRMI() throws UnsupportedOperationException {
		HURsuspend1Pair ret = new HURsuspend1Pair();
		// The local end converts with model 4 and the remote end with the mirror's model; r-jnl
		// entries swap them, as in the delete entry.
		int pModelID = (volType == 2) ? modelID : 4;
		int sModelID = (volType == 2) ? 4 : modelID;
		ret.pvol = toVol(pModelID, pPort, pGrp, pLUN, pVol);
		ret.svol = toVol(sModelID, sPort, sGrp, sLUN, sVol);
		ret.mirrorID = mirrorID;
		ret.rcuSN = rcuSN;
		ret.modelID = modelID;
		ret.volType = (volType == 2) ? 1 : 0;
		ret.range = toCode(range, "LU", "Group");
		ret.svolWrite = toCode(svolWrite, "Disable", "Enable");
		ret.mode = toCode(release, "Flush", "Purge");
		return ret;
	}

	static HUR1DataVol toVol(int model, String port, int grp, int lun, int culdev) {
		HUR1DataVol vol = new HUR1DataVol();
		if (port != null) {
			vol.port = RJHurDataControl.convertPortNumber(model, port);
			vol.hostGroup = grp;
			vol.lun = lun;
		}
		vol.culdev = culdev;
		return vol;
	}

	private static int toCode(String value, String code0, String code1) {
		if (code0.equals(value)) {
			return 0;
		} else if (code1.equals(value)) {
			return 1;
		}
		throw new UnsupportedOperationException();
	}

	public void setRange(String range) {
		this.range = range;
	}

	public void setLUNPath(RJDataPathInf lunPath) {
		this.lunPath = lunPath;
	}

	public RJDataPathInf getLUNPath() {
		return lunPath;
	}
}
