package lanvivan.client.ldevguard.gui;

import java.util.EventObject;

/**
 * <p>Class Name: RJDGDLookupEvent </p>
 *
 * <p>Description:
 * Generate of event object moved between components.
 * </p>
 */
public class RJDGDLookupEvent
    extends EventObject
{
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDLookupEvent"; //$NON-NLS-1$

    /**
     * The event ID of the lookup start.
     */
    public static final int LOOKUP_START = 1;

    /**
     * The event ID of the lookup end.
     */
    public static final int LOOKUP_END = 16;

    /**
     * The status code when the lookup was successful.
     */
    public static final int LOOKUP_SUCCESS = 0;

    /**
     * The status code when the lookup was failed.
     */
    public static final int LOOKUP_FAILED = -2147483648;

    // ----------------------------------------------------
    // Instance Field
    // ----------------------------------------------------
    /** the event ID. */
    private int m_iEventID;
    /** the lookup status code. */
    private int m_iLookupStatus;
    /** the throwable detected on the lookup. */
    private Throwable m_trwException;

    // ----------------------------------------------------
    // Constructor
    // ----------------------------------------------------
    /**
     * @param source The source of generating an event.
     * @param eventID The event ID.
     */
    public RJDGDLookupEvent( Object source, int eventID )
    {
        // Defaults to LOOKUP_SUCCESS with no throwable.
        this( source, eventID, LOOKUP_SUCCESS, null );
    }

    /**
     * @param source The source of generating an event.
     * @param eventID The event ID.
     * @param lookupStatus The lookup status code.
     */
    public RJDGDLookupEvent( Object source, int eventID, int lookupStatus )
    {
        // No throwable is attached.
        this( source, eventID, lookupStatus, null );
    }

    /**
     * @param source The source of generating an event.
     * @param eventID The event ID.
     * @param lookupStatus The lookup status code.
     * @param throwable This value is catched by detect the exception and error.
     */
    public RJDGDLookupEvent( Object source, int eventID, int lookupStatus, Throwable throwable )
    {
        super( source );

        // The ID and status are stored as given and are not checked against the constants.
        // LOOKUP_FAILED equals Integer.MIN_VALUE.
        m_iEventID = eventID;
        m_iLookupStatus = lookupStatus;
        m_trwException = throwable;
    }

    /**
     * Get the ID of generating event.
     */
    public final int getID( )
    {
        return m_iEventID;
    }

    /**
     * Get the Status of generating the event.
     */
    public final int getLookupStatus( )
    {
        return m_iLookupStatus;
    }

    /**
     * Get the Throwable object of generating the event.
     */
    public final Throwable getThrowableObject( )
    {
        return m_trwException;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize( )
        throws Throwable
    {
        // Drops the reference to the held throwable before the superclass finalizer runs.
        m_trwException = null;

        super.finalize( );
    }
}
