/*
 * Forwards every mouse click it receives, unchanged, to the prmTree_mouseClicked handler of the
 * panel it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTreeMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMTreeMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmTree_mouseClicked(event);
   }
}
