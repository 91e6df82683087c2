/*
 * Status sent when a logical unit is chosen in the add dialog. It carries that ExternalLu as its
 * object and whether every emulation type should be offered.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalLu;

/**
 * This class indicates "LDev Selection Changed".
 */
class AddLogicalUnitDialogSelectionChangeStatus extends AddLogicalUnitDialogStatus {

  // Field(s)
  private final boolean mbShowAllEmulation;

  // Constructor(s)
  AddLogicalUnitDialogSelectionChangeStatus(ExternalLu eLU, boolean bShowAllEmulation) {
    this.setObject(eLU);
    this.mbShowAllEmulation = bShowAllEmulation;
  }

  // Method(s)
  public boolean isShowAllEmulation() {
    return mbShowAllEmulation;
  }
}
