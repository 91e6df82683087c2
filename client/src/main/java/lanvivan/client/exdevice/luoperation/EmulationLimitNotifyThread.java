package lanvivan.client.exdevice.luoperation;

import javax.swing.SwingUtilities;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * This class runs the destroy preset thread and then notifies the emulation limit change.
 */
class EmulationLimitNotifyThread extends Thread {

  // Field(s)
  private final Thread destroyPresetThread;
  private final ExternalDevice destroyDevice;
  final AddLogicalUnitDialogPanel panel;

  // Constructor(s)
  EmulationLimitNotifyThread(AddLogicalUnitDialogPanel panel, String threadName, Thread destroyThread,
                             ExternalDevice destroyDevice) {
    super(threadName);

    this.panel = panel;
    // The destroy thread is started in run(), so the caller must not start it. A second
    // Thread.start throws IllegalThreadStateException.
    this.destroyPresetThread = destroyThread;
    this.destroyDevice = destroyDevice;
  }

  // Method(s)
  public synchronized void run() {
    // run destroy preset thread first.
    destroyPresetThread.start();
    try {
      // The status is built only after the destroy thread ends. If the wait is interrupted, the
      // stack trace is printed and the notification still goes ahead.
      destroyPresetThread.join();
    } catch (InterruptedException exception) {
      exception.printStackTrace(System.err);
    }

    // creates status instance.
    final ExternalDevice originalDevice = (ExternalDevice) destroyDevice.getOriginal();
    // The checkbox is read when the notification is built, not when this thread was created.
    final boolean all = panel.mcbxAllEmulation.isSelected();
    final EmulationLimitChangeStatus status = new EmulationLimitChangeStatus(panel.mlodDataController, originalDevice,
            all);

    // notifies status change on event distribute thread.
    final EmulationLimitNotifyRunnable runnable = new EmulationLimitNotifyRunnable(this, status);
    // Observers are notified later on the event dispatch thread, not on this worker.
    SwingUtilities.invokeLater(runnable);
  }
}
