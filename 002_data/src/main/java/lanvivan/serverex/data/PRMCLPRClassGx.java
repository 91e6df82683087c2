package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMCLPRClassGx implements Serializable {

	public int nCacheCapacity;
	public int nDCRCapacity;
	public int nDCRExtentLimit;
	public int nID;
	public int nPCRCapacity;
	public int nSLPRID;
	public PRMDiskAddress[] prmDiskAddress;
	public String strName;
	public String strRegisteredDate;
	public boolean valid;

	public boolean isValid() {
		return valid;
	}
}
