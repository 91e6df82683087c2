/*
 * Orders LU path entries by ascending priority, taken from the low three bits of byOwnerPrio.
 */
package lanvivan.client.exdevice.data;

import java.util.Comparator;

import lanvivan.serverex.data.EXDLuPathInfo;

public class EXDLuPathInfoPriorityComparator implements Comparator {
	protected static final byte MASK_PRIORITY = 0x7;

	public int compare(Object o1, Object o2) {
		EXDLuPathInfo e1 = (EXDLuPathInfo)o1;
		EXDLuPathInfo e2 = (EXDLuPathInfo)o2;

		// Both operands are in 0..7, so the difference cannot overflow; e.g. 0x15 against 0x02
		// gives 5 - 2 = 3.
		return (e1.byOwnerPrio & MASK_PRIORITY)
				- (e2.byOwnerPrio & MASK_PRIORITY);
	}
}
