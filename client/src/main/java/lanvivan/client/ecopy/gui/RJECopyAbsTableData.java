package lanvivan.client.ecopy.gui;

/**
 * Contract for table data. Column arrays are held in logical order, and the display-order methods
 * map through the order given to setDisplayOrders. getIndexForColumnName returns the logical index
 * that setDisplayOrders expects.
 */
public abstract class RJECopyAbsTableData extends RJECopyBaseData {

    /**
     * コンストラクタ
     *
     * @param obj テーブルデータ ( 例 = アイテム[][] )
     */
    public RJECopyAbsTableData(Object obj) {
        super(obj);
    }
    
    /**
     * テーブル用 TableModelを取得します。
     *
     * @return テーブル用 TableModel
     */
    public abstract RJECopyBaseTableModel getTableModel();

    /**
     * 列幅を取得します。
     *
     * @return 列幅
     */
    protected abstract int[] getAllColumnMargin();

    /**
     * Takes margins in logical order, not display order.
     */
    protected abstract void setAllColumnMargin(int[] iMargins);

    /**
     * 画面表示順序で列幅を取得します。
     *
     * @return 画面表示順序での列幅
     */  
    public abstract int[] getAllDisplayColumnMargin();
    
    /**
     * Restores the details originated in the getAllDisplayColumnMargin method call.
     */
    public abstract void setAllDisplayColumnMargin( int[] iMargins );

    /**
     * 列名に該当する列位置を取得します。
     *
     * @param colName 列名
     * @return 該当列位置
     */
    public abstract int getIndexForColumnName( String colName );
    
    /**
     * 列の表示順序を設定します。
     *
     * @param displayOrders 画面表示順序
     */
    public abstract void setDisplayOrders( int[] displayOrders );    
    
    /**
     * 列幅を取得します。
     *
     * @param pos 列位置
     * @return 列幅
     */
    protected abstract int getColumnMargin( int pos );
    
    /**
     * テーブルのアイテムを取得します。
     *
     * @return テーブルアイテム
     */
    public abstract RJECopyBaseCellItem[][] getTableItem();
    
    /**
     * ソート済みのテーブルアイテムを取得します。
     *
     * @param iIndex テーブルインデックス
     * @param iMode ソートモード
     * @return ソート済みのテーブルアイテム
     */
    public abstract RJECopyBaseCellItem[][] getSortedTableItem( int iIndex, int iMode );
    

}
