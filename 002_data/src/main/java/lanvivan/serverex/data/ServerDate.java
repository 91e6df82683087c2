package lanvivan.serverex.data;

import java.io.Serializable;

public class ServerDate implements Serializable {

	public String timeZoneID;

	public String getTimeZoneID() {
		return timeZoneID;
	}
}
