package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * Status to change layouts and data. This initialize a LuOperationDataControl instance.
 *
 */
class LUOperationInitializeStatus extends LUOperationStatus {

    private boolean
            mbInitializeRequest;

    /**
     * A constructor with an LuOperationDataControl instance.
     *
     * @param controller an LuOperationDataControl instance
     * @param wflag    true if is require to initialize
     *
     * @throws EXDException if has errors during initializing the controller
     */
    LUOperationInitializeStatus(final LuOperationDataControl controller,
                                final boolean wflag) throws EXDException {

        // Must be set before isControllerInitialized() is called below, because the default
        // implementation reads it.
        mbInitializeRequest = wflag;
        LuOperationDataControl wsubject = null;

        // A null controller skips initialization and leaves the stored controller null.
        if (controller != null) {
            wsubject = controller;
            if (this.isControllerInitialized()) {
                // An EXDException from initStructure leaves the constructor, so no status is
                // created for a failed initialization.
                wsubject.initStructure();
            }
        }

        // The controller is stored only after initialization has succeeded.
        this.setController(wsubject);
    }

    /**
     * Gets the initial view type, always "Neutral".
     *
     * @return the "Neutral"
     */
    public String getViewType() {
        return "Neutral";
    }

    /**
     * Gets an LuOperationDataControl instance saved in this class.
     *
     * @return an LuOperationDataControl instance
     */
    public Object getObject() {
        return this.getController();
    }

    /**
     * Return true if the controller object must be initialized.
     * Subclasses can override this to change the behaviour.
     *
     * @return true if the controller object must be initialized
     */
    protected boolean isControllerInitialized() {
        // Called from the constructor, so overrides run before their own class's fields are
        // assigned.
        return mbInitializeRequest;
    }

}
