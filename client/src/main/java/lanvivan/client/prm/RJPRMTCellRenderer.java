package lanvivan.client.prm;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;

import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComTblCRenderer;

/**
 * Cell renderer of the partition tree: the node's icon, its colour from its display attribute
 * (attr & 0x0F, as in the tables), in bold italic when the node is modified (attr 1 or 142).
 */
public class RJPRMTCellRenderer extends RJComDTCellRenderer {
	private RJComTblCRenderer colorTbl = new RJComTblCRenderer();

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof RJComDMTreeNode) {
			int attr = ((RJComDMTreeNode)value).getAttr();
			if (!sel) {
				setForeground(colorTbl.setColor(attr & 0x0F));
			}
			boolean modified = (attr == 1 || attr == 142);
			setFont(new Font("Dialog", modified ? Font.BOLD | Font.ITALIC : Font.PLAIN, 12));
		}
		return this;
	}
}
