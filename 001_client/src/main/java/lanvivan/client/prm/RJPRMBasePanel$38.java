package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMBasePanel$38 extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMBasePanel$38(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every mouse click to the panel's prmSSIDTable handler unchanged.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmSSIDTable_mouseClicked(event);
   }
}
