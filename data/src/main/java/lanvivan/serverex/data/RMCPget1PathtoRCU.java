/*
 * Has the fields of RMCP1PathtoRCU plus a PathStatus, as a separate type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1PathtoRCU implements Serializable {

	public int LinkAdr;
	public int MCUPortNo;
	public int PathStatus;
	public int RCUPortNo;
}
