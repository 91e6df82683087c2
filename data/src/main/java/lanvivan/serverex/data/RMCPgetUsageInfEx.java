package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * The usage monitor values of one read: for each of the 27 items (the total first), one value a plot.
 */
public class RMCPgetUsageInfEx implements Serializable {

	public int[][] usage;

	private static final int ITEM_COUNT = 27;

	public RMCPgetUsageInfEx(int plotLength) {
		usage = new int[ITEM_COUNT][plotLength];
	}

	public int getPlotLength() {
		return usage[0].length;
	}

	public int getValue(int item, int index) {
		return usage[item][index];
	}
}
