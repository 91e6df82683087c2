/*
 * Forwards every action event it receives, unchanged, to m_PrevBtn_actionPerformed on the
 * RJOMrcfDispMain given at construction, adding no logic of its own.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfDispMainPrevBtnListener implements ActionListener {
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainPrevBtnListener(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.m_PrevBtn_actionPerformed(e);
    }
}
