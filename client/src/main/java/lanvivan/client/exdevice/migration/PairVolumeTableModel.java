/*
 * A Swing table model for a four-column volume list that is filled and reordered only through
 * DataChangeStable notifications, which updateData dispatches by the notification's type. An
 * initialize status sets the headings and clears the rows, a retrieve status rebuilds every row
 * from a list of MigrationVolume objects, an add-preset status rewrites the secondary-volume cell
 * of matching rows, and a sort request reorders the rows. Two parallel arrays hold each row's
 * display strings and its source object at the same index, and two fields remember the last sorted
 * column and its direction.
 */
package lanvivan.client.exdevice.migration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * このクラスは、ペア選択ダイアログ内のペア候補のボリューム一覧を表示するテーブルモデルです。
 * ボリューム一覧のカラム数は４つです。
 * 
 */

public class PairVolumeTableModel extends AbstractTableModel
  implements DataChangeObserver {
  
  /**
   * プライマリボリュームカラムを表す定数です。
   */
  public static final int COLUMN_PRIMARYVOLUME = 0;
  
  /**
   * 容量カラムを表す定数です。
   */
  public static final int COLUMN_CAPACITY = 1;
  
  /**
   * セカンダリボリュームカラムを表す定数です。
   */
  public static final int COLUMN_SECONDARYVOLUME = 2;
  
  /**
   * エミュレーションタイプカラムを表す定数です。
   */
  public static final int COLUMN_EMULATIONTYPE = 3;

  /**
   * カラムの数を表す最大値です。
   */
  public static final int MAX_COLUMNINDEX = 4;
  
  /**
   * ソート種別で昇順を表します。
   */
  private static final boolean ASCENDING_SORT = true;
  
  /**
   * ソート種別で降順を表します。
   */
  private static final boolean DESCENDING_SORT  = false;
  
  /**
   * ソート前であることを表す定数です。
   */
  private static final int EMPTY_SORTED_COLUMN = -1;
  
  /**
   * カラム名の配列です。
   */
  private volatile String[] marrColumnNameArray;

  /**
   * カラムに表示する情報の配列です。
   */
  private volatile Object[][] marrObjectArray;
  
  /**
   * 各行に表示する情報の配列です。
   */
  private volatile Object[] marrRowObject;
  
  /**
   * 最後にソートを行ったカラムインデックスを示します。<br>
   * 自身の状態変化に用います。 
   */
  private volatile int miLastSortedColumn;
  
  /**
   * 昇順、降順のどちらのソートを行うかについての、フラグの状態です。
   */
  private volatile boolean mbNextSortKind;
  
  /**
   * このクラスのコンストラクタです。
   */
  public PairVolumeTableModel(){
    super();
    marrColumnNameArray = new String[0];
    marrObjectArray = new Object[0][];
    marrRowObject = new Object[0];
    // With no column recorded, the first sort request on any column differs from it and so starts
    // ascending.
    miLastSortedColumn = EMPTY_SORTED_COLUMN;
    mbNextSortKind = ASCENDING_SORT;
  }

  /**
   * DataChangeStableに登録されDataChangeStableから通知を受け取った際、
   * データの再セットを行います。<br>
   * DataChangeStableなどによるデータ追加、削除処理が行われた際、
   * テーブル表示データと固定データが同期しなくなるため、
   * データの再セットを行う必要があります。<br>
   *
   * @param stable 更新の対象となるDataChangeStable
   * @param parameter {@link lanvivan.client.exdevice.event.DataChangeStable#getChangeStatus() DataChangeStable.getChangeStatus()}で
   *                  取得されるオブジェクト
   */
  public synchronized void updateData(DataChangeStable stable, Object parameter) {
    
    GuidanceManager manager = GuidanceManager.getInstance();
    if (parameter instanceof PairSettingDialogInitializeStatus) {
      // Initialization replaces the headings with four localized labels from GuidanceManager and
      // empties both row arrays; a structure-changed event rather than a data event is needed
      // because the column count goes from zero after construction to four.
      marrColumnNameArray = new String[MAX_COLUMNINDEX];
      marrColumnNameArray[COLUMN_PRIMARYVOLUME] = 
        manager.getFieldValue("STRING_LBL_PRIMARYVOLUME");
      marrColumnNameArray[COLUMN_CAPACITY] = 
        manager.getFieldValue("STRING_LBL_CAPACITY");
      marrColumnNameArray[COLUMN_SECONDARYVOLUME] = 
        manager.getFieldValue("STRING_LBL_SECONDARYVOLUME");
      marrColumnNameArray[COLUMN_EMULATIONTYPE] = 
        manager.getFieldValue("STRING_LBL_EMULATIONTYPE");
      marrObjectArray = new Object[0][];
      marrRowObject = new Object[0];
      miLastSortedColumn = EMPTY_SORTED_COLUMN;
      mbNextSortKind = ASCENDING_SORT;
      this.fireTableStructureChanged();
    }
    else if (parameter instanceof PairSettingAddPresetStatus) {
      int iFirstRow;
      int iLastRow;
      PresetData[] adds = 
        ((PairSettingAddPresetStatus) parameter).getAddedDatas();
      if (adds != null) {
        // iLastRow starts at the row count and only shrinks to the smallest matched row, while
        // iFirstRow starts at 0 and only grows to the largest, so together they bound every row
        // touched.
        int dataCount = this.getRowCount();
        iFirstRow = 0;
        iLastRow = dataCount;
        // Arrays.asList gives a list view over the current row-object array, so indexOf finds the
        // row whose stored volume equals the added preset's original volume.
        List rowObjectList = Arrays.asList(marrRowObject); 
        for (int i = 0; i < adds.length; i++) {
          PresetData data = adds[i];
          if (data instanceof MigrationVolume) {
            MigrationVolume original = (MigrationVolume) data;
            // A preset whose original is not among the displayed rows gives -1 and is skipped.
            int row = rowObjectList.indexOf(original.getOriginal());
            if (row != -1) {
              if (iLastRow > row) {
                iLastRow = row;
              }
              if (iFirstRow < row) {
                iFirstRow = row;
              }
              this.getValueFromRowAt(row);
              MigrationVolume setting = original.getTargetVolume();
              String to = null;
              if (setting == null) {
                to = manager.getFieldValue("STRING_DAT_NONEDATASHORT");
              }
              else {
                to = MigrationUtilities.createCULDEVForDisplay(
                  setting.getCu(), setting.getLdev(), setting.isExternal(), 
                  setting.isVVol());
              }
              // Only the secondary-volume cell is rewritten; the row keeps its place and its other
              // cells, and shows the placeholder text when the preset has no target volume.
              marrObjectArray[row][COLUMN_SECONDARYVOLUME] = to;
            }
          }
        }
        // The event fires only if some row matched; for example, matches at rows 5 and 2 of 10
        // leave iLastRow 2 and iFirstRow 5, giving fireTableRowsUpdated(2, 5), while no match
        // leaves iLastRow at 10 and nothing fires.
        if (iLastRow < dataCount) {
          this.fireTableRowsUpdated(iLastRow, iFirstRow);
        }
      }
    }
    else if (parameter instanceof PairSettingRetrieveVolumeStatus) {
      // A retrieval rebuilds both arrays at the list's size, so the row order is the list's
      // iteration order and the volume list must not be null.
      List volumes = 
        ((PairSettingRetrieveVolumeStatus) parameter).getVolumeList();
      int rowCount = volumes.size();
      marrObjectArray = new Object[rowCount][MAX_COLUMNINDEX];
      marrRowObject = new Object[rowCount];
      int row = 0;
      for (Iterator itr = volumes.iterator(); itr.hasNext();) {
        MigrationVolume volume = (MigrationVolume) itr.next();
        String primary = null;
        String to = null;
        primary = MigrationUtilities.createCULDEVForDisplay(
            volume.getCu(), volume.getLdev(), volume.isExternal(), 
            volume.isVVol());
        String type = volume.getEmulationType();
        String capacity = MigrationUtilities.convertToStringCapacity(
          volume.getCapacity());
        MigrationVolume setting = volume.getTargetVolume();
        if (setting == null) {
          to = manager.getFieldValue("STRING_DAT_NONEDATASHORT");
        }
        else {
          to = MigrationUtilities.createCULDEVForDisplay(
            setting.getCu(), setting.getLdev(), setting.isExternal(),
            setting.isVVol());
        }
        // Each row writes the display strings into the cell array and the volume itself into the
        // row-object array at the same index, which getValueFromRowAt relies on.
        marrObjectArray[row][COLUMN_PRIMARYVOLUME] = primary;
        marrObjectArray[row][COLUMN_EMULATIONTYPE] = type;
        marrObjectArray[row][COLUMN_CAPACITY] = capacity;
        marrObjectArray[row][COLUMN_SECONDARYVOLUME] = to;
        marrRowObject[row] = volume;
        row = row + 1;
      }
      // New data drops the previous sort state, so the next sort request on any column starts
      // ascending.
      miLastSortedColumn = EMPTY_SORTED_COLUMN;
      mbNextSortKind = ASCENDING_SORT;
      this.fireTableDataChanged();
    }
    else if (parameter instanceof SortRequestStatus) {
      // The sort reorders the arrays in place, then a full data-changed event repaints every row.
      this.createSortedViewData((SortRequestStatus) parameter);
      this.fireTableDataChanged();
    }
  }

  /**
   * 行数を返します。
   *
   * @return 現在表示している行数
   */
  public synchronized int getRowCount() {
    // Rows are counted from the cell array, which stays empty until a retrieval arrives.
    return marrObjectArray.length;
  }

  /**
   * カラム数を返します。
   *
   * @return 現在表示しているカラム数
   */
  public synchronized int getColumnCount() {
    return marrColumnNameArray.length;
  }

  
  /**
   * 指定した行の、指定した列の情報を返します。<br>
   * このメソッドは、セルレンダラ、エディタ〔編集時に使用するセルコンポーネント〕から呼び出されます。
   *
   * @param row 行インデックス
   * @param column カラムインデックス
   * @return 指定した行の、指定した列の情報
   */
  public synchronized Object getValueAt(int row, int column) {
    return (marrObjectArray[row])[column];    
  }
  
  /**
   * 指定したカラムインデックスのカラム名を返します。
   *
   * @param column カラムインデックス
   * @return 指定したカラムインデックスのカラム名
   */
  public synchronized String getColumnName(int column) {
    String name = null;
    if (marrColumnNameArray != null) {
      name = marrColumnNameArray[column];
    }
    return name;    
  }
  
  /**
   * 指定した行に格納しているオブジェクトを返します。
   *
   * @param row 行インデックス
   * @return 指定した行に格納しているオブジェクト
   */
  public Object getValueFromRowAt(int row) {
    Object value = null;
    if (marrRowObject != null) {
      // Returns the source object for a row in the current, possibly sorted, order; unlike the
      // other accessors it is not synchronized.
      value = marrRowObject[row];
    }
    return value;
  }
  
  /**
   * 指定したカラムインデックスから、適切なDataSorterを選択します。
   *
   * @param columnIndex カラムインデックス
   * @return 適切なDataSorterを選択します。
   */
  private DataSorter createDataSorterFromColumnIndex(int columnIndex) {
    DataSorter sorter = null;
    // The capacity column, whose cells hold strings built by convertToStringCapacity, is sorted
    // with NumericalDivisionDataSorter; every other column uses DefaultDataSorter.
    switch (columnIndex) {
      case COLUMN_CAPACITY:
        sorter = new NumericalDivisionDataSorter();
        break;
      default:
        sorter = new DefaultDataSorter();
        break;
    }
    return sorter;
  }
  
  /**
   * 指定したステータスの情報をもとにテーブルのデータをソートします。
   *
   * @param status ソートのステータス
   */
  private void createSortedViewData(SortRequestStatus status) {
    int columnIndex = status.getRequestColumnIndex();
    // Repeating the last column flips the direction and a new column restarts at ascending: column
    // 1 then column 1 again sorts ascending then descending, and a following request on column 2
    // sorts ascending.
    if (columnIndex == miLastSortedColumn) {
      mbNextSortKind = !mbNextSortKind;
    }
    else {
      mbNextSortKind = ASCENDING_SORT;
    }
    miLastSortedColumn = columnIndex;
    if (marrObjectArray != null) {
      DataSorter sorter = 
        this.createDataSorterFromColumnIndex(miLastSortedColumn);
      
      int length = marrObjectArray.length;
      // Each row is added keyed by its cell in the sort column, carrying its cell array and row
      // object together so both arrays stay aligned after reordering.
      for (int i = 0; i < length; i++) {
        sorter.add(
          (marrObjectArray[i])[miLastSortedColumn], 
          new Object[] { marrObjectArray[i], marrRowObject[i] });
      }
      // The sorted list is read as ascending; the ascending branch writes it front to back into
      // the arrays, and the descending branch walks it from the end with a ListIterator.
      List dataList = sorter.getSortedDataList();
      DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);
      if (mbNextSortKind) {
        DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
        int i = 0;
        for (Iterator itr = dataList.iterator(); itr.hasNext();) {
          Object[] dataObjects = (Object[]) itr.next();
          marrObjectArray[i] = (Object[]) dataObjects[0];
          marrRowObject[i] = dataObjects[1];
          i = i + 1;
        }
      }
      else {
        DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
        int i = 0;
        ListIterator itr = dataList.listIterator(dataList.size());
        while(itr.hasPrevious()) {
          Object[] objects = (Object[]) itr.previous();
          marrObjectArray[i] = (Object[]) objects[0];
          marrRowObject[i] = objects[1];
          i = i + 1;
        }
      }
    }
  }
}
