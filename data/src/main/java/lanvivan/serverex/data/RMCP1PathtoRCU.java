/*
 * Serializable path record of a link address with MCU and RCU port numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCP1PathtoRCU implements Serializable {

	public int LinkAdr;
	public int MCUPortNo;
	public int RCUPortNo;
}
