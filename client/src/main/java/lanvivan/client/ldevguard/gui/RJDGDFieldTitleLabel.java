/*
 * Builds the title label shown beside input fields. The label is opaque and left-aligned, takes
 * its colours from the guidance manager's title-background and reverse-foreground keys and its
 * font from the font manager's view-label font, and is at least 160 pixels wide in preferred size.
 * Its setForeground override ignores any colour whose RGB equals the default string colour.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * このクラスはパネル上に配置される、各入力フィールドのラベル表示
 * を意味します。<br>
 * テキストフィールド、テキストエリア、コンボボックスなど利用者が入力可能な
 * コンポーネントにつけられるラベルはこのクラスを使って作成します。<br>
 * このクラスで作成されるラベルは、優先サイズの幅が最低160に設定されます。<br>
 * 背景色、文字色は設定値から取得します。<br>
 */
public class RJDGDFieldTitleLabel
    extends RJDGDBaseLabel {

  // ************************************************************
  // * 定数
  // ************************************************************

  /**
   * このクラスのクラス名です。<br>
   * ログをクラス別に出力するために使用します。
   */
  private static final String CLASSNAME = "RJDGDFieldTitleLabel";

  // ************************************************************
  // * コンストラクタ
  // ************************************************************

  /**
   * 新しく作成された RJDGDFieldTitleLabel オブジェクトを初期化します。<br>
   * ラベルのテキストは空文字列に設定されます。<br>
   */
  public
  RJDGDFieldTitleLabel() {

    this("");
    return;
  }

  /**
   * 新しく作成された RJDGDFieldTitleLabel オブジェクトを初期化します。<br>
   * ラベルのテキストは引数の文字列に設定されます。<br>
   */
  public
  RJDGDFieldTitleLabel(String strLabelName) {

    super(strLabelName);
    initInstance();
    return;
  }


  // ************************************************************
  // * アクセッサ
  // ************************************************************

  /**
   * このラベルに対して前景色を変更します。<br>
   * 指定された色が既定の文字色と同じ場合は、変更を行いません。<br>
   */
  public
  void setForeground(Color clrForeground) {

    final Color DEFAULT_FOREGROUNDCOLOR = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;

    // The comparison uses getRGB, which includes alpha; a matching colour leaves whatever
    // foreground is already set, and a null argument throws NullPointerException.
    if( clrForeground.getRGB() != DEFAULT_FOREGROUNDCOLOR.getRGB() ) {

      super.setForeground(clrForeground);
    }

    return;
  }

  // ************************************************************
  // * その他のオーバーライドメソッド
  // ************************************************************

  /**
   * ラベルの大きさを調整します。<br>
   * 優先サイズの幅が160未満の場合は、幅を160に設定します。<br>
   */
  protected synchronized
  void adjustmentLabelSize() {

      final int MIN_WIDTH = 160;

      super.adjustmentLabelSize();

      // The width is raised to 160 after the base adjustment while the height is kept: a preferred
      // size of 120 by 20 becomes 160 by 20, while 200 by 20 is left as is.
      Dimension dimPreferredSize = getPreferredSize();
      if( dimPreferredSize.width < MIN_WIDTH ) {
          setPreferredSize(new Dimension( MIN_WIDTH, dimPreferredSize.height ));
      }

      return;
  }

  // ************************************************************
  // * private
  // ************************************************************

  /**
   * このオブジェクトを初期化します。<br>
   */
  private
  void initInstance() {

    RJDGDFontManager clsFontMgr = RJDGDFontManager.getInstance();

    Color clrBack = RJDGDGuidanceManager.getColor("COLOR_BACK_TITLE");
    Color clrFore = RJDGDGuidanceManager.getColor("COLOR_FORE_REVERSE");
    Font fntText = clsFontMgr.getViewLabelFont();

    this.setOpaque(true);
    this.setBackground( clrBack );
    // This call goes through the override above, so if the reverse foreground equals the default
    // string colour the label keeps its inherited foreground.
    this.setForeground( clrFore );
    this.setHorizontalAlignment(JLabel.LEFT);
    this.setFont(fntText);

    return;
  }
}
