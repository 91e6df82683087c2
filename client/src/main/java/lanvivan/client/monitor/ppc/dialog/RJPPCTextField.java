package lanvivan.client.monitor.ppc.dialog;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import lanvivan.client.monitor.com.RJHihTextField;

/**
 * Field of a priority port control limit: an integer of up to intDigits digits (IOPS), or, when
 * decimals is set, a number with that many decimals (MB/s, read back in KB/s, the unit in which
 * RJHihElement.toMiBValue shows it). Other characters are not taken.
 */
public class RJPPCTextField extends RJHihTextField {
	private int intDigits;
	private int decimals = 0;
	private int maxLen = Integer.MAX_VALUE;

	public RJPPCTextField() {
		this(10);
	}

	public RJPPCTextField(int intDigits) {
		this(intDigits, 0);
	}

	public RJPPCTextField(int intDigits, int decimals) {
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) return;
				String next = getText(0, getLength());
				next = next.substring(0, offs) + str + next.substring(offs);
				if (accepts(next)) super.insertString(offs, str, a);
			}
		});
		setField(intDigits, decimals);
	}

	/** Integer input of up to intDigits digits. */
	public void setField(int intDigits) {
		setField(intDigits, 0);
	}

	/** Input of up to intDigits digits and decimals decimals. */
	public void setField(int intDigits, int decimals) {
		this.intDigits = intDigits;
		this.decimals = decimals;
	}

	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	/** Shows text as it is, without the input check. */
	public void putText(String text) {
		int keep = maxLen;
		maxLen = Integer.MAX_VALUE;
		int[] keepField = { intDigits, decimals };
		intDigits = Integer.MAX_VALUE / 2;
		decimals = Integer.MAX_VALUE / 2;
		try {
			setText(text);
		} finally {
			maxLen = keep;
			intDigits = keepField[0];
			decimals = keepField[1];
		}
	}

	/** The value entered: the integer, or for a decimal field the MB/s input in KB/s; 0 when empty. */
	public long getValue() {
		String text = getText().trim();
		if (text.length() == 0 || text.equals(".")) {
			return 0L;
		}
		if (decimals == 0) {
			return Long.parseLong(text);
		}
		return Math.round(Double.parseDouble(text) * 1024d);
	}

	private boolean accepts(String text) {
		if (text.length() > maxLen) return false;
		int dot = text.indexOf('.');
		String intPart = (dot < 0) ? text : text.substring(0, dot);
		String decPart = (dot < 0) ? "" : text.substring(dot + 1);
		if (dot >= 0 && decimals == 0) return false;
		return intPart.matches("[0-9]*") && decPart.matches("[0-9]*")
				&& intPart.length() <= intDigits && decPart.length() <= decimals;
	}
}
