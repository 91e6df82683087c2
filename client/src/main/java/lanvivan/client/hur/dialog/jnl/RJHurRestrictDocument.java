package lanvivan.client.hur.dialog.jnl;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of an input field that takes at most a number of characters and, when numeric, only
 * the characters getEffectiveCharacters allows, and only text that chkRange accepts.
 */
public class RJHurRestrictDocument extends PlainDocument {

	private boolean isNumeric = false;

	/** Maximum number of characters, 0 for no limit */
	private int stringLimit = 0;

	public void setIsNumeric(boolean isNumeric) {
		this.isNumeric = isNumeric;
	}

	public void setStringLimit(int stringLimit) {
		this.stringLimit = stringLimit;
	}

	/**
	 * @return the characters a numeric field takes
	 */
	protected String getEffectiveCharacters() {
		return "0123456789";
	}

	/**
	 * @return whether the whole text after an insertion is acceptable
	 */
	protected boolean chkRange(String text) {
		return true;
	}

	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null) {
			return;
		}
		if (stringLimit > 0 && getLength() + str.length() > stringLimit) {
			return;
		}
		if (isNumeric) {
			String allowed = getEffectiveCharacters();
			for (int i = 0; i < str.length(); i++) {
				if (allowed.indexOf(str.charAt(i)) < 0) {
					return;
				}
			}
			String text = getText(0, getLength());
			if (!chkRange(text.substring(0, offset) + str + text.substring(offset))) {
				return;
			}
		}
		super.insertString(offset, str, attr);
	}
}
