/*
 * Serializable holder of a file name, a set mode, a PPKget1PPInfo array and an nNumOf1PPInfo int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPPKFileInstall implements Serializable {

	public int nNumOf1PPInfo;
	public int nSetMode;
	public PPKget1PPInfo[] ppkget1ppinfo;
	public String strFileName;
}
