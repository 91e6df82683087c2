/*
 * One entry to set: ID, term and attribute, starting LBA and LBA size, plus an error code field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtInfoContents implements Serializable {

	public byte attribute;
	public int error;
	public int extID;
	public int extTerm;
	public long lbaSize;
	public long startLBA;
}
