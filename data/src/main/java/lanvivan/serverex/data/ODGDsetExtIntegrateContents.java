/*
 * One integrate entry: ID, term, attribute and operation bytes, plus an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtIntegrateContents implements Serializable {

	public byte attribute;
	public int error;
	public int extID;
	public int extTerm;
	public byte operation;
}
