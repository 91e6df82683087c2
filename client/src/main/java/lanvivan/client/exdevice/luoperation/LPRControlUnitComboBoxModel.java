package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;

/**
 * The combo box item model for choosing CSS CU.
 */
public class LPRControlUnitComboBoxModel
    extends DefaultComboBoxModel
    implements DataChangeObserver {

    /* (non-Javadoc)
     * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
     */
    public final void updateData(final DataChangeStable subject, final
        Object value) {

        // Only SelectPositionDialogInitializeStatus rebuilds the list; other values are ignored.
        if (value instanceof SelectPositionDialogInitializeStatus) {
            final SelectPositionDialogInitializeStatus status = (SelectPositionDialogInitializeStatus) value;

            final LuOperationDataControl controller = status.getController();
            // The setting must not be null, since its CLPR and LPR limit choose the CU list.
            final AutoMapSetting wsetting = status.getSetting();

            createListItems(controller, wsetting.getMappingCLPR(), wsetting.isLPRLimit());

            this.fireContentsChanged(this, -1, -1);
        }
    }

    /**
     * Sets the available CU items.
     *
     * @param controller the controller whose SSID manager provides the CU list
     * @param clpr the CLPR of the mapping
     * @param lprlimit the LPR limit flag
     */
    public final void createListItems(final LuOperationDataControl controller,
        final int clpr,
        final boolean lprlimit) {

        // A null controller leaves the model empty.
        this.removeAllElements();

        if (controller != null) {
            // The CU list must be a Collection of Integer; other element types throw
            // ClassCastException.
            for (Iterator i = controller.getSsidManager().getCuList(clpr, lprlimit).
                iterator(); i.hasNext(); ) {
                int cunumber = ((Integer) i.next()).intValue();

                // Items are stored in display form, not as numbers.
                this.addElement(LUOperationUtilities.createCUNumberForDisplay(
                    cunumber));
            }
        }
    }

    /**
     * Gets the item for the given CU number.
     *
     * @param index the CU number
     * @return the CU number item, or null if there is none
     */
    public final Object getItemCUNumberAt(final int index) {

        Object wobj = null;
        final int wallitems = this.getSize();
        // The lookup number is converted to display form so it can match the stored strings; null
        // is returned when none matches.
        final String windex = LUOperationUtilities.createCUNumberForDisplay(index);

        for (int i = 0; i < wallitems; i++) {
            Object witem = this.getElementAt(i);
            if (witem.equals(windex)) {
                wobj = witem;
            }
        }

        return wobj;
    }

}
