/*
 * Monitor result with a planHistory string array and a separate size count.
 */
package lanvivan.serverex.data;

public class HIHsmPlanHistory extends MonitorInfo {

	public String[] planHistory;
	public int size;

	public String[] getPlanHistory() {
		return planHistory;
	}

	public int getSize() {
		return size;
	}
}
