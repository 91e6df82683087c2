/*
 * Serializable base request with vendor, serial name and serial number strings, identifier bytes
 * and an error field; EXDsetADDLUEx extends it.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDsetADDLU implements Serializable {

	public byte[] byExtDevidenfer2;
	public int nError;
	public String sExtSerialName;
	public String sExtSerialNumber;
	public String sVendorName;
}
