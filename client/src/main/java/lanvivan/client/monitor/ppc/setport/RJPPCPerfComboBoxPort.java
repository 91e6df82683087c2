/*
 * Combo box whose items live in a plain array inside a custom model. Selection changes are
 * reported to an attached panel as an index. setItems stores the panel, then loads the array and
 * selects its first entry. That selection change reaches selectedItemChanged, which passes
 * getSelectedIndex to the panel's comboItemChanged.
 */
package lanvivan.client.monitor.ppc.setport;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityPortComboBoxPanel;

public class RJPPCPerfComboBoxPort extends JComboBox {

	private RJPPCPortPriorityPortComboBoxPanel	target	=	null;

	private static class PerfComboModel extends DefaultComboBoxModel
	{
		public Object[]	items;
		private int preSize;
		private final RJPPCPerfComboBoxPort		port;

		public PerfComboModel(RJPPCPerfComboBoxPort _port) {
			super();
			port		=	_port;
			items		=	null;
			preSize		=	0;
		}

		public int getSize()
		{
			int nRet = 0;
			if( items != null ){
				nRet = items.length;
			}
			// When the item count differs from the last one seen, the selection is cleared and
			// then restored, so a selection change is fired for the new contents.
			if( preSize != nRet ){
				preSize = nRet;
				Object obj = getSelectedItem();
				setSelectedItem( null );
				setSelectedItem( obj );
			}
			return nRet;
		}

		public Object getElementAt( int n )
		{
			return items[n];
		}

		public void setItems( Object[] objs )
		{
			this.items	=	objs;
			setSelectedItem( items[0] );
		}
	}

	public RJPPCPerfComboBoxPort() {
		super();
		setModel( new PerfComboModel(this) );
		DefaultListCellRenderer rend = new DefaultListCellRenderer();
		rend.setHorizontalAlignment( SwingConstants.CENTER );
		setRenderer( rend );
	}

	public void selectedItemChanged()
	{
		super.selectedItemChanged();
		if( target != null ) target.comboItemChanged( getSelectedIndex() );
	}

	public void setItems( Object[] objs, RJPPCPortPriorityPortComboBoxPanel target )
	{
		this.target	=	target;
		((PerfComboModel)getModel()).setItems( objs );
	}

}
