/*
 * Serializable flag holder; isEnable returns the public enable field unchanged.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetControlBlock implements Serializable {

	public boolean enable;

	public boolean isEnable() {
		return enable;
	}
}
