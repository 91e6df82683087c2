package lanvivan.client.exdevice.luoperation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This class listens for mouse events on AddLogicalUnitDialogPanel.
 */
class LdevSelectionMouseListener extends MouseAdapter {

  // Field(s)
  private final AddLogicalUnitDialogPanel panel;

  // Constructor(s)
  LdevSelectionMouseListener(AddLogicalUnitDialogPanel panel) {
    super();
    this.panel = panel;
  }

  // Method(s)
  public void mouseClicked(MouseEvent aEvent) {
    // Every click, single or multiple, is passed to the panel unfiltered.
    panel.doLDEVSelectionChanged(aEvent);
  }
}
