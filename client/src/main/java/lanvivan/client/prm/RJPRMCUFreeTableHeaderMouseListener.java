/*
 * Forwards every mouse click to the panel's tbl_mouseClicked_2rows handler, reading the panel's
 * prmCUFreeTable at click time as the target.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUFreeTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMCUFreeTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.tbl_mouseClicked_2rows(event, this.panel.prmCUFreeTable);
   }
}
