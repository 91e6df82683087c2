/*
 * Serializable identification of one MCU by SN, SSID, CU, controller and RCUID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1MCU implements Serializable {

	public int CUNo;
	public int ControllerID;
	public int RCUID;
	public String SN;
	public int SSID;
}
