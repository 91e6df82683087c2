/*
 * Serializable holder of one byte array of audit log data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AuditLogFileData implements Serializable {

	public byte[] byBinData;
}
