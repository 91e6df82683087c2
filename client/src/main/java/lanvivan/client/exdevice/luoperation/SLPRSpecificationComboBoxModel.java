/*
 * Combo-box model filled once at construction with the SLPR list from the controller's LPR
 * manager. The items stay as the list's own objects, and the renderer parses their text as
 * integers.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.LuOperationDataControl;

public class SLPRSpecificationComboBoxModel extends DefaultComboBoxModel {

  public SLPRSpecificationComboBoxModel(LuOperationDataControl controller) {
    mlodController = controller;
    createListItems();
  }

  private void createListItems() {
    // Clears first so the model holds exactly the entries of the current list.
    this.removeAllElements();

    for (Object slprNumber : mlodController.getLprManager().getSlprList()) {
      this.addElement(slprNumber);
    }
  }

  private LuOperationDataControl mlodController;
}
