/*
 * Serializable external device record: vendor name, serial name and serial number strings, plus
 * flag, count and config ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDPorExtDevInfo implements Serializable {

	public int bySupportFlg;
	public int nAltpathmdlc;
	public int nConfigNum;
	public int nDevFlags;
	public String sExtSerialName;
	public String sExtSerialNumber;
	public String sVendorName;
}
