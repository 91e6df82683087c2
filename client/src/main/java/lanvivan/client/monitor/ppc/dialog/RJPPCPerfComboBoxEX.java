/*
 * A combo box whose model reads its entries from an array given to setItems and reports each
 * selection change to an RJPPCPanel as an index. Entries are drawn centred.
 */
package lanvivan.client.monitor.ppc.dialog;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

public class RJPPCPerfComboBoxEX extends JComboBox {
	private RJPPCPanel target = null;

	public RJPPCPerfComboBoxEX() {
		super();

		PerfComboModel pModel = new PerfComboModel(this);
		setModel(pModel);

		DefaultListCellRenderer rep = new DefaultListCellRenderer();
		rep.setHorizontalAlignment(SwingConstants.CENTER);
		setRenderer(rep);
	}

	/**
	 * JComboBox calls this when the selection changes; it forwards the new index, or -1 for none,
	 * to the target panel.
	 */
	public void selectedItemChanged() {
		super.selectedItemChanged();

		if(target != null ) {
			target.comboItemChanged(getSelectedIndex());
		}
	}

	public void setItems(Object[] items, RJPPCPanel panel) {
		// The target is set before the items, so the first-item selection in setItems already
		// notifies the panel.
		target = panel;
		PerfComboModel pModel = (PerfComboModel)getModel();
		pModel.setItems(items);
	}

	private static class PerfComboModel extends DefaultComboBoxModel {
		public Object[] items;
		private int preSize;
		private final RJPPCPerfComboBoxEX owner;

		public PerfComboModel(RJPPCPerfComboBoxEX combo) {
			owner = combo;
			items = null;
			preSize = 0;
		}

		public int getSize() {
			int size = 0;

			if(items != null) {
				size = items.length;
			}

			// 件数が変わった場合は選択項目を再設定して表示を更新する
			if(preSize != size){
				preSize = size;
				Object obj = getSelectedItem();
				setSelectedItem(null);
				setSelectedItem(obj);
			}
			return size;
		}

		public Object getElementAt(int index) {
			return items[index];
		}

		public void setItems(Object[] setItems) {
			items = setItems;
			// items must hold at least one entry; the first becomes selected.
			setSelectedItem(items[0]);
		}
	}
}
