package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of a size, control index and size, volume flag and emulation type.
 */
public class CVSgetDVInfoLong implements Serializable {

	public long lDVSize;
	public int nDVControlIndex;
	public int nDVControlSize;
	public int nDVVolumeFlag;
	public String strDVEmulationType;
}
