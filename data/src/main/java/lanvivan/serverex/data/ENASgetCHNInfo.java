/*
 * Serializable wrapper around an array of ENASCHNInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASgetCHNInfo implements Serializable {

	public ENASCHNInfo[] enaschninfo;
}
