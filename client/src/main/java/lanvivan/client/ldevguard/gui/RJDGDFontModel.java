package lanvivan.client.ldevguard.gui;

import java.awt.Font;

/**
 * このインタフェースは、プロジェクト全体に適用するフォント属性を
 * 示します。このインタフェースを実装したクラスを使用すると
 * 画面部品に対して設定されるフォント種別の変更をすることができます。<br>
 */
public
interface RJDGDFontModel {

	/**
	 * 通常時のフォントです。<br>
	 */
	public
	abstract Font getNormalFont();

	/**
	 * 目立ちたいような、重要な部分のテキストフォントです。<br>
	 */
	public
	abstract Font getBoldFont();

	/**
	 * タイトル表示の場合のテキストフォントです。
	 */
	public
	abstract Font getTitleFont();

	/**
	 * 変更時の表示に使用されるフォントです。<br>
	 */
	public
	abstract Font getChangeFont();

	/**
	 * エラーテキストの表示時に使われるフォントです。<br>
	 */
	public
	abstract Font getErrorFont();

	/**
	 * タブテキストの表示時に使われるフォントです。<br>
	 */
	public
	abstract Font getTabFont();

	/**
	 * ビューラベルの表示時に使われるフォントです。<br>
	 */
	public
	abstract Font getViewLabelFont();

}
