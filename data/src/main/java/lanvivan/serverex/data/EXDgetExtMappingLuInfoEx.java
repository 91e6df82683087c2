/*
 * Adds an int nVdevStatus to the fields of EXDgetExtMappingLuInfo.
 */
package lanvivan.serverex.data;

public class EXDgetExtMappingLuInfoEx extends EXDgetExtMappingLuInfo {

	public int nVdevStatus;
}
