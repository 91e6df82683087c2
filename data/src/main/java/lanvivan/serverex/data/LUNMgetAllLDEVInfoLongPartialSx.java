/*
 * Adds nPoolid and nVolumeType ints to the inherited record; the Ux variant extends this class.
 */
package lanvivan.serverex.data;

public class LUNMgetAllLDEVInfoLongPartialSx extends LUNMgetAllLDEVInfoLongPartial {

	public int nPoolid;
	public int nVolumeType;
}
