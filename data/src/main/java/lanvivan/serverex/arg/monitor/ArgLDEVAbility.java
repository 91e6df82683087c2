/*
 * Collects cu and ldev pairs for one data kind and time range, read back by index.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

public class ArgLDEVAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<int[]> ldevList = new ArrayList<int[]>();

	public ArgLDEVAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Appends a new two-element array with the CU at [0] and the LDEV at [1]. The getters read
	 * those slots, and duplicates are kept.
	 */
	public void addLDEV(int cu, int ldev) {
		ldevList.add(new int[] { cu, ldev });
	}

	public int size() {
		return ldevList.size();
	}

	public int getCUNumber(int index) {
		return ldevList.get(index)[0];
	}

	public int getLDEVNumber(int index) {
		return ldevList.get(index)[1];
	}
}
