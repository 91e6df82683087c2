/*
 * Serializable input entry of one GetDataHead header and raw byte data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataInputParam implements Serializable {

	public byte[] byData;
	public GetDataHead inputHead;
}
