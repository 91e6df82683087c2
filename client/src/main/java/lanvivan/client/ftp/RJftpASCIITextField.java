/*
 * A single-line text field that accepts only Basic Latin characters, up to its column count. It
 * highlights itself when its text differs from the value last passed to setText. setText stores
 * that value in init_str and writes it to the document with the listeners detached. After that,
 * each document event recomputes chgSts and switches between the standard style and the modify
 * colour in bold italic. setForceEdit makes the field count as changed whatever its text.
 */
package lanvivan.client.ftp;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;

import lanvivan.client.pool.com.RJQsConst;

public class RJftpASCIITextField extends JTextField implements RJftpDef, DocumentListener, FocusListener {
	private NumberFormat integerFormatter;
	/**
	 * Baseline for chgSts; setText maps null to "", so it is never null.
	 */
	private String init_str = "";
	/**
	 * When true, chgSts reports a change even if the text equals the baseline; the style only
	 * follows at the next document event.
	 */
	boolean forceEdit = false;
	
	public RJftpASCIITextField() {
		this(10);
	}

	public RJftpASCIITextField(int columns) {
		this(columns, null);
	}

	public RJftpASCIITextField(int columns, String txt) {
		super(columns);
		integerFormatter = NumberFormat.getNumberInstance();
		integerFormatter.setParseIntegerOnly(true);

		// 初期文字列設定
		setText(txt);

		// イベント処理登録
		this.getDocument().addDocumentListener(this);
		this.addFocusListener(this);
	}

	protected Document createDefaultModel() {
		return new NumberDocument(this);
	}

	/**
	 * Same filter as the password field, but it measures the current length through getText.
	 */
	protected static class NumberDocument extends PlainDocument {

		private final RJftpASCIITextField owner;

		protected NumberDocument(RJftpASCIITextField txt) {
			owner = txt;
		}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			char c;
			if ((str == null) || (str.equals(""))) {
				return;
			}
			// Only null-attribute inserts are filtered; setText relies on this by inserting with
			// an empty SimpleAttributeSet.
			if (a == null) {
				// 名称チェック:ASCII以外を含むとき不許可
				int i;
				for (i = 0; i < str.length(); i++) {
					c = str.charAt(i);
					if (Character.UnicodeBlock.of(c) != Character.UnicodeBlock.BASIC_LATIN) {
						break;
					}
					if (owner.checkWidth(i) == true) {
						break;
					}
				}
				// Example: with "abc" present, pasting "ab日c" stops at i = 2 on the
				// non-Basic-Latin character, so only "ab" is inserted.
				str = str.substring(0, i);
			}
			super.insertString(offs, str, a); // オーバーライド
		}
	}

	// フィールドの文字数オーバーチェック
	private boolean checkWidth(int length) {
		boolean result = false;
		String str = this.getText();
		// Reaching the column count stops the copy, so with 10 columns and 9 characters present
		// only one more character fits.
		if ((str.length() + length) >= this.getColumns()) {
			result = true;
		}

		return result;
	}

	// 標準フォント/イタリック体セット
	public void setItalic(boolean italicFlg) {
		if (italicFlg) {
			this.setFont(new Font(null, Font.BOLD + Font.ITALIC, 12));
		} else {
			this.setFont(new Font(null, Font.PLAIN, 12));
		}
	}

	// 標準カラー/Azulカラーセット
	public void setBlue(boolean blueFlg) {
		if (blueFlg) {
			this.setForeground(RJQsConst.modifyColor);
		} else {
			this.setForeground(RJQsConst.stdFgClr);

		}
	}

	// 文字変更有無(true=changed/false=nochange)
	public boolean chgSts() {
		// Example: with init_str "abc", typing "d" gives "abcd" and returns true. Deleting back to
		// "abc" returns false, and the style reverts at that removal event.
		boolean flag = false;
		String str = super.getText();
		if (forceEdit) {
			flag = true;
		} else if (!(init_str.equals(str))) {
			flag = true;
		}
		return flag;
	}

	// リスナー[FocusListener]
	public void focusGained(FocusEvent e) {
		// Selecting everything on focus lets typing replace the whole value at once.
		this.selectAll();
	}

	public void focusLost(FocusEvent e) {
	}

	// リスナー[DocumentListener]
	public void changedUpdate(DocumentEvent e) {
		update();
	}

	public void insertUpdate(DocumentEvent e) {
		update();
	}

	public void removeUpdate(DocumentEvent e) {
		update();
	}

	// テキスト変更に伴う必要な変更作業を行う
	public void update() {
		// Runs after every insert, remove or attribute change, so the highlight tracks whether the
		// current text still equals the baseline.
		setBlue(this.chgSts());
		setItalic(this.chgSts());
	}

	@Override
	public void setText(String txt) {
		// リスナー登録解除
		releaseListener();

		init_str = txt;
		if (init_str == null) {
			init_str = "";
		}
		// Listeners are off, so this does not run update(). The style resets to plain even when
		// forceEdit is set, until the next document event. The stored value is shown whole: an
		// insert with attributes passes the document filter unchanged.
		try {
			Document doc = getDocument();
			doc.remove(0, doc.getLength());
			doc.insertString(0, init_str, new SimpleAttributeSet());
		} catch (BadLocationException e) {
		}

		setBlue(false);
		setItalic(false);
		// リスナー登録
		setListener();
	}

	public void setForceEdit(boolean forceEdit) {
		this.forceEdit = forceEdit;
	}

	// リスナー登録
	public void setListener() {
		this.getDocument().addDocumentListener(this);
		this.addFocusListener(this);
	}

	// リスナー登録解除
	public void releaseListener() {
		Document dom = this.getDocument();
		DocumentListener[] dlists = ((PlainDocument) dom).getDocumentListeners();
		// すでにリスナーが登録済みの時は解除
		for (int i = 0; i < dlists.length; i++) {
			// Listeners are matched by class name, and each matching entry triggers one removal of
			// this field as a document listener.
			if (dlists[i].getClass().toString().equals(this.getClass().toString())) {
				dom.removeDocumentListener(this);
			}
		}
		this.removeFocusListener(this);
	}

}
