/*
 * Use-rate record adding an average array and a size count to HIHsmUseRateBase.
 */
package lanvivan.serverex.data;

public class HIHsmWritePendingRate extends HIHsmUseRateBase {

	public int[] average;
	public int size;

	public int[] getAverage() {
		return average;
	}

	public int getSize() {
		return size;
	}
}
