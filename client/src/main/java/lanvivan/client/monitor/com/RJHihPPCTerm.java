/*
 * Holds a from/to period as four separate date and time strings, stored without any checks, so
 * null is accepted.
 */
package lanvivan.client.monitor.com;

/**
	* 保持操作履歴日付
	*/
public class RJHihPPCTerm {
	public static final String SECOND_STR = new String( ":00");

	/* 開始日付 */
	private String m_szFromDate = null;
	/* 開始時刻 */
	private String m_szFromTime = null;
	/* 終了日付 */
	private String m_szToDate = null;
	/* 終了時刻 */
	private String m_szToTime = null;

	public RJHihPPCTerm() {
	}

	public void setFromDate(String date) {
		m_szFromDate = date;
	}

	public void setFromTime(String time) {
		m_szFromTime = time;
	}

	public void setToDate(String date) {
		m_szToDate = date;
	}

	public void setToTime(String time) {
		m_szToTime = time;
	}


	public String getFromDate() {
		return m_szFromDate;
	}

	public String getFromTime() {
		return m_szFromTime;
	}

	public String getToDate() {
		return m_szToDate;
	}

	public String getToTime() {
		return m_szToTime;
	}


	/**
		* 設定されている期間を一括して書き込む
		*/
	public void setAllTerm( String buf, String startTime, String endDate, String endTime) {
		// buf is the start date; all four values are replaced together, so changing only one part
		// needs the single setters.
		m_szFromDate = buf;
		m_szFromTime = startTime;
		m_szToDate = endDate;
		m_szToTime = endTime;
	}

}
