/*
 * Serializable settings for one syslog server, where most values (IPv6, on, address, port,
 * reserve) have a boolean flag named for its change.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SysLogServSet implements Serializable {

	public boolean B_IPv6_change;
	public boolean B_IPv6;
	public boolean B_On_change;
	public boolean B_On;
	public boolean B_IP_Add_change;
	public boolean B_Port_change;
	public int I_Port;
	public boolean B_Reserve_change;
	public int I_Reserve;
	public int[] I_IP_Add;
}
