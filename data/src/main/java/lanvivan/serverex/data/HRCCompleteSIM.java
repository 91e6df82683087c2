package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder with one int field, Dummy, and no behaviour.
 */
public class HRCCompleteSIM implements Serializable {

	public int Dummy;
}
