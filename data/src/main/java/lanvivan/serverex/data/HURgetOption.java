package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable result whose only field is an optionCLPR list created empty.
 */
public class HURgetOption implements Serializable {

	public ArrayList optionCLPR = new ArrayList();
}
