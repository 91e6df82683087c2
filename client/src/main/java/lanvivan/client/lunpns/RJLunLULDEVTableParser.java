/*
 * Implements TableComponentParser over one JTable, so setAnalysisComponent must be called first.
 * Until then searchTableRow returns -1 and findColumn returns null. searchTableRow finds the first
 * row whose column-0 RJLunCell has the same user-object text as rowIdentifiers[0]. findColumn
 * matches columns by the text of their identifiers.
 */
package lanvivan.client.lunpns;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.TableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

//***********************************************************
// LUN Manager Explorerの論理デバイスのコンテンツパネルに表示されるテーブルコンポー
// ネントの振り返り情報を解析するためのパーサクラスです。
//***********************************************************
public class RJLunLULDEVTableParser implements TableComponentParser {
    
    //------------------------------------------
    // 定数
    //------------------------------------------
    /* クラス名 */
    private static final String CLASSNAME = "RJLunLULDEVTableParser";
    
    //------------------------------------------
    // 変数
    //------------------------------------------
    /* 解析対象テーブルコンポーネント */
    private JTable m_tblAnalysisComponent;
    
    /**
     * テーブルコンポーネントを設定する。
     * <p>
     * 解析対象のコンポーネントはテーブルコンポーネントであり、
     * javax.swing.JTableのみをサポートする。
     * </p>
     * @param component Component 解析する対象のコンポーネント
     * @exception UnsupportedComponentException 解析できないコンポーネントが指定
     *                                          された際にthrowされる。
     */
    public void setAnalysisComponent(Component component) 
        throws UnsupportedComponentException {
        
        // A null argument also fails this instanceof test, so it throws as well.
        if(!(component instanceof JTable)) {
            throw new UnsupportedComponentException("Any components other than " + 
                                                    "'javax.swing.JTable' are not " +
                                                    "supported.");
        }
        
        // Each call replaces any table set before, and both lookups then work on the new table.
        m_tblAnalysisComponent = (JTable)component;
    }
    
    /**
     * 指定した行識別キーの行番号を検索する。
     * <p>
     * 一致する行が存在しない場合は、-1を返す。
     * </p>
     * @param rowIdentifiers Object[] 検索する行識別キー
     * @return int 行識別キーに一致する行番号
     */
    public int searchTableRow(Object[] rowIdentifiers) {
        
        // 戻り値の設定。
        int ret = -1;
        
        // Without a table the method keeps the initial -1.
        if(m_tblAnalysisComponent != null) {
            
            // テーブルのモデルを取得する。
            TableModel tblModel = m_tblAnalysisComponent.getModel();
            
            // 検索ポート名,LUN,および行のポート名を格納するバッファ
            String findPortName = "";
            String findLUN = "";
            String currPortName = "";
            
            // 検索ポート名
            findPortName = ((RJLunCell)rowIdentifiers[0]).getUserObject().toString();
            
            // テーブルの行数を取得する。
            int tableRows = tblModel.getRowCount();
            
            // Rows are scanned from the top and the loop stops at the first match, so duplicates
            // give the lowest row: with column 0 holding "A", "B", "A" and key "A", the result is
            // 0.
            for(int cnt = 0 ; cnt < tableRows ; cnt++) {
                
                // テーブルのitemからポート名を取得する。
                currPortName = ((RJLunCell)(tblModel.getValueAt(cnt, 0))).
                                                            getUserObject().
                                                                toString();
                
                // The comparison is case-sensitive and uses only column 0 and rowIdentifiers[0];
                // any further identifiers are not read.
                if((findPortName.equals(currPortName))) {
                    // テーブルの行が一致した場合
                    ret = cnt;
                    break;
                }
                
            }
            
        }
        
        return ret;
        
    }
    
    
    /**
     * テーブルコンポーネントのColumnを取得する。
     * <p>
     * クラス内のメンバ変数に設定されたテーブルコンポーネントから指定した型のColumnを
     * 取得する。一致するColumnが存在しない場合は、null値を返す。
     * </p>
     *
     * @param columnIdentifier Object Columnの種類を表すオブジェクト
     * @return TableColumn 指定したオブジェクトに一致するColumn
     */
    public TableColumn findColumn(Object columnIdentifier) {
        
        // 戻り値の設定。
        TableColumn ret = null;
        
        // A null identifier returns null without looking at the columns.
        if((m_tblAnalysisComponent != null) && 
           (columnIdentifier != null)) {
            
            // テーブルのColumnModelを取得する。
            TableColumnModel colModel = 
                m_tblAnalysisComponent.getColumnModel();
            
            // テーブルコンポーネントのColumn数を取得。
            int tableColumns = colModel.getColumnCount();
            
            // Columns are visited in the column model's current view order, and the first column
            // whose identifier text matches is returned.
            for(int cnt = 0 ; cnt < tableColumns ; cnt++) {
                
                // テーブルのColumnを取得する。
                TableColumn col = colModel.getColumn(cnt);
                
                if(columnIdentifier.toString().equals(col.
                                                        getIdentifier().
                                                            toString())) {
                    
                    // Columnの記述が一致した場合
                    ret = col;
                    break;
                    
                }
                
            }
            
        }
        
        return ret;
        
    }
    
    /**
     * インスタンスを解放する。
     */
    protected void finalize() throws Throwable {
        
        // Dropping the reference means the table is no longer reachable through this parser.
        m_tblAnalysisComponent = null;
        
        super.finalize();
        
    }
    
}
