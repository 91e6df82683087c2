package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of a port ID, host group ID and nickname.
 */
public class ChangeHostgroupEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public String strHostgroupNickName;
}
