/*
 * Forwards each key release to the panel's textField_keyReleased, always naming the key code field
 * m_KeyCode_txt rather than the event's source.
 */
package lanvivan.client.portondemand;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RJPortOnDemandPanel$18 extends KeyAdapter
{

    RJPortOnDemandPanel$18(RJPortOnDemandPanel rjportondemandpanel)
    {
        panel = rjportondemandpanel;
    }

    public void keyReleased(KeyEvent e)
    {
        panel.textField_keyReleased(panel.m_KeyCode_txt);
    }

    private final RJPortOnDemandPanel panel;
}
