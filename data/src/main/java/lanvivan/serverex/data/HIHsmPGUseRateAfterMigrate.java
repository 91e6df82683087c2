/*
 * Holds source and target use-rate figures after a migration, one side per field group. Each side
 * has an average array plus a total average and a total max, the two sides mirror each other field
 * for field, and the getters return the arrays themselves.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPGUseRateAfterMigrate implements Serializable {

	public int[] sourceAverage;
	public int sourceTotalAverage;
	public int sourceTotalMax;
	public int[] targetAverage;
	public int targetTotalAverage;
	public int targetTotalMax;

	public int[] getSourceAverage() {
		return sourceAverage;
	}

	public int getSourceTotalAverage() {
		return sourceTotalAverage;
	}

	public int getSourceTotalMax() {
		return sourceTotalMax;
	}

	public int[] getTargetAverage() {
		return targetAverage;
	}

	public int getTargetTotalAverage() {
		return targetTotalAverage;
	}

	public int getTargetTotalMax() {
		return targetTotalMax;
	}
}
