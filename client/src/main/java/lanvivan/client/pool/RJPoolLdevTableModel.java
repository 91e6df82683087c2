/*
 * Table model listing LDEV elements, one row per RJPoolLdevElement. defineTable declares the
 * columns plus the extra COLOR and CLPRN keys. addRow copies an element's values into a row entry,
 * and getValueAt turns the stored capacity and CLPR values into display text. Header clicks sort
 * by the clicked column with LDEV as tie-breaker, while sortLdev sorts by LDEV alone.
 */
package lanvivan.client.pool;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.pool.com.RJQsElement;
import lanvivan.client.pool.com.RJQsGuide;

/**
 * ＬＤＥＶテーブル用テーブルモデルクラス。
 */
public class RJPoolLdevTableModel extends RJPoolTableModel {

	/**
	 * 親クラスのコンストラクタ
	 */
	public RJPoolLdevTableModel(Object owner) {
		super(owner);
	}
	
	/**
	 * テーブル構成を定義する。
	 */
	protected void defineTable() {
		// COLOR and CLPRN are added as keys only, without addColumnInfo; addRow stores the modify
		// state and the CLPR name under them.
		columnNames.addKey("COLOR");
		addColumnInfo("LDEV", 
			RJQsGuide.text("Pool/LdevPoolListLdevLbl"), 
			60, new String(""), false, SwingConstants.LEFT);
		columnNames.setSearchKey("LDEV");
		addColumnInfo("CAPA", 
			RJQsGuide.text("Pool/LdevPoolListCapaLbl"), 
			80, new String(""), false, SwingConstants.RIGHT);
		addColumnInfo("ETYPE", 
			RJQsGuide.text("Pool/LdevPoolListEmulationLbl"), 
			80, new String(""), false, SwingConstants.CENTER);
		addColumnInfo("PG", 
			RJQsGuide.text("Pool/ListPoolListPgLbl"), 
			60, new String(""), false, SwingConstants.CENTER);
		addColumnInfo("CLPR", 
			RJQsGuide.text("Pool/LdevPoolListClprLbl"), 
			80, new Integer(0), false, SwingConstants.CENTER);
		columnNames.addKey("CLPRN");
	}
	
	public void addRow(RJQsElement element) {
		
		RJHihDataModelEntry entry = newEntry();
		entry.put("LDEV", element);
		// The row is filled on the entry availEntry returns, so LDEV is stored on it again below.
		// Every later put casts element to RJPoolLdevElement, so addRow needs that type.
		entry = availEntry(entry);
		
		entry.put("COLOR", ((RJPoolLdevElement) element).getModify());
		entry.put("ICON", ((RJPoolLdevElement) element).getIconItem());
		entry.put("LDEV", element);
		entry.put("CAPA", ((RJPoolLdevElement) element).getCapacity());
		entry.put("ETYPE", ((RJPoolLdevElement) element).getEmulationType());
		entry.put("PG", ((RJPoolLdevElement) element).getPG());
		entry.put("CLPR", ((RJPoolLdevElement) element).getClprNo());
		entry.put("CLPRN", ((RJPoolLdevElement) element).getClprName());
	}
	
	/**
	 * テーブルフォーマットより、指定された行/列における値を取り出す。
	 * @param row 行位置
	 * @param columnKey 列KEY
	 */
	public Object getValueAt(int row, Object columnKey) {
		
		Object obj = super.getValueAt(row, columnKey);
		
		// CAPA shows toCapacityString of the row's element, but only when a capacity was stored.
		// CLPR is rebuilt from the CLPR number and the CLPRN name on every call.
		if (obj != null && columnKey.equals("CAPA")) {
			obj = ((RJPoolLdevElement) getRow(row).get("LDEV")).
				toCapacityString();
		} else if (columnKey.equals("CLPR")) {
			RJHihDataModelEntry entry = getRow(row);
			obj = RJQsElement.toClprString(
				(Integer) entry.get("CLPR"), (String) entry.get("CLPRN"));
		}

		return obj;
	}
	
	// --------------- 抽象クラスの実装--------------------------------------
	protected void tbMousePressed(MouseEvent e, Object columnKey) {
		showPopupMenu(e, columnKey);
	}
	
	/**
	 * マウスボタンのリリースをキャッチしてポップアップメニューの表示を行う。
	 * @param e MouseEvent
	 * @param columnKey 列KEY
	 */
	protected void tbMouseReleased(MouseEvent e, Object columnKey) {
		showPopupMenu(e, columnKey);
	}
	
	protected void showPopupMenu(MouseEvent e, Object columnKey) {
	}
		
	/**
	 * カラムヘッダクリックの事への処理。
	 */
	protected void thMouseClicked(MouseEvent e, Object columnKey) {
		int order = 0;
		Vector keyList = new Vector();
		// Sorts on the clicked column first and on LDEV second, to order rows with equal values;
		// order is 0 here and 1 in sortLdev.
		keyList.add(new RJHihDataModel.SortKey(columnKey));
		keyList.add(new RJHihDataModel.SortKey("LDEV"));
		sort(keyList, order);
		refresh();
	}
	
	public void sortLdev() {
		int order = 1;
		Vector keyList = new Vector();
		keyList.add(new RJHihDataModel.SortKey("LDEV"));
		sort(keyList, order);
		refresh();
	}
}
