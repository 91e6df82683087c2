/*
 * Forwards each action event to m_Ok_actionPerformed, which collects the eligible rows as preset
 * data and closes the dialog.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$15 implements ActionListener {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$15(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this$0.m_Ok_actionPerformed(e);
    }
}
