/*
 * Handles mouse input on the preset table. A double click that is not a popup trigger runs the
 * preset-detail command, and a press or release that is the popup trigger shows the preset-table
 * popup menu.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LUOperationPresetTableMouseListener extends MouseAdapter
{
  private final LUOperationPanel panel;

  LUOperationPresetTableMouseListener(LUOperationPanel panel)
  {
    this.panel = panel;
  }

  public void mouseClicked(MouseEvent ev)
  {
    if (!ev.isPopupTrigger()) {
      if (ev.getClickCount() == 2)
        panel.doActionCommand("STRING_MNU_PRESETTINGDETAIL");
    }
  }

  public void mousePressed(MouseEvent ev) {
    // Presses go through the same check, because platforms differ in which event reports the popup
    // trigger.
    mouseReleased(ev);
  }

  public void mouseReleased(MouseEvent ev) {
    if (ev.isPopupTrigger())
      panel.showPopupMenu(ev, "MenuType_PresetTable");
  }
}
