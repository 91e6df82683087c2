/*
 * Serializable holder of a host-mode byte, a BitSet of options, and host group and port IDs.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.BitSet;

public class SetHostModeEx implements Serializable {

	public byte bHostMode;
	public BitSet btOption;
	public int nHostgroupID;
	public int nPortID;
}
