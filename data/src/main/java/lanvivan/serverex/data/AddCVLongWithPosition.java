/*
 * The same public fields as AddCVLong plus nPosition, as a separate serializable class that shares
 * no type or logic with it.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddCVLongWithPosition implements Serializable {

	public long lSetCustomizedVolumeUserSize;
	public int nPosition;
	public int nSetCustomizedVolumeCU;
	public int nSetCustomizedVolumeLDEV;
	public int nSetDiskGroupNo;
	public int nSetLogicalParityGroupNo;
	public int nSetParityGroupNo;
	public int nUnit;
	public String strSetEmulationType;
}
