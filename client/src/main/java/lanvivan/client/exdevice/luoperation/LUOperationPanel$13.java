/*
 * Queues a data reload and a view restore on the event thread, then waits on the panel's
 * show-panel lock until another thread notifies it. It then blocks while the event thread closes
 * the wait dialog, stops progress and puts any licence-capacity, volume-format, path-check-wait or
 * inherit-drive-restore messages the data controller flags. Only after that is sendStatusThread
 * queued.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.SwingUtilities;

class LUOperationPanel$13 extends Thread
{
  private final Runnable reloadDataThread;
  private final Runnable restoreViewThread;
  private final Runnable sendStatusThread;
  final LUOperationPanel panel;

  LUOperationPanel$13(LUOperationPanel panel, Runnable reloadDataThread, Runnable restoreViewThread, Runnable sendStatusThread)
  {
    this.panel = panel;
    this.reloadDataThread = reloadDataThread;
    this.restoreViewThread = restoreViewThread;
    this.sendStatusThread = sendStatusThread;
  }

  public synchronized void run()
  {
    try {
      synchronized (this.panel.mobjShowPanelLockObject) {
        SwingUtilities.invokeLater(this.reloadDataThread);
        SwingUtilities.invokeLater(this. restoreViewThread);
        // wait() gives up the lock while waiting, so the thread that notifies can take it; it
        // returns on that notify or on an interrupt.
        this.panel.mobjShowPanelLockObject.wait();
      }
    }
    catch (InterruptedException e)
    {
      // An interrupt only prints the trace; the message step below still runs.
      e.printStackTrace(System.err);
    }

    Runnable r = new Runnable()
    {
      public void run() {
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

        if (panel.mdcrDataController.isInheritDriveRestoreNecessary())
          panel.putInhelitDriveRestoreMessage();
      }
    };
    try
    {
      // Blocking here makes sure the messages are put before sendStatusThread is queued.
      SwingUtilities.invokeAndWait(r);
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
    }

    SwingUtilities.invokeLater(this.sendStatusThread);
  }
}
