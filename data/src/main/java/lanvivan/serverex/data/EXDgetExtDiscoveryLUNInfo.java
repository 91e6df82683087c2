/*
 * Serializable discovery record for one external port and LUN: device name, identifier string and
 * bytes, max LBA bytes, class, type and flags.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtDiscoveryLUNInfo implements Serializable {

	public byte[] byExtDevidenfer2;
	public byte byOwnerValid;
	public int nDevFlags;
	public int nDevclass;
	public int nDevtypec;
	public int nExtLUN;
	public byte[] nExtMaxLBA;
	public int nExtPortID;
	public String sExtDevName;
	public String sExtDevidenfer;
}
