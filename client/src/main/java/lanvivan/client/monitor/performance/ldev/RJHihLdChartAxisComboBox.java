/*
 * Combo box over a plain item array that forwards every selection change to a chart panel target's
 * comboItemChanged with the new index. Its private model serves items straight from the array set
 * through setItems.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import lanvivan.client.monitor.com.RJHihChartPanelP;

public class RJHihLdChartAxisComboBox extends JComboBox {

	RJHihChartPanelP target = null;

	public RJHihLdChartAxisComboBox() {

		super();

		PerfComboModel cm = new PerfComboModel(this);
		setModel(cm);

		// A failure in jbInit is printed, and construction carries on.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void selectedItemChanged() {
		super.selectedItemChanged();

		// No target exists until setItems is called, so earlier selection changes are not
		// forwarded.
		if(target != null) {
			target.comboItemChanged(getSelectedIndex());
		}
	}

	public void setItems(Object items[], RJHihChartPanelP target) {
		this.target = target;
		PerfComboModel cm = (PerfComboModel)getModel();
		// The array must be non-empty, because the model selects items[0] straight away.
		cm.setItems(items);
	}

	private static class PerfComboModel extends DefaultComboBoxModel {

		public Object items[] = null;
		private int preSize = 0;

		public PerfComboModel(RJHihLdChartAxisComboBox box) {
			super();
		}

		/**
		 * preSize holds the last reported length; for example, after setItems with 3 items, the
		 * next call sees 0 versus 3, stores 3 and re-selects the same item by way of null.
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
			// There is no bounds check, so index must lie within the item array.
			return items[index];
		}

		public void setItems(Object items[]) {
			this.items = items;
			setSelectedItem(items[0]);
		}
	}

	private void jbInit() throws Exception {
		// The action command "Draw" is set on every instance.
		setActionCommand("Draw");
	}
}
