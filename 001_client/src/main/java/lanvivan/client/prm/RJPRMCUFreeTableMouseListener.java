package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUFreeTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMCUFreeTableMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every mouse click to the panel's prmCUFreeTable handler unchanged.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmCUFreeTable_mouseClicked(event);
   }
}
