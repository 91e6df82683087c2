/*
 * Serializable output entry of one GetDataHead header and raw byte data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataOutputParam implements Serializable {

	public GetDataHead outputHead;
	public byte[] byData;
}
