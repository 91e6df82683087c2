package lanvivan.client.data;

/**
 * 入力データチェックオブジェクト(RJDataControl・装置情報画面が保持する)。
 */
public class RJDataCheck {
	public RJDataCheck() {
	}
}
