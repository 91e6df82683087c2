/*
 * Serializable holder of the subsystem serial number, product name, versions and system name,
 * contact and location.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetSubsystemInfo implements Serializable {

	public int nDKCSerialNumber;
	public String strDKCMainVersion;
	public String strDKCMibVersion;
	public String strDKCProductName;
	public String strDKCsysContact;
	public String strDKCsysLocation;
	public String strDKCsysName;
	public String strServProgVersion;

	/**
	 * Sets seven of the eight fields; strServProgVersion is left as it was, which is null on a new
	 * object.
	 */
	public void nSetSubsystemInfo(int serialNumber, String productName, String mainVersion, String mibVersion,
			String sysName, String sysContact, String sysLocation) {
		nDKCSerialNumber = serialNumber;
		strDKCProductName = productName;
		strDKCMainVersion = mainVersion;
		strDKCMibVersion = mibVersion;
		strDKCsysName = sysName;
		strDKCsysContact = sysContact;
		strDKCsysLocation = sysLocation;
	}
}
