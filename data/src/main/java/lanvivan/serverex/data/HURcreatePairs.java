/*
 * Batch of pair creation entries under a flag; getDataCount returns the pairInfo list size.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURcreatePairs implements Serializable, HURsetInterface {

	public int flag;
	public ArrayList pairInfo = new ArrayList();

	public int getDataCount() {
		return pairInfo.size();
	}
}
