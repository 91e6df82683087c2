/*
 * Forwards every mouse click it receives, event unchanged, to the prmCUFreeTable_mouseClicked
 * handler of the panel it was built with.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUFreeTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMCUFreeTableMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmCUFreeTable_mouseClicked(event);
   }
}
