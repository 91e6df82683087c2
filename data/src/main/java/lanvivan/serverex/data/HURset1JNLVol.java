/*
 * Serializable JNL volume entry holding culdev, jnlGroup and timerKind.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HURset1JNLVol implements Serializable {

	public int culdev;
	public int jnlGroup;
	public int timerKind;
}
