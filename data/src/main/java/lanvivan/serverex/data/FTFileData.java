/*
 * Holds a file's lines in strData, sized by the constructor; each entry is null until it is
 * filled.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class FTFileData implements Serializable {

	public String[] strData;

	public FTFileData(int lineCount) {
		strData = new String[lineCount];
	}
}
