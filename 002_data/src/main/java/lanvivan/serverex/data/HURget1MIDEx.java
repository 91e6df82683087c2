package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1MIDEx implements Serializable {

	public int attr;
	public int ctGrp;
	public int delta;
	public int hasCTGrp;
	public int hasSuspend;
	public int mirrorID;
	public int modelID;
	public int pairJNLGrp;
	public String pairSerialNumber;
	public int status;
}
