package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable JNLGrp record with its number, attribute, timerKind and validity, and jnlVols and
 * mirrors lists that start empty.
 */
public class HURget1JNLGrp implements Serializable {

	public int attribute;
	public int jnlGrpNumber;
	public ArrayList jnlVols = new ArrayList();
	public ArrayList mirrors = new ArrayList();
	public int timerKind;
	public int validity;
}
