package lanvivan.serverex.data;

import java.io.Serializable;

public class HodmRVolErase implements Serializable {

	public HodmErase1Pair[] Erase1Pair;
	public int NumofPair;
}
