/*
 * Adds a DG and PG key and one more total to the inherited counters; equals and hashCode read only
 * the key.
 */
package lanvivan.serverex.data;

public class LDEVMonitorPGAbility extends LDEVAbilityBase {

	public int DG;
	public int PG;
	public long totalDataTransCtoD;

	public boolean equals(Object obj) {
		if (!(obj instanceof LDEVMonitorPGAbility)) {
			return false;
		}
		LDEVMonitorPGAbility other = (LDEVMonitorPGAbility) obj;
		return DG == other.DG
			&& PG == other.PG;
	}

	public int getDG() {
		return DG;
	}

	public int getPG() {
		return PG;
	}

	public long getTotalDataTransCtoD() {
		return totalDataTransCtoD;
	}

	/**
	 * Example: DG 1, PG 4 gives 1*31+4 = 35.
	 */
	public int hashCode() {
		return DG * 31 + PG;
	}

	public void setDG(int value) {
		DG = value;
	}

	public void setPG(int value) {
		PG = value;
	}
}
