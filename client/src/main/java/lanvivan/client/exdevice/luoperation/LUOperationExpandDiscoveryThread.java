/*
 * Loads the LUs behind each discovered WWN of the product in a discovery tree node, then, on the
 * event thread, sends an expand-discovery status to observers and undoes the busy state: frame
 * enabled, wait dialog closed, progress stopped, cursor reset. The whole load holds the panel's
 * show-panel lock, the same object other panel threads wait on and notify, so it never overlaps
 * with them. On an EXDException it instead sends a catch-exception status to observers and blocks
 * until the event thread has delivered it.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Frame;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalProduct;

class LUOperationExpandDiscoveryThread extends Thread
{
  final ExternalDiscoveryTreeNode discoveryNode;
  final Frame baseFrame;
  final LUOperationPanel panel;

  LUOperationExpandDiscoveryThread(LUOperationPanel panel, String name, ExternalDiscoveryTreeNode discoveryNode, Frame baseFrame)
  {
    super(name);
    this.panel = panel;
    this.discoveryNode = discoveryNode;
    this.baseFrame = baseFrame;
  }

  public synchronized void run()
  {
    synchronized (panel.mobjShowPanelLockObject) {
      try {
        // The node's user object must be an ExternalProduct, or the cast throws
        // ClassCastException, which this catch does not handle.
        ExternalProduct dp = (ExternalProduct)this.discoveryNode.getUserObject();
        Collection cols = dp.getDiscoveryWwn();
        for (Iterator it = cols.iterator(); it.hasNext();) {
          ExternalDeviceWWN stDiscoveryWwn = (ExternalDeviceWWN)it.next();
          // Called once per WWN; its return value is not used here.
          dp.getDiscoveryLu(stDiscoveryWwn);
        }
        // invokeLater returns at once, so the lock is released before the observers are notified.
        SwingUtilities.invokeLater(new Runnable()
        {
          public synchronized void run() {
            LUOperationExpandDiscoveryStatus statusReload = new LUOperationExpandDiscoveryStatus(panel.mdcrDataController, LUOperationExpandDiscoveryThread.this.discoveryNode);

            panel.notifyObservers(statusReload);
            LUOperationExpandDiscoveryThread.this.baseFrame.setEnabled(true);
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
