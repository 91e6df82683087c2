/*
 * Tests lookup in the monitor collections by number rather than by identity. indexOf finds the
 * element whose CU and LDEV match a newly built key, and get returns the stored element itself
 * with its other values. A PPC port priority entry is found by its port ID alone, with element 0
 * left at its defaults.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MonitorInfoCollectionTest {

	private static LDEVMonitorLDEVAbility ldev(int cu, int ldev) {
		LDEVMonitorLDEVAbility ability = new LDEVMonitorLDEVAbility();
		ability.setCu(cu);
		ability.setLdev(ldev);
		return ability;
	}

	@Test
	public void findsAnElementByAKeyOfItsNumbers() {
		LDEVMonitorLDEVAbility second = ldev(1, 2);
		second.totalIOPerS = 50;
		MonitorInfoCollection collection = new MonitorInfoCollection(new Object[] { ldev(1, 1), second });
		// The key is a fresh object with no totalIOPerS set, so the match can rest only on CU 1
		// and LDEV 2.
		int index = collection.indexOf(ldev(1, 2));
		assertEquals(1, index);
		assertSame(second, collection.get(index));
		// No element has CU 2 and LDEV 1, so the search reports -1.
		assertEquals(-1, collection.indexOf(ldev(2, 1)));
	}

	@Test
	public void findsAPortPriorityByPortID() {
		PPCPriorityPortOneInfo port = new PPCPriorityPortOneInfo();
		port.setPortID(4);
		PPCPriorityPortInfo info = new PPCPriorityPortInfo();
		info.elements = new PPCPriorityPortOneInfo[] { new PPCPriorityPortOneInfo(), port };
		PPCPriorityPortOneInfo key = new PPCPriorityPortOneInfo();
		key.setPortID(4);
		assertSame(port, info.getElement(info.indexOf(key)));
	}
}
