/*
 * JNL volume set request with an operation code; getDataCount counts the entries in the jnlVol
 * list.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HURsetJNLVols implements Serializable, HURsetInterface {

	public ArrayList jnlVol = new ArrayList();
	public int operation;

	public int getDataCount() {
		return jnlVol.size();
	}
}
