/*
 * Subclass of RJComTextFieldEX adding only a no-argument constructor.
 */
package lanvivan.client.ua.com;

import lanvivan.client.com.RJComTextFieldEX;

/**
 * ポート認証(UA)画面の入力欄(文字種・桁数のチェック付き)。
 */
public class RJUATextField extends RJComTextFieldEX {

	public RJUATextField() {
		super();
	}
}
