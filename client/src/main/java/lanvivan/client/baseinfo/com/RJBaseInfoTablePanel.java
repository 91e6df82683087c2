package lanvivan.client.baseinfo.com;

import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * [概要]テーブル表示のためのパネルクラスです。
 */
public class RJBaseInfoTablePanel extends RJHihTableManager {

	/**
	 * [説明]テーブルのリセット
	 */
	public void reset(){
		// テーブルを新しくする
		createTable(null);
	}
}
