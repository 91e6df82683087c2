/*
 * Holds the rows of the port table as Object arrays of {PortInfo, name, attribute label, PCB mode
 * label} built by setViewPortList. The three visible columns map to array slots 1 to 3, and
 * getValueRowAt exposes slot 0 for the renderer. onMainTableHeader sorts the rows by the clicked
 * column and toggles the direction when the same column is clicked again. Every change ends with a
 * data-changed event.
 */
package lanvivan.client.exdevice.portoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.PortAttribute;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;

/**
 * メインテーブルのデータモデルクラスです。
 */
public class MainTableModel extends AbstractTableModel {

	/**
	 * Each element is an Object[] indexed by the ROW_ constants; onMainTableHeader replaces the
	 * list object itself.
	 */
	private ArrayList mainTableDataList = new ArrayList();
	/**
	 * Starts at 0 with mbNextSortKind false. A first click on column 0 therefore flips the
	 * direction to true (ascending), and a first click on any other column also starts ascending.
	 */
	private int miLastSortedColumn;
	private int requestIndex;
	private boolean mbNextSortKind;
	private static final boolean ASCENDING_SORT = true;

	protected static final int MAX_TABLECOLUMN = 3;

	/**
	 * The ROW_ constants index slots inside one row array, not table rows; getValueAt maps column
	 * c to slot c+1.
	 */
	private static final int ROW_PORTINFO = 0;
	private static final int ROW_PORTNAME = 1;
	private static final int ROW_ATTRIBUTEDATA = 2;
	private static final int ROW_PCBSPEED = 3;

	/**
	 * テーブルモデル設定
	 * @param targetPortList テーブルに表示するポート情報リスト
	 */
	public void setViewPortList(final Collection targetPortList){

		// Clearing first means a null collection leaves the table empty and still fires the change
		// event.
		mainTableDataList.clear();

		// メインテーブルに表示するポートFCアダプタ情報
		if(targetPortList != null){
			final int selectedPortNum = targetPortList.size();
			final Iterator portIterator = targetPortList.iterator();
			while (portIterator.hasNext()) {
			    // 選択したポートリストから1つだけデータを取り出す
				final Object onceObject = portIterator.next();

				// Null elements and objects that are not PortInfo are skipped, so the row count
				// can be less than the collection size.
				if(onceObject == null){
					continue;
				}

				if(onceObject instanceof PortInfo){

					final PortInfo onceInfo = (PortInfo)onceObject;
					final PortAttribute onceAttribute = onceInfo.getAttribute();
					final PortTimer onceTimer = onceInfo.getTimer();

					//表示文字列生成
					final String portName = onceInfo.getName();
					// getStrAttributeName throws IllegalStateException for an unknown code; the
					// exception leaves the earlier rows in place and no change event is fired.
					final String attribute = PortDataUtility.getStrAttributeName(onceAttribute.getAttribute());
					final String pcbspeed = PortDataUtility.getStrPcbModeName(onceInfo.getPcbSpeed());
					final String fliTov = PortDataUtility.getStrFliTov(onceTimer.getFliTov());
					final String pliTov = PortDataUtility.getStrPliTov(onceTimer.getPliTov());
					final String margin = PortDataUtility.getStrMargin(onceTimer.getMargin());

					//テーブル表示データ格納
					final Object[] OnceData = {onceInfo, portName, attribute, pcbspeed};
					// Slot 0 keeps the PortInfo for the renderer; only slots 1 to 3 are shown.
					mainTableDataList.add(OnceData);
				}
		    }
		}
		this.fireTableDataChanged();
	}

	/**
     * テーブルの行数を返します。
     */
	public int getRowCount() {
		return mainTableDataList.size();
	}

	/**
     * テーブルの列数を返します。
     */
	public int getColumnCount() {
		return MAX_TABLECOLUMN;
	}

	/**
     * テーブルの指定インデックスから値を取得します。
     */
	public Object getValueAt(final int rowIndex, final int columnIndex){
		final Object data = null;

		// A row index at or past the end yields null instead of an exception; a negative index is
		// passed to ArrayList.get.
		if(rowIndex < mainTableDataList.size()){

			final Object[] OnceData = (Object[])mainTableDataList.get(rowIndex);

			// Column 0 shows the port name, column 1 the attribute and column 2 the PCB mode; any
			// other column throws.
			switch(columnIndex){
				case 0 :
					return OnceData[ROW_PORTNAME];

				case 1 :
					return OnceData[ROW_ATTRIBUTEDATA];

				case 2 :
					return OnceData[ROW_PCBSPEED];

				default :
					throw new IllegalStateException("Attribute Not Found"); //$NON-NLS-1$
			}
		}
		return data;
	}

	public String getColumnName(int columnIndex) {
		// 最新のメッセージ参照を取得
		final GuidanceManager refMsg = GuidanceManager.getInstance();
		final String portNameKey = refMsg.getFieldValue("STRING_LBL_PORTNAME"); //$NON-NLS-1$
		final String attributeKey = refMsg.getFieldValue("STRING_LBL_ATTRIBUTE"); //$NON-NLS-1$
		final String pcbspeedKey = refMsg.getFieldValue("STRING_LBL_PCBMODE"); //$NON-NLS-1$
		final String fliTovKey = refMsg.getFieldValue("STRING_LBL_FLITOV"); //$NON-NLS-1$
		final String pliTovKey = refMsg.getFieldValue("STRING_LBL_PLITOV"); //$NON-NLS-1$
		final String marginKey = refMsg.getFieldValue("STRING_LBL_MARGIN"); //$NON-NLS-1$

		final String[] tableName = {portNameKey, attributeKey, pcbspeedKey};

		// Only three titles exist, so an index above 2 throws ArrayIndexOutOfBoundsException.
		return tableName[columnIndex];

	}

	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		// Every cell is read-only.
		return false;
	}

	/**
	 * テーブルに表示したポート情報を取得します。
	 * @param rowIndex 表示情報のインデックス
	 * @return 表示をしているポート情報
	 */
	public PortInfo getValueRowAt(final int rowIndex) {

		//表示データ取得
		final Object[] onceData = (Object[])mainTableDataList.get(rowIndex);
		//PortInfoデータを取得
		final PortInfo info = (PortInfo)onceData[ROW_PORTINFO];

		return info;
	}


	/**
	 * テーブルのソート動作を実行します。
	 * @param status テーブルヘッダ選択イベント情報
	 */
	protected void onMainTableHeader(final SortRequestStatus status) {

		// カラムインデックスを取得
		requestIndex = status.getRequestColumnIndex();
		// 表示データが既にソート済のため、ソート順のみの変更
		if (requestIndex == miLastSortedColumn) {
			// Same-column repeats flip the direction: column 1 clicked twice gives ascending, then
			// descending.
			mbNextSortKind = mbNextSortKind != true;
		} else { // 前回とカラム変更があったため、ソート順を明示
			mbNextSortKind = ASCENDING_SORT;
		}
		// 派生処理のために、ソート対象カラムを参照
		miLastSortedColumn = requestIndex;

		// ソート式オブジェクトを取得
		final DataSorter sorter = ApplicationUtilities.createDataSorter();

		final int rowCount = mainTableDataList.size();
		for (int index = 0; index < rowCount; ++index) {
			// Each row is keyed by its displayed cell text in the sort column and carries its
			// whole row array as the payload.
			sorter.add(this.getValueAt(index, miLastSortedColumn),mainTableDataList.get(index));
		}

		final List sortedIDList = sorter.getSortedDataList();
		final ArrayList data = new ArrayList();
		int insertIndex = 0;

		if (mainTableDataList != null) {

			final int size = sortedIDList.size();

			if (mbNextSortKind) {

				insertIndex = 0;

				// Ascending order copies the sorted list as is; descending order below walks it
				// backwards from its end.
				for (final Iterator ite = sortedIDList.iterator();ite.hasNext(); ++insertIndex) {
					// 表示用リストにデータリストを挿入
					final Object objRow[] = (Object[]) ite.next();
					data.add(objRow);
				}
			} else {

				insertIndex = 0;
				for (final ListIterator ite = sortedIDList.listIterator(size);ite.hasPrevious(); ++insertIndex) {
					// 表示用リストにデータリストを挿入
					final Object objRow[] = (Object[]) ite.previous();
					data.add(objRow);
				}
			} // else
			mainTableDataList.clear();
			// The old list is cleared, then replaced by the reordered list that holds the same row
			// arrays.
			mainTableDataList = data;
		}

		// テーブルリフレッシュ
		fireTableDataChanged();

	}
}
