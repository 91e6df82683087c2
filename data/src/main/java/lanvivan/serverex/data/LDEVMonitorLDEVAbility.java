/*
 * Adds a cu and ldev key and one more total to the inherited counters; equals and hashCode read
 * only the key.
 */
package lanvivan.serverex.data;

public class LDEVMonitorLDEVAbility extends LDEVAbilityBase {

	public int cu;
	public int ldev;
	public long totalDataTransCtoD;

	public boolean equals(Object obj) {
		if (!(obj instanceof LDEVMonitorLDEVAbility)) {
			return false;
		}
		LDEVMonitorLDEVAbility other = (LDEVMonitorLDEVAbility) obj;
		return cu == other.cu
			&& ldev == other.ldev;
	}

	public int getCu() {
		return cu;
	}

	public int getLdev() {
		return ldev;
	}

	public long getTotalDataTransCtoD() {
		return totalDataTransCtoD;
	}

	/**
	 * Example: cu 2, ldev 5 gives 2*31+5 = 67; objects that are equal always share a hash, since
	 * both methods use only cu and ldev.
	 */
	public int hashCode() {
		return cu * 31 + ldev;
	}

	public void setCu(int value) {
		cu = value;
	}

	public void setLdev(int value) {
		ldev = value;
	}
}
