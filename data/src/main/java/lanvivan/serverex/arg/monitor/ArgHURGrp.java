/*
 * Adds one public int, jnlGrp, to the start and end dates handed to MonTerm.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHURGrp extends MonTerm {

	public int jnlGrp;

	public ArgHURGrp(Date startTime, Date endTime, int jnlGrp) {
		super(startTime, endTime);
		this.jnlGrp = jnlGrp;
	}
}
