/*
 * Forwards each action event from this listener unchanged to the split-pair dialog's
 * m_CascadeBtn_actionPerformed handler method.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$8 implements ActionListener {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$8(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this$0.m_CascadeBtn_actionPerformed(e);
    }
}
