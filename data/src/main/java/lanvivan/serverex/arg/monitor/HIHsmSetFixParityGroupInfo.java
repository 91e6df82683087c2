/*
 * Holds paired fb4 and pg arrays of one fixed length, filled by index, and a single fixedFlag.
 */
package lanvivan.serverex.arg.monitor;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class HIHsmSetFixParityGroupInfo implements ApplyMonitor {

	public int[] fb4;
	public int[] pg;
	public int fixedFlag;

	/**
	 * Both arrays get count entries; a setter index outside that range throws.
	 */
	public HIHsmSetFixParityGroupInfo(int count) {
		fb4 = new int[count];
		pg = new int[count];
	}

	public void setFb4(int index, int value) {
		fb4[index] = value;
	}

	public void setPg(int index, int value) {
		pg[index] = value;
	}

	public void setFixedFlag(int fixedFlag) {
		this.fixedFlag = fixedFlag;
	}
}
