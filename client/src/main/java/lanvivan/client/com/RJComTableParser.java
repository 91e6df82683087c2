/*
 * Extends the table component parser to find rows and columns of a JTable. searchTableRow finds
 * the first model row whose values in the chosen columns match a given row of data. findColumn can
 * map repeated column identifiers onto successive columns. setColumnToSearch picks which columns
 * searchColumnNumbers returns, and initColumnWidthRestoreMode turns ordered column lookup on or
 * off and resets the position it resumes from, so it belongs before each restore pass.
 */
package lanvivan.client.com;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;

/**
 * 机能　　：　数据显示表格组件的解析器. <br>
 * 备　考　：　本解析器仅仅适用于继承于JTable组件的数据显示表格组件. <br>
 */
public class RJComTableParser extends DefaultTableComponentParser {

    /** 类名称. */
    private static final String CLASSNAME = "RJComTableParser";
    
    /** 要搜索的列字符列表 */
    private String[] colSearch;

    /** 順番カラム復元モード */
    private boolean bOrder = false;
    /** 開始カラムインデックス */
    private int iStColIdx = 0;
    
    /**
     * 设置要搜索的列字符列表. <br>
     * @param cols 要搜索的列字符列表
     */
    public void setColumnToSearch(String[] cols) {
        this.colSearch = cols;
    }

    /**
     * 根据数据显示表格组件的ＴａｂｌｅＭｏｄｅｌ，获得要搜索的列的列序号列表. <br>
     * @param model　数据显示表格的tableModel 
     * @param selcols　要选择的列号个数
     * @return 要搜索的列的列序号列表.
     */
    protected int[] searchColumnNumbers(TableModel model, int selcols) {
        int[] colNos = null;
        // With no names set, every model column is used, but only when the model has exactly as
        // many columns as the caller's data; otherwise the result is null.
        if (colSearch == null || colSearch.length == 0) {
            if (model.getColumnCount() == selcols) {
                colNos = new int[model.getColumnCount()];
                for (int i = 0; i < model.getColumnCount(); i++) {
                    colNos[i] = i;
                }
            }
        } else {
            // Names are matched without case, in their given order, each after the previous match.
            // Names {B, D} against columns A, B, C, D give {1, 3}, while {D, B} gives null because
            // no column after D matches B.
            int idx = 0;
            boolean isMatch = false;
            colNos = new int[colSearch.length];
            int modelColumnCount = model.getColumnCount();
            for (int j = 0; j < modelColumnCount; j++) {
                String colName = model.getColumnName(j);
                if (colSearch[idx].equalsIgnoreCase(colName)) {
                    colNos[idx] = j;
                    if (idx >= colSearch.length - 1) {
                        isMatch = true;
                        break;
                    } else {
                        idx++;
                    }
                }
            }
            // If any name is left unmatched, the result becomes null.
            if (isMatch != true) {
                colNos = null;
            }
        }
        return colNos;
    }

    /**
     * 在对话模板的JTable中，查找和给定数组中的数据相匹配的行，并且返回该选中行的行序号. <br>
     * @param colData 给定的被查找的数据数组.
     * @return 对话模板的JTable中，与给定数组中的数据相匹配的表格中的行序号. 
     */
    public int searchTableRow(Object[] colData) {
        int selRowNo = -1;
        JTable table = (JTable) getAnalysisComponent();
        if (table == null || colData == null) {
            return selRowNo;
        }
        TableModel model = table.getModel();
        
        // The returned numbers are model column indices and are used directly to index colData, so
        // colData must be laid out in model column order.
        int[] columnNumbers = searchColumnNumbers(model, colData.length);
        if (columnNumbers == null) {
            return selRowNo;
        }
        
            // The key is the concatenation of the chosen values: an RJComCellDat adds its user
            // object's text, and a null value adds nothing.
            String comMatchStr = "";
            for (int j = 0; j < columnNumbers.length; j++) {
                Object col = colData[columnNumbers[j]];
                if (col != null && col instanceof RJComCellDat) {
                    comMatchStr = comMatchStr + ((RJComCellDat) col).getUserObject().toString();
                } else if (col != null) {
                    comMatchStr = comMatchStr + col.toString();
                }
            }
        int rowsunt = model.getRowCount();
        // Rows are scanned from the top, and the first row with an equal concatenation wins. The
        // result stays -1 when there is no table, no data, no usable column list or no match.
        for(int i = 0; i < rowsunt; i++)
        {
            String name = "";
            for (int j = 0; j < columnNumbers.length; j++) {
                Object col = model.getValueAt(i,columnNumbers[j]);
                if (col != null && col instanceof RJComCellDat) {
                    name = name + ((RJComCellDat) col).getUserObject().toString();
                } else if (col != null) {
                    name = name + col.toString();
                }
            }
            if (comMatchStr.equals(name)) {
                selRowNo = i;
                break;
            }
        }
        return selRowNo;
    }

    /**
     * 初始化状态列顺序恢复状态
     * @param bRestoreMode：順番カラム復元モード
     */
    public void initColumnWidthRestoreMode( boolean bRestoreMode )
    {
        bOrder = bRestoreMode;

        // Resetting the cursor makes the next ordered lookup start again from the first column.
        iStColIdx = 0;
    }

    /**
     * [カラム復元処理] カラム名よりテーブルカラムを取得する
     * 　テーブルカラムの判別は配列順にカラムを特定名に置換し、重複一致不可とする。
     * @param identifier 識別子
     * @return 一致したテーブルカラム(nullは一致しなかったことを示す)
     */
    public TableColumn findColumn(Object identifier) {

        TableColumn lastfoundcolumn = null;

        // Ordered mode resumes the search where the previous match ended, so repeated identifiers
        // bind to successive columns. With columns X, Y, X, two calls for X return the first
        // column and then the third.
        if( bOrder )
        {
            JTable table = (JTable) this.getAnalysisComponent();
            if (table == null || identifier == null) {
                return null;
            }
            TableColumnModel columnModel = table.getColumnModel();
            int columnCount = columnModel.getColumnCount();
            for (int i = iStColIdx; i < columnCount; i++) {
                TableColumn column = columnModel.getColumn(i);
                if (identifier.toString().equals(column.getIdentifier().toString())) {
                    lastfoundcolumn = column;
                    iStColIdx = i + 1;
                    // After a match in the last column the cursor wraps back to 0.
                    if( iStColIdx ==  columnCount )
                    {
                        iStColIdx = 0;
                    }
                    break;
                }
            }
            // If nothing matches from the cursor onward, the parent's lookup decides and the
            // cursor does not move.
            if(lastfoundcolumn == null )
            {
                lastfoundcolumn = super.findColumn( identifier );
            }

        }
        else {
            lastfoundcolumn = super.findColumn( identifier );
        }
        return lastfoundcolumn;
    }
}
