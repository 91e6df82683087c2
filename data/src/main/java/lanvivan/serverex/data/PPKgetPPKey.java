/*
 * Serializable record of an install status, over and remaining terms, and a PP ID and name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetPPKey implements Serializable {

	public int nInstallStatus;
	public int nOverTerm;
	public int nRemainingTerm;
	public String strPPID;
	public String strPPName;
}
