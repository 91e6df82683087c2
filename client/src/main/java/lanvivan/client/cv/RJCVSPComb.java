/*
 * Editable combo box whose editor text field sends every insertion through WholeNumberDocument.
 * That document rejects text that would exceed the maximum length or that contains any character
 * outside the enabled character classes. setChkStr chooses those classes as a bitmask of the short
 * flags, and setMaxLen and setMinLen clamp the two limits against each other. setUpdFlg switches
 * the font to bold italic, or back to plain, to mark an updated value.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.UnsupportedEncodingException;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import lanvivan.client.com.RJComCBox;

public class RJCVSPComb extends RJComCBox {

	public static final boolean ON = true;
	public static final boolean OFF = false;

		/** 英字
		*/
		public static final short ALPHABETIC = 0x00001;

		/** 数字
		*/
		public static final short NUMERIC = 0x00002;

		/** 16進数 (0-F)
		*/
		public static final short HEXADECIMAL = 0x00004;

		/** 「-」
		*/
		public static final short HYPHEN = 0x000040;

		/** 「.」
		*/
		public static final short PERIOD = 0x000080;

		/** 「:」
		*/
		public static final short COLON = 0x000100;

	/**
	 * Upper bound for max; setMaxLen clamps larger requests down to this value.
	 */
	static final int MAX_LEN = 65536;

	/**
	 * When this equals ON, each accepted character also turns the text field's foreground blue.
	 */
	private boolean editChk = false;	//編集モードのフラグ
	private boolean updFlg = false;		//更新値の反映フラグ

     private Toolkit toolkit;

     private int min = 0;
     private int max = MAX_LEN;
     /**
      * Bitmask of the class flags, combined with |; 0 accepts every character.
      */
     private short chkStr = 0;

     private KeyListener keyListener = null;
     /**
      * Static, so setWinLike and cutWinLike affect every instance of the combo box at once.
      */
     static boolean WinLike = false;

     /**
      * Captured once, when the instance is initialised, from the editor present at that time.
      */
     ComboBoxEditor cbe = this.getEditor();
     JTextField m_textField;					//テキストフィールド

	/**
	*   コンストラクタ。テキストフィールドのDocumentを設定します。
	*/
	public RJCVSPComb() {
		super();
		this.m_textField = (JTextField)this.getEditor().getEditorComponent();
		// From here on, typed or pasted text reaches the field only through
		// WholeNumberDocument.insertString.
		m_textField.setDocument(new WholeNumberDocument(this));
	}

	/**
	 * Compares the US-ASCII bytes of the two strings up to a limit of n, shortened to a string's
	 * length when that string is shorter. Returns -1 or 1 at the first differing byte, and 0 if
	 * none differ; "ABC" against "ABD" with n = 2 gives 0.
	 */
	private int strncmp( String s1, String s2, int n )
	{
		int result = 0;
		int count = 0;
		int i = n;

		if ( s1.length() < n ) {
			i = s1.length();
		} else {
			if ( s2.length() < n ) {
				i = s2.length();
			}
		}

		try
		{
			byte[] s11 = s1.getBytes("US-ASCII");
			byte[] s22 = s2.getBytes("US-ASCII");

			for ( int j = 0; j < i; ++j ) {
				if ( s11[j] < s22[j] ) {
					result = -1;
					break;
				}
				if ( s11[j] > s22[j] ) {
					result = 1;
					break;
				}
			}
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ( result );
	}

	public  void setWinLike() {
		WinLike = true;
		((JTextField) cbe.getEditorComponent()).addKeyListener(
			new KeyAdapter() {
			    public void keyReleased(KeyEvent e) {
				char c = e.getKeyChar();

				if ( (c <= 0x20) || (c >= 0x7a) )
					return;

				String st = (String)cbe.getItem();
				if ( st.length() == 1 ) {
					;
				}

				if ( st.length() > 0 ) {
				}
			    }
		        }
		);
	}

	/**
	 * Selects every item whose leading characters match st, so the last match in list order wins.
	 * With items "AB1" and "AB2" and st "AB", "AB2" ends up selected.
	 */
	private void	chkStr(String st)
	{
	int itemCount = this.getItemCount();

	String wName;

	for (int i = 0; i < itemCount; i++) {
		wName = (String)getItemAt(i);
		if (strncmp(wName, st, st.length()) == 0) {
			setSelectedItem(wName);
		}
	}

	return;
	}

	public  void cutWinLike() {
		  WinLike = false;
	}

	/**
	* 選択値を設定します。
	*/
	public void addItems(String[] strs) {
		for(int i=0; i<strs.length; i++){
   			addItem(strs[i]);

		}
	}

	/**
	 * @param strs
	 * @param strSelect
	 */
	public void addItems(String[] strs, String strSelect) {

		// strSelect is added ahead of the array, so it becomes item 0 and is then the selected
		// value.
		addItem(strSelect);
		for(int i=0; i<strs.length; i++){
			addItem(strs[i]);
		}
		setSelectedItem(strSelect);
		if (WinLike) {
			cbe.selectAll();
		}

	}



	/**
	* テキストボックスにフォーカスをセットします。
	*/
	public void setFocus() {

		cbe.selectAll();
		grabFocus();
	}

	/**
	* 選択値を返します。
	*/
	public String getText() {
		// Returns the editor's current item, which can be typed text that is not in the item list.
		return (String)cbe.getItem();
	}

	/**
	 * 選択値を設定します。
	 */
	public void setText(String str) {
		this.setSelectedItem(str);
	}

	public void setUpdFlg(boolean updFlg) {
		if (updFlg==true) {
			// Builds a new Font that keeps the current name and size and changes only the style.
			this.setFont(new Font(this.getFont().getName(),  Font.BOLD | Font.ITALIC, this.getFont().getSize()));
		} else {
			this.setFont(new Font(this.getFont().getName(),  Font.PLAIN, this.getFont().getSize()));
		}
		this.updFlg = updFlg;
	}
	/**
	 * 入力文字種を制限する、Documentの実装。
	 */
	protected static class WholeNumberDocument extends PlainDocument {

		private final RJCVSPComb comb;

		protected WholeNumberDocument(RJCVSPComb comb) {
			this.comb = comb;
		}

		/**
		 * Nothing is inserted when the current length is above max, or when the insert
		 * would make the text longer than max.
		 */
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException{
			// Nothing is inserted while the combo box has no text field yet or when the text is
			// null.
			if(comb.m_textField == null || str == null){
				return;
			}

			//最大文字数のチェック
			if (getLength()>comb.max) {
				return;
			}

			//最大文字数を超えないようにする
			if(comb.m_textField.getText().length() +
				str.length() > comb.max){
				return;
			}

			char[] upper = str.toCharArray();

			int j = 0;

			char[] tmp_upper = new char[upper.length];

			int	chkStrFLG;

			int i;
			for(i = 0; i < tmp_upper.length; i++){
				// -1 marks the character as rejected; it is accepted if any enabled class matches.
				// With chkStr = NUMERIC | HYPHEN, '7' and '-' pass and 'a' does not.
				chkStrFLG = -1;

				//--- 半英数文字チェック
				if ( comb.chkStr != 0 ) {
					if ( (comb.chkStr & ALPHABETIC) == ALPHABETIC ) {
						if ((upper[i]>='a' && upper[i]<='z')||(upper[i]>='A' && upper[i]<='Z')) {
							chkStrFLG = 0;
						}
					}
					if ( (comb.chkStr & NUMERIC) == NUMERIC ) {
						if (upper[i]>='0' && upper[i]<='9') {
							chkStrFLG = 0;
						}
					}
					if ( (comb.chkStr & HEXADECIMAL) == HEXADECIMAL ) {
						if ((upper[i]>='a' && upper[i]<='f')||(upper[i]>='A' && upper[i]<='F')||(upper[i]>='0' && upper[i]<='9')) {
							chkStrFLG = 0;
						}
					}
					if ( (comb.chkStr & HYPHEN) == HYPHEN ) {
						if (upper[i]=='-') {
							chkStrFLG = 0;
						}
					}
					if ( (comb.chkStr & PERIOD) == PERIOD ) {
						if (upper[i]=='.') {
							chkStrFLG = 0;
						}
					}
					if ( (comb.chkStr & COLON) == COLON ) {
						if (upper[i]==':') {
							chkStrFLG = 0;
						}
					}
				} else {
					chkStrFLG = 0;
				}

				if ( chkStrFLG == 0 ) {
					tmp_upper[j] = upper[i];
					j++;
					if(comb.editChk==RJCVSPComb.ON) {
						comb.m_textField.setForeground(Color.blue);
					}
				}
			}
			// A single rejected character blocks the whole insert. Pasting "12-a" under NUMERIC |
			// HYPHEN leaves j at 3 and i at 4, so nothing is inserted.
			if ( i == j ) {
				super.insertString(offs, new String(tmp_upper,0,j), a);
			}
		}
	 }

    /**
     * 最大文字列長
     */
    public void setMaxLen(int len) {
	// Keeps max within min to MAX_LEN; for example, with min 4, setMaxLen(2) sets max to 4.
	if (len > MAX_LEN) {
	    max = MAX_LEN;
	} else {
		if (len < min) {
			max = min;
		} else {
			max = len;
		}
	}
    }

    /**
     * 最小文字列長
     */
    public void setMinLen(int len) {
	// Keeps min within 0 to max; for example, with max 10, setMinLen(12) sets min to 10.
	if (len < 0) {
	    min = 0;
	} else {
		if (len > max) {
			min = max;
		} else {
			min = len;
		}
	}
    }


    /**
     * キャラクタ種
     */
    public void setChkStr(short letter) {
	// Takes effect on the next insertion; text already in the field is not checked again.
	chkStr = letter;
    }

}
