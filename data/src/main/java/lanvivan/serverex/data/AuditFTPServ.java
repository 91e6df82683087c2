/*
 * Serializable holder of an int array address, IPv6 and output flags, an output directory and
 * login strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AuditFTPServ implements Serializable {

	public boolean bIPv6;
	public boolean bLogOutput;
	public int[] iIPAddr;
	public String strOutputDir;
	public String strPassword;
	public String strUsername;
}
