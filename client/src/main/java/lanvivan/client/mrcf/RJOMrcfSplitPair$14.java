/*
 * Forwards each action event to the dialog's m_DeleteLine_actionPerformed, which removes the
 * selected rows from the m_pVolList model.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$14 implements ActionListener {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$14(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this$0.m_DeleteLine_actionPerformed(e);
    }
}
