/*
 * A combo box whose model serves a plain Object array handed in through setItems. Each change of
 * selection passes the new index to the threshold panel given with the items. setItems needs a
 * non-empty array, because the model selects items[0].
 */
package lanvivan.client.monitor.ppc.setwwn;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNALlThresholdPanel;

/**
 * リスト作成コンボボックスクラス
 */


public class RJPPCPPCThreUnitComboBox extends JComboBox {

	// 親クラス
	RJPPCPortPriorityWWNALlThresholdPanel manager = null;

	// コンストラクタ
	public RJPPCPPCThreUnitComboBox() {
		setModel(new PerfComboModel(this));
	}

	public void selectedItemChanged() {
		super.selectedItemChanged();
		// manager stays null until setItems runs, so earlier selection changes are not passed on.
		if (manager != null) {
			manager.comboItemChanged(getSelectedIndex());
		}
	}

	// 初期化する。
	// 第一引数 お題 表示したい項目をセットする。
	// 第二引数 親
	public void setItems(Object[] items, RJPPCPortPriorityWWNALlThresholdPanel m) {
		manager = m;
		PerfComboModel model = (PerfComboModel) getModel();
		model.setItems(items);
	}


	/*** コンボボックス用モデル
	 */
	private static class PerfComboModel extends DefaultComboBoxModel {

 	  // オーナーのRJPPCPPCThreUnitComboBox を格納する
		private final RJPPCPPCThreUnitComboBox owner;


		// お題を格納する。
		public Object[] items;
		private int preSize;
		
		public PerfComboModel(RJPPCPPCThreUnitComboBox owner) {
			this.owner = owner;
			items = null;
			preSize = 0;
		}

		public int getSize() {
			int size = 0;
			if (items != null) {
				size = items.length;
			}
			// When the array length differs from the last size seen, the selection is cleared and
			// set again. DefaultComboBoxModel then fires content-change events for the combo box.
			// For example, replacing 3 items with 5 does this once, on the next getSize.
			if (preSize != size) {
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

		public void setItems(Object[] items) {
			this.items = items;
			// Throws on a null or empty array; a new array always resets the selection to its
			// first item.
			setSelectedItem(items[0]);
		}
	}
}
