/*
 * Integer text field: setValue writes a locale-formatted number, getValue parses it back, and the
 * NumberDocument from createDefaultModel limits typed text to digits within the column count.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;

public class RJPPCNumberField extends JTextField{
	private NumberFormat integerFormatter = NumberFormat.getNumberInstance();

	/**
	 * value is the column count used by checkWidth, not the starting number; the field starts at
	 * 0.
	 */
	public RJPPCNumberField(int value) {
		super(value);
		integerFormatter.setParseIntegerOnly(true);
		setHorizontalAlignment(RJPPCNumberField.RIGHT);
		setValue(0);
	}

	public int getValue() {
		int retVal = 0;
		try {
			// "12abc" gives 12, empty or non-numeric text gives 0, and values beyond int range
			// wrap through intValue.
			retVal =  integerFormatter.parse(getText()).intValue();
		} catch (ParseException e) {}
		return retVal;
	}

	public void setValue(int value) {
		Document doc = getDocument();
		try {
			doc.remove(0, doc.getLength());
			// Passing EMPTY rather than null skips the digit filter, so the formatter's grouping
			// separators are kept.
			doc.insertString(0, integerFormatter.format(value), SimpleAttributeSet.EMPTY);
		} catch (BadLocationException e) {}
	}

	protected Document createDefaultModel() {
		return new NumberDocument(this);
	}

	private boolean checkWidth(int pos){
		boolean err = false;
		if((this.getText().length() + pos) >= this.getColumns()){
			err = true;
		}
		return err;
	}

	protected static class NumberDocument extends PlainDocument {
		private final RJPPCNumberField numberField;

		/**
		 * Called from the JTextField constructor before this field's initializers run, so it only
		 * stores the reference.
		 */
		protected NumberDocument(RJPPCNumberField aNumberField) {
			numberField = aNumberField;
		}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.equals("")) {
				return;
			}
			// Keeps the longest prefix of Basic Latin digits that fits: with 5 columns and 2
			// characters present, inserting "3456" keeps "345".
			if(a == null){
				for(int loop = 0; loop < str.length(); loop++){
					char c = str.charAt(loop);
					if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.BASIC_LATIN) {
						if (Character.isDigit(c)) {
							if(numberField.checkWidth(loop) == false){
								continue;
							}
						}
					}
					str = str.substring(0,loop);
					break;
				}
			}
			super.insertString(offs, str, a);
		}
	}
}
