package lanvivan.client.hur;

import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1PairDetail;
import lanvivan.serverex.data.HURresync1Pair;

/**
 * One pair-resync entry. volType is 1 for the m-jnl side and 2 for the r-jnl side. The options
 * hold their guide values: range "LU" or "Group", the yes/no options "Yes" or "No", errorLevel
 * "ErrorLevel_Grp" or "ErrorLevel_Vol", cfw "CFW_OnlyP" or "CFW_CopyToS"; an empty string leaves
 * the option as the pair has it.
 */
public class RJHurPresetResyncPairData extends RJHurAbsPresetData implements RJHurMacro, RJHurPairPresetData {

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
	public String pathType = null;
	public String range = "LU";
	public int priority = -1;
	public int rioPath = 0;
	public int tracks = -1;
	public String baseJnlStart = "";
	public String stopByOverflow = "";
	public String stopByMJnlFail = "";
	public String stopByRJnlFail = "";
	public String errorLevel = "";
	public String cfw = "";
	public String resyncMode = K_ResyncModeNormal;
	/** true when the pair can be resynchronised by delta */
	public boolean bDelta = false;

	private RJDataPathInf lunPath = null;

	/**
	 * Entry of a pair, with the options the pair has now.
	 */
	public RJHurPresetResyncPairData(RJHurDataControl hurDC, HURget1PairDetail d) {
		boolean isPVOL = (d.volType == 0);
		volType = isPVOL ? 1 : 2;
		jnlGrp = isPVOL ? d.mjnlGrp : d.rjnlGrp;
		pairJnlGrp = isPVOL ? d.rjnlGrp : d.mjnlGrp;
		mirrorID = d.mirrorID;
		rcuSN = d.pairSN;
		modelID = d.modelID;
		ctGroup = d.ctGrp;
		external = d.external;
		if (hurDC.getPPKind() == 1) {
			int pModelID = isPVOL ? 4 : modelID;
			int sModelID = isPVOL ? modelID : 4;
			pPort = RJHurDataControl.convertPortName(pModelID, d.pvol.port);
			pGrp = d.pvol.hostGroup;
			pLUN = d.pvol.lun;
			sPort = RJHurDataControl.convertPortName(sModelID, d.svol.port);
			sGrp = d.svol.hostGroup;
			sLUN = d.svol.lun;
		}
		pVol = d.pvol.culdev;
		sVol = d.svol.culdev;
		pathType = (d.pathType == 1) ? "Fibre" : "Serial";
		priority = d.priority;
		errorLevel = (d.errLevel == 0) ? "ErrorLevel_Grp" : "ErrorLevel_Vol";
		cfw = (d.cfw == 0) ? "CFW_OnlyP" : "CFW_CopyToS";
		bDelta = (d.delta != 0);
		resyncMode = bDelta ? K_ResyncModeDelta : K_ResyncModeNormal;
	}

	/**
	 * Entry of a mirror of a journal group; the range is Group and the options stay as they are.
	 */
	public RJHurPresetResyncPairData(RJHurDataControl hurDC, int targetJnlGrp, HURget1MID mid) {
		RJHurPresetDeletePairData d = new RJHurPresetDeletePairData(hurDC, targetJnlGrp, mid, true, false);
		volType = d.volType;
		jnlGrp = d.jnlGrp;
		pairJnlGrp = d.pairJnlGrp;
		mirrorID = d.mirrorID;
		rcuSN = d.rcuSN;
		modelID = d.modelID;
		ctGroup = d.ctGroup;
		pPort = d.pPort;
		pGrp = d.pGrp;
		pLUN = d.pLUN;
		pVol = d.pVol;
		sPort = d.sPort;
		sGrp = d.sGrp;
		sLUN = d.sLUN;
		sVol = d.sVol;
		range = "Group";
	}

	/**
	 * range must be "LU" or "Group", or UnsupportedOperationException is thrown; an option
	 * without a value is sent as -1.
	 */
	public Object convertRMI() throws UnsupportedOperationException {
		HURresync1Pair ret = new HURresync1Pair();
		int pModelID = (volType == 2) ? modelID : 4;
		int sModelID = (volType == 2) ? 4 : modelID;
		ret.pvol = RJHurPresetSuspendPairData.toVol(pModelID, pPort, pGrp, pLUN, pVol);
		ret.svol = RJHurPresetSuspendPairData.toVol(sModelID, sPort, sGrp, sLUN, sVol);
		ret.mirrorID = mirrorID;
		ret.rcuSN = rcuSN;
		ret.modelID = modelID;
		if ("LU".equals(range)) {
			ret.range = 0;
		} else if ("Group".equals(range)) {
			ret.range = 1;
		} else {
			throw new UnsupportedOperationException();
		}
		ret.priority = priority;
		ret.pathID = rioPath;
		ret.baseJnlStart = toCode(baseJnlStart, "Yes", "No");
		ret.stopByOverflow = toCode(stopByOverflow, "Yes", "No");
		ret.stopByMJnlFail = toCode(stopByMJnlFail, "Yes", "No");
		ret.stopByRJnlFail = toCode(stopByRJnlFail, "Yes", "No");
		ret.errLevel = toCode(errorLevel, "ErrorLevel_Grp", "ErrorLevel_Vol");
		ret.cfw = toCode(cfw, "CFW_OnlyP", "CFW_CopyToS");
		ret.copyStart = 0;
		return ret;
	}

	/**
	 * @return 0 for code0, 1 for code1, -1 for any other value
	 */
	static int toCode(String value, String code0, String code1) {
		if (code0.equals(value)) {
			return 0;
		} else if (code1.equals(value)) {
			return 1;
		}
		return -1;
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
