/*
 * Builds the rows of a six-column table of port group, port, host group, host mode, type and
 * timeout for a set of entries, and holds that table's column headers, widths, horizontal
 * alignments and display order. Cells are assembled in a fixed logical column order given by the
 * INDEX_ constants. They are then rearranged into display order through m_iDisplayOrders, which
 * also maps widths and alignments between display and logical positions. Widths, alignments and
 * display order are static, so every instance shares them and a change made through one instance
 * is seen by all. Sorting rebuilds the rows from the data control and orders them by one displayed
 * column.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JLabel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyHostGroup;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class PresetModifyTableData extends RJECopyAbsTableData {
  public static final int DUMMY_INDEX    = -1;
  public static final int INDEX_PORTGROUP = 0;
  public static final int INDEX_PORT     = 1;
  public static final int INDEX_HOSTGROUP = 2;
  public static final int INDEX_HOSTMODE  = 3;
  public static final int INDEX_TYPE   = 4;
  public static final int INDEX_TIMEOUT  = 5;
  public static final int INDEX_MAX      = 6;
  
  /**
   * Entries given to the constructor; getTableItem resolves each entry's index through the data
   * control. Stays null when the data is not an RJECopyBaseItem array.
   */
  RJECopyBaseItem[] tableItem = null;
  /**
   * Maps display position to logical column: display position j shows logical column
   * m_iDisplayOrders[j]. With the default {0,1,2,3,5,4}, timeout (5) is shown before type (4).
   */
  private static int[] m_iDisplayOrders = { 0, 1, 2, 3, 5, 4 };
  /**
   * Widths are kept in logical column order and reordered on the way out, so with the default
   * order the displayed widths are 141, 170, 120, 120, 150, 170.
   */
  private static int[] m_iHeaderMargin = {
    141, 170, 120, 120, 170, 150
  };
  /**
   * Header texts in logical order, looked up by resource number once when the class loads;
   * getIndexForColumnName matches displayed header names against this array.
   */
  private static String[] m_strHeaders = {
    RJECopyDefine.getString(10001),
    RJECopyDefine.getString(14002),
    RJECopyDefine.getString(14003),
    RJECopyDefine.getString(11001),
    RJECopyDefine.getString(11002),
    RJECopyDefine.getString(11003),
  };
  /**
   * Alignments in logical order; getTableItem applies them to every cell whose text is not the
   * placeholder.
   */
  private static int[] m_iHorizontalAlignments = {
    2, 0, 2,
    0, 0, 0
  };
  
  public PresetModifyTableData (Object obj) {
    super(obj);
    // A ClassCastException leaves tableItem null instead of failing construction.
    try {
      tableItem = (RJECopyBaseItem[])getData();
    }
    catch (ClassCastException ex) {
      tableItem = null;
    }
  }
  
  /**
   * テーブル用 TableModelを取得します。
   *
   * @return テーブル用 TableModel
   */
  public RJECopyBaseTableModel getTableModel() {
    int nSize;
    String[] strColumns;
    
    // Headers are produced in display order: column i gets m_strHeaders[m_iDisplayOrders[i]], so
    // the model has one column per display-order entry.
    nSize = m_iDisplayOrders.length;
    strColumns = new String[ nSize ];
    for(int i=0; i < nSize; i++) {
      strColumns[i] = m_strHeaders[ m_iDisplayOrders[i] ];
    }
    
    return new RJECopyBaseTableModel(strColumns);
  }

  /**
   * 列幅を取得します。
   *
   * @return 列幅
   */
  protected int[] getAllColumnMargin() {
    return m_iHeaderMargin;
  }

  /**
   * Replaces the shared width array by reference, which affects every instance.
   */
  protected void setAllColumnMargin(int[] iMargins) {
    m_iHeaderMargin = iMargins;
  }
  
  /**
   * 
   * 画面表示される列の順番に列幅を取得します。
   * 返されるサイズは、ヘッダの横幅、画面表示順番に同期するようにしてください。
   *
   * @return 列幅
   */
  public int[] getAllDisplayColumnMargin() {
    int nSize;
    int[] iMargins;
    
    nSize = m_iDisplayOrders.length;
    iMargins = new int[ nSize ];
    for(int i=0; i < nSize; i++) {
      iMargins[i] = m_iHeaderMargin[ m_iDisplayOrders[i] ];
    }
    
    return iMargins;
  }
  
  /**
   * Restores the details originated in the getAllDisplayColumnMargin method call.
   */
  public void setAllDisplayColumnMargin( int[] iMargins )   {      
     // Inverse of getAllDisplayColumnMargin: display width i is stored at logical slot
     // m_iDisplayOrders[i]. With the default order, iMargins[4] goes to logical slot 5 (timeout)
     // and iMargins[5] to slot 4 (type).
     int nSize = iMargins.length;
     for ( int i = 0; i < nSize; i++ )
            m_iHeaderMargin[m_iDisplayOrders[i] ] = iMargins[i];         
  }

  public int getIndexForColumnName( String colName )   {    
        // Linear search returning the logical index of the first header equal to colName, or -1
        // when none matches; colName must not be null because equals is called on it.
        int index = -1;

        for ( int i = 0, intSize = m_strHeaders.length; i < intSize; i++ )    {        
            if ( colName.equals( m_strHeaders[i] ))    {           
                index = i;
                break;
            }
        }

        return index;
  }

  /**
   * 列の表示順序を設定します。
   * 空の配列の場合は設定しません。
   *
   * @param displayOrders 画面表示順序
   */
  public void setDisplayOrders( int[] displayOrders )   {      
      // An empty array is ignored so the column count never drops to zero; a non-empty array is
      // kept by reference and shared by all instances.
      if ( displayOrders.length != 0 )    {        
          m_iDisplayOrders = displayOrders;
      }
  }
  
  /**
   * 指定位置の列幅を取得します。
   *
   * @param pos 列位置
   * @return 列幅
   */
  protected int getColumnMargin( int pos ){
    return m_iHeaderMargin[pos];
  }
  
  /**
   * テーブルのアイテムを取得します。
   *
   * @return テーブルアイテム
   */
  public RJECopyBaseCellItem[][] getTableItem() {
    
    // Each row is built in logical order and is reordered into display order only by
    // convertOrdersData at the end.
    RJECopyDataControl eCopyDataCtl = RJECopyDefine.getECopyDataCtl();
    RJECopyPortGroupCellItem[][] tableItems = new RJECopyPortGroupCellItem[0][0];
    RJECopyIndex[] index = new RJECopyIndex[this.tableItem.length];
    
    // Row iRow of the result corresponds to tableItem[iRow].
    for( int i=0; i<this.tableItem.length; i++ ){
      index[i] = this.tableItem[i].getIndex();
    }
    
    if( index != null ) {
      tableItems = new RJECopyPortGroupCellItem[index.length][];
      
      for( int iRow=0; iRow < tableItems.length; iRow++ ) {
        RJECopyIndex idx = index[iRow];
        
        RJECopyPortGroupCellItem[] strItem = new RJECopyPortGroupCellItem[INDEX_MAX];

        int pgid, pid, hgid;
        int timeout = 0;
        boolean modify = false;

        pgid = eCopyDataCtl.getPortGroupId(idx);
        pid  = idx.getPid();
        hgid = idx.getHgid();

        eCopyDataCtl.getPortInfo(idx);
        RJECopyHostGroup hgInfo = eCopyDataCtl.getHostGroupInfo(idx);
        // Without host group info, the row's timeout stays 0 and the row is marked unmodified.
        if( hgInfo != null ){
          timeout = hgInfo.getTimeout();
          modify = hgInfo.isModified();
        }
        
        // Cells whose text is exactly resource 14004 are treated as placeholders and centred
        // instead of taking the column's alignment.
        String strDummy = RJECopyDefine.getString( 14004 );

        String strItemPortgroup=eCopyDataCtl.getPortGroupName(idx);   
        // Every cell in the row carries the same port group, port, host group, timeout and
        // modified values, so any single cell can identify its row; getSortedTableItem reads the
        // timeout from the first cell.
        strItem[INDEX_PORTGROUP] = new RJECopyPortGroupCellItem(strItemPortgroup);
        if( strItemPortgroup.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORTGROUP)); 
        }
        
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORTGROUP]).setModifyData(modify);

        String strItemPort=eCopyDataCtl.getPresetPortName(idx);
        strItem[INDEX_PORT]=new RJECopyPortGroupCellItem(strItemPort);
        if( strItemPort.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORT));
        }
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_PORT]).setModifyData(modify);

        String strItemHG=eCopyDataCtl.getHostGroupName(idx);
        strItem[INDEX_HOSTGROUP] = new RJECopyPortGroupCellItem(strItemHG);
        if( strItemHG.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTGROUP));
        }
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTGROUP]).setModifyData(modify);

        String strItemHD=eCopyDataCtl.getHostModeStr(idx);
        strItem[INDEX_HOSTMODE]=new RJECopyPortGroupCellItem(strItemHD);
        if( strItemHD.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTMODE));
        }
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_HOSTMODE]).setModifyData(modify);

        String strItemTY=eCopyDataCtl.getPortAttributeName(idx);
        strItem[INDEX_TYPE]=new RJECopyPortGroupCellItem(strItemTY);
        if( strItemTY.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TYPE));
        }
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TYPE]).setModifyData(modify);

        String strItemTO=eCopyDataCtl.getTimeoutStr(idx);
        strItem[INDEX_TIMEOUT]=new RJECopyPortGroupCellItem(strItemTO);
        if( strItemTO.equals(strDummy)){
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setItemHorizontalAlignment(JLabel.CENTER);
        }else{
             ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TIMEOUT));
        }
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setPortGroupID(pgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setPortID(pid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setHostGroupID(hgid);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setTimeout(timeout);
        ((RJECopyPortGroupCellItem)strItem[INDEX_TIMEOUT]).setModifyData(modify);

        tableItems[iRow] = strItem;
      }
    }
    return convertOrdersData(tableItems);
  }
  
  /**
   * ソート済みのテーブルアイテムを取得します。
   *
   * @param iIndex テーブルインデックス
   * @param iMode ソートモード
   * @return ソート済みのテーブルアイテム
   */
  public RJECopyBaseCellItem[][] getSortedTableItem( int iIndex, int iMode ) {
    int i, iLen, iLen2;

    // Rows are rebuilt from the data control on each call, not taken from the table currently
    // shown.
    RJECopyBaseCellItem[][] tableItems = getTableItem(); 
    RJECopyBaseCellItem[][] sortedItem = tableItems;

    if( tableItems == null || tableItems.length == 0 ) return sortedItem;
    
    RJECopyObjectSorter    sorter = new RJECopyObjectSorter();
    boolean numberSortMode = false;
    iLen  = tableItems.length;
    iLen2 = tableItems[0].length;
    for( i = 0; i < iLen; i++ ) {
      RJECopyBaseCellItem[] baseItem = tableItems[i];
      Object obj;
      // iIndex is a display position, because getTableItem returns rows already in display order;
      // m_iDisplayOrders[iIndex] gives the logical column. For timeout, the key is the integer
      // timeout held in the row's first cell rather than the cell itself, sorted in number mode
      // below.
      if ( m_iDisplayOrders[iIndex] == INDEX_TIMEOUT) {
        obj = new Integer ( baseItem[0].getTimeout() );
      }else{
        obj = baseItem[iIndex];
      }
      
      // Each row is added with its key, so the sorter hands back whole rows in key order.
      sorter.add( obj, baseItem );
    }
    
    if ( m_iDisplayOrders[iIndex] == INDEX_TIMEOUT ) {
        numberSortMode = true;
    }
    
    sorter.setSortMode( iMode );
    sorter.setNumberSortMode( numberSortMode );
    sorter.sort();
    
    iLen = sorter.size();
    // Allocated with the original column count; each row slot is then replaced by the row array
    // taken from the sorter.
    sortedItem = new RJECopyBaseCellItem[iLen][iLen2];
    for( i = 0; i < sortedItem.length; i++){
        sortedItem[i] = (RJECopyBaseCellItem[])sorter.get(i);
    }

    return sortedItem;
  }
  
  /**
   * 
   *  Convert RJECopyBaseCellItem object[][] data to proper order.
   * 
   *  Attention)
   *  This method assumes TableData design class of printing orders and DB records are same.
   *  In case of having different order, another convertion method should be implemented.
   *  Ex) 
   *  print order : { name, ids, status, rid,   ldevs,  ldefs  }
   *  db order :    { name, id,  rid,    ldefs, ldevs, status }
   *  
   * @param input RJECopyBaseCellItem[][] data
   * @return RJECopyBaseCellItem[][] converted data
   */  
  private RJECopyBaseCellItem[][] convertOrdersData( RJECopyBaseCellItem[][] input ) {
      RJECopyDefine.putEventLog( "PGTablePanel", "call convertOrdersData( )" );
      int dataSize = input.length;
      int colSize = m_iDisplayOrders.length;
      RJECopyBaseCellItem[][] result = new RJECopyBaseCellItem[dataSize][colSize];
      
      for ( int i = 0; i < dataSize; i++) {
          result[i] = new RJECopyBaseCellItem[colSize];
          for( int j = 0; j < colSize; j++) {
              // Example with the default order: result column 4 takes input column 5 (timeout),
              // and result column 5 takes input column 4 (type).
              result[i][j] = input[i][m_iDisplayOrders[j]];
          }
      }      
      return result;
  }
  
  /**
   * 水平方向の表示位置を取得します。
   *
   * @return 表示位置
   */
  public int[] getAllHorizontalAlignment() {
    return m_iHorizontalAlignments;
  }
  
  /**
   * 水平方向の表示位置を取得します。
   *
   * @param iIndex テーブルインデックス
   * @return 表示位置
   */
  public int getHorizontalAlignment( int iIndex ) {
    // iIndex is a logical column index, as getTableItem passes it with the INDEX_ constants.
    return m_iHorizontalAlignments[iIndex];
  }

  /**
   * 画面表示順序通りの水平方向の表示位置を設定します。
   *
   * @param iHorizontalAlignments 表示位置
   */
  public void setAllHorizontalAlignment(int[] iHorizontalAlignments) {
      
    for (int i = 0, iLen = iHorizontalAlignments.length; i < iLen; i++) {
        // Input is in display order: value i is stored at logical slot m_iDisplayOrders[i] of the
        // shared array.
        m_iHorizontalAlignments[ m_iDisplayOrders[i] ] = iHorizontalAlignments[i];
    }
  }
 }
