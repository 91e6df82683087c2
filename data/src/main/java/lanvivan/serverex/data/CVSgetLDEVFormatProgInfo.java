/*
 * Serializable holder of an error code, a format flag and a progress value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSgetLDEVFormatProgInfo implements Serializable {

	public int nErrCode;
	public int nFormatFlag;
	public int nProg;
}
