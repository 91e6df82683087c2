/*
 * Restores the panel's view components and resets the cursor, both on the thread that calls run.
 */
package lanvivan.client.exdevice.luoperation;

class LUOperationRestoreViewThread extends Thread
{
  private final LUOperationPanel panel;

  LUOperationRestoreViewThread(LUOperationPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  public synchronized void run() {
    panel.restoreViewComponents();
    panel.setDefaultCursor();
  }
}
