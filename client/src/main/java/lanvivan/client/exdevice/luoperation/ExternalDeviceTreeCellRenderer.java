/*
 * Renders each tree cell as a new panel that holds an icon label and a text label. Colors and
 * fonts are read once from ColorManager and FontManager when the renderer is constructed. A node
 * that is an ExternalDeviceTreeNode supplies an expanded or collapsed icon and a modified flag. A
 * modified node gets the change font and, when not selected, the change foreground color. A
 * selected cell is painted opaque, using focused or unfocused selection colors depending on
 * whether the tree has focus. A null value yields null.
 */
package lanvivan.client.exdevice.luoperation;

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

public class ExternalDeviceTreeCellRenderer implements TreeCellRenderer {
	
	/**
	 * Construct ExternalDeviceTreeCellRenderer instance.
	 */
	public ExternalDeviceTreeCellRenderer(){
		
		// Colors and fonts are cached here, so changes made in the managers after construction do
		// not reach this renderer.
		ColorManager colorManager = ColorManager.getInstance() ;
		mclrNormalForeground = colorManager.getDefaultCharacterColor() ;
		mclrPresetForeground = colorManager.getChangeDataForeground() ;
		mclrSelectedForeground = colorManager.getSelectedLineForeground() ;
		mclrSelectedBackground = colorManager.getSelectedLineBackground() ;		
		mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground() ;
		mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground() ;

		FontManager fontManager = FontManager.getInstance() ;
		mfntNormalFont = fontManager.getNormalFont() ;
		mfntPresetFont = fontManager.getChangeFont() ;
	}
	
	/**
	 * Create the component that renders a tree cell.
	 */
	public Component getTreeCellRendererComponent(
						JTree tree
						,Object value
						,boolean isSelected
						,boolean isExpanded
						,boolean isLeaf
						,int row
						,boolean hasFocus ){
		// Stays null, and is returned as null, when the value is null.
		JPanel pnlComponent = null ;
		
		if(value != null){
			String strNodeText = null ;
			Icon iconNode = null ;
			
			// Get node data modification and set node icon.
			boolean isModified = false ;
			// Any other value gets no icon, the normal font and the normal color.
			if(value instanceof ExternalDeviceTreeNode){
				ExternalDeviceTreeNode ednTreeNode =
					(ExternalDeviceTreeNode)value ;
				if(isExpanded){
					iconNode = ednTreeNode.getExpandedViewIcon() ;
				}else{
					iconNode = ednTreeNode.getCollapsedViewIcon() ;
				}
				isModified = ednTreeNode.isModified() ;
			}
			
			// Decide font.
			Font fntNode = null ;
			if(isModified == true){
				fntNode = mfntPresetFont ;
			}else{
				fntNode = mfntNormalFont ;
			}
			
			// Decide color.
			Color clrForeground = null ;
			Color clrBackground = null ;
			boolean bOpaque = false ;
			if(isSelected == true){
				// The tree's own focus, not the hasFocus parameter for this cell, chooses between
				// focused and unfocused selection colors.
				if(tree.hasFocus()){
					clrForeground = mclrSelectedForeground ;
					clrBackground = mclrSelectedBackground ;
				}else{
					clrForeground = mclrUnfocusedSelectedForeground ;
					clrBackground = mclrUnfocusedSelectedBackground ;
				}
				bOpaque = true ;
			}else{
				if(isModified == true){
					clrForeground = mclrPresetForeground ;
				}else{
					clrForeground = mclrNormalForeground ;
				}
				clrBackground = Color.white ;
				// An unselected label is not opaque, so the white background set below is never
				// painted.
				bOpaque = false ;
			}
			
			// Get display data.
			strNodeText = value.toString() ;
			
			// Create JPanel.
			JLabel lblIcon = new JLabel() ;
			lblIcon.setOpaque(false) ;
			lblIcon.setIcon( iconNode );
			JLabel lblTreeCell = new JLabel() ;
			// The preferred width is the text width plus 20 pixels, so text 80 pixels wide gets
			// 100; the height is the font's line height.
			FontMetrics fmTreeCell = lblTreeCell.getFontMetrics( fntNode );
			int iWidth = fmTreeCell.stringWidth(strNodeText) ;
			iWidth += 20 ;
			int iHeight = fmTreeCell.getHeight() ;
			Dimension dimLabelSize = new Dimension(iWidth ,iHeight) ;
			lblTreeCell.setBackground( clrBackground );
			lblTreeCell.setFont( fntNode );
			lblTreeCell.setForeground( clrForeground );
			lblTreeCell.setOpaque( bOpaque );
			lblTreeCell.setPreferredSize( dimLabelSize );
			lblTreeCell.setText(strNodeText);
			
			
			// The icon sits on the WEST side and the text in the CENTER, with gaps of 5 and 3
			// pixels.
			BorderLayout layBorder = new BorderLayout(5 ,3) ;
			pnlComponent = new JPanel() ;
			pnlComponent.setLayout(layBorder);
			pnlComponent.setOpaque(false) ;
			pnlComponent.add(lblIcon ,BorderLayout.WEST) ;
			pnlComponent.add(lblTreeCell ,BorderLayout.CENTER) ;
		}
		
		return pnlComponent;
	}
	
	private Color mclrNormalForeground ;
	private Color mclrPresetForeground ;
	private Color mclrSelectedForeground ;
	private Color mclrSelectedBackground ;
	private Color mclrUnfocusedSelectedForeground ;
	private Color mclrUnfocusedSelectedBackground ;
	private Font mfntPresetFont ;
	private Font mfntNormalFont ;
}
