package lanvivan.client.data;

/**
 * メッセージテーブルの1行(メッセージ番号・種別・エラーレベル・メッセージ)<br>
 * 種別はアイコンを決める(0,1:エラー 2,3:情報 4,5:注意 6:適用中)。
 */
public class RJDataMsgEx {
	int		m_Index;
	int		m_MsgType;
	int		m_Level;
	String	m_Msg;

	public RJDataMsgEx(String strIndex, String strMsgType, String strLevel, String strMsg) {
		m_Index		= Integer.parseInt(strIndex.trim());
		m_MsgType	= Integer.parseInt(strMsgType.trim());
		m_Level		= Integer.parseInt(strLevel.trim());
		m_Msg		= strMsg;
	}

	public int getIndex() {
		return m_Index;
	}

	public int getMsgType() {
		return m_MsgType;
	}

	public int getLevel() {
		return m_Level;
	}

	public String getMsg() {
		return m_Msg;
	}
}
