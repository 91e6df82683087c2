/*
 * Serializable request pairing RMCPAsyncTuning values with a CLPR number and an HRCorHORC value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangeAsyncOption implements Serializable {

	public RMCPAsyncTuning AsyncTuning;
	public int CLPR;
	public int HRCorHORC;
}
