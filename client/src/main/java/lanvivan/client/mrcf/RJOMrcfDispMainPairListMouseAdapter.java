/*
 * Forwards each mouse click it receives to m_PairList_mouseClicked on the RJOMrcfDispMain supplied
 * at construction, passing the event through unchanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainPairListMouseAdapter extends MouseAdapter {
   private RJOMrcfDispMain adaptee;
   RJOMrcfDispMainPairListMouseAdapter(RJOMrcfDispMain adaptee) {
     this.adaptee = adaptee;
   }
   public void mouseClicked(MouseEvent e) {
     adaptee.m_PairList_mouseClicked(e);
   }
}
