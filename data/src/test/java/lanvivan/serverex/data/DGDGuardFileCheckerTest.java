/*
 * Tests the guard file name checks. A space fails the character check. A 40-character name is too
 * long for DGDGuardFileChecker but passes ODGDGuardFileChecker, which still rejects an empty name
 * as a bad length.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DGDGuardFileCheckerTest {

	@Test
	public void checksCharactersAndTheLengthOfEachVolumeKind() {
		assertTrue(new DGDGuardFileChecker("guard_01.txt").isSafeCharacters());
		assertFalse(new DGDGuardFileChecker("guard 01.txt").isSafeCharacters());
		String name40 = "abcdefghijabcdefghijabcdefghijabcdefghij";
		assertFalse(new DGDGuardFileChecker(name40).isSafeFileNameLength());
		assertTrue(new ODGDGuardFileChecker(name40).isSafeFileNameLength());
		assertFalse(new ODGDGuardFileChecker("").isSafeFileNameLength());
	}
}
