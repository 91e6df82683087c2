/*
 * Serializable holder of two modify time values and a lock flag, readable through the public
 * fields or matching getters.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class BASEgetSetStatusSx implements Serializable {

	public int modifyMaxTime;
	public int modifyRemainingTime;
	public boolean lock;

	public int getModifyMaxTime() {
		return modifyMaxTime;
	}

	public int getModifyRemainingTime() {
		return modifyRemainingTime;
	}

	public boolean isLock() {
		return lock;
	}
}
