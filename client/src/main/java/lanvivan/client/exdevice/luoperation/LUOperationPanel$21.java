/*
 * Applies the own-device and unsupported-device show modes to FilterManager, logging each value.
 * It then sends the filter-change status to observers and queues retrieveThread on the event
 * thread.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.SwingUtilities;

import lanvivan.client.exdevice.data.FilterManager;

class LUOperationPanel$21 extends Thread
{
  private final boolean bSetOwnDevices;
  private final boolean bSetUnsupportedDevices;
  private final LUOperationFilterChangeStatus sendStatus;
  private final Thread retrieveThread;
  private final LUOperationPanel panel;

  LUOperationPanel$21(LUOperationPanel panel, String name, boolean bSetOwnDevices, boolean bSetUnsupportedDevices, LUOperationFilterChangeStatus sendStatus, Thread retrieveThread)
  {
    super(name);
    this.panel = panel;
    this.bSetOwnDevices = bSetOwnDevices;
    this.bSetUnsupportedDevices = bSetUnsupportedDevices;
    this.sendStatus = sendStatus;
    this.retrieveThread = retrieveThread;
  }

  public synchronized void run()
  {
    this.panel.putLog("Set own devices filter : " + this.bSetOwnDevices);
    FilterManager.setOwnDeviceShowMode(this.bSetOwnDevices);
    this.panel.putLog("Set unsupported devices filter : " + this.bSetUnsupportedDevices);
    FilterManager.setUnsupportedDeviceShowMode(this.bSetUnsupportedDevices);

    // Unlike the queued step, observers are notified here on the calling thread, not on the event
    // thread.
    panel.notifyObservers(this.sendStatus);

    // invokeLater calls the Thread's run() on the event thread; it does not start a separate
    // thread.
    SwingUtilities.invokeLater(this.retrieveThread);
  }
}
