/*
 * A tree renderer that keeps the default look but takes the text color of unselected nodes from a
 * color table.
 */
package lanvivan.client.mrcf.qs;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.horc.RJRCTreeNode;

/**
 * QuickShadow画面のツリーレンダラー。ノード属性の下位4bitで文字色を決める
 */
public class RJQsTreeCellRenderer extends DefaultTreeCellRenderer {

	private RJComTblCRenderer colorTbl = new RJComTblCRenderer();

	public RJQsTreeCellRenderer() {
		super();
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		// Selected rows keep the default selection colors, and other node types keep what the
		// default renderer drew.
		if (value instanceof RJRCTreeNode && !sel) {
			// Only the low 4 bits of the attribute pick the color, so an attribute of 0x23 looks
			// up entry 3.
			setForeground(colorTbl.setColor(((RJRCTreeNode)value).getAttr() & 0x0F));
		}
		return this;
	}
}
