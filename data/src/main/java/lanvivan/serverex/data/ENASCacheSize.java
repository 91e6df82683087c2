/*
 * Serializable record of eight int cache values, nCache1 to nCache8, for one CHA number and
 * cluster number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASCacheSize implements Serializable {

	public int nCache1;
	public int nCache2;
	public int nCache3;
	public int nCache4;
	public int nCache5;
	public int nCache6;
	public int nCache7;
	public int nCache8;
	public int nChaNumber;
	public int nClusterNumber;
}
