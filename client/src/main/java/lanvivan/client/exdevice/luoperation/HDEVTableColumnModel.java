/*
 * Column model for a two-column table that sets default preferred widths when an add-LU dialog
 * initializes and saves a column's width when the column is removed. Widths are kept in arrays
 * indexed by model column, not by view position.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * テーブルカラムモデルクラス。
 * <br>
 * <br><b>注意 :</b><br>
 *     なし。
 */

public class HDEVTableColumnModel
    extends DefaultTableColumnModel
    implements DataChangeObserver
{
    //========================================================
    // This class is have some private variables.
    //========================================================
	// テーブルの各列の現在の幅を表す。
	volatile private int[]	miarCurrentWidths	= new int[0];

	// テーブルの各列のデフォルトの幅を表す。
	private int[]	miarColumsWidths;

	///////////////////////////////////////////////////////////////////////////
    // カラムモデルのコンストラクタです。
    // 
	// <pre>
    // [ 作成行程 ]
    //   1. スーパークラスのコンストラクタをコールします。
    //   2. 使用する変数を初期化します。
    // 
    // [ その他 ]
    //   特になし。
    // </pre>
    ///////////////////////////////////////////////////////////////////////////
    public HDEVTableColumnModel()
    {
		// まず親クラスを構築する。
		super();

		// 初期幅
		miarColumsWidths	= new int[2];

		// 0 列目のデフォルト幅指定
		miarColumsWidths[ 0 ]	= 26;
		// 1 列目のデフォルト幅指定
		miarColumsWidths[ 1 ]	= 90;

		// これで終わり。
		return  ;
	}

	///////////////////////////////////////////////////////////////////////////
    // このオブジェクトの環境に変更があった場合、これをもとに再アトリビュートを
    // 構築します。
    // 
    ///////////////////////////////////////////////////////////////////////////
    synchronized public void updateData(
        DataChangeStable    observerVariable,
        Object              status    )
    {
		// まず幅を適切なものに変更する。
        if( status instanceof AddLogicalUnitDialogInitializeStatus )
        {
			// デフォルトの幅を現在の幅とする。
			miarCurrentWidths	= miarColumsWidths;

			// 列の数だけ、幅を設定する。
			int		iCols   = this.getColumnCount();
			// Each column present gets the width for its model index, so if model column 1 is
			// shown first it still receives 90 and column 0 receives 26.
			for( int iColLoop = 0; iColLoop < iCols; iColLoop++ )
			{
				int			iModelColmn	= 0		;
				TableColumn	column		= null	;

				// 列を入手し、モデルコラムを入手して、
				column		= this.getColumn( iColLoop );
				// The model index, not the loop position, picks the width.
				iModelColmn	= column.getModelIndex();

				// 設定する。
				column.setPreferredWidth( miarCurrentWidths[ iModelColmn ] );
			} // end of for( int iColLoop = 0; ; ; )
		} // end of if()

		// これで終わり。
        return;
	}

	// 列を取り除く前に、その列の幅を保存する。
	synchronized public void removeColumn(TableColumn column){
		int modelIndex = column.getModelIndex();
		try{
			// Before the initialize status arrives the current array is empty, so the save fails
			// and is logged, and the column is still removed. After that status arrives, the
			// current and default fields point to one shared array, so a saved width also replaces
			// the default used on the next initialize.
			miarCurrentWidths[modelIndex] = column.getPreferredWidth();
		}catch(ArrayIndexOutOfBoundsException e){
			DebugUtilities.printStackTrace("column width save failed.");
		}
		super.removeColumn(column);
	}
}
