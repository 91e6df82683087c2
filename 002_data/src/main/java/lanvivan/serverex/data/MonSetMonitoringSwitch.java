package lanvivan.serverex.data;

import java.io.Serializable;

public class MonSetMonitoringSwitch implements Serializable {

	public int interval;
	public boolean monitoringSwitch;

	public MonSetMonitoringSwitch() {
	}

	public MonSetMonitoringSwitch(boolean monitoringSwitch, int interval) {
		this.monitoringSwitch = monitoringSwitch;
		this.interval = interval;
	}

	public void setInterval(int value) {
		interval = value;
	}

	public void setMonitoringSwitch(boolean value) {
		monitoringSwitch = value;
	}
}
