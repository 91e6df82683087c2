package lanvivan.client.prm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPRMSSIDTableHeaderMouseListener extends MouseAdapter {
   private final RJPRMBasePanel this$0;

   RJPRMSSIDTableHeaderMouseListener(RJPRMBasePanel panel) {
      this.this$0 = panel;
   }

   /**
    * Passes prmSSIDTable along, so the shared one-row handler knows which table was clicked.
    */
   public void mouseClicked(MouseEvent event) {
      this.this$0.tbl_mouseClicked_1row(event, this.this$0.prmSSIDTable);
   }
}
