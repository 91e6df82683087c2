package lanvivan.client.monitor.abs;

import java.awt.Color;

/**
 * クラス名
 *     RJHihContainColor
 * 機能
 * ツリーの各ノードの表示色を取得するインターフェイス
 */

public interface RJHihContainColor {

	/**
	 * Returns the colour used to draw the implementing node.
	 */
	public Color getForeground();

}
