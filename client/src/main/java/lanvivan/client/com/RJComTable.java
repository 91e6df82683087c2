/*
 * Adds drag-and-drop autoscrolling and row lookup by pixel position to a JTable.
 * getAutoscrollInsets stores the edges of the scroll band in static fields, and autoscroll
 * compares the drag location against those edges. So getAutoscrollInsets must run before
 * autoscroll, and every instance shares the last edges stored.
 */
package lanvivan.client.com;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

// *************************************************************************************
//  モジュール    ： 共通用
//  クラス       ： RJComTable 
//  機能        ： JTableクラスを継承している。DragExchange処理に関わる
//                 部分をサポートするために存在する。
//  言語/環境    : Java/NT
// *************************************************************************************
public class RJComTable extends JTable implements Autoscroll
{
	static int top, left, bottom, right;          // scroll insets

	public Insets getAutoscrollInsets()
	{
		Rectangle outer = getVisibleRect();
		int row = 16;
		int col = 16;

		// The edges are stored as coordinates, not distances: a visible rectangle at y=100 with
		// height 200 gives top 116 and bottom 284.
		top = outer.y + row;
		left = outer.x + col/2;
		bottom = (outer.y + outer.height) - row;
		right = (outer.x + outer.width) - col/2;

		return new Insets(top, left, bottom, right);
	}

	public void autoscroll(Point location)
	{
		// Expects the table to sit in a viewport inside a JScrollPane.
		JScrollPane jsp = (JScrollPane)this.getParent().getParent();
		JScrollBar vert = jsp.getVerticalScrollBar();
		JScrollBar horz = jsp.getHorizontalScrollBar();

		int dY = 8 ;				// vertical scroll unit increment
		int dX = 8 ;				// horizontal scroll unit increment

		// Only one direction scrolls per call, and horizontal scrolling is checked only when the
		// point lies inside the vertical band.
		if (location.y < top)
		{							// need to scroll up
			int curVal = vert.getValue();
			// Scrolls up only when at least 8 pixels remain, so the value never goes below zero.
			if (curVal > dY - 1)
				vert.setValue(curVal-dY);
		}
		else if (location.y > bottom )
		{
			// need to scroll down
			vert.setValue(vert.getValue()+dY);
		}
		else if (location.x < left)
		{							// need to scroll left
			int curVal = horz.getValue();
			if (curVal > dX - 1)
				horz.setValue(curVal-dX);
		}
		else if (location.x > right )
		{
			// need to scroll right
			horz.setValue(horz.getValue()+dX);
		}
	}

	// *************************************************************************************
	// 機能メソッド群(変更及び再利用は行う可能性はあるが改修が必要になる可能性もある)
	// *************************************************************************************
	public int getRowAt(int y)
	{
		// y座標からrowを求める。
	    return (y / getRowHeight());
	}

	public Object getClosestCellForLocation(int x, int y)
	{
		// カラム位置はオリジナルのメソッドを利用して求めている。
		// y座標は上記で求めたアッセットメソッドを利用している
		int col = getColumnModel().getColumnIndexAtX(x);
		// A negative index means x lies outside every column: a point left of the table picks
		// column 0, and a point to the right picks the last column.
		if (col < 0)
		{
			col = (x < 0) ? 0 : getColumnCount() - 1;
		}
	    // Rows are taken as equal in height, and a y past the last row clamps to the last row;
	    // y=500 with 16-pixel rows and 10 rows gives row 9.
	    int row = Math.min(getRowAt(y), getRowCount() - 1);
	    return getValueAt(row,col);
	}

	// 行の選択
	public void addSelectionRow(int row)
	{
		// Only the upper bound is checked before selecting.
		if (row < getRowCount())
		{
			addRowSelectionInterval(row,row);
		}
	}
    // 行の選択解除
	public void removeSelectionRow(int row)
	{
		if (row < getRowCount())
		{
			removeRowSelectionInterval(row,row);
		}
	}
}
