package lanvivan.client.exdevice.luoperation.addlu;

/**
 * This is message code constants of target part.<br>
 */
final class MessageCodeConstants {

    /**
     * Construct new Message Code Constants<br>
     */
    private MessageCodeConstants() {
        // Private so the class only holds message code constants and is never instantiated.
        super();
    }

    /** Start Message code of LUOperation */
    public static final int LUOPERATION_PART = 610;

    /** Emulation type is empty */
    public static final int EMPTY_EMULATIONTYPE = 59016;
    /** External group is empty */
    public static final int EMPTY_EXTERNALGROUP = 9361;

    /** External group input is illegal */
    public static final int ILLEGALINPUT_EXTERNALGROUP = 9130;

    /** LU cannot be added to the external group */
    public static final int CANNOTADDING_EXTERNALGROUP = 6505;

    /** Found unmapped Ldev  */
    public static final int FOUND_UNMAPPEDLDEV = 59017;

    /** Warning about LPR Size limitation  */
    public static final int LPRLIMIT_WARNING   = 59066;
}
