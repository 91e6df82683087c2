/*
 * Chart axis combo box for the port view, with a nested model whose items are a plain array
 * swapped in through setItems.
 */
package lanvivan.client.monitor.performance.portlun;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;

public class RJHihPtChartAxisComboBox extends RJHihPerfChartAxisComboBox {
	private static class PerfComboModel extends DefaultComboBoxModel {
		private final RJHihPtChartAxisComboBox cmbo;
		public Object[] items;
		private int preSize;
	    public PerfComboModel(RJHihPtChartAxisComboBox cmbo) {
	        this.cmbo = cmbo;
	        this.items = null;
	        this.preSize = 0;
		}
	    /**
	     * When the item count differs from the last call, the selection is cleared and then
	     * restored. DefaultComboBoxModel signals a change only when the selected item differs, so
	     * this makes listeners hear of it even when the same item stays selected.
	     */
	    public int getSize() {
	        int size = 0;
	        if (this.items != null) {
	            size = this.items.length;
	        }
	        // reselect the current item when the item count changes
	        if(this.preSize != size){
		        this.preSize = size;
		        Object selObj = this.getSelectedItem();

		        this.setSelectedItem(null);
		        this.setSelectedItem(selObj);
	        }
	        return size;
	    }
	    public Object getElementAt(int p0) {
	        return this.items[p0];
	    }
	    /**
	     * label must hold at least one element, since its first item is selected at once, and the
	     * array is stored by reference.
	     */
	    public void setItems(Object[] label) {
	        this.items = label;
	        this.setSelectedItem(label[0]);
	    }
	}
}
