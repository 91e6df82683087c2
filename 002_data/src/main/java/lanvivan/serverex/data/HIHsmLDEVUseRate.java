package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmLDEVUseRate implements Serializable {

	public int afterMigrationAverage;
	public int afterMigrationMax;
	public int cu;
	public int ldev;
	public int moveHistory;
	public int readRandomAccess;
	public int readSequentialAccess;
	public int size;
	public int totalAverage;
	public int totalMax;
	public int totalMoveHistory;
	public int useRate;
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

	public int getMoveHistory() {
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

	public int getTotalAverage() {
		return totalAverage;
	}

	public int getTotalMax() {
		return totalMax;
	}

	public int getTotalMoveHistory() {
		return totalMoveHistory;
	}

	public int getUseRate() {
		return useRate;
	}

	public int getWriteRandomAccess() {
		return writeRandomAccess;
	}

	public int getWriteSequentialAccess() {
		return writeSequentialAccess;
	}
}
