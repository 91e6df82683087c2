/*
 * Menu in the standard font that ignores any setForeground call whose color matches
 * RJDGDGuidanceManager.DEFAULT_STRING_COLOR.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;

import javax.swing.JMenu;

public class
RJDGDBaseMenu
	extends JMenu
{
	private static final String CLASSNAME = "RJDGDBaseMenu";

	
	public
	RJDGDBaseMenu()
	{
		this("");
	}


	public
	RJDGDBaseMenu(String strText)
	{
		super(strText);

		this.initInstance();
	}


	// 外部からのフォーアグランドカラーの変更を、拒否できるようoverrideする。
	public void
	setForeground(Color clrText)
	{
		Color clrWhite = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
		
		// getRGB includes alpha, so only an exact ARGB match is ignored, and the current
		// foreground then stays as it was.
		if (clrText.getRGB() != clrWhite.getRGB())
		{
			super.setForeground(clrText);
		}
	}


	private void
	initInstance()
	{
		this.setFont(RJDGDDefine.FONT_STANDARD);
	}
}
