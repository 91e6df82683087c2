/*
 * Filters every string inserted into a plain text document, keeping only the characters a subclass
 * allows through getEffectiveCharacters. It then trims the rest to the room left under maxLen
 * before the base class inserts it.
 */
package lanvivan.client.identity;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 入力できる文字と最大長を制限するドキュメント。
 * getEffectiveCharacters が返す文字だけを受け付け(null はすべて)、最大長(負は制限なし)を超える入力は捨てる。
 */
class RestrictDocument extends PlainDocument {
    private final int maxLen;

    RestrictDocument(int maxLen) {
        this.maxLen = maxLen;
    }

    /** 入力できる文字(null はすべて) */
    public String getEffectiveCharacters() {
        return null;
    }

    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
        if (str == null) {
            return;
        }
        String effective = getEffectiveCharacters();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (effective == null || effective.indexOf(c) != -1) {
                buf.append(c);
            }
        }
        // With maxLen 5, a current length of 3 and filtered text "abcd", the buffer is cut to
        // "ab". When the document is already at or over the limit, Math.max keeps the length at 0,
        // so nothing is inserted.
        if (maxLen >= 0 && getLength() + buf.length() > maxLen) {
            buf.setLength(Math.max(0, maxLen - getLength()));
        }
        if (buf.length() > 0) {
            super.insertString(offset, buf.toString(), a);
        }
    }
}
