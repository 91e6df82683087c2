/*
 * Monitor result holding FB4, fixed and PG arrays; each getter returns the array itself, so
 * callers share it.
 */
package lanvivan.serverex.data;

public class HIHsmDetailClass extends MonitorInfo {

	public int[] FB4;
	public boolean[] fixed;
	public int[] PG;

	public int[] getFB4() {
		return FB4;
	}

	public boolean[] getFixed() {
		return fixed;
	}

	public int[] getPG() {
		return PG;
	}
}
