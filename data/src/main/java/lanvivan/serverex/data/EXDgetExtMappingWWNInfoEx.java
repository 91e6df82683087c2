/*
 * Adds an int link down value to the fields of EXDgetExtMappingWWNInfo.
 */
package lanvivan.serverex.data;

public class EXDgetExtMappingWWNInfoEx extends EXDgetExtMappingWWNInfo {

	public int nLinkDown;
}
