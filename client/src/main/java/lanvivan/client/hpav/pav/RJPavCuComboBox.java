/*
 * Lists CU numbers as two-digit hex texts and keeps the numbers in items in the same order, so a
 * selected index maps back to its CU.
 */
package lanvivan.client.hpav.pav;

import javax.swing.JComboBox;

import lanvivan.client.hpav.com.RJPavAbstractDataSupplier;

/**
 * PAVを使うCUの選択。表示は16進2桁、値はCU番号(Integer)
 */
public class RJPavCuComboBox extends JComboBox {

	private RJPavDataSupplier supplier;
	private int[] items = new int[0];
	/** saveViewで覚えたCU (null:覚えていない) */
	private Integer savedCU = null;

	public RJPavCuComboBox(RJPavDataSupplier supplier) {
		this.supplier = supplier;
	}

	/** CU番号の一覧を設定する (null:空にする) */
	public void setItems(int[] cu) {
		removeAllItems();
		items = (cu == null) ? new int[0] : cu;
		for (int i = 0; i < items.length; i++) {
			addItem(RJPavAbstractDataSupplier.toHexString(items[i], 2));
		}
	}

	public Object getSelectedItem() {
		return super.getSelectedItem();
	}

	/** 選択中のCU番号 (未選択はnull) */
	public Integer getSelectedValue() {
		int idx = getSelectedIndex();
		// Null when nothing is selected.
		return (idx < 0 || idx >= items.length) ? null : new Integer(items[idx]);
	}

	/**
	 * Call saveView before setItems and restoreView after it: the saved CU is reselected only if
	 * it is still listed, and is forgotten either way. Returns false when nothing was selected.
	 */
	public boolean saveView() {
		savedCU = getSelectedValue();
		return savedCU != null;
	}

	public void restoreView() {
		for (int i = 0; savedCU != null && i < items.length; i++) {
			if (items[i] == savedCU.intValue()) {
				setSelectedIndex(i);
				break;
			}
		}
		savedCU = null;
	}
}
