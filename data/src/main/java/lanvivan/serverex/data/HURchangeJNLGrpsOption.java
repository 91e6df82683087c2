package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Batch of JNLGrp change options under a flag; getDataCount returns the jnlOptions list size,
 * which is zero while the list is empty.
 */
public class HURchangeJNLGrpsOption implements Serializable, HURsetInterface {

	public int flag;
	public ArrayList jnlOptions = new ArrayList();

	public int getDataCount() {
		return jnlOptions.size();
	}
}
