/*
 * Forwards every mouse click to the panel's tbl_mouseClicked_1row handler, reading the panel's
 * prmCUTable at click time as the target.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMCUTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.tbl_mouseClicked_1row(event, this.panel.prmCUTable);
   }
}
