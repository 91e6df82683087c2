/*
 * Passes each action event on to the panel's SRVRadioButton_actionPerformed handler, using the
 * panel instance given to the constructor.
 */
package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJCVSOpvSetPanel$12
    implements ActionListener
{
    private final RJCVSOpvSetPanel panel;

    RJCVSOpvSetPanel$12(RJCVSOpvSetPanel rjcvsopvsetpanel)
    {
        panel = rjcvsopvsetpanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        panel.SRVRadioButton_actionPerformed(actionevent);
    }
}
