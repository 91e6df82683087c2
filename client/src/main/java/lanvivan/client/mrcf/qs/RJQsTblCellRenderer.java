/*
 * A table cell renderer that only passes 1 to the base renderer's constructor.
 */
package lanvivan.client.mrcf.qs;

import lanvivan.client.com.RJComTblCRenderer;

/**
 * QuickShadow画面のテーブルセルレンダラー(選択色はテーブルの選択色)
 */
public class RJQsTblCellRenderer extends RJComTblCRenderer {

	public RJQsTblCellRenderer() {
		super(1);
	}
}
