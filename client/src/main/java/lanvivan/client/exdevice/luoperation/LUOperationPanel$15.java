/*
 * Sends an initialize status to observers on the event thread, waits for showPanelThread to end,
 * then, under the show-panel lock, queues a view restore and waits to be notified. After the
 * wakeup it may put the SM-insufficient message. The static flag is set before the check, so while
 * it stays true, later runs on any panel skip the check, even when SM was sufficient the first
 * time.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.SwingUtilities;

class LUOperationPanel$15 extends Thread
{
  final LUOperationInitializeStatus newStatus;
  private final Thread showPanelThread;
  final LUOperationPanel panel;

  LUOperationPanel$15(LUOperationPanel panel, String name, LUOperationInitializeStatus newStatus, Thread showPanelThread)
  {
    super(name);
    this.panel = panel;
    this.newStatus = newStatus;
    this.showPanelThread = showPanelThread;
  }

  public synchronized void run()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public synchronized void run() {
        panel.notifyObservers(LUOperationPanel$15.this.newStatus);
      }
    });
    try {
      // join blocks only until showPanelThread ends; the queued observer notice is not waited for.
      this.showPanelThread.join();
    } catch (InterruptedException e) {
      e.printStackTrace(System.err);
    }

    synchronized (this.panel.mobjShowPanelLockObject) {
      SwingUtilities.invokeLater(new Runnable()
      {
        public synchronized void run() {
          panel.restoreViewComponents();
        }
      });
      try {
        // The restore runs separately on the event thread; this wait ends on a notify from another
        // holder of the lock or on an interrupt.
        this.panel.mobjShowPanelLockObject.wait();
      } catch (InterruptedException e) {
        e.printStackTrace(System.err);
      }

      if (!LUOperationPanel.mbDisplayedSMInsufficientMessage) {
        LUOperationPanel.mbDisplayedSMInsufficientMessage = true;
        if (this.panel.mdcrDataController.isSmInsufficient())
          this.panel.putSMInsufficientMessage();
      }
    }
  }
}
