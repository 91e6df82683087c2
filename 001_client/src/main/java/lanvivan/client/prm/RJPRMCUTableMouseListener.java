package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes every mouse click to the panel's prmCUTable handler unchanged.
 */
class RJPRMCUTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMCUTableMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.this$0.prmCUTable_mouseClicked(event);
   }
}
