/*
 * Serializable CHA number and cluster number with two IP addresses held as byte arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASCHNInfo implements Serializable {

	public int nCHANumber;
	public int nClusterNumber;
	public byte[] bIPAddress1;
	public byte[] bIPAddress2;
}
