/*
 * Mouse adapter that repaints the given dialog whenever the pointer enters it.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseEvent;

class RJLunHGDlgMouseAdapter extends java.awt.event.MouseAdapter
{
	private final RJLunHGDlg dlg;
	
	RJLunHGDlgMouseAdapter(RJLunHGDlg dlg)
	{
		this.dlg = dlg;
	}
	public void mouseEntered(MouseEvent e) {
		dlg.repaint();
	}
}
