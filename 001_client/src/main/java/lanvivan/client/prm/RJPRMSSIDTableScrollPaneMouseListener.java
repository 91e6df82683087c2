package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMSSIDTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMSSIDTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every click on the scroll pane to the panel's handler.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmSSIDTableScrlPane_mouseClicked(event);
   }
}
