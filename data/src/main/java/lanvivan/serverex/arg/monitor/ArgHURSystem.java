/*
 * MonTerm subclass with only a start and end date, forwarded unchanged.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public class ArgHURSystem extends MonTerm {

	public ArgHURSystem(Date startTime, Date endTime) {
		super(startTime, endTime);
	}
}
