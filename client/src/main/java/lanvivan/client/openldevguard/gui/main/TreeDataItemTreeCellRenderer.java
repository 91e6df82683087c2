/*
 * Draws subsystem tree nodes. The default renderer sets the text and the default icon, and this
 * class then applies the normal font and the selection colors. A node that refers to an
 * LDEVWrapper gets the attribute icon from ViewDefine.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.font.FontManager;

/**
 * Draws the nodes of the subsystem tree; a volume node shows the icon of its attribute.
 */
class TreeDataItemTreeCellRenderer extends DefaultTreeCellRenderer {

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Runs first so that the font, colors and icon set below replace the defaults it chose.
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		ColorManager colorManager = ColorManager.getInstance();
		setFont(FontManager.getInstance().getNormalFont());
		setBackgroundSelectionColor(colorManager.getSelectedLineBackground());
		setTextSelectionColor(colorManager.getSelectedLineForeground());
		if (value instanceof SubsystemTreeNode) {
			Object referenced = ((SubsystemTreeNode) value).getReferencedObject();
			// The root and CU nodes refer to other objects, so they keep the default icon.
			if (referenced instanceof LDEVWrapper)
				setIcon(ViewDefine.convertToAttributeWithOptionIcon((LDEVWrapper) referenced));
		}
		return this;
	}
}
