/*
 * Extends PRMSLPRClassEx with per-SLPR group and login limits, SSID addresses, a key, a
 * registration date and a PRMCLPRClassGx array kept apart from the inherited prmCLPRClass.
 */
package lanvivan.serverex.data;

public class PRMSLPRClassGx extends PRMSLPRClassEx {

	public int nECOPYGroupLimit;
	public int nKeyFlag;
	public int nLDSECGroupLimit;
	public int nLDSECHostGroupLimit;
	public int nLDSECLDEVGroupLimit;
	public int nSIGroupLimit;
	public int[] nSSIDAddress;
	public int nServerLoginLimit;
	public int nTCGroupLimit;
	public int nTCSyncGroupLimit;
	public int nURGroupLimit;
	public PRMCLPRClassGx[] prmCLPRClassGx;
	public String strKey;
	public String strRegisteredDate;
	/**
	 * No initializer is given, unlike PRMCLPRClassGx.valid, so this flag starts false until it is
	 * set.
	 */
	public boolean valid;

	public boolean isValid() {
		return valid;
	}
}
