/*
 * Password field whose document rejects any insertion that would push the length past maxLen.
 */
package lanvivan.client.ua.com;

import javax.swing.JPasswordField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * ポート認証(UA)画面のシークレット入力欄。最大桁数を超える入力は捨てる。
 */
public class RJUAPassField extends JPasswordField {
	private int		maxLen = Integer.MAX_VALUE;
	private short	chkStr = 0;

	public RJUAPassField() {
		super();
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				// A whole insertion is dropped, not cut: with maxLen 8 and 6 characters present,
				// pasting 3 gives 9 > 8, so nothing is inserted.
				if (str != null && getLength() + str.length() <= maxLen) {
					super.insertString(offs, str, a);
				}
			}
		});
	}

	public void setMaxLen(int len) {
		maxLen = len;
	}

	/** 文字チェックフラグ(RJComTextFieldEX と同じ値) */
	public void setChkStr(short flg) {
		chkStr = flg;
	}

	/** 入力されたシークレット */
	public String getPassword_String() {
		return new String(getPassword());
	}
}
