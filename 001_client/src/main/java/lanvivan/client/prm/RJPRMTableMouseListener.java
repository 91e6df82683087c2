package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMTableMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every mouse click to the panel's prmTable handler unchanged.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmTable_mouseClicked(event);
   }
}
