/*
 * Serializable ExdPG use-rate record that stands apart from HIHsmUseRateBase. The exdLu and exdPg
 * fields mark the record, and ioShare, responseTime and transmit each come as an int array with a
 * stored total. The response-time and transmit totals are long while their arrays are int, so a
 * total can hold more than one int element.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalExdPGUseRate implements Serializable {

	public int exdLu;
	public int exdPg;
	public int[] ioShare;
	public int[] responseTime;
	public int totalIoShare;
	public long totalResponseTime;
	public long totalTransmit;
	public int[] transmit;

	public int getExdLu() {
		return exdLu;
	}

	public int getExdPg() {
		return exdPg;
	}

	public int[] getIoShare() {
		return ioShare;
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
