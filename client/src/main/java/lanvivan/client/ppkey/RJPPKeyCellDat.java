/*
 * Table cell data that adds an int slot and an Object slot to RJComCellDat.
 */
package lanvivan.client.ppkey;

import lanvivan.client.com.RJComCellDat;

public class RJPPKeyCellDat extends RJComCellDat {
	private int intData = 0;			//!< 整数表現値を保持するメンバ変数
	private Object objData = null;		//!< オブジェクトを保持するメンバ変数

	public RJPPKeyCellDat(String str, int r, int c) {
		super(str, r, c);
	}
	public RJPPKeyCellDat(String str, int r, int c, int data) {
		// data goes only to the superclass constructor; intData stays 0 until setData is called.
		super(str, r, c, data);
	}
	/**
	 *	データ値を設定する
	 *	@param data
	 */
	public void setData(int data) {
		this.intData = data;
	}
	/**
	 *	データ値を返送する
	 *	@return
	 */
	public int getData() {
		return this.intData;
	}

	/**
	 *	オブジェクトをセットする
	 *	@param data
	 */
	public void setObject(Object data) {
		this.objData = data;
	}
	/**
	 *	オブジェクトを取得する
	 *	@return
	 */
	public Object getObject() {
		return this.objData;
	}
}
