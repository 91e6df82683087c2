/*
 * Serializable array of RCU entries held under the free CU.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetMRCUofFreeCU implements Serializable {

	public RMCPget1RCU[] RCU;
}
