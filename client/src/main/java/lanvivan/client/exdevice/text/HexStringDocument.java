package lanvivan.client.exdevice.text;

/**
 * Hex文字のみ入力可能な {@link javax.swing.text.Document } の実装クラスです．<br>
 * <blockquote>
 *   <dl>
 *     <dt> 1., コンストラクタにより最大文字列長を設定する</dt>
 *     <dt> 2., 入力された文字列は {@link #getEffectiveCharacters() } に含まれる文字のみにフィルタリングされる</dt>
 *   </dl>
 * </blockquote>
 */
public final class HexStringDocument extends RestrictDocument {

  /**
   * 文字列長の制限をかけないインスタンスを生成します．<br>
   * 入力可能キャラクタセットは「<b> 1234567890abcdefABCDEF </b>」となります．
   * @see RestrictDocument#getEffectiveCharacters
   */
  public HexStringDocument() {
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
  public HexStringDocument(final int iMaxStringLength) {
    // The limit is stored as given, and getStringLengthLimit reports any negative value as no
    // limit.
    super(iMaxStringLength);
    return;
  }
  
  /**
   * 「<b> 1234567890abcdefABCDEF </b>」を取得します．<br>
   * この文字列に含まれる文字のみ文字の入力を受け付けます．
   * {@inheritDoc}
   */
  public String getEffectiveCharacters() {
    return "1234567890abcdefABCDEF";
  }
  
}
