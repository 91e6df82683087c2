/*
 * Keeps preferred column widths for the preset table, with one width array for each kind of preset
 * entry. When notified with an LUOperationAddedPresetStatus, updateData reads the entry class and
 * operation number from the controller's preset manager. It picks the matching array into
 * miarCurrentWidths and applies each width to the column whose model index selects it.
 * removeColumn writes a column's current preferred width back into that same array before removing
 * it. Because the create methods hand back the stored arrays themselves, saved widths carry over
 * to the next notification of the same kind.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class PresetTableColumnModel extends DefaultTableColumnModel implements DataChangeObserver {

  /**
   * Holds the array chosen by the last updateData call. It is null until the first notification,
   * and an empty array when there is no entry class or the class and operation pair is unknown.
   * Otherwise it is the same object as one of the per-kind arrays below.
   */
  private volatile int[] miarCurrentWidths = null;
  
  /**
   * Default widths for each kind of entry, indexed by column model index. Each array is five or
   * six slots long.
   */
  private int[] miarPathSettingWidths;
  private int[] miarAddLogicalUnitWidths;
  private int[] miarDeleteLogicalUnitWidths;
  private int[] miarLDEVInformationWidths;
  private int[] miarChangeParameterWidths;
  private int[] miarCheckPathWidths;
  private int[] miarChangeTimerWidths;

  public PresetTableColumnModel() {
    super();
    miarPathSettingWidths = new int[6];
    miarPathSettingWidths[0] = 180;
    miarPathSettingWidths[1] = 100;
    miarPathSettingWidths[2] = 160;
    miarPathSettingWidths[3] = 100;
    miarPathSettingWidths[4] = 110;
    miarPathSettingWidths[5] = 120;

    miarAddLogicalUnitWidths = new int[6];
    miarAddLogicalUnitWidths[0] = 240;
    miarAddLogicalUnitWidths[1] = 80;
    miarAddLogicalUnitWidths[2] = 110;
    miarAddLogicalUnitWidths[3] = 130;
    miarAddLogicalUnitWidths[4] = 70;
    miarAddLogicalUnitWidths[5] = 120;

    miarDeleteLogicalUnitWidths = new int[5];
    miarDeleteLogicalUnitWidths[0] = 180;
    miarDeleteLogicalUnitWidths[1] = 100;
    miarDeleteLogicalUnitWidths[2] = 160;
    miarDeleteLogicalUnitWidths[3] = 110;
    miarDeleteLogicalUnitWidths[4] = 120;

    miarLDEVInformationWidths = new int[5];
    miarLDEVInformationWidths[0] = 90;
    miarLDEVInformationWidths[1] = 130;
    miarLDEVInformationWidths[2] = 240;
    miarLDEVInformationWidths[3] = 180;
    miarLDEVInformationWidths[4] = 120;

    miarChangeParameterWidths = new int[6];
    miarChangeParameterWidths[0] = 240;
    miarChangeParameterWidths[1] = 80;
    miarChangeParameterWidths[2] = 80;
    miarChangeParameterWidths[3] = 90;
    miarChangeParameterWidths[4] = 70;
    miarChangeParameterWidths[5] = 120;

    miarCheckPathWidths = new int[6];
    miarCheckPathWidths[0] = 140;
    miarCheckPathWidths[1] = 240;
    miarCheckPathWidths[2] = 80;
    miarCheckPathWidths[3] = 180;
    miarCheckPathWidths[4] = 100;
    miarCheckPathWidths[5] = 120;
    
    miarChangeTimerWidths = new int[5];
    miarChangeTimerWidths[0] = 140;
    miarChangeTimerWidths[1] = 80;
    miarChangeTimerWidths[2] = 80;
    miarChangeTimerWidths[3] = 80;
    miarChangeTimerWidths[4] = 120;
  }

  /**
   * Ignores any notification object that is not an LUOperationAddedPresetStatus. ExternalDevice
   * operation 1 uses the add widths, while operations 2 to 6 all share the delete widths.
   * ExternalLu operations 1 and 2 share the check-path widths, and Ldev entries use the LDEV
   * widths whatever the operation.
   */
  public synchronized void updateData(DataChangeStable dataChangeStable, Object object) {
    if (object instanceof LUOperationAddedPresetStatus) {
      LUOperationAddedPresetStatus lpsStatus = (LUOperationAddedPresetStatus) object;
      PresetManager mprsPresetManager
          = lpsStatus.getController().getPresetManager();

      Class mclxEntryClass = mprsPresetManager.getEntryClass();
      int mintOperation = mprsPresetManager.getEntryOperation();

      // With no entry class there is nothing to size, so the widths become empty and no column is
      // touched.
      if (mclxEntryClass == null) {
        miarCurrentWidths = new int[0];
        return;
      } else if (mclxEntryClass.equals(ExternalAltPath.class)
          && mintOperation == 1) {
        miarCurrentWidths = createPathSettingWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 1) {
        miarCurrentWidths = createAddLogicalUnitWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 2) {
        miarCurrentWidths = createDeleteLogicalUnitWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 3) {
        miarCurrentWidths = createDeleteLogicalUnitWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 4) {
        miarCurrentWidths = createDeleteLogicalUnitWidths(lpsStatus);

      } else if (mclxEntryClass.equals(Ldev.class)) {
        miarCurrentWidths = createLDEVInformationWidths(lpsStatus);

      } else if (mclxEntryClass.equals(WwnAttribute.class)
          && mintOperation == 1) {
        miarCurrentWidths = createChangeParameterWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalLu.class)
          && mintOperation == 2) {
        miarCurrentWidths = createCheckPathWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalLu.class)
          && mintOperation == 1) {
        miarCurrentWidths = createCheckPathWidths(lpsStatus);
        
      } else if (mclxEntryClass.equals(PortTimer.class)
          && mintOperation == PortTimer.OP_CHG_TIMER) {
        miarCurrentWidths = createChangeTimerWidths(lpsStatus);
        
      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 5) {
        miarCurrentWidths = createDeleteLogicalUnitWidths(lpsStatus);

      } else if (mclxEntryClass.equals(ExternalDevice.class)
          && mintOperation == 6) {
        miarCurrentWidths = createDeleteLogicalUnitWidths(lpsStatus);

      } else {
        // An unmatched class and operation pair also leaves an empty array, logs a stack trace and
        // returns before the width loop.
        miarCurrentWidths = new int[0];
        DebugUtilities.printStackTrace("Unknown preset operation.");
        return;
      }

      // Widths are looked up by model index rather than view position, so a moved column keeps its
      // own width. For example, the column with model index 2 in path-setting mode gets 160. Every
      // column's model index must be below the chosen array's length.
      int columnCount = getColumnCount();
      for (int i = 0; i < columnCount; i++) {
        TableColumn column = getColumn(i);
        int modelIndex = column.getModelIndex();
        column.setPreferredWidth(miarCurrentWidths[modelIndex]);
      }
    }
  }

  /**
   * Before removal, stores the column's preferred width into the current array at its model index,
   * so a width set on the table survives hiding and later re-adding the column. Nothing is saved
   * before the first updateData call. An index outside the array, as with the empty array, is only
   * logged, and the column is still removed.
   */
  public synchronized void removeColumn(TableColumn column) {
    int modelIndex = column.getModelIndex();
    try {
      if (miarCurrentWidths != null) {
        miarCurrentWidths[modelIndex] = column.getPreferredWidth();
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      DebugUtilities.printStackTrace("column width save failed.");
    }
    super.removeColumn(column);
  }

  /**
   * Each create method ignores its status argument and returns the stored array itself rather than
   * a copy, so widths written through miarCurrentWidths change these defaults. A subclass can
   * override these methods to derive widths from the status.
   */
  protected int[] createPathSettingWidths(LUOperationStatus lpsStatus) {
    return miarPathSettingWidths;
  }

  protected int[] createAddLogicalUnitWidths(LUOperationStatus lpsStatus) {
    return miarAddLogicalUnitWidths;
  }

  protected int[] createDeleteLogicalUnitWidths(LUOperationStatus lpsStatus) {
    return miarDeleteLogicalUnitWidths;
  }

  protected int[] createLDEVInformationWidths(LUOperationStatus lpsStatus) {
    return miarLDEVInformationWidths;
  }

  protected int[] createChangeParameterWidths(LUOperationStatus lpsStatus) {
    return miarChangeParameterWidths;
  }

  protected int[] createCheckPathWidths(LUOperationAddedPresetStatus lpsStatus) {
    return miarCheckPathWidths;
  }
  
  protected int[] createChangeTimerWidths(LUOperationAddedPresetStatus lpsStatus) {
    return miarChangeTimerWidths;
  }

}
