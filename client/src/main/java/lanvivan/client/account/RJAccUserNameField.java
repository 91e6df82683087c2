/*
 * A text field for user names whose document filters typed or pasted text. When no attributes are
 * given, each insert is cut at the first character outside the allowed ASCII set, or at the point
 * where the text would reach the column count. Inserts that carry attributes pass unchanged, with
 * their offset and length recorded on the field.
 */
package lanvivan.client.account;

import java.text.NumberFormat;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * ユーザ名指定のためのテキストフィールドです．
 * 入力可能な文字はBASIC_LATINの英数字と一部の記号に限られ，
 * 入力できる長さはカラム数によって制限されます．
 */
public class RJAccUserNameField extends JTextField implements RJAccDef {
    private NumberFormat integerFormatter;
    private int off = 0;
    private int len = 0;

    /**
     * フィールドを構築します．幅は16です．
     */
    public RJAccUserNameField() {
        // With the default of 16 columns, at most 16 characters get through the filter.
        this(16);
    }

    /**
     * フィールド生成します．
     */
    public RJAccUserNameField(int ncolumn) {
        super(ncolumn);
        this.integerFormatter = NumberFormat.getNumberInstance();
        this.integerFormatter.setParseIntegerOnly(true);
        this.setHorizontalAlignment(LEFT);
    }

    /**
     * ドキュメントモデルを生成します．
     *
     * @return 生成されたモデル
     */
    protected Document createDefaultModel() {
        return new NumberDocument(this);
    }


    private boolean checkWidth(int position) {
        boolean overLength = false;

        // position is the index within the string being inserted, so the check counts the existing
        // text plus the characters accepted so far.
        if (true == this.getText().length() + position >= this.getColumns()) {
            overLength = true;
        }
        return overLength;
    }

    /**
     * ユーザ名に使用可能な文字のみ入力を受け付けるドキュメントです．
     */
    protected static class NumberDocument extends PlainDocument {
        private final RJAccUserNameField owner;

        protected NumberDocument(RJAccUserNameField field) {
            owner = field;
        }

        public void insertString(int offset, String str, AttributeSet a)
                throws BadLocationException {
            // A null or empty string inserts nothing.
            if (str == null || str.equals("")) return;
            if (a == null) {
                owner.len = 0;
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    String sting = str.substring(0, i + 1);
                    Character.UnicodeBlock unc = Character.UnicodeBlock.of(c);
                    // Accepted characters are !, $, %, ', (, ), -, ., digits, @, A to Z, _, a to z
                    // and ~. For example, 16 columns, 14 existing characters and "abc" pass i=0
                    // and i=1 but stop at i=2 (14+2>=16), so "ab" is inserted.
                    if (unc == Character.UnicodeBlock.BASIC_LATIN
                            && (c == '!'
                            || (c >= '$' && c <= '%')
                            || (c >= '\'' && c <= ')')
                            || (c >= '-' && c <= '.')
                            || (c >= '0' && c <= '9')
                            || (c >= '@' && c <= 'Z')
                            || c == '_'
                            || (c >= 'a' && c <= 'z')
                            || c == '~')
                            && !owner.checkWidth(i)) {
                        ;// 使用可能な文字
                    } else {
                        // Everything from the first rejected character on is dropped, even allowed
                        // characters after it.
                        str = str.substring(0, i);//これまで
                        break;
                    }
                }
            } else {
                owner.off = offset;
                owner.len = str.length();
            }
            super.insertString(offset, str, a);
        }
    }
}
