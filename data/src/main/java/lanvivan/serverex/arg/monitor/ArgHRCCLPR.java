/*
 * Adds one public int, clpr, to the start and end dates it passes to MonTerm.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHRCCLPR extends MonTerm {

	public int clpr;

	public ArgHRCCLPR(Date startTime, Date endTime, int clpr) {
		super(startTime, endTime);
		this.clpr = clpr;
	}
}
