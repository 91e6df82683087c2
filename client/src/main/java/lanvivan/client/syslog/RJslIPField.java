/*
 * Four OctetField text boxes separated by dot labels form an IPv4 entry. Each octet's document
 * accepts only text that stays a number from 0 to 255, and every key release calls
 * colleagueChanged, an empty hook here that subclasses override. setValue and getAddress_int
 * convert between the boxes and an int array, and the enable, edit, color and font setters apply
 * to all four boxes.
 */
package lanvivan.client.syslog;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * IPv4 アドレス入力欄(4つの数値欄)。値が変わると colleagueChanged が呼ばれる。
 */
public class RJslIPField extends JPanel
{
	protected int				col_num = 4;
	protected OctetField[]		fields = new OctetField[col_num];

	public RJslIPField()
	{
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		setOpaque(false);
		for (int i = 0; i < col_num; i++) {
			if (i > 0) {
				add(new JLabel("."));
			}
			fields[i] = new OctetField();
			add(fields[i]);
		}
	}

	/** アドレスを設定する(4要素) */
	public void setValue(int[] ip)
	{
		for (int i = 0; i < col_num; i++) {
			// A null or short array leaves the missing boxes blank, and a value the document
			// rejects, such as 300, also leaves its box blank because setText inserts through
			// insertString.
			fields[i].setText((ip != null && i < ip.length) ? String.valueOf(ip[i]) : "");
		}
	}

	/** 入力中のアドレス(空欄は 0) */
	public int[] getAddress_int()
	{
		int[] ret = new int[col_num];
		for (int i = 0; i < col_num; i++) {
			try {
				// Integer.parseInt throws on an empty string, so a blank box reads as 0.
				ret[i] = Integer.parseInt(fields[i].getText().trim());
			} catch (NumberFormatException e) {
				ret[i] = 0;
			}
		}
		return ret;
	}

	/** 入力中のアドレスが ip と違えば true */
	public boolean check(int[] ip)
	{
		int[] now = getAddress_int();
		if (ip == null) {
			return true;
		}
		for (int i = 0; i < col_num; i++) {
			// A null or shorter array counts as different: check(new int[]{10,1,2}) is true
			// whatever is typed.
			if (i >= ip.length || now[i] != ip[i]) {
				return true;
			}
		}
		return false;
	}

	/** 値の変更通知(派生クラスが表示を変える) */
	public void colleagueChanged()
	{
	}

	public void setBlue(boolean b)
	{
		for (int i = 0; i < col_num; i++) {
			fields[i].setForeground(b ? Color.blue : Color.black);
		}
	}

	public void setItalic(boolean b)
	{
		for (int i = 0; i < col_num; i++) {
			fields[i].setFont(fields[i].getFont().deriveFont(b ? Font.ITALIC : Font.PLAIN));
		}
	}

	public void setEnabled(boolean b)
	{
		// The panel and every box are switched together, so enabling the panel is enough to switch
		// all four octets.
		super.setEnabled(b);
		for (int i = 0; i < col_num; i++) {
			fields[i].setEnabled(b);
		}
	}

	public void setEditable(boolean b)
	{
		for (int i = 0; i < col_num; i++) {
			fields[i].setEditable(b);
		}
	}

	public void requestFocus()
	{
		fields[0].requestFocus();
	}

	/**
	 * 0～255 の数値欄。キー入力のたびに親の colleagueChanged を呼ぶ。
	 */
	protected class OctetField extends JTextField
	{
		private final KeyListener listener = new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Calls the enclosing RJslIPField's colleagueChanged, so a subclass override sees
				// every key release in any octet, arrow keys included.
				colleagueChanged();
			}
		};

		OctetField()
		{
			super(3);
			setHorizontalAlignment(JTextField.RIGHT);
			setDocument(new PlainDocument() {
				public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
					// The text that the insert would produce is checked as a whole: with "25"
					// typed, inserting "6" gives "256" and is refused, and pasting "1.2" is
					// refused outright.
					String next = getText(0, getLength()).substring(0, offs) + str + getText(offs, getLength() - offs);
					if (next.matches("[0-9]{0,3}") && (next.length() == 0 || Integer.parseInt(next) <= 255)) {
						super.insertString(offs, str, a);
					}
				}
			});
			setListener();
		}

		public void setListener()
		{
			// Removing first keeps repeated calls from registering the same listener twice.
			releaseListener();
			addKeyListener(listener);
		}

		public void releaseListener()
		{
			removeKeyListener(listener);
		}
	}
}
