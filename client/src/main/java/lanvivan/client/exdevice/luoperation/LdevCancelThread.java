/*
 * Thread that calls the LDEV manager's cancel on each LDEV of one external device. The manager
 * comes from the panel's data controller. LDEVs whose cu or ldev number is -1 are skipped.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LdevManager;

/**
 * This class runs cancel() of selected ExtenalDevice.
 */
class LdevCancelThread extends Thread {

  // Field(s)
  private final AddLogicalUnitDialogPanel panel;
  private final ExternalDevice destroyDevice;

  // Constructor(s)
  LdevCancelThread(AddLogicalUnitDialogPanel panel, String threadName, ExternalDevice destroyDevice) {
    super(threadName);
    this.panel = panel;
    this.destroyDevice = destroyDevice;
  }

  // Method(s)
  public synchronized void run() {

    final LdevManager ldevManager = panel.mlodDataController.getLdevManager();
    final Iterator ldevs = destroyDevice.getLdevs().iterator();
    while (ldevs.hasNext()) {
      final Ldev nextElement = (Ldev) ldevs.next();
      final int cu = nextElement.getCu();
      final int ldev = nextElement.getLdev();
      // Either number being -1 skips the cancel for that LDEV.
      if (cu != -1 && ldev != -1) {
        ldevManager.cancel(nextElement);
      }
    }
  }
}
