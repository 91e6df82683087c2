/*
 * Serializable holder of one integer, nDKCAuditLog, with no logic.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetDKCStatusInfoEx implements Serializable {

	public int nDKCAuditLog;
}
