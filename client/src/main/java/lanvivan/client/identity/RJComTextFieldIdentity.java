/*
 * A text field that filters typed characters against a bit mask of allowed kinds, keeps its length
 * within a clamped minimum and maximum, and marks user edits with a bold italic font and blue
 * text. Text loaded through putText becomes the baseline. The installed CharKindDocument compares
 * the whole text with that baseline after each insert or removal and raises the edit flag when
 * they differ. Changing the maximum installs a fresh document. The key handlers are
 * package-private so the key adapter in this package can forward events to them.
 */
package lanvivan.client.identity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.StyleConstants;

//社内標準の TEXT FIELD KEYWORD "//standard"
class RJComTextFieldIdentity extends JTextField {
    public static final boolean ON  = true;
    public static final boolean OFF = false;
    /**
     * Each kind is a single bit, so kinds can be OR'd into one mask for setChkStr. For example,
     * NUMERIC | HYPHEN is 2 | 64 = 66.
     */
    public static final short ALPHABETIC    = (short)(1 << 0);       // アルファベット
    public static final short NUMERIC       = (short)(1 << 1);       // 数値
    public static final short HEXADECIMAL   = (short)(1 << 2);       // 16進数値
    /**
     * This flag accepts both space and underscore, the same as SPACE | UNDERBAR.
     */
    public static final short SPACE_UBAR    = (short)(1 << 3);       // 半角スペース、_
    public static final short SPACE         = (short)(1 << 4);       // 半角スペーススペース
    public static final short UNDERBAR      = (short)(1 << 5);       // _
    public static final short HYPHEN        = (short)(1 << 6);       // -
    public static final short PERIOD        = (short)(1 << 7);       // .

    static final int MAX_LEN = 0x10000;

    //
    // 許可する文字<英、数字、他>の設定
    // inner class (圧縮toolの共通Doc.)
    //
    protected static class WholeNumberDocument extends PlainDocument {
        /**
         * The owning field, read for its mask, its length limit and its edit flag.
         */
        private final RJComTextFieldIdentity identity;

        protected WholeNumberDocument(final RJComTextFieldIdentity identity) {
            this.identity = identity;
        }

        /**
         * A character passes if any set bit in the mask accepts it, and a zero mask accepts
         * everything. With max 4 and text "ab", inserting "xyz" gives 2 + 3 = 5 > 4 and is
         * refused. With mask 66, "12-3" is inserted. For "1.2", the '.' fails, j ends at 2 while i
         * is 3, and nothing is inserted.
         */
        public void insertString(int offs, String str, javax.swing.text.AttributeSet a)
            throws BadLocationException {

            //Process or exit immediately if there is no string to process.
            if (identity.textField == null || str == null) return;

            //Filter entry and restict document length.
            if (this.getLength() > identity.max) return;
            // Inserts are refused when the insert would push the text past max.
            if (identity.textField.getText().length() + str.length() > identity.max) return;

            char[] source = str.toCharArray();
            char[] result = new char[source.length];
            int j = 0;
            int i = 0;
            for (i = 0; i < result.length; i++) {
                boolean chk = false;
                if (identity.chkStr != 0) {
                    if ((identity.chkStr & identity.ALPHABETIC) == identity.ALPHABETIC) {
                        if ((source[i] >= 'a' && source[i] <= 'z') || (source[i] >= 'A' && source[i] <= 'Z')) {
                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.NUMERIC) == identity.NUMERIC) {
                        if (source[i] >= '0' && source[i] <= '9') {

                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.HEXADECIMAL) == identity.HEXADECIMAL) {
                        if ((source[i] >= 'a' && source[i] <= 'f') ||
                            (source[i] >= 'A' && source[i] <= 'F') ||
                            (source[i] >= '0' && source[i] <= '9')) {

                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.SPACE_UBAR) == identity.SPACE_UBAR) {
                        if (source[i] == ' ' || source[i] == '_') {

                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.SPACE) == identity.SPACE) {
                        if (source[i] == ' ') {
                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.UNDERBAR) == identity.UNDERBAR) {
                        if (source[i] == '_') {
                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.HYPHEN) == identity.HYPHEN) {
                        if (source[i] == '-') {
                            chk = true;
                        }
                    }
                    if ((identity.chkStr & identity.PERIOD) == identity.PERIOD) {
                        if (source[i] == '.') {
                            chk = true;
                        }
                    }
                } else {
                    chk = true;
                }

                if (chk) {
                    result[j++] = source[i];
                    // Blue text and the bold italic font are reapplied only when the field is
                    // already flagged. This document never raises the flag from false.
                    if (identity.updFlg) {
                        identity.textField.setForeground(Color.blue);
                        identity.textField.setUpdFlg(true);
                    }
                }

            }
            // insert only when every character was accepted
            if (i == j) {
                super.insertString(offs, new String(result, 0, j), a);
            }

        }
    }

    /**
     * The edit flag. setUpdFlg keeps it in step with the font style.
     */
    private boolean updFlg      = false;
    private Toolkit toolkit;
    private int min             = 0;
    private int max             = MAX_LEN;              //65,536
    /**
     * A value of 0 means no character filtering.
     */
    private short chkStr        = 0;
    /**
     * A self-reference that stays null until the constructor body has installed the document.
     */
    private RJComTextFieldIdentity textField;
    /**
     * The baseline that the document compares the full text with to decide whether the user has
     * edited it.
     */
    private String originalData = "";

    private static final String NOT_EFFECTIVE_CHARACTERS = "\\,/;:*?\"<>|&%^";
    private static String effectiveCharacters;

    static {
        // Collects printable ASCII from space up to '~' (32 to 126), minus the listed characters.
        // For example, 'A' is kept and '*' is dropped.
        StringBuffer buf = new StringBuffer();
        for (char i = ' '; i < 127; i++) {
            if (NOT_EFFECTIVE_CHARACTERS.indexOf(i) == -1) {
                buf.append(i);
            }
        }
        effectiveCharacters = buf.toString();
    }

    //
    // 文字列のchk と最大長
    //
    public RJComTextFieldIdentity() {
        // With no mask set, any character is allowed and the limit is MAX_LEN.
        setDocument(new CharKindDocument(this, max));
        textField = this;
    }

    //
    // 文字列のchk と最大長
    //
    public RJComTextFieldIdentity(short chkStr) {
        // The mask is stored before the document is built, so it applies to the first insert.
        setChkStr(chkStr);
        setDocument(new CharKindDocument(this, max));
        textField = this;
    }

    //
    // データの読み込み
    //
    public void putText(String StrData) {
        // setText runs the document's remove and insert handlers, which may flag the field against
        // the previous baseline. The flag and color are therefore reset afterwards, and the new
        // text becomes the baseline.
        setText(StrData);
        setCaretPosition(0);
        setUpdFlg(false);
        textField.setForeground(Color.black);
        this.originalData = StrData;
    }

    //
    // フォントのスタイル変換
    //
    public void setUpdFlg(boolean updFlg) {
        // The font is rebuilt from the current name and size. ITALIC + BOLD is 2 + 1, the combined
        // style value 3.
        if (updFlg) {
            this.setFont(new Font(this.getFont().getName(), Font.ITALIC + Font.BOLD , this.getFont().getSize()));
        } else {
            this.setFont(new Font(this.getFont().getName(), Font.PLAIN, this.getFont().getSize()));
        }
        this.updFlg = updFlg;
    }

    //
    // フォントのスタイル取得
    //
    public boolean getUpdFlg() {
        return this.updFlg;
    }

    //
    // テキストフィルドの最大長セット, 再設定
    //
    public void setMaxLen(int maxLen) {
        // Clamps the limit to the range [min, MAX_LEN]. With min 5, setMaxLen(3) gives 5, and
        // setMaxLen(70000) gives 65,536. The new document starts empty, so load text with putText
        // after calling this.
        if (maxLen > MAX_LEN) {
            this.max = MAX_LEN;
        } else if (maxLen < this.min) {
            this.max = this.min;
        } else {
            this.max = maxLen;
        }
        setDocument(new CharKindDocument(this, this.max));
    }

    //
    // テキストフィルドの最小長セット
    //
    public void setMinLen(int minLen) {
        // Clamps the minimum to the range [0, max]. This class stores the value and uses it only
        // as the lower bound for setMaxLen.
        if (minLen < 0) {
            this.min = 0;
        } else if (minLen > this.max) {
            this.min = this.max;
        } else {
            this.min = minLen;
        }
    }

    //
    // キー押下: 編集できない時は捨てる
    //
    void keyPressed(java.awt.event.KeyEvent e) {
        // Keystrokes are swallowed while the field is read-only.
        if (!isEditable()) {
            e.consume();
        }
    }

    //
    // キー入力: 編集できない時と最大長を超える時は捨てる
    //
    void jTextField1_keyTyped(java.awt.event.KeyEvent e) {
        // At the limit, typing is dropped unless text is selected, because the typed character
        // then replaces the selection instead of lengthening the text.
        if (!isEditable() || (getText().length() >= max && getSelectedText() == null)) {
            e.consume();
        }
    }

    //
    // 許可する文字定数のビットセット
    //
    public void setChkStr(short str) {
        // Affects only later inserts. Text already present is not rechecked.
        this.chkStr = str;
    }

    //
    // 許可する文字の設定
    //
    static class CharKindDocument extends RestrictDocument {
        private final RJComTextFieldIdentity identity;

        /**
         * Passes -1 as the length to the superclass constructor.
         */
        public CharKindDocument(final RJComTextFieldIdentity identity) {
            this(identity, -1);
        }

        /**
         * The length limit goes to RestrictDocument, whose insert runs before the edit check
         * below.
         */
        public CharKindDocument(final RJComTextFieldIdentity identity, int maxLen) {
            super(maxLen);
            this.identity = identity;
        }

        //------------------------------------------------------------------------------------------
        // データセット時に指定された文字のみセットする
        //
        public String getEffectiveCharacters() {
            return effectiveCharacters;
        }
        /**
         * While an input method is still composing text, the edit check is skipped. Otherwise the
         * whole text is compared with the baseline. Any exception, including BadLocationException,
         * becomes an IllegalStateException.
         */
        public void insertString(int offset, String str, AttributeSet a) {
            try {
                super.insertString(offset, str, a); //check text by nDigit
                if (a != null && a.isDefined(StyleConstants.ComposedTextAttribute)) {
                    return;
                }
                String strOrgTmp = getText(0, getLength());
                if (!strOrgTmp.equals(identity.originalData)) {
                    identity.setUpdFlg(true);
                    identity.textField.setForeground(Color.blue);
                }
            } catch (Exception e) {      //見つからないはずのない exception は RuntimeExceptionとする。
                throw new IllegalStateException("Not Found Data");
            }
        }

        //------------------------------------------------------------------------------------------
        // データ削除時に指定された文字のみセットする
        //
        public void remove(int offs, int len) {
            // Same edit check as insertString, with no composed-text case. The flag is only ever
            // raised here, so deleting back to the original text leaves the field marked.
            try {
                super.remove(offs, len);        //check text by nDigit
                String strOrgTmp = getText(0, getLength());
                if (!strOrgTmp.equals(identity.originalData)) {
                    identity.setUpdFlg(true);
                    identity.textField.setForeground(Color.blue);
                }
            } catch (Exception e) {        //見つからないはずのない exception は RuntimeExceptionとする。
                throw new IllegalStateException("Not Found Data");
            }
        }
    }
}
