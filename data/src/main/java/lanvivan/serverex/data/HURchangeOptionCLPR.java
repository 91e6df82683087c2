package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Per-CLPR option values: sync and async JNL start and end values plus mJnlCache and rJnlCache.
 */
public class HURchangeOptionCLPR implements Serializable {

	public int CLPR;
	public int asyncJNLEnd;
	public int asyncJNLStart;
	public int mJnlCache;
	public int rJnlCache;
	public int syncJNLEnd;
	public int syncJNLStart;
}
