/*
 * Output type marked by SanRmiOutputInterface that holds a PGNoFB4PG array, two counts and two
 * flags. Each method returns one public field as it stands, so setting a field changes what its
 * getter reports.
 */
package lanvivan.serverex.data;

public class EXDgetAllVirtualPgInfo_OUT implements SanRmiOutputInterface {

	public PGNoFB4PG[] allVvolGroupFb4Pg;
	public int numOfTotalLdevInVvolGroup;
	public int numOfTotalVvolGroup;
	public boolean b3390_3;
	public boolean b3390_3R;

	public boolean exists3390_3() {
		return b3390_3;
	}

	public boolean exists3390_3R() {
		return b3390_3R;
	}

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
