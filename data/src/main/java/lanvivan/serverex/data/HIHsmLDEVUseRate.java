/*
 * Extends the HIHsmUseRateBase rates with one LDEV record. The cu and ldev fields mark the record,
 * and beside them sit access counts split by read or write and by random or sequential pattern,
 * after-migration average and max, a move history array with its total, and size.
 */
package lanvivan.serverex.data;

public class HIHsmLDEVUseRate extends HIHsmUseRateBase {

	public int afterMigrationAverage;
	public int afterMigrationMax;
	public int cu;
	public int ldev;
	public int[] moveHistory;
	public int readRandomAccess;
	public int readSequentialAccess;
	public int size;
	public int totalMoveHistory;
	public int writeRandomAccess;
	public int writeSequentialAccess;

	public int getAfterMigrationAverage() {
		return afterMigrationAverage;
	}

	public int getAfterMigrationMax() {
		return afterMigrationMax;
	}

	public int getCu() {
		return cu;
	}

	public int getLdev() {
		return ldev;
	}

	/**
	 * Returns the array itself, not a copy; totalMoveHistory is a separate stored field and is not
	 * computed from this array here.
	 */
	public int[] getMoveHistory() {
		return moveHistory;
	}

	public int getReadRandomAccess() {
		return readRandomAccess;
	}

	public int getReadSequentialAccess() {
		return readSequentialAccess;
	}

	public int getSize() {
		return size;
	}

	public int getTotalMoveHistory() {
		return totalMoveHistory;
	}

	public int getWriteRandomAccess() {
		return writeRandomAccess;
	}

	public int getWriteSequentialAccess() {
		return writeSequentialAccess;
	}
}
