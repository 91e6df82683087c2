package lanvivan.serverex.data;

import java.io.Serializable;

public class HodmRVolErase implements Serializable {

	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public HodmErase1Pair[] Erase1Pair = new HodmErase1Pair[256];
	public int NumofPair;
}
