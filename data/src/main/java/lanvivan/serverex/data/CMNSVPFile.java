/*
 * Serializable holder of a file ID, name, sequence number and text.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CMNSVPFile implements Serializable {

	public int FileID;
	public String FileName;
	public int Sequence;
	public String Text;
}
