package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoSx implements Serializable {

	public int nDKCChannelSpeed;
	public int nPortID;
}
