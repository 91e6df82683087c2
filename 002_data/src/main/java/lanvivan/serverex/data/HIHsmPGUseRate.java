package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPGUseRate implements Serializable {

	public int fb4;
	public int[] moveHistory;
	public int pg;
	public int size;
	public int totalAverage;
	public int totalMax;
	public int totalMoveHistory;
	public int[] useRate;

	public int getFb4() {
		return fb4;
	}

	public int[] getMoveHistory() {
		return moveHistory;
	}

	public int getPg() {
		return pg;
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

	public int getTotalMoveHistory() {
		return totalMoveHistory;
	}

	public int[] getUseRate() {
		return useRate;
	}
}
