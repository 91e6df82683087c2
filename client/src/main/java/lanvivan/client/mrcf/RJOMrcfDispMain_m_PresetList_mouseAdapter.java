/*
 * Forwards each mouse click it receives to m_PresetList_mouseClicked on the RJOMrcfDispMain
 * supplied at construction, passing the event through unchanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMain_m_PresetList_mouseAdapter extends MouseAdapter {
  RJOMrcfDispMain adaptee;

  RJOMrcfDispMain_m_PresetList_mouseAdapter(RJOMrcfDispMain adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.m_PresetList_mouseClicked(e);
  }
}
