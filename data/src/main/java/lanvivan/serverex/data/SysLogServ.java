/*
 * Serializable syslog server entry: an on flag, an int-array address and a port.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SysLogServ implements Serializable {

	public boolean B_On;
	public int[] I_IP_Add;
	public int I_Port;
}
