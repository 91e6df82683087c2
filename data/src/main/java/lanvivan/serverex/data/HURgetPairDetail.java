package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable result whose only field is a details list created empty.
 */
public class HURgetPairDetail implements Serializable {

	public ArrayList details = new ArrayList();
}
