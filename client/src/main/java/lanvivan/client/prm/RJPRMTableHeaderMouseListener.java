/*
 * Forwards every mouse click it receives, unchanged, to the tbl_mouseClicked handler of the panel
 * it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.tbl_mouseClicked(event);
   }
}
