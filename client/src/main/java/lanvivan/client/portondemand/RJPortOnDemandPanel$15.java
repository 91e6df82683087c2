/*
 * Hands each mouse click on its component to the panel's tblHeaderClicked, passing the event
 * through unchanged.
 */
package lanvivan.client.portondemand;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPortOnDemandPanel$15 extends MouseAdapter
{

    RJPortOnDemandPanel$15(RJPortOnDemandPanel rjportondemandpanel)
    {
        panel = rjportondemandpanel;
    }

    public void mouseClicked(MouseEvent e)
    {
        panel.tblHeaderClicked(e);
    }

    private final RJPortOnDemandPanel panel;
}
