package lanvivan.client.enas.com;

import java.awt.Color;

/**
 * 色を保持するインタフェースです。
 */
public interface RJNasContainColor {

	/**
	 * Foregroundカラーを取得します。
	 * @return Foregroundカラー
	 */
	public Color getForeground();
}
