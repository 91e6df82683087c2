/*
 * nHowToGet has no setter or constructor, so it stays 0 until assigned directly.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmAutoPlanConditionArgInfo extends MonArg {

	public int nHowToGet;

	public int getHowToGet() {
		return nHowToGet;
	}
}
