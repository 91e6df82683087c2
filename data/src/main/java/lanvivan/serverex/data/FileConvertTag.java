/*
 * One sheet: its name, its data lines, and its error codes in file order.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class FileConvertTag implements Serializable {

	public int[] ErrInf;
	public String strName;
	public String[] strData;
}
