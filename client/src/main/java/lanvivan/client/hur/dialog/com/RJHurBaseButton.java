package lanvivan.client.hur.dialog.com;

import javax.swing.Icon;
import javax.swing.JButton;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;

/**
 * Button of the HUR dialogs; its text is the guide label of the key it is made with.
 */
public class RJHurBaseButton extends JButton {

	public RJHurBaseButton(String key) {
		super(RJHurGuide.text(key));
		setFont(RJComFont.buttonFont);
	}

	public RJHurBaseButton(String key, Icon icon) {
		super(RJHurGuide.text(key), icon);
		setFont(RJComFont.buttonFont);
	}
}
