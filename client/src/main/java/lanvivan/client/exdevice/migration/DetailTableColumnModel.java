/*
 * Table column model that gives columns their preferred widths when a MigrationInitializeStatus
 * arrives and saves a column's width when it is removed. The width array is empty until the first
 * initialization; after that it is the same array object as the defaults. Widths saved by
 * removeColumn therefore replace the defaults applied on the next initialization.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * 移行の詳細情報表テーブル列モデル
 * 移行の詳細情報表テーブル列モデルクラス
 * 
 *
 */
public class DetailTableColumnModel
	extends DefaultTableColumnModel
	implements DataChangeObserver
{
	/** カレントカラム幅 配列 */
	private volatile int[] miarCurrentWidths;
	/** カラム幅配列 */
	private int[] miarColumsWidths;


	/**
	 * コンストラクタ
	 */
	public DetailTableColumnModel(){

		//カレント幅は初期化通知までは空
		miarCurrentWidths = new int[0];
		
		//モデルの列順に初期幅を設定する
		miarColumsWidths = new int[7];
		// The defaults are indexed by model column, in the same order as the alignment array in
		// DetailTableCellRenderer.
		miarColumsWidths[0] = ColumnSizeConstants.PRIMARY_VOLUME;
		miarColumsWidths[1] = ColumnSizeConstants.SECONDARY_VOLUME;
		miarColumsWidths[2] = ColumnSizeConstants.EMULATION_TYPE;
		miarColumsWidths[3] = ColumnSizeConstants.CAPACITY;
		miarColumsWidths[4] = ColumnSizeConstants.STATUS;
		miarColumsWidths[5] = ColumnSizeConstants.PROGRESS;
		miarColumsWidths[6] = ColumnSizeConstants.COPYPACE;

	}

	


	/* (non-Javadoc)
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
	 */
	public synchronized void updateData(
		DataChangeStable subject,
		Object arg)
	{
		// Assigning the default array here shares it rather than copying it, so later saves in
		// removeColumn write into the defaults.
		if (arg instanceof MigrationInitializeStatus){
			//このテーブルの全カラムの幅を再設定する
			miarCurrentWidths = miarColumsWidths;

			//初期化処理
			int iCount = getColumnCount();
			for (int index = 0; index < iCount; index ++){
				TableColumn col = getColumn(index);
				// Widths are looked up by model index, so columns the user has reordered in the
				// view still get their own widths.
				int iDataIndex = col.getModelIndex();
				col.setPreferredWidth(miarCurrentWidths[iDataIndex]);
			}
		}
	}
	
	/**
	 * 指定された列のサイズを保存して列を削除する
	 * 保存されたサイズは次回のモデルの呼び出しにより復元される
	 */
	public synchronized void removeColumn(TableColumn tablecolumn){
		//切り離すカラムのモデルインデックスを得て対応する保存データに設定する
		int iDataIndex = tablecolumn.getModelIndex();
		try{
			// Before the first initialization the array is empty, so the save fails and is only
			// logged; the column is still removed below.
			miarCurrentWidths[iDataIndex] = tablecolumn.getPreferredWidth();
		}catch (ArrayIndexOutOfBoundsException e){
			DebugUtilities.printStackTrace("column width save failed.");
		}

		//呼び出し戻り
		super.removeColumn(tablecolumn);
	}
}
