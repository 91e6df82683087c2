/*
 * Fetches the discovered WWNs of the product behind a selected device tree node while holding the
 * panel's show-panel lock. Then, on the event thread, it logs the selected path, sends a
 * select-discovery status to observers and undoes the busy state: frame enabled, wait dialog
 * closed, progress stopped, cursor reset. On an EXDException it instead sends a catch-exception
 * status to observers and blocks until that has run.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Frame;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalProduct;

class LUOperationSelectDiscoveryThread extends Thread
{
  final ExternalDeviceTreeNode newNode;
  final TreePath newPath;
  final Frame baseFrame;
  final LUOperationPanel panel;

  LUOperationSelectDiscoveryThread(LUOperationPanel panel, String name, ExternalDeviceTreeNode newNode, TreePath newPath, Frame baseFrame)
  {
    super(name);
    this.panel = panel;
    this.newNode = newNode;
    this.newPath = newPath;
    this.baseFrame = baseFrame;
  }

  public synchronized void run() {
    synchronized (panel.mobjShowPanelLockObject) {
      try {
        // The node's user object must be an ExternalProduct, or the cast throws
        // ClassCastException, which this catch does not handle.
        ExternalProduct dp = (ExternalProduct)this.newNode.getUserObject();
        // The returned collection is not used; only the call and any EXDException it throws matter
        // here.
        dp.getDiscoveryWwn();
        // invokeLater returns at once, so the lock is released before the observers are notified.
        SwingUtilities.invokeLater(new Runnable()
        {
          public synchronized void run() {
            LUOperationSelectDiscoveryStatus statusReload = new LUOperationSelectDiscoveryStatus(panel.mdcrDataController, LUOperationSelectDiscoveryThread.this.newNode);

            panel.putLog("Do display Discoveries [" + LUOperationSelectDiscoveryThread.this.newPath + "]");
            panel.notifyObservers(statusReload);
            LUOperationSelectDiscoveryThread.this.baseFrame.setEnabled(true);
            panel.closeWaitDialog();
            panel.progressStop();
            panel.setDefaultCursor();
          }
        });
      } catch (EXDException ex) {
        final LUOperationCatchExceptionStatus statusException = new LUOperationCatchExceptionStatus(panel.mdcrDataController, 
          ex);
        Runnable _runnable = new Runnable() {
          public void run() {
            panel.notifyObservers(statusException);
          }
        };
        try {
          // invokeAndWait keeps the lock held until the observers have handled the error.
          SwingUtilities.invokeAndWait(_runnable);
        }
        catch (Exception ex1) {
          ex1.printStackTrace(System.err);
        }
      }
    }
  }
}
