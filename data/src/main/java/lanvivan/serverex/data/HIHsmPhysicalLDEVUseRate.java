/*
 * Physical LDEV use-rate record on top of HIHsmUseRateBase, with cu and ldev marking the device.
 * It stores only totals: Mrcf average and max, and read and write access split into random and
 * sequential. Unlike HIHsmLDEVUseRate it has no arrays of its own, so the inherited useRate is its
 * only array.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalLDEVUseRate extends HIHsmUseRateBase {

	public int cu;
	public int ldev;
	public int size;
	public int totalMrcfAverage;
	public int totalMrcfMax;
	public int totalReadRandomAccess;
	public int totalReadSequentialAccess;
	public int totalWriteRandomAccess;
	public int totalWriteSequentialAccess;

	public int getCu() {
		return cu;
	}

	public int getLdev() {
		return ldev;
	}

	public int getSize() {
		return size;
	}

	public int getTotalMrcfAverage() {
		return totalMrcfAverage;
	}

	public int getTotalMrcfMax() {
		return totalMrcfMax;
	}

	public int getTotalReadRandomAccess() {
		return totalReadRandomAccess;
	}

	public int getTotalReadSequentialAccess() {
		return totalReadSequentialAccess;
	}

	public int getTotalWriteRandomAccess() {
		return totalWriteRandomAccess;
	}

	public int getTotalWriteSequentialAccess() {
		return totalWriteSequentialAccess;
	}
}
