/*
 * Builds a heading strip whose label text, label colour and background come from guidance, falling
 * back to the item string itself, headerFgColor and headerBgColor when guidance has no entry or
 * has been terminated.
 */
package lanvivan.client.hpav.com;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;

/**
 * 一覧の見出し帯。文字列と色は RJPavGuidance の項目から取る
 */
public class RJPavHeaderPanel extends JPanel implements RJPavConstants {

	private JLabel headerLabel = new JLabel();

	public RJPavHeaderPanel(String item) {
		super(new BorderLayout());
		String text = RJPavGuidance.text(item);
		Color fg = RJPavGuidance.color(item);
		// The background is looked up under the item with F_BgClr appended.
		Color bg = RJPavGuidance.color(item + F_BgClr);
		headerLabel.setText(text == null ? item : text);
		headerLabel.setForeground(fg == null ? headerFgColor : fg);
		headerLabel.setFont(RJComFont.menuFont);
		setBackground(bg == null ? headerBgColor : bg);
		setBorder(BorderFactory.createEmptyBorder(2, 8, 2, 8));
		add(headerLabel, BorderLayout.CENTER);
	}
}
