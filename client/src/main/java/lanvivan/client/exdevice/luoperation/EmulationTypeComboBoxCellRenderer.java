/*
 * Renders each emulation type entry of a combo box as a left-aligned label. It uses the normal
 * font and the selection colours from the shared colour and font managers. Each call builds a new
 * label whose width is sized to its text.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

public class EmulationTypeComboBoxCellRenderer implements ListCellRenderer
{
	private Color mclrNormalForeground;
	private Color mclrSelectedForeground;
	private Color mclrSelectedBackground;
	private Color mclrUnfocusedSelectedForeground;
	private Color mclrUnfocusedSelectedBackground;

	private Font mfntNormalFont;

	public EmulationTypeComboBoxCellRenderer()
	{
		ColorManager colorManager = ColorManager.getInstance();
		
		this.mclrNormalForeground = colorManager.getDefaultCharacterColor();	
		this.mclrSelectedForeground = colorManager.getSelectedLineForeground();
		this.mclrSelectedBackground = colorManager.getSelectedLineBackground();
		this.mclrUnfocusedSelectedForeground =
			colorManager.getUnfocusedSelectedLineForeground();
		this.mclrUnfocusedSelectedBackground =
			colorManager.getUnfocusedSelectedLineBackground();

		FontManager fontManager = FontManager.getInstance();
		this.mfntNormalFont = fontManager.getNormalFont();
	}
	
	public Component getListCellRendererComponent(
		JList list,
		Object value,
		int index,
		boolean isSelected,
		boolean cellHasFocus)
	{
		JLabel label = null;

		// A null entry gets an empty, default-styled label.
		if (value != null)
		{
			Font font;
			Color foreground, background;
			boolean isOpaque;

			font = this.mfntNormalFont;
			if (isSelected)
			{
				background = this.mclrSelectedBackground;
				foreground = this.mclrSelectedForeground;
				isOpaque = true;

			}
			else
			{
				// Unselected labels are left non-opaque, so this white background is not painted
				// and the list's own background shows through.
				background = Color.white;
				foreground = this.mclrNormalForeground;
				isOpaque = false;
			}

			String strValue = value.toString();

			label = new JLabel(strValue);

			// The width is the text's pixel width in the normal font plus 10. Example: text 50
			// pixels wide gives a preferred width of 60, while the height is kept from the label's
			// own preferred size.
			int width = label.getFontMetrics(this.mfntNormalFont).stringWidth(strValue);
			width = width + 10;

			Dimension preferred = label.getPreferredSize();
			preferred.width = width;
			
			label.setBackground(background);
			label.setFont(font);
			label.setForeground(foreground);
			label.setHorizontalAlignment(JLabel.LEFT);
			label.setHorizontalTextPosition(JLabel.LEFT);
			label.setOpaque(isOpaque);
			label.setPreferredSize(preferred);
		}
		else
		{
			label = new JLabel();
		}

		return label;
	}
}
