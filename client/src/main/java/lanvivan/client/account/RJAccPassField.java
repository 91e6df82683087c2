/*
 * Password field whose getText builds a String from getPassword's characters.
 */
package lanvivan.client.account;

import javax.swing.JPasswordField;

/**
 * パスワード入力欄。
 */
public class RJAccPassField extends JPasswordField {

	public RJAccPassField() {
		super();
	}

	/** 入力されたパスワード */
	public String getText() {
		return new String(getPassword());
	}
}
