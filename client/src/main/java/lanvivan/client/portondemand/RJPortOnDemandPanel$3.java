/*
 * Passes mouse releases, not clicks, to the panel's tbl_mouseClicked, so the handler still runs
 * when the pointer moved between press and release.
 */
package lanvivan.client.portondemand;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPortOnDemandPanel$3 extends MouseAdapter
{

    RJPortOnDemandPanel$3(RJPortOnDemandPanel rjportondemandpanel)
    {
        panel = rjportondemandpanel;
    }

    public void mouseReleased(MouseEvent e)
    {
        panel.tbl_mouseClicked(e);
    }

    private final RJPortOnDemandPanel panel;
}
