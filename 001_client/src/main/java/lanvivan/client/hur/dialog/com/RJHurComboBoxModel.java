package lanvivan.client.hur.dialog.com;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo box model over a list of items.
 */
public class RJHurComboBoxModel extends DefaultComboBoxModel {

	public RJHurComboBoxModel(List items) {
		super(items.toArray());
	}
}
