package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable progress record: a lastUpdate string with status, progress and count ints.
 */
public class HURgetHistoryProgress implements Serializable {

	public String lastUpdate;
	public int status;
	public int progress;
	public int count;
}
