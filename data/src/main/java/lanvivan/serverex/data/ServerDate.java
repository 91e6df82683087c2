package lanvivan.serverex.data;

import java.util.Date;

/**
 * The server's time, with the server's time zone: getServerTime hands it over as a Date.
 */
public class ServerDate extends Date {

	public String timeZoneID;

	public String getTimeZoneID() {
		return timeZoneID;
	}
}
