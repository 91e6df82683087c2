/*
 * Tree counterpart of the table renderer: each call builds a new RJDGDBaseLabel, sets the node's
 * toString text, and picks inherited colours by selection and tree focus before applying
 * FONT_STANDARD. A null node comes back as an unstyled empty label.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

// ----------------------------------------------------------------------
// 汎化: デフォルトツリーセルレンダリング(RJDGDDefaultTreeCellRenderer)
//
// 本モジュールはツリーに使用するレンダリング処理となる.
// ----------------------------------------------------------------------
public class RJDGDDefaultTreeCellRenderer  extends RJDGDBaseRenderer implements TreeCellRenderer
{
	private static final String CLASSNAME = "RJDGDDefaultTreeCellRenderer";

	/**
		コンストラクタ
	*/
	public RJDGDDefaultTreeCellRenderer() {
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		JLabel label = new RJDGDBaseLabel();
        if (value != null) {
        	label.setText(value.toString());

			Color clrLine = null;
			Color clrText = null;
			boolean opaque = true;
			// Uses tree.hasFocus() rather than the hasFocus argument, so a selected node keeps the
			// focused colours whenever the tree owns focus.
			if (tree.hasFocus() == true && selected == true) {
				// フォーカスあり
				clrLine = m_clrSelectedLine;
				clrText = m_clrSelectedText;
			} else if (selected == true) {
				// フォーカスなし
				clrLine = m_clrNoFocusSelectedLine;
				clrText = m_clrNoFocusSelectedText;
			} else {
				// 選択されていない
				clrLine = m_clrNormalLine;
				clrText = m_clrNormalText;
				// With opaque off, the background colour is still set but Swing does not paint it
				// for unselected nodes.
				opaque = false;
			}

			label.setFont(RJDGDDefine.FONT_STANDARD);
			label.setOpaque(opaque);
        	label.setBackground(clrLine);
        	label.setForeground(clrText);
		}
        return label;
	}
}
