/*
 * Keeps the list behind the emulation-type combo box, with a blank first entry followed by the
 * emulation types suited to a device. Observer events from the add-LU dialog and the
 * emulation-limit change are both turned into an AutoMappingDialogInitializeStatus and passed back
 * into updateData, so only that branch rebuilds the list. The Vector and the selected object are
 * shared by the mutating methods and the selection methods. Each change fires a list event so an
 * attached combo box repaints.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

public class AdaptiveEmulationTypeComboBoxModel extends AbstractListModel implements MutableComboBoxModel, DataChangeObserver {

  // Field(s)
  private LuOperationDataControl mlodController;
  /**
   * Items in display order; after a rebuild, index 0 is the single-space blank entry.
   */
  private Vector mvctItems;
  /**
   * Current selection, which need not be in the list; a rebuild leaves it unchanged.
   */
  private Object mobjSelected;

  // Constructor(s)
  public AdaptiveEmulationTypeComboBoxModel(LuOperationDataControl controller) {
    super();

    mlodController = controller;
    mvctItems = new Vector();
    mobjSelected = null;
  }

  // Method(s)
  public void updateData(DataChangeStable sender, Object status) {
    if (status instanceof AddLogicalUnitDialogSelectionChangeStatus) {
      AddLogicalUnitDialogSelectionChangeStatus castStatus = (AddLogicalUnitDialogSelectionChangeStatus) status;

      // The status object must be an ExternalLu, or this cast throws ClassCastException.
      ExternalLu externalLu = (ExternalLu) castStatus.getObject();
      ExternalDevice externalDevice = externalLu.getDeviceInfo();
      boolean bShowAllEmulation = castStatus.isShowAllEmulation();
      // Re-enters updateData, so the rebuild lives in one branch only.
      updateData(sender, new AutoMappingDialogInitializeStatus(mlodController, externalDevice, bShowAllEmulation));

    } else if (status instanceof EmulationLimitChangeStatus) {
      EmulationLimitChangeStatus castStatus = (EmulationLimitChangeStatus) status;

      ExternalDevice externalDevice = castStatus.getTargetDevice();
      boolean bShowAllEmulation = castStatus.isShowAllEmulation();
      updateData(sender, new AutoMappingDialogInitializeStatus(mlodController, externalDevice, bShowAllEmulation));

    } else if (status instanceof AutoMappingDialogInitializeStatus) {
      AutoMappingDialogInitializeStatus castStatus = (AutoMappingDialogInitializeStatus) status;

      // For Iteration
      ExternalDevice externalDevice = castStatus.getMinimumCapacityDevice();
      // Device and flag come from the status; the manager decides which emulation types are
      // adaptive.
      Iterator iterator = mlodController.getEmuManager()
          .getAdaptiveList(externalDevice, castStatus.isShowAllEmulation()).iterator();

      // Each entry is keyed by its toString text; the sorter decides the order of the returned
      // list.
      DataSorter virtualStorageFirst = new NumericalDivisionDataSorter();
      while (iterator.hasNext()) {
        Object obj = iterator.next();
        virtualStorageFirst.add(obj.toString(), obj);
      }
      Iterator sortViterator = virtualStorageFirst.getSortedDataList().iterator();

      // Clearing and adding directly, without per-item interval events, is followed by one
      // contents-changed event with indices -1, -1, meaning the whole list changed.
      mvctItems.clear();
      mvctItems.addElement(" ");

      while (sortViterator.hasNext()) {
        Object emulation = sortViterator.next();
        mvctItems.addElement(emulation);
      }
      // fire event
      fireContentsChanged(this, -1, -1);
    }
  }

  public void addElement(Object anObject) {
    mvctItems.add(anObject);
    final int size = mvctItems.size();
    final int idx = size - 1;
    fireIntervalAdded(this, idx, idx);
    // Auto-selects only the first non-null element added to an empty model that has no selection.
    if (size == 1 && mobjSelected == null && anObject != null) {
      setSelectedItem(anObject);
    }
  }

  public void insertElementAt(Object anObject, int index) {
    mvctItems.insertElementAt(anObject, index);
    fireIntervalAdded(this, index, index);
  }

  public Object getElementAt(int index) {
    // Out-of-range indices yield null rather than throwing.
    if (index >= 0 && index < mvctItems.size()) {
      return mvctItems.elementAt(index);
    } else {
      return null;
    }
  }

  public void removeElement(Object anObject) {
    final int index = mvctItems.indexOf(anObject);
    if (index != -1) {
      removeElementAt(index);
    }
  }

  public void removeElementAt(int index) {
    // Identity check. If the selected item is removed, the selection moves to the previous
    // element, or to the next one at index 0, or to null if it was the only element. Example: for
    // [A, B, C] with A selected, removing index 0 selects B.
    if (getElementAt(index) == mobjSelected) {
      final int size = getSize();
      if (index == 0) {
        if (size == 1) {
          setSelectedItem(null);
        } else {
          setSelectedItem(getElementAt(index + 1));
        }
      } else {
        setSelectedItem(getElementAt(index - 1));
      }
    }
    mvctItems.removeElementAt(index);
    fireIntervalRemoved(this, index, index);
  }

  public void setSelectedItem(Object anObject) {
    // Fires only on a real change by equals. Null to null is silent, and a non-null selection can
    // be cleared to null.
    if ((mobjSelected != null && !mobjSelected.equals(anObject)) || (mobjSelected == null && anObject != null)) {
      mobjSelected = anObject;
      fireContentsChanged(this, -1, -1);
    }
  }

  public Object getSelectedItem() {
    return mobjSelected;
  }

  public int getSize() {
    return mvctItems.size();
  }
}
