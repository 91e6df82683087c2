/*
 * Adds a path status byte to the fields of EXDgetExtDiscoveryLUNInfo.
 */
package lanvivan.serverex.data;

public class EXDgetExtDiscoveryLUNInfoEx extends EXDgetExtDiscoveryLUNInfo {

	public byte byExtPathStatus;
}
