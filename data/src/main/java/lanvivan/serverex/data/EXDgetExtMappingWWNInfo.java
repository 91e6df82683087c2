/*
 * Serializable mapped WWN entry: WWN bytes, nickname, entry ID, I/O timeout, queue depth, table
 * flag and nAltpathmdlc.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMappingWWNInfo implements Serializable {

	public byte[] byExtWWN;
	public byte byWWNTableflag;
	public int nAltpathmdlc;
	public int nExtWWNEntryID;
	public int nIOtimeout;
	public int nQuedpths;
	public String sExtWWNNickname;
}
