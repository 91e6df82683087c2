package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1Pair implements Serializable {

	public int mirrorIndex;
	public int pairKind;
	public Object pvol;
	public int status;
	public Object svol;
}
