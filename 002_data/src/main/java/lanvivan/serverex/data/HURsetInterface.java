package lanvivan.serverex.data;

import java.io.Serializable;

public class HURsetInterface implements Serializable {

	public int dataCount;

	public int getDataCount() {
		return dataCount;
	}
}
