package lanvivan.serverex.data;

import java.io.Serializable;

public class ServerDate implements Serializable {

	public int timeZoneID;

	public int getTimeZoneID() {
		return timeZoneID;
	}
}
