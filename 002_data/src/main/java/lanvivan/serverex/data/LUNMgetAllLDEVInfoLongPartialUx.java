package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLDEVInfoLongPartialUx implements Serializable {

	public Object OptionBit;
	public int nVMASize;
}
