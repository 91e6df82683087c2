/*
 * A MonArg carrying one int, nHowToGet, set by the constructor and returned by getHowToGet.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmAutoPlanArgInfo extends MonArg {

	public int nHowToGet;

	public HIHsmAutoPlanArgInfo(int howToGet) {
		this.nHowToGet = howToGet;
	}

	public int getHowToGet() {
		return nHowToGet;
	}
}
