package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of three change data strings and one MIB data string.
 */
public class ChangeDataAllString implements Serializable {

	public String strChangeData1;
	public String strChangeData2;
	public String strChangeData4;
	public String strMibData;
}
