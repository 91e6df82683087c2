package lanvivan.client.exdevice.luoperation;

import java.util.List;

import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * A status to change data after executing Add Preset Data dialog.
 *
 */
class LUOperationAddedPresetStatus extends LUOperationStatus {

    /** the added preset data list */
    private List mlstPresetDataList;

    /**
     * A constructor with a controller and preset data to
     * create an LUOperationAddedPresetStatus instance.
     *
     * @param controller a LuOperationDataControl instance
     * @param presetDataList a Ldev list
     */
    LUOperationAddedPresetStatus(final LuOperationDataControl controller,
        final List presetDataList) {
        super(controller);
        // Keeps the given list itself, so later changes to it are seen through getObject().
        this.mlstPresetDataList = presetDataList;
    }

    /**
     * Not used by this status.
     *
     * @return null
     */
    public String getViewType() {
        // This status never selects a view type.
        final String wviewtype = null;

        return wviewtype;
    }

    /**
     * Gets the changed object, this returns a Ldev list.
     *
     * @return a Ldev list
     */
    public Object getObject() {
        // Callers must cast the result back to a List of Ldev.
        return mlstPresetDataList;
    }
}
