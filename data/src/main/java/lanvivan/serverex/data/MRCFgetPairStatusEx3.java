/*
 * Adds MRCFctgInf and MRCFgetOptInf sub-records plus four int settings to the Ex2 status.
 */
package lanvivan.serverex.data;

public class MRCFgetPairStatusEx3 extends MRCFgetPairStatusEx2 {

	public MRCFctgInf ctgInf;
	public int iFcExpEnable;
	public int iFcv2ReltNum;
	public int iFcv2ReltNumEnabled;
	public int iSmOption;
	public MRCFgetOptInf optInf;
}
