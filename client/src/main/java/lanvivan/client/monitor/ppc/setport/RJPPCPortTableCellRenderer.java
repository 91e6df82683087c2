/*
 * Cell renderer for the port priority table that styles editable cells from the row's attribute
 * text, the dialog's unit combo box and its check box. Non-editable cells keep the base renderer's
 * output, with only opacity forced.
 */
package lanvivan.client.monitor.ppc.setport;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJPPCTableCellRenderer;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityPortPanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityPtPortElement;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityPtPortIOTableModel;

public class RJPPCPortTableCellRenderer extends RJPPCTableCellRenderer
{
	private RJPPCPortPriorityPtPortIOTableModel model;
	public	RJPPCPortPriorityPortPanel		m_DlgMainPanel	=	null;	
	
	private	Border				forcusBorder=	BorderFactory.createLineBorder(Color.cyan, 1);
	
	public RJPPCPortTableCellRenderer( int nAttr ,RJPPCPortPriorityPtPortIOTableModel model,
			RJPPCPortPriorityPortPanel mainPnl   )
	{		
		m_DlgMainPanel	=	mainPnl;
		this.model = model;
	}


	public Component getTableCellRendererComponent(
		JTable table, Object objCell,
		boolean bSelect, boolean bForcus, int nRow, int nColumn )
	{
		// RJPPCTableCellRenderer
		JLabel labl	=	(JLabel)super.getTableCellRendererComponent( table, objCell, bSelect, bForcus, nRow, nColumn );
		labl.setOpaque( true );
			
		String	szColumnName	=	table.getColumnName(nColumn);
		RJHihTableColumn	hcol	=	(RJHihTableColumn)	table.getColumn(szColumnName );
			
		boolean	bFlag	=	true;
			
		// For an editable column, bFlag ends true only on the column that fits the row's attribute
		// and the chosen unit. A row with neither attribute text, or a combo index other than 0 or
		// 1, keeps it true for every column.
		if( hcol.isEditable() ){
			String szText = (String)model.getValueAt( nRow, "ATTRIBUTE" );
						
			// A null attribute becomes empty text so the comparisons below can run.
			if( szText == null ) szText = new String("");
					
			RJPPCPortPriorityPtPortElement	RJPPC = (RJPPCPortPriorityPtPortElement)(RJHihElement)model.getValueAt( nRow, "ELM" );
				
			// Example: index 1 on a priority row flags only THRESHOULD_MB/s, while on a
			// non-priority row it flags only UPPER_MB/s.
			switch( m_DlgMainPanel.GetComboBox().getSelectedIndex() )
			{
				case 0:	// iops
					if( szText.equals(RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_PRIO" ) ) )
					{
						if( szColumnName.equals("THRESHOULD_IOPS") )	bFlag	= true;
						else											bFlag	= false;
					}
					else if( szText.equals(RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_NONPRIO" ) ) )
					{
						if( szColumnName.equals("UPPER_IOPS") )		bFlag	= true;
						else											bFlag	= false;
					}	
				break;
				case 1: // mb/s
					if( szText.equals(RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_PRIO" ) ) )
					{
						if( szColumnName.equals("THRESHOULD_MB/s") )	bFlag	= true;
						else											bFlag	= false;
					}
					else if( szText.equals(RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_NONPRIO" ) ) )
					{
						if( szColumnName.equals("UPPER_MB/s") )		bFlag	= true;
						else											bFlag	= false;
					}
				break;
			}
				
			setLabelColor( labl, table, 0 );
			if( szColumnName.equals("ATTRIBUTE") ){
				// The attribute column follows the row selection and the element's attribute
				// change flag.
				setColumnFontStyle(labl, table, bSelect, RJPPC.bAttriChangeFlg, true ); 
			}
			else{
				// With the check box selected, the threshold columns lose their flag; the upper
				// columns keep theirs.
				if( m_DlgMainPanel.GetCheckBox().isSelected() )
				{
					if( bFlag )
					{
						if( szColumnName.equals("THRESHOULD_IOPS") ||
							szColumnName.equals("THRESHOULD_MB/s"))
						{
							bFlag	=	false;
						}
					}
				}
				// Other editable cells ignore row selection and draw a cyan border when focused.
				setColumnFontStyle(labl, table, false, RJPPC.bChangeFlg, bFlag );
				if( bForcus )	labl.setBorder(forcusBorder);			
			}	            			    	
		}
		return labl;
	}	
}
