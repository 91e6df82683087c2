package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JNLGrp deletion request with flag and mode; getDataCount counts the entries in the
 * representJnlVol list.
 */
public class HURdeleteJNLGrp implements Serializable, HURsetInterface {

	public int flag;
	public int mode;
	public ArrayList representJnlVol = new ArrayList();

	public int getDataCount() {
		return representJnlVol.size();
	}
}
