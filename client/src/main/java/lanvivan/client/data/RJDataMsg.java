package lanvivan.client.data;

import javax.swing.Icon;

/**
 * 表示メッセージ(文字列・アイコン・機能コード・メッセージコード・エラーレベル)<br>
 * RJDataChange.getMessage がメッセージテーブルから作成する。
 */
public class RJDataMsg {
	String	m_Message;		//表示メッセージ
	String	m_IconName;		//アイコンファイル名
	Icon	m_IconClass;	//アイコン
	int		m_PartId;		//機能コード
	int		m_ErrorCode;	//メッセージコード
	int		m_ErrorLevel;	//エラーレベル

	public RJDataMsg(String strMsg, String strIconName, int iPartId, int iErrorCode, int iLevel) {
		m_Message		= strMsg;
		m_IconName		= strIconName;
		m_PartId		= iPartId;
		m_ErrorCode		= iErrorCode;
		m_ErrorLevel	= iLevel;
	}

	public RJDataMsg(String strMsg, String strIconName, int iPartId, int iErrorCode) {
		this(strMsg, strIconName, iPartId, iErrorCode, 0);
	}

	public String getMessage() {
		return m_Message;
	}

	public String getIconName() {
		return m_IconName;
	}

	public Icon getIconClass() {
		return m_IconClass;
	}

	public void setIconClass(Icon icon) {
		m_IconClass = icon;
	}

	public int getPartId() {
		return m_PartId;
	}

	public int getErrorCode() {
		return m_ErrorCode;
	}

	public int getErrorLevel() {
		return m_ErrorLevel;
	}
}
