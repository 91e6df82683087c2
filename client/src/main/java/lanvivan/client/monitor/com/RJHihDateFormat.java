/*
 * A SimpleDateFormat that formats and parses in RJHihDef.tz instead of the default time zone.
 */
package lanvivan.client.monitor.com;

import java.text.SimpleDateFormat;

public class RJHihDateFormat extends SimpleDateFormat{
	public RJHihDateFormat(String pattern){
		super(pattern);
		setTimeZone(RJHihDef.tz);
	}
}
