/*
 * Serializable holder of one int function option value, with no behaviour.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDFuncOption implements Serializable {

	public int funcOption;
}
