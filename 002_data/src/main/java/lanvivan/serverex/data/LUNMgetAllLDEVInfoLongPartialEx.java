package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLDEVInfoLongPartialEx implements Serializable {

	public int nExtAltPathNum;
	public int nVolumeInfo;
}
