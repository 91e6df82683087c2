/*
 * Forwards each mouse click it receives to m_PairSclPane_mouseClicked on the RJOMrcfDispMain
 * supplied at construction, passing the event through unchanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainPairSclPaneMouseAdapter extends MouseAdapter {
   private RJOMrcfDispMain adaptee;
   RJOMrcfDispMainPairSclPaneMouseAdapter(RJOMrcfDispMain adaptee) {
     this.adaptee = adaptee;
   }
   public void mouseClicked(MouseEvent e) {
     adaptee.m_PairSclPane_mouseClicked(e);
   }
}
