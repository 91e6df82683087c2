package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetAllVirtualPgInfo_OUT implements Serializable {

	public PGNoFB4PG[] allVvolGroupFb4Pg;
	public int numOfTotalLdevInVvolGroup;
	public int numOfTotalVvolGroup;

	public PGNoFB4PG[] getAllVvolGroupFb4Pg() {
		return allVvolGroupFb4Pg;
	}

	public int getNumOfTotalLdevInVvolGroup() {
		return numOfTotalLdevInVvolGroup;
	}

	public int getNumOfTotalVvolGroup() {
		return numOfTotalVvolGroup;
	}
}
