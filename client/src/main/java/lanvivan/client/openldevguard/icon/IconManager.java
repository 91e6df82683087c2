package lanvivan.client.openldevguard.icon;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;

/**
 * Gives the icons of LDEV Guard. The images are the applet's, under images/ of its host path
 * (see RJCom.createImgIcon); each is loaded once.
 */
public final class IconManager
{
	private static final IconManager INSTANCE = new IconManager();

	private final Map mmapIcons = new HashMap();

	private IconManager()
	{
	}

	public static IconManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Returns the icon of the image file, or null when it can't be loaded.
	 */
	public synchronized Icon getIcon(final String strName)
	{
		Icon icon = (Icon) this.mmapIcons.get(strName);
		if (icon == null)
		{
			// An image that can't be loaded yet (no host path known) is tried again later.
			icon = RJCom.createImgIcon(strName);
			if (icon != null)
			{
				this.mmapIcons.put(strName, icon);
			}
		}
		return icon;
	}

	/**
	 * Returns the image of the image file, or null when it can't be loaded.
	 */
	public Image getImage(final String strName)
	{
		final Icon icon = getIcon(strName);
		return (icon instanceof ImageIcon) ? ((ImageIcon) icon).getImage() : null;
	}

	/**
	 * Returns an icon that draws the image to the right of the icon.
	 */
	public Icon createDoubleImageIcon(final Icon icon, final Image image)
	{
		if (image == null)
		{
			return icon;
		}
		final Icon iconRight = new ImageIcon(image);
		if (icon == null)
		{
			return iconRight;
		}
		return new Icon()
		{
			public void paintIcon(final Component c, final Graphics g, final int x, final int y)
			{
				icon.paintIcon(c, g, x, y + (getIconHeight() - icon.getIconHeight()) / 2);
				iconRight.paintIcon(c, g, x + icon.getIconWidth(),
					y + (getIconHeight() - iconRight.getIconHeight()) / 2);
			}

			public int getIconWidth()
			{
				return icon.getIconWidth() + iconRight.getIconWidth();
			}

			public int getIconHeight()
			{
				return Math.max(icon.getIconHeight(), iconRight.getIconHeight());
			}
		};
	}
}
