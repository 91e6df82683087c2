package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable result with a dateOfData string and mirrors and pairs lists, both created empty.
 */
public class HURgetPairs implements Serializable {

	public String dateOfData;
	public ArrayList mirrors = new ArrayList();
	public ArrayList pairs = new ArrayList();
}
