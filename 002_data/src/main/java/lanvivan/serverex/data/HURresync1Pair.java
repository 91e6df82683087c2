package lanvivan.serverex.data;

import java.io.Serializable;

public class HURresync1Pair implements Serializable {

	public int copyStart;
}
