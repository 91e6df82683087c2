package lanvivan.client.horc;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import lanvivan.client.com.RJComUty;

/**
 * Moves the values of a RJRmcpDisplayFilterClass into the controls of the filter dialog and
 * back. Every selection combo holds "all" at index 0 and value v at index v + 1.
 */
public class RJRmcpDisplayFilterData {
	RJRmcpDataControl rmcpData;

	public RJRmcpDisplayFilterData(RJRmcpDataControl rmcpData) {
		this.rmcpData = rmcpData;
	}

	/**
	 * "all", then the values 0 to max as two hex digits.
	 */
	public void defDisplay(JComboBox combo, int max) {
		combo.removeAllItems();
		combo.addItem(rmcpData.getRmcpGuide().GuidstrALL.getGuidance());
		for (int i = 0; i <= max; i++) {
			combo.addItem(RJComUty.itoh(i, 2));
		}
	}

	/**
	 * The given list, whose first entry is "all".
	 */
	public void defDisplay(JComboBox combo, String[] list) {
		combo.removeAllItems();
		for (int i = 0; i < list.length; i++) {
			combo.addItem(list[i]);
		}
	}

	/**
	 * "all", then each CLPR as "number:name".
	 */
	public void defDisplayCLPR(JComboBox combo) {
		combo.removeAllItems();
		combo.addItem(rmcpData.getRmcpGuide().GuidstrALL.getGuidance());
		int[] clpr = rmcpData.getAllCLPR();
		for (int i = 0; i < clpr.length; i++) {
			combo.addItem(RJComUty.itoa(clpr[i], 2) + ":" + rmcpData.getClprNameOfCLPR(clpr[i]));
		}
	}

	public void addDisplay(JCheckBox check, int value) {
		check.setSelected(value != 0);
	}

	public void addDisplay(JComboBox combo, int value) {
		if (value + 1 >= 0 && value + 1 < combo.getItemCount()) {
			combo.setSelectedIndex(value + 1);
		}
	}

	public void addDisplaySyncMode(JComboBox combo, int value) {
		addDisplay(combo, value);
	}

	/**
	 * 1 when the box is checked, 0 otherwise.
	 */
	public int setFilterData(JCheckBox check) {
		return check.isSelected() ? 1 : 0;
	}

	/**
	 * -1 for "all", else the value at the selected index.
	 */
	public int setFilterData(JComboBox combo) {
		return combo.getSelectedIndex() <= 0 ? -1 : combo.getSelectedIndex() - 1;
	}

	public int setFilterComData(JComboBox combo) {
		return setFilterData(combo);
	}

	public int setFilterExtData(JComboBox combo) {
		return setFilterData(combo);
	}

	public int setFilterPortData(JComboBox combo) {
		int index = setFilterData(combo);
		return index == -1 ? -1 : rmcpData.getInternalPortIDfromComboIndex(index);
	}

	public int setFilterCLPRData(JComboBox combo) {
		return combo.getSelectedIndex() <= 0 ? -1 : clprOfItem(combo, combo.getSelectedIndex());
	}

	int clprOfItem(JComboBox combo, int index) {
		String item = String.valueOf(combo.getItemAt(index));
		try {
			return Integer.parseInt(item.substring(0, item.indexOf(':')).trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	/**
	 * -1 for a box that is hidden or disabled, else its checked state.
	 */
	public int CheckEnable(JCheckBox check) {
		return (check.isVisible() && check.isEnabled()) ? setFilterData(check) : -1;
	}

	/**
	 * -1 for a combo that is hidden or disabled, else its value.
	 */
	public int CheckEnable(JComboBox combo) {
		return (combo.isVisible() && combo.isEnabled()) ? setFilterData(combo) : -1;
	}

	/**
	 * Keeps the combos that the tree selection fixed (bit 1 CU, bit 2 port, bit 4 group) from
	 * being changed.
	 */
	public void CheckSelectTree(JComboBox cu, JComboBox port, JComboBox group, int selectTree) {
		cu.setEnabled((selectTree & 1) == 0);
		port.setEnabled((selectTree & 2) == 0);
		group.setEnabled((selectTree & 4) == 0);
	}

	public int getSelectTreeData(RJRmcpDisplayFilterClass cls) {
		return cls.SelectTree;
	}

	/**
	 * -1 keeps the tree selection that the filter holds; any other value replaces it.
	 */
	public void setSelectTreeData(int selectTree, RJRmcpDisplayFilterClass cls) {
		if (selectTree != -1) {
			cls.setSelectTree(selectTree);
		}
	}
}
