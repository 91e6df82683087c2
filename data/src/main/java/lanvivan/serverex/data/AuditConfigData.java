/*
 * Serializable holder of a detail flag, location string and SysLogServ array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AuditConfigData implements Serializable {

	public boolean B_Detail;
	public String S_Location;
	public SysLogServ[] syslogserv;
}
