/*
 * A password field that hides a preset value. setText keeps the real value in init and shows six
 * asterisks instead, and getPassword returns init until the user edits the field. Document events
 * set chg_state and restyle the field in the modify colour, bold italic. setText and focusGained
 * detach the listeners around their own changes, so those changes do not count as edits. The
 * nested document cuts inserted text at the first character outside Basic Latin, or where the
 * column count would be reached.
 */
package lanvivan.client.ftp;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import lanvivan.client.pool.com.RJQsConst;

public class RJftpASCIIPassField extends JPasswordField implements RJftpDef, DocumentListener, FocusListener 
{
	private NumberFormat integerFormatter;
	
	/**
	 * Set by any document event that arrives while the listeners are attached; only setText resets
	 * it.
	 */
	boolean chg_state = false;
	String init;
	
	public RJftpASCIIPassField() 
	{
		this(10);
	}

	public RJftpASCIIPassField(int columns) 
	{
		this(columns, null);
	}
	
	public RJftpASCIIPassField (int columns, String txt) 
	{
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
	 * Filters insertions into the field; owner supplies the column count and the current length.
	 */
	protected static class NumberDocument extends PlainDocument {
		
		private final RJftpASCIIPassField owner;
		
		protected NumberDocument(RJftpASCIIPassField txt) {
			owner = txt;
		}
		
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			char c;
			if ( (str == null) || (str.equals("")) ) {
				return;
			}
			// Only inserts with null attributes are filtered; an insert that carries attributes
			// goes in unchanged.
			if (a == null) {
				// 名称チェック:ASCII以外を含むとき不許可
				int i;
				for (i = 0; i < str.length(); i++) {
					c = str.charAt(i);
					if (Character.UnicodeBlock.of(c) != Character.UnicodeBlock.BASIC_LATIN) {
						break;
					}
					if (owner.checkWidth(i) == true){
						break;
					}
				}
				// Keeps the prefix before the stopping index. Example: with 10 columns and 8
				// characters present, pasting "abcd" stops at i = 2 because 8 + 2 reaches 10, so
				// "ab" is inserted and the field holds 10 characters.
				str = str.substring(0, i);
			}
			super.insertString(offs, str, a);  // オーバーライド
		}
	}

	/**
	 * True once the current length plus the characters accepted so far reaches the column count,
	 * so getColumns acts as the maximum length.
	 */
	private boolean checkWidth (int length)
	{
		boolean result = false;
		
		// This counts the characters currently in the document, not the stored init value.
		char value[] = super.getPassword();
		String str = new String (value);
		if ((str.length() + length) >= getColumns())
		{
			result = true;
		}
		
		return result;
	}
	
	// 標準フォント/イタリック体セット
	public void setItalic(boolean italicFlg){
		if (italicFlg) {
			this.setFont(new Font(null, Font.BOLD+Font.ITALIC, 12));
		} else {
			this.setFont(new Font(null, Font.PLAIN, 12));
		}
	}

	// 標準カラー/Azulカラーセット
	public void setBlue(boolean blueFlg){
		if (blueFlg) {
			this.setForeground(RJQsConst.modifyColor);
		} else {
			this.setForeground(RJQsConst.stdFgClr);
			
		}
	}

	// Change Statusを得る
	public boolean chgSts() {
		return chg_state;
	}

	// リスナー[FocusListener]
	public void focusGained(FocusEvent e) {
		// テキスト変更されていないとき変更されていない設定する
		// 表示だけ消す(リスナーを外すので、入力するまで登録文字を返す)
		if (!chg_state) {
			// Clearing with the listeners detached leaves chg_state false. The field then looks
			// empty, yet getPassword still returns the preset value until the user types.
			releaseListener();
			super.setText("");
			setListener();
		}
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
			chg_state = true;
			setBlue(chg_state);
			setItalic(chg_state);
	}

	// 文字のセット
	public void setText(String txt) {
		// リスナー登録解除
		releaseListener();
		
		// 登録文字を保持(nullは空文字として扱う)
		init = (txt == null) ? "" : txt;
		
		// ユーザ文字を非表示
		if ( (txt == null) || (txt.length() == 0) ) {
			txt = "";
		} else {
			// Six asterisks are shown whatever the stored length, and getPassword does not return
			// them while chg_state stays false.
			txt = "******";
		}
		super.setText(txt);
		
		// メンバ変数リセット
		chg_state = false;
		setBlue(chg_state);
		setItalic(chg_state);

		// リスナー登録
		setListener();
	}
	
	// パスワードを取得
	public char[] getPassword() {
		// Example: after setText("secret") this returns "secret" although the field shows
		// asterisks or nothing. Once a keystroke sets chg_state, it returns the document's
		// contents instead.
		char value[] = init.toCharArray();
		if (chg_state) {
			value = super.getPassword();
		}
		return value;
	}
	
	// リスナー登録
	public void setListener() {
		this.getDocument().addDocumentListener(this);
		this.addFocusListener(this);
	}
	
	// リスナー登録解除
	public void releaseListener() {
	    Document dom = this.getDocument();
		DocumentListener[] dlists =((PlainDocument)dom).getDocumentListeners();
		// すでにリスナーが登録済みの時は解除
		for (int i = 0 ; i < dlists.length ; i++) {
			// Listeners are matched by class name, and each matching entry triggers one removal of
			// this field as a document listener.
			if (dlists[i].getClass().toString().equals(this.getClass().toString())) {
				dom.removeDocumentListener(this);
			}
		}
		this.removeFocusListener(this);
	}
	
}
