/*
 * Draws each mounted control unit in a list or combo box as a label showing its formatted CU
 * number, with colours and font taken from the shared managers; selected rows use the selection
 * colours on an opaque label.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.font.FontManager;

class MountedControlUnitsListCellRenderer implements ListCellRenderer {

	private Border mbdrCellBorder;

	
	public MountedControlUnitsListCellRenderer() {
		// One empty border, 4 pixels left and right, shared by every label this renderer makes.
		mbdrCellBorder=BorderFactory.createEmptyBorder(0,4,0,4);
	}
 
	public Component getListCellRendererComponent(JList listCU, Object objCU, int nIndex, boolean bSelected, boolean cellHasFocus) {
		// A new label is built on each call. Any value that is not a CUWrapper, including null,
		// comes back as an empty, unstyled label.
		JLabel lblCUNumber=new JLabel(); 
 		
 		if (objCU instanceof CUWrapper) {
			CUWrapper cu=(CUWrapper)objCU;
			
			ColorManager colorManager=ColorManager.getInstance();
			FontManager fontManager = FontManager.getInstance() ;
			
			String strNumber=ViewDefine.convertToCUNumberString(cu.getCUNumber()) ;
			Font fntNormal=fontManager.getNormalFont() ;
			Color clrBackground, clrText ;
			boolean bOpaque ;
	 
			if (bSelected) {
	 			clrBackground=colorManager.getSelectedLineBackground() ;
 				clrText=colorManager.getSelectedLineForeground() ;
				bOpaque=true ;
	 						
			} else {
	 			// Unselected labels stay transparent, so the white set here is not painted and the
	 			// list's own background shows through.
	 			clrBackground=Color.WHITE; 
				clrText = colorManager.getDefaultCharacterColor() ;
				bOpaque=false ;
			}
	 
			lblCUNumber.setText( strNumber);

 			lblCUNumber.setBorder(mbdrCellBorder);
			lblCUNumber.setFont(fntNormal);
			lblCUNumber.setOpaque(bOpaque);
			lblCUNumber.setBackground(clrBackground);
			lblCUNumber.setForeground(clrText);
 		}
		
		return lblCUNumber;
	}
 }
