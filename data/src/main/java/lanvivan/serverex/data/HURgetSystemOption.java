package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable system options: maxInitCopy, support and a reportSIM list created empty.
 */
public class HURgetSystemOption implements Serializable {

	public int maxInitCopy;
	public ArrayList reportSIM = new ArrayList();
	public int support;
}
