package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of two integer MIB values and three change data strings.
 */
public class ChangeDataString implements Serializable {

	public int nMibData;
	public int nMibData2;
	public String strChangeData1;
	public String strChangeData2;
	public String strChangeData3;
}
