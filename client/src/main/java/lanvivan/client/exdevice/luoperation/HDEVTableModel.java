/*
 * Keeps a two-column Swing table model (row number and CU:LDEV text) for a list of Ldev objects,
 * and changes it when status notifications are passed to updateData. Each row has a display array
 * in marrObjectArray and its Ldev at the same index in marrRowObject. Every rebuild, in-place edit
 * and sort keeps these two arrays aligned. An initialize status sets the headers, an HDEV list
 * status rebuilds all rows, a mapped status rewrites only the CU:LDEV cells of matching rows, and
 * a sort request reorders both arrays. The last sorted column and the sort direction persist
 * between sort requests and are reset on initialize and on rebuild.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * 「論理ユニットの追加」ダイアログのコントロール部HDEVの
 * リストビューのテーブルモデルクラスです。<p>
 * データの変化に伴い表示状態を変化させます。
 */
public class HDEVTableModel
	extends AbstractTableModel
	implements DataChangeObserver
{
	/**
	 * 行数を示すカラムのインデックス値を保持する定数です。
	 */
	public static final int COLUMN_ROWCOUNT = 0;
	
	/**
	 * CU:LDEVを示すカラムのインデックス値を保持する定数です。
	 */
	public static final int COLUMN_CULDEV = 1;
	
	/**
	 * 表示されるカラム数の最大値
	 */
	public static final int MAX_COLUMNCOUNT = COLUMN_CULDEV + 1;
	
	/**
	 * HDEVリスト表示モデルの表示順序の昇順を表す定数です。
	 */
	protected static final boolean ASCENDING_SORT = true;
	
	/**
	 * HDEVリスト表示モデルの表示順序の降順を表す定数です。
	 */
	protected static final boolean DESCENDING_SORT = false;
	
	/**
	 * 現在、ソーティングされている列が無いことを
	 * 表す定数です。
	 */
	protected static final int EMPTY_SORTED_COLUMN = -1;
	
	/**
	 * 列の見出し情報を格納する配列オブジェクトです。
	 */
	protected volatile String[] marrColumnNameArray = new String[0];
	
	/**
	 * テーブルが描画する表示データを保持する配列オブジェクトです。<p>
	 * テーブルの構成が2次元配列の構成と一致している必要があります。
	 */
	protected volatile Object[][] marrObjectArray = new Object[0][];
	
	/**
	 * 各行に紐付けされたマッピングデータを保持する配列オブジェクトです。<p>
	 */
	protected volatile Object[] marrRowObject = new Object[0];
	
	/**
	 * 最後にソーティングされた列のインデックスを保持する変数です。<p>
	 * まだソートされていない場合には、列が未選択状態であることを
	 * 意味する定数値{@link #EMPTY_SORTED_COLUMN}と等価です。
	 */
	protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
	
	/**
	 * 次に、同じ列がソーティングされた場合に使用するソーティング順序を
	 * 保持する変数です。<p>
	 * 各定数変数は定数値が真偽値として使用されることを前提としています。
	 * (<code>ASCENDING_SORT</code>==<code>true</code>,
	 * <code>DESCENDING_SORT</code>==<code>false</code>)
	 */
	protected volatile boolean mbNextSortKind = ASCENDING_SORT;
	
	/**
	 * HDEVテーブルモデルを作成します。
	 */
	public HDEVTableModel()
	{
		super();
	}
	/**
	 * 指定された{@link DataChangeStatus データ変化状態オブジェクト}
	 * の要求に基づいて、HDEVの表モデルを更新します。<p>
	 * データ送信元は、このリスナーのリスナー登録元（パブリッシャー）です。
	 * @param stSender 通知をパブリッシュした通知パブリッシャー
	 * @param objStatus 通知パブリッシャーから送られた通知内容
	 */
	public synchronized void updateData(DataChangeStable stSender, Object objStatus)
	{
		// Status types are tested in order with instanceof, and the first match wins; a status not
		// listed falls through to the debug print at the end.
		if (objStatus instanceof AddLogicalUnitDialogInitializeStatus)
		{
			// ダイアログ作成時の初期化処理
			// カラム名の設定
			GuidanceManager guideMan = GuidanceManager.getInstance();
			// The header array length is what getColumnCount returns, so the table has zero
			// columns until this status arrives.
			marrColumnNameArray = new String[MAX_COLUMNCOUNT];
			marrColumnNameArray[COLUMN_ROWCOUNT] = " ";
			marrColumnNameArray[COLUMN_CULDEV] =
				guideMan.getFieldValue("STRING_LBL_CULDEV");
			// カラムを未選択状態にします。
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			// 次回ソーティング時には昇順を優先
			mbNextSortKind = ASCENDING_SORT;
			// A structure change is fired, not a data change, because the column count and names
			// change here.
			fireTableStructureChanged();
		}
		else if (objStatus instanceof RetrieveHDEVListStatus)
		{
			// HDEVリストの取得成功状態に変化した場合
			// 外部デバイス情報に格納されたHDEVリストに基づいて、
			// 表示情報を設定します。
			RetrieveHDEVListStatus status = (RetrieveHDEVListStatus)objStatus;
			Object objHDEV = status.getObject();
			// Any payload that is not an Ldev array, null included, leaves the table empty through
			// the else branch.
			if (objHDEV instanceof Ldev[])
			{
				GuidanceManager guideMan = GuidanceManager.getInstance();
				String strUnmappedCULDEV =
					guideMan.getFieldValue("STRING_DAT_UNMAPPEDCULDEV");
				
				Ldev[] ldvHDEVArray = (Ldev[])objHDEV;
				
				int iCount = ldvHDEVArray.length;
				marrObjectArray = new Object[iCount][MAX_COLUMNCOUNT];
				marrRowObject = new Object[iCount];

				for (int iRow = 0; iRow < iCount; iRow++)
				{
					Ldev ldvHDEV = ldvHDEVArray[iRow];
					int iCU = ldvHDEV.getCu();
					int iLDEV = ldvHDEV.getLdev();
					String strCULDEV;
					// A CU and LDEV both equal to -1 mark an unmapped HDEV and show the guidance
					// text; any other pair is formatted by LUOperationUtilities.
					if (iCU == -1
					  &&
					    iLDEV == -1)
					{
						strCULDEV = strUnmappedCULDEV;
					}
					else
					{
						strCULDEV =
							LUOperationUtilities.createCULDEVForDisplay(iCU,iLDEV);
					}
					// The row number is 1-based and fixed when the table is built, so row index 0
					// shows "1", and after a sort the numbers move with their rows.
					String strRow = String.valueOf(iRow+1);
					marrObjectArray[iRow][COLUMN_ROWCOUNT] = strRow;
					marrObjectArray[iRow][COLUMN_CULDEV] = strCULDEV;
					
					// The Ldev reference itself is kept so that a later mapped status can find
					// this row by identity.
					marrRowObject[iRow] = ldvHDEV;
				}
			}
			else
			{
				marrObjectArray = new Object[0][0];
				marrRowObject = new Object[0];
			}
			// カラムを未選択状態にします。
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			// 次回ソーティング時には昇順を優先
			mbNextSortKind = ASCENDING_SORT;
			// The sort state was reset just above because the rebuilt rows are back in list order,
			// so the next click on any column sorts ascending.
			fireTableDataChanged();
		}
		else if (objStatus instanceof ControlUnitChangeStatus
		  || objStatus instanceof RetrieveLDEVMapStatus
		  || objStatus instanceof LDEVMappingRequestStatus)
		{
			// これらの通知ではHDEVリストの表示は変更しません。
		}
		else if (objStatus instanceof LDEVMappedStatus)
		{
			// マッピング完了通知
			// 対象のHDEVの表示データを更新します。
			LDEVMappedStatus status = (LDEVMappedStatus)objStatus;
			// A null array skips the row search and fires no event.
			Ldev[] ldvHDEVArray = (Ldev[])status.getObject();
			// The first row starts at the row count and the last at 0, so the range stays empty
			// (first > last) until a row matches; with 5 rows and matches at rows 1 and 3 the
			// range becomes 1 to 3.
			int iFirstRow = getRowCount();
			int iLastRow = 0;
			if (ldvHDEVArray != null)
			{
				GuidanceManager guideMan = GuidanceManager.getInstance();
				String strUnmappedCULDEV =
					guideMan.getFieldValue("STRING_DAT_UNMAPPEDCULDEV");
				DebugUtilities.debugPrintln("HDEVList update prcess...");
				for (int iLoop = 0; iLoop < ldvHDEVArray.length; iLoop++)
				{
					Ldev ldvHDEV = ldvHDEVArray[iLoop];
					
DebugUtilities.debugPrintln("HDEV = "+ldvHDEV);
DebugUtilities.debugPrintln("   Search row...");
					
					// 指定された内容に一致するHDEVを含む行を探します。
					for (int iRow = 0; iRow < marrRowObject.length; iRow++)
					{
						// Rows are matched by reference (==), not equals, so only the same Ldev
						// objects that built the table are updated, and the inner loop stops at
						// the first match.
						if (ldvHDEV == marrRowObject[iRow])
						{
							// 更新に先立ち、更新が必要な範囲を算出しておきます。
							if (iRow < iFirstRow)
							{
								iFirstRow = iRow;
							}
							if (iRow > iLastRow)
							{
								iLastRow = iRow;
							}
							
DebugUtilities.debugPrintln("        Found row = "+iRow);
							
							int iCU = ldvHDEV.getCu();
					int iLDEV = ldvHDEV.getLdev();
					String strCULDEV;
					if (iCU == -1
					  &&
					    iLDEV == -1)
					{
						strCULDEV = strUnmappedCULDEV;
					}
					else
					{
						strCULDEV =
							LUOperationUtilities.createCULDEVForDisplay(iCU,iLDEV);
					}
DebugUtilities.debugPrintln("        Update data = "+strCULDEV);
							// Only the CU:LDEV cell is rewritten; the row number and the row order
							// stay as they are.
							marrObjectArray[iRow][COLUMN_CULDEV] = strCULDEV;
							break;
						}
					}
				}
			}
			
			// When nothing matched, no event is fired; otherwise the whole span from the lowest to
			// the highest matched row is redrawn, including unchanged rows in between.
			if (iFirstRow <= iLastRow)
			{
DebugUtilities.debugPrintln("Update rows ["+iFirstRow+" - "+iLastRow+"]");
				fireTableRowsUpdated(iFirstRow, iLastRow);
			}
		}
		else if (objStatus instanceof RetrieveModifiedDataStatus)
		{
			// データの変化を検出しました。
			RetrieveModifiedDataStatus status =
				(RetrieveModifiedDataStatus)objStatus;
			ExternalDevice exdDevice = (ExternalDevice)status.getObject();
			// 外部デバイスが保持するLDEVリストを使って
			// HDEVリスト取得処理に依頼します。
			Ldev[] ldvHDEVArray = (Ldev[])exdDevice.getLdevs().toArray(new Ldev[0]);
			// The device's Ldev collection is converted to an array and handled by the recursive
			// call as a full list rebuild, which also resets the sort state.
			this.updateData(stSender, new RetrieveHDEVListStatus(ldvHDEVArray));
		}
		else if (objStatus instanceof ChangeExternalGroupStatus)
		{
			// 対象デバイス変更通知
			// 何もしません。
		}
		else if (objStatus instanceof SortRequestStatus)
		{
			// ソーティング要求
			SortRequestStatus status = (SortRequestStatus)objStatus;
			// Sorting reorders the existing arrays in place, so a data-changed event is enough to
			// redraw.
			createSortedViewData(status);
			fireTableDataChanged();
		}
		else
		{
// An unknown status is only logged, and the model is left unchanged.
DebugUtilities.debugPrintln("unknown status = "+objStatus);
		}
	}
	/**
	 * テーブルの行数を取得します。<br>
	 * @return 行数
	 */
	public synchronized int getRowCount()
	{
		return marrObjectArray.length;
	}
	
	/**
	 * テーブルの列数を取得します。<br>
	 * @return 列数
	 */
	public synchronized int getColumnCount()
	{
		return marrColumnNameArray.length;
	}
	
	/**
	 * 指定された行列に表示対象となるオブジェクトを取得します。
	 * 第1引数には行位置を示す0ベースのインデックス値を指定します。
	 * 第2引数には列位置を示す0ベースのインデックス値を指定します。
	 * @param iRow 行位置
	 * @param iColumn 列位置
	 * @return 表示値
	 */
	public synchronized Object getValueAt(int iRow, int iColumn)
	{
		// Both indices must be within the current row and column counts, or an
		// ArrayIndexOutOfBoundsException is thrown.
		return marrObjectArray[iRow][iColumn];
	}
	
	/**
	 * 指定された列の表示名を取得します。<br>
	 * インデックス値は0始まりです。
	 * @param iIndex 列名取得対象の列のインデックス値
	 * @return 列の表示名
	 */
	public synchronized String getColumnName(int iIndex)
	{
		String strColumn = null;
		if (marrColumnNameArray != null)
		{
			strColumn = marrColumnNameArray[iIndex];
		}
		return strColumn;
	}
	/**
	 * 指定したインデックスの行に関連付けされたマッピングデータ（HDEV）を取得します。
	 * インデックス値は0始まりです。
	 * @param iIndex 取得対象の行のインデックス値
	 * @return マッピングデータ（HDEV）
	 */
	public Object getValueFromRowAt(int iIndex)
	{
		Object objHDEV = null;
		if (marrRowObject != null)
		{
			// Returns the Ldev of the row; it follows its row through sorts because both arrays
			// are reordered together.
			objHDEV = marrRowObject[iIndex];
		}
		return objHDEV;
	}
	/**
	 * 指定された列インデックスに対応する
	 * データソーターオブジェクト（DataSorter）を作成します。
	 * @param iColumnIndex 列インデックス値
	 * @return 列に対応付けられたデータソーター
	 */
	protected DataSorter createDataSorterFromColumnIndex(int iColumnIndex)
	{
		// 各列の種類に合わせたData Sorterを選択します。
		DataSorter dtSorter;
		// Column 0 holds row-number strings and gets NumericalDivisionDataSorter; every other
		// column, here only CU:LDEV, uses DefaultDataSorter.
		switch (iColumnIndex)
		{
		case COLUMN_ROWCOUNT:
			dtSorter = new NumericalDivisionDataSorter();
			break;
		default:
			dtSorter = new DefaultDataSorter();
			break;
		}
		return dtSorter;
	}
	/**
	 * 要求されたソーティング情報に基づいて、表示状態を更新するための、
	 * 表示表モデルの表示データを作成します。
	 * @param status ソーティング要求状態クラスのオブジェクト
	 */
	protected void createSortedViewData(SortRequestStatus status)
	{
		// The direction toggles only when the same column is requested twice in a row: clicking
		// column 1 three times gives ascending, descending, ascending, while switching to column 0
		// restarts at ascending.
		int iRequestColumnIndex = status.getRequestColumnIndex();
		// 同じカラムが再度選択された場合はソート順序を反転し、
		// 新しいカラムを選択した場合にはデフォルトの昇順に設定します。
		if (iRequestColumnIndex == miLastSortedColumn)
		{
			mbNextSortKind = !mbNextSortKind;
		}
		else
		{
			mbNextSortKind = ASCENDING_SORT;
		}
		// The column is recorded before the empty check, so the toggle state stays consistent even
		// when there is nothing to sort.
		miLastSortedColumn = iRequestColumnIndex;
		// 表示対象が無い場合ソートは行わない
		if (marrObjectArray == null)
		{
			return;
		}
		DataSorter dtSorter = createDataSorterFromColumnIndex(miLastSortedColumn);
		// 現在のデータをDataSorterに格納します。
		{
			int iRowCount = marrObjectArray.length;
			for (int iRow = 0; iRow < iRowCount; iRow++)
			{
				// Each entry pairs the sort key (the cell of the sorted column) with the whole row
				// array and its Ldev, so both arrays can be rewritten from one sorted list.
				dtSorter.add(
					marrObjectArray[iRow][miLastSortedColumn],
					new Object[]{marrObjectArray[iRow], marrRowObject[iRow]});
			}
		}
		
		// ソートされたデータをモデルに反映させます
		List lstSortedData = dtSorter.getSortedDataList();
DebugUtilities.debugPrintln("ColumnIndex = "+miLastSortedColumn);
		// Ascending copies the sorted list front to back, and descending walks it from the end
		// with a ListIterator, so one sorter serves both directions; rows are overwritten from
		// index 0.
		if (mbNextSortKind == ASCENDING_SORT)
		{
DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
			int iRow = 0;
			for (Iterator<Object[]> itSortedData = lstSortedData.iterator();
			  itSortedData.hasNext();)
			{
				Object[] objData = itSortedData.next();
				marrObjectArray[iRow] = (Object[])objData[0];
				marrRowObject[iRow] = objData[1];
				iRow++;
			}
		}
		else
		{
DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
			int iRow = 0;
			for (ListIterator<Object[]> itSortedData =
			  lstSortedData.listIterator(lstSortedData.size());
			  itSortedData.hasPrevious();)
			{
				Object[] objData = itSortedData.previous();
				marrObjectArray[iRow] = (Object[])objData[0];
				marrRowObject[iRow] = objData[1];
				iRow++;
			}
		}
	}
}
