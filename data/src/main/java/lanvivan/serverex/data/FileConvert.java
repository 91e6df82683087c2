/*
 * Result of FileDataConversion.Conversion: sheet tags plus a file-level error code and position.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class FileConvert implements Serializable {

	public FileConvertTag[] Tag;
	public int nInErrorCode;
	public int nInErrorPos;
}
