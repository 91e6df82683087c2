/*
 * Serializable discovered WWN held as bytes, with vendor name, serial name, serial number and
 * flags.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtDiscoveryWWNInfo implements Serializable {

	public byte[] byExtWWN;
	public int nDevFlags;
	public String sExtSerialName;
	public String sExtSerialNumber;
	public String sVendorName;
}
