package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable result whose only field is an ectgInfo list created empty.
 */
public class HURgetECTGrps implements Serializable {

	public ArrayList ectgInfo = new ArrayList();
}
