/*
 * Adds a byVMAInfor byte array to the fields of EXDgetExtDiscoveryLUNInfo.
 */
package lanvivan.serverex.data;

public class EXDgetExtDiscoveryLUNInfoSx extends EXDgetExtDiscoveryLUNInfo {

	public byte[] byVMAInfor;
}
