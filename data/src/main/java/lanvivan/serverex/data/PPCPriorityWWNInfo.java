/*
 * Monitor info answer holding a control flag, mode and threshold, with per-WWN entries. The
 * entries can be read by index or as the whole array, and elementSize counts them.
 */
package lanvivan.serverex.data;

public class PPCPriorityWWNInfo extends MonitorInfo {

	public int controlFlag;
	public int controlMode;
	public PPCPriorityWWNOneInfo[] elements;
	public long threshold;

	public int elementSize() {
		return elements.length;
	}

	public int getControlFlag() {
		return controlFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public PPCPriorityWWNOneInfo getElement(int index) {
		return elements[index];
	}

	public PPCPriorityWWNOneInfo[] getElements() {
		return elements;
	}

	public long getThreshold() {
		return threshold;
	}

	/**
	 * Scans in order with PPCPriorityWWNOneInfo.equals, which compares the WWN bytes by content.
	 * It returns the first matching index, or -1.
	 */
	public int indexOf(PPCPriorityWWNOneInfo key) {
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].equals(key)) {
				return i;
			}
		}
		return -1;
	}
}
