/*
 * Text field that takes only digits, and at most maxLen of them; getValue parses the text as an
 * Integer and gives null when the field is empty.
 */
package lanvivan.client.pool;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import lanvivan.client.pool.com.RJQsConst;

/**
 * 数字だけを、指定の桁数まで入力できるテキストフィールドです。
 */
public class RJPoolNumberField extends JTextField {

	/** 入力できる桁数 */
	private int maxLen;

	/**
	 * @param maxLen 入力できる桁数（表示桁数も兼ねる）
	 */
	public RJPoolNumberField(int maxLen) {
		super(maxLen);
		this.maxLen = maxLen;
		setFont(RJQsConst.boldFont);
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				// An insert with any non-digit character is dropped as a whole, so pasting "12a"
				// inserts nothing. An insert that would push the length past maxLen is also
				// dropped rather than cut.
				if (str == null) return;
				for (int i = 0; i < str.length(); i++) {
					if (!Character.isDigit(str.charAt(i))) return;
				}
				if (getLength() + str.length() <= RJPoolNumberField.this.maxLen) {
					super.insertString(offs, str, a);
				}
			}
		});
	}

	/**
	 * @return 入力値（未入力の場合はnull）
	 */
	public Integer getValue() {
		String text = getText();
		// Integer.valueOf throws NumberFormatException when the digits exceed the int range, which
		// a maxLen of 10 or more allows.
		return (text.length() == 0) ? null : Integer.valueOf(text);
	}

	public void setValue(int value) {
		setText(String.valueOf(value));
	}
}
