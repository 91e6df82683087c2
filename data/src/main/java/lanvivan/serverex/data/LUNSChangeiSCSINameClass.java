/*
 * Serializable before and after iSCSI name strings, with an iSCSI nickname string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSChangeiSCSINameClass implements Serializable {

	public String strAfteriSCSIName;
	public String strBeforeiSCSIName;
	public String striSCSINickName;
}
