package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMSLPRClassGx implements Serializable {

	public int[] nCUAddress;
	public int nECOPYGroupLimit;
	public int nID;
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
	public PRMCLPRClass[] prmCLPRClass;
	public Object prmCLPRClassGx;
	public PRMPortAddress[] prmPortAddress;
	public String strKey;
	public String strName;
	public String strRegisteredDate;
	public boolean valid;

	public boolean isValid() {
		return valid;
	}
}
