/*
 * Serializable iKind plus the same four option ints that MRCFgetOptInf holds.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetOption implements Serializable {

	public int iKind;
	public int optFlg;
	public int optFlg2;
	public int optMap;
	public int optMap2;
}
