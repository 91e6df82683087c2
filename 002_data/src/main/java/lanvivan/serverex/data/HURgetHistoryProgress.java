package lanvivan.serverex.data;

import java.io.Serializable;

public class HURgetHistoryProgress implements Serializable {

	public int lastUpdate;
	public int status;
	public int progress;
	public int count;
}
