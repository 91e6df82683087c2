package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Batch of CLPR option changes under a flag; getDataCount returns the optionCLPR list size, zero
 * when empty.
 */
public class HURchangeOption implements Serializable, HURsetInterface {

	public int flag;
	public ArrayList optionCLPR = new ArrayList();

	public int getDataCount() {
		return optionCLPR.size();
	}
}
