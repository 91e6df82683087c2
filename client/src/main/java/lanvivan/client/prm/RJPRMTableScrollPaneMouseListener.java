/*
 * Forwards every mouse click it receives, unchanged, to the prmTableScrollPane_mouseClicked
 * handler of the panel it holds.
 */
package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel panel;

   RJPRMTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.panel.prmTableScrollPane_mouseClicked(event);
   }
}
