/*
 * Holds a cu and ldev pair on top of MonTerm's dates, with no getters, so callers read the public
 * fields.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHURLDEV extends MonTerm {

	public int cu;
	public int ldev;

	public ArgHURLDEV(Date startTime, Date endTime, int cu, int ldev) {
		super(startTime, endTime);
		this.cu = cu;
		this.ldev = ldev;
	}
}
