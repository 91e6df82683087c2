package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends HURget1JNLGrp with option values such as watch settings, line speed and transfer rate,
 * the ECTG membership, svSN, svModelID and svEXCTG, and a pairDKCs list created empty.
 */
public class HURget1JNLGrpEx extends HURget1JNLGrp implements Serializable {

	public int actionMode;
	public int belongToECTG;
	public int cacheOverflowWatch;
	public int dataOverflowWatch;
	public int extent;
	public int failure;
	public int ioDelay;
	public int lineSpeed;
	public ArrayList pairDKCs = new ArrayList();
	public int share;
	public int svEXCTG;
	public int svModelID;
	public String svSN;
	public int transferRate;
}
