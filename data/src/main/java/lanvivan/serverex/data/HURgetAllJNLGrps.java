package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable result holding a ctgBitmap byte array and a jnlGroups list created empty.
 */
public class HURgetAllJNLGrps implements Serializable {

	public byte[] ctgBitmap;
	public ArrayList jnlGroups = new ArrayList();
}
