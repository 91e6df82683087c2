package lanvivan.client.data;

/**
 * メッセージ索引テーブルの1行(機能コード・メッセージコード・ファイル種別・メッセージ番号)<br>
 * ファイル種別 0 はサーバーメッセージ、それ以外はクライアントメッセージを指す。
 */
public class RJDataMsgIndex {
	int	m_FuncCode;
	int	m_MsgCode;
	int	m_FileType;
	int	m_Index;

	public RJDataMsgIndex(String strFuncCode, String strMsgCode, String strFileType, String strIndex) {
		m_FuncCode	= Integer.parseInt(strFuncCode.trim());
		m_MsgCode	= Integer.parseInt(strMsgCode.trim());
		m_FileType	= Integer.parseInt(strFileType.trim());
		m_Index		= Integer.parseInt(strIndex.trim());
	}

	public int getFuncCode() {
		return m_FuncCode;
	}

	public int getMsgCode() {
		return m_MsgCode;
	}

	public int getFileType() {
		return m_FileType;
	}

	public int getIndex() {
		return m_Index;
	}
}
