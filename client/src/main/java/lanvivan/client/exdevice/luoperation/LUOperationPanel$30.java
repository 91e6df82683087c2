/*
 * Adds the preset entries from an auto-mapping dialog to the data controller's PresetManager, with
 * the frame disabled and a wait dialog and progress shown meanwhile. Entries are added in order.
 * If an add throws a RuntimeException, the busy state is undone and an error message is put, and
 * the returned code decides how much of the request is withdrawn. Entries that remain are sent to
 * observers in an added-preset status, the trees and tables are repainted and the busy state is
 * undone; an empty list only undoes the busy state.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;

class LUOperationPanel$30 extends Thread
{
  final Frame baseFrame;
  private final AutoMappingDialogPanel dialogPanel;
  final LUOperationPanel panel;

  LUOperationPanel$30(LUOperationPanel panel, String name, Frame baseFrame, AutoMappingDialogPanel dialogPanel)
  {
    super(name);
    this.panel = panel;
    this.baseFrame = baseFrame; this.dialogPanel = dialogPanel;
  }

  public final synchronized void run() {
    Runnable r = new Runnable()
    {
      public void run() {
        panel.setWaitCursor();
        panel.progressStart();
        panel.openWaitDialog();
        LUOperationPanel$30.this.baseFrame.setEnabled(false);
      }
    };
    try
    {
      // invokeAndWait makes the busy state take effect before any add starts.
      SwingUtilities.invokeAndWait(r);
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
    }

    PresetManager pm = panel.mdcrDataController.getPresetManager();
    List entryList = this.dialogPanel.getPresetEntries();
    if (!entryList.isEmpty()) {
      // Holds the entry being added, so the catch knows which one failed.
      PresetData latestData = null;
      Iterator it = entryList.iterator();
      try {
        while (it.hasNext()) {
          latestData = (PresetData)it.next();
          pm.add(latestData);
          try {
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run() {
              }
            });
            // For each entry, an empty event is queued and this thread waits up to 1 ms on its own
            // monitor, which the synchronized run already holds.
            wait(1L);
          }
          catch (InterruptedException ex) {
            ex.printStackTrace(System.err);
          }
        }
      } catch (RuntimeException ex) {
        Runnable r1 = new Runnable()
        {
          public void run() {
            LUOperationPanel$30.this.baseFrame.setEnabled(true);
            panel.closeWaitDialog();
            panel.progressStop();
            panel.setDefaultCursor();
          }
        };
        try
        {
          SwingUtilities.invokeAndWait(r1);
        } catch (Exception ex1) {
          ex1.printStackTrace(System.err);
        }

        // A non-zero code withdraws the whole request; zero keeps the entries added before the
        // failure.
        int erc = panel.putCaughtAddLUExceptionMessage(ex);

        if (erc != 0)
        {
          // Withdraw every entry of this request
          for (ExternalDevice node : (List<ExternalDevice>) entryList) {
            // remove and cancelMapping run for every entry, including those never reached.
            // Clearing the list then skips the status step, because the busy state is already
            // undone.
            pm.remove(node);
            AutoMappingUtilities.cancelMapping(panel.mdcrDataController, node);
          }
          entryList.clear();
        }
        else
        {
          // Keep the entries added so far, drop the failed one and the rest
          List cancelledNodes = new ArrayList(entryList);
          // latestData is the entry whose add threw. It is cast to ExternalDevice, so each entry
          // must be both a PresetData and an ExternalDevice.
          AutoMappingUtilities.cancelMapping(panel.mdcrDataController, (ExternalDevice)latestData);
          cancelledNodes.remove(latestData);
          while (it.hasNext()) {
            ExternalDevice node = (ExternalDevice)it.next();
            AutoMappingUtilities.cancelMapping(panel.mdcrDataController, node);
            cancelledNodes.remove(node);
          }
          // For entries A, B, C, D where adding C throws, C and D are unmapped and the list
          // becomes A, B; with a non-zero code all four would be removed and nothing sent.
          entryList = cancelledNodes;
        }

      }

      if (!entryList.isEmpty()) {
        panel.getDetailViewType();

        final LUOperationAddedPresetStatus statusData = new LUOperationAddedPresetStatus(panel.mdcrDataController, entryList);
        SwingUtilities.invokeLater(new Runnable()
        {
          public synchronized void run()
          {
            // Observers run before the repaints, so the trees and tables are drawn with the
            // updated data.
            panel.notifyObservers(statusData);

            panel.mtreDeviceTree.repaint();
            panel.mtreWWNTree.repaint();
            panel.mtrePortTree.repaint();
            panel.mtblDetailTable.repaint();
            panel.mtblPresetTable.repaint();
            LUOperationPanel$30.this.baseFrame.setEnabled(true);
            panel.closeWaitDialog();
            panel.progressStop();
            panel.setDefaultCursor();
          }
        });
      }
    } else {
      // An empty entry list skips straight to undoing the busy state.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run() {
          LUOperationPanel$30.this.baseFrame.setEnabled(true);
          panel.closeWaitDialog();
          panel.progressStop();
          panel.setDefaultCursor();
        }
      });
    }
  }
}
