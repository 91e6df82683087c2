/*
 * Y-axis scale combo for the WWN chart, with a nested model that serves items from a plain array
 * and re-selects the current item when the array length changes.
 */
package lanvivan.client.monitor.performance.wwn;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;

public class RJHihWwChartAxisComboBox extends RJHihPerfChartAxisComboBox {
				
	private static class PerfComboModel extends DefaultComboBoxModel {
		public Object[] items;

		private final RJHihWwChartAxisComboBox box;
		private int preSize;

		public PerfComboModel(RJHihWwChartAxisComboBox box) {
			this.box = box;
			this.items = null;
			this.preSize = 0;
		}

		public int getSize() {

			int nSize = 0;

			if (items != null) {
				nSize = items.length;
			}
			// re-select the current item when the item count changes
			if (preSize != nSize) {
				preSize = nSize;
				Object selectedObject = getSelectedItem();
				// Clearing the selection first makes DefaultComboBoxModel see a change when the
				// old item is set back, so listeners are notified.
				setSelectedItem(null);
				setSelectedItem(selectedObject);
			}
			return nSize;
		}

		public Object getElementAt(int index) {
			return items[index];
		}

		public void setItems(Object[] items) {
			this.items = items;
			// Selects the first element, so an empty array throws.
			setSelectedItem(items[0]);
		}
	}
}
