/*
 * Holds one guidance entry. The constructor sets all four fields, and the getters return them
 * unchanged.
 */
package lanvivan.client.data;

import java.awt.Color;

/**
 * 画面項目のガイダンス情報(ウインドウ名・項目名・表示文字列・色)<br>
 * RJDataChange.getWndInf がガイダンステーブルから作成する。
 */
public class RJDataWndInf {
	String	m_WndName;		//ウインドウ名
	String	m_FldName;		//項目名
	String	m_Guidance;		//表示文字列
	Color	m_Color;		//表示色

	public RJDataWndInf(String strWndName, String strFldName, String strGuidance, Color color) {
		m_WndName	= strWndName;
		m_FldName	= strFldName;
		m_Guidance	= strGuidance;
		// The colour is stored as given; a null passed in is returned as null.
		m_Color		= color;
	}

	public String getWndName() {
		return m_WndName;
	}

	public String getFldName() {
		return m_FldName;
	}

	public String getGuidance() {
		return m_Guidance;
	}

	public Color getColor() {
		return m_Color;
	}
}
