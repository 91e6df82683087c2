/*
 * Collects fb4 and pg pairs for one data kind and time range.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

public class ArgPGAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<int[]> pgList = new ArrayList<int[]>();

	public ArgPGAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Appends {fb4, pg}, so getFB4Number reads slot 0 and getPGNumber slot 1 at the same index. An
	 * index at or past size() throws IndexOutOfBoundsException.
	 */
	public void addPG(int fb4, int pg) {
		pgList.add(new int[] { fb4, pg });
	}

	public int size() {
		return pgList.size();
	}

	public int getFB4Number(int index) {
		return pgList.get(index)[0];
	}

	public int getPGNumber(int index) {
		return pgList.get(index)[1];
	}
}
