package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTreeMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMTreeMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every mouse click on the tree to the panel's handler.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmTree_mouseClicked(event);
   }
}
