package lanvivan.client.monitor.abs;

/**
 * クラス名
 *     RJHihContainFont
 * 機能
 *     ツリーの各ノードのフォントスタイルを取得するインターフェイス
 */

public interface RJHihContainFont {

	/**
	 * A boxed Integer lets an implementation return null instead of a style.
	 */
	public Integer getFontStyle();

}
