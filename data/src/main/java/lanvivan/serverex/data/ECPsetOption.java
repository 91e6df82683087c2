/*
 * Serializable holder of one int option value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ECPsetOption implements Serializable {

	public int option;
}
