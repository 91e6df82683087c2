package lanvivan.client.hur.dialog.com;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * Column or row of buttons, laid out along axis (BoxLayout.X_AXIS or Y_AXIS) with a gap between
 * them.
 */
public class RJHurBaseButtonPanel extends RJHurBasePanel {

	private int axis;

	public RJHurBaseButtonPanel(int axis) {
		super();
		this.axis = axis;
		setLayout(new BoxLayout(this, axis));
	}

	public void add(RJHurBaseButton button) {
		if (getComponentCount() > 0) {
			super.add(axis == BoxLayout.Y_AXIS ? Box.createVerticalStrut(8) : Box.createHorizontalStrut(8));
		}
		super.add(button);
	}
}
