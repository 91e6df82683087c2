package lanvivan.serverex.data;

import java.io.Serializable;

public class FileConvert implements Serializable {

	public Object Tag;
	public int nInErrorCode;
	public int nInErrorPos;
}
