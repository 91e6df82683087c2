/*
 * Holds one pair's identity together with its error level and CFW options, and turns them into a
 * HURchange1PairOption. Both constructors copy the identity from another entry type. An OPEN pair
 * list row goes through the delete entry and a pair detail goes through the resync entry, so the
 * side, group and port rules are set in those classes. convertRMI encodes both options with the
 * resync entry's toCode, where any value other than the two named ones becomes -1.
 */
package lanvivan.client.hur;

import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HURchange1PairOption;
import lanvivan.serverex.data.HURget1PairDetail;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetPairs;

/**
 * One pair-option entry: error level ("ErrorLevel_Grp" or "ErrorLevel_Vol") and, for M/F, CFW
 * ("CFW_OnlyP" or "CFW_CopyToS") of a pair; an empty value is left as the pair has it.
 */
public class RJHurPresetPairOptionData extends RJHurAbsPresetData implements RJHurMacro, RJHurPairPresetData {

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
	/**
	 * With "" convertRMI sends -1 for this option.
	 */
	public String errorLevel = "";
	public String cfw = "";

	/**
	 * LUN path kept for the caller; convertRMI does not use it.
	 */
	private RJDataPathInf lunPath = null;

	/**
	 * Entry of a pair of the OPEN pair list.
	 */
	public RJHurPresetPairOptionData(RJHurDataControl hurDC, HURget1PairEx pair, HURgetPairs pairs) {
		RJHurPresetDeletePairData d = new RJHurPresetDeletePairData(hurDC, pair, pairs);
		volType = d.volType;
		jnlGrp = d.jnlGrp;
		pairJnlGrp = d.pairJnlGrp;
		mirrorID = d.mirrorID;
		rcuSN = d.rcuSN;
		modelID = d.modelID;
		ctGroup = d.ctGroup;
		external = d.external;
		pPort = d.pPort;
		pGrp = d.pGrp;
		pLUN = d.pLUN;
		pVol = d.pVol;
		sPort = d.sPort;
		sGrp = d.sGrp;
		sLUN = d.sLUN;
		sVol = d.sVol;
		// errLv 0 means group level and any other value means volume level. cfw stays "" here, so
		// it is sent as -1.
		errorLevel = (pair.errLv == 0) ? "ErrorLevel_Grp" : "ErrorLevel_Vol";
	}

	/**
	 * Entry of a pair from its detail (M/F).
	 */
	public RJHurPresetPairOptionData(RJHurDataControl hurDC, HURget1PairDetail detail) {
		RJHurPresetResyncPairData d = new RJHurPresetResyncPairData(hurDC, detail);
		volType = d.volType;
		jnlGrp = d.jnlGrp;
		pairJnlGrp = d.pairJnlGrp;
		mirrorID = d.mirrorID;
		rcuSN = d.rcuSN;
		modelID = d.modelID;
		ctGroup = d.ctGroup;
		external = d.external;
		pPort = d.pPort;
		pGrp = d.pGrp;
		pLUN = d.pLUN;
		pVol = d.pVol;
		sPort = d.sPort;
		sGrp = d.sGrp;
		sLUN = d.sLUN;
		sVol = d.sVol;
		errorLevel = d.errorLevel;
		cfw = d.cfw;
	}

	public Object convertRMI() {
		HURchange1PairOption ret = new HURchange1PairOption();
		// On the r-jnl side (volType 2) the P-VOL port is converted with the mirror's model and
		// the S-VOL port with 4; on any other side the two are swapped.
		int pModelID = (volType == 2) ? modelID : 4;
		int sModelID = (volType == 2) ? 4 : modelID;
		ret.pvol = RJHurPresetSuspendPairData.toVol(pModelID, pPort, pGrp, pLUN, pVol);
		ret.svol = RJHurPresetSuspendPairData.toVol(sModelID, sPort, sGrp, sLUN, sVol);
		ret.mirrorID = mirrorID;
		ret.rcuSN = rcuSN;
		ret.modelID = modelID;
		ret.errLevel = RJHurPresetResyncPairData.toCode(errorLevel, "ErrorLevel_Grp", "ErrorLevel_Vol");
		ret.cfw = RJHurPresetResyncPairData.toCode(cfw, "CFW_OnlyP", "CFW_CopyToS");
		return ret;
	}

	public void setLUNPath(RJDataPathInf lunPath) {
		this.lunPath = lunPath;
	}

	public RJDataPathInf getLUNPath() {
		return lunPath;
	}
}
