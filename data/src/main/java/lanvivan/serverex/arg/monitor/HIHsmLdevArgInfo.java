/*
 * A MonArg carrying one int LDEV number, set by the constructor.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmLdevArgInfo extends MonArg {

	public int nLdev;

	public HIHsmLdevArgInfo(int ldev) {
		this.nLdev = ldev;
	}
}
