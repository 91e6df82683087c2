package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

import lanvivan.client.hur.RJHurGuide;

/**
 * Content of a HUR dialog: the subclass places its parts with BorderLayout, and putButtons adds
 * the buttons registered with addButton along the bottom, group 0 to the right and any other
 * group to the left.
 */
public class RJHurBaseDialogPanel extends JPanel {

	private ArrayList rightButtons = new ArrayList();

	private ArrayList leftButtons = new ArrayList();

	public RJHurBaseDialogPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		setBackground(getForeColor());
	}

	/**
	 * @return the background of the dialog
	 */
	protected Color getForeColor() {
		return RJHurGuide.color("Dialog_BGClr");
	}

	/**
	 * @return a button labelled with the guide text of key
	 */
	protected RJHurBaseButton newButton(String key) {
		return new RJHurBaseButton(key);
	}

	protected void addButton(JButton button, int group) {
		(group == 0 ? rightButtons : leftButtons).add(button);
	}

	protected void putButtons() {
		JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
		JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));
		left.setOpaque(false);
		right.setOpaque(false);
		for (int i = 0; i < leftButtons.size(); i++) {
			left.add((JButton) leftButtons.get(i));
		}
		for (int i = 0; i < rightButtons.size(); i++) {
			right.add((JButton) rightButtons.get(i));
		}
		JPanel buttons = new JPanel(new BorderLayout());
		buttons.setOpaque(false);
		buttons.setBorder(BorderFactory.createEmptyBorder(8, 0, 0, 0));
		buttons.add(left, BorderLayout.WEST);
		buttons.add(right, BorderLayout.EAST);
		add(buttons, BorderLayout.SOUTH);
	}
}
