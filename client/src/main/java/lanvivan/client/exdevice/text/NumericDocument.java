package lanvivan.client.exdevice.text;

/**
 * 数字文字のみを表す文字列に変換を行う {@link javax.swing.text.Document } の<br>
 * 実装クラスです．<br>
 * <blockquote>
 *   <dl>
 *     <dt> 1., コンストラクタにより最大文字列長を設定する</dt>
 *     <dt> 2., 入力された文字列は {@link #getEffectiveCharacters() } に含まれる文字のみにフィルタリングされる</dt>
 *   </dl>
 * </blockquote>
 */
public final class NumericDocument extends RestrictDocument {

  /**
   * 文字列長の制限をかけないインスタンスを生成します．<br>
   * 入力可能キャラクタセットは「<b> 1234567890 </b>」となります．
   * @see RestrictDocument#getEffectiveCharacters
   */
  public NumericDocument() {
    // Delegates with NO_STRING_LENGTH_LIMIT, so only the character filter applies until
    // setStringLengthLimit is called.
    this(NO_STRING_LENGTH_LIMIT);
  }
  
  /**
   * 最大文字列長を指定してインスタンスを生成します．<br>
   * 入力文字列の最大長は、コンストラクタに指定する最大文字列長が採用されます．
   * @param iMaxStringLength 最大文字列長
   * @see RestrictDocument#getEffectiveCharacters
   * @see RestrictDocument#setStringLengthLimit(int)
   */
  public NumericDocument(final int iMaxStringLength) {
    super(iMaxStringLength);
    return;
  }
  
  /**
   * 「<b> 1234567890 </b>」を取得します．<br>
   * この文字列に含まれる文字のみ文字の入力を受け付けます．
   * {@inheritDoc}
   */
  public String getEffectiveCharacters() {
    // Read on every insert, so neither a sign nor a decimal point can be typed.
    return "1234567890";
  }
  
}
