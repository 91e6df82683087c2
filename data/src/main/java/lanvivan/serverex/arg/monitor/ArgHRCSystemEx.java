/*
 * MonTerm subclass carrying only a start and end date, passed straight through.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHRCSystemEx extends MonTerm {

	public ArgHRCSystemEx(Date startTime, Date endTime) {
		super(startTime, endTime);
	}
}
