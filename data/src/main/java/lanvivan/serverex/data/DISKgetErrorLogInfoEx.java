/*
 * Serializable holder of an error log entry's code, status, date, time and severity, all strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetErrorLogInfoEx implements Serializable {

	public String strRefCode;
	public String strStatus;
	public String strDate;
	public String strTime;
	public String strSeverity;
}
