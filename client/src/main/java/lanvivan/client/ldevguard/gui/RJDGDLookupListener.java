package lanvivan.client.ldevguard.gui;

import java.util.EventListener;

/**
 * <p>Interface Name: RJDGDLookupListener </p>
 *
 * <p>Description:
 * This interface will be collected each must override
 * method of synchronize between components.
 * </p>
 */
public interface RJDGDLookupListener
    extends EventListener
{
    /**
     * This method is the event invoked that processing on the start timing of acquisition.
     * Customize the method as needed to the processing at the start of acquisition.
     *
     * @param event Lookup detect the events and start acquisition timing.
     */
    public void lookupStart( RJDGDLookupEvent event );

    /**
     * This method is the event invoked that processing on the end timing of acquisition.
     * Customize the method as needed to the processing at the end of acquisition.
     *
     * @param event Lookup detect the events and end acquisition timing.
     */
    public void lookupEnd( RJDGDLookupEvent event );

}
