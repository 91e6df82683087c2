package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMSLPRClass implements Serializable {

	public int[] nCUAddress;
	public int nID;
	public String strName;
}
