/*
 * Table model that turns each function element of the current user into one row with number,
 * function, detail and permission, plus a COLOR key telling whether the row's permission was
 * modified. defineTable registers the COLOR key and the four columns with their titles, widths and
 * alignment. setUserElement should come before rows are added, because addRow binds every function
 * element to that user before reading its values.
 */
package lanvivan.client.account;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.pool.com.RJQsElement;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTableModel;

/**
 * ユーザの機能ごとの権限を表示するテーブルモデル(番号・機能・機能詳細・権限)。
 * 変更された行は "COLOR" に true を持つ。
 */
public class RJAccTableModel extends RJQsTableModel implements RJAccGuideDef {
	private RJAccDataSupplier	supplier;
	private RJAccUserElement	userElement;

	public RJAccTableModel(RJAccDataSupplier supplier) {
		this.supplier = supplier;
	}

	protected void defineTable() {
		// COLOR gets a key but no column info, unlike the four columns below.
		columnNames.addKey("COLOR");
		addColumnInfo("NO", RJQsGuide.text(AC_TableNo), 40, Integer.valueOf(0), false, JLabel.CENTER);
		// Each column's fourth argument is a value of that column's kind: an Integer for NO, a
		// placeholder function element with number 0, empty texts and a 1x1 ARGB image for FUNC,
		// and empty strings for the rest.
		addColumnInfo("FUNC", RJQsGuide.text(AC_TableFunc), 200, new RJAccFuncElement(0, "", "", "", new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB))), false, JLabel.LEFT);
		addColumnInfo("DETAIL", RJQsGuide.text(AC_TableFunc_D), 200, "", false, JLabel.LEFT);
		addColumnInfo("PERM", RJQsGuide.text(AC_TablePermission), 100, "", false, JLabel.CENTER);
	}

	public void setUserElement(RJAccUserElement user) {
		userElement = user;
	}

	public void addRow(RJQsElement el) {
		RJAccFuncElement func = (RJAccFuncElement) el;
		// The element is bound to the current user before any value is read; if setUserElement was
		// never called, null is bound.
		func.setUserElement(userElement);
		RJHihDataModelEntry entry = newEntry();
		// True when the element's modify flag is set, false otherwise.
		entry.put("COLOR", Boolean.valueOf(func.getModify().isModify()));
		entry.put("NO", Integer.valueOf(func.getNo()));
		entry.put("FUNC", func);
		entry.put("DETAIL", func.getDetial());
		entry.put("PERM", func.getPermission());
		// Hands the filled entry to the base addRow(entry) overload.
		addRow(entry);
	}
}
