/*
 * Forwards every mouse click it receives, event unchanged, to the prmCUTableScrlPane_mouseClicked
 * handler of the panel it was built with.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMCUTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmCUTableScrlPane_mouseClicked(event);
   }
}
