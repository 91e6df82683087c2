/*
 * Forwards every mouse click it receives, event unchanged, to the prmSSIDTable_mouseClicked
 * handler of the panel it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMSSIDTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMSSIDTableMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmSSIDTable_mouseClicked(event);
   }
}
