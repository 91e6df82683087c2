package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * A status to collapse the actual tree after changing the actual filter comboBox.
 * This collapses the all nodes in the Actual view panel.
 *
 */
class LUOperationFilterChangeStatus extends LUOperationStatus {

    /** now viewtype */
    private String mstrNowViewType;

    /**
     * A constructor with a controller and the current view type.
     *
     * @param controller a LuOperationDataControl instance
     * @param nowViewType the current view type
     */
    LUOperationFilterChangeStatus(final LuOperationDataControl controller,
            final String nowViewType) {

        this.setController(controller);
        // The view type is stored as given and may be null.
        this.mstrNowViewType = nowViewType;
    }

    /**
     * Gets the view type.
     *
     * @return a view type
     */
    public String getViewType() {
        return mstrNowViewType;
    }

    /**
     * Gets an LuOperationDataControl instance saved in this class.
     *
     * @return an LuOperationDataControl instance
     */
    public Object getObject() {
        // Returns the controller, not the view type.
        return this.getController();
    }

}
