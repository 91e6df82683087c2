/*
 * Serializable holder of a single int LED status value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetAllPortLEDStatus implements Serializable {

	public int nLEDStatus;
}
