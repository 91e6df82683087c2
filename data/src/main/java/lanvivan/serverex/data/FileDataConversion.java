package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Splits the lines of a configuration file into its sheets. A line "[name]" starts a sheet; a
 * line "!code" in a sheet is an error with that code; other lines are the sheet's data. A line "!code"
 * before the first sheet is an error in reading the file: nInErrorPos 1 and nInErrorCode code.
 */
public class FileDataConversion implements Serializable {

	public int nMode;

	public FileDataConversion() {
	}

	public FileDataConversion(int mode) {
		nMode = mode;
	}

	public FileConvert Conversion(FTFileData file, int kind) {
		FileConvert result = new FileConvert();
		ArrayList<FileConvertTag> tags = new ArrayList<FileConvertTag>();
		ArrayList<String> data = new ArrayList<String>();
		ArrayList<Integer> errors = new ArrayList<Integer>();
		FileConvertTag tag = null;
		for (int i = 0; i < file.strData.length; i++) {
			String line = file.strData[i];
			if (line.startsWith("[") && line.endsWith("]")) {
				closeTag(tag, data, errors);
				tag = new FileConvertTag();
				tag.strName = line.substring(1, line.length() - 1);
				tags.add(tag);
			} else if (line.startsWith("!")) {
				int code = Integer.parseInt(line.substring(1).trim());
				if (tag == null) {
					result.nInErrorPos = 1;
					result.nInErrorCode = code;
				} else {
					errors.add(code);
				}
			} else if (tag != null) {
				data.add(line);
			}
		}
		closeTag(tag, data, errors);
		result.Tag = tags.toArray(new FileConvertTag[tags.size()]);
		return result;
	}

	private static void closeTag(FileConvertTag tag, ArrayList<String> data, ArrayList<Integer> errors) {
		if (tag == null) {
			return;
		}
		tag.strData = data.toArray(new String[data.size()]);
		tag.ErrInf = new int[errors.size()];
		for (int i = 0; i < tag.ErrInf.length; i++) {
			tag.ErrInf[i] = errors.get(i);
		}
		data.clear();
		errors.clear();
	}
}
