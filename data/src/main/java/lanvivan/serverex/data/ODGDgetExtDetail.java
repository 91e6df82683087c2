/*
 * Serializable wrapper around an array of ODGDgetExtDetailContents records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetExtDetail implements Serializable {

	public ODGDgetExtDetailContents[] extDetailContents;
}
