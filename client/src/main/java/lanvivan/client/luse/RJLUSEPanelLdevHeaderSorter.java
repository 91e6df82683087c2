/*
 * Header mouse listener, created for an RJLUSEPanel, that passes every click on the header to the
 * shared RJLUSEGetData.tblHeaderClicked handler.
 */
package lanvivan.client.luse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJLUSEPanelLdevHeaderSorter extends MouseAdapter
{

    private final RJLUSEPanel panel;

    RJLUSEPanelLdevHeaderSorter(RJLUSEPanel panel)
    {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e)
    {
        RJLUSEGetData.tblHeaderClicked(e);
    }
}
