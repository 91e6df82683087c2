/*
 * Checks that encode("a", "bc") gives the MD5 digest of "abc" as lower-case hex.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5Test {

	@Test
	public void digestsKeyThenTextAsLowerCaseHex() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", new MD5().encode("a", "bc"));
	}
}
