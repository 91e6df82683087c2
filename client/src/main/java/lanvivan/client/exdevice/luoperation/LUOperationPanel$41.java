/*
 * Under the show-panel lock, increments the panel's notify counter and wakes every waiter, which
 * releases threads waiting for the count to change.
 */
package lanvivan.client.exdevice.luoperation;

class LUOperationPanel$41 extends Thread
{
  private final LUOperationPanel panel;

  LUOperationPanel$41(LUOperationPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  public synchronized void run() {
    synchronized (panel.mobjShowPanelLockObject) {
      panel.miShowPanelNotifyCount++;
      panel.mobjShowPanelLockObject.notifyAll();
    }
  }
}
