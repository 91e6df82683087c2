package lanvivan.client.exdevice.text;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.StyleConstants;

/**
 * 入力文字列を、指定した文字セットの内に存在する文字のみを表す文字列に加工する<br>
 * {@link javax.swing.text.Document } の実装クラスです．<br>
 * 指定した文字セットに含まれていない文字は、{@link RestrictDocument#insertString(int,String,AttributeSet) } を<br>
 * コールした時にフィルタリングされます．<br>
 * 文字セットの取得は {@link RestrictDocument#getEffectiveCharacters() } が担います．<br>
 * 文字のフィルタリング処理が必要な場合は、
 * {@link #getEffectiveCharacters()} 属性を使用してください．<br>
 * 下記は変更例です．<br>
 * <blockquote>
 *   <code>
 *     public String getEffectiveCharacters() {<br>
 *         return "0123456789";<br>
 *         <i>//</i><br>
 *         <i>// 入力文字列を <b>10進数の数字キャラクタのみ</b> を含む文字列に変換します．</i><br>
 *         <i>//</i><br>
 *     }<br>
 *   </code>
 * </blockquote>
 *
 * @see javax.swing.text.PlainDocument
 */
public abstract class RestrictDocument extends PlainDocument {
  
  /**
   * 最大文字列長の制限解除を表すコンスタントです．
   * @see #setStringLengthLimit(int)
   * @see #getStringLengthLimit()
   */
  public static final int NO_STRING_LENGTH_LIMIT = -1;
  
  /** 最大文字列長を表します．<br> */
  private int miStringLengthLimit;
  
  /**
   * 最大文字列長の制限を解除したインスタンスを生成します． <br>
   * @see #setStringLengthLimit(int)
   * @see #getStringLengthLimit()
   */
  public RestrictDocument() {
    // NO_STRING_LENGTH_LIMIT is -1, so a default instance applies only the character filter.
    this(NO_STRING_LENGTH_LIMIT);
    return;
  }
  
  /**
   * 最大文字列長を指定してインスタンスを生成します． <br>
   * @param iMaxStringLength 最大文字列長
   * @see #insertString(int,String,AttributeSet)
   * @see #setStringLengthLimit(int)
   * @see #getStringLengthLimit()
   */
  public RestrictDocument(final int iMaxStringLength) {
    super();
    // Any negative value is accepted here and is read back as no limit.
    setStringLengthLimit(iMaxStringLength);
    return;
  }
  
  /**
   * 最大文字数を設定します．<br>
   * NO_STRING_LENGTH_LIMIT が与えられた場合、文字列長の制限は行いません．<br>
   * @param iMaxStringLength 最大文字列長
   * @see RestrictDocument#NO_STRING_LENGTH_LIMIT
   */
  public final void setStringLengthLimit(final int iMaxStringLength) {
    miStringLengthLimit = iMaxStringLength;
    return;
  }
  
  /**
   * 最大文字数を取得します．<br>
   * 制限解除時の値は {@link RestrictDocument#NO_STRING_LENGTH_LIMIT } を返します．<br>
   * @return 最大文字列長を取得します．
   * @see RestrictDocument#NO_STRING_LENGTH_LIMIT
   */
  public int getStringLengthLimit() {
    int iStringLengthLimit = miStringLengthLimit;
    // Every negative value maps to NO_STRING_LENGTH_LIMIT, so the check in insertString, which
    // compares against that constant, treats -5 the same as -1.
    if ( miStringLengthLimit < 0 ) {
      iStringLengthLimit = NO_STRING_LENGTH_LIMIT;
    }
    return iStringLengthLimit;
  }
  
  /**
   * 入力可能な文字セットを返します．<br>
   * @return 入力可能なキャラクタの集合
   */
  abstract public String getEffectiveCharacters();
  
  /**
   * このドキュメントに <i>str</i> を挿入します．<br>
   * 挿入位置はオフセットとして <i>iOffsetOfDocumentPosition</i>で指定します．<br>
   * 挿入に続く処理として、文字の加工や、属性の設定が行われます．<br>
   * また、最大文字数が設定されている場合、挿入する文字列の長さ次第では<br>
   * 入力する文字列は切り捨てられます．<br>
   * @param iOffsetOfDocumentPosition 挿入位置
   * @param str 挿入する文字列
   * @param a 文字修飾属性
   */
  public void insertString(final int iOffsetOfDocumentPosition,
                           final String str,
                           final AttributeSet a) throws BadLocationException {
    
    /* 日本語入力用（入力予測など）の場合、処理をフィルターしない。 */
    if ( a == null || !a.isDefined(StyleConstants.ComposedTextAttribute) ) {
      
      StringBuffer strBuff = null;
      // Called on every insert. A null return skips both the filter and the length check, so str
      // is inserted unchanged.
      final String strEffectiveChars = getEffectiveCharacters();
      if ( strEffectiveChars == null ) {
        strBuff = new StringBuffer( str ) ;
      } else {
        
        /* 有効文字のみをバッファに入れる */
        strBuff = new StringBuffer();
        final StringCharacterIterator iterator = new StringCharacterIterator( str );
        
        // Keeps only characters found in the set, in their order. For "1a-Z2" with the numeric
        // set, the buffer becomes "12".
        char eachChar = iterator.first();
        while ( eachChar != CharacterIterator.DONE ) {
          if ( strEffectiveChars.indexOf( eachChar ) != -1  ) {
            strBuff.append( eachChar );
          }
          eachChar = iterator.next();
        }
        
        /* 文字数のチェックを行う */
        final int iStrLengthInThisDoc = getLength();
        // The length check counts the whole current text plus the filtered input, whatever the
        // insert offset.
        final String strCurrentDocStr = getText( 0, iStrLengthInThisDoc );
        final StringBuffer strCurrentDocWsInputStr = new StringBuffer();
        strCurrentDocWsInputStr.append( strCurrentDocStr );
        strCurrentDocWsInputStr.append( strBuff );
        
        final int iFinalStrLengthInThisDoc = strCurrentDocWsInputStr.toString().length();
        final int iMaxStringLength = getStringLengthLimit();
        if ( iMaxStringLength != NO_STRING_LENGTH_LIMIT
             && iFinalStrLengthInThisDoc > iMaxStringLength ) {
          
          // Cuts the filtered input down to the room left. With a limit of 4 and "12" present,
          // "345" becomes "34".
          final int iInputCopiyLength = Math.max( 0, iMaxStringLength - iStrLengthInThisDoc );
          final String strCopyInput = strBuff.substring( 0, iInputCopiyLength );
          strBuff = new StringBuffer( strCopyInput );
          
        }
        
      }
      
      /* バッファが存在すれば、その文字列を挿入する。 */
      if ( strBuff != null
           && !strBuff.equals("") ) {
        super.insertString( iOffsetOfDocumentPosition,
                            new String(strBuff),
                            a );
      }
      
    } else {
      // Text that carries ComposedTextAttribute from an input method is inserted without filtering
      // and is not counted against the limit.
      super.insertString( iOffsetOfDocumentPosition, str, a );
    }
    
    return;
  }
  
}
