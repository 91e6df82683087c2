/*
 * Adds two int fields, nExtAltPathNum and nVolumeInfo, to the inherited device record.
 */
package lanvivan.serverex.data;

public class LUNMgetAllLDEVInfoLongPartialEx extends LUNMgetAllLDEVInfoLongPartial {

	public int nExtAltPathNum;
	public int nVolumeInfo;
}
