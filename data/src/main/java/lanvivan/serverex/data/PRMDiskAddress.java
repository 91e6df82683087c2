/*
 * Serializable record of nDG, nPG, a disk capacity and an option flag, all ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMDiskAddress implements Serializable {

	public int nDG;
	public int nDiskCapacity;
	public int nOptionFlag;
	public int nPG;
}
