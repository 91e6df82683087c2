package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLDEVInfoLongPartialSx implements Serializable {

	public Object OptionBit;
	public int nPoolid;
	public int nVolumeType;
}
