/*
 * Holds a port, group and lun triple on top of MonTerm's dates. It has no getters, so callers read
 * the public fields directly.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHURLU extends MonTerm {

	public int port;
	public int group;
	public int lun;

	public ArgHURLU(Date startTime, Date endTime, int port, int group, int lun) {
		super(startTime, endTime);
		this.port = port;
		this.group = group;
		this.lun = lun;
	}
}
