/*
 * Serializable wrapper around one array of MRCFgetHistStatus entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetHistInfEx2 implements Serializable {

	public MRCFgetHistStatus[] histStatus;
}
