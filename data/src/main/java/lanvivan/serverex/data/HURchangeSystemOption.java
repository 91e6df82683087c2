package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * System option change with maxInitCopy, support and a reportSIM list. getDataCount returns 1
 * whatever that list holds, so the whole change counts as one entry.
 */
public class HURchangeSystemOption implements Serializable, HURsetInterface {

	public int flag;
	public int maxInitCopy;
	public ArrayList reportSIM = new ArrayList();
	public int support;

	public int getDataCount() {
		return 1;
	}
}
