package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMSSIDTableMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMSSIDTableMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every mouse click to the panel's prmSSIDTable handler unchanged.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmSSIDTable_mouseClicked(event);
   }
}
