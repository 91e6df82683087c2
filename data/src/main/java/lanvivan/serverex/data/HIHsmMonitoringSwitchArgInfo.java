/*
 * Serializable argument carrying a monitoring switch flag and a Date, both set by the constructor;
 * the Date reference is kept as given, not copied.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Date;

public class HIHsmMonitoringSwitchArgInfo implements Serializable {

	public boolean bMonitoringSwitch;
	public Date date;

	public HIHsmMonitoringSwitchArgInfo(boolean monitoringSwitch, Date date) {
		bMonitoringSwitch = monitoringSwitch;
		this.date = date;
	}
}
