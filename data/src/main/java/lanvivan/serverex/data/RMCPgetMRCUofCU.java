/*
 * Serializable arrays of RCU and MCU entries for one CU.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetMRCUofCU implements Serializable {

	public RMCPget1RCU[] RCU;
	public RMCPget1MCU[] MCU;
}
