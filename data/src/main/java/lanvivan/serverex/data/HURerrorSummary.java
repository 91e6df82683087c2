package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable container whose public errorDetail list starts empty, so callers add to it
 * directly.
 */
public class HURerrorSummary implements Serializable {

	public ArrayList errorDetail = new ArrayList();
}
