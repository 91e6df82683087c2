/*
 * Shows paged table data of at most 8192 rows per page, keeping the data source, the current page
 * number and the last sort column and mode. makeTable with a data object clamps the page, fetches
 * that page's rows and resets the sort state. makeTable with rows rebuilds the model, column
 * widths and a row-number column from the stored data. Header clicks sort through the data object,
 * switching between sort modes 0 and 1, and saved widths and column order are written back to it.
 * A data object must therefore have been passed in before these are used.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public abstract class RJECopyAbsPagingTablePanel extends RJECopyAbsTablePanel {

  /**
   * 1ページに表示する最大行数
   */
  public static final int MAX_DISPLAYED_ROWS = 8 * 1024;

  protected static final int PAGE_PREVIOUS = 1;
  protected static final int PAGE_NEXT     = 2;
  
  /**
   * Logical column index and mode of the last sort; -1 means no sort yet, so the first click on
   * any column uses mode 0.
   */
  private int miSortIndex = -1;
  private int miSortMode  = 0;
  
  /* *
   * 現在TableModelの生成に用いているデータ
   * */
  private RJECopyAbsPagingTableData matdTableData;
  
  /* *
   * 現在表示しているPage番号
   * */
  private int miDisplayedPage;

  /**
   *
   *  指定方向にページを移動します。
   *  MAX_DISPLAYED_ROWSを上限にデータ件数を分割して表示します。
   * 
   * @param direction 移動方向
   */  
  protected void doPageControl( int direction  ) {
    
    // The page is changed here without a bounds check; callers consult hasPreviousPage or
    // hasNextPage first.
    if ( direction == PAGE_PREVIOUS ) {
      miDisplayedPage--;
    }
    else if ( direction == PAGE_NEXT ) {
      miDisplayedPage++;
    }
   
    makeTable(matdTableData);
    
  }
  
  /**
   * テーブルを作成します。
   *
   * @param atd テーブルデータ
   */
  public void makeTable( RJECopyAbsTableData atd ) {
    // Only paging data is accepted; any other table data raises a RuntimeException.
    if ( atd instanceof RJECopyAbsPagingTableData ) {     
      
      matdTableData = (RJECopyAbsPagingTableData) atd;
      
      // Page out of range.
      if ( matdTableData.getTotalDataCount() <= miDisplayedPage * MAX_DISPLAYED_ROWS ){
        // Example: with 8192 items, page 0 is kept (8192 <= 0 is false), and page 1 is reset
        // (8192 <= 8192).
        miDisplayedPage = 0;
      }
      RJECopyBaseCellItem[][] items = 
        matdTableData.getTableItem( MAX_DISPLAYED_ROWS, miDisplayedPage );
      
      // Rows of a newly fetched page are unsorted, so the sort state is cleared and the next
      // header click starts from mode 0.
      miSortIndex = -1;
      miSortMode  = 0;
                  
      makeTable( items );  
    }
    else {
      throw new RuntimeException( "Unsupported Data Class. [" + atd.getClass() + "]" );
    }

  }
  
  public void makeTable( RJECopyBaseCellItem[][] items ) {
    
    // Does nothing until paging data has been set. A fresh model from the data object replaces the
    // old one, so rows from an earlier page are never kept.
    if ( matdTableData != null ) {
      RJECopyTable table = getTable();
      RJECopyBaseTableModel tableModel = matdTableData.getTableModel();

      table.setModel( tableModel );
   
      //レコードを追加
      if (items != null) {
        for (int intRow=0; intRow<items.length; intRow++) {
          tableModel.addRow((RJECopyBaseCellItem[])items[intRow]);
        }
      }
   
      //カラムサイズをセット
      table.setColumnMargin(matdTableData.getAllDisplayColumnMargin());
      
      //行の番号を設定
      JTable rowTable = table.getRowTable();

      if ( rowTable != null ) {
        String strNo = RJECopyDefine.getString(6017);
        Object[] strNos = {strNo};
        RJECopyBaseTableModel nmdm = new RJECopyBaseTableModel(strNos);
        rowTable.setModel(nmdm);
        // Row numbers start at 0, and each number cell copies the modified flag of its row's first
        // cell, so changed rows are also marked in the number column.
        for( int i=0; items != null && i < items.length; i++ ) {
          if ( rowTable != null ) {
            boolean modify=false;
            modify = items[i][0].isModifyData();
            RJECopyBaseCellItem cellItem = new RJECopyBaseCellItem(Integer.toString(i ));
            cellItem.setModifyData(modify);
            nmdm.addRow(new RJECopyBaseCellItem[] { cellItem });
          }
        }
      }
      
    }
  }
  
  /**
   * テーブルのヘッダをクリックしたときの処理を行います。
   * データ種別ごとに適しているソートを実現します。
   * データ又は、データを表示しているテーブルを変更しない場合は、
   * 再描画を行わない。<BR>
   *
   * 代表的なデータ種別
   *  ・String  中身が文字列
   *  ・Integer 中身が数値
   *  ・String+Number Name(1)のように末尾に連番がついているもの
   *  ・IP Address
   *  ・WWN
   *
   * @param event MouseEvent
   */
  public void onHeaderClicked(final MouseEvent event) {
    if( event.getModifiers() == 506 ) return;
    
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    RJECopyDefine.putEventLog( "AbsTablePanel", "Header Clicked." );

    RJECopyTable table = getTable();
    // The table stays disabled and the wait cursor is shown until sorting and rebuilding finish.
    table.setEnabled( false );
    TableColumnModel colModel = table.getColumnModel();
    int    xPos = event.getX();
    event.getY();
    int    col  = colModel.getColumnIndexAtX( xPos );
    // Model column under the click; -1 when the click falls outside every column, in which case
    // nothing is sorted.
    int    idx  = table.convertColumnIndexToModel( col );

    if(idx != -1) {
      int sortMode = 0;
      String colName = colModel.getColumn( col ).getHeaderValue().toString();
      // The logical index matched by header text identifies the column for the toggle check even
      // after columns are reordered.
      int sortIndex  = matdTableData.getIndexForColumnName( colName );
      RJECopyDefine.putEventLog( "AbsTablePanel", "xPos = " +
          xPos + "  index = " + idx + "  Name = " + colName + " Sort Index = " + miSortIndex);
      
      // The mode toggles only on repeated clicks of the same column. The first click gives mode 0,
      // the second 1 and the third 0 again; clicking another column restarts at 0.
      if(sortIndex == miSortIndex && miSortMode == 0 ) {
        sortMode = 1;
      }
      
      // idx is a position in the model, whose columns are in display order, matching what
      // getSortedTableItem expects.
      RJECopyBaseCellItem[][] items = matdTableData.getSortedTableItem( idx, sortMode );
      makeTable( items );
      // The sort state is recorded after the rebuild, because makeTable(items) does not touch it.
      miSortIndex = sortIndex;
      miSortMode  = sortMode;
    }
    
    table.setEnabled( true );
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  
  /**
   * 現在表示しているページを取得します。
   *
   * @return int 表示ページ
   */  
  public final int getDisplayedPage() {
    return miDisplayedPage;
  }
  
  /**
   * 該当リソースTotalデータ件数を取得します。
   *
   * @return int Totalデータ件数
   */  
  public final int getTotalDataCount() {
    return matdTableData.getTotalDataCount();
  }
  
  /**
   * 現在表示しているページの前にページがあるか、確認します。
   *
   * @return boolean 前ページがある場合:true / ない場合:false
   */
  public final boolean hasPreviousPage() {
    return miDisplayedPage > 0 ? true : false;
  }
  
  /**
   * 現在表示しているページの次にページがあるか、確認します。
   *
   * @return boolean 次ページがある場合:true / ない場合:false
   */
  public final boolean hasNextPage() {
    // Example: on page 0 the test is 8192 < total, so a next page is reported only when there are
    // at least 8193 items.
    return ( miDisplayedPage * MAX_DISPLAYED_ROWS ) + MAX_DISPLAYED_ROWS < 
           matdTableData.getTotalDataCount() ? true : false;
  }

    /**
     * Saves the margins.
     */
    protected void saveColumnMargins()  {       
        super.saveColumnMargins();
        
        // Widths are read in view column order and stored through setAllDisplayColumnMargin, which
        // maps them to logical slots using the display order held at that moment.
        if ( matdTableData != null )    {
            TableColumnModel columnModel = getTable().getColumnModel();
            int columnCount = columnModel.getColumnCount();
            int[] iMargins = new int[columnCount];
            
            for ( int i = 0; i < columnCount; i++ ) {
                iMargins[i] = columnModel.getColumn( i ).getWidth();
            }
            
            matdTableData.setAllDisplayColumnMargin(iMargins);
        }   
    }
 

    protected void saveDisplayOrders()  {
        super.saveDisplayOrders();

        RJECopyTable table = getTable();
        JTableHeader tableHeader = table.getTableHeader();

        // Column order is saved only when the header allows dragging columns. Each view column is
        // recorded as the logical index of its header text, or -1 when the text matches no header.
        if ( tableHeader != null && tableHeader.getReorderingAllowed() )    {
            TableColumnModel columnModel = table.getColumnModel();
            int columnCount = columnModel.getColumnCount();
            int[] displayOrders = new int[columnCount];
            
            for ( int i = 0; i < columnCount; i++ ) {
                String colName = columnModel.getColumn( i ).getHeaderValue().toString();
                int sortIndex  = matdTableData.getIndexForColumnName( colName );
                displayOrders[i] = sortIndex;
            }
            
            matdTableData.setDisplayOrders( displayOrders );
        }
    }  
  
}
