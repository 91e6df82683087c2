/*
 * Shows the panel's detail-table popup menu when a mouse press or release is the platform's popup
 * trigger.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LUOperationDetailTableMouseListener extends MouseAdapter
{
  private final LUOperationPanel panel;

  LUOperationDetailTableMouseListener(LUOperationPanel panel)
  {
    this.panel = panel;
  }

  public void mousePressed(MouseEvent ev)
  {
    // Some platforms report the popup trigger on press and others on release, so both are checked.
    mouseReleased(ev);
  }

  public void mouseReleased(MouseEvent ev) {
    if (ev.isPopupTrigger())
      panel.showPopupMenu(ev, "MemuType_DetailTable");
  }
}
