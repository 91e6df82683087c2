package lanvivan.client.enas.com;

/**
 * フォントスタイルを保持するインタフェースです。
 */
public interface RJNasContainFont {
	/**
	 * フォントスタイルを取得します。
	 * @return フォントスタイル
	 */
	public Integer getFontStyle();
}
