/*
 * Serializable host group entry: an ID, a host mode byte with its display name, a BitSet of
 * options, nickname, alias and target strings, and arrays of iSCSI name and WWN entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.BitSet;

public class LUNSHostgroupiSCSIClass implements Serializable {

	public byte bHostMode;
	public BitSet btOption;
	public LUNSiSCSINameClass[] iSCSINameClass;
	public int nHostgroupID;
	public String strHostModeDisplayName;
	public String strHostgroupNickName;
	public String striSCSIAlias;
	public String striSCSITarget;
	public LUNSWWNClass[] wwnClass;
}
