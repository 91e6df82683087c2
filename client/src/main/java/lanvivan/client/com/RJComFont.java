package lanvivan.client.com;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import lanvivan.client.data.RJDataControl;

/**
 * [機能概要]  画面共通フォント<br>
 * setFont() で表示言語に合わせて作り直す。
 */
public class RJComFont
{
	public static Font	PLAIN_FONT		= new Font( "Dialog", Font.PLAIN, 12 );
	public static Font	BOLD_FONT		= new Font( "Dialog", Font.BOLD, 12 );
	public static Font	TITLE_BLD_FONT	= new Font( "Dialog", Font.BOLD, 14 );
	public static Font	buttonFont		= PLAIN_FONT;
	public static Font	dlgTitleFont	= BOLD_FONT;
	public static Font	funcTabFont		= PLAIN_FONT;
	public static Font	itemFont		= PLAIN_FONT;
	public static Font	labelFont		= PLAIN_FONT;
	public static Font	menuFont		= PLAIN_FONT;
	public static Font	modifyFont		= BOLD_FONT;
	public static Font	ppTabFont		= PLAIN_FONT;
	public static Font	ppTitleFont		= BOLD_FONT;
	public static Font	tableFont		= PLAIN_FONT;

	RJDataControl	m_DataControl;

	public RJComFont( RJDataControl rdc )
	{
		m_DataControl = rdc;
	}

	/**
	 * 共通フォントを作り直し、Swing 部品の既定フォントにも設定する。
	 */
	public void setFont()
	{
		String name = "Dialog";
		PLAIN_FONT		= new Font( name, Font.PLAIN, 12 );
		BOLD_FONT		= new Font( name, Font.BOLD, 12 );
		TITLE_BLD_FONT	= new Font( name, Font.BOLD, 14 );
		buttonFont		= PLAIN_FONT;
		dlgTitleFont	= BOLD_FONT;
		funcTabFont		= PLAIN_FONT;
		itemFont		= PLAIN_FONT;
		labelFont		= PLAIN_FONT;
		menuFont		= PLAIN_FONT;
		modifyFont		= BOLD_FONT;
		ppTabFont		= PLAIN_FONT;
		ppTitleFont		= BOLD_FONT;
		tableFont		= PLAIN_FONT;
		String[] keys = { "Label.font", "Button.font", "ComboBox.font", "Table.font", "TabbedPane.font",
							"Menu.font", "MenuItem.font", "TextField.font", "CheckBox.font", "RadioButton.font" };
		for ( int i = 0; i < keys.length; i++ )
		{
			UIManager.put( keys[i], new FontUIResource( PLAIN_FONT ) );
		}
	}
}
