/*
 * Holds the shared row and text colors that renderers read, all loaded once from
 * RJDGDGuidanceManager when the class is initialized. The static block decides whether selected
 * rows use different colors while their component lacks focus, based on an HTML parameter or a
 * guidance setting.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;

public abstract class
RJDGDBaseRenderer
{
	private static final String CLASSNAME = "RJDGDBaseRenderer";


	/**
	 * These fields are public, static and mutable, and are filled once at class load, so later
	 * guidance changes apply only if someone reassigns them.
	 */
	public static Color m_clrSelectedLine			= RJDGDGuidanceManager.getColor("COLOR_BACK_SELECTLINE");
	public static Color m_clrNoFocusSelectedLine;
	public static Color m_clrSelectedText			= RJDGDGuidanceManager.getColor("COLOR_FORE_SELECTLINE");
	public static Color m_clrNoFocusSelectedText;
	public static Color m_clrPresetText			= RJDGDGuidanceManager.getColor("COLOR_FORE_CHANGEDATA");
	public static Color m_clrNoFocusPresetText;

	public static Color m_clrErrorText			= RJDGDGuidanceManager.getColor("COLOR_FORE_ERRORDATA");

	public static Color m_clrNormalLine			= RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARDLINE");
	public static Color m_clrNormalText			= RJDGDGuidanceManager.DEFAULT_STRING_COLOR;


	/*
		スタティック・イニシャライザ
	*/
	static
	{
		/*
		ここで行うことは、フォーカスの持っているときと持っていないときに選択色を変えることです。
		そのときに、どちらがデフォールトなのか明確でなければなりません。

			ON				フォーカスの持っているときと持っていないときに選択色を変える。
			OFF(デフォールト)		フォーカスの持っているときと持っていないときに選択色を変えない。
		*/
		String 	strEnableFocusSaved = null;
		String	strRJDGDSetting		= null;


		strEnableFocusSaved = RJDGDDataManager.getHTMLParameter("LDEVGUARD_ENABLE_FOCUSSAVED");
		strRJDGDSetting		= RJDGDGuidanceManager.getString("SETTING_COM_FOCUSSAVED");

		// Either source equal to exactly "ON" enables it; the comparison is case-sensitive, and
		// null counts as off.
		if (	((strEnableFocusSaved != null) && (strEnableFocusSaved.equals("ON")))
			||	((strRJDGDSetting != null) && (strRJDGDSetting.equals("ON"))))
		{
			m_clrNoFocusSelectedLine	= RJDGDGuidanceManager.getColor("COLOR_BACK_NOSELECTLINE");
			m_clrNoFocusSelectedText	= RJDGDGuidanceManager.getColor("COLOR_FORE_NOSELECTLINE");
			m_clrNoFocusPresetText		= RJDGDGuidanceManager.getColor("COLOR_FORE_CHANGEDATA");
		}
		else
		{
			// Static field initializers above run before this block in textual order, so the
			// selected colors are already loaded; both no-focus text colors take m_clrSelectedText
			// here.
			m_clrNoFocusSelectedLine	= m_clrSelectedLine;
			m_clrNoFocusSelectedText	= m_clrSelectedText;
			m_clrNoFocusPresetText		= m_clrSelectedText;
		}
	}
}
