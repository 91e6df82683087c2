/*
 * Waits, under the show-panel lock, until the panel's notify counter differs from the value it had
 * when this object was built. It then blocks while the event thread re-enables the frame, closes
 * the wait dialog, stops progress, puts any licence-capacity, volume-format, path-check-wait or
 * inherit-drive-restore messages the data controller flags, and shows the apply-end message.
 * Because the count is read in the constructor, the object must be built before the notify it
 * waits for is sent.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Frame;

import javax.swing.SwingUtilities;

class LUOperationPanel$8 extends Thread
{
  final Frame baseFrame;
  final LUOperationPanel panel;
  final int notifyCount;

  LUOperationPanel$8(LUOperationPanel panel, Frame baseFrame)
  {
    this.panel = panel;
    this.baseFrame = baseFrame;
    // Read on the constructing thread without taking the lock.
    this.notifyCount = panel.miShowPanelNotifyCount;
  }

  public synchronized void run() {
    synchronized (panel.mobjShowPanelLockObject) {
      try {
        // Waits until a notify after this thread was made, even one that came before this wait;
        // an interrupt lets the thread continue.
        while (panel.miShowPanelNotifyCount == notifyCount) {
          panel.mobjShowPanelLockObject.wait();
        }
      } catch (InterruptedException e) {
        e.printStackTrace(System.err);
      }

      Runnable restoreRun = new Runnable()
      {
        public void run() {
          LUOperationPanel$8.this.baseFrame.setEnabled(true);
          panel.closeWaitDialog();
          panel.progressStop();

          if (panel.mdcrDataController.isLicensedCapacityOver()) {
            int resId = panel.mdcrDataController.getLicensedCapacityOverErc();
            // Zero means there is no message resource to put.
            if (resId != 0) {
              panel.putClientMessageAt(resId);
            }
          }

          if (panel.mdcrDataController.isMfFormatNecessary()) {
            panel.putVolumeFormatMessage();
          }

          if (panel.mdcrDataController.isWaitOfPathCheckNecessary()) {
            panel.putPathCheckWaitMessage();
          }

          if (panel.mdcrDataController.isInheritDriveRestoreNecessary()) {
            panel.putInhelitDriveRestoreMessage();
          }

          panel.showApplyEndMsg();
        }
      };
      try {
        // invokeAndWait keeps the lock held until every message has been put.
        SwingUtilities.invokeAndWait(restoreRun);
      } catch (Exception e1) {
        e1.printStackTrace(System.err);
      }
    }
  }
}
