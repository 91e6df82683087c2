package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMSLPRClass implements Serializable {

	public int[] nCUAddress;
	public Object nID;
	public String strName;
}
