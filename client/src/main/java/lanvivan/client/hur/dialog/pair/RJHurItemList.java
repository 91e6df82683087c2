package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List of the items of one combo box.
 */
public class RJHurItemList extends ArrayList {

	/**
	 * @return the item of the list equal to item, or null when the list holds none
	 */
	public Object select(Object item) {
		int index = indexOf(item);
		return (index < 0) ? null : get(index);
	}

	/**
	 * Sorts the items by their natural order.
	 */
	public void sort() {
		Collections.sort(this);
	}
}
