/*
 * On each drag over the copy-source table, that table is passed to DataCtrl.tblHead_ValueChanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class RJMrcfCreatePairVolListMotionListener extends MouseMotionAdapter
{
	private final RJMrcfCreatePair	adaptee;

	RJMrcfCreatePairVolListMotionListener( RJMrcfCreatePair adaptee )
	{
		this.adaptee = adaptee;
	}

	public void	mouseDragged( MouseEvent e )
	{
		adaptee.DataCtrl.tblHead_ValueChanged( adaptee.m_pVolList );
	}
}
