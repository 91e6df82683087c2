/*
 * Serializable iSCSI name string paired with its nickname string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSiSCSINameClass implements Serializable {

	public String striSCSIName;
	public String striSCSINickName;
}
