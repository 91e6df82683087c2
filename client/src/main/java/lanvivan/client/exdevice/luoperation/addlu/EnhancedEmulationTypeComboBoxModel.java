package lanvivan.client.exdevice.luoperation.addlu;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * This is data model of emulation type combo box.<br>
 * This model can create list of emulation type.<br>
 */

public final class EnhancedEmulationTypeComboBoxModel extends DefaultComboBoxModel {

    /**
     * Update current data
     *
     * @param luData current luoperation data control
     * @param extDevice source external device
     * @param isHNAS flag passed to the adaptive emulation type lookup
     */
    public void updateModelData(LuOperationDataControl luData, ExternalDevice extDevice, boolean isHNAS) {
        // Cleared first, so a null data control or device leaves the box empty instead of showing
        // the previous entries.
        removeAllElements();
        if (luData == null || extDevice == null) {
            return;
        }
        java.util.Collection lstAdaptive = luData.getEmuManager().getAdaptiveList(extDevice, isHNAS);
        Iterator lstIterAdaptive = lstAdaptive.iterator();

        /* sort adaptive data */
        DataSorter dSorter = new NumericalDivisionDataSorter();
        // Entries are keyed by their toString text, so the box shows them in the sorter's order,
        // not the order the lookup returned.
        while (lstIterAdaptive.hasNext()) {
            Object objAdaptive = lstIterAdaptive.next();
            dSorter.add(objAdaptive.toString(), objAdaptive);
        }

        /* Get sorted adaptive list */
        List lstAdaptiveList = dSorter.getSortedDataList();
        Iterator lstIterSortedAdaptive = lstAdaptiveList.iterator();

        while (lstIterSortedAdaptive.hasNext()) {
            Object objAdaptive = lstIterSortedAdaptive.next();
            addElement(objAdaptive);
        }
        // Sent once after the rebuild so listeners refresh the whole list; the -1 indexes name no
        // single range.
        this.fireContentsChanged(this, -1, -1);
    }
}
