/*
 * Serializable per-port record of a type string, address, connection, speed, security, status and
 * SLPR ints, plus the port WWN as bytes; its parent class contributes no fields.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoEx extends LUNMgetAllPortInfoExPartial implements Serializable {

	public int nPortID;
	public String strPortType;
	public int nFibreAddress;
	public int nFabricConnection;
	public int nChannelSpeed;
	public int nDKCChannelSpeed;
	public int nSecuritySwitch;
	public int nPortStatus;
	public int nMPStatus;
	public byte[] bPortWWN;
	public int nSLPR;
}
