/*
 * Base user object for monitor tree nodes, holding a name, the data supplier and the table panel
 * it drives. Equality, hash code, ordering and the displayed text all come from the name alone. It
 * also provides static helpers that format numbers for display. Subclasses change its defaults
 * through isModify, isWarning, getIconValue and the createChildren hooks.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;
import lanvivan.client.monitor.abs.RJHihContainIcon;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;

public class RJHihElement 
//---------------------------------------------------------------
	implements RJHihDef, Comparable, Serializable, RJHihContainIcon, RJHihTreeNodeObject,
		RJHihContainColor, RJHihContainFont {
	protected String name;
	protected RJHihDataSupplier supplier;
	protected RJHihTablePanel table;
	
	protected RJHihTableModel model = null;
	protected RJHihTableModel saveModel = null;
	protected ArrayList children = null;
	protected HashMap childrenMap = null;
	protected RJHihElementIconItem iconItem = null;
	
	public RJHihElement() { this("???", null, null); }
	public RJHihElement(String name, RJHihDataSupplier supplier, RJHihTablePanel table) {
//HIHSM		仕様
//		Name	入力				名称
//		Supplier	入力				データ供給オブジェクト
//				null　の場合	不明
//		Table		入力				テーブルパネル
//				null　の場合	不明
		this.name = name;
		this.supplier = supplier;
		this.table = table;
	}

	public boolean equals(Object obj) {
		boolean flag = false;
		if (obj instanceof RJHihElement) {
			flag = name.equals(((RJHihElement)obj).getName());
		}
		return flag;
	}
	public int hashCode() {
		return name.hashCode();
	}

	public String getName() { return name; }
	public String getEditingName() { return name; }
	public void setName(String name) { this.name = name; }
	public void setSupplier(RJHihDataSupplier supplier) {
		this.supplier = supplier;
	}
	public void setTablePanel(RJHihTablePanel table) { this.table = table; }
	
	public String toString() {
		return name;
	}
	/**
	 * Elements are ordered by name; for any other object 1 is returned, so that object sorts
	 * before this one.
	 */
	public int compareTo(Object o) {
		int c = 1;
		if (o instanceof RJHihElement) {
			c  = name.compareTo(((RJHihElement)o).getName());
		}
		return c;
	}
	public Icon getIcon() { return getIcon(false); }
	public Icon getIcon(boolean open) {
		// Open nodes use icon 1 and closed nodes use icon 2 from the icon table.
		return RJHihIconTable.getIcon(open ? 1 : 2);
	}
	
	public RJHihElementIconItem getIconItem() {
		// Created on first use and then reused.
		if (iconItem == null) iconItem = new RJHihElementIconItem(this);
		return iconItem;
	}
	public Comparable getIconValue() { return null; }
	
	public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent
 			, boolean descendant, int index) {
 		// Only the call with index 0 builds children, so calls with later indexes add nothing.
 		if (index == 0) createChildren(manager, parent);
	}
	public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent) { }
	public boolean getAllowsChildren() {return false;	}
	
	public void selectNode(RJHihTreeNode parent)
	//------------------------------------------------------------------------------
	{
		if (table != null) table.reset();
	}
	
	/**
	 * Negative values map to null; for example, -1 gives null and 0 gives 0.
	 */
	public static Integer newInteger(int i) {
		Integer integer = null;
		if (i >= 0) integer = new Integer(i);
		return integer;
	}
	public static Long newLong(long l) {
		Long longValue = null;
		if (l >= 0) longValue = new Long(l);
		return longValue;
	}
	/**
	 * Divides by 1024 and formats to three places; for example, 2048 gives "2.000".
	 */
	public static String toMiBValue(long v) {
		return toDecimal(v / 1024d);
	}
	/**
	 * Divides by 1000 in the same way; for example, 1500 gives "1.500".
	 */
	public static String toSecValue(long v) {
		return toDecimal(v / 1000d);
	}
	public static String toDecimal(double v) {
		// Rounds to three places before formatting; for example, 1.23456 becomes 1.235, and 2
		// prints as "2.000".
		v = Math.round(v * 1000) / 1000d;
		NumberFormat nf = new DecimalFormat("0.000");
		return nf.format(v);
	}
	public static String toClprString(Integer lun, String clpr) {
		// With a null lun the text is "-:-"; otherwise lun is padded to two digits and a null clpr
		// is shown as "-", so 5 and null give "05:-".
		String str = "-:-";
		if (lun != null) {
			if (clpr == null) clpr = "-";
			MessageFormat mf = new MessageFormat("{0,number,00}:{1}");
			str = mf.format(new Object[] {lun, clpr});
		}
		return str;
	}
	public Color getForeground() {
		Color color = null;
		// Modify takes priority over warning; null means no special colour.
		if (isModify()) {
			color = RJHihDef.modifyColor;
		}
		else if (isWarning()) {
			color = RJHihDef.warningColor;
		}
		return color;
	}
	public Integer getFontStyle() {
		Integer style = null;
		// Follows the same priority as getForeground, so a modified element is bold italic even if
		// it is also a warning.
		if (isModify()) {
			style = new Integer(Font.BOLD | Font.ITALIC);
		}
		else if (isWarning()) {
			style = new Integer(Font.ITALIC);
		}
		return style;
	}
	protected boolean isModify() { return false; }
	protected boolean isWarning() { return false; }
	public RJHihTableModel getTableModel() { return model; }
	public void setTableModel(RJHihTableModel saveModel) { this.saveModel = saveModel; }
	
	/**
	 * Reads the value from the supplier's monitoring information, so supplier must be set.
	 */
	public int getRangeKind()
	//---------------------------------------------------------------------------------
	{
	//HIHSM	仕様
	//		監視区分の取得
		return supplier.getMonitoringInfo().getRangeKind();
	}
}
