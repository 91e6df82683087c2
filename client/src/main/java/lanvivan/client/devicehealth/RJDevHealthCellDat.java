/*
 * Status list cell of the device health screen that also carries an icon.
 */
package lanvivan.client.devicehealth;

import javax.swing.Icon;

import lanvivan.client.com.RJComCellDat;

/**
 * 装置状態一覧のセル(アイコン付き)。
 */
public class RJDevHealthCellDat extends RJComCellDat {
	/**
	 * Null until setIconData is called.
	 */
	private Icon	iconData;

	public RJDevHealthCellDat(String str, short status) {
		super(str, status);
	}

	public Icon getIconData() {
		return iconData;
	}

	public void setIconData(Icon icon) {
		iconData = icon;
	}
}
