/*
 * Serializable mapping record for one external LU: an EXDLuPathInfo array, group IDs, LBA offset
 * and max LBA as raw bytes, device and vendor strings, and int or byte status fields that callers
 * set directly.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMappingLuInfo implements Serializable {

	public EXDLuPathInfo[] LuPathInfo;
	public int byAltpthbmps;
	public int byDstgstats;
	public byte[] byExtDevidenfer2;
	public byte[] byExtLBAOffset;
	public byte[] byExtMaxLBA;
	public int nAltpathmdlc;
	public int nCLPAR;
	public int nDevclass;
	public int nDevtypec;
	public int nExGroupID;
	public int nExtPGroupID;
	public byte nLUTableflag;
	public int nSLPAR;
	public String sExtDevName;
	public String sExtDevidenfer;
	public String sExtSerialName;
	public String sExtSerialNumber;
	public String sVendorName;
}
