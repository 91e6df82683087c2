/*
 * Serializable record of a port kind with its current and after port counts.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodsetSpecialInstall implements Serializable {

	public int nAfterPortNum;
	public int nNowPortNum;
	public int nPortKind;
}
