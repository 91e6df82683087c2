package lanvivan.serverex.data;

import java.io.Serializable;

public class MonSetMonitoringSwitch implements Serializable {

	public int interval;
	public boolean monitoringSwitch;

	public void setInterval(int value) {
		interval = value;
	}

	public void setMonitoringSwitch(boolean value) {
		monitoringSwitch = value;
	}
}
