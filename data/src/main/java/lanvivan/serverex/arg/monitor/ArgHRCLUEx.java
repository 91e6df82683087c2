/*
 * Concrete ArgHRCLU that forwards the dates and the port, group and lun triple unchanged.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class ArgHRCLUEx extends ArgHRCLU {

	public ArgHRCLUEx(Date startTime, Date endTime, int port, int group, int lun) {
		super(startTime, endTime, port, group, lun);
	}
}
