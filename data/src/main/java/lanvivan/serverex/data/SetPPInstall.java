/*
 * Serializable holder of a set flag, a key code string and a PP name string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPPInstall implements Serializable {

	public int nSetFlag;
	public String strKeyCode;
	public String strPPName;
}
