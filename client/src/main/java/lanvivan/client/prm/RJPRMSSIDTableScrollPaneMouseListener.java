/*
 * Forwards every mouse click it receives, event unchanged, to the
 * prmSSIDTableScrlPane_mouseClicked handler of the panel it was built with.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMSSIDTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMSSIDTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmSSIDTableScrlPane_mouseClicked(event);
   }
}
