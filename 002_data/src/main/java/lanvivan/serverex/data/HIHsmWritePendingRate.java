package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmWritePendingRate implements Serializable {

	public int[] average;
	public int size;
	public int totalAverage;
	public int totalMax;
	public int useRate;

	public int[] getAverage() {
		return average;
	}

	public int getSize() {
		return size;
	}

	public int getTotalAverage() {
		return totalAverage;
	}

	public int getTotalMax() {
		return totalMax;
	}

	public int getUseRate() {
		return useRate;
	}
}
