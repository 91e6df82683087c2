package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Batch of ECTG edits under a flag; getDataCount returns the ectgInfo list size, zero when empty.
 */
public class HUReditECTGrps implements Serializable, HURsetInterface {

	public ArrayList ectgInfo = new ArrayList();
	public int flag;

	public int getDataCount() {
		return ectgInfo.size();
	}
}
