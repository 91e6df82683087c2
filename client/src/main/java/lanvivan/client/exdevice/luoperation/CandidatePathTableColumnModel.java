/*
 * Column model that sets preferred widths when an initialize notification arrives, using a fixed
 * nine-entry table keyed by model column index. It also records a column's preferred width when
 * that column is removed. After initialization, the current array is the default table itself, so
 * a width saved on removal is what the next initialization applies. Both methods are synchronized
 * on the model.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class CandidatePathTableColumnModel extends DefaultTableColumnModel implements DataChangeObserver
{
	
	//--フィールド----------------------------------------------------------
	
	private volatile int[] miarCurrentWidths;
	
	/**
	 * Default preferred widths by model column index, such as 140 for column 0 and 240 for column
	 * 1.
	 */
	private int[] miarColumsWidths;
	
	//--コンストラクタ------------------------------------------------------
	
	/**
	 *[CandidatePathTableColumnModel()]
	 * コンストラクタ
	 */
	public CandidatePathTableColumnModel()
	{
		super();
		
		// Until the first initialize notification this array is empty, so any width saved on
		// removal fails and is only logged.
		this.miarCurrentWidths = new int[0];
		
		this.miarColumsWidths = new int[9];
		this.miarColumsWidths[0] = 140;
		this.miarColumsWidths[1] = 240;
		this.miarColumsWidths[2] = 80;
		this.miarColumsWidths[3] = 70;
		this.miarColumsWidths[4] = 210;
		this.miarColumsWidths[5] = 80;
		this.miarColumsWidths[6] = 80;
		this.miarColumsWidths[7] = 90;
		this.miarColumsWidths[8] = 70;
	}
	
	//--メソッド------------------------------------------------------------
	
	/*********************************************************
	 * 情報を更新します。<br>
	 *********************************************************/
	public synchronized void updateData(DataChangeStable aSource, Object aObject)
	{
		if (aObject instanceof PathSettingDialogInitializeStatus)
		{
			//--情報初期化指示
			this.miarCurrentWidths = this.miarColumsWidths;
			
			int count = this.getColumnCount();
			for (int i = 0; i < count; i++)
			{
				TableColumn col = this.getColumn(i);
				
				//--Modelの列番号で幅を決定
				int currRealIndex = col.getModelIndex();
				// Widths are looked up by model index, so a reordered column keeps its own width.
				col.setPreferredWidth(this.miarCurrentWidths[currRealIndex]);
			}
		}
		else
		{
			//--無視
		}
		
	}
	
	/*********************************************************
	 * [removeColumn(TableColumn)]
	 * removes the specified column from the table.<br>
	 * 列削除
	 * 
	 * @param aColumn
	 * @see javax.swing.table.TableColumnModel#removeColumn(javax.swing.table.TableColumn)
	 */
	public synchronized void removeColumn(TableColumn aColumn)
	{
		//--現在の幅を保持
		
		int appValue = aColumn.getModelIndex();
		
		try
		{
			// Saves the width at the column's model index before the column disappears from the
			// model.
			this.miarCurrentWidths[appValue] = aColumn.getPreferredWidth();
		}
		catch (ArrayIndexOutOfBoundsException aioobe)
		{
			DebugUtilities.printStackTrace("column width save failed.");
		}
		
		// The column is removed even if saving its width failed.
		super.removeColumn(aColumn);
	}
	
}
