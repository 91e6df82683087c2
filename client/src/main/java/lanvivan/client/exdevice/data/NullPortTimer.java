package lanvivan.client.exdevice.data;

/**
 * Class represents TOV value for port which can't set TOV value.
 */
public class NullPortTimer extends PortTimer {
    // Constructor
    // --------------------------------------------------------------------
    /**
     * Constructor. Set ports in defalt value.
     */
    protected NullPortTimer() {
        // All three TOV values stay NO_VALUE, because the setters below never change them.
        fliTov = PortTimer.NO_VALUE;
        pliTov = PortTimer.NO_VALUE;
        margin = PortTimer.NO_VALUE;
    }
    
    
    // Overridden Method
    // --------------------------------------------------------------------
    
    /**
     * Do nothing.
     * @param fliTov adjusted FLI TOV value.
     * @return NullPortTimer object itself.
     */
    public PresetData setFliTov(int fliTov) {
        // Ignores the argument and returns this, so no pending modification is ever created for
        // this port.
        return this;
    }
    
    /**
     * Do nothing.
     * @param pliTov adjusted PLI TOV value.
     * @return NullPortTimer object itself.
     */
    public PresetData setPliTov(int pliTov) {
        return this;
    }
    
    /**
     * Do nothing.
     * @param margin adjusted iSCSI margin TOV value.
     * @return NullPortTimer object itself.
     */
    public PresetData setMargin(int margin) {
        return this;
    }
}
