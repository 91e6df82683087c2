/*
 * Serializable input list: an iFuncListCnt count and an array of GetDataInputParam entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataInput implements Serializable {

	public int iFuncListCnt;
	public GetDataInputParam[] inputPrm;
}
