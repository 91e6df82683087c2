/*
 * Cloneable, serializable set of CU, CLPR, SLPR, function switch and system options; CLPRSetting
 * and SLPRSetting are typed Object[].
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPCUOption implements Serializable, Cloneable {

	public Object[] CLPRSetting;
	public RMCPCUofCUOption[] CUSetting;
	public int FuncSWOption;
	public Object[] SLPRSetting;
	public RMCPSystemSetting SystemSetting;

	/**
	 * Shallow clone: the copy shares all three arrays and the RMCPSystemSetting with this object,
	 * so editing their contents affects both.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
