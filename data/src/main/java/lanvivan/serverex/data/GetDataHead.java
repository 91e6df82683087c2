/*
 * Serializable header of three ints: function code, iJikkousuu and function size.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataHead implements Serializable {

	public int iFuncCode;
	public int iJikkousuu;
	public int iFuncSize;
}
