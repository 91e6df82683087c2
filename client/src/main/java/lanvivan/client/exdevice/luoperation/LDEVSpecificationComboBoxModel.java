package lanvivan.client.exdevice.luoperation;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * The combo box item model for choosing Logical Device Specification
 */
public class LDEVSpecificationComboBoxModel extends DefaultComboBoxModel
        implements DataChangeObserver {

    /**
     * The label of Create Full LDEV item.
     */
    public static final String FULL_LDEVS = GuidanceManager.getInstance().
            getFieldValue("STRING_DAT_CREATEFULLLDEV");

    /* (non-Javadoc)
     * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
     */
    public final void updateData(DataChangeStable subject, Object value) {

        /*
         * When the selection changes in an Add Logical Unit dialog.
         */
        if (value instanceof AddLogicalUnitDialogSelectionChangeStatus) {
            // Only AddLogicalUnitDialogSelectionChangeStatus, AutoMappingEmulationChangeStatus and
            // AutoMappingDialogInitializeStatus values change the list; any other value is
            // ignored.
            AddLogicalUnitDialogSelectionChangeStatus status =
                    (AddLogicalUnitDialogSelectionChangeStatus) value;

            // The status object must be an ExternalLu; anything else throws ClassCastException,
            // and null fails at getDeviceInfo().
            ExternalLu lu = (ExternalLu) status.getObject();

            // Re-enters updateData with an initialize status, so this dialog builds its list
            // exactly as the Auto Mapping initialize branch does; no controller is passed.
            this.updateData(subject, new AutoMappingDialogInitializeStatus(null,
                    lu.getDeviceInfo(), status.isShowAllEmulation()));

            /*
             * When changing the emulation type of an Auto Mapping dialog.
             */
        } else if (value instanceof AutoMappingEmulationChangeStatus) {
            AutoMappingEmulationChangeStatus status =
                    (AutoMappingEmulationChangeStatus) value;

            LuOperationDataControl controller = status.getController();
            ExternalDevice targetDevice = status.getTargetDevice();

            // Rebuilds through the initialize branch with the show-all-emulation flag always
            // false.
            this.updateData(subject, new AutoMappingDialogInitializeStatus(
                    controller, targetDevice, false));

            /*
             * When an Auto Mapping dialog is initialized.
             */
        } else if (value instanceof AutoMappingDialogInitializeStatus) {
            // The item range comes from the minimum-capacity device only.
            ExternalDevice mindev =
                    ((AutoMappingDialogInitializeStatus) value).
                    getMinimumCapacityDevice();

            // createListItems(ExternalDevice) empties the model first and never adds FULL_LDEVS,
            // so the label must be inserted afterwards.
            createListItems(mindev);

            // FULL_LDEVS is always the first item, even when no device or emulation produced any
            // number items.
            this.insertElementAt(FULL_LDEVS, 0);

            // Listeners are told once, after the whole list is rebuilt.
            this.fireContentsChanged(this, -1, -1);
        }
    }

    /**
     * Sets the available items for the given LDEVs.
     *
     * @param ldevs the LDEVs to create the items for
     */
    public final void createListItems(final Ldev[] ldevs) {

        // A null or empty array leaves the model empty, without even the FULL_LDEVS item.
        this.removeAllElements();

        if (ldevs != null && ldevs.length != 0) {
//          Setting the item "Create Full LDEVs".
            this.addElement(FULL_LDEVS);

//          Absolute max number of items.
            final int absmax = ldevs.length + 1;

//          Setting the item "X LDEVs".
            for (int i = 0; i < absmax; i++) {
                // Offers 0 up to ldevs.length inclusive; for 3 LDEVs the items are FULL_LDEVS, 0,
                // 1, 2, 3.
                this.addElement(new Integer(i));
            }
        }
    }


    /**
     * Sets the available items for the given device.
     *
     * @param device the device with the minimum capacity
     */
    public final void createListItems(final ExternalDevice device) {

        // A null device or a device without emulation leaves the model empty.
        this.removeAllElements();

        if (device != null) {
            EmulationType emulation = device.getEmulation();

            if (emulation != null) {
//              Absolute max number we set items to the emulation type.
                final int absmax =
                        emulation.getDivideHdev(device.getCapacity()) + 1;

//              Setting the items "X LDEVs"; zero is left out for VMA, inherit drive or CMD devices.
                if (device.isVmaValid() || device.isInheritDrive() ||
                        device.isCmd()) {
                    // Starts at 1; if getDivideHdev returns 4 the items are 1 to 4, and if it
                    // returns 0 the list stays empty.
                    for (int i = 1; i < absmax; i++) {
                        this.addElement(new Integer(i));
                    }
                } else {
                    // Starts at 0; if getDivideHdev returns 4 the items are 0 to 4.
                    for (int i = 0; i < absmax; i++) {
                        this.addElement(new Integer(i));
                    }
                }
            }
        }
    }

    /**
     * Gets the LDEV specification item equal to the given number.
     *
     * @param index the number of the item
     * @return the LDEV specification item, or null if there is none
     */
    public final Object getItemSizeAt(final int index) {

        // Returns the element held by the model, not the new Integer; null when no item matches.
        Object wobj = null;
        final int wallitems = this.getSize();
        final Integer windex = new Integer(index);

        for (int i = 0; i < wallitems; i++) {
            Object witem = this.getElementAt(i);
            // Integer equality never matches the FULL_LDEVS string, so only number items are
            // found.
            if (witem.equals(windex)) {
                wobj = witem;
            }
        }

        return wobj;
    }

}
