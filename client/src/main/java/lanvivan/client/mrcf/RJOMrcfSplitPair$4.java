/*
 * Forwards action events to the split-pair dialog's m_Cancel_actionPerformed, which logs the
 * cancel before the inherited cancel handling.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$4 implements ActionListener {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$4(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this$0.m_Cancel_actionPerformed(e);
    }
}
