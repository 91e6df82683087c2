/*
 * Table model for the spreadsheet error list, with its three column names read from
 * RJSPDGetData.TBLHEAD, so getGuidance must have run before construction. makeErrorList fills a
 * model with one sheet's error codes and message texts and hands it to RJSPDTablePanel for
 * display, and every cell is read-only.
 */
package lanvivan.client.spread;

import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.FileConvert;
import lanvivan.serverex.data.FileConvertTag;

/**
 * 表計算画面のエラー一覧の表モデル。1行がシートのエラー1件(番号、エラーコード、メッセージ)。
 */
public class RJSPDTableModel extends DefaultTableModel {

	/** 帳票エラーのメッセージ番号の機能ID */
	static final int FUNC_ID = 8110;

	public RJSPDTableModel() {
		super(new Object[] { RJSPDGetData.TBLHEAD[0].getGuidance(), RJSPDGetData.TBLHEAD[1].getGuidance(),
				RJSPDGetData.TBLHEAD[2].getGuidance() }, 0);
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	/**
	 * 指定シートのエラーを表に並べ、表パネルに表示させる。
	 * @param model 並べる表モデル
	 * @param panel 表パネル
	 * @param fileData 帳票エラー情報
	 * @param dc データ制御オブジェクト
	 * @param iSheet シートのインデックス
	 */
	public void makeErrorList(RJSPDTableModel model, RJSPDTablePanel panel, FileConvert fileData,
			RJDataControl dc, int iSheet) {
		// It fills the model passed in rather than this instance, and rows are cleared first, so
		// an invalid sheet index or missing data still gives an empty table that is passed to the
		// panel.
		model.setRowCount(0);
		if (fileData != null && fileData.Tag != null && iSheet >= 0 && iSheet < fileData.Tag.length) {
			FileConvertTag tag = fileData.Tag[iSheet];
			for (int i = 0; tag.ErrInf != null && i < tag.ErrInf.length; i++) {
				// Row numbers are 1-based: error codes {101, 205} become rows (1, 101, message)
				// and (2, 205, message), each message looked up under FUNC_ID with its code.
				model.addRow(new Object[] { Integer.valueOf(i + 1), Integer.valueOf(tag.ErrInf[i]),
						RJCom.getMsg(dc, FUNC_ID, tag.ErrInf[i]).getMessage() });
			}
		}
		panel.createTable(model);
	}
}
