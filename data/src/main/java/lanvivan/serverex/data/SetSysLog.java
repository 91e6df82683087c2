/*
 * Serializable syslog settings, where boolean change flags sit beside detail and location values,
 * plus SysLogServSet entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetSysLog implements Serializable {

	public boolean B_Detail;
	public boolean B_Detail_change;
	public boolean B_Location_change;
	public String S_Location;
	public SysLogServSet[] syslogservset;
}
