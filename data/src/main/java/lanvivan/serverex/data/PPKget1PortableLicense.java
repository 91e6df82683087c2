/*
 * Capacity kind, install value, error code and a key code string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKget1PortableLicense implements Serializable {

	public int nCapaKind;
	public int nErrCode;
	public int nInstall;
	public String strKeyCode;
}
