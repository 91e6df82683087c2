/*
 * Serializable holder of a two-dimensional array of ODGDgetVMA records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetExtInfo implements Serializable {

	public ODGDgetVMA[][] vmaInfo;
}
