package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One JNLGrp change entry: watch settings, line speed, transfer rate and other int options, a
 * HURset1JNLVol in representJnlVol, and an untyped rcuInfo list created empty.
 */
public class HURchange1JNLGrpOption implements Serializable {

	public int actionMode;
	public int cacheOverflowWatch;
	public int dataOverflowWatch;
	public int extent;
	public int failure;
	public int ioDelay;
	public int lineSpeed;
	public ArrayList rcuInfo = new ArrayList();
	public HURset1JNLVol representJnlVol;
	public int share;
	public int transferRate;
}
