/*
 * Concrete ArgHRCLDEV that only forwards all four arguments to its parent.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class ArgHRCLDEVEx extends ArgHRCLDEV {

	public ArgHRCLDEVEx(Date startTime, Date endTime, int cu, int ldev) {
		super(startTime, endTime, cu, ldev);
	}
}
