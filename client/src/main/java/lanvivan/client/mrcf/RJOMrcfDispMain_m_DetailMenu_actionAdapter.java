/*
 * Forwards every action event it receives, unchanged, to m_DetailMenu_actionPerformed on the
 * RJOMrcfDispMain given at construction, adding no logic of its own.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfDispMain_m_DetailMenu_actionAdapter implements ActionListener {
  RJOMrcfDispMain adaptee;

  RJOMrcfDispMain_m_DetailMenu_actionAdapter(RJOMrcfDispMain adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.m_DetailMenu_actionPerformed(e);
  }
}
