package lanvivan.client.exdevice.luoperation;

/**
 * This class notifies observers of the panel about the emulation limit change.
 */
class EmulationLimitNotifyRunnable implements Runnable {

  // Field(s)
  private final EmulationLimitChangeStatus status;
  private final EmulationLimitNotifyThread thread;

  // Constructor(s)
  EmulationLimitNotifyRunnable(EmulationLimitNotifyThread thread, EmulationLimitChangeStatus status) {
    this.thread = thread;
    this.status = status;
  }

  // Method(s)
  public synchronized void run() {
    // This runs on the event dispatch thread through invokeLater. It reaches the panel through the
    // thread's package-visible field.
    thread.panel.notifyObservers(status);
  }
}
