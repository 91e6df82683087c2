package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes every click on the scroll pane to the panel's handler.
 */
class RJPRMCUTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMCUTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   public void mouseClicked(MouseEvent event) {
      this.this$0.prmCUTableScrlPane_mouseClicked(event);
   }
}
