/*
 * Loads the registration entries of one port group and turns them into pages of table cells. The
 * constructor fetches the entries once from the data control, using the port group ID of the item
 * it is given. getTableItem slices a page from that list and builds a five-cell row per entry in
 * internal column order, then reorders the cells by m_iDisplayOrders. getSortedTableItem rebuilds
 * the last requested page and sorts its rows by one column. The header, margin, alignment and
 * order arrays are static, so every setter here changes them for all instances.
 */
package lanvivan.client.ecopy.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

/**
 * ポートグループ登録の設定表のデータを管理するクラス
 *
 */
public class RJECopyConstructPresetTableData extends RJECopyAbsPagingTableData {
    // 列インデックス 

    /**
     * 列インデックス(無し)<br>
     */
    public static final int DUMMY_INDEX               = -1; 
    /**
     * 列インデックス(Port)<br>
     */
    public static final int INDEX_PORT               = 0; 
    /**
     * 列インデックス(HostGroup)<br>
     */
    public static final int INDEX_HOSTGROUP         = 1; 
    /**
     * 列インデックス(HostMode)<br>
     */
    public static final int INDEX_HOSTMODE          = 2; 
    /**
     * 列インデックス(Type)<br>
     */
    public static final int INDEX_TYPE               = 3; 
    /**
     * 列インデックス(Speed)<br>
     */
    public static final int INDEX_SPEED              = 4; 
    /**
     * 列インデックス(列数)<br>
     */
    public static final int INDEX_MAX              = 5;

    /**
     * 列順番<br>
     */
    private static int[] m_iDisplayOrders  = { INDEX_PORT,
                                                INDEX_HOSTGROUP,
                                                INDEX_HOSTMODE,
                                                INDEX_TYPE,
                                                INDEX_SPEED};


    /**
     * ヘッダマージン<br>
     */
    private static int[] m_iHeaderMargin  = {     160,
                                                    100,
                                                    100,
                                                    100,
                                                    92};

    /**
     * ヘッダタイトル<br>
     */
    private static String[] m_strHeaders  = { RJECopyDefine.getString(14002),
                                               RJECopyDefine.getString(14003),
                                               RJECopyDefine.getString(11001),
                                               RJECopyDefine.getString(11002),
                                               RJECopyDefine.getString(11004)};
    
    
    /**
     * ヘッダ列水平アライメント<br>
     */
    private static int[] m_iHorizontalAlignments
            = {     JLabel.LEFT,
                    JLabel.LEFT,
                    JLabel.CENTER,
                    JLabel.CENTER,
                    JLabel.CENTER};

    /**
     * 表示対象のデータ一覧<br>
     */
    private List mlstDataList;

    /**
     * 現在のページの表示件数<br>
     */
    private int miDisplayCount;

    /**
     * 現在のページ番号<br>
     */
    private int miCurrentPage;

    /**
     * 現在のページの1ページの最大表示件数<br>
     */
    private int miMaxDisplayed;
    
    /**.
        * コンストラクタ
        *
        * @param data
        */
    public RJECopyConstructPresetTableData(Object data) {

        super(data);

        // Only an RJECopyBaseItem produces rows; any other object, including null (instanceof is
        // false for null), leaves an empty list, so getTotalDataCount returns 0 and getTableItem
        // returns no rows.
        if(data instanceof RJECopyBaseItem) {

            RJECopyBaseItem selectedData = (RJECopyBaseItem) data;
            int iPGId = selectedData.getPortGroupID();
            mlstDataList = new ArrayList();

            // ポートグループ登録のデータ取得
            RJECopyIndex[] intData
                        =   RJECopyDefine.getECopyDataCtl()
                                .getFixedPortGroupEntryList(iPGId);

            // Entries are copied in the order the data control returns them; that order is the
            // unsorted row order getTableItem pages through.
            for(int i=0; i<intData.length; i++) {

                mlstDataList.add(intData[i]);
            }
        }
        else {

            mlstDataList = new ArrayList();
        }

        // Paging state stays 0 until getTableItem is called; getSortedTableItem rebuilds the page
        // from the page size and page number.
        miDisplayCount =   0;
        miCurrentPage     =   0;
        miMaxDisplayed    =   0;
    }
    
    /**
     * Each display position i gets the header of internal column m_iDisplayOrders[i], so the
     * model's columns match the cell order produced by convertOrdersData; with the default
     * identity order the headers come out as declared.
     */
    public RJECopyBaseTableModel getTableModel(){
        
        int iMax = m_iDisplayOrders.length;
        
        String[] strHeaders = new String[iMax];
        
        for(int i = 0; i < iMax; i++){
            
            strHeaders[i] = m_strHeaders[m_iDisplayOrders[i]];
        }
        
        return new RJECopyBaseTableModel(strHeaders);
    }
    
    

    /**
     * ヘッダマージンを返す。
     * @return 表示順にソートされているわけではない
     * @link setAllColumnMargin() getAllDisplayColumnMargin()getColumnMargin()
     */
    protected int[] getAllColumnMargin(){

        // Returns the shared static array itself, indexed by internal column rather than display
        // position, so changes made through it reach every instance.
        return ( m_iHeaderMargin );
    }

    /**
     * 全ヘッダマージン値を設定する。<br>
     *
     * @param iMarges ヘッダマージン
     */
    protected void setAllColumnMargin( int[] iMarges ){

        // Replaces the static array for every instance; getColumnMargin and
        // getAllDisplayColumnMargin index it by internal column, so it needs an entry for each
        // index used in m_iDisplayOrders.
        m_iHeaderMargin = iMarges;
    }

    /**
     * 設定順にソートされた、ヘッダマージン値を返す。
     * @return 設定順にソートされた全ヘッダマージン値
     * @see getAllColumnMargin() getColumnMargin()
     * @see setAllDisplayColumnMargin()
     */
    public int[] getAllDisplayColumnMargin(){

        // Maps each display position to its internal margin: with the default order the result is
        // {160,100,100,100,92}; with order {4,0,1,2,3} it would be {92,160,100,100,100}.
        int count    =  m_iDisplayOrders.length;
        int[] marges =  new int[count];

        for ( int i = 0; i < count; i++ ){

             marges[i] =  m_iHeaderMargin[ m_iDisplayOrders[i] ];
        }

        return ( marges );
    }

    /**
     * 設定順にソートされた、ヘッダマージン値を設定する。<br>
     * @param iMarges 設定順にソートされたヘッダマージン値
     * @see getAllColumnMargin() getColumnMargin()
     * @see getAllDisplayColumnMargin()
     */
    public void setAllDisplayColumnMargin( int[] iMarges ){

        // Inverse of getAllDisplayColumnMargin: each display-position value is written back to its
        // internal slot in the shared array, and an input longer than m_iDisplayOrders throws
        // ArrayIndexOutOfBoundsException.
        int count  =  iMarges.length;

        for(int i=0; i<count; i++ ){

            m_iHeaderMargin[ m_iDisplayOrders[i] ]  =  iMarges[i];
        }
    }

    /**
     * 引数で示されたカラム名が、カラム名リストの何番目にあるのかを返す。<br>
     * @param strColumnName カラム名
     * @return リスト中の座標値
     */
    public int getIndexForColumnName( String strColumnName ){

        // Searches headers in internal order, not display order, so the result is an INDEX_*
        // value; the first match wins if titles repeat, -1 means not found, and a null name throws
        // NullPointerException.
        int force       =  -1;
        int count     =   m_strHeaders.length;

        for ( int i = 0; i < count; i++ ){

            if ( strColumnName.equals(  m_strHeaders[i] ) ){

                force  =  i;
                break;
            }
        }

        return ( force );
    }

    /**
     * 表示順をデータが表示されているオブジェクトにセットする。<br>
     * @param displayOrder カラムのインデックスが【表示順】に設定された配列
     */
    public void setDisplayOrders( int[] displayOrder ){

        // An empty array is ignored and the current order kept; a null argument throws at the
        // length check.
        if (displayOrder.length == 0){

            return;
        }

        // データオブジェクトが保持する表示順にデータを保存
        m_iDisplayOrders  =   displayOrder;
    }

    /**
     * 引数で指定した列の、マージン値を返す
     * @param iColumnIndex 列インデックス
     * @return 列<i>iColumnIndex</i>のヘッダマージン
     */
    protected int getColumnMargin( int iColumnIndex ) {

        // Takes an internal column index, not a display position, and does no range check.
        return ( m_iHeaderMargin[iColumnIndex] );
    }

    /**
     * 指定ページの範囲のデータを取得
     * @param iMaxDisplayed 1ページの最大表示件数
     * @param iDisplayedPage 表示するページ番号
     * @return 指定ページの範囲のデータ
     */
    public RJECopyBaseCellItem[][]
                getTableItem(int iMaxDisplayed, int iDisplayedPage) {

        // Rows iStart..iEnd inclusive. Example: 23 entries, page size 10, page 2 gives iStart 20
        // and iEnd 29; 30 exceeds 23, so iEnd becomes 22 and miDisplayCount 3. With page size 0
        // (the state before any call) iEnd is -1 and no rows are taken; a page starting past the
        // end also yields none.
        int iTotalDataCount = getTotalDataCount();

        int iStart                   =   iDisplayedPage*iMaxDisplayed;
        int iEnd                     =   iStart+iMaxDisplayed-1;

      // Stored before slicing so that getSortedTableItem can rebuild exactly this page.
      miCurrentPage          =   iDisplayedPage;
      miMaxDisplayed         =   iMaxDisplayed;

        if(iEnd+1 > iTotalDataCount) {

            miDisplayCount   =   iTotalDataCount-iStart;
            iEnd                  =   iTotalDataCount-1;
        }
        else {

            miDisplayCount   =   iMaxDisplayed;
        }
        
    
        List<RJECopyIndex> lstData = new ArrayList();
        int iIdx = 0;
        for(int i=iStart; i<iEnd+1; i++) {
            iIdx = i;
            lstData.add((RJECopyIndex)mlstDataList.get(iIdx));
        }               

        // Stays a 0-row array when the held data is not an RJECopyBaseItem; convertOrdersData then
        // returns an empty array.
        RJECopyBaseCellItem[][] strObjArray  =   new RJECopyBaseCellItem[0][0];
        
        // 選択された【ポートグループ】を取得
        Object selectedData = getData();

        // Reads the same port group ID the constructor used, so every cell in the page is tagged
        // with it.
        if(selectedData instanceof RJECopyBaseItem) {

            // ポートグループID
            int iPGId    =   ((RJECopyBaseItem)selectedData).getPortGroupID();
            //Get Display Data
            RJECopyIndex[] eIndexAry
                        = (RJECopyIndex[])(lstData.toArray(new RJECopyIndex[0]));


            RJECopyDataControl oDataControl = RJECopyDefine.getECopyDataCtl();

            // Not Registered Port
            String noData = RJECopyDefine.getString(14004);

            // One row per page entry; each row is filled in internal INDEX_* order and reordered
            // only at the end.
            strObjArray = new RJECopyBaseCellItem[eIndexAry.length][];

            RJECopyPortGroupCellItem strObj = null;

            for(int i=0; i<eIndexAry.length; i++) {

                RJECopyIndex rIndex = eIndexAry[i];

                // Sized for all five internal columns regardless of m_iDisplayOrders, because
                // convertOrdersData picks columns from this full row.
                RJECopyPortGroupCellItem[] itemPortGroup = new RJECopyPortGroupCellItem[5];
                // 【ポート】ID
                int iPId = rIndex.getPid();
                // 【ホストグループ】ID
                int iHGId = rIndex.getHgid();
                // 【ポート】Attribute
                int iAttribute = oDataControl.getPortAttribute(rIndex);
                // 【ポート】Timeout
                int iTimeout       = oDataControl.getTimeout(rIndex);
                // Modified
                rIndex.isModified();

                // 【ポート】名
                String strPort = oDataControl.getPortName(rIndex);
                // A cell whose text equals the not-registered string is centered; otherwise it
                // takes the alignment of its internal column, so the LEFT columns (port, host
                // group) switch to CENTER for that placeholder.
                strObj = new RJECopyPortGroupCellItem( strPort );

                if ( strPort.equals(noData) ) {

                    strObj.setItemHorizontalAlignment( JLabel.CENTER );
                }
                else {

                    strObj.setItemHorizontalAlignment(
                            this.getHorizontalAlignment( INDEX_PORT ) );
                }

                // Every cell of a row carries the same port group, port, host group, attribute and
                // timeout values, so whichever column a consumer reads identifies the whole row.
                strObj.setPortGroupID( iPGId );
                strObj.setPortID(iPId);
                strObj.setHostGroupID(iHGId);
                strObj.setAttribute(iAttribute);
                strObj.setTimeout(iTimeout);

                itemPortGroup[INDEX_PORT] = strObj;

                // 【ホストグループ】名
                String strHostGroup
                            =   oDataControl.getHostGroupName(rIndex);
                strObj = new RJECopyPortGroupCellItem( strHostGroup );

                if ( strHostGroup.equals(noData) ) {

                    strObj.setItemHorizontalAlignment( JLabel.CENTER );
                }
                else {
                    strObj.setItemHorizontalAlignment(
                            this.getHorizontalAlignment( INDEX_HOSTGROUP ) );
                }
                strObj.setPortGroupID( iPGId );
                strObj.setPortID(iPId);
                strObj.setHostGroupID(iHGId);
                strObj.setAttribute(iAttribute);
                strObj.setTimeout(iTimeout);

                itemPortGroup[INDEX_HOSTGROUP] = strObj;

                // 【ホストモード】
                String strHostMode
                            =   oDataControl.getHostModeStr(rIndex);
                strObj = new RJECopyPortGroupCellItem( strHostMode );

                if ( strHostMode.equals( noData ) ) {

                    strObj.setItemHorizontalAlignment( JLabel.CENTER );
                }
                else {
                    strObj.setItemHorizontalAlignment(
                            getHorizontalAlignment( INDEX_HOSTMODE ) );
                }

                strObj.setPortGroupID( iPGId );
                strObj.setPortID(iPId);
                strObj.setHostGroupID(iHGId);
                strObj.setAttribute(iAttribute);
                strObj.setTimeout(iTimeout);

                itemPortGroup[INDEX_HOSTMODE] = strObj;

                // 【Type】(Initiator or Target or Disabale)
                String strType = oDataControl.getPortAttributeName(rIndex);
                strObj = new RJECopyPortGroupCellItem( strType );

                if ( strType.equals(noData) ) {

                    strObj.setItemHorizontalAlignment( JLabel.CENTER );
                }
                else {
                    strObj.setItemHorizontalAlignment(
                                getHorizontalAlignment( INDEX_TYPE ) );
                }

                strObj.setPortGroupID(iPGId);
                strObj.setPortID(iPId);
                strObj.setHostGroupID(iHGId);
                strObj.setAttribute(iAttribute);
                strObj.setTimeout(iTimeout);

                itemPortGroup[INDEX_TYPE] = strObj;

                // 【Speed】
                String strSpeed
                            =   oDataControl.getPortSpeedName(rIndex);
                strObj = new RJECopyPortGroupCellItem( strSpeed );

                if ( strSpeed.equals(noData) ) {

                    strObj.setItemHorizontalAlignment( JLabel.CENTER );
                }
                else {

                    strObj.setItemHorizontalAlignment(
                            getHorizontalAlignment( INDEX_SPEED ) );
                    
                }
                strObj.setPortGroupID( iPGId );
                strObj.setPortID(iPId);
                strObj.setHostGroupID(iHGId);
                strObj.setAttribute(iAttribute);
                strObj.setTimeout(iTimeout);
                
                itemPortGroup[INDEX_SPEED] = strObj;

                strObjArray[i]  =   itemPortGroup;
            }
        }

        // 表示の順に並べ替える
        strObjArray   = this.convertOrdersData( strObjArray );

        // Cells are now in display order, so column positions in the result follow
        // m_iDisplayOrders, not the INDEX_* constants.
        return ( strObjArray );
    }

    /**
     * 現在のページのデータを指定列でソートして取得
     * @param iColumnIndex ソートする列
     * @param iMode ソートモード
     * @return ソートされたデータ
     */
    public RJECopyBaseCellItem[][]
                getSortedTableItem(   int iColumnIndex,
                                              int iMode) {

        // Rows come back already in display order, so iColumnIndex is a display position. Before
        // any getTableItem call, page size and page are 0 and no rows are returned.
        RJECopyBaseCellItem[][] strObjArray
                =    getTableItem( miMaxDisplayed, miCurrentPage );

        // When getTableItem yields no rows, this unsorted empty array is what gets returned.
        RJECopyBaseCellItem[][] strObjArray2   =   strObjArray;

        if ( strObjArray != null ){

            if ( strObjArray.length != 0 ){

                // Each row is added keyed by its cell at iColumnIndex; because rows are already in
                // display order, iColumnIndex is a display position, and iMode is passed through
                // to the sorter unchanged.
                RJECopyObjectSorter as = new RJECopyObjectSorter();
                int iRowCount = strObjArray.length;
                // All rows share this column count, which equals m_iDisplayOrders.length after
                // convertOrdersData.
                int iColumnCount = strObjArray[0].length;

                for(int i=0; i<iRowCount; i++) {

                    RJECopyBaseCellItem[] voRow = strObjArray[i];
                    as.add(voRow[iColumnIndex], voRow);
                }

                as.setSortMode( iMode );
                as.setNumberSortMode( false );
                as.sort();

                iRowCount = as.size();

                // The allocated inner arrays are replaced by the sorter's stored row arrays, so
                // the returned rows are the same cell objects built by getTableItem.
                strObjArray2
                    =   new RJECopyBaseCellItem[iRowCount][iColumnCount];

                for(int i=0; i<iRowCount; i++) {

                    strObjArray2[i]
                            =   (RJECopyBaseCellItem[])as.get(i);
                }
            }
        }

        return ( strObjArray2 );
    }

    /**
     * 設定順に並び替えられたデータ配列を返す。 <br>
     * @param values 内部順(m_iDisplayOrders は使用しない)のデータ
     * @return 表示順(m_iDisplayOrdersに従った順に)のデータ
     * @link getAllDisplayColumnMargin() setAllColumnOrder()
     * @link setDisplayOrders()
     */
    private RJECopyBaseCellItem[][]
            convertOrdersData( RJECopyBaseCellItem[][] values ){

        RJECopyDefine.putEventLog( "SubPreset",
                                    "call convertOrdersData( )" );

        // Output width follows m_iDisplayOrders, so a shorter order array drops columns, and every
        // entry must be 0 to 4. Example: order {1,0,2,3,4} swaps port and host group in each row.
        int rows            =  values.length;
        int columns       =  m_iDisplayOrders.length;


        RJECopyBaseCellItem[][] userOrdersValues
                = new RJECopyBaseCellItem[rows][columns];

        for ( int row = 0; row < rows; row++ ){

            userOrdersValues[row] = new RJECopyBaseCellItem[columns];

            for ( int col = 0; col < columns; col++ ) {

                userOrdersValues[row][col]
                            =   values[row][m_iDisplayOrders[col]];
            }
        }

        return ( userOrdersValues );
    }
    
  /**
         * 列水平アライメント値を返す。
         * @return ヘッダ水平アライメント値
         */    
    public int[] getAllHorizontalAlignment(){
        
        // Returns the shared static array itself, in internal column order.
        return ( m_iHorizontalAlignments );
    };    

    
    /**
     * 引数で指定した列のタイトル水平アライメント値を返す
     * @param iColumnIndex 列インデックス
     * @return 列<i>iColumnIndex</i>のヘッダ水平アライメント
     */
    public int getHorizontalAlignment( int iColumnIndex ){

        // Internal column index; getTableItem uses it to align cells that do not show the
        // not-registered text.
        return  m_iHorizontalAlignments[iColumnIndex];
    }

    /**
     * 設定順にソートされた、ヘッダ水平アライメント値を設定する。<br>
     * @param iAliges 設定順にソートされたヘッダ水平アライメント値
     */
    public void setAllHorizontalAlignment( int[] iAliges ){

        int                 iCount         =   iAliges.length;

        for(int i = 0; i < iCount; i++ ){

            // Display position i writes internal slot m_iDisplayOrders[i] of the shared array, so
            // values arrive in display order, and a longer input throws
            // ArrayIndexOutOfBoundsException.
            m_iHorizontalAlignments[m_iDisplayOrders[i]  ]
                =  iAliges[i];
        }
    }
    
    /**
     * get Total data count
     *
     */
    public int getTotalDataCount() {
        
        // Counts every loaded entry, not just the current page.
        return mlstDataList.size();
    }

}
