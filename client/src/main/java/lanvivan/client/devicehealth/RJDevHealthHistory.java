/*
 * One device health status history entry: five strings set once by the constructor and then read
 * through the public fields.
 */
package lanvivan.client.devicehealth;

/**
 * 装置ヘルスの状態履歴(SIM)の1件。
 */
public class RJDevHealthHistory {
	public String	m_RefCode;		//リファレンスコード
	public String	m_Errlevel;		//エラーレベル
	public String	m_Statuse;		//状態
	public String	m_Date;			//日付
	public String	m_Time;			//時刻

	public RJDevHealthHistory(String refCode, String errLevel, String status, String date, String time) {
		m_RefCode = refCode;
		m_Errlevel = errLevel;
		m_Statuse = status;
		m_Date = date;
		m_Time = time;
	}
}
