/*
 * Forwards every mouse click it receives, unchanged, to the prmCUTable_mouseClicked handler of the
 * panel it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMCUTableMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmCUTable_mouseClicked(event);
   }
}
