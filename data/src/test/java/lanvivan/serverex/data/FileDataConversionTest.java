/*
 * Checks how Conversion splits lines into sheets at bracketed names. A "!" line before the first
 * sheet gives the file's error code 5636 at position 1. A "!" line inside a sheet goes into that
 * sheet's ErrInf, not its data, so a sheet without one gets an empty ErrInf.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileDataConversionTest {

	@Test
	public void splitsSheetsAndTheirErrors() {
		FTFileData file = new FTFileData(6);
		file.strData = new String[] { "!5636", "[LUN]", "a\tb", "!12", "[Port]", "c" };
		FileConvert result = new FileDataConversion(0).Conversion(file, 0);
		assertEquals(1, result.nInErrorPos);
		assertEquals(5636, result.nInErrorCode);
		assertEquals(2, result.Tag.length);
		assertEquals("LUN", result.Tag[0].strName);
		assertArrayEquals(new String[] { "a\tb" }, result.Tag[0].strData);
		assertArrayEquals(new int[] { 12 }, result.Tag[0].ErrInf);
		assertEquals(0, result.Tag[1].ErrInf.length);
	}
}
