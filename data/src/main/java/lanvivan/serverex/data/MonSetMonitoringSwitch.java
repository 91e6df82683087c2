/*
 * Argument that switches monitoring on or off with an interval. It is marked as ApplyMonitor and
 * is filled either by the two-argument constructor or by the setters.
 */
package lanvivan.serverex.data;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class MonSetMonitoringSwitch implements ApplyMonitor {

	public int interval;
	public boolean monitoringSwitch;

	/**
	 * Until the setters run, this form leaves the switch false and the interval zero.
	 */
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
