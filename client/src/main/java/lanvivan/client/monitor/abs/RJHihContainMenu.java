/*
 * Lets each tree node show its own right-click menu at a position in a component.
 */
package lanvivan.client.monitor.abs;

import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;

/*
 * クラス名
 *     RJHihContainMenu
 * 機能
 *     場合によって右クリックメニューが違うので、それを受け取るインターフェース
 */

public interface RJHihContainMenu {

	public void showMenu(JComponent c, int x, int y, DefaultTreeModel model,
			RJHihTreeNode node);

}
