/*
 * Serializable wrapper of a single iSCSI name string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSDeliSCSINameClass implements Serializable {

	public String striSCSIName;
}
