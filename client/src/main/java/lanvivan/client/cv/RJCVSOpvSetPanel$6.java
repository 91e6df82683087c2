/*
 * Passes each focus-gained event to the panel's SSNNumTextField_focusGained handler; the other
 * FocusAdapter callbacks do nothing.
 */
package lanvivan.client.cv;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class RJCVSOpvSetPanel$6 extends FocusAdapter
{
    private final RJCVSOpvSetPanel panel;

    RJCVSOpvSetPanel$6(RJCVSOpvSetPanel rjcvsopvsetpanel)
    {
        panel = rjcvsopvsetpanel;
    }

    public void focusGained(FocusEvent focusevent)
    {
        panel.SSNNumTextField_focusGained(focusevent);
    }
}
