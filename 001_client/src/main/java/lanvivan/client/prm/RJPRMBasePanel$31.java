package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes every click on the scroll pane to the panel's handler.
 */
class RJPRMBasePanel$31 extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMBasePanel$31(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.this$0.prmCUTableScrlPane_mouseClicked(event);
   }
}
