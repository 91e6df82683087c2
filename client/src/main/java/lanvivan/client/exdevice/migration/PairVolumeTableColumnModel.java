/*
 * Column model for the pair volume table. It sets each column's preferred width when a
 * PairSettingDialogInitializeStatus arrives and records a column's width when that column is
 * removed. Both paths index the widths by model column.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * PairVolumeTableColumnModelのクラスは<code>PairVolumeTable</code>クラスの
 * カラムモデル部品のクラスになります。<br>
 *
 * PairVolumeTableColumnModelのデータフィールドはカラムモリデル情報を
 * 保存します。<p>
 *
 * ＊内部にListまたはPairBasicListTableColumnModelまたは
 * int以外の形式のデータフィールドはdeep copyができません、しかし、
 * <code>PairVolumeTableColumnModel</code>は
 * <code>PairVolumeTable</code>カラムモデルだから、
 * CopyしないでUniqueなデータフィールドを管理します。<br>
 * また、データフィールドがクローンとして実行で必要がありません。
 *
 * @see PairSettingDialog
 */
public class PairVolumeTableColumnModel extends DefaultTableColumnModel
        implements DataChangeObserver {

    /**
     * Empty until the first initialize event, so a column removed before then has no width saved.
     */
    private volatile int[] miarCurrentWidths = new int[0];
    private int[] miarColumsWidths;

    public PairVolumeTableColumnModel() {
        int TargetColumnsCount = 4;

        this.miarColumsWidths = new int[TargetColumnsCount];

        // Default preferred widths for model columns 0 to 3.
        this.miarColumsWidths[0] = 90;
        this.miarColumsWidths[1] = 100;
        this.miarColumsWidths[2] = 90;
        this.miarColumsWidths[3] = 130;
    }

    public synchronized void updateData(DataChangeStable modelManager, Object eventObject) {
        if (eventObject instanceof PairSettingDialogInitializeStatus) {
            // Assigns the defaults array itself, not a copy, so widths later saved by removeColumn
            // replace the defaults and the next initialize event applies them.
            this.miarCurrentWidths = this.miarColumsWidths;

            int iColumnCount = getColumnCount();
            for (int iColumnIndex = 0; iColumnIndex < iColumnCount; iColumnIndex++) {
                TableColumn tblcColumn = getColumn(iColumnIndex);
                int iModelIndex = tblcColumn.getModelIndex();

                tblcColumn.setPreferredWidth(this.miarCurrentWidths[iModelIndex]);
            }
        }
    }

    public synchronized void removeColumn(TableColumn tblcColumn) {
        // Save the width; model indices outside the saved widths are skipped.
        int iModelColumn = tblcColumn.getModelIndex();
        try {
            this.miarCurrentWidths[iModelColumn] = tblcColumn.getPreferredWidth();
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            DebugUtilities.printStackTrace("column width save failed.");
        }

        super.removeColumn(tblcColumn);
    }

}
