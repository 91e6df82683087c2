/*
 * Serializable WWN bytes with a nickname, entry ID, I/O timeout, queue depth, nAltpathmdlc and an
 * error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDsetAddWWN implements Serializable {

	public byte[] byExtWWN;
	public int nAltpathmdlc;
	public int nError;
	public int nExtWWNEntryID;
	public int nIOtimeout;
	public int nQuedpths;
	public String sExtWWNNickname;
}
