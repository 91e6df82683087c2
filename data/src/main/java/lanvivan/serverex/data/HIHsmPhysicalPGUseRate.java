/*
 * Physical PG use-rate record carrying fb4, pg and size on top of the HIHsmUseRateBase rates.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalPGUseRate extends HIHsmUseRateBase {

	public int fb4;
	public int pg;
	public int size;

	public int getFb4() {
		return fb4;
	}

	public int getPg() {
		return pg;
	}

	public int getSize() {
		return size;
	}
}
