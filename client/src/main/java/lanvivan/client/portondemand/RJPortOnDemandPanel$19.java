/*
 * Forwards each key release to textField_keyReleased with the file field m_File_txt, regardless of
 * which component raised the event.
 */
package lanvivan.client.portondemand;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RJPortOnDemandPanel$19 extends KeyAdapter
{

    RJPortOnDemandPanel$19(RJPortOnDemandPanel rjportondemandpanel)
    {
        panel = rjportondemandpanel;
    }

    public void keyReleased(KeyEvent e)
    {
        panel.textField_keyReleased(panel.m_File_txt);
    }

    private final RJPortOnDemandPanel panel;
}
