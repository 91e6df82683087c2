/*
 * One detail record: ID, term and attribute, starting LBA and LBA size, plus shred pattern,
 * progress and status bytes.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetExtDetailContents implements Serializable {

	public byte attribute;
	public int extID;
	public int extTerm;
	public long lbaSize;
	public byte shredPattern;
	public byte shredProgress;
	public byte shredStatus;
	public long startLBA;
}
