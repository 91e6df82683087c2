/*
 * Serializable holder of a port ID, host group ID and nickname.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddHostgroupEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public String strHostgroupNickName;
}
