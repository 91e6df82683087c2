/*
 * Serializable holder of a byte array, a next count and a file name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CMNgetSvpFileTransfer implements Serializable {

	public byte[] byBinData;
	public int iNextCnt;
	public String sFileName;
}
