/*
 * Renders each list entry as a new JLabel showing the value's toString. Colors come from the
 * inherited renderer fields and depend on three states: selected in a focused list, selected in an
 * unfocused list, and unselected. A null value gives a blank label with default settings.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class RJDGDDefaultListCellRenderer extends RJDGDBaseRenderer implements ListCellRenderer {
	
	private static final String	CLASSNAME = "RJDGDDefaultListCellRenderer";
	
	
	
	
	
	public Component getListCellRendererComponent( JList jl
												   , Object obj
												   , int iIndex
												   , boolean bIsSelected
												   , boolean bCellHasFocus
												   ) {
		String strText = null;
		JLabel jlTemp = new JLabel();
		
		if ( obj != null ) {
			
			strText			= obj.toString();
			jlTemp.setText( strText );
			
			Color clrLine = Color.white;
			Color clrText = Color.black;
			// Only selected rows paint their background; unselected rows stay transparent so the
			// list background shows through.
			boolean bOpaque = false;
			
			if ( jl.hasFocus() && bIsSelected ) {
				clrLine		= m_clrSelectedLine;
				clrText		= m_clrSelectedText;
				bOpaque		= true;
			} else
				if ( bIsSelected ) {
				clrLine		= m_clrNoFocusSelectedLine;
				clrText		= m_clrNoFocusSelectedText;
				bOpaque		= true;
			} else {
				clrLine		= m_clrNormalLine;
				clrText		= m_clrNormalText;
			}
			
			jlTemp.setFont( RJDGDDefine.FONT_STANDARD );
			jlTemp.setOpaque( bOpaque );
			jlTemp.setBackground( clrLine );
			jlTemp.setForeground( clrText );
			
		}
		
		return jlTemp;
	}
	
}
