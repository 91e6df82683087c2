/*
 * Serializable holder of an array of AuditFTPServ entries, with no logic.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AuditFTPData implements Serializable {

	public AuditFTPServ[] ftpserv;
}
