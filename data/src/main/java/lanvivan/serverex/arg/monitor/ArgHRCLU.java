/*
 * Abstract MonTerm subclass holding a port, group and lun triple. The protected constructor sets
 * the triple, and the getters return it. The fields are also public, so callers can overwrite them
 * after construction.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public abstract class ArgHRCLU extends MonTerm {

	public int port;
	public int group;
	public int lun;

	protected ArgHRCLU(Date startTime, Date endTime, int port, int group, int lun) {
		super(startTime, endTime);
		this.port = port;
		this.group = group;
		this.lun = lun;
	}

	public int getPort() {
		return port;
	}

	public int getGroup() {
		return group;
	}

	public int getLUN() {
		return lun;
	}
}
