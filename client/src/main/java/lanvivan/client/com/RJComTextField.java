package lanvivan.client.com;

/**
 * 入力文字チェック付きテキストフィールド<br>
 * 文字種・桁数のチェックは RJComTextFieldEX が行う。
 */
public class RJComTextField extends RJComTextFieldEX {

	public RJComTextField() {
		super();
	}

	/**
	 * @param chkStr 文字チェックフラグ(RJComTextFieldEX.ALPHABETIC など)
	 */
	public RJComTextField(short chkStr) {
		super(chkStr);
	}
}
