/*
 * Buffers trace lines under the object's lock and hands them to RJDataRMI in batches.
 */
package lanvivan.client.data;

import java.util.ArrayList;

/**
 * クライアントトレース<br>
 * SetLogData で集めた直近の行(LogLine 行まで)を、LogDataOutPut の時に
 * RJDataRMI.operationLogWrite でサーバーへ書き出す。
 */
public class RJDataTrace {
	RJDataRMI	m_DataRMI;		//書き出し先
	int			m_Type;			//トレース種別
	int			m_LogLine;		//一度に保持する行数
	int			m_LogLevel;		//出力するレベルの上限
	ArrayList	m_LogList = new ArrayList();
	boolean		m_Stopping = false;

	public RJDataTrace(RJDataRMI rmi, int iType, int iLogLine, int iLogLevel) {
		m_DataRMI	= rmi;
		m_Type		= iType;
		m_LogLine	= iLogLine;
		m_LogLevel	= iLogLevel;
	}

	/**
	 * トレース行を追加する。レベルが出力レベルを超える行は捨てる(99 は常に残す)。
	 */
	public synchronized void SetLogData(int iLevel, String strLog) {
		// Level 99 bypasses the level filter but not m_Stopping; with m_LogLevel 3, a level 5 line
		// is dropped and a level 99 line is kept.
		if (m_Stopping || (iLevel > m_LogLevel && iLevel != 99)) {
			return;
		}
		m_LogList.add(strLog);
		// 上限を超えた古い行は捨てる(書き出しは LogDataOutPut が行う)
		if (m_LogLine > 0 && m_LogList.size() > m_LogLine) {
			// With m_LogLine 0 or less the list grows without bound; with 100, adding the 101st
			// line drops the oldest.
			m_LogList.remove(0);
		}
	}

	/**
	 * 保持している行をサーバーへ書き出す。
	 */
	public synchronized void LogDataOutPut() {
		if (m_LogList.size() == 0 || m_DataRMI == null) {
			return;
		}
		// Handing the old list to the writer and starting a new one sends each line once.
		ArrayList list = m_LogList;
		m_LogList = new ArrayList();
		m_DataRMI.operationLogWrite(list);
	}

	/**
	 * 残りの行を書き出して停止する。
	 */
	public synchronized void SetStopping() {
		// Flushing before setting the flag keeps the last lines; after this, SetLogData drops
		// every line.
		LogDataOutPut();
		m_Stopping = true;
	}

	public boolean GetStopping() {
		return m_Stopping;
	}
}
