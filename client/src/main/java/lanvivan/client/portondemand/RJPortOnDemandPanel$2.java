/*
 * Relays both mouse press and mouse release to the panel's tree_mouseReleased, so that handler
 * runs twice for each click, once per button event.
 */
package lanvivan.client.portondemand;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPortOnDemandPanel$2 extends MouseAdapter
{

    RJPortOnDemandPanel$2(RJPortOnDemandPanel rjportondemandpanel)
    {
        panel = rjportondemandpanel;
    }

    public void mousePressed(MouseEvent e)
    {
        panel.tree_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        panel.tree_mouseReleased(e);
    }

    private final RJPortOnDemandPanel panel;
}
