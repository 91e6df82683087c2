/*
 * Holds a data kind, a time range and an ordered list of WWN objects, with getters for each. Both
 * addWWN overloads append to the same list, so size() and getWWN(index) see them in call order.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

import lanvivan.serverex.data.com.WWN;

public class ArgWWNAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<WWN> wwnList = new ArrayList<WWN>();

	public ArgWWNAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public void addWWN(WWN wwn) {
		wwnList.add(wwn);
	}

	/**
	 * Wraps the raw bytes in a new WWN before adding it. This overload and the one above feed the
	 * same list, so both kinds of entry are counted by size().
	 */
	public void addWWN(byte[] wwn) {
		wwnList.add(new WWN(wwn));
	}

	public int size() {
		return wwnList.size();
	}

	public WWN getWWN(int index) {
		return wwnList.get(index);
	}

	public int getDataKind() {
		return nDataKind;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}
}
