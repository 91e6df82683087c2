/*
 * A Swing text field whose document filters each insert made without attributes. The inserted text
 * is cut at the first character outside the Basic Latin block, at the first character the active
 * character rule rejects, or where the field would exceed its maximum length. The character rule
 * is the chkStr bit mask when that is non-zero, otherwise the default NG character list when that
 * check is on, otherwise any character. With edit checking on, accepted inserts and a key listener
 * for Backspace and Delete set the update flag, which makes the font bold italic and, with the
 * blue-font option, the text blue. putText loads a value and clears both marks.
 */
package lanvivan.client.com;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * RJComTextFieldEX クラス Document の insert を override して任意の文字しか入力させず、
 * 入力長制限を掛けることのできる TextField
 * 
 */
/**
 * テキストフィールドクラス
 * 
 */
public class RJComTextFieldEX extends JTextField {

	// 自身への参照
	private RJComTextFieldEX textField;

	public static final boolean ON = true;
	public static final boolean OFF = false;

	/** 半角英字を許す */
	public static final short ALPHABETIC = 1;
	/** 半角数字を許す */
	public static final short NUMERIC = 2;
	/** 半角16進数用の文字列を許す */
	public static final short HEXADECIMAL = 4;
	/** 半角スペースおよびアンダーバーを許す */
	public static final short SPACE_UBAR = 8;
	/** 半角スペースを許す */
	public static final short SPACE = 16;
	/** アンダーバーを許す */
	public static final short UNDERBAR = 32;
	/** ハイフンを許す */
	public static final short HYPHEN = 64;
	/** ピリオド"."を許す */
	public static final short PERIOD = 128;

	/**
	 * Upper bound for max: it is the starting value of max, and setMaxLen clamps any larger
	 * request down to it.
	 */
	static final int MAX_LEN = 65536;

	// 値外で変動のあったフラグ
	private boolean updFlg = false;

	// Toolkit
	private Toolkit toolkit;

	// 入力の最低文字数
	private int min = 0;

	// 入力の最大文字数
	private int max = MAX_LEN;

	// 入力文字種類フラグ
	private short chkStr = 0;

	/**
	 * Created once by setEditChk and then reused, so that turning edit checking off removes the
	 * same listener instance that was added.
	 */
	private KeyListener keyListener = null;

	/**
	 * Characters rejected when chkStr is 0 and bDefaultNGCheckFlag is on; setDefaultNGCharacters
	 * replaces this array reference.
	 */
	private char[] DefaultNGCharacters = {
			'\\',
			',',
			'/',
			':',
			';',
			'*',
			'?',
			'"',
			'<',
			'>',
			'|'
		};

	private boolean bDefaultNGCheckFlag = false;

	/**
	 * When true, accepted inserts mark the field as updated and the Backspace/Delete key listener
	 * is attached.
	 */
	private boolean editChk = false;

	/**
	 * Gates the blue text and the bold italic font on updates; setUpdFlg(false) still resets to a
	 * plain font when this is off.
	 */
	private boolean bUseBlueFont = true;

	/**
	 * 
	 * コンストラクターです。
	 * <p/>
	 * コンストラクターです。
	 */
	public RJComTextFieldEX() {
		super();
		// The document keeps a reference to this field and reads its limits and flags at each
		// insert, so later setter calls take effect from the next insert on.
		this.setDocument(new WholeNumberDocument(this));
		this.textField = this;
	}

	/**
	 * 
	 * コンストラクターです。
	 * <p/>
	 * コンストラクターです。
	 * @param chkStr 文字チェックフラグ
	 */
	public RJComTextFieldEX(short chkStr) {
		super();

		this.setChkStr(chkStr);
		this.setDocument(new WholeNumberDocument(this));
		this.textField = this;
	}

	/**
	 * 
	 * コンストラクターです。
	 * <p/>
	 * コンストラクターです。
	 * @param ngCheck 文字チェック
	 */
	public RJComTextFieldEX(boolean ngCheck) {
		super();
		this.bDefaultNGCheckFlag = ngCheck;
		this.setDocument(new WholeNumberDocument(this));
		this.textField = this;
	}

	/**
	 * 
	 * コンストラクターです。
	 * <p/>
	 * コンストラクターです。
	 * @param chkStr 文字チェックフラグ
	 * @param editChk boolean editChk
	 */
	public RJComTextFieldEX(short chkStr, boolean editChk) {
		super();
		this.setChkStr(chkStr);
		this.setDocument(new WholeNumberDocument(this));
		this.textField = this;
		this.setEditChk(editChk);
	}

	/**
	 * 
	 * コンストラクターです。
	 * <p/>
	 * コンストラクターです。
	 * @param ngCheck 文字チェック
	 * @param editChk boolean editChk
	 */
	public RJComTextFieldEX(boolean ngCheck, boolean editChk) {
		super();
		this.bDefaultNGCheckFlag = ngCheck;
		this.setDocument(new WholeNumberDocument(this));
		this.textField = this;
		this.setEditChk(editChk);
	}

	/**
	 * textField_keyPressed イベントメソッド
	 * 
	 * @param e
	 *            KeyEvent
	 */
	final void textField_keyPressed(KeyEvent e) {
		// A field that is not editable swallows every key, so none of the update marks below are
		// applied.
		if (!isEditable()) {
			e.consume();
			return;
		}

		int key = e.getKeyCode();

		// These marks are set on key press, before the deletion reaches the document; Backspace
		// with the caret at 0 deletes nothing, so no mark is set.
		if (key == KeyEvent.VK_BACK_SPACE) {
			if (getCaretPosition() - 1 >= 0) {
				if (bUseBlueFont) {
					this.setForeground(Color.blue);
				}
				this.setUpdFlg(true);
			}
		} else if (key == KeyEvent.VK_DELETE) {
			// With the caret after the last character, Delete has nothing to remove, so the key is
			// consumed and the field stays unmarked.
			if (getCaretPosition() == getText().length()) {
				e.consume();
			} else {
				if (bUseBlueFont) {
					this.setForeground(Color.blue);
				}
				this.setUpdFlg(true);
			}
		} else if (key == KeyEvent.VK_ENTER) {
			e.consume();
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// Update
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * putText メソッド
	 * <p/>
	 * Caret の位置を動かすので、JTextField#setText が呼ばれます。<br/>
	 * 
	 * @param str
	 *            String
	 */
	public void putText(String str) {
		// Loads a value from outside the user's typing: the caret goes to the start and the update
		// mark and colour are reset, so the loaded text does not look edited.
		this.setText(str);
		this.setCaretPosition(0);
		this.setUpdFlg(false);
		if (bUseBlueFont) {
			textField.setForeground(Color.black);
		}
	}

	/**
	 * setUpdFlg メソッド
	 * 
	 * @param uf
	 *            boolean
	 */
	public void setUpdFlg(boolean uf) {
		// Setting the flag changes the font only with the blue-font option on; clearing it always
		// restores a plain font of the same name and size.
		if (uf) {
			if (bUseBlueFont) {
				setFont(new Font(getFont().getName(), Font.BOLD | Font.ITALIC, getFont().getSize()));
			}
		} else {
			setFont(new Font(getFont().getName(), Font.PLAIN, getFont().getSize()));
		}
		this.updFlg = uf;
	}

	/**
	 * getUpdFlg メソッド
	 * 
	 * @return boolean
	 */
	public boolean getUpdFlg() {
		return this.updFlg;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// inner class
	// //////////////////////////////////////////////////////////////////////////////

	protected static class WholeNumberDocument extends PlainDocument {
		private final RJComTextFieldEX owner;

		protected WholeNumberDocument(RJComTextFieldEX owner) {
			this.owner = owner;
		}

		public void insertString(int offs, String str, AttributeSet a1)
				throws BadLocationException {
			// Null or empty inserts are dropped entirely, so they never set the update mark.
			if (str == null || str.equals("")) {
				return;
			}
			int lastIndex = 0;
			// Only inserts without attributes are filtered. An insert with attributes passes
			// through unchanged and, because lastIndex stays 0, never sets the update mark.
			if (a1 == null) {
				int len = getLength();
				// The whole insert is dropped when the current length is above max.
				if (len > owner.max) {
					return;
				}
				// lastIndex ends as the count of characters kept. Example with max 5, current text
				// "abc", chkStr ALPHABETIC and insert "de!f": 'd' at index 0 gives 3+0 < 5 and is
				// kept, 'e' gives 3+1 < 5 and is kept, then '!' fails the character check, so str
				// becomes "de" and lastIndex is 2.
				for (lastIndex = 0; lastIndex < str.length(); lastIndex++) {
					char c = str.charAt(lastIndex);
					if (Character.UnicodeBlock.of(c) != Character.UnicodeBlock.BASIC_LATIN) {
						str = str.substring(0, lastIndex);
						break;
					} else {
						if (checkCharacter(c) != 0) {
							str = str.substring(0, lastIndex);
							break;
						}

						if (!checkLengthOver(lastIndex)) {
							str = str.substring(0, lastIndex);
							break;
						}
					}
				}
			}

			// The field is marked as edited only when at least one character survived the filter;
			// an insert cut to nothing is still passed on as an empty string.
			if (owner.editChk && lastIndex > 0) {
				if (owner.bUseBlueFont) {
					owner.textField.setForeground(Color.blue);
				}
				owner.textField.setUpdFlg(true);
			}
			super.insertString(offs, str, a1);
		}

		/**
		 * Returns 0 to accept and -1 to reject. A non-zero chkStr mask takes precedence, so the NG
		 * list is not consulted whenever a mask is set.
		 */
		public int checkCharacter(char ch) {

			int retCode = -1;

			if (this.owner.chkStr != 0) {
				retCode = this.customCharCheck(ch);
			} else {
				if (this.owner.bDefaultNGCheckFlag) {
					retCode = this.defaultCharCheck(ch);
				} else {
					retCode = 0;
				}

			}
			return retCode;
		}

		/**
		 * Each set bit of the mask adds its characters, and a character is accepted if any set bit
		 * allows it. Example: chkStr NUMERIC|PERIOD (130) accepts '7' and '.' but rejects 'a'.
		 */
		public int customCharCheck(char ch) {

			int retCode = -1;

			if ((this.owner.chkStr & 1) == 1) {
				if (('a' <= ch && ch <= 'z') || ('A' <= ch && ch <= 'Z')) {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 2) == 2) {
				if ('0' <= ch && ch <= '9') {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 4) == 4) {
				if (('a' <= ch && ch <= 'f') || ('A' <= ch && ch <= 'F') || ('0' <= ch && ch <= '9')) {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 8) == 8) {
				if (ch == ' ' || ch == '_') {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 16) == 16) {
				if (ch == ' ') {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 32) == 32) {
				if (ch == '_') {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 64) == 64) {
				if (ch == '-') {
					retCode = 0;
				}
			}
			if ((this.owner.chkStr & 128) == 128) {
				if (ch == '.') {
					retCode = 0;
				}
			}

			return retCode;
		}

		/**
		 * Rejects exactly the characters in DefaultNGCharacters; every other character passes.
		 */
		public int defaultCharCheck(char ch) {
			int retCode = -1;
			int ngHitflg = 0;
			for (int i = 0; this.owner.DefaultNGCharacters.length > i; i++) {
				if (this.owner.DefaultNGCharacters[i] == ch) {
					ngHitflg = 1;
					break;
				}
			}

			if (ngHitflg != 1) {
				retCode = 0;
			}

			return retCode;
		}

		/**
		 * Returns false once the field's current text length plus the characters already kept
		 * would reach max, so the text after the insert stays within max.
		 */
		public boolean checkLengthOver(int lastIndex) {
			boolean ret = true;
			if (this.owner.textField.getText().length() + lastIndex >= owner.max) {
				ret = false;
			}
			return ret;
		}

	}

	public void setEditChk(boolean editChk) {
		this.editChk = editChk;

		if (this.editChk) {
			if (this.keyListener == null) {
				this.keyListener = this.makeLister();
			}
			this.addKeyListener(this.keyListener);
		} else {
			this.removeKeyListener(this.keyListener);
		}

	}

	/**
	 * setMaxLen メソッド
	 * 
	 * @param max
	 *            int
	 */
	public void setMaxLen(int max) {
		// max is held in the range min to MAX_LEN. Example: with min 3, setMaxLen(1) stores 3 and
		// setMaxLen(100000) stores 65536.
		if (max > MAX_LEN) {
			this.max = MAX_LEN;

		} else if (max < this.min) {
			this.max = this.min;
		} else {
			this.max = max;
		}
	}

	/**
	 * setMinLen メソッド
	 * 
	 * @param min
	 *            int
	 */
	public void setMinLen(int min) {
		// min is held in the range 0 to max. Example: with max 10, setMinLen(-2) stores 0 and
		// setMinLen(20) stores 10.
		if (min < 0) {
			this.min = 0;
		} else if (min > this.max) {
			this.min = this.max;
		} else {
			this.min = min;
		}
	}

	/**
	 * setChkStr メソッド
	 * 
	 * @param flg
	 *            short
	 */
	public void setChkStr(short flg) {
		// Takes effect on the next insert; text already in the field is not rechecked.
		this.chkStr = flg;
	}

	// Key eventを捕まえる内部クラスを生成する。
	private KeyListener makeLister() {
		return new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				textField_keyPressed(e);
			}
		};
	}

	/**
	 * 
	 * RJCom NG文字列チェック
	 * <p/>
	 * RJCom NG文字列チェック
	 * @param flg boolean
	 */
	public void setDefaultNGChecker(boolean flg) {
		this.bDefaultNGCheckFlag = flg;
	}

	/**
	 * 
	 * RJCom NG文字列チェック 有効チェック
	 * <p/>
	 * RJCom NG文字列チェック 有効チェック
	 * @return boolean
	 */
	public boolean isEnableDefaultNGChecker() {
		return this.bDefaultNGCheckFlag;
	}

	/**
	 * 
	 * RJCom NG文字セット
	 * <p/>
	 * RJCom NG文字セット
	 * @param chars char[]
	 */
	public void setDefaultNGCharacters(char[] chars) {
		// Stores the caller's array itself, so later changes the caller makes to that array change
		// the filter.
		this.DefaultNGCharacters = chars;
	}

	/**
	 * 
	 * RJCom NG文字 取得
	 * <p/>
	 * RJCom NG文字 取得
	 * @return char[]
	 */
	public char[] getDefaultNGCharacters() {
		return this.DefaultNGCharacters;
	}

	/**
	 * 
	 * 編集変更時の文字色設定
	 * <p/>
	 * 
	 * @param b true:前回値から変更があった場合、文字色を青に変更
	 *          false:前回値から変更があった場合でも、文字色は初期値のまま
	 */
	public void setUseBlueFont(boolean b) {
		this.bUseBlueFont = b;
	}

	/**
	 * 
	 * 前回値からの変更時に文字色を変更する設定を取得。
	 * <p/>
	 * 
	 * @return bUseBlueFont true:前回値から変更があった場合、文字色を青に変更する。
	 *                      false: 前回値から変更があった場合でも、文字色は初期値のまま。
	 */
	public boolean isUseBlueFont() {
		return bUseBlueFont;
	}

}
