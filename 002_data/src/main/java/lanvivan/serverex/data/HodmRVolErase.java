package lanvivan.serverex.data;

import java.io.Serializable;

public class HodmRVolErase implements Serializable {

	public Object Erase1Pair;
	public int NumofPair;
}
