/*
 * Forwards every mouse click it receives, unchanged, to the prmTable_mouseClicked handler of the
 * panel it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMTableMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmTable_mouseClicked(event);
   }
}
