package lanvivan.client.hur.dialog.com;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo box model over a list of items. None is selected until the combo box selects one, so that
 * its first selection, of the first item too, reaches the combo box's listeners.
 */
public class RJHurComboBoxModel extends DefaultComboBoxModel {

	public RJHurComboBoxModel(List items) {
		super(items.toArray());
		setSelectedItem(null);
	}
}
