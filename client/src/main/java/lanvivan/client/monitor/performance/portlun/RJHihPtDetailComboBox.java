/*
 * Combo box for the detail item; each time the selection changes, it passes the new selected index
 * to its chart panel. Its model serves an array given through setItems. When the length changes,
 * the model reselects the current item so that listeners are notified.
 */
package lanvivan.client.monitor.performance.portlun;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class RJHihPtDetailComboBox  extends JComboBox
{
	/*****************************************************************************/
	/*                              Class member.                                */
	/*****************************************************************************/
	RJHihPtChartPanel target = null;
	/*****************************************************************************/
	/*                            Method for VA                                  */
	/*****************************************************************************/
	public RJHihPtDetailComboBox()
	{
		super();
		setModel(new PerfComboModel(this));
	}
	public void selectedItemChanged()
	{
		// The superclass call fires the usual item events first; then the panel is told, and it
		// receives -1 when nothing is selected.
		super.selectedItemChanged();
		if (target != null)
			target.DetailcomboItemChanged(getSelectedIndex());
	}
	
	/*****************************************************************************/
	/*                             Public method                                 */
	/*****************************************************************************/
	public void setItems(Object[] items,RJHihPtChartPanel target)
	{
		// The target is stored before the items, so the selection the model makes can already
		// reach the panel.
		this.target = target;
		((PerfComboModel)getModel()).setItems(items);
	}
	
	/*****************************************************************************/
	/*                            inner class                                    */
	/*****************************************************************************/
	private static class PerfComboModel extends DefaultComboBoxModel
	{
		/*****************************************************************************/
		/*                              Class member.                                */
		/*****************************************************************************/
		public Object[] items;
		/**
		 * Size last returned by getSize, used to notice an items array of a different length.
		 */
		private int preSize;
		private final RJHihPtDetailComboBox owner;
		/*****************************************************************************/
		/*                            Method for VA                                  */
		/*****************************************************************************/
		public PerfComboModel(RJHihPtDetailComboBox owner)
		{
			this.owner = owner;
			items = null;
			preSize = 0;
		}
		public int getSize()
		{
			int nSize = 0;
			if (items != null)
				nSize = items.length;
			if ( preSize != nSize)
			{
				preSize = nSize;
				Object item = getSelectedItem();
				// Clearing first turns the reselect into a real change, because the default model
				// only notifies when the selection differs.
				setSelectedItem(null);
				setSelectedItem(item);
			}
			return nSize;
		}
		/**
		 * Valid only after setItems; the index is not range checked here.
		 */
		public Object getElementAt(int nIndex){return items[nIndex];}
		
		/*****************************************************************************/
		/*                             Public method                                 */
		/*****************************************************************************/
		public void setItems(Object[] items)
		{
			this.items = items;
			// The array must hold at least one item; its first item becomes the selection.
			setSelectedItem(items[0]);
		}
	}
}
