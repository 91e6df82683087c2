/*
 * Combo box over a plain item array that forwards each selection index to an RJHihLdChartPanel's
 * detailComboItemChanged, which toggles the detail check box. Its private model serves items
 * straight from the array and, whenever the array length changes, re-selects the current item so
 * that listeners see the change.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class RJHihLdDetailComboBox extends JComboBox {

	RJHihLdChartPanel target = null;

	public static final int COMBO_INDEX_CHECK_DISEABLED = 0;

	public RJHihLdDetailComboBox() {

		super();

		PerfComboModel cm = new PerfComboModel(this);
		setModel(cm);
	}

	public void selectedItemChanged() {
		super.selectedItemChanged();

		// Nothing is forwarded until setItems supplies a target.
		if(target != null) {
			target.detailComboItemChanged(getSelectedIndex());
		}
	}

	public void setItems(Object items[], RJHihLdChartPanel target) {
		this.target = target;
		PerfComboModel cm = (PerfComboModel)getModel();
		// The array must be non-empty, because items[0] is selected straight away.
		cm.setItems(items);
	}


	private static class PerfComboModel extends DefaultComboBoxModel {

		public Object items[] = null;
		private int preSize = 0;

		public PerfComboModel(RJHihLdDetailComboBox box) {
			super();
		}

		/**
		 * For example, moving from 6 items to 4 makes the next call store 4 and re-select the
		 * current item by way of null.
		 */
		public int getSize() {
			int size = 0;
			if(items != null) {
				size = items.length;
			}

			// re-select the current item so listeners notice the changed item count
			if(preSize != size) {
				preSize = size;
				Object item = getSelectedItem();
				setSelectedItem(null);
				setSelectedItem(item);
			}

			return  size;
		}

		public Object getElementAt(int index) {
			// There is no bounds check; the index must lie within the item array.
			return items[index];
		}

		public void setItems(Object items[]) {
			this.items = items;
			setSelectedItem(items[0]);
		}
	}

}
