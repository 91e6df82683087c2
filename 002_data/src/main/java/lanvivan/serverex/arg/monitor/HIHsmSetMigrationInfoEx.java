package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmSetMigrationInfoEx implements Serializable {

	public int errorInfo;
	public int migrationCancel;
	public int ownerID;

	public int getErrorInfo() {
		return errorInfo;
	}

	public int getMigrationCancel() {
		return migrationCancel;
	}

	public void setMigrationCancel(int value) {
		migrationCancel = value;
	}

	public void setOwnerID(int value) {
		ownerID = value;
	}
}
