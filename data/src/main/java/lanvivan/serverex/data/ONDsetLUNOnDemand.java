/*
 * Array of parity group entries, each a disk group and parity group number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDsetLUNOnDemand implements Serializable {

	public ONDsetPGDataClass[] paritygroup;
}
