/*
 * Mouse adapter holding the owning detail panel, added once by initTable to the pair table header,
 * so clicks reach the panel's sorting.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Forwards header clicks to tbl_mouseClicked
class TblHeaderMouseListener extends MouseAdapter
{
	private final RJMrcfCtgDetailDlg owner;

	TblHeaderMouseListener(RJMrcfCtgDetailDlg owner)
	{
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent e)
	{
		owner.tbl_mouseClicked(e);
	}
}
