/*
 * Holds one shared font model that components query for fonts. getInstance creates the manager on
 * its first call with a DefaultFontModel. Every font getter delegates to whichever model is
 * current, so a model installed through setFontModel changes the fonts returned to all later
 * callers. Fonts already applied to components stay as they are, because the manager only hands
 * out Font objects and keeps no record of who used them.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Font;

/**
 * このクラスはフォントを保持するためのクラスです。
 * プロジェクト内でのフォント設定を統括します。<br>
 * デフォルトは、Java論理フォントを使用するフォントモデルを使用します。<br>
 * 異なったモデルを使用する場合は
 * フォントモデルを独自に定義し、セットしてください。
 */
public final
class RJDGDFontManager {

  // ************************************************************
  // * インスタンス変数
  // ************************************************************

  /**
   * 唯一のフォントマネージャオブジェクト。
   */
  private static RJDGDFontManager sclsFontManager = null;

  /**
   * 使用するフォントモデル。
   */
  private RJDGDFontModel mftmFontModel;

  // ************************************************************
  // * コンストラクタ
  // ************************************************************

  /**
   * 新しく作成された RJDGDFontManager オブジェクトを初期化します。<br>
   */
  private
  RJDGDFontManager() {

    this(null);
    return;
  }

  /**
   * 新しく作成された RJDGDFontManager オブジェクトを初期化します。<br>
   */
  private
  RJDGDFontManager(RJDGDFontModel fontModel) {

    // A null model is replaced with the default here, but setFontModel itself accepts null, after
    // which every font getter throws NullPointerException.
    if( fontModel == null ) {

      fontModel = new DefaultFontModel();
    }

    setFontModel(fontModel);
    return;
  }

  // ************************************************************
  // * アクセッサ
  // ************************************************************

  /**
   * フォントマネージャーの唯一のオブジェクト取得します。<br>
   */
  public static
  RJDGDFontManager getInstance() {

    // Created on the first call; later calls return the same instance, and within this class the
    // private constructors are reached only from here.
    if( sclsFontManager == null ) {

      sclsFontManager = new RJDGDFontManager();
    }

    return sclsFontManager;
  }

  /**
   * 使用するフォントモデルを設定します。<br>
   */
  public
  void setFontModel(RJDGDFontModel mftmFontModel) {

    this.mftmFontModel = mftmFontModel;
    return;
  }

  /**
   * 使用するフォントモデルを取得します。<br>
   */
  public
  RJDGDFontModel getFontModel() {

    return mftmFontModel;
  }

  /**
   * 通常フォントを取得します。<br>
   */
  public
  Font getNormalFont() {

    // Each getter reads the model field at call time and passes the request through to it.
    return mftmFontModel.getNormalFont();
  }

  /**
   * 太字フォントを取得します。<br>
   */
  public
  Font getBoldFont() {

    return mftmFontModel.getBoldFont();
  }

  /**
   * タイトルフォントを取得します。<br>
   */
  public
  Font getTitleFont() {

    return mftmFontModel.getTitleFont();
  }

  /**
   * 変更フォントを取得します。<br>
   */
  public
  Font getChangeFont() {

    return mftmFontModel.getChangeFont();
  }

  /**
   * エラーフォントを取得します。<br>
   */
  public
  Font getErrorFont() {

    return mftmFontModel.getErrorFont();
  }

  /**
   * タブフォントを取得します。<br>
   */
  public
  Font getTabFont()
  {
    return mftmFontModel.getTabFont();
  }

  /**
   * ビューラベルフォントを取得します。<br>
   */
  public
  Font getViewLabelFont()
  {
    return mftmFontModel.getViewLabelFont();
  }


  // ************************************************************
  // * 内部クラス
  // ************************************************************

  /**
   * このクラスは、RJDGDFontModelインタフェースのデフォルトの実装クラスです。<br>
   */
  static
  class DefaultFontModel
    implements RJDGDFontModel {

    // ************************************************************
    // * インスタンス変数
    // ************************************************************

    /**
     * 通常時のフォント。
     */
    private Font mfntNormalFont;

    /**
     * 目立ちたいような、重要な部分のテキストフォント。
     */
    private Font mfntBoldFont;

    /**
     * タイトル表示の場合のテキストフォント。
     */
    private Font mfntTitleFont;

    /**
     * 変更時の表示に使用されるフォント。
     */
    private Font mfntChangeFont;

    /**
     * エラーテキストの表示時に使われるフォント。
     */
    private Font mfntErrorFont;

    // ************************************************************
    // * コンストラクタ
    // ************************************************************

    /**
     * 新しく作成された DefaultFontModel オブジェクトを初期化します。<br>
     */
    DefaultFontModel() {

      mfntNormalFont = null;
      mfntBoldFont = null;
      mfntTitleFont = null;
      mfntChangeFont = null;
      mfntErrorFont = null;
      initializeFonts();
      return;
    }

    // ************************************************************
    // * 内部メソッド
    // ************************************************************

    /**
     * フォントを初期化します。<br>
     * 論理フォント"Dialog"を使用して各フォントを作成します。<br>
     */
    private
    void initializeFonts() {

      // All five fonts use the logical font Dialog, which the runtime maps to a physical font on
      // each platform: plain 12 for normal text, bold 12, bold 14 for titles, bold italic 12 for
      // changes and italic 12 for errors.
      mfntNormalFont = new Font("Dialog", Font.PLAIN, 12);
      mfntBoldFont = new Font("Dialog", Font.BOLD, 12);
      mfntTitleFont = new Font("Dialog", Font.BOLD, 14);
      mfntChangeFont = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
      mfntErrorFont = new Font("Dialog", Font.ITALIC, 12);
      return;
    }

    // ************************************************************
    // * アクセッサ
    // ************************************************************

    /**
     * 通常時のフォントです。<br>
     */
    public
    Font getNormalFont() {

      return mfntNormalFont;
    }

    /**
     * 目立ちたいような、重要な部分のテキストフォントです。<br>
     */
    public
    Font getBoldFont() {

      return mfntBoldFont;
    }

    /**
     * タイトル表示の場合のテキストフォントです。
     */
    public
    Font getTitleFont() {

      return mfntTitleFont;
    }

    /**
     * 変更時の表示に使用されるフォントです。<br>
     */
    public
    Font getChangeFont() {

      return mfntChangeFont;
    }

    /**
     * エラーテキストの表示時に使われるフォントです。<br>
     */
    public
    Font getErrorFont() {

      return mfntErrorFont;
    }

    /**
     * タブテキストの表示時に使われるフォントです。<br>
     */
    public
    Font getTabFont()
    {
      // Tab and view-label fonts have no fields of their own and return the bold font, so
      // RJDGDFieldTitleLabel ends up with bold Dialog 12 under this model.
      return getBoldFont();
    }

    /**
     * ビューラベルの表示時に使われるフォントです。<br>
     */
    public
    Font getViewLabelFont()
    {
      return getBoldFont();
    }
  }
}
