/*
 * Serializable host entry of int flags and strings; szPort starts as an empty raw ArrayList, so it
 * is non-null right after construction.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class LdSecHostInfEx implements Serializable {

	public int iEnable;
	public int iExtend;
	public String szLPAR;
	public String szModel;
	public ArrayList szPort = new ArrayList();
	public String szSeqNum;
	public String szTag;
	public String szType;
}
