package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;

/**
 * Header cell in front of an input of the pair and journal dialogs: a label, or a check box.
 */
public class RJHurHeaderPanel extends JPanel {

	private JComponent header = null;

	public RJHurHeaderPanel() {
		super(new BorderLayout());
		setBackground(RJHurGuide.color("HeaderPanel_BGClr"));
		setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
	}

	public RJHurHeaderPanel(String key) {
		this();
		setHeader(key);
	}

	/**
	 * Shows the label of key.
	 */
	public void setHeader(String key) {
		JLabel label = new JLabel(RJHurGuide.text(key));
		label.setFont(RJComFont.itemFont);
		label.setForeground(RJHurGuide.color(key));
		putHeader(label);
	}

	/**
	 * Shows the check box as header.
	 */
	public void setHeader(JCheckBox checkBox) {
		checkBox.setFont(RJComFont.itemFont);
		checkBox.setOpaque(false);
		putHeader(checkBox);
	}

	private void putHeader(JComponent component) {
		if (header != null) {
			remove(header);
		}
		header = component;
		add(header, BorderLayout.WEST);
		revalidate();
	}
}
