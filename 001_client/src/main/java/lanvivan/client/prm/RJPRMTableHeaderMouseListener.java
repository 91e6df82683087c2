package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes every mouse click to the panel's handler without any filtering.
 */
class RJPRMTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.this$0.tbl_mouseClicked(event);
   }
}
