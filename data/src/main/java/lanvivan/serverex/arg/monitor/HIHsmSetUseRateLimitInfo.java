/*
 * Pairs class numbers with maxDiskUtilization values in two arrays of one length, filled by index.
 */
package lanvivan.serverex.arg.monitor;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class HIHsmSetUseRateLimitInfo implements ApplyMonitor {

	public int[] classNo;
	public int[] maxDiskUtilization;

	/**
	 * count sets both lengths; a setter index past it throws.
	 */
	public HIHsmSetUseRateLimitInfo(int count) {
		classNo = new int[count];
		maxDiskUtilization = new int[count];
	}

	public void setClassNo(int index, int value) {
		classNo[index] = value;
	}

	public void setMaxDiskUtilization(int index, int value) {
		maxDiskUtilization[index] = value;
	}
}
