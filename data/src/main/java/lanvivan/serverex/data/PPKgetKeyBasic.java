/*
 * Serializable record of four public int values and a plugin version string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetKeyBasic implements Serializable {

	public int nChangeMethodFlag;
	public int nDriveSize;
	public int nMFSize;
	public int nOpenSize;
	public String strPluginVersion;
}
