package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes every mouse click to the panel's handler without any filtering.
 */
class RJPRMBasePanel$29 extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMBasePanel$29(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.this$0.tbl_mouseClicked(event);
   }
}
