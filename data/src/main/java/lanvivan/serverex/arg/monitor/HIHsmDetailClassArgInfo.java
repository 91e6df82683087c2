/*
 * A MonArg carrying one class number, set by the constructor and returned by getClassNumber.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmDetailClassArgInfo extends MonArg {

	public int nClassNumber;

	public HIHsmDetailClassArgInfo(int classNumber) {
		this.nClassNumber = classNumber;
	}

	public int getClassNumber() {
		return nClassNumber;
	}
}
