package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetAllPG implements Serializable {

	public Object connectedPG;
	public int nDG;
	public int nPG;
}
