package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDgetLUNOnDemand implements Serializable {

	public Object nDiskGroup;
	public int nHDDrpm;
	public int nHDDsize;
	public int[] nPDEVNumber;
	public Object nParityGroup;
	public String strPDEVName;
}
