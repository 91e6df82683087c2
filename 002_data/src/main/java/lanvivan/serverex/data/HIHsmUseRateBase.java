package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmUseRateBase implements Serializable {

	public int totalAverage;
	public int totalMax;
	public int[] useRate;

	public int getTotalAverage() {
		return totalAverage;
	}

	public int getTotalMax() {
		return totalMax;
	}

	public int[] getUseRate() {
		return useRate;
	}
}
