/*
 * A PlainDocument base that filters every ordinary insertion: a subclass names the allowed
 * characters through getEffectiveCharacters, and an optional length limit then truncates what is
 * left. Composed IME text skips both checks so text still being converted is not cut up. A
 * negative limit means no limit.
 */
package lanvivan.client.ldevguard.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.StyleConstants;

/**
 * 入力文字列を制限するPlainDocument実装クラス.
 *
*/
public abstract class RJDGDRestrictDocument
	extends PlainDocument{

	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDRestrictDocument";

	/** 制限する文字数 */
	private int m_iStringLimit ;


	/**
	 * コンストラクタ.<BR>
	 *  文字数制限なしで初期化<BR>
	 */
	public RJDGDRestrictDocument() {
		// -1 selects the unlimited mode, because insertString truncates only when the limit is
		// zero or more.
		this(-1);
		return;
	}


	/**
	 * コンストラクタ.<BR>
	 *  文字数を制限.<BR>
	 * @param i - 制限する文字数<BR>
	 */
	public RJDGDRestrictDocument(int i) {
		super();
		setStringLimit(i);
		return;
	}


	/**
	 * 文字数の制限を設定する.
	 * @param i - 制限する文字数<BR>
	 */
	public void setStringLimit(int i){
		m_iStringLimit = i;
		return;
	}


	/**
	 * 文字数の制限を取得する.
	 * @return 制限された文字数<BR>
	 */
	public int getStringLimit(){
		return(m_iStringLimit);
	}


	/**
	 * insertString()から呼び出す<BR>.
	 * @return 有効な文字(群)を指定する。null または ""の場合は文字のチェックを行わない
	 */
	protected abstract String getEffectiveCharacters();


	/**
	 * 文字入力制限を実行する.<BR>
	 * IME変換中の文字列はそのまま挿入し、それ以外は有効文字以外を除外した上で
	 * 制限文字数を超える部分を切り捨てて挿入する。
	 *
	 * @param offset 挿入先のオフセット。
	 * @param strInput 入力された文字(列)
	 * @param attributes 属性群。
	 * @throws BadLocationException is オフセットの位置が間違っている場合。
	 */
	public void insertString(int offset, String strInput, AttributeSet attributes)
				throws BadLocationException {

		// IME変換中の文字列はPlainDocumentの文字入力処理をそのまま行う
		if (attributes != null && attributes.isDefined(StyleConstants.ComposedTextAttribute)){
			super.insertString(offset, strInput, attributes);
		} else {
			StringBuffer strbuffAppend	= new StringBuffer("");		// 入力されたフィルタ文字
			String strEffective	 		= getEffectiveCharacters();	// 有効文字列
			String strAppend			= strInput;					// 実際に入力された文字

			//　有効文字が指定されているケース
				if (strEffective != null && !strEffective.equals("")) {
					//すべての文字列を判定し、結合
					for (int i = 0, iLen = strInput.length(); i < iLen; i++) {
						// Each character is taken as a one-character substring so indexOf can test
						// it against the allowed set.
						int iEndAt = i + 1;
						String strIn  = strInput.substring(i, iEndAt);
						// 有効文字列に判定文字を含むか否か
						if (strEffective.indexOf(strIn) != -1) {
							// フィルタ文字(制限する文字を除いた文字列)に入力された1文字を追加
							strbuffAppend.append(strIn);
						}
					}

					//フィルタ後の文字列を入力文字列とする
					strAppend = strbuffAppend.toString();
				}

			//現在の文字列＋入力された文字列(フィルタ)
			String	strTmp = getText(0,getLength()) + strAppend;

			// 文字数の制限がされていた場合、文字列をカット(負の値は制限なし)
			if (m_iStringLimit >= 0 && strTmp.length() > m_iStringLimit) {
				// Keeps only as many filtered characters as still fit, e.g. limit 5, length 3 and
				// filtered "1234" give 7 > 5, so "12" is inserted; when the document already holds
				// the limit, max clamps to 0.
				strAppend =
					strAppend.substring(
						0, //文字列の最初
						Math.max(0, m_iStringLimit - getLength())
					);
			}


			// Skipping the call when nothing survived means a rejected keystroke leaves the
			// document untouched.
			if ((strAppend != null) && (!strAppend.equals(""))){
				super.insertString(offset, strAppend, attributes);
			}
		}
		return;
	}
}
