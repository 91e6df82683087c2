/*
 * Menu item in the standard font that ignores any setForeground call whose color matches
 * RJDGDGuidanceManager.DEFAULT_STRING_COLOR.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class
RJDGDBaseMenuItem
	extends JMenuItem
{
	private static final String CLASSNAME = "RJDGDBaseMenuItem";

	
	public
	RJDGDBaseMenuItem()
	{
		// Every constructor funnels into the two-argument one, so initInstance runs exactly once
		// per item.
		this("", null);
	}


	public
	RJDGDBaseMenuItem(String strText)
	{
		this(strText, null);
	}


	public
	RJDGDBaseMenuItem(String strText, Icon icon)
	{
		super(strText, icon);

		this.initInstance();
	}


	// 外部からのフォーアグランドカラーの変更を、拒否できるようoverrideする。
	public void
	setForeground(Color clrText)
	{
		Color clrWhite = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
		
		// getRGB includes alpha, so only an exact ARGB match is ignored and the current foreground
		// is kept.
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
