package lanvivan.client.hur;

import lanvivan.serverex.data.HURedit1JNLGinECTG;

/**
 * One journal group to add to or remove from an extended consistency group: the group, its
 * storage system (serial number, controller ID), remote command device and mirror, and the
 * operation (1 add, 2 or 3 remove).
 */
public class RJHurPresetEditJNLGinExCtgData extends RJHurAbsPresetData implements RJHurMacro {

	public int exCtg;
	public String dkcSN;
	public int ctrlID;
	/** remote command device, CU in the high byte and LDEV in the low byte */
	public int cmndDev;
	public int jnlGrp;
	public int mirID;
	public int operation;

	public RJHurPresetEditJNLGinExCtgData(int exCtg, String dkcSN, int ctrlID, int cmndDev, int jnlGrp,
			int mirID, int operation) {
		this.exCtg = exCtg;
		this.dkcSN = dkcSN;
		this.ctrlID = ctrlID;
		this.cmndDev = cmndDev;
		this.jnlGrp = jnlGrp;
		this.mirID = mirID;
		this.operation = operation;
	}

	public Object convertRMI() {
		HURedit1JNLGinECTG ret = new HURedit1JNLGinECTG();
		ret.sn = dkcSN;
		ret.modelID = ctrlID;
		ret.rcmdDev = cmndDev;
		ret.jnlg = jnlGrp;
		ret.mirrorID = mirID;
		return ret;
	}
}
