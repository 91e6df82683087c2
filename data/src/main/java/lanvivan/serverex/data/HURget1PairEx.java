package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Extends HURget1Pair with agree, delta, errLv, external, intermix, progress and seqchk ints.
 */
public class HURget1PairEx extends HURget1Pair implements Serializable {

	public int agree;
	public int delta;
	public int errLv;
	public int external;
	public int intermix;
	public int progress;
	public int seqchk;
}
