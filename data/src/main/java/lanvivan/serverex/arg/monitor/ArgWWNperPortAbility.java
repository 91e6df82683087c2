/*
 * Holds a data kind, a time range and an ordered list of PortWWN entries. Entries can be added one
 * at a time from a port ID and WWN bytes, or the whole list can be replaced from an array. The
 * getters read an entry's nPortID and bWWN fields by list index.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

import lanvivan.serverex.data.com.PortWWN;

public class ArgWWNperPortAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<PortWWN> portWWNList = new ArrayList<PortWWN>();

	public ArgWWNperPortAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public ArgWWNperPortAbility(int dataKind, Date startTime, Date endTime, int portID, byte[] wwn) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
		addPortWWN(portID, wwn);
	}

	/**
	 * Builds a new PortWWN from the ID and bytes and appends it, so repeated calls with the same
	 * values add duplicate entries.
	 */
	public void addPortWWN(int portID, byte[] wwn) {
		PortWWN portWWN = new PortWWN();
		portWWN.setPortID(portID);
		portWWN.setBytes(wwn);
		portWWNList.add(portWWN);
	}

	/**
	 * Clears the list first, then adds each array element itself rather than a new PortWWN. A null
	 * array throws NullPointerException after the clear, which leaves the list empty.
	 */
	public void setPortWWN(PortWWN[] portWWNs) {
		portWWNList.clear();
		for (int i = 0; i < portWWNs.length; i++) {
			portWWNList.add(portWWNs[i]);
		}
	}

	public int size() {
		return portWWNList.size();
	}

	public int getPortID(int index) {
		return portWWNList.get(index).nPortID;
	}

	public byte[] getWWNBytes(int index) {
		return portWWNList.get(index).bWWN;
	}
}
