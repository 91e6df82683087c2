package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * A status to change layouts after an error occurred.
 * This just creates an instance with an Exception.
 *
 */
class LUOperationCatchExceptionStatus extends LUOperationStatus {

    /** The caught EXDException instance. */
    private EXDException medeCatchException;

    /**
     * A constructor with an LuOperationDataControl and an EXDException instances.
     *
     * @param controller an LuOperationDataControl instance
     * @param exception an EXDException instance
     */
    LUOperationCatchExceptionStatus (final LuOperationDataControl controller,
        final EXDException exception) {
        super(controller);
        // The exception is stored as given; getObject() returns it unchanged.
        this.medeCatchException = exception;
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
     * Gets the changed object, this returns an EXDException.
     *
     * @return an EXDException
     */
    public Object getObject() {
        // Callers must cast the result back to EXDException.
        return medeCatchException;
    }
}
