/*
 * PG use-rate record extending HIHsmUseRateBase with fb4, pg, size and a moveHistory array whose
 * total is stored separately in totalMoveHistory.
 */
package lanvivan.serverex.data;

public class HIHsmPGUseRate extends HIHsmUseRateBase {

	public int fb4;
	public int[] moveHistory;
	public int pg;
	public int size;
	public int totalMoveHistory;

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

	public int getTotalMoveHistory() {
		return totalMoveHistory;
	}
}
