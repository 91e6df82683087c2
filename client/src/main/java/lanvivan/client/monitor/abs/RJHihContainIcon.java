/*
 * Supplies a tree node's icon, optionally depending on the exp flag.
 */
package lanvivan.client.monitor.abs;

import javax.swing.Icon;

/**
 * クラス名
 *     RJHihContainIcon
 * 機能
 *     ツリーの各ノードのアイコンを取得するインターフェイス
 */

public interface RJHihContainIcon {

	public Icon getIcon();

	public Icon getIcon(boolean exp);
}
