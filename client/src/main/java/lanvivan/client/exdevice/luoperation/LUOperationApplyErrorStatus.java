package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * Status to change layouts and data after an apply failed.
 * The LuOperationDataControl instance is never initialized by this status.
 *
 */
class LUOperationApplyErrorStatus extends LUOperationInitializeStatus {

    /**
     * A constructor with an LuOperationDataControl instance.
     *
     * @param controller an LuOperationDataControl instance
     * @param wflag the initialize request, ignored by this status
     *
     * @throws EXDException if has errors during initializing the controller
     */
    LUOperationApplyErrorStatus(final LuOperationDataControl controller,
        final boolean wflag) throws EXDException{
        // The super constructor calls isControllerInitialized(), which here is always false, so
        // initStructure is never run whatever wflag is.
        super(controller, wflag);
    }

    protected boolean isControllerInitialized(){
        // Runs during super construction, so it must not read fields of this class.
        return false;
    }
}
