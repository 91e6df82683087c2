/*
 * Applies default preferred widths to the SSID table's columns when the dialog initialises, and
 * records a column's preferred width whenever it is removed. After the first initialisation the
 * width cache is the same array as the defaults. Widths saved by removeColumn therefore replace
 * the defaults and are reapplied at the next initialisation.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

//
// 概要: テーブルのデータモデルの列モデル。
//
public class SSIDTableColumnModel
    extends DefaultTableColumnModel
    implements DataChangeObserver
{
    //
    // 概要: 表の列幅のキャッシュ。
    //
    private volatile int[] miarCurrentWidths;

    //
    // 概要: 既定の各列の幅。
    //
    private int[] miarColumsWidths;

    //
    // 概要: コンストラクタ。
    //
    // 引数:
    //     なし
    //
    // 例外:
    //     なし
    //
    public SSIDTableColumnModel()
    {
        super();

        // Empty until initialisation, so a removeColumn before then fails the store, logs, and
        // still removes the column.
        miarCurrentWidths = new int[0];

        miarColumsWidths = new int[SSIDTableModel.MAX_COLUMNCOUNT];
        miarColumsWidths[SSIDTableModel.COLUMN_CULDEV] = 90;
        miarColumsWidths[SSIDTableModel.COLUMN_SSID] = 70;

        return;
    }

    //
    // 概要: データ更新の通知を処理する。
    //
    // 引数:
    //     udsObservable  更新対象オブジェクト
    //     objValue       更新後の値
    //
    // 例外:
    //     なし
    //
    public synchronized void updateData(DataChangeStable udsObservable,
                                        Object objValue)
    {
        // SSID指定でのダイアログデータの初期化要求用。
        if(objValue instanceof SSIDSettingDialogInitializeStatus)
        {
            // Assigns the array reference, not a copy.
            miarCurrentWidths = miarColumsWidths;

            int cuColumns = getColumnCount();
            for(int iIndex = 0; iIndex < cuColumns; iIndex++){
                TableColumn tblColumn = getColumn(iIndex);
                int iModelIndex = tblColumn.getModelIndex();
                // Widths are looked up by model index, so a reordered column keeps its data
                // column's width: CU-LDEV 90 and SSID 70 by default.
                tblColumn.setPreferredWidth(miarCurrentWidths[iModelIndex]);
            }
        }

        return;
    }

    //
    // 概要: 指定した列を表から削除する。表の列幅を保存する。
    //
    // 引数:
    //     column 削除する列を表すTableColumnオブジェクト
    //
    // 例外:
    //     なし
    //
    public synchronized void removeColumn(TableColumn column)
    {
        int iIndex = column.getModelIndex();
        try{
            miarCurrentWidths[iIndex] = column.getPreferredWidth();
        }
        catch(ArrayIndexOutOfBoundsException e){
            DebugUtilities.printStackTrace("column width save failed.");
        }

        super.removeColumn(column);

        return;
    }
}
