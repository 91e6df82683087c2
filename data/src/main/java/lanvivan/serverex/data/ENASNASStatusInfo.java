/*
 * Serializable NAS status value for one CHA number and cluster number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASNASStatusInfo implements Serializable {

	public int nChaNumber;
	public int nClusterNumber;
	public int nNasStatus;
}
