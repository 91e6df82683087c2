/*
 * Serializable trio of system contact, location and name strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetSystemInfo implements Serializable {

	public String sysContact;
	public String sysLocation;
	public String sysName;
}
