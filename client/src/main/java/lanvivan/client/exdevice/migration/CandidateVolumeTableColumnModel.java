/*
 * Column model for the candidate volume table. On a PairSettingDialogInitializeStatus it applies
 * preferred widths of 90 and 100 pixels to model columns 0 and 1, and on removal it records the
 * column's current width.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class CandidateVolumeTableColumnModel extends DefaultTableColumnModel
	implements DataChangeObserver
{

/**
 * Empty until the initialize status arrives, so a removeColumn before then only logs the failed
 * save.
 */
private volatile int[] miarCurrentWidths;
private int[] miarColumsWidths;

/**
 * CandidateVolumeTableColumnModel コンストラクタを構築します。
 *
 */
public CandidateVolumeTableColumnModel()
{
	super();
	
	this.miarCurrentWidths = new int[0];
	this.miarColumsWidths = new int[2];
	
	this.miarColumsWidths[0] = 90;
	this.miarColumsWidths[1] = 100;
}

/**
 * データ変更通知を受信します。
 *
 * @param oddChangeDataStable  データ変更時に通知を発行したDataChangeStableインターフェースを持つソースインスタンス
 * @param objChangedData  通知とともに変更状態のデータそのものを転送します。
 */
public synchronized void updateData(
	DataChangeStable oddChangeDataStable, Object objChangedData)
{
	if( objChangedData instanceof PairSettingDialogInitializeStatus )
	{
		// カラム幅を保持しているメンバに展開しRow書き込み

		this.miarCurrentWidths = miarColumsWidths;

		int iColumnCount = getColumnCount();
		for(int i = 0; i < iColumnCount; i++)
		{
			TableColumn tcnColumn = getColumn(i);

			int iModelIndex = tcnColumn.getModelIndex();
			// Widths are looked up by model index, so column 0 gets 90 and column 1 gets 100
			// wherever they sit in view order.
			tcnColumn.setPreferredWidth(miarCurrentWidths[iModelIndex]);
		}
	}
}

/**
 * 指定されたカラムを削除します。
 *
 * @param tcnColumn  削除するカラム
 */
public synchronized void removeColumn(TableColumn tcnColumn)
{
	// 現在出力中のカラム幅を保持

	int iModelIndex = tcnColumn.getModelIndex();

	try
	{
		miarCurrentWidths[iModelIndex] = tcnColumn.getPreferredWidth();
	}
	catch( ArrayIndexOutOfBoundsException e )
	{
		DebugUtilities.printStackTrace("column width save failed.");
	}
	super.removeColumn(tcnColumn);
}


}
