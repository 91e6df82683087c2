/*
 * Serializable record of a byte-array mode, an on-demand flag, cluster, number and package-type
 * ints, and a display name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCHAInfoHS implements Serializable {

	public byte[] byCHAMode;
	public boolean isOnDemand;
	public int nCHAClusterNumber;
	public int nCHANumber;
	public int nCHAPackageType;
	public String strCHADisplayName;
}
