/*
 * Removes every preset from the PresetManager, clears the panel's initialize-request flag and
 * re-shows the panel in the edit mode read through RJCom. Afterwards, on the event thread, it
 * re-enables the frame and closes the wait dialog, stops progress and resets the cursor.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;

class LUOperationReshowPanelThread extends Thread
{
  final Frame baseFrame;
  final LUOperationPanel panel;

  LUOperationReshowPanelThread(LUOperationPanel panel, String name, Frame baseFrame)
  {
    super(name);
    this.panel = panel;
    this.baseFrame = baseFrame;
  }

  public synchronized void run() {
    this.panel.mdcrDataController.getPresetManager().removeAll();
    boolean edtMd = RJCom.getEditMode(this.panel.getDataCtl());
    panel.mbInitializeRequest = false;
    panel.showPanel(edtMd);
    Runnable r = new Runnable()
    {
      public void run() {
        LUOperationReshowPanelThread.this.baseFrame.setEnabled(true);
        panel.closeWaitDialog();
        panel.progressStop();
        panel.setDefaultCursor();
      }
    };
    try
    {
      // Blocks this thread until the busy state has been undone.
      SwingUtilities.invokeAndWait(r);
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
    }
  }
}
