package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMappingWWNInfoEx implements Serializable {

	public int nAltpathmdlc;
	public int nIOtimeout;
	public int nLinkDown;
	public int nQuedpths;
}
