/*
 * Serializable holder of a single int status for the audit lock.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDAuditLock implements Serializable {

	public int status;
}
