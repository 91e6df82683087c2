/*
 * Monitor info answer holding a control flag, mode and threshold, with an array of per-port
 * entries.
 */
package lanvivan.serverex.data;

public class PPCPriorityPortInfo extends MonitorInfo {

	public int controlFlag;
	public int controlMode;
	public long threshold;
	public PPCPriorityPortOneInfo[] elements;

	public int getControlFlag() {
		return controlFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public PPCPriorityPortOneInfo getElement(int index) {
		return elements[index];
	}

	public long getThreshold() {
		return threshold;
	}

	/**
	 * Linear search with PPCPriorityPortOneInfo.equals, which compares portID only. It returns the
	 * first matching index, or -1 when no entry matches.
	 */
	public int indexOf(PPCPriorityPortOneInfo key) {
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].equals(key)) {
				return i;
			}
		}
		return -1;
	}
}
