/*
 * Table model for the group list, with one row per group element holding its HDD, total and
 * reserved device counts, and its CLPR number and name. defineTable declares the columns and
 * addRow copies the element's values into an entry. getValueAt merges the number and name for
 * display, and a header click re-sorts the rows.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;

public class RJHihAtExGTableModel extends RJHihTableModel
{
	public RJHihAtExGTableModel(RJHihDataSupplier supplier)
  {
    super(supplier);
  }
  // 属性定義処理
  protected void defineTable()
  {
    // カラム定義
    addColumnInfo("ExG",      RJHihGuidance.text("Attribute/ExgListExgLbl"), 100, new String(""), false, SwingConstants.LEFT);
    // キー設定
    columnNames.setSearchKey("ExG");

    addColumnInfo("HDD",      RJHihGuidance.text("Attribute/ExgListHddLbl"), 120, new String(""), false, SwingConstants.CENTER);
    addColumnInfo("TOTAL",    RJHihGuidance.text("Attribute/ExgListTotalLbl"),    70, new Integer(0),  false, SwingConstants.RIGHT);
    addColumnInfo("RESERVED",  RJHihGuidance.text("Attribute/ExgListReservedLbl"),   70, new Integer(0),  false, SwingConstants.RIGHT);
    addColumnInfo("CLPR#",    RJHihGuidance.text("Attribute/ExgListClprNoLbl"), 80, new Integer(0),  false, SwingConstants.CENTER);
    // CLPR名は表示しないキーとして保持
    columnNames.addKey("CLPRN");
  }

  public void addRow(RJHihElement ele)
  {
		
		RJHihDataModelEntry entry = newEntry();
		// The entry carries the element under ExG before availEntry is called. The element is
		// stored again afterwards because the entry that availEntry returns is the one filled, and
		// it may be a different object.
		entry.put("ExG",    ele);
		// すべてのプロパティを持ったエントリを取得
		entry = availEntry(entry);
    entry.put("ExG",    ele);
		entry.put("HDD", ((RJHihAtExGElement)ele).getHDD());
		entry.put("TOTAL", ((RJHihAtExGElement)ele).getLdevCount() );
		entry.put("RESERVED", ((RJHihAtExGElement)ele).getReservedVol() );
		entry.put("CLPR#", ((RJHihAtExGElement)ele).getClprNo());
		// CLPRN has no column of its own; it is kept only so that getValueAt can combine it with
		// CLPR#.
		entry.put("CLPRN", ((RJHihAtExGElement)ele).getClprName());
		
  }
  public Object getValueAt(int row, Object columnKey)
  {
    Object res = super.getValueAt(row, columnKey);

    // CLPR番号と名前を組み合わせて表示
    if(columnKey.equals("CLPR#"))
    {
			// The stored entry is read directly instead of using the super value, so the text is
			// built from the raw Integer number and the name. CLPR# must hold an Integer and CLPRN
			// a String, or the casts fail.
			RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
      res = RJHihElement.toClprString( (Integer)entry.get("CLPR#"), (String)entry.get("CLPRN") );
    }
    return res;
  }

  //---------------------------------------------- 
  //テーブルモデルソート処理 
  // マウスイベント処理  オーバーライド
  protected void thMouseClicked(MouseEvent e, Object columnKey)
  {
    int order = 0;
    Vector keys = new Vector();
    // Rows sort by the clicked column first and by ExG second, so rows with equal values are
    // ordered by group. order is the constant 0 on every click.
    keys.add( new RJHihDataModel.SortKey( columnKey ));
    keys.add( new RJHihDataModel.SortKey( "ExG" ));
    sort( keys, order );
    refresh();
  }
}
