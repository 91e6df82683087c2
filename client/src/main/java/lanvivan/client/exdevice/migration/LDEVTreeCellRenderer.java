/*
 * Draws each tree row as a new JPanel that holds an icon label on the left and a text label in the
 * centre. Nodes derived from LDEVTreeNode supply the expanded or collapsed icon and a modified
 * flag. The flag switches to the change font and, when the row is not selected, to the change
 * foreground color; other values get no icon and the normal look. Colors and fonts are read once
 * from ColorManager and FontManager in the constructor.
 */
package lanvivan.client.exdevice.migration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

/**
 * LDEVツリーに配置するセルの外観を構築するクラスです。<br>
 * 
 */
public class LDEVTreeCellRenderer implements TreeCellRenderer {
	
	/**
	 * Selected rows use one foreground and background pair when the tree has focus and the
	 * unfocused pair otherwise.
	 */
	private Color mclrNormalForeground;
	private Color mclrPresetForeground;
	private Color mclrSelectedForeground;
	private Color mclrSelectedBackground;
	private Color mclrUnfocusedSelectedForeground;
	private Color mclrUnfocusedSelectedBackground;
	
	private Font mfntPresetFont;
	private Font mfntNormalFont;
	
	/**
	 * 自身が受け持つセルの外観を構築します。<br>
	 * <br>
	 * 選択状態に合わせたフォント・色・アイコンなどをこのメソッド中で設定します。<br>
	 * 
	 * @param tree ツリー
	 * @param value 表示するノード
	 * @param selected セルが選択されている場合はtrue
	 * @param expanded ノードが展開されている場合はtrue
	 * @param leaf ノードが終端である場合はtrue
	 * @param row ノードの行位置
	 * @param hasFocus ノードがフォーカスを持っている場合はtrue
	 * @return 構築後のコンポーネント
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		JPanel componentPanel = null;
		
		// A null value yields a null component.
		if (value != null) {
			Icon viewIcon = null;
			boolean bModified = false;
			
			if (value instanceof LDEVTreeNode) {
				LDEVTreeNode currentNode = (LDEVTreeNode)value;
				
				if (expanded) {
					viewIcon = currentNode.getExpandedViewIcon();
				} else {
					viewIcon = currentNode.getCollapsedViewIcon();
				}
				
				bModified = currentNode.isModified();
			}
			
			Font targetFont;
			if (bModified) {
				targetFont = mfntPresetFont;
			} else {
				targetFont = mfntNormalFont;
			}
			
			Color foregroundColor;
			Color backgroundColor;
			boolean labelOpaque;
			
			// Selection colors win over the modified color: a selected modified node uses the
			// selection foreground, and only its font stays the change font.
			if (selected) {
				if (tree.hasFocus()) {
					foregroundColor = mclrSelectedForeground;
					backgroundColor = mclrSelectedBackground;
					labelOpaque = true;
				} else {
					foregroundColor = mclrUnfocusedSelectedForeground;
					backgroundColor = mclrUnfocusedSelectedBackground;
					labelOpaque = true;
				}
			} else {
				if (bModified) {
					foregroundColor = mclrPresetForeground;
				} else {
					foregroundColor = mclrNormalForeground;
				}
				
				// The label is transparent when not selected, so this white background is set but
				// not painted.
				backgroundColor = Color.white;
				labelOpaque = false;
			}

			String viewText = value.toString();
			
			JLabel iconLabel = new JLabel();
			iconLabel.setOpaque(false);
			iconLabel.setIcon(viewIcon);
			
			JLabel textLabel = new JLabel();
			FontMetrics fontMetrics = textLabel.getFontMetrics(targetFont);
			
			// Preferred width is the text width in the chosen font plus 20 pixels, and height is
			// the font height, so text measuring 80 pixels gives a label 100 pixels wide.
			int buttonWidth = fontMetrics.stringWidth(viewText) + 20;
			int buttonHeight = fontMetrics.getHeight();
			Dimension buttonSize = new Dimension(buttonWidth, buttonHeight);
			
			textLabel.setBackground(backgroundColor);
			textLabel.setFont(targetFont);
			textLabel.setForeground(foregroundColor);
			textLabel.setOpaque(labelOpaque);
			textLabel.setPreferredSize(buttonSize);
			textLabel.setText(viewText);
			
			// Icon and text are separated by 5 pixels of horizontal gap and 3 of vertical gap, and
			// the panel itself stays transparent.
			BorderLayout layoutManager = new BorderLayout(5, 3);
			
			componentPanel = new JPanel();
			componentPanel.setLayout(layoutManager);
			componentPanel.setOpaque(false);
			componentPanel.add(iconLabel, BorderLayout.WEST);
			componentPanel.add(textLabel, BorderLayout.CENTER);
		}
		
		return componentPanel;
	}
	
	
	
	/**
	 * 自身のインスタンスを初期化します。<br>
	 * 
	 * セルの外観を表す各種「色」「フォント」を設定します。<br>
	 */
	public LDEVTreeCellRenderer() {
		ColorManager colorManager = ColorManager.getInstance();
		
		this.mclrNormalForeground = colorManager.getDefaultCharacterColor();
		this.mclrPresetForeground = colorManager.getChangeDataForeground();
		this.mclrSelectedForeground = colorManager.getSelectedLineForeground();
		this.mclrSelectedBackground = colorManager.getSelectedLineBackground();
		this.mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground();
		this.mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground();
		
		FontManager fontManager = FontManager.getInstance();
		
		this.mfntNormalFont = fontManager.getNormalFont();
		this.mfntPresetFont = fontManager.getChangeFont();
	}
}
