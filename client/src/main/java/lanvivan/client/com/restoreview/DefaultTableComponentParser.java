/*
 * Finds the rows and columns of a JTable, the analysis target set with setAnalysisComponent, that
 * match saved data. A row matches when the string forms of its cells, joined without separators,
 * equal the joined string forms of the saved values. A column matches when its identifier's string
 * form equals the saved identifier's. Both searches return the first match, and return -1 or null
 * when nothing matches, no target is set or the saved value is null.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class DefaultTableComponentParser implements TableComponentParser
{
    /** 解析対象コンポーネント */
    private JTable mtblAnalysisComponent;

    /** コンストラクタ */
    public DefaultTableComponentParser()
    {
    }

    /** コンストラクタ(分析対象テーブル) */
    public DefaultTableComponentParser(JTable tblAnalysisComp)
        throws UnsupportedComponentException
    {
        setAnalysisComponent(tblAnalysisComp);
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mtblAnalysisComponent = null;

        super.finalize();
    }

    /** 
     * コンポーネム解析を行う.<br>
     * @param containerComponent テーブル
     */
    public void setAnalysisComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JTableとキャストできない場合は異常 
        if (!(containerComponent instanceof JTable))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JTable' are not supported.");
        }
        mtblAnalysisComponent = (JTable) containerComponent;
    }

    /** 解析対象コンポーネントを取得する. */
    protected Component getAnalysisComponent()
    {
        return mtblAnalysisComponent;
    }

    /** 
     * 現時点のテーブルから保存したさいの行を検索する.
     * 
     * @param objStdArray 行データ行配列
     */
    public int searchTableRow(Object[] objStdArray)
    {
        // 一致する行がない場合は-1を返す
        int iSearchRow = -1;

        // 解析対象コンポーネントが検索アイテムが存在しない場合はすぐに終了する.
        JTable tblAnalysisComp = (JTable) getAnalysisComponent();
        if (tblAnalysisComp == null || null == objStdArray)
        {
            return iSearchRow;
        }

        // テーブル行と同じ形式の検索アイテムへ変換する.
        TableModel clsTableModel = tblAnalysisComp.getModel();
        StringBuffer bufSearchItem = new StringBuffer();
        // Null entries add nothing and no separator is inserted, so {"ab","c"} and {"a","bc"} both
        // give "abc", and {null,"x"} equals {"x",null}.
        for (int iLoopColumn = 0; iLoopColumn < objStdArray.length; iLoopColumn++)
        {
            Object objLoopItem = objStdArray[iLoopColumn];
            if (objLoopItem != null)
            {
                bufSearchItem.append(objLoopItem.toString());
            }
        }
        String strSearchItem = new String(bufSearchItem);

        // テーブルに含まれる行数分ループ処理する.
        int iItemCount = clsTableModel.getRowCount();
        // Rows and cells are read from the TableModel, so the result is an index into the model's
        // rows and every model column takes part in the comparison.
        for (int iLoopRow = 0; iLoopRow < iItemCount; iLoopRow++)
        {
            // テーブル列数分文字列に変換した項目をStringBufferにappendしていく
            StringBuffer bufLoopItem = new StringBuffer();
            int iColumnCount = clsTableModel.getColumnCount();
            for (int iLoopColumn = 0; iLoopColumn < iColumnCount; iLoopColumn++)
            {
                Object objTemp = clsTableModel.getValueAt(iLoopRow, iLoopColumn);
                if (objTemp != null)
                {
                    bufLoopItem.append(objTemp.toString());
                }
            }
            // 変換した現在のテーブル行項目と保存行と一致する場合は終了する.
            if (strSearchItem.equals(new String(bufLoopItem)))
            {
                // 終了する
                iSearchRow = iLoopRow;
                // The loop stops at the first matching row, so a later row with the same text is
                // not reported.
                break;
            }
        }
        return iSearchRow;
    }

    /** 
     * 現時点のテーブルから保存したさいの列を検索する.<br>
     * 
     * @param objColumnIdentifier 識別子 
     */
    public TableColumn findColumn(Object objColumnIdentifier)
    {
        TableColumn clsFindColumn = null;
        // 解析対象コンポーネントが存在しない場合はすぐに終了する.
        JTable tblAnalysisComp = (JTable) getAnalysisComponent();
        if (tblAnalysisComp == null || objColumnIdentifier == null)
        {
            return clsFindColumn;
        }
        // Columns are scanned through the column model in its order, so only columns present in
        // the column model can be found.
        TableColumnModel clsColumnModel = tblAnalysisComp.getColumnModel();
        int iColumnCount = clsColumnModel.getColumnCount();
        for (int i = 0; i < iColumnCount; i++)
        {
            TableColumn clsLoopColumn = clsColumnModel.getColumn(i);
            String strLoopIdentifer = clsLoopColumn.getIdentifier().toString();
            // Identifiers are compared by toString, so an identifier object and a String with the
            // same text count as equal.
            if (objColumnIdentifier.toString().equals(strLoopIdentifer))
            {
                clsFindColumn = clsLoopColumn;
                break;
            }
        }
        return clsFindColumn;
    }
}
