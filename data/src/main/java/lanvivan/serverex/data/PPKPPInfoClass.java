/*
 * Holds a PP ID together with key kind, permitted volume and user size.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKPPInfoClass implements Serializable {

	public String strPPID;
	public int nKeyKind;
	public int nPermitVolume;
	public int nUserSize;
}
