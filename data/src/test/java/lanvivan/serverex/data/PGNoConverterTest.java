/*
 * Tests PGNoConverter both ways: toExGPID splits an FB4 and PG pair into an external flag, group
 * and ID, and toFB4PG must return the same pair. A negative FB4 throws SANRmiException.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PGNoConverterTest {

	private static void assertRoundTrip(int fb4, int pg, int isExternal, int exG, int pid) throws SANRmiException {
		PGNoExGPID id = PGNoConverter.toExGPID(fb4, pg);
		assertEquals(isExternal, id.IsExternal);
		assertEquals(exG, id.nExG);
		assertEquals(pid, id.nPID);
		PGNoFB4PG no = PGNoConverter.toFB4PG(id.IsExternal, id.nExG, id.nPID);
		assertEquals(fb4, no.nFB4);
		assertEquals(pg, no.nPG);
	}

	@Test
	public void convertsInternalExternalAndVirtualGroupsBothWays() throws SANRmiException {
		// FB4 3 gives flag 0, group 3 and ID equal to PG 5; FB4 0x20 gives flag 1 and group 1.
		assertRoundTrip(3, 5, 0, 3, 5);
		assertRoundTrip(0x20, 7, 1, 1, 7);
		// the virtual numbering of RJComUty.getFB4PGNO: V256 is FB4 0x41 PG 256, V257 is FB4 0x42 PG 1
		assertRoundTrip(0x41, 256, 2, 256, 1);
		assertRoundTrip(0x42, 1, 2, 257, 1);
	}

	@Test(expected = SANRmiException.class)
	public void refusesANegativeGroup() throws SANRmiException {
		PGNoConverter.toExGPID(-1, 1);
	}
}
