package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURget1JNLGrpEx implements Serializable {

	public int actionMode;
	public int attribute;
	public int belongToECTG;
	public int cacheOverflowWatch;
	public int dataOverflowWatch;
	public int extent;
	public int failure;
	public int ioDelay;
	public int jnlGrpNumber;
	public ArrayList jnlVols = new ArrayList();
	public int lineSpeed;
	public ArrayList mirrors = new ArrayList();
	public ArrayList pairDKCs = new ArrayList();
	public int share;
	public int svEXCTG;
	public int svModelID;
	public String svSN;
	public int timerKind;
	public int transferRate;
	public int validity;
}
