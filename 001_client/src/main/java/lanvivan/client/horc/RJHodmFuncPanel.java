package lanvivan.client.horc;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;

/**
 * 概要		: ファンクション処理画面<br>
 *
 */
public class RJHodmFuncPanel extends RJComFuncPanel {
	/**
	 * 概要		: コンストラクタ<br>
	 *
	 * @param data データ管理層へのアクセッククラス
	 */
	public RJHodmFuncPanel( RJDataControl data ) {
	}
}
