package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMCUFreeTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMCUFreeTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Passes prmCUFreeTable along, so the shared two-row handler knows which table was clicked.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.tbl_mouseClicked_2rows(event, this.this$0.prmCUFreeTable);
   }
}
