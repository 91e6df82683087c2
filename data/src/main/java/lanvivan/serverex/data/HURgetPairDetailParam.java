package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable parameter whose only field is a pair list created empty.
 */
public class HURgetPairDetailParam implements Serializable {

	public ArrayList pair = new ArrayList();
}
