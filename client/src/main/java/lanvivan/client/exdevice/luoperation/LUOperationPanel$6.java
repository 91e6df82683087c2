/*
 * Reads the edit mode from the panel's data controller through RJCom, shows the panel in that mode
 * on the thread that calls run, and logs completion.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.com.RJCom;

class LUOperationPanel$6 extends Thread
{
  private final LUOperationPanel panel;

  LUOperationPanel$6(LUOperationPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  public synchronized void run() {
    boolean edtMd = RJCom.getEditMode(this.panel.getDataCtl());
    panel.showPanel(edtMd);
    panel.putLog("Apply complete.");
  }
}
