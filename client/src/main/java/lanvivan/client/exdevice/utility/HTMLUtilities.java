package lanvivan.client.exdevice.utility;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/**
 * HTML 表記を補助的に行う機能を提供します。<br>
 * ユーティリティクラスですので、インスタンス化して使用することのないようにデフォルトコンストラクタはプライベートに設定されています。<br>
 * @see java.lang.String
 *
 */
public final class HTMLUtilities {
  
  /**
   * デフォルトコンストラクタです。<br>
   * ユーティリティクラスとなっているので、コンストラクタをプライベートに設定します。<br>
   */
  private HTMLUtilities() {
    return;
  }
  
  /**
   * フォント属性を表す Style 属性文字列に変換します。<br>
   * @param font 属性を取り出すフォント
   * @return style 属性文字列
   */
  public static String getStyle( final Font font ) {
    // A null font yields an empty string.
    final StringBuffer style = new StringBuffer();
    if (font != null) {
      style.append(" font-family: ");
      style.append("'"); // フォントファミリ名はシングルクォート(')で囲う
      style.append(font.getName());
      style.append("';");
      style.append(" font-size: ");
      style.append(String.valueOf(font.getSize()));
      style.append("pt;");
      
      style.append(" font-weight: ");
      // Font style is a bit mask, so BOLD|ITALIC sets both properties. Dialog 12 bold gives "
      // font-family: 'Dialog'; font-size: 12pt; font-weight: bold; font-style: normal;".
      if ((font.getStyle() & Font.BOLD) > 0) {
        style.append("bold;");
      } else {
        style.append("normal;");
      }
      
      style.append(" font-style: ");
      if ((font.getStyle() & Font.ITALIC) > 0) {
        style.append("italic;");
      } else {
        style.append("normal;");
      }
    }
    return new String( style ) ;
  }
  
  /**
   * マージン属性を表す Style 属性文字列に変換します。<br>
   * <blockquote><pre>
   * (style="margin: 10px 12px 10px 14px;")
   * </pre></blockquote>
   * @param insets マージンを取り出すインセット
   * @return マージン属性の Style 表記文字列
   */
  public static String getStyle( final Insets insets ) {
    final StringBuffer style = new StringBuffer();
    if (insets != null) {
      final int top = insets.top ;
      final int right = insets.right ;
      final int bottom = insets.bottom ;
      final int left = insets.left ;
      // Written top, right, bottom, left, the order the CSS margin shorthand expects.
      // Insets(10,14,10,12) gives " margin: 10px 12px 10px 14px;".
      style.append(" margin: ");
      style.append( top + "px " );
      style.append( right + "px " );
      style.append( bottom + "px " );
      style.append( left + "px;" );
    }
    return new String( style ) ;
  }
  
  /**
   * カラーを Hex 表記文字列に変換します。<br>
   * 引数に Null が渡された場合は BLACK の RGB 値を返します。<br>
   * @param inColor 変換するカラー
   * @return HEX 表記のカラー表記文字列
   */
  public static String toHexString( final Color inColor ) {
    
    /* StringBuffer を初期化する */
    final StringBuffer style = new StringBuffer();
    
    /* # から始める */
    style.append("#");
    
    // A null color gives "#000000".
    if ( inColor != null ) {
      
      /* 各 Element 値を取得する。 */
      final int iRedValue = inColor.getRed();
      final int iGreenValue = inColor.getGreen();
      final int iBlueValue = inColor.getBlue();
      
      /* 各 Element の値は２桁の Hex 表記にそろえる。 */
      final String redElement = ApplicationUtilities.convertToHexString(iRedValue, 2);
      final String greenElement = ApplicationUtilities.convertToHexString(iGreenValue, 2);
      final String blueElement = ApplicationUtilities.convertToHexString(iBlueValue, 2);
      
      style.append(redElement);
      style.append(greenElement);
      style.append(blueElement);
      
    } else {
      
      /* 引数が Null の場合は BLACK の RGB 値を返す */
      style.append("000000");
      
    }
    
    return new String( style ) ;
  }
  
}
