package lanvivan.client.enas.com;

import javax.swing.Icon;

/**
 * アイコンを保持するインタフェースです。
 */
public interface RJNasContainIcon {
	/**
	 * アイコンを取得します。
	 * @return アイコン
	 */
	public Icon getIcon();
	/**
	 * アイコンを取得します。
	 * @param fontFlag フォントフラグ
	 * @return アイコン
	 */
	public Icon getIcon(boolean fontFlag);
}
