/*
 * Monitor result storing migration history as separate arrays: action, migrationDate and ownerID,
 * then the cu, FB4, LDEV and PG values for source and for target. No count field exists, so the
 * array lengths are the only size information. Every getter returns its array by reference, and
 * that includes the Date array, whose elements can still be changed by whoever holds them.
 */
package lanvivan.serverex.data;

import java.util.Date;

public class HIHsmMigrationHistoryEx extends MonitorInfo {

	public int[] action;
	public Date[] migrationDate;
	public int[] ownerID;
	public int[] sourceCU;
	public int[] sourceFB4;
	public int[] sourceLDEV;
	public int[] sourcePG;
	public int[] targetCU;
	public int[] targetFB4;
	public int[] targetLDEV;
	public int[] targetPG;

	public int[] getAction() {
		return action;
	}

	public Date[] getMigrationDate() {
		return migrationDate;
	}

	public int[] getOwnerID() {
		return ownerID;
	}

	public int[] getSourceCU() {
		return sourceCU;
	}

	public int[] getSourceFB4() {
		return sourceFB4;
	}

	public int[] getSourceLDEV() {
		return sourceLDEV;
	}

	public int[] getSourcePG() {
		return sourcePG;
	}

	public int[] getTargetCU() {
		return targetCU;
	}

	public int[] getTargetFB4() {
		return targetFB4;
	}

	public int[] getTargetLDEV() {
		return targetLDEV;
	}

	public int[] getTargetPG() {
		return targetPG;
	}
}
