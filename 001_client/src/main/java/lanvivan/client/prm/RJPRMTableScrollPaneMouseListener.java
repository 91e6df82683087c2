package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMTableScrollPaneMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMTableScrollPaneMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Routes every click on the scroll pane to the panel's handler.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.prmTableScrollPane_mouseClicked(event);
   }
}
