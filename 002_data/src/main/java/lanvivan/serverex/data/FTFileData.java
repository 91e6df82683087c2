package lanvivan.serverex.data;

import java.io.Serializable;

public class FTFileData implements Serializable {

	public String strData;
}
