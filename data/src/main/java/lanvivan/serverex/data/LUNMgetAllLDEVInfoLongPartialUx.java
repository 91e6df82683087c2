/*
 * Adds nVMASize to the Sx record, so an instance also carries its pool id and volume type.
 */
package lanvivan.serverex.data;

public class LUNMgetAllLDEVInfoLongPartialUx extends LUNMgetAllLDEVInfoLongPartialSx {

	public int nVMASize;
}
