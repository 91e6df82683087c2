/*
 * Finds the row of the path table whose first model column matches a remembered value, building on
 * DefaultTableComponentParser. Only element 0 of the stored array and column 0 of the model are
 * compared, both by their toString text; in PathTableModel, column 0 is the CULDEV column.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * 選択されたLDEVに関するパスの情報を表示するテーブルのパーサークラスです。
 */
public class PathTableComponentParser
    extends DefaultTableComponentParser
{

    /**
     * 指定のコンポーネントを持つ、TableComponentParserインスタンスを生成します。
     *
      @param analysisComponent 解析対象のコンポーネント
     * @exception lanvivan.client.com.restoreview.UnsupportedComponentException
     * サポート外のコンポーネントを指定したとき
     */
    public PathTableComponentParser(JTable analysisComponent)
        throws UnsupportedComponentException{
      super(analysisComponent);
    }

    public PathTableComponentParser(){
        super();
    }

    // Override メソッド
    //
    //   記憶値に対応する行のインデックスを返す
    //   条件：記憶値の配列の先頭要素がテーブルの1列目の内容と一致する
    //
    public int searchTableRow(Object[] noMotionRowIndex){
           // The method returns -1 when the component or the stored array is null, or when no row
           // matches.
           int returnRowIndex = -1;
           TableModel model;
           StringBuffer compareStringBuff;
           String compareString;
           StringBuffer comparedStringBuff;
           String comparedString;
           int row;
           int col;

           JTable analysisTable = (JTable)getAnalysisComponent();

           if (analysisTable  == null || noMotionRowIndex == null) {
               return returnRowIndex;
           }

        //
        // 記憶値（配列） -> 文字列に変換（比較対象）
        //
           model = analysisTable.getModel();
           compareStringBuff = new StringBuffer();
           // The loop bound of 1 means only the first stored element is used, so the array must
           // hold a non-null element at index 0.
           for(int i = 0; i < 1; i++){
               compareStringBuff.append(noMotionRowIndex[i].toString());
        }
           compareString = new String(compareStringBuff);

        //
        // 現在のテーブル内容 -> 文字列に変換し比較（1行目から検索）
        //
        int rowCount = model.getRowCount();
        // The scan runs from the top and stops at the first equal row; if two rows show the same
        // text, the upper one wins.
        for(row = 0 ; row < rowCount ; row++){
            comparedStringBuff = new StringBuffer();
            for(col = 0 ; col < 1 ; col++){
                    comparedStringBuff.append(model.getValueAt(row, col).toString());
                }
            comparedString = new String(comparedStringBuff);
            if (compareString.equals(comparedString)){
                returnRowIndex = row;
                break;
            }
        }

        return returnRowIndex;
    }
}
