/*
 * Adds a row lookup to the table parser it extends. Given a key array, it scans the model of the
 * parsed JTable from the top and returns the index of the first row whose column 0 text equals the
 * text of the key's first element, or -1. The table comes from the parser's analysis component,
 * which the JTable constructor sets.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * パネル上でデータリストのコンポーネントからデータの入力・出力・解析を行うクラスです。<br>
 * 
 * @see DefaultTableComponentParser
 */
public class DetailTableComponentParser extends DefaultTableComponentParser {
	
	/**
	 * データリストの行位置を先頭列の文字列で検索します。<br>
	 * @param arrObjectForFind 検索する値。先頭要素の文字列をデータリストの先頭列の文字列と比較します。<br>
	 * 
	 * @return データリストの行位置。データリストから見つからない場合は「-1」を返します。
	 */
	public int searchTableRow(Object[] arrObjectForFind) {
		// Stays -1 when the component or the key array is null, or when no row matches.
		int iSearchedLine = -1;
		
		JTable targetTable = (JTable)this.getAnalysisComponent();
		
		if (targetTable != null && arrObjectForFind != null) {
			TableModel tblControlModel = targetTable.getModel();
			
			StringBuffer findStringBuffer = new StringBuffer();
			findStringBuffer.append(arrObjectForFind[0].toString());
			
			String findStr = new String(findStringBuffer);
			
			int iRTOwnerRowCount = tblControlModel.getRowCount();
			int iRTOwnerColCount = tblControlModel.getColumnCount();
			
			// Rows are compared in model order, so with duplicate keys the lowest index wins, and
			// the result is a model index.
			for (int row=0; row<iRTOwnerRowCount; row++) {
				StringBuffer tmpStringBuffer = new StringBuffer();
				tmpStringBuffer.append(tblControlModel.getValueAt(row, 0).toString());
				
				String currentStr = new String(tmpStringBuffer);
				
				if (findStr.equals(currentStr)) {
					iSearchedLine = row;
					break;
				}
			}
		}
		
		return iSearchedLine;
	}
	
	
	/**
	 * 初期化します。<br>
	 */
	public DetailTableComponentParser() {
		super();
	}
	
	/**
	 * 初期化します。<br>
	 * <br>
	 * 
	 * @param jtblTable 解析対象のテーブル
	 * @throws UnsupportedComponentException 対応するコンポーネントではない場合
	 */
	public DetailTableComponentParser(JTable jtblTable) throws UnsupportedComponentException {
		super(jtblTable);
	}
}
