/*
 * Serializable boot option value for one cluster number and CHA number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASsetBootOpt implements Serializable {

	public int nClusterNumber;
	public int nChaNumber;
	public int nNasBootOpt;
}
