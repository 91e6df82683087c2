/*
 * Serializable ExdLDEV use-rate record that stands apart from HIHsmUseRateBase. The cu and ldev
 * fields mark the record, and ioShare, responseTime and transmit each come as an int array with a
 * separately stored total. The response-time and transmit totals are long while their arrays are
 * int, so a total can exceed what a single int element holds.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalExdLDEVUseRate implements Serializable {

	public int cu;
	public int[] ioShare;
	public int ldev;
	public int[] responseTime;
	public int totalIoShare;
	public long totalResponseTime;
	public long totalTransmit;
	public int[] transmit;

	public int getCu() {
		return cu;
	}

	public int[] getIoShare() {
		return ioShare;
	}

	public int getLdev() {
		return ldev;
	}

	public int[] getResponseTime() {
		return responseTime;
	}

	public int getTotalIoShare() {
		return totalIoShare;
	}

	public long getTotalResponseTime() {
		return totalResponseTime;
	}

	public long getTotalTransmit() {
		return totalTransmit;
	}

	public int[] getTransmit() {
		return transmit;
	}
}
