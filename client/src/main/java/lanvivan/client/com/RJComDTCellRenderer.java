/*
 * Tree cell renderer that first draws the cell the default way, then, for RJComDMTreeNode values,
 * swaps in the icon from the icon table for the node's closed or open icon number. Number 0, or a
 * number with no icon in the table, keeps the default icon, as does any node of another type.
 */
package lanvivan.client.com;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * 共通ツリーセルレンダラ<br>
 * RJComDMTreeNode のアイコン番号があればそのアイコンを表示する。
 */
public class RJComDTCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded,
													boolean leaf, int row, boolean hasFocus )
	{
		// super runs first so text, colours and the default icon are set; only the icon may be
		// replaced afterwards.
		super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );
		if ( value instanceof RJComDMTreeNode )
		{
			RJComDMTreeNode node = (RJComDMTreeNode)value;
			// Expanded nodes use getOpenIcon, which falls back to the closed icon when no open
			// icon is set.
			int iconId = expanded ? node.getOpenIcon() : node.getIcon();
			if ( iconId != 0 )
			{
				Icon icon = RJIconTBL.getIcon( iconId );
				if ( icon != null )
				{
					setIcon( icon );
				}
			}
		}
		return this;
	}
}
